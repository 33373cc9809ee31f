/*
 * Builds a topology screen: a horizontal split with a card-layout panel of trees on the left and,
 * on the right, a vertical split with a tabbed pane of logical (domain) and physical topology
 * views above an alarm quickview. The domain view and domain tree share the DomainTopoDataModel
 * singleton, and the physical view and physical tree share this view's physicalModel. Changing
 * tabs drives the left panel: the physical tab shows the physical tree and reloads the physical
 * model from the single node selected in the domain view. The domain tree sorts with a comparator
 * that orders groups, domains, ONUs and splitters. constructUi must run first, since the switch,
 * split-pane and getter methods use fields it sets.
 */
package com.dradetia.lorvero.topo.view;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.topo.B05Domain;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientView;
import com.dradetia.lorvero.framework.client.quickview.Quickview;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.TopoUtils;
import com.dradetia.lorvero.topo.menu.DomainTopoPopupMenuFactory;
import com.dradetia.lorvero.topo.menu.PhysicalTopoPopupMenuFactory;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;
import com.dradetia.lorvero.topo.model.PhysicalTopoDataModel;
import com.dradetia.lorvero.topo.view.components.DomainView;
import com.dradetia.lorvero.topo.view.components.DradetiaNetwork;
import com.dradetia.lorvero.topo.view.components.GroupView;
import com.dradetia.lorvero.topo.view.components.NodeView;
import com.dradetia.lorvero.topo.view.components.OnuNode;
import com.dradetia.lorvero.topo.view.components.SplitterNode;
import com.dradetia.lorvero.topo.view.components.TopoTree;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.Comparator;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.commons.collections.CollectionUtils;

import calralia.Element;
import calralia.Group;

/**
 * Client view for the logical and physical topology maps; it builds its Swing tree in constructUi
 * and leaves the generic data hooks empty.
 */
public class TopoMapView extends AbstractClientView<Object> {
    private static final long serialVersionUID = -4327802308913410873L;

    /**
     * Each constant's name() is also the card name under which its tree is added to treePanel, so
     * card.show can use TopoType.x.name().
     */
    public static enum TopoType {
        domain, physical
    }

    /**
     * Localized tab titles; the physical title also serves as the prefix for "<title>-<node name>"
     * when a node is loaded.
     */
    private static final String PHYSICAL_TOPO_MAP = ClientContext.getString("common.mainframe.topo.physical"); //$NON-NLS-1$

    private static final String LOGIC_TOPO_MAP = ClientContext.getString("common.mainframe.topo.logic"); //$NON-NLS-1$

    private DomainTopoView domainTopoView; // 逻辑拓扑图

    private DomainTopoTree domainTopoTree; // 逻辑树

    private PhysicalTopoTree physicalTopoTree; // 物理树

    private PhysicalTopoView physicalTopoView; // 物理拓扑图

    /**
     * Created at field initialization so that the physical view (built in createMapPane) and the
     * physical tree (built in createLeftPane) bind to the same instance.
     */
    private PhysicalTopoDataModel physicalModel = new PhysicalTopoDataModel();

    private JPanel treePanel; // 中部左侧

    private JTabbedPane topoPanel;

    /**
     * Starts as domain; getSelectedTopo and getSelectedTree branch on this value.
     */
    private TopoType selectedTopoType = TopoType.domain;

    private JSplitPane topoSplitPane;

    private JSplitPane mainJSplitPane;

