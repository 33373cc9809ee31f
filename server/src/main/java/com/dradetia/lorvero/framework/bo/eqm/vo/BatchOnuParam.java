/*
 * Collects OnuParam entries for a batch operation, built from OnuParam values or from Onu objects,
 * each Onu wrapped in a new OnuParam. Entries are looked up by network element, slot, PON port and
 * getAuthNo value. Every lookup is a linear scan in insertion order. Single-result lookups return
 * the first match or null; list lookups return a fresh list that may be empty.
 */
package com.dradetia.lorvero.framework.bo.eqm.vo;

import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.util.SysUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;

public class BatchOnuParam implements Serializable {

	private static final long serialVersionUID = -1832113274430412613L;
	
	private List<OnuParam> onuParams = new ArrayList<OnuParam>();
	
	/**
	 * Replaces the field's initial list with one built by SysUtils.newArrayList from the varargs.
	 */
	public BatchOnuParam(OnuParam...onuParams){
		this.onuParams = SysUtils.newArrayList(onuParams);
	}
	
	/**
	 * Appends to the list created by the field initializer; calling with no arguments leaves it
	 * empty.
	 */
	public BatchOnuParam(Onu...onus){
		for(Onu onu : onus) onuParams.add(new OnuParam(onu));
	}
	
	public void addOnuParam(Onu onu){
		onuParams.add(new OnuParam(onu));
	}
	
	public List<OnuParam> getOnuParams() {
		return onuParams;
	}
	
	public OnuParam getOnuParam(EqNaming ne,int slotNo,int ponPortNo,int onuNo){
		for(OnuParam onuParam : onuParams){
			// ObjectUtils.equals treats two nulls as equal, so a null ne matches entries whose PON
			// port has a null network element; an entry whose getOltPonPort() is null throws
			// NullPointerException here.
			if(!ObjectUtils.equals(onuParam.getOltPonPort().getNe(), ne))continue;
			if(onuParam.getSlotNo() != slotNo)continue;
			if(onuParam.getPonPortNo() != ponPortNo)continue;
			// intValue() on a null auth number throws NullPointerException, so every entry that
			// gets this far needs one.
			if(onuParam.getAuthNo().intValue() != onuNo)continue;
			return onuParam;
		}
		return null;
	}
	
	public List<OnuParam> getOnuParams(EqNaming ne,int slotNo,int ponPortNo){
		List<OnuParam> list = new ArrayList<OnuParam>();
		for(OnuParam onuParam : onuParams){
			if(!ObjectUtils.equals(onuParam.getOltPonPort().getNe(), ne))continue;
			if(onuParam.getSlotNo() != slotNo)continue;
			if(onuParam.getPonPortNo() != ponPortNo)continue;
			list.add(onuParam);
		}
		return list;
	}
	
	public List<OnuParam> getOnuParams(EqNaming ne,int slotNo){
		List<OnuParam> list = new ArrayList<OnuParam>();
		for(OnuParam onuParam : onuParams){
			if(!ObjectUtils.equals(onuParam.getOltPonPort().getNe(), ne))continue;
			if(onuParam.getSlotNo() != slotNo)continue;
			list.add(onuParam);
		}
		return list;
	}
	
	/**
	 * Like the four-argument lookup but ignoring the PON port, so if the same number appears under
	 * two ports of one slot, the entry added first is returned.
	 */
	public OnuParam getOnuParam(EqNaming ne,int slotNo,int onuNo){
		for(OnuParam onuParam : onuParams){
			if(!ObjectUtils.equals(onuParam.getOltPonPort().getNe(), ne))continue;
			if(onuParam.getSlotNo() != slotNo)continue;
			if(onuParam.getAuthNo().intValue() != onuNo)continue;
			return onuParam;
		}
		return null;
	}

}
