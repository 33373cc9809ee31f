/*
 * Static helpers for the Swing client, plus the static state they share. Text helpers build
 * resource keys from enums and field names. The two export methods pick a CSV or TXT file on the
 * calling thread, build the text in a SwingWorker, then write the file in done(). Topology lookups
 * go through the DomainTopoDataModel singleton to resolve a naming to its network element node,
 * and from there to its uplink NE. Shared fields hold the device label, the ONU controller,
 * restore timestamps, the main frame and the module manager. setDeviceInfo must run before
 * setCompareDeviceInfo, since only it sets oldDeviceInfo.
 */
package com.dradetia.lorvero.framework.client.util;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller.GponONUConfigMainController;
import com.dradetia.lorvero.framework.bo.cm.enums.UpgradeFileType;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuVersionInformation;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VSType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.main.MainFrame;
import com.dradetia.lorvero.framework.client.main.processing.rsp.CheckLoginInfoRsp;
import com.dradetia.lorvero.framework.client.main.processing.rsp.LoadModuleDataRsp;
import com.dradetia.lorvero.framework.client.main.processing.rsp.LoadModuleRsp;
import com.dradetia.lorvero.framework.client.main.processing.rsp.OpenMainFrameRsp;
import com.dradetia.lorvero.framework.client.main.processing.rsp.StartObj;
import com.dradetia.lorvero.framework.client.main.processing.rsp.StartMsgCenterRsp;
import com.dradetia.lorvero.framework.client.main.processing.rsp.SyncTimeRsp;
import com.dradetia.lorvero.framework.client.main.processing.rsp.itf.Responsibility;
import com.dradetia.lorvero.framework.client.module.ModuleManager;
import com.dradetia.lorvero.framework.client.module.ModuleManagerImpl;
import com.dradetia.lorvero.framework.util.FileInformation;
import com.dradetia.lorvero.framework.util.FileInformationSev;
import com.dradetia.lorvero.interfaces.client.cm.CmFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.topo.itf.AttributeChange;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;

import java.awt.Font;
import java.awt.Window;
import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import calralia.Element;

/**
 * 客户端公共工具类.
 */
public class ClientUtils {

  /**
   * Shared label for the device summary text. setDeviceJLabel and setDeviceInfo replace it, and
   * getDeviceJLabel sets its font each time it is fetched.
   */
  private static JLabel  deviceJLabel = new JLabel();


  /**
   * 首字母大写.
   * 
   * @param origString : 需要转换的字符串
   * 
   * @return 将字符串的首字母改为大写
   */
  public static String capitalize(String origString) {
    // Null and empty strings come back unchanged, so substring(0, 1) never runs on an empty
    // string.
    if (origString == null || origString.length() == 0)
      return origString;
    // For example "name" becomes "N" + "ame" = "Name". expertTable2File relies on this to form
    // getter names such as getName or isName.
    return new StringBuilder().append(origString.substring(0, 1).toUpperCase())
        .append(origString.substring(1)).toString();
  }
  
  
  /**
   * 导出.
   * 
   * @param owner              父窗体
   * @param exportInterpreter  转义类
   */
  public static void export(Window owner, final ExportInterpreter exportInterpreter) {
    // Every cell, including the last one in a row, is followed by ", ", so each line here ends
    // with ", " before the CRLF. expertTable2File differs on this point.
    final String LINE = "\r\n";
    final String SPT = ", ";
    JFileChooser fileChooser = new JFileChooser();
    fileChooser.setDialogTitle(ClientContext.getString("filedialog.save"));
    FileNameExtensionFilter fileFilter1 = new FileNameExtensionFilter("csv", "csv");
    FileNameExtensionFilter fileFilter2 = new FileNameExtensionFilter("txt", "txt");
    // Turning off "all files" leaves only the two filters. The later setFileFilter call wins, so
    // csv is selected when the dialog opens and txt can still be chosen.
    fileChooser.setAcceptAllFileFilterUsed(false);
    fileChooser.setFileFilter(fileFilter2);
    fileChooser.setFileFilter(fileFilter1);
    int dlgresult = fileChooser.showSaveDialog(owner);
    if (dlgresult != JFileChooser.APPROVE_OPTION)
      return;
    String path = fileChooser.getSelectedFile().getAbsolutePath();
    String formatName = fileChooser.getFileFilter().getDescription();
    // A name that does not end in ".txt" or "csv" gets "." plus the selected filter's description.
    // For example, "report" with the csv filter becomes "report.csv". The csv test checks only the
    // last three letters, with no dot.
    if (!path.toLowerCase().endsWith(".txt") && !path.toLowerCase().endsWith("csv"))
      path = new StringBuilder().append(path).append(".").append(formatName).toString();
    final File file = new File(path);
    // Only a confirm result of 0 goes on to overwrite the file. Any other result returns before
    // the waiting dialog or the worker is created.
    if (file.exists()) {
      Object userPrompt =
          DialogUtils.showConfirmDialog(owner, ClientContext.getString("filedialog.fileexist"));
      if (((Integer)userPrompt).intValue() != 0)
        return;
    }
    // The dialog opens before the worker starts, and done() closes it on every outcome, including
    // failures in doInBackground.
    final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(false, false, null, owner);

    SwingWorker<StringBuilder, Void> worker = new SwingWorker<StringBuilder, Void>() {
      @Override
      protected StringBuilder doInBackground() throws Exception {
        StringBuilder sb = new StringBuilder();
        // The header row comes straight from getColumns, in the order given, with no escaping.
        for (String column : exportInterpreter.getColumns()) {
          sb.append(column);
          sb.append(SPT);
        }
        sb.append(LINE);
        for (String[] row : exportInterpreter.getValues()) {
          for (String value : row) {
            // A null value leaves the cell empty, but the separator is still appended, so the
            // columns stay aligned.
            String result = value == null ? null : value.toString();
            if (result != null) {
              // Newlines and tabs are deleted and commas become spaces, so a value cannot break a
              // row or add a column. For example, "a,b\nc" becomes "a bc". Carriage returns are
              // not touched.
              if (result.contains("\n") || result.contains("\t") || result.contains(","))
                result = result.replaceAll("\n", "").replaceAll("\t", "").replaceAll(",", " ");
              sb.append(result);
            }
            sb.append(SPT);
          }
          sb.append(LINE);
        }
        return sb;
      }

      @Override
      protected void done() {
        // done runs on the event thread. get() rethrows any doInBackground failure wrapped in an
        // ExecutionException, and the catch below shows that exception's message.
        super.done();
        waitingDialog.closeWaitingDialog();
        try {
          StringBuilder sb = get();
          if (sb == null)
            return;
          // FileWriter replaces any existing content and uses the platform default charset.
          BufferedWriter fileWriter = new BufferedWriter(new FileWriter(file));
          fileWriter.write(sb.toString());
          fileWriter.flush();
          fileWriter.close();
          DialogUtils.showInfoDialog(owner, ClientContext.getString("filedialog.complete"));
        } catch (Exception ex) {
          DialogUtils.showErrorDialog(owner, ex.getMessage());
          ex.printStackTrace();
        }
      }
    };
    worker.execute();
  }


