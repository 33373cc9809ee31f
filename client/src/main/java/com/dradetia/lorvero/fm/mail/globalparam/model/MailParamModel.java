/*
 * Model for the mail parameter screen: init ignores its arguments, and the class declares no
 * fields.
 */
package com.dradetia.lorvero.fm.mail.globalparam.model;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class MailParamModel extends AbstractClientModel<Bo>
{
    @Override
    public void init(Object... objects)
    {
    }
}
