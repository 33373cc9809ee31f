package calralia.table.renderer;

import javax.swing.table.DefaultTableCellRenderer;

/** Stand-in for the calralia UI library: shows a cell value as its text, empty for null. */
public class StringRenderer extends DefaultTableCellRenderer {
	private static final long serialVersionUID = 1L;

	protected void setValue(Object value) {
		setText(value == null ? "" : value.toString());
	}
}
