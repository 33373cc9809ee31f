/*
 * Renders a shape node as SVG. The node's shape is defined once in the context and reused by id in
 * several use elements, painted in order: an optional selection glow, an optional 3D highlight and
 * shadow pair, then the filled body, followed by optional arrowheads at the path's start and end.
 * When the context reports the shape as editable, the group header also gains a shapePoints
 * attribute listing the node's points.
 */
package calralia.web.svg.network.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.util.Iterator;
import java.util.List;

import calralia.ShapeNode;
import calralia.CalraLiaConst;
import calralia.base.impl.util.ArrowUtil;
import calralia.base.impl.util.StyleUtil;
import calralia.base.impl.util.PaintFactories;
import calralia.base.impl.svg.SVGUtil;
import calralia.web.svg.network.SVGContext;
import calralia.web.svg.network.SVGStruct;
import calralia.web.svg.network.TSVGNetwork;

public class ShapeNodeSVGUI extends NodeSVGUI
{
    private ShapeNode shapeNode;
    public ShapeNodeSVGUI(TSVGNetwork network, ShapeNode shapeNode)
    {
        super(network, shapeNode);
        this.shapeNode=shapeNode;
    }

    protected void prepareElementSVGHeader(SVGContext context,StringBuffer head)
    {
        super.prepareElementSVGHeader(context, head);
        if(context.isShapeEditable())
        {
            List<?> points = shapeNode.getPoints();
            // A list with one point or none adds no attribute.
            if (points.size() > 1) {
                StringBuffer pointsLiteral = new StringBuffer();
                pointsLiteral.append("'");
                for (Iterator<?> iterator = points.iterator(); iterator.hasNext();) {
                    // Each item must be a Point2D, or the cast throws.
                    Point2D point = (Point2D) iterator.next();
                    // Each point is written as "x y,". Example: (0,0) and (10,5) become '0.0
                    // 0.0,10.0 5.0' once the trailing comma is removed below.
                    pointsLiteral.append(point.getX()).append(" ").append(point.getY()).append(",");
                }
                pointsLiteral.deleteCharAt(pointsLiteral.length() - 1);
                pointsLiteral.append("'");
                head.append(new StringBuffer(" shapePoints=").append(pointsLiteral).toString());
            }  
        }          
    }
    
    
    
    protected SVGStruct toCustomDrawBodySVG(SVGContext context)
    {
        StringBuffer svg = new StringBuffer();
        Rectangle bounds = element.getBounds();
        Object fillObject = getCustomDrawFillObject(context);
        boolean customDrawOutline3D = shapeNode.isCustomDrawOutline3D();
        Shape shape = shapeNode.getShape();
        // The shape is defined once; every use element below refers to it by this id.
        String id = SVGUtil.defineShape(context, shape);
        float alpha = getRenderAlpha();
        Stroke stroke = StyleUtil.getStroke(element, "custom.draw.outline.stroke");
        // After this check the stroke is always a BasicStroke, so its line width can be read
        // below.
        if (!(stroke instanceof BasicStroke)) {
            stroke = CalraLiaConst.DOUBLE_WIDTH_STROKE;
        }
        // The glow is drawn only when a state outline color exists, and first, so every later
        // layer covers it.
        Color selectGrowColor = getStateOutlineColor();
        if (selectGrowColor != null) {
            // The glow is the stroke width plus 3, and one more in 3D mode. Example: width 2 gives
            // 5, or 6 in 3D, wide enough to show around the body outline.
            int growWidth = 4;
            if (stroke instanceof BasicStroke) {
                growWidth = (int) ((BasicStroke) stroke).getLineWidth() + 3;
            }

            if (customDrawOutline3D) {
                growWidth += 1;
            }
            SVGUtil.appendUse(svg, id);
            SVGUtil.appendPaint(context, svg, null, selectGrowColor, PaintFactories.createStroke(growWidth, stroke), alpha).append("/>\n");
        }
        // Stays null when custom outline is off, so the body is then painted with a null outline
        // color.
        Color paintBodyOutlineColor = null;

        if (shapeNode.isCustomDrawOutline()) {
            paintBodyOutlineColor = shapeNode.getCustomDrawOutlineColor();
            paintBodyOutlineColor = getPaintBodyColor(paintBodyOutlineColor);
            // A brighter copy shifted by (-1,-1) and a darker copy shifted by (1,1) are drawn
            // before the body, which then covers their centres.
            if (customDrawOutline3D) {
                SVGUtil.appendUse(svg, id);
                Color brighter = paintBodyOutlineColor.brighter().brighter();
                SVGUtil.appendPaint(context, svg, null, brighter, stroke, alpha);
                SVGUtil.appendOffset(svg, -1, -1).append("/>\n");
                
                SVGUtil.appendUse(svg, id);
                Color darker = paintBodyOutlineColor.darker().darker();
                SVGUtil.appendPaint(context, svg, null, darker, stroke, alpha);
                SVGUtil.appendOffset(svg, 1, 1).append("/>\n");
            }
        }
        
        // The body is drawn last of the shape layers, with fill and outline.
        SVGUtil.appendUse(svg, id);
        SVGUtil.appendPaint(context, svg, fillObject, paintBodyOutlineColor, stroke, alpha).append("/>\n");
        // Arrows are appended after the body so they paint on top.
        toArrowSVG(context, svg, shape, bounds);
        return new SVGStruct(svg.toString(), bounds);

    }
    
    
    
