/*
 * Turns a port number in a table cell into a label such as GE3, TE25 or PON2, for the network
 * element that a subclass names through getNaming. Each render lets the superclass style the label
 * and refreshes allItems from the cached port lists that the constructor flags ask for. It then
 * passes any non-null value to setPortTextShow. That method reads the element's device type
 * through getEqmFacade on each call and picks the prefix from the port number.
 */
package com.dradetia.lorvero.framework.client.component.table.renderer;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.Component;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

import org.apache.commons.collections.CollectionUtils;

/**
 * Renders a port number as a port name (GE/TE/PON).
 *<br>
 */
public abstract class PortCellRenderer extends DefaultTableCellRenderer implements TableCellRenderer {

	private static final long serialVersionUID = 2999102925732840077L;
	/**
	 * Set once by the constructor. needPonPorts and needEthernetPorts choose which port lists are
	 * loaded into allItems, and needPon allows a bare PON label in setPortTextShow.
	 */
	private boolean needPonPorts;
	private boolean needPon;
	private boolean needEthernetPorts;
	/**
	 * Fetched on first use and kept. A list is fetched again only while it is null or empty.
	 */
	private List<PonPort> ponPorts;
	private List<EthernetPort> ethernetPorts;
	/**
	 * Maps port number to port object. PON ports are put in first and Ethernet ports second, so an
	 * Ethernet port with the same number as a PON port replaces it.
	 */
	private Map<Integer, Object> allItems = new ConcurrentHashMap<Integer, Object>();
	private CmClientModule module;
	

	public PortCellRenderer(boolean needEthernetPorts, boolean needPonPorts,boolean needPon) {
		module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		this.needEthernetPorts = needEthernetPorts;
		this.needPonPorts = needPonPorts;
		this.needPon = needPon;
		
	}
	
	@Override
    public Component getTableCellRendererComponent(JTable table, Object value,
                                                   boolean isSelected, boolean hasFocus, int row, int column) {
		
		// Called first so colours, font and border follow the table's selection and focus. For a
		// null value the label keeps the empty text that the superclass sets.
		Component comp = super.getTableCellRendererComponent(table,  value, isSelected, hasFocus, row,
				column);
		
		if (needPonPorts){
			if(CollectionUtils.isEmpty(ponPorts))
				ponPorts = getPonPorts();
			for(PonPort ponPort:ponPorts){
				int portNo= ponPort.getPortNo().intValue();
				allItems.put(portNo, ponPort);
			}
		}

		if (needEthernetPorts){
			if(CollectionUtils.isEmpty(ethernetPorts))
				ethernetPorts = getEthernetPorts();
			for(EthernetPort ethernetPort:ethernetPorts){

				int portNo = ethernetPort.getPortNo().intValue();
    				allItems.put(portNo, ethernetPort);
				
			}
		}
		

    		if(value != null){
			
    			setPortTextShow(value);
    			
    		}
    		return comp;

    	}
    	
 

    	
    	private void setPortText(Object value){
		NetworkElement element = module.getEqmFacade().getNetworkElement(getNaming());
		Object object = allItems.get(value);
		if(object instanceof EthernetPort){
			EthernetPort ethernetPort = (EthernetPort)object;
			Long portNo = ethernetPort.getPortNo();
			
			if(ethernetPort.getPortType().equals(PortType.Ethernet_10G)){
				setText("TE"+portNo);
			}
			if(ethernetPort.getPortType().equals(PortType.Ethernet_1000M)){
				setText("GE"+portNo);
			}
			if(ethernetPort.getPortType().equals(PortType.Ethernet_100M)){
				setText("FE"+portNo);
			}
		}
		if(object instanceof PonPort){
    			PonPort ponPort = (PonPort)object;
			int ponNo = ponPort.getPortNo().intValue();
			ponNo = ObjectUtil.getPonByPort(element.getDeviceType(), ponNo);
			setText("PON"+ponNo);
		}
		if(object==null){
			if(needEthernetPorts)
				setText("FE1");
			if (needPonPorts) {
				setText("PON1");
			}
		}
    	}
    
    	private void setPortTextShow(Object value){
		NetworkElement element = module.getEqmFacade().getNetworkElement(getNaming());
		DeviceType oltType = element.getDeviceType();
		Object object = allItems.get(value);
		if(object==null){
			if(needEthernetPorts)
				setText("FE1");
			if (needPonPorts) {
				setText("PON1");
			}
		}

		int linkPort = ObjectUtil.getLinkPortNumber(oltType);
		// The value is parsed from its string form, so it must be a decimal integer such as 3 or
		// "3"; anything else throws NumberFormatException.
		int portNo = Integer.parseInt(value.toString());
		// Numbers up to the count from getLinkPortNumber are shown as Ethernet ports. Numbers
		// above 24 get TE and lower ones get GE, so 3 gives GE3, and 25 gives TE25 when that count
		// is 25 or more.
		if(portNo<=linkPort){
			if(portNo>24)
				setText("TE"+portNo);
			else
				setText("GE"+portNo);
		}else{
			// Higher numbers are mapped through getPonByPort for this device type before printing.
			// When needPon is set and getOltByType returns 1, the label is just PON with no
			// number.
			portNo = ObjectUtil.getPonByPort(oltType, portNo);
			if(needPon&&ObjectUtil.getOltByType(oltType)==1)
				setText("PON");
			else
			setText("PON"+portNo);
		}

    	}
	private List<EthernetPort> getEthernetPorts() {
		// Collections.sort orders the returned list in place, so getChildren must return a
		// modifiable list of comparable ports.
		List<EthernetPort> ethernetPorts = module.getEqmFacade().getChildren(EthernetPort.class,getNaming());
		Collections.sort(ethernetPorts);	
		
		return ethernetPorts;
	}
	private List<PonPort> getPonPorts() {
		List<PonPort> ponPorts = module.getEqmFacade().getChildren(PonPort.class,getNaming());
		Collections.sort(ponPorts);
		return ponPorts;
	}
	
	public abstract EqNaming getNaming();
	
	public boolean isPonAfterEth(){
		return true;
	}


}
