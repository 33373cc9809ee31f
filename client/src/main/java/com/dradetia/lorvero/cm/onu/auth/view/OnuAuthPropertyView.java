/*
 * Builds the ONU auth tab: an editable table of OnuAuthProperty rows with a save button beneath
 * it. Rows arrive through update as an Observable notification and replace the table's contents.
 * collectData hands the current rows back, and the save button runs a new SaveOnuAuthAction.
 * initGui must run before addListener, because addListener uses the save button that initGui
 * creates.
 */
package com.dradetia.lorvero.cm.onu.auth.view;

import com.dradetia.lorvero.cm.onu.auth.action.SaveOnuAuthAction;
import com.dradetia.lorvero.cm.v1600d4.olt.view.port.VoipUtils;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuAuthProperty;
import com.dradetia.lorvero.framework.bo.eqm.enums.OnuAuthMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.OnuAuthStrategy;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.renderer.EqNamingRenderer;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import calralia.table.TTableColumn;

public class OnuAuthPropertyView extends AbstractTabView<OnuAuthProperty> {

    private static final long serialVersionUID = 1530147237034785282L;

    private JButton saveButton;
    private DradetiaTTable<OnuAuthProperty> table;

    protected JButton[] getSensitiveButtons() {
        return null;
    }

    protected String getTabTitle() {
        return "OnuAuthView.title";
    }

    @Override
    protected void initGui() throws Exception {
        this.setLayout(DradetiaSwingFactory.getBorderLayout());

        // The authNaming column gets a naming renderer. The authMode and onuAuthStrategy columns
        // get enum editors, so those two fields are chosen from their enum constants.
        table = DradetiaSwingFactory.getTable(OnuAuthProperty.class, new String[]{"id"}, null);
        TTableColumn authNamingColumn = table.getColumnByName("authNaming");
        authNamingColumn.setCellRenderer(new EqNamingRenderer());
        VoipUtils.setTableColumnEnumEditor(table, OnuAuthMode.class, "authMode");
        VoipUtils.setTableColumnEnumEditor(table, OnuAuthStrategy.class, "onuAuthStrategy");
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
        scrollPane.setBorder(DradetiaSwingFactory.getEmptyBorder(0, 0, 6, 5));
        //布局
        this.add(scrollPane, BorderLayout.CENTER);
        this.add(createActionPane(), BorderLayout.SOUTH);
    }

    private Component createActionPane() {
        JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
        saveButton = DradetiaSwingFactory.getButton('s');
        saveButton.setText("common.button.save");
        pane.add(saveButton);
        return pane;
    }

    /**
     * The controller argument is not used, because the action finds its controllers through
     * CmClientModule itself.
     */
    public void addListener(Object controller) {
        saveButton.addActionListener(new SaveOnuAuthAction("SaveOnuAuthAction"));
    }

    @SuppressWarnings("unchecked")
    public void update(Observable observable, Object arg) {
        // Clearing comes first, so a null argument leaves the table empty rather than keeping the
        // old rows. A list argument is added in its own order.
        table.getTableModel().clearRawData();
        if(arg==null) return ;
        List<OnuAuthProperty> list = (List<OnuAuthProperty>)arg;
        table.addRowDatas(list);
    }

    /**
     * 返回表格中的所有数据
     */
    public List<OnuAuthProperty> collectData() {
        return table.getAllDatas();
    }


}
