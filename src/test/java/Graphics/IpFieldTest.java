/*
 * Exercises IpField as a masked text field of four three-character blocks joined by dots. The
 * tests set and read an address, check blocks through checkIp and the field's IpVerifier, move the
 * caret with a space key, and show that the mask is installed again and the address kept when the
 * field joins a window.
 */
package Graphics;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.KeyStroke;

import org.junit.jupiter.api.Test;

class IpFieldTest {

    @Test
    void ipIsSetReadAndCheckedBlockByBlock() {
        IpField field = new IpField();
        field.setIp(new int[]{192, 168, 0, 1});
        // Each block is right-aligned to a width of three, so 0 shows as two spaces and a 0.
        assertEquals("192.168.  0.  1", field.getText());
        assertArrayEquals(new int[]{192, 168, 0, 1}, field.getIp());
        assertEquals(3, field.checkIp());
        assertTrue(field.getInputVerifier().verify(field));

        field.setText(2, 300);
        // Block 2 holds 300, so the last good block is 1.
        assertEquals(1, field.checkIp());
        assertFalse(field.getInputVerifier().verify(field));
        // The verifier selects block lastGood + 1 = 2; block n spans characters 4n to 4n + 3,
        // giving 8 to 11.
        assertEquals(8, field.getSelectionStart());
        assertEquals(11, field.getSelectionEnd());
    }

    @Test
    void aSpaceMovesToTheNextBlock() {
        IpField field = new IpField();
        // Position 5 lies inside block 1 (characters 4 to 6), so a space moves the caret to 8, the
        // start of block 2.
        field.setCaretPosition(5);
        KeyEvent space = new KeyEvent(field, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, ' ');
        assertTrue(field.processKeyBinding(KeyStroke.getKeyStrokeForEvent(space), space, JComponent.WHEN_FOCUSED, false));
        assertEquals(8, field.getCaretPosition());
    }

    @Test
    void joiningAWindowInstallsTheMaskAgain() {
        IpField field = new IpField();
        // Removing the formatter lets arbitrary text in; adding the field to a frame must restore
        // the empty mask of four blank blocks.
        field.setFormatterFactory(null);
        field.setText("x");
        JFrame frame = new JFrame();
        try {
            frame.add(field);
            frame.pack();
            assertEquals("   .   .   .   ", field.getText());
        } finally {
            frame.dispose();
        }
    }

    @Test
    void anAddressSetBeforeTheWindowShowsIsKept() {
        IpField field = new IpField();
        field.setIp(new int[]{192, 168, 1, 10});
        JFrame frame = new JFrame();
        try {
            frame.add(field);
            frame.pack();
            frame.setVisible(true);
            // Taking the field out of a shown window and adding it again installs the mask anew,
            // and the address set earlier must survive that.
            frame.remove(field);
            frame.add(field);
            frame.pack();
            assertEquals("192.168.  1. 10", field.getText());
            assertArrayEquals(new int[]{192, 168, 1, 10}, field.getIp());
        } finally {
            frame.dispose();
        }
    }
}
