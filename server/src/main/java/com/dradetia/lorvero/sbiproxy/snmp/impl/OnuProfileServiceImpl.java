/*
 * Keeps the GPON ONU profile settings of an OLT network element in step between the device and
 * local tables. Every set method sends its data to the device through sbiOnuProfileMgr first and
 * only then changes the stored rows, so a failed device call leaves the tables untouched. Most get
 * methods with fromDevice true read from the device, delete the NE's rows, save the new ones and
 * return a fresh query. The GPON list getters rewrite the NE's rows on every call, whatever flag
 * they are given. getProfileBinding also regroups per-ONU binding rows and adds names from CmUtils
 * and ONU data from eqmService.
 */
package com.dradetia.lorvero.sbiproxy.snmp.impl;

import com.dradetia.lorvero.cm.CmUtils;
import com.dradetia.lorvero.cm.dao.profile.IAlarmProfileDao;
import com.dradetia.lorvero.cm.dao.profile.ISrvProfileDao;
import com.dradetia.lorvero.cm.dao.profile.IVoipProfileDao;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuProfileType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuDbaProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.ProfileMBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.ProfileManualBindCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.TrafficProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.alarmProfile.GponAPInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgIpHostInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPGemportInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPMulVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPNameInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPServiceInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPServicePortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPTcontInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.priProfile.GponPriProfileInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.serviceProfile.GponSPInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.serviceProfile.GponSPMulVlanStrip;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.serviceProfile.GponSPPortVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWanConnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.AlarmProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.DbaProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateGlobalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateWanConnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateWifiSsidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateWifiSwichInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileAutoBinding;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileManualBinding;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.VoipProfile;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.interfaces.sbi.ISbiOnuProfileMgr;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOnuProfileService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

/**
 * Every collaborator is injected through the setters below, and none is checked for null, so each
 * must be set before the first method that uses it.
 */
public class OnuProfileServiceImpl implements IOnuProfileService {
	
	//OLT设备Profille信息
	private ISbiOnuProfileMgr sbiOnuProfileMgr;	
	/**
	 * Used only by getProfileBinding, to find the ONU for a PON number and ONU number so its
	 * device type and MAC address can be shown.
	 */
	private EqmService eqmService;
	
	/**
	 * Rows keyed by ne, profileType and profileId; getProfileEdit replaces every row of one type
	 * at a time.
	 */
	BaseDao<ProfileEdit>profileEditDao;//Pon下,onu模版的维护
	private ISrvProfileDao srvProfileDao;
	private IVoipProfileDao voipProfileDao;
	private IAlarmProfileDao alarmProfileDao;
	BaseDao<OnuDbaProfileCfgInfo>gponOnuDbaProfileDao;//Dba和onu的绑定信息
	BaseDao<TrafficProfileCfgInfo>gponTrafficProfileDao;//Traffic配置信息
	BaseDao<ProfileManualBindCfgInfo>gponProfileMBindDao;//gemport和Traffic或者Dba的绑定信息
	/**
	 * Holds at most one row per NE: both the setter and the getter delete by NE before saving.
	 */
	BaseDao<OnuPrivateWifiSwichInfo> onuPrivateWifiSwichInfoDao;
	BaseDao<OnuPrivateWanConnInfo> onuPrivateWanConnInfoDao;
	BaseDao<OnuPrivateGlobalInfo> onuPrivateGlobalInfoDao;
	BaseDao<OnuPrivateWifiSsidInfo> onuPrivateWifiSsidInfoDao;
	/**
	 * Despite the field name, holds per-ONU bindings of all four types (dba, srv, voip, alarm),
	 * one row per type.
	 */
	BaseDao<ProfileManualBinding>dbaProfileBindingDao;//DBA/SRV/VOIP等各种中间层的信息.
	BaseDao<ProfileAutoBinding>profileAutoBindDao;//自动绑定信息
	BaseDao<DbaProfile> dbaProfileDao;//DBA功能信息.
	BaseDao<OnuProfileCfgInfo>gponOnuProfileDao;//gpon onu 类型配置信息
	
	private BaseDao<GponLPNameInfo> gponLPNameInfoDao;
	BaseDao<GponLPGemportInfo> gponLPGemportInfoDao;
	BaseDao<GponLPServiceInfo> gponLPServiceInfoDao;
	BaseDao<GponLPServicePortInfo> gponLPServicePortInfoDao;
	BaseDao<GponLPMulVlanInfo> gponLPMulVlanInfoDao;
	
	/**
	 * Also refilled by getGponLPTcont; getBindDbaProfile reads T-conts from the device and does
	 * not use this table.
	 */
	BaseDao<GponLPTcontInfo> linePTcontInfoDao;
	
	BaseDao<GponSPInfo> gponSPInfoInfoDao;//gpon模板的业务信息
	BaseDao<GponSPMulVlanStrip> gponSPMulVlanStripInfoDao;//gpon模板的业务信息
	BaseDao<GponSPPortVlanInfo> gponSPPortVlanInfoDao;//gpon模板的业务信息

	BaseDao<GponAPInfo> gponAPInfoDao;//Alarm Profile 配置信息
	public void setSbiOnuProfileMgr(ISbiOnuProfileMgr sbiOnuProfileMgr) {
		this.sbiOnuProfileMgr = sbiOnuProfileMgr;
	}
	
	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	public void setProfileEditDao(BaseDao<ProfileEdit> profileEditDao) {
		this.profileEditDao = profileEditDao;
	}
	
	public void setSrvProfileDao(ISrvProfileDao srvProfileDao) {
		this.srvProfileDao = srvProfileDao;
	}
	public void setVoipProfileDao(IVoipProfileDao voipProfileDao) {
		this.voipProfileDao = voipProfileDao;
	}
	public void setAlarmProfileDao(IAlarmProfileDao alarmProfileDao) {
		this.alarmProfileDao = alarmProfileDao;
	}

	public void setGponOnuDbaProfileDao(BaseDao<OnuDbaProfileCfgInfo> gponOnuDbaProfileDao) {
		this.gponOnuDbaProfileDao = gponOnuDbaProfileDao;
	}
	
	public void setGponTrafficProfileDao(
			BaseDao<TrafficProfileCfgInfo> gponTrafficProfileDao) {
		this.gponTrafficProfileDao = gponTrafficProfileDao;
	}

	public void setGponProfileMBindDao(
			BaseDao<ProfileManualBindCfgInfo> gponProfileMBindDao) {
		this.gponProfileMBindDao = gponProfileMBindDao;
	}
	
	public void setOnuPrivateWifiSwichInfoDao(
			BaseDao<OnuPrivateWifiSwichInfo> onuPrivateWifiSwichInfoDao) {
		this.onuPrivateWifiSwichInfoDao = onuPrivateWifiSwichInfoDao;
	}

	public void setOnuPrivateWanConnInfoDao(
			BaseDao<OnuPrivateWanConnInfo> onuPrivateWanConnInfoDao) {
		this.onuPrivateWanConnInfoDao = onuPrivateWanConnInfoDao;
	}

	public void setOnuPrivateGlobalInfoDao(
			BaseDao<OnuPrivateGlobalInfo> onuPrivateGlobalInfoDao) {
		this.onuPrivateGlobalInfoDao = onuPrivateGlobalInfoDao;
	}

	
	public void setOnuPrivateWifiSsidInfoDao(
			BaseDao<OnuPrivateWifiSsidInfo> onuPrivateWifiSsidInfoDao) {
		this.onuPrivateWifiSsidInfoDao = onuPrivateWifiSsidInfoDao;
	}

