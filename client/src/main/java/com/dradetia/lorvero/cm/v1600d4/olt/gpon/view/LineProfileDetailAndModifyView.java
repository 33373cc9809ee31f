/*
 * Builds a five-tab dialog for viewing and editing one GPON line profile on an OLT network
 * element: T-CONTs, GEM ports, services, service ports and multicast VLANs. initializeData takes
 * the profile's NE, id and name from its input and loads DBA and traffic profile names into combo
 * boxes. Each tab's refresh method then fetches every row of its kind on that NE from the
 * OnuProfileFacade and keeps only the rows whose parent id equals the profile id. Add and delete
 * send a one-element or selected-row list, with each row tagged Action.ADD or Action.DELETE, to
 * the matching facade setter inside a SwingWorker, and then reload the tab. Tabs feed each other
 * through combo boxes: T-CONT ids fill the GEM port form, and GEM port ids fill the service and
 * service-port forms. The component-building code in createContentPane must run before
 * initializeData, because the refresh methods write into tables and labels it creates.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view;

import beautyEye.ch2_tab.BETabbedPaneUI;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.MyTabbedPaneUI;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuDbaProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.TrafficProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPGemportInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPMulVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPNameInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPServiceInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPServicePortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPTcontInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.Iterator;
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
import javax.swing.SwingWorker;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

import org.apache.commons.lang.StringUtils;

/**
 * Dialog view over GponLPNameInfo data; most AbstractValidateView hooks are stubbed, and the real
 * work happens in the tab panels built by createTabPane and filled by initializeData.
 */
public class LineProfileDetailAndModifyView extends AbstractValidateView<GponLPNameInfo> implements ChangeListener{
	
	private static final long serialVersionUID = 6207838667262857238L;
	/**
	 * Gives access to getOnuProfileFacade, the only path this view uses to read and write
	 * line-profile rows on the device.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	@Override
	public void stateChanged(ChangeEvent e) {
		
	}
	
	@Override
	protected JComponent createContentPane() {
		return createTabPane();
	}

	@Override
	protected void addButtonListener(Object controller) {
	}

	@Override
	public List<GponLPNameInfo> collectData() {
		return null;
	}

	@Override
	protected String getDescription() {
		return null;
	}

	@Override
	protected Dimension getValidateViewPreferredSize() {
		// Fixed preferred size of 900 by 650 pixels for the whole dialog. The per-tab add forms
		// below use row heights tuned to fit inside this.
		return new Dimension(900, 650);
	}

	@Override
	public String getTitle() {
		return "LineProfile Detail and config";
	}

	@Override
	public String getHelpId() {
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}
	
	/**
	 * Tab container. Its tab indices 0 to 4 (Tcont, Gemport, Service, ServicePort, Mulvlan) are
	 * the indices selectTabRefreshData switches on.
	 */
	protected JTabbedPane jp;
	/**
	 * Rows returned for the NE by getGponOnuDbaProfile. Only their display names reach the UI,
	 * through tcontDbaProfileName.
	 */
	private List<OnuDbaProfileCfgInfo> dbaProfileInfoList;
	/**
	 * Rows returned for the NE by getGponTrafficProfile. Their display names fill both the
	 * upstream and downstream traffic combos of the GEM port form.
	 */
	private List<TrafficProfileCfgInfo> trafficProfileInfoList;
	
	/**
	 * Every T-CONT row on the NE, as last fetched by tcontRefresh, across all line profiles.
	 */
	private List<GponLPTcontInfo> allGponTcontList;
	/**
	 * The subset of allGponTcontList whose linePNameId equals gponLPID. It backs tcontTable, the
	 * duplicate-name check on add, and the T-CONT id combo of the GEM port tab.
	 */
	private List<GponLPTcontInfo> gponTcontList;
	
	/**
	 * GEM port rows of this profile, filtered by gemPId. They supply the ids for the service and
	 * service-port combos and the duplicate checks on GEM port add.
	 */
	private List<GponLPGemportInfo> gponGemportList;
	private List<GponLPGemportInfo> allgponGemportList;
	
	private List<GponLPServiceInfo> gponServiceList;
	private List<GponLPServiceInfo> allgponServiceList;
	
	private List<GponLPServicePortInfo> gponServicePortList;
	private List<GponLPServicePortInfo> allgponServicePortList;
	
	private List<GponLPMulVlanInfo> gponMulVlanList;
	private List<GponLPMulVlanInfo> allgponMulVlanList;
	
	/**
	 * Unwrapped profile list from initializeData. Only its first element is read, for NE, id and
	 * name.
	 */
	private List<GponLPNameInfo> gponLPNameInfoData;
	
	/**
	 * Target NE for every facade call in this view. It is set once in initializeData and also
	 * stamped onto rows before delete.
	 */
	private EqNaming oltNe = null;
	/**
	 * Id of the profile being edited. Each refresh keeps only rows whose parent-id field equals
	 * this value, and each add form writes it into the new row. It stays 0 if the profile row has
	 * a null id.
	 */
	private int gponLPID;
	private String gponLPName;
	
	/**
	 * Creates the tabbed pane with its hover and click listeners, then builds the five tab panels
	 * in a fixed order. It must finish before any refresh runs, because the refreshes dereference
	 * the tables, combos and label arrays created here.
	 */
	private JComponent createTabPane(){
		
		new BETabbedPaneUI();
		jp = new JTabbedPane();
		MyTabbedPaneUI mytabp = new MyTabbedPaneUI();
		mytabp.setSelectedColor(new Color(164,225,255));
		jp.setUI(mytabp);
		jp.setOpaque(true);	
		jp.addMouseListener(new MouseListener() {

			@Override
			public void mouseReleased(MouseEvent e) {
			}

			@Override
			public void mousePressed(MouseEvent e) {
			}

			@Override
			public void mouseExited(MouseEvent e) {
			}

			@Override
			public void mouseEntered(MouseEvent e) {
			}

			// A click is mapped to a tab by hit-testing each tab's header rectangle rather than by
			// reading the selected index. As a result, clicking the already-selected tab still
			// repopulates the dependent combos.
			@Override
			public void mouseClicked(MouseEvent e) {
				int selectIndex = -1;
				for (int i = 0; i < jp.getTabCount(); i++) {
					Rectangle rect = jp.getBoundsAt(i);

					if (rect.contains(e.getX(), e.getY())) {
						selectIndex = i;
						selectTabRefreshData(selectIndex);
					}
				}
				
			}
		});
		
		// Hover highlight: the tab header under the pointer turns light grey (240,240,240) and
		// every other header is reset to white on each move. Moving off all headers therefore
		// leaves every tab white.
		jp.addMouseMotionListener(new MouseMotionListener(){  
 			  
            public void mouseMoved(MouseEvent e){  
            	int selectIndex = -1;
				for (int i = 0; i < jp.getTabCount(); i++) {
					Rectangle rect = jp.getBoundsAt(i);
					
					if (rect.contains(e.getX(), e.getY())) {
						selectIndex = i;
						jp.setBackgroundAt(selectIndex, new Color(240,240,240));
					}else {
						jp.setBackgroundAt(i, Color.white);
					}				
				}
            }  
 			  
            public void mouseDragged(MouseEvent e){  
                // empty  
            }                 
        }); 
		
		// Must run before the create*View calls, since createProfileInfoShowPane stores its labels
		// into these arrays by tab index.
		initProfileInfoItem();
		
		JPanel cp2 = tcontCreateView();
		JPanel cp3 = gemportCreateView();
		JPanel cp4 = serviceCreateView();
		JPanel cp5 = servicePortCreateView();
		JPanel cp6 = mulvlanCreateView();
		
		// The add order fixes the tab indices 0 to 4, and each panel's createProfileInfoShowPane
		// index matches its position here.
		jp.addTab("Tcont", cp2);
		jp.addTab("Gemport", cp3);
		jp.addTab("Service", cp4);
		jp.addTab("ServicePort", cp5);
		jp.addTab("Mulvlan", cp6);
		
		return jp;		
	}
	