  /**
   * 表格导出.
   * 
   * @param table             要导出的表格
   * @param clazz             数据类
   * @param notAddFields      不用导出的field
   * @param renders           指定render的表格
   * @param owner             父窗体
   */
  public static void expertTable2File(final DradetiaTTable table, final Class clazz,
      final List<String> notAddFields, final Map<String, DradetiaTableCellRenderer> renders,
      Window owner) {
    final String LINE = "\r\n";
    final String SPT = ", ";
    JFileChooser fileChooser = new JFileChooser();
    fileChooser.setDialogTitle(ClientContext.getString("filedialog.save"));
    FileNameExtensionFilter fileFilter1 = new FileNameExtensionFilter("csv", "csv");
    FileNameExtensionFilter fileFilter2 = new FileNameExtensionFilter("txt", "txt");
    fileChooser.setAcceptAllFileFilterUsed(false);
    fileChooser.setFileFilter(fileFilter2);
    fileChooser.setFileFilter(fileFilter1);
    int dlgresult = fileChooser.showSaveDialog(owner);
    if (dlgresult != JFileChooser.APPROVE_OPTION)
      return;
    String path = fileChooser.getSelectedFile().getAbsolutePath();
    String formatName = fileChooser.getFileFilter().getDescription();
    if (!path.toLowerCase().endsWith(".txt") && !path.toLowerCase().endsWith("csv"))
      path = new StringBuilder().append(path).append(".").append(formatName).toString();
    final File file = new File(path);
    if (file.exists()) {
      Object userPrompt =
          DialogUtils.showConfirmDialog(owner, ClientContext.getString("filedialog.fileexist"));
      if (((Integer)userPrompt).intValue() != 0)
        return;
    }

    final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(false, false, null, owner);

    SwingWorker<StringBuilder, Void> worker = new SwingWorker<StringBuilder, Void>() {
      @Override
      protected StringBuilder doInBackground() throws Exception {
        // A null data list makes the worker return null. done then writes no file and shows no
        // message, though the waiting dialog still closes.
        List datas = table.getAllDatas();
        if (datas == null)
          return null;
          StringBuilder sb = new StringBuilder();
          /* 获得指定类中的所有定义字段 */
          Field[] fields = clazz.getDeclaredFields();
          
          List<Field> fieldList = new ArrayList();
          for (Field field : fields) {
            String fieldName = field.getName();
            int modifiers = field.getModifiers();
            boolean isStatic = Modifier.isStatic(modifiers);
            // Static fields and serialVersionUID are always skipped. Names in notAddFields are
            // skipped too, and a null list excludes nothing.
            if (!isStatic && !fieldName.equals("serialVersionUID"))
                if (notAddFields == null || !notAddFields.contains(fieldName))
                fieldList.add(field);
          }
          
          // len is the position of the last column, which ends its row with CRLF instead of ", ".
          // With no usable fields, len is -1 and every row is empty.
          int len = fieldList.size() - 1;
          int index = 0;
          String fieldName, columnName;
          String className = clazz.getSimpleName();
          for (Field field : fieldList) {
              fieldName = field.getName();
              // Each header is looked up as the resource key "ClassSimpleName.fieldName", for
              // example "Alarm.level" for a field level on class Alarm.
              columnName = ClientContext.getString(new StringBuilder().append(className).append(".").append(fieldName).toString());
              sb.append(columnName);
              if (index == len)
                  sb.append(LINE);
              else
                  sb.append(SPT);
              index++;
          }

          for (Object data : datas) {
              index = 0;
              for (Field field : fieldList) { 
              fieldName = field.getName();
                  Object value = null;
                  try {
                    Method method = null;
                    try {
                        // The "get" getter is tried first. If clazz.getMethod throws, the "is"
                        // form used for boolean properties is tried. If that also fails, the outer
                        // catch logs it and the cell stays empty.
                        method = clazz.getMethod(new StringBuilder("get").append(capitalize(fieldName)).toString());
                      } catch (Exception ex) {
                        method = clazz.getMethod(new StringBuilder("is").append(capitalize(fieldName)).toString());
                      }
                      
                      // Each row object must be an instance of clazz. Otherwise invoke throws, the
                      // error is printed and that cell is empty.
                      value = method.invoke(data);
                      
                      // A renderer registered under the field name swaps the raw value for its
                      // display text. A null display text keeps the raw value.
                      if (renders != null && renders.containsKey(fieldName)) {
                        String renderedValue = null;
                          renderedValue = renders.get(fieldName).getRenderVaule(value);
                          if (renderedValue != null)
                              value = renderedValue;
                      }
                  } catch (Exception ex) {
                      ex.printStackTrace();
                  }
                  // The cleanup matches export: newlines and tabs are removed and commas become
                  // spaces.
                  String result = value == null ? null : value.toString();
                  if (result != null) {
                      if (result.contains("\n") || result.contains("\t") || result.contains(","))
                          result = result.replaceAll("\n", "").replaceAll("\t", "").replaceAll(",", " ");
                      sb.append(result);
                  }
                  if (index == len)
                      sb.append(LINE);
                  else
                      sb.append(SPT);
                  index++;
              }
          }
          return sb;
      }

      @Override
      protected void done() {
        super.done();
        waitingDialog.closeWaitingDialog();
        try {
          StringBuilder sb = get();
          if (sb == null)
            return;
          BufferedWriter fileWriter = new BufferedWriter(new FileWriter(file));
          fileWriter.write(sb.toString());
          fileWriter.flush();
          fileWriter.close();
          DialogUtils.showInfoDialog(owner, ClientContext.getString("filedialog.complete"));
        } catch (Exception ex) {
          DialogUtils.showErrorDialog(owner, ex.getMessage());
          ex.printStackTrace();
        }
      }
    };
    worker.execute();
  }



