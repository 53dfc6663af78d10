/*
 * Extends Swing's file chooser with localized captions, single-file open dialogs, extension
 * filters and a save dialog that adds a missing extension and asks before overwriting. setLanguage
 * writes every caption into the UIManager defaults from Lang_2, so it has to run before a chooser
 * is created for those texts to show. addFileEx registers Filter instances. showSaveDialog reads
 * the selected Filter to add the first extension of that filter, then checks the resulting file
 * for existence. getButtons and getLabels walk the component tree to collect its buttons and
 * labels.
 */
package Graphics;

import Lang.Lang_2;

import java.awt.Component;
import java.awt.Container;
import java.awt.HeadlessException;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JToggleButton;
import javax.swing.UIManager;
import javax.swing.filechooser.FileFilter;

public class FileChooser extends JFileChooser {
    
    // русификация 
    public static void setLanguage(){
        // Each UIManager key receives the text of the same-named entry in the Lang_2 "FileChooser"
        // section, except for the keys noted below.
        UIManager.put("FileChooser.acceptAllFileFilterText", Lang_2.getText("FileChooser", "acceptAllFileFilterText"));
        UIManager.put("FileChooser.cancelButtonText", Lang_2.getText("FileChooser", "cancelButtonText"));
        UIManager.put("FileChooser.cancelButtonToolTipText", Lang_2.getText("FileChooser", "cancelButtonToolTipText"));
        UIManager.put("FileChooser.detailsViewButtonAccessibleName", Lang_2.getText("FileChooser", "detailsViewButtonAccessibleName"));
        UIManager.put("FileChooser.detailsViewButtonToolTipText", Lang_2.getText("FileChooser", "detailsViewButtonToolTipText"));
        UIManager.put("FileChooser.directoryDescriptionText", Lang_2.getText("FileChooser", "directoryDescriptionText"));
        UIManager.put("FileChooser.fileDescriptionText", Lang_2.getText("FileChooser", "fileDescriptionText"));
        UIManager.put("FileChooser.fileNameLabelText", Lang_2.getText("FileChooser", "fileNameLabelText"));
        UIManager.put("FileChooser.filesOfTypeLabelText", Lang_2.getText("FileChooser", "filesOfTypeLabelText"));
        UIManager.put("FileChooser.helpButtonText", Lang_2.getText("FileChooser", "helpButtonText"));
        UIManager.put("FileChooser.helpButtonToolTipText", Lang_2.getText("FileChooser", "helpButtonToolTipText"));
        UIManager.put("FileChooser.homeFolderAccessibleName", Lang_2.getText("FileChooser", "homeFolderAccessibleName"));
        UIManager.put("FileChooser.homeFolderToolTipText", Lang_2.getText("FileChooser", "homeFolderToolTipText"));
        UIManager.put("FileChooser.listViewButtonAccessibleName", Lang_2.getText("FileChooser", "listViewButtonAccessibleName"));
        UIManager.put("FileChooser.listViewButtonToolTipText", Lang_2.getText("FileChooser", "listViewButtonToolTipText"));
        UIManager.put("FileChooser.lookInLabelText", Lang_2.getText("FileChooser", "lookInLabelText"));
        UIManager.put("FileChooser.newFolderAccessibleName", Lang_2.getText("FileChooser", "newFolderAccessibleName"));
        UIManager.put("FileChooser.newFolderErrorText", Lang_2.getText("FileChooser", "newFolderErrorText"));
        UIManager.put("FileChooser.newFolderToolTipText", Lang_2.getText("FileChooser", "newFolderToolTipText"));
        UIManager.put("FileChooser.openButtonText", Lang_2.getText("FileChooser", "openButtonText"));
        UIManager.put("FileChooser.openButtonToolTipText", Lang_2.getText("FileChooser", "openButtonToolTipText"));
        // The dialog titles take the open and save button texts, and the other and win32
        // new-folder names take newFolderAccessibleName, so no separate entries are read for them.
        UIManager.put("FileChooser.openDialogTitleText", Lang_2.getText("FileChooser", "openButtonText"));
        UIManager.put("FileChooser.other.newFolder", Lang_2.getText("FileChooser", "newFolderAccessibleName"));
        UIManager.put("FileChooser.other.newFolder.subsequent", Lang_2.getText("FileChooser","other_newFolder_subsequent"));
        UIManager.put("FileChooser.saveInLabelText", Lang_2.getText("FileChooser", "saveInLabelText"));
        UIManager.put("FileChooser.saveButtonText", Lang_2.getText("FileChooser", "saveButtonText"));
        UIManager.put("FileChooser.saveButtonToolTipText", Lang_2.getText("FileChooser", "saveButtonToolTipText"));
        UIManager.put("FileChooser.saveDialogTitleText", Lang_2.getText("FileChooser", "saveButtonText"));
        UIManager.put("FileChooser.upFolderToolTipText", Lang_2.getText("FileChooser", "upFolderToolTipText"));
        UIManager.put("FileChooser.updateButtonText", Lang_2.getText("FileChooser", "updateButtonText"));
        UIManager.put("FileChooser.updateButtonToolTipText", Lang_2.getText("FileChooser", "updateButtonToolTipText"));
        UIManager.put("FileChooser.win32.newFolder", Lang_2.getText("FileChooser", "newFolderAccessibleName"));
        UIManager.put("FileChooser.win32.newFolder.subsequent", Lang_2.getText("FileChooser", "other_newFolder_subsequent"));
    }

