/*
 * Builds a tabbed pane that shows the tab panel of the DBA bandwidth controller's view. The first
 * initGui creates the pane once. It fetches both DBA controllers from the client module's V1600D4
 * submodule, passes the stored profile id and OLT naming to their views, then reads back each
 * view's tab panel. Callers should set the profile id and OLT before that first initGui, since
 * only then do those values reach the child views. refreshSelectTabData later pushes the OLT and a
 * new profile id into the bandwidth view and rebuilds it.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile.dba;

import beautyEye.ch2_tab.BETabbedPaneUI;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.dba.OnuProfileDbaAddCommitController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.dba.OnuProfileDbaBandwidthController;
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

public class OltOnuDbaProfileTabPageView extends AbstractTreeInTabView{

	private static final long serialVersionUID = 791259196750823655L;

	/**
	 * Passed on to both child views in createTabPanel; refreshSelectTabData takes its profile id
	 * as a parameter instead.
	 */
	private int profileId;
	private EqNaming oltNe;
	private Component tabPanel; 
	private Component dbaAddCommitTabPanel;
	private Component dbaBandWidthTabPanel;
	/**
	 * Resolved when the view is constructed; its V1600D4 submodule supplies the two DBA
	 * controllers.
	 */
	CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private OnuProfileDbaAddCommitController onuProfileDbaAddCommitController;
	private OnuProfileDbaBandwidthController onuProfileDbaBandwidthController;
	protected JTabbedPane jp;
	
	public void setOltNe(EqNaming oltNe){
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
		// Builds the pane only on the first call, so later calls keep the existing component and
		// ignore newer profileId or oltNe values.
		if (tabPanel == null) {
			tabPanel = createTabPanel();
		}
	}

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
	
	//reloads the bandwidth view for the given profile
    protected void refreshSelectTabData(int profileid){
    	// jp is assigned only in createTabPanel, which also fetches the bandwidth controller, so
    	// this skips the refresh until the pane exists.
    	if(jp != null){ 
    		onuProfileDbaBandwidthController.getClientView().setOltNe(oltNe);
    		onuProfileDbaBandwidthController.getClientView().setProfileId(profileid);
    	try{
    		// Exceptions are printed, not thrown, so the caller gets no sign that the rebuild
    		// failed.
    		onuProfileDbaBandwidthController.getClientView().initGui();
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    	}
    }
    
    private Component createTabPanel() {
    	BETabbedPaneUI betabp = new BETabbedPaneUI();
    	jp= new JTabbedPane();
    	MyTabbedPaneUI mytabp=new MyTabbedPaneUI();
    	mytabp.setSelectedColor(new Color(164,225,255));
    	jp.setUI(mytabp);
    	jp.setOpaque(true);
		//highlights the tab under the mouse pointer
		jp.addMouseMotionListener(new MouseMotionListener() {
		
			public void mouseDragged(MouseEvent e) {
			}
			public void mouseMoved(MouseEvent e) {
				// Checks every tab's bounds against the pointer: the tab under it turns light grey
				// and every other tab white, so leaving all tabs turns them all white.
				int selectIndex=-1;
                for(int i=0;i<jp.getTabCount();i++){
                     Rectangle rect=jp.getBoundsAt(i);
                     if(rect.contains(e.getX(), e.getY())){
                         selectIndex=i;
                         jp.setBackgroundAt(selectIndex,new Color(240,240,240));
                     }else{
                         jp.setBackgroundAt(i,Color.white);
                     }
                }
			}
		});
		
		onuProfileDbaAddCommitController = module.getV1600D4ClientModule().getOnuProfileDbaAddCommitController();
		onuProfileDbaBandwidthController = module.getV1600D4ClientModule().getOnuProfileDbaBandwidthController();
 		try{
 			onuProfileDbaAddCommitController.getClientView().initGui();
 			onuProfileDbaAddCommitController.getClientView().setProfileId(profileId);
 			onuProfileDbaAddCommitController.getClientView().setOltNe(oltNe);
 			// The bandwidth view receives the profile id and OLT before its initGui, so it builds
 			// with them.
 			onuProfileDbaBandwidthController.getClientView().setProfileId(profileId);
 			onuProfileDbaBandwidthController.getClientView().setOltNe(oltNe);
			onuProfileDbaBandwidthController.getClientView().initGui();
		}catch(Exception e){
			e.printStackTrace();
		}
 			
		dbaAddCommitTabPanel = onuProfileDbaAddCommitController.getClientView().gettabPanel();
		dbaBandWidthTabPanel = onuProfileDbaBandwidthController.getClientView().gettabPanel();
		
		// The title comes from the client's resource strings, and only the bandwidth panel is
		// added as a tab.
		String BandWidth = ClientContext.getString("OnuSipUserParamInfo.DbaTab"); 
		jp.addTab(BandWidth,dbaBandWidthTabPanel);
    	return jp;
    	
	}

}
