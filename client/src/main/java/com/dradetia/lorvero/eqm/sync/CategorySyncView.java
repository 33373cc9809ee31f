/*
 * Turns a list of sync scopes into a selectable tree rooted at the NE given to setNe, and turns
 * the user's tree selection back into the scopes to submit. initData, which update also calls,
 * clears and rebuilds the tree, so setNe must come before any data arrives. constructUi must run
 * before addListener, addSyncOutputMessage or setEnableStopSyncTask, because they use the buttons
 * and text area it creates. collectData folds selected card nodes into the ONU list scope's
 * namings, and the button actions forward to the controller passed to addListener.
 */
package com.dradetia.lorvero.eqm.sync;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.NeModelData;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.sync.SyncScope;
import com.dradetia.lorvero.framework.sync.SyncTask;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;

import org.apache.commons.collections.CollectionUtils;

import calralia.Card;
import calralia.Element;
import calralia.tree.TTree;

/**
 * Shows an NE's sync scopes as a tree, with card nodes under ONU list scopes, and appends sync
 * progress text below it.
 */
public class CategorySyncView extends AbstractClientView<SyncScope> {

    private static final long serialVersionUID = -4966103712372750908L;

    /**
     * Created at field initialisation so that constructUi, initData and collectData all work on
     * the same tree instance.
     */
    private TTree syncScopeList = new TTree();

    private JTextArea syncInfoTextArea;

    private JButton startBtn;

    private JButton stopBtn;

    private JButton closeBtn;

    private EqNaming ne;

    private SyncTask syncTask;

    @Override
    public List<SyncScope> collectData() {
        // This holds every selected node, which may be any mix of the root, scope nodes and card
        // nodes.
        java.util.List<Element> elements =
                syncScopeList.getDataBox().getSelectionModel().getAllSelectedElement();
        List<SyncScope> syncScopes = new ArrayList<SyncScope>();
        List<EqNaming> cards = new ArrayList<EqNaming>();
        // Example: selecting the ONU list scope and two of its cards yields that scope with the
        // two card device names as its namings; selecting the scope with no cards drops it from
        // the result.
        for (Element element : elements) {
            // Card nodes are not SyncScopeElements, so they are recorded here before the skip
            // below.
            if (element instanceof Card) {
                com.dradetia.lorvero.framework.bo.eqm.Card card =
                        (com.dradetia.lorvero.framework.bo.eqm.Card) ((Card) element).getBusinessObject();
                cards.add(card.getDeviceName());
            }
            if (!(element instanceof SyncScopeElement)) {
                continue;
            }
            SyncScopeElement syncScopeElement = (SyncScopeElement) element;
            syncScopes.add(syncScopeElement.getSyncScope());
        }
        // Holds the last ONU list scope seen while no card is selected, so it can be removed after
        // the loop without modifying the list during iteration.
        SyncScope syncOnuList = null;
        for (SyncScope ss : syncScopes) {
            // The two names are matched exactly; scopes with any other name keep their namings
            // untouched.
            if (ss.getName().equals("eqm.sync.onulist")
                    || ss.getName().equals("vista1600h.eqm.sync.onulist")) {
                // Clearing first means only the current card selection is submitted.
                ss.getNamings().clear();
                if (CollectionUtils.isEmpty(cards)) {
                    syncOnuList = ss;
                    continue;
                }
                ss.getNamings().addAll(cards);
            }
        }
        // 未选中任何机卡时，不提交ONU列表同步范围
        if (syncOnuList != null) {
            syncScopes.remove(syncOnuList);
        }
        // Scopes come out in the order the selection model returns its elements.
        return syncScopes;
    }

    @Override
    public JComponent getDefaultFoucs() {
        return startBtn;
    }

    @Override
    public String getHelpId() {
        return null;
    }

    @Override
    public String getTitle() {
        return "eqm.sync.category.title";
    }

    @Override
    public void addListener(Object controller) {
        CategorySyncController categorySyncController = (CategorySyncController) controller;
        startBtn.addActionListener(new StartCategorySyncAction("", categorySyncController));
        stopBtn.addActionListener(new StopCategorySyncAtion("", categorySyncController));
        closeBtn.addActionListener(new CloseCategorySyncViewAction("", categorySyncController));
    }

    /**
     * Each message becomes its own line. initData does not clear this area, so text from earlier
     * runs stays visible.
     */
    public void addSyncOutputMessage(String outputMessage) {
        this.syncInfoTextArea.append(outputMessage);
        this.syncInfoTextArea.append("\n");
    }

