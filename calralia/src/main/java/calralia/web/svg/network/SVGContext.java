/*
 * Holds the settings and per-render bookkeeping used to write a network as SVG text. Settings are
 * read from TUIManager keys when an instance is built and can be changed through setters. The
 * register methods record per-element bounds, link end points, paths, group shapes, structs and
 * attachment snippets, and the matching getters fall back to the element's own geometry when
 * nothing is registered. IDs of gradients, textures, patterns, images and custom definitions
 * collected while rendering are written out later by the append methods, and appendValue leaves
 * out any attribute whose value equals a registered default.
 */
package calralia.web.svg.network;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.ImageIcon;

import calralia.Element;
import calralia.Generator;
import calralia.Group;
import calralia.Link;
import calralia.TUIManager;
import calralia.CalraLiaUtil;
import calralia.base.impl.svg.ImageKey;
import calralia.base.impl.svg.TextureUtil;
import calralia.base.impl.util.ImageUtil;
import calralia.base.impl.util.NumberUtil;
import calralia.web.WebUtil;

public class SVGContext implements Serializable {
	/**
	 * Static, so it is chosen once per class load and shared by every context; appendImages adds
	 * it to image file names and URLs when imageCache is false.
	 */
	private static int imageNameSuffix = NumberUtil.nextInt(1000);
	/**
	 * These settings are read from TUIManager each time a context is created, so a new context
	 * picks up the current global values and later global changes do not reach existing contexts.
	 */
	private boolean useBase64 = TUIManager.getBoolean("web.svg.use.base64");
	private boolean imageCache = TUIManager.getBoolean("web.image.cache");
	private boolean showAlarmOnTop = TUIManager.getBoolean("web.svg.show.alarm.on.top");
	private boolean useCDATA = TUIManager.getBoolean("web.svg.use.cdata");
	private String imageFilePath = TUIManager.getString("web.image.file.path");
	private String imageURLPrefix = TUIManager.getString("web.image.url.prefix");
	private Color defaultBackgroundColor = TUIManager.getColor("web.default.background.color");
	private String svgXMLNS = TUIManager.getString("web.svg.xmlns");
	private String defaultFontFamily = "SimSun";
	private String defaultFontWeight = "bold";
	private int defaultFontSize = 12;
	private Dimension minBackgroundSize = TUIManager.getDimension("web.min.background.size");
	/**
	 * Null by default, so appendBackgroundHeadCustomAttribute writes nothing until a generator is
	 * set; unlike the two element generators below, it is not transient.
	 */
	private Generator backgroundAttributeGenerator = null;
	/**
	 * Transient, so these are not serialized; initTransientProperty fills them both on
	 * construction and after deserialization.
	 */
	private transient Generator elementHeadCustomAttributeGenerator;
	private transient Generator elementBodyCustomAttributeGenerator;
	private String defsNodeID = "defs_node_id";
	private String outGNodeID = "out_g_node_id";
	private boolean enableInteract = true;
	private boolean enableElementLabelInteract = false;
	private boolean saveImageToFileUseCache = true;
	private boolean enableElementTooltip = true;
	private boolean escapeText = true;
	private boolean svgHeader = true;
	private boolean sizeByImageBackgroundSize = false;
	private boolean shapeEditable = false;
	private double startX = 0;
	private double startY = 0;
	private String description = null;
	private Object currentSubNetworkID = null;
	/**
	 * Per-render registries keyed by element, link or group. reset empties all of them, while the
	 * settings, defaultValues, description and currentSubNetworkID are kept.
	 */
	private Map elementBounds = new HashMap();
	private Map linkPaths = new HashMap();
	private Map fromPoints = new HashMap();
	private Map toPoints = new HashMap();
	private Map groupShapes = new HashMap();
	private Map svgStructs = new HashMap();
	/**
	 * Insertion-ordered, so appendDefaultAttributes writes attributes in the order the constructor
	 * and registerDefaultValue added them.
	 */
	private Map defaultValues = new LinkedHashMap();
	/**
	 * Keys are ImageKey objects and values are their IDs; insertion order sets the order of the
	 * image elements in appendImages.
	 */
	private Map imageIDs = new LinkedHashMap();
	/**
	 * Sets hold each ID or type once, so each shared definition is written once however many
	 * elements use it.
	 */
	private Set gradientIDs = new HashSet();
	private Set textureTypes = new HashSet();
	private Set texturePatternIDs = new HashSet();
	private List customDefinitions = new LinkedList();
	private Map alarmAttachments = new HashMap();
	private Map messageAttachments = new HashMap();
	private NumberFormat doubleFormat = NumberFormat.getInstance(Locale.US);

