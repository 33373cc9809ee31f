/*
 * Renders tree rows whose value is an ElementNode wrapping a DyTTreeNode by returning that node's
 * own view component instead of the default label. Before returning, it sets the node's iconLabel
 * to an image chosen by the expanded flag for type 1 and by the selection flag for types 2 and 3.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTree;

import calralia.Element;
import calralia.tree.ElementNode;

public class DyTTreeCellRender extends javax.swing.tree.DefaultTreeCellRenderer {


	@Override
	public Component getTreeCellRendererComponent(JTree tree, Object value,
			boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {
		if (value instanceof ElementNode) {
			ElementNode eleNode =(ElementNode)value;
			Element currentNode = eleNode.getElement();
			if (currentNode instanceof DyTTreeNode) {	
				DyTTreeNode dyTTreeNode = (DyTTreeNode)currentNode;
				// category node: icon follows the expanded state
				if (dyTTreeNode.getNodeType() == 1) {
					if (expanded) {
						// Each call builds a new ImageIcon from a path resolved against the
						// working directory.
						dyTTreeNode.iconLabel.setIcon(new ImageIcon("resource/META-INF/images/topo/expanded.png"));
					} else {
						dyTTreeNode.iconLabel.setIcon(new ImageIcon("resource/META-INF/images/topo/collect.png"));
					}
					return dyTTreeNode.getCateView();
				} else if (dyTTreeNode.getNodeType() == 2 || dyTTreeNode.getNodeType() == 3) {
					// Types 2 and 3 share one branch, so their icon and view are set up the same
					// way.
					if (sel) {
						dyTTreeNode.iconLabel.setIcon(new ImageIcon("resource/META-INF/images/topo/NodeSelect-Green.png"));
					} else {
						dyTTreeNode.iconLabel.setIcon(new ImageIcon("resource/META-INF/images/topo/NodeUnSelect-Gray.png"));
					}
					return dyTTreeNode.getNodeView();
				}
			}
		}
		// Non-ElementNode values and DyTTreeNode types other than 1, 2 and 3 get this renderer
		// itself.
		return this;
	}
}
