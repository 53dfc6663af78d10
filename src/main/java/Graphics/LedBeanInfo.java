/*
 * Describes Led to bean tools: a display name plus color and monochrome icons at 16 and 32 pixels.
 */
package Graphics;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.SimpleBeanInfo;

public class LedBeanInfo extends SimpleBeanInfo implements BeanInfo {

    private Class beanClass = Led.class;

    @Override
    public BeanDescriptor getBeanDescriptor() {
        BeanDescriptor beanDescriptor = new BeanDescriptor(beanClass);
        beanDescriptor.setDisplayName("Dioda Led");
        return beanDescriptor;
    }

    @Override
    public Image getIcon(int type) {
        Image image = null;
        if (type == ICON_COLOR_16x16) {
            // loadImage resolves the path as a resource relative to this class and yields null if
            // it cannot be read; icon types other than these four also return null.
            image = loadImage("Icons/Led_16x16_c.png");
        } else if (type == ICON_COLOR_32x32) {
            image = loadImage("Icons/Led_32x32_c.png");
        } else if (type == ICON_MONO_16x16) {
            image = loadImage("Icons/Led_16x16_m.png");
        } else if (type == ICON_MONO_32x32) {
            image = loadImage("Icons/Led_32x32_m.png");
        }
        return image;
    }
}