    @Override
    public void constructUi() {

        setPreferredSize(new Dimension(600, 300));
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        setLayout(DradetiaSwingFactory.getBorderLayout());

        // 设置view的布局

        mainJSplitPane = DradetiaSwingFactory.getSplitPane();
        mainJSplitPane.setBorder(DradetiaSwingFactory.getEmptyBorder(0, 0, 0, 0));
        mainJSplitPane.setOrientation(JSplitPane.HORIZONTAL_SPLIT);
        mainJSplitPane.setDividerSize(3);
        // Integer arithmetic puts the divider at one fifth of the screen width, e.g. 1920 px gives
        // 384.
        mainJSplitPane.setDividerLocation(screenSize.width * 1 / 5);
        // The left pane is built before the map pane so treePanel already exists when the tab
        // change listener reads its CardLayout.
        mainJSplitPane.setLeftComponent(createLeftPane());
        mainJSplitPane.setRightComponent(createMapPane());
        add(mainJSplitPane, BorderLayout.CENTER);

    }

    private JSplitPane createMapPane() {

        topoSplitPane = DradetiaSwingFactory.getSplitPane();
        topoSplitPane.setBorder(DradetiaSwingFactory.getEmptyBorder(0, 0, 0, 0));
        topoSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        topoSplitPane.setDividerSize(3);
        // Places the divider at three fifths of the screen height, e.g. 1080 px gives 648, which
        // leaves the rest for the alarm quickview below.
        topoSplitPane.setDividerLocation(Toolkit.getDefaultToolkit().getScreenSize().height * 3 / 5);

        DomainTopoDataModel domainTopoDataModel = DomainTopoDataModel.getInstance();
        topoPanel = DradetiaSwingFactory.getTabbedPane();
        topoPanel.setBorder(DradetiaSwingFactory.getEmptyBorder(0, 0, 0, 0));
        // The domain view uses the same singleton model as the domain tree, so both show the same
        // elements and selection.
        domainTopoView = new DomainTopoView();
        domainTopoView.setDataBox(domainTopoDataModel);
        domainTopoView.setPopupMenuFactory(new DomainTopoPopupMenuFactory(domainTopoView));

        physicalTopoView = new PhysicalTopoView();
        physicalTopoView.setDataBox(physicalModel);
        physicalTopoView.setPopupMenuFactory(new PhysicalTopoPopupMenuFactory(physicalTopoView));

        // Tab order fixes the indexes: 0 is logical and 1 is physical. setTitleAt(1, ...) and both
        // switch methods depend on this order.
        topoPanel.addTab(LOGIC_TOPO_MAP, domainTopoView);
        topoPanel.addTab(PHYSICAL_TOPO_MAP, physicalTopoView);
        topoPanel.addChangeListener(new ChangeListener() {

            @Override
            public void stateChanged(ChangeEvent event) {
                // Runs on every tab change and keeps the left card, the physical model and the
                // physical tab title in step with the selected tab.
                Component selectedComponent = topoPanel.getSelectedComponent();
                CardLayout card = (CardLayout) treePanel.getLayout();
                if (selectedComponent.equals(physicalTopoView)) {
                    // getPhysicalModel is called on the view held by the topology module's
                    // controller, not directly on this instance.
                    TopoMapView clientView = ClientContext.getModuleManager().getModule(TopoClientModule.class)
                            .getTopoMapController().getClientView();
                    List<Element> allSelectedElement = domainTopoView.getDataBox().getSelectionModel()
                            .getAllSelectedElement();
                    // Only exactly one selected element can load a node. With zero or several, the
                    // model is initialized with an empty id and the title is reset, and the left
                    // card is not switched in that branch.
                    if (CollectionUtils.isNotEmpty(allSelectedElement) && allSelectedElement.size() == 1) {
                        Object object = allSelectedElement.get(0);
                        // A single selection that is not a NodeView (for example a group) leaves
                        // the model, the card and the title unchanged.
                        if (object instanceof NodeView) {
                            NodeView node = (NodeView) object;
                            // Loads the physical model by the node's ID string, then shows the
                            // physical tree card and titles the tab "<physical title>-<node
                            // name>".
                            clientView.getPhysicalModel().init(node.getID().toString());
                            card.show(treePanel, TopoType.physical.name());
                            topoPanel.setTitleAt(1, PHYSICAL_TOPO_MAP + "-" + node.getName()); //$NON-NLS-1$
                        }
                    } else {
                        clientView.getPhysicalModel().init(""); //$NON-NLS-1$
                        topoPanel.setTitleAt(1, PHYSICAL_TOPO_MAP);
                    }
                } else {
                    // Returning to the logical tab shows the domain tree and drops the node name
                    // from the physical tab title.
                    card.show(treePanel, TopoType.domain.name());
                    topoPanel.setTitleAt(1, PHYSICAL_TOPO_MAP);
                }
            }
        });
        topoSplitPane.setTopComponent(topoPanel);

        // The bottom half of the map split holds the shared alarm quickview supplied by TopoUtils.
        Quickview quickview = TopoUtils.getAlarmQuickview();
        topoSplitPane.setBottomComponent(quickview);

        return topoSplitPane;
    }

