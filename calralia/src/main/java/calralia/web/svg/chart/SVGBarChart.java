/*
 * Renders a bar chart as SVG markup appended to a StringBuffer, in one of four layouts chosen by
 * barType: one bar per element (1), clustered bars per category (2), stacked bars per category
 * (3), or overlapping bars of growing width per category (4). calculate prepares the proportions
 * for the chosen layout, and paintContent sends painting to the matching painter. Each painter
 * turns those proportions into pixel heights against the y axis and draws every bar through
 * paintPillar. Each painter draws the negative bars first, then the x axis, then the remaining
 * bars and any category labels, so the axis lies over the negative bars and under the others.
 * Layouts 2 to 4 take their categories from xScaleTextList and draw nothing while it is null.
 */
package calralia.web.svg.chart;

import java.awt.Color;
import java.awt.geom.Rectangle2D;
import java.util.List;

import calralia.Element;
import calralia.TDataBox;
import calralia.TUIManager;
import calralia.base.util.svg.SVGUtil;
import calralia.chart.Pillar;
import calralia.web.svg.network.SVGContext;

/**
 * SVGBarChart is collection of clustered or stacked bars.
 */
public class SVGBarChart extends AbstractSVGScaleChart {

    /**
     * Layout selector read from the UI settings. paintContent and calculate act on 1, 2, 3 and 4,
     * and any other value leaves the chart without bars.
     */
    private int barType = TUIManager.getInt("tchart.bar.type");

    /**
     * Creates a SVGBarChart.
     */
    public SVGBarChart() {
        this(new TDataBox());
    }

    /**
     * Creates a SVGBarChart with the specified data model.
     * @param box the data model
     */
    public SVGBarChart(TDataBox box) {
        super(box, null, null);
        // init runs after the superclass constructor, so its settings replace whatever that
        // constructor set for these fields; the other constructors do the same.
        init();
    }

    /**
     * Creates a SVGBarChart with the specified data model, title and background color.
     * @param box the data model
     * @param title the title of this chart
     * @param backgroundColor the background color of this chart
     */
    public SVGBarChart(TDataBox box, String title, Color backgroundColor) {
        super(box, title, backgroundColor, null);
        init();
    }

    /**
     * Creates a SVGBarChart with the specified data model, title, background color and foreground color.
     * @param box the data model
     * @param title the title of this chart
     * @param backgroundColor the background color of this chart
     * @param foregroundColor the foreground color of this chart
     */
    public SVGBarChart(TDataBox box, String title, Color backgroundColor, Color foregroundColor) {
        super(box, title, backgroundColor, foregroundColor);
        init();
    }

    protected void init() {
        xAxisValue = 0;
        autoScale = false;
        // With a lower limit of 0, calculateProportions takes min as 0 instead of scanning the
        // values, so bars start at the bottom of the plot.
        setLowerLimit(0); //min value as '0'
    }

    /**
     * Returns bar type of this chart.
     * @return bar type of this chart.
     */
    public int getBarType() {
        return barType;
    }

    /**
     * Sets the bar type of this chart.
     * @param barType the bar type of this chart.
     */
    public void setBarType(int barType) {
        this.barType = barType;
        // Stacked segments show their value text centered inside the segment. Choosing another
        // type later does not reset the flag here.
        if (this.barType == 3) {
            valueTextCenter = true;
        }
    }

    /**
     * Returns the additional margin's size which is counted from x scale text in this chart.
     * @return the additional margin's size
     */
    protected int getXAxisExtraGap() {
        // Simple bars draw no category labels, so they need no extra space below the axis.
        if (barType == 1) {
            return 0;
        }

        // The gap is the height of the tallest label in its orientation and font, plus textGap
        // when any label has height. For example, label heights 12 and 15 with textGap 2 give 17.
        // A null or empty list gives 0.
        int gap = 0;
        if (xScaleTextList != null) {
            for (int i = 0, count = xScaleTextList.size(); i < count; i++) {
                String text = (String) xScaleTextList.get(i);
                int h = getTextSize(xScaleTextOrientation, text, xScaleTextFont).height;
                if (h > gap) {
                    gap = h;
                }
            }
        }
        if (gap > 0) {
            gap += textGap;
        }
        return gap;
    }

