/*
 * Draws a dial gauge with Java2D: a background, then a full circle or an arc ring, coloured marker
 * bands, scale ticks with value labels, and one hand per element pointing from a centre ball.
 * calculate() turns the configured bounds and angles into valueRange, arcSweep and the effective
 * startAngle. paintChart then paints in a fixed order: paintArcDial or paintCircleDial first sets
 * ringBound, which paintMarkers, paintScale, paintBall and paintHand all read. Setters for values
 * that calculate() reads (angles, min/max, arc range, dial type) call publishData; setters that
 * only change appearance just repaint the chart pane.
 */
package calralia.chart;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Arc2D;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import calralia.Element;
import calralia.TDataBox;
import calralia.TUIManager;
import calralia.CalraLiaConst;
import calralia.base.internal.paint.GradientPaintFactory;
import calralia.base.internal.util.GeometryUtil;
import calralia.base.internal.util.PaintFactories;
import calralia.base.internal.sort.comparator.ComparatorFactory;

/**
 * Angles are in degrees and are used with cos/sin in screen space, where y grows downward, so they
 * advance clockwise: 0 is 3 o'clock and 90 is 6 o'clock. Arc2D counts angles counterclockwise, so
 * every arc built here converts from the screen angle.
 */
public class DialChart extends AbstractChart {

	/**
	 * Also changes layout: when true, ticks and labels go inside the ring radius and no room is
	 * reserved outside the ring for them.
	 */
	private boolean scaleInside = TUIManager.getBoolean("tchart.dial.scale.inside");

	private int scaleMajorCount = TUIManager.getInt("tchart.dial.scale.major.count");
	private int scaleMinorCount = TUIManager.getInt("tchart.dial.scale.minor.count");
	private boolean scaleMinorVisible = TUIManager.getBoolean("tchart.dial.scale.minor.visible");
	private double scaleLength = TUIManager.getDouble("tchart.dial.scale.length");
	private String scaleStroke = TUIManager.getString("tchart.dial.scale.stroke");
	private Font scaleTextFont = TUIManager.getFont("tchart.dial.scale.text.font");
	private Color scaleColor = TUIManager.getColor("tchart.dial.scale.color");
	private boolean scaleTextVisible = TUIManager.getBoolean("tchart.dial.scale.text.visible");

	private double startAngle = TUIManager.getDouble("tchart.dial.start.angle");
	/**
	 * Holds the caller's start angle separately because calculate() overwrites startAngle for the
	 * arc dial type; each calculate() restores startAngle from this value first.
	 */
	private double configuredStartAngle = startAngle;
	private double endAngle = TUIManager.getDouble("tchart.dial.end.angle");
	private double maxValue = TUIManager.getDouble("tchart.dial.max.value");
	private double minValue = TUIManager.getDouble("tchart.dial.min.value");

	private String ringStroke = TUIManager.getString("tchart.dial.ring.stroke");
	private Color ringColor = TUIManager.getColor("tchart.dial.ring.color");
	private Color ringFillColor = TUIManager.getColor("tchart.dial.ring.fill.color");
	private Color ringBorderColor = TUIManager.getColor("tchart.dial.ring.border.color");

	private Color ballColor = TUIManager.getColor("tchart.dial.ball.color");
	private Color ballBorderColor = TUIManager.getColor("tchart.dial.ball.border.color");
	private double ballSize = TUIManager.getDouble("tchart.dial.ball.size");

	private int scaleStyle = TUIManager.getInt("tchart.dial.scale.style");

	private boolean ringBorderVisible = TUIManager.getBoolean("tchart.dial.ring.border.visible");

	private boolean ringGradient = TUIManager.getBoolean("tchart.dial.ring.gradient");
	private boolean ballGradient = TUIManager.getBoolean("tchart.dial.ball.gradient");
	private int ringGradientFactory = TUIManager
			.getInt("tchart.dial.ring.gradient.factory");
	private int ballGradientFactory = TUIManager
	.getInt("tchart.dial.ball.gradient.factory");
	private Color ringGradientColor = TUIManager
			.getColor("tchart.dial.ring.gradient.color");
	private Color ballGradientColor = TUIManager
			.getColor("tchart.dial.ball.gradient.color");
	private boolean scaleMinTextVisible = TUIManager
			.getBoolean("tchart.dial.scale.mintext.visible");
	private Color scaleTextColor = TUIManager
			.getColor("tchart.dial.scale.text.color");

	/**
	 * Type 2 paints an arc dial centred on the bottom gap; any other value paints a full circle
	 * dial.
	 */
	private int dialType = TUIManager.getInt("tchart.dial.type");
	/**
	 * Degrees covered by the arc dial; setArcRange keeps it within 0..360.
	 */
	private double arcRange = TUIManager.getDouble("tchart.dial.arcrange");
	// Global variable to calculate
	private Rectangle ringBound;
	/**
	 * maxValue - minValue, set by calculate(); paintHand and paintMarkers divide by it, so it is
	 * zero when the bounds are equal.
	 */
	private double valueRange;
	/**
	 * Degrees the scale spans from startAngle, either endAngle - startAngle or arcRange for the
	 * arc type.
	 */
	private double arcSweep;

	// Only for DialChart
	private List markers = new ArrayList();

	private double radiansPerDegree = Math.PI / 180;

	/**
	 * Thickness of the ring border band as a fraction of the ring radius (8%), used by both dial
	 * shapes.
	 */
	private double ringBorderRatio = 0.08;

