/*
 * Groups six ONU NGN views as tabs in one dialog and keeps them pointed at the same NeNode.
 * createContentPane fetches a controller per view from CmClientModule and adds each view as a tab.
 * The tab order is statistics, port statistics, resource state, RTP resource, IAD DHCP and MGC
 * registration server. initializeData hands the node to every view and initialises every
 * controller. Switching tabs re-initialises the chosen controller and, on every tab except port
 * statistics, runs its view's query; showViewByTitle picks a tab by view title using the same
 * index order.
 */
package com.dradetia.lorvero.cm.onu.callback.ngn;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.onu.MGCRegServerStatus;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuIadDhcpIP;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuNgnPortStatistic;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuNgnResourceState;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuNgnRtpResource;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuNgnStatistic;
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

public class OnuNgnTabView extends AbstractValidateView<Object> {

    private static final long                                                                                                                         serialVersionUID          = 4962395078082607844L;
    /**
     * Null until createContentPane runs. addButtonListener and showViewByTitle dereference it, so
     * they depend on the content pane being built first.
     */
    private JTabbedPane                                                                                                                               tabbedPane                = null;

    /**
     * Controllers for the six tabs, assigned in createContentPane. Tab indices follow the addTab
     * calls there, not the order of these fields.
     */
    private DefaultClientController<OnuNgnRtpResource, OnuNgnRtpResourceView, DefaultClientModel<OnuNgnRtpResource>>                                  onuNgnRtpResourceController;
    private DefaultClientController<OnuNgnResourceState, OnuNgnResourceStateView, DefaultClientModel<OnuNgnResourceState>>                    onuNgnResourceStateController;
    private DefaultClientController<OnuNgnPortStatistic, OnuNgnPortStatisticView, DefaultClientModel<OnuNgnPortStatistic>>                     onuNgnPortStatisticController;
    private DefaultClientController<OnuNgnStatistic, OnuNgnStatisticView, DefaultClientModel<OnuNgnStatistic>>                                               onuNgnStatisticController;
    private DefaultClientController<OnuIadDhcpIP, OnuIadDhcpTabView, DefaultClientModel<OnuIadDhcpIP>>                                        onuIadDhcpIPController;
    private DefaultClientController<MGCRegServerStatus, OnuMgcRegServerStatusTabView, DefaultClientModel<MGCRegServerStatus>> onuMgcRegServerController;


    @Override
    public java.util.List<Object> collectData() {

        // This container has no data of its own, so nothing is collected.
        return null;
    }

    @Override
    public void constructUi() {

        // UI construction goes through the inherited constructUiNoMessageAndActionPane instead of
        // the default path.
        constructUiNoMessageAndActionPane();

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

        return "NGN Relation View";
    }

    @Override
    public String getTitle() {

        return "OnuNgnTabView.title";
    }

    /**
     * The Observer callback is left empty, so model notifications do not alter the tab container.
     */
    @Override
    public void update(Observable o, Object arg) {

    }

    /**
     * A null or empty title selects the first tab without querying. Otherwise the title is
     * compared with each view's getTitle in tab order, and a title that matches none changes
     * nothing.
     */
    public void showViewByTitle(String tabTitle) {
        if(StringUtils.isEmpty(tabTitle)) {
            tabbedPane.setSelectedIndex(0);
            return;
        }
        // Selecting index 0 while it is already selected fires no change event, so the statistics
        // query is called here directly. The other branches rely on the change listener for
        // initialisation and query.
        if(tabTitle.equals(onuNgnStatisticController.getClientView().getTitle())) {
            tabbedPane.setSelectedIndex(0);
            onuNgnStatisticController.getClientView().query();
        }
       
        else if(tabTitle.equals(onuNgnPortStatisticController.getClientView().getTitle())) {
            tabbedPane.setSelectedIndex(1);
        }
        else if(tabTitle.equals(onuNgnResourceStateController.getClientView().getTitle())) {
            tabbedPane.setSelectedIndex(2);
        }
        else if(tabTitle.equals(onuNgnRtpResourceController.getClientView().getTitle())) {
            tabbedPane.setSelectedIndex(3);
        }
        else if(tabTitle.equals(onuIadDhcpIPController.getClientView().getTitle())) {
            tabbedPane.setSelectedIndex(4);
        }
        else if(tabTitle.equals(onuMgcRegServerController.getClientView().getTitle())) {
            tabbedPane.setSelectedIndex(5);
        }
    }


