/*
 * Shows ONU additional-info records in a 26-column table, with a refresh button in a right-aligned
 * strip below it. constructUi builds both the table and the button, and addListener binds an
 * action to that button, so it must run after constructUi. A click looks up the list controller
 * from the module and re-initialises its client model with the board naming last passed to
 * setCardNaming. update discards the current rows and loads whatever list it is given.
 */
package com.dradetia.lorvero.cm.onu.view.ne;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.onu.controller.ne.OnuAdditionalInfoListController;
import com.dradetia.lorvero.cm.onu.model.ne.OnuAdditionalInfoListModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.port.VoipUtils;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuAdditionalInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * ONU额外信息的界面
*/
public class OnuAdditionalInfoListView extends AbstractClientView<OnuAdditionalInfo> {

	private static final long serialVersionUID = 5451973906995760966L;

	/** 业务模块 */
	protected CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	/** 表格*/
	protected DradetiaTTable<OnuAdditionalInfo> table;
	
	/**
	 * 刷新按钮
	 */
	private JButton refreshButton;
	
	/**
	 * Board naming sent to the model on each refresh; it stays null until setCardNaming is called.
	 */
	private EqNaming cardNaming;

	@Override
	public void constructUi() {
		// The column names are given to the table together with OnuAdditionalInfo.class, so each
		// name has to match a property of that class.
		table = new DradetiaTTable<OnuAdditionalInfo>(
				new String[] { "authNo", "fireware", "vendor1", "chipId", "version", "date", "vendor2", "model", "mac",
						"hardwareVersion", "softwareVersion", "geSupport", "feSupport", "voipSupport", "tdmSupport",
						"geNum", "gePorts", "feNum", "fePorts", "potsNum", "e1Num", "upstreamNum", "maxUpstreamNum",
						"downstreamNum", "maxDownstreamNum", "backBattery" },
				OnuAdditionalInfo.class);

		// 按照authNo排序
		table.getTableModel().sortColumn("authNo", 1);

		// 开关类型均为Enum编辑器
		VoipUtils.setTableColumnEnumEditor(table, Enable.class, "geSupport", "feSupport", "voipSupport", "tdmSupport",
				"backBattery");

		// 列宽不自动调整
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// 不用弹出菜单
		table.setTableBodyPopupMenuFactory(null);
		// The table goes into a scroll pane inside a border-layout panel that fills the centre;
		// the action strip takes the south edge.
		JScrollPane pane = DradetiaSwingFactory.getScrollPane(table);
		JPanel mainPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		mainPane.add(pane, BorderLayout.CENTER);
		setLayout(DradetiaSwingFactory.getBorderLayout());
		add(mainPane, BorderLayout.CENTER);
		add(createActionPane(), BorderLayout.SOUTH);
		setPreferredSize(new Dimension(900, 600));
	}

	
	
	/**
	 * Creates refreshButton as a side effect, which is why constructUi has to run before
	 * addListener.
	 */
	private Component createActionPane() {
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
		refreshButton = DradetiaSwingFactory.getButton('r');
		refreshButton.setText("cm.config.port.gepon.notvalidonu.refresh");
		pane.add(refreshButton);
		return pane;
	}


	@Override
	public String getTitle() {
		return "OnuAdditionalInfoListView.title";
	}

	@Override
	public void update(Observable observable, Object data) {
		// The table is cleared before the null check, so a null update leaves an empty table
		// instead of the old rows.
		table.getTableModel().clearRawData();
		if (data == null)
			return;

		// Unchecked cast: any non-null data that is not a list of OnuAdditionalInfo fails here at
		// runtime.
		table.addRowDatas(((List<OnuAdditionalInfo>) data));
	}

	@Override
	public void addListener(Object controller) {
		//刷新按钮事件
		refreshButton.setAction(new DradetiaAbstractAction("") {
			private static final long serialVersionUID = 3083984504997341105L;

			@Override
			public void actionPerformed(ActionEvent e) {
				// The controller is fetched from the module at click time using the model, view
				// and controller classes; the controller argument of addListener is not used.
				OnuAdditionalInfoListController controller = module.getController(
						OnuAdditionalInfoListModel.class,
						OnuAdditionalInfoListView.class,
						OnuAdditionalInfoListController.class
						);
				// cardNaming is read when the click happens, so a naming set after addListener
				// still takes effect; if none was set, null is passed.
				controller.getClientModel().init(cardNaming);
			}
		});
	}

	/**
	 * 设置对应的board的eqname
	 * @param cardNaming
	 */
	public void setCardNaming(EqNaming cardNaming) {
		this.cardNaming = cardNaming;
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
	public List<OnuAdditionalInfo> collectData() {
		return null;
	}

	@Override
	public void initData(List<OnuAdditionalInfo> boList) {
	}

}