	public DialChart() {
		this(new TDataBox());

	}

	public DialChart(TDataBox box) {
		this(box, null, null);
	}

	public DialChart(TDataBox box, String title, Color backgroundColor) {
		this(box, title, backgroundColor, null);
	}

	public DialChart(TDataBox box, String title, Color backgroundColor,
			Color foregroundColor) {
		super(box, title, backgroundColor, foregroundColor);

	}

	public DialChart(List items) {
		super(items);
	}

	public DialChart(List items, String title) {
		super(items, title);
	}

	public DialChart(List items, String title, Color bkColor) {
		super(items, title, bkColor);
	}

	/**
	 * Example for the arc type with arcRange 270: startAngle = 90 + (360 - 270) / 2 = 135 and the
	 * sweep ends at 405 (45 degrees), so the 90-degree gap is centred on 6 o'clock.
	 */
	protected void calculate() {
		valueRange = maxValue - minValue;
		startAngle = configuredStartAngle;
		arcSweep = endAngle - startAngle;
		// arc dial: the sweep is the arc range, centered at the bottom
		if (dialType == 2) {
			arcSweep = arcRange;
			startAngle = 90.0 + (360.0 - arcRange) / 2;
		}
	}

	public DialChart(List items, String title, Color bkColor,
			Color foregroundColor) {
		super(items, title, bkColor, foregroundColor);
	}

	/**
	 * The ring must be painted before the other layers because it sets ringBound. Markers then
	 * cover the ring fill, the scale goes over the markers, and the hands and ball are painted
	 * last so they stay on top.
	 */
	public void paintChart(Graphics2D g2d, int width, int height) {
		g2d.setStroke(CalraLiaConst.BASIC_STROKE);
		backgroundBounds.x = xGap;
		backgroundBounds.y = yGap;
		backgroundBounds.width = width - 2 * xGap;
		backgroundBounds.height = height - 2 * yGap;
		paintBackground(g2d);

		if (dialType == 2) {
			paintArcDial(g2d, width, height);
		} else {
			paintCircleDial(g2d, width, height);
		}

		paintMarkers(g2d);
		paintScale(g2d);
		paintBall(g2d);
	}

	/**
	 * Chooses the largest radius that fits both the width and the height. Unless scaleInside is
	 * set, it reserves room for tick length and label size, measured from the text of maxValue.
	 */
	private void paintArcDial(Graphics2D g2d, int width, int height) {
		Dimension dim = measureText((maxValue) + "", scaleTextFont);

		double centerX = width / 2;
		double centerY = 0;
		double r;
		// An arc wider than 180 degrees spans r above the centre and r*cos(gap/2) below it. For
		// arcRange 270, gap/2 = 45 and the height needed is about 1.707r.
		if (arcRange > 180) {
			double widthMaxR = (width - 2 * xGap - 2 * dim.width - 2 * scaleLength) / 2.0;
			double heightMaxR = (height - 2 * yGap - 2 * dim.height - 2 * scaleLength)
					/ (1 + Math.cos((360.0 - arcRange) / 2.0 * radiansPerDegree));

			if (scaleInside) {
				widthMaxR = (width - 2 * xGap) / 2;
				heightMaxR = (height - 2 * yGap)
						/ (1 + Math.cos((360.0 - arcRange) / 2.0 * radiansPerDegree));
			}

			// The smaller of the two candidate radii wins, so the arc fits both directions.
			boolean useHeight = widthMaxR > heightMaxR;
			r = useHeight ? heightMaxR : widthMaxR;
			if (useHeight) {
				centerY = yGap + dim.height + r + scaleLength;
				if (scaleInside) {
					centerY = yGap + r;
				}
			} else {
				// Puts the vertical midpoint of the arc at height/2. The top is centerY - r and
				// the bottom is centerY + r*cos(gap/2), and their average equals height/2 with
				// this centerY.
				centerY = height / 2
						+ (r - r * Math.cos((360.0 - arcRange) / 2.0 * radiansPerDegree))
						/ 2;
			}
		} else {

			// An arc of 180 degrees or less lies above its centre, so the height limits r directly
			// rather than through a cosine factor.
			double widthMaxR = (width - 2 * xGap - 2 * dim.width - 2 * scaleLength) / 2.0;
			double heightMaxR = height - 2 * yGap - dim.height - scaleLength;

			if (scaleInside) {
				widthMaxR = (width - 2 * xGap) / 2;
				heightMaxR = height - 2 * yGap;
			}
			boolean useHeight = widthMaxR > heightMaxR;
			r = useHeight ? heightMaxR : widthMaxR;
			if (useHeight) {
				// When height is the limit, the centre sits near the bottom edge, leaving half a
				// label height below it.
				centerY = height - yGap - dim.height / 2;
			} else {
				// An arc occupying centerY - r to centerY is centred on height/2 by this offset.
				centerY = height / 2 + r / 2;
			}
		}

		ringBound = new Rectangle((int) (centerX - r), (int) (centerY - r),
				(int) (2 * r), (int) (2 * r));
		// Negating both the start and the extent turns Arc2D's counterclockwise angles into
		// screen-clockwise ones. With arcRange 270 this gives start -135 and extent -270, matching
		// startAngle 135 and arcSweep 270 from calculate().
		Arc2D.Double arc = new Arc2D.Double(ringBound, -(90 + (360.0 - arcRange) / 2), -arcRange, Arc2D.PIE);

		// The plain colour is set first; when ringGradient is on, the gradient paint replaces it
		// before filling.
		g2d.setColor(ringFillColor);
		if (ringGradient) {
			GradientPaintFactory factory = PaintFactories
					.getFactory(ringGradientFactory);
			Paint paint = factory.createPaint(new Rectangle(ringBound.x,
					ringBound.y, ringBound.width, ringBound.height),
					ringGradientColor, ringFillColor);
			g2d.setPaint(paint);
		}
		g2d.fill(arc);

		// The border band is the full pie minus a concentric pie whose radius is shorter by
		// ringBorderRatio, leaving an outer rim of 8% of r.
		if (ringBorderVisible) {
			double subR = r - r * ringBorderRatio;

			Rectangle2D.Double rectangle = new Rectangle2D.Double(ringBound
					.getCenterX()
					- subR, ringBound.getCenterY() - subR, 2 * subR, 2 * subR);
			Arc2D.Double subArc = new Arc2D.Double(rectangle, -(90 + (360.0 - arcRange) / 2),
					-arcRange, Arc2D.PIE);
			Area area = new Area(arc);
			area.subtract(new Area(subArc));
			g2d.setColor(ringBorderColor);
			g2d.fill(area);
		}

		g2d.setColor(ringColor);
		g2d.setStroke(TUIManager.getStrokeByType(ringStroke));
		g2d.draw(arc);
	}

