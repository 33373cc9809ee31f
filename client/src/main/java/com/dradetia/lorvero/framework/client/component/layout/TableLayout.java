/*
 * A subclass of the clearthought TableLayout that reads constraint strings with its own parser.
 * String constraints with no digit are dropped, others are converted by parse into
 * TableLayoutConstraints, and non-string constraints pass straight to the library.
 */
package com.dradetia.lorvero.framework.client.component.layout;

import info.clearthought.layout.TableLayoutConstraints;

import java.awt.Component;
import java.util.StringTokenizer;

/**
 * 表格布局：行列大小(正数为像素，-1为填充剩余空间，0到1之间为比例)。The work is done by the
 * TableLayout library; a constraint string is read by position: column, row, then at the third place
 * the last column (a number) or the horizontal alignment (l, c, f, r), at the fourth the last row
 * or the vertical alignment (t, c, f, b), and at the fifth and sixth the alignments. So
 * "0,0,4,b" spans columns 0 to 4 of row 0 and keeps to the bottom; "1,1,f,c" fills cell 1,1 across
 * and centers it. An alignment that does not apply (as "r" upright) leaves the cell filled.
 */
public class TableLayout extends info.clearthought.layout.TableLayout {

	private static final long serialVersionUID = 6451712358405167826L;

	/**
	 * @param size {列大小数组, 行大小数组}
	 */
	public TableLayout(double[][] size) {
		super(size);
	}

	@Override
	public void addLayoutComponent(Component component, Object constraint) {
		if (constraint instanceof String) {
			if (!((String) constraint).matches(".*\\d.*")) {
				// a BorderLayout place (e.g. "North") that some views give here: the component is
				// not laid out, so it stays unseen
				return;
			}
			constraint = parse((String) constraint);
		}
		super.addLayoutComponent(component, constraint);
	}

	/**
	 * Static and package-visible, so it can run without a layout instance; it throws
	 * IllegalArgumentException for a malformed layout and NumberFormatException for a non-numeric
	 * column or row.
	 */
	static TableLayoutConstraints parse(String constraint) {
		// Commas and spaces both separate parts, and runs of them count once, so "0, 0" and "0,0"
		// read the same.
		StringTokenizer st = new StringTokenizer(constraint, ", ");
		String[] tokens = new String[st.countTokens()];
		for (int i = 0; i < tokens.length; i++) {
			tokens[i] = st.nextToken();
		}
		// With fewer than two parts there is no cell to place.
		if (tokens.length < 2) {
			throw new IllegalArgumentException("Expected at least column and row in '" + constraint + "'");
		}
		TableLayoutConstraints c = new TableLayoutConstraints(Integer.parseInt(tokens[0]),
				Integer.parseInt(tokens[1]));
		for (int i = 2; i < tokens.length; i++) {
			String token = tokens[i];
			// Only whole numbers, optionally negative, count as a last column or row; "2.5" is
			// treated as an alignment and falls back to FULL.
			boolean number = token.matches("-?\\d+");
			// Tracing "0,0,4,b": part 2 is a number, so col2 = 4, and part 3 is not, so vAlign
			// gives BOTTOM; for "1,1,f,c", part 2 goes to hAlign as FULL and part 3 to vAlign as
			// CENTER.
			if (i == 2 && number) {
				c.col2 = Integer.parseInt(token);
			} else if (i == 3 && number) {
				c.row2 = Integer.parseInt(token);
			} else if (i == 2 || i == 4) {
				c.hAlign = hAlign(token, constraint);
			} else if (i == 3 || i == 5) {
				c.vAlign = vAlign(token, constraint);
			} else {
				// A seventh part or more is rejected.
				throw new IllegalArgumentException("Too many parts in '" + constraint + "'");
			}
		}
		return c;
	}

	/**
	 * The match is case-insensitive because the token is upper-cased first, and both the short and
	 * the long word are accepted.
	 */
	private static int hAlign(String token, String constraint) {
		String t = token.toUpperCase();
		if (t.equals("L") || t.equals("LEFT")) {
			return LEFT;
		} else if (t.equals("C") || t.equals("CENTER")) {
			return CENTER;
		} else if (t.equals("F") || t.equals("FULL")) {
			return FULL;
		} else if (t.equals("R") || t.equals("RIGHT")) {
			return RIGHT;
		} else if (t.equals("LD") || t.equals("LEADING")) {
			return LEADING;
		} else if (t.equals("TL") || t.equals("TRAILING")) {
			return TRAILING;
		}
		// An unknown word never throws; it gives FULL.
		return FULL;
	}

	/**
	 * Accepts top, center, full or bottom, in short or long form and in any case.
	 */
	private static int vAlign(String token, String constraint) {
		String t = token.toUpperCase();
		if (t.equals("T") || t.equals("TOP")) {
			return TOP;
		} else if (t.equals("C") || t.equals("CENTER")) {
			return CENTER;
		} else if (t.equals("F") || t.equals("FULL")) {
			return FULL;
		} else if (t.equals("B") || t.equals("BOTTOM")) {
			return BOTTOM;
		}
		return FULL;
	}
}