  /**
   * 将字符串列表拼接为一行csv字符串.
   * 
   * @param stringList 字符串列表
   * @return csv行字符串
   */
  private static String getCsvStringByList(List<String> stringList) {
    // Items are joined with ", " and then only the last character is cut. ["a","b"] gives "a, b,"
    // plus CRLF. An empty list makes substring(0, -1) throw StringIndexOutOfBoundsException.
    final String LINE = "\r\n";
    final String SPT = ", ";
    StringBuilder sb = new StringBuilder();
    for (String str: stringList) {
      sb.append(str).append(SPT);
    }
    String csvString = sb.toString();
    return new StringBuilder().append(csvString.substring(0, csvString.length() - 1))
        .append(LINE).toString();
  }

  private static String getString(String key) {
    // Both the ASCII colon and the full-width colon are removed from the resource text, so "Name:"
    // becomes "Name".
    return ClientContext.getString(key).replace(":", "").replace("：", "");
  }

  public static String getEnumString(Enum enums) {
    // The key uses the declaring class, so constants that have their own bodies still map to the
    // enum's name, for example "ConnectionState.DISCONNECTED" when toString is not overridden.
    StringBuilder key =
        new StringBuilder().append(enums.getDeclaringClass().getSimpleName()).append(".")
            .append(enums.toString());
    return ClientContext.getString(key.toString());
  }

  /**
   * 通过自增长的时间转换成日期+时间字符串.
   * 
   * @param time
   *          自增长的时间
   * @return yyyy-MM-dd,HH:mm:ss 格式的字符串
   */
  public static String getDateTime(long time) {
    // A new formatter is made on each call because SimpleDateFormat keeps mutable state. time is
    // read as epoch milliseconds and formatted in the default time zone, with a comma between date
    // and time.
    SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
    Date date = new Date(time);
    return formater.format(date);
  }

