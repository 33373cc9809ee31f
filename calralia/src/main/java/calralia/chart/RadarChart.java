/*
 * Draws a radar chart: each axis label in axisList becomes a spoke from a shared centre, and each
 * published element's values form a closed polygon over those spokes. paintChart first sizes a
 * square drawing area from the panel size, the gaps and the largest axis label. It then paints, in
 * order, the background fill and rings, the axes, the scale labels and the elements. These steps
 * share drawBound, centerX, centerY, valueRange and angleStep. As markers, labels and outlines are
 * painted they are recorded in shapeStructs, which pairs each hit shape with its element and
 * tooltip. angleStep is recomputed only by addAxisText and the two removeAxisText methods.
 */
package calralia.chart;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import calralia.Element;
import calralia.Node;
import calralia.TDataBox;
import calralia.TUIManager;
import calralia.CalraLiaConst;
import calralia.base.impl.paint.GradientPaintFactory;
import calralia.base.impl.util.GeometryUtils;
import calralia.base.impl.util.PaintFactories;

public class RadarChart extends AbstractChart {
    /**
     * Every style field starts from a TUIManager key when the chart is built; the setters below
     * override it and repaint.
     */
    private Font axisTextFont = TUIManager.getFont("tchart.radar.axis.text.font");
    private Color axisTextColor = TUIManager.getColor("tchart.radar.axis.text.color");
    private Color axisColor = TUIManager.getColor("tchart.radar.axis.color");
    /**
     * A stroke type name, not a Stroke; it is resolved through TUIManager.getStrokeByType each
     * time the axes are painted.
     */
    private String axisStroke = TUIManager.getString("tchart.radar.axis.stroke");
    /**
     * Angle of axis 0 in degrees; axis i lies at axisStartAngle + i * angleStep. Screen y grows
     * downward and points use centre + r*sin, so positive angles turn clockwise on screen.
     */
    private double axisStartAngle = TUIManager.getDouble("tchart.radar.axis.start.angle");
    private boolean axisTextVisible = TUIManager.getBoolean("tchart.radar.axis.text.visible");
    private boolean axisVisible = TUIManager.getBoolean("tchart.radar.axis.visible");
    private boolean axisInflexionVisible = TUIManager.getBoolean("tchart.radar.axis.inflexion.visible");
    /**
     * Style code passed to getInflexionShape: 1 ellipse, 2 diamond, 3 square, 4 triangle; any
     * other value paints no axis-end marker.
     */
    private int axisInflexionStyle = TUIManager.getInt("tchart.radar.axis.inflexion.style");
    private boolean axisTextTooltipVisible = TUIManager.getBoolean("tchart.radar.axis.text.tooltip.visible");
    //ring属性
    private boolean ringVisible = TUIManager.getBoolean("tchart.radar.ring.visible");
    /**
     * 2 draws circular rings and a circular background fill, 1 draws polygons through the spoke
     * ends; any other value draws neither rings nor background fill.
     */
    private int ringStyle = TUIManager.getInt("tchart.radar.ring.style");
    private Color ringMajorColor = TUIManager.getColor("tchart.radar.ring.major.color");
    private String ringMajorStroke = TUIManager.getString("tchart.radar.ring.major.stroke");
    private boolean ringMinVisible = TUIManager.getBoolean("tchart.radar.ring.min.visible");
    private Color ringMinColor = TUIManager.getColor("tchart.radar.ring.min.color");
    private String ringMinStroke = TUIManager.getString("tchart.radar.ring.min.stroke");
    private boolean radarFill = TUIManager.getBoolean("tchart.radar.fill");
    private Color radarFillColor = TUIManager.getColor("tchart.radar.fill.color");
    private boolean radarFillGradient = TUIManager.getBoolean("tchart.radar.fill.gradient");
    private Color radarFillGradientColor = TUIManager.getColor("tchart.radar.fill.gradient.color");
    /**
     * Factory id handed to PaintFactories.getFactory when radarFillGradient is on.
     */
    private int radarFillGradientFactory = TUIManager.getInt("tchart.radar.fill.gradient.factory");
    //scale属性
    private double scaleMaxValue = TUIManager.getDouble("tchart.radar.scale.max.value");
    private double scaleMinValue = TUIManager.getDouble("tchart.radar.scale.min.value");
    private boolean scaleMajorTextVisible = TUIManager.getBoolean("tchart.radar.scale.major.text.visible");
    private Font scaleMajorTextFont = TUIManager.getFont("tchart.radar.scale.major.text.font");
    private Color scaleMajorTextColor = TUIManager.getColor("tchart.radar.scale.major.text.color");
    /**
     * Number of intervals between major rings; rings sit at i * r / scaleMajorCount for i =
     * 0..scaleMajorCount, so there is one more ring than intervals.
     */
    private int scaleMajorCount = TUIManager.getInt("tchart.radar.scale.major.count");
    /**
     * Number of minor rings drawn inside each major interval, which splits the interval into
     * scaleMinCount + 1 equal steps.
     */
    private int scaleMinCount = TUIManager.getInt("tchart.radar.scale.min.count");
    // shape 属性
    private boolean shapeFill = TUIManager.getBoolean("tchart.radar.shape.fill");
    private boolean shapeFillGradient = TUIManager.getBoolean("tchart.radar.shape.fill.gradient");
    private Color shapeFillGradientColor = TUIManager.getColor("tchart.radar.shape.fill.gradient.color");
    /**
     * Axis labels in spoke order. paintAxes casts each entry to String, and addAxisText refuses
     * duplicates by equals.
     */
    private List axisList = new ArrayList();
    /**
     * Square drawing area, side 2r, recomputed on every paintChart; all radii are taken as half
     * its width.
     */
    private Rectangle drawBound;
    private double centerX;
    private double centerY;
    /**
     * scaleMaxValue - scaleMinValue, refreshed at each paint and used as the divisor when a value
     * is mapped to a radius.
     */
    private double valueRange = 0;
    /**
     * Degrees between neighbouring spokes, 360 / axis count; for example, 5 axes give 72.
     */
    private double angleStep = 0;
    static private double degreesToRadians = Math.PI / 180;

