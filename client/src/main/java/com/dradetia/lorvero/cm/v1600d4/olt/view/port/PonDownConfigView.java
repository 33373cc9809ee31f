/*
 * Shows the PON port configuration of one OLT in a table and writes back only the rows that
 * changed. update and the refresh button load the list with refresh(true), which keeps it in
 * oldList and refills the table. Save asks ObjectUtil.getChangeList for the differences between
 * oldList and the current table rows, sends them through the OLT port facade on a SwingWorker,
 * then reloads with refresh(false). Since oldList is the baseline for that comparison, it has to
 * come from the same load that filled the table.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonConfigInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.CheckBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.CheckCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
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

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class PonDownConfigView extends AbstractTabView<PonConfigInfo> {
	private static final long serialVersionUID = 8665732823950113878L;
	private DradetiaTTable<PonConfigInfo> ponTable = null;
	private JButton saveButton;
	private JButton refreshButton, deleteButton, addButton;
	private EqNaming oltNe;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Baseline for finding edited rows. It is replaced on every refresh, so edits count from the
	 * last load.
	 */
	private List<PonConfigInfo> oldList;

	
	private boolean isUpdate = false;

	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			oltNe = (EqNaming) arg;
			refresh(true);
		}
	}

	@Override
	public void addListener(Object controller) {
		saveButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// When the comparison yields null or an empty list, the click ends silently, with
				// no dialog and no facade call.
				List<PonConfigInfo> listPon = ObjectUtil.getChangeList(
						oldList, collectData());
				if (listPon == null || listPon.isEmpty()) {
					return;
				}
				final Window window = getWindow();
			
				final  WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
					    module.getOltPortFacade().setPonConfigInfo(oltNe, listPon);
						return null;
					}

					// get rethrows any failure from the write, so the reload runs only on success,
					// while refreshUi and the dialog close run either way.
					public void done() {
						try {
							get();
							// After saving, the reload passes false, whereas update and the
							// refresh button pass true.
							refresh(false);
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});

		refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// A result of 0 drops the click before any dialog or fetch.
				int time = ClientUtils.setTimeInterval(3500);
				if (time == 0) {
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Both the fetch and the table fill run inside the worker, so done has
						// only errors to report.
						refresh(true);
						return null;
					}

					public void done() {
						try {
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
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
	 * Needs oltNe and ponTable set. The table is cleared before the new rows are added, so rows
	 * never accumulate.
	 */
	private void refresh(boolean fromDevice) {
		oldList = module.getOltPortFacade().getPonConfigInfo(oltNe, fromDevice);
		ponTable.getTableModel().clearRawData();
		ponTable.addRowDatas(oldList);
		updateUI();
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {

		// -1 marks a column or row that fills the remaining space
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5,  -1, 5, 80, 5},
				{ 5, -1, 5} });
		this.setLayout(allLayout);
		this.add(createLeftPanel(), "1,1,f,f");
		this.add(createRightPanel(), "3,1,f,f");
	}

	private JPanel createLeftPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5,-1,5},
				{ 5, -1,5} });
		contentPane.setLayout(allLayout);
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.ponPort"), BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);
		ponTable = DradetiaSwingFactory.getTable(PonConfigInfo.class, new String[] { "id", "ne",
				"ponIndex", "ponMaxRtt", "ponEncrytionTime", "ponP2pEnable" },null);
		// Only the ponStatus column is editable, drawn and edited as a check box.
		ponTable.setEditorCells("ponStatus");
		TTableColumn mirrorTypeColumn = ponTable.getColumnByName("ponStatus");
		mirrorTypeColumn.setCellRenderer(new CheckCellRenderer());
		mirrorTypeColumn.setCellEditor(new CheckBoxCellEditor());
		JScrollPane tablePane = DradetiaSwingFactory.getScrollPane(ponTable);
		contentPane.add(tablePane, "1,1,f,f");
		return pane;
	}

	private JPanel createRightPanel() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		// One 80-pixel column; save sits in row 1 and refresh in row 3, below a 20-pixel top gap.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 0, 80},
				{ 20,  30, 5, 30, 5, 30, 5, 30 }
				});
		buttonPanel.setLayout(tableLayout);
		saveButton = DradetiaSwingFactory.getButton();
		saveButton.setText("Action.apply");
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		buttonPanel.add(saveButton, "1,1,f,f");
		buttonPanel.add(refreshButton, "1,3,f,f");
		return buttonPanel;
	}

	@Override
	public List<PonConfigInfo> collectData() {
		// Returns every row currently in the table, edited or not; save compares this against
		// oldList.
		return ponTable.getAllDatas();
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	public DradetiaTTable<PonConfigInfo> getTable() {
		return ponTable;
	}

	public EqNaming getOltNe() {
		return oltNe;
	}

	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

	public DradetiaTTable<PonConfigInfo> getPonTable() {
		return ponTable;
	}

	/**
	 * Replaces the table that refresh and collectData use, without adding it to any panel.
	 */
	public void setPonTable(DradetiaTTable<PonConfigInfo> ponTable) {
		this.ponTable = ponTable;
	}

}
