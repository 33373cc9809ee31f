/*
 * Renders one or more data series as line, filled-area or vertical-bar charts, writing SVG into a
 * string buffer. paintContent walks the proportions of each published element slot by slot,
 * spacing points evenly across the plot width. For each series it emits segments, optional area
 * fills, x-scale gridlines and labels, then draws inflexion markers and value texts in a second
 * pass over the collected points. Style and visibility settings start from TUIManager defaults.
 * Setters can override them, and for the inflexion style so can a per-element client property.
 * startX and endX are recomputed on every paint and give the horizontal span of the plotted
 * points.
 */
package calralia.web.svg.chart;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.util.ArrayList;
import java.util.List;

import calralia.Element;
import calralia.TDataBox;
import calralia.TUIManager;
import calralia.base.internal.svg.SVGUtil;
import calralia.web.svg.network.SVGContext;

public class SVGLineChart extends AbstractSVGScaleChart{
    /**
     * When true, a null value breaks the line so the next non-null point starts a new segment;
     * when false, the line bridges the gap.
     */
    private boolean interruptedWhenNullValue = TUIManager.getBoolean("tchart.interrupted.when.null.value");
    private boolean xScaleLineVisible = TUIManager.getBoolean("tchart.xscale.line.visible");
    private boolean inflexionVisible = TUIManager.getBoolean("tchart.inflexion.visible");
    private Color xScaleLineColor = TUIManager.getColor("tchart.xscale.line.color");
    private String xScaleLineStroke=TUIManager.getString("tchart.xscale.line.stroke");
    /**
     * Used only when an element carries no Integer under the inflexion-style client property: 1 is
     * a circle, 2 a rhombus, 3 a square, 4 a triangle, and any other value draws no marker.
     */
    private int defaultInflexionStyle = TUIManager.getInt("tchart.inflexion.style");
    /**
     * Selects how paintContent joins points: 3 draws a vertical bar from each point to the
     * baseline, 2 draws connecting segments plus a filled area down to the baseline, and other
     * values draw only connecting segments.
     */
    private int lineType = TUIManager.getInt("tchart.line.type");
    /**
     * Set by paintContent to the x of the first point's slot centre and of the last visited slot;
     * both are reset to 0 at the start of each paint and stay 0 when nothing is drawn.
     */
    private double startX = 0;
    private double endX = 0;
    public SVGLineChart() {
        this(new TDataBox());
    }

    public SVGLineChart(TDataBox box) {
        super(box,null,null);
        init();
    }

    public SVGLineChart(TDataBox box, String title, Color backgroundColor) {
        super(box, title, backgroundColor,null);
        init();
    }

    public SVGLineChart(TDataBox box, String title, Color backgroundColor, Color foregroundColor) {
        super(box, title, backgroundColor, foregroundColor);
        init();
    }

	/**
	 * Each constructor calls this after the superclass constructor, so these defaults replace
	 * whatever the superclass assigned: line charts start with value texts hidden and no shadow
	 * offset.
	 */
	protected void init(){
		// initialize the default values for the properties of the SVGLineChart();
		this.valueTextVisible = false;
		this.shadowOffset = 0;
	}

	public void setXScaleLineVisible(boolean xScaleLineVisible) {
		this.xScaleLineVisible = xScaleLineVisible;
	}

	public boolean isInflexionVisible() {
		return inflexionVisible;
	}

	public void setInflexionVisible(boolean inflexionVisible) {
		this.inflexionVisible = inflexionVisible;
	}

	protected void calculate(){
		this.calculateValuesProportionsOfRange(true,-1);
	}
    public String getXScaleLineStroke() {
        return xScaleLineStroke;
    }

    public void setXScaleLineStroke(String xScaleLineStroke) {
        this.xScaleLineStroke = xScaleLineStroke;
    }

    public Color getXScaleLineColor() {
		return xScaleLineColor;
	}

