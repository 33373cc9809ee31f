/*
 * Renders published elements as a pie or ring chart in a standalone SVG document. calculate turns
 * each element's chart value into its share of the total. toSVG then makes three passes over those
 * shares, all from the same start angle: a shadow copy shifted down, the coloured slices each
 * wrapped in a group with the element's attributes, and optional value labels at each slice's
 * middle angle. createSliceShape builds each wedge and, in hollow mode, cuts a centred ellipse out
 * of it to form a ring segment.
 */
package calralia.web.svg.chart;

import java.awt.Color;
import java.awt.Point;
import java.awt.Shape;
import java.awt.geom.Arc2D;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;

import calralia.Element;
import calralia.TDataBox;
import calralia.TUIManager;
import calralia.base.internal.svg.SVGUtil;
import calralia.web.svg.network.SVGContext;

public class SVGPieChart extends AbstractSVGChart {

    private boolean hollow = TUIManager.getBoolean("tchart.hollow");
    /**
     * Size of the hole as a fraction of the pie's width and height; 0.5 makes the hole half as
     * wide as the pie.
     */
    private double hollowPercent = TUIManager.getDouble("tchart.hollow.percent");
    /**
     * Angle in degrees where the first slice begins; Arc2D counts counterclockwise from the 3
     * o'clock direction.
     */
    private double startAngle = TUIManager.getDouble("tchart.start.angle");
    private Color shadowColor = TUIManager.getColor("tchart.shadow.color");
    private boolean valueTextPercent = TUIManager.getBoolean("tchart.value.text.percent");
    public SVGPieChart() {
    }

    public SVGPieChart(TDataBox dataBox) {
        super(dataBox);
    }

    public SVGPieChart(TDataBox dataBox, String title, Color backgroundColor) {
        super(dataBox, title, backgroundColor,null);
    }

    public SVGPieChart(TDataBox dataBox, String title, Color backgroundColor, Color foregroundColor) {
        super(dataBox, title, backgroundColor, foregroundColor);
    }

