/*
 * Provides a Swing text field that re-validates its text on every document change and publishes
 * the result as a ValidateMessage through property change events keyed by attributeName. A
 * document listener sends each edit into validateField, which runs the Validator, adds the
 * required-field check, puts the field label in front of validator errors and fires the event.
 * clearInput turns this off while it blanks the field. The first setText records a baseline text,
 * which isModified compares against and isCommited combines with the last message type.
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
 * 输入控件的验证基类
 */
public class JTextFieldEditor<T extends Validator> extends JTextField implements Editor {

    /**
     * 序列化ID
     */
    private static final long    serialVersionUID    = -7621756285290075052L;

    /**
     * 检验器
     */
    protected Validator          validator;

    /**
     * 控件数据是否为必需的
     */
    protected boolean            isRequire;

    /**
     * 验证属性名,用于生成检验消息
     */
    protected String             attributeName;

    /**
     * 检验消息
     */
    protected ValidateMessage    validateMessage;

    /**
     * 初始化时的信息
     */
    protected String             originMessage       = "";

    /**
     * 是否已经初始化
     */
    protected boolean            isInitialized       = false;

    /**
     * 丢失焦点时的验证监听器
     */
    protected ValidateFocusListener focusListener;

    /**
     * 清除输入时不需要传递消息
     */
    protected boolean            clearFlag;

    /**
     * 属性变化对象
     */
    protected PropertyChangeSupport propertyChangeSupport;
    
    /**
     * Captured in the constructor before any error border is set, so clearErrorBorder can put it
     * back.
     */
    private Border defaultBorder;

    /**
     * 输入控件验证基类
     * 
     * @param attributeName 属性名称
     * @param isRequire 是否为必须的
     * @param validator 验证器
     */
    public JTextFieldEditor(String attributeName, boolean isRequire, T validator) {
        this.validator = validator;
        this.isRequire = isRequire;
        this.attributeName = attributeName;
        // 设置最小尺寸
        this.setMinimumSize(new Dimension(200, 22));

        // One message object shared by the methods below: validateRequire and initValidateRequire
        // overwrite its type and text in place, while validateField replaces it with the
        // validator's result.
        validateMessage = new ValidateMessage();

        // Named listeners added through the overridden addPropertyChangeListener are kept here, so
        // they hear only events fired through propertyChange, not the component's own Swing
        // property events.
        propertyChangeSupport = new PropertyChangeSupport(this);
        // 丢失焦点时的监听器
        focusListener = new ValidateFocusListener(this);
        // The focus listener holds this editor and later receives the text passed to
        // setDescription.
        this.addFocusListener(focusListener);
        // 默认边框
        defaultBorder = this.getBorder();
        // 变化监听
        this.getDocument().addDocumentListener(new MyDocumentListener());
    }

    /**
     * 验证控件数据是否为必需的
     * 
     * @return 验证消息
     */
    protected ValidateMessage validateRequire() {
        String value = this.getText();
        // Only a required field whose text is empty (null or zero-length) gets an error; every
        // other case resets the message to type "clean" with empty text, and both paths fire the
        // event.
        if (isRequire && StringUtils.isEmpty(value)) {
            String string = ClientContext.getString(attributeName);
            // 去掉最后的":"
            if (string.endsWith(":")) {
                // For a label "Name:" this leaves "Name", which becomes the argument of the common
                // required-field message.
                string = string.substring(0, string.length() - 1);
            }
            validateMessage.setMessageType("error");
            String message = ClientContext.getString("common.validate.require.message", string);
            validateMessage.setMsg(message);

            propertyChange(attributeName, validateMessage);
        } else {
            validateMessage.setMessageType("clean");
            validateMessage.setMsg("");

            propertyChange(attributeName, validateMessage);
        }
        return validateMessage;
    }

    /**
     * 初始验证控件数据是否为必需的
     * 
     * @return 验证消息
     */
    @Override
    public ValidateMessage initValidateRequire() {
        // Same checks as validateRequire but no event is fired, so the message is prepared without
        // notifying listeners.
        String value = this.getText();
        if (isRequire && StringUtils.isEmpty(value)) {
            String string = ClientContext.getString(attributeName);
            // 去掉最后的":"
            if (string.endsWith(":")) {
                string = string.substring(0, string.length() - 1);
            }
            validateMessage.setMessageType("error");
            String message = ClientContext.getString("common.validate.require.message", string);
            validateMessage.setMsg(message);
        } else {
            validateMessage.setMessageType("clean");
            validateMessage.setMsg("");
        }
        return validateMessage;
    }

    @Override
    public void propertyChange(String propertyName, Object newValue) {
        // With oldValue null, PropertyChangeSupport never drops the event as unchanged, so every
        // call reaches the listeners even when the same message object is sent again.
        propertyChangeSupport.firePropertyChange(propertyName, null, newValue);
    }

    public void propertyChange(String propertyName, Object oldValue, Object newValue) {
        propertyChangeSupport.firePropertyChange(propertyName, oldValue, newValue);
    }

