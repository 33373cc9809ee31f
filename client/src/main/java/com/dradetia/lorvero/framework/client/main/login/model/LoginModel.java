/*
 * Prefills the login form from the last saved login: init reads login.properties and copies its
 * userName, serverIp and serverPort into the model's first LoginInfo, the same keys
 * LoginController writes.
 */
package com.dradetia.lorvero.framework.client.main.login.model;

import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;
import com.dradetia.lorvero.framework.resource.FileLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.commons.collections.CollectionUtils;

public class LoginModel extends AbstractClientModel<LoginInfo>{

	private LoginInfo loginInfo;

	@Override
    public void init(Object...objects){
		readLastLoginInfo();
	}

	private void readLastLoginInfo() {
		Properties prop = FileLoader.getProperties("login.properties");
		if(prop!=null){
			List<LoginInfo> model = getModel();
			// With no entries yet, a one-element list is created so the saved values have an
			// object to go into; if the file is missing, the model is left untouched.
			if(CollectionUtils.isEmpty(model)){
				boList = new ArrayList<LoginInfo>();
				loginInfo = new LoginInfo();
				boList.add(loginInfo);
			}else{
				loginInfo = model.get(0);
			}
			loginInfo.setUser(prop.getProperty("userName"));
			loginInfo.setServer(prop.getProperty("serverIp"));
			loginInfo.setPort(prop.getProperty("serverPort"));
		}
	}

	@Override
    public List<LoginInfo> getModel() {
		return boList;
	}

	@Override
    public void refresh(Object...objects){
	}

}
