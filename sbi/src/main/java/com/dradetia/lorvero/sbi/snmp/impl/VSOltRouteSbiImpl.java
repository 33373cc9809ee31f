/*
 * Reads and writes an OLT's routing configuration over SNMP: static routes, RIP, OSPF, route
 * access lists, prefix lists, route maps and IPv6 routes. Each method first gets an SnmpOperator
 * for the network element from SbiBeanFactory. It then either reads table data into business
 * objects or pushes fields to the device one setSingleValue call at a time. Reads take one of two
 * shapes. getAllTableValues returns rows whose varbinds are matched to fields by OID prefix, while
 * getColumns returns parallel column arrays that are zipped by row index. Most writes stage values
 * in scalar ".0" instances and set an action value after the fields it applies to, while interface
 * settings are written straight into rows indexed by the interface IP.
 */
package com.dradetia.lorvero.sbi.snmp.impl;

import com.adventnet.snmp.snmp2.SnmpGauge;
import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6Route;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6RouteTab;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OSPFAreaInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OSPFGlobalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OSPFInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OSPFInterfaceInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ROUTEAccessInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ROUTEMapInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ROUTEPrefixInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RipGlobalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RipInformation;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RipInterfaceInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RipKeyChainInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.StaticRoute;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AreaType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OspfAuthType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.RipAuthMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.RipStatus;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.RouteFilterType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.RouteType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.SendMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.TributeType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ospfType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.util.IpUtils;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOltRouteSbi;
import com.dradetia.lorvero.sbi.snmp.oid.VSMIBOltRoute;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Inherits the OID string constants from VSMIBOltRoute and implements IVSOltRouteSbi. It keeps no
 * fields of its own, so every call builds its operator from the network element it is given, and
 * calls share no state.
 */
public class VSOltRouteSbiImpl extends VSMIBOltRoute implements IVSOltRouteSbi {

  /**
   * Builds one StaticRoute per row of the static route table, each tagged with the network
   * element. A varbind is matched by testing its OID against the column OID plus a trailing dot;
   * the dot stops a column ending in .1 from also matching a sibling column ending in .10. Columns
   * with no branch here are ignored, and fields with no matching varbind stay at their defaults.
   */
  @Override
  public List<StaticRoute> getStaticRoute(EqNaming ne) {
    SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
    List<StaticRoute> infoList = new ArrayList<StaticRoute>();
    SnmpVarBind[][] allTableValues = operator.getAllTableValues(staticRouteEntry);
    // Only the first row is checked for content. If the table is empty or that row holds no
    // varbinds, the loop is skipped and an empty list is returned. A later row with no varbinds
    // still yields a StaticRoute that carries only the network element.
    if (allTableValues.length > 0 && allTableValues[0].length > 0) {
      for (SnmpVarBind[] row : allTableValues) {
        StaticRoute info = new StaticRoute();
        info.setNe(ne);
        infoList.add(info);
        if (row.length > 0) {
          for (SnmpVarBind svb : row) {
            String oid = svb.getObjectID().toString();
            if (oid.startsWith(staticRouteItem + ".")) {
              // The item number is read as an int; the other three columns are read as dotted IP
              // strings.
              int stitem = SnmpContentUtil.snmpVar2Int(svb.getVariable());
              info.setStaticRouteItem(stitem);
            } else if (oid.startsWith(staticRouteIpAddr + ".")) {
              String stip = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
              info.setStaticRouteIp(stip);
            } else if (oid.startsWith(staticRouteMask + ".")) {
              String stmask = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
              info.setStaticRouteIpMask(stmask);
            } else if (oid.startsWith(staticRouteGw + ".")) {
              String stgw = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
              info.setStaticRouteIpGw(stgw);
            }
          }
        }
      }
    }

    return infoList;
  }

  /**
   * All routes are written to the same scalar .0 instances, so each route's IP, mask, gateway and
   * action are written in full before the next route overwrites them. The action value comes from
   * the route's action enum and is set last, after the three addresses it applies to.
   */
  @Override
  public void setStaticRoute(EqNaming ne, List<StaticRoute> Staticroute) {
    SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
    for (StaticRoute info : Staticroute) {
      operator.setSingleValue(staticRouteIp + ".0", new SnmpIpAddress(info.getStaticRouteIp()));
      operator.setSingleValue(staticRouteIpMask + ".0", new SnmpIpAddress(info
          .getStaticRouteIpMask()));
      operator.setSingleValue(staticRouteIpGw + ".0", new SnmpIpAddress(info.getStaticRouteIpGw()));
      operator.setSingleValue(staticRouteAction + ".0", new SnmpInt(info.getStaticRouteAction()
          .getValue()));
    }
  }


  /**
   * 路由RIP
   *
   * @param neNaming
   * @param inAction 不同的标志位获取不同页面的数据，避免数据获取错误
   * @return
   */
  @SuppressWarnings("rawtypes")
  @Override
  public List<RipInformation> getRipInformation(EqNaming neNaming, int inAction) {
    // 获取该网元Snmp操作的IP和端口
    SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neNaming);
    // 给路由RIP对象设置参数
    List<RipInformation> infos = new ArrayList<RipInformation>();
    // inAction chooses the table: 1 is the RIP route table, 2 the RIP peer table and 3 the general
    // route table.
    SnmpVarBind[][] allTableValues = null;
    if (inAction == 1) {
      allTableValues = operator.getAllTableValues(ripEntry);
    } else if (inAction == 2) {
      allTableValues = operator.getAllTableValues(ripPeerEntry);
    } else if (inAction == 3) {
      allTableValues = operator.getAllTableValues(routeEntry);
    }

