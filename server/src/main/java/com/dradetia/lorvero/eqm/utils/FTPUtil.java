/*
 * Wraps one Apache Commons Net FTP connection per instance to upload, download, list, move and
 * delete files and directories on a server given by host, port, user and password. Each public
 * operation first calls open(), which reuses the stored client while it is still connected and
 * otherwise builds a new one through connectServer with the stored credentials. Batch transfers
 * and deleteAllFile log out and disconnect when they finish, while the single-item operations
 * leave the connection open for the next call. Failures are mostly logged and turned into a false
 * or partial result; uploadFile rethrows instead.
 */
package com.dradetia.lorvero.eqm.utils;

import com.dradetia.lorvero.eqm.EqmContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;
import org.slf4j.Logger;

/**
 * FTP上传与下载文件的工具类操作
 */
public class FTPUtil {

    private final Logger logger = EqmContext.getLogger();
    
    private String ip;  
    private int port;
    private String pwd;
    private String user;
	/**
	 * Null until the first connectServer call, which replaces it with a new client each time;
	 * every operation shares this one connection.
	 */
	private FTPClient ftpClient;
    
    private FTPUtil() {  
    	
    }  
    
    public FTPUtil(String ip, int port, String user, String pwd) {  
        this.ip = ip;  
        this.port = port;  
        this.user = user;  
        this.pwd = pwd;  
    }

	/**
	 * 1.连接ftp服务器
	 * @param ip
	 * @param port
	 * @param user
	 * @param pwd
	 * @return isSuccess
	 * @throws Exception
	 */
    public boolean connectServer(String ip, int port, String user, String pwd) throws Exception {  
        // Stays false when an exception is thrown before the reply check, so open() reports
        // failure without an exception reaching the caller.
        boolean isSuccess = false;
        try {
        	ftpClient = new FTPClient();  
        	ftpClient.connect(ip, port);  
        	ftpClient.login(user, pwd);
        	// ASCII mode lets the server and client convert line endings, and it applies to every
        	// later upload and download on this connection.
        	ftpClient.setFileType(FTPClient.ASCII_FILE_TYPE);
        	// getReplyCode holds the reply to the last command sent, which is the TYPE command
        	// from setFileType, not the login itself.
        	if(FTPReply.isPositiveCompletion(ftpClient.getReplyCode())) {
        		isSuccess=true;
        		logger.info("--连接ftp服务器成功!!!");
        	}else {
        		ftpClient.disconnect();
        		logger.error("连不上ftp服务器！");
        	}
		} catch (Exception e) {
			logger.error("连接FTP服务器异常..",e);
		}
        return isSuccess;  
    }  
  
    /** 
     * 2.上传文件
     * @param remotePath：FTP服务器上的相对路径 
     * @param files：要上传的文件 
     * @return uploadedFile 
     * @throws Exception 
     */  
    public File uploadFile(String remotePath, List<File> files) throws Exception {  
    	// Returns the last file uploaded. An exception is logged and rethrown. The
    	// connection is closed at the end, unlike in the single-operation methods.
    	File fileIn = null;
    	OutputStream os = null;
    	FileInputStream is = null;
        try {
            for (File file : files) {  
            	if (open()) {
            		logger.info("----进入文件上传到FTP服务器--->");
                    ftpClient.changeWorkingDirectory(remotePath);  
            		// Closing this stream and the local input before completePendingCommand is
            		// required, because the server sends its final transfer reply only after the
            		// data connection ends.
            		os = ftpClient.storeFileStream(file.getName());
            		fileIn = file;
            		is = new FileInputStream(fileIn);
            		byte[] bytes = new byte[1024];
            		int c;
            		while ((c = is.read(bytes)) != -1) {
            			os.write(bytes, 0, c);
            		}
            		is.close();
            		is = null;
            		os.close();
            		os = null;
            		// completePendingCommand reads that final reply, so a server-side failure
            		// surfaces here and the rest of the batch is skipped.
            		if (!ftpClient.completePendingCommand()) {
            			throw new IOException("上传FTP文件未完成: " + file.getName());
            		}
                }  
            }  
        } catch (Exception e) {  
        	logger.error("上传FTP文件异常: ",e);
        	throw e;
        } finally {
        	if (os != null) {
        		os.close();
        	}
        	if (is != null) {
        		is.close();
        	}
        	// Runs on success and failure alike, so the next call to any method has to reconnect
        	// through open().
        	ftpClient.logout();
    		if(ftpClient.isConnected()) {
    			ftpClient.disconnect();
    		}
        }  
        return fileIn;  
    }  
  
