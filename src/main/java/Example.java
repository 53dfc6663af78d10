/*
 * Builds one demonstration window that holds the library's Swing widgets side by side. main first
 * constructs Lang_2 for English, and then hands all widget building to the event dispatch thread
 * through show. show fills a flow-layout Frame with a blinking Led, an address field, a verified
 * number field, a password field, a two-column table with a combo-box editor and a masked editor,
 * and a save button. The only output is the path chosen in the save dialog, printed to standard
 * output.
 */
import Graphics.BlinkLeds;
import Graphics.FileChooser;
import Graphics.Frame;
import Graphics.IpField;
import Graphics.JPasswordFieldEx;
import Graphics.JTextFieldVerifier;
import Graphics.Led;
import Lang.Lang_2;
import Util.ColumnHeaderToolTips;
import Util.ComboBoxCellEditor;
import Util.ComboBoxRenderer;
import Util.DoubleVerifier;
import Util.FormatterCellEditor;
import Util.ObjectComboBox;
import java.awt.Dimension;
import java.awt.FlowLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumn;

/**
 * The one short example: the Swing parts of the library together in one window.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // Only the construction matters, because the instance is not kept; afterwards
        // Lang_2.getText and the UIManager file chooser texts answer in English, which the
        // FileChooser and verifier messages rely on.
        new Lang_2("en", null);
        // Swing components are created and touched only on the event dispatch thread, so the
        // window is built there rather than on the main thread.
        SwingUtilities.invokeLater(Example::show);
    }

    private static void show() {
        Frame frame = new Frame(Info.VERSION, "Icons/Led_32x32_c.png");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setLayout(new FlowLayout());

        Led led = new Led();
        BlinkLeds blinkLeds = new BlinkLeds();
        blinkLeds.setDelay(500);
        blinkLeds.addLed(led);
        // BlinkLeds runs as its own thread and steps every added Led until it is interrupted;
        // nothing here interrupts it, so it lives until EXIT_ON_CLOSE ends the process.
        blinkLeds.start();
        frame.add(led);
        frame.add(new IpField());
        // The constructor argument caps the number of characters that can be typed, while
        // setColumns only sets the displayed width.
        JTextFieldVerifier number = new JTextFieldVerifier(8);
        number.setColumns(8);
        number.setInputVerifier(new DoubleVerifier(0, 1000));
        frame.add(number);
        JPasswordFieldEx password = new JPasswordFieldEx(8);
        password.setColumns(8);
        frame.add(password);

        // Each item pairs a value with its shown text; the cells hold these item objects, so a
        // choice made in the editor stores an item whose getValue gives 1 or 2.
        ObjectComboBox[] colours = {new ObjectComboBox(1, "red"), new ObjectComboBox(2, "green")};
        JTable table = new JTable(new Object[][]{{colours[0], "2024-02-29"}, {colours[1], "2024-03-01"}},
                new Object[]{"Colour", "Date"});
        TableColumn colour = table.getColumnModel().getColumn(0);
        colour.setCellEditor(new ComboBoxCellEditor(colours));
        colour.setCellRenderer(new ComboBoxRenderer(colours));
        // Each # takes one digit and '_' fills the empty positions; typed text that does not fit
        // the mask is refused and the previous text stays.
        table.getColumnModel().getColumn(1).setCellEditor(new FormatterCellEditor("####-##-##", '_'));
        ColumnHeaderToolTips tips = new ColumnHeaderToolTips();
        tips.setToolTip(colour, "Double click to choose a colour");
        table.getTableHeader().addMouseMotionListener(tips);
        // A small viewport keeps the scroll pane's preferred size low so the table fits the 600 by
        // 160 frame next to the other widgets.
        table.setPreferredScrollableViewportSize(new Dimension(300, 40));
        frame.add(new JScrollPane(table));
        JButton save = new JButton("Save as...");
        // Nothing is written to disk; on approval only the selected path is printed, already
        // carrying the .txt extension that the chooser appends.
        save.addActionListener(e -> {
            FileChooser chooser = new FileChooser("Save");
            chooser.addFileEx("txt");
            // Turning off the accept-all filter leaves the txt filter as the only choice.
            chooser.setAcceptAllFileFilterUsed(false);
            if (chooser.showSaveDialog(frame) == JFileChooser.APPROVE_OPTION) {
                System.out.println(chooser.getSelectedFile());
            }
        });
        frame.add(save);
        frame.setSize(600, 160);
        frame.setVisible(true);
    }
}
