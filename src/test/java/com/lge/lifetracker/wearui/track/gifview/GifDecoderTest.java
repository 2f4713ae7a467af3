/*
 * Builds a two-frame animated GIF in memory with javax.imageio and checks GifDecoder against it.
 * The checks cover the frame count, each frame's delay, the colour of every pixel of the first
 * frame, and how the second, smaller frame with a transparent index is drawn over the first. gif()
 * writes each frame with hand-set metadata whose colour table is PALETTE, so each index decodes to
 * one known colour. A second test feeds a null stream, a non-GIF header and a truncated file and
 * checks the resulting statuses.
 */
package com.lge.lifetracker.wearui.track.gifview;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.awt.image.IndexColorModel;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Decodes a 2-frame animated GIF that javax.imageio writes in memory. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GifDecoderTest {

    private static final int W = 120;
    private static final int H = 100;
    /**
     * Sixteen opaque ARGB colours: red is i*16, green is 255-i*16 and blue is i*37 mod 256. For
     * example, index 9 gives red 144, green 111 and blue 77. Red alone differs for every index, so
     * a decoded pixel identifies its index.
     */
    private static final int[] PALETTE = new int[16];

    static {
        for (int i = 0; i < PALETTE.length; i++) {
            PALETTE[i] = 0xff000000 | (i * 16) << 16 | (255 - i * 16) << 8 | (i * 37 % 256);
        }
    }

    private static BufferedImage image(int w, int h, int[] indices) {
        // Splits PALETTE into the three byte arrays that a 4-bit, 16-entry IndexColorModel takes.
        // The byte casts keep the low 8 bits of each shifted channel.
        byte[] r = new byte[16], g = new byte[16], b = new byte[16];
        for (int i = 0; i < 16; i++) {
            r[i] = (byte) (PALETTE[i] >> 16);
            g[i] = (byte) (PALETTE[i] >> 8);
            b[i] = (byte) PALETTE[i];
        }
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_BYTE_INDEXED, new IndexColorModel(4, 16, r, g, b));
        // setPixels stores each int as a palette index, row by row, so indices must hold w*h
        // entries.
        img.getRaster().setPixels(0, 0, w, h, indices);
        return img;
    }

    /** Frame 0: W x H pixels, 0.1 s; frame 1: 2 x 3 at (5, 7), index 9 transparent, 0.25 s; both interlaced. */
    private static byte[] gif(int[] first) throws Exception {
        // Takes the first registered GIF writer. Writing a sequence is what puts several frames in
        // one file.
        ImageWriter writer = ImageIO.getImageWritersByFormatName("gif").next();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ImageOutputStream out = ImageIO.createImageOutputStream(bytes)) {
            writer.setOutput(out);
            writer.prepareWriteSequence(null);
            BufferedImage[] frames = {image(W, H, first), image(2, 3, new int[]{3, 9, 4, 5, 6, 7})};
            // GIF delays are in hundredths of a second, so 10 and 25 become the 100 ms and 250 ms
            // the decoder must report. A value of -1 means no transparent colour.
            int[][] place = {{0, 0, 10, 1, -1}, {5, 7, 25, 1, 9}}; // x, y, delay, interlace, transparent
            for (int f = 0; f < 2; f++) {
                IIOMetadata meta = writer.getDefaultImageMetadata(ImageTypeSpecifier.createFromRenderedImage(frames[f]), null);
                String format = meta.getNativeMetadataFormatName();
                IIOMetadataNode root = (IIOMetadataNode) meta.getAsTree(format);
                IIOMetadataNode gce = (IIOMetadataNode) root.getElementsByTagName("GraphicControlExtension").item(0);
                // doNotDispose leaves each frame on the screen, which is why frame 1 keeps frame
                // 0's pixels outside its own rectangle.
                gce.setAttribute("disposalMethod", "doNotDispose");
                gce.setAttribute("delayTime", String.valueOf(place[f][2]));
                gce.setAttribute("transparentColorFlag", place[f][4] >= 0 ? "TRUE" : "FALSE");
                // The index attribute is written even when the flag is FALSE, so a negative value
                // is clamped to 0.
                gce.setAttribute("transparentColorIndex", String.valueOf(Math.max(place[f][4], 0)));
                IIOMetadataNode desc = (IIOMetadataNode) root.getElementsByTagName("ImageDescriptor").item(0);
                desc.setAttribute("imageLeftPosition", String.valueOf(place[f][0]));
                desc.setAttribute("imageTopPosition", String.valueOf(place[f][1]));
                desc.setAttribute("interlaceFlag", place[f][3] == 1 ? "TRUE" : "FALSE");
                IIOMetadataNode table = (IIOMetadataNode) root.getElementsByTagName("LocalColorTable").item(0);
                // The local colour table is emptied and refilled from PALETTE, so the written
                // indices decode to the colours the test compares against.
                while (table.hasChildNodes()) {
                    table.removeChild(table.getFirstChild());
                }
                table.setAttribute("sizeOfLocalColorTable", "16");
                for (int i = 0; i < 16; i++) {
                    IIOMetadataNode entry = new IIOMetadataNode("ColorTableEntry");
                    entry.setAttribute("index", String.valueOf(i));
                    entry.setAttribute("red", String.valueOf(PALETTE[i] >> 16 & 0xff));
                    entry.setAttribute("green", String.valueOf(PALETTE[i] >> 8 & 0xff));
                    entry.setAttribute("blue", String.valueOf(PALETTE[i] & 0xff));
                    table.appendChild(entry);
                }
                // getAsTree returned a tree that was edited separately, so the changes reach the
                // frame only once setFromTree writes them back.
                meta.setFromTree(format, root);
                writer.writeToSequence(new IIOImage(frames[f], null, meta), null);
            }
            writer.endWriteSequence();
        }
        return bytes.toByteArray();
    }

    @Test
    public void framesAreComposedOnTheScreenWithTheirDelays() throws Exception {
        int[] first = new int[W * H];
        // A fixed seed makes the random indices, and so any failure, repeatable.
        Random random = new Random(5);
        for (int i = 0; i < first.length; i++) {
            first[i] = random.nextInt(16); // enough codes to fill the LZW table and clear it
        }
        GifDecoder decoder = new GifDecoder();
        assertEquals(GifDecoder.STATUS_OK, decoder.read(new ByteArrayInputStream(gif(first))));
        assertEquals(2, decoder.getFrameCount());

        // Reads the private mFrames list by reflection, because the delays are checked on the
        // GifFrame records.
        Field field = GifDecoder.class.getDeclaredField("mFrames");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<GifFrame> frames = (List<GifFrame>) field.get(decoder);
        assertEquals(100, frames.get(0).delay);
        assertEquals(250, frames.get(1).delay);

        Bitmap f0 = decoder.getFrame(0);
        Bitmap f1 = decoder.getFrame(1);
        // Frame 1 comes back at the full W x H rather than its 2 x 3 image size, because frames
        // are composed on the screen.
        assertEquals(W, f1.getWidth());
        assertEquals(H, f1.getHeight());
        int[] pixels = new int[W * H];
        f0.getPixels(pixels, 0, W, 0, 0, W, H);
        for (int i = 0; i < pixels.length; i++) {
            assertEquals("pixel " + i, PALETTE[first[i]], pixels[i]);
        }
        // The second image (rows 7, 9, 8 in interlaced order) is drawn over the first where not
        // transparent; the rest of the screen stays.
        for (int y = 6; y <= 11; y++) {
            for (int x = 4; x <= 7; x++) {
                // Inside the 2 x 3 rectangle at (5,7), the index comes from the frame's data in
                // row-major order; elsewhere, 9 means frame 0 shows through. For example, (6,7) is
                // position 1, index 9, so frame 0's pixel first[7*120+6] must show.
                int index = y >= 7 && y <= 9 && (x == 5 || x == 6) ? new int[]{3, 9, 4, 5, 6, 7}[(y - 7) * 2 + x - 5] : 9;
                assertEquals(x + "," + y, PALETTE[index == 9 ? first[y * W + x] : index], f1.getPixel(x, y));
            }
        }
        // Index 2 is past the two frames, so there is no bitmap.
        assertNull(decoder.getFrame(2));
    }

    @Test
    public void noStreamOrAMalformedOneGivesItsStatusAndNoFrames() throws Exception {
        GifDecoder decoder = new GifDecoder();
        assertEquals(GifDecoder.STATUS_OPEN_ERROR, decoder.read(null));
        // A header other than GIF is a format error, and so is the file cut at half its length.
        assertEquals(GifDecoder.STATUS_FORMAT_ERROR, decoder.read(new ByteArrayInputStream("PNG89a....".getBytes())));
        byte[] gif = gif(new int[W * H]);
        assertEquals(GifDecoder.STATUS_FORMAT_ERROR, decoder.read(new ByteArrayInputStream(Arrays.copyOf(gif, gif.length / 2))));
        // After the failed reads the decoder reports no frames.
        assertEquals(0, decoder.getFrameCount());
    }
}
