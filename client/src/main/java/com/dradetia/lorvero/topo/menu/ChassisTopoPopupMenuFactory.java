/*
 * Builds right-click menus for the chassis topology. The last selected element picks a menu key: a
 * rack by the NE type of its own business object, and cards and ports by the device type of the
 * data box's network element. An empty selection yields the blank menu when a chassis is loaded.
 * Each key is resolved through the topo module's MenuInterpreter, with the clicked element or the
 * container as the only argument. Unmatched cases return null, which means no menu.
 */
package com.dradetia.lorvero.topo.menu;

import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.interpreter.MenuInterpreter;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.util.DeviceModeUtils;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.controller.ChassisController;
import com.dradetia.lorvero.topo.model.ChassisModel;
import com.dradetia.lorvero.topo.model.ChassisTopoDataModel;
import com.dradetia.lorvero.topo.view.ChassisView;
import com.dradetia.lorvero.topo.view.components.CardView;
import com.dradetia.lorvero.topo.view.components.EthernetPortView;
import com.dradetia.lorvero.topo.view.components.PonPortView;
import com.dradetia.lorvero.topo.view.components.PortView;
import com.dradetia.lorvero.topo.view.components.RackView;
import com.dradetia.lorvero.topo.view.components.VoipPortView;

import java.awt.Point;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;

import calralia.DataBoxSelectionModel;
import calralia.Element;
import calralia.PopupMenuFactory;

public class ChassisTopoPopupMenuFactory implements PopupMenuFactory {
                                    
    private JComponent container;
    
    /**
     * Menu keys looked up in the MenuInterpreter; OLT and ONU chassis use separate keys for racks,
     * ports and other ports.
     */
    private static final String MENU_CHASSIS_RACK = "chassistopo.rack";
    private static final String MENU_CHASSIS_RACK_ONU = "chassistopo.onurack";
    private static final String MENU_CHASSIS_CARD = "chassistopo.card";
    private static final String MENU_CHASSIS_CARD_PON = "chassistopo.ponCard";//PonCard
    private static final String MENU_CHASSIS_PORT = "chassistopo.port";
    private static final String MENU_CHASSIS_PORT_ONU = "chassistopo.onuport";
    private static final String MENU_CHASSIS_PORT_PON = "chassistopo.ponport";
    private static final String MENU_CHASSIS_PORT_OTHER = "chassistopo.otherPort";
    private static final String MENU_CHASSIS_PORT_VOIP = "chassistopo.voipPort";
    private static final String MENU_CHASSIS_PORT_ONU_OTHER = "chassistopo.otherPort.onu";
    private static final String MENU_CHASSIS_BLANK = "chassistopo.blank";
    
    public ChassisTopoPopupMenuFactory(JComponent container) {
        this.container = container;
    }
    
