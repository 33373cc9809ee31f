package calralia.table;

import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

/** Stand-in for the calralia UI library: builds the popup menu of a table's header or body. */
public interface TTablePopupMenuFactory {
	JPopupMenu getPopupMenu(TTable table, MouseEvent event);
}
