package com.codename1.ai.mlkit.pose;

import com.codename1.system.NativeInterface;

/**
 * Native interface for single-image pose detection.
 */
public interface NativePoseDetector extends NativeInterface {
    /**
     * Synchronously detect poses in the provided image.
     * 
     * @param imageData the image bytes
     * @return the detection results as a float array
     */
    float[] detect(byte[] imageData);
}
