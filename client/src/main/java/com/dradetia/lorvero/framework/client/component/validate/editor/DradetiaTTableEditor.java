/*
 * Table that plugs into the validate view as an Editor but never reports an error. Each change to
 * its model sets the modified flag and fires a clean message under attributeName, which removes
 * any pending error for that name and lets the pane re-enable the sensitive buttons.
 * setInitialized(true) resets the modified flag as the new baseline.
 */
package com.dradetia.lorvero.framework.client.component.validate.editor;

import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.validate.ValidateMessage;
import com.dradetia.lorvero.framework.client.component.validate.validator.Validator;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * 表格编辑器：表格数据改变时发送检验通过的消息，使确认按钮可用
 */
public class DradetiaTTableEditor<T> extends DradetiaTTable<T> implements Editor {

	private static final long serialVersionUID = -8227150823924873515L;

	private String attributeName;

	private boolean modified = false;

	public DradetiaTTableEditor(String attributeName, Class<T> clazz, String[] suppressFields, String[] notAddFields) {
		this(attributeName, clazz, suppressFields, notAddFields, false);
	}

	public DradetiaTTableEditor(String attributeName, Class<T> clazz, String[] suppressFields, String[] notAddFields,
			boolean isExtends) {
		super(clazz, suppressFields, notAddFields, isExtends);
		this.attributeName = attributeName;
		// The listener is bound to the model present at construction; a model installed later is
		// not watched.
		getModel().addTableModelListener(new TableModelListener() {
			public void tableChanged(TableModelEvent e) {
				modified = true;
				propertyChange(DradetiaTTableEditor.this.attributeName, initValidateRequire());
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
		// Uses Component's own firePropertyChange, so it reaches listeners registered through the
		// inherited addPropertyChangeListener.
		firePropertyChange(propertyName, null, newValue);
	}

	public Validator getValidator() {
		return null;
	}

	public String getPropertyName() {
		return attributeName;
	}

	/**
	 * Always committable, since nothing is ever checked.
	 */
	public boolean isCommited() {
		return true;
	}

	public boolean isModified() {
		return modified;
	}

	public void setInitialized(boolean isInitialized) {
		// Only true resets the flag; false leaves modified as it is.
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
