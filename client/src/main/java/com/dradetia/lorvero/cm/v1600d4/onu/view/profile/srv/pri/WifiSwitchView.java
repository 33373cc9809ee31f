/*
 * Shows and edits the private Wi-Fi settings of one ONU service profile: AP module enable,
 * country, standard, channel and power. A ProfileEdit passed to update sets the network element
 * and profile id and loads the stored settings; setViewInfo copies them into the editors, and
 * getInfo reads the editors back into a new OnuPrivateWifiSwichInfo. The apply button writes that
 * object on a SwingWorker thread and then reloads with fromDevice false, while the refresh button
 * reloads from the device. initGui has to run first, since it creates every editor and button the
 * other methods touch.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.pri;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateWifiSwichInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.WifiAddress;
import com.dradetia.lorvero.framework.bo.eqm.enums.WifiStandard;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.IOnuProfileFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class WifiSwitchView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = 8237506582517195334L;

	/**
	 * Network element of the profile being edited, set from each ProfileEdit; getInfo, refresh and
	 * the apply button dereference it, so they need a ProfileEdit to have arrived first.
	 */
	private EqNaming deviceName;

    private JLabel ApModuleSLabel;

    private JLabel priWifiContryLabel;

    private JLabel priWifiChannelLabel;

    private JLabel priWifiStandardLabel;

    private JLabel priWifiPowerLabel;

    private JComboBox ApModuleSComboBox;

    private JComboBox priWifiContryComboBox;

    private JComboBox priWifiStandardComboBox;

    private NumberEditor<NumberValidator> priWifiChannelNumber;

    private NumberEditor<NumberValidator> priWifiPowerNumber;

    private JButton configButton;

    private JButton refreshButton;

    /**
     * Looked up once per instance at construction; the two facade fields below read it in their
     * initializers, so it must stay declared above them.
     */
    private CmClientModule module = ClientContext.getModuleManager().getModule(
            CmClientModule.class);

    IOnuProfileFacade cmFacade = module.getOnuProfileFacade();

    EqmFacade eqmFacade = module.getEqmFacade();

    /**
     * Settings last loaded; updateData redisplays this when its argument is not a ProfileEdit, and
     * refresh replaces it.
     */
    OnuPrivateWifiSwichInfo oldInfo;
    
    /**
     * Profile id from the ProfileEdit, passed as the key to every load and written by getInfo as
     * the service id.
     */
    private int srvId;

    @Override
    public void update(Observable o, Object arg) {
    	updateData(arg);
    }

	/**
	 * Each new ProfileEdit triggers a read from the device (third argument true); any other
	 * argument only redisplays oldInfo, which is null before the first ProfileEdit and then clears
	 * the combo boxes.
	 */
	public void updateData(Object arg) {
        if (arg instanceof ProfileEdit) {
            ProfileEdit profileEdit = (ProfileEdit) arg;
            deviceName = profileEdit.getNe();
            srvId = profileEdit.getProfileId();
            
            oldInfo = module.getOnuProfileFacade().getOnuPrivateWifiSwichInfo(
            		deviceName.getNe(),srvId, true);
        }
        setViewInfo(oldInfo);
    }

    /**
     * A null info resets only the three combo boxes; the channel and power fields keep the text
     * they already held.
     */
    private void setViewInfo(OnuPrivateWifiSwichInfo info) {
        if (info != null) {
            ApModuleSComboBox.setSelectedItem(info.getApModuleS());
            priWifiContryComboBox.setSelectedItem(info.getPriWifiContry());
            priWifiStandardComboBox.setSelectedItem(info.getPriWifiStandard());
            // Numbers go in as text, e.g. channel 6 becomes "6", which getInfo turns back into 6
            // with Integer.parseInt.
            priWifiChannelNumber.setText(info.getPriWifiChannel() + "");
            priWifiPowerNumber.setText(info.getPriWifiPower() + "");
        } else {
            ApModuleSComboBox.setSelectedItem(null);
            priWifiContryComboBox.setSelectedItem(null);
            priWifiStandardComboBox.setSelectedItem(null);
        }
    }

    /**
     * Builds a fresh object rather than editing oldInfo, so a failed write leaves the loaded copy
     * unchanged. Empty or non-numeric channel or power text makes Integer.parseInt throw
     * NumberFormatException; on the apply path this happens inside doInBackground and reaches the
     * error dialog through get().
     */
    private OnuPrivateWifiSwichInfo getInfo() {
        OnuPrivateWifiSwichInfo newPRIInfo = new OnuPrivateWifiSwichInfo();
        newPRIInfo.setApModuleS((Enable) ((EnumComboBox) ApModuleSComboBox).getSelectedEnumItem());
        newPRIInfo
                .setPriWifiContry((WifiAddress) ((EnumComboBox) priWifiContryComboBox).getSelectedEnumItem());
        newPRIInfo
                .setPriWifiStandard((WifiStandard) ((EnumComboBox) priWifiStandardComboBox).getSelectedEnumItem());
        newPRIInfo.setPriWifiChannel(Integer.parseInt(priWifiChannelNumber.getText()));
        newPRIInfo.setPriWifiPower(Integer.parseInt(priWifiPowerNumber.getText()));
        // The action sent is ADD in every case.
        newPRIInfo.setAction(Action.ADD);
        newPRIInfo.setNe(deviceName.getNe());
        newPRIInfo.setSrvId(srvId);
        return newPRIInfo;
    }

    @Override
    public void addListener(Object controller) {
        configButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {

                // Captured before the worker starts; it owns both the waiting dialog and any error
                // dialog shown in done.
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {

                    @Override
                    protected Void doInBackground() throws Exception {
                        // Runs off the event thread, and getInfo reads the editors at the moment
                        // the worker runs.
                        WifiSwitchView.this.module.getOnuProfileFacade().setOnuPrivateWifiSwichInfo(deviceName.getNe(),
                                WifiSwitchView.this.getInfo());
                        return null;
                    }

                    @Override
                    public void done() {
                        // get() rethrows any failure from doInBackground wrapped in an
                        // ExecutionException, so a failed write skips the reload and goes to the
                        // error dialog; after success, refresh(false) reads back without going to
                        // the device.
                        try {
                            get();
                            refresh(false);
                        } catch (Exception ex) {

                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                            // Runs on success and failure alike, so the waiting dialog is closed
                            // either way.
                            refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }
        });

        refreshButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        // Reads from the device; any facade exception surfaces in done through
                        // get().
                        refresh(true);
                        return null;
                    }

                    @Override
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

    }

    /**
     * Passes the EqNaming itself, unlike updateData, which passes deviceName.getNe(); fromDevice
     * is true for the refresh button and false after an apply.
     */
    private void refresh(boolean fromDevice) {
        oldInfo = module.getOnuProfileFacade()
                .getOnuPrivateWifiSwichInfo(deviceName,srvId, fromDevice);
        setViewInfo(oldInfo);
        updateUI();
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

    @Override
    protected void initGui() throws Exception {
        // -1 fills the remaining space
        double[][] ds = { { 10d, -1d, 10d }, { 5d, 310d, 165d, 50d, 5d } };
        // Rows are a 5 px margin, 310 px for the form, a 165 px gap, 50 px for the buttons and a 5
        // px margin; both parts go in the stretching column 1, at rows 1 and 3.
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);

        setLayout(tableLayout);
        add(createPane(), "1,1,f,c");
        add(createBtnPane(), "1,3,f,c");

    }

    private Component createPane() {
        JPanel pane = DradetiaSwingFactory.getPanel();

        // -1 fills the remaining space
        double[][] ds = { { 20d, 150d, 5d, -1d, 20d },
                { 5d, 50d, 5d, 50d, 5d, 50d, 5d, 50d, 5d, 50d } };
        // Five 50 px field rows at odd rows 1 to 9 with 5 px gaps, 270 px in all, which fits the
        // 310 px row from initGui; labels take the 150 px column 1 and editors the stretching
        // column 3.
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
        pane.setLayout(tableLayout);

        ApModuleSLabel = DradetiaSwingFactory.getLabel("OnuPriWifiSwichInfo.ApModuleS");
        priWifiContryLabel = DradetiaSwingFactory.getLabel("OnuPriWifiSwichInfo.priWifiContry");
        priWifiStandardLabel = DradetiaSwingFactory.getLabel("OnuPriWifiSwichInfo.priWifiStandard");
        priWifiChannelLabel = DradetiaSwingFactory.getLabel("OnuPriWifiSwichInfo.priWifiChannel");
        priWifiPowerLabel = DradetiaSwingFactory.getLabel("OnuPriWifiSwichInfo.priWifiPower");

        // The factory gets the bounds 0 to 20 for power and 0 to 13 for channel.
        priWifiPowerNumber = DradetiaSwingFactory.getNumberField("OnuPrivateWifiSwichInfo.priWifiPower", 0, 20);
        priWifiChannelNumber = DradetiaSwingFactory.getNumberField("OnuPrivateWifiSwichInfo.priWifiChannel", 0, 13);

        // getInfo casts each of these three boxes to EnumComboBox to read the chosen enum, so they
        // have to keep coming from getEnumComboBox.
        ApModuleSComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class,
                "OnuPrivateWifiSwichInfo.igmpEnable");
        priWifiContryComboBox = DradetiaSwingFactory.getEnumComboBox(WifiAddress.class,
                "OnuPrivateWifiSwichInfo.priWifiContry");
        priWifiStandardComboBox = DradetiaSwingFactory.getEnumComboBox(WifiStandard.class,
                "OnuPrivateWifiSwichInfo.priWifiStandard");

        pane.add(ApModuleSLabel, "1,1,f,c");
        pane.add(ApModuleSComboBox, "3,1,f,c");

        pane.add(priWifiContryLabel, "1,3,f,c");
        pane.add(priWifiContryComboBox, "3,3,f,c");

        pane.add(priWifiStandardLabel, "1,5,f,c");
        pane.add(priWifiStandardComboBox, "3,5,f,c");

        pane.add(priWifiChannelLabel, "1,7,f,c");
        pane.add(priWifiChannelNumber, "3,7,f,c");

        pane.add(priWifiPowerLabel, "1,9,f,c");
        pane.add(priWifiPowerNumber, "3,9,f,c");

        return pane;
    }

    private Component createBtnPane() {
        JPanel actionPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
                .getFlowLayout(FlowLayout.RIGHT));
        actionPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 5));
        configButton = DradetiaSwingFactory.getButton();
        configButton.setText("Action.apply");
        refreshButton = DradetiaSwingFactory.getButton();
        refreshButton.setText("Action.refresh");
        actionPane.add(configButton);
        actionPane.add(refreshButton);

        return actionPane;
    }

    @Override
    public Window getWindow() {
        // The nearest window holding this view owns the waiting and error dialogs; it is null
        // while the view is in no window.
        return SwingUtilities.getWindowAncestor(this);
    }

    @Override
    protected String getTabTitle() {
        return "topo.menu.cm.v1600d4.onuWifiSwitch";
    }

}
