/*
 * Per-item data access used by DbDataDumpJob: it counts rows, removes rows by count or by days
 * while returning them, and gives the column names used for the CSV header.
 */
package com.dradetia.lorvero.db.datadump;

public interface DbDataSource {
    public String[] getDataColumns();

    public String[][] deleteAndReturnDataValuesByLastNum(int lastNum);

    public String[][] deleteAndReturnDataValuesByMaxDay(int maxDay);
    
    public String[][] deleteAndReturnDataValuesBySource(Object obj);

    public int getCurrentDataCount();
}