    public RadarChart() {
        this(new TDataBox());
    }

    public RadarChart(TDataBox box) {
        this(box, null, null);
    }

    public RadarChart(TDataBox box, String title, Color backgroundColor) {
        this(box, title, backgroundColor, null);
    }

    public RadarChart(TDataBox box, String title, Color backgroundColor, Color foregroundColor) {
        super(box, title, backgroundColor, foregroundColor);
    }

    public RadarChart(List items) {
        this(items, null);
    }

    public RadarChart(List items, String title) {
        this(items, title, null);
    }

    public RadarChart(List items, String title, Color backgroundColor) {
        super(items, title, backgroundColor);
    }

    /**
     * Kept empty on purpose: all layout is derived inside paintChart from the current panel size.
     */
    protected void calculate() {
    }

    public void paintChart(Graphics2D g2d, int width, int height) {
        g2d.setStroke(CalraLiaConst.BASIC_STROKE);
        // The background is inset by xGap on the left and right and by yGap on the top and bottom.
        backgroundBounds.x = xGap;
        backgroundBounds.y = yGap;
        backgroundBounds.width = width - 2 * xGap;
        backgroundBounds.height = height - 2 * yGap;
        paintBackground(g2d);

        // Half the usable width and height; the chart radius is cut down from these so labels fit
        // beyond the spoke ends.
        double widthR = (width - 2 * xGap) / 2d;
        double heightR = (height - 2 * yGap) / 2d;
        double widthMaxR = 0;
        double heightMaxR = 0;

        // Finds the widest and the tallest axis label in axisTextFont, because any label may end
        // up on any side of the chart.
        for (int i = 0, listSize = axisList.size(); i < listSize; i++) {
            Dimension dim = this.measureText(axisList.get(i).toString(), this.axisTextFont);
            if (dim.getWidth() > widthMaxR) {
                widthMaxR = dim.getWidth();
            }
            if (dim.getHeight() > heightMaxR) {
                heightMaxR = dim.getHeight();
            }
        }
        // Takes the smaller margin-adjusted half size. Example: a 400x300 panel with 10px gaps
        // gives widthR 190 and heightR 140; labels at most 60x15 give 130 against 125, so r = 125.
        double r = (heightR - heightMaxR) > (widthR - widthMaxR) ? (widthR - widthMaxR) : (heightR - heightMaxR);
        // The square is centred in the inset area, so centerX and centerY are the middle of the
        // background.
        drawBound = GeometryUtils.createRectangle(xGap + widthR - r, yGap + heightR - r, xGap + widthR + r, yGap + heightR + r);
        centerX = drawBound.getCenterX();
        centerY = drawBound.getCenterY();

        valueRange = scaleMaxValue - scaleMinValue;
        // With no axes only the background is painted, but drawBound and the centre are still
        // refreshed for getDrawBound.
        if (axisList.size() < 1) {
            return;
        }
        // Order sets the stacking: fill and rings at the bottom, then spokes, scale text and
        // element polygons on top.
        paintRings(g2d);
        paintAxes(g2d);
        paintScale(g2d);
        paintElements(g2d);
    }

