/*
 * Renders a data box of network elements as one SVG document, placing nodes by converting
 * longitude and latitude client properties into screen coordinates. setNetworkParams supplies the
 * view size, the origin (minX, maxY) and the per-pixel ratios that both conversions use, so it has
 * to be called before rendering. toSVG first repositions every element the filter accepts, then
 * draws visible elements layer by layer and collects their alarm and message attachments.
 * calculateScreemLocation does the reverse: it turns a pixel drag into updated geographic
 * properties, descending into groups.
 */
package calralia.web.svg.network;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import calralia.Element;
import calralia.Group;
import calralia.Layer;
import calralia.LayerModel;
import calralia.Node;
import calralia.TDataBox;
import calralia.base.impl.network.NetworkAttachmentSVG;
import calralia.base.impl.svg.SVGUtil;
import calralia.network.background.ColorBackground;
import calralia.web.svg.network.ui.ElementSVGUI;

public class TGisNetwork extends TSVGNetwork {

	/**
	 * Client property keys; their values are parsed with Double.parseDouble on toString(), so a
	 * non-numeric value throws NumberFormatException.
	 */
	public static final String LONGITUDE = "longitude";
	public static final String LATITUDE = "latitude";

	private double mapLatitudeLeft;
	private double mapLatitudeRight;
	private double mapLongitudeTop;
	private double mapLongitudeFoot;

	/**
	 * Geographic units per pixel on each axis: one pixel of x equals radioX degrees of longitude.
	 */
	private double radioX;
	private double radioY;

	/**
	 * Longitude at pixel x = 0 and latitude at pixel y = 0. Latitude grows upward while y grows
	 * downward, hence a maximum rather than a minimum.
	 */
	private double minX;
	private double maxY;

	private double viewWidth;
	private double viewHeight;

	/**
	 * Decides which elements get their coordinates recomputed on each render; isCalculate
	 * delegates to it.
	 */
	private CalculatableFilter calculatableFilter;

	public TGisNetwork(double mapLatitudeLeft, double mapLatitudeRight, double mapLongitudeTop, double mapLongitudeFoot) {
		this(new TDataBox(), mapLatitudeLeft, mapLatitudeRight, mapLongitudeTop, mapLongitudeFoot);
	}

	public TGisNetwork(TDataBox box, double mapLatitudeLeft, double mapLatitudeRight, double mapLongitudeTop, double mapLongitudeFoot) {
		super(box);
		this.mapLatitudeLeft = mapLatitudeLeft;
		this.mapLatitudeRight = mapLatitudeRight;
		this.mapLongitudeTop = mapLongitudeTop;
		this.mapLongitudeFoot = mapLongitudeFoot;

		calculatableFilter = new DefaultGisCalculatableFilter(this);
	}

	public void setNetworkParams(double viewWidth, double viewHeight, double minX, double maxY, double radioX, double radioY) {
		this.viewWidth = viewWidth;
		this.viewHeight = viewHeight;
		this.minX = minX;
		this.maxY = maxY;
		this.radioX = radioX;
		this.radioY = radioY;
	}

	public String toSVG(SVGContext context) {
		StringBuffer sb = new StringBuffer();
		// The sub-network ID is written to the context and later to the root's CSNID attribute; it
		// is the string "null" when there is no current sub-network.
		Object csnID = currentSubNetwork == null ? null : currentSubNetwork.getID();
		context.setCurrentSubNetworkID(csnID);

		ColorBackground colorBackground = new ColorBackground(context.getDefaultBackgroundColor());
		colorBackground.setAlpha(backgroundFillOpacity);
		sb.append(colorBackground.toSVG(context));

		List messages = new LinkedList();
		List alarms = new LinkedList();

		LayerModel layerModel = box.getLayerModel();
		int layerSize = layerModel.size();

		// Repositions elements before any drawing, so every element's SVG reflects its current
		// longitude and latitude.
		Iterator itr = box.iterator();
		while (itr.hasNext()){
			Element element = (Element) itr.next();
			if (isCalculate(element)) {
				calculateCoordinate(element);
			}
		}

		for (int index = 0; index < layerSize; index++){
			Layer layer = layerModel.getLayerByIndex(index);
			// Walks the box from last to first inside each layer. Lower layer indexes are emitted
			// first and so are painted underneath.
			ListIterator it = box.listIterator(box.size());
			while (it.hasPrevious()){
				Element element = (Element) it.previous();
				if (!layerModel.contains(element, layer))
					continue;
				if (!isVisible(element))
					continue;
				ElementSVGUI ui = getElementSVGUI(element);
				SVGStruct svgStruct = ui.toSVG(context);
				sb.append(svgStruct);
				String alarm = context.getAlarmAttachmentSVG(element);
				if (alarm != null)
					alarms.add(alarm);
				String message = context.getMessageAttachmentSVG(element);
				if (message != null)
					messages.add(message);
			}
		}

		StringBuffer result = new StringBuffer();

		SVGUtil.appendHeader(context, result);
		result.append("<svg boxid='").append(getDataBox().getID()).append("' width='").append(viewWidth).append("' height='").append(viewHeight).append("' ").append(context.getSVGXMLNS());
		SVGUtil.appendRootAttributes(context, result);

		if (!enableZoomAndPan)
			result.append(" zoomAndPan='disable'");
		if (!context.isEnableInteract())
			SVGUtil.appendNonInteractiveAttributes(result);

		// Width and height come from setNetworkParams; they stay 0 if it was never called.
		result.append(new StringBuffer(" CSNID='").append(csnID).append("'").toString());
		result.append(" >");

		context.appendRootContentSVG(result);

		// output <defs> information
		result.append("<defs id='").append(context.getDefsNodeID()).append("'>");
		context.appendGradientDefinitionSVG(result);
		context.appendFilterDefinitionSVG(result);
		context.appendMarkerDefinitionSVG(result);
		context.appendPatternDefinitionSVG(result);
		context.appendSymbolDefinitionSVG(result);
		result.append("</defs>");

		result.append("<g");
		result.append(" id='").append(context.getOutGNodeID()).append("' ");
		context.appendOuterGroupAttributes(result);
		result.append(">");
		result.append(sb);

		// Messages, then alarms, are appended after all elements inside the outer group, so they
		// are painted on top.
		Iterator itm = messages.iterator();
		while (itm.hasNext())
			result.append(itm.next()).append("\n");
		Iterator it = alarms.iterator();
		while (it.hasNext())
			result.append(it.next()).append("\n");
		NetworkAttachmentSVG.appendAttachmentSVG(context, result);
		result.append("</g>");

		result.append("</svg>");
		// Clears per-render state held by the context, which makes the context reusable for the
		// next call.
		context.reset();
		return result.toString();
	}

