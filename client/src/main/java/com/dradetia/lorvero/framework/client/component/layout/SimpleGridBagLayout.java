/*
 * Places components added without GridBagConstraints into a grid of label and input cells, working
 * out each cell from the component's position among the parent's children. Explicit
 * GridBagConstraints bypass this and go straight to GridBagLayout.
 */
package com.dradetia.lorvero.framework.client.component.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/**
 * 表单布局：组件按加入的顺序成对(标签, 输入控件)排列，每行columns对；输入控件占用剩余宽度
 */
public class SimpleGridBagLayout extends GridBagLayout {

	private static final long serialVersionUID = -1003874651396458329L;

	private int columns;

	private int rowGap = 6;

	private int labelGap = 5;

	private int inputGap = 15;

	private Insets marginInsets = new Insets(5, 5, 5, 5);

	public SimpleGridBagLayout(int columns) {
		// A column count below one is raised to one.
		this.columns = columns < 1 ? 1 : columns;
	}

	public SimpleGridBagLayout(int columns, int rowGap, int labelGap, int inputGap, Insets marginInsets) {
		this(columns);
		this.rowGap = rowGap;
		this.labelGap = labelGap;
		this.inputGap = inputGap;
		if (marginInsets != null) {
			this.marginInsets = marginInsets;
		}
	}

	@Override
	public void addLayoutComponent(Component comp, Object constraints) {
		if (constraints instanceof GridBagConstraints) {
			super.addLayoutComponent(comp, constraints);
			return;
		}
		Container parent = comp.getParent();
		// Container.add inserts the child before asking the layout, so the new component is
		// counted as the last child, even when it was added at an earlier index; a component
		// without a parent lands in cell 0.
		int index = parent == null ? 0 : parent.getComponentCount() - 1;
		int perRow = columns * 2;
		// For example, two columns give 4 cells per row, so the sixth component (index 5) goes to
		// x 1, y 1, an input cell.
		int x = index % perRow;
		int y = index / perRow;
		boolean label = x % 2 == 0;
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = x;
		c.gridy = y;
		c.anchor = GridBagConstraints.WEST;
		c.fill = label ? GridBagConstraints.NONE : GridBagConstraints.HORIZONTAL;
		c.weightx = label ? 0 : 1;
		int top = y == 0 ? marginInsets.top : rowGap;
		// The left inset is the margin at the start of a row, inputGap before a label that follows
		// an input, and labelGap between a label and its input.
		int left = x == 0 ? marginInsets.left : (label ? inputGap : labelGap);
		int right = x == perRow - 1 ? marginInsets.right : 0;
		// Only the last cell of a row gets the right margin, and rows after the first are
		// separated by rowGap at the top.
		c.insets = new Insets(top, left, 0, right);
		super.addLayoutComponent(comp, c);
	}
}
