/*
 * Shows and edits the CTC holdover number of one service profile in a numeric field, with Apply
 * and Delete buttons. update takes the element and profile number from a ProfileEdit, loads the
 * profile through the module's ONU profile facade and fills the field. Each button rejects an
 * empty field, then copies the parsed integer into the loaded profile with the Add or Remove
 * action and the holdover edit flag, and passes it to setWindow. setWindow writes the list on a
 * SwingWorker thread; if the write succeeds, refresh reloads the profile and rewrites the field on
 * the event thread.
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

public class SrvHoldverView extends AbstractTabView<Bo> {

    private static final long serialVersionUID = 866563348063926928L;
    /**
     * Numeric field created with bounds 0 and 65535 in createPanel; its text is parsed on each
     * button press.
     */
    private NumberEditor<NumberValidator> holdverField;
    private JButton btnApply;
    private JButton btnDelete;
    CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    private EqNaming oltNe;
    private int profileId;
    /**
     * update loads this profile, the buttons change it in place, and refresh replaces it after
     * each successful write. It is null until a ProfileEdit has arrived.
     */
    private SrvProfile srvProfile;
    /**
     * Rebuilt on every press as a one-element list around srvProfile and sent as the batch.
     */
    protected List<SrvProfile> infos;

    @Override
    public void addListener(Object controller) {
        btnApply.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                infos = new ArrayList<SrvProfile>();
                infos.add(srvProfile);
                // An empty field shows the error dialog and returns before any action or flag is
                // set, so nothing is sent. Text that is not a number makes Integer.parseInt throw
                // NumberFormatException, which also ends the press before setWindow.
                if (!holdverField.getText().isEmpty() && holdverField.getText() != null) {
                    srvProfile.setCtcHoldover(Integer.parseInt(holdverField.getText()));
                } else {
                    DialogUtils.showErrorDialog(getWindow(), "Please.select.a.Data");
                    return;
                }
                // Set only after a value has been accepted, so within this handler the action,
                // profile number and edit flag accompany a parsed holdover.
                srvProfile.setCtcHoldoverAction(ProfileAction.Add);
                srvProfile.setSrvProfileNo(profileId);
                srvProfile.setEditCtcHoldover(true);
                setWindow();
            }
        });
        // Uses the same checks and fields as Apply; only the Remove action differs, so the
        // holdover in the field is the value sent for removal.
        btnDelete.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                infos = new ArrayList<SrvProfile>();
                infos.add(srvProfile);
                if (!holdverField.getText().isEmpty() && holdverField.getText() != null) {
                    srvProfile.setCtcHoldover(Integer.parseInt(holdverField.getText()));
                } else {
                    DialogUtils.showErrorDialog(getWindow(), "Please.select.a.Data");
                    return;
                }
                srvProfile.setCtcHoldoverAction(ProfileAction.Remove);
                srvProfile.setSrvProfileNo(profileId);
                srvProfile.setEditCtcHoldover(true);
                setWindow();
            }
        });
    }

    /**
     * Shows a waiting dialog over the window, performs the write on a worker thread and refreshes
     * once the write ends.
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
                // get() rethrows a failed write as an ExecutionException, which skips refresh and
                // shows the error dialog. The finally block closes the waiting dialog in either
                // case.
                try {
                    get();
                    refresh();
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

    /**
     * Reloads synchronously on the calling thread, which is the event thread when called from
     * done(). Unlike update, it sets the network element on the query and passes false as the last
     * argument. It also writes any value as digits, so a stored -1 appears as "-1" rather than as
     * an empty field.
     */
    private void refresh() {
        SrvProfile paramSrvProfile = new SrvProfile();
        paramSrvProfile = new SrvProfile();
        paramSrvProfile.setSrvProfileNo(profileId);
        paramSrvProfile.setNe(oltNe);
        paramSrvProfile.setEditCtcHoldover(true);
        srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile, false);
        holdverField.setText(String.valueOf(srvProfile.getCtcHoldover()));
    }

    @Override
    public void update(Observable o, Object arg) {

        // Arguments that are not a ProfileEdit leave the view unchanged.
        if (arg instanceof ProfileEdit) {
            ProfileEdit profileEdit = (ProfileEdit) arg;
            oltNe = profileEdit.getNe();
            profileId = profileEdit.getProfileId();
            SrvProfile paramSrvProfile = new SrvProfile();
            paramSrvProfile.setSrvProfileNo(profileId);
            // This query carries the profile number and the holdover edit flag but no network
            // element; oltNe is passed to the facade as its own argument.
            paramSrvProfile.setEditCtcHoldover(true);
            srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile, true);
            // Negative holdover values are shown as an empty field: -1 gives "", 0 gives "0" and
            // 30 gives "30".
            if (srvProfile.getCtcHoldover() < 0) {
                holdverField.setText("");
            } else {
                holdverField.setText(String.valueOf(srvProfile.getCtcHoldover()));
            }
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
                        10, 100, 5, -1, 5, 100, 5
                },
                {
                        5, 25, 5
                }
        });
        panel.setLayout(allLayout);

        JLabel activePonLabel = DradetiaSwingFactory.getLabel("SrvProfile.ctcHoldover");
        // Gets the same key as the label and the bounds 0 and 65535.
        holdverField = DradetiaSwingFactory.getNumberField("SrvProfile.ctcHoldover", 0, 65535);
        panel.add(activePonLabel, "1,1,f,f");
        panel.add(holdverField, "3,1,f,f");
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
        return "";
    }

    @Override
    public Window getWindow() {
        return SwingUtilities.getWindowAncestor(this);
    }

}
