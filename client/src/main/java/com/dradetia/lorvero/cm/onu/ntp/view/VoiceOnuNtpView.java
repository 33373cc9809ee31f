/*
 * Dialog view that edits NTP settings on two tabs: a global NTP server IP, and one ONU's NTP IP,
 * time zone and SDP enable flag. createContentPane builds both tabs and assigns every widget
 * field, and addButtonListener then wires the handlers. Each handler runs its VOIP facade call
 * (getGlobalNtpIp, setGlobalNtpIp, getVoiceOnuNtp or setVoiceOnuNtp) in a SwingWorker and updates
 * widgets or dialogs in done(). The ONU tab's requests are built from the NeNode passed to
 * setNeNode, so that node must be set before those buttons run. The global IP loads once when the
 * listeners are wired, and again each time tab 0 is selected.
 */
package com.dradetia.lorvero.cm.onu.ntp.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.enums.TimeZone;
import com.dradetia.lorvero.framework.bo.cm.onu.VoiceIPStatus;
import com.dradetia.lorvero.framework.bo.cm.onu.VoiceOnuNtp;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.validate.editor.IpAddressEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.IpAddressValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingWorker;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class VoiceOnuNtpView extends AbstractValidateView<VoiceOnuNtp> {

   /**
    * Editable global NTP IP on the first tab, filled by that tab's refresh button and sent as
    * typed by its OK button.
    */
   private IpAddressEditor<IpAddressValidator> globalNtpIpField;

   /**
    * Read-only copy of the global IP on the ONU tab, disabled at creation and never re-enabled
    * here. The tab-change worker and the ONU refresh fill it, and it supplies the ONU's NTP IP
    * while globalNtpIpCb is ticked.
    */
   private IpAddressEditor<IpAddressValidator> ntpGlobalNtpIpField;

   /**
    * Paired with ntpIpCb: after each click exactly one of the two is ticked, and that choice
    * decides which field getVoiceOnuNtp reads.
    */
   private JCheckBox globalNtpIpCb;

   /**
    * The ONU's own NTP IP, editable only while ntpIpCb is ticked and filled from the device by the
    * ONU refresh.
    */
   private IpAddressEditor<IpAddressValidator> ntpIpField;

   private JCheckBox ntpIpCb;

   private EnumComboBox timezone;

   private EnumComboBox sdpEnableCb;

   private JButton globalNtpIpSaveBtn;

   private JButton globalNtpIpRefreshBtn;

   private JButton saveBtn;

   private JButton refreshBtn;

   /**
    * Node set by setNeNode, which getVoiceOnuNtp and the ONU refresh worker dereference, so it
    * must be set before save or refresh is used on the ONU tab.
    */
   private NeNode onu;

   /**
    * The change listener in addButtonListener reads its selected index, so createContentPane must
    * have assigned it first.
    */
   JTabbedPane contentPane;

   @Override
   public List collectData(){
      return null;
   }

   @Override
   public String getTitle(){
      return "VoiceOnuNtpView.title";
   }

   @Override
   public String getHelpId(){
      return null;
   }

   @Override
   public JComponent getDefaultFoucs(){
      return null;
   }

   @Override
   protected JComponent createContentPane(){
      contentPane = DradetiaSwingFactory.getTabbedPane();

      // -1 表示填充剩余宽度
      LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
               {20, 120, -1, 15},
               DradetiaSwingFactory.getTableLayoutRowParam(6)
      });

      // This one right-aligned FlowLayout instance is the layout for the button rows of both tabs.
      FlowLayout flowLayout = new FlowLayout();
      flowLayout.setAlignment(FlowLayout.RIGHT);

      //创建Panel组件
      JPanel globalNtpIpPanel = DradetiaSwingFactory.getPanel();
      globalNtpIpPanel.setLayout(new BorderLayout());

      JPanel centerPanel = DradetiaSwingFactory.getPanel();
      centerPanel.setLayout(tableLayout);

      JPanel southPanel = DradetiaSwingFactory.getPanel();
      southPanel.setLayout(flowLayout);

      //将Panel添加到globalNtpIpPanel
      globalNtpIpPanel.add(centerPanel, BorderLayout.CENTER);
      globalNtpIpPanel.add(southPanel, BorderLayout.SOUTH);

      JLabel globalNtpIpLb = DradetiaSwingFactory.getLabel("VoiceOnuNtpView.GlobalNptIp");
      globalNtpIpField = DradetiaSwingFactory.getIpField("VoiceOnuNtpView.GlobalNptIp", false);

      centerPanel.add(globalNtpIpLb, "1,3,f,c");
      centerPanel.add(globalNtpIpField, "2,3,f,c");

      //刷新与确定按钮
      globalNtpIpRefreshBtn = DradetiaSwingFactory.getButton('r');
      globalNtpIpRefreshBtn.setText("cm.refreshBtn");
      globalNtpIpSaveBtn = DradetiaSwingFactory.getButton('o');
      globalNtpIpSaveBtn.setText("common.button.Ok");

      //添加按钮
      southPanel.add(globalNtpIpRefreshBtn);
      southPanel.add(globalNtpIpSaveBtn);

      /**
       * NtpConfig Tab
       */
      LayoutManager ntpTableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
               {20, 120, -1, 40, 15},
               DradetiaSwingFactory.getTableLayoutRowParam(8)
      });

      JPanel ntpConfigPanel = DradetiaSwingFactory.getPanel();
      ntpConfigPanel.setLayout(new BorderLayout());

      JPanel ntpCenterPanel = DradetiaSwingFactory.getPanel();
      ntpCenterPanel.setLayout(ntpTableLayout);

      JPanel ntpSouthPanel = DradetiaSwingFactory.getPanel();
      ntpSouthPanel.setLayout(flowLayout);
      //将Panel添加到ntpConfigPanel
      ntpConfigPanel.add(ntpCenterPanel, BorderLayout.CENTER);
      ntpConfigPanel.add(ntpSouthPanel, BorderLayout.SOUTH);

      JLabel globalFtpServerLabel = DradetiaSwingFactory.getLabel("VoiceOnuNtpView.GlobalNptIp");
      ntpGlobalNtpIpField = DradetiaSwingFactory.getIpField("VoiceOnuNtpView.GlobalNptIp", true);
      // Starts in global mode: the global copy is shown disabled with its checkbox ticked, while
      // the ONU's own field below starts disabled and unticked.
      ntpGlobalNtpIpField.setEnabled(false);
      globalNtpIpCb = DradetiaSwingFactory.getCheckBox();
      globalNtpIpCb.setSelected(true);

      ntpCenterPanel.add(globalFtpServerLabel, "1,1,f,c");
      ntpCenterPanel.add(ntpGlobalNtpIpField, "2,1,f,c");
      ntpCenterPanel.add(globalNtpIpCb, "3,1,f,c");

      JLabel ftpServerLabel = DradetiaSwingFactory.getLabel("ntp.ntpIp.text");
      ntpIpField = DradetiaSwingFactory.getIpField("ntp.ntpIp.text", true);
      ntpIpField.setEnabled(false);
      ntpIpCb = DradetiaSwingFactory.getCheckBox();
      ntpIpCb.setSelected(false);

      ntpCenterPanel.add(ftpServerLabel, "1,3,f,c");
      ntpCenterPanel.add(ntpIpField, "2,3,f,c");
      ntpCenterPanel.add(ntpIpCb, "3,3,f,c");

      JLabel timezoneJLabel = DradetiaSwingFactory.getLabel("ntp.timezone.text");
      this.timezone = DradetiaSwingFactory.getEnumComboBox(TimeZone.class, "ntp.timezone.text");
      // GMT_8 is only the initial choice, and the ONU refresh replaces it with the device's time
      // zone.
      this.timezone.setSelectedItem(TimeZone.GMT_8);

      ntpCenterPanel.add(timezoneJLabel, "1,5,f,c");
      ntpCenterPanel.add(this.timezone, "2,5,f,c");

      JLabel sdpEnableLabel = DradetiaSwingFactory.getLabel("ntp.sdpEnable.text");
      sdpEnableCb = DradetiaSwingFactory.getEnumComboBox(Enable.class, "ntp.sdpEnable.text");

      ntpCenterPanel.add(sdpEnableLabel, "1,7,f,c");
      ntpCenterPanel.add(sdpEnableCb, "2,7,f,c");

      refreshBtn = DradetiaSwingFactory.getButton('r');
      refreshBtn.setText("cm.refreshBtn");
      saveBtn = DradetiaSwingFactory.getButton('o');
      saveBtn.setText("common.button.Ok");

      ntpSouthPanel.add(refreshBtn);
      ntpSouthPanel.add(saveBtn);

      // Tab order fixes the indexes the change listener tests: index 0 is the global IP tab and
      // index 1 is the ONU NTP tab.
      contentPane.addTab(ClientContext.getString("VoiceOnuNtpView.GlobalNptIp"), globalNtpIpPanel);
      contentPane.addTab(ClientContext.getString("VoiceOnuNtpView.title"), ntpConfigPanel);

      return contentPane;
   }

   public VoiceOnuNtp getVoiceOnuNtp(){
      VoiceOnuNtp ntp = new VoiceOnuNtp();
      ntp.setAuthNo(onu.getAuthNo());
      ntp.setOnu(onu.getDeviceName());

      String ntpIp = "";
      if (globalNtpIpCb.isSelected()) {
         ntpIp = ntpGlobalNtpIpField.getText();
      } else {
         ntpIp = ntpIpField.getText();
      }

      if (ntpIp.equals("0.0.0.0")) {
         return null;
      }
      ntp.setNtpIp(ntpIp);
      ntp.setUplink(onu.getUpLinkPort());

      // Stores the enum's numeric value, which the ONU refresh turns back into an enum with
      // TimeZone.getTimeZone.
      ntp.setTimeZone(((TimeZone) timezone.getSelectedEnumItem()).getValue());

      // A value of 0 sends the text disable, and every other value sends enable.
      int value = ((Enable) sdpEnableCb.getSelectedEnumItem()).getValue();
      if (value == 0) {
         ntp.setSdpEnable("disable");
      }else{
         ntp.setSdpEnable("enable");
      }
      return ntp;
   }

   /**
    * Must run after createContentPane, since every field it touches is assigned there. Each
    * network call runs in a SwingWorker's doInBackground, and results and errors are shown from
    * done() on the event thread.
    */
   @Override
   protected void addButtonListener(final Object controller){
      saveBtn.addActionListener(new ActionListener() {

         @Override
         public void actionPerformed(final ActionEvent arg0){
            final VoiceOnuNtp ntp = getVoiceOnuNtp();
            if (ntp == null) {
               DialogUtils.showInfoDialog(getWindow(), ClientContext.getString("VoiceOnuNtpView.ntpIp.isWrong"));
               return;
            }

            final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(getWindow());
            new SwingWorker<Boolean, Void>() {

               @Override
               protected Boolean doInBackground() throws Exception{
                  final CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
                  return module.getVoipFacade().setVoiceOnuNtp(ntp);
               }

               @Override
               public void done(){
                  try {
                     // get() rethrows any failure from doInBackground wrapped in an
                     // ExecutionException, which the catch shows in the error dialog. A false
                     // result shows the canNotReachOnuIp message instead.
                     final Boolean success = get();
                     waitingDialog.closeWaitingDialog();
                     if (!success) {
                        DialogUtils.showInfoDialog(getWindow(), ClientContext.getString("VoiceOnuNtpView.canNotReachOnuIp"));
                     }
                  } catch (Exception ex) {
                     waitingDialog.closeWaitingDialog();
                     DialogUtils.showErrorExpandDialog(getWindow(), ex);
                  } finally {
                     // The finally closes the waiting dialog on every path out of done().
                     waitingDialog.closeWaitingDialog();
                  }
               }

            }.execute();
         }
      });

      refreshBtn.addActionListener(new ActionListener() {

         @Override
         public void actionPerformed(final ActionEvent e){
            final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(getWindow());
            new SwingWorker<VoiceOnuNtp, Void>() {

               @Override
               protected VoiceOnuNtp doInBackground() throws Exception{
                  CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

                  // Identifies the ONU from its uplink port: the port's NE gives the OLT naming,
                  // the port instance gives the PON number, the parent's instance gives the slot
                  // number, and the auth number gives the ONU number.
                  VoiceIPStatus ipstatus = new VoiceIPStatus();
                  ipstatus.setOltNaming(onu.getUpLinkPort().getNe());
                  ipstatus.setPonNo(onu.getUpLinkPort().getInstance().intValue());
                  ipstatus.setSlotNo(onu.getUpLinkPort().getParent().getInstance().intValue());
                  ipstatus.setOnuNo(onu.getAuthNo());

                  // The global IP is fetched first and written into the ONU tab's read-only copy,
                  // so one refresh updates both the global choice and the ONU's own settings.
                  String globalNtpIp = module.getVoipFacade().getGlobalNtpIp();
                  ntpGlobalNtpIpField.setText(globalNtpIp);

                  return module.getVoipFacade().getVoiceOnuNtp(ipstatus);
               }

               @Override
               public void done(){
                  try {
                     final VoiceOnuNtp voiceOnuNtp = get();
                     // A null result is reported as an unreachable ONU and leaves the fields as
                     // they were.
                     if (voiceOnuNtp == null) {
                        waitingDialog.closeWaitingDialog();
                        DialogUtils.showInfoDialog(getWindow(), ClientContext.getString("VoiceOnuNtpView.canNotReachOnuIp"));
                        return;
                     }

                     ntpIpField.setText(voiceOnuNtp.getNtpIp());

                     // Maps the stored number back to its enum, reversing the getValue used when
                     // saving.
                     timezone.setSelectedItem(TimeZone.getTimeZone(voiceOnuNtp.getTimeZone()));

                     String sdpEnable = voiceOnuNtp.getSdpEnable();

                     // Only the exact text disabled selects Disable, and any other text selects
                     // Enable.
                     if (sdpEnable.equals("disabled")) {
                        sdpEnableCb.setSelectedItem(Enable.Disable);
                     } else {
                        sdpEnableCb.setSelectedItem(Enable.Enable);
                     }

                  } catch (Exception ex) {
                     waitingDialog.closeWaitingDialog();
                     DialogUtils.showErrorExpandDialog(getWindow(), ex);
                  } finally {
                     waitingDialog.closeWaitingDialog();
                  }

               }

            }.execute();
         }
      });

      // Ticking ntpIpCb enables ntpIpField and unticks the global box, and unticking it does the
      // reverse. setSelected fires no ActionEvent, so this listener and the one below do not
      // trigger each other.
      ntpIpCb.addActionListener(new ActionListener() {

         @Override
         public void actionPerformed(final ActionEvent e){
            if (ntpIpCb.isSelected()) {
               ntpIpField.setEnabled(true);
               globalNtpIpCb.setSelected(false);
            } else {
               ntpIpField.setEnabled(false);
               globalNtpIpCb.setSelected(true);
            }
         }
      });

      // Mirrors the ntpIpCb listener: ticking the global box disables ntpIpField and unticks
      // ntpIpCb, while unticking it enables the field and ticks ntpIpCb.
      globalNtpIpCb.addActionListener(new ActionListener() {

         @Override
         public void actionPerformed(final ActionEvent e){
            if (globalNtpIpCb.isSelected()) {
               ntpIpField.setEnabled(false);
               ntpIpCb.setSelected(false);
            } else {
               ntpIpField.setEnabled(true);
               ntpIpCb.setSelected(true);
            }
         }
      });

      // Tab 0 reloads through its refresh button, which shows a waiting dialog. The other tab only
      // fetches the global IP, in a background worker without a waiting dialog; its ONU settings
      // load only when its own refresh button is pressed.
      contentPane.addChangeListener(new ChangeListener() {

         @Override
         public void stateChanged(final ChangeEvent e){
            int selectedIndex = contentPane.getSelectedIndex();

            if (selectedIndex == 0) {
               // doClick goes through the refresh listener added further down in this method,
               // which is already registered by the time a user switches tabs.
               globalNtpIpRefreshBtn.doClick();
            } else {
               new SwingWorker<String, Void>() {

                  @Override
                  protected String doInBackground() throws Exception{
                     CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
                     return module.getVoipFacade().getGlobalNtpIp();
                  }

                  @Override
                  public void done(){
                     try {
                        // On failure the error dialog is shown and the field keeps its previous
                        // text.
                        ntpGlobalNtpIpField.setText(get());
                     } catch (Exception ex) {
                        DialogUtils.showErrorExpandDialog(getWindow(), ex);
                     }
                  }
               }.execute();
            }
         }

      });

      globalNtpIpSaveBtn.addActionListener(new ActionListener() {

         @Override
         public void actionPerformed(final ActionEvent e){
            final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(getWindow());

            new SwingWorker<Void, Void>() {

               @Override
               protected Void doInBackground() throws Exception{
                  CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
                  module.getVoipFacade().setGlobalNtpIp(globalNtpIpField.getText());

                  return null;
               }

               @Override
               public void done(){
                  // get() is called only to surface an exception thrown by setGlobalNtpIp.
                  try {
                     get();
                  } catch (Exception ex) {
                     waitingDialog.closeWaitingDialog();
                     DialogUtils.showErrorExpandDialog(getWindow(), ex);
                  } finally {
                     waitingDialog.closeWaitingDialog();
                  }
               }
            }.execute();
         }
      });

      globalNtpIpRefreshBtn.addActionListener(new ActionListener() {

         @Override
         public void actionPerformed(final ActionEvent e){
            final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(getWindow());
            new SwingWorker<String, Void>() {

               @Override
               protected String doInBackground() throws Exception{
                  CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
                  return module.getVoipFacade().getGlobalNtpIp();
               }

               @Override
               public void done(){
                  try {
                     globalNtpIpField.setText(get());
                  } catch (Exception ex) {
                     DialogUtils.showErrorExpandDialog(getWindow(), ex);
                  } finally {
                     waitingDialog.closeWaitingDialog();
                  }

               }
            }.execute();
         }
      });

      // Loads the global IP once the handlers exist, and must stay after the refresh listener
      // above because doClick only runs listeners that are already registered.
      globalNtpIpRefreshBtn.doClick();
   }

   @Override
   protected String getDescription(){
      return "VoiceOnuNtpView.desc";
   }

   @Override
   public JButton getDefaultButton(){
      // Returns the ONU tab's OK button, even while the global tab is showing.
      return saveBtn;
   }

   @Override
   public JButton[] getButtons(){
      // Only the inherited cancelButton goes in the dialog's button row, because the refresh and
      // OK buttons sit inside each tab.
      return new JButton[] {
            cancelButton
      };
   }

   /**
    * Called by the opening action after the dialog opens, and it loads nothing, so the ONU fields
    * keep their defaults until the ONU refresh runs.
    */
   public void setNeNode(final NeNode node){
      this.onu = node;
   }

   @Override
   protected Dimension getValidateViewPreferredSize(){
      return new Dimension(450, 350);
   }

}