  /**
   * 根据命名对象，获取设备类型.
   * 
   * @param eqNaming
   *          命名对象
   * @return 设备类型
   */
  public static DeviceType getDeviceType(EqNaming eqNaming) {
    
    // Any naming, such as a port or card, is first reduced to its NE naming. The NE's name is the
    // element ID in the topology model. An NE missing from the model gives null.
    EqNaming ne = eqNaming.getNe();

    Element element = DomainTopoDataModel.getInstance().getElementByID(ne.getName());
    if (element == null)
      return null;
    // The cast assumes every topology element carries an NeNode as its user object.
    NeNode neNode = (NeNode) element.getUserObject();
    
    return neNode.getDeviceType();
  }
  
  /**
   * 获取父设备类型.
   * 
   * @param eqNaming  
   * @return
   */
  public static DeviceType getParentDeviceType(EqNaming eqNaming) {
    EqNaming ne = eqNaming.getNe();
    
    Element element = DomainTopoDataModel.getInstance().getElementByID(ne.getName());
    
    if (element == null)
      return null;
    NeNode neNode = (NeNode) element.getUserObject();
    
    DeviceType type = neNode.getDeviceType();
    
    NeType neType = type.getNeType();
    
    // Non-ONU devices return their own type. An ONU returns the type of the NE that owns its
    // uplink port, one level up, and that is null when the upstream NE is absent from the model.
    if (neType != NeType.onu)
      return type;
    
    return ClientUtils.getDeviceType(neNode.getUpLinkPort().getNe());
  }
  
  
  /**
   * 获取顶层设备的类型.
   * 
   * @param eqNaming
   * @return
   */
  public static DeviceType getTopNeDeviceType(EqNaming eqNaming) {
    EqNaming ne = eqNaming.getNe();
    
    Element element = DomainTopoDataModel.getInstance().getElementByID(ne.getName());
    
    if (element == null)
      return null;
    
    NeNode neNode = (NeNode) element.getUserObject();
    
    DeviceType type = neNode.getDeviceType();
    
    // Unlike getParentDeviceType, this tests isProxied rather than NeType.onu. Any proxied type
    // resolves to the type of the NE behind its uplink port.
    if (!type.isProxied())
      return type;
    
    return ClientUtils.getDeviceType(neNode.getUpLinkPort().getNe());
  }
  
  /**
   * 获取顶层设备的命名对象.
   * 
   * @param eqNaming
   * @return
   */
  public static EqNaming getTopNeNaming(EqNaming eqNaming) {
      EqNaming ne = eqNaming.getNe();    
      Element element = DomainTopoDataModel.getInstance().getElementByID(ne.getName());
      if (element == null)
        return null;
    
      // The uplink NE's naming is returned without checking that it exists in the topology model,
      // unlike getTopNeDeviceType.
      NeNode neNode = (NeNode) element.getUserObject();  
      DeviceType type = neNode.getDeviceType();
      //如果是onu，作为顶层设备返回父设备命名
      if (type.isProxied())
          return neNode.getUpLinkPort().getNe();
      return ne;
    }
  
  
  /**
   * 获取当前设备的显示名称
   * @param eqNaming
   * @return
   */
  public static String getEmsName(EqNaming eqNaming) {
    EqNaming ne = eqNaming.getNe();
    Element element = DomainTopoDataModel.getInstance().getElementByID(ne.getName());
    if (element == null)
      return null;
    NeNode neNode = (NeNode) element.getUserObject();
    // The display name comes from the topology node, not from the EqmFacade. The result is null
    // when the NE is not in the model.
    return neNode.getDisplayName();
    
  }

  /**
   * 根据枚举类型返回相应的字符串.
   * 
   * @param enable
   *          连接状态枚举
   * @return 返回连接状态字符串
   */
  public static String getOnuLinkString(ConnectionState enable) {
    // Only these three states have text. A null state or any other state gives an empty string.
    if (enable != null && enable.equals(ConnectionState.NORMAL_CONNECTED))
      return ClientContext.getString("cm.config.onu.ne.basic.linked");
    if (enable != null && enable.equals(ConnectionState.DISCONNECTED))
      return ClientContext.getString("cm.config.onu.ne.basic.notlink");
    if (enable != null && enable.equals(ConnectionState.PowerOff))
      return ClientContext.getString("cm.config.onu.ne.basic.poweroff");
    return "";
  }

  /**
   * 返回客户端支持olt类型集合.
   * 
   * @return olt类型集合
   */
  public static List<String> getSupportOltTypes() {
    // Only OLT types that VSType.isExitType accepts are kept. The result is an empty list rather
    // than null when nothing matches.
    List<String> typeList = new ArrayList<String>();
    List<DeviceType> devTypes;
    String oemName = ClientContext.getResourceFactory().getOemName();
    devTypes = getOltDeviceType(oemName);
    if (CollectionUtils.isNotEmpty(devTypes)) {
        String typeStr = null;
        for (DeviceType type : devTypes) {
            if (VSType.isExitType(type)) {
                typeStr = type.toString();
                typeList.add(typeStr);
            }
        }
        return typeList;
    } else
        return typeList;
  }
  
