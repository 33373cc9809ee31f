/*
 * Checks a name typed into an editor: blank input clears the message, a length outside the range
 * or a name already in the list is an error, and anything else is marked clean. Each call
 * overwrites and returns the inherited validateMessage object.
 */
package com.dradetia.lorvero.framework.client.component.validate;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.ValidatorRange;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

/**
 * 数据名称校验
 */
public class NameListValidtor extends StringValidator {
    public NameListValidtor(ValidatorRange r) {
        super(r);

    }

    private List<String> nameList = new ArrayList<String>();

    @Override
    public ValidateMessage validate(String input) {

        // 校验设置
        boolean matches;
        // Without DOTALL, '.' does not match line breaks, so only input containing one fails this
        // check.
        String regx = ".*"; // 字符串可以包括所有的字符
        Pattern pattern = Pattern.compile(regx);
        Matcher matcher = pattern.matcher(input);
        matches = matcher.matches();

        if (StringUtils.isEmpty(input)) {
            validateMessage.setMessageType("");
            validateMessage.setMsg("");

        }
        else if (!matches) {
            validateMessage.setMessageType("error");

            String message = ClientContext.getString("common.validate.string.message");
            validateMessage.setMsg(message);

        }

        else {
            long max = range.getMax();
            long min = range.getMin();
            int inputInt = input.length();

            // 默认为错误提示
            validateMessage.setMessageType("error");
            // Error type and range message are preset so both length exits return them; with min 1
            // and max 20, a 25-character name exits at the max check.
            String errorMessage = ClientContext.getString("common.validate.string.range.message", min, max);
            validateMessage.setMsg(errorMessage);

            if (inputInt < min) {
                return validateMessage;
            }
            if (inputInt > max) {
                return validateMessage;
            }
            // Exact, case-sensitive match; only the message changes, the type stays error.
            if (nameList.contains(input)) {
                validateMessage.setMsg(ClientContext.getString("AlarmRule.ruleexist"));
                return validateMessage;
            }

            validateMessage.setMessageType("clean");
            validateMessage.setMsg("");
        }
        return validateMessage;
    }

    /**
     * 用于设置规则名称
     */
    public void setNameList(List<String> nameList) {
        // Stored as given, so later changes to the caller's list affect validation.
        this.nameList = nameList;
    }
}
