/*
 * Shows the ONU profiles of one OLT network element in a table and lets the user add, modify,
 * delete and reload them. update receives the element from the navigation tree and calls
 * refreshData, which fetches the list through the profile facade, caches it in oldList and refills
 * the table on the event thread. Add and modify both hand a list to an OnuProfileItemView
 * controller opened as a dialog, with the new or edited rows first and the current table rows
 * after them. Delete first asks three facades whether the selected profiles are still in use, then
 * sends a DELETE request only for rows still present in oldList. The selection listener and
 * modifyAction keep rows whose onuPIdShow is 0 from being modified, and a lone such row also
 * disables delete.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableAdapter;

/**
 * Tab view listing the ONU profiles of the selected OLT.
 */
public class OnuProfileTableView extends AbstractTabView<Bo> {

	/**
	 * Each instance of this view keeps its own selected NE, which is the one it loads and writes
	 * to.
	 */
	private static final long serialVersionUID = 1L;

	private CmClientModule module;
	private DradetiaTTable<OnuProfileCfgInfo> table;
	
	private JButton btnAdd;
	private JButton btnDelete;
	private JButton btnModify;
	private JButton btnRefresh;
	
	//get the view data
    private EqNaming oltNe;
    /**
     * Snapshot from the last refreshData; the delete worker checks the selected rows against it
     * and removes the deleted rows from it, so delete needs at least one refresh before it runs.
     */
    private List<OnuProfileCfgInfo> oldList;
    //judge the delete operation is allowed or not
    private boolean Flag = true;
    /**
     * Kept so refresh() can tell whether its previous background run is still alive.
     */
    private Thread refreshThread;
    
    {
    	// Runs before the constructor body, so module is already set when initGui, refreshData or
    	// any listener uses it.
    	module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	}


	/**
	 * get the nes from the nav tree
	 */
	@Override
	public void update(Observable o, Object arg) {
		// Other arguments are ignored; refreshData runs here on the notifying thread, so its
		// facade call blocks that thread.
		if(arg instanceof EqNaming) {
			oltNe = (EqNaming)arg;
			refreshData();
		}
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		setLayout(DradetiaSwingFactory.getBorderLayout());
		add(createTablePane(), BorderLayout.CENTER);
		add(createButtonPane(), BorderLayout.EAST);
	}
	
	/**
	 * init the table
	 */
	private JPanel createTablePane() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		
		// The title goes in cell 1,1, which is 20 high, and the table in cell 1,3, each framed by
		// the spacer rows and columns around it.
		double[][] ds = new double[][] { 
				// col 
				{ 2, -1, 2 },
				// row 
				{ 5, 20, 5, -1, 5 }, };
		
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		
		table = DradetiaSwingFactory.getTable(OnuProfileCfgInfo.class,
				new String[] { "id", "ne", "onuPDescShow", "onuPMaxEthShow", "onuPMaxPotsShow", "onuPMaxIphostShow",
						"onuPMaxIpv6hostShow", "onuPSrvN1Show", "onuPSrv1MShow", "onuPSrv1PShow", "onuPWMNOmciShow",
						"onuPOmciSendModeShow", "onuPDMRangeShow", "onuPSrvAbility", "action" }, null);
		
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		
		//click twice to modify the row datas
	    table.addMouseListener(new MouseAdapter() {
	        @Override
	        public void mouseClicked(MouseEvent e) {
	            // A double-click takes the same path as the Modify button.
	            if (e.getClickCount() == 2) {
	                modifyAction();
	            }
	        }
			@Override
			public void mouseReleased(MouseEvent e) {
			}
	    });
	    
		JScrollPane tablePane = DradetiaSwingFactory.getScrollPane(table);
		
		panel.add(DradetiaSwingFactory.getTitleSeparator("OnuProfile.tableTitle"), "1,1,f,f");  
		panel.add(tablePane, "1,3,f,f");
		
