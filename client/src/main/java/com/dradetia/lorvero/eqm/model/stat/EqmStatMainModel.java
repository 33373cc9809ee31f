/*
 * Builds the statistics navigation tree and ties each node key to the tab controllers that show
 * its statistics. getNavigationNodes creates three root nodes (device, card and port) and their
 * child nodes in one flat list, where each child points to its parent. After each node it stores
 * that key's controllers in the tab map. The device type node is kept during the build and
 * reported as the node selected first. The tab models compare their first init parameter against
 * the key constants defined here.
 */
package com.dradetia.lorvero.eqm.model.stat;

import com.dradetia.lorvero.eqm.controller.stat.CardTypeStatController;
import com.dradetia.lorvero.eqm.controller.stat.DeviceOltOnuStatController;
import com.dradetia.lorvero.eqm.controller.stat.DeviceTypeStatController;
import com.dradetia.lorvero.eqm.controller.stat.DeviceVersionStatController;
import com.dradetia.lorvero.eqm.controller.stat.PortStatusStatController;
import com.dradetia.lorvero.eqm.view.stat.CardTypeStatView;
import com.dradetia.lorvero.eqm.view.stat.DeviceOltOnuStatView;
import com.dradetia.lorvero.eqm.view.stat.DeviceTypeStatView;
import com.dradetia.lorvero.eqm.view.stat.DeviceVersionStatView;
import com.dradetia.lorvero.eqm.view.stat.PortStatusStatView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationModel;
import com.dradetia.lorvero.framework.client.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import calralia.Element;
import calralia.Node;

/**
 * <p>
 * 设备资源统计主要数据模型。
 * 
 * <p>
 * 它将与“设备资源统计”导航节点(tabnavigator)的视图绑定，即左面表示为树形的各个需要统计的数据节点树，由DataNavigationModel提供默认的数据管理和维护。
 */
public class EqmStatMainModel extends DataNavigationModel<Bo> {
	
	/**
	 * Set to the device type node while getNavigationNodes runs. It is null until then, so
	 * getInitSelectedNode returns null if it is called before the tree is built.
	 */
	private Node initNode = null;

	/**
	 * 设备为根的节点的键值。
	 */
	public static final String NODE_DEVICEROOT = "DeviceRoot";
	/**
	 * 设备类型的页签键值。
	 */
	public static final String NODE_DEVICETYPE = "DeviceType";
	/**
	 * 设备硬件版本的页签键值。
	 */
	public static final String NODE_DEVICEHWVERSION = "DeviceHwVersion";
	/**
	 * 设备软件版本的页签键值。
	 */
	public static final String NODE_DEVICESWVERSION = "DeviceSwVersion";
	/**
	 * OLT/PON口/ONU的页签键值。
	 */
	public static final String NODE_DEVICEOLTONU = "DeviceOltOnu";
	/**
	 * 板卡为根的节点的键值。
	 */
	public static final String NODE_CARDROOT = "CardRoot";
	/**
	 * 板卡类型的页签键值。
	 */
	public static final String NODE_CARDTYPE = "CardType";
	/**
	 * 板卡硬件的页签键值。
	 */
	public static final String NODE_CARDHWVERSION = "CardHwVersion";
	/**
	 * 板卡软件的页签键值。
	 */
	public static final String NODE_CARDSWVERSION = "CardSwVersion";
	/**
	 * 端口为根的节点的键值。
	 */
	public static final String NODE_PORTROOT = "PortRoot";
	/**
	 * PON口/ONU统计的页签键值。
	 */
	public static final String NODE_PONONU = "PonOnu";
	/**
	 * 端口状态统计的页签键值。
	 */
	public static final String NODE_PORTSTATUS = "PortStatus";

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void init(Object... params) {
	}

