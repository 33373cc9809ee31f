/*
 * Decodes the detail bytes of an ONU auto-upgrade failure alarm into a readable description. From
 * offset 3 there is a 2-byte record count, followed by 5-byte records: slot (1), ONU number (1),
 * file type (2) and failure reason (1). Each record becomes one text line of localized labels and
 * values, with the slot converted to the EMS numbering. The joined lines replace the event's
 * description.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.cm.enums.AutoOnuUpgradeReason;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.util.ByteUtil;

/**
 * 
 *  <p>Title:com.dradetia.lorvero.fm.event.alarmevent.intercept.AutoUpgradeOnuFailure.java</p>
 * <p>Description: 设备自动升级ONU失败告警</p>
 *
 */
public class AutoUpgradeOnuFailureIntercept implements AlarmEventIntercept
{
	@Override
	public void intercept(AlarmEvent alarmEvent)
	{
		/*需要自己来进行拼装成字符串*/
		byte[] alarm_Detail = alarmEvent.getAlarm_detail();
		// The network element must exist, or the device type lookup fails.
		SimpleNetworkElement ne = EqmUtils.getEqmService().getSimpleNetworkElement(alarmEvent.getNe());
		DeviceType deviceType = ne.getDeviceType();
		int index = 3;
		/*ONU自动升级失败的数量*/
	   int count = ByteUtil.getIntByBytes(alarm_Detail, index, 2);
	   index += 2;
	   StringBuilder sb = new StringBuilder();
	   // Stops early when fewer than 5 bytes remain, so a count larger than the payload cannot
	   // read past the array. For example, count 2 needs 5 + 2*5 = 15 bytes.
	   for(int i = 0; i < count && index + 5 <= alarm_Detail.length;i++)
	   {
		   /*slot No*/
		   int slotNo = ByteUtil.getIntByBytes(alarm_Detail, index, 1);
		   slotNo = AlarmEventIntercepUtils.convertSlotNo2Ems(deviceType, slotNo);
		   index += 1;
		   /*ONU No*/
		   int onuNo =  ByteUtil.getIntByBytes(alarm_Detail, index, 1);
		   index += 1;
		   /*升级文件类型*/
		   int upgradeFile = ByteUtil.getIntByBytes(alarm_Detail, index, 2);
		   index += 2;
		   /*升级失败原因*/
		   int failReason = ByteUtil.getIntByBytes(alarm_Detail, index, 1);
		   index += 1;
		   
		   //Slot No|ONU No|升级文件类型|失败原因
		   sb.append(BizContext.getResourceFactory().getString("Slot.No"));
		   sb.append(slotNo);
		   sb.append("|");
		   sb.append(BizContext.getResourceFactory().getString("Onu.No"));
		   sb.append(onuNo);
		   sb.append("|");
		   sb.append(BizContext.getResourceFactory().getString("File.Type"));
		   sb.append(upgradeFile);
		   sb.append("|");
		   sb.append(BizContext.getResourceFactory().getString("failure.reason"));
		   // The reason code is mapped to an enum, and its text is used as a resource key for the
		   // localized reason.
		   sb.append(BizContext.getResourceFactory().getString(AutoOnuUpgradeReason.getAutoOnuUpgradeReason(failReason).toString()));
		   sb.append("\n");
	   }
	   // With a count of zero the description becomes an empty string.
	   alarmEvent.setDes(sb.toString());
	}
}
