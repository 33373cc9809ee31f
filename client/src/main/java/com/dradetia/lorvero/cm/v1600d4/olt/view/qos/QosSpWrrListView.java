/*
 * Shows the SP-WRR queue weights of one OLT in an editable table. update() loads the rows from the
 * device and keeps them as a baseline. Apply sends, on a worker thread, only the rows that differ
 * from that baseline and then reloads, while Refresh rereads the device into both baseline and
 * table. getModifyDatas relies on the baseline matching the last load, so each load path replaces
 * oldList and the table rows together.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.qos;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.QosSpWeight;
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

import info.clearthought.layout.TableLayoutConstants;

import calralia.table.TTableColumn;

public class QosSpWrrListView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = -3324675913468555659L;
	private DradetiaTTable<QosSpWeight> qosSptTable;
	private JButton btnRefresh;
	private EqNaming oltNe;
	/**
	 * Rows as last loaded; getModifyDatas compares the table against this list.
	 */
	private List<QosSpWeight> oldList;
	private JButton btnApply;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			oltNe = (EqNaming) arg;
			oldList = module.getOltQosFacade().getQosSpWeight(oltNe, true);
			qosSptTable.getTableModel().clearRawData();
			qosSptTable.addRowDatas(oldList);
		}
	}

	@Override
	public void addListener(Object controller) {
		btnApply.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						List<QosSpWeight> modifyDatas = getModifyDatas();
						// On failure the table is not reloaded, so the user's edits stay in place
						// for another try.
						module.getOltQosFacade().setQosSpWeight(oltNe, modifyDatas);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							// After a successful send the baseline and rows are reloaded with
							// fromDevice false.
							refresh(false);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();

			}
		});
		btnRefresh.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<List<QosSpWeight>, Void>() {
					@Override
					protected List<QosSpWeight> doInBackground() throws Exception {
						// Rereads from the device off the event thread; baseline and rows are
						// replaced in done() on the event thread.
						return module.getOltQosFacade().getQosSpWeight(oltNe, true);
					}

					@Override
					public void done() {
						try {
							oldList = get();
							qosSptTable.getTableModel().clearRawData();
							qosSptTable.addRowDatas(oldList);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();

			}
		});
	}

	/**
	 * Same load as update(), but with the caller's fromDevice flag.
	 */
	private void refresh(boolean fromDevice) {
		oldList = module.getOltQosFacade().getQosSpWeight(oltNe, fromDevice);
		qosSptTable.getTableModel().clearRawData();
		qosSptTable.addRowDatas(oldList);
	}

	/**
	 * Returns each table row that has no baseline row with the same queue index and the same
	 * weight. For example, with baseline queue 0 weight 10 and queue 1 weight 20, and table queue
	 * 0 weight 10 and queue 1 weight 25, only the queue 1 row is returned. A queue index absent
	 * from the baseline is always returned, and an unchanged table gives an empty list.
	 */
	public List<QosSpWeight> getModifyDatas() {
		List<QosSpWeight> allDatas = qosSptTable.getAllDatas();
		List<QosSpWeight> modifyList = new ArrayList<QosSpWeight>();
		for (QosSpWeight info : allDatas) {
			boolean isAdd = true;
			for (QosSpWeight oldInfo : oldList) {
				if (info.getSpWrrQueueIndex() == oldInfo.getSpWrrQueueIndex()) {
					if (info.getSpWrrWeight() == oldInfo.getSpWrrWeight()) {
						isAdd = false;
						break;
					}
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
		// The table panel takes the fill column and the buttons a 100-wide column to its right.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, TableLayoutConstants.FILL, 5, 100, 5 }, { 5, TableLayoutConstants.FILL, 5 } });
		setLayout(allLayout);
		add(createLeftPanel(), "1,1,f,f");
		add(createRightPanel(), "3,1,f,f");
	}

	private JPanel createLeftPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, TableLayoutConstants.FILL, 5 }, { 5, TableLayoutConstants.FILL, 5 } });
		panel.setLayout(allLayout);
		qosSptTable = new DradetiaTTable<QosSpWeight>(QosSpWeight.class, new String[] { "id", "ne" }, null);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(qosSptTable);
		TTableColumn wrrWeight = qosSptTable.getColumnByName("spWrrWeight");
		wrrWeight.setEditable(true);
		// Every queue here accepts 0~127; this table applies no per-queue bounds.
		wrrWeight.setCellEditor(new RangeIntegerEditor("0~127"));
		panel.add(scrollPane, "1,1,f,f");
		return panel;
	}

	private JPanel createRightPanel() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		// Apply goes in row 1 and Refresh in row 3 of the row layout from the factory.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, TableLayoutConstants.FILL, 5 }, DradetiaSwingFactory.getTableLayoutRowParam(3) });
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
