/*
 * Builds the third shadow border from the Shadow3 image; its insets are uneven, 17 top, 27 at each
 * side and 37 bottom.
 */
package beautyEye.widget.border;

import beautyEye.widget.__Icon9Factory__;

import java.awt.Insets;

public class BEShadowBorder3 extends NinePatchBorder{

	private static final int TOP =17;
	private static final int LEFT =27;
	private static final int RIGHT =27;
	private static final int BOTTOM =37;
	
	public BEShadowBorder3() {
		super(new Insets(TOP, LEFT, BOTTOM, RIGHT),__Icon9Factory__.getInstance().getBorderIcon_Shadow3());
	}

}
