// Stand-in for ML Kit's com.google.mlkit.vision.common.InputImage (ML Kit ships native code for
// Android devices only). Holds the luminance (Y plane) of a camera frame for the barcode stand-in.
package com.google.mlkit.vision.common;

import android.media.Image;
import java.nio.ByteBuffer;

public class InputImage {
    final byte[] luminance;
    final int rowStride;
    final int width;
    final int height;
    final int rotationDegrees;

    private InputImage(byte[] luminance, int rowStride, int width, int height, int rotationDegrees) {
        this.luminance = luminance;
        this.rowStride = rowStride;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
    }

    /** Reads the Y plane of a YUV_420_888 image as luminance. */
    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        Image.Plane y = image.getPlanes()[0];
        ByteBuffer buffer = y.getBuffer().duplicate();
        byte[] luminance = new byte[buffer.remaining()];
        buffer.get(luminance);
        return new InputImage(luminance, y.getRowStride(), image.getWidth(), image.getHeight(), rotationDegrees);
    }

    public byte[] getLuminance() { return luminance; }
    public int getRowStride() { return rowStride; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int getRotationDegrees() { return rotationDegrees; }
}
