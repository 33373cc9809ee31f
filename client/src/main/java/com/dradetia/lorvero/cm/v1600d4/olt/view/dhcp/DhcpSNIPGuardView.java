/*
 * Shows the DHCP IP source guard entries of one device in a table and lets the user add an entry
 * built from two selectors. When update receives an EqNaming, it stores it, starts a background
 * fetch and refills the interface selector from the device type given earlier to setOltType. Each
 * fetch goes through the module's OLT DHCP facade off the event thread. The table is refilled on
 * the event thread only if the naming is still the one that was current when that fetch began. The
 * add and refresh buttons run their work in a SwingWorker behind a waiting dialog, then call
 * refreshUi and close the dialog.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpIpSourceGuardInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.DHCPGuardType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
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
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class DhcpSNIPGuardView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 4349837210366025599L;

	private DradetiaTTable<DhcpIpSourceGuardInfo> table;

	private JButton addButton;
	
	private JButton delButton;
	
	private JButton saveButton;
	
	private JButton refreshButton;
	
	private EqNaming neNaming;
	
	/**
	 * Resolved once when the view is built; every fetch and the add call go through this module's
	 * DHCP facade.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class); 
	
	/**
	 * Holds the list most recently placed in the table, replaced each time a fetch result is
	 * accepted.
	 */
	private List<DhcpIpSourceGuardInfo> oldList;
	
	/**
	 * Keeps only the newest fetch thread; starting another does not stop one still running.
	 */
	private Thread refreshThread; 
	
	private EnumComboBox guardTypeComboBox;//DHCP地址防护类型选择列表
	
	private JComboBox guardInterfaceComboBox;//防护接口选择列表
	
	/**
	 * Picks which ports fill guardInterfaceComboBox, so it must be set through setOltType before
	 * update receives a naming.
	 */
	private DeviceType oltType;
	
	@Override
	public void update(Observable o, Object arg) {
		// Arguments other than an EqNaming are ignored.
		if(arg instanceof EqNaming){
			this.neNaming = (EqNaming)arg;
			// The fetch is started before the selector is refilled, so the two proceed side by
			// side.
			initThread();
			setVlanAndPort();
		}
	}
	
	//按设备类型填充防护接口选择列表
	private void setVlanAndPort(){
		// The position of each port in this array matters, because the add button sends the
		// selected index plus one rather than the label.
		String[] portLists = ObjectUtil.getPortListByDevType(oltType);
		// Clearing first keeps ports of a previous device type from staying in the list.
		this.guardInterfaceComboBox.removeAllItems();
		for(int i=0;i<portLists.length;i++){
			guardInterfaceComboBox.addItem(portLists[i]);
		}
	}
	
	public void initThread(){
		// Starts a fetch on each call; a result fetched for a naming that is no longer current is
		// discarded.
		if(this.refreshThread == null){
			refreshThread = new Thread(new Runnable() {
				@Override
				public void run() {
					refresh();
				}
			});
			refreshThread.start();
		}else{
			refreshThread = new Thread(new Runnable() {
				@Override
				public void run() {
					refresh();
				}
			});
			refreshThread.start();
		}
	}
	
	private void refresh(){
		// Captures the naming so the later check can tell whether update replaced it while the
		// facade call ran.
		final EqNaming naming = this.neNaming;
		// Blocking call that runs on whichever thread called refresh: a thread from initThread or
		// a SwingWorker.
		final List<DhcpIpSourceGuardInfo> list = module.getOltDhcpFacade().getDhcpIpSourceGuardInfo(naming);
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				// Reference comparison, so a result for a replaced naming is dropped even if the
				// new naming is equal to the old one.
				if(naming != neNaming){
					return;
				}
				oldList = list;
				// Clearing before adding leaves the table holding exactly the fetched list.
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
		// The fixed 100 row holds the top panel at cell 1,1, and the table area goes in row 3
		// below it.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][]{{5,-1,5},{5,100,5,-1,5}});
		this.setLayout(allLayout);
		this.add(createTopPanel(),"1,1,f,f");
		this.add(createContentPane(), "1,3,f,f");
	}
	
	private Component createTopPanel(){
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][]{{20,120,5,150,-1,80,5},{5,25,5,25,5}});
		contentPane.setLayout(allLayout);
		
		JLabel guardInterfaceLabel = DradetiaSwingFactory.getLabel("DhcpIpSourceGuardInfo.guardInterface");
		JLabel guardTypeLabel = DradetiaSwingFactory.getLabel("DhcpIpSourceGuardInfo.guardType");
		
		// Its selected index plus one is the code the add listener passes to
		// DHCPGuardType.getDHCPGuardType.
		this.guardTypeComboBox = DradetiaSwingFactory.getEnumComboBox(DHCPGuardType.class, "");
		this.guardInterfaceComboBox = DradetiaSwingFactory.getComboBox();
		
		addButton = DradetiaSwingFactory.getButton();
		addButton.setText("Action.add");
		
		contentPane.add(guardInterfaceLabel, "1,1,f,f");		
		contentPane.add(guardInterfaceComboBox, "3,1,f,f");
		contentPane.add(guardTypeLabel, "1,3,f,f");		
		contentPane.add(guardTypeComboBox, "3,3,f,f");
		contentPane.add(addButton, "5,3,f,f");
		
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("DhcpIpSourceGuardInfo.cfgTitle"));
		
		return contentPane;
	}
	
	private Component createRightPanel(){
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][]{{2,-1,2},{20,30,5,30,5}});
		buttonPanel.setLayout(tableLayout);
		this.delButton = DradetiaSwingFactory.getButton();
		this.delButton.setText("Action.delete");
		this.refreshButton = DradetiaSwingFactory.getButton();
		this.refreshButton.setText("Action.refresh");
		buttonPanel.add(refreshButton, "1,1,f,f");
		return buttonPanel;
	}
	
	protected JComponent createContentPane(){
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][]{{5,-1,5,85,5},{5,-1,5}});
		contentPane.setLayout(allLayout);
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("DhcpIpSourceGuardInfo.tableTitle"), BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);
		table = DradetiaSwingFactory.getTable(DhcpIpSourceGuardInfo.class, new String[]{"id","ne"}, null);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		contentPane.add(scrollPane, "1,1,f,f");
		contentPane.add(createRightPanel(),"3,1,f,f");

		return pane;
	}

	@Override
	public void addListener(Object controller) {
		
		this.addButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final DhcpIpSourceGuardInfo addInfo = new DhcpIpSourceGuardInfo();
				
				// Converts the zero-based selection to the number sent as the interface: the third
				// port, index 2, is sent as "3", and no selection, index -1, gives 0.
				int portIndex = guardInterfaceComboBox.getSelectedIndex()+1;
				int guardType = guardTypeComboBox.getSelectedIndex()+1;
				// The interface is sent as the decimal string of that number, not as the port name
				// shown in the selector.
				addInfo.setGuardInterface((new StringBuilder(String.valueOf(portIndex))).toString());
				addInfo.setGuardType(DHCPGuardType.getDHCPGuardType(guardType));
				
				// The dialog opens before the worker starts and is closed in done, whatever the
				// outcome.
				final WaitingDialog dialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Uses neNaming as it stands when the background work runs, not when the
						// button was clicked.
						module.getOltDhcpFacade().setDhcpIpSourceGuardInfo(neNaming, addInfo);
						// The reload below starts only after this 1.5 s pause.
						Thread.sleep(1500);
						// Refresh does its own fetch and hands the table update to the event
						// thread.
						refresh();
						return null;
					}

					@Override
					public void done() {
						// get rethrows any failure from doInBackground; the return in catch still
						// lets finally call refreshUi and close the dialog.
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							refreshUi();
							dialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		
		this.refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog dialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){

					@Override
					protected Void doInBackground() throws Exception {
						// Runs the fetch in the worker; the table fill is queued to the event
						// thread by refresh.
						refresh();
						return null;
					};
					
					public void done() {
						try {
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
							return;
						}finally{
							refreshUi();
							dialog.closeWaitingDialog();
						}
					};
					
				}.execute();
			}
		});
	}
	


	/**
	 * Unlike update, this only stores the naming and starts no fetch.
	 */
	public void setNeNaming(EqNaming neNaming) {
		this.neNaming = neNaming;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}


	@Override
	public List<Bo> collectData() {
		return null;
	}


	@Override
	protected String getTabTitle() {
		return "";
	}
	
	@Override
	public void refreshUi(Object... objects) {
		super.refreshUi(objects);
	}
			
	@Override
	public Window getWindow() {
		// Parent for the waiting and error dialogs; null while the view is not inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}

	/**
	 * Read by setVlanAndPort on the next naming update, not at once.
	 */
	public void setOltType(DeviceType oltType) {
		this.oltType = oltType;
	}

}
