/*
 * Opens the management console window for a selected OLT, ONU or V1600D4 device, or for a card or
 * port on one, and focuses the right navigation node and tab. Each public entry looks only at the
 * first element of the selection array. It rejects an empty card slot with an info dialog where
 * the path checks for one, picks a tab title from whether the element is a card or a port, and
 * derives an EqNaming key from the element. The controller then runs initData, selects the tree
 * node whose ID equals the key's string, shows the tab and sets the sort comparator. The OLT path
 * opens the frame first and does this on the calling thread, while the ONU and V1600D4 paths do it
 * in a SwingWorker and open the frame in done().
 */
package com.dradetia.lorvero.cm.util;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.controller.OltMainController;
import com.dradetia.lorvero.cm.olt.model.vo.ClientOnu;
import com.dradetia.lorvero.cm.olt.view.comparator.CmTreeSortComparator;
import com.dradetia.lorvero.cm.onu.controller.OnuMainController;
import com.dradetia.lorvero.cm.onu.view.OnuMainView;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.V1600D4MainController;
import com.dradetia.lorvero.cm.v1600d4.olt.view.V1600D4MainView;
import com.dradetia.lorvero.framework.bo.eqm.BaseCard;
import com.dradetia.lorvero.framework.bo.eqm.EqBo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.topo.view.components.CardView;
import com.dradetia.lorvero.topo.view.components.PortView;

import javax.swing.SwingWorker;

import calralia.Node;
import calralia.TDataBox;

/**
 * 开启olt或card或port 配置页面的方法
 * 
 */
public class DeviceMgmtConsoleUtils {

	/**
	 * 打开一个与olt相关的资源选项卡,默认为ne的基本信息选项卡，
	 * 
	 * @param selectedObjects
	 */
	public static void openOltConsole(Object[] selectedObjects) {
		// Checked before the title is chosen because an empty slot also passes isCard, so without
		// this check the card tab would be opened for a slot with nothing in it.
		if (isEmptySlot(selectedObjects[0])) {
			DialogUtils.showInfoDialog(ClientContext.getMainFrame(),
					"cm.config.ne.basic.info.empty card");
			return;
		}
		// The default tab is the NE basic info. Card is tested before port, so a node that passes
		// both checks gets the card tab.
		String title = ClientContext.getString("cm.config.ne.basic.info.title");
		if (isCard(selectedObjects[0])) {
			title = ClientContext.getString("cm.config.card.basic.title");
		} else if (isPort(selectedObjects[0])) {
			title = ClientContext.getString("cm.config.port.info.title");
		}
		openOltConsole(selectedObjects, title);
	}

	/**
	 * 打开一个与olt相关的资源选项卡,显示指定标题的选项卡
	 * 
	 * @param selectedObjects
	 * @param tabTitle
	 */
	public static void openOltConsole(Object[] selectedObjects, String tabTitle) {
		// The empty-slot check repeats the one in the single-argument overload, so callers that
		// pass their own title are guarded too.
		EqNaming oltEqNaming = getSelectedObjectEqNaming(selectedObjects[0]);
		if (isEmptySlot(selectedObjects[0])) {
			DialogUtils.showInfoDialog(ClientContext.getMainFrame(),
					"cm.config.ne.basic.info.empty card");
			return;
		}
		openOltConsoleByEqNaming(selectedObjects, oltEqNaming, tabTitle);
	}

	/**
	 * 根据传入参数提取包含在其中的EqNaming
	 * 
	 * @param selectedObject
	 * @return
	 */
	private static EqNaming getSelectedObjectEqNaming(Object selectedObject) {
		// Returns null for any other type. NetworkElement is tested before EqBo, so it wins for an
		// object that is both. A Node yields a new EqNaming built from its ID's string, so the
		// later tree lookup uses that same ID string.
		EqNaming eqName = null;
		if (selectedObject instanceof NetworkElement) {
			eqName = ((NetworkElement) selectedObject).getDeviceName();
		} else if (selectedObject instanceof EqBo) {
			eqName = ((EqBo) selectedObject).getDeviceName();
		} else if (selectedObject instanceof Node) {
			Node node = (Node) selectedObject;
			eqName = new EqNaming(node.getID().toString());
		}
		return eqName;
	}

