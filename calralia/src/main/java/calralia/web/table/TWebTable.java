package calralia.web.table;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import calralia.base.A.E.H;
import calralia.web.WebUtil;

public class TWebTable {

    //data publish status
    protected boolean dirty = true;
    //jSON formated data
    protected String JSONData = null;

    //column design
    private TWebTableColumn[] columns;
    //data filters
    protected List rowFilters = new ArrayList();
    //row set filtered in table
    protected List publishedData = new ArrayList();
    //raw data container
    //should be passed in by constructor
    protected List rawData = null;

    public TWebTable() {
        this(new ArrayList(), null);
    }

    public TWebTable(List rawData, TWebTableColumn[] columns) {
        this.rawData = rawData;
        this.columns = columns;
    }

    /**
     * A filter already present is ignored, and the table is only marked dirty when a filter is
     * actually added.
     */
    public void addRowFilter(TWebTableRowFilter filter) {
        if (filter == null) {
            throw new NullPointerException("rowFilter can not be null.");
        }

        if (rowFilters.contains(filter) == false) {
            rowFilters.add(filter);
            this.dirty = true;
        }
    }

    /**
     * Returns null when there are no published rows or no visible columns, not an empty array.
     */
    public String toJSON() {
        publishData();
        return JSONData;
    }

    protected String exportJSON() {
        //get publishedData
        List publishedData = getPublishedData();
        // With no rows or no visible columns, the result is null rather than "[]".
        if (publishedData.isEmpty()) {
            return null;
        }

        //build visible columns
        List visibleColumnList = new ArrayList(columns.length);
        for (int j = 0; j < columns.length; j++) {
            TWebTableColumn column = columns[j];
            if (column.isVisible()) {
                visibleColumnList.add(column);
            }
        }
        if (visibleColumnList.isEmpty()) {
            return null;
        }

        StringBuffer json = new StringBuffer();
        json.append("[");
        int size = publishedData.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                json.append(",");
            }
            TWebTableColumn[] visibleColumns = new TWebTableColumn[visibleColumnList.size()];
            visibleColumnList.toArray(visibleColumns);
            json.append(exportRowJSON(visibleColumns, publishedData.get(i)));
        }
        json.append("]");

        return json.toString();
    }

    protected String exportRowJSON(TWebTableColumn[] visibleColumns, Object row) {
        Object[] datas = getRowData(visibleColumns, row);
        StringBuffer result = new StringBuffer();
        //begin of a row
        result.append("{");
        for (int m = 0; m < datas.length; m++) {
            if (m > 0) {
                result.append(",");
            }
            TWebTableColumn column = visibleColumns[m];
            Object data = datas[m];
            // Keys and values are both wrapped in single quotes, so every value reaches the client
            // as a string whatever its Java type.
            result.append(new StringBuffer().append("'").append(column.getName()).append("'").append(":").append("'").append(WebUtil.javaToJSON(data)).append("'").toString());
        }
        //end of a row
        result.append("}");
        return result.toString();
    }

    /**
     * this function fetches the data of a column in a row by the reflective getX() function of the column.<br>
     * developer can overide this to build user defined data in a row.<br>
     * how to build a user defined data:
     * 1,if the name of this column equals one of the visible column's name in the visible columns, build the return result to a defined value<br>
     * 2,else fetch the data by the reflective.
     * @param visibleColumns user's choosen columns 
     * @param row row's data
     * @return the values of the row, one per visible column
     */
    protected Object[] getRowData(TWebTableColumn[] visibleColumns, Object row) {
        Object[] rowData = new Object[visibleColumns.length];

        for (int i = 0; i < visibleColumns.length; i++) {
            TWebTableColumn column = visibleColumns[i];

            String name = column.getName();
            // Methods are resolved from the class of the first row that reaches this column and
            // then cached on the column, so later rows reuse them.
            Class clazz = row.getClass();
            //build read method 
            if (column.getReadMethod() == null) {
                Method readMethod = H.B(clazz, name);
                column.setReadMethod(readMethod);
            }
            //build write method
            if (column.getWriteMethod() == null && column.getReadMethod() != null) {
                Method writeMethod = H.B(clazz, name, column.getReadMethod().getReturnType());
                column.setWriteMethod(writeMethod);
            }

            Object value = null;
            if (column.getReadMethod() != null) {
                value = H.A(row, column.getReadMethod(), column.getName());
            }
            rowData[i] = value;
        }

        return rowData;
    }

    public TWebTableColumn[] getColumns() {
        return columns;
    }

    public void setColumns(TWebTableColumn[] columns) {
        this.columns = columns;
    }

    public List getPublishedData() {
        return publishedData;
    }

    public List getPublishedData(int page) {
        return publishedData;
    }

    public void publishData() {
        //always republish
        this.dirty = true;
        if (dirty || JSONData.length() == 0) {
            publishedData.clear();
            // With no filters, every raw row is published in its original order.
            if (rowFilters.size() > 0) {
                int count = rawData.size();
                for (int i = 0; i < count; i++) {
                    Object row = rawData.get(i);
                    if (isVisible(row)) {
                        publishedData.add(row);
                    }
                }
            } else {
                publishedData.addAll(rawData);
            }
            //set new data
            JSONData = exportJSON();
            //set dirty flag to false
            this.dirty = false;
        }
    }

    /**
     * A row is published only if every filter accepts it. The first rejection stops the check.
     */
    protected boolean isVisible(Object row) {
        int count = rowFilters.size();
        for (int i = 0; i < count; i++) {
            TWebTableRowFilter f = (TWebTableRowFilter) rowFilters.get(i);
            if (f.isVisible(this, row) == false) {
                return false;
            }
        }
        return true;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }
}