    /**
     * Paints the bars, the x axis and the x scale texts of this chart.
     * @param context the SVG context
     * @param result where the SVG output is appended
     * @param width the width of this chart
     * @param height the height of this chart
     * @param yAxisTextGap the margin's size which is counted from y scale text in this chart
     * @param xAxisTextGap the margin's size which is counted from x scale text in this chart
     * @param xAxisWidth the width of x axis
     * @param yAxisHeight the height of y axis
     * @param baseLine the base line
     * @param pixelGap the pixel gap between scale lines
     * @param valueGap the value gap between scale lines
     */
    @Override
    protected void paintContent(SVGContext context, StringBuffer result, int width, int height, int yAxisTextGap, int xAxisTextGap, int xAxisWidth, int yAxisHeight, int baseLine, double pixelGap, double valueGap) {
        // Type 1 uses no category labels, so it runs even when xScaleTextList is null. Types 2 to
        // 4 take their category count from that list and are skipped without it.
        if (barType == 1) {
            paintSimpleBars(context, result, width, height, yAxisTextGap, xAxisTextGap, xAxisWidth, yAxisHeight, pixelGap, valueGap);
        }

        if (xScaleTextList != null) {
            if (barType == 2) {
                paintClusteredBars(context, result, width, height, yAxisTextGap, xAxisTextGap, xAxisWidth, yAxisHeight, pixelGap, valueGap);
            } else if (barType == 3) {
                paintStackedBars(context, result, width, height, yAxisTextGap, xAxisTextGap, xAxisWidth, yAxisHeight, pixelGap, valueGap);
            } else if (barType == 4) {
                paintOffsetBars(context, result, width, height, yAxisTextGap, xAxisTextGap, xAxisWidth, yAxisHeight, pixelGap, valueGap);
            }
        }
    }

    /*
     * paint method for the simple bar type (1); negative pillars are painted
     * before the x axis, the others after it
     */
    private void paintSimpleBars(SVGContext context, StringBuffer result, int width, int height, int yAxisTextGap, int xAxisTextGap, int xAxisWidth, int yAxisHeight, double pixelGap, double valueGap) {
        int count = publishedElements.size();
        // Each element gets a slot of pillarWidth, and half a slot is split as margin. The bar
        // fills the left half of its slot. For example, xAxisWidth 210 and 4 elements give slots
        // of 46.67 and bars 23.33 wide starting at 23.33, 70, 116.67 and 163.33.
        double pillarWidth = xAxisWidth / (count + 0.5D);
        if (pillarWidth == 0) {
            // Reached when xAxisWidth is 0, so bars still get a small positive width.
            pillarWidth = 0.1D;
        }
        int h = (int) (min / valueGap * pixelGap);
        double x = xGap + yAxisTextGap + pillarWidth / 2;
        for (int i = 0; i < count; i++) {
            Element element = (Element) publishedElements.get(i);
            Double proportion = (Double) proportionsOfRange.get(i);
            // proportionsOfRange is indexed like publishedElements and filled by
            // calculateProportions, so calculate must have run for the current elements. The int
            // cast truncates toward zero, so a height between -1 and 0 becomes 0 and is painted in
            // the second pass.
            int pillarHeight = (int) (proportion.doubleValue() * toValidHeight(yAxisHeight));
            if (pillarHeight < 0) {
                paintPillarGroup(context, result, element, height, xAxisTextGap, pillarWidth / 2, x, 0, h, pillarHeight, getValue(element), -1);
            }
            x += pillarWidth;
        }

        // In SVG, paint order is stacking order, so the axis covers the negative bars drawn above
        // and is covered by the bars drawn below.
        if (xAxisVisible) {
            paintXAxis(context, result, null, width, height, yAxisTextGap, xAxisTextGap, pixelGap, valueGap);
        }

        // Restarts x so the second pass lands on the same slots as the first.
        x = xGap + yAxisTextGap + pillarWidth / 2;
        for (int i = 0; i < count; i++) {
            Element element = (Element) publishedElements.get(i);
            Double proportion = (Double) proportionsOfRange.get(i);
            int pillarHeight = (int) (proportion.doubleValue() * toValidHeight(yAxisHeight));
            if (pillarHeight >= 0) {
                paintPillarGroup(context, result, element, height, xAxisTextGap, pillarWidth / 2, x, 0, h, pillarHeight, getValue(element), -1);
            }
            x += pillarWidth;
        }
    }


