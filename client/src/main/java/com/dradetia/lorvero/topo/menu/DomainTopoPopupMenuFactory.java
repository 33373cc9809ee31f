/*
 * Builds right-click menus for the domain topology tree and network canvas. An empty selection
 * gives a tree menu or a blank menu that depends on the current subnet, and two or more selections
 * give the multi-object menu. A single element picks a key from its view class, its device vendor
 * and type, and the class value of its parent device type. The chosen key and the element go to
 * the topo module's MenuInterpreter, which builds the menu.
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
import com.dradetia.lorvero.topo.view.components.GroupView;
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

public class DomainTopoPopupMenuFactory implements PopupMenuFactory {

	private JComponent container;

	/**
	 * Menu keys for the MenuInterpreter, grouped by what was clicked: blank area, multiple
	 * selection, domains, OLTs, ONUs, splitters and other devices.
	 */
	private static final String MENU_TOPO_BLANK = "topo.blank";
	private static final String MENU_TOPO_MULTI_MO = "topo.multiply.mo";
	private static final String MENU_DOMAIN_DEFAULT = "topo.defaultdomain";
	private static final String MENU_DOMAIN = "topo.domain";
	private static final String MENU_TOPO_DOMAIN = "topo.blank_Domain";
	private static final String MENU_EMS = "topo.lorvero";
	private static final String MENU_UNKNOWNDEVICE = "topo.unknowndevice";
	private static final String MENU_UNKNOWNONU = "topo.unknownonu";
	private static final String MENU_OLT_VS = "vs.topo.olt";
	private static final String MENU_GPON_OLT_VS = "vs.topo.gpon.olt";
	private static final String MENU_LOW_OLT_VS = "vs.topo.EPLOW.olt";
	private static final String MENU_MINI_OLT_VS = "vs.topo.EPMINI.olt";
	private static final String MENU_VS_OLT = "vs.topo.vs.olt";
	private static final String MENU_ONU_VS = "vs.topo.onu";
	private static final String MENU_ONU_GPON_VS = "vs.topo.gponOnu";
	private static final String MENU_ONU_Epon_Photon = "photon.topo.eponOnu";
	private static final String MENU_ONU_VS_OAM_VOIP = "vs.topo.onu.oam_voip";
	private static final String MENU_SPLITTER_VS = "vs.topo.splitter";// VS分光板
	private static final String MENU_SPLITTER_VS_AUTO = "vs.topo.splitter.auto";// VS自动分光板
	private static final String MENU_SPLITTER_VS_AUTOS = "vs.topo.splitter.autos";
	private static final String MENU_EDFA = "photon.topo.edfa";
	private static final String MENU_Module = "photon.topo.fibre";
	private static final String MENU_Photon_Olt = "photon.topo.olt";
	private static final String MENU_VS3500 = "vs.topo.Vs3500";

	public DomainTopoPopupMenuFactory(JComponent container) {
		this.container = container;
	}

	public JPopupMenu getPopupMenu(DataBoxSelectionModel databoxselectionmodel,
			Point point) {
		TopoClientModule module = (TopoClientModule) ClientContext
				.getModuleManager().getModule("topo");
		MenuInterpreter menuInterpreter = module.getMenuInterpreter();
		List selElements = databoxselectionmodel.getAllSelectedElement();
		String menuDisplayName = null;
		// With an empty selection, a TopoTree container delegates to TreeMenuUtil, while a
		// DradetiaNetwork chooses the menu by its current subnet.
		if (CollectionUtils.isEmpty(selElements)) {
			if (container instanceof TopoTree) {
				return TreeMenuUtil.getTreeEmpty((TopoTree) container,
						databoxselectionmodel, point);
			} else if (container instanceof DradetiaNetwork) {
				DradetiaNetwork network = (DradetiaNetwork) container;
				// current subnet
				TSubNetwork subNetwork = network.getCurrentSubNetwork();
				// No current subnet leaves the key null; a subnet whose toString is root gets the
				// top-level blank menu; any other subnet gets the domain blank menu.
				if (subNetwork == null) {
					menuDisplayName = null;
				} else if (subNetwork.toString().equals("root")) {
					menuDisplayName = MENU_TOPO_BLANK;
				} else {
					menuDisplayName = MENU_TOPO_DOMAIN;
				}
				// The extra string array carries the rename menu text from TopoUtils alongside the
				// subnet argument.
				return menuInterpreter
						.getPopupMenu(menuDisplayName, null,
								new Object[] { subNetwork },
								new String[] { TopoUtils
										.getSelectedChangeNameMenuText() });
			}
		}

		// With two or more selections the element types are not checked; all selected elements
		// become the menu arguments.
		if (selElements.size() >= 2) {
			return menuInterpreter.getPopupMenu(MENU_TOPO_MULTI_MO, null,
					selElements.toArray(new Object[selElements.size()]));
		} else {
			Element element = databoxselectionmodel.lastElement();
			if (element != null) {
				if (element instanceof DomainView) {
					TopoDomain domain = (TopoDomain) element.getUserObject();
					// The root default domain gets its own menu key, separate from ordinary
					// domains.
					if (domain.isRootDefaultDomain()) {
						menuDisplayName = MENU_DOMAIN_DEFAULT;
					} else {
						menuDisplayName = MENU_DOMAIN;
					}
				} else if (element instanceof LinkView) {
					// Links get no menu.
					return null;
				}else if (element instanceof GroupView) {
					// Groups get an empty key rather than null.
					menuDisplayName = "";
	            }else {					
					// Every other element is treated as a TopoNode whose device name resolves,
					// through ClientUtils, to the equipment business object.
					NetworkElement networkElement = ClientUtils
							.getEqBo(((TopoNode) element.getUserObject())
									.getDeviceName());
					EqNaming neName = networkElement.getDeviceName();
					DeviceType deviceType = networkElement.getDeviceType();
					// Derived from the parent device type of the NE's naming, and compared below
					// against 1 and 4.
					int oltClass = ObjectUtil.getOltByType(ClientUtils
							.getParentDeviceType(neName));
					if (element instanceof OltNode) {
						// For OLT nodes a class value of 1 wins over the vendor checks; then
						// PHOTON, PHOTON_OLT and V3500_28X are tried in that order, with the
						// generic VS OLT menu last.
						if (oltClass == 1) {
							menuDisplayName = MENU_GPON_OLT_VS;
						} else if (deviceType.getVendor() == VendorType.PHOTON) {
							menuDisplayName = MENU_EDFA;
						} else if (deviceType.getVendor() == VendorType.PHOTON_OLT) {
							menuDisplayName = MENU_Photon_Olt;
						} else if (deviceType == DeviceType.V3500_28X) {
							menuDisplayName = MENU_VS3500;
						} else {
							menuDisplayName = MENU_OLT_VS;
						}
					} else if (element instanceof OnuNode) {
						// For ONU nodes, class 4 is tested before class 1; any other value gives
						// the generic VS ONU menu.
						if (oltClass == 4) {
							menuDisplayName = MENU_ONU_Epon_Photon;
						} else if (oltClass == 1) {
							menuDisplayName = MENU_ONU_GPON_VS;
						} else {
							menuDisplayName = MENU_ONU_VS;
						}
					} else if (element instanceof SplitterNode) {
						Splitter splitter = (Splitter) ClientUtils
								.getEqBo(((TopoNode) element.getUserObject())
										.getDeviceName());
						// Splitter32 is checked first; otherwise a basic splitter gets the auto
						// menu, a splitter with no uplink port gets the plain splitter menu, and
						// the rest get the autos menu.
						if (deviceType == DeviceType.Splitter32) { // Photon分光板
							menuDisplayName = MENU_Module;
						} else if (splitter.isBasicSplitter()) {
							menuDisplayName = MENU_SPLITTER_VS_AUTO;
						} else if (splitter.getUpLinkPort() == null) {
							menuDisplayName = MENU_SPLITTER_VS;
						} else {
							menuDisplayName = MENU_SPLITTER_VS_AUTOS;
						}
					} else if (element instanceof NodeView) { // 系统其他状态的对象
						NodeView nv = (NodeView) element;
						TopoNode topoNode = nv.getBoObject();
						DeviceType type = topoNode.getDeviceType();
						if (DeviceType.Ems.equals(type)) {
							menuDisplayName = MENU_EMS;
						} else if (DeviceType.UNKNOWNONU.equals(type)) {
							menuDisplayName = MENU_UNKNOWNONU;
						} else {
							menuDisplayName = MENU_UNKNOWNDEVICE;
						}
					}
				}
			}
			// The key may still be null here, for example when lastElement is null or the element
			// is none of the handled view classes; it is passed on unchanged.
			return menuInterpreter.getPopupMenu(menuDisplayName, null,
					new Object[] { element });
		}
	}

}