	/**
	 * Lays out a circular ring centred in the padded area and fills it, optionally with a border
	 * rim and a gradient, then outlines it.
	 */
	private void paintCircleDial(Graphics2D g2d, int width, int height) {

		double widthLen = (width - 2 * xGap) / 2.0;
		double heightLen = (height - 2 * yGap) / 2.0;

		// With inside ticks, the ring is a square of side 2*min(widthLen, heightLen), centred
		// along the longer direction.
		if (scaleInside) {
			Rectangle widthR = GeometryUtil.createRectangle(xGap, yGap
					+ heightLen - widthLen, xGap + widthLen * 2, yGap
					+ heightLen - widthLen + widthLen * 2);
			Rectangle heightR = GeometryUtil.createRectangle(xGap + widthLen
					- heightLen, yGap, xGap + widthLen - heightLen
					+ heightLen * 2, yGap + heightLen * 2);
			this.ringBound = widthLen < heightLen ? widthR : heightR;
		} else {
			// With outside ticks, the radius of the constrained direction shrinks by the tick
			// length and by the label width or height.
			Dimension dim = measureText((maxValue) + "", scaleTextFont);

			double widthR = widthLen - scaleLength - dim.getWidth();
			double heightR = heightLen - scaleLength - dim.getHeight();

			double r = heightLen > widthLen ? widthR : heightR;
			this.ringBound = GeometryUtil.createRectangle(xGap + widthLen - r,
					yGap + heightLen - r, xGap + widthLen + r, yGap + heightLen
							+ r);
		}

		Ellipse2D.Double ellip = new Ellipse2D.Double(ringBound.getX(), ringBound.getY(), ringBound.getWidth(), ringBound.getHeight());

		g2d.setColor(ringFillColor);
		if (ringGradient) {
			GradientPaintFactory factory = PaintFactories
					.getFactory(ringGradientFactory);
			Paint paint = factory.createPaint(new Rectangle(ringBound.x,
					ringBound.y, ringBound.width, ringBound.height),
					ringGradientColor, ringFillColor);
			g2d.setPaint(paint);
		}
		g2d.fill(ellip);

		if (ringBorderVisible) {
			double centerX = ellip.getCenterX();
			double centerY = ellip.getCenterY();

			// Both axes subtract a share of the width, so the inner circle stays round. The width
			// shrinks by 8% in total, giving a rim of 4% of the width, or 8% of the radius, on
			// each side.
			double eWidth = ellip.getWidth()
					- ringBound.getWidth() * ringBorderRatio;
			double eHeight = ellip.getHeight()
					- ringBound.getWidth() * ringBorderRatio;
			Ellipse2D.Double ellipse = new Ellipse2D.Double(centerX - eWidth
					/ 2, centerY - eHeight / 2, eWidth, eHeight);
			Arc2D.Double pie = new Arc2D.Double(ringBound.getX(), ringBound.getY(), ringBound.getWidth(), ringBound.getHeight(), 0, 360, Arc2D.PIE);
			Area area = new Area(pie);
			area.subtract(new Area(ellipse));
			g2d.setColor(ringBorderColor);
			g2d.fill(area);
		}

		g2d.setColor(ringColor);
		g2d.setStroke(TUIManager.getStrokeByType(ringStroke));
		g2d.draw(ellip);
	}

