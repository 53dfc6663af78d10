/*
 * Builds a Swing component that draws a round LED whose colors depend on an integer state, with a
 * selected flag that overrides the state. Colors live in a map from state code to a three-color
 * array; initColors fills defaults for the three constants, and setColor or setHashColors can
 * replace them. A blink schema maps positions to SET or UNSET: setSchema builds it from a code's
 * bits, and setStateFromSchema reads one position into the state. paint draws an outer disc and
 * then a gradient disc inside it, and repaintImmediately calls paint synchronously.
 */
package Graphics;

import Util.Binary;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;

public class Led extends JComponent implements Serializable {

    private static final int DEFAULT_WIDTH = 40;
    private static final int DEFAULT_HEIGHT = 40;
    public static final int UNSET = 0;
    public static final int SET = 1;
    public static final int SELECTED = 2;
    private LedBeanInfo ledDisplayBeanInfo;
    private boolean edited;
    /**
     * Holds a state code; a code with no entry in hashColors paints with the black-to-white
     * fallback from getColor.
     */
    private int state;
    private boolean selected;
    private boolean visibleBorder = true;
    /**
     * Each array is {edge, highlight, border}: index 0 is the outer gradient color, 1 the gradient
     * center color, 2 the outer ring color.
     */
    private Map<Integer, Color[]> hashColors = new HashMap<>();
    /**
     * Position to SET or UNSET; setSchema writes it and setStateFromSchema reads it.
     */
    private Map<Integer, Integer> blinkSchema = new HashMap<>();

    public Led() {
        ledDisplayBeanInfo = new LedBeanInfo();
        this.initColors();
        setState(Led.SET);
        this.setPreferredSize(new Dimension(DEFAULT_WIDTH, DEFAULT_HEIGHT));
        // Default schema over positions 0 to 7, taken from the code's bits by setSchema.
        setSchema(341, 8);
    }

    /**
     * @return the edited
     */
    public boolean isEdited() {
        return edited;
    }

    /**
     * @param edited the edited to set
     */
    public void setEdited(boolean edited) {
        this.edited = edited;
    }

    /**
     * @return the state
     */
    public int getState() {
        return state;
    }

    /**
     * @param state the state to set
     */
    public void setState(int state) {
        this.state = state;
        this.repaint();
    }

    /**
     * Unlike setState this only assigns the field without repainting, so the new look appears at
     * the next repaint; a position not in the schema gives UNSET.
     */
    public void setStateFromSchema(int position) {
        Integer schemaState = blinkSchema.get(position);
        if (schemaState != null) {
            state = schemaState;
        } else {
            state = UNSET;
        }
    }

    /**
     * @return the selected
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * @param selected the selected to set
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    private void initColors() {
        setColor(SET, new Color(204, 36, 27), new Color(255, 133, 33), new Color(255, 255, 255, 100));
        setColor(UNSET, new Color(169, 169, 169), new Color(255, 255, 255), new Color(255, 255, 255, 100));
        setColor(SELECTED, new Color(36, 204, 27), new Color(133, 255, 33), new Color(255, 255, 255, 100));
    }

    /**
     * Writes positions 0 to n-1 only, so entries at n or above from an earlier call stay, and n of
     * 0 writes nothing. Position i becomes SET when binary.is reports true for 2 to the power i,
     * otherwise UNSET.
     */
    public void setSchema(int schemaCode, int n) {
        Binary binary = new Binary(schemaCode);
        for (int i = 0; i < n; i++) {
            if (binary.is((int) Math.pow(2, i))) {
                blinkSchema.put(i, SET);
            } else {
                blinkSchema.put(i, UNSET);
            }
        }
    }

    /**
     * Draws at once through getGraphics instead of queuing a repaint; paint returns early on a
     * null context, and the context obtained here is disposed after use.
     */
    public void repaintImmediately() {
        if (this.isVisible()) {
            Graphics g = this.getGraphics();
            paint(g);
            if (g != null) {
                g.dispose();
            }
        }
    }

    /**
     * Selection wins over the state, so a selected LED uses the SELECTED colors whatever its
     * state.
     */
    private Color[] getColor() {
        Color[] colors;
        if (isSelected()) {
            colors = hashColors.get(SELECTED);
        } else {
            colors = hashColors.get(state);
            if (colors == null) {
                colors = new Color[3];
                colors[0] = Color.BLACK;
                colors[1] = Color.WHITE;
                colors[2] = new Color(255, 255, 255, 100);
            }
        }
        return colors;
    }

    /**
     * Argument order maps to array indexes 0, 1 and 2, which paint reads as gradient edge,
     * gradient center and ring.
     */
    public void setColor(int stateCode, Color edge, Color highlight, Color border) {
        hashColors.remove(stateCode);
        hashColors.put(stateCode, new Color[]{edge, highlight, border});
    }

    @Override
    public void paint(Graphics g) {
        if (g == null) {
            return;
        }
        super.paint(g);

        double width = this.getWidth();
        double height = this.getHeight();
        Graphics2D g2 = (Graphics2D) g;
        Color[] colors = getColor();
        if (g2 == null) {
            return;
        }
        g2.setRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
        // With the border hidden the outer disc takes the background color, so the ring blends in.
        if (isVisibleBorder()) {
            g2.setColor(colors[2]);
        } else {
            g2.setColor(this.getBackground());
        }
        // Outer disc inset by 1 pixel; the gradient disc is inset by 4, leaving a 3-pixel ring. At
        // the 40x40 default these are 38x38 at (1,1) and 32x32 at (4,4).
        g2.fill(new Ellipse2D.Double(1, 1, width - 2, height - 2));
        try {
            // The first point sits right of and below center: for 40x40 it is (23.33, 23.33) with
            // the highlight color, and (13.33, 13.33) is passed with the edge color. An
            // IllegalArgumentException here skips the inner disc, leaving only the outer one
            // drawn.
            g2.setPaint(new RoundGradientPaint(width / 2 + width / 12, height / 2 + height / 12, colors[1],
                    new Point2D.Double(width / 3, height / 3), colors[0]));
            g2.fill(new Ellipse2D.Double(4, 4, width - 8, height - 8));
        } catch (IllegalArgumentException il) {
        }
    }

    /**
     * @return the visibleBorder
     */
    public boolean isVisibleBorder() {
        return visibleBorder;
    }

    /**
     * @param visibleBorder the visibleBorder to set
     */
    public void setVisibleBorder(boolean visibleBorder) {
        this.visibleBorder = visibleBorder;
    }

    /**
     * @return the hashColors
     */
    public Map<Integer, Color[]> getHashColors() {
        // Returns the field itself, so changes made through it affect later painting.
        return hashColors;
    }

    /**
     * @param hashColors the hashColors to set
     */
    public void setHashColors(Map<Integer, Color[]> hashColors) {
        // Replaces the map getColor reads; states missing from it use the fallback colors.
        this.hashColors = hashColors;
    }
}
