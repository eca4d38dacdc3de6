/*
 * Plays a live RTSP stream from a chosen IP camera through LibVLC and lets the user capture a
 * frame from it. onViewCreated asks the view model for the cameras of the navigation photo type,
 * and render fills the dropdown and starts the first one. createPlayer then tears down any
 * previous player, sizes the SurfaceView to the camera's aspect ratio and starts playback. Surface
 * creation puts the UI into a loading state, and the view model's success and error states later
 * reveal or hide the picture and capture button. A capture copies the surface into a bitmap,
 * stores it as a temporary file and navigates to the preview.
 */
package com.elvotec.frakcio_accesos.ui.photos.ip_camera

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.view.doOnNextLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.arch.BaseFragment
import com.elvotec.frakcio_accesos.databinding.FragmentIpCameraBinding
import com.elvotec.frakcio_accesos.domain.IPCamera
import com.elvotec.frakcio_accesos.ui.photos.TypeSelector
import com.elvotec.frakcio_accesos.utils.BitmapUtils
import com.elvotec.frakcio_accesos.utils.extensions.disable
import com.elvotec.frakcio_accesos.utils.extensions.enabled
import com.elvotec.frakcio_accesos.utils.extensions.hide
import com.elvotec.frakcio_accesos.utils.extensions.navigate
import com.elvotec.frakcio_accesos.utils.extensions.show
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.interfaces.IVLCVout

/**
 * Registered as the vout callback in createPlayer, so VLC reports surface creation and destruction
 * here.
 */
