/*
 * Shows a field's description while its editor has focus, sending it to the editor as a desc_msg
 * message under the editor's property name.
 */
package com.dradetia.lorvero.framework.client.component.validate;

import com.dradetia.lorvero.framework.client.component.validate.editor.Editor;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import org.apache.commons.lang.StringUtils;

/**
 * 对象的检验类是否有描述
 */
public class ValidateFocusListener extends FocusAdapter {

    protected String description = "";

    // 将被检验的字段名
    protected String attributeName;

    protected Editor editor;

    public ValidateFocusListener(Editor editor) {
        // The property name is read once here, so later messages always use it.
        this.attributeName = editor.getPropertyName();
        this.editor = editor;
    }

    /**
     * 获得焦点，显示描述
     */
    @Override
    public void focusGained(FocusEvent e) {
        // The description starts empty, so nothing is shown until setDescription gives it text;
        // each focus event builds a fresh message.
        if (!StringUtils.isEmpty(description)) {
            ValidateMessage validateMessage = new ValidateMessage();
            validateMessage.setMessageType("desc_msg");
            validateMessage.setMsg(this.description);
            editor.propertyChange(attributeName, validateMessage);
        }
    }

    /**
     * 设置描述
     */
    public void setDescription(String description) {
        this.description = description;
    }
}
