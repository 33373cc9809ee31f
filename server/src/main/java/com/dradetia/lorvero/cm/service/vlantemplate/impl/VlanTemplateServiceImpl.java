/*
 * Keeps per-PON VLAN usage records and VLAN templates, and assigns template VLANs to an ONU's two
 * FE ports. setVlanToOnu drives the flow. It matches a template by the ONU's OLT, device type and
 * slot/PON, then picks the lowest free VLAN per port from the usage records. It adds a VLAN item
 * to the port business data fetched from iasService and pushes that data to the OLT; only then
 * does it store the new usage through setVlanUsedInfo. Usage stores here first delete the record
 * with the same PON naming and VLAN id, and all persistence goes through the two injected DAOs.
 */
package com.dradetia.lorvero.cm.service.vlantemplate.impl;

import com.dradetia.lorvero.cm.dao.vlantemplate.VlanPonMappingDao;
import com.dradetia.lorvero.cm.dao.vlantemplate.VlanUsedInfoDao;
import com.dradetia.lorvero.cm.service.IasService;
import com.dradetia.lorvero.cm.service.vlantemplate.VlanTemplateService;
import com.dradetia.lorvero.framework.bo.cm.ias.OnuFeBizItem;
import com.dradetia.lorvero.framework.bo.cm.ias.OnuFePortBiz;
import com.dradetia.lorvero.framework.bo.cm.vlantemplate.BindingOlt;
import com.dradetia.lorvero.framework.bo.cm.vlantemplate.DeviceTypeInfo;
import com.dradetia.lorvero.framework.bo.cm.vlantemplate.PonVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.vlantemplate.VlanPonMapping;
import com.dradetia.lorvero.framework.bo.cm.vlantemplate.VlanUsedInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.springframework.util.CollectionUtils;

