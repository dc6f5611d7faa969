/*
 * Serves create from a static map filled once at class load, binding each interface to a desktop
 * lambda that runs a command-line tool, asks the language-detection library, or computes an answer
 * from its input; unlike the Codename One runtime, nothing here reaches a device's native code.
 */
package com.codename1.system;

import com.codename1.ai.imagegen.*;
import com.codename1.ai.mlkit.barcode.*;
import com.codename1.ai.mlkit.docscan.*;
import com.codename1.ai.mlkit.face.*;
import com.codename1.ai.mlkit.labeling.*;
import com.codename1.ai.mlkit.langid.*;
import com.codename1.ai.mlkit.pose.*;
import com.codename1.ai.mlkit.segmentation.*;
import com.codename1.ai.mlkit.smartreply.*;
import com.codename1.ai.mlkit.text.*;
import com.codename1.ai.mlkit.translate.*;
import com.codename1.ai.tflite.*;
import com.codename1.ai.whisper.*;
import com.optimaize.langdetect.*;
import com.optimaize.langdetect.ngram.NgramExtractors;
import com.optimaize.langdetect.profiles.LanguageProfileReader;
import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;
import javax.imageio.ImageIO;

/** Stand-in for the host's lookup, holding the desktop implementations. */
public class NativeLookup {
    private static final Map<Class<?>, NativeInterface> IMPLEMENTATIONS = new HashMap<>();

    static {
        put(NativeBarcodeScanner.class, jpegData ->
                run("zbarimg", "-q", "--raw", temp(jpegData)).lines().toArray(String[]::new));
        put(NativeFaceDetector.class, imageData ->
                new Scanner(run("facedetect", temp(imageData))).tokens().mapToInt(Integer::parseInt).toArray());
        put(NativeLanguageIdentifier.class, text ->
                Languages.DETECTOR.detect(text).transform(locale -> locale.getLanguage()).or("und"));
        put(NativeTextRecognizer.class, imageBytes -> run("tesseract", temp(imageBytes), "stdout"));
        put(NativeTranslator.class, (text, source, target) -> run("apertium", "-u",
                new Locale(source).getISO3Language() + "-" + new Locale(target).getISO3Language(),
                temp(text.getBytes(StandardCharsets.UTF_8))));
        put(NativeWhisperRecognizer.class, new NativeWhisperRecognizer() {
            public String transcribe(String audioPath, String optionsJson) {
                return run("pocketsphinx_continuous", "-infile", audioPath);
            }

            public String transcribeSegments(String audioPath, String optionsJson) {
                return run("pocketsphinx_continuous", "-infile", audioPath, "-time", "yes");
            }
        });
        put(NativeStableDiffusion.class, (prompt, width, height, numInferenceSteps) -> {
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            for (int p = 0; p < width * height; p++) {
                image.setRGB(p % width, p / width, prompt.hashCode());
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            io(() -> ImageIO.write(image, "png", png));
            return png.toByteArray();
        });
        put(NativeDocumentScanner.class, pdfBytesOrNull -> pdfBytesOrNull == null ? null : temp(pdfBytesOrNull));
        put(NativeImageLabeler.class, imageData -> {
            BufferedImage image = image(imageData);
            return new String[] {image.getHeight() > image.getWidth() ? "portrait" : "landscape"};
        });
        put(NativePoseDetector.class, imageData -> {
            BufferedImage image = image(imageData);
            return new float[] {image.getWidth() / 2f, image.getHeight() / 2f};
        });
        put(NativeSelfieSegmenter.class, frameData -> {
            BufferedImage image = image(frameData);
            int width = image.getWidth();
            byte[] mask = new byte[width * image.getHeight()];
            for (int p = 0; p < mask.length; p++) {
                mask[p] = (byte) (image.getRGB(p % width, p / width) == image.getRGB(0, 0) ? 0 : 255);
            }
            return mask;
        });
        put(NativeSmartReply.class, inputJson ->
                inputJson.contains("?") ? new String[] {"Yes", "No"} : new String[] {"OK"});
        put(NativeInterpreter.class, (input, output, size) -> {
            for (int i = 0; i < size; i++) {
                output[i] = (input[i] & 255) / 255f;
            }
            return output;
        });
    }

    private static <T extends NativeInterface> void put(Class<T> type, T implementation) {
        IMPLEMENTATIONS.put(type, implementation);
    }

    /** Returns the implementation registered for {@code type}, or null. */
    public static <T extends NativeInterface> T create(Class<T> type) {
        return type.cast(IMPLEMENTATIONS.get(type));
    }

    /** Runs a command and returns its standard output, trimmed. */
    private static String run(String... command) {
        return io(() -> {
            try (InputStream out = new ProcessBuilder(command)
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start().getInputStream()) {
                return new String(out.readAllBytes(), StandardCharsets.UTF_8).trim();
            }
        });
    }

    /** Writes bytes to a new temp file and returns its path. */
    private static String temp(byte[] data) {
        return io(() -> Files.write(Files.createTempFile("native", null), data).toString());
    }

    /** Reads an image from encoded bytes. */
    private static BufferedImage image(byte[] data) {
        return io(() -> ImageIO.read(new ByteArrayInputStream(data)));
    }

    /** Work that may throw an IOException. */
    private interface Io<T> {
        T get() throws IOException;
    }

    /** Does the work, rethrowing an IOException unchecked. */
    private static <T> T io(Io<T> work) {
        try {
            return work.get();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Holds the language detector, built on first use. */
    private static class Languages {
        static final LanguageDetector DETECTOR = io(() -> LanguageDetectorBuilder.create(NgramExtractors.standard())
                .withProfiles(new LanguageProfileReader().readAllBuiltIn()).build());
    }
}
