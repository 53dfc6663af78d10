/*
 * Checks that a Frame takes its icon from a class-path resource, and has none when that resource
 * is missing. It also checks that setSize clamps to getMaxSize while smaller sizes pass through
 * unchanged.
 */
package Graphics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Dimension;

import org.junit.jupiter.api.Test;

class FrameTest {

    @Test
    void sizeIsClampedAndTheIconIsOptional() {
        Frame frame = new Frame("1.5.5", "Icons/Led_16x16_c.png");
        // A missing icon resource gives a frame without an icon instead of an exception.
        Frame noIcon = new Frame("1.5.5", "Icons/missing.png");
        try {
            assertNotNull(frame.getIconImage());
            assertNull(noIcon.getIconImage());
            Dimension max = frame.getMaxSize();
            // A size 100 pixels past the maximum in both directions comes back as exactly the
            // maximum.
            frame.setSize(max.width + 100, max.height + 100);
            assertEquals(max, frame.getSize());
            frame.setSize(120, 80);
            assertEquals(new Dimension(120, 80), frame.getSize());
        } finally {
            frame.dispose();
            noIcon.dispose();
        }
    }
}
