/*
 * Shows and edits the subscriber record bound to an ONU, looked up by the ONU's MAC address
 * through the CM facade. update() stores the business-object list and calls refresh(), which fills
 * the text fields from the stored record or clears them. Apply builds a new record from the fields
 * in saveData(), sends it on a SwingWorker while a waiting dialog is shown, and then calls
 * refresh(). The refresh button reloads the fields the same way. collectData() returns null, so
 * saving goes only through these buttons.
 */
package com.dradetia.lorvero.cm.onu.view.ne;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.TerminalUserInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuUserInfoView extends AbstractTabView<Bo> {
    private static final long serialVersionUID = -8199933304435741889L;
    private JLabel accountLabel;
    private JTextField accountField;
    private JLabel remarkLabel;
    private JTextField remarkField;
    private JLabel locationLabel;
    private JTextField locationField;
    private JLabel addressLabel;
    private JTextField addressField;
    private JLabel phoneLabel;
    private JTextField phoneField;
    private JLabel otherContactLabel;
    private JTextField otherContactField;
    private JLabel zipcodeLabel;
    private JTextField zipcodeField;
    private JLabel uidLabel;
    private JTextField uidField;
    private JButton saveButton;
    private JButton refreshButton;
    private List<Bo> boList;
    /**
     * Looked up once when the view is created; the facade calls below all go through it.
     */
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

    @Override
    public void addListener(Object controller) {
        // Runs the save flow on the event thread: it builds the record, shows the waiting dialog,
        // then hands the facade call to a SwingWorker.
        saveButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                final TerminalUserInfo info = saveData();
                // saveData() returns null when the stored list holds no Onu, and in that case
                // nothing is sent.
                if (info == null) return;
                final Window window = getWindow();
                // The dialog is opened before the worker starts, and done() closes it in finally
                // whether the save succeeds or fails.
                WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        module.getCmFacade().addOrUpdateTerminalUserInfo(info);
                        // Waits one second after the facade call returns, before done() runs and
                        // the fields reload.
                        Thread.sleep(1000);
                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            get();
                            // Runs only if get() did not throw, so the fields reload only after a
                            // successful save.
                            refresh();
                        } catch (Exception ex) {
                            // get() wraps a failure from doInBackground in an ExecutionException,
                            // which is shown here. The return still lets finally close the dialog.
                            DialogUtils.showErrorExpandDialog(window, ex);
                            return;
                        } finally {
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
                WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        // refresh() is called inside doInBackground, so the facade lookup and the
                        // field updates it makes run on the worker thread.
                        refresh();
                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            get();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                            return;
                        } finally {
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }
        });
    }

    /**
     * Looks up a record for each Onu in the stored list by its MAC address. With several Onu
     * entries, the last one's record stays in the fields. With none, the fields are left
     * unchanged.
     */
    public void refresh() {
        for (Bo bo : boList) {
            if (bo instanceof Onu) {
                Onu onu = (Onu) bo;
                TerminalUserInfo userInfo = module.getCmFacade().getTerminalUserInfoByMac(onu.getMacAddress());
                if (userInfo == null) {
                    // setText(null) empties a field, so an ONU with no stored record shows a blank
                    // form.
                    accountField.setText(null);
                    locationField.setText(null);
                    addressField.setText(null);
                    phoneField.setText(null);
                    otherContactField.setText(null);
                    zipcodeField.setText(null);
                    uidField.setText(null);
                    remarkField.setText(null);
                } else {
                    accountField.setText(userInfo.getAccount());
                    locationField.setText(userInfo.getLocation());
                    addressField.setText(userInfo.getAddress());
                    phoneField.setText(userInfo.getPhone());
                    otherContactField.setText(userInfo.getOtherContact());
                    zipcodeField.setText(userInfo.getZipCode());
                    uidField.setText(userInfo.getUid());
                    remarkField.setText(userInfo.getRemark());
                }
            }
        }
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return new JButton[]{this.saveButton};
    }

    @Override
    protected String getTabTitle() {
        return "cm.config.onu.ne.user.title";
    }

    @Override
    protected void initGui() throws Exception {
        // The outer layout has one filling column and rows of 10, 280 and 10 pixels. The info
        // panel goes in the 280-pixel middle row.
        setLayout(DradetiaSwingFactory.getTableLayout(new double[][]{{-1},
                {10, 280, 10}}));
        // Columns are a 20-pixel margin, 120-pixel labels, 250-pixel fields, a filling gap, and
        // two 75-pixel button slots, each followed by 5 pixels.
        LayoutManager tableLayout =
            DradetiaSwingFactory.getTableLayout(new double[][]{{20, 120, 250, -1, 75, 5, 75, 5},
                    DradetiaSwingFactory.getTableLayoutRowParam(15)});
        JPanel infoPanel = DradetiaSwingFactory.getPanel(tableLayout);
        accountLabel = DradetiaSwingFactory.getLabel("cm.config.onu.auth.account");
        accountField = DradetiaSwingFactory.getStringField("", false, 0, 16);
        locationLabel = DradetiaSwingFactory.getLabel("cm.config.onu.auth.location");
        locationField = DradetiaSwingFactory.getStringField("");
        addressLabel = DradetiaSwingFactory.getLabel("cm.config.onu.auth.address");
        addressField = DradetiaSwingFactory.getStringField("");
        phoneLabel = DradetiaSwingFactory.getLabel("cm.config.onu.auth.phone");
        phoneField = DradetiaSwingFactory.getStringField("");
        otherContactLabel = DradetiaSwingFactory.getLabel("cm.config.onu.auth.otherContact");
        otherContactField = DradetiaSwingFactory.getStringField("");
        zipcodeLabel = DradetiaSwingFactory.getLabel("cm.config.onu.auth.zipcode");
        zipcodeField = DradetiaSwingFactory.getStringField("cm.config.onu.auth.zipcode");
        uidLabel = DradetiaSwingFactory.getLabel("cm.config.onu.auth.uid");
        uidField = DradetiaSwingFactory.getStringField("");
        this.remarkLabel = DradetiaSwingFactory.getLabel("cm.config.onu.auth.remark");
        this.remarkField = DradetiaSwingFactory.getStringField("");
        infoPanel.add(accountLabel, "1,1,f,c");
        infoPanel.add(accountField, "2,1,f,c");
        infoPanel.add(locationLabel, "1,3,f,c");
        infoPanel.add(locationField, "2,3,f,c");
        infoPanel.add(addressLabel, "1,5,f,c");
        infoPanel.add(addressField, "2,5,f,c");
        infoPanel.add(phoneLabel, "1,7,f,c");
        infoPanel.add(phoneField, "2,7,f,c");
        infoPanel.add(otherContactLabel, "1,9,f,c");
        infoPanel.add(otherContactField, "2,9,f,c");
        infoPanel.add(zipcodeLabel, "1,11,f,c");
        infoPanel.add(zipcodeField, "2,11,f,c");
        infoPanel.add(uidLabel, "1,13,f,c");
        infoPanel.add(uidField, "2,13,f,c");
        infoPanel.add(this.remarkLabel, "1,15,f,c");
        infoPanel.add(this.remarkField, "2,15,f,c");
        saveButton = DradetiaSwingFactory.getButton();
        saveButton.setText("Action.apply");
        refreshButton = DradetiaSwingFactory.getButton();
        refreshButton.setText("Action.refresh");
        // The buttons share row 15 with the remark field and sit in the two 75-pixel columns.
        infoPanel.add(saveButton, "4,15,f,c");
        infoPanel.add(refreshButton, "6,15,f,c");
        infoPanel.setBorder(DradetiaSwingFactory.getTitleBorder("cm.config.onu.ne.user.title"));
        add(infoPanel, "0,1,f,c");
    }

    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof List<?>) {
            // Replaces the stored list and reloads the fields at once, on whichever thread
            // delivered the update.
            boList = (List<Bo>) arg;
            refresh();
        }
    }

    @Override
    public List<Bo> collectData() {
        // Returns null because this tab saves through its own apply button instead.
        return null;
    }

    /**
     * Builds a new record from the current field text and binds it to the ONU through its MAC
     * address. Record properties not set here are left at their defaults. With several Onu entries
     * the record for the last one is returned; with none the result is null.
     */
    public TerminalUserInfo saveData() {
        TerminalUserInfo userInfo = null;
        for (Bo bo : boList) {
            if (bo instanceof Onu) {
                Onu onu = (Onu) bo;
                userInfo = new TerminalUserInfo();
                userInfo.setAccount(accountField.getText());
                userInfo.setLocation(locationField.getText());
                userInfo.setAddress(addressField.getText());
                userInfo.setOtherContact(otherContactField.getText());
                userInfo.setPhone(phoneField.getText());
                userInfo.setZipCode(zipcodeField.getText());
                userInfo.setUid(uidField.getText());
                userInfo.setBindDeviceMac(onu.getMacAddress());
                userInfo.setRemark(this.remarkField.getText());
            }
        }
        return userInfo;
    }

    @Override
    public Window getWindow() {
        // The waiting and error dialogs are parented to the window that contains this tab. The
        // result is null while the tab is not inside a window.
        return SwingUtilities.getWindowAncestor(this);
    }
}