    //стандартное диалоговое окно Открыть 
    public FileChooser(String title) {
        super();
        setDialogTitle(title);
        // Open type and single selection make getSelectedFile the only result of the dialog.
        setDialogType(OPEN_DIALOG);
        setMultiSelectionEnabled(false);
        // "./" resolves against the process working directory.
        setCurrentDirectory(new File("./"));
    }
    
    //стандартное диалоговое окно Открыть 
    public FileChooser(String title, String currentDir) {
        super();
        setDialogTitle(title);
        setDialogType(OPEN_DIALOG);
        setMultiSelectionEnabled(false);
        setCurrentDirectory(new File(currentDir));
    }
    
    /**
     * Collects buttons with a depth-first walk that uses an explicit stack, starting from this
     * chooser.
     */
    protected AbstractButton[] getButtons() {
        Vector<AbstractButton> tempButtons = new Vector();
        Stack<Component> stack = new Stack();
        AbstractButton []buttons;
        stack.push(this);
        
        Component component;
        Container container;
        while(!stack.isEmpty()){
            component = stack.pop();
            
            if (component instanceof Container){
                container = (Container)component;
                for (int i = 0; i < container.getComponentCount(); i++){
                    // Each child that is neither a JButton nor a JToggleButton is printed to
                    // standard output with its index.
                    if ((container.getComponent(i) instanceof JButton)||(container.getComponent(i) instanceof JToggleButton))
                        tempButtons.add((AbstractButton) container.getComponent(i));
                    else
                        System.out.println(i+"  "+container.getComponent(i).toString());
                    // Every child is pushed, buttons included, so components nested inside a
                    // button are also visited.
                    stack.push(container.getComponent(i));
                }
            }
        }
        // Array order follows discovery order. Containers come off the stack last-in first-out, so
        // later siblings are explored before earlier ones.
        buttons = new AbstractButton[tempButtons.size()];
        for (int i = 0; i < buttons.length; i++ )
            buttons[i] = tempButtons.get(i);
        return buttons;
    }
    
    /**
     * Same stack walk as getButtons, but only for JLabel instances.
     */
    protected JLabel[] getLabels() {
        Vector<JLabel> tempLabels = new Vector();
        Stack<Component> stack = new Stack();
        JLabel []labels;
        stack.push(this);
        
        Component component;
        Container container;
        while(!stack.isEmpty()){
            component = stack.pop();
           
            if (component instanceof Container){
                container = (Container)component;
                for (int i = 0; i < container.getComponentCount(); i++){
                    // Unlike getButtons, a matched label is not pushed, so nothing inside a label
                    // is searched.
                    if (container.getComponent(i) instanceof JLabel)
                        tempLabels.add((JLabel) container.getComponent(i));
                    else
                        stack.push(container.getComponent(i));
                }
            }
        }
        
        labels = new JLabel[tempLabels.size()];
        for (int i = 0; i < labels.length; i++ )
            labels[i] = tempLabels.get(i);
        return labels;
    }

