/*
 * Writes an operation log record after each intercepted facade call. after takes the FacadeMethod
 * annotation from the invoked method, createOperationLog builds an OperationLog from the context's
 * "method", "clazz", "session" and "exception" entries and the call arguments, and
 * saveOperationLog stores it. Calls whose annotation has needLog off, or whose method name starts
 * with "get", are not logged. For four batch ONU configuration methods, each item of the second
 * argument adds an "ONU Name ; ONU MAC ; description" segment, joined with "###" and later split
 * into one record per segment. The operation source is turned into a display name through
 * EqmService, and through TopoService for moveTopoElement.
 */
package com.dradetia.lorvero.sm.facade.listener;

import com.dradetia.lorvero.cm.service.ProfileService;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.annotation.DataCatalog;
import com.dradetia.lorvero.framework.annotation.FacadeMethod;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.ObjectName;
import com.dradetia.lorvero.framework.bo.cm.ias.OnuFePortBiz;
import com.dradetia.lorvero.framework.bo.cm.profile.OnuDataPortAttributeProfile;
import com.dradetia.lorvero.framework.bo.cm.profile.OnuDataPortConfigBind;
import com.dradetia.lorvero.framework.bo.cm.profile.OnuDataPortConfigVo;
import com.dradetia.lorvero.framework.bo.cm.profile.OnuDataServiceConfigVo;
import com.dradetia.lorvero.framework.bo.cm.profile.OnuPortSpeedLimitProfile;
import com.dradetia.lorvero.framework.bo.cm.voip.OnuPotsConfigure;
import com.dradetia.lorvero.framework.bo.cm.voip.OnuVoiceBasicConfigure;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.bo.fm.Rule;
import com.dradetia.lorvero.framework.bo.sm.OperationLog;
import com.dradetia.lorvero.framework.bo.topo.enums.DisplayStyle;
import com.dradetia.lorvero.framework.facade.AbstractFacadeAdviceListener;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.log.DradetiaLogFactory;
import com.dradetia.lorvero.framework.log.LogAware;
import com.dradetia.lorvero.framework.session.Session;
import com.dradetia.lorvero.interfaces.client.cm.UpgradeFacade;
import com.dradetia.lorvero.interfaces.client.ems.EmsMgrFacade;
import com.dradetia.lorvero.interfaces.client.sm.SmFacade;
import com.dradetia.lorvero.sm.service.account.OperationLogManager;
import com.dradetia.lorvero.topo.service.TopoService;
import com.dradetia.lorvero.topo.util.TopoUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.aopalliance.intercept.MethodInvocation;
import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;

/**
 * 操作日志记录Log
 */
public class OpLogAdviceListener extends AbstractFacadeAdviceListener implements LogAware
{
  private Logger logger;
  private DradetiaLogFactory dradetiaLogFactory;
  private EqmService eqmService;
  private OperationLogManager operationLogManager;
  private TopoService topoService;
  private ProfileService profileService;

  /**
   * Joins the per-item description segments; as a regex for String.split it matches the three
   * characters literally.
   */
  private static final String SPLITE_CHAR="###";

  /**
   * Besides the logger, EqmService and TopoService are fetched statically here, so both stay null
   * until this setter has run.
   */
  public void setDradetiaLogFactory(DradetiaLogFactory dradetiaLogFactory)
  {
    this.dradetiaLogFactory = dradetiaLogFactory;
    this.logger = this.dradetiaLogFactory.getLogger("sm");
    this.eqmService = EqmUtils.getEqmService();
    this.topoService = TopoUtils.getTopoService();
  }

  public void setOperationLogManager(OperationLogManager operationLogManager)
  {
    this.operationLogManager = operationLogManager;
  }

  public void setProfileService(ProfileService profileService)
  {
    this.profileService = profileService;
  }

  public void before(Map<String, Object> resultContext, MethodInvocation invocation) throws Throwable
  {
    //Do nothing
  }

