/*
 * Holds a tag's attributes as a list and parses them from text such as "border=1 cellpadding=0".
 * setAttributes runs a character-by-character state machine that appends an Attribute each time a
 * name, with or without a value, is complete. A malformed string prints the input with a caret
 * under the failing character to standard error and throws IllegalArgumentException. toString
 * joins the entries with spaces behind a leading space, ready to follow a tag name.
 */
package Html;

import java.util.LinkedList;
import java.util.ListIterator;

public class Attributes extends LinkedList {

    public Attributes() {
        super();
    }

    /**
     * Parses at once, so a malformed string makes this constructor throw.
     */
    public Attributes(String newAttr) throws IllegalArgumentException {
        super();
        setAttributes(newAttr);
    }

    public Attributes(Attribute[] newAttr) {
        super();
        for (int i = 0; i < newAttr.length; i++) {
            add(newAttr[i]);
        }
    }

    public Attributes(Attribute newAttr) {
        super();
        add(newAttr);
    }

    public void setAttributes(String newAttrs) throws IllegalArgumentException {
        Attribute attr = new Attribute();
        // States: 0 between attributes, 2 in a name, 3 after a name and spaces, 4 after '=', 5 in
        // an unquoted value, 6 in a quoted value, -1 error. oldState keeps the state that read the
        // current character, for the error message.
        int state = 0, oldState = -1, pos = 0;
        char quote = 0;
        StringBuffer buf = new StringBuffer();
        // Runs one step past the end, feeding a virtual space that closes a pending name or
        // unquoted value. For "border=1 cellpadding=0" the final '0' stays in state 5 until that
        // space adds cellpadding with value 0.
        while ((pos <= newAttrs.length()) && (state != -1)) {
            char c;
            if (pos < newAttrs.length()) {
                c = newAttrs.charAt(pos);
            } else {
                c = ' ';
            }
            pos++;
            oldState = state;
            switch (state) {
                case 0:
                    switch (c) {
                        case ' ':
                            break;
                        case '\'':
                        case '"':
                        case '=':
                            // A quote or '=' cannot start an attribute.
                            state = -1;
                            break;
                        default:
                            buf.append(c);
                            state = 2;
                            break;
                    }
                    break;
                case 2:
                    switch (c) {
                        case ' ':
                            attr = new Attribute(buf.toString());
                            state = 3;
                            break;
                        case '\'':
                        case '"':
                            state = -1;
                            break;
                        case '=':
                            attr = new Attribute(buf.toString());
                            state = 4;
                            break;
                        default:
                            buf.append(c);
                            break;
                    }
                    break;
                case 3:
                    switch (c) {
                        case ' ':
                            break;
                        case '=':
                            state = 4;
                            break;
                        default:
                            /* Completed one so far */
                            add(attr);
                            buf = new StringBuffer();
                            buf.append(c);
                            state = 2;
                    }
                    break;
                case 4:
                    // Reset on every step in state 4, so spaces after '=' are dropped and the
                    // value starts empty.
                    buf = new StringBuffer();
                    switch (c) {
                        case ' ':
                            break;
                        case '\'':
                        case '"':
                            quote = c;
                            state = 6;
                            break;
                        case '=':
                            state = -1;
                            break;
                        default:
                            buf.append(c);
                            state = 5;
                    }
                    break;
                case 5:
                    /* Non-quoted */
                    switch (c) {
                        case ' ':
                            attr.setValue(buf.toString());
                            add(attr);
                            buf = new StringBuffer();
                            state = 0;
                            break;
                        case '=':
                            state = -1;
                            break;
                        default:
                            buf.append(c);
                            break;
                    }
                    break;
                case 6:
                    /* Quoted */
                    switch (c) {
                        // Inside quotes spaces and the other quote character stay part of the
                        // value; only the quote that opened it closes it.
                        case ' ':
                            buf.append(c);
                            break;
                        case '\'':
                        case '"':
                            if (c != quote) {
                                buf.append(c);
                                break;
                            }
                            attr.setValue(buf.toString());
                            add(attr);
                            buf = new StringBuffer();
                            state = 0;
                            break;
                        default:
                            buf.append(c);
                    }
                    break;
            }
        }

        // A bare name still in state 3 when input ends is added with no value.
        if (state == 3) {
            add(attr);
        }
        // Error if the input was not fully consumed or if the machine hit -1.
        if ((pos <= newAttrs.length()) || (state == -1)) {
            System.err.println("Parse error:");
            System.err.println(newAttrs);
            // The failing character is at pos - 1, so the caret is printed under it.
            for (int i = 0; i < pos - 1; i++) {
                System.err.print(' ');
            }
            System.err.println('^');
            // Attributes added before the failing character stay in this list. For "=x" the loop
            // stops with pos at 1, the caret prints at column 0 and the message names state 0.
            throw new IllegalArgumentException("Parse error in state " + Integer.toString(oldState));
        }
    }

    public Attribute getAttribute(int position) {
        // A non-Attribute element added through the raw list methods makes this cast throw
        // ClassCastException.
        return (Attribute) get(position);
    }

    @Override
    public String toString() {
        // The trailing space is removed afterwards, so an empty list yields an empty string and
        // two entries yield " border='1' cellpadding='0'".
        StringBuffer buf = new StringBuffer(" ");
        for (ListIterator li = listIterator(); li.hasNext();) {
            buf.append(li.next().toString());
            buf.append(' ');
        }
        buf.deleteCharAt(buf.length() - 1);
        return buf.toString();
    }
}
