/*
 * Wraps an EquipmentLogicObject so that it can serve as a collectable object in performance
 * settings, along with an enable flag held here. Its name, description, type and network-element
 * type are all read live from the wrapped object, so these accessors and toString throw a
 * NullPointerException after the no-arg constructor until setEquipmentLogicObject is called.
 * Equality and hashing use only the network-element type and object type.
 */
package com.dradetia.lorvero.framework.bo.pm;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.EquipmentLogicObject;

import org.apache.commons.lang.ObjectUtils;

public class PmCo extends Bo {
	
	private static final long serialVersionUID = 5215965201733093894L;
	
	private EquipmentLogicObject equipmentLogicObject;
	
	private boolean enable;
	
	public PmCo(){
		
	}
	
	public PmCo(EquipmentLogicObject equipmentLogicObject){
		this.equipmentLogicObject = equipmentLogicObject;
	}

	public EquipmentLogicObject getEquipmentLogicObject() {
		return equipmentLogicObject;
	}

	public void setEquipmentLogicObject(EquipmentLogicObject equipmentLogicObject) {
		this.equipmentLogicObject = equipmentLogicObject;
	}

	
	public String getCoName() {
		return equipmentLogicObject.getObjectName();
	}

	public boolean isEnable() {
		return enable;
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	
	public String getDes() {
		return equipmentLogicObject.getDes();
	}

	
	public String getCoType() {
		return equipmentLogicObject.getObjectType();
	}

	
	public String getNeType() {
		return equipmentLogicObject.getNeType();
	}
	
	/**
	 * Shows the wrapped object's name, so it also needs a non-null wrapped object.
	 */
	@Override
	public String toString(){
		return  equipmentLogicObject.getObjectName();
	}

	/**
	 * Two instances with the same network-element type and object type are equal even if they wrap
	 * different objects or differ in enable. The exact-class check also keeps subclasses apart
	 * from this class.
	 */
	@Override
	public boolean equals(Object obj) {
		
		if(obj == null || !(obj instanceof PmCo)){
			return false;
		}
		
		if (getClass() != obj.getClass())
			return false;
		PmCo pmco = (PmCo)obj;
		if(ObjectUtils.equals(getNeType(), pmco.getNeType())
				&& ObjectUtils.equals(getCoType(), pmco.getCoType())){
			return true;
		}
		return false;
	}

	/**
	 * Hashes the same two fields that equals compares; with both null the steps give 1 * 32 + 0 =
	 * 32, then 32 * 32 + 0 = 1024.
	 */
	@Override
	public int hashCode() {
		final int prime = 32;
        int result = 1;
        result = result * prime + ObjectUtils.hashCode(getNeType());
        result = result * prime + ObjectUtils.hashCode(getCoType());
		return result;
	}

}
