/*
 * Shows a network element's PON and Ethernet ports in a combo box that serves as a table cell
 * renderer, with the cell's port number selecting the matching entry. On each render, initCombox
 * empties the box and may add a blank first entry. The PON ports and then the Ethernet ports are
 * added and indexed by number in allItems. The inner list renderer labels each entry and shares
 * the element field with getTableCellRendererComponent.
 */
package com.dradetia.lorvero.framework.client.component.table.renderer;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.Component;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicComboBoxRenderer;
import javax.swing.table.TableCellRenderer;

import org.apache.commons.collections.CollectionUtils;

/**
 * Combo box renderer listing the PON and Ethernet ports of a network element.
 *<br>
 */
public abstract class PortComboBoxCellRenderer extends JComboBox implements TableCellRenderer {

	private static final long serialVersionUID = 8343554815512485897L;
	private EmptyBorder noFocusBorder;
	private List<EthernetPort> ethernetPorts;
	private List<PonPort> ponPorts;
	/**
	 * Looked up once when the instance is created; getEthernetPorts and getPonPorts look the
	 * module up again instead of using this field.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Keyed by port number. Ethernet ports are indexed after PON ports, so an Ethernet port with
	 * the same number as a PON port takes its key.
	 */
	private Map<Integer, Object> allItems = new ConcurrentHashMap<Integer, Object>();
	private boolean needPonPorts;
	private boolean needEthernetPorts;
	/**
	 * Written by the list renderer each time it paints an entry; read only when isPonAfterEth
	 * returns false.
	 */
	private NetworkElement element;


	public PortComboBoxCellRenderer(boolean needEthernetPorts,boolean needPonPorts) {
		this.needEthernetPorts = needEthernetPorts;
		this.needPonPorts = needPonPorts;
		// This same border is put back whenever the cell is rendered without focus.
		noFocusBorder = new EmptyBorder(1, 2, 1, 2);
		setOpaque(true);
		setBorder(noFocusBorder);
		setRenderer(new BasicComboBoxRenderer() {
			private static final long serialVersionUID = 2252740418122667446L;

			@Override
			public Component getListCellRendererComponent(JList list,
					Object value, int index,boolean isSelected, boolean cellHasFocus) {
				Component comp = super.getListCellRendererComponent(list, value, index,
						isSelected, cellHasFocus);
				// The element is fetched again for every painted entry, so PON labels use its
				// current device type.
				element = module.getEqmFacade().getNetworkElement(getNaming());
				
				// Each Ethernet type puts its own prefix before the port number, so a 1000M port 3
				// shows GE3. Other port types keep the superclass text.
				if(value instanceof EthernetPort){
					EthernetPort ethernetPort = (EthernetPort)value;
					Long portNo = ethernetPort.getPortNo();
					if(ethernetPort.getPortType().equals(PortType.Ethernet_10G))
						setText("TE"+portNo);
					if(ethernetPort.getPortType().equals(PortType.Ethernet_1000M))
						setText("GE"+portNo);
					if(ethernetPort.getPortType().equals(PortType.Ethernet_100M))
						setText("FE"+portNo);
					
				}
				if(value instanceof PonPort){
					PonPort ponPort = (PonPort)value;
					int ponNo = ponPort.getPortNo().intValue();
					// The label shows the number that getPonByPort returns for the device type,
					// not the raw port number.
					ponNo = ObjectUtil.getPonByPort(element.getDeviceType(), ponNo);
					setText("PON"+ponNo);
				}
				return comp;
			}  
		});

	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		
		initCombox();
		if (needPonPorts){
			// The lists are fetched once and cached; a list is fetched again only while the cached
			// one is null or empty.
			if(CollectionUtils.isEmpty(ponPorts))
				ponPorts = getPonPorts();
			for(PonPort ponPort:ponPorts){
				addItem(ponPort);
				int portNo= ponPort.getPortNo().intValue();
				allItems.put(portNo, ponPort);
			}
		}
		if (needEthernetPorts){
			if(CollectionUtils.isEmpty(ethernetPorts))
				ethernetPorts = getEthernetPorts();
			for(EthernetPort ethernetPort:ethernetPorts){
				addItem(ethernetPort);
				int portNo = ethernetPort.getPortNo().intValue();
				allItems.put(portNo, ethernetPort);
				
			}
		}
		

		if(value != null){
			if(!isPonAfterEth()) {
				// the list renderer may not have run yet
				if(element == null)
					element = module.getEqmFacade().getNetworkElement(getNaming());
				// The cell value is converted with getPonAddUpLink before the lookup, and the cast
				// here requires an Integer value.
				value = ObjectUtil.getPonAddUpLink(element.getDeviceType(), (Integer)value);
			}
			// The keys are Integer, so a value of another type, such as Long 3, never matches and
			// falls to the first entry.
			Object object = allItems.get(value);
			// Null or unmatched values select the first entry rather than keep an earlier
			// selection. An empty list leaves nothing selected.
			if(object==null){
				setSelectedIndex(getItemCount() > 0 ? 0 : -1);
			}else{
				setSelectedItem(object);
			}
		}else {
			setSelectedIndex(getItemCount() > 0 ? 0 : -1);
		}

		// Colours, font and focus border are copied from the table so the combo box matches the
		// cells around it.
		setBackground(isSelected ? table.getSelectionBackground() : table
				.getBackground());
		setForeground(isSelected ? table.getSelectionForeground() : table
				.getForeground());
		setFont(table.getFont());
		setBorder(hasFocus ? UIManager.getBorder("Table.focusCellHighlightBorder") : noFocusBorder);
		return this;

	}

	private List<EthernetPort> getEthernetPorts() {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		List<EthernetPort> ethernetPorts = module.getEqmFacade().getChildren(EthernetPort.class, getNaming());
		Collections.sort(ethernetPorts);	

		return ethernetPorts;
	}

	private List<PonPort> getPonPorts() {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		List<PonPort> ponPorts = module.getEqmFacade().getChildren(PonPort.class, getNaming());
		Collections.sort(ponPorts);
		return ponPorts;
	}
	
	public abstract EqNaming getNaming();
	
	/**
	 * The default of true skips the getPonAddUpLink conversion; subclasses return false to apply
	 * it.
	 */
	public boolean isPonAfterEth(){
		return true;
	}
	
	/**
	 * Subclasses return true to put an empty string first. That entry becomes index 0, which is
	 * what null and unmatched values then select.
	 */
	public boolean isAddComboxFirst(){
		return false;
	}
	
	public void initCombox(){

		// Cleared on every render because the ports are added again each time.
		removeAllItems();
		if(isAddComboxFirst())
			addItem("");
		
	}
}