	public void setXScaleLineColor(Color xScaleLineColor) {
		this.xScaleLineColor = xScaleLineColor;
	}

	public int getLineType() {
		return lineType;
	}

	public void setLineType(int linePaintType) {
		this.lineType = linePaintType;
	}

	/**
	 * A client property wins only if it is an Integer; any other type, or none, falls back to the
	 * TUIManager default.
	 */
	public int getInflexionStyle(Element element) {
		Object property = element.getClientProperty("chart.inflexion.style");
		if(property instanceof Integer) {
			return(Integer)property;
		}
		return defaultInflexionStyle;
	}

	/**
	 * Builds an odd-sided square centred on the point and sized from the stroke so the marker
	 * stays visible over the line. For a BasicStroke of width 2.5, wh becomes 3 and the box is
	 * (x-3, y-3, 7, 7); other stroke types keep wh 2, giving a 5-pixel box.
	 */
	protected Rectangle getInflexionBounds(Element element, Point point) {
		Stroke really_stroke = this.getStroke(element);
		int wh = 2;
		if(really_stroke instanceof BasicStroke) {
			wh = (int)(((BasicStroke)really_stroke).getLineWidth()) + 1;
		}

		Rectangle rect = new Rectangle(point.x - wh, point.y - wh, wh * 2 + 1, wh * 2 + 1);

		// the rhombus style needs even dimensions
		if(this.getInflexionStyle(element) == 2) {
			// Since 2*wh+1 is always odd, this always grows a rhombus box by one, for example from
			// 7 to 8, so paintInflexion's half-width vertices fall on whole pixels.
			if(rect.width % 2 == 1) {
				rect.width++;
			}
			if(rect.height % 2 == 1) {
				rect.height++;
			}
		}
		return rect;
	}


	public boolean isInterruptedWhenNullValue() {
		return interruptedWhenNullValue;
	}

	public void setInterruptedWhenNullValue(boolean interruptedWhenNullValue) {
		this.interruptedWhenNullValue = interruptedWhenNullValue;
	}

	public int getXScaleTextSpanCount() {
		return xScaleTextSpanCount;
	}

	public void setXScaleTextSpanCount(int xScaleTextSpanCount) {
		this.xScaleTextSpanCount = xScaleTextSpanCount;
	}

	/**
	 * Returns the height of the tallest x-scale label after rotation plus textGap, or 0 when
	 * labels are hidden, absent or all zero-height, so callers can reserve that much space under
	 * the axis.
	 */
	protected int getXAxisExtraGap() {
		int gap = 0;
		if(xScaleTextVisible&&xScaleTextList!=null){
			int size = xScaleTextList.size();
			for(int i = 0;i<size;i++){
				String text = this.getXScaleText(i);
				int h =  getRotatedTextSize(xScaleTextOrientation,text,xScaleTextFont).height;
				if(h > gap){
					gap = h;
				}
			}
		}
		if(gap>0){
			gap += textGap;
		}
		return gap;
	}

