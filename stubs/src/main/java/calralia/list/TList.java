/*
 * Mirrors a data box into a JList and keeps the two selections in step. reload rebuilds the list
 * model from the box's visible elements, sorted when a comparator is set, and then copies the box
 * selection onto the list; box events trigger a reload on structure changes and only a repaint
 * otherwise. The syncing flag is raised around every programmatic change of the list, so the
 * list's selection listener and selectionFromBox do not echo each other. In check mode the list
 * selection stays empty: a press inside a cell toggles the element's own selected flag, and the
 * renderer wraps checkable cells with a check box.
 */
package calralia.list;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import calralia.CalraLiaUtil;
import calralia.CheckableFilter;
import calralia.DataBoxSelectionEvent;
import calralia.DataBoxSelectionListener;
import calralia.Element;
import calralia.TDataBox;
import calralia.TView;

/**
 * Stand-in for the calralia UI library (plain Swing): a JList of the elements of a
 * {@link TDataBox} with their icons and names. With the selection mode {@link #CHECK_SELECTION}
 * the (checkable) elements carry check boxes and checking means selecting in the data box;
 * otherwise the list selection and the data box selection follow each other.
 */
public class TList extends JList implements TView {
	private static final long serialVersionUID = 1L;

	public static final int CHECK_SELECTION = 1;
	public static final int SINGLE_SELECTION = 2;
	public static final int MULTIPLE_SELECTION = 3;

	private final DefaultListModel listModel = new DefaultListModel();
	private TDataBox dataBox;
	private Comparator sortComparator;
	private CheckableFilter checkableFilter;
	private int selectionMode = MULTIPLE_SELECTION;
	private boolean syncing;

	private final PropertyChangeListener boxListener = new PropertyChangeListener() {
		public void propertyChange(PropertyChangeEvent e) {
			if ("elements".equals(e.getPropertyName())) {
				reload();
			} else {
				repaint();
			}
		}
	};

	private final DataBoxSelectionListener boxSelectionListener = new DataBoxSelectionListener() {
		public void selectionChanged(DataBoxSelectionEvent e) {
			selectionFromBox();
			repaint();
		}
	};

	public TList() {
		this(new TDataBox());
	}

	public TList(TDataBox dataBox) {
		setModel(listModel);
		setCellRenderer(new Renderer());
		setDataBox(dataBox);
		addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				if (!syncing && selectionMode != CHECK_SELECTION && TList.this.dataBox != null) {
					syncing = true;
					try {
						TList.this.dataBox.getSelectionModel().setSelection(getSelectedValuesList());
					} finally {
						syncing = false;
					}
				}
			}
		});
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				int index = locationToIndex(e.getPoint());
				if (selectionMode == CHECK_SELECTION && index >= 0 && getCellBounds(index, index).contains(e.getPoint())) {
					Element element = (Element) listModel.get(index);
					if (isCheckable(element)) {
						element.setSelected(!element.isSelected());
					}
				}
			}
		});
	}

	public TDataBox getDataBox() {
		return dataBox;
	}

	public void setDataBox(TDataBox dataBox) {
		if (this.dataBox != null) {
			this.dataBox.removePropertyChangeListener(boxListener);
			this.dataBox.getSelectionModel().removeDataBoxSelectionListener(boxSelectionListener);
		}
		this.dataBox = dataBox;
		if (dataBox != null) {
			dataBox.addPropertyChangeListener(boxListener);
			dataBox.getSelectionModel().addDataBoxSelectionListener(boxSelectionListener);
		}
		reload();
	}

	public void setSortComparator(Comparator comparator) {
		sortComparator = comparator;
		reload();
	}

	public void setCheckableFilter(CheckableFilter filter) {
		checkableFilter = filter;
		repaint();
	}

	public void setTListSelectionMode(int mode) {
		selectionMode = mode;
		setSelectionMode(mode == SINGLE_SELECTION ? ListSelectionModel.SINGLE_SELECTION
				: ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		if (mode == CHECK_SELECTION) {
			syncing = true;
			try {
				clearSelection();
			} finally {
				syncing = false;
			}
		}
		repaint();
	}

	private boolean isCheckable(Element element) {
		return checkableFilter == null || checkableFilter.isCheckable(element);
	}

	private void reload() {
		List elements = new ArrayList();
		if (dataBox != null) {
			for (Object o : dataBox.getAllElements()) {
				if (((Element) o).isVisible()) {
					elements.add(o);
				}
			}
		}
		if (sortComparator != null) {
			Collections.sort(elements, sortComparator);
		}
		syncing = true;
		try {
			listModel.clear();
			for (Object o : elements) {
				listModel.addElement(o);
			}
		} finally {
			syncing = false;
		}
		selectionFromBox();
	}

	private void selectionFromBox() {
		if (syncing || dataBox == null || selectionMode == CHECK_SELECTION) {
			return;
		}
		List selected = dataBox.getSelectionModel().getAllSelectedElement();
		List<Integer> indices = new ArrayList<Integer>();
		for (Object o : selected) {
			int index = listModel.indexOf(o);
			if (index >= 0) {
				indices.add(Integer.valueOf(index));
			}
		}
		int[] array = new int[indices.size()];
		for (int i = 0; i < array.length; i++) {
			array[i] = indices.get(i).intValue();
		}
		syncing = true;
		try {
			setSelectedIndices(array);
		} finally {
			syncing = false;
		}
	}

	private class Renderer extends DefaultListCellRenderer {
		private static final long serialVersionUID = 1L;

		private final JPanel panel = new JPanel(new BorderLayout());
		private final JCheckBox checkBox = new JCheckBox();

		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
				boolean cellHasFocus) {
			Element element = (Element) value;
			super.getListCellRendererComponent(list, element.getName() != null ? element.getName()
					: String.valueOf(element.getID()), index, isSelected, cellHasFocus);
			ImageIcon icon = CalraLiaUtil.getImageIcon(element.getIcon());
			if (icon != null) {
				setIcon(icon);
			}
			if (selectionMode != CHECK_SELECTION || !isCheckable(element)) {
				return this;
			}
			checkBox.setSelected(element.isSelected());
			checkBox.setBackground(getBackground());
			panel.setBackground(getBackground());
			panel.removeAll();
			panel.add(checkBox, BorderLayout.WEST);
			panel.add(this, BorderLayout.CENTER);
			return panel;
		}
	}
}
