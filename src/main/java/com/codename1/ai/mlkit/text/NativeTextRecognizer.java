package com.codename1.ai.mlkit.text;

import com.codename1.system.NativeInterface;

/**
 * Native interface for on-device OCR.
 */
public interface NativeTextRecognizer extends NativeInterface {
    /**
     * Recognizes text in the supplied image bytes.
     *
     * @param imageBytes image bytes.
     * @return the recognized text.
     */
    String recognize(byte[] imageBytes);
}
