package com.dradetia.lorvero.topo.view.components;

/**
 * Supplies plain and HTML tooltip text for a view, plus a visibility flag.
 */
public interface TooltipGetter
{
    /**
     * Get Tooltip.
     * @return String
     */
    String getTooltip();
    
    /**
     * Html Tooltip.
     * @return Html Tooltip
     */
    String getHtmlTooltip();
    
    /**
     * Set Tooltip visible.
     * @param visible Visible.
     */
    void setTooltipVisible(boolean visible);
    
    /**
     * Get Tooltip visible.
     * @return Visible
     */
    boolean getTooltipVisible();
}
