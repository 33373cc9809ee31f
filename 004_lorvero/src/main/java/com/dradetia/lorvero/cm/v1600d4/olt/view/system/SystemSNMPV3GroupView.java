/*
 * Builds a Swing tab that lists an OLT's SNMPv3 groups and lets the user add or delete them. Add
 * and delete both send a list to setSNMPV3GroupValue, and each entry carries a groupCommit flag: 1
 * for add, 2 for delete. The table is loaded through getSystemSNMPV3GroupTable. The refresh button
 * does this on a SwingWorker, while update and a completed add do it on the calling thread through
 * refresh. A delete does not reload; it removes the rows from the table model. oltNe must be set,
 * by update or setNaming, before any button is pressed.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.system;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.AccessLevelType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.system.SystemSNMPV3GroupInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class SystemSNMPV3GroupView extends AbstractTabView<Bo> {

  private static final long serialVersionUID = -2655971196084058117L;
  private EqNaming oltNe;
  private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
  private JButton refreshButton;
  private JButton addButton;
  private JButton deleteButton;
  private DradetiaTTable<SystemSNMPV3GroupInfo> table; //表格面板
  /**
   * Holds the list most recently shown in the table, replaced on every showInfos call.
   */
  private List<SystemSNMPV3GroupInfo> oldInfos  = null;
  private JTextField groupNameField;
  private EnumComboBox accessLevelComboBox;
  private JTextField readViewField;
  private JTextField writeViewField;
  private JTextField notifyViewField;

  @Override
  protected void initGui() throws Exception {
    // The add form gets a fixed 185-pixel row, and the group table takes the row below it.
    double[][] ds = { { 5, -1, 5 }, { 5, 185, 5, -1, 5 } };
    LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
    setLayout(tableLayout);

    add(createPanel(), "1,1,f,c");
    add(createTablePanel(), "1,3,f,c");
  }

  private Component createPanel() {
    JPanel contentPane = DradetiaSwingFactory.getPanel();
    LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
       // 列
       { 10,120, -1, -1, 80,5 },
       // 行
       DradetiaSwingFactory.getTableLayoutRowParam(6) });
    contentPane.setLayout(tableLayout);

    JLabel groupNameLabel = DradetiaSwingFactory.getLabel("SystemSNMPV3GroupInfo.groupNameSetting");
    groupNameField = DradetiaSwingFactory.getStringField("SystemSNMPV3GroupInfo.groupNameSetting", false);
    JLabel accessLevelLabel = DradetiaSwingFactory.getLabel("SystemSNMPV3GroupInfo.accessLevelSetting");
    accessLevelComboBox = DradetiaSwingFactory.getEnumComboBox(AccessLevelType.class, "SystemSNMPV3GroupInfo.accessLevelSetting");
    JLabel readViewLabel = DradetiaSwingFactory.getLabel("SystemSNMPV3GroupInfo.readViewSetting");
    readViewField = DradetiaSwingFactory.getStringField("SystemSNMPV3GroupInfo.readViewSetting", false,1,65535);
    JLabel writeViewLabel = DradetiaSwingFactory.getLabel("SystemSNMPV3GroupInfo.writeViewSetting");
    writeViewField = DradetiaSwingFactory.getStringField("SystemSNMPV3GroupInfo.writeViewSetting", false,0,32);
    JLabel notifyViewLabel = DradetiaSwingFactory.getLabel("SystemSNMPV3GroupInfo.notifyViewSetting");
    notifyViewField = DradetiaSwingFactory.getStringField("SystemSNMPV3GroupInfo.notifyViewSetting", false,0,32);
    addButton = DradetiaSwingFactory.getButton();
    addButton.setText("Action.add");

    contentPane.add(groupNameLabel, "1,1,f,c");
    contentPane.add(groupNameField, "2,1,f,c");
    contentPane.add(accessLevelLabel, "1,3,f,c");
    contentPane.add(accessLevelComboBox, "2,3,f,c");
    contentPane.add(readViewLabel, "1,5,f,c");
    contentPane.add(readViewField, "2,5,f,c");
    contentPane.add(writeViewLabel, "1,7,f,c");
    contentPane.add(writeViewField, "2,7,f,c");
    contentPane.add(notifyViewLabel, "1,9,f,c");
    contentPane.add(notifyViewField, "2,9,f,c");
    contentPane.add(addButton, "4,9,f,c");
    contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("SystemSNMPV3.add.group"));
    return contentPane;
  }

  private Component createTablePanel() {
    JPanel contentPane = DradetiaSwingFactory.getPanel();
    LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
       // 列
       { 5, -1,5,85, 5 },
       // 行
       { 0, -1, 5 } });
    contentPane.setLayout(tableLayout);
    table = new DradetiaTTable<SystemSNMPV3GroupInfo>(new String[] { "groupNameSetting", "accessLevelSetting", "readViewSetting","writeViewSetting","notifyViewSetting"}, SystemSNMPV3GroupInfo.class, new String[]{"id","oltNe"});
    contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("SystemSNMPV3Group.table"));
    JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
    contentPane.add(scrollPane, "1,1,f,f");

    JPanel btnPane = DradetiaSwingFactory.getPanel();
    LayoutManager btnLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
        // columns
        {5,80,0},
        // rows
        {5,25,5,25,5}
    });
    btnPane.setLayout(btnLayout);
    deleteButton = DradetiaSwingFactory.getButton();
    deleteButton.setText("Action.delete");
    refreshButton = DradetiaSwingFactory.getButton();
    refreshButton.setText("Action.refresh");

    btnPane.add(this.deleteButton, "1,1,f,f");
    btnPane.add(this.refreshButton, "1,3,f,f");
    contentPane.add(btnPane, "3,1,f,f");
    return contentPane;
  }

  @Override
  public void addListener(Object controller) {
    this.addButton.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(ActionEvent e) {
        SystemSNMPV3GroupInfo info = new SystemSNMPV3GroupInfo();
        String groupNameStr = groupNameField.getText();
        // The combo index is shifted up by one to form the access-level code. For example, index 0
        // gives code 1 and index 2 gives code 3. This assumes the combo lists the levels in code
        // order starting at 1.
        int accessLevel = accessLevelComboBox.getSelectedIndex() + 1;
        String readViewStr = readViewField.getText();
        String writeViewStr = writeViewField.getText();
        String notifyViewStr = notifyViewField.getText();
        // Flag 1 marks this entry as a group to create. The delete path uses 2.
        int group_commit = 1;
        // Fields are checked in form order, and only the first empty one is reported.
        if(groupNameStr.isEmpty()){
          DialogUtils.showWarnDialogCheckNull(getWindow(), "SystemSNMPV3Group.groupName");
          return;
        }else if(readViewStr.isEmpty()){
          DialogUtils.showWarnDialogCheckNull(getWindow(), "SystemSNMPV3Group.readView");
          return;
        }else if(writeViewStr.isEmpty()){
          DialogUtils.showWarnDialogCheckNull(getWindow(), "SystemSNMPV3Group.writeView");
          return;
        }else if(notifyViewStr.isEmpty()){
          DialogUtils.showWarnDialogCheckNull(getWindow(), "SystemSNMPV3Group.notifyView");
          return;
        }
        info.setOltNe(oltNe);
        info.setGroupNameSetting(groupNameStr);
        info.setAccessLevelSetting(AccessLevelType.getAccessLevelType(accessLevel));
        info.setReadViewSetting(readViewStr);
        info.setWriteViewSetting(writeViewStr);
        info.setNotifyViewSetting(notifyViewStr);
        info.setGroupCommit(group_commit);
        // The facade takes a list, so the single new group is wrapped in one.
        final List<SystemSNMPV3GroupInfo> infos = new ArrayList<>();
        infos.add(info);
        
        final Window window = getWindow();
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
        new SwingWorker<Void, Void>() {
          @Override
          protected Void doInBackground() throws Exception {
            module.getOltSystemFacade().setSNMPV3GroupValue(oltNe, infos);
            // done(), which reloads the table, runs only after this one-second pause following the
            // set call.
            Thread.sleep(1000);
            return null;
          }
          @Override
          public void done() {
            try {
              get();
              // The reload runs inside the try, so a failing read is also shown in the error
              // dialog. It also clears the form through showInfos.
              refresh();
            } catch (Exception ex) {
              DialogUtils.showErrorExpandDialog(window, ex);
            }finally{
              // This runs even when the set or the reload fails. On success showInfos has already
              // called it once.
              refreshUi();
              waitingDialog.closeWaitingDialog();
            }
          }
        }.execute();
      }
    });
    
    this.refreshButton.addActionListener(new ActionListener() {
      
      @Override
      public void actionPerformed(ActionEvent e) {
        final Window window = getWindow();
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
        new SwingWorker<List<SystemSNMPV3GroupInfo>, Void>() {
          @Override
          protected List<SystemSNMPV3GroupInfo> doInBackground() throws Exception {
            return module.getOltSystemFacade().getSystemSNMPV3GroupTable(oltNe);
          }
          @Override
          public void done() {
            try {
              // get() rethrows a failed read, which is then shown as an error and leaves the old
              // rows in place.
              showInfos(get());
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
    
    this.deleteButton.addActionListener(new ActionListener() {
      
      @Override
      public void actionPerformed(ActionEvent e) {
        final Window window = getWindow();
        // The rows and their data are captured before the worker starts, so which rows get removed
        // does not depend on selection changes made while waiting.
        final List<SystemSNMPV3GroupInfo> selectInfos = table.getSelectRowDatas();
        final int[] selectedRows = table.getSelectedRows();
        if(selectInfos == null || selectInfos.size() == 0){
          DialogUtils.showSelectRowConfirmDialog(window);
        }else{
          
          for(SystemSNMPV3GroupInfo info : selectInfos){
            // The selected row objects are marked for deletion in place before they are sent.
            info.setGroupCommit(2);
          }
          final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
          new SwingWorker<Void, Void>() {
            @Override
            protected Void doInBackground() throws Exception {
              module.getOltSystemFacade().setSNMPV3GroupValue(oltNe, selectInfos);
              return null;
            }
            @Override
            public void done() {
              try {
                get();
                // The captured indices are selected again, because the user may have changed the
                // selection during the call. removeSelectedRows then drops exactly those rows
                // without reloading from the device.
                table.clearSelection();
                for (int row : selectedRows) {
                  table.addRowSelectionInterval(row, row);
                }
                table.getTableModel().removeSelectedRows();
              } catch (Exception ex) {
                DialogUtils.showErrorExpandDialog(window, ex);
              }finally{
                refreshUi();
                waitingDialog.closeWaitingDialog();
              }
            }
          }.execute();
        }
      }
    });
  }
  
  /**
   * This reads the table on the caller's thread. When called from update it blocks until the
   * facade returns.
   */
  private void refresh() {
    showInfos(module.getOltSystemFacade().getSystemSNMPV3GroupTable(oltNe));
  }

  /**
   * Replaces every table row with the given list and resets the add form. The access-level combo
   * goes back to index 0, which is code 1.
   */
  private void showInfos(List<SystemSNMPV3GroupInfo> infos) {
    oldInfos = infos;
    table.getTableModel().clearRawData();
    table.addRowDatas(oldInfos);
    // 清空文本框的内容
    groupNameField.setText("");
    accessLevelComboBox.setSelectedIndex(0);
    readViewField.setText("");
    writeViewField.setText("");
    notifyViewField.setText("");
    refreshUi();
  }

  @Override
  protected String getTabTitle() {
    return "";
  }

  @Override
  public Window getWindow() {
    return SwingUtilities.getWindowAncestor(this);
  }

  @Override
  protected JButton[] getSensitiveButtons() {
    return null;
  }

  public void setNaming(EqNaming ne) {
    this.oltNe = ne;
  }

  @Override
  public void update(Observable o, Object arg) {
    // Switching the device reloads its group table at once, on the thread that delivers the
    // notification.
    oltNe = (EqNaming) arg;
    refresh();
  }
}
