/*
 * Shows the DBA profiles of one OLT in a table, with buttons to refresh, add, edit and delete
 * them. update receives a profile list, keeps the profiles numbered 1 or higher in oldList, takes
 * oltNe from the profiles and fills the table. Refresh and Delete call the module's ONU profile
 * facade on a SwingWorker background thread while a waiting dialog is shown, then change the table
 * in done() on the event thread. Add and Edit open the AddOnuDBAProfileView dialog through the
 * module's controller, passing it the selected rows for Edit. The facade calls use oltNe, so
 * update must have run before them.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.dba;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.DbaProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class OnuDbaProfileView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = -9147660808849549311L;
	
	private DradetiaTTable<DbaProfile> dbaProfileTable;
	
	private JButton btnRefresh;
	
	private JButton btnAdd;
	
	private JButton btnEdit;
	
	private JButton btnDelete;
	
	private JButton btnApply;
	
	private CmClientModule module;

	/**
	 * Network element the shown profiles belong to; update sets it from the profiles, and fetch
	 * and delete send it to the facade.
	 */
	private EqNaming oltNe;

	/**
	 * Profiles currently shown. update and the refresh worker replace it, and delete prunes it;
	 * retainAll and removeAll match its entries through DbaProfile equality.
	 */
	private List<DbaProfile> oldList;
	
	@Override
	public void addListener(Object controller) {
		// The waiting dialog is opened on the event thread, the fetch runs in doInBackground, and
		// the table is only touched in done(), which Swing runs on the event thread.
		this.btnRefresh.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = OnuDbaProfileView.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {
						OnuDbaProfileView.this.refresh(true);
						return null;
					}

					public void done() {
						try {
							get();
							// The table is cleared first, so if the fetch returned no profiles the
							// table stays empty, because update is not called.
							OnuDbaProfileView.this.dbaProfileTable.getTableModel().clearRawData();
							if(!oldList.isEmpty()) {
								// update builds a new filtered oldList from the fetched one; for
								// example, fetched profiles numbered 0 and 3 leave only profile 3
								// in oldList and the table.
								OnuDbaProfileView.this.update(null, oldList);
							}
							OnuDbaProfileView.this.updateUI();
						} catch (Exception ex) {
							// A fetch failure is rethrown by get() before the table is cleared, so
							// the earlier rows stay visible; the waiting dialog closes in either
							// case.
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		
		this.btnAdd.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Add opens the profile dialog first and then initialises it with no rows, so it
				// starts empty.
				module = ClientContext.getModuleManager().getModule(
						CmClientModule.class);
				DefaultClientController defaultController = module
						.getDefaultClientController(AddOnuDBAProfileView.class);
				ClientContext.getWindowManager().openAsDialog(defaultController);
				defaultController.initData();
			}
		});
		
		this.btnDelete.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Rows the user selected; at least one is needed, otherwise an error dialog is
				// shown and nothing is sent.
				final List<DbaProfile> listDBA = dbaProfileTable.getSelectRowDatas();
				module = ClientContext.getModuleManager().getModule(
						CmClientModule.class);
				if (listDBA.isEmpty()) {
					DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
					return;
				}
				final Window window = OnuDbaProfileView.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {
						// The device call is made for the selected rows that are still in
						// oldList. Each of them is tagged with oltNe and marked Delete for both
						// directions before the call. done() removes the selected table rows
						// whether or not the call ran, unless it failed.
						listDBA.retainAll(oldList);
						if (!listDBA.isEmpty()) {
							for (DbaProfile info : listDBA) {
								info.setNe(oltNe);
								info.setDnStreamAction(AddDeleteAction.Delete);
								info.setUpStreamAction(AddDeleteAction.Delete);
							}
							module.getOnuProfileFacade()
							.setDbaProfile(oltNe, listDBA);
							// oldList is pruned once the call returns, so it holds the remaining
							// profiles, and profiles the device refused are sent by a later delete.
							oldList.removeAll(listDBA);
						}
						return null;
					}

					public void done() {
						try {
							get();
							dbaProfileTable.getTableModel().removeSelectedRows();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		
		this.btnEdit.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Edit uses the same dialog as Add but hands it every selected row through
				// initData.
				List<DbaProfile> listDBA = dbaProfileTable.getSelectRowDatas();
				if (listDBA.isEmpty()) {
					DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
					return;
				}
				module = ClientContext.getModuleManager().getModule(
						CmClientModule.class);
				DefaultClientController defaultController = module
						.getDefaultClientController(AddOnuDBAProfileView.class);
				ClientContext.getWindowManager().openAsDialog(defaultController);
				defaultController.initData(listDBA);
			}
		});
	}
	
	private void refresh(boolean isRefresh) {
		// The module is looked up again on each refresh, because the field is otherwise only set
		// by the button handlers.
		this.module = ClientContext.getModuleManager().getModule(
				CmClientModule.class);
		// Runs inside the refresh worker's background thread. isRefresh is passed straight to the
		// facade. The worker's done() shows oldList in the table on the event thread.
		oldList = this.module.getOnuProfileFacade().getDbaProfile(oltNe, isRefresh);
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		// Returning null gives the base view no buttons to enable or disable.
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		this.setLayout(new BorderLayout());
		JPanel panel = this.createRightPanel();
		this.add(panel, BorderLayout.CENTER);
	}
	
	private JPanel createRightPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// Column 1 holds the table and takes the width the 120-wide button column 3 leaves; the
		// 5-wide columns and rows are margins.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { 
				{ 5, -1, 5, 120, 5 }, 
				{ 5, -1, 5 } });
		panel.setLayout(allLayout);
        //滚动框
		JScrollPane scrollPanel = DradetiaSwingFactory.getScrollPane(dbaProfileTable);
		
		// These DbaProfile properties are hidden. The columns sized below must be named exactly as
		// DbaProfile properties. The columns are DbaProfile's own fields only: the selected rows are
		// rebuilt from them, and Bo's fields have no setters to rebuild them with.
		this.dbaProfileTable = DradetiaSwingFactory.getTable(DbaProfile.class, new String[]{"dbaProfileNo","id","ne","upStreamAction","dnStreamAction","identifierSet","modifiedValueMap"}, null, false);
		// Columns are looked up by DbaProfile property name, so a renamed property breaks these
		// lookups.
		TTableColumn profileNameColumn = dbaProfileTable.getColumnByName("profileName");
		profileNameColumn.setColumnWith(100);
		TTableColumn upStreamFirColumn = dbaProfileTable.getColumnByName("upStreamFir");
		upStreamFirColumn.setColumnWith(120);
		TTableColumn upStreamCirColumn = dbaProfileTable.getColumnByName("upStreamCir");
		upStreamCirColumn.setColumnWith(120);
		TTableColumn upStreamPirColumn = dbaProfileTable.getColumnByName("upStreamPir");
		upStreamPirColumn.setColumnWith(120);
		TTableColumn upStreamWeightColumn = dbaProfileTable.getColumnByName("upStreamWeight");
		upStreamWeightColumn.setColumnWith(100);
		TTableColumn dnStreamPirColumn = dbaProfileTable.getColumnByName("dnStreamPir");
		dnStreamPirColumn.setColumnWith(140);
		TTableColumn dnStreamWeightColumn = dbaProfileTable.getColumnByName("dnStreamWeight");
		dnStreamWeightColumn.setColumnWith(120);
		
		scrollPanel.getViewport().add(dbaProfileTable);
		// With auto-resize off, Swing keeps the column widths set above and the scroll pane
		// scrolls the table sideways instead of shrinking the columns.
		this.dbaProfileTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		
		panel.add(scrollPanel, "1,1,f,f");
		
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { 
				{ 5, -1, 5 },
				DradetiaSwingFactory.getTableLayoutRowParam(5)
		});
		buttonPanel.setLayout(tableLayout);
		
		this.btnRefresh = DradetiaSwingFactory.getButton();
		this.btnRefresh.setText("Action.refresh");
		// Buttons go in column 1 at rows 1, 3, 5 and 7, top to bottom: refresh, add, edit, delete.
		buttonPanel.add(this.btnRefresh, "1,1,f,f");
		
		this.btnAdd = DradetiaSwingFactory.getButton();
		this.btnAdd.setText("Action.add");
		buttonPanel.add(this.btnAdd, "1,3,f,f");
		
		this.btnEdit = DradetiaSwingFactory.getButton();
		this.btnEdit.setText("Action.edit");
		buttonPanel.add(this.btnEdit, "1,5,f,f");
		
		this.btnDelete = DradetiaSwingFactory.getButton();
		this.btnDelete.setText("Action.delete");
		buttonPanel.add(this.btnDelete, "1,7,f,f");
		
		panel.add(buttonPanel, "3,1,f,f");
		
		return panel;
	}

	@Override
	protected String getTabTitle() {
		return "OnuDbaProfileView.Title";
	}

	@Override
	public void update(Observable observable, Object arg) {
		// Only a List is accepted. Profiles numbered 0 or below are neither kept in oldList nor
		// shown.
		if (arg instanceof List) {
			List<DbaProfile> vos = (List<DbaProfile>) arg;
			oldList = new ArrayList<DbaProfile>();
			for (DbaProfile info : vos) {
				// oltNe is overwritten for every profile, so it ends as the NE of the last one; an
				// empty list leaves it unchanged and just empties the table.
				oltNe = info.getNe();
				if (info.getDbaProfileNo() >= 1) {
					oldList.add(info);
				}
			}
			dbaProfileTable.getTableModel().clearRawData();
			dbaProfileTable.addRowDatas(oldList);
		} else {
			// Any other argument is only reported on standard output, and the table and oldList
			// stay as they were.
			System.out.println("illegal param in OnuDbaProfileView.update");
		}
	}

	@Override
	public Window getWindow() {
		// Null when the view is not yet inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}
}