    /**
     * Wraps one pillar in an SVG group that carries the attributes written by
     * appendElementAttributesSVG and appendElementSelectionAttribute for the element. The stacked
     * and offset painters call paintPillar directly and get no such group.
     */
    private void paintPillarGroup(SVGContext context, StringBuffer result, Element element, int height, int xAxisTextGap, double pillarWidth, double x, double yOffset, int h, int pillarHeight, double value, int yValueIndex) {
        result.append("<g");
        appendElementAttributesSVG(result, element);
        appendElementSelectionAttribute(result);
        result.append(">");
        paintPillar(context, result, element, height, xAxisTextGap, pillarWidth, x, yOffset, h, pillarHeight, value, yValueIndex);
        result.append("</g>");
    }

    /*
     * paint method for the clustered bar type (2)
     */
    private void paintClusteredBars(SVGContext context, StringBuffer result, int width, int height, int yAxisTextGap, int xAxisTextGap, int xAxisWidth, int yAxisHeight, double pixelGap, double valueGap) {
        int eCount = publishedElements.size();
        int cCount = xScaleTextList.size();
        // Each category takes one gap of w plus one bar of w per element, and one more w closes
        // the axis. For example, xAxisWidth 300, 2 elements and 3 categories give w = 300 / 10 =
        // 30. Bars then sit at 30 and 60, at 120 and 150, and at 210 and 240, leaving 270 to 300
        // free.
        double w = xAxisWidth / (double) (eCount * cCount + cCount + 1);

        int h = (int) (min / valueGap * pixelGap);
        double x = xGap + yAxisTextGap;
        for (int i = 0; i < cCount; i++) {
            // The leading w is the gap before this category's cluster.
            x += w;
            for (int j = 0; j < eCount; j++) {
                Element element = (Element) publishedElements.get(j);
                List list = (List) proportions.get(element);
                if (list != null && list.size() > i) {
                    Double proportion = (Double) list.get(i);
                    if (proportion != null) {
                        int pillarHeight = (int) (proportion.doubleValue() * toValidHeight(yAxisHeight));
                        if (pillarHeight < 0) {
                            // The value is read at the same index i as the proportion, so the
                            // element's values list must be at least as long as its proportions
                            // list.
                            Double value = (Double) getValues(element).get(i);
                            paintPillarGroup(context, result, element, height, xAxisTextGap, w, x, 0, h, pillarHeight, value.doubleValue(), i);
                        }
                    }
                }
                // x advances for every element, even one with no value in this category, so each
                // element keeps the same position in every cluster.
                x += w;
            }
        }

        if (xAxisVisible) {
            paintXAxis(context, result, null, width, height, yAxisTextGap, xAxisTextGap, pixelGap, valueGap);
        }

        x = xGap + yAxisTextGap;
        for (int i = 0; i < cCount; i++) {
            x += w;
            // The label is centered under the cluster of eCount bars and sits textGap below the
            // bottom of the plot area.
            paintXScaleText(context, result, i, x + w * eCount / 2.0, height - yGap - xAxisTextGap + textGap);

            for (int j = 0; j < eCount; j++) {
                Element element = (Element) publishedElements.get(j);
                List list = (List) proportions.get(element);
                if (list != null && list.size() > i) {
                    Double proportion = (Double) list.get(i);
                    if (proportion != null) {
                        int pillarHeight = (int) (proportion.doubleValue() * toValidHeight(yAxisHeight));
                        if (pillarHeight >= 0) {
                            Double value = (Double) getValues(element).get(i);
                            paintPillarGroup(context, result, element, height, xAxisTextGap, w, x, 0, h, pillarHeight, value.doubleValue(), i);
                        }
                    }
                }
                x += w;
            }
        }
    }

