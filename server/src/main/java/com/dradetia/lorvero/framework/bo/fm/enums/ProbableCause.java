/*
 * Lists the causes of alarms and events that the fault-management layer handles. Each constant
 * carries an AlarmType category, or null for entries declared without one, plus a resume flag.
 * That flag is set on the _RESUME entries, on the UP and Normal counterparts and on a few others.
 * The string form is always the constant's identifier, because getName and toString both return
 * name(), and getProbableCause turns such a string back into the constant. The two
 * getProbableCauses methods either map a list of names to constants or list every non-resume cause
 * of one category.
 */
package com.dradetia.lorvero.framework.bo.fm.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * Constant order matters: values() yields constants in declaration order, which is the order
 * getProbableCauses(AlarmType) returns them. Inserting a constant shifts the ordinal of every
 * later one. Names are matched exactly as written, so mixed-case names such as PON_RxAlarmHigh
 * must be looked up with that exact casing.
 */
public enum ProbableCause {
    // 设备级告警
    NE_DISCONNECTION(AlarmType.EQUIPMENT, false), NE_DISCONNECTION_RESUME(AlarmType.EQUIPMENT, true),
    // 处理错误告警
    ALARM_MAX_COUNT(AlarmType.PROCESSERROR, false), ILLEGAL_USER_LOGIN(AlarmType.PROCESSERROR, false),
    // 设备级告警
    CPU_OVER_HIGH(AlarmType.EQUIPMENT, false), CPU_OVER_HIGH_RESUME(AlarmType.EQUIPMENT, true),
    // 设备级告警
    REMAINING_MEMORY_SMALL(AlarmType.EQUIPMENT, false), REMAINING_MEMORY_SMALL_RESUME(AlarmType.EQUIPMENT, true),
    // 设备级告警
    LICENSE_NE_NUM_DEADLINE(AlarmType.EQUIPMENT, false), LICENSE_NE_NUM_DEADLINE_RESUME(AlarmType.EQUIPMENT, true),
    // 设备级告警
    REMAINING_DISKSPACE_SMALL(AlarmType.EQUIPMENT, false), REMAINING_DISKSPACE_SMALL_RESUME(AlarmType.EQUIPMENT, true),
     // 设备级告警
     UNAUTHORIZATION_ACCESS(AlarmType.EQUIPMENT, false),
     // 设备级告警
     COLD_START(AlarmType.EQUIPMENT, false),
     // 设备级告警
     GSW_INVERSION_SUCCESSFUL(AlarmType.EQUIPMENT, false),
     // 处理错误告警
     GSW_INVERSION_FAILED(AlarmType.PROCESSERROR, false),
     // 设备级告警
     SLOT_DOWNORUP_TRAP(AlarmType.EQUIPMENT, false),
     // 设备级告警
     PEER_INSERT(AlarmType.EQUIPMENT, false),
     // 设备级告警
     ALARM_NUM_OVER_THRESHOLD(AlarmType.EQUIPMENT, false),
     //设备级告警
     FAN_ERROR(AlarmType.EQUIPMENT, false),
     //通信告警
     UPLINK_OPT_LOS(AlarmType.COMMUNICATION, false),
     //通信告警
     TOTAL_BANDWIDTH_ALARM(AlarmType.COMMUNICATION, false),
     //服务质量告警
     UPCRC_THRESHOLD(AlarmType.QUALITYOFSERVICE, false),
     //服务质量告警
     DOWNCRC_THRESHOLD(AlarmType.QUALITYOFSERVICE, false),
     //处理错误告警
     ONU_COMMUNICATION_ERROR(AlarmType.PROCESSERROR, false),
     //处理错误告警
     UPGRADE_FILE_DISMATCH(AlarmType.PROCESSERROR, false),
     //服务质量告警
     CRC_THRESHOLD(AlarmType.QUALITYOFSERVICE, false),
     //通信告警
     DC_FAIL(AlarmType.COMMUNICATION, false),
     //通信告警
     BATTERY_FAIL(AlarmType.COMMUNICATION, false),
     //设备级告警
     DEVICE_TYPE_CHANGE(AlarmType.EQUIPMENT, false),
     //设备级告警
     OPTICAL_POWER_TOO_LOW(AlarmType.EQUIPMENT, false),
     //设备级告警
     MGC_DISCONNECTION(AlarmType.EQUIPMENT, false),
     //处理错误告警
     ONU_AUTO_AUTH_FAILURE(AlarmType.PROCESSERROR, false),
     //设备级告警
     OPTMODULE_TEMP_OVER(AlarmType.EQUIPMENT, false),
     //设备级告警
     OPTMODULE_VOL_OVER(AlarmType.EQUIPMENT, false),
     //设备级告警
     OPTMODULE_BIAS_OVER(AlarmType.EQUIPMENT, false),
     //设备级告警
     OPTMODULE_TXPOWER_OVER(AlarmType.EQUIPMENT, false),
     //设备级告警
     ONUTOOLT_RXPOWER_OVER(AlarmType.EQUIPMENT, false),
     //设备级告警
     OPTMODULE_RXPOWER_OVER(AlarmType.EQUIPMENT, false),
     // 处理错误告警
     ONU_REPLACE_DISMATCH(AlarmType.PROCESSERROR, false),
     // 设备级告警
     ONU_REPLACE_SUCCESS(AlarmType.EQUIPMENT, false),
     // 设备级告警
     ONU_REPLACE_REPLY_FAILURE(AlarmType.EQUIPMENT, false),
    // 通信告警
    NETWORK_SERVICE_QUALITY_LOWER(AlarmType.COMMUNICATION, false),

