/*
 * Stores the settings of one ONU WAN connection as a Hibernate entity that is never lazily
 * proxied. It covers location numbers, addressing, PPPoE, VLAN, QinQ and VLAN translation values,
 * plus enum fields that pick modes. Each enum column is mapped by a string-named user type. Every
 * method only reads or writes one field, with no checks and no derived values. Callers must
 * therefore keep all ranges and all agreement between fields, such as a mode enum and the values
 * it needs.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnPppoeMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnType;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnVlanMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.WanMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * Because of lazy=false, Hibernate builds a real instance rather than a proxy subclass when this
 * entity is loaded by reference. Getters then work without an open session, at the cost of a
 * database read at load time.
 */
@Entity
@Proxy(lazy=false)
public class OnuPriWanConnInfo extends Bo {

    /**
     * OnuPriWifiSsidInfo declares the same value. Serialization also compares the class name, so
     * the two classes are not mixed up. Change this value when a field change breaks compatibility
     * with instances serialized earlier.
     */
    private static final long serialVersionUID = 5824687056365941336L;

    /**
     * The persistence provider fills this in under the AUTO strategy when the object is first
     * saved. It stays null until then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;

    /**
     * Mapped through a custom Hibernate user type named by string. The compiler does not check
     * that string, so renaming or moving that class breaks the mapping only when the session
     * factory starts.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;

    /**
     * Primitive ints cannot be null. A value that was never set is stored and read back as 0,
     * which looks the same as a real 0. This applies to every int field in this class.
     */
    private int priPON;
    /**
     * Together with priPON, onuPort and priConnIndex, this places the connection on the device.
     * Nothing here makes that combination unique, so duplicates are possible unless the database
     * or the callers prevent them.
     */
    private int priONU;
    private int onuPort;
    private int priConnIndex;


    /**
     * Status is free text rather than an enum. Any string, including null, is stored as given.
     */
    private String priWanConnName;
    private String priWanConnStatus;

    /**
     * Each enum column goes through EnumUserType, and enumClassName tells it which enum to use.
     * That string must name this field's own type and is not compile-checked. The explicit null is
     * the same as the default and means the value is not set.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
            @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.ConnType") })
    private ConnType priConnTypeCfg=null;

    /**
     * The MAC address is kept as an unparsed String. No format or case is enforced, so two
     * spellings of the same address compare unequal.
     */
    private String priMacAddress;



    /**
     * A null WAN mode is a valid state here, and readers must handle it before switching on the
     * enum.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
            @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.WanMode") })
    private WanMode priWanMode=null;


    /**
     * The int and String forms of the LAN and SSID bindings are separate columns. No setter here
     * keeps one in step with the other, so callers must set both.
     */
    private int priConnBindLan;
    private int priConnBindSsid;
    /**
     * When unset, the String forms read back as null while the int forms read 0. An unset binding
     * therefore looks different depending on which form is read.
     */
    private String priConnBindLanStr;
    private String priConnBindSsidStr;
    /**
     * This field and the other Enable fields share one enum type but are separate columns. Setting
     * one never changes another.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
            @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
    private Enable priConnNatEnable=null;
    /**
     * Nothing ties this mode to the address fields below. A mode that needs static addressing can
     * be saved with those fields null.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
            @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.ConnMode") })
    private ConnMode priConnModeCfg=null;


    /**
     * The address, mask, gateway and DNS values are plain Strings, never parsed or validated. Any
     * text is stored, and null means not set.
     */
    private String priConnIpAddress;
    private String priConnIpMask;
    private String priConnGateway;
    private String priConnMasterDns;
    private String priConnSlaveDns;


