/*
 * Loads a language XML file as the class-wide text source and looks up translated strings in it.
 * Constructing an instance opens Lang/language_<lang>.xml, falls back to the English file when
 * opening it throws IllegalArgumentException, stores the instance in the static field that getText
 * and printNode read, and calls FileChooser.setLanguage. getText builds an English instance on
 * first use if none exists yet.
 */
package Lang;

import Graphics.FileChooser;

import Util.XML;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Lang_2 extends XML {

    /**
     * Shared by all lookups; the most recently constructed instance replaces it.
     */
    private static XML xml;
    private static final String KEY = "KEY_PLACEHOLDER";

    public Lang_2(String lang, String key) throws Exception {
        String fileName = "Lang/language_" + lang + ".xml";
        try {
            setFileName(fileName);
            setClassFile(true);
            setDoc(open(fileName, key));
        } catch (IllegalArgumentException e) {
            fileName = "Lang/language_en.xml";
            setFileName(fileName);
            setClassFile(true);
            setDoc(open(fileName, key));
        }
        setXML(this);
        setLang();
    }

    private void setLang() {
        FileChooser.setLanguage();
    }

    private static void setXML(XML xmlFrom) {
        xml = xmlFrom;
    }

    public static String getText(String classOf, String name) {
        // Returned whenever the lookup throws, including when the requested child is absent, since
        // printNode then throws.
        String result = "<empty>";
        try {
            // if you forget set the xml, then set it to English
            if (xml == null) {
                xml = new Lang_2("en", null);
            }

            result = printNode("class", classOf, name);
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
        return result;
    }

    public static String printNode(String parentName, String name, String childsName) {
        NodeList nodeList = xml.getDoc().getElementsByTagName(parentName);
        NodeList childs = findNode(nodeList, "name", name).getChildNodes();
        Node child = findNode(childs, childsName);
        if (child == null) {
            throw new NullPointerException();
        }
        return child.getChildNodes().item(0).getNodeValue();
    }
}