     // 设备级告警
     CPU_USAGE_OVER_THRESHOLD(AlarmType.EQUIPMENT, false),

     // 通信告警
     UPLINK_SWITCH(AlarmType.COMMUNICATION, false),

     // 设备级告警
     MAC_CONFLICT(AlarmType.EQUIPMENT, false),

     // 设备级告警
     SN_CONFLICT(AlarmType.EQUIPMENT, false),

     // 设备级告警
     CONFIG_HAVENOT_SAVED(AlarmType.EQUIPMENT, false),

     // 设备级告警
     SLOT_INITSUCCESS(AlarmType.EQUIPMENT, false),

     // 设备级告警
     CONFIG_SAVED_SUCCESS(AlarmType.EQUIPMENT, true),

     // 通信告警
     PORT_LINK_DOWN(AlarmType.COMMUNICATION, false),

     // 通信告警
     PORT_LINK_UP(AlarmType.COMMUNICATION, true),

     // 设备级告警
     UNAUTHENTICATED_ONU(AlarmType.EQUIPMENT, false),

     // 设备级告警
     ILEGAL_ONU_REGISTER(AlarmType.EQUIPMENT, false),

     // 设备级告警
     ONU_TYPE_DISMATCH(AlarmType.EQUIPMENT, false),

     // 设备级告警
     ONU_LOS_POWER(AlarmType.EQUIPMENT, false),

     // 设备级告警
     ONU_LOS_LINK(AlarmType.EQUIPMENT, false),

     // 通信告警
     ONU_LOOPBACK(AlarmType.COMMUNICATION, false),

     // 通信告警
     UPLINK_LOOPBACK(AlarmType.COMMUNICATION, false),

    // 频率值越低限
    RF_VPD_OVER_LOW(AlarmType.EQUIPMENT, false),

    // 频率值越高限
    RF_VPD_OVER_HIGH(AlarmType.EQUIPMENT, false),

    // 功率值越低限
    RF_RF_OVER_LOW(AlarmType.EQUIPMENT, false),

    // 功率值越高限
    RF_RF_OVER_HIGH(AlarmType.EQUIPMENT, false),
    
    // 温度值越低限
    RF_TEMP_OVER_LOW(AlarmType.EQUIPMENT, false),

    // 温度值越高限
    RF_TEMP_OVER_HIGH(AlarmType.EQUIPMENT, false),

    // 上行数据超出阈值
    UPSPEEDOVER_THRESHOLD(AlarmType.TCA, false),
    //下行数据超出阈值
    DOWNSPEEDOVER_THRESHOLD(AlarmType.TCA, false),
    //上行数据预估越限
    UPSPEEDOVER_THRESHOLD_BEFOREHAND(AlarmType.TCA, false),
   	//下行数据预估越限
    DOWNSPEEDOVER_THRESHOLD_BEDOREHAND(AlarmType.TCA, false),

