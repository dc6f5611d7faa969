package com.codename1.system;

/** Stand-in for the host's base of native interfaces: on this desktop, each is supported. */
public interface NativeInterface {
    default boolean isSupported() {
        return true;
    }
}