    private void paintAxes(Graphics2D g2d) {
        // Spokes run from the centre to the outer ring, whose radius is half the square's side.
        double r = drawBound.getWidth() / 2;
        int size = axisList.size();
        for (int i = 0; i < size; i++) {
            Stroke strokeOfAxis = TUIManager.getStrokeByType(axisStroke);
            g2d.setStroke(strokeOfAxis);
            g2d.setColor(axisColor);
            // Example: 4 axes with a start of -90 put axis 0 straight up, axis 1 right, axis 2
            // down and axis 3 left.
            double angle = (i * angleStep + axisStartAngle) * degreesToRadians;
            Point2D.Double point = new Point2D.Double(centerX + r * Math.cos(angle), centerY + r * Math.sin(angle));
            // The cast requires String entries; addAxisText only adds Strings, but the live list
            // from getAxisList can be changed directly.
            String item = (String) axisList.get(i);
            if (axisVisible) {
                Line2D.Double line = new Line2D.Double(new Point2D.Double(centerX, centerY), point);
                g2d.draw(line);
                // The end marker is drawn only when spokes are visible, even if
                // axisInflexionVisible is set.
                paintAxisInflexion(g2d, strokeOfAxis, axisColor, point, i, item);
            }
            if (axisTextVisible) {
                // The label anchor sits 2px beyond the spoke end, and the text is aligned by the
                // code from getAxisTextPosition for the same angle.
                double labelPointX = centerX + (r + 2) * Math.cos(angle);
                double labelPointY = centerY + (r + 2) * Math.sin(angle);
                if (this.axisTextTooltipVisible) {
                    // The label bounds are registered only when both text and its tooltip are
                    // enabled. They go to the front of shapeStructs, ahead of element outlines
                    // that are appended.
                    Rectangle2D.Double labelRectangle = getAxisLabelBounds(1, item, axisTextColor, axisTextFont, labelPointX, labelPointY, getAxisTextPosition(i * angleStep + axisStartAngle));
                    if (labelRectangle != null) {
                        shapeStructs.add(0, new ShapeStruct(labelRectangle, new Node(), getAxisToopTip(i, item), i));
                    }
                }
                paintText(g2d, item, axisTextColor, axisTextFont, (int) labelPointX, (int) labelPointY, getAxisTextPosition(i * angleStep + axisStartAngle));
            }
        }
    }

    protected void paintAxisInflexion(Graphics2D g2d, Stroke stroke, Color color, Point2D.Double point, int index, String item) {
        if (!axisInflexionVisible) {
            return;
        }
        // The half-size grows with the axis stroke: width 1.5 truncates to 1, +1 gives w = 2 and a
        // 5x5 box centred on the spoke end; non-BasicStroke strokes use 2.
        int w = 2;
        if (stroke instanceof BasicStroke) {
            w = (int) ((BasicStroke) stroke).getLineWidth() + 1;
        }
        Rectangle bounds = new Rectangle((int) (point.x - w), (int) (point.y - w), w * 2 + 1, w * 2 + 1);
        // 2w+1 is always odd, so the diamond style always grows it to 2w+2. That lets width/2 in
        // getInflexionShape split the box evenly: 5 becomes 6, half 3.
        if (axisInflexionStyle == 2) {
            if (bounds.width % 2 == 1) {
                bounds.width++;
            }
            if (bounds.height % 2 == 1) {
                bounds.height++;
            }
        }
        // An unknown style returns null, so nothing is painted and no tooltip region is added.
        Shape shape = getInflexionShape(axisInflexionStyle, bounds);
        if (shape != null) {
            shapeStructs.add(0, new ShapeStruct(shape, new Node(), getAxisToopTip(index, item), index));
            g2d.setColor(color);
            g2d.fill(shape);
        }
    }

    // Maps the axis angle in degrees to the text position code used for its label.
    protected int getAxisTextPosition(double angle) {
        // Java's % keeps the sign of the dividend, so -90 % 360 is -90; adding 360 and taking %
        // again gives 270. The result always lies in [0, 360) unless the angle is NaN or infinite.
        angle = (angle % 360 + 360) % 360;
        int position = 1;
        // Exact multiples of 90 get their own codes (0→5, 90→3, 180→4, 270→2) and each open
        // quadrant has one code. The default 1 is kept only for a NaN angle. Spacing such as 360/7
        // rarely lands exactly on a right angle, so those spokes take the quadrant codes.
        if (angle == 0) {
            position = 5;
        }
        if (angle == 180) {
            position = 4;
        }
        if (angle == 90) {
            position = 3;
        }
        if (angle == 270) {
            position = 2;
        }
        if (angle > 270 && angle < 360) {
            position = 7;
        }
        if (angle > 180 && angle < 270) {
            position = 6;
        }
        if (angle > 90 && angle < 180) {
            position = 8;
        }
        if (angle > 0 && angle < 90) {
            position = 9;
        }
        return position;
    }

    /**
     * Returns the axis label unchanged; it is the text used for both axis-label and axis-marker
     * hit areas, and subclasses may override it.
     */
    protected String getAxisToopTip(int index, String axisLabel) {
        return axisLabel;
    }

