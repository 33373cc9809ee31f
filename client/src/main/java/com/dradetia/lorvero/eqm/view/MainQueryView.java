/*
 * Hosts the network-element query view as a tab inside a panel sized 900x700. It resets both that
 * view and the port query view when an observed object reports a change. constructUi takes both
 * child views from the EqmClientModule's controllers. Until it runs both fields are null, so
 * update and restoreUi must only be called after it.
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

public class MainQueryView extends AbstractClientView<NetworkElement>
{
	private static final long serialVersionUID = 1075609826776241901L;
	/**
	 * Both child views are fetched from the module's controllers rather than created here.
	 */
	public NeQueryView neQueryView = null;
	PortQueryView portQueryView = null;

	public MainQueryView()
	{
		super();
	}

	@Override
	public void addListener(Object controller)
	{
	}

	@Override
	public void constructUi()
	{
		JPanel panel = DradetiaSwingFactory.getPanel();
		panel.setLayout(DradetiaSwingFactory.getBorderLayout());
		JTabbedPane tabbedPane = DradetiaSwingFactory.getTabbedPane();
		EqmClientModule module = ClientContext.getModuleManager().getModule(EqmClientModule.class);
		neQueryView = module.getNeQuerycontroller().getClientView();
		portQueryView = module.getPortQueryController().getClientView();
		// Only the NE query view gets a tab. The port query view is kept just so update can reset
		// it.
		tabbedPane.add(ClientContext.getString("eqm.nequery"), neQueryView);
		panel.add(tabbedPane, BorderLayout.CENTER);
		setPreferredSize(new Dimension(900, 700));
		setLayout(DradetiaSwingFactory.getBorderLayout());
		add(panel, BorderLayout.CENTER);
	}

	@Override
	public JButton getDefaultButton()
	{
		return null;
	}

	@Override
	public JComponent getDefaultFoucs()
	{
		return null;
	}

	@Override
	public String getHelpId()
	{
		return null;
	}

	@Override
	public String getTitle()
	{
		return "eqm.nequery";
	}

	@Override
	public void initData(List<NetworkElement> boList)
	{		
	}
	
	@Override
	public void update(Observable o, Object arg)
	{
		// Each view gets the same reset: clear its table rows, set the navigator's remaining count
		// to zero, then reload the domain and device-type trees. Both o and arg are ignored.
		neQueryView.table.getTableModel().clearRawData();
		neQueryView.tableNavigator.setRemainNumber(0);
		neQueryView.initDomainTree();
		neQueryView.initDeviceTypeTree();
		portQueryView.table.getTableModel().clearRawData();
		portQueryView.tableNavigator.setRemainNumber(0);
		portQueryView.initDomainTree();
		portQueryView.initDeviceTypeTree();
	}

	@Override
	public List<NetworkElement> collectData()
	{
		return null;
	}

	public void restoreUi()
	{
		// Only the NE query view is restored here.
		neQueryView.restoreUi();
	}
}
