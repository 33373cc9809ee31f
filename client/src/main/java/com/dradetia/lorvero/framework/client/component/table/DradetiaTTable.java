/*
 * Shows beans of type T as rows of a TTable, building one column per bean field by reflection and
 * converting beans to and from row vectors through getter and setter naming. The constructors fill
 * showFields and add the columns. convertData turns a bean into a row, using the showFields order
 * and putting one placeholder cell first. The delete and update methods find rows by comparing
 * getter results with raw cells. The getters go the other way, rebuilding new T instances from raw
 * cells with matching setters. The rest of the class controls editable cells, fills selected rows
 * by copying or incrementing a value, and builds a popup menu for those actions.
 */
package com.dradetia.lorvero.framework.client.component.table;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.component.table.editor.IpAddressTableEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeIntegerEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.RexMatchEditor;
import com.dradetia.lorvero.framework.util.IpUtils;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ArrayUtils;
import org.slf4j.Logger;

import calralia.table.TTable;
import calralia.table.TTableColumn;
import calralia.table.TTableModel;
import calralia.table.TTablePopupMenuFactory;
import calralia.table.renderer.StringRenderer;

public class DradetiaTTable<T> extends TTable implements InstanceProvider {

    private static final long serialVersionUID = -4056923389387770558L;
    /**
     * Logger obtained from ClientContext under the "framework" name; every reflective failure
     * below is reported here and otherwise swallowed.
     */
    private Logger logger = ClientContext.getLogger("framework");
    /**
     * Ordered field names whose getter values follow the leading cell of each row; the same order
     * is used to map raw cells back to setters, so changing it after rows exist misaligns data.
     */
    protected List<String> showFields;
    /**
     * Names passed to judgeHidden; fields listed here get columns that are set invisible rather
     * than left out.
     */
    protected List<String> suppressFieldList;
    protected String[] notAddFields;
    protected Class<T> clazz;
    private boolean isExtends = false;
    /**
     * Maps 0-based positions within showFields to field names; convertData fills it on the first
     * conversion only, while it is still empty.
     */
    protected Map<Integer, String> columnNameMap = new HashMap<Integer, String>();

    /**
     * Leaves clazz, showFields and suppressFieldList null and adds no index column, so the
     * reflective methods cannot be used on a table built this way.
     */
    public DradetiaTTable() {
        super();
    }

    public DradetiaTTable(Class<T> clazz) {
        this(clazz, new String[0]);
    }

    public DradetiaTTable(Class<T> clazz, boolean isExtends) {
        this(clazz, new String[0], isExtends);
    }

    public DradetiaTTable(Class<T> clazz, String[] suppressFields) {
        this(clazz, suppressFields, new String[0], false);
    }

    public DradetiaTTable(Class<T> clazz, String[] suppressFields, boolean isExtends) {
        this(clazz, suppressFields, new String[0], isExtends);
    }

    public DradetiaTTable(String[] addFields, Class<T> clazz) {
        this(addFields, clazz, new String[0]);
    }

    public DradetiaTTable(String[] addFields, Class<T> clazz,
            String[] suppressFields) {
        // Added before any field column, so the index column always precedes the bean columns in
        // the model.
        addIndexColumn();
        this.clazz = clazz;
        // convertList returns a new mutable list, which is needed because suppressed names are
        // appended to it next.
        showFields = convertList(addFields);
        suppressFieldList = convertList(suppressFields);
        // Suppressed fields are shown after the requested ones; e.g. addFields {"name"} and
        // suppressFields {"id"} give columns name (visible) then id (invisible).
        showFields.addAll(suppressFieldList);
        for (String fieldName : showFields) {
            try {
                // getField searches superclasses as well; if no match exists it returns null, the
                // next call throws, and the catch below logs it and moves on to the next name.
                Field field = getField(clazz, fieldName);
                int modifiers = field.getModifiers();
                boolean isStatic = Modifier.isStatic(modifiers);
                if (isStatic) {
                    continue;
                }
                // Non-static fields called serialVersionUID are also skipped here, matching
                // contructColumn.
                if (fieldName.equals("serialVersionUID")) {
                    continue;
                }
                boolean isHidden = judgeHidden(fieldName);
                addTableColumn(field, isHidden);
            } catch (Exception e) {
                logger.error("", e);
            }
        }
        // The same selection, resize and popup setup ends both field-building constructors; with
        // the popup factories cleared, addCopyColumnMenu is the way to get a body menu back.
        this.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        setAutoResizeMode(AUTO_RESIZE_NEXT_COLUMN);
        setSelectableOnRightClick(true);
        setComponentPopupMenu(null);
        setTableBodyPopupMenuFactory(null);
        setTableHeaderPopupMenuFactory(null);
    }
    
    public DradetiaTTable(Class<T> clazz, String[] suppressFields, String[] notAddFields) {
    	this(clazz, suppressFields, notAddFields, false);
    }

