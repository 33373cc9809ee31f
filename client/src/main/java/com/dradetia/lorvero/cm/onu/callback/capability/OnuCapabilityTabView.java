/*
 * Hosts three ONU capability tabs, FEC, port and port advising, each with its own controller
 * obtained from CmClientModule. createContentPane creates the controllers and adds their views as
 * tabs in that fixed order. Both showViewByTitle and the tab change listener address the tabs by
 * index 0, 1 and 2, so that order must stay in step. initializeData hands one NeNode to all three
 * views and loads each of them, and switching tabs later reloads the selected one. The view holds
 * no data of its own, so update does nothing and collectData returns null.
 */
package com.dradetia.lorvero.cm.onu.callback.capability;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuFecCapability;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPortCapability;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientModel;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Dimension;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class OnuCapabilityTabView extends AbstractValidateView<Object>{

	private static final long serialVersionUID = 4962395078082607844L;

	private JTabbedPane tabbedPane;
	
	/**
	 * The three controllers are null until createContentPane runs. showViewByTitle, the change
	 * listener and initializeData all dereference them.
	 */
	private DefaultClientController<OnuFecCapability, OnuFecCapabilityView, DefaultClientModel<OnuFecCapability>> onuFecCapabilityController;
	private DefaultClientController<OnuPortCapability, OnuPortCapabilityView, DefaultClientModel<OnuPortCapability>> onuPortCapabilityController;
	private DefaultClientController<OnuPortCapability, OnuPortAdvisingCapabilityView, DefaultClientModel<OnuPortCapability>> onuPortAdvisingCapabilityController;
	
	@Override
	public List<Object> collectData() {
		return null;
	}
	
	@Override
	public void constructUi() {
		constructUiNoMessageAndActionPane();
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
		return "Onu Capability View";
	}
	
	@Override
	public String getTitle() {
		return "OnuCapability.title";
	}

	@Override
	public void update(Observable o, Object arg) {
		
	}
	
	public void showViewByTitle(String title) {
		// A null or empty title selects the FEC tab without an explicit query. A title that
		// matches no tab leaves the selection unchanged.
		if(StringUtils.isEmpty(title)) {
			tabbedPane.setSelectedIndex(0);
			return;
		}
		
		// Titles are compared with each view's getTitle, the same strings used as tab captions.
		// Only the FEC view is queried here. Changing the selected index also fires the change
		// listener, which reloads that tab later.
		if(title.equals(onuFecCapabilityController.getClientView().getTitle())) {
			tabbedPane.setSelectedIndex(0);
			onuFecCapabilityController.getClientView().query();
		}else if(title.equals(onuPortCapabilityController.getClientView().getTitle())) {
			tabbedPane.setSelectedIndex(1);
		}else if(title.equals(onuPortAdvisingCapabilityController.getClientView().getTitle())) {
			tabbedPane.setSelectedIndex(2);
		}
	}

	@Override
	protected void addButtonListener(Object controller) {
		tabbedPane.addChangeListener(new ChangeListener() {
			
			@Override
			public void stateChanged(ChangeEvent e) {
				// The reload is deferred to a later turn of the Swing event queue, so it runs
				// after the selection change has been fully handled.
				SwingUtilities.invokeLater(new Runnable() {

					@Override
					public void run() {
						// Index 0 is reloaded and queried, while indexes 1 and 2 are only
						// reloaded; these indexes match the order in which createContentPane added
						// the tabs.
						if(tabbedPane.getSelectedIndex() == 0) {
							onuFecCapabilityController.initData();
							onuFecCapabilityController.getClientView().query();
						}else if(tabbedPane.getSelectedIndex() == 1) {
							onuPortCapabilityController.initData();
						}else if(tabbedPane.getSelectedIndex() == 2)
							onuPortAdvisingCapabilityController.initData();
					}
				});
			}
		});
	}

	@Override
	protected JComponent createContentPane() {
		// All three controllers are created here, and each view is added as a tab.
		tabbedPane = DradetiaSwingFactory.getTabbedPane();
		CmClientModule cmClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
		onuFecCapabilityController = cmClientModule.getDefaultClientController(OnuFecCapabilityView.class);
		onuPortCapabilityController = cmClientModule.getDefaultClientController(OnuPortCapabilityView.class);
		onuPortAdvisingCapabilityController = cmClientModule.getDefaultClientController(OnuPortAdvisingCapabilityView.class);
		tabbedPane.addTab(onuFecCapabilityController.getClientView().getTitle(), onuFecCapabilityController.getClientView());
		tabbedPane.addTab(onuPortCapabilityController.getClientView().getTitle(), onuPortCapabilityController.getClientView());
		tabbedPane.addTab(onuPortAdvisingCapabilityController.getClientView().getTitle(), onuPortAdvisingCapabilityController.getClientView());
		return tabbedPane;
	}

	@Override
	protected String getDescription() {
		return null;
	}

	@Override
	protected void initializeData(List<Object> data) {
		// Null or empty data, or a first element that is not an NeNode, leaves all three views
		// without a node and unloaded.
		if(CollectionUtils.isEmpty(data))
			return;
		
		Object obj = data.get(0);
		if(obj instanceof NeNode) {
			NeNode nenode = (NeNode) obj;
			// The node is set on all three views before any of them is loaded.
			onuFecCapabilityController.getClientView().setNeNode(nenode);
			onuPortCapabilityController.getClientView().setNeNode(nenode);
			onuPortAdvisingCapabilityController.getClientView().setNeNode(nenode);
			//进行初始化数据
			onuFecCapabilityController.initData();
			onuPortCapabilityController.initData();
			onuPortAdvisingCapabilityController.initData();
		}
	}

	@Override
	protected Dimension getValidateViewPreferredSize() {
		return new Dimension(800, 600);
	}
}
