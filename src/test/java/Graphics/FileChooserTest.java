/*
 * Drives a real FileChooser save dialog without a person. save starts a Swing Timer that, on each
 * tick, approves a file name while the chooser shows and clicks a named button in any showing
 * window, and it then blocks in showSaveDialog until one of those clicks closes the dialog. The
 * test checks the extension filter, the appended extension, and the overwrite question that
 * appears only once the file exists.
 */
package Graphics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Lang.Lang_2;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.Timer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * showSaveDialog blocks, so a tick that never closes the dialog would hang; running the test on a
 * separate thread lets the timeout fail it after 60 seconds.
 */
@Timeout(value = 60, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
class FileChooserTest {

    /**
     * Depth-first search through nested containers for the first JButton with exactly this text;
     * it gives null when none is found.
     */
    private static JButton findButton(Container container, String text) {
        for (Component component : container.getComponents()) {
            if (component instanceof JButton && text.equals(((JButton) component).getText())) {
                return (JButton) component;
            }
            if (component instanceof Container) {
                JButton button = findButton((Container) component, text);
                if (button != null) {
                    return button;
                }
            }
        }
        return null;
    }

    /**
     * Shows the save dialog and answers it from the event thread, as a person would: the file
     * name is approved, then the overwrite question, if it comes, gets the answer.
     */
    private static int save(FileChooser chooser, File file, String answer) {
        // The timer fires on the event thread while the modal dialog blocks the caller; the first
        // tick approves the name, and later ticks find the overwrite question's window and click
        // the answer.
        Timer timer = new Timer(100, event -> {
            if (chooser.isShowing()) {
                chooser.setSelectedFile(file);
                chooser.approveSelection();
            }
            for (Window window : Window.getWindows()) {
                JButton button = window.isShowing() ? findButton(window, answer) : null;
                if (button != null) {
                    button.doClick();
                }
            }
        });
        timer.start();
        try {
            return chooser.showSaveDialog(null);
        } finally {
            // The timer is stopped in finally so that it cannot click buttons in the dialog of a
            // later save call.
            timer.stop();
        }
    }

    @Test
    void saveAppendsTheExtensionAndAsksBeforeOverwriting(@TempDir Path dir) throws Exception {
        new Lang_2("en", null);
        FileChooser chooser = new FileChooser("Save", dir.toString());
        chooser.addFileEx("txt");
        // Index 1 is used because the accept-all filter sits at index 0 and addFileEx adds its
        // filter after it.
        FileChooser.Filter filter = (FileChooser.Filter) chooser.getChoosableFileFilters()[1];
        // The match ignores case, and a name without a dot before txt does not match.
        assertTrue(filter.accept(new File("notes.TXT")));
        assertFalse(filter.accept(new File("notatxt")));
        assertEquals("*.txt", filter.getDescription());
        chooser.setFileFilter(filter);

        File report = dir.resolve("report").toFile();
        // The file does not exist yet, so no question appears and the Yes answer goes unused; the
        // approved name gains .txt.
        assertEquals(JFileChooser.APPROVE_OPTION, save(chooser, report, "Yes"));
        assertEquals(dir.resolve("report.txt").toFile(), chooser.getSelectedFile());

        // Now report.txt exists, so the next approvals must raise the overwrite question.
        Files.createFile(dir.resolve("report.txt"));
        // The question's buttons carry the texts of Lang_2.
        assertEquals(64, save(chooser, report, Lang_2.getText("JOptionPane", "no")));
        // Answering yes approves the save and keeps the name with the extension already added.
        assertEquals(JFileChooser.APPROVE_OPTION, save(chooser, report, Lang_2.getText("JOptionPane", "yes")));
        assertEquals(dir.resolve("report.txt").toFile(), chooser.getSelectedFile());
    }
}
