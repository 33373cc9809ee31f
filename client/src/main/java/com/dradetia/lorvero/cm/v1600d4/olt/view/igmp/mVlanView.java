/*
 * Shows and edits the multicast VLAN entries of one OLT in an editable table. update receives an
 * EqNaming, stores it in oltNe and starts a background reload. refresh fetches the list through
 * the CM module's OLT IGMP facade and swaps it into the table on the event dispatch thread,
 * dropping it if oltNe changed meanwhile. Add appends a row with the lowest free id, apply sends
 * the rows ObjectUtil.getChangeList finds between oldList and the table and then reloads, and
 * refresh re-reads from the device.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.igmp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpMVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.IgmpPacket;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.IgmpUnMul;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeIntegerEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumComboxTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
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
import java.util.Collections;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class mVlanView extends AbstractTabView<IgmpMVlanInfo>{
	private static final long serialVersionUID = 1L;
	private JButton saveButton;
	private DradetiaTTable<IgmpMVlanInfo> mVlanTable;
	private JButton addButton;
	private JButton refreshButton;
	private EqNaming oltNe;
	/**
	 * Snapshot from the last completed refresh; apply compares the current table rows against it.
	 */
	private List<IgmpMVlanInfo> oldList = new ArrayList<IgmpMVlanInfo>();
	/**
	 * Holds only the most recently started reload thread; earlier ones are neither joined nor
	 * stopped.
	 */
	private Thread refreshThread;
	CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// Column 1 holds the table panel and column 3 the 80-pixel button column, with 5-pixel
		// gutters between and around them.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5,80, 5 },
				{ 5, -1, 5 } });
		setLayout(allLayout);
		add(createLeftPanel(), "1,1,f,f");
		add(createRightPanel(), "3,1,f,f");
	}

	private Component createRightPanel() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		// Buttons go in rows 1, 3 and 5 (30 pixels each), below a 20-pixel top gap and separated
		// by 5-pixel rows.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 0, 80, 0 },
				{ 20, 30, 5, 30,5,30 } });
		buttonPanel.setLayout(tableLayout);
		addButton = DradetiaSwingFactory.getButton();
		addButton.setText("common.button.add");
		saveButton = DradetiaSwingFactory.getButton();
		saveButton.setText("Action.apply");
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("common.button.refresh");
		buttonPanel.add(addButton, "1,1,f,c");
		buttonPanel.add(saveButton, "1,3,f,c");
		buttonPanel.add(refreshButton, "1,5,f,c");
		return buttonPanel;
	}

	private Component createLeftPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5 },
			{5, -1, 5 } });
		contentPane.setLayout(allLayout);
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
    	pane.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.mvlan"), BorderLayout.NORTH);
    	pane.add(contentPane, BorderLayout.CENTER);    	
		// Of the table's columns, only the three fetched below are made editable.
		mVlanTable = DradetiaSwingFactory.getTable(IgmpMVlanInfo.class, new String[]{"id","ne","igmpMVlanAction"},null);
		TTableColumn mvlanIdColumn = mVlanTable.getColumnByName("igmpMVlanId");
		mvlanIdColumn.setEditable(true);
		// The id editor is limited to the VLAN range 1 to 4094.
		mvlanIdColumn.setCellEditor(new RangeIntegerEditor("1~4094"));
		TTableColumn multicastColumn = mVlanTable.getColumnByName("igmpUnMul");
		multicastColumn.setEditable(true);
		multicastColumn.setCellRenderer(new EnumComboxTableCellRenderer(IgmpUnMul.class));
		multicastColumn.setCellEditor(new EnumComboBoxTableCellEditor(IgmpUnMul.class));
		TTableColumn packetColumn = mVlanTable.getColumnByName("igmpPacket");
		packetColumn.setEditable(true);
		packetColumn.setCellRenderer(new EnumComboxTableCellRenderer(IgmpPacket.class));
		packetColumn.setCellEditor(new EnumComboBoxTableCellEditor(IgmpPacket.class));
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(mVlanTable);
		contentPane.add(scrollPane, "1,1,f,f");
		return pane;
	}

	@Override
	public void addListener(Object controller) {
		saveButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// If nothing differs from the snapshot, apply returns without calling the device.
				final List<IgmpMVlanInfo> mvlanList = ObjectUtil.getChangeList(oldList, mVlanTable.getAllDatas());
				if (mvlanList == null || mvlanList.isEmpty()){
					return;
				}
				for(IgmpMVlanInfo mvlanInfo : mvlanList){
					// Every changed row is sent with the ADD action, whether it was newly added or
					// edited.
					mvlanInfo.setIgmpMVlanAction(Action.ADD);
				}
				final Window window = getWindow();
		        // The waiting dialog opens on the event thread, and the facade call runs in
		        // doInBackground off that thread.
		        final WaitingDialog waitingDialog=DialogUtils.showWaitingDialog(window);
		        new SwingWorker<Void, Void>()
		        {
		        	@Override
		        	protected Void doInBackground() throws Exception {
		        		module.getOltIgmpFacade().setIgmpMVlanInfo(oltNe, mvlanList);
		        		return null;
		        	}
		            @Override
		            public void done() {
		                try {
		                    get();
		                    refresh(false);
		                } catch (Exception e) {
		                    DialogUtils.showErrorExpandDialog(window,e);
		                }finally {
		                    // The finally block closes the dialog on both success and failure.
		                    refreshUi();
		                    waitingDialog.closeWaitingDialog();
		                }
		            }
		        }.execute();
			}
		});
		addButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				List<IgmpMVlanInfo> IgmpMVlanInfoList = mVlanTable.getAllDatas();
				IgmpMVlanInfo mvlan = new IgmpMVlanInfo();
				mvlan.setNe(oltNe);
				int IgmpMVlanId = 1;
				List<Integer> mVlanIds = new ArrayList<Integer>();
				for(int i = 0;i < IgmpMVlanInfoList.size();i ++){
					mVlanIds.add(IgmpMVlanInfoList.get(i).getIgmpMVlanId());
				}
				Collections.sort(mVlanIds);
				// pick the lowest multicast VLAN id not yet in the table
				if (mVlanIds.size() > 0){
					// Example: ids 4, 1, 2 sort to 1, 2, 4; 1 and 2 match and raise the candidate
					// to 3, then 3 differs from 4, so 3 is chosen. With 1, 2, 3 the last match
					// sets 4; with 2, 5 the first check picks 1.
					for (int i = 0; i < mVlanIds.size(); i++){
						if (IgmpMVlanId != mVlanIds.get(i)){
							mvlan.setIgmpMVlanId(IgmpMVlanId);
							break;
						}else {
							IgmpMVlanId ++;
							if (i == mVlanIds.size() - 1){
								mvlan.setIgmpMVlanId(IgmpMVlanId);
							}
						}
					}
				}else {
					mvlan.setIgmpMVlanId(IgmpMVlanId);
				}
				// Both enum fields start at the value their lookups return for code 0.
				mvlan.setIgmpUnMul(IgmpUnMul.getIgmpUnMul(0));
				mvlan.setIgmpPacket(IgmpPacket.getIgmpPacket(0));
				mvlan.setIgmpMVlanAction(Action.ADD);				
				// The row only enters the table; nothing reaches the device until apply.
				mVlanTable.addRowData(mvlan);
			}
		});
		
		refreshButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
		        final WaitingDialog waitingDialog=DialogUtils.showWaitingDialog(window);
		        new SwingWorker<Void, Void>()
		        {
		        	@Override
		        	protected Void doInBackground() throws Exception {
		        		// Here refresh runs off the event thread with fromDevice true, so its
		        		// table update is posted with invokeLater. Any facade exception surfaces
		        		// through get() in done.
		        		refresh(true);
		        		return null;
		        	}
		            @Override
		            public void done() {
		                try {
		                    get();
		                } catch (Exception e) {
		                    DialogUtils.showErrorExpandDialog(window,e);
		                }finally {
		                    refreshUi();
		                    waitingDialog.closeWaitingDialog();
		                }
		            }
		        }.execute();
			}
		});
		
	}

	@Override
	public Window getWindow() {
		// Returns null while the panel is not inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected String getTabTitle() {
		return null;
	}
	@Override
	public void update(Observable o, Object arg){
		// Arguments of any other type are ignored.
		if (arg instanceof EqNaming){
			oltNe = (EqNaming) arg;
			// Passes true, so the first load after a new OLT is selected reads from the device.
			refreshThread(true);
		}
	}
	/**
	 * Starts a reload on every call. A result loaded for an OLT that is no longer current is
	 * dropped.
	 */
	public void refreshThread(final boolean isrefresh){
		// A new thread starts on every call. Two loads for the same OLT can both apply, and
		// whichever finishes last wins.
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
	private void refresh(boolean fromDevice) {
		// oltNe is captured once so the fetch and the staleness check below use the same OLT.
		final EqNaming ne = oltNe;
		final List<IgmpMVlanInfo> list = module.getOltIgmpFacade().getIgmpMVlanInfo(ne, fromDevice);
		Runnable update = new Runnable() {
			@Override
			public void run() {
				// This is an identity comparison, so a new EqNaming equal in value still counts as
				// a different OLT and the result is dropped.
				if (ne != oltNe) return;
				// The fetched list itself becomes the snapshot, and the table is refilled from it.
				oldList = list;
				mVlanTable.clearRawData();
				mVlanTable.addRowDatas(oldList);
			}
		};
		// refresh can be reached from apply's done on the event thread or from a background
		// thread, so the update runs directly or is posted.
		if (SwingUtilities.isEventDispatchThread()) {
			update.run();
		} else {
			SwingUtilities.invokeLater(update);
		}
	}
	/**
	 * Unlike update, this only stores the OLT and does not trigger a reload.
	 */
	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}
	@Override
	public List<IgmpMVlanInfo> collectData() {
		// Returns the table's current rows, including edits that have not been applied.
		return mVlanTable.getAllDatas();
	}


}
