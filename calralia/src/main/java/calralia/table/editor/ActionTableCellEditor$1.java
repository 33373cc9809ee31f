/*
 * Mouse listener that forwards double-clicks to the owning editor's actionPerformed, reusing one
 * ActionEvent whose source is the owner's actionButton.
 */
package calralia.table.editor;

import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ActionTableCellEditor$1 extends MouseAdapter {
    ActionEvent actionEvent;

    ActionTableCellEditor$1(ActionTableCellEditor editor) {
        owner = editor;
        actionEvent = new ActionEvent(owner.actionButton, 0, null);
    }

    public void mouseClicked(MouseEvent e) {
        // Using >= means triple and later clicks in the same sequence also fire the action.
        if(e.getClickCount() >= 2)
            owner.actionPerformed(actionEvent);
    }

    final ActionTableCellEditor owner;
}
