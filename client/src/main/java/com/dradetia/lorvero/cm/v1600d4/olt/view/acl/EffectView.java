/*
 * Shows the ACL-to-port binding entries (AclEffect) of the selected OLT in a table and lets the
 * user pick ports, bind them (apply) or unbind them, writing every change through the module's OLT
 * ACL facade. When an observed object passes an EqNaming, update stores it and refresh starts a
 * thread that runs refreshDate. A database load reads the facade and then, on the event thread,
 * replaces both the table rows and the save baseline oldList, unless the OLT changed in the
 * meantime. Button actions run facade writes in SwingWorkers behind a waiting dialog. initGui must
 * run before addListener, because the listeners attach to the buttons and table that initGui
 * creates.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.acl;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.view.acl.seletePon.PonPortListener;
import com.dradetia.lorvero.cm.v1600d4.olt.view.acl.seletePon.PortModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.acl.seletePon.PortSelectController;
import com.dradetia.lorvero.cm.v1600d4.olt.view.acl.seletePon.PortView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclEffect;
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

/**
 * Implements PonPortListener so that rows chosen in the port-selection dialog come back through
 * onSelect and are merged into the table.
 */
public class EffectView extends AbstractTabView<AclEffect> implements PonPortListener{
  private static final long serialVersionUID = -507069994839993948L;
  private DradetiaTTable<AclEffect> aclTable;
  private TableActionHelper actionHelper;
  
  private JButton saveButton;
  private JButton refreshButton;
 
  private JButton deleteButton;
  private JButton selectButton;
  
  private EqNaming oltNe;
  
  /**
   * Resolved once per view from the client context; supplies the ACL and port controllers and the
   * ACL facade used by every action.
   */
  private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
  /**
   * Baseline from the last database load for the current OLT. Apply diffs the table against it, so
   * rows changed only in the table (for example by onSelect) count as pending changes.
   */
  private List<AclEffect> oldList;
  /**
   * Holds only the most recently started loader; a new refresh replaces the reference and does not
   * stop or join an earlier thread.
   */
  private Thread refreshThread;

  @Override
  public void update(Observable o, Object arg) {
    if (arg instanceof EqNaming) {
      oltNe = (EqNaming) arg;
      refresh(true, true);
    }
  }

  /**
   * Starts a background load on every call. A database result loaded for an OLT that is no longer
   * selected is dropped.
   */
  public void refresh(boolean from, boolean isDB) {
    // The caller returns at once; from and isDB are passed unchanged to refreshDate on the new
    // thread.
    if (refreshThread == null) {
      refreshThread = new Thread(new Runnable() {
        @Override
        public void run() {
          refreshDate(from, isDB);
        }
      });
      refreshThread.start();
    } else {
      refreshThread = new Thread(new Runnable() {
        @Override
        public void run() {
          refreshDate(from, isDB);
        }
      });
      refreshThread.start();
    }
  }
  
