/*
 * Builds the navigation tree of the ONU authorization page for one OLT. It also maps each node key
 * to the tab controllers shown when that node is picked. setOltNe must run before
 * getNavigationNodes, which reads the OLT's device type and stamps the OLT on every node. The
 * first root becomes the initially selected node.
 */
package com.dradetia.lorvero.cm.photon.onu.mode;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.photon.onu.controller.OnuAuthBlacklistController;
import com.dradetia.lorvero.cm.photon.onu.controller.OnuAuthModeController;
import com.dradetia.lorvero.cm.photon.onu.controller.OnuAuthWhitelistController;
import com.dradetia.lorvero.cm.photon.onu.controller.PONONUOpticalpowerlistController;
import com.dradetia.lorvero.cm.photon.onu.controller.PhotonLegalONUController;
import com.dradetia.lorvero.cm.photon.onu.controller.PhotonONUVersionController;
import com.dradetia.lorvero.cm.photon.onu.view.OnuAuthBlacklistView;
import com.dradetia.lorvero.cm.photon.onu.view.OnuAuthModeView;
import com.dradetia.lorvero.cm.photon.onu.view.OnuAuthWhitelistView;
import com.dradetia.lorvero.cm.photon.onu.view.OnuInfoListView;
import com.dradetia.lorvero.cm.photon.onu.view.PONONUOpticalpowerlistView;
import com.dradetia.lorvero.cm.photon.onu.view.PhotonONUVersionView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.DyTTreeNode;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationModel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import calralia.Element;
import calralia.Node;

/**
 * 
 * 授权管理主页面
 *
 */
public class PhotonONUAuthorMainModel extends DataNavigationModel<Bo> {
	/**
	 * The OLT whose ONUs are managed. It stays null until setOltNe is called, and it becomes the
	 * business object of every node built afterwards.
	 */
	private EqNaming oltNe;
	/**
	 * Resolved once when the model is created. It supplies the equipment facade and the tab
	 * controllers.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	//初始选中的节点
	private Node initNode = null;
	/**
	 * Device type of the OLT. Each getNavigationNodes call refreshes it, and it is passed to every
	 * tab view created afterwards.
	 */
	private DeviceType oltType;

	/**
	 * Node keys serve as tab map keys and as the suffix of the display-name resource key.
	 */
	public static final String NODE_OnuList="onuList";//Onu列表
	public static final String NODE_OnuAuth="OnuAuth";//授权列表
	public static final String NODE_OnuVersion="onuVersion";//版本信息
	public static final String NODE_Opticalpower="portOptical";//光功率

	/**
	 * NODE_ONUAUTH differs from NODE_OnuAuth only in letter case, so they are distinct keys: one
	 * is the authorization root, the other a child of the ONU list root.
	 */
	public static final String NODE_ONUAUTH="onuAuth";//授权列表
	public static final String NODE_OnuAuthMode= "authmode";//认证模式
	public static final String NODE_OnuAuthWhitelist = "whiltlist";//白名单列表
	public static final String NODE_OnuAuthBlacklist = "blacklist";//黑名单列表
	
	@Override
	public void init(Object... objects) {
		
	}
	
	/**
	 * Returns a flat list of roots and children in creation order: onuList, OnuAuth, portOptical,
	 * onuVersion, onuAuth, authmode, whiltlist, blacklist. The hierarchy exists only in each
	 * child's parent link.
	 */
	@Override
	protected List<Element> getNavigationNodes() {
		List<Element> datas = new ArrayList<Element>();
		NetworkElement ne = module.getEqmFacade().getNetworkElement(oltNe);
		// The device type is read before any controller is registered, because getNodeController
		// hands it to each tab view.
		oltType = ne.getDeviceType();
        
        // Every node is followed by registering controllers under its key, so the tab map gains an
        // entry for all eight keys.
        Node onuListRoot = newRootNode(datas, NODE_OnuList);
        setTabPageController(NODE_OnuList);
        newSubNode(datas, onuListRoot, NODE_OnuAuth);
        setTabPageController(NODE_OnuAuth);
        newSubNode(datas, onuListRoot, NODE_Opticalpower);
        setTabPageController(NODE_Opticalpower);
        newSubNode(datas, onuListRoot, NODE_OnuVersion);
        setTabPageController(NODE_OnuVersion);

        Node onuAuthRoot = newRootNode(datas, NODE_ONUAUTH);
        setTabPageController(NODE_ONUAUTH);
        newSubNode(datas, onuAuthRoot, NODE_OnuAuthMode);
        setTabPageController(NODE_OnuAuthMode);
        newSubNode(datas, onuAuthRoot, NODE_OnuAuthWhitelist);
        setTabPageController(NODE_OnuAuthWhitelist);
        newSubNode(datas, onuAuthRoot, NODE_OnuAuthBlacklist);
        setTabPageController(NODE_OnuAuthBlacklist);
        
        // The ONU list root is selected first. getInitSelectedNode returns null until this method
        // has run.
        initNode = onuListRoot;
        return datas;
	}
	
