/*
 * Swing panel that edits the alarm rule cells of the current rule in a table, each row pairing an
 * alarm source with a probable cause and a severity. Add opens a condition window through the
 * alarm rule module and passes this panel in, so that window can write its selection back through
 * the setter methods here. Delete removes the selected rows, and it is enabled only while some row
 * is selected. Refresh finds the active rule tab, picks the rule type from that tab's view class,
 * fetches the rule on a background worker and re-initialises the tab's property model from it.
 */
package com.dradetia.lorvero.fm.alarmrule.components;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.alarmrule.AlarmRuleModule;
import com.dradetia.lorvero.fm.alarmrule.action.SaveAlarmRuleAction;
import com.dradetia.lorvero.fm.alarmrule.controller.AlarmRuleController;
import com.dradetia.lorvero.fm.alarmrule.model.AlarmRuleModel;
import com.dradetia.lorvero.fm.alarmrule.model.AlarmRulePropertyModel;
import com.dradetia.lorvero.fm.alarmrule.view.AlarmRuleView;
import com.dradetia.lorvero.fm.alarmrule.view.renderer.ALarmSeverityRender;
import com.dradetia.lorvero.fm.alarmrule.view.renderer.AlarmSourceRender;
import com.dradetia.lorvero.fm.alarmrule.view.renderer.ProbalbleCauseRender;
import com.dradetia.lorvero.fm.alarmrule.view.rule.AlarmEmailRuleView;
import com.dradetia.lorvero.fm.alarmrule.view.rule.AlarmShieldRuleView;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.AlarmRuleCell;
import com.dradetia.lorvero.framework.bo.fm.Rule;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.bo.fm.enums.RuleType;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

import calralia.table.TTableAdapter;

public class AlarmRuleConfigPanel extends JPanel {

	private static final long serialVersionUID = -1981417746776922967L;

	/**
	 * Resolved when the panel is constructed, so FmClientModule must already be registered with
	 * the client module manager.
	 */
	AlarmRuleModule module = ClientContext.getModuleManager().getModule(FmClientModule.class).getAlarmRuleModule();

	private DradetiaTTable<AlarmRuleCell> eqNamingAndProbableCauseTable = null;

	private JButton addBtn;
	private JButton delBtn;
	private JButton saveButton;
	private JButton refreshButton;

	public AlarmRuleConfigPanel() {
		// initView has to run before initAction, because the listeners attach to the table and
		// buttons that initView creates.
		initView();
		initAction();
	}

	private void initView() {
		eqNamingAndProbableCauseTable = DradetiaSwingFactory.getTable(AlarmRuleCell.class);
		initTable();
		setLayout(DradetiaSwingFactory.getBorderLayout());
		add(DradetiaSwingFactory.getScrollPane(eqNamingAndProbableCauseTable), BorderLayout.CENTER);
		// -1 makes a column or row fill the remaining space
		double[][] paras = new double[][] { { 150, -1, 5, -1, 5, -1, 5,
				-1, 5 }, { -1 } };
		// Column 0 has width 150 and sits before the buttons. The four buttons fill columns 1, 3,
		// 5 and 7, with gaps of width 5 at the even columns between them.
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(paras);
		JPanel btnPanel = DradetiaSwingFactory.getPanel(layout);

		refreshButton = DradetiaSwingFactory.getButton('R');
		refreshButton.setText("Action.refresh");
		saveButton = DradetiaSwingFactory.getButton('s');
		saveButton.setText("cm.config.ne.basic.info.button.save");

		addBtn = DradetiaSwingFactory.getButton('A');
		addBtn.setEnabled(true);
		addBtn.setText("common.button.add");

		delBtn = DradetiaSwingFactory.getButton('D');

		delBtn.setEnabled(false);
		delBtn.setText("common.button.delete");

		// Each constraint is "column,row,fill,fill", which puts the buttons in the odd columns of
		// the single row.
		btnPanel.add(addBtn, "1,0,f,f");
		btnPanel.add(delBtn, "3,0,f,f");
		btnPanel.add(saveButton, "5,0,f,f");
		btnPanel.add(refreshButton, "7,0,f,f");

		saveButton.addActionListener(new SaveAlarmRuleAction(""));

		add(btnPanel, BorderLayout.SOUTH);
	}