	/**
	 * Draws scaleMajorCount + 1 major ticks evenly spread over arcSweep, with optional minor ticks
	 * and labels. For example, a sweep of 270 with 10 majors puts a tick every 27 degrees.
	 * scaleMajorCount must be positive for this spacing to work.
	 */
	private void paintScale(Graphics2D g2d) {
		double averageAngle = arcSweep / scaleMajorCount;
		double r = ringBound.getWidth() / 2;
		Point2D.Double point = new Point2D.Double(
				ringBound.getX() + ringBound.getWidth() / 2,
				ringBound.getY() + ringBound.getHeight() / 2);

		g2d.setColor(scaleColor);

		// The loop runs through i == scaleMajorCount so the end of the sweep also gets a tick. On
		// a 360-degree dial that last tick lands on the first.
		for (int i = 0; i <= scaleMajorCount; i++) {
			g2d.setStroke(TUIManager.getStrokeByType(scaleStroke));
			double angel = startAngle + averageAngle * i;

			// calculate start and end points of stroke
			double endx = point.getX() + r * Math.cos(angel * radiansPerDegree);
			double endy = point.getY() + r * Math.sin(angel * radiansPerDegree);

			// Each tick runs from the ring edge at r to r - scaleLength when inside, or to r +
			// scaleLength when outside.
			double startx = point.getX()
					+ (scaleInside ? ((r - scaleLength) * Math.cos(angel
							* radiansPerDegree)) : ((r + scaleLength) * Math
							.cos(angel * radiansPerDegree)));
			double starty = point.getY()
					+ (scaleInside ? ((r - scaleLength) * Math.sin(angel
							* radiansPerDegree)) : ((r + scaleLength) * Math
							.sin(angel * radiansPerDegree)));
			// Style 1 draws the tick as a line and style 2 as a dot of diameter scaleLength at the
			// tick midpoint; other styles draw no tick mark.
			if (scaleStyle == 1) {

				Line2D.Double li = new Line2D.Double(startx, starty, endx, endy);
				g2d.draw(li);
			} else if (scaleStyle == 2) {
				double ellx = (startx + endx) / 2 - scaleLength / 2;
				double elly = (starty + endy) / 2 - scaleLength / 2;
				Ellipse2D.Double ed = new Ellipse2D.Double(ellx, elly,
						scaleLength, scaleLength);
				g2d.fill(ed);
			}

			// Minor ticks fill the gap after each major tick except the last, which has no
			// following gap.
			if (scaleMinorVisible && i != scaleMajorCount) {
				// scaleMinorCount ticks split a major gap into scaleMinorCount + 1 equal parts.
				// With 4 minors they sit at 1/5, 2/5, 3/5 and 4/5 of the gap.
				int minorParts = scaleMinorCount + 1;
				for (int j = 0; j < scaleMinorCount; j++) {
					double minangle = angel + averageAngle / minorParts * (j + 1);
					double minEndx = point.getX()
							+ r * Math.cos(minangle * radiansPerDegree);
					double minEndy = point.getY()
							+ r * Math.sin(minangle * radiansPerDegree);
					// Minor ticks are half the length of major ticks, and their dots below are
					// half the diameter.
					double minStartx = point.getX()
							+ (scaleInside ? ((r - scaleLength / 2.0) * Math
									.cos(minangle * radiansPerDegree)) : ((r
									+ scaleLength / 2.0) * Math.cos(minangle
									* radiansPerDegree)));
					double minStarty = point.getY()
							+ (scaleInside ? ((r - scaleLength / 2.0) * Math
									.sin(minangle * radiansPerDegree)) : ((r
									+ scaleLength / 2.0) * Math.sin(minangle
									* radiansPerDegree)));
					Shape shape = null;
					if (scaleStyle == 1) {
						shape = new Line2D.Double(minStartx, minStarty, minEndx,
								minEndy);

						g2d.draw(shape);
					} else if (scaleStyle == 2) {
						double ellx = (minStartx + minEndx) / 2 - scaleLength
								/ 4;
						double elly = (minStarty + minEndy) / 2 - scaleLength
								/ 4;
						shape = new Ellipse2D.Double(ellx, elly,
								scaleLength / 2, scaleLength / 2);
						g2d.fill(shape);
					}
				}

			}

			// add the text of scale
			g2d.setFont(scaleTextFont);
			// The label at index 0 (the minimum) is shown only when scaleMinTextVisible is also
			// set.
			if (scaleTextVisible && (i != 0 || scaleMinTextVisible)) {
				String text = getScaleValueText(i, valueRange, scaleMajorCount);
				Dimension dim = measureText(text, scaleTextFont);

				// Labels are pushed past the tick by half their own width, so wider text moves
				// further from the ring.
				double scaleLen = scaleLength + dim.getWidth() / 2.0;
				double labelx = point.getX()
						+ (scaleInside ? ((r - scaleLen) * Math.cos(angel
								* radiansPerDegree)) : ((r + scaleLen) * Math
								.cos(angel * radiansPerDegree)));
				double labely = point.getY()
						+ (scaleInside ? ((r - scaleLen) * Math.sin(angel
								* radiansPerDegree)) : ((r + scaleLen) * Math
								.sin(angel * radiansPerDegree)));
				drawText(g2d, text, scaleTextColor, scaleTextFont, (int) labelx,
						(int) labely, 1);
			}
		}
	}

