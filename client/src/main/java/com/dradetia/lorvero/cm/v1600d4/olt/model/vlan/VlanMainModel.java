/*
 * Builds the VLAN navigation tree for one OLT: a root node and leaf nodes chosen by device type.
 * Each node name is registered in the tab map with the controllers for that tab. The caller must
 * set the OLT with setOltNe before getNavigationNodes runs. The device lookup, the leaf business
 * objects and the QinQ view all read that field.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.vlan;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.vlan.ArpConfigController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.vlan.QinqConfigController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.vlan.VlanIpConfigController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.vlan.VlanTableController;
import com.dradetia.lorvero.cm.v1600d4.olt.view.vlan.ArpConfigView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.vlan.QinqConfigView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.vlan.VlanIpConfigView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.vlan.VlanTableView;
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

public class VlanMainModel extends DataNavigationModel<Bo> {

	/**
	 * It stays null until setOltNe is called, because init does not set it.
	 */
	private EqNaming oltNe;

	/**
	 * Holds the root node after getNavigationNodes has run. Before that, getInitSelectedNode
	 * returns null.
	 */
	private Node initNode = null;
	
	// VLAN导航节点
	public static final String NODE_VLAN = "vlan";// vlan 父节点
	public static final String NODE_VLANCFG = "vlancfg";// vlan配置
	public static final String NODE_VLANIP = "vlanip";// vlan与ip配置
	public static final String NODE_QINQ = "qinq";// QINQ配置
	public static final String NODE_ArpProxy = "ArpProxy";// ARP代理配置
	
	
	/**
	 * Resolved once, when the model is constructed.
	 */
	CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	
	/**
	 * Setup happens in setOltNe and getNavigationNodes instead.
	 */
	@Override
	public void init(Object... param) {
	}

	/**
	 * 按设备类型生成VLAN导航节点: vlan配置、vlan与ip配置、QINQ配置、ARP代理配置
	 */
	@Override
	protected List<Element> getNavigationNodes() {
		List<Element> datas = new ArrayList<Element>();

		// Device type decides the leaves. V1600D_MINI gets only vlancfg. V1600D4L and V1600D2L get
		// vlancfg, vlanip and qinq. Every other type also gets ArpProxy.
		NetworkElement ne = this.module.getEqmFacade().getNetworkElement(oltNe);
		// 1. VLAN 父节点
		Node devRoot = newRootNode(datas, NODE_VLAN);

		// getNodeController has no branch for the root key, so the root is mapped to an empty
		// controller list.
		this.setTabPageController(NODE_VLAN);

		// 2. vlan配置
		this.initNode = devRoot;
		newSubNode(datas, devRoot, NODE_VLANCFG);
		this.setTabPageController(NODE_VLANCFG);

		// 3. vlan与ip配置
		if (ne.getDeviceType() != DeviceType.V1600D_MINI) { // V1600D_MINI没有本选项
			newSubNode(datas, devRoot, NODE_VLANIP);
			this.setTabPageController(NODE_VLANIP);

			//4. QINQ配置
			newSubNode(datas, devRoot, NODE_QINQ);
			this.setTabPageController(NODE_QINQ);
		}

		// 5. ARP代理配置
		if (!(ne.getDeviceType() == DeviceType.V1600D4L // V1600D4-L不添加此项
				|| ne.getDeviceType() == DeviceType.V1600D2L // V1600D2-L不添加此项
				|| ne.getDeviceType() == DeviceType.V1600D_MINI)){// V1600D_MINI不添加此项
			
				// This tab is added only when the device type is none of the three excluded above.
				newSubNode(datas, devRoot, NODE_ArpProxy);
				this.setTabPageController(NODE_ArpProxy);
			
			
		}
		return datas;
	}

	@Override
	public Node getInitSelectedNode() {
		return initNode;
	}

	private Node newRootNode(List<Element> datas, String nodeName) {

		Node node = new Node(nodeName);
		node.setIcon(ResourceUtils.getRootNodeIcon());
		// The display text comes from the resource key "cm.vs.olt." plus the node name, for
		// example cm.vs.olt.vlan.
		String nodeDisplayName = ClientContext.getString("cm.vs.olt." + nodeName);
		node.setName(nodeDisplayName);
		// The root holds its name string, not the OLT, so tab models that cast the business object
		// to EqNaming work only on leaf nodes.
		node.setBusinessObject(nodeName);
		node.setUserObject(nodeName);// 用户对象保存节点名称
		datas.add(node);
		return node;
	}

	private Node newSubNode(List<Element> datas, Node root, String subNodeName) {
		Node node = new Node(subNodeName);
		node.setIcon(ResourceUtils.getLeafNodeIcon());
		// Leaf text comes from keys such as cm.vs.olt.vlan.nodes.qinq.
		String nodeDisplayName = ClientContext.getString("cm.vs.olt.vlan.nodes." + subNodeName);
		node.setName(nodeDisplayName);
		node.setUserObject(subNodeName);// 用户对象保存节点名称
		// Each tab model's init reads the OLT naming from here.
		node.setBusinessObject(this.oltNe);
		node.setParent(root);

		datas.add(node);
		return node;
	}

	private void setTabPageController(String key) {
		// Calling this again for the same key fetches the controllers anew and puts them over the
		// earlier entry.
		List<AbstractTabController<?, ?, ?>> controllers = this.getNodeController(key);
		this.getTabMap().put(key, controllers);
	}

	/**
	 * Any key without a branch, such as the root, yields an empty list.
	 */
	private List<AbstractTabController<?, ?, ?>> getNodeController(String key) {
		List<AbstractTabController<?, ?, ?>> list = new ArrayList<AbstractTabController<?, ?, ?>>();
		if (NODE_VLANCFG.equals(key)) {
			VlanTableController controller = module.getController(VlanTableModel.class, VlanTableView.class,
					VlanTableController.class);
			list.add(controller);
		} else if (NODE_VLANIP.equals(key)) {
			VlanIpConfigController controller = module.getController(VlanIpConfigModel.class, VlanIpConfigView.class,
					VlanIpConfigController.class);
			list.add(controller);
		}
		// QINQ
		else if (NODE_QINQ.equals(key)) {
			QinqConfigController controller = module.getController(QinqConfigModel.class, QinqConfigView.class,
					QinqConfigController.class);
			// Only the QinQ view receives the OLT directly, at tree-build time, in addition to its
			// model reading it from the node.
			controller.getClientView().setNeNaming(this.oltNe);
			list.add(controller);
		}
		else if (NODE_ArpProxy.equals(key)) {
			ArpConfigController controller = module.getController(ArpConfigModel.class, ArpConfigView.class,
					ArpConfigController.class);
			list.add(controller);
		}
		return list;
	}

	/**
	 * @return the oltNe
	 */
	public EqNaming getOltNe() {
		return oltNe;
	}

	/**
	 * @param oltNe
	 *            the oltNe to set
	 */
	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

}
