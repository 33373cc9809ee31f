/*
 * Shows ONU MAC/LOID authentication entries in a five-column table, sorted on PON naming and then
 * auth number. The PON naming column has its own cell renderer, and the table has no popup menu
 * and no buttons. update replaces every row with the list it receives.
 */
package com.dradetia.lorvero.cm.onu.view.ne;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuAuthMacLoid;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.renderer.EqNamingRenderer;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import calralia.table.TTableColumn;

/**
 * ONU认证的LOID的界面
*/
public class OnuAuthMacLoidListView extends AbstractClientView<OnuAuthMacLoid> {

	private static final long serialVersionUID = 5451973906995760966L;

	/** 业务模块 */
	protected CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	/** 表格*/
	protected DradetiaTTable<OnuAuthMacLoid> table;


	@Override
	public void constructUi() {
		// Column names must match properties of OnuAuthMacLoid, which is given as the row type.
		table = new DradetiaTTable<OnuAuthMacLoid>(
				new String[] { "ponNaming","authNo","macAddress","loid","password" },
				OnuAuthMacLoid.class);

		// 按照ponNaming,authNo排序
		table.getTableModel().sortColumn("ponNaming", 1,true);
		table.getTableModel().sortColumn("authNo", 1,true);

		//设置renderer
        TTableColumn eqNamingColumn = table.getTableModel().getColumnByName("ponNaming");
        // The ponNaming cells are drawn by EqNamingRenderer instead of the default renderer.
        eqNamingColumn.setCellRenderer(new EqNamingRenderer());
		
		table.setTableBodyPopupMenuFactory(null);
		JScrollPane pane = DradetiaSwingFactory.getScrollPane(table);
		JPanel mainPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		mainPane.add(pane, BorderLayout.CENTER);
		setLayout(DradetiaSwingFactory.getBorderLayout());
		add(mainPane, BorderLayout.CENTER);
		setPreferredSize(new Dimension(800,600));
	}

	@Override
	public String getTitle() {
		return "OnuAuthMacLoidListView.title";
	}

	@Override
	public void update(Observable observable, Object data) {
		// Clearing happens before the null check, so null data empties the table.
		table.getTableModel().clearRawData();
		if (data == null)
			return;

		table.addRowDatas(((List<OnuAuthMacLoid>) data));
	}

	@Override
	public void addListener(Object controller) {
	}

	@Override
	public List<OnuAuthMacLoid> collectData() {
		return null;
	}

	@Override
	public JButton getDefaultButton() {
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public String getHelpId() {
		return null;
	}

	@Override
	public void initData(List<OnuAuthMacLoid> boList) {
	}

}
