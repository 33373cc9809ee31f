/*
 * Shows and edits the GPON service ports of one ONU in a Swing tab, with a settings form above a
 * table of the ports already configured. update() takes the selected ONU's naming, works out its
 * PON number, authorization number and OLT, and then starts a reload. refreshData() fetches the
 * port rows and GEM ports through the GPON ONU facade and applies them on the event thread. The
 * add button checks the form against the loaded rows and sends one ADD record, delete sends the
 * selected rows as DELETE records, and refresh reloads. initGui() must build the table, combo
 * boxes and buttons before a reload result is applied or addListener() runs.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.ProfileManualBindCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgGemInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgSrvPortInfo;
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

public class OnuCfgSrvPortView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = 1L;

	/**
	 * Supplies the facades used here: the equipment facade for ONU lookup, the GPON ONU facade for
	 * reading and writing service ports and GEM ports, and the profile facade for the bind check.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	/**
	 * Its rows are cleared and refilled from the loaded list on each applied reload.
	 */
	private DradetiaTTable<GOnuCfgSrvPortInfo> table;
	
	/**
	 * The ONU being shown, set by update(). refreshData() also compares against it to decide
	 * whether a finished load still applies.
	 */
	private EqNaming onuNe;
	/**
	 * Taken from the "oltNe" entry of the facade map in update(). It is the target of every
	 * service-port, GEM and bind call here.
	 */
	private EqNaming oltNe;
	/**
	 * The rows from the last applied reload. Add checks its duplicates against them, and delete
	 * removes rows from it.
	 */
	private List<GOnuCfgSrvPortInfo> ponOnuCfgInfoList;
	/**
	 * The selected index 0 to 7 is sent as mode 1 to 8 and decides which form fields are enabled.
	 */
	private JComboBox serviceMode;
	private JTextField servicePortID;
	private JComboBox gemportID;
	private JTextField userVlan;
	private JTextField translateVlan;
	private JTextField translateCos;
	private JTextField translateSVlan;
	private JTextField translateSCos;
	private JTextField description;
	private JComboBox etype;
	private JTextField UserEtype;
	private JTextField UserPriority;
	private JTextField beginvid;
	private JTextField endvid;

	EqmFacade eqmFacade = this.module.getEqmFacade();
	private EqNaming deviceName;
	/**
	 * Both numbers are set in update(), passed to every facade query, and stamped on each new
	 * record.
	 */
	private int ponNo;
	private int onuNo;
	private JButton btnAdd;
	private JButton btnRefresh;
	private JButton btnDelete;
	/**
	 * Holds only the record being added. It is cleared and refilled on each add, so each set call
	 * sends a one-element list.
	 */
	List<GOnuCfgSrvPortInfo> addInfoList;
	GOnuCfgSrvPortInfo addInfo; 
