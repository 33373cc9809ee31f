/*
 * Binds the mail parameter view and model to the client framework's controller base. The
 * constructor passes the given view and model classes straight through to the superclass.
 */
package com.dradetia.lorvero.fm.mail.globalparam.controller;

import com.dradetia.lorvero.fm.mail.globalparam.model.MailParamModel;
import com.dradetia.lorvero.fm.mail.globalparam.view.MailParamView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class MailParamController extends AbstractClientController<Bo, MailParamView, MailParamModel>
{

    public MailParamController(Class<MailParamView> viewClass, Class<MailParamModel> modelClass)
    {
        super(viewClass, modelClass);
    }
}
