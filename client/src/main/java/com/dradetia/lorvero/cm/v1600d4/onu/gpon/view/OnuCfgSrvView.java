/*
 * Shows, adds and deletes the service entries configured on one GPON ONU, in a Swing tab. When
 * update receives an EqNaming, the view works out the ONU's PON port number, its auth number and
 * its OLT. It then loads the service list and the GEM port list off the event thread and applies
 * them on it. The add button validates the form into one reused GOnuCfgSrvInfo marked ADD and
 * sends it from a SwingWorker. The delete button marks the selected rows DELETE and sends them.
 * Every facade call uses the oltNe, ponNo and onuNo that update last stored.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.ProfileManualBindCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgGemInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgSrvInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.SrvPortType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VlanMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuCfgSrvView extends AbstractTabView<Bo>{
	
	private static final long serialVersionUID = 1L;
	/**
	 * Field initializers run in source order, so module must be declared above eqmFacade, whose
	 * initializer reads it.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private DradetiaTTable<GOnuCfgSrvInfo> table;
	/**
	 * Per instance, so each tab keeps its own selected ONU and OLT.
	 */
	private EqNaming onuNe;
	private EqNaming oltNe;
	/**
	 * Last service list applied to the table. The add listener checks new names and GEM IDs
	 * against it, and delete removes rows from it.
	 */
	private List<GOnuCfgSrvInfo> ponOnuCfgInfoList;
	private JTextField serviceName;
	/**
	 * Index 0 enables the VLAN and CoS fields. The add listener passes index+1 to
	 * VlanMode.getVlanMode.
	 */
	private JComboBox vlanMode;
	private JComboBox gemportID;
	private JTextField  vlanList;
	private JButton btnAdd;
	private JButton btnRefresh;
	private JButton btnDelete;
	EqmFacade eqmFacade = module.getEqmFacade();
	private EqNaming deviceName;
	/**
	 * PON port number taken from the ONU's uplink port naming. It is used with onuNo and oltNe in
	 * every facade call.
	 */
	private int ponNo;
	private int onuNo;
	/**
	 * Reused across add clicks: the list is cleared and refilled with the same addInfo each time.
	 * Fields that a later click does not set (VLAN list, CoS list, port number) keep the values
	 * from an earlier click.
	 */
	List<GOnuCfgSrvInfo> addInfoList;
	GOnuCfgSrvInfo addInfo;
	/**
	 * Holds only the most recently started refresh thread; each refresh overwrites it.
	 */
	private Thread refreshThread;
	private List<ProfileManualBindCfgInfo> bindList;
	private JTextField cosList;
	private JTextField portNum;
	private EnumComboBox portTypeCombox;


	@Override
	public void update(Observable o, Object arg) {
		// Other notification arguments are ignored.
		if(arg instanceof EqNaming){
			onuNe=(EqNaming)arg;
			// The ONU's auth number serves as its index in all later facade calls.
			Onu onu = (Onu)eqmFacade.getNetworkElement(onuNe);
			ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			onuNo = onu.getAuthNo();
			// If the map is null, oltNe keeps the OLT of the previously selected ONU.
			Map<String,Object> neMap = module.getGponOnuGlobalFacade().getGponOnuOltNe(onuNe);
			if(neMap!=null){
				oltNe = (EqNaming) neMap.get("oltNe");
			}			
			// The load is asynchronous, so the CoS field is reset to "N/A" before the new data
			// arrives.
			refresh();
			cosList.setText("N/A");
		}
	}
	
	private void createReThreadAndStart(){
		refreshThread = new Thread(new Runnable() {
            @Override
            public void run() {
                refreshData();
            }
        });
		refreshThread.start();
	}

	private void refresh() {
		// A refresh thread starts on every request. A result loaded for an ONU that is no longer
		// current is dropped.
		createReThreadAndStart();
	}

	/**
	 * Runs on whichever thread calls it: the refresh thread, a SwingWorker background thread, or
	 * the event thread from the add listener and from done(). Both facade calls run on the calling
	 * thread; only the table and combo updates are moved to the event thread.
	 */
	private void refreshData(){
		if(ponOnuCfgInfoList == null){
			ponOnuCfgInfoList = new ArrayList<GOnuCfgSrvInfo>(); 
		}
		// The ONU is captured before the slow calls so the update can detect a newer selection.
		// Example: a user selects ONU A, then ONU B, and A's load finishes last. Then ne is A
		// while onuNe is B, so A's result is discarded.
		final EqNaming ne = onuNe;
		final List<GOnuCfgSrvInfo> list = module.getGponOnuGlobalFacade().getGponOnuCfgSrv(oltNe, ponNo, onuNo, true);
		// gemportID is null until contentPane has built the form, so the GEM list is only loaded
		// once the combo exists.
		final List<GOnuCfgGemInfo> gemInfos = gemportID == null ? null
				: module.getGponOnuGlobalFacade().getGponOnuCfgGem(oltNe, ponNo, onuNo, true);
		Runnable update = new Runnable() {
			@Override
			public void run() {
				if (ne != onuNe) {
					return;
				}
				ponOnuCfgInfoList = list;
				// The table is cleared before rows are added, so it mirrors exactly the loaded
				// list.
				table.getTableModel().clearRawData();
				table.addRowDatas(ponOnuCfgInfoList);
				if(gemportID!=null){
					// The combo is rebuilt from the GEM IDs. The add listener casts the selected
					// item to Integer.
					gemportID.removeAllItems();
					if(gemInfos!=null && gemInfos.size()>0){
						for (GOnuCfgGemInfo onuGemInfo : gemInfos) {
							gemportID.addItem(onuGemInfo.getGemID());
						}
					}
				}
			}
		};
		// On the event thread the update runs inline, so ponOnuCfgInfoList is already replaced
		// when refreshData returns. The add listener depends on this for its GEM-in-use check.
		// From other threads the update is queued with invokeLater.
		if (SwingUtilities.isEventDispatchThread()) {
			update.run();
		} else {
			SwingUtilities.invokeLater(update);
		}
	}

	@Override
	protected void initGui() throws Exception {
		// Columns are a 5-pixel margin, a stretching content column and another margin. Rows hold
		// the 250-pixel form (row 1) above the table area (row 3).
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{5,-1, 5 }, 
				{5,  250,5,-1,10 } 
				});
		setLayout(allLayout);

		add(contentPane(), "1,1,f,f");
		add(createTablePane(), "1,3,f,f");
	}
	
	private JPanel contentPane() {
		// Columns are margin, labels (100), gap, inputs (130), range hints (310), a stretching
		// spacer, the Add button (80) and a margin. Components sit on odd rows 1 to 13.
		double[][] paras = { 
				{ 30,100,5,130,310,-1,80,10 }, 
				DradetiaSwingFactory.getTableLayoutRowParam(8) };
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(paras);
		JPanel contentPane = DradetiaSwingFactory.getPanel(layout);
		
		JScrollPane tablePane = DradetiaSwingFactory.getScrollPane();
		tablePane.add(contentPane,1);
		
		JLabel ServiceNameLabel = DradetiaSwingFactory.getLabel("GOnuCfgSrvInfo.srvName");
		JLabel VlanModeLabel = DradetiaSwingFactory.getLabel("GOnuCfgSrvInfo.srvMode");
		JLabel GemportIDLabel = DradetiaSwingFactory.getLabel("GOnuCfgSrvInfo.srvGemID");
		JLabel VlanListLabel = DradetiaSwingFactory.getLabel("GOnuCfgSrvInfo.srvVlanList");
		JLabel cosListLabel = DradetiaSwingFactory.getLabel("GOnuCfgSrvInfo.srvCosList");
		JLabel portNumLabel = DradetiaSwingFactory.getLabel("GOnuCfgSrvInfo.srvVlanPort");
		JLabel portTypeLabel = DradetiaSwingFactory.getLabel("GOnuCfgSrvInfo.srvPortType");
		JLabel VlanListRangeLabel = DradetiaSwingFactory.getLabel(" (X,X or X-X;0 for all)(X:1-4094)");
		JLabel cosListRangeLabel = DradetiaSwingFactory.getLabel(" (X,X or X-X;)(X:1-4094)");
		JLabel portRangeLabel = DradetiaSwingFactory.getLabel(" (Eth(1-32),IpHost(1-255))");
		serviceName = DradetiaSwingFactory.getStringField("");
		vlanMode = DradetiaSwingFactory.getEnumComboBox(VlanMode.class, "");
		gemportID = DradetiaSwingFactory.getComboBox();
		vlanList = DradetiaSwingFactory.getStringField("");
		cosList = DradetiaSwingFactory.getStringField("");		
		portTypeCombox = DradetiaSwingFactory.getEnumComboBox(SrvPortType.class, "");
		portNum = DradetiaSwingFactory.getNumberField("");
		
		// Non-zero modes disable the VLAN and CoS fields, and the add listener reads them only
		// when the mode index is 0.
		vlanMode.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int index = vlanMode.getSelectedIndex();
				if(index==0){
					vlanList.setEnabled(true);
					cosList.setEnabled(true);
				}else{
					vlanList.setEnabled(false);
					cosList.setEnabled(false);
				}
			}
		});
		// Index 0 disables the port number, and the add listener reads portNum only for non-zero
		// port types.
		portTypeCombox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int index = portTypeCombox.getSelectedIndex();
				if(index==0){
					portNum.setEnabled(false);
				}else{
					portNum.setEnabled(true);
				}
			}
		});
		// The listeners are registered before these selections, so the selections can run them and
		// set the starting enabled state.
		vlanMode.setSelectedIndex(0);
		portTypeCombox.setSelectedIndex(0);

		
		contentPane.add(ServiceNameLabel, "1,1,f,f");
		contentPane.add(VlanModeLabel, "1,3,f,f");
		contentPane.add(GemportIDLabel, "1,5,f,f");
		contentPane.add(VlanListLabel, "1,7,f,f");
		contentPane.add(cosListLabel, "1,9,f,f");
		contentPane.add(portTypeLabel, "1,11,f,f");
		contentPane.add(portNumLabel, "1,13,f,f");
		
		contentPane.add(serviceName, "3,1,f,f");
		contentPane.add(vlanMode, "3,3,f,f");
		contentPane.add(gemportID, "3,5,f,f");
		contentPane.add(vlanList, "3,7,f,f");
		contentPane.add(VlanListRangeLabel, "4,7,f,f");
		contentPane.add(cosList, "3,9,f,f");
		contentPane.add(cosListRangeLabel, "4,9,f,f");
		contentPane.add(portTypeCombox, "3,11,f,f");
		contentPane.add(portNum, "3,13,f,f");
		contentPane.add(portRangeLabel, "4,13,f,f");
		
		btnAdd = DradetiaSwingFactory.getButton();
		btnAdd.setText("Action.add");		
		contentPane.add(btnAdd, "6,13,f,f");
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("GOnuCfgSrvInfo.cfgTitle"));
		return contentPane;
	}


	private JPanel createTablePane() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { {5,-1, 5,90,5},{2,-1,5}});
		panel.setLayout(tableLayout);

		table = DradetiaSwingFactory.getTable(GOnuCfgSrvInfo.class,new String[]{"id","ne","action","ponIndex","onuIndex","srvPortType"}, null);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		JScrollPane tablePane = DradetiaSwingFactory.getScrollPane(table);

		panel.add(tablePane, "1,1,f,f");
		panel.add(createButtonPane(), "3,1,f,f");
		panel.setBorder(DradetiaSwingFactory.getTitleBorder("GOnuCfgSrvInfo.tableTitle"));
		return panel;
	}

	private JComponent createButtonPane() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		// The button column is 80 pixels wide with 25-pixel rows; Delete uses row 1 and Refresh
		// row 3.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { {5,80,5},{5,25,5,25,5,25,5,25}});
		buttonPanel.setLayout(tableLayout);
		btnDelete = DradetiaSwingFactory.getButton();
		btnRefresh = DradetiaSwingFactory.getButton();		
		btnDelete.setText("Action.delete");
		btnRefresh.setText("Action.refresh");
		buttonPanel.add(btnDelete, "1,1,f,f");
		buttonPanel.add(btnRefresh, "1,3,f,f");
		return buttonPanel;
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	public void addListener(Object controller) {
		// The add flow checks manual profile binds, fills addInfo field by field and stops at the
		// first invalid input with a warning. Only a fully valid entry is sent, from a background
		// worker.
		btnAdd.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {	
				// The bind list for the whole PON is fetched on the event thread. An entry for
				// this ONU with non-empty LPN text blocks the add.
				bindList=module.getOnuProfileFacade().getGponProfileMBind(oltNe, ponNo);
				if(bindList!=null && bindList.size()>0){
					for (ProfileManualBindCfgInfo info:bindList) {
						if(info.getProfileBindShowOnu()==onuNo){
							if(!info.getProfileBindShowLPN().equals("")){
								DialogUtils.showWarnDialog(getWindow(), "check.onuUse");
								return;
							}
						}
					}
				}
				//入参addInfoList获取
				if(addInfoList == null){
					addInfoList = new ArrayList<GOnuCfgSrvInfo>();
				}
				if(addInfo == null){
					addInfo = new GOnuCfgSrvInfo();
				}
				addInfo.setAction(Action.ADD);
				addInfo.setPonIndex(ponNo);
				addInfo.setOnuIndex(onuNo);
				// The list always holds exactly one entry, so a click sends only the current
				// addInfo.
				addInfoList.clear();
				addInfoList.add(addInfo);	
				//入参serviceName获取
				String serviceNameStr = serviceName.getText();
				// An empty or null name skips all other checks and goes to the null-check warning
				// at the end.
				if(serviceNameStr!=null && !serviceNameStr.isEmpty()){					
					for(GOnuCfgSrvInfo srvitem : ponOnuCfgInfoList){
						if (serviceNameStr.equals(srvitem.getSrvName())) {
							DialogUtils.showWarnDialog(getWindow(), "service Name "+serviceNameStr+" was existed!please input again!");
							return;
						}
					}
					addInfo.setSrvName(serviceNameStr);
					//入参vlanMode获取
					int vlanModeValue = vlanMode.getSelectedIndex();
					// The combo index is 0-based while getVlanMode gets index+1; for example,
					// index 0 becomes getVlanMode(1).
					addInfo.setSrvMode(VlanMode.getVlanMode(vlanModeValue+1));
					//入参gemportID获取
					if(gemportID.getItemCount()==0){
						DialogUtils.showWarnDialog(getWindow(), "There is no gemPortID,please config it first!");
						return;
					}
					int gemPortID = (Integer) gemportID.getSelectedItem();
					// Reloads synchronously on the event thread, so the loop below checks against
					// current data. Example: if GEM 3 is selected and a loaded service has
					// srvGemID 3, the add stops with a warning.
					refreshData();
					for(GOnuCfgSrvInfo srvInfoItem : ponOnuCfgInfoList){
						if (gemPortID == srvInfoItem.getSrvGemID()) {
							DialogUtils.showWarnDialog(getWindow(), "gemPortID "+gemPortID+" has been used ! please input again!");
							return;
						}
					}
					addInfo.setSrvGemID(gemPortID);
					// Every Integer.valueOf and parseInt below is inside this try. Any unparsable
					// part, such as "10,a", ends in the single generic invalid-input dialog.
					try {

					if (vlanModeValue == 0) {
						String vlanStr = vlanList.getText();
						String cosStr = cosList.getText();
						if (vlanStr != null && !vlanStr.isEmpty()) {
							// Mixing separators is rejected, for example "10,20-30".
							if (vlanStr.contains(",") && vlanStr.contains("-")) {
								DialogUtils.showWarnDialog(getWindow(),"Vlan List is invalid ! please input like : Vlan1,Vlan2,Vlan3 or Vlan1-Vlan2");
								return;
							} else if (vlanStr.contains(",")) {
								// Each comma-separated part must lie in 0..4094; 0 passes,
								// matching the "0 for all" hint. "10,20,4095" stops at 4095.
								// "10,,20" yields an empty part, which fails to parse.
								String[] vlanList = vlanStr.split(",");
								for (int i = 0; i < vlanList.length; i++) {
									int vlanitem = Integer.valueOf(vlanList[i]);
									if (vlanitem < 0 || vlanitem > 4094) {
										DialogUtils.showWarnDialog(getWindow(),
												"Vlan  :  " + vlanitem
														+ "   is out of range 1-4094 ! please input again !");
										return;
									}
								}
							} else if (vlanStr.contains("-")) {
								// A range has at most two parts, so "10-20-30" (three parts) is
								// rejected. "-5" splits into "" and "5", and the empty part fails
								// to parse.
								String[] vlanList = vlanStr.split("-");
								if (vlanList.length > 2) {
									DialogUtils.showWarnDialog(getWindow(),"Vlan List is invalid ! please input like : Vlan1,Vlan2,Vlan3 or Vlan1-Vlan2");
									return;
								}

								for (int i = 0; i < vlanList.length; i++) {
									int vlanitem = Integer.valueOf(vlanList[i]);
									if (vlanitem < 0 || vlanitem > 4094) {
										DialogUtils.showWarnDialog(getWindow(),
												"Vlan  :  " + vlanitem
														+ "   is out of range 1-4094 ! please input again !");
										return;
									}
								}
							} else {
								int vlanitem = Integer.valueOf(vlanStr);
								if (vlanitem < 0 || vlanitem > 4094) {
									DialogUtils.showWarnDialog(getWindow(), "Vlan  :  " + vlanitem
											+ "   is out of range 1-4094 ! please input again !");
									return;
								}
							}
							addInfo.setSrvVlanList(vlanStr);
						} else {
							DialogUtils.showWarnDialogCheckNull(getWindow(),"GOnuCfgSrvInfo.srvVlanList");
							return;
						}
						// CoS is optional: empty, "0" or "N/A" store "N/A". Any other value goes
						// through the same separator and 0..4094 checks as the VLAN list, but
						// warns with the entered value.
						if (cosStr != null && !cosStr.isEmpty() && !cosStr.equals("0") && !cosStr.equals("N/A")) {
							if (cosStr.contains(",") && cosStr.contains("-")) {
								DialogUtils.showWarnsDialogValue(getWindow(), cosStr);
								return;
							} else if (cosStr.contains(",")) {
								String[] cosStrList = cosStr.split(",");
								for (int i = 0; i < cosStrList.length; i++) {
									int vlanitem = Integer.valueOf(cosStrList[i]);
									if (vlanitem < 0 || vlanitem > 4094) {
										DialogUtils.showWarnsDialogValue(getWindow(), cosStr);
										return;
									}
								}
							} else if (cosStr.contains("-")) {
								String[] cosStrList = cosStr.split("-");
								if (cosStrList.length > 2) {
									DialogUtils.showWarnsDialogValue(getWindow(), cosStr);
									return;
								}
								for (int i = 0; i < cosStrList.length; i++) {
									int vlanitem = Integer.valueOf(cosStrList[i]);
									if (vlanitem < 0 || vlanitem > 4094) {
										DialogUtils.showWarnsDialogValue(getWindow(), cosStr);
										return;
									}
								}
							} else {
								int vlanitem = Integer.valueOf(cosStr);
								if (vlanitem < 0 || vlanitem > 4094) {
									DialogUtils.showWarnsDialogValue(getWindow(), cosStr);
									return;
								}
							}
							addInfo.setSrvCosList(cosStr);
						} else {
							addInfo.setSrvCosList("N/A");
						}
					}
					// The port type index is passed to SrvPortType.getVlan as is, unlike the +1
					// used for the VLAN mode.
					int srvPortType = portTypeCombox.getSelectedIndex();
					addInfo.setSrvPortType(SrvPortType.getVlan(srvPortType));
					if (!(srvPortType == 0)) {
						String portNumStr = portNum.getText();
						if (portNumStr.isEmpty() || portNumStr.equals("")) {
							DialogUtils.showWarnDialogCheckNull(getWindow(), "GOnuCfgSrvInfo.srvVlanPort");
							return;
						}
						int portNumVal = Integer.parseInt(portNumStr);

						// Index 1 allows 1..32 and index 2 allows 1..255, as the Eth and IpHost
						// hint says. Any other non-zero index accepts any parsed number.
						if (srvPortType == 1) {
							if (portNumVal < 1 || portNumVal > 32) {
								DialogUtils.showWarnsDialogValue(getWindow(), portNumVal);
								return;
							}
						} else if (srvPortType == 2) {
							if (portNumVal < 1 || portNumVal > 255) {
								DialogUtils.showWarnsDialogValue(getWindow(), portNumVal);
								return;
							}
						}
						addInfo.setSrvVlanPort(portNumVal);
					}			
					} catch (NumberFormatException ex) {
						DialogUtils.showWarnDialog(getWindow(), "Input is invalid ! please input again !");
						return;
					}
							// The window is captured on the event thread before the worker starts,
							// for the dialogs in done().
							final Window window = getWindow();
							final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
							(new SwingWorker<Void, Void>() {
								@Override
								protected Void doInBackground() throws Exception {
									// The set call runs off the event thread, with the waiting
									// dialog shown meanwhile.
									module.getGponOnuGlobalFacade().setGponOnuCfgSrv(oltNe,addInfoList);
									return null;
								}

								// get() rethrows a failure of the set call, so it reaches the error
								// dialog as well as exceptions from the reload. The finally block
								// always closes the waiting dialog.
								public void done() {
									try {
										get();
										// done() runs on the event thread, so this reload applies
										// its result inline.
										refreshData();
									} catch (Exception e) {
										DialogUtils.showErrorExpandDialog(window, e);
									} finally {
										refreshUi();
										waitingDialog.closeWaitingDialog();
									}
								}
							}).execute();
					
						
				}else {
					DialogUtils.showWarnDialogCheckNull(getWindow(),"GOnuCfgSrvInfo.srvName");
					return;
				}
			}
		});
		
		btnDelete.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Confirmation is asked with the selected row count before anything changes.
				List<GOnuCfgSrvInfo> deleteDatas = table.getSelectRowDatas();
				boolean isDelete = DialogUtils.showDeleteDialog(getWindow(),
						deleteDatas.size());
				if (!isDelete) {
					return;
				}
				
				// Rows are sent only if every selected row is in the loaded list. They are marked
				// DELETE and sent synchronously on the event thread.
				if(ponOnuCfgInfoList.containsAll(deleteDatas)){
					ponOnuCfgInfoList.removeAll(deleteDatas);
					for (GOnuCfgSrvInfo info : deleteDatas) {
						info.setAction(Action.DELETE);
					}
					module.getGponOnuGlobalFacade().setGponOnuCfgSrv(oltNe,deleteDatas);
					
				}
				// The selected table rows are removed after confirmation in both branches.
				table.getTableModel().removeSelectedRows();
				}
		});
		
		
		btnRefresh.addActionListener(new ActionListener() {	
			public void actionPerformed(ActionEvent e) {
				
				// A result of 0 from setTimeInterval(4000L) ends the click with no reload.
				int isTime = ClientUtils.setTimeInterval(4000L);
				if(isTime==0){
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				(new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// In the background the facade calls run off the event thread, and
						// refreshData queues the table update with invokeLater.
						refreshData();
						return null;
					}

					public void done() {
						try {
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}).execute();
			}
		});
		
	}

	@Override
	public Window getWindow() {
		// SwingUtilities returns null while the view is not yet inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}

	

}
