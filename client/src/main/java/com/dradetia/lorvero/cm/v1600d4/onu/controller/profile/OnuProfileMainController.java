/*
 * Drives the profile list navigation through DataNavigationController and looks up child tab
 * controllers by node key. It supplies no fixed tab list, since getTabs yields null, so child
 * controllers are found only on request. getCurrentNodeController reads the client model's tab map
 * and returns the first controller stored under the given key, or null when there is none.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.profile;

import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.OnuProfileMainModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.OnuProfileMainView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationController;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * 配置文件的导航控制器，即列表的控制器。
 */
public class OnuProfileMainController extends DataNavigationController<Bo, OnuProfileMainView, OnuProfileMainModel> {


    /**
     * 构造方法。
     *
     * @param viewClass 导航的主视图
     * @param modelClass 导航的主模型
     * @see DataNavigationController  构造
     */
    public OnuProfileMainController(Class<OnuProfileMainView> viewClass, Class<OnuProfileMainModel> modelClass) {
        // Unlike the tab controllers in this package, this constructor declares no checked
        // exception.
        super(viewClass, modelClass);
    }

    /**
     * 本方法用于关联DataNavigationController的重载方法，返回空。
     *
     * @return null
     * @see DataNavigationController#getTabs()
     */
    @Override
    protected List<AbstractTabController<Bo, AbstractTabView<Bo>, AbstractTabModel<Bo>>> getTabs() {
        return null;
    }

    /**
     * 直接根据table key获取子tab控制器。
     *
     * @param nodeKey 节点名称。
     * @return 子tab控制器，没有时返回null
     */
    public AbstractTabController<?, ?, ?> getCurrentNodeController(String nodeKey) {
        // The map value is read through a raw List cast, so the element type is not checked at
        // this point.
        List<AbstractTabController<?, ?, ?>> list = (List) getClientModel().getTabMap().get(nodeKey);
        // isEmpty treats a missing key, where get returns null, the same as an empty list. For
        // example, an unknown nodeKey ends here with null rather than an exception.
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        // When several controllers are stored under one key, only the first is returned and the
        // rest are ignored.
        return list.get(0);
    }
}
