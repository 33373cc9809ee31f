/*
 * Dialog that lets the user tick device types in a tree and returns the ticked types.
 * createContentPane builds an "all" root with one child per entry in devTypes, each child carrying
 * its DeviceType as user object. A selection listener keeps the root selected only while every
 * child is. The OK button runs DeviceTypeSelectAction, collectData gathers the types from selected
 * nodes, and initializeData clears the selection each time the dialog is filled.
 */
package com.dradetia.lorvero.topo.view;

import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.client.util.ResourceUtils;
import com.dradetia.lorvero.topo.action.DeviceTypeSelectAction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeSelectionModel;

import calralia.Node;
import calralia.tree.TTree;

public class SelectDeviceTypeView extends AbstractValidateView<DeviceType>
{
	private static final long serialVersionUID = -8917099635423508952L;
	private String prefix = "SelectDeviceTypeView.";
	private TTree tree = DradetiaSwingFactory.getTTreeEditor("type");
	/**
	 * Reused result list: collectData clears and refills this same instance, so a list returned
	 * earlier changes on the next call.
	 */
	private List<DeviceType> selectedType = new ArrayList<DeviceType>(7);
	/**
	 * Order here is the order of the tree's children; the length, 19, is the count the selection
	 * listener compares against.
	 */
	private DeviceType[] devTypes = new DeviceType[]
	{ DeviceType.V1600D2, DeviceType.V1600D4, DeviceType.V1600D8, DeviceType.V1600D16, DeviceType.V1600D2L, DeviceType.V1600D4L, DeviceType.V1600D_MINI, DeviceType.V1600GP2, DeviceType.V1600GP4, DeviceType.V1600GP8, DeviceType.V1600GP16, DeviceType.V1600GP2L, DeviceType.V1600GP4L, DeviceType.PTA5102Y, DeviceType.PTP3001H, DeviceType.PTP3001A, DeviceType.PTF3004, DeviceType.PTF3008, DeviceType.V3500_28X };
	private Node root = new Node();
	private int selectedNode;

	@Override
	protected void addButtonListener(Object controller)
	{
		okButton.addActionListener(new DeviceTypeSelectAction());
		tree.getSelectionModel().addTreeSelectionListener(new TreeSelectionListener()
		{
			@Override
			public void valueChanged(TreeSelectionEvent e)
			{
				// 子节点全部选中时同步选中根节点
				selectedNode = 0;
				Iterator it = root.children();
				while(it.hasNext())
				{
					Node node = (Node) it.next();
					if(node.isSelected())
					{
						selectedNode++;
					}
				}
				root.setSelected(selectedNode == devTypes.length);
			}
		});
	}

	@Override
	protected JComponent createContentPane()
	{
		JPanel panel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		tree.setTTreeSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
		tree.getDataBox().addElement(root);
		root.setName(ClientContext.getString(prefix + "all"));
		for(DeviceType type : devTypes)
		{
			Node node = new Node();
			node.setName(type.toString());
			node.setUserObject(type);
			node.setIcon(getIconUrl(type));
			node.setParent(root);
			tree.getDataBox().addElement(node);
		}
		tree.expandAll();
		panel.add(DradetiaSwingFactory.getScrollPane(tree));
		return panel;
	}

	private String getIconUrl(DeviceType type)
	{
		// OLT types get the Olt class icon; every other type gets a null icon URL.
		if(type.getNeType() == NeType.olt)
		{
			return ResourceUtils.getIconUrl(Olt.class);
		}
		return null;
	}

	@Override
	protected String getDescription()
	{
		return prefix + "desc";
	}

	@Override
	public void initializeData(List<DeviceType> data)
	{
		// The data argument is ignored; only the selection is cleared, so each opening starts with
		// nothing ticked.
		tree.getDataBox().getSelectionModel().clearSelection();
	}

	@Override
	public List<DeviceType> collectData()
	{
		selectedType.clear();
		Object obj = null;
		Node node = null;
		List allNodes = tree.getDataBox().getSelectionModel().getAllSelectedElement();
		for(Object o : allNodes)
		{
			node = (Node) o;
			obj = node.getUserObject();
			// The root node has no DeviceType user object, so selecting it adds nothing to the
			// result.
			if(obj instanceof DeviceType)
			{
				selectedType.add((DeviceType) obj);
			}
		}
		return selectedType;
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
		return prefix + "title";
	}
}
