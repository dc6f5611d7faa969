package com.codename1.ai.imagegen;

import com.codename1.system.NativeInterface;

/**
 * NativeInterface bridging Java to a native Stable Diffusion
 * implementation.
 */
public interface NativeStableDiffusion extends NativeInterface {
    /**
     * Generates an image of the given prompt at the given resolution.
     *
     * @param prompt        text prompt
     * @param width         target width in pixels
     * @param height        target height in pixels
     * @param numInferenceSteps number of diffusion steps to run
     * @return encoded image bytes
     */
    byte[] generate(String prompt, int width, int height, int numInferenceSteps);
}