    public DradetiaTTable(Class<T> clazz, String[] suppressFields,
            String[] notAddFields, boolean isExtends) {
        addIndexColumn();
        this.clazz = clazz;
        showFields = new ArrayList<String>();
        suppressFieldList = convertList(suppressFields);
        this.notAddFields = notAddFields;
        this.isExtends = isExtends;
        // Only fields declared directly on clazz; inherited ones come in solely through the
        // isExtends branch, which reaches just the immediate superclass. The JDK does not promise
        // any particular order for getDeclaredFields, and column order follows it.
        Field[] fields = clazz.getDeclaredFields();
        if (isExtends) {
            // Superclass fields are processed first, so their columns sit to the left of clazz's
            // own fields.
            Class<? super T> superclass = clazz.getSuperclass();
            Field[] declaredFields = superclass.getDeclaredFields();
            for (Field field : declaredFields) {
                int modifiers = field.getModifiers();
                boolean isStatic = Modifier.isStatic(modifiers);
                if (isStatic) {
                    continue;
                }
                contructColumn(field);
            }
        }
        for (Field field : fields) {
            int modifiers = field.getModifiers();
            boolean isStatic = Modifier.isStatic(modifiers);
            if (isStatic) {
                continue;
            }
            contructColumn(field);
        }
        this.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        setAutoResizeMode(AUTO_RESIZE_NEXT_COLUMN);
        setSelectableOnRightClick(true);
        setComponentPopupMenu(null);
        setTableBodyPopupMenuFactory(null);
        setTableHeaderPopupMenuFactory(null);
    }


	/**
	 * Finds the column by the fixed name "index"; a bean field also named index would share that
	 * name.
	 */
	public void showIndexColumn(boolean visible) {
    	getTableModel().getColumnByName("index").setVisible(visible);
    }
    
    /**
     * Builds the row-number column, hidden until showIndexColumn(true) is called.
     */
    private void addIndexColumn() {
    	TTableColumn column = new TTableColumn("index", "index");
        column.setSortable(false);
		column.setCellRenderer(new DefaultTableCellRenderer() {

			private static final long serialVersionUID = -7758461918177849652L;

			@Override
			public Component getTableCellRendererComponent(JTable table,
					Object value, boolean isSelected, boolean hasFocus,
					int row, int column) {
				Component comp = super.getTableCellRendererComponent(table,
						value, isSelected, hasFocus, row, column);
				// The number comes from the view row, not the cell value: any non-null value in
				// view row 4 is drawn as "5", while a null value is drawn blank.
				if (value != null) {
					setText(String.valueOf(row + 1));
				} else {
					setText("");
				}
				return comp;
			}
    		
		});
        column.setVisible(false);
        tableModel.addColumn(column);
    }
    
    /**
     * Always returns 22 pixels, so values given through setRowHeight do not change what this
     * method reports.
     */
    @Override
    public int getRowHeight() {
    	return 22;
    }
    
    /**
     * Adds a column for one reflected field and records its name in showFields, unless it is
     * serialVersionUID or listed in notAddFields.
     */
    private void contructColumn(Field field) {
        String fieldName = field.getName();
        boolean isHidden = judgeHidden(fieldName);
        if (fieldName.equals("serialVersionUID")){
        	return;
        }
        // With no exclusions every field is added; otherwise notAddFields is copied into a fresh
        // list on each call before the membership test.
        if (ArrayUtils.isEmpty(notAddFields)) {
            addTableColumn(fieldName, isHidden);
            showFields.add(fieldName);
        } else {
            List<String> list = convertList(notAddFields);
            if (!list.contains(fieldName)) {
                addTableColumn(fieldName, isHidden);
                showFields.add(fieldName);
            }
        }
    }
    
    /**
     * 添加实体对象到表格控件中
     * @param data
     */
    public void addRowData(T data) {
        // The row is built from the current showFields order, so it must be called after
        // construction has finished adding columns.
        Vector<Object> result = convertData(data);
        tableModel.addRow(result);
    }
    
    /**
     * Inserts at the given model position instead of appending; the position is passed to the
     * model unchecked.
     */
    public void addRowData(int row,T data) {
        Vector<Object> result = convertData(data);
        tableModel.insertRow(row,result);
    }

    /**
     * 添加实体对象列表到表格控件中
     * @param datas
     */
    public void addRowDatas(List<T> datas) {
        // Adds one at a time, so each bean goes through convertData separately.
        for (T t : datas) {
            addRowData(t);
        }
    }

    /**
     * 删除指定行
     * @param row
     */
    public void deleteData(int row) {
        // Removes by model row number, passed through unchanged.
        tableModel.removeRow(row);
    }

    /**
     * 通过唯一列的值，删除列表中的所有实体对象
     * @param datas
     * @param columnName
     */
    public void deleteDataByUniqueColumn(List<T> datas, String columnName) {
        // Each bean is matched and removed independently; beans whose key finds no row have no
        // effect.
        for (T t : datas) {
            deleteDataByUniqueColumn(t, columnName);
        }
    }

    /**
     * 过滤选定的唯一列，然后通过该唯一列的值，删除数据
     * @param data
     * @param columnName
     */
    public void deleteDataByUniqueColumn(T data, String columnName) {
        try {
            // Resolves the public get or is accessor for the key column on clazz; a missing
            // accessor throws and is logged by the catch at the end.
            Method getMethod = getMethod(columnName);
            Object invoke = getMethod.invoke(data);
            // A null key stops the call with nothing removed.
            if(invoke==null){
                logger.error("The parameters unique column value is null!");
                return;
            }
            Vector rawData = getTableModel().getRawData();
            int rawColumnIndex = getTableModel().getRawColumnIndexByName(columnName);
            // Matches are gathered first and removed after the scan, so the raw data is not
            // changed while it is being iterated.
            List<Vector> deleteList = new ArrayList<Vector>();
            for (Object object : rawData) {
                if(object instanceof Vector){
                    Vector rowData =(Vector)object;
                    Object element = rowData.elementAt(rawColumnIndex);
                    // Equality is tested with the cell's own equals, so a null cell throws, and
                    // the catch logs it before any row has been removed; every matching row is
                    // removed, not only the first.
                    if(element.equals(invoke)){
                        deleteList.add(rowData);
                    }
                }
                
            }
            for (Vector vector : deleteList) {
                getTableModel().removeRow(vector);
            }
        } catch (Exception e) {
            logger.error("", e);
        }
    }
    
