package calralia.table.editor;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;

import calralia.EnumType;
import calralia.EnumTypeManager;

/**
 * Stand-in for the calralia UI library: a combo box cell editor offering the values registered in
 * {@link EnumTypeManager} under a name. The cell holds the value, the box shows its display name.
 */
public class EnumTypeEditor extends DefaultCellEditor {
	private static final long serialVersionUID = 1L;

	private final String enumTypeName;

	/**
	 * @param editable "true" lets the user type a value of his own
	 * @param alignment "left", "center" or "right"
	 */
	public EnumTypeEditor(String enumTypeName, String editable, String alignment) {
		super(new JComboBox());
		this.enumTypeName = enumTypeName;
		JComboBox box = (JComboBox) getComponent();
		box.setEditable(Boolean.parseBoolean(editable));
		Component renderer = (Component) box.getRenderer();
		if (renderer instanceof JLabel) {
			((JLabel) renderer).setHorizontalAlignment("center".equalsIgnoreCase(alignment) ? SwingConstants.CENTER
					: "right".equalsIgnoreCase(alignment) ? SwingConstants.RIGHT : SwingConstants.LEFT);
		}
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		JComboBox box = (JComboBox) getComponent();
		box.removeAllItems();
		EnumType selected = null;
		for (EnumType type : EnumTypeManager.getInstance().getEnumTypes(enumTypeName)) {
			box.addItem(type);
			if (type.getValue() == null ? value == null : type.getValue().equals(value)) {
				selected = type;
			}
		}
		return super.getTableCellEditorComponent(table, selected != null ? selected : value, isSelected, row, column);
	}

	public Object getCellEditorValue() {
		Object value = super.getCellEditorValue();
		return value instanceof EnumType ? ((EnumType) value).getValue() : value;
	}
}
