/*
 * A text editor for digit-map strings that drops, on every insert, each character outside a fixed
 * set before the text reaches the document. After each insert, remove or change event,
 * InputListener runs the validator when checkValidator allows. It then reports the message through
 * propertyChange under the attribute name. getText and getInput both return the stored, already
 * filtered text.
 */
package com.dradetia.lorvero.framework.client.component.validate.editor;

import com.dradetia.lorvero.framework.client.component.validate.validator.Validator;

import java.beans.PropertyChangeSupport;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class DigitmapEditor<DigitmapValidator> extends AbstractEditor<Validator> {
	private static final long serialVersionUID = -6703785457874212411L;
	private InputListener listener;

	public DigitmapEditor(String attributeName, boolean isRequire,
			Validator validator) {
		super(attributeName, isRequire, validator);

		propertyChangeSupport=new PropertyChangeSupport(this);
		listener = new InputListener();

		// The listener is attached after setDocument, because a listener on the replaced document
		// would never see the edits.
		setDocument(new PhoneNumberDocument());
		getDocument().addDocumentListener(listener);
	}

	private class InputListener implements DocumentListener {
		public void changedUpdate(DocumentEvent e) {
			if (checkValidator()){
				validate();
			}
		}

		public void insertUpdate(DocumentEvent e) {
			if (checkValidator()){
				validate();
			}
		}

		public void removeUpdate(DocumentEvent e) {
			if (checkValidator()){
				romoveValidate();
			}
		}

		private void validate() {
			String inputText = getInput();
			validateMessage = validator.validate(inputText);
			propertyChange(attributeName, validateMessage);
		}

		private void romoveValidate() {
			String inputText = getInput();
			validateMessage = validator.validate(inputText);
			propertyChange(attributeName, validateMessage);
		}
	}

	/**
	 * Reads through super.getText, so the getText override below can delegate here without calling
	 * itself.
	 */
	public String getInput() {
		return super.getText();
	}
	
	public String getText(){
		return getInput();
	}

	/**
	 * Keeps only digit-map characters of the inserted text
	 */
	private class PhoneNumberDocument extends PlainDocument {
		private static final long serialVersionUID = 1L;

		public void insertString(int offs, String str, AttributeSet attributes)
				throws BadLocationException {
			char[] source = str.toCharArray();
			char[] result = new char[source.length];
			int j = 0;
			for (int i = 0; i < result.length; i++) {
				// Accepts digits, the letters s, x, l and a through f in either case, and the
				// symbols | - . ( ) [ ]; every other character is dropped, so pasting "9(x#)"
				// stores "9(x)".
				if (Character.isDigit(source[i])
					|| Character.toLowerCase(source[i])=='s'
					|| (source[i]=='|')|| (source[i]=='-')||(source[i]=='.')
					||(source[i]=='(')||(source[i]==')')||(source[i]=='[')||(source[i]==']')
					|| Character.toLowerCase(source[i])=='x'
					|| Character.toLowerCase(source[i])=='l'
					|| ((Character.toLowerCase(source[i])>='a')&&(Character.toLowerCase(source[i])<='f'))
					
					)
					result[j++] = source[i];
			}
			super.insertString(offs, new String(result, 0, j), attributes);
		}
	}
}
