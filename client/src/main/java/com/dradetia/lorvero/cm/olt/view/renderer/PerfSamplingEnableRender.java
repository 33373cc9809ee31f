/*
 * Renders a sampling admin state as localized enable or disable text, and accepts either an Enable
 * constant or its name as a String.
 */
package com.dradetia.lorvero.cm.olt.view.renderer;

import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

public class PerfSamplingEnableRender extends DradetiaTableCellRenderer {

	
	private static final long serialVersionUID = 1287586498219903308L;

	@Override
	public String getRenderVaule(Object value) {
      // A String must match the constant name exactly. "Enable" matches, but "ENABLE" does not,
      // and like any other value or null it renders as an empty string.
      if(value instanceof String){
 		  if(Enable.Enable.name().equals(value)){
 			 return getString("ClientCard.samplingAdminState.ENABLE");
 		  }else if(Enable.Disable.name().equals(value)){
 			 return getString("ClientCard.samplingAdminState.DISABLE");
 		  }
       }else if(value instanceof Enable){
 		   if(Enable.Enable.equals(value)){
 				 return getString("ClientCard.samplingAdminState.ENABLE");
 		   }else if(Enable.Disable.equals(value)){
 				 return getString("ClientCard.samplingAdminState.DISABLE");
 		   }
        }
		return "";
	}
}
