/*
 * Orders tree elements of the same kind. Probable-cause elements sort by the name of their
 * ProbableCause user object, and alarm-type elements by their AlarmType's numeric value. Any other
 * pairing, including one element of each kind, compares as equal.
 */
package com.dradetia.lorvero.fm.vo;

import com.dradetia.lorvero.framework.bo.fm.enums.AlarmType;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;

import java.util.Comparator;

import calralia.Element;

public class AlarmProbableCauseElementComparator implements Comparator<Element>{
	
	@Override
	public int compare(Element element1 ,Element element2){
		if(element1 instanceof ProbableCauseElement && element2 instanceof ProbableCauseElement){
			ProbableCause probableCause1 = (ProbableCause)element1.getUserObject();
			ProbableCause probableCause2 = (ProbableCause)element2.getUserObject();
			return probableCause1.getName().compareTo(probableCause2.getName());
		}else if(element1 instanceof AlarmTypeElement && element2 instanceof AlarmTypeElement){
			AlarmType alarmType1 = (AlarmType)element1.getUserObject();
			AlarmType alarmType2 = (AlarmType)element2.getUserObject();
			// The difference gives ascending order; for example, values 3 and 5 return -2.
			return alarmType1.getValue() - alarmType2.getValue();
		}
		return 0;
		
	}
}