	public void setDbaProfileBindingDao(
			BaseDao<ProfileManualBinding> dbaProfileBindingDao) {
		this.dbaProfileBindingDao = dbaProfileBindingDao;
	}
	
	public void setProfileAutoBindDao(
			BaseDao<ProfileAutoBinding> profileAutoBindDao) {
		this.profileAutoBindDao = profileAutoBindDao;
	}
	
	public void setDbaProfileDao(BaseDao<DbaProfile> dbaProfileDao) {
		this.dbaProfileDao = dbaProfileDao;
	}

	public void setGponOnuProfileDao(BaseDao<OnuProfileCfgInfo> gponOnuProfileDao) {
		this.gponOnuProfileDao = gponOnuProfileDao;
	}
	
	
	public void setGponLPNameInfoDao(BaseDao<GponLPNameInfo> gponLPNameInfoDao) {
		this.gponLPNameInfoDao = gponLPNameInfoDao;
	}

	public void setGponLPGemportInfoDao(
			BaseDao<GponLPGemportInfo> gponLPGemportInfoDao) {
		this.gponLPGemportInfoDao = gponLPGemportInfoDao;
	}

	public void setGponLPServiceInfoDao(
			BaseDao<GponLPServiceInfo> gponLPServiceInfoDao) {
		this.gponLPServiceInfoDao = gponLPServiceInfoDao;
	}

	public void setGponLPServicePortInfoDao(
			BaseDao<GponLPServicePortInfo> gponLPServicePortInfoDao) {
		this.gponLPServicePortInfoDao = gponLPServicePortInfoDao;
	}
	public void setGponLPMulVlanInfoDao(
			BaseDao<GponLPMulVlanInfo> gponLPMulVlanInfoDao) {
		this.gponLPMulVlanInfoDao = gponLPMulVlanInfoDao;
	}
	public void setLinePTcontInfoDao(
			BaseDao<GponLPTcontInfo> linePTcontInfoDao) {
		this.linePTcontInfoDao = linePTcontInfoDao;
	}
	public void setGponSPInfoInfoDao(BaseDao<GponSPInfo> gponSPInfoInfoDao) {
		this.gponSPInfoInfoDao = gponSPInfoInfoDao;
	}
	public void setGponSPMulVlanStripInfoDao(
			BaseDao<GponSPMulVlanStrip> gponSPMulVlanStripInfoDao) {
		this.gponSPMulVlanStripInfoDao = gponSPMulVlanStripInfoDao;
	}
	public void setGponSPPortVlanInfoDao(
			BaseDao<GponSPPortVlanInfo> gponSPPortVlanInfoDao) {
		this.gponSPPortVlanInfoDao = gponSPPortVlanInfoDao;
	}
	public void setGponAPInfoDao(BaseDao<GponAPInfo> gponAPInfoDao) {
		this.gponAPInfoDao = gponAPInfoDao;
	}


	@Override
	public int setProfileEdit(EqNaming oltNe, ProfileEdit profileEdit) {
		// The id is read before the device call and returned for every action, including values
		// outside 1 to 3, which do nothing.
		int profileId=profileEdit.getProfileId();
		int profileAction=profileEdit.getProfileAction();
		//profileAction 1是新增,2删除,3修改
		if(profileAction==1){
			sbiOnuProfileMgr.setProfileEdit(oltNe, profileEdit);
		}else if(profileAction==2){
			sbiOnuProfileMgr.setProfileEdit(oltNe, profileEdit);
			// Only deletion changes the table here; an added or modified name reaches the table on
			// the next getProfileEdit with fromDevice true.
			profileEditDao.deleteEntityByPropProperty(
					new String[]{"ne" ,"profileType","profileId"}, new Object[]{oltNe,profileEdit.getProfileType(),profileEdit.getProfileId()});
		}else if(profileAction==3){
			sbiOnuProfileMgr.setProfileEdit(oltNe, profileEdit);
		}
		return profileId;
	}


	@Override
	public void setDbaProfile(EqNaming ne, List<DbaProfile> infos) {
		// Device only: dbaProfileDao is left as it is until getDbaProfile is called with
		// fromDevice true.
		sbiOnuProfileMgr.setDbaProfile(ne,infos);
	}

	@Override
	public void setSrvProfile(EqNaming oltNe, List<SrvProfile> infos) {
		sbiOnuProfileMgr.setSrvProfile(oltNe,infos);
		
		for(SrvProfile info : infos){
			// Upsert keyed by NE and srvProfileNo: if profile 5 is already stored with id 42, info
			// takes id 42 so the update hits that row rather than adding a second one.
			SrvProfile dbaSrvProfile = srvProfileDao.getDbaSrvProfile(oltNe, info.getSrvProfileNo());
			if(dbaSrvProfile == null){
				srvProfileDao.saveSrvProfileEntity(info);
			}
			else{
				info.setId(dbaSrvProfile.getId());
				srvProfileDao.updateSrvProfileEntity(info);
			}
			
		}
	}
	@Override
	public void setOnuPrivateWifiSwichInfo(EqNaming oltNe, OnuPrivateWifiSwichInfo info) {
		sbiOnuProfileMgr.setOnuPrivateWifiSwichInfo(oltNe,info);
		// Deleting every row of the NE before saving keeps one row per NE, which
		// getOnuPrivateWifiSwichInfo relies on when it reads a unique entity.
		onuPrivateWifiSwichInfoDao.deleteEntityByProperty("ne",oltNe);
		onuPrivateWifiSwichInfoDao.saveEntity(info);
	}
	@Override
	public void setOnuPrivateGlobalInfo(EqNaming oltNe, OnuPrivateGlobalInfo info) {
		sbiOnuProfileMgr.setOnuPrivateGlobalInfo(oltNe,info);
		// The old row is deleted by NE before saving, as getOnuPrivateGlobalInfo below does, since
		// it reads back one unique row per NE.
		onuPrivateGlobalInfoDao.deleteEntityByProperty("ne",oltNe);
		onuPrivateGlobalInfoDao.saveEntity(info);		
	}
	@Override
	public void setOnuPrivateWifiSsidInfo(EqNaming oltNe, List<OnuPrivateWifiSsidInfo> info) {
		sbiOnuProfileMgr.setOnuPrivateWifiSsidInfo(oltNe,info);
		for(OnuPrivateWifiSsidInfo infos:info){
			int profileid=infos.getSrvId();
			int priWifiSsidIdS=infos.getPriWifiSsidIdS();
			//删除
			if(infos.getAction()==Action.DELETE){
				// The delete uses the oltNe argument with the entry's srvId and SSID index; the
				// entry's own stored id is not used.
				onuPrivateWifiSsidInfoDao.deleteEntityByPropProperty(
						new String[]{"ne" ,"srvId","priWifiSsidIdS"}, new Object[]{oltNe,profileid,priWifiSsidIdS});
			}else{
				// Any action other than DELETE counts as add or modify; a non-null id means the
				// row is already stored.
				if(infos.getId()!=null){
					onuPrivateWifiSsidInfoDao.updateEntity(infos);
				}else{
					onuPrivateWifiSsidInfoDao.saveEntity(infos);
				}
			}
		}
	}
	@Override
	public void setOnuPrivateWanConnInfo(EqNaming oltNe, List<OnuPrivateWanConnInfo> info) {
		sbiOnuProfileMgr.setOnuPrivateWanConnInfo(oltNe,info);
		for(OnuPrivateWanConnInfo infos:info){
			// srvId and connection index are the delete key when the action is DELETE.
			int profileid=infos.getSrvId();
			int wanindex=infos.getPriConnIndex();
			//新增或者修改
			if(infos.getAction()==Action.ADD){
				// Actions other than ADD and DELETE still reach the device but leave the table
				// unchanged.
				if(infos.getId()!=null){
					onuPrivateWanConnInfoDao.updateEntity(infos);
				}else{
					onuPrivateWanConnInfoDao.saveEntity(infos);
				}
			}else if(infos.getAction()==Action.DELETE){//删除
				onuPrivateWanConnInfoDao.deleteEntityByPropProperty(
						new String[]{"ne" ,"srvId","priConnIndex"}, new Object[]{oltNe,profileid,wanindex});
			}
		}
	}

