/*
 * Tab controller typed on plain Object rows rather than a specific configuration class.
 * Construction only forwards the view and model classes and may throw DradetiaException.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.acl;

import com.dradetia.lorvero.cm.v1600d4.olt.model.acl.IPv6StdIPModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.acl.IPv6StdIPView;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class IPv6StdIPController extends AbstractTabController<Object, IPv6StdIPView, IPv6StdIPModel> {

    public IPv6StdIPController(Class<IPv6StdIPView> v, Class<IPv6StdIPModel> m) throws DradetiaException {
        super(v, m);
    }
}