	/**
	 * Each root is added before its children, and setTabPageController follows every node, so the
	 * tab map gets an entry for every key, the three root keys included. Root keys have no branch
	 * in getNodeController, so they map to empty controller lists.
	 */
	@Override
	protected List<Element> getNavigationNodes() {
		List<Element> datas = new ArrayList<Element>();
		Node devRoot = newRootNode(datas, NODE_DEVICEROOT);
		setTabPageController(NODE_DEVICEROOT);

		// The device type node is the only one kept, because it becomes the initially selected
		// node.
		initNode = newSubNode(datas, devRoot, NODE_DEVICETYPE);
		setTabPageController(NODE_DEVICETYPE);

		newSubNode(datas, devRoot, NODE_DEVICEHWVERSION);
		setTabPageController(NODE_DEVICEHWVERSION);

		newSubNode(datas, devRoot, NODE_DEVICESWVERSION);
		setTabPageController(NODE_DEVICESWVERSION);

		newSubNode(datas, devRoot, NODE_DEVICEOLTONU);
		setTabPageController(NODE_DEVICEOLTONU);

		// Card nodes come after all the device nodes in the list. Port nodes come last, with port
		// status before PON/ONU.
		Node cardRoot = newRootNode(datas, NODE_CARDROOT);
		setTabPageController(NODE_CARDROOT);
		
		newSubNode(datas, cardRoot, NODE_CARDTYPE);
		setTabPageController(NODE_CARDTYPE);

		newSubNode(datas, cardRoot, NODE_CARDHWVERSION);
		setTabPageController(NODE_CARDHWVERSION);

		newSubNode(datas, cardRoot, NODE_CARDSWVERSION);
		setTabPageController(NODE_CARDSWVERSION);

		Node portRoot = newRootNode(datas, NODE_PORTROOT);
		setTabPageController(NODE_PORTROOT);
		
		newSubNode(datas, portRoot, NODE_PORTSTATUS);
		setTabPageController(NODE_PORTSTATUS);

		newSubNode(datas, portRoot, NODE_PONONU);
		setTabPageController(NODE_PONONU);

		return datas;
	}

	@Override
	public Node getInitSelectedNode() {
		return initNode;
	}
	
	// 以下是栏位创建方法。
	/**
	 * 创建根节点。
	 * 
	 * @param datas
	 *            节点的数据结构。
	 * @param nodeName
	 *            节点的键值。
	 * @return 新增的节点。
	 */
	private Node newRootNode(List<Element> datas, String nodeName) {
		// Root nodes get the root icon, and child nodes get the leaf icon in newSubNode.
		Node node = new Node(nodeName);
		node.setIcon(ResourceUtils.getRootNodeIcon());

		// The display text comes from the resource key "eqm.stat." plus the node key. For example,
		// DeviceRoot is looked up as "eqm.stat.DeviceRoot". The raw key is still kept as the
		// business and user object.
		String nodeDisplayName = ClientContext.getString("eqm.stat." + nodeName);
		node.setName(nodeDisplayName);
		node.setBusinessObject(nodeName); // 设置业务对象，则与导航相关的很多方法会依赖此值做为特征键值。
		node.setUserObject(nodeName); // 设置用户对象，外观样式表会依赖此值。
		datas.add(node);
		return node;
	}

	/**
	 * 创建下级节点。
	 * 
	 * @param datas
	 *            节点的数据结构。
	 * @param root
	 *            它所对应的上级节点。
	 * @param subNodeName
	 *            节点的键值。
	 * @return 新增的节点。
	 */
	private Node newSubNode(List<Element> datas, Node root, String subNodeName) {
		// 创建一个新节点
		Node node = new Node(subNodeName);
		node.setIcon(ResourceUtils.getLeafNodeIcon()); // 页签节点是业务节点

		String nodeDisplayName = ClientContext.getString("eqm.stat." + subNodeName);
		node.setName(nodeDisplayName);
		node.setUserObject(subNodeName); // 设置用户对象，外观样式表会依赖此值。
		node.setBusinessObject(subNodeName); // 设置业务对象，则与导航相关的很多方法会依赖此值做为特征键值。
		// The tree shape comes only from this parent link. The child is added to the same flat
		// list as the roots.
		node.setParent(root);
		datas.add(node);
		return node;
	}

