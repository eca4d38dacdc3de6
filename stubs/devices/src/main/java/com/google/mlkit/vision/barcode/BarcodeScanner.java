// Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScanner (native on devices only).
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import java.util.List;

public interface BarcodeScanner {
    /** Finds the codes in the image; a frame without one gives an empty list. */
    Task<List<Barcode>> process(InputImage image);
}
