/*
 * Table cell editor for choosing an uplink: either an uplink port that belongs to no trunk, or one
 * of the device's trunks. Cell values are integer codes. A port maps to its port number, plus 5 on
 * slot 9. Trunk indexes 1 to 4 map to 51 to 54. Any other selection maps to 1. On each edit the
 * trunk and port lists are loaded for the device held by the OuterVlanController's model, unless
 * they are already non-empty. The combo is then rebuilt, and allItems maps codes back to items so
 * the current cell value can be preselected.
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
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.AbstractCellEditor;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.plaf.basic.BasicComboBoxRenderer;
import javax.swing.table.TableCellEditor;

import org.apache.commons.collections.CollectionUtils;

public class D4UpLinkNoOrTrunkNoEditor extends AbstractCellEditor implements
		TableCellEditor {

	private static final long serialVersionUID = 4317501463158013646L;
	protected JComboBox comboBox = DradetiaSwingFactory.getComboBox();
	private List<Trunk> trunks;
	private List<EthernetPort> uplinkPorts;
	private Map<Integer, Object> allItems = new ConcurrentHashMap<Integer, Object>();
	private EqNaming neNaming;

	public D4UpLinkNoOrTrunkNoEditor() {
		comboBox.setRenderer(new BasicComboBoxRenderer() {
			private static final long serialVersionUID = -865164673102514477L;

			@Override
			public Component getListCellRendererComponent(JList list,
					Object value, int index, boolean isSelected,
					boolean cellHasFocus) {
				Component comp = super.getListCellRendererComponent(list, value,
						index, isSelected, cellHasFocus);
				// The port label is the type prefix plus the second "/"-separated part of the
				// simple name; a 1000M port named "x/3" shows as "GE3".
				if (value instanceof EthernetPort) {
					EthernetPort ethernetPort = (EthernetPort) value;
					StringBuffer sb = new StringBuffer();
					String name = ethernetPort.getSimpleName();
					String[] num = name.split("/");
					if (ethernetPort.getPortType() == PortType.Ethernet_1000M) {
						sb.append("GE");
					} else if (ethernetPort.getPortType() == PortType.Pon_OLT) {
						sb.append("PON");
					} else {
						sb.append("NONE");
					}
					sb.append(num[1]);
					setText(sb.toString());
				} else if (value instanceof Trunk) {
					Trunk trunk = (Trunk) value;
					// A trunk shows as "TRUNK" and its index, for example "TRUNK 2".
					setText(new StringBuilder("TRUNK ")
							.append(trunk.getTrunkIndex()).toString());
				}
				return comp;
			}
		});
	}

	@Override
	public Component getTableCellEditorComponent(final JTable table,
			Object value, boolean isSelected, int row, int column) {

		// A list is reloaded whenever it is null or empty, so an empty result from the facade is
		// fetched again on every edit.
		if (CollectionUtils.isEmpty(trunks)) {
			trunks = getTrunks();
		}

		if (CollectionUtils.isEmpty(uplinkPorts)) {
			uplinkPorts = getUplinkPorts();
		}

		comboBox.removeAllItems();

		// 收集已加入trunk的端口
		Set<EqNaming> ports = new HashSet<EqNaming>();
		for (Trunk trunk : trunks) {
			EqNaming hostPort = trunk.getHostPort();
			ports.add(hostPort);
			List<EqNaming> memberPorts = trunk.getMemberPorts();
			ports.addAll(memberPorts);
		}

		// 添加未加入trunk的上联口
		for (EthernetPort ethernetPort : uplinkPorts) {
			EqNaming deviceName = ethernetPort.getDeviceName();
			if (ports.contains(deviceName)) {
				continue;
			}
			comboBox.addItem(ethernetPort);
			int portNo = ethernetPort.getPortNo().intValue();
			// Keyed by the same code getCellEditorValue returns, so slot 9 ports use port plus 5.
			this.allItems.put(ethernetPort.getSlotNo().intValue() == 9 ? portNo + 5 : portNo, ethernetPort);
		}

		for (Trunk trunk : trunks) {
			comboBox.addItem(trunk);
			Integer trunkIndex = trunk.getTrunkIndex();
			if (trunkIndex == 1) {
				this.allItems.put(51, trunk);
			} else if (trunkIndex == 2) {
				this.allItems.put(52, trunk);
			} else if (trunkIndex == 3) {
				this.allItems.put(53, trunk);
			} else if (trunkIndex == 4) {
				this.allItems.put(54, trunk);
			}
		}

		if (value != null) {
			// The cell value is used as the map key, so it must be the same Integer code that
			// getCellEditorValue produces.
			Object object = allItems.get(value);
			comboBox.setSelectedItem(object);
		} else {
			// With no current value the first item is chosen; uplink ports come before trunks in
			// the list.
			comboBox.setSelectedIndex(0);
		}

		// Matches the combo's colours to the table row's selected or normal state.
		comboBox.setBackground(isSelected ? table.getSelectionBackground()
				: table.getBackground());
		comboBox.setForeground(isSelected ? table.getSelectionForeground()
				: table.getForeground());

		return comboBox;
	}

	@Override
	public Object getCellEditorValue() {
		Object selectedItem = comboBox.getSelectedItem();
		if (selectedItem instanceof EthernetPort) {
			EthernetPort ethernetPort = (EthernetPort) selectedItem;
			int slotNo = ethernetPort.getSlotNo().intValue();
			int portNo = ethernetPort.getPortNo().intValue();
			// For example, slot 9 port 2 returns 7, while slot 1 port 2 returns 2.
			if (slotNo == 9) {
				return portNo + 5;
			}
			return portNo;
		} else if (selectedItem instanceof Trunk) {
			Trunk trunk = (Trunk) selectedItem;
			Integer trunkIndex = trunk.getTrunkIndex();
			if (trunkIndex == 1) {
				return 51;
			} else if (trunkIndex == 2) {
				return 52;
			} else if (trunkIndex == 3) {
				return 53;
			} else if (trunkIndex == 4) {
				return 54;
			}
		}
		// Reached for a null selection or a trunk index outside 1 to 4.
		return 1;
	}

	private List<Trunk> getTrunks() {
		CmClientModule module = ClientContext
				.getModuleManager().getModule(CmClientModule.class);
		OuterVlanController controller = module.getController(
				OuterVlanModel.class, OuterVlanView.class,
				OuterVlanController.class);
		// Uses the naming from the controller's model at call time; the neNaming field is not read
		// here.
		return module.getCmFacade().getTrunkListByNe(
				controller.getClientModel().getNaming());
	}

	private List<EthernetPort> getUplinkPorts() {
		CmClientModule module = ClientContext
				.getModuleManager().getModule(CmClientModule.class);
		OuterVlanController controller = module.getController(
				OuterVlanModel.class, OuterVlanView.class,
				OuterVlanController.class);
		neNaming = controller.getClientModel().getNaming();
		// Both port lists come from the same device.
		List<PonPort> listpon = module.getEqmFacade().getChildren(
				PonPort.class, neNaming);
		List<EthernetPort> listeth = module.getEqmFacade().getChildren(
				EthernetPort.class, neNaming);
		for (PonPort pp : listpon) {
			// Each PON port becomes an EthernetPort carrying only its device name and port type.
			// That is why the renderer can label some entries PON.
			EthernetPort ep = new EthernetPort();
			ep.setDeviceName(pp.getDeviceName());
			ep.setPortType(pp.getPortType());
			listeth.add(ep);
		}
		// Sorts with EthernetPort's natural ordering, so the PON entries are mixed into the
		// Ethernet ports rather than left at the end.
		Collections.sort(listeth);

		return listeth;
	}
}
