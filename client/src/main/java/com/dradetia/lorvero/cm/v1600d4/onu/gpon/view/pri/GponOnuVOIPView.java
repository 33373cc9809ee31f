/*
 * Shows and edits the VoIP settings of one POTS port on a GPON ONU as a Swing tab. When update
 * receives an EqNaming, the view looks up the ONU's PON port and auth number. refreshThread then
 * has getInfo fetch an OnuSipUserParamInfo for the port picked in the combo box into oldInfo, and
 * showInfo copies it into the SIP user and POTS parameter fields on the event thread. Button
 * handlers send IAD commands through iadAction or field values through ConfigPots, each on a
 * SwingWorker behind a waiting dialog that done() closes. addListener dereferences buttons that
 * initGui creates, and the port list reflects only a count given to setonuPort before initGui.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.pri;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipUserParamInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.DtmfMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * onu VOIP信息。
 */
public class GponOnuVOIPView extends AbstractTabView<Bo> {
    // serial version
    private static final long serialVersionUID = 8237506582517195334L;
    // onu网元
    private EqNaming onuNe;
    // PON口编号
    private int ponNo;
    // onu认证码
    private int onuNo;
    // onu端口个数
    private int onuPort = 0;
    // onu端口编号
    private int onuPortNo = 1;
    // onu端口编组
    private JComboBox onuPortCombox = DradetiaSwingFactory.getComboBox();
    // SIP用户状态
    private JComboBox userStatusField;
    // 	SIP 用户账号 0-16
    private JTextField userAccountField;
    // SIP 用户名 0-32
    private JTextField userNameField;
    // SIP 用户口令 0-16
    private JTextField userPasswordField;

    /**
     * Sends the SIP user fields as action 1 through ConfigPots; it sits beside the password row of
     * the SIP user pane.
     */
    private JButton btnUserApply;
    // 刷新按钮
    private JButton btnRefresh;

    // CM 模块
    private CmClientModule module = ClientContext.getModuleManager().
            getModule(CmClientModule.class);
    // EqmFacade
    private EqmFacade eqmFacade = module.getEqmFacade();
    // 记录onuPort对应的值
    private OnuSipUserParamInfo oldInfo;
    // 重新注册
    private JButton reregisterBtn;
    // 取消注册
    private JButton deregisterBtn;
    // 重启语音板
    private JButton resterBtn;

    /**
     * Holds the IAD status text of the last fetched info; showInfo overwrites it on every
     * successful load.
     */
    private JLabel portStatusLable;
    //  VOIP遥控指定
    private EnumComboBox paramVarField;
    // 回音除去
    private EnumComboBox echoCancleField;
    //  输入增益
    private NumberEditor<NumberValidator> inputField;
    //  输出增益
    private NumberEditor<NumberValidator> outPutField;
    // 语音信道的编码方式
    private EnumComboBox codecModeField;

    /**
     * Sends the POTS parameter fields as action 2 through ConfigPots.
     */
    private JButton btnParam;

    /**
     * Wired in addListener to send the same POTS parameter fields as action 3.
     */
    private JButton btnRemove;

