/*
 * A Swing password field that checks its own content and reports each outcome to listeners as a
 * ValidateMessage property change keyed by the attribute name. While a validator is set, every
 * document edit goes from MyDocumentListener into validateField, which runs the validator, falls
 * back to the required check in validateRequire, and fires the shared validateMessage. The first
 * setText call records a baseline and ends an uninitialized phase in which validateField reports
 * only clean messages; afterwards isModified compares the current text with that baseline.
 * isCommited combines the required check, isModified and the last message type, and paints or
 * clears a red border to match.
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
import javax.swing.JPasswordField;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.apache.commons.lang.StringUtils;

public class PasswordFieldEditor<T extends Validator> extends JPasswordField
        implements Editor {

    private static final long serialVersionUID = 136696971627393773L;

    /**
     * When null, document edits trigger no validation and validateField returns true without
     * firing.
     */
    protected Validator validator;

    /**
     * True only for the duration of clearInput, so the document events raised by emptying the
     * field make validateField return false without validating or firing.
     */
    protected boolean clearFlag;


    /**
     * Baseline text recorded by the first setText call and compared in isModified; it never
     * becomes null because setText turns null into an empty string.
     */
    protected String originMessage = "";

    protected String attributeName;

    protected PropertyChangeSupport propertyChangeSupport;

    /**
     * False until the first setText call, an isModified call or setInitialized(true); while false,
     * validateField replaces any validator complaint with a clean message.
     */
    private boolean isInitialized = false;
    protected ValidateFocusListener focusListener;
    private Border defaultBorder;
    protected boolean isRequire;

    @Override
    public void setToolTipText(String text) {
        super.setToolTipText(text);
    }

    /**
     * Shared result object: validateField swaps in whatever the validator returns, and the other
     * methods mutate and re-fire that same instance.
     */
    protected ValidateMessage validateMessage;

    public PasswordFieldEditor(String attributeName, boolean isRequire, T validator) {
        this.validator = validator;
        this.isRequire = isRequire;
        this.attributeName = attributeName;
        this.setMinimumSize(new Dimension(200, 22));
        validateMessage = new ValidateMessage();
        focusListener = new ValidateFocusListener(this);
        this.addFocusListener(focusListener);
        // Captured after the superclass constructor has installed the field's border, so
        // clearErrorBorder can restore it.
        defaultBorder = getBorder();
        propertyChangeSupport = new PropertyChangeSupport(this);
        this.getDocument().addDocumentListener(new MyDocumentListener());
    }

    protected ValidateMessage validateRequire() {
        String value = new String(getPassword());
        // Before initialization a clean message is fired first, but the required check below still
        // runs and fires again, so listeners can see clean followed by error.
        if (!isInitialized) {
            validateMessage.setMessageType("clean");
            validateMessage.setMsg("");
            propertyChange(attributeName, validateMessage);
        }

        if (isRequire && StringUtils.isEmpty(value)) {
            // The attribute name doubles as the resource key for the field label; a trailing colon
            // is dropped, e.g. "Password:" becomes "Password", before it goes into the common
            // required-message text.
            String string = ClientContext.getString(attributeName);

            if (string.endsWith(":")) {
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
     * Runs the same required check as validateRequire but fires nothing and ignores isInitialized,
     * so a caller can read the initial state without notifying listeners.
     */
    @Override
    public ValidateMessage initValidateRequire() {
        String value = new String(getPassword());

        if (isRequire && StringUtils.isEmpty(value)) {
            String string = ClientContext.getString(attributeName);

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

    /**
     * With null as the old value, PropertyChangeSupport never suppresses the event, so listeners
     * hear it even when the same message object is fired again.
     */
    @Override
    public void propertyChange(String propertyName, Object newValue) {
        propertyChangeSupport.firePropertyChange(propertyName, null, newValue);
    }

    public void propertyChange(String propertyName, Object oldValue,
                               Object newValue) {
        propertyChangeSupport.firePropertyChange(propertyName, oldValue, newValue);
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(propertyName, listener);
    }

    @Override
    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(propertyName, listener);
    }

    protected boolean validateField() {
        // A disabled field gets a clean message, but the steps below still run and may overwrite
        // it.
        if (!isEnabled()) {
            validateMessage.setMessageType("clean");
            validateMessage.setMsg("");
        }
        if (clearFlag) return false;
        if (validator == null) return true;

        validateMessage = validator.validate(new String(getPassword()));
        String msg = validateMessage.getMsg();
        // Before initialization, e.g. while the first setText fills the field, any validator
        // complaint is discarded.
        if (!isInitialized) {
            validateMessage.setMessageType("clean");
            validateMessage.setMsg("");

        } else if (StringUtils.isEmpty(msg)) {
            // A value the validator accepts may still be a missing required value, so the required
            // check decides and fires its own event.
            validateRequire();

        } else {
            String string = ClientContext.getString(attributeName);
            if (string.endsWith(":")) {
                string = string.substring(0, string.length() - 1);
            }
            // Validator messages get the label as a prefix, e.g. label "PIN:" and message " too
            // short" give "PIN too short".
            validateMessage.setMsg(string + msg);
        }
        // Fired in every branch, so after validateRequire listeners receive a second event for the
        // same message.
        propertyChange(attributeName, validateMessage);
        if (StringUtils.isEmpty(validateMessage.getMsg())) {
            return true;
        } else {
            return false;
        }
    }

    public class MyDocumentListener implements DocumentListener {

        public void changedUpdate(DocumentEvent e) {
            if (checkValidator()) validateField();
        }

        public void insertUpdate(DocumentEvent e) {
            if (checkValidator()) validateField();
        }

        public void removeUpdate(DocumentEvent e) {
            if (checkValidator()) validateField();
        }
    }

    public void clearInput() {
        // The flag wraps setText so validateField returns early during the events it raises; if
        // the field was still uninitialized, setText records the empty text as the baseline.
        clearFlag = true;
        setText("");
        clearFlag = false;
    }

    protected boolean checkValidator() {
        if (validator == null) return false;
        else return true;
    }

    public Validator getValidator() {
        return validator;
    }

    public void setValidator(Validator validator) {
        this.validator = validator;
        // Revalidates immediately; with a null validator this returns true and fires nothing.
        validateField();
    }

    public String getPropertyName() {
        return attributeName;
    }

    /**
     * A disabled field always counts as committed. Otherwise the result is true only if a required
     * field is non-empty, isModified reports a change and the last message is not an error; e.g. a
     * field still holding its first setText value returns false and turns red.
     */
    public boolean isCommited() {
        if (!isEnabled())
            return true;
        if (isRequire) {
            String text = new String(getPassword());
            if (StringUtils.isEmpty(text)) {
                setErrorBorder();
                return false;
            } else {
                if (isModified()) {
                    if (judgeMessage()) {

                        clearErrorBorder();

                        return true;
                    } else {
                        setErrorBorder();
                        return false;
                    }
                } else {
                    setErrorBorder();
                    return false;
                }

            }
        } else {
            if (isModified()) {
                if (judgeMessage()) {

                    clearErrorBorder();

                    return true;
                } else {
                    setErrorBorder();
                    return false;
                }
            } else {
                setErrorBorder();
                return false;
            }

        }

    }

    /**
     * Only an explicit "error" type fails; a null or empty type counts as passing.
     */
    protected boolean judgeMessage() {
        String messageType = validateMessage.getMessageType();
        if (!StringUtils.isEmpty(messageType)) {
            return !"error".equals(messageType);
        } else
            return true;

    }

    public void setText(String t) {
        if (t == null) {
            t = "";
        }
        super.setText(t);
        // This runs after super.setText has already fired its document events, so validation of
        // the first text is still forced clean; later calls leave the baseline unchanged.
        if (!isInitialized) {
            originMessage = t;
            isInitialized = true;
        }
    }

    public boolean isModified() {
        // Calling this also ends the uninitialized phase, so later validation reports real
        // messages.
        if (!isInitialized) {
            isInitialized = true;
        }
        String text = new String(getPassword());
        if (isRequire) {
            if (StringUtils.isEmpty(text))
                return true;
        }
        if (isInitialized) {
            // Both empty counts as unchanged; otherwise any difference from the baseline, e.g.
            // baseline "abc" and text "abd", counts as modified.
            if (StringUtils.isEmpty(text) && StringUtils.isEmpty(originMessage)) return false;
            else if (!text.equals(originMessage)) return true;
            else return false;
        } else
            return false;
    }

    /**
     * Passing false lets the next setText record a new baseline and makes validateField report
     * clean until then.
     */
    public void setInitialized(boolean b) {
        isInitialized = b;
    }

    public void setDescription(String description) {
        focusListener.setDescription(description);
    }

    public void clearErrorBorder() {
        setBorder(defaultBorder);
    }

    public void setErrorBorder() {
        if (isEnabled())
            this.setBorder(BorderFactory.createLineBorder(Color.RED));
    }

    public void setRequire(boolean isRequire) {
        this.isRequire = isRequire;
    }

    @Override
    public void setEnabled(boolean b) {
        super.setEnabled(b);
        // Disabling clears the message, notifies listeners and removes any error border; enabling
        // adds nothing here.
        if (!isEnabled()) {
            validateMessage.setMessageType("clean");
            validateMessage.setMsg("");
            propertyChange(attributeName, validateMessage);
            clearErrorBorder();
        }
    }

}