    /**
     * Removes every row whose two named cells both equal the bean's getter values for those
     * columns.
     */
    public void deleteDataByTwoColumn(T data, String columnName1, String columnName2) {
        try {
            Method getMethod1 = getMethod(columnName1);
            Method getMethod2 = getMethod(columnName2);
            Object invoke1 = getMethod1.invoke(data);
            Object invoke2 = getMethod2.invoke(data);
            // Unlike the single-key version, a null key is only logged and the scan still runs.
            if(invoke1==null||invoke2==null){
                logger.error("The parameters unique column value is null!");
            }
            Vector rawData = getTableModel().getRawData();
            int rawColumnIndex1 = getTableModel().getRawColumnIndexByName(columnName1);
            int rawColumnIndex2 = getTableModel().getRawColumnIndexByName(columnName2);
            List<Vector> deleteList = new ArrayList<Vector>();
            for (Object object : rawData) {
                if(object instanceof Vector){
                    Vector rowData =(Vector)object;
                    Object element1 = rowData.elementAt(rawColumnIndex1);
                    Object element2 = rowData.elementAt(rawColumnIndex2);
                    // Both cells must match; e.g. key values (1, "a") remove rows holding (1, "a")
                    // but not (1, "b").
                    if(element1.equals(invoke1)&&element2.equals(invoke2)){
                        deleteList.add(rowData);
                    }
                }
                
            }
            for (Vector vector : deleteList) {
                getTableModel().removeRow(vector);
            }
        } catch (Exception e) {
            logger.error("", e);
        }
    }
    
    /**
     * Generalizes the two-key delete to any number of key columns, paired by position with the
     * getter values.
     */
    public void deleteDataByColumns(T data, String... columnNames) {
        // A null or empty list of names removes nothing.
        if(ArrayUtils.isEmpty(columnNames)){
            return;
        }
        try {
            int len = columnNames.length;
            Object[] invoke = new Object[len];
            int[] rawColumnIndex = new int[len];
            // Getter values and raw cell indexes are collected in matching order so that position
            // i in both arrays refers to columnNames[i].
            for (int i = 0; i < len; i++) {
                Method method = getMethod(columnNames[i]);
                invoke[i] = method.invoke(data);
                rawColumnIndex[i] = getTableModel().getRawColumnIndexByName(columnNames[i]);
            }
            Vector rawData = getTableModel().getRawData();
            List<Vector> deleteList = new ArrayList<Vector>();
            for (Object object : rawData) {
                if(object instanceof Vector){
                    Vector rowData =(Vector)object;
                    Object[] element = new Object[len];
                    for (int i = 0; i < len; i++) {
                        element[i] = rowData.elementAt(rawColumnIndex[i]);
                    }
                    // The row's key cells and the bean's key values are compared as whole arrays
                    // by the project's ArrayUtils.isEquals helper, not the commons-lang class
                    // imported above.
                    if(com.dradetia.lorvero.framework.util.ArrayUtils.isEquals(element, invoke)){
                        deleteList.add(rowData);
                    }
                }
                
            }
            // Removal happens after the scan, for the same reason as in deleteDataByUniqueColumn.
            for (Vector vector : deleteList) {
                getTableModel().removeRow(vector);
            }
        } catch (Exception e) {
            logger.error("", e);
        }
    }


    /**
     * 更新表格数据
     * @param datas
     */
    public void updateDataByUniqueColumn(List<T> datas, String columnName) {
        // Updates rows only; beans with no matching row are not added (getUpdateDataByUniqueColumn
        // adds them).
        for (T t : datas) {
            updateRowDataByUniqueColumn(t, columnName);
        }
    }
    
    /**
     * 更新表格中已存在的数据，并添加不存在的数据，返回新添加的数据
     * @param datas
     * @param columnName
     * @return
     */
    public List<T> getUpdateDataByUniqueColumn(List<T> datas, String columnName) {
        // Only beans that were added as new rows come back; beans that updated an existing row
        // return null and are left out.
        List<T> list = new ArrayList<T>();
        for (T t : datas) {
            T result = getUpdateRowDataByUniqueColumn(t, columnName);
            if(result!=null){
                list.add(result);
            }
        }
        return list;
    }

