/*
 * Shows and edits the VoIP settings of one numbered POTS port within an ONU VoIP profile on an
 * OLT. initGui builds the fixed-coordinate form once and calls updateData, which loads the profile
 * in a SwingWorker, fills the port selector with 1..potsCount and calls refreshDate to copy the
 * entries for currentEthernetId into the checkboxes, radio buttons and text fields. Picking
 * another port in the combo box runs refreshDate again for that port. Apply builds a one-profile
 * request holding one port-management entry and one SIP user entry for the current port, each
 * marked Add or Remove by its checkbox, and setWindow sends it in the background under a waiting
 * dialog, then reloads and redisplays the profile. setOltNe and setProfileId must be called before
 * initGui, since both loading and applying read them.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile.voip;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.voip.OltOnuVoipProfileController;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PotsManageList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SipUserParamList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.VoipProfile;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuProfilePotsView extends AbstractTabView<Bo>
{
    private static final long serialVersionUID = 2088714172671534035L;
    private JComboBox ethernetSelectBox;
    /**
     * One-based number of the port on display, set to the combo index plus one, so index 0 shows
     * port 1. refreshDate matches entries against it, and Apply writes it into both request
     * entries.
     */
    private int currentEthernetId;

    private JCheckBox portManageChbox;
    private JRadioButton portManageEnable;
    private JRadioButton portManageDisable;
    private ButtonGroup portManagebg;

    private JCheckBox h248userChbox;
    private JTextField userTIDField;

    private JCheckBox sipuserChbox;
    private JTextField userAccountField;
    private JTextField userNameField;
    private JTextField userPasswordField;
    /**
     * Query object for updateData, carrying the profile number, the NE and three edit flags set to
     * true, all passed to the facade lookup.
     */
    private VoipProfile paramProfile;

    protected VoipProfile newProfile;

    private JButton btnApply;

    private JButton btnDelete;

    /**
     * Looked up once per instance from the client module manager, and the source of both the
     * profile facade and the controller used by getWindow.
     */
    CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    private EqNaming oltNe;
    private int profileId;
    /**
     * Profile last loaded and read by refreshDate. It is assigned in a background thread in both
     * SwingWorkers and read in their done methods. Apply replaces it with the request object until
     * the reload in setWindow replaces it again.
     */
    private VoipProfile voipProfile;
    /**
     * Request list handed to the facade by setWindow, rebuilt on each Apply with exactly one
     * profile.
     */
    protected List<VoipProfile> infos;
    private boolean isSet = false;

    private int currentSet;
    private Component voipPotsPanel;

    public void setOltNe(EqNaming oltNe)
    {
        this.oltNe = oltNe;
    }

    /**
     * A negative id means there is no profile yet: updateData then loads nothing, and Apply shows
     * a warning instead of sending.
     */
    public void setProfileId(int profileId)
    {
        this.profileId = profileId;
    }

    @Override
    protected JButton[] getSensitiveButtons()
    {
        return null;
    }

    /**
     * Resets the three checkboxes, both radio buttons and the three SIP fields first, so a port
     * with no entries shows a blank form. It then scans both lists for entries whose port number
     * equals currentEthernetId. If several entries match, each overwrites the last, so the final
     * match wins. It needs voipProfile and both of its lists to be non-null, because size() is
     * called on them. userTIDField is neither cleared nor filled here.
     */
    private void refreshDate()
    {
        portManageChbox.setSelected(false);
        h248userChbox.setSelected(false);
        sipuserChbox.setSelected(false);
        // Clears both radio buttons at once. Deselecting them one by one inside a ButtonGroup has
        // no effect.
        portManagebg.clearSelection();
        userAccountField.setText("");
        userNameField.setText("");
        userPasswordField.setText("");
        List<PotsManageList> potsManageList = voipProfile.getPotsManageLists();

        if (potsManageList.size() > 0)
        {
            for (int i = 0; i < potsManageList.size(); i++)
            {
                PotsManageList item = potsManageList.get(i);
                if (item.getCtcPotsNo() == currentEthernetId)
                {
                    portManageChbox.setSelected(true);
                    Enable potStatue = item.getCtcPotsEnable();
                    // Calling equals on the constant tolerates a null status. A null, or any value
                    // other than Enable or Disable, leaves both radio buttons clear while the
                    // checkbox stays ticked.
                    if (Enable.Disable.equals(potStatue))
                    {
                        portManageDisable.setSelected(true);
                    }
                    else if (Enable.Enable.equals(potStatue))
                    {
                        portManageEnable.setSelected(true);
                    }

                }
            }
        }

        List<SipUserParamList> sipUserParamList = voipProfile.getUserParamLists();
        if (sipUserParamList.size() > 0)
        {
            for (int i = 0; i < sipUserParamList.size(); i++)
            {
                SipUserParamList item = sipUserParamList.get(i);
                // Only the SIP entry for the displayed port fills the fields. A null account, name
                // or password keeps the empty text set above.
                if (item.getCtcUserPotsNo() == currentEthernetId)
                {
                    sipuserChbox.setSelected(true);
                    String account = item.getCtcUserAccount();
                    if (account != null)
                    {
                        userAccountField.setText(account);
                    }
                    String name = item.getCtcUserName();
                    if (name != null)
                    {
                        userNameField.setText(name);
                    }
                    String password = item.getCtcUserPw();
                    if (password != null)
                    {
                        userPasswordField.setText(password);
                    }
                }

            }
        }
        else
        {
            // With no SIP entries there is nothing left to fill, since the fields were already
            // blanked at the top.
            return;
        }

    }

    /**
     * Loads the profile off the event thread and updates the form in done on the event thread. For
     * example, with potsCount 4 the selector shows "1" to "4", port 1 is selected and its settings
     * are displayed.
     */
    public void updateData()
    {
        if (profileId < 0)
        {
            return;
        }

        paramProfile = new VoipProfile();
        paramProfile.setVoipProfileNo(profileId);
        paramProfile.setNe(oltNe);
        paramProfile.setEditPots(true);
        paramProfile.setEditPotsManage(true);
        paramProfile.setEditCtcSipUserParam(true);
        new SwingWorker<Void, Void>()
        {

            @Override
            protected Void doInBackground() throws Exception
            {
                // The third argument is true here but false in the reload after Apply, and the
                // edit-pots flag is set only here.
                voipProfile = module.getOnuProfileFacade().getVoipProfileByProfileId(oltNe, paramProfile, true);
                return null;
            }

            @Override
            protected void done()
            {
                try
                {
                    // A null result becomes an empty profile so the count read and refreshDate
                    // below have an object to read.
                    if (voipProfile == null)
                    {
                        voipProfile = new VoipProfile();
                    }
                    int potscount = voipProfile.getPotsCount();

                    // A count of zero or less leaves the selector items and currentEthernetId
                    // unchanged. refreshDate still runs and shows the previously selected port
                    // against the new data.
                    if (potscount > 0)
                    {
                        currentEthernetId = 1;
                        ethernetSelectBox.removeAllItems();
                        for (int i = 0; i < potscount; i++)
                        {
                            // Items are the one-based port numbers as strings, so index i stands
                            // for port i + 1, which matches the combo listener's arithmetic.
                            ethernetSelectBox.addItem(String.valueOf(i + 1));
                        }
                    }
                    refreshDate();
                }
                catch (Exception e)
                {
                }
            }
        }.execute();
    }

    /**
     * Returns the inner panel built by createPanel, which stays null until initGui has run.
     */
    public Component gettabPanel()
    {
        return voipPotsPanel;
    }

    @Override
    protected void initGui() throws Exception
    {
        // The panel is built only once. Later initGui calls just reload the data into the existing
        // components.
        if (voipPotsPanel == null)
        {
            voipPotsPanel = createPanel();
        }
        updateData();

    }

    /**
     * Uses absolute positioning: every component is placed by setBounds in coordinates that line
     * up with the myTable grid. Labels sit in column 10–130, checkboxes in 130–200 and the
     * settings in 200–740. As a side effect it adds a scroll pane around mainPane to this view at
     * BorderLayout.CENTER, and it returns mainPane rather than the scroll pane.
     */
    private Component createPanel()
    {
        // mainPane
        JPanel mainPane = DradetiaSwingFactory.getPanel();
        mainPane.setLayout(null);
        portManageChbox = DradetiaSwingFactory.getCheckBox();
        portManageChbox.setBounds(151, 82, 25, 25);
        portManageChbox.setOpaque(false);

        h248userChbox = DradetiaSwingFactory.getCheckBox();
        h248userChbox.setBounds(151, 112, 25, 25);
        h248userChbox.setOpaque(false);
        // The H.248 checkbox and its TID field are disabled. refreshDate never sets them, and
        // Apply sends no H.248 data.
        h248userChbox.setEnabled(false);

        sipuserChbox = DradetiaSwingFactory.getCheckBox();
        sipuserChbox.setBounds(151, 172, 25, 25);
        sipuserChbox.setOpaque(false);

        ethernetSelectBox = DradetiaSwingFactory.getComboBox("EthernetSelect");
        ethernetSelectBox.setBounds(160, 20, 120, 20);
        ethernetSelectBox.addActionListener(new ActionListener()
        {

            @Override
            public void actionPerformed(ActionEvent e)
            {
                // Selecting index 2 ("3") shows port 3. An empty box reports index -1, which gives
                // 0.
                currentEthernetId = ethernetSelectBox.getSelectedIndex() + 1;
                refreshDate();
            }
        });

        // layout
        JLabel etherPortLabel = DradetiaSwingFactory.getLabel("OnuSipUserParamInfo.ethPort");
        etherPortLabel.setBounds(40, 20, 120, 30);

        JLabel portManageLabel = DradetiaSwingFactory.getLabel("");
        JLabel h248UserLabel = DradetiaSwingFactory.getLabel("");
        JLabel sIPUserLabel = DradetiaSwingFactory.getLabel("");
        JLabel potsEnableLabel = DradetiaSwingFactory.getLabel("");
        JLabel potsDisableLabel = DradetiaSwingFactory.getLabel("");
        JLabel userTIDLabel = DradetiaSwingFactory.getLabel("");
        JLabel uUserAccountLabel = DradetiaSwingFactory.getLabel("");
        JLabel userNameLabel = DradetiaSwingFactory.getLabel("");
        JLabel userPasswordLabel = DradetiaSwingFactory.getLabel("");
        portManageLabel.setOpaque(false);
        h248UserLabel.setOpaque(false);
        sIPUserLabel.setOpaque(false);
        potsEnableLabel.setOpaque(false);
        potsDisableLabel.setOpaque(false);
        userTIDLabel.setOpaque(false);
        uUserAccountLabel.setOpaque(false);
        userNameLabel.setOpaque(false);
        userPasswordLabel.setOpaque(false);

        portManageLabel.setBounds(10, 80, 120, 30);
        portManageLabel.setText("OnuVoipInfoView.portTitle");
        portManageLabel.setHorizontalAlignment(SwingConstants.CENTER);
        portManageLabel.setVerticalAlignment(SwingConstants.CENTER);

        h248UserLabel.setBounds(10, 110, 120, 30);
        h248UserLabel.setText("OnuVoipInfoView.H248Title");
        h248UserLabel.setHorizontalAlignment(SwingConstants.CENTER);
        h248UserLabel.setVerticalAlignment(SwingConstants.CENTER);
        
        
        sIPUserLabel.setBounds(10, 140, 120, 90);
        sIPUserLabel.setText("OnuVoipInfoView.SIPUserTitle");
        sIPUserLabel.setHorizontalAlignment(SwingConstants.CENTER);
        sIPUserLabel.setVerticalAlignment(SwingConstants.CENTER);

        portManageEnable = new JRadioButton("");
        portManageEnable.setBounds(210, 85, 25, 20);
        portManageEnable.setOpaque(false);
        potsEnableLabel.setBounds(240, 85, 100, 20);
        potsEnableLabel.setText("DhcpEnable.Disable");

        portManageDisable = new JRadioButton("");
        portManageDisable.setBounds(355, 85, 25, 20);
        portManageDisable.setOpaque(false);
        potsDisableLabel.setBounds(385, 85, 100, 20);
        potsDisableLabel.setText("DhcpEnable.DISABLE");

        // Makes Enable and Disable mutually exclusive. refreshDate clears the group before loading
        // a port.
        portManagebg = new ButtonGroup();
        portManagebg.add(portManageEnable);
        portManagebg.add(portManageDisable);

        userTIDLabel.setBounds(210, 115, 120, 20);
        userTIDLabel.setText("OnuSipUserParamInfo.tid");
        userTIDField = DradetiaSwingFactory.getStringField("");
        userTIDField.setBounds(335, 115, 120, 20);
        userTIDField.setEnabled(false);

        uUserAccountLabel.setBounds(210, 145, 120, 20);
        userNameLabel.setBounds(210, 175, 120, 20);
        userPasswordLabel.setBounds(210, 205, 120, 20);
        uUserAccountLabel.setText("OnuSipUserParamInfo.sipUserAccount");
        userNameLabel.setText("OnuSipUserParamInfo.sipUserName");
        userPasswordLabel.setText("OnuSipUserParamInfo.sipUserPw");

        userAccountField = DradetiaSwingFactory.getStringField("");
        userNameField = DradetiaSwingFactory.getStringField("");
        userPasswordField = DradetiaSwingFactory.getStringField("");
        userAccountField.setBounds(335, 145, 120, 20);
        userNameField.setBounds(335, 175, 120, 20);
        userPasswordField.setBounds(335, 205, 120, 20);

        // type label
        JLabel typeLabel = DradetiaSwingFactory.getLabel("typeLabel");
        JLabel activeLabel = DradetiaSwingFactory.getLabel("activeLabel");
        JLabel contentLabel = DradetiaSwingFactory.getLabel("contentLabel");
        JLabel lancountLabel = DradetiaSwingFactory.getLabel("OnuProfileLanCountView.lancountLabel");

        typeLabel.setOpaque(true);
        typeLabel.setBackground(new Color(235, 235, 235));
        typeLabel.setHorizontalAlignment(SwingConstants.CENTER);
        typeLabel.setBounds(10, 50, 120, 30);

        activeLabel.setOpaque(true);
        activeLabel.setBackground(new Color(235, 235, 235));
        activeLabel.setHorizontalAlignment(SwingConstants.CENTER);
        activeLabel.setBounds(130, 50, 70, 30);

        contentLabel.setOpaque(true);
        contentLabel.setBackground(new Color(235, 235, 235));
        contentLabel.setHorizontalAlignment(SwingConstants.CENTER);
        contentLabel.setBounds(200, 50, 540, 30);

        // button
        btnApply = DradetiaSwingFactory.getButton();
        btnApply.setText("OnuProfile.apply");
        btnApply.setBounds(10, 235, 75, 25);
        btnApply.addActionListener(new ActionListener()
        {

            @Override
            public void actionPerformed(ActionEvent e)
            {
                // Without a profile number nothing is built or sent.
                if (profileId < 0)
                {
                    DialogUtils.showWarnDialog(getWindow(), "There is no profile id,please create a profile first!");
                    return;
                }

                // A fresh request is built on every Apply. Assigning it to voipProfile replaces
                // the loaded data until setWindow reloads it.
                infos = new ArrayList<VoipProfile>();
                voipProfile = new VoipProfile();
                infos.add(voipProfile);
                voipProfile.setVoipProfileNo(profileId);
                voipProfile.setNe(oltNe);
                // A ticked checkbox sends an Add entry with the port number and the chosen state.
                // If neither radio button is selected, the enable state is left unset on the
                // entry.
                if (portManageChbox.isSelected())
                {
                    List<PotsManageList> portmanageList = new ArrayList<PotsManageList>();
                    PotsManageList pmitem = new PotsManageList();
                    portmanageList.add(pmitem);
                    voipProfile.setEditPotsManage(true);
                    voipProfile.setPotsManageLists(portmanageList);
                    pmitem.setNe(oltNe);
                    pmitem.setVoipProfileNo(profileId);
                    pmitem.setCtcPotsNo(currentEthernetId);
                    pmitem.setCtcPotsMgAction(ProfileAction.Add);
                    if (portManageEnable.isSelected())
                    {
                        pmitem.setCtcPotsEnable(Enable.Enable);
                    }
                    else if (portManageDisable.isSelected())
                    {
                        pmitem.setCtcPotsEnable(Enable.Disable);
                    }
                }
                else
                {
                    // An unticked checkbox sends a Remove entry for the current port only.
                    List<PotsManageList> portmanageList = new ArrayList<PotsManageList>();
                    PotsManageList pmitem = new PotsManageList();
                    portmanageList.add(pmitem);
                    voipProfile.setEditPotsManage(true);
                    voipProfile.setPotsManageLists(portmanageList);
                    pmitem.setCtcPotsNo(currentEthernetId);
                    pmitem.setCtcPotsMgAction(ProfileAction.Remove);
                }

                h248userChbox.isSelected();

                // A ticked SIP checkbox sends an Add entry with the three field values. An
                // unticked one sends a Remove entry for the current port.
                if (sipuserChbox.isSelected())
                {
                    List<SipUserParamList> sipUserParamList = new ArrayList<SipUserParamList>();
                    SipUserParamList item = new SipUserParamList();
                    sipUserParamList.add(item);
                    voipProfile.setEditCtcSipUserParam(true);
                    voipProfile.setUserParamLists(sipUserParamList);

                    item.setNe(oltNe);
                    item.setVoipProfileNo(profileId);
                    item.setCtcUserPotsNo(currentEthernetId);
                    item.setCtcUserAction(ProfileAction.Add);
                    
                    String account = userAccountField.getText();
                    if (account != null)
                    {
                        // An account or password longer than 16 characters, for example 17, shows
                        // a warning and returns before setWindow, so nothing is sent. The name has
                        // no length check.
                        if (account.length()>16)
                        {
                            DialogUtils.showWarnDialog(getWindow(), "Account.length");
                            return;
                        }
                        item.setCtcUserAccount(account);
                    }
                    String name = userNameField.getText();
                    if (name != null)
                    {
                        item.setCtcUserName(name);
                    }
                    String password = userPasswordField.getText();
                    if (password != null)
                    {
                        if (password.length()>16)
                        {
                            DialogUtils.showWarnDialog(getWindow(), "Password.length");
                            return;
                        }
                        item.setCtcUserPw(password);
                    }
                }
                else
                {
                    List<SipUserParamList> sipUserParamList = new ArrayList<SipUserParamList>();
                    SipUserParamList item = new SipUserParamList();
                    sipUserParamList.add(item);
                    voipProfile.setEditCtcSipUserParam(true);
                    voipProfile.setUserParamLists(sipUserParamList);
                    item.setCtcUserPotsNo(currentEthernetId);
                    item.setCtcUserAction(ProfileAction.Remove);
                }

                // Runs only when both length checks passed, and sends infos as built above.
                setWindow();
            }
        });

        myTable tablePanel = new myTable();
        tablePanel.setBounds(30, 15, 750, 400);
        tablePanel.setLayout(null);
        // add to tablePanel
        tablePanel.add(btnApply);
        tablePanel.add(typeLabel);
        tablePanel.add(activeLabel);
        tablePanel.add(contentLabel);
        tablePanel.add(lancountLabel);

        tablePanel.add(portManageChbox);
        tablePanel.add(h248userChbox);
        tablePanel.add(sipuserChbox);

        tablePanel.add(portManageLabel);
        tablePanel.add(h248UserLabel);
        tablePanel.add(sIPUserLabel);
        tablePanel.add(potsEnableLabel);
        tablePanel.add(potsDisableLabel);
        tablePanel.add(userTIDLabel);
        tablePanel.add(uUserAccountLabel);
        tablePanel.add(userNameLabel);
        tablePanel.add(userPasswordLabel);
        tablePanel.add(portManageEnable);
        tablePanel.add(portManageDisable);
        tablePanel.add(userTIDField);
        tablePanel.add(userAccountField);
        tablePanel.add(userNameField);
        tablePanel.add(userPasswordField);

        tablePanel.setOpaque(false);

        mainPane.add(tablePanel);
        mainPane.add(etherPortLabel);
        mainPane.add(ethernetSelectBox);
        // ScrollPane
        JScrollPane mainScrollPane = DradetiaSwingFactory.getScrollPane(mainPane);
        add(mainScrollPane, BorderLayout.CENTER);
        return mainPane;
    }

    /**
     * Shows a waiting dialog, loops without pausing until the running thread is interrupted, and
     * then closes the dialog.
     */
    private class waitingDialogRun implements Runnable
    {
        @Override
        public void run()
        {
            Window window = getWindow();
            WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
            while (!Thread.currentThread().isInterrupted())
            {

            }
            waitingDialog.closeWaitingDialog();
        }
    }

    /**
     * Shows the waiting dialog on the calling thread, runs the set call in the background and does
     * the reload in done. The finally block closes the dialog on every path, including the warning
     * return.
     */
    private void setWindow()
    {

        Window window = getWindow();
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

        new SwingWorker<Void, Void>()
        {

            @Override
            protected Void doInBackground() throws Exception
            {
                // An exception thrown here is kept by SwingWorker and rethrown by get() in done(),
                // which then warns and skips the reload.
                module.getOnuProfileFacade().setVoipProfile(oltNe, infos);

                // Adds a one-second pause after the set call returns, so the reload in done starts
                // at least one second later.
                Thread.sleep(1000);
                return null;
            }

            @Override
            public void done()
            {
                try
                {
                    // get() rethrows a failure from doInBackground as an ExecutionException, which
                    // is shown as a warning so that the reload is skipped.
                    try
                    {
                        get();
                    }
                    catch (ExecutionException ex)
                    {
                        // The cause is passed through String.valueOf, so a null cause shows the
                        // text "null".
                        DialogUtils.showWarnDialog(getWindow(), String.valueOf(ex.getCause()));
                        return;
                    }
                    VoipProfile paramSrvProfile = new VoipProfile();
                    paramSrvProfile.setVoipProfileNo(profileId);
                    paramSrvProfile.setNe(oltNe);
                    paramSrvProfile.setEditPotsManage(true);
                    paramSrvProfile.setEditCtcSipUserParam(true);
                    // This reload runs in done, on the event thread. currentEthernetId is
                    // unchanged, so refreshDate then shows the same port as it is after the set
                    // call.
                    voipProfile = module.getOnuProfileFacade().getVoipProfileByProfileId(oltNe, paramSrvProfile, false);
                    refreshDate();

                }
                catch (Exception e)
                {
                    // Any other exception, including an interrupt of get(), ends done here. The
                    // finally block below still closes the dialog.
                    return;
                }
                finally
                {
                    waitingDialog.closeWaitingDialog();
                }

            }

        }.execute();
    }

    // Draws the grid lines of the settings table.
    class myTable extends JPanel
    {
        /**
         * Draws after super.paint so the lines appear over the child components. Vertical lines at
         * x 10, 130, 200 and 740 run from y 50 to 230. Horizontal lines at y 50, 80, 110, 140 and
         * 230 mark a header row (50–80), the port-management row (80–110), the H.248 row (110–140)
         * and the taller SIP row (140–230).
         */
        @Override
        public void paint(Graphics g)
        {
            super.paint(g);
            int x1 = 10;
            int x2 = 130;
            int x3 = 200;
            int x4 = 740;
            int start_y = 50;
            int end_y = 230;
            g.setColor(new Color(190, 190, 190));
            g.drawLine(x1, start_y, x1, end_y);
            g.drawLine(x2, start_y, x2, end_y);
            g.drawLine(x3, start_y, x3, end_y);
            g.drawLine(x4, start_y, x4, end_y);

            int y2 = 80;
            int y3 = 110;
            int y4 = 140;
            int y5 = 230;
            g.drawLine(x1, start_y, x4, start_y);
            g.drawLine(x1, y2, x4, y2);
            g.drawLine(x1, y3, x4, y3);
            g.drawLine(x1, y4, x4, y4);
            g.drawLine(x1, y5, x4, y5);
        }
    }

    @Override
    protected String getTabTitle()
    {
        return "potscount";
    }

    /**
     * Finds the window through the VoIP profile controller's client view rather than this
     * component, so every warning and waiting dialog is parented to the window holding that view.
     * SwingUtilities.getWindowAncestor returns null if the view is not inside a window.
     */
    @Override
    public Window getWindow()
    {
        OltOnuVoipProfileController view=module.getV1600D4ClientModule().getOltOnuVoipProfileController();
        return SwingUtilities.getWindowAncestor(view.getClientView());
    }
}
