package Graphics;

import java.awt.Color;
import java.awt.Paint;
import java.awt.PaintContext;
import java.awt.RadialGradientPaint;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.ColorModel;

/**
 * Round gradient from pointColor at (x, y) to backgroundColor at the distance of radius from the
 * origin, and backgroundColor beyond. A zero distance throws IllegalArgumentException.
 */
public class RoundGradientPaint implements Paint {

    private final RadialGradientPaint paint;

    public RoundGradientPaint(double x, double y, Color pointColor, Point2D radius, Color backgroundColor) {
        // Only the length of radius is used, not its direction: (3, 4) gives 5. With the stops 0
        // and 1, pointColor sits at the centre and backgroundColor at that distance, and the
        // padding beyond it keeps backgroundColor.
        paint = new RadialGradientPaint(new Point2D.Double(x, y), (float) radius.distance(0, 0),
                new float[]{0f, 1f}, new Color[]{pointColor, backgroundColor});
    }

    /**
     * Painting is handed on to the wrapped gradient.
     */
    @Override
    public PaintContext createContext(ColorModel cm, Rectangle deviceBounds, Rectangle2D userBounds,
            AffineTransform xform, RenderingHints hints) {
        return paint.createContext(cm, deviceBounds, userBounds, xform, hints);
    }

    @Override
    public int getTransparency() {
        return paint.getTransparency();
    }
}
