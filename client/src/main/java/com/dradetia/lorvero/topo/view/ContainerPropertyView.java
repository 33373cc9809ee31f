/*
 * Shows a dialog that creates or edits a topology domain or group. initializeData loads the first
 * value object into the fields and picks the header. It also shows the background color and image
 * controls for domains and hides them for groups. The OK action has the controller collect the
 * form, which writes the fields back into the same object. It then builds a TopoDomain or
 * TopoGroup from that object and checks the trimmed name: it must not be empty, must not be
 * "root", and must be unique under the same parent according to the facade. Finally it submits an
 * add or an update on a new thread and closes the dialog.
 */
package com.dradetia.lorvero.topo.view;

import com.dradetia.lorvero.framework.bo.topo.TopoContainer;
import com.dradetia.lorvero.framework.bo.topo.TopoDomain;
import com.dradetia.lorvero.framework.bo.topo.TopoGroup;
import com.dradetia.lorvero.framework.bo.topo.enums.ElementType;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.topo.TopoFacade;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.controller.ContainerPropertyController;
import com.dradetia.lorvero.topo.model.vo.ContainerOperateVo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.apache.commons.lang.StringUtils;

public class ContainerPropertyView extends AbstractValidateView<ContainerOperateVo> {
	
	private static final long serialVersionUID = -6751886386802889767L;
	
	/**
	 * This is the same object passed to initializeData, and collectData writes into it, so
	 * initializeData must run before collectData.
	 */
	private ContainerOperateVo vo;
	
	private JTextField parentDisplayNameTextField;
	private JTextField displayNameTextField;
	private JLabel bgColorTip;
	private JLabel bgcolorLabel;
	private JButton choiceColorButton;
	private JLabel bgImageLabel;
	private JTextField bgImageTextField;
	private JButton choiceBgImageButton;

	/**
	 * The result always holds exactly one element, the shared object. An empty image field is
	 * stored as null rather than as an empty string.
	 */
	public List<ContainerOperateVo> collectData() {
		List<ContainerOperateVo> vos = new ArrayList<ContainerOperateVo>();
		vo.setDisplayName(displayNameTextField.getText());
		vo.setParentDisplayName(parentDisplayNameTextField.getText());
		vo.setBgColor(bgcolorLabel.getBackground());
		if(StringUtils.isEmpty(bgImageTextField.getText())){
			vo.setBgImage(null);
		}else{
			vo.setBgImage(bgImageTextField.getText());
		}
		vos.add(vo);
		return vos;
	}

	public JButton getDefaultButton() {
		return okButton;
	}

	public JComponent getDefaultFoucs() {
		return displayNameTextField;
	}

	public String getHelpId() {
		return "domain.group.property.help";
	}

	public String getTitle() {
		return "topo.message.domain group property";
	}

	@Override
	protected String getDescription() {
		return "topo.message.domain group display name information";
	}

	@Override
	protected JComponent createContentPane() {
		JPanel root = DradetiaSwingFactory.getPanel();
		
		// -1 makes the column fill the remaining width
		double[][] ds = {
				{
					5, 110, -1, 20, 5
				},
				DradetiaSwingFactory.getTableLayoutRowParam(4)
		};
		root.setLayout(DradetiaSwingFactory.getTableLayout(ds));
		
		String tips2 = "topo.message.domain parent container's display name";
		JLabel lbl2 = DradetiaSwingFactory.getLabel(tips2);
		root.add(lbl2, "1,1,f,f");
		parentDisplayNameTextField = DradetiaSwingFactory.getStringField("topo.message.domain parent container's display name", false);
		parentDisplayNameTextField.setText("");
		// The parent name is shown for reference only; the field is disabled and cannot be edited.
		parentDisplayNameTextField.setEnabled(false);
		root.add(parentDisplayNameTextField, "2,1,f,f");
		
		JLabel lbl = DradetiaSwingFactory.getLabel("topo.message.domain group's display name");
		root.add(lbl, "1,3,f,f");
		displayNameTextField = DradetiaSwingFactory.getStringField("topo.message.domain group's display name", true, 1, 64);
		displayNameTextField.setToolTipText(lbl.getToolTipText());
		root.add(displayNameTextField, "2,3,f,f");
		
		bgColorTip = DradetiaSwingFactory.getLabel("topo.message.bg color");
		root.add(bgColorTip, "1,5,f,f");
		bgcolorLabel = DradetiaSwingFactory.getLabel("");
		bgcolorLabel.setOpaque(true);
		root.add(bgcolorLabel, "2,5,f,f");
		choiceColorButton = DradetiaSwingFactory.getButton('C');
		choiceColorButton.setText("...");
		root.add(choiceColorButton, "3,5,1,f");
		
		// The color and image controls start hidden; only the DOMAIN branch of initializeData
		// shows them.
		bgcolorLabel.setVisible(false);
		bgColorTip.setVisible(false);
		choiceColorButton.setVisible(false);
		
		bgImageLabel = DradetiaSwingFactory.getLabel("topo.message.bg image");
		root.add(bgImageLabel, "1,7,f,f");
		bgImageTextField = DradetiaSwingFactory.getStringField("");
		root.add(bgImageTextField, "2,7,f,f");
		choiceBgImageButton = DradetiaSwingFactory.getButton('I');
		choiceBgImageButton.setText("...");
		root.add(choiceBgImageButton, "3,7,1,f");
		
		bgImageLabel.setVisible(false);
		bgImageTextField.setVisible(false);
		choiceBgImageButton.setVisible(false);
		
		root.setPreferredSize(new Dimension(500, 80));
		return root;
	}

