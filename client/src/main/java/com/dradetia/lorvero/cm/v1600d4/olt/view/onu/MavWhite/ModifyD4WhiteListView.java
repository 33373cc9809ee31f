/*
 * Dialog that writes generated MAC addresses, the owning OLT naming and a selected naming index
 * into a batch of white-list entries handed in through initializeData. Three checkbox groups hold
 * prefix, suffix, start, count, length and step inputs for LOID, password and MAC, and ticking a
 * box re-runs initFieldEnable so only its group is editable. On OK, collectData builds each range
 * with parseLoid, parsePwd and parseMac, writes the results into the stored entries in place and
 * returns that same list, or null after showing an error dialog. setPonNaming must be called
 * before the naming-type combo can list slot or PON choices.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.onu.MavWhite;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.V1600D4MainController;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onu.D4OnuMacWhiteListView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.WhiteList;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.renderer.EqNamingComboBoxRenderer;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.SysUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.apache.commons.lang.StringUtils;

import calralia.Node;

/**
 * 批量添加白名单
 */
public class ModifyD4WhiteListView extends AbstractValidateView<WhiteList> {

  private static final long serialVersionUID = 302371530213265920L;
  
  /**
   * loid连选框
   */
  protected JCheckBox loidcheck = DradetiaSwingFactory.getCheckBox();
  
  /**
   * pwd连选框
   */
  protected JCheckBox pwdcheck = DradetiaSwingFactory.getCheckBox();
  
  /**
   * MAC连选框
   */
  protected JCheckBox maccheck = DradetiaSwingFactory.getCheckBox();
  
  /**
   * loid前缀
   */
  protected JTextField loidpreField = DradetiaSwingFactory.getStringField("", false, 0, 20);
  
  /**
   * loid后缀
   */
  protected JTextField loidsufField = DradetiaSwingFactory.getStringField("", false, 0, 20);
  
  /**
   * loid开始数字
   */
  protected NumberEditor loidstartField = DradetiaSwingFactory.getNumberField("", false);
  
  /**
   * loid连选数量
   */
  protected NumberEditor loidcountField = DradetiaSwingFactory.getNumberField("", false);
  
  /**
   * loid长度
   */
  protected NumberEditor loidlengthField = DradetiaSwingFactory.getNumberField("", false);
  
  /**
   * loid变值的步长
   */
  protected NumberEditor loidmultiField = DradetiaSwingFactory.getNumberField("", false);
  
  /**
   * 密码前缀
   */
  protected JTextField pwdpreField = DradetiaSwingFactory.getStringField("", false, 0, 20);
  
  /**
   * 密码后缀
   */
  protected JTextField pwdsufField = DradetiaSwingFactory.getStringField("", false, 0, 20);
  
  /**
   * 密码开始数字
   */
  protected NumberEditor pwdstartField = DradetiaSwingFactory.getNumberField("", false);
  
  /**
   * 密码连选数量
   */
  protected NumberEditor pwdcountField = DradetiaSwingFactory.getNumberField("", false);
  
  /**
   * 密码长度
   */
  protected NumberEditor pwdlengthField = DradetiaSwingFactory.getNumberField("", false);
  
  /**
   * 密码变值的步长
   */
  protected NumberEditor pwdmultiField = DradetiaSwingFactory.getNumberField("", false);
  
  /**
   * mac前缀
   */
  protected JTextField macpreField = DradetiaSwingFactory.getStringField("", false, 0, 20);
  
  /**
   * mac后缀
   */
  protected JTextField macsufField = DradetiaSwingFactory.getStringField("", false, 0, 20);
  
  /**
   * mac开始数字
   */
  protected JTextField macstartField = DradetiaSwingFactory.getStringField("", false, 0, 20);
  
  /**
   * mac连选数量
   */
  protected NumberEditor maccountField = DradetiaSwingFactory.getNumberField("", false);
  
  /**
   * mac变值的步长
   */
  protected NumberEditor macmultiField = DradetiaSwingFactory.getNumberField("", false);
  
  /**
   * mac对应的命名对象组合框
   */
  protected JComboBox eqnamingField = DradetiaSwingFactory.getComboBox();
  
