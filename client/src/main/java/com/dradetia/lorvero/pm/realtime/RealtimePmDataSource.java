/*
 * A PM data source that registers itself with the given real-time observer when it is created.
 */
package com.dradetia.lorvero.pm.realtime;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.PmParameter;
import com.dradetia.lorvero.pm.components.PmDataSource;

public class RealtimePmDataSource extends PmDataSource {

    private static final long serialVersionUID = 7600189417996906675L;

    public RealtimePmDataSource(EqNaming target, PmParameter pmParameter,
            String fullName,
            ClientRealtimePmDataObserver realtimePmDataObserver) {
        super(target, pmParameter, fullName);
        // After this the observer routes matching real-time samples into this source.
        realtimePmDataObserver.addPmDataSources(this);
    }

}
