/*
 * Builds the second shadow border, pairing the Shadow2 nine-patch image with insets of 14 top, 15
 * left and right, and 16 bottom.
 */
package beautyEye.widget.border;

import beautyEye.widget.__Icon9Factory__;

import java.awt.Insets;

public class BEShadowBorder2 extends NinePatchBorder{

	private static final int TOP =14;
	private static final int LEFT =15;
	private static final int RIGHT =15;
	private static final int BOTTOM =16;
	
	public BEShadowBorder2() {
		super(new Insets(TOP, LEFT, BOTTOM, RIGHT),__Icon9Factory__.getInstance().getBorderIcon_Shadow2());
	}

}
