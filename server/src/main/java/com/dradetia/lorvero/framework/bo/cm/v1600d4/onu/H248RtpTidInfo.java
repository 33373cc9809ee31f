/*
 * Holds the RTP termination ID naming rule for one ONU. It records how many IDs there are, their
 * prefix, two starting numbers for the suffix, the minimum suffix length and the mode that maps
 * IDs to PCM time slots. It is an eagerly loaded Hibernate entity with a generated id, and ne,
 * ponNo and onuNo locate the ONU. The final two fields carry the same meaning as rtpTidNumber and
 * rtpTidPrefix but are stored separately, and no method copies one pair into the other. Whichever
 * pair a caller fills is therefore the pair it must read back.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.H248RtpTidMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class H248RtpTidInfo extends Bo {
	private static final long serialVersionUID = 3681018191801908911L;

	/**
	 * The identifier is generated under the AUTO strategy and stays null until the object is
	 * saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id; // 主健

	/** 精确定位到ONU */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/** pon号 */
	private int ponNo;

	/** onu编号 */
	private int onuNo;

	/** RTP-TID一个ONU支持6个(1..6) */
	private int rtpTidNumber;

	/** rtptid前缀 */
	private String rtpTidPrefix;

	/** 表示 RTP 终端名称编码的固定分配后缀自动增加指定参数 NO-Digit-Begin-0 到 OLT 查询 */
	private long digitBegin0;

	/** 表示 RTP 终端名称编码的固定分配后缀自动增加指定参数 NO-Digit-Begin-1 到 OLT 查询 */
	private long digitBegin1;

	/**
	 * 表示 RTP TID 的编解码模式，用来控制 RTP TID 与 PCM TS 之间映射的转换公式，枚举值： 0 Off:映射关系与后缀关系密
	 * 切相关 ，此模式下起始时隙为最小同步时隙，而非后缀。(RTP TID: xxxx/0 -> TS:0, xxxx/1 -> TS:1, … xxxx/31->TS:31)。
	 * OLT 在向 UNI 方向打开 n 个通道时，会按照由小到大编号依次选择。 （缺省模式） 1 Incremental:后缀增长时会影响映射的时隙 ,(RTP
	 * TID: xxxx/L -> TS:L, starting at the smallest valid time slot value)。
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.H248RtpTidMode") })
	private H248RtpTidMode rtpTidMode;

	/** 后缀部分的最小长度(1..4) */
	private int digitLength;

	/** 操作符(0表示啥都不做 1添加 2修改 3删除 4查询) */
	private int rtpTidAction;

	/** ----------------上面表字段的封装类----------------- */

	/** RTP TID个数 */
	private int h248RTPTIDNumber;

	/** rtptid前缀 */
	private String h248RTPTIDFirstName;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public int getPonNo() {
		return ponNo;
	}

	public void setPonNo(int ponNo) {
		this.ponNo = ponNo;
	}

	public int getOnuNo() {
		return onuNo;
	}

	public void setOnuNo(int onuNo) {
		this.onuNo = onuNo;
	}

	public int getRtpTidNumber() {
		return rtpTidNumber;
	}

	/**
	 * Stored as given; the 1 to 6 range from the field note is not checked, and an unset value
	 * reads 0.
	 */
	public void setRtpTidNumber(int rtpTidNumber) {
		this.rtpTidNumber = rtpTidNumber;
	}

	public String getRtpTidPrefix() {
		return rtpTidPrefix;
	}

	public void setRtpTidPrefix(String rtpTidPrefix) {
		this.rtpTidPrefix = rtpTidPrefix;
	}

	public long getDigitBegin0() {
		return digitBegin0;
	}

	/**
	 * Both starting numbers are long, so they can hold values above the int range, and neither
	 * setter checks them against digitLength.
	 */
	public void setDigitBegin0(long digitBegin0) {
		this.digitBegin0 = digitBegin0;
	}

	public long getDigitBegin1() {
		return digitBegin1;
	}

	public void setDigitBegin1(long digitBegin1) {
		this.digitBegin1 = digitBegin1;
	}

	public H248RtpTidMode getRtpTidMode() {
		return rtpTidMode;
	}

	public void setRtpTidMode(H248RtpTidMode rtpTidMode) {
		this.rtpTidMode = rtpTidMode;
	}

	public int getDigitLength() {
		return digitLength;
	}

	/**
	 * digitLength reads 0 until set, which is below the 1 to 4 range noted on the field.
	 */
	public void setDigitLength(int digitLength) {
		this.digitLength = digitLength;
	}

	public int getRtpTidAction() {
		return rtpTidAction;
	}

	/**
	 * rtpTidAction defaults to 0, which the field's code list reads as doing nothing, so a new
	 * object requests no operation until this is called.
	 */
	public void setRtpTidAction(int rtpTidAction) {
		this.rtpTidAction = rtpTidAction;
	}

	public int getH248RTPTIDNumber() {
		return h248RTPTIDNumber;
	}

	/**
	 * The parameter name differs from the field only in letter case, so the assignment targets the
	 * field without needing this.
	 */
	public void setH248RTPTIDNumber(int h248rtptidNumber) {
		h248RTPTIDNumber = h248rtptidNumber;
	}

	public String getH248RTPTIDFirstName() {
		return h248RTPTIDFirstName;
	}

	public void setH248RTPTIDFirstName(String h248rtptidFirstName) {
		h248RTPTIDFirstName = h248rtptidFirstName;
	}
}
