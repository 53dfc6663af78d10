package Util;

import Graphics.IpField;

import Lang.Lang_2;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

/**
 * IpVerifier is for an IpField: every block must be a number from 0 to 255
 *
 */
public class IpVerifier extends InputVerifier {

    @Override
    public boolean verify(JComponent input) {
        // The warning's parent is the field's container unless a root is set.
        Component root = input.getParent();
        if (this.root != null) {
            root = this.root;
        }
        IpField ipField = (IpField) input;
        // checkIp gives the last good block, 3 when all four are good.
        int lastGood = ipField.checkIp();
        if (lastGood == 3) {
            return true;
        }
        if (isWarning()) {
            String message = String.format("%s\n%s", Lang_2.getText("InputVerifier", "wrong_value"), ipField.getText());
            JOptionPane.showMessageDialog(root, message, Lang_2.getText("InputVerifier", "incorrect_data"),
                    JOptionPane.WARNING_MESSAGE);
        }
        // Selects the first bad block: checkIp 1 means blocks 0 and 1 are good, so block 2 is
        // selected.
        ipField.setSelectionBlock(lastGood + 1);
        return false;
    }
}