  /**
  * 返回客户端PonPort类型.
  * 
  * @return PonPort类型
  */
 public static String getPonPortType() {
   // The PON port type string is the name of the OLT-side PON port enum constant.
   return PortType.Pon_OLT.toString();
 }


  /**
   * 返回客户端支持onu类型集合.
   * 
   * @return onu类型集合
   */
  public static List<String> getSupportOnuTypes() {
    // All ONU device types are returned as strings, unfiltered. The list is empty when there are
    // none.
    List<String> typeList = new ArrayList<String>();
    List<DeviceType> devTypes;
    String oemName = ClientContext.getResourceFactory().getOemName();
    devTypes = getOnuDeviceType(oemName);
    if (CollectionUtils.isNotEmpty(devTypes)) {
      for (DeviceType type : devTypes)
        typeList.add(type.toString());
      return typeList;
    } else
      return typeList;
  }
  
  /**
   * Same names as getSupportOnuTypes4EF's keys, as a list in DeviceType.getNeDeviceTypeList order.
   */
  public static List<String> getEFSupportOnuTypes() {
    List<String> typeList = new ArrayList<String>();
    String oemName = ClientContext.getResourceFactory().getOemName();
    List<DeviceType> devTypes = getEFSupportOnuDeviceType(oemName);
    if (CollectionUtils.isNotEmpty(devTypes)) {
        for (DeviceType type : devTypes)
          typeList.add(type.toString());
        
        return typeList;
    } else
        return typeList;

  }
  
  /**
   * 升级,回滚,激活回显不在支持的onu类型(Map key为设备类型)
   * @return
   */
  public static Map<String, DeviceType> getSupportOnuTypes4EF() {
      // Keys are the type's toString, so two types with the same string would keep only the last
      // one put.
      Map<String, DeviceType> typeMap = new HashMap<String, DeviceType>();
      List<DeviceType> devTypes;
      String oemName = ClientContext.getResourceFactory().getOemName();
      devTypes = getEFSupportOnuDeviceType(oemName);
      if (CollectionUtils.isNotEmpty(devTypes)) {
          for (DeviceType type : devTypes)
              typeMap.put(type.toString(), type);
          return typeMap;
      } else
          return typeMap;
  }

  /**
   * 获取支持的olt类型.
   * 
   * @param oemName
   * @return oltType list
   */
  private static List<DeviceType> getOltDeviceType(String oemName) {
      //TODO: 根据OEM Name获取相应OLT到DOMAIN的设备类型。
      return DeviceType.getNeDeviceTypeList(NeType.olt);
  }

  /**
   * 获取支持的onu类型.
   * 
   * @param oemName
   * @return onuType list
   */
    private static List<DeviceType> getOnuDeviceType(String oemName) {
        // TODO: OEM Name的定制化开发。
        return DeviceType.getNeDeviceTypeList(NeType.onu);
    }

    /**
     * A constant is matched when its enum name equals one in this fixed set. Names with no
     * constant in DeviceType are never matched, and the result keeps the order of the full ONU
     * list.
     */
    private static List<DeviceType> getEFSupportOnuDeviceType(String oemName) {
        // TODO: OEM Name的定制化开发。
        List<DeviceType> types = DeviceType.getNeDeviceTypeList(NeType.onu);
        List<DeviceType> result = new ArrayList<>();
        for (DeviceType t : types) {
            if (t.name().equals("VISTA_B03_201_AN") || t.name().equals("VISTA_B03_104_AN") || t.name().equals("VISTA_B03_504_EA")
                    || t.name().equals("VISTA_B03_404_EA_TNL")||t.name().equals("VISTA_B03_404_EA_ANL") || t.name().equals("VISTA_B03_108_AN") || t.name().equals("VISTA_B03_124_AN")
                    || t.name().equals("VISTA_B03_324_AN") || t.name().equals("VISTA_B05_XXX_XX") || t.name().equals("VISTA_B03_204_AN") 
                    || t.name().equals("VISTA_B04_142_BN") || t.name().equals("VISTA_B04_144_BN") || t.name().equals("HYT_B04_144_BN") 
                    || t.name().equals("IEN2108_U") || t.name().equals("WN2404") || t.name().equals("VISTA_B03_304_AN_TNN") 
                    || t.name().equals("VISTA_B03_304_AN_ANN") || t.name().equals("VISTA_B03_201_AN_ANN") || t.name().equals("VISTA_B05_212_DN_AKN") 
                    || t.name().equals("VISTA_B03_504_DA")||t.name().equals("VISTA_B03_102_AN_ANN")||t.name().equals("VISTA_B03_104_AN_ANN")||t.name().equals("VISTA_B03_804_EA_TNL")){
                result.add(t);
            }
        }
        return result;
    }