    /*
     * paint method for the stacked bar type (3)
     */
    private void paintStackedBars(SVGContext context, StringBuffer result, int width, int height, int yAxisTextGap, int xAxisTextGap, int xAxisWidth, int yAxisHeight, double pixelGap, double valueGap) {
        int eCount = publishedElements.size();
        int cCount = xScaleTextList.size();

        int h = (int) (min / valueGap * pixelGap);
        // There is one column per category with half a column of margin, and the bar is drawn half
        // a column wide, as in the simple layout.
        double pillarWidth = xAxisWidth / (cCount + 0.5D);
        if (pillarWidth == 0) {
            pillarWidth = 0.1D;
        }
        double x = xGap + yAxisTextGap + pillarWidth / 2;
        for (int i = 0; i < cCount; i++) {
            int yOffset = 0;

            // offsets[j] gets the summed height of the negative segments with a higher index in
            // this category. For example, A = -10, B = +5 and C = -20 give offsets 0 for C and -20
            // for A, so C touches the axis and A hangs below it.
            int[] offsets = new int[eCount];
            for (int j = eCount - 1; j >= 0; j--) {
                Element element = (Element) publishedElements.get(j);
                List list = (List) proportions.get(element);
                if (list != null && list.size() > i) {
                    Double proportion = (Double) list.get(i);
                    if (proportion != null) {
                        int pillarHeight = (int) (proportion.doubleValue() * toValidHeight(yAxisHeight));
                        if (pillarHeight < 0) { //search negative pillar
                            offsets[j] = yOffset;
                            yOffset += pillarHeight;
                        }
                    }
                }
            }
            for (int j = 0; j < eCount; j++) {
                Element element = (Element) publishedElements.get(j);
                List list = (List) proportions.get(element);
                if (list != null && list.size() > i) {
                    Double proportion = (Double) list.get(i);
                    if (proportion != null) {
                        int pillarHeight = (int) (proportion.doubleValue() * toValidHeight(yAxisHeight));
                        if (pillarHeight < 0) {
                            Double value = (Double) getValues(element).get(i);
                            // Negating the offset gives a zero or positive shift, which moves the
                            // segment down past the negative segments already placed under the
                            // axis.
                            paintPillar(context, result, element, height, xAxisTextGap, pillarWidth / 2, x, -offsets[j], h, pillarHeight, value.doubleValue(), i);
                        }
                    }
                }
            }
            x += pillarWidth;
        }

        if (xAxisVisible) {
            paintXAxis(context, result, null, width, height, yAxisTextGap, xAxisTextGap, pixelGap, valueGap);
        }

        x = xGap + yAxisTextGap + pillarWidth / 2;
        for (int i = 0; i < cCount; i++) {
            // pillarWidth / 4 is the middle of the half-width column, so the label is centered
            // under the stack.
            paintXScaleText(context, result, i, x + pillarWidth / 4, height - yGap - xAxisTextGap + textGap);
            int yOffset = 0;
            for (int j = eCount - 1; j >= 0; j--) {
                Element element = (Element) publishedElements.get(j);
                List list = (List) proportions.get(element);
                if (list != null && list.size() > i) {
                    Double proportion = (Double) list.get(i);
                    if (proportion != null) {
                        int pillarHeight = (int) (proportion.doubleValue() * toValidHeight(yAxisHeight));
                        // The test is strictly positive, so zero-height segments are not drawn in
                        // this layout, unlike the others.
                        if (pillarHeight > 0) {
                            Double value = (Double) getValues(element).get(i);
                            // Positive segments also stack from the last element down. With C = 30
                            // and B = 40, C sits on the zero line and B is shifted 30 pixels up so
                            // it rests on C.
                            paintPillar(context, result, element, height, xAxisTextGap, pillarWidth / 2, x, -yOffset, h, pillarHeight, value.doubleValue(), i);
                            yOffset += pillarHeight;
                        }
                    }
                }
            }
            x += pillarWidth;
        }
    }

