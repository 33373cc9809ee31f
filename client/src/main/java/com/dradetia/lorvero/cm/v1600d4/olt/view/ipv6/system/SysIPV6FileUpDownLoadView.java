/*
 * Lets the user send an IPv6 server address and a configuration file name to an OLT and ask it to
 * upload or download that file. The target OLT arrives through update or setOltNe and is kept in
 * oltNe. Both button handlers call getDatas, which validates the two text fields. If a field is
 * bad, getDatas shows a warning and returns null. Otherwise the handler sets the direction, wraps
 * the request in an IPV6GlobalConfigInfos and passes it to setSysIpv6Info on a SwingWorker while a
 * waiting dialog is shown. addListener needs creataPenal to have run first, because it attaches to
 * the buttons that creataPenal creates.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.system;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ConfigFileDownloadUpload;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ConfigFileAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.IPV6GlobalConfigInfos;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.IpUtils;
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class SysIPV6FileUpDownLoadView extends AbstractTabView<Bo> {
    private static final long serialVersionUID = -7181338182566329901L;
    private JTextField ftpServerField;
    private JTextField fileNameField;

    protected JButton upButton;
    protected JButton downButton;

    private EqNaming oltNe;
    List<Integer> info = new ArrayList<Integer>();

    /**
     * Resolved once, when the view object is built. The facade fields below are initialised from
     * it, and field initialisers run in textual order, so it must stay declared above them.
     */
    private CmClientModule module = ClientContext.getModuleManager()
            .getModule(CmClientModule.class);
    IOnuAuthFacade cmFacade = module.getOnuAuthFacade();
    EqmFacade eqmFacade = module.getEqmFacade();

    @Override
    public void update(Observable o, Object arg) {
        // An arg that is not an EqNaming throws ClassCastException here; a null arg clears the
        // target.
        oltNe = (EqNaming) arg;
    }

    @Override
    public void addListener(Object controller) {
        // 处理download按钮
        downButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // A null result means getDatas has already shown a warning, so the handler just
                // stops without contacting the OLT.
                ConfigFileDownloadUpload param = getDatas();
                if (param == null) {
                    return;
                }
                param.setCfgFileAction(ConfigFileAction.download);
                IPV6GlobalConfigInfos globalInfos = new IPV6GlobalConfigInfos();
                globalInfos.setUpDownFile(true);
                globalInfos.setUpDownLoadInfo(param);

                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils
                        .showWaitingDialog(window);
                SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        // Runs on the worker thread and reads oltNe at that moment, so the target
                        // is whatever update or setOltNe last stored.
                        module.getOltSystemFacade().setSysIpv6Info(oltNe,
                                globalInfos);
                        return null;
                    }

                    @Override
                    public void done() {
                        // get() rethrows any failure from doInBackground wrapped in an
                        // ExecutionException, so it reaches the error dialog; the finally closes
                        // the waiting dialog on both paths.
                        try {
                            get();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                };
                worker.execute();
            }
        });
        // 处理upload按钮
        upButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                ConfigFileDownloadUpload param = getDatas();
                if (param == null) {
                    return;
                }
                // Same flow as the download handler; only the ConfigFileAction differs.
                param.setCfgFileAction(ConfigFileAction.upload);
                IPV6GlobalConfigInfos globalInfos = new IPV6GlobalConfigInfos();
                globalInfos.setUpDownFile(true);
                globalInfos.setUpDownLoadInfo(param);

                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils
                        .showWaitingDialog(window);
                SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        module.getOltSystemFacade().setSysIpv6Info(oltNe,
                                globalInfos);
                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            get();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                };
                worker.execute();
            }
        });
    }

    /**
     * Validates in order: server empty, server not an IPv6 address, file name empty. The first
     * failure shows a warning and returns null. For example, "2001:db8::1" with "cfg.xml" yields
     * an object carrying both values, with the action left for the caller to set.
     */
    public ConfigFileDownloadUpload getDatas() {
        String server = ftpServerField.getText();
        String fileName = fileNameField.getText();
        ConfigFileDownloadUpload downloadUpload = new ConfigFileDownloadUpload();
        if (server == null || server.isEmpty()) {
            DialogUtils.showWarnDialogCheckNull(this.getWindow(),
                    "SysIpv6AuxInfo.auxIPV6");
            return null;
        }
        if (!IpUtils.isIpV6Address(server)) {
            DialogUtils.showWarnsDialogValue(this.getWindow(), server);
            return null;
        }
        if (fileName == null || fileName.isEmpty()) {
            DialogUtils.showWarnDialogCheckNull(this.getWindow(),
                    "upgrade.fileNameComboBox.text");
            return null;
        }
        downloadUpload.setTftpServerIPAddr(server);
        downloadUpload.setCfgFileName(fileName);
        return downloadUpload;
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

    @Override
    protected void initGui() throws Exception {
        // -1 fills the remaining space
        double[][] ds = { { 5, -1, 5 },
                { 5, 115, 10 } };
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
        setLayout(tableLayout);
        // "1,1,f,c" puts the content panel in the centre cell, between the 5-wide side columns. It
        // fills the cell's width and is centred vertically in the 115-high row.
        add(creataPenal(), "1,1,f,c");
    }

    protected JPanel creataPenal() {
        JPanel pane = DradetiaSwingFactory.getPanel();
        // Labels sit in column 1 and fields in the 200-wide column 3. The -1 column 4 absorbs any
        // extra width, so the two 80-wide button columns 5 and 7 stay at the right edge, on the
        // file name row 3.
        double[][] ds = { { 20, 120, 10, 200, -1, 80, 5, 80, 5 },
                { 10, 25, 5, 25, 10 } };
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
        pane.setLayout(tableLayout);

        JLabel ftpServerLabel = DradetiaSwingFactory
                .getLabel("SysIpv6AuxInfo.auxIPV6");
        // The same key names this field and, in getDatas, the empty-field warning for it.
        ftpServerField = DradetiaSwingFactory.getStringField(
                "SysIpv6AuxInfo.auxIPV6", true);

        JLabel fileNameLabel = DradetiaSwingFactory
                .getLabel("upgrade.fileNameComboBox.text");
        fileNameField = DradetiaSwingFactory.getStringField(
                "upgrade.fileNameComboBox.text", true);

        pane.add(ftpServerLabel, "1,1,f,c");
        pane.add(ftpServerField, "3,1,f,c");
        pane.add(fileNameLabel, "1,3,f,c");
        pane.add(fileNameField, "3,3,f,c");

        upButton = DradetiaSwingFactory.getButton();
        upButton.setText("Action.upLoad");
        downButton = DradetiaSwingFactory.getButton();
        downButton.setText("Action.downLoad");

        pane.add(upButton, "5,3,f,c");
        pane.add(downButton, "7,3,f,c");
        pane.setBorder(DradetiaSwingFactory.getTitleBorder("CfgFile.ipv6Title"));
        return pane;
    }

    @Override
    protected String getTabTitle() {
        return null;
    }

    @Override
    public Window getWindow() {
        // Returns null until the panel has a window ancestor; every dialog in this class takes
        // this result as its parent.
        return SwingUtilities.getWindowAncestor(this);
    }

    /**
     * Sets the target without going through update; the next button press uses it.
     */
    public void setOltNe(EqNaming oltNe) {
        this.oltNe = oltNe;
    }

}
