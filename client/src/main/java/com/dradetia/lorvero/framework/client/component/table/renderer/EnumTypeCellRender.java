/*
 * Renders a cell as the localized string keyed by the configured class's simple name, a dot and
 * the value's text, so class Mode with value ON uses "Mode.ON". Without a class it shows the
 * value's toString, and null shows an empty string.
 */
package com.dradetia.lorvero.framework.client.component.table.renderer;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

public class EnumTypeCellRender extends DradetiaTableCellRenderer {

	private static final long serialVersionUID = 530985354602723870L;
	
	private Class classz;
	
    public EnumTypeCellRender(Class classz) {
       this.classz=classz;
    }
	
	@Override
	public String getRenderVaule(Object value) {
	   if (value == null) {
		   return "";
		}
		if(classz!=null){
			
			
		   return ClientContext.getString(new StringBuilder(classz.getSimpleName())
				.append(".").append(value).toString());
		}else{
			return value.toString();
		}	
	}
}
