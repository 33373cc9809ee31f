/*
 * Converts cell text to a Double. getCellEditorValue trims and parses the text, and
 * validInputValue then accepts only null or a Double, so text that fails to parse is refused there
 * instead of throwing.
 */
package calralia.table.editor;

/**
 * Stand-in for the calralia UI library: a text cell editor for Double values. The value is the
 * Double typed, null for empty text, or the text itself when it is no number (for
 * {@link #validInputValue} to judge).
 */
public class DoubleEditor extends AbstractCellEditor {
	private static final long serialVersionUID = 1L;

	public DoubleEditor() {
		super();
	}

	public Object getCellEditorValue() {
		Object value = super.getCellEditorValue();
		if (value == null) {
			return null;
		}
		String text = value.toString().trim();
		if (text.length() == 0) {
			return null;
		}
		try {
			// Double.valueOf also takes forms such as 1e3, NaN and Infinity, which therefore pass
			// as valid.
			return Double.valueOf(text);
		} catch (NumberFormatException e) {
			return text;
		}
	}

	public boolean validInputValue(Object value) {
		return value == null || value instanceof Double;
	}
}
