package com.codename1.ai.mlkit.barcode;

import com.codename1.system.NativeInterface;

/**
 * Native interface for ML Kit barcode scanning.
 */
public interface NativeBarcodeScanner extends NativeInterface {

    /**
     * Decodes barcodes contained in {@code jpegData}.
     *
     * @param jpegData the encoded image frame to decode
     * @return the scanned barcode values
     */
    String[] scan(byte[] jpegData);
}
