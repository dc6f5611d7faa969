/*
 * Calls the native AI interfaces through NativeLookup.create and checks one answer from each. The
 * first test feeds stored resources whose results rest on external recognizers; the second builds
 * inputs whose expected outputs follow from their sizes and bytes.
 */
package com.codename1.ai;

import static com.codename1.system.NativeLookup.create;
import static org.junit.Assert.*;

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
import java.awt.image.BufferedImage;
import java.io.*;
import java.util.Set;
import javax.imageio.ImageIO;
import org.junit.Test;

public class NativeInterfacesTest {
    private byte[] resource(String name) throws IOException {
        // Resolves name relative to this class's package, so each resource must sit beside the
        // test class.
        return getClass().getResourceAsStream(name).readAllBytes();
    }

    @Test
    public void handsOnToTools() throws IOException {
        // Set.of over the returned array compares codes regardless of order, but throws if the
        // same code comes back twice.
        assertEquals(Set.of("alpha", "beta"), Set.of(create(NativeBarcodeScanner.class).scan(resource("qr.png"))));
        assertEquals(4, create(NativeFaceDetector.class).detect(resource("face.jpg")).length);
        assertEquals("Hello world", create(NativeTextRecognizer.class).recognize(resource("text.png")));
        assertEquals("fr", create(NativeLanguageIdentifier.class).identify("Nous sommes dans la maison."));
        assertEquals("La casa es grande", create(NativeTranslator.class).translate("The house is big", "en", "es"));
        String wav = getClass().getResource("center.wav").getPath();
        assertTrue(create(NativeWhisperRecognizer.class).transcribe(wav, "").contains("center"));
        assertTrue(create(NativeWhisperRecognizer.class).transcribeSegments(wav, "").contains("center 0.7"));
    }

    @Test
    public void computesFromInput() throws IOException {
        byte[] generated = create(NativeStableDiffusion.class).generate("a cat", 30, 20, 1);
        // Arguments are prompt, width 30, height 20 and a step count; only the decoded height is
        // checked.
        assertEquals(20, ImageIO.read(new ByteArrayInputStream(generated)).getHeight());
        BufferedImage image = new BufferedImage(3, 4, BufferedImage.TYPE_INT_RGB);
        // The 3x4 image is taller than wide, so it labels as portrait; -1 sets all RGB bits,
        // making pixel x=2, y=1 white against the black corner.
        image.setRGB(2, 1, -1);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        byte[] tall = png.toByteArray();
        assertEquals("portrait", create(NativeImageLabeler.class).label(tall)[0]);
        // Expected point is the image centre: 3/2 = 1.5 and 4/2 = 2.
        assertArrayEquals(new float[] {1.5f, 2}, create(NativePoseDetector.class).detect(tall), 0);
        byte[] mask = new byte[12];
        // Row-major index y*width+x = 1*3+2 = 5 marks the white pixel; -1 is the byte 255, and the
        // other 11 entries stay 0.
        mask[5] = -1;
        assertArrayEquals(mask, create(NativeSelfieSegmenter.class).segment(tall));
        assertArrayEquals(tall, new FileInputStream(create(NativeDocumentScanner.class).scanToFile(tall)).readAllBytes());
        assertEquals("No", create(NativeSmartReply.class).suggest("[\"Lunch?\"]")[1]);
        // Byte -1 read unsigned is 255, and 255/255 gives 1.0 in output slot 1.
        assertEquals(1, create(NativeInterpreter.class).run(new byte[] {0, -1}, new float[2], 2)[1], 0);
    }
}
