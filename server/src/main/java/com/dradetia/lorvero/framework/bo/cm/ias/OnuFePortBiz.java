/*
 * Stores the service settings of one ONU Ethernet port, keyed by its EqNaming: IGMP upstream
 * tagging values, CTC policing values and profile ids. Port-bind rules are held in memory as a
 * list of PortBindRule, each grouping PacketMatchRule entries with optional CTC queueing values,
 * but only a flattened text copy is persisted. changePortBindRule2Db and changePortBindRuleFromDb
 * move the rules between the two forms through the private encoder and parser. In that text, ##
 * separates PortBindRule entries, || ends a CTC header, & separates rules and commas separate
 * key=value fields.
 */
package com.dradetia.lorvero.framework.bo.cm.ias;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;
import org.hibernate.validator.NotNull;
import org.springframework.util.CollectionUtils;

@Entity
@Proxy(lazy = false)
public class OnuFePortBiz extends Bo {
    private static final long serialVersionUID = -1897894536331547426L;

    /**
     * The primary key is the port's EqNaming itself, mapped through EqNamingUserType rather than
     * generated, so it has to be set before saving and the validator rejects null.
     */
    @Id
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    @NotNull
    @Exclude
    private EqNaming onuPortName;
    private boolean used;
    /**
     * The IGMP upstream fields start at 65535 for VLAN ids, 255 for CoS and 33024 for TPID, the
     * same starting values QinqProfile gives its VLAN fields.
     */
    private int igmpUpCvlan = 65535;
    private int igmpUpCvlanCos = 255;
    private int igmpUpCvlanTpid = 33024;
    private int igmpUpSvlan = 65535;
    private int igmpUpSvlanCos = 255;
    private int igmpUpSvlanTpid = 33024; 
    // 0x8100
    
    @Transient
    private EthernetPort fe;
    /**
     * Not mapped; edits reach the database only after changePortBindRule2Db copies them into
     * portBindRulesForDb.
     */
    @Transient
    private List<PortBindRule> portBindRules;
    
    /**
     * The encoded rule text in a nullable text column named portBindRules; it is the only
     * persisted copy of the rules.
     */
    @Column(name="portBindRules",columnDefinition="text",nullable=true)
    private String portBindRulesForDb;
    /**
     * Not mapped; toString reads it to list CVLAN ids.
     */
    @Transient
    private List<OnuFeBizItem> onuFeBizItems;
    @Transient
    private boolean addedBiz = false;
    
    /**
     * Persisted CTC settings; the Enable flags start null and the rates start at 0.
     */
    private boolean ctcMode = false;
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
            @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
    private Enable ctcUsPolicingFlag;
    private int ctcUsPolicingCir;
    private int	ctcUsCbs;
    private int	ctcUsEbs;
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
            @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
    private Enable ctcDsPolicingFlag;
    private int ctcDsCir;
    private int ctcDsPir;
    
    private int qosProfileId = 0;
    private int portConfigProfileId = 0;

    public EthernetPort getFe() {
        return fe;
    }

    public void setFe(EthernetPort fe) {
        this.fe = fe;
    }

    public List<OnuFeBizItem> getOnuFeBizItems() {
        return onuFeBizItems;
    }

    public void setOnuFeBizItems(List<OnuFeBizItem> onuFeBizItems) {
        this.onuFeBizItems = onuFeBizItems;
    }

    public int getIgmpUpCvlan() {
        return igmpUpCvlan;
    }

    public void setIgmpUpCvlan(int igmpUpCvlan) {
        this.igmpUpCvlan = igmpUpCvlan;
    }
    
    
    public int getIgmpUpCvlanCos() {
        return igmpUpCvlanCos;
    }

    public void setIgmpUpCvlanCos(int igmpUpCvlanCos) {
        this.igmpUpCvlanCos = igmpUpCvlanCos;
    }

    public int getIgmpUpCvlanTpid() {
        return igmpUpCvlanTpid;
    }

    public void setIgmpUpCvlanTpid(int igmpUpCvlanTpid) {
        this.igmpUpCvlanTpid = igmpUpCvlanTpid;
    }

