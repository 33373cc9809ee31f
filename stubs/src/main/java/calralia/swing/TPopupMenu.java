package calralia.swing;

import java.awt.Color;

import javax.swing.JPopupMenu;

/**
 * Stand-in for the calralia UI library: a popup menu with a title and the colours and orientation
 * of its title band (kept; drawn as a plain popup menu).
 */
public class TPopupMenu extends JPopupMenu {
	private static final long serialVersionUID = 1L;

	private final Color titleBackground;
	private final Color titleForeground;
	private final Color titleGradient;
	private final int titleOrientation;

	public TPopupMenu(String title, Color titleBackground, Color titleForeground, Color titleGradient, int orientation) {
		super(title);
		this.titleBackground = titleBackground;
		this.titleForeground = titleForeground;
		this.titleGradient = titleGradient;
		this.titleOrientation = orientation;
	}

	public Color getTitleBackground() {
		return titleBackground;
	}

	public Color getTitleForeground() {
		return titleForeground;
	}

	public Color getTitleGradient() {
		return titleGradient;
	}

	public int getTitleOrientation() {
		return titleOrientation;
	}
}
