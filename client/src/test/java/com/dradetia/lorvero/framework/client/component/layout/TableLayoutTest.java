/*
 * Adds a label to a five-column, four-row TableLayout with each constraint string the views use,
 * and checks the cells and alignments the layout stores for it.
 */
package com.dradetia.lorvero.framework.client.component.layout;

import static org.junit.Assert.assertEquals;

import info.clearthought.layout.TableLayoutConstants;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.Test;

/**
 * The views write their table layout constraints in mixed forms; each must place the component
 * where the view means it.
 */
public class TableLayoutTest implements TableLayoutConstants {

	private static TableLayoutConstraints place(String constraint) {
		// Only the indexes matter here: columns 0 to 4 and rows 0 to 3.
		TableLayout layout = new TableLayout(new double[][] { { 10, 20, -1, 80, 5 }, { 4, 8, -1, 12 } });
		JPanel panel = new JPanel(layout);
		Component component = new JLabel();
		panel.add(component, constraint);
		return layout.getConstraints(component);
	}

	private static void assertPlaced(TableLayoutConstraints c, int col1, int row1, int col2, int row2, int hAlign,
			int vAlign) {
		assertEquals(col1, c.col1);
		assertEquals(row1, c.row1);
		assertEquals(col2, c.col2);
		assertEquals(row2, c.row2);
		assertEquals(hAlign, c.hAlign);
		assertEquals(vAlign, c.vAlign);
	}

	@Test
	public void constraintFormsOfTheViews() {
		// the button bar's separator spans all columns, kept to the bottom
		assertPlaced(place("0,0,4,b"), 0, 0, 4, 0, FULL, BOTTOM);
		assertPlaced(place("1,2,r,c"), 1, 2, 1, 2, RIGHT, CENTER);
		// The 2 after f is taken as the end row with both alignments FULL, so the label spans rows
		// 0 to 2 of column 0.
		assertPlaced(place("0,0,f,2"), 0, 0, 0, 2, FULL, FULL);
		assertPlaced(place("1,1,3,2,l,t"), 1, 1, 3, 2, LEFT, TOP);
		// Two numbers alone give one cell filled in both directions.
		assertPlaced(place("2,1"), 2, 1, 2, 1, FULL, FULL);
		// After f, the r that follows leaves both alignments FULL and the label in the single cell
		// 1,1.
		assertPlaced(place("1,1,f,r"), 1, 1, 1, 1, FULL, FULL);
	}
}
