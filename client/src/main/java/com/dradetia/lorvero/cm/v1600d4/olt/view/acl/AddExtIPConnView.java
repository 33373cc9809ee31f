/*
 * Dialog for viewing or adding one extended IP filter rule of an ACL on an OLT network element.
 * initializeData receives the existing rules together with one entry to show: an entry that has an
 * id opens read-only, and one without an id opens blank for input. Pressing OK builds a rule from
 * the fields in getInfoCfg and rejects it if it equals an existing rule apart from id and action.
 * Otherwise it sends the rule through the OLT ACL facade on a SwingWorker while a waiting dialog
 * is shown. oldInfo and oltNe are set by initializeData (oltNe also by setNe) and are read by the
 * OK listener.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.acl;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.StdIpFilterMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclExtIPFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

public class AddExtIPConnView extends AbstractValidateView<AclExtIPFilterCfg> {
	private static final long serialVersionUID = 302371530213265920L;

	/**
	 * Target network element for the submitted rule; it is set by setNe and overwritten in
	 * initializeData from the displayed entry.
	 */
	private EqNaming oltNe = null;

	protected JTextField idField;

	protected JComboBox modelField;

	protected JTextField ProtocolField;

	protected JTextField SrcIpField;

	protected JTextField SrcMaskField;

	protected JTextField SrcPortField;

	protected JTextField DstIpField;

	protected JTextField DstMaskField;

	protected JTextField DstPortField;

	protected JTextField DscpField;

	protected JLabel idLabel;

	protected JLabel modelLabel;

	protected JLabel ProtocolLabel;

	protected JLabel SrcIpLabel;

	protected JLabel SrcMaskLabel;

	protected JLabel SrcPortLabel;

	protected JLabel DstIpLabel;

	protected JLabel DstMaskLabel;

	protected JLabel DstPortLabel;

	protected JLabel DscpLabel;

	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	/**
	 * After initializeData removes the displayed entry, this list holds only the rules that a new
	 * rule is checked against for duplicates.
	 */
	private List<AclExtIPFilterCfg> oldInfo = null; // 已有的规则信息

	@Override
	protected void addButtonListener(Object controller) {
		okButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// getInfoCfg returns null after it has already shown its own error or warning, so
				// returning here leaves the dialog open for correction.
				final List<AclExtIPFilterCfg> newAddInfo = getInfoCfg();

				if (CollectionUtils.isEmpty(newAddInfo) || newAddInfo == null)
					return;
				// 与已有规则比较（忽略ID和动作），重复则提示
				if (oldInfo.size() > 0) {
					List<AclExtIPFilterCfg> newList = new ArrayList<AclExtIPFilterCfg>();
					newList.addAll(oldInfo);
					// Each existing rule has its id cleared and its filter id and action set to
					// those of the new rule, so that equals compares only the match fields.
					for (AclExtIPFilterCfg aclInfo : newList) {
						aclInfo.setId(null);
						aclInfo.setExtIpFilterId(newAddInfo.get(0).getExtIpFilterId());
						aclInfo.setExtIpFilterAction(newAddInfo.get(0).getExtIpFilterAction());
						if (aclInfo.equals(newAddInfo.get(0))) {
							DialogUtils.showWarnDialog(getWindow(), "Repeat.rule");
							return;
						}
					}

				}

				// The window is captured here because done() still needs it for the error dialog
				// after the worker has finished.
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// This runs off the event thread; the dialog is disposed only if the
						// facade call returns without throwing.
						module.getOltAclFacade().setAclExtIPFilterCfg(oltNe, newAddInfo);
						AddExtIPConnView.this.dispose();
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							module.getV1600d4OnuClientModule().getExtIPController().getClientView().refresh(false);
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							// The finally block always closes the waiting dialog, whether the call
							// succeeded or failed.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();

			}
		});
	}

	/**
	 * Builds a one-element list holding an ADD rule from the fields, or returns null after showing
	 * a dialog. Empty numeric fields become -1. Example: protocol 17, destination port 53,
	 * everything else empty gives a rule with only those two conditions and a source port of -1.
	 */
	private List<AclExtIPFilterCfg> getInfoCfg() {
		// Counts the empty match conditions: protocol, destination port, source port, DSCP, source
		// IP and destination IP, for six in total. The mode is not counted.
		int count = 0;
		List<AclExtIPFilterCfg> addInfo = new ArrayList<AclExtIPFilterCfg>();
		AclExtIPFilterCfg info = new AclExtIPFilterCfg();
		int protocol = -1;
		int dstPort = -1;
		int srcPort = -1;
		if (!ProtocolField.getText().isEmpty()) {
			protocol = Integer.parseInt(ProtocolField.getText());
		} else {
			count++;
		}
		if (!DstPortField.getText().isEmpty()) {
			dstPort = Integer.parseInt(DstPortField.getText());
		} else {
			count++;
		}
		if (!SrcPortField.getText().isEmpty()) {
			srcPort = Integer.parseInt(SrcPortField.getText());
		} else {
			count++;
		}

		// Integer.parseInt throws NumberFormatException if the id text is not an integer; the id
		// field is filled by setExtIPInfo.
		info.setExtIpFilterId(Integer.parseInt(idField.getText()));

		if (modelField.getSelectedItem() != null) {
			info.setExtIpFilterMode((StdIpFilterMode) ((EnumComboBox) modelField).getSelectedEnumItem());
		}
		if (!DscpField.getText().isEmpty()) {
			info.setExtIpFilterDscp(Integer.parseInt(DscpField.getText()));
		} else {
			count++;
		}
		info.setExtIpFilterProtocol(protocol);
		// 只有TCP(6)和UDP(17)可以设置端口
		if (protocol == 6 || protocol == 17) {
			info.setExtIpFilterDstPort(dstPort);
			info.setExtIpFilterSrcPort(srcPort);
		} else if ((dstPort != -1) || srcPort != -1) {
			DialogUtils.showErrorDialog(getWindow(), "ExtIPView.error");
			return null;
		}
		String srcIp = SrcIpField.getText();
		String srcMask = SrcMaskField.getText();
		if (srcIp.isEmpty() || srcIp.equals("0.0.0.0")) {
			count++;
		} else {
			// A set address needs a mask that ObjectUtil.getIPMask accepts; otherwise the mask
			// error is shown and nothing is sent.
			if (!ObjectUtil.getIPMask(srcMask)) {
				DialogUtils.showErrorMaskDialog(getWindow(), srcMask);
				return null;
			}
			info.setExtIpFilterSrcIp(srcIp);
			info.setExtIpFilterSrcMask(srcMask);
		}

		String dstIp = DstIpField.getText();
		String dstMask = DstMaskField.getText();
		if (dstIp.isEmpty() || dstIp.equals("0.0.0.0")) {
			count++;
		} else {
			if (!ObjectUtil.getIPMask(dstMask)) {
				DialogUtils.showErrorMaskDialog(getWindow(), dstMask);
				return null;
			}
			info.setExtIpFilterDstIp(dstIp);
			info.setExtIpFilterDstMask(dstMask);
		}
		// 所有匹配条件都为空
		if (count == 6) {
			DialogUtils.showWarnsDialog(getWindow(), "set.condition");
			return null;
		}
		// The rule is tagged with the dialog's network element and the ADD action before it is
		// returned.
		info.setNe(oltNe);
		info.setExtIpFilterAction(Action.ADD);
		addInfo.add(info);
		return addInfo;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void initializeData(List<AclExtIPFilterCfg> data) {
		// With empty input nothing is filled in, and oldInfo and oltNe keep their previous values.
		if (CollectionUtils.isEmpty(data))
			return;
		// The first element of data is itself the list of rules; its last element is the entry to
		// display and the earlier ones are the existing rules.
		if (data.get(0) instanceof List) {
			oldInfo = (List<AclExtIPFilterCfg>) data.get(0);
		}

		// 最后一个元素是要显示的条目，其余为已有规则
		AclExtIPFilterCfg info = oldInfo.get(oldInfo.size() - 1);
		this.oltNe = info.getNe();
		idField.setEnabled(false);
		// An entry with an id already exists on the device, so it is shown read-only and the OK
		// button is hidden.
		if (info.getId() != null) {
			modelField.setEnabled(false);
			SrcIpField.setEnabled(false);
			SrcMaskField.setEnabled(false);
			DstIpField.setEnabled(false);
			DstMaskField.setEnabled(false);
			ProtocolField.setEnabled(false);
			SrcPortField.setEnabled(false);
			DstPortField.setEnabled(false);
			DscpField.setEnabled(false);
			okButton.setVisible(false);
			// Mode 0 shows the stored values, turning -1 into an empty field.
			setExtIPInfo(info, 0);
		} else {
			// A new entry keeps only its filter id and mode, and all match fields start empty.
			setExtIPInfo(info, 1);
		}

		// The displayed entry is removed so that the duplicate check in the OK listener compares
		// only against the other rules.
		oldInfo.remove(info);
	}

	/**
	 * Mode 0 copies every stored value into the fields. Any other mode clears the editable fields
	 * but still sets the id and mode.
	 */
	private void setExtIPInfo(AclExtIPFilterCfg info, int mode) {
		idField.setText("" + info.getExtIpFilterId());
		modelField.setSelectedItem(info.getExtIpFilterMode() == null ? null : info.getExtIpFilterMode());

		if (mode == 0) {
			if (info.getExtIpFilterProtocol() != -1) {
				ProtocolField.setText("" + info.getExtIpFilterProtocol());
			} else {
				ProtocolField.setText("");
			}
			if (info.getExtIpFilterDscp() != -1) {
				DscpField.setText("" + info.getExtIpFilterDscp());
			} else {
				DscpField.setText("");
			}
			if (info.getExtIpFilterSrcPort() != -1) {
				SrcPortField.setText("" + info.getExtIpFilterSrcPort());
			} else {
				SrcPortField.setText("");
			}
			if (info.getExtIpFilterDstPort() != -1) {
				DstPortField.setText("" + info.getExtIpFilterDstPort());
			} else {
				DstPortField.setText("");
			}
			SrcIpField.setText(info.getExtIpFilterSrcIp());
			SrcMaskField.setText(info.getExtIpFilterSrcMask());
			DstIpField.setText(info.getExtIpFilterDstIp());
			DstMaskField.setText(info.getExtIpFilterDstMask());
		} else {
			ProtocolField.setText("");
			SrcIpField.setText("");
			SrcMaskField.setText("");
			SrcPortField.setText("");
			DstIpField.setText("");
			DstMaskField.setText("");
			DstPortField.setText("");
			DscpField.setText("");

		}
	}

	@Override
	protected JComponent createContentPane() {
		// There are nine columns: labels sit in columns 1 and 5 and editors in columns 3 and 7,
		// with spacer columns between them.
		double paras[][] = { { 10, 100, 10, 150, 30, 120, 10, 150, 10 }, DradetiaSwingFactory.getTableLayoutRowParam(7) };
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(paras);
		JPanel panel = DradetiaSwingFactory.getPanel(layout);
		// init() must run before the add calls below because it creates every field and label that
		// they place.
		this.init();
		panel.add(idLabel, "1,1,,f,c");
		// The id field and the numeric fields are wrapped in panes with a hint label; the range
		// hints match the bounds given to getNumberField in init().
		panel.add(DradetiaSwingFactory.createIPPane(90, 60, idField, DradetiaSwingFactory.getLabel("")), "3,1,f,c");

		panel.add(modelLabel, "5,1,f,c");
		panel.add(modelField, "7,1,f,c");

		panel.add(ProtocolLabel, "1,3,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(90, 60, ProtocolField, DradetiaSwingFactory.getLabel("0~255")), "3,3,f,c");

		panel.add(DscpLabel, "5,3,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(90, 60, DscpField, DradetiaSwingFactory.getLabel("0~63")), "7,3,f,c");

		panel.add(SrcPortLabel, "1,5,,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(90, 60, SrcPortField, DradetiaSwingFactory.getLabel("0~65535")), "3,5,f,c");

		panel.add(DstPortLabel, "5,5,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(90, 60, DstPortField, DradetiaSwingFactory.getLabel("0~65535")), "7,5,f,c");

		panel.add(SrcIpLabel, "1,7,f,c");// IP地址
		panel.add(SrcIpField, "3,7,f,c");
		panel.add(SrcMaskLabel, "5,7,f,c");
		panel.add(SrcMaskField, "7,7,f,c");

		panel.add(DstIpLabel, "1,9,f,c");
		panel.add(DstIpField, "3,9,f,c");
		panel.add(DstMaskLabel, "5,9,f,c");
		panel.add(DstMaskField, "7,9,,f,c");

		return panel;
	}

	private void init() {
		idField = DradetiaSwingFactory.getNumberField("AclExtIPFilterCfg.extIpFilterId", true);
		modelField = DradetiaSwingFactory.getEnumComboBox(StdIpFilterMode.class, "AclExtIPFilterCfg.extIpFilterMode");
		// The last two arguments set the allowed range, which is the same range shown in the hint
		// label next to the field.
		ProtocolField = DradetiaSwingFactory.getNumberField("AclExtIPFilterCfg.extIpFilterProtocol", false, 0, 255);
		SrcIpField = DradetiaSwingFactory.getIpField("AclExtIPFilterCfg.extIpFilterSrcIp", false);
		SrcMaskField = DradetiaSwingFactory.getIpField("AclExtIPFilterCfg.extIpFilterSrcMask", false);
		SrcPortField = DradetiaSwingFactory.getNumberField("AclExtIPFilterCfg.extIpFilterSrcPort", false, 0, 65535);
		DstIpField = DradetiaSwingFactory.getIpField("AclExtIPFilterCfg.extIpFilterDstIp", false);
		DstMaskField = DradetiaSwingFactory.getIpField("AclExtIPFilterCfg.extIpFilterDstMask", false);
		DstPortField = DradetiaSwingFactory.getNumberField("AclExtIPFilterCfg.extIpFilterDstPort", false, 0, 65535);
		DscpField = DradetiaSwingFactory.getNumberField("AclExtIPFilterCfg.extIpFilterDscp", false, 0, 63);

		idLabel = DradetiaSwingFactory.getLabel("AclExtIPFilterCfg.extIpFilterId");
		modelLabel = DradetiaSwingFactory.getLabel("AclExtIPFilterCfg.extIpFilterMode");
		ProtocolLabel = DradetiaSwingFactory.getLabel("AclExtIPFilterCfg.extIpFilterProtocol");
		SrcIpLabel = DradetiaSwingFactory.getLabel("AclExtIPFilterCfg.extIpFilterSrcIp");
		SrcMaskLabel = DradetiaSwingFactory.getLabel("AclExtIPFilterCfg.extIpFilterSrcMask");
		SrcPortLabel = DradetiaSwingFactory.getLabel("AclExtIPFilterCfg.extIpFilterSrcPort");
		DstIpLabel = DradetiaSwingFactory.getLabel("AclExtIPFilterCfg.extIpFilterDstIp");
		DstMaskLabel = DradetiaSwingFactory.getLabel("AclExtIPFilterCfg.extIpFilterDstMask");
		DstPortLabel = DradetiaSwingFactory.getLabel("AclExtIPFilterCfg.extIpFilterDstPort");
		DscpLabel = DradetiaSwingFactory.getLabel("AclExtIPFilterCfg.extIpFilterDscp");
	}

	/**
	 * Submission builds its data through getInfoCfg in the OK listener and does not use this
	 * method.
	 */
	@Override
	public List<AclExtIPFilterCfg> collectData() {
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {

		return null;
	}

	@Override
	protected String getDescription() {

		return "";
	}

	@Override
	protected String getHeader() {
		return "AddExtIPConnView.title";
	}

	@Override
	protected String getMessageLogoName() {
		return null;
	}

	@Override
	public String getHelpId() {
		return null;
	}

	@Override
	public String getTitle() {
		return "AddExtIPConnView.title";
	}

	@Override
	protected Dimension getValidateViewPreferredSize() {
		return new Dimension(620, 500);
	}

	/**
	 * 设置OLT网元
	 */
	public void setNe(EqNaming ne) {
		// Sets the network element that rules are sent to; initializeData replaces it when data is
		// supplied.
		this.oltNe = ne;
	}

}
