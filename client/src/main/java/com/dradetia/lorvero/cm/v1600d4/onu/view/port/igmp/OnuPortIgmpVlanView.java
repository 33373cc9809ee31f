/*
 * Edits the IGMP multicast VLAN rows and the maximum group count of one ONU Ethernet port. An
 * update carrying an EthernetPort works out the PON, ONU and port numbers, loads the rows and the
 * max value through IOnuPortFacade, and keeps the loaded rows in oldList as the baseline. Add
 * appends new rows; Delete sends loaded rows at once; Apply writes the max value, sends only the
 * rows that differ from the baseline, then reloads; Refresh reloads on a worker thread. Every
 * button handler reads fields that update sets, so an update must arrive before any button is
 * used.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.port.igmp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortIgmpMaxVal;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortIgmpVlanInfo;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeIntegerEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.IOnuPortFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

import calralia.table.TTableColumn;

public class OnuPortIgmpVlanView extends AbstractTabView<OnuPortIgmpVlanInfo> {

	private static final long serialVersionUID = -244703519381486562L;

	private JTextField maxGroupTextField;

	private DradetiaTTable<OnuPortIgmpVlanInfo> onuIgmpTable;

	private JButton btnAddIgmp;

	private JButton btnDeleteIgmp;

	private JButton btnRefreshIgmp;

	private JButton btnApplyIgmp;

	/**
	 * Set by update and copied into each row that Add creates; deviceName.getNe() names the
	 * network element for every facade call.
	 */
	private int ponNo;
	private int onuNo;
	private int onuPortNo;
	private EqNaming deviceName;
	private OnuPortIgmpMaxVal igmpMaxVal;
	/**
	 * Looked up when each instance is constructed; cmFacade carries all of the view's IGMP reads
	 * and writes.
	 */
	CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	IOnuPortFacade cmFacade = module.getOnuPortFacade();

	/**
	 * Rows from the last load. getAddRows diffs the table against this list, and Delete uses it to
	 * tell loaded rows from new ones; both change its entries.
	 */
	private List<OnuPortIgmpVlanInfo> oldList;

	@Override
	public void update(Observable o, Object arg) {
		if (!(arg instanceof EthernetPort)) {
			return;
		}
		EthernetPort port = (EthernetPort) arg;
		deviceName = port.getDeviceName();
		EqmFacade eqmFacade = module.getEqmFacade();
		// The ONU's uplink port gives the PON number, and the port's own naming gives the ONU port
		// number.
		Onu onu = (Onu) eqmFacade.getNetworkElement(deviceName.getNe());
		ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
		onuNo = onu.getAuthNo();
		onuPortNo = EqNamingFactory.getPortNoByNaming(deviceName);

		onuIgmpTable.clearRawData();

		// Both reads below run on the calling thread, with fromDevice set to true, after the
		// global view is set for these coordinates.
		cmFacade.setOnuPortGlobalView(deviceName.getNe(), ponNo, onuNo, onuPortNo);

		oldList = cmFacade.getOnuPortIgmpVlanInfo(deviceName.getNe(), onuPortNo, true);
		igmpMaxVal = cmFacade.getOnuPortIgmpMax(deviceName.getNe(), onuPortNo, true);

		onuIgmpTable.addRowDatas(oldList);
		maxGroupTextField.setText(igmpMaxVal.getMaxgrpVal() + "");

	}

	@Override
	public List<OnuPortIgmpVlanInfo> collectData() {

		return onuIgmpTable.getAllDatas();
	}

	@Override
	public void addListener(Object controller) {

		btnAddIgmp.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				OnuPortIgmpVlanInfo igmpVlanInfo = new OnuPortIgmpVlanInfo();
				igmpVlanInfo.setNe(deviceName);
				igmpVlanInfo.setPonNo(ponNo);
				igmpVlanInfo.setOnuNo(onuNo);
				igmpVlanInfo.setOnuPortNo(onuPortNo);
				// Item numbers follow the highest item in the table: with items 1 and 3 the new row gets item 4.
				int maxItem = 0;
				for (OnuPortIgmpVlanInfo row : collectData()) {
					maxItem = Math.max(maxItem, row.getMVlanItem());
				}
				igmpVlanInfo.setMVlanItem(maxItem + 1);
				igmpVlanInfo.setMcVlanAction(Action.ADD);

				onuIgmpTable.addRowData(igmpVlanInfo);

			}
		});
		btnApplyIgmp.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// Runs on the worker thread. The max value is written before any rows,
						// even when no row has changed. Non-numeric text makes parseInt throw,
						// which stops the work before any row is sent and surfaces through get()
						// in done().
						setMaxGrpVal();

						Thread.sleep(200);
						List<OnuPortIgmpVlanInfo> list = getAddRows();
						// An empty diff means only the max value was written.
						if (list.isEmpty()) {
							return null;
						}
						cmFacade.setOnuPortIgmpVlanInfo(deviceName.getNe(), list);
						return null;
					}

					@Override
					public void done() {

						// get() rethrows any failure from doInBackground. On success,
						// refresh(false) reloads on the event thread. The finally block runs even
						// after the error branch returns, so the waiting dialog closes in both
						// cases.
						try {
							get();
							refresh(false);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();

			}
		});

		btnDeleteIgmp.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				List<OnuPortIgmpVlanInfo> list = onuIgmpTable.getSelectRowDatas();
				if (CollectionUtils.isEmpty(list)) {
					return;
				}
				// Selected rows that were read from the facade are marked DELETE and sent, at once
				// on this thread. Newly added rows are just removed from the table.
				list = new ArrayList<OnuPortIgmpVlanInfo>(list);
				// retainAll keeps each selected row that equals an entry of oldList, by the
				// element type's equals.
				list.retainAll(oldList);
				if (!list.isEmpty()) {
					// Dropping them from oldList means a later row that reuses an item number and
					// value is still sent by Apply, instead of matching a deleted entry.
					oldList.removeAll(list);
					for (OnuPortIgmpVlanInfo igmps : list) {
						igmps.setMcVlanAction(Action.DELETE);
					}

					if (!CollectionUtils.isEmpty(list)) {
						cmFacade.setOnuPortIgmpVlanInfo(deviceName.getNe(), list);
					}
				}

				// This removes all selected rows, new or loaded, after the facade call; if that
				// call throws, the table is left unchanged.
				onuIgmpTable.getTableModel().removeSelectedRows();
			}
		});

		btnRefreshIgmp.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					// Results are held here and applied to the table, oldList and igmpMaxVal only
					// in done().
					private List<OnuPortIgmpVlanInfo> infos;
					private OnuPortIgmpMaxVal maxVal;

					@Override
					protected Void doInBackground() throws Exception {
						// Reads with fromDevice true inside the worker thread; done() fills the table.
						infos = cmFacade.getOnuPortIgmpVlanInfo(deviceName.getNe(), onuPortNo, true);
						maxVal = cmFacade.getOnuPortIgmpMax(deviceName.getNe(), onuPortNo, true);
						return null;
					}

					@Override
					public void done() {

						// If either read failed, get() throws before the table is cleared, so the
						// old rows and oldList stay as they were.
						try {
							get();
							onuIgmpTable.clearRawData();
							oldList = infos;
							igmpMaxVal = maxVal;
							onuIgmpTable.addRowDatas(oldList);
							maxGroupTextField.setText(igmpMaxVal.getMaxgrpVal() + "");
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});

	}

	/**
	 * Builds Apply's list by matching each table row to oldList by item number. Example: oldList
	 * has item 1 with VLAN 100. A table row item 1 with 100 is skipped. Item 1 with 200 yields the
	 * old entry, marked DELETE in place, followed by the new row marked ADD. Item 2 with no match
	 * is added with whatever action it already carries. Rows that are in oldList but no longer in
	 * the table produce nothing.
	 */
	private List<OnuPortIgmpVlanInfo> getAddRows() {
		List<OnuPortIgmpVlanInfo> list = onuIgmpTable.getAllDatas();
		List<OnuPortIgmpVlanInfo> addList = new ArrayList<OnuPortIgmpVlanInfo>();
		for (OnuPortIgmpVlanInfo info : list) {
			boolean isAdd = true;
			for (OnuPortIgmpVlanInfo oldInfo : oldList) {
				if (info.getMVlanItem() == oldInfo.getMVlanItem()
						&& info.getMcVlanVal() == oldInfo.getMcVlanVal()) {
					isAdd = false;
					break;
				} else if (info.getMVlanItem() == oldInfo.getMVlanItem()
						&& info.getMcVlanVal() != oldInfo.getMcVlanVal()) {
					oldInfo.setMcVlanAction(Action.DELETE);
					info.setMcVlanAction(Action.ADD);
					addList.add(oldInfo);
					addList.add(info);
					isAdd = false;
					break;
				}
			}
			if (isAdd) {
				addList.add(info);
			}

		}
		return addList;

	}

	/**
	 * An empty field is sent as 0. igmpMaxVal is the object from the last load, changed in place
	 * and then written.
	 */
	private void setMaxGrpVal() {
		String maxText = maxGroupTextField.getText();

		if (maxText.equals("")) {
			igmpMaxVal.setMaxgrpVal(0);
		} else {
			igmpMaxVal.setMaxgrpVal(Integer.parseInt(maxText));
		}
		cmFacade.setOnuPortIgmpMax(deviceName.getNe(), igmpMaxVal);

	}

	/**
	 * The flag reaches only the row read; the max value is always read with true.
	 */
	private void refresh(boolean fromDevice) {

		onuIgmpTable.clearRawData();
		oldList = cmFacade.getOnuPortIgmpVlanInfo(deviceName.getNe(), onuPortNo, fromDevice);
		igmpMaxVal = cmFacade.getOnuPortIgmpMax(deviceName.getNe(), onuPortNo, true);

		onuIgmpTable.addRowDatas(oldList);
		maxGroupTextField.setText(igmpMaxVal.getMaxgrpVal() + "");

	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// table layout sizes: -1 fills the remaining space, -3 uses the minimum size
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 5 },
				{ -3, 0, -1 } });
		this.setLayout(tableLayout);

		// Row 0 holds the max-group field at its minimum height, row 1 is a zero-height gap, and
		// row 2 fills the rest with the table and buttons; column 1 sits between margins of 5.
		this.add(createUpContentPane(), "1,0,f,f");
		this.add(createIgmpPane(), "1,2,f,f");
	}

	private Component createUpContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 20, 200, -1, 10 },
				DradetiaSwingFactory.getTableLayoutRowParam(2) });
		contentPane.setLayout(tableLayout);

		JLabel maxGroupLabel = DradetiaSwingFactory.getLabel("OnuPortIgmpVlanInfo.maxgrpVal");

		// getStringField returns a non-editable field, so editing is turned back on here for the
		// max value.
		maxGroupTextField = getStringField("OnuPortIgmpVlanInfo.maxgrpVal");

		maxGroupTextField.setEditable(true);

		contentPane.add(maxGroupLabel, "1,1,f,c");
		contentPane.add(maxGroupTextField, "2,1,f,c");

		contentPane.add(DradetiaSwingFactory.getTitleSeparator(""), "0,3,3,c");

		return contentPane;
	}

	public JPanel createIgmpPane() {

		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { -1 },
				{ 0, -1, 40 } });
		contentPane.setLayout(tableLayout);

		contentPane.add(getIgmpRootPane(), "0,1,f,f");
		contentPane.add(getIgmpBtnPane(), "0,2,f,f");
		return contentPane;
	}

	private Component getIgmpRootPane() {
		JPanel titledPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		titledPane.setBorder(DradetiaSwingFactory.getTitleBorder("OnuPortIgmpVlanInfo.IGMPVlan"));
		onuIgmpTable = new DradetiaTTable<OnuPortIgmpVlanInfo>(OnuPortIgmpVlanInfo.class, new String[] { "ne", "id", "ponNo",
				"onuNo", "onuPortNo", "maxgrpVal", "mcVlanAction" }, null);
		titledPane.add(DradetiaSwingFactory.getScrollPane(onuIgmpTable));
		onuIgmpTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		onuIgmpTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		onuIgmpTable.setTableBodyPopupMenuFactory(null);
		onuIgmpTable.setTableHeaderPopupMenuFactory(null);

		// Only mcVlanVal can be edited, within the range editor. mVlanItem stays read-only because
		// Add assigns it and getAddRows matches rows by it.
		TTableColumn mcVlanValColumn = onuIgmpTable.getColumnByName("mcVlanVal");
		mcVlanValColumn.setEditable(true);
		mcVlanValColumn.setCellEditor(new RangeIntegerEditor("0~4096"));

		TTableColumn mVlanItemColumn = onuIgmpTable.getColumnByName("mVlanItem");
		mVlanItemColumn.setEditable(false);
		return titledPane;
	}

	private Component getIgmpBtnPane() {
		LayoutManager layout = DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT);
		JPanel panel = DradetiaSwingFactory.getPanel(layout);

		btnAddIgmp = DradetiaSwingFactory.getButton();
		btnDeleteIgmp = DradetiaSwingFactory.getButton();
		btnRefreshIgmp = DradetiaSwingFactory.getButton();
		btnApplyIgmp = DradetiaSwingFactory.getButton();
		btnAddIgmp.setText("Action.add");
		btnDeleteIgmp.setText("Action.delete");
		btnRefreshIgmp.setText("Action.refresh");
		btnApplyIgmp.setText("Action.apply");
		panel.add(btnAddIgmp);
		panel.add(btnDeleteIgmp);
		panel.add(btnRefreshIgmp);
		panel.add(btnApplyIgmp);

		return panel;
	}

	private JTextField getStringField(String nameKey) {
		DefaultEditor<StringValidator> stringField = DradetiaSwingFactory.getStringField(nameKey);
		stringField.setEditable(false);
		return stringField;
	}

	@Override
	protected String getTabTitle() {
		return "OnuPortIgmpVlanInfo.title";
	}

	/**
	 * Parent for the waiting and error dialogs; SwingUtilities returns null while the view is not
	 * inside a window.
	 */
	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}
}
