/*
 * Renders a text node, which has no default body shape, as a group of its body and label SVG.
 * Results are cached per element in the context. toSVG returns the cached struct when one exists,
 * and null for an element the network reports as invisible. Otherwise it builds the group and
 * attaches border attributes from the combined bounds. It then registers the result so later calls
 * for the same context return it directly.
 */
package calralia.web.svg.network.ui;

import java.awt.Color;
import java.awt.Rectangle;

import calralia.Text;
import calralia.base.impl.util.StyleUtil;
import calralia.base.impl.svg.SVGUtil;
import calralia.web.svg.network.SVGContext;
import calralia.web.svg.network.SVGStruct;
import calralia.web.svg.network.TSVGNetwork;

public class TextSVGUI extends NodeSVGUI
{
    public TextSVGUI(TSVGNetwork network, Text element)
    {
        super(network, element);
    }
    
    /**
     * Text nodes draw no default body; only the label and any other body content are rendered.
     */
    protected SVGStruct toDefaultBodySVG(SVGContext context)
    {
       return SVGStruct.EMPTY;
    }

    

    public SVGStruct toSVG(SVGContext context)
    {
        SVGStruct cacheStruct=context.getSVGStruct(element);
        if(cacheStruct!=null)
        {
            return cacheStruct;
        }
        // The cache was empty, so an invisible element yields null here, not SVGStruct.EMPTY.
        if(!network.isVisible(element))
        {
            return cacheStruct;
        }
        
        
        SVGStruct struct;
        Rectangle fullBounds=null;
        {
            StringBuffer svg=new StringBuffer();
            svg.append("<g");
            prepareElementSVGHeader(context,svg);
            
            StringBuffer contentBuffer=new StringBuffer();
            
            SVGStruct bodyStruct=toBodySVG(context);
            contentBuffer.append(bodyStruct.getSvg());
            if(bodyStruct.getBounds()!=null)
            {
                // The body bounds are registered with the context separately from the combined
                // bounds.
                context.registerBounds(element, bodyStruct.getBounds());
                if(fullBounds==null)
                {
                    fullBounds=bodyStruct.getBounds();
                }
                else
                {
                    fullBounds.add(bodyStruct.getBounds());
                }
            }
            struct=toLabelAttachmentSVG(context);
            contentBuffer.append(struct.getSvg());
            // getBounds merges the label's bounds with the body's bounds.
            fullBounds=getBounds(struct,fullBounds);

            
            
            
            // With no body or label bounds, no border attributes are written.
            if(fullBounds!=null)
            {
                int insets=StyleUtil.getInt(element, "border.insets");
                
                Color borderColor=StyleUtil.getColor(element, "border.color");
                // The bounds grow by insets on every side, and bx and by are the resulting centre.
                // Example: (10,10,40,20) with insets 2 becomes (8,8,44,24), so bx=30 and by=20.
                fullBounds.grow(insets, insets);
                svg.append(" bx='"+(fullBounds.x+fullBounds.width/2)+"'");
                svg.append(" by='"+(fullBounds.y+fullBounds.height/2)+"'");
                svg.append(" bwidth='"+fullBounds.width+"'");
                svg.append(" bheight='"+fullBounds.height+"'");
                svg.append(" bcolor='");
                SVGUtil.appendColor(svg, borderColor);
             
                svg.append("'");
            }
            svg.append(">\n");
            svg.append(contentBuffer);
            svg.append("</g>");
            cacheStruct=new SVGStruct(svg.toString(),fullBounds);
            // Cached here so the early return at the top serves any later call for this element.
            context.registerSVGStruct(element, cacheStruct);
        }

      
        return cacheStruct;

    }

    



}