	public void initializeData(List<ContainerOperateVo> boList) {
		// Only the first element is used; an empty list makes get(0) throw
		// IndexOutOfBoundsException.
		vo = boList.get(0);
		// OK starts disabled. Within this class, it is enabled only in the two domain-update cases
		// below, where the name is locked, so the color and image can still be submitted.
		okButton.setEnabled(false);
		displayNameTextField.setText(vo.getDisplayName());
		displayNameTextField.setEnabled(true);
		parentDisplayNameTextField.setText(vo.getParentDisplayName());
		if(vo.getBgImage()==null){
			bgImageTextField.setText("");
		}else{
			bgImageTextField.setText(vo.getBgImage());
		}
		String workspaceMsg = null;
		// A null element type makes this enum switch throw NullPointerException. Any type other
		// than DOMAIN or GROUP leaves the header message null.
		switch (vo.getElementType()) {
		case DOMAIN:
			// An operate value of 0 means create. Any other value is treated as an update here,
			// while the submit action sends an update only for 1.
			if (vo.getOperate() == 0) {
				workspaceMsg = "topo.message.create sub domain";
			} else {
				workspaceMsg = "topo.message.update domain";
				// The name of a domain with no parent key, or a domain named "new NE domain",
				// cannot be changed.
				if (vo.getParentKey() == null) {
					displayNameTextField.setEnabled(false);
					okButton.setEnabled(true);
				} else {
					if (vo.getDisplayName().equals("new NE domain")) {
						displayNameTextField.setEnabled(false);
						okButton.setEnabled(true);
					}
				}
			}
			bgcolorLabel.setBackground(vo.getBgColor());
			bgcolorLabel.setVisible(true);
			bgColorTip.setVisible(true);
			choiceColorButton.setVisible(true);
			bgImageLabel.setVisible(true);
			bgImageTextField.setVisible(true);
			bgImageTextField.setText(vo.getBgImage());
			choiceBgImageButton.setVisible(true);
			break;
		case GROUP:
			if (vo.getOperate() == 0) {
				workspaceMsg = "topo.message.create sub group";
			} else {
				workspaceMsg = "topo.message.update group";
			}
			this.bgcolorLabel.setVisible(false);
			this.bgColorTip.setVisible(false);
			choiceColorButton.setVisible(false);
			bgImageLabel.setVisible(false);
			bgImageTextField.setVisible(false);
			choiceBgImageButton.setVisible(false);
			break;
		default:
			break;
		}

		String tips = workspaceMsg;
		messagePane.setHeader(tips);
	}
	
	public void update(Observable o, Object arg){
		
	}
	
