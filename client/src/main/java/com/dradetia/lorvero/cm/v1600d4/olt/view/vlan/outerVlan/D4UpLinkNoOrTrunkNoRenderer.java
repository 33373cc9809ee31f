/*
 * Shows one table cell as a combo box that lists the uplink ports and trunks of the network
 * element open in the outer VLAN controller. The cell value picks which entry is selected. Trunks
 * and ports are fetched from the client facades on first use and kept in fields. Every render then
 * rebuilds the combo items, adds the port and trunk codes to the lookup map, selects the matching
 * entry and copies colours, font and focus border from the table.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.vlan.outerVlan;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.vlan.OuterVlanController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.vlan.OuterVlanModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.vlan.OuterVlanView;
import com.dradetia.lorvero.framework.bo.cm.trunk.Trunk;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;

import java.awt.Component;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicComboBoxRenderer;
import javax.swing.table.TableCellRenderer;

import org.apache.commons.collections.CollectionUtils;

/**
 * One combo box paints every cell of the uplink-or-trunk column; a cell value is a port number (plus
 * 5 on slot 9), or 51-54 for trunks 1-4.
 */
public class D4UpLinkNoOrTrunkNoRenderer extends JComboBox implements TableCellRenderer{
	private static final long serialVersionUID = -3353110427551419228L;
	/**
	 * Static and reassigned by every constructor call, so all instances share the last border
	 * created.
	 */
	protected static Border noFocusBorder;
	private List<Trunk> trunks;
	private List<EthernetPort> uplinkPorts;
	/**
	 * Maps the stored cell code to the port or trunk it stands for. Entries are added or
	 * overwritten on each render and never removed, so codes from earlier renders remain.
	 */
	private Map<Integer,Object> allItems = new ConcurrentHashMap<>();
	
	public D4UpLinkNoOrTrunkNoRenderer() {
		noFocusBorder = new EmptyBorder(1, 2, 1, 2);
		setOpaque(true);
		setBorder(noFocusBorder);
		// Labels port items as a type prefix plus the second '/'-separated part of the simple
		// name; for example a 1000M Ethernet port named "1/3" shows as "GE3". Trunks show as
		// "TRUNK n", and any other item keeps the default text.
		setRenderer(new BasicComboBoxRenderer() {
			private static final long serialVersionUID = -865164673102514477L;
			@Override
			public Component getListCellRendererComponent(JList jlist, Object item, int index, boolean isSelected, boolean cellHasFocus) {
				Component comp = super.getListCellRendererComponent(jlist, item, index, isSelected, cellHasFocus);
				if(item instanceof EthernetPort){
					EthernetPort ethernetPort = (EthernetPort) item;
					StringBuffer sb = new StringBuffer();
					String name = ethernetPort.getSimpleName();
					// The simple name must contain at least one '/', since num[1] is read below.
					String[] num = name.split("/");
					if(ethernetPort.getPortType()==PortType.Ethernet_1000M) {
						sb.append("GE");
					}else if(ethernetPort.getPortType()==PortType.Pon_OLT) {
						sb.append("PON");
					}else {
						sb.append("NONE");
					}
					sb.append(num[1]);
					setText(sb.toString());
				}else if(item instanceof Trunk){
					Trunk trunk = (Trunk) item;
					setText(new StringBuilder("TRUNK ").append(trunk.getTrunkIndex()).toString());
				}
				return comp;
			}
		});
	}
	
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		// The trunk list is fetched again whenever it is empty, so an element with no trunks is
		// queried on every render.
		if (CollectionUtils.isEmpty(trunks)) {
			trunks = getTrunks();
		}
		//得到端口
		if (CollectionUtils.isEmpty(uplinkPorts)) {
			uplinkPorts = getUplinkPorts();
		}
		// Items are rebuilt on each call because one component paints every row.
		removeAllItems();
		// The empty string at index 0 is the blank choice, selected whenever the value has no
		// matching item.
		addItem("");

		Set<EqNaming> ports = new HashSet<EqNaming>();
		for (Trunk trunk : trunks) {
			EqNaming hostPort = trunk.getHostPort();
			ports.add(hostPort);
			List<EqNaming> memberPorts = trunk.getMemberPorts();
			ports.addAll(memberPorts);
		}
		
		for(EthernetPort ethernetPort : uplinkPorts){
			ethernetPort.getDeviceName();
			addItem(ethernetPort);
			int portNo = ethernetPort.getPortNo().intValue();
			// Keyed by the code the editor stores, so slot 9 ports use port plus 5.
			allItems.put(ethernetPort.getSlotNo().intValue() == 9 ? portNo + 5 : portNo,ethernetPort);
		}
		
		// trunks 1-4 are keyed as 51-54
		for(Trunk trunk : trunks){
			// Trunks with an index outside 1-4 still appear in the list but get no key, so no cell
			// value can select them.
			addItem(trunk);
			Integer trunkIndex = trunk.getTrunkIndex();
			if (trunkIndex==1) {
				allItems.put(51, trunk);
			}else if (trunkIndex==2) {
				allItems.put(52, trunk);
			}else if (trunkIndex==3) {
				allItems.put(53, trunk);
			}else if (trunkIndex==4) {
				allItems.put(54, trunk);
			}
		}
		
		if(value!=null){
			// The map keys are Integers, so only an Integer value with a known code matches. A
			// String such as "51" finds nothing and falls through to the blank item.
			Object object = allItems.get(value);
			if(object==null){
				setSelectedIndex(0);
			}else {
				setSelectedItem(object);
				
			}
		}else{
			setSelectedIndex(0);
		}
		if (isSelected) {
			setBackground(table.getSelectionBackground());
			setForeground(table.getSelectionForeground());
		} else {
			setBackground(table.getBackground());
			setForeground(table.getForeground());
		}
		setFont(table.getFont());
		// A focused cell uses the look-and-feel table focus border; otherwise the 1-2-1-2 empty
		// border is used.
		setBorder((hasFocus) ? UIManager.getBorder("Table.focusCellHighlightBorder") : noFocusBorder);
		return this;
	}
	
	/**
	 * Looks up the outer VLAN controller through the CM module and asks the CM facade for the
	 * trunks of that controller's network element.
	 */
	private List<Trunk> getTrunks() {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		OuterVlanController controller = module.getController(OuterVlanModel.class, OuterVlanView.class, OuterVlanController.class);
		return module.getCmFacade().getTrunkListByNe(controller.getClientModel().getNaming());
	}
	
	/**
	 * Gets the Ethernet children of the same network element and appends each PON port to that
	 * list as a new EthernetPort. The new port carries only the device name and port type, so the
	 * list renderer labels it "PON".
	 */
	private List<EthernetPort> getUplinkPorts(){
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		OuterVlanController controller = module.getController(OuterVlanModel.class, OuterVlanView.class, OuterVlanController.class);
		EqNaming neNaming = controller.getClientModel().getNaming();
		List<EthernetPort> listeth = module.getEqmFacade().getChildren(EthernetPort.class,new EqNaming[]{neNaming});
		
		List<PonPort> listpon = module.getEqmFacade().getChildren(PonPort.class,new EqNaming[]{neNaming});
		for(PonPort pp : listpon) {
			EthernetPort ep = new EthernetPort();
			ep.setDeviceName(pp.getDeviceName());
			ep.setPortType(pp.getPortType());
			listeth.add(ep);
		}
		
		return listeth;
	}
}