	/**
	 * 是否是空单板
	 * 
	 * @return
	 */
	private static boolean isEmptySlot(Object selectedObject) {
		// Only a card can be an empty slot. A card is a Node that is either a CardView or carries
		// a BaseCard, and a BaseCard user object is never null, so true comes only from a CardView
		// whose user object is null.
		if (isCard(selectedObject)) {
			if (selectedObject instanceof Node) {
				Node node = (Node) selectedObject;
				if (node.getUserObject() == null) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * initData fills the controller from the selection before the tree's data box is read and a
	 * node is selected in it. The tab is shown only after that selection.
	 */
	private static void openOltConsoleByEqNaming(Object[] selectedObjects,
			EqNaming oltEqNaming, String tabTitle) {
		CmClientModule module = (CmClientModule) ClientContext
				.getModuleManager().getModule(CmClientModule.class);
		OltMainController controller = module.getOltClientModule()
				.getOltMainController();
		WindowManager windowManager = ClientContext.getWindowManager();
		windowManager.openAsFrame(controller);
		controller.initData(selectedObjects);
		TDataBox box = controller.getClientView().getNavigationTree()
				.getDataBox();
		// The node is looked up by the EqNaming's string, which for a Node selection is the node's
		// own ID.
		selectNodeInTree(box, oltEqNaming.toString());
		controller.showTabByTitle(tabTitle);
		controller.setSortComparetor(new CmTreeSortComparator());
	}

	/**
	 * 判断当前对象是否为卡资源
	 * 
	 * @param obj
	 *            当前对象
	 * @return 是返回true,否则返回false
	 */
	private static boolean isCard(Object obj) {
		// A CardView counts as a card even with no user object, which is what lets isEmptySlot
		// detect empty slots. Other nodes count only when their user object is a BaseCard.
		if (obj instanceof Node) {
			Node curNode = (Node) obj;
			if (curNode instanceof CardView) {
				return true;
			}
			Object userObject = curNode.getUserObject();
			if (userObject instanceof BaseCard) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 判断当前对象是否为端口资源
	 * 
	 * @param obj
	 *            当前对象
	 * @return 是返回true,否则返回false
	 */
	private static boolean isPort(Object obj) {
		// Same test as isCard, but with PortView and Port. Objects that are not Nodes, such as a
		// NetworkElement, are never ports.
		if (obj instanceof Node) {
			Node curNode = (Node) obj;
			if (curNode instanceof PortView) {
				return true;
			}
			Object userObject = curNode.getUserObject();
			if (userObject instanceof Port) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 打开一个与onu相关的资源选项卡,默认为onu的基本信息选项卡，
	 * 
	 * @param selectedObjects
	 */
	public static void openOnuConsole(Object[] selectedObjects) {
		// 通过selectedObjects获取到相应的onueqname
		EqNaming onuEqNaming = getSelectedObjectEqNaming(selectedObjects[0]);
		// A ClientOnu that gives no key through the generic lookup supplies its device name
		// directly.
		if (onuEqNaming == null && selectedObjects[0] instanceof ClientOnu) {
			onuEqNaming = ((ClientOnu) selectedObjects[0]).getDeviceName();
		}
		String title = ClientContext
				.getString("cm.config.onu.ne.basic.title");
		// Unlike the OLT paths, the port test comes first here and there is no empty-slot check.
		if (isPort(selectedObjects[0])) {
			title = ClientContext.getString("cm.config.port.info.title");
		} else if (isCard(selectedObjects[0])) {
			title = ClientContext.getString("cm.config.card.basic.title");
		}
		openOnuConsoleByEqNaming(selectedObjects, onuEqNaming, title);
	}

	/**
	 * 打开一个与onu相关的资源选项卡
	 * 
	 * @param selectedObjects
	 * @param title
	 */
	private static void openOnuConsoleByEqNaming(final Object[] selectedObjects,
			EqNaming onuEqNaming, final String title) {
		final CmClientModule module = (CmClientModule) ClientContext
				.getModuleManager().getModule(CmClientModule.class);
		// The key is turned into a string and held in final locals so the anonymous worker can
		// capture it.
		final String onuEqNamingId = onuEqNaming.toString();
		final OnuMainController sfuOnuController = module.getOnuClientModule()
				.getOnuMainController();
		// The controller is marked as waiting before the background work starts. The frame is
		// opened only after initData, the node selection and the tab have been set in the worker
		// thread.
		sfuOnuController.setWaiting(true);
		SwingWorker<Void,Void> worker = new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				sfuOnuController.initData(selectedObjects);
				TDataBox box = ((OnuMainView) sfuOnuController.getClientView())
						.getNavigationTree().getDataBox();
				selectNodeInTree(box, onuEqNamingId);
				sfuOnuController.showTabByTitle(title);
				sfuOnuController.setSortComparetor(new CmTreeSortComparator());
				return null;
			}

			@Override
			protected void done() {
				WindowManager windowManager = ClientContext.getWindowManager();
				windowManager.openAsFrame(sfuOnuController);
			}
		};
		worker.execute();
	}

	private static void selectNodeInTree(TDataBox treeBox, String nodeKey) {
		// Whatever element the data box holds for this key is cast to Node and made the current
		// selection.
		Node element = (Node) treeBox.getElementByID(nodeKey);
		treeBox.getSelectionModel().setSelection(element);
	}

	
	/**
	 * 打开一个与v1600d4 olt相关的资源选项卡,默认为ne的基本信息选项卡，
	 * 
	 * @param selectedObjects
	 */
	public static void openV1600D4Console(Object[] selectedObjects) {
		// Same flow as openOltConsole, but it ends in the V1600D4 controller, which is filled in a
		// worker thread.
		if (isEmptySlot(selectedObjects[0])) {
			DialogUtils.showInfoDialog(ClientContext.getMainFrame(),
					"cm.config.ne.basic.info.empty card");
			return;
		}
		String title = ClientContext.getString("cm.config.ne.basic.info.title");
		if (isCard(selectedObjects[0])) {
			title = ClientContext.getString("cm.config.card.basic.title");
		} else if (isPort(selectedObjects[0])) {
			title = ClientContext.getString("cm.config.port.info.title");
		}
		openV1600D4Console(selectedObjects, title);
	}
	
	/**
	 * 打开一个与v1600d4 olt相关的资源选项卡,显示指定标题的选项卡
	 * 
	 * @param selectedObjects
	 * @param tabTitle
	 */
	private static void openV1600D4Console(Object[] selectedObjects, String tabTitle) {
		EqNaming oltEqNaming = getSelectedObjectEqNaming(selectedObjects[0]);
		if (isEmptySlot(selectedObjects[0])) {
			DialogUtils.showInfoDialog(ClientContext.getMainFrame(),
					"cm.config.ne.basic.info.empty card");
			return;
		}
		openV1600D4ConsoleByEqNaming(selectedObjects, oltEqNaming, tabTitle);
	}
	

	/**
	 * Mirrors openOnuConsoleByEqNaming with the V1600D4 controller and view. It sets the waiting
	 * flag, runs initData, node selection, tab and comparator in the background, then opens the
	 * frame in done().
	 */
	private static void openV1600D4ConsoleByEqNaming(final Object[] selectedObjects,
			EqNaming oltEqname, final String tabTitle) {
		final CmClientModule module = (CmClientModule) ClientContext
				.getModuleManager().getModule(CmClientModule.class);
		final String oltEqNamingId = oltEqname.toString();
		final V1600D4MainController controller = module.getV1600D4ClientModule().getV1600D4MainController();
		controller.setWaiting(true);
		SwingWorker<Void,Void> worker = new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				controller.initData(selectedObjects);
				TDataBox box = ((V1600D4MainView) controller.getClientView())
						.getNavigationTree().getDataBox();
				selectNodeInTree(box, oltEqNamingId);
				controller.showTabByTitle(tabTitle);
				controller.setSortComparetor(new CmTreeSortComparator());
				return null;
			}

			@Override
			protected void done() {
				WindowManager windowManager = ClientContext.getWindowManager();
				windowManager.openAsFrame(controller);
			}
		};
		worker.execute();
	}
}