    private void paintRings(Graphics2D g2d) {
        double r = drawBound.getWidth() / 2;
        // Radius per major interval; for example, r = 125 with 5 intervals gives 25. The early
        // return below keeps it unused when scaleMajorCount is 0.
        double minr = r / scaleMajorCount;
        // The background fill depends only on radarFill and ringStyle; it is painted even when
        // rings are hidden or scaleMajorCount is 0.
        if (radarFill) {
            Shape shape = null;
            if (ringStyle == 2) {
                Ellipse2D.Double ellip = new Ellipse2D.Double(drawBound.getX(), drawBound.getY(), drawBound.getWidth(), drawBound.getHeight());
                shape = ellip;
            } else if (ringStyle == 1) {
                GeneralPath path = new GeneralPath();
                int size = axisList.size();
                for (int j = 0; j < size; j++) {
                    double ang = (angleStep * j + axisStartAngle) * degreesToRadians;
                    // Vertices are truncated to whole pixels before being stored as floats, so the
                    // fill polygon snaps to the pixel grid.
                    float pointX = (int) (centerX + r * Math.cos(ang));
                    float pointY = (int) (centerY + r * Math.sin(ang));
                    if (j == 0) {
                        path.moveTo(pointX, pointY);
                    } else {
                        path.lineTo(pointX, pointY);
                    }
                }
                path.closePath();
                shape = path;
            }
            if (shape != null) {
                g2d.setColor(radarFillColor);
                // The gradient paint replaces the plain colour just set; it spans drawBound and
                // runs from radarFillGradientColor to radarFillColor.
                if (radarFillGradient) {
                    GradientPaintFactory factory = PaintFactories.getFactory(radarFillGradientFactory);
                    Rectangle rec = new Rectangle(drawBound.x, drawBound.y, drawBound.width, drawBound.height);
                    Paint paint = factory.createPaint(rec, radarFillGradientColor, radarFillColor);
                    g2d.setPaint(paint);
                }
                g2d.fill(shape);
            }
        }

        if (scaleMajorCount < 1 || !ringVisible) {
            return;
        }
        // The loop is inclusive: i = 0 is a zero-radius ring at the centre and i = scaleMajorCount
        // is the outer ring at r.
        for (int i = 0; i <= scaleMajorCount; i++) {
            g2d.setStroke(TUIManager.getStrokeByType(ringMajorStroke));
            g2d.setColor(ringMajorColor);
            double length = minr * i;
            // Example: with scaleMinCount 3, minor rings sit at 1/4, 2/4 and 3/4 of each major
            // interval.
            double minLength = minr / (scaleMinCount + 1);
            if (ringStyle == 2) {
                Ellipse2D.Double ring = new Ellipse2D.Double(centerX - length, centerY - length, length * 2, length * 2);
                g2d.draw(ring);
                // No minor rings follow the outermost major ring, so nothing is drawn beyond r.
                if (i != scaleMajorCount && ringMinVisible) {
                    for (int j = 1; j <= scaleMinCount; j++) {
                        // The minor stroke and colour stay on g2d until the next major iteration
                        // resets them at the top of the loop.
                        g2d.setStroke(TUIManager.getStrokeByType(ringMinStroke));
                        g2d.setColor(ringMinColor);
                        double dx = centerX - (length + minLength * j);
                        double dy = centerY - (length + minLength * j);
                        ring = new Ellipse2D.Double(dx, dy, (length + minLength * j) * 2, (length + minLength * j) * 2);
                        g2d.draw(ring);
                    }
                }
            } else if (ringStyle == 1) {
                // Major polygon rings use truncated integer vertices, while the minor rings below
                // keep exact float vertices.
                GeneralPath path = new GeneralPath();
                int size = axisList.size();
                for (int j = 0; j < size; j++) {
                    double angle = (angleStep * j + axisStartAngle) * degreesToRadians;
                    float pointX = (int) (centerX + length * Math.cos(angle));
                    float pointY = (int) (centerY + length * Math.sin(angle));
                    if (j == 0) {
                        path.moveTo(pointX, pointY);
                    } else {
                        path.lineTo(pointX, pointY);
                    }
                }
                path.closePath();
                g2d.draw(path);
                if (i != scaleMajorCount && ringMinVisible) {
                    g2d.setStroke(TUIManager.getStrokeByType(ringMinStroke));
                    g2d.setColor(ringMinColor);
                    for (int m = 1; m <= scaleMinCount; m++) {
                        path = new GeneralPath();
                        for (int j = 0; j < size; j++) {
                            double ang = (angleStep * j + axisStartAngle) * degreesToRadians;
                            float pointX = (float) (centerX + (length + m * minLength) * Math.cos(ang));
                            float pointY = (float) (centerY + (length + m * minLength) * Math.sin(ang));
                            if (j == 0) {
                                path.moveTo(pointX, pointY);
                            } else {
                                path.lineTo(pointX, pointY);
                            }
                        }
                        path.closePath();
                        g2d.draw(path);
                    }
                }
            }
        }
    }

    private void paintScale(Graphics2D g2d) {
        if (scaleMajorCount < 1 || !scaleMajorTextVisible) {
            return;
        }
        double r = drawBound.getWidth() / 2;
        double minr = r / scaleMajorCount;
        int position = 5;
        // Scale labels run along axis 0. abs folds negative starts, so -90 is read as 90 and gets
        // position 5. Starts within 15 degrees of horizontal (0, 180 or 360) use position 3
        // instead.
        double ax = Math.abs(axisStartAngle % 360);
        if ((ax >= 0 && ax <= 15) || (ax >= 165 && ax <= 195) || (ax >= 345 && ax < 360)) {
            position = 3;
        }

        for (int j = 0; j <= scaleMajorCount; j++) {
            String val = getScaleValueText(j, valueRange, scaleMinValue, scaleMajorCount);
            // Label j sits at distance minr * j along axis 0: j = 0 at the centre and j =
            // scaleMajorCount at the rim.
            int x = (int) (minr * j * Math.cos(axisStartAngle * degreesToRadians) + centerX);
            int y = (int) (centerY + minr * j * Math.sin(axisStartAngle * degreesToRadians));
            paintText(g2d, val, scaleMajorTextColor, scaleMajorTextFont, x, y, position);
        }
    }

