/*
 * Shows the IPv6 SLAAC settings of one OLT in an editable table and writes edited rows back to the
 * device. An EqNaming received as an observer notification becomes the target device, and a fetch
 * through the module's OLT VLAN facade fills oldInfos, which is copied into the table on the event
 * thread. Apply compares that fetched list with the table rows, checks the numeric fields against
 * the same ranges the cell editors use, marks each changed row and sends them from a SwingWorker.
 * Refresh repeats the fetch. initGui must have run before update or addListener, since both use
 * the table and buttons it creates.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.slaac;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.RoutePrefType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.SLAACInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.CheckBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.CheckCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeIntegerEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumComboxTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class SLAACIPv6View extends AbstractTabView<Bo>
{
    private static final long serialVersionUID = -4175195168138974935L;

    private DradetiaTTable<SLAACInfo> table;

    private JButton btnAdd;
    private JButton btnDelete;
    private JButton btnrefresh;
    private JButton btnapplay;

    /**
     * Device whose settings are shown and written; set only by update and read by every fetch and
     * apply, so it is null until an EqNaming has arrived.
     */
    private EqNaming oltNe;

    /**
     * Looked up once, when the view is constructed.
     */
    private CmClientModule module = ClientContext.getModuleManager().getModule(
        CmClientModule.class);

    /**
     * Rows from the last fetch: the baseline that apply compares the table against, replaced by
     * getInfo and read by showInfo; it may be null, which showInfo tolerates.
     */
    private List<SLAACInfo> oldInfos;
    
    private DeviceType oltType;

    @Override
    public void update(Observable o, Object arg)
    {
        // Any other notification argument is ignored and leaves the current device and rows as
        // they are.
        if (arg instanceof EqNaming)
        {
            oltNe = (EqNaming) arg;
            refreshThread(true);
        }
    }

    /**
     * Runs the fetch on whichever thread it is called from. Off the event thread (for example,
     * inside a SwingWorker) it fetches before returning and posts the table update with
     * invokeLater. On the event thread
     * it moves the device query to the pool and posts the table update back with invokeLater.
     */
    public void refreshThread(final boolean refresh)
    {
        if (!SwingUtilities.isEventDispatchThread())
        {
            getInfo(refresh);
            SwingUtilities.invokeLater(new Runnable()
            {
                @Override
                public void run()
                {
                    showInfo();
                }
            });
            return;
        }

        ClientUtils.getThreadService().execute(new Runnable()
        {

            @Override
            public void run()
            {
                try
                {
                    // Locking on the view keeps two pool fetches from running getInfo at the same
                    // time; the off-event-thread branch above does not take this lock.
                    synchronized (SLAACIPv6View.this)
                    {
                        getInfo(refresh);
                    }
                }
                finally
                {
                    // Posted from finally so the table is rebuilt even when the fetch throws; in
                    // that case it shows whatever oldInfos held before.
                    SwingUtilities.invokeLater(new Runnable()
                    {

                        @Override
                        public void run()
                        {
                            showInfo();
                        }
                    });
                }
            }
        });

    }

    private void getInfo(boolean refresh)
    {
        SLAACInfo info = new SLAACInfo();
        // The query template is sent with isPrefix set to false, the same value apply sets on
        // every row it writes.
        info.setIsPrefix(false);
        oldInfos = module.getOltVlanFacade().getIPV6_SLAACInfos(oltNe, info);
    }

    private void showInfo()
    {

        // Clearing first keeps rows from piling up across refreshes; if the fetch returned null
        // the table is left empty.
        table.getTableModel().clearRawData();
        if (oldInfos != null)
        {
            table.addRowDatas(oldInfos);
        }
    }

    @Override
    public void addListener(Object controller)
    {
        btnapplay.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                final Window window = getWindow();
                // Only the rows ObjectUtil reports as differing between the fetched baseline and
                // the current table are sent; an empty result ends the click with no dialog and no
                // device call.
                List<SLAACInfo> applyInfos = ObjectUtil.getChangeList(oldInfos, table.getAllDatas());
                if (applyInfos.size() <= 0)
                    return;
                for (SLAACInfo info : applyInfos)
                {
                    int interval = info.getInterval();
                    int raLifetime = info.getRaLifetime();
                    int reachabletime = info.getReachabletime();
                    int pfxMtu = info.getPfxMtu();
                    // Bounds match the cell editors: for example interval 0 or pfxMtu 70000 fails,
                    // shows the error and abandons the whole apply, though rows earlier in the
                    // loop have already had their action and isPrefix set.
                    if (interval < 1 || interval > 1800 || 
                    	raLifetime < 0 || raLifetime > 9000 ||
                    	reachabletime < 0 || reachabletime > 3600000 ||
                    	pfxMtu < 1 || pfxMtu > 65535)
                    {
                        DialogUtils.showErrorDialog(window,
                            "check.cfgParameterFail");
                        return;
                    }
                    // Every row that passes the check is stamped with action 1 and isPrefix false
                    // before anything is sent.
                    info.setAction(1);
                    info.setIsPrefix(false);
                }
                // Shown on the event thread before the worker starts; done closes it on every
                // path.
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>()
                {
                    @Override
                    protected Void doInBackground() throws Exception
                    {
                        // The device write runs on the worker thread so the UI stays responsive
                        // while it blocks.
                        module.getOltVlanFacade().setIPV6_SLAACInfos(oltNe, applyInfos);
                        return null;
                    }

                    @Override
                    public void done()
                    {
                        // get rethrows any failure from doInBackground wrapped in an
                        // ExecutionException; the finally block still runs after the catch
                        // returns, so the UI refresh and dialog close happen on both success and
                        // failure.
                        try
                        {
                            get();
                        }
                        catch (Exception ex)
                        {
                            DialogUtils.showErrorExpandDialog(window, ex);
                            return;
                        }
                        finally
                        {
                            refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }
        });
        btnrefresh.addActionListener(new ActionListener()
        {

            @Override
            public void actionPerformed(ActionEvent e)
            {
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>()
                {
                    @Override
                    protected Void doInBackground() throws Exception
                    {

                        // Called from the worker thread, refreshThread takes its off-event-thread
                        // branch and fetches before returning, so done runs only after the fetch
                        // has finished; the table rebuild is queued separately with invokeLater.
                        refreshThread(true);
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
                            return;
                        }
                        finally
                        {
                            refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();


            }
        });
    }




    @Override
    public List<Bo> collectData()
    {
        return null;
    }

    @Override
    protected void initGui() throws Exception
    {
        // The table panel fills cell 1,1 and the buttons sit in cell 3,1, an 85-pixel column, with
        // 5- and 10-pixel margins around them.
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5, 85, 10 },
                        { 5, -1, 5 } });
        setLayout(allLayout);

        add(createLeftPanel(), "1,1,f,f");
        add(createRightPanel(), "3,1,f,f");
    }

    private Component createRightPanel()
    {
        JPanel buttonPanel = DradetiaSwingFactory.getPanel();
        // One 80-pixel column; apply goes in row 1 and refresh in row 3, both 30 pixels high,
        // below a 20-pixel top gap.
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 0, 80, 5 },
                        { 20, 30, 5, 30, 5 } });
        buttonPanel.setLayout(tableLayout);

        btnDelete = DradetiaSwingFactory.getButton();
        btnDelete.setText("Action.delete");
        btnrefresh = DradetiaSwingFactory.getButton();
        btnrefresh.setText("Action.refresh");
        btnapplay = DradetiaSwingFactory.getButton();
        btnapplay.setText("Action.apply");
        buttonPanel.add(btnapplay, "1,1,f,f");
        buttonPanel.add(btnrefresh, "1,3,f,f");
        return buttonPanel;
    }

    private Component createLeftPanel()
    {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5 },
                        { 5, -1, 5 } });
        contentPane.setLayout(allLayout);

        JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
        pane.add(DradetiaSwingFactory.getTitleSeparator("SLAACInfo.slaacTitle"), BorderLayout.NORTH);
        pane.add(contentPane, BorderLayout.CENTER);

        // The table is built for SLAACInfo rows, with this list of property names passed to the
        // factory alongside the class.
        table = DradetiaSwingFactory.getTable(SLAACInfo.class,
                new String[] { "id", "ne", "action", "ipv6Addr",
                        "PrefixLength", "validLifeTime",
                        "preferrefLifetime", "isPrefix" },
                null);
        TableActionHelper actionHelper = new TableActionHelper(table);
        table.addTableListener(actionHelper);
        // Names the columns the user may edit; each one that needs a non-default editor is
        // configured just below.
        table.setEditorCells("raEnable","interval", "raLifetime",
                "reachabletime","manaCfgFlag","otherCfgFlag","routerPrefer","pfxMtu");
        TTableColumn raEnableColmn = table
                .getColumnByName("raEnable");
        // raEnable, manaCfgFlag and otherCfgFlag are shown and edited as check boxes.
        raEnableColmn.setCellEditor(new CheckBoxCellEditor());
        raEnableColmn.setCellRenderer(new CheckCellRenderer());
        TTableColumn mColmn = table
                .getColumnByName("manaCfgFlag");
        mColmn.setCellEditor(new CheckBoxCellEditor());
        mColmn.setCellRenderer(new CheckCellRenderer());
        TTableColumn oColmn = table
                .getColumnByName("otherCfgFlag");
        oColmn.setCellEditor(new CheckBoxCellEditor());
        oColmn.setCellRenderer(new CheckCellRenderer());
        TTableColumn intervalColmn = table
                .getColumnByName("interval");
        // Editor ranges 1~1800, 0~9000, 0~3600000 and 1~65535 are the same limits apply checks
        // again before sending.
        intervalColmn.setCellEditor(new RangeIntegerEditor("1~1800"));
        TTableColumn raLifetimeColmn = table
                .getColumnByName("raLifetime");
        raLifetimeColmn.setCellEditor(new RangeIntegerEditor("0~9000"));
        TTableColumn reachabletimeColmn = table
                .getColumnByName("reachabletime");
        reachabletimeColmn.setCellEditor(new RangeIntegerEditor("0~3600000"));
        TTableColumn routerPreferColmn = table
                .getColumnByName("routerPrefer");
        // routerPrefer is chosen from and displayed as a RoutePrefType value.
        routerPreferColmn.setCellEditor(new EnumComboBoxTableCellEditor(RoutePrefType.class));
        routerPreferColmn.setCellRenderer(new EnumComboxTableCellRenderer(RoutePrefType.class));
        TTableColumn pfxMtuColmn = table
                .getColumnByName("pfxMtu");
        pfxMtuColmn.setCellEditor(new RangeIntegerEditor("1~65535"));

        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
        contentPane.add(scrollPane, "1,1,f,f");

        // Returns the outer pane, which holds the title separator above contentPane and its
        // scrolled table.
        return pane;
    }

    @Override
    protected JButton[] getSensitiveButtons()
    {
        return null;
    }

    @Override
    protected String getTabTitle()
    {
        return null;
    }

    @Override
    public Window getWindow()
    {
        // Null until the view is placed inside a window; the dialogs opened by the button handlers
        // take this as their owner.
        return SwingUtilities.getWindowAncestor(this);
    }

	public void setOltType(DeviceType oltType) {
		this.oltType = oltType;
	}

}
