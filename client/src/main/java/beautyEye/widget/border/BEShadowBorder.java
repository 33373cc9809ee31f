/*
 * Passes the first shadow nine-patch image from the shared icon factory to NinePatchBorder, with
 * insets of 5 pixels top, left and right and 6 at the bottom.
 */
package beautyEye.widget.border;

import beautyEye.widget.__Icon9Factory__;

import java.awt.Insets;

/**
 * 一种窗口边框
 *
 */
public class BEShadowBorder extends NinePatchBorder {
	
	private static final int TOP =5;
	private static final int LEFT =5;
	private static final int RIGHT =5;
	private static final int BOTTOM =6;

	public BEShadowBorder() {
		super(new Insets(TOP, LEFT, BOTTOM, RIGHT),__Icon9Factory__.getInstance().getBorderIcon_Shadow1());
	}

}
