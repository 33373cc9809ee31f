/*
 * A text editor that accepts only those characters which on their own fully match the regular
 * expression passed to the constructor, and validates the whole text after every edit. The inner
 * document tests each inserted character against rex and inserts only the matches. InputListener
 * then passes the field's full text to the validator and fires the returned message under the
 * attribute name.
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

public class RexMatchStringEditor<RexMatchStringValidator> extends AbstractEditor<Validator> {

    private static final long serialVersionUID = -6703785457874212411L;

    private InputListener listener;
    private String rex;

    public RexMatchStringEditor(String attributeName, boolean isRequire, Validator validator, String matchStr) {
        super(attributeName, isRequire, validator);
        // Gives the inherited support field a new object whose source is this editor, so later
        // events name this editor as their source.
        this.propertyChangeSupport = new PropertyChangeSupport(this);
        listener = new InputListener();
        this.setDocument(new PhoneNumberDocument());
        this.getDocument().addDocumentListener(listener);
        // Stored after the filtering document is installed; insertString reads this pattern on
        // every insertion.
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

            // The validator's result replaces the shared message and is fired with a null old
            // value, so listeners always hear it.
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

                // Compiled again for every character, and matches() requires the single character
                // to match the whole pattern, e.g. rex "[0-9]" keeps "7" but drops "x".
                Pattern p = Pattern.compile(rex);
                Matcher m = p.matcher(s);
                if (m.matches()) {
                    result[j++] = source[i];
                }

            }
            // Matching characters keep their order and go in at the original offset; if none
            // match, nothing visible is added.
            super.insertString(offs, new String(result, 0, j), attributes);
        }
    }
}
