/*
 * Displays a card's Ethernet uplink ports in an eleven-column table, with enum renderers and fixed
 * widths on most columns. initGui places the scroll pane and an action row in a table layout and
 * sorts the rows on deviceName. update replaces every row when given a List. The apply button is
 * created enabled but hidden, and addListener attaches nothing, so the view has no save path of
 * its own. getTable gives callers the table and its rows.
 */
package com.dradetia.lorvero.cm.olt.view.card;

import com.dradetia.lorvero.cm.olt.view.renderer.PortI18nRenderer;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.AutoNeg;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.EthernetPortType;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortAdminState;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortSpeed;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumComboxTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.EqNamingRenderer;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import calralia.table.TTableColumn;

public class UplinkPortListView extends AbstractTabView<Bo> {

    private static final long serialVersionUID = 7263924840166208612L;
    protected DradetiaTTable<EthernetPort> table;
    protected JButton applyButton;

    /**
     * Returns the table built in initGui; it is null until initGui has run.
     */
    public DradetiaTTable<EthernetPort> getTable() {
        return table;
    }

    @Override
    public void addListener(Object controller) {

    }

    @Override
    protected String getTabTitle() {
        return "cm.config.card.portlist.title";
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initGui() throws Exception {
        setLayout(DradetiaSwingFactory.getBorderLayout());
        // Column order follows this array; all eleven names are EthernetPort properties shown in
        // the table.
        table = new DradetiaTTable<EthernetPort>(new String[] { "deviceName",
                "adminState", "linkState", "ethernetPortType",
                "autoNeg", "speed", "duplex",
                "flowControlState", "macLearn", "priorityState",
                "priority" },
                EthernetPort.class, new String[] {});
        table.setTableBodyPopupMenuFactory(null);
        table.getTableModel().sortColumn("deviceName", 1);
        TTableColumn portNoColumn = table.getColumnByName("deviceName");
        portNoColumn.setCellRenderer(new EqNamingRenderer());
        // The port-name column is narrowed to 32; the columns below are set to 60 or 70, and
        // "priority" keeps its default width and renderer.
        portNoColumn.setColumnWith(32);
        TTableColumn adminStateColumn = table.getColumnByName("adminState");
        // Each EnumComboxTableCellRenderer is given the enum class its column holds, so values are
        // shown as that enum's entries.
        adminStateColumn.setCellRenderer(new EnumComboxTableCellRenderer(PortAdminState.class));
        TTableColumn linkStateColumn = table.getColumnByName("linkState");
        linkStateColumn.setCellRenderer(new PortI18nRenderer("propertytable.port.linkstate"));
        linkStateColumn.setColumnWith(60);
        TTableColumn autoNegColumn = table.getColumnByName("autoNeg");
        autoNegColumn.setColumnWith(60);
        autoNegColumn.setCellRenderer(new EnumComboxTableCellRenderer(AutoNeg.class));
        table.getColumnByName("ethernetPortType").setColumnWith(60);
        table.getColumnByName("ethernetPortType").setCellRenderer(
                new EnumComboxTableCellRenderer(EthernetPortType.class));
        TTableColumn speedColumn = table.getColumnByName("speed");
        speedColumn.setColumnWith(70);
        speedColumn.setCellRenderer(new EnumComboxTableCellRenderer(PortSpeed.class));
        TTableColumn duplexColumn = table.getColumnByName("duplex");
        duplexColumn.setColumnWith(70);
        // Duplex gets a plain EnumCellRenderer with no enum class passed, unlike the other enum
        // columns.
        duplexColumn.setCellRenderer(new EnumCellRenderer());
        TTableColumn macLearnColumn = table.getColumnByName("macLearn");
        macLearnColumn.setColumnWith(60);
        // MAC learning, flow control and priority state all hold Enable values and share that
        // renderer type.
        macLearnColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));
        TTableColumn fcColumn = table.getColumnByName("flowControlState");
        fcColumn.setColumnWith(60);
        fcColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));
        TTableColumn priorityStateColumn = table.getColumnByName("priorityState");
        priorityStateColumn.setColumnWith(60);
        priorityStateColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
        // Two columns, -1 and a 10 margin, and rows -1, 4, 28, 4: the table fills row 0, and the
        // action pane takes the 28-high row 2 between two 4-high spacers.
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
                { -1, 10 }, { -1, 4, 28, 4 } });
        JPanel mainPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
        mainPane.setLayout(tableLayout);
        mainPane.add(scrollPane, "0,0,f,0");
        mainPane.add(createActionPane(), "0,2,f,c");
        add(mainPane, BorderLayout.CENTER);
    }

    protected Component createActionPane() {
        JPanel actionPane = DradetiaSwingFactory.getPanel();
        // The button sits in a 90-wide column on the right, with a -1 column before it.
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
                { -1, 90 }, { -1 } });
        actionPane.setLayout(tableLayout);
        applyButton = DradetiaSwingFactory.getButton('s');
        applyButton.setText("cm.config.ne.basic.info.button.save");
        applyButton.setEnabled(true);
        actionPane.add(applyButton, "1,0,f,c");
        // The button is enabled and added to the pane but not shown, and addListener attaches no
        // action to it.
        applyButton.setVisible(false);
        return actionPane;
    }

    @Override
    public void update(Observable o, Object arg) {
        // Other arguments are ignored; a List is added through a raw cast, so its elements are
        // expected to be EthernetPort.
        if (arg instanceof List) {
            table.getTableModel().clearRawData();
            table.addRowDatas((List) arg);
        }
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

}
