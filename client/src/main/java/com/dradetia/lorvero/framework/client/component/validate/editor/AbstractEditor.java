/*
 * Text-field base for checked inputs, holding a Validator, a required flag and the attribute name
 * used both as resource key and as property name of the events. validateField runs the validator,
 * falls back to the required check when the validator returns no text, prefixes errors with the
 * attribute's display text and fires the result through its own PropertyChangeSupport. The first
 * setText records the baseline that isModified compares against, and isCommited combines the
 * enabled state, the required flag and the last message. clearInput and setEnabled(false) suppress
 * or clear messages so that programmatic changes do not leave errors in the pane.
 */
package com.dradetia.lorvero.framework.client.component.validate.editor;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.ValidateFocusListener;
import com.dradetia.lorvero.framework.client.component.validate.ValidateMessage;
import com.dradetia.lorvero.framework.client.component.validate.validator.Validator;

import java.awt.Color;
import java.awt.Dimension;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.BorderFactory;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.apache.commons.lang.StringUtils;

/**
 * 输入控件的检验基类。
 * Subclasses decide when to check: DefaultEditor listens with MyDocumentListener and the focus
 * listener, the formatted editors with their own document listeners. Each result is published as
 * a property change named attributeName.
 */
public abstract class AbstractEditor<T extends Validator> extends JTextField implements Editor {

	private static final long serialVersionUID = -4390218562006384519L;

	/** 检验器 */
	protected Validator validator;

	/** 控件数据是否为必需的 */
	protected boolean isRequire;

	/** 验证属性名,用于生成检验消息 */
	protected String attributeName;

	/** 检验消息 */
	protected ValidateMessage validateMessage;

	/** 初始化时的信息 */
	protected String originMessage = "";

	/** 是否已经初始化 */
	protected boolean isInitialized = false;

	/** 获得焦点时显示描述的监听器 */
	protected ValidateFocusListener focusListener;

	/** 清除输入时不需要传递消息 */
	protected boolean clearFlag;

	/** 属性变化对象 */
	protected PropertyChangeSupport propertyChangeSupport;

	/**
	 * Captured in the constructor before any error border is applied; clearErrorBorder restores
	 * exactly this one.
	 */
	private Border defaultBorder;

	/**
	 * No listeners are attached here; subclasses decide whether to add MyDocumentListener and
	 * focusListener.
	 */
	public AbstractEditor(String attributeName, boolean isRequire, T validator) {
		this.validator = validator;
		this.isRequire = isRequire;
		this.attributeName = attributeName;
		this.setMinimumSize(new Dimension(200, 22));
		validateMessage = new ValidateMessage();
		// This field is assigned only after JTextField's constructor has run, which is why the
		// listener methods below check it for null.
		propertyChangeSupport = new PropertyChangeSupport(this);
		focusListener = new ValidateFocusListener(this);
		defaultBorder = getBorder();
	}

	/**
	 * 文本变化时触发验证
	 */
	public class MyDocumentListener implements DocumentListener {
		/**
		 * All three document events run the same check, so typing, deleting and attribute changes
		 * are treated alike.
		 */
		public void changedUpdate(DocumentEvent e) {
			if (checkValidator()) {
				validateField();
			}
		}

		public void insertUpdate(DocumentEvent e) {
			if (checkValidator()) {
				validateField();
			}
		}

		public void removeUpdate(DocumentEvent e) {
			if (checkValidator()) {
				validateField();
			}
		}
	}

	/**
	 * 进行检验，设置检验消息，触发属性变更事件；通过返回true
	 */
	protected boolean validateField() {
		// clearInput sets the flag around setText, so clearing returns false here without firing
		// anything.
		if (clearFlag) {
			return false;
		}
		if (validator == null) {
			return true;
		}
		// When the validator returns no text, its message is discarded and replaced by the
		// required check. Otherwise its text gets the attribute prefix; for example, a key
		// resolving to "Port:" gives "Port" followed by the validator's text.
		validateMessage = validator.validate(getText());
		String msg = validateMessage.getMsg();
		if (StringUtils.isEmpty(msg)) {
			validateRequire();
		} else {
			validateMessage.setMsg(getAttributeText() + msg);
		}
		propertyChange(attributeName, validateMessage);
		// Returns true only when the final message text is empty, whichever branch produced it.
		return StringUtils.isEmpty(validateMessage.getMsg());
	}

	/**
	 * 检验必须输入的内容是否已输入
	 */
	protected ValidateMessage validateRequire() {
		ValidateMessage message = initValidateRequire();
		validateMessage = message;
		return message;
	}

