/*
 * Renders a shape subnetwork exactly like a shape node, except that "ShapeSubNetwork" is added as
 * the element type in the group header.
 */
package calralia.web.svg.network.ui;

import calralia.ShapeSubNetwork;
import calralia.base.impl.svg.SVGUtil;
import calralia.web.svg.network.SVGContext;
import calralia.web.svg.network.TSVGNetwork;

public class ShapeSubNetworkSVGUI extends ShapeNodeSVGUI
{
    private static final String elementType="ShapeSubNetwork";

    public ShapeSubNetworkSVGUI(TSVGNetwork network, ShapeSubNetwork shapeNode)
    {
        super(network, shapeNode);
    }

    
    protected void prepareElementSVGHeader(SVGContext context,StringBuffer head)
    {
        super.prepareElementSVGHeader(context, head);
        
        // Appended after the parent's attributes, including any shapePoints.
        SVGUtil.appendElementType(head, elementType);
        
    }
}
