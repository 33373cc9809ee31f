/*
 * Builds a tabbed pane of nine profile panels, each taken from a controller obtained from the
 * client module. Callers set the element and profile id first, then call initGui, which builds the
 * pane once; createTabPanel reads both fields only at that point. While building, each
 * controller's view receives the id and element, initializes, and hands back a panel that becomes
 * one tab. Clicking a tab re-initializes that tab's view, and refreshSelectTabData pushes a new id
 * into all nine views and reloads them. Moving the mouse highlights the tab under the pointer.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile;

import beautyEye.ch2_tab.BETabbedPaneUI;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.OnuProfileAddCommitController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.OnuProfileGlobalController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.OnuProfileIgmpController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.OnuProfileLanCountController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.OnuProfilePortController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.OnuProfileQosController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.OnuProfileSecurityController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.OnuProfileVlanController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.OnuProfileWanController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.OnuProfileWifiController;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTreeInTabView;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class OltOnuSrvProfileTabPageView extends AbstractTreeInTabView {
	
	private static final long serialVersionUID = 791259196750823655L;
	/**
	 * Read only by createTabPanel, so a value set after the first initGui never reaches the views;
	 * later ids go through refreshSelectTabData's argument instead.
	 */
	private int profileId;
	/**
	 * Read both when the pane is built and on every refreshSelectTabData call, so changing it
	 * between calls affects the next refresh.
	 */
	private EqNaming oltNe;
	
	/**
	 * Stays null until the first initGui, and acts as the guard that keeps the pane from being
	 * built twice.
	 */
	private Component tabPanel = null;
	
	private Component srvAddCommitTabPanel;
	/**
	 * Each of these nine panels becomes one tab inside createTabPanel, in the same order as these
	 * fields.
	 */
	private Component srvLanCountTabPanel;
	private Component srvGlobalTabPanel;
	private Component srvPortTabPanel;
	private Component srvVlanTabPanel;
	private Component srvQosTabPanel;
	private Component srvIgmpTabPanel;
	private Component srvWanTabPanel;
	private Component srvWifiTabPanel;
	private Component srvSecurityTabPanel;
	
	/**
	 * Resolved when the object is constructed; it is the source of every controller fetched in
	 * createTabPanel.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	
	/**
	 * All controllers are assigned in createTabPanel and stay null until initGui first runs.
	 */
	private OnuProfileAddCommitController		onuProfileAddCommitController;
	private OnuProfileLanCountController onuProfileLanCountController;
	private OnuProfileGlobalController  onuProfileGlobalController;
	private OnuProfilePortController  onuProfilePortController;
	private OnuProfileVlanController  onuProfileVlanController;
	private OnuProfileQosController  onuProfileQosController;
	private OnuProfileIgmpController onuProfileIgmpController;
	private OnuProfileWanController onuProfileWanController;
	private OnuProfileWifiController onuProfileWifiController;
	private OnuProfileSecurityController onuProfileSecurityController;
	
	/**
	 * Created in createTabPanel; refreshSelectTabData uses a null value here to tell that the pane
	 * has not been built yet.
	 */
	protected JTabbedPane jp;
	
	/**
	 * Maps a tab index to its controller and re-initializes only that view. Indices 0 to 8 follow
	 * the addTab order in createTabPanel; for example, clicking the third tab gives 2 and reloads
	 * the port view. Any other index does nothing, and an exception is printed and swallowed.
	 */
	private void selectTabRefreshData(int tabid){
		try {
			if (tabid == 0) {
				onuProfileLanCountController.getClientView().initGui();
			}  else if(tabid == 1){
				onuProfileGlobalController.getClientView().initGui();
			} else if(tabid == 2){
				onuProfilePortController.getClientView().initGui();
			} else if(tabid == 3){
				onuProfileVlanController.getClientView().initGui();
			} else if(tabid == 4){
				onuProfileQosController.getClientView().initGui();
			} else if(tabid == 5){
				onuProfileIgmpController.getClientView().initGui();
			} else if (tabid == 6) {
				onuProfileWanController.getClientView().initGui();
			} else if (tabid == 7) {
				onuProfileWifiController.getClientView().initGui();
			} else if (tabid == 8) {
				onuProfileSecurityController.getClientView().initGui();
			} 
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	protected void refreshSelectTabData(int profileid){
		// A negative id is ignored, and the same happens before the pane exists, so neither call
		// stores the id for later use.
		if(profileid < 0) return;
		// For each view the element is set, then the id, then initGui, so every reload sees both
		// new values; this.profileId itself is left unchanged.
		if(jp != null){
			onuProfileLanCountController.getClientView().setOltNe(this.oltNe);
			onuProfileGlobalController.getClientView().setOltNe(this.oltNe);
			onuProfilePortController.getClientView().setOltNe(this.oltNe);
			onuProfileVlanController.getClientView().setOltNe(this.oltNe);
			onuProfileQosController.getClientView().setOltNe(this.oltNe);
			onuProfileIgmpController.getClientView().setOltNe(this.oltNe);
			onuProfileWanController.getClientView().setOltNe(this.oltNe);
			onuProfileWifiController.getClientView().setOltNe(this.oltNe);
			onuProfileSecurityController.getClientView().setOltNe(this.oltNe);
			
			
			onuProfileLanCountController.getClientView().setProfileId(profileid);
			onuProfileGlobalController.getClientView().setProfileId(profileid);
			onuProfilePortController.getClientView().setProfileId(profileid);
			onuProfileVlanController.getClientView().setProfileId(profileid);
			onuProfileQosController.getClientView().setProfileId(profileid);
			onuProfileIgmpController.getClientView().setProfileId(profileid);
			onuProfileWanController.getClientView().setProfileId(profileid);
			onuProfileWifiController.getClientView().setProfileId(profileid);
			onuProfileSecurityController.getClientView().setProfileId(profileid);
			
			// All nine reloads share one try block, so an exception in one view skips every view
			// after it.
			try{
				onuProfileLanCountController.getClientView().initGui();
				onuProfileGlobalController.getClientView().initGui();
				onuProfilePortController.getClientView().initGui();
				onuProfileVlanController.getClientView().initGui();
				onuProfileQosController.getClientView().initGui();
				onuProfileIgmpController.getClientView().initGui();
				onuProfileWanController.getClientView().initGui();
				onuProfileWifiController.getClientView().initGui();
				onuProfileSecurityController.getClientView().initGui();
			} catch(Exception e){
				e.printStackTrace();
			}
		}
	}	
	
	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}
	
	/**
	 * Takes effect only if called before the first initGui.
	 */
	public void setProfileId(int profileId){
		this.profileId = profileId;
	}
	
	/**
	 * Returns null until initGui has built the pane.
	 */
	public JTabbedPane getTabPane(){
		return jp;
	}


	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}


	/**
	 * Builds the pane only on the first call; later calls do nothing, so switching profiles has to
	 * go through refreshSelectTabData.
	 */
	@Override
	protected void initGui() throws Exception {
		if(tabPanel == null){
			tabPanel = createTabPanel();
		}
	}
	
	/**
	 * Once the pane is built, this is the same object as jp, because createTabPanel returns it.
	 */
	public Component getTabPabel(){
		return tabPanel;
	}

	@Override
	protected String getTabTitle() {
		return null;
	}


	@Override
	protected void addButtonListener(Object controller) {
		super.addButtonListener(controller);
	}

	private Component createTabPanel(){	
		new BETabbedPaneUI();
		jp = new JTabbedPane();
		MyTabbedPaneUI mytabp = new MyTabbedPaneUI();
		// The custom tab UI is given the selected-tab colour as RGB components before it is
		// installed on the pane.
		mytabp.setSelectedColor(new Color(0xA4,0xE1,0xFF));
		jp.setUI(mytabp);
		jp.setOpaque(true);
		jp.addMouseListener(new MouseListener(){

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

			@Override
			public void mouseEntered(MouseEvent e) {
				
			}

			@Override
			public void mouseExited(MouseEvent e) {
			}

			@Override
			public void mousePressed(MouseEvent e) {
				
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				
			}
			
		});
		
		// highlight the tab under the mouse, reset the others to white
		jp.addMouseMotionListener(new MouseMotionListener(){

			@Override
			public void mouseDragged(MouseEvent e) {
			}

			@Override
			public void mouseMoved(MouseEvent e) {
				// Each move repaints every tab's background: the tab under the pointer turns light
				// grey (240,240,240) and all others turn white, so leaving a tab clears its
				// highlight on the next move.
				int selectIndex = -1;
				for (int i = 0; i < jp.getTabCount(); i++) {
					Rectangle rect = jp.getBoundsAt(i);
					if (rect.contains(e.getX(), e.getY())) {
						selectIndex = i;
						jp.setBackgroundAt(selectIndex,new Color(240,240,240));
					}else{
						jp.setBackgroundAt(i, Color.white);
					}
				}	
			}
		});
		
		// Each controller is fetched from the module's V1600D4 sub-module only here, once per pane
		// build.
		onuProfileAddCommitController = module.getV1600D4ClientModule().getOnuProfileAddCommitController();
		onuProfileLanCountController = module.getV1600D4ClientModule().getOnuProfileLanCountController();
		onuProfileGlobalController = module.getV1600D4ClientModule().getOnuProfileGlobalController();
		onuProfilePortController = module.getV1600D4ClientModule().getOnuProfilePortController();
		onuProfileVlanController = module.getV1600D4ClientModule().getOnuProfileVlanController();
		onuProfileQosController = module.getV1600D4ClientModule().getOnuProfileQosController();
		onuProfileIgmpController = module.getV1600D4ClientModule().getOnuProfileIgmpController();
		onuProfileWanController = module.getV1600D4ClientModule().getOnuProfileWanController();
		onuProfileWifiController = module.getV1600D4ClientModule().getOnuProfileWifiController();
		onuProfileSecurityController = module.getV1600D4ClientModule().getOnuProfileSecurityController();
		
		// Each view gets the id and element before its initGui, so the first load uses the values
		// set through the setters. One exception stops the views after it from loading, but their
		// panels are still fetched and added below.
		try {
			onuProfileLanCountController.getClientView().setProfileId(this.profileId);
			onuProfileLanCountController.getClientView().setOltNe(this.oltNe);
			onuProfileLanCountController.getClientView().initGui();
			
			onuProfileGlobalController.getClientView().setProfileId(this.profileId);
			onuProfileGlobalController.getClientView().setOltNe(this.oltNe);
			onuProfileGlobalController.getClientView().initGui();
			
			onuProfilePortController.getClientView().setProfileId(this.profileId);
			onuProfilePortController.getClientView().setOltNe(this.oltNe);
			onuProfilePortController.getClientView().initGui();
			
			onuProfileVlanController.getClientView().setProfileId(this.profileId);
			onuProfileVlanController.getClientView().setOltNe(this.oltNe);
			onuProfileVlanController.getClientView().initGui();
			
			onuProfileQosController.getClientView().setProfileId(this.profileId);
			onuProfileQosController.getClientView().setOltNe(this.oltNe);
			onuProfileQosController.getClientView().initGui();
			
			onuProfileIgmpController.getClientView().setProfileId(this.profileId);
			onuProfileIgmpController.getClientView().setOltNe(this.oltNe);
			onuProfileIgmpController.getClientView().initGui();
			
			onuProfileWanController.getClientView().setProfileId(this.profileId);
			onuProfileWanController.getClientView().setOltNe(this.oltNe);
			onuProfileWanController.getClientView().initGui();
			
			onuProfileWifiController.getClientView().setProfileId(this.profileId);
			onuProfileWifiController.getClientView().setOltNe(this.oltNe);
			onuProfileWifiController.getClientView().initGui();
			
			onuProfileSecurityController.getClientView().setProfileId(this.profileId);
			onuProfileSecurityController.getClientView().setOltNe(this.oltNe);
			onuProfileSecurityController.getClientView().initGui();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// The panels are read after initialization, so each tab shows whatever its view built
		// during initGui.
		srvAddCommitTabPanel = onuProfileAddCommitController.getClientView().getAddCommitPanel();
		srvLanCountTabPanel = onuProfileLanCountController.getClientView().getLanCountPanel();
		srvGlobalTabPanel = onuProfileGlobalController.getClientView().getGlobalPanel();
		srvPortTabPanel = onuProfilePortController.getClientView().getPortPanel();
		srvVlanTabPanel = onuProfileVlanController.getClientView().getVlanPanel();
		srvQosTabPanel = onuProfileQosController.getClientView().getQosPanel();
		srvIgmpTabPanel = onuProfileIgmpController.getClientView().getIgmpPanel();
		srvWanTabPanel = onuProfileWanController.getClientView().getwanPanel();
		srvWifiTabPanel = onuProfileWifiController.getClientView().getWifiPanel();
		srvSecurityTabPanel = onuProfileSecurityController.getClientView().getSecurityPanel();
		
		JPanel jp1 = new JPanel();
		JPanel jp2 = new JPanel();
	    JPanel jp3 = new JPanel();
	    JPanel jp4 = new JPanel();
	    JPanel jp5 = new JPanel();
	    JPanel jp6 = new JPanel();
	    JPanel jp7 = new JPanel();
	    JPanel jp8 = new JPanel();
	    
		 
		 // Tab titles are looked up by key through ClientContext rather than written here.
		 String lanCount = ClientContext.getString("OnuSipUserParamInfo.srvCountTab");
		 String global = ClientContext.getString("OnuSipUserParamInfo.srvGlobalTab");
		 String port = ClientContext.getString("OnuSipUserParamInfo.srvProtTab");
		 String vlan = ClientContext.getString("OnuSipUserParamInfo.srvVlanTab");
		 String qos = ClientContext.getString("OnuSipUserParamInfo.srvQosTab");
		 String igmp = ClientContext.getString("OnuSipUserParamInfo.srvIgmpTab");
		 String wan = ClientContext.getString("OnuSipUserParamInfo.srvWanTab");
		 String wifi = ClientContext.getString("OnuSipUserParamInfo.srvWifiTab");
		 String security = ClientContext.getString("OnuSipUserParamInfo.srvSecurityTab");
		 
		 
		// The order of these addTab calls fixes the indices 0 to 8 that selectTabRefreshData
		// switches on, so reordering the tabs means reordering that method too.
		jp.addTab(lanCount, srvLanCountTabPanel);
        jp.addTab(global, srvGlobalTabPanel);
        jp.addTab(port, srvPortTabPanel);
        jp.addTab(vlan, srvVlanTabPanel);
        jp.addTab(qos, srvQosTabPanel);
        jp.addTab(igmp, srvIgmpTabPanel);
        jp.addTab(wan, srvWanTabPanel);
        jp.addTab(wifi, srvWifiTabPanel);
        jp.addTab(security, srvSecurityTabPanel);
        
        // The pane returned here is also kept in jp, which the listeners and refreshSelectTabData
        // rely on.
        return jp;
	
	}
	
}