    // Uses the same empty-table guard as getStaticRoute: the check is on the first row only, and
    // every row becomes a RipInformation even when the row is empty.
    if (allTableValues.length > 0 && allTableValues[0].length > 0) {
      for (SnmpVarBind[] row : allTableValues) {
        RipInformation info = new RipInformation();
        info.setNe(neNaming);
        infos.add(info);
        if (row.length > 0) {
          // One dispatch chain serves all three tables. A table only returns its own columns, so
          // only its branches fire. Some fields are shared across tables: ripNetworkType and
          // routeType both fill ripType, ripNetwork and routeNetwork both fill ripNetwork, and
          // ripTime and routeTime both fill ripTime.
          for (SnmpVarBind svb : row) {
            String oid = svb.getObjectID().toString();
            if (oid.startsWith(ripNetworkType + ".")) {
              String stitem = SnmpContentUtil.snmpVar2Str(svb.getVariable());
              info.setRipType(stitem);
            } else if (oid.startsWith(ripNetwork + ".")) {
              String stip = SnmpContentUtil.snmpVar2Str(svb.getVariable());
              info.setRipNetwork(stip);
            } else if (oid.startsWith(ripNextHop + ".")) {
              String stmask = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
              info.setRipNextHop(stmask);
            } else if (oid.startsWith(ripMetric + ".")) {
              int stgw = SnmpContentUtil.snmpVar2Int(svb.getVariable());
              info.setRipMetric(stgw);
            } else if (oid.startsWith(ripFrom + ".")) {
              String stgw = SnmpContentUtil.snmpVar2Str(svb.getVariable());
              info.setRipFrom(stgw);
            } else if (oid.startsWith(ripTag + ".")) {
              int stgw = SnmpContentUtil.snmpVar2Int(svb.getVariable());
              info.setRipTag(stgw);
            } else if (oid.startsWith(ripTime + ".")) {
              String stgw = SnmpContentUtil.snmpVar2Str(svb.getVariable());
              info.setRipTime(stgw);
            } else if (oid.startsWith(ripPeerAddress + ".")) {
              String stgw = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
              info.setRipGateWay(stgw);
            } else if (oid.startsWith(ripPeerDistance + ".")) {
              int stgw = SnmpContentUtil.snmpVar2Int(svb.getVariable());
              info.setRipDistance(stgw);
            } else if (oid.startsWith(ripPeerRcvBadPackets + ".")) {
              int stgw = SnmpContentUtil.snmpVar2Int(svb.getVariable());
              info.setRipBadPackets(stgw);
            } else if (oid.startsWith(ripPeerRcvBadRoutes + ".")) {
              int stgw = SnmpContentUtil.snmpVar2Int(svb.getVariable());
              info.setRipBadRoutes(stgw);
            } else if (oid.startsWith(ripPeerLastUpdate + ".")) {
              // The last-update column is a timeticks value, which is converted to a display
              // string rather than to an int.
              String stgw = SnmpContentUtil.snmpVar2Timeticks_String(svb.getVariable());
              info.setRipUpdate(stgw);
            } else if (oid.startsWith(routeType + ".")) {
              String stitem = SnmpContentUtil.snmpVar2Str(svb.getVariable());
              info.setRipType(stitem);
            } else if (oid.startsWith(routeNetwork + ".")) {
              String stip = SnmpContentUtil.snmpVar2Str(svb.getVariable());
              info.setRipNetwork(stip);
            } else if (oid.startsWith(routeDistance + ".")) {
              String stgw = SnmpContentUtil.snmpVar2Str(svb.getVariable());
              info.setRouteDistance(stgw);
            } else if (oid.startsWith(routeMetric + ".")) {
              String stgw = SnmpContentUtil.snmpVar2Str(svb.getVariable());
              info.setRouteMetric(stgw);
            } else if (oid.startsWith(routeInterface + ".")) {
              String stip = SnmpContentUtil.snmpVar2Str(svb.getVariable());
              info.setRouteInterface(stip);
            } else if (oid.startsWith(routeTime + ".")) {
              String stgw = SnmpContentUtil.snmpVar2Str(svb.getVariable());
              info.setRipTime(stgw);
            }
          }
        }
      }
    }
    return infos;
  }

  /**
   * The action picks what is read. Action 1 reads seven global scalars into a single
   * RipGlobalInfo. Action 2 reads the offset list table, one object per row. Action 4 reads the
   * redistribution table plus the default-redistribution scalar. Any other action returns an empty
   * list.
   */
  @SuppressWarnings("rawtypes")
  @Override
  public List<RipGlobalInfo> getRipGlobalInfo(EqNaming neNaming, int action) {
    SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neNaming);
    List<RipGlobalInfo> infos = new ArrayList<RipGlobalInfo>();
    if (action == 1) {
      // Each global value is fetched with its own getSingleValue request at instance .0. The seven
      // reads are independent, so their order does not matter.
      SnmpVar routeEn = operator.getSingleValue(ripRouteEn + ".0").getVariable();
      SnmpVar updateTime = operator.getSingleValue(updateTimer + ".0").getVariable();
      SnmpVar timeOut = operator.getSingleValue(timeoutTimer + ".0").getVariable();

      SnmpVar gTime = operator.getSingleValue(garbageTimer + ".0").getVariable();
      SnmpVar metric = operator.getSingleValue(defMetric + ".0").getVariable();
      SnmpVar dista = operator.getSingleValue(distance + ".0").getVariable();
      SnmpVar ver = operator.getSingleValue(version + ".0").getVariable();

      RipGlobalInfo info = new RipGlobalInfo();
      info.setNe(neNaming);
      infos.add(info);

      // The enable flag goes through Enable.getEnable. The timers, default metric, distance and
      // version are stored as plain ints.
      info.setRipRouteEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(routeEn)));
      info.setUpdateTimer(SnmpContentUtil.snmpVar2Int(updateTime));
      info.setTimeoutTimer(SnmpContentUtil.snmpVar2Int(timeOut));
      info.setGarbageTimer(SnmpContentUtil.snmpVar2Int(gTime));
      info.setDefMetric(SnmpContentUtil.snmpVar2Int(metric));
      info.setDistance(SnmpContentUtil.snmpVar2Int(dista));
      info.setVersion(SnmpContentUtil.snmpVar2Int(ver));

    } else if (action == 2) {
      SnmpVarBind[][] allTableValues = operator.getAllTableValues(offsetEntry);
      if (allTableValues.length > 0 && allTableValues[0].length > 0) {
        for (SnmpVarBind[] row : allTableValues) {
          RipGlobalInfo info = new RipGlobalInfo();
          info.setNe(neNaming);
          infos.add(info);
          if (row.length > 0) {
            for (SnmpVarBind svb : row) {
              String oid = svb.getObjectID().toString();
              if (oid.startsWith(offsetIds + ".")) {
                int stitem = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                info.setOffsetListId(stitem);
              } else if (oid.startsWith(offsetTypes + ".")) {
                int stip = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                // Offset type 1 becomes "In" and any other value becomes "Out". setRipGlobalInfo
                // reverses this mapping, writing "In" as 1 and anything else as 2.
                if (stip == 1) {
                  info.setOffsetType("In");
                } else {
                  info.setOffsetType("Out");
                }

              } else if (oid.startsWith(metricVals + ".")) {
                int stmask = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                info.setMetricVal(stmask);
              } else if (oid.startsWith(vlanIfNums + ".")) {
                String stgw = SnmpContentUtil.snmpVar2Str(svb.getVariable());
                if (stgw != null && !stgw.isEmpty()) {
                  // The VLAN interface string is split on dots and the second part is kept. For
                  // example, "x.100" splits into ["x", "100"], so the VLAN id is "100". Null and
                  // empty values are skipped, leaving the VLAN id unset.
                  String[] vlanList = stgw.split("\\.");
                  info.setVlanId(vlanList[1]);
                }
              }
            }
          }
        }
      }

    } else if (action == 4) {
      SnmpVarBind[][] allTableValues = operator.getAllTableValues(ripRedistributeEntry);
      if (allTableValues.length > 0 && allTableValues[0].length > 0) {
        for (SnmpVarBind[] row : allTableValues) {
          RipGlobalInfo info = new RipGlobalInfo();
          info.setNe(neNaming);
          infos.add(info);
          if (row.length > 0) {
            for (SnmpVarBind svb : row) {
              String oid = svb.getObjectID().toString();
              if (oid.startsWith(ripRedisType + ".")) {
                int stitem = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                // TributeType.getValue maps the raw redistribution type number to its enum.
                info.setRipRedis(TributeType.getValue(stitem));
              } else if (oid.startsWith(ripRedisMetirc + ".")) {
                int stip = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                info.setRipRedisMetric(stip);
              }
            }
          }
        }
      }
      // If the redistribution table produced no rows, a bare RipGlobalInfo is added so the
      // default-redistribution flag read next has an element at index 0. This placeholder has no
      // network element set.
      if (infos.size() <= 0) {
        infos.add(new RipGlobalInfo());
      }
      SnmpVar defRedis = operator.getSingleValue(ripDefRedis + ".0").getVariable();
      // The default-redistribution state is stored in ripRouteEn of the first element. For action
      // 1 the same field holds the global RIP enable, so callers must read it according to the
      // action they requested.
      infos.get(0).setRipRouteEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(defRedis)));
    }

    return infos;
  }

  /**
   * Builds one RipKeyChainInfo per key chain row. The key name and key string are read as strings
   * and the key id as an int, all matched by column-OID prefix.
   */
  @SuppressWarnings("rawtypes")
  @Override
  public List<RipKeyChainInfo> getRipKeyChainInfo(EqNaming neNaming) {
    SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neNaming);
    List<RipKeyChainInfo> infos = new ArrayList<RipKeyChainInfo>();
    SnmpVarBind[][] allTableValues = operator.getAllTableValues(keyChainEntry);
    if (allTableValues.length > 0 && allTableValues[0].length > 0) {
      for (SnmpVarBind[] row : allTableValues) {
        RipKeyChainInfo info = new RipKeyChainInfo();
        info.setNe(neNaming);
        infos.add(info);
        if (row.length > 0) {
          for (SnmpVarBind svb : row) {
            String oid = svb.getObjectID().toString();
            if (oid.startsWith(keyChainName + ".")) {
              String stitem = SnmpContentUtil.snmpVar2Str(svb.getVariable());
              info.setKeyName(stitem);
            } else if (oid.startsWith(keyChainId + ".")) {
              int stip = SnmpContentUtil.snmpVar2Int(svb.getVariable());
              info.setKeyId(stip);
            } else if (oid.startsWith(keyChainString + ".")) {
              String stmask = SnmpContentUtil.snmpVar2Str(svb.getVariable());
              info.setKeyString(stmask);
            }
          }
        }

      }
    }
    return infos;
  }

  /**
   * Builds one RipInterfaceInfo per RIP VLAN interface row. The auth type goes through
   * RipAuthMode.getsenMode, both versions through SendMode.getsenMode, and the row status through
   * RipStatus.getRipStatus. The same number can therefore map to different enums depending on the
   * column.
   */
  @SuppressWarnings("rawtypes")
  @Override
  public List<RipInterfaceInfo> getRipInterfaceInfo(EqNaming neNaming) {
    SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neNaming);
    List<RipInterfaceInfo> infos = new ArrayList<RipInterfaceInfo>();
    SnmpVarBind[][] allTableValues = operator.getAllTableValues(ripVlanEntry);
    if (allTableValues.length > 0 && allTableValues[0].length > 0) {
      for (SnmpVarBind[] row : allTableValues) {
        RipInterfaceInfo info = new RipInterfaceInfo();
        info.setNe(neNaming);
        infos.add(info);
        if (row.length > 0) {
          for (SnmpVarBind svb : row) {
            String oid = svb.getObjectID().toString();
            if (oid.startsWith(ripVlanAddress + ".")) {
              String stitem = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
              info.setVlanIP(stitem);
            } else if (oid.startsWith(ripAuthType + ".")) {
              int stip = SnmpContentUtil.snmpVar2Int(svb.getVariable());
              info.setAuthType(RipAuthMode.getsenMode(stip));
            } else if (oid.startsWith(ripAuthStr + ".")) {
              String stmask = SnmpContentUtil.snmpVar2Str(svb.getVariable());
              info.setAuthString(stmask);
            } else if (oid.startsWith(authKeyChain + ".")) {
              String stmask = SnmpContentUtil.snmpVar2Str(svb.getVariable());
              info.setAuthChain(stmask);
            } else if (oid.startsWith(sendVer + ".")) {
              int stmask = SnmpContentUtil.snmpVar2Int(svb.getVariable());
              info.setSendVersion(SendMode.getsenMode(stmask));
            } else if (oid.startsWith(recvVer + ".")) {
              int stmask = SnmpContentUtil.snmpVar2Int(svb.getVariable());
              info.setReceiveVersion(SendMode.getsenMode(stmask));
            } else if (oid.startsWith(ripVlanstatus + ".")) {
              int stmask = SnmpContentUtil.snmpVar2Int(svb.getVariable());
              info.setAuthStatus(RipStatus.getRipStatus(stmask));
            }
          }
        }

      }
    }
    return infos;
  }

  /**
   * Dispatches on the action carried by info. Actions 1 and 7 set the global enable and timers.
   * Actions 3 and 4 add or delete an offset list entry. Actions 5 and 6 handle redistribution. Any
   * other action writes nothing.
   */
  @Override
  public void setRipGlobalInfo(EqNaming neNaming, RipGlobalInfo info) {
    SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neNaming);
    int ripAction = info.getAction();
    // 如果Action == 1或7，给Rip全局对象赋值 (Rip全局或启用Rip)
    if (ripAction == 1 || ripAction == 7) {
      // The enable value is written for both action 1 and action 7. The method then returns unless
      // the action is 7 and the value is nonzero. So action 1 only toggles RIP, while action 7
      // with RIP enabled also pushes the timers below.
      int en = info.getRipRouteEn().getValue();
      operator.setSingleValue(ripRouteEn + ".0", new SnmpInt(en));
      if (en == 0 || ripAction != 7)
        return;
      // A zero timer, metric, distance or version is treated as not supplied, so nothing is sent
      // and the device keeps its current value. For example, an updateTimer of 0 is skipped while
      // 30 is written.
      if (info.getUpdateTimer() != 0) {
        operator.setSingleValue(updateTimer + ".0", new SnmpInt(info.getUpdateTimer()));
      }
      if (info.getTimeoutTimer() != 0) {
        operator.setSingleValue(timeoutTimer + ".0", new SnmpInt(info.getTimeoutTimer()));
      }
      if (info.getGarbageTimer() != 0) {
        operator.setSingleValue(garbageTimer + ".0", new SnmpInt(info.getGarbageTimer()));
      }
      if (info.getDefMetric() != 0) {
        operator.setSingleValue(defMetric + ".0", new SnmpInt(info.getDefMetric()));
      }
      if (info.getDistance() != 0) {
        operator.setSingleValue(distance + ".0", new SnmpInt(info.getDistance()));
      }
      if (info.getVersion() != 0) {
        operator.setSingleValue(version + ".0", new SnmpInt(info.getVersion()));
      }

    } 
    // 如果action == 3或4给Rip偏移列表赋值 (3添加, 4删除)
    else if (ripAction == 3 || ripAction == 4) {
      // The offset list id, type, metric and VLAN are staged before the action value. Action 3
      // then writes action 1 (add) and action 4 writes action 2 (delete).
      operator.setSingleValue(offsetListId + ".0", new SnmpInt(info.getOffsetListId()));
      String type = info.getOffsetType();
      int offType = 0;
      // The offset type must be non-null. "In" maps to 1 and any other string to 2, matching how
      // getRipGlobalInfo decodes the column.
      if (type.equals("In")) {
        offType = 1;
      } else {
        offType = 2;
      }
      operator.setSingleValue(offsetType + ".0", new SnmpInt(offType));
      operator.setSingleValue(metricVal + ".0", new SnmpInt(info.getMetricVal()));
      operator.setSingleValue(vlanIfNum + ".0", new SnmpString(info.getVlanId()));
      if (ripAction == 3) {
        operator.setSingleValue(offsetListAction + ".0", new SnmpInt(1));
      } else {
        operator.setSingleValue(offsetListAction + ".0", new SnmpInt(2));
      }
    } 
    // 如果Action == 5或6 给Rip重分发对象赋值 (Rip重发布和Rip默认发布)
    else if (ripAction == 5 || ripAction == 6) {
      // A null id selects a redistribution entry write, whose action is ripAction minus 4: action
      // 5 gives 1 and action 6 gives 2. A non-null id instead writes only the
      // default-redistribution flag, taken from ripRouteEn, the field getRipGlobalInfo fills with
      // that flag.
      if (info.getId() == null) {
        operator.setSingleValue(ripRedis + ".0", new SnmpInt(info.getRipRedis().getValue()));
        operator.setSingleValue(ripRedisMetric + ".0", new SnmpInt(info.getRipRedisMetric()));
        operator.setSingleValue(ripRedisAction + ".0", new SnmpInt(ripAction - 4));
      } else {
        operator.setSingleValue(ripDefRedis + ".0", new SnmpInt(info.getRipRouteEn().getValue()));
      }

    }
  }

  /**
   * For each key, the name, id and key string are written to shared .0 scalars, followed by the
   * key's action enum value. Each key is therefore written in full before the next key overwrites
   * the scalars.
   */
  @Override
  public void setRipKeyChainInfo(EqNaming neNaming, List<RipKeyChainInfo> addInfo) {
    SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neNaming);
    for (RipKeyChainInfo info : addInfo) {
      operator.setSingleValue(keyName + ".0", new SnmpString(info.getKeyName()));
      operator.setSingleValue(keyId + ".0", new SnmpInt(info.getKeyId()));
      operator.setSingleValue(keyString + ".0", new SnmpString(info.getKeyString()));
      operator.setSingleValue(keyAction + ".0", new SnmpInt(info.getAction().getValue()));
    }
  }

  @Override
  public void setRipInterfaceInfo(EqNaming neNaming, List<RipInterfaceInfo> addInfo) {
    SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neNaming);
    for (RipInterfaceInfo info : addInfo) {
      int action = info.getAction();
      String ripVlanIp = "." + info.getVlanIP();
      // Action 4 writes status 4 for that row and moves on to the next entry. Action 6 writes
      // status 6 and stops processing the rest of the list. Neither of these actions touches the
      // auth or version columns.
      if (action == 4) {
        operator.setSingleValue(ripVlanstatus + ripVlanIp, new SnmpInt(4));
        continue;
      } else if (action == 6) {
        operator.setSingleValue(ripVlanstatus + ripVlanIp, new SnmpInt(6));
        break;
      }
      // For any other action, the auth type, send version and receive version are read from their
      // enums and written with the auth data.
      int authType = info.getAuthType().getValue();
      int send = info.getSendVersion().getValue();
      int receive = info.getReceiveVersion().getValue();
      String authStr = info.getAuthString();
      String authChain = info.getAuthChain();
      operator.setSingleValue(ripAuthType + ripVlanIp, new SnmpInt(authType));
      // Auth type 2 clears the key chain and then sets the auth string. Auth type 3 clears the
      // auth string and then sets the key chain. In both cases the unused field is emptied before
      // the used one is written. Any other type writes empty strings to both fields.
      if (authType == 2) {
        operator.setSingleValue(authKeyChain + ripVlanIp, new SnmpString(""));
        operator.setSingleValue(ripAuthStr + ripVlanIp, new SnmpString(authStr));
      } else if (authType == 3) {
        operator.setSingleValue(ripAuthStr + ripVlanIp, new SnmpString(""));
        operator.setSingleValue(authKeyChain + ripVlanIp, new SnmpString(authChain));
      } else {
        if (authStr.isEmpty()) {
          operator.setSingleValue(authKeyChain + ripVlanIp, new SnmpString(""));
          operator.setSingleValue(ripAuthStr + ripVlanIp, new SnmpString(""));
        } else {
          operator.setSingleValue(ripAuthStr + ripVlanIp, new SnmpString(""));
          operator.setSingleValue(authKeyChain + ripVlanIp, new SnmpString(""));
        }
      }
      // The send and receive versions are written last, after the authentication columns.
      operator.setSingleValue(sendVer + ripVlanIp, new SnmpInt(send));
      operator.setSingleValue(recvVer + ripVlanIp, new SnmpInt(receive));

    }
  }

  // OSPF

  /**
   * 路由OSPF
   *
   * @param neNaming
   * @param inAction
   * @return
   */
  @SuppressWarnings("rawtypes")
  @Override
  public List<OSPFGlobalInfo> getOSPFGlobalInfos(EqNaming neNaming, boolean inAction) {
    // 获取该网元Snmp操作的IP和端口
    SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neNaming);
    List<OSPFGlobalInfo> infos = new ArrayList<OSPFGlobalInfo>();
    // true reads the global scalars (enable, router ID and default-route redistribution) into a
    // single object. false reads the redistribution table, one object per row.
    if (inAction) {
      OSPFGlobalInfo info = new OSPFGlobalInfo();
      info.setNe(neNaming);
      infos.add(info);

      SnmpVar routeEn = operator.getSingleValue(ospfRouteEn + ".0").getVariable();
      SnmpVar routeIp = operator.getSingleValue(ospfGlobalRouterId + ".0").getVariable();
      info.setOspfRouteEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(routeEn)));
      info.setRouteIp(SnmpContentUtil.snmpVar2IpAddress(routeIp));
      SnmpVar defRedis = operator.getSingleValue(ospfDefRedis + ".0").getVariable();
      SnmpVar alway = operator.getSingleValue(always + ".0").getVariable();
      SnmpVar defMetric = operator.getSingleValue(defRedisMetric + ".0").getVariable();
      SnmpVar defMetricType = operator.getSingleValue(defRedisMetricType + ".0").getVariable();
      info.setDefRedis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(defRedis)));
      info.setAlways(Enable.getEnable(SnmpContentUtil.snmpVar2Int(alway)));
      info.setDefMetric(SnmpContentUtil.snmpVar2Int(defMetric));
      info.setDefMetricType(SnmpContentUtil.snmpVar2Int(defMetricType));

    } else {
      // getColumns returns one array per requested column, in the order given. Row i is built from
      // element i of each array, and the row count comes from the first column. All four columns
      // must therefore return the same number of entries.
      String[] oids =
          new String[] {redistributeType, redistributeMetric, metricType, redistributeRouteMap};
      SnmpVarBind[][] columns = operator.getColumns(oids);
      SnmpVarBind[] snmpVarBinds = columns[0];
      for (int i = 0; i < snmpVarBinds.length; i++) {
        SnmpVarBind routeType = columns[0][i];
        SnmpVarBind metric = columns[1][i];
        SnmpVarBind metricType = columns[2][i];
        SnmpVarBind routeMap = columns[3][i];

        OSPFGlobalInfo info = new OSPFGlobalInfo();
        info.setNe(neNaming);
        infos.add(info);
        // The redistribution type goes through ospfType.getValue. The metric and metric type are
        // plain ints, and the route map name is a string.
        info.setTribute(ospfType.getValue(SnmpContentUtil.snmpVar2Int(routeType.getVariable())));
        info.setMetric(SnmpContentUtil.snmpVar2Int(metric.getVariable()));
        info.setMetricType(SnmpContentUtil.snmpVar2Int(metricType.getVariable()));
        info.setRouteMap(SnmpContentUtil.snmpVar2Str(routeMap.getVariable()));
      }
    }

    return infos;
  }

  @SuppressWarnings("rawtypes")
  @Override
  public List<OSPFAreaInfo> getOSPFAreaInfo(EqNaming neNaming, int inAction) {
    SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neNaming);
    List<OSPFAreaInfo> infos = new ArrayList<OSPFAreaInfo>();
    // The suffix is empty, so each column OID is passed to getColumns unchanged.
    String oid = "";
    String[] oids = null;
    // inAction 1 reads the network table, 2 the area type table and 3 the area summary table. Any
    // other value leaves oids null.
    if (inAction == 1) {
      oids = new String[] {areaId + oid, ospfNetwork + oid, routerId + oid};
    } else if (inAction == 2) {
      oids = new String[] {getArea + oid, areaType + oid, noSummary + oid};
    } else if (inAction == 3) {
      oids = new String[] {summaryArea + oid, summaryNetwork + oid, ospfSummaryStatus + oid};
    }
    // The read is delayed by 500 ms. If the thread is interrupted, the stack trace is printed and
    // the read still proceeds.
    try {
      Thread.sleep(500);
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
    SnmpVarBind[][] columns = operator.getColumns(oids);
    SnmpVarBind[] snmpVarBinds = columns[0];
    for (int i = 0; i < snmpVarBinds.length; i++) {
      SnmpVarBind No1 = columns[0][i];
      SnmpVarBind No2 = columns[1][i];
      SnmpVarBind No3 = columns[2][i];
      OSPFAreaInfo info = new OSPFAreaInfo();
      info.setNe(neNaming);
      infos.add(info);

      // In all three layouts the first column is an IP address stored as the area. The second and
      // third columns are interpreted according to inAction.
      info.setArea(SnmpContentUtil.snmpVar2IpAddress(No1.getVariable()));
      if (inAction == 1) {
        info.setNetwork(SnmpContentUtil.snmpVar2Str(No2.getVariable()));
      } else if (inAction == 2) {
        // AreaType.getValue maps the area type number, and Enable.getEnable maps the no-summary
        // flag.
        info.setAreaType(AreaType.getValue(SnmpContentUtil.snmpVar2Int(No2.getVariable())));
        info.setNoSummary(Enable.getEnable(SnmpContentUtil.snmpVar2Int(No3.getVariable())));
      } else if (inAction == 3) {
        String netWork = SnmpContentUtil.snmpVar2Str(No2.getVariable());
        info.setNetwork(netWork);
        // A null or empty summary network ends the scan early. The rows built so far are returned,
        // including this one, which has its network set but no IP or mask.
        if (netWork == null || netWork.isEmpty()) {
          return infos;
        }
        String[] str = netWork.split("/");
        info.setAreaIp(str[0]);
        info.setAreaMask(IpUtils.getMaskByInt(Integer.parseInt(str[1])));
      }
    }
    return infos;
  }

  @SuppressWarnings("rawtypes")
  @Override
  public List<OSPFInterfaceInfo> getOSPFInterfaceInfo(EqNaming neNaming) {
    SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neNaming);
    List<OSPFInterfaceInfo> infos = new ArrayList<OSPFInterfaceInfo>();
    // Ten interface columns are read in parallel. Row i of each array describes the same
    // interface, and the interface IP comes from the first column.
    String[] oids =
        {ospfIfAddress, cost, interPri, retransVal, transDelay, helloVal, deadVal, auth, key,
            authString};
    SnmpVarBind[][] columns = operator.getColumns(oids);
    SnmpVarBind[] snmpVarBinds = columns[0];
    for (int i = 0; i < snmpVarBinds.length; i++) {
      SnmpVarBind ipAddress = columns[0][i];
      SnmpVarBind costOspf = columns[1][i];
      SnmpVarBind pri = columns[2][i];
      SnmpVarBind retrans = columns[3][i];
      SnmpVarBind trans = columns[4][i];
      SnmpVarBind hello = columns[5][i];
      SnmpVarBind dead = columns[6][i];
      SnmpVarBind auth = columns[7][i];
      SnmpVarBind key = columns[8][i];
      SnmpVarBind authStr = columns[9][i];
      OSPFInterfaceInfo info = new OSPFInterfaceInfo();
      info.setNe(neNaming);
      infos.add(info);

      info.setIpAddress(SnmpContentUtil.snmpVar2IpAddress(ipAddress.getVariable()));
      info.setCost(SnmpContentUtil.snmpVar2Int(costOspf.getVariable()));
      info.setInterPri(SnmpContentUtil.snmpVar2Int(pri.getVariable()));
      info.setRetransVal(SnmpContentUtil.snmpVar2Int(retrans.getVariable()));
      info.setTransDelay(SnmpContentUtil.snmpVar2Int(trans.getVariable()));
      info.setHelloVal(SnmpContentUtil.snmpVar2Int(hello.getVariable()));
      info.setDeadVal(SnmpContentUtil.snmpVar2Int(dead.getVariable()));
      // The auth type goes through OspfAuthType.getValue. The key id is an int and the auth string
      // a plain string.
      info.setAuthType(OspfAuthType.getValue(SnmpContentUtil.snmpVar2Int(auth.getVariable())));
      info.setKeyId(SnmpContentUtil.snmpVar2Int(key.getVariable()));
      info.setAuthString(SnmpContentUtil.snmpVar2Str(authStr.getVariable()));
    }
    return infos;
  }


  /**
   * Each entry is handled by its action. Action 1 sets enable and router ID, 2 adds a
   * redistribution, 3 deletes one and 4 sets default-route redistribution. Any other action writes
   * nothing.
   */
  @Override
  public void setOSPFGlobalInfos(EqNaming neNaming, List<OSPFGlobalInfo> selectDatas) {
    SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neNaming);
    for (OSPFGlobalInfo info : selectDatas) {
      int action = info.getAction();
      if (action == 1) {
        int routeEn = info.getOspfRouteEn().getValue();
        // Any enable value other than 1 is sent as 2, so disabling always writes 2 whatever number
        // the enum holds.
        if (routeEn != 1) {
          routeEn = 2;
        }
        operator.setSingleValue(ospfRouteEn + ".0", new SnmpInt(routeEn));
        // The router ID is written only when enabling and when it is non-null. Disabling leaves it
        // untouched.
        if (info.getRouteIp() != null && routeEn == 1) {
          operator
              .setSingleValue(ospfGlobalRouterId + ".0", new SnmpIpAddress(info.getRouteIp()));
        }
      } else if (action == 2) {
        // To add a redistribution, the type, metric, metric type and route map are staged, then
        // action 1 is written. To delete one, only the type is staged before action 2.
        operator.setSingleValue(redistribute + ".0",
            new SnmpInt(info.getTribute().getValue()));
        operator.setSingleValue(redisMetric + ".0", new SnmpInt(info.getMetric()));
        operator.setSingleValue(redisMetricType + ".0", new SnmpInt(info.getMetricType()));
        operator.setSingleValue(redisRouteMap + ".0", new SnmpString(info.getRouteMap()));
        operator.setSingleValue(redisAction + ".0", new SnmpInt(1));
      } else if (action == 3) {
        operator.setSingleValue(redistribute + ".0",
            new SnmpInt(info.getTribute().getValue()));
        operator.setSingleValue(redisAction + ".0", new SnmpInt(2));
      } else if (action == 4) {
        // The default-redistribution flag is always written. The always flag, metric and metric
        // type follow only when the flag is 1. The action value 1 is written either way.
        operator.setSingleValue(ospfDefRedis + ".0",
            new SnmpInt(info.getDefRedis().getValue()));
        if (info.getDefRedis().getValue() == 1) {
          operator.setSingleValue(always + ".0", new SnmpInt(info.getAlways().getValue()));
          operator.setSingleValue(defRedisMetric + ".0",
              new SnmpInt(info.getDefMetric()));
          operator.setSingleValue(defRedisMetricType + ".0",
              new SnmpInt(info.getDefMetricType()));
        }
        operator.setSingleValue(defRedisAction + ".0", new SnmpInt(1));
      }
    }
  }

  @Override
  public void setOSPFAreaInfo(EqNaming neNaming, List<OSPFAreaInfo> infos) {
    SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neNaming);
    for (OSPFAreaInfo info : infos) {
      int action = info.getAction();
      // Actions 1 and 2 pass the action number straight through as the network add or delete
      // action. The area and network are written as strings here, whereas the area config below
      // writes the area as an IP address.
      if (action == 1 || action == 2) {
        operator.setSingleValue(area + ".0", new SnmpString(info.getArea()));
        operator.setSingleValue(network + ".0", new SnmpString(info.getNetwork()));
        operator.setSingleValue(routeAction + ".0", new SnmpInt(action));
      } else if (action == 3 || action == 4) {
        if (info.getArea().equals("0.0.0.0")) {
          continue;
        }
        operator.setSingleValue(ospfAreaCfg + ".0", new SnmpIpAddress(info.getArea()));
        operator.setSingleValue(areaTypeCfg + ".0", new SnmpInt(info.getAreaType().getValue()));
        operator.setSingleValue(noSummaryCfg + ".0", new SnmpInt(info.getNoSummary().getValue()));
        // Actions 3 and 4 become area actions 1 and 2 (action minus 2). Actions 5 and 6 become
        // summary actions 1 and 2 (action minus 4).
        operator.setSingleValue(areaActionCfg + ".0", new SnmpInt(action - 2));
      } else if (action == 5 || action == 6) {
        operator.setSingleValue(ospfSummaryArea + ".0", new SnmpIpAddress(info.getArea()));
        operator.setSingleValue(ipAddress + ".0", new SnmpIpAddress(info.getAreaIp()));
        operator.setSingleValue(subnetMask + ".0", new SnmpIpAddress(info.getAreaMask()));
        operator.setSingleValue(areaSummaryAction + ".0", new SnmpInt(action - 4));
      }
    }
  }

  @Override
  public void setOSPFInterfaceInfo(EqNaming neNaming, List<OSPFInterfaceInfo> newInfos) {
    // Each interface row is addressed by appending its IP to the column OID. The six timing and
    // priority values are written unconditionally before the authentication settings.
    SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neNaming);
    for (OSPFInterfaceInfo info : newInfos) {
      String ospfIp = "." + info.getIpAddress();
      operator.setSingleValue(cost + ospfIp, new SnmpInt(info.getCost()));
      operator.setSingleValue(interPri + ospfIp, new SnmpInt(info.getInterPri()));
      operator.setSingleValue(retransVal + ospfIp, new SnmpInt(info.getRetransVal()));
      operator.setSingleValue(transDelay + ospfIp, new SnmpInt(info.getTransDelay()));
      operator.setSingleValue(helloVal + ospfIp, new SnmpInt(info.getHelloVal()));
      operator.setSingleValue(deadVal + ospfIp, new SnmpInt(info.getDeadVal()));
      int mauthType = info.getAuthType().getValue();
      operator.setSingleValue(auth + ospfIp, new SnmpInt(mauthType));
      // Auth type 0 skips the key and the auth string. The key id is written only for type 2 when
      // isConfigKey is true. The auth string is written only when non-empty, so an empty string
      // leaves the device's value unchanged.
      if (mauthType != 0) {
        if (mauthType == 2 && info.isConfigKey()) {
          operator.setSingleValue(key + ospfIp, new SnmpInt(info.getKeyId()));
        }
        if (info.getAuthString() != null && !info.getAuthString().isEmpty()) {
          operator.setSingleValue(authString + ospfIp, new SnmpString(info.getAuthString()));
        }
      }
    }
  }

  @SuppressWarnings("rawtypes")
  @Override
  public List<OSPFInfo> getOSPFInfo(EqNaming neNaming, int action) {
    SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neNaming);
    List<OSPFInfo> infos = new ArrayList<OSPFInfo>();
    // Action 1 reads the neighbor table (nine columns). Actions 2 to 4 read three route views that
    // share one five-column layout. Action 5 reads the link-state database (nine columns). Any
    // other action returns an empty list.
    if (action == 1) {
      String[] oids = {neighborId, priority, state, deadTime, address, interfaces, rxmtl, rqstl, dbsml};
      SnmpVarBind[][] columns = operator.getColumns(oids);
      SnmpVarBind[] allColumns = columns[0];
      for (int i = 0; i < allColumns.length; i++) {
        SnmpVarBind nBorId = columns[0][i];
        SnmpVarBind bPri = columns[1][i];
        SnmpVarBind bState = columns[2][i];
        SnmpVarBind bTime = columns[3][i];
        SnmpVarBind bAddress = columns[4][i];
        SnmpVarBind bInterf = columns[5][i];
        SnmpVarBind bRxmtl = columns[6][i];
        SnmpVarBind bRqstl = columns[7][i];
        SnmpVarBind bDbsml = columns[8][i];

        OSPFInfo info = new OSPFInfo();
        info.setNe(neNaming);
        infos.add(info);
        info.setNeighborId(SnmpContentUtil.snmpVar2Str(nBorId.getVariable()));
        info.setPriority(SnmpContentUtil.snmpVar2Int(bPri.getVariable()));
        info.setState(SnmpContentUtil.snmpVar2Str(bState.getVariable()));
        info.setDeadTime(SnmpContentUtil.snmpVar2Str(bTime.getVariable()));
        info.setAddress(SnmpContentUtil.snmpVar2IpAddress(bAddress.getVariable()));
        info.setInterfaces(SnmpContentUtil.snmpVar2Str(bInterf.getVariable()));
        info.setRxmtl(SnmpContentUtil.snmpVar2Int(bRxmtl.getVariable()));
        info.setRqstl(SnmpContentUtil.snmpVar2Int(bRqstl.getVariable()));
        info.setDbsml(SnmpContentUtil.snmpVar2Int(bDbsml.getVariable()));
      }
    } else if (action >= 2 && action <= 4) {
      // The three route views differ only in their column OIDs. Their columns are placed at the
      // same positions, so a single loop fills them all.
      String[] oids = null;
      if (action == 2) {
        oids = new String[] {destinationType, routingNetwork, routingCost, routingArea, routingInterface};
      } else if (action == 3) {
        oids = new String[] {routerDesType, routerNetwork, routerCost, areaOrtype, routerInterface};
      } else if (action == 4) {
        oids = new String[] {externalDesType, externalNetwork, costOrTypeTwoCost, externalTag,
            externalInterface};
      }
      SnmpVarBind[][] columns = operator.getColumns(oids);
      SnmpVarBind[] allColumns = columns[0];
      for (int i = 0; i < allColumns.length; i++) {
        SnmpVarBind desType = columns[0][i];
        SnmpVarBind netWord = columns[1][i];
        SnmpVarBind costInfo = columns[2][i];
        SnmpVarBind tag = columns[3][i];
        SnmpVarBind interf = columns[4][i];

        OSPFInfo info = new OSPFInfo();
        info.setNe(neNaming);
        infos.add(info);
        info.setDesType(SnmpContentUtil.snmpVar2Str(desType.getVariable()));
        info.setNetwork(SnmpContentUtil.snmpVar2Str(netWord.getVariable()));
        info.setCost(SnmpContentUtil.snmpVar2Int(costInfo.getVariable()));
        // The fourth column goes into area in all three route views, whether it holds the routing
        // area, the areaOrtype value or the external tag.
        info.setArea(SnmpContentUtil.snmpVar2Str(tag.getVariable()));
        info.setRoutingInterface(SnmpContentUtil.snmpVar2Str(interf.getVariable()));
      }
    } else if (action == 5) {
      String[] oids = {lsaArea, lsaType, linkId, advRouter, age, sequence, ckSum, linkCount, route};
      SnmpVarBind[][] columns = operator.getColumns(oids);
      SnmpVarBind[] allColumns = columns[0];
      for (int i = 0; i < allColumns.length; i++) {
        SnmpVarBind dBorId = columns[0][i];
        SnmpVarBind dPri = columns[1][i];
        SnmpVarBind dState = columns[2][i];
        SnmpVarBind dTime = columns[3][i];
        SnmpVarBind dAddress = columns[4][i];
        SnmpVarBind dInterf = columns[5][i];
        SnmpVarBind dRxmtl = columns[6][i];
        SnmpVarBind dRqstl = columns[7][i];
        SnmpVarBind dDbsml = columns[8][i];

        OSPFInfo info = new OSPFInfo();
        info.setNe(neNaming);
        infos.add(info);
        info.setLsaArea(SnmpContentUtil.snmpVar2Str(dBorId.getVariable()));
        info.setLsaType(SnmpContentUtil.snmpVar2Str(dPri.getVariable()));
        // The link id and advertising router are read as IP addresses, the age as an int, and the
        // sequence and checksum as strings.
        info.setLinkId(SnmpContentUtil.snmpVar2IpAddress(dState.getVariable()));
        info.setAdvRouter(SnmpContentUtil.snmpVar2IpAddress(dTime.getVariable()));
        info.setAge(SnmpContentUtil.snmpVar2Int(dAddress.getVariable()));
        info.setSequence(SnmpContentUtil.snmpVar2Str(dInterf.getVariable()));
        info.setCkSum(SnmpContentUtil.snmpVar2Str(dRxmtl.getVariable()));
        int count = SnmpContentUtil.snmpVar2Int(dRqstl.getVariable());
        // A link count of 0 is stored as an empty string. Any other count is stored as its decimal
        // text, for example 3 becomes "3".
        if (count == 0) {
          info.setLinkCount("");
        } else {
          info.setLinkCount(count + "");
        }
        info.setRoute(SnmpContentUtil.snmpVar2Str(dDbsml.getVariable()));
      }
    }

    return infos;
  }

  @SuppressWarnings("rawtypes")
  @Override
  public List<ROUTEAccessInfo> getRouteAccestList(EqNaming oltNe) {
    SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

    List<ROUTEAccessInfo> infos = new ArrayList<ROUTEAccessInfo>();
    // Eight access-list columns are read in parallel.
    String[] oids =
        {listId, listFilterAction, listSrcType, listSrcIpAddress, listSrcSubnetMask, listDestType,
            listDestIpAddress, listDestSubnetMask};
    SnmpVarBind[][] columns = operator.getColumns(oids);
    SnmpVarBind[] allColumns = columns[0];
    for (int i = 0; i < allColumns.length; i++) {
      // These locals share their names with the inherited OID constants. The oids array above was
      // built before the shadowing, so from here on the names refer to varbinds.
      SnmpVarBind listId = columns[0][i];
      SnmpVarBind listFilterAction = columns[1][i];
      SnmpVarBind listSrcType = columns[2][i];
      SnmpVarBind listSrcIpAddress = columns[3][i];
      SnmpVarBind listSrcSubnetMask = columns[4][i];
      SnmpVarBind listDestType = columns[5][i];
      SnmpVarBind listDestIpAddress = columns[6][i];
      SnmpVarBind listDestSubnetMask = columns[7][i];

      ROUTEAccessInfo info = new ROUTEAccessInfo();
      infos.add(info);
      info.setNe(oltNe);
      info.setListId(SnmpContentUtil.snmpVar2Int(listId.getVariable()));
      int filterAction = SnmpContentUtil.snmpVar2Int(listFilterAction.getVariable());
      // A filter action of 1 becomes permit and any other value becomes deny.
      if (filterAction == 1) {
        info.setListFilterAction(RouteFilterType.permit);
      } else {
        info.setListFilterAction(RouteFilterType.deny);
      }
      int srcType = SnmpContentUtil.snmpVar2Int(listSrcType.getVariable());
      // Source type 0 maps to Unknown, 1 to matchAddress and 2 to any. Every other value,
      // including 3, maps to host. The destination type below uses the same mapping.
      if (srcType == 0) {
        info.setAccessListSrcType(RouteType.Unknown);
      } else if (srcType == 1) {
        info.setAccessListSrcType(RouteType.matchAddress);
      } else if (srcType == 2) {
        info.setAccessListSrcType(RouteType.any);
      } else {
        info.setAccessListSrcType(RouteType.host);
      }
      info.setListSrcIpAddress(SnmpContentUtil.snmpVar2IpAddress(listSrcIpAddress.getVariable()));
      info.setListSrcSubnetMask(SnmpContentUtil.snmpVar2IpAddress(listSrcSubnetMask.getVariable()));

      int destType = SnmpContentUtil.snmpVar2Int(listDestType.getVariable());
      if (destType == 0) {
        info.setListDestType(RouteType.Unknown);
      } else if (destType == 1) {
        info.setListDestType(RouteType.matchAddress);
      } else if (destType == 2) {
        info.setListDestType(RouteType.any);
      } else {
        info.setListDestType(RouteType.host);
      }
      info.setListDestIpAddress(SnmpContentUtil.snmpVar2IpAddress(listDestIpAddress.getVariable()));
      info
          .setListDestSubnetMask(SnmpContentUtil.snmpVar2IpAddress(listDestSubnetMask.getVariable()));
    }

    return infos;
  }

  @Override
  public void setRouteAccestList(EqNaming oltNe, List<ROUTEAccessInfo> list) {
    SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
    for (ROUTEAccessInfo info : list) {
      operator.setSingleValue(accessListId + ".0", new SnmpInt(info.getListId()));
      operator.setSingleValue(accessListFilterAction + ".0", new SnmpInt(info
          .getListFilterAction().getValue()));
      // The list mode is written only when the access list action is 1.
      if (info.getAccessListAction() == 1) {
        operator.setSingleValue(accessListMode + ".0", new SnmpInt(info.getAccessListMode()
            .getValue()));
      }
      // Source type 1 writes the type, address and mask. Type 2 writes only the type. Any other
      // type is sent as 3 with the address but no mask.
      if (info.getAccessListSrcType().getValue() == 1) {
        operator.setSingleValue(accessListSrcType + ".0", new SnmpInt(1));
        operator.setSingleValue(srcIpAddress + ".0", new SnmpIpAddress(info.getListSrcIpAddress()));
        operator.setSingleValue(srcSubnetMask + ".0",
            new SnmpIpAddress(info.getListSrcSubnetMask()));
      } else {
        if (info.getAccessListSrcType().getValue() == 2) {
          operator.setSingleValue(accessListSrcType + ".0", new SnmpInt(2));
        } else {
          operator.setSingleValue(accessListSrcType + ".0", new SnmpInt(3));
          operator.setSingleValue(srcIpAddress + ".0",
              new SnmpIpAddress(info.getListSrcIpAddress()));
        }
      }
      // When a list mode is present, destination fields are written only for mode 1. When the mode
      // is null, the destination fields are written in every case. Both paths use the same type
      // rules as the source.
      if (info.getAccessListMode() != null) {
        if (info.getAccessListMode().getValue() == 1) {
          if (info.getListDestType().getValue() == 1) {
            operator.setSingleValue(accessListDestType + ".0", new SnmpInt(1));
            operator.setSingleValue(destIpAddress + ".0", new SnmpIpAddress(info
                .getListDestIpAddress()));
            operator.setSingleValue(destSubnetMask + ".0", new SnmpIpAddress(info
                .getListDestSubnetMask()));
          } else {
            if (info.getListDestType().getValue() == 2) {
              operator.setSingleValue(accessListDestType + ".0", new SnmpInt(2));
            } else {
              operator.setSingleValue(accessListDestType + ".0", new SnmpInt(3));
              operator.setSingleValue(destIpAddress + ".0", new SnmpIpAddress(info
                  .getListDestIpAddress()));
            }
          }
        }
      } else {
        if (info.getListDestType().getValue() == 1) {
          operator.setSingleValue(accessListDestType + ".0", new SnmpInt(1));
          operator
              .setSingleValue(destIpAddress + ".0", new SnmpIpAddress(info.getListDestIpAddress()));
          operator.setSingleValue(destSubnetMask + ".0", new SnmpIpAddress(info
              .getListDestSubnetMask()));
        } else {
          if (info.getListDestType().getValue() == 2) {
            operator.setSingleValue(accessListDestType + ".0", new SnmpInt(2));
          } else {
            operator.setSingleValue(accessListDestType + ".0", new SnmpInt(3));
            operator.setSingleValue(destIpAddress + ".0",
                new SnmpIpAddress(info.getListDestIpAddress()));
          }
        }
      }
      operator.setSingleValue(accessListAction + ".0", new SnmpInt(info.getAccessListAction()));
    }
  }

  @SuppressWarnings("rawtypes")
  @Override
  public List<ROUTEPrefixInfo> getRoutePrefixList(EqNaming oltNe) {
    SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

    List<ROUTEPrefixInfo> infos = new ArrayList<ROUTEPrefixInfo>();
    // Seven prefix-list columns are read in parallel.
    String[] oids =
        {listName, listSequence, preListFilterAction, preListType, listNetwork, listGe, listLe};
    SnmpVarBind[][] columns = operator.getColumns(oids);
    SnmpVarBind[] allColumns = columns[0];
    for (int i = 0; i < allColumns.length; i++) {
      SnmpVarBind listName = columns[0][i];
      SnmpVarBind listSequence = columns[1][i];
      SnmpVarBind preListFilterAction = columns[2][i];
      SnmpVarBind preListType = columns[3][i];
      SnmpVarBind listNetwork = columns[4][i];
      SnmpVarBind listGe = columns[5][i];
      SnmpVarBind listLe = columns[6][i];

      ROUTEPrefixInfo info = new ROUTEPrefixInfo();
      infos.add(info);
      info.setNe(oltNe);
      info.setListName(SnmpContentUtil.snmpVar2Str(listName.getVariable()));
      // The sequence is read as a long, while ge and le are read as ints.
      info.setListSequence(SnmpContentUtil.snmpVar2Long(listSequence.getVariable()));
      int filterAction = SnmpContentUtil.snmpVar2Int(preListFilterAction.getVariable());
      // A filter action of 0 becomes "deny" and any other value becomes "permit". List type 1
      // becomes "address" and any other value becomes "any".
      if (filterAction == 0) {
        info.setPreListFilterAction("deny");
      } else {
        info.setPreListFilterAction("permit");
      }
      int listType = SnmpContentUtil.snmpVar2Int(preListType.getVariable());
      if (listType == 1) {
        info.setPreListType("address");
      } else {
        info.setPreListType("any");
      }
      info.setListNetwork(SnmpContentUtil.snmpVar2Str(listNetwork.getVariable()));
      info.setListGe(SnmpContentUtil.snmpVar2Int(listGe.getVariable()));
      info.setListLe(SnmpContentUtil.snmpVar2Int(listLe.getVariable()));
    }

    return infos;
  }

  @Override
  public void setRoutePrefixList(EqNaming oltNe, List<ROUTEPrefixInfo> list) {
    SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

    for (ROUTEPrefixInfo info : list) {
      // All prefix list fields share .0 scalars. For each entry, the name, sequence, filter action
      // and type are written before the add or delete branch.
      operator.setSingleValue(prefixList + ".0", new SnmpString(info.getListName()));
      // A missing sequence is sent as gauge 0.
      if (info.getListSequence() == null || info.getListSequence().equals("")) {
        operator.setSingleValue(prefixListseq + ".0", new SnmpGauge(0));
      } else {
        operator.setSingleValue(prefixListseq + ".0", new SnmpGauge(info.getListSequence()));
      }
      // The filter action and list type are parsed as decimal strings, so both must hold numbers.
      // The type is sent plus 1, so "0" becomes 1 and "1" becomes 2.
      operator.setSingleValue(prefixListFilterAction + ".0", new SnmpInt(Integer.parseInt(info
          .getPreListFilterAction())));
      operator.setSingleValue(prefixListType + ".0", new SnmpInt(Integer.parseInt(info
          .getPreListType()) + 1));
      // Action 1 adds an entry. The address, mask and ge/le bounds are written only when the
      // parsed type is 0, with a missing bound sent as 0. Prefix action 1 is written after them.
      if (info.getAction() == 1) {
        if (Integer.parseInt(info.getPreListType()) == 0) {
          operator.setSingleValue(prefixListIp + ".0", new SnmpIpAddress(info.getPrefixListIp()));
          operator.setSingleValue(prefixListMask + ".0",
              new SnmpIpAddress(info.getPrefixListMask()));
          if (info.getListGe() == null || info.getListGe().equals("")) {
            operator.setSingleValue(prefixListGe + ".0", new SnmpInt(0));
          } else {
            operator.setSingleValue(prefixListGe + ".0", new SnmpInt(info.getListGe()));
          }
          if (info.getListLe() == null || info.getListLe().equals("")) {
            operator.setSingleValue(prefixListLe + ".0", new SnmpInt(0));
          } else {
            operator.setSingleValue(prefixListLe + ".0", new SnmpInt(info.getListLe()));
          }
        }
        operator.setSingleValue(prefixListAction + ".0", new SnmpInt(1));

      } else {
        // For any other action, the address and mask are written only when the network is
        // non-empty. The ge/le bounds default to 0, and prefix action 2 is written last.
        if (info.getListNetwork() != null && !info.getListNetwork().isEmpty()) {
          operator.setSingleValue(prefixListIp + ".0", new SnmpIpAddress(info.getPrefixListIp()));
          operator.setSingleValue(prefixListMask + ".0",
              new SnmpIpAddress(info.getPrefixListMask()));
        }
        if (info.getListGe() == null || info.getListGe().equals("")) {
          operator.setSingleValue(prefixListGe + ".0", new SnmpInt(0));
        } else {
          operator.setSingleValue(prefixListGe + ".0", new SnmpInt(info.getListGe()));
        }
        if (info.getListLe() == null || info.getListLe().equals("")) {
          operator.setSingleValue(prefixListLe + ".0", new SnmpInt(0));
        } else {
          operator.setSingleValue(prefixListLe + ".0", new SnmpInt(info.getListLe()));
        }
        operator.setSingleValue(prefixListAction + ".0", new SnmpInt(2));
      }

    }
  }

  @SuppressWarnings("rawtypes")
  @Override
  public List<ROUTEMapInfo> getRouteMapList(EqNaming oltNe) {
    SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

    List<ROUTEMapInfo> infos = new ArrayList<ROUTEMapInfo>();
    // Four route-map columns are read in parallel.
    String[] oids = {routeMapName, mapFilterType, mapSequence, clauses};
    SnmpVarBind[][] columns = operator.getColumns(oids);
    SnmpVarBind[] allColumns = columns[0];
    for (int i = 0; i < allColumns.length; i++) {
      SnmpVarBind routeMapName = columns[0][i];
      SnmpVarBind mapFilterType = columns[1][i];
      SnmpVarBind mapSequence = columns[2][i];
      SnmpVarBind clauses = columns[3][i];

      ROUTEMapInfo info = new ROUTEMapInfo();
      infos.add(info);
      info.setNe(oltNe);
      info.setRouteMap(SnmpContentUtil.snmpVar2Str(routeMapName.getVariable()));
      int mapFilterTypeNum = SnmpContentUtil.snmpVar2Int(mapFilterType.getVariable());
      // A filter type of 0 becomes "permit" and any other value becomes "deny". This is the
      // opposite of the prefix list decoding, where 0 means "deny".
      if (mapFilterTypeNum == 0) {
        info.setFilterType("permit");
      } else {
        info.setFilterType("deny");
      }
      info.setRouteMapSequence(SnmpContentUtil.snmpVar2Int(mapSequence.getVariable()));
      info.setClauses(SnmpContentUtil.snmpVar2Str(clauses.getVariable()));
    }

    return infos;
  }

  @Override
  public void setRouteMapList(EqNaming oltNe, List<ROUTEMapInfo> list) {
    SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
    for (ROUTEMapInfo info : list) {
      // For each entry, the name, sequence and filter type (parsed from a decimal string) are
      // written first. The route-map action is written last.
      operator.setSingleValue(routeMap + ".0", new SnmpString(info.getRouteMap()));
      operator.setSingleValue(filterType + ".0", new SnmpInt(Integer.parseInt(info.getFilterType())));
      operator.setSingleValue(routeMapSequence + ".0", new SnmpInt(info.getRouteMapSequence()));
      // The route-map type is written only when present. It is the only optional field left
      // untouched when missing.
      if (info.getRouteMapType() != null && !info.getRouteMapType().equals("")) {
        operator.setSingleValue(routeMapType + ".0", new SnmpInt(info.getRouteMapType()));
      }
      // Each optional match or set field sends its value when present, or otherwise 0 or an empty
      // string. A missing field therefore overwrites whatever an earlier entry staged in the
      // shared scalar.
      if (info.getAddressAccessList() != null && !info.getAddressAccessList().equals("")) {
        operator.setSingleValue(addressAccessList + ".0", new SnmpInt(info.getAddressAccessList()));
      } else {
        operator.setSingleValue(addressAccessList + ".0", new SnmpInt(0));
      }
      if (info.getAddressPrefixList() != null && !info.getAddressPrefixList().equals("")) {
        operator.setSingleValue(addressPrefixList + ".0", new SnmpString(info.getAddressPrefixList()));
      } else {
        operator.setSingleValue(addressPrefixList + ".0", new SnmpString(""));
      }
      if (info.getNexthopAccessList() != null && !info.getNexthopAccessList().equals("")) {
        operator.setSingleValue(nexthopAccessList + ".0", new SnmpInt(info.getNexthopAccessList()));
      } else {
        operator.setSingleValue(nexthopAccessList + ".0", new SnmpInt(0));
      }
      if (info.getNexthopPrefixList() != null && !info.getNexthopPrefixList().equals("")) {
        operator.setSingleValue(nexthopPrefixList + ".0", new SnmpString(info.getNexthopPrefixList()));
      } else {
        operator.setSingleValue(nexthopPrefixList + ".0", new SnmpString(""));
      }
      if (info.getRouteMapInterface() != null && !info.getRouteMapInterface().equals("")) {
        operator.setSingleValue(routeMapInterface + ".0", new SnmpString(info.getRouteMapInterface()));
      } else {
        operator.setSingleValue(routeMapInterface + ".0", new SnmpString(""));
      }
      if (info.getMatchTag() != null && !info.getMatchTag().equals("")) {
        operator.setSingleValue(matchTag + ".0", new SnmpGauge(info.getMatchTag()));
      } else {
        operator.setSingleValue(matchTag + ".0", new SnmpGauge(0));
      }
      // The metric is sent as a string built from the value, while the metric type is sent as an
      // int.
      if (info.getRouteMapMetric() != null && !info.getRouteMapMetric().equals("")) {
        operator.setSingleValue(routeMapMetric + ".0",
            new SnmpString(String.valueOf(info.getRouteMapMetric())));
      } else {
        operator.setSingleValue(routeMapMetric + ".0", new SnmpString(""));
      }
      if (info.getRouteMapMetricType() != null && !info.getRouteMapMetricType().equals("")) {
        operator.setSingleValue(routeMapMetricType + ".0", new SnmpInt(info.getRouteMapMetricType()));
      } else {
        operator.setSingleValue(routeMapMetricType + ".0", new SnmpInt(0));
      }
      if (info.getSetTag() != null && !info.getSetTag().equals("")) {
        operator.setSingleValue(setTag + ".0", new SnmpGauge(info.getSetTag()));
      } else {
        operator.setSingleValue(setTag + ".0", new SnmpGauge(0));
      }
      operator.setSingleValue(routeMapAction + ".0", new SnmpInt(info.getRouteMapAction()));
    }
  }

  @SuppressWarnings("rawtypes")
  @Override
  public List<IPv6Route> getIpv6RouteInfo(EqNaming oltNe) {
    SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

    List<IPv6Route> infos = new ArrayList<IPv6Route>();
    // Three IPv6 route columns are read in parallel.
    String[] oids = {ipv6RouteItem, ipv6RouteDestin, ipv6RouteGw};
    SnmpVarBind[][] columns = operator.getColumns(oids);
    SnmpVarBind[] allColumns = columns[0];
    for (int i = 0; i < allColumns.length; i++) {
      SnmpVarBind ipv6RouteItem = columns[0][i];
      SnmpVarBind ipv6RouteDestin = columns[1][i];
      SnmpVarBind ipv6RouteGw = columns[2][i];

      IPv6Route info = new IPv6Route();
      infos.add(info);
      info.setNe(oltNe);
      info.setIpv6RouteItem(SnmpContentUtil.snmpVar2Int(ipv6RouteItem.getVariable()));
      // The destination has the form address/prefix length. For example, "2001:db8::/32" sets the
      // address to "2001:db8::" and the prefix length to 32.
      String[] destinStr = SnmpContentUtil.snmpVar2Str(ipv6RouteDestin.getVariable()).split("/");
      info.setIpv6RouteDestAddr(destinStr[0]);
      info.setIpv6RoutePrefixlen(Integer.parseInt(destinStr[1]));
      info.setIpv6RouteGwAddr(SnmpContentUtil.snmpVar2Str(ipv6RouteGw.getVariable()));
    }

    return infos;
  }

  /**
   * For each route, the destination address, prefix length and gateway are written as separate .0
   * scalars, then the action enum value is written last.
   */
  @Override
  public void setIpv6RouteInfo(EqNaming oltNe, List<IPv6Route> list) {
    SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
    for (IPv6Route info : list) {
      operator.setSingleValue(ipv6RouteDestAddr + ".0", new SnmpString(info.getIpv6RouteDestAddr()));
      operator.setSingleValue(ipv6RouteDestAddrPLen + ".0",
          new SnmpInt(info.getIpv6RoutePrefixlen()));
      operator.setSingleValue(ipv6RouteGwAddr + ".0", new SnmpString(info.getIpv6RouteGwAddr()));
      operator.setSingleValue(ipv6RouteAction + ".0", new SnmpInt(info.getIpv6RouteAction()
          .getValue()));
    }
  }

  @SuppressWarnings("rawtypes")
  @Override
  public List<IPv6RouteTab> getIpv6RouteTabInfo(EqNaming oltNe) {
    SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

    List<IPv6RouteTab> infos = new ArrayList<IPv6RouteTab>();
    // Six columns of the IPv6 route table are read in parallel, and every field is stored as a
    // string without conversion.
    String[] oids =
        {routeIPv6Type, routeIPv6Network, routeIPv6Distance, routeIPv6Metric, routeIPv6Interface,
            routeIPv6Time};
    SnmpVarBind[][] columns = operator.getColumns(oids);
    SnmpVarBind[] allColumns = columns[0];
    for (int i = 0; i < allColumns.length; i++) {
      SnmpVarBind routeIPv6Type = columns[0][i];
      SnmpVarBind routeIPv6Network = columns[1][i];
      SnmpVarBind routeIPv6Distance = columns[2][i];
      SnmpVarBind routeIPv6Metric = columns[3][i];
      SnmpVarBind routeIPv6Interface = columns[4][i];
      SnmpVarBind routeIPv6Time = columns[5][i];

      IPv6RouteTab info = new IPv6RouteTab();
      infos.add(info);
      info.setNe(oltNe);
      info.setRouteIPv6Type(SnmpContentUtil.snmpVar2Str(routeIPv6Type.getVariable()));
      info.setRouteIPv6Network(SnmpContentUtil.snmpVar2Str(routeIPv6Network.getVariable()));
      info.setRouteIPv6Distance(SnmpContentUtil.snmpVar2Str(routeIPv6Distance.getVariable()));
      info.setRouteIPv6Metric(SnmpContentUtil.snmpVar2Str(routeIPv6Metric.getVariable()));
      info.setRouteIPv6Interface(SnmpContentUtil.snmpVar2Str(routeIPv6Interface.getVariable()));
      info.setRouteIPv6Time(SnmpContentUtil.snmpVar2Str(routeIPv6Time.getVariable()));

    }

    return infos;
  }


}
