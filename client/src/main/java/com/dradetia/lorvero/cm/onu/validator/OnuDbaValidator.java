/*
 * Validates DBA bandwidth text. Empty input passes as clean. Text that is not all digits gets the
 * number message, and a value beyond int or outside the range gets the range message. When both
 * linked editors are set and non-empty, the value must also be at least their sum. The one
 * inherited validateMessage is reused, and its type and text are set again on each call.
 */
package com.dradetia.lorvero.cm.onu.validator;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.ValidateMessage;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.ValidatorRange;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JTextField;

import org.apache.commons.lang.StringUtils;

/**
 * Onu DBA带宽的输入验证类
 */
public class OnuDbaValidator extends NumberValidator{
	
	/**
	 * Set through setEditor; while either is null or empty, the sum check is skipped.
	 */
	private JTextField editor1;
	private JTextField editor2;

	public OnuDbaValidator(ValidatorRange range) {
		super(range);
	}

	public void setEditor(JTextField editor1, JTextField editor2) {
		this.editor1=editor1;
		this.editor2=editor2;
	}

	/**
	 * check input
	 * only allowed : number
	 */
	@Override
	public ValidateMessage validate(String value) {
		// Needs at least one digit, and matches() checks the whole string: "007" passes and parses
		// to 7, "12a" fails.
		String regx = "[0-9]*[0-9][0-9]*$";
		Pattern pattern = Pattern.compile(regx);
		Matcher matcher = pattern.matcher(value);
		boolean isAllNumber = matcher.matches();

		if (!StringUtils.isEmpty(value)) {
			validateMessage.setMessageType("error");
			String message = ClientContext.getString("common.validate.numeber.message");
			validateMessage.setMsg(message);
			if(!isAllNumber) {
				return validateMessage;
			}
			long max = range.getMax();
			long min = range.getMin();
			// A digit string beyond int range is reported with the range message.
			String errorMessage = ClientContext.getString("common.validate.numeber.range.message", min, max);
			int inputInt;
			try {
				inputInt = Integer.parseInt(value);
			} catch (NumberFormatException e) {
				validateMessage.setMsg(errorMessage);
				return validateMessage;
			}
			validateMessage.setMessageType("error");
			validateMessage.setMsg(errorMessage);
			
			if (inputInt < min) {
				return validateMessage;
			}			
			if (inputInt > max) {
				return validateMessage;
			}	
			
			//输入值不能小于两个关联输入框的值之和
			if(editor1!=null && editor2!=null && !StringUtils.isEmpty(editor1.getText()) &&
					!StringUtils.isEmpty(editor2.getText())){
				int input1 = Integer.parseInt(editor1.getText());
				int input2 = Integer.parseInt(editor2.getText());
				// Example: editors holding 30 and 40 need at least 70, so 60 gets the flow-control
				// message and 70 passes.
				if (inputInt < input1 + input2) {
					String error=ClientContext.getString("cm.config.onu.ne.flowcontrol.error") ;
					validateMessage.setMsg(error);				
					return validateMessage;
				}
			}
		}
		// Reached only for empty input or when every check passed.
		validateMessage.setMessageType("clean");
		validateMessage.setMsg("");
		return validateMessage;
	}
	
}
