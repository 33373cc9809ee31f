package calralia.table.editor;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.SwingConstants;

/** Stand-in for the calralia UI library: a check box cell editor for Boolean values. */
public class BooleanEditor extends DefaultCellEditor {
	private static final long serialVersionUID = 1L;

	public BooleanEditor() {
		super(new JCheckBox());
		((JCheckBox) getComponent()).setHorizontalAlignment(SwingConstants.CENTER);
	}
}
