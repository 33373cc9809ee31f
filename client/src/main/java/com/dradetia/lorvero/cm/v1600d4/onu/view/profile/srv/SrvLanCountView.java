/*
 * Shows and edits the LAN count of one service profile in a numeric field, with Apply and Delete
 * buttons. update records the element and profile number from a ProfileEdit, loads that profile
 * through the module's ONU profile facade and writes its LAN count into the field. Either button
 * parses the field into the loaded profile, sets the Add or Remove action and the LAN edit flag,
 * and calls setWindow. setWindow sends the one-element list on a SwingWorker thread; on success it
 * reloads the profile and rewrites the field on the event thread.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class SrvLanCountView extends AbstractTabView<Bo> {

    private static final long serialVersionUID = 866563348063926928L;
    /**
     * Numeric field created with bounds 0 and 255; each button press parses it with
     * Integer.parseInt.
     */
    private NumberEditor<NumberValidator> lanCountField;
    private JButton btnApply;
    private JButton btnDelete;
    CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    private EqNaming oltNe;
    private int profileId;
    /**
     * One-element batch around srvProfile, rebuilt on every press.
     */
    protected List<SrvProfile> infos;
    /**
     * The profile being edited. It is null until update has handled a ProfileEdit, and the reload
     * replaces it after each successful write.
     */
    private SrvProfile srvProfile;

    @Override
    public void addListener(Object controller) {
        btnApply.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                infos = new ArrayList<SrvProfile>();
                infos.add(srvProfile);
                // Empty or non-numeric text makes Integer.parseInt throw NumberFormatException,
                // which ends the press before setWindow, so nothing is sent.
                srvProfile.setLanCount(Integer.parseInt(lanCountField.getText()));
                srvProfile.setLanCountAction(ProfileAction.Add);
                srvProfile.setSrvProfileNo(profileId);
                srvProfile.setEditLan(true);
                setWindow();
            }
        });
        // Identical to Apply except for the Remove action, so the count in the field is what the
        // delete request carries.
        btnDelete.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                infos = new ArrayList<SrvProfile>();
                infos.add(srvProfile);
                srvProfile.setLanCount(Integer.parseInt(lanCountField.getText()));
                srvProfile.setLanCountAction(ProfileAction.Remove);
                srvProfile.setSrvProfileNo(profileId);
                srvProfile.setEditLan(true);
                setWindow();
            }
        });
    }

    /**
     * Runs the write behind a waiting dialog on a worker thread, then reloads the profile when the
     * write finishes.
     */
    private void setWindow() {
        Window window = getWindow();
        @SuppressWarnings("serial")
        WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
        new SwingWorker<Void, Void>() {

            @Override
            protected Void doInBackground() throws Exception {
                module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
                return null;
            }

            @Override
            public void done() {
                // get() surfaces a failed write as an ExecutionException, so the reload runs only
                // after success and the error dialog appears otherwise. The finally block closes
                // the waiting dialog on both paths.
                try {
                    get();
                    SrvProfile paramSrvProfile = new SrvProfile();
                    paramSrvProfile = new SrvProfile();
                    paramSrvProfile.setSrvProfileNo(profileId);
                    paramSrvProfile.setNe(oltNe);
                    paramSrvProfile.setEditLan(true);

                    // Reloads on the event thread with false as the last argument, where update
                    // passes true; the fresh object replaces srvProfile for the next press.
                    srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe,
                            paramSrvProfile, false);
                    lanCountField.setText(String.valueOf(srvProfile.getLanCount()));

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

        // Arguments of any other type are ignored.
        if (arg instanceof ProfileEdit) {
            ProfileEdit profileEdit = (ProfileEdit) arg;
            oltNe = profileEdit.getNe();
            profileId = profileEdit.getProfileId();

            SrvProfile paramSrvProfile = new SrvProfile();
            paramSrvProfile.setSrvProfileNo(profileId);
            paramSrvProfile.setNe(oltNe);
            paramSrvProfile.setEditLan(true);
            srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile, true);

            // The count is shown exactly as stored, with no special case for negative values; a
            // stored count of 4 appears as "4".
            lanCountField.setText(String.valueOf(srvProfile.getLanCount()));
        }
    }

    @Override
    protected void initGui() throws Exception {
        setLayout(new BorderLayout());
        add(createPanel(), BorderLayout.CENTER);
        add(createBtnPanel(), BorderLayout.SOUTH);
    }

    private Component createPanel() {
        JPanel panel = DradetiaSwingFactory.getPanel();
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
                {
                        5, 120, 5, -1, 5, 100, 5
                },
                {
                        5, 25, 5
                }
        });
        panel.setLayout(allLayout);

        JLabel lanCountLabel = DradetiaSwingFactory.getLabel("SrvProfile.lanCount");
        lanCountField = DradetiaSwingFactory.getNumberField("SrvProfile.lanCount", 0, 255);
        panel.add(lanCountLabel, "1,1,f,f");
        panel.add(lanCountField, "3,1,f,f");
        return panel;
    }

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

    @Override
    protected String getTabTitle() {
        return null;
    }

    @Override
    public Window getWindow() {
        return SwingUtilities.getWindowAncestor(this);
    }

}