    /**
     * The first published element's proportion list fixes the point count and slot width for every
     * series, so all series share the same x positions. Proportions are fractions of the valid
     * plot height, measured upward from the axis pixel row.
     */
    protected void paintContent(SVGContext context,StringBuffer buffer,int w,int h,int offsetX,int offsetY,int bw,int bh,int axis,double unit_data,double unit_pixel){
        startX = 0;
        endX = 0;
        if(publishedElements.size()>0&&proportions!=null){
            Element element = (Element)publishedElements.get(0);
            List list = (List)proportions.get(element);
            if(list==null){
                return;
            }
            // Counts the sampled points as the range from startIndex to min(size, endIndex),
            // thinned by valueSpanCount and rounded up. For size 10, endIndex 12, startIndex 2 and
            // span 3 that is 8 items, and (8-1)/3+1 gives 3 points at indices 2, 5 and 8.
            int dataCount = list.size();
            if(endIndex<dataCount){
                dataCount = endIndex;
            }
            if(startIndex!=0){
                dataCount -= startIndex;
            }
            dataCount = (dataCount - 1)/valueSpanCount + 1;
            if(dataCount<=0){
                return;
            }
            // Pixel y of the baseline, used as the bottom of vertical bars and of filled areas.
            double axis_value = axis + (double)min/unit_pixel*unit_data;
            // This is the full slot width per point. For example, bw 400 over 4
            // points gives 100px slots. 0.1 keeps pos advancing when bw is 0.
            double slotWidth = (double)bw / dataCount ;
            if(slotWidth ==0)  slotWidth = 0.1;
            // Half a slot of padding centres the first point in its slot; with 100px slots and
            // offsets summing to 20, the first x is 70.
            startX = xGap+shadowOffset+offsetX+ slotWidth/2;
            // The loop bound comes from the first element's list, so every series is read over the
            // same index range.
            int end =list.size();
            if(endIndex<end){
                end = endIndex;
            }
            for(int i = 0;i<publishedElements.size();i++){
                element = (Element)publishedElements.get(i);
                double pos = startX;
                List pointList = new ArrayList();
                List valueList = new ArrayList();
                list = (List)proportions.get(element);
                Point lastPoint = null;
                Stroke stroke = getStroke(element);
                // Visits only every valueSpanCount-th index so positions match the slot count
                // computed above. pos advances once per visited index, null values included, which
                // keeps later points aligned.
                for(int j = startIndex;j<end;j+=valueSpanCount){
                    boolean flag = true;
                    // With xScaleTextSpanCount 2 and span 1, offsets 0, 2 and 4 get a gridline and
                    // label and the others are skipped; a value of 0 or less labels every visited
                    // index.
                    if(xScaleTextSpanCount>0&&(j-startIndex)%xScaleTextSpanCount !=0){
                        flag = false;
                    }

                    if(flag){
                        // Gridlines and labels depend only on x, so they are drawn once, while the
                        // first series is painted.
                        if(i==0&&xScaleLineVisible){
                            SVGUtil.drawLine(context,buffer,(int)pos,yGap,(int)pos,h-yGap-offsetY-shadowOffset,TUIManager.getStrokeByType(xScaleLineStroke),xScaleLineColor);
                        }
                        if(i==0&&xScaleTextVisible){
                            SVGUtil.drawText(context,buffer,getXScaleText(j),xScaleTextColor, xScaleTextFont,(int)pos,h-yGap-offsetY,xScaleTextOrientation,3);
                        }
                    }
                    Double data = (Double)list.get(j);
                    if(data!=null){
                        // SVG y grows downward, so the scaled proportion is subtracted from the
                        // axis y.
                        double value = axis  - data.doubleValue()*this.toValidHeight(bh);
                        Point point = new Point((int)pos,(int)value);
                        Shape se = null;
                        // Bar mode ignores lastPoint: each point gets its own stroked line down to
                        // the baseline, and nulls never produce a bridge.
                        if(this.lineType == 3){
                            Line2D line = new Line2D.Double(point.x,point.y,point.x,axis_value);
                            se = stroke.createStrokedShape(line);
                            Color color = getColor(element);
                            SVGUtil.drawShape(context,buffer,se,color,null,stroke,1f);
                        }
                        else if(lastPoint!=null){
                            Line2D line = new Line2D.Double(lastPoint,point);
                            se = stroke.createStrokedShape(line);
                            Color color = getColor(element);
                            SVGUtil.drawShape(context,buffer,se,color,null,stroke,1f);
                            // Fills the quadrilateral under this segment down to the baseline,
                            // drawn after the segment in the same colour.
                            if(lineType == 2){
                                GeneralPath path = new GeneralPath();
                                path.moveTo(lastPoint.x,(int)axis_value);
                                path.lineTo(lastPoint.x,lastPoint.y);
                                path.lineTo(point.x,point.y);
                                path.lineTo(point.x,(int)axis_value);
                                path.closePath();
                                SVGUtil.drawShape(context,buffer,path,color,null,stroke,1f);
                            }
                        }
                        pointList.add(point);
                        // The label uses the raw value at the same index rather than the scaled
                        // proportion.
                        double value2 = ((Double)this.getValues(element).get(j)).doubleValue();
                        // valueList is filled only when value texts are shown, the only case in
                        // which the second loop reads it, so its entries line up with pointList.
                        if(valueTextVisible){
                            valueList.add(this.getFormatedText(element,value2));
                        }
                        lastPoint = point;
                    }
                    else if(this.interruptedWhenNullValue){
                        lastPoint = null;
                    }
                    pos += slotWidth;
                }
                // X of the last visited slot; every series walks the same index range, so each
                // assignment yields the same value.
                endX =  pos - slotWidth;
                dataCount = pointList.size();
                // Markers and texts are emitted after all of this series' segments so they sit on
                // top of its lines; later series can still cover them.
                for(int j = 0;j<dataCount;j++){
                    Point point = (Point)pointList.get(j);
                    if(inflexionVisible){
                        this.paintInflexion(context,buffer,element,point);
                    }
                    if(valueTextVisible){
                        String text = (String)valueList.get(j);
                        // Places the value text just right of the point, textGap plus one pixel
                        // away.
                        buffer.append(SVGUtil.createText(context,text,valueTextColor,valueTextFont,new Point(point.x + textGap + 1,point.y),false,null));
                    }
                }
            }
        }
    }

