/*
 * Wraps an int as a set of bit flags and bit fields.
 */
package Util;

public class Binary {

    private int value;

    public Binary(int n) {
        this.value = n;
    }

    public boolean is(int n) {
        return (value & n) == n;
    }

    public void set(int n) {
        value |= n;
    }

    public void unset(int n) {
        value &= ~n;
    }

    public String toString() {
        return Integer.toBinaryString(value);
    }

    public int getInt(int begin, int end) {
        // The mask keeps end-begin low bits: getInt(2, 5) on 52 (110100) shifts to 1101 and masks
        // with 7, giving 5. For width 31, 2^31 casts to Integer.MAX_VALUE, which is already the
        // mask, so it is not decremented.
        int mask = (int) Math.pow(2, end - begin);
        if (mask < Integer.MAX_VALUE) {
            mask--;
        }
        return (value >> begin) & mask;
    }

    public void setInt(int begin, int end, int newValue) {
        for (int i = begin; i < end; i++) {
            unset((int) Math.pow(2, i));
        }
        set(newValue << begin);
    }

    public int getInt() {
        return getInt(0, 31);
    }
}
