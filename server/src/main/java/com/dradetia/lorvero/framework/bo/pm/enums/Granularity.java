/*
 * Data granularities; getSec converts M15, H24, WEEK and MONTH (taken as 30 days) to seconds and
 * returns -1 for NA, IM or null.
 */
package com.dradetia.lorvero.framework.bo.pm.enums;

public enum Granularity {
	NA, IM, M15, H24, WEEK, MONTH;
	
	public static int getSec(Granularity granularity) {
		if (granularity == M15){
			return 15*60;
		}else if (granularity == H24) {
			return 24*3600;
		}else if (granularity == WEEK) {
			return 7*24*3600;
		}else if (granularity == MONTH) {
			return 30*24*3600;
		}else {
			return -1;
		}
		
	}
	
}
