/*
 * Dialog view for adding one ONU port classify rule. It has header fields for PON, ONU, port,
 * precedence, priority and queue, plus eleven match criteria, each built from a checkbox, an
 * EqualType combo and a value field. init creates every widget and createContentPane lays them
 * out. initializeData fills the widgets from existing entries, and setDefaultEnabled then checks
 * each criterion that holds a non-zero value. On OK, getClassifyList checks the precedence against
 * classifyList and counts the checked criteria, then a SwingWorker sends the single new rule for
 * ne through the module's ONU port facade and refreshes the QOS view; ne and classifyList must be
 * set first.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.port.addclassify;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.EqualType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuPortClassifyAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortClassifyInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.commons.collections.CollectionUtils;

/**
 * The type argument is the element type of the list given to initializeData and of the list
 * collectData returns.
 */
public class OpenAddPortClassIfyView extends AbstractValidateView<OnuPortClassifyInfo> {

	private static final long serialVersionUID = 302371530213265920L;
	/**
	 * Network element the rule belongs to. It is stamped on the new rule and passed to the facade,
	 * so setNe must be called before OK is pressed.
	 */
	private EqNaming ne;
	protected JTextField ponNofield;
	protected JTextField onuNofield;
	protected JTextField onuPortNofield;
	protected JTextField classPrecedencefield;
	protected JTextField classifyQueueField;
	protected JTextField classPrifield;
	protected JComboBox dstmacCombo;
	protected JTextField dstMacValuefield;
	protected JComboBox srcmacCombo;
	protected JTextField srcMacValuefield;
	protected JComboBox vlanCombo;
	protected JTextField vlanValuefield;
	protected JComboBox cosCombo;
	protected JTextField cosValuefield;
	protected JComboBox ethTypeCombo;
	protected JTextField ethTypeValuefield;
	protected JComboBox srcIpCombo;
	protected JTextField srcIpValuefield;
	protected JComboBox destIpCombo;
	protected JTextField destIpValuefield;
	protected JComboBox protocolCombo;
	protected JTextField protocolValuefield;
	protected JComboBox tosDscpCombo;
	protected JTextField tosDscpValuefield;
	protected JComboBox destPortCombo;
	protected JTextField destPortValuefield;
	protected JComboBox srcPortCombo;
	protected JTextField srcPortValuefield;
	protected JTextField classDelPrecedenceValuefield;

	JLabel ponNoLable;
	JLabel onuNoLable;
	JLabel onuPortNoLable;
	JLabel classPrecedenceLable;
	JLabel classPriLable;
	JLabel dstMacEqualSelLable;
	JLabel dstMacValueLable;
	JLabel srcMacEqualSelLable;
	JLabel srcMacValueLable;
	JLabel vlanEqualSelLable;
	JLabel vlanValueLable;
	JLabel cosEqualSelLable;
	JLabel cosValueLable;
	JLabel ethTypeEqualSelLable;
	JLabel ethTypeValueLable;
	JLabel srcIpEqualSelLable;
	JLabel srcIpValueLable;
	JLabel destIpEqualSelLable;
	JLabel destIpValueLable;
	JLabel protocolEqualSelLable;
	JLabel protocolValueLable;
	JLabel tosDscpEuqalSelLable;
	JLabel tosDscpValueLable;
	JLabel srcPortEqualSelLable;
	JLabel srcPortValueLable;
	JLabel destPortEqualSelLable;
	JLabel destPortValueLable;
	JLabel classifyQueueLable;

	private JCheckBox dstMacCheckBox;
	private JCheckBox srcMacCheckBox;
	private JCheckBox vlanCheckBox;
	private JCheckBox cosCheckBox;
	private JCheckBox ethTypeCheckBox;
	private JCheckBox srcIpCheckBox;
	private JCheckBox destIpCheckBox;
	private JCheckBox protocolCheckBox;
	private JCheckBox tosDscpCheckBox;
	private JCheckBox srcPortCheckBox;
	private JCheckBox destPortCheckBox;

	/**
	 * Looked up once when the view is built. It supplies both the ONU port facade used to send the
	 * rule and the QOS controller whose view is refreshed afterwards.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Existing classify entries for the port. getClassifyList iterates this list to reject a
	 * reused precedence and to number the new item, so it must be set through setClassifyList or
	 * initializeData before OK is pressed.
	 */
	private List<OnuPortClassifyInfo> classifyList;
	/**
	 * Count of checked criteria, built up by getClassifyList. It is a field, not a local, so it
	 * must be reset to zero before each count starts or the next press would start from the old
	 * count.
	 */
	private int result;