	@Override
	public void setVoipProfile(EqNaming oltNe, List<VoipProfile> infos) {
		sbiOnuProfileMgr.setVoipProfile(oltNe,infos);
		for(VoipProfile info : infos){
			// Same upsert as setSrvProfile, keyed by voipProfileNo and reusing the stored id.
			VoipProfile dbaVoipProfile = voipProfileDao.getDbaVoipProfile(oltNe, info.getVoipProfileNo());
			if(dbaVoipProfile == null){
				voipProfileDao.saveVoipProfileEntity(info);
			}
			else{
				info.setId(dbaVoipProfile.getId());
				voipProfileDao.updateVoipProfileEntity(info);
			}
			
		}
	}


	@Override
	public void setAlarmProfileInfo(EqNaming oltNe, List<AlarmProfile> infos) {
		sbiOnuProfileMgr.setAlarmProfileInfo(oltNe,infos);
		
		for(AlarmProfile info : infos){
			// Same upsert again, keyed by alarmProfileNo.
			AlarmProfile alarmProfile = alarmProfileDao.getDbaAlarmProfile(oltNe, info.getAlarmProfileNo());
			
			if(alarmProfile == null){
				alarmProfileDao.saveAlarmProfileEntity(info);
			}
			else{
				info.setId(alarmProfile.getId());
				alarmProfileDao.updateAlarmProfileEntity(info);
			}
		}
	}	
	@Override
	public void setProfileBinding(EqNaming ne, List<ProfileBind> bindInfo) {
		// infos feeds the device and holds only real bindings; dbainfos feeds the table and holds
		// all four types per ONU, -1 included.
		List<ProfileManualBinding>infos=new ArrayList<ProfileManualBinding>();
		List<ProfileManualBinding>dbainfos=new ArrayList<ProfileManualBinding>();
		for(ProfileBind info :bindInfo){
			//数值为-1代表此类型profile没有绑定ID.
			 if(info.getDbaBindNo()!=-1){
				 infos.add(getProfileBindingList(info,info.getDbaBindNo(),OnuProfileType.dba)); 
			 }
			 if(info.getSrvBindNo()!=-1){
				 infos.add(getProfileBindingList(info,info.getSrvBindNo(),OnuProfileType.srv)); 
			 }
			 if(info.getVoipBindNo()!=-1){
				 infos.add(getProfileBindingList(info,info.getVoipBindNo(),OnuProfileType.voip));  
			 }
			 if(info.getAlarmBindNo()!=-1){
				 infos.add(getProfileBindingList(info,info.getAlarmBindNo(),OnuProfileType.alarm));  
			 }
			
			 //将所有的dba,srv,voip,alarm都存储到数据库
			 dbainfos.add(getProfileBindingList(info,info.getDbaBindNo(),OnuProfileType.dba)); 
			 // Example: dba 3, srv -1, voip -1, alarm 2 sends two records to the device but stores
			 // four rows, with srv and voip keeping -1, so the table always holds a full set of
			 // four per ONU.
			 dbainfos.add(getProfileBindingList(info,info.getSrvBindNo(),OnuProfileType.srv)); 
			 dbainfos.add(getProfileBindingList(info,info.getVoipBindNo(),OnuProfileType.voip));  
			 dbainfos.add(getProfileBindingList(info,info.getAlarmBindNo(),OnuProfileType.alarm)); 			 
		}
		// The old rows are removed only after the device accepts the change.
		sbiOnuProfileMgr.setProfileBinding(ne,infos);
		
		for(ProfileBind info :bindInfo){
			// Clears every stored binding of each listed PON and ONU, so the batch save below
			// replaces, rather than adds to, that ONU's bindings.
			dbaProfileBindingDao.deleteEntityByPropProperty(
					new String[]{"ne" ,"profileBindPonNo","profileBindOnuNo"}, 
					new Object[]{ne,info.getProfileBindPonNo(),info.getProfileBindOnuNo()});
		}		
		dbaProfileBindingDao.saveBatch(dbainfos);

	}
	
	/**
	 * Builds one binding record from a ProfileBind; the NE comes from the bind object, not from
	 * the caller's ne argument, and the action is always set to 1.
	 */
	private ProfileManualBinding getProfileBindingList(ProfileBind info,int bindNo,OnuProfileType type){
		ProfileManualBinding bind=new ProfileManualBinding();
		bind.setNe(info.getNe());
		bind.setProfileBindType(type);
		bind.setProfileBindPonNo(info.getProfileBindPonNo());
		bind.setProfileBindOnuNo(info.getProfileBindOnuNo());
		bind.setProfileBindNo(bindNo);
		bind.setProfileBindAction(1);
		return bind;
	}

	@Override
	public void setProfileAutoBind(EqNaming oltNe, ProfileAutoBinding info) {
		sbiOnuProfileMgr.setProfileAutoBind(oltNe,info);
		AddDeleteAction action=info.getAutoBindAction();
		// The existence check looks at onuType alone, while the delete filters by the info's NE
		// and onuType.
		if(checkProfileAutoBindExist(info.getOnuType())){
			profileAutoBindDao.deleteEntityByPropProperty(
					new String[]{"ne" ,"onuType"}, new Object[]{info.getNe(),info.getOnuType()});
		}
		// With a delete action the old rows are removed above and nothing is saved, so no auto
		// binding remains for that ONU type.
		if(action==AddDeleteAction.Add){
			profileAutoBindDao.saveEntity(info);
		}
	}
	
	//检查此Onu设备类型的自动绑定是否已经存在.
	private boolean checkProfileAutoBindExist (String  onuType){
		List<ProfileAutoBinding> infos=profileAutoBindDao.getEntitiesByOneProperty("onuType", onuType);
		if(CollectionUtils.isEmpty(infos)){
			return false;
		}else{
			return true;
		}
	}
	
	@Override
	public List<DbaProfile> getDbaProfile(EqNaming ne,boolean fromDevice){
		if(fromDevice){//如果从设备获取DBA信息
			// getProfileEdit with fromDevice true also refreshes the profile name table for DBA
			// before the names are copied.
			List<DbaProfile>newInfos=sbiOnuProfileMgr.getDbaProfile(ne);
			//DBA配置和Profile二者合并
			List<ProfileEdit>listProfile =getProfileEdit(ne,OnuProfileType.dba,true);
			for(DbaProfile info :newInfos){
				for(ProfileEdit profile:listProfile){
					// The if has no braces and covers only the next line; when several edits share
					// an id, the last match sets the name.
					if(profile.getProfileId()==info.getDbaProfileNo())
					info.setProfileName(profile.getProfileName());
				}
			}
			
			// The NE's DBA rows are replaced only on a device refresh; otherwise the stored list
			// is returned unchanged.
			dbaProfileDao.deleteEntityByProperty("ne",ne);
			dbaProfileDao.saveBatch(newInfos);
		}
		return dbaProfileDao.getEntitiesByOneProperty("ne",ne);
	}
		
