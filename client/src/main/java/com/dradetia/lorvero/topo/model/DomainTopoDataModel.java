/*
 * Keeps one shared client-side model for the domain topology view. It fetches a domain tree and
 * its links from the topology facade, turns each container, node and link into a view element, and
 * applies the user's hide settings to each element as it is created. init removes the old
 * elements, fetches on a worker thread, and builds elements on the Swing event thread: containers
 * and nodes recursively, then de-duplicated links, then layout and an alarm refresh. The onCreate,
 * onDelete, onMove and onUpdate callbacks apply later changes on the event thread. Hide settings
 * shared through topoHideHandler are read from profile files at construction and written back when
 * changed.
 */
package com.dradetia.lorvero.topo.model;

import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.DomainTopoTree;
import com.dradetia.lorvero.framework.bo.topo.TopoContainer;
import com.dradetia.lorvero.framework.bo.topo.TopoDomain;
import com.dradetia.lorvero.framework.bo.topo.TopoElement;
import com.dradetia.lorvero.framework.bo.topo.TopoGroup;
import com.dradetia.lorvero.framework.bo.topo.TopoLink;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.bo.topo.enums.DisplayStyle;
import com.dradetia.lorvero.framework.bo.topo.enums.ElementType;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.exception.ExceptionUtils;
import com.dradetia.lorvero.framework.message.SyncMessage;
import com.dradetia.lorvero.framework.resource.FileLoader;
import com.dradetia.lorvero.interfaces.client.topo.TopoFacade;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.action.LayoutUtils;
import com.dradetia.lorvero.topo.itf.AlarmPropagateable;
import com.dradetia.lorvero.topo.itf.AttributeChange;
import com.dradetia.lorvero.topo.listener.SyncMessageListener;
import com.dradetia.lorvero.topo.model.vo.TopoElementHideHandler;
import com.dradetia.lorvero.topo.model.vo.TopoElementHideVo;
import com.dradetia.lorvero.topo.view.DomainTopoView;
import com.dradetia.lorvero.topo.view.TopoMapView;
import com.dradetia.lorvero.topo.view.components.DomainView;
import com.dradetia.lorvero.topo.view.components.GroupView;
import com.dradetia.lorvero.topo.view.components.LinkView;
import com.dradetia.lorvero.topo.view.components.NodeView;
import com.dradetia.lorvero.topo.view.components.NodeViewFactory;
import com.dradetia.lorvero.topo.view.components.TooltipGetter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;

import calralia.AbstractElement;
import calralia.Element;
import calralia.Layer;
import calralia.Node;
import calralia.TSubNetwork;

/**
 * The constructor is private, so the model is reached only through getInstance. onClose drops the
 * shared instance, so the next getInstance builds a new model, rereads both hide files and
 * registers a new sync listener.
 */
public class DomainTopoDataModel extends TopoDataModel {

    private static final long serialVersionUID = 192601501423688408L;

    private static final Logger logger = ClientContext.getLogger("topo");

    // 默认情况下顶层域拓扑视图的ID
    public static final String DefaultDomain_ID = "/domain=1";

    // 默认顶层域的拓扑名称
    public static final String DefaultDomain_NAME = "root";

    // 设备功能开关。
    private TopoElementHideHandler topoHideHandler = new TopoElementHideHandler();

    /**
     * Set to null by onClose, after which getInstance constructs a fresh model.
     */
    private static DomainTopoDataModel instance = null;

    /**
     * Filled by the load worker and by initDisplayStyle. Null means it was never fetched or the
     * last fetch failed, and getDisplayStyle then fetches it again.
     */
    private DisplayStyle displayStyle = null;

    /**
     * Holds the TopoNode count of the last tree loaded by init. It changes only when done() runs.
     */
    private int totalTopoNodeNumber = 0;

    /**
     * Names of the groups that were expanded before a reload. init fills this from the current
     * GroupViews before removing them, and createElement reads it so a rebuilt group keeps its
     * expanded state. Groups are matched by name, so groups that share a name share the state.
     */
    public static List<String> allExpandGroupViews = new ArrayList<String>();

    /**
     * The hide settings are loaded here, before any element exists, because createElement applies
     * them to every new element.
     */
    private DomainTopoDataModel() {
        // The listener is registered once per instance and is handed this model.
        ClientContext.getMessageDispatcher().addMessageListener(SyncMessage.class, new SyncMessageListener(this));
        initTopoElementHideConfig();// 读取上次设备设置
        initTopoNeHideConfig();//读取屏蔽设备
        initLayer();
    }


    /**
     * Links use layer 1 and all other elements use layer 2. The contains checks keep each layer
     * from being added twice.
     */
    private void initLayer(){
        //Create layers
        Layer layer_one=new Layer(1);
        if(!getLayerModel().contains(layer_one)){
            getLayerModel().addLayer(layer_one);
        }
        Layer layer_two=new Layer(2);
        if(!getLayerModel().contains(layer_two)){
            getLayerModel().addLayer(layer_two);
        }
    }

