/*
 * Loads the performance-management catalog once, when the object is built, and answers every
 * lookup from those in-memory lists. Parameters and adapter types come from XML under the pm
 * config path, parameter items are flattened out of a nested XML tree, and PmCos wrap the
 * equipment service's logic objects. Queries join the lists: an item links a parameter name to CO
 * names and device types, and a PmCo supplies the CO name, so a parameter gains one supporter per
 * matching device type and CO. No method reassigns the lists later, and start() is empty.
 */
package com.dradetia.lorvero.pm.service.impl;

import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.eqm.EquipmentLogicObject;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.pm.PmCo;
import com.dradetia.lorvero.framework.bo.pm.PmDataAdapterType;
import com.dradetia.lorvero.framework.bo.pm.PmParameter;
import com.dradetia.lorvero.framework.bo.pm.PmParameterItem;
import com.dradetia.lorvero.framework.bo.pm.enums.CollectType;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;
import com.dradetia.lorvero.framework.bo.pm.vo.PmParameterFilterVo;
import com.dradetia.lorvero.framework.xml.ArrayListItems;
import com.dradetia.lorvero.framework.xml.XmlFileReader;
import com.dradetia.lorvero.pm.PmContext;
import com.dradetia.lorvero.pm.service.PmConfigLoader;
import com.dradetia.lorvero.pm.vo.DeviceTypeVo;
import com.dradetia.lorvero.pm.vo.PmCoVo;
import com.dradetia.lorvero.pm.vo.PmParameterVo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ObjectUtils;

@SuppressWarnings("unchecked")
public class PmConfigLoaderImpl implements PmConfigLoader{
	
	/**
	 * Base classpath folder for every XML file read here; it is also passed twice to XmlFileReader
	 * for the parameter and adapter-type reads.
	 */
	private static final String path = "classpath:resource/META-INF/config/data/pm/";
	
	/**
	 * Item data files that readPmParameterItems reads in order, each parsed with the single
	 * mapping file below; adding a name here adds that file's items to the same list.
	 */
	private static final String[] PM_PARAMETER_FILES =  
			new String[]{"pm-parameteritem-data.xml"};
	
	private static final String PM_PARAMETER_ITEM_MAPPING = path + "pm-parameteritem-mapping.xml";
	
	/**
	 * Field initializers run in declaration order before the constructor body, so parameters and
	 * then COs are read first, and the other two lists are filled in the constructor. The CO read
	 * needs the equipment service from EqmUtils to be reachable at that moment.
	 */
	private List<PmParameter> pmParameters = readPmParameters();
	private List<PmParameterItem> pmParameterItems;
	private List<PmCo> pmCos = readPmCos();
	private List<PmDataAdapterType> pmDataTypes ;
	
	public PmConfigLoaderImpl(){
		
		pmParameterItems = readPmParameterItems();
		pmDataTypes = readPmDataTypes();
	}
	
	/**
	 * Reads the pm-parameter XML, logs how long the read took and returns the items of the
	 * resulting ArrayListItems.
	 */
	private List<PmParameter> readPmParameters(){

		long t1 = System.currentTimeMillis();
		
		Object configData = XmlFileReader.getXmlConfig(path, path, "pm-parameter");
		
		long t2 = System.currentTimeMillis();
		
		PmContext.getLogger().info("read pm-parameter cost " + (t2- t1) + " ms");
		
		ArrayListItems<PmParameter> parameters = (ArrayListItems<PmParameter>) configData;
		
		return parameters.getItems();
	}
	
	/**
	 * Builds one PmCo per equipment logic object; a null or empty result from the service gives an
	 * empty list, not null.
	 */
	private List<PmCo> readPmCos(){
		
		List<EquipmentLogicObject> eqmuipmentLogicObjects = EqmUtils.getEqmService().getAllEquipmentLogicObjects();
		
		List<PmCo> pmCos = new ArrayList<PmCo>();
		
		if (CollectionUtils.isEmpty(eqmuipmentLogicObjects))
			return pmCos;
		
		for (EquipmentLogicObject equipmentLogicObject : eqmuipmentLogicObjects){
			
			pmCos.add(new PmCo(equipmentLogicObject));
		}
		
		return pmCos;
	}
	
