/*
 * A Swing tab that edits the OSPF area types of one network element through the route facade of
 * the CM client module. update receives the element's naming and loads two lists. The area list
 * (inAction 1) fills the area column's combo editor, and the area-type list (inAction 2) fills the
 * table and is the baseline for Apply. The button handlers send changes from worker threads and
 * reload or prune the table when they finish. addListener needs the buttons created in initGui, so
 * initGui must run first.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.route;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OSPFAreaInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AreaType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.CheckBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.CheckCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.StringComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumComboxTableCellRenderer;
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

public class OSPFAreaTypeView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = -8047091835193683040L;
	private JButton addTypeButton;
	private JButton applyTypeButton;
	private JButton deleteTypeButton;
	private JButton refreshButton;
	private EqNaming neNaming;
	private CmClientModule module = ClientContext.getModuleManager()
			.getModule(CmClientModule.class);
	private DradetiaTTable<OSPFAreaInfo> tableAreaType;
	/**
	 * Areas from the last inAction 1 load; only setComBobox reads it, to fill the area editor.
	 */
	private List<OSPFAreaInfo> oldRouteInfo;
	/**
	 * Area types from the last inAction 2 load; they are shown in the table and are the baseline
	 * Apply compares against.
	 */
	private List<OSPFAreaInfo> oldTypeInfo;

	@Override
	public void addListener(Object controller) {
		addTypeButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// A new row is given a default type and summary flag but no area, so it cannot be
				// applied until an area is picked.
				OSPFAreaInfo data = new OSPFAreaInfo();
				data.setNe(neNaming);
				data.setAction(3);
				data.setAreaType(AreaType.stub);
				data.setNoSummary(Enable.Enable);
				tableAreaType.addRowData(data);
				refreshUi();
			}
		});
		applyTypeButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// The list to send is built from the last loaded type list and the table's current
				// rows; a null or empty result ends the handler with nothing sent.
				final List<OSPFAreaInfo> newInfo = ObjectUtil.getChangeList(
						oldTypeInfo, tableAreaType.getAllDatas());
				if (newInfo == null || newInfo.isEmpty()) {
					return;
				}
				for (OSPFAreaInfo info : newInfo) {
					// One row without an area stops the whole apply with a warning before anything
					// is sent, although rows earlier in the loop have already had their element
					// and action code set.
					if (info.getArea()==null||info.getArea().isEmpty()) {
						DialogUtils.showWarnDialogCheckNull(getWindow(), "OSPFAreaInfo.area");
						return;
					}
					info.setNe(neNaming);
					info.setAction(3);
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getOltRouteFacade().setOSPFAreaInfo(neNaming,newInfo);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							// done runs on the event thread, so refreshDate hands the type reload
							// to the thread service after this short pause.
							Thread.sleep(200);
							refreshDate(true,2);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}

		});

		deleteTypeButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final List<OSPFAreaInfo> selectDates = tableAreaType
						.getSelectRowDatas();
				if (selectDates.size() <= 0) {
					DialogUtils.showSelectRowConfirmDialog(getWindow());
					return;
				}
				boolean isDelete = DialogUtils.showDeleteDialog(getWindow(),
						selectDates.size());
				if (!isDelete) {
					return;
				}
				for (OSPFAreaInfo info : selectDates) {
					// If any selected row lacks an area, such as one added and never applied,
					// every selected row is only removed from the table and no device call is
					// made, even for rows that have areas.
					if (info.getArea()==null) {
						tableAreaType.getTableModel().removeSelectedRows();
						return;
					}
					info.setAction(4);
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getOltRouteFacade().setOSPFAreaInfo(neNaming,selectDates);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							// Rows are removed by the current selection, so this relies on the
							// selection not changing while the call runs.
							tableAreaType.getTableModel().removeSelectedRows();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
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
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// Both lists load in the worker thread, areas first and types 500 ms
						// later; done then shows them in the same order.
						getInfo(true,1);
						Thread.sleep(500);
						getInfo(true,2);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							showInfo(1);
							showInfo(2);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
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
	public void update(Observable o, Object arg) {
		// Other notifications are ignored. The naming is stored before loading because getInfo
		// reads it.
		if (arg instanceof EqNaming) {
			neNaming = (EqNaming) arg;
			try {
				refreshDate(true, 1);
				// An interrupt during this pause skips the type reload, leaving only the area
				// editor refreshed.
				Thread.sleep(200);
				refreshDate(true, 2);
			} catch (InterruptedException e) {
			}
		}
	}

	/**
	 * Off the event thread loading runs in the caller's thread and the display is queued to the
	 * event thread; on it, loading goes to a pool thread and only the display returns to the event
	 * thread.
	 */
	public void refreshDate(final boolean from,final int inAction) {
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(from, inAction);
			SwingUtilities.invokeLater(new Runnable() {

				@Override
				public void run() {
					showInfo(inAction);
				}
			});
			return;
		}
		ClientUtils.getThreadService().execute(new Runnable() {

			@Override
			public void run() {
				try {
					// Locking on the view stops two loads started from the event thread from
					// running at once; the path that loads in the caller's thread takes no lock.
					synchronized (OSPFAreaTypeView.this) {
						getInfo(from, inAction);
					}

				} finally {
					// The display is queued even when loading throws, so showInfo then shows
					// whatever list was last stored.
					SwingUtilities.invokeLater(new Runnable() {

						@Override
						public void run() {
							showInfo(inAction);
						}
					});
				}
			}
		});
	}

	private void showInfo(int inAction) {
			// A list that has never loaded leaves the editor or table as it is, but the UI is
			// still refreshed.
			if (inAction == 1 && oldRouteInfo != null) {
				setComBobox();
			}else if (inAction==2 && oldTypeInfo != null) {
				// The table is cleared first so a reload replaces rows instead of appending them.
				tableAreaType.getTableModel().clearRawData();
				tableAreaType.addRowDatas(oldTypeInfo);
			}
			refreshUi();
		}

	// inAction 1 loads the areas offered in the editor, 2 loads the area types shown in the table
	private void getInfo(boolean from,int inAction) {
		// The result is stored as returned, null included; any inAction other than 1 or 2 discards
		// it.
		List<OSPFAreaInfo> oldInfos = module.getOltRouteFacade().getOSPFAreaInfo(neNaming, from, inAction);
		if (inAction==1) {
			oldRouteInfo = oldInfos;
		}else if (inAction==2) {
			oldTypeInfo=oldInfos;
		}
	}

	private void setComBobox() {
		TTableColumn areaTypeColumn = tableAreaType.getColumnByName("area");
		areaTypeColumn.setCellEditor(null);
		StringComboBoxTableCellEditor strSelect = new StringComboBoxTableCellEditor();
		List<String> areaList = new ArrayList<>();
		// Null and repeated areas are dropped and the load order is kept, so areas "0", "1", "0",
		// null give the choices ["0", "1"].
		for (OSPFAreaInfo info : oldRouteInfo) {
			if (info.getArea()!=null&&!areaList.contains(info.getArea())) {
				areaList.add(info.getArea());
			}
		}
		strSelect.setItemInfos(areaList);
		// A new editor replaces the old one on each area load, so the choices always follow the
		// latest list.
		areaTypeColumn.setCellEditor(strSelect);
	}
	@Override
	public String getTitle() {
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
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 5 }, { 10, -1, 5 } });
		this.setLayout(allLayout);
		add(createTypePane(), "1,1,f,f");

	}

	private Component createTypePane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 5, 80, 5 },
				{ 5, -1, 5, } });
		contentPane.setLayout(allLayout);
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("OSPFAreaInfo.AreaTypetitle"), BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);
		
		tableAreaType = DradetiaSwingFactory.getTable(OSPFAreaInfo.class,
				new String[] { "id", "ne", "action","network","areaIp", "areaMask" }, null);
		tableAreaType.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(tableAreaType);
		tableAreaType.setEditorCells("area", "areaType", "noSummary");
		TTableColumn areaTypeColumn = tableAreaType.getColumnByName("areaType");
		// The type column edits and renders AreaType constants as combo boxes, and noSummary edits
		// as a check box.
		areaTypeColumn.setEditor(new EnumComboBoxTableCellEditor(AreaType.class));
		areaTypeColumn.setCellRenderer(new EnumComboxTableCellRenderer(AreaType.class));
		
		TTableColumn metricValColumn = tableAreaType.getColumnByName("noSummary");

		metricValColumn.setCellRenderer(new CheckCellRenderer());
		metricValColumn.setCellEditor(new CheckBoxCellEditor());

		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		// Rows 1, 3, 5 and 7 are 30 px high with 5 px gaps between them, and they hold the four
		// buttons stacked in the 80 px column beside the table.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ -1, 80, 10 }, { 0, 30, 5, 30, 5, 30, 5, 30, 5 } });
		buttonPanel.setLayout(tableLayout);
		addTypeButton = DradetiaSwingFactory.getButton();
		addTypeButton.setText("Action.add");
		applyTypeButton = DradetiaSwingFactory.getButton();
		applyTypeButton.setText("Action.apply");
		deleteTypeButton = DradetiaSwingFactory.getButton();
		deleteTypeButton.setText("Action.delete");
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");

		buttonPanel.add(addTypeButton, "1,1,f,f");
		buttonPanel.add(applyTypeButton, "1,3,f,f");
		buttonPanel.add(deleteTypeButton, "1,5,f,f");
		buttonPanel.add(refreshButton, "1,7,f,f");

		contentPane.add(scrollPane, "1,1,f,f");
		contentPane.add(buttonPanel, "3,1,f,f");

		return pane;
	}

	@Override
	protected String getTabTitle() {
		return "";
	}

	@Override
	public Window getWindow() {
		// This returns null while the tab is not inside a window, and that null is what the
		// dialogs then receive.
		return SwingUtilities.getWindowAncestor(this);
	}

}
