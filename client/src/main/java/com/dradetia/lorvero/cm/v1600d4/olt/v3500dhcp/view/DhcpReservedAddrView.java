/*
 * Swing tab that lists, adds and deletes the DHCP reserved addresses of the device identified by
 * an EqNaming, via the module's IOltDhcpFacade. initGui builds two panels: fields for pool name,
 * IP and MAC with a submit button above, and a table with delete and refresh buttons below.
 * addListener then wires those buttons, so it relies on initGui having already created them. A new
 * EqNaming arriving through update, or any button action, reloads the list through refreshThread
 * and getInfo, which refill the table and keep the same list for delete. Each write sends one
 * DhcpReservedAddrInfo whose action field is 1 for add and 0 for delete, then reloads from the
 * device.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpReservedAddrInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.IOltDhcpFacade;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.border.Border;

/**
 * Each button handler shows a waiting dialog, does the facade call in a SwingWorker, and closes
 * the dialog in done() whether the call succeeded or threw.
 */
public class DhcpReservedAddrView extends AbstractTabView<DhcpReservedAddrInfo>{

    private static final long serialVersionUID = 1L;
    private JButton btnSubmit;
    private JButton refreshButton;
    private JButton deleteButton;
    private JTextField reservedNameField;
    private JTextField reservedAddrField;
    private JTextField clientMacField;
    /**
     * Target device for every facade call; set by setNeNaming or by update, and used as it is at
     * call time.
     */
    private EqNaming naming;
    /**
     * Resolved once, when the view is constructed, from the shared module manager.
     */
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    /**
     * Last list fetched by getInfo. The table is filled from this same list in the same order, so
     * the delete handler maps selected table row indexes straight onto positions in it.
     */
    private List<DhcpReservedAddrInfo> oldInfoList;

    /**
     * @param neNaming the neNaming to set
     */
    public void setNeNaming(EqNaming neNaming) {
        this.naming = neNaming;
    }
    /**
     * Created in createTablePanel, so getInfo and the delete handler need initGui to have run
     * first.
     */
    private DradetiaTTable<DhcpReservedAddrInfo> DhcpReserveTable;
    
    
    @Override
    public void update(Observable o, Object arg) {
        // Only an EqNaming argument triggers a reload from the device; any other notification is
        // ignored.
        if(arg instanceof EqNaming){
            this.naming = (EqNaming) arg;
            this.refreshThread(true);
        }
        
    }
    
    public void refreshThread(final boolean fromDevice) {
        // Off the event thread, for example inside a SwingWorker's doInBackground, the fetch runs
        // in the caller's thread and its exceptions reach the caller. On the event thread it is
        // handed to the shared thread service so the UI does not block while the device is
        // queried.
        if (!SwingUtilities.isEventDispatchThread()) {
            getInfo(fromDevice);
            refreshUi();
        } else {
            ClientUtils.getThreadService().execute(new Runnable() {

                @Override
                public void run() {
                    try {
                        // should sync 
                        synchronized (DhcpReservedAddrView.this) {
                             // Locking on the view keeps two background reloads from clearing and
                             // refilling the table at the same time.
                             getInfo(fromDevice);
                        }
                    } finally {
                        // The repaint is posted back to the event thread in a finally block, so it
                        // happens even if the fetch throws.
                        SwingUtilities.invokeLater(new Runnable() {

                            @Override
                            public void run() {
                                refreshUi();
                            }

                        });

                    }
                    
                }
            });
        }
    }
    
    private void getInfo(boolean fromDevice){
        IOltDhcpFacade dhcpFacade = module.getOltDhcpFacade();
        // Passing true asks the facade to read from the device rather than return cached data; the
        // result replaces oldInfoList.
        oldInfoList = dhcpFacade.getdhcpPoolReservedAddrInfo(naming,fromDevice);
        // The table is cleared before the rows are added, so each reload replaces its contents
        // rather than appending duplicates.
        DhcpReserveTable.getTableModel().clearRawData();
        DhcpReserveTable.addRowDatas(oldInfoList);
    }