	public SVGContext() {
		// Allows up to 10 fraction digits and drops trailing zeros, so 2.0 gives "2" and 1.25
		// gives "1.25". A US locale is used for a dot decimal sign, and grouping is turned off.
		doubleFormat.setGroupingUsed(false);
		doubleFormat.setMaximumFractionDigits(10);
		doubleFormat.setMinimumFractionDigits(0);

		// Each default has two roles: appendDefaultAttributes writes it once, and appendValue
		// omits it per element. For example, fill 'none' is skipped but fill 'red' is written.
		defaultValues.put("font-family", defaultFontFamily);
		// Stored in string form because appendValue compares the new value with this entry using
		// equals.
		defaultValues.put("font-size", CalraLiaUtil.valueOf(defaultFontSize));
		defaultValues.put("font-weight", defaultFontWeight);
		defaultValues.put("fill", "none");
		defaultValues.put("stroke-width", "1");
		defaultValues.put("stroke-miterlimit", "10");
		defaultValues.put("stroke-linejoin", "round");
		defaultValues.put("stroke-linecap", "butt");
		defaultValues.put("stroke-dashoffset", "0");
		defaultValues.put("image-rendering", "optimizeSpeed");

		// The same setup runs after deserialization through readObject, so both paths end with the
		// same generators.
		initTransientProperty();
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Any generator set through a setter before serialization is replaced here by the global
		// one from TUIManager.
		initTransientProperty();
	}

	/**
	 * Protected so a subclass can supply other generators; it runs from the constructor and from
	 * readObject.
	 */
	protected void initTransientProperty() {
		elementHeadCustomAttributeGenerator = TUIManager.getElementHeadCustomAttributeGenerator();
		elementBodyCustomAttributeGenerator = TUIManager.getElementBodyCustomAttributeGenerator();
	}

	/**
	 * Call this before reusing a context for another render; otherwise stale bounds, paths and
	 * definitions from the previous render would be used or written again.
	 */
	void reset() {
		elementBounds.clear();
		linkPaths.clear();
		fromPoints.clear();
		toPoints.clear();
		groupShapes.clear();
		svgStructs.clear();
		imageIDs.clear();
		gradientIDs.clear();
		textureTypes.clear();
		texturePatternIDs.clear();
		customDefinitions.clear();
		alarmAttachments.clear();
		messageAttachments.clear();
	}

	public void registerAlarmAttachment(Element element, String alarmAttachmentSVG) {
		// A second registration for the same element replaces the first snippet; the getter
		// returns null for an element with none.
		alarmAttachments.put(element, alarmAttachmentSVG);
	}

	protected String getAlarmAttachmentSVG(Element element) {
		return (String) alarmAttachments.get(element);
	}

	public void registerMessageAttachment(Element element, String messageAttachmentSVG) {
		messageAttachments.put(element, messageAttachmentSVG);
	}

	protected String getMessageAttachmentSVG(Element element) {
		return (String) messageAttachments.get(element);
	}

	/**
	 * A clone is stored, so later changes to the caller's rectangle do not leak in. Passing null
	 * removes the override, so getBounds falls back to the element.
	 */
	public void registerBounds(Element element, Rectangle bounds) {
		if (bounds == null) {
			elementBounds.remove(element);
		} else {
			elementBounds.put(element, bounds.clone());
		}
	}

	public Rectangle getBounds(Element element) {
		Rectangle bounds = (Rectangle) elementBounds.get(element);
		if (bounds == null) {
			// With no registered override, this returns whatever the element itself reports.
			return element.getBounds();
		} else {
			// A copy is returned, so callers may change it without altering the registry.
			return (Rectangle) bounds.clone();
		}
	}

	/**
	 * The shape is stored as given, without a copy; registering null makes getGroupShape fall back
	 * to the group's bounds.
	 */
	public void registerGroupShape(Group group, Shape shape) {
		groupShapes.put(group, shape);
	}

