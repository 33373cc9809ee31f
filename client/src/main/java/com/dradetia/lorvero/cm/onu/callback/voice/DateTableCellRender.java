/*
 * Renders table cells that may hold compact timestamp strings, showing them as date-time text in
 * the default locale and showing any other value through toString. getTableCellRendererComponent
 * lets the parent renderer prepare the component, then overrides its background, alignment and
 * text, taking the text from getRenderVaule.
 */
package com.dradetia.lorvero.cm.onu.callback.voice;

import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

import java.awt.Component;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JTable;
import javax.swing.SwingConstants;

public class DateTableCellRender  extends DradetiaTableCellRenderer {

    @Override

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        // This runs after the super call so the selection colour wins; a null background makes the
        // component use its parent's background.
        if (isSelected) {
            super.setBackground(table.getSelectionBackground());
        }
        else {
            super.setBackground(null);
        }

        super.setHorizontalAlignment(SwingConstants.LEFT);
        super.setText(getRenderVaule(value));

        return this;
    }

    @Override
    public String getRenderVaule(Object value) {
        if(value == null) {
            return "";
        }
        if(value instanceof String) {
            // A new formatter is made on each call because SimpleDateFormat keeps mutable parse
            // state. Only strings laid out as yyyyMMddHHmmss digits parse.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            try {
                Date d = sdf.parse((String)value);
                return DateFormat.getDateTimeInstance().format(d);
            } catch (ParseException e) {
                // If the string cannot be parsed, the cell shows the raw string instead of staying
                // blank.
                e.printStackTrace();
                return value.toString();
            }
        }
        return value.toString();
    }

}
