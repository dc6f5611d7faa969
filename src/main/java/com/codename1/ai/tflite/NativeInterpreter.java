/*
 * Declares one native call, implemented per platform, taking byte input and returning floats.
 */
package com.codename1.ai.tflite;

import com.codename1.system.NativeInterface;

public interface NativeInterpreter extends NativeInterface {
    float[] run(byte[] input, float[] output, int size);
}
