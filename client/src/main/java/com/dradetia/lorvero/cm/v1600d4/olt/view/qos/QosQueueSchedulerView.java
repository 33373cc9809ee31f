/*
 * Shows and edits the queue scheduling setup of one OLT: a combo box picks the priority mode, and
 * the mode decides which weight table, if any, fills the lower area. update() takes the OLT from
 * the navigator and reads its mode. Choosing a mode writes it to the OLT when it differs from the
 * last value read, swaps the table panel and reloads data through initData. Each table load also
 * stores its rows as a baseline, and Apply diffs the edited rows against that baseline, checks SP
 * weights and sends only changed rows off the event thread.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.qos;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.QosSpWeight;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.QosWeight_v1600d4;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.QosPriorityMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeIntegerEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.BorderLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import info.clearthought.layout.TableLayoutConstants;

import org.apache.commons.collections.CollectionUtils;

import calralia.table.TTableColumn;

public class QosQueueSchedulerView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = 50543409551451255L;
	private JButton btnApply;
	private AbstractButton btnRefresh;
	private EnumComboBox qosPriorityField;
	private EqNaming oltNe;
	/**
	 * Mode last read from the OLT; the combo listener compares against it so that only a real
	 * change is written back.
	 */
	private QosPriorityMode qosPriority;
	private DradetiaTTable<QosWeight_v1600d4> qosWeightTable;
	private DradetiaTTable<QosSpWeight> qosSptTable;
	private JPanel wrrPanel;
	private JPanel spWrrPanel;
	/**
	 * Rows as last loaded into the WRR table; Apply compares the edited rows against this list,
	 * and the SP list below works the same way, so every table load must replace them too.
	 */
	private List<QosWeight_v1600d4> oldWrrList;
	private List<QosSpWeight> oldSpList;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			oltNe = (EqNaming) arg;
			qosPriority = module.getOltQosFacade().getQosPriorityMode(oltNe, true);
			// The combo index is the mode value minus one, so a mode whose value is 1 selects the
			// first entry.
			qosPriorityField.setSelectedIndex(qosPriority.getValue() - 1);
		}
	}

	/**
	 * Selects the mode read from the OLT and, for weight or spwrr, reloads the matching table;
	 * strict loads no table. formDevice is passed to the facade as its fromDevice flag.
	 */
	private void initData(boolean formDevice) {
		qosPriority = module.getOltQosFacade().getQosPriorityMode(oltNe, formDevice);
		if (qosPriority.getValue() == QosPriorityMode.strict.getValue()) {
			qosPriorityField.setSelectedItem(QosPriorityMode.strict);
		} else if (qosPriority.getValue() == QosPriorityMode.weight.getValue()) {
			qosPriorityField.setSelectedItem(QosPriorityMode.weight);
			// An empty table is first filled with a device read and then loaded again with the
			// caller's flag, so an empty table costs two facade calls and the second result is
			// kept.
			if (qosWeightTable.getAllDatas() == null || qosWeightTable.getAllDatas().isEmpty()) {
				initQosWeightTable(true);
			}
			initQosWeightTable(formDevice);
		} else {
			qosPriorityField.setSelectedItem(QosPriorityMode.spwrr);
			if (qosSptTable.getAllDatas() == null || qosSptTable.getAllDatas().isEmpty()) {
				initSpTable(true);
			}
			initSpTable(formDevice);
		}
	}

	/**
	 * Replaces both the baseline list and the table rows with one fetch, keeping them equal until
	 * the user edits.
	 */
	private void initQosWeightTable(boolean fromDevice) {
		oldWrrList = module.getOltQosFacade().getQosWeight(oltNe, fromDevice);
		qosWeightTable.getTableModel().clearRawData();
		qosWeightTable.addRowDatas(oldWrrList);
	}

	private void initSpTable(boolean fromDevice) {
		oldSpList = module.getOltQosFacade().getQosSpWeight(oltNe, fromDevice);
		qosSptTable.getTableModel().clearRawData();
		qosSptTable.addRowDatas(oldSpList);
	}

	@Override
	public void addListener(Object controller) {
		btnApply.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Both change lists are computed from the baselines before validation, so a
				// rejected apply leaves the edits in the tables.
				List<QosWeight_v1600d4> wrrModifyDatas = ObjectUtil.getChangeList(oldWrrList, qosWeightTable.getAllDatas());
				List<QosSpWeight> spModifyDatas = ObjectUtil.getChangeList(oldSpList, qosSptTable.getAllDatas());
				// queues 0-3 accept weights 1-127, the other queues 0-127
				for (QosSpWeight info : spModifyDatas) {
					int spIndex = info.getSpWrrQueueIndex();
					int spValue = info.getSpWrrWeight();
					// The first out-of-range row stops the whole apply with nothing sent; for
					// example queue 2 with weight 0 is refused, while queue 5 with weight 0
					// passes.
					if (spIndex >= 0 && spIndex <= 3) {
						if (spValue < 1 || spValue > 127) {
							DialogUtils.showErrorDialog(getWindow(), ClientContext.getString("QosSpWeight.checkValue", "0-3", "1-127"));
							return;
						}
					} else {
						if (spValue < 0 || spValue > 127) {
							DialogUtils.showErrorDialog(getWindow(), ClientContext.getString("QosSpWeight.checkValue", "4-7", "0-127"));
							return;
						}
					}
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Empty change lists skip the facade call, so WRR and SP weights are sent
						// separately and only when edited.
						if (CollectionUtils.isNotEmpty(wrrModifyDatas)) {
							module.getOltQosFacade().setQosWeight(oltNe, wrrModifyDatas);
						}
						if (CollectionUtils.isNotEmpty(spModifyDatas)) {
							module.getOltQosFacade().setQosSpWeight(oltNe, spModifyDatas);
						}
						return null;
					}

					@Override
					public void done() {
						// get() rethrows any failure from doInBackground, which is then shown;
						// refreshUi runs in finally whether or not the send worked.
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUi();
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
				new SwingWorker<QosPriorityMode, Void>() {
					@Override
					protected QosPriorityMode doInBackground() throws Exception {
						// Reads the mode currently shown in the combo box rather than asking the
						// OLT.
						QosPriorityMode selectedEnum = (QosPriorityMode) qosPriorityField.getSelectedEnumItem();
						return selectedEnum;
					}

					@Override
					public void done() {
						try {
							// Reselecting the shown mode is what reloads the data: provided the
							// combo box fires its action listener on selection, the mode listener
							// below rereads the tables from the device.
							qosPriorityField.setSelectedItem(get());
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();

			}
		});
		qosPriorityField.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				QosPriorityMode selectedEnum = (QosPriorityMode) qosPriorityField.getSelectedEnumItem();
				// Writes the mode only when it differs from the one last read; initData below then
				// rereads it, which updates qosPriority.
				if (qosPriority != selectedEnum) {
					module.getOltQosFacade().setQosPriorityMode(oltNe, selectedEnum);
				}
				// The weight and spwrr panels share cell 1,2, the fill row of the outer layout, so
				// at most one is shown; strict removes both.
				if (selectedEnum == QosPriorityMode.weight) {
					add(wrrPanel, "1,2,f,f");
				} else {
					remove(wrrPanel);
				}
				if (selectedEnum == QosPriorityMode.spwrr) {
					add(spWrrPanel, "1,2,f,f");
				} else {
					remove(spWrrPanel);
				}
				initData(true);
				// Forces a relayout after panels were added or removed.
				updateUI();
			}
		});
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// Outer grid has 5-pixel margins around a 60-pixel row for the mode bar and a fill row
		// left empty here; the table panels are built now but only added by the mode listener.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, TableLayoutConstants.FILL, 5 }, { 5, 60, TableLayoutConstants.FILL, 5 } });
		setLayout(allLayout);
		add(createNorthPanel(), "1,1,f,f");
		wrrPanel = createWrrPanel();
		spWrrPanel = createSpWrrPanel();
	}

	private JPanel createNorthPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// The label goes in the 180-wide column, the combo box in the fill column and the button
		// bar in the 200-wide column, all on the 30-high row.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 20, 180, 5, TableLayoutConstants.FILL, 20, 200, 5 }, { 5, 30, TableLayoutConstants.FILL } });
		panel.setLayout(allLayout);
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.qosQueue"), BorderLayout.NORTH);
		pane.add(panel, BorderLayout.CENTER);
		JLabel qosPriorityLabel = DradetiaSwingFactory.getLabel("QosPriorityMode.config");
		qosPriorityField = DradetiaSwingFactory.getEnumComboBox(QosPriorityMode.class, "QosPriorityMode.config");
		panel.add(qosPriorityLabel, "1,1,f,f");
		panel.add(qosPriorityField, "3,1,f,f");
		panel.add(createRightPanel(), "5,1,f,f");
		return pane;
	}

	private JPanel createWrrPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, TableLayoutConstants.FILL, 5 }, { 5, TableLayoutConstants.FILL, 5 } });
		panel.setLayout(allLayout);
		qosWeightTable = DradetiaSwingFactory.getTable(QosWeight_v1600d4.class, new String[] { "id", "ne" }, null);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(qosWeightTable);
		// Only the WRR weight column is made editable, and its editor limits input to 1~127.
		TTableColumn wrrWeight = qosWeightTable.getColumnByName("wrrWeight");
		wrrWeight.setEditable(true);
		wrrWeight.setCellEditor(new RangeIntegerEditor("1~127"));
		panel.add(scrollPane, "1,1,f,f");
		return panel;
	}

	private JPanel createSpWrrPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, TableLayoutConstants.FILL, 5 }, { 5, TableLayoutConstants.FILL, 5 } });
		panel.setLayout(allLayout);
		qosSptTable = new DradetiaTTable<QosSpWeight>(QosSpWeight.class, new String[] { "id", "ne" }, null) {
			@Override
			public boolean isCellEditable(int row, int col) {
				// The cell in column 1 of the eighth row (row index 7) is locked; every other cell
				// falls back to the table's own rule.
				if (1 == col && row == 7) {
					return false;
				}
				return super.isCellEditable(row, col);
			}
		};
		DradetiaSwingFactory.setTableCenter(qosSptTable);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(qosSptTable);
		// This column gets no range editor, so the queue bounds check in the Apply listener is the
		// only range check on SP weights.
		TTableColumn wrrWeight = qosSptTable.getColumnByName("spWrrWeight");
		wrrWeight.setEditable(true);
		panel.add(scrollPane, "1,1,f,f");
		return panel;
	}

	private JPanel createRightPanel() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		// Two 80-wide buttons side by side with 5-pixel gaps on one 30-high row.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, 80, 5, 80, 5 }, { 0, 30, 0 } });
		buttonPanel.setLayout(tableLayout);
		btnApply = DradetiaSwingFactory.getButton();
		btnApply.setText("Action.apply");
		buttonPanel.add(btnApply, "1,1,f,f");

		btnRefresh = DradetiaSwingFactory.getButton();
		btnRefresh.setText("Action.refresh");
		buttonPanel.add(btnRefresh, "3,1,f,f");
		return buttonPanel;
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		// Null until this view sits inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}
}
