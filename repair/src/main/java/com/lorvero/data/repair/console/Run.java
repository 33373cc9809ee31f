/*
 * Console tool that repairs the data of one EOC head-end device, which the user picks by IP
 * address. It reads an IP from standard input, with up to three tries, and finds the head-end's
 * deviceName in networkelement. It then collects the CNU device names under that head-end from the
 * cnu table, and the topology node names from toponode. A name found in both lists is kept. A CNU
 * name missing from toponode is deleted from cnu, NetworkElement and EqBo, and a toponode name
 * missing from cnu is deleted from toponode. Each lookup and delete makes its own DatabaseManager,
 * so no connection is shared between steps.
 */
package com.lorvero.data.repair.console;

import com.lorvero.data.repair.db.DatabaseManager;
import com.lorvero.data.repair.tool.IpTool;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Run {
	
	/**
	 * Reads only the first networkelement row that has this IP and a non-null loginParam_Id, and
	 * prints the IP and emsName. Returns that row's deviceName, or null when no row matches or a
	 * SQLException is caught. The finally block closes the connection that query left open for the
	 * ResultSet.
	 */
	public String getCltDeviceName(String cltIP){
		DatabaseManager db = new DatabaseManager();
		String sql = "SELECT emsName,deviceName FROM networkelement WHERE loginParam_Id IS NOT NULL AND ipaddress = ?";
		String deviceName = null;
		ResultSet rs = db.query(sql, Collections.singletonList(cltIP));
		try {
			if(rs.next()){
				deviceName = rs.getString("deviceName");
				String emsName = rs.getString("emsName");
				System.out.println("待修复的局端设备信息如下：");
				System.out.println("IP      = ："+cltIP);
				System.out.println("设备名称 = ："+emsName);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}finally{
			db.CloseDataBase();
		}
		return deviceName;
	}
	
	/**
	 * Returns the deviceName of every cnu row attached to the given head-end name, in result
	 * order, or an empty list when there are none.
	 */
	public List<String> getAllCnuDeviceNameBycltDeviceName(String cltDeviceName){
		DatabaseManager db = new DatabaseManager();
		String cnuNeSql = "SELECT deviceName FROM cnu WHERE clt_deviceName = ?";
		ResultSet rs = db.query(cnuNeSql, Collections.singletonList(cltDeviceName));
		List<String> cnuNeList = new ArrayList<String>();
		try {
			while (rs.next()) {
				cnuNeList.add(rs.getString("deviceName"));
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}finally{
			db.CloseDataBase();
		}
		return cnuNeList;
	}
	
	public List<String> getAllCnuTopoNodeDeviceNameBycltIP(String cltIP){
		System.out.println("getAllCnuTopoNodeDeviceNameBycltDeviceName");
		DatabaseManager db = new DatabaseManager();
		String sql = "SELECT ne AS deviceName FROM toponode WHERE ipAddr LIKE ?";
		ResultSet rs = db.query(sql, Collections.singletonList(cltIP + "-%"));
		List<String> topoNodeList = new ArrayList<String>();
		try {
			while (rs.next()) {
				String deviceName = rs.getString("deviceName");
				System.out.println(deviceName);
				topoNodeList.add(deviceName);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}finally{
			db.CloseDataBase();
		}
		return topoNodeList;
	}
	
	

	
	/**
	 * 删除CNU相关的数据
	 * @param waitDeletedCnuList
	 */
	private void deleteCnuData(List<String> waitDeletedCnuList){
		// The guard keeps an empty list from producing a WHERE clause with nothing after it. The
		// loop adds one placeholder per name joined by OR; two names give "deviceName = ?  or
		// deviceName = ? ", so the placeholder count equals the list size that update_database
		// binds in order.
		if(waitDeletedCnuList != null && waitDeletedCnuList.size() > 0){
			StringBuffer buf = new StringBuffer("delete from cnu WHERE ");
			int length = waitDeletedCnuList.size();
			for (int i=0;i<length;i++) {
				buf.append("deviceName = ? ");
				if (i != length - 1) {
					buf.append(" or ");
				}
			}
			DatabaseManager db = new DatabaseManager();
			System.out.println("excute sql = "+buf.toString()+" "+waitDeletedCnuList);
			db.update_database(buf.toString(), waitDeletedCnuList);
			db.CloseDataBase();
		}
	}
	
	/**
	 * 删除CNU和NE之间关联的数据
	 * @param waitDeletedCnuList
	 */
	private void deleteNetworkElementData(List<String> waitDeletedCnuList){
		// Same placeholder-per-name OR clause as the cnu delete, applied to NetworkElement by
		// deviceName.
		if(waitDeletedCnuList != null && waitDeletedCnuList.size() > 0){
			StringBuffer buf = new StringBuffer("delete from NetworkElement WHERE ");
			int length = waitDeletedCnuList.size();
			for (int i=0;i<length;i++) {
				buf.append("deviceName = ? ");
				if (i != length - 1) {
					buf.append(" or ");
				}
			}
			DatabaseManager db = new DatabaseManager();
			System.out.println("excute sql = "+buf.toString()+" "+waitDeletedCnuList);
			db.update_database(buf.toString(), waitDeletedCnuList);
			db.CloseDataBase();

		}
	}
	
	/**
	 * 删除CNU和EqBo之间关联的数据
	 * @param waitDeletedCnuList
	 */
	private void deleteEqBoData(List<String> waitDeletedCnuList){
		// Same placeholder-per-name OR clause, applied to EqBo by deviceName.
		if(waitDeletedCnuList != null && waitDeletedCnuList.size() > 0){
			StringBuffer buf = new StringBuffer("delete from EqBo WHERE ");
			int length = waitDeletedCnuList.size();
			for (int i=0;i<length;i++) {
				buf.append("deviceName = ? ");
				
				if (i != length - 1) {
					buf.append(" or ");
				}
			}
			DatabaseManager db = new DatabaseManager();
			System.out.println("excute sql = "+buf.toString()+" "+waitDeletedCnuList);
			db.update_database(buf.toString(), waitDeletedCnuList);
			db.CloseDataBase();
		}
	}
	
	/**
	 * 删除CNU、NE、EqBo之间关联的数据
	 * @param waitDeletedCnuList
	 */
	public void deleteCnuTableRefData(List<String> waitDeletedCnuList){
		// Runs the three deletes with the same name list, each on its own connection. A SQL error
		// in one is only printed by update_database, so the next delete still runs.
		if(waitDeletedCnuList != null && waitDeletedCnuList.size() > 0){
			deleteCnuData(waitDeletedCnuList);				//删除CNU相关的数据
			deleteNetworkElementData(waitDeletedCnuList);	//删除CNU和NE之间关联的数据
			deleteEqBoData(waitDeletedCnuList);				//删除CNU和EqBo之间关联的数据
		}
	}
	
	/**
	 * 删除CNU和TOPONODE之间关联的数据
	 * @param waitDeletedTopoNodeList
	 */
	public void deleteCnuTopoNodeTableRefData(List<String> waitDeletedTopoNodeList){
		// Deletes by the ne column, which is the value getAllCnuTopoNodeDeviceNameBycltIP returns
		// as deviceName.
		if(waitDeletedTopoNodeList != null && waitDeletedTopoNodeList.size() > 0){
			StringBuffer buf = new StringBuffer("delete from toponode WHERE ");
			int length = waitDeletedTopoNodeList.size();
			for (int i=0;i<length;i++) {
				buf.append("ne = ? ");
				if (i != length - 1) {
					buf.append(" or ");
				}
			}
			DatabaseManager db = new DatabaseManager();
			System.out.println("excute sql = "+buf.toString()+" "+waitDeletedTopoNodeList);
			db.update_database(buf.toString(), waitDeletedTopoNodeList);
			db.CloseDataBase();
		}
	}
	
	public static void main(String[] args)  {
		System.out.println("**********************************************************************");
		System.out.println("*                数据修复工具V1.0                                     *");
		System.out.println("*使用本工具注意事项：                                                                                                                                    *");
		System.out.println("*1.备份网管数据库，以便错误操作后，还可以还原数据库                                                        *");
		System.out.println("*2.先使用网管查看EOC局端设备详情的授权列表和未授权列表，确认数据需要修复   *");
		System.out.println("*3.网管服务端需要启动状态下才能使用本工具                                                                                 *");
		System.out.println("**********************************************************************");

		System.out.println("请输入需要修复的EOC局端IP地址(可重试3次)\n第1次：");
		String ip = null;
		try {
			// Each attempt reads one line. A value that IpTool.isIP accepts breaks out with ip
			// set; otherwise ip is reset to null. After three rejected entries ip is null and the
			// program exits. The retry prompt is printed only after the first two failures.
			for (int i = 0; i < 3; i++) {
				BufferedReader strin = new BufferedReader(
						new InputStreamReader(System.in));
				ip = strin.readLine();
				if (IpTool.isIP(ip)) {
					break;
				} else {
					if(i!=2){
						System.out.println("输入的是一个非法的IP地址 = "+ip+"，请重新输入");
						System.out.println("第"+(i+2)+"次：");
					}
				}
				ip = null;
			}
			if(ip == null){
				System.out.println("IP输入错误，程序自动退出！");
				System.exit(0);
			}
		}catch (IOException e) {
			e.printStackTrace();
		}
		Run run = new Run();
		String deviceName = run.getCltDeviceName(ip);
		// A valid IP with no matching head-end gets one more round of three input attempts. If the
		// second lookup also returns null, the program exits.
		if(deviceName == null){
			System.out.println("根据IP["+ip+"]，没有找到对应的EOC局端设备，请查看网管，重新输入");
			System.out.println("第1次：");
			for (int i = 0; i < 3; i++) {
				BufferedReader strin = new BufferedReader(
						new InputStreamReader(System.in));
				// In this round an IOException is caught for each read, so the loop goes on to the
				// next attempt instead of leaving the loop.
				try {
					ip = strin.readLine();
				} catch (IOException e) {
					e.printStackTrace();
				}
				if (IpTool.isIP(ip)) {
					break;
				} else {
					if(i!=2){
						System.out.println("输入的是一个非法的IP地址 = "+ip+"，请重新输入");
						System.out.println("第"+(i+2)+"次：");
					}
				}
				ip = null;
			}
			if(ip == null){
				System.out.println("IP输入错误，程序自动退出！");
				System.exit(0);
			}
			deviceName = run.getCltDeviceName(ip);
			if(deviceName == null){
				System.out.println("IP输入错误，程序自动退出！");
				System.exit(0);
			}
		}
		List<String> cnuList = run.getAllCnuDeviceNameBycltDeviceName(deviceName);			//获取局端下所有的CNU信息
		List<String> topoNodeList = run.getAllCnuTopoNodeDeviceNameBycltIP(ip);		//获取局端下连线的所有的CNU信息
		// Starts as a copy of every CNU name; names also present in toponode are removed below.
		List<String> waitDeletedCnuList = new ArrayList<String>();								//待删除的CNU列表
		waitDeletedCnuList.addAll(cnuList);
		
		List<String> waitDeletedTopoNodeList = new ArrayList<String>();
		//如果toponode表中不存在和cnu的关联关系，则认为toponode需要修复，并记录toponode表中不存在对应cnu数据的ne
		waitDeletedTopoNodeList.addAll(topoNodeList);

		// Example: cnu names [A, B] and toponode names [B, C]. B matches, so it is removed from
		// both copies, leaving cnu deletes [A] and toponode deletes [C]. remove(Object) takes out
		// only the first equal element for each match.
		for (String cnuDeviceName : cnuList) {
			for (String topoNodeDeviceName : topoNodeList) {
				if(cnuDeviceName.equals(topoNodeDeviceName)){
					waitDeletedCnuList.remove(cnuDeviceName);
					waitDeletedTopoNodeList.remove(cnuDeviceName);
				}
			}
		}
		run.deleteCnuTableRefData(waitDeletedCnuList);
		run.deleteCnuTopoNodeTableRefData(waitDeletedTopoNodeList);
		// Checked after the deletes have run. The message depends only on whether either filtered
		// list had names, not on how many rows were actually deleted.
		if(waitDeletedCnuList.size() == 0 && waitDeletedTopoNodeList.size() == 0){
			System.out.println("没有需要修复的数据，请重新确认！");
		}else{
			System.out.println("数据修复完成，请重新启动网管！");
		}
	}
}
