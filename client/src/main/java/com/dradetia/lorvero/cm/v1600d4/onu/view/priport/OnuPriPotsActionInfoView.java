/*
 * Shows and sets the register mode of one ONU POTS port through the private-port facade. update
 * receives the selected VoipPort, resolves the ONU's NE, PON number, authorization number and a
 * POTS-relative port number, and loads that port's info from the device. It then selects the
 * loaded value in a RegisterMode combo box. Apply and Delete each build a request from the combo
 * with action code 3 or 2, send it on a SwingWorker thread and then reload with fromDevice false,
 * while Refresh reloads from the device. Building a request reads the NE from the last loaded
 * info, so Apply and Delete depend on an earlier successful load.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.priport;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.RegisterMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriPotsparameterInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.VoipPort;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * OnuPotsActionInfo View.<br>
 * 
 */
public class OnuPriPotsActionInfoView extends AbstractTabView<Bo> {

    private static final long serialVersionUID = 4703747766790898574L;

    /**
     * Combo over the RegisterMode values; fillUI selects the loaded info's getVar value, and
     * getOnuPriPortInfo reads the selected enum back.
     */
    private EnumComboBox registerField;

    private EqNaming onuNe;
    private int ponNo;
    private int onuNo;
    private int onuPortNo;

    /**
     * Last loaded info, replaced by every load; it also supplies the NE for each outgoing request.
     */
    private OnuPriPotsparameterInfo onuPriPortInfo;

    private JButton applyButton;
    private JButton refreshButton;
    private JButton deleteButton;

    CmClientModule module;

    public OnuPriPotsActionInfoView() {
        module = ClientContext.getModuleManager().getModule(
                CmClientModule.class);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only VoipPort arguments are handled; anything else leaves the current port in place.
        if (arg instanceof VoipPort) {
            VoipPort port = (VoipPort) arg;
            onuNe = port.getDeviceName().getNe();
            Onu onu = (Onu) module.getEqmFacade().getNetworkElement(onuNe);
            ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
            onuNo = onu.getAuthNo();
            // POTS ports are numbered after the Ethernet ports
            int ethNum = onu.getGeNum() + onu.getFeNum();
            // For example, an ONU with 4 GE and 0 FE ports whose selected port naming gives 5
            // yields onuPortNo 1.
            onuPortNo = EqNamingFactory.getPortNoByNaming(port.getDeviceName()) - ethNum;
            onuPriPortInfo = module.getOnuPrivatePortFacade().getOnuPriPotsInfo(onuNe, onuPortNo,
                    true);
            // A null result leaves the combo showing its earlier selection.
            if (onuPriPortInfo != null) {
                fillUI();
            }
        }
    }

    /**
     * Called after Apply and Delete with false; the flag is passed unchanged to getOnuPriPotsInfo.
     */
    private void refresh(boolean fromDevice) {
        onuPriPortInfo = module.getOnuPrivatePortFacade().getOnuPriPotsInfo(onuNe, onuPortNo,
                fromDevice);
        if (onuPriPortInfo != null) {
            fillUI();
        }
    }