    private void updateTotalNodeNumber(DomainTopoTree domainTopoTree) {
        // Called from done() with the whole fetched tree, before constructData, so the count does
        // not depend on which elements are later added successfully.
        totalTopoNodeNumber = getSubNeNodeNumber(domainTopoTree);
    }

    /**
     * Returns only the TopoNode count from the last load, not the number of every element in the
     * model.
     */
    public int getTotalElementNumber() {
        return totalTopoNodeNumber;
    }

    /**
     * This counts TopoNodes recursively; groups and links are not counted. A null tree or node
     * list counts 0. For example, a root with 3 nodes and two children with 2 and 4 nodes gives 9.
     */
    private int getSubNeNodeNumber(DomainTopoTree domainTopoTree) {
        if (domainTopoTree == null) {
            return 0;
        }

        int selfNodeNumber = 0;
        // A tree whose node list is null still has its children counted.
        if (domainTopoTree.getTopoNodes() == null) {
            selfNodeNumber = 0;
        } else {
            selfNodeNumber = domainTopoTree.getTopoNodes().size();
        }

        List<DomainTopoTree> children = domainTopoTree.getChildren();
        if (CollectionUtils.isEmpty(children)) {
            return selfNodeNumber; // 没有子拓扑直接返回。
        }

        int childNodeNumber = 0;
        for (DomainTopoTree child : children) {
            childNodeNumber += getSubNeNodeNumber(child);
        }

        return selfNodeNumber + childNodeNumber;
    }

    /**
     * 读取用户配置的拓扑显示配置 隐藏、屏蔽功能
     * */
    private void initTopoElementHideConfig() {
        // Each category is read from the key "<category>.show". A missing key defaults to shown.
        Properties profileProperties = ClientContext.getProfileProperties();

        List<TopoElementHideVo> hideStatusList = new ArrayList<TopoElementHideVo>();
        // Each vo pairs a category name with its shown flag. saveProfile2File writes the same five
        // category names back.
        hideStatusList.add(new TopoElementHideVo(TopoElementHideVo.TYPE_OLT, ClientUtils
                .getBooleanFromProperties(profileProperties, TopoElementHideVo.TYPE_OLT + ".show", true)));
        hideStatusList.add(new TopoElementHideVo(TopoElementHideVo.TYPE_ONU, ClientUtils
                .getBooleanFromProperties(profileProperties, TopoElementHideVo.TYPE_ONU + ".show", true)));

        hideStatusList.add(new TopoElementHideVo("Domain", ClientUtils.getBooleanFromProperties(profileProperties,
                "Domain.show", true)));
        hideStatusList.add(new TopoElementHideVo("Group", ClientUtils.getBooleanFromProperties(profileProperties,
                "Group.show", true)));
        hideStatusList.add(new TopoElementHideVo("Link", ClientUtils.getBooleanFromProperties(profileProperties,
                "Link.show", true)));
        // The list goes to topoHideHandler, which createElement consults through showTopoElement
        // for every new element.
        setTopoElementHideStatusList(hideStatusList);
    }

    /**
     * 读取用户配置的需要屏蔽的设备 屏蔽功能
     * */
    private void initTopoNeHideConfig() {
        // Only the keys of this file are used, each as a device name, and the values are ignored.
        // A missing or empty file leaves the hidden-device list unchanged.
        Properties properties = FileLoader.getProperties("hidene.properties");
        List<EqNaming> hideStatusList = new ArrayList<EqNaming>();
        if (properties == null || properties.size() == 0) {
            return;
        }

        Enumeration e = properties.keys();
        while (e.hasMoreElements()) {
            // Each key is cast to String. Properties loaded from a file hold String keys.
            hideStatusList.add(new EqNaming((String) e.nextElement()));
        }
        setTopoElementHideNeList(hideStatusList);
    }

    /**
     * singleton
     */
    public synchronized static DomainTopoDataModel getInstance() {
        // Synchronized on the class, so two threads calling at once cannot both construct the
        // model and register two listeners.
        if (instance == null) {
            instance = new DomainTopoDataModel();
        }
        return instance;
    }

    /**
     * DomainTopoDataModel随着拓扑视图的关闭而清空
     */
    public void onClose() {
        // The shared instance is cleared before the reference is dropped.
        if (instance != null) {
            instance.clear();
            instance = null;
        }
    }

    /**
     * 进行拓扑视图的布局
     */
    public void LayoutActionPerformed() {
        // The module is looked up by the name "topo". The 5 passed here is the same value the
        // root-domain branch of constructData passes to doLayout.
        TopoClientModule module = (TopoClientModule) ClientContext.getModuleManager().getModule("topo");
        TopoMapView clientView = module.getTopoMapController().getClientView();
        LayoutUtils.domainTopoLayout(clientView, 5);
    }

