/*
 * Swing tab that reads and writes SNMP agent settings for one network element: aux port IP, mask
 * and gateway, the agent parameters, and the trap destination table. update stores the target
 * element and calls refreshThread, which fetches through getInfo into the old* fields and then
 * runs showInfo on the event thread to copy them into the widgets. Each apply button builds a
 * globalAgentInfo with one section flag set, sends it through the module facade in a SwingWorker,
 * and then calls refreshUi. deviceType must be set before initGui, because it decides whether the
 * IP and agent panels are built at all, and addListener needs the buttons that initGui creates.
 */
package com.dradetia.lorvero.cm.photon.edfa.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.SnmpBootWay;
import com.dradetia.lorvero.framework.bo.cm.photon.edfa.SnmpAgentInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.edfa.SnmpAgentTableInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.globalAgentInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AuxInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.IpAddressTableEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumComboxTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class EdfaSnmpView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = -2655971196084058117L;
	private EnumComboBox agentBootWayField;
	private EnumComboBox agentResetField;
	private JTextField agentMaxTrapsField;
	private JTextField minIntervalField;
	private JTextField maxIntervalField;
	private JTextField trapAckField;
	private JTextField auxPortIpField;
	private JTextField auxPortIpMaskField;
	private JTextField gatewayField;

	private JLabel auxIpLabel;
	private JLabel auxIpMaskLabel;
	private JLabel gatewayLabel;
	private DradetiaTTable<SnmpAgentTableInfo> table = null;
	private EqNaming oltNe;
	private JButton refreshButton;
	private JButton saveButton;

	/**
	 * Looked up once, when the view is built; every read and write to the device goes through its
	 * other-device facade.
	 */
	private CmClientModule module = ClientContext.getModuleManager()
			.getModule(CmClientModule.class);
	private JButton applyButton;
	/**
	 * Last values fetched by getInfo. They are written on a background thread and read by showInfo
	 * on the event thread; null means that section was not returned.
	 */
	private SnmpAgentInfo oldSnmpInfo = null;
	private List<SnmpAgentTableInfo> oldSnmpTableInfos = null;
	private JButton applyIpButton;
	private AuxInfo oldAuxIp = null;
	/**
	 * Stays null until setDeviceType is called. While null, the comparisons below treat the view
	 * as a table-only device.
	 */
	private DeviceType deviceType;

	@Override
	public void update(Observable o, Object arg) {
		// arg must be an EqNaming or the cast throws. The stored naming is the target of every
		// later fetch and apply.
		oltNe = (EqNaming) arg;
		// Which branch of refreshThread runs depends on the thread that notifies the observer.
		refreshThread(true);
	}

	@Override
	public void addListener(Object controller) {
		applyIpButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Returns null after it has already shown a warning for the first empty field, so
				// nothing is sent.
				AuxInfo auxInfo = getAuxInfo();
				if (auxInfo == null) {
					return;
				}
				// Only the aux flag is set, so this request carries just the IP, mask and gateway
				// section.
				final globalAgentInfo info = new globalAgentInfo();
				info.setAux(true);
				info.setAuxInfo(auxInfo);
				final Window window = getWindow();
				// The dialog is opened before the worker starts and is closed in done's finally
				// block, so it closes even when the write fails.
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// Runs off the event thread, so a slow device call does not freeze the UI.
						module.getOtherDeviceFacade().setGlobalAgentInfos(oltNe,
								info);
						return null;
					}

					@Override
					public void done() {
						// get rethrows any exception from doInBackground, which turns a failed
						// write into the error dialog.
						try {
							get();
						} catch (Exception e) {
							DialogUtils.showErrorDialog(window,
									"check.setMessage");
						} finally {
							// Runs whether the write succeeded or failed, before the waiting
							// dialog closes.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}

				};
				worker.execute();

			}
		});
		
		
		applyButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Only the selected rows are sent, not the whole table. With no selection the user
				// is prompted and no request is made.
				List<SnmpAgentTableInfo> infos = table.getSelectRowDatas();
				if (infos == null || infos.size() == 0) {
					DialogUtils.showSelectRowConfirmDialog(getWindow());
					return;
				}
				final globalAgentInfo info = new globalAgentInfo();
				// Sets the table flag so the facade receives just the edited trap rows.
				info.setSnmpAgentTable(true);
				info.setSnmpAgentTableInfos(infos);
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getOtherDeviceFacade().setGlobalAgentInfos(oltNe,
								info);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
						} catch (Exception e) {
							DialogUtils.showErrorDialog(window,
									"check.setMessage");
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}

				};
				worker.execute();

			}
		});
		saveButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// getSnmpAgentInfo shows its own warning before returning null, so this only needs
				// to stop.
				SnmpAgentInfo snmpAgentInfo = getSnmpAgentInfo();
				if (snmpAgentInfo == null) {
					return;
				}
				final globalAgentInfo info = new globalAgentInfo();
				// Only the agent section flag is set; the aux IP and table values are not part of
				// this request.
				info.setSnmpAgent(true);
				info.setSnmpAgentInfo(snmpAgentInfo);
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getOtherDeviceFacade().setGlobalAgentInfos(oltNe,
								info);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
						} catch (Exception e) {
							DialogUtils.showErrorDialog(window,
									"check.setMessage");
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
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// Called from the worker thread, so refreshThread takes its off-EDT branch
						// and fetches inline. A fetch exception therefore reaches get in done and
						// shows the read-error message.
						refreshThread(true);
						return null;
					}

					@Override
					public void done() {
						// Also runs after the fetch fails. showInfo is queued separately by
						// refreshThread.
						try {
						get();
						}catch (Exception e) {
							DialogUtils.showErrorDialog(window, "check.getMessage");
						}finally {
						refreshUi();
						waitingDialog.closeWaitingDialog();
						}
					}
				};
				worker.execute();

			}
		});
	}

	@SuppressWarnings("hiding")
	public void refreshThread(final boolean fromDev) {
		// Fetching must stay off the event dispatch thread. A caller already on another thread
		// fetches inline and posts showInfo back with invokeLater. A call from the EDT hands the
		// fetch to the thread service and posts showInfo back with invokeLater.
		if (!SwingUtilities.isEventDispatchThread()) {
			// Exceptions from the fetch are not caught here; they go to the caller, which for the
			// refresh button is the worker.
			getInfo(fromDev);
			SwingUtilities.invokeLater(new Runnable() {

				@Override
				public void run() {
					showInfo();
				}
			});
		} else {
			// In this branch a failed fetch shows an expandable error dialog. The finally block
			// still queues showInfo, which then shows whatever the old* fields last held.
			ClientUtils.getThreadService().execute(new Runnable() {

				@Override
				public void run() {
					try {
						synchronized (this) {
							getInfo(fromDev);
						}
					} catch (Exception e) {
						DialogUtils.showErrorExpandDialog(getWindow(), e);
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
		}
	}

	@SuppressWarnings("hiding")
	private void getInfo(boolean fromdev) {
		globalAgentInfo info = new globalAgentInfo();
		// Only PTA5102Y asks for the aux and agent sections; every device type asks for the trap
		// table. This matches initGui, which builds the IP and agent panels only for that type.
		if(deviceType == DeviceType.PTA5102Y){
			info.setAux(true);
			info.setSnmpAgent(true);
		}
		info.setSnmpAgentTable(true);
		globalAgentInfo oldGlobalInfo = module.getOtherDeviceFacade()
				.getGlobalAgentInfo(oltNe,info);
		// All three fields are replaced together, so showInfo never mixes two fetches.
		oldAuxIp = oldGlobalInfo.getAuxInfo();
		oldSnmpInfo = oldGlobalInfo.getSnmpAgentInfo();
		oldSnmpTableInfos = oldGlobalInfo.getSnmpAgentTableInfos();
	}

	@SuppressWarnings("boxing")
	private void showInfo() {
		// A missing section clears its fields instead of leaving values from an earlier element.
		if (oldAuxIp != null) {
			auxPortIpField.setText(oldAuxIp.getAuxIP());
			auxPortIpMaskField.setText(oldAuxIp.getAuxIPMask());
			gatewayField.setText(oldAuxIp.getGateway());
		} else {
			auxPortIpField.setText("");
			auxPortIpMaskField.setText("");
			gatewayField.setText("");
		}
		if (oldSnmpInfo != null) {
			// The stored boot-way value is one-based and the combo index is zero-based, so value 1
			// selects index 0. getSnmpAgentInfo adds the 1 back when saving.
			agentBootWayField.setSelectedIndex(oldSnmpInfo.getAgentBootWay()
					.getValue() - 1);
			// The reset setting is an int used directly as the Enable combo index.
			agentResetField.setSelectedIndex(oldSnmpInfo.getAgentReset());
			agentMaxTrapsField.setText(oldSnmpInfo.getAgentMaxTraps() + "");
			minIntervalField.setText(oldSnmpInfo.getAgentTrapMinInterval() + "");
			maxIntervalField.setText(oldSnmpInfo.getAgentTrapMaxInterval() + "");
			trapAckField.setText(oldSnmpInfo.getTrapAck());
		} else {
			agentBootWayField.setSelectedIndex(0);
			agentResetField.setSelectedIndex(0);
			agentMaxTrapsField.setText("");
			minIntervalField.setText("");
			maxIntervalField.setText("");
			trapAckField.setText("");
		}
		// The old rows are removed before the new ones are added, so repeated refreshes do not
		// pile up rows.
		table.getTableModel().clearRawData();
		table.addRowDatas(oldSnmpTableInfos);
	}

	/**
	 * Checks IP, then mask, then gateway, and stops at the first empty one. Only emptiness is
	 * checked here; any format rule comes from the IP fields themselves.
	 */
	private AuxInfo getAuxInfo() {
		AuxInfo info = new AuxInfo();
		info.setNe(oltNe);
		String auxIp = auxPortIpField.getText();
		String auxMask = auxPortIpMaskField.getText();
		String auxgateway = gatewayField.getText();
		if (auxIp.isEmpty()) {
			DialogUtils.showWarnDialogCheckNull(getWindow(),
					"AuxInfo.auxip");
			return null;
		}
		if (auxMask.isEmpty()) {
			DialogUtils.showWarnDialogCheckNull(getWindow(),
					"AuxInfo.auxIPMask");
			return null;
		}
		if (auxgateway.isEmpty()) {
			DialogUtils.showWarnDialogCheckNull(getWindow(),
					"AuxInfo.gateway");
			return null;
		}
		info.setAuxIP(auxIp);
		info.setAuxIPMask(auxMask);
		info.setGateway(auxgateway);
		return info;
	}

	/**
	 * Builds the agent settings from the form. Returns null after warning when max traps or either
	 * interval is empty, or when the max interval is below the min.
	 */
	private SnmpAgentInfo getSnmpAgentInfo() {
		SnmpAgentInfo info = new SnmpAgentInfo();
		info.setNe(oltNe);
		String maxTrap = agentMaxTrapsField.getText();
		int resetI = agentResetField.getSelectedIndex();
		String minInterval = minIntervalField.getText();
		String maxInterval = maxIntervalField.getText();
		String trapAck = trapAckField.getText();
		// Inverse of showInfo: combo index 0 maps to boot-way value 1.
		info.setAgentBootWay(SnmpBootWay.getValue(agentBootWayField
				.getSelectedIndex() + 1));
		info.setAgentReset(resetI);
		if (maxTrap.isEmpty()) {
			DialogUtils.showWarnDialogCheckNull(getWindow(),
					"SnmpAgentTableInfo.agentMaxTraps");
			return null;
		} else {
			// The text is parsed only after the empty check, so an empty field never reaches
			// parseInt.
			info.setAgentMaxTraps(Integer.parseInt(maxTrap));
		}
		if (minInterval.isEmpty()) {
			DialogUtils.showWarnDialogCheckNull(getWindow(),
					"SnmpAgentTableInfo.agentTrapMinInterval");
			return null;
		} else {
			info.setAgentTrapMinInterval(Integer.parseInt(minInterval));
		}

		if (maxInterval.isEmpty()) {
			DialogUtils.showWarnDialogCheckNull(getWindow(),
					"SnmpAgentTableInfo.agentTrapMaxInterval");
			return null;
		}
		// Both intervals are parsed again for the range check. For example, min 10 and max 5 fail
		// with an error dialog, while min 10 and max 10 pass.
		int minI = Integer.parseInt(minInterval);
		int maxI = Integer.parseInt(maxInterval);
		if (maxI < minI) {
			DialogUtils.showErrorDialogCheckValue(getWindow(), minInterval,
					maxInterval);
			return null;
		}
		info.setAgentTrapMaxInterval(maxI);
		// The trap acknowledgement text is sent as typed, even when empty.
		info.setTrapAck(trapAck);
		return info;
	}

	@Override
	protected String getTabTitle() {
		return "";
	}

	/**
	 * Changes the target without refreshing, unlike update.
	 */
	public void setNaming(EqNaming ne) {
		oltNe = ne;
	}

	@Override
	protected void initGui() throws Exception {
		// Creates every widget, whatever the device type. That is why showInfo and the getters can
		// touch the aux and agent fields even when those panels are not on screen.
		initControl();
		if(deviceType == DeviceType.PTA5102Y){
			// Columns are a 5-pixel margin, a stretching column and another margin. Rows 1, 3 and
			// 5 hold the IP panel, the agent panel and the table; the rest are spacers.
			double[][] ds = { { 5, -1, 5 }, 
					{ 5, 135, 1, 180,1, -1,5 } };
			LayoutManager tableLayout = DradetiaSwingFactory
					.getTableLayout(ds);
			setLayout(tableLayout);
			
			// The cell strings are column,row,horizontal fill,vertical alignment; the odd indices
			// pick the non-spacer cells of the grid above.
			add(creataIpPenal(), "1,1,f,c");
			add(creataPenal(), "1,3,f,c");
			add(creataTablePenal(), "1,5,f,c");
		}else{
			//只含有 table
			double[][] ds = { { 5, -1, 5 }, 
					{ 10, -1,5 } };
			LayoutManager tableLayout = DradetiaSwingFactory
					.getTableLayout(ds);
			setLayout(tableLayout);
			
			// With no other panels, the table panel takes the single stretching cell and fills it
			// both ways.
			add(creataTablePenal(), "1,1,f,f");
			
		}
	}

	/**
	 * Places the three IP fields in rows 1, 3 and 5, each with an x.x.x.x hint. The apply button
	 * sits next to the gateway row.
	 */
	protected JPanel creataIpPenal() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 20, 120, 10, 250, -1, 80, 5 },
						{ 5, 25, 5, 25, 5, 25, 5 } });
		contentPane.setLayout(tableLayout);

		contentPane.add(auxIpLabel, "1,1,f,c");
		contentPane.add(DradetiaSwingFactory.createIPPane(200, 50, auxPortIpField,
				DradetiaSwingFactory.getLabel("x.x.x.x")), "3,1,f,c");

		contentPane.add(auxIpMaskLabel, "1,3,f,c");
		contentPane.add(DradetiaSwingFactory.createIPPane(200, 50,
				auxPortIpMaskField, DradetiaSwingFactory.getLabel("x.x.x.x")),
				"3,3,f,c");

		contentPane.add(gatewayLabel, "1,5,f,c");
		contentPane.add(DradetiaSwingFactory.createIPPane(200, 50, gatewayField,
				DradetiaSwingFactory.getLabel("x.x.x.x")), "3,5,f,c");

		contentPane.add(applyIpButton, "5,5,f,c");
		contentPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("SnmpAgentTableInfo.auxIpTitle"));
		return contentPane;
	}
	

	private JPanel creataTablePenal() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 5, -1, 5, 80, 5 }, { 5, -1, 5 } });
		contentPane.setLayout(tableLayout);

		// The id and ne properties are left out of the columns. The element is set on each
		// request, not edited per row.
		table = DradetiaSwingFactory.getTable(SnmpAgentTableInfo.class,
				new String[] {"id", "ne" }, null);
		// Only these three columns can be edited. The apply button sends the rows the user
		// selected after editing them.
		table.setEditorCells("agentTrapIP","agentTrapCommunity", "agentTrapStatus");
		TTableColumn trapIPColumn = table.getColumnByName("agentTrapIP");
		// The trap IP cell is edited through an IP address editor instead of free text.
		trapIPColumn.setCellEditor(new IpAddressTableEditor(false));
		TTableColumn statusColumn = table.getColumnByName("agentTrapStatus");
		// Status uses the Enable enum for both display and editing, so the cell only holds Enable
		// constants.
		statusColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));
		statusColumn.setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
		JPanel buttonPane = DradetiaSwingFactory.getPanel();
		LayoutManager buttonLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 80 }, { 30, 5, 30, 5 } });
		buttonPane.setLayout(buttonLayout);
		buttonPane.add(applyButton, "0,0,f,f");
		buttonPane.add(refreshButton, "0,2,f,f");
		JScrollPane scrollPane = new JScrollPane(table);
		contentPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("SnmpAgentTableInfo.trapTableTitle"));
		contentPane.add(scrollPane, "1,1,f,f");
		// The t alignment pins the button column to the top of the table's row instead of centring
		// it.
		contentPane.add(buttonPane, "3,1,f,t");
		return contentPane;
	}

	/**
	 * Lays out the agent settings as label/field pairs in rows 1 to 9, with the save button next
	 * to the max interval row.
	 */
	private Component creataPenal() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 20, 120, 10, 200, -1, 80, 10 },DradetiaSwingFactory.getTableLayoutRowParam(5, 5, 5) });
		contentPane.setLayout(tableLayout);
		JLabel agentBootWayLabel = DradetiaSwingFactory
				.getLabel("SnmpAgentTableInfo.agentBootWay");
		JLabel agentResetLabel = DradetiaSwingFactory
				.getLabel("SnmpAgentTableInfo.agentReset");
		JLabel agentMaxTrapsLabel = DradetiaSwingFactory
				.getLabel("SnmpAgentTableInfo.agentMaxTraps");
		JLabel MinIntervalLabel = DradetiaSwingFactory
				.getLabel("SnmpAgentTableInfo.agentTrapMinInterval");
		JLabel MaxIntervalLabel = DradetiaSwingFactory
				.getLabel("SnmpAgentTableInfo.agentTrapMaxInterval");
		DradetiaSwingFactory.getLabel("SnmpAgentTableInfo.trapAck");
		contentPane.add(agentBootWayLabel, "1,1,f,c");
		contentPane.add(agentBootWayField, "3,1,f,c");
		contentPane.add(agentResetLabel, "1,3,f,c");
		contentPane.add(agentResetField, "3,3,f,c");
		contentPane.add(agentMaxTrapsLabel, "1,5,f,c");
		contentPane.add(agentMaxTrapsField, "3,5,f,c");
		contentPane.add(MinIntervalLabel, "1,7,f,c");
		contentPane.add(minIntervalField, "3,7,f,c");
		contentPane.add(MaxIntervalLabel, "1,9,f,c");
		contentPane.add(maxIntervalField, "3,9,f,c");
		contentPane.add(saveButton, "5,9,f,c");
		contentPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("SnmpAgentTableInfo.snmpAgentTitle"));
		return contentPane;
	}

	/**
	 * All widgets are created here before any panel uses them. The getters and showInfo rely on
	 * these fields being non-null.
	 */
	private void initControl() {
		auxIpLabel = DradetiaSwingFactory.getLabel("AuxInfo.auxip");
		auxIpMaskLabel = DradetiaSwingFactory.getLabel("AuxInfo.auxipmask");
		gatewayLabel = DradetiaSwingFactory
				.getLabel("AuxInfo.gateway");
		auxPortIpField = DradetiaSwingFactory
				.getIpField("AuxInfo.auxip", false);
		auxPortIpMaskField = DradetiaSwingFactory
				.getIpField("AuxInfo.auxipmask", false);
		gatewayField = DradetiaSwingFactory.getIpField(
				"AuxInfo.gateway", false);

		agentBootWayField = DradetiaSwingFactory.getEnumComboBox(
				SnmpBootWay.class, "SnmpAgentTableInfo.agentBootWay");
		agentResetField = DradetiaSwingFactory.getEnumComboBox(Enable.class,
				"SnmpAgentTableInfo.agentReset");
		agentMaxTrapsField = DradetiaSwingFactory
				.getNumberField("SnmpAgentTableInfo.agentMaxTraps");
		minIntervalField = DradetiaSwingFactory
				.getNumberField("SnmpAgentTableInfo.agentTrapMinInterval");
		maxIntervalField = DradetiaSwingFactory
				.getNumberField("SnmpAgentTableInfo.agentTrapMaxInterval");
		trapAckField = DradetiaSwingFactory
				.getStringField("SnmpAgentTableInfo.trapAck");

		applyIpButton = DradetiaSwingFactory.getButton();
		applyIpButton.setText("Action.apply");

		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");

		saveButton = DradetiaSwingFactory.getButton();
		// All three apply buttons share the same caption, so they are told apart only by the panel
		// they sit in.
		saveButton.setText("Action.apply");
		applyButton = DradetiaSwingFactory.getButton();
		applyButton.setText("Action.apply");
	}

	@Override
	public Window getWindow() {
		// Returns null until the view is added to a window. Dialogs opened before then get no
		// owner.
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	/**
	 * Only stores the type. It affects the next initGui and every later getInfo, so it should be
	 * called before the GUI is built.
	 */
	public void setDeviceType(DeviceType deviceType) {
		this.deviceType = deviceType;
		
	}

}
