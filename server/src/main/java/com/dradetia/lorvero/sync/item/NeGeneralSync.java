/*
 * Pings a network element and, if it does not answer, marks it and each ONU under it as
 * disconnected. A successful ping changes nothing, so this sync never sets anything back to
 * connected.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * Ping网元同步实现。
 * <p>
 * 用以检测网元的网管可达与否。
 * <p>
 * 不可达则将本地对应网元对象置为未连接状态。
 *
 */
public class NeGeneralSync extends AbstractEqmSync{
    @Override
    public void sync(EqNaming source, List<SyncListener> listeners, EqNaming... eqNamings) {
        boolean result = this.getEqmService().pingNe(source.getNe());
        if (!result) {
            // The stored NE is used without a null check, so it must already exist locally.
            NetworkElement oldNe = this.getEqmService().getNetworkElement(source.getNe());
            oldNe.setConnectionState(ConnectionState.DISCONNECTED);
            this.getEqmService().updateNetworkElements(oldNe);
            // The ONUs are written after the NE, each with its own updateNetworkElements call.
            List<Onu> onus = this.getEqmService().getOnusByTarget(source.getNe());
            if (CollectionUtils.isNotEmpty(onus)) {
                for (Onu onu : onus) {
                    onu.setConnectionState(ConnectionState.DISCONNECTED);
                    this.getEqmService().updateNetworkElements(onu);
                }
            }
        }

    }


}
