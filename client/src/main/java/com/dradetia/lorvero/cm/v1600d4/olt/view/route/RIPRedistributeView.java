/*
 * Shows and edits RIP route redistribution for one network element: an upper panel applies the
 * default redistribution enable flag, and a table lists redistribution entries with add, apply,
 * delete and refresh buttons. Button-triggered device calls run in SwingWorkers behind a waiting
 * dialog, and their results reach the EDT through done(). getInfo fills the shared fields
 * oldRipRedisInfo, showInfo and ripStatus from facade queries 1 and 4, and showInfo() then
 * rebuilds the table and combo box from them. initGui must run before addListener, because the
 * listeners attach to buttons it creates, and neNaming must be set before any query.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.route;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RipGlobalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.TributeType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeIntegerEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumComboxTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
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
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class RIPRedistributeView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = -8047091835193683040L;
	private JButton refreshButton;
	
	/**
	 * Target of every query and set call; assigned by update or setNeNaming and also copied onto
	 * new and deleted rows.
	 */
	private EqNaming neNaming;
	/**
	 * Looked up once, when the view is constructed, and used only for its route facade.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	//判断rip是否开启
	private int ripStatus = 0;
	
	private JButton butRedAdd;
	private JButton butRedApply;
	private JButton butRedDelete;
	private DradetiaTTable<RipGlobalInfo> tableRedis;
	/**
	 * Latest query 4 result, replaced on every getInfo call; showInfo() loads it into the table
	 * and Apply compares rows against it.
	 */
	private List<RipGlobalInfo> oldRipRedisInfo;
	/**
	 * Latest query 1 result; it is read only to derive ripStatus.
	 */
	private List<RipGlobalInfo> showInfo;
	
	private EnumComboBox defCombox;
	private JButton butDefRedApply;
	/**
	 * First entry of oldRipRedisInfo as of the last showInfo() call with a non-empty list; Apply
	 * skips duplicates only while it and its ripRedis are non-null.
	 */
	private RipGlobalInfo newInfo;
	
	@Override
	public void addListener(Object controller) {
		// Sends one RipGlobalInfo with id 1 and action 5 that carries only the enable flag;
		// Enable.getEnable converts the combo's selected index, the reverse of the index
		// showInfo() sets from getRipRouteEn().getValue().
		butDefRedApply.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				
				// ripStatus() returns true when RIP is off, after warning the user, so the action
				// stops here without contacting the device.
				if(ripStatus()) {
					return;
				}
				
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				final SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						RipGlobalInfo info= new RipGlobalInfo();
						info.setId(1L);
						info.setAction(5);
						info.setRipRouteEn(Enable.getEnable(defCombox.getSelectedIndex()));
						module.getOltRouteFacade().setRipGlobalInfo(neNaming, info);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							// Waits 500 ms in done(), which runs on the EDT, then reloads with
							// false, so the cached ripStatus is kept rather than re-read.
							Thread.sleep(500);
							refreshDate(false);
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				worker.execute();
				
			}
		});
		refreshButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				final SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// This runs on the worker thread and only queries; any query failure
						// reaches the user through get() below, and the table is filled in done().
						getInfo(true);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							showInfo();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				worker.execute();
			}
		});
		butRedAdd.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Adds a local row only; nothing reaches the device until Apply. Kernel and metric
				// -1 are starting values the user edits in the ripRedis and ripRedisMetric
				// columns.
				RipGlobalInfo data = new RipGlobalInfo();
				data.setNe(neNaming);
				data.setAction(5);
				data.setRipRedis(TributeType.Kernel);
				data.setRipRedisMetric(-1);
				tableRedis.addRowData(data);
			}
		});
		butRedApply.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Apply walks every table row, including rows loaded from the device, not just
				// rows added since the last refresh.
				final List<RipGlobalInfo> allInfos = tableRedis.getAllDatas();
				if(allInfos.isEmpty() || ripStatus()) {
					return;
				}
				
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				final SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						
						for (RipGlobalInfo allInfo : allInfos) {
							int setType = allInfo.getRipRedis().getValue();
							int metricVal = allInfo.getRipRedisMetric();
							// The action is set on the table's own row objects, so it stays set on
							// them after the worker finishes.
							allInfo.setAction(5);
							// only send entries that are not already configured on the device
							boolean isTrue = true;
							// A row is skipped when both its type value and its metric equal an
							// entry of the last query 4 result. Example: the device holds Kernel/3
							// and the table holds Kernel/3 and Kernel/5, so only Kernel/5 is sent.
							// When newInfo or its ripRedis is null, every row is sent.
							if(newInfo != null && newInfo.getRipRedis() != null) {
								for (RipGlobalInfo info : oldRipRedisInfo) {
									if(setType == info.getRipRedis().getValue() && metricVal == info.getRipRedisMetric()) {
										isTrue = false;
										break;
									}
								}
							}
							if(isTrue) {
								module.getOltRouteFacade().setRipGlobalInfo(neNaming, allInfo);
							}
						}
						Thread.sleep(500);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							refreshDate(false);
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				worker.execute();
			}
		});
		butRedDelete.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final List<RipGlobalInfo> selectDatas = tableRedis.getSelectRowDatas();
				// The confirm dialog comes first; because && short-circuits, ripStatus() and its
				// warning run only after the user confirms.
				boolean isDelete = DialogUtils.showDeleteDialog(window, selectDatas.size());
				if (isDelete && !ripStatus()) {
					final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
					final SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
						@Override
						protected Void doInBackground() throws Exception {
							// Each selected row is sent with action 6 through the same set call
							// that Apply uses with action 5.
							for (RipGlobalInfo info : selectDatas) {
								info.setNe(neNaming);
								info.setAction(6);
								module.getOltRouteFacade().setRipGlobalInfo(neNaming, info);
							}
							Thread.sleep(1000);
							return null;
						}

						@Override
						public void done() {
							try {
								get();
								// Selected rows leave the model only after get() succeeds; on
								// failure they stay and the error is shown. refreshDate then
								// clears and reloads the table from the device either way.
								tableRedis.getTableModel().removeSelectedRows();
								refreshDate(false);
							} catch (Exception e) {
								DialogUtils.showErrorExpandDialog(window, e);
							} finally {
								refreshUi();
								waitingDialog.closeWaitingDialog();
							}
						}
					};
					worker.execute();
				}
			}
		});
	}
	
	/**
	 * Returns true, after warning about the RIP route enable setting, when the cached ripStatus is
	 * 0, meaning RIP is off or no isStatus read has found it on; every caller treats true as stop.
	 */
	private boolean ripStatus() {
		if(ripStatus == 0) {
			DialogUtils.showWarnsDialog(getWindow(), "check.firstConfig", ClientContext.getString("RipGlobalInfo.ripRouteEn"));
			return true;
		}
		return false;
	}

	@Override
	public void update(Observable o, Object arg) {
		// Only EqNaming arguments are handled; a new element triggers a full reload that also
		// re-reads ripStatus.
		if (arg instanceof EqNaming) {
			this.neNaming = (EqNaming) arg;
			refreshDate(true);
		}
	}
	
	/**
	 * Off the EDT, it queries inline on the calling thread and queues showInfo with invokeLater.
	 * On the EDT,
	 * the queries run on the thread service and showInfo is queued back with invokeLater. The
	 * finally block makes sure showInfo still runs when a query throws.
	 */
	public void refreshDate(final boolean isStatus) {
		// Off the EDT there is no finally, so if a query throws, showInfo() is not queued and the
		// exception reaches the caller.
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(isStatus);
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					showInfo();
				};
			});
		} else {
			ClientUtils.getThreadService().execute(new Runnable() {
				@Override
				public void run() {
					try {
						// Locks on the view, so two refreshDate calls made from the EDT run their
						// queries one at a time.
						synchronized (RIPRedistributeView.this) {
							getInfo(isStatus);
						}
					} finally {
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								showInfo();
							};
						});
					}
				}
			});
		}
	}
	
	private void showInfo() {
		// The table is cleared first; if query 4 returned nothing, it stays empty while the combo
		// box and newInfo keep their earlier values.
		tableRedis.getTableModel().clearRawData();
		if(oldRipRedisInfo != null && oldRipRedisInfo.size() > 0) {
			// The first entry supplies the enable flag for the combo box. A null ripRedis on it
			// means the list holds no redistribution entries, so no rows are added and setEditor
			// receives an empty list.
			newInfo = oldRipRedisInfo.get(0);
			defCombox.setSelectedIndex(newInfo.getRipRouteEn().getValue());
			if(newInfo.getRipRedis() != null) {
				tableRedis.addRowDatas(oldRipRedisInfo);
				setEditor(oldRipRedisInfo);
			}else {
				setEditor(new ArrayList<>());
			}
		}
	}
	
	/**
	 * Only an isStatus read updates ripStatus. Refresh and update pass true, and the apply and
	 * delete paths pass false, so changing the default redistribution setting does not re-read the
	 * cached state. If query 1 returns an empty list, RIP counts as disabled.
	 */
	private void getInfo(boolean isStatus) {
		if(isStatus) {
			showInfo = module.getOltRouteFacade().getRipGlobalInfo(neNaming, 1);
			ripStatus = showInfo.isEmpty() ? 0 : showInfo.get(0).getRipRouteEn().getValue();
		}
		// Query 4 runs on every call, whatever isStatus is.
		oldRipRedisInfo = module.getOltRouteFacade().getRipGlobalInfo(neNaming, 4);
	}

	@Override
	public String getTitle() {
		return "";
	}

	@Override
	public String getHelpId() {
		return "";
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}
	
	public void setNeNaming(EqNaming neNaming) {
		this.neNaming = neNaming;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// Column 1 lies between 5-pixel margins; row 1, 60 high, holds the default panel and row
		// 3, sized -1, holds the table panel.
		double[][] size = { { 5, -1, 5 }, { 10, 60, 5, -1, 5 } };
        LayoutManager mainLayout = DradetiaSwingFactory.getTableLayout(size);
		setLayout(mainLayout);
		add(createDefRedisPanel(),"1,1,f,f");
		add(createRIPRedisPanel(),"1,3,f,f");
	}
	
	private Component createDefRedisPanel() {
		JPanel defPanel = DradetiaSwingFactory.getPanel();
		double[][] size = { { 20, 150, 5, 120, -1, 80, 5 }, { 10, 25, 5 } };
        LayoutManager defLayout = DradetiaSwingFactory.getTableLayout(size);
        defPanel.setLayout(defLayout);
		
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("RipGlobalInfo.defRedisTitle"),BorderLayout.NORTH);
		pane.add(defPanel,BorderLayout.CENTER);
		
		JLabel defLabel = DradetiaSwingFactory.getLabel("RipGlobalInfo.defRedisLabel");
		defCombox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "RipGlobalInfo.defRedisLabel");
		butDefRedApply = DradetiaSwingFactory.getButton();
		butDefRedApply.setText("Action.apply");
		
		defPanel.add(defLabel,"1,1,f,f");
		defPanel.add(defCombox,"3,1,f,f");
		defPanel.add(butDefRedApply,"5,1,f,f");
		return pane;
	}
	
	private Component createRIPRedisPanel() {
		
		JPanel contentPane = DradetiaSwingFactory.getPanel();
        double[][] size = { { 5, -1, 5, 80, 5 }, { 5, -1, 5 } };
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(size);
        contentPane.setLayout(allLayout);
        
        JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("RipGlobalInfo.ripRedisTitle"),BorderLayout.NORTH);
		pane.add(contentPane,BorderLayout.CENTER);
		
        // ripRedis and ripRedisMetric, the two columns set up below, are not in this property
        // list.
        tableRedis = DradetiaSwingFactory.getTable(RipGlobalInfo.class, new String[] { 
        	"id",
        	"ne",
    		"ripRouteEn",
    		"updateTimer",
    		"timeoutTimer",
    		"garbageTimer",
    		"defMetric",
    		"distance",
    		"version",
    		"action",
    		"offsetListId",
    		"offsetType",
    		"metricVal",
    		"vlanId"
        }, null);
        tableRedis.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        tableRedis.setEditorCells("ripRedisMetric");
        
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(tableRedis);
        TTableColumn listId= tableRedis.getColumnByName("ripRedis");
        // The type column edits and renders through TributeType, so a cell holds the enum constant
        // that Apply reads with getValue().
        listId.setEditor(new EnumComboBoxTableCellEditor(TributeType.class));
    	listId.setCellRenderer(new EnumComboxTableCellRenderer(TributeType.class));
    	listId.setEditable(true);

    	TTableColumn metricValColumn = tableRedis.getColumnByName("ripRedisMetric");
        // New rows start at -1, the same value passed here as the editor's second argument next to
        // the 0~16 range text.
        metricValColumn.setEditor(new RangeIntegerEditor("0~16",-1));
    	
    	contentPane.add(scrollPane,"1,1,f,f");
    	contentPane.add(createRedisButPanel(),"3,1,f,f");
    	
		return pane;
	}
	
	/**
	 * Passes the ripRedis column name with the number of rows loaded from the device; an empty
	 * list passes 0.
	 */
	private void setEditor(List<RipGlobalInfo> datas) {
		List<String> stringCells = new ArrayList<>();
		stringCells.add("ripRedis");
		tableRedis.setEditorCells(stringCells, datas.size());
	}
	
	private Component createRedisButPanel() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
        // Buttons sit in column 1, 80 wide, on rows 1, 3, 5 and 7, each 30 high with 5-pixel gaps
        // between them.
        double[][] size = { { -1, 80, 10 }, { 0, 30, 5, 30, 5, 30, 5, 30, 5 } };
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(size);
        buttonPanel.setLayout(tableLayout);

        butRedAdd = DradetiaSwingFactory.getButton();
        butRedAdd.setText("Action.add");

        butRedApply = DradetiaSwingFactory.getButton();
        butRedApply.setText("Action.apply");

        butRedDelete = DradetiaSwingFactory.getButton();
        butRedDelete.setText("Action.delete");

        refreshButton = DradetiaSwingFactory.getButton();
        refreshButton.setText("Action.refresh");

        buttonPanel.add(butRedAdd, "1,1,f,f");
        buttonPanel.add(butRedApply, "1,3,f,f");
        buttonPanel.add(butRedDelete, "1,5,f,f");
        buttonPanel.add(refreshButton, "1,7,f,f");

        return buttonPanel;
	}

	@Override
	protected String getTabTitle() {
		return "";
	}

	@Override
	public Window getWindow() {
		// Returns null while the view is not inside a window; the dialogs above receive that value
		// as their owner.
		return SwingUtilities.getWindowAncestor(this);
	}
}
