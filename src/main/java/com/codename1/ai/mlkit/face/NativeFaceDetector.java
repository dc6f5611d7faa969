package com.codename1.ai.mlkit.face;

import com.codename1.system.NativeInterface;

/**
 * Cross-platform native interface for ML Kit Face Detection.
 */
public interface NativeFaceDetector extends NativeInterface {
    /**
     * Run face detection on the given encoded image bytes.
     *
     * @param imageData encoded image bytes.
     * @return packed int data describing the detected faces.
     */
    int[] detect(byte[] imageData);

}
