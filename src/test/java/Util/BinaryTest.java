/*
 * Steps one Binary through reading and writing a bit field and through setting, testing and
 * clearing flags, tracing each value bit by bit.
 */
package Util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class BinaryTest {

    @Test
    void flagsAndFields() {
        Binary binary = new Binary(0b110100);
        // Bits 2 to 4 of 110100: shifting right by 2 gives 1101, and the low three bits are 101.
        assertEquals(0b101, binary.getInt(2, 5));
        // Bits 2 to 4 are cleared to give 100000, and 010 shifted left by 2 adds 1000, which gives
        // 101000.
        binary.setInt(2, 5, 0b010);
        assertEquals("101000", binary.toString());
        // Setting 11 gives 101011, so every bit of 1011 is set.
        binary.set(0b11);
        assertTrue(binary.is(0b1011));
        // Clearing bit 1 gives 101001, so 11 is no longer fully set but 1 still is.
        binary.unset(0b10);
        assertFalse(binary.is(0b11));
        assertTrue(binary.is(0b1));
        assertEquals(0b101001, binary.getInt());
        // A 31-bit field takes every bit but the sign.
        assertEquals(Integer.MAX_VALUE, new Binary(-1).getInt());
    }
}
