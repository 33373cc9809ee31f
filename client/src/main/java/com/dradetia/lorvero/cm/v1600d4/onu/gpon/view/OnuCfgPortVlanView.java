/*
 * Shows and edits the per-port VLAN settings of one GPON ONU in a Swing tab. update() receives the
 * ONU naming and resolves its PON port number, authorization number and OLT naming. refresh() then
 * loads the OLT's port VLAN entries on a new thread and passes them to the event thread, which
 * keeps only this ONU's entries and fills the table. The form builds one GOnuCfgPortVlanInfo with
 * action ADD and sends it through a SwingWorker, while Delete turns the selected rows back into
 * type and port codes and sends them with action DELETE. initGui() must run before update() and
 * addListener(), because both use the table and widgets it creates.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.ProfileManualBindCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgPortVlanInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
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

public class OnuCfgPortVlanView extends AbstractTabView<Bo>{

	private static final long serialVersionUID = 1L;
	/**
	 * Looked up once in the constructor and used for every facade call: equipment lookup, ONU/OLT
	 * mapping, profile binds and the port VLAN read and write.
	 */
	private CmClientModule module;
	/**
	 * Created in createTablePane(); refreshData() replaces its rows and the delete listener reads
	 * and removes the selected rows.
	 */
	private DradetiaTTable<GOnuCfgPortVlanInfo> table;
	/**
	 * The ONU and OLT naming last set by update() for this view.
	 */
	private EqNaming onuNe;
	private EqNaming oltNe;
	/**
	 * Holds the unfiltered list from the most recent fetch, which can include entries for other
	 * PON ports and ONUs of the same OLT.
	 */
	private List<GOnuCfgPortVlanInfo> allOnuCfgInfoList;
	/**
	 * The filtered entries behind the table rows. Only the event thread refills it, and the delete
	 * listener checks selections against it and removes them from it.
	 */
	private List<GOnuCfgPortVlanInfo> ponOnuCfgInfoList;
	private JComboBox  vlanType,PortName;
	private JTextField portID,vlan,vlanList,VlanPri,hybridDefaultVlan,hybridDefaultPri,tranCVlan,tranCVlanPri,tranSVlan,tranSVlanPri;
	private JLabel  vlanTypeLabel,PortNameLabel,portIDLabel;
	private JButton btnAdd,btnRefresh,btnDelete;
	EqmFacade eqmFacade;
	private EqNaming deviceName;
	/**
	 * Port number of the ONU's uplink port, taken from its naming in update(); it is used to
	 * filter fetched rows and to stamp every added entry.
	 */
	private int ponNo;
	/**
	 * The ONU's authorization number. It selects this ONU's rows when filtering, during the
	 * profile bind check and in every added entry.
	 */
	private int onuNo;
	/**
	 * Created on the first Add click and reused afterwards. Before each send it is cleared and
	 * given the single addInfo object, so every write carries exactly one entry.
	 */
	List<GOnuCfgPortVlanInfo> addInfoList;
	GOnuCfgPortVlanInfo addInfo;
		
	/**
	 * Create the panel.
	 */
	public OnuCfgPortVlanView() {
		// Runs before initGui(), so the facades are ready when update() or a listener first needs
		// them.
		module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		eqmFacade = module.getEqmFacade();
	}

	@Override
	public void update(Observable o, Object arg) {
		// Notifications whose argument is anything other than an EqNaming are ignored, and the
		// current ONU, PON and OLT stay as they were.
		if (arg instanceof EqNaming) {
			onuNe = (EqNaming) arg;	
			Onu onu = (Onu) eqmFacade.getNetworkElement(onuNe);
			// The cast assumes the element returned for this naming is an Onu; any other type
			// throws ClassCastException here, before any field after onuNe changes.
			ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());	
			onuNo = onu.getAuthNo();
			// When the lookup returns null, oltNe keeps the value from the previous ONU, and the
			// next fetch and writes go to that OLT.
			Map<String, Object> neMap = module.getGponOnuGlobalFacade().getGponOnuOltNe(onuNe);
			if (neMap != null) {
				oltNe = (EqNaming) neMap.get("oltNe");	
			}
			// Reloads the table for the newly selected ONU whenever the naming changes.
			refresh();
		}
	}
	
	private void createReThreadAndStart(){
		// A new thread is started on every call and nothing stops an earlier one, so several
		// fetches can run at once; the identity check inside refreshData() decides which results
		// reach the table.
		OnuCfgPortVlanView.this.refreshThread = new Thread(new Runnable() {
			@Override
			public void run() {
				refreshData();
			}
		});
		OnuCfgPortVlanView.this.refreshThread.start();
	}
	
	/**
	 * Starts a refresh thread on every call. A result loaded for an ONU that is no longer current
	 * is dropped.
	 */
	private void refresh() {
		createReThreadAndStart();
	}
	private Thread refreshThread;
	private void refreshData() {
		// Created lazily because the first caller may be the refresh thread or a SwingWorker; the
		// list is only cleared and filled later, inside the runnable on the event thread.
		if (ponOnuCfgInfoList == null) {
			ponOnuCfgInfoList = new ArrayList<>();
		}
		// Captures the ONU naming before the remote call, so the check below compares it with
		// whatever update() has stored by the time the results arrive.
		final EqNaming ne = onuNe;
		// Blocking remote call; oltNe, ponNo and onuNo are read here on the calling thread, and
		// the true flag is passed through unchanged.
		final List<GOnuCfgPortVlanInfo> list = module.getGponOnuGlobalFacade().getGponOnuCfgPortVlan(oltNe, ponNo, onuNo, true);
		Runnable update = new Runnable() {
			@Override
			public void run() {
				// The comparison is by reference, so even an equal EqNaming passed to update() as
				// a new object makes this result count as stale.
				if (ne != onuNe) {
					return;
				}
				ponOnuCfgInfoList.clear();
				allOnuCfgInfoList = list;
				// A null or empty fetch leaves ponOnuCfgInfoList empty, and the table below is
				// still cleared, so it shows no rows.
				if (allOnuCfgInfoList != null && allOnuCfgInfoList.size() > 0) {
					for(GOnuCfgPortVlanInfo onuInfo : allOnuCfgInfoList){
						// Only entries whose PON and ONU index match this ONU are kept. For
						// example, with ponNo 2 and onuNo 5, an entry for PON 2 and ONU 6 is
						// dropped.
						if(onuInfo.getPonIndex()==ponNo && onuInfo.getOnuIndex() == onuNo){
							ponOnuCfgInfoList.add(onuInfo);
						}
					}
				}
				// Clearing first stops rows from an earlier load or an earlier ONU from staying in
				// the table next to the new ones.
				table.getTableModel().clearRawData();
				table.addRowDatas(ponOnuCfgInfoList);
			}
		};
		// Called on the event thread (from a SwingWorker's done()), the update runs at once. From
		// the refresh thread or a worker's background thread it is queued with invokeLater.
		if (SwingUtilities.isEventDispatchThread()) {
			update.run();
		} else {
			SwingUtilities.invokeLater(update);
		}
	}

	@Override
	protected void initGui() throws Exception {
		// -1 fills the remaining space
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] {
					{5, -1, 5},
					{5,240,5, -1,10} });
		setLayout(allLayout);

		// The form takes the fixed 240-pixel row and the table takes all the height below it.
		add(contentPane(),"1,1,f,f");
		add(createTablePane(),"1,3,f,f");		
	}
	private JPanel contentPane() {
		// The form's columns are, in order: label, input field, range hint, then a second label,
		// field and hint group; widgets only go into the odd-numbered rows, with the numeric
		// columns acting as gaps.
		double[][] paras ={{30,100,5,130,100,10,100,5,130,100,-1},
						DradetiaSwingFactory.getTableLayoutRowParam(9)};
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(paras);
		JPanel contentPane = DradetiaSwingFactory.getPanel(layout);		
		JScrollPane tablePane = DradetiaSwingFactory.getScrollPane();	
		tablePane.add(contentPane,1);
		
		//Label
		vlanTypeLabel = DradetiaSwingFactory.getLabel
				("GOnuCfgPortVlanInfo.onuCfgPortVlanModeType");
		PortNameLabel = DradetiaSwingFactory.getLabel
				("GOnuCfgPortVlanInfo.onuCfgPortVlanPortType");
		portIDLabel = DradetiaSwingFactory.getLabel
				("GOnuCfgPortVlanInfo.onuCfgPortVlanPortId");
		JLabel vlanLabel = DradetiaSwingFactory.getLabel
				("GOnuCfgPortVlanInfo.srvPPortVlanVlan");
		JLabel vlanpriLabel = DradetiaSwingFactory.getLabel
				("GOnuCfgPortVlanInfo.srvPPortVlanTagPri");
		JLabel vlanListLabel = DradetiaSwingFactory.getLabel
				("GOnuCfgPortVlanInfo.onuCfgPortVlanVlanList");
		JLabel defaultvlanLabel = DradetiaSwingFactory.getLabel
				("GOnuCfgPortVlanInfo.onuCfgPortVlanDefVlan");
		JLabel defaultpriLabel = DradetiaSwingFactory.getLabel
				("GOnuCfgPortVlanInfo.onuCfgPortVlanDefPri");
		JLabel cVlanLabel = DradetiaSwingFactory.getLabel
				("GOnuCfgPortVlanInfo.onuCfgPortVlanCVlan");
		JLabel cVlanpriLabel = DradetiaSwingFactory.getLabel
				("GOnuCfgPortVlanInfo.onuCfgPortVlanCPri");
		JLabel sVlanLabel = DradetiaSwingFactory.getLabel
				("GOnuCfgPortVlanInfo.onuCfgPortVlanSVlan");
		JLabel sVlanpriLabel = DradetiaSwingFactory.getLabel
				("GOnuCfgPortVlanInfo.onuCfgPortVlanSPri");
		
		JLabel portIDRangeLabel = DradetiaSwingFactory.getLabel
				("(1-32)");
		JLabel vlanRangeLabel = DradetiaSwingFactory.getLabel
				("(1-4094)");
		JLabel vlanListRangeLabel = DradetiaSwingFactory.getLabel
				("(X,X or X-X)");
		JLabel vlanpriRangeLabel = DradetiaSwingFactory.getLabel
				("(0-7)");
		JLabel defaultvlanRangeLabel = DradetiaSwingFactory.getLabel
				("(1-4094)");
		JLabel defaultpriRangeLabel = DradetiaSwingFactory.getLabel
				("(0-7)");
		JLabel cVlanRangeLabel = DradetiaSwingFactory.getLabel
				("(1-4094)");
		JLabel cVlanpriRangeLabel = DradetiaSwingFactory.getLabel
				("(0-7)");
		JLabel sVlanpriRangeLabel = DradetiaSwingFactory.getLabel
				("(0-7)");

		
		// The first column's labels sit in rows 1 to 11 and line up with the combo boxes and
		// fields placed in column 3 below.
		contentPane.add(vlanTypeLabel,"1,1,f,f");
		contentPane.add(PortNameLabel,"1,3,f,f");
		contentPane.add(portIDLabel,"1,5,f,f");
		contentPane.add(vlanLabel,"1,7,f,f");
		contentPane.add(vlanListLabel,"1,9,f,f");
		contentPane.add(vlanpriLabel,"1,11,f,f");
		
		// The range hints in columns 4 and 9 are only text; the Add listener applies its own
		// numeric checks.
		contentPane.add(portIDRangeLabel,"4,5,f,f");
		contentPane.add(vlanRangeLabel,"4,7,f,f");
		contentPane.add(vlanListRangeLabel,"4,9,f,f");
		contentPane.add(vlanpriRangeLabel,"4,11,f,f");
		contentPane.add(defaultvlanRangeLabel,"9,1,f,f");
		contentPane.add(defaultpriRangeLabel,"9,3,f,f");
		contentPane.add(cVlanRangeLabel,"9,5,f,f");
		contentPane.add(cVlanpriRangeLabel,"9,7,f,f");
		contentPane.add(sVlanpriRangeLabel,"9,11,f,f");
		
		contentPane.add(defaultvlanLabel,"6,1,f,f");
		contentPane.add(defaultpriLabel,"6,3,f,f");
		contentPane.add(cVlanLabel,"6,5,f,f");
		contentPane.add(cVlanpriLabel,"6,7,f,f");
		contentPane.add(sVlanLabel,"6,9,f,f");
		contentPane.add(sVlanpriLabel,"6,11,f,f");
		
		//input
		vlanType = DradetiaSwingFactory.getComboBox();
		PortName = DradetiaSwingFactory.getComboBox();
		portID = DradetiaSwingFactory.getStringField("");
		// The item order sets the mode code that Add sends, which is the index plus 1: transparent
		// 1, trunk 2, tag 3, hybrid 4. The vlanType listener also relies on these indexes.
		vlanType.addItem("transparent");//1
		vlanType.addItem("trunk");//2
		vlanType.addItem("tag");//3
		vlanType.addItem("hybrid");//4
		
		// The selected index plus 1 is sent as the port type code (Eth 1, Wifi 2, Veip 3), the
		// same codes that Delete derives from a row's port name.
		PortName.addItem("Eth");
		PortName.addItem("Wifi");
		PortName.addItem("Veip");

		vlan = DradetiaSwingFactory.getStringField("");
		hybridDefaultVlan = DradetiaSwingFactory.getStringField("");
		hybridDefaultPri = DradetiaSwingFactory.getStringField("");
		vlanList = DradetiaSwingFactory.getStringField("");
		VlanPri = DradetiaSwingFactory.getStringField("");
		tranCVlan = DradetiaSwingFactory.getStringField("");
		tranCVlanPri = DradetiaSwingFactory.getStringField("");
		tranSVlan = DradetiaSwingFactory.getStringField("");
		tranSVlanPri = DradetiaSwingFactory.getStringField("");
		
		// A priority field left at "N/A" passes the Add checks and is sent as the text "N/A" with
		// no numeric check.
		hybridDefaultPri.setText("N/A");
		VlanPri.setText("N/A");
		tranCVlanPri.setText("N/A");
		tranSVlanPri.setText("N/A");

		contentPane.add(vlanType,"3,1,f,f");
		contentPane.add(PortName,"3,3,f,f");
		contentPane.add(portID,"3,5,f,f");
		contentPane.add(vlan,"3,7,f,f");
		contentPane.add(vlanList,"3,9,f,f");
		contentPane.add(VlanPri,"3,11,f,f");
		contentPane.add(hybridDefaultVlan,"8,1,f,f");
		contentPane.add(hybridDefaultPri,"8,3,f,f");
		contentPane.add(tranCVlan,"8,5,f,f");
		contentPane.add(tranCVlanPri,"8,7,f,f");
		contentPane.add(tranSVlan,"8,9,f,f");
		contentPane.add(tranSVlanPri,"8,11,f,f");

		// Until a mode is chosen, only the mode, port type and port ID inputs can be edited.
		inputFieldSetDisable();
		
		//button
		btnAdd = DradetiaSwingFactory.getButton();
		btnAdd.setText("Action.add");
		// Column 8, row 13 puts Add under the second field column, below the last form row.
		contentPane.add(btnAdd,"8,13,f,r");		
		
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("GOnuCfgPortVlanInfo.cfgTitle"));
		return contentPane;
	}
	
	private JPanel createTablePane() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5, 90, 5 },
			{ 2, -1, 5 } });
        panel.setLayout(tableLayout);		
        // The strings name GOnuCfgPortVlanInfo properties, and each becomes one column in this
        // order.
        table = DradetiaSwingFactory.getTable(
				GOnuCfgPortVlanInfo.class, new String[] {"id","ne","action","srvPName",
				"ponIndex","onuIndex","srvPPortVlanType","srvPPortVlanPort",
				"srvPPortVlanPortId","srvPPortVlanVlan"}, null);
		// With auto-resize off and every column fixed at 103 pixels, a table wider than the
		// viewport scrolls sideways instead of squeezing its columns.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		for (int i = 0; i < table.getColumnCount(); i++) {
			table.getColumnByIndex(i).setColumnWith(103);
		}
		JScrollPane tablePane = 
				DradetiaSwingFactory.getScrollPane(table);
		panel.add(tablePane,"1,1,f,f");
        panel.add(createButtonPane(),"3,1,f,f");
        panel.setBorder(DradetiaSwingFactory.getTitleBorder("GOnuCfgPortVlanInfo.tableTitle"));
		return panel;
	}
	private JComponent createButtonPane() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		// Delete sits in row 1 and Refresh in row 3; rows 5 and 7 are left empty.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, 80, 5 },
			{ 5,  25, 5, 25, 5, 25, 5, 25 } });
		buttonPanel.setLayout(tableLayout);
        btnDelete = DradetiaSwingFactory.getButton();
        btnRefresh = DradetiaSwingFactory.getButton();
        btnDelete.setText("Action.delete");
        btnRefresh.setText("Action.refresh");
        buttonPanel.add(btnDelete, "1,1,f,f");
        buttonPanel.add(btnRefresh,"1,3,f,f");
        return buttonPanel;
	}
	
	/**
	 * Used as the reset step before a mode change enables its own fields; nothing here touches the
	 * mode, port type or port ID inputs.
	 */
	private void inputFieldSetDisable(){
		vlan.setEnabled(false);
		vlanList.setEnabled(false);
		VlanPri.setEnabled(false);
		hybridDefaultVlan.setEnabled(false);
		hybridDefaultPri.setEnabled(false);
		tranCVlan.setEnabled(false);
		tranCVlanPri.setEnabled(false);
		tranSVlan.setEnabled(false);
		tranSVlanPri.setEnabled(false);
	}
	@Override
	public void addListener(Object controller) {
		// Each selection first disables every VLAN field and then enables only the fields the Add
		// handler reads for that mode. Transparent (index 0) leaves them all disabled.
		vlanType.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				inputFieldSetDisable();
				// Index 1 is trunk and enables the VLAN list; 2 is tag, with VLAN and priority; 3
				// is hybrid, with the list plus default VLAN and priority.
				int selectIndex = vlanType.getSelectedIndex();
				switch (selectIndex) {
				case 1:{ //trunk
					vlanList.setEnabled(true);	
					break;
				}
				case 2:{ //tag
					vlan.setEnabled(true);
					VlanPri.setEnabled(true);
					
					break;
					}
				case 3:{ //hybrid
					vlanList.setEnabled(true);
					hybridDefaultVlan.setEnabled(true);
					hybridDefaultPri.setEnabled(true);
					
					break;
				}
				case 4:{
					vlan.setEnabled(true);
					VlanPri.setEnabled(true);
					tranCVlan.setEnabled(true);
					tranCVlanPri.setEnabled(true);
					tranSVlan.setEnabled(true);
					tranSVlanPri.setEnabled(true);

					break;
				}
					
				default:
					break;
				}
			}		
		});

		btnAdd.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The bind check runs before any input is read. If the OLT reports a manual
				// profile bind for this ONU with a non-empty SPN, a warning is shown and nothing
				// is sent.
				List<ProfileManualBindCfgInfo> bindList = module.getOnuProfileFacade().
						getGponProfileMBind(oltNe, ponNo);
				if (bindList!=null && bindList.size()>0) {
					for (ProfileManualBindCfgInfo info:bindList) {
						if (info.getProfileBindShowOnu() == onuNo && !info.getProfileBindShowSPN().equals("")) {
							DialogUtils.showWarnDialog(getWindow(),"check.onuUse");
							return;
						}
					}
				}
				// addInfo is created once and reused. Each click overwrites only the fields its
				// mode branch sets, so fields set on an earlier click stay on the object.
				if (addInfoList == null) {
					addInfoList = new ArrayList<>();
				}
				if (addInfo == null) {
					addInfo = new GOnuCfgPortVlanInfo();
				}
				// Action, PON and ONU indexes are set first and the list is refilled now, so the
				// object sent later is the one the branches below complete.
				addInfo.setAction(Action.ADD);	
				addInfo.setPonIndex(ponNo);
				addInfo.setOnuIndex(onuNo);
				addInfoList.clear();
				addInfoList.add(addInfo);
				// Converts the zero-based combo index to the mode code; for example, selecting
				// "tag" (index 2) gives 3, which sends the flow into the tag branch below.
				int vlanTypevalue = vlanType.getSelectedIndex() + 1;
				addInfo.setSrvPPortVlanType(vlanTypevalue);
				int port = PortName.getSelectedIndex() + 1;
				addInfo.setSrvPPortVlanPort(port);
				String portIdStr = portID.getText();

				// Port IDs from 0 to 32 are accepted. An empty field shows a missing-value
				// warning, and non-digit text makes parseInt throw NumberFormatException out of
				// the handler.
				if (portIdStr != null && !portIdStr.isEmpty()) {
					int portIdNum = Integer.parseInt(portIdStr);
					if (portIdNum <= 32 && portIdNum >= 0) {
						addInfo.setSrvPPortVlanPortId(portIdNum);
					}else {
						DialogUtils.showWarnsDialogValue(getWindow(), portIdNum);
						return;
					}
				}else {
					DialogUtils.showWarnDialogCheckNull(getWindow(),"GOnuCfgPortVlanInfo.onuCfgPortVlanPortId");
					return;
				}

				// Transparent needs only the port fields set above, so it goes straight to
				// sending.
				if (vlanTypevalue == 1) {

				}else if (vlanTypevalue == 2) {

					// Trunk reads the list field in one of three forms: comma-separated values,
					// one dash range, or a single number. A list that mixes commas and dashes is
					// rejected first.
					String vlanStr = vlanList.getText();

					if (vlanStr.contains(",") && vlanStr.contains("-")) {
						DialogUtils.showWarnDialog(getWindow(),"Vlan List is invalid ! please input like : Vlan1,Vlan2,Vlan3 or Vlan1-Vlan2");
						return;
					}
					// Each comma part must parse and fall within 0 to 4094. For example,
					// "10,20,9000" parses 10 and 20 and then warns on 9000 before anything is
					// stored.
					if (vlanStr.contains(",")) {	
                        String[] vlanList = vlanStr.split(",");
                        for (int i = 0; i < vlanList.length; i++) {
                        	int vlanitem = Integer.valueOf(vlanList[i]);
                        	if (vlanitem >=0 && vlanitem <=4094) {

							}else {
						    	DialogUtils.showWarnDialog(getWindow(),
						    			"Vlan  :  "+vlanitem+"   is out of range 1-4094 ! please input again !");
						    	return;
							}
						}
					}else if (vlanStr.contains("-")) {
                        // A dash entry may have at most two parts, so "1-5-9" is rejected. For
                        // "10-20", both ends are checked on their own and their order is not
                        // compared.
                        String[] vlanList = vlanStr.split("-");
                        if (vlanList.length>2) {
                        	DialogUtils.showWarnDialog(getWindow(),"Vlan List is invalid ! please input like : Vlan1,Vlan2,Vlan3 or Vlan1-Vlan2");
							return;
						}
                        for (int i = 0; i < vlanList.length; i++) {
                        	int vlanitem = Integer.valueOf(vlanList[i]);
                        	if (vlanitem >=0 && vlanitem <=4094) {

							}else {
						    	DialogUtils.showWarnDialog(getWindow(),
						    			"Vlan  :  "+vlanitem+"   is out of range 1-4094 ! please input again !");
						    	return;
							}
						}
					}else {
						// A text with no comma or dash is parsed as one number; an empty list
						// field fails here with NumberFormatException rather than a missing-value
						// warning.
						int vlanitem = Integer.valueOf(vlanStr);
						if (vlanitem >=0 && vlanitem <=4094) {

						}else {
					    	DialogUtils.showWarnDialog(getWindow(),
					    			"Vlan  :  "+vlanitem+"   is out of range 1-4094 ! please input again !");
					    	return;
						}
					}
					// The list is stored exactly as typed, for example "10-20", once every part
					// has passed.
					addInfo.setSrvPPortVlanVlanList(vlanStr);

				}else if (vlanTypevalue == 3) {
					
					// Tag needs a VLAN from 1 to 4094, since values of 0 or below and 4095 or
					// above are rejected, plus a priority that is either "N/A" or 0 to 7.
					String vlanStr = vlan.getText();
					if (vlanStr.isEmpty()) {
						DialogUtils.showWarnDialogCheckNull(getWindow(),"GOnuCfgPortVlanInfo.srvPPortVlanVlan");
						return;
					}
					int vlan = Integer.valueOf(vlanStr);
					if (vlan <= 0 || vlan >= 4095) {
						DialogUtils.showWarnsDialogValue(getWindow(), vlan);
						return;
					}
					addInfo.setSrvPPortVlanVlan(vlanStr);
					
					String vlanPri = VlanPri.getText();
					// An empty priority stops the add; "N/A" is stored unchanged; any other text
					// must parse to a number from 0 to 7.
					if (vlanPri.isEmpty()) {
						DialogUtils.showWarnDialogCheckNull(getWindow(),"GOnuCfgPortVlanInfo.srvPPortVlanTagPri");
						return;
					}else if (vlanPri.equals("N/A")) {
						addInfo.setSrvPPortVlanTagPri(vlanPri);
					}
					else {
						int vlanPriValue = Integer.valueOf(vlanPri);
						if (vlanPriValue >7 || vlanPriValue < 0) {
							DialogUtils.showWarnsDialogValue(getWindow(), vlanPriValue);
							return;
						}
						addInfo.setSrvPPortVlanTagPri(vlanPri);
					}

					
				}else if (vlanTypevalue == 4) {
					
					// Hybrid validates its VLAN list with the same three-form rules as trunk
					// before checking the default VLAN and priority.
					String vlanStr = vlanList.getText();

					if (vlanStr.contains(",") && vlanStr.contains("-")) {
						DialogUtils.showWarnDialog(getWindow(),"Vlan List is invalid ! please input like : Vlan1,Vlan2,Vlan3 or Vlan1-Vlan2");
						return;
					}
					if (vlanStr.contains(",")) {	
                        String[] vlanList = vlanStr.split(",");
                        for (int i = 0; i < vlanList.length; i++) {
                        	int vlanitem = Integer.valueOf(vlanList[i]);
                        	if (vlanitem >=0 && vlanitem <=4094) {

							}else {
						    	DialogUtils.showWarnDialog(getWindow(),
						    			"Vlan  :  "+vlanitem+"   is out of range 1-4094 ! please input again !");
						    	return;
							}
						}
					}else if (vlanStr.contains("-")) {
                        String[] vlanList = vlanStr.split("-");
                        if (vlanList.length>2) {
                        	DialogUtils.showWarnDialog(getWindow(),"Vlan List is invalid ! please input like : Vlan1,Vlan2,Vlan3 or Vlan1-Vlan2");
							return;
						}
                        for (int i = 0; i < vlanList.length; i++) {
                        	int vlanitem = Integer.valueOf(vlanList[i]);
                        	if (vlanitem >=0 && vlanitem <=4094) {

							}else {
						    	DialogUtils.showWarnDialog(getWindow(),
						    			"Vlan  :  "+vlanitem+"   is out of range 1-4094 ! please input again !");
						    	return;
							}
						}
					}else {
						int vlanitem = Integer.valueOf(vlanStr);
						if (vlanitem >=0 && vlanitem <=4094) {

						}else {
					    	DialogUtils.showWarnDialog(getWindow(),
					    			"Vlan  :  "+vlanitem+"   is out of range 1-4094 ! please input again !");
					    	return;
						}
					}
					addInfo.setSrvPPortVlanVlanList(vlanStr);
					
					//Default Vlan/Pri
					String defVlan = hybridDefaultVlan.getText();

					// The default VLAN must be present and between 1 and 4094; a rejected value is
					// shown in the warning as the typed text.
					if (defVlan.isEmpty()) {
						DialogUtils.showWarnDialogCheckNull(getWindow(),"GOnuCfgPortVlanInfo.onuCfgPortVlanDefVlan");
						return;
					}
					int defVlanValue = Integer.valueOf(defVlan);
					if (defVlanValue <= 0 || defVlanValue >= 4095) {
						DialogUtils.showWarnsDialogValue(getWindow(), defVlan);
						return;
					}		
					addInfo.setSrvPPortVlanDVid(defVlan);
					
					String defPri = hybridDefaultPri.getText();
					// The default priority follows the same rule as the tag priority: required,
					// "N/A" stored unchanged, otherwise 0 to 7.
					if (defPri.isEmpty()) {
						DialogUtils.showWarnDialogCheckNull(getWindow(),"GOnuCfgPortVlanInfo.onuCfgPortVlanDefPri");
						return;
					}else if (defPri.equals("N/A")) {
						addInfo.setSrvPPortVlanDPri(defPri);
					}
					else {
						int defPriValue = Integer.valueOf(defPri);
						if (defPriValue < 0 || defPriValue > 7) {
							DialogUtils.showWarnsDialogValue(getWindow(), defPriValue);
							return;
						}
						addInfo.setSrvPPortVlanDPri(defPri);
					}		

				}else if (vlanTypevalue == 5) {
					String vlanStr = vlan.getText();
					if (vlanStr.isEmpty()) {
						DialogUtils.showWarnDialogCheckNull(getWindow(),"GOnuCfgPortVlanInfo.srvPPortVlanVlan");
						return;
					}
					int vlan = Integer.valueOf(vlanStr);
					if (vlan <= 0 || vlan >= 4095) {
						DialogUtils.showWarnsDialogValue(getWindow(), vlan);
						return;
					}
					addInfo.setSrvPPortVlanVlan(vlanStr);
					
					String vlanPri = VlanPri.getText();
					if (vlanPri.isEmpty()) {
						DialogUtils.showWarnDialogCheckNull(getWindow(),"GOnuCfgPortVlanInfo.srvPPortVlanTagPri");
						return;
					}else if (vlanPri.equals("N/A")) {
						addInfo.setSrvPPortVlanTagPri(vlanPri);
					}
					else {
						int vlanPriValue = Integer.valueOf(vlanPri);
						if (vlanPriValue >7 || vlanPriValue < 0) {
							DialogUtils.showWarnsDialogValue(getWindow(), vlanPriValue);
							return;
						}
						addInfo.setSrvPPortVlanTagPri(vlanPri);
					}
					
					//CVlan
					String cvlanStr = tranCVlan.getText();
					if (cvlanStr.isEmpty()) {
						DialogUtils.showWarnDialogCheckNull(getWindow(),"GOnuCfgPortVlanInfo.srvPPortVlanTslCVid");
						return;
					}
					int cvlan = Integer.valueOf(cvlanStr);
					if (cvlan < 0 || cvlan > 4094) {
						DialogUtils.showWarnsDialogValue(getWindow(), cvlan);
						return;
					}
					addInfo.setSrvPPortVlanTslCVid(cvlanStr);
					
					String cvlanPri = tranCVlanPri.getText();
					if (cvlanPri.isEmpty()) {
						DialogUtils.showWarnDialogCheckNull(getWindow(),"GOnuCfgPortVlanInfo.srvPPortVlanTslCPri");
						return;
					}else if (cvlanPri.equals("N/A")) {
						addInfo.setSrvPPortVlanTslCPri(cvlanPri);
					}
					else {
						int cvlanPriValue = Integer.valueOf(cvlanPri);
						if (cvlanPriValue < 0 || cvlanPriValue > 7) {
							DialogUtils.showWarnsDialogValue(getWindow(), cvlanPriValue);
							return;
						}
						addInfo.setSrvPPortVlanTslCPri(cvlanPri);
					}
					
					//SVlan
					String svlanStr = tranSVlan.getText();
					if (svlanStr.isEmpty()) {
						DialogUtils.showWarnDialogCheckNull(getWindow(),"GOnuCfgPortVlanInfo.onuCfgPortVlanSVlan");
						return;
					}
					int svlan = Integer.valueOf(svlanStr);
					if (svlan < 0 || svlan > 4094) {
						DialogUtils.showWarnsDialogValue(getWindow(), svlan);
						return;
					}
					addInfo.setSrvPPortVlanTslSVid(svlanStr);
					
					String svlanPri = tranSVlanPri.getText();
					if (svlanPri.isEmpty()) {
						DialogUtils.showWarnDialogCheckNull(getWindow(),"GOnuCfgPortVlanInfo.onuCfgPortVlanSPri");
						return;
					}else if (svlanPri.equals("N/A")) {
						addInfo.setSrvPPortVlanTslSPri(svlanPri);
					}
					else {
						int svlanPriValue = Integer.valueOf(svlanPri);
						if (svlanPriValue < 0 || svlanPriValue > 7) {
							DialogUtils.showWarnsDialogValue(getWindow(), svlanPriValue);
							return;
						}
						addInfo.setSrvPPortVlanTslSPri(svlanPri);
					}

				}
				
				// The window is read on the event thread before the worker starts, so done() shows
				// its dialogs against the same parent.
				Window window = OnuCfgPortVlanView.this.getWindow();
				WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				// The write runs off the event thread while the waiting dialog blocks input.
				// done() runs on the event thread, so refreshData() there blocks it for its own
				// fetch and then updates the table straight away.
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						
						module.getGponOnuGlobalFacade().setGponOnuCfgPortVlan(oltNe, addInfoList);
						return null;
					}
					// get() rethrows any failure from the write, and the error dialog then
					// replaces the reload; on success the table is reloaded to show the new entry.
					public void done() {
						try {									
							get();
							refreshData();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							// Runs whether or not the write succeeded: it resets the four priority
							// fields to "N/A" for the next entry and always closes the waiting
							// dialog.
							refreshUi();
							hybridDefaultPri.setText("N/A");
							VlanPri.setText("N/A");
							tranCVlanPri.setText("N/A");
							tranSVlanPri.setText("N/A");
							waitingDialog.closeWaitingDialog();
							}
					}

				}.execute();
			}
		});
		
		btnDelete.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// The confirmation shows how many rows are selected. Cancelling returns before any
				// list, table or device change.
				List<GOnuCfgPortVlanInfo> deleteDatas = 
						table.getSelectRowDatas();
				boolean isDelete = DialogUtils.showDeleteDialog(getWindow(),deleteDatas.size());
				if(!isDelete){
					return;
				}
				// Rows go to the device only when every selected row is among the loaded entries;
				// otherwise nothing is sent, but the selected rows are still removed from the
				// table below.
				if (ponOnuCfgInfoList.containsAll(deleteDatas)) {
					ponOnuCfgInfoList.removeAll(deleteDatas);
					for(GOnuCfgPortVlanInfo info:deleteDatas) {	
						
						// Turns the row's mode text back into the code Add uses. Text that matches
						// none of the four names leaves the default of 1.
						String vlanType = info.getSrvPPortVlanPortMode();
						int vlanTypeValue = 1;
						if (vlanType.equals("transparent")) {
							vlanTypeValue = 1;
						}else if (vlanType.equals("trunk")) {
							vlanTypeValue = 2;
						}else if (vlanType.equals("tag")) {
							vlanTypeValue = 3;
						}else if (vlanType.equals("hybrid")) {
							vlanTypeValue = 4;
						}
						info.setSrvPPortVlanType(vlanTypeValue);		
						
						//PortName
						String portName = info.getSrvPPortVlanPortName();
						// Port names starting with "vei" split on an underscore and all others on
						// a slash; the second part is the port ID and the first three letters give
						// the port type. For example, "veip_1" yields port ID 1 and type 3.
						if(portName!=null){
							String portname = info.getSrvPPortVlanPortName();							
							String portnameSplit[];
							if (portname.substring(0, 3).equals("vei")) {
								 portnameSplit = portname.split("_");
							}else {
								 portnameSplit = portname.split("/");
							}			
							int portid = Integer.valueOf(portnameSplit[1]);				
							info.setSrvPPortVlanPortId(portid);
							
							String portStr = portnameSplit[0].substring(0, 3);
							if (portStr.equals("eth")) {
								info.setSrvPPortVlanPort(1);
							}else if (portStr.equals("wif")) {
								info.setSrvPPortVlanPort(2);
							}else if (portStr.equals("vei")) {
								info.setSrvPPortVlanPort(3);
							}
							
						}

						// The action is set last, after the mode and port codes, so each row is
						// sent with everything the write uses.
						info.setAction(Action.DELETE);

					}
					// This remote write runs on the event thread with no waiting dialog, and the
					// table does not reload afterwards.
					module.getGponOnuGlobalFacade().setGponOnuCfgPortVlan(oltNe, deleteDatas);
				}
				// Removes the rows from the table model; the data list lost them above only when
				// every selected row was found in it.
				table.getTableModel().removeSelectedRows();
				
			}
		});
		
		btnRefresh.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// A zero result from ClientUtils.setTimeInterval, given a 4000 ms argument, ends
				// the click without showing a dialog or reloading.
				int isTime = ClientUtils.setTimeInterval(4 * 1000);
				if(isTime==0) {
					return;
				}
				
				Window window = OnuCfgPortVlanView.this.getWindow();
				WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// The fetch runs on the worker thread and refreshData() queues the table
						// update with invokeLater, so it can reach the table after done() has
						// closed the waiting dialog.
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

				}.execute();
				
			}
		});

	}

	@Override
	protected JButton[] getSensitiveButtons() {
		// Returning null gives the tab no buttons for the base class to treat as sensitive.
		return null;
	}
	
	@Override
	protected String getTabTitle() {
		return null;
	}
	@Override
	public Window getWindow() {
		// Returns null while the view is not yet inside a window; every warning, waiting and error
		// dialog here uses this value as its parent.
		return SwingUtilities.getWindowAncestor(this);
	}


}
