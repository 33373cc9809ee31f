/*
 * Lists a card's PON ports in a table whose admin-state column gets an enum editor, and pushes the
 * rows to the device on request. initGui builds the table sorted on deviceName with a save button
 * below it. The action attached in addListener asks for confirmation, sends every row through
 * EqmFacade.setPonPorts, re-reads the PonPort children and feeds them back through update. update
 * replaces all rows whenever it receives a List. addListener needs initGui to have created
 * saveButton.
 */
package com.dradetia.lorvero.cm.olt.view.card;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.view.renderer.PortI18nRenderer;
import com.dradetia.lorvero.cm.olt.view.renderer.PortNoRenderer;
import com.dradetia.lorvero.cm.v1600d4.olt.view.port.VoipUtils;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortAdminState;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.springframework.util.CollectionUtils;

import calralia.table.TTableColumn;
import calralia.table.TTableModel;

public class PonPortListView extends AbstractTabView<Bo> {

    private static final long serialVersionUID = 7263924840166208612L;
    protected DradetiaTTable<PonPort> table;
    protected JButton saveButton;

    @Override
    public void addListener(Object controller) {
        saveButton.addActionListener(new DradetiaAbstractAction("") {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Any answer other than Yes, including closing the dialog, cancels before anything
                // is sent.
                int option = DialogUtils.showConfirmDialog(PonPortListView.this,
                        "topo.menu.savepotsconfigure.message.applyponop",
                        "topo.menu.savepotsconfigure.applyponop", JOptionPane.YES_NO_OPTION);
                if (option != JOptionPane.YES_OPTION) {
                    return;
                }
                CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
                // Takes every row with its edits; an empty or null list ends the action without a
                // call to the facade.
                List<PonPort> ports = PonPortListView.this.table.getAllDatas();
                if (CollectionUtils.isEmpty(ports)) {
                    return;
                }
                // The first port supplies both the network element for the whole batch and the
                // parent naming used to re-read it.
                PonPort port = ports.get(0);
                EqmFacade eqmFacade = module.getEqmFacade();
                eqmFacade.setPonPorts(port.getNe(), ports);
                // Re-reads from the facade so the table shows the stored state rather than the
                // edited rows.
                List<PonPort> ponList = eqmFacade.getChildren(PonPort.class, new EqNaming[] { port
                        .getDeviceName().getParent() });
                // Called with a null Observable; because the argument is a List, the table is
                // refilled.
                PonPortListView.this.update(null, ponList);
            }
        });
    }

    @Override
    protected String getTabTitle() {
        return "cm.config.card.portlist.title";
    }

    @Override
    protected void initGui() throws Exception {
        setLayout(DradetiaSwingFactory.getBorderLayout());
        table = new DradetiaTTable<PonPort>(new String[] { "deviceName", "adminState",
                "linkState", "portType", "firmwareVersion" },
                PonPort.class, new String[] { "protectSwitchEnable", "workOpticalPower" });
        table.setTableBodyPopupMenuFactory(null);
        TTableColumn portNoColumn = table.getColumnByName("deviceName");
        portNoColumn.setCellRenderer(new PortNoRenderer());
        // The admin-state column gets an editor over PortAdminState values; the other columns get
        // only renderers.
        VoipUtils.setTableColumnEnumEditor(table, PortAdminState.class, "adminState");
        TTableColumn linkStateColumn = table.getColumnByName("linkState");
        linkStateColumn.setCellRenderer(new PortI18nRenderer("propertytable.port.linkstate"));
        TTableModel tableModel = table.getTableModel();
        table.getTableModel();
        // Rows are ordered on the deviceName column, which PortNoRenderer displays.
        tableModel.sortColumn("deviceName", 1);
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
        JPanel mainPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
        mainPane.setLayout(new BorderLayout());
        mainPane.add(scrollPane, BorderLayout.CENTER);
        mainPane.add(createActionPane(), BorderLayout.SOUTH);
        add(mainPane, BorderLayout.CENTER);
    }

    protected Component createActionPane() {
        JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
        saveButton = DradetiaSwingFactory.getButton('S');
        saveButton.setText("QinqView.button.config");
        pane.add(saveButton);
        return pane;
    }

    @Override
    public void update(Observable o, Object arg) {
        // Other arguments are ignored and leave the table unchanged; a List is added through a raw
        // cast, so its elements are expected to be PonPort.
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