    /**
     * Selects tab index 1, and the change listener then loads the physical model from the domain
     * view's current selection. Because JTabbedPane fires only when the index changes, nothing
     * reloads if the physical tab is already selected.
     */
    public void switch2PhysicalMap(NodeView node) {
        Component component = topoPanel.getComponent(1);
        topoPanel.setSelectedComponent(component);
    }

    /**
     * Selects tab index 0. The change listener then shows the domain tree card. As above, no event
     * fires if this tab is already selected.
     */
    public void switch2DomainMap() {
        Component component = topoPanel.getComponent(0);
        topoPanel.setSelectedComponent(component);
    }

    /**
     * The domain card is added first, so CardLayout shows the domain tree initially. Each tree
     * sits in its own borderless scroll pane under its TopoType name.
     */
    private JComponent createLeftPane() {
        treePanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getCardLayout());
        treePanel.setBorder(DradetiaSwingFactory.getEmptyBorder(0, 0, 0, 0));

        JScrollPane domainPane = DradetiaSwingFactory.getScrollPane(initDomainTopoTree());
        domainPane.setBorder(DradetiaSwingFactory.getEmptyBorder(0, 0, 0, 0));
        treePanel.add(domainPane, TopoType.domain.name());

        JScrollPane physicalPane = DradetiaSwingFactory.getScrollPane(initPhysicalTopoTree());
        physicalPane.setBorder(DradetiaSwingFactory.getEmptyBorder(0, 0, 0, 0));
        treePanel.add(physicalPane, TopoType.physical.name());

        JPanel leftPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
        leftPane.setBorder(DradetiaSwingFactory.getEmptyBorder(0, 0, 0, 0));
        leftPane.add(treePanel, BorderLayout.CENTER);

