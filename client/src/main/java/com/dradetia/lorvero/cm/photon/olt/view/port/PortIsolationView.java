/*
 * Shows the port isolation entries of one OLT in a table and writes edited rows back through the
 * photon OLT facade of the CM client module. A load goes through getInfo, which stores the fetched
 * list in oldInfos, and then showInfo, which copies that list into the table on the event thread.
 * The modify button passes oldInfos and the current table rows to ObjectUtil.getChangeList, saves
 * the result in a background worker and then reloads. oldInfos is the snapshot the edits are
 * compared against, so it must be fetched again after each save.
 */
package com.dradetia.lorvero.cm.photon.olt.view.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.Enable;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.PortIsolation;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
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
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class PortIsolationView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = -4175195168138974935L;
	private DradetiaTTable<PortIsolation> table;
	private JButton btnrefresh;
	private EqNaming oltNe;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Last list fetched for oltNe; showInfo displays it, and the modify action compares the table
	 * rows against it.
	 */
	private List<PortIsolation> oldInfos;
	private DeviceType oltType;
	private JButton btnModify;
	
	@Override
	public void update(Observable o, Object arg) {
		// Only an EqNaming argument switches the target and reloads; any other notification is
		// ignored.
		if(arg instanceof EqNaming){
			this.oltNe = (EqNaming)arg;
			refreshThread(true);
			}
		}
	
	/**
	 * Sets the target without loading; a later refreshThread call or the refresh button loads its
	 * data.
	 */
	public void setNeNaming(EqNaming ne){
		this.oltNe = ne;
	}
	
	/**
	 * Off the event thread, the caller's thread loads and shows directly. On the event thread, the
	 * facade call is handed to the client thread service so the UI does not block.
	 */
	public void refreshThread(final boolean back) {
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(back);
			showInfo();
		} else
			ClientUtils.getThreadService().execute(new Runnable() {
				public void run() {
					try {
						synchronized (this) {
							getInfo(back);
						}
					} finally {
						// Posted from finally, so the table is filled even when getInfo throws; in
						// that case it shows the previous oldInfos.
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								showInfo();
							}
						});
					}
				}
			});
	}

	private void getInfo(boolean back) {
		oldInfos = module.getPhotonOltFacade().getPortIsolationList(oltNe,back);
	}

	private void showInfo() {
		// Clearing first keeps rows from piling up when the same list is shown twice.
		table.getTableModel().clearRawData();
		table.addRowDatas(oldInfos);
	}
	
	@Override
	public void addListener(Object arg0) {
		btnModify.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				List<PortIsolation> modifyDatas = ObjectUtil.getChangeList(oldInfos,table.getAllDatas());
				// When the change list is empty, the method returns before any waiting dialog or
				// facade call.
				if(modifyDatas.size()==0){
					return;
					}
				// The window is captured once so the waiting and error dialogs share one owner.
				// getWindowAncestor gives null if the view is not yet in a window.
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void,Void>(){
					@Override
					protected Void doInBackground() throws Exception {
						module.getPhotonOltFacade().setPortIsolaInfos(oltNe, modifyDatas);
						return null;
					}
					
					public void done() {
						try {
							get();
							// Reloading after a successful save resets oldInfos to the stored
							// state, so the next diff does not send these rows again.
							refreshThread(true);
						} catch (Exception excp) {
							DialogUtils.showErrorExpandDialog(window, excp);
						}finally{
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
				
		btnrefresh.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {
						// Loads inside this worker rather than through refreshThread, so the
						// waiting dialog stays up for the whole fetch.
						getInfo(true);
						return null;
					}

					public void done() {
						try {
							get();
							// Reached only if the load succeeded; after a failure the table keeps
							// its old rows, while refreshUi and closing the dialog still run.
							showInfo();
						} catch (Exception excp) {
							DialogUtils.showErrorExpandDialog(window, excp);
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
	public List<Bo> collectData() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { 
				{ 5, -1, 5 },
				{ 5, -1, 5 }});
		this.setLayout(allLayout);
		this.add(createLeftPanel(),  "1,1,f,f");
	}
	
	private Component createRightPanel(){
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		// Both buttons sit in the 80-wide column, in the two 25-high rows, with a 5-high gap
		// between them.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {{0, 80, 5}, 
				{10, 25, 5, 25, 5}});
		buttonPanel.setLayout(tableLayout);
		
		btnrefresh = DradetiaSwingFactory.getButton();
		btnrefresh.setText("Action.refresh");
		
		btnModify = DradetiaSwingFactory.getButton();
		btnModify.setText("Action.modify");
		
		buttonPanel.add(btnModify, "1,1,f,f");
		buttonPanel.add(btnrefresh, "1,3,f,f");
		
		return buttonPanel;
	}
	
	private Component createLeftPanel(){
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { 
				{ 5, -1, 5,80 , 5 },
				{ 5, -1, 5 }});
		contentPane.setLayout(allLayout);
		
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("PortIsolation.Title"), BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);
		
		table = DradetiaSwingFactory.getTable(PortIsolation.class, new String[]{
				"onuNaming",
				"ponPortIsolationEnable",
				"deviceIndex",
				"cardIndex",
				"portIndex",
				"portType"}, null);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		// This column gets an Enable combo box renderer and editor and is set editable. Values
		// chosen in it are what the modify action can detect as changes.
		TTableColumn adminStateColumn = table.getColumnByName("sniIsolationEnable");
		EnumComboxTableCellRenderer afterEditCellRenderer = new EnumComboxTableCellRenderer(Enable.class);
		EnumComboBoxTableCellEditor cellEditor = new EnumComboBoxTableCellEditor(Enable.class);
		adminStateColumn.setEditable(true);
		adminStateColumn.setCellRenderer(afterEditCellRenderer);
		adminStateColumn.setCellEditor(cellEditor);
		
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		contentPane.add(scrollPane,  "1,1,f,f");
		contentPane.add(createRightPanel(),  "3,1,f,f");
		
		return pane;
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
		// Returns null until the view has been added to a window.
		return SwingUtilities.getWindowAncestor(this);
	}

	public void setOltType(DeviceType type){
		this.oltType = type;
	}
}