    /*
     * paint method for the offset bar type (4)
     */
    private void paintOffsetBars(SVGContext context, StringBuffer result, int width, int height, int yAxisTextGap, int xAxisTextGap, int xAxisWidth, int yAxisHeight, double pixelGap, double valueGap) {
        int eCount = publishedElements.size();
        int cCount = xScaleTextList.size();


        int h = (int) (min / valueGap * pixelGap);
        // Each category takes 5w, and one more w is left at the end. For example, xAxisWidth 320
        // and 3 categories give w = 20, xw = 80, and x starts at 50, 150 and 250.
        double w = xAxisWidth / ((double) cCount * 5 + 1);
        double xw = w * 4;
        // horizontal offset between the overlapping pillars of one category
        double xe = eCount > 1 ? xw * 3 / 8 / (eCount - 1.0) : 0;
        double x = xGap + yAxisTextGap + 2.5D * w;
        for (int i = 0; i < cCount; i++) {
            // Elements are painted from last to first, and the last is the widest, so narrower
            // bars land on top and stay visible.
            for (int j = eCount - 1; j >= 0; j--) {
                Element element = (Element) publishedElements.get(j);
                List list = (List) proportions.get(element);
                if (list != null && list.size() > i) {
                    Double proportion = (Double) list.get(i);
                    if (proportion != null) {
                        int pillarHeight = (int) (proportion.doubleValue() * toValidHeight(yAxisHeight));
                        if (pillarHeight < 0) {
                            Double value = (Double) getValues(element).get(i);
                            // Bar j is widened by 2*j*xe and moved left by j*xe, so every bar is
                            // centered at x + w/2 and the last one is xw wide. For example, w = 20
                            // and 3 elements give xe = 15, so at x = 50 the bars span 50..70,
                            // 35..85 and 20..100.
                            paintPillar(context, result, element, height, xAxisTextGap, w + j * xe * 2.0, x - j * xe, 0, h, pillarHeight, value.doubleValue(), i);
                        }
                    }
                }
            }
            x += w + xw;
        }

        if (xAxisVisible) {
            paintXAxis(context, result, null, width, height, yAxisTextGap, xAxisTextGap, pixelGap, valueGap);
        }

        x = xGap + yAxisTextGap + 2.5D * w;
        for (int i = 0; i < cCount; i++) {
            // x + w/2 is the common center of the overlapping bars.
            paintXScaleText(context, result, i, x + w / 2, height - yGap - xAxisTextGap + textGap);
            for (int j = eCount - 1; j >= 0; j--) {
                Element element = (Element) publishedElements.get(j);
                List list = (List) proportions.get(element);
                if (list != null && list.size() > i) {
                    Double proportion = (Double) list.get(i);
                    if (proportion != null) {
                        int pillarHeight = (int) (proportion.doubleValue() * toValidHeight(yAxisHeight));
                        if (pillarHeight >= 0) {
                            Double value = (Double) getValues(element).get(i);
                            paintPillar(context, result, element, height, xAxisTextGap, w + j * xe * 2.0, x - j * xe, 0, h, pillarHeight, value.doubleValue(), i);
                        }
                    }
                }
            }
            x += w + xw;
        }
    }

    private void paintXScaleText(SVGContext context, StringBuffer result, int i, double x, double y) {
        String text = (String) xScaleTextList.get(i);
        SVGUtil.appendText(context, result, text, xScaleTextColor, xScaleTextFont, (int) x, (int) y, xScaleTextOrientation, 3);
    }

    private void paintPillar(SVGContext context, StringBuffer result, Element element, int height, int yTextGap, double pillarWidth, double x, double yOffset, int h, int pillarHeight, double value, int index) {
        Rectangle2D rect;
        // The bar bottom for positive values, and the top for negative values, is at height - yGap
        // - yTextGap + h, which is the zero line. yOffset moves stacked segments away from it.
        if (pillarHeight < 0) { //negative value, pillar grows downwards
            rect = new Rectangle2D.Double(x, yOffset + height - yGap - yTextGap + h, pillarWidth, -pillarHeight);
        } else { //positive value, pillar grows upwards
            rect = new Rectangle2D.Double(x, yOffset + height - yGap - yTextGap - pillarHeight + h, pillarWidth, pillarHeight);
        }

        // The Pillar is built with shadowOffset as both its horizontal and vertical extrusion, and
        // the front face comes from it rather than from rect.
        Pillar p = new Pillar(rect, shadowOffset, shadowOffset, getColor(element));

        Rectangle2D frontRect = p.getRectangle();

        Object fillObject;
        if (gradient) {
            // Gradient fills use a reference from getGradientID that runs from white to the pillar
            // color, in place of the plain color.
            fillObject = getGradientID(context, 19, Color.white, p.getColor());
        } else {
            fillObject = p.getColor();
        }

        SVGUtil.appendShape(context, result, frontRect, fillObject, null, stroke, 1.0F);

        // The top and right faces appear only when shadowOffset is positive. The top face is drawn
        // with 0.5 instead of 1.0 for the last argument.
        if (shadowOffset > 0) {
            SVGUtil.appendShape(context, result, p.getTop(), p.getTopColor(), null, stroke, 0.5f);
            SVGUtil.appendShape(context, result, p.getRight(), p.getRightColor(), null, stroke, 1.0F);
        }

        if (valueTextVisible) {
            String valueText = getFormatedText(element, value);
            int cx = (int) frontRect.getCenterX();
            int cy = (int) frontRect.getCenterY();
            // Centered text is placed in the middle of the front face. Otherwise it goes above a
            // non-negative bar or below a negative one.
            if (valueTextCenter) {
                SVGUtil.appendText(context, result, valueText, valueTextColor, valueTextFont, cx + 1, cy, 1, 1);
            } else {
                if (pillarHeight >= 0) {
                    // Shifting by shadowOffset right and up places the text over the drawn top
                    // face, and textGap lifts it further above the bar.
                    SVGUtil.appendText(context, result, valueText, valueTextColor, valueTextFont, cx + shadowOffset, (int) frontRect.getY() - shadowOffset + 4 - textGap, 1, 2);
                } else {
                    SVGUtil.appendText(context, result, valueText, valueTextColor, valueTextFont, cx, (int) frontRect.getY() + (int) frontRect.getHeight() - 4 + textGap, 1, 3);
                }
            }
        }
    }

