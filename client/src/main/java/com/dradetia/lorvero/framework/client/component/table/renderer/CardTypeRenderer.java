/*
 * Renders a CardType cell as localized, left-aligned text, using the selection background when the
 * row is selected. getTableCellRendererComponent lets the base renderer set itself up, then
 * overrides the background, alignment and text. The text comes from getRenderVaule, which passes
 * the key from getCellValue through ClientContext.getString. An optional map can replace the text
 * for chosen card types.
 */
package com.dradetia.lorvero.framework.client.component.table.renderer;

import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

import java.awt.Component;
import java.util.Map;

import javax.swing.JTable;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;

public class CardTypeRenderer extends DradetiaTableCellRenderer {

    private static final long serialVersionUID = -8160954757043543725L;

    /**
     * Stays null with the no-argument constructor; in that case getCellValue always uses the
     * enum's toString.
     */
    private Map<CardType, String> replaceTextMap;

    public CardTypeRenderer() {
        super();
    }

    public CardTypeRenderer(Map<CardType, String> replaceTextMap) {
        super();
        this.replaceTextMap = replaceTextMap;
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus,
                row, column);
        if (isSelected) {
            this.setBackground(table.getSelectionBackground());
        } else {
            // A null background makes the component take its parent's background.
            this.setBackground(null);
        }
        
        this.setHorizontalAlignment(LEFT);
        
        String val = getRenderVaule(value);
        this.setText(val);
        return this;
    }

    @Override
    public String getRenderVaule(Object value) {
        // For null or non-CardType values the key is "", and that key is still passed to
        // getString.
        String cellValue = getCellValue(value);
        return ClientContext.getString(cellValue);
    }

    public String getCellValue(Object value) {
        if (value != null && value instanceof CardType) {
            CardType type = (CardType) value;
            // A mapping to a null or empty text falls back to toString. A replacement text is
            // itself used as a getString key in getRenderVaule.
            if(MapUtils.isNotEmpty(replaceTextMap)){
                String replaceText = replaceTextMap.get(type);
                if(StringUtils.isNotEmpty(replaceText)){
                    return replaceText;
                }
            }
            return type.toString();

        }
        return "";
    }

}
