/*
 * Shows a read-only table of ONU authentication records for one OLT, with a single refresh button
 * to its right. initGui builds the table, hides internal fields, fixes column widths and places
 * the scroll pane and button panel side by side. addListener must run after initGui, because it
 * attaches to refreshButton, which createActionPane creates. Data arrives through update: a List
 * replaces every row and takes the OLT naming from its first record, which the PON column renderer
 * reads when it paints. initDatas also replaces the rows but leaves that naming unchanged.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.auth;

import com.dradetia.lorvero.cm.v1600d4.olt.action.auth.RefreshOnuAuthInfoAction;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuAuthInfo;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.event.BoEvent;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.table.renderer.PortCellRenderer;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.apache.commons.collections.CollectionUtils;

/**
 * ONU认证信息视图。
 */
public class OnuAuthInfoView extends AbstractTabView<Object> {

    private static final long serialVersionUID = 2987774472215385759L;

    protected DradetiaTTable<OnuAuthInfo> table;

    protected JButton refreshButton;

    protected TableActionHelper tableActionHelper;

    /**
     * 当前OLT的EqNaming
     */
    private EqNaming oltNe;

    public DradetiaTTable<OnuAuthInfo> getTable() {
        return table;
    }

    @Override
    public void addListener(Object controller) {
        refreshButton.addActionListener(new RefreshOnuAuthInfoAction(""));
    }

    @Override
    protected String getTabTitle() {
        return "OnuAuthInfoView.title";
    }

    @Override
    protected void initGui() throws Exception {
        setLayout(DradetiaSwingFactory.getBorderLayout());
        // These OnuAuthInfo properties are passed to the table as fields to suppress, so they get
        // no visible column.
        String[] suppressFields = {"id", "ne", "authInfoIndex", "finish",
                "onuType", "portNumAndType"};

        table = new DradetiaTTable<OnuAuthInfo>(OnuAuthInfo.class, suppressFields, new String[0]);
        tableActionHelper = new TableActionHelper(table);
        table.addTableListener(tableActionHelper);
        // With auto-resize off, the fixed widths set below are kept; a table wider than the
        // viewport scrolls sideways instead of shrinking its columns.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // The anonymous renderer reads oltNe at paint time, not when it is created, so rows
        // painted after an update use the naming from the latest list.
        table.getColumnByName("authInfoPonNo").setCellRenderer(new PortCellRenderer(false, true, false) {

            @Override
            public EqNaming getNaming() {
                return oltNe;
            }

            @Override
            public boolean isPonAfterEth() {
                return false;
            }
        });
        table.getColumnByName("authInfoPonNo").setColumnWith(60);
        table.getColumnByName("authInfoOnuNo").setColumnWith(80);
        table.getColumnByName("authInfoLlid").setColumnWith(40);
        table.getColumnByName("onuMacAddr").setColumnWith(110);
        table.getColumnByName("onuTypeShow").setColumnWith(120);
        table.getColumnByName("authInfoDescription").setColumnWith(120);
        table.getColumnByName("authInfoLoid").setColumnWith(150);
        table.getColumnByName("authInfoLoidPwd").setColumnWith(130);
        table.getColumnByName("manageIp").setColumnWith(130);

        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);

        // Columns are a 4 px margin, the table taking the remaining width, a 120 px action pane
        // and another 4 px margin. Rows are the remaining height and a 6 px bottom gap.
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{4, -1, 120, 4},
                {-1, 6}});
        JPanel mainPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
        mainPane.setLayout(tableLayout);

        // Column 1 holds the table and column 2 holds the action pane, both in row 0 and filled
        // horizontally.
        mainPane.add(scrollPane, "1,0,f,0");
        mainPane.add(createActionPane(), "2,0,f,0");
        add(mainPane, BorderLayout.CENTER);
    }

    protected Component createActionPane() {
        JPanel pane = DradetiaSwingFactory.getPanel();
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{12, -1, 5},
                DradetiaSwingFactory.getTableLayoutRowParam(6)});
        pane.setLayout(tableLayout);
        refreshButton = DradetiaSwingFactory.getButton('f');
        refreshButton.setText("topo.menu.refresh");
        pane.add(refreshButton, "1,1,f,c");
        return pane;
    }

    @Override
    public void update(Observable o, Object arg) {
        // For a BoEvent, only events whose Bo is a Card are acted on, and only by a console print.
        // Other BoEvents and other argument types are ignored.
        if (arg instanceof BoEvent) {
            BoEvent evt = (BoEvent) arg;
            Bo bo = evt.getBo();
            if (bo instanceof Card) {
                System.out.println("CardListView接收到板卡消息:" + bo.getDeviceName() + ",event="
                        + evt.getClass().getSimpleName());
            }
        } else if (arg instanceof List) {
            // The table is cleared before rows are added, so each list replaces the previous rows
            // instead of appending; an empty list leaves the table empty.
            table.getTableModel().clearRawData();
            // The cast is unchecked: elements are assumed to be OnuAuthInfo.
            List<OnuAuthInfo> datas = (List<OnuAuthInfo>) arg;
            if (CollectionUtils.isNotEmpty(datas)) {
                this.oltNe = datas.get(0).getNe();
            }
            table.addRowDatas(datas);
        }
    }

    /**
     * Replaces all rows like update does, but does not set oltNe, so the PON column keeps whatever
     * naming was last taken from update.
     */
    public void initDatas(List<OnuAuthInfo> boList) {
        table.getTableModel().clearRawData();
        table.addRowDatas(boList);
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }
}
