/*
 * Contract between checked input components and the validate view: the view reaches editors by
 * walking its component tree, registers its message pane under getPropertyName, and enables or
 * disables buttons from the messages each editor fires.
 */
package com.dradetia.lorvero.framework.client.component.validate.editor;

import com.dradetia.lorvero.framework.client.component.validate.ValidateMessage;
import com.dradetia.lorvero.framework.client.component.validate.validator.Validator;

import java.beans.PropertyChangeListener;

/**
 * 可检验的输入控件。
 * Each check result is published as a property change named after the editor's property
 * (attribute) name, with a ValidateMessage as the new value; the validate view listens to them.
 */
public interface Editor {

	/**
	 * 初始时检验必须输入的内容是否已输入(不发送消息)
	 */
	public ValidateMessage initValidateRequire();

	/**
	 * Implementations fire newValue under propertyName to listeners registered for that name.
	 */
	public void propertyChange(String propertyName, Object newValue);

	public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener);

	public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener);

	public Validator getValidator();

	/**
	 * 属性名，也是检验消息的属性名
	 */
	public String getPropertyName();

	/**
	 * 输入是否可以提交：必须的已输入，修改过的检验通过
	 */
	public boolean isCommited();

	/**
	 * Compares the current value with the baseline recorded at initialization.
	 */
	public boolean isModified();

	/**
	 * How the flag is used differs: some implementations re-record the baseline on the next set,
	 * others only reset their modified flag.
	 */
	public void setInitialized(boolean isInitialized);

	/**
	 * 获得焦点时显示的描述
	 */
	public void setDescription(String description);

	public void clearErrorBorder();

	public void setErrorBorder();
}
