/*
 * Renders each published element as a horizontal bar showing where its value lies between its
 * minimum and maximum, as a standalone SVG document. toSVG splits the height into one equal band
 * per element. It may first write left-side percent labels, which sets how far every bar is pushed
 * right. It then draws each bar in one of three styles and places marker texts along it.
 * getPercentColor picks the bar colour from the element's markers by value range, and
 * getPercentLabel formats the name with the truncated percentage.
 */
package calralia.web.svg.chart;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.util.Collections;
import java.util.List;

import calralia.Element;
import calralia.TDataBox;
import calralia.TUIManager;
import calralia.base.internal.svg.SVGUtil;
import calralia.chart.Marker;
import calralia.web.svg.network.SVGContext;

public class SVGPercentChart extends AbstractSVGChart {
    /**
     * Padding used before the labels, between the labels and the bar, and after the bar.
     */
    private int percentGap = TUIManager.getInt("tchart.percent.gap");
    /**
     * Requested bar height; toSVG caps it at the band height minus 4.
     */
    private int thickness = TUIManager.getInt("tchart.thickness");
    /**
     * Number of blocks drawn by the segmented style (style 3).
     */
    private int segmentCount = TUIManager.getInt("tchart.segment.count");
    private Color percentLabelColor = TUIManager.getColor("tchart.percent.label.color");
    private Font percentLabelFont = TUIManager.getFont("tchart.percent.label.font");
    private boolean percentLabelVisible = TUIManager.getBoolean("tchart.percent.label.visible");
    /**
     * When true, toSVG skips the left label column, so markerGap stays 0 and the bars take the
     * full width.
     */
    private boolean percentLabelCenter = TUIManager.getBoolean("tchart.percent.label.center");
    private Color spareColor = TUIManager.getColor("tchart.spare.color");
    private Color outlineColor = TUIManager.getColor("tchart.outline.color");

    public SVGPercentChart() {

    }

    public SVGPercentChart(TDataBox dataBox) {
        super(dataBox);
    }

    public Font getPercentLabelFont() {
        return percentLabelFont;
    }

    public void setPercentLabelFont(Font percentLabelFont) {
        this.percentLabelFont = percentLabelFont;
    }

    public Color getPercentLabelColor() {
        return percentLabelColor;
    }