	public Shape getGroupShape(Group group) {
		Shape shape = (Shape) groupShapes.get(group);
		if (shape == null) {
			return group.getBounds();
		}
		return shape;
	}

	/**
	 * Same rules as registerBounds: a clone is stored, and null removes the override.
	 */
	public void registerFromPoint(Link link, Point point) {
		if (point == null) {
			fromPoints.remove(link);
		} else {
			fromPoints.put(link, point.clone());
		}
	}

	public void registerToPoint(Link link, Point point) {
		if (point == null) {
			toPoints.remove(link);
		} else {
			toPoints.put(link, point.clone());
		}
	}

	public Point getFromPoint(Link link) {
		Point point = (Point) fromPoints.get(link);
		if (point == null) {
			// Fallback is the center of the from-node bounds, truncated to int; bounds at x=10
			// with width 5 give centerX 12.5 and so x 12.
			Rectangle bounds = link.getFromAgent().getBounds();
			return new Point((int) bounds.getCenterX(), (int) bounds.getCenterY());
		} else {
			return (Point) point.clone();
		}
	}

	public Point getToPoint(Link link) {
		Point point = (Point) toPoints.get(link);
		if (point == null) {
			// Same fallback as getFromPoint, using the to-node's bounds.
			Rectangle bounds = link.getToAgent().getBounds();
			return new Point((int) bounds.getCenterX(), (int) bounds.getCenterY());
		} else {
			return (Point) point.clone();
		}
	}

	public void registerLinkPath(Link link, GeneralPath path) {
		linkPaths.put(link, path);
	}

	/**
	 * Unlike the point getters, there is no fallback: the result is null when no path was
	 * registered.
	 */
	public GeneralPath getLinkPath(Link link) {
		return (GeneralPath) linkPaths.get(link);
	}

	public void registerSVGStruct(Element element, SVGStruct svgStruct) {
		svgStructs.put(element, svgStruct);
	}

	public SVGStruct getSVGStruct(Element element) {
		return (SVGStruct) svgStructs.get(element);
	}

	/**
	 * A null value removes the default, so that attribute is then always written by appendValue
	 * and left out of appendDefaultAttributes.
	 */
	public void registerDefaultValue(String attribute, String value) {
		if (value == null) {
			defaultValues.remove(attribute);
		} else {
			defaultValues.put(attribute, value);
		}
	}

	public StringBuffer appendValue(StringBuffer sb, String attribute, int value) {
		return appendValue(sb, attribute, String.valueOf(value));
	}

	public StringBuffer appendValue(StringBuffer sb, String attribute, double value) {
		// Goes through format, so 1.0 becomes "1"; for stroke-width this equals the default "1"
		// and is skipped.
		return appendValue(sb, attribute, format(value));
	}

	public StringBuffer appendValue(StringBuffer sb, String attribute, String value) {
		// The default check runs only when both attribute and value are non-null; otherwise the
		// pair is written without comparison.
		if (attribute != null && value != null) {
			Object defaultValue = defaultValues.get(attribute);
			// do not append the same with default value
			if (value.equals(defaultValue)) {
				return sb;
			}
		}

		// Written with a leading space and single quotes around the value, ready to sit inside an
		// element's start tag.
		return sb.append(" ").append(attribute).append("='").append(value).append("'");
	}

	public String getDefaultValue(String attribute) {
		return (String) defaultValues.get(attribute);
	}

	/**
	 * Kept in a list, so order is preserved and duplicates are written as many times as they are
	 * registered.
	 */
	public void registerCustomDefinition(String definitionContext) {
		customDefinitions.add(definitionContext);
	}

	/**
	 * Only the ID is kept; the SVG text is looked up in WebUtil's gradient cache when
	 * appendGradientDefinitionSVG runs, so the ID must be in that cache by then.
	 */
	public void registerGradientID(String gradientID) {
		gradientIDs.add(gradientID);
	}

	public void registerTexturePatternID(String textureType, String texturePatternID) {
		// Types and pattern IDs are tracked separately: each texture type is written once by
		// appendTextureTypeDefinitions, however many pattern IDs use it.
		textureTypes.add(textureType);
		texturePatternIDs.add(texturePatternID);
	}