	@Override
	public Node getInitSelectedNode() {
		return initNode;
	}
	
	/**
	 * The display name comes from a resource key built from the node name; for example, onuList
	 * gives cm.vs.olt.port.nodes.onuList. The raw name is kept as the user object.
	 */
	private Node newRootNode(List<Element> datas, String nodeName) {
        Icon nodeIcon = new ImageIcon("resource/META-INF/images/topo/collect.png");
        String nodeDisplayName = ClientContext.getString("cm.vs.olt.port.nodes." + nodeName);
        Node node = new DyTTreeNode(nodeIcon, nodeDisplayName);
        node.setName(nodeDisplayName);
        node.setUserObject(nodeName);
        node.setBusinessObject(oltNe);
        datas.add(node);
        return node;
    }
	
    /**
     * 新建对应的子节点并返回
     * 
     * @param datas 组件树model中所有元素的集合
     * @param root 父节点
     * @param subNodeName 子节点对应的名称
     * @return 新建的子节点
     */
    private Node newSubNode(List<Element> datas, Node root, String subNodeName) {
        Icon nodeIcon = new ImageIcon("resource/META-INF/images/topo/NodeUnSelect-Gray.png");
        String nodeDisplayName = ClientContext.getString("cm.vs.olt.port.nodes." + subNodeName);
        // Unlike roots, children get a gray icon, an extra subnode argument and a parent link.
        Node node = new DyTTreeNode(nodeIcon, nodeDisplayName, "subnode");
        node.setName(nodeDisplayName);
        node.setUserObject(subNodeName);
        node.setBusinessObject(oltNe);
        node.setParent(root);
        datas.add(node);
        return node;
    }
    
    
    /**
     * Putting a list under an existing key replaces the earlier list for that key.
     */
    private void setTabPageController(String key) {
        // 点击各个节点时更换右边显示面板的处理类集合
		List<AbstractTabController<?,?,?>> controllers = getNodeController(key);
        getTabMap().put(key, controllers);
    }
    
    
    /**
     * Each of the eight keys matches exactly one branch, giving one controller; an unknown key
     * gives an empty list. A root shares its controller with one child: onuList with OnuAuth, and
     * onuAuth with authmode.
     */
    private List<AbstractTabController<?,?,?>> getNodeController(String key) {
    	
    	List<AbstractTabController<?,?,?>> list = new ArrayList<AbstractTabController<?,?,?>>();
    	@SuppressWarnings("rawtypes")
		AbstractTabController controller;
    	
    	if(NODE_OnuAuth.equals(key) || NODE_OnuList.equals(key)) { // 授权列表/OnuList
    		// The cast relies on getController returning the requested controller class; the view
    		// then receives the OLT type.
    		controller = module.getController(PhotonLegalONUModel.class, OnuInfoListView.class, PhotonLegalONUController.class);
    		((PhotonLegalONUController)controller).getClientView().setOltType(oltType);
    		list.add(controller);
    	}
    	if(NODE_OnuVersion.equals(key)) { // 版本信息
    		controller = module.getController(PhotonONUVersionModel.class, PhotonONUVersionView.class, PhotonONUVersionController.class);
    		((PhotonONUVersionController)controller).getClientView().setOltType(oltType);
    		list.add(controller);
    	}
    	if(NODE_Opticalpower.equals(key)) { // 光功率
    		controller = module.getController(PONONUOpticalpowerlistModel.class, PONONUOpticalpowerlistView.class, PONONUOpticalpowerlistController.class);
    		((PONONUOpticalpowerlistController)controller).getClientView().setOltType(oltType);
    		list.add(controller);
    	}
    	if(NODE_OnuAuthMode.equals(key) || NODE_ONUAUTH.equals(key)) { // 认证模式
    		controller = module.getController(OnuAuthModeModel.class, OnuAuthModeView.class, OnuAuthModeController.class);
    		((OnuAuthModeController)controller).getClientView().setOltType(oltType);
    		list.add(controller);
    	}
		if(NODE_OnuAuthWhitelist.equals(key)) { // 白名单列表
			controller = module.getController(OnuAuthWhitelistModel.class, OnuAuthWhitelistView.class, OnuAuthWhitelistController.class);
			((OnuAuthWhitelistController)controller).getClientView().setOltType(oltType);
    		list.add(controller);
    	}
		if(NODE_OnuAuthBlacklist.equals(key)) { // 黑名单列表
			controller = module.getController(OnuAuthBlacklistModel.class, OnuAuthBlacklistView.class, OnuAuthBlacklistController.class);
			((OnuAuthBlacklistController)controller).getClientView().setOltType(oltType);
    		list.add(controller);
    	}
    	
    	return list;
    }

	public EqNaming getOltNe() {
		return oltNe;
	}

	/**
	 * Nodes already built keep the previous value, so call this before getNavigationNodes.
	 */
	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

	
}
