/*
 * Gives each navigation-tree node an icon label, a text label and two transparent BorderLayout
 * panels, one per node kind. The node type is fixed at construction and read back through
 * getNodeType to choose the view. Both views share the same two labels, so they compete for them:
 * a Swing component can have only one parent.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile;

import java.awt.BorderLayout;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;

import calralia.Node;

/**
 * Tree node of the configuration navigation trees. A node built without a kind is a category
 * (type 1) drawn by getCateView; a "subnode" is an item (type 2, or the type given) drawn by
 * getNodeView. DyTTreeCellRender swaps the icon of iconLabel for the expanded or selected state.
 */
public class DyTTreeNode extends Node {

	/**
	 * Category is the default when no kind is given; node is the default when a kind is given
	 * without an explicit type.
	 */
	public static final int TYPE_CATEGORY = 1;
	public static final int TYPE_NODE = 2;

	/**
	 * Package-private, unlike the other fields, so a renderer in this package can replace its icon
	 * directly.
	 */
	JLabel iconLabel;
	private JLabel textLabel;
	private JPanel cateView;
	private JPanel nodeView;
	private int nodeType;

	public DyTTreeNode(Icon icon, String displayName) {
		this(icon, displayName, null, TYPE_CATEGORY);
	}

	public DyTTreeNode(Icon icon, String displayName, String kind) {
		this(icon, displayName, kind, TYPE_NODE);
	}

	public DyTTreeNode(Icon icon, String displayName, String kind, int nodeType) {
		super();
		this.nodeType = nodeType;
		setName(displayName);
		iconLabel = new JLabel(icon);
		textLabel = new JLabel(displayName);
		// A 4-pixel horizontal gap separates the icon from the text. The panels are not opaque, so
		// the tree's own selection or row background shows through.
		cateView = new JPanel(new BorderLayout(4, 0));
		cateView.setOpaque(false);
		nodeView = new JPanel(new BorderLayout(4, 0));
		nodeView.setOpaque(false);
	}

	public int getNodeType() {
		return nodeType;
	}

	/**
	 * The icon and text labels are shared by both views, so the view asked for last holds them.
	 */
	public JPanel getCateView() {
		cateView.add(iconLabel, BorderLayout.WEST);
		cateView.add(textLabel, BorderLayout.CENTER);
		return cateView;
	}

	/**
	 * Same layout as getCateView; calling it takes the labels back from cateView.
	 */
	public JPanel getNodeView() {
		nodeView.add(iconLabel, BorderLayout.WEST);
		nodeView.add(textLabel, BorderLayout.CENTER);
		return nodeView;
	}
}
