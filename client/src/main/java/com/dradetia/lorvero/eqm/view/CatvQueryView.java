/*
 * Window with a single tab that holds the CATV network element view. The view comes from the EQM
 * module's CATV controller and is not created here. update and restoreUi pass straight through to
 * that view. Both dereference catvNeView, so constructUi must run first.
 */
package com.dradetia.lorvero.eqm.view;

import com.dradetia.lorvero.eqm.EqmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class CatvQueryView extends AbstractClientView<NetworkElement> {

	private static final long serialVersionUID = 1075609826776241901L;

	/**
	 * Null until constructUi runs.
	 */
	public CatvNeView catvNeView = null;

	public void addListener(Object controller) {
		// do nothing
	}

	public void constructUi() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		panel.setLayout(DradetiaSwingFactory.getBorderLayout());

		// 选项卡视图
		JTabbedPane tabbedPane = DradetiaSwingFactory.getTabbedPane();
		
		EqmClientModule module = ClientContext.getModuleManager().getModule(EqmClientModule.class);

		catvNeView = module.getCatvNeController().getClientView();
		tabbedPane.add(ClientContext.getString("eqm.nequery"), catvNeView);

		panel.add(tabbedPane, BorderLayout.CENTER);

		// The preferred size is 950 by 700, which leaves room around the inner view's
		// 900-pixel-wide panes.
		setPreferredSize(new Dimension(950,700));
		this.setLayout(DradetiaSwingFactory.getBorderLayout());
		this.add(panel, BorderLayout.CENTER);
	}

	public JButton getDefaultButton() {
		return null;
	}

	public JComponent getDefaultFoucs() {
		return null;
	}

	public String getHelpId() {
		return null;
	}

	public String getTitle() {
		return "CatvQueryView.title";
	}

	public void initData(List<NetworkElement> boList) {
	}

	public List<NetworkElement> collectData() {
		return null;
	}

	/**
	 * Ignores its argument. It always clears the rows, resets the navigator and rebuilds the tree,
	 * while CatvNeView.update clears rows only when given null.
	 */
	public void update(Observable o, Object arg) {
		catvNeView.table.getTableModel().clearRawData();
		catvNeView.tableNavigator.setRemainNumber(0);
		catvNeView.initDomainTree();
	}

	/**
	 * 恢复界面
	 */
	public void restoreUi() {
		catvNeView.restoreUi();
	}
}
