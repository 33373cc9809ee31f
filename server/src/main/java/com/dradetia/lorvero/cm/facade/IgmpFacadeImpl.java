/*
 * Client-facing IGMP configuration and monitoring entry point in which every method hands its
 * arguments unchanged to an injected IgmpService and returns its result. Settings come in get/set
 * pairs per network element: auth profiles, FE properties, groups, cascades, fast leave, prejoin,
 * and log upload and time parameters. Alongside these are one-shot actions, such as clearing
 * records, forcing leaves and flushing configuration, and read-only statistics and online-state
 * queries. No caching, validation or ordering is added here, and setIgmpService has to run before
 * any other call because the field is otherwise null.
 */
package com.dradetia.lorvero.cm.facade;

import com.dradetia.lorvero.cm.service.IgmpService;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpAuthProfile;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpCascade;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpCascadePortGroup;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpFeProperty;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpForceLeave;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpGlobalProperty;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpGroup;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpGroupOnuPortStatistic;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpGroupStatistic;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpLog;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpLogAutoUploadParam;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpLogFtpUploadParam;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpLogProperty;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpLogTimeParam;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpOnlineGroup;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpOnlineOnuPort;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpOnlineUpLinkPort;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpOnuFastLeave;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpOnuFastLeaveCapability;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpPrejoin;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpPreviewParameter;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.client.cm.IgmpFacade;

import java.util.List;

public class IgmpFacadeImpl implements IgmpFacade {
	/**
	 * Shared by every method and never checked for null.
	 */
	private IgmpService igmpService;

	public void setIgmpService(IgmpService igmpService) {
		this.igmpService = igmpService;
	}

	public void setIgmpAuthProfile(EqNaming ne,
			List<IgmpAuthProfile> profiles) {
		igmpService.setIgmpAuthProfile(ne,profiles);
	}

	public List<IgmpAuthProfile> getIgmpAuthProfileList(EqNaming ne) {
		return igmpService.getIgmpAuthProfileList(ne);
	}

	public IgmpGlobalProperty getIgmpGlobalProperty(EqNaming target) {
		return igmpService.getIgmpGlobalProperty(target);
	}

	/**
	 * Unlike the getter, this takes no naming argument, so nothing in this class ties the write to
	 * a network element; only the property object is passed on.
	 */
	public void setIgmpGlobalProperty(IgmpGlobalProperty profile) {
		igmpService.setIgmpGlobalProperty(profile);
	}

	/**
	 * The getter is named for a profile but returns IgmpPreviewParameter, the same type that the
	 * setter below passes to the service's setIgmpPreviewProfile.
	 */
	public IgmpPreviewParameter getIgmpPreviewProfile(EqNaming target) {
		return igmpService.getIgmpPreviewProfile(target);
	}
	public void setIgmpPreviewParameter(IgmpPreviewParameter igmpPreviewParameter) {
		igmpService.setIgmpPreviewProfile(igmpPreviewParameter);
	}

	public List<IgmpFeProperty> getIgmpFePropertyList(EqNaming ne,
			boolean fromDevice) {
		return igmpService.getIgmpFePropertyList(ne, fromDevice);
	}

	public List<IgmpGroup> getIgmpGroupList(EqNaming ne) {
		return igmpService.getIgmpGroupList(ne);
	}

	public void setIgmpFePropertys(EqNaming ne, List<IgmpFeProperty> propertys) {
		igmpService.setIgmpFePropertys(ne, propertys);

	}

	public void setIgmpGroups(EqNaming ne, List<IgmpGroup> groups) {
		igmpService.setIgmpGroups(ne, groups);
	}

	public IgmpLogProperty getIgmpLogProperty(EqNaming target) {
		return igmpService.getIgmpLogProperty(target);
	}

	public void setIgmpLogProperty(IgmpLogProperty property) {
		igmpService.setIgmpLogProperty(property);
	}

	public List<IgmpCascadePortGroup> getIgmpCascadePortGroups(EqNaming ne) {
		return igmpService.getIgmpCascadePortGroups(ne);
	}

	public List<IgmpCascade> getIgmpCascades(EqNaming ne) {
		return igmpService.getIgmpCascades( ne);
	}

	public void setIgmpCascades(EqNaming ne, List<IgmpCascade> cascades) {
		igmpService.setIgmpCascades(ne, cascades);
	}

	/**
	 * As with getIgmpFePropertyList, the fromDevice flag is passed through untouched, so any
	 * choice between a live device read and stored data is made by the service.
	 */
	public List<IgmpOnuFastLeave> getIgmpOnuFastLeaves(EqNaming ne,
			boolean fromDevice) {
		return igmpService.getIgmpOnuFastLeaves(ne, fromDevice);
	}