	/**
	 * Records the key so appendImages later writes one image definition for it; equal keys share
	 * one map entry, and the returned ID is what element markup refers to.
	 */
	public String getImageID(String url, Color color) {
		ImageKey key = new ImageKey(url, color);
		String id = WebUtil.getImageID(key);
		imageIDs.put(key, id);
		return id;
	}

	void appendDefaultAttributes(StringBuffer sb) {
		for (Iterator it = defaultValues.keySet().iterator(); it.hasNext();) {
			String attribute = (String) it.next();
			// Values are written as they are, using toString, with no comparison and in map order.
			String value = defaultValues.get(attribute).toString();
			sb.append(" ").append(attribute).append("='").append(value).append("'");
		}
	}

	void appendDescription(StringBuffer sb) {
		if (description != null) {
			// The description text is inserted between the desc tags as given.
			sb.append("<desc>").append(description).append("</desc>\n");
		}
	}

	void appendCustomDefinitions(StringBuffer sb) {
		// Each of these definition writers adds nothing, not even the leading newline, when its
		// collection is empty.
		if (customDefinitions.isEmpty()) {
			return;
		}
		sb.append("\n");
		for (Iterator it = customDefinitions.iterator(); it.hasNext();) {
			sb.append(it.next()).append("\n");
		}
	}

	public void appendGradientDefinitionSVG(StringBuffer sb) {
		if (gradientIDs.isEmpty()) {
			return;
		}
		sb.append("\n");
		for (Iterator it = gradientIDs.iterator(); it.hasNext();) {
			String id = (String) it.next();
			// The SVG text is taken from WebUtil's gradient cache by ID at write time, not from
			// this context.
			String svg = (String) WebUtil.getGradientSVGCache().get(id);
			sb.append(svg).append("\n");
		}
	}

	void appendTextureTypeDefinitions(StringBuffer sb) {
		if (textureTypes.isEmpty()) {
			return;
		}
		sb.append("\n");
		for (Iterator it = textureTypes.iterator(); it.hasNext();) {
			String type = (String) it.next();
			// The definition for each type comes from TextureUtil at write time.
			String svg = TextureUtil.getTextureSVG(type);
			sb.append(svg).append("\n");
		}
	}

	void appendTexturePatternDefinitions(StringBuffer sb) {
		if (texturePatternIDs.isEmpty()) {
			return;
		}
		sb.append("\n");
		for (Iterator it = texturePatternIDs.iterator(); it.hasNext();) {
			String id = (String) it.next();
			String svg = (String) WebUtil.getTexturePatternSVGCache().get(id);
			sb.append(svg).append("\n");
		}
	}

	void appendImages(StringBuffer sb) {
		if (imageIDs.isEmpty()) {
			return;
		}
		sb.append("\n");
		for (Iterator it = imageIDs.keySet().iterator(); it.hasNext();) {
			ImageKey key = (ImageKey) it.next();
			// The ID is asked for again from WebUtil for the same key rather than read from the
			// map value.
			String id = WebUtil.getImageID(key);

			// The icon is loaded here to get its width and height; in file mode it also supplies
			// the image that is saved.
			ImageIcon image = CalraLiaUtil.getImageIcon(key.url, key.color);
			sb.append("<image id='").append(id).append("' width='").append(image.getIconWidth()).append("' height='").append(image.getIconHeight()).append("' xlink:href='");
			// Inline mode writes a base64 data URL. It is used when base64 is switched on or when
			// there is no image file path, so a file can only be written when a path is set.
			if (useBase64 || imageFilePath == null) {
				String data = WebUtil.getImageBase64(id, key);
				sb.append("data:image/").append(WebUtil.IMAGE_FORMAT).append(";base64,").append(data);
			} else {
				// The file path and the href are built in step, with the same tail added to both.
				// With imageCache false, suffix 42 and id "img7", the file is imageFilePath +
				// "img742." + IMAGE_FORMAT and the href is imageURLPrefix + "img742." +
				// IMAGE_FORMAT.
				StringBuffer fileUrl = new StringBuffer(imageFilePath).append(id);
				sb.append(imageURLPrefix).append(id);
				if (!imageCache) {
					fileUrl = fileUrl.append(imageNameSuffix);
					sb.append(imageNameSuffix);
				}
				fileUrl = fileUrl.append(".").append(WebUtil.IMAGE_FORMAT);
				sb.append(".").append(WebUtil.IMAGE_FORMAT);
				// The file is written while the SVG is built, and the saveImageToFileUseCache flag
				// is passed through to ImageUtil unchanged.
				ImageUtil.saveImage(image.getImage(), fileUrl.toString(), WebUtil.IMAGE_FORMAT, saveImageToFileUseCache);
			}
			sb.append("'/>\n");
		}
	}

