/*
 * Table cell editor that edits an enum column with a combo box. Each edit rebuilds the item list
 * from either the filter constants or all constants of the enum class and preselects the cell's
 * value. The items are shown as localized text looked up by "SimpleClassName.constant". Picking an
 * item from the open popup ends the edit at once, and getCellEditorValue returns the chosen
 * constant itself.
 */
package com.dradetia.lorvero.framework.client.component.table.editor;

import com.dradetia.lorvero.framework.client.ClientContext;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * 枚举单元格编辑器：下拉框列出枚举类的常量(或setFilterEnums给出的常量)，显示资源键"枚举类名.常量"的文字
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class EnumComboBoxTableCellEditor extends AbstractCellEditor implements TableCellEditor {

	private static final long serialVersionUID = 5247165930711227566L;

	private Class<? extends Enum<?>> enumClass;

	private Enum<?>[] filterEnums;

	private JComboBox comboBox = new JComboBox();

	public EnumComboBoxTableCellEditor(Class<? extends Enum<?>> enumClass) {
		this.enumClass = enumClass;
		comboBox.setRenderer(new DefaultListCellRenderer() {
			private static final long serialVersionUID = 1L;

			@Override
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
					boolean cellHasFocus) {
				// A constant ge of an enum PortType is shown as the resource for "PortType.ge";
				// null shows empty text.
				String text = value == null ? ""
						: ClientContext.getString(value.getClass().getSimpleName() + "." + value);
				return super.getListCellRendererComponent(list, text, index, isSelected, cellHasFocus);
			}
		});
		comboBox.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				// Only user choices made while the popup is open end the edit; the comboBoxChanged
				// events fired by addItem and setSelectedItem during setup happen with the popup
				// closed and are ignored.
				if ("comboBoxChanged".equals(e.getActionCommand()) && comboBox.isPopupVisible()) {
					stopCellEditing();
				}
			}
		});
	}

	/**
	 * 只列出这些常量
	 */
	public void setFilterEnums(Enum<?>... filterEnums) {
		// The array is kept as given; null or an empty array brings back all constants of the enum
		// class.
		this.filterEnums = filterEnums;
	}

	public Object getCellEditorValue() {
		return comboBox.getSelectedItem();
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		// The items are rebuilt on every edit, so a filter set between edits shows at the next
		// edit.
		comboBox.removeAllItems();
		Object[] items = filterEnums != null && filterEnums.length > 0 ? filterEnums : enumClass.getEnumConstants();
		for (Object item : items) {
			comboBox.addItem(item);
		}
		// The first addItem already selected the first item, and a non-editable JComboBox ignores
		// a value that is not among its items, so that first item stays selected.
		comboBox.setSelectedItem(value);
		comboBox.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
		comboBox.setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
		return comboBox;
	}
}
