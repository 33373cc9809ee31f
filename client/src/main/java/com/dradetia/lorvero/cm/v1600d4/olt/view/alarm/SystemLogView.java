package com.dradetia.lorvero.cm.v1600d4.olt.view.alarm;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DNSParamInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class SystemLogView extends AbstractTabView<Bo> {
    private static final long serialVersionUID = -2655971196084058117L;
    private JTextField sysLogServerIPField;
    private JTextField sysLogServerPortField;
    /**
     * Element that every fetch and save addresses; set by update or setNaming.
     */
    private EqNaming oltNe;
    private JButton restoreButton;
    private JButton saveButton;
    private CmClientModule module = ClientContext.getModuleManager()
            .getModule(CmClientModule.class);

    @Override
    public void update(Observable o, Object arg) {
        // The argument is cast without a check, so it must be an EqNaming; the fetch then runs on
        // the caller's thread.
        oltNe = (EqNaming) arg;
        refresh(true);
    }

    @Override
    public void addListener(final Object controller) {
        saveButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                final DNSParamInfo info = new DNSParamInfo();
                info.setNe(oltNe);
                String ip = sysLogServerIPField.getText();
                String port = sysLogServerPortField.getText();
                if (ip == null || ip.isEmpty()) {
                    DialogUtils.showWarnDialogCheckNull(getWindow(),
                            "systemAlarm.sysLogServerIP");
                    return;
                } else {
                    if (ip.equals("0.0.0.0")) {
                        DialogUtils.showWarnsDialogValue(getWindow(),
                                ClientContext
                                        .getString("systemAlarm.sysLogServerIP"));
                        return;
                    }
                }
                if (port == null || port.isEmpty()) {
                    DialogUtils.showWarnDialogCheckNull(getWindow(),
                            "systemAlarm.sysLogServerPort");
                    return;
                } else {
                    // parseInt throws NumberFormatException on text that is not an integer. The
                    // range check keeps 1 to 65535, so 0 or 70000 raise a warning and nothing is
                    // sent.
                    int portNo = Integer.parseInt(port);
                    if (portNo <= 0 || portNo > 65535) {
                        DialogUtils.showWarnsDialogValue(getWindow(), portNo);
                        return;
                    }
                    info.setSysLogServerPort(portNo);
                    info.setSysLogServerIP(ip);
                    // Every save from this view sends action value 1 together with the address and
                    // port.
                    info.setSysLogAction(1);
                    final Window window = getWindow();
                    final WaitingDialog waitingDialog = DialogUtils
                            .showWaitingDialog(window);
                    new SwingWorker<Void, Void>() {
                        @Override
                        protected Void doInBackground() throws Exception {
                            // Runs off the event thread; oltNe is read at this point, not when the
                            // button was pressed.
                            module.getOltSystemFacade().setDNSParamInfo(oltNe,
                                    info);
                            return null;
                        }

                        // get rethrows a failure from the send for the error dialog; the finally
                        // block still refreshes the UI and closes the waiting dialog.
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

                        ;
                    }.execute();

                }
            }
        });
        restoreButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils
                        .showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        // Re-reads from the device and replaces both field texts, discarding
                        // unsaved edits.
                        refresh(true);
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

                    ;
                }.execute();
            }
        });

    }

    private void refresh(boolean fromdev) {
        DNSParamInfo oldInfo = module.getOltSystemFacade().getDNSParamInfo(
                oltNe, fromdev);
        if (!oldInfo.getSysLogServerIP().equals("0.0.0.0")) {
            sysLogServerIPField.setText(oldInfo.getSysLogServerIP());
        } else {
            sysLogServerIPField.setText("");
        }
        int sysPort = oldInfo.getSysLogServerPort();
        if (sysPort >= 1) {
            sysLogServerPortField.setText(sysPort + "");
        } else {
            sysLogServerPortField.setText("");
        }
    }

    /**
     * Sets the element without fetching; the fields keep their text until the next refresh.
     */
    public void setNaming(EqNaming ne) {
        this.oltNe = ne;
    }

    @Override
    protected void initGui() throws Exception {
        double[][] ds = {{5, -1, 5},
                {10, 110, 10}};
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
        this.setLayout(tableLayout);
        // The single settings panel sits in the fixed-height middle row, centred vertically.
        this.add(creataPenal(), "1,1,f,c");
    }

    private Component creataPenal() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
                new double[][]{
                        {20, 100, 10, 200, -1, 80, 5, 80, 5},
                        {5, 25, 10, 25, 10}});
        contentPane.setLayout(tableLayout);
        JLabel sysLogIpLabel = DradetiaSwingFactory
                .getLabel("systemAlarm.sysLogServerIP");
        JLabel sysLogPortLabel = DradetiaSwingFactory
                .getLabel("systemAlarm.sysLogServerPort");
        sysLogServerIPField = DradetiaSwingFactory.getIpField(
                "systemAlarm.sysLogServerIP", false);
        // Number field given the bounds 1 and 65535, the same range Apply checks.
        sysLogServerPortField = DradetiaSwingFactory.getNumberField(
                "systemAlarm.sysLogServerPort", false, 1, 65535);
        contentPane.add(sysLogIpLabel, "1,1,f,c");
        contentPane.add(DradetiaSwingFactory.createIPPane(140, 60,
                sysLogServerIPField, DradetiaSwingFactory.getLabel("x.x.x.x")),
                "3,1,f,c");
        contentPane.add(sysLogPortLabel, "1,3,f,c");
        contentPane.add(DradetiaSwingFactory.createIPPane(140, 60,
                sysLogServerPortField, DradetiaSwingFactory.getLabel("1~65535")),
                "3,3,f,c");
        restoreButton = DradetiaSwingFactory.getButton();
        restoreButton.setText("Action.refresh");
        saveButton = DradetiaSwingFactory.getButton();
        saveButton.setText("Action.apply");
        // Apply and Refresh share the port row, to the right of the fields.
        contentPane.add(saveButton, "5,3,f,c");
        contentPane.add(restoreButton, "7,3,f,c");
        contentPane.setBorder(DradetiaSwingFactory
                .getTitleBorder("systemAlarm.sysLogServerTitle"));
        return contentPane;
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

}
