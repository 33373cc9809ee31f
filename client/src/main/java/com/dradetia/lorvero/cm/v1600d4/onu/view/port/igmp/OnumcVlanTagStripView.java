/*
 * Swing tab that shows and edits how one ONU Ethernet port handles multicast VLAN tags: one of
 * three modes chosen by check boxes, plus up to eight pairs of group VLAN and user VLAN. When the
 * observed selection becomes an EthernetPort, updateData stores the OLT and ONU names and the PON,
 * ONU and port numbers, then refresh reads the port's settings through the module's ONU port
 * facade and fills the boxes and fields. Save packs the chosen mode and the non-empty fields into
 * an OnuPortIgmpVlanTransInfo, sends it from a SwingWorker, then refreshes the UI; the refresh
 * button rereads from the device in the same way. Both buttons use the stored names and numbers,
 * so updateData must have run first.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.port.igmp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.TagStripMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortIgmpVlanTransInfo;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * addListener attaches to buttons and check boxes that initGui creates, so initGui must run before
 * addListener.
 */
public class OnumcVlanTagStripView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = -4881551852895759156L;

	/**
	 * Group VLAN field with index 0; groupvlan0..7 each pair with the user VLAN field of the same
	 * index, and refresh fills both from one translation pair.
	 */
	private JTextField groupvlan0;

	private JTextField groupvlan1;

	private JTextField groupvlan2;

	private JTextField groupvlan3;

	private JTextField groupvlan4;

	private JTextField groupvlan5;

	private JTextField groupvlan6;

	private JTextField groupvlan7;

	/**
	 * User VLAN field with index 0; uservlan0..7 hold the other half of each pair, filled and read
	 * in the same index order as the group fields.
	 */
	private JTextField uservlan0;

	private JTextField uservlan1;

	private JTextField uservlan2;

	private JTextField uservlan3;

	private JTextField uservlan4;

	private JTextField uservlan5;

	private JTextField uservlan6;

	private JTextField uservlan7;

	private JButton refreshButton;

	private JButton saveButton;
	
	/**
	 * The three mode boxes are kept mutually exclusive by the change listeners in addListener; at
	 * most one stays selected, but a state with none selected is still possible.
	 */
	private JCheckBox stripEn;

	private JCheckBox noStripEn;
	
	private JCheckBox vlanTransEn;
	
	/**
	 * PON, ONU and port numbers set by updateData and sent with both the read and the write
	 * requests; they stay 0 until a port has been shown.
	 */
	private int globlePonNo;
	
	private int globleOnuNo;
	
	private int globlePortNo;
	
	/**
	 * Device name taken from the selected port; its getNe() is the target of the save call, and
	 * refresh passes it second in the name list, after oltNe.
	 */
	EqNaming onuNe;

	EqNaming oltNe;
	
	private CmClientModule module;

	public OnumcVlanTagStripView() {
		super();
		// The module is looked up once and supplies both the ONU port facade used by refresh and
		// save and the EQM facade used by updateData.
		this.module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	/**
	 * Writes value[i] into group field i for i up to 7; indexes past 7 hit the default branch and
	 * are dropped.
	 */
	private void setgrpfieldvalue(int[] value) {

		for (int i = 0; i < value.length; i++) {
			switch (i) {
			case 0:
				// A negative entry, -1 in every caller, marks an unused slot, so the field keeps
				// whatever text it had, which refresh clears beforehand.
				if (value[i] >= 0) {
					groupvlan0.setText(String.valueOf(value[i]));
				}
				break;
			case 1:
				if (value[i] >= 0) {
					groupvlan1.setText(String.valueOf(value[i]));
				}
				break;
			case 2:
				if (value[i] >= 0) {
					groupvlan2.setText(String.valueOf(value[i]));
				}
				break;
			case 3:
				if (value[i] >= 0) {
					groupvlan3.setText(String.valueOf(value[i]));
				}
				break;
			case 4:
				if (value[i] >= 0) {
					groupvlan4.setText(String.valueOf(value[i]));
				}
				break;
			case 5:
				if (value[i] >= 0) {
					groupvlan5.setText(String.valueOf(value[i]));
				}
				break;
			case 6:
				if (value[i] >= 0) {
					groupvlan6.setText(String.valueOf(value[i]));
				}
				break;
			case 7:
				if (value[i] >= 0) {
					groupvlan7.setText(String.valueOf(value[i]));
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Same as setgrpfieldvalue but for the user fields, so a translation pair at index i lands in
	 * the group and user fields of the same row.
	 */
	private void setusefieldvalue(int[] value) {

		for (int i = 0; i < value.length; i++) {
			switch (i) {
			case 0:
				if (value[i] >= 0) {
					uservlan0.setText(String.valueOf(value[i]));
				}
				break;
			case 1:
				if (value[i] >= 0) {
					uservlan1.setText(String.valueOf(value[i]));
				}
				break;
			case 2:
				if (value[i] >= 0) {
					uservlan2.setText(String.valueOf(value[i]));
				}
				break;
			case 3:
				if (value[i] >= 0) {
					uservlan3.setText(String.valueOf(value[i]));
				}
				break;
			case 4:
				if (value[i] >= 0) {
					uservlan4.setText(String.valueOf(value[i]));
				}
				break;
			case 5:
				if (value[i] >= 0) {
					uservlan5.setText(String.valueOf(value[i]));
				}
				break;
			case 6:
				if (value[i] >= 0) {
					uservlan6.setText(String.valueOf(value[i]));
				}
				break;
			case 7:
				if (value[i] >= 0) {
					uservlan7.setText(String.valueOf(value[i]));
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Only the VLAN-translation mode enables editing, through its change listener; the other two
	 * modes lock all sixteen fields without clearing their text.
	 */
	private void setEditeEn(boolean flag) {
		if (flag) {
			groupvlan0.setEditable(true);
			groupvlan1.setEditable(true);
			groupvlan2.setEditable(true);
			groupvlan3.setEditable(true);
			groupvlan4.setEditable(true);
			groupvlan5.setEditable(true);
			groupvlan6.setEditable(true);
			groupvlan7.setEditable(true);
			uservlan0.setEditable(true);
			uservlan1.setEditable(true);
			uservlan2.setEditable(true);
			uservlan3.setEditable(true);
			uservlan4.setEditable(true);
			uservlan5.setEditable(true);
			uservlan6.setEditable(true);
			uservlan7.setEditable(true);
		} else {
			groupvlan0.setEditable(false);
			groupvlan1.setEditable(false);
			groupvlan2.setEditable(false);
			groupvlan3.setEditable(false);
			groupvlan4.setEditable(false);
			groupvlan5.setEditable(false);
			groupvlan6.setEditable(false);
			groupvlan7.setEditable(false);
			uservlan0.setEditable(false);
			uservlan1.setEditable(false);
			uservlan2.setEditable(false);
			uservlan3.setEditable(false);
			uservlan4.setEditable(false);
			uservlan5.setEditable(false);
			uservlan6.setEditable(false);
			uservlan7.setEditable(false);
		}
	}

	/**
	 * Setting null text empties each group field; refresh calls this before filling so that values
	 * from a previously shown port do not linger.
	 */
	private void grpfieldclear() {
		groupvlan0.setText(null);
		groupvlan1.setText(null);
		groupvlan2.setText(null);
		groupvlan3.setText(null);
		groupvlan4.setText(null);
		groupvlan5.setText(null);
		groupvlan6.setText(null);
		groupvlan7.setText(null);
	}

	private void usefieldclear() {
		uservlan0.setText(null);
		uservlan1.setText(null);
		uservlan2.setText(null);
		uservlan3.setText(null);
		uservlan4.setText(null);
		uservlan5.setText(null);
		uservlan6.setText(null);
		uservlan7.setText(null);
	}

	/**
	 * Copies the first count packed values into GroupVlan0 onward; setters for indexes at or above
	 * count are never called, so those slots keep the info object's initial values.
	 */
	private void setgrpvalue(OnuPortIgmpVlanTransInfo igmpinfo, int count,
			int[] grpvalue) {
		for (int i = 0; i < count; i++) {
			switch (i) {
			case 0:
				igmpinfo.setGroupVlan0(grpvalue[i]);
				break;
			case 1:
				igmpinfo.setGroupVlan1(grpvalue[i]);
				break;
			case 2:
				igmpinfo.setGroupVlan2(grpvalue[i]);
				break;
			case 3:
				igmpinfo.setGroupVlan3(grpvalue[i]);
				break;
			case 4:
				igmpinfo.setGroupVlan4(grpvalue[i]);
				break;
			case 5:
				igmpinfo.setGroupVlan5(grpvalue[i]);
				break;
			case 6:
				igmpinfo.setGroupVlan6(grpvalue[i]);
				break;
			case 7:
				igmpinfo.setGroupVlan7(grpvalue[i]);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * User counterpart of setgrpvalue, fed from the user fields' own count, which can differ from
	 * the group count.
	 */
	private void setusevalue(OnuPortIgmpVlanTransInfo igmpinfo, int count,
			int[] usevalue) {
		for (int i = 0; i < count; i++) {
			switch (i) {
			case 0:
				igmpinfo.setUserVlan0(usevalue[i]);
				break;
			case 1:
				igmpinfo.setUserVlan1(usevalue[i]);
				break;
			case 2:
				igmpinfo.setUserVlan2(usevalue[i]);
				break;
			case 3:
				igmpinfo.setUserVlan3(usevalue[i]);
				break;
			case 4:
				igmpinfo.setUserVlan4(usevalue[i]);
				break;
			case 5:
				igmpinfo.setUserVlan5(usevalue[i]);
				break;
			case 6:
				igmpinfo.setUserVlan6(usevalue[i]);
				break;
			case 7:
				igmpinfo.setUserVlan7(usevalue[i]);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Reads the eight group fields and packs the non-empty ones to the front of grpvlan, returning
	 * the number found through count[0]. For example, fields 0 and 2 holding 10 and 30 with field
	 * 1 empty give grpvlan {10, 30, -1, ...} and count 2, so 30 is sent as GroupVlan1.
	 */
	private void getgrpTextValue(int[] count, int[] grpvlan) {
		String grpvlanval[] = new String[8];
		grpvlanval[0] = groupvlan0.getText();
		grpvlanval[1] = groupvlan1.getText();
		grpvlanval[2] = groupvlan2.getText();
		grpvlanval[3] = groupvlan3.getText();
		grpvlanval[4] = groupvlan4.getText();
		grpvlanval[5] = groupvlan5.getText();
		grpvlanval[6] = groupvlan6.getText();
		grpvlanval[7] = groupvlan7.getText();
		for (int i = 0; i < grpvlanval.length; i++) {
			if (!"".equals(grpvlanval[i])) {
				// Text that is not an integer makes parseInt throw NumberFormatException, which
				// leaves the save action before any request is sent.
				grpvlan[count[0]] = Integer.parseInt(grpvlanval[i]);
				count[0]++;
			}
		}
	}

	/**
	 * User counterpart of getgrpTextValue; packing here is independent of the group side, so an
	 * empty user field shifts later user values without shifting group values.
	 */
	private void getuseTextValue(int[] count, int[] usevlan) {
		String usevlanval[] = new String[8];
		usevlanval[0] = uservlan0.getText();
		usevlanval[1] = uservlan1.getText();
		usevlanval[2] = uservlan2.getText();
		usevlanval[3] = uservlan3.getText();
		usevlanval[4] = uservlan4.getText();
		usevlanval[5] = uservlan5.getText();
		usevlanval[6] = uservlan6.getText();
		usevlanval[7] = uservlan7.getText();
		for (int i = 0; i < usevlanval.length; i++) {
			if (!"".equals(usevlanval[i])) {
				usevlan[count[0]] = Integer.parseInt(usevlanval[i]);
				count[0]++;
			}
		}
	}

	@Override
	public void addListener(Object controller) {
		// Save builds a new info object from the UI alone and does not merge it with values read
		// earlier.
		saveButton.addActionListener(new DradetiaAbstractAction("") {

			public void actionPerformed(ActionEvent e) {
				final OnuPortIgmpVlanTransInfo igmpvlanset = new OnuPortIgmpVlanTransInfo();
				if (stripEn.isSelected()) {
					igmpvlanset.setStripMode(TagStripMode.tagstrip);
				} else if (noStripEn.isSelected()) {
					igmpvlanset.setStripMode(TagStripMode.no_tagstrip);
				} else if (vlanTransEn.isSelected()) {
					igmpvlanset.setStripMode(TagStripMode.vlanTrans);
				} else {
					// With no mode box selected, nothing is sent and no waiting dialog appears.
					return;
				}
				// A one-element array acts as an output parameter so the helpers can return the
				// packed count alongside filling the arrays.
				int count[] = new int[1];
				int grpvlan[] = new int[8];

				// Prefilling with -1 marks every slot beyond the packed count as unused.
				for (int i = 0; i < grpvlan.length; i++) {
					grpvlan[i] = -1;
				}
				int usevlan[] = new int[8];
				for (int i = 0; i < usevlan.length; i++) {
					usevlan[i] = -1;
				}
				getgrpTextValue(count, grpvlan);
				setgrpvalue(igmpvlanset, count[0], grpvlan);
				// The count is reset so the user pass counts from zero instead of continuing after
				// the group total.
				count[0] = 0;
				getuseTextValue(count, usevlan);
				setusevalue(igmpvlanset, count[0], usevlan);
				igmpvlanset.setPonNo(globlePonNo);
				igmpvlanset.setOnuNo(globleOnuNo);
				igmpvlanset.setOnuPortNo(globlePortNo);
				// The window is captured on the event thread and reused as owner of the waiting
				// dialog and of any error dialog.
				final Window window = getWindow();
				final WaitingDialog w = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// The network call runs on the worker thread, keeping the event thread
						// free while the waiting dialog is shown.
						module.getOnuPortFacade().setOnuPortIgmpTrasInfos(onuNe.getNe(), igmpvlanset);
						return null;
					}

					@Override
					public void done() {
						// get() rethrows any exception from doInBackground, so failures of the set
						// call reach the error dialog here.
						try {
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							// The finally block runs on success and on failure, so the UI refresh
							// and closing of the waiting dialog always follow the request.
							refreshUi();
							w.closeWaitingDialog();
						}
					}
				}.execute();

			}
		});
		// Refresh rereads from the device, passing true, inside a worker with the same waiting and
		// error handling as save.
		refreshButton.addActionListener(new DradetiaAbstractAction("") {
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog w = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						refresh(true);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							refreshUi();
							w.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});

		// Selecting one box clears the other two; clearing them fires their listeners, which act
		// only when selected, so no loop arises.
		stripEn.addChangeListener(new ChangeListener() {

			@Override
			public void stateChanged(ChangeEvent e) {
				if (stripEn.isSelected()) {
					setEditeEn(false);
					noStripEn.setSelected(false);
					vlanTransEn.setSelected(false);
				}
			}
		});
		
		noStripEn.addChangeListener(new ChangeListener() {

			@Override
			public void stateChanged(ChangeEvent e) {
				if (noStripEn.isSelected()) {
					setEditeEn(false);
					stripEn.setSelected(false);
					vlanTransEn.setSelected(false);
				}
			}
		});
		
		vlanTransEn.addChangeListener(new ChangeListener() {

			@Override
			public void stateChanged(ChangeEvent e) {
				if (vlanTransEn.isSelected()) {
					// Editing is enabled only here; the strip and no-strip listeners lock the
					// fields.
					setEditeEn(true);
					stripEn.setSelected(false);
					noStripEn.setSelected(false);
				}
			}
		});
		
	}

	/**
	 * Reads the port's settings from the device when fromDevice is true and sets the mode box and
	 * VLAN fields; exceptions pass on to the caller.
	 */
	private void refresh(boolean fromDevice) {
		List<OnuPortIgmpVlanTransInfo> igmptransinfos = null;
		OnuPortIgmpVlanTransInfo info = null;
		int grpvlan[] = new int[8];
		for (int i = 0; i < grpvlan.length; i++) {
			grpvlan[i] = -1;
		}
		int usevlan[] = new int[8];
		for (int i = 0; i < usevlan.length; i++) {
			usevlan[i] = -1;
		}

		// 0, 1 and 2 select the no-strip, strip and translation boxes below; any other value
		// leaves the UI unchanged.
		int mode = 0;
		try {

			List<EqNaming> nelist = new ArrayList<EqNaming>();
			// The facade receives the OLT name at index 0 and the ONU name at index 1, together
			// with the PON, ONU and port numbers in that order.
			nelist.add(0, oltNe);
			nelist.add(1, onuNe);
			int[] port = new int[] { globlePonNo, globleOnuNo, globlePortNo };

			igmptransinfos = module.getOnuPortFacade().getOnuPortIgmpTrasInfos(nelist, fromDevice, port);
			// Only the first returned entry is used.
			info = igmptransinfos.get(0);
			mode = info.getStripMode().getValue();
			if (2 == mode) {
				// space-separated pairs of the form "<group>to<user>"
				String grptousr[] = info.getVlanTrans().split(" ");

				for (int i = 0; i < grptousr.length; i++) {
					// Each pair splits on "to": "100to200 101to201" gives group 100 and user 200
					// at index 0 and 101 and 201 at index 1. The arrays have eight slots, so the
					// string is expected to hold at most eight pairs.
					String grp_usr[] = grptousr[i].split("to");
					grpvlan[i] = Integer.parseInt(grp_usr[0]);
					usevlan[i] = Integer.parseInt(grp_usr[1]);

				}

				// Fields are cleared before filling so that rows beyond the returned pairs show
				// empty rather than older values.
				grpfieldclear();
				usefieldclear();
				setgrpfieldvalue(grpvlan);
				setusefieldvalue(usevlan);
				// Selecting the box also triggers its change listener, which enables editing and
				// deselects the other modes.
				vlanTransEn.setSelected(true);
			} else if (0 == mode) {
				// In the no-strip and strip modes the fields are emptied, and the selected box's
				// listener locks them.
				grpfieldclear();
				usefieldclear();
				noStripEn.setSelected(true);
			} else if (1 == mode) {
				grpfieldclear();
				usefieldclear();
				stripEn.setSelected(true);
			}

		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * The four outer rows hold the title separator, the mode check boxes, the VLAN field grid and
	 * the button bar.
	 */
	@Override
	protected void initGui() throws Exception {
		// -1 fills the remaining space
		setLayout(DradetiaSwingFactory.getTableLayout(new double[][] {
				{ -1.0 },
				{ 22.0, 32.0, 338.0, 32.0 } }));
		// Columns are margin, group label, group field, gap, user label, user field and margin, so
		// the two halves sit side by side.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 10, 70, 70, 10, 70, 70, 10 }, DradetiaSwingFactory.getTableLayoutRowParam(12) });

		JPanel infoPanel = DradetiaSwingFactory.getPanel(tableLayout);
		this.add(DradetiaSwingFactory
				.getTitleSeparator("cm.config.ne.onu.port.mcvlantagstrip"),
				"0,0,f,c");
		JLabel groupvlan0Label = DradetiaSwingFactory
				.getLabel("cm.config.ne.onu.port.groupvlan0");
		JLabel groupvlan1Label = DradetiaSwingFactory
				.getLabel("cm.config.ne.onu.port.groupvlan1");
		JLabel groupvlan2Label = DradetiaSwingFactory
				.getLabel("cm.config.ne.onu.port.groupvlan2");
		JLabel groupvlan3Label = DradetiaSwingFactory
				.getLabel("cm.config.ne.onu.port.groupvlan3");
		JLabel groupvlan4Label = DradetiaSwingFactory
				.getLabel("cm.config.ne.onu.port.groupvlan4");
		JLabel groupvlan5Label = DradetiaSwingFactory
				.getLabel("cm.config.ne.onu.port.groupvlan5");
		JLabel groupvlan6Label = DradetiaSwingFactory
				.getLabel("cm.config.ne.onu.port.groupvlan6");
		JLabel groupvlan7Label = DradetiaSwingFactory
				.getLabel("cm.config.ne.onu.port.groupvlan7");
		JLabel uservlan0Label = DradetiaSwingFactory
				.getLabel("cm.config.ne.onu.port.uservlan0");
		JLabel uservlan1Label = DradetiaSwingFactory
				.getLabel("cm.config.ne.onu.port.uservlan1");
		JLabel uservlan2Label = DradetiaSwingFactory
				.getLabel("cm.config.ne.onu.port.uservlan2");
		JLabel uservlan3Label = DradetiaSwingFactory
				.getLabel("cm.config.ne.onu.port.uservlan3");
		JLabel uservlan4Label = DradetiaSwingFactory
				.getLabel("cm.config.ne.onu.port.uservlan4");
		JLabel uservlan5Label = DradetiaSwingFactory
				.getLabel("cm.config.ne.onu.port.uservlan5");
		JLabel uservlan6Label = DradetiaSwingFactory
				.getLabel("cm.config.ne.onu.port.uservlan6");
		JLabel uservlan7Label = DradetiaSwingFactory
				.getLabel("cm.config.ne.onu.port.uservlan7");

		groupvlan0 = DradetiaSwingFactory
				.getNumberField("cm.config.ne.onu.port.groupvlan0", 0, 4096);
		groupvlan1 = DradetiaSwingFactory
				.getNumberField("cm.config.ne.onu.port.groupvlan1", 0, 4096);
		groupvlan2 = DradetiaSwingFactory
				.getNumberField("cm.config.ne.onu.port.groupvlan2", 0, 4096);
		groupvlan3 = DradetiaSwingFactory
				.getNumberField("cm.config.ne.onu.port.groupvlan3", 0, 4096);
		groupvlan4 = DradetiaSwingFactory
				.getNumberField("cm.config.ne.onu.port.groupvlan4", 0, 4096);
		groupvlan5 = DradetiaSwingFactory
				.getNumberField("cm.config.ne.onu.port.groupvlan5", 0, 4096);
		groupvlan6 = DradetiaSwingFactory
				.getNumberField("cm.config.ne.onu.port.groupvlan6", 0, 4096);
		groupvlan7 = DradetiaSwingFactory
				.getNumberField("cm.config.ne.onu.port.groupvlan7", 0, 4096);
		uservlan0 = DradetiaSwingFactory
				.getNumberField("cm.config.ne.onu.port.uservlan0", 0, 4096);
		uservlan1 = DradetiaSwingFactory
				.getNumberField("cm.config.ne.onu.port.uservlan1", 0, 4096);
		uservlan2 = DradetiaSwingFactory
				.getNumberField("cm.config.ne.onu.port.uservlan2", 0, 4096);
		uservlan3 = DradetiaSwingFactory
				.getNumberField("cm.config.ne.onu.port.uservlan3", 0, 4096);
		uservlan4 = DradetiaSwingFactory
				.getNumberField("cm.config.ne.onu.port.uservlan4", 0, 4096);
		uservlan5 = DradetiaSwingFactory
				.getNumberField("cm.config.ne.onu.port.uservlan5", 0, 4096);
		uservlan6 = DradetiaSwingFactory
				.getNumberField("cm.config.ne.onu.port.uservlan6", 0, 4096);
		uservlan7 = DradetiaSwingFactory
				.getNumberField("cm.config.ne.onu.port.uservlan7", 0, 4096);

		// Constraints read column, row, horizontal and vertical alignment; using odd rows only
		// leaves the even rows as spacers between entries.
		infoPanel.add(groupvlan0Label, "1,1,f,c");
		infoPanel.add(groupvlan0, "2,1,f,c");
		infoPanel.add(groupvlan1Label, "1,3,f,c");
		infoPanel.add(groupvlan1, "2,3,f,c");
		infoPanel.add(groupvlan2Label, "1,5,f,c");
		infoPanel.add(groupvlan2, "2,5,f,c");
		infoPanel.add(groupvlan3Label, "1,7,f,c");
		infoPanel.add(groupvlan3, "2,7,f,c");
		infoPanel.add(groupvlan4Label, "1,9,f,c");
		infoPanel.add(groupvlan4, "2,9,f,c");
		infoPanel.add(groupvlan5Label, "1,11,f,c");
		infoPanel.add(groupvlan5, "2,11,f,c");
		infoPanel.add(groupvlan6Label, "1,13,f,c");
		infoPanel.add(groupvlan6, "2,13,f,c");
		infoPanel.add(groupvlan7Label, "1,15,f,c");
		infoPanel.add(groupvlan7, "2,15,f,c");

		infoPanel.add(uservlan0Label, "4,1,f,c");
		infoPanel.add(uservlan0, "5,1,f,c");
		infoPanel.add(uservlan1Label, "4,3,f,c");
		infoPanel.add(uservlan1, "5,3,f,c");
		infoPanel.add(uservlan2Label, "4,5,f,c");
		infoPanel.add(uservlan2, "5,5,f,c");
		infoPanel.add(uservlan3Label, "4,7,f,c");
		infoPanel.add(uservlan3, "5,7,f,c");
		infoPanel.add(uservlan4Label, "4,9,f,c");
		infoPanel.add(uservlan4, "5,9,f,c");
		infoPanel.add(uservlan5Label, "4,11,f,c");
		infoPanel.add(uservlan5, "5,11,f,c");
		infoPanel.add(uservlan6Label, "4,13,f,c");
		infoPanel.add(uservlan6, "5,13,f,c");
		infoPanel.add(uservlan7Label, "4,15,f,c");
		infoPanel.add(uservlan7, "5,15,f,c");

		// createNorthPane and createBasicActionPane also create the check boxes and buttons that
		// addListener needs.
		this.add(createNorthPane(), "0,1,f,c");
		this.add(infoPanel, "0,2,f,c");
		this.add(createBasicActionPane(), "0,3,f,c");
	}

	/**
	 * One row of three labelled check boxes; the -1.0 columns share the leftover width.
	 */
	private Component createNorthPane() {
		
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] {
						{ 10,30,-1.0,50,-1.0,80,
								-1.0,10,  },
								DradetiaSwingFactory.getTableLayoutRowParam(1) });
		JPanel panel = DradetiaSwingFactory.getPanel(tableLayout);
		
		JLabel stripEnLabel = DradetiaSwingFactory
				.getLabel("cm.config.ne.onu.port.stripEn");
		JLabel noStripEnLabel = DradetiaSwingFactory
				.getLabel("cm.config.ne.onu.port.noStripEn");
		JLabel vlanTransEnLabel = DradetiaSwingFactory
				.getLabel("cm.config.ne.onu.port.vlanTransEn");
		stripEn = DradetiaSwingFactory.getCheckBox();
		noStripEn = DradetiaSwingFactory.getCheckBox();
		vlanTransEn = DradetiaSwingFactory.getCheckBox();
		
		panel.add(stripEnLabel, "1,1,f,c");
		panel.add(stripEn, "2,1,f,c");
		panel.add(noStripEnLabel, "3,1,f,c");
		panel.add(noStripEn, "4,1,f,c");
		panel.add(vlanTransEnLabel, "5,1,f,c");
		panel.add(vlanTransEn, "6,1,f,c");
		
		return panel;
	}
	
	/**
	 * Creates refreshButton and saveButton as a side effect, which addListener relies on.
	 */
	private JPanel createBasicActionPane() {
		JPanel actionPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
				.getFlowLayout(FlowLayout.RIGHT));

		refreshButton = DradetiaSwingFactory.getButton('r');
		refreshButton.setText("common.button.refresh");
		saveButton = DradetiaSwingFactory.getButton('s');
		saveButton.setText("cm.config.ne.basic.info.button.save");

		actionPane.add(refreshButton);
		actionPane.add(saveButton);
		return actionPane;

	}

	@Override
	public void update(Observable o, Object arg) {
		updateData(arg);
	}

	private void updateData(Object arg) {
		// Only an EthernetPort argument updates the stored names and numbers and triggers a device
		// read; other arguments leave the view as it was.
		if (arg instanceof EthernetPort) {
			EthernetPort port = (EthernetPort) arg;
			onuNe = port.getDeviceName();
			EqmFacade eqmFacade = module.getEqmFacade();
			// The ONU is looked up by the port's device name to reach its OLT, uplink port and
			// authorization number.
			Onu onu = (Onu) eqmFacade.getNetworkElement(onuNe.getNe());
			oltNe = onu.getOlt().getDeviceName();
			// The PON number is derived from the naming of the ONU's uplink port, while the port
			// number comes from the selected port's own device name.
			globlePonNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			globleOnuNo = onu.getAuthNo();
			globlePortNo = EqNamingFactory.getPortNoByNaming(onuNe);
			// Unlike the refresh button, this read runs on the thread that delivered the update,
			// without a waiting dialog.
			refresh(true);
		}
	}

	@Override
	protected String getTabTitle() {
		return "cm.config.ne.onu.port.mcvlantagstrip";
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}
}
