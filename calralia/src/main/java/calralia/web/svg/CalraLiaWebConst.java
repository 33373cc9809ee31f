/*
 * Holds the string constants used to assemble SVG and XML text by hand: the XML header, style
 * attribute names, attribute and tag fragments written with single-quoted values, alarm statistic
 * keys and XML character entity references. Many of the fragments are deliberately incomplete, so
 * each one must be joined with the value and closing quote that its caller appends.
 */
package calralia.web.svg;

public class CalraLiaWebConst {

    /**
     * Written ahead of the root element. It declares UTF-8, so any text appended after it must be
     * encoded the same way.
     */
    public static final String XML_HEADER = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
    /**
     * Closes an empty element after its last attribute is already complete, and ends the line.
     */
    public static final String XMLEND = "/>\n";
    /**
     * Unlike XMLEND, this first closes a still-open single-quoted attribute value, then closes the
     * element.
     */
    public static final String XMLEND2 = "'/>\n";
    /**
     * The pipe is a regex metacharacter, so each one is escaped. The pattern matches the literal
     * two-character separator "||" when passed to String.split.
     */
    public static final String TEXT_SPLIT_REGEX = "\\|\\|";
    public static final String FONT_FAMILY = "font-family";
    public static final String FONT_SIZE = "font-size";
    public static final String FONT_WEIGHT = "font-weight";
    public static final String FONT_STYLE = "font-style";
    public static final String FONT_WEIGHT_BOLD = "bold";
    public static final String FONT_WEIGHT_NORMAL = "normal";
    public static final String FONT_FAMILY_DIALOG = "dialog";
    public static final String FONT_FAMILY_DEFAULT = "default";
    public static final String FONT_FAMILY_DIALOGINPUT = "dialoginput";
    public static final String FILL = "fill";
    public static final String STROKE_WIDTH = "stroke-width";
    public static final String STROKE_MITERLIMIT = "stroke-miterlimit";
    public static final String STROKE_LINEJOIN = "stroke-linejoin";
    public static final String STROKE_LINECAP = "stroke-linecap";
    public static final String STROKE_DASHOFFSET = "stroke-dashoffset";
    public static final String STROKE_DASHARRAY = "stroke-dasharray";
    public static final String IMAGE_RENDERING = "image-rendering";

    /**
     * Fragments for single-quoted attributes: the equals-sign fragment opens a value and the
     * single-quote constant closes it, so the two must be used as a pair.
     */
    public static final String STRING_EMPTY = "";
    public static final String STRING_COMMA = "'";
    public static final String STRING_SPACE = " ";
    public static final String STRING_EQUAL_SIGN_COMMA = "='";
    /**
     * Each of these coordinate and box fragments starts with a space and ends with an open quote,
     * so the caller must append the value and then a closing quote.
     */
    public static final String STRING_X = " x='";
    public static final String STRING_Y = " y='";
    public static final String STRING_RIGHT = ">\n";
    public static final String STRING_NONE = "none";
    /**
     * Opens a use element whose reference starts with '#'. The caller appends the target id, the
     * closing quote and the tag end.
     */
    public static final String STRING_USE_XLINK_HREF = "<use xlink:href='#";
    public static final String STRING_POINTEVENTS_NONE = " pointer-events='none'";
    public static final String STRING_ELEMENT_MOVABLE_FALSE = " elementMovable='false'";
    public static final String STRING_ELEMENT_RESIZABLE_TRUE = " elementResizable='true'";
    /**
     * The group start is left open so attributes can follow, and the caller must supply the
     * closing '>'.
     */
    public static final String STRING_GTAG_START = "<g";
    public static final String STRING_GTAG_END = "</g>";
    public static final String STRING_ID = "id";
    public static final String STRING_BX = " bx='";
    public static final String STRING_BY = " by='";
    public static final String STRING_BW = " bwidth='";
    public static final String STRING_BH = " bheight='";
    public static final String STRING_BC = " bcolor='";
    public static final String STRING_TOOLTIP = " tooltip='";
    public static final String STRING_ELEMENTCLASS = " elementClass";
    public static final String STRING_ELEMENTID = "elementid";

    /**
     * Names for the alarm severity, new, acknowledged, total and colour statistics.
     */
    public static final String ALARMSEVERITY = "AlarmSeverity";
    public static final String ALARMNEW = "AlarmNew";
    public static final String ALARMACKED = "AlarmAcked";
    public static final String ALARMTOTAL = "AlarmTotal";
    public static final String ALARMCOLOR = "AlarmColor";

    /**
     * Standard XML entity references for ampersand, less-than, greater-than and both quote
     * characters. They let text be escaped before it is placed inside markup or attribute values.
     */
    public static final String HTML_AND = "&amp;";
    public static final String HTML_LEFT = "&lt;";
    public static final String HTML_R = "&#13;";
    public static final String HTML_RIGHT = "&gt;";
    public static final String HTML_DOUBLE = "&quot;";
    public static final String HTML_SINGLE = "&apos;";
}
