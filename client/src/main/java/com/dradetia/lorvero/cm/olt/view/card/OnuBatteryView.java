/*
 * Shows a read-only table of ONU battery status, one row per OnuBattery. createContentPane builds
 * a generic GeneralObjectInTable table in a scroll pane, names its columns and gives col2 to col4
 * renderers that turn the codes "0" and "1" into localized text. update clears the table. For a
 * non-null list, it then converts each battery's EMS name and three state values into strings in
 * col1 to col4 and adds all rows at once. collectData returns null, so the view sends nothing
 * back.
 */
package com.dradetia.lorvero.cm.olt.view.card;

import com.dradetia.lorvero.framework.bo.cm.onu.OnuBattery;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.GeneralObjectInTable;
import com.dradetia.lorvero.framework.client.component.table.renderer.Id2NameRenderer;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollPane;

public class OnuBatteryView extends AbstractValidateView<OnuBattery> {

    private static final long serialVersionUID = 3194878513458592389L;
    private DradetiaTTable<GeneralObjectInTable> table;

    /**
     * No listeners are attached; the table is display only.
     */
    @Override
    protected void addButtonListener(Object controller) {
    }

    @Override
    protected JComponent createContentPane() {
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane();
        // Only col1 to col4 are given names and renderers below.
        table = DradetiaSwingFactory.getTable(GeneralObjectInTable.class, null, new String[] { "col5" });
        table.getColumnByName("col1").setDisplayName(ClientContext.getString("OnuBattery.emsName"));
        table.getColumnByName("col2").setDisplayName(ClientContext.getString("OnuBattery.backupBattery"));
        // The map keys are strings because update stores each state through String.valueOf. For
        // example, a backup battery value of 1 becomes "1" and renders as the "have" text. Values
        // other than 0 and 1 have no entry in any of the three maps.
        Id2NameRenderer backupBatteryRenderer = new Id2NameRenderer();
        Map<Object, String> backupBatteryRendererMap = new HashMap<Object, String>();
        backupBatteryRendererMap.put("0", ClientContext.getString("OnuBattery.backupBattery.no"));
        backupBatteryRendererMap.put("1", ClientContext.getString("OnuBattery.backupBattery.have"));
        backupBatteryRenderer.setId2NameMap(backupBatteryRendererMap);
        table.getColumnByName("col2").setCellRenderer(backupBatteryRenderer);
        table.getColumnByName("col3").setDisplayName(ClientContext.getString("OnuBattery.powerSupplyMode"));
        Id2NameRenderer supplyModeRenderer = new Id2NameRenderer();
        Map<Object, String> supplyModeRendererMap = new HashMap<Object, String>();
        supplyModeRendererMap
                .put("0", ClientContext.getString("OnuBattery.powerSupplyMode.electricitysupply"));
        supplyModeRendererMap.put("1",
                ClientContext.getString("OnuBattery.powerSupplyMode.standbybatterypowered"));
        supplyModeRenderer.setId2NameMap(supplyModeRendererMap);
        table.getColumnByName("col3").setCellRenderer(supplyModeRenderer);
        table.getColumnByName("col4").setDisplayName(ClientContext.getString("OnuBattery.backupBatteryState"));
        Id2NameRenderer backupBatteryStateRenderer = new Id2NameRenderer();
        Map<Object, String> backupBatteryStateRendererMap = new HashMap<Object, String>();
        backupBatteryStateRendererMap.put("0",
                ClientContext.getString("OnuBattery.backupBatteryState.failure"));
        backupBatteryStateRendererMap.put("1",
                ClientContext.getString("OnuBattery.backupBatteryState.normal"));
        backupBatteryStateRenderer.setId2NameMap(backupBatteryStateRendererMap);
        table.getColumnByName("col4").setCellRenderer(backupBatteryStateRenderer);
        // The table goes into the scroll pane's viewport rather than the pane itself.
        scrollPane.getViewport().add(table);
        return scrollPane;
    }

    @Override
    protected String getDescription() {
        return "cm.onubattery.description";
    }

    @Override
    public List<OnuBattery> collectData() {
        return null;
    }

    @Override
    public JComponent getDefaultFoucs() {
        return null;
    }

    @Override
    public String getHelpId() {
        return "cm.onubattery";
    }

    @Override
    public String getTitle() {
        return "cm.onubattery.title";
    }

    @Override
    public JButton[] getButtons() {
        return super.getButtons();
    }

    @Override
    public void update(Observable o, Object arg) {
        // Cleared before the null check, so a null argument leaves the table empty.
        table.clearRawData();
        if (arg == null) {
            return;
        }
        // A non-null argument that is not a List fails here with ClassCastException, and elements
        // that are not OnuBattery fail inside the loop.
        @SuppressWarnings("unchecked")
        List<OnuBattery> onuBatteries = (List<OnuBattery>) arg;
        List<GeneralObjectInTable> list = new ArrayList<GeneralObjectInTable>();
        for (OnuBattery onuBattery : onuBatteries) {
            GeneralObjectInTable obj = new GeneralObjectInTable();
            obj.setCol1(onuBattery.getEmsName());
            obj.setCol2(String.valueOf(onuBattery.getBackupBattery()));
            obj.setCol3(String.valueOf(onuBattery.getPowerSupplyMode()));
            obj.setCol4(String.valueOf(onuBattery.getBackupBatteryState()));
            list.add(obj);
        }
        // Rows are added in one batch after every battery has been converted.
        table.addRowDatas(list);
    }

}
