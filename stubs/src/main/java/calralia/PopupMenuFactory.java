package calralia;

import java.awt.Point;

import javax.swing.JPopupMenu;

/**
 * Stand-in for the calralia UI library: builds the popup menu of a network, tree or list for the
 * current selection; the point is where the user clicked, in the view's coordinates.
 */
public interface PopupMenuFactory {
	JPopupMenu getPopupMenu(DataBoxSelectionModel selectionModel, Point point);
}
