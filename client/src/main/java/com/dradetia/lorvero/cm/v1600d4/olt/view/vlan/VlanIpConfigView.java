/*
 * Shows the VLAN IP entries of one OLT in an editable table and sends additions, edits and
 * deletions through the OLT VLAN facade of the CM client module. update() takes the selected
 * EqNaming from an observer notification, stores it in oltNe and starts a load. refreshDate
 * fetches the list off the event thread, then fills the table and vlanInfo on the event thread.
 * vlanInfo is the last loaded snapshot: save compares the table against it, and setEditor passes
 * its size to the table. Save and delete run the facade call in a SwingWorker behind a waiting
 * dialog and reload when it finishes.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.vlan;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanIpConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.table.editor.IpAddressTableEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.VlanComboBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EqNamingRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.VlanComboBoxCellRenderer;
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
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class VlanIpConfigView extends AbstractTabView<VlanIpConfig> {

	private static final long serialVersionUID = 411211390015361482L;
	private JButton saveButton;
	private JButton addButton;
	private JButton deleteButton;
	private JButton refreshButton;

	private DradetiaTTable<VlanIpConfig> vlanIpTable;

	private TableActionHelper actionHelper;
	private CmClientModule module ;
	private EqNaming oltNe;
	/**
	 * Snapshot of the entries last loaded from the OLT. It is replaced only on the event thread in
	 * refreshDate and is never edited by the table, so it stays the baseline for change detection.
	 */
	private List<VlanIpConfig> vlanInfo = new ArrayList<VlanIpConfig>();

	/**
	 * Holds only the most recently started load thread; earlier threads are not kept or joined.
	 */
	private Thread refreshThread;
	{
		// The instance initializer runs before any constructor body, so module is set before
		// initGui or any listener can use the facade.
		module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	}

	@Override
	public void update(Observable o, Object arg) {
		// Notifications with any other argument are ignored, so oltNe keeps the last OLT received.
		if(arg instanceof EqNaming){
			oltNe = (EqNaming)arg;
			refresh(true);
		}
	}

	/**
	 * Starts a background load on every call; a result loaded for an OLT that is no longer
	 * current is dropped.
	 */
	public void refresh(final boolean isrefresh) {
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

	/**
	 * Marks vlanId, vlanIP and vlanIPMask as the editable cells and passes the size of the given
	 * list, which is always the loaded snapshot and not the current row count.
	 */
	private void setEditor(List<VlanIpConfig> oldList) {
		List<String> stringCells = new ArrayList<String>();
		stringCells.add("vlanId");
		stringCells.add("vlanIP");
		stringCells.add("vlanIPMask");
		vlanIpTable.setEditorCells(stringCells, oldList.size());
	}

	@Override
	public List<VlanIpConfig> collectData() {
		// Returns every table row, including added or edited rows that have not been applied yet.
		return vlanIpTable.getAllDatas();
	}

	@Override
	protected void initGui() throws Exception {
		// Column widths are a 5-pixel margin, the -1 column for the table, a 5-pixel gap, an
		// 80-pixel button column and a 5-pixel margin; the constraints "1,1" and "3,1" place the
		// table and the buttons in that order.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] {
						{ 5, -1, 5, 80,5 },
						{ 5, -1, 5 } });
		setLayout(allLayout);

		add(createContentPane(), "1,1,f,f");
		add(createRightPanel(), "3,1,f,f");
	}

	private Component createRightPanel() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();

		// Buttons sit in the 30-pixel rows 1, 3, 5 and 7 below a 20-pixel top gap, with 5-pixel
		// gaps between them.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 0, 80, 0 },
						{ 20,30, 5, 30, 5, 30, 5,30 } });
		buttonPanel.setLayout(tableLayout);

		addButton = DradetiaSwingFactory.getButton();
		addButton.setText("Action.add");
		deleteButton = DradetiaSwingFactory.getButton();
		deleteButton.setText("Action.delete");
		saveButton = DradetiaSwingFactory.getButton();
		saveButton.setText("Action.apply");
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		buttonPanel.add(addButton, "1,1,f,f");

		buttonPanel.add(deleteButton, "1,3,f,c");

		buttonPanel.add(saveButton, "1,5,f,f");
		buttonPanel.add(refreshButton, "1,7,f,f");
		return buttonPanel;
	}

	private Component createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 5, -1, 5 },
						{ 5, -1, 5 } });
		contentPane.setLayout(allLayout);
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
				.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.vlanip"),
				BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);

		vlanIpTable = DradetiaSwingFactory.getTable(VlanIpConfig.class,
				new String[] {"id","vlanEnable", "ne","vlanIPAction" }, null);
		TTableColumn hostColumn = vlanIpTable.getColumnByName("ne");
		actionHelper = new TableActionHelper(vlanIpTable);
		vlanIpTable.addTableListener(actionHelper);
		// The ne column shows each row's OLT through EqNamingRenderer; the action helper is
		// registered as a table listener.
		hostColumn.setCellRenderer(new EqNamingRenderer());

		/* vlan */

		TTableColumn vlanIdColumn = vlanIpTable.getColumnByName("vlanId");
		// Both the editor and the renderer read oltNe at call time, so the VLAN choices follow
		// whichever OLT is currently selected.
		vlanIdColumn.setCellEditor(new VlanComboBoxCellEditor(){
			@Override
			public EqNaming getNaming() {
				return oltNe;
			}
		});
		vlanIdColumn.setCellRenderer(new VlanComboBoxCellRenderer(){
			@Override
			public EqNaming getNaming() {
				return oltNe;
			}
		});

		TTableColumn vlanIPColumn = vlanIpTable.getColumnByName("vlanIP");
		// The IP and mask columns use the same IpAddressTableEditor setup.
		vlanIPColumn.setCellEditor(new IpAddressTableEditor(false));

		TTableColumn vlanIPMaskColumn = vlanIpTable.getColumnByName("vlanIPMask");
		vlanIPMaskColumn.setCellEditor(new IpAddressTableEditor(false));

		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(vlanIpTable);
		contentPane.add(scrollPane, "1,1,f,f");
		return pane;
	}

	@Override
	public void addListener(Object controller) {
		addButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// A new row starts as an ADD bound to the current OLT with VLAN id 1. It exists
				// only in the table until save.
				VlanIpConfig addinfo = new VlanIpConfig();
				addinfo.setVlanIPAction(Action.ADD);
				addinfo.setNe(oltNe);
				addinfo.setVlanId(1);


				vlanIpTable.addRowData(addinfo);
				setEditor(vlanInfo);
			}
		});

		saveButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// Only rows that differ from the snapshot are sent; with no changes the click does
				// nothing.
				final List<VlanIpConfig> addInfo = ObjectUtil.getChangeList(vlanInfo,collectData());
				if(addInfo.isEmpty()||addInfo == null){
					return;
				}
				// Every changed row is checked in order. The first failure shows a warning and
				// stops the whole save, so nothing is sent.
				for(VlanIpConfig info : addInfo){
					String vlanIP = info.getVlanIP();
					String vlanMask = info.getVlanIPMask();
					if(vlanIP == null||vlanIP.isEmpty()){
						DialogUtils.showWarnDialogCheckNull(getWindow(), "VlanIpConfig.vlanIP");
						return;
					}
					for(VlanIpConfig oldInfo :vlanInfo){
						if(vlanIP.equals(oldInfo.getVlanIP())){
							DialogUtils.showWarnDialogCheckAlikeValue(getWindow(), "VlanIpConfig.vlanIP",vlanIP);
							return;
						}
					}
					if(vlanMask == null||vlanMask.isEmpty()){
						DialogUtils.showWarnDialogCheckNull(getWindow(), "VlanIpConfig.vlanIPMask");
						return;
					}
					if(!ObjectUtil.getIPMask(vlanMask)){
						DialogUtils.showErrorMaskDialog(getWindow(),vlanMask);
						return;
					}
				}

				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					protected Void doInBackground() throws Exception {
						module.getOltVlanFacade().setVlanIpConfig(oltNe,addInfo);
						return null;
					}

					// get() rethrows any exception from the facade call; on success the view
					// reloads with false. The waiting dialog closes in every case.
					public void done() {
						try {
							get();
							refresh(false);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		refreshButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// A zero result from ClientUtils.setTimeInterval(3500L) drops the click before any
				// dialog opens.
				int time = ClientUtils.setTimeInterval(3500L);
				if(time == 0){
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){

					@Override
					protected Void doInBackground() throws Exception {
						// Passes true to the facade, unlike the reload after save or delete.
						refreshDate(true);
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
					}
				}.execute();
			}
		});

		deleteButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final List<VlanIpConfig> selectRowDatas = vlanIpTable.getSelectRowDatas();
				// Asks for confirmation, showing the number of selected rows; declining leaves the
				// rows and the OLT untouched.
				boolean isDelete = DialogUtils.showDeleteDialog(window, selectRowDatas.size());
				if(!isDelete){
					return;
				}

				final List<VlanIpConfig> deleteLists = new ArrayList<VlanIpConfig>();
				// Every selected row is marked DELETE. Rows missing an IP or a mask, such as an
				// added row never filled in, are left out of the facade call.
				for(final VlanIpConfig info: selectRowDatas){
					info.setVlanIPAction(Action.DELETE);
					String vIp = info.getVlanIP();
					String vMask = info.getVlanIPMask();
					if(vIp == null||vIp.isEmpty()||vMask == null||vMask.isEmpty()){
						continue;
					}
					deleteLists.add(info);
				}
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void,Void>(){

					@Override
					protected Void doInBackground() throws Exception {
						module.getOltVlanFacade().setVlanIpConfig(oltNe,deleteLists);
						// All selected rows are removed from the table model, including those
						// skipped above.
						vlanIpTable.getTableModel().removeSelectedRows();
						return null;
					}

					@Override
					public void done() {
						try {
							// Starts the reload before get(), so the view reloads even when the
							// facade call failed.
							refresh(false);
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

	public void refreshDate(boolean isRefresh) {
		// Replaces vlanInfo, which save uses both to find changed rows and to reject duplicate
		// IPs. This runs on the refresh thread or a SwingWorker thread, never directly from a
		// button handler; the table is filled on the event thread.
		final EqNaming ne = oltNe;
		// ne is captured before the fetch so the result can be matched against the OLT that is
		// current when it arrives.
		final List<VlanIpConfig> list = module.getOltVlanFacade().getVlanIpConfig(ne, isRefresh);
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				// Drops the result if another OLT was selected while the fetch ran.
				if (ne != oltNe) return;
				vlanInfo = list;
				vlanIpTable.clearRawData();
				vlanIpTable.addRowDatas(vlanInfo);
				setEditor(vlanInfo);
			}
		});
	}

	public DradetiaTTable<VlanIpConfig> getTable() {
		return this.vlanIpTable;
	}

	@Override
	public JButton getDefaultButton() {
		return addButton;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		// Gives the dialogs their owner; this is null while the view is not inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}
}
