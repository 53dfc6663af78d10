/*
 * Describes JPasswordFieldEx to bean-aware GUI builders under the display name "JPasswordFieldEx".
 * Its icons are the same IpField images, loaded relative to this class.
 */
package Graphics;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.SimpleBeanInfo;

public class JPasswordFieldExBeanInfo extends SimpleBeanInfo implements BeanInfo {

    private Class beanClass = JPasswordFieldEx.class;

    public BeanDescriptor getBeanDescriptor(){
        BeanDescriptor beanDescriptor = new BeanDescriptor(beanClass);
        beanDescriptor.setDisplayName("JPasswordFieldEx");
        return beanDescriptor;
    }

    public Image getIcon(int iconKind){
        Image image = null;
        if (iconKind == BeanInfo.ICON_COLOR_16x16){
            image = loadImage("Icons/IpField_16x16.png");
        }
        else if (iconKind == BeanInfo.ICON_COLOR_32x32){
            image = loadImage("Icons/IpField_32x32.png");
        }
        // Each size returns the same image for color and mono requests. Kinds other than the four
        // listed return null.
        if (iconKind == BeanInfo.ICON_MONO_16x16){
            image = loadImage("Icons/IpField_16x16.png");
        }
        else if (iconKind == BeanInfo.ICON_MONO_32x32){
            image = loadImage("Icons/IpField_32x32.png");
        }
        return image;
    }
}