		return panel;
	}
	
	/**
	 * init the buttonPane
	 */
	private JComponent createButtonPane() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] {
						// col
						{ 5, 80, 10 },
						// row
						{ 30, 25, 5, 25, 5, 25, 5, 25, 5, 25 }, });
		buttonPanel.setLayout(tableLayout);
		
		btnAdd = DradetiaSwingFactory.getButton();
		btnDelete = DradetiaSwingFactory.getButton();
		btnModify = DradetiaSwingFactory.getButton();
		btnRefresh = DradetiaSwingFactory.getButton();
		
		btnAdd.setText("Action.add");
		btnDelete.setText("Action.delete");
		btnModify.setText("Action.modify");
		btnRefresh.setText("Action.refresh");
		
		buttonPanel.add(btnAdd, "1,1,f,f");
		buttonPanel.add(btnDelete, "1,3,f,f");
		buttonPanel.add(btnModify, "1,5,f,f");
		buttonPanel.add(btnRefresh, "1,7,f,f");

		return buttonPanel;
	}
	
	public void refresh() {
		// Only one refresh thread runs at a time: a call made while the previous thread is alive
		// is dropped, not queued.
		if (refreshThread != null) {
			// previous refresh finished?
			if (!refreshThread.isAlive()) {
				// new Thread for refresh data
				refreshThread = new Thread(new Runnable() {
					@Override
					public void run() {
						refreshData();
					}
				});
				refreshThread.start();
			}
		} else {
			// new Thread for refresh data
			refreshThread = new Thread(new Runnable() {
				@Override
				public void run() {
					refreshData();
				}
			});
			refreshThread.start();
		}
	}

	public void refreshData() {
		// The facade call runs on the caller's thread and only the table update is posted to the
		// event thread; oldList and the table are filled from the same list object.
		final List<OnuProfileCfgInfo> list = module.getOnuProfileFacade().getGponOnuProfile(oltNe);
		oldList = list;
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				// Clearing first makes each refresh replace the rows instead of appending to them.
				table.getTableModel().clearRawData();
				table.addRowDatas(list);
			}
		});
	}
	
	private void modifyAction() {
		final List<OnuProfileCfgInfo> infoList = table.getSelectRowDatas(1);
		if(!infoList.isEmpty()) {
			for(OnuProfileCfgInfo info : infoList) {
				// A single selected row with onuPIdShow 0 stops the whole modify with a warning
				// before any dialog opens.
				if(info.getOnuPIdShow() == 0) {
					DialogUtils.showWarnDialog(getWindow(), "Default Profile can't be configed");
					return;
				}
				// Each selected row is marked as an ADD request for this OLT with service ability
				// 1 before it goes to the item dialog.
				info.setNe(oltNe);
				info.setAction(Action.ADD);
				info.setOnuPSrvAbility(1);
			}
		}
		if (infoList.isEmpty()) {
            DialogUtils.showSelectRowConfirmDialog(getWindow());
        } else {
        	//add the table datas
        	final List<OnuProfileCfgInfo> all = table.getAllDatas();
            // The selected rows come first in the list handed to the controller, followed by all
            // table rows.
            infoList.addAll(all);
        	//call the new Window
    		final Window window = getWindow();
    		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
    		
    		// The controller is built and the dialog opened in the background while the waiting
    		// dialog shows; done runs on the event thread.
    		new SwingWorker<Void, Void>(){
    			@Override
    			protected Void doInBackground() throws Exception {
    				//new the View
    				@SuppressWarnings("unchecked")
    				DefaultClientController<OnuProfileCfgInfo, ?, ?> defaultController = module.getDefaultClientController(OnuProfileItemView.class);
    				defaultController.initData(infoList);
    				ClientContext.getWindowManager().openAsDialog(defaultController);
    				
    				return null;
    			}
    			public void done() {
    				try {
    					get();
    				} catch (Exception e) {
    					DialogUtils.showErrorExpandDialog(window, e);
    				} finally {
    					// Runs whether or not an error was shown, so the waiting dialog is always
    					// closed.
    					refreshUi();
    					waitingDialog.closeWaitingDialog();
    				}
    			};
    		}.execute();
        }
	}
	
	@Override
	public void addListener(Object controller) {
		table.getTableModel().addTableListener(new TTableAdapter() {
			public void rowSelectionChanged(List list, boolean flag) {
				@SuppressWarnings("unchecked")
				List<OnuProfileCfgInfo> dataList = table.getSelectRowDatas();
				// With zero or several selected rows both buttons are enabled, and a row with
				// onuPIdShow 0 among them makes the listener drop index 0 from the selection.
				if(dataList.size() != 1) {
					btnDelete.setEnabled(true);
					btnModify.setEnabled(true);
					//when the first data of the table got focus, change the focus of row, let it not be selected
					for (OnuProfileCfgInfo cfgInfo : dataList) {
						if(cfgInfo.getOnuPIdShow() == 0) {
							table.getSelectionModel().removeIndexInterval(0, 0);
							return;
						}
					}
				} else {
					//the first data of the table can't be modified and deleted
					if(dataList.get(0).getOnuPIdShow() == 0) {
						btnDelete.setEnabled(false);
						btnModify.setEnabled(false);
					} else {
						btnDelete.setEnabled(true);
						btnModify.setEnabled(true);
					}
				}
			};
		});
		
		btnDelete.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				//get the deleted datas
				final List<OnuProfileCfgInfo> deleteDatas = table.getSelectRowDatas();
				//ask the user to confirm the deletion
				boolean isDelete = DialogUtils.showDeleteDialog(getWindow(), deleteDatas.size());
				if(!isDelete) {
					return;
				}
				// These three facade calls run on the event thread before the waiting dialog
				// appears; their results are merged as the names of profiles that are still bound,
				// auto-learned or auto-bound.
				final List<String> usedNames = 
						module.getOnuProfileFacade().getBindProfile(oltNe, deleteDatas);
				final List<String> autoLearnNames = 
						module.getGponOnuGlobalFacade().getGlobalAutoLearn(oltNe, deleteDatas);
				final List<String> autoBindNames = 
						module.getGponOnuGlobalFacade().getOnuAutoBindCfg(oltNe, deleteDatas);
				
				usedNames.addAll(autoLearnNames);
				usedNames.addAll(autoBindNames);
				//delete the repeat datas
				HashSet<String> uniqueNames = new HashSet<String>(usedNames);
				usedNames.clear();
				usedNames.addAll(uniqueNames);
				//a profile that is still in use can't be deleted
				if(!usedNames.isEmpty()) {
					String names = "";
					for(String s : usedNames) {
						names += s;
						names += ",";
					}
					// Example: names a and b build "a,b,", which becomes "a,b " before the
					// localized Profile.used text is appended.
					names = (names.substring(0, names.length() - 1)) + " ";
					String textStr = ClientContext.getString("Profile.used");
					DialogUtils.showWarnDialog(window, names + textStr);
					return;
				}
				//show a waiting image
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				
				//new SwingWorker 
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// The request is sent only when every selected row is still in the list
						// cached by the last refresh. Otherwise nothing is sent and the rows stay
						// in the table.
						if(Flag) {
							if (oldList.containsAll(deleteDatas)) {
								//remove the deleted rows from the cached list
								oldList.removeAll(deleteDatas);
								for(OnuProfileCfgInfo info : deleteDatas) {
									info.setNe(oltNe);
									info.setAction(Action.DELETE);
									info.setOnuPSrvAbility(1);
								}
								module.getOnuProfileFacade().setGponOnuProfile(oltNe, deleteDatas);
							} else {
								// A refused delete sends nothing, and done then neither removes
								// rows nor shows an error.
								Flag = false;
							}
						}
						return null;
					}
					public void done() {
						try {
							get();
							if(Flag) {
								// Table rows are removed only after get() returned without an
								// exception and the request was actually sent.
								table.getTableModel().removeSelectedRows();
							}
							// Reset so the next delete checks its rows again.
							Flag = true;
						} catch (Exception e2) {
							DialogUtils.showErrorExpandDialog(window, e2);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}	
					}
				}.execute();
			}
		});
		
		btnAdd.addActionListener(new ActionListener() {
			@SuppressWarnings("unchecked")
			public void actionPerformed(ActionEvent e) {
				DefaultClientController<OnuProfileCfgInfo, ?, ?> defaultController = 
						(DefaultClientController<OnuProfileCfgInfo, ?, ?>) module.getDefaultClientController(OnuProfileItemView.class);
				List<OnuProfileCfgInfo> infoList = new ArrayList<OnuProfileCfgInfo>();
				//add a rowData for OnuProfile
				OnuProfileCfgInfo info = new OnuProfileCfgInfo();
				//get the max id and add the id
				List<OnuProfileCfgInfo> all = table.getAllDatas();
				// Example: ids 0, 1 and 4 give a new id of 5, and an empty table gives 1; both
				// branches set maxId + 1.
				int maxId = 0;
				if (!all.isEmpty()) {
					for (OnuProfileCfgInfo allInfo : all) {
						if(maxId < allInfo.getOnuPIdShow()) {
							maxId = allInfo.getOnuPIdShow();
						}
					}
					info.setOnuPIdShow(maxId + 1);
				} else {
					info.setOnuPIdShow(maxId + 1);
				}
				
				info.setNe(oltNe);
				info.setAction(Action.ADD);
				// The new row is first and the existing rows follow; unlike modify, this dialog
				// opens directly on the event thread without a waiting dialog.
				infoList.add(info);
				
				//add the old datas
				infoList.addAll(all);
				
				defaultController.initData(infoList);
				ClientContext.getWindowManager().openAsDialog(defaultController);
			}
		});
		
		btnModify.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				modifyAction();
			}
		});
		
		btnRefresh.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// check the refresh interval
				int isTime = ClientUtils.setTimeInterval(3000L);
				if (isTime == 0) {
					return;
				}
				
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// Here refreshData's facade call runs off the event thread, unlike the
						// call from update.
						refreshData();
						
						return null;
					}

					public void done() {
						try {
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
							// The finally block still runs after this return, so the waiting
							// dialog closes on failure too.
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}

				}.execute();
			}
		});
	}
	
	@Override
	protected String getTabTitle() {
		return null;
	}
	
	@Override
	public Window getWindow() {
		// Gives null while the view is not inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}

}