	@Override
	protected void addButtonListener(Object controller) {
		okButton.addActionListener(new SubmitContainerPropertyAction());
		this.choiceColorButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// If the chooser is cancelled it returns null, and the previous color is kept.
				Color color = JColorChooser.showDialog(ContainerPropertyView.this,
						ClientContext.getString("topo.message.chooseColor"),
						bgcolorLabel.getBackground());
				if (color == null) {
					return;
				} else {
					bgcolorLabel.setBackground(color);
				}
			}
		});
		this.choiceBgImageButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				Window window=getWindow();
				// The start folder is built from the current directory. For example, "/opt/app"
				// becomes "/opt/app/resource/META-INF/images/topo", and a directory already ending
				// in "resource" gets only "/META-INF/images/topo" added.
				String userDir = ClientUtils.getCurrentDir();
				if(StringUtils.isEmpty(userDir)){
					DialogUtils.showErrorDialog(window, "topo.message.can not get system property: user.dir");
					return;
				}
				if(!userDir.endsWith("resource")){
					userDir+="/resource";
				}
				userDir+="/META-INF/images/topo";
				JFileChooser fileChooser=new JFileChooser(userDir);
				fileChooser.setDialogTitle(ClientContext.getString("filedialog.open"));
				
				if(fileChooser.showOpenDialog(window)!=JFileChooser.APPROVE_OPTION){
					return;
				}
				// Only the file name is stored, not the full path.
				String fileName=fileChooser.getSelectedFile().getName();
				bgImageTextField.setText(fileName);
			}
		});
	}
	
	@Override
	protected String getHeader() {
		return null;
	}

	@Override
	protected String getMessageLogoName() {
		return null;
	}

	class SubmitContainerPropertyAction extends DradetiaAbstractAction {

		private static final long serialVersionUID = 6384673843682473486L;

		public SubmitContainerPropertyAction() {
			super(false);
		}

		public void actionPerformed(ActionEvent e) {
			TopoClientModule module = ClientContext.getModuleManager().getModule(TopoClientModule.class);
			final ContainerPropertyController controller = module.getContainerPropertyController();
			// The controller's collect step fills the object, and the object is then read back
			// from the controller's client model rather than from this dialog's field.
			controller.collectData();
			List<ContainerOperateVo> list = controller
					.getClientModel().getModel();
			ContainerOperateVo vo = list.get(0);
			TopoContainer container;
			// Only domains carry the background color and image; a group gets the id, parent key
			// and name only.
			if (vo.getElementType() == ElementType.DOMAIN) {
				TopoDomain domain = new TopoDomain();
				container = domain;
				domain.setBgColor(vo.getBgColor());
				domain.setBgImage(vo.getBgImage());
			} else {
				container = new TopoGroup();
			}
			String parentKey = vo.getParentKey();
			container.setId(vo.getElmentId());
			container.setParentKey(parentKey);
			container.setDisplayName(vo.getDisplayName());
			// The trimmed name is used for the checks and the duplicate lookup, but the container
			// keeps the untrimmed name set above. For example, " A " is checked as "A" but saved
			// as " A ".
			String displayName = vo.getDisplayName().trim();
			if (StringUtils.isEmpty(displayName)) {
				String tips = "topo.message.domain group's display name not null";
				DialogUtils.showErrorDialog(ContainerPropertyView.this.getWindow(), tips);
				return;
			}
			if (displayName.equals("root")) {
				DialogUtils.showWarnsDialogValue(ContainerPropertyView.this.getWindow(), "'root'");
				return;
			}
			List<TopoContainer> topoDomains = module.getTopoFacade()
					.getTopoContainerByDisplayNameAndParentKey(displayName, parentKey);
			boolean isDeng = false;
			// For an existing element, the name counts as a duplicate only when the lookup is
			// non-empty and no entry has the element's own id. The flag is set only after the last
			// entry fails to match. For example, matches with ids [5, 8] allow editing element 8
			// but block element 9. For a new element (id 0), any match blocks the save.
			if (vo.getElmentId() != 0) {
				int i = 0;
				for (TopoContainer info : topoDomains) {
					long id = info.getId();
					i++;
					if (id == vo.getElmentId()) {
						isDeng = false;
						break;
					}
					if (i == topoDomains.size()) {
						isDeng = true;
					}
				}
			} else {
				if (topoDomains.size() > 0) {
					isDeng = true;
				}
			}

			if (isDeng) {
				String dName = ClientContext
						.getString("topo.message.domain group's display name");
				DialogUtils.showWarnDialogCheckAlikeValue(ContainerPropertyView.this.getWindow(),
						dName, "'" + displayName + "'");
				return;
			}
			
			// For an update, the modified-value map is cleared and refilled with the display name,
			// plus the background color and image for a domain, so only these fields are marked as
			// changed.
			if (vo.getOperate() == 1) {
				container.clearModifiedValueMap();
				container.setToModifiedValueMap("displayName", container.getDisplayName());
				if(container instanceof TopoDomain){
					TopoDomain domain = (TopoDomain)container;
					container.setToModifiedValueMap("bgColor", domain.getBgColor());
					container.setToModifiedValueMap("bgImage", domain.getBgImage());
				}
			}
			
			// The facade call runs on a new thread, and the dialog is disposed right after start
			// without waiting for the call to finish.
			Thread thread=new Thread(){
				@Override
				public void run() {
					TopoFacade topoFacade = module.getTopoFacade();
					String loginName=ClientContext.getLoginInfo().getUser();
					// The current login user is set on the container just before it is sent.
					container.setUserName(loginName);
					if (vo.getOperate() == 1) {
						topoFacade.updateTopoElement(container,1);
					} else {
						topoFacade.addTopoContainer(container);
					}
				}
			};
			thread.start();
			ContainerPropertyView.this.dispose();
		}
	}
}
