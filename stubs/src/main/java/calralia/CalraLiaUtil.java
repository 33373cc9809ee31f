package calralia;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Stand-in for the calralia UI library: helpers the project and the library classes of the first
 * commit call - image loading by URL, the library's own texts, bean infos for element tables.
 */
public final class CalraLiaUtil {
	/** Key of the {@link ElementAttribute} in each property descriptor of createBeanInfo. */
	public static final String ELEMENT_ATTRIBUTE = "calralia.elementAttribute";

	private static final Map<String, ImageIcon> icons = new HashMap<String, ImageIcon>();
	private static Locale locale = Locale.getDefault();
	private static Properties texts = new Properties();

	private CalraLiaUtil() {
	}

	/** Sets the language of the library's own texts; the properties (may be null) add to them. */
	public static void init(Locale locale, Properties texts) {
		CalraLiaUtil.locale = locale != null ? locale : Locale.getDefault();
		CalraLiaUtil.texts = texts != null ? texts : new Properties();
	}

	/** A text of the library; the key itself where none is known. */
	public static String getString(String key) {
		String text = texts.getProperty(key);
		if (text != null) {
			return text;
		}
		boolean chinese = "zh".equals(locale.getLanguage());
		if ("CONFIRM".equals(key)) {
			return chinese ? "\u786e\u5b9a" : "OK";
		}
		if ("INVALID_TITLE".equals(key)) {
			return chinese ? "\u8f93\u5165\u9519\u8bef" : "Invalid input";
		}
		if ("INVALID_MESSAGE".equals(key)) {
			return chinese ? "\u65e0\u6548\u7684\u503c '%value'" : "Invalid value '%value'";
		}
		return key;
	}

	public static String valueOf(int value) {
		return String.valueOf(value);
	}

	/** The icon at a URL or class path resource; null for null or an unknown place. */
	public static synchronized ImageIcon getImageIcon(String url) {
		if (url == null) {
			return null;
		}
		if (icons.containsKey(url)) {
			return icons.get(url);
		}
		ImageIcon icon = null;
		URL location = toURL(url);
		if (location != null) {
			icon = new ImageIcon(location);
			if (icon.getIconWidth() <= 0) {
				icon = null;
			}
		}
		icons.put(url, icon);
		return icon;
	}

	/** The icon tinted with the colour (null: unchanged). */
	public static ImageIcon getImageIcon(String url, Color color) {
		ImageIcon icon = getImageIcon(url);
		if (icon == null || color == null) {
			return icon;
		}
		BufferedImage image = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(), BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		g.drawImage(icon.getImage(), 0, 0, null);
		g.setComposite(java.awt.AlphaComposite.SrcAtop.derive(0.5f));
		g.setColor(color);
		g.fillRect(0, 0, image.getWidth(), image.getHeight());
		g.dispose();
		return new ImageIcon(image);
	}

	public static Image getImage(String url) {
		ImageIcon icon = getImageIcon(url);
		return icon == null ? null : icon.getImage();
	}

	private static URL toURL(String url) {
		try {
			return new URL(url);
		} catch (MalformedURLException e) {
			String path = url.startsWith("/") ? url.substring(1) : url;
			URL resource = Thread.currentThread().getContextClassLoader().getResource(path);
			if (resource == null) {
				java.io.File file = new java.io.File(url);
				if (file.isFile()) {
					try {
						return file.toURI().toURL();
					} catch (MalformedURLException ignored) {
					}
				}
			}
			return resource;
		}
	}

	public static Window getWindowForComponent(Component component) {
		return component == null ? null : SwingUtilities.getWindowAncestor(component);
	}

	/** A file chooser for PNG and JPEG images. */
	public static JFileChooser createImageFileChooser() {
		JFileChooser chooser = new JFileChooser();
		chooser.setAcceptAllFileFilterUsed(false);
		chooser.addChoosableFileFilter(new FileNameExtensionFilter("PNG (*.png)", "png"));
		chooser.addChoosableFileFilter(new FileNameExtensionFilter("JPEG (*.jpg)", "jpg", "jpeg"));
		return chooser;
	}

	/**
	 * A bean info of the element class with one property per attribute, in list order; each
	 * descriptor holds its attribute under {@link #ELEMENT_ATTRIBUTE}.
	 */
	public static BeanInfo createBeanInfo(final Class elementClass, List attributes) {
		final PropertyDescriptor[] descriptors = new PropertyDescriptor[attributes.size()];
		try {
			for (int i = 0; i < descriptors.length; i++) {
				ElementAttribute attribute = (ElementAttribute) attributes.get(i);
				String name = attribute.getClientPropertyKey() != null ? attribute.getClientPropertyKey() : "attribute" + i;
				descriptors[i] = new PropertyDescriptor(name, null, null);
				descriptors[i].setDisplayName(attribute.getDisplayName());
				descriptors[i].setValue(ELEMENT_ATTRIBUTE, attribute);
			}
		} catch (IntrospectionException e) {
			throw new IllegalArgumentException(e);
		}
		return new SimpleBeanInfo() {
			public BeanDescriptor getBeanDescriptor() {
				return new BeanDescriptor(elementClass);
			}

			public PropertyDescriptor[] getPropertyDescriptors() {
				return descriptors;
			}
		};
	}
}
