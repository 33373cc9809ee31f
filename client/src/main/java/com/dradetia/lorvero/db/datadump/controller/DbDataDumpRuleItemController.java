/*
 * Controller for the rule item dialog, typed on the item, its view and its model. The editor opens
 * it as a dialog and the apply action reads its model.
 */
package com.dradetia.lorvero.db.datadump.controller;

import com.dradetia.lorvero.db.datadump.model.DbDataDumpRuleItemModel;
import com.dradetia.lorvero.db.datadump.view.DbDataDumpRuleItemView;
import com.dradetia.lorvero.framework.bo.db.datadump.DbDataDumpRuleItem;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class DbDataDumpRuleItemController extends
    AbstractClientController<DbDataDumpRuleItem, DbDataDumpRuleItemView, DbDataDumpRuleItemModel> {

  public DbDataDumpRuleItemController(Class<DbDataDumpRuleItemView> viewClass,
      Class<DbDataDumpRuleItemModel> modelClass) {
    super(viewClass, modelClass);
  }

}
