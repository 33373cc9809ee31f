/*
 * Lets a statistics view share its selection and function key, and export its table.
 */
package com.dradetia.lorvero.eqm.view.stat;

import java.awt.Window;

public interface EqmStatTableMenuIf {
	public void setFunctionKey(String key);
	
	public Object[] getSelectData();
	
	public void expertTable2File(Window owner);
}
