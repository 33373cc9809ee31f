/*
 * Base Swing table cell editor that checks an edited value before committing it.
 * getTableCellEditorComponent records the cell's table, value, row and column, and passes a
 * display form of the value to the superclass. When editing stops, an unchanged value commits
 * directly; a changed one must pass validInputValue. A rejected value cancels the edit and shows
 * an error dialog. Subclasses override validInputValue, getDisplayValue and the message getters.
 */
package calralia.table.editor;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import calralia.CalraLiaUtil;
import calralia.swing.TComboBox;

public abstract class AbstractCellEditor extends DefaultCellEditor{
	public static final Object[] OPTIONS = new Object[]{
			CalraLiaUtil.getString("CONFIRM")};
	
	protected JTable table = null;
	protected Object value = null;	
	protected int row = -1;
	protected int column = -1;

	/**
	 * Set only while the superclass builds the editor component; any stopCellEditing call in that
	 * window commits without validation.
	 */
	boolean selected = false;
	boolean building = false;
	
	public AbstractCellEditor() {
		super(new JTextField());
		setClickCountToStart(1);
		JTextField textField = (JTextField)getComponent();
		textField.setHorizontalAlignment(JTextField.RIGHT);
	}
	
	public AbstractCellEditor(JTextField textField){
		super(textField);
		setClickCountToStart(1);
		textField.setHorizontalAlignment(JTextField.RIGHT);
	}
	
	public AbstractCellEditor(Object[] options){
		super(new TComboBox(options));
		setClickCountToStart(1);
	}

	public boolean stopCellEditing() {
		if (building) {
			return super.stopCellEditing();
		}
		Object newValue = getCellEditorValue();
		// The identity check also covers both values being null, which equals() below cannot.
		if (newValue == value) {
			return super.stopCellEditing();
		} else if (newValue != null && value != null
				&& newValue.equals(value)) {
			return super.stopCellEditing();
		}
		boolean valid = true;
		// A validator that throws counts the value as invalid rather than letting the exception
		// escape.
		try {
			valid = validInputValue(newValue);
		} catch (Exception exception) {
			valid = false;
		}
		if (valid) {
			return super.stopCellEditing();
		} else {
			// Cancelling discards the typed value so the model keeps its old one; returning true
			// still ends editing.
			cancelCellEditing();
			JOptionPane.showOptionDialog(CalraLiaUtil
					.getWindowForComponent(table), getInvalidMessage(),
					getInvalidTitle(), JOptionPane.YES_NO_OPTION,
					JOptionPane.ERROR_MESSAGE, null, OPTIONS, OPTIONS[0]);
			return true;
		}
	}

	public String getInvalidMessage() {
		String msg = CalraLiaUtil.getString("INVALID_MESSAGE");
		Object val = delegate.getCellEditorValue();
		try {
			// replaceFirst reads $ and \ in the value as replacement syntax, so such values can
			// throw; the fallback then drops the quoted placeholder from the message.
			return msg.replaceFirst("%value",val+"");
		} catch (Exception e) {		
		}	
		return msg.replaceFirst(" '%value'", "");
	}

	public String getInvalidTitle() {
		return CalraLiaUtil.getString("INVALID_TITLE");
	}

	public boolean validInputValue(Object value) {
		return true;
	}
	
	public Component getTableCellEditorComponent(
			JTable table, Object value, boolean isSelected, int row, int column) {
		this.table = table;
		this.value = value;
		this.selected = isSelected;
		this.row = row;
		this.column = column;
		building = true;
		// The raw value is kept in the field for the change check, while the editor component
		// shows getDisplayValue(value).
		Component componet =  super.getTableCellEditorComponent(table,getDisplayValue(value), isSelected, row, column);
		building = false;
		return componet;
	}
	
	protected Object getDisplayValue(Object value){	
		return value;
	}
}
