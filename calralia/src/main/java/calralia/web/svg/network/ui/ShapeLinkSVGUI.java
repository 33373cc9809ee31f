/*
 * Builds a shape link's path. Each end is resolved to a point on its node from that end's position
 * code and x/y offsets. Both points are recorded in the context under the link, and
 * LinkPathUtil.createShapeLinkPath turns them into the path.
 */
package calralia.web.svg.network.ui;

import java.awt.Point;
import java.awt.geom.GeneralPath;

import calralia.Node;
import calralia.ShapeLink;
import calralia.CalraLiaConst;
import calralia.base.impl.util.LinkPathUtil;
import calralia.base.impl.svg.SVGUtil;
import calralia.web.svg.network.SVGContext;
import calralia.web.svg.network.TSVGNetwork;

public class ShapeLinkSVGUI extends LinkSVGUI
{
    private ShapeLink shapeLink=null;
    public ShapeLinkSVGUI(TSVGNetwork network, ShapeLink element)
    {
        super(network, element);
        shapeLink=element;
    }
    
    protected GeneralPath createLinkPath(SVGContext context)
    {
        int linkFromPosition=shapeLink.getLinkFromPosition();
        int fromXOffset=shapeLink.getLinkFromXOffset();
        int fromYOffset=shapeLink.getLinkFromYOffset();
        int linkToPosition=shapeLink.getLinkToPosition();
        int toXOffset=shapeLink.getLinkToXOffset();
        int toYOffset=shapeLink.getLinkToYOffset();
        
        Node fromAgent=shapeLink.getFromAgent();
        Node toAgent=shapeLink.getToAgent();
        // An empty dimension is passed, so only the position code and the offsets decide each end
        // point.
        Point p1=SVGUtil.getPositionPoint(network,context, fromAgent, CalraLiaConst.EMPTY_DIMENSION, linkFromPosition,fromXOffset ,fromYOffset);
        Point p2=SVGUtil.getPositionPoint(network,context, toAgent, CalraLiaConst.EMPTY_DIMENSION, linkToPosition,toXOffset ,toYOffset);
        // The resolved endpoints are stored in the context as well as being used for the path.
        context.registerFromPoint(shapeLink, p1);
        context.registerToPoint(shapeLink, p2);
        GeneralPath linkpath=LinkPathUtil.createShapeLinkPath(shapeLink, p1, p2);
        return linkpath;
    }

}
