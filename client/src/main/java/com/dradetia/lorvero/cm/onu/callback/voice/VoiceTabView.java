/*
 * Builds a seven-tab panel of ONU voice views, where each tab is the client view of a controller
 * fetched from the CM client module. createContentPane must run first, because it creates the
 * tabbed pane and the controllers that showViewByTitle, the tab change listener and initializeData
 * all use. initializeData gives one network element node to every tab view and initialises every
 * controller. After that, each tab switch re-initialises and queries only the tab that was
 * selected. Tab positions 0 to 6 are fixed by the order of the addTab calls and are written again
 * as literals in showViewByTitle and in the change listener, so all three places must stay in
 * step.
 */
package com.dradetia.lorvero.cm.onu.callback.voice;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.onu.FaxModemConf;
import com.dradetia.lorvero.framework.bo.cm.onu.H248ProtocolConfig;
import com.dradetia.lorvero.framework.bo.cm.onu.H248UserTidConf;
import com.dradetia.lorvero.framework.bo.cm.onu.SipProtocolConfig;
import com.dradetia.lorvero.framework.bo.cm.onu.SipUserConf;
import com.dradetia.lorvero.framework.bo.cm.onu.VoiceBasicInfo;
import com.dradetia.lorvero.framework.bo.cm.onu.VoiceIPStatus;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientModel;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Dimension;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class VoiceTabView extends AbstractValidateView<Object> {
    private static final long serialVersionUID = 4962395078082607844L;
    /**
     * Created in createContentPane; addButtonListener and showViewByTitle both assume that call
     * has already happened.
     */
    private JTabbedPane tabbedPane;


    /**
     * Each controller field is set in createContentPane, and its client view supplies one tab; the
     * order of these fields matches tab indices 0 to 6.
     */
    private DefaultClientController<VoiceBasicInfo,VoiceBasicInfoView,DefaultClientModel<VoiceBasicInfo>> voiceBasicInfoController;
    private DefaultClientController<VoiceIPStatus,VoiceIpStatusTabView ,DefaultClientModel<VoiceIPStatus>> voiceIpStatusController;

    private DefaultClientController<SipProtocolConfig,SipProtocolConfTabView ,DefaultClientModel<SipProtocolConfig>> sipProtocolConfController ;
  
    private DefaultClientController<H248ProtocolConfig, H248ProtocolConfTabView, DefaultClientModel<H248ProtocolConfig>> h248ProtocolConfController;  
    private DefaultClientController<FaxModemConf,FaxModemConfTabView, DefaultClientModel<FaxModemConf>> faxModemConfController;
    private DefaultClientController<H248UserTidConf,H248UserTidTabView ,DefaultClientModel<H248UserTidConf>> h248UserTidConfController;
    private DefaultClientController<SipUserConf,SipUserConfTabView ,DefaultClientModel<SipUserConf>> sipUserConfController;

    
    @Override
    public List<Object> collectData() {
        return null;
    }

    @Override
    public void constructUi() {
        this.constructUiNoMessageAndActionPane();
    }

    @Override
    public JButton getDefaultButton() {
        return null;
    }



    @Override
    public JComponent getDefaultFoucs() {
        
        return null;
    }

    @Override
    public String getHelpId() {
        return "Voice Relation View";
    }

    @Override
    public String getTitle() {
        return "OnuVoiceTabView.title";
    }

    @Override
    public void update(Observable o, Object arg) {
        
    }


    
    // ############################### Class Special method #######################################    
    
    public void showViewByTitle(String tabTitle){
        // A null or empty title falls back to the first tab.
        if(StringUtils.isEmpty(tabTitle)){
            tabbedPane.setSelectedIndex(0);
            return;
        }
        // Titles are compared exactly against each view's getTitle, the same string used as the
        // tab label in createContentPane. A title that matches none leaves the current selection
        // unchanged; for example, passing the title of the SIP user view selects index 6.
        if(tabTitle.equals(voiceBasicInfoController.getClientView().getTitle())){
            tabbedPane.setSelectedIndex(0);
        }else if(tabTitle.equals(voiceIpStatusController.getClientView().getTitle())){
            tabbedPane.setSelectedIndex(1);
        }else if(tabTitle.equals(sipProtocolConfController.getClientView().getTitle())){
            tabbedPane.setSelectedIndex(2);
        }else if(tabTitle.equals(h248ProtocolConfController.getClientView().getTitle())){
            tabbedPane.setSelectedIndex(3);
        }else if(tabTitle.equals(faxModemConfController.getClientView().getTitle())){
            tabbedPane.setSelectedIndex(4);
        }else if(tabTitle.equals(h248UserTidConfController.getClientView().getTitle())){
            tabbedPane.setSelectedIndex(5);
        }else if(tabTitle.equals(sipUserConfController.getClientView().getTitle())){
            tabbedPane.setSelectedIndex(6);
        }
    }

    @Override
    protected void addButtonListener(Object controller) {
        // A change of selected tab, whether from a click or from setSelectedIndex in
        // showViewByTitle, reloads the newly selected tab. Asking for the tab that is already
        // selected fires no change, so nothing reloads.
        tabbedPane.addChangeListener(new ChangeListener() {
            
            @Override
            public void stateChanged(ChangeEvent e) {
                // invokeLater runs the reload after the current event has been dispatched, and the
                // selected index is read at that moment rather than taken from the event.
                SwingUtilities.invokeLater(new Runnable(){
                    
                    @Override
                    public void run() {
                        int selectedIndex = tabbedPane.getSelectedIndex();
                        // Each index maps to the controller added at that position by
                        // createContentPane, and initData runs before query on the same view. An
                        // index of -1 (no selection) matches no branch and does nothing.
                        if(selectedIndex == 0){
                            voiceBasicInfoController.initData();
                            voiceBasicInfoController.getClientView().query();
                        }else if(selectedIndex == 1){
                            voiceIpStatusController.initData();
                            voiceIpStatusController.getClientView().query();
                        }else if(selectedIndex == 2){
                            sipProtocolConfController.initData();
                            sipProtocolConfController.getClientView().query();
                        }else if(selectedIndex == 3){
                            h248ProtocolConfController.initData();
                            h248ProtocolConfController.getClientView().query();
                        }else if(selectedIndex == 4){
                            faxModemConfController.initData();
                            faxModemConfController.getClientView().query();
                        }else if(selectedIndex == 5){
                            h248UserTidConfController.initData();
                            h248UserTidConfController.getClientView().query();
                        }else if(selectedIndex == 6){
                            sipUserConfController.initData();
                            sipUserConfController.getClientView().query();
                        }
                    }
                });
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    protected JComponent createContentPane() {
        tabbedPane = DradetiaSwingFactory.getTabbedPane();
        
        // Each controller is obtained from the module by its view class; the tab is then built
        // from that controller's view.
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        
        voiceBasicInfoController = module.getDefaultClientController(VoiceBasicInfoView.class);
        voiceIpStatusController = module.getDefaultClientController(VoiceIpStatusTabView.class);
        sipProtocolConfController = module.getDefaultClientController(SipProtocolConfTabView.class);
        h248ProtocolConfController = module.getDefaultClientController(H248ProtocolConfTabView.class);
        faxModemConfController = module.getDefaultClientController(FaxModemConfTabView.class);
        h248UserTidConfController = module.getDefaultClientController(H248UserTidTabView.class);
        sipUserConfController = module.getDefaultClientController(SipUserConfTabView.class);
        
        // The tab label is the view's own title, which showViewByTitle later matches against, and
        // the order of insertion fixes indices 0 to 6.
        tabbedPane.addTab(voiceBasicInfoController.getClientView().getTitle(), voiceBasicInfoController.getClientView());
        tabbedPane.addTab(voiceIpStatusController.getClientView().getTitle(), voiceIpStatusController.getClientView());
        tabbedPane.addTab(sipProtocolConfController.getClientView().getTitle(), sipProtocolConfController.getClientView());
        tabbedPane.addTab(h248ProtocolConfController.getClientView().getTitle(), h248ProtocolConfController.getClientView());
        tabbedPane.addTab(faxModemConfController.getClientView().getTitle(), faxModemConfController.getClientView());
        tabbedPane.addTab(h248UserTidConfController.getClientView().getTitle(), h248UserTidConfController.getClientView());
        tabbedPane.addTab(sipUserConfController.getClientView().getTitle(), sipUserConfController.getClientView());
        
        return tabbedPane;
    }

    @Override
    protected String getDescription() {
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initializeData(List<Object> data) {
        // Null or empty input leaves every tab as it was.
        if(CollectionUtils.isEmpty(data)){
            return ;
        }
        
        // Only the first element is read, and only a NeNode has any effect; any other type is
        // ignored without error.
        Object object = data.get(0);
        if(object instanceof NeNode){
            NeNode neNode = (NeNode) object;
            // All seven views receive the node before any controller's initData runs. Unlike a tab
            // switch, no query is issued here.
            sipProtocolConfController.getClientView().setNeNode(neNode);
            voiceIpStatusController.getClientView().setNeNode(neNode);
            voiceBasicInfoController.getClientView().setNeNode(neNode);
            
            h248ProtocolConfController.getClientView().setNeNode(neNode);
            faxModemConfController.getClientView().setNeNode(neNode);
            h248UserTidConfController.getClientView().setNeNode(neNode);
            sipUserConfController.getClientView().setNeNode(neNode);
            
            sipProtocolConfController.initData();
            voiceIpStatusController.initData();
            voiceBasicInfoController.initData();
            
            h248ProtocolConfController.initData();
            faxModemConfController.initData();
            h248UserTidConfController.initData();
            sipUserConfController.initData();
        }
    }


    @Override
    protected Dimension getValidateViewPreferredSize() {
        // Fixed preferred size of 1200 pixels wide by 600 high.
        return new Dimension(1200, 600);
    }


}
