/*
 * Hosts the POTS outside-line test view in tab 0 and the inside-line test view in tab 1, each
 * taken from its controller in CmClientModule. createContentPane must run first, because it
 * assigns the tabbed pane and both controllers that the other methods use. initializeData hands
 * the NeNode to both views and loads both. After that, each tab switch reloads the newly selected
 * view, and showViewByTitle picks a tab by matching a view's title.
 */
package com.dradetia.lorvero.cm.onu.callback.pots;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPotsInline;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPotsOutline;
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

public class OnuPotsTabView extends AbstractValidateView<Object> {

    private static final long serialVersionUID = 4962395078082607844L;

    private JTabbedPane tabbedPane;

    private DefaultClientController<OnuPotsOutline, OnuPotsOutlineView, DefaultClientModel<OnuPotsOutline>> outlineController;

    private DefaultClientController<OnuPotsInline, OnuPotsInlineView, DefaultClientModel<OnuPotsInline>> inlineController;

    /**
     * Returns null; each inner view collects its own rows through its own controller.
     */
    @Override
    public List<Object> collectData() {
        return null;
    }

    @Override
    public void constructUi() {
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
        return "POTS Port Test View";
    }

    @Override
    public String getTitle() {
        return "OnuPotsTabView.title";
    }

    /**
     * Observer notifications are ignored.
     */
    @Override
    public void update(Observable o, Object arg) {

    }

    /**
     * A null or empty title selects tab 0. A title that matches neither view leaves the selection
     * as it is. The outline check runs before the inline one, so if both titles were equal tab 1
     * would win. Selecting a different index fires the change listener, which reloads that view.
     */
    public void showViewByTitle(String tabTitle) {
        if (StringUtils.isEmpty(tabTitle)) {
            tabbedPane.setSelectedIndex(0);
            return;
        }
        if (tabTitle.equals(outlineController.getClientView().getTitle())) {
            tabbedPane.setSelectedIndex(0);
        }
        if (tabTitle.equals(inlineController.getClientView().getTitle())) {
            tabbedPane.setSelectedIndex(1);
        }
    }

    @Override
    protected void addButtonListener(Object controller) {
        tabbedPane.addChangeListener(new ChangeListener() {

            @Override
            public void stateChanged(ChangeEvent e) {
                // Deferred with invokeLater so the reload runs on the event thread after the
                // current selection-change event has finished dispatching.
                SwingUtilities.invokeLater(new Runnable() {

                    @Override
                    public void run() {
                        if (tabbedPane.getSelectedIndex() == 0) {
                            outlineController.initData();
                        } else if (tabbedPane.getSelectedIndex() == 1) {
                            inlineController.initData();
                        }
                    }
                });
            }

        });
    }

    @Override
    protected JComponent createContentPane() {
        tabbedPane = DradetiaSwingFactory.getTabbedPane();
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        this.outlineController = module.getDefaultClientController(OnuPotsOutlineView.class);
        this.inlineController = module.getDefaultClientController(OnuPotsInlineView.class);

        OnuPotsOutlineView outlineView = outlineController.getClientView();
        // Tab order matters: showViewByTitle and the change listener hard-code index 0 for this
        // view and index 1 for the inline view.
        tabbedPane.add(outlineView.getTitle(), outlineView);

        OnuPotsInlineView inlineView = inlineController.getClientView();
        tabbedPane.add(inlineView.getTitle(), inlineView);
        return tabbedPane;
    }

    @Override
    protected String getDescription() {
        return null;
    }

    @Override
    protected void initializeData(List<Object> data) {
        // Null or empty data, or a first element that is not a NeNode, leaves both views
        // untouched.
        if (CollectionUtils.isEmpty(data)) return;
        Object object = data.get(0);
        if (object instanceof NeNode) {
            NeNode neNode = (NeNode) object;
            // Both views get the node before either initData call, because the outline view's
            // initializeData builds its starting row from it.
            inlineController.getClientView().setNeNode(neNode);
            outlineController.getClientView().setNeNode(neNode);
            inlineController.initData();
            outlineController.initData();
        }
    }

    @Override
    protected Dimension getValidateViewPreferredSize() {
        return new Dimension(800, 600);
    }
}
