/*
 * Checked exception that carries one boolean flag, set at construction and read or replaced
 * through its getter and setter.
 */
package Util.Exceptions;

public class BooleanException extends Exception{

    // Variables
    private boolean True;

    // Constructor
    public BooleanException(boolean True) {
        this.setTrue(True);
    }

    // Functions

    // Getters
    public boolean isTrue() {
        return True;
    }

    // Setters
    public void setTrue(boolean aTrue) {
        True = aTrue;
    }

}
