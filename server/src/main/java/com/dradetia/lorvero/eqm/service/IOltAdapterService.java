/*
 * Declares OLT operations: adding one from manufacturer login parameters, discovery options, an NE
 * type and a name; fetching one by its EqNaming target; and deleting a given network element.
 */
package com.dradetia.lorvero.eqm.service;

import com.dradetia.lorvero.framework.bo.eqm.ManufactureNeLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.NeDiscoverOptions;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

public interface IOltAdapterService {

    void addOlt(ManufactureNeLoginParam neLoginParam, NeDiscoverOptions neDiscoverOptions, NeType neType, String name);

    Olt getOlt(EqNaming target);

    void deleteOlt(NetworkElement olt);
}
