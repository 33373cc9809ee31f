package calralia.table;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import calralia.CalraLiaUtil;
import calralia.Element;
import calralia.ElementAttribute;
import calralia.TDataBox;

/**
 * Stand-in for the calralia UI library (plain Swing): a table with one row per element of a
 * {@link TDataBox} (of the element class) and one column per property of the bean infos of
 * {@link #getAllBeanInfo(Class)}; a property made with an {@link ElementAttribute} shows the
 * element's client property of that key, another the bean property. Edits are written back.
 */
public class TElementTable extends TTable {
	private static final long serialVersionUID = 1L;

	private static final String ELEMENT_COLUMN = "table.column.element";

	private final TDataBox dataBox;
	private Class elementClass = Element.class;
	private final List<PropertyDescriptor> properties = new ArrayList<PropertyDescriptor>();
	private boolean editable = true;
	private boolean refreshing;

	public TElementTable() {
		this(new TDataBox());
	}

	public TElementTable(TDataBox dataBox) {
		this.dataBox = dataBox;
		dataBox.addPropertyChangeListener(new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent e) {
				scheduleRefresh();
			}
		});
		addTableListener(new TTableAdapter() {
			public void tableDataChanged(TTableModelEvent event) {
				if (!refreshing) {
					writeBack(event);
				}
			}
		});
	}

	public TDataBox getDataBox() {
		return dataBox;
	}

	/** Rows are the elements of this class; the columns come from its bean infos. */
	public void setElementClass(Class elementClass) {
		this.elementClass = elementClass;
		tableModel.clearAllColumns();
		properties.clear();
		TTableColumn elementColumn = new TTableColumn(ELEMENT_COLUMN, ELEMENT_COLUMN);
		elementColumn.setVisible(false);
		tableModel.addColumn(elementColumn);
		for (BeanInfo info : getAllBeanInfo(elementClass)) {
			for (PropertyDescriptor property : info.getPropertyDescriptors()) {
				properties.add(property);
				TTableColumn column = new TTableColumn(property.getName(), property.getDisplayName());
				ElementAttribute attribute = (ElementAttribute) property.getValue(CalraLiaUtil.ELEMENT_ATTRIBUTE);
				column.setEditable(editable && (attribute == null ? property.getWriteMethod() != null : attribute.isEditable()));
				tableModel.addColumn(column);
			}
		}
		refresh();
	}

	/** The bean infos whose properties are the columns; by default the element class's own. */
	public List<BeanInfo> getAllBeanInfo(Class elementClass) {
		List<BeanInfo> result = new ArrayList<BeanInfo>();
		try {
			result.add(Introspector.getBeanInfo(elementClass, Object.class));
		} catch (IntrospectionException e) {
			throw new IllegalArgumentException(e);
		}
		return result;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
		if (!editable) {
			for (TTableColumn column : tableModel.getColumns()) {
				column.setEditable(false);
			}
		}
	}

	/** The element shown in this row. */
	public Element getElementByRowIndex(int row) {
		if (refreshPending) {
			refresh();
		}
		return (Element) getRowDataByRowIndex(row).get(tableModel.getRawColumnIndexByName(ELEMENT_COLUMN));
	}

	private boolean refreshPending;

	/** Refreshes once after a run of data box changes. */
	private void scheduleRefresh() {
		if (!refreshPending) {
			refreshPending = true;
			javax.swing.SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (refreshPending) {
						refresh();
					}
				}
			});
		}
	}

	private void refresh() {
		refreshPending = false;
		refreshing = true;
		try {
			tableModel.clearRawData();
			for (Object o : dataBox.getAllElements()) {
				if (elementClass.isInstance(o) && ((Element) o).isVisible()) {
					Vector row = new Vector();
					row.add(o);
					for (PropertyDescriptor property : properties) {
						row.add(valueOf((Element) o, property));
					}
					tableModel.addRow(row);
				}
			}
		} finally {
			refreshing = false;
		}
	}

	private static Object valueOf(Element element, PropertyDescriptor property) {
		ElementAttribute attribute = (ElementAttribute) property.getValue(CalraLiaUtil.ELEMENT_ATTRIBUTE);
		if (attribute != null) {
			return element.getClientProperty(attribute.getClientPropertyKey());
		}
		try {
			return property.getReadMethod() == null ? null : property.getReadMethod().invoke(element);
		} catch (Exception e) {
			return null;
		}
	}

	private void writeBack(TTableModelEvent event) {
		Element element = (Element) event.getRowData().get(tableModel.getRawColumnIndexByName(ELEMENT_COLUMN));
		for (PropertyDescriptor property : properties) {
			if (property.getName().equals(event.getColumnName())) {
				ElementAttribute attribute = (ElementAttribute) property.getValue(CalraLiaUtil.ELEMENT_ATTRIBUTE);
				try {
					if (attribute != null) {
						element.putClientProperty(attribute.getClientPropertyKey(), event.getNewValue());
					} else if (property.getWriteMethod() != null) {
						property.getWriteMethod().invoke(element, event.getNewValue());
					}
				} catch (Exception e) {
					throw new IllegalArgumentException(e);
				}
			}
		}
	}
}
