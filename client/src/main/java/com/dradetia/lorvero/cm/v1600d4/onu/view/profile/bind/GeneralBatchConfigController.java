/*
 * Extends the ONU selection callback with access to the current OLT naming.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.bind;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

public interface GeneralBatchConfigController extends OnuSelectListener {
    public EqNaming getOltNaming();
}
