/*
 * Formatted text field for an IPv4 address shown as four three-character blocks at offsets 0, 4, 8
 * and 12, with dots between them. A Util.MaskFormatter is installed with the mask
 * "***.***.***.***", digits and space as characters, and space as placeholder. A caret listener
 * keeps currentBlock in step with the caret. The left arrow and a typed space jump between block
 * starts. getElement parses one block into 0..255 and fills a blank block with 0. getIp, checkIp
 * and setIp are built on getElement and on the block-writing setText.
 */
package Graphics;

import Util.IpVerifier;
import Util.MaskFormatter;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JFormattedTextField;
import javax.swing.KeyStroke;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Поле ввода ip адреса
 */
public class IpField extends JFormattedTextField {
    
    // текущий блок под курсором
    private int currentBlock = 0;
    
	/**
     * Поле ввода ip адреса.
     */
    public IpField(){
        super();
        
        // The same formatter setup is repeated in propertyChange_ when no formatter is present.
        MaskFormatter formatter = MaskFormatter.create("***.***.***.***", ' ');
        formatter.setValidCharacters("1234567890 ");
        formatter.install(this);
        
        // A fixed-width font keeps the four blocks aligned.
        setFont(new Font("Courier New", Font.PLAIN, 11));
        
        addCaretListener(
            new CaretListener() {
                public void caretUpdate(CaretEvent evt) {
                    caretUpdate_(evt);
                }
            }
        );
        
        addPropertyChangeListener(
            new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent evt) {
                    propertyChange_(evt);
                }
            }
        );
        
        setInputVerifier(new IpVerifier());
        
        // необходимо, чтобы поле не изменяло предпочтительный размер
        setPreferredSize(new Dimension(115,20));
        
    }
    
    // ковыряемся в обработке нажатых клавиш
    protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed){
        // The left arrow is handled only on press and moves to the start of the previous block.
        // Its release and all other keys fall through to the default handling.
        boolean handle = false;
        if (e.getKeyCode() == KeyEvent.VK_LEFT && pressed){
            handle = true;
            prevBlock();
        }
        else if (e.getKeyCode() == 0 && e.getKeyChar() == ' '){
            handle = true;
            nextBlock();
        }
        else
            handle = super.processKeyBinding(ks, e, condition, pressed);
        return handle;
    }
    
    /**
     * An "ancestor" change fires when the field is added to or removed from a container. If the
     * formatter has been dropped by then, it is reinstalled.
     */
    public void propertyChange_(PropertyChangeEvent evt){
        MaskFormatter formatter = null;
        if (evt.getPropertyName().equals("ancestor")){
            if (getFormatter() == null){
                formatter = MaskFormatter.create("***.***.***.***", ' ');
                formatter.setValidCharacters("1234567890 ");
                formatter.install(this);
            }
        }
    }
    
    // слушатель смещения каретки
    public void caretUpdate_(CaretEvent evt){
        // Each block plus its dot spans four positions. Caret 9 gives block 2, and the dot
        // positions 3, 7 and 11 count toward the block before them.
        setCurrentBlock((getCaretPosition())/4);
    }
    
    // установим следующий блок
    private void nextBlock(){
        // Stops at the last block. Otherwise, from block 1 the caret moves to position 8.
        if (getCurrentBlock() >= 3) return;
        setCaretPosition((getCurrentBlock()+1)*4);
    }
    
    private void prevBlock(){
        // Block 0 has no previous block. From block 2 the caret moves to position 4.
        if (getCurrentBlock() == 0) return;
        setCaretPosition((getCurrentBlock()-1)*4);
    }
    
    public int getCurrentBlock(){
        return currentBlock;
    }
    
    public void setCurrentBlock(int block){
        currentBlock = block;
    }
    
    public int getElement(int elementN) throws NumberFormatException{
        // Element 2 reads substring(8, 11). The dots at 3, 7 and 11 are never included.
        int begin = elementN*4;
        int end = begin + 3;
        int currentElement;
        String str;
        str = getText().substring(begin, end);
        str = str.trim();
        if (str.length() == 0){
            str = "0";
            // A blank block is written back as "  0", so reading a field also changes its text.
            setText(elementN, 0);
        }
        // parseInt throws on an inner space such as "1 2". This method also throws for values
        // above 255.
        currentElement = Integer.parseInt(str);
        if (currentElement > 255)
            throw  new NumberFormatException("element > 255");
	    if (currentElement<0)
	    	throw new NumberFormatException("element < 0");
        return currentElement;
    }
    
    // проверка поля на коректность введенного ip адреса
    public int checkIp(){
        // Returns the index of the last good block before the first bad one. All four good gives
        // 3, "192.168.300.  1" gives 1, and a bad first block gives -1. Blank blocks are filled
        // with 0 as a side effect.
        for (int i=0; i < 4; i++){
            try {
                getElement(i);
            }
            catch (NumberFormatException numberFormatException){
                return i-1;
            }
        }
        return 3;
    }
    
    public void setSelectionBlock(int numberBlock){
        // Selects the three characters of the block. For example, block 1 selects positions 4 to
        // 7.
        setSelectionStart(numberBlock*4);
        setSelectionEnd(numberBlock*4+3);
    }
    
    // установка адреса в поле
    public void setIp(int [] ip){
        // The array needs at least four entries. Values are not range-checked here.
        setText(0, ip[0]);
        setText(1, ip[1]);
        setText(2, ip[2]);
        setText(3, ip[3]);
    }
    
    // получение адреса из поля
    public int[] getIp(){
        // A block outside 0..255 or with bad characters makes this throw NumberFormatException.
        int [] ip = new int[4];
        ip[0]=getElement(0);
        ip[1]=getElement(1);
        ip[2]=getElement(2);
        ip[3]=getElement(3);
        return ip;
    }
    
    // установка адреса элемента поля
    public void setText (int block, int value){
        StringBuffer text = new StringBuffer(getText());
        // "%1$3d" right-aligns in width 3, so 7 becomes "  7". A value longer than three
        // characters lengthens the text and shifts every later block.
        text.replace(block*4, (block*4+3), String.format("%1$3d", value));
        setText(text.toString());
    }
}
