/*
 * Defines one performance parameter by its name, display name, description, unit and type, and
 * records which PmCo entries support it for each device type. Entries are added to the supporter
 * map one by one, or the whole map is replaced, and the query methods then check device types and
 * PmCos against it. Equality and hashing use only name.
 */
package com.dradetia.lorvero.framework.bo.pm;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.pm.enums.ParameterType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ObjectUtils;

/**
 * 描述PM性能监控的参数 
 *
 */
public class PmParameter extends Bo{

    private static final long serialVersionUID = -7863080692572363016L;

    private String name;

    private ParameterType parameterType;
    
    private String displayName;
    
    private String des;

    /**
     * 单位
     */
    private String unit;

    /**
     * Maps each device type to the PmCos that support this parameter. It starts empty, and the
     * setter refuses null, so the map is never null.
     */
    private Map<DeviceType, List<PmCo>> parameterSupporters = new HashMap<DeviceType, List<PmCo>>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    
    

    public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public ParameterType getParameterType() {
        return parameterType;
    }

    public void setParameterType(ParameterType parameterType) {
        this.parameterType = parameterType;
    }

    public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Returns the live map, so changes made by callers alter this parameter directly.
     */
    public Map<DeviceType, List<PmCo>> getParameterSupporters() {
        return parameterSupporters;
    }

    /**
     * Keeps the caller's map itself rather than a copy.
     */
    public void setParameterSupporters(Map<DeviceType, List<PmCo>> parameterSupporters) {
        if (parameterSupporters == null) {
            throw new NullPointerException();
        }
        this.parameterSupporters = parameterSupporters;
    }

    /**
     * Creates the list for a device type the first time that type is seen. The contains check uses
     * PmCo.equals, so a second PmCo with the same network-element type and object type is skipped
     * even if it wraps a different object.
     */
    public void addParameterSupporter(DeviceType deviceType, PmCo pmCo) {
        if (pmCo == null || deviceType == null) {
            throw new NullPointerException();
        }
        
        if (!parameterSupporters.containsKey(deviceType)) {
            parameterSupporters.put(deviceType, new ArrayList<PmCo>());
        }
        
        if(!parameterSupporters.get(deviceType).contains(pmCo)){
            parameterSupporters.get(deviceType).add(pmCo);
        }
        
    }
    
    /**
     * True whenever the type has a key, even if a map passed to the setter gave it an empty list.
     */
    public boolean isSupportDeviceType(DeviceType deviceType){
        return parameterSupporters.keySet().contains(deviceType);
    }
    
    /**
     * Membership again goes through PmCo.equals, so it compares network-element type and object
     * type rather than identity.
     */
    public boolean isSupportDeviceTypeAndPmCo(DeviceType deviceType,PmCo pmCo){
        if(!parameterSupporters.containsKey(deviceType)){
            return false;
        }
        return parameterSupporters.get(deviceType).contains(pmCo);
    }
    
    /**
     * Every device type in the argument must be present here, and its list must contain all of the
     * argument's PmCos. An empty argument returns true, and a null list in the argument makes
     * containsAll throw.
     */
    public boolean isSupport(Map<DeviceType, List<PmCo>> map){
        
        for(DeviceType deviceType : map.keySet()){
            if(!parameterSupporters.containsKey(deviceType)){
                return false;
            }
            List<PmCo> pmCos = parameterSupporters.get(deviceType);
            List<PmCo> currentPmCos = map.get(deviceType);
            if(!pmCos.containsAll(currentPmCos)){
                return false;
            }
        }
        
        return true;
    }
    
    /**
     * Two parameters with the same name are equal whatever their supporters or labels.
     */
    @Override
	public boolean equals(Object obj) {
		
		if(obj == null || !(obj instanceof PmParameter)){
			return false;
		}
		
		if (getClass() != obj.getClass())
			return false;
		
		PmParameter pmParameter = (PmParameter)obj;
		if(ObjectUtils.equals(name,pmParameter.getName())){
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		return ObjectUtils.hashCode(name);
	}
	
	/**
	 * Returns the display name, which is null until it has been set.
	 */
	@Override
	public String toString(){
		return this.getDisplayName();
	}

	/**
	 * Copies every descriptive field but gives the copy a new empty supporter map, so none of the
	 * original's supporters are carried over.
	 */
	public PmParameter toNewPmParameter() {
		PmParameter pmParameter = new PmParameter();
		pmParameter.setDes(des);
		pmParameter.setDisplayName(displayName);
		pmParameter.setName(name);
		pmParameter.setParameterType(parameterType);
		pmParameter.setUnit(unit);
		pmParameter.setParameterSupporters(new HashMap<DeviceType, List<PmCo>>());
		return pmParameter;
		
	}
	
}
