/*
 * Picks the right-click menu for the physical topology page and its tree, based only on the last
 * selected element. OLT and ONU nodes are handed to helper methods, and splitters are handled
 * inline; each builds its JPopupMenu through the topo module's MenuInterpreter with the element as
 * the target. When nothing is selected, a TopoTree container gets TreeMenuUtil's empty-area menu,
 * and any other container gets the blank-area menu aimed at the physical model's NE node. Elements
 * of any other type get null.
 */
package com.dradetia.lorvero.topo.menu;

import com.dradetia.lorvero.framework.bo.eqm.Splitter;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VendorType;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.interpreter.MenuInterpreter;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.TopoUtils;
import com.dradetia.lorvero.topo.model.PhysicalTopoDataModel;
import com.dradetia.lorvero.topo.view.TopoMapView;
import com.dradetia.lorvero.topo.view.components.OltNode;
import com.dradetia.lorvero.topo.view.components.OnuNode;
import com.dradetia.lorvero.topo.view.components.SplitterNode;
import com.dradetia.lorvero.topo.view.components.TopoTree;

import java.awt.Point;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;

import calralia.DataBoxSelectionModel;
import calralia.Element;
import calralia.PopupMenuFactory;

/**
 * The container is used only when nothing is selected, to choose between the tree menu and the
 * blank-page menu.
 */
public class PhysicalTopoPopupMenuFactory implements PopupMenuFactory {

	/**
	 * 菜单父容器
	 */
	private JComponent container;

	// 拓扑页空白处的菜单
	private static final String MENU_PHYS_TOPO_BLANK = "physicaltopo.blank";

	private static final String MENU_PHYS_OLT = "physicaltopo.olt";
	private static final String MENU_PHYS_ONU = "physicaltopo.onu";
	private static final String MENU_PHYS_SPLITTER = "physicaltopo.splitter";
	private static final String MENU_MDU = "topo.mdu";
	private static final String MENU_MDU_324 = "topo.mdu.324";

	// vs各类网元菜单
	private static final String MENU_OLT_VS = "vs.topo.olt";
	private static final String MENU_ONU_VS = "vs.topo.onu";
	private static final String MENU_ONU_VS_VOIP = "vs.topo.onu。voip";
	private static final String MENU_GPON_OLT_VS = "vs.topo.gpon.olt";
	private static final String MENU_ONU_GPON_VS = "vs.topo.gponOnu";
	// vs splitter菜单
	private static final String MENU_SPLITTER_VS = "vs.topo.splitter";
	private static final String MENU_SPLITTER_VS_AUTO = "vs.topo.splitter.auto";
	private static final String MENU_SPLITTER_VS_AUTOS = "vs.topo.splitter.autos";
	// photon网元菜单
	private static final String MENU_EDFA = "vs.topo.photon.edfa";
	private static final String MENU_Module = "vs.topo.photon.fibre";
	// vs3500
	private static final String MENU_VS3500 = "vs.topo.Vs3500";

	public PhysicalTopoPopupMenuFactory(JComponent container) {
		this.container = container;
	}

