/*
 * A tab view that lists the IPv6 ACL binding entries of one OLT network element in a table, with
 * buttons to pick ports, apply (bind), unbind and reload them. When update receives an EqNaming it
 * stores it and starts a background reload. Each button runs its facade calls in a SwingWorker
 * behind a waiting dialog. Its done() reports any failure, refills the table from oldList and
 * closes the dialog. oldList is shared state: refreshData replaces it off the event thread,
 * refreshUI copies it into the table, and the apply action compares the table against it to find
 * edited rows.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.acl;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.view.acl.selectPonIPv6.PonPortListener;
import com.dradetia.lorvero.cm.v1600d4.olt.view.acl.selectPonIPv6.PortModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.acl.selectPonIPv6.PortSelectController;
import com.dradetia.lorvero.cm.v1600d4.olt.view.acl.selectPonIPv6.PortView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6AclEffect;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.BorderLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

public class IPv6EffectView extends AbstractTabView<IPv6AclEffect> implements PonPortListener{
	private static final long serialVersionUID = -507069994839993948L;

	private DradetiaTTable<IPv6AclEffect> aclTable;
	private TableActionHelper actionHelper;
	private JButton saveButton;
	private JButton refreshButton;
	private JButton deleteButton;
	private JButton selectButton;
	/**
	 * Stays null until update delivers an EqNaming; it is passed to every facade read and write.
	 */
	private EqNaming oltNe;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Last list read from the facade; it is both the rows refreshUI shows and the baseline the
	 * apply action compares against.
	 */
	private List<IPv6AclEffect> oldList;
	
	/**
	 * Only EqNaming arguments trigger a reload; any other notification is ignored.
	 */
	public void update(Observable o, Object arg) {
        if(arg instanceof EqNaming) {
            this.oltNe = (EqNaming) arg;
            this.refresh(true);
        }
    }
	
	/**
	 * flag goes unchanged through refreshData to the facade read; the table is refilled only in
	 * done(), on the event thread.
	 */
	public void refresh(final boolean flag) {
		final Window window = this.getWindow();
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);  
        SwingWorker<Void, Void> task = new SwingWorker<Void, Void>() {
            @Override
            protected Void doInBackground() throws Exception {
            	refreshData(flag);  
                return null;
            }
            @Override  
            public void done() {  
                // get() rethrows anything thrown in doInBackground, so facade errors reach the
                // error dialog. The finally block still refills the table and closes the waiting
                // dialog. After a failed read oldList keeps its previous contents, so the old rows
                // are shown again.
                try {  
                	get();
                } catch (Exception ex) {  
                	DialogUtils.showErrorExpandDialog(window, ex);
                } finally {
                	refreshUI(); 
                    waitingDialog.closeWaitingDialog();
                }  
            }
        };
        task.execute();
	}

	@Override
	public void addListener(Object controller) {
		this.selectButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Asks the user to select a row before the port chooser can open.
				List<IPv6AclEffect> selectList = aclTable.getSelectRowDatas(1);
				if(selectList.isEmpty() || null == selectList) {
					DialogUtils.showSelectRowConfirmDialog(getWindow());
					return;
				}
				WindowManager windowManager = ClientContext.getWindowManager();
				List<IPv6AclEffect> selectRowDatas = aclTable.getSelectRowDatas();
				// The chooser's selection listener is the client view of the IPv6 effect
				// controller held by the ONU client module, so picked ports are delivered there.
				PortSelectController controller = module.getController(PortModel.class, PortView.class, PortSelectController.class);
				controller.addOnuSelectListener(module.getV1600d4OnuClientModule().getIPv6EffectController().getClientView());
				if(CollectionUtils.isEmpty(selectRowDatas)) {
					return;
				}
				 
				// The chooser dialog is opened first and receives the selected rows afterwards
				// through initData.
				windowManager.openAsDialog(controller);
				controller.initData(selectRowDatas);
			}
		});
		
		// Unbind asks for a selection and an OK confirmation, then clears the binding flag on each
		// selected entry. It writes them through the facade and rereads with false.
		this.deleteButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final List<IPv6AclEffect> deleteDatas = aclTable.getSelectRowDatas();
				if(deleteDatas.isEmpty() || null == deleteDatas) {
					DialogUtils.showSelectRowConfirmDialog(window);
					return;
				}
				int isDelete = DialogUtils.showAckConfirmDialog(window);
				if(isDelete != JOptionPane.OK_OPTION) {
					return;
				}
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);  
				SwingWorker<Void, Void> task = new SwingWorker<Void, Void>() {
		            @Override
					protected Void doInBackground() throws Exception {
		            	// The flag is cleared on the row objects themselves, so the table's
		            	// entries change before the write is attempted.
		            	for (IPv6AclEffect info : deleteDatas) {
		            		info.setBinding(false);
						}
		            	module.getOltAclFacade().setIPv6AclEffect(oltNe, deleteDatas);
		            	refreshData(false);
						return null;
					}
		            
		            @Override  
		            public void done() {  
		                try {  
		                	get();
		                } catch (Exception ex) {  
							DialogUtils.showErrorExpandDialog(window, ex);
		                } finally {
		                	refreshUI(); 
		                    waitingDialog.closeWaitingDialog();
		                }
		            }
		        };
		        task.execute();
			}
		});
		
		// Apply sends only rows that ObjectUtil.getChangeList reports as different between oldList
		// and the current table. Nothing happens when the result is empty.
		this.saveButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final List<IPv6AclEffect> listInfo = 
						ObjectUtil.getChangeList(oldList, aclTable.getAllDatas());
				if(listInfo.isEmpty() || null == listInfo) {
					return;
				}
				// Every changed row is marked bound, so apply always binds and never unbinds.
				for (IPv6AclEffect info : listInfo) {
					info.setBinding(true);
				}
				final Window window = getWindow();
		        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);  
		        SwingWorker<Void, Void> task = new SwingWorker<Void, Void>() {
		            @Override
		            protected Void doInBackground() throws Exception {
		            	module.getOltAclFacade().setIPv6AclEffect(oltNe, listInfo);
		            	refreshData(false);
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
		        };
		        task.execute();
			}
		});
		
		// Manual reload reads with true, as update does, while the write actions reread with
		// false.
		this.refreshButton.addActionListener( new DradetiaAbstractAction("") {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);  
				SwingWorker<Void, Void> task = new SwingWorker<Void, Void>() {
		            @Override
		            protected Void doInBackground() throws Exception {
		            	refreshData(true);
						return null;
					}
		            
		            @Override  
		            public void done() {  
		                try {  
		                	get();
		                } catch (Exception ex) {  
		                	DialogUtils.showErrorExpandDialog(window, ex);
		                } finally {
		                	refreshUI(); 
		                    waitingDialog.closeWaitingDialog();
		                }
		            }
		        };
		        task.execute();
			}
		});
	}
	
	/**
	 * Runs on the worker thread (or directly from onSelect) and only replaces oldList; the table
	 * is not touched here.
	 */
	private void refreshData(boolean from){
		this.oldList = this.module.getOltAclFacade().getIPv6AclEffect(oltNe, from);
	}
	
	/**
	 * Replaces every table row with oldList; it must run on the event thread, which the done()
	 * callers ensure.
	 */
	private void refreshUI(){
		this.aclTable.getTableModel().clearRawData();
		this.aclTable.addRowDatas(oldList);
	}
	
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// Grid with 5-pixel margins and gaps: the table panel goes in column 1 and the
		// 80-pixel-wide button column in column 3.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
		           { 5, -1, 5, 80, 5 },// columns
		           { 5, -1, 5}// rows
		        });
        this.setLayout(allLayout);
        this.add(this.createLeftPanel(), "1, 1, f, f");
        this.add(this.createRightPanel(), "3, 1, f, f");
	}
	
	private JPanel createLeftPanel(){
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
		           { 5,-1,5},// columns
		           { 5,-1,5}// rows
		        });
		contentPane.setLayout(allLayout);
		
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.aclEffectIPv6Table"),BorderLayout.NORTH);
        pane.add(contentPane,BorderLayout.CENTER);
        // The table is typed on IPv6AclEffect and is given this array of property names.
        // actionHelper is registered as its listener.
        this.aclTable = DradetiaSwingFactory.getTable(IPv6AclEffect.class,new String[]{"id","ne","binding","ipv6aclPortList","port"},null);
        this.actionHelper = new TableActionHelper(this.aclTable);
        this.aclTable.addTableListener(this.actionHelper);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(this.aclTable);
		contentPane.add(scrollPane,"1,1,f,f");
		return pane;
	}
	
	private JPanel createRightPanel(){
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		// Buttons sit in rows 1, 3, 5 and 7, each 30 high, below a 20-pixel top offset and with
		// 5-pixel gaps; column 0 has zero width.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{	        		
        		{0,80},// columns
		        {20,30,5,30,5,30,5,30}});// rows
		buttonPanel.setLayout(tableLayout);
		
		this.saveButton=DradetiaSwingFactory.getButton();
		this.saveButton.setText("Action.apply");
		this.refreshButton=DradetiaSwingFactory.getButton();
		this.refreshButton.setText("Action.refresh");
		this.deleteButton=DradetiaSwingFactory.getButton();
		this.deleteButton.setText("Action.unbind"); 
		this.selectButton=DradetiaSwingFactory.getButton();
		this.selectButton.setText("SelectPort"); 
		
		buttonPanel.add(this.selectButton, "1, 1,f, f");
		buttonPanel.add(this.saveButton, "1, 3,f, f");
		buttonPanel.add(this.deleteButton, "1, 5,f, c");
		buttonPanel.add(this.refreshButton, "1, 7,f, f");
		
		return buttonPanel;
	}
	
	@Override
	protected String getTabTitle() {
		return null;
	}
	
	public DradetiaTTable<IPv6AclEffect> getTable(){
		return this.aclTable;
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	/**
	 * Called with the entries chosen in the port chooser. Each one replaces the table row that
	 * matches it on the "ne" and "ipv6aclIndex" columns. oldList is then reread synchronously
	 * without refreshing the table, so the edited rows stay on screen and are later compared
	 * against that fresh list when apply is pressed.
	 */
	@Override
	public void onSelect(List<IPv6AclEffect> curObjs) {
		for (IPv6AclEffect aclEffectInfo : curObjs) {
			this.aclTable.updateRowDataByTwoColumn(aclEffectInfo, "ne", "ipv6aclIndex");
		}
		refreshData(false);
	}
	
	/**
	 * Only the field changes; the scroll pane built in createLeftPanel keeps showing the table
	 * created there.
	 */
	public void setPonTable(DradetiaTTable<IPv6AclEffect> ponTable) {
		this.aclTable=ponTable;
	}

	public EqNaming getOltNe() {
		return oltNe;
	}
	
}
