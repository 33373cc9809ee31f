/*
 * Dialog that starts a firmware upgrade of the device named by setNaming from a TFTP server IP and
 * a file name. Pressing OK runs the upgrade on a SwingWorker behind a waiting dialog. It then asks
 * whether to restart the device, and on yes it restarts the device and disposes the dialog.
 * getAlarm separately polls the fault module for an upgrade-success alarm on the same device.
 * collectData returns null, so the values are read straight from the two editors rather than
 * through the validate-view data path.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.system;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SystemUpgradeInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.AlarmQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.IpAddressEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.JTextAreaEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.IpAddressValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.data.BatchList;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OltSystemUpgrateView extends AbstractValidateView<SystemUpgradeInfo> {
    private static final long serialVersionUID = 8286763696771871872L;
    private IpAddressEditor<IpAddressValidator> tftpIp;
    private JTextAreaEditor<StringValidator> fileName;
    private JButton btnCommit;
    private EqNaming naming;


    @Override
    public List<SystemUpgradeInfo> collectData() {
        return null;
    }

    @Override
    public String getTitle() {
        return "OltSystemUpgrateView.oltsystemupgrate";
    }

    @Override
    public String getHelpId() {
        return null;
    }

    @Override
    public JComponent getDefaultFoucs() {
        return null;
    }

    /**
     * Two stacked areas: a 180 px panel holding the fields and a 60 px panel for buttons. Both
     * fill the full width.
     */
    @Override
    protected JComponent createContentPane() {
        JPanel mainPane = DradetiaSwingFactory.getPanel();
        // -1 is the table layout's "fill" size
        LayoutManager mainPaneLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{-1}, {180, 60}});
        mainPane.setLayout(mainPaneLayout);

        JPanel contentPane = DradetiaSwingFactory.getPanel();
        // A 15 px margin, a 130 px label column, a field column that fills the rest and a 15 px
        // margin; the fields sit on rows 3 and 5.
        LayoutManager contentPaneLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{15, 130, -1, 15},
                DradetiaSwingFactory.getTableLayoutRowParam(8)});
        contentPane.setLayout(contentPaneLayout);

        JLabel tftpIpLabel = DradetiaSwingFactory.getLabel("OltSystemUpgrateView.tftpIpLabel");
        JLabel fileNameLabel = DradetiaSwingFactory.getLabel("OltSystemUpgrateView.fileNameLabel");
        tftpIp = DradetiaSwingFactory.getIpField("OltSystemUpgrateView.tftpIpLabel", true);
        fileName = DradetiaSwingFactory.getTextArea("OltSystemUpgrateView.fileNameLabel");
        contentPane.add(tftpIpLabel, "1,3,f,c");
        contentPane.add(tftpIp, "2,3,f,c");
        contentPane.add(fileNameLabel, "1,5,f,c");
        contentPane.add(fileName, "2,5,f,c");

        JPanel buttonPane = DradetiaSwingFactory.getPanel();
        // The button panel gets a right-aligned flow layout and no buttons, so the dialog's
        // buttons come from the base view.
        LayoutManager buttonPaneLayout = DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT);
        buttonPane.setLayout(buttonPaneLayout);

        mainPane.add(contentPane, "0,0,f,c");
        mainPane.add(buttonPane, "0,1,f,c");
        return mainPane;
    }

    @Override
    protected void addButtonListener(Object controller) {

        // okButton comes from the base view. setNaming must have been called before OK is pressed,
        // because the background task uses naming for every facade call.
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                final Window window = OltSystemUpgrateView.this.getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {

                    @Override
                    protected Void doInBackground() throws Exception {
                        // The editors' text is read inside doInBackground, so it holds whatever
                        // the fields contain when the worker starts.
                        SystemUpgradeInfo info = new SystemUpgradeInfo();
                        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

                        info.setTftpServerIP(OltSystemUpgrateView.this.tftpIp.getText());
                        info.setFileName(OltSystemUpgrateView.this.fileName.getText());
                        // The device type is looked up from the network element first, because
                        // systemUpgrade takes it as an argument.
                        DeviceType deviceType = module.getEqmFacade().getNetworkElement(OltSystemUpgrateView.this.naming).getDeviceType();
                        module.getOltSystemFacade().systemUpgrade(OltSystemUpgrateView.this.naming, info, deviceType);
                        // The restart prompt only appears after systemUpgrade returns without
                        // throwing. Choosing no leaves the dialog open.
                        int option = DialogUtils.showConfirmDialog(OltSystemUpgrateView.this.getWindow(), "topo.menu.restartdevice.message", "topo.menu.restartdevice", JOptionPane.YES_NO_OPTION);
                        if (option == JOptionPane.YES_OPTION) {
                            module.getOltSystemFacade().deviceRestart(OltSystemUpgrateView.this.naming);
                            OltSystemUpgrateView.this.dispose();
                        }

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
                }.execute();
            }
        });
    }

    // Looks for an upgrade-success alarm raised in the last three minutes, retrying for up to 30 seconds.
    public boolean getAlarm(long time) {
        // time is the start timestamp in milliseconds, and each attempt builds a new query with a
        // fresh three-minute window. For example, with time set to now and no alarm, the elapsed
        // time is about 0 ms, which is under 30000. The method sleeps 1 s and calls itself again,
        // once per attempt, until an alarm appears or more than 30 s have passed, which returns
        // false. It blocks its calling thread for that whole time.
        FmClientModule fmModule = ClientContext.getModuleManager().getModule(FmClientModule.class);
        List<String> pro = new ArrayList<String>();
        List<String> sou = new ArrayList<String>();
        sou.add(naming.getName());
        pro.add(ProbableCause.VS_UPGRADE_FILE_SUCCESS.getName());
        AlarmQueryCondition alarmQuery = new AlarmQueryCondition();
        alarmQuery.setSources(sou);
        // 1000 * 60 * 3 = 180000 ms, so only alarms created in the last three minutes match.
        alarmQuery.setCreateStartTime(System.currentTimeMillis() - 1000 * 60 * 3);
        alarmQuery.setProbableCauses(pro);
        BatchList<CurrentAlarm> listAlarm = fmModule.getFmFacade().getCurrentAlarms(alarmQuery);

        List<CurrentAlarm> curre = listAlarm.getList();
        long times = System.currentTimeMillis() - time;
        if (curre.size() != 0 && !curre.isEmpty()) {
            return true;
        } else if (times <= 1000 * 30) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return getAlarm(time);
        }
        return false;
    }
    @Override
    protected String getDescription() {
        return null;
    }

    public void setNaming(EqNaming ne) {
        this.naming = ne;
    }

    @Override
    protected Dimension getValidateViewPreferredSize() {
        // A fixed 450x450 size is returned for the validate view.
        return new Dimension(450, 450);
    }

    public Window getWindow() {
        return SwingUtilities.getWindowAncestor(this);
    }
}
