package Util;

/**
 * IntegerVerifier is the base for verifiers of whole numbers between min and max
 *
 */
public abstract class IntegerVerifier extends InputVerifier {

    /**
     * Both bounds are 0 until set, and nothing checks that min is at most max.
     */
    private int min;
    private int max;

    /**
     * @return the min
     */
    public int getMin() {
        return min;
    }

    /**
     * @param min the min to set
     */
    public void setMin(int min) {
        this.min = min;
    }

    /**
     * @return the max
     */
    public int getMax() {
        return max;
    }

    /**
     * @param max the max to set
     */
    public void setMax(int max) {
        this.max = max;
    }
}