	/**
	 * Flattens the tree of device type, then parameter, then CO, then items into one list. Each
	 * item is stamped with its enclosing device types, CO names and parameter name, which the
	 * queries later match against; empty levels are skipped.
	 */
	private List<PmParameterItem> readPmParameterItems(){
		
		List<PmParameterItem> pmParameterItems = new ArrayList<PmParameterItem>();
		
		for (String file : PM_PARAMETER_FILES){
			
			String configDataFile = path + file;
			
			long t2 = System.currentTimeMillis();
			
			Object configData = XmlFileReader.getXmlConfig(configDataFile, PM_PARAMETER_ITEM_MAPPING);
			
			ArrayListItems<DeviceTypeVo> pmParameterDeviceTypeVos = (ArrayListItems<DeviceTypeVo>) configData;
			
			if (CollectionUtils.isEmpty(pmParameterDeviceTypeVos.getItems()))
				continue;
				
			for(DeviceTypeVo deviceTypeVo : pmParameterDeviceTypeVos.getItems()){
				
				if (CollectionUtils.isEmpty(deviceTypeVo.getPmParameterVos()))
					continue;
				
				for(PmParameterVo pmParameterVo : deviceTypeVo.getPmParameterVos()){
					
					if (CollectionUtils.isEmpty(pmParameterVo.getPmCoVos()))
						continue;
					
					for (PmCoVo pmCoVo : pmParameterVo.getPmCoVos()){
						
						for (PmParameterItem pmParameterItem : pmCoVo.getPmParameterItems()){
							
							pmParameterItem.setDeviceTypes(deviceTypeVo.getDeviceTypes());
							pmParameterItem.setPmcos(pmCoVo.getPmCoList());
							pmParameterItem.setParameter(pmParameterVo.getParameter());
							
							pmParameterItems.add(pmParameterItem);
						}
					}
				}
			}
			
			long t3 = System.currentTimeMillis();
			
			PmContext.getLogger().info("read" + configDataFile + "cost " + (t3- t2) + " ms");
		}
		
		return pmParameterItems;
	}
	
	private List<PmDataAdapterType> readPmDataTypes() {
		
		long t1 = System.currentTimeMillis();
		
		Object configData = XmlFileReader.getXmlConfig(path, path, "pm-adaptertype");
		
		long t2 = System.currentTimeMillis();
		
		PmContext.getLogger().info("read pm-adaptertype cost " + (t2- t1) + " ms");
		
		ArrayListItems<PmDataAdapterType> pmDataAdapterTypes = (ArrayListItems<PmDataAdapterType>) configData;
		
		return pmDataAdapterTypes.getItems();
		
	}

	@Override
	public void start() {
		
	}
	
	/**
	 * Linear scan that returns the first adapter type with an equal name, or null when none
	 * matches.
	 */
	@Override
	public PmDataAdapterType getPmDataType(String name) {
		
		for (PmDataAdapterType pmDataType : this.pmDataTypes){
			
			if (pmDataType.getName().equals(name))
				return pmDataType;
		}
		return null;
	}

	/**
	 * Returns the stored list itself, so a caller that changes it also changes what every later
	 * query here sees.
	 */
	@Override
	public List<PmCo> getAllPmCos() {
		
		return this.pmCos;
	}
	
	/**
	 * For each parameter, joins the items whose parameter equals its name exactly (null-safe) and
	 * the COs whose name the item lists, adding one supporter per device type. Example: an item
	 * listing COs A and B with device types X and Y, where only A exists among the PmCos, adds (X,
	 * A) and (Y, A). Parameters with no supporters are still returned.
	 */
	@Override
	public List<PmParameter> getAllPmParamters() {
		
		List<PmParameter> newPmParameters = new ArrayList<PmParameter>();
		
		for (PmParameter pmParameter : this.pmParameters){
			
			PmParameter newPmParameter = pmParameter.toNewPmParameter();
			
			for (PmParameterItem pmParameterItem : this.pmParameterItems){
				
				if (!ObjectUtils.equals(newPmParameter.getName(), pmParameterItem.getParameter()))
					continue;
				
				for (PmCo pmCo : this.pmCos){
					
					if (!pmParameterItem.getPmcos().contains(pmCo.getCoName()))
						continue;
					
					for (DeviceType deviceType : pmParameterItem.getDeviceTypes())
						newPmParameter.addParameterSupporter(deviceType, pmCo);
				}
			}
			
			newPmParameters.add(newPmParameter);
		}
		
		return newPmParameters;
	}
	
	@Override
	public List<PmParameterItem> getAllPmParameterItems(){
		
		return this.pmParameterItems;
		
	}
	
	/**
	 * Same join as getAllPmParamters, but only for the first parameter whose name equals the
	 * argument, and item names are compared ignoring case. Returns null when no parameter has that
	 * name.
	 */
	@Override
	public PmParameter getPmParameter(String name) {
		
		for (PmParameter pmParameter : this.pmParameters){
			
			if (!ObjectUtils.equals(pmParameter.getName(), name))
				continue;
			
			PmParameter newPmParameter = pmParameter.toNewPmParameter();
			
			for (PmParameterItem pmParameterItem : this.pmParameterItems){
				
				if (!newPmParameter.getName().equalsIgnoreCase(pmParameterItem.getParameter()))
					continue;
				
				for (PmCo pmCo : this.pmCos){
					
					if (!pmParameterItem.getPmcos().contains(pmCo.getCoName()))
						continue;
					
					for (DeviceType deviceType : pmParameterItem.getDeviceTypes())
						newPmParameter.addParameterSupporter(deviceType, pmCo);
				}
			}
			
			return newPmParameter;
		}
		
		return null;
	}
	
