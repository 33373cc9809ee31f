/*
 * Model holding a ClientPmDataQueryConditionVo for the query-result window; its init ignores its
 * arguments and sets up nothing.
 */
package com.dradetia.lorvero.pm.pmqueryresult.model;

import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;
import com.dradetia.lorvero.pm.pmqueryresult.vo.ClientPmDataQueryConditionVo;

public class PmQueryResultMainModel extends AbstractClientModel<ClientPmDataQueryConditionVo> {

    @Override
    public void init(Object... objects) {
        // nothing to do.
    }

}
