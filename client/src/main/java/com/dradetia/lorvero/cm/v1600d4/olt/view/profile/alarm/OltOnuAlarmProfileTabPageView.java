/*
 * Builds a tabbed page for an ONU alarm profile that puts the panels of four controller-owned
 * views (ONU, PON, Port, POTS) into one JTabbedPane and tints a tab header while the mouse is over
 * it. Callers set the OLT element and the profile id before initGui, because createTabPanel copies
 * both into each sub-view before initializing it. Later, refreshSelectTabData pushes a new profile
 * id and the stored OLT into the four sub-views and re-runs their initGui. The controllers are
 * fetched from the CmClientModule's V1600D4 client module rather than constructed here.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile.alarm;

import beautyEye.ch2_tab.BETabbedPaneUI;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.alarm.OnuAlarmProfileAddCommitController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.alarm.OnuAlarmProfileONUController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.alarm.OnuAlarmProfilePONController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.alarm.OnuAlarmProfilePOTSController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.alarm.OnuAlarmProfilePortController;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.MyTabbedPaneUI;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTreeInTabView;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.JButton;
import javax.swing.JTabbedPane;

/**
 * ONU告警模板tab页，鼠标滑过标签时变色
 * */
public class OltOnuAlarmProfileTabPageView extends AbstractTreeInTabView {

	private static final long serialVersionUID = 791259196750823655L;


	private int profileId;
	private EqNaming oltNe;
	
	
	private Component tabPanel;
	private Component alarmAddCommitTabPanel;
	private Component alarmPotsCountTabPanel;
	private Component alarmONUPanel;
	private Component alarmPONPanel;
	private Component alarmPortPanel;
	private Component alarmPOTSPanel;

	/**
	 * Resolved once per instance through the module manager; every controller used in
	 * createTabPanel is looked up from it.
	 */
	CmClientModule module = ClientContext
			.getModuleManager().getModule(CmClientModule.class);

	private OnuAlarmProfileAddCommitController onuAlarmProfileAddCommitController;
	private OnuAlarmProfileONUController onuAlarmProfileONUController;
	private OnuAlarmProfilePONController onuAlarmProfilePONController;
	private OnuAlarmProfilePortController onuAlarmProfilePortController;
	private OnuAlarmProfilePOTSController onuAlarmProfilePOTSController;
	/**
	 * Assigned only in createTabPanel, so it stays null until initGui has run;
	 * refreshSelectTabData uses that null to skip refreshing before the tabs exist.
	 */
	protected JTabbedPane jp;