    @Override
    public void constructUi() {
        setLayout(new java.awt.BorderLayout());
        JSplitPane splitPane = DradetiaSwingFactory.getSplitPane(JSplitPane.VERTICAL_SPLIT);
        // The divider sits 300 pixels from the top, giving the tree about half of the 600-pixel
        // preferred height.
        splitPane.setDividerLocation(300);
        // Discontiguous selection lets the user pick several scopes and cards together, which
        // collectData depends on.
        syncScopeList.setTTreeSelectionMode(TTree.DISCONTIGUOUS_SELECTION);
        splitPane.setTopComponent(DradetiaSwingFactory.getScrollPane(syncScopeList));
        syncScopeList.setRowHeight(25);
        syncInfoTextArea = DradetiaSwingFactory.getTextArea();
        splitPane.setBottomComponent(DradetiaSwingFactory.getScrollPane(syncInfoTextArea));
        add(splitPane, BorderLayout.CENTER);
        JPanel buttonPane = DradetiaSwingFactory.getPanel();
        buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
        startBtn = DradetiaSwingFactory.getButton('B');
        startBtn.setText("common.button.start");
        buttonPane.add(startBtn);
        stopBtn = DradetiaSwingFactory.getButton('S');
        stopBtn.setText("common.button.end");
        // Stop starts disabled; setEnableStopSyncTask then keeps Start and Stop in opposite states
        // as progress arrives.
        stopBtn.setEnabled(false);
        buttonPane.add(stopBtn);
        closeBtn = DradetiaSwingFactory.getButton('C');
        closeBtn.setText("common.button.close");
        buttonPane.add(closeBtn);
        add(buttonPane, BorderLayout.SOUTH);
    }

    @Override
    public JButton getDefaultButton() {
        return startBtn;
    }

    @Override
    public void initData(List<SyncScope> syncScopes) {
        // Clearing first means repeated calls replace the tree instead of adding to it.
        syncScopeList.getDataBox().clear();
        // ne must be set before this runs, because the root node is built from it.
        SyncRootElement syncRootElement = new SyncRootElement(ne);
        syncScopeList.getDataBox().addElement(syncRootElement);
        for (SyncScope syncScope : syncScopes) {
            SyncScopeElement syncScopeElement = new SyncScopeElement(syncScope);
            // The parent is set even when the element is skipped below, so card nodes still attach
            // to this new element.
            syncScopeElement.setParent(syncRootElement);
            // A scope whose name is already an element id in the box is not added again.
            if (!syncScopeList.getDataBox().containsByID(syncScope.getName())) {
                syncScopeList.getDataBox().addElement(syncScopeElement);
            }
            if (syncScope.getName().equals("eqm.sync.onulist")
                    || syncScope.getName().equals("vista1600h.eqm.sync.onulist")) {
                // The model settings are fetched separately for each ONU list scope, so this
                // remote lookup runs once per matching scope.
                CmClientModule module =
                        ClientContext.getModuleManager().getModule(CmClientModule.class);
                EqmFacade eqmFacade = module.getEqmFacade();
                NeModelData neModelSetting = eqmFacade.getNeModelSetting(ne);
                // Without model settings the ONU list scope gets no card children.
                if (neModelSetting != null) {
                    List<com.dradetia.lorvero.framework.bo.eqm.Card> cards = neModelSetting.getCards();
                    for (com.dradetia.lorvero.framework.bo.eqm.Card card : cards) {
                        // The node id is the device name text; collectData reads the device name
                        // back from the business object, and the node label is the EMS name.
                        calralia.Card node = new calralia.Card(card.getDeviceName().toString());
                        node.setBusinessObject(card);
                        node.setParent(syncScopeElement);
                        node.setName(card.getEmsName());
                        syncScopeList.getDataBox().addElement(node);
                    }
                }
            }
        }
        // The root is set only after every node has been added, so the tree is shown from a fully
        // built box.
        syncScopeList.setRootElement(syncRootElement);
    }

    @Override
    public void update(Observable o, Object arg) {
        // The argument is expected to be the scope list; any other type fails the cast.
        initData((List<SyncScope>) arg);
    }

    @Override
    public Dimension getPreferredSize() {
        // The view always asks for 800 by 600, whatever it contains.
        return new Dimension(800, 600);
    }

    public void setEnableStopSyncTask(boolean enable) {
        // Passing true while a sync runs enables Stop and disables Start; passing false reverses
        // both.
        stopBtn.setEnabled(enable);
        startBtn.setEnabled(!enable);
    }

    public EqNaming getNe() {
        return ne;
    }

    public void setNe(EqNaming ne) {
        // Only stores the NE; the tree keeps its current root until initData runs again.
        this.ne = ne;
    }

    public SyncTask getSyncTask() {
        return syncTask;
    }

    public void setSyncTask(SyncTask syncTask) {
        // Only stored here and handed back by getSyncTask; nothing else in this class reads it.
        this.syncTask = syncTask;
    }

}