    /**
     * Only an EqNaming argument triggers a reload; any other notification is ignored. The ONU is
     * looked up again on each call, so ponNo and onuNo follow the element's current uplink port
     * and auth number and are later copied into every ConfigPots request.
     */
    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof EqNaming) {
            onuNe = (EqNaming) arg;
            Onu onu = (Onu) eqmFacade.getNetworkElement(onuNe);
            ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
            onuNo = onu.getAuthNo();
            refreshThread(true);
        }
    }

    //  刷新数据
    public void refreshThread(final boolean from) {
        // Off the event thread the fetch runs on the calling thread and showInfo is queued ahead
        // of done(), so a SwingWorker calling this from doInBackground reaches done() and closes
        // its waiting dialog only after the data is loaded and shown.
        if (!SwingUtilities.isEventDispatchThread()) {
            this.getInfo(from);
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    showInfo();
                }
            });
            return;
        }
        // On the event thread the fetch moves to the client thread pool so the UI stays
        // responsive, and the lock on the view keeps two pool fetches from writing onuPortNo and
        // oldInfo at the same time.
        ClientUtils.getThreadService().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    synchronized (GponOnuVOIPView.this) {
                        getInfo(from);
                    }
                } catch (final Exception e) {
                    DialogUtils.showErrorExpandDialog(getWindow(), e);
                    return;
                } finally {
                    // The finally block queues showInfo even after a failure has been reported.
                    // Because a failed fetch never reaches the assignment in getInfo, the fields
                    // are redrawn from the previous load, or left alone if nothing was ever
                    // loaded.
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            showInfo();

                        }
                    });

                }
            }
        });
    }


    /**
     * Turns the combo's zero-based selection into a one-based port number: picking "POTS 2" gives
     * index 1 and onuPortNo 2, and with nothing selected the index -1 gives 0. onuPortNo is kept
     * so that a later ConfigPots addresses the port last loaded. Every caller in this class passes
     * true for the flag.
     */
    private void getInfo(boolean from) {
        onuPortNo = onuPortCombox.getSelectedIndex() + 1;
        oldInfo = module.getGponOnuPriGlobalFacade().getOnuVoipInfo(onuNe, onuPortNo, from);
    }

    /**
     * Runs on the event thread after a fetch and does nothing while no data has been loaded. Each
     * combo box is positioned by its enum's getValue(), so that value is used directly as the item
     * index; for example, a DtmfMode whose value is 1 selects the second codec item.
     */
    private void showInfo() {
        if (oldInfo == null) {
            return;
        }
        portStatusLable.setText(oldInfo.getIadStatus());
        userStatusField.setSelectedIndex(oldInfo.getUserStatus().getValue());
        userAccountField.setText(oldInfo.getSipUserAccount());
        userNameField.setText(oldInfo.getSipUserName());
        userPasswordField.setText(oldInfo.getSipUserPw());

        paramVarField.setSelectedIndex(oldInfo.getParamVar().getValue());
        echoCancleField.setSelectedIndex(oldInfo.getEchoCancle().getValue());
        // The gains are integers shown as text; ConfigPots parses them back with Integer.parseInt
        // on apply.
        inputField.setText("" + oldInfo.getInput());
        outPutField.setText("" + oldInfo.getOutPut());
        codecModeField.setSelectedIndex(oldInfo.getDtmfmode().getValue());
        refreshUi();
    }

    /**
     * Appends items and never clears existing ones, so it is meant to run once, from initGui. A
     * count of 3 yields "POTS 1" to "POTS 3". A count of 0, the default, adds a single blank
     * entry, which becomes selected and which getInfo maps to port 1.
     */
    private void selectOnuPort() {
        if (onuPort != 0) {
            for (int i = 0; i < onuPort; i++) {
                onuPortCombox.addItem("POTS " + (i + 1));
            }
        } else {
            onuPortCombox.addItem("");
        }
    }

    /**
     * Action codes: the three IAD buttons pass 1, 2 and 3 to iadAction. The SIP apply, POTS apply
     * and remove buttons pass 1, 2 and 3 to ConfigPots, where 1 selects the SIP user fields and
     * any other code selects the POTS parameters.
     */
    @Override
    public void addListener(Object controller) {
        reregisterBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                iadAction(1);
            }
        });
        deregisterBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                iadAction(2);
            }
        });

        resterBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                iadAction(3);
            }
        });

        // Changing the port reloads its data. Since doInBackground calls refreshThread off the
        // event thread, an exception from the fetch propagates out of doInBackground and is
        // reported in done() through get().
        onuPortCombox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {

                    protected Void doInBackground() throws Exception {
                        refreshThread(true);
                        return null;
                    }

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

        btnUserApply.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                ConfigPots(1);
            }
        });

        btnRefresh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The result of setTimeInterval gates the refresh: a return of 0 drops this click
                // before any waiting dialog opens.
                int time = ClientUtils.setTimeInterval(3500);
                if(time == 0){
                    return;
                }
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {

                    protected Void doInBackground() throws Exception {
                        refreshThread(true);
                        return null;
                    }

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

        btnParam.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                ConfigPots(2);
            }
        });

        btnRemove.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                ConfigPots(3);
            }
        });

    }

    /**
     * Sends the IAD command code for the ONU as a whole, with no port number, on a worker thread.
     * Unlike the port combo and refresh handlers, it does not reload the fields afterwards; done()
     * only reports errors, calls refreshUi and closes the dialog.
     */
    private void iadAction(final int action) {
        final Window window = getWindow();
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
        new SwingWorker<Void, Void>() {
            @Override
            protected Void doInBackground() throws Exception {
                module.getGponOnuPriGlobalFacade().setOnuVoipIadConfig(onuNe, action);
                return null;
            }

            public void done() {
                try {
                    get();
                } catch (Exception ex) {
                    DialogUtils.showErrorExpandDialog(window, ex);
                } finally {
                    GponOnuVOIPView.this.refreshUi();
                    waitingDialog.closeWaitingDialog();
                }
            }
        }.execute();
    }

    /**
     * Builds a request addressed by ponNo and onuNo from the last update and onuPortNo from the
     * last getInfo. It fills the request from the SIP user fields for action 1 or from the POTS
     * parameter fields otherwise, then sends it on a worker thread. Each validation failure shows
     * a warning and returns before the waiting dialog opens, so nothing is sent.
     */
    private void ConfigPots(final int action) {

        // 配置POTS口所需参数实体
        final OnuSipUserParamInfo info = new OnuSipUserParamInfo();
        info.setPonNo(ponNo);
        info.setOnuNo(onuNo);
        info.setOnuPotsNo(onuPortNo);
        info.setNe(onuNe);
        if (action == 1) {
            int userStatus = userStatusField.getSelectedIndex();
            String accu = userAccountField.getText();
            String name = userNameField.getText();
            String pass = userPasswordField.getText();
            // Each value must be non-empty. The account and password may have at most 16
            // characters and the name at most 32. A 17-character account is therefore rejected,
            // and its text is shown in the warning.
            if (accu.equals("") || accu.isEmpty()) {
                DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuSipUserParamInfo.sipUserAccount");
                return;
            }
            if (accu.length() > 16) {
                DialogUtils.showWarnsDialogValue(getWindow(), accu);
                return;
            }
            if (name.equals("") || name.isEmpty()) {
                DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuSipUserParamInfo.sipUserName");
                return;
            }
            if (name.length() > 32) {
                DialogUtils.showWarnsDialogValue(getWindow(), name);
                return;
            }
            if (pass.equals("") || pass.isEmpty()) {
                DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuSipUserParamInfo.sipUserPw");
                return;
            }
            if (pass.length() > 16) {
                DialogUtils.showWarnsDialogValue(getWindow(), pass);
                return;
            }

            info.setSipUserAccount(accu);
            // The status combo index is turned back into an Enable through Enable.getEnable before
            // being stored.
            info.setUserStatus(Enable.getEnable(userStatus));
            info.setSipUserName(name);
            info.setSipUserPw(pass);
            info.setAction(1);

        } else {
            int paramVar = paramVarField.getSelectedIndex();
            int echoCancle = echoCancleField.getSelectedIndex();
            String input = inputField.getText();
            String output = outPutField.getText();
            int codecMode = codecModeField.getSelectedIndex();

            // The remote-control and echo settings are stored before the gain checks; if a check
            // then fails, the half-filled request is simply dropped.
            info.setParamVar(Enable.getEnable(paramVar));
            info.setEchoCancle(Enable.getEnable(echoCancle));
            if (input.isEmpty()) {
                DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuSipUserParamInfo.Input");
                return;
            }
            // The range is inclusive: -32 and 32 pass, while 33 or -33 is rejected with the number
            // shown. createVoIPPoTSPane gives the same bounds to the number editors.
            int inputInt = Integer.parseInt(input);
            if (inputInt < -32 || inputInt > 32) {
                DialogUtils.showWarnsDialogValue(getWindow(), inputInt);
                return;
            }
            info.setInput(inputInt);

            if (output.isEmpty()) {
                DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuSipUserParamInfo.outPut");
                return;
            }
            int outputInt = Integer.parseInt(output);
            if (outputInt < -32 || outputInt > 32) {
                DialogUtils.showWarnsDialogValue(getWindow(), outputInt);
                return;
            }
            info.setOutPut(outputInt);
            info.setDtmfmode(DtmfMode.getValue(codecMode));
            // Passes 2 or 3 through unchanged, so the apply and remove buttons send identical
            // fields and differ only in this code.
            info.setAction(action);

        }
        final Window window = getWindow();
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
        new SwingWorker<Void, Void>() {
            @Override
            protected Void doInBackground() {
                // The request object is complete before the worker starts, so edits made while the
                // waiting dialog is open do not change what is sent.
                module.getGponOnuPriGlobalFacade().setOnuVoIpInfo(onuNe, info);
                return null;
            }

            public void done() {
                try {
                    get();

                } catch (Exception ex) {
                    DialogUtils.showErrorExpandDialog(window, ex);
                } finally {
                    GponOnuVOIPView.this.refreshUi();
                    waitingDialog.closeWaitingDialog();
                }
            }
        }.execute();
    }

    /**
     * No buttons are reported to the base class as sensitive.
     */
    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

    @Override
    protected void initGui() throws Exception {
        // The outer grid has one content column between two margins. Content sits in rows 1, 3, 5,
        // 7 and 9 (port chooser, IAD pane, SIP user pane, POTS pane and refresh button), with
        // narrow spacer rows between them.
        final LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{5d, -1d, 5d},
                {5d, 65d, 5d, 70d, 5d, 155d, 5d, 185d, 5d, 45d, 5d}});
        setLayout(tableLayout);

        // onu port
        add(DradetiaSwingFactory.createONUPortPane(onuPortCombox), "1,1,f,f");
        // The port list is built here, after the chooser is added, from whatever onuPort holds at
        // this moment.
        selectOnuPort();

        // iad操作面板、
        add(createIADPanel(), "1,3,f,f");
        // sip user
        add(createSIPUserPane(), "1,5,f,f");
        // VoIP POTS
        add(createVoIPPoTSPane(), "1,7,f,f");

        // 操作面板
        final JPanel actionPane = DradetiaSwingFactory.getPanel();
        final double[][] ds = new double[][]{{-1d, 80, 10}, {5d, 30d, 5d}};
        final LayoutManager actionLayout = DradetiaSwingFactory.getTableLayout(ds);
        actionPane.setLayout(actionLayout);

        btnRefresh = DradetiaSwingFactory.getButton();
        btnRefresh.setText("Action.refresh");
        actionPane.add(btnRefresh, "1,1,f,c");
        add(actionPane, "1,9,f,f");
    }

    /**
     * Labels go in column 1 and editors in column 3 on rows 1, 3, 5, 7 and 9, and the apply button
     * shares row 9 in column 5. The gain editors get the same -32 to 32 bounds that ConfigPots
     * checks again on apply.
     */
    private java.awt.Component createVoIPPoTSPane() {
        final JPanel infoPane = DradetiaSwingFactory.getPanel();
        LayoutManager obLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
                {20d, 130d, 10d, 150d, -1d, 80d, 5d},
                DradetiaSwingFactory.getTableLayoutRowParam(5)});
        infoPane.setLayout(obLayout);
        // VOIP遥控指定
        final JLabel paramVarLabel = DradetiaSwingFactory.getLabel("OnuSipUserParamInfo.paramVar");
        paramVarField = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuSipUserParamInfo.paramVar");
        // 回音除去
        final JLabel echoCancleLabel = DradetiaSwingFactory.getLabel("OnuSipUserParamInfo.echoCancle");
        echoCancleField = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuSipUserParamInfo.echoCancle");
        // 输入增益
        JLabel inputLabel = DradetiaSwingFactory.getLabel("OnuSipUserParamInfo.Input");
        inputField = DradetiaSwingFactory.getNumberField("OnuSipUserParamInfo.Input", -32, 32);
        // 输出增益
        JLabel outPutLabel = DradetiaSwingFactory.getLabel("OnuSipUserParamInfo.outPut");
        outPutField = DradetiaSwingFactory.getNumberField("OnuSipUserParamInfo.outPut", -32, 32);
        // 语音信道编码方式
        JLabel dtmfmodeLabel = DradetiaSwingFactory.getLabel("OnuSipUserParamInfo.dtmfmode");
        codecModeField = DradetiaSwingFactory.getEnumComboBox(DtmfMode.class, "OnuSipUserParamInfo.dtmfmode");

        infoPane.add(paramVarLabel, "1,1,f,c");
        infoPane.add(paramVarField, "3,1,f,c");
        infoPane.add(echoCancleLabel, "1,3,f,c");
        infoPane.add(echoCancleField, "3,3,f,c");
        infoPane.add(inputLabel, "1,5,f,c");
        infoPane.add(inputField, "3,5,f,c");
        infoPane.add(outPutLabel, "1,7,f,c");
        infoPane.add(outPutField, "3,7,f,c");
        infoPane.add(dtmfmodeLabel, "1,9,f,c");
        infoPane.add(codecModeField, "3,9,f,c");

        btnParam = DradetiaSwingFactory.getButton();
        btnParam.setText("Action.apply");

        btnRemove = DradetiaSwingFactory.getButton();
        btnRemove.setText("Action.remove");
        infoPane.add(btnParam, "5,9,f,c");

        infoPane.setBorder(DradetiaSwingFactory.getTitleBorder("OnuVoipPotsInfo.title"));
        return infoPane;
    }

    // IAD配置面板
    private java.awt.Component createIADPanel() {
        // The titled outer panel uses a border layout with the button grid in its center. The
        // label and the three IAD buttons fill columns 1, 3, 5 and 7 of the grid's single content
        // row.
        JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
        infoPane.setBorder(DradetiaSwingFactory.getTitleBorder("OnuVoipInfo.IADTitle"));
        JPanel panel = DradetiaSwingFactory.getPanel();
        // 布局
        final double[][] ds = new double[][]{{20, 130, 10, 80, 5, 80, 5, 75},
                {5d, 30d, 5d}};
        final LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
        panel.setLayout(tableLayout);
        infoPane.add(panel, BorderLayout.CENTER);
        // 标签
        final JLabel iadCfgLabel = DradetiaSwingFactory.getLabel("OnuVoipInfo.setIad");
        DradetiaSwingFactory.getLabel("OnuVoipPotsInfo.portStatus");
        //  显示Port 状态
        portStatusLable = DradetiaSwingFactory.getLabel("");
        // 按钮
        reregisterBtn = DradetiaSwingFactory.getButton();
        deregisterBtn = DradetiaSwingFactory.getButton();
        resterBtn = DradetiaSwingFactory.getButton();

        reregisterBtn.setText("OnuVoipInfo.reregister");
        deregisterBtn.setText("OnuVoipInfo.deregister");
        resterBtn.setText("OnuVoipInfo.rester");

        panel.add(iadCfgLabel, "1,1,f,f");
        panel.add(reregisterBtn, "3,1,f,f");
        panel.add(deregisterBtn, "5,1,f,f");
        panel.add(resterBtn, "7,1,f,f");

        return infoPane;
    }

    /**
     * Uses the same grid shape as the POTS pane. Status, account, name and password occupy rows 1,
     * 3, 5 and 7, and the apply button takes column 5 of row 7, beside the password.
     */
    private java.awt.Component createSIPUserPane() {
        final JPanel infoPane = DradetiaSwingFactory.getPanel();
        LayoutManager obLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
                {20d, 130d, 10d, 150d, -1d, 80d, 10d},
                DradetiaSwingFactory.getTableLayoutRowParam(5)});
        infoPane.setLayout(obLayout);
        // 用户Sip状态
        final JLabel userStatusLabel = DradetiaSwingFactory.getLabel("OnuSipUserParamInfo.userStatus");
        userStatusField = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuSipUserParamInfo.userStatus");
        // Sip账号
        final JLabel userAccountLabel = DradetiaSwingFactory.getLabel("OnuSipUserParamInfo.sipUserAccount");
        userAccountField = DradetiaSwingFactory.getStringField("OnuSipUserParamInfo.sipUserAccount");
        // sip用户名
        final JLabel userNameLabel = DradetiaSwingFactory.getLabel("OnuSipUserParamInfo.sipUserName");
        userNameField = DradetiaSwingFactory.getStringField("OnuSipUserParamInfo.sipUserName");
        // 用户口令
        final JLabel userPasswordLabel = DradetiaSwingFactory.getLabel("OnuSipUserParamInfo.sipUserPw");
        userPasswordField = DradetiaSwingFactory.getStringField("OnuSipUserParamInfo.sipUserPw");

        infoPane.add(userStatusLabel, "1,1,f,c");
        infoPane.add(userStatusField, "3,1,f,c");
        infoPane.add(userAccountLabel, "1,3,f,c");
        infoPane.add(userAccountField, "3,3,f,c");
        infoPane.add(userNameLabel, "1,5,f,c");
        infoPane.add(userNameField, "3,5,f,c");
        infoPane.add(userPasswordLabel, "1,7,f,c");
        infoPane.add(userPasswordField, "3,7,f,c");

        btnUserApply = DradetiaSwingFactory.getButton();
        btnUserApply.setText("Action.apply");
        infoPane.add(btnUserApply, "5,7,f,c");
        infoPane.setBorder(DradetiaSwingFactory.getTitleBorder("OnuSipUserParamInfo.title"));
        return infoPane;
    }

    /**
     * Serves as the parent for the waiting, warning and error dialogs; SwingUtilities returns null
     * while the view is not inside a window.
     */
    @Override
    public Window getWindow() {
        return SwingUtilities.getWindowAncestor(this);
    }

    @Override
    protected String getTabTitle() {
        return "";
    }

    /**
     * Only selectOnuPort reads this count, so it affects the port list only if set before initGui;
     * later calls leave the existing combo items unchanged.
     */
    public void setonuPort(int onuPort) {
        this.onuPort = onuPort;
    }

}
