/*
 * Shows and edits per-port IGMP settings for one network element in a table, with Apply and
 * Refresh buttons beside it. Choosing an element through update stores it in oltNe and starts a
 * background load. refreshDate fetches the port list through the IGMP facade, then on the event
 * thread replaces both the table rows and the baseline list oldIgmpPortInfo. Apply sends only the
 * rows that differ from that baseline and then reloads. Refresh fetches with fromDevice true on a
 * worker thread behind a waiting dialog. oltNe is shared by the loader, the port renderer and the
 * save worker, and it must be set before createLeftPanel runs for groupCount to get a range
 * editor.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.igmp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.qos.enums.QosTag;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpPortInfo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.CheckBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.CheckCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeIntegerEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumComboxTableCellRenderer;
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

/**
 * 端口IGMP配置界面
 */
public class IgmpPortView extends AbstractTabView<IgmpPortInfo> {
	private static final long serialVersionUID = -1334107699651836826L;
	private DradetiaTTable<IgmpPortInfo> igmpPortTable;
	private TableActionHelper actionHelper;
	private JButton saveButton;
	private AbstractButton refreshButton;
	/**
	 * The loader, the port renderer and the save worker each read this whenever they run, so a
	 * later update changes what each of them uses next.
	 */
	private EqNaming oltNe;
	private CmClientModule module = ClientContext.getModuleManager().getModule(
			CmClientModule.class);
	/**
	 * The baseline from the latest load that was applied. It stays null until a load's result is
	 * set on the event thread.
	 */
	private List<IgmpPortInfo> oldIgmpPortInfo;
	/**
	 * Holds the last loader that was started. refresh replaces it without checking whether that
	 * thread is still alive.
	 */
	private Thread refreshThread;
	@Override
	public void update(Observable o, Object arg) {
		// Only a network element selection triggers a reload, and that load passes true.
		if (arg instanceof EqNaming) {
			oltNe = (EqNaming) arg;
			refresh(true);
		}

	}
	public void refresh(final boolean isDo){
		// A new load starts on every call. A result read for an element that is no longer
		// current is dropped.
		if (refreshThread == null) {
			refreshThread = new Thread(new Runnable() {

				public void run() {
					refreshDate(isDo);
				}
			});
			refreshThread.start();
		} else {
			// Replacing the reference neither stops nor waits for the earlier thread. Loads still
			// run one at a time because refreshDate is synchronized on this view.
			refreshThread = new Thread(new Runnable() {

						public void run() {
							refreshDate(isDo);

						}
					});
			refreshThread.start();
		}
	}
	@Override
	public List<IgmpPortInfo> collectData() {
		return igmpPortTable.getAllDatas();
	}

