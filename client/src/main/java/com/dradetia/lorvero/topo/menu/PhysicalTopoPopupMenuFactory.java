/*
 * Builds the right-click menu for the physical topology view from the last selected element. OLT,
 * ONU and splitter nodes each get a menu chosen by vendor, device type, splitter state or parent
 * OLT class. An empty selection gets either the tree's expand/collapse menu or the blank-canvas
 * menu. Every other menu is looked up by string key through the topo module's MenuInterpreter,
 * which receives the clicked element, or the model's NE node for blank space, as its argument.
 * Elements of any other type yield null.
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

public class PhysicalTopoPopupMenuFactory implements PopupMenuFactory {
	/**
	 * The component this factory serves; it only matters on empty selection, where a TopoTree gets
	 * the tree menu and any other container gets the blank-canvas menu.
	 */
	private JComponent container;
	
	
	/**
	 * Keys handed to MenuInterpreter.getPopupMenu; each one names a menu definition that the
	 * interpreter resolves.
	 */
	private static final String MENU_PHYS_TOPO_BLANK = "physicaltopo.blank";
	private static final String MENU_PHYS_OLT = "physicaltopo.olt";
	private static final String MENU_PHYS_ONU = "physicaltopo.onu";
	private static final String MENU_PHYS_SPLITTER = "physicaltopo.splitter";
	private static final String MENU_MDU = "topo.mdu";
	private static final String MENU_MDU_324 = "topo.mdu.324";
	private static final String MENU_OLT_VS = "vs.topo.olt";
	
	private static final String MENU_ONU_VS = "vs.topo.onu";
	private static final String MENU_ONU_VS_VOIP = "vs.topo.onu。voip";
	private static final String MENU_GPON_OLT_VS = "vs.topo.gpon.olt";
	private static final String MENU_ONU_GPON_VS = "vs.topo.gponOnu";
	
	private static final String MENU_SPLITTER_VS = "vs.topo.splitter";
	private static final String MENU_SPLITTER_VS_AUTO = "vs.topo.splitter.auto";
	private static final String MENU_SPLITTER_VS_AUTOS = "vs.topo.splitter.autos";
	
	private static final String MENU_EDFA = "photon.topo.edfa";
	
	private static final String MENU_Module = "photon.topo.fibre";
	private static final String MENU_Photon_Olt = "photon.topo.olt";
	private static final String MENU_VS3500 = "vs.topo.Vs3500";
	
	public PhysicalTopoPopupMenuFactory(JComponent container){
		this.container=container;
	}
	
	@Override
	public JPopupMenu getPopupMenu(DataBoxSelectionModel dataBoxSelectionModel,
			Point point) {
		// Only the last selected element decides the menu, even when several elements are
		// selected.
		Element lastElement = dataBoxSelectionModel.lastElement();
		
		// The module, interpreter, view and model are fetched anew on every call, so the menu
		// always reflects what the topo module holds at that moment; the model is only used for
		// the blank menu.
		TopoClientModule module=(TopoClientModule) ClientContext.getModuleManager().getModule("topo");
		MenuInterpreter menuInterpreter=module.getMenuInterpreter();
		TopoMapView view=module.getTopoMapController().getClientView();
		PhysicalTopoDataModel model=view.getPhysicalModel();
		if(lastElement!=null){
			if(lastElement instanceof OltNode){
				return buildOltMenu(menuInterpreter, lastElement);
			}else if(lastElement instanceof OnuNode){
				return buildOnuMenu(menuInterpreter, lastElement);
			}else if(lastElement instanceof SplitterNode){
				// The order of the splitter checks matters: a Splitter32 device type wins first,
				// then basic splitters, then splitters with no uplink port, and any other splitter
				// gets the 'autos' menu.
				TopoNode node=((TopoNode)lastElement.getUserObject());
				Splitter splitter=(Splitter) ClientUtils.getEqBo(node.getDeviceName());
				if(node.getDeviceType() == DeviceType.Splitter32){
					return menuInterpreter.getPopupMenu(MENU_Module, null, new Object[]{lastElement});
				}else if (splitter.isBasicSplitter()) {
					return menuInterpreter.getPopupMenu(MENU_SPLITTER_VS_AUTO, null, new Object[]{lastElement});
				} else if(splitter.getUpLinkPort() == null){
					return menuInterpreter.getPopupMenu(MENU_SPLITTER_VS, null, new Object[]{lastElement});
				}else {
					return menuInterpreter.getPopupMenu(MENU_SPLITTER_VS_AUTOS, null, new Object[]{lastElement});
				}
			}
		}else{
			//空白
			if (container instanceof TopoTree) {
				return TreeMenuUtil.getTreeEmpty((TopoTree) container, dataBoxSelectionModel, point);
			} else {
				// For blank space the argument is the model's NE node rather than an element, and
				// one extra string from TopoUtils.getSelectedChangeNameMenuText() is passed along.
				return menuInterpreter.getPopupMenu(MENU_PHYS_TOPO_BLANK, null, new Object[]{model.getNeNode()}, new String[]{TopoUtils.getSelectedChangeNameMenuText()});
			}
		}
		// Reached when a selected element is none of the three node types.
		return null;
	}
	private JPopupMenu buildOltMenu(MenuInterpreter menuInterpreter, Element lastElement){
		TopoNode topoNode=(TopoNode) lastElement.getUserObject();
		// oltClass is derived from the device type of the node's parent NE; a value of 1 selects
		// the GPON menus, both here and in buildOnuMenu.
		int oltClass = ObjectUtil.getOltByType(ClientUtils.getParentDeviceType(topoNode.getNe()));
		// The vendor checks run before the class check, so a PHOTON device whose parent class is 1
		// still gets the EDFA menu; a V3500_28X only gets its own menu when the class is not 1.
		if(topoNode.getDeviceType().getVendor() == VendorType.PHOTON){
			return menuInterpreter.getPopupMenu(MENU_EDFA, null, new Object[]{lastElement});
		}else if(topoNode.getDeviceType().getVendor() == VendorType.PHOTON_OLT){
			return menuInterpreter.getPopupMenu(MENU_Photon_Olt, null, new Object[]{lastElement});
		}else if(oltClass == 1){
			return menuInterpreter.getPopupMenu(MENU_GPON_OLT_VS, null, new Object[]{lastElement});
		}else if(topoNode.getDeviceType() == DeviceType.V3500_28X) {
			return menuInterpreter.getPopupMenu(MENU_VS3500, null, new Object[]{lastElement});
		}
		return menuInterpreter.getPopupMenu(MENU_OLT_VS, null, new Object[]{lastElement});
		
	}
	/**
	 * ONU menus follow the parent OLT's class in the same way as OLT menus: class 1 gives
	 * MENU_ONU_GPON_VS and any other value gives MENU_ONU_VS.
	 */
	private JPopupMenu buildOnuMenu(MenuInterpreter menuInterpreter, Element lastElement){
		if(lastElement instanceof OnuNode){
			TopoNode topoNode=(TopoNode) lastElement.getUserObject();
			int oltClass = ObjectUtil.getOltByType(ClientUtils.getParentDeviceType(topoNode.getNe()));
			if (oltClass == 1) {
				return menuInterpreter.getPopupMenu(MENU_ONU_GPON_VS, null, new Object[]{lastElement});
			}
			return menuInterpreter.getPopupMenu(MENU_ONU_VS,null, new Object[]{lastElement});
			
		}else{
			return menuInterpreter.getPopupMenu(MENU_PHYS_ONU, null, new Object[]{lastElement});
		}
	}

	
}
