/*
 * Client model holding a PmParameterFilterVo; init ignores whatever arguments it is given and
 * prepares no state.
 */
package com.dradetia.lorvero.pm.model;

import com.dradetia.lorvero.framework.bo.pm.vo.PmParameterFilterVo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class PmParameterFilterModel extends AbstractClientModel<PmParameterFilterVo> {

    @Override
    public void init(Object... objects) {
        // nothing to do.
    }
}
