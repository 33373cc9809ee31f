/*
 * Table cell editor for integers bounded by a min and a max given to the constructor. Each edit
 * builds a new number field holding the cell's text and remembers the original value. When editing
 * stops, getCellEditorValue parses the text and returns the new Integer. If the text is rejected,
 * it shows a warning dialog and returns the original value, so the cell keeps it.
 */
package com.dradetia.lorvero.cm.renderer;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import org.apache.commons.lang.StringUtils;

/**
 * 表格里带有数字输入功能的Editor 里面的数值可进行输入
 */
public class NumberInputEditor extends AbstractCellEditor implements TableCellEditor {

    private static final long serialVersionUID = 4317501463158013646L;
    private NumberEditor<NumberValidator> numberField;

    // 最大值
    private int max = 256;
    // 最小值
    private int min = 1;
    private Object value;

    public NumberInputEditor(int min, int max) {
        this.max = max;
        this.min = min;
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value,
                                                 boolean isSelected, int row, int column) {
        // Kept so that rejected input can fall back to the value the cell had before editing.
        this.value = value;
        numberField = DradetiaSwingFactory.getNumberField("");
        if (value != null) {
            numberField.setText(String.valueOf(value));
        } else {
            numberField.setText("");
        }
        numberField.setBackground((isSelected ? table.getSelectionBackground() : table.getBackground()));
        numberField.setForeground((isSelected ? table.getSelectionForeground() : table.getForeground()));

        return numberField;
    }

    @Override
    public Object getCellEditorValue() {
        String text = numberField.getText();
        if (StringUtils.isEmpty(text)) {
            // With min 0 an empty field is allowed and yields an empty String rather than an
            // Integer; any other min treats an empty field as missing input.
            if (min != 0) {
                DialogUtils.showWarnDialog(null, ClientContext.getString("input.validator.null"));
                return this.value;
            }
            return "";
        }
        Integer num = Integer.valueOf(text);
        // Both bounds are inclusive. With min 1 and max 4094, "4094" is returned as 4094, while
        // "5000" shows the warning ending in "1-4094" and returns the original value.
        if (num < min || num > max) {
            DialogUtils.showWarnDialog(null, ClientContext.getString("input.validator.number.range") + min + "-" + max);
            return this.value;
        } else {
            return num;
        }
    }
}
