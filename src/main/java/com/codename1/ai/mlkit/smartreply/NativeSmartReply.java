package com.codename1.ai.mlkit.smartreply;

import com.codename1.system.NativeInterface;

/**
 * Native bindings for smart reply suggestions.
 */
public interface NativeSmartReply extends NativeInterface {
    /**
     * Returns the suggested replies for the supplied input.
     */
    public String[] suggest(String inputJson);
}
