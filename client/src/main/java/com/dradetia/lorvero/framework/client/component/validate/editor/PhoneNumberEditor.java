/*
 * A text editor that strips typed or pasted text down to digits and the letters a to f in either
 * case, then validates the whole text after every edit. The inner document drops disallowed
 * characters before they reach the field, and InputListener passes the resulting text to the
 * validator and fires the returned message under the attribute name.
 */
package com.dradetia.lorvero.framework.client.component.validate.editor;

import com.dradetia.lorvero.framework.client.component.validate.validator.Validator;

import java.beans.PropertyChangeSupport;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class PhoneNumberEditor<PhoneNumberValidator> extends AbstractEditor<Validator> {

    private static final long serialVersionUID = -6703785457874212411L;

    private InputListener listener;

    public PhoneNumberEditor(String attributeName, boolean isRequire, Validator validator) {
        super(attributeName, isRequire, validator);
        // Gives the inherited support field a new object whose source is this editor; any listener
        // registered on an earlier support object would not receive these events.
        this.propertyChangeSupport = new PropertyChangeSupport(this);
        listener = new InputListener();
        // The filtering document is installed before the listener is attached, so the listener
        // watches the document the user actually types into.
        this.setDocument(new PhoneNumberDocument());
        this.getDocument().addDocumentListener(listener);
    }

    private class InputListener implements DocumentListener {

        public void changedUpdate(DocumentEvent e) {
            if (checkValidator()) validate();
        }

        public void insertUpdate(DocumentEvent e) {
            if (checkValidator()) validate();
        }

        public void removeUpdate(DocumentEvent e) {
            if (checkValidator()) romoveValidate();
        }

        private void validate() {
            String inputText = getInput();

            // The validator's result replaces the shared message; the listener methods call this
            // only after checkValidator confirms a validator is set.
            validateMessage = validator.validate(inputText);
            propertyChange(attributeName, validateMessage);
        }

        private void romoveValidate() {
            String inputText = getInput();

            validateMessage = validator.validate(inputText);

            propertyChange(attributeName, validateMessage);
        }

    }

    public String getInput() {
        return super.getText();
    }

    public String getText() {
        return this.getInput();
    }

    /**
     * 自定义Document
     */
    private class PhoneNumberDocument extends PlainDocument {

        private static final long serialVersionUID = 1L;

        public void insertString(int offs, String text, AttributeSet attributes)
                throws BadLocationException {
            char[] source = text.toCharArray();
            char[] result = new char[source.length];
            int j = 0;

            // Each character is kept or dropped on its own, e.g. "12-ab G" leaves "12ab", because
            // the dash, the space and G fall outside the allowed set.
            for (int i = 0; i < result.length; i++) {
                if (
                        Character.isDigit(source[i])
                                || (Character.toLowerCase(source[i]) >= 'a' && Character
                                .toLowerCase(source[i]) <= 'f')
                                ) {
                    result[j++] = source[i];
                }
            }
            // Only the first j kept characters are inserted at the original offset; if all are
            // rejected, an empty string is inserted.
            super.insertString(offs, new String(result, 0, j), attributes);
        }
    }
}