	@Override
	protected void initGui() throws Exception {
		// -1 表示填充剩余空间
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 5, 80, 5 }, { 5, -1, 5 } });
		// Columns are 5, fill, 5, 80, 5 and rows are 5, fill, 5. The table takes cell 1,1 and the
		// 80-wide button column takes cell 3,1.
		this.setLayout(allLayout);
		this.add(createLeftPanel(), "1,1,f,f");
		this.add(createRightPanel(), "3,1,f,f");

	}

	private Component createRightPanel() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 0, 80, 0 },
				{ 20, 30, 5, 30, 5, 30, 5, 30 } });
		buttonPanel.setLayout(tableLayout);

		saveButton = DradetiaSwingFactory.getButton();
		saveButton.setText("Action.apply");
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");

		// Save sits in row 1 and refresh in row 3, each row 30 high below a top gap of 20.
		buttonPanel.add(saveButton, "1,1,f,c");
		buttonPanel.add(refreshButton, "1,3,f,c");
		return buttonPanel;
	}

	/**
	 * 布局左面板
	 */
	private Component createLeftPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 5 }, { 5, -1, 5 } });
		contentPane.setLayout(allLayout);
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.port"),
				BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);
		igmpPortTable = DradetiaSwingFactory.getTable(IgmpPortInfo.class, new String[] {
				"id", "ne" }, null);
		actionHelper = new TableActionHelper(igmpPortTable);
		igmpPortTable.addTableListener(actionHelper);
		// groupCount, tagstrip and fastLeave are the cells opened for editing, and each gets its
		// own editor below.
		igmpPortTable.setEditorCells(new String[] { "groupCount", "tagstrip", "fastLeave" });
		TTableColumn portColumn = igmpPortTable.getColumnByName("igmpPortIndex");
		portColumn.setRenderer(new PortCellRenderer(true, true, false) {
			
			@Override
			public EqNaming getNaming() {
				// Read on each render, so the renderer follows the element set later through
				// update or setOltNe.
				return oltNe;
			}
		});

		TTableColumn groupCountColumn = igmpPortTable.getColumnByName("groupCount");
		// The range editor is chosen once, when the GUI is built, and only if oltNe is already
		// set. Otherwise groupCount gets no range editor.
		if (oltNe != null) {
			NetworkElement element = module.getEqmFacade().getNetworkElement(oltNe);
			// Device types matched by getLowOltByType accept 1 to 256 groups, and all others
			// accept 0 to 1024.
			if (ObjectUtil.getLowOltByType(element.getDeviceType())) {
				groupCountColumn.setCellEditor(new RangeIntegerEditor("1~256"));
			} else {
				groupCountColumn.setCellEditor(new RangeIntegerEditor("0~1024"));
			}

		}

		TTableColumn tagstripColumn = igmpPortTable.getColumnByName("tagstrip");
		// tagstrip is edited and shown as a combo box of QosTag values, and fastLeave as a check
		// box.
		tagstripColumn.setCellEditor(new EnumComboBoxTableCellEditor(QosTag.class));
		tagstripColumn.setCellRenderer(new EnumComboxTableCellRenderer(QosTag.class));
		TTableColumn fastleaveColumn = igmpPortTable.getColumnByName("fastLeave");
		fastleaveColumn.setCellRenderer(new CheckCellRenderer());
		fastleaveColumn.setCellEditor(new CheckBoxCellEditor());

		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(igmpPortTable);

		contentPane.add(scrollPane, "1,1,f,f");
		return pane;
	}

	/**
	 * Synchronized on the view, so one facade fetch finishes before the next begins. This holds
	 * whether the fetch came from refresh or from the Refresh button's worker. The element is
	 * captured first so the result can be matched against it later.
	 */
	private synchronized void refreshDate(boolean fromDevice) {
		final EqNaming naming = oltNe;
		final List<IgmpPortInfo> infos = module.getOltIgmpFacade().getIgmpPortInfo(naming, fromDevice);

		// An empty or null result clears the rows already shown. oldIgmpPortInfo is
		// replaced, so later saves compare the table against that result.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// This compares references, so the result is dropped whenever oltNe was reassigned
				// during the fetch, even to an equal naming object.
				if (naming != oltNe) {
					return;
				}
				oldIgmpPortInfo = infos;
				igmpPortTable.getTableModel().clearRawData();
				if (!CollectionUtils.isEmpty(infos)) {
					igmpPortTable.addRowDatas(infos);
				}
			}
		});

	}

	@Override
	public void addListener(Object object) {
		// 保存
		saveButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// Only rows that differ from the last loaded list are sent. If nothing differs,
				// nothing happens.
				final List<IgmpPortInfo> datas= ObjectUtil.getChangeList(oldIgmpPortInfo, collectData());

				if (CollectionUtils.isEmpty(datas)) {
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// oltNe is read when the worker runs, not when Apply was clicked.
						module.getOltIgmpFacade().setIgmpPortInfo(oltNe, datas);
						return null;
					}

					@Override
					public void done() {
						// get rethrows any exception from doInBackground. A failed apply then
						// skips the reload and shows the error, and the waiting dialog closes
						// either way.
						try {
							get();
							// Reloads with false after a successful apply, which replaces the
							// baseline used for change detection.
							refresh(false);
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
		// 刷新
		refreshButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// A result of 0 drops this click without refreshing.
				int time = ClientUtils.setTimeInterval(3500);
				if(time == 0){
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<List<IgmpPortInfo>, Void>() {

					@Override
					protected List<IgmpPortInfo> doInBackground() throws Exception {
						// refreshDate is called directly on the worker thread, not through
						// refresh, so its exceptions reach done().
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

	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	/**
	 * Sets the element without loading it, since unlike update this starts no refresh. It has to
	 * be called before the GUI is built for groupCount to get a range editor.
	 */
	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

	@Override
	public Window getWindow() {
		// Null while the view is not inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}

}
