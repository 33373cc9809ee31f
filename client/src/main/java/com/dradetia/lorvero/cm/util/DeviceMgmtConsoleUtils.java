/*
 * Opens the configuration-management console frame for a selection in a topology view or tree,
 * with one entry point per device family (OLT, ONU, V1600D4, Photon). Each entry looks only at
 * element 0 of the selection to pick the start tab title (element, card or port) and to resolve an
 * EqNaming for it. The family controller is then loaded with the whole selection, the tree node
 * whose ID equals the naming's string is selected, the tab is shown and a CmTreeSortComparator is
 * installed. The OLT path does this synchronously right after opening the frame. The other paths
 * mark the controller waiting, load in a SwingWorker and open the frame only in done().
 */
package com.dradetia.lorvero.cm.util;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.controller.OltMainController;
import com.dradetia.lorvero.cm.olt.model.vo.ClientOnu;
import com.dradetia.lorvero.cm.olt.view.comparator.CmTreeSortComparator;
import com.dradetia.lorvero.cm.onu.controller.OnuMainController;
import com.dradetia.lorvero.cm.onu.view.OnuMainView;
import com.dradetia.lorvero.cm.photon.olt.controller.PhotonMainController;
import com.dradetia.lorvero.cm.photon.olt.view.PhotonMainView;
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
 * DeviceMgmtConsoleUtils：open CM console for various devices
 *
 */
public class DeviceMgmtConsoleUtils {

	/**
	 * Rejects an empty card slot first, then picks the start tab: the card title wins over the
	 * port title, and any other selection keeps the element basic-info title. The array must hold
	 * at least one element, since element 0 is read without a length check.
	 */
	public static void openOltConsole(Object[] selectedObjects) {
		if (isEmptySlot(selectedObjects[0])) {
	    	DialogUtils.showInfoDialog(ClientContext.getMainFrame(), "cm.config.ne.basic.info.empty card");
	    	return;
    	}
		String title = ClientContext.getString("cm.config.ne.basic.info.title");
    	if (isCard(selectedObjects[0])) {
    		title = ClientContext.getString("cm.config.card.basic.title");
    	} else if(isPort(selectedObjects[0])){
    		title = ClientContext.getString("cm.config.port.info.title");
    	}
		openOltConsole(selectedObjects, title);
	}
	
	/**
	 * Overload for callers that choose the tab themselves; it repeats the empty-slot check so a
	 * direct call is guarded too, and it resolves the naming from element 0 before that check.
	 */
	public static void openOltConsole(Object[] selectedObjects, String tabTitle) {
		EqNaming oltEqNaming = getSelectedObjectEqNaming(selectedObjects[0]);
    	if (isEmptySlot(selectedObjects[0])) {
	    	DialogUtils.showInfoDialog(ClientContext.getMainFrame(), "cm.config.ne.basic.info.empty card");
	    	return;
    	}
	    openOltConsoleByEqNaming(selectedObjects, oltEqNaming, tabTitle);
	}

	/**
	 * Returns null for any object that is not a NetworkElement, EqBo or calralia Node;
	 * openOnuConsole covers the ClientOnu case itself after a null result.
	 */
	private static EqNaming getSelectedObjectEqNaming(Object selectedObject) {
		EqNaming eqName = null;
		if (selectedObject instanceof NetworkElement) {
			eqName = ((NetworkElement) selectedObject).getDeviceName();
		} else if (selectedObject instanceof EqBo) {
			eqName = ((EqBo) selectedObject).getDeviceName();
		} else if (selectedObject instanceof Node) {
			// get equipment naming from tree node if the object is a calralia node
			Node node = (Node) selectedObject;
			// The node ID's string form becomes the naming, so selectNodeInTree later looks up
			// that same ID string in the console tree.
			eqName = new EqNaming(node.getID().toString());
		}
		return eqName;
	}

	/**
	 * True only for a card node whose user object is null. Example: a CardView with no user object
	 * passes isCard by its type, and the null user object then makes this true; a Node holding a
	 * BaseCard is a card but is not empty.
	 */
	private static boolean isEmptySlot(Object selectedObject) {
		if (isCard(selectedObject) && selectedObject instanceof Node) {
			Node node = (Node) selectedObject;
			if (node.getUserObject() == null) {
				return true;
			}
		} 
		return false;
	}