    public void setPercentLabelColor(Color percentLabelColor) {
        this.percentLabelColor = percentLabelColor;
    }
    protected void calculate() {
	}
    @Override
    public String toSVG(SVGContext context, int width, int height) {
        publishData();
        StringBuffer  result = new StringBuffer();
        this.backgroundBounds.x = this.xGap;
        this.backgroundBounds.y = this.yGap;
        this.backgroundBounds.width = width - 2*this.xGap;
        this.backgroundBounds.height = height - 2*this.yGap;
        appendSVGBackground(context,result);
        int count = this.publishedElements.size();
        // With no elements, the background already appended is discarded and an empty string is
        // returned instead of an SVG document.
        if (count == 0) {
            return "";
        }

        // Each element gets an equal share of the inner height, at least 4 pixels, and its bar is
        // the thickness capped at that share minus 4. For height 220, yGap 10 and 4 elements the
        // band is 50, so thickness 30 stays 30 while 60 is cut to 46.
        int gap = (height - 2*this.yGap)/count;
        gap = gap<4 ? 4: gap;
        int w = this.thickness>gap-4?gap-4:this.thickness;
        int markerGap = 0;
        // Labels are drawn first so that markerGap, the widest label plus percentGap, can push
        // every bar to the same left edge.
        if(percentLabelVisible&&!percentLabelCenter){
            for (int i = 0; i<count;i++) {
                Element element = (Element) this.publishedElements.get(i);
                String text = this.getPercentLabel(element);
                Dimension dim = getTextSize(text,percentLabelFont);
                SVGUtil.drawText(context,result,text, percentLabelColor,percentLabelFont,this.xGap+ this.percentGap,this.yGap+i*gap+gap/2-dim.height/2,1,9);
                if(dim.width+ this.percentGap>markerGap){
                    markerGap= dim.width+ this.percentGap ;
                }
            }
        }
        for (int i = 0; i<count;i++) {
            Element element = (Element) this.publishedElements.get(i);
            double value =getValue(element);
            double	minValue = getMin(element);
            double maxValue = getMax(element);
            // Fraction of the range reached; value 50 in [0, 200] gives 0.25, and values outside
            // the range give a fraction below 0 or above 1.
            double pers = (value - minValue)/ (maxValue - minValue);
            Stroke stroke = getStroke(element);
            int x = this.xGap+markerGap+this.percentGap;
            // Centres the bar vertically within its band.
            int y = this.yGap+i*gap+gap/2 - w/2;
            int barWidth = width - markerGap - 2*this.xGap - this.percentGap*2;
            int barHeight = w;
            Color color =  this.getPercentColor(element);
            int m = element.getChartPercentStyle();
            if(m == 2) {
                // Cylinder style: the caps are ellipses 2*radius wide with radius barHeight/3. The
                // body is moved right and shortened by one radius at each end so the caps stay
                // inside the bar area.
                int radius = barHeight / 3;
                x += radius;
                barWidth -= 2 * radius;
                int fillPillarWidth = (int)(barWidth *pers);
                // chart.percent.style.liquid.level

                Shape shape_begin = new Ellipse2D.Float(x - radius, y, radius * 2, barHeight);
                Shape shape_middle = new Ellipse2D.Float(x- radius + fillPillarWidth, y, radius * 2, barHeight);
                Shape shape_end = new Ellipse2D.Float(x - radius + barWidth, y, radius * 2, barHeight);
                Shape shape_full_rect = new Rectangle(x,y,fillPillarWidth, barHeight);
                // the area for filling color;
                Area area = new Area(shape_full_rect);
                area.add(new Area(shape_begin));
                area.add(new Area(shape_middle));
                // fill color cantains at least left arc;
                if(pers != 0) {
                    SVGUtil.drawShape(context,result,area,color,null,null,1);
                }
                // The ellipse at the fill level is drawn again with a darker outline, marking the
                // liquid surface.
                SVGUtil.drawShape(context,result,shape_middle,color,color.darker(),stroke,1);

                // The right cap, at the full end of the range, is drawn over the liquid in the
                // background colour with the outline colour.
                SVGUtil.drawShape(context,result, shape_end, backgroundColor, outlineColor, stroke,1);

                // Outline of the whole cylinder: the full-length body joined with both caps.
                shape_full_rect = new Rectangle(x,y,barWidth, barHeight);
                area = new Area(shape_full_rect);
                area.add(new Area(shape_begin));
                area.add(new Area(shape_end));
                // the outline
                SVGUtil.drawShape(context,result,area,backgroundColor,outlineColor,stroke,0);
            }
            else if (m == 3) {
                // Segmented style: n blocks and n-1 equal gaps share the width, so each is
                // barWidth/(2n-1) wide and block k starts 2k widths in. For barWidth 190 and 10
                // segments each is 10 pixels, and block 3 starts at x+60.
                double width_for_each_rect = barWidth / (double)(segmentCount*2 - 1);
                // With pers 0.35 and 10 segments this is 3.5. Blocks 3 to 9 are painted spare
                // first, blocks 0 to 2 full, and then a 5-pixel partial block covers the left half
                // of block 3.
                double count_full_segment = pers*segmentCount;
                int count_spare_segment = (int)count_full_segment;
                for(int k = count_spare_segment; k < segmentCount; k++) {
                    Shape shape_right_spare = new Rectangle((int)(x + width_for_each_rect * k * 2), y, (int)width_for_each_rect, barHeight);
                    SVGUtil.drawShape(context,result,shape_right_spare,spareColor,null,null,1);
                }

                for(int k = 0; k <= count_full_segment - 1; k++) {
                    Shape shape_left_full = new Rectangle((int)(x + width_for_each_rect * k * 2), y, (int)width_for_each_rect, barHeight);
                    SVGUtil.drawShape(context,result,shape_left_full,color,null,null,1);
                }

                Shape shape_part = new Rectangle((int)(x + width_for_each_rect * (int)count_full_segment * 2),
                        y, (int)(width_for_each_rect * (count_full_segment % 1)), barHeight);
                SVGUtil.drawShape(context,result,shape_part,color,null,null,1);
            }
            else {
                // Plain style: the fill is inset by one pixel so the outline drawn next stays
                // visible around it.
                Shape shapeFillColor = new Rectangle (x+1,y+1,(int)(barWidth*pers)-1,barHeight-1);
                SVGUtil.drawShape(context,result,shapeFillColor,color,null,stroke,1);
                Shape shape = new Rectangle (x,y,barWidth,barHeight);
                SVGUtil.drawShape(context,result,shape,backgroundColor,outlineColor,stroke,0);
            }

            // Marker texts sit at the marker's fraction of the bar width, below the bar for even
            // indices and one text height above it for odd ones.
            List markers = element.getChartMarkers();
            if(markers!=null){
                for(int j=0;j<markers.size();j++){
                    Marker marker = (Marker)markers.get(j);
                    // Reuses pers for the marker's own fraction of the range.
                    pers = (marker.getValue() - minValue)/ (maxValue - minValue);
                    Dimension dim = getTextSize(marker.getText(),marker.getTextFont());
                    int textOffset=0;
                    if(j%2==1){
                        textOffset =-dim.height;
                    }else{
                        textOffset =barHeight;
                    }
                    SVGUtil.drawText(context,result,marker.getText(),marker.getTextColor(),marker.getTextFont(),(int) (x+barWidth*pers),y+textOffset,1,9);
                }
            }
        }
        // Wraps the collected elements with the SVG head, then closes the root element.
        result = insertSVGHeadBefore(context, result, width, height);
        result.append("</svg>");
        return result.toString();
    }

    public String getPercentLabel(Element element){
        double value =getValue(element);
        double	minValue = getMin(element);
        double maxValue = getMax(element);
        String name = getLegendLabel(element);
        // The percentage is truncated, not rounded: 0.256 of the range gives 25.
        int percent = (int) ((value - minValue)/ (maxValue - minValue)*100);
        if(name!=null){
            return new StringBuffer(name).append(" ").append(percent).append("%").toString();
        }
        return new StringBuffer(String.valueOf(percent)).append("%").toString();
    }

    /**
     * Picks the colour of the highest marker whose value is at or below the element's value. With
     * no markers, or a value below them all, the element's own colour is kept. With markers at 30
     * and 70, a value of 10 keeps the element colour, 50 takes the first marker's colour and 80
     * the second's.
     */
    public Color getPercentColor(Element element){
        Color color =  this.getColor(element);
        List markers = element.getChartMarkers();
        if(markers == null){
            return color;
        }
        // The range checks below assume the markers are in ascending order, as defined by Marker's
        // natural ordering.
        Collections.sort(markers);
        double value = getValue(element);
        int size = markers.size();
        for(int i = 0;i<size;i++){
            Marker marker = (Marker)markers.get(i);
            if(i==0&&value<marker.getValue()){
                return color;
            }
            else if(i<size-1&&marker.getValue()<=value&&value<((Marker)markers.get(i+1)).getValue()){
                color = marker.getColor();
                break;
            }
            else if(i==size-1){
                color = marker.getColor();
            }
        }
        return  color;
    }
}
