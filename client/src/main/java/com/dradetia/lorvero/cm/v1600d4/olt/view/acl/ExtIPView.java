/*
 * Lists the extended IP filter entries (AclExtIPFilterCfg) of the selected OLT, with add, delete,
 * detail and refresh actions. update stores an EqNaming and starts a thread running refreshDate,
 * which reads the entries from the OLT ACL facade and posts them to the event thread as both the
 * table rows and oldList, dropping the result if the OLT changed. Delete sends DELETE actions
 * straight through the facade. Add and detail hand rows to the AddExtIPConnView controller and
 * open it as a dialog. initGui builds the table and buttons that addListener wires, so it must run
 * first.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.acl;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.StdIpFilterMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclExtIPFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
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
import com.dradetia.lorvero.framework.util.ObjectUtil;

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

import calralia.table.TTableColumn;

public class ExtIPView extends AbstractTabView<AclExtIPFilterCfg> {
  private static final long serialVersionUID = -507069994839993948L;
  private DradetiaTTable<AclExtIPFilterCfg> aclTable;
  private TableActionHelper actionHelper;
  private JButton updateButton;
  private JButton refreshButton;
  private JButton addButton;
  private JButton deleteButton;
 
  private EqNaming oltNe;
  
  private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
  /**
   * Last list loaded for the current OLT. Delete sends only rows found here and removes them from
   * it, so rows added after the load are not sent.
   */
  private List<AclExtIPFilterCfg> oldList;
  private Thread refreshThread;

  @Override
  public void update(Observable o, Object arg) {
    if (arg instanceof EqNaming) {
      oltNe = (EqNaming) arg;
      refresh(true);
    }
  }

  /**
   * Starts a background load on every call. A result loaded for an OLT that is no longer selected
   * is dropped.
   */
  public void refresh(boolean from) {
    // Returns at once; refreshDate runs on the new thread and the reference to any earlier thread
    // is replaced.
    if (refreshThread == null) {
      refreshThread = new Thread(new Runnable() {
        @Override
        public void run() {
          refreshDate(from);
        }
      });
      refreshThread.start();
    } else {
      refreshThread = new Thread(new Runnable() {
        @Override
        public void run() {
          refreshDate(from);
        }
      });
      refreshThread.start();
    }
    
  }
  
  /**
   * Marks the named columns as editable for the first list.size() rows through setEditorCells.
   */
  private void setEditor(List<AclExtIPFilterCfg> list) {
    
    List<String> stringCells = new ArrayList<String>();
    stringCells.add("extIpFilterMode");
    stringCells.add("extIpFilterSrcMask");
    stringCells.add("extIpFilterSrcIp");
    stringCells.add("extIpFilterId");
    stringCells.add("extIpFilterProtocol");
    stringCells.add("extIpFilterSrcPort");
    stringCells.add("extIpFilterDstIp");
    stringCells.add("extIpFilterDstMask");
    stringCells.add("extIpFilterDstPort");
    stringCells.add("extIpFilterDscp");
    
    aclTable.setEditorCells(stringCells, list.size());
  }

  @Override
  public void addListener(Object controller) {
    
    deleteButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        List<AclExtIPFilterCfg> deleteDatas = aclTable.getSelectRowDatas();
        Window window = getWindow();
        // The delete dialog receives the number of selected rows; declining returns with nothing
        // changed.
        boolean isDelete = DialogUtils.showDeleteDialog(window, deleteDatas.size());
        if (! isDelete) {
          return;
        }
        // A row is sent to the device only when every selected row is in oldList. For example,
        // with 3 rows selected of which 2 came from the last load, containsAll fails, nothing is
        // sent, and all 3 rows are still removed from the table below.
        if (oldList.containsAll(deleteDatas)) {
          oldList.removeAll(deleteDatas);
          for (AclExtIPFilterCfg info : deleteDatas) {
            info.setExtIpFilterAction(Action.DELETE);
          }
          // This facade write runs synchronously on the event thread.
          module.getOltAclFacade().setAclExtIPFilterCfg(oltNe, deleteDatas);
        }
        // Table removal happens whether or not a device write was made.
        aclTable.getTableModel().removeSelectedRows();
      }
    });
    
    addButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        DefaultClientController defaultController = module.getDefaultClientController(AddExtIPConnView.class);
        List<AclExtIPFilterCfg> aclInfo = new ArrayList<AclExtIPFilterCfg>(); 
        AclExtIPFilterCfg aclExtIPFilterCfg = new AclExtIPFilterCfg();
        
        List<AclExtIPFilterCfg> all = aclTable.getAllDatas();
        // A new id is one above the largest existing id; for example, ids 100, 105 and 101 give
        // 106. An empty table picks 100 or 1000 depending on getLowOltByType for the OLT's device
        // type. An empty table with no OLT leaves the id as a new object has it.
        int maxId = 0;
        
        if (!all.isEmpty()) {
          for (AclExtIPFilterCfg allInfo : all) {
            if (maxId < allInfo.getExtIpFilterId()) {
              maxId = allInfo.getExtIpFilterId();
            }
          }
          aclExtIPFilterCfg.setExtIpFilterId(maxId + 1);
          
        } else if(oltNe != null) {
          NetworkElement element = module.getEqmFacade().getNetworkElement(oltNe);
          boolean isLow = ObjectUtil.getLowOltByType(element.getDeviceType());
          if (isLow) {
            aclExtIPFilterCfg.setExtIpFilterId(100);
          } else {
            aclExtIPFilterCfg.setExtIpFilterId(1000);
          }
        }
        
        aclExtIPFilterCfg.setNe(oltNe);
        aclExtIPFilterCfg.setExtIpFilterMode(StdIpFilterMode.permit);
        aclInfo.add(aclExtIPFilterCfg);
        // The new entry is appended so that initData receives the existing rows plus the new one,
        // then removed again so the list from getAllDatas ends without it.
        all.addAll(aclInfo);
        defaultController.initData(all);
        all.removeAll(aclInfo);
        ClientContext.getWindowManager().openAsDialog(defaultController);
      }
    });
    
    updateButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        
        // Only the rows returned by getSelectRowDatas(1) go to the detail dialog; an empty
        // selection shows the select-row prompt.
        final List<AclExtIPFilterCfg> listInfo = aclTable.getSelectRowDatas(1);
        Window window = getWindow();
        if (listInfo.isEmpty()) {
          DialogUtils.showSelectRowConfirmDialog(window);
          return;
        }
        
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
        new SwingWorker<Void, Void>() {
          // The background step does no work; the worker only shows and closes the waiting dialog
          // before done opens the detail dialog.
          @Override
          protected Void doInBackground() throws Exception {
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
            // Placed after the finally block, so the dialog opens whether or not get() threw.
            DefaultClientController defaultController = module.getDefaultClientController(AddExtIPConnView.class);
            defaultController.initData(listInfo);
            ClientContext.getWindowManager().openAsDialog(defaultController);
          }
        }.execute();
      }
    });
    refreshButton.addActionListener(new DradetiaAbstractAction("") {
      @Override
      public void actionPerformed(ActionEvent e) {
        final Window window = getWindow();
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
        new SwingWorker<Void, Void>() {
          @Override
          protected Void doInBackground() throws Exception {
            // Runs refreshDate on the worker thread; the table swap is still queued to the event
            // thread inside it.
            refreshDate(true);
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
        }.execute();
      }
    });
  }
  
  /**
   * Synchronized on the view, so overlapping loader threads run their facade reads one at a time.
   * oltNe is read once so the event-thread step can compare it with the current OLT.
   */
  public synchronized void refreshDate(boolean from) {
    
    final EqNaming ne = oltNe;
    final List<AclExtIPFilterCfg> loaded = module.getOltAclFacade().getAclExtIPFilterCfg(ne, from);
    SwingUtilities.invokeLater(new Runnable() {
      @Override
      public void run() {
        // This is an identity check: a result for an EqNaming object that is no longer the current
        // one is discarded.
        if (ne != oltNe) {
          return;
        }
        oldList = loaded;
        aclTable.getTableModel().clearRawData();
        aclTable.addRowDatas(loaded);
      }
    });
  }

  @Override
  protected JButton[] getSensitiveButtons() {
    return null;
  }
  
  @Override
  protected void initGui() throws Exception {
    // Same grid as the other ACL tabs: the table fills column 1 and the 80 px button column is
    // column 3.
    LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
        { 5, -1, 5, 80, 5 }, //x, -1 fills the remaining space
        { 5, -1, 5 } }); // y
    
    setLayout(allLayout);
    this.add(createLeftPanel(), "1,1,f,f");
    this.add(createRightPanel(), "3,1,f,f");
  }

  private JPanel createLeftPanel(){
    JPanel contentPane = DradetiaSwingFactory.getPanel();
    LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
      { 5, -1, 5 }, //x 
      { 5, -1, 5 } }); // y
    contentPane.setLayout(allLayout);
    
    JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
    pane.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.extIPFilterCfg"),BorderLayout.NORTH);
    pane.add(contentPane,BorderLayout.CENTER);
    // These properties of AclExtIPFilterCfg are not shown as columns.
    final String[] hide = new String[] {"id", "ne", "extIpFilterAction"};
    aclTable = DradetiaSwingFactory.getTable(AclExtIPFilterCfg.class, hide, null);
    actionHelper = new TableActionHelper(aclTable);
    aclTable.addTableListener(actionHelper);
    
    // The two mask columns get fixed widths of 100 and 120.
    TTableColumn stdIpFilterSrcMaskColumn = 
        aclTable.getColumnByName("extIpFilterSrcMask");
    stdIpFilterSrcMaskColumn.setColumnWith(100);
    
    TTableColumn extIpFilterDstMaskColumn = 
        aclTable.getColumnByName("extIpFilterDstMask");
    extIpFilterDstMaskColumn.setColumnWith(120);
    
    JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(aclTable);
    contentPane.add(scrollPane, "1,1,f,f");
    return pane;
  }

  private JPanel createRightPanel() {
    JPanel buttonPanel = DradetiaSwingFactory.getPanel();
    // Buttons are placed by constraint, not by add order: add in row 1, delete in row 3, detail in
    // row 5, refresh in row 7.
    LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { 
      { 0, 80 },
      { 20, 30, 5, 30, 5, 30, 5, 30 } });
    buttonPanel.setLayout(tableLayout);
    
    updateButton = DradetiaSwingFactory.getButton();
    updateButton.setText("Action.detail");
    refreshButton = DradetiaSwingFactory.getButton();
    refreshButton.setText("Action.refresh");
    addButton = DradetiaSwingFactory.getButton();
    addButton.setText("Action.add");
    deleteButton = DradetiaSwingFactory.getButton();
    deleteButton.setText("Action.delete");
    
    
    
    buttonPanel.add(deleteButton, "1,3,f,c");
    buttonPanel.add(addButton, "1,1,f,c");
    buttonPanel.add(updateButton, "1,5,f,f");
    buttonPanel.add(refreshButton, "1,7,f,f");
    
    
    return buttonPanel;
  }
  @Override
  protected String getTabTitle() {
    // Returns null for the tab title.
    return null;
  }

  @Override
  public Window getWindow() {
    return SwingUtilities.getWindowAncestor(this);
  }
}
