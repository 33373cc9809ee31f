/*
 * Turns a ProbableCause cell into its localized text under the key "ProbableCause." followed by
 * the constant's name, and shows "*" for an empty cell.
 */
package com.dradetia.lorvero.fm.alarmrule.view.renderer;

import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

public class ProbalbleCauseRender extends DradetiaTableCellRenderer {

	private static final long serialVersionUID = 3191935029460185321L;

	@Override
	public String getRenderVaule(Object value) {
		if(value==null){
			return "*";
		}else{
			// A non-null value of any other type fails this cast with a ClassCastException.
			ProbableCause probableCause = (ProbableCause)value;
			if(probableCause==null){
				return "";
			}else{
				return ClientContext.getString("ProbableCause." + probableCause.name());
			
			}
		}
	}

}