    /**
     * Rewrites in place the field cells of every row whose key cell equals the bean's key value,
     * then refreshes the UI even when nothing matched or an exception was logged.
     */
    public void updateRowDataByUniqueColumn(T data, String columnName) {
        try {
            Method getMethod = getMethod(columnName);
            Object invoke = getMethod.invoke(data);
            // A null key is only logged; the scan then throws on the first row because equals is
            // called on the cell.
            if(invoke==null){
                logger.error("The parameters unique column value is null!");
            }
            Vector rawData = getTableModel().getRawData();
            int rawColumnIndex = getTableModel().getRawColumnIndexByName(columnName);
            // Indexed loop, because the row index i is passed to fireRowClicked for each rewritten
            // cell.
            for (int i = 0; i < rawData.size(); i++) {
                Object object = rawData.get(i);
                if(object instanceof Vector){
                    Vector rowData = (Vector)object;
                    Object element = rowData.elementAt(rawColumnIndex);
                    if(element.equals(invoke)){
                        // Field cells are taken to start at raw index 3, so raw cell j receives
                        // the getter value for showFields[j-3]; e.g. cell 5 gets the value of the
                        // third field.
                        for (int j = 3; j < rowData.size(); j++) {
                            String fieldName = showFields.get(j-3);
                            Method method = getMethod(fieldName);
                            Object obj = method.invoke(data);
                            rowData.set(j, obj);
                            // Raised for every rewritten cell, with the current raw row index and
                            // cell index.
                            tableModel.fireRowClicked(1, i, j);
                        }
                        tableModel.publishData();
                    }
                }
                
            }
        } catch (Exception e) {
            logger.error("", e);
        }
        // Runs after the try and its catch, so it also runs when a reflective call failed part
        // way.
        this.updateUI();
    }
    
    
    /**
     * 更新表格中的数据，当某几个列的值相同，则认为是同一行
     * @param data
     * @param columnName1
     * @param columnName2
     * @param columnName3
     */
    public void updateRowDataByThreeColumn(T data, String columnName1, String columnName2, String columnName3) {
        try {
            Method getMethod1 = getMethod(columnName1);
            Method getMethod2 = getMethod(columnName2);
            Method getMethod3 = getMethod(columnName3);
            Object invoke1 = getMethod1.invoke(data);
            Object invoke2 = getMethod2.invoke(data);
            Object invoke3 = getMethod3.invoke(data);
            // Null keys are only logged, as in the two-column variants.
            if(invoke1==null||invoke2==null||invoke3==null){
                logger.error("The parameters unique column value is null!");
            }
            Vector rawData = getTableModel().getRawData();
            int rawColumnIndex1 = getTableModel().getRawColumnIndexByName(columnName1);
            int rawColumnIndex2 = getTableModel().getRawColumnIndexByName(columnName2);
            int rawColumnIndex3 = getTableModel().getRawColumnIndexByName(columnName3);
            // First pass collects all rows whose three key cells match the bean's values.
            List<Vector> updateList = new ArrayList<Vector>();
            for (Object object : rawData) {
                if(object instanceof Vector){
                    Vector rowData =(Vector)object;
                    Object element1 = rowData.elementAt(rawColumnIndex1);
                    Object element2 = rowData.elementAt(rawColumnIndex2);
                    Object element3 = rowData.elementAt(rawColumnIndex3);
                    if(element1.equals(invoke1)&&element2.equals(invoke2)&&element3.equals(invoke3)){
                        updateList.add(rowData);
                    }
                }
                
            }
            // For each raw row index i, the inner loop walks the collected matches in order and
            // stops at the first one that is not equal, element by element under Vector.equals, to
            // row i.
            for (int i = 0; i < rawData.size(); i++) {
                Vector selectrowData = (Vector)rawData.get(i);
                for (Vector vector : updateList) {
                    if(!vector.equals(selectrowData)){
                        break;
                    }
                    // Each match reached is rewritten from raw index 3 onward, using
                    // showFields[j-3] for cell j, and i is passed as the row to fireRowClicked.
                    for (int j = 3; j < vector.size(); j++) {
                        String fieldName = showFields.get(j-3);
                        Method method = getMethod(fieldName);
                        Object obj = method.invoke(data);
                        vector.set(j, obj);
                        tableModel.fireRowClicked(1, i, j);
                    }
                    tableModel.publishData();
                }
            }
        } catch (Exception e) {
            logger.error("", e);
        }
    }
    
    
    /**
     * 根据两个列的值，去更新表格中的数据，若存在某一行的两个列值符合条件，则更新该行
     * @param data
     * @param columnName1
     * @param columnName2
     */
    public void updateRowDataByTwoColumn(T data, String columnName1, String columnName2) {
        // Same two-pass matching and rewriting as updateRowDataByThreeColumn, with two key
        // columns.
        try {
            Method getMethod1 = getMethod(columnName1);
            Method getMethod2 = getMethod(columnName2);
            Object invoke1 = getMethod1.invoke(data);
            Object invoke2 = getMethod2.invoke(data);
            if(invoke1==null||invoke2==null){
                logger.error("The parameters unique column value is null!");
            }
            Vector rawData = getTableModel().getRawData();
            int rawColumnIndex1 = getTableModel().getRawColumnIndexByName(columnName1);
            int rawColumnIndex2 = getTableModel().getRawColumnIndexByName(columnName2);
            List<Vector> updateList = new ArrayList<Vector>();
            for (Object object : rawData) {
                if(object instanceof Vector){
                    Vector rowData =(Vector)object;
                    Object element1 = rowData.elementAt(rawColumnIndex1);
                    Object element2 = rowData.elementAt(rawColumnIndex2);
                    if(element1.equals(invoke1)&&element2.equals(invoke2)){
                        updateList.add(rowData);
                    }
                }
                
            }
            // Row i is compared against the collected matches in order; the first non-equal match
            // ends the inner loop for that row.
            for (int i = 0; i < rawData.size(); i++) {
                Vector selectrowData = (Vector)rawData.get(i);
                for (Vector vector : updateList) {
                    if(!vector.equals(selectrowData)){
                        break;
                    }
                    for (int j = 3; j < vector.size(); j++) {
                        String fieldName = showFields.get(j-3);
                        Method method = getMethod(fieldName);
                        Object obj = method.invoke(data);
                        vector.set(j, obj);
                        tableModel.fireRowClicked(1, i, j);
                    }
                    tableModel.publishData();
                }
            }
        } catch (Exception e) {
            logger.error("", e);
        }
    }
    
