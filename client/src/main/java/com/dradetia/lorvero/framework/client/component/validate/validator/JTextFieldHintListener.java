/*
 * Shows a grey hint as the real text of an empty field while it lacks focus, and removes it when
 * focus arrives. The caller must register this listener on the field. While the hint shows,
 * getText returns the hint.
 */
package com.dradetia.lorvero.framework.client.component.validate.validator;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;

/**
 * 输入框提示：输入框为空且没有焦点时以灰色显示提示文字
 */
public class JTextFieldHintListener implements FocusListener {

	private String hintText;

	private JTextField textField;

	private Color foreground;

	public JTextFieldHintListener(JTextField textField, String hintText) {
		this.textField = textField;
		this.hintText = hintText;
		this.foreground = textField.getForeground();
		if (textField.getText().length() == 0) {
			showHint();
		}
	}

	private void showHint() {
		textField.setText(hintText);
		textField.setForeground(Color.GRAY);
	}

	@Override
	public void focusGained(FocusEvent e) {
		// Text equal to the hint but in normal colour was typed by the user and stays.
		if (textField.getText().equals(hintText) && Color.GRAY.equals(textField.getForeground())) {
			textField.setText("");
			textField.setForeground(foreground);
		}
	}

	@Override
	public void focusLost(FocusEvent e) {
		if (textField.getText().length() == 0) {
			showHint();
		}
	}
}
