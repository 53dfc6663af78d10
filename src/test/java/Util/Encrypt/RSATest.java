/*
 * Round-trips a small number through RSA with exponents 3 and 7 and modulus 33, then checks
 * rejected inputs and the length of generated keys.
 */
package Util.Encrypt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class RSATest {

    @Test
    void encodeThenDecodeGivesTheNumberBack() {
        RSA rsa = new RSA("3", "7", "33");
        // The expected values follow from 4^3 mod 33 = 31 and 31^7 mod 33 = 4.
        assertEquals("31", rsa.encode("4"));
        assertEquals("4", rsa.decode("31"));
    }

    @Test
    void outOfRangeDataAndMissingKeyThrow() {
        RSA rsa = new RSA("3", "7", "33");
        assertThrows(SecurityException.class, () -> rsa.encode("33"));
        assertThrows(SecurityException.class, () -> rsa.decode("0"));
        // Built from only two arguments, the instance lacks the key decoding needs.
        assertThrows(SecurityException.class, () -> new RSA("3", "33").decode("31"));
    }

    @Test
    void generateKeyGivesThatManyDigits() {
        assertTrue(RSA.generateKey(40).matches("[0-9]{40}"));
    }
}