	public ValidateMessage initValidateRequire() {
		ValidateMessage message = new ValidateMessage();
		// Disabled editors never report missing input, even when required.
		if (isRequire && isEnabled() && StringUtils.isEmpty(getText())) {
			message.setMessageType("error");
			message.setMsg(ClientContext.getString("common.validate.require.message", getAttributeText()));
		} else {
			message.setMessageType("clean");
			message.setMsg("");
		}
		return message;
	}

	/**
	 * 属性名的显示文字，去掉最后的":"
	 */
	protected String getAttributeText() {
		if (StringUtils.isEmpty(attributeName)) {
			return "";
		}
		String string = ClientContext.getString(attributeName);
		// Strips one trailing ASCII or full-width colon; for example "名称：" becomes "名称". A null
		// lookup result is returned as null.
		if (string != null && (string.endsWith(":") || string.endsWith("："))) {
			string = string.substring(0, string.length() - 1);
		}
		return string;
	}

	public void propertyChange(String propertyName, Object newValue) {
		// An old value of null makes the event fire even when the same message object is sent
		// again.
		propertyChangeSupport.firePropertyChange(propertyName, null, newValue);
	}

	@Override
	public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
		// Calls made before the constructor body has run go to JComponent's own listener support;
		// later calls use propertyChangeSupport, so listeners land in different places depending
		// on timing.
		if (propertyChangeSupport == null) {
			// called by the Swing UI while the component is being built
			super.addPropertyChangeListener(propertyName, listener);
			return;
		}
		propertyChangeSupport.addPropertyChangeListener(propertyName, listener);
	}

	@Override
	public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
		if (propertyChangeSupport == null) {
			super.removePropertyChangeListener(propertyName, listener);
			return;
		}
		propertyChangeSupport.removePropertyChangeListener(propertyName, listener);
	}

	/**
	 * 清除当前控件中的内容，不发送检验消息
	 */
	public void clearInput() {
		// setText triggers the document listeners synchronously, so the flag must be set before it
		// and reset after it. If this is the first setText, it also records "" as the baseline.
		clearFlag = true;
		setText("");
		clearFlag = false;
	}

	/**
	 * 检查是否有检验器
	 */
	protected boolean checkValidator() {
		return validator != null;
	}

	public Validator getValidator() {
		return validator;
	}

	public void setValidator(Validator validator) {
		this.validator = validator;
		// Re-checks immediately only after a baseline exists, so a validator set during setup
		// stays silent.
		if (isInitialized) {
			validateField();
		}
	}

	public String getPropertyName() {
		return attributeName;
	}

	public boolean isCommited() {
		// Disabled inputs are always committable; a required empty input never is; an unchanged
		// input passes without looking at the last message.
		if (!isEnabled()) {
			return true;
		}
		if (isRequire && StringUtils.isEmpty(getText())) {
			return false;
		}
		return isModified() ? judgeMessage() : true;
	}

	/**
	 * 检验消息类型不是错误时返回true
	 */
	protected boolean judgeMessage() {
		return !"error".equals(validateMessage.getMessageType());
	}

	@Override
	public void setText(String t) {
		// Only the first call records the baseline; setInitialized(false) lets the next setText
		// record a new one.
		super.setText(t);
		// 设置完属性后，才认为是初始化
		if (!isInitialized) {
			this.originMessage = t;
			this.isInitialized = true;
		}
	}

	public boolean isModified() {
		// Reading the state also marks the editor initialized, so a later first setText no longer
		// records a baseline.
		if (!isInitialized) {
			isInitialized = true;
		}
		String text = getText();
		if (isRequire && StringUtils.isEmpty(text)) {
			return true;
		}
		// For example, an optional field with baseline "a" and text "" is modified, while one with
		// baseline "" and text "" is not.
		if (StringUtils.isEmpty(text) && StringUtils.isEmpty(originMessage)) {
			return false;
		}
		return !text.equals(originMessage);
	}

	public void setInitialized(boolean isInitialized) {
		this.isInitialized = isInitialized;
	}

	public void setDescription(String description) {
		focusListener.setDescription(description);
	}

	public void clearErrorBorder() {
		setBorder(defaultBorder);
	}

	public void setErrorBorder() {
		// Disabled editors keep their normal border even when an error arrives.
		if (isEnabled()) {
			setBorder(BorderFactory.createLineBorder(Color.RED));
		}
	}

	/**
	 * 禁用时清除检验消息
	 */
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// The null checks keep this inert during JTextField construction. Disabling publishes a
		// clean message so the pane drops this property's error; enabling again does not
		// re-validate.
		if (!enabled && validateMessage != null && propertyChangeSupport != null) {
			validateMessage = new ValidateMessage();
			validateMessage.setMessageType("clean");
			validateMessage.setMsg("");
			propertyChange(attributeName, validateMessage);
			clearErrorBorder();
		}
	}
}
