package Util;

import java.awt.Component;

/**
 * InputVerifier is the base for TextField verifiers; param combines AUTO, WARNING and TRIM
 *
 */
public abstract class InputVerifier extends javax.swing.InputVerifier {

    private int param;
    /**
     * When set, warning dialogs are placed over this component instead of the field's parent.
     */
    protected Component root;

    /**
     * Flags are bits and may be OR-ed, e.g. AUTO | WARNING | TRIM = 7; AUTO_WARNING is AUTO |
     * WARNING.
     */
    public final static int AUTO = 1;
    public final static int WARNING = 2;
    public final static int TRIM = 4;
    public final static int AUTO_WARNING = AUTO | WARNING;
    /**
     * @return the param
     */
    public int getParam() {
        return param;
    }

    /**
     * @param param the param to set
     */
    public void setParam(int param) {
        this.param = param;
    }

    protected boolean isAutoCorrect() {
        return (param & AUTO) == AUTO;
    }

    protected boolean isWarning() {
        return (param & WARNING) == WARNING;
    }

    protected boolean isTrim() {
        return (param & TRIM) == TRIM;
    }

    public Component getRoot() {
        return root;
    }

    public void setRoot(Component root) {
        this.root = root;
    }

}
