/*
 * Base class for charts that render the elements of a TDataBox as SVG text. Once a box is set,
 * listeners for element add/remove/clear, hierarchy changes, batch ends and element property
 * changes all call publishData. publishData rebuilds the list of visible elements in breadth-first
 * order, sorts it if a comparator is set, and then calls the subclass's calculate. Subclasses
 * implement toSVG and use the shared helpers to build it. Those helpers cover value formatting,
 * stroke and format lookup with per-element overrides, text measurement, gradient registration and
 * the SVG root header with its predefinitions.
 */
package calralia.web.svg.chart;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;

import calralia.BatchAdapter;
import calralia.BatchEvent;
import calralia.BatchListener;
import calralia.DataBoxEvent;
import calralia.DataBoxListener;
import calralia.DataBoxSequenceAdapter;
import calralia.DataBoxSequenceListener;
import calralia.Element;
import calralia.TDataBox;
import calralia.TUIManager;
import calralia.VisibleFilter;
import calralia.base.internal.filter.VisibleFilters;
import calralia.base.internal.svg.SVGUtil;
import calralia.swing.RotatableLabel;
import calralia.web.WebUtil;
import calralia.web.svg.network.SVGContext;

public abstract class AbstractSVGChart {

    /**
     * Most defaults below are read once from TUIManager keys when the instance is created. Later
     * changes to those keys do not affect an existing chart.
     */
    protected String svgXMLNS = TUIManager.getString("web.svg.xmlns");
    protected boolean enableZoomAndPan = TUIManager.getBoolean("web.svg.enable.zoomandpan");
    protected TDataBox box = null;
    protected List proportionsOfSum = new ArrayList();
    protected List proportionsOfRange = new ArrayList();
    /**
     * Rebuilt from scratch on every publishData, and holds only elements that pass isVisible.
     */
    protected List publishedElements = new ArrayList();
    /**
     * An element is published only if every filter here accepts it. initialize puts the default
     * filter in first.
     */
    protected List visibleFilters = new ArrayList();
    protected Comparator sortComparator = null;
    protected boolean valueTextVisible = TUIManager.getBoolean("tchart.value.text.visible");
    protected int xGap = TUIManager.getInt("tchart.xgap");
    protected int yGap = TUIManager.getInt("tchart.ygap");
    protected int textGap = TUIManager.getInt("tchart.text.gap");
    protected String stroke = TUIManager.getString("tchart.stroke");
    protected Color backgroundColor = null;
    protected Color foregroundColor = null;
    protected Rectangle backgroundBounds = new Rectangle();
    protected float backgroundFillOpacity = 1.0F;

