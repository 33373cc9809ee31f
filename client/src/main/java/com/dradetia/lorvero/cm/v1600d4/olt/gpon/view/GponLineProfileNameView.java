/*
 * Shows the GPON line profiles of one OLT in a table, with add, delete, modify and refresh buttons
 * beside it. update() receives the OLT as an EqNaming and calls refresh(), which loads the profile
 * list from the module's ONU profile facade. When runBindInfo is set, refresh() also loads the
 * manual profile bindings that isBindProfile() checks to block deleting a profile in use. Add and
 * modify open LineProfileAddView and LineProfileDetailAndModifyView through client controllers,
 * and each button runs its server work in a SwingWorker behind a waiting dialog.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.ProfileManualBindCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPNameInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPTcontInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

import calralia.table.TTableAdapter;

public class GponLineProfileNameView extends AbstractTabView<Object> {
	private JButton addButton;
	private JButton delButton;
	private JButton refreshBut;
	private JButton detailAndModifyButton;
	/**
	 * The OLT whose profiles are shown; set by update() and passed to every facade call and to the
	 * modify rows.
	 */
	private EqNaming oltNe;
	private DradetiaTTable<GponLPNameInfo> table;
	private List<GponLPNameInfo> gponLinePNameList;
	/**
	 * Looked up once from the module manager when the view is constructed.
	 */
	private CmClientModule module = ClientContext.getModuleManager()
			.getModule(CmClientModule.class);
	private Thread refreshThread = null;
	/**
	 * Pause in milliseconds between passes of the polling loop built in update(); static, so all
	 * instances share it.
	 */
	private static int refreshIntervalTime = 3000;
	private List<EqNaming> oltNeList;
	/**
	 * Lets anonymous SwingWorker code pass this view on, since "this" there is the worker itself.
	 */
	private GponLineProfileNameView gponLPNameView = this;
	/**
	 * Reused by the delete button: cleared on each press, then filled with one entry per selected
	 * profile.
	 */
	private List<GponLPTcontInfo> tcontSetInfoList;
	/**
	 * Bindings loaded by refresh() only while runBindInfo is true; isBindProfile() reads them.
	 */
	private List<ProfileManualBindCfgInfo> oldBindProfile;
	/**
	 * Tells the next refresh() to reload oldBindProfile; refresh() clears it after each pass.
	 */
	private boolean runBindInfo;

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// Column 1 holds the profile table and column 3 the 80-wide button pane, with gaps of 5
		// and 10 around them; the single content row sits between two 5 rows.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5.0, -1.0, 5.0, 80.0, 10.0 },
				{ 5.0, -1.0, 5.0 } });
		this.setLayout(allLayout);
		this.add(creataPenal(), "1,1,f,f");
		this.add(createActionPane(), "3,1,f,f");
	}

	private Component creataPenal() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = new double[][] {
				{ 2, -1.0, 2 },
				{ 5, 20, 5, -1.0, 5 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		table = DradetiaSwingFactory.getTable(GponLPNameInfo.class, new String[] {
				"id", "ne" }, null);
		DefaultTableCellRenderer render = new DefaultTableCellRenderer();
		render.setHorizontalAlignment(SwingConstants.CENTER);
		// Centres the first two columns, which match the two property names given to getTable
		// ("id" and "ne").
		for (int i = 0; i < 2; i++) {
			TableColumn column = table.getColumnModel().getColumn(i);
			column.setCellRenderer(render);
		}
		table.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// A double click opens the same modify flow as the modify button.
				if(e.getClickCount()==2){
					modifyAction();
				}
			}

			@Override
			public void mouseReleased(MouseEvent e) {
			}
		});
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		panel.add(DradetiaSwingFactory.getTitleSeparator("Line Profile Table"),
				"1,1,f,f");
		panel.add(scrollPane, "1,3,f,f");
		return panel;
	}

	private Component createActionPane() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		// Buttons sit in rows 1, 3, 5 and 7; row 0 is a 30-high top gap and the 5-high rows
		// separate the buttons.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 0.0, 80.0, 0.0 },
				{ 30.0, 30.0, 5.0, 30.0, 5.0, 30.0, 5.0, 30.0} });
		buttonPanel.setLayout(tableLayout);

		addButton = DradetiaSwingFactory.getButton();
		delButton = DradetiaSwingFactory.getButton();
		refreshBut = DradetiaSwingFactory.getButton();
		detailAndModifyButton = DradetiaSwingFactory.getButton();

		delButton.setText("Action.delete");
		addButton.setText("Action.add");
		refreshBut.setText("Action.refresh");
		detailAndModifyButton.setText("Action.modify");

		buttonPanel.add(addButton, "1,1,f,f");
		buttonPanel.add(delButton, "1,3,f,f");
		buttonPanel.add(detailAndModifyButton, "1,5,f,f");
		buttonPanel.add(refreshBut, "1,7,f,f");
		return buttonPanel;
	}

	/**
	 * Clears the table before adding rows, so a null or empty list from the facade leaves the
	 * table empty rather than keeping old rows.
	 */
	public void refresh(boolean refreshFromServer) {
		// get datas
		gponLinePNameList = module.getOnuProfileFacade()
				.getGponLineNameProfileList(oltNe, refreshFromServer);
		// add row datas to the table
		table.getTableModel().clearRawData();
		// judge the gponLinePNameList isn't null
		if (gponLinePNameList != null && gponLinePNameList.size() > 0) {
			table.addRowDatas(gponLinePNameList);
		}
		// Bindings are fetched only on a pass where runBindInfo is set, and the flag is cleared
		// afterwards, so later passes keep the previous binding list.
		if (runBindInfo) {
			oldBindProfile = module.getOnuProfileFacade().getGponProfileMBind(
					oltNe, 0);
		}
		runBindInfo = false;
	}

	/**
	 * Returns true and shows a warning for the first binding whose displayed line profile name
	 * equals the given name; bindings named "default" or with no name are skipped.
	 */
	private boolean isBindProfile(String selectProfileName) {
		String lineName;
		for (ProfileManualBindCfgInfo info : oldBindProfile) {
			lineName = info.getProfileBindShowLPN();
			if ((lineName != null) && (!lineName.equals("default"))) {
				if (lineName.equals(selectProfileName)) {
					DialogUtils.showWarnDialog(getWindow(),
							"check.onuUse");
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public void update(Observable observable, Object arg) {
		// Any other argument skips this branch but still sets runBindInfo and reaches the thread
		// setup below.
		if (arg instanceof EqNaming) {
			oltNe = (EqNaming) arg;
			runBindInfo = true;
			refresh(true);
		}
		// This is set again after the refresh above, so bound-profile data is also loaded by the
		// next refresh call.
		runBindInfo = true;
		// The null check means the polling thread object is built at most once per view, since
		// refreshThread is never reset.
		if (refreshThread != null) {
			return;
		}
		// The loop runs refresh(true) and then sleeps refreshIntervalTime; an interrupt is only
		// printed and the loop goes on.
		refreshThread = new Thread(new Runnable() {
			@Override
			public void run() {
				while (true) {
					refresh(true);
					try {
						Thread.sleep(refreshIntervalTime);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

	private void modifyAction() {
		final List<GponLPNameInfo> infoList = table.getSelectRowDatas(1);
		if (infoList.isEmpty()) {
			DialogUtils.showErrorDialog(getWindow(),
					"Please.select.a.row");
			return;
		}
		// Every selected row gets the current OLT before its id is checked. With ids 4 and 0
		// selected, row 4 is updated, the warning shows at row 0, and nothing opens.
		for (GponLPNameInfo info : infoList) {
			info.setNe(oltNe);
			if (info.getLinePNameId() == 0) {
				DialogUtils.showWarnDialog(getWindow(),
						"Default Profile can't be configed");
				return;
			}
		}
		final Window window = getWindow();
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				// The detail view is opened as a frame first and only then given the selected
				// rows.
				DefaultClientController defaultController = module
						.getDefaultClientController(LineProfileDetailAndModifyView.class);
				ClientContext.getWindowManager().openAsFrame(defaultController,
						"Line Profile Config");
				defaultController.initData(infoList);
				return null;
			}

			public void done() {
				try {
					this.get();
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(window, ex);
				} finally {
					refreshUi();
					waitingDialog.closeWaitingDialog();
				}
			};
		}.execute();
	}

	@Override
	public void addListener(Object controller) {

		table.getTableModel().addTableListener(new TTableAdapter() {
			@Override
			public void rowSelectionChanged(List list, boolean b) {
				// A single selected row with id 0 disables delete and modify; any other single row
				// enables them.
				List<GponLPNameInfo> dataList = table
						.getSelectRowDatas();
				// With zero or several rows selected, both buttons are enabled. If any of those
				// rows has id 0, selection index 0 is removed and the handler returns; selecting
				// ids 0 and 3 leaves only the second row selected.
				if(dataList.size()!=1){
					delButton.setEnabled(true);
					detailAndModifyButton.setEnabled(true);
					for(GponLPNameInfo LPNameInfo:dataList){
						if(LPNameInfo.getLinePNameId()==0){
							table.getSelectionModel().removeIndexInterval(0,0);
							return;
						}
					}
				} else {
					if(dataList.get(0).getLinePNameId()==0){
						delButton.setEnabled(false);
						detailAndModifyButton.setEnabled(false);
					} else {
						delButton.setEnabled(true);
						detailAndModifyButton.setEnabled(true);
					}	
				}
			}
		});

		delButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (tcontSetInfoList == null) {
					tcontSetInfoList = new ArrayList<GponLPTcontInfo>();
				}
				tcontSetInfoList.clear();
				final Window window = GponLineProfileNameView.this.getWindow();
				final List<GponLPNameInfo> infoList = table.getSelectRowDatas();
				// One bound profile aborts the whole delete before the confirmation dialog, so
				// nothing is sent even for unbound rows selected with it.
				if (infoList.size() > 0) {
					for (GponLPNameInfo info : infoList) {
						if (isBindProfile(info.getLinePName())) {
							return;
						}
						GponLPTcontInfo addinfo = new GponLPTcontInfo();
						addinfo.setLinePName(info.getLinePName());
						// Each selected profile becomes one DeleteALL entry, and all entries go to
						// the OLT in a single setGponLPTcont call.
						addinfo.setAction(Action.DeleteALL);
						tcontSetInfoList.add(addinfo);
					}
				}
				final boolean isDelete = DialogUtils
						.showDeleteDialog(window, infoList.size());
				if (!isDelete) {
					return;
				}
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						module.getOnuProfileFacade().setGponLPTcont(oltNe,
								tcontSetInfoList);
						return null;
					}

					public void done() {
						try {
							this.get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							// The table is reloaded after the request whether it succeeded or
							// failed. Because update() left runBindInfo set, the first such
							// refresh also reloads the bindings.
							refresh(true);
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					};
				}.execute();
			}
		});

		addButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// This is built on each press, so it holds the OLT that is current then.
				oltNeList = new ArrayList<EqNaming>();
				oltNeList.add(oltNe);
				final Window window = GponLineProfileNameView.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						DefaultClientController defaultController = module
								.getDefaultClientController(LineProfileAddView.class);
						// The add view gets a reference to this view, so it can call back into
						// this table.
						LineProfileAddView linepaView = (LineProfileAddView) defaultController
								.getClientView();
						linepaView.setGponLineProfileNameView(gponLPNameView);
						defaultController.initData(oltNeList);
						ClientContext.getWindowManager().openAsDialog(defaultController);
						return null;
					}

					public void done() {
						try {
							this.get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					};
				}.execute();
			}
		});

		detailAndModifyButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				modifyAction();
			}
		});

		refreshBut.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// A return value of 0 from the interval check ignores the press; otherwise the
				// list is reloaded from the server behind a waiting dialog.
				int isTime = ClientUtils.setTimeInterval(3000L);
				if (isTime == 0) {
					return;
				} else {
					final Window window = GponLineProfileNameView.this.getWindow();
					final WaitingDialog waitingDialog = DialogUtils
							.showWaitingDialog(window);
					new SwingWorker<Void, Void>() {
						@Override
						protected Void doInBackground() throws Exception {
							refresh(true);
							return null;
						}

						public void done() {
							try {
								this.get();
							} catch (Exception ex) {
								DialogUtils.showErrorExpandDialog(window, ex);
							} finally {
								refreshUi();
								waitingDialog.closeWaitingDialog();
							}
						};
					}.execute();
				}
			}
		});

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
