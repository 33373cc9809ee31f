/*
 * Client entry point: sets up log4j from a classpath properties file and the BeautyEye look and
 * feel, then prints the start time to standard error and opens the login frame through
 * OpenLoginProcessor.
 */
package com.dradetia.lorvero.framework.client.main;

import beautyEye.BeautyEyeLNFHelper;

import com.dradetia.lorvero.framework.client.main.processing.OpenLoginProcessor;
import com.dradetia.lorvero.framework.client.main.processing.rsp.StartObj;
import com.dradetia.lorvero.framework.exception.ExceptionUtils;
import com.dradetia.lorvero.framework.util.DateUtil;

import org.springframework.util.Log4jConfigurer;

public class StartClient {

	public static void main(String[] args) {
		try {
			// 启动log4j。
			Log4jConfigurer.initLogging("classpath:resource/META-INF/config/log4j.properties");
			// 设置全局外观
			BeautyEyeLNFHelper.frameBorderStyle = BeautyEyeLNFHelper.FrameBorderStyle.osLookAndFeelDecorated;
			BeautyEyeLNFHelper.launchBeautyEyeLNF();
		} catch (Exception ex) {
			System.out.println(ExceptionUtils.getCommonExceptionInfo(ex));
		}
		System.err.println("Open login frame start time = " + DateUtil.getLongCurrentDate());
		OpenLoginProcessor<StartObj> loginProcessor = new OpenLoginProcessor<StartObj>();
		StartObj startObj = new StartObj();
		loginProcessor.process(startObj);
	}

}