	/**
	 * Runs entirely on the calling thread, with no waiting state and no error dialog; any
	 * exception from loading propagates to the caller.
	 */
	private static void openOltConsoleByEqNaming(final Object[] selectedObjects, final EqNaming oltEqNaming, final String tabTitle) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		final OltMainController controller = module.getOltClientModule().getOltMainController();
		WindowManager windowManager = ClientContext.getWindowManager();
		// The frame is opened before initData, so it is already visible while this thread still
		// loads the selection.
		windowManager.openAsFrame(controller);
		controller.initData(selectedObjects);
        final TDataBox box = controller.getClientView().getNavigationTree().getDataBox();
        // Must follow initData, because the node can only be found once the tree has been filled;
        // for a Node selection the key is that node's own ID string.
        selectNodeInTree(box, oltEqNaming.toString());
        controller.showTabByTitle(tabTitle);
        controller.setSortComparetor(new CmTreeSortComparator());
	}

	/**
	 * A Node counts as a card when it is a CardView or carries a BaseCard user object; a non-Node
	 * selection, such as a bare business object, is never a card.
	 */
	private static boolean isCard(Object obj) {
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
	 * Same two-way test as isCard, for PortView nodes or nodes carrying a Port.
	 */
	private static boolean isPort(Object obj) {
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
	 * Unlike the other entries, no empty-slot check is made here, and port is tested before card
	 * when choosing the tab title.
	 */
	public static void openOnuConsole(Object[] selectedObjects) {
		EqNaming onuEqNaming = getSelectedObjectEqNaming(selectedObjects[0]);
        if (onuEqNaming == null) {
            // If element 0 is none of the types getSelectedObjectEqNaming handles, a ClientOnu
            // supplies its own device name.
            if (selectedObjects[0] instanceof ClientOnu) {
                ClientOnu onu = (ClientOnu) selectedObjects[0];
                onuEqNaming = onu.getDeviceName();
            }
        }
        String title = ClientContext.getString("cm.config.onu.ne.basic.title");
        if(isPort(selectedObjects[0])){
        	title = ClientContext.getString("cm.config.port.info.title");
        } else if (isCard(selectedObjects[0])){
        	title = ClientContext.getString("cm.config.card.basic.title");
        }
        openOnuConsoleByEqNaming(selectedObjects, onuEqNaming, title);
	}

	/**
	 * setWaiting(true) is set before the worker starts. SwingWorker runs done() on the EDT whether
	 * or not doInBackground threw. done() calls get(), so an exception from loading clears the
	 * waiting state and is shown in an error dialog, and the frame is not opened.
	 */
	private static void openOnuConsoleByEqNaming(final Object[] objects, EqNaming onuEqNaming, final String title) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// Converted to a string on the calling thread, so the worker only captures the string.
		final String onuEqNamingId = onuEqNaming.toString();
        final OnuMainController sfuOnuController = module.getOnuClientModule().getOnuMainController();
        sfuOnuController.setWaiting(true);
        
        new SwingWorker<Void, Void>(){
			@Override
			protected Void doInBackground() throws Exception {
				// Order matters: the tree must be filled by initData before selectNodeInTree can
				// find the node by its ID.
				sfuOnuController.initData(objects);
		        // load data and select node and tab off the EDT; the frame is opened in done()
		        TDataBox box = sfuOnuController.getClientView().getNavigationTree()
		                .getDataBox();
		        selectNodeInTree(box, onuEqNamingId);
		        sfuOnuController.showTabByTitle(title);
		        sfuOnuController.setSortComparetor(new CmTreeSortComparator());
				return null;
			}

			@Override
			protected void done() {
				// get() rethrows a doInBackground failure wrapped in an ExecutionException, so the
				// dialog receives that wrapper with the load error as its cause.
				try {
					get();
				} catch (Exception e) {
					sfuOnuController.setWaiting(false);
					DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), e);
					return;
				}
				// Reached only after a successful load, so the frame opens with the node and tab
				// already chosen.
				WindowManager windowManager = ClientContext.getWindowManager();
		        windowManager.openAsFrame(sfuOnuController);
			}
        	
        }.execute();
	}
	
	/**
	 * select node in tree via eqname id
	 * @param treeBox
	 * @param nodeKey
	 */
	private static void selectNodeInTree(TDataBox treeBox, String nodeKey) {
		// Looks up the element whose ID equals nodeKey and makes it the sole selection; the cast
		// requires the box to hold Node elements.
		Node element = (Node) treeBox.getElementByID(nodeKey);
        treeBox.getSelectionModel().setSelection(element);
	}
	
    /**
     * Same empty-slot check and card-before-port title choice as openOltConsole, routed to the
     * V1600D4 controller.
     */
    public static void openV1600D4Console(Object[] selectedObjects) {
	    if (isEmptySlot(selectedObjects[0])) {
	    	DialogUtils.showInfoDialog(ClientContext.getMainFrame(), "cm.config.ne.basic.info.empty card");
	    	return;
    	}
		String title = ClientContext.getString("cm.config.ne.basic.info.title");
    	if (isCard(selectedObjects[0])) {
    		title = ClientContext.getString("cm.config.card.basic.title");
    	} else if(isPort(selectedObjects[0])){
    		title = ClientContext.getString("cm.config.port.info.title");
    	}
		openV1600D4Console(selectedObjects, title);
	}
	
	/**
	 * Repeats the empty-slot test on element 0, so this path rejects an empty slot even when
	 * reached from another caller in this class.
	 */
	private static void openV1600D4Console(Object[] selectedObjects, String tabTitle) {
		EqNaming oltEqNaming = getSelectedObjectEqNaming(selectedObjects[0]);
    	if (isEmptySlot(selectedObjects[0])) {
	    	DialogUtils.showInfoDialog(ClientContext.getMainFrame(), "cm.config.ne.basic.info.empty card");
	    	return;
    	}
	    openV1600D4ConsoleByEqNaming(selectedObjects, oltEqNaming, tabTitle);
	}
	
	/**
	 * Same worker flow as the ONU path: the load, node selection and tab switch run in the
	 * background, and done() opens the frame only when get() succeeds.
	 */
	private static void openV1600D4ConsoleByEqNaming(
			final Object[] objects, final EqNaming oltEqNaming, final String title) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		final String oltEqNamingId = oltEqNaming.toString();
		final V1600D4MainController controller = module.getV1600D4ClientModule().getV1600D4MainController();

        // Set on the calling thread before execute(), so the waiting state covers the whole
        // background load.
        controller.setWaiting(true);
        
        new SwingWorker<Void, Void>(){
			@Override
			protected Void doInBackground() throws Exception {
				controller.initData(objects);
		        // load data and select node and tab off the EDT; the frame is opened in done()
		        TDataBox box = controller.getClientView().getNavigationTree().getDataBox();
		        selectNodeInTree(box, oltEqNamingId);
		        controller.showTabByTitle(title);
		        controller.setSortComparetor(new CmTreeSortComparator());
		        
				return null;
			}

			@Override
			protected void done() {
				try {
					get();
				} catch (Exception e) {
					// On failure the dialog is shown and done() returns before openAsFrame, so no
					// frame is opened.
					DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), e);
					return;
				}
				WindowManager windowManager = ClientContext.getWindowManager();
		        windowManager.openAsFrame(controller);
			}
        	
        }.execute();
        
	}

	/**
	 * Same entry logic as openV1600D4Console, routed to the Photon controller.
	 */
	public static void openPhotonConsole(Object[] selectedObjects) {
		if (isEmptySlot(selectedObjects[0])) {
	    	DialogUtils.showInfoDialog(ClientContext.getMainFrame(), "cm.config.ne.basic.info.empty card");
	    	return;
    	}
		String title = ClientContext.getString("cm.config.ne.basic.info.title");
    	if (isCard(selectedObjects[0])) {
    		title = ClientContext.getString("cm.config.card.basic.title");
    	} else if(isPort(selectedObjects[0])){
    		title = ClientContext.getString("cm.config.port.info.title");
    	}
		openPhotonConsole(selectedObjects, title);
	}
	
	/**
	 * Repeats the empty-slot test on element 0 before handing off, as the V1600D4 twin does.
	 */
	private static void openPhotonConsole(Object[] selectedObjects, String tabTitle) {
		EqNaming oltEqNaming = getSelectedObjectEqNaming(selectedObjects[0]);
    	if (isEmptySlot(selectedObjects[0])) {
	    	DialogUtils.showInfoDialog(ClientContext.getMainFrame(), "cm.config.ne.basic.info.empty card");
	    	return;
    	}
	    openPhotonConsoleByEqNaming(selectedObjects, oltEqNaming, tabTitle);
	}
	
	/**
	 * Same worker flow as openV1600D4ConsoleByEqNaming, differing only in the controller used.
	 */
	private static void openPhotonConsoleByEqNaming(
			final Object[] objects, final EqNaming oltEqNaming, final String title) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		final String oltEqNamingId = oltEqNaming.toString();
		// The Photon controller is obtained through the V1600D4 client module rather than through
		// a module of its own.
		final PhotonMainController controller = module.getV1600D4ClientModule().getPhotonMainController();

        controller.setWaiting(true);
        
        new SwingWorker<Void, Void>(){
			@Override
			protected Void doInBackground() throws Exception {
				controller.initData(objects);
		        // load data and select node and tab off the EDT; the frame is opened in done()
		        TDataBox box = controller.getClientView().getNavigationTree().getDataBox();
		        selectNodeInTree(box, oltEqNamingId);
		        controller.showTabByTitle(title);
		        controller.setSortComparetor(new CmTreeSortComparator());
		        
				return null;
			}

			@Override
			protected void done() {
				try {
					get();
				} catch (Exception e) {
					DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), e);
					return;
				}
				WindowManager windowManager = ClientContext.getWindowManager();
		        windowManager.openAsFrame(controller);
			}
        	
        }.execute();
        
	}
	
	
}
