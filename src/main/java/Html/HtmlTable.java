/*
 * Builds a table Tag row by row from cells and renders it wrapped in an html tag.
 */
package Html;

public class HtmlTable {

    private Tag table;

    public HtmlTable() {
        table = new Tag("table");
    }

    public void setAttributes(String atts) {
        table.setAttributes(new Attributes(atts));
    }

    /**
     * elems[0] is the cell text; later entries name tags nested inside the td, in order, the last
     * innermost, and that one gets the text. The text is escaped unless one name is pre, e.g.
     * ("a<b", "b") puts a&lt;b inside <b> inside <td>. Needs at least one argument.
     */
    public Tag createCell(String... elems) {
        Tag[] tags = new Tag[elems.length];
        boolean pre = false;
        int i = 1;
        tags[0] = new Tag("td");
        for (; i < elems.length; i++) {
            tags[i] = new Tag(elems[i]);
            tags[i - 1].add(tags[i]);
            if (elems[i].toLowerCase().equals("pre")) {
                pre = true;
            }
        }
        if (pre) {
            tags[elems.length - 1].add(elems[0]);
        } else {
            tags[elems.length - 1].add(HtmlParser.parseIncorrectChars(elems[0]));
        }
        return tags[0];
    }

    private String parseText(String text) {
        return text.replace(" ", "&nbsp;").replace("\t", "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;").replace("\n", "<BR>");
    }

    private Tag createRow(Tag... cells) {
        Tag row = new Tag("tr");
        for (int i = 0; i < cells.length; i++) {
            row.add(cells[i]);
        }
        return row;
    }

    public void addRow(Tag... newElem) {
        Tag newRow = createRow(newElem);
        table.add(newRow);
    }

    @Override
    public String toString() {
        // A new html wrapper on each call; the same table Tag is reused.
        Tag html = new Tag("html");
        html.add(table);
        return html.toString();
    }
}
