/*
 * Combo box editor whose only check is "required and nothing selected". The item listener fires
 * the result of initValidateRequire under attributeName, and the first setSelectedItem records the
 * baseline for isModified. Error and normal borders are swapped through setErrorBorder and
 * clearErrorBorder, which the message pane calls.
 */
package com.dradetia.lorvero.framework.client.component.validate.editor;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.ValidateMessage;
import com.dradetia.lorvero.framework.client.component.validate.validator.Validator;

import java.awt.Color;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.border.Border;

/**
 * 下拉框编辑器：选择改变时发送检验消息；必须选择时没有选中项为错误
 */
@SuppressWarnings("rawtypes")
public class JComboBoxEditor extends JComboBox implements Editor {

	private static final long serialVersionUID = 5914460839129648713L;

	private String attributeName;

	private boolean isRequire;

	private Object originItem;

	private boolean isInitialized = false;

	private Border defaultBorder;

	public JComboBoxEditor(String attributeName) {
		this(attributeName, false);
	}

	public JComboBoxEditor(String attributeName, boolean isRequire) {
		this.attributeName = attributeName;
		this.isRequire = isRequire;
		// Captured before any red border is applied; clearErrorBorder restores it.
		this.defaultBorder = getBorder();
		addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				// Fires on selection, and on deselection only when nothing is selected afterwards,
				// so clearing the selection is reported as a missing value.
				if (e.getStateChange() == ItemEvent.SELECTED || getSelectedItem() == null) {
					propertyChange(JComboBoxEditor.this.attributeName, initValidateRequire());
				}
			}
		});
	}

	@Override
	public void setSelectedItem(Object item) {
		super.setSelectedItem(item);
		// Only the first call records originItem; setInitialized(false) lets the next call record
		// a new one.
		if (!isInitialized) {
			originItem = item;
			isInitialized = true;
		}
	}

	public ValidateMessage initValidateRequire() {
		ValidateMessage message = new ValidateMessage();
		if (isRequire && isEnabled() && getSelectedItem() == null) {
			message.setMessageType("error");
			// The attribute key is translated but, unlike AbstractEditor, no trailing colon is
			// stripped.
			String name = attributeName == null ? "" : ClientContext.getString(attributeName);
			message.setMsg(ClientContext.getString("common.validate.require.message", name));
		} else {
			message.setMessageType("clean");
			message.setMsg("");
		}
		return message;
	}

	public void propertyChange(String propertyName, Object newValue) {
		firePropertyChange(propertyName, null, newValue);
	}

	public Validator getValidator() {
		return null;
	}

	public String getPropertyName() {
		return attributeName;
	}

	public boolean isCommited() {
		// Optional boxes are always committable; required ones need a non-null selection.
		return !isRequire || getSelectedItem() != null;
	}

	public boolean isModified() {
		Object item = getSelectedItem();
		// Uses equals; a null selection counts as modified only when the baseline was not null.
		return item == null ? originItem != null : !item.equals(originItem);
	}

	public void setInitialized(boolean isInitialized) {
		this.isInitialized = isInitialized;
	}

	public void setDescription(String description) {
		setToolTipText(description);
	}

	public void clearErrorBorder() {
		setBorder(defaultBorder);
	}

	public void setErrorBorder() {
		// Applied whether or not the box is enabled.
		setBorder(BorderFactory.createLineBorder(Color.RED));
	}
}
