/*
 * Shows and edits the CTC FEC mode of one service profile on a network element, using a combo box
 * of Enable values with Apply and Delete buttons. When update receives a ProfileEdit, it records
 * the element and profile number, loads that profile through the module's ONU profile facade and
 * selects its FEC mode. Apply and Delete both copy the selected mode into the loaded profile, mark
 * it with the Add or Remove action and the FEC edit flag, and pass it to setWindow. setWindow
 * writes the one-element list on a SwingWorker thread, then reloads the profile on the event
 * thread and reselects the stored mode. The button handlers need update to have loaded srvProfile
 * first, and addListener needs initGui to have created the controls.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class SrvFecModeView extends AbstractTabView<Bo> {

    private static final long serialVersionUID = 866563348063926928L;
    /**
     * Combo box over the Enable constants; its selection is what Apply and Delete send as the FEC
     * mode.
     */
    private EnumComboBox fecModeField;
    private JButton btnApply;
    private JButton btnDelete;
    /**
     * Batch handed to setSrvProfile; each button press replaces it with a fresh list holding only
     * srvProfile.
     */
    protected List<SrvProfile> infos;
    protected SrvProfile newSrvProfile;
    /**
     * update clears this box when the stored mode text is empty, and selecting it re-enables
     * fecModeField.
     */
    private JCheckBox editEnable;
    /**
     * Fetched once per view instance from the client module manager; every facade call below goes
     * through it.
     */
    CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    /**
     * Network element and profile number taken from the last ProfileEdit; every later read and
     * write targets them.
     */
    private EqNaming oltNe;
    private int profileId;
    /**
     * Profile currently shown. update loads it, the buttons change it in place, and the reload
     * after each write replaces it. It is null until update has handled a ProfileEdit, so the
     * buttons depend on that having happened.
     */
    private SrvProfile srvProfile;

    @Override
    public void addListener(Object controller) {
        btnApply.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // The same srvProfile object is listed and then modified, so the list carries the
                // mode, Add action, profile number and FEC edit flag set on the following lines.
                infos = new ArrayList<SrvProfile>();
                infos.add(srvProfile);
                srvProfile.setCtcFecMode((Enable) fecModeField.getSelectedEnumItem());
                srvProfile.setCtcFecModeAction(ProfileAction.Add);
                srvProfile.setSrvProfileNo(profileId);
                srvProfile.setEditCtcFec(true);
                setWindow();
            }
        });
        // Sends the same fields as Apply and differs only in the Remove action, so the mode
        // currently selected in the combo is the one removed.
        btnDelete.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                infos = new ArrayList<SrvProfile>();
                infos.add(srvProfile);
                srvProfile.setCtcFecMode((Enable) fecModeField.getSelectedEnumItem());
                srvProfile.setCtcFecModeAction(ProfileAction.Remove);
                srvProfile.setSrvProfileNo(profileId);
                srvProfile.setEditCtcFec(true);
                setWindow();
            }
        });
        editEnable.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // This only enables the combo; clearing the box does not disable it again.
                if (editEnable.isSelected()) {
                    fecModeField.setEnabled(true);
                }
            }
        });
    }

    /**
     * Performs the write: it shows a waiting dialog over the ancestor window, runs the request off
     * the event thread and reloads when the request finishes.
     */
    private void setWindow() {
        Window window = getWindow();
        @SuppressWarnings("serial")
        WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
        new SwingWorker<Void, Void>() {

            @Override
            protected Void doInBackground() throws Exception {
                // Runs on the worker thread, reading infos and oltNe as the button handler left
                // them.
                module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
                return null;
            }

            @Override
            public void done() {
                // get() rethrows any failure of the background write wrapped in an
                // ExecutionException. The reload below therefore runs only after a successful
                // write; otherwise the error dialog is shown.
                try {
                    get();
                    SrvProfile paramSrvProfile = new SrvProfile();
                    paramSrvProfile = new SrvProfile();
                    paramSrvProfile.setSrvProfileNo(profileId);
                    paramSrvProfile.setNe(oltNe);
                    paramSrvProfile.setEditCtcFec(true);
                    // The reload runs on the event thread with false as the last argument, where
                    // update passes true. Its result replaces srvProfile, so the next press edits
                    // the fresh copy.
                    srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe,
                            paramSrvProfile, false);
                    fecModeField.setSelectedItem(srvProfile.getCtcFecMode());

                } catch (Exception ex) {
                    DialogUtils.showErrorExpandDialog(window, ex);
                } finally {
                    refreshUi();
                    waitingDialog.closeWaitingDialog();
                }
            }
        }.execute();

    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

    @Override
    public void update(Observable o, Object arg) {

        // Arguments of any other type are ignored and leave the view's state unchanged.
        if (arg instanceof ProfileEdit) {
            ProfileEdit profileEdit = (ProfileEdit) arg;
            oltNe = profileEdit.getNe();
            profileId = profileEdit.getProfileId();
            SrvProfile paramSrvProfile = new SrvProfile();
            paramSrvProfile.setSrvProfileNo(profileId);
            paramSrvProfile.setNe(oltNe);
            paramSrvProfile.setEditCtcFec(true);
            srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile, true);
            // If the mode's text is empty, the combo is disabled, the checkbox is cleared and the
            // previous selection stays. Any other mode is selected in the combo. Neither branch
            // re-enables a combo that was disabled earlier.
            if ("".equals(srvProfile.getCtcFecMode().toString())) {
                fecModeField.setEnabled(false);
                editEnable.setSelected(false);
            } else {
                fecModeField.setSelectedItem(srvProfile.getCtcFecMode());
            }

        }

    }

    @Override
    protected void initGui() throws Exception {
        setLayout(new BorderLayout());
        add(createPanel(), BorderLayout.CENTER);
        add(createBtnPanel(), BorderLayout.SOUTH);
    }

    /**
     * Places the label and combo in a single-row table layout. The checkbox is created here so
     * that update and addListener can use it.
     */
    private Component createPanel() {
        JPanel panel = DradetiaSwingFactory.getPanel();
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
                {
                        5, 30, -1, 5, -1, 5, 100, 5
                },
                {
                        5, 25, 5
                }
        });
        panel.setLayout(allLayout);

        JLabel fecModeLabel = DradetiaSwingFactory.getLabel("SrvFecModeView.fecModeLabel");
        fecModeField = DradetiaSwingFactory.getEnumComboBox(Enable.class, null);
        editEnable = DradetiaSwingFactory.getCheckBox();
        panel.add(fecModeLabel, "2,1,f,f");
        panel.add(fecModeField, "4,1,f,f");
        return panel;
    }

    /**
     * Both buttons sit right-aligned; addListener attaches their listeners later.
     */
    private Component createBtnPanel() {
        LayoutManager layout = DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT);
        JPanel panel = DradetiaSwingFactory.getPanel(layout);
        btnApply = DradetiaSwingFactory.getButton();
        btnDelete = DradetiaSwingFactory.getButton();
        btnApply.setText("Action.apply");
        btnDelete.setText("Action.delete");
        panel.add(btnApply);
        panel.add(btnDelete);
        return panel;
    }

    @SuppressWarnings("serial")
    private void refresh() {
        Window window = getWindow();
        WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

        new SwingWorker<Void, Void>() {

            @Override
            protected Void doInBackground() throws Exception {
                newSrvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe,
                        srvProfile, true);
                update(null, newSrvProfile);
                refreshUi();
                Thread.sleep(300);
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

    @Override
    public Window getWindow() {
        return SwingUtilities.getWindowAncestor(this);
    }

    @Override
    protected String getTabTitle() {
        return null;
    }

}
