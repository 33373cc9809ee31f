/*
 * Launches the BeautyEye look and feel, discarding any exception it throws.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile;

import beautyEye.BeautyEyeLNFHelper;

public class BeautyeyeDemo {
	public static void main(String[] args) {
		try{
			BeautyEyeLNFHelper.launchBeautyEyeLNF();
		}catch(Exception e){}
	}
}