     //系统事件
     CORE_CARD_STATUS_CHANGE(null, false),
    //ONU注册
    ONU_REGISTER(null, false),
    /**
     * A null category means this cause is returned by getProbableCauses(AlarmType) only when that
     * method is passed null, never for a real category.
     */
    HG_REGISTER(null, false),
    //OLT注册
    OLT_REGISTER(null, false),
    /**
     * Also null-category, so it is grouped with the registration entries around it when filtering
     * by null.
     */
    OLT_CAPABILITY(null, false),
    //重启
    OLT_RESET(null, false),
     //ONU替换
    ONU_REPLACE(null, false),
    //替换MAC成功
    MAC_REPLACE_SUCCESS(null, false),
    //替换SN成功
    SN_REPLACE_SUCCESS(null, false),
    //ONU解授权成功
    ONU_DEAUTH_SUCCESS(null, false),
    //ONU自动授权成功
    ONU_AUTO_AUTH_SUCCESS(null, false),
    //校时
    NE_TIMING(null, false),

    //其它
    OTHER(AlarmType.EQUIPMENT, true),
    //上联口异常或恢复正常
    ONU_PORT_UP(AlarmType.EQUIPMENT, true),
    /**
     * Pairs with ONU_PORT_UP above: the UP entry is flagged resume and is left out of category
     * lists, while this DOWN entry is included in the EQUIPMENT list.
     */
    ONU_PORT_DOWN(AlarmType.EQUIPMENT,false),
    /**
     * Lookup is case-sensitive, so only the exact string ONU_PORT_Loopback finds this constant;
     * getProbableCause("ONU_PORT_LOOPBACK") returns null.
     */
    ONU_PORT_Loopback(AlarmType.EQUIPMENT,false),


    //PON口功率越高限
    PON_RxAlarmHigh(AlarmType.EQUIPMENT, false),
    //PON口功率低于低限
    PON_RxAlarmLow(AlarmType.EQUIPMENT, false),
    //PON口功率恢复正常
    PON_RxAlarmNormal(AlarmType.EQUIPMENT, true),
    //PON口功率越高限
    PON_TxAlarmHigh(AlarmType.EQUIPMENT, false),
    //PON口功率低于低限
    PON_TxAlarmLow(AlarmType.EQUIPMENT, false),
    //PON口功率恢复正常
    PON_TxAlarmNormal(AlarmType.EQUIPMENT, true),

    //光猫设备升级完成
    Upgrade_Complete(AlarmType.EQUIPMENT, true),
    /**
     * Flagged resume, so getProbableCauses(COMMUNICATION) returns MDU_PORT_DOWN but not this
     * entry.
     */
    MDU_PORT_UP(AlarmType.COMMUNICATION, true),
    MDU_PORT_DOWN(AlarmType.COMMUNICATION,false),
    ONU_PORT_LINK_CHECK(AlarmType.EQUIPMENT,false),

   //端口状态改变
   ONU_PORT_STATUS_CHANGE(AlarmType.COMMUNICATION,false),
   //设备标准SIP注册失败
   SIP_USER_STATUS_CHANGE(AlarmType.PROCESSERROR,false),
   //SIP Trunk查找失败
   FIND_TRUNK_FAIL(AlarmType.PROCESSERROR,false),
   //RTP包丢失
   RTP_PACK_LOST(AlarmType.QUALITYOFSERVICE,false),
   //CPU接收队列业务拥塞
   CPU_REV_BUSY(AlarmType.QUALITYOFSERVICE,false),
   //CPU接收队列报文丢失
   CPU_REV_LOST(AlarmType.QUALITYOFSERVICE,false),
   //CPU发送失败报文到达阈值
   CPU_SEND_PACK_FAIL(AlarmType.QUALITYOFSERVICE,false),
   //DTMF资源不足
   DTMF_SOURCE_LESS(AlarmType.QUALITYOFSERVICE,false),
   //DSP资源不足
   DSP_SOURCE_LESS(AlarmType.QUALITYOFSERVICE,false),
  //内存占用率告警
   MEMORY_ALARM(AlarmType.QUALITYOFSERVICE,false),
   //CPU过载告警
   CPU_OVERLOAD(AlarmType.QUALITYOFSERVICE,false),
   //设备MAC地址冲突
   DEVICE_MAC_CONFLICT(AlarmType.COMMUNICATION,false),
   //设备ip地址冲突
   DEVICE_IP_CONFLICT(AlarmType.COMMUNICATION,false),
   //离网告警
   DEVICE_LEAVE(AlarmType.COMMUNICATION,false),
   //时钟状态恢复
   CLOCK_STATUS(AlarmType.PROCESSERROR,false),
   //恢复出厂设置
   LOAD_DEFAULT(AlarmType.PROCESSERROR,false),
   //系统启动
   SYSTEM_BOOT(AlarmType.PROCESSERROR,false),
   //连接异常
   CONNECTION_ABNORMAL(AlarmType.PROCESSERROR,false),
   //FLASH参数丢失
   FLASH_PARAM_LOST(AlarmType.PROCESSERROR,false),
   //录音任务异常
   RECORD_TASK_ABNORMAL(AlarmType.PROCESSERROR,false),
   //SIP注册任务异常
   SIP_TASK_ABNORMAL(AlarmType.PROCESSERROR,false),
    //文件上传下载动作完成
    FILE_UPLOADDOWNLOAD_COMPLETE(AlarmType.EQUIPMENT,true),