    protected String unit = TUIManager.getString("tchart.unit");
    protected NumberFormat format = TUIManager.getNumberFormat("tchart.format");
    protected boolean gradient = TUIManager.getBoolean("tchart.gradient");
    protected int shadowOffset = TUIManager.getInt("tchart.shadow.offset");
    protected boolean valueTextCenter = TUIManager.getBoolean("tchart.value.text.center");
    protected Color valueTextColor = TUIManager.getColor("tchart.value.text.color");
    protected Font valueTextFont = TUIManager.getFont("tchart.value.text.font");
    protected double upperLimit = TUIManager.getDouble("tchart.upper.limit");
    protected double lowerLimit = TUIManager.getDouble("tchart.lower.limit");
    /**
     * Always three more than the configured value: a configured 5 gives an offset of 8.
     */
    protected int selectedOffset = TUIManager.getInt("tchart.selected.offset") + 3;
    protected double sum = 0;
    protected double max = 0;
    protected double min = 0;
    protected double range = 0;
    protected Map proportions = new LinkedHashMap();
    private DataBoxListener dataBoxListener = new DataBoxListener() {
        public void elementAdded(DataBoxEvent e) {
            publishData();
        }

        public void elementRemoved(DataBoxEvent e) {
            publishData();
        }

        public void elementsCleared(DataBoxEvent e) {
            publishData();
        }
    };
    /**
     * With only the default filter, a change to "visible" republishes even when the element is now
     * hidden, so that it drops out of the list. In every other case an event republishes only if
     * the element passes isVisible at that moment.
     */
    private PropertyChangeListener elementPropertyListener = new PropertyChangeListener() {
        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            Element e = (Element) evt.getSource();
            if ("visible".equals(evt.getPropertyName()) && visibleFilters.size() == 1 && visibleFilters.get(0) == VisibleFilters.DEFAULT) {
                publishData();
            } else if (isVisible(e)) {
                publishData();
            }
        }
    };
    /**
     * A hierarchy change can change the breadth-first order, so the list is rebuilt.
     */
    private DataBoxSequenceListener sequenceListener = new DataBoxSequenceAdapter() {
        public void hiberarchyChanged(Element e) {
            publishData();
        }
    };
    /**
     * Republishes once when a batch ends, which also picks up changes made during the batch.
     */
    private BatchListener batchListener = new BatchAdapter() {
        public void batchEnded(BatchEvent e) {
            publishData();
        }
    };

    /**
     * Every constructor ends in initialize, so the default filter, listeners and colours are
     * always set up.
     */
    public AbstractSVGChart() {
        this(new TDataBox());
    }

    public AbstractSVGChart(TDataBox box) {
        this(box, null, null);
    }

    public AbstractSVGChart(TDataBox box, String title, Color backgroundColor) {
        this(box, title, backgroundColor, null);
    }

    public AbstractSVGChart(TDataBox box, String title, Color backgroundColor, Color foregroundColor) {
        initialize(box, title, backgroundColor, foregroundColor);
    }

    /**
     * Registers four listeners on the current box. removeListeners must detach the same instances
     * from that same box.
     */
    private void addListeners() {
        box.addBatchListener(batchListener);
        box.addDataBoxListener(dataBoxListener);
        box.addDataBoxSequenceListener(sequenceListener);
        box.addElementPropertyChangeListener(elementPropertyListener);
    }

    private void removeListeners() {
        box.removeBatchListener(batchListener);
        box.removeDataBoxListener(dataBoxListener);
        box.removeDataBoxSequenceListener(sequenceListener);
        box.removeElementPropertyChangeListener(elementPropertyListener);
    }

    /**
     * The filter is added before setDataBox because setDataBox publishes at once and isVisible
     * reads the filters. Null colours fall back to white background and black foreground. Because
     * setDataBox calls calculate, a subclass's calculate first runs inside this superclass
     * constructor, before the subclass's own field initializers.
     */
    private void initialize(TDataBox box, String title, Color backgroundColor, Color foregroundColor) {
        visibleFilters.add(VisibleFilters.DEFAULT);
        setDataBox(box);
        if (backgroundColor == null) {
            setBackgroundColor(Color.WHITE);
        } else {
            setBackgroundColor(backgroundColor);
        }

        if (foregroundColor == null) {
            setForegroundColor(Color.BLACK);
        } else {
            setForegroundColor(foregroundColor);
        }
    }

    /**
     * Rejects null. Listeners are removed from the old box before the field is replaced, so the
     * old box stops triggering publishes. On the first call from the constructor there is no old
     * box.
     */
    public void setDataBox(TDataBox box) {
        if (box == null) {
            throw new IllegalArgumentException("DataBox must be non null");
        }
        if (this.box != null) {
            removeListeners();
        }
        this.box = box;
        addListeners();
        publishData();
    }

    /**
     * Rebuild the published elements from the current DataBox contents
     */
    public void publishData() {
        // Walks the box breadth first and keeps only visible elements, so parents come before
        // their children unless a comparator reorders them.
        publishedElements.clear();
        Enumeration e = box.breadthFirstEnumeration();
        while (e.hasMoreElements()) {
            Element element = (Element) e.nextElement();
            if (isVisible(element)) {
                publishedElements.add(element);
            }
        }
        if (sortComparator != null) {
            // Collections.sort is stable, so elements the comparator treats as equal keep their
            // breadth-first order.
            Collections.sort(publishedElements, sortComparator);
        }
        // Runs only after the list is final, so calculate always sees the filtered and sorted
        // elements.
        calculate();
    }

    /**
     * Elements not in this chart's box are never visible. If the filter list is empty, every
     * element in the box counts as visible.
     */
    public boolean isVisible(Element element) {
        if (!box.contains(element)) {
            return false;
        }
        Iterator it = visibleFilters.iterator();
        while (it.hasNext()) {
            VisibleFilter filter = (VisibleFilter) it.next();
            if (!filter.isVisible(element)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Non-null IDs are registered with the context so that appendSVGPreDefine can later write the
     * matching gradient definitions.
     */
    protected String getGradientID(SVGContext context, int gradientType, Color gradientColor, Color fillColor) {
        String gradientID = WebUtil.getGradientID(gradientType, gradientColor, fillColor);
        if (gradientID != null) {
            context.registerGradientID(gradientID);
        }
        return gradientID;
    }

    public TDataBox getDataBox() {
        return box;
    }

    public Color getColor(Element element) {
        return element.getChartColor();
    }

    /**
     * The unit is appended with no space: 12 formatted as "12" with unit "%" gives "12%".
     */
    protected String getFormatedText(Element element, double value) {
        NumberFormat format = getFormat(element);
        String ret = format.format(value);
        if (unit != null) {
            ret = new StringBuffer(String.valueOf(ret)).append(unit).toString();
        }
        return ret;
    }

    /**
     * Looks in three places in order: the element's "chart.format" client property, then this
     * chart's format, then the global "chart.format" number format.
     */
    public NumberFormat getFormat(Element element) {
        NumberFormat format = (NumberFormat) element.getClientProperty("chart.format");
        if (format != null) {
            return format;
        }
        if (this.format != null) {
            return this.format;
        }
        return TUIManager.getNumberFormat("chart.format");
    }

    /**
     * @return Returns the backgroundColor.
     */
    public Color getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * @param backgroundColor The backgroundColor to set.
     */
    public void setBackgroundColor(Color backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * @return Returns the foregroundColor.
     */
    public Color getForegroundColor() {
        return foregroundColor;
    }

    /**
     * @param foregroundColor The foregroundColor to set.
     */
    public void setForegroundColor(Color foregroundColor) {
        this.foregroundColor = foregroundColor;
    }

    public String getSVGXMLNS() {
        return svgXMLNS;
    }

    public void setSVGXMLNS(String svgXMLNS) {
        this.svgXMLNS = svgXMLNS;
    }

    public boolean isEnableZoomAndPan() {
        return enableZoomAndPan;
    }

    public void setEnableZoomAndPan(boolean enableZoomAndPan) {
        this.enableZoomAndPan = enableZoomAndPan;
    }

    public List getValues(Element element) {
        return element.getChartValues();
    }

    Dimension getTextSize(String text, Font font) {
        return getRotatedTextSize(1, text, font);
    }

    /**
     * Measures text by setting the font and text on the label renderer for the given angle and
     * reading its Swing preferred size. The result therefore depends on AWT font metrics.
     */
    Dimension getRotatedTextSize(int rotatedAngle, String text, Font font) {
        JLabel labelRenderer = RotatableLabel.getLabelRenderer(rotatedAngle);
        labelRenderer.setFont(font);
        labelRenderer.setText(text);
        return labelRenderer.getPreferredSize();
    }

    /**
     * Returns a new buffer holding the header, the svg root element, the definitions and then the
     * given body. Definitions are written after the body has been built, so gradients registered
     * while building the body are included. Nothing is appended after the body, so the caller must
     * close the svg element.
     */
    protected StringBuffer insertSVGHeadBefore(SVGContext context, StringBuffer result, int width, int height) {
        StringBuffer out = new StringBuffer();
        SVGUtil.appendHeader(context, out);
        // The root carries the box ID, so the output can be traced back to its data box. The
        // namespace attribute text is inserted as it stands.
        out.append("<svg boxid='").append(getDataBox().getID()).append("' width='").append(width).append("' height='").append(height).append("' ").append(svgXMLNS);
        SVGUtil.appendRootAttributes(context, out);
        if (!enableZoomAndPan) {
            out.append(" zoomAndPan='disable'");
        }
        out.append(" >\n");
        appendSVGPreDefine(context, out);
        out.append(result);
        return out;
    }

    protected void appendSVGPreDefine(SVGContext context, StringBuffer result) {
        context.appendGradientDefinitionSVG(result);
    }

    /**
     * backgroundBounds starts as a zero-size rectangle at the origin, so subclasses must set it
     * before this draws a useful area.
     */
    protected void appendSVGBackground(SVGContext context, StringBuffer result) {
        SVGUtil.appendRect(context, result, backgroundBounds, backgroundColor, null, null, backgroundFillOpacity);
    }

    public double getLowerLimit() {
        return lowerLimit;
    }

    /**
     * Set the lower limit of the chart
     *
     * @param lowerLimit
     */
    public void setLowerLimit(double lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public double getUpperLimit() {
        return upperLimit;
    }

    /**
     * Set the upper bound of the chart
     *
     * @param upperLimit
     */
    public void setUpperLimit(double upperLimit) {
        this.upperLimit = upperLimit;
    }

    /**
     * Get the X Gap between each charts
     */
    public int getXGap() {
        return xGap;
    }

    /**
     * Set the X Gap between each charts
     *
     * @param gap
     */
    public void setXGap(int gap) {
        this.xGap = gap;
    }

    /**
     * Get the Y gap
     */
    public int getYGap() {
        return yGap;
    }

    /**
     * Set the Y gap
     *
     * @param gap
     */
    public void setYGap(int gap) {
        this.yGap = gap;
    }

    /**
     * Check if the value text is visible
     */
    public boolean isValueTextVisible() {
        return valueTextVisible;
    }

    /**
     * Set whether the value text is visible
     *
     * @param valueTextVisible
     */
    public void setValueTextVisible(boolean valueTextVisible) {
        this.valueTextVisible = valueTextVisible;
    }

    /**
     * Get the font of the value string
     */
    public Font getValueTextFont() {
        return valueTextFont;
    }

    /**
     * Set the font of the value strings
     *
     * @param valueTextFont
     */
    public void setValueTextFont(Font valueTextFont) {
        this.valueTextFont = valueTextFont;
    }

    /**
     * Get the text gap
     */
    public int getTextGap() {
        return textGap;
    }

    /**
     * Set the text gap
     *
     * @param textGap
     */
    public void setTextGap(int textGap) {
        this.textGap = textGap;
    }

    /**
     * Looks in three places in order: the element's "chart.stroke" client property, then this
     * chart's stroke name, then the global "chart.stroke" name. The chosen name is turned into a
     * Stroke by TUIManager.
     */
    public Stroke getStroke(Element element) {
        String value = (String) element.getClientProperty("chart.stroke");
        if (value != null) {
            return TUIManager.getStrokeByType(value);
        }
        if (stroke != null) {
            return TUIManager.getStrokeByType(stroke);
        }
        return TUIManager.getStrokeByType(TUIManager.getString("chart.stroke"));
    }

    public String getStroke() {
        return stroke;
    }

    public void setStroke(String stroke) {
        this.stroke = stroke;
    }

    public double getValue(Element element) {
        return element.getChartValue();
    }

    /**
     * Get the offset of the generated shadow
     */
    public int getShadowOffset() {
        return shadowOffset;
    }

    /**
     * Set the offset of the generated shadow
     *
     * @param shadowOffset
     */
    public void setShadowOffset(int shadowOffset) {
        this.shadowOffset = shadowOffset;
    }

    public boolean isGradient() {
        return gradient;
    }

    /**
     * Set whether the chart has gradient painting
     *
     * @param gradient
     */
    public void setGradient(boolean gradient) {
        this.gradient = gradient;
    }

    public double getMax(Element element) {
        return element.getChartMax();
    }

    public double getMin(Element element) {
        return element.getChartMin();
    }

    /**
     * get the legend label of the element
     *
     * @param element
     * @return label
     */
    public String getLegendLabel(Element element) {
        return element.getName();
    }

    /**
     * Get the offset of the selection effect
     */
    public int getSelectedOffset() {
        return selectedOffset;
    }

    /**
     * Set the offset of the selection effect
     *
     * @param selectedOffset
     */
    public void setSelectedOffset(int selectedOffset) {
        this.selectedOffset = selectedOffset;
    }

    /**
     * Writes the element ID with a leading space and a trailing space, so the next attribute can
     * be appended directly.
     */
    protected void appendElementAttributesSVG(StringBuffer result, Element element) {
        result.append(" id='").append(element.getID()).append("' ");
    }

    /**
     * Has no leading space, so it relies on the trailing space left by appendElementAttributesSVG.
     */
    protected void appendElementSelectionAttribute(StringBuffer result) {
        result.append("selectstroke='2'");
    }

    /**
     * Must return a complete SVG document, typically body text wrapped by insertSVGHeadBefore.
     */
    public abstract String toSVG(SVGContext context, int width, int height);

    /**
     * called when publish data
     */
    protected abstract void calculate();


    public float getBackgroundFillOpacity() {
        return backgroundFillOpacity;
    }

    public void setBackgroundFillOpacity(float backgroundFillOpacity) {
        this.backgroundFillOpacity = backgroundFillOpacity;
    }

}
