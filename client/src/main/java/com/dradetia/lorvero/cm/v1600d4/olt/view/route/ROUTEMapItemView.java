/*
 * Form for adding or editing one route-map entry: a name, a permit/deny action and a sequence
 * number, plus optional match clauses (address and next-hop access or prefix lists, interface,
 * tag) and set clauses (metric, metric type, tag), each gated by a check box that enables its text
 * field. initializeData copies a passed entry into the fields through setData. collectData reads
 * the fields back, checks their ranges and splits the input into a match record, a set record, or
 * one plain record. The OK listener runs collectData on the event thread, sends the records to the
 * route facade from a SwingWorker, then refreshes the route-map list view. createContentPane must
 * have built the fields before setData or collectData touch them.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.route;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.route.ROUTEMapController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.ROUTEMapModel;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ROUTEMapInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

public class ROUTEMapItemView extends AbstractValidateView<ROUTEMapInfo>{
	private static final long serialVersionUID = 1L;
	/**
	 * Looked up once when the view is constructed; the OK handler uses it both for the route
	 * facade and to reach the route-map list controller.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(
			CmClientModule.class);

	/**
	 * Replaced by initializeData with the entry being edited and read by setData; collectData
	 * declares its own local records instead of using this one.
	 */
	private ROUTEMapInfo info = new ROUTEMapInfo();

	/**
	 * Name and sequence come straight from the factory and start enabled, since every save needs
	 * them.
	 */
	private JTextField routeMapText;
	private JTextField sequenceText;
	/**
	 * These nine optional fields are built by getStringTextField, so they start disabled and
	 * become editable only through their check box or through setData.
	 */
	private JTextField addressAccessText;
	private JTextField addressPrefixText;
	private JTextField nexthopAccessText;
	private JTextField nexthopPrefixText;
	private JTextField interfaceText;
	private JTextField matchTagText;
	private JTextField metricText;
	private JTextField metricTypeText;
	private JTextField setTagText;
	
	/**
	 * Index 0 is Permit and index 1 is Deny, matching filter type "0" and "1" in setData and
	 * collectData.
	 */
	private JComboBox  filterActionComBox;
	/**
	 * Each check box gates the text field of the same clause; collectData reads a field only when
	 * its box is ticked, so text left in an unticked field is ignored.
	 */
	private JCheckBox  addressAccess;
	private JCheckBox  addressPrefix;
	private JCheckBox  nexthopAccess;
	private JCheckBox  nexthopPrefix;
	private JCheckBox  interfaceCheck;
	private JCheckBox  matchTagCheck;		
	private JCheckBox  metricCheck;
	private JCheckBox  metricTypeCheck;
	private JCheckBox  tagCheck;
	
	/**
	 * Held per instance, so a save uses the NE of the item it was initialised with.
	 */
	private EqNaming oltNe;

	@Override
	protected void initializeData(List<ROUTEMapInfo> data) {
		// the first element is itself a list holding the edited entry
		info = (ROUTEMapInfo) ((List) data.get(0)).get(0);
		// Taken before the empty-name check, so the save still has an NE to send to even when the
		// entry carries no route-map name.
		oltNe =info.getNe();
		// An entry without a route-map name leaves the form blank, with every optional field still
		// disabled and unticked.
		if(info.getRouteMap()==null||info.getRouteMap().isEmpty())
		{
			return;
		}
		setData();
	}
	/**
	 * Copies each non-empty value of info into its field. For optional clauses it also enables the
	 * field and ticks the box: setSelected fires no ActionEvent, so the check-box listeners will
	 * not enable the field on their own, and without setEnabled a loaded value would stay greyed
	 * out.
	 */
	private void setData() {
		if(info.getRouteMap()!=null&&!info.getRouteMap().isEmpty())
		{
			routeMapText.setText(info.getRouteMap());		
		}
		if(info.getFilterType()!=null&&!info.getFilterType().isEmpty())
		{
			// Only "0" selects Permit; any other non-empty filter type, such as "2", shows Deny,
			// and collectData would then save it back as "1".
			if(info.getFilterType().equals("0"))
			{
				filterActionComBox.setSelectedIndex(0);
			}else{
				filterActionComBox.setSelectedIndex(1);
			}
		}
		if(info.getRouteMapSequence()!=null)
		{
			sequenceText.setText(String.valueOf(info.getRouteMapSequence()));
		}
		// Numeric values are shown via String.valueOf, e.g. an access list of 150 appears as
		// "150", which collectData parses back to 150.
		if(info.getAddressAccessList()!=null)
		{
			addressAccessText.setText(String.valueOf(info.getAddressAccessList()));
			addressAccessText.setEnabled(true);
			addressAccess.setSelected(true);			
		}
		if(info.getAddressPrefixList()!=null&&!info.getAddressPrefixList().isEmpty())
		{
			addressPrefixText.setText(info.getAddressPrefixList());
			addressPrefixText.setEnabled(true);
			addressPrefix.setSelected(true);
		}
		if(info.getNexthopAccessList()!=null&&!info.getNexthopAccessList().equals(""))
		{
			nexthopAccessText.setText(String.valueOf(info.getNexthopAccessList()));
			nexthopAccessText.setEnabled(true);
			nexthopAccess.setSelected(true);
		}
		if(info.getNexthopPrefixList()!=null&&!info.getNexthopPrefixList().equals(""))
		{
			nexthopPrefixText.setText(info.getNexthopPrefixList());
			nexthopPrefixText.setEnabled(true);
			nexthopPrefix.setSelected(true);
		}
		if(info.getRouteMapInterface()!=null&&!info.getRouteMapInterface().equals(""))
		{
			interfaceText.setText(info.getRouteMapInterface());
			interfaceText.setEnabled(true);
			interfaceCheck.setSelected(true);
		}
		if(info.getMatchTag()!=null&&!info.getMatchTag().equals(""))
		{
			matchTagText.setText(String.valueOf(info.getMatchTag()));
			matchTagText.setEnabled(true);
			matchTagCheck.setSelected(true);
		}
		if(info.getRouteMapMetric()!=null&&!info.getRouteMapMetric().equals(""))
		{
			metricText.setText(String.valueOf(info.getRouteMapMetric()));
			metricText.setEnabled(true);
			metricCheck.setSelected(true);
		}
		if(info.getRouteMapMetricType()!=null&&!info.getRouteMapMetricType().equals(""))
		{
			metricTypeText.setText(String.valueOf(info.getRouteMapMetricType()));
			metricTypeText.setEnabled(true);
			metricTypeCheck.setSelected(true);
		}
		if(info.getSetTag()!=null&&!info.getSetTag().equals(""))
		{
			setTagText.setText(String.valueOf(info.getSetTag()));
			setTagText.setEnabled(true);
			tagCheck.setSelected(true);
		}
		
	}

	/**
	 * 创建中央面板
	 */
	@Override
	protected JComponent createContentPane() {
		// The outer panel stacks three panels in its middle column: basic fields in row 0 (100
		// high), the match panel in row 2 (225) and the set panel in row 4 (140), with rows of 5
		// between them.
		JPanel allContentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 5, -1, 5 },
					{ 100, 5, 225, 5 ,140, 5 }});
		allContentPane.setLayout(allLayout);
		JPanel contentPaneL = DradetiaSwingFactory.getPanel();
		// Basic panel: labels in column 1, inputs in column 3, the sequence hint label in column
		// 5, on rows 1, 3 and 5.
		LayoutManager contentLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 20, 120,10, 180, 5, 120, -1},
						DradetiaSwingFactory.getTableLayoutRowParam(5) });
		contentPaneL.setLayout(contentLayout);					
		JPanel contentPane1 = DradetiaSwingFactory.getPanel();
		// Match and set panels share one column plan: check box in column 1, caption in 3, text
		// field in 5, hint label in 7, with components only on odd rows.
		LayoutManager contentPaneLayout1 = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 0, 25, 5, 120, 5, 180, 5, 220, -1},
						DradetiaSwingFactory.getTableLayoutRowParam(6) });
		contentPane1.setLayout(contentPaneLayout1);
		JPanel contentPane2 = DradetiaSwingFactory.getPanel();
		LayoutManager contentPaneLayout2 = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 0, 25, 5, 120, 5, 180, 5, 220, -1},
						DradetiaSwingFactory.getTableLayoutRowParam(3) });
		contentPane2.setLayout(contentPaneLayout2);		
		allContentPane.add(contentPaneL, "1,0,f,f");
		allContentPane.add(contentPane1, "1,2,f,f");			
		allContentPane.add(contentPane2, "1,4,f,f");		
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory	
				.getBorderLayout());	
		pane.add(DradetiaSwingFactory.getTitleSeparator("ROUTEMapInfo.itemTitle"), BorderLayout.NORTH);	
		pane.add(allContentPane, BorderLayout.CENTER);		
		/**
		 * 基本属性
		 * */
		JLabel routeMapLabel= DradetiaSwingFactory.getLabel("ROUTEMapInfo.routeMapLabel");
        routeMapText= DradetiaSwingFactory.<StringValidator> getStringField("ROUTEMapInfo.routeMapLabel");
        JLabel filterActionLabel= DradetiaSwingFactory.getLabel("ROUTEMapInfo.filterActionLabel");
        filterActionComBox= DradetiaSwingFactory.getComboBox();   
        // Insertion order fixes the index mapping used by setData and collectData, so reordering
        // these items would swap Permit and Deny on both load and save.
        filterActionComBox.addItem("Permit");
        filterActionComBox.addItem("Deny");
        JLabel sequenceLabel= DradetiaSwingFactory.getLabel("ROUTEMapInfo.sequenceLabel");
        sequenceText= DradetiaSwingFactory.<StringValidator> getStringField("ROUTEMapInfo.sequence");
        JLabel sequenceTextLabel= DradetiaSwingFactory.getLabel("ROUTEMapInfo.sequenceTextLabel");               
		contentPaneL.add(routeMapLabel, "1,1,f,f");
		contentPaneL.add(routeMapText, "3,1,f,f");     
		contentPaneL.add(filterActionLabel, "1,3,f,f");
		contentPaneL.add(filterActionComBox, "3,3,f,f");     
		contentPaneL.add(sequenceLabel, "1,5,f,f");
		contentPaneL.add(sequenceText, "3,5,f,f");
		contentPaneL.add(sequenceTextLabel, "5,5,f,f");		
		/**
		 * 匹配
		 * */
		addressAccess =DradetiaSwingFactory.getCheckBox();
		// The listener only mirrors the box's state onto the field's enabled flag; each optional
		// clause below repeats this pattern.
		addressAccess.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if(addressAccess.isSelected())
				{
					addressAccessText.setEnabled(true);
					
				}else{
					addressAccessText.setEnabled(false);				
				}
			}
			
		});			
        JLabel addressAccessLabel= DradetiaSwingFactory.getLabel("ROUTEMapInfo.addressAccessLabel");
        addressAccessText=getStringTextField("");
        JLabel addressLabel= DradetiaSwingFactory.getLabel("ROUTEMapInfo.addressLabel");        
		addressPrefix =DradetiaSwingFactory.getCheckBox();
		addressPrefix.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if(addressPrefix.isSelected())
				{
					addressPrefixText.setEnabled(true);
					
				}else{
					addressPrefixText.setEnabled(false);				
				}
			}			
		});	
        JLabel addressPrefixLabel= DradetiaSwingFactory.getLabel("ROUTEMapInfo.addressPrefixLabel");
        addressPrefixText=getStringTextField("");
		nexthopAccess =DradetiaSwingFactory.getCheckBox();
		nexthopAccess.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if(nexthopAccess.isSelected())
				{
					nexthopAccessText.setEnabled(true);
					
				}else{
					nexthopAccessText.setEnabled(false);				
				}
			}
			
		});			
        JLabel nexthopAccessLabel= DradetiaSwingFactory.getLabel("ROUTEMapInfo.nexthopAccessLabel");
        nexthopAccessText=getStringTextField("");
        JLabel nexthopLabel= DradetiaSwingFactory.getLabel("ROUTEMapInfo.nexthopLabel");      
		nexthopPrefix =DradetiaSwingFactory.getCheckBox();
		nexthopPrefix.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if(nexthopPrefix.isSelected())
				{
					nexthopPrefixText.setEnabled(true);
					
				}else{
					nexthopPrefixText.setEnabled(false);				
				}
			}			
		});			
		
        JLabel nexthopPrefixLabel= DradetiaSwingFactory.getLabel("ROUTEMapInfo.nexthopPrefixLabel");
        nexthopPrefixText=getStringTextField("");
		interfaceCheck =DradetiaSwingFactory.getCheckBox();
		interfaceCheck.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if(interfaceCheck.isSelected())
				{
					interfaceText.setEnabled(true);
					
				}else{
					interfaceText.setEnabled(false);
				}
			}
			
		});
        JLabel interfaceLabel= DradetiaSwingFactory.getLabel("ROUTEMapInfo.interfaceLabel");
        interfaceText=getStringTextField("");
		matchTagCheck =DradetiaSwingFactory.getCheckBox();
		matchTagCheck.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if(matchTagCheck.isSelected())
				{
					matchTagText.setEnabled(true);
					
				}else{
					matchTagText.setEnabled(false);
				}
			}
				
		});
        JLabel matchTagLabel= DradetiaSwingFactory.getLabel("ROUTEMapInfo.tagLabel");
        matchTagText=getStringTextField("");
        JLabel matchTagsLabel= DradetiaSwingFactory.getLabel("ROUTEMapInfo.matchTagLabel"); 
        contentPane1.setBorder(DradetiaSwingFactory.getTitleBorder("ROUTEMapInfo.matchLabel"));     
        /************************加入面板****************************/ 
		contentPane1.add(addressAccess, "1,1,f,f");
		contentPane1.add(addressAccessLabel, "3,1,f,f");   
		contentPane1.add(addressAccessText, "5,1,f,f");    
		contentPane1.add(addressLabel, "7,1,f,f");   

		// The two prefix-list rows and the interface row have no hint label in column 7.
		contentPane1.add(addressPrefix, "1,3,f,f");    
		contentPane1.add(addressPrefixLabel, "3,3,f,f");   
		contentPane1.add(addressPrefixText, "5,3,f,f");    
	
		contentPane1.add(nexthopAccess, "1,5,f,f");    
		contentPane1.add(nexthopAccessLabel, "3,5,f,f");   
		contentPane1.add(nexthopAccessText, "5,5,f,f");    
		contentPane1.add(nexthopLabel, "7,5,f,f");   
		
		contentPane1.add(nexthopPrefix, "1,7,f,f");    
		contentPane1.add(nexthopPrefixLabel, "3,7,f,f");   
		contentPane1.add(nexthopPrefixText, "5,7,f,f");					     
		
		contentPane1.add(interfaceCheck, "1,9,f,f");       
		contentPane1.add(interfaceLabel, "3,9,f,f");   
		contentPane1.add(interfaceText, "5,9,f,f"); 	
		
		contentPane1.add(matchTagCheck, "1,11,f,f");    
		contentPane1.add(matchTagLabel, "3,11,f,f");   
		contentPane1.add(matchTagText, "5,11,f,f");  
		contentPane1.add(matchTagsLabel, "7,11,f,f");  		
		
		/**
		 * 设置
		 * */	
		
		metricCheck =DradetiaSwingFactory.getCheckBox();
		metricCheck.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if(metricCheck.isSelected())
				{
					metricText.setEnabled(true);  
					
				}else{
					metricText.setEnabled(false);    
				}
			}					
		});			 
        JLabel metricLabel= DradetiaSwingFactory.getLabel("ROUTEMapInfo.metricLabel");
        metricText=getStringTextField("");
        JLabel setMetricLabel= DradetiaSwingFactory.getLabel("ROUTEMapInfo.setMetricLabel");
        metricTypeCheck =DradetiaSwingFactory.getCheckBox();
		metricTypeCheck.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if(metricTypeCheck.isSelected())
				{
					metricTypeText.setEnabled(true);
					
				}else{
					metricTypeText.setEnabled(false);				
				}
			}
			
		});	
        JLabel metricTypeLabel= DradetiaSwingFactory.getLabel("ROUTEMapInfo.metricTypeLabel");
        metricTypeText=getStringTextField("");
        JLabel setmetricTypeLabel= DradetiaSwingFactory.getLabel("ROUTEMapInfo.setmetricTypeLabel");
        tagCheck =DradetiaSwingFactory.getCheckBox();
        tagCheck.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if(tagCheck.isSelected())
				{
					setTagText.setEnabled(true);					
				}else{
					setTagText.setEnabled(false);		
				}
			}			
		});	
        // The set tag reuses the match tag's caption and hint keys, so both tag rows read the
        // same.
        JLabel setTagLabel= DradetiaSwingFactory.getLabel("ROUTEMapInfo.tagLabel");
        setTagText=getStringTextField("");
        JLabel setTagsLabel= DradetiaSwingFactory.getLabel("ROUTEMapInfo.matchTagLabel"); 
        contentPane2.setBorder(DradetiaSwingFactory.getTitleBorder("ROUTEMapInfo.setLabel"));     
        /************************加入面板****************************/		
		contentPane2.add(metricCheck, "1,1,f,f");    
		contentPane2.add(metricLabel, "3,1,f,f");   
		contentPane2.add(metricText, "5,1,f,f");   
		contentPane2.add(setMetricLabel, "7,1,f,f");  

		contentPane2.add(metricTypeCheck, "1,3,f,f");   
		contentPane2.add(metricTypeLabel, "3,3,f,f");  
		contentPane2.add(metricTypeText, "5,3,f,f");   
		contentPane2.add(setmetricTypeLabel, "7,3,f,f");  		
		
		contentPane2.add(tagCheck, "1,5,f,f");    
		contentPane2.add(setTagLabel, "3,5,f,f");   
		contentPane2.add(setTagText, "5,5,f,f");   
		contentPane2.add(setTagsLabel, "7,5,f,f");  	
		return pane;		
	}

	/**
	 * Every optional field is created here, disabled at creation so its state matches its unticked
	 * check box.
	 */
	private JTextField getStringTextField(String namekey) {
		DefaultEditor<StringValidator> stringField =  DradetiaSwingFactory.getStringField(namekey);
		stringField.setEnabled(false);
		return stringField;		
    }
	
	@Override
	protected String getDescription() {
		return null;
	}
	
	@Override
	protected void addButtonListener(Object controlle) {
		// On OK, input is collected and checked on the event thread, then saved off it.
		// collectData reports bad input in two ways: a NumberFormatException for non-numeric text
		// or a number too large for int or long, shown here, or null after it has already shown
		// its own warning.
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {	
				final List<ROUTEMapInfo> addInfoList;
				try {
					addInfoList = collectData();
				} catch (NumberFormatException ex) {
					DialogUtils.showErrorExpandDialog(getWindow(), ex);
					return;
				}
				// A null result means collectData already warned the user; returning here sends
				// nothing and leaves the form open for correction.
				if(CollectionUtils.isEmpty(addInfoList)||addInfoList==null)
				{
					return;
				}				
				final Window window = getWindow();
				// The waiting dialog is closed in done's finally block, so it goes away after both
				// success and failure.
				final WaitingDialog waitingDialog= DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {	
						// Runs off the event thread and sends the whole list, match record before
						// set record, in one call to the NE captured in initializeData. dispose is
						// reached only when that call returns normally, so a failed save leaves
						// the form open.
						module.getOltRouteFacade().setRouteMapList(oltNe, addInfoList);									
					    dispose();
						return null;
					}
					@Override
					public void done() {
						// get rethrows any failure from doInBackground wrapped in an
						// ExecutionException, so a failed save skips the list refresh and goes to
						// the error dialog.
						try {
							get();
							// On success the route-map list view is fetched through the module's
							// controller and refreshed so it reflects the saved records.
							ROUTEMapView routeMapsv = module.getController(ROUTEMapModel.class, ROUTEMapView.class, ROUTEMapController.class).getClientView();
							routeMapsv.refresh();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							// Runs whatever the outcome; done executes on the event thread, so
							// these UI calls are made there.
							refreshUi();
							waitingDialog.closeWaitingDialog();	
						}
					}
				};
				worker.execute();
			}				
		});
		
	}
	/**
	 * Validates the form and builds the records to save, stopping at the first bad field with a
	 * warning and returning null. Name, filter type and sequence go into all three candidate
	 * records. matchInfo (route-map type 1) takes the ticked match clauses and setInfo (type 2)
	 * the ticked set clauses, and each is added only if at least one of its clauses was ticked.
	 * Example: ticking address prefix and metric yields two records, match then set.
	 */
	@Override
	public List<ROUTEMapInfo> collectData() {
		List<ROUTEMapInfo> addInfo = new ArrayList<ROUTEMapInfo>();
		// This local info shadows the field, so the loaded entry is neither modified nor reused
		// here.
		ROUTEMapInfo info = new ROUTEMapInfo();
		ROUTEMapInfo matchInfo = new ROUTEMapInfo();
		ROUTEMapInfo setInfo = new ROUTEMapInfo();
		// Only an empty name is rejected; text made of spaces passes as a name.
		if(!routeMapText.getText().isEmpty())
		{

			matchInfo.setRouteMap(routeMapText.getText());
			setInfo.setRouteMap(routeMapText.getText());
			info.setRouteMap(routeMapText.getText());
		}
		else{
			DialogUtils.showWarnDialogCheckNull(getWindow(), "ROUTEMapInfo.routeMapLabel");
			return null;
		}
		// Any index other than 0, that is Deny, maps to "1".
		if(filterActionComBox.getSelectedIndex()==0)
		{
			matchInfo.setFilterType("0");
			setInfo.setFilterType("0");
			info.setFilterType("0");
		}else
		{
			matchInfo.setFilterType("1");
			setInfo.setFilterType("1");
			info.setFilterType("1");
		}
		if(!sequenceText.getText().isEmpty()){
			
			// Non-numeric text makes parseInt throw before the range check, and the OK handler
			// reports it.
			Integer sequenceNum = Integer.parseInt(sequenceText.getText());
			// Example: "10" passes; "0" or "70000" brings a value warning and aborts;
			// "99999999999" exceeds int and throws instead.
			if(sequenceNum>=1&&sequenceNum<=65535)
			{
				matchInfo.setRouteMapSequence(sequenceNum);
				setInfo.setRouteMapSequence(sequenceNum);
				info.setRouteMapSequence(sequenceNum);
			}else{
					DialogUtils.showWarnsDialogValue(getWindow(),  sequenceNum);	
					return null;
			}  		    		
		}else{
			DialogUtils.showWarnDialogCheckNull(getWindow(), "ROUTEMapInfo.sequenceLabel");
			return null;	
		}		
		
//		match
		int matchNum = 0;
		matchInfo.setRouteMapType(1);	
		if(addressAccess.isSelected())
		{
			if(addressAccessText.getText().isEmpty())
			{
				DialogUtils.showWarnDialogCheckNull(getWindow(), "ROUTEMapInfo.addressAccessLabel");
				return null;
			}
			Integer addressAccess = Integer.parseInt(addressAccessText.getText());
			// Accepted access-list numbers are 1 to 199 and 1300 to 2699: 150 and 2000 pass, while
			// 200 and 1299 get a value warning.
			if((addressAccess>=1&&addressAccess<=199)||(addressAccess>=1300&&addressAccess<=2699))
			{
				matchInfo.setAddressAccessList(Integer.parseInt(addressAccessText.getText()));	
				matchNum=matchNum+1;
			}
			else{
				DialogUtils.showWarnsDialogValue(getWindow(), addressAccess);
				return null;
			}			
		}	
		if(addressPrefix.isSelected())
		{
			if(addressPrefixText.getText().isEmpty())
			{
				DialogUtils.showWarnDialogCheckNull(getWindow(), "ROUTEMapInfo.addressPrefixLabel");
				return null;
			}
			    // Prefix-list names are stored as typed, with no format or range check.
			    matchInfo.setAddressPrefixList(addressPrefixText.getText());	
			    matchNum=matchNum+1;
		}	
		if(nexthopAccess.isSelected())
		{
			if(nexthopAccessText.getText().isEmpty())
			{
				DialogUtils.showWarnDialogCheckNull(getWindow(), "ROUTEMapInfo.nexthopAccessLabel");
				return null;
			}
			// Same two ranges as the address access list, e.g. 1300 passes and 1299 is rejected.
			Integer nexthopAccess = Integer.parseInt(nexthopAccessText.getText());
			if((nexthopAccess>=1&&nexthopAccess<=199)||(nexthopAccess>=1300&&nexthopAccess<=2699))
			{
				matchInfo.setNexthopAccessList(Integer.parseInt(nexthopAccessText.getText()));	
				matchNum=matchNum+1;
			}
			else{
				DialogUtils.showWarnsDialogValue(getWindow(), nexthopAccess);
				return null;
			}	
		}
		if(nexthopPrefix.isSelected())
		{
			if(nexthopPrefixText.getText().isEmpty())
			{
				DialogUtils.showWarnDialogCheckNull(getWindow(), "ROUTEMapInfo.nexthopPrefixLabel");
				return null;
			}
			matchInfo.setNexthopPrefixList(nexthopPrefixText.getText());	
			matchNum=matchNum+1;
		}
		if(interfaceCheck.isSelected())
		{
			if(interfaceText.getText().isEmpty())
			{
				DialogUtils.showWarnDialogCheckNull(getWindow(), "ROUTEMapInfo.interfaceLabel");
				return null;
			}
			// Interface text is likewise stored as typed.
			matchInfo.setRouteMapInterface(interfaceText.getText());
			matchNum=matchNum+1;
		}
		if(matchTagCheck.isSelected())
		{
			if(matchTagText.getText().isEmpty())
			{
				DialogUtils.showWarnDialogCheckNull(getWindow(), "ROUTEMapInfo.tagLabel");
				return null;
			}
			// Parsed as long so the full range 1 to 4294967295 fits: 4294967295 passes, while 0 or
			// 4294967296 is rejected with a value warning.
			Long matchTag = Long.valueOf(matchTagText.getText());
			if(matchTag>=1&&matchTag<=4294967295L){
				matchInfo.setMatchTag(Long.valueOf(matchTagText.getText()));	
				matchNum=matchNum+1;
			}
			else{
				DialogUtils.showWarnsDialogValue(getWindow(), matchTag);
				return null;
			}	
		}
		if(matchNum>0){
			// Action 1 is set on every record that gets added, whether match, set or plain.
			matchInfo.setRouteMapAction(1);
			addInfo.add(matchInfo);
		}
		
		
		
//		set
		int setNum = 0;
		setInfo.setRouteMapType(2);	
		if(metricCheck.isSelected())
		{
			if(metricText.getText().isEmpty())
			{
				DialogUtils.showWarnDialogCheckNull(getWindow(), "ROUTEMapInfo.metricLabel");
				return null;
			}
			// Unlike the tags, the metric allows 0, giving 0 to 4294967295; a negative entry such
			// as "-5" parses and is then rejected by the range check.
			Long metric = Long.parseLong(metricText.getText());
			if(metric>=0&&metric<=4294967295L){
				setInfo.setRouteMapMetric(Long.parseLong(metricText.getText()));	
				setNum=setNum+1;
			}
			else{
				DialogUtils.showWarnsDialogValue(getWindow(), metric);
				return null;
			}				
		}	
		if(metricTypeCheck.isSelected())
		{
			if(metricTypeText.getText().isEmpty())
			{
				DialogUtils.showWarnDialogCheckNull(getWindow(), "ROUTEMapInfo.metricTypeLabel");
				return null;
			}
			Integer metricType = Integer.parseInt(metricTypeText.getText());
			// Only 1 or 2 are accepted; e.g. 3 brings a value warning and aborts.
			if(metricType==1||metricType==2){
			    setInfo.setRouteMapMetricType(Integer.parseInt(metricTypeText.getText()));	
			    setNum=setNum+1;
			}
			else{
				DialogUtils.showWarnsDialogValue(getWindow(), metricType);
				return null;
			}				
		}	
		if(tagCheck.isSelected())
		{
			if(setTagText.getText().isEmpty())
			{
				DialogUtils.showWarnDialogCheckNull(getWindow(), "ROUTEMapInfo.tagLabel");
				return null;
			}
			Long setTag = Long.parseLong(setTagText.getText());
			// Same 1 to 4294967295 range as the match tag.
			if(setTag>=1&&setTag<=4294967295L){
				setInfo.setSetTag(Long.parseLong(setTagText.getText()));	
				setNum=setNum+1;
			}
			else{
				DialogUtils.showWarnsDialogValue(getWindow(), setTag);
				return null;
			}			
		}
		if(setNum>0){
			setInfo.setRouteMapAction(1);
			addInfo.add(setInfo);
		}
		
		// With no clause ticked on either side, only info is added, carrying the name, filter type
		// and sequence; it is the one record whose route-map type is never set. The list is
		// therefore never empty when collectData returns normally.
		if(matchNum==0&&setNum==0)
		{
			info.setRouteMapAction(1);
			addInfo.add(info);
		}
		return addInfo;
    } 
	@Override
	protected Dimension getValidateViewPreferredSize() {
		// The outer layout's rows total 480 of this 630-pixel height, so making the match or set
		// rows taller may require raising it.
		return new Dimension(600, 630);
	}
	@Override
	public JComponent getDefaultFoucs()
	{ 
		return null;
		
	}
	@Override
	public String getHelpId() {
		return null;
	}
	@Override
	public String getTitle() {
		return null;
	}
}