    @Override
    public String toSVG(SVGContext context, int width, int height) {
        this.publishData();
        StringBuffer buf = new StringBuffer();
        // The pie is shrunk by shadowOffset so its shadow, drawn that far lower, still fits; the
        // background adds the offset back to cover the full height.
        height -= shadowOffset;
        int size = publishedElements.size();
        this.backgroundBounds.x = this.xGap;
        this.backgroundBounds.y = this.yGap;
        this.backgroundBounds.width = width - 2*this.xGap;
        this.backgroundBounds.height = height - 2*this.yGap + this.shadowOffset;
        appendSVGBackground(context,buf);
        double startAng = this.startAngle;

        // paint shadow
        for(int i = 0;i<size;i++){
            Double data = (Double)proportionsOfSum.get(i);
            // Shares 0.25 and 0.75 give slices of 90 and 270 degrees.
            double angle = 360 * data.doubleValue();
            if(angle!=0){
                Shape pieShadow = this.createSliceShape(this.xGap, this.yGap+this.shadowOffset, width - 2*this.xGap, height - 2*this.yGap, startAng, angle);
                SVGUtil.drawShape(context,buf,pieShadow,this.shadowColor,null,null,1);
                startAng += angle;
            }
        }
        buf.append("\n");
        startAng = this.startAngle;
        //paint slice
        for(int i = 0;i<size;i++) {
            Element element = (Element)publishedElements.get(i);
            Double data = (Double)proportionsOfSum.get(i);
            double angle = 360 * data.doubleValue();
            if(angle!=0){
                // Wraps each slice in a group tagged with the element's attributes and the
                // selection attribute.
                buf.append("<g");appendElementAttributesSVG(buf,element);appendElementSelectionAttribute(buf); buf.append(">");
                this.paintSlice(context,buf,element,width, height, startAng, angle);
                buf.append("</g>");
                startAng += angle;
            }
        }
        buf.append("\n");
        if(this.valueTextVisible){
            startAng = this.startAngle;
            for(int i = 0;i<size;i++) {
                Element element = (Element)publishedElements.get(i);
                Double data = (Double)proportionsOfSum.get(i);
                double angle = 360 * data.doubleValue();
                if(angle!=0){
                    double value = this.getValue(element);
                    String text = this.getFormatedText(element,value);
                    if(this.valueTextPercent){
                        // Appends the truncated share, so a share of 0.256 turns the label 10 into
                        // 10(25%).
                        text = new StringBuffer(String.valueOf(text)).append("(").append((int)(data.doubleValue()*100)).append("%)").toString();
                    }
                    if(text!=null){
                        Arc2D.Double pie = new Arc2D.Double(this.xGap, this.yGap, width - 2*this.xGap, height - 2*this.yGap,
                                startAng, angle, Arc2D.PIE);
                        double cx = pie.getCenterX();
                        double cy = pie.getCenterY();
                        // Labels sit on an ellipse at 70% of the pie's size, or, for a ring,
                        // halfway between hole and rim: hollowPercent 0.5 gives (1+0.5)/2 = 0.75.
                        double ratio = 0.7d;
                        if(this.hollow) {
                            ratio = (1 + this.hollowPercent) / 2d;
                        }
                        double hrx = pie.getWidth() * ratio;
                        double hry = pie.getHeight() * ratio;

                        // A one-degree arc starting at the slice's middle angle on the scaled
                        // ellipse; its start point is where the label is placed.
                        Arc2D.Double hollow = new Arc2D.Double(cx - hrx / 2, cy - hry / 2,
                                hrx, hry,
                                pie.getAngleStart()+pie.getAngleExtent() / 2d, 1, Arc2D.PIE);

                        Point2D point = hollow.getStartPoint();
                        buf.append(SVGUtil.createText(context,text,valueTextColor,valueTextFont,new Point((int) point.getX(),(int)point.getY()),false,String.valueOf(1)));
                    }
                    startAng += angle;
                }
            }
        }
        buf = insertSVGHeadBefore(context, buf, width, height);
        buf.append("</svg>");
        return buf.toString();
    }
    private void paintSlice(SVGContext context, StringBuffer buf, Element element, int width,int height, double startAng,double angle) {
        Shape shape = createSliceShape(this.xGap, this.yGap, width - 2*this.xGap, height - 2*this.yGap, startAng, angle);
        SVGUtil.drawShape(context,buf,shape,this.getColor(element),null,null,1);
    }
	/**
	 * Fills proportionsOfSum in the same order as publishedElements, and toSVG reads it by the
	 * same index. A zero total gives every element a share of 0, so no slices are drawn and no
	 * division by zero happens.
	 */
	protected void calculate(){
		sum = 0d;
		proportionsOfSum.clear();
		int size = publishedElements.size();
		for(int i = 0;i<size;i++){
			Element element = (Element)publishedElements.get(i);
			double value = this.getValue(element);
			sum += value;
		}
		for(int i = 0;i<size;i++) {
			Element element = (Element)publishedElements.get(i);
			if(sum == 0d) {
				proportionsOfSum.add(new Double(0));
			}
			else {
				proportionsOfSum.add(new Double(getValue(element)/sum));
			}
		}
	}
    public double getValue(Element element) {
        return element.getChartValue();
    }
    private Shape createSliceShape(double x, double y, double width, double height, double startAng, double angle) {
        Arc2D.Double shape = new Arc2D.Double(x, y, width, height, startAng, angle, Arc2D.PIE);

        // Subtracting a centred ellipse scaled by hollowPercent turns the wedge into a ring
        // segment; for a 200-wide pie and 0.5 the hole spans from 50 to 150 across.
        if(this.hollow) {
            Area area = new Area(shape);

            double cx = shape.getCenterX();
            double cy = shape.getCenterY();
            double hrx = shape.getWidth() * this.hollowPercent;
            double hry = shape.getHeight() * this.hollowPercent;
            Shape ellipse = new Ellipse2D.Double(cx - hrx / 2, cy - hry / 2,
                    hrx, hry);
            Area ellipse2 = new Area(ellipse);

            area.subtract(ellipse2);

            return area;
        }
        else {
            return shape;
        }
    }

}