	public OltOnuAlarmProfileTabPageView() {
	}

	
	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}


	public void setProfileId(int profileId) {
		this.profileId = profileId;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// Builds the tab panel only once, and later calls keep the existing panel. A new profile
		// id or OLT reaches the sub-views after that only through refreshSelectTabData.
		if (tabPanel == null) {
			tabPanel= createTabPanel();
		}

	}

	/**
	 * Returns null until initGui has built the panel.
	 */
	public Component getTabPabel() {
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
	/**
	 * Uses the profileid argument, not the profileId field, which stays unchanged. All four views
	 * get the OLT and id before any initGui runs, so each rebuild sees the new values. An
	 * exception in one initGui skips the rest and is only printed.
	 */
	protected void refreshSelectTabData(int profileid){
		if(jp!=null){
			onuAlarmProfileONUController.getClientView().setOltNe(oltNe);
			onuAlarmProfilePONController.getClientView().setOltNe(oltNe);
			onuAlarmProfilePortController.getClientView().setOltNe(oltNe);
			onuAlarmProfilePOTSController.getClientView().setOltNe(oltNe);
			onuAlarmProfileONUController.getClientView().setProfileId(profileid);
			onuAlarmProfilePONController.getClientView().setProfileId(profileid);
			onuAlarmProfilePortController.getClientView().setProfileId(profileid);
			onuAlarmProfilePOTSController.getClientView().setProfileId(profileid);
			
			try {
				onuAlarmProfileONUController.getClientView().initGui();
				onuAlarmProfilePONController.getClientView().initGui();
				onuAlarmProfilePortController.getClientView().initGui();
				onuAlarmProfilePOTSController.getClientView().initGui();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
	}
	
	private Component createTabPanel() {
		BETabbedPaneUI betabp = new BETabbedPaneUI();
		this.jp = new JTabbedPane();
		MyTabbedPaneUI mytabp = new MyTabbedPaneUI();
		// Colour that MyTabbedPaneUI uses for the selected tab, separate from the hover colours
		// set in mouseMoved.
		mytabp.setSelectedColor(new Color(164,225,255));
		this.jp.setUI(mytabp);
		this.jp.setOpaque(true);
		
		//为选项卡增加监听器
		jp.addMouseMotionListener(new MouseMotionListener() {
            // Checks every tab's header bounds against the pointer. The hovered tab turns light
            // grey and all others turn white, which clears the previous highlight. For example,
            // with the pointer over tab 2, tab 2 is grey and tabs 0, 1 and 3 are white; off all
            // headers, every tab is white.
            public void mouseMoved(MouseEvent e) {
            	int selectIndex=-1;
                for(int i=0;i<jp.getTabCount();i++){
                	Rectangle rect=jp.getBoundsAt(i);
                	//判断鼠标指针坐标是否在某一个标题上 
            		if(rect.contains(e.getX(), e.getY())){
                    	selectIndex=i;
            			jp.setBackgroundAt(selectIndex,new Color(240,240,240));
            		}else{
                        jp.setBackgroundAt(i,Color.white);
            		}
            	            		
                }	
            }  
            public void mouseDragged(MouseEvent e) {  
            }  
        });
		
		onuAlarmProfileAddCommitController = module.getV1600D4ClientModule().getOnuAlarmProfileAddCommitController();
		onuAlarmProfileONUController = module.getV1600D4ClientModule().getOnuAlarmProfileONUController();
		onuAlarmProfilePONController = module.getV1600D4ClientModule().getOnuAlarmProfilePONController();
		onuAlarmProfilePortController = module.getV1600D4ClientModule().getOnuAlarmProfilePortController();
		onuAlarmProfilePOTSController = module.getV1600D4ClientModule().getOnuAlarmProfilePOTSController();
		// The add-commit view runs initGui before it receives the profile id and OLT, while the
		// other four receive both first. An exception here skips the remaining setup, but the
		// panels are still fetched below.
		try {
			this.onuAlarmProfileAddCommitController.getClientView().initGui();
			this.onuAlarmProfileAddCommitController.getClientView().setProfileId(this.profileId);
			this.onuAlarmProfileAddCommitController.getClientView().setOltNe(oltNe);
			this.onuAlarmProfileONUController.getClientView().setProfileId(this.profileId);
			this.onuAlarmProfileONUController.getClientView().setOltNe(oltNe);;
			this.onuAlarmProfileONUController.getClientView().initGui();
			this.onuAlarmProfilePONController.getClientView().setProfileId(this.profileId);
			this.onuAlarmProfilePONController.getClientView().setOltNe(oltNe);
			this.onuAlarmProfilePONController.getClientView().initGui();
			this.onuAlarmProfilePortController.getClientView().setProfileId(this.profileId);
			this.onuAlarmProfilePortController.getClientView().setOltNe(oltNe);
			this.onuAlarmProfilePortController.getClientView().initGui();
			this.onuAlarmProfilePOTSController.getClientView().setProfileId(this.profileId);
			this.onuAlarmProfilePOTSController.getClientView().setOltNe(oltNe);
			this.onuAlarmProfilePOTSController.getClientView().initGui();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Panels are read after the init block. The add-commit panel is kept in a field but not
		// added as a tab.
		alarmAddCommitTabPanel = this.onuAlarmProfileAddCommitController.getClientView().gettabPanel();
		alarmONUPanel = this.onuAlarmProfileONUController.getClientView().gettabPanel();
		alarmPONPanel = this.onuAlarmProfilePONController.getClientView().gettabPanel();
		alarmPortPanel = this.onuAlarmProfilePortController.getClientView().gettabPanel();
		alarmPOTSPanel = this.onuAlarmProfilePOTSController.getClientView().gettabPanel();
		// Tab titles come from ClientContext resource keys. Adding them in the order ONU, PON,
		// Port, POTS fixes the tab indexes at 0 to 3.
		String onuTab = ClientContext
				.getString("OnuSipUserParamInfo.alarmONUTab");
		String ponTab = ClientContext
				.getString("OnuSipUserParamInfo.alarmPONTab");
		String portTab = ClientContext
				.getString("OnuSipUserParamInfo.alarmPortTab");
		String potsTab = ClientContext
				.getString("OnuSipUserParamInfo.alarmPOTSTab");
		jp.addTab(onuTab, alarmONUPanel);
		jp.addTab(ponTab, alarmPONPanel);
		jp.addTab(portTab, alarmPortPanel);
		jp.addTab(potsTab, alarmPOTSPanel);

		return jp;
	}
	

}
