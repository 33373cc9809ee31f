/*
 * Packs serial (COM) port settings for ONUs and smart grid server entries into fixed-layout byte
 * buffers, compresses them through SbiUtils and writes them to device MIB objects over SNMP. It
 * also sends compressed queries and walks the decompressed replies with byte offsets to rebuild
 * the same objects. Every method first resolves the SnmpOperator and ManagedElement for the given
 * NE naming. Most writes set a companion index-number object to 1 before writing the payload under
 * that index. Buffers begin with a 32-byte zeroed header followed by a 4-byte item count, and
 * readers start parsing at offset 32.
 */
package com.dradetia.lorvero.sbi.adaptor.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.smartgridsererconfig.SmartGridServerConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComIpConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComModuleConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComPortConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComVlanConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ConnectModeConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ConnnectModeConfigItem;
import com.dradetia.lorvero.framework.bo.cm.xt4044.OnuPublicIpInfo;
import com.dradetia.lorvero.framework.bo.cm.xt4404.enums.ComCheckType;
import com.dradetia.lorvero.framework.bo.cm.xt4404.enums.ComFlowControlType;
import com.dradetia.lorvero.framework.bo.cm.xt4404.enums.ComPortMode;
import com.dradetia.lorvero.framework.bo.cm.xt4404.enums.ComStopType;
import com.dradetia.lorvero.framework.bo.cm.xt4404.enums.ConnectMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.BatchOnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.framework.util.DeviceModeUtils;
import com.dradetia.lorvero.framework.util.IpUtils;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.sbi.adaptor.ComMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.util.DeviceUtil;
import com.dradetia.lorvero.sbi.util.SbiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ArrayUtils;

/**
 * Stateless: each call resolves its SNMP operator and managed element from the NE naming, so one
 * instance can serve many NEs.
 */
public class SnmpComMgrAdaptor implements ComMgrAdaptor{
	      
	/**
	 * Builds the same record layout as updateSmartGridServerConfigs but writes it to the delete
	 * MIB objects, so the device finds entries to remove by these record contents.
	 */
	public void deleteSmartGridServerConfigs(EqNaming ne,SmartGridServerConfig... smartGridServerConfigs) {
		// The 32 zero bytes form the header that getSmartGridServerConfigs skips by starting its
		// cursor at 32.
		byte[] contentBytes = new byte[32];
		
		//智能电网服务器配置条数
		int item = smartGridServerConfigs.length;
		byte[] itemBytes = ByteUtil.getBytesByInt(item, 4);
		// appendBytes returns a new array, so contentBytes must be reassigned each time or the
		// field would be lost.
		contentBytes = ByteUtil.appendBytes(contentBytes, itemBytes);
		
		// Each record is 4 (ID) + 20 (name) + IP + 28 reserved + 4 (port) + 128 reserved bytes; if
		// the IP takes four bytes, as the reader assumes, a record is 188 bytes and two entries
		// give 32 + 4 + 376 = 412 bytes before compression.
		for (SmartGridServerConfig smartGridServerConfig : smartGridServerConfigs) {
			//序号
			int connectID = smartGridServerConfig.getConnectID();
			byte[] connectIDBytes = ByteUtil.getBytesByInt(connectID, 4);
			contentBytes = ByteUtil.appendBytes(contentBytes, connectIDBytes);
			
			//服务器名称
			String serverName = smartGridServerConfig.getSmartGridServer();
			// The name occupies a fixed 20-byte slot, matching the 20 bytes the reader takes
			// before the IP.
			byte[] serverNameBytes = ByteUtil.getBytesByString(serverName, 20);
			contentBytes = ByteUtil.appendBytes(contentBytes, serverNameBytes);
			
			//连接IP
			String connectIP = smartGridServerConfig.getConnectIp();
			byte[] connectIPBytes = ByteUtil.getBytesByIp(connectIP);
			contentBytes = ByteUtil.appendBytes(contentBytes, connectIPBytes);
			
			//保留字段
			contentBytes = ByteUtil.appendBytes(contentBytes, new byte[28]);
			
			//连接端口
			int connectPort = smartGridServerConfig.getConnectPort();
			byte[] connectPortBytes = ByteUtil.getBytesByInt(connectPort, 4);
			contentBytes = ByteUtil.appendBytes(contentBytes, connectPortBytes);
			
			//保留字段
			contentBytes = ByteUtil.appendBytes(contentBytes, new byte[128]);
		}
		
    	//进行压缩，得到最终字节数组
    	contentBytes = SbiUtils.getCompressBytes(contentBytes, false);
    				
		// The payload is always written as package 1: the index-number object is set first, then
		// the data object with ".1" appended.
		int pkNum = 1;
		final SnmpOperator snmpOperator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		final ManagedElement me = SbiContext.managedElements.get(ne);
		snmpOperator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ftthGSWCSmartGridServerConfigDelIndexNum"),
				new SnmpInt(pkNum)
				);

