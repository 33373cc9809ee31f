/*
 * Per-slot ONU optical module window: an equipment tree on the left, limited by
 * EponCardVisableFilter and set to single selection, and a table of OnuOpticalModuleInfo rows on
 * the right. update passes the list of EqNaming it receives to initData, and initializeData hands
 * those namings to the tree as an array. Selecting a card in the tree first asks the EQM facade
 * for that card's ONUs and shows a message if there are none. Otherwise a SwingWorker fetches the
 * card's optical module data from the CM facade and replaces the table rows. cancelButton is the
 * only button.
 */
package com.dradetia.lorvero.cm.onu.optical.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.onu.optical.controller.SlotOnuOpticalModuleController;
import com.dradetia.lorvero.cm.onu.optical.model.SlotOnuOpticalModuleModel;
import com.dradetia.lorvero.eqm.component.tree.EponCardVisableFilter;
import com.dradetia.lorvero.eqm.component.tree.PhysicalEqmViewTree;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuOpticalModuleInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumCellRenderer;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.cm.CmFacade;
import com.dradetia.lorvero.topo.TopoClientModule;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Window;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingWorker;
import javax.swing.tree.TreeSelectionModel;

import org.apache.commons.collections.CollectionUtils;

import calralia.Card;
import calralia.DataBoxSelectionEvent;
import calralia.DataBoxSelectionListener;
import calralia.Element;
import calralia.table.TTableColumn;

public class SlotOnuOpticalModuleView extends AbstractValidateView<EqNaming> {

    private static final long serialVersionUID = -5409277531900887728L;

    /**
     * Created when the view is constructed, so its data box exists whenever addButtonListener
     * runs.
     */
    private PhysicalEqmViewTree physicalEqmViewTree = new PhysicalEqmViewTree(true);
    /**
     * Assigned in getOnuOpticalModuleTableJPanel, which createContentPane calls; the worker's done
     * and getOnuOpticalModuleInfoTable both need it set.
     */
    private DradetiaTTable<OnuOpticalModuleInfo> onuOpticalTable;

    @Override
    protected void addButtonListener(Object controller) {

        physicalEqmViewTree.getDataBox().getSelectionModel().addDataBoxSelectionListener(new DataBoxSelectionListener() {

            @Override
            public void selectionChanged(DataBoxSelectionEvent event) {
                System.out.println("type = " + event.getType());
                if (1 == event.getType()) {
                    // lastElement gives the element to act on; anything that is not a calralia
                    // Card is ignored.
                    Element element = event.getBoxSelectionModel().lastElement();
                    // Only calralia Card nodes start a query. Their user object is the framework's
                    // own Card class, hence the fully qualified name.
                    if (element instanceof Card) {
                        final com.dradetia.lorvero.framework.bo.eqm.Card ponCard = (com.dradetia.lorvero.framework.bo.eqm.Card)element
                                .getUserObject();
                        final CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
                        final TopoClientModule topoModule = ClientContext.getModuleManager()
                                .getModule(TopoClientModule.class);
                        // The controller here comes from TopoClientModule, while
                        // OpenSlotOnuOpticalModuleAction gets its controller from the CM module.
                        // Only this controller's view window is used, as the parent for every
                        // dialog below.
                        final SlotOnuOpticalModuleController controller = topoModule.getController(SlotOnuOpticalModuleModel.class,
                                SlotOnuOpticalModuleView.class, SlotOnuOpticalModuleController.class);
                        final Window window = controller.getClientView().getWindow();
                        // This ONU lookup runs directly in the listener, before the waiting dialog
                        // is shown, so a card is queried for optical data only when it has at
                        // least one ONU.
                        List<Onu> cardOnuList = module.getEqmFacade().getOnusByTarget(ponCard.getDeviceName(), false);
                        if (CollectionUtils.isEmpty(cardOnuList)) {
                            DialogUtils.showInfoDialog(window, "OnuOpticalModuleListView.error.noonu");
                            return;
                        }
                        WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                        new SwingWorker<List<OnuOpticalModuleInfo>, Void>() {

                            protected java.util.List<OnuOpticalModuleInfo> doInBackground() throws Exception {
                                CmFacade cmFacade = module.getCmFacade();
                                // The card naming is sent both whole and through getNe, so the CM
                                // facade receives the card's NE as well as the card itself.
                                EqNaming cardNaming = ponCard.getDeviceName();
                                return cmFacade.getOnuOpticalModuleInfos(cardNaming.getNe(),
                                        cardNaming);
                            };

                            protected void done() {
                                try {
                                    List<OnuOpticalModuleInfo> infos = get();
                                    // The table is cleared only after get succeeds: a failed query
                                    // leaves the previous card's rows in place, while an empty
                                    // result leaves the table empty.
                                    onuOpticalTable.clearRawData();
                                    if (CollectionUtils.isNotEmpty(infos)) {
                                        onuOpticalTable.addRowDatas(infos);
                                    }
                                } catch (Exception e) {
                                    DialogUtils.showErrorExpandDialog(window, e);
                                    return;
                                } finally {
                                    // finally runs even after the return in catch, so the waiting
                                    // dialog closes on success, on an empty result and on failure
                                    // alike.
                                    waitingDialog.closeWaitingDialog();
                                }
                            };
                        }.execute();
                    }
                }
            }
        });

    }

