/*
 * Adapts a TTree to the Editor contract of the validating views without ever reporting an error.
 * Every selection change marks the tree modified and fires a clean ValidateMessage under its
 * attribute name. The null old value ensures each change reaches listeners. setInitialized(true)
 * resets the flag, so a freshly loaded tree counts as unchanged.
 */
package com.dradetia.lorvero.framework.client.component.validate.editor;

import com.dradetia.lorvero.framework.client.component.validate.ValidateMessage;
import com.dradetia.lorvero.framework.client.component.validate.validator.Validator;

import calralia.DataBoxSelectionEvent;
import calralia.DataBoxSelectionListener;
import calralia.tree.TTree;

/**
 * 树编辑器：选中的节点改变时发送检验通过的消息，使确认按钮可用
 */
public class TTreeEditor extends TTree implements Editor {

	private static final long serialVersionUID = 4103846372952658307L;

	private String attributeName;

	private boolean modified = false;

	public TTreeEditor(String attributeName) {
		this.attributeName = attributeName;
		getDataBox().getSelectionModel().addDataBoxSelectionListener(new DataBoxSelectionListener() {
			public void selectionChanged(DataBoxSelectionEvent e) {
				modified = true;
				propertyChange(TTreeEditor.this.attributeName, initValidateRequire());
			}
		});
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

	/**
	 * Any selection is accepted, which is why there is no validator and the border methods do
	 * nothing.
	 */
	public boolean isCommited() {
		return true;
	}

	public boolean isModified() {
		return modified;
	}

	public void setInitialized(boolean isInitialized) {
		// A false argument leaves the modified flag as it is.
		if (isInitialized) {
			modified = false;
		}
	}

	public void setDescription(String description) {
		setToolTipText(description);
	}

	public void clearErrorBorder() {
	}

	public void setErrorBorder() {
	}
}