    protected  void toArrowSVG(SVGContext context,StringBuffer sb,Shape shape,Rectangle bounds)
    {
        boolean fromArrow=shapeNode.isShapeNodeFromArrow();
        boolean toArrow=shapeNode.isShapeNodeToArrow();
        // Only GeneralPath shapes get arrows; any other shape type draws none, whatever the flags
        // say.
        if(shape instanceof GeneralPath)
        {
            GeneralPath gp=(GeneralPath) shape;
            Shape arrowShape=null;
            Object arrowFillColor=null;
            Object arrowOutlineColor=null;
            if(fromArrow)
            {
                int arrowStyle=shapeNode.getShapeNodeFromArrowStyle();
                int xOffset=shapeNode.getShapeNodeFromArrowXOffset();
                int yOffset=shapeNode.getShapeNodeFromArrowYOffset();
                arrowShape=ArrowUtil.createFromArrow(gp, bounds, arrowStyle, xOffset, yOffset);
                arrowFillColor=shapeNode.getShapeNodeFromArrowColor();
                if(shapeNode.isShapeNodeFromArrowOutline())
                {
                    arrowOutlineColor=shapeNode.getShapeNodeFromArrowOutlineColor();
                }
                // Arrows use a fixed stroke of "1" and opacity 1.0, not the node's render alpha.
                SVGUtil.appendPaintedShape(context, sb, arrowShape, arrowFillColor, arrowOutlineColor, "1", 1.0f);
            }
            if(toArrow)
            {
                int arrowStyle=shapeNode.getShapeNodeToArrowStyle();
                int xOffset=shapeNode.getShapeNodeToArrowXOffset();
                int yOffset=shapeNode.getShapeNodeToArrowYOffset();
                arrowShape=ArrowUtil.createToArrow(gp, bounds, arrowStyle, xOffset, yOffset);
                arrowFillColor=shapeNode.getShapeNodeToArrowColor();
                // Reset so the from-arrow's outline color does not carry over when the to-arrow
                // has no outline.
                arrowOutlineColor=null;
                if(shapeNode.isShapeNodeToArrowOutline())
                {
                    arrowOutlineColor=shapeNode.getShapeNodeToArrowOutlineColor();
                }
                SVGUtil.appendPaintedShape(context, sb, arrowShape, arrowFillColor, arrowOutlineColor, "1", 1.0f);
            }
        }

    }


}