	@Override
	public SrvProfile getSrvProfileByProfileId(EqNaming oltNe, SrvProfile srvProfile, boolean fromDevice) {
		SrvProfile info=null;
		if(fromDevice){
			// On a device read the device object itself is returned, carrying the stored id after
			// the upsert, instead of a fresh query.
			info=sbiOnuProfileMgr.getSrvProfileByProfileId(oltNe,srvProfile);
			SrvProfile dbaSrvProfile = srvProfileDao.getDbaSrvProfile(oltNe, srvProfile.getSrvProfileNo());
			if(dbaSrvProfile == null){
				srvProfileDao.saveSrvProfileEntity(info);
			}
			else{
				info.setId(dbaSrvProfile.getId());
				srvProfileDao.updateSrvProfileEntity(info);
			}
		}else{
			// Without a device read the result comes only from the table and may be null if
			// nothing is stored.
			info=srvProfileDao.getSrvProfileEntity(oltNe, srvProfile);
		}
		return info;
	}
	
	@Override
	public OnuPrivateGlobalInfo getOnuPrivateGlobalInfo(EqNaming oltNe,int srvId,boolean fromDevice){
		if(fromDevice){
			// srvId only narrows the device query; the table holds one row per NE and is read by
			// NE alone.
			OnuPrivateGlobalInfo newInfo=sbiOnuProfileMgr.getOnuPrivateGlobalInfo(oltNe,srvId);
			onuPrivateGlobalInfoDao.deleteEntityByProperty("ne", oltNe);
			onuPrivateGlobalInfoDao.saveEntity(newInfo);
		}
		return onuPrivateGlobalInfoDao.getUniqueEntityByOneProperty("ne", oltNe);
	}
	
	@Override
	public OnuPrivateWifiSwichInfo getOnuPrivateWifiSwichInfo(EqNaming oltNe,int srvId,boolean fromDevice){
		if(fromDevice){
			OnuPrivateWifiSwichInfo newInfo=sbiOnuProfileMgr.getOnuPrivateWifiSwichInfo(oltNe,srvId);
			// A negative srvId or WiFi channel in the reply counts as no data. Example: channel -1
			// still deletes the NE's row below but saves nothing, so the later read finds no row.
			if(newInfo.getSrvId()<0||newInfo.getPriWifiChannel()<0){
				newInfo=null;
			}
			onuPrivateWifiSwichInfoDao.deleteEntityByProperty("ne", oltNe);
			
			if (newInfo!=null) {
				onuPrivateWifiSwichInfoDao.saveEntity(newInfo);
			}
		}
		return onuPrivateWifiSwichInfoDao.getUniqueEntityByOneProperty("ne", oltNe);
	}
	
	@Override
	public List<OnuPrivateWifiSsidInfo> getOnuPrivateWifiSsidInfo(EqNaming oltNe,int srvId,boolean fromDevice){
		if(fromDevice){
			List<OnuPrivateWifiSsidInfo> newInfo=sbiOnuProfileMgr.getOnuPrivateWifiSsidInfo(oltNe,srvId);
			// The WEP level is kept only when the auth mode value is below 4 and auth mode and
			// encryption type are not both 1. Example: auth 0, encryption 2 keeps it; auth 1,
			// encryption 1 or auth 5 clears it.
			for(OnuPrivateWifiSsidInfo info:newInfo){
				//这些认证方式/加密方式组合下保留WEP加密级别
				if(info.getPriWifiSsidAuthMode().getValue()<4
						&&(info.getPriWifiSsidEncryTpeS().getValue()!=1
						||info.getPriWifiSsidAuthMode().getValue()!=1)){
					continue;
				}
				info.setPriSsidWepEncryptionLevelS(null);
			}
			// Only the rows for this NE and srvId are replaced; other srvIds of the same NE stay
			// stored.
			onuPrivateWifiSsidInfoDao.deleteEntityByPropProperty(new String[]{"ne","srvId"},
					new Object[]{oltNe,srvId});
			onuPrivateWifiSsidInfoDao.saveBatch(newInfo);
		}
		return onuPrivateWifiSsidInfoDao.getEntitiesByPropNames(new String[]{"ne","srvId"},
				new Object[]{oltNe,srvId});
	}
	
	@Override
	public List<OnuPrivateWanConnInfo> getOnuPrivateWanConnInfo(EqNaming oltNe,int srvSId,boolean fromDevice){
		if(fromDevice){
			List<OnuPrivateWanConnInfo> newInfo=sbiOnuProfileMgr.getOnuPrivateWanConnInfo(oltNe,srvSId);
			for(OnuPrivateWanConnInfo info:newInfo){
				// Connection types above 1 are stored exactly as the device returned them.
				if(info.getPriConnTypeCfg().getValue()<=1){//仅当类型为IPoE或者PPPoE时
					
					// Clearing the mode here means the mode check below is skipped for type 0.
					if(info.getPriConnTypeCfg().getValue()==0){//仅当类型为IPoE时
						info.setPriConnNatEnable(null);
						info.setPriConnModeCfg(null);
						info.setPriConnPppoeProxy(null);
						info.setPriConnPppoeMode(null);
					}
					// Example: type 1 with mode 2 keeps both PPPoE fields; any other non-null mode
					// clears them.
					if(info.getPriConnModeCfg()!=null&&info.getPriConnModeCfg().getValue()!=2){//仅当模式为PPPoe
						info.setPriConnPppoeProxy(null);
						info.setPriConnPppoeMode(null);
					}
					if(info.getPriConnVlanMode()!=null){//VLAN模式
						// VLAN mode 0 clears three fields, mode 2 clears QoS and QinQ, and any
						// other value clears only translation. Example: mode 1 keeps QoS and QinQ.
						if(info.getPriConnVlanMode().getValue()==0){//VLAN模式仅当为“Transparent”时,"QoS映射、Vlan翻译
							info.setPriConnQosEnable(null);
							info.setPriConnTranslationEnable(null);
							info.setPriConnQinqEnable(null);
						}else{
							if(info.getPriConnVlanMode().getValue()==2){//VLAN模式仅当为“Tag”时,"QoS映射
								info.setPriConnQosEnable(null);
								info.setPriConnQinqEnable(null);
							}else{
								info.setPriConnTranslationEnable(null);
							}
						}
					}
				}
				
			}
			// Replaces only this NE and srvId, as the SSID getter does.
			onuPrivateWanConnInfoDao.deleteEntityByPropProperty(new String[]{"ne","srvId"},
					new Object[]{oltNe,srvSId});
			onuPrivateWanConnInfoDao.saveBatch(newInfo);
		}
		return onuPrivateWanConnInfoDao.getEntitiesByPropNames(new String[]{"ne","srvId"},
				new Object[]{oltNe,srvSId});
	}
	
	@Override
	public VoipProfile getVoipProfileByProfileId(EqNaming oltNe, VoipProfile voipProfile,boolean fromDevice){
		if(fromDevice){
			// A null device reply is skipped and leaves any stored row as it is. After the refresh
			// the result is always read back from the database.
			VoipProfile info=sbiOnuProfileMgr.getVoipProfileByProfileId(oltNe,voipProfile);
			// The stored row is found by the requested voipProfileNo, not by the number in the
			// device reply.
			VoipProfile dbaVoipProfile = voipProfileDao.getDbaVoipProfile(oltNe, voipProfile.getVoipProfileNo());
			if(dbaVoipProfile == null){
				if(info != null){
					voipProfileDao.saveVoipProfileEntity(info);
				}				
			}
			else if(info != null){
				info.setId(dbaVoipProfile.getId());
				voipProfileDao.updateVoipProfileEntity(info);
			}
		}
		return voipProfileDao.getVoipProfileEntity(oltNe, voipProfile);
	}
	
