/*
 * Shows the RIP key-chain entries of one network element in an editable table. Add appends a blank
 * row marked ADD. Apply sends every row whose name and id pair is not in the last loaded list;
 * delete sends the selected rows marked DELETE; refresh reloads from the device. refreshDate reads
 * the list on the calling thread, then posts one event-thread task that replaces oldInfo, the
 * table rows and the editable cells together. It does this only if neNaming has not changed since
 * the read began, so oldInfo stays the baseline the apply diff compares against.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.route;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RipKeyChainInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeIntegerEditor;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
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
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class KeyChainView extends AbstractTabView<RipKeyChainInfo> {

	private static final long serialVersionUID = -8047091835193683040L;

	/**
	 * createContentPane replaces this instance with the factory-built table that is actually
	 * shown, so listeners and loads see that one.
	 */
	private DradetiaTTable<RipKeyChainInfo> table = new DradetiaTTable<RipKeyChainInfo>();

	private JButton addButton;
	private JButton saveButton;
	private JButton refreshButton;
	private JButton deleteButton;
	private EqNaming neNaming;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * The list last shown in the table. It is set only on the event thread inside refreshDate, and
	 * it stays null until the first load has been posted.
	 */
	private List<RipKeyChainInfo> oldInfo;

	/**
	 * The last reload thread started. Every refresh starts a new one, even while an earlier one
	 * runs; a result read for an element that is no longer current is not shown.
	 */
	private Thread refreshThread;

	@Override
	public void addListener(Object controller) {
		/**
		 * 添加
		 */
		addButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The new row is bound to the current element but exists only in the table until
				// apply sends it.
				RipKeyChainInfo info = new RipKeyChainInfo();
				info.setNe(neNaming);
				info.setAction(Action.ADD);
				table.addRowData(info);
			}
		});
		/**
		 * 保存
		 */
		saveButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// For example, if oldInfo holds ("a",1) and the table holds ("a",1) and ("b",2),
				// only ("b",2) is sent. An edit to keyString on a loaded row keeps its pair, so
				// that row is not sent.
				final List<RipKeyChainInfo> newInfo = new ArrayList<RipKeyChainInfo>();
				List<RipKeyChainInfo> allInfo = table.getAllDatas();
				for (RipKeyChainInfo info : allInfo) {
					String keyName = info.getKeyName();
					int keyId = info.getKeyId();
					// Every row is marked ADD, including rows the check below then skips.
					info.setAction(Action.ADD);
					boolean isTrue = true;
					for (RipKeyChainInfo oInfo : oldInfo) {
						String oName = oInfo.getKeyName();
						int oId = oInfo.getKeyId();
						if (oName.equals(keyName) && keyId == oId) {
							isTrue = false;
							break;
						}
					}
					if (isTrue) {
						newInfo.add(info);
					}
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getOltRouteFacade().setRipKeyChainInfo(neNaming, newInfo);

						return null;
					}

					@Override
					public void done() {
						// Here refreshDate(false) performs its facade read on the event thread
						// before get() is checked. A failure of that read or of the save ends up
						// in the same catch block.
						try {
							refreshDate(false);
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
		/**
		 * 刷新
		 */
		refreshButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// The reload runs in this worker, so errors reach get() and done()
						// runs after it has finished.
						refreshDate(true);
						return null;
					}

					@Override
					public void done() {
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
		/**
		 * 删除
		 */
		deleteButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final List<RipKeyChainInfo> selectDatas = table.getSelectRowDatas();
				boolean isDelete = DialogUtils.showDeleteDialog(window, selectDatas.size());
				if (!isDelete) {
					return;
				}
				// The selected row objects are given the element and the DELETE action in place,
				// and those same objects are sent.
				for (RipKeyChainInfo info : selectDatas) {
					info.setNe(neNaming);
					info.setAction(Action.DELETE);
				}

				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getOltRouteFacade().setRipKeyChainInfo(neNaming, selectDatas);

						return null;
					}

					@Override
					public void done() {
						try {
							// refresh(false) starts a background reload before the save result is
							// checked. Selected rows are removed from the model only if get()
							// succeeds, and the reload later replaces the table contents once it
							// posts.
							refresh(false);
							get();
							table.getTableModel().removeSelectedRows();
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

	/**
	 * Called after each load with the loaded list. The three column names and the loaded row count
	 * are passed to setEditorCells.
	 */
	private void setEditor(List<RipKeyChainInfo> oldList2) {
		List<String> stringCells = new ArrayList<String>();
		stringCells.add("keyName");
		stringCells.add("keyId");
		stringCells.add("keyString");
		table.setEditorCells(stringCells, oldList2.size());
	}

	@Override
	public void update(Observable o, Object arg) {
		// Other notification arguments are ignored; a new element triggers a device read through
		// refresh(true).
		if (arg instanceof EqNaming) {
			this.neNaming = (EqNaming) arg;
			this.refresh(true);
		}
	}

	/**
	 * A new thread starts on every call. A result read for a device that is no longer current is
	 * dropped.
	 */
	public void refresh(final boolean isrefresh) {
		// Both branches start a fresh thread. An earlier thread is neither stopped nor joined, so
		// the field only ever refers to the newest one.
		if (refreshThread == null) {
			refreshThread = new Thread(new Runnable() {

				@Override
				public void run() {
					refreshDate(isrefresh);
				}
			});
			refreshThread.start();
		} else {
			refreshThread = new Thread(new Runnable() {

				@Override
				public void run() {
					refreshDate(isrefresh);
				}
			});
			refreshThread.start();
		}
	}

	@Override
	public String getTitle() {
		return "RipKeyChainInfo.title";
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	/**
	 * Changes the element without loading. Any load still running for the previous element will
	 * have its result dropped by refreshDate.
	 */
	public void setNeNaming(EqNaming neNaming) {
		this.neNaming = neNaming;
	}

	private void refreshDate(boolean from) {
		// The element is captured before the read, and the posted task compares it by reference.
		// If update or setNeNaming replaces neNaming in between, the list for the old element is
		// dropped. A facade exception escapes to the caller before anything is posted.
		final EqNaming naming = neNaming;
		final List<RipKeyChainInfo> list = module.getOltRouteFacade().getRipKeyChainInfo(naming, from);
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				if (naming != neNaming) {
					return;
				}
				// oldInfo and the table rows are replaced in the same event-thread task, so the
				// apply diff always compares against exactly what is shown.
				oldInfo = list;
				table.getTableModel().clearRawData();
				table.addRowDatas(oldInfo);
				setEditor(oldInfo);
			}
		});
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// The table column fills the remaining width, and the button column is 85 wide; 5.0
		// entries are spacing.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5.0, -1.0, 5.0, 85, 5.0 },
				{ 5.0, -1.0, 5.0 } });
		this.setLayout(allLayout);
		this.add(createContentPane(), "1,1,f,f");
		this.add(createRightPanel(), "3,1,f,f");
	}

	protected JComponent createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 5.0, -1.0, 5.0 },
						{ 5.0, -1.0, 5.0 } });
		contentPane.setLayout(allLayout);
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("RipKeyChainInfo.ConfigTitlte"),
				BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);
		// The id, ne and action names are passed to getTable along with RipKeyChainInfo.class.
		table = DradetiaSwingFactory.getTable(RipKeyChainInfo.class, new String[] { "id", "ne",
				"action" }, null);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
		TTableColumn keyIdColumn = table.getColumnByName("keyId");
		// keyId edits are limited to 0 through 2147483647, which is Integer.MAX_VALUE.
		keyIdColumn.setCellEditor(new RangeIntegerEditor("0~2147483647"));
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		contentPane.add(scrollPane, "1,1,f,f");
		return pane;
	}

	private Component createRightPanel() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		// The buttons sit in column 1, which is 80 wide, at rows 1, 3, 5 and 7, below a 20-high
		// top row and separated by 5.0 rows.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 0, 80, 5.0 },
						{ 20.0, 30.0, 5.0, 30.0, 5.0, 30.0, 5.0, 30.0 } });
		buttonPanel.setLayout(tableLayout);
		saveButton = DradetiaSwingFactory.getButton();
		saveButton.setText("Action.apply");
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		deleteButton = DradetiaSwingFactory.getButton();
		deleteButton.setText("Action.delete");
		addButton = DradetiaSwingFactory.getButton();
		addButton.setText("Action.add");
		buttonPanel.add(addButton, "1,1,f,f");
		buttonPanel.add(saveButton, "1,3,f,f");
		buttonPanel.add(deleteButton, "1,5,f,f");
		buttonPanel.add(refreshButton, "1,7,f,f");
		return buttonPanel;
	}

	@Override
	protected String getTabTitle() {
		return "RipKeyChainInfo.title";
	}

	@Override
	public Window getWindow() {
		// Returns null while the view is not inside a window; the dialogs then get a null owner.
		return SwingUtilities.getWindowAncestor(this);
	}
}