	/**
	 * Returns minValue + valueRange / scaleMajorCount * index, formatted. With min 0, range 100,
	 * 10 majors and index 3, the label value is 30.
	 */
	protected String getScaleValueText(int index, double valueRange,int scaleMajorCount){
		String text = getFormat().format(minValue + valueRange / scaleMajorCount * index);
		return text;
	}
	/**
	 * Paints every hand whose value lies within minValue..maxValue, then the centre ball on top of
	 * the hand bases. Unselected hands are painted in a first pass and selected ones in a second,
	 * so selected hands appear above the others.
	 */
	private void paintBall(Graphics2D g2d) {

		double pointx = ringBound.getX() + ringBound.getWidth() / 2;
		double pointy = ringBound.getY() + ringBound.getHeight() / 2;
		Point2D.Double point = new Point2D.Double(pointx, pointy);

		Iterator it = publishedElements.iterator();
		// paint hand which in the ball
		boolean showBallFlag = false;
		Element showInBall = null;
		while (it.hasNext()) {
			Element element = (Element) it.next();
			// Out-of-range values get no hand and cannot become the centre-text element.
			if (getValue(element) > maxValue || getValue(element) < minValue) {
				continue;
			}
			if (element.isSelected()) {
				continue;
			}

			if (!showBallFlag) {
				showInBall = element;
				showBallFlag = true;
			}
			paintHand(g2d, element, point);
		}
		// Resetting the flag lets the selected pass replace showInBall. The centre text therefore
		// shows the first selected in-range element if there is one, otherwise the first
		// unselected one.
		showBallFlag = false;
		// paint selected hand which in the ball
		it = publishedElements.iterator();
		while (it.hasNext()) {
			Element element = (Element) it.next();
			if (getValue(element) > maxValue || getValue(element) < minValue) {
				continue;
			}

			if (!element.isSelected()) {
				continue;
			}
			if (!showBallFlag) {
				showInBall = element;
				showBallFlag = true;
			}

			paintHand(g2d, element, point);
		}
		// paint ball
		Ellipse2D.Double ball = new Ellipse2D.Double(point.getX() - ballSize,
				point.getY() - ballSize, ballSize * 2, ballSize * 2);
		g2d.setColor(ballColor);
		if (ballGradient) {
			GradientPaintFactory factory = PaintFactories
					.getFactory(ballGradientFactory);
			int rectangleX = (int) (point.getX() - ballSize);
			int rectangleY = (int) (point.getY() - ballSize);
			int width = (int) (ballSize * 2);
			Paint paint = factory.createPaint(new Rectangle(rectangleX,
					rectangleY, width, width), ballGradientColor, ballColor);
			g2d.setPaint(paint);
		}
		g2d.fill(ball);

		// The ball outline always uses the "solid.2" stroke, independent of any element stroke.
		g2d.setStroke(TUIManager.getStrokeByType("solid.2"));
		g2d.setColor(ballBorderColor);
		g2d.draw(ball);

		// The centre text is drawn only in value-text-centre mode. In the other mode paintHand
		// draws the text along each hand instead.
		if (isValueTextCenter() && showInBall != null && valueTextVisible) {
			drawText(g2d, getFormatedText(showInBall, getValue(showInBall)),
					valueTextColor, valueTextFont, (int) point.getX(),
					(int) point.getY(),
					1);
		}
	}