    /**
     * Draws the marker shape chosen by getInflexionStyle inside the box from getInflexionBounds,
     * in the element colour; unrecognised styles draw nothing.
     */
    protected void paintInflexion(SVGContext context,StringBuffer buffer,Element element,Point point) {
        int style = this.getInflexionStyle(element);
        Rectangle rect = this.getInflexionBounds(element, point);

        Shape shape = null;
        if(style == 1) {
            int x = rect.x;
            int y = rect.y;
            int w = rect.width;
            int h = rect.height;
            shape = new Ellipse2D.Float(x,y,w,h);
        }
        else if(style == 2) {
            // Shifts the even-sized box up and left by one, then traces its four edge midpoints.
            // An 8-pixel box at (10,10) becomes (9,9), giving vertices (13,9), (9,13), (13,17) and
            // (17,13).
            rect.x--;
            rect.y--;
            GeneralPath path = new GeneralPath();
            path.moveTo(rect.x + rect.width / 2, rect.y);
            path.lineTo(rect.x, rect.y + rect.height/2);
            path.lineTo(rect.x + rect.width/ 2, rect.y + rect.height);
            path.lineTo(rect.x + rect.width, rect.y + rect.height/2);
            path.closePath();
            shape = path;
        }
        else if(style == 3) {
            shape = rect;
        }
        else if(style == 4) {

            rect.x--;
            rect.y--;
            // Triangle with its apex at the top centre and its base along the bottom of the
            // shifted box.
            GeneralPath path = new GeneralPath();
            path.moveTo(rect.x + rect.width / 2, rect.y);
            path.lineTo(rect.x, rect.y + rect.height);
            path.lineTo(rect.x + rect.width, rect.y + rect.height);
            path.closePath();
            shape = path;
        }

        if(shape != null) {
            SVGUtil.drawShape(context,buffer,shape,this.getColor(element),null,stroke,1);
        }
    }

    /**
     * Holds the value from the last paint, or whatever setEndX has stored since.
     */
    public double getEndX() {
        return endX;
    }

    public void setEndX(double endX) {
        this.endX = endX;
    }

    public double getStartX() {
        return startX;
    }

    public void setStartX(double startX) {
        this.startX = startX;
    }
}
