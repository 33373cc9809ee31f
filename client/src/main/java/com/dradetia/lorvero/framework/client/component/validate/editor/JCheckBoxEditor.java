/*
 * Check box that takes part in the validate view but never reports an error. Every item-state
 * change fires a clean message under attributeName, and isModified compares the current state with
 * the first state given through setSelected.
 */
package com.dradetia.lorvero.framework.client.component.validate.editor;

import com.dradetia.lorvero.framework.client.component.validate.ValidateMessage;
import com.dradetia.lorvero.framework.client.component.validate.validator.Validator;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;

/**
 * 复选框编辑器：状态改变时发送检验通过的消息，使确认按钮可用
 */
public class JCheckBoxEditor extends JCheckBox implements Editor {

	private static final long serialVersionUID = -1965183003283432049L;

	private String attributeName;

	private boolean originSelected;

	private boolean isInitialized = false;

	public JCheckBoxEditor(String attributeName) {
		this.attributeName = attributeName;
		// Fires on every state change, so any click clears a pending error for this name and lets
		// the pane enable its buttons.
		addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				propertyChange(JCheckBoxEditor.this.attributeName, initValidateRequire());
			}
		});
	}

	@Override
	public void setSelected(boolean b) {
		// Only calls to this method record the baseline. If it is never called, originSelected
		// stays false.
		super.setSelected(b);
		if (!isInitialized) {
			originSelected = b;
			isInitialized = true;
		}
	}

	public ValidateMessage initValidateRequire() {
		ValidateMessage message = new ValidateMessage();
		message.setMessageType("clean");
		message.setMsg("");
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
		return true;
	}

	public boolean isModified() {
		return isSelected() != originSelected;
	}

	/**
	 * Passing false lets the next setSelected record a new baseline.
	 */
	public void setInitialized(boolean isInitialized) {
		this.isInitialized = isInitialized;
	}

	public void setDescription(String description) {
		setToolTipText(description);
	}

	public void clearErrorBorder() {
	}

	public void setErrorBorder() {
	}
}
