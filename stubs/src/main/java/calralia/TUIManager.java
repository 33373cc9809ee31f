package calralia;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the calralia UI library: the settings the views read by key (colours, fonts,
 * switches) and the attachments an element can carry by name - either a class of
 * {@code calralia.network.ui.Attachment} built with (String name, ElementUI ui), or an icon URL
 * with its position and x/y offsets.
 */
public final class TUIManager {
	private static final Map<String, Object> defaults = new HashMap<String, Object>();
	private static final Map<String, Object[]> attachments = new HashMap<String, Object[]>();
	private static Font defaultFont = new Font("Dialog", Font.PLAIN, 12);
	private static Generator elementHeadCustomAttributeGenerator;
	private static Generator elementBodyCustomAttributeGenerator;

	private TUIManager() {
	}

	public static synchronized void registerDefault(String key, Object value) {
		defaults.put(key, value);
	}

	public static synchronized Object get(String key) {
		return defaults.get(key);
	}

	public static boolean getBoolean(String key) {
		Object value = get(key);
		return value instanceof Boolean ? ((Boolean) value).booleanValue() : Boolean.parseBoolean(String.valueOf(value));
	}

	public static String getString(String key) {
		Object value = get(key);
		return value == null ? null : value.toString();
	}

	public static int getInt(String key, int defaultValue) {
		Object value = get(key);
		return value instanceof Number ? ((Number) value).intValue() : defaultValue;
	}

	public static Color getColor(String key) {
		Object value = get(key);
		return value instanceof Color ? (Color) value : null;
	}

	public static Dimension getDimension(String key) {
		Object value = get(key);
		return value instanceof Dimension ? (Dimension) value : null;
	}

	public static Font getDefaultFont() {
		return defaultFont;
	}

	public static void setDefaultFont(Font font) {
		if (font != null) {
			defaultFont = font;
		}
	}

	/** An attachment drawn by an instance of this class. */
	public static synchronized void registerAttachment(String name, Class attachmentClass) {
		attachments.put(name, new Object[] { attachmentClass });
	}

	/** An attachment that shows the icon at the top right of the element. */
	public static void registerAttachment(String name, String iconURL) {
		registerAttachment(name, iconURL, 0, 0, 0);
	}

	public static synchronized void registerAttachment(String name, String iconURL, int position, int xOffset, int yOffset) {
		attachments.put(name, new Object[] { iconURL, Integer.valueOf(position), Integer.valueOf(xOffset),
				Integer.valueOf(yOffset) });
	}

	/** What was registered for the name: a class, or icon URL, position, x and y offset; or null. */
	public static synchronized Object[] getAttachment(String name) {
		return attachments.get(name);
	}

	public static Generator getElementHeadCustomAttributeGenerator() {
		return elementHeadCustomAttributeGenerator;
	}

	public static void setElementHeadCustomAttributeGenerator(Generator generator) {
		elementHeadCustomAttributeGenerator = generator;
	}

	public static Generator getElementBodyCustomAttributeGenerator() {
		return elementBodyCustomAttributeGenerator;
	}

	public static void setElementBodyCustomAttributeGenerator(Generator generator) {
		elementBodyCustomAttributeGenerator = generator;
	}
}