    /** 
     * 3.删除FTP文件 
     * @param remotefilename待删除文件名(包含路径) 
     * @return 是否成功 
     */  
    public boolean deleteFile(String remotefilename) {
        // Starts false, so true comes only from a delete the server accepts. A failed connection
        // or an exception returns false. The connection stays open for the next call.
        boolean flag = false;
        try {  
            if(open()){
            	flag = ftpClient.deleteFile(remotefilename);
            	if(flag){
            		logger.info("远程删除FTP文件成功！");
            	}else {
            		logger.info("-----远程删除FTP文件失败！----");
            	}

            }
        } catch (Exception ex) {  
        	logger.error("远程删除FTP文件异常: ",ex);
        	ex.printStackTrace();
        }
		return flag;  
    }  
    
    /** 
     * 4.删除目录下的所有文件
     * @param remotePath 待清空的远程目录
     * @throws Exception 
     */  
    public void deleteAllFile(String remotePath, String localPath) throws Exception {  
        try {  
            if(open()) {
            	ftpClient.changeWorkingDirectory(remotePath);  
    			// Lists the directory just entered; each deleteFile result is ignored, so files
    			// the server refuses stay without any error.
    			FTPFile[] ftpFiles = ftpClient.listFiles();
    			for (FTPFile file : ftpFiles) {
    				ftpClient.deleteFile(file.getName());
    			}
            }
        } catch (Exception e) {
        	logger.error("从FTP服务器删除文件异常：", e);  
            e.printStackTrace();  
            // Returns without rethrowing, so a failure while listing or deleting reaches the
            // caller only through the log.
            return;
        } finally {  
            ftpClient.logout();  
            if (ftpClient.isConnected()) {  
                ftpClient.disconnect();  
            }  
        }  
    }  
    
    /* 
	 * 5.在FTP服务器上创建一个新的目录 
	 * @param dir 要创建的目录
	 * @return 是否创建成功
	 */
	public boolean makeDirectory(String dir) {
		// Same rule as deleteFile: only a success reported by the server yields true.
		boolean flag = false;
		try {
			if (open()) {
				flag = ftpClient.makeDirectory(dir);
				if (flag) {
					logger.info("make Directory "  + dir + " succeed");

				} else {
					logger.info("make Directory "  + dir + " false");
				}
			}
		} catch (Exception ex) {
			logger.error("远程FTP生成目录异常:", ex);
			ex.printStackTrace();
		}

		return flag;

	}
	
	public boolean containFilePath(String filePath) {
		boolean flag = false;
		try {
			if (open()) {
				// The result depends only on whether the array is null; an empty listing still
				// counts as found.
				FTPFile[] files = ftpClient.listFiles(filePath);
				if (null == files) {
					flag = false;
				} else {
					flag = true;
				}
			}
		} catch (Exception ex) {
			logger.error(ex.getMessage(), ex);
			ex.printStackTrace();
		}
		return flag;
	}
	
	public boolean moveFile(String fileName, String FilePath) {
		boolean flag = false;
		try {
			if(open()){
				String tempFileName = fileName;
				// The target path joins FilePath and the same file name with the local platform's
				// separator, e.g. "done" and "a.txt" become "done/a.txt" on Unix-like systems.
				// rename's result is not checked, so true means only that the call did not throw.
				ftpClient.rename(fileName, FilePath + File.separator + tempFileName);
				flag = true;
			}
		} catch (Exception ex) {
			logger.error(ex.getMessage(), ex);
			ex.printStackTrace();
		}
		return flag;
	}
	
