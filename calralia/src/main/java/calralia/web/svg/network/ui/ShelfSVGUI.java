/*
 * Draws a shelf: the normal node body, then one rectangle for each equip index, in the shelf's
 * body color adjusted by getPaintBodyColor and drawn with the render alpha.
 */
package calralia.web.svg.network.ui;

import java.awt.Color;
import java.awt.Rectangle;

import calralia.Shelf;
import calralia.base.impl.svg.SVGUtil;
import calralia.web.svg.network.SVGContext;
import calralia.web.svg.network.SVGStruct;
import calralia.web.svg.network.TSVGNetwork;

public class ShelfSVGUI extends NodeSVGUI
{
    private Shelf shelf;
    public ShelfSVGUI(TSVGNetwork network, Shelf shelf)
    {
        super(network, shelf);
        this.shelf=shelf;
    }
    
    protected SVGStruct toDefaultBodySVG(SVGContext context)
    {
        SVGStruct nodeStruct = super.toDefaultBodySVG(context);
        int equipCount = shelf.getEquipCount();
        // With no equips the parent's struct is returned unchanged.
        if (equipCount > 0) {
            StringBuffer svg = new StringBuffer(nodeStruct.getSvg());
            float alpha = getRenderAlpha();
            Color equipColor = shelf.getBodyColor();
            equipColor = getPaintBodyColor(equipColor);
            for (int i = 0; i < equipCount; i++) {
                Rectangle bounds = shelf.getEquipBoundsByIndex(i);
                // Rectangles use the equip bounds exactly and are appended after the body, so they
                // paint over it. The struct's bounds are not changed.
                SVGUtil.appendRect(context, svg, equipColor, bounds.x, bounds.y, bounds.width, bounds.height, false, alpha);
            }
            nodeStruct.setSvg(svg.toString());
            return nodeStruct;
        } 
        return nodeStruct;

    }
    

}
