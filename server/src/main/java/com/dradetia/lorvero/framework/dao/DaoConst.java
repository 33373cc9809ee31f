/*
 * Holds a shared upper bound on the rows returned by a single query.
 */
package com.dradetia.lorvero.framework.dao;

public class DaoConst {

	
	public final static int MAX_ROW_SINGLE_QUERY = 5000;

}