    /**
     * The PPPoE proxy flag is independent of priConnPppoeMode and of the credential fields.
     * Disabling it does not clear them.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
            @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
    private Enable priConnPppoeProxy=null;
    /**
     * The PPPoE user name, password and service name are held and returned as the same String
     * objects the setters received.
     */
    private String priConnPppoeUsername;
    private String priConnPppoePassword;
    private String priConnPppoeSerName;
    /**
     * ConnPppoeMode stays null until set, in the same way as the other enum fields initialized to
     * null.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
            @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.ConnPppoeMode") })
    private ConnPppoeMode priConnPppoeMode=null;

    /**
     * The VLAN mode does not constrain priConnVlanId or priConnCos. Those keep whatever ints were
     * last set, whatever the mode.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
            @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.ConnVlanMode") })
    private ConnVlanMode priConnVlanMode=null;

    /**
     * Enabling QoS here does not check that priConnCos has been set. An unset CoS still reads 0.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
            @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
    private Enable priConnQosEnable=null;

    /**
     * No range is checked. Any int, including a negative one or one beyond a 12-bit VLAN id such
     * as 5000, is stored as given.
     */
    private int priConnVlanId;
    private int priConnCos;

    /**
     * Switching QinQ off leaves the TPID, SVLAN and SVLAN CoS values in place. Readers must check
     * this flag before trusting them.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
            @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
    private Enable priConnQinqEnable=null;



    /**
     * These QinQ values read as 0 when unset. Their int type cannot tell "not configured" apart
     * from a configured 0.
     */
    private int priConnQinqTpid;
    private int priConnWanSvlan;
    private int priConnSvlanCos;

    /**
     * The translation values below are kept whatever this flag holds. A null flag is neither
     * enabled nor disabled.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
            @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
    private Enable priConnTranslationEnable=null;

    /**
     * Like the other int fields, the translated VLAN and CoS take any int with no range check.
     */
    private int priConnTranslationVlan;
    private int priConnTranslationCos;

    /**
     * Unlike the other enum columns, this one uses the Action enum from the v1600d4 package. It
     * has no initializer, so it is null until set.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
            @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action") })
    private Action action;

    /**
     * A primitive boolean, so it defaults to false and is never null. An entity that was never
     * flagged looks the same as one set to false.
     */
    private boolean addInfo;
    /**
     * Any int is accepted, including negatives. No code here compares it with priConnBindSsid.
     */
    private int wifiNum;

    /**
     * The "is" prefix makes this the JavaBean getter for the boolean property addInfo, the
     * property name reflective tools see.
     */
    public boolean isAddInfo() {
        return addInfo;
    }

    public void setAddInfo(boolean addInfo) {
        this.addInfo = addInfo;
    }



    /**
     * This reads null until Hibernate assigns the generated value on the first save or flush.
     */
    public Long getId() {
        return id;
    }

    /**
     * With a generated id, Hibernate treats an entity as unsaved only while its id is null. A
     * hand-set id makes saveOrUpdate issue an update instead of an insert.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * This returns the held EqNaming object itself, not a copy. Changing it changes this entity's
     * state too.
     */
    public EqNaming getNe() {
        return ne;
    }

    /**
     * The object is stored as passed. Later changes to it by the caller show through this entity.
     */
    public void setNe(EqNaming ne) {
        this.ne = ne;
    }

    public int getPriPON() {
        return priPON;
    }

    /**
     * Any int is stored. There is no check that the PON number is positive.
     */
    public void setPriPON(int priPON) {
        this.priPON = priPON;
    }

    public int getPriONU() {
        return priONU;
    }

    public void setPriONU(int priONU) {
        this.priONU = priONU;
    }

    public int getPriConnIndex() {
        return priConnIndex;
    }

    /**
     * The connection index is not checked against any count. Two entities with the same location
     * and index can coexist here.
     */
    public void setPriConnIndex(int priConnIndex) {
        this.priConnIndex = priConnIndex;
    }

    public String getPriWanConnName() {
        return priWanConnName;
    }

    public void setPriWanConnName(String priWanConnName) {
        this.priWanConnName = priWanConnName;
    }

    public String getPriWanConnStatus() {
        return priWanConnStatus;
    }

    public void setPriWanConnStatus(String priWanConnStatus) {
        this.priWanConnStatus = priWanConnStatus;
    }

    public int getPriConnBindLan() {
        return priConnBindLan;
    }

