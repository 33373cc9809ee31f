package beautyEye.ch2_tab;

import javax.swing.plaf.basic.BasicTabbedPaneUI;

/** Stand-in for the look-and-feel: the plain Swing UI of a tabbed pane. */
public class BETabbedPaneUI extends BasicTabbedPaneUI {
}
