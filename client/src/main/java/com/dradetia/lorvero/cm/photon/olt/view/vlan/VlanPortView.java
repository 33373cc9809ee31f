/*
 * Shows an OLT device's per-port VLAN settings in an editable table and writes edits back through
 * the photon OLT facade. Observable updates deliver the device type and the device naming, and
 * only a naming starts a refresh. A refresh reads the port list into oldVlanPortInfo off the event
 * thread and then fills the table on the event thread, naming each port from the device type last
 * received. Apply sends only the rows that differ from that list and then reads the list again.
 * Refresh reloads it behind a waiting dialog.
 */
package com.dradetia.lorvero.cm.photon.olt.view.vlan;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.OnuPortVlanMode;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.PortLinkType;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.VlanPortInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.VlanComboBoxCellEditor;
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
import java.lang.reflect.InvocationTargetException;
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

public class VlanPortView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = 7233043086755108460L;
	private DradetiaTTable<VlanPortInfo> table;
	private JButton btnAdd, btnDelete, btnModify, btnRefresh;
	/**
	 * Per instance, so each view keeps the device type and naming last delivered to it.
	 */
	private DeviceType devType;
	/**
	 * Resolved once, when the view is constructed. Every fetch and apply goes through its photon
	 * OLT facade.
	 */
	private CmClientModule module=
			ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * The list last read from the device. It fills the table and is also the baseline that
	 * getChangeList compares the edited rows against, so it has to be reread after each apply.
	 */
	private List<VlanPortInfo> oldVlanPortInfo;
	/**
	 * The device last delivered through update. Fetch, apply and the PVID cell editor all address
	 * it.
	 */
	private EqNaming oltNe;
	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof DeviceType) {
			devType = (DeviceType) arg;
		}
		// A device type is only stored here; it is used for port names at the next fill. Only a
		// naming triggers a fetch.
		if(arg instanceof EqNaming){
			oltNe=(EqNaming)arg;
			refreshThread();
		}
	}
	
	/**
	 * Off the event thread, the fetch runs in the caller's thread and the caller waits while the
	 * table fill runs on the event thread. On the event
	 * thread, the fetch goes to the thread service and the fill is queued back on the event
	 * thread.
	 */
	public void refreshThread() {
		if (!SwingUtilities.isEventDispatchThread()) {
			// The facade call runs on the calling thread, so any exception reaches the caller.
			// invokeAndWait then holds the caller until the rows are in the table.
			getInfo();
			try {
				SwingUtilities.invokeAndWait(new Runnable() {
					@Override
					public void run() {
						showInfo();
					}
				});
			} catch (InterruptedException e) {
				// Restores the interrupt flag so the calling thread can still see the
				// interruption.
				Thread.currentThread().interrupt();
			} catch (InvocationTargetException e) {
				// Rethrows the exception from showInfo itself, not the wrapper.
				throw new RuntimeException(e.getCause());
			}
		} else {
			ClientUtils.getThreadService()
			.execute(new Runnable() {
				@Override
				public void run() {
					// The fill in finally runs even when the fetch fails. In that case
					// oldVlanPortInfo still holds the previous list, and the table is redrawn from
					// it.
					try {
						synchronized (this) {
							getInfo();
						}
					} catch (Exception e) {
						DialogUtils.showErrorExpandDialog(getWindow(), e);
					} finally {
						// Update GUI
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

	private void getInfo() {
		this.oldVlanPortInfo = this.module.getPhotonOltFacade().getVlanPortInfo(oltNe);
	}
	
	private void showInfo(){
		// Clearing first makes each fill replace the rows instead of appending to them.
		this.table.getTableModel().clearRawData();
		String[] portStrs=ObjectUtil.getPortListByDevType(devType);
		
		for(VlanPortInfo info:oldVlanPortInfo){
			// Port ids are 1-based and the name array is 0-based, so port id 1 takes portStrs[0]
			// and port id 4 takes portStrs[3].
			int portId=info.getPortId() - 1;
			info.setPortName(portStrs[portId]);
		}
		this.table.addRowDatas(oldVlanPortInfo);
		this.refreshUi();
	}
	
	@Override
	public void addListener(Object controller) {
		this.btnModify.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// When setTimeInterval returns 0 the click is dropped. Apply passes 4000 ms and
				// refresh passes 3500.
				int time = ClientUtils.setTimeInterval(4000L);
				if (time == 0) {
					return;
				}
				
				// Only changed rows are sent. With no edits nothing is sent and no waiting dialog
				// opens.
				List<VlanPortInfo> infos=ObjectUtil.getChangeList(
						oldVlanPortInfo, VlanPortView.this.table.getAllDatas() );

				if (infos.size() == 0) {
					return;
				}
				
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						module
								.getPhotonOltFacade().setVlanPortInfo(
										oltNe, infos);
						return null;
					}

					@Override
					public void done() {
						// get rethrows any failure from setVlanPortInfo. On success, refreshThread
						// is called from the event thread, so it takes the thread-service path and
						// the table refills after the waiting dialog has closed.
						try {
							get();
							refreshThread();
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

		this.btnRefresh.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				int time = ClientUtils.setTimeInterval(3500L);
				if (time == 0) {
					return;
				}
				
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// This runs off the event thread, so refreshThread fetches here and waits
						// for the table fill. A fetch exception therefore surfaces in get below,
						// and the dialog closes only after the new rows are shown.
						refreshThread();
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

		this.btnDelete.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
			}
		});
	}

	@Override
	protected void initGui() throws Exception {
		this.setLayout(DradetiaSwingFactory.getBorderLayout());
		this.add(createTablePane(), BorderLayout.CENTER);
		this.add(this.createButtonPane(), BorderLayout.EAST);
	}

	private JPanel createTablePane() {
		JPanel panel=DradetiaSwingFactory.getPanel();
		double[][] ds = new double[][] { 
				{ 2, -1, 2 },
				{ 5, 20, 5, -1, 5 } };

		LayoutManager cbLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(cbLayout);
		
		table = DradetiaSwingFactory.getTable(
				VlanPortInfo.class, new String[]{
				"ne",
				"deviceId",
				"cardId",
				"PortId",
				"vlanRowStatus" },
				null);
		// These four columns are the ones given dedicated editors below.
		table.setEditorCells("portLinkType",
				             "vlanMode",
				             "vlanTagPriority",
				             "vlanPVid");
		
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		
		TTableColumn column=table.getColumnByName("portLinkType");
		column.setEditor(new EnumComboBoxTableCellEditor(PortLinkType.class));
		
		column=table.getColumnByName("vlanMode");
		column.setEditor(new EnumComboBoxTableCellEditor(OnuPortVlanMode.class));
		
		column=table.getColumnByName("vlanPVid");
		// getNaming is called each time the editor needs it, so it follows the current oltNe
		// rather than the value at build time.
		column.setCellEditor(
				new VlanComboBoxCellEditor() {
					@Override
					public EqNaming getNaming() {
						return oltNe;
					}
				});
		
		JScrollPane tablePane = DradetiaSwingFactory.getScrollPane(table);
		
		// The title separator and the table occupy column 1, rows 1 and 3, of the grid defined
		// above.
		panel.add(
				DradetiaSwingFactory
				.getTitleSeparator("cm.vs.olt.port.nodes.vlanPort"), "1,1,f,f");
		panel.add(tablePane, "1,3,f,f");
		
		return panel;
	}
	
	private JComponent createButtonPane() {
		JPanel buttonPanel=DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] {
						{ 5, 80, 5 },
						{ 20, 30, 5, 30, 5, 30, 5, 30 } });

		buttonPanel.setLayout(tableLayout);
		
		this.btnAdd = DradetiaSwingFactory.getButton();
		this.btnDelete = DradetiaSwingFactory.getButton();
		this.btnModify = DradetiaSwingFactory.getButton();
		this.btnRefresh = DradetiaSwingFactory.getButton();
		
		this.btnAdd.setText("Action.add");
		this.btnDelete.setText("Action.delete");
		this.btnModify.setText("Action.apply");
		this.btnRefresh.setText("Action.refresh");
		
		// Apply and refresh occupy rows 1 and 3 of the button grid.
		buttonPanel.add(this.btnModify, "1,1,f,f");
		buttonPanel.add(this.btnRefresh, "1,3,f,f");
		
		return buttonPanel;
	}
	
	public List<VlanPortInfo> getSelectData() {
		return this.table.getSelectRowDatas();
	}
	
	@Override
	public Window getWindow() {
		// Returns null while the view has no window ancestor.
		return SwingUtilities.getWindowAncestor(this);
	}

	
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}
	@Override
	protected String getTabTitle() {
		return null;
	}

}
