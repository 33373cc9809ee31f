/*
 * Picks the right-click menu for the domain topology page and the topology tree. Each branch picks
 * a menu key from the selection and the container type, and the topo module's MenuInterpreter
 * builds the JPopupMenu from that key and the target objects. An empty selection gets the tree's
 * empty-area menu or a blank-area menu for the current domain. Two or more selected objects get
 * the multi-object menu. A single element's menu depends on its view class, its device type and
 * vendor, and the result of ObjectUtil.getOltByType for its parent device type.
 */
package com.dradetia.lorvero.topo.menu;

import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Splitter;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VendorType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.TopoDomain;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.interpreter.MenuInterpreter;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.TopoUtils;
import com.dradetia.lorvero.topo.view.components.DomainView;
import com.dradetia.lorvero.topo.view.components.DradetiaNetwork;
import com.dradetia.lorvero.topo.view.components.LinkView;
import com.dradetia.lorvero.topo.view.components.NodeView;
import com.dradetia.lorvero.topo.view.components.OltNode;
import com.dradetia.lorvero.topo.view.components.OnuNode;
import com.dradetia.lorvero.topo.view.components.SplitterNode;
import com.dradetia.lorvero.topo.view.components.TopoTree;

import java.awt.Point;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;

import org.apache.commons.collections.CollectionUtils;

import calralia.DataBoxSelectionModel;
import calralia.Element;
import calralia.PopupMenuFactory;
import calralia.TSubNetwork;

/**
 * The container is fixed at construction and decides how an empty selection is handled.
 */
public class DomainTopoPopupMenuFactory implements PopupMenuFactory {
	/**
	 * 菜单的容器对象
	 */
	private JComponent container;

	// 拓扑页的通用菜单
	private static final String MENU_TOPO_BLANK = "topo.blank";
	private static final String MENU_TOPO_MULTI_MO = "topo.multiply.mo";
	// 域对象菜单
	private static final String MENU_DOMAIN_DEFAULT = "topo.defaultdomain";
	private static final String MENU_DOMAIN = "topo.domain";
	// 域下空白区域的菜单
	private static final String MENU_TOPO_DOMAIN = "topo.blank_Domain";
	// 网管对象菜单
	private static final String MENU_EMS = "topo.lorvero";
	// 不能识别的网元的菜单
	private static final String MENU_UNKNOWNDEVICE = "topo.unknowndevice";
	// 未注册的/未知的onu节点
	private static final String MENU_UNKNOWNONU = "topo.unknownonu";

	// OLT菜单
	private static final String MENU_OLT_VS = "vs.topo.olt";
	private static final String MENU_GPON_OLT_VS = "vs.topo.gpon.olt";
	private static final String MENU_LOW_OLT_VS = "vs.topo.EPLOW.olt";
	private static final String MENU_MINI_OLT_VS = "vs.topo.EPMINI.olt";
	private static final String MENU_VS_OLT = "vs.topo.vs.olt";
	// ONU菜单
	private static final String MENU_ONU_VS = "vs.topo.onu";
	private static final String MENU_ONU_GPON_VS = "vs.topo.gponOnu";
	private static final String MENU_ONU_VS_VOIP = "vs.topo.onu.voip";
	private static final String MENU_ONU_VS_OAM_VOIP = "vs.topo.onu.oam_voip";
	// splitter菜单
	private static final String MENU_SPLITTER_VS = "vs.topo.splitter";
	private static final String MENU_SPLITTER_VS_AUTO = "vs.topo.splitter.auto";
	private static final String MENU_SPLITTER_VS_AUTOS = "vs.topo.splitter.autos";
	// edfa,Module菜单
	private static final String MENU_EDFA = "vs.topo.photon.edfa";
	private static final String MENU_Module = "vs.topo.photon.fibre";
	// vs3500pro
	private static final String MENU_VS3500 = "vs.topo.Vs3500";

	/**
	 * The container is stored as given; only its runtime type, TopoTree or DradetiaNetwork, is
	 * checked later.
	 */
	public DomainTopoPopupMenuFactory(JComponent container) {
		this.container = container;
	}