		snmpOperator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCSmartGridServerConfigDel")+"."+pkNum, 
				new SnmpString(contentBytes)
				);
	}

	/**
	 * Encodes the given entries exactly as the delete path does, writes them to the configuration
	 * MIB objects, and then reads the full list back from the device, so the returned list
	 * reflects device state rather than the input.
	 */
	public List<SmartGridServerConfig> updateSmartGridServerConfigs(EqNaming ne,SmartGridServerConfig... smartGridServerConfigs) {
		
		byte[] contentBytes = new byte[32];
		
		//智能电网服务器配置条数
		int item = smartGridServerConfigs.length;
		byte[] itemBytes = ByteUtil.getBytesByInt(item, 4);
		contentBytes = ByteUtil.appendBytes(contentBytes, itemBytes);
		
		for (SmartGridServerConfig smartGridServerConfig : smartGridServerConfigs) {
			
			// The NE is stamped on the input objects as they are encoded, so callers see it on
			// their own arguments too.
			smartGridServerConfig.setNe(ne);
			//序号
			int connectID = smartGridServerConfig.getConnectID();
			byte[] connectIDBytes = ByteUtil.getBytesByInt(connectID, 4);
			contentBytes = ByteUtil.appendBytes(contentBytes, connectIDBytes);
			
			//服务器名称
			String serverName = smartGridServerConfig.getSmartGridServer();
			byte[] serverNameBytes = ByteUtil.getBytesByString(serverName, 20);
			contentBytes = ByteUtil.appendBytes(contentBytes, serverNameBytes);
			
			//连接IP
			String connectIP = smartGridServerConfig.getConnectIp();
			byte[] connectIPBytes = ByteUtil.getBytesByIp(connectIP);
			contentBytes = ByteUtil.appendBytes(contentBytes, connectIPBytes);
			
			//保留字段
			contentBytes = ByteUtil.appendBytes(contentBytes, new byte[28]);
			
			//连接端口
			int connectPort = smartGridServerConfig.getConnectPort();
			byte[] connectPortBytes = ByteUtil.getBytesByInt(connectPort, 4);
			contentBytes = ByteUtil.appendBytes(contentBytes, connectPortBytes);
			
			//保留字段
			contentBytes = ByteUtil.appendBytes(contentBytes, new byte[128]);
			
		}
    	
    	//进行压缩，得到最终字节数组
    	contentBytes = SbiUtils.getCompressBytes(contentBytes, false);
    				
		final SnmpOperator snmpOperator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		final ManagedElement me = SbiContext.managedElements.get(ne);
		int pkNum = 1;
		snmpOperator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ftthGSWCSmartGridServerConfigIndexNum"),
				new SnmpInt(pkNum)
				);
		snmpOperator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCSmartGridServerConfig")+"."+pkNum, 
				new SnmpString(contentBytes)
				);
		
		// Re-reading after the write returns every entry the device now holds, not just the ones
		// passed in.
		return getSmartGridServerConfigs(ne);
	}

	
	/**
	 * Queries all smart grid server entries of the NE; the request is only a compressed 32-byte
	 * zero header with no selector, and no index object is set before it.
	 */
	public List<SmartGridServerConfig> getSmartGridServerConfigs(EqNaming ne) {

		final SnmpOperator snmpOperator = SbiBeanFactory.getSnmpOperatorByNe(ne);

    	//构造请求
		byte[] bytes = new byte[32];
    	// The query is compressed the same way as write payloads.
    	bytes = SbiUtils.getCompressBytes(bytes, false);
		
		final ManagedElement me = SbiContext.managedElements.get(ne);		
		// setUntilNull returns the reply bytes, which are decompressed before parsing.
		byte[] contentBytes = snmpOperator.setUntilNull(SbiUtils.getMeMibOid(me,"ftthGSWCSmartGridServerConfigGet"),
				new SnmpString(bytes)
				);
		
		List<SmartGridServerConfig> smartGridServerConfigs = new ArrayList<SmartGridServerConfig>();
		
		//解压缩
		contentBytes = SbiUtils.getUnCompressBytes(contentBytes);
		
    	//开始解析
    	int cursor = 32;
    	
    	//对象条目数, Uint32
    	int item= ByteUtil.getIntByBytes(contentBytes, cursor, 4);
    	cursor += 4;
    	
    	// Each iteration consumes 4 + 20 + 32 + 4 + 128 = 188 bytes, so entry i starts at 36 + 188
    	// * i, e.g. the second entry at 224.
    	for (int i=0;i<item;i++){
    		
    		SmartGridServerConfig smartGridServerConfig = new SmartGridServerConfig();
    		// The object is added to the list before its fields are filled; the reference stays
    		// the same, so the list ends up with the completed entry.
    		smartGridServerConfigs.add(smartGridServerConfig);
    		smartGridServerConfig.setNe(ne);
    		
    		//序号
    		int connectID = ByteUtil.getIntByBytes(contentBytes, cursor, 4);
    		smartGridServerConfig.setConnectID(connectID);
    		cursor += 4;

    		//服务器名称
    		String serverName = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contentBytes, cursor, 20));
    		smartGridServerConfig.setSmartGridServer(serverName);
    		cursor += 20;
  
    		//IP
    		String serverIp = IpUtils.numericToTextFormat(ByteUtil.getSubBytes(contentBytes, cursor, 4));
    		smartGridServerConfig.setConnectIp(serverIp);
    		//跳过保留字段
    		cursor += 32;
    		
    		//连接端口
    		int connectPort = ByteUtil.getIntByBytes(contentBytes, cursor, 4);
    		smartGridServerConfig.setConnectPort(connectPort);
    		cursor += 4;
    		
    		//跳过预留字段
    		cursor += 128;
    	}
    	
    	return smartGridServerConfigs;
	}
		
	/**
	 * Writes COM port connection-mode entries for one ONU: slot, PON port and ONU ID come from
	 * onuParam and are repeated in every record, so all entries in one call target the same ONU.
	 */
	public void setConnectModeConfigs(EqNaming ne,OnuParam onuParam ,List<ConnectModeConfig> connectModeConfigs){
		
		final SnmpOperator snmpOperator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		final ManagedElement me = SbiContext.managedElements.get(ne);
		
		// The NE type drives the slot and PON number conversions from the management numbering to
		// the device numbering.
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		
		byte[] contents = new byte[32];	
		
		//极简ONU下发COM口连接配置对象项个数
		byte[] objectItemBytes = ByteUtil.getBytesByInt(connectModeConfigs.size(),4);
		contents = ByteUtil.appendBytes(contents, objectItemBytes);
		
		//下发COM口连接配置
		for(ConnectModeConfig connectModeConfig:connectModeConfigs){
			
			//槽位号
			int slotNo = onuParam.getSlotNo();
			slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
			byte[] slotNobytes = ByteUtil.getBytesByInt(slotNo, 2);
			contents = ByteUtil.appendBytes(contents, slotNobytes);
			
			//端口号
			int ponPortNo = onuParam.getPonPortNo();
			ponPortNo = DeviceUtil.convertPonToSbi(type, ponPortNo);
			byte[] ponPortBytes = ByteUtil.getBytesByInt(ponPortNo, 2);
			contents = ByteUtil.appendBytes(contents, ponPortBytes);
			
			//ONU ID
			byte[] authNoBytes = ByteUtil.getBytesByInt(onuParam.getAuthNo(), 2);
			contents = ByteUtil.appendBytes(contents, authNoBytes);
			
			//COM口标识
			byte[] comPortBytes = ByteUtil.getBytesByInt(connectModeConfig.getPort(), 2);
			contents = ByteUtil.appendBytes(contents, comPortBytes);
			
			//保留字段
			contents = ByteUtil.appendBytes(contents, new byte[12]);
			
			//当前连接模式
			byte[] primaryConnetModeBytes = ByteUtil.getBytesByInt(connectModeConfig.getConnectMode().getValue(), 2);
			contents = ByteUtil.appendBytes(contents, primaryConnetModeBytes);
			
			//局端端口号
			byte[] localPortBytes = ByteUtil.getBytesByInt(connectModeConfig.getLocalPort(), 4);
			contents =ByteUtil.appendBytes(contents, localPortBytes);
			
			//连接序号
			byte[] connectIDBytes = ByteUtil.getBytesByInt(connectModeConfig.getConnectID(), 4);
			contents = ByteUtil.appendBytes(contents, connectIDBytes);
			
			//保留字段
			contents = ByteUtil.appendBytes(contents, new byte[128]);
			
			//保留连接模式条目数，默认为0
			byte[] reservedConnectModeItemBytes = null;
			// A null or empty reserved-item list is encoded as a count of 0 and no item blocks
			// follow.
			if(CollectionUtils.isEmpty(connectModeConfig.getReservedConnnectModeConfigItems())){
				reservedConnectModeItemBytes = ByteUtil.getBytesByInt(0, 2);
			}else {
				reservedConnectModeItemBytes = ByteUtil.getBytesByInt(connectModeConfig.getReservedConnnectModeConfigItems().size(), 2);	
			}
			contents = ByteUtil.appendBytes(contents, reservedConnectModeItemBytes);
			
			//多次进行额外信息的配置
			if(!CollectionUtils.isEmpty(connectModeConfig.getReservedConnnectModeConfigItems())){
				for(int i = 0;i<connectModeConfig.getReservedConnnectModeConfigItems().size();i++){
					//遍历集合中的连接模式条目数据，一条条的添加
					ConnnectModeConfigItem reservedConnnectModeConfigItem = connectModeConfig.getReservedConnnectModeConfigItems().get(i);
					
					//定序
					byte[] reservedConnectModeIDBytes = ByteUtil.getBytesByInt(i+1, 2);
					contents = ByteUtil.appendBytes(contents, reservedConnectModeIDBytes);
					
					//连接模式
					byte[] reservedConnectModeBytes = ByteUtil.getBytesByInt(reservedConnnectModeConfigItem.getConnectMode().getValue(), 2);
					contents = ByteUtil.appendBytes(contents, reservedConnectModeBytes);
					
					//局端端口号
					byte[] reservedLocalPortBytes = ByteUtil.getBytesByInt(reservedConnnectModeConfigItem.getLocalPort(), 2);
					contents = ByteUtil.appendBytes(contents, reservedLocalPortBytes);
					
					//连接序号
					byte[] reservedConnectIDBytes = ByteUtil.getBytesByInt(reservedConnnectModeConfigItem.getConnectID(), 4);
					contents = ByteUtil.appendBytes(contents, reservedConnectIDBytes);
					
					contents = ByteUtil.appendBytes(contents, new byte[128]);
				}
			}
		}

		//进行压缩
		contents = SbiUtils.getCompressBytes(contents, true);
		int pkNum = 1;
		snmpOperator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ftthMiniCOMPortConnectModeCfgIndexNum"), 
				new SnmpInt(pkNum)
				);

		snmpOperator.setSingleValue(SbiUtils.getMeMibOid(me,"ftthMiniCOMPortConnectModeConfig")+"."+pkNum, 
				new SnmpString(contents)
				);
		
	}
	
	/**
	 * Queries connection-mode entries for a batch of ONUs in one request and maps each returned
	 * record back to its ONU through batchOnuParam.
	 */
	public List<ConnectModeConfig> getConnectModeConfigs(EqNaming ne,BatchOnuParam batchOnuParam){
		
		final SnmpOperator snmpOperator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		final ManagedElement me = SbiContext.managedElements.get(ne);
		
		List<ConnectModeConfig> connectModeConfigs = new ArrayList<ConnectModeConfig>();
		
		byte[] paramBytes = new byte[32];
		
		// The request lists one 20-byte selector per ONU (slot, PON, ONU ID, COM port, 12
		// reserved) after the header and count.
		int onuNum = batchOnuParam.getOnuParams().size();
		byte[] onuNumBytes = ByteUtil.getBytesByInt(onuNum, 4);
		paramBytes = ByteUtil.appendBytes(paramBytes, onuNumBytes);
		
		//循环组装ONU的信息
		for(OnuParam onuParam:batchOnuParam.getOnuParams()){
			
			//槽位
			int slotNo = onuParam.getSlotNo();
			slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
			byte[] slotNoBytes = ByteUtil.getBytesByInt(slotNo, 2);
			paramBytes = ByteUtil.appendBytes(paramBytes, slotNoBytes);
			
			//端口
			int ponPortNo = onuParam.getPonPortNo();
			ponPortNo = DeviceUtil.convertPonToSbi(type, ponPortNo);
			byte[] ponPortNoBytes = ByteUtil.getBytesByInt(ponPortNo, 2);
			paramBytes = ByteUtil.appendBytes(paramBytes, ponPortNoBytes);
			
			//ONU编号
			int onuNo = onuParam.getAuthNo();
			byte[] authNoBytes = ByteUtil.getBytesByInt(onuNo, 2);
			paramBytes = ByteUtil.appendBytes(paramBytes, authNoBytes);
			
			//COM口标识, 默认全是0xFFFF
			int comPort = 0xFFFF;
			byte[] comPortBytes = ByteUtil.getBytesByInt(comPort, 2);
			paramBytes = ByteUtil.appendBytes(paramBytes, comPortBytes);
			
			
			//保留字段
			paramBytes = ByteUtil.appendBytes(paramBytes, new byte[12]);
		}	
		
		//完成基本的组装
		paramBytes = SbiUtils.getCompressBytes(paramBytes, false);
		
		int pkNum = 1;
		snmpOperator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me,"ftthMiniCOMPortConnectModeCfgGetIndexNum"),
				new SnmpInt(pkNum)
				);
		// The reply is taken from the first varbind of the set response, not fetched with
		// setUntilNull as in the other readers.
		final SnmpVarBind[] snmpVarBind = snmpOperator.setSingleValue(SbiUtils.getMeMibOid(me,"ftthMiniCOMPortConnectModeCfgGet")+"."+pkNum, 
				new SnmpString(paramBytes)
				);
		
		//解析得到的数据结果
		byte[] contentBytes = snmpVarBind[0].getVariable().toBytes();		
		contentBytes = SbiUtils.getUnCompressBytes(contentBytes);
		
    	//开始解析
    	int cursor = 32;
    	
    	//循环
    	int num = ByteUtil.getIntByBytes(contentBytes, cursor, 4);
    	cursor += 4;
 	
    	
    	// Parsing mirrors the write layout: 160 bytes per fixed part, followed by 138 bytes per
    	// reserved item, so the cursor must advance through every item even when the record is
    	// later dropped.
    	for(int i = 0;i < num;i++){
    		
    		//槽位
    		int slotNo = ByteUtil.getIntByBytes(contentBytes, cursor, 2);
    		// The slot is converted back from the device numbering to the management numbering so
    		// it can be matched against batchOnuParam.
    		slotNo = DeviceUtil.convertSlotNo2Ems(type, slotNo);
    		cursor += 2;
    		
    		//PON口
    		int ponPortNo = ByteUtil.getIntByBytes(contentBytes, cursor, 2);
    		cursor += 2;
    		//ONU ID
    		int authNo = ByteUtil.getIntByBytes(contentBytes, cursor, 2);
    		// The PON port used for matching is derived from the ONU ID and the 64-ONU capability
    		// of the NE version, replacing the value read from the record.
    		ponPortNo = DeviceUtil.convertPonForEmsByAuthNo(type, authNo, DeviceModeUtils.isPonSupport64Onus(me.getNeVersion()));
    		cursor += 2;
    		
    		//COM口标识
    		int comPort = ByteUtil.getIntByBytes(contentBytes, cursor, 2);
    		cursor += 2;
    		//保留字段
    		cursor += 12;
    		//当前模式
    		ConnectMode connectMode = SysUtils.getEnumByInt(ConnectMode.class,ByteUtil.getIntByBytes(contentBytes, cursor, 2));
    		cursor += 2;
    		//局端端口
    		int localPort = ByteUtil.getIntByBytes(contentBytes, cursor, 4);
    		cursor += 4;
    		//连接序号
    		int connectID = ByteUtil.getIntByBytes(contentBytes, cursor, 4);
    		cursor += 4;
    		//保留字段
    		cursor += 128;
    		
    		//额外条目数的信息
    		int reservedConnectModeItem = ByteUtil.getIntByBytes(contentBytes, cursor, 2);
    		cursor += 2;
    		
    		List<ConnnectModeConfigItem> reservedConnnectModeConfigItems = new ArrayList<ConnnectModeConfigItem>();
    		for(int j = 0;j < reservedConnectModeItem;j++){
    			ConnnectModeConfigItem connnectModeConfigItem = new ConnnectModeConfigItem();
    			
    			//定序
    			cursor += 2;
    			//连接模式
    			ConnectMode reservedConnectMode = SysUtils.getEnumByInt(ConnectMode.class, ByteUtil.getIntByBytes(contentBytes, cursor, 2));
    			connnectModeConfigItem.setConnectMode(reservedConnectMode);
    			cursor += 2;
    			//局端端口号
    			int reservedLocalPort = ByteUtil.getIntByBytes(contentBytes, cursor, 2);
    			connnectModeConfigItem.setLocalPort(reservedLocalPort);
    			cursor += 2;
    			
    			//连接序号
    			int reservedConnectID = ByteUtil.getIntByBytes(contentBytes, cursor, 4);
    			connnectModeConfigItem.setConnectID(reservedConnectID);
    			cursor += 4;
    			//保留字段
    			cursor += 128;
    			
    			reservedConnnectModeConfigItems.add(connnectModeConfigItem);
    		}
    		
    		//结果集转换
    		OnuParam onuParam = batchOnuParam.getOnuParam(ne, slotNo, ponPortNo, authNo);
    		if(onuParam != null){
    			ConnectModeConfig connectModeConfig = new ConnectModeConfig();
    			connectModeConfig.setOnuNaming(onuParam.getOnuNaming());
    			connectModeConfig.setConnectID(connectID);
    			connectModeConfig.setConnectMode(connectMode);
    			connectModeConfig.setLocalPort(localPort);
    			connectModeConfig.setReservedConnnectModeConfigItems(reservedConnnectModeConfigItems);
    			connectModeConfig.setPort(comPort);
    			
    			// Only COM ports numbered up to the combo-port count of the ONU's device type are
    			// returned; e.g. with a count of 2, port 3 is dropped.
    			if(comPort <= DeviceModeUtils.getComboPortNum(onuParam.getDeviveType())){
    				connectModeConfigs.add(connectModeConfig);
    			}  			
    		}
    		
    	}
    	
    	return connectModeConfigs;
	}

	@Override
	public List<ComModuleConfig> getComModuleConfig(EqNaming neNaming, OnuParam... onuParams) {
		List<ComModuleConfig> configs = new ArrayList<ComModuleConfig>();
		final SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neNaming);
		final ManagedElement me = SbiContext.managedElements.get(neNaming);
		DeviceType type = SbiContext.managedElements.get(neNaming).getNeType();
		for(OnuParam onuParam : onuParams){

			// 56-byte query: 32-byte header, item count 1 at offset 32, then slot, PON and ONU ID
			// as 2-byte fields at 36, 38 and 40; the remaining bytes stay zero.
			byte[] queryBytes = new byte[56];
			int slotNo = DeviceUtil.convertSlotNo2Ne(type, onuParam.getSlotNo());
			int authNo = onuParam.getAuthNo();
			// The PON number sent to the device is derived from the ONU ID and the NE's 64-ONU
			// support, not from onuParam's PON port.
			int ponPortNo = DeviceUtil.convertPonForSbiByAuthNo(type, authNo, DeviceModeUtils.isPonSupport64Onus(me.getNeVersion()));
			
			ByteUtil.copyBytes(queryBytes, 32, ByteUtil.getBytesByInt(1, 4));
			ByteUtil.copyBytes(queryBytes, 36, ByteUtil.getBytesByInt(slotNo, 2));
			ByteUtil.copyBytes(queryBytes, 38, ByteUtil.getBytesByInt(ponPortNo, 2));
			ByteUtil.copyBytes(queryBytes, 40, ByteUtil.getBytesByInt(authNo, 2));
			
			queryBytes = SbiUtils.getCompressBytes(queryBytes, false);
			
			operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "geponCOMPortModuleConfigGetIndex"),
					new SnmpInt(1)
					);
			
			byte[] bytes = operator.setUntilNull(SbiUtils.getMeMibOid(me, "geponCOMPortModuleConfigGet"),
					new SnmpString(queryBytes)
					);
			
			bytes = SbiUtils.getUnCompressBytes(bytes);
			ComModuleConfig config = new ComModuleConfig();
			// The result carries the caller's management-side slot, PON and ONU ID rather than the
			// values in the reply.
			config.setSlotNo(onuParam.getSlotNo());
			config.setPonNo(onuParam.getPonPortNo());
			config.setAuthNo(onuParam.getAuthNo());
			
			// The auto-restart switch is read at offset 184 (2 bytes) and its time at 186 (4
			// bytes), the same offsets configComModuleConfig writes.
			int switchEnable = ByteUtil.getIntByBytes(bytes, 184, 2);
			config.setAutoRestartSwitch(SysUtils.getEnumByInt(Enable.class, switchEnable));
			config.setAutoRestartTime(ByteUtil.getIntByBytes(bytes, 186, 4));
			config.setNe(neNaming);
			config.setOnuNaming(onuParam.getOnuNaming());

			configs.add(config);
		}
		return configs;
	}

	@Override
	public void configComModuleConfig(EqNaming neNaming, ComModuleConfig config) {
		final SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neNaming);
		DeviceType type = SbiContext.managedElements.get(neNaming).getNeType();
		final ManagedElement me = SbiContext.managedElements.get(neNaming);
		byte[] bytes = new byte[318];
		//槽位号
		int slotNo = DeviceUtil.convertSlotNo2Ne(type, config.getSlotNo());
		//onu id
		int authNo = config.getAuthNo();
		//端口号
		int ponPortNo = DeviceUtil.convertPonForSbiByAuthNo(type,authNo, DeviceModeUtils.isPonSupport64Onus(me.getNeVersion()));
		ByteUtil.copyBytes(bytes, 32, ByteUtil.getBytesByInt(1, 4));
		ByteUtil.copyBytes(bytes, 36, ByteUtil.getBytesByInt(slotNo, 2));
		ByteUtil.copyBytes(bytes, 38, ByteUtil.getBytesByInt(ponPortNo, 2));
		ByteUtil.copyBytes(bytes, 40, ByteUtil.getBytesByInt(authNo, 2));
		// getAutoRestartSwitch must be non-null because its enum value is taken.
		ByteUtil.copyBytes(bytes, 184, ByteUtil.getBytesByInt(config.getAutoRestartSwitch().getValue(), 2));
		ByteUtil.copyBytes(bytes, 186, ByteUtil.getBytesByInt(config.getAutoRestartTime(), 4));
		bytes = SbiUtils.getCompressBytes(bytes, false);
		
		operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "geponCOMPortModuleConfigIndex"), 
				new SnmpInt(1)
				);
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "geponCOMPortModuleConfig")+".1", 
				new SnmpString(bytes)
				);
	}
	
	@Override
	public List<ComPortConfig> getComPortConfig(EqNaming ne, OnuParam... onuParams) {
		List<ComPortConfig> configs = new ArrayList<ComPortConfig>();
		
		final ManagedElement me = SbiContext.managedElements.get(ne);
		final SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		
		for(OnuParam onuParam : onuParams){
			byte[] queryBytes = new byte[56];
			//槽位
			int slotNo = DeviceUtil.convertSlotNo2Ne(type, onuParam.getSlotNo());
			//onu id
			int authNo = onuParam.getAuthNo();
			//PON口号
			int ponPortNo = DeviceUtil.convertPonForSbiByAuthNo(type, authNo, DeviceModeUtils.isPonSupport64Onus(me.getNeVersion()));
			//组装contentbytes
			ByteUtil.copyBytes(queryBytes, 32, ByteUtil.getBytesByInt(1, 4));
			ByteUtil.copyBytes(queryBytes, 36, ByteUtil.getBytesByInt(slotNo, 2));
			ByteUtil.copyBytes(queryBytes, 38, ByteUtil.getBytesByInt(ponPortNo, 2));
			ByteUtil.copyBytes(queryBytes, 40, ByteUtil.getBytesByInt(authNo, 2));
			//COM口标识为0xFFFF
			ByteUtil.copyBytes(queryBytes, 42, ByteUtil.getBytesByInt(0xFFFF, 2));
			
			queryBytes = SbiUtils.getCompressBytes(queryBytes, false);
			//先设置index
			operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "geponCOMPortConfigGetIndex"),
					new SnmpInt(1)
					);
			//再获取内容
			byte[] bytes = operator.setUntilNull(SbiUtils.getMeMibOid(me, "geponCOMPortConfigGet"),
					new SnmpString(queryBytes)
					);
			//解2次析拿到想要的结果
			bytes = SbiUtils.getUnCompressBytes(bytes);
			bytes = SbiUtils.getUnCompressBytes(bytes);
			int size = ByteUtil.getIntByBytes(bytes, 32, 4);
			int index = 36;
			// Records are 211 bytes wide starting at offset 36: UNI at +6, serial fields at +52 to
			// +82, keep-alive and delay up to +82; e.g. with 3 records they start at 36, 247 and
			// 458.
			for(int i = 0; i < size; i ++){
				int uniNo = ByteUtil.getIntByBytes(bytes, index + 6, 2);
				//过滤掉超过combo口的项
				if(uniNo <= DeviceModeUtils.getComboPortNum(onuParam.getDeviveType())){
					int portMode = ByteUtil.getIntByBytes(bytes, index + 52, 2);
					int bitRate = ByteUtil.getIntByBytes(bytes, index + 54, 4);
					int dataBit = ByteUtil.getIntByBytes(bytes, index + 58, 2);
					// Check type, stop type and flow control are 1-byte fields; the surrounding
					// ones are 2 or 4 bytes.
					int checkType = ByteUtil.getIntByBytes(bytes, index + 60, 1);
					int stopType = ByteUtil.getIntByBytes(bytes, index + 61, 1);
					int flowType = ByteUtil.getIntByBytes(bytes, index + 62, 1);
					int miniPackage = ByteUtil.getIntByBytes(bytes, index + 63, 4);
					int miniTime = ByteUtil.getIntByBytes(bytes, index + 67, 4);
					int keepAliveSwitch = ByteUtil.getIntByBytes(bytes, index + 71, 2);
					int keepAliveTime = ByteUtil.getIntByBytes(bytes, index + 73, 4);
					int keepAlivePort = ByteUtil.getIntByBytes(bytes, index + 77, 2);
					int portDelay = ByteUtil.getIntByBytes(bytes, index + 79, 4);
					ComPortConfig config = new ComPortConfig();
					config.setNe(ne);
					config.setOnuNaming(onuParam.getOnuNaming());
					config.setSlotNo(onuParam.getSlotNo());
					config.setPonNo(onuParam.getPonPortNo());
					config.setAuthNo(onuParam.getAuthNo());
					
					config.setUniNo(uniNo);
					config.setPortComMode(SysUtils.getEnumByInt(ComPortMode.class, portMode));
					config.setBitRate(bitRate);
					config.setDataBit(dataBit);
					config.setComCheckType(SysUtils.getEnumByInt(ComCheckType.class, checkType));
					config.setComStopType(SysUtils.getEnumByInt(ComStopType.class, stopType));
					config.setComFlowControlType(SysUtils.getEnumByInt(ComFlowControlType.class, flowType));
					config.setMinimumSendPacket(miniPackage);
					config.setMinimumSenTime(miniTime);
					config.setKeepAlive(SysUtils.getEnumByInt(Enable.class, keepAliveSwitch));
					config.setKeepAliveTime(keepAliveTime);
					config.setKeepAlivePort(keepAlivePort);
					config.setPortDelay(portDelay);
					
					configs.add(config);
				}
				// The pointer advances outside the filter, so skipped records still consume their
				// 211 bytes and the next record is read from the right place.
				index = index + 211;//指针往后移动211格
			}
		}
		return configs;
	}

	@Override
	public void configComPortConfig(EqNaming ne, List<ComPortConfig> configs) {
		final SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		final ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		int size = configs.size();
		// Fixed-size buffer: two configs give 36 + 422 = 458 bytes, with the second record at
		// offset 247.
		byte[] bytes = new byte[36 + 211 * size];//32字节头加4字节条目数,每个配置项211字节
		ByteUtil.copyBytes(bytes, 32, ByteUtil.getBytesByInt(size, 4));
		int index = 36;
		for(int i = 0; i < size; i ++){
			ComPortConfig config = configs.get(i);
			//槽位号
			int slotNo = DeviceUtil.convertSlotNo2Ne(type, config.getSlotNo());
			//onu id
			int authNo = config.getAuthNo();
			//端口号
			int ponPortNo = DeviceUtil.convertPonForSbiByAuthNo(type, authNo, DeviceModeUtils.isPonSupport64Onus(me.getNeVersion()));
			// Bytes +8 to +51 and +83 to +210 of each record are left zero as reserved space.
			ByteUtil.copyBytes(bytes, index, ByteUtil.getBytesByInt(slotNo, 2));
			ByteUtil.copyBytes(bytes, index + 2, ByteUtil.getBytesByInt(ponPortNo, 2));
			ByteUtil.copyBytes(bytes, index + 4, ByteUtil.getBytesByInt(authNo, 2));
			ByteUtil.copyBytes(bytes, index + 6, ByteUtil.getBytesByInt(config.getUniNo(), 2));
			ByteUtil.copyBytes(bytes, index + 52, ByteUtil.getBytesByInt(config.getPortComMode().getValue(), 2));
			ByteUtil.copyBytes(bytes, index + 54, ByteUtil.getBytesByInt(config.getBitRate(), 4));
			ByteUtil.copyBytes(bytes, index + 58, ByteUtil.getBytesByInt(config.getDataBit(), 2));
			// Each enum and the keep-alive switch must be non-null, since their values are taken
			// directly.
			ByteUtil.copyBytes(bytes, index + 60, ByteUtil.getBytesByInt(config.getComCheckType().getValue(), 1));
			ByteUtil.copyBytes(bytes, index + 61, ByteUtil.getBytesByInt(config.getComStopType().getValue(), 1));
			ByteUtil.copyBytes(bytes, index + 62, ByteUtil.getBytesByInt(config.getComFlowControlType().getValue(), 1));
			ByteUtil.copyBytes(bytes, index + 63, ByteUtil.getBytesByInt(config.getMinimumSendPacket(), 4));
			ByteUtil.copyBytes(bytes, index + 67, ByteUtil.getBytesByInt(config.getMinimumSenTime(), 4));
			ByteUtil.copyBytes(bytes, index + 71, ByteUtil.getBytesByInt(config.getKeepAlive().getValue(), 2));
			ByteUtil.copyBytes(bytes, index + 73, ByteUtil.getBytesByInt(config.getKeepAliveTime(), 4));
			ByteUtil.copyBytes(bytes, index + 77, ByteUtil.getBytesByInt(config.getKeepAlivePort(), 2));
			ByteUtil.copyBytes(bytes, index + 79, ByteUtil.getBytesByInt(config.getPortDelay(), 4));
			//指针往后移动行宽
			index += 211;
		}
		bytes = SbiUtils.getCompressBytes(bytes, false);
		
		operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "geponCOMPortConfigIndex"), 
				new SnmpInt(1)
				);
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "geponCOMPortConfig")+".1", 
				new SnmpString(bytes)
				);
	}
	
	@Override
	public List<OnuPublicIpInfo> getOnuPublicIpInfos(EqNaming ne, OnuParam... onuParams) {
		List<OnuPublicIpInfo> onuPublicIpInfos = new ArrayList<OnuPublicIpInfo>();

		final SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		final ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		
		for(OnuParam onuParam : onuParams){
			byte[] queryBytes = new byte[56];
			//槽位
			int slotNo = DeviceUtil.convertSlotNo2Ne(type, onuParam.getSlotNo());
			//onu id
			int authNo = onuParam.getAuthNo();
			//PON口号
			int ponPortNo = DeviceUtil.convertPonForSbiByAuthNo(type, authNo, DeviceModeUtils.isPonSupport64Onus(me.getNeVersion()));
			//组装contentbytes
			ByteUtil.copyBytes(queryBytes, 32, ByteUtil.getBytesByInt(1, 4));
			ByteUtil.copyBytes(queryBytes, 36, ByteUtil.getBytesByInt(slotNo, 2));
			ByteUtil.copyBytes(queryBytes, 38, ByteUtil.getBytesByInt(ponPortNo, 2));
			ByteUtil.copyBytes(queryBytes, 40, ByteUtil.getBytesByInt(authNo, 2));
			
			queryBytes = SbiUtils.getCompressBytes(queryBytes, false);
			//先设置index
			operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "geponONUPublicIPInfoGetIndex"),
					new SnmpInt(1)
					);
			//再获取内容
			byte[] bytes = operator.setUntilNull(SbiUtils.getMeMibOid(me, "geponONUPublicIPInfoGet"),
					new SnmpString(queryBytes)
					);
			//要解两次析才可以
			bytes = SbiUtils.getUnCompressBytes(bytes);
			bytes = SbiUtils.getUnCompressBytes(bytes);
			
			//先判断一下前32个字节是否有保留字
			boolean hasReserve = false;
			// An all-zero first 32 bytes is taken as the reserved header, shifting every later
			// offset by 32; otherwise the count is read at offset 24.
			if(Arrays.equals(ByteUtil.getSubBytes(bytes, 0, 32), new byte[32])){
				hasReserve = true;
			}
			int reserverLength = hasReserve ? 32 : 0;
			// With the header present the count sits at 56 and the first record at 60; without it,
			// at 24 and 28.
			int size = ByteUtil.getIntByBytes(bytes, 24 + reserverLength, 4);
			int pivot = 28 + reserverLength;
			for(int i = 0; i < size; i ++){
				OnuPublicIpInfo onuPublicIpInfo = new OnuPublicIpInfo();
				// The port number is the record's position counted from 1, not a value read from
				// the reply.
				onuPublicIpInfo.setPortNo(i + 1);
				//IP地址
				onuPublicIpInfo.setIpAddr(IpUtils.numericToTextFormat(ByteUtil.getSubBytes(bytes, pivot + 2, 4)));
				//子网掩码
				onuPublicIpInfo.setIpMask(IpUtils.numericToTextFormat(ByteUtil.getSubBytes(bytes, pivot + 34, 4)));
				//网关
				onuPublicIpInfo.setGateway(IpUtils.numericToTextFormat(ByteUtil.getSubBytes(bytes, pivot + 66, 4)));
				//地址类型
				onuPublicIpInfo.setIpAddrType(ByteUtil.getIntByBytes(bytes, pivot + 98, 2));
				//主DNS
				onuPublicIpInfo.setMasterDns(IpUtils.numericToTextFormat(ByteUtil.getSubBytes(bytes, pivot + 100, 4)));
				//备用DNS
				onuPublicIpInfo.setSlaveDns(IpUtils.numericToTextFormat(ByteUtil.getSubBytes(bytes, pivot + 132, 4)));
				//指针移动到下一个
				pivot = pivot + 290;
				onuPublicIpInfos.add(onuPublicIpInfo);
			}
		}
		return onuPublicIpInfos;
	}

	@Override
	public void configComIpConfig(EqNaming neNaming, List<ComIpConfig> configs) {
		final SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neNaming);
		DeviceType type = SbiContext.managedElements.get(neNaming).getNeType();
		final ManagedElement me = SbiContext.managedElements.get(neNaming);
		List<Byte> bs = new ArrayList<Byte>();
		ByteUtil.addAll(bs, new byte[32]);
		ByteUtil.addAll(bs, ByteUtil.getBytesByInt(configs.size(), 4));
		for(ComIpConfig config : configs){
			//槽位号
			int slotNo = DeviceUtil.convertSlotNo2Ne(type, config.getSlotNo());
			ByteUtil.addAll(bs, ByteUtil.getBytesByInt(slotNo, 2));
			//onu id
			int authNo = config.getAuthNo();
			//端口号
			int ponPortNo = DeviceUtil.convertPonForSbiByAuthNo(type, authNo, DeviceModeUtils.isPonSupport64Onus(me.getNeVersion()));
			ByteUtil.addAll(bs, ByteUtil.getBytesByInt(ponPortNo, 2));
			ByteUtil.addAll(bs, ByteUtil.getBytesByInt(authNo, 2));
			ByteUtil.addAll(bs, ByteUtil.getBytesByInt(config.getUniNo(), 2));
			//保留字段
			ByteUtil.addAll(bs, new byte[12]);
			//IP配置模式
			ByteUtil.addAll(bs, ByteUtil.getBytesByInt(config.getIpConfigMode(), 1));
			//预留字段
			ByteUtil.addAll(bs, new byte[256]);
			//IP信息条目数, 模式为0时没有IP信息
			if(config.getIpConfigMode() == 0){
				ByteUtil.addAll(bs, ByteUtil.getBytesByInt(0, 2));
			} else {
				//如果是手动设置,含有子网掩码和网关信息
				ByteUtil.addAll(bs, ByteUtil.getBytesByInt(1, 2));
				//IP地址
				byte[] ip4 = ByteUtil.getBytesByIp(config.getPublicIp());
				ByteUtil.addAll(bs, ip4);
				ByteUtil.addAll(bs, new byte[28]);
				//子网掩码
				byte[] mask4 = ByteUtil.getBytesByIp(config.getPublicMask());
				ByteUtil.addAll(bs, mask4);
				ByteUtil.addAll(bs, new byte[28]);
				//网关
				byte[] gateway4 = ByteUtil.getBytesByIp(config.getPublicGateway());
				ByteUtil.addAll(bs, gateway4);
				ByteUtil.addAll(bs, new byte[28]);
				ByteUtil.addAll(bs, ByteUtil.getBytesByInt(0, 2));
				ByteUtil.addAll(bs, new byte[126]);
			}
		}
		// The boxed list is turned back into a primitive array before compression.
		byte[] dataBytes = ArrayUtils.toPrimitive(bs.toArray(new Byte[0]));
		dataBytes = SbiUtils.getCompressBytes(dataBytes, false);
		int pktNum = 1;
		operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ftthMiniCOMPortIpCfgIndexNum"), new SnmpInt(pktNum));
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthMiniCOMPortIPConfig") + "." + pktNum, 
				new SnmpString(dataBytes)
				);
	}
	
	@Override
	public void configComVlanConfig(EqNaming neNaming,List<ComVlanConfig> configs) {
		final SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neNaming);
		DeviceType type = SbiContext.managedElements.get(neNaming).getNeType();
		final ManagedElement me = SbiContext.managedElements.get(neNaming);
		List<Byte> bs = new ArrayList<Byte>();
		ByteUtil.addAll(bs, new byte[32]);
		ByteUtil.addAll(bs, ByteUtil.getBytesByInt(configs.size(), 4));
		for(ComVlanConfig config : configs){
			//槽位号
			int slotNo = DeviceUtil.convertSlotNo2Ne(type, config.getSlotNo());
			ByteUtil.addAll(bs, ByteUtil.getBytesByInt(slotNo, 2));
			//onu id
			int authNo = config.getAuthNo();
			//端口号
			int ponPortNo = DeviceUtil.convertPonForSbiByAuthNo(type, authNo, DeviceModeUtils.isPonSupport64Onus(me.getNeVersion()));
			ByteUtil.addAll(bs, ByteUtil.getBytesByInt(ponPortNo, 2));
			ByteUtil.addAll(bs, ByteUtil.getBytesByInt(authNo, 2));
			ByteUtil.addAll(bs, ByteUtil.getBytesByInt(config.getUniNo(), 2));
			//保留字段
			ByteUtil.addAll(bs, new byte[12]);
			//保留字段
			ByteUtil.addAll(bs, new byte[2]);
			
			//S-Tag tpid, id, cos
			ByteUtil.addAll(bs, ByteUtil.getBytesByInt(config.getSvlanTpid(), 2));
			ByteUtil.addAll(bs, ByteUtil.getBytesByInt(config.getSvlanId(), 2));
			ByteUtil.addAll(bs, ByteUtil.getBytesByInt(config.getSvlanCos(), 2));
			
			//C-Tag tpid, id, cos
			ByteUtil.addAll(bs, ByteUtil.getBytesByInt(config.getCvlanTpid(), 2));
			ByteUtil.addAll(bs, ByteUtil.getBytesByInt(config.getCvlanId(), 2));
			ByteUtil.addAll(bs, ByteUtil.getBytesByInt(config.getCvlanCos(), 2));
			ByteUtil.addAll(bs, new byte[32]);
		}
		byte[] dataBytes = ArrayUtils.toPrimitive(bs.toArray(new Byte[0]));
		dataBytes = SbiUtils.getCompressBytes(dataBytes, false);
		int pktNum = 1;
		operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ftthMiniCOMPortVlanCfgIndexNum"), 
				new SnmpInt(pktNum)
				);
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthMiniCOMPortVlanConfig") + "." + pktNum, 
				new SnmpString(dataBytes)
				);
	}

	
	@Override
	public List<ComIpConfig> getComIpConfig(EqNaming ne, OnuParam... onuParam) {
		List<ComIpConfig> result = new ArrayList<ComIpConfig>();
		final SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		final ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		int pkgNum = 1;
		for(OnuParam onu : onuParam){
			operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthMiniCOMPortIpCfgGetIndexNum") + ".0", 
					new SnmpInt(pkgNum)
					);
			//组装请求体,长度是56
			byte[] request = new byte[56];
			// The 56-byte request matches the other per-ONU queries, with UNI 0xFFFF asking for
			// every port.
			int cursor = 32;
			//固定为1
			ByteUtil.copyBytes(request, cursor, ByteUtil.getBytesByInt(1, 4));
			cursor += 4;
			//槽位号
			int slotNo = DeviceUtil.convertSlotNo2Ne(type, onu.getSlotNo());
			ByteUtil.copyBytes(request, cursor, ByteUtil.getBytesByInt(slotNo, 2));
			cursor += 2;
			//逻辑端口号、onuid
			int authNo = onu.getAuthNo();
			int ponPortNo = DeviceUtil.convertPonForSbiByAuthNo(type, authNo, DeviceModeUtils.isPonSupport64Onus(me.getNeVersion()));
			ByteUtil.copyBytes(request, cursor, ByteUtil.getBytesByInt(ponPortNo, 2));
			cursor += 2;
			ByteUtil.copyBytes(request, cursor, ByteUtil.getBytesByInt(authNo, 2));
			cursor += 2;
			//uni口号
			ByteUtil.copyBytes(request, cursor, ByteUtil.getBytesByInt(0xFFFF, 2));
			request = SbiUtils.getCompressBytes(request, false);
			SnmpVarBind[] vars = operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthMiniCOMPortIPCfgGet") + "." + pkgNum,
					new SnmpString(request)
					);
			if(vars == null || vars.length == 0){
				SbiContext.getLogger().info("[warn] get COMPortIPConfig return null.");
				continue;
			}
			// The reply is taken from the first varbind, and the null and empty checks above keep
			// decompression from running on nothing.
			byte[] rawBytes = vars[0].getVariable().toBytes();
			if(rawBytes == null || rawBytes.length == 0){
				SbiContext.getLogger().info("[warn] get COMPortIPConfig return null.");
				continue;
			}
			byte[] bs1 = SbiUtils.getUnCompressBytes(rawBytes);
			byte[] bs = SbiUtils.getUnCompressBytes(bs1);
			// The cursor is reset for each ONU's reply, since it was reused while building the
			// request.
			cursor = 32;
			//Object Item是4字节
			int objectItem = ByteUtil.getIntByBytes(bs, cursor, 4);
			cursor += 4;
			if(objectItem == 0){
				SbiContext.getLogger().info("[warn] objectItem=0");
				continue;
			}
			for(int i = 0; i < objectItem; i++){
				ComIpConfig config = new ComIpConfig();
				config.setNe(ne);
				config.setOnuNaming(onu.getOnuNaming());
				config.setSlotNo(onu.getSlotNo());
				// Slot, PON and ONU ID in the reply are skipped; the caller's management-side
				// values are stored instead.
				cursor += 2;
				config.setPonNo(onu.getPonPortNo());
				cursor += 2;
				config.setAuthNo(onu.getAuthNo());
				cursor += 2;
				int uniNo = ByteUtil.getIntByBytes(bs, cursor, 2);
				config.setUniNo(uniNo);
				cursor += 2;
				//预留字段
				cursor += 12;
				//IP模式
				int ipConfigMode = ByteUtil.getIntByBytes(bs, cursor, 1);
				config.setIpConfigMode(ipConfigMode);
				cursor += 1;
				//预留字段
				cursor += 256;
				int ipItem = ByteUtil.getIntByBytes(bs, cursor, 2);
				cursor += 2;
				// The address block is read only when the entry count is 1; with count 0 the
				// cursor stays after the count, matching a 279-byte mode-0 record.
				if(ipItem == 1){
					byte[] ipBs = ByteUtil.getSubBytes(bs, cursor, 4);
					String publicIp = ByteUtil.from4BytesToIpAddrss(ipBs);
					config.setPublicIp(publicIp);
					cursor += 32;
					byte[] maskBs = ByteUtil.getSubBytes(bs, cursor, 4);
					String publicMask = ByteUtil.from4BytesToIpAddrss(maskBs);
					config.setPublicMask(publicMask);
					cursor += 32;
					byte[] gatewayBs = ByteUtil.getSubBytes(bs, cursor, 4);
					String publicGateway = ByteUtil.from4BytesToIpAddrss(gatewayBs);
					config.setPublicGateway(publicGateway);
					cursor += 32;
					int ipAddrType = ByteUtil.getIntByBytes(bs, cursor, 2);
					config.setIpAddrType(ipAddrType);
					cursor += 2;
					//预留字段
					cursor += 126;
				}
				// The combo-port filter runs after the whole record is parsed, so the cursor stays
				// aligned for the next record.
				if(uniNo <= DeviceModeUtils.getComboPortNum(onu.getDeviveType())){
					result.add(config);
				}
			}

		}
		return result;
	}
	@Override
	public List<ComVlanConfig> getComVlanConfig(EqNaming ne, OnuParam... onuParam) {
		List<ComVlanConfig> result = new ArrayList<ComVlanConfig>();
		final SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		final ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		int pkgNum = 1;
		for(OnuParam onu : onuParam){
			operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthMiniCOMPortVlanCfgGetIndexNum") + ".0", 
					new SnmpInt(pkgNum)
					);
			//组装请求体,长度是56
			byte[] request = new byte[56];
			int cursor = 32;
			//固定为1
			ByteUtil.copyBytes(request, cursor, ByteUtil.getBytesByInt(1, 4));
			cursor += 4;
			//槽位号
			int slotNo = DeviceUtil.convertSlotNo2Ne(type, onu.getSlotNo());
			ByteUtil.copyBytes(request, cursor, ByteUtil.getBytesByInt(slotNo, 2));
			cursor += 2;
			//逻辑端口号、onuid
			int authNo = onu.getAuthNo();
			int ponPortNo = DeviceUtil.convertPonForSbiByAuthNo(type, authNo, DeviceModeUtils.isPonSupport64Onus(me.getNeVersion()));
			ByteUtil.copyBytes(request, cursor, ByteUtil.getBytesByInt(ponPortNo, 2));
			cursor += 2;
			ByteUtil.copyBytes(request, cursor, ByteUtil.getBytesByInt(authNo, 2));
			cursor += 2;
			//uni口号
			ByteUtil.copyBytes(request, cursor, ByteUtil.getBytesByInt(0xFFFF, 2));
			request = SbiUtils.getCompressBytes(request, false);
			byte[] rawBytes = operator.setUntilNull(SbiUtils.getMeMibOid(me, "ftthMiniCOMPortVlanCfgGet"),
					new SnmpString(request)
					);
			byte[] bs1 = SbiUtils.getUnCompressBytes(rawBytes);
			byte[] bs = SbiUtils.getUnCompressBytes(bs1);
			// Parsing walks the 66-byte record layout of configComVlanConfig: 8 addressing bytes,
			// 14 reserved, two tag groups and 32 reserved.
			cursor = 32;
			//Object Item是4字节
			int objectItem = ByteUtil.getIntByBytes(bs, cursor, 4);
			cursor += 4;
			if(objectItem == 0){
				SbiContext.getLogger().info("[warn] objectItem=0");
				continue;
			}
			for(int i = 0; i < objectItem; i++){
				ComVlanConfig config = new ComVlanConfig();
				config.setNe(ne);
				config.setOnuNaming(onu.getOnuNaming());
				config.setSlotNo(onu.getSlotNo());
				cursor += 2;
				config.setPonNo(onu.getPonPortNo());
				cursor += 2;
				config.setAuthNo(onu.getAuthNo());
				cursor += 2;
				int uniNo = ByteUtil.getIntByBytes(bs, cursor, 2);
				config.setUniNo(uniNo);
				cursor += 2;
				//预留字段
				cursor += 12;
				// These 2 bytes are the second reserved field written by configComVlanConfig after
				// the 12-byte one.
				cursor += 2;
				//tpid, id, cos
				int svlanTpid = ByteUtil.getIntByBytes(bs, cursor, 2);
				config.setSvlanTpid(svlanTpid);
				cursor += 2;
				int svlanId = ByteUtil.getIntByBytes(bs, cursor, 2);
				config.setSvlanId(svlanId);
				cursor += 2;
				int svlanCos = ByteUtil.getIntByBytes(bs, cursor, 2);
				config.setSvlanCos(svlanCos);
				cursor += 2;
				//tpid, id, cos
				int cvlanTpid = ByteUtil.getIntByBytes(bs, cursor, 2);
				config.setCvlanTpid(cvlanTpid);
				cursor += 2;
				int cvlanId = ByteUtil.getIntByBytes(bs, cursor, 2);
				config.setCvlanId(cvlanId);
				cursor += 2;
				int cvlanCos = ByteUtil.getIntByBytes(bs, cursor, 2);
				config.setCvlanCos(cvlanCos);
				cursor += 2;
				// The trailing 32 reserved bytes must be skipped so the next record starts at the
				// right offset.
				cursor += 32;
				// Ports above the combo-port count of the ONU's device type are dropped after
				// parsing, keeping the cursor aligned.
				if(uniNo <= DeviceModeUtils.getComboPortNum(onu.getDeviveType())){
					result.add(config);
				}
			}

		}
		return result;
	}
	
}