	/**
	 * Maps the element value onto the sweep: angle = (value - min) / range * arcSweep +
	 * startAngle. With min 0, max 100, start 135 and sweep 270, a value of 50 gives 270, pointing
	 * straight up. The hand length is getHandLegth times the ring radius.
	 */
	private void paintHand(Graphics2D g2d, Element element,
			Point2D.Double point) {
		double angle = (getValue(element) - minValue) / valueRange * arcSweep
				+ startAngle;
		double r = ringBound.getWidth() / 2;

		Stroke elemenStroke = getStroke(element);

		g2d.setStroke(elemenStroke);
		Shape shape = null;

		// Create hand area by polygon.
		double handLen = getHandLegth(element);
		Polygon polygon = new Polygon();
		int firstPointX = (int) (point.getX() + Math
				.cos(angle * radiansPerDegree)
				* handLen * r);

		int firstPointY = (int) (point.getY() + Math
				.sin(angle * radiansPerDegree)
				* handLen * r);
		polygon.addPoint(firstPointX, firstPointY);

		// Since cos(90 - a) = sin a and sin(90 - a) = cos a, the two base points lie ballSize/1.2
		// from the centre, perpendicular to the hand direction. Together with the tip they form
		// the default triangular hand.
		double complementAngle = 90 - angle;

		double center1x = ballSize / 1.2
				* Math.cos(complementAngle * radiansPerDegree) + point.getX();
		double center1y = point.getY() - ballSize / 1.2 * Math.sin(complementAngle * radiansPerDegree);
		double center2x = point.getX() - ballSize / 1.2 * Math.cos(complementAngle * radiansPerDegree);
		double center2y = point.getY() + ballSize / 1.2
				* Math.sin(complementAngle * radiansPerDegree);

		polygon.addPoint((int) center1x, (int) center1y);
		polygon.addPoint((int) center2x, (int) center2y);
		shape = polygon;

		// get end point of hand
		double endPointX = point.getX() + Math.cos(angle * radiansPerDegree)
				* handLen * r;
		double endPointY = point.getY() + Math.sin(angle * radiansPerDegree)
				* handLen * r;
		Point2D.Double endPoint = new Point2D.Double(endPointX,
				endPointY);

		// Style 1 replaces the triangle with the stroked outline of a centre-to-tip line. Style 3
		// uses a line to 94% of the length plus an arrowhead. Any other style keeps the triangle.
		int handStyle = getHandStyle(element);
		if (handStyle == 1) {

			Line2D.Double li = new Line2D.Double(point.getX(), point.getY(),
					endPoint.x, endPoint.y);
			shape = elemenStroke.createStrokedShape(li);

		} else if (handStyle == 3) {
			double endx = point.getX() + Math.cos(angle * radiansPerDegree)
					* handLen * 0.94 * r;
			double endy = point.getY() + Math.sin(angle * radiansPerDegree)
					* handLen * 0.94 * r;

			Line2D.Double line = new Line2D.Double(point.getX(), point.getY(),
					endx, endy);
			shape = elemenStroke.createStrokedShape(line);

			// Falls back to a width of 10 when the element stroke is not a BasicStroke.
			double strokeW = 10;

			if (elemenStroke != null && elemenStroke instanceof BasicStroke) {
				strokeW = ((BasicStroke) elemenStroke).getLineWidth();
			}
			Polygon pol = new Polygon();
			pol.addPoint((int) endPoint.x, (int) endPoint.y);
			endx = point.getX()
					+ Math.cos(angle * radiansPerDegree) * handLen * 0.918 * r;
			endy = point.getY() + Math.sin(angle * radiansPerDegree) * handLen
					* 0.918 * r;

			// The arrowhead's half-width is r*0.06*tan(30 degrees), raised to the stroke width
			// when that is larger, so the head stays wider than the shaft. Its base sits at 91.8%
			// of the length and its tip at the full length.
			double arrowHalfWidth = r * 0.06
					* Math.tan(Math.PI / 6);
			arrowHalfWidth = strokeW > arrowHalfWidth ? strokeW : arrowHalfWidth;
			double arrow1x = endx + arrowHalfWidth
					* Math.sin(angle * radiansPerDegree);
			double arrow1y = endy - arrowHalfWidth
					* Math.cos(angle * radiansPerDegree);
			double arrow2x = endx - arrowHalfWidth
					* Math.sin(angle * radiansPerDegree);
			double arrow2y = endy + arrowHalfWidth
					* Math.cos(angle * radiansPerDegree);
			pol.addPoint((int) arrow1x, (int) arrow1y);
			pol.addPoint((int) arrow2x, (int) arrow2y);
			Area ar = new Area(shape);
			ar.add(new Area(pol));
			shape = ar;
		}

		// The selection outline is drawn before the fill, so the fill covers the inner half of the
		// outline stroke.
		if (element.isSelected()) {
			g2d.setStroke(getSelectedStroke(element));
			g2d.setColor(getSelectedColor(element));
			g2d.draw(shape);
		}

		// A cyclic gradient runs from a darker shade of the element colour at the centre to a
		// brighter shade at the tip.
		GradientPaint gPaint = new GradientPaint(point, getColor(element)
				.darker(), endPoint, getColor(element).brighter(), true);

		g2d.setPaint(gPaint);
		g2d.fill(shape);

		// Inserting at index 0 keeps the most recently painted hand first in shapeStructs.
		shapeStructs.add(0, new ShapeStruct(shape, element,
				getToolTipText(element)));

		// draw hand text
		if (isValueTextVisible() && !isValueTextCenter()) {
			g2d.translate(point.getX(), point.getY());

			// For angles between 90 and 270 (mod 360) the text would read upside down. The
			// rotation is therefore reduced by 180 and the text is placed on the negative x side
			// instead.
			int sign = (angle % 360.0 > 90 & angle % 360.0 < 270) ? -1 : 1;
			double rotateAng = sign == 1 ? angle : angle - 180;
			g2d.rotate(rotateAng * radiansPerDegree);

			// Places the text midway between the ball edge and the hand tip.
			double x = (handLen * r - ballSize) / 2 + ballSize;
			drawText(g2d, getFormatedText(element, getValue(element)),
					valueTextColor, valueTextFont, (int) x * sign, 0,
					1);

			// Undoes the rotation and then the translation, in reverse order, to restore the
			// original transform for later painting.
			g2d.rotate(-rotateAng * radiansPerDegree);
			g2d.translate(-point.getX(), -point.getY());
		}
	}

	/**
	 * Sorts the marker list in place, then fills one ring band per adjacent pair, from the earlier
	 * marker's value to the next one's, in the earlier marker's colour. The last marker only
	 * closes a band. The band is clipped to minValue..maxValue.
	 */
	private void paintMarkers(Graphics2D g2d) {
		if (markers != null) {
			Collections.sort(markers, ComparatorFactory.getMarkerComparator());

			int size = markers.size();

			for (int i = 1; i < size; i++) {
				Marker markerst = (Marker) markers.get(i - 1);
				Marker markeren = (Marker) markers.get(i);

				double start = (markerst.getValue() - minValue) / valueRange
						* arcSweep + startAngle;
				// Stops at the first band whose start lies beyond maxValue; no later pair is
				// drawn.
				if (markerst.getValue() > maxValue) {
					return;
				}
				if (markeren.getValue() < minValue) {
					continue;
				}
				// A band starting below minValue begins at startAngle; pairs ending below minValue
				// were skipped above.
				if (markerst.getValue() < minValue) {
					start = startAngle;
				}

				double value = (markeren.getValue() - minValue) / valueRange
						* arcSweep + startAngle - start;

				// A band ending beyond maxValue is cut at the end of the sweep; range/range is 1,
				// so this is startAngle + arcSweep - start.
				if (markeren.getValue() > maxValue) {
					value = valueRange / valueRange * arcSweep + startAngle
							- start;
				}
				
				// Converts the screen-clockwise span start..start+value into Arc2D's
				// counterclockwise angles, giving an Arc2D start of -(start + value) written as
				// 360 - start - value, with extent value.
				double startValue = 360.0 - start - value;
				Arc2D.Double pie = new Arc2D.Double(ringBound.getX(), ringBound.getY(), ringBound.getWidth(), ringBound.getHeight(), startValue, value, Arc2D.PIE);
				Area area = new Area(pie);

				double centerX = pie.getCenterX();
				double centerY = pie.getCenterY();

				double scale = 0.25;
				// The inner ellipse is narrower by an eighth of the ring width, so each band is
				// r/8 thick along the ring's outer edge.
				double eWidth = pie.getWidth() - ringBound.getWidth() / 2.0
						* scale;
				double eHeight = pie.getHeight() - ringBound.getWidth() / 2.0
						* scale;
				Ellipse2D.Double ellipse = new Ellipse2D.Double(centerX - eWidth
						/ 2, centerY - eHeight / 2, eWidth, eHeight);
				area.subtract(new Area(ellipse));
				g2d.setColor(markerst.getColor());
				g2d.fill(area);
			}
		}
	}

