/*
 * Swing tab that reads the RIP global settings of one network element through the route facade,
 * shows them, and writes back an enable/disable choice with optional timers, distance, metric and
 * version. The element arrives through update (or setNeNaming); refreshDate then runs getInfo off
 * the event thread to fill showInfo and always hands the drawing of the widgets to the event
 * thread. Apply builds a RipGlobalInfo from the widgets, sends it in a SwingWorker and reloads
 * afterwards. initGui must run before addListener, because the listeners attach to widgets that
 * createGlobalPane creates.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.route;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RipGlobalInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * RIP协议配置页面
 */
public class RIPEnableView extends AbstractTabView<Bo> {

    private static final long serialVersionUID = -8047091835193683040L;

    private JButton enableButton;

    private JButton refreshButton;

    /**
     * Target element for every facade read and write; set by update or setNeNaming.
     */
    private EqNaming neNaming;

    /**
     * Module is looked up once, when the view is constructed.
     */
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

    /**
     * The two check boxes work as an exclusive pair: their listeners and setCheckSelect keep
     * exactly one of them selected.
     */
    private JCheckBox enCheckBox;

    private JCheckBox disCheckBox;

    /**
     * Index 0 is "Disable" and 1 is "Enable"; apply reads this index, not the check boxes, to
     * decide what to send.
     */
    private JComboBox ripEnableTe;

    private JTextField UpdateField;

    private JTextField TimeoutField;

    private JTextField GarbageField;

    private JTextField DistanceField;

    private JTextField MetricField;

    private JComboBox versionCombox;

    /**
     * Last read result, assigned by getInfo on a worker or pool thread and read on the event
     * thread by showInfo() and by apply when it picks the version; may be null.
     */
    private List<RipGlobalInfo> showInfo;

    /**
     * 0 when RIP is disabled or no data came back, 1 when enabled; set by showInfo(List) and
     * mirrored onto the check boxes.
     */
    private int ripStatus;

