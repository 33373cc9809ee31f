/*
 * Builds the navigation tree for configuring one GPON ONU, with an info root and a config root,
 * each with child nodes, and stores a list of tab controllers for each node key in the tab map.
 * setOnuNe must be called before getNavigationNodes. That method looks up the ONU, its uplink OLT
 * and PON, and fetches the ONU's private global info. From that info it parses port counts and a
 * support string, which defaults to "00000", and then adds the nodes and their controllers. The
 * counts and OLT type are kept in fields so that getNodeController can hand them to the WAN,
 * Wi-Fi, POTS, bind and DHCP views.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.onu.controller.ne.OnuUserInfoController;
import com.dradetia.lorvero.cm.onu.model.ne.OnuUserInfoModel;
import com.dradetia.lorvero.cm.onu.view.ne.OnuUserInfoView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.DyTTreeNode;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg.OnuDhcpController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg.OnuWanController;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller.GponOnuBindModeController;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller.GponOnuIPHostController;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller.GponOnuMiscController;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller.GponOnuSIPController;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller.GponOnuVOIPController;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller.GponOnuWifiController;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller.OnuCapabilityInfoController;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller.OnuCfgGemController;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller.OnuCfgMulVlanController;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller.OnuCfgMulVlanStripController;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller.OnuCfgPortController;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller.OnuCfgPortVlanController;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller.OnuCfgSrvController;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller.OnuCfgSrvPortController;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller.OnuCfgTcontContController;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller.OnuDetailInfoController;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller.OnuOpticalInfoController;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.OnuCapabilityInfoView;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.OnuCfgGemView;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.OnuCfgMulVlanStripView;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.OnuCfgMulVlanView;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.OnuCfgPortView;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.OnuCfgPortVlanView;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.OnuCfgSrvPortView;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.OnuCfgSrvView;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.OnuCfgTcontView;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.OnuDetailInfoView;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.OnuOpticalInfoView;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.pri.GponOnuBindModeView;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.pri.GponOnuIPHostView;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.pri.GponOnuMiscView;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.pri.GponOnuSIPView;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.pri.GponOnuVOIPView;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.pri.GponOnuWifiView;
import com.dradetia.lorvero.cm.v1600d4.onu.model.onuCfg.OnuDhcpModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg.OnuDhcpView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.GponOnuPriGlobalInfo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationModel;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import calralia.Element;
import calralia.Node;

public class GponONUConfigMainModel extends DataNavigationModel<Bo> {

    /**
     * ONU whose tree is built; it is set through setOnuNe, placed as business object on every node
     * and handed to the model of each controller that receives it.
     */
    private EqNaming onuNe;
    /**
     * Config root node from the latest getNavigationNodes call; it is null before that call, so
     * getInitSelectedNode returns null until then.
     */
    private Node initNode = null;
    /**
     * Declared before eqmFacade, so the module already exists when eqmFacade's initializer runs.
     */
    private CmClientModule module =
            ClientContext.getModuleManager().getModule(CmClientModule.class);
    /**
     * Digit flags read by getSupport: position 4 enables the optional config nodes as a group, 3
     * the WAN node, 1 Wi-Fi, and 0 SIP and POTS. It keeps its value from an earlier call if a
     * later fetch yields no info.
     */
    private String priSupport = null;
    /**
     * Node keys: each is the user object of its tree node, the suffix of its display-name resource
     * key and its key in the tab map.
     */
    public static final String NODE_ONUInfo = "onuInfo";
    public static final String NODE_ONUUserInfo = "onuUserInfo";
    public static final String NODE_ONUOPTICAL = "onuOpticalInfo";
    public static final String NODE_ONUDETAIL = "onuDetailInfo";
    public static final String NODE_ONUCAPABIL = "onuCapability";

    public static final String NODE_ONUCONFIG = "onuCfg";
    public static final String NODE_ONUCFGTCONT = "onutcontInfo";
    public static final String NODE_ONUCFGGEM = "onugemInfo";
    public static final String NODE_ONUCFGSRV = "onusrvInfo";
    public static final String NODE_ONUCFGSRVPORT = "onusrvPortInfo";
    public static final String NODE_ONUCFGPORTVLAN = "onuPortVlanInfo";
    public static final String NODE_ONUCFGPORT = "onuPort";
    public static final String NODE_ONUCFGMVLAN = "onuMvlanInfo";
    public static final String NODE_ONUCFGMVLANSTRIP = "onuMvlanStripInfo";
    public static final String NODE_ONUCFGIPHOST = "onuIpHost";

    public static final String NODE_ONUWAN = "onuWan";
    public static final String NODE_ONUDHCPServer = "onuDhcp";
    public static final String NODE_ONUWIFI = "onuWifi";
    public static final String NODE_ONUVOIP = "onuVoip";
    public static final String NODE_ONUSIP = "onuSip";
    public static final String NODE_ONUPOTS = "onuPots";
    public static final String NODE_ONUMISC = "onuMisc";
    public static final String NODE_ONUBIND = "onuBindMode";
    EqmFacade eqmFacade = module.getEqmFacade();
    /**
     * Sum of the Ge and Fe counts, passed as the port count to the WAN, Wi-Fi and bind views.
     */
    private int onuPort;
    /**
     * Counts parsed from the ONU info type string; they are not reset at the start of
     * getNavigationNodes, so a later call keeps earlier values for types its string lacks.
     */
    private int geNum = 0;
    private int feNum = 0;
    private int wanNum = 0;
    /**
     * Four times the parsed Wi-Fi count; it goes to the WAN and Wi-Fi views, and to the bind view
     * as its SSID count.
     */
    private int wifiNum;
    private int potsNum = 0;
    /**
     * True when ObjectUtil.getOltByType maps the uplink OLT's device type to 1; passed to the WAN
     * and DHCP views, and left at its previous value (initially false) if the lookup throws.
     */
    private boolean oltType;

    /**
     * Does nothing; the ONU must be supplied through setOnuNe instead.
     */
    @Override
    public void init(Object... objects) {

    }

    /**
     * Builds a flat node list in which children link to their root through setParent. Each node's
     * controllers are registered right after the node is added, using counts already parsed above
     * so the views receive them.
     */
    @Override
    protected List<Element> getNavigationNodes() {
        List<Element> datas = new ArrayList<>();
        NetworkElement netWork = module.getEqmFacade().getNetworkElement(onuNe);

        // Assumes the element for onuNe is an Onu; any other type makes this cast throw
        // ClassCastException.
        Onu onu = (Onu)netWork;
        EqNaming oltNe = onu.getUpLinkPort().getNe();
        int onuNo = onu.getAuthNo();
        long ponNo = onu.getUpLinkPort().getInstance();
        GponOnuPriGlobalInfo onuPriInfo = null;
        String[] onuType ;
        // Any exception in these three calls is only logged at debug level; onuPriInfo then stays
        // null, and on a first call the tree falls back to the base nodes plus IP host.
        try {
            module.getOnuPortFacade().setOnuPortGlobalView(onuNe, (int)ponNo,onuNo);
            oltType = ObjectUtil.getOltByType(module.getEqmFacade().getNetworkElement(oltNe).getDeviceType()) == 1;
            onuPriInfo =
                    module.getGponOnuPriGlobalFacade().getPriOnuInfo(oltNe,(int)ponNo,onuNo);
        }catch (Exception e){
            logger.debug("GPON ONU Config Error!",e);
        }
        if (onuPriInfo != null){
            priSupport = onuPriInfo.getTenToTwo();
            String OnuInfoType =  onuPriInfo.getOnuInfoType();
            if(OnuInfoType != null && !OnuInfoType.isEmpty()){
                // Splits on a literal plus sign, escaped because split takes a regex; for example
                // "4Ge+1Wifi" gives the tokens "4Ge" and "1Wifi".
                onuType = OnuInfoType.split("\\+");
                for(int i = 0; i < onuType.length; i++){
                    // The first matching substring, checked in the order Ge, Fe, Wan, Wifi, Pots,
                    // decides which count a token sets; a token matching none is ignored, and a
                    // repeated type overwrites the earlier count.
                    if(onuType[i].indexOf("Ge") != -1){
                        geNum = ObjectUtil.getNumByString(onuType[i]);
                    } else if(onuType[i].indexOf("Fe") != -1){
                        feNum = ObjectUtil.getNumByString(onuType[i]);
                    } else if(onuType[i].indexOf("Wan") != -1){
                        wanNum = ObjectUtil.getNumByString(onuType[i]);
                    } else if(onuType[i].indexOf("Wifi") != -1){
                        wifiNum = ObjectUtil.getNumByString(onuType[i]);
                        // If the token yields 2, wifiNum becomes 8.
                        wifiNum = wifiNum*4;
                    } else if(onuType[i].indexOf("Pots") != -1){
                        potsNum = ObjectUtil.getNumByString(onuType[i]);
                    }
                }
            }

        }

        // For example, 4 Ge and 1 Fe give onuPort 5.
        onuPort = geNum + feNum;
        // Without private info, the all-zero default makes the check below skip every optional
        // config node.
        if(priSupport == null){
            priSupport = "00000";
        }
        // The info root reuses the user-info controller; see getNodeController.
        Node onuInfo = newRootNode(datas, NODE_ONUInfo);
        setTabPageController(NODE_ONUInfo);
        newSubNode(datas, onuInfo, NODE_ONUUserInfo);
        setTabPageController(NODE_ONUUserInfo);
        newSubNode(datas, onuInfo, NODE_ONUDETAIL);
        setTabPageController(NODE_ONUDETAIL);
        newSubNode(datas, onuInfo, NODE_ONUOPTICAL);
        setTabPageController(NODE_ONUOPTICAL);
        newSubNode(datas, onuInfo, NODE_ONUCAPABIL);
        setTabPageController(NODE_ONUCAPABIL);
        // The config root key matches no branch in getNodeController, so its tab list is empty.
        Node onuCfg = newRootNode(datas, NODE_ONUCONFIG);
        setTabPageController(NODE_ONUCONFIG);
        newSubNode(datas, onuCfg, NODE_ONUCFGTCONT);
        setTabPageController(NODE_ONUCFGTCONT);
        newSubNode(datas, onuCfg, NODE_ONUCFGGEM);
        setTabPageController(NODE_ONUCFGGEM);
        newSubNode(datas, onuCfg, NODE_ONUCFGSRV);
        setTabPageController(NODE_ONUCFGSRV);
        newSubNode(datas, onuCfg, NODE_ONUCFGSRVPORT);
        setTabPageController(NODE_ONUCFGSRVPORT);
        newSubNode(datas, onuCfg, NODE_ONUCFGPORTVLAN);
        setTabPageController(NODE_ONUCFGPORTVLAN);
        newSubNode(datas, onuCfg, NODE_ONUCFGPORT);
        setTabPageController(NODE_ONUCFGPORT);
        newSubNode(datas, onuCfg, NODE_ONUCFGMVLAN);
        setTabPageController(NODE_ONUCFGMVLAN);
        newSubNode(datas, onuCfg, NODE_ONUCFGMVLANSTRIP);
        setTabPageController(NODE_ONUCFGMVLANSTRIP);

        // Each getSupport call here reads one digit of priSupport. For "10011", position 4 is 1 so
        // the block runs, position 3 adds WAN, position 1 is 0 so Wi-Fi is skipped, and position 0
        // adds SIP and POTS. DHCP, bind and misc are added whenever the block runs.
        if(!priSupport.equals("00000")&& getSupport(4,5) != 0 ) {
            //选择wan配置
            if(getSupport(3,4) != 0 ){
                newSubNode(datas, onuCfg, NODE_ONUWAN);
                setTabPageController(NODE_ONUWAN);
            }
            newSubNode(datas, onuCfg, NODE_ONUDHCPServer);
            setTabPageController(NODE_ONUDHCPServer);
            newSubNode(datas, onuCfg, NODE_ONUBIND);
            setTabPageController(NODE_ONUBIND);
            if (getSupport(2,3) != 0){}
            if (getSupport(1,2) != 0 ) {
                newSubNode(datas, onuCfg, NODE_ONUWIFI);
                setTabPageController(NODE_ONUWIFI);
            }
            if (getSupport(0,1) != 0) {
                newSubNode(datas, onuCfg, NODE_ONUSIP);
                setTabPageController(NODE_ONUSIP);
                newSubNode(datas, onuCfg, NODE_ONUPOTS);
                setTabPageController(NODE_ONUPOTS);
            }
            newSubNode(datas, onuCfg, NODE_ONUMISC);
            setTabPageController(NODE_ONUMISC);
        }
        // IP host is added in every case, after any optional nodes.
        newSubNode(datas, onuCfg, NODE_ONUCFGIPHOST);
        setTabPageController(NODE_ONUCFGIPHOST);
        // The config root becomes the node selected at start.
        initNode = onuCfg;
        return datas;
    }

    @Override
    public Node getInitSelectedNode() {
        return initNode;
    }
    /**
     * Parses priSupport from min up to max as an int, so adjacent indices read one digit;
     * priSupport must have at least max characters and a numeric slice, or substring or parseInt
     * throws.
     */
    public int  getSupport(int min,int max){
        return Integer.parseInt(priSupport.substring(min,max));
    }
    /**
     * Root nodes use the collect icon and are marked selected; the display name comes from the
     * resource key built from nodeName.
     */
    private Node newRootNode(List<Element> datas, String nodeName) {

        Icon group1icon = new ImageIcon("resource//META-INF//images//topo//collect.png");
        String nodeDisplayName = ClientContext.getString("cm.vs.onuport.nodes." + nodeName);
        Node node = new DyTTreeNode(group1icon, nodeDisplayName);
        node.setSelected(true);
        node.setName(nodeDisplayName);
        node.setBusinessObject(onuNe);
        node.setUserObject(nodeName);

        datas.add(node);
        return node;
    }

    /**
     * Sub nodes get the gray icon and the "subnode" tag and are not marked selected; setParent
     * ties each one to its root within the flat list.
     */
    private Node newSubNode(List<Element> datas, Node root, String subNodeName) {

        Icon group1icon = new ImageIcon("resource//META-INF//images//topo//NodeUnSelect-Gray.png");
        String nodeDisplayName = ClientContext.getString("cm.vs.onuport.nodes." + subNodeName);
        Node node = new DyTTreeNode(group1icon, nodeDisplayName, "subnode");
        node.setName(nodeDisplayName);
        node.setUserObject(subNodeName);
        node.setBusinessObject(onuNe);

        node.setParent(root);
        datas.add(node);
        return node;
    }

    /**
     * Replaces any earlier controller list stored under this key in the tab map.
     */
    private void setTabPageController(String key) {
        List<AbstractTabController<?, ?, ?>> controllers = getNodeController(key);
        getTabMap().put(key, controllers);
    }

    /**
     * Each branch builds or fetches one controller, points its model at onuNe and, for some views,
     * passes counts parsed in getNavigationNodes; a key that matches no branch yields an empty
     * list.
     */
    private List<AbstractTabController<?, ?, ?>> getNodeController(String key) {
        List<AbstractTabController<?, ?, ?>> list = new ArrayList<AbstractTabController<?, ?, ?>>();//store navigation controller
        // Both the info root and the user-info node get a new OnuUserInfoController, which is not
        // given onuNe here.
        if(NODE_ONUUserInfo.equals(key) || NODE_ONUInfo.equals(key)){          // 用户信息
            OnuUserInfoController onuUserInfoController = new OnuUserInfoController(OnuUserInfoView.class,OnuUserInfoModel.class);
            list.add(onuUserInfoController);
        }
        if (NODE_ONUDETAIL.equals(key)) {
            // This controller and the others up to the multicast VLAN strip come from
            // module.getController with model, view and controller classes; the DHCP, Wi-Fi, SIP,
            // POTS, misc, bind and IP host controllers are created with new.
            OnuDetailInfoController controller = module.getController(OnuDetailInfoModel.class, OnuDetailInfoView.class,
                    OnuDetailInfoController.class);
            controller.getClientModel().setOnuNe(onuNe);
            list.add(controller);
        }
        if (NODE_ONUOPTICAL.equals(key)) {
            OnuOpticalInfoController controller = module.getController(OnuOpticalInfoModel.class, OnuOpticalInfoView.class,
                    OnuOpticalInfoController.class);
            controller.getClientModel().setOnuNe(onuNe);
            list.add(controller);
        }
        if (NODE_ONUCAPABIL.equals(key)) {
            OnuCapabilityInfoController controller = module.getController(OnuCapabilityInfoModel.class, OnuCapabilityInfoView.class,
                    OnuCapabilityInfoController.class);
            controller.getClientModel().setOnuNe(onuNe);
            list.add(controller);
        }
        if(NODE_ONUCFGTCONT.equals(key)){
            OnuCfgTcontContController controller = module.getController(OnuCfgTcontModel.class, OnuCfgTcontView.class,
                    OnuCfgTcontContController.class);
            controller.getClientModel().setOnuNe(onuNe);
            list.add(controller);

        }
        if(NODE_ONUCFGGEM.equals(key)){
            OnuCfgGemController controller = module.getController(OnuCfgGemModel.class, OnuCfgGemView.class,
                    OnuCfgGemController.class);
            controller.getClientModel().setOnuNe(onuNe);
            list.add(controller);
        }
        if(NODE_ONUCFGSRV.equals(key)){
            OnuCfgSrvController controller = module.getController(OnuCfgSrvModel.class, OnuCfgSrvView.class,
                    OnuCfgSrvController.class);
            controller.getClientModel().setOnuNe(onuNe);
            list.add(controller);
        }
        if(NODE_ONUCFGSRVPORT.equals(key)){
            OnuCfgSrvPortController controller = module.getController(OnuCfgSrvPortModel.class, OnuCfgSrvPortView.class,
                    OnuCfgSrvPortController.class);
            controller.getClientModel().setOnuNe(onuNe);
            list.add(controller);
        }
        if(NODE_ONUCFGPORTVLAN.equals(key)){
            OnuCfgPortVlanController controller = module.getController(OnuCfgPortVlanModel.class, OnuCfgPortVlanView.class,
                    OnuCfgPortVlanController.class);
            controller.getClientModel().setOnuNe(onuNe);
            list.add(controller);
        }
        if(NODE_ONUCFGPORT.equals(key)){
            OnuCfgPortController controller = module.getController(OnuCfgPortModel.class, OnuCfgPortView.class,
                    OnuCfgPortController.class);
            controller.getClientModel().setOnuNe(onuNe);
            list.add(controller);
        }
        if(NODE_ONUCFGMVLAN.equals(key)){
            OnuCfgMulVlanController controller = module.getController(OnuCfgMulVlanModel.class, OnuCfgMulVlanView.class,
                    OnuCfgMulVlanController.class);
            controller.getClientModel().setOnuNe(onuNe);
            list.add(controller);
        }
        if(NODE_ONUCFGMVLANSTRIP.equals(key)){
            OnuCfgMulVlanStripController controller = module.getController(OnuCfgMulVlanStripModel.class, OnuCfgMulVlanStripView.class,
                    OnuCfgMulVlanStripController.class);
            controller.getClientModel().setOnuNe(onuNe);
            list.add(controller);
        }
        if(NODE_ONUWAN.equals(key)){
            // The WAN controller comes from the ONU client module; its view gets the port count,
            // wifiNum and OLT type.
            OnuWanController controller =
                    module.getV1600d4OnuClientModule().getOnuWanController();
            controller.getClientModel().setOnuNe(onuNe);
            controller.getClientView().setonuPort(onuPort);
            controller.getClientView().setWifiNum(wifiNum);
            controller.getClientView().setOltType(oltType);
            list.add(controller);
        }
        if(NODE_ONUDHCPServer.equals(key)){
            OnuDhcpController controller = new OnuDhcpController(OnuDhcpView.class,OnuDhcpModel.class);
            controller.getClientModel().setOnuNe(onuNe);
            controller.getClientView().setOltType(oltType);
            list.add(controller);
        }
        if(NODE_ONUWIFI.equals(key)){
            GponOnuWifiController controller = new GponOnuWifiController(GponOnuWifiView.class,GponOnuWifiModel.class);
            controller.getClientModel().setOnuNe(onuNe);
            controller.getClientView().setonuPort(onuPort);
            controller.getClientView().setWifiNum(wifiNum);
            list.add(controller);
        }
        if(NODE_ONUSIP.equals(key)){
            GponOnuSIPController controller = new GponOnuSIPController(GponOnuSIPView.class,GponOnuSIPModel.class);
            controller.getClientModel().setOnuNe(onuNe);
            list.add(controller);
        }
        if(NODE_ONUPOTS.equals(key)){
            GponOnuVOIPController controller = new GponOnuVOIPController(GponOnuVOIPView.class,GponOnuVOIPModel.class);
            controller.getClientModel().setOnuNe(onuNe);
            // The POTS view's port setter receives potsNum, not the Ge plus Fe count.
            controller.getClientView().setonuPort(potsNum);
            list.add(controller);
        }
        if(NODE_ONUMISC.equals(key)){
            GponOnuMiscController controller = new GponOnuMiscController(GponOnuMiscView.class,GponOnuMiscModel.class);
            controller.getClientModel().setOnuNe(onuNe);
            list.add(controller);
        }
        if(NODE_ONUBIND.equals(key)){
            GponOnuBindModeController controller = new GponOnuBindModeController(GponOnuBindModeView.class,GponOnuBindModeModel.class);
            controller.getClientModel().setOnuNe(onuNe);
            controller.getClientView().setonuPort(onuPort);
            // The bind view's SSID count is wifiNum, which is four per parsed Wi-Fi unit.
            controller.getClientView().setSsid(wifiNum);
            list.add(controller);
        }
        if(NODE_ONUCFGIPHOST.equals(key)){
            GponOnuIPHostController controller = new GponOnuIPHostController(GponOnuIPHostView.class,GponOnuIPHostModel.class);
            controller.getClientModel().setOnuNe(onuNe);
            list.add(controller);
        }
        return list;
    }

    public EqNaming getOnuNe() {
        return onuNe;
    }

    public void setOnuNe(EqNaming onuNe) {
        this.onuNe = onuNe;
    }


}
