/*
 * Swing tab that shows and edits four on/off switches for one ONU profile on a device: IGMP, CATV,
 * CTC OAM and port isolation. An observer update that carries a ProfileEdit sets the device and
 * profile id and loads the current settings through the ONU profile facade into oldPRIInfo, the
 * baseline the combo boxes are filled from. Apply builds a new info holding only the switches
 * whose selection differs from that baseline, sends it and reloads the baseline on a background
 * worker; Refresh reloads the baseline. initGui must run before any update, because setViewInfo
 * and getInfo read the combo boxes.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.pri;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateGlobalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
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

public class PrivateSwitchView extends AbstractTabView<Bo> {
    private static final long serialVersionUID = 8237506582517195334L;
    /**
     * Set only by updateData from a ProfileEdit; every facade call uses its getNe(), so a
     * ProfileEdit must arrive before Apply or Refresh is pressed.
     */
    private EqNaming deviceName;
    private JLabel igmpLabel, catvLabel, ctcOAMLabel, PortIsolateLabel;
    private JComboBox igmpComboBox, catvComboBox, ctcOAMComboBox,
            PortIsolateComboBox;
    private JButton configButton, refreshButton;
    /**
     * Looked up once when the view is constructed; the two facade fields below are taken from it
     * at the same time.
     */
    private CmClientModule module = ClientContext.getModuleManager()
            .getModule(CmClientModule.class);
    IOnuProfileFacade cmFacade = module.getOnuProfileFacade();
    EqmFacade eqmFacade = module.getEqmFacade();
    /**
     * Baseline for change detection: getInfo compares each selection against it, and it is
     * replaced after each Apply and each Refresh, both on worker threads.
     */
    OnuPrivateGlobalInfo oldPRIInfo;
    private int srvId;

    @Override
    public void update(Observable o, Object arg) {
        updateData(arg);
    }

    /**
     * Any other argument skips the reload and just shows the stored baseline again, so the boxes
     * revert to it.
     */
    public void updateData(Object arg) {
        if (arg instanceof ProfileEdit) {
            ProfileEdit profileEdit = (ProfileEdit) arg;
            this.deviceName = profileEdit.getNe();
            this.srvId = profileEdit.getProfileId();
            // The third argument is true here, the same value refresh(true) passes as fromDevice.
            oldPRIInfo = module.getOnuProfileFacade().getOnuPrivateGlobalInfo(
                    deviceName.getNe(), srvId, true);
        }
        setViewInfo(oldPRIInfo);
    }

    private void setViewInfo(OnuPrivateGlobalInfo info) {
        // A null info leaves all four boxes on their current selection.
        if (info != null) {
            igmpComboBox.setSelectedItem(info.getIgmpEnable());
            catvComboBox.setSelectedItem(info.getCatvEnable());
            ctcOAMComboBox.setSelectedItem(info.getCtcOAMEnable());
            PortIsolateComboBox.setSelectedItem(info.getPortIsolateEnable());
        }
    }

    /**
     * Each switch is compared as text, ignoring case, between the box selection and the baseline.
     * A null on either side becomes a per-switch placeholder, so null against null counts as
     * unchanged. oldPRIInfo is dereferenced without a check, so it must be loaded first.
     */
    private OnuPrivateGlobalInfo getInfo() {
        OnuPrivateGlobalInfo newPRIInfo = new OnuPrivateGlobalInfo();
        // Suffix 1 holds the box selection and suffix 2 the baseline value.
        String igmp1, igmp2, catv1, catv2, oam1, oam2, isolate1, isolate2;
        if (igmpComboBox.getSelectedItem() == null) {
            igmp1 = "igmp";
        } else {
            igmp1 = igmpComboBox.getSelectedItem().toString();
        }
        if (oldPRIInfo.getIgmpEnable() == null) {
            igmp2 = "igmp";
        } else {
            igmp2 = oldPRIInfo.getIgmpEnable().toString();
        }
        if (catvComboBox.getSelectedItem() == null) {
            catv1 = "catv";
        } else {
            catv1 = catvComboBox.getSelectedItem().toString();
        }
        if (oldPRIInfo.getCatvEnable() == null) {
            catv2 = "catv";
        } else {
            catv2 = oldPRIInfo.getCatvEnable().toString();
        }
        if (ctcOAMComboBox.getSelectedItem() == null) {
            oam1 = "oam";
        } else {
            oam1 = ctcOAMComboBox.getSelectedItem().toString();
        }
        if (oldPRIInfo.getCtcOAMEnable() == null) {
            oam2 = "oam";
        } else {
            oam2 = oldPRIInfo.getCtcOAMEnable().toString();
        }

        if (PortIsolateComboBox.getSelectedItem() == null) {
            isolate1 = "iso";
        } else {
            isolate1 = PortIsolateComboBox.getSelectedItem().toString();
        }
        if (oldPRIInfo.getPortIsolateEnable() == null) {
            isolate2 = "iso";
        } else {
            isolate2 = oldPRIInfo.getPortIsolateEnable().toString();
        }

        // Only the switches that differ from the last loaded values are sent
        if (!isolate1.equalsIgnoreCase(isolate2)) {
            // The cast holds because createPane builds every switch box with getEnumComboBox.
            newPRIInfo
                    .setPortIsolateEnable((Enable) ((EnumComboBox) PortIsolateComboBox)
                            .getSelectedEnumItem());

            newPRIInfo.setIsolateAction(Action.ADD);
        }

        if (!igmp1.equalsIgnoreCase(igmp2)) {
            newPRIInfo
                    .setIgmpEnable((Enable) ((EnumComboBox) igmpComboBox)
                            .getSelectedEnumItem());
            newPRIInfo.setIgmpAction(Action.ADD);
        }
        if (!catv1.equalsIgnoreCase(catv2)) {
            newPRIInfo.setCatvAction(Action.ADD);
            newPRIInfo
                    .setCatvEnable((Enable) ((EnumComboBox) catvComboBox)
                            .getSelectedEnumItem());
        }
        if (!oam1.equalsIgnoreCase(oam2)) {
            newPRIInfo
                    .setCtcOAMEnable((Enable) ((EnumComboBox) ctcOAMComboBox)
                            .getSelectedEnumItem());
            newPRIInfo.setCtcOAMAction(Action.ADD);
        }
        // The device is always set, so with nothing changed the info still carries the device and
        // no switch actions.
        newPRIInfo.setNe(deviceName.getNe());
        return newPRIInfo;
    }

    @Override
    public void addListener(Object controller) {
        // Apply: the waiting dialog opens on the event thread, while the facade calls run in
        // doInBackground.
        configButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils
                        .showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        // After sending, the baseline is reread so the next Apply compares against
                        // the values just written.
                        module.getOnuProfileFacade().setOnuPrivateGlobalInfo(
                                deviceName.getNe(), getInfo());
                        oldPRIInfo = module.getOnuProfileFacade().getOnuPrivateGlobalInfo(
                                deviceName.getNe(), srvId, true);

                        return null;
                    }

                    // done runs on the event thread; get() rethrows any exception from
                    // doInBackground, wrapped in ExecutionException, and it is shown in an error
                    // dialog.
                    public void done() {
                        try {
                            get();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                            // Runs whether the worker succeeded or failed, so the waiting dialog
                            // is always closed.
                            refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }
        });
        // Refresh follows the same worker, error-dialog and finally pattern as Apply, but only
        // rereads the baseline.
        refreshButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils
                        .showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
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
                }.execute();
            }
        });
    }

    /**
     * Replaces the baseline and pushes it into the boxes; fromDevice is passed straight to the
     * facade.
     */
    private void refresh(boolean fromDevice) {
        oldPRIInfo = module.getOnuProfileFacade().getOnuPrivateGlobalInfo(
                deviceName.getNe(), srvId, fromDevice);
        setViewInfo(oldPRIInfo);

    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

    /**
     * The middle column fills the width between 10-pixel margins; the switch panel sits in the
     * 250-pixel row and the buttons in the 50-pixel row, with a 225-pixel empty row between them.
     */
    @Override
    protected void initGui() throws Exception {
        // -1 makes the column fill the remaining space
        double[][] ds = {
                { 10, -1, 10 },
                { 5, 250, 225, 50, 5 } };
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
        this.setLayout(tableLayout);
        this.add(createPane(), "1,1,f,c");
        this.add(createBtnPane(), "1,3,f,c");
    }

    /**
     * One fixed 150-pixel label column, a 5-pixel gap and a combo column that fills the rest; the
     * four switches go on rows 1, 3, 5 and 7, with 5-pixel rows between them as spacing.
     */
    private Component createPane() {
        JPanel pane = DradetiaSwingFactory.getPanel();
        double[][] ds = {
                { 20, 150, 5, -1, 20 },
                { 5, 50, 5, 50, 5, 50, 5, 50, 5 } };
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
        pane.setLayout(tableLayout);

        igmpLabel = DradetiaSwingFactory.getLabel("OnuPriGlobalInfo.igmpEnable");
        catvLabel = DradetiaSwingFactory.getLabel("OnuPriGlobalInfo.catvEnable");
        ctcOAMLabel = DradetiaSwingFactory
                .getLabel("OnuPriGlobalInfo.ctcOAMEnable");
        PortIsolateLabel = DradetiaSwingFactory
                .getLabel("OnuPriGlobalInfo.portIsolateEnable");

        // Every switch box offers the Enable enum values, so its selection can be compared as text
        // with the Enable values held in the baseline.
        PortIsolateComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class,
                "OnuPrivateGlobalInfo.portIsolateEnable");
        igmpComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class,
                "OnuPrivateGlobalInfo.igmpEnable");
        catvComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class,
                "OnuPrivateGlobalInfo.catvEnable");
        ctcOAMComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class,
                "OnuPrivateGlobalInfo.ctcOAMEnable");

        // On screen, top to bottom: IGMP, CATV, CTC OAM, port isolation; getInfo checks them in a
        // different order, which makes no difference because each switch is handled on its own.
        pane.add(igmpLabel, "1,1,f,c");
        pane.add(igmpComboBox, "3,1,f,c");
        pane.add(catvLabel, "1,3,f,c");
        pane.add(catvComboBox, "3,3,f,c");
        pane.add(ctcOAMLabel, "1,5,f,c");
        pane.add(ctcOAMComboBox, "3,5,f,c");
        pane.add(PortIsolateLabel, "1,7,f,c");
        pane.add(PortIsolateComboBox, "3,7,f,c");

        return pane;
    }

    /**
     * Right-aligned flow with a 5-pixel empty border on the right; the buttons are created here,
     * so addListener needs initGui to have run first.
     */
    private Component createBtnPane() {
        JPanel actionPane = DradetiaSwingFactory
                .getPanel(DradetiaSwingFactory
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

    /**
     * Returns null while the tab is not inside a window; the result parents the waiting and error
     * dialogs.
     */
    @Override
    public Window getWindow() {
        return SwingUtilities.getWindowAncestor(this);
    }

    @Override
    protected String getTabTitle() {
        return ("topo.menu.cm.v1600d4.onuGlobalSwitch");
    }

}
