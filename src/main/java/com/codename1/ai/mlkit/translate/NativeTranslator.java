package com.codename1.ai.mlkit.translate;

import com.codename1.system.NativeInterface;

/**
 * Native text translator interface using ML Kit.
 */
public interface NativeTranslator extends NativeInterface {
    /**
     * Implemented natively per platform; check isSupported() before calling this.
     */
    String translate(String text, String source, String target);
}
