/*
 * Email check layered on the string length check. An empty value, or one already failing on
 * length, is returned unchanged; otherwise the trimmed value must match the pattern.
 */
package com.dradetia.lorvero.framework.client.component.validate.validator;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.ValidateMessage;

import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

/**
 * 电子邮件地址检验：长度在范围之内，且为name@domain格式
 */
public class EmailValidator extends StringValidator {

	private static final Pattern EMAIL = Pattern.compile("[\\w.%+-]+@[\\w-]+(\\.[\\w-]+)+");

	public EmailValidator(ValidatorRange range) {
		super(range);
	}

	@Override
	public ValidateMessage validate(String value) {
		ValidateMessage message = super.validate(value);
		if (StringUtils.isEmpty(value) || "error".equals(message.getMessageType())) {
			return message;
		}
		if (!EMAIL.matcher(value.trim()).matches()) {
			message.setMessageType("error");
			message.setMsg(ClientContext.getString("common.validate.email.message"));
		}
		return message;
	}
}
