/*
 * Describes one batch configuration command a device supports: its numeric command id and the list
 * of template type ids it accepts, with lookups that turn those ids into message keys. The two key
 * tables are static and filled once when the class loads, so every instance shares them.
 * getCmdName reads the instance's cmdId; getSupportedTemplateName takes any id and does not check
 * it against supportedTemplateTypes.
 */
package com.dradetia.lorvero.framework.bo.cm;

import com.dradetia.lorvero.framework.bo.Bo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 表示设备能够支持的配置项目。如ctcportspeedlimit、dataport等。
 *
 */
public class BatchConfigureCapability extends Bo{
	private static final long serialVersionUID = -7094072651573490381L;
	private int cmdId; //批量配置命令ID
	/**
	 * 可配置信息
	 */
	private List<Integer> supportedTemplateTypes;
	
	/**
	 * Ids absent from this table, including the default cmdId of 0, make getCmdName return null.
	 */
	private static Map<Integer, String> cmdNames = new HashMap<Integer, String>();
	
	private static Map<Integer, String> templateTypeNames = new HashMap<Integer, String>();
	
	static{
		cmdNames.put(0x711E, "BatchConfigureCapability.cmd.dataport");
		cmdNames.put(0x7120, "BatchConfigureCapability.cmd.dataservice");
		cmdNames.put(0x7122, "BatchConfigureCapability.cmd.voicebasic");
		cmdNames.put(0x7124, "BatchConfigureCapability.cmd.voiceport");
		
		templateTypeNames.put(0x0001, "BatchConfigureCapability.template.ctcportspeedlimit");
		templateTypeNames.put(0x0002, "BatchConfigureCapability.template.dataport");
		templateTypeNames.put(0x0401, "BatchConfigureCapability.template.bandwidth");
		templateTypeNames.put(0x0003, "BatchConfigureCapability.template.servicemodel");
		templateTypeNames.put(0x0005, "BatchConfigureCapability.template.streamrule");
		templateTypeNames.put(0x1401, "BatchConfigureCapability.template.softswitchintercommunicate");
		templateTypeNames.put(0x1402, "BatchConfigureCapability.template.potsadvanceconfig");
	}
	
	public int getCmdId() {
		return cmdId;
	}
	public void setCmdId(int cmdId) {
		this.cmdId = cmdId;
	}
	
	public String getCmdName(){
		return cmdNames.get(cmdId);
	}
	
	public List<Integer> getSupportedTemplateTypes() {
		return supportedTemplateTypes;
	}
	public void setSupportedTemplateTypes(List<Integer> supportedTemplateTypes) {
		this.supportedTemplateTypes = supportedTemplateTypes;
	}
	
	/**
	 * Returns null for an unlisted id, whether or not it appears in supportedTemplateTypes.
	 */
	public String getSupportedTemplateName(int templateTypeId){
		return templateTypeNames.get(templateTypeId);
	}
}