    /**
     * 进行数据更新，组装拓扑及其子网的元素，插入到model中。
     *
     * @param domainKey
     */
    public synchronized void init(final String domainKey) {
        logger.info("loading topo data");
        // Expanded group names are captured before anything is removed, because the GroupViews
        // that hold the expand flags are about to go.
        allExpandGroupViews.clear();
        List<GroupView> allElementsByType = getAllElementsByType(GroupView.class);
        for (GroupView view : allElementsByType) {
            if (view.isExpand()) {
                allExpandGroupViews.add(view.getName());
            }
        }

        // A non-empty key reloads one domain: its element stays and only its children are removed.
        // An empty key clears the whole model and reloads from the root.
        if (!StringUtils.isEmpty(domainKey)) {
            // The key must already belong to a DomainView in the model, because the cast and the
            // calls below assume it.
            DomainView element = (DomainView) getElementByID(domainKey);
            // Tooltips are switched off while elements are removed and switched back on at the
            // end.
            element.setTooltipVisible(false);
            List<Element> children = element.getChildren();
            // The children are copied first, because removeElement detaches each child from the
            // list being iterated.
            List<Element> childrenCopy = new ArrayList<Element>(children.size());
            childrenCopy.addAll(children);
            for (Object object : childrenCopy) {
                AbstractElement ae = (AbstractElement) object;
                if (ae instanceof TooltipGetter) {
                    TooltipGetter getter = (TooltipGetter) ae;
                    getter.setTooltipVisible(false);
                }
                removeElement(ae);
            }
            element.setTooltipVisible(true);
        } else {
            clear();
        }

        // The facade calls run on the worker thread. done() runs on the Swing event thread and
        // builds all view elements there.
        new SwingWorker<Object[], Void>() {

            // This is true only for the first constructData call, which handles the top container.
            // Setting the current subnetwork and running the first layout therefore happen once
            // per load, not once for every subtree.
            private boolean firstCall = true;

            @Override
            protected Object[] doInBackground() {
                TopoFacade topoFacade = FacadeProxyFactory.getFacade(TopoFacade.class);
                DomainTopoTree domainTopoTree = null;
                List<TopoLink> allTopoLinks = null;

                // If either facade call throws, an error dialog is shown and the tree or link list
                // stays null. The display style is still fetched, and done() still runs with those
                // nulls.
                try {
                    // The same domainKey, which may be empty, is passed to both calls.
                    // constructData treats an empty key as the root domain.
                    domainTopoTree = topoFacade.getDomainTopoTree(domainKey);
                    allTopoLinks = topoFacade.getAllTopoLinks(domainKey);
                } catch (Exception e) {
                    DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), e);
                }

                // 加载全局拓扑显示配置。
                displayStyle = topoFacade.getNeDisplayStyle();

                // The tree and the link list reach done() in this two-slot array, tree first.
                return new Object[]{domainTopoTree, allTopoLinks};
            }