  public void after(Map<String, Object> resultContext, MethodInvocation invocation, Object val) throws Throwable
  {
    // Read before the try so the finally block can hand the exception itself to exceptionHandler.
    Exception ex = (Exception) resultContext.get("exception");
    try
  {
    // Annotations come from the invocation's method here, while createOperationLog reads the
    // "method" entry of the context.
    Method m = invocation.getMethod();
    Annotation[] anns = m.getDeclaredAnnotations();
    if (anns == null || anns.length == 0)
    {
      return;
    }

    OperationLog log = null;
    for (int i=0; i<anns.length; i++)
    {
      if (anns[i] instanceof FacadeMethod)
      {
        FacadeMethod facadeMethod = (FacadeMethod) anns[i];
        log = createOperationLog(resultContext, facadeMethod, invocation, val);
        // Only the first FacadeMethod annotation found is used.
        break;
      }
    }
    if (log != null)
    {
      if (ex != null)
      {
        // createOperationLog already sets result 2 through decideException2Result when the
        // exception is present, so both paths give the same value.
        log.setResult(2);
      }
      saveOperationLog(log);
    }
  } finally {
    exceptionHandler(ex);
  }
  }

  /**
   * Maps the facade class to a catalog: SmFacade gives 2, EmsMgrFacade or UpgradeFacade give 1,
   * and any other class gives 0.
   */
  private int getCatalog(Class clazz, Method method) {
    int cata_type=0;
      if (SmFacade.class.equals(clazz))
        cata_type=2;
      else if (EmsMgrFacade.class.equals(clazz) || (UpgradeFacade.class.equals(clazz))) {
        cata_type=1;
      }
    return cata_type;
  }

