/*
 * Opens the database backup dialog, filled with the current automatic backup settings fetched from
 * the server-side data dump facade.
 */
package com.dradetia.lorvero.db.datadump.action;

import com.dradetia.lorvero.db.datadump.view.EmsDBBackupDialog;
import com.dradetia.lorvero.framework.bo.db.datadump.AutoBackupDbItem;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.interfaces.client.db.DbDataDumpFacade;

import java.awt.event.ActionEvent;

@SuppressWarnings("rawtypes")
public class OpenDbBackupViewAction extends DefaultPopupMenuAction {

  private static final long serialVersionUID = 1007993554329219460L;

  @SuppressWarnings("unchecked")
  public OpenDbBackupViewAction(String actionId) {
    super(actionId);
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    EmsDBBackupDialog emsDBBackupDialog = new EmsDBBackupDialog();
    DbDataDumpFacade dbDataDumpFacade = FacadeProxyFactory.getFacade(DbDataDumpFacade.class);
    // A fresh dialog is built on each invocation, and these values go into it through initData
    // before setVisible, so it shows them when it appears.
    AutoBackupDbItem item = dbDataDumpFacade.getAutoBackuDbValue();
    emsDBBackupDialog.initData(item);
    emsDBBackupDialog.setVisible(true);
  }
}
