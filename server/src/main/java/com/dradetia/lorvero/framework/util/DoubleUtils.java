/*
 * Static helpers that round, truncate and format double values through their decimal text form,
 * plus a rounding conversion to int. The methods are independent and keep no state, and main only
 * prints sample results.
 */
package com.dradetia.lorvero.framework.util;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class DoubleUtils {
	/**
	 * 保留小数方法
	 * @param value 输入的double数
	 * @param reserve 需要保留位数
	 * @return 返回Double类型
	 */
	public static double reserveDouble(double value,double reserve){
		// The value is shifted left by reserve digits, rounded to a whole number and shifted back.
		// For example, 23.2323 with reserve 2 gives 2323.23, then 2323, then 23.23.
		double scaled = value*Math.pow(10, reserve);
		double rounded = Math.round(scaled)/Math.pow(10, reserve);
		if (String.valueOf(rounded).contains(".")) {
			String[] split = String.valueOf(rounded).split("[.]");
			// The text form is cut to at most reserve fraction digits; exponent forms are
			// left as they are.
			if (split.length > 1 && split[1].length() > reserve && !split[1].contains("E")) {
				String temp =String.valueOf(rounded).substring(0, split[0].length() + 1 + (int) reserve);
				rounded = Double.valueOf(temp);
			}
		}
		return rounded;
	}
	
	public static String toString(double value) {
	    NumberFormat numberFormat = NumberFormat.getInstance();
	    
	    String valueString = numberFormat.format(value);
	    // The default instance shows at most three fraction digits, so 0.0004 prints as "0". Only
	    // positive values are retried with up to ten digits, which gives "0.0004".
	    if(valueString != null && valueString.equals("0") && value > 0) {
	        DecimalFormat format = (DecimalFormat)NumberFormat.getInstance();
	        format.setMaximumFractionDigits(10);
	        valueString = format.format(value);
	    }
	    
	    return valueString;
	}
	
	//获取数字格式
	public static String getNumberFormat(double value,int count){
		String strValue=String.valueOf(value); 
		String [] temps =strValue.split("\\.");
		
		if(temps.length==1){
			return temps[0];
		}
		
		String str=temps[0];
   
		// A fraction shorter than count is kept whole: 1.5 with count 2 gives "1.5".
		if(temps[1].length()>=count){
			// Digits past count are cut, not rounded, so 3.149 with count 2 gives "3.14".
			str += "."+temps[1].substring(0,count);
		} else {
			str += "."+temps[1];
		}
		
		return str;
	}
	
	//获取小数位数Double
	public static int getDecimalNum(double value){
		String strValue=String.valueOf(value); 
		String [] temps =strValue.split("\\.");
		
		if(temps.length==1){
			return 0;
		}
		
		// This counts the digits after the dot in Double.toString, so 2.0 gives 1 because of the
		// trailing ".0".
		return temps[1].length();
	}
	
  //获取小数位数Float
	public static int getDecimalNum(float value){
		String strValue=String.valueOf(value); 
		String [] temps =strValue.split("\\.");
		
		if(temps.length==1){
			return 0;
		}
		
		return temps[1].length();
	}
	
	/**
	 * double 转成int
	 */
	public static int doubleToInt(double d) {
		// The cast drops the fraction toward zero, and one is added back when the dropped part is
		// at least 0.5, so 2.5 gives 3. For negative input the test never passes, so -2.7 gives
		// -2.
		int truncated = (int)d; 
		if (d-0.5>=truncated) 
			return truncated+1;
		return truncated;
	}
	
	public static void main(String[] args){
		double value = 23.232332423453244;
		NumberFormat numberFormat = NumberFormat.getInstance();

	        String valueString = numberFormat.format(value);                       
	        System.out.println(valueString);
		System.out.println(reserveDouble(value,2));
		System.out.println(reserveDouble(10 * Math.log10(0),2));
	}
}