// 刷新页面的进程对象
	private Thread refreshThread;

	/**
	 * Reacts only to an EqNaming argument. It sets onuNe, ponNo, onuNo and, when available, oltNe
	 * before refresh(), because the reload reads all four fields.
	 */
	public void update(Observable o, Object arg) {
		if ((arg instanceof EqNaming)) {
			onuNe = (EqNaming) arg;
			Onu onu = (Onu) this.eqmFacade.getNetworkElement(onuNe);
			// ponNo is the port number of the ONU's uplink port, and onuNo is its authorization
			// number.
			this.ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			this.onuNo = onu.getAuthNo();
			
			Map<String, Object> neMap = module.getGponOnuGlobalFacade().getGponOnuOltNe(onuNe);
			// If the facade returns no map, oltNe keeps whatever value it held before for this
			// instance of the view.
			if(neMap!=null){
				oltNe = (EqNaming) neMap.get("oltNe");
			}
			
			refresh();
		}
	}
	/**
	 * Starts a new thread on each call without waiting for an earlier one, so the facade calls in
	 * refreshData() run off the caller's thread.
	 */
	private void createReThreadAndStart() {
		this.refreshThread = new Thread(new Runnable() {
			public void run() {
				refreshData();
			}
		});
		this.refreshThread.start();
	}

	/**
	 * Starts a reload on every call. A result loaded for an ONU that is no longer current is
	 * dropped.
	 */
	private void refresh() {
		createReThreadAndStart();
	}
	/**
	 * Blocks the calling thread for the two facade reads, then applies the results through the
	 * update runnable on the Swing event thread. The empty list created first lets the add and
	 * delete handlers iterate before any reload has been applied.
	 */
	private void refreshData() {
		if (this.ponOnuCfgInfoList == null) {
			this.ponOnuCfgInfoList = new ArrayList<GOnuCfgSrvPortInfo>();
		}
		// Captures the ONU at the start of the load so the runnable can tell whether the selection
		// changed while the facade calls ran.
		final EqNaming ne = onuNe;
		final List<GOnuCfgSrvPortInfo> list = module.getGponOnuGlobalFacade().getGponOnuCfgSrvPort(oltNe, ponNo, onuNo, true);
		// GEM ports are queried only once the combo box exists, that is, after contentPane() has
		// run.
		final List<GOnuCfgGemInfo> gemInfos = gemportID == null ? null
				: this.module.getGponOnuGlobalFacade().getGponOnuCfgGem(oltNe, ponNo, onuNo, true);
		Runnable update = new Runnable() {
			public void run() {
				// This is a reference comparison. If update() sets a different EqNaming object
				// while a load is running, the older load's rows and GEM list are discarded.
				if (ne != onuNe) {
					return;
				}
				ponOnuCfgInfoList = list;
				table.getTableModel().clearRawData();
				table.addRowDatas(ponOnuCfgInfoList);
				if(gemportID!=null){
					// The combo box is emptied before it is refilled with GEM IDs. When no GEM
					// rows come back, it stays empty, and the add handler then stops at its
					// null-selection check.
					gemportID.removeAllItems();
					if(gemInfos!=null && gemInfos.size()>0){
						for(GOnuCfgGemInfo onuGemInfo :  gemInfos ){
							gemportID.addItem(onuGemInfo.getGemID());
						}
					}else{
						return;
					}
				}
			}
		};
		// On the event thread the runnable runs at once, so the caller sees the new
		// ponOnuCfgInfoList as soon as refreshData() returns. The add handler depends on this
		// before its duplicate checks.
		if (SwingUtilities.isEventDispatchThread()) {
			update.run();
		} else {
			SwingUtilities.invokeLater(update);
		}
	}

	protected void initGui() throws Exception {
		// There is one column of content between 5-pixel margins. Row 1 is 270 high and holds the
		// settings form, and row 3 holds the table and buttons.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{5, -1, 5 }, // Columns
				{5,270,5,-1,10} 					// Rows
		});
		this.setLayout(allLayout);
		
		this.add(contentPane(), "1,1,f,f");
		this.add(createTablePane(), "1,3,f,f");
	}
	/**
	 *  创建配置面板
	 */
	private JPanel contentPane() {
		// The ten width entries define the form's columns. Labels go in columns 1 and 6, inputs in
		// 3 and 7, and range hints in 4 and 8, with components placed only on odd rows.
		double[][] paras = new double[][]{
				{30,100,5,200,100,5,105,130,100,10},
				DradetiaSwingFactory.getTableLayoutRowParam(10)
		};
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(paras);
		JPanel contentPane = DradetiaSwingFactory.getPanel(layout);
		
		JScrollPane tablePane = DradetiaSwingFactory.getScrollPane();
		tablePane.add(contentPane, 1);
		
		JLabel ServiceModeLabel = DradetiaSwingFactory.getLabel("GOnuCfgSrvPortInfo.onuCfgSrvPortSetMode");
		JLabel servicePortIDLabel = DradetiaSwingFactory.getLabel("GOnuCfgSrvPortInfo.srvPortID");
		JLabel GemportIDLabel = DradetiaSwingFactory.getLabel("GOnuCfgSrvPortInfo.onuSrvInfoSrvPortGemId");
		JLabel userVlanLabel = DradetiaSwingFactory.getLabel("GOnuCfgSrvPortInfo.onuCfgSrvPortUserVlan");
		JLabel translateVlanLabel = DradetiaSwingFactory.getLabel("GOnuCfgSrvPortInfo.onuCfgSrvPortUserInnerVlan");
		JLabel translateCosLabel = DradetiaSwingFactory.getLabel("GOnuCfgSrvPortInfo.onuCfgSrvPortCos");
		JLabel translateSvlanLabel = DradetiaSwingFactory.getLabel("GOnuCfgSrvPortInfo.onuCfgSrvPortUserOuterVlan");
		JLabel translateScosLabel = DradetiaSwingFactory.getLabel("GOnuCfgSrvPortInfo.onuCfgSrvPortSCos");
		JLabel descriptionLabel = DradetiaSwingFactory.getLabel("GOnuCfgSrvPortInfo.onuCfgSrvPortDesc");
		JLabel servicePortIDRangeLabel = DradetiaSwingFactory.getLabel("("+1+"-"+128+")");
		JLabel translateCosRangeLabel = DradetiaSwingFactory.getLabel("("+0+"-"+7+")");
		JLabel translateSCosRangeLabel = DradetiaSwingFactory.getLabel("("+0+"-"+7+")");
		
		JLabel etypeLabel = DradetiaSwingFactory.getLabel("GOnuCfgSrvPortInfo.onuCfgSrvPortEtype");
		JLabel UserEtypeLabel = DradetiaSwingFactory.getLabel("GOnuCfgSrvPortInfo.onuCfgSrvPortUserEtype");
		JLabel UserPriorityLabel = DradetiaSwingFactory.getLabel("GOnuCfgSrvPortInfo.onuCfgSrvPortUPri");
		JLabel beginvidLabel = DradetiaSwingFactory.getLabel("GOnuCfgSrvPortInfo.onuCfgSrvPortBVid");
		JLabel endvidLabel = DradetiaSwingFactory.getLabel("GOnuCfgSrvPortInfo.onuCfgSrvPortEVid");
		JLabel userEtypeRangeLabel = DradetiaSwingFactory.getLabel("(ep:0x8891)");
		
		
		serviceMode = DradetiaSwingFactory.getComboBox();
		servicePortID = DradetiaSwingFactory.getStringField("");
		gemportID = DradetiaSwingFactory.getComboBox();
		userVlan = DradetiaSwingFactory.getStringField("");
		translateVlan = DradetiaSwingFactory.getStringField("");
		translateCos = DradetiaSwingFactory.getStringField("");
		translateSVlan = DradetiaSwingFactory.getStringField("");
		translateSCos = DradetiaSwingFactory.getStringField("");
		description = DradetiaSwingFactory.getStringField("");
		etype = DradetiaSwingFactory.getComboBox();
		UserEtype = DradetiaSwingFactory.getStringField("");
		UserPriority = DradetiaSwingFactory.getStringField("");
		beginvid = DradetiaSwingFactory.getStringField("");
		endvid = DradetiaSwingFactory.getStringField("");
		
		// "N/A" is interpreted at add time. For CoS and S-CoS it sends -1, outer VLAN rejects it,
		// and description sends it as literal text.
		translateCos.setText("N/A");//不配置即为-1
		translateSVlan.setText("N/A");
		translateSCos.setText("N/A");//不配置即为-1
		description.setText("N/A");
		
		etype.addItem("PPPoE");
		etype.addItem("IPoE");
		
		// The left input column, rows 1 to 15, holds mode, service port, GEM, user VLAN, translate
		// VLAN, etype, user etype and priority. The user-etype hint sits beside its field.
		contentPane.add(serviceMode, "3,1,f,f");
		contentPane.add(servicePortID, "3,3,f,f");
		contentPane.add(gemportID, "3,5,f,f");
		contentPane.add(userVlan, "3,7,f,f");
		contentPane.add(translateVlan, "3,9,f,f");
		contentPane.add(etype, "3,11,f,f");
		contentPane.add(UserEtype, "3,13,f,f");
		contentPane.add(UserPriority, "3,15,f,f");
		contentPane.add(userEtypeRangeLabel, "4,13,f,f");
		
		contentPane.add(beginvid, "7,1,f,f");
		contentPane.add(endvid, "7,3,f,f");
		contentPane.add(translateCos, "7,5,f,f");
		contentPane.add(translateSVlan, "7,7,f,f");
		contentPane.add(translateSCos, "7,9,f,f");
		contentPane.add(description, "7,11,f,f");
		
		
		serviceMode.addItem("Cvlan");
		serviceMode.addItem("Cvlan + Etype");
		serviceMode.addItem("Cvlan + UserDefined Etype");
		serviceMode.addItem("Cvlan + Priority");
		serviceMode.addItem("Cvlan Range Transparent ");
		serviceMode.addItem("Untagged");
		serviceMode.addItem("Untagged + Etype");
		serviceMode.addItem("Untagged + UserDefined Etype");
		
		// Keeps the enabled state of the form in step with the chosen mode. The add handler checks
		// user VLAN and translate VLAN only while they are enabled.
		serviceMode.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				/*************恢复所有控件的可用状态*****************************/
				serviceMode.setEnabled(true);
				servicePortID.setEnabled(true);
				gemportID.setEnabled(true);
				userVlan.setEnabled(true);
				translateVlan.setEnabled(true);
				translateCos.setEnabled(true);
				translateSVlan.setEnabled(true);
				translateSCos.setEnabled(true);
				description.setEnabled(true);
				etype.setEnabled(true);
				UserEtype.setEnabled(true);
				UserPriority.setEnabled(true);
				beginvid.setEnabled(true);
				endvid.setEnabled(true);
				
				// Indexes 0 to 3 are the Cvlan variants, which keep the user VLAN enabled. Index 4
				// leaves only service port, GEM, description and the VID range. Indexes 5 to 7 are
				// the Untagged variants, which also disable the user VLAN.
				int index = serviceMode.getSelectedIndex();
				if(index == 0){
					//cvlan模式不需要配置ETYPE，用户优先级，VID范围选项
					etype.setEnabled(false);
					UserEtype.setEnabled(false);
					UserPriority.setEnabled(false);
					beginvid.setEnabled(false);
					endvid.setEnabled(false);
				}else if(index == 1){
					//cvlan+etype模式不需要配置用户定义ETYPE，用户优先级，VID范围选项
					UserEtype.setEnabled(false);
					UserPriority.setEnabled(false);
					beginvid.setEnabled(false);
					endvid.setEnabled(false);
				}else if(index == 2){
					//cvlan+用户定义Etype模式不需要配置ETYPE，用户优先级，VID范围选项
					etype.setEnabled(false);
					UserPriority.setEnabled(false);
					beginvid.setEnabled(false);
					endvid.setEnabled(false);
				}else if(index == 3){
					//cvlan+用户优先级不需要配置ETYPE，用户定义ETYPE，VID范围选项
					etype.setEnabled(false);
					UserEtype.setEnabled(false);
					beginvid.setEnabled(false);
					endvid.setEnabled(false);
				}else if(index == 4){
					//cvlan范围透传只需配置VID范围
					etype.setEnabled(false);
					UserEtype.setEnabled(false);
					UserPriority.setEnabled(false);
					userVlan.setEnabled(false);
					translateVlan.setEnabled(false);
					translateCos.setEnabled(false);
					translateSVlan.setEnabled(false);
					translateSCos.setEnabled(false);
				}else if(index == 5){
					//untagged无需配置vlan范围
					etype.setEnabled(false);
					UserEtype.setEnabled(false);
					UserPriority.setEnabled(false);
					beginvid.setEnabled(false);
					endvid.setEnabled(false);
					userVlan.setEnabled(false);
				}else if(index == 6){
					//untagged+Etype无需配置UserEtype 和 vlan范围
					UserEtype.setEnabled(false);
					UserPriority.setEnabled(false);
					beginvid.setEnabled(false);
					endvid.setEnabled(false);
					userVlan.setEnabled(false);
				}else if(index == 7){
					//untagged+用户定义Etype无需配置Etype 和 vlan范围
					etype.setEnabled(false);
					UserPriority.setEnabled(false);
					beginvid.setEnabled(false);
					endvid.setEnabled(false);
					userVlan.setEnabled(false);
				}
			}
		});
		// Selecting index 0 after the listener is attached fires it once, so the form opens in
		// Cvlan state with etype, user etype, priority and the VID range disabled.
		serviceMode.setSelectedIndex(0);
		
		contentPane.add(ServiceModeLabel, "1,1,f,f");
		contentPane.add(servicePortIDLabel, "1,3,f,f");
		contentPane.add(GemportIDLabel, "1,5,f,f");
		contentPane.add(userVlanLabel, "1,7,f,f");
		contentPane.add(translateVlanLabel, "1,9,f,f");
		contentPane.add(etypeLabel, "1,11,f,f");
		contentPane.add(UserEtypeLabel, "1,13,f,f");
		contentPane.add(UserPriorityLabel, "1,15,f,f");
		
		contentPane.add(beginvidLabel, "6,1,f,f");
		contentPane.add(endvidLabel, "6,3,f,f");
		contentPane.add(translateCosLabel, "6,5,f,f");
		contentPane.add(translateSvlanLabel, "6,7,f,f");
		contentPane.add(translateScosLabel, "6,9,f,f");
		contentPane.add(descriptionLabel, "6,11,f,f");
		
		
		contentPane.add(servicePortIDRangeLabel, "4,3,f,f");
		contentPane.add(translateCosRangeLabel, "8,5,f,f");
		contentPane.add(translateSCosRangeLabel, "8,9,f,f");
		

		// The add button is placed under the right column at row 13. Its action is attached in
		// addListener().
		btnAdd = DradetiaSwingFactory.getButton();
		btnAdd.setText("Action.add");
		contentPane.add(btnAdd, "7,13,f,f");
		
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("GOnuCfgSrvPortInfo.cfgTitle"));

		return contentPane;
	}
	private JPanel createTablePane() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 5,90,5 }, 
				{ 2, -1, 5} 		
		});
		panel.setLayout(tableLayout);
		// The column names are GOnuCfgSrvPortInfo properties, and the table shows only these ten.
		table = DradetiaSwingFactory.getTable(GOnuCfgSrvPortInfo.class, new String[] { 
				"id", "ne", "action", "onuCfgSrvPortEtype", "onuCfgSrvPortUserVlan" ,"onuCfgSrvPortVlanMode" ,
				"onuCfgSrvPortUserInnerVlan" ,"onuCfgSrvPortUserOuterVlan", "ponIndex","onuIndex"
			},null);
		// With auto-resize off, each column keeps its 100-pixel width and the scroll pane scrolls
		// sideways when the columns are wider than the view.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		for(int i=0;i<table.getColumnCount();i++){
			table.getColumnByIndex(i).setColumnWith(100);
		}
		
		JScrollPane tablePane = DradetiaSwingFactory.getScrollPane(this.table);
		panel.add(tablePane, "1,1,f,f");
	
		panel.add(createButtonPane(), "3,1,f,f");
		
		
		panel.setBorder(DradetiaSwingFactory.getTitleBorder("GOnuCfgSrvPortInfo.titleInfo"));
		return panel;
	}
	private JComponent createButtonPane() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		// A single 80-wide column holds the delete button in row 1 and the refresh button in row
		// 3.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, 80, 5 }, 
				{ 5, 25, 5, 25, 5, 25, 5, 25 } 
		});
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
	public void addListener(Object controller) {
		
		this.btnAdd.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				//判断是否已绑定模板，如果绑定，不允许配置
				List<ProfileManualBindCfgInfo> bindList = module.getOnuProfileFacade().getGponProfileMBind(oltNe,ponNo);
				if(bindList!=null&&bindList.size()>0){
					for(ProfileManualBindCfgInfo info:bindList){
						if(info.getProfileBindShowOnu() == onuNo && !info.getProfileBindShowLPN().equals("")){
							DialogUtils.showWarnDialog(getWindow(), "check.onuUse");
							return;
						}
					}
				}
				
				// A new addInfo object is created for every add, so no field set by an earlier
				// add is carried into this one.
				if(addInfoList==null){
					addInfoList= new ArrayList<GOnuCfgSrvPortInfo>();
				}
				addInfo = new GOnuCfgSrvPortInfo();
				addInfo.setAction(Action.ADD);
				addInfo.setPonIndex(ponNo);
				addInfo.setOnuIndex(onuNo);
				addInfoList.clear();
				addInfoList.add(addInfo);
				boolean transVlanFlag = true;
				boolean userEtypeFlag = true;
				// The combo index is shifted to a mode number from 1 to 8. For example, "Untagged
				// + Etype" at index 6 is sent as "7".
				int serviceModeValue = serviceMode.getSelectedIndex()+1;
				addInfo.setOnuCfgSrvPortSetMode(String.valueOf(serviceModeValue));//业务模式
				if(gemportID.getSelectedItem()==null){
					DialogUtils.showWarnDialog(getWindow(), "There is no gemPortID,please config it first!");
					return;
				}
				// The GEM combo is filled only with the values returned by getGemID() in
				// refreshData().
				int gemPortID = (Integer) gemportID.getSelectedItem();
				addInfo.setOnuSrvInfoSrvPortGemId(gemPortID);
				// This call runs on the event thread, so the rows are reloaded before the checks
				// below compare the form against them.
				refreshData();//刷新service port id信息，用于处理区域性相同
				List<Integer> srvportidList = new ArrayList<Integer>();
				List<String> uservlanList = new ArrayList<String>();
				List<String> userETypeList = new ArrayList<String>();
				List<String> transVlanList = new ArrayList<String>();
				List<Integer> untaggedList = new ArrayList<Integer>();
				List<Integer> untaggedEtypeList = new ArrayList<Integer>();
				List<Integer> untaggedUndeEtypeList = new ArrayList<Integer>();

				// One pass over the loaded rows collects the used port IDs, user VLANs and user
				// etypes. Rows whose mode string is exactly one of the three untagged names add
				// their GEM to that mode's list and turn transVlanFlag off. Every other non-null
				// mode adds its translate VLAN.
				for(GOnuCfgSrvPortInfo item:ponOnuCfgInfoList){
					int portid = item.getSrvPortID();
					String userVlanstr = item.getOnuCfgSrvPortUserVlan();
					String utypeStr = item.getOnuCfgSrvPortUserEtype();
					String transVlan = item.getOnuCfgSrvPortVid();
					String serviceModeStr = item.getOnuCfgSrvPortSetMode();
					int gemportID = item.getOnuSrvInfoSrvPortGemId();
					srvportidList.add(portid);
					uservlanList.add(userVlanstr);
					userETypeList.add(utypeStr);
					// A row with a null mode string still counts toward port, user-VLAN and etype
					// duplicates, but toward neither the GEM lists nor the translate-VLAN list.
					if(serviceModeStr!=null){
						if(serviceModeStr.equals("Untagged")){
							untaggedList.add(gemportID);
							transVlanFlag = false;
						}else if(serviceModeStr.equals("Untagged+Etype")){
							untaggedEtypeList.add(gemportID);
							transVlanFlag = false;
						}else if(serviceModeStr.equals("Untagged+Userdefined Etype")){
							untaggedUndeEtypeList.add(gemportID);
							transVlanFlag = false;
						}else{
							transVlanList.add(transVlan);
						}
					}
				}
				
				//业务端口号必须配置，如出现区域性重复，返回失败！
				String srvPortIDStr = servicePortID.getText();
				if(srvPortIDStr==null||srvPortIDStr.isEmpty()){
					DialogUtils.showWarnDialogCheckNull(getWindow(), "GOnuCfgSrvPortInfo.srvPortID");
					return;
				}
				int srvPortID = Integer.valueOf(srvPortIDStr);
	            // The service port must be in 1 to 128 and not already in use. For example, with
	            // loaded ports 1 and 5, entering 5 is refused.
	            if(srvPortID<1||srvPortID>128){
	            	DialogUtils.showWarnsDialogValue(getWindow(), srvPortID);			
					return;
	            }
	            for(int portiditem:srvportidList){
	            	if(portiditem == srvPortID){
	            		DialogUtils.showWarnDialog(getWindow(), "service port ID "+srvPortID+" has been used!"+"please input again!");
	            		return ;
	            	}
	            }
				addInfo.setSrvPortID(srvPortID);//业务端口号	
				
				//如果是untagged，判断该具体内容是否已被其他端口使用，如果已使用，给出相关提示，返回失败
				if(serviceModeValue == 6){
					for(int gemp:untaggedList){
						if(gemp == gemPortID){
							DialogUtils.showWarnDialog(getWindow(),"gemport "+gemp+" has been used int "+"untagged mode ! please input again!");
							return;
						}
					}
				}else if(serviceModeValue == 7){
					for(int gemp:untaggedEtypeList){
						if(gemp == gemPortID){
							DialogUtils.showWarnDialog(getWindow(),"gemport "+gemp+" has been used int "+"untagged+Etype mode ! please input again!");
							return;
						}
					}
				}else if(serviceModeValue == 8){
					for(int gemp:untaggedUndeEtypeList){
						if(gemp == gemPortID){
							DialogUtils.showWarnDialog(getWindow(),"gemport "+gemp+" has been used int "+"untagged+userdefined Etype mode ! please input again!");
							return;
						}
						// userEtypeFlag is cleared when the first loaded untagged-userdefined row
						// has a different GEM. The user-etype duplicate check in mode 8 then does
						// not run.
						userEtypeFlag = false;
					}
				}
				if(serviceModeValue == 1){
					//cvlan模式不需要额外配置
				}else if(serviceModeValue == 2){
					//cvlan+etype模式
					int etypeIndex = etype.getSelectedIndex();
					// Combo index 0 sends "PPPoE" and any other index sends "IPoE", matching the
					// order in which the items were added.
					if(etypeIndex == 0){
						addInfo.setOnuCfgSrvPortEtype("PPPoE");
					}else{
						addInfo.setOnuCfgSrvPortEtype("IPoE");
					}
				}else if(serviceModeValue == 3){
					//cvlan+用户定义Etype，用户定义Etype必须配置
					String userEtype = UserEtype.getText();
					if(userEtype==null||userEtype.isEmpty()){
						DialogUtils.showWarnDialogCheckNull(getWindow(), "GOnuCfgSrvPortInfo.onuCfgSrvPortUserEtype");
						return;
					}
					addInfo.setOnuCfgSrvPortUserEtype(userEtype);
					
				}else if(serviceModeValue == 4){
					//cvlan+优先级模式
					String userPriority = UserPriority.getText();
					if(userPriority.isEmpty()){
						DialogUtils.showWarnDialogCheckNull(getWindow(), "GOnuCfgSrvPortInfo.onuCfgSrvPortUPri");
						return;
					}
					// Typing "N/A" in the priority field sends priority 1. Any other value must be
					// in 0 to 7.
					if(userPriority.equals("N/A")){
						addInfo.setOnuCfgSrvPortUPri(String.valueOf(1));
					}else{
						int pri = Integer.valueOf(userPriority);
						if(pri<0||pri>7){
							DialogUtils.showWarnsDialogValue(getWindow(), pri);	
							return;
						}
						addInfo.setOnuCfgSrvPortUPri(userPriority);
					}
					
				}else if(serviceModeValue == 5){
					//cvlan范围模式VID必须配置
					//VID起始值
					String beginVid = beginvid.getText();
					if(beginVid.isEmpty()){
						DialogUtils.showWarnDialogCheckNull(getWindow(), "GOnuCfgSrvPortInfo.onuCfgSrvPortBVid");
						return;
					}
					// The VID range start must be in 1 to 4094. An end of "N/A" is sent as 1, and
					// any other end must be in 1 to 4094.
					int beginvidvalue = Integer.valueOf(beginVid);
					if(beginvidvalue<1||beginvidvalue>4094){
						DialogUtils.showWarnsDialogValue(getWindow(), beginvidvalue);	
						return;
					}
					addInfo.setOnuCfgSrvPortBVid(beginVid);
					//VID终止值
					String endVid = endvid.getText();
					if(endVid==null||endVid.isEmpty()){
						DialogUtils.showWarnDialogCheckNull(getWindow(), "GOnuCfgSrvPortInfo.onuCfgSrvPortEVid");
						return;
					}else if(endVid.equals("N/A")){
						addInfo.setOnuCfgSrvPortEVid(String.valueOf(1));
					}else{
						int endVidvalue = Integer.valueOf(endVid);
						if(endVidvalue<1||endVidvalue>4094){
							DialogUtils.showWarnsDialogValue(getWindow(), endVidvalue);	
							return;
						}
						addInfo.setOnuCfgSrvPortEVid(endVid);
					}
				}else if(serviceModeValue == 6){
					//untagged
				}else if(serviceModeValue == 7){
					//untagged+etype模式
					int etypeIndex = etype.getSelectedIndex();
					if(etypeIndex == 0){
						addInfo.setOnuCfgSrvPortEtype("PPPoE");
					}else{
						addInfo.setOnuCfgSrvPortEtype("IPoE");
					}
				}else if(serviceModeValue == 8){
					//untagged+用户定义Etype，用户定义Etype必须配置
					String userEtype = UserEtype.getText();
					if(userEtype==null||userEtype.isEmpty()){
						DialogUtils.showWarnDialogCheckNull(getWindow(), "GOnuCfgSrvPortInfo.onuCfgSrvPortUserEtypeplease input again!");
						return;
					}
					if(userEtypeFlag){
						for(String userEtypeItem:userETypeList){
							if(userEtypeItem!=null){
								if(userEtypeItem.equals(userEtype)){
									DialogUtils.showWarnDialog(getWindow(),"userEtype "+userEtype+" has been used!"+"please input again!");
									return;
								}
							}
						}
					}
					addInfo.setOnuCfgSrvPortUserEtype(userEtype);
				}
				
				//如果未配置gem port，不允许添加
				if(gemportID.getItemCount()==0){
					DialogUtils.showWarnDialog(getWindow(), "There is no gemPortID,please config it first!");
					return;
				}
				
				//客户vlan,启用时必须配置
				if(userVlan.isEnabled()){
					String userVlanStr = userVlan.getText();
					if(userVlanStr!= null &&!userVlanStr.isEmpty()){
						int uservlan = Integer.valueOf(userVlanStr);
						if(uservlan<1||uservlan>4095){
							DialogUtils.showWarnsDialogValue(getWindow(), uservlan);
							return;
						}
						// The duplicate test compares strings. "100" matches a loaded "100" but
						// not "0100".
						for(String userVlanItem:uservlanList){
							if(userVlanItem!=null){
								if(userVlanItem.equals(userVlanStr)){
									DialogUtils.showWarnDialog(getWindow(),"userVlan "+userVlanStr+" has been used!"+"please input again!");
									return;
								}
							}
						}
						addInfo.setOnuCfgSrvPortUserVlan(userVlanStr);
					}else{
						DialogUtils.showWarnDialogCheckNull(getWindow(), "GOnuCfgSrvPortInfo.onuCfgSrvPortUserVlan");
						return;
					}
				}
			
				//转换VLAN,启用时必须配置，cvlan范围透传模式不允许配置
				if(translateVlan.isEnabled()){
					String translateVlanStr = translateVlan.getText();
					if(translateVlanStr==null||translateVlanStr.isEmpty()){

						DialogUtils.showWarnDialogCheckNull(getWindow(), "GOnuCfgSrvPortInfo.onuCfgSrvPortUserInnerVlan");
						return;
					}
					int tranVlan = Integer.valueOf(translateVlanStr);
					if(tranVlan<1||tranVlan>4095){
						DialogUtils.showWarnsDialogValue(getWindow(), tranVlan);
						return;
					}
					// Translate-VLAN duplicates are checked only when no loaded row is in an
					// untagged mode.
					if(transVlanFlag){
						for(String transVlanItem:transVlanList){
							if(transVlanItem!=null){
								if(transVlanItem.equals(translateVlanStr)){
									DialogUtils.showWarnDialog(getWindow(),"transVlan "+translateVlanStr+" has been used!"+"please input again!");
									return;
								}
							}
						}
					}
					addInfo.setOnuCfgSrvPortVid(translateVlanStr);
				}
				
				//转化CoS，可不配置
				String translateCosStr = translateCos.getText();
				// For translate CoS, "N/A" sends -1, empty sends 0, and any other value must be in
				// 0 to 7.
				if(translateCosStr!=null&&!translateCosStr.isEmpty()){
					if(translateCosStr.equals("N/A")){
						addInfo.setOnuCfgSrvPortCos(String.valueOf(-1));
					}else{
						int tranCos = Integer.valueOf(translateCosStr);
						if(tranCos<0||tranCos>7){
							DialogUtils.showWarnsDialogValue(getWindow(), tranCos);
							return;
						}
						addInfo.setOnuCfgSrvPortCos(String.valueOf(tranCos));
					}
				}else{
					addInfo.setOnuCfgSrvPortCos(String.valueOf(0));//为空时下发0
				}
				
				
				//外层VLAN必须配置，不允许为N/A
				String translateSVlanStr = translateSVlan.getText();
				// The outer VLAN has no enabled check, so it is required in every mode. It must be
				// a number in 1 to 4093.
				if(translateSVlanStr!=null&&!translateSVlanStr.isEmpty()){
					if(translateSVlanStr.equals("N/A")){		
						DialogUtils.showWarnsDialogValue(getWindow(), ClientContext.getString("GOnuCfgSrvPortInfo.onuCfgSrvPortUserOuterVlan"));
						return;
					}else{
						int tranSvlan = Integer.valueOf(translateSVlanStr);
						if(tranSvlan<1||tranSvlan>4093){
							DialogUtils.showWarnsDialogValue(getWindow(), tranSvlan);	
							return;
						}
						
						addInfo.setOnuCfgSrvPortSVid(translateSVlanStr);
						String translateSCosStr = translateSCos.getText();
						// Outer CoS is read only once the outer VLAN is accepted. Empty or "N/A"
						// sends -1, and any other value must be in 0 to 7.
						if(translateSCosStr!=null&&!translateSCosStr.isEmpty()){
							if(translateSCosStr.equals("N/A")){
								addInfo.setOnuCfgSrvPortSCos(String.valueOf(-1));
							}else{
								int tranSCos = Integer.valueOf(translateSCosStr);
								if(tranSCos<0||tranSCos>7){
									DialogUtils.showWarnsDialogValue(getWindow(), tranSCos);
									return;
								}
								addInfo.setOnuCfgSrvPortSCos(String.valueOf(tranSCos));
							}
						}else{
							addInfo.setOnuCfgSrvPortSCos(String.valueOf(-1));
						}
					}
				}else{
					DialogUtils.showWarnDialogCheckNull(getWindow(), "GOnuCfgSrvPortInfo.onuCfgSrvPortUserOuterVlan");
					return;
				}
				String descriptionStr = description.getText();
				// The "N/A" preset is non-empty, so it is stored as the description unless the
				// user changes it.
				if(descriptionStr!=null&&!descriptionStr.isEmpty()){
					addInfo.setOnuCfgSrvPortDesc(descriptionStr);
				}else{
					addInfo.setOnuCfgSrvPortDesc("");
				}
				
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				// The set call runs in the background while the waiting dialog is shown. done()
				// then reloads on the event thread, reports any failure, and always closes the
				// dialog.
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						try {
							module.getGponOnuGlobalFacade().setGponOnuCfgSrvPort(oltNe, addInfoList);
						} catch (Exception e) {
							throw e;
						}
						return null;
					}

					@Override
					public void done() {
						// get() rethrows a failure of the set call, so the error dialog here
						// shows it as well as failures from the reload.
						try {
							get();
							refreshData();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
				
			}
		});
		
		/**
		*通过选择的行  批量删除数据
		*/
		this.btnDelete.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The dialog shows how many rows are selected, and nothing is deleted unless the
				// user confirms.
				List<GOnuCfgSrvPortInfo> deleteDatas = table.getSelectRowDatas();
				
				boolean isDelete = DialogUtils.showDeleteDialog(getWindow(), deleteDatas.size());
				if (!isDelete) {
					return;
				}
				// The DELETE records are sent, and the rows removed from the loaded list, only
				// when every selected row is in the loaded list.
				if (ponOnuCfgInfoList.containsAll(deleteDatas)) {
					ponOnuCfgInfoList.removeAll(deleteDatas);
					for(GOnuCfgSrvPortInfo info:deleteDatas){
						info.setAction(Action.DELETE);
					}
					module.getGponOnuGlobalFacade().setGponOnuCfgSrvPort(oltNe, deleteDatas);
				}
				// The selected rows are removed from the table model whether or not the set call
				// was made.
				table.getTableModel().removeSelectedRows();
			}
		});
		/**
		 * 刷新操作
		 */
		this.btnRefresh.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// A zero result from ClientUtils.setTimeInterval(4000L) ends the click without
				// reloading or showing the waiting dialog.
				int isTime = ClientUtils.setTimeInterval(4000L);
				if (isTime == 0) {
					return;
				}

				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				// The reload runs in the background, so refreshData() hands its table update to
				// invokeLater. done() shows any failure and always closes the waiting dialog.
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						try {
							refreshData();
						} catch (Exception e) {
							throw e;
						}
						return null;
					}

					@Override
					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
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
		
		return null;
	}

	@Override
	protected String getTabTitle() {

		return null;
	}

	/**
	 * Returns the window containing this tab, or null while the tab is not inside one. Dialogs
	 * here use it as their owner.
	 */
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

}