    /**
     * PING_EVENT and HEARTBEAT_EVENT carry EQUIPMENT with resume false, so they are returned in
     * the EQUIPMENT list alongside the alarms.
     */
    PING_EVENT(AlarmType.EQUIPMENT,false),
    HEARTBEAT_EVENT(AlarmType.EQUIPMENT,false),


    SYNC_ALARM(AlarmType.EQUIPMENT,false),
    OUTLINE_TEST(AlarmType.EQUIPMENT,false),

    /**
     * PON_DISCONNECT is COMMUNICATION, unlike the VS PON entries below, which are all EQUIPMENT.
     */
    PON_DISCONNECT(AlarmType.COMMUNICATION,false),

    AUTO_UPGRADE_ONU_SUCCESS(AlarmType.EQUIPMENT,false),
    AUTO_UPGRADE_ONU_FAILURE(AlarmType.EQUIPMENT,false),
    /**
     * The two registration-failure causes fall in different categories: this one is listed under
     * PROCESSERROR, ONU_REGISTER_FAILURE under EQUIPMENT.
     */
    OLT_REGISTER_FAILED(AlarmType.PROCESSERROR, false),
    ONU_REGISTER_FAILURE(AlarmType.EQUIPMENT,false),


    //VS 设备级告警
    VS_TEMPERATURE_HIGH(AlarmType.EQUIPMENT,false),
    VS_TEMPERATURE_LOW(AlarmType.EQUIPMENT,false),
    VS_CPU_USAGE_HIGH(AlarmType.EQUIPMENT,false),
    VS_MEM_USAGE_HIGH(AlarmType.EQUIPMENT,false),
    VS_FAN_ERROR(AlarmType.EQUIPMENT,false),
    VS_DOWNLOAD_FILE_FAILED(AlarmType.EQUIPMENT,false),
    VS_UPLOAD_FILE_FAILED(AlarmType.EQUIPMENT,false),
    VS_UPGRADE_FILE_FAILED(AlarmType.EQUIPMENT,false),
    VS_PORT_UPDOWN(AlarmType.EQUIPMENT,false),
    VS_PORT_LOOPBACK(AlarmType.EQUIPMENT,false),
    VS_PON_DEREGISTER(AlarmType.EQUIPMENT,false),
    VS_PON_REGISTER_FAILED(AlarmType.EQUIPMENT,false),
    VS_PON_DISABLE(AlarmType.EQUIPMENT,false),
    VS_PON_TXPOWER_HIGH(AlarmType.EQUIPMENT,false),
    VS_PON_TXPOWER_LOW(AlarmType.EQUIPMENT,false),
    VS_PON_TXBIAS_HIGH(AlarmType.EQUIPMENT,false),
    VS_PON_TXBIAS_LOW(AlarmType.EQUIPMENT,false),
    VS_PON_VCC_HIGH(AlarmType.EQUIPMENT,false),
    VS_PON_VCC_LOW(AlarmType.EQUIPMENT,false),
    VS_PON_TEMPERATURE_HIGH(AlarmType.EQUIPMENT,false),
    VS_PON_TEMPERATURE_LOW(AlarmType.EQUIPMENT,false),
    VS_PON_LOS(AlarmType.EQUIPMENT,false),
    VS_ONU_DEREGISTER(AlarmType.EQUIPMENT,false),
    VS_ONU_LINK_LOST(AlarmType.EQUIPMENT,false),
    VS_ONU_ILLEGAL_REGISTER(AlarmType.EQUIPMENT,false),
    VS_ONU_AUTH_FAILED(AlarmType.EQUIPMENT,false),
    VS_ONU_MAC_CONFLICT(AlarmType.EQUIPMENT,false),
    VS_ONU_LOID_CONFLICT(AlarmType.EQUIPMENT,false),
    VS_ONU_CRITICAL_EVENT(AlarmType.EQUIPMENT,false),
    VS_ONU_DYING_GASP(AlarmType.EQUIPMENT,false),
    VS_ONU_LINK_FAULT(AlarmType.EQUIPMENT,false),
    VS_ONU_LINK_EVENT(AlarmType.EQUIPMENT,false),
    VS_ONU_EVENT_NOTIFIC(AlarmType.EQUIPMENT,false),