@AndroidEntryPoint
class IPCameraFragment :
    Hilt_IPCameraFragment<IPCameraState, IPCameraAction, IPCameraViewModel>(R.layout.fragment_ip_camera),
    IVLCVout.Callback {

    companion object {
        val TAG = IPCameraFragment::class.java.simpleName
    }

    private lateinit var binding: FragmentIpCameraBinding
    private val args by navArgs<IPCameraFragmentArgs>()
    override val viewModel: IPCameraViewModel by viewModels()
    private val bitmapUtils = BitmapUtils()
    private var outputDirectory: File? = null
    /**
     * Currently selected camera; onResume rebuilds the player from it and usePixelCopy sizes its
     * bitmap from it.
     */
    private var camera: IPCamera? = null
    /**
     * A new LibVLC instance and player are built on every createPlayer call; both stay null until
     * the first camera is chosen.
     */
    private var libVLC: LibVLC? = null
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Passed to every LibVLC instance: OpenSL ES audio output, audio time-stretching and very
     * verbose logging.
     */
    private val options: ArrayList<String> = arrayListOf(
        "--aout=opensles",
        "--audio-time-stretch",
        "-vvv"
    )

    override fun onBackPressed() {
        Log.d(TAG, "onBackPressed")
        dispatchOnBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // onPause only stops playback, so resuming rebuilds the player; on the first resume camera
        // is still null and nothing starts until the list arrives.
        camera?.let {
            createPlayer(it)
        }
    }

    override fun onPause() {
        super.onPause()
        mediaPlayer?.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The log reader is stopped first, then the player is released before the LibVLC instance
        // it was built from.
        sendAction(IPCameraAction.DestroyVLCLogReader)
        mediaPlayer?.release()
        libVLC?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentIpCameraBinding.bind(view)

        setupToolbar()
        init()

        // The reply arrives in render as FillIPCameraList.
        sendAction(IPCameraAction.GetCameras(args.photoType))
    }

    private fun init() {
        binding.apply {
            fabTakePhoto.setOnClickListener {
                // Capture goes through PixelCopy; takePhoto runs only if a bitmap is delivered.
                usePixelCopy(rtspVideo) {
                    if (it != null) {
                        takePhoto(it)
                    }
                }
            }
        }

        outputDirectory = bitmapUtils.getOutputDirectory(requireContext())
    }

    override fun render(state: IPCameraState) {
        when (state) {
            IPCameraState.Init -> {/*Do nothing*/
            }

            is IPCameraState.FillIPCameraList -> {
                fillCameras(state.cameras)
                // state.cameras must be non-empty, since first() throws on an empty list.
                selectDefaultElement(state.cameras.first())
            }

            is IPCameraState.OnVLCSuccessful -> {
                binding.apply {
                    vShutter.hide()
                    pbLoading.hide()
                    tvLoadingCameraStatus.hide()
                    fabTakePhoto.enabled()
                }
            }

            is IPCameraState.OnVLCError -> {
                binding.apply {
                    vShutter.show()
                    pbLoading.hide()
                    tvLoadingCameraStatus.show()
                    tvLoadingCameraStatus.text =
                        getString(R.string.no_ip_camera_connection)
                    fabTakePhoto.disable()
                }
            }
        }
    }

    private fun fillCameras(cameras: List<IPCamera>) {
        val adapter = ArrayAdapter(requireContext(), R.layout.simple_spinner_item, cameras)
        binding.actvIPCameras.apply {
            setAdapter(adapter)
            // Choosing an entry shows the loading text, stores the camera and rebuilds the player
            // for it.
            setOnItemClickListener { _, _, i, _ ->
                binding.tvLoadingCameraStatus.text =
                    getString(R.string.please_wait_loading_video)
                this@IPCameraFragment.camera = adapter.getItem(i)
                createPlayer(this@IPCameraFragment.camera)
            }
        }
    }

    private fun selectDefaultElement(camera: IPCamera) {
        // Passing false stops the dropdown from filtering its list to match the new text.
        binding.actvIPCameras.setText(camera.description, false)
        this.camera = camera
        createPlayer(this.camera)
    }

    internal fun takePhoto(bitmap: Bitmap) {
        val savedUri = bitmapUtils.createTemporalFile(requireActivity(), bitmap)
        savedUri?.let {
            navigate(
                IPCameraFragmentDirections.actionIPCameraFragmentToPreviewFragment(
                    TypeSelector.IPCameraSelector, it, args.photoType
                )
            )
        }
    }

    private fun clearPlayer() {
        // The player is stopped and released before the LibVLC instance, and its views are
        // detached last.
        mediaPlayer?.stop()
        mediaPlayer?.release()
        libVLC?.release()
        mediaPlayer?.detachViews()
    }

    private fun createPlayer(camera: IPCamera?) {
        // The scaling below divides the view size, so an unmeasured view defers the whole call to
        // the next layout. A null camera skips this and only clears the old player.
        if (camera != null && (binding.rtspVideo.width == 0 || binding.rtspVideo.height == 0)) {
            binding.rtspVideo.doOnNextLayout { createPlayer(camera) }
            return
        }
        clearPlayer()
        // Log reading is resumed for every new player, because onDestroy stops it.
        sendAction(IPCameraAction.ResumeVLCLogReader)
        camera?.let {
            try {
                libVLC = LibVLC(requireContext(), options)
                mediaPlayer = MediaPlayer(libVLC!!)

                mediaPlayer!!.vlcVout.apply {

                    setVideoView(binding.rtspVideo)
                    addCallback(this@IPCameraFragment)

                    // The view has been measured before this point, so both are non-zero.
                    val initialWidth = binding.rtspVideo.width
                    val initialHeight = binding.rtspVideo.height
                    var width = initialWidth
                    var height = initialHeight
                    val vidW = camera.width
                    val vidH = camera.height
                    Log.i(TAG, String.format("Video size: %dx%d", vidW, vidH))
                    // Scaling of the video
                    val scaleX = initialWidth / vidW.toFloat()
                    val scaleY = initialHeight / vidH.toFloat()
                    val aspectRatio = vidW.toFloat() / vidH.toFloat()

                    // Fit to the view's height.
                    if (scaleX > scaleY) {
                        width = (height * aspectRatio).toInt()
                    } else {
                        // Fit to the view's width.
                        height = (width / aspectRatio).toInt()
                    }
                    Log.i(TAG, String.format("Scaled to %dx%d", width, height))
                    // The surface buffer, the container height and the VLC window all get the same
                    // fitted size before the views are attached.
                    binding.rtspVideo.holder.setFixedSize(width, height)
                    val lp: ViewGroup.LayoutParams = binding.flVideo.layoutParams
                    lp.height = height
                    binding.flVideo.layoutParams = lp
                    setWindowSize(width, height);
                    attachViews()

                    val uri =
                        Uri.parse("rtsp://${Uri.encode(camera.user)}:${Uri.encode(camera.pass)}@${camera.url}")
                    val media = Media(libVLC!!, uri)
                    mediaPlayer?.media = media
                    mediaPlayer?.aspectRatio = "16:9"
                    mediaPlayer?.videoScale = MediaPlayer.ScaleType.SURFACE_FIT_SCREEN
                    // The local media reference is released once it has been handed to the player.
                    media.release()
                    mediaPlayer?.play()
                }

            } catch (ignored: Exception) {
                // Only the status text changes here; the shutter, spinner and button keep whatever
                // state they had.
                binding.tvLoadingCameraStatus.text =
                    getString(R.string.no_ip_camera_connection)
            }
        }
    }

    private fun usePixelCopy(videoView: SurfaceView, callback: (Bitmap?) -> Unit) {
        camera?.let {
            // The bitmap takes the camera's declared stream size, not the view's, so PixelCopy
            // scales the surface content into it.
            val bitmap = Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)
            try {
                // Below API 26 nothing is requested and the callback never fires, so the capture
                // button has no effect.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    PixelCopy.request(
                        videoView, bitmap,
                        { copyResult ->
                            if (copyResult == PixelCopy.SUCCESS) {
                                callback(bitmap)
                            } else {
                                Log.e(TAG, "problem with taking a screenshot")
                            }
                        },
                        Handler(Looper.getMainLooper())
                    )
                }
            } catch (e: IllegalArgumentException) {
                // PixelCopy throws this when the surface is not valid, for example before playback
                // has created it.
                e.printStackTrace()
            }
        }
    }

    override fun onSurfacesCreated(vlcVout: IVLCVout) {
        Log.d(TAG, "onSurfacesCreated")

        // A fresh surface means no frame has been shown yet, so the overlay and spinner cover it
        // and capture stays disabled until a success state arrives.
        binding.tvLoadingCameraStatus.show()
        binding.vShutter.show()
        binding.pbLoading.show()
        binding.tvLoadingCameraStatus.text = getString(R.string.please_wait_loading_video)
        binding.tvLoadingCameraStatus.show()
        binding.fabTakePhoto.disable()
    }

    override fun onSurfacesDestroyed(vlcVout: IVLCVout) {
        Log.d(TAG, "onSurfacesDestroyed")
    }
}
