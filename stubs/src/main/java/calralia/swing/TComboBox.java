package calralia.swing;

import javax.swing.JComboBox;

/** Stand-in for the calralia UI library: a combo box over the given options. */
public class TComboBox extends JComboBox {
	private static final long serialVersionUID = 1L;

	public TComboBox(Object[] options) {
		super(options);
	}
}
