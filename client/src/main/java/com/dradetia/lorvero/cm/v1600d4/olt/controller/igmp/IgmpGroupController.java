package com.dradetia.lorvero.cm.v1600d4.olt.controller.igmp;

import com.dradetia.lorvero.cm.v1600d4.olt.model.igmp.IgmpGroupModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.igmp.IgmpGroupView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpGroupInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * IGMP multicast group information controller.
 */
public class IgmpGroupController extends AbstractTabController<IgmpGroupInfo, IgmpGroupView, IgmpGroupModel> {
    
    /**
     * View and model classes go to the tab base class unchanged; callers must catch or propagate
     * the DradetiaException this constructor declares.
     */
    public IgmpGroupController(Class<IgmpGroupView> viewClass, Class<IgmpGroupModel> modelClass) throws DradetiaException {
        super(viewClass, modelClass);
    }
}
