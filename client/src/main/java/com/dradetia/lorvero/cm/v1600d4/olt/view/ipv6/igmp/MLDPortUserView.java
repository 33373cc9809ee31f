/*
 * Shows and edits the MLD port-user rows of one OLT network element in a table with add, apply,
 * delete and refresh buttons. update or setOltNe sets oltNe, and refreshThread loads the rows
 * through the IGMP facade into oldInfos before filling the table on the event thread. Apply sends
 * only the rows whose VLAN id is absent from oldInfos. Delete sends the selected rows marked with
 * action 2. Both reload after a successful send. oldInfos is the shared baseline for the table,
 * for setEditor and for getAddDatas, so apply picks its rows against whatever the last load
 * returned.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.igmp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.IPV6GlobalConfigInfos;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.MLDPortUserInfo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.VlanComboBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.VlanComboBoxCellRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class MLDPortUserView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = -3272314477056557040L;

	private JButton saveButton;
	private DradetiaTTable<MLDPortUserInfo> table;
	private JButton addButton;
	private JButton deleteButton;

	private JButton refreshButton;

	/**
	 * The element whose data is read and written; the VLAN editor, the renderer and every facade
	 * call read it at the moment they run, so it has to be set before a refresh or a send.
	 */
	private EqNaming oltNe;

	/**
	 * Looked up once, when the view is constructed, and used for every load and send.
	 */
	CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	/**
	 * Rows from the last load, replaced whole by each fetch. It starts empty and becomes null if
	 * the facade returns no list, a case that showInfo and getAddDatas both handle.
	 */
	private List<MLDPortUserInfo> oldInfos = new ArrayList<MLDPortUserInfo>();

	private NetworkElement ne;

	@Override
	public void update(Observable o, Object arg) {
		// Any other argument is ignored, so only a new element reloads the table.
		if (arg instanceof EqNaming) {
			this.oltNe = (EqNaming) arg;
			refreshThread(true);
		}
	}

	public void refreshThread(final boolean b) {
		// Off the event dispatch thread, the fetch runs inline on the caller's thread and showInfo
		// is posted to the EDT. On it, the fetch goes to the client thread pool and showInfo is
		// posted back to the EDT.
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
						// Fetches on the pool are serialized on this view's monitor; the inline
						// branch above takes no lock.
						synchronized (MLDPortUserView.this) {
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
		// The port-user flag is set on the request before the call, and the port-user list is read
		// from the returned object.
		gpci.setPortUser(1);
		gpci = module.getOltIgmpFacade().getMLDGlobalConfigInfo(this.oltNe, gpci);

		this.oldInfos = gpci.getPortUserInfos();

	}

	private void showInfo() {
		// Rows are cleared first so each load replaces the table contents rather than appending to
		// them.
		table.getTableModel().clearRawData();
		if (oldInfos != null) {
			table.addRowDatas(oldInfos);
		}
		// The vlanId column is passed with the loaded row count, or 0 when there is no data.
		setEditor(this.oldInfos);
	}

	@Override
	public void addListener(Object Controller) {
		deleteButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				List<MLDPortUserInfo> listIgmp = table.getSelectRowDatas();
				// With no selection the select-row prompt is shown and nothing is sent.
				if (listIgmp.isEmpty() || listIgmp == null) {
					DialogUtils.showSelectRowConfirmDialog(window);
					return;
				}
				for (MLDPortUserInfo l : listIgmp) {
					// Action 2 is the value the delete request carries for each row; the add and
					// apply paths use 1.
					l.setAction(2);
				}
				int isDelete = DialogUtils.showDeleteConfirmDialog(window);
				if (isDelete != JOptionPane.OK_OPTION) {
					return;
				}

				// Only the selected rows go into the request, under the port-user flag.
				final IPV6GlobalConfigInfos globalInfo = new IPV6GlobalConfigInfos();
				globalInfo.setPortUser(1);
				globalInfo.setPortUserInfos(listIgmp);

				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {

						module.getOltIgmpFacade().setMainGlobalConfigInfo(oltNe, globalInfo);

						// The worker waits 3 seconds after the send before done runs and reloads.
						Thread.sleep(3000);

						return null;
					}

					public void done() {
						try {
						
							get();
							// The selected rows are removed locally. refreshThread, called here on
							// the event thread, then reloads on the pool.
							table.getTableModel().removeSelectedRows();
							refreshThread(false);
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							// This runs on success and on failure alike, so the waiting dialog
							// always closes.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});

		saveButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				List<MLDPortUserInfo> listIgmp = getAddDatas();
				// When there is nothing new, no request is made and no waiting dialog appears.
				if (listIgmp == null || listIgmp.isEmpty()) {
					return;
				}

				final IPV6GlobalConfigInfos globalInfo = new IPV6GlobalConfigInfos();
				globalInfo.setPortUser(1);
				globalInfo.setPortUserInfos(listIgmp);

				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {

						module.getOltIgmpFacade().setMainGlobalConfigInfo(oltNe, globalInfo);
						Thread.sleep(3000);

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

		addButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				MLDPortUserInfo uservlan = new MLDPortUserInfo();
				List<MLDPortUserInfo> listIgmp = new ArrayList<MLDPortUserInfo>();
				// New rows exist only locally until apply sends them. The id is one past the
				// current row count, so with 3 rows the new row gets id 4; action 1 and VLAN 1 are
				// the defaults.
				uservlan.setId(table.getRowCount() + 1L);
				uservlan.setAction(1);
				uservlan.setVlanId(1);
				uservlan.setNe(oltNe);
				listIgmp.add(uservlan);
				table.addRowDatas(listIgmp);
			}
		});

		refreshButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// A zero result from ClientUtils.setTimeInterval(3500) ends the handler with no
				// refresh and no dialog.
				int time = ClientUtils.setTimeInterval(3500);
				if(time==0){
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// doInBackground runs off the EDT, so refreshThread fetches inline on this
						// worker thread and posts the table fill to the EDT.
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

	/**
	 * Every table row gets action 1, including rows already loaded, and a row is returned only
	 * when no loaded row has the same VLAN id. Example: with loaded VLANs 10 and 20 and table
	 * VLANs 10, 20 and 30, only the row with 30 is returned. A null oldInfos counts as empty, so
	 * every row is returned.
	 */
	public List<MLDPortUserInfo> getAddDatas() {
		List<MLDPortUserInfo> allDatas = table.getAllDatas();
		List<MLDPortUserInfo> addList = new ArrayList<MLDPortUserInfo>();
		for (MLDPortUserInfo info : allDatas) {
			info.setAction(1);
			boolean isAdd = true;
			for (MLDPortUserInfo oldInfo : this.oldInfos != null ? this.oldInfos : new ArrayList<MLDPortUserInfo>()) {
				if (info.getVlanId() == oldInfo.getVlanId()) {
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

	@Override
	protected void initGui() throws Exception {
		// Width entries are indexed from 0, so the table panel sits in column 1 and the buttons in
		// column 3, which is 80 wide between 5-wide gaps.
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
		addButton = DradetiaSwingFactory.getButton();
		addButton.setText("common.button.add");
		deleteButton = DradetiaSwingFactory.getButton();
		deleteButton.setText("common.button.delete");

		saveButton = DradetiaSwingFactory.getButton();
		saveButton.setText("Action.apply");

		refreshButton = DradetiaSwingFactory.getButton();

		refreshButton.setText("common.button.refresh");

		buttonPanel.add(addButton, "1,1,f,c");
		buttonPanel.add(saveButton, "1,3,f,c");
		buttonPanel.add(deleteButton, "1,5,f,c");
		buttonPanel.add(refreshButton, "1,7,f,c");
		return buttonPanel;
	}

	private Component createLeftPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { 5, -1, 5 }, { 5, -1, 5 } });
		contentPane.setLayout(allLayout);
		JPanel pane = DradetiaSwingFactory
				.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("MLDPortUserInfo.title"),
				BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);

		this.table = DradetiaSwingFactory
				.getTable(MLDPortUserInfo.class,
						new String[] {  "ne",
						"action","portIndex","groupVlanId"  }, null);
		// The editor and the renderer both return oltNe when asked, so the VLAN choices follow the
		// current element after update or setOltNe.
		TTableColumn uservlanIdColumn = table.getColumnByName("vlanId");
		uservlanIdColumn
				.setCellEditor(new VlanComboBoxCellEditor() {

					@Override
					public EqNaming getNaming() {
						return oltNe;
					}

				});
		uservlanIdColumn
				.setCellRenderer(new VlanComboBoxCellRenderer() {

					@Override
					public EqNaming getNaming() {
						return oltNe;
					}

				});
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		contentPane.add(scrollPane, "1,1,f,f");
		return pane;
	}

	@Override
	public List<Bo> collectData() {
		return null;
	}

	private void setEditor(List<MLDPortUserInfo> datas) {
		List<String> stringCells = new ArrayList<String>();
		stringCells.add("vlanId");
		table.setEditorCells(stringCells, datas == null ? 0 : datas.size());
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

}
