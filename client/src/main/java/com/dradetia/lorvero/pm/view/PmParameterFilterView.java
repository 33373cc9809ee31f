/*
 * Builds a performance-parameter filter from four combo boxes and returns it as a one-element list
 * of PmParameterFilterVo. The boxes cascade: initializeData fills the NE type box, a change of NE
 * type refills the device types, and a change of device type refills the proxied device types.
 * Each of these listeners also enables OK. collectData reads the three type boxes into a new
 * filter object, maps the proxied box's blank first entry to null and fixes the parameter type,
 * and the OK button carries the apply-filter action.
 */
package com.dradetia.lorvero.pm.view;

import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;
import com.dradetia.lorvero.framework.bo.pm.enums.ParameterType;
import com.dradetia.lorvero.framework.bo.pm.vo.PmParameterFilterVo;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.pm.action.ApplyPmParameterFilterAction;
import com.dradetia.lorvero.topo.TopoUtils;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.springframework.util.CollectionUtils;

/**
 * 
 * @ClassName: PmParameterFilterView
 * @Description: 性能参数过滤界面
 * 
 */
public class PmParameterFilterView extends
		AbstractValidateView<PmParameterFilterVo> {
	private static final long serialVersionUID = 3814150747130269576L;

	private JComboBox neTypeComboBox;
	private JComboBox deviceTypeComboBox;
	private JComboBox proxiedDeviceTypeComboBox;
	/**
	 * Built from ParameterType but disabled in initNeTypeComboBox. Its selection is never read,
	 * because collectData always sets PORT_FLOW_PARAMETER.
	 */
	private EnumComboBox pmParameterTypeComboBox;

	@Override
	protected void addButtonListener(Object controller) {
		neTypeComboBox.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// Refilling the device types selects their first entry, which runs the device-type
				// listener below, so one NE type change updates both lower boxes.
				initDeviceTypeComboBox((NeType) neTypeComboBox
						.getSelectedItem());
				okButton.setEnabled(true);
			}
		});
		deviceTypeComboBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				NeType neType = (NeType) neTypeComboBox.getSelectedItem();
				DeviceType deviceType = (DeviceType) deviceTypeComboBox
						.getSelectedItem();
				// The current NE type is passed because proxied types are offered only for onu;
				// any other NE type disables the proxied box.
				initOnuTypeComboBox(neType, deviceType);
				okButton.setEnabled(true);
			}
		});
		okButton.addActionListener(new ApplyPmParameterFilterAction(""));
	}

	@Override
	protected JComponent createContentPane() {
		JPanel contentPanel = DradetiaSwingFactory.getPanel();
		// -1 fills the remaining width
		contentPanel.setLayout(DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 10d, 120d, -1d, 10d },
				DradetiaSwingFactory.getTableLayoutRowParam(4) }));

		// neType
		JLabel neTypeLabel = DradetiaSwingFactory
				.getLabel("pm.parameter.neType");// NE类型
		contentPanel.add(neTypeLabel, "1,1,f,f");
		neTypeComboBox = DradetiaSwingFactory
				.getComboBox("pm.parameter.neType");
		contentPanel.add(neTypeComboBox, "2,1,f,f");
		// deviceType
		JLabel deviceTypeLabel = DradetiaSwingFactory
				.getLabel("pm.parameter.deviceType");// 查询设备
		contentPanel.add(deviceTypeLabel, "1,3,f,f");
		deviceTypeComboBox = DradetiaSwingFactory
				.getComboBox("pm.parameter.deviceType");
		contentPanel.add(deviceTypeComboBox, "2,3,f,f");
		// onutype
		JLabel onuTypeLabel = DradetiaSwingFactory
				.getLabel("pm.parameter.proxiedDeviceType");// 代理设备
		contentPanel.add(onuTypeLabel, "1,5,f,f");
		proxiedDeviceTypeComboBox = DradetiaSwingFactory
				.getComboBox("pm.parameter.proxiedDeviceType");
		contentPanel.add(proxiedDeviceTypeComboBox, "2,5,f,f");
		// pm parameter type
		JLabel pmParameterLabel = DradetiaSwingFactory
				.getLabel("pm.parameter.parameterType");// 性能参数类别
		contentPanel.add(pmParameterLabel, "1,7,f,f");
		pmParameterTypeComboBox = DradetiaSwingFactory.getEnumComboBox(
				ParameterType.class, "pm.parameter.parameterType");
		contentPanel.add(pmParameterTypeComboBox, "2,7,f,f");
		return contentPanel;
	}

	@Override
	protected String getDescription() {
		return "pm.paramter.filter.des";
	}

	@Override
	public List<PmParameterFilterVo> collectData() {
		PmParameterFilterVo pmParameterFilterVo = new PmParameterFilterVo();
		pmParameterFilterVo.setNeType((NeType) neTypeComboBox.getSelectedItem());
		pmParameterFilterVo.setDeviceType((DeviceType) deviceTypeComboBox
				.getSelectedItem());
		// Index 0 is the blank placeholder inserted by initOnuTypeComboBox and means no proxied
		// type, so it becomes null. An empty box gives index -1 and a null item, which the cast
		// also passes on as null.
		if (proxiedDeviceTypeComboBox.getSelectedIndex() == 0) {
			pmParameterFilterVo.setOnuType(null);
		} else {
			pmParameterFilterVo
					.setOnuType((DeviceType) proxiedDeviceTypeComboBox
							.getSelectedItem());
		}
		// Set to this fixed value whatever pmParameterTypeComboBox shows.
		pmParameterFilterVo.setParameterType(ParameterType.PORT_FLOW_PARAMETER);
		List<PmParameterFilterVo> pmParameterFilterVos = new ArrayList<PmParameterFilterVo>();
		pmParameterFilterVos.add(pmParameterFilterVo);
		return pmParameterFilterVos;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return okButton;
	}

	@Override
	public String getHelpId() {
		return "pm.paramter.filter";
	}

	@Override
	public String getTitle() {
		return "pm.paramter.filter";
	}

	@Override
	public void update(Observable o, Object arg) {
		initData((List<PmParameterFilterVo>) arg);
	}

	@Override
	protected Dimension getValidateViewPreferredSize() {
		return new Dimension(400, 300);
	}

	@Override
	protected void initializeData(List<PmParameterFilterVo> pmParameterFilterVos) {
		// NE types are reloaded on every call before saved values are applied, and the NE type
		// itself is never restored from the filter.
		initNeTypeComboBox();
		if (CollectionUtils.isEmpty(pmParameterFilterVos)) {
			return;
		}
		PmParameterFilterVo pmParameterFilterVo = pmParameterFilterVos.get(0);
		// Null fields in the saved filter leave the current selections as they are.
		if (pmParameterFilterVo.getDeviceType() != null) {
			deviceTypeComboBox.setSelectedItem(pmParameterFilterVo
					.getDeviceType());
		}
		if (pmParameterFilterVo.getOnuType() != null) {
			proxiedDeviceTypeComboBox.setSelectedItem(pmParameterFilterVo
					.getOnuType());
		}
	}

	private void initNeTypeComboBox() {
		neTypeComboBox.removeAllItems();
		// The topology list only acts as a gate: when it is null or empty the box stays empty, and
		// otherwise olt is the single entry whatever the list holds.
		List<NeType> neTypes = TopoUtils.getNeTypes();
		if (CollectionUtils.isEmpty(neTypes)) {
			return;
		}
		neTypeComboBox.addItem(NeType.olt);// 只对OLT设备进行性能参数管理
		pmParameterTypeComboBox.setEnabled(false);
		okButton.setEnabled(true);
	}

	private void initNeTypeComboBox(Granularity granularity) {
		neTypeComboBox.removeAllItems();
		List<NeType> neTypes = TopoUtils.getNeTypes(granularity);
		if (CollectionUtils.isEmpty(neTypes)) {
			return;
		}
		// Lists every NE type for the granularity and clears the selection with index -1, so
		// nothing is chosen until the user picks one.
		neTypeComboBox.setModel(new DefaultComboBoxModel(neTypes.toArray()));
		neTypeComboBox.setSelectedIndex(-1);
	}

	private void initDeviceTypeComboBox(NeType neType) {
		deviceTypeComboBox.removeAllItems();
		List<DeviceType> deviceTypes = null;
		// An onu NE type is offered the device types of olt rather than its own.
		if (neType == NeType.onu) {
			deviceTypes = TopoUtils.getDeviceTypes(NeType.olt);
		} else {
			deviceTypes = TopoUtils.getDeviceTypes(neType);
		}
		if (CollectionUtils.isEmpty(deviceTypes)) {
			return;
		}
		deviceTypeComboBox.setModel(new DefaultComboBoxModel(deviceTypes
				.toArray()));
		// Selecting index 0 runs the device-type listener, which refills the proxied box for that
		// device type.
		deviceTypeComboBox.setSelectedIndex(0);
	}

	private void initOnuTypeComboBox(NeType neType, DeviceType deviceType) {
		proxiedDeviceTypeComboBox.removeAllItems();
		if (neType == NeType.onu) {
			List<DeviceType> prixedNeDeviceTypes = TopoUtils
					.getProxiedNeDeviceType(deviceType);
			if (CollectionUtils.isEmpty(prixedNeDeviceTypes)) {
				return;
			}
			proxiedDeviceTypeComboBox
					.setModel(new DefaultComboBoxModel(prixedNeDeviceTypes
							.toArray()));
			// The blank string at index 0 is the "no proxied type" choice and is selected by
			// default; collectData turns it into a null onu type.
			proxiedDeviceTypeComboBox.insertItemAt("", 0);
			proxiedDeviceTypeComboBox.setSelectedIndex(0);
			proxiedDeviceTypeComboBox.setEnabled(true);
		} else {
			proxiedDeviceTypeComboBox.setEnabled(false);
		}
	}
}
