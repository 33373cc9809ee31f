/*
 * Abstract table editor that lets the user pick a port of one device from a combo box and stores
 * the port's number. Subclasses name the device through getNaming and may override isPonAfterEth
 * and isAddComboxFirst. Each edit clears the combo with initCombox, fills it with Ethernet and/or
 * PON ports according to the constructor flags, records each port in allItems by number, and
 * selects the port matching the cell value. getCellEditorValue turns the selection back into a
 * port number.
 */
package com.dradetia.lorvero.framework.client.component.table.editor;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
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

/**
 * 抽象的端口下拉框实现类
 */
public abstract class PortComboBoxCellEditor extends AbstractCellEditor implements TableCellEditor {

	private static final long serialVersionUID = 2118494983086990664L;

	private JComboBox comboBox = DradetiaSwingFactory.getComboBox();
	
	/**
	 * Cached port lists: fetched during an edit only while null or empty, then reused, so later
	 * edits do not reload them.
	 */
	private List<EthernetPort> ethernetPorts;
	
	private List<PonPort> ponPorts;
	
	private boolean needPonPorts;
	
	private boolean needEthernetPorts;
	
	/**
	 * Port number to port object; initCombox does not clear it, and when an Ethernet and a PON
	 * port share a number the PON port, put later, wins.
	 */
	private Map<Integer, Object> allItems = new ConcurrentHashMap<Integer, Object>();
	
	/**
	 * Set only by getPonPorts; the renderer reads its device type only for PonPorts, which reach
	 * the combo only after getPonPorts has run.
	 */
	private NetworkElement element;
	
	public PortComboBoxCellEditor(boolean needEthernetPorts,boolean needPonPorts) {
		this.needEthernetPorts = needEthernetPorts;
		this.needPonPorts = needPonPorts;
		comboBox.setRenderer(new BasicComboBoxRenderer() {
			
			private static final long serialVersionUID = -865164673102514477L;

			public Component getListCellRendererComponent(JList list,Object value, int index, boolean isSelected,boolean cellHasFocus) {
				Component comp = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
				if (value instanceof EthernetPort) {
					EthernetPort ethernetPort = (EthernetPort) value;
					Long portNo = ethernetPort.getPortNo();
					// Labels by speed: 10G as TE, 1000M as GE, 100M as FE, so a 1000M port 3 shows
					// "GE3"; other types keep the base renderer's text.
					if (ethernetPort.getPortType().equals(PortType.Ethernet_10G)) {
						setText("TE" + portNo);
					}
					if (ethernetPort.getPortType().equals(PortType.Ethernet_1000M)) {
						setText("GE" + portNo);
					}
					if (ethernetPort.getPortType().equals(PortType.Ethernet_100M)) {
						setText("FE" + portNo);
					}
				}
				if (value instanceof PonPort) {
					PonPort ponPort = (PonPort) value;
					int ponNo = ponPort.getPortNo().intValue();
					if(isPonAfterEth()){
						ponNo = ObjectUtil.getPonByPort(element.getDeviceType(), ponNo);
					}
					setText("PON" + ponNo);
				}
				return comp;
			}
		});
	}
	
	@Override
	public Object getCellEditorValue() {
		Object selectedItem = comboBox.getSelectedItem();
		if(selectedItem instanceof EthernetPort){
			EthernetPort ethernetPort = (EthernetPort)selectedItem;
			return ethernetPort.getPortNo().intValue();
		}
		if(selectedItem instanceof PonPort){
			PonPort ponPort = (PonPort)selectedItem;
			return ponPort.getPortNo().intValue();
		}
		// Reached for the blank item added when isAddComboxFirst is true or when nothing is
		// selected, so both store 0.
		return 0;
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {

		// Runs first so that ports from an earlier edit are not added to the combo a second time.
		initCombox();
		if(needEthernetPorts){
			if(CollectionUtils.isEmpty(ethernetPorts)){
				ethernetPorts = getEthernetPorts();
			}
			for (EthernetPort ethernetPort : ethernetPorts) {
				comboBox.addItem(ethernetPort);
				int portNo = ethernetPort.getPortNo().intValue();
				allItems.put(portNo, ethernetPort);
			}
		}
		
		if(needPonPorts){
			if(CollectionUtils.isEmpty(ponPorts)){
				ponPorts = getPonPorts();
			}
			for (PonPort ponPort : ponPorts) {
				comboBox.addItem(ponPort);
				int portNo = ponPort.getPortNo().intValue();
				allItems.put(portNo, ponPort);
			}
		}
		
		if (value != null) {
			// The cell value must be an Integer port number to match a key; an unmatched value
			// passes null to setSelectedItem. The null check above also keeps
			// ConcurrentHashMap.get from throwing NullPointerException.
			Object object = allItems.get(value);
			comboBox.setSelectedItem(object);
		} else if (comboBox.getItemCount() > 0) {
			// Index 0 is the blank item when isAddComboxFirst is true, else the first port; with
			// no items nothing is selected.
			comboBox.setSelectedIndex(0);
		}	
		comboBox.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());//设置被选中后背景颜色
		comboBox.setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());//设置被选中后前景颜色
		return comboBox;
	}

	private List<EthernetPort> getEthernetPorts() {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		List<EthernetPort> ethernetPorts = module.getEqmFacade().getChildren(EthernetPort.class,getNaming());
		// Sorted in place by the ports' natural order, which is the order the combo lists them.
		Collections.sort(ethernetPorts);
		return ethernetPorts;
	}
	
	private List<PonPort> getPonPorts() {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		List<PonPort> ponPorts = module.getEqmFacade().getChildren(PonPort.class,getNaming());
		element = module.getEqmFacade().getNetworkElement(getNaming());
		//把新的ponNo放在port中去
		if(!isPonAfterEth()){
			for (PonPort port : ponPorts) {
				int ponNo = port.getPortNo().intValue();
				ponNo = ObjectUtil.getPonByPort(element.getDeviceType(), ponNo);
				// Replaces each fetched port's naming with one built from the same network element
				// and the converted PON number, so the change lives on the cached port objects.
				EqNaming ponName = EqNamingFactory.createPortNaming(port.getDeviceName().getNe(), 1, ponNo);
				port.setDeviceName(ponName);
			}
		}
		Collections.sort(ponPorts);
		return ponPorts;
	}
	
	/**
	 * 查询端口所属设备的命名
	 * @return
	 */
	public abstract EqNaming getNaming();
	
	/**
	 * 为true时只在显示时转换PON号,否则在加载时把转换后的PON号写入端口命名
	 */
	public boolean isPonAfterEth(){
		return true;
	}
	
	/**
	 * Override to return true to put a blank "" item first; choosing it makes getCellEditorValue
	 * return 0.
	 */
	public boolean isAddComboxFirst(){
		return false;
	}
	
	public void initCombox(){
		comboBox.removeAllItems();
		if(isAddComboxFirst()){
			comboBox.addItem("");
		}
	}
}
