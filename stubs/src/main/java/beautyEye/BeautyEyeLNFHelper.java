package beautyEye;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * Stand-in for the look-and-feel: installs the plain Swing look-and-feel of the platform (the
 * cross-platform Metal one where the platform has none of its own, as on Linux) and sets whether
 * frames and dialogs are decorated by the look-and-feel or by the operating system.
 */
public final class BeautyEyeLNFHelper {
	/** How frames and dialogs get their borders. */
	public enum FrameBorderStyle {
		/** By the operating system's window manager. */
		osLookAndFeelDecorated,
		/** By the look-and-feel. */
		generalNoTranslucencyShadow
	}

	public static FrameBorderStyle frameBorderStyle = FrameBorderStyle.osLookAndFeelDecorated;

	private BeautyEyeLNFHelper() {
	}

	public static void launchBeautyEyeLNF() throws Exception {
		UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		boolean byLookAndFeel = frameBorderStyle != FrameBorderStyle.osLookAndFeelDecorated;
		JFrame.setDefaultLookAndFeelDecorated(byLookAndFeel);
		JDialog.setDefaultLookAndFeelDecorated(byLookAndFeel);
	}
}
