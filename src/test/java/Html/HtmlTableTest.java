/*
 * Checks the exact HTML of a two-row HtmlTable: escaped cell text, spaces turned into &nbsp;,
 * newlines turned into <BR>, and a pre cell whose text is left raw, with the attributes quoted
 * again.
 */
package Html;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class HtmlTableTest {

    @Test
    void rowsOfEscapedCellsAndRawPreCells() {
        HtmlTable table = new HtmlTable();
        // The unquoted value 1 is rendered as '1', and the already quoted value keeps its quotes.
        table.setAttributes("border=1 width='100%'");
        table.addRow(table.createCell("a <b> & c"), table.createCell("x\t<i>", "pre"));
        table.addRow(table.createCell("1\n2", "b"));
        assertEquals("<html><table border='1' width='100%'>"
                + "<tr><td>a&nbsp;&lt;b&gt;&nbsp;&amp;&nbsp;c</td>\n<td><pre>x\t<i></pre>\n</td>\n</tr>\n"
                + "<tr><td><b>1<BR>2</b>\n</td>\n</tr>\n"
                + "</table>\n</html>\n", table.toString());
    }
}