	/**
	 * Returns "name:value", using the element's own format.
	 */
	public String getToolTipText(Element element) {
		return element.getName() + ":"
				+ (getFormat(element).format(getValue(element)));
	}

	/**
	 * Get the chart hand lengh of an element.
	 * 
	 * @param element
	 *            an element of CalraLia
	 * @return a float type number. For example, 0.5 means 50%, 1.0 means 100%
	 */
	public double getHandLegth(Element element) {
		return element.getChartDialHandLength();
	}

	/**
	 * Get the hand style of an element.
	 * 
	 * @param element
	 *            an element of CalraLia
	 * @return an integer type number, e.g. 1 for a line hand, 3 for a line
	 *         hand with an arrow head, any other value for a polygon hand
	 */
	public int getHandStyle(Element element) {
		return element.getChartDialHandStyle();
	}

	public List getMarkers() {
		return markers;
	}

	/**
	 * Stores the caller's list itself, and paintMarkers later sorts it in place, so the caller
	 * sees its order change; null is accepted and skips marker painting.
	 */
	public void setMarkers(List markers) {
		this.markers = markers;
		chartPane.repaint();
	}

	public boolean isScaleInside() {
		return scaleInside;
	}

	/**
	 * Set whether display the scale in dial or not
	 * 
	 * @param scaleInside
	 *            if scaleInside is true,the scale will be displayed in dial
	 */
	public void setScaleInside(boolean scaleInside) {
		this.scaleInside = scaleInside;
		chartPane.repaint();
	}

	/**
	 * Returns the configured angle, not the effective one that calculate() computes for the arc
	 * type.
	 */
	public double getStartAngle() {
		return configuredStartAngle;
	}

	/**
	 * Set the start angle of chart dial,not used to the arc dialType
	 */
	public void setStartAngle(double startAngle) {
		// Sets both fields so the new angle survives the next calculate(), which restores
		// startAngle from configuredStartAngle.
		this.startAngle = startAngle;
		this.configuredStartAngle = startAngle;
		publishData();
	}

	public double getEndAngle() {
		return endAngle;
	}

	/**
	 * The end angle of chart dial,not used to the arc dialType
	 */
	public void setEndAngle(double endAngle) {
		this.endAngle = endAngle;
		publishData();
	}

	public double getMaxValue() {
		return maxValue;
	}

	/**The max value of dial*/
	public void setMaxValue(double maxValue) {
		this.maxValue = maxValue;
		publishData();
	}

	public double getMinValue() {
		return minValue;
	}

	/**The min value of dial*/
	public void setMinValue(double minValue) {
		this.minValue = minValue;
		publishData();
	}

	public double getScaleLength() {
		return scaleLength;
	}

	/**
	 * The scale length 
	 */
	public void setScaleLength(double scaleLength) {
		this.scaleLength = scaleLength;
		chartPane.repaint();
	}

	public String getRingStroke() {
		return ringStroke;
	}

	public void setRingStroke(String ringStroke) {
		this.ringStroke = ringStroke;
		chartPane.repaint();
	}

	public Color getRingColor() {
		return ringColor;
	}

	public void setRingColor(Color ringColor) {
		this.ringColor = ringColor;
		chartPane.repaint();
	}

	public String getScaleStroke() {
		return scaleStroke;
	}

	/**
	 * The stroke of scale
	 */
	public void setScaleStroke(String scaleStroke) {
		this.scaleStroke = scaleStroke;
		chartPane.repaint();
	}

	public Color getScaleColor() {
		return scaleColor;
	}

	/**The color of scale*/
	public void setScaleColor(Color scaleColor) {
		this.scaleColor = scaleColor;
		chartPane.repaint();
	}

	public Color getRingBorderColor() {
		return ringBorderColor;
	}

	/**The ring border color,only used when ringBorderVisible is true*/
	public void setRingBorderColor(Color ringBorderColor) {
		this.ringBorderColor = ringBorderColor;
		chartPane.repaint();
	}

	public boolean isScaleTextVisible() {
		return scaleTextVisible;
	}

	/**Set whether display the scale text*/
	public void setScaleTextVisible(boolean scaleTextVisible) {
		this.scaleTextVisible = scaleTextVisible;
		chartPane.repaint();
	}

	public int getScaleMajorCount() {
		return scaleMajorCount;
	}
	/**
	 * 
	 Set the scale count of dial,contain the last scale.the Scale including
	 * Major and Minor, set scaleMinorCount set the Minor Scale count.
	 */
	public void setScaleMajorCount(int scaleMajorCount) {
		this.scaleMajorCount = scaleMajorCount;
		chartPane.repaint();
	}

	public boolean isScaleMinorVisible() {
		return scaleMinorVisible;
	}