	public boolean createFilePath(String filePath) {
		boolean flag = false;
		try {
			if(open()){
				// The makeDirectory result is ignored, so an existing or refused directory still
				// returns true.
				ftpClient.makeDirectory(filePath);
				flag = true;
			}
		} catch (Exception ex) {
			logger.error(ex.getMessage(),ex);  
		}
		return flag;
	}
	
	
	public boolean containFile(String fileName) {
		boolean flag = false;
		try {
			if(open()){
				// Lists the server's current working directory, which is the login default after
				// any reconnect. Names are compared exactly, case included, and the loop stops at
				// the first match.
				FTPFile[] files = ftpClient.listFiles();
				for (FTPFile ftpFile : files) {
					String name = ftpFile.getName();
					if (name.equals(fileName)) {
						flag = true;
						return flag;
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.getMessage(),ex);  
			ex.printStackTrace();
		}
		return flag;
	}
	
	public boolean containFile(String fileName, String filePath) {
		boolean flag = false;
		try {
			if(open()){
				// Same exact-name search as above, but in the given directory instead of the
				// current one.
				FTPFile[] files = ftpClient.listFiles(filePath);
				for (FTPFile ftpFile : files) {
					String name = ftpFile.getName();
					if (name.equals(fileName)) {
						flag = true;
						return flag;
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.getMessage(),ex);  
			ex.printStackTrace();
		}
		return flag;
	}
	
	   /**
		 * 7.判断是否连接FTP服务器，未连接时重新连接
		 * 
		 * @return boolean
		 */
		public boolean open() {
			// A connected client is reused as is, with no check that the server still answers.
			if ((ftpClient != null) && ftpClient.isConnected()) {
				return true;
			} else {
				try {
					return connectServer(getIp(), getPort(), getUser(), getPwd());

				} catch (Exception e) {
					logger.error(e.getMessage(),e);
					return false;
				}
			}

	   }
		
	/**
	 * 9.删除目录
	 * @param filePath：要删除的远程目录
	 * @return flag：true/false
	 */
	public boolean removeDirectory(String filePath) {
		boolean flag = false;
		try {
			if(open()){
				flag = ftpClient.removeDirectory(filePath);
			}
		} catch (Exception ex) {
			logger.error(ex.getMessage(),ex);  
			ex.printStackTrace();
		}
		return flag;
	}
	
	/** 
     * 多文件下载，下载完成后删除远程目录下的文件
     * @param remotePath: 外部数据所存放的路径(远程路径)
     * @param localPath：FTP下载文件的本地存放路径
     * @return list 文件地址 
     * @throws Exception 
     */  
    public List<File> downloadFile(String remotePath, String localPath) throws Exception {  
    	List<File> result = new ArrayList<File>();
    	File fileOut = null;
    	InputStream is = null;
    	FileOutputStream os = null;
        try {  
            if(open()){
            	ftpClient.changeWorkingDirectory(remotePath);  
    			FTPFile[] ftpFiles = ftpClient.listFiles();
    			for (FTPFile file : ftpFiles) {
    				// The directory is created only when a separator had to be appended: "/tmp/in"
    				// becomes "/tmp/in/" and is created, while "/tmp/in/" is used as given. After
    				// the first file the path already ends with a separator, so this block does
    				// not run again.
    				if (localPath != null && !localPath.endsWith(File.separator)) {
    					localPath += File.separator;
    					File path = new File(localPath);
    					if (!path.exists()) {
    					  path.mkdirs();
    					}
    			      }
    				fileOut = new File(localPath + file.getName());
    				// Skips any remote name that would resolve outside localPath, such as "../x".
    				if (!isInsideDirectory(new File(localPath == null ? "." : localPath), fileOut)) {
    					logger.error("FTP文件名不合法，跳过下载: " + file.getName());
    					continue;
    				}
    				is = ftpClient.retrieveFileStream(file.getName());
    				os = new FileOutputStream(fileOut);
    				byte[] bytes = new byte[1024];
    				int c;
    				while ((c = is.read(bytes)) != -1) {
    					os.write(bytes, 0, c);
    				}
    				result.add(fileOut);
    				ftpClient.completePendingCommand();
    				os.flush();
    				is.close();
    				os.close();
    			}
    			// Deletes every file from the first listing, including names skipped above, and
    			// ignores each result.
    			for (FTPFile file : ftpFiles) {
    				ftpClient.deleteFile(file.getName());
    			}
            }
        } catch (Exception e) {
        	logger.error("从FTP服务器下载文件异常：", e);
            e.printStackTrace();
            // Returns the files copied before the failure; the finally block still logs out.
            return result;
        } finally {  
        	ftpClient.logout();
    		if(ftpClient.isConnected()) {
    			ftpClient.disconnect();
    		}
        } 
        return result;  
    }

    /**
     * Canonical paths resolve "." and ".." segments and symbolic links before the prefix test. The
     * appended separator keeps a sibling such as "/data/inbox/x" from matching base "/data/in".
     */
    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        if (!base.endsWith(File.separator)) {
            base += File.separator;
        }
        return file.getCanonicalPath().startsWith(base);
    }
    
    
	public String getIp() {
		return ip;
	}

	/**
	 * Changing ip, port, user or pwd takes effect only on the next reconnect, because open() keeps
	 * a connection that is still live.
	 */
	public void setIp(String ip) {
		this.ip = ip;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}
	public String getUser() {
		return user;
	}
	public void setUser(String user) {
		this.user = user;
	}
	
	 /**
	  * Clears one remote directory through deleteAllFile with fixed connection settings and prints
	  * any exception.
	  */
	 public static void main(String[] args) {  
	        String ip="10.123.148.88";  
	        int port=21;  
	        String user="root";  
	        String pwd="<password>";  
	        String remotePath="//home//V010//01//000011//";  
	        
	        FTPUtil ftpupload=new FTPUtil(ip, port, user, pwd);  
	        try {  
	            String localPath="F:\\TEST\\";  
	           ftpupload.deleteAllFile(remotePath, localPath);
	        } catch (Exception e) {  
	            e.printStackTrace();  
	        }  
	    } 

}