	/**
	 * Wires the OK button to build and send the rule, and links each criterion checkbox to the
	 * enabled state of its combo and value field. The parameter is not read.
	 */
	protected void addButtonListener(Object controlle) {
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// A null result here means getClassifyList already showed an error dialog
				// (precedence already used, or no criterion checked). CollectionUtils.isEmpty
				// treats null as empty, so nothing is sent. Non-numeric text in a numeric header
				// field makes Integer.parseInt throw NumberFormatException, which leaves this
				// listener before any dialog opens.
				final List<OnuPortClassifyInfo> newAddInfo = getClassifyList();
				if (CollectionUtils.isEmpty(newAddInfo)) {
					return;
				}
				final Window window = getWindow();
                // The waiting dialog is opened on the event thread before the worker starts, and
                // it is closed only in done().
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    protected Void doInBackground() throws Exception {
                    	// Runs off the event thread. dispose() follows the facade call, so the
                    	// view closes only when setOnuClassifyInfo returns without throwing. If
                    	// the call throws, the view stays open and the exception reaches done().
                    	module.getOnuPortFacade().setOnuClassifyInfo(ne, newAddInfo);
                        dispose();
                        return null;
                    }

                    // done() runs back on the event thread after doInBackground ends, whether it
                    // succeeded or threw.
                    public void done() {
                        try {
                            get();
                            // get() rethrows any failure from doInBackground wrapped in an
                            // ExecutionException. In that case the refresh is skipped and the
                            // catch shows the error instead.
                            module.getOltClientModule().getOnuQOSController().getClientView().refresh(true);
                        } catch (Exception ex) {
                        	DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                        	// Runs on both success and failure, so the waiting dialog is always
                        	// closed and the UI refreshed even after an error.
                        	refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
			}
		});