    //VS 配置项
    VS_ONU_RESET(AlarmType.EQUIPMENT,false),
    /**
     * Unlike CONFIG_SAVED_SUCCESS, which is flagged resume, this entry is not, so it appears in
     * the EQUIPMENT list.
     */
    VS_CONFIG_SAVE(AlarmType.EQUIPMENT,false),
    VS_ONU_ERASE(AlarmType.EQUIPMENT,false),

    //V2V3 设备级告警
    VS_DOWNLOAD_FILE_SUCCESS(AlarmType.EQUIPMENT,false),
    VS_UPLOAD_FILE_SUCCESS(AlarmType.EQUIPMENT,false),
    VS_UPGRADE_FILE_SUCCESS(AlarmType.EQUIPMENT,false),
    VS_PON_REGISTER(AlarmType.EQUIPMENT,false),
    VS_PON_ENABLE(AlarmType.EQUIPMENT,false),
    /**
     * This entry is not flagged resume, so it is returned by getProbableCauses(EQUIPMENT) like the
     * alarms; the same holds for the success entries around it.
     */
    VS_PON_LOS_RECOVERY(AlarmType.EQUIPMENT,false),
    VS_ONU_REGISTER(AlarmType.EQUIPMENT,false),
    VS_ONU_LINK_DISCOVER(AlarmType.EQUIPMENT,false),
    VS_ONU_AUTH_SUCCESS(AlarmType.EQUIPMENT,false),
    VS_ONU_DEAUTH_SUCCESS(AlarmType.EQUIPMENT,false),
    VS_ONU_OM_LAODETECT(AlarmType.EQUIPMENT,false),
    VS_ONU_OM_LOLDETECT(AlarmType.EQUIPMENT,false),
    VS_ONU_UPGRADE_OVER(AlarmType.EQUIPMENT,false),

    /**
     * Null category, like ONU_AUTO_AUTH_SUCCESS earlier; the two are distinct constants, each
     * found only by its own exact string.
     */
    V1600D4_ONU_AUTO_AUTH_SUCCESS(null, false),


    //VS 设备级告警
    onu_pon_rxpower_high(AlarmType.EQUIPMENT,false),
    onu_pon_rxpower_low(AlarmType.EQUIPMENT,false),
    onu_pon_txpower_high(AlarmType.EQUIPMENT,false),
    onu_pon_txpower_low(AlarmType.EQUIPMENT,false),
    onu_pon_txbias_high(AlarmType.EQUIPMENT,false),
    onu_pon_txbias_low(AlarmType.EQUIPMENT,false),
    onu_pon_vcc_high(AlarmType.EQUIPMENT,false),
    onu_pon_vcc_low(AlarmType.EQUIPMENT,false),
    onu_pon_temp_high(AlarmType.EQUIPMENT,false),
    onu_pon_temp_low(AlarmType.EQUIPMENT,false),

    
    onu_port_autoneg_failure(AlarmType.EQUIPMENT,false),
    onu_port_los(AlarmType.EQUIPMENT,false),
    onu_port_failure(AlarmType.EQUIPMENT,false),
    onu_port_loopback(AlarmType.EQUIPMENT,false),
    onu_pots_failure(AlarmType.EQUIPMENT,false),

    /**
     * onu_num_Limi must be looked up with exactly this spelling and casing; any other form returns
     * null.
     */
    onu_num_Limi(AlarmType.COMMUNICATION,false),
    onu_time_Limit(AlarmType.COMMUNICATION,false),