  /**
   * 此方法引入commons.lang包.
   * 
   * @param props 配置文件
   * @param propKey 配置文件属性
   * @param defaultValue 默认属性值
   * @return 属性值
   */
  public static boolean getBooleanFromProperties(Properties props, String propKey,
      boolean defaultValue) {
    // A null props, a missing key or an empty value gives the default. Boolean.valueOf does not
    // throw, so any text other than "true" in any case gives false. For example, "yes" gives
    // false.
    if (props == null)
      return defaultValue;
    String val = props.getProperty(propKey);
    if (org.apache.commons.lang.StringUtils.isEmpty(val))
      return defaultValue;
    try {
      return Boolean.valueOf(val).booleanValue();
    } catch (Exception ex) {
      return defaultValue;
    }
  }

  public static String getCurrentDir() {
    String curDir = null;
    try {
      // user.dir is the working directory of the client process. If reading it throws, a warning
      // is logged to the eqm logger and null is returned.
      curDir = System.getProperty("user.dir");
    } catch (Exception ex) {
        ClientContext.getLogger("eqm").warn("not found user.dir");
    }
    return curDir;
  }

  public static String getEnumObjectI18nKey(Object sourceObject) {
    if (sourceObject == null)
      return "";
    // Unlike getEnumString, this uses the runtime class. An enum constant with its own body has an
    // anonymous class whose simple name is empty, so its key starts with ".".
    return new StringBuilder().append(sourceObject.getClass().getSimpleName()).append(".")
        .append(sourceObject.toString()).toString();
  }

  public static String getEnumObjectI18nValue(Object sourceObject) {
    if (sourceObject == null)
      return "";
    // Same key as getEnumObjectI18nKey, resolved to its resource text. A null object gives ""
    // without a lookup.
    return ClientContext.getString(new StringBuilder().append(sourceObject.getClass().getSimpleName()).append(".")
        .append(sourceObject.toString()).toString());
  }

  public static void initFtpServerComponents(JTextField ftp, JTextField ip, JTextField user,
      JTextField password) {
    // The ftp field and the ip field (where the dialog has one) both receive the server IP.
    if (ip != null)
      ip.setText(ClientContext.getFtpServer().getServerIp());
    // The ftp, user and password fields must be non-null. Only ip may be null.
    ftp.setText(ClientContext.getFtpServer().getServerIp());
    user.setText(ClientContext.getFtpServer().getUser());
    password.setText(ClientContext.getFtpServer().getPassword());
  }
  
  public static void updateFtpServer(String ip, String user, String password) {
    // These setters change the shared settings object that initFtpServerComponents reads, so later
    // dialogs show the new values.
    ClientContext.getFtpServer().setServerIp(ip);
    ClientContext.getFtpServer().setUser(user);
    ClientContext.getFtpServer().setPassword(password);

  }
  
  public static FileInformation getFileInformation(String filePath) throws Exception {
      // The path is wrapped in a File with no existence check. A missing file yields null from the
      // overload below.
      return getFileInformation(new File(filePath));
  }
  
  
  /**
   * 根据File获取文件信息.
   * 
   * @param file File对象
   * @return FileInformation对象
   */
  public static FileInformation getFileInformation(File file) throws Exception {
      BufferedInputStream input = null;
      try {
          // The buffer is sized from file.length(), cast to int, and filled with one read call.
          // Any exception here, such as a missing file, is turned into a null result. Only a
          // failure in close propagates.
          byte[] content = new byte[(int) file.length()];
          input = new BufferedInputStream(new FileInputStream(file));
          input.read(content);
          
          FileInformation fileInfo = new FileInformationSev();
          // The result pairs the bare file name, without its directory, with the file's bytes.
          fileInfo.setInformation(file.getName(), content);
    
          return fileInfo;
      } catch (Exception ex) {
          return null;
      } finally {
          if (input != null)
              input.close();
      }
  }
  
  public static FileFilter getFileFilter(String name) {
      ExampleFileFilter filter = new ExampleFileFilter();
      UpgradeFileType type = UpgradeFileType.getUpgradeFileTypeByName(name);
      // The four CLT upgrade types all accept the "bin" extension. Any other type uses the given
      // name itself as the extension.
      if (type.equals(UpgradeFileType.CLT_APP))
          filter.addExtension("bin");
      else if (type.equals(UpgradeFileType.CLT_KERNEL))
          filter.addExtension("bin");
      else if (type.equals(UpgradeFileType.CLT_RAMDISK))
          filter.addExtension("bin");
      else if (type.equals(UpgradeFileType.CLT_SYSTEM))
          filter.addExtension("bin");
      else
          filter.addExtension(name);
      return filter;
  }
  
  public static String getBackgroundImageName(DeviceType deviceType) {
      // Returns null for every device type. updateImage below does the same.
      return null;
  }
  public static String updateImage(DeviceType deviceType, CardType cardType) {
      return null;
  }

  public static NetworkElement getEqBo(com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming deviceName) {
      // The network element is fetched through the remote EqmFacade proxy, not from the local
      // topology model.
      FacadeProxyFactory facadeProxyFactory = ClientContext.getFacadeProxyFactory();
      EqmFacade eqmFacade = facadeProxyFactory.getFacade(EqmFacade.class);
      return eqmFacade.getNetworkElement(deviceName);
  }

