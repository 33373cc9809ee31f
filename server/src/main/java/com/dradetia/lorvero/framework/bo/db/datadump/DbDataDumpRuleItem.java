/*
 * Threshold embedded in a dump rule. The value is read according to dataDumpCondition: as a record
 * count for MAXRECORD_NUM, or as a day count for MAXDAY_NUM. The defaults give a limit of 5000
 * records. Its columns live in the owning rule's table.
 */
package com.dradetia.lorvero.framework.bo.db.datadump;

import com.dradetia.lorvero.framework.bo.db.datadump.enums.DataDumpCondition;

import java.io.Serializable;

import javax.persistence.Embeddable;

@Embeddable
public class DbDataDumpRuleItem implements Serializable{

	private static final long serialVersionUID = -8361118058162534845L;

	private Integer value = 5000 ;
	
	private DataDumpCondition dataDumpCondition = DataDumpCondition.MAXRECORD_NUM ;

	public Integer getValue() {
		return value;
	}

	public void setValue(Integer value) {
		this.value = value;
	}


	public DataDumpCondition getDataDumpCondition() {
		return dataDumpCondition;
	}

	public void setDataDumpCondition(DataDumpCondition dataDumpCondition) {
		this.dataDumpCondition = dataDumpCondition;
	}
}
