/*
 * Shows and edits one ONU's upstream and downstream traffic limits in a tab, reading them from the
 * ONU auth facade and writing them back to it. Passing an EqNaming to update or updateData stores
 * the element and calls refreshThread, which runs getInfo off the event thread and then showInfo
 * on it. showInfo fills six number fields and two checkboxes from the fetched OnuStormLimitInfo
 * and sets its action codes. saveDataTemp validates the form and writes it into that same object,
 * which the apply button then sends to the facade on a SwingWorker. initGui must build the fields
 * and buttons before showInfo or addListener use them.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.onuGloble;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuStormLimitInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.IOnuAuthFacade;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A tab view with two bordered panes, one for upstream and one for downstream, and a button row
 * below them, laid out by initGui.
 */
public class OnuGlobleConfigLimitView extends AbstractTabView<Bo> {
    private static final long serialVersionUID = 8065137101004060521L;
    /**
     * The first four fields are the upstream FIR, CIR, PIR and weight, enabled together by
     * upStreamLimitCheckBox; the last two are the downstream PIR and weight, enabled by
     * dnStreamLimitCheckBox.
     */
    private NumberEditor<NumberValidator> limitFirField, limitCirField, limitPirField, limitWeightField,
            dnLimitPirField, dnLimitWeithtField;
    private JButton configButton, refreshButton, downButton;
    /**
     * The element whose limits are shown; getInfo and the apply worker dereference it, so
     * updateData must set it before any fetch or apply.
     */
    private EqNaming onuNe;

    /**
     * Shared between threads: getInfo assigns it on a worker thread, while showInfo and
     * saveDataTemp read and change it on the event thread, and apply sends this same instance.
     */
    private OnuStormLimitInfo onuStormLimitInfo;
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    /**
     * Resolved once at construction from the CmClientModule registered with the client module
     * manager.
     */
    IOnuAuthFacade cmFacade = module.getOnuAuthFacade();
    private JCheckBox upStreamLimitCheckBox;
    private JCheckBox dnStreamLimitCheckBox;

    @Override
    public void update(Observable o, Object arg) {
        updateData(arg);
    }

    public void updateData(Object arg) {
        // Any other argument type is ignored, so nothing is fetched and the form stays as it was.
        if (arg instanceof EqNaming) {
            onuNe = (EqNaming) arg;
            this.refreshThread();
        }
    }

