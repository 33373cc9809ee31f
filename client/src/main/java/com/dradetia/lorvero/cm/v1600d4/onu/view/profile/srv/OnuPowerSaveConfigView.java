/*
 * A Swing tab that shows and edits two power-save settings of one service profile on a network
 * element: an early-wakeup enable and a maximum sleep duration. When update receives a
 * ProfileEdit, it stores the element and profile number, fetches the profile through the module's
 * ONU profile facade, and fills both fields. Apply and Delete each copy the fields into the held
 * profile, mark it with a commit or remove action, and pass a one-element list to setWindow.
 * setWindow sends the list in the background and then reads the profile again to redisplay it.
 * initGui must build the fields and buttons before addListener runs, and update must load a
 * profile before either button is pressed.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.CommitRemoveAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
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

public class OnuPowerSaveConfigView extends AbstractTabView<Bo> {
    
    private static final long serialVersionUID = 2846103263888720687L;

    /**
     * Holds an Enable value, or null when the profile has none set.
     */
    private EnumComboBox ctcEarlyWakeupEnField;
    /**
     * A negative value from the profile is shown here as blank text, and blank text is sent back
     * as 0. For example, a stored -1 displays empty, and pressing Apply without typing sends 0.
     */
    private NumberEditor<NumberValidator> ctcSleepDurationMaxField;
    
    /**
     * Written only by refresh.
     */
    protected SrvProfile newSrvProfile;
    
    
    private JButton btnApply;
    private JButton btnDelete;

    
    
    /**
     * Resolved once, when the view is constructed.
     */
    CmClientModule module = ClientContext.getModuleManager()
    .getModule(CmClientModule.class);
    
    /**
     * Set by update and used by every later fetch and send.
     */
    private EqNaming oltNe;
    
    private int profileId;
    
    /**
     * The profile currently shown; it is replaced on each load and changed in place by the button
     * handlers.
     */
    private SrvProfile srvProfile;
    
    /**
     * Rebuilt by each button press so that it holds exactly the one profile handed to setWindow.
     */
    protected  List<SrvProfile> infos ;
    
    @Override
    public void addListener(final Object controller) {
        

        btnApply.addActionListener(new ActionListener() {
            
            @Override
            public void actionPerformed(ActionEvent e) {
                
                infos = new ArrayList<SrvProfile>();
                infos.add(srvProfile);
                
                // Sets the profile number again so the request targets the profile chosen in the
                // last update.
                srvProfile.setSrvProfileNo(profileId);
                
                // 保证设置的内容不变
                
                srvProfile.setCtcEarlyWakeupEn((Enable) ctcEarlyWakeupEnField.getSelectedEnumItem());
                
                // Integer.valueOf throws NumberFormatException for text that is not a decimal
                // integer, which leaves the listener before setWindow runs.
                String sleepDM = ctcSleepDurationMaxField.getText();
                if(sleepDM != null && !"".equals(sleepDM)){
                    srvProfile.setCtcSleepDurationMax(Integer.valueOf(sleepDM));
                }else{
                    srvProfile.setCtcSleepDurationMax(Integer.valueOf("0"));
                }
                // The action value is the only difference between this handler and the Delete
                // handler.
                srvProfile.setOnuPowerSaveAction(CommitRemoveAction.COMMIT);
                
                srvProfile.setEditCtcPowerSave(true);
                
                OnuPowerSaveConfigView.this.setWindow();
                
            }
        });
        
        // Same steps as Apply, but the profile is marked with REMOVE.
        btnDelete.addActionListener(new ActionListener() {
            
            @Override
            public void actionPerformed(ActionEvent e) {
                
                infos = new ArrayList<SrvProfile>();
                infos.add(srvProfile);
                
                srvProfile.setSrvProfileNo(profileId);
                
                // 保证设置的内容不变
                
                srvProfile.setCtcEarlyWakeupEn((Enable) ctcEarlyWakeupEnField.getSelectedEnumItem());
                
                String sleepDM = ctcSleepDurationMaxField.getText();
                if(sleepDM != null && !"".equals(sleepDM)){
                    srvProfile.setCtcSleepDurationMax(Integer.valueOf(sleepDM));
                }else{
                    srvProfile.setCtcSleepDurationMax(Integer.valueOf("0"));
                }
                srvProfile.setOnuPowerSaveAction(CommitRemoveAction.REMOVE);
                
                srvProfile.setEditCtcPowerSave(true);
                
                OnuPowerSaveConfigView.this.setWindow();
                
            }
        });

    }
    
    /**
     * 设置
     */
    private void setWindow(){
            // Captured on the event thread so the waiting dialog and any error dialog share the
            // same parent.
            final Window window = getWindow();
            final WaitingDialog waitingDialog = DialogUtils
                    .showWaitingDialog(window);
            // The send runs on a worker thread; done runs afterwards on the event thread.
            new SwingWorker<Void, Void>() {

                @Override
                protected Void doInBackground() throws Exception {
                    
                    module.getOnuProfileFacade().setSrvProfile(oltNe,infos);
                    return null;
                }

                @Override
                public void done(){
                    // get rethrows any failure from the send, so a failed send skips the re-read
                    // and goes to the error dialog.
                    try {
                        
                        get();
                        // 重新读取并显示
                      SrvProfile paramSrvProfile = new SrvProfile();
                      // The query carries only the profile number, the element and the edit flag,
                      // and passes false as the last argument where update passes true.
                      paramSrvProfile = new SrvProfile();
                      paramSrvProfile.setSrvProfileNo(profileId);
                      paramSrvProfile.setNe(oltNe);
                      paramSrvProfile.setEditCtcPowerSave(true);
                      srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe,paramSrvProfile, false);
                      if(srvProfile.getCtcEarlyWakeupEn() != null){
                          ctcEarlyWakeupEnField.setSelectedItem(srvProfile.getCtcEarlyWakeupEn());
                      }else{
                          ctcEarlyWakeupEnField.setSelectedItem(null);
                      }
                      // Negative values are shown blank, matching update.
                      int sleepDMax = srvProfile.getCtcSleepDurationMax();
                      if(sleepDMax <0){
                          ctcSleepDurationMaxField.setText("");
                      }else{
                          ctcSleepDurationMaxField.setText(String.valueOf(sleepDMax));
                      }
                        
                    } catch (Exception e) {
                        // The finally block still runs after this return.
                        DialogUtils.showErrorExpandDialog(window, e);
                        return;
                    } finally {
                        // Runs on success and on failure, so the waiting dialog is always closed.
                        refreshUi();
                        waitingDialog.closeWaitingDialog();
                    }

                }
            }.execute();

    }

    @Override
    protected JButton[] getSensitiveButtons() {
        // No buttons are registered as sensitive.
        return null;
    }

    @Override
    public void update(Observable o, Object arg) {
        // Any other argument type leaves the view unchanged.
        if (arg instanceof ProfileEdit) {
            
            ProfileEdit profileEdit = (ProfileEdit) arg;
            oltNe = profileEdit.getNe();
            profileId = profileEdit.getProfileId();
            
            // 调用接口来显示
            SrvProfile paramSrvProfile = new SrvProfile();
            paramSrvProfile.setSrvProfileNo(profileId);
            paramSrvProfile.setNe(oltNe);
            paramSrvProfile.setEditCtcPowerSave(true);
            // This fetch runs on the calling thread and blocks it until the facade returns.
            srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe,paramSrvProfile, true);
          
            if(srvProfile.getCtcEarlyWakeupEn() != null){
                ctcEarlyWakeupEnField.setSelectedItem(srvProfile.getCtcEarlyWakeupEn());
            }else{
                ctcEarlyWakeupEnField.setSelectedItem(null);
            }
            
            int sleepDMax = srvProfile.getCtcSleepDurationMax();
            if(sleepDMax <0){
                ctcSleepDurationMaxField.setText("");
            }else{
                ctcSleepDurationMaxField.setText(String.valueOf(sleepDMax));
            }
            
        }
    }
    /**
     * Fetches again using the held profile as the query, then calls update and refreshUi from the
     * worker thread, and pauses 300 ms before done closes the waiting dialog.
     */
    private void refresh() {
        final Window window = getWindow();
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

        new SwingWorker<Void, Void>() {
            @Override
            protected Void doInBackground() throws Exception {
                newSrvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe,srvProfile, true);
                update(null, newSrvProfile);
                refreshUi();

                Thread.sleep(300); // NOSONAR

                return null;
            }

            @Override
            public void done() {
                try {
                    get();
                } catch (Exception e) {
                    DialogUtils.showErrorExpandDialog(window, e);
                    return;
                } finally {
                    waitingDialog.closeWaitingDialog();
                }

            }
        }.execute();
    }
    
    @Override
    protected void initGui() throws Exception {
        
        // The fields panel fills the centre and the buttons sit along the bottom edge.
        setLayout(new BorderLayout());

        add(createPanel(), BorderLayout.CENTER);
        
        add(createBtnPanel(),BorderLayout.SOUTH);

    }
    /**
     * 创建信息panel
     * @return 信息panel
     */
    private Component createPanel() {
        JPanel panel = DradetiaSwingFactory.getPanel();
        // Labels go in column 1 and fields in column 3 of rows 1 and 3, with the 5-wide rows and
        // columns between and around them.
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
                {5, -1, 5, -1, 5,
                        100, 5}, // Columns
                {5, 25, 5, 25, 5} }); // Rows
        panel.setLayout(allLayout);
        
        JLabel ctcEarlyWakeupEnLabel = DradetiaSwingFactory.getLabel(
                "OnuPowerSaveConfigView.ctcEarlyWakeupEnLabel");
        JLabel ctcSleepDurationMaxLabel = DradetiaSwingFactory.getLabel(
                "OnuPowerSaveConfigView.ctcSleepDurationMaxLabel");
        
        ctcEarlyWakeupEnField = DradetiaSwingFactory.getEnumComboBox(Enable.class, null);
        
        ctcSleepDurationMaxField = DradetiaSwingFactory.getNumberField(null);
        
        // Each constraint gives the column, then the row, then fill in both directions.
        panel.add(ctcEarlyWakeupEnLabel, "1,1,f,f");
        panel.add(ctcEarlyWakeupEnField, "3,1,f,f");
        panel.add(ctcSleepDurationMaxLabel, "1,3,f,f");
        panel.add(ctcSleepDurationMaxField, "3,3,f,f");
      
        return panel;
    }
    
    /**
     * 创建按钮panel
     * 
     * @return JPanel
     */
    private Component createBtnPanel() {
        LayoutManager layout = DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT);
        JPanel panel = DradetiaSwingFactory.getPanel(layout);

        btnApply = DradetiaSwingFactory.getButton();
        btnDelete = DradetiaSwingFactory.getButton();

        // The button text is a resource key, in the same style as the label keys.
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
        // Walks up the parent chain and returns null while the view is not yet inside a window.
        return SwingUtilities.getWindowAncestor(this);
    }

   

}
