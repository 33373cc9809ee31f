/*
 * Provides a combo box editor for a table cell that stores a port number, listing Ethernet ports,
 * PON ports or both for the network element named by the subclass's getNaming(). Each time editing
 * starts, the combo is cleared, the element is fetched, and the port lists are loaded only while
 * empty. Every port is added and indexed by its number in allItems so the cell's current number
 * can be preselected. The renderer shows each port with a type prefix, and getCellEditorValue
 * turns the selection back into the bare number. Subclasses can override isPonAfterEth and
 * isAddComboxFirst to change PON numbering and add a blank first entry.
 */
package com.dradetia.lorvero.framework.client.component.table.editor;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.Component;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.AbstractCellEditor;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.plaf.basic.BasicComboBoxRenderer;
import javax.swing.table.TableCellEditor;

import org.apache.commons.collections.CollectionUtils;

public abstract class PortComboBoxCellEditor extends AbstractCellEditor implements TableCellEditor {
	
	private static final long serialVersionUID = 2118494983086990664L;
	
	private JComboBox comboBox;
	private List<EthernetPort> ethernetPorts;
	private List<PonPort> ponPorts;
	private boolean needPonPorts; //是否需要PON口
	private boolean needEthernetPorts; //是否需要以太口
	/**
	 * Ethernet and PON entries share this map, keyed by port number, and entries are overwritten
	 * but never removed. When an Ethernet and a PON port share a number, the PON port is stored
	 * later, so it is the one found.
	 */
	private Map<Integer, Object> allItems = new ConcurrentHashMap<Integer, Object>();
	/**
	 * Holds an empty element until the first edit replaces it. Both the renderer and getPonPorts
	 * read its device type.
	 */
	private NetworkElement element = new NetworkElement();
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	
	public PortComboBoxCellEditor(boolean needEthernetPorts,boolean needPonPorts) {
		this.comboBox = DradetiaSwingFactory.getComboBox();
		this.needEthernetPorts = needEthernetPorts;
		this.needPonPorts = needPonPorts;
		
		comboBox.setRenderer(new BasicComboBoxRenderer() {
			private static final long serialVersionUID = -865164673102514477L;

			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
				Component comp = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
				//根据网元的设备类型决定以太口的显示前缀
				if (value instanceof EthernetPort) {
					EthernetPort ethernetPort = (EthernetPort) value;
					Long portNo = ethernetPort.getPortNo();
					DeviceType deviceType=element.getDeviceType();
				
					// For a 10G port, the prefix is TE only when getOltByType returns 2 and GE
					// otherwise; port 3 would show as "TE3" or "GE3".
					if (ethernetPort.getPortType().equals(PortType.Ethernet_10G)) {
						if(ObjectUtil.getOltByType(deviceType)==2){
							setText("TE" + portNo);
						}else{
							setText("GE" + portNo);
						}
					}
					if (ethernetPort.getPortType().equals(PortType.Ethernet_1000M)) {
						setText("GE" + portNo);
					}
					if (ethernetPort.getPortType().equals(PortType.Ethernet_100M)) {
						setText("FE" + portNo);
					}
				}
				
				if(value instanceof PonPort){
					PonPort ponPort = (PonPort) value;
					int ponNo = ponPort.getPortNo().intValue();
					//PON口排在以太口之后时，把端口号换算成PON口号显示
					if(isPonAfterEth()){
						ponNo=ObjectUtil.getPonByPort(element.getDeviceType(),ponNo);
					}
					setText("PON"+ponNo);
				}
				return comp;
			}
		});
	}

	@Override
	public Object getCellEditorValue() {
		//此时选定的端口或者PON口，只返回端口的标号
		Object selectedItem = comboBox.getSelectedItem(); 
		if(selectedItem instanceof EthernetPort){
			EthernetPort ethernetPort = (EthernetPort) selectedItem;
			int portNo = ethernetPort.getPortNo().intValue();
			return portNo;
		}
		if(selectedItem instanceof PonPort){
			PonPort ponPort = (PonPort) selectedItem;
			int portNo = ponPort.getPortNo().intValue();
			return portNo;
		}
		// When nothing is selected, or the blank first entry is selected, the result is 0.
		return 0;
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		// Clearing first stops items from the last edit piling up. The element must be fetched
		// before the lists, because getPonPorts reads its device type.
		initCombox();
		element = module.getEqmFacade().getNetworkElement(getNaming());
		
		if(needEthernetPorts){
			// The fetch happens only while the list is null or empty; later edits reuse the stored
			// list.
			if (CollectionUtils.isEmpty(ethernetPorts)) {
				ethernetPorts = getEthernetPorts();
			}
			for (EthernetPort ethernetPort : ethernetPorts) {
				comboBox.addItem(ethernetPort);
				int portNo = ethernetPort.getPortNo().intValue();
				allItems.put(portNo, ethernetPort);
			}
		}
		if(needPonPorts){
			if (CollectionUtils.isEmpty(ponPorts)) {
				ponPorts = getPonPorts();
			}
			for (PonPort ponPort : ponPorts) {
				comboBox.addItem(ponPort);
				int portNo = ponPort.getPortNo().intValue();
				allItems.put(portNo, ponPort);
			}
		}
		

		if (value != null) {
			// The value must be an Integer equal to a port number to match a key. Any other value
			// looks up null.
			Object object = allItems.get(value);
			comboBox.setSelectedItem(object);
		} else if (comboBox.getItemCount() > 0) {
			comboBox.setSelectedIndex(0);
		}
		
		comboBox.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
		comboBox.setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
		return comboBox;
	}

	private List<EthernetPort> getEthernetPorts() {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		List<EthernetPort> ethernetPorts = module.getEqmFacade().getChildren(EthernetPort.class, new EqNaming[] { getNaming() });
		Collections.sort(ethernetPorts);
		return ethernetPorts;
	}
	
	private List<PonPort> getPonPorts() {
		List<PonPort> ponPorts = module.getEqmFacade().getChildren(PonPort.class, new EqNaming[] { getNaming() });
		//设备名称是根据EQM的pon在数据库的名字，修改对应成CM模块设备的名字
		if(!isPonAfterEth()){
			for (PonPort port : ponPorts) {
				int ponNo = port.getPortNo().intValue();
				ponNo =ObjectUtil.getPonByPort(element.getDeviceType(),ponNo);
				EqNaming ponName = EqNamingFactory.createPortNaming(port.getDeviceName().getNe(),1,ponNo);
				port.setDeviceName(ponName);
			}
		}
		Collections.sort(ponPorts);
		return ponPorts;
	}
	
	public abstract EqNaming getNaming();
	
	/**
	 * This is a hook that subclasses may override. It decides both the display conversion in the
	 * renderer and the renaming in getPonPorts.
	 */
	public boolean isPonAfterEth() {
		return true;
	}
	
	public boolean isAddComboxFirst(){
		return false;
	}

	/**
	 * When isAddComboxFirst is true, an empty string heads the list, and getCellEditorValue maps
	 * it to 0.
	 */
	public void initCombox() {
		comboBox.removeAllItems();
		if(isAddComboxFirst()){
			comboBox.addItem("");
		}
	}
}