    @Override
    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(propertyName, listener);

    }

    @Override
    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(propertyName, listener);
    }

    /**
     * 进行消息的检验，并设置校验的消息，触发属性变更事件
     */
    protected boolean validateField() {
        // Set only during clearInput, so blanking the field neither validates nor fires an event,
        // and it reports failure.
        if (clearFlag) {
            return false;
        }
        if (validator == null) {
            return true;
        }

        // The later steps modify this returned object rather than the earlier shared one.
        validateMessage = validator.validate(this.getText());
        String msg = validateMessage.getMsg();
        if (StringUtils.isEmpty(msg)) {
            // 消息本身没问题的情况，需要验证是否是必须的
            validateRequire();
        } else {
            // Validator errors get the label prefixed with no separator, e.g. label "Age:" and
            // message "must be a number" become "Agemust be a number".
            String string = ClientContext.getString(attributeName);
            // 去掉最后的":"
            if (string.endsWith(":")) {
                string = string.substring(0, string.length() - 1);
            }
            // 增加属性前缀
            validateMessage.setMsg(string + msg);
        }

        // When the validator passed, validateRequire has already fired once, so listeners receive
        // this message a second time.
        propertyChange(attributeName, validateMessage);
        // True only if the final message text is empty; a required field left empty fails here
        // because validateRequire set an error text.
        return StringUtils.isEmpty(validateMessage.getMsg()) ? true : false;
    }

    /**
     * 文本变化时触发验证
     */
    public class MyDocumentListener implements DocumentListener {
        @Override
        public void changedUpdate(DocumentEvent e) {
            // Any insert, remove or attribute change revalidates, but only when a validator is
            // set.
            if (checkValidator()) {
                validateField();
            }
        }

        @Override
        public void insertUpdate(DocumentEvent e) {
            if (checkValidator()) {
                validateField();
            }
        }

        @Override
        public void removeUpdate(DocumentEvent e) {
            if (checkValidator()) {
                validateField();
            }
        }

    }

    /**
     * 清除当前控件中的内容
     */
    public void clearInput() {
        // The flag must wrap setText so the document events it raises are ignored by
        // validateField; resetting it afterwards lets later edits validate again.
        clearFlag = true;
        this.setText("");
        clearFlag = false;
    }

    /**
     * 检查是否有检验器
     * 
     * @return 如果有，返回 true
     */
    protected boolean checkValidator() {
        if (validator == null) {
            return false;
        }

        return true;
    }

    @Override
    public Validator getValidator() {
        return validator;
    }

    @Override
    public String getPropertyName() {
        return attributeName;
    }

    /**
     * A required field with empty text is never committed; otherwise an unmodified field is
     * committed, and a modified one is committed unless the last message type is "error".
     */
    @Override
    public boolean isCommited() {
        // 进行了必须填写的字段，但尚未填写的内容
        return isRequire ? (StringUtils.isEmpty(this.getText()) ? false : (isModified() ? judgeMessage() : true))
                : (isModified() ? judgeMessage() : true);
    }

    /**
     * 判断验证消息类型是否为错误
     * 
     * @return 如果是错误，返回 false
     */
    protected boolean judgeMessage() {
        // A null or empty type does not count as an error, and neither does "clean".
        String messageType = validateMessage.getMessageType();
        return StringUtils.isEmpty(messageType) ? true : ("error".equals(messageType) ? false : true);
    }

    @Override
    public void setText(String t) {
        super.setText(t);
        // 设置完属性后，才认为是初始化
        if (!isInitialized) {
            // Only the first setText after construction or after setInitialized(false) records the
            // baseline; a clearInput call at that point records "" as the baseline.
            this.originMessage = t;
            this.isInitialized = true;
        }

    }

    @Override
    public boolean isModified() {
        // This side effect marks the field initialized, so if isModified runs before any setText,
        // later setText calls record no baseline and originMessage stays "".
        if (!isInitialized) {
            // 初始认为存在空字符数据
            isInitialized = true;
        }
        String text = this.getText();
        // 当前是空，且为必输项的情况，直接返回 true
        if (isRequire && StringUtils.isEmpty(text)) {
            return true;
        }
        // Empty text with an empty baseline counts as unchanged; otherwise any difference counts,
        // e.g. baseline "abc" and text "abd" give true. The final false branch is not reached,
        // because isInitialized was set above.
        return isInitialized ? (StringUtils.isEmpty(text) && StringUtils.isEmpty(originMessage)) ? false : !text
            .equals(originMessage) : false;
    }

    @Override
    public void setInitialized(boolean isInitialized) {
        // Passing false lets the next setText capture a new baseline.
        this.isInitialized = isInitialized;
    }

    @Override
    public void setDescription(String description) {
        this.focusListener.setDescription(description);
    }
    
    @Override
    public void clearErrorBorder() {
        this.setBorder(defaultBorder);
    }

    @Override
    public void setErrorBorder() {
        // Creates a new one-pixel red line border on each call.
        this.setBorder(BorderFactory.createLineBorder(Color.RED));
    }
}
