/*
 * Builds a chart legend with one label per legend element from the chart, each with a LegendIcon
 * and text from the chart. Two maps link each label and its element in both directions. A press on
 * a label is mapped back to its element to select it and fire click events. rebuildLegend
 * recreates all labels and both maps, while refreshLabels and updateLabel only restyle the labels
 * already built, so they do nothing until a rebuild has run while the panel is visible.
 */
package calralia.chart;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;

import calralia.Element;
import calralia.MouseActionEvent;
import calralia.TUIManager;
import calralia.swing.RotatableLabel;
import calralia.swing.TableLayout;

class LegendPanel extends JPanel
{

	AbstractChart chart;
	Map elementLabels = new HashMap();
	Map labelElements = new HashMap();
	/**
	 * Shared by every label; the label that fired the event is the key used to find its element.
	 */
	MouseAdapter clickListener = new MouseAdapter()
	{

		public void mousePressed(MouseEvent e)
		{
			Element element = (Element) labelElements.get(e.getSource());
			chart.selectElement(element, e.isControlDown());
			// Press counts other than one or two still change the selection but fire no click
			// event.
			if (e.getClickCount() == 1)
				chart.fireElementClicked(new MouseActionEvent(element, e, chart));
			else
			if (e.getClickCount() == 2)
				chart.fireElementDoubleClicked(new MouseActionEvent(element, e, chart));
		}
	};

	LegendPanel(AbstractChart chart)
	{
		this.chart = chart;
		setOpaque(false);
		addMouseListener(new MouseAdapter()
		{

			public void mouseReleased(MouseEvent e)
			{
				// Presses over a label go to that label's own listener, so this mostly sees
				// releases on empty legend space, where a plain click clears the chart's
				// selection.
				if (!e.isControlDown())
					chart.box.getSelectionModel().clearSelection();
			}

		});
	}

	public void setVisible(boolean flag)
	{
		super.setVisible(flag);
		// Hiding drops all labels; showing rebuilds them from the chart's current legend elements.
		if (!flag)
			removeAll();
		else
			rebuildLegend();
	}

	void rebuildLegend()
	{
		removeAll();
		elementLabels.clear();
		labelElements.clear();
		// The maps are already cleared, so a hidden panel leaves refreshLabels with nothing to
		// visit.
		if (!isVisible())
			return;
		List list = chart.getLegendElements();
		int count = list.size();
		if (chart.legendLayout == 1 || chart.legendLayout == 4 || chart.legendLayout == 5 || chart.legendLayout == 6 || chart.legendLayout == 3)
		{
			// entries laid out in a single row
			double rows[] = {
				-1D, -2D, -1D
			};
			// Each element gets its own track between two padding tracks; for three elements the
			// array has five entries.
			double cols[] = new double[count + 2];
			cols[0] = -1D;
			for (int j = 0; j < count; j++)
				cols[j + 1] = -2D;

			cols[count + 1] = -1D;
			TableLayout layout = new TableLayout(cols, rows);
			layout.setVGap(1);
			layout.setHGap(1);
			setLayout(layout);
		} else
		{
			// entries laid out in a single column
			double cols[] = {
				-1D, -2D, -1D
			};
			double rows[] = new double[count + 2];
			rows[0] = -1D;
			for (int j = 0; j < count; j++)
				rows[j + 1] = -2D;

			rows[count + 1] = -1D;
			TableLayout layout = new TableLayout(cols, rows);
			layout.setVGap(1);
			layout.setHGap(1);
			setLayout(layout);
		}
		// Labels go into tracks 1 to count, so with three elements the constraints are "1,1",
		// "2,1" and "3,1" in a row, or "1,1", "1,2" and "1,3" in a column.
		for (int j = 0; j < count; j++)
		{
			Element element = (Element) list.get(j);
			JLabel label;
			if (chart.legendOrientation == 1)
			{
				label = new JLabel();
			} else
			{
				label = new RotatableLabel(chart.legendOrientation);
				if (chart.legendOrientation == 2)
				{
					label.setHorizontalAlignment(JLabel.CENTER);
					label.setVerticalAlignment(JLabel.TOP);
					label.setHorizontalTextPosition(JLabel.CENTER);
					label.setVerticalTextPosition(JLabel.BOTTOM);
				}
			}
			elementLabels.put(element, label);
			labelElements.put(label, element);
			label.setOpaque(false);
			label.setIconTextGap(1);
			label.addMouseListener(clickListener);
			label.setIcon(new LegendIcon(chart, element));
			label.setHorizontalAlignment(JLabel.LEADING);
			configureLabel(element, label);
			if (chart.legendLayout == 1 || chart.legendLayout == 4 || chart.legendLayout == 5 || chart.legendLayout == 6 || chart.legendLayout == 3)
				add(label, (new StringBuffer(String.valueOf(j + 1))).append(",1").toString());
			else
				add(label, (new StringBuffer("1,")).append(j + 1).toString());
		}

		// Validates the whole chart, not just this panel, because the legend's size can change.
		chart.validate();
	}

	void refreshLabels()
	{
		for (Iterator iterator = elementLabels.keySet().iterator(); iterator.hasNext();)
		{
			Element element = (Element) iterator.next();
			updateLabel(element);
		}

	}

	void updateLabel(Element element)
	{
		// Gives null for an element with no label, which configureLabel then ignores.
		JLabel label = (JLabel) elementLabels.get(element);
		configureLabel(element, label);
	}

	private void configureLabel(Element element, JLabel label)
	{
		if (element == null || label == null)
			return;
		label.setText(chart.getLegendLabel(element));
		label.setToolTipText(chart.getToolTipText(element));
		if (chart.legendFont != null)
			label.setFont(chart.legendFont);
		else
			label.setFont(TUIManager.getDefaultFont());
		if (element.isSelected())
		{
			label.setOpaque(true);
			label.setBackground(chart.highlightBackground);
			label.setForeground(chart.highlightForeground);
		} else
		{
			// The background is left as it was, but a non-opaque label does not paint it.
			label.setOpaque(false);
			label.setForeground(chart.getForeground());
		}
		repaint();
	}

}