    /**
     * The value is scaleMinValue + index * valueRange / scaleMajorCount; with 0..100 and 5
     * intervals the labels read 0, 20, 40, 60, 80 and 100, formatted by getFormat().
     */
    protected String getScaleValueText(int index, double valueRange, double scaleMinValue, int scaleMajorCount) {
        double avgValue = valueRange / scaleMajorCount;
        String value = getFormat().format(avgValue * index + scaleMinValue);
        return value;
    }

    private void paintElements(Graphics2D g2d) {
        // Unselected elements are painted first and selected ones second, so selected polygons
        // always land on top.
        if (publishedElements.size() < 1) {
            return;
        }
        for (Iterator it = publishedElements.iterator(); it.hasNext();) {
            Element element = (Element) it.next();
            if (element.isSelected()) {
                continue;
            }
            paintElement(g2d, element);
        }
        for (Iterator it = publishedElements.iterator(); it.hasNext();) {
            Element element = (Element) it.next();
            if (!element.isSelected()) {
                continue;
            }
            paintElement(g2d, element);
        }
    }

    private void paintElement(Graphics2D g2d, Element element) {
        // getValues gives one Double per axis index. Entries are cast to Double, and a list
        // shorter than axisList leaves the remaining spokes at the centre.
        List list = getValues(element);
        double r = drawBound.getWidth() / 2;
        GeneralPath path = new GeneralPath();
        int size = axisList.size();
        // Largest horizontal or vertical offset of any vertex from the centre; it sizes the square
        // box for the gradient fill below.
        double fillminr = 0;
        for (int i = 0; i < size; i++) {
            Point2D.Double point = null;
            Double value = null;
            if (i >= list.size()) {
                point = new Point2D.Double(centerX, centerY);
            } else {
                value = (Double) list.get(i);
                double ang = (i * angleStep + axisStartAngle) * degreesToRadians;
                // A null value, or one below scaleMinValue, maps to the centre; one above
                // scaleMaxValue is clamped to the rim. Otherwise the radius is linear: r = 125 on
                // a 0..100 scale puts 40 at 50px.
                if (value != null) {
                    double val = value;
                    if (val < scaleMinValue) {
                        point = new Point2D.Double(centerX, centerY);
                    } else if (val > scaleMaxValue) {
                        point = new Point2D.Double(centerX + r * Math.cos(ang), centerY + r
                                * Math.sin(ang));
                    } else {
                        double len = r * (val - scaleMinValue) / valueRange;
                        point = new Point2D.Double(centerX + len * Math.cos(ang), centerY + len
                                * Math.sin(ang));
                    }
                } else {
                    point = new Point2D.Double(centerX, centerY);
                }
            }
            if (fillminr < Math.abs(point.x - centerX)) {
                fillminr = Math.abs(point.x - centerX);
            }
            if (fillminr < Math.abs(point.y - centerY)) {
                fillminr = Math.abs(point.y - centerY);
            }
            // A marker is painted at every vertex, even one collapsed to the centre, and receives
            // the raw value (null when missing) so its tooltip can show it.
            paintInflexion(g2d, element, new Point((int) point.x, (int) point.y), value, i);
            if (i == 0) {
                path.moveTo((float) point.x, (float) point.y);
            } else {
                path.lineTo((float) point.x, (float) point.y);
            }
        }
        path.closePath();
        // The outline is turned into a filled band with the element's own stroke. It is appended
        // to shapeStructs as a hit shape with no tooltip text.
        Shape shape =
            getStroke(element).createStrokedShape(path);
        shapeStructs.add(new ShapeStruct(shape, element, null));
        // A selected element's band is outlined with the selected stroke and colour. The fill at
        // the end then paints the band's inside in the normal colour, so only a border shows the
        // selection.
        if (element.isSelected()) {
            g2d.setStroke(getSelectedStroke(element));
            g2d.setColor(getSelectedColor(element));
            g2d.draw(shape);
        } else {
            g2d.setColor(getColor(element));
            g2d.setStroke(getStroke(element));
            g2d.draw(shape);
        }
        // The interior is filled with the colour left by the branch above at alpha 128. The
        // gradient uses factory 10 over a square of side 2*fillminr round the centre.
        if (shapeFill) {
            try {
                Area ar = new Area(path);
                Color color = g2d.getColor();
                Color alphaColor = new Color(color.getRed(), color.getGreen(), color.getBlue(), 128);
                g2d.setColor(alphaColor);
                if (shapeFillGradient) {
                    GradientPaintFactory factory = PaintFactories.getFactory(10);
                    int startx = (int) (centerX - fillminr);
                    int starty = (int) (centerY - fillminr);
                    Rectangle rec = new Rectangle(startx, starty, (int) (fillminr * 2), (int) (fillminr * 2));
                    Color alcolor = new Color(shapeFillGradientColor.getRed(), shapeFillGradientColor.getGreen(), shapeFillGradientColor.getBlue(), 128);
                    Paint paint = factory.createPaint(rec, alcolor, alphaColor);
                    g2d.setPaint(paint);
                }
                g2d.fill(ar);
                // Restoring the colour also drops any gradient paint set above. Any exception in
                // this block only skips the fill, and the lines after it reset colour and stroke
                // anyway.
                g2d.setColor(color);
                shapeStructs.add(0, new ShapeStruct(ar, element, null));
            } catch (Exception e) {
            }
        }

        // Fills the stroked outline band, so the element's line is painted over its translucent
        // interior.
        g2d.setColor(getColor(element));
        g2d.setStroke(getStroke(element));
        g2d.fill(shape);
    }