  /**
   * 命名类型组合框
   */
  protected JComboBox eqnamingTypeCombo = DradetiaSwingFactory.getComboBox();
  
  /**
   * The list given to initializeData; collectData changes its elements in place and returns this
   * same reference, and its size caps every range count.
   */
  private List<WhiteList> whiteList;
  
  /**
   * PON namings from setPonNaming; the naming-type listener reads them for slot and PON choices
   * and throws if they were never set.
   */
  private List<EqNaming> ponNamings;
  
  @Override
  protected void addButtonListener(Object controller) {
    this.okButton.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e){

          // get(0) throws on an empty list before collectData runs, and the cast requires the
          // current tab's view to be a D4OnuMacWhiteListView.
          WhiteList temp = whiteList.get(0);

          CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
          V1600D4MainController controller = module.getV1600D4ClientModule().getV1600D4MainController();          
          D4OnuMacWhiteListView view = 
          ((D4OnuMacWhiteListView)controller.getClientView().getCurrentTabController().getClientView());
          
          List<WhiteList> list = collectData();
          // A null result means collectData has already shown the input-error dialog, so the
          // window stays open for correction; only a successful collect disposes it.
          if (list==null) return;
          
          dispose();
      }
      });

    // One shared listener, so toggling any of the three checkboxes re-evaluates the enabled state
    // of all three groups.
    ActionListener checkListener = new ActionListener(){
      @Override
      public void actionPerformed(ActionEvent e) {
        initFieldEnable();
      }
    };
    
    this.eqnamingField.setRenderer(new EqNamingComboBoxRenderer());
    
    this.loidcheck.addActionListener(checkListener);
    this.pwdcheck.addActionListener(checkListener);
    this.maccheck.addActionListener(checkListener);
    // Rebuilds the naming choices on every type change; removeAllItems runs first so entries never
    // pile up across switches.
    this.eqnamingTypeCombo.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e){
          int index = eqnamingTypeCombo.getSelectedIndex();
          eqnamingField.removeAllItems();
          switch(index){
          // Type 0 leaves the naming combo empty, and collectData then uses the OLT naming itself.
          case 0:
              break;
          case 1:
              // Slot level lists the distinct parents of the PON namings in first-seen order,
              // deduplicated through contains, that is equals; PONs whose parents are A, A, B give
              // the two items A and B.
              List<EqNaming> slotNamings = new ArrayList<EqNaming>();
              for(EqNaming ponNaming: ponNamings){
                  EqNaming slotNaming = ponNaming.getParent();
                  if (!slotNamings.contains(slotNaming)){
                      slotNamings.add(slotNaming);
                  }
              }
              for(EqNaming slotNaming:slotNamings){
                  eqnamingField.addItem(slotNaming);
              }
              break;
          // PON level lists every PON naming exactly as given.
          case 2:
              for(EqNaming ponNaming:ponNamings){
                  eqnamingField.addItem(ponNaming);
              }
              break;
          }        
      }    
      });
  }
  
  @Override
  protected JComponent createContentPane() {
    // -1.0 表示填充剩余空间
    double[][] paras = {
        {10, 80, -1.0, 10, 80, -1.0, 10},
        DradetiaSwingFactory.getTableLayoutRowParam(4)
      };
    // Fixed 10-wide margins and 80-wide label columns surround two fill columns, so each row fits
    // two label/field pairs in columns 1, 2 and 4, 5.
    LayoutManager layout = DradetiaSwingFactory.getTableLayout(paras);
    
    JPanel pane1 = DradetiaSwingFactory.getPanel(layout);
    JPanel pane2 = DradetiaSwingFactory.getPanel(layout);
    JPanel pane3 = DradetiaSwingFactory.getPanel(layout);
    JPanel pane4 = DradetiaSwingFactory.getPanel(layout);
    
    JLabel loidcheckLabel = DradetiaSwingFactory.getLabel("cm.config.ne.onuAuth.whiteList.loid.checkloid");
    JLabel loidpreLabel = DradetiaSwingFactory.getLabel("cm.config.ne.onuAuth.whiteList.loid.pre");
    JLabel loidsufLabel = DradetiaSwingFactory.getLabel("cm.config.ne.onuAuth.whiteList.loid.suf");
    JLabel loidstartLabel = DradetiaSwingFactory.getLabel("cm.config.ne.onuAuth.whiteList.loid.start");
    JLabel loidcountLabel = DradetiaSwingFactory.getLabel("cm.config.ne.onuAuth.whiteList.loid.count");
    JLabel loidlengthLabel = DradetiaSwingFactory.getLabel("cm.config.ne.onuAuth.whiteList.loid.length");
    JLabel loidintervalLabel = DradetiaSwingFactory.getLabel("cm.config.ne.onuAuth.whiteList.loid.interval");
    
    JLabel pwdcheckLabel = DradetiaSwingFactory.getLabel("cm.config.ne.onuAuth.whiteList.loid.checkpwd");
    JLabel pwdpreLabel = DradetiaSwingFactory.getLabel("cm.config.ne.onuAuth.whiteList.loid.pre");
    JLabel pwdsufLabel = DradetiaSwingFactory.getLabel("cm.config.ne.onuAuth.whiteList.loid.suf");
    JLabel pwdstartLabel = DradetiaSwingFactory.getLabel("cm.config.ne.onuAuth.whiteList.loid.start");
    JLabel pwdcountLabel = DradetiaSwingFactory.getLabel("cm.config.ne.onuAuth.whiteList.loid.count");
    JLabel pwdlengthLabel = DradetiaSwingFactory.getLabel("cm.config.ne.onuAuth.whiteList.loid.length");
    JLabel pwdintervalLabel = DradetiaSwingFactory.getLabel("cm.config.ne.onuAuth.whiteList.loid.interval");
    
    JLabel maccheckLabel = DradetiaSwingFactory.getLabel("cm.config.ne.onuAuth.whiteList.loid.checkmac");
    JLabel macpreLabel = DradetiaSwingFactory.getLabel("cm.config.ne.onuAuth.whiteList.loid.pre");
    JLabel macsufLabel = DradetiaSwingFactory.getLabel("cm.config.ne.onuAuth.whiteList.loid.suf");
    JLabel macstartLabel = DradetiaSwingFactory.getLabel("cm.config.ne.onuAuth.whiteList.loid.start");
    JLabel maccountLabel = DradetiaSwingFactory.getLabel("cm.config.ne.onuAuth.whiteList.loid.count");
    JLabel macintervalLabel = DradetiaSwingFactory.getLabel("cm.config.ne.onuAuth.whiteList.loid.interval");
    
    JLabel eqnamingLabel = DradetiaSwingFactory.getLabel("cm.config.ne.onuAuth.whiteList.eqnaming");
    JLabel eqnamingTypeLabel = DradetiaSwingFactory.getLabel("cm.config.ne.onuAuth.whiteList.eqnamingType");
    // Constraints read column, row, horizontal fill, vertical centre; rows 1, 3, 5 and 7 carry
    // content.
    pane1.add(loidcheckLabel, "1,1,f,c");
    pane1.add(loidcheck, "2,1,f,c");
    pane1.add(loidpreLabel, "1,3,f,c");
    pane1.add(loidpreField, "2,3,f,c");
    pane1.add(loidsufLabel, "4,3,f,c");
    pane1.add(loidsufField, "5,3,f,c");
    pane1.add(loidstartLabel, "1,5,f,c");
    pane1.add(loidstartField, "2,5,f,c");
    pane1.add(loidcountLabel, "4,5,f,c");
    pane1.add(loidcountField, "5,5,f,c");
    pane1.add(loidlengthLabel, "1,7,f,c");
    pane1.add(loidlengthField, "2,7,f,c");
    pane1.add(loidintervalLabel, "4,7,f,c");
    pane1.add(loidmultiField, "5,7,f,c");
    
    pane2.add(pwdcheckLabel, "1,1,f,c");
    pane2.add(pwdcheck, "2,1,f,c");
    pane2.add(pwdpreLabel, "1,3,f,c");
    pane2.add(pwdpreField, "2,3,f,c");
    pane2.add(pwdsufLabel, "4,3,f,c");
    pane2.add(pwdsufField, "5,3,f,c");
    pane2.add(pwdstartLabel, "1,5,f,c");
    pane2.add(pwdstartField, "2,5,f,c");
    pane2.add(pwdcountLabel, "4,5,f,c");
    pane2.add(pwdcountField, "5,5,f,c");
    pane2.add(pwdlengthLabel, "1,7,f,c");
    pane2.add(pwdlengthField, "2,7,f,c");
    pane2.add(pwdintervalLabel, "4,7,f,c");
    pane2.add(pwdmultiField, "5,7,f,c");
    
    pane3.add(maccheckLabel, "1,1,f,c");
    pane3.add(maccheck, "2,1,f,c");
    pane3.add(macpreLabel, "1,3,f,c");
    pane3.add(macpreField, "2,3,f,c");
    pane3.add(macsufLabel, "4,3,f,c");
    pane3.add(macsufField, "5,3,f,c");
    pane3.add(macstartLabel, "1,5,f,c");
    pane3.add(macstartField, "2,5,f,c");
    pane3.add(maccountLabel, "4,5,f,c");
    pane3.add(maccountField, "5,5,f,c");
    // The MAC group has no length field because parseMac derives the length, so its step field
    // moves to the left pair of row 7.
    pane3.add(macintervalLabel, "1,7,f,c");
    pane3.add(macmultiField, "2,7,f,c");
    
    pane4.add(eqnamingTypeLabel, "1,1,f,c");
    pane4.add(eqnamingTypeCombo, "2,1,f,c");
    pane4.add(eqnamingLabel, "4,1,f,c");
    pane4.add(eqnamingField, "5,1,f,c");
    // Only two types are added, so the combo's indices are 0 and 1, matching the listener's cases
    // 0 and 1.
    eqnamingTypeCombo.removeAllItems();
    eqnamingTypeCombo.addItem(
      ClientContext.getString("cm.config.ne.onuAuth.whiteList.netype"));
    eqnamingTypeCombo.addItem(
      ClientContext.getString("cm.config.ne.onuAuth.whiteList.slottype"));
    
    JPanel basicInfoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
    basicInfoPane.add(DradetiaSwingFactory.getTitleSeparator("cm.config.ne.onuAuth.whiteList.loid.loid"), 
        BorderLayout.NORTH);
    basicInfoPane.add(pane1, BorderLayout.CENTER);
    
    JPanel basicInfoPane2 = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
    basicInfoPane2.add(DradetiaSwingFactory.getTitleSeparator("cm.config.ne.onuAuth.whiteList.loid.password"), 
        BorderLayout.NORTH);
    basicInfoPane2.add(pane2, BorderLayout.CENTER);
    
    JPanel basicInfoPane3 = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
    basicInfoPane3.add(DradetiaSwingFactory.getTitleSeparator("cm.config.ne.onuAuth.whiteList.loid.mac"), 
      BorderLayout.NORTH);
    basicInfoPane3.add(pane3, BorderLayout.CENTER);
    
    JPanel basicInfoPane4 = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
    basicInfoPane4.add(DradetiaSwingFactory.getTitleSeparator("cm.config.ne.onuAuth.whiteList.loid.naming"), 
      BorderLayout.NORTH);
    basicInfoPane4.add(pane4, BorderLayout.CENTER);
    
    // A 4 by 1 grid stacks the LOID, password, MAC and naming sections at equal heights.
    LayoutManager tableLayout = DradetiaSwingFactory.getGridLayout(4, 1);
    JPanel contentPane = DradetiaSwingFactory.getPanel();
    contentPane.setLayout(tableLayout);
    
    contentPane.add(basicInfoPane);
    contentPane.add(basicInfoPane2);
    contentPane.add(basicInfoPane3);
    contentPane.add(basicInfoPane4);
    
    // All groups start unticked, so initFieldEnable disables every range input until a checkbox is
    // selected.
    loidcheck.setSelected(false);
    pwdcheck.setSelected(false);
    maccheck.setSelected(false);

    initFieldEnable();
    return contentPane;
  }   

  @Override