	/**Set whether display minor scale.*/
	public void setScaleMinorVisible(boolean scaleMinorVisible) {
		this.scaleMinorVisible = scaleMinorVisible;
		chartPane.repaint();
	}

	public Color getBallBorderColor() {
		return ballBorderColor;
	}

	/**The border Color of ball*/
	public void setBallBorderColor(Color ballBorderColor) {
		this.ballBorderColor = ballBorderColor;
		chartPane.repaint();
	}

	public double getBallSize() {
		return ballSize;
	}

	/**
	 *Set the size of the ball,not zero.
	 */
	public void setBallSize(double ballSize) {
		// Zero is replaced by 1; negative sizes are stored as given.
		if (ballSize == 0) {
			ballSize = 1;
		}
		this.ballSize = ballSize;
		chartPane.repaint();
	}

	public int getScaleStyle() {
		return scaleStyle;
	}

	/**
	 * Set the scale style
	 */
	public void setScaleStyle(int scaleStyle) {
		this.scaleStyle = scaleStyle;
		chartPane.repaint();
	}

	public Color getBallColor() {
		return ballColor;
	}

	/**The color of ball*/
	public void setBallColor(Color ballColor) {
		this.ballColor = ballColor;
		chartPane.repaint();
	}

	public int getScaleMinorCount() {
		return scaleMinorCount;
	}

	/**The count of minor scale,between the major scale*/
	public void setScaleMinorCount(int scaleMinorNumber) {
		this.scaleMinorCount = scaleMinorNumber;
		chartPane.repaint();
	}

	public boolean isRingBorderVisible() {
		return ringBorderVisible;
	}

	/**Set whether display the ring border*/
	public void setRingBorderVisible(boolean ringBorderVisible) {
		this.ringBorderVisible = ringBorderVisible;
		chartPane.repaint();
	}

	public Color getRingFillColor() {
		return ringFillColor;
	}

	/**The fill Color of ring*/
	public void setRingFillColor(Color fillColor) {
		this.ringFillColor = fillColor;
		chartPane.repaint();
	}

	public boolean isRingGradient() {
		return ringGradient;
	}

	/**Set whether display the gradient of ring*/
	public void setRingGradient(boolean ringGradient) {
		this.ringGradient = ringGradient;
		chartPane.repaint();
	}

	public Color getBallGradientColor() {
		return ballGradientColor;
	}

	/**The color of gradient of ball
	 */
	public void setBallGradientColor(Color ballGradientColor) {
		this.ballGradientColor = ballGradientColor;
		chartPane.repaint();
	}

	public boolean isBallGradient() {
		return ballGradient;
	}

	/**Set whether display the gradient of ball*/
	public void setBallGradient(boolean ballGradient) {
		this.ballGradient = ballGradient;
		chartPane.repaint();
	}

	public int getRingGradientFactory() {
		return ringGradientFactory;
	}

	/**
	 * The factory type of ring gradient
	 */
	public void setRingGradientFactory(int ringGradientFactory) {
		this.ringGradientFactory = ringGradientFactory;
		chartPane.repaint();
	}

	public int getBallGradientFactory() {
		return ballGradientFactory;
	}

	/**The factory type of ball gradient*/
	public void setBallGradientFactory(int ballGradientFactory) {
		this.ballGradientFactory = ballGradientFactory;
		chartPane.repaint();
	}

	public Color getRingGradientColor() {
		return ringGradientColor;
	}

	/**The color of gradient of ring*/
	public void setRingGradientColor(Color ringGradientColor) {
		this.ringGradientColor = ringGradientColor;
		chartPane.repaint();
	}

	public boolean isScaleMinTextVisible() {
		return scaleMinTextVisible;
	}

	/**Set whether display the min scale text*/
	public void setScaleMinTextVisible(boolean scaleMinTextVisible) {
		this.scaleMinTextVisible = scaleMinTextVisible;
		chartPane.repaint();
	}

	/**
	 * Null until the first paint; after that it holds the layout from the most recent paint.
	 */
	public Rectangle getRingBound() {
		return ringBound;
	}

	public Color getScaleTextColor() {
		return scaleTextColor;
	}

	/**The text color of scale*/
	public void setScaleTextColor(Color scaleTextColor) {
		this.scaleTextColor = scaleTextColor;
		chartPane.repaint();
	}

	public Font getScaleTextFont() {
		return scaleTextFont;
	}

	/**The text font of scale*/
	public void setScaleTextFont(Font scaleTextFont) {
		this.scaleTextFont = scaleTextFont;
		chartPane.repaint();
	}

	/**
	 * For the arc dial type, the angle range of the dial
	 * 
	 * @param arcRange
	 *            a value between 0 and 360
	 */
	public void setArcRange(double arcRange) {
		// Clamps the range to 0..360 and republishes only when the stored value actually changes.
		double oldRange = this.arcRange;
		if (arcRange >= 360) {
			arcRange = 360;
		}
		if (arcRange <= 0) {
			arcRange = 0;
		}
		this.arcRange = arcRange;
		if (oldRange != this.arcRange) {
			publishData();
		}
	}

	public double getArcRange() {
		return arcRange;
	}

	public int getDialType() {
		return dialType;
	}

	public void setDialType(int dialType) {
		// Republishes only when the type changes, since calculate() derives different angles for
		// type 2.
		int old = this.dialType;
		this.dialType = dialType;
		if (old != this.dialType) {
			publishData();
		}
	}

}
