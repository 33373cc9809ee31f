/*
 * Renders a bubble-shaped callout attached to a network element as SVG, leaving the inner content
 * to subclasses through getContentSize and getContentSVG. toSVG first reads two Boolean client
 * properties on the element. If the closed flag is set it returns an empty struct, and if the
 * minimized flag is set it draws only the minimized icon at the anchor point. Otherwise it sizes a
 * Bubble from the subclass's content size and paints its outline. It then wraps the subclass
 * content in a group and stacks the close and minimize icons over it. The style fields are read on
 * every toSVG call, so setters take effect on the next render.
 */
package calralia.web.svg.network.ui;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

import calralia.Element;
import calralia.TUIManager;
import calralia.CalraLiaConst;
import calralia.base.impl.geom.Bubble;
import calralia.base.impl.svg.SVGUtil;
import calralia.web.svg.network.SVGContext;
import calralia.web.svg.network.SVGStruct;
import calralia.web.svg.network.TSVGNetwork;

public abstract class SVGComponentAttachment implements SVGAttachment
{
    private ElementSVGUI svgUI;
    private Element element;
    private TSVGNetwork network;
    private int strokeWidth=1;
    private Color boundColor=Color.BLACK;
    private Color backGroundColor=Color.WHITE;
    /**
     * Passed with backGroundColor to SVGUtil.appendShape when the bubble is painted; starts at 0.
     */
    private float fillOpacity=0f;
    private boolean closable=true;
    private boolean minimizable=true;
    /**
     * Read once from TUIManager when the object is built; setMinimizedIconURL can replace it
     * afterwards.
     */
    private String minimizedIconURL=TUIManager.getString("web.component.attachment.minimizedicon.url");
    
    private int padding=5;
    private int radius=10;
    /**
     * Handed unchanged to Bubble; the meaning of its values is defined there.
     */
    private int direction=2;
    
    /**
     * Handed unchanged to SVGUtil.getPositionPoint to choose the anchor point on the element.
     */
    private int position=3;
    
    private boolean autoAdjustDirection=false;
    
    
    
    public static final String CLOSEURL="/resource/image/swing/close.png";
    public static final String MINIURL="/resource/image/swing/minimize.png";
    
    
    /**
     * Client property keys read by isClosed and isMinimzied; the stored values must be Boolean or
     * the cast in those methods throws.
     */
    public final static String SVGATTACHEMENTCLOSED="element.svg.attachement.closed";
    public final static String SVGATTACHEMENTMINIED="element.svg.attachement.minied";
 
    
    public final static int SHOW=1;
    public final static int CLOSE=2;
    public final static int SHRINK=3;

    public final static int MINIMIZE=4;

    /**
     * Used as both the width and height of every icon; stacked icons are ICONHEIGHT+1 apart, and a
     * minimized attachment reports an ICONHEIGHT square as its bounds.
     */
    public static final int ICONHEIGHT=9;
    

    /**
     * The element and network are fetched from ui here, once, and kept in fields for later
     * renders.
     */
    public SVGComponentAttachment(String name,ElementSVGUI ui)
    {
     
        svgUI=ui;
        element=ui.getElement();
        network=ui.getNetwork();
    }
    
    
    public SVGStruct toSVG(SVGContext context)
    {
        // The closed check comes first, so an element flagged both closed and minimized renders
        // nothing.
        if(isClosed(element))
        {
            return SVGStruct.EMPTY;
        }
        StringBuffer sb=new StringBuffer();
        
        // The anchor uses an empty dimension and zero offsets, so only position decides where the
        // bubble points.
        Point peakPoint=SVGUtil.getPositionPoint(network,context, element, CalraLiaConst.EMPTY_DIMENSION, position, 0,0);
        
        if(isMinimzied(element))
        {
            SVGUtil.appendImage(context, sb, " attIcon='max'", minimizedIconURL, null, peakPoint.x, peakPoint.y);
            // These bounds sit at origin (0,0), not at the icon's drawn position.
            return new SVGStruct(sb.toString(),new Rectangle(ICONHEIGHT,ICONHEIGHT));
        }
        
        Rectangle contentBounds=getContentSize();
        // The bubble is sized from the subclass's content width and height plus padding, radius
        // and direction; its shape and bounds are both used below.
        Bubble buble=new Bubble(peakPoint,contentBounds.width,contentBounds.height,direction,padding,radius,autoAdjustDirection);
        
        Shape shape=buble.shape;
        SVGUtil.appendShape(context, sb, shape, backGroundColor, boundColor, ""+strokeWidth, fillOpacity);
        
        Rectangle shapeBounds= buble.bounds;
    
        double shapeX=shapeBounds.getX();
        double shapeY=shapeBounds.getY();
       
        // The subclass gets the bubble's top-left corner, so it must place its SVG in absolute
        // coordinates from there.
        String content=getContentSVG(shapeX,shapeY);
        
        sb.append("<g");
        SVGUtil.appendGroupAttributes(sb);
        sb.append(">");
        sb.append(content);
        sb.append("</g>");
        
        // Icons are appended after the content so they paint on top of it.
        appendIcons(context,sb,contentBounds,shapeX,shapeY);
        return new SVGStruct(sb.toString(),shape.getBounds());

    }
    
    
    // Stacks the close and minimize icons at the top right corner of the content.
    private void appendIcons(SVGContext context,StringBuffer sb,Rectangle contentBounds,double x,double y)
    {
  
        // Example: bubble x=100 and content width 80 give an icon x of 100+80-9=171.
        int currentX=(int)(x+contentBounds.width-ICONHEIGHT);
        int currentY=(int)y;
        if(closable)
        {
            SVGUtil.appendImage(context, sb, " attIcon='close'", CLOSEURL, null, currentX, currentY);
            // The minimize icon goes 10 pixels below the close icon. If the attachment is not
            // closable, the minimize icon takes the top slot.
            currentY+=(ICONHEIGHT+1);
        }
        if(minimizable)
        {
            SVGUtil.appendImage(context, sb, " attIcon='min'", MINIURL, null, currentX, currentY);
            currentY+=(ICONHEIGHT+1);
        }
    }


