/*
 * Saves the login form's first entry once the user submits it. collectData lets the base
 * controller gather the input into the model, then publishes the first LoginInfo to ClientContext.
 * It also writes that entry's server, port and user name to login.properties under the keys
 * LoginModel reads back.
 */
package com.dradetia.lorvero.framework.client.main.login.controller;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.framework.client.main.login.model.LoginInfo;
import com.dradetia.lorvero.framework.client.main.login.model.LoginModel;
import com.dradetia.lorvero.framework.client.main.login.view.LoginView;
import com.dradetia.lorvero.framework.resource.FileLoader;

import java.util.List;
import java.util.Properties;

import org.apache.commons.collections.CollectionUtils;

public class LoginController extends AbstractClientController<LoginInfo, LoginView, LoginModel> {

	public LoginController(Class<LoginView> viewClass, Class<LoginModel> modelClass) {
		super(viewClass, modelClass);
	}

	@Override
    public void collectData(){
		super.collectData();
		List<LoginInfo> collectData = clientModel.getModel();
		// An empty or null model clears the shared login info and skips saving, so any existing
		// login.properties is left as it was.
		if(CollectionUtils.isEmpty(collectData)){
			ClientContext.setLoginInfo(null);
			return;
		}else{
			ClientContext.setLoginInfo(collectData.get(0));
		}
		LoginInfo submitData = collectData.get(0);
		if(submitData != null){
			Properties prop = new Properties();
			// Properties rejects null values, so a null server, port or user throws here.
			prop.setProperty("serverIp", submitData.getServer());
			prop.setProperty("serverPort", submitData.getPort());
			prop.setProperty("userName", submitData.getUser());
			FileLoader.storeProperties(prop, "login.properties");
		}
	}

}
