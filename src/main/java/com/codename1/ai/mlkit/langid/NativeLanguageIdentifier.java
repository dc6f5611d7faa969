package com.codename1.ai.mlkit.langid;

import com.codename1.system.NativeInterface;

/**
 * Native bridge for language identification.
 */
public interface NativeLanguageIdentifier extends NativeInterface {
    /**
     * Check isSupported() before calling; platforms without a native implementation cannot run
     * this.
     */
    String identify(String text);
}
