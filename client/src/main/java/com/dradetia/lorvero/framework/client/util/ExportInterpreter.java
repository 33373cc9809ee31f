/*
 * Supplies export data as one array of column names plus a list of string rows.
 */
package com.dradetia.lorvero.framework.client.util;

import java.util.List;

public interface ExportInterpreter {

	String[] getColumns();

	List<String[]> getValues();

}
