/*
 * Builds a Swing tab that sends a configuration-file upload or download request to the OLT held in
 * oltNe. The user enters a server IP and a file name and presses a button. getDatas checks both
 * fields, then adds that IP to the device's trap servers if it is not already listed. The request
 * then goes to the OLT system facade on a SwingWorker while a waiting dialog is shown. oltNe comes
 * from update or setOltNe and must be set before either button is pressed, because getDatas and
 * both facade calls pass it on.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.system;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ConfigFileDownloadUpload;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ConfigFileAction;
import com.dradetia.lorvero.framework.bo.eqm.enums.SnmpVersion;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.client.util.SystemUtils;
import com.dradetia.lorvero.interfaces.client.IOnuAuthFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class SystemFileUploadView extends AbstractTabView<Bo> {
  private static final long serialVersionUID = -7181338182566329901L;
  private JTextField ftpServerField;
  private JTextField fileNameField;
  protected JButton upButton;
  protected JButton downButton;
  private EqNaming oltNe;
  List<Integer> info = new ArrayList<Integer>();
  /**
   * The module is resolved once, when the view is constructed. The two facade fields below read it
   * during field initialization, so this declaration must stay above them.
   */
  private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
  IOnuAuthFacade cmFacade = module.getOnuAuthFacade();
  EqmFacade eqmFacade = module.getEqmFacade();
  private JCheckBox tftpCheckBox;

  @Override
  public void update(Observable o, Object arg) {
    // The argument must be an EqNaming, or the cast throws. Unlike the SNMPv3 group view, this
    // only stores the device and loads nothing.
    this.oltNe = (EqNaming)arg;
  }

  @Override
  public void addListener(Object controller) {
    // The checkbox acts only when it becomes selected. Unticking it calls nothing.
    tftpCheckBox.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(ActionEvent arg0) {
         boolean isTrue = tftpCheckBox.isSelected();
         if(isTrue){
           SystemUtils.RuningTftp();
         }
      }
    });
    downButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        final ConfigFileDownloadUpload param = getDatas();
        // getDatas has already shown a warning when it returns null for an empty or malformed
        // field, so a null here aborts without another dialog.
        if(param == null || param.getCfgFileName() == null || param.getCfgFileName().isEmpty() || param.getTftpServerIPAddr() == null || param.getTftpServerIPAddr().isEmpty()){
          return;
        }
        final Window window = getWindow();
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
        new SwingWorker<Void, Void>() {
          @Override
          protected Void doInBackground() throws Exception {
            // The action is set on the shared param object inside the worker, just before the
            // facade call. The facade uses it to tell download from upload.
            param.setCfgFileAction(ConfigFileAction.download);
            String alarmFile = module.getOltSystemFacade().uploadDownloadCfgFile(oltNe, param);
            
            // A result containing "success" means the device must restart to apply the file, so
            // the user is asked to confirm. Any other non-empty result is shown as plain
            // information.
            if(alarmFile != null && !alarmFile.isEmpty() && !alarmFile.equals("")){
              //需要重启设备
              if(alarmFile.contains("success")){
                int option = DialogUtils.showConfirmDialog(window, "topo.menu.restartdevice.message", alarmFile, JOptionPane.YES_NO_OPTION);
                // With YES_NO_OPTION, 0 is JOptionPane.YES_OPTION. Only an explicit yes restarts
                // the device and disposes the view.
                if(option == 0){
                  module.getOltSystemFacade().deviceRestart(oltNe);
                  dispose();
                }
              }else{
                DialogUtils.showInfoDialog(getWindow(), alarmFile);
              }
            }else{
              // A null or empty reply from the facade is reported as a warning naming the download
              // action.
              DialogUtils.showWarnsDialog(getWindow(), "0x1047fffc.message", ClientContext.getString("Action.downLoad"));
            }
            return null;
          }

          @Override
          public void done() {
            // get() rethrows any exception from doInBackground, wrapped in an ExecutionException,
            // so facade failures reach the error dialog. The finally block closes the waiting
            // dialog on both success and failure.
            try {
              get();
            } catch (Exception ex) {
              DialogUtils.showErrorExpandDialog(window, ex);
            }finally{
              waitingDialog.closeWaitingDialog();
            }
          }
        }.execute();
      }
    });

    upButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        final ConfigFileDownloadUpload param = getDatas();
        // A null check is enough here because getDatas already returns null for an empty server or
        // file name.
        if(param == null){
          return;
        }
        final Window window = getWindow();
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
        new SwingWorker<Void, Void>() {

          @Override
          protected Void doInBackground() throws Exception {
            param.setCfgFileAction(ConfigFileAction.upload);
            String alarmFile = module.getOltSystemFacade().uploadDownloadCfgFile(oltNe, param);
            if(alarmFile != null && !alarmFile.isEmpty() && !alarmFile.equals("")){
              DialogUtils.showInfoDialog(getWindow(), alarmFile);
            }else{
              DialogUtils.showWarnsDialog(getWindow(), "0x1047fffc.message", ClientContext.getString("Action.upLoad"));
            }
            return null;
          }

          @Override
          public void done() {
            try {
              get();
            } catch (Exception ex) {
              DialogUtils.showErrorExpandDialog(window, ex);
            }finally{
              waitingDialog.closeWaitingDialog();
            }
          }
        }.execute();
      }
    });
  }

  /**
   * Returns null after showing a warning at the first failing check. The order is: empty server,
   * malformed IP, empty file name. On success it also registers the server as a trap server before
   * returning. It is called from the button listeners, so the trap-server calls run on the
   * caller's thread before any worker starts.
   */
  public ConfigFileDownloadUpload getDatas() {
    String server = ftpServerField.getText();
    String fileName = fileNameField.getText();
    ConfigFileDownloadUpload downloadUpload = new ConfigFileDownloadUpload();
    if (server == null || server.isEmpty()) {
      DialogUtils.showWarnDialogCheckNull(getWindow(), "upgrade.ftpServerField.text");
      return null;
    }
    String[] serverIP = server.replace(".", ",").split(",");
    // 验证IP
    for (int i = 0; i < 4; i++) {
      String ip = i < serverIP.length ? serverIP[i] : null;
      if (ip == null || ip.isEmpty()) {
        DialogUtils.showWarnsDialog(this.getWindow(), "MacIPView.error", server);
        return null;
      }
    }

    if(fileName == null || fileName.isEmpty()){
      DialogUtils.showWarnDialogCheckNull(getWindow(), "upgrade.fileNameComboBox.text");
      return null;
    }
    
    downloadUpload.setTftpServerIPAddr(server);
    downloadUpload.setCfgFileName(fileName);
    // 将服务器添加到trap服务器表，如果当前不存在，则添加
    boolean isTrapServer = false;
    List<TrapServerInfo> trapServer = module.getCmFacade().getTrapServerInfoListByNe(oltNe, true);
    for (TrapServerInfo trapInfo : trapServer) {
      if (trapInfo.getIpAddress().equals(server)) {
        isTrapServer = true;
        break;
      }
    }
    // A missing server is added with community "public" and SNMP v2c.
    if (!isTrapServer) {
      TrapServerInfo trapInfo = new TrapServerInfo();
      trapInfo.setIpAddress(server);
      trapInfo.setDeviceName(oltNe);
      trapInfo.setTrapCommunity("public");
      trapInfo.setTrapVersion(SnmpVersion.V2C);
      module.getCmFacade().addTrapServer(trapInfo);
    }
    return downloadUpload;
  }

  @Override
  protected void initGui() throws Exception {
    double[][] ds = {
        // Columns
        {5, -1, 5,},
        // Rows
        {5, 140, 10}};
    LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
    setLayout(tableLayout);

    // The configuration panel fills the single content cell between the 5-pixel margins.
    add(creataPenal(), "1,1,f,c");
  }

  /**
   * Row 1 holds the TFTP checkbox, row 3 the IP field, and row 5 the file name. The upload and
   * download buttons sit beside the file name in columns 5 and 7.
   */
  protected JPanel creataPenal() {
    JPanel pane = DradetiaSwingFactory.getPanel();
    double[][] ds = {
        // Columns
        {20, 120, 10, 250,
            -1, 80, 5, 80, 5,},
        // Rows
        {10, 25, 5, 25, 5, 25, 10,}};
    LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
    pane.setLayout(tableLayout);
    JLabel ftpServerLabel = DradetiaSwingFactory.getLabel("upgrade.ftpServerField.text");
    ftpServerField = DradetiaSwingFactory.getIpField("upgrade.ftpServerField.text", true);
    JLabel fileNameLabel = DradetiaSwingFactory.getLabel("upgrade.fileNameComboBox.text");
    fileNameField = DradetiaSwingFactory.getStringField("upgrade.fileNameComboBox.text", true);

    // 用来运行tftp的checkBox
    JLabel tftpLabel = DradetiaSwingFactory.getLabel("OltSystemUpgrateView.tftpLabel");
    tftpCheckBox = DradetiaSwingFactory.getCheckBox("OltSystemUpgrateView.tftpLabel");
    pane.add(tftpLabel, "1,1,f,f");
    pane.add(tftpCheckBox, "3,1,f,f");
    pane.add(ftpServerLabel, "1,3,f,c");
    pane.add(DradetiaSwingFactory.createIPPane(200, 50, ftpServerField, DradetiaSwingFactory.getLabel("x.x.x.x")), "3,3,f,c");
    pane.add(fileNameLabel, "1,5,f,c");
    pane.add(fileNameField, "3,5,f,c");
    upButton = DradetiaSwingFactory.getButton();
    upButton.setText("Action.upLoad");
    downButton = DradetiaSwingFactory.getButton();
    downButton.setText("Action.downLoad");
    pane.add(upButton, "5,5,f,c");
    pane.add(downButton, "7,5,f,c");

    pane.setBorder(DradetiaSwingFactory.getTitleBorder("CfgFile.title"));
    return pane;
  }

  @Override
  protected JButton[] getSensitiveButtons() {
    return null;
  }

  @Override
  protected String getTabTitle() {
    return null;
  }

  @Override
  public Window getWindow() {
    // The window is looked up at call time. It is null until the view has been added to a window.
    return SwingUtilities.getWindowAncestor(this);
  }

  /**
   * This is another way to set the target device without going through update.
   */
  public void setOltNe(EqNaming oltNe) {
    this.oltNe = oltNe;
  }
}