	private void initAction() {
		eqNamingAndProbableCauseTable.getTableModel().addTableListener(new TTableAdapter() {

			public void rowSelectionChanged(List list, boolean flag) {
				// The table is queried again for its current selection, and the list passed to the
				// listener is not used.
				if (CollectionUtils.isEmpty(eqNamingAndProbableCauseTable.getSelectRowDatas())) {
					delBtn.setEnabled(false);
				} else {
					delBtn.setEnabled(true);
				}
			}
		});

		delBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				List<AlarmRuleCell> selectRowDatas = eqNamingAndProbableCauseTable.getSelectRowDatas();
				for (AlarmRuleCell eqNamingAndProbableCause : selectRowDatas) {
					eqNamingAndProbableCauseTable.deleteDataByColumns(eqNamingAndProbableCause, "alarmSeverity", "source",
							"probableCause", "deviceType");
				}
			}
		});
		addBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				openAlarmRuleConditionView();
			}
		});

		refreshButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The owner window is looked up on the event thread so that the waiting dialog and
				// any error dialog attach to this panel's window.
				Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				final FmClientModule module = ClientContext.getModuleManager().getModule(FmClientModule.class);
				AlarmRuleController currentController = module.getController(AlarmRuleModel.class, AlarmRuleView.class,
						AlarmRuleController.class);
				AbstractTabController currentTabController = currentController.getClientView().getCurrentTabController();

				// If the current tab's model is not an AlarmRulePropertyModel, model stays null
				// and the fetched rule is not applied.
				AlarmRulePropertyModel model = null;
				if (currentTabController.getClientModel() instanceof AlarmRulePropertyModel) {
					model = (AlarmRulePropertyModel) currentTabController.getClientModel();
				}
				// ruleType stays null unless the tab view is an email rule view or a shield rule
				// view. With a null type no fetch happens and the refresh only closes the waiting
				// dialog.
				RuleType ruleType = null;
				String ruleName = null;
				if (currentTabController.getClientView() instanceof AlarmEmailRuleView) {
					AlarmEmailRuleView view = (AlarmEmailRuleView) currentTabController.getClientView();
					ruleName = view.getfield().getText();
					ruleType = RuleType.EmailSendRule;
				}
				if (currentTabController.getClientView() instanceof AlarmShieldRuleView) {
					AlarmShieldRuleView view = (AlarmShieldRuleView) currentTabController.getClientView();
					ruleName = view.getfield().getText();
					ruleType = RuleType.AlarmShieldRule;
				}
				// The values are copied into finals so the anonymous worker can capture them.
				final RuleType fetchType = ruleType;
				final String fetchName = ruleName;
				final AlarmRulePropertyModel refreshModel = model;
				// The rule is fetched in the background and applied in done(). In done(), the
				// finally block closes the waiting dialog even when get() throws.
				SwingWorker<Rule, Void> sw = new SwingWorker<Rule, Void>() {

					@Override
					protected Rule doInBackground() throws Exception {
						// With no rule type the facade is not called and the result is null.
						if (fetchType == null) {
							return null;
						}
						// Runs on the worker thread, so the remote lookup does not block the event
						// thread.
						return module.getFmFacade().getRule(fetchType, fetchName);
					}

					@Override
					public void done() {
						try {
							// done() runs on the event thread, and get() rethrows any failure from
							// doInBackground wrapped in an ExecutionException. That exception
							// reaches the error dialog below.
							Rule newrule = get();
							if (fetchType != null && refreshModel != null) {
								refreshModel.initRefresh(newrule);
							}
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				sw.execute();
			}
		});
	}

	private void openAlarmRuleConditionView() {
		// The controller receives this panel so the condition window can write its selection back
		// into this table. initEqmData is called only after the frame has been opened.
		AlarmRuleConditionController controller = module.getAlarmRuleConditionController(this);
		ClientContext.getWindowManager().openAsFrame(controller);
		controller.initEqmData();
	}

	@SuppressWarnings("unchecked")
	private void initTable() {
		// The column names must match the column names of the AlarmRuleCell table, because each
		// one is looked up by name to attach its renderer.
		eqNamingAndProbableCauseTable.getColumnByName("source").setRenderer(new AlarmSourceRender());
		eqNamingAndProbableCauseTable.getColumnByName("probableCause").setRenderer(new ProbalbleCauseRender());
		eqNamingAndProbableCauseTable.getColumnByName("alarmSeverity").setRenderer(new ALarmSeverityRender());
	}

	public DradetiaTTable<AlarmRuleCell> getNamingAndProbableCauseTable() {

		return eqNamingAndProbableCauseTable;
	}

	/**
	 * Replaces all rows with one row per source and cause pair, setting only the source and the
	 * probable cause on each new cell. For example, {A:[c1,c2], B:[c3]} gives three rows, and a
	 * source with an empty list adds none.
	 */
	public void setSelectedEqNamingsAndProbableCauses(Map<EqNaming, List<ProbableCause>> selectedEqNamingsAndProbableCauses) {
		eqNamingAndProbableCauseTable.getTableModel().clearRawData();
		List<AlarmRuleCell> cells = new ArrayList<AlarmRuleCell>();
		for (EqNaming eq : selectedEqNamingsAndProbableCauses.keySet()) {
			for (ProbableCause probableCause : selectedEqNamingsAndProbableCauses.get(eq)) {
				AlarmRuleCell eqNamingAndProbableCause = new AlarmRuleCell();
				eqNamingAndProbableCause.setProbableCause(probableCause);
				eqNamingAndProbableCause.setSource(eq);
				cells.add(eqNamingAndProbableCause);
			}
		}
		eqNamingAndProbableCauseTable.addRowDatas(cells);
	}

	public Map<EqNaming, List<ProbableCause>> getSelectedEqNamingsAndProbableCauses() {

		// Does the opposite of the setter above. Rows are grouped by source in table order,
		// duplicate causes are kept, and severity and device type are dropped. For example, the
		// rows (A,c1), (B,c3), (A,c2) give {A:[c1,c2], B:[c3]}. The map is a HashMap, so the order
		// of its keys is not kept.
		List<AlarmRuleCell> eqNamingAndProbableCauses = eqNamingAndProbableCauseTable.getAllDatas();
		Map<EqNaming, List<ProbableCause>> map = new HashMap<EqNaming, List<ProbableCause>>();
		for (AlarmRuleCell eqNamingAndProbableCause : eqNamingAndProbableCauses) {
			if (map.containsKey(eqNamingAndProbableCause.getSource()) == false) {
				map.put(eqNamingAndProbableCause.getSource(), new ArrayList<ProbableCause>());
			}
			map.get(eqNamingAndProbableCause.getSource()).add(eqNamingAndProbableCause.getProbableCause());
		}
		return map;

	}

	public List<AlarmRuleCell> getEqNamingAndProbableCauses() {
		return eqNamingAndProbableCauseTable.getAllDatas();
	}

	public void setEqNamingAndProbableCauses(List<AlarmRuleCell> ruleCells) {
		// The copy is made before clearRawData, so the argument's rows are still re-added even if
		// that list is backed by the table's own data.
		List<AlarmRuleCell> probableCauses = new ArrayList<AlarmRuleCell>();
		for (AlarmRuleCell cell : ruleCells) {
			probableCauses.add(cell);
		}
		eqNamingAndProbableCauseTable.getTableModel().clearRawData();
		eqNamingAndProbableCauseTable.addRowDatas(probableCauses);
	}

	public Window getWindow() {
		// Returns null while the panel is not inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}
}
