/*
 * Covers Tag and Attributes rendering, attribute-text parsing and its errors, and the page that
 * HtmlExample prints. Parse failures are checked both through the exception and through the caret
 * diagnostic that is written to standard error.
 */
package Html;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.LinkedList;
import java.util.List;

import org.junit.jupiter.api.Test;

class TagTest {

    @Test
    void tagsWithParsedAttributesRenderAsHtml() {
        // The tag name is lower-cased, unquoted values gain single quotes, and a flag without a
        // value stays bare.
        Tag td = new Tag("TD", "width=3 align='left side' nowrap");
        td.add("x");
        assertEquals("<td width='3' align='left side' nowrap>x</td>\n", td.toString());
        Tag ul = new Tag("ul", new Attributes(), new LinkedList(List.of("x")));
        assertEquals("<ul>x</ul>\n", ul.toString());
        // false gives an open tag alone, with no closing tag and no trailing newline.
        assertEquals("<br>", new Tag("br", false).toString());
        // A quoted value keeps the other quote character, and renders in quotes that hold it.
        String quoted = " title=\"it's\" alt='say \"hi\"'";
        assertEquals(quoted, new Attributes(quoted).toString());
    }

    @Test
    void badAttributeTextThrowsAndPointsAtTheFailingCharacter() {
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Standard error is captured because the parser prints the bad text with a caret under the
        // failing character.
        System.setErr(new PrintStream(printed, true));
        try {
            assertThrows(IllegalArgumentException.class, () -> new Tag("td", "a==b"));
        } finally {
            System.setErr(err);
        }
        // The caret stands under index 2, the second equals sign.
        assertTrue(printed.toString().contains("a==b\n  ^\n"), printed.toString());
        // A quoted value that follows a name without an equals sign is also refused.
        assertThrows(IllegalArgumentException.class, () -> new Attributes("a 'b'"));
    }

    @Test
    void htmlExamplePrintsThePage() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // HtmlExample writes its page to standard output, so the output is captured and then
        // checked in parts.
        System.setOut(new PrintStream(printed, true));
        try {
            HtmlExample.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String page = printed.toString();
        assertTrue(page.startsWith("<html><body><head><title>HTML generator example</title>"), page);
        assertTrue(page.contains("<table border='1' cellpadding='0' cellspacing='0'><tr><td>0</td>"), page);
        assertTrue(page.contains("<td>*</td>") && page.contains("<br>End of Example"), page);
    }
}
