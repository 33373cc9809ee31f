/*
 * Shows any bean as labeled lines in a text area. showObject reads each declared field through its
 * getter by reflection and labels it with the localized string for "SimpleClassName.field". It
 * pads each label with dots to a common pixel width and wraps the block in star rules. A value
 * passes through the ValueRenderer registered for that field name with setRenderer, otherwise its
 * string form is shown. Registrations stay in the map and apply to every later object.
 */
package com.dradetia.lorvero.framework.client.component.textarea;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.util.ClientUtils;

import java.awt.Font;
import java.awt.FontMetrics;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.JTextArea;

/**
 * Text area which control the way of how to display the value. This class use
 * reflection to get the detail value of the object. the getter of this object
 * must meet the bean specification.
 * 
 * @param <T>
 *            the object which the text area will display.
 */
public class ObjectTextArea<T> extends JTextArea {
	private static final long serialVersionUID = -7601836584909500729L;
	private Map<String, ValueRenderer> rendererMap;

	/**
	 * Default constructor
	 */
	public ObjectTextArea() {
		super();
		rendererMap = new ConcurrentHashMap<String, ValueRenderer>();
	}

	public void showObject(T t) {
		// Only fields declared on the runtime class itself are read, not inherited ones.
		Field[] fields = t.getClass().getDeclaredFields();
		String className = t.getClass().getSimpleName();
		if (getText().length() > 0) {
			this.append(System.getProperty("line.separator"));
		}
		append("************************************************************************************");
		for (Field field : fields) {
			String fieldName = field.getName();
			if (fieldName.equals("serialVersionUID"))
				continue;
			String columnName;
			columnName = ClientContext.getString(className + "." + fieldName);
			try {
				String getterName = "get" + ClientUtils.capitalize(fieldName);
				// A field without a public no-argument "get" getter, such as one that has only an
				// "is" getter, throws here and is left out of the output.
				Method method = t.getClass().getMethod(getterName);
				if (getText().length() > 0) {
					this.append(System.getProperty("line.separator"));
				}
				Object object = method.invoke(t);
				// Null values print as empty text, so a renderer receives "" rather than null.
				if (object == null)
					object = "";
				ValueRenderer renderer = rendererMap.get(fieldName);
				if (renderer != null) {
					append(getColumnName(columnName) + "：" + renderer.getShowValue(object));
				} else {
					append(getColumnName(columnName) + "：" + object);
				}
			} catch (Exception e) {
			}
		}
		this.append(System.getProperty("line.separator"));
		append("************************************************************************************");
	}

	private String getColumnName(String columnName) {
		Font font = this.getFont();
		if (font != null) {
			FontMetrics fontMetrics = this.getFontMetrics(font);
			int width = fontMetrics.stringWidth(columnName);
			// Keeps adding dots until the label is at least 200 pixels wide. With 5-pixel dots, a
			// 180-pixel label gets four of them (185, 190, 195, 200).
			if (width < 200) {
				return getColumnName(columnName + ".");
			} else
				return columnName;
		} else {
			return columnName;
		}
	}

	public void setRenderer(String fieldName, ValueRenderer renderer) {
		rendererMap.put(fieldName, renderer);
	}
}
