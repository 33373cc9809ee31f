/*
 * Shows and edits the OSPF area network entries of one network element: a form picks an area and a
 * VLAN, whose IP and mask build the new network, and a table lists the current entries. update()
 * or setNeNaming sets the element, and refreshDate loads entries into oldRouteInfo off the event
 * thread and then redraws through showInfo. With inAction 1, showInfo also reloads the VLAN list
 * and the OSPF status that gates adding and deleting. Add, delete and refresh each run their
 * facade call in a SwingWorker behind a waiting dialog and then reload the table.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.route;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OSPFAreaInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OSPFGlobalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanIpConfig;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.IpUtils;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OSPFRouteView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = -8047091835193683040L;
	private JButton addRouteButton, applyRouteButton, deleteRouteButton,
			refreshButton;
	/**
	 * Element that every facade call targets; set by update() or setNeNaming before any refresh.
	 */
	private EqNaming neNaming;
	private CmClientModule module=ClientContext.getModuleManager().getModule(CmClientModule.class);
	private JTextField areaField;
	private JComboBox vlanIdField;
	private JTextField ipField;
	private DradetiaTTable<OSPFAreaInfo> tableRoute;
	/**
	 * VLAN list from the last full refresh; changeVlanID looks up the selected VLAN's IP and mask
	 * here.
	 */
	private List<VlanIpConfig> oldVlanInfos;
	/**
	 * Entries from the last reload; the add handler checks for duplicates against this list rather
	 * than the table rows.
	 */
	private List<OSPFAreaInfo> oldRouteInfo;
	/**
	 * Mask of the VLAN last matched by changeVlanID; stays null until a VLAN is matched.
	 */
	private String vlanIpMask;
	/**
	 * Route-enable value of the first global OSPF entry, read only when showInfo runs with
	 * inAction 1; 0 makes areaStatus block add and delete.
	 */
	private int ospfStatus;
	@SuppressWarnings("unchecked")
	@Override
	public void addListener(Object controller) {
		// Selection changes made by setComBobox also reach this listener; a null selection after
		// removeAllItems throws inside the try, and the exception is only printed.
		vlanIdField.addActionListener(new ActionListener() {			
			@Override
			public void actionPerformed(ActionEvent event) {
				try{
					String vId=vlanIdField.getSelectedItem().toString();
					changeVlanID(vId);
				}catch(Exception e){
					System.err.println(e);
				}
			}
		});
		addRouteButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				final String areaStr=areaField.getText();
				final String netWork=ipField.getText();
				// The OSPF status check runs before any input check, so a disabled status shows
				// only its own warning.
				if(areaStatus()){
					return;
				}
				if (areaStr.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(getWindow(),"OSPFAreaInfo.area");
					return;
				}
				boolean isEqual=false;
				for (OSPFAreaInfo inf : oldRouteInfo) {
					if (inf.getNetwork()==null) {
						break;
					}
					if (inf.getNetwork().contains(netWork)) {
						isEqual=true;
						break;
					}					
				}
				if (isEqual) {
					DialogUtils.showWarnsDialog(getWindow(),"check.alikeValue","NetWork ", netWork);
					return;
				}
				final OSPFAreaInfo info=new OSPFAreaInfo();
				info.setNe(neNaming);
				info.setArea(areaStr);
				// The network is the VLAN IP, a slash, and the suffix that IpUtils.getInByMask
				// derives from the selected VLAN's mask.
				info.setNetwork(netWork+"/"+ IpUtils.getInByMask(vlanIpMask));
				// Add requests carry action 1, delete requests action 2; the same facade method
				// handles both.
				info.setAction(1);
				final List<OSPFAreaInfo> infos=new ArrayList<>();
				infos.add(info);
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getOltRouteFacade().setOSPFAreaInfo(neNaming, infos);
						// Waits 5 s when the table is empty and 3 s otherwise, so that the reload
						// in done() starts that long after the set call.
						if (tableRoute.getAllDatas().size()==0) {
							Thread.sleep(5000);
						}else {
							Thread.sleep(3000);
						}
						
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							// get() rethrows any failure from the background step, so the reload
							// runs only after a successful set. Called here on the event thread,
							// refreshDate reloads asynchronously with inAction 0, leaving the VLAN
							// list and the status unchanged.
							refreshDate(true, 0);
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

		deleteRouteButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final List<OSPFAreaInfo> selectDates=tableRoute.getSelectRowDatas();
				if (selectDates.size()<=0) {
					DialogUtils.showSelectRowConfirmDialog(getWindow());
					return;
				}
				if (areaStatus()) {
					return;
				}
				boolean isDelete=DialogUtils.showDeleteDialog(getWindow(), selectDates.size());
				if (!isDelete) {
					return;
				}
				// The selected row objects are changed in place and sent as the request.
				for (OSPFAreaInfo ospf : selectDates) {
					ospf.setAction(2);
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getOltRouteFacade().setOSPFAreaInfo(neNaming, selectDates);
						Thread.sleep(1000);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							// On the event thread this reload is asynchronous, so
							// removeSelectedRows runs first and the reload's showInfo redraws the
							// table afterwards.
							refreshDate(false, 0);
							tableRoute.getTableModel().removeSelectedRows();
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

		// A manual refresh uses inAction 1, so the VLAN combo and the OSPF status are reloaded
		// along with the table.
		refreshButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				final Window window=getWindow();
				final WaitingDialog waitingDialog=DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){

					@Override
					protected Void doInBackground() throws Exception {
						// doInBackground is off the EDT, so refreshDate fetches inline on this
						// worker thread and posts the redraw to the EDT.
						refreshDate(true, 1);
						return null;
					}

					public void done() {
						try{				
							get();					
						}catch(Exception e){
							DialogUtils.showErrorExpandDialog(window,e);
						}finally{
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					};
				}.execute();
				
			}
		});
	}

	/**
	 * Matches the combo text against each VLAN ID turned into a string and takes the first hit.
	 * With no hit, ipField and vlanIpMask keep their earlier values.
	 */
	private void changeVlanID(String vId) {
		for (VlanIpConfig info : oldVlanInfos) {
			if (vId.equals(info.getVlanId()+"")) {
				ipField.setText(info.getVlanIP());
				vlanIpMask=info.getVlanIPMask();
				break;
			}
		}
	}

	/**
	 * Returns true after warning the user when ospfStatus is 0; callers abort on true.
	 */
	private boolean areaStatus() {
		if (ospfStatus==0) {
			DialogUtils.showWarnsDialog(getWindow(), "check.firstConfig",ClientContext.getString("OSPFGlobalInfo.globalTitle"));
			return true;
		}
		return false;
	}
	@Override
	public void update(Observable o, Object arg) {
		// Only an EqNaming argument switches the element and triggers a full refresh; other
		// arguments are ignored.
		if (arg instanceof EqNaming) {
			neNaming=(EqNaming)arg;
			refreshDate(true,1);
		}
	}
	/**
	 * From a background thread the reload runs inline on the caller and the redraw is posted to
	 * the EDT. From the EDT the
	 * reload goes to the client thread service and only the redraw is posted back to the EDT. The
	 * from flag goes straight to getOSPFAreaInfo, and inAction 1 also reloads the VLAN list and
	 * the OSPF status.
	 */
	public void refreshDate(final boolean from,final int inAction) {
		if(!SwingUtilities.isEventDispatchThread()){
			getInfo(from);
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					showInfo(inAction);
				}
			});
		}else{
			ClientUtils.getThreadService().execute(new Runnable() {		
				@Override
				public void run() {
					try{
						// Locking on the view keeps two reloads started from the event thread from
						// writing oldRouteInfo at the same time. The background-thread branch does
						// not take this lock.
						synchronized (OSPFRouteView.this) {
							getInfo(from);	
						}
					}finally{
						// Posted in finally, so the table is redrawn even when the fetch throws,
						// using whatever oldRouteInfo holds.
						SwingUtilities.invokeLater(new Runnable() {						
							@Override
							public void run() {
								showInfo(inAction);												
							}
						});
					}					
				}
			});
		}
		
	}
	@SuppressWarnings("unused")
	private void showInfo(int inAction){
		// Clears the table first, so a null oldRouteInfo leaves it empty.
		tableRoute.getTableModel().clearRawData();
		if (oldRouteInfo != null) {
			tableRoute.addRowDatas(oldRouteInfo);
		}
		if (1==inAction) {
			setComBobox();
			// Runs on the event thread and relies on the returned list holding at least one entry.
			List<OSPFGlobalInfo> infos=module.getOltRouteFacade().getOSPFGlobalInfos(neNaming, true, true);
			ospfStatus=infos.get(0).getOspfRouteEn().getValue();
		}
		refreshUi();
	}
	private void getInfo(boolean from){
		// Replaces the cached list with the facade result; the third argument is always 1 here.
		oldRouteInfo=module.getOltRouteFacade().getOSPFAreaInfo(neNaming, from, 1);
	}
	@SuppressWarnings("unused")
	private void setComBobox() {
		// Filling the combo fires its selection listener, which updates ipField and vlanIpMask for
		// the selected VLAN.
		oldVlanInfos=module.getOltVlanFacade().getVlanIpConfig(neNaming, true);
		vlanIdField.removeAllItems();
		for (VlanIpConfig ipVlan : oldVlanInfos) {
			vlanIdField.addItem(ipVlan.getVlanId());
		}
	}
	@Override
	public String getTitle() {
		return "";
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}
	public void setNeNaming(EqNaming neNaming) {
		this.neNaming = neNaming;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// Five-pixel margins around one cell that fills the rest of the view.
		LayoutManager allLayout=DradetiaSwingFactory.getTableLayout(new double[][]{{5,-1,5},{10,-1,5}});
		setLayout(allLayout);
		add(createRoutePane(),"1,1,f,f");
	}
	protected JComponent createRoutePane(){
		JPanel contentPane=DradetiaSwingFactory.getPanel();
		// Form row 90 px high on top, table filling below, and an 80 px button column to the right
		// of the table.
		LayoutManager allLayout=DradetiaSwingFactory.getTableLayout(new double[][]{{5,-1,5,80,5},{5,90,5,-1,5}});
		contentPane.setLayout(allLayout);
		JPanel pane=DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("OSPFAreaInfo.NetworkTitle"), "North");
		pane.add(contentPane,"Center");
		
		JPanel vlanIpPane=DradetiaSwingFactory.getPanel();
		// Labels in column 1, fields in column 3, and the add button beside the IP field in column
		// 5.
		LayoutManager vlanIpLayout=DradetiaSwingFactory.getTableLayout(
				new double[][]{{20,120,5,150,20,80,5},{5,25,5,25,5,25,5}});
		vlanIpPane.setLayout(vlanIpLayout);
		JLabel areaLable,vlanIdLable,vlanIPLable;
		areaLable=DradetiaSwingFactory.getLabel("OSPFAreaInfo.area");
		vlanIdLable=DradetiaSwingFactory.getLabel("RipInterfaceInfo.vlanId");
		vlanIPLable=DradetiaSwingFactory.getLabel("RipInterfaceInfo.vlanIP");
		areaField=DradetiaSwingFactory.getStringField("OSPFAreaInfo.area");
		ipField=DradetiaSwingFactory.getStringField("OSPFAreaInfo.network");
		// The IP comes only from the VLAN selection, so the field is read-only for the user.
		ipField.setEnabled(false);
		vlanIdField=DradetiaSwingFactory.getComboBox("RipInterfaceInfo.vlanId");
		addRouteButton=DradetiaSwingFactory.getButton();
		addRouteButton.setText("Action.add");
		vlanIpPane.add(areaLable, "1,1,f,f");
		vlanIpPane.add(areaField, "3,1,f,f");
		vlanIpPane.add(vlanIdLable, "1,3,f,f");
		vlanIpPane.add(vlanIdField, "3,3,f,f");
		vlanIpPane.add(vlanIPLable,"1,5,f,f");
		vlanIpPane.add(ipField,"3,5,f,f");
		vlanIpPane.add(addRouteButton, "5,5,f,f");

		// The name array is handed to the table factory together with the row type OSPFAreaInfo.
		tableRoute = DradetiaSwingFactory.getTable(OSPFAreaInfo.class, new String[]{"id","ne","action","areaType","noSummary","areaIp","areaMask"}, null);
		tableRoute.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		JScrollPane scrollPane=DradetiaSwingFactory.getScrollPane(tableRoute);
		JPanel butPane=DradetiaSwingFactory.getPanel();		
		LayoutManager butLayout=DradetiaSwingFactory.getTableLayout(new double[][]{{0,80,0},{5,30,5,30,5}});		
		butPane.setLayout(butLayout);
		deleteRouteButton=DradetiaSwingFactory.getButton();
		deleteRouteButton.setText("Action.delete");
		applyRouteButton=DradetiaSwingFactory.getButton();
		applyRouteButton.setText("Action.apply");
		refreshButton=DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		// Only delete and refresh are placed in the button column.
		butPane.add(deleteRouteButton,"1,1,f,f");
		butPane.add(refreshButton,"1,3,f,f");
		contentPane.add(vlanIpPane,"1,1,f,f");
		contentPane.add(scrollPane,"1,3,f,f");
		contentPane.add(butPane,"3,3,f,f");
		// Returns the outer panel with the title separator, not contentPane.
		return pane;
	}

	@Override
	protected String getTabTitle() {
		return "";
	}
	@Override
	public Window getWindow() {
		// Null until the view is placed in a window; the dialogs take this window as their parent.
		return SwingUtilities.getWindowAncestor(this);
	}

}
