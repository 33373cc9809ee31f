/*
 * Runs a device scan over an IP range and shows its progress and results in one dialog. The top
 * pane collects the start and end IP, comma-separated read and write communities, the SNMP port
 * and the device types. The center text area logs progress, and the bottom table lists the
 * equipment found. collectData packs the inputs into a single EquipmentScanParameter. update
 * receives EquipmentScanProcessMessage notifications and routes them by type string: start clears
 * the old results and locks the inputs, each result adds a log line and possibly a row, and end or
 * cancel unlocks the inputs again.
 */
package com.dradetia.lorvero.topo.view;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.scan.EquipmentObject;
import com.dradetia.lorvero.framework.bo.eqm.scan.EquipmentScanParameter;
import com.dradetia.lorvero.framework.bo.eqm.scan.EquipmentScanResult;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.IpAddressEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.IpAddressValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.util.DradetiaGuiUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.message.EquipmentScanProcessMessage;
import com.dradetia.lorvero.topo.action.AddNeToEmsAction;
import com.dradetia.lorvero.topo.action.CancelScanAction;
import com.dradetia.lorvero.topo.action.SelectDeviceTypeAction;
import com.dradetia.lorvero.topo.action.StartScanAction;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.TableCellRenderer;

import calralia.table.TTableColumn;

public class DevicesScanView extends AbstractValidateView<EquipmentScanParameter> {

	private static final long serialVersionUID = 2649856487853473149L;
	/**
	 * Each key below is built from this prefix and passed to the factory for both a field and its
	 * label, so a field and its label share one key.
	 */
	private final String prefix = "DevicesScanView.";
	private String startIp = prefix + "startIp";
	private String endIp = prefix + "endIp";
	private String writeCommunity = prefix + "writeCommunity";
	private String snmpPort = prefix + "port";
	private String type = prefix + "type";
	private String readCommunity = prefix + "readCommunity";

	/**
	 * These texts are resolved once, when the view is constructed, and are then appended to the
	 * log by update.
	 */
	private String msgStart = ClientContext.getString("DevicesScanView.msgStart");
	private String msgEnd = ClientContext.getString("DevicesScanView.msgEnd");
	private String msgCancel = ClientContext.getString("DevicesScanView.msgCancel");
	private String msgScannedDev = ClientContext.getString("DevicesScanView.scannedDev");

	private IpAddressEditor<IpAddressValidator> tfStartIp = DradetiaSwingFactory.getIpField(startIp, true);
	private IpAddressEditor<IpAddressValidator> tfEndIp = DradetiaSwingFactory.getIpField(endIp, true);
	private JTextField tfCommunity = DradetiaSwingFactory.getStringField(writeCommunity, true);
	private JTextField readCommunityT = DradetiaSwingFactory.getStringField(readCommunity, true);

	/**
	 * The port field is bounded to 1..65535, the valid range for a TCP/UDP port.
	 */
	private NumberEditor<NumberValidator> tfPort = DradetiaSwingFactory.getNumberField(snmpPort, true, 1, 65535);
	private JTextField tfTypes = DradetiaSwingFactory.getStringField(type, true, 0, 1024);
	private JButton btnSelType = DradetiaSwingFactory.getButton();
	private JButton btnScanStart = DradetiaSwingFactory.getButton();
	private JButton btnScanCancel = DradetiaSwingFactory.getButton();
	private JProgressBar progressBar = DradetiaSwingFactory.getProgressBar();
	private JButton btnAddToNms = DradetiaSwingFactory.getButton();
	private JTextArea taScanInfo = DradetiaSwingFactory.getTextArea();
	private DradetiaTTable<EquipmentObject> table = DradetiaSwingFactory.getTable(EquipmentObject.class, new String[] { "snmpPort" }, null);
	/**
	 * The helper is registered as a table listener in addButtonListener, and the add action is
	 * given to it as a sensitive action.
	 */
	private TableActionHelper actionHelper = new TableActionHelper(table);

	/**
	 * This stays null until setTypeField is called, and collectData passes it on as it is.
	 */
	private List<DeviceType> devTypes;

	private String domainKey;

	/**
	 * @param domainKey the domainKey to set
	 */
	public void setDomainKey(String domainKey) {
		this.domainKey = domainKey;
	}