            /**
             * 递归组装拓扑视图中的拓扑树 参见代码：getSubNeNodeNumber
             */
            private void constructData(DomainTopoTree domainTopoTree) {
                // 获取container数据
                TopoContainer topoContainer = domainTopoTree.getContainer();
                // 变为elment(domainview或groupview)，并加入datamodel中。
                Element element = createElement(topoContainer);
                if (element instanceof TooltipGetter) {
                    ((TooltipGetter) element).setTooltipVisible(false);
                }
                // 获取父节点
                Element parent = getElementByID(topoContainer.getParentKey());
                // 子节点指定自己的父节点
                if (parent != null) {
                    element.setParent(parent);
                }
                // domainview或者是groupview放入datamodel
                try {
                    // In init(), the requested domain's own element is kept and only its children
                    // are removed. Adding it again here would give a second element with the same
                    // ID, so it is skipped.
                    if (!element.getID().toString().equals(domainKey)) {
                        List<Element> nodeList = new ArrayList<Element>();
                        nodeList.add(element);
                        addElement_Internal(nodeList);
                    }
                } catch (IllegalArgumentException e) {
                    logger.warn("add element failed " + e.getMessage());
                }

                if (firstCall) {
                    // 仅在第一层时设置当前子网并布局
                    TopoClientModule module = (TopoClientModule) ClientContext.getModuleManager().getModule("topo");
                    TopoMapView view = module.getTopoMapController().getClientView();
                    DomainTopoView domainTopoView = view.getDomainTopoView();
                    com.dradetia.lorvero.topo.view.DomainTopoTree tree = view.getDomainTopoTree();

                    // An empty domain key means the root domain. It takes its current subnetwork
                    // from the container's element key, is marked first-entered and is laid out
                    // with 5. A specific domain is marked not first-entered and is laid out with
                    // 1.
                    if (StringUtils.isEmpty(domainKey)) {
                        // 根域
                        Element element1 = getElementByID(topoContainer.getElementKey());
                        if ((element1 != null) && (element1 instanceof DomainView)) {
                            domainTopoView.setCurrentSubNetwork((DomainView) element1);

                            // A domain without saved positions is laid out automatically. One with
                            // saved positions keeps them.
                            boolean firstEnter = !((DomainView) element1).isPositionSaved();//是否是首次进入?
                            if (firstEnter) {
                                ((DomainView) element1).setFirstEntered(true);
                                // 进行拓扑视图的布局
                                domainTopoView.doLayout(5, false);
                            }
                            // In both branches the tree widget expands to the current domain and
                            // scrolls it into view.
                            tree.expand(element1);
                            tree.ensureVisible(element1);//确保刚刚添加的元素在界面可见

                        }
                    } else {
                        // 指定域也布局
                        DomainView element1 = (DomainView) getElementByID(domainKey);
                        domainTopoView.setCurrentSubNetwork(element1);
                        boolean firstEnter = !element1.isPositionSaved();//是否是首次进入?
                        if (firstEnter) {
                            // This branch sets the first-entered flag to false, while the root
                            // branch sets it to true.
                            element1.setFirstEntered(false);
                            // 进行拓扑视图的布局
                            domainTopoView.doLayout(1, false);
                        }
                        tree.expand(element1);
                        tree.ensureVisible(element1);//确保刚刚添加的元素在界面可见
                    }
                    firstCall = false;
                }

                // Precondition: the node list and the group map are non-null. Within one
                // container, elements are added in three passes: non-ONU nodes, then groups, then
                // ONU nodes. When the ONUs are added, every other node and group of this container
                // already exists and can be found as a parent by getElementByID.
                Map<String, TopoContainer> map = domainTopoTree.getTopoGroups();
                List<TopoNode> topoNodes = domainTopoTree.getTopoNodes();
                List<Element> nodeList = new ArrayList<Element>();

                // 添加容器内的非ONU节点
                for (int i = 0; i < topoNodes.size(); i++) {
                    TopoNode topoNode = topoNodes.get(i);
                    // The device type must be non-null, or this equals call throws.
                    if (!topoNode.getDeviceType().equals(DeviceType.Onu)) {
                        Element node = createElement(topoNode);
                        if (node != null) {
                            Object parentKey = topoNode.getParentKey();
                            // The lookup result goes to setParent without a null check, unlike the
                            // container case above.
                            node.setParent(getElementByID(parentKey));
                            nodeList.add(node);
                            try {
                                // Nodes are added one at a time with addElement, not in a batch. A
                                // failure is logged, and the loop moves on to the next node.
                                addElement(node);
                            } catch (IllegalArgumentException e) {
                                logger.warn("add element failed " + e.getMessage());
                            }
                        }
                    }
                }

                // 添加容器
                for (String key : map.keySet()) {
                    TopoContainer group = map.get(key);
                    Element node = createElement(group);
                    if (node != null) {
                        Object parentKey = group.getParentKey();
                        node.setParent(getElementByID(parentKey));
                        nodeList.add(node);
                        try {
                            addElement(node);
                        } catch (IllegalArgumentException e) {
                            logger.warn("add element failed " + e.getMessage());
                        }
                    }
                }

                // 添加ONU节点
                for (int i = 0; i < topoNodes.size(); i++) {
                    TopoNode topoNode = topoNodes.get(i);
                    if (topoNode.getDeviceType().equals(DeviceType.Onu)) {
                        Element node = createElement(topoNode);
                        if (node != null) {
                            Object parentKey = topoNode.getParentKey();
                            node.setParent(getElementByID(parentKey));
                            nodeList.add(node);
                            try {
                                addElement(node);
                            } catch (IllegalArgumentException e) {
                                logger.warn("add element failed " + e.getMessage());
                            }
                        }
                    }
                }

                // 递归获取
                List<DomainTopoTree> list = domainTopoTree.getChildren();
                // A null child list ends the recursion.
                for (int i = 0; (list != null) && (i < list.size()); i++) {
                    constructData(list.get(i));
                }
            }

