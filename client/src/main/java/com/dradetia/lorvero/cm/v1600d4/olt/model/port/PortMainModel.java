/*
 * Builds the port-settings navigation tree for one OLT. It always creates a root plus uplink-port
 * and PON-port leaves. Unless the device type is V1600D_MINI, it also adds PON config, port
 * channel group and port mirror leaves. Each node key is mapped in the tab map to the controllers
 * shown for it. The device is looked up from oltNe through EqmFacade, so setOltNe must be called
 * before getNavigationNodes; leaves carry oltNe as their business object for their tab models to
 * read.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.port.PonConfigController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.port.PonPortController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.port.PortChannelGroupController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.port.PortMirrorController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.port.UplinkPortController;
import com.dradetia.lorvero.cm.v1600d4.olt.view.port.PonPortView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.port.PortChannelGroupView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.port.UplinkPortView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationModel;
import com.dradetia.lorvero.framework.client.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import calralia.Element;
import calralia.Node;

public class PortMainModel extends
    DataNavigationModel<Bo> {

  /**
   * Naming of the OLT whose ports are shown; it is used for the device lookup, set on each leaf,
   * and passed to some controllers.
   */
  private EqNaming oltNe;
  
  /**
   * Fetched once, when the model is created, so CmClientModule must already be registered with the
   * module manager by then.
   */
  private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

  public PortMainModel() {}

  /**
   * Filled by getNavigationNodes; null before the tree has been built.
   */
  private Node initNode = null;

  /**
   * Each key is used as the node id, the user object, the tab-map key, and the suffix of the
   * resource key "cm.vs.olt.port.nodes." plus the key.
   */
  public static final String NODE_ROOT = "root";
  public static final String NODE_UPLINKPORT = "uplinkPort";
  public static final String NODE_PONPORT = "ponPort";
  public static final String NODE_ponCfg = "ponConfig";
  public static final String NODE_PORTCHANNELGROUP = "portChannelGroup";
  public static final String NODE_portMirror = "portMirror";

  /**
   * Empty: everything is set up when the navigation nodes are requested.
   */
  @SuppressWarnings("rawtypes")
  @Override
  public void init(Object... objects) {
  }

  @SuppressWarnings("rawtypes")
  @Override
  protected List<Element> getNavigationNodes() {
    List<Element> datas = new ArrayList<Element>();
    // 获取节点树
    NetworkElement ne = module.getEqmFacade().getNetworkElement(oltNe);
    
    Node devRoot = newRootNode(datas, NODE_ROOT);
    // The root maps to an empty controller list, since getNodeController skips the root key.
    setTabPageController(NODE_ROOT);
    this.initNode = devRoot;

    // 上联端口基础配置
    newSubNode(datas, devRoot, NODE_UPLINKPORT);
    setTabPageController(NODE_UPLINKPORT);

    // PON口基础配置
    newSubNode(datas, devRoot, NODE_PONPORT);
    setTabPageController(NODE_PONPORT);
    
    // A V1600D_MINI tree has 3 nodes (root, uplink, PON); any other device type gets 6.
    if (ne.getDeviceType() != DeviceType.V1600D_MINI) {

      // PON口信息配置
      newSubNode(datas, devRoot, NODE_ponCfg);
      setTabPageController(NODE_ponCfg);

      // 端口聚合配置
      newSubNode(datas, devRoot, NODE_PORTCHANNELGROUP);
      setTabPageController(NODE_PORTCHANNELGROUP);

      // 端口镜像
      newSubNode(datas, devRoot, NODE_portMirror);
      setTabPageController(NODE_portMirror);
    }
    // 添加完后，返回该dataList
    return datas;
  }

  @Override
  public Node getInitSelectedNode() {
    return initNode;
  }

  /**
   * Display name from "cm.vs.olt.port.nodes." plus nodeName, for example
   * "cm.vs.olt.port.nodes.root". The root's business object is its key string, not oltNe.
   */
  @SuppressWarnings("unchecked")
  private Node newRootNode(List<Element> datas, String nodeName) {
    Node node = new Node(nodeName);
    // 这里加上默认的图标
    node.setIcon(ResourceUtils.getRootNodeIcon());

    StringBuilder builder = new StringBuilder();
    builder.append("cm.vs.olt.port.nodes.");
    builder.append(nodeName);
    String nodeDisplayName = ClientContext.getString(builder.toString());

    node.setName(nodeDisplayName);
    node.setBusinessObject(nodeName);
    node.setUserObject(nodeName);
    datas.add(node);
    return node;
  }

  /**
   * A leaf takes oltNe as its business object, which tab models such as PonConfigModel and
   * PortMirrorModel cast to EqNaming on init.
   */
  @SuppressWarnings("unchecked")
  private Node newSubNode(List<Element> datas, Node root, String subNodeName) {
    Node node = new Node(subNodeName);
    node.setIcon(ResourceUtils.getLeafNodeIcon());

    StringBuilder builder = new StringBuilder();
    builder.append("cm.vs.olt.port.nodes.");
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
   * Pairs a node key with its tab controllers in the tab map right after the node is created.
   */
  private void setTabPageController(String key) {
    List<AbstractTabController<?, ?, ?>> controllers = getNodeController(key);
    getTabMap().put(key, controllers);
  }

  /**
   * The root gets no controllers. Uplink, PON port and channel-group controllers come from
   * module.getController. The mirror and PON config controllers come from the V1600D4 ONU client
   * module.
   */
  private List<AbstractTabController<?, ?, ?>> getNodeController(String key) {
    List<AbstractTabController<?, ?, ?>> list = new ArrayList<AbstractTabController<?, ?, ?>>();
    
    if (!NODE_ROOT.equals(key)) {
      if (NODE_UPLINKPORT.equals(key)) {
        // 上联端口
        UplinkPortController controller = module.getController(UplinkPortModel.class,
            UplinkPortView.class, UplinkPortController.class);
        list.add(controller);
      } else if (NODE_PONPORT.equals(key)) {
        // PON端口
        PonPortController controller =
            module.getController(PonPortModel.class, PonPortView.class, PonPortController.class);
        list.add(controller);
      } else if (NODE_PORTCHANNELGROUP.equals(key)) {
        // 端口聚合
        PortChannelGroupController controller =
            module.getController(PortChannelGroupModel.class, PortChannelGroupView.class,
                PortChannelGroupController.class);
        // The channel-group view receives oltNe directly, in addition to the node's business
        // object.
        controller.getClientView().setOltNe(oltNe);
        list.add(controller);
      } else if (NODE_portMirror.equals(key)) {
        // 端口镜像配置
        // 将oltNe传递给V1600D4 ONU客户端模块
        module.getV1600d4OnuClientModule().setOldOltNe(oltNe);
        PortMirrorController controller = module.getV1600d4OnuClientModule().getPortMirrcontroller();
        list.add(controller);
      } else if (NODE_ponCfg.equals(key)) {
        // PON口信息配置
        PonConfigController controller = module.getV1600d4OnuClientModule().getPonConfigController();
        list.add(controller);
      }
    }
    
    return list;
  }

  public EqNaming getOltNe() {
    return oltNe;
  }

  /**
   * Must be called before getNavigationNodes; otherwise the device lookup and the leaf business
   * objects use null.
   */
  public void setOltNe(EqNaming oltNe) {
    this.oltNe = oltNe;
  }

}
