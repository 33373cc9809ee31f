/*
 * Handles an ONU going offline and always ends by marking the device DISCONNECTED. When the ONU is
 * known, it first drops the ONU's entries from the cached OnuInfo list of its parent element and
 * refreshes that ONU's auth data. The parent element and PON number come from the ONU's uplink
 * port, and the ONU number comes from its auth number.
 */
package com.dradetia.lorvero.fm.event.intercept;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.eqm.service.IOnuAdapterService;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.fm.Event;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOnuAuthService;

import java.util.List;
import java.util.Map;

public class OnuLinkDownIntercept implements InterceptHandler {

    private IOnuAuthService iOnuAuthService;
    private IOnuAdapterService onuAdapterService;
    private EqmService eqmService;

    public void setiOnuAuthService(IOnuAuthService iOnuAuthService) {
        this.iOnuAuthService = iOnuAuthService;
    }

    public void setOnuAdapterService(IOnuAdapterService onuAdapterService) {
        this.onuAdapterService = onuAdapterService;
    }

    public void setEqmService(EqmService eqmService) {
        this.eqmService = eqmService;
    }

    @Override
    public void intercept(Event event) {
        Onu onu = onuAdapterService.getOnu(new String[] { "deviceName" }, new Object[] { event.getDeviceName() });
        // An ONU unknown to the adapter still gets its link status set, but no cache work is done.
        if (onu == null) {
            eqmService.updateNeLinkStatus(event.getDeviceName(), ConnectionState.DISCONNECTED);
            return;
        }
        EqNaming ne = onu.getUpLinkPort().getNe();
        int ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
        int onuNo = onu.getAuthNo();
        Map<EqNaming, List<OnuInfo>> map = BizContext.getCacheManager().getListCache(OnuInfo.class);
        if (map != null) {
            List<OnuInfo> lists = map.get(ne);
            // 移除缓存中该PON口下对应MAC的ONU信息
            for (int i = 0; lists != null && i < lists.size(); i++) {
                // Example: for an ONU on PON 3, only cached entries with ponId 3 and the same MAC
                // are removed; entries on other PONs or with other MACs stay.
                if (lists.get(i).getPonId() == ponNo && lists.get(i).getMacAddress().equals(onu.getMacAddress()))
                    map.get(ne).remove(lists.get(i));
            }

        }
        try {
            iOnuAuthService.getOnuAuthInfo2(ne, ponNo, onuNo, true);

        } catch (Exception e) {
            // If the single-ONU auth query throws, the whole auth list for the parent element is
            // fetched again and stored in the OnuAuthInfo cache under that element.
            List<OnuAuthInfo> authInfos = iOnuAuthService.getOnuAuthInfo(ne, true);
            BizContext.getCacheManager().addCache(OnuAuthInfo.class, ne, authInfos);
        }
        eqmService.updateNeLinkStatus(event.getDeviceName(), ConnectionState.DISCONNECTED);
    }
}
