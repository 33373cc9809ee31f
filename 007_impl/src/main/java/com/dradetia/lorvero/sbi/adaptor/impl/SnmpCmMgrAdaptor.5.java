package com.dradetia.lorvero.sbi.adaptor.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.rstp.RstpBridge;
import com.dradetia.lorvero.framework.bo.cm.rstp.UpLinkPortRstpInfo;
import com.dradetia.lorvero.framework.bo.cm.rstp.enums.PortRole;
import com.dradetia.lorvero.framework.bo.cm.rstp.enums.PortState;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.sbi.adaptor.CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.model.SnmpOidAndVarPair;
import com.dradetia.lorvero.sbi.util.DeviceUtil;
import com.dradetia.lorvero.sbi.util.SbiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * SNMP-backed configuration adaptor for RSTP bridge, uplink port and ONU settings. Each method
 * resolves OIDs by object name through the ManagedElement registered for the naming.
 */
public class SnmpCmMgrAdaptor implements CmMgrAdaptor {

	/**
	 * Writes the RSTP parameters of every given bridge in one batch.
	 */
	public void setRstpBridges(EqNaming ne, List<RstpBridge> rstpBridges)
	{
		SnmpOperator so = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = (ManagedElement) SbiContext.managedElements.get(ne);
		List<SnmpOidAndVarPair> ovps = new ArrayList<>();

		// Each bridge adds 13 variable bindings, all indexed by its number. Two bridges give 26
		// pairs, sent together after the loop.
		for (RstpBridge rb : rstpBridges)
		{
			SnmpOidAndVarPair ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpBridgeName") + "." + rb.getNo());
			ovp.setVar(new SnmpString(rb.getName()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpBridgeHelloTime") + "." + rb.getNo());
			ovp.setVar(new SnmpInt(rb.getHelloTime()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpBridgeMacAddress") + "." + rb.getNo());
			ovp.setVar(new SnmpString(rb.getMac()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpBridgeMaxAge") + "." + rb.getNo());
			ovp.setVar(new SnmpInt(rb.getMaxAge()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpBridgePriority") + "." + rb.getNo());
			ovp.setVar(new SnmpInt(rb.getPriority()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpBridgeRootPort") + "." + rb.getNo());
			ovp.setVar(new SnmpInt(rb.getRootPort()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpForceVersion") + "." + rb.getNo());
			// The enum is sent as its numeric value.
			ovp.setVar(new SnmpInt(rb.getForceVersion().getValue()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpForwardDelay") + "." + rb.getNo());
			ovp.setVar(new SnmpInt(rb.getForwardDelay()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpRootBridgeForwardDelay") + "." + rb.getNo());
			ovp.setVar(new SnmpInt(rb.getRootForwardDelay()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpRootBridgeHelloTime") + "." + rb.getNo());
			ovp.setVar(new SnmpInt(rb.getRootHelloTime()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpRootBridgeMacAddress") + "." + rb.getNo());
			ovp.setVar(new SnmpString(rb.getRootBridgeMac()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpRootBridgeMaxAge") + "." + rb.getNo());
			ovp.setVar(new SnmpInt(rb.getRootMaxAge()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpRootBridgePriority") + "." + rb.getNo());
			ovp.setVar(new SnmpInt(rb.getRootBridgePriority()));
		}

		// The whole batch goes through a single setValues call.
		so.setValues(ovps);
	}

	/**
	 * Builds one entry for each kept uplink port row read from the device.
	 */
	public List<UpLinkPortRstpInfo> getUpLinkPortRstpInfos(EqNaming ne)
	{
		SnmpOperator so = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = (ManagedElement) SbiContext.managedElements.get(ne);
		// Reads the table without bulk requests. Each inner array is one row's columns.
		SnmpVarBind[][] vbs = so.getAllTableValues_NotBulk(SbiUtils.getMeMibOid(me, "ftthUplinkCardRstpPortInfoEntry"));

		List<UpLinkPortRstpInfo> uplinks = new ArrayList<>();
		for (int i = 0; i < vbs.length; i++)
		{
			UpLinkPortRstpInfo uplink = new UpLinkPortRstpInfo();
			SnmpVarBind[] vbss = vbs[i];
			// Columns 0 to 11 are read by position in the order of the table entry's columns.
			// Reordering that entry breaks every parse below, and a non-numeric value throws
			// NumberFormatException.
			int uplinkPortNo = Integer.parseInt(vbss[0].getVariable().toString());
			int slotNo = 0;
			// Only port numbers of 5 or less are kept, and all of them are placed in slot 6. Other
			// rows are skipped, so the list can be shorter than the table.
			if (uplinkPortNo <= 5)
			{
				slotNo = 6;
			}
			else if (uplinkPortNo > 5)
			{
				continue;
			}
			EqNaming uplinkPort = EqNamingFactory.createPortNaming(ne, slotNo, uplinkPortNo);
			int portPriority = Integer.parseInt(vbss[1].getVariable().toString());
			PortRole role = (PortRole) SysUtils.getEnumByInt(PortRole.class, Integer.parseInt(vbss[2].getVariable().toString()));
			PortState portState = (PortState) SysUtils.getEnumByInt(PortState.class, Integer.parseInt(vbss[3].getVariable().toString()));
			int portPathCost = Integer.parseInt(vbss[4].getVariable().toString());
			int designatedRootPriority = Integer.parseInt(vbss[5].getVariable().toString());
			// This column holds the raw 6 address bytes, which are turned into MAC text here.
			String designatedRootMACAddress = ByteUtil.from6BytesToMac(vbss[6].getVariable().toBytes());
			int designatedCost = Integer.parseInt(vbss[7].getVariable().toString());
			int designtedPortNo = Integer.parseInt(vbss[8].getVariable().toString());
			int designtedPortPriority = Integer.parseInt(vbss[9].getVariable().toString());
			int designatedBridgePriority = Integer.parseInt(vbss[10].getVariable().toString());
			String designatedBridgeMACAddress = ByteUtil.from6BytesToMac(vbss[11].getVariable().toBytes());
			uplink.setUpLinkPortNaming(uplinkPort);
			uplink.setPortPriority(portPriority);
			uplink.setPortRole(role);
			uplink.setPortState(portState);
			uplink.setPortPathCost(portPathCost);
			uplink.setDesignatedBridgePriority(designatedBridgePriority);
			uplink.setDesignatedRootPriority(designatedRootPriority);
			uplink.setDesignatedBridgeMACAddress(designatedBridgeMACAddress);
			uplink.setDesignatedCost(designatedCost);
			uplink.setDesignatedRootMACAddress(designatedRootMACAddress);
			uplink.setDesigntedPortNo(designtedPortNo);
			uplink.setDesignatedRootPriority(designatedRootPriority);
			uplink.setDesigntedPortPriority(designtedPortPriority);

			uplinks.add(uplink);
		}

		return uplinks;
	}

	/**
	 * Turns RSTP on or off for one ONU with a single value.
	 */
	public void configOnuRstpState(EqNaming ne, OnuParam onu, boolean enable)
	{
		SnmpOperator so = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = (ManagedElement) SbiContext.managedElements.get(ne);
		DeviceType neType = ((ManagedElement) SbiContext.managedElements.get(ne)).getNeType();

		// The ONU slot is converted to the device's own slot numbering before it goes into the
		// OID.
		int slotNo = DeviceUtil.convertSlotNo2Ne(neType, onu.getSlotNo());

		int bool = enable ? 1 : 0;

		// The instance suffix is the slot, already in device numbering, followed by the
		// authorization number. 1 enables and 0 disables.
		so.setSingleValue(SbiUtils.getMeMibOid(me, "ftth1UrstpEnable") + "." + slotNo + "." + onu.getAuthNo(), new SnmpInt(bool));
	}

	/**
	 * Writes the port RSTP values of each uplink in one batch.
	 */
	public void setUpLinkPortRstpInfos(EqNaming ne, List<UpLinkPortRstpInfo> uplinks)
	{
		ManagedElement me = (ManagedElement) SbiContext.managedElements.get(ne);
		SnmpOperator so = SbiBeanFactory.getSnmpOperatorByNe(ne);

		List<SnmpOidAndVarPair> ovps = new ArrayList<>();
		DeviceType neType = ((ManagedElement) SbiContext.managedElements.get(ne)).getNeType();
		for (UpLinkPortRstpInfo uplink : uplinks)
		{
			int slotNo = uplink.getUpLinkPortNaming().getParent().getInstance();
			int uplinkNo = 0;
			// Slot 9 uplinks share one index space with slot 6, shifted by 6. Port 2 on slot 9
			// becomes index 8, while port 2 on slot 6 stays 2. Any other slot throws before
			// anything is written, because the list is only handed to setValues after the loop.
			if (slotNo == 9)
			{
				uplinkNo = uplink.getUpLinkPortNaming().getInstance() + 6;
			}
			else if (slotNo == 6)
			{
				uplinkNo = uplink.getUpLinkPortNaming().getInstance();
			}
			else
			{
				throw new IllegalArgumentException();
			}

			slotNo = DeviceUtil.convertSlotNo2Ne(neType, slotNo);

			SnmpOidAndVarPair ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			// The row index is the uplink number alone, so the slot is not part of the OID.
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpPortPriority") + "." + uplinkNo);
			ovp.setVar(new SnmpInt(uplink.getPortPriority()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpPortRole") + "." + uplinkNo);
			ovp.setVar(new SnmpInt(uplink.getPortRole().getValue()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpPortState") + "." + uplinkNo);
			ovp.setVar(new SnmpInt(uplink.getPortState().getValue()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpPortPathCost") + "." + uplinkNo);
			ovp.setVar(new SnmpInt(uplink.getPortPathCost()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpPortDesignatedRootPriority") + "." + uplinkNo);
			ovp.setVar(new SnmpInt(uplink.getDesignatedRootPriority()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpPortDesignatedRootMacAddress") + "." + uplinkNo);
			ovp.setVar(new SnmpString(uplink.getDesignatedRootMACAddress()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpPortDesignatedCost") + "." + uplinkNo);
			ovp.setVar(new SnmpInt(uplink.getDesignatedCost()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpPortDesignatedPortNo") + "." + uplinkNo);
			ovp.setVar(new SnmpInt(uplink.getDesigntedPortNo()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpDesignatedPortPriority") + "." + uplinkNo);
			ovp.setVar(new SnmpInt(uplink.getDesigntedPortPriority()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpPortDesignatedBridgePriority") + "." + uplinkNo);
			ovp.setVar(new SnmpInt(uplink.getDesignatedBridgePriority()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpPortDesignatedBridgeMacAddress") + "." + uplinkNo);
			ovp.setVar(new SnmpString(uplink.getDesignatedBridgeMACAddress()));
		}

		so.setValues(ovps);
	}
}
