/*
 * Accepts a non-empty value made only of hexadecimal digits whose count lies in the range, and
 * writes the outcome into the inherited shared message.
 */
package com.dradetia.lorvero.framework.client.component.validate.validator;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.ValidateMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

public class PhoneNumberValidator extends AbstractValidator {

    public PhoneNumberValidator(ValidatorRange range) {
        super(range);

    }

    @Override
    public ValidateMessage validate(String value) {

        if (!isValidPhoneNumber(value)) {
            validateMessage.setMessageType("error");
            // Uses the same localized text and bounds as the common string check.
            String errorMsg = ClientContext.getString("common.validate.string.range.message", range.getMin(), range.getMax());
            validateMessage.setMsg(errorMsg);
            return validateMessage;
        }
        validateMessage.setMessageType("clean");
        validateMessage.setMsg("");
        return validateMessage;
    }

    private boolean isValidPhoneNumber(String value) {
        if (StringUtils.isEmpty(value))
            return false;
        // With min 3 and max 5, the pattern is [0-9A-Fa-f]{3,5}: 12ab matches, while 12g and
        // 123456 do not. Empty or null input fails before the pattern is compiled.
        String rex = new StringBuilder("[0-9A-Fa-f]{").append(range.getMin()).append(",").append(range.getMax()).append("}").toString();
        Pattern pattern = Pattern.compile(rex);
        Matcher matcher = pattern.matcher(value);
        return matcher.matches();
    }
}