	@Override
	public JPopupMenu getPopupMenu(DataBoxSelectionModel dataBoxSelectionModel, Point p) {

		// 获取选中元素
		Element element = dataBoxSelectionModel.lastElement();

		// 模块对象
		TopoClientModule module = (TopoClientModule) ClientContext.getModuleManager().getModule("topo");
		// 菜单解释器
		MenuInterpreter menuInterpreter = module.getMenuInterpreter();

		// The client view and the physical model are fetched on every call, but only the
		// blank-page branch uses them.
		TopoMapView clientView = module.getTopoMapController().getClientView();
		PhysicalTopoDataModel model = clientView.getPhysicalModel();

		// 如果元素为空，则在空白处点击右键
		if (element != null) {
			if (element instanceof OltNode) {
				// The OLT and ONU helpers each return a finished menu, so these branches end the
				// method.
				return buildOltMenu(menuInterpreter, element);
			} else if (element instanceof OnuNode) {
				return buildOnuMenu(menuInterpreter, element);
			} else if (element instanceof SplitterNode) {
				// Splitter
				TopoNode neNode = (TopoNode) element.getUserObject();
				// The splitter BO is looked up by the node's device name and cast to Splitter.
				Splitter splitterBo = (Splitter) ClientUtils.getEqBo(neNode.getDeviceName());
				// Splitter32 is recognized from the TopoNode's device type before any property of
				// the BO is read.
				if (neNode.getDeviceType() == DeviceType.Splitter32) {
					// Splitter32模块菜单
					return menuInterpreter.getPopupMenu(MENU_Module, null, new Object[] { element });
				} else if (splitterBo.isBasicSplitter()) {
					// 基本Splitter的自动化菜单
					return menuInterpreter.getPopupMenu(MENU_SPLITTER_VS_AUTO, null, new Object[] { element });
				} else {
					// A splitter with no up-link port gets the plain menu, and one with an up-link
					// port gets the automation menu.
					if (splitterBo.getUpLinkPort() == null) {
						// 无上联口Splitter的菜单
						return menuInterpreter.getPopupMenu(MENU_SPLITTER_VS, null, new Object[] { element });
					} else {
						// 有上联口Splitter的自动化菜单
						return menuInterpreter.getPopupMenu(MENU_SPLITTER_VS_AUTOS, null, new Object[] { element });
					}
				}
			}
		} else {

			// 创建拓扑树中空白处的右键菜单
			if (container instanceof TopoTree) {
				// In the tree, empty-area handling is delegated with the selection model and the
				// click point.
				return TreeMenuUtil.getTreeEmpty((TopoTree) container, dataBoxSelectionModel, p);
			} else {
				// 拓扑页空白处的菜单
				return menuInterpreter.getPopupMenu(MENU_PHYS_TOPO_BLANK, null, new Object[] { model.getNeNode() }, new String[] { TopoUtils.getSelectedChangeNameMenuText() });
			}

		}
		// A selected element that is not an OLT, ONU or splitter node, such as a link or another
		// node type, gets no menu.
		return null;
	}

	private JPopupMenu buildOltMenu(MenuInterpreter menuInterpreter, Element element) {
		// 网元对象
		TopoNode nob = (TopoNode) element.getUserObject();
		// The parent device type comes from the node's NE naming, and a result of 1 from
		// getOltByType selects the GPON menu.
		int isGpon = ObjectUtil.getOltByType(ClientUtils.getParentDeviceType(nob.getNe()));
		JPopupMenu popupMenu = null;
		// The vendor is tested before the GPON result, so a PHOTON OLT always gets the EDFA menu,
		// whatever getOltByType returns.
		if (nob.getDeviceType().getVendor() == VendorType.PHOTON) {
			// photon设备
			popupMenu = menuInterpreter.getPopupMenu(MENU_EDFA, null, new Object[] { element });
		} else if (isGpon == 1) {
			// gpon olt
			popupMenu = menuInterpreter.getPopupMenu(MENU_GPON_OLT_VS, null, new Object[] { element });
		} else if (nob.getDeviceType() == DeviceType.V3500_28X) {
			// vs3500
			popupMenu = menuInterpreter.getPopupMenu(MENU_VS3500, null, new Object[] { element });
		} else {
			popupMenu = menuInterpreter.getPopupMenu(MENU_OLT_VS, null, new Object[] { element });
		}
		return popupMenu;
	}

	private JPopupMenu buildOnuMenu(MenuInterpreter menuInterpreter, Element element) {
		JPopupMenu popupMenu;
		// OnuNode elements choose between the GPON and normal ONU menus, and any other element
		// gets the physical ONU menu key.
		if (element instanceof OnuNode) {
			TopoNode nob = (TopoNode) element.getUserObject();
			int isGpon = ObjectUtil.getOltByType(ClientUtils.getParentDeviceType(nob.getNe()));
			if (isGpon == 1) {
				// gpon onu
				popupMenu = menuInterpreter.getPopupMenu(MENU_ONU_GPON_VS, null, new Object[] { element });
			} else {
				// 普通ONU菜单
				popupMenu = menuInterpreter.getPopupMenu(MENU_ONU_VS, null, new Object[] { element });
			}
		} else {
			popupMenu = menuInterpreter.getPopupMenu(MENU_PHYS_ONU, null, new Object[] { element });
		}
		return popupMenu;
	}
}