    public Element getElement()
    {
        return element;
    }




    public TSVGNetwork getNetwork()
    {
        return network;
    }
    
    public ElementSVGUI getSVGUI()
    {
        return svgUI;
    }


    public Color getBackGroundColor()
    {
        return backGroundColor;
    }


    public void setBackGroundColor(Color backGroundColor)
    {
        this.backGroundColor=backGroundColor;
    }


    public Color getBoundColor()
    {
        return boundColor;
    }


    public void setBoundColor(Color boundColor)
    {
        this.boundColor=boundColor;
    }

    
    public int getStrokeWidth()
    {
        return strokeWidth;
    }


    public void setStrokeWidth(int strokeWidth)
    {
        this.strokeWidth=strokeWidth;
    }


    public float getFillOpacity()
    {
        return fillOpacity;
    }


    public void setFillOpacity(float fillOpacity)
    {
        this.fillOpacity=fillOpacity;
    }


    public boolean isClosable()
    {
        return closable;
    }


    public void setClosable(boolean closable)
    {
        this.closable=closable;
    }


    public boolean isMinimizable()
    {
        return minimizable;
    }


    public void setMinimizable(boolean minimizable)
    {
        this.minimizable=minimizable;
    }
    
    /**
     * Called after getContentSize. x and y are the bubble bounds' top-left corner.
     */
    public abstract String getContentSVG(double x,double y);

    /**
     * Only width and height are read; they size the bubble and place the icons.
     */
    public abstract Rectangle getContentSize();
    
    /**
     * A missing property counts as not closed.
     */
    public boolean isClosed(Element element)
    {
        Boolean isClosed=(Boolean)(element.getClientProperty(SVGATTACHEMENTCLOSED));
        if(isClosed==null)
        {
            return false;
        }
        return isClosed.booleanValue();
    }
    
    /**
     * A missing property counts as not minimized.
     */
    public boolean isMinimzied(Element element)
    {
        Boolean isMin=(Boolean)(element.getClientProperty(SVGATTACHEMENTMINIED));
        if(isMin==null)
        {
            return false;
        }
        return isMin.booleanValue();
    }

    public int getPosition()
    {
        return position;
    }


    /**
     * position
     * @param position the position to set
     */
    public void setPosition(int position)
    {
        this.position = position;
    }


    /**
     * direction
     * @param direction the direction to set
     */
    public void setDirection(int direction)
    {
        this.direction = direction;
    }


    /**
     * direction
     * @return the direction
     */
    public int getDirection()
    {
        return direction;
    }


    /**
     * autoAdjustDirection
     * @param autoAdjustDirection the autoAdjustDirection to set
     */
    public void setAutoAdjustDirection(boolean autoAdjustDirection)
    {
        this.autoAdjustDirection = autoAdjustDirection;
    }


    /**
     * autoAdjustDirection
     * @return the autoAdjustDirection
     */
    public boolean isAutoAdjustDirection()
    {
        return autoAdjustDirection;
    }


    /**
     * minimizedIconURL
     * @return the minimizedIconURL
     */
    public String getMinimizedIconURL()
    {
        return minimizedIconURL;
    }


    /**
     * minimizedIconURL
     * @param minimizedIconURL the minimizedIconURL to set
     */
    public void setMinimizedIconURL(String minimizedIconURL)
    {
        this.minimizedIconURL = minimizedIconURL;
    }




}
