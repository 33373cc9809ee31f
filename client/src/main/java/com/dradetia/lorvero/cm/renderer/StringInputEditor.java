/*
 * Table cell editor for text whose length must lie between a min and a max given to the
 * constructor. Each edit builds a new string field seeded from the cell value and remembers the
 * original. When editing stops, getCellEditorValue returns the typed text if its length fits.
 * Otherwise it shows a warning and returns the original value, so the cell keeps it.
 */
package com.dradetia.lorvero.cm.renderer;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import org.apache.commons.lang.StringUtils;

/**
 * 表格里带有字符串输入功能的Editor 里面的文本长度在范围内可进行输入
 */
public class StringInputEditor extends AbstractCellEditor implements TableCellEditor {

    private static final long serialVersionUID = 4317501463158013646L;
    private DefaultEditor<StringValidator> stringField;

    // 最大长度
    private int max = 256;
    // 最小长度
    private int min = 1;
    private Object value;

    public StringInputEditor(int min, int max) {
        this.max = max;
        this.min = min;
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value,
                                                 boolean isSelected, int row, int column) {
        // Kept so that rejected text can fall back to the value the cell had before editing.
        this.value = value;
        stringField = DradetiaSwingFactory.getStringField("");
        if (value != null) {
            stringField.setText(String.valueOf(value));
        } else {
            stringField.setText("");
        }
        stringField.setBackground((isSelected ? table.getSelectionBackground() : table.getBackground()));
        stringField.setForeground((isSelected ? table.getSelectionForeground() : table.getForeground()));

        return stringField;
    }

    @Override
    public Object getCellEditorValue() {
        String text = stringField.getText();
        if (StringUtils.isEmpty(text)) {
            // With min 0 an empty field is accepted and yields ""; any other min rejects it with
            // the null-input warning.
            if (min != 0) {
                DialogUtils.showWarnDialog(null, ClientContext.getString("input.validator.null"));
                return this.value;
            }
            return "";
        }
        int num = text.length();
        // The length counts chars and both bounds are inclusive. With min 1 and max 8, "abcdefgh"
        // is accepted, while "abcdefghi" (9 chars) warns with "1-8" and keeps the old value.
        if (num < min || num > max) {
            DialogUtils.showWarnDialog(null, ClientContext.getString("input.validator.string.range") + min + "-" + max);
            return this.value;
        } else {
            return text;
        }
    }
}
