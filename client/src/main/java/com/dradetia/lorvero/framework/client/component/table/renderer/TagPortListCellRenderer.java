/*
 * Reads a hex string as a 32-bit port mask and lists the set ports as FE or GE names separated by
 * commas.
 */
package com.dradetia.lorvero.framework.client.component.table.renderer;

import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

import java.math.BigInteger;

/**
 * DradetiaTableCellRenderer for a hex port bitmap, shown as a list of FE/GE ports.
 *<br>
 */
public class TagPortListCellRenderer extends DradetiaTableCellRenderer {

	private static final long serialVersionUID = 858373361336752519L;

	@Override
	public String getRenderVaule(Object value) {
		// Null gives null, not an empty string. A non-string value, or a mask with none of these
		// bits set, gives an empty string.
		if (value == null)
			return null;
		StringBuffer ss = new StringBuffer();
		if (value instanceof String) {
			String hex = (String) value;
			int tag = new BigInteger(hex, 16).intValue();
			// Bit i counts from the most significant end: positions 1 to 24 give FE1 to FE24, and
			// 25 and 26 give GE1 and GE2. For example, C0000000 yields FE1,FE2.
			for (int i = 1; i < 27; i++) {
				int tagTemp = tag >>> (32 - i) & 1;
				if (tagTemp == 1) {
					if (i < 25)
						ss.append("FE"+i);
					else
						ss.append("GE"+(i - 24));
					ss.append(",");
				}
			}

		}

		return ss.length() == 0 ? "" : ss.substring(0, ss.length() - 1);
	}
}
