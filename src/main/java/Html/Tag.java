/*
 * Models an HTML element as a list of children, either Strings or nested Tags, with a lowercased
 * name, an Attributes list and a flag for whether a closing tag is written. toString renders the
 * element recursively, so printing the root renders the whole tree. Several constructors accept
 * attributes as text, which Attributes parses and which may throw IllegalArgumentException.
 */
package Html;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class Tag extends LinkedList {

    private Attributes attributes;
    private String name;
    private boolean close;

    public Tag(String newName) {
        super();
        close = true;
        name = newName.toLowerCase();
        attributes = new Attributes();
    }

    public Tag(String newName, boolean close) {
        this(newName);
        this.close = close;
    }

    public Tag(String newName, Attributes newAttributes) {
        this(newName);
        // Keeps the given Attributes object itself, so addAttribute also changes the caller's
        // object.
        attributes = newAttributes;
    }

    public Tag(String newName, Attributes newAttributes, boolean close) {
        this(newName, newAttributes);
        this.close = close;
    }

    public Tag(String newName, String newAttributes) {
        this(newName);
        attributes = new Attributes(newAttributes);
    }

    public Tag(String newName, String newAttributes, boolean close) {
        this(newName, newAttributes);
        this.close = close;
    }

    public Tag(String newName, Attributes newAttributes, List newElements) {
        // LinkedList copies the given list's elements in order, so later changes to that list do
        // not reach this tag.
        super(newElements);
        close = true;
        name = newName.toLowerCase();
        attributes = newAttributes;
    }

    public Tag(String newName, Attributes newAttributes, List newElements, boolean close) {
        this(newName, newAttributes, newElements);
        this.close = close;
    }

    /**
     * @return the close
     */
    public boolean getClose() {
        return close;
    }

    /**
     * @param close the close to set
     */
    public void setClose(boolean close) {
        this.close = close;
    }

    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer("<" + name);
        Object obj;

        buf.append(attributes.toString());
        buf.append(">");

        // Children are rendered in order by their toString: nested Tags recurse, and Strings are
        // written as they are, unescaped.
        for (ListIterator elements = super.listIterator(); elements.hasNext();) {
            obj = elements.next();
            buf.append(obj.toString());
        }
        if (close) {
            // The newline follows only closing tags, so an unclosed tag such as <br> runs straight
            // into the next content.
            buf.append("</" + name + ">\n");

        }
        return buf.toString();
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    public void addAttribute(Attribute att) {
        attributes.add(att);
    }

    public void setAttributes(String newAttrs) {
        setAttributes(new Attributes(newAttrs));
    }
}
