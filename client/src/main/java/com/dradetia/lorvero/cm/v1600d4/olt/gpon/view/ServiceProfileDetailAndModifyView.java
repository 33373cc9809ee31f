/*
 * Edits the sub-tables of one GPON service profile on an OLT through three tabs: port VLAN rules,
 * multicast VLAN strip ports, and IP host settings. initializeData takes the network element,
 * profile id and profile name from the data it is given, then fills the first two tabs. Each fill
 * fetches every entry for that element and keeps only those whose parent id equals the profile id.
 * Add, delete and apply actions build a list of records marked with an action and send it through
 * the module's ONU profile facade in a SwingWorker behind a waiting dialog, then reload the table.
 * The IP host tab loads only when its tab header is clicked, and every facade call uses the shared
 * oltNe, gponSPID and gponSPName.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view;

import beautyEye.ch2_tab.BETabbedPaneUI;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.MyTabbedPaneUI;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgIpHostInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.serviceProfile.GponSPInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.serviceProfile.GponSPMulVlanStrip;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.serviceProfile.GponSPPortVlanInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * A validate view over GponSPInfo that uses only its content pane and cancel button; collectData
 * returns null, so it hands nothing back through that path and all writes go straight to the
 * facade.
 */
public class ServiceProfileDetailAndModifyView extends AbstractValidateView<GponSPInfo>
implements ChangeListener {
	private static final long serialVersionUID = -5517259835227256808L;
	protected JTabbedPane jp;
	
	/**
	 * One port VLAN record, created on the first add click and reused on later clicks; the add
	 * handler refills it from the form each time.
	 */
	private GponSPPortVlanInfo setGponSPPortVlanInfo;
	/**
	 * Holds the batch sent for one add click; it is cleared before each click, so it carries at
	 * most the one reused record.
	 */
	private List<GponSPPortVlanInfo> addGponSPPortVlanInfoList;
	/**
	 * Holds the selected port VLAN rows for one delete click; it is cleared before each click so
	 * an earlier selection is never sent again.
	 */
	private List<GponSPPortVlanInfo> delGponSPPortVlanInfoList;
	
	/**
	 * One multicast strip record, created on the first add click and reused; it is stamped with
	 * NE, profile name and parent id on each click.
	 */
	private GponSPMulVlanStrip setGponSPMulVlanStrip;
	private List<GponSPMulVlanStrip> addGponSPMulVlanStripList;
	private List<GponSPMulVlanStrip> delGponSPMulVlanStripList;
	
	/**
	 * The list unpacked from the first element passed to initializeData; its first entry supplies
	 * the element, id and name used everywhere else.
	 */
	private List<GponSPInfo> gponSPNameInfoData;
	private List<GponSPInfo> allGponServiceList; 
	private List<GponSPInfo> gponServiceList;
	
	/**
	 * Port VLAN entries of this profile only, the filtered subset of allgponSrvPortVlanList that
	 * the table shows.
	 */
	private List<GponSPPortVlanInfo> gponSrvPortVlanList;		
	private List<GponSPPortVlanInfo> allgponSrvPortVlanList;	
	
	/**
	 * Multicast strip entries of this profile; the add handler also scans this list to reject a
	 * port id that is already in use.
	 */
	private List<GponSPMulVlanStrip> gponServiceMulVlanList;
	private List<GponSPMulVlanStrip> allServiceMulVlanList;
	
	/**
	 * The network element that every facade read and write targets; it is set once in
	 * initializeData.
	 */
	private EqNaming oltNe = null;
	/**
	 * Parent profile id used to filter fetched entries and tag new ones; it stays 0 when the
	 * profile has no id.
	 */
	private int gponSPID;
	private String gponSPName;
	
	protected JPanel portVlanPanel;
	private DradetiaTTable<GponSPPortVlanInfo> portVlanTable;

	private JButton portVlanBtnDelete;
	private JButton portVlanBtnRefresh;
	
	private JLabel srvPPortVlanTypeLabel;
	private JLabel srvPPortVlanPortLabel;
	private JLabel srvPPortVlanPortIdLabel;
	
	private JComboBox srvPPortVlanType;
	private JComboBox srvPPortVlanPort;
	private JTextField srvPPortVlanPortId;

	private JTextField vlan;
	private JTextField vlanList;
	private JTextField vlanpri;
	
	private JTextField defaultvlan;
	private JTextField defaultpri;
	
	private JTextField CVlan;
	private JTextField CVlanpri;
	private JTextField SVlan;
	private JTextField SVlanpri;
	
	
	private JButton portVlanBtnAdd;
	
	private JButton refreshButton;
	private JButton applyButton;
	private JButton deleteButton;
	
	protected JPanel mulVlanStripPanel;
	private DradetiaTTable<GponSPMulVlanStrip> mulVlanStripTable;

	private JButton mulVlanStripBtnDelete;
	private JButton mulVlanStripBtnRefresh;
	private JButton mulVlanStripBtnAdd;

	private JLabel mulVlanStripLabel;
	
	private JTextField mulVlanStripField;
	
	/**
	 * Number field for the IP host id, limited to 1-255 by the factory call; getIpHostInfo checks
	 * the same range again on apply.
	 */
	private NumberEditor<NumberValidator> ipHostIdComboBox;
	private JTextField descField;
	private JComboBox modeCombox;
	private JTextField ipField;
	private JTextField maskField;
	private JTextField gatewayField;
	private JTextField dns1Field;
	private JTextField dns2Field;
	/**
	 * IP host table, filled only by showIpHostInfo and read by the delete button's selection.
	 */
	private DradetiaTTable<GOnuCfgIpHostInfo> table;
	
	/**
	 * Looked up once when the view is constructed; every load and write in this view goes through
	 * its ONU profile facade.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	@Override
	public List<GponSPInfo> collectData() {
		return null;
	}

	@Override
	public String getTitle() {
		// Returns a dotted key in the same style as the label and button texts, such as
		// Action.add.
		return  "GponSPInfo.serProfileCfgTitle";
	}

	@Override
	public String getHelpId() {
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public void stateChanged(ChangeEvent e) {
	}
	
	@Override
	protected JComponent createContentPane() {
		// The whole dialog body is the tabbed pane; building it also creates every table and field
		// that the data methods later use.
		return createTabPane();
	}

	@Override
	protected void addButtonListener(Object controller){
	}

	@Override
	protected String getDescription() {
		return null;
	}

	@Override
	protected Dimension getValidateViewPreferredSize() {
		// Fixed preferred size of 900 by 650 pixels for the dialog.
		return new Dimension(900,650);
	}
	private JComponent createTabPane() {
		// Builds the tab pane with a custom UI that gives the selected tab a light blue fill, and
		// wires the tab-header mouse handling.
		BETabbedPaneUI brushheadbuttonui=new BETabbedPaneUI();
			jp=new JTabbedPane();
			MyTabbedPaneUI mytabp = new MyTabbedPaneUI();
			mytabp.setSelectedColor(new Color(164, 225, 255));
			jp.setUI(mytabp);
         	jp.setOpaque(true);
			// Clicking a tab header reloads that tab's data. The click point is hit-tested against
			// each tab's bounds, so clicking the tab that is already selected also reloads it.
			jp.addMouseListener(new MouseListener(){
				public void mouseReleased(MouseEvent e) {
				}

				public void mousePressed(MouseEvent e) {
				}

				public void mouseExited(MouseEvent e) {
				}

				public void mouseEntered(MouseEvent e) {
				}

				public void mouseClicked(MouseEvent e) {
					int selectIndex = -1;  // 存的是选中的页面的index
					for (int i = 0; i < jp.getTabCount(); i++) {
						Rectangle rect = jp.getBoundsAt(i);
						if (rect.contains(e.getX(), e.getY())) {
							selectIndex = i;
							selectTabRefreshData(selectIndex);
						}
					}
				}
			});
			// Hover highlight: the tab under the pointer turns light gray and every other tab is
			// reset to white on each move, so at most one tab is highlighted.
			jp.addMouseMotionListener(new MouseMotionListener(){
				public void mouseDragged(MouseEvent e) {
				}

				public void mouseMoved(MouseEvent e) {
					int selectIndex = -1;  // 存的是选中的页面的index
					for (int i = 0; i < jp.getTabCount(); i++) {
						Rectangle rect = jp.getBoundsAt(i);
						if (rect.contains(e.getX(), e.getY())) {
							jp.setBackgroundAt(i, new Color(240, 240, 240));
							selectIndex = i;
						}
						else {
							jp.setBackgroundAt(i, Color.white);
						}
					}
				}
			});
			// The order of addTab fixes the indices 0, 1 and 2 that selectTabRefreshData switches
			// on; reordering the tabs means updating that switch.
			JPanel cp2 = portVlanCreateView();
			JPanel cp3 = mulVlanStripCreateView();
			JPanel cp4 = IphostCreateView();
			jp.addTab("PortVlan", cp2);
			jp.addTab("Multicast Vlan Strip", cp3);
			jp.addTab("Iphost Config", cp4);
			return jp;
	}
	/**
	 * Only the IP host tab reloads on a click; the other two are loaded in initializeData and by
	 * their own refresh buttons. Any exception is only printed, so a failed load leaves the old
	 * rows in place.
	 */
	private void selectTabRefreshData(int tabid) {
		try{
			switch(tabid) {
			case 0: // cp2 portVlan
				break;
			case 1: // cp3 mulvlan 
				break;
			case 2: // cp4 ipHost 
				showIpHostInfo();
				// Resetting to index 0 (DHCP) fires the mode listener, which clears and disables
				// the static address fields.
				modeCombox.setSelectedIndex(0);
				break;
			}
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected void initializeData(List<GponSPInfo> data) {
		// The first element of data is itself a list of GponSPInfo, reached through a raw cast; an
		// empty outer or inner list throws here.
		gponSPNameInfoData = (List) data.get(0);
		oltNe = gponSPNameInfoData.get(0).getNe();
		// When the first entry has no id, gponSPID keeps its earlier value (0 at first) and
		// gponSPName stays null, so the filters below match parent id 0.
		if(gponSPNameInfoData.get(0).getId() != null){
			gponSPID = gponSPNameInfoData.get(0).getSrvPNamePId();
			gponSPName = gponSPNameInfoData.get(0).getSrvPNameTableName();
		}
		// Loads the two table tabs right away; the IP host tab waits for its header to be clicked.
		portVlanRefresh();
		mulVlanStripRefresh();
	}
	
    // 刷新条目3 gponSrvPortVlanItem信息
	private void portVlanRefresh(){
		// The display list is created once and then cleared on every call, so the table never
		// shows stale rows mixed with new ones.
		if(gponSrvPortVlanList == null){
			gponSrvPortVlanList = new ArrayList<GponSPPortVlanInfo>();
		}
		gponSrvPortVlanList.clear();
		if(allgponSrvPortVlanList != null){
			allgponSrvPortVlanList.clear();
		}
		// Fetches the port VLAN entries for the whole element; the loop keeps only this profile's
		// entries.
		allgponSrvPortVlanList = module.getOnuProfileFacade().getGponSPPortVlan(oltNe, true);
		for(GponSPPortVlanInfo item : allgponSrvPortVlanList){
			// Example: with gponSPID 3, only entries whose parent id is 3 are kept, each labelled
			// with this profile's name for the table.
			if(item.getSrvPPortVlanPId() == gponSPID){
				item.setSrvPName(gponSPName);
				gponSrvPortVlanList.add(item);
			}
		}
		// Replaces all table rows with the filtered list.
		portVlanTable.getTableModel().clearRawData();
		if(gponSrvPortVlanList != null){
			portVlanTable.addRowDatas(gponSrvPortVlanList);
		}
	}
	
	// 刷新条目4 mulVlanStripItem信息
	private void mulVlanStripRefresh(){
		if(gponServiceMulVlanList == null){
			gponServiceMulVlanList = new ArrayList<GponSPMulVlanStrip>();
		}
		gponServiceMulVlanList.clear();
		if(allServiceMulVlanList != null){
			allServiceMulVlanList.clear();
		}
		// Fetches every multicast strip entry on the element; the loop filters them by parent id.
		allServiceMulVlanList = module.getOnuProfileFacade().getGponSPMulVlanStrip(oltNe, true);
		for(GponSPMulVlanStrip item : allServiceMulVlanList){
			if(item.getSrvPMVlanStripPId() == gponSPID){
				item.setSrvPName(gponSPName);
				// Every kept entry is labelled with the mode text "Strip" before display.
				item.setVlanMode("Strip");
				gponServiceMulVlanList.add(item);
			}
		}
		// Skips the table update when the table has not been built yet, while still rebuilding the
		// filtered list.
		if(mulVlanStripTable != null) {
			mulVlanStripTable.getTableModel().clearRawData();
			if(gponServiceMulVlanList != null){
				mulVlanStripTable.addRowDatas(gponServiceMulVlanList);
			}
		}
	}
	/**
	 * Port VLAN tab: the add form sits in a fixed 220-pixel row and the table with its buttons
	 * fills the rest.
	 */
	private JPanel portVlanCreateView(){
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{5, -1, 5}, 
				{5, 220, 5, -1, 10}});
		portVlanPanel = DradetiaSwingFactory.getPanel();
		portVlanPanel.setLayout(allLayout);
		portVlanPanel.add(portVlanCreateAddItemView(), "1,1,f,f");
		portVlanPanel.add(portVlanCreateTablePane(), "1,3,f,f");

		return portVlanPanel;
	}
	
	private JPanel portVlanCreateTablePane() {
		JPanel panel = DradetiaSwingFactory.getPanel();
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
                {5, -1, 5,90, 5}, {2, -1, 5}});
        panel.setLayout(tableLayout);
        portVlanTable = DradetiaSwingFactory.getTable(
                GponSPPortVlanInfo.class,
                new String[]{"id", "ne", "srvPPortVlanPId","action","GponSPPortVlanInfo",
                "srvPPortVlanType", "srvPName", "srvPPortVlanVlan", "srvPPortVlanPortId",
                "srvPPortVlanPort"}, null);
        portVlanTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        JScrollPane tablePane = DradetiaSwingFactory.getScrollPane(portVlanTable);
        DefaultTableCellRenderer render = new DefaultTableCellRenderer();
        render.setHorizontalAlignment(SwingConstants.CENTER);
        // Centres the first ten columns, so the table must have at least ten columns or getColumn
        // throws.
        for (int i = 0; i < 10; i++) {
            TableColumn column = portVlanTable.getColumnModel().getColumn(i);
             column.setCellRenderer(render);
        }
        panel.add(tablePane, "1,1,f,f");
        panel.add(portVlanCreateButtonPane(), "3,1,f,f");
        
        return panel;
    }
	
	private JComponent portVlanCreateButtonPane() {
        JPanel buttonPanel = DradetiaSwingFactory.getPanel();
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
                {5, 80, 5}, {5, 25, 5, 25, 5, 25, 5, 25}});
        buttonPanel.setLayout(tableLayout);
        portVlanBtnDelete = DradetiaSwingFactory.getButton();
        portVlanBtnDelete.setText("Action.delete");
        
        portVlanBtnRefresh = DradetiaSwingFactory.getButton();
        portVlanBtnRefresh.setText("Action.refresh");
        // Reloads the port VLAN table in a background worker; done() shows any fetch error from
        // get() and always closes the waiting dialog.
        portVlanBtnRefresh.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
	             final WaitingDialog waitingDialog = DialogUtils
	                     .showWaitingDialog(window);
	             SwingWorker worker = new SwingWorker<Void, Void>() {
	                 protected Void doInBackground() throws Exception {
	                	 portVlanRefresh();
	                     return null;
	                 }

	                 // Can safely update the GUI from this method.
	                 public void done() {
	                     try {
	                         get();
	                     } catch (Exception ex) {
	                    	 DialogUtils.showErrorExpandDialog(window, ex);
	                     } finally {
	                    	 waitingDialog.closeWaitingDialog();
	                     }
	                 }
	             };
	             worker.execute();
			}
		});
        
        // Deletes every selected port VLAN row. Each row is tagged with the NE and DELETE, and its
        // type and port codes are rebuilt from its display text before the list is sent.
        portVlanBtnDelete.addActionListener(new ActionListener(){
		
			@Override
			public void actionPerformed(ActionEvent e) {
				if(delGponSPPortVlanInfoList == null) {
					delGponSPPortVlanInfoList = new ArrayList<GponSPPortVlanInfo>();
				}
				delGponSPPortVlanInfoList.clear();
				List<GponSPPortVlanInfo> infoList = portVlanTable.getSelectRowDatas(); // 复数行即可
				if (!infoList.isEmpty()) {
					for (GponSPPortVlanInfo info : infoList) {
						info.setNe(oltNe);
						info.setAction(Action.DELETE); // 删除
						// Maps the mode text to the type code 1-5, the same numbering the add form
						// gets from combo index plus one. Text that matches none of the five
						// leaves the type unchanged.
						String vlanTypeStr = info.getSrvPPortVlanPortMode();
						if (vlanTypeStr.equals("transparent")) {
							info.setSrvPPortVlanType(1);
						}else if(vlanTypeStr.equals("trunk")){
							info.setSrvPPortVlanType(2);
						}else if(vlanTypeStr.equals("tag")){
							info.setSrvPPortVlanType(3);
						}else if(vlanTypeStr.equals("hybrid")){
							info.setSrvPPortVlanType(4);
						}else if(vlanTypeStr.equals("translate")){
							info.setSrvPPortVlanType(5);
						}
						String portname = info.getSrvPPortVlanPortName();
						String[] portnameSplit;
						// The port name is split on "/" unless it starts with "vei", in which case
						// it is split on "_". Example: "eth/3" gives port 1, id 3, and "veip_1"
						// gives port 3, id 1.
						if(!portname.substring(0,3).equals("vei")){
							portnameSplit = portname.split("/");
						} else {
						    portnameSplit = portname.split("_");
						}
						
						// The piece after the separator must be an integer; any other text throws
						// NumberFormatException from this handler.
						int portid = Integer.valueOf(portnameSplit[1]);
						info.setSrvPPortVlanPortId(portid);
						
						// The first three letters of the name pick the port code: eth 1, wif 2,
						// vei 3, which matches the Eth, Wifi, Veip combo order plus one.
						String portStr = portnameSplit[0].substring(0,3);
						if(portStr.equals("eth")){
							info.setSrvPPortVlanPort(1);
						}else if(portStr.equals("wif")){
							info.setSrvPPortVlanPort(2);
						}else if(portStr.equals("vei")){
							info.setSrvPPortVlanPort(3);
						}
						
						delGponSPPortVlanInfoList.add(info);
					}
				}
				// With no rows selected, the user is asked to select a row and nothing is sent.
				if (infoList.isEmpty()) {
					DialogUtils.showSelectRowConfirmDialog(getWindow());
				} else {
					final Window window = getWindow();
					final WaitingDialog waitingDialog = DialogUtils
							.showWaitingDialog(window);
					SwingWorker worker = new SwingWorker<Void, Void>() {
						protected Void doInBackground() throws Exception {
							module.getOnuProfileFacade().setGponSPPortVlan(
									oltNe,
									delGponSPPortVlanInfoList);
							return null;
						}

						// Can safely update the GUI from this method.
						public void done() {
							try {
								get();
							} catch (Exception ex) {
								DialogUtils.showErrorExpandDialog(window, ex);
							} finally {
								// Reloads in finally, so the table shows the element's state after
								// both success and failure.
								portVlanRefresh();
								waitingDialog.closeWaitingDialog();
							}
						}
					};
					worker.execute();
				}
			}
		});

        buttonPanel.add(portVlanBtnDelete, "1,1,f,f");
        buttonPanel.add(portVlanBtnRefresh, "1,3,f,f");
        
        return buttonPanel;
    }

	private JComponent portVlanCreateAddItemView() {
		double[][] paras = new double[][]{{20, 100, 5,130, 100, 10,100, 5, 130, -1, 80, 5},
				DradetiaSwingFactory.getTableLayoutRowParam(9)};
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(paras);
		JPanel contentPane = DradetiaSwingFactory.getPanel(layout);
		JScrollPane tablePane = DradetiaSwingFactory.getScrollPane();
		tablePane.add(contentPane, 1);

		srvPPortVlanTypeLabel = DradetiaSwingFactory.getLabel("GponSPPortVlanInfo.srvPPortVlanPortMode");
		srvPPortVlanPortLabel = DradetiaSwingFactory.getLabel("GponSPPortVlanInfo.srvPPortVlanPort");
		srvPPortVlanPortIdLabel = DradetiaSwingFactory.getLabel("GponSPPortVlanInfo.srvPPortVlanPId");
		
		JLabel vlanLabel = DradetiaSwingFactory.getLabel("GponSPPortVlanInfo.srvPPortVlanVlan");
		JLabel vlanListLabel = DradetiaSwingFactory.getLabel("GponSPPortVlanInfo.srvPPortVlanVlanList");
		JLabel vlanpriLabel = DradetiaSwingFactory.getLabel("GponSPPortVlanInfo.srvPPortVlanTagPri");
		
		JLabel defaultvlanLabel = DradetiaSwingFactory.getLabel("GponSPPortVlanInfo.srvPPortVlanDVid");
		JLabel defaultpriLabel = DradetiaSwingFactory.getLabel("GponSPPortVlanInfo.srvPPortVlanDPri");
		
		JLabel cVlanLabel = DradetiaSwingFactory.getLabel("GponSPPortVlanInfo.srvPPortVlanTslCVid");
		JLabel cVlanpriLabel = DradetiaSwingFactory.getLabel("GponSPPortVlanInfo.srvPPortVlanTslCPri");
		JLabel sVlanLabel = DradetiaSwingFactory.getLabel("GponSPPortVlanInfo.srvPPortVlanTslSVid");
		JLabel sVlanpriLabel = DradetiaSwingFactory.getLabel("GponSPPortVlanInfo.srvPPortVlanTslSPri");

		
		// These range labels are display text only; the add handler does its own numeric checks.
		JLabel PortIDRangeLabel = DradetiaSwingFactory.getLabel("(1-32)");
		
		JLabel vlanRangeLabel = DradetiaSwingFactory.getLabel("(1-4094)");
		JLabel vlanListRangeLabel = DradetiaSwingFactory.getLabel("(X,X or X-X)");
		JLabel vlanpriRangeLabel = DradetiaSwingFactory.getLabel("(0-7)");
		
		JLabel defaultvlanRangeLabel = DradetiaSwingFactory.getLabel("(1-4094)");
		JLabel defaultpriRangeLabel = DradetiaSwingFactory.getLabel("(0-7)");
		
		JLabel cVlanRangeLabel = DradetiaSwingFactory.getLabel("(1-4094)");
		JLabel sVlanRangeLabel = DradetiaSwingFactory.getLabel("(1-4094)");
		JLabel cVlanpriRangeLabel = DradetiaSwingFactory.getLabel("(0-7)");
		JLabel sVlanpriRangeLabel = DradetiaSwingFactory.getLabel("(0-7)");

		
		vlan = DradetiaSwingFactory.getStringField("");
		vlanpri = DradetiaSwingFactory.getStringField("");
		
		defaultvlan = DradetiaSwingFactory.getStringField("");
		defaultpri = DradetiaSwingFactory.getStringField("");
		
		CVlan = DradetiaSwingFactory.getStringField("");
		CVlanpri = DradetiaSwingFactory.getStringField("");
		SVlan = DradetiaSwingFactory.getStringField("");
		SVlanpri = DradetiaSwingFactory.getStringField("");
		
		vlanList = DradetiaSwingFactory.getStringField("");
		
		// The priority fields start as "N/A", which the add handler accepts and passes through
		// unchanged instead of a number.
		vlanpri.setText("N/A");
		defaultpri.setText("N/A");
		CVlanpri.setText("N/A");
		SVlanpri.setText("N/A");

		srvPPortVlanType = DradetiaSwingFactory.getComboBox();
		srvPPortVlanPort = DradetiaSwingFactory.getComboBox();
		srvPPortVlanPortId = DradetiaSwingFactory.getStringField("");
		
		srvPPortVlanType.addItem("Transparent");
		srvPPortVlanType.addItem("Trunk");
		srvPPortVlanType.addItem("Tag");
		srvPPortVlanType.addItem("Hybrid");
		srvPPortVlanType.addItem("Translate");
		
		srvPPortVlanPort.addItem("Eth");
		srvPPortVlanPort.addItem("Wifi");
		srvPPortVlanPort.addItem("Veip");
		
		// Each type change first disables every VLAN field, then enables only the ones that type
		// uses. Transparent uses none, Trunk the VLAN list, Tag the VLAN and priority, Hybrid the
		// list and default VLAN and priority, Translate the VLAN, priority and both C and S pairs.
		srvPPortVlanType.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				vlan.setEnabled(false);
				vlanList.setEnabled(false);

				vlanpri.setEnabled(false);
                
				defaultvlan.setEnabled(false);				
				defaultpri.setEnabled(false);
				
				CVlan.setEnabled(false);
				CVlanpri.setEnabled(false);
				
				SVlan.setEnabled(false);
				SVlanpri.setEnabled(false);
				
				int portVlanTypeIndex = srvPPortVlanType.getSelectedIndex(); 
				switch (portVlanTypeIndex) {
					case 0: {
	                    //none
	                    break;
	                }
	                case 1: { //trunk
	                	vlanList.setEnabled(true);
	                    break;
	                }
	                case 2: { //tag
	                    vlan.setEnabled(true);
	                    vlanpri.setEnabled(true);
	                    break;
	                }
	                case 3: { //hybrid
	                	vlanList.setEnabled(true);

	                    defaultvlan.setEnabled(true);
	     				defaultpri.setEnabled(true);
	                    break;
	                }
	                case 4: { //translate
	                	vlan.setEnabled(true);
	                	vlanpri.setEnabled(true);
	                
	                	CVlan.setEnabled(true);
	                	CVlanpri.setEnabled(true);
	                	
	                	SVlan.setEnabled(true);
	                	SVlanpri.setEnabled(true);
	                    break;
	                }
				}
			}
		});
		// Setting index 0 runs the listener once, so the fields start in the Transparent state
		// with everything disabled.
		srvPPortVlanType.setSelectedIndex(0);

		contentPane.add(srvPPortVlanTypeLabel, "1,1,f,f");
		contentPane.add(srvPPortVlanPortLabel, "1,3,f,f");
		contentPane.add(srvPPortVlanPortIdLabel, "1,5,f,f");

		contentPane.add(vlanLabel, "1,7,f,f");
		contentPane.add(vlanListLabel, "1,9,f,f");
		contentPane.add(vlanpriLabel, "1,11,f,f");

		contentPane.add(srvPPortVlanType, "3,1,f,f");
		contentPane.add(srvPPortVlanPort, "3,3,f,f");
		contentPane.add(srvPPortVlanPortId, "3,5,f,f");
		
		contentPane.add(vlan, "3,7,f,f");
		contentPane.add(vlanList, "3,9,f,f");
		contentPane.add(vlanpri, "3,11,f,f");
		
		
		// Second column of the form: the default VLAN and translate fields, with their labels in
		// column 6 and range hints in column 9.
		contentPane.add(defaultvlan, "8,1,f,f");
		contentPane.add(defaultpri, "8,3,f,f");
		contentPane.add(CVlan, "8,5,f,f");
		contentPane.add(CVlanpri, "8,7,f,f");
		contentPane.add(SVlan, "8,9,f,f");
		contentPane.add(SVlanpri, "8,11,f,f");
		
		
		contentPane.add(PortIDRangeLabel, "4,5,f,f");
		contentPane.add(vlanRangeLabel, "4,7,f,f");
		contentPane.add(vlanListRangeLabel, "4,9,f,f");
		contentPane.add(vlanpriRangeLabel, "4,11,f,f");
		
		contentPane.add(defaultvlanRangeLabel, "9,1,f,f");
		contentPane.add(defaultpriRangeLabel, "9,3,f,f");
		contentPane.add(cVlanRangeLabel, "9,5,f,f");
		contentPane.add(cVlanpriRangeLabel, "9,7,f,f");
		contentPane.add(sVlanRangeLabel, "9,9,f,f");
		contentPane.add(sVlanpriRangeLabel, "9,11,f,f");
		
		contentPane.add(defaultvlanLabel, "6,1,f,f");
		contentPane.add(defaultpriLabel, "6,3,f,f");
		contentPane.add(cVlanLabel, "6,5,f,f");
		contentPane.add(cVlanpriLabel, "6,7,f,f");
		contentPane.add(sVlanLabel, "6,9,f,f");
		contentPane.add(sVlanpriLabel, "6,11,f,f");
		
		portVlanBtnAdd = DradetiaSwingFactory.getButton();
		portVlanBtnAdd.setText("Action.add");
		// Checks the form for the chosen type, fills the reused record and sends it as a one-item
		// ADD batch. Any failed check shows a warning and returns before anything is sent.
		portVlanBtnAdd.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent e) {
				if (addGponSPPortVlanInfoList == null) {
					addGponSPPortVlanInfoList = new ArrayList<GponSPPortVlanInfo>();
				}
				addGponSPPortVlanInfoList.clear();

				if (setGponSPPortVlanInfo == null) {
					setGponSPPortVlanInfo = new GponSPPortVlanInfo();
				}
				setGponSPPortVlanInfo.setNe(oltNe);
				setGponSPPortVlanInfo.setSrvPName(gponSPName);
				// Combo index plus one gives the codes: Transparent 1, Trunk 2, Tag 3, Hybrid 4,
				// Translate 5; in the same way Eth 1, Wifi 2, Veip 3.
				int vlanType = srvPPortVlanType.getSelectedIndex() + 1;
				setGponSPPortVlanInfo.setSrvPPortVlanType(vlanType);
				
				int port = srvPPortVlanPort.getSelectedIndex() + 1;
				setGponSPPortVlanInfo.setSrvPPortVlanPort(port);
				
				// The port id is required; Integer.parseInt throws NumberFormatException on
				// non-digit text, and this handler does not catch it.
				String portIdStr = srvPPortVlanPortId.getText();
				if(portIdStr == null || portIdStr.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(getWindow(),
							"GponSPPortVlanInfo.srvPPortVlanPId");
					return;
				}
				int portIdNum = Integer.parseInt(portIdStr);
				if (portIdNum > 32 || portIdNum < 0) {
					DialogUtils.showWarnsDialogValue(getWindow(), portIdNum);
					return;
				}
				setGponSPPortVlanInfo.setSrvPPortVlanPortId(portIdNum);
				
				
				String vlanStr, vlanPri;
				// The switch is on the 1-based type code, so case 1 is Transparent, which needs
				// nothing beyond the port.
				switch (vlanType) {
				case 1: // transparent
					break;
				case 2: // trunk
	                    // The Trunk VLAN list is passed through as typed, with no format or range
	                    // check; an empty list is accepted.
	                    String vlanListStr = vlanList.getText();
	                    setGponSPPortVlanInfo.setSrvPPortVlanVlanList(vlanListStr);
					break;
				case 3: //tag
					vlanStr = vlan.getText();
					if(vlanStr.isEmpty()) {
						DialogUtils.showWarnDialogCheckNull(getWindow(),
								"GponSPPortVlanInfo.srvPPortVlanVlan");
						return;
					}
					// This local int named vlan stays in scope for the rest of the switch block
					// and hides the text field, which is why the Translate case reaches the field
					// through ServiceProfileDetailAndModifyView.this.
					int vlan = Integer.valueOf(vlanStr);
					// Accepts 1 to 4094: 4095 and 0 are rejected, 1 is accepted.
					if (vlan <= 0 || vlan >= 4095) {
						DialogUtils.showWarnsDialogValue(getWindow(), vlan);
						return;
					}
					setGponSPPortVlanInfo.setSrvPPortVlanVlan(vlanStr);
					
					vlanPri = vlanpri.getText();
					if(vlanPri.isEmpty()) {
						DialogUtils.showWarnDialogCheckNull(getWindow(),
								"GponSPPortVlanInfo.srvPPortVlanTagPri");
						return;
					}
					// "N/A" is kept as the priority text; any other value must parse as 0 to 7.
					if (vlanPri.equals("N/A")) {
						setGponSPPortVlanInfo.setSrvPPortVlanTagPri(vlanPri);
					}else{
						int vlanPriValue = Integer.valueOf(vlanPri);
						if (vlanPriValue < 0 || vlanPriValue > 7) {
							DialogUtils.showWarnsDialogValue(getWindow(),
									vlanPriValue);
							return;
						}
						setGponSPPortVlanInfo.setSrvPPortVlanTagPri(vlanPri);
					}
					break;
				// Hybrid: the VLAN list is unchecked, the default VLAN must be 1 to 4094, and the
				// default priority must be "N/A" or 0 to 7.
				case 4: //hybrid
					vlanListStr = vlanList.getText();
					setGponSPPortVlanInfo.setSrvPPortVlanVlanList(vlanListStr);
					
					String defVlan = defaultvlan.getText();
					if(defVlan.isEmpty()) {
						DialogUtils.showWarnDialogCheckNull(getWindow(),
								"GponSPPortVlanInfo.srvPPortVlanDVid");
						return;
					}
					int defVlanValue = Integer.valueOf(defVlan);
					if (defVlanValue <= 0 || defVlanValue >= 4095) {
						DialogUtils.showWarnsDialogValue(getWindow(), defVlanValue);
						return;
					}
					setGponSPPortVlanInfo.setSrvPPortVlanDVid(defVlan);
					
					String defPri = defaultpri.getText();
					if(defPri.isEmpty()) {
						DialogUtils.showWarnDialogCheckNull(getWindow(),
								"GponSPPortVlanInfo.srvPPortVlanDPri");
						return;
					}
					if (defPri.equals("N/A")) {
						setGponSPPortVlanInfo.setSrvPPortVlanDPri(defPri);
					}else{
						int defPriValue = Integer.valueOf(defPri);
						if (defPriValue < 0 || defPriValue > 7) {
							DialogUtils.showWarnsDialogValue(getWindow(),
									defPriValue);
							return;
						}
						setGponSPPortVlanInfo.setSrvPPortVlanDPri(defPri);
					}
					break;
				case 5: // translate
					// Qualified access to the VLAN text field, because the int declared in the Tag
					// case hides the bare name vlan here.
					vlanStr = ServiceProfileDetailAndModifyView.this.vlan.getText();
					if(vlanStr.isEmpty()) {
						DialogUtils.showWarnDialogCheckNull(getWindow(),
								"GponSPPortVlanInfo.srvPPortVlanVlan");
						return;
					}
					int vlanValue = Integer.valueOf(vlanStr);
					if (vlanValue <= 0 || vlanValue >= 4095) {
						DialogUtils.showWarnsDialogValue(getWindow(), vlanValue);
						return;
					}
					setGponSPPortVlanInfo.setSrvPPortVlanVlan(vlanStr);
					
					vlanPri = vlanpri.getText();
					if(vlanPri.isEmpty()) {
						DialogUtils.showWarnDialogCheckNull(getWindow(),
								"GponSPPortVlanInfo.srvPPortVlanTagPri");
						return;
					}
					if (vlanPri.equals("N/A")) {
						setGponSPPortVlanInfo.setSrvPPortVlanTagPri(vlanPri);
					}else{
						int vlanPriValue = Integer.valueOf(vlanPri);
						if (vlanPriValue < 0 || vlanPriValue > 7) {
							DialogUtils.showWarnsDialogValue(getWindow(),
									vlanPri);
							return;
						}
						setGponSPPortVlanInfo.setSrvPPortVlanTagPri(vlanPri);
					}
					
					String cvlanStr = CVlan.getText();
					if(cvlanStr.isEmpty()) {
						DialogUtils.showWarnDialogCheckNull(getWindow(),
								"GponSPPortVlanInfo.srvPPortVlanTslCVid");
						return;
					}
					int cvlan = Integer.valueOf(cvlanStr);
					// The C and S VLAN checks accept 0 to 4094, one value wider at the low end
					// than the 1 to 4094 used for the plain VLAN.
					if (cvlan < 0 || cvlan > 4094) {
						DialogUtils.showWarnsDialogValue(getWindow(), cvlan);
						return;
					}
					setGponSPPortVlanInfo.setSrvPPortVlanTslCVid(cvlanStr);
	                    
					String cvlanPri = CVlanpri.getText();
					if(cvlanPri.isEmpty()) {
						DialogUtils.showWarnDialogCheckNull(getWindow(),
								"GponSPPortVlanInfo.srvPPortVlanTslCPri");
						return;
					}
					if (cvlanPri.equals("N/A")) {
						setGponSPPortVlanInfo.setSrvPPortVlanTslCPri(cvlanPri);
					}else{
						int cvlanPriValue = Integer.valueOf(cvlanPri);
						if (cvlanPriValue < 0 || cvlanPriValue > 7) {
							DialogUtils.showWarnsDialogValue(getWindow(),
									cvlanPriValue);
							return;
						}
						setGponSPPortVlanInfo.setSrvPPortVlanTslCPri(cvlanPri);
					}
					
					String svlanStr = SVlan.getText();
					if(svlanStr.isEmpty()) {
						DialogUtils.showWarnDialogCheckNull(getWindow(),
								"GponSPPortVlanInfo.srvPPortVlanTslSVid");
						return;
					}
					int svlan = Integer.valueOf(svlanStr);
					if (svlan < 0 || svlan > 4094) {
						DialogUtils.showWarnsDialogValue(getWindow(), svlan);
						return;
					}
					setGponSPPortVlanInfo.setSrvPPortVlanTslSVid(svlanStr);
	                    
					String svlanPri = SVlanpri.getText();
					if(svlanPri.isEmpty()) {
						DialogUtils.showWarnDialogCheckNull(getWindow(),
								"GponSPPortVlanInfo.srvPPortVlanTslSPri");
						return;
					}
					if (svlanPri.equals("N/A")) {
						setGponSPPortVlanInfo.setSrvPPortVlanTslSPri(svlanPri);
					}else{
						int svlanPriValue = Integer.valueOf(svlanPri);
						if (svlanPriValue < 0 || svlanPriValue > 7) {
							DialogUtils.showWarnsDialogValue(getWindow(),
									svlanPriValue);
							return;
						}
						setGponSPPortVlanInfo.setSrvPPortVlanTslSPri(svlanPri);
					}
					break;
				}
				// ADD is set only after every check has passed. Setters called on the reused
				// record before a failing check keep their values until the next click overwrites
				// them.
				setGponSPPortVlanInfo.setAction(Action.ADD);
				addGponSPPortVlanInfoList.add(setGponSPPortVlanInfo);

				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				SwingWorker worker = new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {

						module.getOnuProfileFacade().setGponSPPortVlan(
								oltNe, addGponSPPortVlanInfoList);
						return null;
					}

					// Can safely update the GUI from this method.
					public void done() {
						// Reloads the table only when the write succeeded; refreshUi and closing
						// the dialog run either way.
						try {
							get();
							portVlanRefresh();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				worker.execute();

			}
		});

		
		contentPane.add(portVlanBtnAdd, "10,11,f,f");
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("PortVlan.Add"));
		return contentPane;
	}

	/**
	 * Multicast strip tab: a 100-pixel add form on top and the table with its buttons below; the
	 * form comes from gemportCreateAddItemView.
	 */
	private JPanel mulVlanStripCreateView(){
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{5, -1, 5}, 
				{5, 100, 5, -1, 10}});
		mulVlanStripPanel = DradetiaSwingFactory.getPanel();
		mulVlanStripPanel.setLayout(allLayout);

		mulVlanStripPanel.add(gemportCreateAddItemView(), "1,1,f,f");
		mulVlanStripPanel.add(mulVlanStripCreateTablePane(), "1,3,f,f");

		return mulVlanStripPanel;
	}
	
	private JPanel mulVlanStripCreateTablePane() {
		JPanel panel = DradetiaSwingFactory.getPanel();
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{5, -1, 5, 90, 5}, 
        		{2, -1, 5}});
        panel.setLayout(tableLayout);
        mulVlanStripTable = DradetiaSwingFactory.getTable(
                GponSPMulVlanStrip.class,
                new String[]{"id", "ne", "action","srvPName","srvPMVlanStripPId"}, null);
        mulVlanStripTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        JScrollPane tablePane = DradetiaSwingFactory.getScrollPane(mulVlanStripTable);
        DefaultTableCellRenderer render = new DefaultTableCellRenderer();
        render.setHorizontalAlignment(SwingConstants.CENTER);
        // Only the first two columns get the centred renderer; the rest use the table's default.
        for (int i = 0; i < 2; i++) {
            TableColumn column = mulVlanStripTable.getColumnModel().getColumn(i);
             column.setCellRenderer(render);
        }
        panel.add(tablePane, "1,1,f,f");
        panel.add(mulVlanStripCreateButtonPane(), "3,1,f,f");
        
        return panel;
    }

	private JComponent mulVlanStripCreateButtonPane() {
        JPanel buttonPanel = DradetiaSwingFactory.getPanel();
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
                {5, 80, 5}, {5, 25, 5, 25, 5, 25, 5, 25}});
        buttonPanel.setLayout(tableLayout);
        mulVlanStripBtnDelete = DradetiaSwingFactory.getButton();
        mulVlanStripBtnDelete.setText("Action.delete");

        mulVlanStripBtnRefresh = DradetiaSwingFactory.getButton();
        mulVlanStripBtnRefresh.setText("Action.refresh");
        // Reloads the strip table in a background worker, with the same error dialog and
        // close-in-finally pattern as the port VLAN refresh.
        mulVlanStripBtnRefresh.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
	             final WaitingDialog waitingDialog = DialogUtils
	                     .showWaitingDialog(window);
	             SwingWorker worker = new SwingWorker<Void, Void>() {
	                 protected Void doInBackground() throws Exception {
	                	 mulVlanStripRefresh();
	                     return null;
	                 }

	                 // Can safely update the GUI from this method.
	                 public void done() {
	                     try {
	                         get();
	                     } catch (Exception ex) {
	                    	 DialogUtils.showErrorExpandDialog(window, ex);
	                     } finally {
	                    	 waitingDialog.closeWaitingDialog();
	                     }
	                 }
	             };
	             worker.execute();
			}
		});

        // Deletes the selected strip rows by tagging each with the NE and DELETE. The table
        // reloads in finally whether or not the write succeeded.
        mulVlanStripBtnDelete.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent e) {
		        
				if (delGponSPMulVlanStripList == null) {
					delGponSPMulVlanStripList = new ArrayList<GponSPMulVlanStrip>();
				}
				delGponSPMulVlanStripList.clear();
				List<GponSPMulVlanStrip> infoList = mulVlanStripTable.getSelectRowDatas(); // 复数行即可
				if (!infoList.isEmpty()) {
					for (GponSPMulVlanStrip info : infoList) {
						info.setNe(oltNe);
						info.setAction(Action.DELETE);
						delGponSPMulVlanStripList.add(info);
					}
				}
				if (infoList.isEmpty()) {
					DialogUtils.showSelectRowConfirmDialog(getWindow());
				} else {
					final Window window = getWindow();
					final WaitingDialog waitingDialog = DialogUtils
							.showWaitingDialog(window);
					SwingWorker worker = new SwingWorker<Void, Void>() {
						protected Void doInBackground() throws Exception {
							module.getOnuProfileFacade().setGponSPMulVlanStrip(
									oltNe,
									delGponSPMulVlanStripList);
							return null;
						}

						// Can safely update the GUI from this method.
						public void done() {
							try {
								get();
							} catch (Exception ex) {
								DialogUtils.showErrorExpandDialog(window, ex);
							} finally {
								mulVlanStripRefresh();
								waitingDialog.closeWaitingDialog();
							}
						}
					};
					worker.execute();
				}
				
			}
		});
        buttonPanel.add(mulVlanStripBtnDelete, "1,1,f,f");
        buttonPanel.add(mulVlanStripBtnRefresh, "1,3,f,f");
        
        return buttonPanel;
    }

	/**
	 * Strip add form: a single port id field with a 1-32 hint and the add button on the same row.
	 */
	private JComponent gemportCreateAddItemView() {
		double[][] paras = new double[][]{{20, 100, 5,130, 100, -1, 80, 10},
				{20,25, 5}};
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(paras);
		JPanel contentPane = DradetiaSwingFactory.getPanel(layout);
		JScrollPane tablePane = DradetiaSwingFactory.getScrollPane();
		tablePane.add(contentPane, 1);
		
		mulVlanStripLabel = DradetiaSwingFactory.getLabel("GponSPMulVlanStrip.srvPMVlanStripPortId");

		mulVlanStripField = DradetiaSwingFactory.getStringField("");
		
		JLabel mulVlanStripRangeLabel = DradetiaSwingFactory.getLabel("(1-32)");
		
		
		contentPane.add(mulVlanStripLabel, "1,1,f,f");
		
		contentPane.add(mulVlanStripField, "3,1,f,f");
		
		contentPane.add(mulVlanStripRangeLabel, "4,1,f,f");
		
		mulVlanStripBtnAdd = DradetiaSwingFactory.getButton();
		mulVlanStripBtnAdd.setText("Action.add");
		mulVlanStripBtnAdd.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent e) {

				if (addGponSPMulVlanStripList == null) {
					addGponSPMulVlanStripList = new ArrayList<GponSPMulVlanStrip>();
				}
				addGponSPMulVlanStripList.clear();

                // The reused strip record is stamped with NE, profile name and parent id before
                // the port id is checked.
                if(setGponSPMulVlanStrip == null){
                	setGponSPMulVlanStrip = new GponSPMulVlanStrip();
                }
                setGponSPMulVlanStrip.setNe(oltNe);
                setGponSPMulVlanStrip.setSrvPName(gponSPName);
                setGponSPMulVlanStrip.setSrvPMVlanStripPId(gponSPID);
                setGponSPMulVlanStrip.setAction(Action.ADD);
				
				String stripEthStr = mulVlanStripField.getText();
				if(stripEthStr == null || stripEthStr.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(getWindow(),
							"GponSPMulVlanStrip.srvPMVlanStripPortId");
					return;
				}
				// Non-digit text throws NumberFormatException from this handler; numbers outside 1
				// to 32 get a warning.
				int stripPortNum = Integer.parseInt(stripEthStr);
				
				if(stripPortNum > 32 || stripPortNum < 1){
					DialogUtils.showWarnsDialogValue(getWindow(), stripPortNum);
					return;
				}
				
				// Reloads the list on the calling thread before the duplicate check, so the check
				// sees the element's current entries rather than an older load.
				mulVlanStripRefresh();
				GponSPMulVlanStrip srvmulvlanitem;
				//判断是否存在
				for(int i = 0; i<gponServiceMulVlanList.size(); i++){
					srvmulvlanitem = gponServiceMulVlanList.get(i);
					if(srvmulvlanitem.getSrvPMVlanStripPortId() == stripPortNum){
						DialogUtils.showWarnDialog(getWindow(), "portID " + stripPortNum + " had bean used!");
						return;
					}
				}
				
				// 添加
				setGponSPMulVlanStrip.setSrvPMVlanStripPortId(stripPortNum);
				setGponSPMulVlanStrip.setAction(Action.ADD);
				addGponSPMulVlanStripList.add(setGponSPMulVlanStrip);

				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				SwingWorker worker = new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {

						module.getOnuProfileFacade().setGponSPMulVlanStrip(
								oltNe,
								addGponSPMulVlanStripList);
						return null;
					}

					// Can safely update the GUI from this method.
					public void done() {
						try {
							get();
							// Reloads only after a successful write; refreshUi and closing the
							// waiting dialog happen in finally.
							mulVlanStripRefresh();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				worker.execute();
				
			}
		});
		
        contentPane.add(mulVlanStripBtnAdd, "6,1,f,f");
		
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("GponSPMulVlanStrip.title"));

		return contentPane;
	}
	
	
	/**
	 * addListenerBtn must run after both panels are built, because it attaches to the mode combo
	 * and buttons they create.
	 */
	private JPanel IphostCreateView() {
        JPanel pane = DradetiaSwingFactory.getPanel();
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
                {5, -1, 5}, {10, 280, 5, -1, 10}});
        pane.setLayout(tableLayout);
        pane.add(createCfgPanel(), "1,1,f,f");
        pane.add(createTablePanel(), "1,3,f,f");
        addListenerBtn();
        return pane;
    }
	
	private Component createCfgPanel() {
        JPanel pane = DradetiaSwingFactory.getPanel();
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
                {20, 100, 5, 150, -1, 80, 5}, DradetiaSwingFactory.getTableLayoutRowParam(8)});
        pane.setLayout(allLayout);

        JLabel ipIDLabel = DradetiaSwingFactory.getLabel("GOnuCfgIpHostInfo.iphostId");
        // The factory call limits this number field to 1-255, the range the apply check repeats.
        ipHostIdComboBox = DradetiaSwingFactory.getNumberField("GOnuCfgIpHostInfo.iphostId", 1, 255);
        JLabel descLabel = DradetiaSwingFactory.getLabel("GOnuCfgIpHostInfo.iphostDesc");
        // Description is limited to 25 characters here, and getIpHostInfo rejects anything longer.
        descField = DradetiaSwingFactory.getStringField("GOnuCfgIpHostInfo.iphostDesc", 0, 25);
        JLabel modeLabel = DradetiaSwingFactory.getLabel("GOnuCfgIpHostInfo.modeStr");
        modeCombox = DradetiaSwingFactory.getComboBox();
        // Index 0 (DHCP) becomes ip mode 1 and index 1 (StaticIP) becomes mode 2 in getIpHostInfo.
        modeCombox.addItem("DHCP");
        modeCombox.addItem("StaticIP");
        JLabel ipLabel = DradetiaSwingFactory.getLabel("GOnuCfgIpHostInfo.ipAddress");
        ipField = DradetiaSwingFactory.getIpField("GOnuCfgIpHostInfo.ipAddress");
        JLabel maskLabel = DradetiaSwingFactory.getLabel("GOnuCfgIpHostInfo.ipMask");
        maskField = DradetiaSwingFactory.getIpField("GOnuCfgIpHostInfo.ipMask");

        JLabel gatewayLabel = DradetiaSwingFactory.getLabel("GOnuCfgIpHostInfo.gateway");
        gatewayField = DradetiaSwingFactory.getIpField("GOnuCfgIpHostInfo.gateway");
        JLabel dns1Label = DradetiaSwingFactory.getLabel("GOnuCfgIpHostInfo.dns1");
        dns1Field = DradetiaSwingFactory.getIpField("GOnuCfgIpHostInfo.dns1");
        JLabel dns2Label = DradetiaSwingFactory.getLabel("GOnuCfgIpHostInfo.dns2");
        dns2Field = DradetiaSwingFactory.getIpField("GOnuCfgIpHostInfo.dns2");
        
        pane.add(ipIDLabel, "1,1,f,c");
        pane.add(DradetiaSwingFactory.createNumPane(ipHostIdComboBox, DradetiaSwingFactory.getLabel("1-255")), "3,1,f,c");
        pane.add(descLabel, "1,3,f,c");
        pane.add(descField, "3,3,f,c");
        pane.add(modeLabel, "1,5,f,c");
        pane.add(modeCombox, "3,5,f,c");
        pane.add(ipLabel, "1,7,f,c");
        pane.add(ipField, "3,7,f,c");
        pane.add(maskLabel, "1,9,f,c");
        pane.add(maskField, "3,9,f,c");

        pane.add(gatewayLabel, "1,11,f,c");
        pane.add(gatewayField, "3,11,f,c");
        pane.add(dns1Label, "1,13,f,c");
        pane.add(dns1Field, "3,13,f,c");
        pane.add(dns2Label, "1,15,f,c");
        pane.add(dns2Field, "3,15,f,c");

        // The apply button is placed in the form's last row; its listener is added in
        // addListenerBtn.
        applyButton = DradetiaSwingFactory.getButton();
        applyButton.setText("Action.apply");
        pane.add(applyButton, "5,15,f,c");
        pane.setBorder(DradetiaSwingFactory.getTitleBorder("GOnuCfgIpHostInfo.ipHostTitle"));
        return pane;
    }
	private Component createTablePanel() {
        JPanel pane = DradetiaSwingFactory.getPanel();
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
                {5, -1, 5, 80, 5}, {-1}});
        pane.setLayout(allLayout);
        table = DradetiaSwingFactory.getTable(GOnuCfgIpHostInfo.class, new String []{
               "ne", "action", "ipMode", "ponNo", "onuNo", "profileName"  
            }, null);
        pane.setBorder(DradetiaSwingFactory.getTitleBorder("GOnuCfgIpHostInfo.ipHostTableTitle"));
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
        
        JPanel butPane = DradetiaSwingFactory.getPanel();
        LayoutManager butLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
                {80}, {5, 30, 5, 30, 5}});
        butPane.setLayout(butLayout);
        refreshButton = DradetiaSwingFactory.getButton();
        refreshButton.setText("Action.refresh");
        
        deleteButton = DradetiaSwingFactory.getButton();
        deleteButton.setText("Action.delete");
        
        butPane.add(deleteButton, "0,1,f,f");
        butPane.add(refreshButton, "0,3,f,f");
        pane.add(scrollPane, "1,0,f,f");
        pane.add(butPane, "3,0,f,f");
        
        pane.setBorder(DradetiaSwingFactory.getTitleBorder("GOnuCfgIpHostInfo.ipHostTableTitle"));
        return pane;
    }

    @Override
    public JButton getDefaultButton(){
        // Cancel is the default button, the same single button getButtons returns.
        return cancelButton;
    }
    
	private void addListenerBtn(){
		// StaticIP (index 1) enables the address, mask and gateway fields. DHCP clears and
		// disables them, so stale static values are not shown; the DNS fields are left alone in
		// both modes.
		modeCombox.addActionListener(new ActionListener(){
			
			public void actionPerformed(ActionEvent e) {
				int selectId = modeCombox.getSelectedIndex();
				if(selectId == 1){
					ipField.setEnabled(true);
					maskField.setEnabled(true);
					gatewayField.setEnabled(true);
				}else{
					ipField.setText("");
					maskField.setText("");
					gatewayField.setText("");
					
					ipField.setEnabled(false);
					maskField.setEnabled(false);
					gatewayField.setEnabled(false);
				}
			}						
		});
	        
        applyButton.addActionListener(new ActionListener(){
			
			public void actionPerformed(ActionEvent e) {
				// A zero result from ClientUtils.setTimeInterval, here called with 3000 ms, ends
				// the click before any request is made.
				int time = ClientUtils.setTimeInterval(3000L);
				if(time == 0)
					return;
				// Null means a check in getIpHostInfo failed and its warning has already been
				// shown.
				final List<GOnuCfgIpHostInfo> newInfos = getIpHostInfo();
				if(newInfos == null) return;
				
				final Window window = getWindow();
		        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		        SwingWorker worker = new SwingWorker<Void, Void>(){
		        	protected Void doInBackground() throws Exception {
		        		module.getOnuProfileFacade().setGProfileIpHostInfo(oltNe, newInfos);
		        		return null;
		        	}

		        	// Can safely update the GUI from this method.
		        	public void done() {
		        		try { 
		        			get();
		        			// On success the IP host table is reloaded from the element; refreshUi
		        			// and closing the dialog run either way.
		        			showIpHostInfo();
		        		} catch (Exception ex) {
		        			DialogUtils.showErrorExpandDialog(window, ex);
		        		}finally{
		        			refreshUi();
		        			waitingDialog.closeWaitingDialog();
		        		}
		        	}
		        };
		        
		        worker.execute();
			}
        	
        });
        
        deleteButton.addActionListener(new ActionListener(){
			
			public void actionPerformed(ActionEvent e) {
				int time = ClientUtils.setTimeInterval(3000L);
				if(time == 0)
					return;
				// Deletes the selected IP host rows; with none selected, the user is prompted and
				// nothing is sent.
				final List<GOnuCfgIpHostInfo> newInfos = table.getSelectRowDatas();
				if(newInfos.size() == 0){
					DialogUtils.showSelectRowConfirmDialog(getWindow());
					return;
				}
				for(GOnuCfgIpHostInfo info : newInfos){
					info.setProfileName(gponSPName);
					// Action codes are plain numbers here: 2 for delete, while getIpHostInfo uses
					// 1 for add. Each row is also stamped with this profile's name.
					info.setAction(2); // delete
				}
				
				final Window window = getWindow();
		        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		        SwingWorker worker = new SwingWorker<Void, Void>(){
		        	protected Void doInBackground() throws Exception {
		        		module.getOnuProfileFacade().setGProfileIpHostInfo(oltNe, newInfos);
		        		return null;
		        	}

		        	// Can safely update the GUI from this method.
		        	public void done() {
		        		try { 
		        			get();
		        			showIpHostInfo();
		        		} catch (Exception ex) {
		        			DialogUtils.showErrorExpandDialog(window, ex);
		        		}finally{
		        			refreshUi();
		        			waitingDialog.closeWaitingDialog();
		        		}
		        	}
		        };
		        
		        worker.execute();
			}
        	
        });
        
        refreshButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				// The refresh button uses 3500 ms as its interval argument, against 3000 for apply
				// and delete, and stops on a zero result the same way.
				int time = ClientUtils.setTimeInterval(3500L);
				if(time == 0)
					return;
				final Window window = getWindow();
		        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

		        SwingWorker worker = new SwingWorker<Void,Void>(){
					@Override
					protected Void doInBackground() throws Exception {
						// The fetch and table fill run in the background; done() only reports
						// errors and closes the dialog.
						showIpHostInfo();
						return null;
					}
					// Can safely update the GUI from this method.
		        	public void done() {
		        		try { 
		        			get();
		        		} catch (Exception ex) {
		        			DialogUtils.showErrorExpandDialog(window, ex);
		        		}finally{
		        			refreshUi();
		        			waitingDialog.closeWaitingDialog();
		        		}
		        	}
		        };
		        
		        worker.execute();
			}
        	
        });
	}
	
	/**
	 * Queries the IP host entries for this element and profile id and replaces every table row
	 * with the result; tab clicks and the three worker paths share it.
	 */
	private void showIpHostInfo(){
        List<GOnuCfgIpHostInfo> infos;
		infos = module.getOnuProfileFacade().getGProfileIpHostInfo(oltNe,gponSPID);
		table.getTableModel().clearRawData();
		table.addRowDatas(infos);
	}

	private List<GOnuCfgIpHostInfo> getIpHostInfo(){
		// Builds a one-record ADD list from the form, or returns null after showing a warning for
		// an empty or out-of-range id or an over-long description.
		List<GOnuCfgIpHostInfo> newInfos = new ArrayList<GOnuCfgIpHostInfo>();
		GOnuCfgIpHostInfo info = new GOnuCfgIpHostInfo();
		info.setAction(1); // add
		info.setNe(oltNe);
		info.setPonNo(gponSPID);
		info.setProfileName(gponSPName);
		String ipStr = ipHostIdComboBox.getText();
		if(ipStr.isEmpty()) {
			DialogUtils.showWarnDialogCheckNull(getWindow(),
					"GOnuCfgIpHostInfo.iphostId");
			return null;
		}
		// parseInt throws on non-digit text; digits outside 1 to 255 get a warning and null.
		int selectId = Integer.parseInt(ipStr);
		if(selectId < 1 || selectId > 255){
			DialogUtils.showWarnsDialogValue(getWindow(), selectId);
			return null;
		}
		
		info.setIphostId(selectId);
		String descText = descField.getText();
		// An empty description passes; 26 or more characters are rejected.
		if(descText.length() > 25){
			DialogUtils.showWarnsDialogValue(getWindow(), descText);
			return null;
		}
		info.setIphostDesc(descText);
		int ipMode = modeCombox.getSelectedIndex();
		info.setIpMode(ipMode + 1);
		info.setDns1(dns1Field.getText());
		info.setDns2(dns2Field.getText());
		
		// Only StaticIP sends address, mask and gateway; DHCP leaves them unset, while DNS 1 and 2
		// are always sent as typed.
		if(ipMode == 1){
			info.setIpAddress(ipField.getText());
			info.setIpMask(maskField.getText());
			info.setGateway(gatewayField.getText());
		}
		newInfos.add(info);
		return newInfos;
	}

	@Override
	public JButton[] getButtons() {
		// Cancel is the only dialog button, since every change is sent by the buttons inside the
		// tabs.
		return new JButton[]{cancelButton};
	}

	@Override
	public Window getWindow() {		
		// Returns null while the view is not yet inside a window, and the dialogs above are opened
		// with that result.
		return SwingUtilities.getWindowAncestor(this);
	}
}