  @Override
  public void addListener(Object controller) {
    
    selectButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        // With no selected row, the select-row prompt is shown and no dialog is opened.
        List<AclEffect> selectList = aclTable.getSelectRowDatas(1);
        if (selectList.isEmpty() || selectList == null) {
          DialogUtils.showSelectRowConfirmDialog(getWindow());
          return;
        }

        WindowManager windowManager = ClientContext.getWindowManager();
        // The ONU module's effect client view is registered as the select listener before the
        // dialog opens, and the selected rows are handed to the controller after it opens.
        PortSelectController controller = module.getController(PortModel.class,
            PortView.class,PortSelectController.class);
        controller.addOnuSelectListener(
            module.getV1600d4OnuClientModule().getEffectController().getClientView());
        if (CollectionUtils.isEmpty(selectList)) {
          return;
        }
        windowManager.openAsDialog(controller);
        controller.initData(selectList);
      }
    });
    
    deleteButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        final Window window = getWindow();
        final List<AclEffect> deleteDatas = aclTable.getSelectRowDatas();
        if (deleteDatas.isEmpty() || deleteDatas == null) {
          DialogUtils.showSelectRowConfirmDialog(window);
          return;
        }

        // Any answer other than OK leaves both the table and the device untouched.
        int isDelete = DialogUtils.showAckConfirmDialog(window);
        if (isDelete != JOptionPane.OK_OPTION) {
          return;
        }
        
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
        new SwingWorker<Void, Void>() {
          @Override
          protected Void doInBackground() throws Exception {
            // Unbinding clears the binding flag on each selected row and sends the whole list in
            // one facade call, off the event thread.
            for (AclEffect info : deleteDatas) {
              info.setBinding(false);
            }
            module.getOltAclFacade().setAclEffect(oltNe, deleteDatas, true);
            return null;
          }

          @Override
          public void done() {
            try {
              get();
              // Runs only if get() did not throw; the reload goes through refresh, so the facade
              // read happens on a new thread.
              refresh(false, true);
            } catch (Exception ex) {
              DialogUtils.showErrorExpandDialog(window, ex);
            } finally {
              // Runs on success and failure alike, so the waiting dialog always closes.
              refreshUi();
              waitingDialog.closeWaitingDialog();
            }
          }
        }.execute();
      } 
    });
    
    saveButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        // Only rows that getChangeList reports as differing from the baseline are sent, each
        // marked as bound; an empty result returns before any dialog appears.
        final List<AclEffect> listInfo = ObjectUtil.getChangeList(oldList,aclTable.getAllDatas());
        if (listInfo.isEmpty() || listInfo == null) {
          return;
        }
        
        for (AclEffect info : listInfo) {
          info.setBinding(true);
        }
          
        final Window window = getWindow();
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
        new SwingWorker<Void, Void>() {
          @Override
          protected Void doInBackground() throws Exception {
            module.getOltAclFacade().setAclEffect(oltNe, listInfo, true);
            return null;
          }

          @Override
          public void done() {
            try {
              get();
              // done runs on the event thread, so this database read blocks the event thread until
              // the facade returns.
              refreshDate(false, true);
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
    refreshButton.addActionListener(new DradetiaAbstractAction("") {
      @Override
      public void actionPerformed(ActionEvent e) {
        final Window window = getWindow();
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
        new SwingWorker<Void, Void>() {
          @Override
          protected Void doInBackground() throws Exception {
            // The facade read happens on the worker thread, and the table swap is queued to the
            // event thread inside refreshDate.
            refreshDate(true, true);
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
   * With isDB false, the current table rows are cleared and re-added without a server call, and
   * oldList is left unchanged. With isDB true, the facade is read in the caller's thread.
   */
  private void refreshDate(boolean from, boolean isDB) {
    if (!isDB) {
      List<AclEffect> aclEffect = aclTable.getAllDatas();
      aclTable.getTableModel().clearRawData();
      aclTable.addRowDatas(aclEffect);
    } else {
      // Only a database load replaces the save baseline. The read may run on a loader thread;
      // oldList and the table are replaced on the event thread.
      final EqNaming ne = oltNe;
      final List<AclEffect> list = module.getOltAclFacade().getAclEffect(ne, from);
      SwingUtilities.invokeLater(new Runnable() {
        @Override
        public void run() {
          // This is an identity check: a result loaded for a previous EqNaming object is dropped,
          // even if that object is equal to the current one.
          if (ne != oltNe) {
            return;
          }
          oldList = list;
          aclTable.getTableModel().clearRawData();
          aclTable.addRowDatas(oldList);
        }
      });
    }    
  }

  @Override
  protected JButton[] getSensitiveButtons() {
    return null;
  }
  
  @Override
  protected void initGui() throws Exception {
    // Columns are a 5 px margin, the filling table area, a 5 px gap, the 80 px button column and a
    // 5 px margin; cells (1,1) and (3,1) take the two panels.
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
    pane.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.aclEffectTable"),BorderLayout.NORTH);
    pane.add(contentPane,BorderLayout.CENTER);
    // These properties exist on AclEffect but are not shown as columns.
    final String[] hide = new String[] {"id", "ne", "binding", "aclPortList", "port"};
    aclTable = DradetiaSwingFactory.getTable(AclEffect.class, hide, null);
    actionHelper = new TableActionHelper(aclTable);
    aclTable.addTableListener(actionHelper);
    JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(aclTable);
    contentPane.add(scrollPane, "1,1,f,f");
    return pane;
  }

  private JPanel createRightPanel() {
    JPanel buttonPanel = DradetiaSwingFactory.getPanel();
    // Column 0 has zero width. Rows are a 20 px top space and then four 30 px slots separated by 5
    // px gaps, so the buttons go into rows 1, 3, 5 and 7.
    LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { 
      { 0, 80 },
      { 20, 30, 5, 30, 5, 30, 5, 30 } });
    buttonPanel.setLayout(tableLayout);
    
    saveButton = DradetiaSwingFactory.getButton(); 
    saveButton.setText("Action.apply");
    refreshButton = DradetiaSwingFactory.getButton(); 
    refreshButton.setText("Action.refresh");
    deleteButton = DradetiaSwingFactory.getButton(); 
    deleteButton.setText("Action.unbind");
    selectButton = DradetiaSwingFactory.getButton();
    selectButton.setText("SelectPort");
    
    buttonPanel.add(selectButton, "1,1,f,f");
    buttonPanel.add(saveButton, "1,3,f,f");
    buttonPanel.add(deleteButton, "1,5,f,c");
    buttonPanel.add(refreshButton, "1,7,f,f");
    return buttonPanel;
  }
  @Override
  protected String getTabTitle() {
    return null;
  }
  
  public DradetiaTTable<AclEffect> getTable() {
    return aclTable;
  }

  @Override
  public Window getWindow() {
    return SwingUtilities.getWindowAncestor(this);
  }

  /**
   * Each chosen row replaces the table row whose "ne" and "aclIndex" values match. The rows are
   * then redrawn from table data only, leaving oldList as the baseline for the next apply.
   */
  @Override
  public void onSelect(List<AclEffect> curObjs) {
    for (AclEffect aclEffectInfo : curObjs) {
      aclTable.updateRowDataByTwoColumn(aclEffectInfo, "ne", "aclIndex");
    }
    refreshDate(false, false);
  }
  
  /**
   * Later reads and writes in this view use the given table in place of the one built in
   * createLeftPanel.
   */
  public void setPonTable(DradetiaTTable<AclEffect> ponTable) {
    this.aclTable = ponTable;
  }

  public EqNaming getOltNe() {
    return oltNe;
  }
}