    /**
     * 若表格中已存在该数据则更新该行并返回null，否则添加该数据并返回它
     * @param data
     * @param columnName
     */
    public T getUpdateRowDataByUniqueColumn(T data, String columnName) {
        // Upsert on one key: an existing row is rewritten and null is returned, otherwise the bean
        // is appended and returned. Returns null too when an exception is logged.
        try {
            Method getMethod = getMethod(columnName);
            Object invoke = getMethod.invoke(data);
            if(invoke==null){
                logger.error("The parameters unique column value is null!");
            }
            Vector rawData = getTableModel().getRawData();
            // An empty table needs no key lookup, so the bean is added at once and counts as new.
            if(CollectionUtils.isEmpty(rawData)){
                addRowData(data);
                return data;
            }
            int rawColumnIndex = getTableModel().getRawColumnIndexByName(columnName);
            boolean isExist = false;
            // Unlike updateRowDataByUniqueColumn, only the first matching row is rewritten before
            // returning.
            for (int i = 0; i < rawData.size(); i++) {
                Object object = rawData.get(i);
                if(object instanceof Vector){
                    Vector rowData = (Vector)object;
                    Object element = rowData.elementAt(rawColumnIndex);
                    if(element.equals(invoke)){
                        isExist = true;
                        for (int j = 3; j < rowData.size(); j++) {
                            String fieldName = showFields.get(j-3);
                            Method method = getMethod(fieldName);
                            Object obj = method.invoke(data);
                            rowData.set(j, obj);
                            tableModel.fireRowClicked(1, i, j);
                        }
                        tableModel.publishData();
                        this.updateUI();
                        // Null tells getUpdateDataByUniqueColumn that the bean updated an existing
                        // row instead of being added.
                        return null;
                    }
                }
                
            }
            // Reached only when the scan found no equal key cell.
            if(!isExist){
                addRowData(data);
                return data;
            }
        } catch (Exception e) {
            logger.error("", e);
        }
        return null;
        
    }

    /**
     * Resolves a public no-argument accessor on clazz: "get" plus the capitalized name first, then
     * "is"; e.g. "enabled" tries getEnabled and then isEnabled, and a NoSuchMethodException from
     * the second attempt reaches the caller.
     */
    private Method getMethod(String columnName)throws NoSuchMethodException {
        Method getMethod=null;
        try {
            getMethod = clazz.getMethod("get"+capitalize(columnName));
        } catch (Exception e) {
            getMethod = clazz.getMethod("is"+capitalize(columnName));
        }
        return getMethod;
    }

    /**
     * Rebuilds one new T per selected model row by passing each showFields cell to the setter
     * whose parameter type equals the getter's return type.
     */
    public List<T> getSelectRowDatas() {
        List<T> selectRowDatas = new ArrayList<T>(getSelectedCount());
        try {
            List selectedRows = getTableModel().getSelectedRows();
            for (Object object : selectedRows) {
                Vector rowData = (Vector)object;
                // Needs a nullary constructor that Class.newInstance can call; if it fails, the
                // catch returns the beans built so far.
                T newInstance = clazz.newInstance();
                // The returned raw data is not used.
                getTableModel().getRawData();
                for (String columnName : showFields) {
                    int rawColumnIndex = getTableModel().getRawColumnIndexByName(columnName);
                    Object data = rowData.elementAt(rawColumnIndex);
                    Method getMethod = getMethod(columnName);
                    Class<?> returnType = getMethod.getReturnType();
                    // The setter is found by exact parameter type, so a field exposed with
                    // different getter and setter types raises NoSuchMethodException here.
                    Method setMethod = clazz.getMethod("set"+capitalize(columnName), returnType);
                    // Null cells are skipped, leaving whatever value the new instance's
                    // constructor set for that field.
                    if(data!=null){
                        setMethod.invoke(newInstance, data);
                    }
                }
                selectRowDatas.add(newInstance);
            }
            return selectRowDatas;
        } catch (Exception e) {
            logger.error("", e);
        }
        // Reached after a logged exception; the list then holds only the rows converted before the
        // failure.
        return selectRowDatas;
    }
    
    /**
     * Same cell-to-setter rebuilding as getSelectRowDatas, for one row; null is returned when
     * anything fails.
     */
    public T getRowDatas(int row) {
        try {
            T newInstance = clazz.newInstance();
            Vector rowData=getRowDataByRowIndex(row);
                for (String columnName : showFields) {
                    int rawColumnIndex = getTableModel().getRawColumnIndexByName(columnName);
                    Object data = rowData.elementAt(rawColumnIndex);
                    Method getMethod = getMethod(columnName);
                    Class<?> returnType = getMethod.getReturnType();
                    Method setMethod = clazz.getMethod("set"+capitalize(columnName), returnType);
                    if(data!=null){
                        setMethod.invoke(newInstance, data);
                    }
                }
            return newInstance;
        } catch (Exception e) {
            logger.error("", e);
        }
        return null;
    }

    /**
     * Rebuilds beans only for raw rows whose cell 1 holds Boolean true, treating that cell as the
     * check-box value.
     */
    public List<T> getAllCheckedRowData() {
        List<T> selectRowDatas = new ArrayList<T>(getCheckedCount());
        try {
            List selectedRows = getTableModel().getRawData();
            for (Object object : selectedRows) {
                Vector rowData = (Vector)object;
                // The cast and unboxing need a non-null Boolean; a null or other value throws, and
                // the catch returns the beans built up to that row.
                Boolean checkValue = (Boolean)rowData.get(1);
                if(!checkValue){
                    continue;
                }
                T newInstance = clazz.newInstance();
                for (String columnName : showFields) {
                    int rawColumnIndex = getTableModel().getRawColumnIndexByName(columnName);
                    Object data = rowData.get(rawColumnIndex);
                    Method getMethod = getMethod(columnName);
                    Class<?> returnType = getMethod.getReturnType();
                    Method setMethod = clazz.getMethod("set"+capitalize(columnName), returnType);
                    if(data!=null){
                        setMethod.invoke(newInstance, data);
                    }
                }
                selectRowDatas.add(newInstance);
            }
            return selectRowDatas;
        } catch (Exception e) {
            logger.error("", e);
        }
        return selectRowDatas;
    }
    