		// Each of the eleven criteria follows the same pattern: its checkbox drives the enabled
		// state of its own combo and value field. This keeps the widgets in step with what
		// getClassifyList reads, since getClassifyList reads only the checked criteria.
		dstMacCheckBox.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				boolean selected = dstMacCheckBox.isSelected();
				dstmacCombo.setEnabled(selected);
				dstMacValuefield.setEnabled(selected);
			}
		});

		srcMacCheckBox.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				boolean selectSrcmac = srcMacCheckBox.isSelected();
				srcmacCombo.setEnabled(selectSrcmac);
				srcMacValuefield.setEnabled(selectSrcmac);
			}
		});

		// An unchecked VLAN criterion greys out its combo and field. getClassifyList then skips
		// them, so their contents are never parsed.
		vlanCheckBox.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				boolean selectedVlan = vlanCheckBox.isSelected();
				vlanCombo.setEnabled(selectedVlan);
				vlanValuefield.setEnabled(selectedVlan);
			}
		});

		cosCheckBox.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				boolean selectedCos = cosCheckBox.isSelected();
				cosCombo.setEnabled(selectedCos);
				cosValuefield.setEnabled(selectedCos);
			}
		});

		ethTypeCheckBox.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				boolean selectedEthType = ethTypeCheckBox.isSelected();
				ethTypeCombo.setEnabled(selectedEthType);
				ethTypeValuefield.setEnabled(selectedEthType);
			}
		});

		srcIpCheckBox.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				boolean selectedsrcIp = srcIpCheckBox.isSelected();
				srcIpCombo.setEnabled(selectedsrcIp);
				srcIpValuefield.setEnabled(selectedsrcIp);
			}
		});
		// Same checkbox-to-widget link for the destination IP criterion. The same pattern holds
		// for protocol, TOS/DSCP and both ports below.
		destIpCheckBox.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				boolean selectedDestIp = destIpCheckBox.isSelected();
				destIpCombo.setEnabled(selectedDestIp);
				destIpValuefield.setEnabled(selectedDestIp);
			}
		});
		protocolCheckBox.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				boolean selectedProtocol = protocolCheckBox.isSelected();
				protocolCombo.setEnabled(selectedProtocol);
				protocolValuefield.setEnabled(selectedProtocol);
			}
		});
		tosDscpCheckBox.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				boolean selectedTos = tosDscpCheckBox.isSelected();
				tosDscpCombo.setEnabled(selectedTos);
				tosDscpValuefield.setEnabled(selectedTos);
			}
		});
		destPortCheckBox.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				boolean selectedDest = destPortCheckBox.isSelected();
				destPortCombo.setEnabled(selectedDest);
				destPortValuefield.setEnabled(selectedDest);
			}
		});

		srcPortCheckBox.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				boolean selectedSrcport = srcPortCheckBox.isSelected();
				srcPortCombo.setEnabled(selectedSrcport);
				srcPortValuefield.setEnabled(selectedSrcport);
			}
		});
	}


	/**
	 * Builds a one-element list holding the new rule, or returns null after showing an error
	 * dialog. The OK listener relies on that null to stop. Header fields are read first, then the
	 * precedence and the existing entries are checked, and then each checked criterion is copied
	 * in.
	 */
	private List<OnuPortClassifyInfo> getClassifyList() {
		List<OnuPortClassifyInfo> infos = new ArrayList<OnuPortClassifyInfo>();
		OnuPortClassifyInfo onuPortClassifyInfo = new OnuPortClassifyInfo();
		infos.add(onuPortClassifyInfo);
		onuPortClassifyInfo.setNe(ne);
		// Header fields are parsed with Integer.parseInt and are not trimmed. Empty or non-numeric
		// text throws NumberFormatException instead of returning null.
		onuPortClassifyInfo.setPonNo(Integer.parseInt(ponNofield.getText()));
		onuPortClassifyInfo.setOnuNo(Integer.parseInt(onuNofield.getText()));
		onuPortClassifyInfo.setOnuPortNo(Integer.parseInt(onuPortNofield.getText()));
		onuPortClassifyInfo.setClassQueue(Integer.parseInt(classifyQueueField.getText()));
		int precede = Integer.parseInt(classPrecedencefield.getText());
		int id = 1;
		// The new item follows the last existing one; a precedence may only be used once.
		for (OnuPortClassifyInfo info : classifyList) {
			// id ends as the last entry's item number plus one, not the largest item number plus
			// one. For example, items [1, 2, 5] give 6 and items [3, 1] give 2. An empty list
			// leaves id at 1.
			id = info.getClassifyItem() + 1;
			if (info.getClassPrecedence() == precede) {
				// Returns before any criterion is read. result is not touched on this path.
				DialogUtils.showErrorDialog(getWindow(),"AddSrvClassifyView.Precedence");
				return null;
			}
		}
		onuPortClassifyInfo.setClassifyItem(id);
		onuPortClassifyInfo.setClassPrecedence(precede);
		onuPortClassifyInfo.setClassPri(Integer.parseInt(classPrifield.getText()));
		onuPortClassifyInfo.setAction(OnuPortClassifyAction.Add);

		// Each criterion below adds one to result only when its checkbox is checked. Unchecked
		// criteria leave their match type and value unset on the rule.
		result = 0;
		boolean selected = dstMacCheckBox.isSelected();
		if (selected) {
			result++;
			// The cast relies on init creating every combo through getEnumComboBox. The selected
			// enum item is taken as the EqualType for this criterion.
			onuPortClassifyInfo.setDstMacEqualSel((EqualType) ((EnumComboBox) dstmacCombo).getSelectedEnumItem());
			onuPortClassifyInfo.setDstMacValue(dstMacValuefield.getText().trim());
		}

		boolean selectSrcmac = srcMacCheckBox.isSelected();
		if (selectSrcmac) {
			result++;
			onuPortClassifyInfo.setSrcMacEqualSel((EqualType) ((EnumComboBox) srcmacCombo).getSelectedEnumItem());
			onuPortClassifyInfo.setSrcMacValue(srcMacValuefield.getText().trim());
		}

		boolean selectedVlan = vlanCheckBox.isSelected();
		if (selectedVlan) {
			result++;
			onuPortClassifyInfo.setVlanEqualSel((EqualType) ((EnumComboBox) vlanCombo).getSelectedEnumItem());
			// VLAN, CoS, protocol, TOS/DSCP and both ports are parsed as int after trimming, so a
			// checked criterion with an empty or non-numeric value throws NumberFormatException.
			// MAC, Ethernet type and IP values are passed on as trimmed strings.
			onuPortClassifyInfo.setVlanValue(Integer.parseInt(vlanValuefield.getText().trim()));
		}

		boolean selectedCos = cosCheckBox.isSelected();
		if (selectedCos) {
			result++;
			onuPortClassifyInfo.setCosEqualSel((EqualType) ((EnumComboBox) cosCombo).getSelectedEnumItem());
			onuPortClassifyInfo.setCosValue(Integer.parseInt(cosValuefield.getText().trim()));
		}

		boolean selectedEthType = ethTypeCheckBox.isSelected();
		if (selectedEthType) {
			result++;
			onuPortClassifyInfo.setEthTypeEqualSel((EqualType) ((EnumComboBox) ethTypeCombo).getSelectedEnumItem());
			// The Ethernet type value is kept as text, unlike the numeric criteria around it.
			onuPortClassifyInfo.setEthTypeValue(ethTypeValuefield.getText().trim());
		}

		boolean selectedsrcIp = srcIpCheckBox.isSelected();
		if (selectedsrcIp) {
			result++;
			onuPortClassifyInfo.setSrcIpEqualSel((EqualType) ((EnumComboBox) srcIpCombo).getSelectedEnumItem());
			onuPortClassifyInfo.setSrcIpValue(srcIpValuefield.getText().trim());
		}

		boolean selectedDestIp = destIpCheckBox.isSelected();
		if (selectedDestIp) {
			result++;
			onuPortClassifyInfo.setDestIpEqualSel((EqualType) ((EnumComboBox) destIpCombo).getSelectedEnumItem());
			onuPortClassifyInfo.setDestIpValue(destIpValuefield.getText().trim());
		}

		boolean selectedProtocol = protocolCheckBox.isSelected();
		if (selectedProtocol) {
			result++;
			onuPortClassifyInfo.setProtocolEqualSel((EqualType) ((EnumComboBox) protocolCombo).getSelectedEnumItem());
			onuPortClassifyInfo.setProtocolValue(Integer.parseInt(protocolValuefield.getText().trim()));
		}

		boolean selectedTos = tosDscpCheckBox.isSelected();
		if (selectedTos) {
			result++;
			onuPortClassifyInfo.setTosDscpEuqalSel((EqualType) ((EnumComboBox) tosDscpCombo).getSelectedEnumItem());
			onuPortClassifyInfo.setTosDscpValue(Integer.parseInt(tosDscpValuefield.getText().trim()));
		}

		boolean selectedDest = destPortCheckBox.isSelected();
		if (selectedDest) {
			result++;
			onuPortClassifyInfo.setDestPortEqualSel((EqualType) ((EnumComboBox) destPortCombo).getSelectedEnumItem());
			onuPortClassifyInfo.setDestPortValue(Integer.parseInt(destPortValuefield.getText().trim()));
		}

		boolean selectedSrcport = srcPortCheckBox.isSelected();
		if (selectedSrcport) {
			result++;
			onuPortClassifyInfo.setSrcPortEqualSel((EqualType) ((EnumComboBox) srcPortCombo).getSelectedEnumItem());
			onuPortClassifyInfo.setSrcPortValue(Integer.parseInt(srcPortValuefield.getText().trim()));
		}

		// With no checkbox checked, result is still 0 and the rule is rejected. A rule therefore
		// needs at least one match criterion.
		if (result <= 0) {
			DialogUtils.showErrorDialog(getWindow(),"AddSrvClassifyView.result");
			return null;
		}
		// Reset again on success, so the field holds zero between presses on every path that
		// reaches the count.
		result = 0;
		return infos;
	}

	/**
	 * Decides from the loaded text which criteria start checked. A value field that is empty or
	 * holds its zero form stays unchecked, and its combo and field are disabled. Any other value
	 * checks the box and leaves the widgets as they are. For example, a VLAN of "0" is disabled
	 * and "100" is checked.
	 */
	private void setDefaultEnabled() {

		// The MAC zero form is "00-00-00-00-00-00", compared after trimming.
		if (!dstMacValuefield.getText().trim().isEmpty()
				&& !dstMacValuefield.getText().trim().equals("00-00-00-00-00-00")) {
			dstMacCheckBox.setSelected(true);
		} else {
			dstmacCombo.setEnabled(false);
			dstMacValuefield.setEnabled(false);
		}

		if (!srcMacValuefield.getText().isEmpty() && !srcMacValuefield.getText().trim().equals("00-00-00-00-00-00")) {
			srcMacCheckBox.setSelected(true);
		} else {
			srcmacCombo.setEnabled(false);
			srcMacValuefield.setEnabled(false);
		}

		if (!vlanValuefield.getText().isEmpty() && !vlanValuefield.getText().equals("0")
				&& !vlanValuefield.getText().equals("")) {
			vlanCheckBox.setSelected(true);
		} else {
			vlanCombo.setEnabled(false);
			vlanValuefield.setEnabled(false);
		}

		if (!cosValuefield.getText().isEmpty() && !cosValuefield.getText().equals("0")
				&& !cosValuefield.getText().equals("")) {
			cosCheckBox.setSelected(true);
		} else {
			cosCombo.setEnabled(false);
			cosValuefield.setEnabled(false);
		}

		// The Ethernet type counts as empty when it reads "0x0000".
		if (!ethTypeValuefield.getText().isEmpty() && !ethTypeValuefield.getText().equals("0x0000")) {
			ethTypeCheckBox.setSelected(true);
		} else {
			ethTypeCombo.setEnabled(false);
			ethTypeValuefield.setEnabled(false);
		}

		if (!srcIpValuefield.getText().isEmpty() && !srcIpValuefield.getText().equals("0.0.0.0")
				&& !srcIpValuefield.getText().equals("")) {
			srcIpCheckBox.setSelected(true);
		} else {
			srcIpCombo.setEnabled(false);
			srcIpValuefield.setEnabled(false);
		}

		if (!destIpValuefield.getText().isEmpty() && !destIpValuefield.getText().equals("0.0.0.0")
				&& !destIpValuefield.getText().equals("")) {
			destIpCheckBox.setSelected(true);
		} else {
			destIpCombo.setEnabled(false);
			destIpValuefield.setEnabled(false);
		}

		// Numeric criteria count as empty when the text is "0". These values come from int getters
		// in initializeData, so a loaded zero shows as "0".
		if (!protocolValuefield.getText().isEmpty() && !protocolValuefield.getText().equals("0")
				&& !protocolValuefield.getText().equals("")) {
			protocolCheckBox.setSelected(true);
		} else {
			protocolCombo.setEnabled(false);
			protocolValuefield.setEnabled(false);
		}

		if (!tosDscpValuefield.getText().isEmpty() && !tosDscpValuefield.getText().equals("0")
				&& !tosDscpValuefield.getText().equals("")) {
			tosDscpCheckBox.setSelected(true);
		} else {
			tosDscpCombo.setEnabled(false);
			tosDscpValuefield.setEnabled(false);
		}

		if (!destPortValuefield.getText().isEmpty() && !destPortValuefield.getText().equals("0")
				&& !destPortValuefield.getText().equals("")) {
			destPortCheckBox.setSelected(true);
		} else {
			destPortCombo.setEnabled(false);
			destPortValuefield.setEnabled(false);
		}

		if (!srcPortValuefield.getText().isEmpty() && !srcPortValuefield.getText().equals("0")
				&& !srcPortValuefield.getText().equals("")) {
			srcPortCheckBox.setSelected(true);
		} else {
			srcPortCombo.setEnabled(false);
			srcPortValuefield.setEnabled(false);
		}
	}

	@Override
	protected void initializeData(List<OnuPortClassifyInfo> data) {

		ponNofield.setEnabled(false);
		onuNofield.setEnabled(false);
		onuPortNofield.setEnabled(false);
		if (!data.isEmpty()) {
			// The first element carries the whole list of existing entries.
			classifyList = (List<OnuPortClassifyInfo>) data.get(0);
			// With the button hidden, the OK listener cannot be triggered, so this path only
			// displays entries.
			okButton.hide();
			classPrecedencefield.setEnabled(false);
			classPrifield.setEnabled(false);
			classifyQueueField.setEnabled(false);

			// Every entry overwrites the same widgets, so after the loop the fields show the last
			// entry in classifyList. A combo is changed only when the entry's match type is
			// non-null; otherwise it keeps the previous entry's selection.
			for (OnuPortClassifyInfo info : classifyList) {
				ponNofield.setText(info.getPonNo() + "");
				onuNofield.setText(info.getOnuNo() + "");
				onuPortNofield.setText(info.getOnuPortNo() + "");
				classPrecedencefield.setText(info.getClassPrecedence() + "");
				classPrifield.setText(info.getClassPri() + "");
				classifyQueueField.setText(info.getClassQueue() + "");

				if (info.getDstMacEqualSel() != null) {
					// Goes through EqualType.getEqualType with the enum's value rather than
					// setting the stored instance directly.
					dstmacCombo.setSelectedItem(EqualType.getEqualType(info.getDstMacEqualSel().getValue()));
				}
				dstMacValuefield.setText(info.getDstMacValue());

				if (info.getSrcMacEqualSel() != null) {
					srcmacCombo.setSelectedItem(EqualType.getEqualType(info.getSrcMacEqualSel().getValue()));
				}
				srcMacValuefield.setText(info.getSrcMacValue());

				if (info.getVlanEqualSel() != null) {
					vlanCombo.setSelectedItem(EqualType.getEqualType(info.getVlanEqualSel().getValue()));
				}
				// Numeric getters are joined with "" to become text. setDefaultEnabled reads that
				// text afterwards to decide which boxes to check.
				vlanValuefield.setText(info.getVlanValue() + "");

				if (info.getCosEqualSel() != null) {
					cosCombo.setSelectedItem(EqualType.getEqualType(info.getCosEqualSel().getValue()));
				}
				cosValuefield.setText(info.getCosValue() + "");

				if (info.getEthTypeEqualSel() != null) {
					ethTypeCombo.setSelectedItem(EqualType.getEqualType(info.getEthTypeEqualSel().getValue()));
				}
				ethTypeValuefield.setText(info.getEthTypeValue());

				if (info.getSrcIpEqualSel() != null) {
					srcIpCombo.setSelectedItem(EqualType.getEqualType(info.getSrcIpEqualSel().getValue()));
				}
				srcIpValuefield.setText(info.getSrcIpValue());

				if (info.getDestIpEqualSel() != null) {
					destIpCombo.setSelectedItem(EqualType.getEqualType(info.getDestIpEqualSel().getValue()));
				}
				destIpValuefield.setText(info.getDestIpValue());

				if (info.getProtocolEqualSel() != null) {
					protocolCombo.setSelectedItem(EqualType.getEqualType(info.getProtocolEqualSel().getValue()));
				}
				protocolValuefield.setText(info.getProtocolValue() + "");

				if (info.getTosDscpEuqalSel() != null) {
					tosDscpCombo.setSelectedItem(EqualType.getEqualType(info.getTosDscpEuqalSel().getValue()));
				}
				tosDscpValuefield.setText(info.getTosDscpValue() + "");

				if (info.getSrcPortEqualSel() != null) {
					srcPortCombo.setSelectedItem(EqualType.getEqualType(info.getSrcPortEqualSel().getValue()));
				}
				srcPortValuefield.setText(info.getSrcPortValue() + "");

				if (info.getDestPortEqualSel() != null) {
					destPortCombo.setSelectedItem(EqualType.getEqualType(info.getDestPortEqualSel().getValue()));
				}
				destPortValuefield.setText(info.getDestPortValue() + "");
			}
		}
		// Runs whether or not data was empty, so the enabled state always reflects the final field
		// contents.
		setDefaultEnabled();
	}

	@Override
	protected JComponent createContentPane() {
		double[][] paras = { { 10, -1, 10 },
				{ 5, 80, -1, 5 } };
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(paras);
		JPanel panel = DradetiaSwingFactory.getPanel(layout);
		init();
		panel.add(createNorthPane(), "1,1,f,f");
		panel.add(createCenterPane(), "1,2,f,f");
		return panel;
	}

	private JComponent createNorthPane() {
		// Three label/field pairs per row, each a 70-pixel label and a 120-pixel field after a
		// 10-pixel gap. Widgets sit on rows 1 and 3 of the row spec from
		// getTableLayoutRowParam(3).
		double[][] paras = new double[][] { new double[] { 10, 70, 120, 10, 70, 120, 10, 70, 120 },
				DradetiaSwingFactory.getTableLayoutRowParam(3) };
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(paras);
		JPanel panel = DradetiaSwingFactory.getPanel(layout);
		panel.add(ponNoLable, "1,1,f,c");
		panel.add(DradetiaSwingFactory.createNumPane(ponNofield, DradetiaSwingFactory.getLabel("")), "2,1,f,c");
		panel.add(onuNoLable, "4,1,f,c");
		panel.add(DradetiaSwingFactory.createNumPane(onuNofield, DradetiaSwingFactory.getLabel("")), "5,1,f,c");
		panel.add(onuPortNoLable, "7,1,f,c");
		panel.add(DradetiaSwingFactory.createNumPane(onuPortNofield, DradetiaSwingFactory.getLabel("")), "8,1,f,c");
		panel.add(classPrecedenceLable, "1,3,f,c");
		// The hint labels "1~8" and "0~7" match the ranges init gives these number fields.
		panel.add(DradetiaSwingFactory.createNumPane(classPrecedencefield, DradetiaSwingFactory.getLabel("1~8")),
				"2,3,f,c");
		panel.add(classPriLable, "4,3,f,c");
		panel.add(DradetiaSwingFactory.createNumPane(classPrifield, DradetiaSwingFactory.getLabel("0~7")), "5,3,f,c");
		panel.add(classifyQueueLable, "7,3,f,c");
		panel.add(DradetiaSwingFactory.createNumPane(classifyQueueField, DradetiaSwingFactory.getLabel("0~7")), "8,3,f,c");
		return panel;
	}

	/**
	 * Eleven criterion rows on odd rows 1 to 21. Each row holds a checkbox in column 1, the
	 * match-type label and combo in columns 3 and 4, and the value label and value pane in columns
	 * 6 and 7.
	 */
	public Component createCenterPane() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = new double[][] {
				new double[] { 5, 25, 10, 120, 100, 20, 150, 220, 10 }, DradetiaSwingFactory.getTableLayoutRowParam(11) };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		int colWidth = 140;

		panel.add(dstMacCheckBox, "1,1,,f,c");
		panel.add(dstMacEqualSelLable, "3,1,f,c");
		panel.add(dstmacCombo, "4,1,f,c");
		panel.add(dstMacValueLable, "6,1,f,c");
		// Each value field is wrapped by createIPPane with colWidth and a second width, and placed
		// next to a hint label showing the expected form.
		panel.add(
				DradetiaSwingFactory.createIPPane(colWidth, 80, dstMacValuefield,
						DradetiaSwingFactory.getLabel("xx:xx:xx:xx:xx:xx")),
				"7,1,f,c");

		panel.add(srcMacCheckBox, "1,3,,f,c");
		panel.add(srcMacEqualSelLable, "3,3,f,c");
		panel.add(srcmacCombo, "4,3,f,c");
		panel.add(srcMacValueLable, "6,3,f,c");
		panel.add(
				DradetiaSwingFactory.createIPPane(colWidth, 80, srcMacValuefield,
						DradetiaSwingFactory.getLabel("xx:xx:xx:xx:xx:xx")),
				"7,3,f,c");

		panel.add(vlanCheckBox, "1,5,,f,c");
		panel.add(vlanEqualSelLable, "3,5,f,c");
		panel.add(vlanCombo, "4,5,f,c");
		panel.add(vlanValueLable, "6,5,f,c");
		// The "1~4094" hint matches the VLAN range set in init.
		panel.add(DradetiaSwingFactory.createIPPane(colWidth, 60, vlanValuefield, DradetiaSwingFactory.getLabel("1~4094")),
				"7,5,f,c");

		panel.add(cosCheckBox, "1,7,,f,c");
		panel.add(cosEqualSelLable, "3,7,f,c");
		panel.add(cosCombo, "4,7,f,c");
		panel.add(cosValueLable, "6,7,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(colWidth, 60, cosValuefield, DradetiaSwingFactory.getLabel("0~7")),
				"7,7,f,c");

		panel.add(ethTypeCheckBox, "1,9,,f,c");
		panel.add(ethTypeEqualSelLable, "3,9,f,c");
		panel.add(ethTypeCombo, "4,9,f,c");
		panel.add(ethTypeValueLable, "6,9,f,c");
		panel.add(
				DradetiaSwingFactory.createIPPane(colWidth, 60, ethTypeValuefield, DradetiaSwingFactory.getLabel("xxxx")),
				"7,9,f,c");

		panel.add(srcIpCheckBox, "1,11,,f,c");
		panel.add(srcIpEqualSelLable, "3,11,f,c");
		panel.add(srcIpCombo, "4,11,f,c");
		panel.add(srcIpValueLable, "6,11,f,c");
		panel.add(
				DradetiaSwingFactory.createIPPane(colWidth, 60, srcIpValuefield, DradetiaSwingFactory.getLabel("x.x.x.x")),
				"7,11,f,c");

		panel.add(destIpCheckBox, "1,13,,f,c");
		panel.add(destIpEqualSelLable, "3,13,f,c");
		panel.add(destIpCombo, "4,13,f,c");
		panel.add(destIpValueLable, "6,13,f,c");
		panel.add(
				DradetiaSwingFactory.createIPPane(colWidth, 60, destIpValuefield, DradetiaSwingFactory.getLabel("x.x.x.x")),
				"7,13,f,c");

		panel.add(protocolCheckBox, "1,15,,f,c");
		panel.add(protocolEqualSelLable, "3,15,f,c");
		panel.add(protocolCombo, "4,15,f,c");
		panel.add(protocolValueLable, "6,15,f,c");
		panel.add(
				DradetiaSwingFactory.createIPPane(colWidth, 60, protocolValuefield, DradetiaSwingFactory.getLabel("0~255")),
				"7,15,f,c");

		panel.add(tosDscpCheckBox, "1,17,,f,c");
		panel.add(tosDscpEuqalSelLable, "3,17,f,c");
		panel.add(tosDscpCombo, "4,17,f,c");
		panel.add(tosDscpValueLable, "6,17,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(colWidth, 60, tosDscpValuefield, DradetiaSwingFactory.getLabel("0~255")),
				"7,17,f,c");

		// Source port is placed on row 19 and destination port on row 21.
		panel.add(srcPortCheckBox, "1,19,,f,c");
		panel.add(srcPortEqualSelLable, "3,19,f,c");
		panel.add(srcPortCombo, "4,19,f,c");
		panel.add(srcPortValueLable, "6,19,f,c");
		panel.add(
				DradetiaSwingFactory.createIPPane(colWidth, 60, srcPortValuefield,
						DradetiaSwingFactory.getLabel("0~65535")),
				"7,19,f,c");

		panel.add(destPortCheckBox, "1,21,,f,c");
		panel.add(destPortEqualSelLable, "3,21,f,c");
		panel.add(destPortCombo, "4,21,f,c");
		panel.add(destPortValueLable, "6,21,f,c");
		panel.add(
				DradetiaSwingFactory.createIPPane(colWidth, 60, destPortValuefield,
						DradetiaSwingFactory.getLabel("0~65535")),
				"7,21,f,c");

		return panel;
	}

	/**
	 * Creates every widget the layout and listeners use, so it must run before createNorthPane,
	 * createCenterPane, addButtonListener or initializeData touches a field. Number fields get
	 * their inclusive bounds here, such as 1 to 8 for precedence and 0 to 65535 for ports.
	 */
	private void init() {
		ponNofield = DradetiaSwingFactory.getNumberField("OnuPortClassifyInfo.ponNo", true, 1, 8);
		onuNofield = DradetiaSwingFactory.getNumberField("OnuPortClassifyInfo.onuNo", true, 1, 65535);
		onuPortNofield = DradetiaSwingFactory.getNumberField("OnuPortClassifyInfo.onuPortNo", true, 1, 255);
		classPrecedencefield = DradetiaSwingFactory.getNumberField("OnuPortClassifyInfo.classPrecedence", true, 1, 8);
		classPrifield = DradetiaSwingFactory.getNumberField("OnuPortClassifyInfo.classPri", true, 0, 7);
		classifyQueueField = DradetiaSwingFactory.getNumberField("OnuPortClassifyInfo.classQueue", true, 0, 7);
		// Each criterion combo is an enum combo over EqualType. getClassifyList casts it back to
		// EnumComboBox to read the selection.
		dstmacCombo = DradetiaSwingFactory.getEnumComboBox(EqualType.class, "OnuPortClassifyInfo.dstMacEqualSel");
		dstMacValuefield = DradetiaSwingFactory.getMacField("OnuPortClassifyInfo.dstMacValue");
		srcmacCombo = DradetiaSwingFactory.getEnumComboBox(EqualType.class, "OnuPortClassifyInfo.srcMacEqualSel");
		srcMacValuefield = DradetiaSwingFactory.getMacField("OnuPortClassifyInfo.srcMacValue");
		vlanCombo = DradetiaSwingFactory.getEnumComboBox(EqualType.class, "OnuPortClassifyInfo.vlanEqualSel");
		// Criterion number fields pass false as the second argument, while the header fields above
		// pass true.
		vlanValuefield = DradetiaSwingFactory.getNumberField("OnuPortClassifyInfo.vlanValue", false, 1, 4094);
		cosCombo = DradetiaSwingFactory.getEnumComboBox(EqualType.class, "OnuPortClassifyInfo.cosEqualSel");
		cosValuefield = DradetiaSwingFactory.getNumberField("OnuPortClassifyInfo.cosValue", false, 0, 7);
		ethTypeCombo = DradetiaSwingFactory.getEnumComboBox(EqualType.class, "OnuPortClassifyInfo.ethTypeEqualSel");

		ethTypeValuefield = DradetiaSwingFactory.getStringField("OnuPortClassifyInfo.ethTypeEqualSel", false, 4, 4);
		srcIpCombo = DradetiaSwingFactory.getEnumComboBox(EqualType.class, "OnuPortClassifyInfo.srcIpEqualSel");
		srcIpValuefield = DradetiaSwingFactory.getIpField("OnuPortClassifyInfo.srcIpValue");
		destIpCombo = DradetiaSwingFactory.getEnumComboBox(EqualType.class, "OnuPortClassifyInfo.destIpEqualSel");
		destIpValuefield = DradetiaSwingFactory.getIpField("OnuPortClassifyInfo.destIpValue");
		protocolCombo = DradetiaSwingFactory.getEnumComboBox(EqualType.class, "OnuPortClassifyInfo.protocolEqualSel");
		protocolValuefield = DradetiaSwingFactory.getNumberField("OnuPortClassifyInfo.protocolValue", false, 0, 255);
		tosDscpCombo = DradetiaSwingFactory.getEnumComboBox(EqualType.class, "OnuPortClassifyInfo.tosDscpEuqalSel");
		tosDscpValuefield = DradetiaSwingFactory.getNumberField("OnuPortClassifyInfo.tosDscpValue", false, 0, 255);
		destPortCombo = DradetiaSwingFactory.getEnumComboBox(EqualType.class, "OnuPortClassifyInfo.destPortEqualSel");
		destPortValuefield = DradetiaSwingFactory.getNumberField("OnuPortClassifyInfo.destPortValue", false, 0, 65535);
		srcPortCombo = DradetiaSwingFactory.getEnumComboBox(EqualType.class, "OnuPortClassifyInfo.srcPortEqualSel");
		srcPortValuefield = DradetiaSwingFactory.getNumberField("OnuPortClassifyInfo.srcPortValue", false, 0, 65535);

		classDelPrecedenceValuefield = new JTextField();
		ponNoLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.ponNo");
		onuNoLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.onuNo");
		onuPortNoLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.onuPortNo");
		classPrecedenceLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.classPrecedence");
		classPriLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.classPri");
		dstMacEqualSelLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.dstMacEqualSel");
		dstMacValueLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.dstMacValue");
		srcMacEqualSelLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.srcMacEqualSel");
		srcMacValueLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.srcMacValue");
		vlanEqualSelLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.vlanEqualSel");
		vlanValueLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.vlanValue");
		cosEqualSelLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.cosEqualSel");
		cosValueLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.cosValue");
		ethTypeEqualSelLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.ethTypeEqualSel");
		ethTypeValueLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.ethTypeValue");
		srcIpEqualSelLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.srcIpEqualSel");
		srcIpValueLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.srcIpValue");
		destIpEqualSelLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.destIpEqualSel");
		destIpValueLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.destIpValue");
		protocolEqualSelLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.protocolEqualSel");
		protocolValueLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.protocolValue");
		tosDscpEuqalSelLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.tosDscpEuqalSel");
		tosDscpValueLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.tosDscpValue");
		srcPortEqualSelLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.srcPortEqualSel");
		srcPortValueLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.srcPortValue");
		destPortEqualSelLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.destPortEqualSel");
		destPortValueLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.destPortValue");
		classifyQueueLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.classQueue");

		// The checkboxes are created without a label text. The eleven checkboxes correspond
		// one-to-one with the criterion rows in createCenterPane.
		dstMacCheckBox = DradetiaSwingFactory.getCheckBox();
		srcMacCheckBox = DradetiaSwingFactory.getCheckBox();
		vlanCheckBox = DradetiaSwingFactory.getCheckBox();
		cosCheckBox = DradetiaSwingFactory.getCheckBox();
		ethTypeCheckBox = DradetiaSwingFactory.getCheckBox();
		srcIpCheckBox = DradetiaSwingFactory.getCheckBox();
		destIpCheckBox = DradetiaSwingFactory.getCheckBox();
		protocolCheckBox = DradetiaSwingFactory.getCheckBox();
		tosDscpCheckBox = DradetiaSwingFactory.getCheckBox();
		srcPortCheckBox = DradetiaSwingFactory.getCheckBox();
		destPortCheckBox = DradetiaSwingFactory.getCheckBox();
	}

	@Override
	public List<OnuPortClassifyInfo> collectData() {
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return ponNofield;
	}

	@Override
	protected String getDescription() {
		return "";
	}

	@Override
	protected String getHeader() {
		return "addQOSInfo.title";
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
		return "addQOSInfo.title";
	}

	@Override
	protected Dimension getValidateViewPreferredSize() {
		return new Dimension(700, 570);
	}

	/**
	 * Must be called before OK. The value is copied onto the new rule and passed to the facade.
	 */
	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public JTextField getPonNofield() {
		return ponNofield;
	}

	public void setPonNofield(JTextField ponNofield) {
		this.ponNofield = ponNofield;
	}

	public JTextField getOnuNofield() {
		return onuNofield;
	}

	public void setOnuNofield(JTextField onuNofield) {
		this.onuNofield = onuNofield;
	}

	public JTextField getOnuPortNofield() {
		return onuPortNofield;
	}

	public JTextField getClassPrecedencefield() {
		return classPrecedencefield;
	}

	public JTextField getClassPrifield() {
		return classPrifield;
	}

	/**
	 * Supplies the entries used for the precedence check and for the next item number in
	 * getClassifyList. initializeData replaces this list when its data is non-empty.
	 */
	public void setClassifyList(List<OnuPortClassifyInfo> classifyList) {
		this.classifyList = classifyList;
	}
}