    /**
     * The controller argument is not used; every listener captures fields of this view directly.
     */
    @Override
    public void addListener(Object controller) {
        // Unchecking a selected box selects the other one instead of leaving neither selected, and
        // the editable fields follow the box that ends up as "Enable".
        enCheckBox.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                boolean en = enCheckBox.isSelected();
                if (en) {
                    disCheckBox.setSelected(false);
                    setShowEnable(true);
                } else {
                    disCheckBox.setSelected(true);
                    setShowEnable(false);
                }
            }

        });
        disCheckBox.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                boolean en = disCheckBox.isSelected();
                if (en) {
                    enCheckBox.setSelected(false);
                    setShowEnable(false);
                } else {
                    enCheckBox.setSelected(true);
                    setShowEnable(true);
                }
            }

        });
        // Only the combo's index decides field editability here, so index 0 greys the parameters
        // even if the check boxes say otherwise.
        ripEnableTe.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                int en = ripEnableTe.getSelectedIndex();
                if (en == 0) {
                    setShowEnable(false);
                } else {
                    setShowEnable(true);
                }
            }

        });
        refreshButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // The window is captured on the event thread before the worker starts, so done()
                // can anchor its dialogs to it.
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                // doInBackground calls refreshDate off the event thread, so the read runs inside
                // this worker and showInfo is queued to the event thread.
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        refreshDate();
                        return null;
                    }

                    @Override
                    public void done() {
                        // get() rethrows any failure from doInBackground so it can be shown; the
                        // finally block redraws and closes the waiting dialog whether or not the
                        // read failed.
                        try {
                            get();
                        } catch (Exception e) {
                            DialogUtils.showErrorExpandDialog(window, e);
                        } finally {
                            refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }

        });
        enableButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Index 0 sends only the disable flag with action code 1; any other index sends
                // action code 7 with the enable flag and the parameter fields.
                int enableSelect = ripEnableTe.getSelectedIndex();
                final RipGlobalInfo info = new RipGlobalInfo();
                info.setNe(neNaming);
                if (enableSelect == 0) {
                    info.setRipRouteEn(Enable.Disable);
                    info.setAction(1);
                } else {
                    info.setAction(7);
                    info.setRipRouteEn(Enable.Enable);
                    String updateTimer = UpdateField.getText();
                    String Timeout = TimeoutField.getText();
                    String Garbage = GarbageField.getText();
                    String Distance = DistanceField.getText();
                    String Metric = MetricField.getText();
                    int version = versionCombox.getSelectedIndex();

                    // RIP currently disabled (or no data): default to version 2
                    if (showInfo == null || showInfo.isEmpty()
                            || showInfo.get(0).getRipRouteEn() == Enable.Disable) {
                        info.setVersion(2);
                    } else {
                        info.setVersion(version + 1);
                    }

                    // Empty fields leave the matching setter uncalled. Non-empty text goes through
                    // Integer.parseInt, which throws NumberFormatException on the event thread
                    // before any worker or waiting dialog starts.
                    if (!updateTimer.isEmpty()) {
                        info.setUpdateTimer(Integer.parseInt(updateTimer));
                    }
                    if (!Timeout.isEmpty()) {
                        info.setTimeoutTimer(Integer.parseInt(Timeout));
                    }
                    if (!Garbage.isEmpty()) {
                        info.setGarbageTimer(Integer.parseInt(Garbage));
                    }
                    if (!Distance.isEmpty()) {
                        info.setDistance(Integer.parseInt(Distance));
                    }
                    if (!Metric.isEmpty()) {
                        info.setDefMetric(Integer.parseInt(Metric));
                    }
                }
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        // The write runs on the worker thread; the UI is only touched again in
                        // done().
                        module.getOltRouteFacade().setRipGlobalInfo(neNaming, info);
                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            get();
                            // done() runs on the event thread, so this reload takes the
                            // thread-service branch of refreshDate and completes after the waiting
                            // dialog has closed. When the write fails, this line is skipped and
                            // the old data stays.
                            refreshDate();
                        } catch (Exception e) {
                            DialogUtils.showErrorExpandDialog(window, e);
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
     * Notifications with any other argument type are ignored. A new element greys the parameter
     * fields until its data has been read and shown.
     */
    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof EqNaming) {
            neNaming = (EqNaming) arg;
            setShowEnable(false);
            refreshDate();
        }
    }

    /**
     * Called from update, from the refresh worker and after a successful apply; it picks its
     * branch from the calling thread, so it is safe to call from either kind of thread.
     */
    public void refreshDate() {
        // Off the event thread, such as inside a SwingWorker, the read runs inline and showInfo is
        // posted with invokeLater. On the event thread, the read is handed to the thread service so
        // the UI does not block while the device answers.
        if (!SwingUtilities.isEventDispatchThread()) {
            getInfo();
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    showInfo();
                }
            });
        } else {
            ClientUtils.getThreadService().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Locking on the view keeps reads started through this branch from
                        // overwriting showInfo at the same time; the inline branch above does not
                        // take the lock.
                        synchronized (RIPEnableView.this) {
                            getInfo();
                        }
                    } finally {
                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                showInfo();
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Only the parameter widgets change; the enable combo and both buttons always stay usable.
     */
    private void setShowEnable(boolean en) {
        UpdateField.setEnabled(en);
        TimeoutField.setEnabled(en);
        GarbageField.setEnabled(en);
        DistanceField.setEnabled(en);
        MetricField.setEnabled(en);
        versionCombox.setEnabled(en);
    }

    private void showInfo() {
        showInfo(showInfo);
    }

    /**
     * Replaces showInfo with the facade result for the current element, passing the fixed argument
     * 1 unchanged.
     */
    private void getInfo() {
        showInfo = module.getOltRouteFacade().getRipGlobalInfo(neNaming, 1);
    }

    @Override
    public String getTitle() {
        return "RipGlobalInfo.title";
    }

    @Override
    public String getHelpId() {
        return "";
    }

    @Override
    public JComponent getDefaultFoucs() {
        return null;
    }

    /**
     * Only stores the element; unlike update, it does not reload, so a caller must follow it with
     * refreshDate.
     */
    public void setNeNaming(EqNaming neNaming) {
        this.neNaming = neNaming;
    }

    /**
     * Only the first list element is used. RIP counts as enabled when that element exists and its
     * flag is not Disable. Otherwise, every field is cleared, the enable combo goes to "Disable"
     * and the version combo to "1".
     */
    private void showInfo(List<RipGlobalInfo> infos) {
        RipGlobalInfo info;

        if (infos != null && infos.size() > 0 && infos.get(0).getRipRouteEn() != Enable.Disable) {
            info = infos.get(0);
            ripStatus = 1;
            ripEnableTe.setSelectedIndex(ripStatus);

            // String concatenation turns each numeric getter into field text, so a value of 30
            // shows as "30".
            UpdateField.setText("" + info.getUpdateTimer());
            TimeoutField.setText("" + info.getTimeoutTimer());
            GarbageField.setText("" + info.getGarbageTimer());
            DistanceField.setText("" + info.getDistance());
            MetricField.setText("" + info.getDefMetric());
            // Version maps back to a combo index by subtracting one: version 1 selects "1",
            // version 2 selects "2".
            versionCombox.setSelectedIndex(info.getVersion() - 1);

        } else {
            ripStatus = 0;
            ripEnableTe.setSelectedIndex(0);

            UpdateField.setText("");
            TimeoutField.setText("");
            GarbageField.setText("");
            DistanceField.setText("");
            MetricField.setText("");
            versionCombox.setSelectedIndex(0);

        }

        // The check boxes mirror ripStatus so the pair agrees with the combo after each load.
        setCheckSelect(ripStatus);

    }

    private void setCheckSelect(int checkIndex) {
        if (checkIndex == 0) {
            disCheckBox.setSelected(true);
            enCheckBox.setSelected(false);
        } else {
            enCheckBox.setSelected(true);
            disCheckBox.setSelected(false);
        }
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        // Returning null means the view declares no buttons as sensitive.
        return null;
    }

    @Override
    protected void initGui() throws Exception {
        // Outer table layout with 5-pixel side margins and a 10-pixel top margin; the whole
        // content goes into cell 1,1 between them.
        LayoutManager mainLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5 },
                { 10, -1, 5 } });
        this.setLayout(mainLayout);
        this.add(createGlobalPane(), "1,1,f,f");
    }

    /**
     * Builds every widget that the listeners and showInfo use, then lays the label, input and
     * range hint for each parameter along the rows of a titled panel.
     */
    private Component createGlobalPane() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        // Column 1 holds the labels, column 3 the inputs, column 4 the range hints, and columns 7
        // and 9 the two buttons; only odd rows from 1 to 13 get widgets.
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
                { 20, 120, 10, 150, 100, 5, -1, 80, 5, 80, 5 },
                DradetiaSwingFactory.getTableLayoutRowParam(8) });
        contentPane.setLayout(allLayout);
        JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
        pane.add(DradetiaSwingFactory.getTitleSeparator("RipGlobalInfo.ripGlobalTitle"),
                BorderLayout.NORTH);
        pane.add(contentPane, BorderLayout.CENTER);

        JLabel ripEnableLabel = DradetiaSwingFactory.getLabel("RipGlobalInfo.ripRouteEn");
        ripEnableTe = DradetiaSwingFactory.getComboBox();
        ripEnableTe.addItem("Disable");
        ripEnableTe.addItem("Enable");

        enableButton = DradetiaSwingFactory.getButton();
        enableButton.setText("Action.apply");
        refreshButton = DradetiaSwingFactory.getButton();
        refreshButton.setText("Action.refresh");

        JLabel advanceLabel = DradetiaSwingFactory.getLabel("RipGlobalInfo.advance");
        enCheckBox = DradetiaSwingFactory.getCheckBox();
        enCheckBox.setText("Enable");
        disCheckBox = DradetiaSwingFactory.getCheckBox();
        disCheckBox.setText("Disable");

        JPanel advancePane = DradetiaSwingFactory.getPanel();
        LayoutManager advanceLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
                { 0, 80, 0, 110 }, { 5, 25, 5 } });
        advancePane.setLayout(advanceLayout);

        advancePane.add(enCheckBox, "1,1,f,f");
        advancePane.add(disCheckBox, "3,1,f,f");

        JLabel UpdateLabel = DradetiaSwingFactory.getLabel("RipGlobalInfo.updateTimer");

        JLabel TimeoutLabel = DradetiaSwingFactory.getLabel("RipGlobalInfo.timeoutTimer");

        JLabel GarbageLabel = DradetiaSwingFactory.getLabel("RipGlobalInfo.garbageTimer");

        JLabel MetricLabel = DradetiaSwingFactory.getLabel("RipGlobalInfo.metricVal");

        JLabel DistanceLabel = DradetiaSwingFactory.getLabel("RipGlobalInfo.distance");

        JLabel versionLablel = DradetiaSwingFactory.getLabel("RipGlobalInfo.version");

        // Each number field gets a lower and an upper bound that match the range hint placed
        // beside it: at least 5 seconds and up to Integer.MAX_VALUE for the three timers.
        UpdateField = DradetiaSwingFactory.getNumberField("RipGlobalInfo.updateTimer", 5,
                Integer.MAX_VALUE);
        TimeoutField = DradetiaSwingFactory.getNumberField("RipGlobalInfo.timeoutTimer", 5,
                Integer.MAX_VALUE);
        GarbageField = DradetiaSwingFactory.getNumberField("RipGlobalInfo.garbageTimer", 5,
                Integer.MAX_VALUE);
        // Metric is bounded to 1–16 and distance to 1–255, the same ranges the hint labels show.
        MetricField = DradetiaSwingFactory.getNumberField("Default Metric", 1, 16);
        DistanceField = DradetiaSwingFactory.getNumberField("RipGlobalInfo.distance", 1, 255);

        // Item order matters: apply and showInfo convert between this index and the RIP version by
        // adding or subtracting one.
        versionCombox = DradetiaSwingFactory.getComboBox();
        versionCombox.addItem("1");
        versionCombox.addItem("2");

        contentPane.add(ripEnableLabel, "1,1,f,f");
        contentPane.add(ripEnableTe, "3,1,f,f");

        contentPane.add(UpdateLabel, "1,3,f,f");
        contentPane.add(UpdateField, "3,3,f,f");
        contentPane.add(new JLabel("(5~2147483647s)"), "4,3,f,f");

        contentPane.add(TimeoutLabel, "1,5,f,f");
        contentPane.add(TimeoutField, "3,5,f,f");
        contentPane.add(new JLabel("(5~2147483647s)"), "4,5,f,f");

        contentPane.add(GarbageLabel, "1,7,f,f");
        contentPane.add(GarbageField, "3,7,f,f");
        contentPane.add(new JLabel("(5~2147483647s)"), "4,7,f,f");

        contentPane.add(MetricLabel, "1,9,f,f");
        contentPane.add(MetricField, "3,9,f,f");
        contentPane.add(new JLabel("(1~16)"), "4,9,f,f");

        contentPane.add(DistanceLabel, "1,11,f,f");
        contentPane.add(DistanceField, "3,11,f,f");
        contentPane.add(new JLabel("(1~255)"), "4,11,f,f");

        contentPane.add(versionLablel, "1,13,f,f");
        contentPane.add(versionCombox, "3,13,f,f");

        // Apply and refresh share row 13 with the version combo, which puts them at the bottom
        // right.
        contentPane.add(enableButton, "7,13,f,f");
        contentPane.add(refreshButton, "9,13,f,f");

        return pane;
    }

    @Override
    protected String getTabTitle() {
        return "";
    }

    /**
     * Returns the enclosing window, or null when the view is not yet inside one; the dialogs
     * opened by both buttons are anchored to it.
     */
    @Override
    public Window getWindow() {
        return SwingUtilities.getWindowAncestor(this);
    }
}
