/*
 * Horizontal separator with a localized title: a GridBag row holding the label and then a line
 * that stretches over the remaining width.
 */
package com.dradetia.lorvero.framework.client.component.separator;

import com.dradetia.lorvero.framework.client.ClientContext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;

/**
 * 带标题的分隔线：标题(资源键)后接占满剩余宽度的横线
 */
public class TitledSeparator extends JPanel {

	private static final long serialVersionUID = -7433096138282575416L;

	public TitledSeparator(String title) {
		this(title, 0);
	}

	public TitledSeparator(String title, int topGap) {
		super(new GridBagLayout());
		// title is a resource key passed to ClientContext.getString; null gives an empty label
		// rather than a lookup.
		JLabel label = new JLabel(title == null ? "" : ClientContext.getString(title));
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		// topGap is applied as the top inset of both cells so the label and the line stay level;
		// the 5-pixel right inset keeps the line off the text.
		c.insets = new Insets(topGap, 0, 0, 5);
		add(label, c);
		c = new GridBagConstraints();
		c.gridx = 1;
		// Only the separator has weight, so all extra width goes to it and the label keeps its
		// preferred size.
		c.weightx = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(topGap, 0, 0, 0);
		add(new JSeparator(JSeparator.HORIZONTAL), c);
	}
}
