// Stand-in for ML Kit's com.google.mlkit.vision.barcode.common.Barcode: one code found in a frame.
package com.google.mlkit.vision.barcode.common;

public class Barcode {
    private final String displayValue;

    public Barcode(String displayValue) {
        this.displayValue = displayValue;
    }

    public String getDisplayValue() {
        return displayValue;
    }
}
