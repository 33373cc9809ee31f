/*
 * Edits the POTS count of one VoIP profile on an OLT network element inside a tab view. initGui
 * builds a fixed-position grid panel once and then calls updateData. updateData reads the profile
 * through the CM module's ONU profile facade on a SwingWorker and shows its count in a number
 * field and a checkbox. The apply button copies the field into the shared voipProfile and marks it
 * COMMIT or REMOVE from the checkbox. It then calls setWindow, which writes the profile, re-reads
 * it and refreshes the field under a waiting dialog. setOltNe and setProfileId must be called
 * before initGui, because every query uses them.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile.alarm;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.BackgroundPanel;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.CommitRemoveAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.VoipProfile;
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
import java.awt.Graphics;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuAlarmProfileAddCommitView extends AbstractTabView<Bo>
{
    private static final long serialVersionUID = 2088714172671534035L;

    /**
     * Holds the count as text; Apply parses it with Integer.valueOf, and the initial load leaves
     * it blank when the count is zero or less.
     */
    private NumberEditor<NumberValidator> PotsCountField;

    /**
     * Ticked means Apply sends the count with COMMIT, unticked with REMOVE; loads tick it only for
     * a positive count.
     */
    private JCheckBox PotsCountChbox;

    /**
     * Query parameters built by updateData: the profile number, the NE and the edit-POTS flag.
     */
    private VoipProfile paramProfile;

    protected VoipProfile newProfile;
    
    private JButton btnApply;

    private JButton btnDelete;
    
    /**
     * Looked up once when the view is constructed; both background workers reach the ONU profile
     * facade through it.
     */
    CmClientModule module = ClientContext.getModuleManager()
            .getModule(CmClientModule.class);

    /**
     * oltne
     */
    private EqNaming oltNe;

    /**
     * 模板Id
     */
    private int profileId;

    /**
     * The profile currently shown, written by both workers and edited in place by Apply, so each
     * Apply sends what the last load returned plus the new count.
     */
    private VoipProfile voipProfile;

    /**
     * Rebuilt on each Apply as a one-element list holding voipProfile, which is what
     * setVoipProfile receives.
     */
    protected List<VoipProfile> infos;

    private boolean isSet = false;

    /**
     * Last count parsed from the field by Apply.
     */
    private int currentSet;

    /**
     * TABPANE
     */
    private Component voipPotsCountPanel;

    public void setOltNe(EqNaming oltNe)
    {
        this.oltNe = oltNe;
    }

    public void setProfileId(int profileId)
    {
        this.profileId = profileId;
    }

    @Override
    protected JButton[] getSensitiveButtons()
    {
        return null;
    }

    /*
     * 更新数据
     */
    public void updateData()
    {
        // A fresh parameter object on each call, so a changed profileId or NE takes effect on the
        // next reload.
        paramProfile = new VoipProfile();
        paramProfile.setVoipProfileNo(profileId);
        paramProfile.setNe(oltNe);
        paramProfile.setEditPots(true);
        // 后台获取数据
        new SwingWorker<Void, Void>()
        {

            @Override
            protected Void doInBackground() throws Exception
            {
                voipProfile = module.getOnuProfileFacade()
                        .getVoipProfileByProfileId(oltNe, paramProfile, true);
                return null;
            }

            @Override
            protected void done()
            {
                try
                {
                    // With no profile returned, an empty VoipProfile takes its place so Apply
                    // still has an object to edit.
                    if (voipProfile == null)
                    {
                        voipProfile = new VoipProfile();

                    }
                    int potscount = voipProfile.getPotsCount();

                    // A count of zero or less shows as a blank, unticked row; a count of 4 shows
                    // "4" with the box ticked.
                    if (potscount <= 0)
                    {
                        PotsCountField.setText("");
                        PotsCountChbox.setSelected(false);
                    }
                    else
                    {
                        PotsCountField.setText(String.valueOf(potscount));
                        PotsCountChbox.setSelected(true);
                    }

                }
                catch (Exception e)
                {
                    
                }
            }
        }.execute();
    }

    /**
     * Returns the inner background panel built by createPanel, not the scroll pane around it; null
     * before initGui runs.
     */
    public Component gettabPanel()
    {
        return voipPotsCountPanel;
    }

    @Override
    protected void initGui() throws Exception
    {
        // The panel is built only on the first call; later calls only reload the data.
        if (voipPotsCountPanel == null)
        {
            voipPotsCountPanel = createPanel();
        }
        updateData();
    }

    private Component createPanel()
    {
        final JPanel mainPane = new BackgroundPanel();
        // Absolute layout: every child is placed by setBounds, and the coordinates match the grid
        // that myTable paints.
        mainPane.setLayout(null);

        PotsCountChbox = DradetiaSwingFactory.getCheckBox();
        // Sits in the 130-200 column of the second row, under activeLabel.
        PotsCountChbox.setBounds(151, 52, 25, 25);
        PotsCountChbox.setOpaque(false);

        final JLabel potsCountRangeLabel = DradetiaSwingFactory.getLabel(
                "OnuProfileLanCountView.potsCountRangeLabel");
        potsCountRangeLabel.setBounds(370, 52, 100, 25);
        // This fixed text replaces whatever the key resolved to.
        potsCountRangeLabel.setText("0-255");

        PotsCountField = DradetiaSwingFactory.getNumberField("PotsCountField");
        // Spans x 220-370 in the content column, with the range label starting right after it at
        // 370.
        PotsCountField.setBounds(220, 52, 150, 25);

        final JLabel typeLabel = DradetiaSwingFactory.getLabel("typeLabel");

        final JLabel activeLabel = DradetiaSwingFactory.getLabel("activeLabel");

        final JLabel contentLabel = DradetiaSwingFactory.getLabel("contentLabel");

        final JLabel lancountLabel = DradetiaSwingFactory.getLabel(
                "OnuProfileLanCountView.lancountLabel");

        typeLabel.setOpaque(false);
        typeLabel.setHorizontalAlignment(SwingConstants.CENTER);
        typeLabel.setBounds(10, 10, 120, 30);

        activeLabel.setOpaque(false);
        activeLabel.setHorizontalAlignment(SwingConstants.CENTER);
        activeLabel.setBounds(130, 10, 70, 30);

        contentLabel.setOpaque(false);
        contentLabel.setHorizontalAlignment(SwingConstants.CENTER);
        contentLabel.setBounds(200, 10, 540, 30);

        lancountLabel.setOpaque(false);
        lancountLabel.setHorizontalAlignment(SwingConstants.CENTER);
        // Second-row header cell, 50 high, filling the y 40-90 band below typeLabel.
        lancountLabel.setBounds(10, 40, 120, 50);

        btnApply = DradetiaSwingFactory.getButton();
        btnApply.setText("OnuProfile.apply");
        // Placed just under the grid's bottom line at y 90.
        btnApply.setBounds(10, 90, 60, 25);
        btnApply.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                // The list and profile number are set before the empty check, so an empty field
                // returns with them already changed but nothing sent.
                infos = new ArrayList<>();
                infos.add(voipProfile);

                voipProfile.setVoipProfileNo(profileId);

                String potsCountStr = PotsCountField.getText();
                if (potsCountStr == null || "".equals(potsCountStr))
                {

                    return;
                }
                isSet = true;
                // Example: text "8" with the box ticked sets potsCount 8 and action COMMIT; with
                // the box clear the same 8 goes out with REMOVE.
                currentSet = Integer.valueOf(potsCountStr);
                // 绑定数据
                voipProfile.setPotsCount(currentSet);
                if (PotsCountChbox.isSelected())
                {
                    voipProfile.setPotsCountAction(CommitRemoveAction.COMMIT);
                }
                else
                {
                    voipProfile.setPotsCountAction(CommitRemoveAction.REMOVE);
                }
                // Marks the POTS part as edited, the same flag the load queries set.
                voipProfile.setEditPots(true);
                setWindow();

            }
        });

        myTable table = new myTable();
        table.setBounds(30, 15, 750, 400);
        table.setLayout(null);
        table.add(btnApply);
        table.add(typeLabel);
        table.add(activeLabel);
        table.add(contentLabel);
        table.add(lancountLabel);
        table.add(PotsCountField);
        table.add(potsCountRangeLabel);
        table.add(PotsCountChbox);

        table.setOpaque(false);

        mainPane.add(table);

        final JScrollPane mainScrollPane = DradetiaSwingFactory
                .getScrollPane(mainPane);
        // Adds the scroll pane to this view as a side effect; the caller gets only the inner panel
        // back.
        OnuAlarmProfileAddCommitView.this.add(mainScrollPane,
                BorderLayout.CENTER);
        return mainPane;
    }

    /**
     * Shows a waiting dialog, spins in an empty loop until the thread running it is interrupted,
     * then closes the dialog.
     */
    private class waitingDialogRun implements Runnable
    {
        @Override
        public void run()
        {
            final Window window = getWindow();
            final WaitingDialog waitingDialog = DialogUtils
                    .showWaitingDialog(window);
            // 等待线程被中断后关闭等待框
            while (!Thread.currentThread().isInterrupted())
            {
            }
            waitingDialog.closeWaitingDialog();
        }

    }

    private void setWindow()
    {
        final Window window = getWindow();
        // Opened on the calling thread before the worker starts, and closed only in done().
        final WaitingDialog waitingDialog = DialogUtils
                .showWaitingDialog(window);
        new SwingWorker<VoipProfile, Void>()
        {

            @Override
            protected VoipProfile doInBackground() throws Exception
            {
                module.getOnuProfileFacade().setVoipProfile(oltNe, infos);
                // Pauses three seconds between the write and the re-read, so the dialog stays up
                // at least that long.
                Thread.sleep(3000);
                VoipProfile paramSrvProfile = new VoipProfile();
                paramSrvProfile.setVoipProfileNo(profileId);
                paramSrvProfile.setNe(oltNe);
                paramSrvProfile.setEditPots(true);
                // The re-read also runs in the worker thread; done() only updates the fields.
                return module.getOnuProfileFacade()
                        .getVoipProfileByProfileId(oltNe, paramSrvProfile,
                                true);
            }

            @Override
            public void done()
            {
                // A failure is only recorded here, so that its message can be shown after the
                // waiting dialog has closed.
                Exception failure = null;
                try
                {
                    VoipProfile reloaded = get();
                    if (reloaded == null)
                    {
                        // A null re-read is reported through the same error path as a facade
                        // failure.
                        throw new IllegalStateException("No profile returned");
                    }
                    voipProfile = reloaded;
                    int potscount = voipProfile.getPotsCount();

                    // Unlike the initial load, a zero or negative count after Apply shows "0"
                    // rather than a blank.
                    if (potscount <= 0)
                    {
                        PotsCountField.setText("0");
                        PotsCountChbox.setSelected(false);
                    }
                    else
                    {
                        PotsCountField.setText(String.valueOf(potscount));
                        PotsCountChbox.setSelected(true);
                    }
                }
                catch (Exception e)
                {
                    failure = e;
                }
                finally
                {
                    // Runs on success and failure alike, before the dialog closes.
                    refreshUi();
                    waitingDialog.closeWaitingDialog();
                }
                if (failure != null)
                {
                    // get() wraps a background exception in an ExecutionException, so its cause
                    // carries the facade's message; the IllegalStateException above has no cause
                    // and shows its own text, and String.valueOf prints "null" for a missing
                    // message.
                    Throwable cause = failure.getCause() != null ? failure.getCause() : failure;
                    JOptionPane.showMessageDialog(window, String.valueOf(cause.getMessage()),
                            getTabTitle(), JOptionPane.ERROR_MESSAGE);
                }
            }
        }.execute();
    }

    /**
     * Draws the grid around the labels: columns split at x 10, 130, 200 and 740, rows at y 10, 40
     * and 90, giving a header row 30 high and a data row 50 high.
     */
    class myTable extends JPanel
    {

        @Override
        public void paint(Graphics g)
        {
            // Children are painted first, then the lines are drawn over them.
            super.paint(g);
            // 画表格线
            int x1 = 10;
            int x2 = 130;
            int x3 = 200;
            int x4 = 740;

            int start_y = 10;
            int end_y = 90;

            g.drawLine(x1, start_y, x1, end_y);
            g.drawLine(x2, start_y, x2, end_y);
            g.drawLine(x3, start_y, x3, end_y);
            g.drawLine(x4, start_y, x4, end_y);

            int y2 = 40;
            int y3 = 90;

            g.drawLine(x1, start_y, x4, start_y);
            g.drawLine(x1, y2, x4, y2);
            g.drawLine(x1, y3, x4, y3);

        }
    }

    @Override
    protected String getTabTitle()
    {
        return "potscount";
    }

    @Override
    public Window getWindow()
    {
        // Null until the view is inside a window; the waiting and error dialogs use this as their
        // parent.
        return SwingUtilities.getWindowAncestor(this);
    }
}