  public static boolean isOlt(EqNaming dn) {
      NetworkElement ne = ClientUtils.getEqBo(dn);
      // True only when the element returned is an Olt. A null result gives false.
      if (ne instanceof Olt)
          return true;
      return false;
  }

  public static boolean isChineseCurrentClient() {
      Locale locale = ClientContext.getLocale();
      // Locale equals is exact, so only zh_CN, zh and zh_TW count. Other Chinese locales, such as
      // zh_HK, give false.
      if (locale.equals(Locale.CHINA) || locale.equals(Locale.CHINESE) || locale.equals(Locale.TAIWAN))
          return true;
      return false;
  }
  
  /**
   * Holds the time of the last restore per NE, keyed by EqNaming equality. Entries are only ever
   * added or overwritten, never removed.
   */
  private static HashMap<com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming, Long> opMap = 
          new HashMap<com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming, Long>();
  
  public static void setRestoreByNe(com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming ne) {
      // A later call for the same NE replaces the earlier timestamp.
      opMap.put(ne, System.currentTimeMillis());
  }
  
  public static Long getRestoreByNe(com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming ne) {
      
      // Null when no restore was recorded for this NE.
      return opMap.get(ne);
  }
     
  public static void updateBoUserLabel(String newUserLabel, String selectedNodeNe) {
    try {
    
        DomainTopoDataModel instance = DomainTopoDataModel.getInstance();
        Element element = instance.getElementByID(selectedNodeNe);
        // The display name is first set through the node's setter. The reflective step below then
        // copies the displayName value read from the element into the user object.
        if (element != null) {
            ((NeNode) element.getUserObject()).setDisplayName(newUserLabel);
            Field field = getField(element.getUserObject().getClass(), "displayName");
            if (field != null) {
                boolean accessible = field.isAccessible();
                field.setAccessible(true);
                try {
                    // If the element has no such field, or access fails, the exception is ignored.
                    // The value from setDisplayName stays, and the field's original accessibility
                    // is restored.
                    field.set(element.getUserObject(),field.get(element));
                } catch (IllegalArgumentException | IllegalAccessException e) {
                }
                field.setAccessible(accessible);
            }
            
        }
        // An element that implements AttributeChange is told to process the change against the
        // model. A null element fails instanceof, so nothing happens. Every exception in this
        // method is swallowed.
        if (element instanceof AttributeChange) {
            AttributeChange ac = (AttributeChange) element;
            ac.processAttributeChange(instance);
        }
    } catch (Exception e) {
    }
  }
  
  private static Field getField(Class<?> clz, String field) {
        Field f = null;
        try {
            if(clz != null) {
                f = clz.getDeclaredField(field);
            }
        } catch (SecurityException e) {
        } catch (NoSuchFieldException e) {
            // Each miss moves one class up the hierarchy. Passing Object leaves clz null, which
            // returns null, as does a SecurityException.
            f = getField(clz.getSuperclass(), field);
        }
        return f;
    }
  
  public static Map<String, List<EqNaming>> getAllOnusHwVer(EqNaming slotNumber) {
      CmFacade cmFacade = FacadeProxyFactory.getFacade(CmFacade.class);
      // This uses the static getFacade form, whereas getEqBo goes through ClientContext's factory
      // instance.
      List<OnuVersionInformation> result = cmFacade.getOnuVersionInformations(slotNumber);
      Map<String, List<EqNaming>> vers = new HashMap<String, List<EqNaming>>();
      for (OnuVersionInformation info : result) {
          EqNaming onu = info.getOnuNaming();
          String version =  info.getHardwareVersion();
          // ONUs with a null or empty hardware version are grouped under the key "NULL". For
          // example, versions "V1", "", "V1" give {"V1": [first, third], "NULL": [second]}.
          if (StringUtils.isEmpty(version))
              version = "NULL";
          if (vers.get(version) == null) {
              List<EqNaming> onuNamings = new ArrayList<EqNaming>();
              vers.put(version, onuNamings);
          }
          vers.get(version).add(onu);
      }
      return vers;
  }
  
  
  private static EqNaming oltNaming;
  public static EqNaming getOltNaming() {
      return oltNaming;
  }
  
  
  
  
  
    public static JLabel getDeviceJLabel()
    {
        // The bold font is applied to whichever label is current, including one installed by
        // setDeviceJLabel or setDeviceInfo.
        deviceJLabel.setFont(new Font("宋体", Font.BOLD , 14));
        return deviceJLabel;
    }

    public static void setDeviceJLabel(JLabel deviceJLabel)
    {
        ClientUtils.deviceJLabel = deviceJLabel;
    }
    
    public static boolean getDeviceIsLink(com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming naming){
      return true;
    }
    
    private static boolean isShow = false;
    
    /**
     * Set when the class is first initialized. Any first use of ClientUtils, even capitalize,
     * therefore needs ClientContext's module manager to be ready.
     */
    private static CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
 
    private static GponONUConfigMainController controller;

    public static GponONUConfigMainController getController() {
        return controller;
    }

    public static void setController(GponONUConfigMainController controller) {
        ClientUtils.controller = controller;
    }

