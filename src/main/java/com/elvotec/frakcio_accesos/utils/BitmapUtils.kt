/*
 * Helpers for image files. They build a cache subfolder and timestamped .jpg paths, decode a
 * content Uri or take a Bitmap, and write it as JPEG with a quality picked from the bitmap's
 * memory size. They also turn files into Base64 and scale, rotate and delete bitmaps. The
 * createTemporalFile overloads link the steps in order: getOutputDirectory, then createFile with
 * getFileName, then saveImage. saveImage logs and swallows any exception, so callers get a path
 * even when nothing was written.
 */
package com.elvotec.frakcio_accesos.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import com.elvotec.frakcio_accesos.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale

class BitmapUtils {

    companion object {
        val TAG: String = BitmapUtils::class.java.simpleName
    }

    fun getOutputDirectory(context: Context?): File? {
        // Returns null when context is null or creation throws, and filesDir when the folder cannot
        // be created; the folder is named after the app inside the cache dir.
        val result = runCatching {
            context?.cacheDir?.let { cacheDir ->
                File(cacheDir, "${context.resources.getString(R.string.app_name)}").apply { mkdirs() }
            }
        }
        val dir = result.map { file ->
            file?.takeIf { it.exists() } ?: context?.filesDir
        }
        result.exceptionOrNull()
            ?.let {
                Log.e(TAG, "Error creating file directory", it)
                null
            }
        return dir.getOrNull()
    }

    /**
     * With a null directory the result is just name.jpg, relative to the process working
     * directory.
     */
    fun createFile(outputDirectory: File?, name: String): File =
        File(outputDirectory, "$name.jpg")

    private fun getFileName(): String {
        // Names have millisecond precision; two calls in the same millisecond get the same name
        // and the second write replaces the first. Locale.US keeps the digits ASCII.
        val formatter = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
        return formatter.format(System.currentTimeMillis())
    }

    /**
     * Returns the path even when uri or the content resolver is null, in which case no file exists
     * at it. Decodes with ImageDecoder on API 28 and above, otherwise with MediaStore, and saves
     * with size-based quality.
     */
    fun createTemporalFile(activity: Activity?, uri: Uri?): String {
        val file = createFile(getOutputDirectory(activity), getFileName())
        uri?.let {
            if (activity?.contentResolver != null) {
                val bitmap: Bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    ImageDecoder.decodeBitmap(
                        ImageDecoder.createSource(
                            activity.contentResolver,
                            it
                        )
                    )
                } else {
                    MediaStore.Images.Media.getBitmap(activity.contentResolver, it)
                }

                val path = file.path
                saveImage(bitmap, path, false)
            }
        }