  private OperationLog createOperationLog(Map<String, Object> resultContext, FacadeMethod facadeMethod,
     MethodInvocation invocation, Object val)
  {
    if (!facadeMethod.needLog())
    {
      return null;    //Don't need to generate log.
    }

    Method method = (Method) resultContext.get("method");
    // For example a facade method named getUserList produces no record even when needLog is on.
    if (method.getName().startsWith("get"))  //The method begin with "get" need not record the log
    {
      return null;    //Don't need to generate log.
    }

    Class clazz = (Class) resultContext.get("clazz");
    Session sess = (Session) resultContext.get("session");
    OperationLog log = new OperationLog();
    int cata_type = getCatalog(clazz,  method);
    log.setCatalog(cata_type);
    // The operation type key is built from class and method name, e.g. CmFacade and batchConfigOnu
    // give "oplog.CmFacade.batchConfigOnu", the form matched below.
    String methodName = "oplog." + clazz.getSimpleName() + "." + method.getName();
    log.setOperationType(methodName);
    log.setLogTime(System.currentTimeMillis());
    log.setUserName(sess.getOwner());
    log.setLoginIp(sess.getIp());
    Object[] args = invocation.getArguments();
    Object source = null;
    if (args != null && args.length > 0)
    {
        // sourceLocation is used as a direct index, so it must be within the argument array.
        source = args[facadeMethod.sourceLocation()];
      if (methodName.equals("oplog.CmFacade.batchConfigOnu")
          || methodName.equals("oplog.VoipFacade.setOnuPotsConfigures")
          || methodName.equals("oplog.VoipFacade.setOnuVoiceBasicConfigures")
          || methodName.equals("oplog.IasFacade.configOnuFePortBiz"))
      {
        // For these four methods the items are always read from the second argument, and only an
        // ArrayList of them is handled.
        Object object = args[1];
        if(object instanceof ArrayList){
          ArrayList list =(ArrayList)object;
          if(CollectionUtils.isNotEmpty(list)){
            for(int i=0;i<list.size();i++){
              Object item = list.get(i);
              // Each item's description starts from its toString, and matching profile names are
              // appended with a trailing "/".
              String desc = item.toString();
              EqNaming onuNaming  = null;
              if(item instanceof OnuDataPortConfigVo){
                OnuDataPortConfigVo vo =(OnuDataPortConfigVo)item;
                onuNaming = vo.getOnuParam().getOnuNaming();
                List<OnuDataPortConfigBind> binds = vo.getBinds();
                for(OnuDataPortConfigBind bind :binds){
                  int profileId =bind.getProfileId();
                  int profileCode = bind.getPrifileCode();
                  // The profile service is fetched from BizContext when it has not been injected,
                  // and kept for later calls.
                  if(profileService == null){
                    profileService=(ProfileService)BizContext.getBean("profileService");
                  }
                  // Profile code 1 means speed-limit profiles and 2 data-port attribute profiles,
                  // both listed for the source cast to EqNaming and matched by id; e.g. a bind
                  // with code 1 and id 5 matching a profile named P5 appends "P5/".
                  if(profileCode==1){
                    List<OnuPortSpeedLimitProfile> profiles = profileService.getProfiles((EqNaming)source,"OnuPortSpeedLimitProfile",OnuPortSpeedLimitProfile.class,false);
                    for(OnuPortSpeedLimitProfile profile :profiles){
                      if(profile.getProfileId()==profileId){
                        desc=desc+profile.getProfileName();
                        desc=desc+"/";
                      }
                    }
                  }else if(profileCode==2){
                    List<OnuDataPortAttributeProfile> profiles = profileService.getProfiles((EqNaming)source,"OnuDataPortAttributeProfile",OnuDataPortAttributeProfile.class,false);
                    for(OnuDataPortAttributeProfile profile :profiles){
                      if(profile.getProfileId()==profileId){
                        desc=desc+profile.getProfileName();
                        desc=desc+"/";
                      }
                    }
                  }
                }
              }else if(item instanceof OnuDataServiceConfigVo){
                OnuDataServiceConfigVo vo =(OnuDataServiceConfigVo)item;
                onuNaming = vo.getOnuParam().getOnuNaming();
              }else if(item instanceof OnuPotsConfigure){
                OnuPotsConfigure vo =(OnuPotsConfigure)item;
                onuNaming = vo.getOnuPortNaming().getNe();
              }else if(item instanceof OnuVoiceBasicConfigure){
                OnuVoiceBasicConfigure vo =(OnuVoiceBasicConfigure)item;
                onuNaming = vo.getOnuNaming();
              }else if(item instanceof OnuFePortBiz){
                OnuFePortBiz vo =(OnuFePortBiz)item;
                onuNaming = vo.getOnuPortName().getNe();
              }
              // The ONU is looked up from the naming taken from the item, and the element found is
              // cast to Onu to read its MAC address.
              StringBuffer sb =new StringBuffer();
              NetworkElement ne = eqmService.getNetworkElement(onuNaming);
              sb.append("ONU Name=").append(ne.getEmsName()).append(" ; ").append("ONU MAC=").append(((Onu)ne).getMacAddress()).append(" ; ");
              sb.append(desc);
              // Segments are joined with "###"; e.g. two items give "A###B", which
              // saveOperationLog later splits into two records.
              if(null!=log.getDescription()&&!log.getDescription().equals("")) {
                log.setDescription(log.getDescription()+"###"+sb.toString());
              } else {
                log.setDescription(sb.toString());
              }
            }
          }
        }
      }

      // For a MULTIPLE catalog only the first item of the source container names the source; when
      // there is none, the source is "ems".
      if (facadeMethod.dataCatalog() == DataCatalog.MULTIPLE)
      {
        Object firstObj = getFirstSourceItem(source);
        if (firstObj != null) {
          String sourceStr = sourceObject2String(firstObj);
          // For moveTopoElement the first item is treated as a topology element key and replaced
          // by its display name.
          if (method.getName().equals("moveTopoElement")) {
            sourceStr = topoService.getDisNameByElementKey(sourceStr);
          }
          log.setOperationSource(sourceStr);
        } else
        {
          log.setOperationSource("ems");
        }
      } else {
        // A null source for a single-item method leaves the operation source unset.
        if (source != null)
        {
          String sourceStr = sourceObject2String(source);
          log.setOperationSource(sourceStr);
        }
      }
    }
    Exception ex = (Exception) resultContext.get("exception");
    if (ex != null)
    {
      // Any exception sets the result to 2, since decideException2Result does not look at the
      // exception.
      int result = decideException2Result(ex);
      log.setResult(result);
    }
    return log;
  }

  /**
   * A description containing "###" is saved as one copy of the log per segment, each with the same
   * fields and a trimmed segment as description; otherwise the log is saved once as it is.
   */
  private void saveOperationLog(OperationLog log) {
    String des =log.getDescription();
    if(null!=des&&!des.equals("")){
      if(des.contains(SPLITE_CHAR)){
        String[] dess = des.split(SPLITE_CHAR);
        // String.split drops trailing empty segments, so "A###" yields just one record.
        if(0<dess.length){
          for (String string : dess) {
            OperationLog temp = new OperationLog();
            temp.setCatalog(log.getCatalog());
            temp.setOperationType(log.getOperationType());
            temp.setLogTime(log.getLogTime());
            temp.setUserName(log.getUserName());
            temp.setLoginIp(log.getLoginIp());
            temp.setOperationSource(log.getOperationSource());
            temp.setResult(log.getResult());
            temp.setDescription(string.trim());
            operationLogManager.saveOperationLog(temp);
          }
        }
      }else{
        operationLogManager.saveOperationLog(log);
      }
    }else{
      operationLogManager.saveOperationLog(log);
    }
  }