    /**
     * Text of the shared label just before the last setDeviceInfo call. It stays null until that
     * call.
     */
    private static String oldDeviceInfo;
    
    public static int setTimeInterval(long timeInterval) {
        long currentTime = System.currentTimeMillis();
        // This throttles refreshes against the shared ClientContext.refreshTime. With
        // refreshInterval 5000 and timeInterval 1000, an elapsed time of 3000 ms returns 0, while
        // 4500 ms records now as the new refresh time and returns 1.
        long cuttentInteval = currentTime - ClientContext.refreshTime;
        if (cuttentInteval < ClientContext.refreshInterval-timeInterval) {
            return 0;
        } else {
            ClientContext.refreshTime = currentTime;
            return 1;
        }
    }
    public static ExecutorService getThreadService() {
        // Each call builds a separate cached thread pool, so pools are not shared between callers.
        return Executors.newCachedThreadPool();
    }
    
    public static void setDeviceInfo(EqNaming neNaming, String deviceStr) {
        JLabel deviceInfo = new JLabel();
        // The current label text is saved before the label is replaced, which is what
        // setCompareDeviceInfo later compares against.
        oldDeviceInfo = ClientUtils.getDeviceJLabel().getText();
        NetworkElement netWork = module.getEqmFacade().getNetworkElement(neNaming);
        // "ONU" casts the element to Onu and shows its IP, the PON port number from its uplink
        // port naming, and its auth number. "OLT" shows type and IP, and "PHOTON" shows the EMS
        // name. Any other string leaves the new label empty.
        if (deviceStr.equals("ONU")) {
        	Onu onu = (Onu)netWork;
    		int ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
    		int onuNo = onu.getAuthNo();
    		deviceInfo.setText(new StringBuilder("IP:").append(onu.getIpAddress())
    				.append(" PON:").append(ponNo).append(" ONU:").append(onuNo).toString());
        	
        } else if (deviceStr.equals("OLT")) {
        	deviceInfo.setText(new StringBuilder("Device Type:").append(netWork.getDeviceType()).append("  IP:")
					.append(netWork.getIpAddress()).toString());
        } else if (deviceStr.equals("PHOTON")) {
        	deviceInfo.setText(new StringBuilder("disaplyName:").append(netWork.getEmsName()).toString());
        }
        // The new label replaces the shared one, and getDeviceJLabel will apply its font on the
        // next fetch.
        ClientUtils.setDeviceJLabel(deviceInfo);
    }
    
    public static boolean setCompareDeviceInfo() {
        String newDeviceInfo = ClientUtils.getDeviceJLabel().getText();
        // True only when there was earlier text and the current label text differs from it. An
        // empty earlier text always gives false.
        if (!oldDeviceInfo.isEmpty() && !newDeviceInfo.equals(oldDeviceInfo)) {
            return true;
        } else {
            return false;
        }  
    }
    
    /**
     * 组装客户端启动的责任链.
     * @return
     */
    public static Responsibility getClientStart() {
        // The returned head is the login check. The chain then starts the message center, loads
        // modules, opens the main frame, loads module data and syncs time, in the order written.
        CheckLoginInfoRsp<StartObj> clientStartResponsibility = new CheckLoginInfoRsp<>();
            clientStartResponsibility.setNext(new StartMsgCenterRsp<>())
            .setNext(new LoadModuleRsp<>())
            .setNext(new OpenMainFrameRsp<>())
            .setNext(new LoadModuleDataRsp<>())
            .setNext(new SyncTimeRsp<>());

        return clientStartResponsibility;
    }
    
    static MainFrame mainFrame;
    
    
    
    /**
     * Created on the first call and reused after that. This frame is separate from any held by
     * ClientContext.
     */
    public static MainFrame getMainFrame() {
        if (mainFrame == null) {
            mainFrame = new MainFrame();
        }
        return mainFrame;
    }
    
    static ModuleManager moduleManager ;
    
    /**
     * Lazily creates its own ModuleManagerImpl. This is separate from
     * ClientContext.getModuleManager, which the module field uses.
     */
    public static ModuleManager getModuleManger() {
        if (moduleManager == null) {
            moduleManager = new ModuleManagerImpl();
        }
        return moduleManager;
    }
    
    
       public static void updateLogo(String srcPath,String destPath) throws Exception {
        // Identical path strings return at once, so a file is never opened for reading and writing
        // at the same time through the same path.
        if (srcPath.equals(destPath)) {
            return;
        } 
        //按字节复制文件
        FileInputStream fis = new FileInputStream(srcPath);
        // Opening the output stream truncates an existing destination file. Any failure propagates
        // to the caller.
        FileOutputStream fos = new FileOutputStream(destPath);
        int len = 0 ;
        // read() returns one byte as 0 to 255, or -1 at end of file. write(int) writes that low
        // byte, so the copy is exact but goes one byte per call.
        while ((len=fis.read())!= -1) {
            fos.write(len);
        }
        
        fos.close();
        fis.close();
    }

}