    // 刷新线程
    public void refreshThread() {
        // Off the event thread, the fetch runs right here on the calling thread and the display is
        // posted to the event thread. The refresh button reaches this branch because its SwingWorker
        // calls refreshThread from doInBackground.
        if (!SwingUtilities.isEventDispatchThread()) {
            getInfo();
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    showInfo(onuStormLimitInfo);
                }
            });
        }
        else
        {
            // On the event thread the blocking fetch is handed to the client thread service so the
            // UI stays responsive.
            ClientUtils.getThreadService().execute(new Runnable() {
                @Override
                public void run() {
                        try {
                            synchronized (this) {
                            getInfo();
                                }
                        } catch (Exception e) {
                            // If the fetch fails, onuStormLimitInfo keeps its previous value, or
                            // null before the first success, and the finally block still shows it;
                            // null clears the text fields.
                            DialogUtils.showErrorExpandDialog(getWindow(), e);
                        } finally {
                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                showInfo(onuStormLimitInfo);
                                // Runs only after showInfo has filled the fields, so the inherited
                                // refresh sees the new values.
                                refreshUi();
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * 显示ONU流量限制信息.
     */
    private void showInfo(OnuStormLimitInfo info) {
        // With null info only the texts are cleared; checkbox selection and field enabled states
        // stay as they were.
        if (info != null) {
            int upfir = info.getOnuUpstreamFir();
            // FIR shows as soon as it is 0 or more because 0 is in its valid range of 0 to 950000,
            // whereas CIR, PIR and weight need a value above 0; for example FIR 0 shows "0" but
            // CIR 0 shows blank.
            if (upfir >=0) {
                limitFirField.setText(Integer.toString(info.getOnuUpstreamFir()));
            } else {
                limitFirField.setText("");
            }

            int upcir = info.getOnuUpstreamCir();
            if (upcir >0) {
                limitCirField.setText(Integer.toString(info.getOnuUpstreamCir()));
            } else {
                limitCirField.setText("");
            }

            int uppir = info.getOnuUpstreamPir();
            if (uppir >0) {
                limitPirField.setText(Integer.toString(info.getOnuUpstreamPir()));
            } else {
                limitPirField.setText("");
            }

            int upweight = info.getOnuUpstreamWeight();
            if (upweight >0) {
                limitWeightField.setText(Integer.toString(info.getOnuUpstreamWeight()));
            } else {
                limitWeightField.setText("");
            }
            // Upstream limiting counts as on when CIR is above 0. setSelected fires the checkbox
            // change listener whenever the state changes, which enables or disables the four
            // upstream fields.
            if (upcir >0) {
                upStreamLimitCheckBox.setSelected(true);
               // Writes the action onto the shared onuStormLimitInfo, which is the same object
               // refreshThread passes in as info; 1 goes with the selected box and 2 with the
               // cleared one, matching saveDataTemp.
               onuStormLimitInfo.setUpstreamAction(1);
            } else {
                upStreamLimitCheckBox.setSelected(false);
                limitFirField.setEnabled(false);
                limitCirField.setEnabled(false);
                limitPirField.setEnabled(false);
                limitWeightField.setEnabled(false);
           onuStormLimitInfo.setUpstreamAction(2);
            }

            int downpir = info.getOnuDownsteamPir();
            // Downstream PIR shows from 0 upward because 0 is valid in its range of 0 to 1000000.
            if (downpir >=0) {
                dnLimitPirField.setText(Integer.toString(info.getOnuDownsteamPir()));
            } else {
                dnLimitPirField.setText("");
            }
            int downweight = info.getOnuDownsteamWeight();
            if (downweight >0) {
                dnLimitWeithtField.setText(Integer.toString(info.getOnuDownsteamWeight()));
            } else {
                dnLimitWeithtField.setText("");
            }

            // Downstream limiting counts as on when the weight is above 0, not the PIR; for
            // example PIR 5000 with weight 0 leaves the box cleared and action 2.
            if (downweight >0) {
                dnStreamLimitCheckBox.setSelected(true);
                onuStormLimitInfo.setDownstreamAction(1);
            } else {
                dnStreamLimitCheckBox.setSelected(false);
                dnLimitPirField.setEnabled(false);
                dnLimitWeithtField.setEnabled(false);
                onuStormLimitInfo.setDownstreamAction(2);
            }

        } else {
            limitFirField.setText("");
            limitCirField.setText("");
            limitPirField.setText("");
            limitWeightField.setText("");
            dnLimitPirField.setText("");
            dnLimitWeithtField.setText("");
        }

    }

    /**
     * 获取ONU流量限制信息.
     */
    private void getInfo()  {
        // A blocking facade call; both refreshThread paths run it away from the event thread.
        onuStormLimitInfo = cmFacade.getOnuStreamLimitInfo(onuNe.getNe(),true);
    }

    @Override
    public void addListener(Object controller) {

        // Apply: validate on the event thread, then send the result in a SwingWorker while a
        // waiting dialog is shown.
        configButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // A null result means validation failed or no info is loaded yet, so the click ends
                // here.
                final OnuStormLimitInfo cfgInfo = saveDataTemp();
                if (cfgInfo == null) {
                    return;
                }
                // The window is captured here so the worker's done method uses the same parent for
                // its error and waiting dialogs.
                final java.awt.Window window = getWindow();
                // Opened before the worker starts and closed in done's finally block, so it closes
                // whether the send succeeds or fails.
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {

                    @Override
                    protected Void doInBackground() throws Exception {
                        // Sends the object saveDataTemp just updated in place, not a copy.
                        cmFacade.setOnuStreamLimitInfo(onuNe.getNe(),cfgInfo);
                        return null;
                    }

                    @Override
                    public void done() {
                        // get rethrows any exception from doInBackground, wrapped in
                        // ExecutionException, so a failed send reaches the error dialog.
                        try {
                            get();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                            // 刷新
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
                // A zero return ends the click here, with no waiting dialog and no fetch.
                int time = ClientUtils.setTimeInterval(3500L);
                if (time == 0) {
                    return;
                }
                final java.awt.Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {

                    @Override
                    protected Void doInBackground() throws Exception {
                        // Called from the worker thread, this takes refreshThread's
                        // off-event-thread branch: the fetch runs here and showInfo is posted with
                        // invokeLater. A fetch exception propagates to done's get and is shown in
                        // the error dialog.
                        refreshThread();
                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            get();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                            // 刷新
                            refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }

                }.execute();
            }
        });

    }

    /**
     * 表单验证数值.
     */
    private OnuStormLimitInfo saveDataTemp() {
        // 上行流量限制
        boolean isUp = upStreamLimitCheckBox.isSelected();
        // isUp is read first, but nothing else is checked or written when no info has been loaded.
        if (onuStormLimitInfo == null) {
            return null;
        }
            // This validates and writes into the shared onuStormLimitInfo in place and returns
            // that same object. It returns null when no info is loaded or at the first bad field.
            // Values already set before that field stay on the object.
            String limitFirText = limitFirField.getText();
            String limitCirText = limitCirField.getText();
            String limitPirText = limitPirField.getText();
            String limitWeightText = limitWeightField.getText();
            // Each upstream field is checked in turn, FIR, CIR, PIR and then weight: empty text
            // shows a missing-value warning and a value out of range shows an error with that
            // value, and either stops the save.
            if (isUp) {
                if (limitFirText == null || limitFirText.equals("")) {
                    DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuGlobleConfig.OnuStormLimitInfo.onuUpstreamFir");
                    return null;
                }
                int valueLimit0 = Integer.parseInt(limitFirText);
                // FIR range is 0 to 950000, CIR 1 to 950000, PIR 512 to 1000000 and weight 1 to
                // 20, the same bounds given to the fields in createUpStreamPane.
                if (valueLimit0 < 0 || valueLimit0 > 950000) {
                    DialogUtils.showWarnsDialog(getWindow(), "MacIPView.error", valueLimit0);
                    return null;
                }
                onuStormLimitInfo.setOnuUpstreamFir(valueLimit0);

                if (limitCirText == null || limitCirText.equals("")) {
                    DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuGlobleConfig.OnuStormLimitInfo.onuUpstreamCir");
                    return null;
                }
                int valueLimit1 = Integer.parseInt(limitCirText);
                if (valueLimit1 < 1 || valueLimit1 > 950000) {
                    DialogUtils.showWarnsDialog(getWindow(), "MacIPView.error", valueLimit1);
                    return null;
                }

                onuStormLimitInfo.setOnuUpstreamCir(valueLimit1);
                if (limitPirText == null || limitPirText.equals("")) {
                    DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuGlobleConfig.OnuStormLimitInfo.onuUpstreamPir");
                    return null;
                }
                int valueLimit2 = Integer.parseInt(limitPirText);
                if (valueLimit2 < 512 || valueLimit2 > 1000000) {
                    DialogUtils.showWarnsDialog(getWindow(), "MacIPView.error", valueLimit2);
                    return null;
                }
                onuStormLimitInfo.setOnuUpstreamPir(valueLimit2);

                if (limitWeightText == null || limitWeightText.equals("")) {
                    DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuGlobleConfig.OnuStormLimitInfo.onuUpstreamWeight");
                    return null;
                }
                int valueLimit3 = Integer.parseInt(limitWeightText);
                if (valueLimit3 < 1 || valueLimit3 > 20) {
                    DialogUtils.showWarnsDialog(getWindow(), "MacIPView.error", valueLimit3);
                    return null;
                }
                onuStormLimitInfo.setOnuUpstreamWeight(valueLimit3);
                // Cross-field rule FIR <= CIR <= PIR, checked only after all four are stored. For
                // example, FIR 1000, CIR 2000 and PIR 1500 fails because CIR exceeds PIR, and the
                // three values stay on the object.
                if (onuStormLimitInfo.getOnuUpstreamFir() > onuStormLimitInfo.getOnuUpstreamCir()
                        || onuStormLimitInfo.getOnuUpstreamCir() > onuStormLimitInfo.getOnuUpstreamPir()) {
                    DialogUtils.showErrorDialog(getWindow(), "OnuGlobleConfigLimitView.error");
                    return null;
                }
                // Action 1 marks upstream limiting as configured. Action 2 goes with an unchecked
                // box, where the upstream values on the object are left as fetched and still sent.
                onuStormLimitInfo.setUpstreamAction(1);
            }else{
            onuStormLimitInfo.setUpstreamAction(2);
            }
            // 下行流量限制
            boolean isDown = dnStreamLimitCheckBox.isSelected();
            String dnLimitPirText = dnLimitPirField.getText();
            String dnLimitWeithtText = dnLimitWeithtField.getText();
            // Downstream has no cross-field check: PIR must be 0 to 1000000 and weight 1 to 16, as
            // in createDownStreamPane.
            if (isDown) {
                if (dnLimitPirText == null || dnLimitPirText.equals("")) {
                    DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuGlobleConfig.OnuStormLimitInfo.onuDownsteamPir");
                    return null;
                }
                int valueLimit0 = Integer.parseInt(dnLimitPirText);
                if (valueLimit0 < 0 || valueLimit0 > 1000000) {
                    DialogUtils.showWarnsDialog(getWindow(), "MacIPView.error", valueLimit0);
                    return null;
                }

                onuStormLimitInfo.setOnuDownsteamPir(valueLimit0);
                if (dnLimitWeithtText == null || dnLimitWeithtText.equals("")) {
                    DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuGlobleConfig.OnuStormLimitInfo.onuDownsteamWeight");
                    return null;
                }
                int valueLimit = Integer.parseInt(dnLimitWeithtText);
                if (valueLimit < 1 || valueLimit > 16) {
                    DialogUtils.showWarnsDialog(getWindow(), "MacIPView.error", valueLimit);
                    return null;
                }
                onuStormLimitInfo.setOnuDownsteamWeight(valueLimit);
            // As upstream, 1 when checked; when the box is cleared, action 2 is set and the stored
            // downstream values are left unchanged.
            onuStormLimitInfo.setDownstreamAction(1);
            }else{
            onuStormLimitInfo.setDownstreamAction(2);
            }
        // Returns the shared instance itself, so apply sends exactly what was validated and stored
        // above.
        return onuStormLimitInfo;
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

    @Override
    protected void initGui() throws Exception {
        // Two content columns with a 30-pixel gap between them and a 10-pixel margin on each side;
        // row 1, 180 high, holds the panes and row 3, 40 high, holds the buttons.
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
            { 10, -1.0, 30, -1.0, 10 },
            { 5, 180, 5, 40, 5 } });
        setLayout(tableLayout);
        // createUpStreamPane must run first because it also creates dnStreamLimitCheckBox, which
        // createDownStreamPane adds to its own panel; swapping these calls would pass null to add.
        this.add(createUpStreamPane(), "1,1,f,f");
        this.add(createDownStreamPane(), "3,1,f,f");
        // The button panel spans columns 1 to 3 on row 3, beneath both panes.
        this.add(createBtnPanel(), "1,3,3,f");
    }

    /**
     * 创建上行流量限制内容面板.
     */
    private Component createUpStreamPane() {
        JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
            { 20, 100, -1.0, 20 },
            DradetiaSwingFactory.getTableLayoutRowParam(8, 0, 0.0) });
        contentPane.setLayout(tableLayout);
        infoPane.add(contentPane, BorderLayout.CENTER);
        upStreamLimitCheckBox = DradetiaSwingFactory.getCheckBox();
        upStreamLimitCheckBox.setText("OnuPortInfo.upStreamLimitCheckBox");
        // Enables or disables the four upstream fields to match the box; showInfo relies on this
        // when it calls setSelected.
        upStreamLimitCheckBox.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) {
                boolean selected = upStreamLimitCheckBox.isSelected();
                limitFirField.setEnabled(selected);
                limitCirField.setEnabled(selected);
                limitPirField.setEnabled(selected);
                limitWeightField.setEnabled(selected);
            }
        });
        contentPane.add(upStreamLimitCheckBox, "1,1,2,f");

        JLabel limitFirLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.OnuStormLimitInfo.onuUpstreamFir");
        // The field is given bounds 0 to 950000; saveDataTemp checks the same range again before
        // storing the value.
        limitFirField = DradetiaSwingFactory.getLongNumberField("OnuGlobleConfig.OnuStormLimitInfo.onuUpstreamFir", false,
                0L, 950000L);
        contentPane.add(limitFirLable, "1,3,f,f");
        contentPane.add(DradetiaSwingFactory.createNumPane(200, limitFirField, DradetiaSwingFactory.getLabel("0~950000kbps")),
                "2,3,f,f");
        JLabel limitCirLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.OnuStormLimitInfo.onuUpstreamCir");
        limitCirField = DradetiaSwingFactory.getLongNumberField("OnuGlobleConfig.OnuStormLimitInfo.onuUpstreamCir", false,
                1L, 950000L);
        contentPane.add(limitCirLable, "1,5,f,f");
        contentPane.add(DradetiaSwingFactory.createNumPane(200, limitCirField, DradetiaSwingFactory.getLabel("1~950000kbps")),
                "2,5,f,f");
        JLabel limitPirLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.OnuStormLimitInfo.onuUpstreamPir");
        limitPirField = DradetiaSwingFactory.getLongNumberField("OnuGlobleConfig.OnuStormLimitInfo.onuUpstreamPir", false,
                512L, 1000000L);
        contentPane.add(limitPirLable, "1,7,f,f");
        contentPane.add(
                DradetiaSwingFactory.createNumPane(200, limitPirField, DradetiaSwingFactory.getLabel("512~1000000kbps")),
                "2,7,f,f");
        JLabel limitWeightLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.OnuStormLimitInfo.onuUpstreamWeight");
        limitWeightField = DradetiaSwingFactory.getLongNumberField("OnuGlobleConfig.OnuStormLimitInfo.onuUpstreamWeight",
                false, 1L, 20L);
        contentPane.add(limitWeightLable, "1,9,f,f");
        contentPane.add(
                DradetiaSwingFactory.createNumPane(200, limitWeightField, DradetiaSwingFactory.getLabel("1~20")),
                "2,9,f,f");

        // Built here so its listener sits next to the upstream one, but placed in the downstream
        // pane; its listener reads the downstream fields only when it fires, after
        // createDownStreamPane has created them.
        dnStreamLimitCheckBox = DradetiaSwingFactory.getCheckBox();
        dnStreamLimitCheckBox.setText("OnuPortInfo.dnStreamLimitCheckBox");
        dnStreamLimitCheckBox.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) {
                boolean selected = dnStreamLimitCheckBox.isSelected();
                dnLimitPirField.setEnabled(selected);
                dnLimitWeithtField.setEnabled(selected);
            }
        });

        infoPane.setBorder(DradetiaSwingFactory.getTitleBorder("OnuGlobleConfig.OnuStormLimitInfo.title"));
        return infoPane;
    }

    private JPanel createDownStreamPane() {

        JPanel contentPane = DradetiaSwingFactory.getPanel();
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
            { 20, 100, -1.0, 20 },
            DradetiaSwingFactory.getTableLayoutRowParam(5) });
        contentPane.setLayout(tableLayout);

        // Reuses the checkbox from createUpStreamPane, so this method depends on that one having
        // run first.
        contentPane.add(dnStreamLimitCheckBox, "1,1,2,f");

        
        JLabel dnLimitPirLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.OnuStormLimitInfo.onuDownsteamPir");
        dnLimitPirField = DradetiaSwingFactory.getLongNumberField("OnuGlobleConfig.OnuStormLimitInfo.onuDownsteamPir",
                false, 0L, 1000000L);
        contentPane.add(dnLimitPirLable, "1,3,f,f");
        contentPane.add(DradetiaSwingFactory
                .createNumPane(200, dnLimitPirField, DradetiaSwingFactory.getLabel("0~1000000kbps")), "2,3,f,f");

        JLabel dnLimitWeithtLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.OnuStormLimitInfo.onuDownsteamWeight");
        // Weight is bounded 1 to 16 here, unlike the upstream weight, which is bounded 1 to 20.
        dnLimitWeithtField = DradetiaSwingFactory.getLongNumberField("OnuGlobleConfig.OnuStormLimitInfo.onuDownsteamWeight",
                false, 1L, 16L);
        contentPane.add(dnLimitWeithtLable, "1,5,f,f");
        contentPane.add(
                DradetiaSwingFactory.createNumPane(200, dnLimitWeithtField, DradetiaSwingFactory.getLabel("1~16")), "2,5,f,f");
        
        contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("OnuGlobleConfig.OnudownStream.title"));
        return contentPane;

    }

    public JPanel createBtnPanel() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
            { -1.0, 80, 5, 80, 10 },
            { 5, 30, 5, 30 } });
        contentPane.setLayout(tableLayout);
        configButton = DradetiaSwingFactory.getButton();
        configButton.setText("Action.apply");
        downButton = DradetiaSwingFactory.getButton();
        downButton.setText("Action.apply");
        refreshButton = DradetiaSwingFactory.getButton();
        refreshButton.setText("Action.refresh");
        // Only apply and refresh are placed, in columns 1 and 3 of row 1, which leaves the filler
        // column on their left.
        contentPane.add(configButton, "1,1,f,f");
        contentPane.add(refreshButton, "3,1,f,f");
        return contentPane;

    }

    @Override
    protected String getTabTitle() {
        // Also used as the title of the upstream pane's border.
        return "OnuGlobleConfig.OnuStormLimitInfo.title";
    }

    @Override
    public java.awt.Window getWindow() {
        // Returns null while the view is not inside a window; the dialogs in this class use the
        // result as their parent.
        return SwingUtilities.getWindowAncestor(this);
    }

}