  /**
   * Returns the first list element, the first set element in iteration order, the value of the
   * first map key, or the first array element; empty containers fall through to the warning and
   * return null.
   */
  private Object getFirstSourceItem(Object multiObj) {
    if (multiObj == null) return null;
    if (multiObj instanceof List) {
      List list = (List) multiObj;
      if (!list.isEmpty()) return list.get(0);
    } else if (multiObj instanceof Set) {
      Set set = (Set) multiObj;
      if (!set.isEmpty()) return set.iterator().next();
    } else if (multiObj instanceof Map) {
      Map map = (Map) multiObj;
      if (!map.isEmpty()) {
        Object key = map.keySet().iterator().next();
        return map.get(key);
      }
    } else if (multiObj instanceof Object[]) {
      Object[] objs = (Object[]) multiObj;
      if (objs.length > 0) return objs[0];
    } else {
      // A value that is not a container is converted at once, so the caller receives a String,
      // which sourceObject2String returns unchanged.
      return sourceObject2String(multiObj);
    }
    logger.warn("it is MULTIPLE object but is not set or map or list.");
    return null;
  }

  /**
   * Checks run in order: String as is, EqNaming and NetworkElement as display names, DisplayStyle
   * or Rule as "ems", ObjectName by its device name, an EqNaming array joined with ";", and
   * anything else by toString. Any exception is logged at info level and null is returned.
   */
  private String sourceObject2String(Object source)
  {
    try {
      if (source instanceof String)  return (String) source;
      if (source instanceof EqNaming) return getDisplayNameOfEqNaming((EqNaming) source);
      if (source instanceof NetworkElement) {
        NetworkElement ne = (NetworkElement) source;
        if (ne.getDeviceName() != null)  return getDisplayNameOfEqNaming(ne);
        return ne.getEmsName();
      }
      if (source instanceof DisplayStyle || source instanceof Rule) return "ems";
      if (source instanceof ObjectName) {
        ObjectName objName = (ObjectName) source;
        EqNaming devName = objName.getDeviceName();
        if (devName != null) return getDisplayNameOfEqNaming(devName);
        // When the ObjectName has no device name, the same object is read again as a Bo, and "ems"
        // is used if that also yields none.
        devName = ((Bo) objName).getDeviceName();
        if (null == devName) return "ems";
        return getDisplayNameOfEqNaming(devName);
      }

      if (source instanceof EqNaming[]) {
        StringBuffer s = new StringBuffer();
        EqNaming[] temp = (EqNaming[]) source;
        for(EqNaming qn : temp) {
          s.append(getDisplayNameOfEqNaming(qn)).append(";");
        }
        if (s.length() > 0) {
          // Drops the trailing separator, e.g. "a;b;" becomes "a;b".
          s.delete(s.length()-1, s.length());
        }
        return s.toString();
      }
      return source.toString();
    } catch(Exception ex){
      logger.info(ex.getMessage());
    }
      return null;
    }

  private int decideException2Result(Exception ex)
  {
      // Every exception maps to result 2.
      return 2;
  }

  /**
   * A network-element naming gives that element's EMS name; any other naming gives "<element EMS
   * name>-<simple name>"; if the element is not found, the naming's toString is used.
   */
  private String getDisplayNameOfEqNaming(EqNaming source) {
    if (source.isNe()) {
      SimpleNetworkElement sne = eqmService.getSimpleNetworkElement(source);
      if (sne == null) return source.toString();
      return sne.getEmsName();
    } else {
      SimpleNetworkElement sne = eqmService.getSimpleNetworkElement(source.getNe());
      if (sne == null) return source.toString();
      return sne.getEmsName() + "-" + source.getSimpleName();
    }
  }

  /**
   * Same rules as the EqNaming version, but falls back to the element's own EMS name when the
   * lookup finds nothing.
   */
  private String getDisplayNameOfEqNaming(NetworkElement ne) {
    EqNaming source = ne.getDeviceName();
    if (source.isNe()) {
      SimpleNetworkElement sne = eqmService.getSimpleNetworkElement(source);
      if (sne == null) return ne.getEmsName();
      return sne.getEmsName();
    } else {
      SimpleNetworkElement sne = eqmService.getSimpleNetworkElement(source.getNe());
      if (sne == null) return ne.getEmsName();
      return sne.getEmsName() + "-" + source.getSimpleName();
    }
  }
}