    @Override
    public JPopupMenu getPopupMenu(DataBoxSelectionModel databoxselectionmodel, Point point) {
    	Element element = databoxselectionmodel.lastElement();
        // The cast runs before the element null check, so the data box must be a
        // ChassisTopoDataModel even for blank clicks.
        ChassisTopoDataModel dataBox = (ChassisTopoDataModel)databoxselectionmodel.getDataBox();
    	// The topo module supplies the MenuInterpreter and, for blank clicks, the
    	// ChassisController.
    	TopoClientModule module = (TopoClientModule) ClientContext.getModuleManager().getModule("topo");
		MenuInterpreter menuInterpreter=module.getMenuInterpreter();
        if (element != null) {
            if (element instanceof RackView) {
            	// A rack uses its own NE type; a rack whose type is neither OLT nor ONU falls
            	// through to null.
            	NetworkElement boObject=((RackView)element).getBoObject();
        		NeType neType=boObject.getDeviceType().getNeType();
        		DeviceType deviceType=boObject.getDeviceType();
        		if(NeType.olt.equals(neType)) {
        			return getPopupMenu(MENU_CHASSIS_RACK,menuInterpreter,element);
        		}else if(NeType.onu.equals(neType)) {
        			return getPopupMenu(MENU_CHASSIS_RACK_ONU,menuInterpreter,element);
        		}
        		
            } else {
            	// Elements other than racks take their type from the chassis's network element,
            	// not from the element itself.
            	DeviceType deviceType = dataBox.getNetworkElement().getDeviceType();
            	if (element instanceof CardView) {
            		CardView card = (CardView)element; 
            		CardType cardType =card.getCardType();
            		if (NeType.olt == deviceType.getNeType()) { //Olt      			
	            		// FAN, PWR, UNKNOWN and null card types on an OLT get no menu; for
	            		// example, a PWR card reaches the final return null.
	            		if (CardType.FAN != cardType 
	            				&& CardType.PWR != cardType 
	            				&& CardType.UNKNOWN != cardType 
	            				&& cardType != null) {
	            			// Cards that DeviceModeUtils judges to be LPU cards get the PON card
	            			// menu; other OLT cards get the generic card menu.
	            			if(DeviceModeUtils.isLpuCard(cardType)) {	//Pon板卡
	            				return getPopupMenu(MENU_CHASSIS_CARD_PON,menuInterpreter,element);
	            			}else{
	            				return getPopupMenu(MENU_CHASSIS_CARD,menuInterpreter,element);
	            			}  			
	            		}
            		} else if(NeType.onu.equals(deviceType.getNeType())) {//Onu
            			
            			// Cards on an ONU chassis never get a menu.
            			return null;
            			
            		}
            	} else {
            		if (element instanceof EthernetPortView) {
            			// For an ONU chassis, the device type of the NE that owns the ONU's uplink
            			// port is looked up; for other NE types it stays null.
            			DeviceType rootDeviceType=null;
            			if(deviceType.getNeType().equals(NeType.onu)) {
            				rootDeviceType = ClientUtils.getDeviceType(((Onu)dataBox.getNetworkElement()).getUpLinkPort().getNe());
            			}
            			return getFePortMenu(deviceType,menuInterpreter,element,rootDeviceType);
                    } else if (element instanceof PonPortView) {
                    	return  getPonPortMenu(deviceType,menuInterpreter,element);
                    } else if (element instanceof VoipPortView) {
                    	// This check comes before the PortView branch, so a VoIP port that is also
                    	// a PortView gets no menu.
                    	return null;
                    } else if(element instanceof PortView) {
                    	return getOtherPortMenu(deviceType,menuInterpreter,element);
                    }
            	} 
            }
            return null;
        } else {
        	// A blank click reads the network element from the chassis controller's view; if none
        	// is loaded, no menu is shown.
        	ChassisView clientView = module.getController(
					ChassisModel.class, ChassisView.class,
					ChassisController.class).getClientView();
        	NetworkElement networkElement = clientView.getChassisModel().getNetworkElement();
        	if(networkElement == null) {
        		return null;
        	}
            // The blank menu gets the container as its argument instead of an element.
            return getPopupMenu(MENU_CHASSIS_BLANK, menuInterpreter, container);
        }
    }
    
    /**
     * OLT ports map to the port menu and ONU ports to the ONU port menu; any other NE type yields
     * null.
     */
    private JPopupMenu getFePortMenu(DeviceType deviceType, MenuInterpreter menuInterpreter, Element element, DeviceType rootDeviceType) {
    	NeType neType = deviceType.getNeType();
		if(NeType.olt.equals(neType)) {
			return getPopupMenu(MENU_CHASSIS_PORT, menuInterpreter, element);
		}else if(NeType.onu.equals(neType)) {
			return getPopupMenu(MENU_CHASSIS_PORT_ONU, menuInterpreter, element);
		}else {
			return null;
		}
	}
    
    /**
     * PON port menus exist only on OLT chassis.
     */
    private JPopupMenu getPonPortMenu(DeviceType deviceType, MenuInterpreter menuInterpreter, Element element) {
    	if(NeType.olt.equals(deviceType.getNeType())) {
			return getPopupMenu(MENU_CHASSIS_PORT_PON, menuInterpreter, element);
		}else {
			return null;
		}
	}
    
    /**
     * Ports outside the Ethernet, PON and VoIP branches get a menu only on ONU chassis.
     */
    private JPopupMenu getOtherPortMenu(DeviceType deviceType,MenuInterpreter menuInterpreter, Element element) {
    	if(NeType.onu.equals(deviceType.getNeType())) {
			return getPopupMenu(MENU_CHASSIS_PORT_ONU_OTHER,menuInterpreter, element);
		}else {
			return null;
		}

	}
    /**
     * Passes null as the second interpreter argument and wraps the target in a one-element array.
     */
    private JPopupMenu getPopupMenu(String menuName, MenuInterpreter menuInterpreter,Object element) {
    	return menuInterpreter.getPopupMenu(menuName, null, new Object[]{element});
    }
}
