/*
 * Binds the new-query-condition-template view and model classes to the base client controller,
 * which works on AbstractQueryCondition values, and adds no behaviour of its own.
 */
package com.dradetia.lorvero.fm.query.controller;

import com.dradetia.lorvero.fm.query.model.NewQueryConditionTemplateModel;
import com.dradetia.lorvero.fm.query.view.NewQueryConditionTemplateView;
import com.dradetia.lorvero.framework.bo.fm.AbstractQueryCondition;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class NewQueryConditionTemplateController extends AbstractClientController<AbstractQueryCondition, NewQueryConditionTemplateView, NewQueryConditionTemplateModel> {
    /**
     * Both class objects are handed unchanged to the base constructor.
     */
    public NewQueryConditionTemplateController (
            Class<NewQueryConditionTemplateView> clientView,
            Class<NewQueryConditionTemplateModel> clientModel) {
        super(clientView, clientModel);
    }
}