    /**
     * 
     * @param fetchSize 获取的数据数量
     * @return
     */
    public List<T> getSelectRowDatas(int fetchSize) {
        // Like getSelectRowDatas but stops after fetchSize beans; e.g. fetchSize 2 with five
        // selected rows returns the first two.
        List<T> selectRowDatas = new ArrayList<T>();
        // Zero returns at once; a negative size also returns an empty list, because the first row
        // already fails the i<fetchSize test.
        if(fetchSize==0){
            return selectRowDatas;
        }
        int i = 0;
        try {
            List selectedRows = getTableModel().getSelectedRows();
            for (Object object : selectedRows) {
                if(i<fetchSize){
                    Vector rowData = (Vector)object;
                    T newInstance = clazz.newInstance();
                    getTableModel().getRawData();
                    for (String columnName : showFields) {
                        int rawColumnIndex = getTableModel().getRawColumnIndexByName(columnName);
                        Object data = rowData.elementAt(rawColumnIndex);
                        Method getMethod = getMethod(columnName);
                        Class<?> returnType = getMethod.getReturnType();
                        Method setMethod = clazz.getMethod("set"+capitalize(columnName), returnType);
                        if(data!=null){
                            setMethod.invoke(newInstance, data);
                        }
                    }
                    selectRowDatas.add(newInstance);
                    i++;
                }else{
                    return selectRowDatas;
                }
                
            }
            return selectRowDatas;
        } catch (Exception e) {
            logger.error("", e);
        }
        return selectRowDatas;
    }
    
    /**
     * Rebuilds a bean for every raw row, so rows hidden from the view are included.
     */
    public List<T> getAllDatas() {
        List<T> selectRowDatas = new ArrayList<T>(getRowCount());
        try {
            Vector rawData = getTableModel().getRawData();
            for (Object object : rawData) {
                Vector rowData = (Vector)object;
                T newInstance = clazz.newInstance();
                for (String columnName : showFields) {
                    int rawColumnIndex = getTableModel().getRawColumnIndexByName(columnName);
                    Object data = rowData.elementAt(rawColumnIndex);
                    Method getMethod = getMethod(columnName);
                    Class<?> returnType = getMethod.getReturnType();
                    Method setMethod = clazz.getMethod("set"+capitalize(columnName), returnType);
                    // Unlike the other rebuilders, null cells are passed to the setter too; a
                    // setter taking a primitive then throws IllegalArgumentException, and the list
                    // built so far is returned.
                    setMethod.invoke(newInstance, data);
                }
                selectRowDatas.add(newInstance);
            }
            return selectRowDatas;
        } catch (Exception e) {
            logger.error("",e);
            e.printStackTrace();
        }
        return selectRowDatas;
    }
    
    /**
     * Compares against freshly rebuilt beans, so a match depends on T overriding equals; with
     * Object's identity equality the result is always false.
     */
    public boolean containRowData(T data) {
        List<T> allDatas = getAllDatas();
        if(CollectionUtils.isEmpty(allDatas)){
            return false;
        }
        // Uses List.contains, so the cost grows with the row count, on top of rebuilding every
        // row.
        return allDatas.contains(data);
    }

    /**
     * 添加自定义表格的列
     * @param fieldName 字段名
     * @param isHidden 列是否可见
     */
    private void addTableColumn(String fieldName,boolean isHidden) {
        // The header text is looked up under the key "SimpleClassName.fieldName" using clazz's
        // name, even for superclass fields that contructColumn adds when isExtends is set.
        String className = clazz.getSimpleName();
        // ClientContext.getString supplies the display name while fieldName stays the column's
        // name, which the raw index lookups and isCellEditable compare against.
        String columnName = ClientContext.getString(className+"."+fieldName);
        TTableColumn column = new TTableColumn(fieldName,columnName);
        column.setCellRenderer(new StringRenderer());
        column.setVisible(isHidden);
        tableModel.addColumn(column);
    }
    
    private void addTableColumn(Field field,boolean isHidden) {
        // This variant keys the header by the declaring class, so an inherited field is looked up
        // under its superclass's simple name.
        String className = field.getDeclaringClass().getSimpleName();
        String fieldName = field.getName();
        String columnName = ClientContext.getString(className+"."+fieldName);
        TTableColumn column = new TTableColumn(fieldName,columnName);
        column.setCellRenderer(new StringRenderer());
        column.setVisible(isHidden);
        tableModel.addColumn(column);
    }
    
    /**
     * Upper-cases only the first character, e.g. "name" becomes "Name"; null and empty names are
     * returned unchanged.
     */
    private String capitalize(String name){
        if (name == null || name.length() == 0) {
            return name;
        }
        return name.substring(0, 1).toUpperCase() + name.substring(1);
    }

