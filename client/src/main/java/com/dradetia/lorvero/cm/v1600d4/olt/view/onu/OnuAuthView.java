/*
 * Shows and edits the authentication mode of each PON port on one OLT as a table, and writes
 * changed rows back through the CM module's ONU auth facade. An EqNaming pushed through update()
 * sets the OLT and starts a read from the device. The fetched list is kept in oldOnuAuthMode and
 * copied into the table. Apply compares the table rows with that list, sends only the changes on a
 * SwingWorker, then reads again with fromDevice false. Refresh reads from the device again unless
 * ClientUtils.setTimeInterval returns 0. initGui must have built the table and buttons before
 * addListener or any update runs.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.onu;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SetOnuAuthMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuAuthMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumComboxTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.EqNamingRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.PortComboBoxCellRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class OnuAuthView extends AbstractTabView<SetOnuAuthMode>{

	private static final long serialVersionUID = 1530147237034785282L;
	
	private JButton saveButton;
	private JButton refreshBut;
	private DradetiaTTable<SetOnuAuthMode> table;
	/**
	 * OLT whose ports are listed; every fetch, save and the port renderer read it, so update()
	 * must set it first.
	 */
	private EqNaming oltNe;
	/**
	 * Rows from the last fetch; Apply compares the table against them, and showInfo loads them
	 * into the table.
	 */
	private List<SetOnuAuthMode> oldOnuAuthMode;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	
	@Override
	public void update(Observable o, Object arg) {
		if(arg instanceof EqNaming) {
			this.oltNe = (EqNaming) arg;
			refreshThread(true);
		}
	}
	
	/**
	 * Fetches the rows and refills the table, passing fromDevice to the facade unchanged. Called
	 * off the event thread, it does both in the caller's thread. Called on the event thread, it
	 * hands the fetch to the client thread service so the UI does not block.
	 */
	public void refreshThread(final boolean fromDevice) {
		if(!SwingUtilities.isEventDispatchThread()) {
			getInfo(fromDevice);
			showInfo();
		}else {
			ClientUtils.getThreadService().execute(new Runnable() {
				@Override
				public void run() {
					try{
						synchronized (this) {
							getInfo(fromDevice);
						}
					} finally {
						// Queued in finally, so the table is reloaded with whatever oldOnuAuthMode
						// now holds even when the fetch throws.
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
	
	/**
	 * Clearing first means the table holds exactly the last fetched list, and any unsaved edits
	 * are discarded.
	 */
	private void showInfo() {
		table.getTableModel().clearRawData();
		table.addRowDatas(oldOnuAuthMode);
		refreshUi();
	}
	
	private void getInfo(boolean fromDevice) {
		oldOnuAuthMode = module.getOnuAuthFacade().getOnuAuthMode(oltNe, fromDevice);
	}
	
	@Override
	public void addListener(Object controller) {
		saveButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Compares the last fetched rows with the current table rows so only differing
				// entries are sent; with none, the click does nothing and no dialog opens.
				final List<SetOnuAuthMode> updateDatas = ObjectUtil.getChangeList(oldOnuAuthMode, collectData());
				
				if(updateDatas == null || updateDatas.isEmpty())
					return;
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){

					@Override
					protected Void doInBackground() throws Exception {
						module.getOnuAuthFacade().setOnuAuthMode(oltNe, updateDatas);
						return null;
					}

					@Override
					public void done() {
						// get() rethrows any exception from doInBackground, so a failed write
						// skips the re-read and shows the error; the finally block still runs
						// after the return and closes the dialog.
						try{
							get();
							// done() runs on the event thread, so this re-read goes through the
							// thread service instead of blocking the UI.
							refreshThread(false);
						}catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
							return ;
						}finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		
		refreshBut.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// When this yields 0, the click is dropped before any dialog or fetch starts.
				final int isTime=ClientUtils.setTimeInterval(3500);
				if(isTime==0){
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){

					@Override
					protected Void doInBackground() throws Exception {
						// Runs on the worker thread, so only the fetch happens here; done() fills
						// the table on the event thread before it closes the dialog.
						getInfo(true);
						return null;
					}

					@Override
					public void done() {
						try{
							get();
							showInfo();
						}catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
							return ;
						}finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}}.execute();
			}
		});
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected String getTabTitle() {
		return "OnuAuthView.title";
	}

	@Override
	protected void initGui() throws Exception {
		// Two fill regions with 5-unit gutters: the table panel goes in column 1 and a fixed
		// 80-wide button column in column 3.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {{5, -1,5,80,5},
				{5,-1, 5}});
		setLayout(allLayout);
		
		add(creataPenal(), "1,1,f,f");
		add(createActionPane(), "3,1,f,f");
	}
	
	private Component creataPenal() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = new double[][]{{2,-1,2},
				{5,20, 5, -1, 5}};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		
		table = DradetiaSwingFactory.getTable(SetOnuAuthMode.class, new String[]{"id", "ne"}, null);
		
		TTableColumn authNamingColumn = table.getColumnByName("ne");
		authNamingColumn.setCellRenderer(new EqNamingRenderer());
		
		TTableColumn ponColumn = table.getColumnByName("authPonNo");
		// The renderer asks for the OLT when it paints, so it follows oltNe after each update
		// without being rebuilt.
		ponColumn.setRenderer(new PortComboBoxCellRenderer(false, true) {
			@Override
			public EqNaming getNaming() {
				return oltNe;
			}

			@Override
			public boolean isPonAfterEth() {
				return false;
			}
		});
		
		// Auth mode is edited through an OnuAuthMode combo box; these edits are the changes Apply
		// detects.
		TTableColumn authModeColumn = table.getColumnByName("authMode");
		authModeColumn.setEditable(true);
		authModeColumn.setCellEditor(new EnumComboBoxTableCellEditor(OnuAuthMode.class));
		authModeColumn.setCellRenderer(new EnumComboxTableCellRenderer(OnuAuthMode.class));
		
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		
		panel.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.authmode"), "1,1,f,f");
		panel.add(scrollPane, "1,3,f,f");
		return panel;
	}

	private Component createActionPane() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{0,80, 0}, {20, 30, 5, 30, 5, 30, 5, 30}});
		buttonPanel.setLayout(tableLayout);
		
		saveButton = DradetiaSwingFactory.getButton();
		refreshBut = DradetiaSwingFactory.getButton();
		
		saveButton.setText("Action.apply");
		refreshBut.setText("Action.refresh");
		
		buttonPanel.add(saveButton,"1,1,f,f");
		buttonPanel.add(refreshBut, "1,3,f,f");
		return buttonPanel;
	}
	
	/**
	 * Returns every row, edited or not; the save listener relies on getChangeList to pick out the
	 * changed ones.
	 */
	@Override
	public List<SetOnuAuthMode> collectData() {
		return table.getAllDatas();
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

}
