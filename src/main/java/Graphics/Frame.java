package Graphics;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

/**
 * Родительское окно
 */

public class Frame extends JFrame{

    public Frame(){
        super();
    }

    public Frame(String title){
        this(title, "");
    }

    public Frame(String title, String iconFile) {
        super(title);

        // getResource returns null for a missing icon, which then gives no icon; "" resolves
        // relative to the class package.
        URL url = getClass().getResource(iconFile);
        ImageIcon icon = url != null ? new ImageIcon(url) : null;
        if (icon != null)
            setIconImage(icon.getImage());
        else
            setIconImage(null);
    }

    // установка размера
    public void setSize(int sizeX, int sizeY) {
        Dimension maxSize = getMaxSize();

        if (maxSize.width < sizeX) sizeX = maxSize.width;
        if (maxSize.height < sizeY) sizeY = maxSize.height;

        super.setSize(sizeX, sizeY);
    }

    // получение максимального размера окна для разного разрешения экрана
    public Dimension getMaxSize(){
        // Maximum window bounds exclude taskbars and docks, unlike the full screen size.
        Rectangle rec = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
        return new Dimension(rec.width, rec.height);
    }
}
