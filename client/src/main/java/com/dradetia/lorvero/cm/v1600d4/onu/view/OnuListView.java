/*
 * Shows ONU records in a table tab, with a refresh button to its right. initGui must run before
 * addListener, because initGui creates the button through createActionPane. Lists that arrive
 * through update replace the table rows and take the OLT naming from the first record, and the PON
 * column renderer reads that naming when it paints port names. BoEvent messages for cards are only
 * printed. initDatas replaces the rows but leaves that naming alone.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view;

import com.dradetia.lorvero.cm.v1600d4.onu.action.RefreshOnuListAction;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuInfo;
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

import org.apache.commons.collections.CollectionUtils;

import calralia.table.TTableColumn;

/**
 * <p>ONU列表页</p>
 */
public class OnuListView extends AbstractTabView<Object> {
	private static final long serialVersionUID = 2987774472215385759L;
	protected DradetiaTTable<OnuInfo> table;
	protected JButton refreshButton;
	protected TableActionHelper tableActionHelper;
	//Olt节点
	private EqNaming oltNe;

	public DradetiaTTable<OnuInfo> getTable() {
		return table;
	}

	@Override
	public void addListener(Object controller) {
		refreshButton.addActionListener(new RefreshOnuListAction(""));
	}

	@Override
	protected String getTabTitle() {
		return "OnuInfoView.title";
	}

	@Override
	protected void initGui() throws Exception {
		this.setLayout(DradetiaSwingFactory.getBorderLayout());
		// The id and ne properties of OnuInfo are passed to the table as the fields to suppress.
		String [] suppressFields = {"id", "ne"};
		table=new DradetiaTTable<OnuInfo>(OnuInfo.class,suppressFields, new String[0]);
		tableActionHelper = new TableActionHelper(table);
		table.addTableListener(tableActionHelper);
		// The renderer reads its naming from oltNe each time it is asked, so it follows whatever
		// list update loaded last; until a non-empty list arrives, oltNe is null.
		TTableColumn ponColumn = table.getColumnByName("ponId");
		ponColumn.setCellRenderer(new PortCellRenderer(false, true, false){
			@Override
			public EqNaming getNaming() {
				return oltNe;
			}

			@Override
			public boolean isPonAfterEth() {
				return false;
			}
		});
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);

		// -1 fills the remaining space
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				// Columns
				{4, -1, 120, 4 },
				// Rows
				{ -1, 6 } });
		JPanel mainPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		mainPane.setLayout(tableLayout);
		// The scroll pane goes into the stretching column 1 and the action pane into the 120-wide
		// column 2, both in row 0; the 4-wide outer columns and the 6-high last row act as
		// margins.
		mainPane.add(scrollPane, "1,0,f,0");
		mainPane.add(createActionPane(), "2,0,f,0");
		this.add(mainPane, BorderLayout.CENTER);
	}

	protected Component createActionPane() {
		JPanel pane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 12, -1, 5 },// Columns
				DradetiaSwingFactory.getTableLayoutRowParam(6) });// Rows
		pane.setLayout(tableLayout);
		refreshButton = DradetiaSwingFactory.getButton('f');
		refreshButton.setText("topo.menu.refresh");
		
		// The button sits in column 1, between the 12-wide and 5-wide margin columns, on row 1 of
		// the rows built by getTableLayoutRowParam(6).
		pane.add(refreshButton, "1,1,f,c");
		return pane;
	}

	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof BoEvent) {
			BoEvent evt = (BoEvent) arg;
			Bo bo = evt.getBo();
			if (bo instanceof Card) {
				System.out.println("CardListView接收到板卡消息:" + bo.getDeviceName() + ",event=" + evt.getClass().getSimpleName());
			}
		}
		else if (arg instanceof List){
			// The cast is unchecked, so a list of another element type fails only when an item is
			// read as OnuInfo, for example at list.get(0).getNe().
			List<OnuInfo> list = (List<OnuInfo>) arg;
			// The old rows are cleared first so each list replaces the table rather than adding to
			// it; an empty list leaves the table empty and keeps the previous oltNe.
			table.getTableModel().clearRawData();
			if (CollectionUtils.isEmpty(list) == false)
				this.oltNe = list.get(0).getNe();
			table.addRowDatas(list);
		}
	}
	
	public void initDatas(List<OnuInfo> boList) {
		// Replaces the rows as update does but does not change oltNe, so the PON column keeps the
		// naming from the last list update.
		table.getTableModel().clearRawData();
		table.addRowDatas(boList);
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}
}