	// 以下是控制器地抽象工厂方法表。
	private void setTabPageController(String key) {
		// Each call creates new controllers for the key and stores them, even an empty list, in
		// the tab map under that key.
		List<AbstractTabController<?, ?, ?>> controllers = getNodeController(key);
		getTabMap().put(key, controllers);
	}

	/**
	 * 控制器抽象工厂方法，根据节点键值创建对应的控制器。
	 * 
	 * @param key
	 *            节点键值。
	 * @return 控制器的列表，没有对应控制器的键值返回空列表。
	 */
	private List<AbstractTabController<?, ?, ?>> getNodeController(String key) {
		// A new list is built on each call. Keys with no branch, such as the root keys, get it
		// back empty.
		List<AbstractTabController<?, ?, ?>> list = new ArrayList<AbstractTabController<?, ?, ?>>();
		if (NODE_DEVICETYPE.equals(key)) { // 设备类型
			DeviceTypeStatController controller = new DeviceTypeStatController(DeviceTypeStatView.class,
					DeviceTypeStatModel.class);
			// Every branch gives the controller's view the node key as its function key. This is
			// how one view class and one model class can serve several tree nodes.
			controller.getClientView().setFunctionKey(key);
			list.add(controller);
		} else if (NODE_DEVICEOLTONU.equals(key)) { // OLT/PON口/ONU
			DeviceOltOnuStatController controller = new DeviceOltOnuStatController(DeviceOltOnuStatView.class,
					DeviceOltOnuStatModel.class);
			controller.getClientView().setFunctionKey(key);
			list.add(controller);
		} else if (NODE_PONONU.equals(key)) { // OLT/PON口/ONU
			DeviceOltOnuStatController controller = new DeviceOltOnuStatController(DeviceOltOnuStatView.class,
					DeviceOltOnuStatModel.class);
			controller.getClientView().setFunctionKey(key);
			list.add(controller);
		} else if (NODE_DEVICESWVERSION.equals(key)) { // 设备软件
			DeviceVersionStatController controller = new DeviceVersionStatController(DeviceVersionStatView.class,
					VersionStatModel.class);
			controller.getClientView().setFunctionKey(key);
			list.add(controller);
		} else if (NODE_DEVICEHWVERSION.equals(key)) { // 设备硬件
			DeviceVersionStatController controller = new DeviceVersionStatController(DeviceVersionStatView.class,
					VersionStatModel.class);
			controller.getClientView().setFunctionKey(key);
			list.add(controller);
		} else if (NODE_CARDTYPE.equals(key)) { // 板卡
			CardTypeStatController controller = new CardTypeStatController(CardTypeStatView.class,
					CardTypeStatModel.class);
			controller.getClientView().setFunctionKey(key);
			list.add(controller);
		} else if (NODE_CARDSWVERSION.equals(key)) { // 板卡软件
			DeviceVersionStatController controller = new DeviceVersionStatController(DeviceVersionStatView.class,
					VersionStatModel.class);
			controller.getClientView().setFunctionKey(key);
			list.add(controller);
		} else if (NODE_CARDHWVERSION.equals(key)) { // 板卡硬件
			DeviceVersionStatController controller = new DeviceVersionStatController(DeviceVersionStatView.class,
					VersionStatModel.class);
			controller.getClientView().setFunctionKey(key);
			list.add(controller);
		} else if (NODE_PORTSTATUS.equals(key)) { // 端口
			PortStatusStatController controller = new PortStatusStatController(PortStatusStatView.class,
					PortStatusStatModel.class);
			controller.getClientView().setFunctionKey(key);
			list.add(controller);
		}

		return list;
	}

}