    @Override
    public void addListener(final Object controller) {
        applyButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // As with the other buttons, the click shows a waiting dialog, calls the facade in
                // doInBackground and updates the view in done on the event thread.
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {

                    @Override
                    protected Void doInBackground() throws Exception {

                        OnuPriPotsparameterInfo info = getOnuPriPortInfo();
                        // Apply sends action code 3 and Delete sends 2, through the same request
                        // and call. Neither compares the selection with the loaded value before
                        // writing.
                        info.setAction(3);
                        module.getOnuPrivatePortFacade().setOnuPriPotsInfo(onuNe, info);

                        return null;
                    }

                    @Override
                    public void done() {

                        // get rethrows any failure from doInBackground, so the reload runs only
                        // after a successful write.
                        try {
                            get();
                            refresh(false);
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                            // The finally block closes the waiting dialog whatever the outcome.
                            refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }

                    }

                }.execute();

            }
        });

        deleteButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {

                    @Override
                    protected Void doInBackground() throws Exception {

                        // Delete builds the same request from the current combo selection as Apply
                        // does.
                        OnuPriPotsparameterInfo info = getOnuPriPortInfo();
                        info.setAction(2);
                        module.getOnuPrivatePortFacade().setOnuPriPotsInfo(onuNe, info);

                        return null;
                    }

                    @Override
                    public void done() {

                        try {
                            get();
                            refresh(false);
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

        refreshButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                // Here the loaded info is returned from doInBackground and assigned in done on the
                // event thread; if get throws, onuPriPortInfo keeps its previous value.
                new SwingWorker<OnuPriPotsparameterInfo, Void>() {

                    @Override
                    protected OnuPriPotsparameterInfo doInBackground() throws Exception {
                        return module.getOnuPrivatePortFacade().getOnuPriPotsInfo(onuNe,
                                onuPortNo, true);
                    }

                    @Override
                    public void done() {
                        try {
                            onuPriPortInfo = get();
                            if (onuPriPortInfo != null) {
                                fillUI();
                            }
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

    private void fillUI() {
        // Needs a non-null onuPriPortInfo; the selected item is whatever getVar returns.
        registerField.setSelectedItem(onuPriPortInfo.getVar());
    }

    /**
     * Copies the NE from onuPriPortInfo rather than from onuNe, and takes the PON, ONU and POTS
     * numbers from the fields set by update.
     */
    private OnuPriPotsparameterInfo getOnuPriPortInfo() {
        OnuPriPotsparameterInfo info = new OnuPriPotsparameterInfo();
        info.setNe(onuPriPortInfo.getNe());
        info.setPriONU(onuNo);
        info.setPriPON(ponNo);
        info.setPriPots(onuPortNo);
        // The cast holds because the combo is built from RegisterMode.class in createPane.
        info.setRegisterModes((RegisterMode) registerField.getSelectedEnumItem());
        return info;
    }

    /**
     * Both overrides return null: no sensitive buttons and no tab title.
     */
    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

    @Override
    protected String getTabTitle() {
        return null;
    }

    @Override
    protected void initGui() throws Exception {
        // Content goes in cell 1,1 and the button row in cell 1,2, whose row is 40 high.
        LayoutManager tableLayout = DradetiaSwingFactory
                .getTableLayout(new double[][] {
                        {
                                5, -1.0, 5 },
                                {
                                        -3.0, -1.0, 40, 6 } });

        this.setLayout(tableLayout);
        this.add(createPane(), "1,1,f,f");
        this.add(createBtnPane(), "1,2,f,f");
    }

    private Component createPane() {
        JPanel mainPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
        mainPane.add(DradetiaSwingFactory.getTitleSeparator("OnuPriPotsparameterInfo.title"),
                "North");
        JPanel infoPane = DradetiaSwingFactory.getPanel();
        // A single row of 30 between spacers of 10 holds the label in the 150-wide column 1 and
        // the combo in column 2.
        LayoutManager tableLayout = DradetiaSwingFactory
                .getTableLayout(new double[][] {
                        {
                                15, 150, -1.0, 5 },
                                {
                                        10, 30, 10 } });
        infoPane.setLayout(tableLayout);
        mainPane.add(infoPane, BorderLayout.CENTER);
        {
            JLabel controlLabel = DradetiaSwingFactory
                    .getLabel("OnuPriPotsparameterInfo.registerModes");
            registerField = DradetiaSwingFactory.getEnumComboBox(RegisterMode.class,
                    "OnuPriPotsparameterInfo.registerModes");
            infoPane.add(controlLabel, "1,1,f,c");
            infoPane.add(registerField, "2,1,f,c");
        }
        return mainPane;
    }

    /**
     * All three buttons are created here, which addListener needs, and the pane adds Apply and
     * then Refresh.
     */
    private Component createBtnPane() {
        JPanel actionPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(
                2));
        actionPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 5));
        applyButton = DradetiaSwingFactory.getButton();
        applyButton.setText("Action.apply");
        deleteButton = DradetiaSwingFactory.getButton();
        deleteButton.setText("Action.delete");
        refreshButton = DradetiaSwingFactory.getButton();
        refreshButton.setText("Action.refresh");
        actionPane.add(applyButton);
        actionPane.add(refreshButton);
        return actionPane;
    }

    @Override
    public Window getWindow() {
        // Returns the containing window, or null while the view is in none; it parents the waiting
        // and error dialogs.
        return SwingUtilities.getWindowAncestor(this);
    }

}