    public String getToolTipText(Element element, Double value, int index) {
        if (!isEnableToolTipText()) {
            return null;
        }
        // Spokes with no axis label or no value slot get no tooltip.
        if (index >= axisList.size() || index >= getValues(element).size()) {
            return null;
        }
        // Joins the element tooltip, the axis label and the formatted value with <br>; a null
        // value shows as the text "null". Any existing <html> tags are stripped, so the result is
        // wrapped exactly once, e.g. <html>A<br>Speed<br>42</html>.
        String text = getToolTipText(element);
        Object scaleText = this.axisList.get(index);
        if (scaleText != null) {
            if (text == null) {
                text = scaleText.toString();
            } else {
                text += "<br>" + scaleText;
            }
        }
        String valueText = "null";
        if (value != null) {
            valueText = getFormatedText(element, value.doubleValue(), index);
        }
        if (text == null) {
            text = valueText;
        } else {
            text += "<br>" + valueText;
        }
        if (text != null) {
            if (text.indexOf("<html>") >= 0) {
                text = text.replaceAll("<html>", "");
                text = text.replaceAll("</html>", "");
            }
            text = "<html>" + text + "</html>";
        }
        return text;
    }

    protected void paintInflexion(Graphics2D g2d, Element
        element, Point point, Double value, int i) {
        int inflexionStyle = getInflexionStyle(element);
        // getInflexionShape shifts these bounds for styles 2 and 4 before the struct is created.
        // The registered hit area is this whole, possibly shifted, box, not the drawn shape.
        Rectangle bounds = getInflexionBounds(element, point);
        Shape shape = getInflexionShape(inflexionStyle, bounds);
        if (shape != null) {
            shapeStructs.add(0, new ShapeStruct(bounds, element, getToolTipText(element, value, i), i));
            Color color = getColor(element);
            g2d.setColor(color);
            g2d.fill(shape);
        }
    }

    protected Shape getInflexionShape(int inflexionStyle, Rectangle bounds) {
        Shape shape = null;
        // The bounds box is used as given for style 1.
        if (inflexionStyle == 1) {
            int x = bounds.x;
            int y = bounds.y;
            int width = bounds.width;
            int height = bounds.height;
            shape = new Area(new Ellipse2D.Float(x, y, width, height));
        } else if (inflexionStyle == 2) {
            // Styles 2 and 4 move the caller's rectangle up and left by one pixel. The diamond's
            // corners sit at the midpoints of its edges, and width/2 is integer division.
            --bounds.x;
            --bounds.y;
            GeneralPath path = new GeneralPath();
            path.moveTo(bounds.x + bounds.width / 2, bounds.y);
            path.lineTo(bounds.x, bounds.y + bounds.height / 2);
            path.lineTo(bounds.x + bounds.width / 2, bounds.y + bounds.height);
            path.lineTo(bounds.x + bounds.width, bounds.y + bounds.height / 2);
            path.closePath();
            shape = new Area(path);
        } else if (inflexionStyle == 3) {
            // Style 3 returns the same Rectangle object, not a copy.
            shape = bounds;
        } else if (inflexionStyle == 4) {
            --bounds.x;
            --bounds.y;
            GeneralPath path = new GeneralPath();
            // The triangle points up, with its apex at the top centre and its base on the bottom
            // edge.
            path.moveTo(bounds.x + bounds.width / 2, bounds.y);
            path.lineTo(bounds.x, bounds.y + bounds.height);
            path.lineTo(bounds.x + bounds.width, bounds.y + bounds.height);
            path.closePath();
            shape = new Area(path);
        }
        return shape;
    }

    /**
     * The marker style comes from each element, so polygons in one chart can use different
     * markers.
     */
    public int getInflexionStyle(Element element) {
        return element.getChartInflexionStyle();
    }

    protected Rectangle getInflexionBounds(Element element, Point point) {
        // Same sizing rule as the axis markers, but based on the element's stroke: width 2 gives w
        // = 3 and a 7x7 box, or 8x8 for the diamond style.
        Stroke stroke = getStroke(element);
        int w = 2;
        if (stroke instanceof BasicStroke) {
            w = (int) ((BasicStroke) stroke).getLineWidth() + 1;
        }
        Rectangle bounds = new Rectangle(point.x - w, point.y - w, w * 2 + 1, w * 2 + 1);
        if (getInflexionStyle(element) == 2) {
            if (bounds.width % 2 == 1) {
                ++bounds.width;
            }
            if (bounds.height % 2 == 1) {
                ++bounds.height;
            }
        }
        return bounds;
    }

