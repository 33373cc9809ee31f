/*
 * Builds a two-level navigation tree for ONU authentication settings. The tree has a root node and
 * four leaves: auth mode, black list, MAC white list and LOID white list. For each node key, it
 * records in the tab map the tab controllers shown when that node is selected. getNavigationNodes
 * creates each node and right away maps its key to controllers fetched from CmClientModule. Leaves
 * carry the oltNe given to setOltNe as their business object, so setOltNe should be called before
 * the tree is built. The root is remembered and returned as the initially selected node.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.onuauth;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.auth.OnuLoidListController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.onu.BlackMaclistController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.onu.D4OnuMacWhiteListController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.onu.OnuAuthController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.auth.OnuLoidListModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.onu.BlackMaclistModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.onu.D4OnuMacWhiteListModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.onu.OnuAuthModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.auth.OnuLoidListView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onu.BlackMaclistView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onu.D4OnuMacWhiteListView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onu.OnuAuthView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationModel;
import com.dradetia.lorvero.framework.client.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import calralia.Element;
import calralia.Node;

@SuppressWarnings("rawtypes")
public class OnuAuthMainModel extends DataNavigationModel<Bo> {

  
  public OnuAuthMainModel() {

  }

  /**
   * Device naming of the OLT being configured, copied onto every leaf node when the tree is built;
   * it stays null until setOltNe is called.
   */
  private EqNaming oltNe;

  /**
   * Set only inside getNavigationNodes, so getInitSelectedNode returns null if it is called before
   * the tree is built.
   */
  private Node initNode = null;

  /**
   * Each key serves as the node id, the user object, the key in the tab map, and the suffix of the
   * display-name resource key. Changing a value, spelling included, changes the resource looked
   * up.
   */
  public static final String NODE_ROOT = "root";

  public static final String NODE_WHILTLIST = "whiltlist";

  public static final String NODE_BLACKLIST = "blacklist";
  
  public static final String NODE_AUTHMODE = "authmode";
  
  public static final String NODE_LOIDWHILTLIST = "loidwhiltlist";

  /**
   * Left empty: the tree and its controllers are set up in getNavigationNodes, not here.
   */
  @Override
  public void init(Object... objects) {
  }

  @Override
  protected List<Element> getNavigationNodes() {
    // Nodes are added root first, then the leaves in the order below, and the list keeps that
    // order.
    List<Element> datas = new ArrayList<Element>();
    // 获取节点树
    Node devRoot = newRootNode(datas, NODE_ROOT);
    // The root ends up with an empty controller list, because getNodeController matches no branch
    // for "root".
    setTabPageController(NODE_ROOT);
    this.initNode = devRoot;
    // 认证方式.可以配置ONU的认证方式(mac,loid)等等
    newSubNode(datas, devRoot, NODE_AUTHMODE);
    setTabPageController(NODE_AUTHMODE);
    // 黑名单
    newSubNode(datas, devRoot, NODE_BLACKLIST);
    setTabPageController(NODE_BLACKLIST);
    // mac白名单
    newSubNode(datas, devRoot, NODE_WHILTLIST);
    setTabPageController(NODE_WHILTLIST);
    // loid白名单
    newSubNode(datas, devRoot, NODE_LOIDWHILTLIST);
    setTabPageController(NODE_LOIDWHILTLIST);
    // 添加完后，返回该dataList
    return datas;
  }

  /**
   * Returns the root captured during getNavigationNodes.
   */
  @Override
  public Node getInitSelectedNode() {
    return initNode;
  }

  /**
   * The display name comes from the key "cm.vs.olt.onuauth.nodes." plus nodeName; for "root" that
   * is "cm.vs.olt.onuauth.nodes.root". Unlike the leaves, the root's business object is its key
   * string, not a device naming.
   */
  @SuppressWarnings("unchecked")
  private Node newRootNode(List<Element> datas, String nodeName) {
    Node node = new Node(nodeName);
    // 这里加上默认的图标
    node.setIcon(ResourceUtils.getRootNodeIcon());

    StringBuilder builder = new StringBuilder();
    builder.append("cm.vs.olt.onuauth.nodes.");
    builder.append(nodeName);
    String nodeDisplayName = ClientContext.getString(builder.toString());

    node.setName(nodeDisplayName);
    node.setBusinessObject(nodeName);
    node.setUserObject(nodeName);
    datas.add(node);
    return node;
  }

  /**
   * A leaf gets the leaf icon, the same resource-key prefix as the root, oltNe as its business
   * object, and the given root as its parent. If oltNe has not been set yet, the business object
   * is null.
   */
  @SuppressWarnings("unchecked")
  private Node newSubNode(List<Element> datas, Node root, String subNodeName) {
    Node node = new Node(subNodeName);
    node.setIcon(ResourceUtils.getLeafNodeIcon());

    StringBuilder builder = new StringBuilder();
    builder.append("cm.vs.olt.onuauth.nodes.");
    builder.append(subNodeName);
    String nodeDisplayName = ClientContext.getString(builder.toString());

    node.setName(nodeDisplayName);
    node.setUserObject(subNodeName);
    node.setBusinessObject(oltNe);
    node.setParent(root);
    datas.add(node);

    return node;
  }

  /**
   * Stores the controllers for key in the tab map, so each node is paired with its tabs as soon as
   * it is created.
   */
  private void setTabPageController(String key) {
    List<AbstractTabController<?, ?, ?>> controllers = getNodeController(key);
    getTabMap().put(key, controllers);
  }

  /**
   * Each of the four leaf keys resolves to exactly one controller, obtained from the module by its
   * model, view and controller classes. Any other key, root included, yields an empty list.
   */
  private List<AbstractTabController<?, ?, ?>> getNodeController(String key) {
    CmClientModule module = ClientContext.getModuleManager().getModule(
        CmClientModule.class);
    List<AbstractTabController<?, ?, ?>> list = new ArrayList<AbstractTabController<?, ?, ?>>();
    if (NODE_WHILTLIST.equals(key)) {
      // mac白名单
      D4OnuMacWhiteListController MacController =
          module.getController(D4OnuMacWhiteListModel.class, D4OnuMacWhiteListView.class,
              D4OnuMacWhiteListController.class);
      list.add(MacController);
    } else if (NODE_BLACKLIST.equals(key)) { // 黑名单
      BlackMaclistController blackController =
          module.getController(BlackMaclistModel.class, BlackMaclistView.class,
              BlackMaclistController.class);
      list.add(blackController);
    } else if (NODE_AUTHMODE.equals(key)) {
      OnuAuthController controller = module.getController(OnuAuthModel.class, OnuAuthView.class,
          OnuAuthController.class);
      list.add(controller);
    } else if (NODE_LOIDWHILTLIST.equals(key)) {
      OnuLoidListController onuLoidListController = 
          module.getController(OnuLoidListModel.class, OnuLoidListView.class,
              OnuLoidListController.class);
      list.add(onuLoidListController);
    }
    return list;
  }

  public EqNaming getOltNe() {
    return oltNe;
  }

  public void setOltNe(EqNaming oltNe) {
    this.oltNe = oltNe;
  }

}
