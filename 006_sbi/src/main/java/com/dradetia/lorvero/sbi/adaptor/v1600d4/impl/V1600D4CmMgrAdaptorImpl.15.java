package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;
import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.TagStripMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuPortStatQueryMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortIgmpVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortIgmpVlanTransInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortStatCfgInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.model.sbi.VSOltMIBDefinition;
import com.dradetia.lorvero.sbi.adaptor.v1600d4.V1600D4CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;
import com.dradetia.lorvero.sbi.util.SnmpOidUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reads and writes ONU port IGMP VLAN, VLAN translation and traffic statistic settings on an OLT
 * over SNMP. Every method looks up its SNMP operator from the OLT naming on each call and keeps no
 * state between calls.
 */
public class V1600D4CmMgrAdaptorImpl extends VSOltMIBDefinition implements V1600D4CmMgrAdaptor {


    @Override
    public void setOnuPortIgmpTrasInfos(EqNaming oltNe, OnuPortIgmpVlanTransInfo info) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // Each value goes out in its own set call, in this order: PON, ONU and ETH port first,
        // then the eight group/new VLAN pairs, and the strip mode last. All targets are scalar
        // ".0" instances, so the port being configured is carried in values, not in the OID index.
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.4.1.0", new SnmpInt(info.getPonNo()));          //PON口
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.4.2.0", new SnmpInt(info.getOnuNo()));          //ONU
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.4.3.0", new SnmpInt(info.getOnuPortNo()));      //ETH口
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.4.4.0", new SnmpInt(info.getGroupVlan0()));     //vlan转换组播vlan0
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.4.5.0", new SnmpInt(info.getUserVlan0()));      //新vlan0
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.4.6.0", new SnmpInt(info.getGroupVlan1()));     //vlan转换组播vlan1
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.4.7.0", new SnmpInt(info.getUserVlan1()));      //新vlan1
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.4.8.0", new SnmpInt(info.getGroupVlan2()));     //vlan转换组播vlan2
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.4.9.0", new SnmpInt(info.getUserVlan2()));      //新vlan2
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.4.10.0", new SnmpInt(info.getGroupVlan3()));    //vlan转换组播vlan3
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.4.11.0", new SnmpInt(info.getUserVlan3()));     //新vlan3
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.4.12.0", new SnmpInt(info.getGroupVlan4()));    //vlan转换组播vlan4
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.4.13.0", new SnmpInt(info.getUserVlan4()));     //新vlan4
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.4.14.0", new SnmpInt(info.getGroupVlan5()));    //vlan转换组播vlan5
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.4.15.0", new SnmpInt(info.getUserVlan5()));     //新vlan5
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.4.16.0", new SnmpInt(info.getGroupVlan6()));    //vlan转换组播vlan6
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.4.17.0", new SnmpInt(info.getUserVlan6()));     //新vlan6
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.4.18.0", new SnmpInt(info.getGroupVlan7()));    //vlan转换组播vlan7
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.4.19.0", new SnmpInt(info.getUserVlan7()));     //新vlan7
        // The strip mode must be non-null, since its numeric value is read here.
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.4.20.0",
                new SnmpInt(info.getStripMode().getValue()));                                                      //模式
    }

    @Override
    public List<OnuPortIgmpVlanTransInfo> getOnuPortIgmpTrasInfos(EqNaming oltNe, int[] portindex) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<OnuPortIgmpVlanTransInfo> infoList = new ArrayList<OnuPortIgmpVlanTransInfo>();
        OnuPortIgmpVlanTransInfo tempVlanInfo = new OnuPortIgmpVlanTransInfo();
        int ponno = portindex[0];
        int onuno = portindex[1];
        int portno = portindex[2];
        String portIndex = SnmpOidUtil.getIndexes(new int[] {ponno,onuno,portno});
        SnmpVarBind vlanMode = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.5.1.4" + portIndex);
        int mode = SnmpContentUtil.snmpVar2Int(vlanMode.getVariable());
        SnmpVarBind vlanTransStr =operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.5.1.5" + portIndex);
        String vlantrans = SnmpContentUtil.snmpVar2Str(vlanTransStr.getVariable());
        tempVlanInfo.setPonNo(ponno);
        tempVlanInfo.setOnuNo(onuno);
        tempVlanInfo.setOnuPortNo(portno);
        // Only 0, 1 and 2 are mapped; any other mode leaves the strip mode as a new info object
        // has it, while the translation string is still copied.
        if(0 == mode){
            tempVlanInfo.setStripMode(TagStripMode.no_tagstrip);
        }else if(1 == mode){
            tempVlanInfo.setStripMode(TagStripMode.tagstrip);
        }else if(2 == mode){
            tempVlanInfo.setStripMode(TagStripMode.vlanTrans);
        }
        tempVlanInfo.setVlanTrans(vlantrans);
        infoList.add(tempVlanInfo);
        return infoList;
    }
    /**
     * 根据ONU终端查看组播VLAN
     * @param oltNe
     */
    @Override
    public List<OnuPortIgmpVlanInfo> getOnuPortIgmpVlanInfo(EqNaming oltNe, int onuPortNo,OnuParam onuParam) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<OnuPortIgmpVlanInfo> infoList = new ArrayList<OnuPortIgmpVlanInfo>();
        SnmpVarBind[][] columns = null;

        // walk这些column孩子集
        String[] oids = new String[] {
                ".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.2.1.1",
                ".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.2.1.2",
                ".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.2.1.3",
                ".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.2.1.4",
                ".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.2.1.5"
        };

        SnmpVarBind[] snmpVarBinds;
        columns = operator.getColumns(oids);
        snmpVarBinds = columns[0];
        // Rows are matched across the walked columns by position j, and column 0 sets the row
        // count. A row whose read or conversion throws is logged and the loop goes on with the
        // next row.
        for (int j = 0; j < snmpVarBinds.length; j++) {
            try {
                SnmpVarBind mVlanItemSvb= columns[0][j];
                SnmpVarBind mVlanPonNoSvb= columns[1][j];
                SnmpVarBind mVlanOnuNoSvb= columns[2][j];
                SnmpVarBind mVlanPortNoSvb= columns[3][j];
                SnmpVarBind mVlanValSvb= columns[4][j];
                OnuPortIgmpVlanInfo info = new OnuPortIgmpVlanInfo();
                // Every row gets the same naming, built from the caller's device name and
                // onuPortNo, whatever port the row itself reports.
                EqNaming portName = EqNamingFactory.createPortNaming(onuParam.getDeviceName(), 1, onuPortNo);
                info.setNe(portName);
                // The entry is added before its fields are filled, so a conversion that throws
                // after this point leaves a partly filled entry in the list.
                infoList.add(info);
                info.setPonNo(SnmpContentUtil.snmpVar2Int(mVlanPonNoSvb.getVariable()));
                info.setOnuNo(SnmpContentUtil.snmpVar2Int(mVlanOnuNoSvb.getVariable()));
                info.setOnuPortNo(SnmpContentUtil.snmpVar2Int(mVlanPortNoSvb.getVariable()));
                info.setMVlanItem(SnmpContentUtil.snmpVar2Int(mVlanItemSvb.getVariable()));
                info.setMcVlanVal(SnmpContentUtil.snmpVar2Int(mVlanValSvb.getVariable()));
            } catch (Exception e) {
                SbiContext.getLogger().error(" getOnuPortIgmpVlanInfo ",e);
            }
        }

        List<OnuPortIgmpVlanInfo> list = new ArrayList<>();
        // The whole table is walked and then filtered here, keeping only rows for this ONU's PON
        // port, auth number and the given port. getAuthNo() must be non-null for any row to be
        // compared.
        for (OnuPortIgmpVlanInfo vlanInfo : infoList) {
            if (vlanInfo.getPonNo() == onuParam.getPonPortNo()
                    && vlanInfo.getOnuNo() == onuParam.getAuthNo().intValue()
                    && vlanInfo.getOnuPortNo() == onuPortNo) {
                list.add(vlanInfo);
            }
        }
        return list;
    }

    /**
     * 查询某个OLT端口下的数据组播VLAN转换列表
     * @param oltNe
     * @return
     */
    @Override
    public List<OnuPortIgmpVlanTransInfo> getOnuPortIgmpVlanTransInfo(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<OnuPortIgmpVlanTransInfo> infoList = new ArrayList<OnuPortIgmpVlanTransInfo>();
        SnmpVarBind[][] columns = null;

        // walk这些column孩子集
        String[] oids = new String[] {
                ".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.6.1.1",
                ".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.6.1.2",
                ".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.6.1.3",
                ".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.6.1.4",
                ".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.6.1.5",
                ".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.6.1.6"
        };

        SnmpVarBind[] snmpVarBinds;
        columns = operator.getColumns(oids);
        snmpVarBinds = columns[0];
        // Rows are matched across columns by position, with column 0 setting the count. Only the
        // PON, ONU and port numbers are copied into each entry.
        for (int j = 0; j < snmpVarBinds.length; j++) {
            try {
                SnmpVarBind mVlanTransPonNoSvb= columns[0][j];
                SnmpVarBind mVlanTransOnuNoSvb= columns[1][j];
                SnmpVarBind mVlanTransPortNoSvb= columns[2][j];
                SnmpVarBind mVlanTransItemSvb= columns[3][j];
                SnmpVarBind mVlanTransOldVlanSvb= columns[4][j];
                SnmpVarBind mVlanTransNewVlanSvb= columns[5][j];

                OnuPortIgmpVlanTransInfo info = new OnuPortIgmpVlanTransInfo();
                info.setNe(oltNe);
                infoList.add(info);

                info.setPonNo(SnmpContentUtil.snmpVar2Int(mVlanTransPonNoSvb.getVariable()));
                info.setOnuNo(SnmpContentUtil.snmpVar2Int(mVlanTransOnuNoSvb.getVariable()));
                info.setOnuPortNo(SnmpContentUtil.snmpVar2Int(mVlanTransPortNoSvb.getVariable()));
            } catch (Exception e) {
                SbiContext.getLogger().error(" getOnuPortIgmpVlanTransInfo ",e);
            }
        }

        return infoList;
    }


    @Override
    public void setOnuPortIgmpVlanInfo(EqNaming oltNe,List<OnuPortIgmpVlanInfo> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        /*
         * 这里列表中的所有vlan配置应该都是同一个ONU口的配置，所以只取第一个值
         */
        int ponNo = infos.get(0).getPonNo();
        int onuNo = infos.get(0).getOnuNo();
        int onuPortNo = infos.get(0).getOnuPortNo();

        for (OnuPortIgmpVlanInfo info : infos) {
            String[] oids = new String[] {
                    ".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.1.1.0",
                    ".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.1.2.0",
                    ".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.1.3.0",
                    ".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.1.4.0",
                    ".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.1.5.0",
            };
            // Values pair with the OIDs above by position: three port indexes, the multicast VLAN,
            // then the action.
            SnmpVar[] vars = new SnmpVar[] {
                    new SnmpInt(ponNo),
                    new SnmpInt(onuNo),
                    new SnmpInt(onuPortNo),
                    new SnmpInt(info.getMcVlanVal()),
                    new SnmpInt(info.getMcVlanAction().getValue())
            };

            operator.setValues(oids, vars, new int[] {1});
            // 这里暂停了200毫秒进行下一个操作
            try {
                // Entries are sent one at a time with a 200 ms pause after each. An interrupt is
                // only printed, and the loop goes on with the next entry.
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }

    }


    @Override
    public void setOnuPortIgmpVlanTransInfo(EqNaming oltNe,List<OnuPortIgmpVlanTransInfo> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for (OnuPortIgmpVlanTransInfo info : infos) {

            try {
                // The index is appended to each column OID, e.g. PON 1, ONU 3, port 2 gives
                // ".1.3.2". A failing entry is logged and the remaining entries are still
                // processed.
                String index = "."+info.getPonNo()+"."+info.getOnuNo()+"."+info.getOnuPortNo();
                String[] oids = new String[] {
                        ".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.5.4" + index,
                        ".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.5.5" + index,
                        ".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.5.6" + index, };

                SnmpVar[] vars = new SnmpVar[] {};
                operator.setValues(oids, vars, new int[] {1});
            } catch (Exception e) {
                SbiContext.getLogger().error("[error] setOnuPortIgmpVlanTransInfo ", e);
            }
        }
    }

    /**
     * 查询ONU端口流量统计配置
     * @param oltNe
     * @return
     */
    @Override
    public List<OnuPortStatCfgInfo> getOnuPortStatCfgInfo(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // Rows from the first table are keyed as "pon.onu.port", e.g. "1.3.2", so that the query
        // mode from the second table can be attached to them. If two rows share a key, both stay
        // in the list but only the later one is in the map.
        HashMap<String, OnuPortStatCfgInfo> map = new HashMap<>();
        List<OnuPortStatCfgInfo> infoList = new ArrayList<OnuPortStatCfgInfo>();
        SnmpVarBind[][] columns = null;

        String[] oids = new String[] {
                ".1.3.6.1.4.1.37950.1.1.5.12.5.2.15.1",
                ".1.3.6.1.4.1.37950.1.1.5.12.5.2.15.2",
                ".1.3.6.1.4.1.37950.1.1.5.12.5.2.15.3",
                ".1.3.6.1.4.1.37950.1.1.5.12.5.2.15.4",
                ".1.3.6.1.4.1.37950.1.1.5.12.5.2.15.5",
        };


        SnmpVarBind[] snmpVarBinds;
        columns = operator.getColumns(oids);
        snmpVarBinds = columns[0];
        for (int j = 0; j < snmpVarBinds.length; j++) {

            try {
                SnmpVarBind statOnOffPonNoSvb= columns[0][j];
                SnmpVarBind statOnOffOnuNoSvb= columns[1][j];
                SnmpVarBind statOnOffEthNoSvb= columns[2][j];
                SnmpVarBind monitorStatusSvb= columns[3][j];
                SnmpVarBind statisticCycleSvb= columns[4][j];

                OnuPortStatCfgInfo info = new OnuPortStatCfgInfo();
                info.setNe(oltNe);
                // The entry joins the list before it is keyed. If a conversion fails in between,
                // the entry stays in the list without a query mode.
                infoList.add(info);

                info.setPonNo(SnmpContentUtil.snmpVar2Int(statOnOffPonNoSvb.getVariable()));
                info.setOnuNo(SnmpContentUtil.snmpVar2Int(statOnOffOnuNoSvb.getVariable()));
                info.setOnuPortNo(SnmpContentUtil.snmpVar2Int(statOnOffEthNoSvb.getVariable()));
                info.setMonitorStatus(Enable.getEnable(SnmpContentUtil.snmpVar2Int(monitorStatusSvb.getVariable())));
                info.setStatisticCycle(SnmpContentUtil.snmpVar2Int(statisticCycleSvb.getVariable()));

                map.put(info.getPonNo() + "."  + info.getOnuNo() + "."  + info.getOnuPortNo(), info);
            } catch (Exception e) {
                SbiContext.getLogger().error(" getOnuPortStatCfgInfo ",e);
            }

        }

        // 按端口索引补充查询模式
        oids = new String[] {
                ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.2.1",
                ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.2.2",
                ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.2.3",
                ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.2.4"
        };

        columns = operator.getColumns(oids);
        snmpVarBinds = columns[0];
        // Query-mode rows with no matching first-table row are ignored, and first-table entries
        // with no query-mode row keep an unset query mode.
        for (int j = 0; j < snmpVarBinds.length; j++) {
            try {
                SnmpVarBind queryPonNoSvb= columns[0][j];
                SnmpVarBind queryOnuNoSvb= columns[1][j];
                SnmpVarBind queryPortNoSvb= columns[2][j];
                SnmpVarBind queryModeSvb= columns[3][j];

                int ponNo = SnmpContentUtil.snmpVar2Int(queryPonNoSvb.getVariable());
                int onuNo = SnmpContentUtil.snmpVar2Int(queryOnuNoSvb.getVariable());
                int onuPortNo = SnmpContentUtil.snmpVar2Int(queryPortNoSvb.getVariable());

                OnuPortStatCfgInfo info = map.get(ponNo + "." + onuNo + "." + onuPortNo);
                if (null != info) {
                    info.setQueryMode(OnuPortStatQueryMode.getOnuPortStatQueryMode(SnmpContentUtil.snmpVar2Int(queryModeSvb.getVariable())));
                }
            } catch (Exception e) {
                SbiContext.getLogger().error(" getOnuPortStatCfgInfo ",e);
            }
        }

        return infoList;
    }

    @Override
    public void setOnuPortStatCfgInfo(EqNaming oltNe,List<OnuPortStatCfgInfo> infos) {

        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for (OnuPortStatCfgInfo info : infos) {
            try {
                // Same ".pon.onu.port" index as the reads, e.g. ".1.3.2". One set call writes
                // three statistic columns and two query columns across both tables, with values
                // paired to OIDs by position.
                String index = "."+info.getPonNo()+"."+info.getOnuNo()+"."+info.getOnuPortNo();
                String[] oids = new String[] {
                        ".1.3.6.1.4.1.37950.1.1.5.12.5.2.15.4" + index,
                        ".1.3.6.1.4.1.37950.1.1.5.12.5.2.15.5" + index,
                        ".1.3.6.1.4.1.37950.1.1.5.12.5.2.15.6" + index,

                        ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.2.4" + index,
                        ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.2.5" + index,
                };

                // The monitor status and query mode must be non-null. If reading either throws,
                // the exception is logged and the entry is skipped; later entries are still sent.
                SnmpVar[] vars = new SnmpVar[] {
                        new SnmpInt(info.getMonitorStatus().getValue()),
                        new SnmpInt(info.getStatisticCycle()),
                        new SnmpInt(info.getStatOnOffAction()),
                        new SnmpInt(info.getQueryMode().getValue()),
                        new SnmpInt(info.getQueryAction()),
                };

                operator.setValues(oids, vars, new int[] {1});
            }catch (Exception e) {
                SbiContext.getLogger().error("[error] setOnuPortStatCfgInfo ",e);
            }
        }
    }

}
