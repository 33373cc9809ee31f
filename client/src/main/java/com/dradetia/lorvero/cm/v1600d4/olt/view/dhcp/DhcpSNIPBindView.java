/*
 * Manages the DHCP IP source binding entries of one device: a form at the top adds a binding, and
 * a table below lists bindings with delete and refresh buttons beside it. When update() receives
 * an EqNaming it starts a background reload of the table and synchronously refills the VLAN and
 * port choices from the VLAN facade and from oltType. Add and delete each send a list of
 * DhcpIpSourceBindInfo, tagged Action.ADD or Action.DELETE, through setDhcpIpSourceBindInfo inside
 * a SwingWorker with a waiting dialog. Ports travel as 1-based positions in the device type's port
 * list, which both the form and the delete path compute.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpIpSourceBindInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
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
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class DhcpSNIPBindView extends AbstractTabView<Bo> {
	
	private static final long serialVersionUID = 4349837210366025599L;
	
	private DradetiaTTable<DhcpIpSourceBindInfo>table;
	private TableActionHelper actionHelper;
	private JButton addButton;
	private JButton delButton;
	private JButton saveButton;
	private JButton refreshButton;
	private EqNaming neNaming;
	/**
	 * Resolved once when the view is constructed, so the module has to be registered by then.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private List<DhcpIpSourceBindInfo>oldList;
	private Thread refreshThread;
	private JTextField bindIPAddrField;
	private JTextField bindMacAddrField;
	private JComboBox bindVlanidCombox;
	private JComboBox bindPortindexCombox;
	/**
	 * Set through setOltType; setVlanAndPort and the delete handler both read whatever value it
	 * holds at the moment they run.
	 */
	private DeviceType oltType;

	@Override
	public List<Bo> collectData() {
		return null;
	}

	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			neNaming=(EqNaming) arg;
			// The table load runs on its own thread, while setVlanAndPort runs here on the
			// caller's thread and blocks on its VLAN query.
			initThread();
			setVlanAndPort();
		}
	}
	
	// Starts a background load on each call; a result fetched for a naming that is no longer
	// current is discarded
	public void initThread(){
		if(refreshThread==null){
			refreshThread=new Thread(new Runnable() {
				@Override
				public void run() {
					refresh();
				}
			});
			refreshThread.start();
		}else{
			refreshThread=new Thread(new Runnable() {
				@Override
				public void run() {
					refresh();
				}
			});
			refreshThread.start();
		}
	}
	
	private void setVlanAndPort(){
		List<VlanConfigInfo> vlanLists = module.getOltVlanFacade().getVlan(neNaming,false);
		String[] portLists = ObjectUtil.getPortListByDevType(oltType);
		// Both combos are emptied first so that repeated naming changes replace their items
		// instead of appending to them.
		bindVlanidCombox.removeAllItems();
		bindPortindexCombox.removeAllItems();
		int i=0;
		for(i=0;i<vlanLists.size();i++){
			// Items are the raw VLAN ids; the add handler later casts the selected item back to
			// Integer.
			bindVlanidCombox.addItem(vlanLists.get(i).getVlanId());
        }
		for(i=0;i<portLists.length;i++){
			// Port names are added in list order, so combo index i stands for port position i+1 on
			// the add path.
			bindPortindexCombox.addItem(portLists[i]);
        }
	}
	
	private void refresh() {
		final EqNaming naming = neNaming;
		// Blocking facade call on the calling thread; initThread and the SwingWorkers keep it off
		// the event thread.
		final List<DhcpIpSourceBindInfo> list = module.getOltDhcpFacade().getDhcpIpSourceBindInfo(naming);
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				// A reference comparison, so only the exact EqNaming object set last is accepted.
				if(naming != neNaming){
					return;
				}
				// oldList and the table are replaced together on the event thread, so both reflect
				// the same fetch.
				oldList = list;
				table.clearRawData();
				table.addRowDatas(list);
			}
		});
	}

	@Override
	public String getTitle() {
		return "";
	}

	@Override
	protected void initGui() throws Exception {
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
			         {5, -1,2} /* columns */,     
			         {5,150,5,-1,5} }  /* rows */  
			  );
			
		setLayout(allLayout);
		add(createTopPanel(), "1,1,f,f");
		add(createContentPane(), "1,3,f,f");
	}
	
	private Component createTopPanel(){
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// Labels sit in column 1, fields and combos in column 3, format hints in column 4 and the
		// add button in column 6 on the MAC row.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
			         {20,120,5,150,150,-1,80,5} /* columns */,     
				     {5,25,5,25,5,25,5,25,5} }  /* rows */  
				  );
		contentPane.setLayout(allLayout);
		
		JLabel bindIPAddrLabel = DradetiaSwingFactory.getLabel("DhcpIpSourceBindInfo.bindIPAddr");
		JLabel bindMacAddrLabel = DradetiaSwingFactory.getLabel("DhcpIpSourceBindInfo.bindMacAddr");
		JLabel bindVlanidLabel =DradetiaSwingFactory.getLabel("DhcpIpSourceBindInfo.bindVlanid");
		JLabel bindPortindexLabel =DradetiaSwingFactory.getLabel("DhcpIpSourceBindInfo.bindPortindex");
		bindIPAddrField=DradetiaSwingFactory.getIpField("DhcpIpSourceBindInfo.bindIPAddr");
		bindMacAddrField=DradetiaSwingFactory.getMacField("DhcpIpSourceBindInfo.bindMacAddr");
		bindVlanidCombox=DradetiaSwingFactory.getComboBox();
		bindPortindexCombox=DradetiaSwingFactory.getComboBox();
		addButton = DradetiaSwingFactory.getButton();
		addButton.setText("Action.add");
		
		contentPane.add(bindVlanidLabel, "1,1,f,f");
		contentPane.add(bindVlanidCombox, "3,1,f,f");
		contentPane.add(bindPortindexLabel, "1,3,f,f");
		contentPane.add(bindPortindexCombox, "3,3,f,f");
		contentPane.add(bindIPAddrLabel, "1,5,f,f");
		contentPane.add(bindIPAddrField, "3,5,f,f");
		contentPane.add(new JLabel(" (x.x.x.x)"), "4,5,f,f");
		contentPane.add(bindMacAddrLabel, "1,7,f,f");
		contentPane.add(bindMacAddrField, "3,7,f,f");
		contentPane.add(new JLabel(" (HH:HH:HH:HH:HH:HH)"), "4,7,f,f");
		contentPane.add(addButton, "6,7,f,f");
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("DhcpIpSourceBindInfo.cfgTitle"));
		return contentPane;
	}
	
	private Component createRightPanel(){
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
			{2, -1, 2},
			{20, 30, 5, 30}
		});
		buttonPanel.setLayout(tableLayout);
		
		delButton = DradetiaSwingFactory.getButton();	
		delButton.setText("Action.delete");
		refreshButton=DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		buttonPanel.add(delButton, "1,1,f,f");
		buttonPanel.add(refreshButton, "1,3,f,f");
		return buttonPanel;
	}
	
	protected JComponent createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// The table goes in column 1 and the delete/refresh panel in the 85-wide column 3.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{5,-1,5,85,5},{5,-1,5}});
		contentPane.setLayout(allLayout);
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("DhcpIpSourceBindInfo.tableTitle"),BorderLayout.NORTH);
		pane.add(contentPane,BorderLayout.CENTER);
		// Rows are the objects returned by the facade; the delete handler later edits the selected
		// ones in place.
		table = DradetiaSwingFactory.getTable(DhcpIpSourceBindInfo.class, new String[] { "id" ,"ne","action","bindPortInt"},null);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		contentPane.add(scrollPane, "1,1,f,f");
		contentPane.add(createRightPanel(), "3,1,f,f");
		return pane;
	}
	
	@Override
	public void addListener(Object controller) {
		addButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				// The list holds just the one new entry; it is built before validation, so
				// rejected input simply discards it.
				final List<DhcpIpSourceBindInfo>addInfos = new ArrayList<>();
				DhcpIpSourceBindInfo addinfo = new DhcpIpSourceBindInfo();
				addinfo.setNe(neNaming);
				addinfo.setAction(Action.ADD);
				addInfos.add(addinfo);
				String bindIPAddr=bindIPAddrField.getText();
				String bindMacAddr=bindMacAddrField.getText();
				Object vlanItem=bindVlanidCombox.getSelectedItem();
				// An empty VLAN combo, as before any naming has loaded VLANs, stops the add with a
				// warning before any request is made.
				if(vlanItem==null){
					DialogUtils.showWarnDialogCheckNull(window, "DhcpIpSourceBindInfo.bindVlanid");
					return;
				}
				int bindVlanid=(Integer) vlanItem;
				// With no port selected the index is -1 and bindPortindex becomes 0; selecting the
				// third port in the list gives 3.
				int bindPortindex=bindPortindexCombox.getSelectedIndex()+1;
				// At least one of IP or MAC must be entered; a missing one is filled with its
				// fixed placeholder so the request always carries both, e.g. an IP with an empty
				// MAC field sends that IP plus "HH:HH:HH:HH:HH:HH".
				if(bindIPAddr.isEmpty()&&bindMacAddr.isEmpty()){
					DialogUtils.showErrorDialog(window, "check.sameTime");
					return;
				}else{
					if(bindIPAddr.isEmpty()) bindIPAddr="0.0.0.0";
					if(bindMacAddr.isEmpty()) bindMacAddr="HH:HH:HH:HH:HH:HH";
				}
				addinfo.setBindIPAddr(bindIPAddr);
				addinfo.setBindMacAddr(bindMacAddr);
				addinfo.setBindVlanid(bindVlanid);
				addinfo.setBindPortInt(bindPortindex);
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void,Void>(){
					@Override
					protected Void doInBackground() throws Exception {
						// Reads neNaming as it is when the worker runs, not as it was at the
						// click.
						module.getOltDhcpFacade().setDhcpIpSourceBindInfo(neNaming, addInfos);
						// The reload below starts only after this 1500 ms pause has passed. It
						// runs only when the set call succeeded; on failure the table keeps its
						// previous rows.
						Thread.sleep(1500);
						// refresh posts its table update with invokeLater before doInBackground
						// returns, so the new rows are queued ahead of done().
						refresh();
						return null;
					}
					@Override
					public void done(){
						// get() rethrows a failure from the set call, the pause or the reload into
						// the error dialog; the waiting dialog closes either way.
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window,ex);
						}finally{
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		
		delButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window= getWindow();
				// The selection is read once here, and these same row objects are edited and sent.
				final List<DhcpIpSourceBindInfo> selectRowDatas = table.getSelectRowDatas();
				boolean isDelete=DialogUtils.showDeleteDialog(window, selectRowDatas.size());
				if(!isDelete){
					return;
				}
				String portStr;
				String[] portLists = ObjectUtil.getPortListByDevType(oltType);
				// Each selected row is changed in place before the request: its port name is
				// turned back into a 1-based position, e.g. the second name in portLists becomes
				// 2; a name not found in the list leaves bindPortInt as it was.
				for(DhcpIpSourceBindInfo info:selectRowDatas){
					portStr=info.getBindPortindex();
					for(int i=0;i<portLists.length;i++){
						if(portLists[i].equals(portStr)){
							info.setBindPortInt(i+1);
							break;
						}
					}
					// Same empty-field placeholders as the add path, so delete requests also carry
					// both addresses.
					if(info.getBindIPAddr().isEmpty()) info.setBindIPAddr("0.0.0.0");
					if(info.getBindMacAddr().isEmpty()) info.setBindMacAddr("HH:HH:HH:HH:HH:HH");
					info.setAction(Action.DELETE);
				}
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void,Void>(){
                    @Override
                    protected Void doInBackground() throws Exception {
                    	module.getOltDhcpFacade().setDhcpIpSourceBindInfo(neNaming, selectRowDatas);
                        return null;
                    }

                    @Override
                    public void done(){
                        try {
                            get();
                        	// Rows leave the table only after get() shows the call succeeded; on
                        	// failure they stay, already marked DELETE.
                        	table.getTableModel().removeSelectedRows();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window,ex);
                        }finally{
                            refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
			}
		});
		
		// Reloads on demand with the same refresh() as a naming change, but inside a SwingWorker
		// with a waiting dialog and error reporting.
		refreshButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window=getWindow();
				final WaitingDialog waitingDialog=DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){
					@Override
					protected Void doInBackground() throws Exception {
						refresh();
						return null;
					}
					
					@Override
					public void done(){
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						}finally{
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
				
			}
		});
	}
	

	public void setNeNaming(EqNaming neNaming) {
		this.neNaming = neNaming;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected String getTabTitle() {
		return "RelayServerView.title";
	}
	
	@Override
	public void refreshUi(Object... objects) {
		super.refreshUi(objects);

	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	public void setOltType(DeviceType oltType) {
		this.oltType = oltType;
	}
}
