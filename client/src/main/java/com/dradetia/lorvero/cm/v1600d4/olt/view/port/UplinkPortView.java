/*
 * Shows the uplink (SNI) ports of one OLT element in an editable table, with Apply and Refresh
 * buttons beside it. An EqNaming arriving through update selects the element and starts a
 * background load. refresh fetches the port list off the event thread, then on the event thread
 * stores it as the baseline oldUplinkPorts and refills the table. Apply compares the table with
 * that baseline, runs checkSpeedType on the changed rows and sends them through the OLT port
 * facade in a SwingWorker. initGui must build the table and buttons before addListener or any load
 * runs, since both dereference those fields.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.DuplexMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SniPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PortSpeed;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.SNIAdminMediumType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.CheckBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.CheckCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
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

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class UplinkPortView extends AbstractTabView<SniPortInfo> {

	private static final long serialVersionUID = -507069994839993948L;
	private DradetiaTTable<SniPortInfo> uplinktable;

	private TableActionHelper actionHelper;

	private JButton saveButton;
	private JButton refreshButton;
	/**
	 * Element currently shown; written by update and read by background loads, the save worker and
	 * the PVID editor and renderer.
	 */
	private EqNaming oltNe;
	/**
	 * Port list from the last load that reached the table; it is the baseline for change detection
	 * in Apply and addDatas, and stays null until the first load is applied on the event thread.
	 */
	private List<SniPortInfo> oldUplinkPorts;
	/**
	 * Resolved once, when the view is constructed.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	/**
	 * Holds only the most recently started loader thread; earlier ones keep running until their
	 * fetch returns.
	 */
	private Thread refreshThread;

	@Override
	public void update(Observable o, Object arg) {
		// Notifications whose argument is not an EqNaming are ignored; a new element always
		// triggers a fetch with isRefresh true.
		if (arg instanceof EqNaming) {
			oltNe = (EqNaming) arg;
			initThread(true);
		}
	}

	/**
	 * Starts a background load on every call; refresh drops a result read for an element that is
	 * no longer current.
	 */
	private void initThread(boolean isrefresh) {
		if (refreshThread == null) {
			refreshThread = new Thread(new Runnable() {

				@Override
				public void run() {
					refresh(isrefresh);
				}
			});
			refreshThread.start();
		} else {
			refreshThread = new Thread(new Runnable() {

				@Override
				public void run() {
					refresh(isrefresh);
				}
			});
			refreshThread.start();
		}
	}

	/**
	 * Blocks on the facade call on whichever thread invokes it, so it must not run on the event
	 * thread; both callers here run it on a background thread.
	 */
	private void refresh(boolean isRefresh) {
		// The element is captured before the fetch so the result can be matched against it
		// afterwards.
		final EqNaming naming = oltNe;
		final List<SniPortInfo> ports = module.getOltPortFacade().getSniPortInfoListByNe(naming, isRefresh);
		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {
				// Identity check: if update swapped in another EqNaming while this fetch ran, the
				// list is dropped, so a slow earlier load cannot overwrite a later one.
				if (naming != oltNe) {
					return;
				}
				// The baseline and the table rows are replaced together on the event thread, so
				// Apply compares edits against the rows that were actually loaded.
				oldUplinkPorts = ports;
				// Rows are cleared first so that addRowDatas replaces the contents rather than
				// appending to them.
				uplinktable.getTableModel().clearRawData();
				uplinktable.addRowDatas(ports);
			}
		});
	}

	/**
	 * Returns 1 to allow saving, or 0 after one warning for the first row whose speed does not
	 * suit its medium and speed type. Auto is accepted everywhere. For fiber, speed type "1000M"
	 * allows 100M or 1000M, and any other speed type allows 1000M or 10G. For copper, only 10G on
	 * a "1000M" port is rejected, and other media are not checked. Example: a fiber row of type
	 * "1000M" set to PORT10G shows SniPortInfo.fiberGE and returns 0.
	 */
	private int checkSpeedType(List<SniPortInfo> addInfo) {
		for (SniPortInfo info : addInfo) {
			String speedType = info.getUpLinkPortSpeedType();
			// A row without a speed type ends the loop and accepts the whole list, so any rows
			// after it go unchecked.
			if (speedType == null) {
				return 1;
			}
			PortSpeed speed = info.getUpLinkPortSpeed();
			if (info.getUpLinkPortType() == SNIAdminMediumType.Fiber) {
				if (speed != PortSpeed.Auto) {
					if (speedType.equals("1000M")) { // GE
						if (speed != PortSpeed.PORT100M && speed != PortSpeed.PORT1000M) {
							DialogUtils.showWarnsDialog(getWindow(), "SniPortInfo.fiberGE", info.getUpLinkPortDescr());
							return 0;
						}
					} else {// 10GE
						if (speed != PortSpeed.PORT10G && speed != PortSpeed.PORT1000M) {
							DialogUtils.showWarnsDialog(getWindow(), "SniPortInfo.fiberGE10", info.getUpLinkPortDescr());
							return 0;
						}
					}
				}
			} else if (info.getUpLinkPortType() == SNIAdminMediumType.Copper) {
				if (speed != PortSpeed.Auto && speedType.equals("1000M")) {
					if (speed == PortSpeed.PORT10G) {
						DialogUtils.showWarnsDialog(getWindow(), "SniPortInfo.copper", info.getUpLinkPortDescr());
						return 0;
					}
				}
			}
		}
		return 1;
	}

	@Override
	public void addListener(Object controller) {
		saveButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// ObjectUtil decides which rows differ from the baseline; when none do, nothing is
				// validated or sent.
				List<SniPortInfo> addInfo = ObjectUtil.getChangeList(oldUplinkPorts, uplinktable.getAllDatas());
				if (addInfo.isEmpty())
					return;
				// A 0 from checkSpeedType has already shown its warning, so the click just ends.
				if (checkSpeedType(addInfo) == 0)
					return;
				final Window window = UplinkPortView.this.getWindow();
				// The waiting dialog opens on the event thread before the worker starts, and done
				// closes it whether or not the call failed.
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// oltNe is read when the worker runs, so the rows go to the element
						// current at that moment.
						module.getOltPortFacade().setUplinkPortFeInfo(oltNe, addInfo);
						return null;
					}

					@Override
					public void done() {
						// get rethrows any failure from doInBackground, which is then shown in an
						// expandable error dialog; the finally block still refreshes the UI and
						// closes the waiting dialog after the return.
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							UplinkPortView.this.refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});

		refreshButton.addActionListener(new DradetiaAbstractAction("") {
			@Override
			public void actionPerformed(ActionEvent e) {
				// ClientUtils.setTimeInterval is called with 3500 ms, and a result of 0 cancels
				// this click.
				int time = ClientUtils.setTimeInterval(3500l);
				if (time == 0)
					return;
				final Window window = UplinkPortView.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// refresh blocks here on the worker thread and posts the table update to
						// the event thread itself, so stale-element results are dropped here too.
						UplinkPortView.this.refresh(true);
						return null;
					}

					@Override
					public void done() {
						// Error reporting and cleanup match the Apply handler.
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							UplinkPortView.this.refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
	}

	/**
	 * 取得table中新添加的数据
	 */
	public List<SniPortInfo> addDatas() {
		// Reads the current rows through collectData and keeps each row that no baseline row
		// matches on every listed getter; oldUplinkPorts must already be loaded, since it is
		// iterated directly.
		List<SniPortInfo> allDatas = collectData();
		List<SniPortInfo> addInfo = new ArrayList<>();
		for (SniPortInfo allInfo : allDatas) {
			boolean isAdd = true;
			for (SniPortInfo oldInfo : oldUplinkPorts) {
				// Fields are compared with ==, so enum and primitive values compare by value and
				// object-typed getters by reference; getters not listed, such as the port type,
				// are ignored. Example: a row whose only edit is speed Auto to PORT1000M finds no
				// match and is returned.
				if (allInfo.getUpLinkPortIndex() == oldInfo.getUpLinkPortIndex()
						&& allInfo.getUpLinkPortAdminStatus() == oldInfo.getUpLinkPortAdminStatus()
						&& allInfo.getPortLinkStatus() == oldInfo.getPortLinkStatus()
						&& allInfo.getUpLinkPortAutoNegotiation() == oldInfo.getUpLinkPortAutoNegotiation()
						&& allInfo.getUpLinkPortSpeed() == oldInfo.getUpLinkPortSpeed()
						&& allInfo.getUpLinkPortDuplex() == oldInfo.getUpLinkPortDuplex()
						&& allInfo.getUpLinkPortFlowControl() == oldInfo.getUpLinkPortFlowControl()
						&& allInfo.getUpLinkPortIngressRate() == oldInfo.getUpLinkPortIngressRate()
						&& allInfo.getUpLinkPortEgressRate() == oldInfo.getUpLinkPortEgressRate()
						&& allInfo.getUpLinkPortBCStromCtrl() == oldInfo.getUpLinkPortBCStromCtrl()
						&& allInfo.getUpLinkPortMCStromCtrl() == oldInfo.getUpLinkPortMCStromCtrl()
						&& allInfo.getUpLinkPortUCStromCtrl() == oldInfo.getUpLinkPortUCStromCtrl()
						&& allInfo.getUpLinkPortIsolate() == oldInfo.getUpLinkPortIsolate()
						&& allInfo.getUpLinkPortPvid() == oldInfo.getUpLinkPortPvid()
						&& allInfo.getUpLinkPortDescr2() == oldInfo.getUpLinkPortDescr2()
						&& allInfo.getUpLinkPortJumboFrame() == oldInfo.getUpLinkPortJumboFrame()) {
					isAdd = false;
					break;
				}
			}
			if (isAdd) {
				addInfo.add(allInfo);
			}
		}
		return addInfo;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// Column 1, sized -1.0, holds the table panel and column 3, 80 wide, holds the buttons,
		// with 5-unit margins and a 2-unit gap between them.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5.0, -1.0, 2.0, 80, 5.0 }, { 5.0, -1.0, 5.0 } });
		this.setLayout(allLayout);
		add(createLeftPanel(), "1,1,f,f");
		add(createRightPanel(), "3,1,f,f");
	}

	private JPanel createLeftPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 5.0, -1.0, 5.0 }, { 5.0, -1.0, 5.0 } });
		contentPane.setLayout(allLayout);
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.uplinkPort"), BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);
		// The overridden isCellEditable works on view column indexes and can only refuse an edit,
		// never grant one beyond what super allows.
		uplinktable = new DradetiaTTable<SniPortInfo>(SniPortInfo.class, new String[] { "id", "ne", "upLinkPortIndex", "upLinkPortMacLearnEn", "upLinkPortPriEn", "upLinkPortPriValue" }, null) {
			@Override
			public boolean isCellEditable(int row, int col) {
				// The value comes from a freshly made CheckBoxCellEditor, not from the cell being
				// edited.
				final boolean checked = (Boolean) new CheckBoxCellEditor().getCellEditorValue();
				// When column 4 of the row holds Enable.Disable and that value is false, every
				// column from 5 rightward is locked; for example, column 6 on such a row returns
				// false.
				if (uplinktable.getValueAt(row, 4) == Enable.Disable && ((checked == false && col >= 5) )) {
					return false;
				}
				// When column 7 holds Enable.Enable, columns 8 and 9 are locked.
				if(uplinktable.getValueAt(row, 7) == Enable.Enable && (8<=col && col<=9)){
					return false;
				}
				return super.isCellEditable(row, col);
			}
		};
		DradetiaSwingFactory.setTableCenter(uplinktable);
		actionHelper = new TableActionHelper(uplinktable);
		uplinktable.addTableListener(actionHelper);

		uplinktable.setEditorCells("upLinkPortAdminStatus", "upLinkPortDescr2", "upLinkPortJumboFrame", "upLinkPortAutoNegotiation", "upLinkPortSpeed", "upLinkPortDuplex", "upLinkPortFlowControl", "upLinkPortIngressRate",
				"upLinkPortEgressRate", "upLinkPortPvid", "upLinkPortIsolate", "upLinkPortBCStromCtrl", "upLinkPortMCStromCtrl", "upLinkPortUCStromCtrl");

		// With auto-resize off, the widths set below are kept, and the scroll pane scrolls
		// sideways when they exceed the view.
		uplinktable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		TTableColumn adminStateColumn = uplinktable.getColumnByName("upLinkPortAdminStatus");
		adminStateColumn.setCellRenderer(new CheckCellRenderer());
		adminStateColumn.setCellEditor(new CheckBoxCellEditor());
		adminStateColumn.setColumnWith(50);

		TTableColumn descColumn = uplinktable.getColumnByName("upLinkPortDescr2");
		// Descriptions are limited to between 0 and 20 characters.
		descColumn.setCellEditor(new RangeStringEditor(0, 20));

		TTableColumn autoNegColumn = uplinktable.getColumnByName("upLinkPortAutoNegotiation");
		autoNegColumn.setCellRenderer(new CheckCellRenderer());
		autoNegColumn.setCellEditor(new CheckBoxCellEditor());
		autoNegColumn.setColumnWith(100);

		TTableColumn ethPortTypeColumn = uplinktable.getColumnByName("upLinkPortType");
		ethPortTypeColumn.setColumnWith(70);

		TTableColumn speedColumn = uplinktable.getColumnByName("upLinkPortSpeed");
		speedColumn.setColumnWith(70);
		speedColumn.setCellRenderer(new EnumComboxTableCellRenderer(PortSpeed.class));
		speedColumn.setCellEditor(new EnumComboBoxTableCellEditor(PortSpeed.class));

		TTableColumn duplexColumn = uplinktable.getColumnByName("upLinkPortDuplex");
		duplexColumn.setColumnWith(60);
		duplexColumn.setCellRenderer(new EnumComboxTableCellRenderer(DuplexMode.class));
		duplexColumn.setCellEditor(new EnumComboBoxTableCellEditor(DuplexMode.class));

		TTableColumn ucsColumn = uplinktable.getColumnByName("upLinkPortUCStromCtrl");
		// The storm-control and rate columns share the range "64~1000000", in the same min~max
		// form that VoipUtils builds for its range editors.
		ucsColumn.setEditor(new RangeIntegerEditor("64~1000000", 0));
		ucsColumn.setColumnWith(140);

		TTableColumn mucColumn = uplinktable.getColumnByName("upLinkPortMCStromCtrl");
		mucColumn.setColumnWith(100);
		mucColumn.setEditor(new RangeIntegerEditor("64~1000000", 0));

		TTableColumn bucColumn = uplinktable.getColumnByName("upLinkPortBCStromCtrl");
		bucColumn.setColumnWith(100);
		bucColumn.setEditor(new RangeIntegerEditor("64~1000000", 0));

		TTableColumn upLinkPortIsolateColumn = uplinktable.getColumnByName("upLinkPortIsolate");
		upLinkPortIsolateColumn.setCellRenderer(new CheckCellRenderer());
		upLinkPortIsolateColumn.setCellEditor(new CheckBoxCellEditor());

		TTableColumn FlowControlColumn = uplinktable.getColumnByName("upLinkPortFlowControl");
		FlowControlColumn.setCellRenderer(new CheckCellRenderer());
		FlowControlColumn.setCellEditor(new CheckBoxCellEditor());
		
		TTableColumn JumboFrameColumn = uplinktable.getColumnByName("upLinkPortJumboFrame");
		JumboFrameColumn.setCellRenderer(new CheckCellRenderer());
		JumboFrameColumn.setCellEditor(new CheckBoxCellEditor());

		// This column holds the egress rate, and the one below holds the ingress rate.
		TTableColumn macLearnColumn = uplinktable.getColumnByName("upLinkPortEgressRate");
		macLearnColumn.setColumnWith(120);
		macLearnColumn.setEditor(new RangeIntegerEditor("64~1000000", 0));

		TTableColumn fcColumn = uplinktable.getColumnByName("upLinkPortIngressRate");
		fcColumn.setColumnWith(120);
		fcColumn.setEditor(new RangeIntegerEditor("64~1000000", 0));

		TTableColumn upLinkPortPvidColumn = uplinktable.getColumnByName("upLinkPortPvid");
		upLinkPortPvidColumn.setColumnWith(80);
		// The VLAN editor and renderer call getNaming each time, so they follow whichever element
		// oltNe holds at that moment.
		upLinkPortPvidColumn.setCellEditor(new VlanComboBoxCellEditor() {
			@Override
			public EqNaming getNaming() {
				return oltNe;
			}
		});
		upLinkPortPvidColumn.setCellRenderer(new VlanComboBoxCellRenderer() {
			@Override
			public EqNaming getNaming() {
				return oltNe;
			}
		});

		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(uplinktable);

		contentPane.add(scrollPane, "1,1,f,f");

		return pane;
	}

	private JPanel createRightPanel() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		// One column sized -1.0; the rows give a 20-unit top gap, then Apply and Refresh, each 30
		// high, separated by 5-unit gaps.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { -1.0 }, { 20, 30, 5, 30, 5 } });
		buttonPanel.setLayout(tableLayout);
		saveButton = DradetiaSwingFactory.getButton();
		saveButton.setText("Action.apply");

		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");

		buttonPanel.add(saveButton, "0,1,f,f");
		buttonPanel.add(refreshButton, "0,3,f,f");
		return buttonPanel;
	}

	@Override
	public List<SniPortInfo> collectData() {
		// Returns the rows as the table currently holds them, including unsaved edits.
		return uplinktable.getAllDatas();
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		// Null while the view has no window ancestor.
		return SwingUtilities.getWindowAncestor(this);
	}
}