    /**
     * Produces one row vector: an empty-string first cell, then one getter value per showFields
     * entry in order.
     */
    public Vector<Object> convertData(T data) {
        
        Vector<Object> result = new Vector<Object>();
        // The position map is filled only while it is still empty, so later conversions leave it
        // unchanged.
        boolean isFirstRow = columnNameMap.size()==0;
        int i = 0;
        // Non-null first cell placed ahead of the field values.
        result.add("");
        for (String fieldName : showFields) {
            if(isFirstRow){
                columnNameMap.put(i, fieldName);
                i++;
            }
            try {
                String getterName  = "get"+capitalize(fieldName);
                // Looks up the getter on the bean's runtime class, not on clazz, so subclass
                // instances resolve their own public getters.
                Method method = data.getClass().getMethod(getterName);
                Object obj = method.invoke(data);
                result.add(obj);
            } catch (Exception e) {
                // Falls back to the is form when the get lookup or call fails for any reason.
                try {
                    String getterName  = "is"+capitalize(fieldName);
                    Method method = data.getClass().getMethod(getterName);
                    Object obj = method.invoke(data);
                    result.add(obj);
                } catch (Exception e2) {
                    // When neither accessor works, no cell is appended for this field, so every
                    // later value in the row moves one cell to the left.
                    e2.printStackTrace();
                }
                
            }
        }
        return result;
    }
    

    /**
     * Copies the array into a new mutable list; null or empty input gives an empty list.
     */
    private List<String> convertList(String[] suppressFields) {
        List<String> list = new ArrayList<String>();
        if (!ArrayUtils.isEmpty(suppressFields)) {
            for (String suppressField : suppressFields) {
                list.add(suppressField);
            }
            return list;
        }
        return list;
    }
    
    /**
     * Delegates to the model's clearRawData.
     */
    public void clearRawData(){
        tableModel.clearRawData();
    }

    /**
     * 获取列表中选择行的数量
     * @return 选择行的数量
     */
    @Override
    public int getSelectedCount() {
        // Counts the selected rows reported by JTable.getSelectedRows, replacing TTable's own
        // count.
        int[] selectedRows = getSelectedRows();
        return selectedRows.length;
    }
    
    /**
     * 获取列表中被复选框选中的行的数量
     * @return	复选框选中行的数量
     */
    public int getCheckedCount(){
    	// Counts through the model's getAllCheckedRowData, not through this class's method of the
    	// same name.
    	return getTableModel().getAllCheckedRowData().size();
    }
    
    /**
     * The result is passed straight to setVisible: false for suppressed names, so those columns
     * are hidden, and true for every other name.
     */
    private boolean judgeHidden(String fieldName) {
        if (suppressFieldList.contains(fieldName)) {
            return false;
        }
        return true;
    }
    
    /**
     * Column names editable on every row; setEditorCells(String...) appends to it and nothing here
     * ever clears it.
     */
    private List<String> cells = new ArrayList<>();
    
    /**
     * Column names editable only from rowCount onward; once non-empty, it decides editability for
     * every column not in cells.
     */
    private List<String> stringCells;
    
    /**
     * First row index at which the stringCells columns become editable.
     */
    private int rowCount;
    
    /**
     * @param strings 所有要能编辑的字段
     */
    public void setEditorCells(String... strings) {
    	// Names accumulate over calls, and duplicates are kept.
    	for (String string : strings) {
			cells.add(string);
		}
    }
    
    /**
     * Replaces both the list, by reference, and the threshold.
     */
    public void setEditorCells(List<String> strings,int rowCount) {
    	stringCells=strings;
    	this.rowCount = rowCount;
    }
    
    @Override
    public boolean isCellEditable(int row, int col) {
    	TTableColumn column = getColumnByIndex(col);
    	// The cells list comes first: a column named there is editable in every row.
    	if(!CollectionUtils.isEmpty(cells)&&cells.contains(column.getName())){
			return true;
		}else if(!CollectionUtils.isEmpty(stringCells)){
			if(stringCells.contains(column.getName())&&row>=rowCount){
				return true;
			}else {
				return false;
			}
		}
		// Reached only when neither list applies to this column.
		return super.isCellEditable(row, col);
    }
    
    /**
     * Rebuilds the current selection, adding each previously selected row back as its own one-row
     * interval.
     */
    public void resetSelection(){
        int[] rows = getSelectedRows();
        this.clearSelection();
        if(rows!=null&&rows.length>0){
            for (int row : rows) {
                // One addSelectionInterval call per row.
                getSelectionModel().addSelectionInterval(row, row);
            }
        }
    }
    
    /**
     * Walks from clazz up through its superclasses, returning the first declared field of that
     * name, whatever its access, so a subclass field hides a superclass field of the same name.
     */
    public static Field getField(Class<?> clazz, String fieldName){
          Field field = null;
          Class<?> currentClazz = clazz;
          while (true) {
               try {
               field = currentClazz.getDeclaredField(fieldName);
                    break;
               } catch (NoSuchFieldException ex) {
                    // The search ends with null once Object itself has been checked.
                    if (currentClazz == Object.class) {
                        return null;
                    }
                    Class<?> superClazz = currentClazz.getSuperclass();
                     currentClazz = superClazz;
               
           }
         }
         return field;
    }
    /**
     * Gives -1 when no column is selected, otherwise the last index in the array from
     * getSelectedColumns; the single-column case gives the same answer.
     */
    private int getUniqueSelectedColumnIndex() {
        int[] columnIndexs = getSelectedColumns();
        int length = columnIndexs.length;
        if(length==0){
            return -1;
        }
        return length==1 ? columnIndexs[0] : columnIndexs[length-1];
    }
    
    /**
     * Writes the value in the first selected row into every other selected row of the same column.
     */
    public void copySelectedColumn(int columnIndex){
        if(columnIndex==-1){
            return;
        }
        // Columns without a cell editor are left untouched, so only editable-style columns can be
        // filled.
        if(getColumnByIndex(columnIndex).getCellEditor()==null){
            return;
        }
        int[] rows = getSelectedRows();
        if(rows.length==0){
        	return;
        }
        // The source is rows[0], the first entry of the selected-row array; rows[1] onward are
        // overwritten.
        Object rawData = tableModel.getValueAt(rows[0], columnIndex);
        for (int rowIndex = 1; rowIndex < rows.length; rowIndex++) {
            tableModel.setValueAt(rawData, rows[rowIndex], columnIndex);
        }
    }
    