public class VlanTemplateServiceImpl
  implements VlanTemplateService
{
  /**
   * Persists VlanPonMapping templates, each holding bound OLTs, supported device types and per
   * slot/PON VLAN ranges.
   */
  private VlanPonMappingDao vlanPonMappingDao;
  /**
   * Persists VlanUsedInfo records, each tying a VLAN on a PON to an ONU port; the set methods here
   * keep one per PON naming and VLAN id.
   */
  private VlanUsedInfoDao vlanUsedInfoDao;
  /**
   * Supplies and configures ONU FE port business data; setVlanToOnu uses it to push the chosen
   * VLANs.
   */
  private IasService iasService;
  
  public void setIasService(IasService iasService)
  {
    this.iasService = iasService;
  }
  
  public void setVlanPonMappingDao(VlanPonMappingDao vlanPonMappingDao)
  {
    this.vlanPonMappingDao = vlanPonMappingDao;
  }
  
  public void setVlanUsedInfoDao(VlanUsedInfoDao vlanUsedInfoDao)
  {
    this.vlanUsedInfoDao = vlanUsedInfoDao;
  }
  
  /**
   * Replaces the record with the same PON naming and VLAN id by deleting the stored one before cfg
   * is saved. A second call for the same key therefore leaves one record, and null input does
   * nothing.
   */
  public void setVlanUsedInfo(VlanUsedInfo cfg)
  {
    if (cfg == null) {
      return;
    }
    VlanUsedInfo old = this.vlanUsedInfoDao.getVlanUsedInfoByVlan(cfg.getPonPortNaming(), cfg.getVlanId());
    if (old != null) {
      this.vlanUsedInfoDao.deleteEntity(old);
    }
    this.vlanUsedInfoDao.saveEntity(cfg);
  }
  
  /**
   * Batch form of setVlanUsedInfo: for each element, the stored record with its PON and VLAN is
   * deleted first. The whole list is then saved in one call, and a null or empty list does
   * nothing.
   */
  public void setVlanUsedInfoList(List<VlanUsedInfo> cfg)
  {
    if (CollectionUtils.isEmpty(cfg)) {
      return;
    }
    for (VlanUsedInfo c : cfg)
    {
      VlanUsedInfo old = this.vlanUsedInfoDao.getVlanUsedInfoByVlan(c.getPonPortNaming(), c.getVlanId());
      if (old != null) {
        this.vlanUsedInfoDao.deleteEntity(old);
      }
    }
    this.vlanUsedInfoDao.saveOrUpdateAllEntities(cfg);
  }
  
  public List<VlanUsedInfo> getVlanUsedInfoByPon(EqNaming pon)
  {
    return this.vlanUsedInfoDao.getVlanUsedInfoByPonNaming(pon);
  }
  
  /**
   * Keeps the PON's records whose ONU port instance equals port. For example, port 1 keeps the FE1
   * records of every ONU on that PON. Every record must carry an ONU port naming, since it is
   * dereferenced.
   */
  public List<VlanUsedInfo> getVlanUsedInfoByPonAndPort(EqNaming pon, int port)
  {
    List<VlanUsedInfo> info = getVlanUsedInfoByPon(pon);
    List<VlanUsedInfo> fe = new ArrayList();
    for (VlanUsedInfo v : info) {
      if (v.getOnuPortNaming().getInstance().intValue() == port) {
        fe.add(v);
      }
    }
    return fe;
  }
  
  public List<VlanUsedInfo> getVlanUsedInfoByOlt(EqNaming olt)
  {
    return this.vlanUsedInfoDao.getVlanUsedInfoByOlt(olt);
  }
  
  public VlanUsedInfo getVlanUsedInfo(EqNaming pon, int vlan)
  {
    return this.vlanUsedInfoDao.getVlanUsedInfoByVlan(pon, vlan);
  }
  
  public List<VlanUsedInfo> getVlanUsedInfo()
  {
    return this.vlanUsedInfoDao.getAllEntities();
  }
  
  public List<VlanUsedInfo> getUsedVlanByOnu(EqNaming onu)
  {
    return this.vlanUsedInfoDao.getVlanUsedInfoByOnu(onu);
  }
  
  public List<VlanPonMapping> getVlanTemplate()
  {
    return this.vlanPonMappingDao.getAllVlanPonMapping();
  }
  
  /**
   * Makes the stored templates follow the given list, and a null or empty list deletes every
   * stored template.
   */
  public void setVlanTemplate(List<VlanPonMapping> templates)
  {
    if (CollectionUtils.isEmpty(templates))
    {
      List<VlanPonMapping> old = this.vlanPonMappingDao.getAllEntities();
      this.vlanPonMappingDao.deleteAllEntities(old);
      return;
    }
    List<VlanPonMapping> old = getVlanTemplate();
    // Stored mappings whose id is absent from the new list are deleted. Stored ids are unboxed, so
    // none may be null; new mappings without an id match no stored one.
    for (VlanPonMapping o : old)
    {
      boolean isExisted = false;
      for (VlanPonMapping n : templates) {
        if (n.getId() != null && o.getId().intValue() == n.getId().intValue())
        {
          isExisted = true;
          break;
        }
      }
      if (!isExisted) {
        this.vlanPonMappingDao.deleteEntity(o.getId().longValue());
      }
    }
    // The whole given list, kept and new entries alike, is then passed to saveOrUpdateAllEntities.
    this.vlanPonMappingDao.saveOrUpdateAllEntities(templates);
  }
  
  /**
   * The ONU's uplink port must have a parent naming. The method returns silently when no template,
   * device type or slot/PON entry matches, and then nothing is configured or recorded.
   */
  public void setVlanToOnu(Onu onu)
  {
    // The uplink port's NE both selects the template and is the target of the final
    // configOnuFePortBiz call.
    EqNaming olt = onu.getUpLinkPort().getNe();
    VlanPonMapping matchedTemplate = null;
    List<VlanPonMapping> templates = getVlanTemplate();
    // The first template in DAO order whose bound OLTs include this OLT wins, and the outer break
    // stops the scan once the inner loop found it.
    for (VlanPonMapping v : templates)
    {
      Set<BindingOlt> olts = v.getOlts();
      for (BindingOlt o : olts) {
        if (olt.equals(o.getOlt()))
        {
          matchedTemplate = v;
          break;
        }
      }
      if (matchedTemplate != null) {
        break;
      }
    }
    if (matchedTemplate == null) {
      return;
    }
    Set<DeviceTypeInfo> deviceTypes = matchedTemplate.getDeviceTypes();
    boolean isTypeSupport = false;
    for (DeviceTypeInfo t : deviceTypes) {
      // The ONU's device type must appear among the matched template's device types, or no VLAN is
      // assigned.
      if (t.getdType() == onu.getDeviceType())
      {
        isTypeSupport = true;
        break;
      }
    }
    if (!isTypeSupport) {
      return;
    }
    Set<PonVlanInfo> ponList = matchedTemplate.getPonVlanInfo();
    PonVlanInfo vlanInfo = null;
    EqNaming uplinkPort = onu.getUpLinkPort();
    for (PonVlanInfo vi : ponList) {
      // Slot is the instance of the uplink port's parent, and PON is the port's own instance. For
      // example, uplink port 3 under slot 2 matches slot 2, PON 3.
      if ((vi.getSlotNo() == uplinkPort.getParent().getInstance().intValue()) && (vi.getPonNo() == uplinkPort.getInstance().intValue()))
      {
        vlanInfo = vi;
        break;
      }
    }
    if (vlanInfo == null) {
      return;
    }
    // 0 means no free VLAN was found for the port
    int fe1Vlan = 0;
    // The template's VLAN mode value becomes the cvlan mode of every item added below.
    int vlanMode = matchedTemplate.getVlanMode().getValue();
    int fe2Vlan = 0;
    
    // Usage is read for the whole PON, so a VLAN used on FE1 by any ONU under this PON is
    // unavailable to this ONU's FE1.
    List<VlanUsedInfo> fe1List = getVlanUsedInfoByPonAndPort(onu.getUpLinkPort(), 1);
    List<VlanUsedInfo> fe2List = getVlanUsedInfoByPonAndPort(onu.getUpLinkPort(), 2);
    // Picks the lowest VLAN in the half-open range with no used record. With range 100 to 104 and
    // 100 and 101 used, FE1 gets 102. 104 is never picked, and a full range leaves 0.
    for (int i = vlanInfo.getStartVlanInfoOfPort1(); i < vlanInfo.getEnsVlanInfoOfPort1(); i++)
    {
      boolean isUsed = false;
      for (VlanUsedInfo l : fe1List) {
        if ((l.getVlanId() == i) && (l.getUsed().booleanValue()))
        {
          isUsed = true;
        }
      }
      if (!isUsed)
      {
        fe1Vlan = i;
        
        break;
      }
    }
    // Same search for FE2 over its own range and records. The ports are searched independently, so
    // overlapping ranges can give both the same VLAN number.
    for (int j = vlanInfo.getStartVlanInfoOfPort2(); j < vlanInfo.getEndVlanInfoOfPort2(); j++)
    {
      boolean isUsed = false;
      for (VlanUsedInfo l : fe2List) {
        if ((l.getVlanId() == j) && (l.getUsed().booleanValue()))
        {
          isUsed = true;
        }
      }
      if (!isUsed)
      {
        fe2Vlan = j;
        
        break;
      }
    }
    VlanUsedInfo usedFe1 = null;
    VlanUsedInfo usedFe2 = null;
    
    // Port data is fetched for the ONU's device name with the flag set to true, and the new items
    // are appended to these objects in place.
    List<OnuFePortBiz> data = this.iasService.getOnuFePortBiz(onu.getDeviceName(), true);
    for (OnuFePortBiz fe : data) {
      // Only FE ports 1 and 2 are changed, and other ports' data is sent back as fetched.
      if (fe.getOnuPortName().getInstance().intValue() == 1)
      {
        // Without a free VLAN, FE1 is left as fetched and no usage is recorded for it.
        if (fe1Vlan == 0) {
          continue;
        }
        List<OnuFeBizItem> portBiz = fe.getOnuFeBizItems();
        // A null or empty item list is replaced so the new item can be added.
        if (CollectionUtils.isEmpty(portBiz)) {
          portBiz = new ArrayList();
        }
        OnuFeBizItem vlanItem = new OnuFeBizItem();
        vlanItem.setCvlanId(Integer.valueOf(fe1Vlan));
        vlanItem.setCvlanMode(Integer.valueOf(vlanMode));
        vlanItem.setOnuPortName(fe.getOnuPortName());
        vlanItem.setTranslationState(Enable.Disable);
        vlanItem.setQinqState(Enable.Disable);
        vlanItem.setCtcMode(Boolean.valueOf(true));
        portBiz.add(vlanItem);
        fe.setOnuFeBizItems(portBiz);
        // The usage record ties the VLAN to this PON and ONU port, and is stored only after
        // configuration.
        usedFe1 = new VlanUsedInfo();
        usedFe1.setPonPortNaming(onu.getUpLinkPort());
        usedFe1.setVlanId(fe1Vlan);
        usedFe1.setUsed(Boolean.valueOf(true));
        usedFe1.setOnuPortNaming(fe.getOnuPortName());
      }
      else if (fe.getOnuPortName().getInstance().intValue() == 2)
      {
        if (fe2Vlan == 0) {
          continue;
        }
        List<OnuFeBizItem> portBiz = fe.getOnuFeBizItems();
        if (CollectionUtils.isEmpty(portBiz)) {
          portBiz = new ArrayList();
        }
        OnuFeBizItem vlanItem = new OnuFeBizItem();
        vlanItem.setCvlanId(Integer.valueOf(fe2Vlan));
        vlanItem.setCvlanMode(Integer.valueOf(vlanMode));
        
        vlanItem.setTranslationState(Enable.Disable);
        vlanItem.setQinqState(Enable.Disable);
        vlanItem.setCtcMode(Boolean.valueOf(true));
        vlanItem.setOnuPortName(fe.getOnuPortName());
        portBiz.add(vlanItem);
        fe.setOnuFeBizItems(portBiz);
        usedFe2 = new VlanUsedInfo();
        usedFe2.setPonPortNaming(onu.getUpLinkPort());
        usedFe2.setVlanId(fe2Vlan);
        usedFe2.setUsed(Boolean.valueOf(true));
        usedFe2.setOnuPortNaming(fe.getOnuPortName());
      }
    }
    // The full list is sent even when neither port got a VLAN. Usage is stored afterwards, so if
    // this call throws, no VLAN is marked used.
    this.iasService.configOnuFePortBiz(olt, data);
    // Each store replaces any record for the same PON and VLAN.
    if (null != usedFe1) {
      setVlanUsedInfo(usedFe1);
    }
    if (null != usedFe2) {
      setVlanUsedInfo(usedFe2);
    }
  }
  
  /**
   * Frees the VLANs recorded for the ONU's device name by deleting those records, and nothing is
   * deleted when none exist.
   */
  public void clearVlanUseInfo(Onu onu)
  {
    List<VlanUsedInfo> usedVlan = getUsedVlanByOnu(onu.getDeviceName());
    if (!CollectionUtils.isEmpty(usedVlan)) {
      this.vlanUsedInfoDao.deleteAllEntities(usedVlan);
    }
  }
}
