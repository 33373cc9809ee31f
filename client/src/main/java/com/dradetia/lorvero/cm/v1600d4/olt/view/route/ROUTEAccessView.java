/*
 * Shows and edits the route access lists of one OLT network element as a tab with an entry form
 * above a table. When update receives an EqNaming, refresh fetches that element's entries through
 * the module's route facade, refreshData fills a display string for each entry's source and
 * destination, and refreshUI loads the rows into the table. The form switches between a standard
 * layout with source fields only and an extended layout that adds a destination panel. The add
 * buttons validate the form through getRouteAccessInfo and send one entry with action 1, and the
 * delete button sends the selected rows with action 2. The fields list and oltNe are shared by
 * background fetches and by event-thread handlers, and initGui must build the components before
 * addListener or refresh touch them.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.route;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.OnuDetailInfoView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ROUTEAccessInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.RouteAccessType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.RouteFilterType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.RouteType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.IpUtils;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.concurrent.Future;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.lang.StringUtils;

public class ROUTEAccessView extends AbstractTabView<ROUTEAccessInfo> {
    private static final long serialVersionUID = 1L;

    /**
     * Looked up once when the instance is built; its route facade does every fetch, add and delete
     * in this view.
     */
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    /**
     * Rows from the latest fetch. refreshData replaces it on whatever thread runs it, and
     * refreshUI reads it on the event thread. It stays null until the first fetch returns, which
     * is why refreshUI checks for null.
     */
    private List<ROUTEAccessInfo> list;

    private DradetiaTTable<ROUTEAccessInfo> table;

    /**
     * Each group holds the three any/address/host boxes of one side, so at most one box per side
     * is selected. No box is selected at start, so getRouteAccessInfo leaves that side's type
     * unset until the user picks one.
     */
    private ButtonGroup group1 = new ButtonGroup();
    private ButtonGroup group2 = new ButtonGroup();

    /**
     * The NE from this instance's most recent update.
     */
    private EqNaming oltNe;

    /**
     * Item index 0 is Standard and 1 is Extended. The index picks the layout in refreshContentPane
     * and the validation branch in getRouteAccessInfo.
     */
    private JComboBox accessListModeComBox;
    private JComboBox filterComBox;

    private JTextField accessListIdText;

    /**
     * Grid rows 0, 2 and 4 hold contentPane1, the source panel and, in extended mode only, the
     * destination panel.
     */
    private JPanel allContentPane;
    private JPanel contentPane1;
    private JPanel contentPane2;
    private JPanel contentPane3;

    /**
     * Components ending in 1 belong to the source panel; those ending in 2 belong to the
     * destination panel.
     */
    private JCheckBox anyCheck1;
    private JCheckBox anyCheck2;

    private JLabel anyLabel1;
    private JLabel anyLabel2;

    private JCheckBox addressCheck1;
    private JCheckBox addressCheck2;

    private JLabel accessListIdLabel1;
    private JLabel accessListIdLabel2;

    private JLabel addressLabel1;
    private JLabel addressLabel2;

    private JLabel addressMaskLabel1;
    private JLabel addressMaskLabel2;

    /**
     * Built by getStringTextField, so they start disabled until the address or host box of their
     * side is picked.
     */
    private JTextField addressTextLabel1;
    private JTextField addressTextLabel2;
    private JTextField addressSubnetTextLabel1;
    private JTextField addressSubnetTextLabel2;

    private JCheckBox hostCheck1;
    private JCheckBox hostCheck2;

    private JLabel hostLabel1;
    private JLabel hostLabel2;

    private JTextField hostTextLabel1;
    private JTextField hostTextLabel2;

    /**
     * addButton1 sits in the source panel and is hidden in extended mode. addButton2 sits in the
     * destination panel, which is attached only in extended mode, so the user sees one add button
     * in each mode.
     */
    private JButton addButton1;
    private JButton addButton2;

    private JButton refreshButton;
    private JButton deleteButton;

    /**
     * The latest fetch submitted from the event thread. refresh reads it to cancel the earlier
     * fetch before starting a new one.
     */
    Future<?> futureTask = null;


    /**
     * Arguments of any other type are ignored. refresh runs on the notifier's thread, and that
     * thread picks the synchronous or background path.
     */
    @Override
    public void update(final Observable o, final Object arg) {
        if (arg instanceof EqNaming) {
            oltNe = (EqNaming) arg;
            refresh();
        }
    }

    /**
     * Off the event thread, data and table are refreshed synchronously on the caller's thread. On
     * the event thread, the fetch is moved to the shared thread service so the UI does not block.
     * An earlier fetch is cancelled, so the latest element is always fetched and shown.
     */
    public void refresh() {
        // This path needs no lock and no cancel, because the caller already blocks until the table
        // is filled.
        if (!SwingUtilities.isEventDispatchThread()) {
            refreshData();
            refreshUI();
        } else {
            if (futureTask != null) {
                // cancel(false) does not interrupt a fetch that is already running. That fetch
                // still finishes and still queues its own refreshUI.
                futureTask.cancel(false);
            }
            // Under the Future contract, isDone is true once cancel has returned. So this holds
            // whenever a task existed, and a new fetch is submitted on every event-thread call.
            if (futureTask == null || futureTask.isDone()) {
                // Emptying the table first keeps rows of an earlier element off screen while the
                // new fetch runs.
                table.getTableModel().clearRawData();
                futureTask = ClientUtils.getThreadService().submit(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Holding the class object of OnuDetailInfoView means this fetch never
                            // overlaps other code that locks the same object.
                            synchronized (OnuDetailInfoView.class) {
                                refreshData();
                            }
                        } catch (final Exception ex) {
                            // The error dialog is built on the event thread, because this Runnable
                            // runs on a pool thread.
                            SwingUtilities.invokeLater(new Runnable() {
                                @Override
                                public void run() {
                                    DialogUtils.showErrorExpandDialog(getWindow(), ex);
                                }
                            });
                        } finally {
                            // The redraw runs after failures too. If the facade call threw, list
                            // still holds the earlier rows, and those are drawn again.
                            SwingUtilities.invokeLater(new Runnable() {
                                @Override
                                public void run() {
                                    refreshUI();
                                }
                            });
                        }

                    }
                });
            }
        }
    }

    /**
     * Fetches the entries for oltNe, then sets each entry's source and destination display strings
     * from its type value and its address and mask fields.
     */
    private void refreshData() {
        list = module.getOltRouteFacade().getRouteAccestList(oltNe);
        for (ROUTEAccessInfo info : list) {
            String srcIp = info.getListSrcIpAddress();
            String srcMask = info.getListSrcSubnetMask();
            String srcIpMask = "";
            // Type value 0 gives an empty string and value 2 gives "any". Value 1 gives the
            // address, plus "/" and the bit count from getMaskNum when a mask is present. Any
            // other value gives the bare address.
            if (info.getAccessListSrcType().getValue() == 0)
                info.setSrcIpMask("");
            else if (info.getAccessListSrcType().getValue() == 1) {
                if (srcIp != null && !srcIp.isEmpty()) {
                    srcIpMask = srcIpMask + srcIp;
                    Integer srcMaskNum = null;
                    if (srcMask != null && !srcMask.isEmpty())
                        srcMaskNum = getMaskNum(srcMask);
                    if (srcMaskNum != null)
                        srcIpMask = srcIpMask + "/" + srcMaskNum;
                }
                info.setSrcIpMask(srcIpMask);
            } else if (info.getAccessListSrcType().getValue() == 2)
                info.setSrcIpMask("any");
            else {
                // When the address is null or empty, the setter is not called here, and the entry
                // keeps whatever display value it already had.
                if (srcIp != null && !srcIp.isEmpty())
                    info.setSrcIpMask(srcIp);
            }

            // The destination string follows the same rules as the source, using listDestType and
            // the destination address and mask.
            String destIp = info.getListDestIpAddress();
            String destMask = info.getListDestSubnetMask();
            String destIpMask = "";
            if (info.getListDestType().getValue() == 0)
                info.setDestIpMask("");
            else if (info.getListDestType().getValue() == 1) {
                if (destIp != null && !destIp.isEmpty()) {
                    destIpMask = destIpMask + destIp;
                    Integer destMaskNum = null;
                    if (destMask != null && !destMask.isEmpty())
                        destMaskNum = getMaskNum(destMask);
                    if (destMaskNum != null)
                        destIpMask = destIpMask + "/" + destMaskNum;
                }
                info.setDestIpMask(destIpMask);
            } else if (info.getListDestType().getValue() == 2)
                info.setDestIpMask("any");
            else {
                if (destIp != null && !destIp.isEmpty())
                    info.setDestIpMask(destIp);
            }
        }
    }

    // Counts the one bits that follow the leading zero bits of the mask
    private int getMaskNum(String mask) {
        // The first loop strips only zero characters, so the result equals the number of '1'
        // characters in the whole bit string. For 00000000111111110000000011111111 the first loop
        // stops at index 8, and the second loop counts 16. An empty bit string gives 0.
        String binaryString = IpUtils.convertIp2Bits(mask);
        int num = 0;
        for (int i = 0; i < binaryString.length(); i++) {
            if (binaryString.substring(i, i + 1).equals("0")) {
                num++;
            } else {
                break;
            }
        }
        // num is reused. Here it holds the count of leading zeros, and below it is reset to count
        // the ones.
        String maskString = binaryString.substring(num);
        num = 0;
        for (int j = 0; j < maskString.length(); j++) {
            if (maskString.substring(j, j + 1).equals("1"))
                num++;
        }
        return num;
    }

    /**
     * Always clears first, so a null or empty list leaves an empty table rather than stale rows.
     */
    private void refreshUI() {
        table.getTableModel().clearRawData();
        if (list != null && list.size() > 0) {
            table.addRowDatas(list);
        }
    }

    /**
     * Lays out the access form in a fixed-height row above the table. Both builders create the
     * components that addListener and refresh use later.
     */
    @Override
    protected void initGui() throws Exception {
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
                { 5, -1, 5 },
                {
                        5,
                        360,
                        5,
                        -1,
                        5
                } });
        this.setLayout(allLayout);
        this.add(createSetAccessPane(), "1,1,f,f");
        this.add(createTablePane(), "1,3,f,f");
    }

    /**
     * Builds the bordered table area with the refresh and delete buttons stacked in a narrow
     * column to its right.
     */
    private Component createTablePane() {
        JPanel panel = DradetiaSwingFactory.getPanel();
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
                {
                        5,
                        -1,
                        5,
                        80,
                        10
                },
                {
                        5,
                        -1,
                        5
                } });
        panel.setLayout(tableLayout);
        // The table is typed on ROUTEAccessInfo, and the string array lists the properties to
        // show, in column order.
        table = DradetiaSwingFactory.getTable(ROUTEAccessInfo.class, new String[] { "id", "ne", "accessListMode",
                "accessListSrcType", "listDestType", "listSrcIpAddress", "listSrcSubnetMask", "listDestIpAddress",
                "listDestSubnetMask", "accessListAction" }, null);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        JScrollPane tablePane = DradetiaSwingFactory.getScrollPane(table);
        panel.add(tablePane, "1,1,f,f");
        panel.setBorder(DradetiaSwingFactory.getTitleBorder("ROUTEAccessInfo.accessListTable"));

        JPanel buttonPane = DradetiaSwingFactory.getPanel();
        LayoutManager buttonLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
                {
                        5, -1, 5
                },
                {
                        5,
                        30,
                        5,
                        30,
                        -1
                } });
        buttonPane.setLayout(buttonLayout);
        panel.add(buttonPane, "3,1,f,f");
        refreshButton = DradetiaSwingFactory.getButton();
        refreshButton.setText("Action.refresh");
        deleteButton = DradetiaSwingFactory.getButton();
        deleteButton.setText("Action.delete");
        buttonPane.add(refreshButton, "1,1,f,f");
        buttonPane.add(deleteButton, "1,3,f,f");

        return panel;
    }

    /**
     * Creates every form component for both sides and returns the titled wrapper. Only the source
     * panel is attached here; the destination panel is built now but attached by
     * refreshContentPane in extended mode.
     */
    private Component createSetAccessPane() {

        allContentPane = DradetiaSwingFactory.getPanel();
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
                { 5, -1, 5 },
                { 92, 5, 120, 5, 120 } });
        allContentPane.setLayout(allLayout);
        // Holds the mode, list id and filter rows. The mode-specific id hint label is placed in
        // column 5 of the id row.
        contentPane1 = DradetiaSwingFactory.getPanel();
        LayoutManager contentLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
                { 20, 120, 10, 180, 5,
                        -1, 20 },
                DradetiaSwingFactory.getTableLayoutRowParam(5) });
        contentPane1.setLayout(contentLayout);
        allContentPane.add(contentPane1, "1,0,f,f");
        JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
        pane.add(DradetiaSwingFactory.getTitleSeparator("ROUTEAccessInfo.accessListTitle"), BorderLayout.NORTH);
        pane.add(allContentPane, BorderLayout.CENTER);

        JLabel accessListModeLabel = DradetiaSwingFactory.getLabel("ROUTEAccessInfo.accessListMode");
        accessListModeComBox = DradetiaSwingFactory.getComboBox();
        // Adding to an empty combo box selects the first item, so the view starts in standard
        // mode. That matches the initial layout: the id hint label 1 is shown, the destination
        // panel is detached and addButton1 is visible.
        accessListModeComBox.addItem("Standard");
        accessListModeComBox.addItem("Extended");

        JLabel accessListIdLabel = DradetiaSwingFactory.getLabel("ROUTEAccessInfo.accessListId");
        accessListIdText = DradetiaSwingFactory.getStringField("ROUTEAccessInfo.accessListIdText");
        // The two hint labels share one cell, and refreshContentPane swaps them when the mode
        // changes.
        accessListIdLabel1 = DradetiaSwingFactory.getLabel("ROUTEAccessInfo.accessListId1");
        accessListIdLabel2 = DradetiaSwingFactory.getLabel("ROUTEAccessInfo.accessListId2");

        JLabel filterLabel = DradetiaSwingFactory.getLabel("ROUTEAccessInfo.filterLabel");
        filterComBox = DradetiaSwingFactory.getComboBox();
        filterComBox.addItem("Permit");
        filterComBox.addItem("Deny");

        contentPane1.add(accessListModeLabel, "1,1,f,f");
        contentPane1.add(accessListModeComBox, "3,1,f,f");
        contentPane1.add(accessListIdLabel, "1,3,f,f");
        contentPane1.add(accessListIdText, "3,3,f,f");
        contentPane1.add(accessListIdLabel1, "5,3,f,f");
        contentPane1.add(filterLabel, "1,5,f,f");
        contentPane1.add(filterComBox, "3,5,f,f");

        anyCheck1 = DradetiaSwingFactory.getCheckBox();
        anyLabel1 = DradetiaSwingFactory.getLabel("ROUTEAccessInfo.anyLabel");
        addressCheck1 = DradetiaSwingFactory.getCheckBox();
        addressLabel1 = DradetiaSwingFactory.getLabel("ROUTEAccessInfo.addressLabel");
        addressMaskLabel1 = DradetiaSwingFactory.getLabel("ROUTEAccessInfo.addressMaskLabel");
        addressTextLabel1 = getStringTextField("ROUTEAccessInfo.addressTextLabel");
        addressSubnetTextLabel1 = getStringTextField("ROUTEAccessInfo.addressSubnetTextLabel");

        hostCheck1 = DradetiaSwingFactory.getCheckBox();
        hostLabel1 = DradetiaSwingFactory.getLabel("ROUTEAccessInfo.hostLabel");
        hostTextLabel1 = getStringTextField("ROUTEAccessInfo.hostTextLabel");
        addButton1 = DradetiaSwingFactory.getButton();
        addButton1.setText("Action.add");

        // Grouping makes the boxes act like radio buttons: picking one clears the other two on the
        // same side.
        group1.add(anyCheck1);
        group1.add(addressCheck1);
        group1.add(hostCheck1);

        anyCheck2 = DradetiaSwingFactory.getCheckBox();
        anyLabel2 = DradetiaSwingFactory.getLabel("ROUTEAccessInfo.anyLabel");
        addressCheck2 = DradetiaSwingFactory.getCheckBox();
        addressLabel2 = DradetiaSwingFactory.getLabel("ROUTEAccessInfo.addressLabel");
        addressMaskLabel2 = DradetiaSwingFactory.getLabel("ROUTEAccessInfo.addressMaskLabel");
        addressTextLabel2 = getStringTextField("ROUTEAccessInfo.addressTextLabel");
        addressSubnetTextLabel2 = getStringTextField("ROUTEAccessInfo.addressSubnetTextLabel");

        hostCheck2 = DradetiaSwingFactory.getCheckBox();
        hostLabel2 = DradetiaSwingFactory.getLabel("ROUTEAccessInfo.hostLabel");
        hostTextLabel2 = getStringTextField("ROUTEAccessInfo.hostTextLabel");
        addButton2 = DradetiaSwingFactory.getButton();
        addButton2.setText("Action.add");

        group2.add(anyCheck2);
        group2.add(addressCheck2);
        group2.add(hostCheck2);

        contentPane2 = createPane(2);
        allContentPane.add(contentPane2, "1,2,f,f");

        // Kept in a field and not added, so the standard layout has no destination section.
        contentPane3 = createPane(3);

        return pane;
    }

    /**
     * Index 2 fills the panel with the source components and index 3 with the destination ones.
     * Any other index returns the grid panel with no border and no children. The same grid serves
     * both sides, so the rows line up.
     */
    private JPanel createPane(int index) {
        JPanel Pane = DradetiaSwingFactory.getPanel();
        LayoutManager contentLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
                { 25, 25, 5, 50, 50, 180, 80, 180,
                        -1,
                        50, 5 },
                DradetiaSwingFactory.getTableLayoutRowParam(5) });
        Pane.setLayout(contentLayout);
        if (index == 2) {
            Pane.setBorder(DradetiaSwingFactory.getTitleBorder("ROUTEAccessInfo.source"));
            Pane.add(anyCheck1, "1,1,f,f");
            Pane.add(anyLabel1, "3,1,f,f");
            Pane.add(addressCheck1, "1,3,f,f");
            Pane.add(addressLabel1, "3,3,f,f");
            Pane.add(addressTextLabel1, "5,3,f,f");
            Pane.add(addressMaskLabel1, "6,3,f,f");
            Pane.add(addressSubnetTextLabel1, "7,3,f,f");
            Pane.add(hostCheck1, "1,5,f,f");
            Pane.add(hostLabel1, "3,5,f,f");
            Pane.add(hostTextLabel1, "5,5,f,f");
            Pane.add(addButton1, "9,5,f,f");
        } else if (index == 3) {
            Pane.setBorder(DradetiaSwingFactory.getTitleBorder("ROUTEAccessInfo.dest"));
            Pane.add(anyCheck2, "1,1,f,f");
            Pane.add(anyLabel2, "3,1,f,f");
            Pane.add(addressCheck2, "1,3,f,f");
            Pane.add(addressLabel2, "3,3,f,f");
            Pane.add(addressTextLabel2, "5,3,f,f");
            Pane.add(addressMaskLabel2, "6,3,f,f");
            Pane.add(addressSubnetTextLabel2, "7,3,f,f");
            Pane.add(hostCheck2, "1,5,f,f");
            Pane.add(hostLabel2, "3,5,f,f");
            Pane.add(hostTextLabel2, "5,5,f,f");
            Pane.add(addButton2, "9,5,f,f");
        }
        return Pane;
    }

    /**
     * Converts the zero-based combo index to 1 for standard and 2 for extended. It swaps the id
     * hint label and attaches or detaches the destination panel. Removing a component that is not
     * present has no effect in Swing, so repeated calls are harmless.
     */
    private void refreshContentPane() {
        int selectIndex = accessListModeComBox.getSelectedIndex() + 1;
        if (selectIndex == 1) {
            contentPane1.remove(accessListIdLabel2);
            contentPane1.add(accessListIdLabel1, "5,3,f,f");
            addButton1.setVisible(true);
            allContentPane.remove(contentPane3);
        } else if (selectIndex == 2) {
            contentPane1.remove(accessListIdLabel1);
            contentPane1.add(accessListIdLabel2, "5,3,f,f");
            addButton1.setVisible(false);
            allContentPane.add(contentPane3, "1,4,f,f");
        }
    }

    /**
     * Text fields start disabled, and only the listeners on the address and host boxes enable
     * them.
     */
    private JTextField getStringTextField(String namekey) {
        DefaultEditor<StringValidator> stringField = DradetiaSwingFactory.getStringField(namekey);
        stringField.setEnabled(false);
        return stringField;
    }

    private boolean validMask(String mask) {
        if (StringUtils.isEmpty(mask)) {
            return false;
        }
        // split drops trailing empty strings, so "0.0.1." gives three parts and fails the length
        // check.
        String[] numbers = mask.split("\\.");
        if (numbers.length != 4) {
            return false;
        } else {
            int num = 0;
            for (int i = 0; i < 4; i++) {
                // Non-numeric text makes parseInt throw NumberFormatException, which propagates to
                // the caller.
                int value = Integer.parseInt(numbers[i]);
                if (value < 0 || value > 255) {
                    return false;
                }else {
                    // num counts leading zero octets. It reaches 1 after the first octet and 2
                    // only if the second octet is also 0.
                    if(i == 0) {
                        if(value != 0) {
                            return false;
                        }else
                            num ++;
                    }else if(i == 1) {
                        if(value == 0) {
                            num ++;
                        }
                    }else
                        if(num != i) {
                            if(value == 0)
                            return false;
                        }
                }

            }
        }
        return true;
    }

    /**
     * Reads the form into a one-element list for the facade. Each validation failure shows its own
     * dialog and returns null, so callers just stop. Standard mode fills only the source side;
     * extended mode fills both sides.
     */
    private List<ROUTEAccessInfo> getRouteAccessInfo() {
        List<ROUTEAccessInfo> addInfo = new ArrayList<ROUTEAccessInfo>();
        ROUTEAccessInfo info = new ROUTEAccessInfo();
        addInfo.add(info);
        String listId = accessListIdText.getText();
        if (accessListModeComBox.getSelectedIndex() == 0) {
            info.setAccessListMode(RouteAccessType.standard);
            if (listId == null || listId.isEmpty()) {
                DialogUtils.showWarnDialogCheckNull(getWindow(), "ROUTEAccessInfo.accessListId");
                return null;
            }
            // A non-numeric id throws NumberFormatException from parseInt and does not return
            // null.
            int listIdNum = Integer.parseInt(listId);
            // Standard ids must be 1 to 99 or 1300 to 1999. For example, 150 is rejected and 1500
            // is accepted.
            if (listIdNum < 1 || (listIdNum > 99 && listIdNum < 1300) || listIdNum > 1999) {
                DialogUtils.showWarnsDialogValue(getWindow(), listIdNum);
                return null;
            }
            info.setListId(listIdNum);
            // With no box selected on this side, the entry is sent with no source type or address.
            if (anyCheck1.isSelected()) {
                info.setAccessListSrcType(RouteType.any);
            } else if (addressCheck1.isSelected()) {
                info.setAccessListSrcType(RouteType.matchAddress);
                // The address is checked for emptiness, then validity, and is stored before the
                // mask is checked. If the mask then fails, the method still returns null, so the
                // partly filled entry is discarded.
                if (addressTextLabel1.getText().isEmpty()) {
                    DialogUtils.showWarnDialogCheckNull(getWindow(), "ROUTEAccessInfo.srcIp");
                    return null;
                }
                if (!IpUtils.isValidAddress(addressTextLabel1.getText())) {
                    DialogUtils.showErrorDialog(getWindow(), "ROUTEAccessInfo.srcIpError");
                    return null;
                }
                info.setListSrcIpAddress(addressTextLabel1.getText());
                if (addressSubnetTextLabel1.getText().isEmpty()) {
                    DialogUtils.showWarnDialogCheckNull(getWindow(), "ROUTEAccessInfo.srcMask");
                    return null;
                }
                if (!validMask(addressSubnetTextLabel1.getText())) {
                    DialogUtils.showErrorDialog(getWindow(), "ROUTEAccessInfo.srcMaskError");
                    return null;
                }
                info.setListSrcSubnetMask(addressSubnetTextLabel1.getText());
            } else if (hostCheck1.isSelected()) {
                info.setAccessListSrcType(RouteType.host);
                if (hostTextLabel1.getText() == null || hostTextLabel1.getText().isEmpty()) {
                    DialogUtils.showWarnDialogCheckNull(getWindow(), "ROUTEAccessInfo.srcHost");
                    return null;
                }
                if (!IpUtils.isValidAddress(hostTextLabel1.getText())) {
                    DialogUtils.showErrorDialog(getWindow(), "ROUTEAccessInfo.srcIpError");
                    return null;
                }
                info.setListSrcIpAddress(hostTextLabel1.getText());
            }
        } else {
            info.setAccessListMode(RouteAccessType.extended);
            if (listId == null || listId.isEmpty()) {
                DialogUtils.showWarnDialogCheckNull(getWindow(), "ROUTEAccessInfo.accessListId");
                return null;
            }
            int listIdNum = Integer.parseInt(listId);
            // Extended ids must be 100 to 199 or 2000 to 2699. For example, 150 is accepted and
            // 1500 is rejected.
            if (listIdNum < 100 || (listIdNum > 199 && listIdNum < 2000) || listIdNum > 2699) {
                DialogUtils.showWarnsDialogValue(getWindow(), listIdNum);
                return null;
            }
            info.setListId(listIdNum);
            if (anyCheck1.isSelected()) {
                info.setAccessListSrcType(RouteType.any);
            } else if (addressCheck1.isSelected()) {
                info.setAccessListSrcType(RouteType.matchAddress);
                if (addressTextLabel1.getText().isEmpty()) {
                    DialogUtils.showWarnDialogCheckNull(getWindow(), "ROUTEAccessInfo.srcIp");
                    return null;
                }
                if (!IpUtils.isValidAddress(addressTextLabel1.getText())) {
                    DialogUtils.showErrorDialog(getWindow(), "ROUTEAccessInfo.srcIpError");
                    return null;
                }
                info.setListSrcIpAddress(addressTextLabel1.getText());
                if (addressSubnetTextLabel1.getText().isEmpty()) {
                    DialogUtils.showWarnDialogCheckNull(getWindow(), "ROUTEAccessInfo.srcMask");
                    return null;
                }
                if (!validMask(addressSubnetTextLabel1.getText())) {
                    DialogUtils.showErrorDialog(getWindow(), "ROUTEAccessInfo.srcMaskError");
                    return null;
                }
                info.setListSrcSubnetMask(addressSubnetTextLabel1.getText());
            } else if (hostCheck1.isSelected()) {
                info.setAccessListSrcType(RouteType.host);
                if (hostTextLabel1.getText() == null || hostTextLabel1.getText().isEmpty()) {
                    DialogUtils.showWarnDialogCheckNull(getWindow(), "ROUTEAccessInfo.srcHost");
                    return null;
                }
                if (!IpUtils.isValidAddress(hostTextLabel1.getText())) {
                    DialogUtils.showErrorDialog(getWindow(), "ROUTEAccessInfo.srcIpError");
                    return null;
                }
                info.setListSrcIpAddress(hostTextLabel1.getText());
            }
            // The destination side follows the same rules and messages as the source side, using
            // the controls ending in 2.
            if (anyCheck2.isSelected()) {
                info.setListDestType(RouteType.any);
            } else if (addressCheck2.isSelected()) {
                info.setListDestType(RouteType.matchAddress);
                if (addressTextLabel2.getText().isEmpty()) {
                    DialogUtils.showWarnDialogCheckNull(getWindow(), "ROUTEAccessInfo.destIp");
                    return null;
                }
                if (!IpUtils.isValidAddress(addressTextLabel2.getText())) {
                    DialogUtils.showErrorDialog(getWindow(), "ROUTEAccessInfo.destIpError");
                    return null;
                }
                info.setListDestIpAddress(addressTextLabel2.getText());
                if (addressSubnetTextLabel2.getText().isEmpty()) {
                    DialogUtils.showWarnDialogCheckNull(getWindow(), "ROUTEAccessInfo.destMask");
                    return null;
                }
                if (!validMask(addressSubnetTextLabel2.getText())) {
                    DialogUtils.showErrorDialog(getWindow(), "ROUTEAccessInfo.destMaskError");
                    return null;
                }
                info.setListDestSubnetMask(addressSubnetTextLabel2.getText());
            } else if (hostCheck2.isSelected()) {
                info.setListDestType(RouteType.host);
                if (hostTextLabel2.getText() == null || hostTextLabel2.getText().isEmpty()) {
                    DialogUtils.showWarnDialogCheckNull(getWindow(), "ROUTEAccessInfo.destHost");
                    return null;
                }
                if (!IpUtils.isValidAddress(hostTextLabel2.getText())) {
                    DialogUtils.showErrorDialog(getWindow(), "ROUTEAccessInfo.destIpError");
                    return null;
                }
                info.setListDestIpAddress(hostTextLabel2.getText());
            }
        }
        // Combo index 0 is Permit; any other index maps to deny.
        if (filterComBox.getSelectedIndex() == 0)
            info.setListFilterAction(RouteFilterType.permit);
        else
            info.setListFilterAction(RouteFilterType.deny);
        // New entries carry action 1, while the delete handler sets action 2 on the rows it sends
        // through the same facade call.
        info.setAccessListAction(1);
        return addInfo;
    }

    /**
     * Wires the mode switch, the field enabling for each box, and the refresh, delete and add
     * actions. Each server call runs in a SwingWorker behind a waiting dialog.
     */
    @Override
    public void addListener(final Object controller) {
        // Changing the mode rebuilds the form layout, then calls updateUI on this view.
        accessListModeComBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                refreshContentPane();
                updateUI();
            }
        });
        // Selecting "any" disables all three text fields of its side. Typed text stays in them,
        // but getRouteAccessInfo does not read it for that side.
        anyCheck1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                if (anyCheck1.isSelected()) {
                    addressTextLabel1.setEnabled(false);
                    addressSubnetTextLabel1.setEnabled(false);
                    hostTextLabel1.setEnabled(false);
                }
            }
        });
        anyCheck2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                if (anyCheck2.isSelected()) {
                    addressTextLabel2.setEnabled(false);
                    addressSubnetTextLabel2.setEnabled(false);
                    hostTextLabel2.setEnabled(false);
                }
            }
        });
        // Picking the address box enables the address and mask fields and disables the host field;
        // the host box does the reverse.
        addressCheck1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                if (addressCheck1.isSelected()) {
                    addressTextLabel1.setEnabled(true);
                    addressSubnetTextLabel1.setEnabled(true);
                    hostTextLabel1.setEnabled(false);
                } else {
                    addressTextLabel1.setEnabled(false);
                    addressSubnetTextLabel1.setEnabled(false);
                    hostTextLabel1.setEnabled(true);
                }
            }
        });
        addressCheck2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                if (addressCheck2.isSelected()) {
                    addressTextLabel2.setEnabled(true);
                    addressSubnetTextLabel2.setEnabled(true);
                    hostTextLabel2.setEnabled(false);
                } else {
                    addressTextLabel2.setEnabled(false);
                    addressSubnetTextLabel2.setEnabled(false);
                    hostTextLabel2.setEnabled(true);
                }
            }
        });
        hostCheck1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                if (hostCheck1.isSelected()) {
                    hostTextLabel1.setEnabled(true);
                    addressTextLabel1.setEnabled(false);
                    addressSubnetTextLabel1.setEnabled(false);
                } else {
                    hostTextLabel1.setEnabled(false);
                    addressTextLabel1.setEnabled(true);
                    addressSubnetTextLabel1.setEnabled(true);
                }

            }
        });
        hostCheck2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                if (hostCheck2.isSelected()) {
                    hostTextLabel2.setEnabled(true);
                    addressTextLabel2.setEnabled(false);
                    addressSubnetTextLabel2.setEnabled(false);
                } else {
                    hostTextLabel2.setEnabled(false);
                    addressTextLabel2.setEnabled(true);
                    addressSubnetTextLabel2.setEnabled(true);
                }

            }
        });
        // Refetches the entries for the current element on a worker thread and shows a waiting
        // dialog until the fetch finishes.
        refreshButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                // A zero result from ClientUtils.setTimeInterval with 3000 ends the handler before
                // any dialog or fetch.
                int isTime = ClientUtils.setTimeInterval(3000L);
                if (isTime == 0) {
                    return;
                }
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                // This fetch does not take the lock used in refresh and does not touch futureTask.
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        refreshData();
                        return null;
                    }

                    @Override
                    public void done() {
                        // get rethrows the background exception wrapped in an ExecutionException,
                        // which is shown in the expandable error dialog.
                        try {
                            get();
                        } catch (final Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                            // The redraw and the dialog close run in finally, so they also run
                            // after a failed fetch.
                            refreshUI();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }
        });
        deleteButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                // The selected rows are read on the event thread before the worker starts, and the
                // worker works only on this list.
                final List<ROUTEAccessInfo> deleteDatas = table.getSelectRowDatas();
                final Window window = getWindow();
                // Returns without any server call when the user does not confirm.
                boolean isDelete = DialogUtils.showDeleteDialog(getWindow(), deleteDatas.size());
                if (!isDelete) {
                    return;
                }
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        // Each selected entry is marked with action 2 before the whole list is
                        // sent in one facade call.
                        for (ROUTEAccessInfo info : deleteDatas) {
                            info.setAccessListAction(2);
                        }
                        module.getOltRouteFacade().setRouteAccestList(oltNe, deleteDatas);
                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            get();
                            // Selected rows are removed from the model only if the facade call
                            // succeeded; after a failure they stay in the table.
                            table.getTableModel().removeSelectedRows();
                        } catch (final Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                            refreshUi();
                            // Closed in finally, so the waiting dialog also closes after a
                            // failure.
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }
        });
        // Visible only in standard mode. getRouteAccessInfo still reads the mode, so it decides
        // which fields are sent.
        addButton1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // A null result means a validation dialog was already shown, so nothing is sent
                // and no waiting dialog opens.
                final List<ROUTEAccessInfo> data = getRouteAccessInfo();
                if (data == null)
                    return;
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        module.getOltRouteFacade().setRouteAccestList(oltNe, data);
                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            get();
                            // done runs on the event thread, so this refresh takes the background
                            // path and reloads the table with the new entry.
                            refresh();
                        } catch (final Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                            refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();

            }
        });
        // Shown only in extended mode, because its panel is attached only there. It follows the
        // same validate, send and reload steps as addButton1.
        addButton2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                final List<ROUTEAccessInfo> data = getRouteAccessInfo();
                if (data == null)
                    return;
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        module.getOltRouteFacade().setRouteAccestList(oltNe, data);
                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            get();
                            refresh();
                        } catch (final Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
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
     * Returns null rather than an array of buttons.
     */
    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

    /**
     * The tab title and getTitle return the same message key.
     */
    @Override
    protected String getTabTitle() {
        return "ROUTEAccessInfo.title";
    }

    @Override
    public String getTitle() {
        return "ROUTEAccessInfo.title";
    }

    /**
     * Parent for every dialog in this view. SwingUtilities.getWindowAncestor returns null while
     * the view is not inside a window.
     */
    @Override
    public Window getWindow() {
        return SwingUtilities.getWindowAncestor(this);
    }
}
