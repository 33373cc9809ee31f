/*
 * Swing tab that shows the ONUs an OLT has auto-found on a chosen PON, or on all PONs, and lets
 * the user authorize selected ones by sending add requests. An update carrying an EqNaming sets
 * the OLT, rebuilds the PON combo from the device type and selects the first PON, which fires the
 * combo listener and starts a fetch through refreshThread. Each fetch runs getInfo off the event
 * thread and then showInfo on it. The profile list and the profile column's combo editor are
 * loaded only on the first fetch after each update. The add and refresh buttons run their remote
 * work in SwingWorkers behind a waiting dialog and refresh the UI when done, on success or
 * failure.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.autofind;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuAuthStatusInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuAutoFindDetailInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuManualInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.StringComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.interfaces.client.sync.SyncFacade;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class GponOnuFindDetailView extends AbstractTabView<Object> {

	private static final long serialVersionUID = 1530147237034785282L;
	private JButton addButton;
	private JButton refreshBut;
	private DradetiaTTable<OnuAutoFindDetailInfo> table;
	private EqNaming oltNe;
	/**
	 * Rows from the latest fetch, written by getInfo on a worker thread and read by showInfo on
	 * the event thread.
	 */
	private List<OnuAutoFindDetailInfo> oldOnuAuthMode;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Guards the combo listener: false while update rebuilds the items, so the removals and
	 * additions there do not trigger fetches.
	 */
	private boolean isPonCombox ;
	/**
	 * True from an update until the next showInfo, so profiles are fetched and the profile editor
	 * is built once per selected OLT.
	 */
	private boolean isActionProfile ;
	private JComboBox ponCombox;
	private DeviceType oltType;
	private List<OnuProfileCfgInfo> onuProfileList;

	@Override
	public void update(Observable observable, Object value) {
		if (value instanceof EqNaming) {
			this.oltNe = (EqNaming) value;
			isActionProfile = true;
			// The listener stays off while items are rebuilt. Index 1 is PON1, and selecting it
			// with the listener back on fires one fetch for that PON. This needs at least one PON
			// entry, or setSelectedIndex(1) throws.
			isPonCombox = false;
			this.setPonNoCombox();
			isPonCombox = true;
			ponCombox.setSelectedIndex(1);
		}
	}
	
	public void refreshThread(final boolean forceRefresh){
		// Off the event thread the fetch runs in the caller's thread before returning, and the
		// table update is posted to the event thread.
		if (!SwingUtilities.isEventDispatchThread()) {
			this.getInfo(forceRefresh);
			SwingUtilities.invokeLater(new Runnable() {

				public void run() {
					GponOnuFindDetailView.this.showInfo();
				}

			});
		} else {
			// On the event thread the fetch moves to the client thread service. showInfo is posted
			// in finally, so the table is redrawn even if the fetch throws.
			ClientUtils.getThreadService().execute(new Runnable() {

				public void run() {
							try {
								synchronized (this) {
									GponOnuFindDetailView.this.getInfo(forceRefresh);
								}
							} finally {
								SwingUtilities.invokeLater(new Runnable() {

									public void run() {
										GponOnuFindDetailView.this.showInfo();
									}

								});
							}
						
					}
			});
		}
	}
	
	private void getInfo(boolean forceRefresh) {
		// The combo index is passed as the PON number: 0 is the ALL entry and index n is PONn.
		int ponNos = ponCombox.getSelectedIndex();
		this.oldOnuAuthMode = module.getGponOnuGlobalFacade().getOnuFindDetailInfo(oltNe,ponNos, forceRefresh);
		if (isActionProfile) {
			this.onuProfileList = module.getOnuProfileFacade().getGponOnuProfile(oltNe);
		}
	}
	
	private void showInfo() {
		// Replaces all rows rather than merging, so rows no longer reported disappear.
		this.table.getTableModel().clearRawData();
		this.table.addRowDatas(this.oldOnuAuthMode);
		if (isActionProfile) {
			this.initComboBoxData();
			isActionProfile = false;
		}
		this.refreshUi();
	}
	
	private void initComboBoxData() {
		// Each profile's display name becomes one choice of the onuProfileName cell editor, in the
		// order the facade returned them. The column width is fixed at 130.
		TTableColumn onuprofileColumn = this.table.getColumnByName("onuProfileName");
		onuprofileColumn.setColumnWith(130);
		StringComboBoxTableCellEditor strSelect = new StringComboBoxTableCellEditor();
		List<String> ItemInfos = new ArrayList<String>();
		for (int i=0;i<onuProfileList.size();i++) {
			ItemInfos.add(onuProfileList.get(i).getOnuPNameShow());
		}
		strSelect.setItemInfos(ItemInfos);
		onuprofileColumn.setCellEditor(strSelect);
	}
	
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}
	@Override
	protected String getTabTitle() {
		return "";
	}
	
	public void setPonNoCombox() {
		ponCombox.removeAllItems();
		// The PON count is the port count minus the link ports. For example, 10 ports with 2 link
		// ports give ALL plus PON1 to PON8, nine items, so each index matches its PON number.
		// oltType must be set through setOltType first.
		int ponNum = ObjectUtil.getPortNumber(oltType) - ObjectUtil.getLinkPortNumber(oltType);
		ponCombox.addItem("ALL");
		for (int i = 1; i <= ponNum; i++) {
			ponCombox.addItem("PON" + i);
		}
		
	}
	@Override
	protected void initGui() throws Exception {
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{5, -1,5,80,5},
				{5, 70, 5, -1,5}
		});
		this.setLayout(allLayout);
		
		// The PON panel spans both content columns of the top row. Below it, the table fills the
		// wide column and the buttons take the 80-wide column.
		this.add(this.createPonPenal(),"1,1,3,f");
		this.add(this.creataPenal(),"1,3,f,f");
		this.add(this.createActionPane(),"3,3,f,f");
	}
	
	private JPanel createPonPenal(){
		JPanel pane = DradetiaSwingFactory.getPanel();
		double [][] ds = new double[][] {
				{15,100,5,180,5},
				{5,-1,5}
		};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		pane.setLayout(tableLayout);
		
		JLabel ponLabel = DradetiaSwingFactory.getLabel("PonONUView.label");
		this.ponCombox = DradetiaSwingFactory.getComboBox();
		
		pane.add(ponLabel, "1,1,f,c");
		pane.add(this.ponCombox, "3,1,f,c");
		pane.setBorder(DradetiaSwingFactory.getTitleBorder("PonONUView.message"));
		return pane;
	}
	
	private Component creataPenal() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double [][] ds = new double[][] {
				{2,-1,2},
				{5,20,5,-1,5}
		};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		//autoFind
		table = DradetiaSwingFactory.getTable(OnuAutoFindDetailInfo.class, new String[]{"id","ne"}, null);
		// Only the ONU ID and profile cells are editable, so the user can change the ID and pick a
		// profile before adding.
		table.setEditorCells("findOnu","onuProfileName");
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);  
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		panel.add(DradetiaSwingFactory.getTitleSeparator("OnuAutoFindDetailInfo.findDetailTitle"), "1,1,f,f");
		panel.add(scrollPane, "1,3,f,f");
		return panel;
	}

	private Component createActionPane() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{0, 80, 0}, {30, 30, 5, 30, 5, 30, 5, 30}
			});
			buttonPanel.setLayout(tableLayout);
			
			//autoFind button
			addButton = DradetiaSwingFactory.getButton();
			refreshBut = DradetiaSwingFactory.getButton();
			addButton .setText("Action.add");
			refreshBut.setText("Action.refresh");
			// Add sits in row 1 and refresh in row 3, with the 5-pixel row 2 between them.
			buttonPanel.add(addButton, "1,1,f,f");
			buttonPanel .add(refreshBut, "1,3,f,f");
			return buttonPanel;
	}
	
	@Override
	public void addListener(Object controller) {
		
		this.ponCombox.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Ignored while update rebuilds the items. Any other selection change, including
				// update's own preset, sends the selected index to setOnuPortGlobalView with -1
				// and starts a forced refresh.
				if(isPonCombox){
					module.getOnuPortFacade().setOnuPortGlobalView(oltNe,ponCombox.getSelectedIndex(), -1);
					refreshThread(true);
				}
			}
		});
		
		addButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				List<OnuAutoFindDetailInfo> addOnuInfo = table.getSelectRowDatas();
				final List<OnuManualInfo> addOnus = new ArrayList<OnuManualInfo>();
				if (addOnuInfo.size() <= 0) {
					DialogUtils.showSelectRowConfirmDialog(window);
					return;
				}
				List<OnuAuthStatusInfo> onuLists = new ArrayList<OnuAuthStatusInfo>();
				for (OnuAutoFindDetailInfo info : addOnuInfo) {
					int oldOnuIndex = info.getFindOnu();
					// Each selected row fetches the authorized ONUs of its own PON with a forced
					// refresh. onuLists keeps only the last row's list.
					onuLists = module.getGponOnuGlobalFacade().getOnuAuthStatusInfo(oltNe, info.getFindPon(), true); 
					// an already authorized ONU ID aborts the whole add
					for (OnuAuthStatusInfo onuAuthInfo : onuLists) {
						if (oldOnuIndex == onuAuthInfo.getAuthOnu()) {
							// The check runs before any request is sent, so one clash means no ONU
							// from the selection is added.
							DialogUtils.showWarnDialogCheckAlikeValue(window,"ONU ID",oldOnuIndex);
							return;
						}
					}
					OnuManualInfo newInfo = new OnuManualInfo();
					newInfo.setAuthPon(info.getFindPon());
					newInfo.setAuthOnu(info.getFindOnu());
					addOnus.add(newInfo);
					
					//add ONU Action(add,del,update)
					newInfo.setAction(Action.ADD);
					newInfo.setNe(oltNe);
					String onuProfileName = info.getOnuProfileName();
					// A missing or empty profile name falls back to "default".
					if(onuProfileName == null || onuProfileName.isEmpty()) {
						onuProfileName = "default";
					}
					newInfo.setOnuProfileName(onuProfileName);
					newInfo.setAddSn(info.getFindDetailSn());
					newInfo.setAddPw(info.getFindDetailPw());
					newInfo.setAddLoid(info.getFindDetailLoid());
					newInfo.setAuthMode(1);
				}
				
				// The size counts authorized ONUs on the last selected row's PON only. Selecting
				// rows on PON2 then PON3 uses PON3's count.
				final int onuListSize = onuLists.size();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		        new SwingWorker<Void, Void>(){
		            @Override
		            protected Void doInBackground() throws Exception {
		            	
		        		// Requests are sent one at a time with a 200 ms pause. An exception stops
		        		// the remaining ones and reaches done through get().
		        		for (OnuManualInfo newInfo : addOnus) {
		        			module.getGponOnuGlobalFacade().setOnuManual(oltNe,newInfo);
		        			Thread.sleep(200);
		        		}
		                return null;
		            }
		            
		            @Override
		            public void done() {
		            	try {
		                    get();
		                    // The selected rows are removed and the OLT synced only on success.
		                    // The return in the catch still runs finally, so refreshUi and closing
		                    // the dialog happen either way.
		                    table.getTableModel().removeSelectedRows();
		                    SyncFacade syncFacade = FacadeProxyFactory.getFacade(SyncFacade.class);
		        			syncFacade.sync(oltNe);
		        			//首次添加拓扑
		        			if ( onuListSize == 0 ) {
		        				DomainTopoDataModel.getInstance().init(null);
		        			}
		                } catch (final Exception e) {
							DialogUtils.showErrorExpandDialog(window,e);
							return;
		                } finally {
		                	refreshUi();
		                    waitingDialog.closeWaitingDialog();
		                }
		            }
		        }.execute();
			}
		});
		
		refreshBut.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {


				// A zero result from the interval check ends the click without a refresh or a
				// dialog.
				int isTime = ClientUtils.setTimeInterval(3500);
				if(isTime == 0){
					return ;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){
					@Override
					protected Void doInBackground() throws Exception {
						
						// Called from the worker thread, so refreshThread takes its
						// off-event-thread branch. The fetch runs here and its exceptions reach
						// get(), and showInfo is posted only if the fetch returns.
						refreshThread(true);
						return null;
					}
					
					@Override
					public void done() {
						try {
							get();
						} catch (final Exception ex) {
							DialogUtils.showErrorExpandDialog(window,ex);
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
	public Window getWindow(){
		// Null when the view is not yet inside a window. Both button handlers use it as the parent
		// of their dialogs.
		return SwingUtilities.getWindowAncestor(this);
	}

	/**
	 * Must be set before an update arrives, since setPonNoCombox reads it.
	 */
	public void setOltType(DeviceType oltType) {
		this.oltType = oltType;
	}
	
}