    public void addAxisText(String itemText) {
        // Duplicates are ignored by equals. Each accepted label changes angleStep, so every
        // existing spoke moves: a sixth axis makes the step 60.
        if (this.axisList.contains(itemText)) {
            return;
        }
        this.axisList.add(itemText);
        if (this.axisList.size() > 0) {
            this.angleStep = 360d / this.axisList.size();
        } else {
            this.angleStep = 360d;
        }
        this.chartPane.repaint();
    }

    public void removeAxisText(String itemText) {
        // Removes the first equal label; the remaining spokes are spaced evenly again.
        if (!this.axisList.contains(itemText)) {
            return;
        }
        this.axisList.remove(itemText);
        if (axisList.size() > 0) {
            angleStep = 360d / axisList.size();
        } else {
            angleStep = 360d;
        }
        chartPane.repaint();
    }

    /**
     * The int overload removes by position; an index outside the list leaves everything unchanged.
     */
    public void removeAxisText(int itemIndex) {
        if (itemIndex < 0 || itemIndex >= axisList.size()) {
            return;
        }
        axisList.remove(itemIndex);
        if (axisList.size() > 0) {
            angleStep = 360d / axisList.size();
        } else {
            // With no axes left the step falls back to 360; paintChart then stops after the
            // background.
            angleStep = 360d;
        }
        chartPane.repaint();
    }


    public Font getAxisTextFont() {
        return axisTextFont;
    }

    /**
     * Each setter stores its value unchecked and repaints chartPane; only the two count setters
     * clamp their input.
     */
    public void setAxisTextFont(Font axisTextFont) {
        this.axisTextFont = axisTextFont;
        chartPane.repaint();
    }

    public Color getAxisTextColor() {
        return axisTextColor;
    }

    public void setAxisTextColor(Color axisTextColor) {
        this.axisTextColor = axisTextColor;
        chartPane.repaint();
    }

    public Color getAxisColor() {
        return axisColor;
    }

    public void setAxisColor(Color axisColor) {
        this.axisColor = axisColor;
        chartPane.repaint();
    }

    public String getAxisStroke() {
        return axisStroke;
    }

    public void setAxisStroke(String axisStroke) {
        this.axisStroke = axisStroke;
        chartPane.repaint();
    }

    public double getAxisStartAngle() {
        return axisStartAngle;
    }

    /**
     * Any degree value is accepted; it is normalised only where label positions are chosen.
     */
    public void setAxisStartAngle(double axisStartAngle) {
        this.axisStartAngle = axisStartAngle;
        chartPane.repaint();
    }

    public int getRingStyle() {
        return ringStyle;
    }

    /**
     * Values other than 1 and 2 hide both rings and the background fill.
     */
    public void setRingStyle(int ringStyle) {
        this.ringStyle = ringStyle;
        chartPane.repaint();
    }

    public Color getRingMajorColor() {
        return ringMajorColor;
    }

    public void setRingMajorColor(Color ringMajorColor) {
        this.ringMajorColor = ringMajorColor;
        chartPane.repaint();
    }

    public String getRingMajorStroke() {
        return ringMajorStroke;
    }

    public void setRingMajorStroke(String ringMajorStroke) {
        this.ringMajorStroke = ringMajorStroke;
        chartPane.repaint();
    }

    public boolean isRingMinVisible() {
        return ringMinVisible;
    }

    public void setRingMinVisible(boolean ringMinVisible) {
        this.ringMinVisible = ringMinVisible;
        chartPane.repaint();
    }

    public Color getRingMinColor() {
        return ringMinColor;
    }

    public void setRingMinColor(Color ringMinColor) {
        this.ringMinColor = ringMinColor;
        chartPane.repaint();
    }

    public String getRingMinStroke() {
        return ringMinStroke;
    }

    public void setRingMinStroke(String ringMinStroke) {
        this.ringMinStroke = ringMinStroke;
        chartPane.repaint();
    }

    public double getScaleMaxValue() {
        return scaleMaxValue;
    }

    /**
     * The min and max are not checked against each other; equal values leave valueRange at zero.
     */
    public void setScaleMaxValue(double scaleMaxValue) {
        this.scaleMaxValue = scaleMaxValue;
        chartPane.repaint();
    }

    public double getScaleMinValue() {
        return scaleMinValue;
    }

    public void setScaleMinValue(double scaleMinValue) {
        this.scaleMinValue = scaleMinValue;
        chartPane.repaint();
    }

    public boolean isScaleMajorTextVisible() {
        return scaleMajorTextVisible;
    }

    public void setScaleMajorTextVisible(boolean scaleMajorTextVisible) {
        this.scaleMajorTextVisible = scaleMajorTextVisible;
        chartPane.repaint();
    }