	@Override
	public AlarmProfile getAlarmProfileInfo(EqNaming oltNe, AlarmProfile alarmProfile,boolean fromDevice) {
		if(fromDevice){
			// Unlike the VOIP getter, the reply is used without a null test, and the result is
			// read back from the table.
			AlarmProfile info=sbiOnuProfileMgr.getAlarmProfileInfo(oltNe, alarmProfile);
			AlarmProfile dbaAlarmProfile = alarmProfileDao.getDbaAlarmProfile(oltNe, alarmProfile.getAlarmProfileNo());
			if(dbaAlarmProfile == null){
				alarmProfileDao.saveAlarmProfileEntity(info);
			}
			else{
				info.setId(dbaAlarmProfile.getId());
				alarmProfileDao.updateAlarmProfileEntity(info);
			}
		}

		return alarmProfileDao.getAlarmProfileEntity(oltNe, alarmProfile);
	}
	@Override
	public List<ProfileBind> getProfileBinding(EqNaming ne,boolean fromDevice,int ponNos) {
		if(fromDevice){
			// A null NE with a device read returns null before any table change; the caller must
			// handle both null and an empty list.
			if(ne==null){
				return null;
			}
			List<ProfileManualBinding> newInfos=sbiOnuProfileMgr.getProfileBinding(ne,ponNos);
			// Every binding of the NE is replaced, not only those of ponNos.
			dbaProfileBindingDao.deleteEntityByProperty("ne", ne);
			dbaProfileBindingDao.saveBatch(newInfos);
		}
		// The read does not filter by PON, so bindings of every PON of the NE are regrouped.
		List<ProfileManualBinding> infos=dbaProfileBindingDao.getEntitiesByOneProperty("ne", ne);
		//单个的onu可能会绑定多个的Dba或者Traffice,所以需要将onu进行分组,每组是一个Onu可能会对多个profile的绑定信息.
		Map<String, List<ProfileManualBinding>> oneOnuGroup=new HashMap<String, List<ProfileManualBinding>>();
		for (ProfileManualBinding info : infos) {
			// The key "pon/onu" (for example "2/7") joins the up to four type rows of one ONU.
			String key=info.getProfileBindPonNo()+"/"+info.getProfileBindOnuNo();
			// A new list is created for each row but is only stored for the first row of a key;
			// later rows are added to the list already in the map.
			List<ProfileManualBinding> group=new ArrayList<ProfileManualBinding>();
			if(!oneOnuGroup.containsKey(key)){
				oneOnuGroup.put(key, group);
				group.add(info);
			}else{
				oneOnuGroup.get(key).add(info);
			}
		}
		List<ProfileBind> profileBinds=new ArrayList<ProfileBind>();
		// HashMap keys give no fixed order, so the returned list is not sorted by PON or ONU.
		for (String key : oneOnuGroup.keySet()) {
			List<ProfileManualBinding>group=oneOnuGroup.get(key);
			ProfileBind profileBind=new ProfileBind();
			//组中的实体应该有相同的ponNo和onuNo 
			for (ProfileManualBinding bind : group) {
				// Every row of a group has the same PON and ONU, so each found row overwrites the
				// shared fields with the same values.
				int ponNo=bind.getProfileBindPonNo();
				int onuNo=bind.getProfileBindOnuNo();
				int profileBindNo=bind.getProfileBindNo();
				// The PON port is named with slot 1 for every binding.
				EqNaming ponNaming=EqNamingFactory.createPortNaming(ne, 1,ponNo);
				Onu onu=eqmService.getOnuBySlotAndAuthNo(ponNaming,onuNo);
				// A binding whose ONU is not known to eqmService is skipped; if none of a group's
				// ONUs is found, ne stays null and the group is dropped below.
				if(onu==null){
					continue;
				}
				DeviceType deviceType=onu.getDeviceType();
				String profileBindName=CmUtils.getProfileName(ne, profileBindNo, bind.getProfileBindType());
				//任何一个绑定的Profile都可以获取到ponNo和onuNo和设备关系
				profileBind.setProfileBindPonNo(ponNo);
				profileBind.setProfileBindOnuNo(onuNo);
				profileBind.setDeviceType(deviceType);
				// Example: rows (PON 2, ONU 7, dba 3) and (2, 7, srv 1) give one entry with
				// dbaBindNo 3, srvBindNo 1, PON name "PON 2" and display name MAC+"+2/7".
				profileBind.setOnuDisplayName(onu.getMacAddress()+"+"+ponNo+"/"+onuNo);
				profileBind.setPonName("PON "+ponNo);
				profileBind.setNe(ne);
				
				if(bind.getProfileBindType()==OnuProfileType.dba){//如果是dba类型
					profileBind.setDbaBindNo(profileBindNo);
					profileBind.setDbaBindName(profileBindName);
				}
				if(bind.getProfileBindType()==OnuProfileType.srv){//如果是Srv类型
					profileBind.setSrvBindNo(profileBindNo);
					profileBind.setSrvBindName(profileBindName);

				}
				if(bind.getProfileBindType()==OnuProfileType.voip){//如果是Voip类型
					profileBind.setVoipBindNo(profileBindNo);
					profileBind.setVoipBindName(profileBindName);
				}
				if(bind.getProfileBindType()==OnuProfileType.alarm){//如果是Alarm类型
					profileBind.setAlarmBindNo(profileBindNo);
					profileBind.setAlarmBindName(profileBindName);
				}	
			}
			// Only groups that found an ONU have ne set, so this drops groups made only of unknown
			// ONUs.
			if(profileBind.getNe()!=null){
				profileBinds.add(profileBind);				
			}
		}
		
		return profileBinds;
	}

	@Override
	public List<ProfileAutoBinding> getProfileAutoBind(EqNaming oltNe, boolean fromDevice) {
		if(fromDevice){
			// The NE's auto bindings are replaced whole by the device list.
			List<ProfileAutoBinding> newinfos=sbiOnuProfileMgr.getProfileAutoBind(oltNe);
			profileAutoBindDao.deleteEntityByProperty("ne", oltNe);
			profileAutoBindDao.saveBatch(newinfos);
		}
		List<ProfileAutoBinding> datas=profileAutoBindDao.getEntitiesByOneProperty("ne", oltNe);
		//设置各个profileName
		for(ProfileAutoBinding info :datas){
			// The four names are looked up by profile number and type for each row and set on the
			// returned entities.
			String dbaBindName=CmUtils.getProfileName(oltNe, info.getDbaProfileNo(), OnuProfileType.dba);
			String srvBindName=CmUtils.getProfileName(oltNe, info.getSrvProfileNo(), OnuProfileType.srv);
			String voipBindName=CmUtils.getProfileName(oltNe, info.getVoipProfileNo(), OnuProfileType.voip);
			String alarmBindName=CmUtils.getProfileName(oltNe, info.getAlarmProfileNo(), OnuProfileType.alarm);
			
			info.setDbaBindName(dbaBindName);
			info.setSrvBindName(srvBindName);
			info.setVoipBindName(voipBindName);
			info.setAlarmProfileName(alarmBindName);
		}
		
		return datas;
	}