	/**
	 * @return the domainKey
	 */
	public String getDomainKey() {
		return domainKey;
	}

	@Override
	protected void addButtonListener(Object controller) {
		// The OK button is hidden, so scans start through btnScanStart instead.
		okButton.setVisible(false);
		btnSelType.addActionListener(new SelectDeviceTypeAction());
		btnScanStart.addActionListener(new StartScanAction());
		// One cancel action instance is shared by the dialog's cancel button and the scan cancel
		// button; closing the window also reaches it through listener.
		CancelScanAction cancelAction = new CancelScanAction();
		cancelButton.addActionListener(cancelAction);
		btnScanCancel.addActionListener(cancelAction);
		AddNeToEmsAction addAction = new AddNeToEmsAction();
		actionHelper.addSensitiveAction(addAction);
		table.addTableListener(actionHelper);
		btnAddToNms.setAction(addAction);
	}

	@Override
	protected JComponent createContentPane() {
		// Columns 0 and 2 are 10-wide margins; the top, center and bottom panes go in rows 1, 3
		// and 5, with 5-high gaps in rows 0, 2 and 4.
		double[][] para = { { 10, -1, 10 }, // cols
				{ 5, -2, 5, -2, 5, -2 } // rows
		};
		JPanel panel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getTableLayout(para));
		panel.add(getTopPane(), "1,1,f,f");
		panel.add(getCenterPane(), "1,3,f,f");
		panel.add(getBottomPane(), "1,5,f,f");
		return panel;
	}

	private JComponent getTopPane() {
		double[][] para = { { 110, -1, 10, 110, -1 }, // cols
				DradetiaSwingFactory.getTableLayoutRowParam(5) };

		JPanel panel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getTableLayout(para));
		panel.add(DradetiaSwingFactory.getLabel(startIp), "0,1,f,f");
		panel.add(tfStartIp, "1,1,f,f");
		panel.add(DradetiaSwingFactory.getLabel(endIp), "3,1,f,f");
		panel.add(tfEndIp, "4,1,f,f");

		panel.add(DradetiaSwingFactory.getLabel(readCommunity), "0,3,f,f");
		panel.add(readCommunityT, "1,3,f,f");
		panel.add(DradetiaSwingFactory.getLabel(writeCommunity), "3,3,f,f");
		panel.add(tfCommunity, "4,3,f,f");
		panel.add(DradetiaSwingFactory.getLabel(snmpPort), "0,5,f,f");
		panel.add(tfPort, "1,5,f,f");
		panel.add(DradetiaSwingFactory.getLabel(type), "3,5,f,f");

		panel.add(getTypesField(), "4,5,4,f");

		panel.add(getScanBtnPane(), "0,7,4,f");
		panel.add(progressBar, "0,9,4,t");

		return panel;
	}

	private JComponent getTypesField() {

		double[][] para = { { -1, 40 }, // cols
				{ 20 } };
		JPanel panel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getTableLayout(para));

		panel.add(tfTypes, "0,0,f,f");
		panel.add(btnSelType, "1,0,f,f");
		// The user cannot type here; the text comes only from setTypeField.
		tfTypes.setEditable(false);
		btnSelType.setText("...");
		return panel;
	}

	private JComponent getScanBtnPane() {
		double[][] para = { { -1, -2, 10, -2 }, // cols
				{ 25 } };
		JPanel panel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getTableLayout(para));
		panel.add(btnScanStart, "1,0,f,f");
		panel.add(btnScanCancel, "3,0,f,f");
		btnScanStart.setText(prefix + "startScan");
		btnScanCancel.setText(prefix + "cancelScan");
		// Cancel stays disabled until setComponentsState(true) runs at scan start.
		btnScanCancel.setEnabled(false);
		return panel;
	}

	private JComponent getCenterPane() {
		JPanel panel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		panel.add(DradetiaSwingFactory.getScrollPane(taScanInfo), BorderLayout.CENTER);
		panel.setBorder(DradetiaSwingFactory.getTitleBorder(prefix + "scanProgress"));
		taScanInfo.setRows(5);
		taScanInfo.setEditable(false);
		taScanInfo.setAutoscrolls(true);
		return panel;
	}

	private JComponent getBottomPane() {
		double[][] para = { { -1 }, // cols
				{ 150, 5, 25 } };
		JPanel panel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getTableLayout(para));
		panel.add(getTablePane(), "0,0,f,t");
		panel.add(getAddBtnPane(), "0,2,f,f");
		return panel;
	}

	private JComponent getTablePane() {
		JPanel panel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		panel.setBorder(DradetiaSwingFactory.getTitleBorder(prefix + "devices"));
		panel.add(DradetiaSwingFactory.getScrollPane(table));
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		// The "exist" column is drawn as a check box, and updateRowData later sets it to true for
		// rows that were added.
		TTableColumn colExist = table.getColumnByName("exist");
		colExist.setMinWidth(90);
		colExist.setCellRenderer(new TableCellRenderer() {
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
				JCheckBox cb = DradetiaSwingFactory.getCheckBox();
				// Comparing value.toString() with "true" ticks the box for both a Boolean true and
				// the string "true"; a new check box is created for every cell painted.
				cb.setSelected("true".equals(value.toString()));
				return cb;
			}
		});
		return panel;
	}

	private JComponent getAddBtnPane() {
		double[][] para = { { -1, -2 }, // cols
				{ 25 } };
		JPanel panel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getTableLayout(para));
		panel.add(btnAddToNms, "1,0,f,f");
		return panel;
	}

	@Override
	protected String getDescription() {
		return "DevicesScanView.desc";
	}

	@Override
	public void initializeData(List<EquipmentScanParameter> data) {
		// Every field is reset each time the view is initialized, so no input or result from an
		// earlier use of the dialog is shown.
		tfStartIp.setText(null);
		tfEndIp.setText(null);
		tfTypes.setText(null);
		tfPort.setInt(161);
		tfCommunity.setText("private");
		readCommunityT.setText("public");
		// The community fields are disabled, and their text changes only through setCommunity.
		tfCommunity.setEnabled(false);
		readCommunityT.setEnabled(false);
		btnScanStart.setEnabled(true);
		btnScanCancel.setEnabled(false);
		progressBar.setValue(0);
		taScanInfo.setText(null);
		table.getTableModel().clearRawData();

		// Closing the window then behaves like pressing the cancel button.
		getWindow().addWindowListener(listener);
	}

	@Override
	public List<EquipmentScanParameter> collectData() {
		// The list always holds exactly one parameter.
		List<EquipmentScanParameter> list = new ArrayList<EquipmentScanParameter>(1);
		String startIp = tfStartIp.getText().trim();
		String endIp = tfEndIp.getText().trim();
		// The number editor's value is cast to int; the field's 1..65535 bounds keep it within int
		// range.
		int port = (int) tfPort.getValue();
		String readCommunity = readCommunityT.getText().trim();
		// Splitting on commas gives one entry per community, for example "public,pub2" gives
		// ["public", "pub2"]. Parts are not trimmed, so "a, b" gives "a" and " b", and empty text
		// gives a single empty string.
		List<String> readCommunities = Arrays.asList(readCommunity.split(","));
		String writeCommunity = tfCommunity.getText().trim();
		List<String> writeCommunities = Arrays.asList(writeCommunity.split(","));
		EquipmentScanParameter para = new EquipmentScanParameter(startIp, endIp, readCommunities, writeCommunities, port, devTypes);
		list.add(para);
		return list;
	}

	/**
	 * Messages that are not EquipmentScanProcessMessage are ignored, as are messages of unknown
	 * types.
	 */
	public void update(Observable o, Object arg) {
		if (arg instanceof EquipmentScanProcessMessage) {
			EquipmentScanProcessMessage msg = (EquipmentScanProcessMessage) arg;

			if ("eqm.scan.result".equals(msg.getType())) {
				EquipmentScanResult result = msg.getEquipmentScanResult();
				// A result message with no result object adds nothing to the log.
				if (result != null) {
					EquipmentObject eq = result.getEquipmentObject();
					if (result.isSuccess()) {
						// On success the log line is the IP followed by the scanned-device text,
						// and the object is added as a table row.
						taScanInfo.append(eq.getIpAddress() + msgScannedDev);
						addEqObjectIntoTable(result.getEquipmentObject());
					} else {
						// On failure the row is skipped, and the error code is turned into
						// readable text after the IP.
						taScanInfo.append(eq.getIpAddress() + ", " + DradetiaGuiUtils.getMessageByErrorCode(result.getErrorCode()));
					}
					taScanInfo.append("\n");
				}
			} else if ("eqm.scan.start".equals(msg.getType())) {
				// startScan clears the log, so the start text must be appended after it or it
				// would be wiped out.
				startScan();
				taScanInfo.append(msgStart);
				taScanInfo.append("\n");
			} else if ("eqm.scan.end".equals(msg.getType())) {
				endScan();
				taScanInfo.append(msgEnd);
			} else if ("eqm.scan.cancel".equals(msg.getType())) {
				cancelScan();
				taScanInfo.append(msgCancel);
				taScanInfo.append("\n");
			}
			// Moving the caret to the end scrolls the text area to the newest line.
			taScanInfo.setCaretPosition(taScanInfo.getText().length());
		}
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return new JButton[] { btnScanStart };
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public String getHelpId() {
		return "eqm.device.scan";
	}

	@Override
	protected Dimension getValidateViewPreferredSize() {
		return new Dimension(650, 620);
	}

	@Override
	public String getTitle() {
		return "DevicesScanView.title";
	}

	private void addEqObjectIntoTable(EquipmentObject eqObj) {
		if (eqObj != null) {
			table.addRowData(eqObj);
		}
	}

	/**
	 * Joins the type names with commas and then drops the trailing comma, for example [A, B]
	 * builds "A,B," and shows "A,B". The list must hold at least one type, because with an empty
	 * list deleteCharAt(-1) throws.
	 */
	public void setTypeField(List<DeviceType> selectTypes) {
		this.devTypes = selectTypes;
		StringBuilder sb = new StringBuilder(64);
		for (DeviceType type : selectTypes) {
			sb.append(type.toString()).append(",");
		}
		tfTypes.setText(sb.deleteCharAt(sb.length() - 1).toString());
	}

	public void setCommunity(String readCommunity, String writeCommunity) {
		readCommunityT.setText(readCommunity);
		tfCommunity.setText(writeCommunity);
	}

	/**
	 * Clears the results of any earlier scan before the inputs are locked.
	 */
	public void startScan() {
		taScanInfo.setText(null);
		table.getTableModel().clearRawData();
		setComponentsState(true);
	}

	public void endScan() {
		setComponentsState(false);
	}

	/**
	 * true makes the inputs read-only, disables type selection and start, enables cancel and shows
	 * an indeterminate bar at 0. false reverses all of this and sets the bar to 100.
	 */
	private void setComponentsState(boolean isScanning) {
		tfCommunity.setEditable(!isScanning);
		tfEndIp.setEditable(!isScanning);
		tfPort.setEditable(!isScanning);
		tfStartIp.setEditable(!isScanning);
		btnSelType.setEnabled(!isScanning);
		btnScanStart.setEnabled(!isScanning);
		btnScanCancel.setEnabled(isScanning);
		progressBar.setValue((isScanning) ? 0 : 100);
		progressBar.setIndeterminate(isScanning);
	}

	/**
	 * Resets the controls exactly as endScan does; only the log text that update appends differs.
	 */
	public void cancelScan() {
		setComponentsState(false);
	}

	public List<EquipmentObject> getSelectedTableRows() {
		return table.getSelectRowDatas();
	}

	/**
	 * Marks each selected row as existing and writes it back, matching rows by their ipAddress
	 * column, so ipAddress acts as the row key.
	 */
	public void updateRowData() {
		List<EquipmentObject> objs = table.getSelectRowDatas();
		for (EquipmentObject obj : objs) {
			obj.setExist(true);
			table.updateRowDataByUniqueColumn(obj, "ipAddress");
		}
	}

	/**
	 * doClick fires the cancel button's listeners, so closing the window runs the same cancel
	 * action as the button.
	 */
	private WindowListener listener = new WindowAdapter() {
		@Override
		public void windowClosing(WindowEvent e) {
			cancelButton.doClick();
		}
	};
}
