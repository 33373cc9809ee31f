/*
 * Builds a Swing dialog for entering one ONU port VLAN entry: a port id, a VLAN id, a TPID, one of
 * five VLAN modes, and value grids for the translation, aggregation and trunk modes. The mode
 * checkboxes report to stateChanged, which records the mode number and enables only the grid that
 * mode uses, clearing and disabling the others. Pressing the ensure button reads the three numeric
 * fields, with an empty field sent as -1. It also turns the active grid into a space-separated
 * string and passes everything to the owning SrvOnuPortVlanView's commit, then disposes this
 * dialog and refreshes that view. The button listener uses btnEnsure created in createAddItemPane,
 * and it dereferences the view given to setVlanTableViewInstance.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.portvlan;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.SrvOnuPortVlanView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvOnuPortVlanInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

@SuppressWarnings({"rawtypes","unchecked"})
public class PortVlanItemView extends AbstractValidateView<SrvOnuPortVlanInfo>implements
		ChangeListener {
	private static final long serialVersionUID = 5697953669482871099L;

	private JButton btnEnsure;
	private JButton btnCancel;
	private JLabel portIdLbel;
	private NumberEditor<NumberValidator> PortIdText;
	private JLabel vlanLbel;
	private NumberEditor<NumberValidator> vlanText;
	private JLabel tpidLbel;
	private NumberEditor<NumberValidator> tpidText;
	// Parallel arrays of five, one label and checkbox per mode; index i stands for mode number i +
	// 1.
	private JLabel[] vlanModelbel = new JLabel[5];
	private JCheckBox[] vlanModeCboxPort = new JCheckBox[5];
	private JLabel transLbel;
	// tranlation vlan mode
	private JLabel oldvidLbel;
	private JLabel newvidLbel;
	private JLabel[] transdivLbel = new JLabel[8];
	// Indices 0 to 7 hold the old VIDs in the left column, and 8 to 15 hold the matching new VIDs
	// in the right column, so field i pairs with field i + 8.
	private NumberEditor<NumberValidator>[] transTextField = new NumberEditor[16];
	// Refilled on every collect from the fields, with -1 for an empty field; the value arrays
	// carry nothing between presses.
	private int[] translationValue = new int[16];
	private JLabel aggLbel;
	// aggregation vlan mode
	private JLabel dstvidLbel;
	private JLabel aggvidLbel;
	// Index 0 is the destination VID and indices 1 to 8 are the VIDs aggregated into it.
	private NumberEditor<NumberValidator>[] aggTextField = new NumberEditor[9];
	private int[] aggValue = new int[9];
	private JLabel trunkLbel;
	// trunk vlan mode
	private JLabel trunkvidLbel;
	private NumberEditor<NumberValidator>[] trunkTextField = new NumberEditor[8];
	private int[] trunkValue = new int[8];

	private SrvOnuPortVlanView vlanTVInstance;
	// Keeps a reference to the dialog so the anonymous button listener can dispose it.
	private PortVlanItemView vlanTItemView = this;

	private EqNaming naming;
	// Mode number 1 to 5. It starts at 1, so pressing ensure with no box ever checked commits mode
	// 1 with a null mode string.
	private int currentVlanMode = 0x01;

	@Override
	public List<SrvOnuPortVlanInfo> collectData() {
		return null;
	}

	@Override
	public String getTitle() {
		return "PortVlanItemView.title";
	}

	@Override
	public String getHelpId() {
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	// Enables every editor in the first array, then clears and disables each editor in the other
	// three, skipping any array passed as null. The default mode passes null to enable so that all
	// three grids end up cleared and disabled.
	private void setVlanModeEnable(NumberEditor[] enableField,
			NumberEditor[] diableField1, NumberEditor[] diableField2,
			NumberEditor[] diableField3) {
		if (enableField != null) {
			for (int i = 0; i < enableField.length; i++) {
				enableField[i].setEnabled(true);
			}
		}
		if (diableField1 != null) {
			for (int i = 0; i < diableField1.length; i++) {
				diableField1[i].clearInput();
				diableField1[i].setEnabled(false);
			}
		}
		if (diableField2 != null) {
			for (int i = 0; i < diableField2.length; i++) {
				diableField2[i].clearInput();
				diableField2[i].setEnabled(false);
			}
		}
		if (diableField3 != null) {
			for (int i = 0; i < diableField3.length; i++) {
				diableField3[i].clearInput();
				diableField3[i].setEnabled(false);
			}
		}
	}

	@Override
	public void stateChanged(ChangeEvent e) {
		Object source = e.getSource();
		for (int i = 0; i < vlanModeCboxPort.length; i++) {
			if (vlanModeCboxPort[i].equals(source)
					&& vlanModeCboxPort[i].isSelected()) {

				// Only a change event from a selected mode checkbox sets the mode from
				// its index: box i gives mode i + 1. Modes 3, 4 and 5 each open one field group;
				// every other mode clears and disables all three groups.
				currentVlanMode = (1 + i);
				switch (i + 1) {
				case 3:
					setVlanModeEnable(transTextField, aggTextField,
							trunkTextField, null);
					break;
				case 4:
					setVlanModeEnable(aggTextField, transTextField,
							trunkTextField, null);
					break;
				case 5:
					setVlanModeEnable(trunkTextField, transTextField,
							aggTextField, null);
					break;
				default:
					setVlanModeEnable(null, trunkTextField, transTextField,
							aggTextField);
					break;
				}
				// Unchecking the other boxes makes the five checkboxes act as a single choice. The
				// change events this fires come from unselected boxes, so the guard above ignores
				// them. Unchecking the current box also leaves currentVlanMode and the grids
				// unchanged.
				for (int j = 0; j < vlanModeCboxPort.length; j++) {
					if (j != i) {
						vlanModeCboxPort[j].setSelected(false);
					}
				}
			}
		}
	}

	@Override
	protected JComponent createContentPane() {
		return createAddItemPane();
	}

	// Emits "old-new" for each row where both values are positive, joined by single spaces, and
	// returns an empty string if no row qualifies. For example, fields 0=10, 8=20, 1=30 and 9=40
	// with all others empty give "10-20 30-40". A row with either side empty (-1) or 0 is dropped.
	private String collectTranlationData() {
		int i;
		StringBuilder result = new StringBuilder();
		for (i = 0; i < 16; i++) {
			if (transTextField[i].isEmpty()) {
				translationValue[i] = -1;
			} else {
				translationValue[i] = transTextField[i].getInt();
			}
		}
		for (i = 0; i < 8; i++) {
			if (translationValue[i] > 0 && translationValue[i + 8] > 0) {
				if (result.length() <= 0) {
					result.append(String.format("%d-%d", translationValue[i],
							translationValue[i + 8]));
				} else {
					result.append(String.format(" %d-%d", translationValue[i],
							translationValue[i + 8]));
				}
			}
		}
		return result.toString();
	}

	// Returns null when the destination field is empty. Otherwise it returns the destination, a
	// dash, and then each positive member VID. For example, destination 100 with members 1=5 and
	// 3=7 gives "100-5 7". Only index 1 is written without a leading space.
	private String collectAggData() {
		int i;
		StringBuilder result = new StringBuilder();
		for (i = 0; i < 9; i++) {
			if (aggTextField[i].isEmpty()) {
				aggValue[i] = -1;
			} else {
				aggValue[i] = aggTextField[i].getInt();
			}
		}
		if (aggValue[0] < 0) {
			return null;
		}
		for (i = 0; i < 9; i++) {
			if (i == 0) {
				result.append(String.format("%d-", aggValue[i]));
			} else {
				if (aggValue[i] > 0) {
					if (i == 1) {
						result.append(String.format("%d", aggValue[i]));
					} else {
						result.append(String.format(" %d", aggValue[i]));
					}
				}
			}
		}
		return result.toString();
	}

	// Joins the positive trunk VIDs with single spaces in field order, for example 3, empty, 9
	// gives "3 9". It returns an empty string if every field is empty or 0.
	private String collectTrunkData() {
		int i;
		StringBuilder result = new StringBuilder();
		for (i = 0; i < 8; i++) {
			if (trunkTextField[i].isEmpty()) {
				trunkValue[i] = -1;
			} else {
				trunkValue[i] = trunkTextField[i].getInt();
			}
		}
		for (i = 0; i < 8; i++) {
			if (trunkValue[i] > 0) {
				if (result.length() <= 0) {
					result.append(String.format("%d", trunkValue[i]));
				} else {
					result.append(String.format(" %d", trunkValue[i]));
				}
			}
		}
		return result.toString();
	}

	@Override
	protected void addButtonListener(Object controller) {
		btnEnsure.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				int portid = 0;
				int vlanid = 0;
				int tpid = 0;
				String vlanModeStr = null;

				CmClientModule module = ClientContext
						.getModuleManager().getModule(CmClientModule.class);
				// A blank VLAN id stops the commit with an info dialog and leaves this dialog
				// open.
				if ("".equalsIgnoreCase(vlanText.getText())) {
					DialogUtils.showInfoDialog(null,
							"VlanTableItemView.vlanEmptyError");
					return;
				}
				// Each empty numeric field is sent to commit as -1.
				if (PortIdText.isEmpty()) {
					portid = -1;
				} else {
					portid = PortIdText.getInt();
				}
				if (vlanText.isEmpty()) {
					vlanid = -1;
				} else {
					vlanid = vlanText.getInt();
				}
				if (tpidText.isEmpty()) {
					tpid = -1;
				} else {
					tpid = tpidText.getInt();
				}
				String modeStr = null;
				// Only modes 3, 4 and 5 build a mode string from their grid; any other mode sends
				// null.
				switch (currentVlanMode) {
				case 3:
					vlanModeStr = collectTranlationData();
					break;
				case 4:
					vlanModeStr = collectAggData();
					break;
				case 5:
					vlanModeStr = collectTrunkData();
					break;
				default:
					break;
				}

				// 指令下发
				vlanTVInstance.commit(portid, vlanid, tpid, currentVlanMode,
						vlanModeStr);
				// The dialog is disposed before the owning view is refreshed, so the refresh runs
				// once this entry has been committed.
				vlanTItemView.dispose();
				vlanTVInstance.refresh();

			}

		});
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
		// Ten column widths. Column 1 holds the labels and the left fields, column 2 the dashes,
		// column 3 the values, columns 5 and 6 aggregation, and column 8 trunk. The rows come from
		// the factory with the parameter 20.
		double[][] stateLayoutSize = {
				{ 15, 100, 25, 100, 25, 100, 100, 25, 110, 15 },
				DradetiaSwingFactory.getTableLayoutRowParam(20) };
		LayoutManager addItemPaneLayout = DradetiaSwingFactory
				.getTableLayout(stateLayoutSize);
		addItemPane.setLayout(addItemPaneLayout);
		int i;

		portIdLbel = DradetiaSwingFactory
				.getLabel("PortVlanItemView.portIdLbel");
		vlanLbel = DradetiaSwingFactory.getLabel("PortVlanItemView.vlanLbel");
		tpidLbel = DradetiaSwingFactory.getLabel("PortVlanItemView.tpidLbel");

		addItemPane.add(portIdLbel, "1,1,f,c");
		addItemPane.add(vlanLbel, "1,3,f,c");
		addItemPane.add(tpidLbel, "1,5,f,c");

		PortIdText = DradetiaSwingFactory.getNumberField("");
		vlanText = DradetiaSwingFactory.getNumberField("");
		tpidText = DradetiaSwingFactory.getNumberField("");

		addItemPane.add(PortIdText, "3,1,f,c");
		addItemPane.add(vlanText, "3,3,f,c");
		addItemPane.add(tpidText, "3,5,f,c");

		// Mode i goes on row i * 2 + 7, so the five modes use rows 7, 9, 11, 13 and 15, below the
		// port, VLAN and TPID rows 1, 3 and 5.
		for (i = 0; i < 5; i++) {
			vlanModelbel[i] = DradetiaSwingFactory.getLabel(String.format(
					"PortVlanItemView.Pvm%d", i + 1));
			vlanModeCboxPort[i] = DradetiaSwingFactory.getCheckBox();
			addItemPane.add(vlanModelbel[i], String.format("1,%d,f,c", i * 2
					+ 7));
			addItemPane.add(vlanModeCboxPort[i], String.format("3,%d,f,c", i
					* 2 + 7));
		}

		transLbel = DradetiaSwingFactory.getLabel("PortVlanItemView.transLbel");
		oldvidLbel = DradetiaSwingFactory
				.getLabel("PortVlanItemView.oldvidLbel");
		newvidLbel = DradetiaSwingFactory
				.getLabel("PortVlanItemView.newvidLbel");
		addItemPane.add(transLbel, "1,17,f,c");
		addItemPane.add(oldvidLbel, "1,19,f,c");
		addItemPane.add(newvidLbel, "3,19,f,c");

		// One dash label per translation row, on rows 21 to 35 in steps of 2, sitting between the
		// old and new columns.
		for (i = 0; i < 8; i++) {
			transdivLbel[i] = DradetiaSwingFactory.getLabel("  ---");
			addItemPane.add(transdivLbel[i], String.format("2,%d,f,c", i * 2
					+ 21));
		}
		// Old fields sit in column 1 on row i * 2 + 21. New fields subtract 16 so they line up
		// with their partners: i = 9 gives row 23, the same row as old field 1. All of them start
		// disabled until mode 3 is chosen.
		for (i = 0; i < 16; i++) {
			transTextField[i] = DradetiaSwingFactory.getNumberField("");
			transTextField[i].setEnabled(false);
			if (i < 8) {
				addItemPane.add(transTextField[i], String.format("1,%d,f,c", i
						* 2 + 21));
			} else {
				addItemPane.add(transTextField[i], String.format("3,%d,f,c", i
						* 2 + 21 - 16));
			}
		}
		aggLbel = DradetiaSwingFactory.getLabel("PortVlanItemView.aggLbel");
		dstvidLbel = DradetiaSwingFactory
				.getLabel("PortVlanItemView.dstvidLbel");
		aggvidLbel = DradetiaSwingFactory
				.getLabel("PortVlanItemView.aggvidLbel");
		addItemPane.add(aggLbel, "5,17,f,c");
		addItemPane.add(dstvidLbel, "5,19,f,c");
		addItemPane.add(aggvidLbel, "6,19,f,c");

		// The destination field goes in column 5 on row 21. Member i goes in column 6 on row i * 2
		// + 19, so member 1 shares row 21 with it and member 8 lands on row 35.
		for (i = 0; i < 9; i++) {
			aggTextField[i] = DradetiaSwingFactory.getNumberField("");
			aggTextField[i].setEnabled(false);
			if (i == 0) {
				addItemPane.add(aggTextField[i], String.format("5,%d,f,c", 21));
			} else {
				addItemPane.add(aggTextField[i], String.format("6,%d,f,c", i
						* 2 + 21 - 2));
			}
		}

		trunkLbel = DradetiaSwingFactory.getLabel("PortVlanItemView.trunkLbel");
		trunkvidLbel = DradetiaSwingFactory
				.getLabel("PortVlanItemView.trunkvidLbel");

		addItemPane.add(trunkLbel, "8,17,f,c");
		addItemPane.add(trunkvidLbel, "8,19,f,c");

		// Trunk fields fill column 8 on rows 21 to 35 and stay disabled until mode 5 is chosen.
		for (i = 0; i < 8; i++) {
			trunkTextField[i] = DradetiaSwingFactory.getNumberField("");
			trunkTextField[i].setEnabled(false);
			addItemPane.add(trunkTextField[i], String.format("8,%d,f,c", i * 2
					+ 21));
		}

		// add buttons to pane
		JPanel buttonPane = DradetiaSwingFactory.getPanel();
		LayoutManager buttonPaneLayout = DradetiaSwingFactory
				.getFlowLayout(FlowLayout.RIGHT);
		buttonPane.setLayout(buttonPaneLayout);

		btnEnsure = DradetiaSwingFactory.getButton('e');
		btnCancel = DradetiaSwingFactory.getButton('c');

		btnEnsure.setText("VlanTableView.btnEnsure");
		btnCancel.setText("VlanTableView.btnCancel");

		buttonPane.add(btnEnsure);

		mainPane.add(addItemPane, BorderLayout.CENTER);
		mainPane.add(buttonPane, BorderLayout.SOUTH);

		// Listeners are registered only after every grid exists, because stateChanged touches all
		// three field arrays.
		for (i = 0; i < vlanModeCboxPort.length; i++) {
			vlanModeCboxPort[i].addChangeListener(this);
		}
		return mainPane;
	}

	private void setNaming(EqNaming ne) {
		this.naming = ne;
	}

	@Override
	protected Dimension getValidateViewPreferredSize() {
		// The size is fixed to fit the 20-row table and the button bar.
		return new Dimension(700, 650);
	}

	// Must be set before the ensure button is pressed, since its listener calls commit and refresh
	// on this view.
	public void setVlanTableViewInstance(SrvOnuPortVlanView v) {
		this.vlanTVInstance = v;
	}

}