	@Override
	public List<ProfileEdit> getProfileEdit(EqNaming oltNe, OnuProfileType profileType,boolean fromDevice) {
		if(fromDevice){
			List<ProfileEdit> newInfos=sbiOnuProfileMgr.getProfileEdit(oltNe,profileType);
			
			//后台删除此OLT设备和当前ProfileType对应的所有名字,获得设备的profileName之后,再保存进来。
			profileEditDao.deleteEntityByPropProperty(new String[]{"ne" ,"profileType"}, new Object[]{oltNe,profileType});
			// A null reply leaves the table empty for this NE and type, since the delete has
			// already run.
			if(newInfos!=null){
				profileEditDao.saveBatch(newInfos);				
			}
		}
		return profileEditDao.getEntitiesByPropNames(new String[]{"ne" ,"profileType"},
				new Object[]{oltNe,profileType});
	}

	
	@Override
	public SrvProfile getSrvProfileFromDBA(EqNaming oltNe, int profileNo) {
		// Reads only the table, with no device call; the result is the single row for this NE and
		// profile number.
		return  srvProfileDao.getUniqueEntityByPropNames(
				new String[]{"ne","srvProfileNo"}, new Object[]{oltNe,profileNo});
	}

	@Override
	public List<OnuProfileCfgInfo>  getGponOnuProfile(EqNaming oltNe) {
		// Always reads from the device and rewrites the NE's rows; there is no fromDevice flag.
		List<OnuProfileCfgInfo> data=sbiOnuProfileMgr.getGponOnuProfile(oltNe);
		
		// The delete runs before the size check, so an empty reply leaves the NE with no stored
		// ONU profiles.
		gponOnuProfileDao.deleteEntityByProperty("ne", oltNe);
		
		if(data.size()>0){
			for (OnuProfileCfgInfo info : data) {
				if(info==null ||info.equals("")){
					continue;
				}
				//设置他设备实体的属性
			    info.setNe(oltNe);
			}
		}
		
		gponOnuProfileDao.saveBatch(data);
		
		// The reply is returned ordered by onuPIdShow from the table, not in device order.
		return gponOnuProfileDao.getEneitiesByOnePropertyAndOrder("ne", oltNe, "onuPIdShow");
	}

	@Override
	public void setGponOnuProfile(EqNaming oltNe, List<OnuProfileCfgInfo> addInfo) {
		sbiOnuProfileMgr.setGponOnuProfile(oltNe,addInfo);
		for (OnuProfileCfgInfo info : addInfo) {
			// Action value 1 updates when an id is present and inserts otherwise; value 2 deletes;
			// other values reach only the device.
			if(info.getAction().getValue()==1){
				if(info.getId()!=null){
					gponOnuProfileDao.updateEntity(info);
				}else{
					gponOnuProfileDao.saveEntity(info);
				}
			}
			if(info.getAction().getValue()==2){
				gponOnuProfileDao.deleteEntity(info);
			}
		}
	}

	@Override
	public List<OnuDbaProfileCfgInfo> getGponOnuDbaProfile(EqNaming oltNe) {
		// Same refresh pattern as getGponOnuProfile, ordered by dbaPIdShow.
		List<OnuDbaProfileCfgInfo> data=sbiOnuProfileMgr.getGponOnuDbaProfile(oltNe);		
		
		gponOnuDbaProfileDao.deleteEntityByProperty("ne", oltNe);
		
		if(data.size()>0){
			for (OnuDbaProfileCfgInfo info : data) {
				if(info==null ||info.equals("")){
					continue;
				}
				//设置gpon实体的属性
				info.setNe(oltNe);
			}
		}
		
		gponOnuDbaProfileDao.saveBatch(data);
		
		return gponOnuDbaProfileDao.getEneitiesByOnePropertyAndOrder("ne", oltNe, "dbaPIdShow");
	}

	@Override
	public void setGponOnuDbaProfile(EqNaming oltNe,
			List<OnuDbaProfileCfgInfo> info) {
		sbiOnuProfileMgr.setGponOnuDbaProfile(oltNe,info);
		for (OnuDbaProfileCfgInfo dbaInfo : info) {
			// Same action rule: 1 updates or inserts, 2 deletes.
			if(dbaInfo.getAction().getValue()==1){
				if(dbaInfo.getId()!=null){
					gponOnuDbaProfileDao.updateEntity(dbaInfo);
				}else{
					gponOnuDbaProfileDao.saveEntity(dbaInfo);
				}
			}
			if(dbaInfo.getAction().getValue()==2){
				gponOnuDbaProfileDao.deleteEntity(dbaInfo);
			}
		}
	}

	@Override
	public List<TrafficProfileCfgInfo> getGponTrafficProfile(EqNaming oltNe) {
		// Same refresh pattern, ordered by trafficPidShow.
		List<TrafficProfileCfgInfo> data=sbiOnuProfileMgr.getGponTrafficProfile(oltNe);
		
		gponTrafficProfileDao.deleteEntityByProperty("ne", oltNe);

		if(data.size()>0){
			for (TrafficProfileCfgInfo info : data) {
				if(info==null ||info.equals("")){
					continue;
				}
				//设置traffic的属性
				info.setNe(oltNe);
			}
		}
		
		gponTrafficProfileDao.saveBatch(data);
		
		return gponTrafficProfileDao.getEneitiesByOnePropertyAndOrder("ne", oltNe, "trafficPidShow");
	}

	@Override
	public void setGponTrafficProfile(EqNaming oltNe,
			List<TrafficProfileCfgInfo> info) {
		sbiOnuProfileMgr.setGponTrafficProfile(oltNe,info);
		for (TrafficProfileCfgInfo trafficInfo : info) {
			// Same action rule as the DBA and ONU profile setters.
			if(trafficInfo.getAction().getValue()==1){
				if(trafficInfo.getId()!=null){
					gponTrafficProfileDao.updateEntity(trafficInfo);
				}else{
					gponTrafficProfileDao.saveEntity(trafficInfo);
				}
			}
			if(trafficInfo.getAction().getValue()==2){
				gponTrafficProfileDao.deleteEntity(trafficInfo);
			}
		}
	}

	@Override
	public List<String> getBindProfile(EqNaming oltNe, List<OnuProfileCfgInfo> deleteDatas) {
		List<String> strList=new ArrayList<String>();
		// Reads every manual binding from the device with PON 0 and stores nothing; the result
		// lists which profiles about to be deleted are still bound.
		List<ProfileManualBindCfgInfo> data=sbiOnuProfileMgr.getGponProfileMBind(oltNe,0);
		for (OnuProfileCfgInfo info : deleteDatas) {
			for (ProfileManualBindCfgInfo BindCfgInfo : data) {
				// A name is added once per matching binding. Example: an ONU profile used by three
				// bindings appears three times.
				if(BindCfgInfo.getProfileBindShowOPN().equals(info.getOnuPNameShow())){
					strList.add(info.getOnuPNameShow());
				}
			}			
		}
		return strList;
	}
	@Override
	public List<ProfileManualBindCfgInfo> getGponProfileMBind(EqNaming oltNe,int ponNo) {
		// ponNo narrows only the device query; the delete below clears the NE's rows for every
		// PON.
		List<ProfileManualBindCfgInfo> data=sbiOnuProfileMgr.getGponProfileMBind(oltNe,ponNo);
		
		gponProfileMBindDao.deleteEntityByPropProperty(new String[]{"ne"},new Object[]{oltNe});
		
		// The save is skipped for an empty reply, which still leaves the NE with no stored rows.
		if(data.size()>0){
			gponProfileMBindDao.saveBatch(data);
		}
		
		return gponProfileMBindDao.getEntitiesByPropNames(new String[]{"ne"},new Object[]{oltNe});
	}

	@Override
	public void setGponProfileMBind(EqNaming oltNe, List<ProfileManualBindCfgInfo> collectData) {
		sbiOnuProfileMgr.setGponProfileMBind(oltNe,collectData);
		
		// Uses updateBatch, so entries are treated as rows already stored with their ids, as
		// loaded by getGponProfileMBind.
		gponProfileMBindDao.updateBatch(collectData);
	}

