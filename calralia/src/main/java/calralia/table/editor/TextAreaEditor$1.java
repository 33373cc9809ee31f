/*
 * Editor delegate that routes DefaultCellEditor's value flow through the owner's textArea; a null
 * value shows as empty text, and the edited value is read back as a String.
 */
package calralia.table.editor;

import javax.swing.DefaultCellEditor;

final class TextAreaEditor$1 extends DefaultCellEditor.EditorDelegate {
	public void setValue(Object value) {
		owner.textArea.setText(value != null ? value.toString() : "");
	}

	public Object getCellEditorValue() {
		return owner.textArea.getText();
	}

	TextAreaEditor$1(TextAreaEditor editor,
			DefaultCellEditor cellEditor) {
		// The qualified super call ties this inner delegate to the given cellEditor instance.
		cellEditor.super();
		owner = editor;
	}

	final TextAreaEditor owner;
}