        return file.path
    }

    /**
     * Returns null without writing when bitmap is null; otherwise saves at quality 100, since
     * isFromIPCamera is true.
     */
    fun createTemporalFile(activity: Activity?, bitmap: Bitmap?): String? {
        val file = createFile(getOutputDirectory(activity), getFileName())
        bitmap?.let {
            val path = file.path
            saveImage(bitmap, path, true)
            return file.path
        }

        return null
    }

    fun saveImage(bitmap: Bitmap, filePath: String, isFromIPCamera: Boolean) {
        try {
            val file = File(filePath)
            var quality = 100
            // Integer division rounds down, e.g. a 4000x3000 ARGB_8888 bitmap is 48,000,000 bytes,
            // which gives 45 MB. Resulting quality: under 20 MB gives 50, 20 to 29 gives 60, 30 to
            // 39 gives 55, and 40 or more gives 50, so 45 MB gives 50.
            val totalMB = bitmap.byteCount / 1024 / 1024

            if (!isFromIPCamera) {
                quality = when {
                    totalMB < 40 -> {
                        when {
                            totalMB < 30 -> {
                                when {
                                    totalMB < 20 -> 50
                                    else -> 60
                                }
                            }
                            else -> 55
                        }
                    }
                    else -> 50
                }
            }

            // use closes the stream even if compress throws.
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
                out.flush()
            }
        } catch (e: Exception) {
            Log.d(TAG, "Error saving the image", e)
        }
    }

    /**
     * Returns null when the file cannot be decoded. The file is re-encoded as JPEG at quality 100,
     * and Base64.DEFAULT adds line breaks every 76 characters.
     */
    fun encodeImage(image: String): String? {
        val bitmap = BitmapFactory.decodeFile(image) ?: return null
        return try {
            ByteArrayOutputStream().run {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, this)
                Base64.encodeToString(this.toByteArray(), Base64.DEFAULT)
            }
        } catch (e: FileNotFoundException) {
            Log.d(TAG, "Error encoding image", e)
            null
        }
    }

    /**
     * Fits the bitmap into maxWidth x maxHeight while keeping the aspect ratio, and enlarges it
     * when it is smaller than the box.
     */
    fun scaleImage(
        bitmap: Bitmap,
        maxWidth: Float,
        maxHeight: Float
    ): Bitmap {

        Log.d(TAG, "Original Image")
        Log.d(TAG, "Image weight: ${bitmap.byteCount / 1024 / 1024} MB")
        Log.d(TAG, "Image size: ${bitmap.width} x ${bitmap.height}")

        val newWidth: Int
        val newHeight: Int

        // The side that overflows the box the most sets the scale. For example, 4000x3000 into
        // 1280x1280 gives 3.125 ≥ 2.34, so the output is 1280 wide and (1280/4000)*3000 = 960
        // high.
        if (bitmap.width / maxWidth >= bitmap.height / maxHeight) {
            newWidth = maxWidth.toInt()
            newHeight = ((newWidth.toFloat() / bitmap.width) * bitmap.height).toInt()
        } else {
            newHeight = maxHeight.toInt()
            newWidth = ((newHeight.toFloat() / bitmap.height) * bitmap.width).toInt()
        }

        val outputBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)

        val scaleX: Float = newWidth.toFloat() / bitmap.width
        val scaleY: Float = newHeight.toFloat() / bitmap.height
        val pivotX: Float = newWidth.toFloat() / 2
        val pivotY: Float = newHeight.toFloat() / 2

        val scaleMatrix = Matrix()
        scaleMatrix.setScale(scaleX, scaleY, pivotX, pivotY)

        val canvas = Canvas(outputBitmap)
        canvas.setMatrix(scaleMatrix)
        // The source is drawn centred on the output's centre and scaled about that point, so its
        // left edge maps to pivotX - (width/2)*scaleX = 0 and it fills the new bitmap.
        canvas.drawBitmap(bitmap, pivotX - (bitmap.width / 2), pivotY - (bitmap.height / 2), Paint(Paint.FILTER_BITMAP_FLAG))

        Log.d(TAG, "Scaled Image")
        Log.d(TAG, "Image weight: ${outputBitmap.byteCount / 1024 / 1024} MB")
        Log.d(TAG, "Image size: ${outputBitmap.width} x ${outputBitmap.height}")
        return outputBitmap
    }

    /**
     * createBitmap sizes the result to the rotated bounds, e.g. 90 degrees on 4000x3000 gives
     * 3000x4000; filter=true smooths angles that are not multiples of 90.
     */
    fun rotateFile(bitmap: Bitmap, rotation: Float): Bitmap {
        val rotationMatrix = Matrix()
        rotationMatrix.setRotate(rotation, bitmap.width.toFloat(), bitmap.height.toFloat())

        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, rotationMatrix, true)
    }

    /**
     * Returns false both when the file is missing (logged) and when File.delete fails (not
     * logged).
     */
    fun deleteImage(imageUrlPath: String): Boolean {
        val file = File(imageUrlPath)
        return if (file.exists()) {
            file.delete()
        } else {
            Log.e(TAG, "File to delete doesn't exists")
            false
        }
    }
}