        return leftPane;
    }

    /**
     * Lazily creates the tree once and returns the same instance on later calls.
     */
    private DomainTopoTree initDomainTopoTree() {
        if (domainTopoTree == null) {
            DomainTopoDataModel domainTopoDataModel = DomainTopoDataModel.getInstance();
            domainTopoTree = new DomainTopoTree();
            domainTopoTree.setDataBox(domainTopoDataModel);
            // Expands row 0, the root, so the first level of domains is visible at start.
            domainTopoTree.expandRow(0);
            domainTopoTree.setPopupMenuFactory(new DomainTopoPopupMenuFactory(domainTopoTree));

            // Orders siblings as follows. Two ONUs compare by their NeNode auth number. Groups
            // come before plain nodes. Domains come before non-ONU nodes and groups. A B05 domain
            // and an ONU compare by auth number through an ONU child of the domain. Two GroupViews
            // compare by ID, ignoring case. Same-class elements compare by name or splitter
            // number. Any other pair is equal (0).
            domainTopoTree.setSortComparator(new Comparator<Element>() {

                @Override
                public int compare(Element e1, Element e2) {
                    if (e1 != null && e2 != null && (e1 instanceof OnuNode) && (e2 instanceof OnuNode)) {
                        OnuNode onuNode1 = (OnuNode) e1;
                        OnuNode onuNode2 = (OnuNode) e2;
                        Integer optical1 = ((NeNode) onuNode1.getBoObject()).getAuthNo();
                        Integer optical2 = ((NeNode) onuNode2.getBoObject()).getAuthNo();
                        return optical1.compareTo(optical2);
                    }
                    if ((e1 instanceof Group) && (e2 instanceof NodeView)) {
                        return -1;
                    } else if ((e1 instanceof NodeView) && (e2 instanceof Group)) {
                        return 1;
                    } else if ((e1 instanceof DomainView)
                            && ((e2 instanceof NodeView) || (e2 instanceof Group))) {
                        // A domain against a node or group that is not an ONU always sorts first,
                        // whatever the domain wraps.
                        if (!(e2 instanceof OnuNode)) {
                            return -1;
                        } else {
                            if (((DomainView) e1).getUserObject() instanceof B05Domain) {
                                List<Element> allElement = e1.getChildren();
                                OnuNode b05 = null;
                                // This loop has no break, so it keeps the last OnuNode child; a
                                // B05 domain without ONU children sorts first (-1).
                                for (Element c : allElement) {
                                    if (c instanceof OnuNode) {
                                        b05 = (OnuNode) c;
                                    }
                                }
                                if (b05 != null) {
                                    OnuNode onuNode1 = b05;
                                    OnuNode onuNode2 = (OnuNode) e2;
                                    Integer optical1 = ((NeNode) onuNode1.getBoObject())
                                            .getAuthNo();
                                    Integer optical2 = ((NeNode) onuNode2.getBoObject())
                                            .getAuthNo();
                                    return optical1.compareTo(optical2);
                                }
                                return -1;
                            }
                            return -1;

                        }
                    } else if ((e2 instanceof DomainView)
                            && ((e1 instanceof NodeView) || (e1 instanceof Group))) {
                        // Mirror of the branch above with the signs reversed: the domain (e2)
                        // sorts first, so the result is 1.
                        if (!(e1 instanceof OnuNode)) {
                            return 1;
                        } else {
                            if (((DomainView) e2).getUserObject() instanceof B05Domain) {
                                List<Element> allElement = e2.getChildren();
                                OnuNode b05 = null;
                                // This loop stops at the first OnuNode child, and the domain's
                                // auth number comes from that child.
                                for (Element c : allElement) {
                                    if (c instanceof OnuNode) {
                                        b05 = (OnuNode) c;
                                        break;
                                    }
                                }
                                if (b05 != null) {
                                    OnuNode onuNode2 = b05;
                                    OnuNode onuNode1 = (OnuNode) e1;
                                    Integer optical1 = ((NeNode) onuNode1.getBoObject())
                                            .getAuthNo();
                                    Integer optical2 = ((NeNode) onuNode2.getBoObject())
                                            .getAuthNo();
                                    return optical1.compareTo(optical2);
                                }
                                return 1;
                            }
                            return 1;
                        }
                    } else if ((e1 instanceof DomainView) && (e2 instanceof DomainView)) {
                        // Two domains are equal unless both wrap B05Domain. In that case each is
                        // represented by its first ONU child. If either has no ONU child, they are
                        // equal too.
                        if (!(((DomainView) e1).getUserObject() instanceof B05Domain)
                                || !(((DomainView) e2).getUserObject() instanceof B05Domain)) {
                            return 0;
                        }
                        List<Element> allElement = e1.getChildren();
                        OnuNode b05 = null;
                        for (Element c : allElement) {
                            if (c instanceof OnuNode) {
                                b05 = (OnuNode) c;
                                break;
                            }
                        }
                        List<Element> allElement2 = e2.getChildren();
                        OnuNode b052 = null;
                        for (Element c : allElement2) {
                            if (c instanceof OnuNode) {
                                b052 = (OnuNode) c;
                                break;
                            }
                        }
                        if (b05 != null && b052 != null) {
                            OnuNode onuNode1 = b05;
                            OnuNode onuNode2 = b052;
                            Integer optical1 = ((NeNode) onuNode1.getBoObject()).getAuthNo();
                            Integer optical2 = ((NeNode) onuNode2.getBoObject()).getAuthNo();
                            return optical1.compareTo(optical2);
                        }
                        return 0;
                    }
                    if ((e1 instanceof GroupView) && (e2 instanceof GroupView)) {
                        return e1.getID().toString().compareToIgnoreCase(e2.getID().toString());
                    } else {
                        // Only elements of exactly the same class reach the name and splitter
                        // rules; differently classed pairs not caught earlier return 0.
                        if (e1.getClass().equals(e2.getClass())) {
                            NeNode node1 = (NeNode) e1.getUserObject();
                            NeNode node2 = (NeNode) e2.getUserObject();
                            String name1 = e1.getName();
                            String name2 = e2.getName();
                            int len1 = name1.length();
                            int len2 = name2.length();
                            String r1 = "0";
                            String r2 = "0";
                            // Plain name ordering applies unless both elements are SplitterNodes
                            // and neither name contains "ne=". The order of preference is display
                            // name, then name, then ID, all ignoring case.
                            if (name1.contains("ne=") || name2.contains("ne=") || !(e1 instanceof SplitterNode) || !(e2 instanceof SplitterNode)) {
                                if (e1.getDisplayName() != null && e2.getDisplayName() != null) {
                                    return e1.getDisplayName().compareToIgnoreCase(e2.getDisplayName());
                                }
                                if (name1 != null && name2 != null) {
                                    return name1.compareToIgnoreCase(name2);
                                }
                                return e1.getID().toString().compareToIgnoreCase(e2.getID().toString());
                            }
                            // Splitter32 names are parsed for a number, and the result is the
                            // first number minus the second, e.g. 3 and 12 give -9, so the lower
                            // number sorts first.
                            if (node1.getDeviceType() == DeviceType.Splitter32 && node2.getDeviceType() == DeviceType.Splitter32) {
                                try {
                                    // A name of up to 7 characters is split on "slot", e.g. "slot
                                    // 3" gives "3". Longer names are split on "/", e.g. "PON 0/12"
                                    // gives "12". A short name without "slot" has no second part,
                                    // and the catch below returns 0.
                                    if (len1 <= 7) {
                                        String[] n1 = name1.split("slot");
                                        r1 = n1[1].trim();
                                    } else {
                                        String[] n1 = name1.split("/");
                                        r1 = n1[1].trim();
                                    }
                                    if (len2 <= 7) {

                                        String[] n2 = name2.split("slot");
                                        r2 = n2[1].trim();
                                    } else {

                                        String[] n2 = name2.split("/");
                                        r2 = n2[1].trim();
                                    }
                                    // Only when both parts are non-numeric are the NE instances
                                    // used, and they are crossed: r1 takes node2's instance, which
                                    // reverses the order. If just one part is non-numeric,
                                    // parseInt throws and the pair compares as equal.
                                    if (!ObjectUtil.isInteger(r1) && !ObjectUtil.isInteger(r2)) {
                                        r1 = node2.getNe().getInstance().toString();
                                        r2 = node1.getNe().getInstance().toString();
                                    }
                                    return Integer.parseInt(r1) - Integer.parseInt(r2);
                                } catch (Exception e) {

                                    return 0;
                                }
                            } else if (node1.getDeviceType() == DeviceType.Splitter64 && node2.getDeviceType() == DeviceType.Splitter64) {
                                // Splitter64 names use the part after the first "/". A name
                                // without "/" falls back to the crossed NE instances, as below.
                                String[] n1 = name1.split("/");
                                String[] n2 = name2.split("/");
                                if (n1.length >= 2 && n2.length >= 2) {
                                    r1 = n1[1].trim();
                                    r2 = n2[1].trim();
                                } else {
                                    r1 = node2.getNe().getInstance().toString();
                                    r2 = node1.getNe().getInstance().toString();
                                }
                                int result = 0;
                                // If either part is non-numeric, both fall back to the crossed NE
                                // instances. This branch has no try/catch, so a non-numeric
                                // instance string makes parseInt throw out of compare.
                                if (!ObjectUtil.isInteger(r1) || !ObjectUtil.isInteger(r2)) {
                                    r1 = node2.getNe().getInstance().toString();
                                    r2 = node1.getNe().getInstance().toString();
                                }
                                result = Integer.parseInt(r1) - Integer.parseInt(r2);
                                return result;
                            }
                        }
                    }
                    return 0;
                }
            });
        }
        return domainTopoTree;
    }

    /**
     * Lazily creates the physical tree once, bound to physicalModel, the same model the physical
     * view and the tab listener use.
     */
    private PhysicalTopoTree initPhysicalTopoTree() {
        if (physicalTopoTree == null) {
            physicalTopoTree = new PhysicalTopoTree();
            physicalTopoTree.setDataBox(physicalModel);
            physicalTopoTree.setPopupMenuFactory(new PhysicalTopoPopupMenuFactory(physicalTopoTree));
        }
        return physicalTopoTree;
    }

    public void setSelectedTopo(TopoType selectedType) {

    }

    /**
     * Moves the map divider so the bottom quickview gets about height pixels, e.g. a main split of
     * 700 px and a height of 200 give a divider at 500. The main split's height is used because
     * the map split fills its right side and the borders are empty.
     */
    public void setSplitPaneBottomHeight(int height) {

        int location = mainJSplitPane.getHeight() - height;

        topoSplitPane.setDividerLocation(location);

        // Revalidate and repaint so the new divider position is laid out and drawn at once.
        this.revalidate();

        this.repaint();

    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public JButton getDefaultButton() {
        return null;
    }

    @Override
    public String getHelpId() {
        return null;
    }

    /**
     * These getters return null until constructUi has built the components.
     */
    public DomainTopoTree getDomainTopoTree() {
        return domainTopoTree;
    }

    public DomainTopoView getDomainTopoView() {
        return domainTopoView;
    }

    public PhysicalTopoView getPhysicalTopoView() {
        return physicalTopoView;
    }

    public PhysicalTopoDataModel getPhysicalModel() {
        return physicalModel;
    }

    public PhysicalTopoTree getPhysicalTopoTree() {
        return physicalTopoTree;
    }

    public TopoType getSelectedTopoType() {
        return selectedTopoType;
    }

    /**
     * Returns the view for selectedTopoType. The null branch is reached only when that field is
     * null, since the enum has just two values.
     */
    public DradetiaNetwork getSelectedTopo() {

        if (selectedTopoType == TopoType.domain) {
            return domainTopoView;
        } else if (selectedTopoType == TopoType.physical) {
            return physicalTopoView;
        } else {
            return null;
        }
    }

    /**
     * Same selection rule as getSelectedTopo, but it returns the tree. A tree is still null if
     * createLeftPane has not run.
     */
    public TopoTree getSelectedTree() {
        if (selectedTopoType == TopoType.domain) {
            return domainTopoTree;
        } else if (selectedTopoType == TopoType.physical) {
            return physicalTopoTree;
        } else {
            return null;
        }
    }

    @Override
    public JComponent getDefaultFoucs() {
        return null;
    }

    @Override
    public List<Object> collectData() {
        return null;
    }

    /**
     * The generic client-view data hooks do nothing here; content comes from the data models bound
     * in constructUi and from the tab listener.
     */
    @Override
    public void update(Observable o, Object arg) {

    }

    @Override
    public void addListener(Object controller) {

    }

    @Override
    public void initData(List<Object> boList) {

    }
}