    @Override
    protected void initGui() throws Exception {
        // In each array the odd-index entries hold content and the even-index entries of 5 are
        // spacers. The cell strings used below, such as "1,3", give the column then row index into
        // these arrays.
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
                {5, -1, 5}, // columns
                {5, 150, 5, -1, 5}}); // rows
        // set table layout manager
        this.setLayout(allLayout);

        // create reserved address config panel
        Component addresComponent = this.createContentPane();
        // Row 1 (height 150) holds the config panel; row 3 below it holds the table panel.
        this.add(addresComponent, "1,1,f,f");
        Component tablePanel = this.createTablePanel();
        this.add(tablePanel, "1,3,f,f");
    }

    @Override
    public void addListener(Object controller) {
        // add listener
        refreshButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>(){

                    @Override
                    protected Void doInBackground() throws Exception {
                        // This runs off the event thread, so refreshThread fetches synchronously
                        // here, and a facade exception ends up in get() in done().
                        refreshThread(true);
                        return null;
                    }

                    /* (non-Javadoc)
                     * @see javax.swing.SwingWorker#done()
                     */
                    @Override
                    public void done() {
                        try {
                            // get() rethrows whatever doInBackground threw. The return in the
                            // catch still lets the finally refresh the view and close the waiting
                            // dialog.
                            this.get();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                            return;
                        } finally{
                            refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
				
			}
		});
        
        btnSubmit.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>(){

                    @Override
                    protected Void doInBackground() throws Exception {
                        // commit() reads the text fields from this worker thread and sends a
                        // single add request for the current naming.
                        module.getOltDhcpFacade().setDhcpPoolReservedAddr(naming, commit());
                        
                        return null;
                    }

                    /* (non-Javadoc)
                     * @see javax.swing.SwingWorker#done()
                     */
                    @Override
                    public void done() {
                        try {
                            this.get();
                            // This runs on the event thread, so the reload is handed to the thread
                            // service and finishes after the dialog has closed; refreshUi in the
                            // finally repaints right away, and the background reload repaints
                            // again when it finishes.
                            refreshThread(true);
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                            return;
                        } finally{
                            refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
			}
		});
        
        deleteButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>(){

                    @Override
                    protected Void doInBackground() throws Exception {
                        // For each list position i, a matching selected index marks that entry
                        // with action 0 and sends it, one facade call per row. Example: a list of
                        // 3 with rows {0,2} selected sends entries 0 and 2; if one call throws,
                        // the remaining entries are not sent.
                        int[] rows_selected = DhcpReserveTable.getSelectedRows();
                        for(int i = 0;i<oldInfoList.size();i++){
                            for(int j = 0;j<rows_selected.length;j++){
                                if(i == rows_selected[j]){
                                    oldInfoList.get(i).setDhcpReservedAction(0);
                                    module.getOltDhcpFacade().setDhcpPoolReservedAddr(naming,oldInfoList.get(i));
                                }
                            }
                                    
                        }
                        return null;
                    }

                    /* (non-Javadoc)
                     * @see javax.swing.SwingWorker#done()
                     */
                    @Override
                    public void done() {
                        try {
                            this.get();
                            refreshThread(true);
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                            return;
                        } finally{
                            refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
				
			}
		});
        
    }
    
    private DhcpReservedAddrInfo commit(){
        // Field text is copied as typed; the IP and MAC fields come from the factory's IP and MAC
        // field helpers.
        DhcpReservedAddrInfo info = new DhcpReservedAddrInfo();
        String  dhcpReservedPoolName =  reservedNameField.getText();
        String  dhcpReservedAddr =  reservedAddrField.getText();
        String  dhcpClientMac =  clientMacField.getText();
        info.setDhcpReservedPoolName(dhcpReservedPoolName);
        info.setDhcpReservedAddr(dhcpReservedAddr);
        info.setDhcpClientMac(dhcpClientMac);
        // Action 1 marks an add, in contrast to the 0 the delete handler sets on existing entries.
        info.setDhcpReservedAction(1);
        return info;
        
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

    private Component createContentPane() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        // set table layout manager
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
                {20, 120, 5, 150, -1, 80 , 5}, // columns
                {10, 25, 5, 25, 5, 25, 5}}); // rows
        contentPane.setLayout(allLayout);

        // create labels
        JLabel reservedNameLabel = DradetiaSwingFactory.getLabel("DhcpReservedAddrInfo.dhcpReservedPoolName");
        JLabel reservedAddrLabel = DradetiaSwingFactory.getLabel("DhcpReservedAddrInfo.dhcpReservedAddr");
        JLabel clientMacLabel = DradetiaSwingFactory.getLabel("DhcpReservedAddrInfo.dhcpClientMac");
        // create text field
         reservedNameField = DradetiaSwingFactory.getStringField("") ;
         // These field references are assigned here, so commit() works only after initGui has
         // built this panel.
         reservedAddrField = DradetiaSwingFactory.getIpField("");
         clientMacField = DradetiaSwingFactory.getMacField("");
        // add component
        contentPane.add(reservedNameLabel, "1,1,f,f");
        contentPane.add(reservedNameField, "3,1,f,f");
        contentPane.add(reservedAddrLabel, "1,3,f,f");
        contentPane.add(reservedAddrField, "3,3,f,f");
        contentPane.add(clientMacLabel, "1,5,f,f");
        contentPane.add(clientMacField, "3,5,f,f");

        btnSubmit = DradetiaSwingFactory.getButton();
        btnSubmit.setText("dhcp.commit");
        // Submit sits in column 5 (width 80) on the same row as the MAC field.
        contentPane.add(btnSubmit, "5,5,f,f");
        
        Border border =DradetiaSwingFactory.getTitleBorder("DhcpReservedAddrInfo.ReservedAddrConfig"); 
        contentPane.setBorder(border);
        return contentPane;
    }

    
    private Component createTablePanel() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        // set table layout manager
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
                {5, -1,  5, 80, 5}, // columns
                {5, -1 , 5}}); // rows
        contentPane.setLayout(allLayout);
        // initialize table
        DhcpReserveTable = DradetiaSwingFactory.getTable(DhcpReservedAddrInfo.class, new String[]{"id", "ne", "dhcpReservedIndex","dhcpReservedAction"}, null);
        
        // Delete and refresh are stacked in a narrow button column to the right of the table.
        refreshButton = DradetiaSwingFactory.getButton();
        deleteButton = DradetiaSwingFactory.getButton();
        refreshButton.setText("Action.refresh");
        deleteButton.setText("Action.delete");
        JPanel buttonPane =  DradetiaSwingFactory.getPanel(); 
        LayoutManager buttonyout = DradetiaSwingFactory.getTableLayout(new double[][]{
                {80}, // columns
                { 25, 5, 25, 5, 25, 5}}); // rows
        buttonPane.setLayout(buttonyout);
        buttonPane.add(deleteButton,"0,0,f,f");
        buttonPane.add(refreshButton,"0,2,f,f");
        

        // The scroll pane goes in the flexible column 1; the buttons take the 80-wide column 3.
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(DhcpReserveTable);
        contentPane.add(scrollPane, "1,1,f,f");
        contentPane.add(buttonPane,"3,1,f,f");
        contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("DhcpReservedAddrInfo.ReservedAddrTable"));
        return contentPane;
    }

    @Override
    protected String getTabTitle() {
        return "";
    }

    @Override
    public void refreshUi(Object... objects) {
        super.refreshUi(objects);
    }

    @Override
    public Window getWindow() {
        // Owner for the waiting and error dialogs; it is null while the view is not inside a
        // window.
        return  SwingUtilities.getWindowAncestor(this);
    }

}
