/*
 * Client model for the add-classify dialog that keeps the EqNaming it receives, from init or from
 * the setter.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.port.addclassify;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortClassifyInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class OpenAddPortClassIfyModel extends AbstractClientModel<OnuPortClassifyInfo>{
    private EqNaming eqNaming;
    
    @Override
    public void init(Object... objects) {
        // A null argument array leaves eqNaming unchanged; otherwise the first argument must exist
        // and be an EqNaming, or the indexing or the cast throws.
        if(objects == null)
            return;
        eqNaming = (EqNaming)objects[0]; 
    }

    public EqNaming getEqNaming() {
        return eqNaming;
    }

    public void setEqNaming(EqNaming eqNaming) {
        this.eqNaming = eqNaming;
    }

}