    public Font getScaleMajorTextFont() {
        return scaleMajorTextFont;
    }

    public void setScaleMajorTextFont(Font scaleMajorTextFont) {
        this.scaleMajorTextFont = scaleMajorTextFont;
        chartPane.repaint();
    }

    public Color getScaleMajorTextColor() {
        return scaleMajorTextColor;
    }

    public void setScaleMajorTextColor(Color scaleMajorTextColor) {
        this.scaleMajorTextColor = scaleMajorTextColor;
        chartPane.repaint();
    }

    public int getScaleMajorCount() {
        return scaleMajorCount;
    }

    /**
     * A negative count is clamped to 0. That hides rings and scale text, since both paint methods
     * return when the count is below 1, but leaves the background fill.
     */
    public void setScaleMajorCount(int scaleMajorCount) {
        if (scaleMajorCount < 0) {
            this.scaleMajorCount = 0;
        } else {
            this.scaleMajorCount = scaleMajorCount;
        }
        chartPane.repaint();
    }

    public int getScaleMinCount() {
        return scaleMinCount;
    }

    /**
     * A negative count is clamped to 0, which leaves only the major rings.
     */
    public void setScaleMinCount(int scaleMinCount) {
        if (scaleMinCount < 0) {
            this.scaleMinCount = 0;
        } else {
            this.scaleMinCount = scaleMinCount;
        }
        chartPane.repaint();
    }

    public boolean isShapeFill() {
        return shapeFill;
    }

    public void setShapeFill(boolean shapeFill) {
        this.shapeFill = shapeFill;
        chartPane.repaint();
    }

    /**
     * Returns the live list, so direct edits skip the duplicate check and the angleStep update
     * done by addAxisText.
     */
    public List getAxisList() {
        return axisList;
    }

    /**
     * The square from the most recent paint; it is null before the first paintChart.
     */
    public Rectangle getDrawBound() {
        return drawBound;
    }

    public boolean isRingVisible() {
        return ringVisible;
    }

    public void setRingVisible(boolean ringVisible) {
        this.ringVisible = ringVisible;
        chartPane.repaint();
    }

    public boolean isAxisTextVisible() {
        return axisTextVisible;
    }

    public void setAxisTextVisible(boolean axisTextVisible) {
        this.axisTextVisible = axisTextVisible;
        chartPane.repaint();
    }

    public boolean isAxisVisible() {
        return axisVisible;
    }

    public void setAxisVisible(boolean axisVisible) {
        this.axisVisible = axisVisible;
        chartPane.repaint();
    }

    public boolean isRadarFill() {
        return radarFill;
    }

    public void setRadarFill(boolean radarFill) {
        this.radarFill = radarFill;
        chartPane.repaint();
    }

    public Color getRadarFillColor() {
        return radarFillColor;
    }

    public void setRadarFillColor(Color radarFillColor) {
        this.radarFillColor = radarFillColor;
        chartPane.repaint();
    }

    public boolean isRadarFillGradient() {
        return radarFillGradient;
    }

    public void setRadarFillGradient(boolean radarFillGradient) {
        this.radarFillGradient = radarFillGradient;
        chartPane.repaint();
    }

    public Color getRadarFillGradientColor() {
        return radarFillGradientColor;
    }

    public void setRadarFillGradientColor(Color radarFillGradientColor) {
        this.radarFillGradientColor = radarFillGradientColor;
        chartPane.repaint();
    }

    public int getRadarFillGradientFactory() {
        return radarFillGradientFactory;
    }

    public void setRadarFillGradientFactory(int radarFillGradientFactory) {
        this.radarFillGradientFactory = radarFillGradientFactory;
        chartPane.repaint();
    }

    public boolean isShapeFillGradient() {
        return shapeFillGradient;
    }

    public void setShapeFillGradient(boolean shapeFillGradient) {
        this.shapeFillGradient = shapeFillGradient;
        chartPane.repaint();
    }

    public Color getShapeFillGradientColor() {
        return shapeFillGradientColor;
    }

    public void setShapeFillGradientColor(Color shapeFillGradientColor) {
        this.shapeFillGradientColor = shapeFillGradientColor;
        chartPane.repaint();
    }

    public int getAxisInflexionStyle() {
        return axisInflexionStyle;
    }

    public void setAxisInflexionStyle(int axisInflexionStyle) {
        this.axisInflexionStyle = axisInflexionStyle;
        chartPane.repaint();
    }

    public boolean isAxisInflexionVisible() {
        return axisInflexionVisible;
    }

    public void setAxisInflexionVisible(boolean axisInflexionVisible) {
        this.axisInflexionVisible = axisInflexionVisible;
        chartPane.repaint();
    }

    public boolean isAxisTextTooltipVisible() {
        return axisTextTooltipVisible;
    }

    /**
     * Label hit areas are registered only when axisTextVisible is also true.
     */
    public void setAxisTextTooltipVisible(boolean axisTextTooltipVisible) {
        this.axisTextTooltipVisible = axisTextTooltipVisible;
        chartPane.repaint();
    }
}
