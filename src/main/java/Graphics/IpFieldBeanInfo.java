/*
 * Describes IpField to bean-aware GUI builders: a descriptor named "Ip field" and icons loaded
 * through loadImage relative to this class.
 */
package Graphics;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.SimpleBeanInfo;

public class IpFieldBeanInfo extends SimpleBeanInfo implements BeanInfo{

    private Class beanClass = IpField.class;

    public BeanDescriptor getBeanDescriptor(){ 
		BeanDescriptor beanDescriptor = new BeanDescriptor(beanClass); 
		beanDescriptor.setDisplayName("Ip field"); 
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
        // Color and mono requests of the same size return the same image. Any other icon kind
        // returns null.
        if (iconKind == BeanInfo.ICON_MONO_16x16){
            image = loadImage("Icons/IpField_16x16.png");
        }
        else if (iconKind == BeanInfo.ICON_MONO_32x32){
            image = loadImage("Icons/IpField_32x32.png");
        }
        return image;
    }
}
