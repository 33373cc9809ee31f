/*
 * Builds a tabbed panel for one VoIP profile of an OLT network element, taking each tab's content
 * from controllers supplied by the client module. Callers set the OLT and profile id before
 * initGui, because createTabPanel hands those fields to every controller view and initializes it.
 * The panel is built once, and four views become tabs: POTS count, VoIP, SIP and POTS, in that
 * order. Clicking a tab re-runs that tab view's initGui, and refreshSelectTabData pushes the OLT
 * and a new profile id to the four tabbed views and reinitializes them.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile.voip;

import beautyEye.ch2_tab.BETabbedPaneUI;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.voip.OnuProfileH248Controller;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.voip.OnuProfilePotsController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.voip.OnuProfilePotsCountController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.voip.OnuProfileSipController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.voip.OnuProfileVoipAddCommitController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.voip.OnuProfileVoipController;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.MyTabbedPaneUI;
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

public class OltOnuVoipProfileTabPageView extends AbstractTreeInTabView{

	private static final long serialVersionUID = 791259196750823655L;
	/**
	 * Read only inside createTabPanel, so changing it after the panel is built does not reach the
	 * tab views; refreshSelectTabData takes its own profile id instead.
	 */
	private int profileId;
	private EqNaming oltNe;
	private Component tabPanel;
	private Component voipAddCommitTabPanel;
	private Component voipPotsCountTabPanel;
	private Component voipTabPanel;
	private Component voipH248TabPanel;
	private Component voipSipTabPanel;
	private Component voipPotsTabPanel;

	/**
	 * Looked up when this view is constructed; createTabPanel takes every controller from its
	 * V1600D4 client module.
	 */
	CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	private OnuProfileVoipController onuProfileVoipController;
	private OnuProfileVoipAddCommitController onuProfileVoipAddCommitController;
    private OnuProfileSipController onuProfileSipController;
    private OnuProfilePotsController onuProfilePotsController;
    private OnuProfilePotsCountController onuProfilePotsCountController;
    private OnuProfileH248Controller onuProfileH248Controller;
	
	/**
	 * Stays null until createTabPanel runs; refreshSelectTabData checks it and does nothing before
	 * then.
	 */
	protected JTabbedPane jp;
	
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
		// The null check makes later initGui calls keep the existing tabs and controllers rather
		// than building a second panel.
		if(tabPanel==null){
            tabPanel = createTabPanel();
        }
	}

	/**
	 * Tab indices must match the addTab order in createTabPanel: 0 is POTS count, 1 VoIP, 2 SIP, 3
	 * POTS, and any other index does nothing. Exceptions from a view's initGui are printed and
	 * swallowed, so the mouse handler never sees them.
	 */
	private void selectTabRefreshData(int tabid) {
		try{
			if(tabid==0){
				onuProfilePotsCountController.getClientView().initGui();
			}else if(tabid==1){
				onuProfileVoipController.getClientView().initGui();
			}else if(tabid==2){
				onuProfileSipController.getClientView().initGui();
			}else if(tabid==3){
				onuProfilePotsController.getClientView().initGui();
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns null until initGui has built the panel.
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

	/**
	 * Does not store profileid in this view's profileId field. All four initGui calls share one
	 * try block, so an exception in the SIP view skips reloading POTS, POTS count and VoIP.
	 */
	protected void refreshSelectTabData(int profileid){
		if(jp != null){
			onuProfileVoipController.getClientView().setOltNe(oltNe);
			onuProfileSipController.getClientView().setOltNe(oltNe);
			onuProfilePotsController.getClientView().setOltNe(oltNe);
			onuProfilePotsCountController.getClientView().setOltNe(oltNe);
			onuProfileVoipController.getClientView().setProfileId(profileid);
			onuProfileSipController.getClientView().setProfileId(profileid);
			onuProfilePotsController.getClientView().setProfileId(profileid);
			onuProfilePotsCountController.getClientView().setProfileId(profileid);
			try {
				onuProfileSipController.getClientView().initGui();
				onuProfilePotsController.getClientView().initGui();
				onuProfilePotsCountController.getClientView().initGui();
				onuProfileVoipController.getClientView().initGui();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	private Component createTabPanel(){
		new BETabbedPaneUI();
		jp = new JTabbedPane();
		
		// The selected-tab colour is set on the custom UI before it is installed on the tabbed
		// pane.
		MyTabbedPaneUI mytabp=new MyTabbedPaneUI();

		mytabp.setSelectedColor(new Color(164, 225, 255));
		
		jp.setUI(mytabp);
		this.jp.setOpaque(true);
		// clicking a tab reloads that tab's data
		jp.addMouseListener(new MouseListener(){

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

			@Override
			public void mouseClicked(MouseEvent e) {
				// Hit-tests the click against every tab's bounds rather than using the selected
				// index. For example, a click inside tab 2's rectangle reloads the SIP view, while
				// a click in the content area matches no tab and reloads nothing. Clicking the tab
				// that is already selected reloads it again.
				int selectIndex = -1;
				for(int i=0;i<jp.getTabCount();i++)
				{
					Rectangle rect = jp.getBoundsAt(i);
					if(rect.contains(e.getX() , e.getY()))
					{
						selectIndex = i;
						selectTabRefreshData(selectIndex);
					}
				}
			}
		});
		
		// highlight the tab under the mouse
		jp.addMouseMotionListener(new MouseMotionListener() {
			
			@Override
			public void mouseMoved(MouseEvent e) {
				// Every move repaints all tab backgrounds: the tab under the pointer turns light
				// grey and every other tab turns white, so leaving the tab strip resets all of
				// them to white.
				int selectIndex = -1;
				for(int i=0;i<jp.getTabCount();i++)
				{
					Rectangle rect = jp.getBoundsAt(i);
					if(rect.contains(e.getX() , e.getY()))
					{
						selectIndex = i;
						jp.setBackgroundAt(selectIndex, new Color(240, 240, 240));
					}else
					{
						jp.setBackgroundAt(i, Color.white);
					}
					
				}
			}
			
			@Override
			public void mouseDragged(MouseEvent e) {}
		});
		
		// Runs only once, because initGui builds this panel only while tabPanel is null.
		onuProfileVoipController = module.getV1600D4ClientModule().getOnuProfileVoipController();
		onuProfileVoipAddCommitController = module.getV1600D4ClientModule().getOnuProfileVoipAddCommitController();
		onuProfileSipController = module.getV1600D4ClientModule().getOnuProfileSipController();
		onuProfilePotsController = module.getV1600D4ClientModule().getOnuProfilePotsController();
		onuProfilePotsCountController = module.getV1600D4ClientModule().getOnuProfilePotsCountController();
		onuProfileH248Controller = module.getV1600D4ClientModule().getOnuProfileH248Controller();
		
		// Each of the six views gets the profile id and OLT before its initGui call. All six share
		// one try block, so an exception stops initialization of the views after it, yet their
		// panels are still fetched and added below.
		try {
			onuProfileVoipController.getClientView().setProfileId(profileId);
			onuProfileVoipController.getClientView().setOltNe(oltNe);//olt网元
			onuProfileVoipController.getClientView().initGui();
			onuProfileVoipAddCommitController.getClientView().setProfileId(profileId);
			onuProfileVoipAddCommitController.getClientView().setOltNe(oltNe);
			onuProfileVoipAddCommitController.getClientView().initGui();
			
			onuProfileSipController.getClientView().setProfileId(profileId);
			onuProfileSipController.getClientView().setOltNe(oltNe);
			onuProfileSipController.getClientView().initGui();
			
			onuProfilePotsController.getClientView().setProfileId(profileId);
			onuProfilePotsController.getClientView().setOltNe(oltNe);
			onuProfilePotsController.getClientView().initGui();
			
			onuProfilePotsCountController.getClientView().setProfileId(profileId);
			onuProfilePotsCountController.getClientView().setOltNe(oltNe);
			onuProfilePotsCountController.getClientView().initGui();
			
			onuProfileH248Controller.getClientView().setProfileId(profileId);
			onuProfileH248Controller.getClientView().setOltNe(oltNe);
			onuProfileH248Controller.getClientView().initGui();
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		// The add-commit and H248 panels are fetched here, but only the other four are added as
		// tabs.
		voipAddCommitTabPanel  = onuProfileVoipAddCommitController.getClientView().gettabPanel();
		voipPotsCountTabPanel = onuProfilePotsCountController.getClientView().gettabPanel();
		voipTabPanel = onuProfileVoipController.getClientView().gettabPanel();
		voipH248TabPanel = onuProfileH248Controller.getClientView().gettabPanel();
		voipSipTabPanel = onuProfileSipController.getClientView().gettabPanel();
		voipPotsTabPanel = onuProfilePotsController.getClientView().gettabPanel();
		
		JPanel sipUserDataPanel = new JPanel();
		JPanel connPanel = new JPanel();
		JPanel nonConnPanel = new JPanel();
		JPanel h323Panel = new JPanel();
		JPanel h323MultiplePanel = new JPanel();
		JPanel observeManagePanel = new JPanel();
		JPanel observeVoipPanel = new JPanel();
		JPanel observePotsPanel = new JPanel();
		
		// Tab titles are looked up from the client's string resources by key.
		String count= ClientContext.getString("OnuSipUserParamInfo.potsCountTab");
		String voip =  ClientContext.getString("OnuSipUserParamInfo.voipTab");
		String sip =  ClientContext.getString("OnuSipUserParamInfo.sipTab");
		String pots =  ClientContext.getString("OnuSipUserParamInfo.potsTab");
		
		// This order sets the tab indices that selectTabRefreshData relies on.
		jp.addTab(count, voipPotsCountTabPanel);
		jp.addTab(voip, voipTabPanel);
		jp.addTab(sip, voipSipTabPanel);
		jp.addTab(pots, voipPotsTabPanel);
		
		return jp;
	}
	
}
