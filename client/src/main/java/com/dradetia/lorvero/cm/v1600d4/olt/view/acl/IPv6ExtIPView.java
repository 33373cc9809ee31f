/*
 * A tab view that lists the extended IPv6 filter entries of one OLT network element and lets the
 * user add, view, delete and reload them. update stores the element and starts a background
 * reload. refreshData converts the device's placeholder values (-1 numbers and "::" addresses)
 * into null or empty strings before refreshUI copies the list into the table. Add and detail both
 * open the dialog controller for AddExtIPv6ConnView with a list of entries. Delete writes the
 * entries with the DELETE action and then drops the selected rows from the table.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.acl;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.StdIpFilterMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6AclExtIPFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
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

public class IPv6ExtIPView extends AbstractTabView<IPv6AclExtIPFilterCfg> {
    private static final long serialVersionUID = -507069994839993948L;

    private DradetiaTTable<IPv6AclExtIPFilterCfg> aclTable;
    private TableActionHelper actionHelper;
    private JButton updateButton;
    private JButton refreshButton;
    private JButton addButton;
    private JButton deleteButton;
    private EqNaming oltNe;
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    /**
     * Last list read from the facade, after placeholder conversion; refreshUI shows exactly this
     * list.
     */
    private List<IPv6AclExtIPFilterCfg> oldList;
    
    @Override
    public void update(Observable o, Object arg) {
        // Notifications whose argument is not an EqNaming are ignored.
        if(arg instanceof EqNaming) {
            this.oltNe = (EqNaming) arg;
            this.refresh(true);
        }
    }
    
    /**
     * Reads in the background with the given flag, then refills the table and closes the waiting
     * dialog in done(), whether or not the read threw.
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
        // Delete runs on the event thread with no waiting dialog. It confirms using the number of
        // selected rows and sets each one's action to DELETE before the facade write. The rows
        // leave the table only if that write returns without throwing; no reread follows.
        this.deleteButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                List<IPv6AclExtIPFilterCfg> deleteDatas = aclTable.getSelectRowDatas();
                Window window = getWindow();
                boolean isDelete = DialogUtils.showDeleteDialog(window, deleteDatas.size());
            	if(!isDelete)
            		return;
            	for (IPv6AclExtIPFilterCfg info : deleteDatas) {
            		info.setExtIpv6FilterAction(Action.DELETE);
				}
            	module.getOltAclFacade().setIPv6AclExtIPFilterCfg(oltNe, deleteDatas);
            	aclTable.getTableModel().removeSelectedRows();
            }
        });
        // Add builds a new entry for oltNe with permit mode and a filter id one above the largest
        // id in the table. For example, ids 1000 and 1003 give 1004. An empty table gives 1000
        // when oltNe is set; if oltNe is also null, the id keeps the constructor's value. The
        // dialog receives every existing row with the new entry last.
        this.addButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				DefaultClientController defaultController = 
						module.getDefaultClientController(AddExtIPv6ConnView.class);
				List<IPv6AclExtIPFilterCfg> allInfos = new ArrayList<>();
				IPv6AclExtIPFilterCfg ipv6AclExtIPFilterCfg = new IPv6AclExtIPFilterCfg();
				List<IPv6AclExtIPFilterCfg> allList = aclTable.getAllDatas();
				if(!allList.isEmpty()){
					int maxId = 0;
					for(IPv6AclExtIPFilterCfg info: allList) {
						if(maxId < info.getExtIpv6FilterId()){
							maxId = info.getExtIpv6FilterId();
						}
					}
					ipv6AclExtIPFilterCfg.setExtIpv6FilterId(++maxId);
				}else if(null != oltNe){
					ipv6AclExtIPFilterCfg.setExtIpv6FilterId(1000);
				}
				ipv6AclExtIPFilterCfg.setNe(oltNe);
				ipv6AclExtIPFilterCfg.setExtIpv6FilterMode(StdIpFilterMode.permit);
				allInfos.addAll(allList);
				allInfos.add(ipv6AclExtIPFilterCfg);
				defaultController.initData(allInfos);    
				ClientContext.getWindowManager().openAsDialog(defaultController);
			}
		});
        // Detail needs a selection, checked with the same getSelectRowDatas(1) call as elsewhere.
        // It then fetches the AddExtIPv6ConnView controller, loads it with the selected rows and
        // opens it inside the SwingWorker.
        this.updateButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				final List<IPv6AclExtIPFilterCfg> listInfo = aclTable.getSelectRowDatas(1);
				final Window window = getWindow();
				if(listInfo.isEmpty()){
					DialogUtils.showSelectRowConfirmDialog(window);
					return;
				}
				 final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);  
			     SwingWorker<Void, Void> task = new SwingWorker<Void, Void>() {
			            @Override
			            protected Void doInBackground() throws Exception {
			            	DefaultClientController defaultController = module.getDefaultClientController(AddExtIPv6ConnView.class);
			             	defaultController.initData(listInfo);    
		    				ClientContext.getWindowManager().openAsDialog(defaultController);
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
        
        // Manual reload always reads with true and refills the table from the new list, even on
        // failure.
        this.refreshButton.addActionListener( new DradetiaAbstractAction("") {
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
     * A null or empty result returns at once, leaving oldList as received, so refreshUI then shows
     * no rows.
     */
    public void refreshData(boolean from){
       this.oldList = this.module.getOltAclFacade().getIPv6AclExtIPFilterCfg(oltNe, from);
        if(oldList == null || oldList.size() <= 0) {
            return;
        }
        // The device reports unset fields as -1 or "::". These become null or "" so the cells
        // appear blank; for example, a source port of -1 is stored back as null.
        for (IPv6AclExtIPFilterCfg info : oldList) {
            if(info.getExtIpv6FilterProtocol() == -1) {
                info.setExtIpv6FilterProtocol(null);
            }
            if(info.getExtIpv6FilterSrcIpv6().equals("::")) {
                info.setExtIpv6FilterSrcIpv6("");
            }
            if(info.getExtIpv6FilterSrcPrefixlen() == -1) {
                info.setExtIpv6FilterSrcPrefixlen(null);
            }
            if(info.getExtIpv6FilterSrcPort() == -1) {
                info.setExtIpv6FilterSrcPort(null);
            }
            if(info.getExtIpv6FilterDstIpv6().equals("::")) {
                info.setExtIpv6FilterDstIpv6("");
            }
            if(info.getExtIpv6FilterDstPrefixlen() == -1) {
                info.setExtIpv6FilterDstPrefixlen(null);
            }
            if(info.getExtIpv6FilterDstPort() == -1) {
                info.setExtIpv6FilterDstPort(null);
            }
            if(info.getExtIpv6FilterDscp() == -1) {
                info.setExtIpv6FilterDscp(null);
            }
        }
        
    }
    
    /**
     * Skips the refill while the table has not been created.
     */
    public void refreshUI(){
    	if (this.aclTable!=null) {
    		this.aclTable.getTableModel().clearRawData();
            this.aclTable.addRowDatas(oldList);
		}
    }
    
    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

    @Override
    protected void initGui() throws Exception {
        // The same grid as the binding view: table panel in column 1 and an 80-pixel button column
        // in column 3, with 5-pixel margins.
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
        pane.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.extIPv6FilterCfg"),BorderLayout.NORTH);
        pane.add(contentPane,BorderLayout.CENTER);
        // The table is typed on IPv6AclExtIPFilterCfg and given this array of property names.
        // actionHelper listens to it.
        this.aclTable = DradetiaSwingFactory.getTable(IPv6AclExtIPFilterCfg.class,new String[]{"id","ne","extIpv6FilterSrcPrefixlen","extIpv6FilterDstPrefixlen","extIpv6FilterAction"},null);
        this.actionHelper = new TableActionHelper(this.aclTable);
        this.aclTable.addTableListener(this.actionHelper);
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(this.aclTable);
        contentPane.add(scrollPane,"1,1,f,f");
        return pane;
    }
    
    private JPanel createRightPanel(){
        JPanel buttonPanel = DradetiaSwingFactory.getPanel();
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{                    
                {0,80},// columns
                {20,30,5,30,5,30,5,30}});// rows
        buttonPanel.setLayout(tableLayout);
        
        this.updateButton=DradetiaSwingFactory.getButton();
        this.updateButton.setText("Action.detail");
        this.refreshButton=DradetiaSwingFactory.getButton();
        this.refreshButton.setText("Action.refresh");
        this.addButton=DradetiaSwingFactory.getButton();
        this.addButton.setText("Action.add");
        this.deleteButton=DradetiaSwingFactory.getButton();
        this.deleteButton.setText("Action.delete"); 
        
        // The constraints decide the layout, not the order of the add calls: add is in row 1,
        // delete in row 3, detail in row 5 and refresh in row 7.
        buttonPanel.add(this.deleteButton, "1, 3,f, c");
        buttonPanel.add(this.addButton, "1, 1,f, c");
        buttonPanel.add(this.updateButton, "1, 5,f, f");
        buttonPanel.add(this.refreshButton, "1, 7,f, f");
        
        return buttonPanel;
    }
   
    @Override
    protected String getTabTitle() {
        return null;
    }
    
    @Override
    public Window getWindow() {
        return SwingUtilities.getWindowAncestor(this);
    }
}
