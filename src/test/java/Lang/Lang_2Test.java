/*
 * Loads the English texts through Lang_2 for an unknown language code and checks the fallback. Any
 * failed lookup would print a message, so empty standard output proves that every lookup
 * succeeded; known keys give their English text, and unknown ones give "<empty>".
 */
package Lang;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.UIManager;

import org.junit.jupiter.api.Test;

class Lang_2Test {

    @Test
    void getTextFindsEnglishTextsAndFallsBackToEnglish() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            // xx has no texts of its own, so English is used.
            new Lang_2("xx", null);
        } finally {
            System.setOut(out);
        }
        // Every FileChooser text is found: a failed lookup prints its message.
        assertEquals("", printed.toString());
        // Construction also fills the UIManager keys that Swing's file chooser reads.
        assertEquals("Save", UIManager.get("FileChooser.saveButtonText"));
        assertEquals("Do you want to replace it?", Lang_2.getText("FileChooser", "overwriteQuestion"));
        assertEquals("The maximum length is %s", Lang_2.getText("InputVerifier", "maximum_length_is"));
    }

    @Test
    void unknownClassOrNameGivesEmpty() {
        // An unknown name gives the same "<empty>" marker as an unknown class.
        assertEquals("<empty>", Lang_2.getText("Calendar", "someday"));
        assertEquals("<empty>", Lang_2.getText("NoSuchClass", "monday"));
    }
}