public List<WhiteList> collectData() {
    
      try {     
          CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
          // The OLT naming comes from the ID of the node selected in the main view; a null node
          // throws and lands in the catch below.
          Node selectedNode = module.getV1600D4ClientModule().getV1600D4MainController().getClientView().getSelectedNode();
          String oltName = selectedNode.getID().toString();           
          EqNaming oltNaming = new EqNaming(oltName);
          
          EqNaming whiteNaming =null;  
          int typeIndex = eqnamingTypeCombo.getSelectedIndex();
          // JComboBox returns -1 when nothing is selected, as with type 0, and that value is
          // written to every entry.
          int ponNo = eqnamingField.getSelectedIndex();
          if(typeIndex == 0){
              whiteNaming =  oltNaming ;
          }else{
              whiteNaming =  (EqNaming) eqnamingField.getSelectedItem();
          }
           
          //解析所有连选值
          List<String> loidList = parseLoid();
          List<String> pwdList = parsePwd();
          List<String> macList = parseMac();
          
          // Only macsize decides what is assigned below; the LOID and password lists are built but
          // only their sizes are read.
          int size = whiteList.size();
          int loidsize = loidList.size();
          int pwdsize=pwdList.size();
          int macsize=macList.size();
          
          //赋值
          for(int i =0;i<size;i++){
          WhiteList list = whiteList.get(i);
          list.setWhiteMacPonNo(ponNo);
          list.setNe(oltNaming);
         if(i<macsize)
             list.setMacAddress(macList.get(i));
          }
      } catch (Exception e) {

          // Any failure, such as an empty or non-hex MAC start or a missing selected node, shows
          // this one dialog and returns null.
          Window window = getWindow();
          DialogUtils.showInfoDialog(window, "cm.config.ne.onuAuth.whiteList.modify.inputerror");
          return null;
      }
      return whiteList;
  }

  @Override
  protected void initializeData(List<WhiteList> data) {  
      // Stores the caller's list reference, not a copy, so collectData's changes are visible to
      // the caller.
      this.whiteList= data;
      this.okButton.setEnabled(true);
      // Only the MAC checkbox can be ticked; LOID and password stay disabled and unselected, so
      // parseLoid and parsePwd return empty lists.
      this.maccheck.setEnabled(true);
      this.pwdcheck.setEnabled(false);
      this.loidcheck.setEnabled(false);
  }

  @Override
  public JComponent getDefaultFoucs() {    
      return loidpreField;
  }

  @Override
  protected String getDescription() {  
      return "cm.config.ne.onuAuth.whiteList.description.loid";
  }

  @Override
  protected String getHeader() {    
      return "cm.config.ne.onuAuth.whiteList.title.loid";
  }

  @Override
  protected String getMessageLogoName() {   
      return null;
  }

  @Override
  public String getHelpId() {
      return null;
  }

  @Override
  public String getTitle() { 
      return "cm.config.ne.onuAuth.whiteList.title.loid";
  }

  @Override
  protected Dimension getValidateViewPreferredSize(){    
      return new Dimension(700, 650);
  }  
  
  /**
   * 初始化表单控件的可用性，根据连选框是否选择设置loid，password和mac输入栏的可用性
   */
  private void initFieldEnable(){    
      // The MAC group passes one field fewer because it has no length editor.
      initCheckBox(loidcheck,loidpreField,loidsufField,loidstartField,loidcountField,loidlengthField
          ,loidmultiField);
      initCheckBox(pwdcheck,pwdpreField,pwdsufField,pwdstartField,pwdcountField,pwdlengthField
          ,pwdmultiField);
      initCheckBox(maccheck,macpreField,macsufField,macstartField,maccountField,macmultiField);
  }
  
  /**
   * 根据连选框是否选中设置输入栏是否可输入
   */
  private void initCheckBox(JCheckBox box,JTextField ...fields){
      // NumberEditor fields pass through the JTextField varargs here, so each NumberEditor is a
      // JTextField.
      boolean selected = box.isSelected();
      for(JTextField field:fields){
          field.setEnabled(selected);
      }
  }
  
  /**
   * 解析loid，根据输入栏内容，解析loid值
   */
  private List<String> parseLoid() {

      // An unticked group yields an empty list rather than null, so collectData can always take
      // its size.
      if(!loidcheck.isSelected()) {
          return new ArrayList<String>();
      }
      int listsize = whiteList.size();
      String pre =  loidpreField.getText().trim();
      String suf =  loidsufField.getText().trim();
      int start = loidstartField.getInt();
      int interval = loidmultiField.getInt();
      int length = loidlengthField.getInt();
      int loidcount = loidcountField.getInt();
      // The count is capped at the number of entries; with 3 entries and a count of 10, only 3
      // values are built.
      int count = (loidcount>listsize)?listsize:loidcount;
      return parseRange(pre,suf,start,count,length,interval);
  }
  
  /**
   * 解析password，根据输入栏内容，解析password值
   */
  private List<String> parsePwd() {

      if(!pwdcheck.isSelected()) {
          return new ArrayList<String>();
      }
      int listsize = whiteList.size();
      String prepwd =  pwdpreField.getText().trim();
      String sufpwd =  pwdsufField.getText().trim();
      int startpwd = pwdstartField.getInt();
      int intervalpwd = pwdmultiField.getInt();
      int lengthpwd = pwdlengthField.getInt();
      int loidcountpwd = pwdcountField.getInt();
      int countpwd = (loidcountpwd>listsize)?listsize:loidcountpwd;
      return parseRange(prepwd,sufpwd,startpwd,countpwd,lengthpwd,intervalpwd);
  }
  
  /**
   * 解析mac地址，根据输入栏内容，解析mac地址，并转换为windows风格格式
   */
  private List<String> parseMac() {

      List<String> list= new ArrayList<String>();
      
      if(!maccheck.isSelected()) {
          return list;
      }
      int listsize = whiteList.size();
      String pre =  macpreField.getText().trim();
      String suf =  macsufField.getText().trim();
      String startString = macstartField.getText().trim();
      int interval =  macmultiField.getInt();
      int maccount = maccountField.getInt();
      int count = (maccount>listsize)?listsize:maccount;      
      // The varying middle gets the hex digits left after prefix and suffix so the whole MAC is 12
      // digits; prefix "00" with no suffix leaves 10.
      int length = 12-pre.length()-suf.length();      
      // The start is read as base 16, so "1A" means 26; an empty or non-hex start throws
      // NumberFormatException, which collectData catches.
      long start = Long.parseLong(startString, 16);
      
      for(int i = 0;i<count;i++){
      // With start "1A", step 1 and prefix "00", i = 1 gives 27, hex "1b", padded "000000001b",
      // then "00000000001b" before the format conversion; Long.toHexString yields lowercase
      // digits.
      long value = start+i*interval;
      String hexValue = Long.toHexString(value);
      // leftPad only adds zeros and never truncates, so a value longer than the computed length
      // makes the MAC longer than 12 digits.
      String valuestring = StringUtils.leftPad(hexValue, length, "0");
      String tempMac = pre+valuestring+suf;
      String mac = SysUtils.macAddr2WindowsFormat(tempMac);
      list.add(mac);        
      }
      return list;
  }
  
  /**
   * 根据连选起始值、连选数量、连选值的长度、连选值变化的步长和连选值的前缀后缀，解析连选值
   */
  private List<String> parseRange(String pre,String suf,int start,int count,int length,int interval){

      List<String> list= new ArrayList<String>();
      for(int i = 0;i<count;i++){
      // Prefix "AB", start 5, step 2, length 4 and count 3 give "AB0005", "AB0007" and "AB0009".
      int value = start+i*interval;
      String valuestring = StringUtils.leftPad(value+"", length, "0");
      String temploid = pre+valuestring+suf;
      list.add(temploid);
      }
      return list;
  }

  public void setPonNaming(List<EqNaming> ponNamings) {
      // Stores the reference; call this before choosing the slot naming type, which reads the
      // list.
      this.ponNamings = ponNamings;
  }

@Override
protected JButton[] getSensitiveButtons() {
	// Returns an empty array, so no buttons are marked sensitive.
	return new JButton[0];
}

}