    /**
     * The only ENVIROMENT entry with resume set, so getProbableCauses(ENVIROMENT) skips it and
     * returns just the nine POLT board, fan, power and hardware entries below.
     */
    PHOTON_recovery(AlarmType.ENVIROMENT, true),
    PHOTON_deviceTemp_HIHI(AlarmType.EQUIPMENT, false),
    PHOTON_deviceTemp_HI(AlarmType.EQUIPMENT, false),
    PHOTON_deviceTemp_LO(AlarmType.EQUIPMENT, false),
    PHOTON_deviceTemp_LOLO(AlarmType.EQUIPMENT, false),
    PHOTON_otdLaserTemp_HI(AlarmType.EQUIPMENT, false),
    PHOTON_otdLaserTemp_HIHI(AlarmType.EQUIPMENT, false),
    PHOTON_otdLaserTemp_LO(AlarmType.EQUIPMENT, false),
    PHOTON_otdLaserTemp_LOLO(AlarmType.EQUIPMENT, false),
    PHOTON_otdLaserCurrent_HI(AlarmType.EQUIPMENT, false),
    PHOTON_otdLaserCurrent_HIHI(AlarmType.EQUIPMENT, false),
    PHOTON_otdLaserCurrent_LO(AlarmType.EQUIPMENT, false),
    PHOTON_otdLaserCurrent_LOLO(AlarmType.EQUIPMENT, false),
    PHOTON_otdOpicalOutputPower_HI(AlarmType.EQUIPMENT, false),
    PHOTON_otdOpicalOutputPower_HIHI(AlarmType.EQUIPMENT, false),
    PHOTON_otdOpicalOutputPower_LO(AlarmType.EQUIPMENT, false),
    PHOTON_otdOpicalOutputPower_LOLO(AlarmType.EQUIPMENT, false),
    PHOTON_otdOpicalInputPower_HI(AlarmType.EQUIPMENT, false),
    PHOTON_otdOpicalInputPower_HIHI(AlarmType.EQUIPMENT, false),
    PHOTON_otdOpicalInputPower_LO(AlarmType.EQUIPMENT, false),
    PHOTON_otdOpicalInputPower_LOLO(AlarmType.EQUIPMENT, false),
    PHOTON_otdTecCurrent_HI(AlarmType.EQUIPMENT, false),
    PHOTON_otdTecCurrent_HIHI(AlarmType.EQUIPMENT, false),
    PHOTON_otdTecCurrent_LO(AlarmType.EQUIPMENT, false),
    PHOTON_otdTecCurrent_LOLO(AlarmType.EQUIPMENT, false),
    PHOTON_oaPumpBIAS_HI(AlarmType.EQUIPMENT, false),
    PHOTON_oaPumpBIAS_HIHI(AlarmType.EQUIPMENT, false),
    PHOTON_oaPumpBIAS_LO(AlarmType.EQUIPMENT, false),
    PHOTON_oaPumpBIAS_LOLO(AlarmType.EQUIPMENT, false),
    PHOTON_oaPumpTEC_HI(AlarmType.EQUIPMENT, false),
    PHOTON_oaPumpTEC_HIHI(AlarmType.EQUIPMENT, false),
    PHOTON_oaPumpTEC_LO(AlarmType.EQUIPMENT, false),
    PHOTON_oaPumpTEC_LOLO(AlarmType.EQUIPMENT, false),
    PHOTON_oaPumpTemp_HI(AlarmType.EQUIPMENT, false),
    PHOTON_oaPumpTemp_HIHI(AlarmType.EQUIPMENT, false),
    PHOTON_oaPumpTemp_LO(AlarmType.EQUIPMENT, false),
    PHOTON_oaPumpTemp_LOLO(AlarmType.EQUIPMENT, false),
    PHOTON_oaoutputOptPwr_HI(AlarmType.EQUIPMENT, false),
    PHOTON_oaoutputOptPwr_HIHI(AlarmType.EQUIPMENT, false),
    PHOTON_oaoutputOptPwr_LO(AlarmType.EQUIPMENT, false),
    PHOTON_oaoutputOptPwr_LOLO(AlarmType.EQUIPMENT, false),
    PHOTON_oaInputOptPwr_HI(AlarmType.EQUIPMENT, false),
    PHOTON_oaInputOptPwr_HIHI(AlarmType.EQUIPMENT, false),
    PHOTON_oaInputOptPwr_LO(AlarmType.EQUIPMENT, false),
    PHOTON_oaInputOptPwr_LOLO(AlarmType.EQUIPMENT, false),
    PHOTON_heOpSwitchInputOptPwrA_HI(AlarmType.EQUIPMENT, false),
    PHOTON_heOpSwitchInputOptPwrA_HIHI(AlarmType.EQUIPMENT, false),
    PHOTON_heOpSwitchInputOptPwrA_LO(AlarmType.EQUIPMENT, false),
    PHOTON_heOpSwitchInputOptPwrA_LOLO(AlarmType.EQUIPMENT, false),
    PHOTON_heOpSwitchInputOptPwrB_HI(AlarmType.EQUIPMENT, false),
    PHOTON_heOpSwitchInputOptPwrB_HIHI(AlarmType.EQUIPMENT, false),
    PHOTON_heOpSwitchInputOptPwrB_LO(AlarmType.EQUIPMENT, false),
    PHOTON_heOpSwitchInputOptPwrB_LOLO(AlarmType.EQUIPMENT, false),
    PHOTON_heOpSwitchOutputOptPwr_HI(AlarmType.EQUIPMENT, false),
    PHOTON_heOpSwitchOutputOptPwr_HIHI(AlarmType.EQUIPMENT, false),
    PHOTON_heOpSwitchOutputOptPwr_LO(AlarmType.EQUIPMENT, false),
    PHOTON_heOpSwitchOutputOptPwr_LOLO(AlarmType.EQUIPMENT, false),
    PHOTON_otdDCVoltage_LO(AlarmType.EQUIPMENT, false),
    PHOTON_otdDCVoltage_LOLO(AlarmType.EQUIPMENT, false),
    PHOTON_otdDCVoltage_HI(AlarmType.EQUIPMENT, false),
    PHOTON_otdDCVoltage_HIHI(AlarmType.EQUIPMENT, false),

