/*
 * A text editor that accepts only characters from a set given as the inside of a
 * regular-expression character class, and validates the whole text after every edit. The inner
 * document filters each inserted character and inserts the survivors. It then inspects the message
 * that InputListener produced during that insertion and may remove a character again based on it.
 */
package com.dradetia.lorvero.framework.client.component.validate.editor;

import com.dradetia.lorvero.framework.client.component.validate.validator.Validator;

import java.beans.PropertyChangeSupport;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class StringLimitEditor<StringLimitValidator> extends AbstractEditor<Validator> {

    private static final long serialVersionUID = -6703785457874212411L;

    private InputListener listener;
    private String rex;

    public StringLimitEditor(String attributeName, boolean isRequire, Validator validator, String matchStr) {
        super(attributeName, isRequire, validator);
        // Gives the inherited support field a new object whose source is this editor, so events
        // fired below name this editor as their source.
        this.propertyChangeSupport = new PropertyChangeSupport(this);
        listener = new InputListener();
        this.setDocument(new PhoneNumberDocument());
        this.getDocument().addDocumentListener(listener);
        // Stored after the filtering document is installed; insertString wraps this set in
        // brackets on every insertion.
        this.rex = matchStr;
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

            // The validator's result replaces the shared message, which insertString checks right
            // after this listener runs.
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

            for (int i = 0; i < result.length; i++) {
                String s = String.valueOf(source[i]);
                // The constructor argument becomes a character class, e.g. "0-9a-z" turns into
                // "[0-9a-z]", so each single character is tested against that set.
                String trex = "[" + rex + "]";
                Pattern p = Pattern.compile(trex);
                Matcher m = p.matcher(s);
                if (m.matches()) {
                    result[j++] = source[i];
                }

            }
            super.insertString(offs, new String(result, 0, j), attributes);
            // Document listeners run inside super.insertString, so validateMessage already
            // reflects the text after this insertion. When its text is "0", one character at offs
            // is removed again, which is the first inserted one if any survived the filter, and
            // that removal triggers another validation.
            if (validateMessage.getMsg().equals("0")) super.remove(offs, 1);
        }
    }
}
