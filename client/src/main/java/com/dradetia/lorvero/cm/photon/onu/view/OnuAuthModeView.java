/*
 * Swing tab that lists the ONU authentication mode records of one OLT and sends edits back through
 * the photon ONU facade. update() stores the selected element in oltNe and starts refreshThread,
 * which fetches into oldInfos and then fills the table with showInfo on the EDT. oldInfos is
 * shared by the fetch, the table and both write paths. The apply button beside the combo box
 * writes the chosen policy through the first record. The side button sends only the edited rows.
 * initGui must run before addListener because it creates the buttons and combo box the listeners
 * attach to.
 */
package com.dradetia.lorvero.cm.photon.onu.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.Enable;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.OnuAuthMode;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonOnuAuthModeInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumComboxTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class OnuAuthModeView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 1530147237034785282L;

	private JButton saveButton;

	private JButton refreshBut;

	private DradetiaTTable<PhotonOnuAuthModeInfo> table;

	/**
	 * Element every facade call targets; it stays null until update() receives an EqNaming.
	 */
	private EqNaming oltNe;

	/**
	 * List from the last fetch: showInfo fills the table from it, the policy apply edits and sends
	 * it, and the row save diffs the table against it.
	 */
	private List<PhotonOnuAuthModeInfo> oldInfos;

	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	private DeviceType oltType;
	private JComboBox authPolicyCombox;
	private JButton btnApply;

	@Override
	public void update(Observable observable, Object arg) {
		// Any other argument type is ignored, so oltNe and the table keep their previous contents.
		if (arg instanceof EqNaming) {
			this.oltNe = (EqNaming) arg;
			this.refreshThread(true);
		}
	}

	public void refreshThread(boolean fromDevice) {
		// On the EDT the fetch goes to the thread pool so the UI is not blocked, and showInfo is
		// posted back to the EDT. Off the EDT the fetch runs on the calling thread and showInfo
		// is posted to the EDT.
		if (SwingUtilities.isEventDispatchThread()) {
			ClientUtils.getThreadService().execute(new Runnable() {

				@Override
				public void run() {
					// The finally block posts showInfo even when the fetch throws, so the table is
					// redrawn from whatever oldInfos still holds.
					try {
						synchronized (this) {
							OnuAuthModeView.this.getInfo(fromDevice);
						}
					} finally {
						SwingUtilities.invokeLater(new Runnable() {

							@Override
							public void run() {
								showInfo();
							}
						});
					}
				}
			});
		} else {
			getInfo(fromDevice);
			SwingUtilities.invokeLater(new Runnable() {

				@Override
				public void run() {
					showInfo();
				}
			});
		}
	}

	private void showInfo() {
		// Clearing first keeps rows from an earlier element from mixing in; a null list leaves the
		// table empty.
		this.table.getTableModel().clearRawData();
		if (oldInfos != null) {
			this.table.addRowDatas(oldInfos);
		}
		this.refreshUi();
	}

	private void getInfo(boolean fromDevice) {

		oldInfos = module.getPhotonOnuFacade().getOnuAuthModeInfos(oltNe, true);
	}

	@Override
	public void addListener(Object controller) {

		btnApply.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent arg0) {
				// With nothing fetched there is no record to carry the policy, so the click does
				// nothing.
				if (oldInfos == null || oldInfos.isEmpty()) {
					return;
				}
				// Combo index maps to policy value by adding one: "accept_All" at index 0 sends 1,
				// "reject_Not_Configured" at index 1 sends 2.
				oldInfos.get(0).setAuthPolicy(authPolicyCombox.getSelectedIndex() + 1);
				// The whole list is sent with the first record marked action 0, while the row save
				// below marks its rows action 1.
				oldInfos.get(0).setAction(0);
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						module.getPhotonOnuFacade().setOnuAuthModeInfo(oltNe, oldInfos);
						return null;
					}

					public void done() {
						try {
							this.get();
							// done() runs on the EDT, so refreshThread takes its pool branch and
							// the reload happens off the UI thread.
							refreshThread(false);
						} catch (Exception ex) {
							// get() rethrows any failure from doInBackground, so a failed write
							// shows this dialog and skips the reload.
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							// Runs on success and failure alike, so the waiting dialog always
							// closes.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});

		saveButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Only rows that getChangeList reports between the fetched list and the table
				// contents are sent; an empty or null result means nothing changed and no request
				// is made.
				final List<PhotonOnuAuthModeInfo> infos = ObjectUtil.getChangeList(oldInfos, table.getAllDatas());
				if (infos == null || infos.isEmpty()) {
					return;
				}

				for (PhotonOnuAuthModeInfo info : infos) {
					info.setAction(1);
				}

				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						module.getPhotonOnuFacade().setOnuAuthModeInfo(oltNe, infos);
						return null;
					}

					public void done() {
						try {
							this.get();
							refreshThread(false);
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

		refreshBut.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				int isTime;
				isTime = ClientUtils.setTimeInterval(3500);
				// A zero result from setTimeInterval(3500) ends the click without showing the
				// waiting dialog or fetching.
				if (isTime == 0) {
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// This runs on the worker thread, not the EDT, so refreshThread takes its
						// direct branch: it fetches on this thread and posts the table fill to the
						// EDT, where it runs before done().
						refreshThread(true);
						return null;
					}

					public void done() {
						try {
							// A fetch failure escapes refreshThread before showInfo is posted, so
							// get() surfaces it here and the old rows stay in the table.
							this.get();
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
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected String getTabTitle() {

		return "OnuAuthView.title";
	}

	@Override
	protected void initGui() throws Exception {
		// The content panel sits in column 1 and the button strip in the 80-wide column 3, with
		// 5-wide gaps around both.
		double[][] allSize = new double[][] { { 5.0, -1.0, 5.0, 80.0, 5.0 }, { 5.0, -1.0, 5.0 } };
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(allSize);
		setLayout(allLayout);
		add(creataPenal(), "1,1,f,f");
		add(createActionPane(), "3,1,f,f");
	}

	private Component creataPenal() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = new double[][] { { 2.0, -1.0, 2.0 }, { 5.0, 20.0, 10.0, 40.0, 5.0, -1.0, 5.0 } };

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);

		panel.setLayout(tableLayout);
		// The field names passed with the bean class configure the table's columns; the null third
		// argument is passed as is.
		this.table = new DradetiaTTable<PhotonOnuAuthModeInfo>(PhotonOnuAuthModeInfo.class,
				new String[] { "id", "ne", "authPolicy", "action" }, null);
		// Only autoAuth and authMode are set up for editing, each with an enum combo renderer and
		// editor below, so edits stay within Enable and OnuAuthMode values.
		this.table.setEditorCells("autoAuth", "authMode");

		TTableColumn autoAuthColumn = this.table.getColumnByName("autoAuth");
		autoAuthColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));
		autoAuthColumn.setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));

		TTableColumn authModeColumn = this.table.getColumnByName("authMode");
		authModeColumn.setEditable(true);
		authModeColumn.setCellEditor(new EnumComboBoxTableCellEditor(OnuAuthMode.class));
		authModeColumn.setCellRenderer(new EnumComboxTableCellRenderer(OnuAuthMode.class));

		JPanel autoPanel = DradetiaSwingFactory.getPanel();
		// Single row holding label, policy combo and apply button at columns 1, 3 and 5.
		double[][] autods = new double[][] { { 20.0, 120.0, 10.0, 200.0, 10.0, 80.0, -1.0 }, { 5.0, 25.0, 5.0 } };

		LayoutManager autoLayout = DradetiaSwingFactory.getTableLayout(autods);
		autoPanel.setLayout(autoLayout);
		authPolicyCombox = DradetiaSwingFactory.getComboBox();
		authPolicyCombox.addItem("accept_All");
		authPolicyCombox.addItem("reject_Not_Configured");

		btnApply = DradetiaSwingFactory.getButton();
		btnApply.setText("Action.apply");

		autoPanel.add(DradetiaSwingFactory.getLabel("PhotonOnuAuthModeInfo.authPolicy"), "1,1,f,f");
		autoPanel.add(authPolicyCombox, "3,1,f,f");
		autoPanel.add(btnApply, "5,1,f,f");

		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		panel.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.authmode"), "1,1,f,f");
		panel.add(autoPanel, "1,3,f,f");
		panel.add(scrollPane, "1,5,f,f");
		return panel;
	}

	private Component createActionPane() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		double[][] timeSize = new double[][] { { 0.0, 80.0, 0.0 },
				{ 20.0, 30.0, 5.0, 30.0, 5.0, 30.0, 5.0, 30.0 } };

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(timeSize);
		buttonPanel.setLayout(tableLayout);
		saveButton = DradetiaSwingFactory.getButton();
		refreshBut = DradetiaSwingFactory.getButton();
		saveButton.setText("Action.apply");
		refreshBut.setText("Action.refresh");
		// Rows 1 and 3 are left empty, so the two buttons sit lower in the strip.
		buttonPanel.add(saveButton, "1,5,f,f");
		buttonPanel.add(refreshBut, "1,7,f,f");
		return buttonPanel;
	}

	@Override
	public List<Bo> collectData() {
		return null;
	}

	@Override
	public Window getWindow() {

		// Parent for the waiting and error dialogs; SwingUtilities returns null while the view is
		// not inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}

	public void setOltType(DeviceType oltType) {
		this.oltType = oltType;
	}
}