    /**
     * Gets max and min value in current data model.
     */
    protected void calculate() {
        // Follows the same choice as paintContent, so the proportions prepared here match the data
        // read by that layout's painter.
        if (barType == 1) {
            calculateProportions();
        }

        if (xScaleTextList != null) {
            if (barType == 2) {
                calculateValuesProportionsOfRange(false, -1);
            } else if (barType == 3) {
                // Only the stacked layout passes the category count. The clustered and offset
                // layouts pass -1.
                calculateValuesProportionsOfRange(false, xScaleTextList.size());
            } else if (barType == 4) {
                calculateValuesProportionsOfRange(false, -1);
            }
        }
    }

    private void calculateProportions() {
        // The list is cleared so its indexes match publishedElements again.
        proportionsOfRange.clear();
        int count = publishedElements.size();

        // Starting both at 0 keeps zero inside the range, so the zero line always lies within the
        // scale.
        max = min = 0;
        // -1.7976931348623157E308 is -Double.MAX_VALUE and marks an upper limit that is not set,
        // and Double.MAX_VALUE marks a lower limit that is not set. A limit that is set is used as
        // is.
        if (upperLimit != -1.7976931348623157E308) {
            max = upperLimit;
        }
        if (lowerLimit != Double.MAX_VALUE) {
            min = lowerLimit;
        }

        //get max and min
        if (upperLimit == -1.7976931348623157E308 || lowerLimit == Double.MAX_VALUE) {
            // Values are scanned only when at least one limit is not set, and only the unset bound
            // is widened by them.
            for (int i = 0; i < count; i++) {
                Element element = (Element) publishedElements.get(i);
                double value = getValue(element);

                if (upperLimit == -1.7976931348623157E308 && value > max) {
                    max = value;
                }
                if (lowerLimit == Double.MAX_VALUE && value < min) {
                    min = value;
                }
            }
        }

        if (lowerLimit == Double.MAX_VALUE) {
            // An unset lower bound gets an extra 10% of the span below it. For example, values 5,
            // -8 and 12 give max 12 and min -8, then min becomes -8 - 2 = -10, so the range is 22.
            min -= (max - min) * 0.1;
        }
        //range
        range = max - min;

        //calculate proportionsOfRange
        for (int i = 0; i < count; i++) {
            Element element = (Element) publishedElements.get(i);
            // A zero range, for instance all values 0 with a lower limit of 0, gives every element
            // a proportion of 0 instead of dividing by zero.
            if (range == 0) {
                proportionsOfRange.add(new Double(0));
            } else {
                // The proportion is the value over the range, measured from zero rather than from
                // min, so it is negative for negative values. In the example above, 5, -8 and 12
                // give 0.227, -0.364 and 0.545.
                proportionsOfRange.add(new Double(getValue(element) / range));
            }
        }
    }
}
