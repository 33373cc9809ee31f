/*
 * A dialog form that adds or modifies one VLAN on an OLT: its id, its name, and a pair of
 * tag/untag checkboxes for each port. When the content is built, it reads the device type and
 * naming from VlanTableView's static getters and sizes its port arrays from them. Checkbox changes
 * keep tagPortSelected and unTagPortSelected in step, so that a port is marked in at most one
 * column. OK validates the id range, the name and, for a new VLAN, the uniqueness of the id. A
 * separate thread then calls setVlan, closes the dialog and refreshes the owning VlanTableView.
 * setSelectVlanDatas puts the form in modify mode.
 */
package com.dradetia.lorvero.cm.photon.olt.view.vlan;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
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

public class VlanTableItemView extends AbstractValidateView<Bo> implements
		ChangeListener {
	private static final long serialVersionUID = 7677883608809213293L;
	private JLabel[] lbelPort;
	private JCheckBox[] cboxPort;
	private JLabel tagPortLbel;
	private JLabel unTagPortLbel;
	private JLabel vlanLbel;
	private JTextField vlanText;
	private DeviceType devType;
	private EqNaming oltNe;
	/**
	 * Ports on the device. The checkbox array has twice this many boxes: the first half for tag,
	 * the second half for untag.
	 */
	private int totalPortNumber;
	/**
	 * 0/1 flags per port, written by stateChanged. When getOltByType returns 1, this array has one
	 * more slot than the untag array.
	 */
	private int[] tagPortSelected = null;
	private int[] unTagPortSelected = null;
	/**
	 * The table view reloaded after a successful save. It must be set with
	 * setVlanTableViewInstance before OK is pressed.
	 */
	private VlanTableView vlanTVInstance;
	/**
	 * Lets the anonymous listener reach this dialog's window.
	 */
	private VlanTableItemView vlanTItemView = this;
	/**
	 * Null, or an entry with no id, means add mode; otherwise it is the VLAN being modified.
	 */
	private VlanConfigInfo oldInfo = null;

	private JLabel vlanDescLabel;
	private DefaultEditor<StringValidator> vlanDescText;

	@Override
	protected JComponent createContentPane() {
		// These static getters are read when the content is built, so VlanTableView must hold the
		// right device before this dialog is created.
		setDevType(VlanTableView.getDevType());
		setNaming(VlanTableView.getNaming());
		// When getOltByType returns 1, the port total comes from getLinkPortNumber, and the tag
		// array gets the extra trailing slot that is filled in when saving.
		if (ObjectUtil.getOltByType(devType) == 1) {
			totalPortNumber = ObjectUtil.getLinkPortNumber(devType);
			tagPortSelected = new int[totalPortNumber + 1];
		} else {
			totalPortNumber = ObjectUtil.getPortNumber(this.devType);
			tagPortSelected = new int[totalPortNumber];
		}
		unTagPortSelected = new int[totalPortNumber];
		return createAddItemPane();
	}

	/**
	 * Left-pads the string with '0' up to a length of 8.
	 */
	private String checkStr(String string) {
		int leng = string.length();
		if (leng < 0) {
			return null;
		} else {
			// For example, "abc" becomes "00000abc". Strings of length 8 or more come back
			// unchanged.
			if (leng < 8) {
				StringBuilder temp = new StringBuilder();
				for (int i = 0; i < (8 - leng); i++) {
					temp.append('0');
				}
				temp.append(string);
				string = temp.toString();
				return string;
			}
		}
		return string;

	}

	/**
	 * Convert the int array to a hexadecimal string
	 */
	private String intArrayToHexString(int[] intArray, int portNum) {
		if (intArray != null && intArray.length > 0) {
			String result = new String();
			int intResult = 0;
			// Reads only the first portNum flags. Each set flag ORs in a 1 before the shift, so
			// the bits finish one place above the bottom, and the final shift moves them to the
			// top of the int. Example: portNum 4 with [1,0,1,1] gives binary 10110 after the loop;
			// shifting by 27 leaves 1011 in the top four bits, so the result is "b0000000".
			for (int i = 0; i < portNum; i++) {
				if (intArray[i] == 1) {
					intResult |= 1;
					intResult <<= 1;
				} else {
					intResult <<= 1;
				}
			}
			intResult <<= (32 - portNum - 1);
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
				CmClientModule module=
						ClientContext.getModuleManager().getModule(CmClientModule.class);
				/**
				 * VLAN input format checking
				 */
				int vlanid = Integer.parseInt(vlanText.getText());
				String vlanName = vlanDescText.getText();
				// Ids outside 1 to 4094 are refused before any call to the device.
				if (vlanid < 1 || vlanid > 4094) {
					/**
					 * vlan id Range
					 */
					DialogUtils.showWarnsDialogValue(getWindow(),vlanid);
					return;

				} else {
					// An empty name is accepted; only a non-empty name is checked for special
					// characters.
					if (!vlanName.isEmpty()) {
						if (ObjectUtil.isSpecialChar(vlanName)) {
							DialogUtils.showWarnDialog(getWindow(),
									 "check.SpecialChar");
							return;
						} 
					}
					
					/**
					 * get vlan messages
					 */
					String modifyId = "0";
					// In add mode, the device's current VLAN list is read on the event thread, and
					// an id already present is refused. In modify mode, the stored record id
					// replaces "0".
					if ((oldInfo == null) || (null == oldInfo.getId())) {
						List<VlanConfigInfo> vlanList = module
								.getOltVlanFacade().getVlan(oltNe, false);

						for (VlanConfigInfo info : vlanList) {
							if (info.getVlanId() == vlanid) {
								DialogUtils
										.showWarnDialogCheckAlikeValue(getWindow(),
												 "VlanConfigInfo.vlanId",vlanid);
								return;
							}
						}

					} else {
						modifyId = oldInfo.getId() + "";
					}
					
					// Sent as the VLAN id, the name, and the record id, where "0" marks a new
					// VLAN.
					String[] vlans = {vlanid + "",vlanName, modifyId };
					
					final Window window = vlanTItemView.getWindow();
					final WaitingDialog waitingDialog = DialogUtils
							.showWaitingDialog(window);
					// The device call runs on its own thread, and that thread closes the waiting
					// dialog.
					Thread t = new Thread(new setVlanExecute(vlans,module,waitingDialog));
					t.start();
				}
			}
		});
		
		for (int i = 0; i < cboxPort.length; i++) {
			cboxPort[i].addChangeListener(this);
		}
	}
	
	private class setVlanExecute implements Runnable{
		private String[] vlans;
		private CmClientModule moduleT;
		private WaitingDialog waitingDialogT;
		private String[] portValue = new String[2];
		public setVlanExecute(String[] vlans,CmClientModule module,
				WaitingDialog waitingDialog) {
			this.vlans = vlans;
			this.moduleT = module;
			this.waitingDialogT = waitingDialog;
		}
		@Override
		public void run() {
			/**
			 * tagPort message:
			 * portArray format
			 */
			int[] tempArray = tagPortSelected;
			int tempNum = totalPortNumber;
			if (ObjectUtil.getOltByType(devType) == 1) {
				tempNum += 1;
				// For OLT type 1, the extra trailing tag slot is always sent as 1, whatever the
				// checkboxes show.
				tempArray[tagPortSelected.length - 1] = 1;
			}
			portValue[0] = ObjectUtil.getArrayByInts(tempArray);
			portValue[1] = ObjectUtil.getArrayByInts(unTagPortSelected);
			try {
				// 4 adds a new VLAN, 5 modifies an existing one
				int action = 4;
				if(oldInfo != null && null != oldInfo.getId()){
					action = 5;
				}
				moduleT
				.getPhotonOltFacade().setVlan(oltNe, vlans,
					portValue, action);
				
				// The dialog closes and the table view reloads only when setVlan returns without
				// throwing. On failure the form stays open and an error is shown.
				dispose();
				vlanTVInstance.refreshThread(false);
			} catch (Exception e1) {
				DialogUtils.showErrorDialog(getWindow(),
		 				"check.cfgerror");
			} finally{
				// In finally, so the waiting dialog closes on both success and failure.
				waitingDialogT.closeWaitingDialog();
			}
		}
		
	}

	public void setSelectVlanDatas(List<VlanConfigInfo> list) {
		// Only the first entry is used; an empty list throws before anything changes.
		this.oldInfo = list.get(0);
		this.setStateVlan();
	}

	public void setStateVlan() {
		this.vlanText.setEnabled(false);
		this.vlanText.setText((this.oldInfo.getVlanId()) + "");
		this.vlanDescText.setText(this.oldInfo.getVlanName());
		String tagPort = this.oldInfo.getVlanTagPortStr();
		String unTagPort = this.oldInfo.getVlanUnTagPortStr();
		String oldPortStr;
		// The stored port lists are space-separated names, matched exactly against the port label
		// texts.
		String[] tagPortStr = tagPort.split(" ");
		String[] unTagportStr = unTagPort.split(" ");
		for (int i = 0; i < cboxPort.length; i++) {
			// Indices below totalPortNumber are tag boxes. The rest are untag boxes for the port
			// label at i - totalPortNumber. Each setSelected fires stateChanged, so the flag
			// arrays are filled as well.
			if (i < totalPortNumber) {
				oldPortStr = lbelPort[i].getText();
				for (int j = 0; j < tagPortStr.length; j++) {
					if(tagPortStr[j].equals(oldPortStr)){
						cboxPort[i].setSelected(true);
						break;
					}
				}
			}
			else{
				oldPortStr = lbelPort[i-totalPortNumber].getText();
				for (int j = 0; j < unTagportStr.length; j++) {
					if(unTagportStr[j].equals(oldPortStr)){
						cboxPort[i].setSelected(true);
						break;
					}
				}
			}
		}
	}

	/**
	 * Converts the top portCount bits of value into a 0/1 array.
	 */
	public int[] hexToIntArray(int portCount, int value) {
		int compareValue = 1;
		int[] result = new int[portCount];
		int tempValue;
		// The arithmetic shift brings the top portCount bits to the bottom. The loop then reads
		// them from the lowest bit up and fills the array from its end. Example: portCount 4 and
		// value 0xB0000000 leave low bits 1011, giving [1,0,1,1].
		value >>= (32 - portCount);
		for (int i = 0; i < portCount; i++) {
			tempValue = value;
			tempValue &= compareValue;
			if (tempValue != 0) {
				result[portCount - i - 1] = 1;
			} else {
				result[portCount - i - 1] = 0;
			}
			compareValue <<= 1;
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
		LayoutManager addItemPaneLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 20, 100, 120, 100, 15 } ,
						DradetiaSwingFactory.getTableLayoutRowParam(
								totalPortNumber + 3) });
		addItemPane.setLayout(addItemPaneLayout);

		this.tagPortLbel = DradetiaSwingFactory
				.getLabel("VlanConfigInfo.vlanTagPortStr");
		this.unTagPortLbel = DradetiaSwingFactory
				.getLabel("VlanConfigInfo.vlanUnTagPortStr");
		this.vlanLbel = DradetiaSwingFactory
				.getLabel("VlanConfigInfo.vlanId");
		this.vlanDescLabel = DradetiaSwingFactory
				.getLabel("VlanConfigInfo.vlanName");

		this.vlanText = DradetiaSwingFactory.getNumberField(
				"VlanConfigInfo.vlanId", true, 1, 4094);
		this.vlanDescText = DradetiaSwingFactory
				.getStringField("VlanConfigInfo.vlanName");

		this.lbelPort = createJlabel(createLbelName());
		this.cboxPort = createJcbox();
		int i, j;
		String cell;

		// Content goes on odd rows (1, 3, 5, and so on) with a spacer row between each pair: id,
		// then name, then the column headers, then the ports from row 7.
		int rowNum = 1;
		addItemPane.add(this.vlanLbel,
				String.format("1,%d,f,c", rowNum));
		addItemPane.add(
				DradetiaSwingFactory.createIPPane(100, 80, this.vlanText,
						DradetiaSwingFactory.getLabel("1~4094")),
				String.format("2,%d,3,c", rowNum));
		rowNum += 2;

		addItemPane.add(this.vlanDescLabel,
				String.format("1,%d,f,c", rowNum));
		addItemPane.add(this.vlanDescText,
				String.format("2,%d,f,c", rowNum));
		rowNum += 2;

		addItemPane.add(this.tagPortLbel,
				String.format("2,%d,f,c", rowNum));
		addItemPane.add(this.unTagPortLbel,
				String.format("3,%d,f,c", rowNum));
		rowNum += 2;

		for (i = 0, j = rowNum; i < lbelPort.length; i++, j += 2) {
			cell = String.format("1,%d,f,c", j);
			addItemPane.add(this.lbelPort[i], cell);
		}

		// Tag box i goes in column 2 at row j. Untag box i goes in column 3 at row j - 2N, which
		// is beside its tag box. With 4 ports, box 4 has j = 15 and lands on 15 - 8 = 7, the row
		// of box 0.
		for (i = 0, j = rowNum; i < cboxPort.length; i++, j += 2) {
			if (i < cboxPort.length / 2) {
				cell = String.format("2,%d,f,c", j);
				addItemPane.add(this.cboxPort[i], cell);
			} else {
				cell = String.format("3,%d,f,c", j - cboxPort.length);
				addItemPane.add(this.cboxPort[i], cell);
			}
		}

		JScrollPane scollPane = DradetiaSwingFactory.getScrollPane(addItemPane);

		mainPane.add(scollPane, BorderLayout.CENTER);

		return mainPane;
	}

	/**
	 * Create some Jlabel component
	 */
	private JLabel[] createJlabel(String[] lbelName) {
		JLabel[] lbelArray = new JLabel[lbelName.length];
		JLabel lbel;

		for (int i = 0; i < lbelName.length; i++) {
			lbel = DradetiaSwingFactory.getLabel(lbelName[i]);
			lbelArray[i] = lbel;
		}
		return lbelArray;
	}

	private String[] createLbelName() {
		return ObjectUtil.getPortListByDevType(devType);
	}

	private JCheckBox[] createJcbox() {
		JCheckBox[] cboxArray = null;
		// Two boxes per port, with all tag boxes first.
		cboxArray = new JCheckBox[totalPortNumber * 2];
		for (int i = 0; i < totalPortNumber * 2; i++) {
			cboxArray[i] = DradetiaSwingFactory.getCheckBox();
		}
		return cboxArray;
	}

	private void setNaming(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

	private void setDevType(DeviceType type) {
		this.devType = type;
	}

	@Override
	public void stateChanged(ChangeEvent e) {
		Object source = e.getSource();
		for (int i = 0; i < this.cboxPort.length; i++) {
			if (this.cboxPort[i].equals(source)) {
				// Selecting a box clears the same port's box in the other column. That clear fires
				// this listener again and zeroes the other array's flag, so a port is not left
				// flagged as both tag and untag.
				if (i < (this.cboxPort.length / 2)) {
					if (this.cboxPort[i].isSelected()) {
						this.cboxPort[i + this.cboxPort.length / 2]
								.setSelected(false);
						this.tagPortSelected[i] = 1;
					} else {
						this.tagPortSelected[i] = 0;
					}
				} else {
					if (this.cboxPort[i].isSelected()) {
						this.cboxPort[i - this.cboxPort.length / 2]
								.setSelected(false);
						this.unTagPortSelected[i - this.cboxPort.length / 2] = 1;
					} else {
						this.unTagPortSelected[i - this.cboxPort.length / 2] = 0;
					}
				}
			}
		}
	}

	@Override
	protected Dimension getValidateViewPreferredSize() {		
		// A fixed preferred size for the dialog, 600 by 550.
		return new Dimension(600, 550);
	}

	public void setVlanTableViewInstance(VlanTableView vlanTableView) {
		this.vlanTVInstance = vlanTableView;
	}

	@Override
	public List<Bo> collectData() {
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
}
