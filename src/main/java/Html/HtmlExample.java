/*
 * Builds a small page with a title, heading, 2-row table, line break and trailing text from Tag
 * objects, then prints the whole tree through the root's toString.
 */
package Html;

class HtmlExample {

    public static void main(String[] args) {
        Tag html = new Tag("html"),
                body = new Tag("body"),
                head = new Tag("head"),
                title = new Tag("title"),
                h = new Tag("h1"),
                table = new Tag("table", "border=1 cellpadding=0 cellspacing=0"),
                tr1 = new Tag("tr"),
                tr2 = new Tag("tr"),
                td;
        title.add("HTML generator example");
        head.add(title);
        body.add(head);
        h.add("HTML Generator demo");
        body.add(h);
        body.add(table);
        for (int i = 0; i < 5; i++) {
            td = new Tag("td");
            td.add(Integer.toString(i));
            tr1.add(td);
            // The same td object goes into both rows, so each number cell is shared; set(3, td)
            // later replaces only tr2's entry at index 3.
            tr2.add(td);
        }
        table.add(tr1);
        table.add(tr2);
        td = new Tag("td");
        td.add("*");
        tr2.set(3, td);
        // close false renders <br> with no closing tag.
        body.add(new Tag("br", false));
        body.add("End of Example");
        // The same heading object is added again, so it is printed twice.
        body.add(h);
        html.add(body);
        System.out.println(html);
    }
}
