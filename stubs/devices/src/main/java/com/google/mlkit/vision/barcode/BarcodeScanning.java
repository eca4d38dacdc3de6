// Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScanning: the client decodes the
// frame's luminance with ZXing core instead of ML Kit's native detector.
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import java.util.ArrayList;
import java.util.List;

public final class BarcodeScanning {
    private BarcodeScanning() {}

    public static BarcodeScanner getClient() {
        return image -> {
            TaskCompletionSource<List<Barcode>> source = new TaskCompletionSource<>();
            try {
                // Rotation is ignored here, while ML Kit applies the image's rotation before
                // detecting.
                PlanarYUVLuminanceSource luminance = new PlanarYUVLuminanceSource(image.getLuminance(),
                        image.getRowStride(), image.getHeight(), 0, 0, image.getWidth(), image.getHeight(), false);
                List<Barcode> barcodes = new ArrayList<>();
                try {
                    for (Result result : new GenericMultipleBarcodeReader(new MultiFormatReader())
                            .decodeMultiple(new BinaryBitmap(new HybridBinarizer(luminance)))) {
                        // Only text is kept, unlike ML Kit's Barcode, which also gives format and
                        // position.
                        barcodes.add(new Barcode(result.getText()));
                    }
                } catch (ReaderException noCode) {
                    // nothing readable in this frame
                }
                source.setResult(barcodes);
            } catch (RuntimeException e) {
                source.setException(e);
            }
            return source.getTask();
        };
    }
}