    //p-8800
    POLT_BOARD_PROVISION_FAIL(AlarmType.ENVIROMENT, false),
    POLT_BOARD_RESET(AlarmType.ENVIROMENT, false),
    POLT_BOARD_REMOVAL(AlarmType.ENVIROMENT, false),
    POLT_BOARD_TEMP_ABNORMAL(AlarmType.ENVIROMENT, false),
    POLT_FAN_FAILED(AlarmType.ENVIROMENT, false),
    POLT_FAN_REMOVAL(AlarmType.ENVIROMENT, false),
    POLT_POWER_FAILED(AlarmType.ENVIROMENT, false),
    POLT_POWER_REMOVAL(AlarmType.ENVIROMENT, false),
    POLT_FATAL_OLT_HW_ERROR(AlarmType.ENVIROMENT, false),

    /**
     * From here the POLT entries are EQUIPMENT, so they share the EQUIPMENT list with the entries
     * above rather than the ENVIROMENT one.
     */
    POLT_PON_LOOPBACK(AlarmType.EQUIPMENT, false),
    POLT_PON_OPTICAL_MODULE_FAULTY(AlarmType.EQUIPMENT, false),
    POLT_SNI_OPERATION_DISABLED(AlarmType.EQUIPMENT, false),
    POLT_PON_OPERATION_DISABLED(AlarmType.EQUIPMENT, false),
    POLT_NUM_OFLINKS_EXCEEDED(AlarmType.EQUIPMENT, false),
    POLT_PON_LONGEMIT(AlarmType.EQUIPMENT, false),
    POLT_ONU_CRITICAL(AlarmType.EQUIPMENT, false),
    POLT_ONU_KEY_EXCHANGE_FAILURE(AlarmType.EQUIPMENT, false),
    POLT_ONU_OAM_TIMEOUT(AlarmType.EQUIPMENT, false),
    POLT_ONU_MAC_AUTH_FAIL(AlarmType.EQUIPMENT, false),
    POLT_ONU_US_REVEIVE_SENSITIVITY_LOW(AlarmType.EQUIPMENT, false),
    POLT_ONU_US_REVEIVE_SENSITIVITY_HIGH(AlarmType.EQUIPMENT, false),
    POLT_ONU_DS_REVEIVE_SENSITIVITY_LOW(AlarmType.EQUIPMENT, false),
    POLT_ONU_DS_REVEIVE_SENSITIVITY_HIGH(AlarmType.EQUIPMENT, false),
    POLT_ONU_POWER_DOWN(AlarmType.EQUIPMENT, false),
    POLT_DOWN_STREAM_BER(AlarmType.EQUIPMENT, false),
    POLT_DOWN_STREAM_FER(AlarmType.EQUIPMENT, false),
    POLT_UP_STREAM_BER(AlarmType.EQUIPMENT, false),
    POLT_UP_STREAM_FER(AlarmType.EQUIPMENT, false),
    POLT_STATS_THRESHOLD_UPPER_CROSSED(AlarmType.EQUIPMENT, false),
    POLT_STATS_THRESHOLD_LOWER_CROSSED(AlarmType.EQUIPMENT, false),
    POLT_ONU_TEMP_HIGH(AlarmType.EQUIPMENT, false),
    POLT_ONU_TEMP_LOW(AlarmType.EQUIPMENT, false),
    POLT_ONU_VCC_HIGH(AlarmType.EQUIPMENT, false),
    POLT_ONU_VCC_LOW(AlarmType.EQUIPMENT, false),
    POLT_UNI_OPERATION_DISABLED(AlarmType.EQUIPMENT, false),
    POLT_UNI_LOOPBACK(AlarmType.EQUIPMENT, false),
    POLT_UNI_ETH_AUTO_NEGOTIATION_FAILURE(AlarmType.EQUIPMENT, false),

