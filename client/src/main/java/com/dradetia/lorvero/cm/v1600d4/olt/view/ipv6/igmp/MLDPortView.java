/*
 * Shows the MLD settings of each port of one OLT network element and lets the group limit and
 * fast-leave columns be edited and applied. update or setOltNe sets oltNe, and refreshThread loads
 * the port list through the IGMP facade into oldInfos before filling the table on the event
 * thread. Apply sends the list that ObjectUtil.getChangeList builds from oldInfos and the current
 * rows, after checking every limit in it, and then reloads. The refresh button runs the same load
 * on a SwingWorker under a waiting dialog.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.igmp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.IPV6GlobalConfigInfos;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.MLDPortInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.CheckBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.CheckCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeIntegerEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.PortCellRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

import calralia.table.TTableColumn;

public class MLDPortView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = -1334107699651836826L;

	private DradetiaTTable<MLDPortInfo> table;
	private TableActionHelper actionHelper;

	private JButton saveButton;

	private AbstractButton refreshButton;
	private EqNaming oltNe;

	private CmClientModule module = ClientContext.getModuleManager()
			.getModule(CmClientModule.class);

	/**
	 * Rows from the last load and the baseline that apply compares against. It is null until the
	 * first load, and again whenever the facade returns no list.
	 */
	private List<MLDPortInfo> oldInfos;

	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			this.oltNe = (EqNaming) arg;
			refreshThread(true);
		}
	}

	public void refreshThread(final boolean b) {
		// Off the event thread the fetch runs inline. On it, the fetch goes to the client thread
		// pool under this view's monitor. Either way showInfo is queued to the event thread, even
		// after a failed fetch.
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(b);
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					showInfo();
				}
			});
		} else {
			ClientUtils.getThreadService().execute(new Runnable() {
				public void run() {
					try {
						synchronized (MLDPortView.this) {
							getInfo(b);
						}
					} finally {
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								showInfo();
							}
						});
					}
				}
			});
		}
	}

	private void getInfo(boolean b) {
		IPV6GlobalConfigInfos gpci = new IPV6GlobalConfigInfos();
		// The request carries the port flag, and the port list is read from the returned object.
		gpci.setPort(true);

		gpci = module.getOltIgmpFacade().getMLDGlobalConfigInfo(this.oltNe,
				gpci);
		this.oldInfos = gpci.getPortInfos();

	}

	private void showInfo() {
		// Clearing first makes each load replace the rows; a null list leaves the table empty.
		table.getTableModel().clearRawData();
		if (oldInfos != null) {
			table.addRowDatas(oldInfos);
		}
	}

	@Override
	public void addListener(Object Controller) {
		saveButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				List<MLDPortInfo> datas = ObjectUtil.getChangeList( oldInfos,table.getAllDatas());
				
				// With no changed rows, nothing is sent and no dialog appears.
				if(CollectionUtils.isEmpty(datas)){
					return;
				}
				for (MLDPortInfo info2 : datas) {

					int limit = info2.getPortGroupLimit();
					// Limits must lie in 0 to 256 inclusive, the same range as the column editor.
					// The first bad value, say 300, is shown in a warning and the whole apply
					// stops, while 256 passes.
					if (limit < 0 || limit > 256) {
						DialogUtils.showWarnsDialogValue(window, limit);
						return;
					}
				}

				final IPV6GlobalConfigInfos globalInfo = new IPV6GlobalConfigInfos();
				globalInfo.setPort(true);
				// Only the changed rows are sent, under the port flag.
				globalInfo.setPortInfos(datas);

				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {

						module.getOltIgmpFacade().setMainGlobalConfigInfo(
								oltNe, globalInfo);
						// The worker waits one second after the send before done runs and reloads.
						Thread.sleep(1000);

						return null;
					}

					public void done() {
						try {
							get();
							refreshThread(false);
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
			public void actionPerformed(ActionEvent e) {
				// A zero result from ClientUtils.setTimeInterval(3500) ends the handler with no
				// refresh and no dialog.
				int time = ClientUtils.setTimeInterval(3500);
				if (time == 0) {
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<List<MLDPortInfo>, Void>() {
					@Override
					protected List<MLDPortInfo> doInBackground() throws Exception {
						// This runs on the worker thread, so refreshThread fetches inline and
						// queues the table fill to the event thread. The result is always null, and get() only passes
						// exceptions to the error dialog.
						refreshThread(true);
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

	@Override
	public List<Bo> collectData() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 5, -1, 5, 80, 5 }, { 5, -1, 5 } });
		this.setLayout(allLayout);
		this.add(createLeftPanel(), "1,1,f,f");
		this.add(createRightPanel(), "3,1,f,f");
	}

	private Component createRightPanel() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { 0, 80, 0 },
						{ 20, 30, 5, 30, 5, 30, 5, 30 } });
		buttonPanel.setLayout(tableLayout);

		saveButton = DradetiaSwingFactory.getButton();
		saveButton.setText("Action.apply");
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		// Apply goes in row 1 and refresh in row 3 of the button layout, each 30 high, with a
		// 5-high gap and a 20-high row above.
		buttonPanel.add(saveButton, "1,1,f,c");
		buttonPanel.add(refreshButton, "1,3,f,c");

		return buttonPanel;
	}

	private Component createLeftPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { 5, -1, 5 }, { 5, -1, 5 } });
		contentPane.setLayout(allLayout);
		JPanel pane = DradetiaSwingFactory
				.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("MLDPortInfo.title"),
				BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);

		this.table = DradetiaSwingFactory.getTable(MLDPortInfo.class,
				new String[] { "id", "ne" }, null);
		this.actionHelper = new TableActionHelper(table);
		table.addTableListener(actionHelper);
		table.setEditorCells("portGroupLimit", "portFastLeave");
		TTableColumn portColumn = table.getColumnByName("portIndex");
		// The port renderer returns oltNe whenever it is asked for naming, so it follows the
		// current element.
		portColumn.setRenderer(new PortCellRenderer (true, true, false) {
			@Override
			public EqNaming getNaming() {
				return oltNe;
			}
		});
		TTableColumn fastleaveColumn = table.getColumnByName("portFastLeave");
		// Fast leave is shown and edited as a check box.
		fastleaveColumn.setCellRenderer(new CheckCellRenderer());
		fastleaveColumn.setCellEditor(new CheckBoxCellEditor());

		TTableColumn limitColumn = table.getColumnByName("portGroupLimit");
		// The editor's 0~256 range matches the bounds the apply handler checks.
		limitColumn.setCellEditor(new RangeIntegerEditor("0~256", 0));
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		contentPane.add(scrollPane, "1,1,f,f");
		return pane;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

}
