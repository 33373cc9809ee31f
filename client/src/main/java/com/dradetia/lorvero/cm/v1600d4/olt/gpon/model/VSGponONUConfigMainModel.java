/*
 * Builds the navigation tree for ONU authorization, auto-discovery, auto-learning and upgrade
 * pages of one OLT, and maps each node key to its tab controllers. getNavigationNodes first looks
 * up the OLT's device type. It then creates four roots with their children, registering each key's
 * controllers right after its node. Several of those controllers receive the device type through
 * their views, so the lookup must come before any registration. setOltNe must be called before the
 * tree is built, and init does no work.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller.GponOnuAuthListController;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller.GponOnuAuthManualController;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller.GponOnuAuthStatueController;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller.GponOnuAutoUpgradeController;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller.GponOnuFindBaseController;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller.GponOnuFindDetailController;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller.GponOnuUpgradeController;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller.GponOnuUpgradeUpLoadController;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.GponOnuAuthListView;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.GponOnuAuthManualView;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.GponOnuAuthStatueView;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.GponOnuAutoUpgradeView;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.GponOnuUpgradeUpLoadView;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.GponOnuUpgradeView;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.autofind.GponOnuFindBaseView;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.autofind.GponOnuFindDetailView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.DyTTreeNode;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller.OnuAuroBindController;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller.OnuAuroLearnController;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.model.OnuAuroBindModel;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.model.OnuAuroLearnModel;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.OnuAuroBindView;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.OnuAuroLearnView;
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

public class VSGponONUConfigMainModel extends DataNavigationModel<Bo>{

	/**
	 * Naming of the OLT, set through setOltNe; every node stores this reference as its business
	 * object, and getNavigationNodes uses it for the device lookup.
	 */
	private EqNaming oltNe;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private Node initNode = null;
	/**
	 * Assigned at the start of getNavigationNodes and read by getNodeController, which passes it
	 * to the list, manual and auto-find views.
	 */
	private DeviceType oltType;
	
	/**
	 * Each key is a node's user object, its key in the tab map, and the suffix of the resource key
	 * "cm.vs.olt.port.nodes." + key that gives the display name.
	 */
	public static final String NODE_ONUAUTOFIND = "onuAuthFind";
	public static final String NODE_ONUAUTOBase = "onuAutoBase";
	public static final String NODE_ONUAUTODetail = "onuAutoDetail";
	public static final String NODE_ONUAUTHList = "onuAuthList";
	public static final String NODE_ONUStatus = "onuAuthStatus";
	public static final String NODE_ONUList = "onuList";
	public static final String NODE_ONUManual = "onuManual";
	public static final String NODE_ONUAUTOLEARNCONFIG = "onuAutoLearn";
	public static final String NODE_ONUAUTOMATICLEARN = "onuAutoMaticLearn";
	public static final String NODE_ONUAUTOMATICBIND = "onuAutoMaticBind";
	public static final String NODE_OnuUpgrade = "OnuUpgrade";
	public static final String NODE_OnuUpLoadImg = "OnuUpLoadimg";
	public static final String NODE_OnuBatchUpgrade = "OnuBatchUpgrade";
	public static final String NODE_OnuAutoUpgrade = "OnuAutoUpgrade";
	

	/**
	 * Intentionally empty; all setup, including the device type lookup, happens when the
	 * navigation nodes are built.
	 */
	@Override
	public void init(Object... objects) {
	
	}
	
	@Override
	protected List<Element> getNavigationNodes() {
		List<Element> datas = new ArrayList<Element>();
		// Must run before the first setTabPageController call, because controller setup hands
		// oltType to the views.
		NetworkElement ne = this.module.getEqmFacade().getNetworkElement(this.oltNe);
		/*设备类型*/
		this.oltType = ne.getDeviceType();
		
		// The resulting list holds thirteen elements: four roots, each followed by its children
		// (two, two, two and three).
		Node onuListRoot = newRootNode(datas, NODE_ONUAUTHList);
		setTabPageController(NODE_ONUAUTHList);
		/*onuList*/
		newSubNode(datas, onuListRoot, NODE_ONUList);
		setTabPageController(NODE_ONUList);
		/*onuManual*/
		newSubNode(datas, onuListRoot, NODE_ONUManual);
		setTabPageController(NODE_ONUManual);
		
		/*自动发现*/
		Node onuAutoFind = newRootNode(datas, NODE_ONUAUTOFIND);
		setTabPageController(NODE_ONUAUTOFIND);
		/*onuAutoBase*/
		newSubNode(datas, onuAutoFind, NODE_ONUAUTOBase);
		setTabPageController(NODE_ONUAUTOBase);
		/*onuDetail*/
		newSubNode(datas, onuAutoFind, NODE_ONUAUTODetail);
		setTabPageController(NODE_ONUAUTODetail);
		
		/*自动学习*/
		Node onuLearn = newRootNode(datas, NODE_ONUAUTOLEARNCONFIG);
		setTabPageController(NODE_ONUAUTOLEARNCONFIG);
		/*AutoLearn*/
		newSubNode(datas, onuLearn, NODE_ONUAUTOMATICLEARN);
		setTabPageController(NODE_ONUAUTOMATICLEARN);
		/*AutoBind*/
		newSubNode(datas, onuLearn, NODE_ONUAUTOMATICBIND);
		setTabPageController(NODE_ONUAUTOMATICBIND);
		/*升級*/
		Node onuBatch = newRootNode(datas, NODE_OnuUpgrade);
		setTabPageController(NODE_OnuUpgrade);
		/*上传文件*/
		newSubNode(datas, onuBatch, NODE_OnuUpLoadImg);
		setTabPageController(NODE_OnuUpLoadImg);
		/*批量升級*/
		newSubNode(datas, onuBatch, NODE_OnuBatchUpgrade);
		setTabPageController(NODE_OnuBatchUpgrade);
		/*自動升級*/
		newSubNode(datas, onuBatch, NODE_OnuAutoUpgrade);
		setTabPageController(NODE_OnuAutoUpgrade);
		/*初始化根节点*/
		this.initNode = onuListRoot;
		
		return datas;
	}

	@Override
	public Node getInitSelectedNode() {
		return this.initNode;
	}
	
	/**
	 * Makes a top-level node with the collect icon and no parent; the display name comes from the
	 * port-node resource prefix rather than the profile one.
	 */
	private Node newRootNode(List<Element> datas, String nodeName){
		
		Icon group1icon = new ImageIcon("resource/META-INF/images/topo/collect.png");          
		String nodeDisplayName = ClientContext.getString("cm.vs.olt.port.nodes." + nodeName);
		Node node = new DyTTreeNode(group1icon, nodeDisplayName);
		node.setName(nodeDisplayName);
		node.setUserObject(nodeName);
		node.setBusinessObject(this.oltNe);
		datas.add(node);
		return node;
	}
	
	/**
	 * Makes a child node with the gray icon and the "subnode" marker. It is appended to the same
	 * flat list, so only setParent places it under its root.
	 */
	private Node newSubNode(List<Element> datas, Node root,	String subNodeName) {
		
		Icon group1icon = new ImageIcon("resource/META-INF/images/topo/NodeUnSelect-Gray.png");
		String nodeDisplayName = ClientContext.getString("cm.vs.olt.port.nodes." + subNodeName);
		Node node = new DyTTreeNode(group1icon,
				nodeDisplayName, "subnode");
		node.setName(nodeDisplayName);
		node.setUserObject(subNodeName);
		/*设置oltName*/
		node.setBusinessObject(this.oltNe);
		node.setParent(root);
		datas.add(node);
		return node;
	}

	/**
	 * Stores the controllers under the key in the inherited tab map, replacing any earlier entry
	 * for that key.
	 */
	private void setTabPageController(String key) {
		List<AbstractTabController<?, ?, ?>> controllers = getNodeController(key);
		getTabMap().put(key, controllers);
	}

	/**
	 * The first two checks form an else-if pair and the rest are separate ifs. The keys are all
	 * distinct strings, so at most one branch matches and the list holds zero or one controller.
	 * Each root key shares its first child's branch.
	 */
	private List<AbstractTabController<?, ?, ?>> getNodeController(String key) {
		List<AbstractTabController<?, ?, ?>> list = new ArrayList<AbstractTabController<?, ?, ?>>();
		if (NODE_ONUStatus.equals(key)) {
			GponOnuAuthStatueController controller = this.module.getController(GponOnuAuthStatueModel.class,
					GponOnuAuthStatueView.class,
					GponOnuAuthStatueController.class);
			list.add(controller);
		}
		
		/*onuList*/
		else  if(NODE_ONUAUTHList.equals(key) || NODE_ONUList.equals(key)){
			
			GponOnuAuthListController onuList = this.module.getController(GponOnuAuthListModel.class,
					GponOnuAuthListView.class,
					GponOnuAuthListController.class);
			// The device type is pushed into the view before the controller is registered, so it
			// relies on oltType having been set by getNavigationNodes.
			onuList.getClientView().setOltType(this.oltType);
			list.add(onuList);
		}
		
		/*onuManual*/
		if(NODE_ONUManual.equals(key)){

			GponOnuAuthManualController onuManual = this.module.getController(GponOnuAuthManualModel.class,
					GponOnuAuthManualView.class,
					GponOnuAuthManualController.class);
			// Same device-type handoff as the list page; setting the device type on the view is
			// repeated on each call.
			onuManual.getClientView().setOltType(this.oltType);
			list.add(onuManual);
		}
		/*onuAutoBase 设备类型*/
		
		if(NODE_ONUAUTOBase.equals(key) || NODE_ONUAUTOFIND.equals(key)){
			// The auto-find root and the base child share this controller, which also receives the
			// device type.
			GponOnuFindBaseController onuAutoBase = this.module.getController(GponOnuFindBaseModel.class, GponOnuFindBaseView.class, GponOnuFindBaseController.class);
			onuAutoBase.getClientView().setOltType(this.oltType);
			list.add(onuAutoBase);
		}

		/*onuDetail*/
		if(NODE_ONUAUTODetail.equals(key)){
			// The detail page is the last one in this method given the device type; the upgrade
			// and learning controllers below receive none.
			GponOnuFindDetailController onuAutoDetail = this.module.getController(GponOnuFindDetailModel.class, GponOnuFindDetailView.class, GponOnuFindDetailController.class);
			onuAutoDetail.getClientView().setOltType(this.oltType);
			list.add(onuAutoDetail);
		}
		
		// The upgrade root and the image upload child both show the upload controller.
		if(NODE_OnuUpgrade.equals(key)||NODE_OnuUpLoadImg.equals(key)){
			/*上传镜像*/
			GponOnuUpgradeUpLoadController onUpLoadimg = this.module.getController(GponOnuUpgradeUpLoadModel.class, GponOnuUpgradeUpLoadView.class, GponOnuUpgradeUpLoadController.class);
			list.add(onUpLoadimg);
		}
		if(NODE_OnuBatchUpgrade.equals(key)){
			/*批量升級*/
			GponOnuUpgradeController upLoadBatch = this.module.getController(GponOnuUpgradeModel.class, GponOnuUpgradeView.class, GponOnuUpgradeController.class);
			list.add(upLoadBatch);
		}
		/*自動升級*/
		if(key.equals(NODE_OnuAutoUpgrade)){
			GponOnuAutoUpgradeController autoUpgrade = this.module.getController(GponOnuAutoUpgradeModel.class, GponOnuAutoUpgradeView.class, GponOnuAutoUpgradeController.class);
			list.add(autoUpgrade);
		}
		/*自学习*/
		if(NODE_ONUAUTOMATICLEARN.equals(key)||NODE_ONUAUTOLEARNCONFIG.equals(key)){
			// The learning root and the automatic-learn child share this controller, which comes
			// from the ONU-side package.
			OnuAuroLearnController learn = this.module.getController(OnuAuroLearnModel.class, OnuAuroLearnView.class, OnuAuroLearnController.class);
			list.add(learn);
		}
		/*自动绑定*/
		if(NODE_ONUAUTOMATICBIND.equals(key)){
			// The automatic-bind node uses its own bind controller, even though the local variable
			// is named learn.
			OnuAuroBindController learn = this.module.getController(OnuAuroBindModel.class, OnuAuroBindView.class, OnuAuroBindController.class);
			list.add(learn);
		}
		return list;
	}
	
	public EqNaming getOltNe() {
		return oltNe;
	}

	/**
	 * Must be called before getNavigationNodes, which reads oltNe for both the device lookup and
	 * each node's business object.
	 */
	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}
}