    /**
     * Fills the selected rows from the first one's value with an increasing sequence, chosen by
     * exact editor class; any other class changes nothing.
     */
    public void increaseSelectedColumnByEditorClass(Class editorClass,int columnIndex){
        if(columnIndex==-1){
            return;
        }
        int[] rows = getSelectedRows();
        if(rows.length==0){
        	return;
        }
        // The integer case reads the first value as Integer, so a null or non-Integer value throws
        // here; e.g. 7 then gives 8, 9, 10 down the rest of the selection.
        if(editorClass==RangeIntegerEditor.class){
            int rawData = (Integer) tableModel.getValueAt(rows[0], columnIndex);
            for (int rowIndex = 1; rowIndex < rows.length; rowIndex++) {
                // Pre-increment, so the first written value is one more than the source.
                tableModel.setValueAt(++rawData, rows[rowIndex], columnIndex);
            }
        }else if(editorClass==IpAddressTableEditor.class){
            // Each value is IpUtils.nextIpAddress applied to the previous result, so the addresses
            // follow one after another.
            String ip = (String) tableModel.getValueAt(rows[0], columnIndex);
            for (int rowIndex = 1; rowIndex < rows.length; rowIndex++) {
                ip = IpUtils.nextIpAddress(ip);
                tableModel.setValueAt(ip, rows[rowIndex], columnIndex);
            }
        }else if(editorClass==RexMatchEditor.class){
            String s = (String) tableModel.getValueAt(rows[0], columnIndex);
            StringBuffer sb = new StringBuffer();
            // Scans from the end, collecting only ASCII digits 0 to 9 until the first other
            // character; the reversal below restores their order, e.g. "item007" gives "007".
            for (int i = s.length()-1; i >=0; i--) {
                char c = s.charAt(i);
                if(c=='1'||c=='2'||c=='3'||c=='4'||c=='5'||c=='6'||c=='7'||c=='8'||c=='9'||c=='0'){
                    sb.append(c);
                }else{
                    break;
                }
            }
            String digit = sb.reverse().toString();
            String prefix = "";
            // No trailing digits: the whole text becomes the prefix and counting starts at 0, e.g.
            // "abc" gives abc1, abc2.
            if(digit==null||digit.equals("")){
                digit = "0";
                prefix = s;
            }else{
                // index is the number of leading zeros minus one: "007" stripped to "7" gives
                // 3-1-1 = 1, and the prefix keeps those zeros, e.g. "item007" gives prefix
                // "item00".
                int index = digit.length() - digit.replaceFirst("^0+", "").length() - 1;
                if(index==-1){
                    prefix = s.substring(0, s.length()-digit.length());
                }else{
                    prefix = s.substring(0, s.length()-digit.length()+index+1);
                }
            }
            // Parses the digits as a long; a run too long for a long throws NumberFormatException
            // out of this method, since nothing here catches it.
            long value = Long.parseLong(digit);
            for (int rowIndex = 1; rowIndex < rows.length; rowIndex++) {
                // Each row adds its position in the selection to the parsed value, so "item007"
                // yields item008, item009, then item0010, with the kept zeros ahead of the wider
                // number; "a10" yields a11, a12.
                tableModel.setValueAt(prefix+(value+rowIndex), rows[rowIndex], columnIndex);
            }
        }
    }
    
    /**
     * Installs a body popup factory that builds a new menu on every request, aimed at the column
     * under the mouse.
     */
    public void addCopyColumnMenu() {
    	setTableBodyPopupMenuFactory(new TTablePopupMenuFactory() {
			public JPopupMenu getPopupMenu(TTable ttable, MouseEvent mouseevent) {
				JPopupMenu menu = new JPopupMenu();
				// The column index is taken once when the menu is built and captured by the item
				// actions below.
				int columnIndex = columnAtPoint(mouseevent.getPoint());
				JMenuItem item = new JMenuItem(ClientContext.getString("table.copycolumn"));
				item.addActionListener(new ActionListener() {
					
					@Override
					public void actionPerformed(ActionEvent e) {
						((DradetiaTTable) ttable).copySelectedColumn(columnIndex);
					}
				});
				menu.add(item);
				// Outside any column, a menu with only the copy item is returned, and that action
				// does nothing for -1.
				if(columnIndex==-1){
					return menu;
				}
				// For a column with no editor, null is returned instead of a menu.
				if(getColumnByIndex(columnIndex).getCellEditor()==null){
					return null;
				}
				Class<? extends TableCellEditor> editorClass = getColumnByIndex(columnIndex).getCellEditor().getClass();
				// The increase item appears only for these three exact editor classes; subclasses
				// of them do not match.
				if(editorClass==RangeIntegerEditor.class||editorClass==IpAddressTableEditor.class||editorClass==RexMatchEditor.class){
					JMenuItem increaseItem = new JMenuItem(ClientContext.getString("table.increasecolumn"));
					increaseItem.addActionListener(new ActionListener() {
						
						@Override
						public void actionPerformed(ActionEvent e) {
							((DradetiaTTable) ttable).increaseSelectedColumnByEditorClass(editorClass, columnIndex);
						}
					});
					menu.add(increaseItem);
				}
				return menu;
			}
		});
    }
}
