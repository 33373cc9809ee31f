/*
 * Builds and runs a dialog for adding or editing one VLAN on a device: its id, its name, and, for
 * each port, whether the port is a tagged or untagged member. createContentPane sizes the port
 * arrays from the device type held by VlanTableView, then lays out two checkboxes per port, and
 * stateChanged keeps each pair exclusive while recording the choices in two 0/1 arrays. On OK the
 * inputs are checked, a waiting dialog opens, and a background Runnable encodes the arrays as
 * 8-digit hex bitmasks (first port in the top bit) and sends them with action 4 for a new VLAN or
 * 5 for an edit. setSelectVlanDatas switches to edit mode by storing an existing record and
 * decoding its masks back into the checkboxes.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.vlan;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfigInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class VlanTableItemView extends AbstractValidateView<VlanConfigInfo> implements ChangeListener {

	private JLabel[] lbelPort;
	/**
	 * Holds 2 × totalPortNumber boxes: the first half are tagged boxes and the second half
	 * untagged boxes, so indices k and k + totalPortNumber belong to the same port.
	 */
	private JCheckBox[] cboxPort;
	private JLabel tagPortLbel;
	private JLabel unTagPortLbel;

	private JLabel vlanLbel;
	private JTextField vlanText;
	private DeviceType devType;
	private EqNaming naming;
	private int totalPortNumber;

	/**
	 * One 0/1 entry per port, filled by stateChanged; for devices where getOltByType returns 1 it
	 * has one extra trailing slot that the save always sets to 1.
	 */
	private int[] tagPortSelected = null;
	private int[] unTagPortSelected = null;
	private VlanTableView vlanTVInstance;
	/**
	 * Lets the anonymous OK listener reach this dialog's window.
	 */
	private VlanTableItemView vlanTItemView = this;
	/**
	 * Null, or a record with a null id, means add mode; otherwise the save edits this record's id.
	 */
	private VlanConfigInfo oldInfo = null;

	private JLabel vlanDescLabel;
	private DefaultEditor<StringValidator> vlanDescText;

	private static final long serialVersionUID = 7677883608809213293L;

	@Override
	public List<VlanConfigInfo> collectData() {
		return null;
	}

	@Override
	public String getTitle() {
		return "VlanConfigInfo.cfgTitle";
	}

	@Override
	public String getHelpId() {
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	protected JComponent createContentPane() {
		// The device type and naming come from VlanTableView, so they must be set there before
		// this view builds its content.
		setDevType(VlanTableView.getDevType());
		setNaming(VlanTableView.getNaming());
		// For type 1 the link-port count is used, and the tag array gets one extra slot beyond the
		// ports shown on screen.
		if (ObjectUtil.getOltByType(devType) == 1) {
			totalPortNumber = ObjectUtil.getLinkPortNumber(devType);
			tagPortSelected = new int[totalPortNumber + 1];
		} else {
			totalPortNumber = ObjectUtil.getPortNumber(devType);
			tagPortSelected = new int[totalPortNumber];
		}
		unTagPortSelected = new int[totalPortNumber];
		return createAddItemPane();
	}

	/**
	 * Left-pads to 8 characters with '0', for example "a0" becomes "000000a0"; longer strings are
	 * returned unchanged.
	 */
	private String checkStr(String value) {
		int leng = value.length();
		if (leng < 0) {
			return null;
		}
		if (leng < 8) {
			StringBuilder temp = new StringBuilder();
			for (int i = 0; i < 8 - leng; i++) {
				temp = temp.append('0');
			}
			temp.append(value);
			value = temp.toString();
			return value;
		} else {
			return value;
		}
	}

	/**
	 * Packs the first portNum entries so that entry i lands in bit 31 - i. With [1,0] and portNum
	 * 2, the loop gives 2 and then 4, and shifting left by 29 gives 0x80000000, so the result is
	 * "80000000".
	 */
	private String intArrayToHexString(int[] intArray, int portNum) {
		if ((intArray != null) && (intArray.length > 0)) {
			String result = new String();
			int intResult = 0;
			for (int i = 0; i < portNum; i++) {
				if (intArray[i] == 1) {
					intResult = (intResult | 1) << 1;
				} else {
					intResult = intResult << 1;
				}
			}
			// The loop leaves one extra left shift, which is why the shift subtracts 1 and not
			// just portNum.
			intResult <<= 32 - portNum - 1;
			result = Integer.toHexString(intResult);
			return result;
		} else {
			return null;
		}
	}

	@Override
	protected void addButtonListener(Object controller) {
		okButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				CmClientModule module = ClientContext.getModuleManager()
						.getModule(CmClientModule.class);
				int vlanid = Integer.parseInt(vlanText.getText());
				String vlanName = vlanDescText.getText();
				// Only ids 1 to 4094 are accepted; the number field is built with the same bounds.
				if ((vlanid < 1) || (vlanid > 4094)) {
					DialogUtils.showWarnsDialogValue(getWindow(), vlanid);
					return;
				}

				// An empty name skips the special-character check.
				if (!vlanName.isEmpty() && ObjectUtil.isSpecialChar(vlanName)) {
					DialogUtils.showWarnDialog(getWindow(),
							"check.SpecialChar");
					return;
				}

				String modifyId = "0";
				// The duplicate-id check against the device's current VLANs applies only in add
				// mode; in edit mode the id field is disabled and the existing record id is sent
				// instead of "0".
				if ((oldInfo == null) || (oldInfo.getId() == null)) {
					List<VlanConfigInfo> vlanList = module.getOltVlanFacade().getVlan(
							naming, false);
					for (VlanConfigInfo info : vlanList) {
						if (info.getVlanId() == vlanid) {
							DialogUtils.showWarnDialogCheckAlikeValue(getWindow(),
									"VlanConfigInfo.vlanId", vlanid);
							return;
						}
					}
				} else {
					modifyId = String.valueOf(oldInfo.getId());
				}

				// Positions are fixed: id, name, then the record id to modify ("0" for a new
				// VLAN).
				String[] vlans = new String[3];
				vlans[0] = String.valueOf(vlanid);
				vlans[1] = vlanName;
				vlans[2] = modifyId;
				Window window = vlanTItemView.getWindow();
				WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				// The device call runs on its own thread while the waiting dialog is shown.
				new Thread(new setVlanExecute(vlans, module, waitingDialog)).start();
			}
		});

		// cboxPort must already be built by createAddItemPane, because each box reports its
		// changes to stateChanged.
		for (int i = 0; i < cboxPort.length; i++) {
			cboxPort[i].addChangeListener(this);
		}
	}

	private class setVlanExecute implements Runnable {
		private String[] vlans;
		private CmClientModule moduleT;
		private WaitingDialog waitingDialogT;
		private String[] portValue = new String[2];

		public setVlanExecute(String[] v, CmClientModule m, WaitingDialog w) {
			vlans = v;
			moduleT = m;
			waitingDialogT = w;
		}

		@Override
		public void run() {

			// tagNum refers to the same array as tagPortSelected, so forcing the extra slot to 1
			// also leaves it set in the field.
			int[] tagNum = tagPortSelected;
			int portNum = totalPortNumber;
			if (ObjectUtil.getOltByType(devType) == 1) {
				portNum++;
				tagNum[tagPortSelected.length - 1] = 1;
			}
			// The tag mask covers portNum bits, which includes the extra slot for type 1; the
			// untag mask covers only the real ports.
			portValue[0] = checkStr(intArrayToHexString(tagNum, portNum));
			portValue[1] = checkStr(intArrayToHexString(unTagPortSelected, totalPortNumber));
			try {
				int action = 4;
				if ((oldInfo == null) || (oldInfo.getId() == null)) {
					action = 4;
				} else {
					action = 5;
				}
				moduleT.getOltVlanFacade().setVlan(vlans, portValue, action, naming);
				// On success the dialog closes, the parent table reloads, and then the waiting
				// dialog is closed; the parent must have been set through
				// setVlanTableViewInstance.
				dispose();
				vlanTVInstance.refreshThread(false);
				waitingDialogT.closeWaitingDialog();
			} catch (Exception ex) {
				waitingDialogT.closeWaitingDialog();
				DialogUtils.showErrorDialog(getWindow(), "check.cfgerror");
			}
		}
	}

	public void setSelectVlanDatas(List<VlanConfigInfo> infos) {
		// Only the first record is used; an empty list throws IndexOutOfBoundsException.
		oldInfo = infos.get(0);
		setStateVlan();

	}

	public void setStateVlan() {
		vlanText.setEnabled(false);
		vlanText.setText(String.valueOf(oldInfo.getVlanId()));
		vlanDescText.setText(oldInfo.getVlanName());
		// An 8-digit hex mask such as "ffffffff" can exceed the int range, so it is parsed as a
		// long and then truncated, which keeps the 32-bit pattern.
		Long valueTag = Long.parseLong(oldInfo.getVlanTagPort(), 16);
		int tag = valueTag.intValue();
		Long valueUnTag = Long.parseLong(oldInfo.getVlanUnTagPort(), 16);
		int UnTag = valueUnTag.intValue();
		// cboxPort.length / 2 equals totalPortNumber, so each array holds one flag per port.
		int[] vlanTag = hexToIntArray(cboxPort.length / 2, tag);
		int[] vlanunTag = hexToIntArray(cboxPort.length / 2, UnTag);
		// Boxes are only ever selected here, never cleared; if listeners are already attached,
		// each setSelected(true) also goes through stateChanged, which fills the selection arrays
		// that the save reads.
		for (int i = 0; i < cboxPort.length; i++) {
			if (i < totalPortNumber) {
				if (vlanTag[i] == 1) {
					cboxPort[i].setSelected(true);
				}
			} else {
				if (vlanunTag[i - totalPortNumber] == 1) {
					cboxPort[i].setSelected(true);
				}
			}
		}
	}

	/**
	 * Reverses intArrayToHexString, so result[0] comes from bit 31. For portCount 4 and
	 * 0xA0000000, the shift gives low bits 1010, and the loop stores [1,0,1,0].
	 */
	public int[] hexToIntArray(int portCount, int value) {
		int compareValue = 1;
		int[] result = new int[portCount];
		// The arithmetic shift sign-extends negative values, but only the low portCount bits are
		// read afterwards.
		value = (value >> (32 - portCount));
		for (int i = 0; i < portCount; i++) {
			int tempValue = value;
			tempValue = tempValue & compareValue;
			if (tempValue != 0) {
				result[portCount - i - 1] = 1;
			} else {
				result[portCount - i - 1] = 0;
			}
			compareValue = compareValue << 1;
		}
		return result;
	}

	@Override
	protected String getDescription() {
		return null;
	}

	public JPanel createAddItemPane() {
		JPanel mainPane = DradetiaSwingFactory.getPanel();
		LayoutManager mainPaneLayout = DradetiaSwingFactory.getBorderLayout();
		mainPane.setLayout(mainPaneLayout);

		JPanel addItemPane = DradetiaSwingFactory.getPanel();
		// The columns are margin, port label, tag box, untag box and margin; content uses the odd
		// rows 1, 3, 5, 7 and so on.
		final LayoutManager addItemPaneLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 20, 100, 120, 100, 15 },
				DradetiaSwingFactory.getTableLayoutRowParam(totalPortNumber + 3) });
		addItemPane.setLayout(addItemPaneLayout);
		tagPortLbel = DradetiaSwingFactory.getLabel("VlanConfigInfo.vlanTagPortStr");
		unTagPortLbel = DradetiaSwingFactory.getLabel("VlanConfigInfo.vlanUnTagPortStr");

		vlanLbel = DradetiaSwingFactory.getLabel("VlanConfigInfo.vlanId");
		vlanDescLabel = DradetiaSwingFactory.getLabel("VlanConfigInfo.vlanName");
		vlanText = DradetiaSwingFactory.getNumberField("VlanConfigInfo.vlanId", true, 1, 4094);
		vlanDescText = DradetiaSwingFactory.getStringField("VlanConfigInfo.vlanName");
		lbelPort = createJlabel(createLbelName());
		cboxPort = createJcbox();

		int rowNum = 1;
		addItemPane.add(vlanLbel, String.format("1,%d,f,c", rowNum));
		final JPanel ipPane = DradetiaSwingFactory.createIPPane(100, 80, vlanText,
				DradetiaSwingFactory.getLabel("1~4094"));
		addItemPane.add(ipPane, String.format("2,%d,3,c", rowNum));

		rowNum += 2;
		addItemPane.add(vlanDescLabel, String.format("1,%d,f,c", rowNum));
		addItemPane.add(vlanDescText, String.format("2,%d,f,c", rowNum));

		rowNum += 2;
		addItemPane.add(tagPortLbel, String.format("2,%d,f,c", rowNum));
		addItemPane.add(unTagPortLbel, String.format("3,%d,f,c", rowNum));

		rowNum += 2;
		// Port rows start at row 7 and step by 2, one row per port.
		for (int i = 0, j = rowNum; i < lbelPort.length; i++, j = j + 2) {
			final String param2 = String.format("1,%d,f,c", j);
			addItemPane.add(lbelPort[i], param2);
		}
		for (int i = 0, j = rowNum; i < cboxPort.length; i++, j = j + 2) {
			if (i < cboxPort.length / 2) {
				final String param2 = String.format("2,%d,f,c", j);
				addItemPane.add(cboxPort[i], param2);
			} else {
				// Untagged box i shares the row of its tagged partner: with 4 ports, i = 5 gives j
				// = 17, and 17 - 8 = 9, which is the row of box 1.
				final String param2 = String.format("3,%d,f,c", j - cboxPort.length);
				addItemPane.add(cboxPort[i], param2);
			}
		}

		final JScrollPane scollPane = DradetiaSwingFactory.getScrollPane(addItemPane);
		mainPane.add(scollPane, BorderLayout.CENTER);
		return mainPane;
	}

	private JLabel[] createJlabel(final String[] lbelName) {
		JLabel[] lbelArray = new JLabel[lbelName.length];
		for (int i = 0; i < lbelName.length; ++i) {
			lbelArray[i] = DradetiaSwingFactory.getLabel(lbelName[i]);
		}
		return lbelArray;
	}

	private String[] createLbelName() {
		return ObjectUtil.getPortListByDevType(devType);
	}

	private JCheckBox[] createJcbox() {

		JCheckBox[] cboxArray = null;
		cboxArray = new JCheckBox[totalPortNumber * 2];

		int i = 0;
		while (i < totalPortNumber * 2) {
			cboxArray[i] = DradetiaSwingFactory.getCheckBox();
			i++;
		}
		return cboxArray;
	}

	private void setNaming(EqNaming ne) {
		this.naming = ne;
	}

	private void setDevType(DeviceType type) {
		this.devType = type;
	}

	/**
	 * Finds the index of the box that changed and records its state. Selecting one box of a port
	 * clears its partner, so a port is never both tagged and untagged; that clearing fires this
	 * method again and resets the partner's flag.
	 */
	public void stateChanged(final ChangeEvent e) {
		final Object source = e.getSource();
		int i = 0;
		while (i < cboxPort.length) {
			if (cboxPort[i].equals(source)) {
				if (i < (cboxPort.length) / 2) {
					if (cboxPort[i].isSelected()) {
						// Tagged box i pairs with untagged box i + half, and the reverse mapping
						// is used below.
						cboxPort[i + cboxPort.length / 2].setSelected(false);
						tagPortSelected[i] = 1;
					} else {
						tagPortSelected[i] = 0;
					}
				} else {
					if (cboxPort[i].isSelected()) {
						cboxPort[i - cboxPort.length / 2].setSelected(false);
						unTagPortSelected[i - cboxPort.length / 2] = 1;
					} else {
						unTagPortSelected[i - cboxPort.length / 2] = 0;
					}
				}

			}
			i++;
		}
	}

	@Override
	protected Dimension getValidateViewPreferredSize() {
		// Fixed dialog size in pixels, with the port grid scrolling inside it.
		return new Dimension(600, 550);
	}

	/**
	 * Must be set before a save succeeds, because the worker refreshes this table.
	 */
	public void setVlanTableViewInstance(VlanTableView v) {
		vlanTVInstance = v;

	}

}
