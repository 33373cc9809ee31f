/*
 * Adapts history alarms to the DbDataSource contract used for data dumps. It deletes alarms by
 * count or by age through the history alarm DAO, using updateTime as the ordering field. The
 * deleted alarms are returned as a string table whose column order matches getDataColumns. Both
 * DAOs are fetched by bean name from BizContext on each call.
 */
package com.dradetia.lorvero.fm.datadump;

import com.dradetia.lorvero.db.datadump.DbDataSource;
import com.dradetia.lorvero.fm.dao.AlarmDao;
import com.dradetia.lorvero.fm.dao.HistoryAlarmDao;
import com.dradetia.lorvero.framework.bo.fm.AlarmQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.HistoryAlarm;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmState;
import com.dradetia.lorvero.framework.launch.BizContext;

import java.util.ArrayList;
import java.util.List;

public class HistoryAlarmDataSource implements DbDataSource{

	@Override
	public String[][] deleteAndReturnDataValuesByLastNum(int lastNum) {
		// lastNum and the updateTime field are handed to the DAO, which selects, deletes and
		// returns the alarms; each returned alarm becomes one string row.
		List<HistoryAlarm> historyAlarms = this.getHistoryAlarmDao().deleteAndReturnDataValuesByLastNum(HistoryAlarm.class, lastNum, "updateTime");
		return this.toValues(historyAlarms);
	}

	@Override
	public String[][] deleteAndReturnDataValuesByMaxDay(int maxDay) {
		// The current time is passed as the reference point, so maxDay is counted back from the
		// moment of the call.
		List<HistoryAlarm> historyAlarms = this.getHistoryAlarmDao().deleteAndReturnDataValuesByMaxDay(HistoryAlarm.class, System.currentTimeMillis(), maxDay, "updateTime");
		return this.toValues(historyAlarms);
	}
	
	@Override
	public int getCurrentDataCount() {
		// Counts history alarms through the alarm DAO, using a query condition that is built fresh
		// on every call.
		return this.getAlarmDao().getHistoryAlarmCount(this.getHistoryAlarmQueryCondition());
	}

	@Override
	public String[] getDataColumns() {
		// The position of each name here fixes the index used in toValues, so adding or moving a
		// column also means changing the matching values[i][n] assignment.
		return new String[]{
			"alarmIndex",
			"alarmSeverity",
			"probableCause",
			"source",
			"createTime",
			"alarmType",
			"emsReceiveTime",
			"updateTime",
			"count",
			"sourceType",
			"whoAck",
			"ackTime",
			"whoClear",
			"clearTime",
			"des",
			"memo"
		};
	}

	@Override
	public String[][] deleteAndReturnDataValuesBySource(Object source) {
		// Always returns null, so callers must handle a null table from this method.
		return null;
	}

	private String[][] toValues(List<HistoryAlarm> historyAlarms){
		// The row width comes from getDataColumns, giving one cell per column; an empty alarm list
		// gives a table with zero rows.
		String [][]values = new String[historyAlarms.size()][this.getDataColumns().length];
		int i=0;
		for(HistoryAlarm alarm : historyAlarms){
			values[i][0] = alarm.getAlarmIndex().toString();
			values[i][1] = alarm.getAlarmSeverity().toString();
			values[i][2] = alarm.getProbableCause().toString();
			// The source is written as its naming name rather than through toString.
			values[i][3] = alarm.getSource().getName();//网管对象
			values[i][4] = alarm.getCreateTime().toString();
			values[i][5] = alarm.getAlarmType().toString();
			values[i][6] = alarm.getEmsReceiveTime().toString();
			values[i][7] = alarm.getUpdateTime().toString();
			values[i][8] = alarm.getCount().toString();
			values[i][9] = alarm.getSourceType().toString();
			// whoAck, whoClear, des and memo are copied as they are and may leave null cells;
			// ackTime is the only field mapped from null to an empty string.
			values[i][10] = alarm.getWhoAck();
			values[i][11] = alarm.getAckTime()==null?"":alarm.getAckTime().toString();
			values[i][12] = alarm.getWhoClear();
			values[i][13] = alarm.getClearTime().toString();
			values[i][14] = alarm.getDes();
			values[i][15] = alarm.getMemo();
			i++;
		}
		return values;
	}
	
	private AlarmQueryCondition getHistoryAlarmQueryCondition() {
		AlarmQueryCondition alarmQueryCondition = new AlarmQueryCondition();
		List<AlarmState> alarmStates = new ArrayList<AlarmState>();
		alarmStates.add(AlarmState.ACKED_AND_CLEARED);
		return alarmQueryCondition;
	}
	
	private AlarmDao getAlarmDao(){
		// The bean is looked up by name on every call, so it must be registered in BizContext
		// before any method here runs.
		return (AlarmDao) BizContext.getBean("alarmDao");
	}
	
	private HistoryAlarmDao getHistoryAlarmDao(){
		return (HistoryAlarmDao) BizContext.getBean("historyAlarmDao");
	}
}
