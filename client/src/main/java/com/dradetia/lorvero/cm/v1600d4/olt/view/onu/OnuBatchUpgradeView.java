/*
 * Builds a dialog for upgrading a batch of ONUs under one OLT. The left side holds the image name,
 * the TFTP server IP and a table of the ONUs chosen for the upgrade. The right side holds a table
 * of upgrade status rows. An EqNaming pushed through update sets oltNe, which every facade call
 * and the port renderer then use, and fills the ONU table from the device. The select button opens
 * a second dialog that is seeded with the current ONU rows and given this view as its parent.
 * Commit validates the form, sends the upgrade off the event thread and then reloads the status
 * table; refresh reloads the status table alone.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.onu;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.onu.OnuBatchUpgradeOnusController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.onu.OnuBatchUpgradeOnusModel;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgrade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgradeOnuList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgradeStatus;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.renderer.PortCellRenderer;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.IpAddressEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.IpAddressValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

import calralia.table.TTableColumn;

public class OnuBatchUpgradeView extends AbstractValidateView<Bo> {
  private static final long serialVersionUID = -5462109658526015640L;
  /**
   * Rows here are the ONUs chosen for the upgrade, not a user selection: checkData requires at
   * least one row and getSelectOnuList returns them all.
   */
  private DradetiaTTable<OnuBatchUpgradeOnuList> onuTable;
  private AbstractButton selectButton;
  private DradetiaTTable<OnuBatchUpgradeStatus> statusTable;
  private AbstractButton applyButton;

  /**
   * Null until update receives an EqNaming. Facade calls and the ponPort renderer read it at call
   * time, so they follow the latest update.
   */
  private EqNaming oltNe;
  private DefaultEditor<StringValidator> imageField;
  private IpAddressEditor<IpAddressValidator> ipField;
  private AbstractButton refreshButton;

  @Override
  public void update(Observable o, Object arg) {
    // Other update arguments are ignored. fromDevice is fixed to true here, while refresh lets its
    // callers choose.
    if (arg instanceof EqNaming) {
      oltNe = (EqNaming) arg;
      CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
      List<OnuBatchUpgradeOnuList> lists = module.getOnuGlobalFacade().getOnuBatchUpgradeSelect(oltNe,true);
      // The table is cleared before adding, so the new list replaces the old rows.
      onuTable.getTableModel().clearRawData();
      onuTable.addRowDatas(lists);
    }
  }

  @Override
  protected void addButtonListener(Object controller) {
     selectButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        // The new dialog's model receives the current ONU rows and initData receives the OLT, so
        // the dialog starts from what is already chosen. It is then pointed back at this view as
        // its parent.
        OnuBatchUpgradeOnusController controller =  module.getController(OnuBatchUpgradeOnusModel.class,OnuBatchUpgradeOnusView.class, OnuBatchUpgradeOnusController.class);
        ClientContext.getWindowManager().openAsDialog(controller);
        OnuBatchUpgradeOnusModel model = controller.getClientModel();
        model.setBatchUpgradeOnuLists(onuTable.getAllDatas());
        controller.initData(oltNe);
        controller.getClientView().setParentView(OnuBatchUpgradeView.this);
      }
    });
    
    applyButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
      // Validation runs on the event thread before the waiting dialog appears, so a rejected form
      // shows only its error dialog.
      if(!checkData()){
        return;
      }
      final Window window = getWindow();
      final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
      SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
        @Override
        protected Void doInBackground() throws Exception {
          // The request carries only the image name and server IP; the facade call is keyed by
          // oltNe.
          OnuBatchUpgrade info = getData();
          CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
          module.getOnuGlobalFacade().OnuBatchUgprade(oltNe,info);
          return null;
        }

        @Override
        public void done() {
          try {
            get();
            // done runs on the event thread, so this status reload holds the UI until the facade
            // returns.
            refreshStatus();
          } catch (Exception ex) {
            DialogUtils.showErrorExpandDialog(window, ex);
          } finally {
            // The finally block refreshes the UI and closes the waiting dialog on both success and
            // failure.
            refreshUi();
            waitingDialog.closeWaitingDialog();
          }
        }
      };
      worker.execute();
      }
    });    
    
    refreshButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
      final Window window = getWindow();
      final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
      SwingWorker<List<OnuBatchUpgradeStatus>, Void> worker = new SwingWorker<List<OnuBatchUpgradeStatus>, Void>() {
        @Override
        protected List<OnuBatchUpgradeStatus> doInBackground() throws Exception {
          CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
          // The status list is fetched on the worker thread. done then swaps it into the table on
          // the event thread.
          return module.getOnuGlobalFacade().getOnuBatchUpgradeStatus(oltNe);
        }

        @Override
        public void done() {
          try {
            List<OnuBatchUpgradeStatus> lists = get();
            statusTable.getTableModel().clearRawData();
            statusTable.addRowDatas(lists);
          } catch (Exception ex) {
            DialogUtils.showErrorExpandDialog(window, ex);
          } finally {
            refreshUi();
            waitingDialog.closeWaitingDialog();
          }
        }
      };
      worker.execute();
      }
    });    
    
  }
  
  /**
   * Performs the same load as the refresh button, but synchronously, for use from done after a
   * commit.
   */
  private void refreshStatus(){
    CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    List<OnuBatchUpgradeStatus> lists = module.getOnuGlobalFacade().getOnuBatchUpgradeStatus(oltNe);
    statusTable.getTableModel().clearRawData();
    statusTable.addRowDatas(lists);  
  }
  
  /**
   * Builds the upgrade request from the current field contents without checking them, so callers
   * run checkData first.
   */
  private OnuBatchUpgrade getData(){
    String name = imageField.getText();
    String ip = ipField.getIP();
    OnuBatchUpgrade info = new OnuBatchUpgrade();
    info.setImageName(name);
    info.setServerIp(ip);
    return info;
  }
  
  /**
   * Checks the image name, then the server IP, then that the ONU table has at least one row. The
   * first failure shows its message and returns false: an empty name and an empty IP together
   * report only the name. CollectionUtils.isEmpty treats a null list like an empty one.
   */
  private boolean checkData(){
   String name = imageField.getText();
   String ip = ipField.getIP();
   if(name.equals("")){
     DialogUtils.showErrorDialog(getWindow(),"File name can not be empty");
     return false;
   }
   if(ip.equals("")){
     DialogUtils.showErrorDialog(getWindow(),"TFTP server IP can not be empty");
     return false;
   }
   if(CollectionUtils.isEmpty(onuTable.getAllDatas())){
     DialogUtils.showErrorDialog(getWindow(),"Please choose ONUs");
     return false;
   }
   return true;
  }
    
  /**
   * Public reload of the ONU table for the current oltNe. fromDevice is passed straight to the
   * facade.
   */
  public void refresh(boolean fromDevice){
    CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    List<OnuBatchUpgradeOnuList> lists = module.getOnuGlobalFacade().getOnuBatchUpgradeSelect(oltNe, fromDevice);
    onuTable.getTableModel().clearRawData();
    onuTable.addRowDatas(lists);
  }
  
  /**
   * Returns every row in the ONU table, which is the chosen set.
   */
  public List<OnuBatchUpgradeOnuList> getSelectOnuList(){
    return onuTable.getAllDatas();
  }

  @Override
  public List<Bo> collectData() {
    // Returns null; the upgrade request is built by getData instead.
    return null;
  }

  @Override
  public String getTitle() {
    return "cm.vs.olt.onuupgrade.title";
  }

  @Override
  public String getHelpId() {
    return null;
  }

  @Override
  public JComponent getDefaultFoucs() {
    return null;
  }

  @Override
  protected JComponent createContentPane() {
    JPanel contentPane = DradetiaSwingFactory.getPanel();
    // Column 1 is the 400-wide left pane and column 3 takes the remaining width (-1), with 20, 20
    // and 15 pixel gaps around them. Row 1 fills the height between two 10-pixel margins.
    double[][] tableSize =
        { { 20, 400, 20, -1, 15},
            { 10, -1, 10} };

    LayoutManager layout = DradetiaSwingFactory.getTableLayout(tableSize);
    contentPane.setLayout(layout);
    contentPane.add(createLeftPane(),"1,1,f,f");
    contentPane.add(createRigthPane(),"3,1,f,f");
    return contentPane;
  }
  
  private JComponent createLeftPane(){
    JPanel contentPane = DradetiaSwingFactory.getPanel();
    // The form row is a fixed 100 high, the ONU table row fills, and the commit button row is 50.
    double[][] tableSize =
     { { -1},
       {100, -1, 50} };

    LayoutManager layout = DradetiaSwingFactory.getTableLayout(tableSize);
    contentPane.setLayout(layout);
    contentPane.add(createLeftNorthPane(),"0,0,f,f");
    contentPane.add(createLeftSouthPane(),"0,1,f,f");
    contentPane.add(createLeftBtnPane(),"0,2,f,f");
    return contentPane;
  }

  private JComponent createLeftNorthPane(){
    JPanel contentPane = DradetiaSwingFactory.getPanel();
    double[][] tableSize =
        { { 20, 120, -1, 15},
            DradetiaSwingFactory.getTableLayoutRowParam(4) };

    LayoutManager layout = DradetiaSwingFactory.getTableLayout(tableSize);
    contentPane.setLayout(layout);
    JLabel imageLabel = DradetiaSwingFactory.getLabel("OnuBatchUpgrade.imageName");
    imageField = DradetiaSwingFactory.getStringField("OnuBatchUpgrade.imageName",true);
    JLabel ipLabel = DradetiaSwingFactory.getLabel("OnuBatchUpgrade.serverIp");
    ipField = DradetiaSwingFactory.getIpField("OnuBatchUpgrade.serverIp",true);
    contentPane.add(imageLabel,"1,1,f,f");
    contentPane.add(imageField,"2,1,f,f");
    contentPane.add(ipLabel,"1,3,f,f");
    contentPane.add(ipField,"2,3,f,f");
    return contentPane;
  }

  private JComponent createLeftSouthPane(){
    JPanel contentPane = DradetiaSwingFactory.getPanel();
    double[][] tableSize =
        { { -1, 120},
            { -1} };
    LayoutManager layout = DradetiaSwingFactory.getTableLayout(tableSize);
    contentPane.setLayout(layout);
    
    // These OnuBatchUpgradeOnuList properties get no table column.
    String[] suppressFields = {"id","ne", "selectAction"};
    onuTable = DradetiaSwingFactory.getTable(OnuBatchUpgradeOnuList.class,suppressFields, null);
    JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(onuTable);
    scrollPane.setBorder(DradetiaSwingFactory
        .getEmptyBorder(0, 0, 6, 5));
    contentPane.add(scrollPane,"0,0,f,f");
    // getColumnByName("ponPort") must match a column generated from OnuBatchUpgradeOnuList. The
    // renderer's getNaming reads oltNe on each call, so ports are formatted against the current
    // OLT.
    TTableColumn portColumn = onuTable.getColumnByName("ponPort");
    portColumn.setCellRenderer(new PortCellRenderer(false, true, false) {
      @Override
      public EqNaming getNaming() {
        return oltNe;
      }

      @Override
      public boolean isPonAfterEth() {
        return false;
      }
    });
    // The select button and its tip sit in the 120-wide column to the right of the table.
    contentPane.add(createOnuBtnPane(),"1,0,f,f");
    
    return contentPane;
  }
  
  private JComponent createLeftBtnPane(){
    JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
    applyButton = DradetiaSwingFactory.getButton();
    applyButton.setText("Action.commit");
    pane.add(applyButton);
    return pane;  
  }
  
  
  private JComponent createOnuBtnPane(){
    JPanel pane = DradetiaSwingFactory.getPanel();
    double[][] tableSize =
        { { 5, -1, 5},
          DradetiaSwingFactory.getTableLayoutRowParam(5) };
    LayoutManager layout = DradetiaSwingFactory.getTableLayout(tableSize);
    pane.setLayout(layout);
    selectButton = DradetiaSwingFactory.getButton();
    selectButton.setText("Action.select");
    pane.add(selectButton,"1,1,f,f");
    String tipsText = ClientContext.getString("cm.profile.GeneralBatchConfigView.firstSelectObject");
    // The tip text is looked up as a localized string and wrapped in HTML, so the label shows it
    // red and underlined.
    JLabel tips = DradetiaSwingFactory.getLabel("<html><font color='red'><u>" + tipsText + "</u></font></html>");
    pane.add(tips,"1,3,f,f");
    return pane;
  }
  
  private JComponent createRigthPane(){
    JPanel contentPane = DradetiaSwingFactory.getPanel();
    double[][] tableSize =
        { { -1},
            { -1, 50} };
    LayoutManager layout = DradetiaSwingFactory.getTableLayout(tableSize);
    contentPane.setLayout(layout);

    // An empty suppress list means every OnuBatchUpgradeStatus property becomes a column.
    statusTable = DradetiaSwingFactory.getTable(OnuBatchUpgradeStatus.class,new String[0], null);
    JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(statusTable);
    scrollPane.setBorder(DradetiaSwingFactory
        .getEmptyBorder(0, 0, 6, 5));
    contentPane.add(scrollPane,"0,0,f,f");
    contentPane.add(createStatusBtnPane(),"0,1,f,f");
    return contentPane;   
  }
  
  private JComponent createStatusBtnPane(){
    JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
    refreshButton = DradetiaSwingFactory.getButton();
    refreshButton.setText("Action.refresh");
    pane.add(refreshButton);
    return pane;
  }

  @Override
  protected String getDescription() {
    return "cm.vs.olt.onuupgrade.description";
  }

  @Override
  public Dimension getValidateViewPreferredSize() {
    return new Dimension(1000,700);
  }
  
  @Override
  public JButton getDefaultButton() {
    // Cancel is the default because it is the only button in the standard row. Commit lives in the
    // left pane and has its own listener.
    return cancelButton;
  }

  @Override
  public JButton[] getButtons() {
    return new JButton[] { cancelButton };
  }
}
