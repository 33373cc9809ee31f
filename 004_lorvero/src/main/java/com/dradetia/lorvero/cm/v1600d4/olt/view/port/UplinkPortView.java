/*
 * Shows one device's uplink ports in an editable table, with Apply and Refresh buttons beside it.
 * An Observable notification carrying an EqNaming sets oltNe and starts a reload on a new thread.
 * The reload fetches SniPortInfo rows through the CmClientModule port facade, keeps them in
 * oldUplinkPorts as the baseline and refills the table. Apply takes the rows
 * ObjectUtil.getChangeList returns for that baseline and the current table, sets speed and duplex
 * codes on each from its speed type, and sends them to the facade in a SwingWorker. The speed-type
 * editor's choices depend on the row index and on oltType, which setOltType supplies.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.DuplexMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SniPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PortSpeed;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.SpeedType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.CheckBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.CheckCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeIntegerEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeStringEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.VlanComboBoxCellEditor;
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
import java.util.List;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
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
	private JButton saveButton, refreshButton;
	/**
	 * Written by update on the notifying thread and read by reload and save threads; volatile so
	 * each read sees the latest device.
	 */
	private volatile EqNaming oltNe;
	/**
	 * Rows from the last reload that was kept, used by Apply as the baseline it compares the
	 * edited table against.
	 */
	private List<SniPortInfo> oldUplinkPorts;
	/**
	 * Looked up once when the view is built; every fetch and save goes through its port facade.
	 */
	private CmClientModule module = (CmClientModule) ClientContext.getModuleManager().getModule(CmClientModule.class);
	private Thread refreshThread;
	private DeviceType oltType;

	@Override
	public void update(Observable o, Object arg) {
		// Arguments of any other type are ignored, so only a device selection triggers a reload,
		// always with isRefresh true.
		if (arg instanceof EqNaming) {
			this.oltNe = (EqNaming) arg;
			this.initThread(true);
		}
	}

	/**
	 * Starts a reload on a new thread. A reload still running for an earlier device does not
	 * overwrite the table once oltNe has been replaced.
	 */
	private void initThread(final boolean isrefresh) {
		// Both branches start a fresh thread, and an earlier thread is not stopped, so reloads for
		// successive devices can overlap; the device check in refresh decides which result is
		// kept.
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

	private void refresh(boolean isRefresh) {

		// The device is read once into a local, so the slow fetch and the check below both refer
		// to the same object.
		EqNaming ne = oltNe;
		List<SniPortInfo> ports = module.getOltPortFacade().getSniPortInfoListByNe(ne, isRefresh);
		// Holding the lock makes reloads that finish together clear and refill the table one at a
		// time, never interleaved.
		synchronized (this) {
			// The check uses identity: if update stored any other EqNaming object during the
			// fetch, even an equal one, these rows are dropped.
			if (ne != oltNe) {
				return;
			}
			oldUplinkPorts = ports;
			uplinktable.getTableModel().clearRawData();
			uplinktable.addRowDatas(oldUplinkPorts);
		}
	}

	@Override
	public void addListener(Object controller) {
		saveButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				List<SniPortInfo> selectinfos = uplinktable.getAllDatas();
				final List<SniPortInfo> addInfo = ObjectUtil.getChangeList(oldUplinkPorts, selectinfos);
				if (!addInfo.isEmpty() && addInfo.size() > 0) {
					for (SniPortInfo info : addInfo) {
						// Maps the speed type's value to a speed code and a duplex code. For
						// example, value 4 gives speed 3 and duplex 3, and value 9 gives speed 4
						// and duplex 1. Any value outside 2 to 10 keeps the defaults of 1 and 1.
						int speedType = 0;
						speedType = SpeedType.getPortSpeed(info.getSpeedType()).getValue();
						int speed = 1;
						int duplex = 1;
						if (speedType == 2) {
							speed = 2;
							duplex = 3;
						} else if (speedType == 3) {
							speed = 2;
							duplex = 2;
						} else if (speedType == 4) {
							speed = 3;
							duplex = 3;
						}

						else if (speedType == 5) {
							speed = 3;
							duplex = 2;
						}

						else if (speedType == 6) {
							speed = 4;
							duplex = 3;
						}

						else if (speedType == 7) {
							speed = 4;
							duplex = 2;
						}

						else if (speedType == 8) {
							speed = 5;
							duplex = 2;
						}

						else if (speedType == 9) {
							speed = 4;
							duplex = 1;
						} else if (speedType == 10) {
							speed = 5;
							duplex = 1;
						}
						// Both fields are overwritten from the speed type alone, whatever the row
						// held before.
						info.setUpLinkPortSpeed(PortSpeed.getPortSpeed(speed));
						info.setUpLinkPortDuplex(DuplexMode.getDeplexMode(duplex));
					}

					// The waiting dialog opens on the event thread before the facade call and is
					// closed in done.
					final Window window = getWindow();
					final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
					new SwingWorker<Void, Void>() {

						@Override
						protected Void doInBackground() throws Exception {
							// oltNe is read when the task runs, so the rows go to whichever device
							// is current at that moment.
							module.getOltPortFacade().setUplinkPortFeInfo(oltNe, addInfo);
							return null;
						}

						@Override
						public void done() {
							// get() rethrows any failure from the background call. Failures are
							// shown to the user, and the table is refreshed and the dialog closed
							// either way.
							try {
								get();
							} catch (Exception e) {
								// The failure is printed to standard error and shown in an
								// expandable error dialog.
								System.err.println("setUplinkPortFeInfo=\n" + e);
								DialogUtils.showErrorExpandDialog(window, e);
							} finally {
								refreshUi();
								waitingDialog.closeWaitingDialog();
							}
						}
					}.execute();
				}
			}
		});

		refreshButton.addActionListener(new DradetiaAbstractAction("") {

			@Override
			public void actionPerformed(ActionEvent e) {
				// A zero result ends the handler before any dialog opens or any reload starts.
				int time = ClientUtils.setTimeInterval(3500l);
				if (time == 0) {
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Runs the same reload as a device selection; its device check still
						// applies if the device changes meanwhile.
						refresh(true);
						return null;
					}

					@Override
					public void done() {
						// As with Apply, a failed reload is shown to the user. The dialog closes in
						// finally so that it cannot stay open after an error.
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
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// -1 fills the remaining space
		double[][] allSize = { { 5, -1, 2, 80, 5 }, { 5, -1, 5 } };
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(allSize);
		this.setLayout(allLayout);
		// The table panel fills the stretching column 1 and the buttons take the 80-pixel column
		// 3, with a 2-pixel gap in column 2.
		this.add(createLeftPanel(), "1,1,f,f");
		this.add(createRightPanel(), "3,1,f,f");

	}

	private JPanel createLeftPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		double[][] allSize = { { 5, -1, 5 }, { 5, -1, 5 } };
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(allSize);
		contentPane.setLayout(allLayout);
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.uplinkPort"), BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);
		String[] columnNames = { "id", "ne", "upLinkPortIndex", "upLinkPortMacLearnEn", "upLinkPortPriEn",
				"upLinkPortPriValue", "upLinkPortAutoNegotiation", "upLinkPortSpeed", "upLinkPortDuplex",
				"upLinkPortSpeedType" };
		// isCellEditable is overridden both to lock some cells and to rebuild the speed editor for
		// the row being asked about.
		uplinktable = new DradetiaTTable<SniPortInfo>(SniPortInfo.class, columnNames, null){
			@Override
			public boolean isCellEditable(int row, int col) {
				// n is read from a newly created CheckBoxCellEditor. When it is false and column
				// index 3 of the row holds Enable.DISABLE, every column from index 4 on is locked.
				CheckBoxCellEditor checkBoxCellEditor = new CheckBoxCellEditor();
				boolean n = (Boolean) checkBoxCellEditor.getCellEditorValue();
				if (uplinktable.getValueAt(row, 3) == Enable.DISABLE && n == false) {
					if (col >= 4) {
						return false;
					}
				}
				
				// This runs on each editability check, so the speedType column's editor is
				// replaced every time with a combo box built for this row and the current oltType.
				TTableColumn speedColumn = uplinktable.getColumnByName("speedType");
				JComboBox comboBox = new JComboBox();	
				
				// Offer the speed choices each port row supports on this device type
				comboBox.addItem(SpeedType.Auto.getName());
				// Rows count from 0. On V1600GP8, rows 0 to 5 offer Auto and four 100M/1000M
				// choices; rows 6 and 7 offer Auto, 1000M full and 10G full; later rows offer Auto
				// and six 10M to 1000M choices.
				if (oltType == DeviceType.V1600GP8) {
					if (row >= 0 && row <= 5) {
						comboBox.addItem(SpeedType.s100m_half.getName());
						comboBox.addItem(SpeedType.s100m_full.getName());
						comboBox.addItem(SpeedType.s1000m_half.getName());
						comboBox.addItem(SpeedType.s1000m_full.getName());
					} else if (row==6 || row==7) {

						comboBox.addItem(SpeedType.s1000m_full.getName());
						comboBox.addItem(SpeedType.s10g_full.getName());
					}
					else {
						comboBox.addItem(SpeedType.s10m_half.getName());
						comboBox.addItem(SpeedType.s10m_full.getName());
						comboBox.addItem(SpeedType.s100m_half.getName());
						comboBox.addItem(SpeedType.s100m_full.getName());
						comboBox.addItem(SpeedType.s1000m_half.getName());
						comboBox.addItem(SpeedType.s1000m_full.getName());
					}
				} else if (oltType == DeviceType.V1600GP16) {
					// On V1600GP16, rows 8 to 11 offer Auto, 1000M and 10G without a duplex; other
					// rows offer 10M and 100M in both duplexes plus 1000M.
					if (row >= 8 && row <= 11) {
						comboBox.addItem(SpeedType.s1000m.getName());
						comboBox.addItem(SpeedType.s10g.getName());
					} else {
						comboBox.addItem(SpeedType.s10m_half.getName());
						comboBox.addItem(SpeedType.s10m_full.getName());
						comboBox.addItem(SpeedType.s100m_half.getName());
						comboBox.addItem(SpeedType.s100m_full.getName());
						comboBox.addItem(SpeedType.s1000m.getName());
					}	
				} else if (oltType == DeviceType.V1600D4) {
					// On V1600D4, rows 0 to 3 add 10G full; from row 4 on, the choices stop at
					// 1000M.
					if (row <= 3) {
						comboBox.addItem(SpeedType.s100m_full.getName());
						comboBox.addItem(SpeedType.s1000m_full.getName());
						comboBox.addItem(SpeedType.s10g_full.getName());
					} else {
						comboBox.addItem(SpeedType.s10m_half.getName());
						comboBox.addItem(SpeedType.s10m_full.getName());
						comboBox.addItem(SpeedType.s100m_half.getName());
						comboBox.addItem(SpeedType.s100m_full.getName());
						comboBox.addItem(SpeedType.s1000m_half.getName());
						comboBox.addItem(SpeedType.s1000m_full.getName());
					}
				}else if (oltType == DeviceType.V1600D8 || oltType == DeviceType.V1600D16) {
					// On V1600D8 and V1600D16 the row ranges are 0 to 3, then 4 to 7 with 10G
					// full, then the rest.
					if (row <= 3) {
						comboBox.addItem(SpeedType.s100m_half.getName());
						comboBox.addItem(SpeedType.s100m_full.getName());
						comboBox.addItem(SpeedType.s1000m_half.getName());
						comboBox.addItem(SpeedType.s1000m_full.getName());
					} else if (row>=4 && row<=7) {
						comboBox.addItem(SpeedType.s100m_full.getName());
						comboBox.addItem(SpeedType.s1000m_full.getName());
						comboBox.addItem(SpeedType.s10g_full.getName());
					}else {
						comboBox.addItem(SpeedType.s10m_half.getName());
						comboBox.addItem(SpeedType.s10m_full.getName());
						comboBox.addItem(SpeedType.s100m_half.getName());
						comboBox.addItem(SpeedType.s100m_full.getName());
						comboBox.addItem(SpeedType.s1000m_half.getName());
						comboBox.addItem(SpeedType.s1000m_full.getName());
					}
				}

				else {
					comboBox.addItem(SpeedType.s100m_half.getName());
					comboBox.addItem(SpeedType.s100m_full.getName());
					comboBox.addItem(SpeedType.s1000m_half.getName());
					comboBox.addItem(SpeedType.s1000m_full.getName());
				}
				speedColumn.setCellEditor(new DefaultCellEditor(comboBox));
				// Cells not locked above are left to the superclass to decide.
				return super.isCellEditable(row, col);
			}

		};
		DradetiaSwingFactory.setTableCenter(uplinktable);

		actionHelper = new TableActionHelper(uplinktable);
		uplinktable.addTableListener(actionHelper);
		// Names the columns opened for editing; the renderers and editors set below look up
		// columns by these same names.
		uplinktable.setEditorCells("upLinkPortAdminStatus", "upLinkPortDescr2", "upLinkPortJumboFrame", "speedType",
				"upLinkPortFlowControl", "upLinkPortIngressRate", "upLinkPortEgressRate", "upLinkPortPvid",
				"upLinkPortIsolate", "upLinkPortBCStromCtrl", "upLinkPortMCStromCtrl", "upLinkPortUCStromCtrl");

		uplinktable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		// Admin status, isolate, flow control and jumbo frame are shown and edited as check boxes.
		TTableColumn adminStateColumn = uplinktable.getColumnByName("upLinkPortAdminStatus");
		adminStateColumn.setCellRenderer(new CheckCellRenderer());
		adminStateColumn.setCellEditor(new CheckBoxCellEditor());
		adminStateColumn.setColumnWith(50);
		TTableColumn descColumn = uplinktable.getColumnByName("upLinkPortDescr2");
		descColumn.setCellEditor(new RangeStringEditor(0, 20));
		TTableColumn ucsColumn = uplinktable.getColumnByName("upLinkPortUCStromCtrl");
		// The storm-control and rate columns all use an integer editor with the same range string.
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
		TTableColumn macLearnColumn = uplinktable.getColumnByName("upLinkPortEgressRate");
		macLearnColumn.setColumnWith(120);
		macLearnColumn.setEditor(new RangeIntegerEditor("64~1000000", 0));
		TTableColumn fcColumn = uplinktable.getColumnByName("upLinkPortIngressRate");
		fcColumn.setColumnWith(120);
		fcColumn.setEditor(new RangeIntegerEditor("64~1000000", 0));

		TTableColumn upLinkPortPvidColumn = uplinktable.getColumnByName("upLinkPortPvid");
		upLinkPortPvidColumn.setColumnWith(80);
		// Both the VLAN editor and the renderer return oltNe when asked, so they follow the device
		// selected at the moment of each call.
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
		// A single stretching column and rows of 20, 30, 5, 30 and 5 pixels put Apply in row 1 and
		// Refresh in row 3, each 30 pixels high.
		double[][] tableSize = { { -1 }, { 20, 30, 5, 30, 5 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(tableSize);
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
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		// Returns null while the view is not inside a window, and that value is what the dialogs
		// receive.
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	public List<SniPortInfo> collectData() {
		// Returns every row in the table, edited or not.
		return uplinktable.getAllDatas();
	}

	/**
	 * Does not start a reload; the new type is used from the next editability check of the table
	 * on.
	 */
	public void setOltType(DeviceType oltType) {
		this.oltType = oltType;

	}

}