    public int getIgmpUpSvlan() {
        return igmpUpSvlan;
    }

    public void setIgmpUpSvlan(int igmpUpSvlan) {
        this.igmpUpSvlan = igmpUpSvlan;
    }

    public int getIgmpUpSvlanCos() {
        return igmpUpSvlanCos;
    }

    public void setIgmpUpSvlanCos(int igmpUpSvlanCos) {
        this.igmpUpSvlanCos = igmpUpSvlanCos;
    }

    public int getIgmpUpSvlanTpid() {
        return igmpUpSvlanTpid;
    }

    public void setIgmpUpSvlanTpid(int igmpUpSvlanTpid) {
        this.igmpUpSvlanTpid = igmpUpSvlanTpid;
    }

    public EqNaming getOnuPortName() {
        return onuPortName;
    }

    public void setOnuPortName(EqNaming onuPortName) {
        this.onuPortName = onuPortName;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    public boolean isUsed() {
        return used;
    }

    public void setPortBindRules(List<PortBindRule> portBindRules) {
        this.portBindRules = portBindRules;
    }

    public List<PortBindRule> getPortBindRules() {
        return portBindRules;
    }

    public boolean isAddedBiz() {
        return addedBiz;
    }

    public void setAddedBiz(boolean addedBiz) {
        this.addedBiz = addedBiz;
    }

	public void setPortBindRulesForDb(String portBindRulesForDb) {
		this.portBindRulesForDb = portBindRulesForDb;
	}

	public String getPortBindRulesForDb() {
		return portBindRulesForDb;
	}
	
	/**
	 * Replaces the stored text with the list's encoding; a null or empty list, or one whose
	 * entries all lack rules, gives an empty string rather than null.
	 */
	public void changePortBindRule2Db(){
		portBindRulesForDb = portBindRuleList2String(this.portBindRules);
	}
	
	/**
	 * Replaces the list with one parsed from the stored text. Null text gives a null list, empty
	 * text an empty list, and a badly formed number throws NumberFormatException from
	 * Integer.valueOf.
	 */
	public void changePortBindRuleFromDb(){
		portBindRules = portBindRuleString2List(this.portBindRulesForDb);
	}

    public boolean isCtcMode() {
        return ctcMode;
    }

    public void setCtcMode(boolean ctcMode) {
        this.ctcMode = ctcMode;
    }

    public Enable getCtcUsPolicingFlag() {
        return ctcUsPolicingFlag;
    }

    public void setCtcUsPolicingFlag(Enable ctcUsPolicingFlag) {
        this.ctcUsPolicingFlag = ctcUsPolicingFlag;
    }

    public int getCtcUsPolicingCir() {
        return ctcUsPolicingCir;
    }

    public void setCtcUsPolicingCir(int ctcUsPolicingCir) {
        this.ctcUsPolicingCir = ctcUsPolicingCir;
    }

    public int getCtcUsCbs() {
        return ctcUsCbs;
    }

    public void setCtcUsCbs(int ctcUsCbs) {
        this.ctcUsCbs = ctcUsCbs;
    }

    public int getCtcUsEbs() {
        return ctcUsEbs;
    }

    public void setCtcUsEbs(int ctcUsEbs) {
        this.ctcUsEbs = ctcUsEbs;
    }

    public Enable getCtcDsPolicingFlag() {
        return ctcDsPolicingFlag;
    }

    public void setCtcDsPolicingFlag(Enable ctcDsPolicingFlag) {
        this.ctcDsPolicingFlag = ctcDsPolicingFlag;
    }

    public int getCtcDsCir() {
        return ctcDsCir;
    }

    public void setCtcDsCir(int ctcDsCir) {
        this.ctcDsCir = ctcDsCir;
    }

    public int getCtcDsPir() {
        return ctcDsPir;
    }

    public void setCtcDsPir(int ctcDsPir) {
        this.ctcDsPir = ctcDsPir;
    }

    public int getQosProfileId() {
        return qosProfileId;
    }

    public void setQosProfileId(int qosProfileId) {
        this.qosProfileId = qosProfileId;
    }

    public int getPortConfigProfileId() {
        return portConfigProfileId;
    }

    public void setPortConfigProfileId(int portConfigProfileId) {
        this.portConfigProfileId = portConfigProfileId;
    }

    /**
     * Null entries and entries with no rules are dropped, so an entry with CTC values but no rules
     * is not kept. Example: precedence 1, queue 2, priority 3 and one rule of type 1, operator 2,
     * value 3 encode to
     * ctcprecedence=1,ctcqueue=2,ctcpriority=3||ruleType=1,operator=2,ruleValue=3.
     */
    private static final String portBindRuleList2String(List<PortBindRule> list){
    	StringBuilder sb = new StringBuilder();
    	if(list==null||list.size() ==0)
    		return sb.toString();
    	
    	// The ## is written before each kept entry except the first, so skipped entries leave no
    	// stray separator.
    	boolean first = true;
    	for(PortBindRule ruleObj:list){
    		if(ruleObj==null)
    			continue; //忽略
    		
    		if(CollectionUtils.isEmpty(ruleObj.getRules())) //忽略
    			continue;
    		
    		if(first)
    			first = false;
    		else
    			sb.append("##"); //##用来分隔PortBindRule
    		
    		if(ruleObj.isCtcMode()){
	    		sb.append("ctcprecedence=").append(ruleObj.getCtcPrecedence());
	    		sb.append(",ctcqueue=").append(ruleObj.getCtcQueueMapped());
	    		sb.append(",ctcpriority=").append(ruleObj.getCtcEthernetPriority());
	    		sb.append("||");
    		}
    		
    		boolean newRule = true;
    		for(PacketMatchRule rule:ruleObj.getRules()){
    			if(newRule)
    				newRule=false;
    			else
    				sb.append("&");//&用来分隔rule
    			
    			sb.append("ruleType=").append(rule.getRuleType()).append(",");
    			sb.append("operator=").append(rule.getOperator()).append(",");
    			sb.append("ruleValue=").append(rule.getRuleValue());
    		}
    	}
    	return sb.toString();
    }
    
    /**
     * Each ##-separated segment becomes one PortBindRule, and each ||-separated piece of it is
     * read as the CTC header or as &-separated rules. Only null input returns null; an empty
     * string splits to one empty segment that is skipped, giving an empty list.
     */
    private static final List<PortBindRule> portBindRuleString2List(String str){
    	
    	if(str==null)
    		return null;
    	
    	String outterlist[] = str.split("##"); //按##分隔
    	if(outterlist == null || outterlist.length == 0)
    		return null;
    	
    	List<PortBindRule> result = new ArrayList<PortBindRule>();
    	for(int i=0;i<outterlist.length;i++){
    		if(outterlist[i]==null)
    			continue; //忽略
    		
    		if(outterlist[i].length() == 0)
    			continue; //忽略
    		
    		String[] ctcSepList = outterlist[i].split("\\|\\|"); //按||分隔
    		if(ctcSepList==null || ctcSepList.length==0)
    			continue;
    		
    		// The entry is added before its pieces are parsed, so a segment with no recognised
    		// keys still yields an entry with default values.
    		PortBindRule complexRule = new PortBindRule();
    		result.add(complexRule);
    		for(int x=0;x<ctcSepList.length;x++){
    			// A piece is treated as the CTC header only because it contains the text ctc;
    			// anything else is parsed as rules.
    			if(ctcSepList[x].indexOf("ctc")==-1){
    				String innerList[] = ctcSepList[x].split("&"); //按&分隔
    				if(innerList==null || innerList.length == 0)
    					continue;
    				
    				List<PacketMatchRule> packetRules = new ArrayList<PacketMatchRule>();
    				complexRule.setRules(packetRules);
    				
    				for(int j=0;j<innerList.length;j++){
    					String[] fields = innerList[j].split(",");
    					if(fields==null||fields.length == 0)
    						continue;
    					PacketMatchRule rule = new PacketMatchRule();
    					packetRules.add(rule);
    					
    					// Each field is matched by prefix and the value taken after it: ruleType=
    					// and operator= are 9 characters and ruleValue= is 10, so ruleValue=abc
    					// gives abc. Unknown keys are ignored and missing keys leave the rule's
    					// defaults.
    					for(int k=0;k<fields.length;k++){
    						if(fields[k].startsWith("ruleType=")){
    							rule.setRuleType(Integer.valueOf(fields[k].substring(9)));
    						}else if(fields[k].startsWith("operator=")){
    							rule.setOperator(Integer.valueOf(fields[k].substring(9)));
    						}else if(fields[k].startsWith("ruleValue=")){
    							rule.setRuleValue(fields[k].substring(10));
    						}
    					}
    				} //rules parsing done
    			}else{
    				//parsing ctc feature
            		String[] innerList = ctcSepList[x].split(",");
            		if(innerList==null || innerList.length == 0)
            			continue;

    				// The prefixes are 14 characters for ctcprecedence=, 9 for ctcqueue= and 12
    				// for ctcpriority=, so ctcqueue=4 sets the mapped queue to 4.
    				for(int k=0;k<innerList.length;k++){
    					if(innerList[k].startsWith("ctcprecedence=")){
    						complexRule.setCtcPrecedence(Integer.valueOf(innerList[k].substring(14)));
    					}else if(innerList[k].startsWith("ctcqueue=")){
    						complexRule.setCtcQueueMapped(Integer.valueOf(innerList[k].substring(9)));
    					}else if(innerList[k].startsWith("ctcpriority=")){
    						complexRule.setCtcEthernetPriority(Integer.valueOf(innerList[k].substring(12)));
    					}
    				}
    				// Set whenever a header piece is read, so the encoder writes the header back
    				// out on the next conversion.
    				complexRule.setCtcMode(true);
    			} //ctc parsing done
    		} //one PortBindRule parsing done
    	} //all PortBindRules parsing done
    	return result;
    }

    /**
     * Round trip of a sample: parsing yields three entries, the first with CTC values 1, 1, 1 and
     * two rules and the others with one rule each; re-encoding rebuilds the same text and prints
     * ok.
     */
    public static void main(String[] args) {
        String original = "ctcprecedence=1,ctcqueue=1,ctcpriority=1||ruleType=1,operator=2,ruleValue=3&ruleType=1,operator=2,ruleValue=3##ruleType=1,operator=2,ruleValue=3##ruleType=1,operator=2,ruleValue=3";
    	List<PortBindRule> list = portBindRuleString2List(original);
    	String rebuilt = portBindRuleList2String(list);
    	if(rebuilt.equals(original))
    		System.out.println("ok");
    	else
    		System.out.println("error");
    }
    
    @Override
    public String toString() {
        // One-line summary with Chinese labels: port number from EqNamingFactory, then the
        // upstream and downstream policing flags and rates, each value followed by a semicolon.
        StringBuffer sb = new StringBuffer();
        sb.append(" portNo=").append(EqNamingFactory.getPortNoByNaming(onuPortName)).append(";").append(" 上行Policing=").append(ctcUsPolicingFlag).append(";")
                .append(" 上行端口保证速率=").append(ctcUsPolicingCir).append(";").append(" 上行特定的突发大小=").append(ctcUsEbs).append(";")
                .append(" 下行Policing=").append(ctcDsPolicingFlag).append(";").append(" 下行端口保证速率=").append(ctcDsCir).append(";")
                .append(" 下行峰值信元速率=").append(ctcDsPir).append(";");
        
        // With biz items present, an extra semicolon is added, then each item's CVLAN id followed
        // by a semicolon.
        if (!CollectionUtils.isEmpty(onuFeBizItems)) {
            sb.append(";");
            for (int i = 0; i < onuFeBizItems.size(); i++) {
                sb.append("CVLAN ID = " + onuFeBizItems.get(i).getCvlanId());
                sb.append(";");
            }
        }
        return sb.toString();
    }
}
