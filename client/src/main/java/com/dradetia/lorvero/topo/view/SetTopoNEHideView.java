/*
 * Dialog for choosing network elements to hide from the topology view, using an equipment tree
 * that allows several separate selections. When data arrives through update or initializeData, the
 * tree is reloaded and OK is enabled. On OK, ApplyTopoNeHideAction runs, and collectData turns
 * each selected NodeView into its NE's device name.
 */
package com.dradetia.lorvero.topo.view;

import com.dradetia.lorvero.eqm.component.tree.EqmTreeNodeFilter;
import com.dradetia.lorvero.eqm.component.tree.TopoNeTree;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.topo.action.ApplyTopoNeHideAction;
import com.dradetia.lorvero.topo.view.components.NodeView;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.tree.TreeSelectionModel;

import calralia.Element;

/**
 * 拓扑视图过滤选网元对话框
 */
public class SetTopoNEHideView extends AbstractValidateView<EqNaming>
{
	private static final long serialVersionUID = -3359445232672515083L;

	/**
	 * Built with false; the same tree instance is kept across openings and reloaded in
	 * initializeData.
	 */
	private TopoNeTree physicalEqmViewTree = new TopoNeTree(false);

	private ApplyTopoNeHideAction applyTopoElementHideAction;

	@Override
	protected void addButtonListener(Object controller)
	{
		applyTopoElementHideAction = new ApplyTopoNeHideAction("");
		okButton.setAction(applyTopoElementHideAction);
	}

	@Override
	protected JComponent createContentPane()
	{
		JPanel container = DradetiaSwingFactory.getPanel();
		container.setLayout(DradetiaSwingFactory.getBorderLayout());
		JScrollPane tablePane = DradetiaSwingFactory.getScrollPane();
		
		physicalEqmViewTree.setTTreeSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
		// This filter returns false for every user object, so the tree's filtering gives the same
		// answer for all nodes.
		physicalEqmViewTree.setEqmTreeNodeFilter(new EqmTreeNodeFilter()
		{
			@Override
			public boolean filter(Object userObject)
			{
				return false;
			}
		});
		
		tablePane.getViewport().add(physicalEqmViewTree);
		container.add(tablePane, BorderLayout.CENTER);

		return container;
	}

	@Override
	protected String getDescription()
	{
		return "topo.SetTopoElementHideView.description";
	}

	@Override
	public List<EqNaming> collectData()
	{
		List<EqNaming> selectedObject = new ArrayList<EqNaming>();
		List<Element> selectedElements = physicalEqmViewTree.getDataBox().getSelectionModel().getAllSelectedElement();
		for(Element element : selectedElements)
		{
			// Selected elements that are not NodeView are skipped; each kept one must carry an
			// NeNode user object, whose device name is the returned value.
			if(element instanceof NodeView)
			{
				NodeView nodeView = (NodeView) element;
				NeNode neNode = (NeNode)nodeView.getUserObject();
				selectedObject.add(neNode.getDeviceName());
			}
		}
		return selectedObject;
	}

	@Override
	public JComponent getDefaultFoucs()
	{
		return null;
	}

	@Override
	public String getHelpId()
	{
		return "topo.SetTopoElementHideView";
	}

	@Override
	public String getTitle()
	{
		return "topo.SetTopoElementHideView.title";
	}

	@Override
	protected Dimension getValidateViewPreferredSize()
	{
		return new Dimension(500, 400);
	}

	@Override
	public void update(Observable o, Object arg)
	{
		// The observer argument is cast to a list of names and handed to initData.
		initData((List<EqNaming>)arg);
	}
	
	@Override
	protected void initializeData(List<EqNaming> eqNamings)
	{
		// The names passed in are not used; the tree is rebuilt through initData(false) and OK is
		// enabled again.
		okButton.setEnabled(true);
		physicalEqmViewTree.initData(false);
	}
}
