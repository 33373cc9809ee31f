/*
 * Opens the dump-rule dialog and loads the stored rules into it. The controller is fetched from
 * the DB client module and shown as a dialog first. The rules are then requested through the
 * facade, and the model is set only when that list has entries.
 */
package com.dradetia.lorvero.db.datadump.action;

import com.dradetia.lorvero.db.DbClientModule;
import com.dradetia.lorvero.db.datadump.controller.DbDataDumpController;
import com.dradetia.lorvero.db.datadump.model.DbDataDumpModel;
import com.dradetia.lorvero.db.datadump.view.DbDataDumpView;
import com.dradetia.lorvero.framework.bo.db.datadump.DbDataDumpRule;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.interfaces.client.db.DbDataDumpFacade;

import java.awt.event.ActionEvent;
import java.util.List;

import org.springframework.util.CollectionUtils;

@SuppressWarnings("rawtypes")
public class OpenDbDataDumpViewAction extends DefaultPopupMenuAction {

  private static final long serialVersionUID = 1007993554329219460L;

  @SuppressWarnings("unchecked")
  public OpenDbDataDumpViewAction(String actionId) {
    super(actionId);
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    DbClientModule dbClientModule =
        ClientContext.getModuleManager().getModule(DbClientModule.class);
    // The save and apply actions pass these same three classes to getController.
    DbDataDumpController dbDataDumpController =
        dbClientModule.getController(DbDataDumpModel.class,
            DbDataDumpView.class, DbDataDumpController.class);
    // Opening comes before the fetch, so an exception from the facade call leaves the dialog open
    // with its model unchanged.
    ClientContext.getWindowManager().openAsDialog(dbDataDumpController);
    DbDataDumpFacade dbDataDumpFacade = FacadeProxyFactory.getFacade(DbDataDumpFacade.class);
    List<DbDataDumpRule> dbDataDumpRules = dbDataDumpFacade.getDbDataDumpRules();
    // A null or empty result leaves the model untouched, and the dialog is already open by this
    // point.
    if (CollectionUtils.isEmpty(dbDataDumpRules)) {
      return;
    }
    // The fetched list replaces the model as a whole rather than being merged into it.
    dbDataDumpController.getClientModel().setModel(dbDataDumpRules);
  }
}