    public void setPriConnBindLan(int priConnBindLan) {
        this.priConnBindLan = priConnBindLan;
    }

    public int getPriConnBindSsid() {
        return priConnBindSsid;
    }

    public void setPriConnBindSsid(int priConnBindSsid) {
        this.priConnBindSsid = priConnBindSsid;
    }

    public WanMode getPriWanMode() {
        return priWanMode;
    }

    /**
     * Null is accepted and returns the field to its unset state.
     */
    public void setPriWanMode(WanMode priWanMode) {
        this.priWanMode = priWanMode;
    }

    public ConnType getPriConnTypeCfg() {
        return priConnTypeCfg;
    }

    /**
     * Passing null clears the connection type. No other field is reset with it.
     */
    public void setPriConnTypeCfg(ConnType priConnTypeCfg) {
        this.priConnTypeCfg = priConnTypeCfg;
    }

    public int getPriConnVlanId() {
        return priConnVlanId;
    }

    public void setPriConnVlanId(int priConnVlanId) {
        this.priConnVlanId = priConnVlanId;
    }

    public int getPriConnCos() {
        return priConnCos;
    }

    public void setPriConnCos(int priConnCos) {
        this.priConnCos = priConnCos;
    }

    public Enable getPriConnNatEnable() {
        return priConnNatEnable;
    }

    public void setPriConnNatEnable(Enable priConnNatEnable) {
        this.priConnNatEnable = priConnNatEnable;
    }

    public ConnMode getPriConnModeCfg() {
        return priConnModeCfg;
    }

    /**
     * Changing the mode does not clear or fill the static address fields.
     */
    public void setPriConnModeCfg(ConnMode priConnModeCfg) {
        this.priConnModeCfg = priConnModeCfg;
    }

    public String getPriConnIpAddress() {
        return priConnIpAddress;
    }

    public void setPriConnIpAddress(String priConnIpAddress) {
        this.priConnIpAddress = priConnIpAddress;
    }

    public String getPriConnIpMask() {
        return priConnIpMask;
    }

    public void setPriConnIpMask(String priConnIpMask) {
        this.priConnIpMask = priConnIpMask;
    }

    public String getPriConnGateway() {
        return priConnGateway;
    }

    public void setPriConnGateway(String priConnGateway) {
        this.priConnGateway = priConnGateway;
    }

    public String getPriConnMasterDns() {
        return priConnMasterDns;
    }

    public void setPriConnMasterDns(String priConnMasterDns) {
        this.priConnMasterDns = priConnMasterDns;
    }

    public String getPriConnSlaveDns() {
        return priConnSlaveDns;
    }

    public void setPriConnSlaveDns(String priConnSlaveDns) {
        this.priConnSlaveDns = priConnSlaveDns;
    }

    public Enable getPriConnPppoeProxy() {
        return priConnPppoeProxy;
    }

    public void setPriConnPppoeProxy(Enable priConnPppoeProxy) {
        this.priConnPppoeProxy = priConnPppoeProxy;
    }

    public String getPriConnPppoeUsername() {
        return priConnPppoeUsername;
    }

    public void setPriConnPppoeUsername(String priConnPppoeUsername) {
        this.priConnPppoeUsername = priConnPppoeUsername;
    }

    public String getPriConnPppoePassword() {
        return priConnPppoePassword;
    }

    /**
     * The value is stored exactly as given, with no transformation in this class.
     */
    public void setPriConnPppoePassword(String priConnPppoePassword) {
        this.priConnPppoePassword = priConnPppoePassword;
    }

    public String getPriConnPppoeSerName() {
        return priConnPppoeSerName;
    }

    public void setPriConnPppoeSerName(String priConnPppoeSerName) {
        this.priConnPppoeSerName = priConnPppoeSerName;
    }

    public ConnPppoeMode getPriConnPppoeMode() {
        return priConnPppoeMode;
    }

    public void setPriConnPppoeMode(ConnPppoeMode priConnPppoeMode) {
        // Null is accepted and leaves the PPPoE mode unset, independent of priConnPppoeProxy.
        this.priConnPppoeMode = priConnPppoeMode;
    }