	public boolean isCalculate(Element element) {
		return calculatableFilter.isCalculate(element);
	}

	/**
	 * Only Node elements that have both properties are moved; anything else keeps its location.
	 * For example, with minX 100, radioX 0.5, maxY 40 and radioY 0.25, longitude 110 and latitude
	 * 35 give a center of (20, 20).
	 */
	protected void calculateCoordinate(Element element) {
		if (element instanceof Node) {
			Object longitudeValue = element.getClientProperty(LONGITUDE);
			Object latitudeValue = element.getClientProperty(LATITUDE);

			if (longitudeValue != null && latitudeValue != null) {
				double longitude = Double.parseDouble(longitudeValue.toString());
				double latitude = Double.parseDouble(latitudeValue.toString());

				double x = (longitude - minX) / radioX;
				double y = (maxY - latitude) / radioY;

				element.setCenterLocation(x, y);
			}
		}
	}

	/**
	 * Converts a pixel offset into a geographic one. With radioX 0.5 and radioY 0.25, dx 10 and dy
	 * 4 add 5 to the longitude and subtract 1 from the latitude. Group children are shifted first,
	 * and the group itself is shifted only if it carries both properties.
	 */
	public void calculateScreemLocation(Element element, double dx, double dy) {
		// Read before the recursion, so updating children does not affect which values the group
		// itself uses.
		Object longitudeValue = element.getClientProperty(LONGITUDE);
		Object latitudeValue = element.getClientProperty(LATITUDE);

		if (element instanceof Group){
			List children = element.getChildren();
			Iterator it = children.iterator();
			while (it.hasNext()) {
				Element child = (Element) it.next();
				calculateScreemLocation(child, dx, dy);
			}
		}

		if (longitudeValue != null && latitudeValue != null) {
			double longitude = Double.parseDouble(longitudeValue.toString());
			double latitude = Double.parseDouble(latitudeValue.toString());

			double newLongitude = longitude + dx * radioX;
			// The latitude is subtracted because screen y increases downward.
			double newLatitude  = latitude - dy * radioY;
			
			element.putClientProperty(LONGITUDE, new Double(newLongitude));
			element.putClientProperty(LATITUDE, new Double(newLatitude));
		}
	}

	public double getMapLatitudeLeft() {
		return mapLatitudeLeft;
	}

	public void setMapLatitudeLeft(double mapLatitudeLeft) {
		this.mapLatitudeLeft = mapLatitudeLeft;
	}

	public double getMapLatitudeRight() {
		return mapLatitudeRight;
	}

	public void setMapLatitudeRight(double mapLatitudeRight) {
		this.mapLatitudeRight = mapLatitudeRight;
	}

	public double getMapLongitudeFoot() {
		return mapLongitudeFoot;
	}

	public void setMapLongitudeFoot(double mapLongitudeFoot) {
		this.mapLongitudeFoot = mapLongitudeFoot;
	}

	public double getMapLongitudeTop() {
		return mapLongitudeTop;
	}

	public void setMapLongitudeTop(double mapLongitudeTop) {
		this.mapLongitudeTop = mapLongitudeTop;
	}
}
