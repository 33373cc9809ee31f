/*
 * Paints a coloured exclamation mark beside an element to flag alarms below it, using the colour
 * the element stores as a client property.
 */
package com.dradetia.lorvero.topo.view.components.attachment;

import com.dradetia.lorvero.framework.client.ClientContext;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Point;

import calralia.network.ui.ElementUI;
import calralia.network.ui.IconAttachment;

public class ChildrenAlarmIconAttachment extends IconAttachment
{
    private Font font = new Font("Dialog",Font.BOLD,15);
    private Color color = Color.RED;
    /**
     * Children alarm attachment.
     * @param name name
     * @param elementUI Element
     */
    public ChildrenAlarmIconAttachment(String name, ElementUI elementUI) 
    {
        super(name,elementUI);
        iconURL = ClientContext.getResourceFactory().getIconUrl("topo/icons", "disable.png").toString();
    }
    
    public void paint(Graphics2D g2d)
    {
        g2d.setFont(font);
        // The colour field keeps the last colour seen, so it is reused when the property is later
        // missing; it starts as red.
        Color clientColor = (Color)element.getClientProperty("attachment chlidren alarm color");
        if (clientColor != null)
        {
            color = clientColor;
        }
        g2d.setPaint(color);
        Point point = this.getLocation();
        if (point != null)
        {
            // Drawing the glyph twice, one pixel apart, thickens it.
            g2d.drawString("!", point.x + 5, point.y + 13);
            g2d.drawString("!", point.x + 6, point.y + 13);
        }
        else
        {
            // When the attachment has no location of its own, the mark sits 5 pixels past the
            // element's right edge and 2 pixels above its top.
            Point location = element.getLocation();
            g2d.drawString("!", location.x + element.getWidth() + 5, location.y - 2);
            g2d.drawString("!", location.x + element.getWidth() + 6, location.y - 2);
        }
    }
}