	/**
	 * Repopulates a tab's dependent combo from the lists cached by the last refresh, without a
	 * device fetch. Tab 1 gets T-CONT ids, and tabs 2 and 3 both get GEM port ids. Tabs 0 and 4
	 * have no upstream dependency.
	 */
	private void selectTabRefreshData(int tabid) {
		try {
			switch (tabid) {
			case 0:				
				break;
			case 1:
				
				// A null list means no refresh has run yet, so the combo keeps whatever it held.
				if (gponTcontList != null) {
					gemportTcontID.removeAllItems();
					for (GponLPTcontInfo info : gponTcontList) {
						Integer tcontID = info.getTcontId();
						gemportTcontID.addItem(tcontID);
					}
				}
				break;
			case 2:
				
				if (gponGemportList != null) {
					serviceGemportID.removeAllItems();
					for (GponLPGemportInfo info : gponGemportList) {
						Integer gemportID = info.getGemGId();
						serviceGemportID.addItem(gemportID);
					}
				}
				break;
			case 3:
				
				// The service-port tab takes the same GEM port ids as the service tab, but into
				// its own spGemportID combo.
				if (gponGemportList != null) {
					spGemportID.removeAllItems();
					for (GponLPGemportInfo info : gponGemportList) {
						Integer gemportID = info.getGemGId();
						spGemportID.addItem(gemportID);
					}
				}
				break;
			default:
				break;
			}
		}catch(Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void initializeData(List<GponLPNameInfo> data) {
		gponLPNameInfoData = (List) data.get(0);
		oltNe = gponLPNameInfoData.get(0).getNe();
		// Id and name are copied only when the row has a database id. Otherwise gponLPID stays 0
		// and gponLPName stays null, so the refreshes filter on parent id 0.
		if (gponLPNameInfoData.get(0).getId() != null){
			gponLPID = gponLPNameInfoData.get(0).getLinePNameId();
			gponLPName = gponLPNameInfoData.get(0).getLinePName();
		}
		
		
		relativeDataRefresh();
		
		tcontRefresh();
		
		gemPortRefresh();
		
		serviceRefresh();
		
		servicePortRefresh();
		
		mulVlanRefresh();
		
	}
	
	/**
	 * Reloads DBA and traffic profile names for the NE into the T-CONT and GEM port combos. It
	 * runs once in initializeData, so profiles created elsewhere afterwards appear only after the
	 * dialog is reopened.
	 */
	private void relativeDataRefresh() {
		if (dbaProfileInfoList != null) {
			dbaProfileInfoList.clear();
		}
		if (trafficProfileInfoList != null) {
			trafficProfileInfoList.clear();
		}
		
		// The facade returns new lists that replace the fields. The clear calls above empty the
		// previous list objects before they are dropped.
		dbaProfileInfoList = module.getOnuProfileFacade().getGponOnuDbaProfile(oltNe);
		trafficProfileInfoList = module.getOnuProfileFacade().getGponTrafficProfile(oltNe);
		
		if (tcontDbaProfileName != null) {
			tcontDbaProfileName.removeAllItems();
		}
		if (dbaProfileInfoList != null) {
			 for (OnuDbaProfileCfgInfo info : dbaProfileInfoList) {
				 String dbaProfileName = info.getDbaPNameShow();
				 tcontDbaProfileName.addItem(dbaProfileName);
			 }
		}
		
		// The up and down traffic combos are filled from the same list in the same order, so both
		// offer identical choices.
		if (trafficProfileInfoList != null) {
			if ((gemportUpTraffic != null) && (gemportDnTraffic != null)) {
				gemportUpTraffic.removeAllItems();
				gemportDnTraffic.removeAllItems();
				for (TrafficProfileCfgInfo info : trafficProfileInfoList) {
					String trafficProfileName = info.getTrafficPNameShow();
					gemportUpTraffic.addItem(trafficProfileName);
					gemportDnTraffic.addItem(trafficProfileName);
				}
			}
			
		}
	}
	/**
	 * Reloads T-CONTs of this profile. It shows the profile name and id in the tab header, fetches
	 * every T-CONT on the NE, keeps those whose linePNameId equals gponLPID, and refills
	 * tcontTable. It is called from initializeData, the refresh button's worker thread, and before
	 * and after an add.
	 */
	private void tcontRefresh() {
		
		// The label arrays are filled during createTabPane, so these checks only matter if the
		// method runs before the panels exist.
		if (pNValueShow[0] != null) {
			pNValueShow[0].setText(gponLPName);
		}
		if (pIDValueShow[0] != null) {
			pIDValueShow[0].setText(String.valueOf(gponLPID));
		}
		
		if (gponTcontList == null) {
			gponTcontList = new ArrayList<GponLPTcontInfo>();
		}
		
		// gponTcontList keeps the same list object across refreshes and is cleared and refilled in
		// place. allGponTcontList is replaced by the list the facade returns.
		gponTcontList.clear();
		
		if (allGponTcontList != null) {
			allGponTcontList.clear();
		}
		
		// The second argument is true in every facade getter call in this file.
		allGponTcontList = module.getOnuProfileFacade().getGponLPTcont(oltNe, true);

		for (GponLPTcontInfo item : allGponTcontList) {
			// Matching rows get the profile name set on them, because the fetched rows are
			// filtered only by id.
			if (item.getLinePNameId() == gponLPID) {
				item.setLinePName(gponLPName);
				gponTcontList.add(item);
			}
		}
		
		// The table's raw data is cleared before the filtered rows are added. Without this, rows
		// would pile up on each refresh.
		tcontTable.getTableModel().clearRawData();
        if (gponTcontList != null) {
            tcontTable.addRowDatas(gponTcontList);
        }
	}
	
	/**
	 * Same fetch-filter-fill pattern as tcontRefresh, for GEM ports keyed by gemPId.
	 * serviceRefresh and the GEM port add handler also call it, so any of them leaves
	 * gponGemportList current.
	 */
	private void gemPortRefresh() {
		if (pNValueShow[1] != null) {
			pNValueShow[1].setText(gponLPName);
		}
		if (pIDValueShow[1] != null) {
			pIDValueShow[1].setText(String.valueOf(gponLPID));
		}
		
		if (gponGemportList == null) {
			gponGemportList = new ArrayList<GponLPGemportInfo>();
		}
		
		gponGemportList.clear();
		
		if (allgponGemportList != null) {
			allgponGemportList.clear();
		}
		
		allgponGemportList = module.getOnuProfileFacade().getGponLPGemportList(oltNe, true);
		
		for (GponLPGemportInfo item : allgponGemportList) {
			if (item.getGemPId() == gponLPID) {
				item.setGponLPName(gponLPName);
				gponGemportList.add(item);
			}
		}
		
		gemportTable.getTableModel().clearRawData();
        if (gponGemportList != null) {
            gemportTable.addRowDatas(gponGemportList);
        }
	}
	
	/**
	 * Reloads services keyed by linePSrvPId, then calls gemPortRefresh and rebuilds
	 * serviceGemportID from the freshly loaded GEM ports. The service form therefore always offers
	 * the GEM port ids currently on the device.
	 */
	private void serviceRefresh() {
		
		if (pNValueShow[2] != null) {
			pNValueShow[2].setText(gponLPName);
		}
		if (pIDValueShow[2] != null) {
			pIDValueShow[2].setText(String.valueOf(gponLPID));
		}
		
		if (gponServiceList == null) {
			gponServiceList = new ArrayList<GponLPServiceInfo>();
		}
		
		gponServiceList.clear();
		
		if (allgponServiceList != null) {
			allgponServiceList.clear();
		}
		
		allgponServiceList = module.getOnuProfileFacade().getGponLPServiceList(oltNe, true);
		
		for (GponLPServiceInfo item : allgponServiceList) {
			if (item.getLinePSrvPId() == gponLPID) {
				item.setGponLPName(gponLPName);
				gponServiceList.add(item);
			}
		}
		
		gemPortRefresh();
		
		if (serviceGemportID != null) {
			serviceGemportID.removeAllItems();
		}
		// Rebuilds the service tab's GEM port choices. Because removeAllItems runs first, an id
		// picked before this refresh is no longer selected afterwards.
		for (GponLPGemportInfo item : gponGemportList) {
			serviceGemportID.addItem(item.getGemGId());
		}

		serviceTable.getTableModel().clearRawData();
        if (gponServiceList != null) {
        	serviceTable.addRowDatas(gponServiceList);
        }
	}
	
	
	/**
	 * Fetch-filter-fill for service ports keyed by linePSrvPortPId. The service-port add handler
	 * calls it before checking duplicates and again after sending.
	 */
	private void servicePortRefresh() {
		
		if (pNValueShow[3] != null) {
			pNValueShow[3].setText(gponLPName);
		}
		if (pIDValueShow[3] != null) {
			pIDValueShow[3].setText(String.valueOf(gponLPID));
		}
		
		if (gponServicePortList == null) {
			gponServicePortList = new ArrayList<GponLPServicePortInfo>();
		}
		
		gponServicePortList.clear();
		
		if (allgponServicePortList != null) {
			allgponServicePortList.clear();
		}
		
		allgponServicePortList = module.getOnuProfileFacade().getGponLPServicePortList(oltNe, true);
		
		for (GponLPServicePortInfo item : allgponServicePortList) {
			if (item.getLinePSrvPortPId() == gponLPID) {
				item.setGponLPName(gponLPName);
				gponServicePortList.add(item);
			}
		}
		
		if (serviceportTable != null) {
			serviceportTable.getTableModel().clearRawData();
	        if (gponServicePortList != null) {
	        	serviceportTable.addRowDatas(gponServicePortList);
	        }

		}
	}
	
	/**
	 * Fetch-filter-fill for multicast VLAN rows keyed by linePMVlanPid.
	 */
	private void mulVlanRefresh() {
		
		if (pNValueShow[4] != null) {
			pNValueShow[4].setText(gponLPName);
		}
		if (pIDValueShow[4] != null) {
			pIDValueShow[4].setText(String.valueOf(gponLPID));
		}
		
		if (gponMulVlanList == null) {
			gponMulVlanList = new ArrayList<GponLPMulVlanInfo>();
		}
		
		gponMulVlanList.clear();
		
		if (allgponMulVlanList != null) {
			allgponMulVlanList.clear();
		}
		
		allgponMulVlanList = module.getOnuProfileFacade().getGponLPMulVlanList(oltNe, true);
		
		for (GponLPMulVlanInfo item : allgponMulVlanList) {
			if (item.getLinePMVlanPid() == gponLPID) {
				item.setGponLPName(gponLPName);
				gponMulVlanList.add(item);
			}
		}

		mulVlanTable.getTableModel().clearRawData();
        if (gponMulVlanList != null) {
        	mulVlanTable.addRowDatas(gponMulVlanList);
        }
	}
	//--------------------------------Tcont Part-----------------------------------------------------//
	protected JPanel tcontPanel;
	/**
	 * Table of this profile's T-CONTs. getSelectRowDatas on it supplies the rows for delete.
	 */
	private DradetiaTTable<GponLPTcontInfo> tcontTable;
	private JButton tcontBtnDelete;
	private JButton tcontBtnRefresh;

	private JLabel tcontIDLabel;
	private JLabel tcontIDRangeLabel;
	private JLabel tcontNameLabel;
	private JLabel tcontDbaProfileNameLabel;
	private JTextField tcontID;
	private JTextField tcontName;
	private JComboBox tcontDbaProfileName;
	private JButton tcontBtnAdd;
	
	/**
	 * Six parallel label arrays, one slot per tab index 0 to 4, holding the header texts and
	 * values created by createProfileInfoShowPane. The refresh methods set name and id, and each
	 * table's mouse listener sets the selection count.
	 */
	private JLabel[] pNShow;
	private JLabel[] pNValueShow;
	private JLabel[] pIDShow;
	private JLabel[] pIDValueShow;
	private JLabel[] selectCountShow;
	private JLabel[] selectCountValueShow;
	
	
	/**
	 * Stacks three rows: the profile header strip (24 px), the add form (130 px) and the table
	 * with its buttons, which takes the remaining height.
	 */
	private JPanel tcontCreateView(){
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{5,-1,5},
				{5,24,5,130,5,-1,10}});
		tcontPanel = DradetiaSwingFactory.getPanel();
		tcontPanel.setLayout(allLayout);
		tcontPanel.add(createProfileInfoShowPane(0), "1,1,f,f");
		tcontPanel.add(tcontCreateAddItemView(), "1,3,f,f");
		tcontPanel.add(tcontCreateTablePane(), "1,5,f,f");
		
		return tcontPanel;
	}
	
	/**
	 * Sizes each array to 5, matching the number of tabs. A sixth tab would need these sizes
	 * raised.
	 */
	private void initProfileInfoItem(){
		pNShow = new JLabel[5];
		pNValueShow = new JLabel[5];
		pIDShow = new JLabel[5];
		pIDValueShow = new JLabel[5];
		selectCountShow = new JLabel[5];
		selectCountValueShow = new JLabel[5];
	}
	
	/**
	 * Creates the name, id and selected-count labels for one tab and stores them at panelIndex.
	 * They start as "null", "0" and "0" until a refresh or click updates them.
	 */
	private JPanel createProfileInfoShowPane(int panelIndex){
		JPanel panel = DradetiaSwingFactory.getPanel();
		DradetiaSwingFactory.getTableLayout(new double[][]{
				{5,120,50,60,20,120,20,5},
				{2,-1,2}});
			
		// Children are placed at absolute pixel bounds, so the label positions below fix the
		// header's appearance. The id and count values get only 20 px width each.
		panel.setLayout(null);
		
		pNShow[panelIndex] = DradetiaSwingFactory.getLabel("GponLineProfile.name");
		pNValueShow[panelIndex] = DradetiaSwingFactory.getLabel("null");
		pIDShow[panelIndex] = DradetiaSwingFactory.getLabel("GponLineProfile.id");
		pIDValueShow[panelIndex] = DradetiaSwingFactory.getLabel("0");
		selectCountShow[panelIndex] = DradetiaSwingFactory.getLabel("GponLineProfile.count");
		selectCountValueShow[panelIndex] = DradetiaSwingFactory.getLabel("0");
		pNValueShow[panelIndex].setForeground(Color.BLUE);
		pIDValueShow[panelIndex].setForeground(Color.BLUE);
		selectCountValueShow[panelIndex].setForeground(Color.BLUE);
		
		pNShow[panelIndex].setBounds(10, 5, 85, 20);
		pNValueShow[panelIndex].setBounds(95, 5, 100, 20);
		pIDShow[panelIndex].setBounds(195, 5, 65, 20);
		pIDValueShow[panelIndex].setBounds(260, 5, 20, 20);
		selectCountShow[panelIndex].setBounds(280, 5, 100, 20);
		selectCountValueShow[panelIndex].setBounds(380, 5, 20, 20);
		
		panel.add(pNShow[panelIndex]);
		panel.add(pNValueShow[panelIndex]);
		panel.add(pIDShow[panelIndex]);
		panel.add(pIDValueShow[panelIndex]);
		panel.add(selectCountShow[panelIndex]);
		panel.add(selectCountValueShow[panelIndex]);
		
		return panel;
	}
	