	/**
	 * Chooses among items that list the resolved CO, name the parameter and cover the top device
	 * type. An item with the requested granularity and collect type is returned at once; otherwise
	 * an M15 item of the requested collect type is preferred, then a realtime item. When several
	 * items qualify for a fallback, the last one seen is kept.
	 */
	@Override
	public PmParameterItem getPmParameterItem(String coType, NeType neType, DeviceType topNeDeviceType, String parameterName, Granularity granularity, CollectType collectType){
		
		// Without a PmCo for this CO type and NE type, no item can match.
		PmCo pmco = getPmCo(coType, neType);
		//pm co 找不到
		if (pmco == null)
			return null;
		
		PmParameterItem realtimePmParameterItem = null;
		
		PmParameterItem m15PmParameterItem = null;
		
		for (PmParameterItem pmParameterItem : this.pmParameterItems){
			
			if (pmParameterItem.getPmcos().contains(pmco.getCoName()) && pmParameterItem.getParameter().equals(parameterName)
					&& pmParameterItem.getDeviceTypes().contains(topNeDeviceType)){
					
				if (pmParameterItem.getGranularity() == granularity && pmParameterItem.getCollectType() == collectType){
					
						return pmParameterItem;
				}else{
				
					if (pmParameterItem.getCollectType() == CollectType.realtime){
						
						realtimePmParameterItem = pmParameterItem;
						
					}else if (pmParameterItem.getGranularity() == Granularity.M15 && pmParameterItem.getCollectType() == collectType){//找不到周期相同的pmParameterItem， 则返回15分钟的pmParameterItem
						
						m15PmParameterItem = pmParameterItem; 
					}
				}
			}
		}
		
		if (m15PmParameterItem != null)
			return m15PmParameterItem;
		
		//找不到15分钟间隔的，返回实时的
		if (realtimePmParameterItem != null)
			return realtimePmParameterItem;
		
		return null;
	}

	/**
	 * Returns parameters of the filter's parameter type that have items of this collect type and
	 * COs of the filter's NE type. With no ONU type or a proxied one, items are matched on the
	 * filter's device type; otherwise they are matched on the ONU type. A null filter yields an
	 * empty list.
	 */
	@Override
	public List<PmParameter> getPmParameters(CollectType collectType, PmParameterFilterVo pmParameterFilterVo){
		
		List<PmParameter> result = new ArrayList<PmParameter>();
		
		if (pmParameterFilterVo == null)
			return result;
		
		for (PmParameter pmParameter : this.pmParameters){
			
			if (!ObjectUtils.equals(pmParameter.getParameterType(), pmParameterFilterVo.getParameterType()))
				continue;
			
			for (PmParameterItem pmParameterItem : this.pmParameterItems){
				
				if (pmParameterItem.getCollectType() != collectType || !pmParameter.getName().equalsIgnoreCase(pmParameterItem.getParameter()))
					continue;
				
				for (PmCo pmCo : this.pmCos){
					
					if (!pmCo.getNeType().equals(pmParameterFilterVo.getNeType().name()))
						continue;
					
					if (!pmParameterItem.getPmcos().contains(pmCo.getCoName()))
						continue;
					
					if (pmParameterFilterVo.getOnuType() == null || pmParameterFilterVo.getOnuType().isProxied()){
					
						if (pmParameterItem.getDeviceTypes().contains(pmParameterFilterVo.getDeviceType())){
							
							// Adds an entry when contains reports the parameter absent, then finds
							// the entry by name ignoring case and records the supporter on it.
							if (!result.contains(pmParameter)){
								
								PmParameter newPmParameter = pmParameter.toNewPmParameter();
								
								result.add(newPmParameter);
							}
							
							for (PmParameter newPmParameter : result){
								
								if (pmParameter.getName().equalsIgnoreCase(newPmParameter.getName())){
									
									newPmParameter.addParameterSupporter(pmParameterFilterVo.getDeviceType(), pmCo);
									
									break;
								}
								
							}
						}
						
						continue;
					}
					
					// 非代理的ONU按ONU类型匹配
					if (pmParameterItem.getDeviceTypes().contains(pmParameterFilterVo.getOnuType())){
						
						if (!result.contains(pmParameter)){
							
							PmParameter newPmParameter = pmParameter.toNewPmParameter();
							
							result.add(newPmParameter);
						}
						
						for (PmParameter newPmParameter : result){
							
							if (pmParameter.getName().equalsIgnoreCase(newPmParameter.getName())){
								
								newPmParameter.addParameterSupporter(pmParameterFilterVo.getOnuType(), pmCo);
								
								break;
							}
							
						}
					}
					
				}
				
			}
		}
		
		return result;
	}
	
	/**
	 * Returns the first PmCo whose CO type equals coType and whose NE type string equals the enum
	 * name of neType, or null if there is none.
	 */
	private PmCo getPmCo(String coType, NeType neType){
		
		if (CollectionUtils.isEmpty(this.pmCos))
			return null;
		
		for (PmCo pmco : this.pmCos){
			
			if (pmco.getCoType().equals(coType) && pmco.getNeType().equals(neType.name()))
				return pmco;
		}
		
		return null;
	}

}
