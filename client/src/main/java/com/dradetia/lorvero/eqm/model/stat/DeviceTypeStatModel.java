/*
 * Runs no query itself. init always notifies observers with null, and setQueryResult forwards a
 * device type statistics list supplied by its caller. Each call marks the model changed before it
 * notifies.
 */
package com.dradetia.lorvero.eqm.model.stat;

import com.dradetia.lorvero.framework.bo.eqm.stat.DeviceTypeStatResultVo;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryCondition;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;

import java.util.List;

/**
* <p>
* 设备类型统计的数据模型。
* 
* <p>
* 它将与“设备资源统计-设备类型及设备业务类型统计”页签视图绑定。
*
*/
public class DeviceTypeStatModel extends AbstractTabModel<DeviceQueryCondition> {

    /**
     * Model的初始化，以空结果通知观察者，不需要面板操作。
     */
    @Override
    public void init(Object... params) {
        // This notification carries null, so the view starts out with an empty result.
        setChanged();
        notifyObservers(null);
    }

    /**
     * 统计结果返回到视图控制器的入口，返回之后将触发观察者更新
     * 视图为DeviceTypeStatView。
     * 
     * @param result
     *            统计结果
     */
    public void setQueryResult(List<DeviceTypeStatResultVo> result) {
        setChanged();
        notifyObservers(result);
    }

}
