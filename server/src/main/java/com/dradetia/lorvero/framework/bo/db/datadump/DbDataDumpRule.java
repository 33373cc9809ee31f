/*
 * Persistent rule for dumping one kind of stored data. It records which item it covers, whether
 * dumped data is deleted or stored, the threshold held in an embedded rule item, an enable flag, a
 * start and end time and a backup folder. The item enum is the primary key, so at most one rule
 * row exists per item. Every field has a working default except the two time bounds, so a freshly
 * built rule needs only its key before it can be saved.
 */
package com.dradetia.lorvero.framework.bo.db.datadump;

import com.dradetia.lorvero.framework.bo.db.datadump.enums.DataDumpAction;
import com.dradetia.lorvero.framework.bo.db.datadump.enums.DataDumpItem;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;

import java.io.Serializable;

import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Proxy;

@Entity
@Proxy(lazy=false)
public class DbDataDumpRule implements Serializable {

	private static final long serialVersionUID = 7950213690374828191L;

	@Id
	private DataDumpItem dataDumpItem ;
	
	/**
	 * Transient, so the count is never written to the table and starts at 0 on each new instance.
	 */
	@Transient
	private Integer currentRecordNum = 0 ; //数据当前的记录数量
	
	private DataDumpAction dataDumpAction = DataDumpAction.STORAGE;
	
	@Embedded
	private DbDataDumpRuleItem dbDataDumpRuleItem = new DbDataDumpRuleItem() ;
	
	private Enable enable = Enable.Enable ;
	
	private Long starttime ;
	
	private Long endtime ;
	
	//数据备份路径。
	private String fileLocation = "dbdatastore" ;

	
	
	public DataDumpItem getDataDumpItem() {
		return dataDumpItem;
	}

	public void setDataDumpItem(DataDumpItem dataDumpItem) {
		this.dataDumpItem = dataDumpItem;
	}

	
	public DataDumpAction getDataDumpAction() {
		return dataDumpAction;
	}

	public void setDataDumpAction(DataDumpAction dataDumpAction) {
		this.dataDumpAction = dataDumpAction;
	}

	public DbDataDumpRuleItem getDbDataDumpRuleItem() {
		return dbDataDumpRuleItem;
	}

	public void setDbDataDumpRuleItem(
			DbDataDumpRuleItem dbDataDumpRuleItem) {
		this.dbDataDumpRuleItem = dbDataDumpRuleItem;
	}


	public Enable getEnable() {
		return enable;
	}

	public void setEnable(Enable enable) {
		this.enable = enable;
	}



	public Long getStarttime() {
		return starttime;
	}

	public void setStarttime(Long starttime) {
		this.starttime = starttime;
	}

	public Long getEndtime() {
		return endtime;
	}

	public void setEndtime(Long endtime) {
		this.endtime = endtime;
	}

	public String getFileLocation() {
		return fileLocation;
	}

	public void setFileLocation(String fileLocation) {
		this.fileLocation = fileLocation;
	}

	public Integer getCurrentRecordNum() {
		return currentRecordNum;
	}

	public void setCurrentRecordNum(Integer currentRecordNum) {
		this.currentRecordNum = currentRecordNum;
	}
	
	
	
}
