package Util;

import java.io.File;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * An XML document read from the class path or from the file system.
 */
public class XML {

    private String fileName;
    /**
     * False by default, so files are read from the file system unless this is set.
     */
    private boolean classFile;
    private Document doc;

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * @param classFile true to read the file from the class path, false from the file system
     */
    public void setClassFile(boolean classFile) {
        this.classFile = classFile;
    }

    public Document getDoc() {
        return doc;
    }

    public void setDoc(Document doc) {
        this.doc = doc;
    }

    /**
     * Parses the file as plain XML; the key is handed on by callers and not used here. A class-path
     * file that is not there throws IllegalArgumentException.
     */
    public Document open(String fileName, String key) throws Exception {
        DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        if (classFile) {
            // Class-path names start at the root with no leading slash. The stream is closed once
            // parsing is done.
            try (InputStream stream = XML.class.getClassLoader().getResourceAsStream(fileName)) {
                return builder.parse(stream);
            }
        }
        // Reads the path given as the argument, not the fileName field.
        return builder.parse(new File(fileName));
    }

    /**
     * @return the first element whose attribute has the value, or null
     */
    public static Node findNode(NodeList nodeList, String attribute, String value) {
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i);
            // Text and comment nodes are skipped. A missing attribute reads as empty text, so an
            // empty value also matches elements without it.
            if (node instanceof Element && ((Element) node).getAttribute(attribute).equals(value)) {
                return node;
            }
        }
        return null;
    }

    /**
     * @return the first node of that name, or null
     */
    public static Node findNode(NodeList nodeList, String nodeName) {
        for (int i = 0; i < nodeList.getLength(); i++) {
            // Any node type can match, and the name comparison is case-sensitive.
            if (nodeList.item(i).getNodeName().equals(nodeName)) {
                return nodeList.item(i);
            }
        }
        return null;
    }
}
