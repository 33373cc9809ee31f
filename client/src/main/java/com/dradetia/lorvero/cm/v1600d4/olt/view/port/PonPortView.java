/*
 * Shows the PON port settings of one network element in an editable table and writes back the rows
 * the user changed. update stores the element and starts a background read; refresh fetches the
 * rows and fills the table on the event thread, skipping the fill if the element changed meanwhile
 * or the list is empty. The button labelled Action.apply hands ponList, the last accepted read,
 * and the current rows to a change check, sends what it returns, then re-reads; Refresh re-reads
 * on a worker. Column editors hold edits within fixed ranges, and the VLAN cells look up oltNe
 * each time they are used.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonPortConfig;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortLinkState;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.CheckBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.CheckCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeIntegerEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeStringEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.VlanComboBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumComboxTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.VlanComboBoxCellRenderer;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class PonPortView extends AbstractTabView<PonPortConfig> {

	private static final long serialVersionUID = 8665732823950113878L;
	private DradetiaTTable<PonPortConfig> ponTable;
	private JButton saveButton;
	private AbstractButton refreshButton;
	private EqNaming oltNe;
	private CmClientModule module = ClientContext.getModuleManager()
			.getModule(CmClientModule.class);
	/**
	 * Last list accepted for the current element; Apply and collectData compare the edited rows
	 * against it.
	 */
	private List<PonPortConfig> ponList;
	private Thread refreshThread;
	
	/**
	 * Every update re-reads with the flag true; arguments that are not an EqNaming are ignored.
	 */
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			oltNe = (EqNaming)arg;
			initThread(true);
		}
	}

	/**
	 * 线程中刷新
	 */
	public void initThread(final boolean isrefresh){
		// A new refresh thread starts on every call. refresh drops a result read for an element
		// that is no longer current.
		if(refreshThread==null){
			// Earlier threads are not stopped; since refresh here is not synchronized, overlapping
			// reads can run at the same time, and the fill's element check discards those for an
			// element no longer current.
			refreshThread = new Thread(new Runnable() {
    			public void run() {
    				refresh(isrefresh);
    			}
    		});
    		refreshThread.start();
		}else{
			refreshThread = new Thread(new Runnable() {
    			public void run() {
					refresh(isrefresh);
    			}
    		});
    		refreshThread.start();
		}	
	}
	
	public void refresh(boolean isRefresh){
		// Snapshot of the element this read is for; the fill compares it by reference with oltNe
		// at fill time and returns if they differ.
		final EqNaming naming = oltNe;
		final List<PonPortConfig> rows = module.getOltPortFacade().getPonPortConfigInfoListByNe(naming,isRefresh);
		Runnable fill = new Runnable() {
			public void run() {
				if (naming != oltNe) {
					return;
				}
				// A null or empty result still replaces ponList but leaves the table showing the
				// previous rows.
				ponList = rows;
				if (ponList == null || ponList.isEmpty()) {
					return;
				}
				ponTable.getTableModel().clearRawData();
				ponTable.addRowDatas(rows);
			}
		};
		// From the save worker's done() this runs on the event thread, so the fetch blocks it and
		// the fill happens at once; from a background thread the fill is queued instead.
		if (SwingUtilities.isEventDispatchThread()) {
			fill.run();
		} else {
			SwingUtilities.invokeLater(fill);
		}
		
	}
	
	@Override
	public void addListener(Object controller) {

		this.saveButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// ObjectUtil.getChangeList is given the last read and the current rows; a null or
				// empty result ends the click with no dialog and no write.
				final List<PonPortConfig> listPon = ObjectUtil.getChangeList(ponList, ponTable.getAllDatas());
				if (listPon==null||listPon.isEmpty()) {
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Sends only the rows from the change check, with oltNe as read when the
						// worker runs.
						module.getOltPortFacade().setPonPortConfigInfoListByNe(oltNe,listPon);
						return null;
					}

					public void done() {
						try {
							// refresh(false) runs before get(), so the table is re-read on the
							// event thread even when the write failed; if the re-read throws,
							// get() is skipped and that error is the one shown.
							refresh(false);
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					};
				};
				worker.execute();				
			}

		});

		this.refreshButton.addActionListener(new DradetiaAbstractAction("") {
			
			public void actionPerformed(ActionEvent e) {
				// A zero from ClientUtils.setTimeInterval(3500) ends the click before any dialog
				// or read.
				int time = ClientUtils.setTimeInterval(3500l);
				if(time == 0){
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						
						// Reads with the flag true on the worker thread; since this is not the
						// event thread, refresh queues the fill.
						refresh(true);
						return null;
					}

					public void done() {
						try {
							
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					};
				};
				worker.execute();
			}
		});

	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		LayoutManager allLayout = DradetiaSwingFactory
				.getTableLayout(
						new double[][] { { 5, -1, 5, 80, 5 }, { 5, -1, 5 } });
		this.setLayout(allLayout);
		this.add(createLeftPanel(), "1,1,f,f");
		this.add(createRightPanel(), "3,1,f,f");
	}

	private JPanel createLeftPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 5, -1, 5 }, { 5, -1, 5 } });
		contentPane.setLayout(allLayout);

		JPanel pane = null;
		pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
				.getBorderLayout());
		pane.add(DradetiaSwingFactory
				.getTitleSeparator("cm.vs.olt.port.nodes.ponPort"),
				BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);

		this.ponTable = new DradetiaTTable<PonPortConfig>(
				PonPortConfig.class, new String[] { "id",
						"ponPortIndex", "ne" ,"ponPortPriValue","portPonStatus"}) {

			// When the value at column 2 of the row equals Enable.Disable, columns 3 and beyond
			// are locked; every other cell follows the base table's rule.
			public boolean isCellEditable(int row, int col) {
				boolean isAbled = ((Boolean) new CheckBoxCellEditor()
						.getCellEditorValue()).booleanValue();
				if (ponTable.getValueAt(row, 2) == Enable.Disable && col>=3){
					return false;
				}
				return super.isCellEditable(row, col);
			}
			
		};
		DradetiaSwingFactory.setTableCenter(ponTable);
		ponTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		this.ponTable
				.setEditorCells("ponPortAdminStatus", "ponPortFlowControl",
						"ponPortIngressRate", "ponPortFlowControl",
						"ponPortEgressRate", "ponPortBCStormCtrl",
						"ponPortMCStromCtrl", "ponPortUCStromCtrl",
						"ponPortPvid", "ponPortIsolate", "ponPortJumboFrameEn",
						"ponPortDescr2", "ponMaxRtt", "ponOnuP2P", "ponEncrytionTime");

		TTableColumn descColumn = this.ponTable
				.getColumnByName("ponPortDescr2");
		// Description edits go through a RangeStringEditor bounded by 0 and 20.
		descColumn.setCellEditor(new RangeStringEditor(0,20));
		
		TTableColumn ponMaxRttColumn = this.ponTable
				.getColumnByName("ponMaxRtt");

		// Integer editors take their bounds as a "min~max" string; max RTT accepts 2000 to 32000.
		ponMaxRttColumn.setEditor(new RangeIntegerEditor("2000~32000"));
		
		TTableColumn ponEncrytionTimeColumn = this.ponTable
				.getColumnByName("ponEncrytionTime");
		ponEncrytionTimeColumn.setEditor(new RangeIntegerEditor("774~786426", 0));

		
		TTableColumn ponP2PColumn = this.ponTable
				.getColumnByName("ponOnuP2P");
		// Boolean-style columns pair a CheckCellRenderer with a CheckBoxCellEditor; the same pair
		// is used for admin status, flow control, isolate and jumbo frame.
		ponP2PColumn.setCellRenderer(new CheckCellRenderer());
		ponP2PColumn.setCellEditor(new CheckBoxCellEditor());
		
		
		TTableColumn adminStateColumn = this.ponTable
				.getColumnByName("ponPortAdminStatus");
		adminStateColumn.setCellRenderer(new CheckCellRenderer());
		adminStateColumn.setCellEditor(new CheckBoxCellEditor());
		
		TTableColumn portPonStatusColumn = this.ponTable
				.getColumnByName("portPonStatus");
		// Link state is shown and edited as a choice among the PortLinkState values.
		portPonStatusColumn.setCellRenderer(new EnumComboxTableCellRenderer(PortLinkState.class));
		portPonStatusColumn.setCellEditor(new EnumComboBoxTableCellEditor(PortLinkState.class));
		portPonStatusColumn.setColumnWith(100);

		TTableColumn FlowControlColumn = this.ponTable
				.getColumnByName("ponPortFlowControl");
		FlowControlColumn.setCellRenderer(new CheckCellRenderer());
		FlowControlColumn.setCellEditor(new CheckBoxCellEditor());
		
		TTableColumn IngressRateColumn = this.ponTable
				.getColumnByName("ponPortIngressRate");
		IngressRateColumn.setColumnWith(120);
		// Ingress rate, egress rate and the three storm-control columns share the 64~1000000
		// range, each with its own width.
		IngressRateColumn.setEditor(new RangeIntegerEditor("64~1000000", 0));
		
		TTableColumn EgressRateColumn = this.ponTable
				.getColumnByName("ponPortEgressRate");
		EgressRateColumn.setColumnWith(120);
		EgressRateColumn.setEditor(new RangeIntegerEditor("64~1000000", 0));
		
		TTableColumn BCStormCtrlColumn = this.ponTable
				.getColumnByName("ponPortBCStormCtrl");
		BCStormCtrlColumn.setColumnWith(110);
		BCStormCtrlColumn.setEditor(new RangeIntegerEditor("64~1000000", 0));
		
		TTableColumn MCStromCtrlColumn = this.ponTable
				.getColumnByName("ponPortMCStromCtrl");
		MCStromCtrlColumn.setColumnWith(110);
		MCStromCtrlColumn.setEditor(new RangeIntegerEditor("64~1000000", 0));
		
		TTableColumn UCStromCtrlColumn = this.ponTable
				.getColumnByName("ponPortUCStromCtrl");
		UCStromCtrlColumn.setColumnWith(140);
		UCStromCtrlColumn.setEditor(new RangeIntegerEditor("64~1000000", 0));
	
		TTableColumn PvidColumn = this.ponTable
				.getColumnByName("ponPortPvid");

		// Both VLAN cell classes read oltNe each time getNaming is called, so after update
		// switches element they follow the new one without being rebuilt.
		PvidColumn.setCellEditor(new VlanComboBoxCellEditor() {

			@Override
			public EqNaming getNaming() {
				return oltNe;
			}
		});
		PvidColumn.setCellRenderer(new VlanComboBoxCellRenderer() {
			@Override
			public EqNaming getNaming() {

				return oltNe;
			}
		});
		
		TTableColumn IsolateColumn = this.ponTable
				.getColumnByName("ponPortIsolate");
		IsolateColumn.setCellRenderer(new CheckCellRenderer());
		IsolateColumn.setCellEditor(new CheckBoxCellEditor());
		
		TTableColumn frameEnColumn = this.ponTable
				.getColumnByName("ponPortJumboFrameEn");
		frameEnColumn.setCellRenderer(new CheckCellRenderer());
		frameEnColumn.setCellEditor(new CheckBoxCellEditor());

		JScrollPane scrollPane = DradetiaSwingFactory
				.getScrollPane(ponTable);
		contentPane.add(scrollPane, "1,1,f,f");

		return pane;

	}

	private JPanel createRightPanel() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		// One 80-pixel column; only rows 1 and 3 hold buttons, rows 5 and 7 are left empty.
		LayoutManager tableLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { 80 },
						{ 20, 30, 5, 30, 5, 30,5,30 } });
		buttonPanel.setLayout(tableLayout);

		this.saveButton = DradetiaSwingFactory.getButton();
		this.saveButton.setText("Action.apply");

		this.refreshButton = DradetiaSwingFactory.getButton();
		this.refreshButton.setText("Action.refresh");

		buttonPanel.add(this.saveButton, "0,1,f,f");
		buttonPanel.add(this.refreshButton, "0,3,f,f");

		return buttonPanel;
	}

	@Override
	public List<PonPortConfig> collectData() {
		// Keeps a row only when no row in ponList matches it on all nine compared fields; matching
		// is against any old row, not only the same port. Example: of two rows, one untouched and
		// one with a new Pvid, only the second is returned. Edits only to other columns, such as
		// ponMaxRtt or ponPortDescr2, leave a match, so such a row is not returned.
		List<PonPortConfig> allInfo = ponTable.getAllDatas();
		List<PonPortConfig> newInfo = new ArrayList<PonPortConfig>();

		for (PonPortConfig info : allInfo) {
			boolean isAdd = true;
			for (PonPortConfig oldInfo : ponList) {
				if (info.getPonPortAdminStatus() == oldInfo.getPonPortAdminStatus()
                     && info.getPonPortFlowControl() == oldInfo.getPonPortFlowControl()
                     && info.getPonPortIngressRate() == oldInfo.getPonPortIngressRate()
                     && info.getPonPortEgressRate() == oldInfo.getPonPortEgressRate()
                     && info.getPonPortBCStormCtrl() == oldInfo.getPonPortBCStormCtrl()
                     && info.getPonPortMCStromCtrl() == oldInfo.getPonPortMCStromCtrl()
                     && info.getPonPortUCStromCtrl() == oldInfo.getPonPortUCStromCtrl()
                     && info.getPonPortPvid() == oldInfo.getPonPortPvid()
                     && info.getPonPortIsolate() == oldInfo.getPonPortIsolate()) {
					isAdd = false;
					break;
				}
			}
			if (isAdd) {
				// Each returned row is stamped with the current element before it is added.
				info.setNe(oltNe);
				newInfo.add(info);

			}
		}
		return newInfo;
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

}
