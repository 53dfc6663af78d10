/*
 * Password field that caps its length. Each key binding runs normally, then an over-long result is
 * rolled back to the previous contents, a beep sounds and the key is reported as unhandled.
 */
package Graphics;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.JPasswordField;
import javax.swing.KeyStroke;

public class JPasswordFieldEx extends JPasswordField {
	private int maxLen;
	
	/**
	 * With this constructor maxLen is -1, so any length is taken.
	 */
	public JPasswordFieldEx(){		
		setMaxLen(-1);
	}

	public JPasswordFieldEx(int len){		
		setMaxLen(len);
	}
	
    protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, 
            int condition, boolean pressed) 
			{
    	// The password is captured before the key is applied so a rejected edit can be restored.
    	char[] password = getPassword();
		boolean result = super.processKeyBinding(ks, e, condition, pressed);
		if (!verify())
		{
			setText(new String(password));        
			Toolkit.getDefaultToolkit().beep();
			return false;
		}
		else {
			return result;
		}
        
			}	    
	
    
	public int getMaxLen() {
		return maxLen;
	}
	
	public void setMaxLen(int maxLen) {
		this.maxLen = maxLen;
	}

	private boolean verify()
	{
		// With maxLen 8, a ninth character fails this check. A maxLen of -1 passes any length.
		return getPassword().length <= getMaxLen() || maxLen == -1;		
	}

	
}
