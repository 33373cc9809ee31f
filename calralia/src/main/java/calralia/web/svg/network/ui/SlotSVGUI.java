/*
 * Draws a slot: the normal node body, then one rectangle for each equip index, in the slot's
 * adjusted body color. Each rectangle is nudged one pixel outward on its top and left edges.
 */
package calralia.web.svg.network.ui;

import java.awt.Color;
import java.awt.Rectangle;

import calralia.Slot;
import calralia.base.impl.svg.SVGUtil;
import calralia.web.svg.network.SVGContext;
import calralia.web.svg.network.SVGStruct;
import calralia.web.svg.network.TSVGNetwork;

public class SlotSVGUI extends NodeSVGUI
{
    private Slot slot;
    public SlotSVGUI(TSVGNetwork network, Slot slot)
    {
        super(network, slot);
        this.slot=slot;
    }
    
    protected SVGStruct toDefaultBodySVG(SVGContext context)
    {
        SVGStruct nodeStruct = super.toDefaultBodySVG(context);
        int equipCount = slot.getEquipCount();
        // With no equips the parent's struct is returned unchanged.
        if (equipCount > 0) {
            StringBuffer svg = new StringBuffer(nodeStruct.getSvg());
            float alpha = getRenderAlpha();
            Color equipColor = slot.getBodyColor();
            equipColor = getPaintBodyColor(equipColor);
            for (int i = 0; i < equipCount; i++) {
                Rectangle bounds = slot.getEquipBoundsByIndex(i);
                // Example: bounds (10,20,30,8) become (9,19,31,9). The right and bottom edges stay
                // at 40 and 28, while the top and left edges extend by one pixel.
                SVGUtil.appendRect(context, svg, equipColor, bounds.x-1, bounds.y-1, bounds.width+1, bounds.height+1, false, alpha);
            }
            nodeStruct.setSvg(svg.toString());
            return nodeStruct;
        } 
        return nodeStruct;

    }
    
    

}