	@Override
	public JPopupMenu getPopupMenu(DataBoxSelectionModel dataBoxSelectionModel, Point p) {
		// 模块对象
		TopoClientModule module = (TopoClientModule) ClientContext.getModuleManager().getModule("topo");
		// 菜单解释器
		MenuInterpreter menuInterpreter = module.getMenuInterpreter();

		// 选中的数据对象
		List selElements = dataBoxSelectionModel.getAllSelectedElement();

		// 如果数据对象为空，说明右键时没有选中数据对象
		String menuDisplayName = null;
		// With nothing selected, a TopoTree or DradetiaNetwork container returns here. Any other
		// container falls through to the checks below.
		if (CollectionUtils.isEmpty(selElements)) {
			// 创建拓扑树中空白处的右键菜单
			if (container instanceof TopoTree) {
				// The tree's empty-area menu comes from TreeMenuUtil, which receives the selection
				// model and the click point.
				return TreeMenuUtil.getTreeEmpty((TopoTree) container, dataBoxSelectionModel, p);
			}
			// 创建拓扑页中空白处的右键菜单
			if (container instanceof DradetiaNetwork) {
				// 拓扑页
				DradetiaNetwork dradetiaTopoMap = (DradetiaNetwork) container;
				// 当前的域
				TSubNetwork domain = dradetiaTopoMap.getCurrentSubNetwork();
				// 如果当前域为空，不创建菜单
				if (domain == null) {
					// A missing current domain leaves the key null, yet the interpreter is still
					// called with that null key and a null domain target.
					menuDisplayName = null;
				} else {
					// The root domain is recognized by its toString value "root". The call below
					// also passes the rename menu text from TopoUtils as an extra string argument.
					if (domain.toString().equals("root")) {
						// 根域下弹出的菜单
						menuDisplayName = MENU_TOPO_BLANK;
					} else {
						// 域下弹出的菜单
						menuDisplayName = MENU_TOPO_DOMAIN;
					}

				}
				// 弹出菜单
				return menuInterpreter.getPopupMenu(menuDisplayName, null, new Object[] { domain }, new String[] { TopoUtils.getSelectedChangeNameMenuText() });
			}
		}

		// Every selected element becomes a target. For example, three selected nodes are passed as
		// an Object[3] with the multi-object key.
		if (selElements.size() >= 2) {
			// 数据对象不少于2个时，创建多对象的菜单
			return menuInterpreter.getPopupMenu(MENU_TOPO_MULTI_MO, null, selElements.toArray(new Object[selElements.size()]));
		}

		// 最后一个被选中的数据元素
		Element element = dataBoxSelectionModel.lastElement();
		// The value stays 0 for domain elements and is set only in the node branch.
		int isGpon = 0;
		if (element != null) {
			// 判断element的类型，根据不同的类型创建不同的菜单
			if (element instanceof DomainView) {
				// 域
				TopoDomain domain = (TopoDomain) element.getUserObject();
				// The root default domain and any other domain get different menus, and the
				// TopoDomain is read from the view's user object.
				if (domain.isRootDefaultDomain()) {
					// 默认域
					menuDisplayName = MENU_DOMAIN_DEFAULT;
				} else {
					menuDisplayName = MENU_DOMAIN;
				}
			} else if (element instanceof LinkView) {
				// Links get no menu.
				return null;
			} else {
				// Every non-domain, non-link element's user object is cast to TopoNode and looked up as an
				// equipment BO.
				NetworkElement neBo = ClientUtils.getEqBo(((TopoNode) element.getUserObject()).getDeviceName());
				// In this branch the name and device type come from the equipment BO that
				// ClientUtils returns, not from the TopoNode itself.
				EqNaming neName = neBo.getDeviceName();
				DeviceType deviceType = neBo.getDeviceType();
				// A result of 1 selects the GPON menus for both OLT and ONU nodes.
				isGpon = ObjectUtil.getOltByType(ClientUtils.getParentDeviceType(neName));
				// For an OLT, the GPON result is tested before the vendor. A PHOTON device whose
				// parent type gives 1 therefore gets the GPON OLT menu, not the EDFA menu.
				if (element instanceof OltNode) {
					// OLT
					if (isGpon == 1) {
						// gpon olt
						menuDisplayName = MENU_GPON_OLT_VS;
					} else if (deviceType.getVendor() == VendorType.PHOTON) {
						// photon设备
						menuDisplayName = MENU_EDFA;
					} else if (deviceType == DeviceType.V3500_28X) {
						// vs3500
						menuDisplayName = MENU_VS3500;
					} else {
						menuDisplayName = MENU_OLT_VS;
					}
				} else if (element instanceof OnuNode) {
					if (isGpon == 1) {
						// gpon onu
						menuDisplayName = MENU_ONU_GPON_VS;
					} else {
						// 普通ONU菜单
						menuDisplayName = MENU_ONU_VS;
					}
				} else if (element instanceof SplitterNode) {
					// The BO is fetched again and cast to Splitter. Splitter32 is checked first,
					// then basic splitters, then the up-link port.
					Splitter splitterBo = (Splitter) ClientUtils.getEqBo(((TopoNode) element.getUserObject()).getDeviceName());
					if (deviceType == DeviceType.Splitter32) {
						// Splitter32模块菜单
						menuDisplayName = MENU_Module;
					} else if (splitterBo.isBasicSplitter()) {
						// 基本Splitter的自动化菜单
						menuDisplayName = MENU_SPLITTER_VS_AUTO;
					} else {
						// A splitter with no up-link port gets the plain splitter menu, and one
						// with an up-link port gets the automation menu.
						if (splitterBo.getUpLinkPort() == null) {
							// 无上联口splitter的菜单
							menuDisplayName = MENU_SPLITTER_VS;
						} else {
							// 有上联口splitter的自动化菜单
							menuDisplayName = MENU_SPLITTER_VS_AUTOS;
						}
					}
				} else if (element instanceof NodeView) {
					// 其他节点：网管、未知ONU、未知设备
					NodeView nv = (NodeView) element;
					// This generic NodeView branch comes after the OLT, ONU and splitter
					// subclasses. It reads the device type from the TopoNode BO, not from the
					// equipment BO.
					TopoNode node = (TopoNode) nv.getBoObject();
					DeviceType type = node.getDeviceType();
					// Only the EMS and unknown-ONU types have their own menus, and every other
					// device type gets the unknown-device menu.
					if (DeviceType.Ems.equals(type)) {
						menuDisplayName = MENU_EMS;
					} else if (DeviceType.UNKNOWNONU.equals(type)) {
						menuDisplayName = MENU_UNKNOWNONU;
					} else {
						menuDisplayName = MENU_UNKNOWNDEVICE;
					}
				} else if (element instanceof LinkView) {
					// LINK
					menuDisplayName = null;
				}
			}
		}

		// This is the single exit for one selected element. The menu name is still null when no
		// element is selected.
		return menuInterpreter.getPopupMenu(menuDisplayName, null, new Object[] { element });
	}
}
