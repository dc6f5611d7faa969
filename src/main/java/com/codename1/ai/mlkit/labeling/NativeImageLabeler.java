/*
 * Declares a Codename One native bridge that turns raw image bytes into label strings.
 */
package com.codename1.ai.mlkit.labeling;

import com.codename1.system.NativeInterface;

public interface NativeImageLabeler extends NativeInterface {
    String[] label(byte[] imageData);
}
