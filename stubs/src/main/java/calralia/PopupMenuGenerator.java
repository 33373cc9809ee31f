package calralia;

import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

/** Stand-in for the calralia UI library: builds the popup menu of a view for a mouse event. */
public interface PopupMenuGenerator {
	JPopupMenu generate(TView view, MouseEvent event);
}