    @Override
    protected JComponent createContentPane() {
        JPanel mainPanel = DradetiaSwingFactory.getPanel();
        mainPanel.setLayout(DradetiaSwingFactory.getBorderLayout());
        JSplitPane splitPane = DradetiaSwingFactory.getSplitPane();
        // A 150 px divider gives the tree a narrow left strip against the view's 1050 px preferred
        // width.
        splitPane.setDividerLocation(150);
        splitPane.setLeftComponent(contructPhysicalEqmViewTreePanel());
        splitPane.setRightComponent(getOnuOpticalModuleTableJPanel());
        mainPanel.add(splitPane, BorderLayout.CENTER);
        return mainPanel;
    }

    private JPanel contructPhysicalEqmViewTreePanel() {
        JPanel physicalEqmViewTreePanel = DradetiaSwingFactory.getPanel();
        physicalEqmViewTreePanel.setLayout(DradetiaSwingFactory.getBorderLayout());
        physicalEqmViewTree.setEqmTreeNodeFilter(new EponCardVisableFilter());
        physicalEqmViewTree.setTTreeSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        physicalEqmViewTreePanel.add(DradetiaSwingFactory.getScrollPane(physicalEqmViewTree), BorderLayout.CENTER);
        return physicalEqmViewTreePanel;
    }

    public JComponent getOnuOpticalModuleTableJPanel() {
        // Columns are OnuOpticalModuleInfo property names in display order; oltIp and slotNo are
        // left out, since all rows come from the one selected card.
        onuOpticalTable = new DradetiaTTable<OnuOpticalModuleInfo>(new String[] {"onuPonPort", "authNo", "type", "currentTemperature",
                "currentVoltage", "currentBias", "currentTxpower", "currentRxpower", "oltRxpower"}, OnuOpticalModuleInfo.class);
        onuOpticalTable.getTableModel().sortColumn("onuPonPort", 1);
        onuOpticalTable.getTableModel().sortColumn("authNo", 1);
        TTableColumn typeColumn = onuOpticalTable.getTableModel().getColumnByName("type");
        typeColumn.setCellRenderer(new EnumCellRenderer());
        onuOpticalTable.setTableBodyPopupMenuFactory(null);
        return DradetiaSwingFactory.getScrollPane(onuOpticalTable);
    }

    /**
     * SlotOnuOpticalModuleController.getOpticalDetectSwitchStates reads its rows through this
     * getter, which returns null before the content pane is built.
     */
    public DradetiaTTable<OnuOpticalModuleInfo> getOnuOpticalModuleInfoTable() {
        return onuOpticalTable;
    }

    @Override
    protected String getDescription() {
        return "";
    }

    @Override
    public List<EqNaming> collectData() {
        return null;
    }

    @Override
    public JButton getDefaultButton() {
        // cancelButton comes from AbstractValidateView and is both the default button and the only
        // one.
        return cancelButton;
    }

    @Override
    public String getHelpId() {
        return null;
    }

    @Override
    public String getTitle() {
        return "topo.menu.cm.slot.optical.menu";
    }

    @Override
    public JButton[] getButtons() {
        return new JButton[] {cancelButton};
    }

    @Override
    protected Dimension getValidateViewPreferredSize() {
        return new Dimension(1050, 600);
    }

    @Override
    protected void initializeData(List<EqNaming> neNamings) {
        // A null list throws NullPointerException here; an empty one gives the tree an empty
        // array.
        physicalEqmViewTree.initData(true, neNamings.toArray(new EqNaming[0]));
    }

    @Override
    public void update(Observable o, Object arg) {
        // The argument must be a List of EqNaming, as OpenSlotOnuOpticalModuleAction supplies
        // through setModel. A non-List fails at this cast, and a List of other types fails later
        // when it is copied into an EqNaming array.
        initData((List<EqNaming>)arg);
    }

    @Override
    public JComponent getDefaultFoucs() {
        return null;
    }

}
