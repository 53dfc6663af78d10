/*
 * Paints Led objects into BufferedImages and compares pixels with the expected gradient colours
 * for each state, with some slack. It also checks that tiny and zero sizes paint without failing,
 * and that the bean infos of four components give their display names and all four icon kinds.
 */
package Graphics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.beans.BeanInfo;
import java.beans.Introspector;

import org.junit.jupiter.api.Test;

class LedTest {

    private static BufferedImage paint(Led led) {
        // The image is one pixel wider and taller than the Led, so even a zero-sized Led gets a 1
        // by 1 image.
        BufferedImage image = new BufferedImage(led.getWidth() + 1, led.getHeight() + 1, BufferedImage.TYPE_INT_RGB);
        led.paint(image.createGraphics());
        return image;
    }

    private static void assertNear(Color expected, int rgb) {
        Color actual = new Color(rgb);
        // Each channel may differ by up to 11, so small differences in gradient interpolation
        // between platforms do not fail the test.
        assertTrue(Math.abs(expected.getRed() - actual.getRed()) < 12
                && Math.abs(expected.getGreen() - actual.getGreen()) < 12
                && Math.abs(expected.getBlue() - actual.getBlue()) < 12, expected + " != " + actual);
    }

    @Test
    void eachStatePaintsItsOwnColours() {
        Led led = new Led();
        led.setSize(40, 40);
        // The gradient starts at (23, 23) with the highlight colour and reaches the edge colour
        // near the rim of the disc.
        BufferedImage set = paint(led);
        assertNear(new Color(255, 133, 33), set.getRGB(23, 23));
        // This point lies near the left rim of the 40 by 40 disc, where the gradient has nearly
        // reached its edge colour.
        assertNear(new Color(204, 36, 27), set.getRGB(6, 20));
        led.setState(Led.UNSET);
        BufferedImage unset = paint(led);
        assertNear(Color.WHITE, unset.getRGB(23, 23));
        assertNear(new Color(169, 169, 169), unset.getRGB(6, 20));
        // Selecting a Led changes its highlight colour from the orange of SET to green.
        led.setSelected(true);
        assertNear(new Color(133, 255, 33), paint(led).getRGB(23, 23));

        // Sizes of 2 and 0 must paint without throwing, although no disc is visible.
        led.setSize(2, 2);
        paint(led);
        led.setSize(0, 0);
        led.paint(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics());
    }

    @Test
    void beanInfosGiveTheirNamesAndIcons() throws Exception {
        Class[] beans = {Led.class, IpField.class, JPasswordFieldEx.class, JTextFieldVerifier.class};
        String[] names = {"Dioda Led", "Ip field", "JPasswordFieldEx", "Text Verifier"};
        for (int i = 0; i < beans.length; i++) {
            BeanInfo info = Introspector.getBeanInfo(beans[i]);
            assertEquals(names[i], info.getBeanDescriptor().getDisplayName());
            // The four BeanInfo icon kinds run from colour 16x16 through mono 32x32, and each one
            // must be present.
            for (int kind = BeanInfo.ICON_COLOR_16x16; kind <= BeanInfo.ICON_MONO_32x32; kind++) {
                assertNotNull(info.getIcon(kind), names[i] + " " + kind);
            }
        }
    }
}
