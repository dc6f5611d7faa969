package com.codename1.ai.mlkit.docscan;

import com.codename1.system.NativeInterface;

/**
 * Native bridge to the ML Kit Document Scanner.
 */
public interface NativeDocumentScanner extends NativeInterface {

    /**
     * Runs a document scan and returns the path of the resulting file.
     */
    String scanToFile(byte[] pdfBytesOrNull);
}