    @Override
    protected void addButtonListener(Object controller) {

        tabbedPane.addChangeListener(new ChangeListener() {

            public void stateChanged(ChangeEvent e) {
                // The handling is posted with invokeLater, so it runs after the current event
                // finishes and reads the selected index as it stands at that moment.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        int selectedIndex = tabbedPane.getSelectedIndex();
                        if(selectedIndex == 0) {
                            onuNgnStatisticController.initData();
                            onuNgnStatisticController.getClientView().query();
                            
                        }
                        else if(selectedIndex == 1) {
                            // The port statistics tab is only re-initialised; no query runs for
                            // it.
                            onuNgnPortStatisticController.initData();
                        }
                        else if(selectedIndex == 2) {
                            onuNgnResourceStateController.initData();
                            onuNgnResourceStateController.getClientView().query();
                        }
                        else if(selectedIndex == 3) {
                            onuNgnRtpResourceController.initData();
                            onuNgnRtpResourceController.getClientView().query();
                        }
                        else if(selectedIndex == 4) {
                            onuIadDhcpIPController.initData();
                            onuIadDhcpIPController.getClientView().query();
                        }
                        else if(selectedIndex == 5) {
                            onuMgcRegServerController.initData();
                            onuMgcRegServerController.getClientView().query();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected JComponent createContentPane() {
        tabbedPane = DradetiaSwingFactory.getTabbedPane();

        CmClientModule module = ClientContext.getModuleManager()
                                            .getModule(CmClientModule.class);

        // Controllers come from CmClientModule, keyed by view class, and each controller's view is
        // what becomes a tab.
        onuNgnStatisticController = module.getDefaultClientController(OnuNgnStatisticView.class);
        onuNgnPortStatisticController = module.getDefaultClientController(OnuNgnPortStatisticView.class);
        onuNgnResourceStateController = module.getDefaultClientController(OnuNgnResourceStateView.class);
        onuNgnRtpResourceController = module.getDefaultClientController(OnuNgnRtpResourceView.class);
        onuIadDhcpIPController = module.getDefaultClientController(OnuIadDhcpTabView.class);
        onuMgcRegServerController = module.getDefaultClientController(OnuMgcRegServerStatusTabView.class);

        // The addTab order fixes the indices 0 to 5 that showViewByTitle and the change listener
        // hard-code, so reordering these calls means updating both. Tab labels are each view's own
        // title.
        tabbedPane.addTab(onuNgnStatisticController.getClientView().getTitle(), onuNgnStatisticController.getClientView());
        tabbedPane.addTab(onuNgnPortStatisticController.getClientView().getTitle(), onuNgnPortStatisticController.getClientView());
        tabbedPane.addTab(onuNgnResourceStateController.getClientView().getTitle(), onuNgnResourceStateController.getClientView());
        tabbedPane.addTab(onuNgnRtpResourceController.getClientView().getTitle(), onuNgnRtpResourceController.getClientView());

        tabbedPane.addTab(onuIadDhcpIPController.getClientView().getTitle(), onuIadDhcpIPController.getClientView());
        tabbedPane.addTab(onuMgcRegServerController.getClientView().getTitle(), onuMgcRegServerController.getClientView());

        return tabbedPane;
    }

    @Override
    protected String getDescription() {
        return null;
    }

    @Override
    protected void initializeData(List<Object> data) {
        // Only a list whose first element is a NeNode does anything. Null, empty or other lists
        // leave the views untouched.
        if(CollectionUtils.isEmpty(data)) return;
        Object object = data.get(0);
        if(object instanceof NeNode) {

            NeNode neNode = (NeNode) object;

            // Every view gets the node before any initData call below. The shown views build their
            // key rows from this node in initializeData.
            onuNgnStatisticController.getClientView().setNeNode(neNode);
            onuNgnPortStatisticController.getClientView().setNeNode(neNode);
            onuNgnResourceStateController.getClientView().setNeNode(neNode);
            onuNgnRtpResourceController.getClientView().setNeNode(neNode);

            onuIadDhcpIPController.getClientView().setNeNode(neNode);
            onuMgcRegServerController.getClientView().setNeNode(neNode);

            onuNgnStatisticController.initData();
            onuNgnPortStatisticController.initData();
            onuNgnResourceStateController.initData();
            onuNgnRtpResourceController.initData();

            onuIadDhcpIPController.initData();
            onuMgcRegServerController.initData();

        }
    }

    @Override
    protected Dimension getValidateViewPreferredSize() {
        // Fixed preferred dialog size of 800 by 600.
        return new Dimension(800, 600);
    }


}
