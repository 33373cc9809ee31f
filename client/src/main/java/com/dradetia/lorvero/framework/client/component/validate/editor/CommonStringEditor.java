/*
 * A text editor that keeps, from each inserted string, only the characters matched by a character
 * class built from matchStr, and revalidates the text after every change. The constructor swaps in
 * the filtering document and then attaches InputListener to it. Each insert, remove or change
 * event runs the validator when checkValidator allows, and reports the resulting message through
 * propertyChange under the attribute name.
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

/**
 * The common string editor
 */
public class CommonStringEditor<CommonStringValidator> extends AbstractEditor<Validator> {
	private static final long serialVersionUID = -6703785457874212411L;
	private InputListener listener;
	private String rex;

	/**
     * The constructor
     * 
     * @param attributeName  the name of the attribute
     * @param isRequire      whether can be empty
     * @param validator      the validator
     * @param matchStr       the string used to match
     * 
     */
	public CommonStringEditor(String attributeName, boolean isRequire,
			Validator validator, String matchStr) {
		super(attributeName, isRequire, validator);

		propertyChangeSupport=new PropertyChangeSupport(this);
		listener = new InputListener();

		// The filtering document has to be installed before the listener is added, because a
		// listener left on the replaced document would never see the edits.
		setDocument(new PhoneNumberDocument());
		getDocument().addDocumentListener(listener);
		
		rex=matchStr;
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

	/**
	 * Gets the text
	 */
	public String getText(){
		return getInput();
	}

	/**
	 * The document that filters the input string
	 */
	private class PhoneNumberDocument extends PlainDocument {
		private static final long serialVersionUID = 1L;		

		public void insertString(int offs, String str, AttributeSet attributes)
				throws BadLocationException {
			char[] source = str.toCharArray();
			char[] result = new char[source.length];
			int j =0;
			// Each character is tested on its own against rex wrapped in brackets, so rex acts as
			// the body of a character class; with rex "0-9", inserting "a1b2" stores only "12".
			for (int i = 0; i < result.length; i++) {
				String s=String.valueOf(source[i]);
				String trex = "[" + rex + "]";
				Pattern p = Pattern.compile(trex);
				Matcher m = p.matcher(s);
				if (m.matches()) { 
					//是这个正则表达式
					result[j++] = source[i];
				}	
			}
				super.insertString(offs, new String(result, 0, j), attributes);
		}
	}
}