	private JPanel tcontCreateTablePane(){
		JPanel panel = DradetiaSwingFactory.getPanel();
		LayoutManager  tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{5,-1,5,90,5},
				{2,-1,5}});
		panel.setLayout(tableLayout);
		tcontTable = DradetiaSwingFactory.getTable(GponLPTcontInfo.class, new String[]{"id", "ne", "action","linePNameId","linePName"}, null);
		tcontTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		// One shared renderer centers the first three columns of the T-CONT table.
		DefaultTableCellRenderer render = new DefaultTableCellRenderer();
		render.setHorizontalAlignment(SwingConstants.CENTER);
        TableColumn column0 = tcontTable.getColumnModel().getColumn(0);
        column0.setCellRenderer(render);
        TableColumn column1 = tcontTable.getColumnModel().getColumn(1);
        column1.setCellRenderer(render);
        TableColumn column2 = tcontTable.getColumnModel().getColumn(2);
        column2.setCellRenderer(render);
        JScrollPane tablePane = DradetiaSwingFactory.getScrollPane(tcontTable);
        
        // The selected-count label is updated on both click and release so that drag-selections,
        // which end in a release, are counted too.
        tcontTable.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e)  {
				int selectRows = tcontTable.getSelectedRowCount();
				selectCountValueShow[0].setText(String.valueOf(selectRows));
			}
			
			@Override
			public void mouseReleased(MouseEvent e) {
				int selectRows = tcontTable.getSelectedRowCount();
				selectCountValueShow[0].setText(String.valueOf(selectRows));
			}
        });  
		
		panel.add(tablePane, "1,1,f,f");
		panel.add(tcontCreateButtonPane(), "3,1,f,f");
		return panel;
	}
	
	/**
	 * Builds the Delete (row 1) and Refresh (row 3) buttons stacked in an 80 px column beside the
	 * table.
	 */
	private  JComponent tcontCreateButtonPane() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{5.0,80.0, 5.0},
				{5.0, 25.0, 5.0, 25.0, 5.0, 25.0, 5.0, 25.0 }});
		buttonPanel.setLayout(tableLayout);

		tcontBtnRefresh = DradetiaSwingFactory.getButton();
		tcontBtnRefresh.setText("Action.refresh");
		// Refresh shows a waiting dialog, reloads the T-CONTs in doInBackground, and reports any
		// exception from get() in an expandable error dialog. The finally block closes the waiting
		// dialog on both success and failure.
		tcontBtnRefresh.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

                    @Override
                    protected Void doInBackground() throws Exception {
                    	tcontRefresh();
                        return null;
                    }

                    @Override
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
		

		tcontBtnDelete = DradetiaSwingFactory.getButton();
		tcontBtnDelete.setText("Action.delete");
		// Delete sends every selected row back to setGponLPTcont with its NE set and its action
		// changed to DELETE. The same facade call that adds rows then removes them, based on each
		// row's action.
		tcontBtnDelete.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The delete list is a reused field, cleared on each click so that only the
				// current selection is sent.
				if (delTcontInfoList == null) {
					delTcontInfoList = new ArrayList<GponLPTcontInfo>();
				}
				delTcontInfoList.clear();
				
				List<GponLPTcontInfo> infoList = tcontTable.getSelectRowDatas();
				if (!infoList.isEmpty()) {
					for (GponLPTcontInfo info : infoList) {
						info.setNe(oltNe);
						info.setAction(Action.DELETE);
						delTcontInfoList.add(info);
					}
				}
				// With nothing selected the handler stops after the error dialog, before any
				// worker starts.
				if (infoList.isEmpty()) {
					DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
                    return;
				}// end if
				
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>(){
					@Override
                    protected Void doInBackground() throws Exception {
                        module.getOnuProfileFacade().setGponLPTcont(oltNe, delTcontInfoList);
                        return null;
                    }
					
					@Override
                    public void done() {
                        try {
                            get();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                        	// The table is reloaded in finally, so it reflects the device state
                        	// whether the delete succeeded or failed.
                        	tcontRefresh();
                        	waitingDialog.closeWaitingDialog();
                        }
                    }
				};
				worker.execute();		
			}
		});
		
		buttonPanel.add(tcontBtnDelete, "1,1,f,f");
		buttonPanel.add(tcontBtnRefresh, "1,3,f,f");
		
		return buttonPanel;
	}
	
	/**
	 * A single GponLPTcontInfo instance reused by every add click. Each click overwrites its NE,
	 * name, id, DBA name and action before sending it.
	 */
	GponLPTcontInfo tcontSetInfo;
	/**
	 * Per-click payloads for setGponLPTcont. Each holds either the selected rows marked DELETE or
	 * the single form row marked ADD.
	 */
	private List<GponLPTcontInfo> delTcontInfoList;
	private List<GponLPTcontInfo> addTcontInfoList;
	
	/**
	 * Form with T-CONT id, optional name, and DBA profile choice, plus the Add button. The DBA
	 * combo is created empty here and filled by relativeDataRefresh.
	 */
	private JComponent tcontCreateAddItemView(){
		double paras[][] = { { 20, 100, 5, 150, 100, -1, 80, 5 },
				               DradetiaSwingFactory.getTableLayoutRowParam(9) };
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(paras);
		JPanel contentPane = DradetiaSwingFactory.getPanel(layout);
		JScrollPane tablePane = DradetiaSwingFactory.getScrollPane();
		tablePane.add(contentPane, 1);
		
		tcontIDLabel = DradetiaSwingFactory.getLabel("GponLPTcontInfo.tcontId");
		tcontIDRangeLabel = DradetiaSwingFactory.getLabel("(1-255)");
		tcontNameLabel = DradetiaSwingFactory.getLabel("GponLPTcontInfo.tcontName");
		tcontDbaProfileNameLabel = DradetiaSwingFactory.getLabel("GponLPTcontInfo.tcontDbaName");
		
		tcontID = DradetiaSwingFactory.getNumberField("GponLPTcontInfo.tcontId");
		tcontName = DradetiaSwingFactory.getStringField("GponLPTcontInfo.tcontName");
		tcontDbaProfileName = DradetiaSwingFactory.getComboBox();
		
		contentPane.add(tcontIDLabel, "1,1,f,f");
		contentPane.add(tcontID, "3,1,f,f");
		contentPane.add(tcontIDRangeLabel, "4,1,f,f");
		contentPane.add(tcontNameLabel, "1,3,f,f");
		contentPane.add(tcontName, "3,3,f,f");
		contentPane.add(tcontDbaProfileNameLabel, "1,5,f,f");
		contentPane.add(tcontDbaProfileName, "3,5,f,f");

		tcontBtnAdd = DradetiaSwingFactory.getButton();
		tcontBtnAdd.setText("Action.add");
		// Add validates the form, builds one ADD row and sends it in a worker. Each failed check
		// shows a warning and returns before the worker starts.
		tcontBtnAdd.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (addTcontInfoList == null) {
					addTcontInfoList = new ArrayList<GponLPTcontInfo>();
				}
				addTcontInfoList.clear();
				if (tcontSetInfo == null) {
					tcontSetInfo = new GponLPTcontInfo();
				}				
				tcontSetInfo.setNe(oltNe);
				
				tcontSetInfo.setLinePName(gponLPName);
				
				String tcontid = tcontID.getText();
				String tcontNameStr = tcontName.getText();
				String dbaPNameStr;
				
				// With no DBA profiles loaded, the string "default" is sent as the DBA profile
				// name instead of a selection.
				if (tcontDbaProfileName.getItemCount() == 0) {
					dbaPNameStr = "default";
				}else {
					dbaPNameStr = (String)tcontDbaProfileName.getSelectedItem();
				}
				
				
				
				// The id must be non-empty before parsing. Unlike the GEM port form, no isNumeric
				// check is made here.
				if ((tcontid == null) || (tcontid.isEmpty())) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "GponLPTcontInfo.tcontId");
					return;
				}	
				
				// The range check accepts 0 to 255 inclusive. For example, 256 and -1 are both
				// rejected with a value warning.
				int tcondidnum = Integer.parseInt(tcontid);
				if ((tcondidnum > 255) || (tcondidnum < 0)){
					DialogUtils.showWarnsDialogValue(getWindow(), tcondidnum);
					return;
				}
				tcontSetInfo.setTcontId(tcondidnum);
							
				// A typed name triggers a fresh tcontRefresh so the duplicate check compares
				// against the device's current T-CONTs of this profile, matched by exact string
				// equality.
				if ((tcontNameStr != null) && (!tcontNameStr.isEmpty())) {
					tcontRefresh();
					for (GponLPTcontInfo item : gponTcontList) {
						if (tcontNameStr.equals(item.getTcontName())) {
							DialogUtils.showWarnsDialog(getWindow(), "tcont Name " + tcontNameStr + " was existed,please input again!");
							return;
						}
					}
					tcontSetInfo.setTcontName(tcontNameStr);
				}else {
					// A blank name is generated from the typed id, for example id 5 gives
					// "tcont_5". No duplicate check is made on generated names.
					tcontSetInfo.setTcontName("tcont_" + tcontid);
				}
				tcontSetInfo.setTcontDbaName(dbaPNameStr);
				tcontSetInfo.setAction(Action.ADD);
				// addTcontInfoList always holds exactly one row, the shared tcontSetInfo.
				addTcontInfoList.add(tcontSetInfo);
				
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>(){
					@Override
                    protected Void doInBackground() throws Exception {
                        module.getOnuProfileFacade().setGponLPTcont(oltNe, addTcontInfoList);
                        return null;
                    }
					
					@Override
                    public void done() {
                        try {
                            get();
                            // After a successful add the table is reloaded. refreshUi runs in
                            // finally on both paths, and then the waiting dialog closes.
                            tcontRefresh();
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
		contentPane.add(tcontBtnAdd, "6,5,f,f");
		
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("T-CONT"));
		return contentPane;
	}
	
	//--------------------------------Gemport Part-----------------------------------------------------//
	
	protected JPanel gemportPanel;
	/**
	 * Table of this profile's GEM ports. Selected rows feed delete.
	 */
	private DradetiaTTable<GponLPGemportInfo> gemportTable;
	private JButton gemportBtnDelete;
	private JButton gemportBtnAdd;
	private JButton gemportBtnRefresh;
	/**
	 * Thirteen labels: indices 0 to 8 are field captions, and 9 to 12 are range hints placed
	 * beside their fields.
	 */
	private JLabel []gemportLabel;
	private JComboBox gemportTcontID;
	private JComboBox gemportUpTraffic;
	private JComboBox gemportDnTraffic;
	private JComboBox gemportState;
	/**
	 * Five text inputs: [0] GEM port id, [1] name, [2] CoS, [3] upstream queue map, [4] downstream
	 * queue map. Fields 2 to 4 start as "N/A", and the add handler maps that text to a fixed
	 * value.
	 */
	private JTextField []gemportTextField;
	
	private JPanel gemportCreateView(){
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{5,-1,5},
				{5,24,5,190,5,-1,10}});
		gemportPanel = DradetiaSwingFactory.getPanel();
		gemportPanel.setLayout(allLayout);
		gemportPanel.add(createProfileInfoShowPane(1), "1,1,f,f");
		gemportPanel.add(gemportCreateAddItemView(), "1,3,f,f");
		gemportPanel.add(gemportCreateTablePane(), "1,5,f,f");
		return gemportPanel;
	}
	
	private JPanel gemportCreateTablePane(){
		JPanel panel = DradetiaSwingFactory.getPanel();
		LayoutManager  tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{5,-1,5,90,5},
				{2,-1,5}});
		panel.setLayout(tableLayout);
		gemportTable = DradetiaSwingFactory.getTable(GponLPGemportInfo.class, new String[]{"id", "ne", "action","gponLPName","gemPId"}, null);
		gemportTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		JScrollPane tablePane = DradetiaSwingFactory.getScrollPane(gemportTable);
		DefaultTableCellRenderer render = new DefaultTableCellRenderer();
		render.setHorizontalAlignment(SwingConstants.CENTER);
		// Centers the first nine table columns, so the table must show at least nine columns or
		// getColumn throws.
		TableColumn colums[] = new TableColumn[9];
		for(int i = 0; i < 9; ++i){
			colums[i] = gemportTable.getColumnModel().getColumn(i);
			colums[i].setCellRenderer(render);
		}
		gemportTable.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e)  {
				int selectRows = gemportTable.getSelectedRowCount();
				selectCountValueShow[1].setText(String.valueOf(selectRows));
			}
			
			@Override
			public void mouseReleased(MouseEvent e) {
				int selectRows = gemportTable.getSelectedRowCount();
				selectCountValueShow[1].setText(String.valueOf(selectRows));
			}
        });  
		panel.add(tablePane, "1,1,f,f");
		panel.add(gemportCreateButtonPane(), "3,1,f,f");
		return panel;
	}
	
	/**
	 * Same Delete and Refresh button pair as the T-CONT tab, wired to gemPortRefresh and
	 * setGponLPGemport.
	 */
	private  JComponent gemportCreateButtonPane() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager  tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{5.0,80.0, 5.0},
				{5.0, 25.0, 5.0, 25.0, 5.0, 25.0, 5.0, 25.0 }});
		buttonPanel.setLayout(tableLayout);
		gemportBtnRefresh = DradetiaSwingFactory.getButton();
		gemportBtnRefresh.setText("Action.refresh");
		gemportBtnRefresh.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

                    @Override
                    protected Void doInBackground() throws Exception {
                    	gemPortRefresh();
                        return null;
                    }
                    @Override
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
		gemportBtnDelete = DradetiaSwingFactory.getButton();
		gemportBtnDelete.setText("Action.delete");
		// Selected rows are re-tagged with the NE and Action.DELETE and sent in one
		// setGponLPGemport call. The table reloads in finally whether the call succeeded or not.
		gemportBtnDelete.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (delgemportInfoList == null) {
					delgemportInfoList = new ArrayList<GponLPGemportInfo>();
				}
				delgemportInfoList.clear();
				
				List<GponLPGemportInfo> infoList = gemportTable.getSelectRowDatas();
				if (!infoList.isEmpty()) {
					for (GponLPGemportInfo info : infoList) {
						info.setNe(oltNe);
						info.setAction(Action.DELETE);
						delgemportInfoList.add(info);
					}
				}
				if (infoList.isEmpty()) {
					DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
                    return;
				}// end if
				
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>(){
					@Override
                    protected Void doInBackground() throws Exception {
                        module.getOnuProfileFacade().setGponLPGemport(oltNe, delgemportInfoList);
                        return null;
                    }
					
					@Override
                    public void done() {
                        try {
                            get();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                        	gemPortRefresh();
                        	waitingDialog.closeWaitingDialog();
                        }
                    }
				};
				worker.execute();		
			}
		});
		
		buttonPanel.add(gemportBtnDelete, "1,1,f,f");
		buttonPanel.add(gemportBtnRefresh, "1,3,f,f");
		
		return buttonPanel;
	}
	
	/**
	 * Shared row object reused across GEM port add clicks. Fields not reassigned on a given path
	 * keep the value from the previous add.
	 */
	GponLPGemportInfo gemportSetInfo;
	private List<GponLPGemportInfo> delgemportInfoList;
	private List<GponLPGemportInfo> addgemportInfoList;
	
	/**
	 * Two-column form of GEM port settings with the Add button at cell 9,9. The T-CONT and traffic
	 * combos are created empty and filled by selectTabRefreshData and relativeDataRefresh.
	 */
	private JComponent gemportCreateAddItemView(){
		
		double paras[][] = { { 20, 100, 5, 150, 100, 100 , 5, 150, -1, 80, 5 },
				               DradetiaSwingFactory.getTableLayoutRowParam(9) };
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(paras);
		JPanel contentPane = DradetiaSwingFactory.getPanel(layout);
		JScrollPane tablePane = DradetiaSwingFactory.getScrollPane();
		tablePane.add(contentPane, 1);
		
		gemportLabel = new JLabel[13];
		
		for (int i=0; i<13; ++i) {
			gemportLabel[i] = DradetiaSwingFactory.getLabel("");

		}
		gemportLabel[0].setText("GponLPGemportInfo.gemGId");
		gemportLabel[1].setText("GponLPGemportInfo.gemTcontId");
		gemportLabel[2].setText("GponLPGemportInfo.gemName");
		gemportLabel[3].setText("GponLPGemportInfo.gemCos");	
		gemportLabel[4].setText("GponLPGemportInfo.upTraffic");
		gemportLabel[5].setText("GponLPGemportInfo.dnTraffic");
		gemportLabel[6].setText("GponLPGemportInfo.upQmap");
		gemportLabel[7].setText("GponLPGemportInfo.dnQmap");
		gemportLabel[8].setText("GponLPGemportInfo.state");
		
		// Range hints: CoS 0-7, upstream queue map 0-3, downstream queue map 0-7, GEM port id
		// 1-255. The add handler enforces the same bounds.
		gemportLabel[9].setText("(0-7)");
		gemportLabel[10].setText("(0-3)");
		gemportLabel[11].setText("(0-7)");
		gemportLabel[12].setText("(1-255)");
		
		gemportTcontID = DradetiaSwingFactory.getComboBox();
		gemportUpTraffic = DradetiaSwingFactory.getComboBox();
		gemportDnTraffic = DradetiaSwingFactory.getComboBox();
		gemportState = DradetiaSwingFactory.getComboBox();
		// State choices are matched by these exact strings in the add handler to pick
		// Enable.Enable or Enable.Disable.
		gemportState.addItem(new String("Enable"));
		gemportState.addItem(new String("Disable"));
		
		gemportTextField = new JTextField[5];
		gemportTextField[0] = DradetiaSwingFactory.getStringField("");
		gemportTextField[1] = DradetiaSwingFactory.getStringField("");
		gemportTextField[2] = DradetiaSwingFactory.getStringField("");
		gemportTextField[3] = DradetiaSwingFactory.getStringField("");
		gemportTextField[4] = DradetiaSwingFactory.getStringField("");
		
		
		
		gemportTextField[1].setText("");
		gemportTextField[2].setText("N/A");		
		gemportTextField[3].setText("N/A");		
		gemportTextField[4].setText("N/A");
		
		contentPane.add(gemportLabel[0], "1,1,f,f");
		contentPane.add(gemportLabel[1], "1,3,f,f");
		contentPane.add(gemportLabel[2], "1,5,f,f");
		contentPane.add(gemportLabel[3], "1,7,f,f");
		contentPane.add(gemportLabel[4], "1,9,f,f");
		
		contentPane.add(gemportLabel[12], "4,1,f,f");
		contentPane.add(gemportLabel[9], "4,7,f,f");
		contentPane.add(gemportLabel[10], "8,3,f,f");
		contentPane.add(gemportLabel[11], "8,5,f,f");
		
		contentPane.add(gemportLabel[5], "5,1,f,f");
		contentPane.add(gemportLabel[6], "5,3,f,f");
		contentPane.add(gemportLabel[7], "5,5,f,f");
		contentPane.add(gemportLabel[8], "5,7,f,f");
		
		contentPane.add(gemportTextField[0], "3,1,f,f");
		contentPane.add(gemportTcontID, "3,3,f,f");
		contentPane.add(gemportTextField[1], "3,5,f,f");
		contentPane.add(gemportTextField[2], "3,7,f,f");
		contentPane.add(gemportUpTraffic, "3,9,f,f");
		
		contentPane.add(gemportDnTraffic, "7,1,f,f");
		contentPane.add(gemportTextField[3], "7,3,f,f");
		contentPane.add(gemportTextField[4], "7,5,f,f");
		contentPane.add(gemportState, "7,7,f,f");
		
		gemportBtnAdd = DradetiaSwingFactory.getButton();
		gemportBtnAdd.setText("Action.add");
		// Add builds one GEM port row from the form. The order of checks is id, duplicate id,
		// range, T-CONT, name, CoS, traffic profiles, queue maps, then state, and it stops at the
		// first failure.
		gemportBtnAdd.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (addgemportInfoList == null) {
					addgemportInfoList = new ArrayList<GponLPGemportInfo>();
				}
				addgemportInfoList.clear();
				
				if (gemportSetInfo == null) {
					gemportSetInfo = new GponLPGemportInfo();
				}
				
				gemportSetInfo.setNe(oltNe);
				gemportSetInfo.setGponLPName(gponLPName);
				// Parent id and name tie the new row to this profile, the same gemPId key
				// gemPortRefresh filters on.
				gemportSetInfo.setGemPId(gponLPID);
				gemportSetInfo.setAction(Action.ADD);
				
				String gemportid = gemportTextField[0].getText();
	
				// StringUtils.isNumeric rejects signs and non-digits, so Integer.parseInt below
				// only sees digit strings. For example, "-3" is reported as missing.
				if ((gemportid == null) || gemportid.isEmpty() || !StringUtils.isNumeric(gemportid)) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "GponLPGemportInfo.gemGId");
					return;
				}
				int gemportidNum = Integer.parseInt(gemportid);
				
				// Reloads from the device so the duplicate-id and duplicate-name checks below see
				// current GEM ports of this profile.
				gemPortRefresh();
				for (GponLPGemportInfo gemitem : gponGemportList) {
					if (gemportidNum == gemitem.getGemGId()) {
						DialogUtils.showWarnDialog(getWindow(), "gemportID " + gemportidNum + " was existed!");
						return;
					}
				}
				// The duplicate check runs before the range check, so an existing out-of-range id
				// reports "existed" rather than a value warning.
				if ((gemportidNum > 255) || (gemportidNum < 1)) {
					DialogUtils.showWarnsDialogValue(getWindow(), gemportidNum);				
					return;
				}	
				gemportSetInfo.setGemGId(gemportidNum);
				
				// The combo holds Integer T-CONT ids put there by selectTabRefreshData. A null
				// selection means the Gemport tab header was never clicked or no T-CONT exists.
				Integer tcontid = (Integer) gemportTcontID.getSelectedItem();
				if (tcontid == null) {
					DialogUtils.showWarnDialog(getWindow(), "There is no tcont ID,please config tcont first!");
					return;
				}
				int tcontidNum = tcontid.intValue();
				gemportSetInfo.setGemTcontId(tcontidNum);
				
				String gemportName = gemportTextField[1].getText();
				if ((gemportName != null) && !gemportName.isEmpty()) {
					for (GponLPGemportInfo gemitem : gponGemportList) {
						if (gemportName.equals(gemitem.getGemName())) {
							DialogUtils.showWarnDialog(getWindow(), "gemport Name " + gemportName + " was existed!");
							return;
						}
					}
					gemportSetInfo.setGemName(gemportName);
				}else {
					// A blank name becomes "Gemport_" plus the id as typed, for example
					// "Gemport_12".
					gemportSetInfo.setGemName("Gemport_" + gemportid);
				}
				
				String cosstr = gemportTextField[2].getText();
				// The CoS field is reset to "N/A" as soon as it is read, so it shows "N/A" again
				// even if this add then fails.
				gemportTextField[2].setText("N/A");
				if ((cosstr == null) || cosstr.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "GponLPGemportInfo.gemCos");
					return;
				}
				// The literal "N/A" is sent as CoS "8", just outside the 0-7 range allowed for
				// typed values. Any other non-numeric text is refused.
				if (!StringUtils.isNumeric(cosstr)) {
					if (cosstr.equals("N/A")) {
						gemportSetInfo.setGemCos(String.valueOf(8));
					}else {
						DialogUtils.showWarnDialog(getWindow(), "cos must input number!");
						return;
					}
					
				}else {
					
					int cos = Integer.parseInt(cosstr);
					
					if ((cos > 7) || (cos < 0)) {
						DialogUtils.showWarnsDialogValue(getWindow(), cos);
						return;
					}
					gemportSetInfo.setGemCos(cosstr);
				}
				
				if (gemportUpTraffic.getItemCount() == 0) {
					DialogUtils.showWarnDialog(getWindow(), "there is no Traffic Profile!please add a Traffic Profile first!");
					return;
				}
				
				// Up and down traffic names are taken from the two combos as chosen. The itemCount
				// check just above guarantees the up combo is non-empty, and the down combo is
				// filled from the same list.
				String uptraffic = (String) gemportUpTraffic.getSelectedItem();
				
				gemportSetInfo.setUpTraffic(uptraffic);
				
				String dntraffic = (String) gemportDnTraffic.getSelectedItem();
				gemportSetInfo.setDnTraffic(dntraffic);
				
				String upqmapstr = gemportTextField[3].getText();
				gemportTextField[3].setText("N/A");
				if ((upqmapstr == null) || upqmapstr.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "GponLPGemportInfo.upQmap");
					return;
				}
				// Upstream queue map: "N/A" is sent as "4", and typed values must be 0 to 3. For
				// example, "2" is sent unchanged and "5" is refused.
				if (!StringUtils.isNumeric(upqmapstr)){
					if (upqmapstr.equals("N/A")) {
						gemportSetInfo.setUpQmap(String.valueOf(4));
					}else {
						DialogUtils.showWarnDialogCheckNull(getWindow(), "GponLPGemportInfo.upQmap");
						return;
					}
					
				}else {
					
					int upqmap = Integer.parseInt(upqmapstr);
					
					if ((upqmap > 3) || (upqmap < 0)) {
						DialogUtils.showWarnsDialogValue(getWindow(), upqmap);
						return;
					}
					
					gemportSetInfo.setUpQmap(upqmapstr);
				}
				
				String dnqmapstr = gemportTextField[4].getText();
				gemportTextField[4].setText("N/A");
				if ((dnqmapstr == null) || dnqmapstr.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "GponLPGemportInfo.dnQmap");
					return;
				}
				// Downstream queue map: "N/A" is sent as "8", and typed values must be 0 to 7.
				if (!StringUtils.isNumeric(dnqmapstr)){
					if (dnqmapstr.equals("N/A")) {
						gemportSetInfo.setDnQmap(String.valueOf(8));
					}else {
						DialogUtils.showWarnDialog(getWindow(), "dnqmap must input number!");
						return;
					}
					
				}else {
					int dnqmap = Integer.parseInt(dnqmapstr);
	                
					if ((dnqmap > 7) || (dnqmap < 0)) {
						DialogUtils.showWarnsDialogValue(getWindow(), dnqmap);
						return;
					}
					
					gemportSetInfo.setDnQmap(dnqmapstr);
				}

				// The state string is one of the two items added at construction, so exactly one
				// branch sets the state.
				String statestr = (String) gemportState.getSelectedItem();
				if (statestr.equals("Enable")) {
					gemportSetInfo.setState(Enable.Enable);
				}else if (statestr.equals("Disable")) {
					gemportSetInfo.setState(Enable.Disable);
				}
				gemportSetInfo.setAction(Action.ADD);
				addgemportInfoList.add(gemportSetInfo);
				
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>(){
					@Override
                    protected Void doInBackground() throws Exception {
                        module.getOnuProfileFacade().setGponLPGemport(oltNe, addgemportInfoList);
                        return null;
                    }
					
					@Override
                    public void done() {
                        try {
                            get();
                            // Reloads GEM ports only on success. refreshUi and closing the waiting
                            // dialog happen in finally on every path.
                            gemPortRefresh();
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
		contentPane.add(gemportBtnAdd, "9,9,f,f");
		
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("Gemport"));
		return contentPane;
	}
	
	//--------------------------------Service Part-----------------------------------------------------//
	
	protected JPanel servicePanel;
	/**
	 * Table of this profile's services, filtered by linePSrvPId.
	 */
	private DradetiaTTable<GponLPServiceInfo> serviceTable;
	private JButton serviceBtnDelete;
	private JButton serviceBtnAdd;
	private JButton serviceBtnRefresh;
	private JLabel[] serviceLabel;
	private JComboBox serviceVlanMode;
	private JComboBox serviceGemportID;
	private JTextField serviceName;
	private JTextField serviceVlanList;
	private JTextField serviceCosList;
	
	/**
	 * Port type choices by index: 0 "N/A", 1 "Eth", 2 "Iphost". The add handler branches on the
	 * index, not the text.
	 */
	private JComboBox servicePortType;
	private JTextField servicePortNum;
	
	/**
	 * Service tab layout: header strip, a 160 px add form, then the table with its buttons.
	 */
	private JPanel serviceCreateView(){
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{5,-1,5},
				{5,24,5,160,5,-1,10}});
		servicePanel = DradetiaSwingFactory.getPanel();
		servicePanel.setLayout(allLayout);
		servicePanel.add(createProfileInfoShowPane(2), "1,1,f,f");
		servicePanel.add(serviceCreateAddItemView(), "1,3,f,f");
		servicePanel.add(serviceCreateTablePane(), "1,5,f,f");
		return servicePanel;
	}
	
	private JPanel serviceCreateTablePane(){
		JPanel panel = DradetiaSwingFactory.getPanel();
		LayoutManager  tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{5,-1,5,90,5},
				{2,-1,5}});
		panel.setLayout(tableLayout);
		serviceTable = DradetiaSwingFactory.getTable(GponLPServiceInfo.class, new String[]{"id", "ne", "action","gponLPName","linePSrvPId","portType"}, null);
		serviceTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		JScrollPane tablePane = DradetiaSwingFactory.getScrollPane(serviceTable);
		DefaultTableCellRenderer render = new DefaultTableCellRenderer();
		render.setHorizontalAlignment(SwingConstants.CENTER);
		// Centers the first six service table columns.
		for(int i = 0; i < 6; ++i){
			TableColumn column = serviceTable.getColumnModel().getColumn(i);
			column.setCellRenderer(render);
		}
		serviceTable.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e)  {
				int selectRows = serviceTable.getSelectedRowCount();
				selectCountValueShow[2].setText(String.valueOf(selectRows));
			}
			
			@Override
			public void mouseReleased(MouseEvent e) {
				int selectRows = serviceTable.getSelectedRowCount();
				selectCountValueShow[2].setText(String.valueOf(selectRows));	
			}
        });  
		panel.add(tablePane, "1,1,f,f");
		panel.add(serviceCreateButtonPane(), "3,1,f,f");
		return panel;
	}
	
	/**
	 * Delete and Refresh pair for services. Its refresh goes through serviceRefresh, which also
	 * reloads GEM ports.
	 */
	private  JComponent serviceCreateButtonPane() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager  tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{5.0,80.0, 5.0},
				{5.0, 25.0, 5.0, 25.0, 5.0, 25.0, 5.0, 25.0 }});
		buttonPanel.setLayout(tableLayout);
		serviceBtnRefresh = DradetiaSwingFactory.getButton();
		serviceBtnRefresh.setText("Action.refresh");
		serviceBtnRefresh.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

                    @Override
                    protected Void doInBackground() throws Exception {
                    	serviceRefresh();
                        return null;
                    }

                    @Override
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
		serviceBtnDelete = DradetiaSwingFactory.getButton();
		serviceBtnDelete.setText("Action.delete");
		// Selected service rows are sent back to setGponLPService as DELETE, and serviceRefresh
		// runs in finally afterwards.
		serviceBtnDelete.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				if (delserviceInfoList == null) {
					delserviceInfoList = new ArrayList<GponLPServiceInfo>();
				}
				delserviceInfoList.clear();
				
				List<GponLPServiceInfo> infoList = serviceTable.getSelectRowDatas();
				if (!infoList.isEmpty()) {
					for (GponLPServiceInfo info : infoList) {
						info.setNe(oltNe);
						info.setAction(Action.DELETE);
						delserviceInfoList.add(info);
					}
				}
				if (infoList.isEmpty()) {
					DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
                    return;
				}// end if
		
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>(){
					@Override
                    protected Void doInBackground() throws Exception {
                        module.getOnuProfileFacade().setGponLPService(oltNe, delserviceInfoList);
                        return null;
                    }
					
					@Override
                    public void done() {
                        try {
                            get();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                        	serviceRefresh();
                        	waitingDialog.closeWaitingDialog();
                        }
                    }
				};
				worker.execute();		
			}
		});
		
		buttonPanel.add(serviceBtnDelete, "1,1,f,f");
		buttonPanel.add(serviceBtnRefresh, "1,3,f,f");
		
		return buttonPanel;
	}
	
	/**
	 * Shared service row reused across add clicks. For example, with port type N/A only portType
	 * is reset, so portNum keeps the last value set by an Eth or Iphost add.
	 */
	GponLPServiceInfo serviceSetInfo;
	private List<GponLPServiceInfo> delserviceInfoList;
	private List<GponLPServiceInfo> addserviceInfoList;
	
	/**
	 * Service form with name, GEM port, VLAN mode, VLAN list, CoS list, and port type and number.
	 * Two combo listeners enable or disable the dependent fields.
	 */
	private JComponent serviceCreateAddItemView(){
	
		double paras[][] = { { 20.0, 100.0, 5.0, 150.0, 100.0, 10, 100.0, 5.0, 150.0, 150.0, -1.0, 80.0, 5.0 },
				               DradetiaSwingFactory.getTableLayoutRowParam(9) };
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(paras);
		JPanel contentPane = DradetiaSwingFactory.getPanel(layout);
		JScrollPane tablePane = DradetiaSwingFactory.getScrollPane();
		tablePane.add(contentPane, 1);
		serviceLabel = new JLabel[10];
		for (int i=0; i<10; ++i) {
			serviceLabel[i] = DradetiaSwingFactory.getLabel("");
		}
		serviceLabel[0].setText("GponLPServiceInfo.srvName");
		serviceLabel[1].setText("GponLPServiceInfo.srvVlanMode");
		serviceLabel[2].setText("GponLPServiceInfo.srvGemId");
		serviceLabel[3].setText("GponLPServiceInfo.srvVlanList");
		serviceLabel[4].setText("(X,X or X-X)");
		serviceLabel[5].setText("GponLPServiceInfo.srvCosList");
		serviceLabel[6].setText("GponLPServiceInfo.portType");
		serviceLabel[7].setText("GponLPServiceInfo.portNum");
		serviceLabel[8].setText("(X,X or X-X;)");
		serviceLabel[9].setText("(eth(1-32), iphost(1-255))");

		contentPane.add(serviceLabel[0], "1,1,f,f");
		contentPane.add(serviceLabel[1], "1,5,f,f");
		contentPane.add(serviceLabel[2], "1,3,f,f");
		contentPane.add(serviceLabel[3], "1,7,f,f");
		contentPane.add(serviceLabel[4], "4,7,f,f");
		contentPane.add(serviceLabel[5], "6,1,f,f");
		contentPane.add(serviceLabel[6], "6,3,f,f");
		contentPane.add(serviceLabel[7], "6,5,f,f");
		contentPane.add(serviceLabel[8], "9,1,f,f");
		contentPane.add(serviceLabel[9], "9,5,f,f");
		
		serviceVlanMode = DradetiaSwingFactory.getComboBox();
		serviceGemportID = DradetiaSwingFactory.getComboBox();
		serviceName = DradetiaSwingFactory.getStringField("");
		serviceVlanList = DradetiaSwingFactory.getStringField("");
		serviceCosList = DradetiaSwingFactory.getStringField("");
		
		servicePortType = DradetiaSwingFactory.getComboBox();
		servicePortNum = DradetiaSwingFactory.getStringField("");

		
		serviceCosList.setText("N/A");
		
		servicePortType.addItem("N/A");
		servicePortType.addItem("Eth");
		servicePortType.addItem("Iphost");
		// Enables the port number field, then disables it again only for index 0 ("N/A"), so
		// selecting Eth or Iphost always re-enables it.
		servicePortType.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				servicePortNum.setEnabled(true);
				int index = servicePortType.getSelectedIndex();
				
				if (index == 0) {
					servicePortNum.setEnabled(false);
				}	
			}
		});
		// Selecting index 0 here fires the listener once, so the port number starts disabled.
		servicePortType.setSelectedIndex(0);
		
		
		serviceVlanMode.addItem("Tag");
		serviceVlanMode.addItem("Untag");
		// "Untag" (index 1) disables the VLAN and CoS list fields. "Tag" re-enables both.
		serviceVlanMode.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				serviceVlanList.setEnabled(true);
				serviceCosList.setEnabled(true);
				int index = serviceVlanMode.getSelectedIndex();
				
				if (index == 1) {
					serviceVlanList.setEnabled(false);
					serviceCosList.setEnabled(false);
				}	
			}
		});
		// Fires the listener so the form starts in Tag mode with both list fields enabled.
		serviceVlanMode.setSelectedIndex(0);
		
		contentPane.add(serviceName, "3,1,f,f");
		contentPane.add(serviceVlanMode, "3,5,f,f");
		contentPane.add(serviceGemportID, "3,3,f,f");
		contentPane.add(serviceVlanList, "3,7,f,f");

		contentPane.add(serviceCosList, "8,1,f,f");
		contentPane.add(servicePortType, "8,3,f,f");
		contentPane.add(servicePortNum, "8,5,f,f");

		serviceBtnAdd = DradetiaSwingFactory.getButton();
		serviceBtnAdd.setText("Action.add");
		// Add requires a name, a GEM port, a name unique in this profile and a GEM port not
		// already used by another service of this profile. The VLAN and port fields are then read
		// according to the chosen modes.
		serviceBtnAdd.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				
				if (addserviceInfoList == null) {
					addserviceInfoList = new ArrayList<GponLPServiceInfo>();
				}
				addserviceInfoList.clear();
				
				if (serviceSetInfo == null) {
					serviceSetInfo = new GponLPServiceInfo();
				}
				
				serviceSetInfo.setGponLPName(gponLPName);
				serviceSetInfo.setLinePSrvPId(gponLPID);
				serviceSetInfo.setAction(Action.ADD);
				
				String serviceNameStr = serviceName.getText();
                
				if ((serviceNameStr == null) || serviceNameStr.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "GponLPServiceInfo.srvName");
					return;
				}
				
				// The GEM port id is read before serviceRefresh below clears and refills this
				// combo, so the user's choice survives the reload.
				Integer selectedGemportID = (Integer) serviceGemportID.getSelectedItem();
				if (selectedGemportID == null) {
					DialogUtils.showWarnDialog(getWindow(), "There is no gemPort ID,please config gemPort first!");
					return;
				}
				int gemportID = selectedGemportID;
				
				// Reloads services and GEM ports from the device, so both uniqueness checks below
				// use current data.
				serviceRefresh();
				
				for (GponLPServiceInfo srvitem: gponServiceList) {
					if (serviceNameStr.equals(srvitem.getSrvName())) {
						DialogUtils.showWarnDialog(getWindow(), "service Name " + serviceNameStr + " was existed!please input again!");
						return;
					}
				}
				
				serviceSetInfo.setSrvName(serviceNameStr);
				
				String vlanModeStr = (String)serviceVlanMode.getSelectedItem();
				int vlanModeIndex = serviceVlanMode.getSelectedIndex();
				serviceSetInfo.setSrvVlanMode(vlanModeStr);
				
				// serviceRefresh has just refilled this combo, so this catches the case where the
				// chosen GEM port no longer exists on the device because all were removed.
				if (serviceGemportID.getItemCount() == 0) {
					DialogUtils.showWarnDialog(getWindow(), "There is no gemPort ID,please config gemPort first!");
					return;
				}
				
				// Each GEM port may carry at most one service in this profile. For example, if
				// service "a" already uses GEM 3, adding any service on GEM 3 is refused.
				for (GponLPServiceInfo srvitem: gponServiceList) {
					if (gemportID == srvitem.getSrvGemId()) {
						DialogUtils.showWarnDialog(getWindow(), "gemport ID " + gemportID + " was existed!please input again!");
						return;
					}
				}
				
				serviceSetInfo.setSrvGemId(gemportID);
			
				// Tag mode sends the VLAN list text unparsed. The hint label shows the expected
				// "X,X or X-X" form, but it is not checked here.
				if (vlanModeIndex == 0) {//tag
					String vlanStr = serviceVlanList.getText();
			
					if ((vlanStr == null) || vlanStr.isEmpty()) {
						DialogUtils.showWarnDialogCheckNull(getWindow(), "GponLPServiceInfo.srvVlanList");
						return;
					}
		
					serviceSetInfo.setSrvVlanList(vlanStr);
			
					String cosStr = serviceCosList.getText();
			
					if ((cosStr == null) || cosStr.isEmpty()) {
						DialogUtils.showWarnDialogCheckNull(getWindow(), "GponLPServiceInfo.srvCosList");
						return;
					}
		
					// A CoS list left as "N/A" is sent as an empty string rather than the literal
					// text.
					if (cosStr.equals("N/A")) {
						serviceSetInfo.setSrvCosList("");
					}else {
						serviceSetInfo.setSrvCosList(cosStr);
					}
			
				}else if (vlanModeIndex == 1) {//untag
					// Untag mode sends "N/A" for both lists whatever the disabled fields contain.
					serviceSetInfo.setSrvVlanList("N/A");	
					serviceSetInfo.setSrvCosList("N/A");	
				}
		
				// Port type is sent as its combo index (0, 1 or 2). Eth numbers must be 1 to 32
				// and Iphost numbers 1 to 255. For example, Eth with "40" is refused.
				int portTypeindex = servicePortType.getSelectedIndex();
				
				if (portTypeindex == 0) {//na
					serviceSetInfo.setPortType(0);
				}else if (portTypeindex == 1) {//eth
					serviceSetInfo.setPortType(1);
					String ethport = servicePortNum.getText();
					
					if (ethport.isEmpty()) {
						DialogUtils.showWarnDialogCheckNull(getWindow(), "GponLPServiceInfo.portNum");
						return;
					}
					int ethp = Integer.valueOf(ethport);
					
					if ((ethp < 1) || (ethp > 32)) {
						DialogUtils.showWarnsDialogValue(getWindow(), ethp);
						return;
					}
					
					serviceSetInfo.setPortNum(ethport);
					
				}else if (portTypeindex == 2) {//iphost
					serviceSetInfo.setPortType(2);
					String iphost = servicePortNum.getText();
					
					if (iphost.isEmpty()) {
						DialogUtils.showWarnDialog(getWindow(), "GponLPServiceInfo.portNum");
						return;
					}
					// Iphost's empty-number warning uses showWarnDialog with the field key as its
					// message, unlike the Eth branch, which uses showWarnDialogCheckNull.
					int iph = Integer.valueOf(iphost);
					
					if ((iph < 1) || (iph > 255)) {
						DialogUtils.showWarnsDialogValue(getWindow(), iph);
						return;
					}
					
					serviceSetInfo.setPortNum(iphost);
				}
				
				// Exactly one row is sent per add, and serviceRefresh runs in finally regardless
				// of the outcome.
				addserviceInfoList.add(serviceSetInfo);
				
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>(){
					@Override
                    protected Void doInBackground() throws Exception {
                        module.getOnuProfileFacade().setGponLPService(oltNe, addserviceInfoList);
                        return null;
                    }
					
					@Override
                    public void done() {
                        try {
                            get();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                        	serviceRefresh();
                        	waitingDialog.closeWaitingDialog();
                        }
                    }
				};
				worker.execute();
				
			}
		});
		contentPane.add(serviceBtnAdd, "11,7,f,f");
		
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("Service"));
		return contentPane;
	}
	
	
	//--------------------------------ServicePort Part-----------------------------------------------------//
	
	protected JPanel serviceportPanel;
	private DradetiaTTable<GponLPServicePortInfo> serviceportTable;
	private JButton serviceportBtnDelete;
	private JButton serviceportBtnAdd;
	private JButton servicePortBtnRefresh;
	private JLabel[] servicePortLabel;
	private JComboBox serviceMode;
	/**
	 * GEM port choices for a new service port. They are filled only by selectTabRefreshData when
	 * the ServicePort tab header is clicked.
	 */
	private JComboBox spGemportID;
	/**
	 * Seven inputs: [0] service port id, [1] user VLAN, [2] translate VLAN, [3] translate CoS, [4]
	 * translate SVLAN, [5] translate SCoS, [6] description. Fields 3 to 6 start as "N/A".
	 */
	private JTextField[] servicePortField;
	private JComboBox etype;
	private JTextField UserEtype;
	private JTextField UserPriority;
	private JTextField beginvid;
	private JTextField endvid;
	
	/**
	 * Service-port tab layout, with the tallest add form (250 px) because it shows up to seven
	 * rows of fields.
	 */
	private JPanel servicePortCreateView(){
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{5,-1,5},
				{5,24,5,250,5,-1,10}});
		serviceportPanel = DradetiaSwingFactory.getPanel();
		serviceportPanel.setLayout(allLayout);
		serviceportPanel.add(createProfileInfoShowPane(3), "1,1,f,f");
		serviceportPanel.add(servicePortCreateAddItemView(), "1,3,f,f");
		serviceportPanel.add(servicePortCreateTablePane(), "1,5,f,f");
		return serviceportPanel;
	}
	
	private JPanel servicePortCreateTablePane(){
		JPanel panel = DradetiaSwingFactory.getPanel();
		LayoutManager  tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{5,-1,5,90,5},
				{2,-1,5}});
		panel.setLayout(tableLayout);
		// Column names handed to getTable. The loop below then centers the first fifteen displayed
		// columns.
		serviceportTable = DradetiaSwingFactory.getTable(GponLPServicePortInfo.class, new String[]{"id", "ne", "linePSrvPortPId","gponLPName","linePSrvPId","action","srvPortMode","srvPortId","srvPortGemId","srvPortUserVlan","srvPortTslVlan","srvPortTslCos","srvPortTslSvlan","srvPortTslScos",
				"linePSrvPortSPUserEType"}, null);
		serviceportTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		JScrollPane tablePane = DradetiaSwingFactory.getScrollPane(serviceportTable);

		DefaultTableCellRenderer render = new DefaultTableCellRenderer();
		render.setHorizontalAlignment(SwingConstants.CENTER);
		for(int i = 0; i < 15; ++i){
			TableColumn column = serviceportTable.getColumnModel().getColumn(i);
			column.setCellRenderer(render);
		}
		serviceportTable.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e)  {
				int selectRows = serviceportTable.getSelectedRowCount();
				selectCountValueShow[3].setText(String.valueOf(selectRows));
			}
			
			@Override
			public void mouseReleased(MouseEvent e) {
				int selectRows = serviceportTable.getSelectedRowCount();
				selectCountValueShow[3].setText(String.valueOf(selectRows));
			}
        });  
		
		panel.add(tablePane, "1,1,f,f");
		panel.add(servicePortCreateButtonPane(), "3,1,f,f");
		return panel;
	}
	
	private  JComponent servicePortCreateButtonPane() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager  tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{5.0,80.0, 5.0},
				{5.0, 25.0, 5.0, 25.0, 5.0, 25.0, 5.0, 25.0 }});
		buttonPanel.setLayout(tableLayout);
		servicePortBtnRefresh = DradetiaSwingFactory.getButton();
		servicePortBtnRefresh.setText("Action.refresh");
		servicePortBtnRefresh.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

                    @Override
                    protected Void doInBackground() throws Exception {
                    	servicePortRefresh();
                        return null;
                    }

                    @Override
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
		// Delete sends the selected service-port rows as DELETE through setGponLPServicePort and
		// reloads the tab in finally.
		serviceportBtnDelete = DradetiaSwingFactory.getButton();
		serviceportBtnDelete.setText("Action.delete");
		serviceportBtnDelete.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				if (delservicePortInfoList == null) {
					delservicePortInfoList = new ArrayList<GponLPServicePortInfo>();
				}
				delservicePortInfoList.clear();
				
				List<GponLPServicePortInfo> infoList = serviceportTable.getSelectRowDatas();
				if (!infoList.isEmpty()) {
					for (GponLPServicePortInfo info : infoList) {
						info.setNe(oltNe);
						info.setAction(Action.DELETE);
						delservicePortInfoList.add(info);
					}
				}
				if (infoList.isEmpty()) {
					DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
                    return;
				}// end if
				
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>(){
					@Override
                    protected Void doInBackground() throws Exception {
                        module.getOnuProfileFacade().setGponLPServicePort(oltNe, delservicePortInfoList);
                        return null;
                    }
					
					@Override
                    public void done() {
                        try {
                            get();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                        	servicePortRefresh();
                        	waitingDialog.closeWaitingDialog();
                        }
                    }
				};
				worker.execute();		
			}
		});
		
		buttonPanel.add(serviceportBtnDelete, "1,1,f,f");
		buttonPanel.add(servicePortBtnRefresh, "1,3,f,f");
		
		return buttonPanel;
	}
	
	/**
	 * Shared service-port row reused across add clicks. Mode-specific setters such as the E-type
	 * or priority are only called in their own mode, so earlier values stay on the object.
	 */
	GponLPServicePortInfo servicePortSetInfo;
	private List<GponLPServicePortInfo> delservicePortInfoList;
	private List<GponLPServicePortInfo> addservicePortInfoList;
	
	/**
	 * Service-port form. serviceMode picks one of eight modes, and its listener enables only the
	 * fields that mode reads.
	 */
	private JComponent servicePortCreateAddItemView(){	
		double paras[][] = { { 20, 100, 5, 190, 120, 100, 5, 130, 100, -1, 80, 5 },
				               DradetiaSwingFactory.getTableLayoutRowParam(9) };
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(paras);
		JPanel contentPane = DradetiaSwingFactory.getPanel(layout);
		JScrollPane tablePane = DradetiaSwingFactory.getScrollPane();
		tablePane.add(contentPane, 1);

		servicePortLabel = new JLabel[11];
		for (int i=0; i<11; ++i) {
			servicePortLabel[i] = DradetiaSwingFactory.getLabel("");
		}
		
		servicePortLabel[0].setText("GponLPServicePortInfo.linePSrvPortSPMode");
		servicePortLabel[1].setText("GponLPServicePortInfo.linePSrvPortPId");
		servicePortLabel[2].setText("GponLPServicePortInfo.linePSrvPortSPGemId");
		servicePortLabel[3].setText("GponLPServicePortInfo.linePSrvPortSPUVlan");
		servicePortLabel[4].setText("GponLPServicePortInfo.linePSrvPortSPVid");
		servicePortLabel[5].setText("GponLPServicePortInfo.linePSrvPortSPCos");	
		servicePortLabel[6].setText("GponLPServicePortInfo.linePSrvPortSPSVid");
		servicePortLabel[7].setText("GponLPServicePortInfo.linePSrvPortSPSCos");
		servicePortLabel[8].setText("GponLPServicePortInfo.srvPortDesc");

		
		servicePortLabel[9].setText("(0-7)");
		servicePortLabel[10].setText("(0-7)");
		
		JLabel useretype = DradetiaSwingFactory.getLabel("");
		useretype.setText("(exp:0x8809)");
		JLabel srvportid = DradetiaSwingFactory.getLabel("");
		srvportid.setText("(1-128)");
		JLabel etypelabel = DradetiaSwingFactory.getLabel("GponLPServicePortInfo.linePSrvPortSPEType");
		JLabel usereTypelabel =DradetiaSwingFactory. getLabel("GponLPServicePortInfo.linePSrvPortSPUEType");
		JLabel userpriolabel = DradetiaSwingFactory.getLabel("GponLPServicePortInfo.linePSrvPortSPUPri");
		JLabel beginvidlabel = DradetiaSwingFactory.getLabel("GponLPServicePortInfo.linePSrvPortSPBVid");
		JLabel endvidlabel = DradetiaSwingFactory.getLabel("GponLPServicePortInfo.linePSrvPortSPEVid");
		serviceMode = DradetiaSwingFactory.getComboBox();
		spGemportID = DradetiaSwingFactory.getComboBox();
		
		// Combo order defines the mode numbers used by the add handler: index plus one. For
		// example, "Cvlan + Priority" at index 3 becomes mode 4.
		serviceMode.addItem("Cvlan");
		serviceMode.addItem("Cvlan + Etype");
		serviceMode.addItem("Cvlan + UserDefined Etype");
		serviceMode.addItem("Cvlan + Priority");
		serviceMode.addItem("Cvlan Range Transparent ");
		serviceMode.addItem("Untagged");
		serviceMode.addItem("Untagged + Etype");
		serviceMode.addItem("Untagged + UserDefined Etype");

		servicePortField = new JTextField[7];
		etype = DradetiaSwingFactory.getComboBox();
		UserEtype = DradetiaSwingFactory.getStringField("");
		UserPriority = DradetiaSwingFactory.getStringField("");
		beginvid = DradetiaSwingFactory.getStringField("");
		endvid = DradetiaSwingFactory.getStringField("");

		
		// End VLAN defaults to "N/A", which the add handler sends as "1".
		endvid.setText("N/A");
		etype.addItem("PPPoE");
		etype.addItem("IPoE");
		for (int i=0; i<7; ++i) {
			servicePortField[i] = DradetiaSwingFactory.getStringField("");
		}
	
		servicePortField[3].setText("N/A");		
		servicePortField[4].setText("N/A");		
		servicePortField[5].setText("N/A");
		servicePortField[6].setText("N/A");
		
		contentPane.add(servicePortLabel[0], "1,1,f,f");
		contentPane.add(servicePortLabel[1], "1,3,f,f");
		contentPane.add(servicePortLabel[2], "1,5,f,f");
		contentPane.add(servicePortLabel[3], "1,7,f,f");
		contentPane.add(servicePortLabel[4], "1,9,f,f");
		contentPane.add(etypelabel, "1,11,f,f");
		contentPane.add(usereTypelabel, "1,13,f,f");
		contentPane.add(userpriolabel, "5,13,f,f");

		contentPane.add(useretype, "4,13,f,f");
		contentPane.add(srvportid, "4,3,f,f");
		contentPane.add(beginvidlabel, "5,1,f,f");
		contentPane.add(endvidlabel, "5,3,f,f");
		contentPane.add(servicePortLabel[5], "5,5,f,f");
		contentPane.add(servicePortLabel[6], "5,7,f,f");
		contentPane.add(servicePortLabel[7], "5,9,f,f");
		contentPane.add(servicePortLabel[8], "5,11,f,f");
		
		contentPane.add(servicePortLabel[9], "8,5,f,f");
		contentPane.add(servicePortLabel[10], "8,9,f,f");
		
		
		contentPane.add(serviceMode, "3,1,f,f");
		contentPane.add(servicePortField[0], "3,3,f,f");
		contentPane.add(spGemportID, "3,5,f,f");
		contentPane.add(servicePortField[1], "3,7,f,f");
		contentPane.add(servicePortField[2], "3,9,f,f");
		contentPane.add(etype, "3,11,f,f");
		contentPane.add(UserEtype, "3,13,f,f");
		contentPane.add(UserPriority, "7,13,f,f");
		contentPane.add(beginvid, "7,1,f,f");
		contentPane.add(endvid, "7,3,f,f");
		contentPane.add(servicePortField[3], "7,5,f,f");
		contentPane.add(servicePortField[4], "7,7,f,f");
		contentPane.add(servicePortField[5], "7,9,f,f");
		contentPane.add(servicePortField[6], "7,11,f,f");
	
		// Re-enables every input first, then disables those the selected mode ignores, so
		// switching modes never leaves a stale disabled field.
		serviceMode.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				serviceMode.setEnabled(true);
				servicePortField[0].setEnabled(true);
				spGemportID.setEnabled(true);
				servicePortField[1].setEnabled(true);
				servicePortField[2].setEnabled(true);
				servicePortField[3].setEnabled(true);
				servicePortField[4].setEnabled(true);
				servicePortField[5].setEnabled(true);
				servicePortField[6].setEnabled(true);
				etype.setEnabled(true);
				UserEtype.setEnabled(true);
				UserPriority.setEnabled(true);
				beginvid.setEnabled(true);
				endvid.setEnabled(true);
				int index = serviceMode.getSelectedIndex();

				if (index == 0) {
					etype.setEnabled(false);
					UserEtype.setEnabled(false);
					UserPriority.setEnabled(false);
					beginvid.setEnabled(false);
					endvid.setEnabled(false);
				}else if (index == 1) {
					UserEtype.setEnabled(false);
					UserPriority.setEnabled(false);
					beginvid.setEnabled(false);
					endvid.setEnabled(false);
				}else if (index == 2) {
					etype.setEnabled(false);
					UserPriority.setEnabled(false);
					beginvid.setEnabled(false);
					endvid.setEnabled(false);
				}	
				else if (index == 3) {
					etype.setEnabled(false);
					UserEtype.setEnabled(false);
					beginvid.setEnabled(false);
					endvid.setEnabled(false);
				}	
				else if (index == 4) {
					// Mode index 4 (range transparent) uses only the GEM port, the service port
					// id, begin and end VLAN and description, matching the add handler, which
					// skips all translation fields for mode 5.
					etype.setEnabled(false);
					UserEtype.setEnabled(false);
					UserPriority.setEnabled(false);
					servicePortField[1].setEnabled(false);
					servicePortField[2].setEnabled(false);
					servicePortField[3].setEnabled(false);
					servicePortField[4].setEnabled(false);
					servicePortField[5].setEnabled(false);
				}else if (index == 5) {
					etype.setEnabled(false);
					UserEtype.setEnabled(false);
					UserPriority.setEnabled(false);
					beginvid.setEnabled(false);
					endvid.setEnabled(false);
					servicePortField[1].setEnabled(false);
				}else if (index == 6) {
					UserEtype.setEnabled(false);
					UserPriority.setEnabled(false);
					beginvid.setEnabled(false);
					endvid.setEnabled(false);
					servicePortField[1].setEnabled(false);
				}	
				else if (index == 7) {
					etype.setEnabled(false);
					UserPriority.setEnabled(false);
					beginvid.setEnabled(false);
					endvid.setEnabled(false);
					servicePortField[1].setEnabled(false);
				}	
				
			}
		});
		
		// Fires the listener so the form opens in plain Cvlan mode.
		serviceMode.setSelectedIndex(0);
	
		serviceportBtnAdd = DradetiaSwingFactory.getButton();
		serviceportBtnAdd.setText("Action.add");
		// Add validates a service port against the profile's existing ones: unique port id,
		// per-mode GEM port or E-type reuse, unique user VLAN and, conditionally, unique translate
		// VLAN. It then sends one ADD row.
		serviceportBtnAdd.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				if (addservicePortInfoList == null) {
					addservicePortInfoList = new ArrayList<GponLPServicePortInfo>();
				}
				addservicePortInfoList.clear();
				
				if (servicePortSetInfo == null) {
					servicePortSetInfo = new GponLPServicePortInfo();
				}
				
				servicePortSetInfo.setGponLPName(gponLPName);
				servicePortSetInfo.setLinePSrvPortPId(gponLPID);
				servicePortSetInfo.setAction(Action.ADD);
				
				// transVlanFlag turns off when any existing row is in an untagged mode, and
				// userEtypeFlag turns off in mode 8 when any existing user-defined untagged row is
				// seen. Each off flag skips one duplicate check below.
				boolean transVlanFlag = true;
				boolean userEtypeFlag = true;
				
				// Stored as the 1-based mode number. Every branch below compares against these
				// values, 1 to 8.
				int serviceModeValue = serviceMode.getSelectedIndex() + 1;
				
				servicePortSetInfo.setSrvPortMode(serviceModeValue);
				

				
				// A null selection means the ServicePort tab header was never clicked or no GEM
				// port exists.
				Integer selectedGemPortID = (Integer) spGemportID.getSelectedItem();
				if (selectedGemPortID == null) {
					DialogUtils.showWarnDialog(getWindow(), "There is no gemPort ID,please config gemPort first!");
					return;
				}
				int gemPortID = selectedGemPortID;
				servicePortSetInfo.setSrvPortGemId(gemPortID);
				
				// Reloads from the device so the lists built below reflect current service ports
				// of this profile.
				servicePortRefresh();
				
				ArrayList<Integer>srvportidList = new ArrayList<Integer>();
				ArrayList<String>uservlanList = new ArrayList<String>();
				ArrayList<String>userETypeList = new ArrayList<String>();
				ArrayList<String>transVlanList = new ArrayList<String>();
				
				ArrayList<Integer>untaggedList = new ArrayList<Integer>();
				ArrayList<Integer>untaggedEtypeList = new ArrayList<Integer>();
				ArrayList<Integer>untaggedUndeEtypeList = new ArrayList<Integer>();

				// Collects ids, user VLANs and user E-types from every existing row. Rows whose
				// stored mode text matches an untagged name add their GEM port to that mode's
				// list, and other non-null modes add their translate VLAN. Rows with a null mode
				// add to none of these.
				for (GponLPServicePortInfo item : gponServicePortList) {
					int portid = item.getLinePSrvPortSPId();
					String userVlanstr = item.getLinePSrvPortSPBVid();
					String utypeStr = item.getLinePSrvPortSPUserEType();
					
					String transVlan = item.getLinePSrvPortSPVid();
					String serviceModeStr = item.getLinePSrvPortSPMode();
					int gemportID = item.getLinePSrvPortSPGemId();
					
					srvportidList.add(portid);
					uservlanList.add(userVlanstr);
					userETypeList.add(utypeStr);
					if (serviceModeStr != null) {
						if (serviceModeStr.equals("Untagged")) {
							untaggedList.add(gemportID);
							transVlanFlag = false;
						}else if (serviceModeStr.equals("Untagged+Etype")) {
							untaggedEtypeList.add(gemportID);
							transVlanFlag = false;
						}else if (serviceModeStr.equals("Untagged+Userdefined Etype")) {
							untaggedUndeEtypeList.add(gemportID);
							transVlanFlag = false;
						}
						else {
							transVlanList.add(transVlan);
						}
					}											
				}
				
				
				// The service port id is required in every mode and must be 1 to 128. For example,
				// 0 and 129 are refused.
				String srvPidStr = servicePortField[0].getText();

				if ((srvPidStr == null) || srvPidStr.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "GponLPServicePortInfo.linePSrvPortPId");
					return;
				}
				
				int srvPidNum = Integer.parseInt(srvPidStr);
				
				if ((srvPidNum > 128) || (srvPidNum <= 0) ) {
					DialogUtils.showWarnsDialogValue(getWindow(), srvPidNum);
					return;
				}
				
	
				// A port id used by any existing service port of this profile is refused, whatever
				// its mode.
				for (int portiditem : srvportidList) {
	
					if (portiditem == srvPidNum) {
						DialogUtils.showWarnDialog(getWindow(), "service port ID " + srvPidNum + " has been used!please input again!");
						
						return;
					}
				}
				
				servicePortSetInfo.setSrvPortId(srvPidNum);
				
	
				// Mode 2 sends the chosen E-type by index: index 0 sends "PPPoE", anything else
				// sends "IPoE".
				if (serviceModeValue == 2) {
					int etypeIndex = etype.getSelectedIndex();
				
					if (etypeIndex == 0) {
						servicePortSetInfo.setLinePSrvPortSPEType("PPPoE");
					}else {
						servicePortSetInfo.setLinePSrvPortSPEType("IPoE");
					}
				}else if (serviceModeValue == 3) {
					// Mode 3 sends the user E-type text as typed, with no format or empty check.
					String userEtype = UserEtype.getText();
					servicePortSetInfo.setLinePSrvPortSPUserEType(userEtype);
				}else if (serviceModeValue == 4) {
					// Mode 4 requires a user priority of 0 to 7, sent as the typed text.
					String userPriority = UserPriority.getText();
					if (userPriority.isEmpty()) {
						DialogUtils.showWarnDialogCheckNull(getWindow(), "GponLPServicePortInfo.linePSrvPortSPUPri");
						return;
					}
					int pri = Integer.valueOf(userPriority);
					if ((pri < 0) || (pri > 7)) {
						DialogUtils.showWarnsDialogValue(getWindow(), pri);
						return;
					}
					
					servicePortSetInfo.setLinePSrvPortSPUPri(userPriority);
				}else if (serviceModeValue == 5) {
					// Mode 5 requires a begin VLAN of 1 to 4094. The end VLAN is either "N/A",
					// which is sent as "1", or also 1 to 4094. The two are not compared with each
					// other.
					String beginVid = beginvid.getText();
					
					if (beginVid.isEmpty()) {
						DialogUtils.showWarnDialogCheckNull(getWindow(), "GponLPServicePortInfo.linePSrvPortSPBVid");
						return;
					}
					int beginvidvalue = Integer.valueOf(beginVid);
					if ((beginvidvalue < 1) || (beginvidvalue > 4094)) {
						DialogUtils.showWarnsDialogValue(getWindow(), beginvidvalue);
						return;
					}
					servicePortSetInfo.setLinePSrvPortSPBVid(beginVid);
					
					String endVid = endvid.getText();
					
					if (endVid.equals("N/A")) {
						servicePortSetInfo.setLinePSrvPortSPEVid(String.valueOf(1));
					}else {
						int endVidvalue= Integer.valueOf(endVid);
						if ((endVidvalue < 1) || (endVidvalue > 4094)) {
							DialogUtils.showWarnsDialogValue(getWindow(), endVidvalue);
							return;
						}
						servicePortSetInfo.setLinePSrvPortSPEVid(endVid);
					}
				}else if (serviceModeValue == 6) {
					// Mode 6 refuses a GEM port already carrying an existing row whose stored mode
					// is "Untagged".
					Iterator<Integer> untaggedgemportListIterator = untaggedList.iterator();
					if (untaggedgemportListIterator != null) {
						while (untaggedgemportListIterator.hasNext()) {
							int gemp = untaggedgemportListIterator.next();
							if (gemp == gemPortID) {
								DialogUtils.showWarnDialog(getWindow(), "gemport "  + gemp + " has been used int "
							 + "untagged mode ! please input again!");
								return;
							}
						}
					}
				}else if (serviceModeValue == 7) {
					// Mode 7 sets the E-type like mode 2, then refuses a GEM port already used by
					// an existing "Untagged+Etype" row.
					int etypeIndex = etype.getSelectedIndex();
					
					if (etypeIndex == 0) {
						servicePortSetInfo.setLinePSrvPortSPEType("PPPoE");
					}else {
						servicePortSetInfo.setLinePSrvPortSPEType("IPoE");
					}
					Iterator<Integer> untaggedEtypegemportListIterator = untaggedEtypeList.iterator();
					if (untaggedEtypegemportListIterator != null) {
						while (untaggedEtypegemportListIterator.hasNext()) {
							int gemp = untaggedEtypegemportListIterator.next();
							if (gemp == gemPortID) {
								DialogUtils.showWarnDialog(getWindow(), "gemport " + gemp + " has been used int "
										 + "untagged+Etype mode ! please input again!");
								return;
							}
						}
					}
				}else if (serviceModeValue == 8) {
					// Mode 8 refuses a reused GEM port among existing user-defined untagged rows.
					// Every non-matching entry clears userEtypeFlag, so with any such row present,
					// the user E-type uniqueness check below is skipped.
					Iterator<Integer> untaggedundeEtypegemportListIterator = untaggedUndeEtypeList.iterator();
					if (untaggedundeEtypegemportListIterator != null) {
						while (untaggedundeEtypegemportListIterator.hasNext()) {
							int gemp = untaggedundeEtypegemportListIterator.next();
							if (gemp == gemPortID) {
								DialogUtils.showWarnDialog(getWindow(), "gemport " + gemp + " has been used int "
										 + "untagged+userdefined Etype mode ! please input again!");
								return;
							}
							userEtypeFlag = false;
						}
					}
					
					// The user E-type is required in mode 8, and when checked it must differ from
					// every existing row's user E-type.
					String userEtype = UserEtype.getText();
					if ((userEtype == null) || userEtype.isEmpty()) {
						DialogUtils.showWarnDialogCheckNull(getWindow(), "GOnuCfgSrvPortInfo." + "onuCfgSrvPortUserEtype" + "please input again!");
						return;
					}
					if (userEtypeFlag) {
						Iterator<String>userEtypeIterator = userETypeList.iterator();
						while (userEtypeIterator.hasNext()) {
							String userEtypeItem = userEtypeIterator.next();
							if ((userEtypeItem != null) && userEtypeItem.equals(userEtype)) {
								DialogUtils.showWarnDialog(getWindow(), "userEtype " + userEtype + " has been used!" + "please input again!");
								return;	
							}
						}
					}	
					servicePortSetInfo.setLinePSrvPortSPUserEType(userEtype);
				}
	
				// Mode 5 skips the whole translation block. Modes 6 to 8 skip only the user VLAN
				// but still require translate VLAN, CoS, SVLAN and SCoS.
				if (serviceModeValue != 5) {
					if ((serviceModeValue != 6) && (serviceModeValue != 7) && (serviceModeValue != 8)) {
						String userVlanStr = servicePortField[1].getText();
						if ((userVlanStr == null) || userVlanStr.isEmpty()) {
							DialogUtils.showWarnDialogCheckNull(getWindow(), "GponLPServicePortInfo.linePSrvPortSPUVlan");
							return;
						}
						// The user VLAN must be 1 to 4095 and unique among this profile's service
						// ports, compared as text. For example, "100" duplicates "100" but not
						// "0100".
						int userVlanNum = Integer.parseInt(userVlanStr);
						
						if ((userVlanNum >= 4096) || (userVlanNum <= 0)){
							DialogUtils.showWarnsDialogValue(getWindow(), userVlanNum);
							return;
						}
						for (String userVlanItem : uservlanList) {
							if ((userVlanItem != null) && userVlanItem.equals(userVlanStr)) {
								DialogUtils.showWarnDialog(getWindow(), "userVlan " + userVlanStr + " has been used!" + "please input again!");
								return;	
							}
						}
						servicePortSetInfo.setSrvPortUserVlan(userVlanNum);
					}
	        
					String translateVlanStr = servicePortField[2].getText();
					if ((translateVlanStr == null) || translateVlanStr.isEmpty()) {
						DialogUtils.showWarnDialogCheckNull(getWindow(), "GponLPServicePortInfo.linePSrvPortSPVid");
						return;
					}
					int translateVlanNum = Integer.parseInt(translateVlanStr);
					
					if ((translateVlanNum >= 4096) || (translateVlanNum <= 0)){
						DialogUtils.showWarnsDialogValue(getWindow(), translateVlanNum);
						return;
					}
					// The translate VLAN (1 to 4095) is checked for uniqueness only while
					// transVlanFlag is still true, meaning no existing row is in an untagged mode.
					if (transVlanFlag) {
						for (String transVlanItem : transVlanList) {
							if ((transVlanItem != null) && transVlanItem.equals(translateVlanStr)) {
								DialogUtils.showWarnDialog(getWindow(), "transVlan " + translateVlanStr + " has been used!" + "please input again!");
								return;	
							}
						}
					}
					servicePortSetInfo.setSrvPortTslVlan(translateVlanNum);
					
					String translateCosStr = servicePortField[3].getText();
					
					if ((translateCosStr == null) || translateCosStr.isEmpty()) {
						DialogUtils.showWarnDialogCheckNull(getWindow(), "GponLPServicePortInfo.linePSrvPortSPCos");
						return;
					}
					
					// Translate CoS "N/A" is sent as 0. Typed values must be 0 to 7, since the
					// bounds >= 8 and <= -1 exclude everything else.
					if (translateCosStr.equals("N/A")) {
						servicePortSetInfo.setSrvPortTslCos(0);
					}else {
						int translateCosNum = Integer.parseInt(translateCosStr);
					
						if ((translateCosNum >= 8) || (translateCosNum <= -1)) {
							DialogUtils.showWarnsDialogValue(getWindow(), translateCosNum);
							return;
						}
						servicePortSetInfo.setSrvPortTslCos(translateCosNum);
					}
					
		
					String translateSVlanStr = servicePortField[4].getText();
					if ((translateSVlanStr == null) || translateSVlanStr.isEmpty()) {
						DialogUtils.showWarnDialogCheckNull(getWindow(), "GponLPServicePortInfo.linePSrvPortSPSVid");
						return;
					}
					
					// Translate SVLAN "N/A" is sent as 0. Typed values must be 1 to 4095.
					if (translateSVlanStr.equals("N/A")) {
						servicePortSetInfo.setSrvPortTslSvlan(0);
					}else {
						int translateSVlanNum = Integer.parseInt(translateSVlanStr);
	            
						if ((translateSVlanNum >= 4096) || (translateSVlanNum <= 0)) {
							DialogUtils.showWarnsDialogValue(getWindow(), translateSVlanNum);
							return;
						}
						
						servicePortSetInfo.setSrvPortTslSvlan(translateSVlanNum);
					}
					
		
					String translateSCosStr = servicePortField[5].getText();

					if ((translateSCosStr == null) || translateSCosStr.isEmpty()) {
						DialogUtils.showWarnDialogCheckNull(getWindow(), "GponLPServicePortInfo.linePSrvPortSPSCos");
						return;
					}
					
					// Translate SCoS follows the same rule as translate CoS: "N/A" becomes 0,
					// otherwise 0 to 7.
					if (translateSCosStr.equals("N/A")) {
						servicePortSetInfo.setSrvPortTslScos(0);
					}else {
						int translateSCosNum = Integer.parseInt(translateSCosStr);
					
						if ((translateSCosNum >= 8) || (translateSCosNum <= -1)) {
							DialogUtils.showWarnsDialogValue(getWindow(), translateSCosNum);
							return;
						}
						
						servicePortSetInfo.setSrvPortTslScos(translateSCosNum);
					}
				}
				
				// A description is required in every mode. After a successful send the field is
				// reset to "N/A", which then counts as a non-empty description on the next add.
				String descStr = servicePortField[6].getText();
				if ((descStr != null) && !descStr.isEmpty()) {
					servicePortSetInfo.setSrvPortDesc(descStr);
				}else {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "GponLPServicePortInfo.srvPortDesc");
					return;
				}
				
				addservicePortInfoList.add(servicePortSetInfo);
				
				// These fields reset to their defaults only once all checks pass. A failed add
				// leaves the user's entries in place.
				servicePortField[3].setText("N/A");		
				servicePortField[4].setText("N/A");		
				servicePortField[5].setText("N/A");
				servicePortField[6].setText("N/A");
								
				
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>(){
					@Override
                    protected Void doInBackground() throws Exception {
                        module.getOnuProfileFacade().setGponLPServicePort(oltNe, addservicePortInfoList);
                        return null;
                    }
					
					@Override
                    public void done() {
                        try {
                            get();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                        	// Reloads service ports in finally, so the table reflects the device
                        	// after both success and failure.
                        	servicePortRefresh();
                        	waitingDialog.closeWaitingDialog();
                        }
                    }
				};
				worker.execute();		
			}
		});
		contentPane.add(serviceportBtnAdd, "10,13,f,f");
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("ServicePort"));
		return contentPane;
	}
	
	//--------------------------------Mulvlan Part-----------------------------------------------------//
	protected JPanel mulVlanPanel;
	/**
	 * Table of this profile's multicast VLAN rows, filtered by linePMVlanPid.
	 */
	private DradetiaTTable<GponLPMulVlanInfo> mulVlanTable;
	private JButton mulVlanBtnDelete;
	private JButton mulVlanBtnAdd;
	private JButton mulVlanBtnRefresh;
	private JLabel mulVlanListLabel;
	private JLabel mulVlanListRangeLabel;
	private JTextField mulVlanList;
	
	/**
	 * Multicast VLAN tab layout, with a 100 px single-row add form above the table.
	 */
	private JPanel mulvlanCreateView(){
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{5,-1,5},
				{5,24,5,100,5,-1,10}});
		mulVlanPanel = DradetiaSwingFactory.getPanel();
		mulVlanPanel.setLayout(allLayout);
		mulVlanPanel.add(createProfileInfoShowPane(4), "1,1,f,f");
		mulVlanPanel.add(mulvlanCreateAddItemView(), "1,3,f,f");
		mulVlanPanel.add(mulvlanCreateTablePane(), "1,5,f,f");
		return mulVlanPanel;
	}
	
	private JPanel mulvlanCreateTablePane(){
		JPanel panel = DradetiaSwingFactory.getPanel();
		LayoutManager  tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{5,-1,5,90,5},
				{2,-1,5}});
		panel.setLayout(tableLayout);
		mulVlanTable = DradetiaSwingFactory.getTable(GponLPMulVlanInfo.class, new String[]{"id", "ne", "action","gponLPName","linePSrvPId"}, null);
		mulVlanTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		JScrollPane tablePane = DradetiaSwingFactory.getScrollPane(mulVlanTable);
		mulVlanTable.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e)  {
				int selectRows = mulVlanTable.getSelectedRowCount();
				selectCountValueShow[4].setText(String.valueOf(selectRows));
			}
			
			@Override
			public void mouseReleased(MouseEvent e) {
				int selectRows = mulVlanTable.getSelectedRowCount();
				selectCountValueShow[4].setText(String.valueOf(selectRows));
			}
        });  
		
		DefaultTableCellRenderer render = new DefaultTableCellRenderer();
		render.setHorizontalAlignment(SwingConstants.CENTER);
		// Only the first two columns of the multicast VLAN table are centered.
		for(int i = 0; i < 2; ++i){
			TableColumn column = mulVlanTable.getColumnModel().getColumn(i);
			column.setCellRenderer(render);
		}
		
		panel.add(tablePane, "1,1,f,f");
		panel.add(mulvlanCreateButtonPane(), "3,1,f,f");
		return panel;
	}
	
	private  JComponent mulvlanCreateButtonPane() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager  tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{5.0,80.0, 5.0},
				{5.0, 25.0, 5.0, 25.0, 5.0, 25.0, 5.0, 25.0 }});
		buttonPanel.setLayout(tableLayout);
		mulVlanBtnRefresh = DradetiaSwingFactory.getButton();
		mulVlanBtnRefresh.setText("Action.refresh");
		mulVlanBtnRefresh.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

                    @Override
                    protected Void doInBackground() throws Exception {
                    	mulVlanRefresh();
                        return null;
                    }

                    @Override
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
		mulVlanBtnDelete = DradetiaSwingFactory.getButton();
		mulVlanBtnDelete.setText("Action.delete");
		// Selected multicast VLAN rows are sent as DELETE through setGponLPMulVlan, and
		// mulVlanRefresh runs in finally.
		mulVlanBtnDelete.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				if (delmulVlanInfoList == null) {
					delmulVlanInfoList = new ArrayList<GponLPMulVlanInfo>();
				}
				delmulVlanInfoList.clear();
				
				List<GponLPMulVlanInfo> infoList = mulVlanTable.getSelectRowDatas();
				if (!infoList.isEmpty()) {
					for (GponLPMulVlanInfo info : infoList) {
						info.setNe(oltNe);
						info.setAction(Action.DELETE);
						delmulVlanInfoList.add(info);
					}
				}
				if (infoList.isEmpty()) {
					DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
                    return;
				}// end if
		
				
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>(){
					@Override
                    protected Void doInBackground() throws Exception {
						module.getOnuProfileFacade().setGponLPMulVlan(oltNe, delmulVlanInfoList);
                        return null;
                    }
					
					@Override
                    public void done() {
                        try {
                            get();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                        	mulVlanRefresh();
                        	waitingDialog.closeWaitingDialog();
                        }
                    }
				};
				worker.execute();		
			}
		});
		
		buttonPanel.add(mulVlanBtnDelete, "1,1,f,f");
		buttonPanel.add(mulVlanBtnRefresh, "1,3,f,f");
		
		return buttonPanel;
	}
	
	/**
	 * Shared multicast VLAN row reused across add clicks.
	 */
	GponLPMulVlanInfo mulVlanSetInfo;
	private List<GponLPMulVlanInfo> delmulVlanInfoList;
	private List<GponLPMulVlanInfo> addmulVlanInfoList;
	
	/**
	 * One-row form: a VLAN list text field, its format hint and the Add button.
	 */
	private JComponent mulvlanCreateAddItemView(){
		double paras[][] = { { 20.0, 120.0, 5.0, 150.0, 160.0, -1.0, 80.0, 5.0 },
				{ 20.0,25.0, 5.0}};
				               
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(paras);
		JPanel contentPane = DradetiaSwingFactory.getPanel(layout);
		JScrollPane tablePane = DradetiaSwingFactory.getScrollPane();
		tablePane.add(contentPane, 1);

		mulVlanListLabel = DradetiaSwingFactory.getLabel("GponLPMulVlanInfo.pmVlanList");
		mulVlanListRangeLabel = DradetiaSwingFactory.getLabel("");
		mulVlanListRangeLabel.setText("(X,X or X-X)(max 12 vlans)");
		
		contentPane.add(mulVlanListLabel, "1,1,f,f");
		contentPane.add(mulVlanListRangeLabel, "4,1,f,f");		
		mulVlanList = DradetiaSwingFactory.getStringField("");
		
		contentPane.add(mulVlanList, "3,1,f,f");

		mulVlanBtnAdd = DradetiaSwingFactory.getButton();
		mulVlanBtnAdd.setText("Action.add");
		// Add sends the VLAN list text unparsed. The "X,X or X-X" format and the twelve-VLAN limit
		// shown in the hint are not checked here, and only emptiness is refused.
		mulVlanBtnAdd.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				
				if (addmulVlanInfoList == null) {
					addmulVlanInfoList = new ArrayList<GponLPMulVlanInfo>();
				}
				addmulVlanInfoList.clear();
				
				if (mulVlanSetInfo == null) {
					mulVlanSetInfo = new GponLPMulVlanInfo();
				}
				
				// Unlike the other add forms, no NE is set on this row. The NE is passed only as
				// the facade call's first argument.
				mulVlanSetInfo.setAction(Action.ADD);
				mulVlanSetInfo.setGponLPName(gponLPName);
				mulVlanSetInfo.setLinePMVlanPid(gponLPID);
				
				String mulVlanStr = mulVlanList.getText();
				
				if ((mulVlanStr == null) || mulVlanStr.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "GponLPMulVlanInfo.pmVlanList");
					return;
				}
				
				mulVlanSetInfo.setPmVlanList(mulVlanStr);
				
				addmulVlanInfoList.add(mulVlanSetInfo);
				
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>(){
					@Override
                    protected Void doInBackground() throws Exception {
                        module.getOnuProfileFacade().setGponLPMulVlan(oltNe, addmulVlanInfoList);
                        return null;
                    }
					
					@Override
                    public void done() {
                        try {
                            get();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                        	// Reloads the multicast VLAN table in finally, after both success and
                        	// failure.
                        	mulVlanRefresh();
                        	waitingDialog.closeWaitingDialog();
                        }
                    }
				};
				worker.execute();
			
			}
		});
		contentPane.add(mulVlanBtnAdd, "6,1,f,f");
		
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("mulvlan"));
		return contentPane;
	}
	
    /**
     * cancelButton comes from the superclass and is the only dialog button, so Enter triggers it.
     * Changes are sent per tab by the Add and Delete buttons, not on close.
     */
    @Override
    public JButton getDefaultButton() {
        return cancelButton;
    }

    @Override
    public JButton[] getButtons() {
        return new JButton[]{cancelButton};
    }

}
