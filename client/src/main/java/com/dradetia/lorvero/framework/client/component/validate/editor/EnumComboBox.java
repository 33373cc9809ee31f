/*
 * Combo box over an enum's constants that displays each one by looking up the resource key "simple
 * class name.constant". setFilter swaps the listed constants for those an ItemFilter returns,
 * falling back to all constants when the filter is null, and tries to keep the current selection.
 * An optional null first entry allows "no value", which JComboBoxEditor treats as missing when the
 * input is required.
 */
package com.dradetia.lorvero.framework.client.component.validate.editor;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.validator.ItemFilter;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * 枚举选择框：列出枚举类的常量(或过滤器给出的常量)，显示文字取资源键"枚举类名.常量"
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class EnumComboBox<E> extends JComboBoxEditor {

	private static final long serialVersionUID = -2187262541418212593L;

	private Class<? extends Enum<?>> enumClass;

	private boolean firstItemIsNull;

	public EnumComboBox(Class<? extends Enum<?>> clz, String attributeName, boolean firstItemIsNull) {
		super(attributeName);
		this.enumClass = clz;
		this.firstItemIsNull = firstItemIsNull;
		setRenderer(new DefaultListCellRenderer() {
			private static final long serialVersionUID = 1L;

			@Override
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
					boolean cellHasFocus) {
				// For example, constant RED of an enum Color uses the key "Color.RED"; null shows
				// a single space.
				String text = value == null ? " "
						: ClientContext.getString(value.getClass().getSimpleName() + "." + value);
				return super.getListCellRendererComponent(list, text, index, isSelected, cellHasFocus);
			}
		});
		// Items are filled only after the renderer is set, so the first display already uses the
		// translated texts.
		setItems(clz.getEnumConstants());
	}

	private void setItems(Object[] items) {
		removeAllItems();
		// Rebuilt on every call, so the null entry always stays at index 0.
		if (firstItemIsNull) {
			addItem(null);
		}
		if (items != null) {
			for (Object item : items) {
				addItem(item);
			}
		}
	}

	/**
	 * 只列出过滤器给出的常量，尽量保持当前选择
	 */
	public void setFilter(ItemFilter filter) {
		Object selected = getSelectedItem();
		setItems(filter == null ? enumClass.getEnumConstants() : filter.filterEnums());
		if (selected != null) {
			// The old selection is passed back to JComboBox, which decides what happens if the
			// item is no longer in the list.
			setSelectedItem(selected);
		}
	}

	/**
	 * 选中的枚举常量
	 */
	public E getSelectedEnumItem() {
		// Unchecked cast; this is null when nothing or the null entry is selected.
		return (E) getSelectedItem();
	}

	public Class<? extends Enum<?>> getEnumClass() {
		return enumClass;
	}
}
