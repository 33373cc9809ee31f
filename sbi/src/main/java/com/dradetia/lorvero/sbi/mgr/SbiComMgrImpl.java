/*
 * Implements SbiComMgr by pure delegation. Each method asks SbiBeanFactory for a ComMgrAdaptor
 * matching the given network element and passes its arguments through unchanged. Where the method
 * has a result, it returns the adaptor's result. The adaptor is looked up again on every call, and
 * the class holds no fields, so calls share no state. Smart grid server, connect mode, com module,
 * com port, ONU public IP, com IP and com VLAN settings all follow this pattern.
 */
package com.dradetia.lorvero.sbi.mgr;

import com.dradetia.lorvero.framework.bo.cm.smartgridsererconfig.SmartGridServerConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComIpConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComModuleConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComPortConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComVlanConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ConnectModeConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.OnuPublicIpInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.BatchOnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.interfaces.sbi.SbiComMgr;
import com.dradetia.lorvero.sbi.adaptor.ComMgrAdaptor;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;

import java.util.List;

public class SbiComMgrImpl implements SbiComMgr{

  /**
   * The varargs configs reach the adaptor as an array; if the caller passes none, the array is
   * empty rather than null.
   */
  @Override
  public void deleteSmartGridServerConfigs(EqNaming ne,
    SmartGridServerConfig... smartGridServerConfigs) {
    ComMgrAdaptor cmMgr = SbiBeanFactory.getComMgrAdaptor(ne);
    cmMgr.deleteSmartGridServerConfigs(ne, smartGridServerConfigs);
  }

  /**
   * Returns whatever list the adaptor produces from the update, without copying or checking it.
   */
  @Override
  public List<SmartGridServerConfig> updateSmartGridServerConfigs(EqNaming ne,
    SmartGridServerConfig... smartGridServerConfigs) {
    ComMgrAdaptor cmMgr = SbiBeanFactory.getComMgrAdaptor(ne);
    return cmMgr.updateSmartGridServerConfigs(ne, smartGridServerConfigs);
  }

  @Override
  public List<SmartGridServerConfig> getSmartGridServerConfigs(EqNaming ne) {
    ComMgrAdaptor cmMgr = SbiBeanFactory.getComMgrAdaptor(ne);
    return cmMgr.getSmartGridServerConfigs(ne);
  }
	/**
	 * Takes a single BatchOnuParam rather than OnuParam varargs and hands it to the adaptor as
	 * given.
	 */
	@Override
	public List<ConnectModeConfig> getConnectModeConfigs(EqNaming ne, BatchOnuParam batchOnuParam) {
	  ComMgrAdaptor cmMgr = SbiBeanFactory.getComMgrAdaptor(ne);
    return cmMgr.getConnectModeConfigs(ne, batchOnuParam);
	}

	/**
	 * One OnuParam and a whole list of connect mode configs go to the adaptor in a single call.
	 */
	@Override
	public void setConnectModeConfigs(EqNaming ne, OnuParam onuParam, List<ConnectModeConfig> connectModeConfigs) {
	  ComMgrAdaptor cmMgr = SbiBeanFactory.getComMgrAdaptor(ne);
    cmMgr.setConnectModeConfigs(ne, onuParam, connectModeConfigs);
	}

  /**
   * The element is used twice, first to choose the adaptor and then as the target of the call
   * itself.
   */
  @Override
  public void configComModuleConfig(EqNaming neNaming, ComModuleConfig config) {
    ComMgrAdaptor cmMgr = SbiBeanFactory.getComMgrAdaptor(neNaming);
    cmMgr.configComModuleConfig(neNaming, config);
  }

  /**
   * If no onuParam is given, an empty array is passed on; how that is read is left to the adaptor.
   */
  @Override
  public List<ComModuleConfig> getComModuleConfig(EqNaming neNaming,
      OnuParam... onuParam) {
    ComMgrAdaptor cmMgr = SbiBeanFactory.getComMgrAdaptor(neNaming);
    return cmMgr.getComModuleConfig(neNaming, onuParam);
  }

  /**
   * The whole list of port configs is applied in one adaptor call rather than item by item.
   */
  @Override
  public void configComPortConfig(EqNaming ne, List<ComPortConfig> configs) {
    ComMgrAdaptor cmMgr = SbiBeanFactory.getComMgrAdaptor(ne);
    cmMgr.configComPortConfig(ne, configs);
  }

  @Override
  public List<ComPortConfig> getComPortConfig(EqNaming ne,
      OnuParam... onuParam) {
    ComMgrAdaptor cmMgr = SbiBeanFactory.getComMgrAdaptor(ne);
    return cmMgr.getComPortConfig(ne, onuParam);
  }

  /**
   * Public IP information can only be read here; no matching config method exists in this class.
   */
  @Override
  public List<OnuPublicIpInfo> getOnuPublicIpInfos(EqNaming ne, OnuParam... onuParams) {
    ComMgrAdaptor cmMgr = SbiBeanFactory.getComMgrAdaptor(ne);
    return cmMgr.getOnuPublicIpInfos(ne, onuParams);
  }

  /**
   * Applies the full list of IP configs in one adaptor call.
   */
  @Override
  public void configComIpConfig(EqNaming ne, List<ComIpConfig> configs) {
    ComMgrAdaptor cmMgr = SbiBeanFactory.getComMgrAdaptor(ne);
    cmMgr.configComIpConfig(ne, configs);
  }
  /**
   * Applies the full list of VLAN configs in one adaptor call, as configComIpConfig does for IP.
   */
  @Override
  public void configComVlanConfig(EqNaming ne, List<ComVlanConfig> configs) {
    ComMgrAdaptor cmMgr = SbiBeanFactory.getComMgrAdaptor(ne);
    cmMgr.configComVlanConfig(ne, configs);
  }

  /**
   * Reads IP configs for the ONUs given; the onuParam array is passed on unchanged, even when
   * empty.
   */
  @Override
  public List<ComIpConfig> getComIpConfig(EqNaming ne, OnuParam... onuParam) {
    ComMgrAdaptor cmMgr = SbiBeanFactory.getComMgrAdaptor(ne);
    return cmMgr.getComIpConfig(ne, onuParam);
  }

  /**
   * Reads VLAN configs the same way getComIpConfig reads IP configs.
   */
  @Override
  public List<ComVlanConfig> getComVlanConfig(EqNaming ne, OnuParam... onuParam) {
    ComMgrAdaptor cmMgr = SbiBeanFactory.getComMgrAdaptor(ne);
    return cmMgr.getComVlanConfig(ne, onuParam);
  }
}
