/*
 * A Swing tab that shows and edits the CTC multi-LLID number of one service profile on an OLT.
 * update() takes a ProfileEdit, records the NE and profile number, loads the profile through the
 * ONU profile facade and shows its value. Apply and Delete both copy the typed number into the
 * cached profile, tag it Add or Remove, and call setWindow. setWindow sends the profile on a
 * background thread, then reloads and redisplays it. update must run before either button is used,
 * because both handlers rely on srvProfile, oltNe and profileId.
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
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class CtcMultillidView extends AbstractTabView<Bo>{
    private static final long serialVersionUID = 2846103263888720687L;
    private NumberEditor<NumberValidator> ctcMultiLlidField;
    private JButton btnApply;
    private JButton btnDelete;
    /**
     * Filled only by refresh(), with the profile it fetches in the background.
     */
    protected SrvProfile newSrvProfile;
    private JCheckBox editEnable;
    /**
     * Resolved once when the view is built; every facade call in this view goes through it.
     */
    CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    private EqNaming oltNe;
    private int profileId;
    /**
     * Cached profile from the last load; the buttons mutate it in place and send it, and setWindow
     * replaces it after a successful send.
     */
    private SrvProfile srvProfile;
    /**
     * One-element request list passed to setSrvProfile, rebuilt on every button press.
     */
    protected List<SrvProfile> infos;
    private int currentLlid;
    private boolean isSetLlid = false;
    
    @Override
    public void addListener(Object controller) {
         btnApply.addActionListener(new ActionListener() {
            
            @Override
            public void actionPerformed(ActionEvent e) {
                // The list is rebuilt before the empty check, so an empty field leaves a fresh
                // list behind but sends nothing.
                infos = new ArrayList<SrvProfile>();
                infos.add(srvProfile);
                String llidStr = ctcMultiLlidField.getText();
                // An empty field ends the handler before the profile is touched; text that is not
                // a decimal int would make Integer.valueOf below throw NumberFormatException.
                if(llidStr == null || "".equals(llidStr))
                    return;
                srvProfile.setCtcMultiLlid(Integer.valueOf(llidStr));
                srvProfile.setCtcMultiLlidAction(ProfileAction.Add);
                srvProfile.setSrvProfileNo(profileId);
                // The same edit flag is set on every profile this view sends or uses as a query.
                srvProfile.setEditCtcMultiLlid(true);
                setWindow();
            }
        });
        
        // Mirrors Apply but tags the value Remove; a field reading "3" sends a profile carrying 3
        // with ProfileAction.Remove.
        btnDelete.addActionListener(new ActionListener() {
            
            @Override
            public void actionPerformed(ActionEvent e) {
                infos = new ArrayList<SrvProfile>();
                infos.add(srvProfile);
                String llidStr = ctcMultiLlidField.getText();
                if(llidStr == null || "".equals(llidStr))
                    return;
                srvProfile.setCtcMultiLlid(Integer.valueOf(llidStr));
                srvProfile.setCtcMultiLlidAction(ProfileAction.Remove);
                srvProfile.setSrvProfileNo(profileId);
                srvProfile.setEditCtcMultiLlid(true);
                setWindow();
            }
        });
        
        // Ticking the box only ever enables the field; nothing here disables it again.
        editEnable.addActionListener(new ActionListener() {
            
            @Override
            public void actionPerformed(ActionEvent e) {
                ctcMultiLlidField.setEnabled(true);
            }
        });

    }
    
    /**
     * Sends infos off the event thread, then reloads the profile in done(). get() runs first, so a
     * failed send shows an error dialog and skips the reload. In both cases the finally block
     * calls refreshUi and closes the waiting dialog.
     */
    private void setWindow() {
        
        final Window window = getWindow();
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

        new SwingWorker<Void,Void>(){

            @Override
            protected Void doInBackground() throws Exception {
                module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
                return null;
            }
            
            @Override
            public void done()
            {
                try
                {
                    get();
                    SrvProfile paramSrvProfile = new SrvProfile();
                    paramSrvProfile = new SrvProfile();
                    paramSrvProfile.setSrvProfileNo(profileId);
                    paramSrvProfile.setNe(oltNe);
                    paramSrvProfile.setEditCtcMultiLlid(true);
                    // The reload passes false as the third argument, whereas update passes true.
                    srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe,paramSrvProfile,false);
                    int llid = srvProfile.getCtcMultiLlid();
                    // A negative value clears the field: -1 shows "", 4 shows "4".
                    if(llid < 0){
                        ctcMultiLlidField.setText("");
                    }else{
                        ctcMultiLlidField.setText(String.valueOf(llid));
                    }
                }
                catch (Exception ex)
                {
                    // get() wraps a failure from doInBackground in an ExecutionException, and that
                    // wrapper is what reaches the dialog.
                    DialogUtils.showErrorExpandDialog(window, ex);
                }finally{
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
        // Arguments that are not a ProfileEdit are ignored.
        if (arg instanceof ProfileEdit){
            ProfileEdit profileEdit = (ProfileEdit)arg;
            this.oltNe = profileEdit.getNe();
            this.profileId = profileEdit.getProfileId();
            SrvProfile paramSrvProfile = new SrvProfile();
            paramSrvProfile.setSrvProfileNo(profileId);
            paramSrvProfile.setNe(oltNe);
            paramSrvProfile.setEditCtcMultiLlid(true);
            // The facade call runs on whatever thread sends the notification and blocks it until
            // the profile arrives.
            srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe,paramSrvProfile,true);
            int llid = srvProfile.getCtcMultiLlid();
            if(llid < 0){
                ctcMultiLlidField.setText("");
            }else{
                ctcMultiLlidField.setText(String.valueOf(llid));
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
        // -1 marks a column that fills the remaining space
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { 
                { 5, 30, -1, 5, -1, 5, 100, 5 }, 
                { 5, 25, 5} });

        panel.setLayout(allLayout);

        JLabel ctcMultiLlidLabel = DradetiaSwingFactory
                .getLabel("SrvFecModeView.ctcMultiLlidLabel");
        ctcMultiLlidField = DradetiaSwingFactory.getNumberField(null);
        editEnable = DradetiaSwingFactory.getCheckBox();
        panel.add(ctcMultiLlidLabel, "2,1,f,f");
        // Against the column sizes above, index 2 and index 4 are the two fill columns, so the
        // label and the field share the free width in the single 25-pixel row.
        panel.add(ctcMultiLlidField, "4,1,f,f");
        return panel;
    }
    
    private Component createBtnPanel() {
        
        LayoutManager layout = DradetiaSwingFactory
                .getFlowLayout(FlowLayout.RIGHT);
        JPanel panel = DradetiaSwingFactory.getPanel(layout);
        btnApply = DradetiaSwingFactory.getButton();
        btnDelete = DradetiaSwingFactory.getButton();
        btnApply.setText("Action.apply");
        btnDelete.setText("Action.delete");

        panel.add(btnApply);
        panel.add(btnDelete);
        
        return panel;
    }

    /**
     * Fetches the profile in the background into newSrvProfile, passes it to update and calls
     * refreshUi, then pauses 300 ms before done() closes the waiting dialog.
     */
    private void refresh() {

        final Window window = getWindow();
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

        new SwingWorker<Void,Void>(){

            @Override
            protected Void doInBackground() throws Exception {
                newSrvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe,srvProfile,true);

                update(null,newSrvProfile);
                refreshUi();
                Thread.sleep(300);
                return null;
            }
            
            @Override
            public void done()
            {
                try
                {
                    get();
                }
                catch (Exception ex)
                {
                    DialogUtils.showErrorExpandDialog(window, ex);
                }finally{
                    waitingDialog.closeWaitingDialog();
                }
            }
        }.execute();
    }
    
    @Override
    protected String getTabTitle() {
        return null;
    }

    @Override
    public Window getWindow() {
        // Returns null while the tab is not yet inside a window, so the dialogs then get no
        // parent.
        return SwingUtilities.getWindowAncestor(this);
    }

}