	public void setIgmpOnuFastLeave(EqNaming ne,
			List<IgmpOnuFastLeave> leaves) {
		igmpService.setIgmpOnuFastLeave(ne, leaves);

	}

	public List<IgmpPrejoin> getIgmpPrejoins(EqNaming ne) {
		return igmpService.getIgmpPrejoins(ne);
	}

	public void setIgmpPrejoins(EqNaming ne, List<IgmpPrejoin> joins) {
		igmpService.setIgmpPrejoins(ne, joins);
	}

	public void clearIgmpRecord(EqNaming ne) {
		igmpService.clearIgmpRecord(ne);
	}

	/**
	 * Varargs lets callers pass any number of force-leave entries; with none, the service receives
	 * an empty array, and an explicit null array is forwarded as null.
	 */
	public void configIgmpForceLeaves(EqNaming ne,
			IgmpForceLeave... igmpForceLeaves) {
		igmpService.configIgmpForceLeaves(ne, igmpForceLeaves);

	}

	public void flushIgmpConfiguration(EqNaming ne) {
		igmpService.flushIgmpConfiguration(ne);
	}

	public List<IgmpGroupOnuPortStatistic> getIgmpGroupOnuPortStatistics(
			EqNaming ne) {
		return igmpService.getIgmpGroupOnuPortStatistics(ne);
	}

	public List<IgmpGroupStatistic> getIgmpGroupStatistics(EqNaming ne) {
		return igmpService.getIgmpGroupStatistics(ne);
	}

	/**
	 * logNum here and groupNum below are passed straight through with no range or sign check, so
	 * zero or negative counts reach the service unchanged.
	 */
	public List<IgmpLog> getIgmpLogs(EqNaming ne, int logNum) {
		return igmpService.getIgmpLogs(ne, logNum);
	}

	/**
	 * The final modifiers only stop reassignment inside this method and have no effect on the
	 * call; the values are forwarded directly.
	 */
	public List<IgmpOnlineGroup> getIgmpOnlineGroups(final EqNaming ne,final int groupNum) {
		return igmpService.getIgmpOnlineGroups(ne, groupNum);
	}

	/**
	 * The optional IgmpOnlineOnuPort arguments are forwarded as an array, which is empty when the
	 * caller gives none; the same holds for getIgmpOnuFastLeaveCapabilities below.
	 */
	public List<IgmpOnlineOnuPort> getIgmpOnlineOnuPorts(EqNaming ne,
			IgmpOnlineOnuPort... igmpOnlineOnuPorts) {
		return igmpService.getIgmpOnlineOnuPorts(ne, igmpOnlineOnuPorts);
	}

	public List<IgmpOnlineUpLinkPort> getIgmpOnlineUpLinkPorts(
			EqNaming ne) {
		return igmpService.getIgmpOnlineUpLinkPorts(ne);
	}

	public List<IgmpOnuFastLeaveCapability> getIgmpOnuFastLeaveCapabilities(
			EqNaming ne, IgmpOnuFastLeaveCapability... igmpOnuFastLeaveCapabilities) {
		return igmpService.getIgmpOnuFastLeaveCapabilities(ne,igmpOnuFastLeaveCapabilities);
	}
	/**
	 * The three log parameter groups (auto upload, FTP upload and time) each have a getter and a
	 * setter keyed by the network element, unlike setIgmpLogProperty, which takes only the
	 * property object.
	 */
	public IgmpLogAutoUploadParam getIgmpLogAutoUploadParam(
			EqNaming ne) {
		return igmpService.getIgmpLogAutoUploadParam(ne);
	}
	
	public IgmpLogFtpUploadParam getIgmpLogFtpUploadParam(
			EqNaming ne) {
		return igmpService.getIgmpLogFtpUploadParam(ne);
	}
	
	public IgmpLogTimeParam getIgmpLogTimeParam(
			EqNaming ne) {
		return igmpService.getIgmpLogTimeParam(ne);
	}
	
	public void setIgmpLogAutoUploadParam(EqNaming ne, IgmpLogAutoUploadParam igmpLogAutoUploadParam) {
		igmpService.setIgmpLogAutoUploadParam(ne,igmpLogAutoUploadParam);
		
	}
	
	public void setIgmpLogFtpUploadParam(EqNaming ne, IgmpLogFtpUploadParam igmpLogFtpUploadParam) {
		igmpService.setIgmpLogFtpUploadParam(ne,igmpLogFtpUploadParam);
		
	}
	
	public void setIgmpLogTimeParam(EqNaming ne, IgmpLogTimeParam igmpLogTimeParam) {
		igmpService.setIgmpLogTimeParam(ne,igmpLogTimeParam);
		
	}
}
