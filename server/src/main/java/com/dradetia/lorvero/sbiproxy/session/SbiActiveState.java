package com.dradetia.lorvero.sbiproxy.session;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.model.sbi.SbiConfigParameter;
import com.dradetia.lorvero.sbiproxy.SbiProxyContext;
import com.dradetia.lorvero.sbiproxy.service.impl.NeRouteTable;
import com.dradetia.lorvero.sbiproxy.vo.SbiInfo;
import com.dradetia.lorvero.sbiproxy.vo.SbiMgrGroup;

import java.util.List;

public class SbiActiveState extends AbstractSbiState
{
  /**
   * With no previous state this initialises the manager and sends an init event. Coming from a
   * non-active state, it also restores the raw manager. Active after active does nothing. If that
   * work fails, the previous state is returned (null on the first check), so the next check tries
   * it again.
   */
  public AbstractSbiState change(SbiInfo sbiInfo)
  {
    try {
      if (this.lastState == null)
      {
        SbiMgrGroup sbiMgrGroup = sbiInfo.getActiveSbiMgr();
        SbiConfigParameter param = getConfigParameter(sbiInfo.getSbiElement().getSbiKey());
        sbiMgrGroup.getSbiSysMgr().initParameters(param);
        getSbiProxyService().sbiStateInit(true, sbiInfo.getSbiElement().getSbiIp());
      }
      else if (!(this.lastState instanceof SbiActiveState)) {
        // This undoes any switch to the standby SBI made while this SBI was dead.
        sbiInfo.setActiveSbiMgr(sbiInfo.getRawSbiMgr());

        SbiMgrGroup sbiMgrGroup = sbiInfo.getActiveSbiMgr();
        SbiConfigParameter param = getConfigParameter(sbiInfo.getSbiElement().getSbiKey());
        sbiMgrGroup.getSbiSysMgr().initParameters(param);
        getSbiProxyService().sbiStateActive(sbiInfo.getSbiElement().getSbiIp());
      }
    } catch (Exception ex) {
      SbiProxyContext.getLogger().warn(ex.getMessage());
      return this.lastState;
    }
    return this;
  }

  /**
   * Writes this SBI's element list into the shared config object from SbiProxyContext and returns
   * that same object, so each call replaces the list set by the previous one.
   */
  public SbiConfigParameter getConfigParameter(String sbiKey)
  {
    EqmService eqmService = (EqmService)BizContext.getBean("eqmService");
    List<NetworkElement> nes = eqmService.getNetworkElementsNeededBySbi();
    NeRouteTable neRouteTable = (NeRouteTable)BizContext.getBean("neRouteTable");
    List<NetworkElement> thisSbiNes = neRouteTable.filter(nes, sbiKey);
    SbiConfigParameter param = SbiProxyContext.getSbiConfigParameter();

    param.setNeList(thisSbiNes);
    return param;
  }
}