            @Override
            protected void done() {
                // Start time for the elapsed-time line printed in finally.
                long currentTimeMillis = System.currentTimeMillis();
                try {
                    // get() rethrows any exception from doInBackground as an ExecutionException.
                    Object[] objects = get();
                    DomainTopoTree domainTopoTree = (DomainTopoTree) objects[0];
                    // The count is taken from the whole fetched tree, before any element is built.
                    updateTotalNodeNumber(domainTopoTree); // 统计拓扑树节点数，用于展示给客户端。

                    // constructData needs a non-null tree. If the tree fetch failed, the null tree
                    // throws here, the exception is logged below, and links and layout are
                    // skipped.
                    constructData(domainTopoTree); // 开始递归解析拓扑树的信息，并加入到model和view中去
                    List<TopoLink> allTopoLinks = (List<TopoLink>) objects[1];

                    // Links are de-duplicated by the key "srcNodeId_dstNodeId", and the first link
                    // seen for a key wins. Direction counts: links 7→9 and 9→7 give keys "7_9" and
                    // "9_7", so both are kept.
                    HashMap<String, TopoLink> topoLink_map = new HashMap<String, TopoLink>(); // 保存根据左右设备ID过滤的数据
                    List<TopoLink> tempTopoLinks = new ArrayList<TopoLink>();
                    // If only the link fetch failed, allTopoLinks is null. This loop then throws
                    // after the nodes are built, and links and layout are skipped.
                    for (TopoLink topoLink : allTopoLinks) {
                        String key = topoLink.getSrcNodeId() + "_" + topoLink.getDstNodeId();
                        if (!topoLink_map.containsKey(key)) {
                            topoLink_map.put(key, topoLink);
                            tempTopoLinks.add(topoLink);
                        }
                    }
                    allTopoLinks = tempTopoLinks;
                    List<Element> linkList = new ArrayList<Element>();
                    for (TopoLink topoLink : allTopoLinks) {
                        // Links are created only after every node exists, because createElement
                        // looks up both endpoints by key in the model.
                        Element link = createElement(topoLink);
                        if (link != null) {
                            linkList.add(link);
                        }
                    }

                    if (linkList.size() > 0) {
                        // All links go in one batch, and addElement_Internal logs a failure
                        // instead of throwing it.
                        addElement_Internal(linkList);
                    }

                    // Layout runs only after the links are added, so it sees the complete graph;
                    // a domain with saved positions keeps them.
                    TSubNetwork shown = ((TopoClientModule) ClientContext.getModuleManager().getModule("topo"))
                            .getTopoMapController().getClientView().getDomainTopoView().getCurrentSubNetwork();
                    if (!(shown instanceof DomainView) || !((DomainView) shown).isPositionSaved()) {
                        LayoutActionPerformed();
                    }

                } catch (InterruptedException e) {
                    logger.warn("load topo data failed", e);
                } catch (ExecutionException e) {
                    logger.warn("load topo data failed", e);
                } catch (Exception e) {
                    logger.warn("load topo data failed", e);
                } finally {
                    logger.info("load topo data finished");
                    System.out.println("load topo data " + " time = "
                            + (System.currentTimeMillis() - currentTimeMillis) + " ms");
                }

                // 后台加载告警
                AlarmUpdateWorker.updateAlarm(DomainTopoDataModel.this, getAllNeEqNaming(domainKey).toArray(new EqNaming[0]));
            }
        }.execute();// end swingworker
    }

    /**
     * Domains, groups and nodes go on layer 2 and links on layer 1. An unknown element type yields
     * null. Every result passes through showTopoElement, so hide settings apply from the moment of
     * creation.
     */
    private Element createElement(TopoElement topoElement) {
        // The element stays null for an unknown type or for a NODE that is not a TopoNode.
        // showTopoElement then does nothing, because null is not an AttributeChange.
        Element element = null;
        if (ElementType.DOMAIN == topoElement.getElementType()) {
            TopoDomain topoDomain = (TopoDomain) topoElement;
            element = new DomainView(topoDomain);
            element.setLayerID(2);
        } else if (ElementType.GROUP == topoElement.getElementType()) {
            TopoGroup topoGroup = (TopoGroup) topoElement;
            element = new GroupView(topoGroup);
            element.setLayerID(2);
            GroupView gv = (GroupView) element;
            if (allExpandGroupViews.contains(gv.getName())) {
                gv.setExpand(true);
            } else {
                gv.setExpand(false);
            }
        } else if (ElementType.NODE == topoElement.getElementType()) {
            if (topoElement instanceof TopoNode) {
                element = NodeViewFactory.createElement((TopoNode) topoElement);
                element.setLayerID(2);
            } else {
                logger.warn("unexpected topo element class:" + topoElement.getClass().getSimpleName());
            }
        } else if (ElementType.LINK == topoElement.getElementType()) {
            // The LinkView is built before its endpoints are checked.
            element = new LinkView((TopoLink) topoElement);

            String srcNodeKey = ((TopoLink) topoElement).getSrcNodeKey();
            String dstNodeKey = ((TopoLink) topoElement).getDstNodeKey();
            // Each endpoint key must map to a Node, or the cast throws ClassCastException. A
            // missing key gives null.
            Node sourceNode = (Node) getElementByID(srcNodeKey);
            Node destNode = (Node) getElementByID(dstNodeKey);
            // Only the destination is checked. A link whose destination is missing is still
            // returned, but without endpoints or a layer.
            if (destNode != null) {
                ((LinkView) element).setLayerID(1);
                ((LinkView) element).setFrom(sourceNode);
                ((LinkView) element).setTo(destNode);
            } else {
                logger.warn("**************" + dstNodeKey + " is Null**************");
            }
        } else {
            logger.warn("unknown topo element type");
        }
        showTopoElement(element);
        return element;
    }

    /**
     * Elements built here get the current hide settings. They are built on the event thread and
     * added in one batch. An element whose parent key is not found is still added, with no parent
     * set, and an error is logged.
     */
    @Override
    protected void onCreate(final List<TopoElement> elements) {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                List<Element> elementList = new ArrayList<Element>();
                for (TopoElement topoElement : elements) {
                    Element element = createElement(topoElement);
                    if (element == null) {
                        continue;
                    }

                    String parentKey = topoElement.getParentKey();
                    Element parent = getElementByID(parentKey);
                    logger.info(topoElement.toString() + ",parent key:" + parentKey);
                    if (parent != null) {
                        element.setParent(parent);
                    } else {
                        logger.error("Can’t find parent,parent key:" + parentKey);
                    }
                    elementList.add(element);
                }
                addElement_Internal(elementList);
            }
        });
    }

    /**
     * 过滤掉非类型1的链路和分光器节点
     */
    private boolean filterElement(TopoElement topoElement) {
        // Returns true for elements to drop: null, any link whose type is not DOMAIN_LINK, and any
        // node whose device type's NeType is splitter. Everything else returns false, including a
        // node with a null device type.
        if (topoElement == null) {
            return true;
        }

        if (topoElement instanceof TopoLink) {
            TopoLink link = (TopoLink) topoElement;
            if (link.getType() != TopoLink.DOMAIN_LINK) {
                return true;
            }
        } else if (topoElement instanceof TopoNode) {
            TopoNode node = (TopoNode) topoElement;
            if ((node.getDeviceType() != null)
                    && (NeType.splitter.equals(node.getDeviceType().getNeType()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any exception from addElements is logged and swallowed, so callers carry on as if the batch
     * had been added.
     */
    private synchronized void addElement_Internal(List<Element> elementList) {
        try {
            logger.debug("Add elements size:" + elementList.size());
            addElements(elementList);
        } catch (Exception e) {
            logger.warn("add element failed " + ExceptionUtils.getCommonExceptionInfo(e), e);
        }
    }

    @Override
    protected void onDelete(final List<TopoElement> elements) {
        // Deletions run on the event thread in list order. The parent is read before removal, so
        // afterwards it can recompute its alarm from its remaining children if it propagates
        // alarms.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                for (TopoElement topoElement : elements) {
                    logger.info("[onDelete] find id = " + topoElement.getElementKey());
                    Element element = getElementByID(topoElement.getElementKey());
                    Element parent = null;
                    if (element != null) {
                        parent = element.getParent();
                    }
                    // If the deleted domain is the one shown, the view switches to its nearest
                    // ancestor domain before removal. For a domain with no ancestor domain, that
                    // is null.
                    if (element instanceof DomainView) {// 如果删除的是拓扑域，则要把拓扑图切换至上一层
                        TopoClientModule module = (TopoClientModule) ClientContext.getModuleManager().getModule("topo");
                        TopoMapView view = module.getTopoMapController().getClientView();
                        DomainTopoView domainTopoView = view.getDomainTopoView();
                        if (element.getID() == domainTopoView.getCurrentSubNetwork().getID()) {
                            domainTopoView.setCurrentSubNetwork(getParentSubNetwork(element));
                        }
                    }
                    // Removal is by key, so it runs even when no element was found for that key.
                    removeElementByID(topoElement.getElementKey());
                    logger.info("[onDelete] delete id = " + topoElement.getElementKey());
                    if ((parent != null) && (parent instanceof AlarmPropagateable)) {// 删除后更新父节点的告警传播
                        ((AlarmPropagateable) parent).updateAlarmByChildren();
                    }
                }
            }
        });
    }

    /**
     * This walks up the parent chain to the nearest DomainView. It returns null when no ancestor
     * is a domain.
     */
    private DomainView getParentSubNetwork(Element element) {
        if (element == null) {
            return null;
        }
        Element p = element.getParent();
        if (p instanceof DomainView) {
            return (DomainView) p;
        } else {
            return getParentSubNetwork(p);
        }
    }

    @Override
    protected void onMove(final List<TopoElement> elements) {
        // For each element the order is: write the new parent key into its user object, note the
        // old parent, call processAttributeChange, then recompute alarms on the old parent and on
        // the element found under the new key.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                for (TopoElement topoElement : elements) {
                    String newKey = topoElement.getParentKey();
                    Element element = getElementByID(topoElement.getElementKey());

                    // Keys with no element in the model are skipped without a log.
                    if (element != null) {
                        // 更新UserObject中的父key
                        ((TopoElement) element.getUserObject()).setParentKey(newKey);

                        if (element instanceof AttributeChange) {
                            Element oldParent = element.getParent();// 得到原来的Parent
                            AttributeChange ac = (AttributeChange) element;
                            ac.processAttributeChange(DomainTopoDataModel.this);// excute move

                            if ((oldParent != null) && (oldParent instanceof AlarmPropagateable)) {// 重新计算原来的告警传播
                                ((AlarmPropagateable) oldParent).updateAlarmByChildren();
                            }
                            Element parent = getElementByID(topoElement.getParentKey());
                            if ((parent != null) && (parent instanceof AlarmPropagateable)) {// 重新计算新Parent的告警传播
                                ((AlarmPropagateable) parent).updateAlarmByChildren();
                            }
                        } else {
                            logger.warn("element must be implement AttributeChange: " + element.getID());
                        }
                    }
                }
            }
        });
    }

    /**
     * 将修改过的属性通过反射复制到现有元素的UserObject上，再通知元素处理属性变化
     */
    @Override
    protected void onUpdate(final List<TopoElement> elements) {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                for (TopoElement topoElement : elements) {
                    Element element = getElementByID(topoElement.getElementKey());
                    if (element != null) {
                        // Only fields named in the modified-value map are copied, and their values
                        // are read from the incoming object's field, not from the map.
                        Set<String> keys = topoElement.getModifiedValueMap().keySet();
                        for (String string : keys) {
                            // The field is looked up on the existing object's class. A name with
                            // no matching field gives null and is skipped.
                            Field field = getField(element.getUserObject().getClass(), string);
                            if (field != null) {
                                boolean accessible = field.isAccessible();
                                field.setAccessible(true);
                                try {
                                    if (string.equals("displayName")) {
                                        logger.info("EmsName has changed.(Client.DomainTopoDataModel.onUpdate(...)) oldDisplayName="
                                                + element.getName() + "; newDisplayName=" + field.get(topoElement).toString());
                                    }
                                    // The value is read from the incoming object with a Field of
                                    // the existing object's class, so both must have that field.
                                    // Otherwise an IllegalArgumentException is logged at debug
                                    // level and the field is left unchanged.
                                    field.set(element.getUserObject(), field.get(topoElement));
                                } catch (IllegalArgumentException e) {
                                    logger.debug(e.getMessage(), e);
                                } catch (IllegalAccessException e) {
                                    logger.debug(e.getMessage(), e);
                                }
                                field.setAccessible(accessible);
                            }
                        }
                        // processAttributeChange runs once per element, after all its fields are
                        // copied.
                        if (element instanceof AttributeChange) {
                            AttributeChange ac = (AttributeChange) element;
                            ac.processAttributeChange(DomainTopoDataModel.this);
                        } else {
                            logger.warn("element must be implement AttributeChange: " + element.getID());
                        }
                    }
                }
            }
        });
    }

    /** 遍历，返回指定跟节点的所有设备（ne）的EQ */
    public synchronized List<EqNaming> getAllNeEqNaming(String domainKey) {
        List<NodeView> list = getAllNe(domainKey);
        List<EqNaming> neNamings = new ArrayList<EqNaming>(list.size());

        for (NodeView nv : list) {
            // Each NodeView's business object supplies its device name, in the order getAllNe
            // returns.
            neNamings.add(nv.getBoObject().getDeviceName());
        }
        return neNamings;
    }

    /** 遍历，返回指定跟节点的所有设备（ne） */
    public synchronized List<NodeView> getAllNe(String domainKey) {
        List<NodeView> list = new ArrayList<NodeView>();
        // An empty key covers every NodeView in the model at any depth. Otherwise only the
        // descendants of that element are walked, not the element itself. An unknown key gives an
        // empty list.
        if (StringUtils.isEmpty(domainKey)) { // 顶级域
            List<Element> allElements = getAllElements();
            for (Element element : allElements) {
                if (element instanceof NodeView) {
                    list.add((NodeView) element);
                }
            }
            return list;
        } else {

            Element element = this.getElementByID(domainKey);
            if (element != null) {
                List<Element> children = element.getChildren();
                List<Element> childrenCopy = new ArrayList<Element>(children.size());
                childrenCopy.addAll(children);

                for (Element element2 : childrenCopy) {
                    collectNe(element2, list);
                }
            }
            return list;
        }
    }

    /** 递归收集指定元素及其所有下级中的设备（ne） */
    private void collectNe(Object element, List<NodeView> list) {
        // The NodeView check and the walk of children are independent, so nodes nested inside
        // other nodes are also collected.
        if (element instanceof NodeView) {
            list.add((NodeView) element);
        }
        if (element instanceof Element) {
            List<Object> children = new ArrayList<Object>(((Element) element).getChildren());
            for (Object child : children) {
                collectNe(child, list);
            }
        }
    }

    public DisplayStyle getDisplayStyle() {
        // Lazy: the first call, or any call after a failed fetch, asks the facade through
        // initDisplayStyle.
        if (displayStyle == null) {
            initDisplayStyle();
        }
        return displayStyle;
    }



    /**
     * On failure the old style, possibly null, is kept, so getDisplayStyle() tries again on its
     * next call.
     */
    public synchronized void initDisplayStyle(){
        // 加载全局拓扑显示配置。
        TopoFacade facade = FacadeProxyFactory.getFacade(TopoFacade.class);

        try {
            displayStyle = facade.getNeDisplayStyle();
        } catch (Exception e) {
            DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), e);
            logger.warn("", e);
        }
    }


    /**
     * 更新hide的状态，并刷新拓扑图展示
     */
    public synchronized void setTopoElementHideConfig(List<TopoElementHideVo> changedConfig, List<TopoElementHideVo> currentConfig) {
        // With no elements in the model the method returns before anything else. The new settings
        // are then neither given to the handler nor written to the profile.
        List<Element> allElements = getAllElements();
        if (CollectionUtils.isEmpty(allElements)) {
            return;
        }

        Set<String> showCategorySet = new HashSet<String>(); // 显示项，包括OLT、ONU、拓扑、分组和链路。
        Set<String> hideCategorySet = new HashSet<String>();
        // currentConfig is split into shown and hidden categories, and only the hidden set goes to
        // the handler.
        topoHideHandler.topoElementHideVos2TwoGroup(currentConfig, showCategorySet, hideCategorySet);
        topoHideHandler.setHideCategory(hideCategorySet);

        // Every existing element is re-evaluated, so a change takes effect at once.
        for (Element el : allElements) {
            showTopoElement(el);
        }

        // The handler's status list is replaced after visibility is refreshed, and the same list
        // is then saved.
        setTopoElementHideStatusList(currentConfig);

        saveProfile2File(currentConfig);
    }

    /**
     * 持久化拓扑隐藏的配置。
     *
     * @param currentConfig
     */
    private void saveProfile2File(List<TopoElementHideVo> currentConfig) {
        // 将List<TopoElementHideVo>产生常用boolean信息。
        Map<String, Boolean> configMap = new HashMap<String, Boolean>();
        // A later entry with the same category overwrites an earlier one.
        for (TopoElementHideVo vo : currentConfig) {
            configMap.put(vo.getElementCategory(), vo.isShow());
        }

        // Each of the five categories is written as "true" or "false". A category absent from
        // currentConfig is written as "false", while initTopoElementHideConfig treats a missing
        // key as shown: a config without "Link" saves "Link.show=false".
        ClientContext.putProfileProperty(TopoElementHideVo.TYPE_OLT + ".show",
                getBooleanFromMap(configMap, TopoElementHideVo.TYPE_OLT));
        ClientContext.putProfileProperty(TopoElementHideVo.TYPE_ONU + ".show",
                getBooleanFromMap(configMap, TopoElementHideVo.TYPE_ONU));

        ClientContext.putProfileProperty("Domain.show", getBooleanFromMap(configMap, "Domain"));
        ClientContext.putProfileProperty("Group.show", getBooleanFromMap(configMap, "Group"));
        ClientContext.putProfileProperty("Link.show", getBooleanFromMap(configMap, "Link"));

        Properties prop = ClientContext.getProfileProperties();
        // The whole profile, these keys included, is stored.
        FileLoader.storeProperties(prop, "profile.properties");
    }

    /**
     * Each name is stored with the value "true". On load, only the keys matter. The file holds
     * the given names alone, so an NE shown again stays shown.
     */
    private void saveProfile2File2(List<EqNaming> currentConfig) {
        // 将屏蔽的设备名称持久化。
        ClientContext.setHideNeProperties(new Properties());
        for (EqNaming name : currentConfig) {
            ClientContext.putHideNeProperty(name.toString(), "true");
        }
        Properties prop = ClientContext.getHideNeProperties();
        FileLoader.storeProperties(prop, "hidene.properties");
    }

    private String getBooleanFromMap(Map<String, Boolean> configMap, String key) {
        Boolean flag = configMap.get(key);
        return flag != null ? flag.toString() : "false";// 默认false不显示
    }

    /**
     * 设置现在在拓扑图中显示的各个拓扑元素的状态。隐藏、显示、屏蔽。
     *
     * @param list
     */
    public void setTopoElementHideStatusList(List<TopoElementHideVo> list) {
        // Existing elements are not refreshed here. Only elements created later, or a later
        // setTopoElementHideConfig, use the new list.
        topoHideHandler.setTopoElementHideStatusList(list);
    }

    /**
     * Replaces the hidden-NE list only. Visibility and the file are updated by
     * setTopoElementHideConfig(List<EqNaming>).
     */
    public void setTopoElementHideNeList(List<EqNaming> list) {
        topoHideHandler.setTopoElementHideNeList(list);
    }

    public List<TopoElementHideVo> getTopoElementHideStatusList() {
        return topoHideHandler.getTopoElementHideStatusList();
    }

    public List<EqNaming> getNeHideStatusList() {
        return topoHideHandler.getNeHideStatusList();
    }

    /**
     * 设置指定elemenrt元素是否显示。
     */
    private void showTopoElement(Element element) {
        // Elements that are not AttributeChange, and null, keep their current visibility.
        if (element instanceof AttributeChange) {
            boolean isShow = topoHideHandler.isShow((AttributeChange) element);
            element.setVisible(isShow);
        }
    }

    /**
     * 更新hide的状态，并刷新拓扑图展示
     */
    public void setTopoElementHideConfig(List<EqNaming> topoHideVoList) {
        // Unlike the other overload, this one does not return early on an empty model. The NE list
        // is set and saved even when no elements exist.
        List<Element> allElements = getAllElements();
        topoHideHandler.setTopoElementHideNeList(topoHideVoList);
        for (Element el : allElements) {
            showTopoElement(el);
        }
        // This writes hidene.properties, the file initTopoNeHideConfig reads at construction.
        saveProfile2File2(topoHideVoList);
    }
}
