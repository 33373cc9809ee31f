/*
 * Builds a border from the plain gray nine-patch image with the same 5-pixel inset on every side.
 */
package beautyEye.widget.border;

import beautyEye.widget.__Icon9Factory__;

import java.awt.Insets;

public class PlainGrayBorder extends NinePatchBorder {

	private static final int IS=5;
	public PlainGrayBorder() {
		super(new Insets(IS,IS,IS,IS),__Icon9Factory__.getInstance().getBorderIcon_plainGray());
	}

}