    public Enable getPriConnQosEnable() {
        return priConnQosEnable;
    }

    public void setPriConnQosEnable(Enable priConnQosEnable) {
        this.priConnQosEnable = priConnQosEnable;
    }

    public ConnVlanMode getPriConnVlanMode() {
        return priConnVlanMode;
    }

    public void setPriConnVlanMode(ConnVlanMode priConnVlanMode) {
        // Setting a VLAN mode leaves priConnVlanId untouched. A mode that needs an id can be saved
        // with id 0.
        this.priConnVlanMode = priConnVlanMode;
    }

    public Enable getPriConnTranslationEnable() {
        return priConnTranslationEnable;
    }

    public void setPriConnTranslationEnable(Enable priConnTranslationEnable) {
        this.priConnTranslationEnable = priConnTranslationEnable;
    }

    public int getPriConnTranslationVlan() {
        return priConnTranslationVlan;
    }

    public void setPriConnTranslationVlan(int priConnTranslationVlan) {
        this.priConnTranslationVlan = priConnTranslationVlan;
    }

    public int getPriConnTranslationCos() {
        return priConnTranslationCos;
    }

    public void setPriConnTranslationCos(int priConnTranslationCos) {
        this.priConnTranslationCos = priConnTranslationCos;
    }

    public Enable getPriConnQinqEnable() {
        return priConnQinqEnable;
    }

    public void setPriConnQinqEnable(Enable priConnQinqEnable) {
        // This toggles QinQ only. The three QinQ int fields keep their values either way.
        this.priConnQinqEnable = priConnQinqEnable;
    }

    public int getPriConnQinqTpid() {
        return priConnQinqTpid;
    }

    public void setPriConnQinqTpid(int priConnQinqTpid) {
        // The TPID is stored as a plain int. Whether it was written in hex or decimal at the call
        // site, the same value results.
        this.priConnQinqTpid = priConnQinqTpid;
    }

    public int getPriConnWanSvlan() {
        return priConnWanSvlan;
    }

    public void setPriConnWanSvlan(int priConnWanSvlan) {
        this.priConnWanSvlan = priConnWanSvlan;
    }

    public int getPriConnSvlanCos() {
        return priConnSvlanCos;
    }

    public void setPriConnSvlanCos(int priConnSvlanCos) {
        this.priConnSvlanCos = priConnSvlanCos;
    }

    public Action getAction() {
        return action;
    }

    /**
     * Null is allowed, and the field starts null because it has no initializer.
     */
    public void setAction(Action action) {
        this.action = action;
    }

    /**
     * This setter comes before its getter, unlike the rest of the class. Order does not matter to
     * JavaBean or Hibernate property access.
     */
    public void setWifiNum(int wifiNum) {
        this.wifiNum = wifiNum;
    }

    public int getWifiNum() {
        return wifiNum;
    }

    public String getPriConnBindLanStr() {
        return priConnBindLanStr;
    }

    /**
     * Setting this String does not update priConnBindLan. Callers must set both.
     */
    public void setPriConnBindLanStr(String priConnBindLanStr) {
        this.priConnBindLanStr = priConnBindLanStr;
    }

    public String getPriConnBindSsidStr() {
        return priConnBindSsidStr;
    }

    /**
     * This does not update priConnBindSsid. Callers must set both.
     */
    public void setPriConnBindSsidStr(String priConnBindSsidStr) {
        this.priConnBindSsidStr = priConnBindSsidStr;
    }

    public int getOnuPort() {
        return onuPort;
    }

    /**
     * onuPort is declared with the location fields but read and written here. It follows the same
     * rule that unset reads 0.
     */
    public void setOnuPort(int onuPort) {
        this.onuPort = onuPort;
    }

    public String getPriMacAddress() {
        return priMacAddress;
    }

    /**
     * The MAC is stored unchanged, with no normalization of separators or case.
     */
    public void setPriMacAddress(String priMacAddress) {
        this.priMacAddress = priMacAddress;
    }
}