	public String getSVGXMLNS() {
		return svgXMLNS;
	}

	public void setSVGXMLNS(String svgXMLNS) {
		this.svgXMLNS = svgXMLNS;
	}

	public String getImageFilePath() {
		return imageFilePath;
	}

	public void setImageFilePath(String imageFilePath) {
		this.imageFilePath = imageFilePath;
	}

	public String getImageURLPrefix() {
		return imageURLPrefix;
	}

	public void setImageURLPrefix(String imageURLPrefix) {
		this.imageURLPrefix = imageURLPrefix;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isUseCDATA() {
		return useCDATA;
	}

	public void setUseCDATA(boolean useCDATAWithElementLabel) {
		this.useCDATA = useCDATAWithElementLabel;
	}

	public boolean isShowAlarmOnTop() {
		return showAlarmOnTop;
	}

	public void setShowAlarmOnTop(boolean showAlarmAttachmentOnTop) {
		this.showAlarmOnTop = showAlarmAttachmentOnTop;
	}

	/**
	 * Returns the shared formatter itself, so changing it changes every later call to format and
	 * to the double form of appendValue.
	 */
	public NumberFormat getDoubleFormat() {
		return doubleFormat;
	}

	/**
	 * The replacement is used as it is; the grouping and fraction-digit settings made in the
	 * constructor are not applied to it.
	 */
	public void setDoubleFormat(NumberFormat doubleFormat) {
		this.doubleFormat = doubleFormat;
	}

	public String format(double value) {
		return doubleFormat.format(value);
	}

	public boolean isUseBase64() {
		return useBase64;
	}

	public void setUseBase64(boolean useBase64) {
		this.useBase64 = useBase64;
	}

	public Color getDefaultBackgroundColor() {
		return defaultBackgroundColor;
	}

	public void setDefaultBackgroundColor(Color defaultBackgroundColor) {
		this.defaultBackgroundColor = defaultBackgroundColor;
	}

	/**
	 * Returns the stored Dimension object itself, not a copy.
	 */
	public Dimension getMinBackgroundSize() {
		return minBackgroundSize;
	}

	public void setMinBackgroundSize(Dimension minBackgroundSize) {
		this.minBackgroundSize = minBackgroundSize;
	}

	public boolean isImageCache() {
		return imageCache;
	}

	public void setImageCache(boolean imageCache) {
		this.imageCache = imageCache;
	}

	/**
	 * A generator result of null adds nothing; otherwise the text is appended after one space, as
	 * it is, so it must already be in valid attribute form.
	 */
	public void appendElementHeadCustomAttribute(StringBuffer sb, Object element) {
		if (elementHeadCustomAttributeGenerator != null) {
			String customAttribute = (String) elementHeadCustomAttributeGenerator.generate(element);
			if (customAttribute != null)
				sb.append(" ").append(customAttribute);
		}
	}

	/**
	 * Same rules as the element head variant, but it uses the background generator, which is null
	 * until setBackgroundAttributeGenerator is called.
	 */
	public void appendBackgroundHeadCustomAttribute(StringBuffer sb, Object element) {
		if (backgroundAttributeGenerator != null) {
			String customAttribute = (String) backgroundAttributeGenerator.generate(element);
			if (customAttribute != null) {
				sb.append(" ").append(customAttribute);
			}
		}
	}

	public void appendElementBodyCustomAttribute(StringBuffer sb, Object element) {
		if (elementBodyCustomAttributeGenerator != null) {
			String customAttribute = (String) elementBodyCustomAttributeGenerator.generate(element);
			if (customAttribute != null) {
				sb.append(" ").append(customAttribute);
			}
		}
	}

	public Generator getBackgroundAttributeGenerator() {
		return backgroundAttributeGenerator;
	}

	public void setBackgroundAttributeGenerator(Generator backgroundAttributeGenerator) {
		this.backgroundAttributeGenerator = backgroundAttributeGenerator;
	}

	public Generator getElementHeadCustomAttributeGenerator() {
		return elementHeadCustomAttributeGenerator;
	}

	/**
	 * A generator set here lasts only until deserialization, when readObject replaces it with the
	 * TUIManager one.
	 */
	public void setElementHeadCustomAttributeGenerator(Generator elementHeadCustomAttributeGenerator) {
		this.elementHeadCustomAttributeGenerator = elementHeadCustomAttributeGenerator;
	}

	public Generator getElementBodyCustomAttributeGenerator() {
		return elementBodyCustomAttributeGenerator;
	}

	public void setElementBodyCustomAttributeGenerator(Generator elementBodyAttributeGenerator) {
		this.elementBodyCustomAttributeGenerator = elementBodyAttributeGenerator;
	}

	public boolean isSvgHeader() {
		return svgHeader;
	}

	public void setSvgHeader(boolean svgHeader) {
		this.svgHeader = svgHeader;
	}

	public double getStartX() {
		return startX;
	}

	public void setStartX(double startX) {
		this.startX = startX;
	}

	public double getStartY() {
		return startY;
	}

	public void setStartY(double startY) {
		this.startY = startY;
	}

	public Object getCurrentSubNetworkID() {
		return currentSubNetworkID;
	}

	public void setCurrentSubNetworkID(Object currentSubNetworkID) {
		this.currentSubNetworkID = currentSubNetworkID;
	}

	public String getDefsNodeID() {
		return defsNodeID;
	}

	public void setDefsNodeID(String defsNodeID) {
		this.defsNodeID = defsNodeID;
	}

	public String getOutGNodeID() {
		return outGNodeID;
	}

	public void setOutGNodeID(String outGNodeID) {
		this.outGNodeID = outGNodeID;
	}

	public boolean isEnableInteract() {
		return enableInteract;
	}

	public void setEnableInteract(boolean enableInteract) {
		this.enableInteract = enableInteract;
	}

	public boolean isEnableElementLabelInteract() {
		return enableElementLabelInteract;
	}

	public void setEnableElementLabelInteract(boolean enableElementLabelInteract) {
		this.enableElementLabelInteract = enableElementLabelInteract;
	}

	public boolean isSizeByImageBackgroundSize() {
		return sizeByImageBackgroundSize;
	}

	public void setSizeByImageBackgroundSize(boolean isSizeByImageBackgroundSize) {
		this.sizeByImageBackgroundSize = isSizeByImageBackgroundSize;
	}

	public boolean isShapeEditable() {
		return shapeEditable;
	}

	public void setShapeEditable(boolean isShapeEditable) {
		this.shapeEditable = isShapeEditable;
	}

	public boolean isSaveImageToFileUseCache() {
		return saveImageToFileUseCache;
	}

	public void setSaveImageToFileUseCache(boolean isSaveImageToFileUseCache) {
		this.saveImageToFileUseCache = isSaveImageToFileUseCache;
	}

	public boolean isEnableElementTooltip() {
		return enableElementTooltip;
	}

	public void setEnableElementTooltip(boolean enableElementTooltip) {
		this.enableElementTooltip = enableElementTooltip;
	}

	public String getDefaultFontFamily() {
		return defaultFontFamily;
	}

	/**
	 * Only the field changes; the font-family entry put into defaultValues by the constructor
	 * stays the same unless registerDefaultValue is called.
	 */
	public void setDefaultFontFamily(String defaultFontFamily) {
		this.defaultFontFamily = defaultFontFamily;
	}

	public int getDefaultFontSize() {
		return defaultFontSize;
	}

	/**
	 * As with the font family, the font-size entry in defaultValues is not updated by this setter.
	 */
	public void setDefaultFontSize(int defaultFontSize) {
		this.defaultFontSize = defaultFontSize;
	}

	public String getDefaultFontWeight() {
		return defaultFontWeight;
	}

	/**
	 * The font-weight entry in defaultValues is likewise left as the constructor set it.
	 */
	public void setDefaultFontWeight(String defaultFontWeight) {
		this.defaultFontWeight = defaultFontWeight;
	}

	public boolean isEscapeText() {
		return escapeText;
	}

	public void setEscapeText(boolean isEscapeText) {
		this.escapeText = isEscapeText;
	}
}
