/*
 * A client model typed to query conditions for the new-template dialog; its init ignores every
 * argument and holds no state.
 */
package com.dradetia.lorvero.fm.query.model;

import com.dradetia.lorvero.framework.bo.fm.AbstractQueryCondition;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class NewQueryConditionTemplateModel extends AbstractClientModel<AbstractQueryCondition> {

    @Override
    public void init(Object... objects) {
    }

}
