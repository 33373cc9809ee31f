/*
 * Builds a localisation key for a table cell by putting the fixed prefix in front of the text that
 * I18nRenderer produces.
 */
package com.dradetia.lorvero.cm.olt.view.renderer;

/**
 * Shows a port state through its localisation key: the prefix, a dot and the value, e.g.
 * "propertytable.port.linkstate.up". A null value shows empty.
 */
public class PortI18nRenderer extends I18nRenderer {

	private static final long serialVersionUID = 5297364528846330722L;

	/**
	 * Set once in the constructor and never changed by the code here.
	 */
	private String prefix;

	public PortI18nRenderer(String prefix) {
		this.prefix = prefix;
	}

	@Override
	public String getCellValue(Object value) {
		String cellValue = super.getCellValue(value);
		// Empty text from I18nRenderer stays empty instead of becoming a bare prefix and a dot.
		return "".equals(cellValue) ? "" : prefix + "." + cellValue;
	}
}
