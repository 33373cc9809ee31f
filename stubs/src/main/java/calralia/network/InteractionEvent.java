package calralia.network;

import java.awt.event.MouseEvent;
import java.util.EventObject;

/**
 * Stand-in for the calralia UI library: the user did something with an element (the source) in a
 * network; the type says what.
 */
public class InteractionEvent extends EventObject {
	private static final long serialVersionUID = 1L;

	/** An element was double-clicked; the source is the element. */
	public static final int ELEMENT_DOUBLE_CLICKED = 15;
	/** The handle of a link bundle was double-clicked; the source is the handle attachment. */
	public static final int LINK_BUNDLE_HANDLER_DOUBLE_CLICKED = 16;

	private final int type;
	private final MouseEvent mouseEvent;

	public InteractionEvent(Object source, int type, MouseEvent mouseEvent) {
		super(source);
		this.type = type;
		this.mouseEvent = mouseEvent;
	}

	public int getType() {
		return type;
	}

	public MouseEvent getMouseEvent() {
		return mouseEvent;
	}
}
