/*
 * JDBC helper for the repair tool. The constructor loads the driver class named by DatabaseDriver,
 * and each query or update opens a new connection from DatabaseConnStr and stores it in conn,
 * replacing any earlier one. The query methods leave the connection open because the returned
 * ResultSet depends on it, so the caller must call CloseDataBase after reading. The update methods
 * close the connection themselves and return the affected row count, or 0 on failure. SQL errors
 * are printed, not thrown, so a failed query returns null.
 */
package com.lorvero.data.repair.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

public class DatabaseManager {

	/**
	 * Holds only the connection from the latest query or update; CloseDataBase closes just that
	 * one.
	 */
	public Connection conn = null;
	public ResultSet rs = null;

	// 驱动程序名
	private String DatabaseDriver = "com.mysql.jdbc.Driver";
	private String DatabaseConnStr = "jdbc:mysql://localhost:7788/lorvero?useUnicode=true&characterEncoding=utf8";

	/** 设置数据库驱动 */
	public void setDatabaseDriver(String Driver) {
		DatabaseDriver = Driver;
	}

	/** 获取数据库驱动 */
	public String getDatabaseDriver() {
		return DatabaseDriver;
	}

	/** 设置数据库连接URL */
	public void setDatabaseConnStr(String ConnStr) {
		DatabaseConnStr = ConnStr;
	}

	/** 获取数据库连接URL */
	public String getDatabaseConnStr() {
		return DatabaseConnStr;
	}

	/**
	 * If the driver class is missing, the error is printed and construction still completes; later
	 * getConnection calls then fail with a SQLException that is also only printed.
	 */
	public DatabaseManager() {
		try {
			Class.forName(DatabaseDriver);
		} catch (java.lang.ClassNotFoundException e) {
			System.err.println("加载驱动器有错误:" + e.getMessage());
            System.out.print("执行插入有错误:" + e.getMessage());
		}
	}

	public ResultSet query(String sql) {
		// Resetting rs first makes a failed query return null rather than an earlier result.
		this.rs = null;
		try {
			this.conn = DriverManager
					.getConnection(this.DatabaseConnStr, "root", "");
			Statement stmt = this.conn.createStatement();
			this.rs = stmt.executeQuery(sql);
		} catch (SQLException ex) {
			System.err.println("执行查询有错误:" + ex.getMessage());
            System.out.print("执行查询有错误:" + ex.getMessage());
		}
		return this.rs;
	}

	public ResultSet query(String sql, List<String> params) {
		this.rs = null;
		try {
			this.conn = DriverManager
					.getConnection(this.DatabaseConnStr, "root", "");
			PreparedStatement stmt = this.conn.prepareStatement(sql);
			// Binds each value as a string at positions 1..n in list order; the list size must
			// match the number of ? in sql.
			for (int i = 0; i < params.size(); i++) {
				stmt.setString(i + 1, params.get(i));
			}
			this.rs = stmt.executeQuery();
		} catch (SQLException ex) {
			System.err.println("执行查询有错误:" + ex.getMessage());
            System.out.print("执行查询有错误:" + ex.getMessage());
		}
		return this.rs;
	}

	public int update_database(String sql, List<String> params) {
		int num = 0;
		try {
			this.conn = DriverManager
					.getConnection(this.DatabaseConnStr, "root", "");
			PreparedStatement stmt = this.conn.prepareStatement(sql);
			for (int i = 0; i < params.size(); i++) {
				stmt.setString(i + 1, params.get(i));
			}
			num = stmt.executeUpdate();
		} catch (SQLException ex) {
			System.err.println("执行插入有错误:" + ex.getMessage());
            System.out.print("执行插入有错误:" + ex.getMessage());
		}
		// Runs whether or not the update succeeded, because the catch does not rethrow.
		CloseDataBase();
		return num;
	}

	public int update_database(String sql) {
		int num = 0;
		try {
			this.conn = DriverManager
					.getConnection(this.DatabaseConnStr, "root", "");
			Statement stmt = this.conn.createStatement();
			num = stmt.executeUpdate(sql);
		} catch (SQLException ex) {
			System.err.println("执行插入有错误:" + ex.getMessage());
            System.out.print("执行插入有错误:" + ex.getMessage());
		}
		CloseDataBase();
		return num;
	}

	public void CloseDataBase() {

		try {
			// Any exception here is printed and swallowed, including a NullPointerException when
			// no connection was ever opened.
			this.conn.close();
		} catch (Exception e) {
			System.err.println("执行关闭Connection对象有错误：" + e.getMessage());
            System.out.print("执行执行关闭Connection对象有错误：有错误:" + e.getMessage());
		}
	}
}