	@Override
	public Map<String, List<ProfileMBind>> getGponLSAProfile(EqNaming oltNe) {
		// Passes the device result through without storing it.
		Map<String, List<ProfileMBind>>data=sbiOnuProfileMgr.getGponLSAProfile(oltNe);
		return data;
	}

	@Override
	public List<GponLPNameInfo> getGponLineNameProfileList(EqNaming oltNe,boolean fromDevice) {
		// fromDevice is only passed to the device manager; the table is rewritten from its result
		// either way.
		List<GponLPNameInfo> data=sbiOnuProfileMgr.getGponLineNameProfileList(oltNe,fromDevice);
		// Entries are saved one at a time after their NE is set, and the table is then read back
		// for the result.
		gponLPNameInfoDao.deleteEntityByPropProperty(new String[]{"ne"},new Object[]{oltNe});
		if(data.size()>0){
			for (GponLPNameInfo info : data) {
				if(info==null ||info.equals("")){
					continue;
				}
			    info.setNe(oltNe);
			    gponLPNameInfoDao.saveEntity(info);
			}
		}
		return gponLPNameInfoDao.getEntitiesByPropNames(new String[]{"ne"},new Object[]{oltNe});
	}

	@Override
	public void setGponLPTcont(EqNaming oltNe,
			List<GponLPTcontInfo> collectData) {
		// Device only; the stored T-conts change on the next getGponLPTcont.
		sbiOnuProfileMgr.setGponLPTcont(oltNe,collectData);
	}
	@Override
	public List<GponLPTcontInfo> getGponLPTcont(EqNaming oltNe,boolean fromDevice) {
		// Same rewrite as the line name list: the NE's rows are replaced by whatever the manager
		// returns.
		List<GponLPTcontInfo> data=sbiOnuProfileMgr.getGponLPTcont(oltNe,fromDevice);
		linePTcontInfoDao.deleteEntityByPropProperty(new String[]{"ne"},new Object[]{oltNe});
		if(data.size()>0){
			for (GponLPTcontInfo info : data) {
				if(info==null ||info.equals("")){
					continue;
				}
			    info.setNe(oltNe);
			    linePTcontInfoDao.saveEntity(info);
			}
		}
		return linePTcontInfoDao.getEntitiesByPropNames(new String[]{"ne"},new Object[]{oltNe});
	}

	@Override
	public void setGponLPGemport(EqNaming oltNe,
			List<GponLPGemportInfo> collectData) {
		// Device only; the stored gemports change on the next getGponLPGemportList.
		sbiOnuProfileMgr.setGponLPGemport(oltNe,collectData);
	}
	@Override
	public List<GponLPGemportInfo> getGponLPGemportList(EqNaming oltNe,
			boolean fromDevice) {
		// Same rewrite pattern, for gemports.
		List<GponLPGemportInfo> data=sbiOnuProfileMgr.getGponLPGemportList(oltNe,fromDevice);
		gponLPGemportInfoDao.deleteEntityByPropProperty(new String[]{"ne"},new Object[]{oltNe});
		if(data.size()>0){
			for (GponLPGemportInfo info : data) {
				if(info==null ||info.equals("")){
					continue;
				}
			    info.setNe(oltNe);
			    gponLPGemportInfoDao.saveEntity(info);
			}
		}
		return gponLPGemportInfoDao.getEntitiesByPropNames(new String[]{"ne"},new Object[]{oltNe});
	}

	@Override
	public void setGponLPService(EqNaming oltNe,
			List<GponLPServiceInfo> collectData) {
		// Device only; read back through getGponLPServiceList.
		sbiOnuProfileMgr.setGponLPService(oltNe,collectData);
	}
	@Override
	public List<GponLPServiceInfo> getGponLPServiceList(EqNaming oltNe,
			boolean fromDevice) {
		// Same rewrite pattern, for line profile services.
		List<GponLPServiceInfo> data=sbiOnuProfileMgr.getGponLPServiceList(oltNe,fromDevice);
		gponLPServiceInfoDao.deleteEntityByPropProperty(new String[]{"ne"},new Object[]{oltNe});
		if(data.size()>0){
			for (GponLPServiceInfo info : data) {
				if(info==null ||info.equals("")){
					continue;
				}
			    info.setNe(oltNe);
			    gponLPServiceInfoDao.saveEntity(info);
			}
		}
		return gponLPServiceInfoDao.getEntitiesByPropNames(new String[]{"ne"},new Object[]{oltNe});
	}

	@Override
	public void setGponLPServicePort(EqNaming oltNe,
			List<GponLPServicePortInfo> collectData) {
		// Device only; read back through getGponLPServicePortList.
		sbiOnuProfileMgr.setGponLPServicePort(oltNe,collectData);
	}
	@Override
	public List<GponLPServicePortInfo> getGponLPServicePortList(EqNaming oltNe,
			boolean fromDevice) {
		// Same rewrite pattern, for service ports.
		List<GponLPServicePortInfo> data=sbiOnuProfileMgr.getGponLPServicePortList(oltNe,fromDevice);
		gponLPServicePortInfoDao.deleteEntityByPropProperty(new String[]{"ne"},new Object[]{oltNe});
		if(data.size()>0){
			for (GponLPServicePortInfo info : data) {
				if(info==null ||info.equals("")){
					continue;
				}
			    info.setNe(oltNe);
			    gponLPServicePortInfoDao.saveEntity(info);
			}
		}
		return gponLPServicePortInfoDao.getEntitiesByPropNames(new String[]{"ne"},new Object[]{oltNe});
	}
	
	@Override
	public void setGponLPMulVlan(EqNaming oltNe,
			List<GponLPMulVlanInfo> collectData) {
		// Device only; read back through getGponLPMulVlanList.
		sbiOnuProfileMgr.setGponLPMulVlan(oltNe,collectData);
	}

	@Override
	public List<GponLPMulVlanInfo> getGponLPMulVlanList(EqNaming oltNe,
			boolean fromDevice) {
		// Same rewrite pattern, for multicast VLANs.
		List<GponLPMulVlanInfo> data=sbiOnuProfileMgr.getGponLPMulVlanList(oltNe,fromDevice);
		gponLPMulVlanInfoDao.deleteEntityByPropProperty(new String[]{"ne"},new Object[]{oltNe});
		if(data.size()>0){
			for (GponLPMulVlanInfo info : data) {
				if(info==null ||info.equals("")){
					continue;
				}
			    info.setNe(oltNe);
			    gponLPMulVlanInfoDao.saveEntity(info);
			}
		}
		return gponLPMulVlanInfoDao.getEntitiesByPropNames(new String[]{"ne"},new Object[]{oltNe});
	}
	
	@Override
	public List<GponSPInfo> getGponSPList(EqNaming oltNe, boolean fromDevice) {
		// Same rewrite pattern, for service profiles.
		List<GponSPInfo> data=sbiOnuProfileMgr.getGponSPList(oltNe,fromDevice);
		gponSPInfoInfoDao.deleteEntityByPropProperty(new String[]{"ne"},new Object[]{oltNe});
		if(data.size()>0){
			for (GponSPInfo info : data) {
				if(info==null ||info.equals("")){
					continue;
				}
			    info.setNe(oltNe);
			    gponSPInfoInfoDao.saveEntity(info);
			}
		}
		return gponSPInfoInfoDao.getEntitiesByPropNames(new String[]{"ne"},new Object[]{oltNe});
	}

	@Override
	public void setGponSPPortVlan(EqNaming oltNe,
			List<GponSPPortVlanInfo> collectData) {
		// Device only; read back through getGponSPPortVlanList.
		sbiOnuProfileMgr.setGponSPPortVlan(oltNe,collectData);
	}

