/*
 * Declares the VLAN template contract. It stores and queries VLAN usage records by PON, OLT, ONU,
 * PON plus VLAN, or PON plus ONU port. It reads and replaces the template list, and has per-ONU
 * operations that assign template VLANs or clear an ONU's usage.
 */
package com.dradetia.lorvero.cm.service.vlantemplate;

import com.dradetia.lorvero.framework.bo.cm.vlantemplate.VlanPonMapping;
import com.dradetia.lorvero.framework.bo.cm.vlantemplate.VlanUsedInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

public abstract interface VlanTemplateService
{
  public abstract void setVlanUsedInfo(VlanUsedInfo cfg);
  
  public abstract void setVlanUsedInfoList(List<VlanUsedInfo> cfg);
  
  public abstract List<VlanUsedInfo> getVlanUsedInfoByPon(EqNaming pon);
  
  public abstract List<VlanUsedInfo> getVlanUsedInfoByOlt(EqNaming olt);
  
  /**
   * Returns one record for a PON and VLAN pair, rather than a list.
   */
  public abstract VlanUsedInfo getVlanUsedInfo(EqNaming pon, int vlan);
  
  public abstract List<VlanUsedInfo> getUsedVlanByOnu(EqNaming onu);
  
  public abstract List<VlanUsedInfo> getVlanUsedInfoByPonAndPort(EqNaming pon, int port);
  
  public abstract List<VlanPonMapping> getVlanTemplate();
  
  public abstract void setVlanTemplate(List<VlanPonMapping> templates);
  
  /**
   * The per-ONU operations take the whole Onu, unlike the naming-based queries.
   */
  public abstract void setVlanToOnu(Onu onu);
  
  public abstract void clearVlanUseInfo(Onu onu);
  
  public abstract List<VlanUsedInfo> getVlanUsedInfo();
}
