/*
 * Shows the RSTP port status of one network element in a dialog table that offers no edit
 * controls. A refresh click and initializeData both fetch the list through the OLT RSTP facade for
 * the element set by setNeNaming, so setNeNaming must be called before either runs. initializeData
 * replaces the table rows, and collectData returns them.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.rstp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpPortStatusInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.IOltRstpFacade;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.apache.commons.collections.CollectionUtils;

public class RstpPortStatusView extends AbstractValidateView<RstpPortStatusInfo> {

    private static final long serialVersionUID = 3761484242270119000L;

    @Override
    protected void addButtonListener(Object controller) {
        // The listener fetches synchronously on the thread that delivers the click, so the dialog
        // waits for the facade call. It then hands the result to initializeData. If the fetch
        // returns an empty list, initializeData sees no data and fetches a second time, clears the
        // table and adds nothing.
        refreshButton.addActionListener(new DradetiaAbstractAction("") {

            @Override
            public void actionPerformed(ActionEvent e) {
                CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
                IOltRstpFacade facade = module.getOltRstpFacade();
                List<RstpPortStatusInfo> profiles = facade.getRstpPortStatusInfo(neNaming, true);
                initializeData(profiles);
                return;
            }
        });
    }

    @Override
    protected JComponent createContentPane() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        contentPane.setLayout(new BorderLayout());
        
        // The table is rebuilt here, so table is null until createContentPane has run, and
        // initializeData and collectData depend on that order.
        table = DradetiaSwingFactory.getTable(RstpPortStatusInfo.class, new String[] { "id", "ne" }, null);
        actionHelper = new TableActionHelper(table);
        table.addTableListener(actionHelper);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        table.getColumnByName("rstpPortAdminStatus");
        table.getColumnByName("rstpPortPrioritySet");

        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
        contentPane.add(scrollPane, BorderLayout.CENTER);

        // Only the refresh button is placed in this right-aligned row. The add button is still
        // created because getDefaultButton returns it and would otherwise return null.
        JPanel buttonPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
        contentPane.add(buttonPanel, BorderLayout.SOUTH);

        addButton = DradetiaSwingFactory.getButton('a');
        addButton.setText("common.button.add");
        saveButton = DradetiaSwingFactory.getButton('s');
        saveButton.setText("QinqView.button.config");
        refreshButton = DradetiaSwingFactory.getButton('R');
        refreshButton.setText("cm.config.port.gepon.notvalidonu.refresh");
        buttonPanel.add(refreshButton);

        return contentPane;
    }

    @Override
    protected String getDescription() {
        return "";
    }

    @Override
    public List<RstpPortStatusInfo> collectData() {
        return table
                .getAllDatas();
    }

    @Override
    public JComponent getDefaultFoucs() {
        return null;
    }

    @Override
    public String getHelpId() {
        return "RstpPortStatus View";
    }

    @Override
    public String getTitle() {
        return "RstpPortStatusView.title";
    }

    @Override
    protected Dimension getValidateViewPreferredSize() {
        return new Dimension(750, 550);
    }

    @Override
    protected void initializeData(List<RstpPortStatusInfo> data) {
        // With no data given, load the current status from the device
        if (CollectionUtils.isEmpty(data)) {
            CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
            List<RstpPortStatusInfo> profiles = module.getOltRstpFacade().getRstpPortStatusInfo(neNaming,
                    true);
            // Clearing comes before the emptiness check, so an empty fetch leaves the table blank
            // rather than showing the previous element's rows.
            table.getTableModel().clearRawData();
            if (CollectionUtils.isEmpty(profiles)) {
                return;
            }
            table.addRowDatas(profiles);
        } else {
            table.getTableModel().clearRawData();
            table.addRowDatas(data);
        }

    }

    private DradetiaTTable<RstpPortStatusInfo> table;

    private TableActionHelper actionHelper;

    private JButton addButton;

    private JButton saveButton;

    private JButton refreshButton;

    /**
     * This is the element whose port status is queried. It is read at each fetch, so a later
     * setNeNaming affects the next refresh.
     */
    private EqNaming neNaming;

    public void setNeNaming(EqNaming neNaming) {
        this.neNaming = neNaming;
    }

    public DradetiaTTable<RstpPortStatusInfo> getTable() {
        return table;
    }

    @Override
    public JButton[] getButtons() {
        // The dialog's own button row shows only the inherited cancel button.
        return new JButton[] { cancelButton };
    }

    @Override
    public JButton getDefaultButton() {
        return addButton;
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return new JButton[] {};
    }

    @Override
    public Window getWindow() {
        // This returns null while the view is not yet inside a window.
        return SwingUtilities.getWindowAncestor(this);
    }

}
