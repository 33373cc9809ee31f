/*
 * Shows the WRR queue weights of one OLT in a table whose weight column can be edited, and writes
 * changed weights back through the module's QoS facade. update loads the list for the network
 * element it receives and keeps it in oldList as the baseline. Apply sends only the rows that
 * getModifyDatas finds different from that baseline, then reloads the baseline. Refresh replaces
 * both the table and the baseline with a fresh read from the device. Both buttons use oltNe and
 * oldList, so update must have received an EqNaming before either is pressed.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.qos;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.QosWeight_v1600d4;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeIntegerEditor;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class QosWrrListView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = -4656082793075154485L;

	private DradetiaTTable<QosWeight_v1600d4> qosWeightTable;

	private JButton btnRefresh;

	private EqNaming oltNe;

	private JButton btnApply;

	/**
	 * Baseline for change detection: the list last loaded into the table. It is replaced on every
	 * load, so Apply compares against the values the user started from.
	 */
	private List<QosWeight_v1600d4> oldList;

	private CmClientModule module = ClientContext.getModuleManager().getModule(
			CmClientModule.class);

	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			oltNe = (EqNaming) arg;
			// Loads on the calling thread with the device flag set to true, unlike the buttons,
			// which load inside a SwingWorker.
			oldList = module.getOltQosFacade().getQosWeight(oltNe, true);
			qosWeightTable.getTableModel().clearRawData();
			qosWeightTable.addRowDatas(oldList);
		}
	}

	@Override
	public void addListener(Object controller) {
		btnApply.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Runs on the worker thread; an exception from either call comes back
						// through get() in done and is shown in the error dialog.
						List<QosWeight_v1600d4> modifyDatas = getModifyDatas();
						module.getOltQosFacade()
								.setQosWeight(oltNe, modifyDatas);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							// After a successful write the baseline is reloaded with the device
							// flag false, so the next Apply diffs against the values just written.
							refresh(false);
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
							return;
						} finally {
							// Runs on both paths, including after the return in the catch, so the
							// waiting dialog always closes.
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		btnRefresh.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// 刷新数据
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<List<QosWeight_v1600d4>, Void>() {

					@Override
					protected List<QosWeight_v1600d4> doInBackground() throws Exception {
						return module.getOltQosFacade().getQosWeight(oltNe, true);
					}

					@Override
					public void done() {
						try {
							// Replacing oldList here, not only the table rows, keeps later Apply
							// diffs relative to the freshly read values.
							oldList = get();
							qosWeightTable.getTableModel().clearRawData();
							qosWeightTable.addRowDatas(oldList);
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
							return;
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();

			}
		});
	}

	private void refresh(boolean fromDevice) {
		oldList = module.getOltQosFacade().getQosWeight(oltNe, fromDevice);
		qosWeightTable.getTableModel().clearRawData();
		qosWeightTable.addRowDatas(oldList);
	}

	/**
	 * Returns each table row for which no baseline entry has both the same queue index and the
	 * same weight. Example: if the baseline has queue 3 at weight 10 and the user enters 20, that
	 * row is returned, while unchanged rows are skipped. An empty baseline returns every row. The
	 * scan compares every row with every baseline entry.
	 */
	public List<QosWeight_v1600d4> getModifyDatas() {
		List<QosWeight_v1600d4> allDatas = qosWeightTable.getAllDatas();
		List<QosWeight_v1600d4> modifyList = new ArrayList<QosWeight_v1600d4>();
		for (QosWeight_v1600d4 info : allDatas) {
			boolean isAdd = true;
			for (QosWeight_v1600d4 oldInfo : oldList) {
				if (info.getWrrQueueIndex() == oldInfo.getWrrQueueIndex()
						&& info.getWrrWeight() == oldInfo.getWrrWeight()) {
					isAdd = false;
					break;
				}
			}
			if (isAdd) {
				modifyList.add(info);
			}
		}
		return modifyList;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// -1 fills the remaining space
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { {
				5, -1, 5, 100, 5 }, { 5, -1, 5 } });
		this.setLayout(allLayout);

		this.add(createLeftPanel(), "1,1,f,f");
		this.add(createRightPanel(), "3,1,f,f");

	}

	private JPanel createLeftPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();

		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				new double[] { 5, -1, 5 },
				new double[] { 5, -1, 5 } });
		panel.setLayout(allLayout);

		qosWeightTable = new DradetiaTTable<QosWeight_v1600d4>(
				QosWeight_v1600d4.class, new String[] { "id", "ne" }, null);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(qosWeightTable);
		// Only the weight column is made editable, and its editor is given the range 1~127.
		TTableColumn wrrWeight = qosWeightTable.getColumnByName("wrrWeight");
		wrrWeight.setEditable(true);
		wrrWeight.setCellEditor(new RangeIntegerEditor("1~127"));

		panel.add(scrollPane, "1,1,f,f");
		return panel;
	}

	private JPanel createRightPanel() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 5 },
				DradetiaSwingFactory.getTableLayoutRowParam(2) });
		buttonPanel.setLayout(tableLayout);

		btnApply = DradetiaSwingFactory.getButton();
		btnApply.setText("Action.apply");
		btnRefresh = DradetiaSwingFactory.getButton();
		btnRefresh.setText("Action.refresh");

		buttonPanel.add(btnApply, "1,1,f,f");
		buttonPanel.add(btnRefresh, "1,3,f,f");
		return buttonPanel;
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

}
