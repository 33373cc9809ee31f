/*
 * Builds the description of an illegal-ONU alarm from the binary alarm_detail. The byte at offset
 * 3 gives a record count, and each 42-byte record that follows holds slot (2), PON port (2), ONU
 * number (2), LOID (24) and password (12). Each record becomes one line of localized labels joined
 * by "|", and the slot number is converted to EMS numbering by device type.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.util.ByteUtil;

/**
 * 非法ONU告警宿主描述拦截器
 * 
 * 
 */
public class SNConflictIntercept implements AlarmEventIntercept {

	@Override
	public void intercept(AlarmEvent alarmEvent) {
		SimpleNetworkElement ne = EqmUtils.getEqmService()
				.getSimpleNetworkElement(alarmEvent.getNe());
		DeviceType deviceType = ne.getDeviceType();

		byte alarm_Detail[] = alarmEvent.getAlarm_detail();
		// Bytes 0 to 2 are skipped; offset 3 holds the count and records start at 4. With a count
		// of 2, records begin at 4 and 46, so the array needs at least 88 bytes.
		int index = 3;
		int count = ByteUtil.getIntByBytes(alarm_Detail, index, 1);
		index++;
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < count; i++) {
			// 2个字节 slotNo
			int slotNo = ByteUtil.getIntByBytes(alarm_Detail, index, 2);
			// The conversion depends on the device type read above, which is why the NE is fetched
			// first.
			slotNo = AlarmEventIntercepUtils.convertSlotNo2Ems(deviceType,
					slotNo);
			index += 2;
			// 2个字节 PON口号
			int ponPortNo = ByteUtil.getIntByBytes(alarm_Detail, index, 2);
			index += 2;
			// 2个字节 Onu 号
			int onuNo = ByteUtil.getIntByBytes(alarm_Detail, index, 2);
			index += 2;

			// 24个字节为ONUID
			String illegalOnuID = ByteUtil.getStringByBytes(ByteUtil
					.getSubBytes(alarm_Detail, index, 24));
			index += 24;

			// 12个字节为密码
			String illegalOnuPwd = ByteUtil.getStringByBytes(ByteUtil
					.getSubBytes(alarm_Detail, index, 12));
			index += 12;

			sb.append(BizContext.getResourceFactory().getString("Slot.No"));
			sb.append(slotNo);
			sb.append("|");
			sb.append(BizContext.getResourceFactory().getString("Pon.Port.No"));
			sb.append(ponPortNo);
			sb.append("|");
			sb.append(BizContext.getResourceFactory().getString("Onu.No"));
			sb.append(onuNo);
			sb.append("|");
			sb.append(BizContext.getResourceFactory().getString("Onu.loid"));
			sb.append(illegalOnuID);
			sb.append("|");
			sb.append(BizContext.getResourceFactory().getString(
					"Onu.loid.password"));
			sb.append(illegalOnuPwd);
			sb.append("\n");
		}

		// A count of 0 leaves the builder empty, so the description is replaced by an empty
		// string.
		alarmEvent.setDes(sb.toString());

	}
}
