/*
 * Text field that checks the text after each key binding against an optional length limit and an
 * optional set of allowed characters. If the check fails, it restores the earlier text, beeps and
 * reports the key as unhandled. getText returns trimmed text, and the checks use that trimmed
 * text.
 */
package Graphics;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;
import javax.swing.KeyStroke;

public class JTextFieldVerifier extends JTextField {
    private int maxLen;
    /**
     * Null allows every character. Otherwise each character of the text must appear in this
     * string.
     */
    private String chars = null;
    
    public JTextFieldVerifier(){
        super();
        setMaxLen(-1);
    }
    
    public JTextFieldVerifier(int len){

        super();
        setMaxLen(len);
    }
    
    
    protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed) {
        // Text is captured untrimmed before the key is applied so a rejected edit can be restored.
        String text = super.getText();
        boolean result = super.processKeyBinding(ks, e, condition, pressed);
        if (!verify()) {
            setText(text);
            Toolkit.getDefaultToolkit().beep();
            return false;
        } else {
            return result;
        }
        
    }
    
    private boolean verify(String string){
        // Empty text passes even when an allowed-character set is given.
        if (chars == null || string.length() == 0) return true;
        for (int i = 0; i<string.length(); i++){
            if (!verify(string.charAt(i))) return false;
        }
        return true;
    }
    
    private boolean verify(char c){
        for (int i = 0; i < chars.length(); i++){
            if ((chars.charAt(i)) == c) return true;
        }
        return false;
    }
    
    private boolean verify(){
        // This getText is trimmed, so outer spaces are neither length-counted nor
        // character-checked. With maxLen 3, "ab  " passes.
        String currentText = getText();
        // A maxLen of -1, as set by the no-argument constructor, removes the length limit.
        return verify(currentText) && (currentText.length() <= getMaxLen() || maxLen == -1);
    }
    
    public int getMaxLen() {
        return maxLen;
    }

	public void setMaxLen(int maxLen) {
		this.maxLen = maxLen;
	}

	@Override
	public String getText() {		
		return super.getText().trim();
	}

	public String getChars() {
		return chars;
	}

	public void setChars(String chars) {
		this.chars = chars;
	}
    
    
    
}
