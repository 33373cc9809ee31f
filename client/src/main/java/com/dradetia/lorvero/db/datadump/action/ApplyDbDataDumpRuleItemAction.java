/*
 * Copies the item edited in the rule item dialog onto the rule selected in the data dump table,
 * then closes that dialog. It fetches both controllers from the db module, reads the current table
 * selection and the item model, and links the first of each. The table is then told to refresh the
 * changed rows, so the rule table's editor cell shows the new item.
 */
package com.dradetia.lorvero.db.datadump.action;

import com.dradetia.lorvero.db.DbClientModule;
import com.dradetia.lorvero.db.datadump.controller.DbDataDumpController;
import com.dradetia.lorvero.db.datadump.controller.DbDataDumpRuleItemController;
import com.dradetia.lorvero.db.datadump.model.DbDataDumpModel;
import com.dradetia.lorvero.db.datadump.model.DbDataDumpRuleItemModel;
import com.dradetia.lorvero.db.datadump.view.DbDataDumpRuleItemView;
import com.dradetia.lorvero.db.datadump.view.DbDataDumpView;
import com.dradetia.lorvero.framework.bo.db.datadump.DbDataDumpRule;
import com.dradetia.lorvero.framework.bo.db.datadump.DbDataDumpRuleItem;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;

import java.awt.event.ActionEvent;
import java.util.List;

public class ApplyDbDataDumpRuleItemAction extends DradetiaAbstractAction {

  private static final long serialVersionUID = -923201154244101293L;

  public ApplyDbDataDumpRuleItemAction(String actionId) {
    super(actionId);
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    DbClientModule dbClientModule =
        ClientContext.getModuleManager().getModule(DbClientModule.class);
    DbDataDumpController dbDataDumpController =
        dbClientModule.getController(DbDataDumpModel.class,
            DbDataDumpView.class, DbDataDumpController.class);
    DradetiaTTable<DbDataDumpRule> dbDataDumpRuleTable =
        dbDataDumpController.getClientView().getDbDataDumpRuleTable();
    // The selection is read from the table, so the rule row that opened the item dialog must still
    // be selected.
    List<DbDataDumpRule> dbDataDumpRules = dbDataDumpRuleTable.getSelectRowDatas();
    DbDataDumpRuleItemController dbDataDumpRuleItemController =
        dbClientModule.getController(DbDataDumpRuleItemModel.class,
            DbDataDumpRuleItemView.class, DbDataDumpRuleItemController.class);
    // The model is read only after collectData, the same order the save action uses.
    dbDataDumpRuleItemController.collectData();
    List<DbDataDumpRuleItem> dbDataDumpRuleItems =
        dbDataDumpRuleItemController.getClientModel().getModel();
    // Precondition: at least one rule row is selected and the item model holds at least one item.
    // Only the first of each is used, matching the one-element list the editor places in the item
    // model.
    dbDataDumpRules.get(0).setDbDataDumpRuleItem(dbDataDumpRuleItems.get(0));

    // The changed rule objects go back into the table; the second argument names the column the
    // table uses for this update.
    dbDataDumpRuleTable.updateDataByUniqueColumn(dbDataDumpRules, "dataDumpItem");

    // Disposing the view closes the item dialog.
    dbDataDumpRuleItemController.getClientView().dispose();
  }

}
