/*
 * Shows the GPON service profiles of one OLT in a two-column table, with buttons to add, delete,
 * modify and refresh them. update receives the OLT from an observable, loads the table and sets
 * runBindInfo so that refresh also reloads the manual-bind list; on its first call it also creates
 * a Thread object for a periodic refresh loop. Delete builds one DeleteALL entry per selected
 * profile, stops on an empty name or a bound profile, asks for confirmation and sends the entries
 * from a SwingWorker. Add and modify open other views through the module's controllers, and rows
 * whose srvPNamePId is 0 are treated as the default profile, which the delete and modify paths
 * keep from being edited.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.ProfileManualBindCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.serviceProfile.GponSPInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.serviceProfile.GponSPPortVlanInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

import calralia.table.TTableAdapter;

public class GponServiceProfileNameView extends AbstractTabView<Object> {
	
	private static final long serialVersionUID = 205973442467445456L;
	private JButton addButton;
	private JButton delButton;
	private JButton refreshBut;
	private JButton detailAndModifyButton;
	private EqNaming oltNe;
	private DradetiaTTable<GponSPInfo> table;
	private List<GponSPInfo> gponServicePNameList;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private Thread refreshThread = null;
	/**
	 * Pause in milliseconds between passes of the refresh loop built in update; being static, it
	 * is shared by every instance.
	 */
	private static int refreshIntervalTime = 3000;
	private List<EqNaming> oltNeList;
	/**
	 * Reference to this view that the anonymous add worker hands to ServiceProfileAddView.
	 */
	private GponServiceProfileNameView gponSrvPNView=this;
	/**
	 * Entries for one delete request: cleared and refilled on each delete click, then read by that
	 * click's worker.
	 */
	private List<GponSPPortVlanInfo> serviceSetInfoList;
	/**
	 * One-shot flag: refresh reloads oldBindProfile only while it is true and clears it at the end
	 * of every run.
	 */
	private boolean runBindInfo;
	/**
	 * Bind snapshot that isBindProfile checks before a delete. It is loaded by a refresh run with
	 * runBindInfo set, or by isBindProfile itself while it is still null.
	 */
	private List<ProfileManualBindCfgInfo> oldBindProfile;

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}
	@Override
	protected void initGui() throws Exception {
		
		//布局
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { 
						{ 5, -1, 5, 80, 10 },
						{ 5, -1, 5 } });
		setLayout(allLayout);
		
		add(creataPenal(), "1,1,f,f");
		add(createActionPane(), "3,1,f,f");
	}
	
	@SuppressWarnings({ "deprecation", "rawtypes", "unchecked" })
	private Component creataPenal(){
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds={
				{2,-1,2},
				{5,20,5,-1,5},
		};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		
	    String[] attributeNames = new String[]{
	    		"id",
	    		"ne"
	    		};
		// Columns bind to the "id" and "ne" attributes of GponSPInfo, in that order.
		table = DradetiaSwingFactory.getTable(GponSPInfo.class, attributeNames,null);
		DefaultTableCellRenderer render = new DefaultTableCellRenderer();
		render.setHorizontalAlignment(SwingConstants.CENTER);
		
		// The bound of 2 matches the two attribute names above, so every column gets the centred
		// renderer.
		for (int i = 0; i < 2; i++) {
			TableColumn column = table.getColumnModel().getColumn(i);
			column.setCellRenderer(render);
		}
		
		table.addMouseListener(new MouseAdapter(){

			public void mouseClicked(MouseEvent e) {
				// A double-click runs the same path as the modify button, on whatever rows are
				// selected.
				if(e.getClickCount()==2){
					modifyAction();
				}
			}
 
			@Override
			public void mouseReleased(MouseEvent e) {
				
			}
			
		});
		
		JScrollPane scrollPane=DradetiaSwingFactory.getScrollPane(table);
		panel.add(DradetiaSwingFactory.getTitleSeparator(ClientContext.getString("GponSPInfo.serProfileTitle")), "1,1,f,f");
		panel.add(scrollPane, "1,3,f,f");
		return panel;
	}
	
	private Component createActionPane(){
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		// The buttons sit in rows 1, 3, 5 and 7, below a 30-pixel top gap, with 5-pixel gaps
		// between them.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 0, 80, 0 },
								 {30,30,5,30,5,30,5,30}});
		buttonPanel.setLayout(tableLayout);
		addButton=DradetiaSwingFactory.getButton();
		delButton=DradetiaSwingFactory.getButton();
		refreshBut=DradetiaSwingFactory.getButton();
		detailAndModifyButton=DradetiaSwingFactory.getButton();
		addButton.setText("Action.add");
		refreshBut.setText("Action.refresh");
		delButton.setText("Action.delete");
		detailAndModifyButton.setText("Action.modify");
		buttonPanel.add(addButton, "1,1,f,f");
		buttonPanel.add(delButton, "1,3,f,f");
		buttonPanel.add(detailAndModifyButton, "1,5,f,f");
		buttonPanel.add(refreshBut, "1,7,f,f");
		return buttonPanel;
	}

	/**
	 * Replaces every table row with a list fetched from the facade for oltNe; isForce is passed
	 * through unchanged. It is called on the event thread, from refresh workers and from the
	 * refresh loop.
	 */
	public void refresh(boolean isForce) {
		gponServicePNameList = module.getOnuProfileFacade().getGponSPPortVlanList(oltNe, isForce);
		table.getTableModel().clearRawData();
		table.addRowDatas(gponServicePNameList);
		if(runBindInfo){
			// The second argument 0 is passed on each bind-list fetch, here and in isBindProfile.
			oldBindProfile = module.getOnuProfileFacade().getGponProfileMBind(oltNe, 0);
		}
		runBindInfo =false;
		
	}

	@Override
	public void update(Observable arg0, Object arg1) {
		
		// Other argument types skip the immediate reload but still reach the flag and the thread
		// setup below.
		if (arg1 instanceof EqNaming) {
			this.oltNe = (EqNaming) arg1;
			runBindInfo=true;
			refresh(true);
		}
		// The flag is set again after the refresh above, so the bind list is also fetched by the
		// following refresh.
		runBindInfo=true;
		// Only the first update call builds the loop thread; later calls just change oltNe and
		// reload.
		if (refreshThread != null) {
			return;
		}
		refreshThread = new Thread(new Runnable() {
			@Override
			public void run() {
				// Each pass forces a reload and then waits refreshIntervalTime; an interrupt is
				// printed and the loop goes on.
				while (true) {
					refresh(true);
					try {
						Thread.sleep(refreshIntervalTime);
					} catch (InterruptedException e) {

						e.printStackTrace();
					}
				}
			}
		});
		
	}
	
	/**
	 * Returns true, after showing the "check.onuUse" warning, on the first bind entry whose show
	 * name equals the given profile name. Null names and "default" never match. For example, with
	 * bind entries "default" and "sp1", deleting "sp1" warns and returns true, while "sp2" returns
	 * false.
	 */
	private boolean isBindProfile(String selectProfileName){
		/*判断试图删除的是否属于已绑定的表*/
		if(oldBindProfile == null){
			oldBindProfile = module.getOnuProfileFacade().getGponProfileMBind(oltNe, 0);
		}
		for (ProfileManualBindCfgInfo profileManualBindCfgInfo : oldBindProfile) {
			String lineName = profileManualBindCfgInfo.getProfileBindShowSPN();
			if(lineName != null && !lineName.equals("default")){
				if(lineName.equals(selectProfileName)){
					DialogUtils.showWarnDialog(getWindow(), "check.onuUse");
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Opens the detail-and-modify frame for the selected rows. An empty selection only prompts the
	 * user to choose a row. If any selected row is the default profile (id 0), it warns and opens
	 * nothing.
	 */
	private void modifyAction(){
		final List<GponSPInfo> infoList = table.getSelectRowDatas();

		if (infoList.isEmpty()) {
			DialogUtils.showSelectRowConfirmDialog(getWindow());
			return;

		} else {
			for (GponSPInfo device : infoList) {
				// Each selected row object is given the current OLT before it is handed to the
				// frame.
				device.setNe(oltNe);
				if (device.getSrvPNamePId() == 0) {
					DialogUtils.showWarnDialog(getWindow(), "check.defaultProfile");
					return;
				}
			}

			final Window window = getWindow();
			final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
			SwingWorker<Void, Void> sw = new SwingWorker<Void, Void>() {
				
				@Override
				protected Void doInBackground() throws Exception {
					
					// The frame is opened first and then given the selected rows through initData.
					DefaultClientController defaultController = module.getDefaultClientController(ServiceProfileDetailAndModifyView.class);
					ClientContext.getWindowManager().openAsFrame(defaultController, "Service Profile Config");
					defaultController.initData(infoList);

					return null;
				}
				
				@Override
				public void done() {
					try {
						get();
					} catch (Exception ex) {

						DialogUtils.showErrorExpandDialog(window,ex);
					}finally{
						// Runs whether or not opening failed, so the waiting dialog always closes.
						refreshUi();
						waitingDialog.closeWaitingDialog();
						
					}
				}
			};

			sw.execute();

	}
	}
	
	@Override
	public void addListener(Object arg0) {
		table.getTableModel().addTableListener(new TTableAdapter(){
			// With exactly one row selected, delete and modify are disabled only when that row is
			// the default profile. With any other count, including none, both stay enabled; if a
			// default row is among them, table row 0 is removed from the selection. For example,
			// selecting rows 0 (id 0), 1 and 2 leaves rows 1 and 2 selected.
			public void rowSelectionChanged(List selectedRows,
					boolean isSelected) {
				List<GponSPInfo> dataList = table.getSelectRowDatas();
				if(dataList.size()!=1){
					delButton.setEnabled(true);
					detailAndModifyButton.setEnabled(true);
					for(GponSPInfo SPInfo : dataList){
						if(SPInfo.getSrvPNamePId() == 0){
							table.getSelectionModel().removeIndexInterval(0, 0);
							break;
						}
					}
				}else{
					if(dataList.get(0).getSrvPNamePId() == 0){
						delButton.setEnabled(false);
						detailAndModifyButton.setEnabled(false);
					}else{
						delButton.setEnabled(true);
						detailAndModifyButton.setEnabled(true);
					}
				}
				
			}
		});
		
		delButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final List<GponSPInfo> infoList = table.getSelectRowDatas();
				boolean isDelete;
				final Window window = getWindow();
				if(serviceSetInfoList == null){
					serviceSetInfoList = new ArrayList<GponSPPortVlanInfo>();
				}
				serviceSetInfoList.clear();
				// An empty name or a bound profile in any selected row ends the click before
				// confirmation, so nothing is sent; a warning is shown in both cases.
				if(infoList.size()>0){
					for(GponSPInfo info : infoList){
						GponSPPortVlanInfo serviceSetInfo = new GponSPPortVlanInfo();
						if(serviceSetInfo == null){
							 serviceSetInfo = new GponSPPortVlanInfo();
							}
						serviceSetInfo.setNe(oltNe);
						String PName = info.getSrvPNameTableName();
						if(PName== null || PName.isEmpty()){
							DialogUtils.showWarnDialogCheckNull(getWindow(), "GponSPInfo.srvPNameTableName");
							return;
						}else{
							if(isBindProfile(info.getSrvPNameTableName())){
								return;
							}
						serviceSetInfo.setSrvPName(PName);
						serviceSetInfo.setAction(Action.DeleteALL);
						serviceSetInfoList.add(serviceSetInfo);
						}
					}
				}
				
				// With an empty selection the loop is skipped and the confirmation shows a count
				// of 0.
				isDelete= DialogUtils.showDeleteDialog(getWindow(),infoList.size());
				if(!isDelete) return;
				
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> sw = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// All the collected DeleteALL entries go to the OLT in one facade call.
						module.getOnuProfileFacade().setGponSPPortVlan(oltNe,serviceSetInfoList);
						return null;
					}
					
					@Override
					public void done() {
						try {
							get();


						} catch (Exception ex) {

							DialogUtils.showErrorExpandDialog(window,ex);
						}finally{
							// The table is reloaded after a delete, whether it succeeded or
							// failed.
							refresh(true);
							waitingDialog.closeWaitingDialog();
						}
					}
				
				};
				
				sw.execute();
			}
		});
		
		addButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Built from the current OLT, and rebuilt whenever the current OLT is not the one
				// the list holds.
				if(oltNeList == null || oltNeList.get(0) != oltNe){
					oltNeList = new ArrayList<EqNaming>();
					oltNeList.add(oltNe);
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> sw = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						DefaultClientController defaultController = module.getDefaultClientController(ServiceProfileAddView.class);
						// The add view gets the list and a reference to this view before its
						// dialog opens.
						defaultController.initData(oltNeList);
						ServiceProfileAddView srvPNaView =(ServiceProfileAddView) defaultController.getClientView();
						srvPNaView.setGponServiceProfileNameView(gponSrvPNView);
						ClientContext.getWindowManager().openAsDialog(defaultController);
						return null;
					}
					
					@Override
					public void done() {
						try {
							get();


						} catch (Exception ex) {

							DialogUtils.showErrorExpandDialog(window,ex);
						}finally{
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				
				};
				
				sw.execute();
			}
		});
		
		detailAndModifyButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				modifyAction();
		
			}
		});
		
		refreshBut.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// When ClientUtils.setTimeInterval(3000L) returns 0, the click does nothing.
				int isTime = ClientUtils.setTimeInterval(3000L);
				if(isTime == 0) return;
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> sw = new SwingWorker<Void, Void>() {
				
					@Override
					protected Void doInBackground() throws Exception {
						// The forced reload runs off the event thread; it reloads the bind list
						// only if runBindInfo is still set.
						refresh(true);
						return null;
					}
					
					@Override
					public void done() {
						try {
							get();


						} catch (Exception ex) {

							DialogUtils.showErrorExpandDialog(window,ex);
						}finally{
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				
				};
				
				sw.execute();
			}
		});
	
	}
	@Override
	protected String getTabTitle() {
		return null;
	}
	/**
	 * Returns null while the view is not inside a window.
	 */
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

}
