/*
 * Renders a Boolean cell as the localized text for the keys Boolean.true or Boolean.false, and a
 * null cell as "-".
 */
package com.dradetia.lorvero.framework.client.component.table.renderer;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

public class BooleanValueRender extends DradetiaTableCellRenderer {
    
    @Override
    public String getRenderVaule(Object value) {
     
        if(value ==null)
            return "-";
       
        // A non-null value that is not a Boolean makes this cast throw.
        boolean v=((Boolean)value).booleanValue() ;
        
      
        if(v){
            return ClientContext.getString("Boolean.true");
        }else{
            return ClientContext.getString("Boolean.false");
        }
    
    }

}
