package Html;

import java.util.HashMap;

/**
 * Escapes text into HTML, turning spaces, tabs and newlines into visible spacing.
 */
public class HtmlParser {

    private static final HashMap<Character, String> entityMap = new HashMap<>();

    static {
        //put a mapping for each 'unsafe' character
        entityMap.put('<', "&lt;");
        entityMap.put('>', "&gt;");
        entityMap.put(' ', "&nbsp;");
        entityMap.put('&', "&amp;");
        entityMap.put('\t', "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
        entityMap.put('\n', "<BR>");
    }

    /**
     * Each character is looked up on its own, so existing entities are escaped again: "&lt;"
     * becomes "&amp;lt;".
     */
    public static String parseIncorrectChars(String text) {
        Character ch;
        String entity;
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < text.length(); i++) {
            ch = text.charAt(i);
            entity = entityMap.get(ch);
            if (entity != null) {
                buf.append(entity);
            } else {
                buf.append(ch);
            }
        }
        return buf.toString();
    }
}
