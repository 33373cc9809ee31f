/*
 * Assembles the chassis window as a horizontal split. The left side is a vertical split holding
 * the chassis tree above a property table, and the right side holds the chassis drawing view. The
 * tree and the drawing view both receive the same ChassisTopoDataModel, so they show one shared
 * set of elements. constructUi must run before the getters return anything useful: the drawing
 * view, the tree and the property table are all created there.
 */
package com.dradetia.lorvero.topo.view;

import com.dradetia.lorvero.framework.client.component.module.AbstractClientView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.message.TopoMessage;
import com.dradetia.lorvero.topo.menu.ChassisTopoPopupMenuFactory;
import com.dradetia.lorvero.topo.model.ChassisTopoDataModel;
import com.dradetia.lorvero.topo.view.components.ChassisPropertyTable;
import com.dradetia.lorvero.topo.view.components.TopoTree;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

public class ChassisView extends AbstractClientView<Object> {

	private static final long serialVersionUID = 4845882887602089795L;
	
	private TopoTree chassisTree;
	/**
	 * Returns null until constructUi has created the view.
	 */
	public ChassisTopoView getChassisTopoView() {
		return chassisTopoView;
	}

	private ChassisTopoView chassisTopoView;
	/**
	 * This one model instance is set as the data box of both the tree and the drawing view, so a
	 * change made through getChassisModel shows in both.
	 */
	private ChassisTopoDataModel chassisModel = new ChassisTopoDataModel();
	private ChassisPropertyTable propertyTable;

	@Override
	public void addListener(Object controller) {
		
	}

	@Override
	public List<Object> collectData() {
		// The form has no editable data, so nothing is collected.
		return null;
	}

	@Override
	public void constructUi() {
		setLayout(DradetiaSwingFactory.getBorderLayout());
		JSplitPane chassisPane=DradetiaSwingFactory.getSplitPane();
		chassisPane.setOrientation(JSplitPane.HORIZONTAL_SPLIT);
		chassisPane.setDividerSize(3);
		
		// The left pane starts 225 pixels wide.
		chassisPane.setDividerLocation(225);
		chassisTopoView=new ChassisTopoView();
		// The view gets its model before it is placed in the split pane.
		chassisTopoView.setDataBox(chassisModel);
		
		chassisPane.setLeftComponent(createLeftPane());
		chassisPane.setRightComponent(chassisTopoView);
		add(chassisPane,BorderLayout.CENTER);
	}
	
	/**
	 * Lazy creation: the tree is built once and the same instance is returned on later calls.
	 */
	private TopoTree initChassisTree(){
		if(chassisTree==null){
			chassisTree=new ChassisTopoTree();
			chassisTree.setRootVisible(false);
			chassisTree.setDataBox(chassisModel);
			// The tree gets its own popup menu factory bound to the tree, separate from the
			// drawing view's factory.
			chassisTree.setPopupMenuFactory(new ChassisTopoPopupMenuFactory(chassisTree));
		}
		return chassisTree;
	}
	private JSplitPane createLeftPane(){
		JScrollPane chassisScrollPane=DradetiaSwingFactory.getScrollPane();
		chassisScrollPane.getViewport().setView(initChassisTree());
		JSplitPane leftSplitPane=DradetiaSwingFactory.getSplitPane();
		leftSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		leftSplitPane.setDividerSize(3);
		
		// The tree area starts 300 pixels tall, with the property table below it.
		leftSplitPane.setDividerLocation(300);
		leftSplitPane.setTopComponent(chassisScrollPane);
		
		propertyTable=new ChassisPropertyTable();
		// On a vertical split, setRightComponent fills the bottom slot, so the property table sits
		// under the tree.
		leftSplitPane.setRightComponent(DradetiaSwingFactory.getScrollPane(propertyTable));
		return leftSplitPane;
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
	public String getTitle() {
		// Returns a resource key for the title rather than display text.
		return "topo.chassisview";
	}

	@Override
	public void initData(List<Object> boList) {
		
	}

	@Override
	public void update(Observable o, Object arg) {
		boolean isTopoMessage=(arg instanceof TopoMessage);
	}

	public ChassisPropertyTable getPropertyTable() {
		return propertyTable;
	}

	public ChassisTopoDataModel getChassisModel() {
		return chassisModel;
	}
	
	/**
	 * Returns null until createLeftPane has run through constructUi.
	 */
	public TopoTree getChassisTree(){
		return chassisTree;
	}

	@Override
	public Dimension getPreferredSize() {
		return new Dimension(1280, 600);
	}
}
