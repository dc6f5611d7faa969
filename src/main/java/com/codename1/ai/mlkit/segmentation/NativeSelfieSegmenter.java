package com.codename1.ai.mlkit.segmentation;

import com.codename1.system.NativeInterface;

/** Native bridge for selfie segmentation. */
public interface NativeSelfieSegmenter extends NativeInterface {
    /**
     * NativeInterface methods allow only primitives, primitive arrays and strings, hence byte
     * arrays.
     */
    byte[] segment(byte[] frameData);
}