    @Override
    public int showSaveDialog(Component parent) throws HeadlessException {
        // The type is set before showDialog so that the save title and approve text apply. A null
        // approve text leaves the dialog type's default in place.
        setDialogType(SAVE_DIALOG);
        int returnValue = showDialog(parent, null);
        File selectedFile;
        Filter filter;
        // The extension and overwrite handling runs only when the user approved. Cancel and error
        // results are returned unchanged.
        if (returnValue == APPROVE_OPTION){
            // Only filters created by addFileEx carry extensions. The all-files filter and foreign
            // filters skip the appending step.
            if (getFileFilter() instanceof Filter){
                filter =(Filter) getFileFilter();
                if (!filter.getFileEx().isEmpty()){
                    selectedFile = getSelectedFile();
                    // accept returns true for directories and for names that already end in any of
                    // the filter's extensions. Only other names get the first extension added.
                    if (!filter.accept(selectedFile)){
                        // Example: "report" with filter "txt" becomes "report.txt", before the
                        // check that the file exists.
                        setSelectedFile(new File(selectedFile.getAbsoluteFile()+"."+filter.getFileEx().get(0)));
                    }
                }
            }
            // This test uses the possibly extended file, so "report" saved as "report.txt" is
            // checked under the new name.
            if (getSelectedFile().exists()) {
                String title, message;
                String textButtons[];
                int result;
                title = Lang_2.getText("FileChooser","saveButtonText");
                message = String.format("%s\n%s\n%s", getSelectedFile().getAbsolutePath(),
                        Lang_2.getText("FileChooser","fileAlreadyExists"), Lang_2.getText("FileChooser","overwriteQuestion"));
                textButtons = new String[]{Lang_2.getText("JOptionPane","yes"), Lang_2.getText("JOptionPane", "no")};
                // The options are a localized Yes/No pair. Choosing the first option returns
                // YES_OPTION (0).
                result = JOptionPane.showOptionDialog(this,message,title,JOptionPane.YES_NO_OPTION,
                        JOptionPane.QUESTION_MESSAGE,null,textButtons,textButtons[0]);
                
                if (result == JOptionPane.YES_OPTION){
                    returnValue = JFileChooser.APPROVE_OPTION;
                }
                else{
                    // Choosing No or closing the question dialog lands here. 64 differs from
                    // APPROVE_OPTION, CANCEL_OPTION and ERROR_OPTION, so callers that test for
                    // APPROVE_OPTION treat it as not approved.
                    returnValue = 64;
                }
            }
        }
        return returnValue;
    }
    
    /**
     * Each call adds a separate entry to the filter list. The single-string form makes a filter
     * with one extension.
     */
    public void addFileEx(String fileEx){
        Filter filter = new Filter(fileEx);
        addChoosableFileFilter(filter);
    }
    
    /**
     * All given extensions go into one filter. The first one is the extension that showSaveDialog
     * appends.
     */
    public void addFileEx(String[] fileEx){
        Filter filter = new Filter(fileEx);
        addChoosableFileFilter(filter);
    }
    
    /**
     * Inner class, so each instance is bound to an enclosing FileChooser. Extensions are stored
     * without a leading dot.
     */
    public class Filter extends FileFilter{
        
        private ArrayList fileEx = new ArrayList();
        
        public Filter(String fileEx){
            this.fileEx.add(fileEx);
        }   
        
        public Filter(String[] fileEx){
            for (int i=0; i<fileEx.length; i++)
                this.fileEx.add(fileEx[i]);
        }
        
        public ArrayList getFileEx(){
            return fileEx;
        }
        
        public boolean accept(File file) {
            String fileNameUp;
            int arrayIndex;
            // Directories are always accepted so the user can still navigate into them.
            if (file.isDirectory()) return true;
            // Both sides are upper-cased, making the match case-insensitive: "TXT" accepts
            // "a.txt".
            fileNameUp = file.getName().toUpperCase();
            for (arrayIndex=0; arrayIndex < fileEx.size(); arrayIndex++){
                // Match is on the dotted suffix, so "txt" accepts "my.txt" but not "mytxt".
                if (fileNameUp.endsWith("." + ((String) fileEx.get(arrayIndex)).toUpperCase())) return true;
            }
            // An empty extension list accepts only directories.
            return false;
        }

        /**
         * Joins the extensions as patterns. For example, {"txt","csv"} gives "*.txt, *.csv", and
         * an empty list gives "".
         */
        public String getDescription() {
            String description = "";
            Iterator iterator = fileEx.iterator();
            String value;
            while (iterator.hasNext()){
                value = (String)iterator.next();
                description += String.format("*.%s", value);
                if (iterator.hasNext()) description+=", ";
            }
            return description;
        }
    }

}
