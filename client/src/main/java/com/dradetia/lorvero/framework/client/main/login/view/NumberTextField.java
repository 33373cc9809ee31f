/*
 * Text field that accepts only digits up to a length limit and offers several ways to read the
 * entry as a number. Its NumberDocument filters every insert, dropping non-digits and trimming to
 * maxLen, and tracks the current length in thisLen. The getters differ in whether empty input is
 * allowed and which bounds they check. When a read fails, they show a warning dialog, refocus the
 * field if requestFocusAgain is set, and return null.
 */
package com.dradetia.lorvero.framework.client.main.login.view;

import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.Dimension;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

import org.apache.commons.lang.StringUtils;

public class NumberTextField extends JTextField {
    private static final long serialVersionUID = -1014662836708126076L;
    /**
     * Running count of characters in the document, kept in step by insertString and remove.
     */
    private int thisLen = 0;
    private int maxLen = 10;

    public NumberTextField() {
        setPreferredSize(new Dimension(100, 20));
    }

    /**
     * Unlike the no-argument constructor, this one sets no preferred size.
     */
    public NumberTextField(int maxLen) {
    	this.maxLen = maxLen;
    }

    /**
     * Empty text gives null without a warning; text beyond int range, such as 9999999999, which
     * ten digits allow, makes Integer.parseInt throw NumberFormatException.
     */
    public Integer getUserInputNumberAllowEmpty(){
        String input = this.getText();
        if(StringUtils.isEmpty(input)){
        	return null;
        }
        return Integer.parseInt(this.getText());
    }

    public Integer getUserInputNumberWithErrorMessage(String errorMessage){
        String input = this.getText();
        if(StringUtils.isEmpty(input)){
            DialogUtils.showWarnDialog(this,errorMessage);
            if(requestFocusAgain){
            	this.requestFocus();
            }
            return null;
        }
        return Integer.parseInt(this.getText());
    }

    public Integer getUserInputNumberWithErrorMessageMinValue(String errorMessage,int min){
        String input = this.getText();
        if(StringUtils.isEmpty(input)){
            DialogUtils.showWarnDialog(this,errorMessage);
            if(requestFocusAgain){
            	this.requestFocus();
            }
            return null;
        }
        int parseInt = Integer.parseInt(this.getText());
        if(parseInt<min){
            DialogUtils.showWarnDialog(this,errorMessage);
            if(requestFocusAgain){
            	this.requestFocus();
            }
            return null;
        }
        return parseInt;
    }

    public Integer getUserInputNumberWithErrorMessageMaxValue(String errorMessage,int max){
        String input = this.getText();
        if(StringUtils.isEmpty(input)){
            DialogUtils.showWarnDialog(this,errorMessage);
            if(requestFocusAgain){
            	this.requestFocus();
            }
            return null;
        }
        // Parsed as long so that ten-digit input above int range fails the max check instead of
        // failing to parse; the cast below is reached only once the value is at most max.
        long parseInt = Long.parseLong(this.getText());
        if(parseInt>max){
            DialogUtils.showWarnDialog(this,errorMessage);
            if(requestFocusAgain){
            	this.requestFocus();
            }
            return null;
        }
        return (int) parseInt;
    }

    /**
     * When false, failed reads still warn but do not move focus back into this field.
     */
    private boolean requestFocusAgain = true;

    public void setRequestFocusAgain(boolean requestFocusAgain) {
		this.requestFocusAgain = requestFocusAgain;
	}

	public Integer getUserInputNumberWithErrorMessage(String errorMessage, int min, int max){
        String input = this.getText();
        if(StringUtils.isEmpty(input)){
            DialogUtils.showWarnDialog(this,errorMessage);
            if(requestFocusAgain){
            	this.requestFocus();
            }
            return null;
        }
        long parseInt = Long.parseLong(this.getText());
        // Both bounds are inclusive: with min 1 and max 65535, the values 0 and 65536 are rejected
        // and 1 and 65535 are accepted.
        if(parseInt<min || parseInt > max){
            DialogUtils.showWarnDialog(this,errorMessage);
            if(requestFocusAgain){
            	this.requestFocus();
            }
            return null;
        }
        return (int) parseInt;
    }

    /**
     * 获取用户输入 Long 类型数字
     */
    public Long getUserInputNumberWithErrorMessage(String errorMessage, Long min, Long max) {
        String input = this.getText();
        if (StringUtils.isEmpty(input)) {
            DialogUtils.showWarnDialog(this, errorMessage);
            if(requestFocusAgain){
            	this.requestFocus();
            }
            return null;
        }
        Long result = Long.parseLong(this.getText());
        // Inclusive range check; any value outside it falls through to the warning below.
        if (result >= min && result <= max) {
            return result;
        }
        DialogUtils.showWarnDialog(this, errorMessage);
        if(requestFocusAgain){
        	this.requestFocus();
        }
        return null;
    }

    public void setMaxLen(int maxLen) {
        this.maxLen = maxLen;
    }

    protected Document createDefaultModel() {
        return new NumberDocument();
    }

    private class NumberDocument extends PlainDocument {
        private static final long serialVersionUID = 7805513298683713919L;

        public void insertString(int offs, String text, AttributeSet a) throws BadLocationException {
            // Once the limit is reached, the whole insert is ignored.
            if (text == null || thisLen >= maxLen) {
                return;
            }
            char source[] = text.toCharArray();
            char result[] = new char[source.length];
            int j = 0;
            // Copies only the digits, packing them at the front of result; j ends as the digit
            // count.
            for (int i = 0; i < result.length; i++) {
                if (Character.isDigit(source[i])) {
                    result[j++] = source[i];
                }
            }
            text = new String(result, 0, j);
            // Example: with maxLen 5 and thisLen 3, pasting a12b34 filters to 1234, is cut to 12,
            // and leaves thisLen at 5.
            if (thisLen + text.length() > maxLen) {
                text = text.substring(0, maxLen - thisLen);
            }
            thisLen += text.length();
            super.insertString(offs, text, a);
        }

        public void remove(int offs, int len) throws BadLocationException {
            // Keeps thisLen matching the removed span so that later inserts see the freed room.
            thisLen -= len;
            super.remove(offs, len);
        }
    }
}