    POLT_DEVICE_RESET(AlarmType.EQUIPMENT, false),
    POLT_ONU_REGISTERED(AlarmType.EQUIPMENT, false),
    POLT_ONU_DEREGISTERED(AlarmType.EQUIPMENT, false),
    POLT_NEW_CBAT_RECOGNIZED(AlarmType.EQUIPMENT, false),
    POLT_EXITED_CBAT_UPDATE(AlarmType.EQUIPMENT, false),
    /**
     * Last constant: a new constant added here, before the semicolon, leaves every existing
     * ordinal unchanged.
     */
    POLT_EXITED_CBAT_REMOVE(AlarmType.EQUIPMENT, false);;

    /**
     * Runs once per constant when the enum is initialized, storing the category, which may be
     * null, and the resume flag.
     */
    private ProbableCause(AlarmType alarmType, boolean resume) {
        this.alarmType = alarmType;
        this.resume = resume;
    }

    /**
     * Category used by getProbableCauses(AlarmType). It is private and assigned only in the
     * constructor, so each constant's value is fixed once initialized.
     */
    private AlarmType alarmType;

    /**
     * True on entries such as the _RESUME ones, PORT_LINK_UP and OTHER;
     * getProbableCauses(AlarmType) never returns an entry with this flag set.
     */
    private boolean resume;

    /**
     * Returns null for the entries declared with no category, so callers that dereference or
     * switch on it must handle null.
     */
    public AlarmType getAlarmType() {
        return alarmType;
    }

    public boolean isResume() {
        return resume;
    }

    /**
     * Same value as name() and toString(); for example, CPU_OVER_HIGH gives "CPU_OVER_HIGH".
     */
    public String getName() {
       return this.name();
    }
    
    /**
     * Pins the string form to the identifier, so passing toString() back into getProbableCause
     * returns the same constant: PORT_LINK_UP gives "PORT_LINK_UP", which gives PORT_LINK_UP.
     */
    public String toString(){
    	return this.name();
    }
    /**
     * Unlike valueOf, returns null instead of throwing when nothing matches. This includes a null
     * argument, because name().equals(null) is false for every constant.
     */
    public static ProbableCause getProbableCause(String probableCauseName) {

        // Linear scan: values() copies the constant array on each call, so each lookup costs one
        // array copy plus up to one comparison per constant.
        for (ProbableCause probableCause : ProbableCause.values()) {
            if (probableCause.name().equals(probableCauseName)) {
                return probableCause;
            }
        }

        // Reached for unknown or differently cased names, for example "cpu_over_high".
        return null;
    }
    
    /**
     * Output has one element per input name, in input order, with duplicates kept. Each unknown
     * name yields a null element, so ["PORT_LINK_DOWN", "x"] gives [PORT_LINK_DOWN, null]. A null
     * list throws NullPointerException in the loop; an empty list gives an empty list.
     */
    public static List<ProbableCause> getProbableCauses(List<String> probableCauses){

    	// A new list on each call, so callers can modify it without affecting other callers.
    	List<ProbableCause> list=new ArrayList<ProbableCause>();
    	
    	for(String probableCause : probableCauses){
    		list.add(ProbableCause.getProbableCause(probableCause));
    	}
    	return list;
    }

    /**
     * Returns a new list of every cause whose category is the given one and whose resume flag is
     * false, in declaration order. For COMMUNICATION it includes PORT_LINK_DOWN and MDU_PORT_DOWN
     * but not PORT_LINK_UP or MDU_PORT_UP. When nothing matches, it returns an empty list, not
     * null.
     */
    public static List<ProbableCause> getProbableCauses(AlarmType alarmType) {

        List<ProbableCause> probableCauses = new java.util.ArrayList<ProbableCause>();

        for (ProbableCause probableCause : ProbableCause.values()) {
            // Reference comparison, so passing null matches the null-category entries such as
            // ONU_REGISTER and HG_REGISTER, minus any flagged resume.
            if(probableCause.getAlarmType() == alarmType && !probableCause.isResume()) {
                probableCauses.add(probableCause);
            }
        }

        return probableCauses;
    }
}
