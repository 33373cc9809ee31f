/*
 * Shows one device's capabilities as item/value rows: a buffer threshold, two ONU support flags,
 * then one yes/no row for each codeTable entry from index 1 on. update fills the table and
 * remembers the device naming carried by the capability. The Refresh button fetches again from the
 * CM facade for that remembered naming, stamps the naming onto the result and feeds it back
 * through update. Refresh therefore has a naming to use only after update has received a
 * capability.
 */
package com.dradetia.lorvero.cm.olt.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.DeviceCapability;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.GeneralObjectInTable;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.cm.CmFacade;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollPane;

/**
 * 设备能力界面View.
 * 
 */
public class DeviceCapabilityView extends
		AbstractValidateView<DeviceCapability> {

	private static final long serialVersionUID = 3194878513458592389L;

	private EqNaming deviceName;
	private DradetiaTTable<GeneralObjectInTable> table;
	private JButton refreshButton;
	/**
	 * Both labels are resolved once, when the view is constructed, and are reused for every
	 * boolean row.
	 */
	private String valueTrue = ClientContext
			.getString("cm.devicecapability.true");
	private String valueFalse = ClientContext
			.getString("cm.devicecapability.false");

	@Override
	protected void addButtonListener(Object controller) {
		refreshButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				CmClientModule module = ClientContext.getModuleManager()
						.getModule(CmClientModule.class);
				CmFacade cmFacade = module.getCmFacade();
				DeviceCapability deviceCapability = cmFacade
						.getDeviceCapability(deviceName);
				// The naming is stamped onto the fetched result so that update stores the same
				// deviceName again for the next refresh.
				deviceCapability.setDeviceName(deviceName);
				DeviceCapabilityView.this.update(null, deviceCapability);
			}
		});
	}

	@Override
	protected JComponent createContentPane() {
		refreshButton = DradetiaSwingFactory.getButton('r');
		refreshButton.setText("Refresh");
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane();
		table = DradetiaSwingFactory.getTable(GeneralObjectInTable.class, null,
				"col3", "col4", "col5");
		table.getColumnByName("col1").setDisplayName(
				ClientContext.getString("cm.devicecapability.item"));
		table.getColumnByName("col2").setDisplayName(
				ClientContext.getString("cm.devicecapability.value"));
		scrollPane.getViewport().add(table);
		return scrollPane;
	}

	@Override
	protected String getDescription() {

		return "cm.devicecapability.description";
	}

	@Override
	public List<DeviceCapability> collectData() {
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {

		return null;
	}

	@Override
	public String getHelpId() {

		return "cm.devicecapability";
	}

	@Override
	public String getTitle() {

		return "cm.devicecapability.title";
	}

	@Override
	public JButton[] getButtons() {
		return new JButton[] { refreshButton, cancelButton };
	}

	@Override
	public JButton getDefaultButton() {
		return refreshButton;
	}

	@Override
	public void update(Observable o, Object arg) {
		// The table is cleared before the null check, so a null argument leaves it empty.
		table.clearRawData();
		if (arg == null) {
			return;
		}
		DeviceCapability deviceCapability = (DeviceCapability) arg;
		// The naming is kept here because the refresh listener reads it later.
		deviceName = deviceCapability.getDeviceName();
		List<GeneralObjectInTable> list = new ArrayList<GeneralObjectInTable>();
		// The three fixed rows always come first, ahead of the coded capabilities.
		list.add(new GeneralObjectInTable(ClientContext
				.getString("DeviceCapabilityView.cache"), String
				.valueOf(deviceCapability.getBufferCapabilityThreshold())));
		list.add(new GeneralObjectInTable(ClientContext
				.getString("DeviceCapabilityView.onuSupportsn"),
				getBooleanDisplayName(deviceCapability.isOnuSupportSn())));
		list.add(new GeneralObjectInTable(ClientContext
				.getString("DeviceCapabilityView.onuSupportSNMP"),
				getBooleanDisplayName(deviceCapability.isOnuSupportSnmpTransfer())));

		// Only the keys of the capability map matter; its values are never read.
		int len = DeviceCapability.codeTable.length;
		Set<Integer> supportCapability = deviceCapability.getCapablity()
				.keySet();
		// The loop starts at 1, so index 0 of codeTable gets no row. With a table length of 4,
		// rows are added for indexes 1, 2 and 3, and each shows the true label only if the map has
		// that index as a key.
		for (int i = 1; i < len; i++) {
			String val = getBooleanDisplayName(supportCapability.contains(i));
			list.add(new GeneralObjectInTable(DeviceCapability.codeTable[i], val));
		}
		table.addRowDatas(list);
	}

	/**
	 * 将boolean值转换为显示文本.
	 * 
	 * @param value
	 *            boolean值
	 */
	private String getBooleanDisplayName(boolean value) {
		// Maps true to the localized true label and false to the false label.
		return value ? valueTrue : valueFalse;

	}

}
