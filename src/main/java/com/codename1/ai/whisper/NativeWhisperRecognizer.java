package com.codename1.ai.whisper;

import com.codename1.system.NativeInterface;

/// Native interface implemented by the platform ports for local speech
/// recognition.
public interface NativeWhisperRecognizer extends NativeInterface {

    /// Transcribes the audio file at `audioPath` and returns the result as
    /// a string produced by the native side.
    ///
    /// @param audioPath path to the audio file to transcribe.
    /// @param optionsJson encoded recognition options.
    String transcribe(String audioPath, String optionsJson);

    /// Transcribes the audio file at `audioPath` and returns the
    /// segment-level result as a string produced by the native side.
    ///
    /// @param audioPath path to the audio file to transcribe.
    /// @param optionsJson encoded recognition options.
    String transcribeSegments(String audioPath, String optionsJson);
}