	@Override
	public List<GponSPPortVlanInfo> getGponSPPortVlanList(EqNaming oltNe,
			boolean fromDevice) {
		// Same rewrite pattern, for port VLANs.
		List<GponSPPortVlanInfo> data=sbiOnuProfileMgr.getGponSPPortVlanList(oltNe,fromDevice);
		gponSPPortVlanInfoDao.deleteEntityByPropProperty(new String[]{"ne"},new Object[]{oltNe});
		if(data.size()>0){
			for (GponSPPortVlanInfo info : data) {
				if(info==null ||info.equals("")){
					continue;
				}
			    info.setNe(oltNe);
			    gponSPPortVlanInfoDao.saveEntity(info);
			}
		}
		return gponSPPortVlanInfoDao.getEntitiesByPropNames(new String[]{"ne"},new Object[]{oltNe});
	}

	@Override
	public void setGponSPMulVlanStrip(EqNaming oltNe,
			List<GponSPMulVlanStrip> collectData) {
		// Device only; read back through getGponSPMulVlanStripList.
		sbiOnuProfileMgr.setGponSPMulVlanStrip(oltNe,collectData);
	}

	@Override
	public List<GponSPMulVlanStrip> getGponSPMulVlanStripList(EqNaming oltNe,
			boolean fromDevice) {
		// Same rewrite pattern, for multicast VLAN strip entries.
		List<GponSPMulVlanStrip> data=sbiOnuProfileMgr.getGponSPMulVlanStripList(oltNe,fromDevice);
		gponSPMulVlanStripInfoDao.deleteEntityByPropProperty(new String[]{"ne"},new Object[]{oltNe});
		if(data.size()>0){
			for (GponSPMulVlanStrip info : data) {
				if(info==null ||info.equals("")){
					continue;
				}
			    info.setNe(oltNe);
			    gponSPMulVlanStripInfoDao.saveEntity(info);
			}
		}
		return gponSPMulVlanStripInfoDao.getEntitiesByPropNames(new String[]{"ne"},new Object[]{oltNe});
	}

	@Override
	public void setGponAP(EqNaming oltNe,
			List<GponAPInfo> collectData) {
		// Device only; read back through getGponAPList.
		sbiOnuProfileMgr.setGponAP(oltNe,collectData);
	}

	@Override
	public List<GponAPInfo> getGponAPList(EqNaming oltNe,
			boolean fromDevice) {
		// Same rewrite pattern, for alarm profile entries.
		List<GponAPInfo> data=sbiOnuProfileMgr.getGponAPList(oltNe,fromDevice);
		gponAPInfoDao.deleteEntityByPropProperty(new String[]{"ne"},new Object[]{oltNe});
		if(data.size()>0){
			for (GponAPInfo info : data) {
				if(info==null ||info.equals("")){
					continue;
				}
			    info.setNe(oltNe);
			    gponAPInfoDao.saveEntity(info);
			}
		}
		return gponAPInfoDao.getEntitiesByPropNames(new String[]{"ne"},new Object[]{oltNe});
	}
	
	@Override
	public List<String> getBindDbaProfile(EqNaming oltNe, List<OnuDbaProfileCfgInfo> deleteDatas) {
		List<String> strList=new ArrayList<String>();
		// Reads T-conts from the device and stores nothing; each DBA profile to delete is reported
		// once per T-cont whose DBA name matches.
		List<GponLPTcontInfo> data=sbiOnuProfileMgr.getGponLPTcont(oltNe,true);
		for (OnuDbaProfileCfgInfo info : deleteDatas) {
			for (GponLPTcontInfo TcontInfo : data) {
				if(TcontInfo.getTcontDbaName().equals(info.getDbaPNameShow())){
					strList.add(info.getDbaPNameShow());
				}
			}			
		}
		return strList;
	}
	@Override
	public List<String> getBindTrafficProfile(EqNaming oltNe, List<TrafficProfileCfgInfo> deleteDatas) {
		List<String> strList=new ArrayList<String>();
		// Reads gemports from the device and stores nothing.
		List<GponLPGemportInfo> data=sbiOnuProfileMgr.getGponLPGemportList(oltNe,true);
		for (TrafficProfileCfgInfo info : deleteDatas) {
			for (GponLPGemportInfo GemportInfo : data) {
				// Matches either direction; the short-circuit OR adds a name once per gemport,
				// even when up and down traffic are both that profile.
				if(GemportInfo.getUpTraffic().equals(info.getTrafficPNameShow())||GemportInfo.getDnTraffic().equals(info.getTrafficPNameShow())){
					strList.add(info.getTrafficPNameShow());
				}
			}			
		}
		return strList;
	}


	@Override
	public List<GponPriProfileInfo> getGponPriProfileInfo(EqNaming oltNe,
			int action, int profileId, int selectIndex,boolean b) {
	
		List<GponPriProfileInfo> priInfo =sbiOnuProfileMgr.getGponPriProfileInfo(oltNe,action,profileId,selectIndex);
		
		// Only action 1 turns the WAN bind masks into labels; other actions return the device list
		// unchanged.
		if(action==1){
			// With action 1 the reply must hold at least one entry, since only get(0) is read.
			for(OnuPriWanConnInfo info:priInfo.get(0).getWanLists()){
				if(info.getPriConnBindLan()!=0){
					// A mask of 0 skips this block and leaves the label string unset.
					String BindLanTwo=ObjectUtil.getTenToTwo(info.getPriConnBindLan(), 8);
					String BindLanStr = "" ;
					// Each of the first eight characters of the string is read as a digit;
					// position i from the left adds "Lan(9-i) ". Example: "00000101" gives "Lan3
					// Lan1 ", trailing space included.
					for (int i=1;i<=8;i++) {
						if(Integer.parseInt(BindLanTwo.substring(i-1, i))>0){
							BindLanStr = BindLanStr+"Lan"+ String.valueOf(9-i)+" " ;
						}				
					}
					info.setPriConnBindLanStr(BindLanStr);
				}	
				if(info.getPriConnBindSsid()!=0){
					// Same decoding as the LAN mask: the leftmost character maps to SSID8 and the
					// rightmost to SSID1.
					String BindSsidTwo=ObjectUtil.getTenToTwo(info.getPriConnBindSsid(), 8);
					String BindSsidStr = "" ;
					for (int i=1;i<=8;i++) {
						if(Integer.parseInt(BindSsidTwo.substring(i-1, i))>0){
							BindSsidStr = BindSsidStr+"SSID"+ String.valueOf(9-i) +" ";
						}				
					}
					info.setPriConnBindSsidStr(BindSsidStr);
				}	
			}
		}
		return priInfo;
	}


	@Override
	public void setGponPriProfileInfo(EqNaming oltNe, List<GponPriProfileInfo> infoList) {
		// Device only; nothing is stored here.
		sbiOnuProfileMgr.setGponPriProfileInfo(oltNe,infoList);
		
	}

	@Override
	public void setGProfileIpHostInfo(EqNaming oltNe,
			List<GOnuCfgIpHostInfo> newInfos) {
		// Device only; there is no table for IP host settings in this class.
		sbiOnuProfileMgr.setGProfileIpHostInfo(oltNe,newInfos);
		
	}

	@Override
	public List<GOnuCfgIpHostInfo> getGProfileIpHostInfo(EqNaming oltNe,
			int gponSPID) {
		// Passes the device result through without storing it.
		return sbiOnuProfileMgr.getGProfileIpHostInfo(oltNe,gponSPID);
	}

	
}
