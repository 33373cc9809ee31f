package beautyEye.ch16_tree;

import javax.swing.plaf.basic.BasicTreeUI;

/** Stand-in for the look-and-feel: the plain Swing UI of a tree. */
public class BETreeUI extends BasicTreeUI {
}
