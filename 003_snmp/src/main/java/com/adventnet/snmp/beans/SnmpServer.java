package com.adventnet.snmp.beans;

import com.adventnet.afp.log.LoggerProperties;
import com.adventnet.snmp.mibs.MibException;
import com.adventnet.snmp.mibs.MibOperations;
import com.adventnet.snmp.snmp2.ProtocolOptions;
import com.adventnet.snmp.snmp2.SASClient;
import com.adventnet.snmp.snmp2.SASProtocolOptions;
import com.adventnet.snmp.snmp2.SecurityProvider;
import com.adventnet.snmp.snmp2.Snmp3Message;
import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpEngineEntry;
import com.adventnet.snmp.snmp2.SnmpEngineTable;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpGroup;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.adventnet.snmp.snmp2.UDPProtocolOptions;
import com.adventnet.snmp.snmp2.server.RequestHandler;
import com.adventnet.snmp.snmp2.usm.USMUserEntry;
import com.adventnet.snmp.snmp2.usm.USMUserTable;
import com.adventnet.snmp.snmp2.usm.USMUtils;
import com.adventnet.utils.LogManager;
import com.adventnet.utils.SnmpLoggerImpl;
import com.adventnet.utils.SnmpUtils;

import java.applet.Applet;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.SocketException;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import sun.io.ByteToCharConverter;

/**
 * Holds the SNMP API, session, MIB operations and request settings shared
 * by the SNMP beans, and sends requests on their behalf.
 */

public class SnmpServer implements Serializable{

	/**
	 * When nonzero, the request-id that sendSNMPRequest stamps onto outgoing PDUs: the message ID
	 * for version 3, the request-id otherwise. Zero keeps the zero that getPdu writes.
	 */
	int reqid = 0;
	boolean debugon = false;
	int clientID = 0;

	/**
	 * Set while finalize calls releaseResources and cleared in a finally block; initSnmpStore
	 * spins while it is true, so no instance attaches to shared objects while another is being
	 * torn down. Being static, one flag covers all instances.
	 */
	static volatile boolean finalize_called = false;
	/**
	 * Local addresses for a newly created session; after initSnmpStore they are replaced by the
	 * session's own list, whose last entry selects the SnmpGroup.
	 */
	String[] localAddrs = null;

	/**
	 * The single PDU this instance reuses for every request. getPdu empties its varbinds and
	 * rewrites its header each time, so a PDU handed out earlier changes under the caller on this
	 * instance's next request.
	 */
	private SnmpPDU pdu = null;

	/**
	 * Created by initPDU and dropped by releaseResources when the last user of the API leaves;
	 * being transient, it is not restored by deserialization.
	 */
	transient RequestHandler reqHandler = null;
	/**
	 * Copied onto each PDU by getPdu.
	 */
	boolean broadCast = false;
	
	/**
	 * Obtained in assignLogger; every logging block runs only when clientID is nonzero and logFlag
	 * is true, and assignLogger sets logFlag only after finding a module name.
	 */
	SnmpLoggerImpl loggerImpl = null;  
	boolean logFlag = false;
	int logLevel = 0;
	// 2 : debug messages are logged, 3 : time taken is logged
	int logType = 0;
	/**
	 * Log-type and log-level labels joined with spaces; example: logType 3 and logLevel 2 give
	 * "SNMP_PERF SERIOUS ".
	 */
	String printStr = null;

	/**
	 * Prefix of every method's log lines: printStr followed by " SnmpServer : ", so the example
	 * above becomes "SNMP_PERF SERIOUS  SnmpServer : ". It stays null until assignLogger runs.
	 */
	private String logString = null;

	/**
	 * -1 means no size requested. setReceiveBufferSize records a size only after the session
	 * accepts it, initSnmpStore applies it to newly opened sessions, and releaseResources resets
	 * it when the API is closed.
	 */
	private int receiveBufferSize = -1;
	/**
	 * True only when the session-and-MibOperations constructor wrapped caller-supplied objects;
	 * releaseResources then just drops references instead of touching the shared store, so the
	 * caller keeps ownership of that session and API.
	 */
	private boolean newCons = false;

	// Variables for sending PDU by group
	boolean isSendPDUByGroup = false;
	/**
	 * Guards setSendPDUByGroup so that this instance enters or leaves pollertargets only on a real
	 * change of state, never twice in a row.
	 */
	boolean isNotSet = true;
	int count;  // unique number for instances
	/**
	 * Pre-incremented inside the snmpStore lock in initSnmpStore, so the first attached instance
	 * gets count 1, the next 2, and so on; instances built around a caller's session keep count 0.
	 */
	private static int countSeed = 0;

	/**
	 * Request-id of the last group request, read after sending and passed into timeout events.
	 */
	int sentreqid = 0;
	/**
	 * Built anew on each group request: maps the settings key of each pooled instance that has
	 * listeners to the Vector of instances sharing that key.
	 */
	Hashtable matchtable = null;
	/**
	 * The instances whose key equals this one's, in pollertargets order; getGROUPSNMPResponse
	 * sends once and hands each of them its own slice of the response.
	 */
	Vector matchServ = null;
	/**
	 * Union of the OIDs of all instances in matchServ as strings, each kept once in first-seen
	 * order.
	 */
	String[] group_oidList = null;

	/**
	 * Static table shared by all instances. Keys used here: "MIBS", "API", "TARGETS",
	 * "POLLERTARGETS", and session entries "SESSION" or "APPLETSESSION" followed by the
	 * application name and/or local port, each paired with a "..._TARGETS" counting vector.
	 */
	static Hashtable snmpStore;
	/**
	 * Shared "TARGETS" vector holding one empty string per attached instance; its size is the use
	 * count that decides when releaseResources closes the API and drops the shared MibOperations.
	 */
	transient Vector targets;
	/**
	 * Of the eight session counting vectors, only the one matching this instance's name, port and
	 * applet combination is filled in; each holds one empty string per instance using that
	 * session, and releaseResources closes the session when its size is 1.
	 */
	transient Vector session_port_targets;
	private transient Vector applet_session_port_targets;
	transient Vector session_targets;
	private transient Vector applet_session_targets;
	transient Vector port_targets;
	private transient Vector applet_port_targets;
	transient Vector nullsession_targets;
	private transient Vector applet_nullsession_targets;
	/**
	 * Shared "POLLERTARGETS" list of instances that turned on group sending; getSNMPResponse
	 * prunes those without listeners from it.
	 */
	transient Vector pollertargets;
	transient SnmpAPI api = null;
	transient SnmpSession session = null;
	/**
	 * SnmpGroup for the session's last local address and port; getSNMPResponse reads its ASN.1
	 * parse-error counter before and after a request. It stays null when the session reports no
	 * local addresses.
	 */
	transient SnmpGroup group = null;
	/**
	 * Normally the shared "MIBS" object; used to format string results and to turn group OID
	 * strings back into SnmpOID objects.
	 */
	transient MibOperations mibOps;

	/**
	 * Notified by setTimeoutInMilliSec, and only when the timeout value actually changes.
	 */
	Vector propertylisteners = new Vector();
	/**
	 * ResultListener objects fed by genEvent and genTimeoutEvent; with group sending, instances
	 * whose list is empty are removed from the pool.
	 */
	Vector listeners = new Vector();
	/**
	 * genTimeoutEvent does nothing unless this is true, so error and timeout outcomes reach
	 * listeners only on request.
	 */
	boolean sendTimeoutEvents = false;

        // Default request settings
        String targetHost = "localhost";
        int port = 161;
        String community = "public";
	/**
	 * Used only for SET requests and only when non-null; otherwise a SET carries just the plain
	 * community.
	 */
	String writeCommunity = null;
        /**
         * Must be non-null before getSNMPResponse(byte), sendSNMPRequest(byte) or
         * getCompleteResponse, which loop over its length; each OID becomes one varbind with a
         * null value.
         */
        public SnmpOID[] oidList = null;
	/**
	 * Values matched to oidList by index for SET and TRAP only; if it is shorter than oidList, the
	 * remaining varbinds stay null.
	 */
	SnmpVar[] varList = null;
        int timeout = 5000;
        int retries = 0;
        /**
         * For GETBULK these two go into the PDU's error-index and error-status slots respectively,
         * which is where that request type carries max-repetitions and non-repeaters.
         */
        int maxRepetitions = 50;
        int nonRepeaters = 0;
	int MAX_NUM_ROWS = 1000;
        /**
         * One of VERSION1 (0), VERSION2C (1) or VERSION3 (3); only 3 turns on the user, context
         * and security-model fields in setPduParams and the work of the v3 table methods.
         */
        int version = 0;
	boolean isName = false;
	int localPort = 0;
	String sessionName = null;
	int pollInterval = 1000;
	String principal = "";
	/**
	 * Empty means unknown: create_v3_tables then looks the engine up in engineTable by target
	 * before checking for an existing user entry.
	 */
	byte[] engineID = new byte[0];
	/**
	 * Either plain text encoded with enc, or a "0x"/"0X" prefixed hex string that setPduParams
	 * decodes into raw bytes.
	 */
	String contextName = "";
	/**
	 * Bytes sent as the v3 context ID; if they read as text beginning with "0x" or "0X",
	 * setPduParams hex-decodes them first.
	 */
	byte[] contextID = new byte[0];
	String authPassword = "";
	String privPassword = "";
	byte[] authKey; 
	int authProtocol = NO_AUTH;
	int privProtocol;
	byte[] privKey; 
	/**
	 * Recomputed by updateEntry from which passwords are present.
	 */
	byte securityLevel = NO_AUTH_NO_PRIV;
	/**
	 * Security model number used both to fetch the USM user table from the security provider and
	 * to mark version 3 PDUs.
	 */
	int secModel = 3; 
	SnmpEngineTable engineTable = null;
	USMUserTable usmTable = null;

	Vector discoveryTimeSyncListener = new Vector();

	Applet applet = null;
	/**
	 * Passed to RequestHandler on every synchronous request; attemptCompleteData also makes group
	 * requests other than SET go through getCompletePDU with varbinds_per_request.
	 */
	boolean attemptPartialData = false;
	boolean attemptCompleteData = false;
	int varbinds_per_request = 0;

	/**
	 * Set once initSnmpStore or the wrapping constructor finishes and cleared by the first
	 * releaseResources, so a second release, such as the one finalize makes, does not decrement
	 * the shared counts again.
	 */
	private boolean isResourcesAllocated = false;

	/**
	 * Human-readable result of the last operation, rebuilt by each request method.
	 */
	String error = SnmpUtils.getString("No error");
	String userError = SnmpUtils.getString("No Error");
	/**
	 * Holds the original status when a response's error status has a user-defined message;
	 * errorCode is then -2.
	 */
	int userErrorCode = 0;
	/**
	 * -1 while no outcome is known, 0 for a clean response, -2 for a user-defined error, otherwise
	 * a status or library error code looked up through ErrorMessages.
	 */
	int errorCode = -1; 
	int errorIndex = 0;
	int pduErrorIndex = 0;
	/**
	 * Maps error index to error status as strings, taken from RequestHandler after a response or,
	 * when that is empty, built from the PDU's own errindex and errstat.
	 */
	Hashtable errorcodes = null;
	/**
	 * -1 while nothing is known, 0 when errorCode carries the outcome, or the per-varbind
	 * exception value of the last exception seen in a version 2c or 3 response.
	 */
	int exceptionCode = -1;
	/**
	 * Maps 1-based varbind positions to their exception values for the last response.
	 */
	Hashtable exceptionCodes = null;

	// General SNMP Constants
	public static final byte SNMPGET		= (byte)0xa0;
	public static final byte SNMPGETNEXT 	= (byte)0xa1;
	public static final byte SNMPRESPONSE 	= (byte)0xa2;
	public static final byte SNMPSET		= (byte)0xa3;
	public static final byte SNMPTRAP 		= (byte)0xa4;
	public static final byte SNMPGETBULK	= (byte)0xa5;
	public static final byte SNMPINFORM 	= (byte)0xa6;
	public static final byte SNMPV2TRAP 	= (byte)0xa7;
	public static final byte SNMPREPORT   	= (byte)0xa8;

	public static final int VERSION1 = 0;
	public static final int VERSION2C = 1;
	public static final int VERSION3 = 3;

	// User authentication constants
	public static final int NO_AUTH = 20;
	public static final int MD5_AUTH = 21;
	public static final int SHA_AUTH = 22; 

	// Security level constants.
	public static final byte NO_AUTH_NO_PRIV = 0;
	public static final byte AUTH_NO_PRIV = 1;
	public static final byte AUTH_PRIV = 3;

        /**
         * If this flag is true, which is by default false, it will validate the
         * set user and it returns success only if the user exists and is well set.
         */
	boolean validateUser = false;  
	/**
	 * 1 makes the v3 handshake and engine lookup use targetHost and port; any other value uses
	 * options instead, and 2 is also passed to session.setProtocol when a non-applet session is
	 * opened.
	 */
	int protocol = 1;
	ProtocolOptions options = null;

        // Hashtable to hold the SnmpV3ConfigurationErrors
	Hashtable v3ErrorTable = null;
	/**
	 * Report-PDU OIDs, matched by exact string equality with the first varbind's oid.toString(),
	 * so these keys must use that same dotted form.
	 */
	static String UNSUPP_SEC_LEVEL_OID = ".1.3.6.1.6.3.15.1.1.1.0";
	static String NOT_TIME_WINDOWS_OID = ".1.3.6.1.6.3.15.1.1.2.0";	
	static String UKN_USERNAMES_OID = ".1.3.6.1.6.3.15.1.1.3.0";	
	static String UKN_ENGINEID_OID = ".1.3.6.1.6.3.15.1.1.4.0";	
	static String WRONG_DIGEST_OID = ".1.3.6.1.6.3.15.1.1.5.0";	
	static String DECRYPT_ERROR_OID = ".1.3.6.1.6.3.15.1.1.6.0";	
	static String ASN1_ERROR_OID = ".1.3.6.1.2.1.11.6.0";	

	/**
	 * Each message starts with the localized counter name and ends with a counter label; callers
	 * append the varbind value, and setSnmpV3ErrorCode maps the message back to a code by that
	 * leading name.
	 */
	static String UNSUPP_SEC_LEVEL_ERR = SnmpUtils.getString("usmStatsUnsupportedSecurityLevel") + "(.1.3.6.1.6.3.15.1.1.1.0) " +SnmpUtils.getString("Counter value = ") + " ";
	static String NOT_TIME_WINDOWS_ERR = SnmpUtils.getString("usmStatsNotInTimeWindows") + "(.1.3.6.1.6.3.15.1.1.2.0) " +SnmpUtils.getString("Counter value = ") + " ";
	static String UKN_USERNAMES_ERR = SnmpUtils.getString("usmStatsUnknownUserNames") + "(.1.3.6.1.6.3.15.1.1.3.0) " +SnmpUtils.getString("Counter value = ")+ " ";
	static String UKN_ENGINEID_ERR = SnmpUtils.getString("usmStatsUnknownEngineIDs") + "(.1.3.6.1.6.3.15.1.1.4.0) " +SnmpUtils.getString(" Counter value = ")+ " ";
	static String WRONG_DIGEST_ERR = SnmpUtils.getString("usmStatsWrongDigests") + "(.1.3.6.1.6.3.15.1.1.5.0) " +SnmpUtils.getString("Counter value = ")+ " ";
	static String DECRYPT_ERROR_ERR = SnmpUtils.getString("usmStatsDecryptionErrors") + "(.1.3.6.1.6.3.15.1.1.6.0) " +SnmpUtils.getString("Counter value = ")+ " ";
	static String ASN1_ERROR_ERR = SnmpUtils.getString("snmpInASNParseErrs") + "(.1.3.6.1.2.1.11.6.0) " +SnmpUtils.getString("Counter value = ")+ " ";
	/**
	 * Encoding for contextName bytes and for reading contextID as text; if it is null,
	 * getCharacterEncoding reports the platform default instead.
	 */
	String enc = "ISO8859_1";


	/**
	 * Creates a new SnmpServer object.
	 * Default ports are used for sending and receiving.
	 */
	SnmpServer() {
		// With no name or port, initSnmpStore attaches to the "SESSION" entry, or "APPLETSESSION"
		// when an applet is set.
		initSnmpStore(this);
	}

	/**
	 * Creates a new SnmpServer object with  the specific 
	 * protocol and protocol options.
	 * @param protocol
	 * @param options
	 */
	SnmpServer(int protocol,ProtocolOptions options) {
		// SAS options carry an applet, and setting it makes initSnmpStore choose the applet keys
		// and open the session with these options.
		if (options instanceof com.adventnet.snmp.snmp2.SASProtocolOptions){
			SASProtocolOptions sasoptions = (SASProtocolOptions)options;
			this.applet = sasoptions.getApplet();
		}
		// protocol and options must be set before initSnmpStore, which reads them when it has to
		// open a new session.
		this.protocol = protocol;
		this.options = options;
		initSnmpStore(this);
	}
	/**
	 * Creates a new SnmpServer object with an application name.
	 * @param localPort the sending and receiving ports for SNMP
	 * @param applicationName 
	 */
	SnmpServer(int localPort,String applicationName) {
		// Together these select the "SESSION"+name+port entry, so instances built with the same
		// pair share one session.
		this.localPort = localPort;
		this.sessionName = applicationName;
		initSnmpStore(this);
	}
	/**
	 * Creates a new SnmpServer object with an SnmpSession and MibOperations as a parameter.
	 * @param session 
	 * @param mibOperations
	 */
	SnmpServer(SnmpSession session, MibOperations mibOperations) {
		// If either argument is missing, the object falls back to the shared store; otherwise it
		// wraps the given objects, bypassing snmpStore, the use counts and countSeed, and marks
		// newCons so that release leaves them open.
		if(session == null || mibOperations == null)	{
			initSnmpStore(this);
		} else	{
			newCons = true;
			this.session = session;
			this.api = session.getSnmpAPI();
			this.mibOps = mibOperations; 

			// Initialize the various component beans
			initSnmpGroup(this.session);
			// Initialize the pdu, requesthandler objects
			initPDU();

			// The USM table and engine table come from the caller's API, so v3 lookups use that
			// API's security provider.
			this.usmTable = (USMUserTable)api.getSecurityProvider().getTable(secModel);
			this.engineTable = api.getSnmpEngine();

			initializeV3Errors();

			isResourcesAllocated = true;
		}
	}
	/**
	 * The applet must be set before initSnmpStore so that the "APPLETSESSION" keys are used and a
	 * new session is opened through the applet.
	 */
	SnmpServer(Applet applet) {
		this.applet = applet;
		initSnmpStore(this);
	}
	SnmpServer(Applet applet,int localPort,String applicationName) {
		this.applet = applet;
		this.localPort = localPort;
		this.sessionName = applicationName;
		initSnmpStore(this);
	}
	/**
	 * Local addresses reach only a newly created session; if a session already exists under the
	 * chosen key, it is reused and its own addresses replace these.
	 */
	SnmpServer(String[] localAddresses,String applicationName) {
		localAddrs = localAddresses;
		this.sessionName = applicationName;
		initSnmpStore(this);
	}
	/**
	 * Picks the logging module by substring of the instance name, testing "BEANS", then "HLAPI",
	 * then "SNMP", so a name containing both BEANS and SNMP maps to BEANS; any other name returns
	 * with logging left off.
	 */
	void assignLogger(LoggerProperties props) {
		String name = null;
		String moduleName = null;

		name = props.getInstanceName();
		if( name.indexOf("BEANS") != -1 ) {
			moduleName = "BEANS";
		} else if( name.indexOf("HLAPI") != -1 ) {
			moduleName = "HLAPI";
		} else if( name.indexOf("SNMP") != -1 ) {
			moduleName = "SNMP";
		} else {
			return;
		}

		if( moduleName != null ) {
			loggerImpl = (SnmpLoggerImpl)LogManager.getLogger(moduleName);
			logLevel = loggerImpl.getLogLevel();
			logType = loggerImpl.getLoggingType();
			logFlag = true;

			StringBuffer buff = new StringBuffer();
			buff.append( getStringType(logType) );
			buff.append( " " ).append( getStringLevel(logLevel) ).append( " " );
			printStr = buff.toString();
			logString = printStr+" SnmpServer : ";
		}
	}
        /**
         * This method asynchronously performs discovery and time-synchronization
         * using an AsyncV3HandShake.
         */
	public void async_create_v3_tables() {
		// Hands discovery and time synchronization to an AsyncV3HandShake: it gets this instance's
		// credentials and target, is registered as a client of the session, and is then told to
		// start. The method itself returns nothing and sets no error code from the handshake's
		// outcome.
		String methodString = null;
		userError = "No Error";
		long beforeTime = 0;
		long afterTime = 0;
		if(clientID != 0 && logFlag) {	
			methodString = logString+"async_create_v3_tables() : ";
			logType = loggerImpl.getLoggingType();
			switch(logType) {
				case 2 :
					loggerImpl.out(methodString,1);
					break;
				case 3 :
					beforeTime = System.currentTimeMillis(); 
					break;
				default :
					break;
			}
		}
		AsyncV3HandShake hs = null;
		// The result fields are reset before the handshake starts, so codes from an earlier
		// request do not linger.
		errorCode = -1;
		error = ErrorMessages.getErrorString(errorCode);
		exceptionCode = -1;
		exceptionCodes = null;
		hs = new AsyncV3HandShake(this);
		session.addSnmpClient(hs);
		// With protocol 1 the handshake targets targetHost and port; otherwise it uses the stored
		// options.
		if(protocol == 1){
			hs.setTargetHost(this.targetHost);
			hs.setTargetPort(this.port);
		}
		else{
			hs.setProtocolOptions(options);
		}
		hs.setPrincipal(this.principal);
		hs.setAuthPassword(this.authPassword);
		hs.setAuthProtocol(this.authProtocol);
		hs.setPrivPassword(this.privPassword);
		hs.setPrivProtocol(this.privProtocol);
		hs.setEngineID(this.engineID);
		hs.performDiscoveryTimeSync();
		if(clientID != 0 && logFlag) {	
			switch(logType) {
				case 2 :
					loggerImpl.out(methodString+"Returning",1);
					break;
				case 3 :
					afterTime = System.currentTimeMillis();
					loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",1);
					break;
				default :
					break;
			}
		}
	}

	/**
	 * A port of -1 reuses the session's own options; any other port builds new options for the
	 * given host, SAS options when the session talks through a SAS client and UDP options
	 * otherwise.
	 */
	private static ProtocolOptions constructProtocolOptions(SnmpSession session,String hostname,int port){
		ProtocolOptions options = null;
		if(port != -1){
			if(session.getSASClient() != null){
				options = new SASProtocolOptions(hostname,port);
			}
			else{
				options = new UDPProtocolOptions(hostname,port);
			}
		}
		else{
			options = session.getProtocolOptions();
		}
		return options;

	}
	/**
	 * This method synchronously sends ReportPDUs for time-synchronization.
	 *
	 * @return int the return status of the method.
	 * status one of 
	 * (1, 0, -1, -2 or -3).
	 * 		1) Creating the tables is successful.
	 * 		0) version is not set to 3.
	 * 	       -1) Discovery failed.
	 * 	       -2) TimeSync failure
	 * 	       -3) Already present USMUserEntry.
	 *
	 */
	public int create_v3_tables() {

		// The result fields are reset first so that each status returned below is paired with a
		// fresh errorCode.
		errorCode = -1;
		error = ErrorMessages.getErrorString(errorCode);
		userError = "No Error";
		exceptionCode = -1;
		exceptionCodes = null;

		String methodString = null;
		long beforeTime = 0;
		long afterTime = 0;
		if(clientID != 0 && logFlag) {	
			methodString = logString+"create_v3_tables() : ";
			logType = loggerImpl.getLoggingType();
			switch(logType) {
				case 2 :
					loggerImpl.out(methodString,1);
					break;
				case 3 :
					beforeTime = System.currentTimeMillis(); 
					break;
				default :
					break;
			}
		}

		// Returns 0 before any table access for versions other than 3.
		if (version != VERSION3) {
			if(clientID != 0 && logFlag) {	
				switch(logType) {
					case 2 :
						loggerImpl.out(methodString+"Returning 0 : Version is not set to 3",1);
						break;
					case 3 :
						afterTime = System.currentTimeMillis();
						loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",1);
						break;
					default :
						break;
				}
			}
			return 0;
		}

		// Duplicate check: with no engine ID set, the engine table is searched by targetHost and
		// port, or by the options' session id when protocol is not 1. A user entry for principal
		// under the found engine ID returns -3 with no network traffic. Example: principal
		// "admin", empty engineID, engine known for localhost:161: the check looks up ("admin",
		// that engine's ID).
		SnmpEngineEntry engineEntry = null;
		byte[] compareEngineID = null;
		compareEngineID = engineID;
		if (compareEngineID == null || compareEngineID.length == 0) {
			if(protocol == 1){
				engineEntry = engineTable.getEntry(this.targetHost,this.port);
			}
			else{
				engineEntry = engineTable.getEntry(options.getSessionId(),-1);
			}

			if (engineEntry != null) {
				compareEngineID = engineEntry.getEngineID();
			}
		}

		if (compareEngineID != null && compareEngineID.length > 0) {
			// Refetched from the security provider so the check sees the provider's current table.
			usmTable = (USMUserTable) api.getSecurityProvider().getTable(secModel);
			USMUserEntry entry = usmTable.getEntry (principal.getBytes(), compareEngineID);

			if (entry != null) {
				if(clientID != 0 && logFlag) {	
					switch(logType) {
						case 2 :
							loggerImpl.out(methodString+"Returning -3 : USMUserEntry already present",1);
							break;
						case 3 :
							afterTime = System.currentTimeMillis();
							loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",1);
							break;
						default :
							break;
					}
				}
				return -3;
			}
		}

		try {
			ProtocolOptions options = null;
			// The initialization receives this.engineID, which may be empty, not the ID found for
			// the duplicate check.
			options = SnmpServer.constructProtocolOptions(session,this.targetHost,this.port);

			USMUtils.init_v3_parameters (principal, engineID, authProtocol, authPassword, privPassword, options, session, validateUser);
		}
		catch(SnmpException re) {
			String details = re.getMessage();
			// Time token error
			if ((details.indexOf(SnmpUtils.getString("Time Synchronization")) != -1) ||  (details.indexOf(SnmpUtils.getString("Unable to add USMUserEntry to USMUserTable")) != -1)) { 
				if (details.indexOf (SnmpUtils.getString("The authProtocol or the authPassword is wrong")) != -1) {
					errorCode = 48;
				}
				else if (details.indexOf (SnmpUtils.getString("Problem in decryption")) != -1) {
					errorCode = 49;
				}
				else if (details.indexOf (SnmpUtils.getString("The EngineID is Wrong")) != -1) {
					errorCode = 47;
				}
				else if (details.indexOf (SnmpUtils.getString("The UserName is wrong.")) != -1) {
					errorCode = 46;
				}
				else if (details.indexOf (SnmpUtils.getString("UnSupported Security Level")) != -1) {
					errorCode = 44;
				}
				// Time synchronization has failed
				else {
					errorCode = 52;
				}
				error = ErrorMessages.getErrorString(errorCode);
				exceptionCode = 0;
				if(clientID != 0 && logFlag) {	
					switch(logType) {
						case 2 :
							loggerImpl.out(methodString+"Returning -2 : TimeSync failure",1);
							break;
						case 3 :
							afterTime = System.currentTimeMillis();
							loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",1);
							break;
						default :
							break;
					}
				}
				return -2;
			}
			// Discovery failed
			else {
				// Discovery group: three known phrases give 53, 47 or 46 and return -1 at the end
				// of the branch; any other message gives 51, also sets exceptionCode to 0 and logs
				// before returning -1.
				if (details.indexOf(SnmpUtils.getString("The PrivPassword may be wrong.")) != -1) {
					errorCode = 53;
					error = ErrorMessages.getErrorString(errorCode);
				}
				else if (details.indexOf (SnmpUtils.getString("The EngineID is Wrong")) != -1) {
					errorCode = 47;
					error = ErrorMessages.getErrorString(errorCode);
				}
				else if (details.indexOf (SnmpUtils.getString("The User does not exist")) != -1) {
					errorCode = 46;
					error = ErrorMessages.getErrorString(errorCode);
				}
				else {
					errorCode = 51;
					error = ErrorMessages.getErrorString(errorCode);
					exceptionCode = 0;
					if(clientID != 0 && logFlag) {	
						switch(logType) {
							case 2 :
								loggerImpl.out(methodString+"Returning -1 : Discovery failed",1);
								break;
							case 3 :
								afterTime = System.currentTimeMillis();
								loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",1);
								break;
							default :
								break;
						}
					}
					return -1; // Discovery has failed
				}
				return -1;
			}
		}

		if(clientID != 0 && logFlag) {	
			switch(logType) {
				case 2 :
					loggerImpl.out(methodString+"Returning 1 : Creating table successful",1);
					break;
				case 3 :
					afterTime = System.currentTimeMillis();
					loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",1);
					break;
				default :
					break;
			}
		}
		return 1;
	}

	protected void finalize() throws Throwable {
		String methodString = null;
		long beforeTime = 0;
		long afterTime = 0;

		if(clientID != 0 && logFlag) {	
			methodString = logString+"finalize() : ";
			logType = loggerImpl.getLoggingType();
			switch(logType) {
				case 2 :
					loggerImpl.out(methodString,2);
					break;
				case 3 :
					beforeTime = System.currentTimeMillis(); 
					break;
				default :
					break;
			}
		}
		// Set while the shared counts are released so that initSnmpStore in another instance spins
		// until this finishes; the finally block clears it even if release throws.
		finalize_called = true;
		try {
			releaseResources();
			super.finalize();
		} finally {
			finalize_called = false;
		}
		if(clientID != 0 && logFlag) {	
			switch(logType) {
				case 2 :
					loggerImpl.out(methodString+"Returning",2);
					break;
				case 3 :
					afterTime = System.currentTimeMillis();
					loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",2);
					break;
				default :
					break;
			}
		}
	}
	/**
	 * Builds one ResultEvent for the whole PDU and also pushes the first varbind's value to every
	 * listener: Integer and Long as numbers, anything else as text formatted by mibOps. A version
	 * 3 REPORT whose first OID is in v3ErrorTable gets a message and sets errorCode through
	 * setSnmpV3ErrorCode.
	 */
	protected void genEvent(SnmpPDU pdu) {
		String methodString = null;
		long beforeTime = 0;
		long afterTime = 0;
		if(clientID != 0 && logFlag) {	
			methodString = logString+"genEvent(SnmpPDU) : ";
			logType = loggerImpl.getLoggingType();
			switch(logType) {
				case 2 :
					String strLog = methodString+"Command : "+pdu.getCommand()+" Host : "+pdu.getRemoteHost()+" Port : "+pdu.getRemotePort()+" Timeout : "+pdu.getTimeout();
					strLog += " Retries : "+pdu.getRetries()+" Varbind size : "+pdu.getVariableBindings().size();
					strLog += " Version : "+pdu.getVersion()+" Listeners size : "+listeners.size();
					loggerImpl.out(strLog,2);
					break;
				case 3 :
					beforeTime = System.currentTimeMillis();
					break;
				default :
					break;
			}
		}
		ResultEvent event;
		Object obj = null;
		SnmpVar var = null;
		SnmpOID oid = null;
		// With no listeners nothing is built or delivered.
		if (listeners.size()==0) {
			if(clientID != 0 && logFlag) {	
				switch(logType) {
					case 2 :
						loggerImpl.out(methodString+"Returning : Number of listeners is zero",2);
						break;
					case 3 :
						afterTime = System.currentTimeMillis();
						loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",2);
						break;
					default :
						break;
				}
			}
			return;
		}
		// Only the first varbind feeds the numeric and string results; obj stays null when there
		// is none, and listeners then get only setResult.
		if (pdu!=null) {
			SnmpVarBind varb = pdu.getVariableBinding(0);
			if(varb != null && varb.getVariable() != null) {
				var = varb.getVariable();
				obj = var.toValue();
				oid = varb.getObjectID();
			}
		}
		if (pdu != null && pdu.getVersion() == VERSION3 && pdu.getCommand() == SNMPREPORT) {
			String key = oid.toString();
			String errorString = (String)v3ErrorTable.get(key);
			if(errorString != null) {
				String message = SnmpUtils.getString("SNMPV3 Error in Response. ") + " "+errorString + var.toString();
				setSnmpV3ErrorCode(errorString);
				if (mibOps != null) {
					event = new ResultEvent(this,pdu,message,mibOps);
				} else {
					event = new ResultEvent(this,pdu,message);
				}
			} else {
				if (mibOps != null) {
					event = new ResultEvent(this,pdu,mibOps);
				} else {
					event = new ResultEvent(this,pdu);
				}
			}
		} else {
			if (mibOps != null) {
				event = new ResultEvent(this,pdu,mibOps);
			} else {
				event = new ResultEvent(this,pdu);
			}
		}
		ResultListener target;
		for(Enumeration e = listeners.elements(); e.hasMoreElements(); ) {
			target = (ResultListener) e.nextElement();
			target.setResult(event);

			if(obj != null) {	
				if(obj instanceof Integer) {	
					target.setNumericResult(((Integer)obj).intValue());
				}   
				else if(obj instanceof Long) {	
					// Long values are cast to int, so values past the int range wrap; example:
					// 4294967295 arrives as -1.
					target.setNumericResult((int)((Long)obj).longValue());
				}    
				else  {	
					String str = mibOps.toString(var,oid);
					target.setStringResult(str);
				}   
			}
		}
		if(clientID != 0 && logFlag) {	
			switch(logType) {
				case 2 :
					loggerImpl.out(methodString+"Returning",2);
					break;
				case 3 :
					afterTime = System.currentTimeMillis();
					loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",2);
					break;
				default :
					break;
			}
		}
	}
	/**
	 * Same conversion as genEvent, but results go to another instance's listeners, as group
	 * sending needs; the event source is still this instance, no REPORT handling is done, and the
	 * early return checks this instance's own listener list.
	 */
	protected void genEvent(SnmpPDU pdu,SnmpServer server) {
		String methodString = null;
		long beforeTime = 0;
		long afterTime = 0;
		if(clientID != 0 && logFlag) {	
			methodString = logString+"genEvent(SnmpPDU, SnmpServer) : ";
			logType = loggerImpl.getLoggingType();
			switch(logType) {
				case 2 :
					String strLog = methodString+"Command : "+pdu.getCommand()+" Host : "+pdu.getRemoteHost()+" Port : "+pdu.getRemotePort()+" Timeout : "+pdu.getTimeout();
					strLog += " Retries : "+pdu.getRetries()+" Varbind size : "+pdu.getVariableBindings().size();
					strLog += " Version : "+pdu.getVersion()+" Listeners size : "+listeners.size();
					loggerImpl.out(strLog,2);
					break;
				case 3 :
					beforeTime = System.currentTimeMillis();
					break;
				default :
					break;
			}
		}
		ResultEvent event;
		Object obj = null;
		SnmpVar var = null;
		SnmpOID oid = null;
		if (listeners.size()==0) {
			if(clientID != 0 && logFlag) {	
				switch(logType) {
					case 2 :
						loggerImpl.out(methodString+"Returning : Number of listeners is zero",2);
						break;
					case 3 :
						afterTime = System.currentTimeMillis();
						loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",2);
						break;
					default :
						break;
				}
			}
			return;
		}
		if (pdu!=null) {
			SnmpVarBind varb = pdu.getVariableBinding(0);
			if(varb != null && varb.getVariable() != null) {
				var = varb.getVariable();
				obj = var.toValue();
				oid = varb.getObjectID();
			}
		}
		// For a server with no matching varbind the caller passes a null PDU, so the event carries
		// no PDU and obj stays null.
		event = new ResultEvent(this,pdu);

		ResultListener target;
		for(Enumeration e = server.listeners.elements(); e.hasMoreElements(); ) {
			target = (ResultListener) e.nextElement();
			target.setResult(event);
			if(obj != null) {	
				if(obj instanceof Integer) {	
					target.setNumericResult(((Integer)obj).intValue());
				}   
				else if(obj instanceof Long) {	
					target.setNumericResult((int)((Long)obj).longValue());
				}    
				else  {	
					String str = mibOps.toString(var,oid);
					target.setStringResult(str);
				}   
			}
		}
		if(clientID != 0 && logFlag) {	
			switch(logType) {
				case 2 :
					loggerImpl.out(methodString+"Returning",2);
					break;
				case 3 :
					afterTime = System.currentTimeMillis();
					loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",2);
					break;
				default :
					break;
			}
		}
	}
	protected void genTimeoutEvent(SnmpPDU pdu) {
		String methodString = null;
		long beforeTime = 0;
		long afterTime = 0;
		if(clientID != 0 && logFlag) {	
			methodString = logString+"genTimeoutEvent(SnmpPDU) : ";
			logType = loggerImpl.getLoggingType();
			switch(logType) {
				case 2 :
					String strLog = methodString+"Listeners size : "+listeners.size();
					loggerImpl.out(strLog,2);
					break;
				case 3 :
					beforeTime = System.currentTimeMillis();
					break;
				default :
					break;
			}
		}
		// Also reached for error-status responses and exceptions, not only timeouts, since
		// getSNMPResponse calls it on each of those paths.
		if (sendTimeoutEvents == false) {
			if(clientID != 0 && logFlag) {	
				switch(logType) {
					case 2 :
						loggerImpl.out(methodString+"Returning : sendTimeoutEvents has not been set",2);
						break;
					case 3 :
						afterTime = System.currentTimeMillis();
						loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",2);
						break;
					default :
						break;
				}
			}
			return;
		}
		// If no message was recorded, code 22 is used as the fallback.
		if(error == null) {
			errorCode = 22;
			error = ErrorMessages.getErrorString(errorCode);	
			exceptionCode = 0;
		}
		// The event carries the current error text and sentreqid, the request-id of the last group
		// request.
		ResultEvent event = new ResultEvent(this, pdu, error, sentreqid);
		ResultListener target;
		for(Enumeration e = listeners.elements(); e.hasMoreElements(); ) {
			target = (ResultListener) e.nextElement();
			target.setResult(event);
		}
		if(clientID != 0 && logFlag) {	
			switch(logType) {
				case 2 :
					loggerImpl.out(methodString+"Returning",2);
					break;
				case 3 :
					afterTime = System.currentTimeMillis();
					loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",2);
					break;
				default :
					break;
			}
		}
	}
	/**
	 * Get the character encoding. 
	 * @return String
	 */
	public String getCharacterEncoding() {
		// enc is null only after setCharacterEncoding(null); then the string form of the
		// platform's default converter is returned.
		if(enc == null)	
			return ((ByteToCharConverter.getDefault()).toString());
		else	
			return enc;
	}
	/**
	 * Builds a GET for every OID in oidList, passes varbinds_per_request to
	 * RequestHandler.getCompleteData and returns its array. Returns null if the PDU cannot be
	 * built, with getPdu having set the error, or on SnmpException after setErrorMessage.
	 */
	Object[] getCompleteResponse(int varbinds_per_request) {
		String methodString = null;
		userError = "No Error";
		long beforeTime = 0;
		long afterTime = 0;
		if(clientID != 0 && logFlag) {	
			methodString = logString+"getCompleteResponse(int) : ";
			logType = loggerImpl.getLoggingType();
			switch(logType) {
				case 2 :
					loggerImpl.out(methodString+"varbinds_per_request : "+varbinds_per_request,2);
					break;
				case 3 :
					beforeTime = System.currentTimeMillis();
					break;
				default :
					break;
			}
		}
		errorCode = -1; 
		error = ErrorMessages.getErrorString(errorCode);
		errorIndex = 0;
		exceptionCode = -1;
		SnmpPDU pdutoSend = getPdu(SNMPGET);
		if (pdutoSend == null) {
			return null;
		}
		for (int i=0; i < oidList.length; i++) {
			pdutoSend.addNull(oidList[i]);
		}

		Object[] objects = null;
		try {
			objects = reqHandler.getCompleteData(session, pdutoSend, mibOps, varbinds_per_request);
		}
		catch (SnmpException re) {
			setErrorMessage(re, pdutoSend);
			if(clientID != 0 && logFlag) {	
				switch(logType) {
					case 2 :
						loggerImpl.out(methodString+"Returning null : "+"errorCode : "+errorCode,2);
						break;
					case 3 :
						afterTime = System.currentTimeMillis();
						loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",2);
						break;
					default :
						break;
				}
			}
			return null;
		}

		if(clientID != 0 && logFlag) {	
			switch(logType) {
				case 2 :
					loggerImpl.out(methodString+"Returning object[] with size : "+objects.length,2);
					break;
				case 3 :
					afterTime = System.currentTimeMillis();
					loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",2);
					break;
				default :
					break;
			}
		}
		return objects;
	}
	// Sends one request for a group of servers with matching targets and
	// delivers the matching varbinds to each server's listeners

	void getGROUPSNMPResponse(SnmpPDU pdutoSend)
	{
		// Sends one request on behalf of every instance in matchServ and returns nothing; all
		// results travel as events.
		String methodString = logString+"getGROUPSNMPResponse(PDU) : ";
		long beforeTime = 0;
		long afterTime = 0;
		if(clientID != 0 && logFlag) {	
			logType = loggerImpl.getLoggingType();
			if (logType == 3) {
				beforeTime = System.currentTimeMillis();
			}
		}

		try {
			// Uses this instance's settings for the whole group, whose members share host, port,
			// retries, timeout, context and principal through the group key. Setup errors map to
			// 41, 42 or 43 by exact message, as in getPdu.
			setPduParams(pdutoSend);
		}
		catch(Exception e) {
			String errorString = e.getMessage();
			if(errorString.equals(SnmpUtils.getString("Invalid contextName"))) {
				errorCode = 41;
			} else if(errorString.equals(SnmpUtils.getString("Invalid contextID"))) {
				errorCode = 42;
			} else {
				errorCode = 43;
			}
			error = SnmpUtils.getString("Error Sending PDU. ") + " "+errorString;
			exceptionCode = 0;
			return;
		}

 		
			// If Logging has to be done, do it here.
		if(clientID != 0 && logFlag) {	
			logType = loggerImpl.getLoggingType();
			if (logType == 2) {
				String strLog = methodString+"Command : "+pdutoSend.getCommand()+" Host : "+pdutoSend.getRemoteHost()+" Port : "+pdutoSend.getRemotePort()+" Timeout : "+pdutoSend.getTimeout();
				strLog += " Retries : "+pdutoSend.getRetries()+" Varbind size : "+pdutoSend.getVariableBindings().size();
				strLog += " Version : "+pdutoSend.getVersion();
				loggerImpl.out(strLog,2);
			}
		}
		SnmpPDU pdu = null;
		// Compute the pdu 
		try {
			// SET is always sent as one plain request; other commands go through getCompletePDU
			// when complete data is requested.
			if (attemptCompleteData && pdutoSend.getCommand() != SNMPSET) {
				pdu = reqHandler.getCompletePDU(session, pdutoSend,varbinds_per_request);
			} else {
				pdutoSend.setClientID(clientID);
				pdu = reqHandler.syncSend(pdutoSend, session);
			}
			sentreqid = pdutoSend.getReqid();
		}catch(Exception e) {
			logErrorMessage(SnmpUtils.getString("Error in SyncSend :")+" "+e.toString());
		}

		if (pdu == null)
		{
			if(clientID != 0 && logFlag) {	
				switch(logType) {
					case 2 :
						loggerImpl.out(methodString+"Returning- Response is null",2);
						break;
					case 3 :
						afterTime = System.currentTimeMillis();
						loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",2);
						break;
					default :
						break;
				}
			}
			return ; // No response returned - might be an exception or timeout	
		}
		

		// A nonzero error status asks RequestHandler for the usable part of the response. When it
		// reports no varbinds left, the status becomes errorCode, or -2 with userError when
		// ErrorMessages has a user message for it; other failures go through setErrorMessage.
		if (pdu.getErrstat() != 0) {	
			try {
			        pdu = reqHandler.getPartialPDUData(pdutoSend, pdu, session);
			}
			catch (SnmpException se) {
				// Some error occured. Response has no bindings
				if(se.getMessage().indexOf("varbinds size less than 1") != -1) {
					errorCode = pdu.getErrstat();
					if (ErrorMessages.getUserErrorString(errorCode) == null) {
						error = ErrorMessages.getErrorString(errorCode);
					} else {
						userError = ErrorMessages.getUserErrorString(errorCode);
						userErrorCode = errorCode;
						errorCode = -2;
						error = "User defined error occured";
					}
					exceptionCode = 0;
					if(clientID != 0 && logFlag) {	
						switch(logType) {
							case 2 :
								loggerImpl.out(methodString+"Returning - Varbinds size is less than one",2);
								break;
							case 3 :
								afterTime = System.currentTimeMillis();
								loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",2);
								break;
							default :
								break;
						}
					}
					return;
				}
				setErrorMessage(se, pdutoSend);
				if(clientID != 0 && logFlag) {	
					switch(logType) {
						case 2 :
							loggerImpl.out(methodString+"Returning - Exception occured when getting data",2);
							break;
						case 3 :
							afterTime = System.currentTimeMillis();
							loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",2);
							break;
						default :
							break;
					}
				}
				return;
			}
		}	
		if(pdu == null) {
			if(clientID != 0 && logFlag) {	
				switch(logType) {
					case 2 :
						loggerImpl.out(methodString+"Returning - Response after doing partialPDU is also null",2);
						break;
					case 3 :
						afterTime = System.currentTimeMillis();
						loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",2);
						break;
					default :
						break;
				}
			}
			return ;
		}
		
		int i=0;	
		int iter_matchServ = 0;

		//Send events according to the server specified in matchServ
		for (iter_matchServ=0; iter_matchServ < matchServ.size(); iter_matchServ++)
		{
			SnmpServer server = (SnmpServer) matchServ.elementAt(iter_matchServ);

			// For each varbind
			boolean eventSent = true;
			Vector varBind = pdu.getVariableBindings();
			SnmpPDU pduGrp = new SnmpPDU();
			for (i=0; i < varBind.size(); i++)
			{
				// A server listing the same OID twice receives that varbind twice, since each
				// match appends.
				for (int j = 0; j < server.oidList.length; j++)
				{
					if(server.oidList[j].toString().equals(((SnmpVarBind)varBind.elementAt(i)).getObjectID().toString()))
					{	
						pduGrp.addVariableBinding(pdu.getVariableBinding(i));
						eventSent = false;
					}
				}
			}

			if (eventSent == true)
			{
				// There is no matching variable
				genEvent(null,server);	
			}
			else
			{
				pduGrp.setCommand(pdu.getCommand());
				pduGrp.setAgentAddress(pdu.getAgentAddress());
				pduGrp.setCommunity(pdu.getCommunity());
				pduGrp.setEngineID(pdu.getEngineID());
				pduGrp.setData(pdu.getData());
				pduGrp.setEnterprise(pdu.getEnterprise());
				pduGrp.setErrindex(pdu.getErrindex());
				pduGrp.setMaxRepetitions(pdu.getMaxRepetitions());
				pduGrp.setNonRepeaters(pdu.getNonRepeaters());
				pduGrp.setWriteCommunity(pdu.getWriteCommunity());	
				pduGrp.setVersion(pdu.getVersion());
				pduGrp.setUpTime(pdu.getUpTime());
				pduGrp.setTimeout(pdu.getTimeout());
				pduGrp.setRetries(pdu.getRetries());
				pduGrp.setReqid(pdu.getReqid());
				// In applet mode the remote host is set with DNS lookup off, and lookup is
				// switched back on afterwards.
				if (applet != null) {
					pduGrp.setDNSLookup(false);
					pduGrp.setRemoteHost(pdu.getRemoteHost());
					pduGrp.setDNSLookup(true);
				} else {
					pduGrp.setRemoteHost(pdu.getRemoteHost());
				}
				pduGrp.setRemotePort(pdu.getRemotePort());

				genEvent(pduGrp,server);
			}
		}
	}

	/**
	 * Resolves the corresponding IP address Queries for a name and returns 
	 * a string with the dotted notation. When an SASClient is in use, the
	 * address is resolved through it.
	 * @param host the host name or IP address
	 * @return String the IP address of the host in dotted decimal format.
	 */
	public String getHostAddress(String host) {
		// Resolves through InetAddress directly, or through the session's SAS client when there is
		// one; any failure in either path returns null.
		SASClient client = session.getSASClient();
		if(client == null){
			String addr = null;
			try {
				InetAddress inet = InetAddress.getByName (host);
				addr = inet.getHostAddress();
			}catch (Exception e) {
				return null;		
			}
			return addr;
		}
		else{
			String addr = null;
			try {
				addr = client.getHostAddress(host,2);
			}
			catch (Exception e) {
				return null;
			}
			return addr;
		}
	}
	/**
	 * Returns the property of MibOperations.	
	 */
	public boolean getIgnoreSpecificControlCodes() {
		return mibOps.getIgnoreSpecificControlCodes();
	}
	/**
	 * Get the localAddresses of this server
	 * @return String[]
	 */
	public String[] getLocalAddresses() {
		return localAddrs;
	}
	/**
	 * Get the property of MibOperations.
	 */
	public String getMibPath() {
		return mibOps.getMibPath();
	}
	/**
	 * Returns the property of MibOperations.	
	 */
	public boolean getOverwriteCMI() {
		return mibOps.getOverwriteCMI();
	} 
	/**
	 * Gets the PacketBufferSize of SnmpSession.
	 * @return int
	 */
	public int getPacketBufferSize() {
		return session.getPacketBufferSize();
	}
	/**
	 * Resets and returns the one shared PDU: varbinds cleared, command set, settings applied by
	 * setPduParams, message ID and request-id zeroed, broadcast flag copied. A setup failure
	 * becomes errorCode 41 (context name), 42 (context ID) or 43 (anything else) by exact message
	 * comparison, and null is returned.
	 */
	SnmpPDU getPdu(byte pdutype)
	{
		try {
			pdu.getVariableBindings().removeAllElements();
			pdu.setCommand(pdutype);
			setPduParams(pdu);
			((Snmp3Message)pdu.getMsg()).setMsgID(0);
			pdu.setReqid(0);
			pdu.setBroadCastEnable(broadCast);
			return pdu;
		}
		catch(Exception e){
			String errorString = e.getMessage();
			errorCode = SnmpUtils.getString("Invalid contextName").equals(errorString) ? 41 : (SnmpUtils.getString("Invalid contextID").equals(errorString) ? 42 : 43);
			error = SnmpUtils.getString("Error Sending PDU. ") + " "+errorString;
			exceptionCode = 0;
			return null;
		}	
	}

	/**
	 * Two paths. With group sending on, this instance only takes part in a pooled request and the
	 * method always returns null, results arriving through listeners. Otherwise it builds a
	 * request from oidList, with varList values for SET or TRAP, and hands it to
	 * getSNMPResponse(SnmpPDU).
	 */
	SnmpPDU getSNMPResponse(byte command) {
		String methodString = logString+"getSNMPResponse(byte) : ";
		userError = "No Error";
		long beforeTime = 0;
		long afterTime = 0;
		if(clientID != 0 && logFlag) {	
			logType = loggerImpl.getLoggingType();
			switch(logType) {
				case 2 :
					loggerImpl.out(methodString+"Command : "+command,2);
					break;
				case 3 :
					beforeTime = System.currentTimeMillis();
					break;
				default :
					break;
			}
		}
		if (isSendPDUByGroup == true) {
			// Iterates over a copy because instances without listeners are removed from the shared
			// pollertargets inside the loop.
			Vector vector_servers = (Vector) pollertargets.clone();
	
			//Create a new vector which contains only the SnmpServer objects which have listeners
			Vector server_withListeners = new Vector();
			for (int iter_servers =0; iter_servers < vector_servers.size(); iter_servers++)
			{
				if (((SnmpServer)vector_servers.elementAt(iter_servers)).listeners.size() > 0)
				{
					server_withListeners.addElement(((SnmpServer)vector_servers.elementAt(iter_servers)));
				}
				else
				{
					pollertargets.removeElement(((SnmpServer)vector_servers.elementAt(iter_servers)));
				}
			}
			// Rebuilt from scratch on every call, so a change to any pooled instance's settings
			// regroups it on the next request.
			matchtable = new Hashtable();
			int iter_servers = 0;
			String greaterKey = null;
			for (iter_servers=0; iter_servers < server_withListeners.size(); iter_servers++)
			{
				SnmpServer other_Serv = (SnmpServer) server_withListeners.elementAt(iter_servers);
				String key = "";
				// The group key joins host, port, retries, timeout, this instance's pollInterval,
				// context ID, context name and principal with no separators. Example with
				// defaults: "localhost" + 161 + 0 + 5000 + 1000 + "" + "" + "" gives
				// "localhost161050001000".
				key = other_Serv.targetHost+other_Serv.port+other_Serv.retries+other_Serv.timeout+pollInterval+new String(other_Serv.contextID)+other_Serv.contextName+other_Serv.principal;
					
				// greaterKey remembers this instance's own key; it stays null if this instance has
				// no listeners or is not pooled, and the method then returns null without sending.
				if (other_Serv.count == this.count)
				{
					greaterKey = key;
				} 
				
				if (matchtable.get(key) != null)
				{	
					Vector value = (Vector) matchtable.get(key);
					(value).addElement(other_Serv);
					matchtable.put(key,value);
				}
				else
				{
					Vector listservers = new Vector();
					listservers.addElement(other_Serv);
					matchtable.put(key,listservers);
				}
			}	
			if (greaterKey!= null)
			{	
				matchServ = (Vector) matchtable.get(greaterKey);
				// The request asks for the union of all group members' OIDs; mibOps turns each
				// string back into an SnmpOID.
				Vector vect_oidList = new Vector();
				for (int i = 0; i < matchServ.size(); i++)
				{
					SnmpOID[] temp_oidList = ((SnmpServer) matchServ.elementAt(i)).oidList;
					SnmpServer temp_server = (SnmpServer) matchServ.elementAt(i);

					for (int iter = 0; iter < (temp_oidList.length); iter++)
					{
						if (vect_oidList.indexOf(temp_oidList[iter].toString()) == -1)
							vect_oidList.addElement(temp_oidList[iter].toString());
					}
				}
				group_oidList = new String[vect_oidList.size()];
				for (int iter = 0; iter < (vect_oidList.size()); iter++)
				{
					group_oidList[iter] = vect_oidList.elementAt(iter).toString();
				}	

				// Only the first member of the group, by pollertargets order, sends; every other
				// member's call builds the same PDU and returns null, its results coming only from
				// the send that first member makes.
				pdu.getVariableBindings().removeAllElements();
				pdu.setCommand(command);
				for (int iter = 0; iter < group_oidList.length; iter++)
					pdu.addNull(mibOps.getSnmpOID(group_oidList[iter]));
				
				//If this is the first key request send the pdu
				if (((SnmpServer) matchServ.elementAt(0)).count == this.count)
					getGROUPSNMPResponse(pdu);

			}
			else
			{
				if(clientID != 0 && logFlag) {	
					switch(logType) {
						case 2 :
							loggerImpl.out(methodString+"Returning null - Key is null",2);
							break;
						case 3 :
							afterTime = System.currentTimeMillis();
							loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",2);
							break;
						default :
							break;
					}
				}
				return null;	
			}
			if(clientID != 0 && logFlag) {	
				switch(logType) {
					case 2 :
						loggerImpl.out(methodString+"Returning null - sendPDUByGroup enabled",2);
						break;
					case 3 :
						afterTime = System.currentTimeMillis();
						loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",2);
						break;
					default :
						break;
				}
			}
			return null;
		}
		// Send it as a pdu
		SnmpPDU pdutoSend = getPdu(command);
		if (pdutoSend == null) {
			return null;
		}
		// Single-instance path: one null varbind per OID, with values from varList only for SET
		// and TRAP.
		for (int i=0; i < oidList.length; i++) {
			pdutoSend.addNull(oidList[i]);
      			//for set/Trap use the given values
			if ((command == SNMPSET) || (command == SNMPTRAP)) {
				if(varList != null && varList.length > i) {
					pdutoSend.getVariableBinding(i).setVariable(varList[i]);
				}
			}
		}

		SnmpPDU  res = getSNMPResponse(pdutoSend);
		if(clientID != 0 && logFlag) {	
			switch(logType) {
				case 2 :
					if(res != null) {	
						loggerImpl.out(methodString+"Returning Varbinds : "+res.printVarBinds(),2);
					} else {	
						loggerImpl.out(methodString+"Retuning null",2);
					}   
					break;
				case 3 :
					afterTime = System.currentTimeMillis();
					loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",2);
					break;
				default :
					break;
			}
		}
		return res;
	}

	/**
	 * Core synchronous send. It resets the result fields, sends through RequestHandler with the
	 * partial and complete data options, and on success returns the response; each failure returns
	 * null with errorCode, error and exceptionCode filled in and a timeout event raised when
	 * enabled.
	 */
	SnmpPDU getSNMPResponse(SnmpPDU pdutoSend) {
		String methodString = logString+"getSNMPResponse(PDU) : ";
		userError = "No Error";
		long beforeTime = 0;
		long afterTime = 0;
		if(clientID != 0 && logFlag) {	
			logType = loggerImpl.getLoggingType();
			switch(logType) {
				case 2 :
					String strLog = methodString+"Command : "+pdutoSend.getCommand()+" Host : "+pdutoSend.getRemoteHost()+" Port : "+pdutoSend.getRemotePort()+" Timeout : "+pdutoSend.getTimeout();
					strLog += " Retries : "+pdutoSend.getRetries()+" Varbind size : "+pdutoSend.getVariableBindings().size();
					strLog += " Version : "+pdutoSend.getVersion();
					loggerImpl.out(strLog,2);
					break;
				case 3 :
					beforeTime = System.currentTimeMillis();
					break;
				default :
					break;
			}
		}
		errorCode = -1;
		this.error = ErrorMessages.getErrorString(errorCode);
		errorIndex = 0;
		errorcodes = new Hashtable();
		exceptionCode = -1;
		exceptionCodes = null;

		long snmpin = 0;
		long snmpout = 0;
		// Snapshot of the group's snmpInASNParseErrs counter; if it has moved by the time a null
		// response comes back, the failure is reported as an unparsable reply (code 50) rather
		// than a timeout (code 22).
		if (group != null) {// Without agent beans also we can have a SnmpServer
			snmpin = group.getSnmpInASNParseErrs();
		}

		SnmpPDU pdu = null;
		// Compute the pdu 
		try {
			pdu = reqHandler.getSNMPResponse(session, pdutoSend, attemptCompleteData, attemptPartialData, varbinds_per_request);
		}
		catch (SnmpException se) {
			setErrorMessage(se, pdutoSend);
			genTimeoutEvent(pdutoSend);	
			if(clientID != 0 && logFlag) {	
				switch(logType) {
					case 2 :
						loggerImpl.out(methodString+"Returning - Exception occured when getting data",2);
						break;
					case 3 :
						afterTime = System.currentTimeMillis();
						loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",2);
						break;
					default :
						break;
				}
			}
			return null;
		}
		if (pdu == null)	{	
			// No response returned - might be an exception or timeout	
			if (group != null) {
				snmpout = group.getSnmpInASNParseErrs();
			}

			// Example: counter 4 before and 5 after gives code 50 with "from" the host; an
			// unchanged counter gives code 22 with "to" the host.
			if (snmpout != snmpin) {
				errorCode = 50;
				error = ErrorMessages.getErrorString(errorCode)+" "+SnmpUtils.getString("from")+" "+targetHost;
				exceptionCode = 0;
			} else {
				errorCode = 22;
				error = ErrorMessages.getErrorString(errorCode)+SnmpUtils.getString("to")+" "+targetHost;
				exceptionCode = 0;
			}
			genTimeoutEvent(pdu);
			if(clientID != 0 && logFlag) {	
				switch(logType) {
					case 2 :
						loggerImpl.out(methodString+"Returning null - Request timed out",2);
						break;
					case 3 :
						afterTime = System.currentTimeMillis();
						loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",2);
						break;
					default :
						break;
				}
			}
			return null;
		}
		errorcodes = reqHandler.getErrorCodes();
		// A response with no varbinds is treated as improper and returns null with code 24.
		if (pdu.getVariableBindings().size() <= 0) {
			// Improper response
			errorCode = 24;
			error = ErrorMessages.getErrorString(errorCode);
			exceptionCode = 0;	
			if(clientID != 0 && logFlag) {	
				switch(logType) {
					case 2 :
						loggerImpl.out(methodString+"Returning null - Empty varbinds",2);
						break;
					case 3 :
						afterTime = System.currentTimeMillis();
						loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",2);
						break;
					default :
						break;
				}
			}
			return null;
		}

		String str = "";
		if (pdutoSend.getAddress() != null){
			str = pdutoSend.getAddress().getHostAddress();
		} else{
			str = pdutoSend.getRemoteHost();
		}

		// From here error names the responding address; the branches below append to or replace
		// it.
		error = SnmpUtils.getString("Response PDU received from ")+" "+str;
		// Response of a version other than v1
		if (pdu.getVersion() != 0) 
		{
			// Only negative versions reach this, since 0 took the other branch; they are rejected
			// with code 20.
			if (pdu.getVersion() < 1) {
				errorCode = 20;
				error = ErrorMessages.getErrorString(errorCode);
				exceptionCode = 0;
				genTimeoutEvent(pdu);
				if(clientID != 0 && logFlag) {	
					switch(logType) {
						case 2 :
							loggerImpl.out(methodString+"Returning null - Invalid version",2);
							break;
						case 3 :
							afterTime = System.currentTimeMillis();
							loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",2);
							break;
						default :
							break;
					}
				}
				return null;
			}
			// A nonzero error status fails the whole request: the status becomes errorCode, or -2
			// with userError for a user-defined message, errorIndex records the failing position,
			// and errorcodes gains that single pair if RequestHandler supplied none.
			if (pdu.getErrstat() != 0) {
				errorCode = pdu.getErrstat();
				if (ErrorMessages.getUserErrorString(errorCode) == null) {
					error = error+"\n"+SnmpUtils.getString("Error Indication in response: ")+"\n"+ErrorMessages.getErrorString(errorCode)+"\n"+SnmpUtils.getString("Errindex: ")+" "+pdu.getErrindex();
				} else {
					userError = ErrorMessages.getUserErrorString(errorCode);
					userErrorCode = errorCode;
					errorCode = -2;
					error = "User defined error occured";
				}
				errorIndex = pdu.getErrindex();
				pduErrorIndex = pdu.getErrindex();
				exceptionCode = 0;
				if(errorcodes.size() == 0 && pdu.getErrindex() > 0) {
					errorcodes.put(String.valueOf(pdu.getErrindex()), String.valueOf(pdu.getErrstat()));
				}
				genTimeoutEvent(pdu);
				if(clientID != 0 && logFlag) {	
					switch(logType) {
						case 2 :
							loggerImpl.out(methodString+"Returning null - ErrorIndex : "+errorIndex+" Error code : "+errorCode,2);
							break;
						case 3 :
							afterTime = System.currentTimeMillis();
							loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",2);
							break;
						default :
							break;
					}
				}
				return null;
			}
			// Per-varbind exceptions: each varbind with a nonzero error index sets errorCode to 0
			// and records its value in exceptionCode and its 1-based position in exceptionCodes
			// and errorIndex. The PDU is still returned; when the last varbind carries an
			// exception it returns at once, skipping the REPORT check below. Example: an exception
			// on varbind 2 of 3 leaves errorIndex 2 and the loop goes on.
			int index = 0;
			int errIndex = 0;
			exceptionCodes = new Hashtable();
			for (Enumeration e = pdu.getVariableBindings().elements(); e.hasMoreElements();)
			{
				errIndex = 0;
				index++; 
				SnmpVarBind varb = (SnmpVarBind) e.nextElement();
				errIndex = varb.getErrindex();
				if (errIndex !=0) {	
					errorCode = 0;
					exceptionCode = errIndex;
					exceptionCodes.put(String.valueOf(index), String.valueOf(exceptionCode));
					error = "\n"+SnmpUtils.getString("Error Indication in response:")+"\n"+ErrorMessages.getErrorString(exceptionCode)+"\n"+varb.toTagString();
					errorIndex = index;
					if(clientID != 0 && logFlag) {	
						switch(logType) {
							case 2 :
								loggerImpl.out(methodString+"Returning varbinds : "+pdu.printVarBinds()+"ExceptionCode : "+exceptionCode+" ErrorIndex : "+errorIndex,2);
								break;
							case 3 :
								afterTime = System.currentTimeMillis();
								loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",2);
								break;
							default :
								break;
						}
					}
					if(index == pdu.getVariableBindings().size()) {
						return pdu;
					}
				}
			}
		}
		else {
			// Version 1 responses have no per-varbind exceptions, so only the error status is
			// checked.
			if (pdu.getErrstat() != 0) {
				errorCode = pdu.getErrstat();
				if (ErrorMessages.getUserErrorString(errorCode) == null) {
					error = error+"\n"+SnmpUtils.getString("Error Indication in response:")+" \n"+ErrorMessages.getErrorString(errorCode)+"\n"+SnmpUtils.getString("Errindex:")+" "+pdu.getErrindex();
				} else {
					userError = ErrorMessages.getUserErrorString(errorCode);
					userErrorCode = errorCode;
					errorCode = -2;
					error = "User defined error occured";
				}
				errorIndex = pdu.getErrindex();
				if(errorcodes.size() == 0 && pdu.getErrindex() > 0) {
                                        errorcodes.put(String.valueOf(pdu.getErrindex()), String.valueOf(pdu.getErrstat()));
                                }
				pduErrorIndex = pdu.getErrindex();
				exceptionCode = 0;
				genTimeoutEvent(pdu);
				if(clientID != 0 && logFlag) {	
					switch(logType) {
						case 2 :
							loggerImpl.out(methodString+"Returning null - ErrorIndex : "+errorIndex+" ErrorCode : "+errorCode,2);
							break;
						case 3 :
							afterTime = System.currentTimeMillis();
							loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",2);
							break;
						default :
							break;
					}
				}
				return null;	
			}	
		}

		// Check if it's a V3 exception report PDU. If so then mark
		// errorString respectively.

		if (pdu != null) {
			// A version 3 REPORT whose first OID is in v3ErrorTable appends the counter's message
			// and value to error and sets the matching errorCode.
			if (pdu.getVersion() == VERSION3 && pdu.getCommand() == SNMPREPORT) {
				String errorString;
				SnmpOID oid = pdu.getVariableBinding(0).getObjectID();
				String key = oid.toString();
				errorString = (String)v3ErrorTable.get(key);
				if (errorString != null) {
					error += " "+SnmpUtils.getString("SNMPV3 Error in Response.")+" "+errorString+pdu.getVariable(0).toString();
					setSnmpV3ErrorCode(errorString);
				}
			}
		}
		
		// Both still -1 means nothing went wrong, so the outcome becomes code 0.
		if (errorCode == -1 && exceptionCode == -1) {
			errorCode = 0;
			this.error = ErrorMessages.getErrorString(errorCode);
			errorIndex = pdu.getErrindex();
			exceptionCode = 0;
		}
		if(clientID != 0 && logFlag) {	
			switch(logType) {
				case 2 :
					loggerImpl.out(methodString+"Returning varbinds : "+pdu.printVarBinds()+"ErrorCode : "+errorCode+" ErrorIndex : "+errorIndex,2);
					break;
				case 3 :
					afterTime = System.currentTimeMillis();
					loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",2);
					break;
				default :
					break;
			}
		}
		return pdu;
	}

	/**
	 * Like getSNMPResponse(byte) but with explicit arrays, and values are applied for any command,
	 * not only SET and TRAP; a values array shorter than elements leaves the rest null.
	 */
	SnmpPDU getSNMPResponse(SnmpOID[] elements, SnmpVar[] values, byte command) {
		String methodString = logString+"getSNMPResponse(OID[], Var[], byte) : ";
		userError = "No Error";
		long beforeTime = 0;
		long afterTime = 0;
                if(clientID != 0 && logFlag) {  
                        logType = loggerImpl.getLoggingType();
                        switch(logType) {
                                case 2 :
					StringBuffer buff = new StringBuffer(methodString);
					buff.append("Command : ").append(command);
					for(int i=0;i<elements.length;i++) {
						buff.append(" OID : ").append(elements[i]).append(" Value : ").append(values[i].toString());
					}
                                        loggerImpl.out(buff.toString(),2);
                                        break;
                                case 3 :
                                        beforeTime = System.currentTimeMillis();
                                        break;
                                default :
                                        break;
                        }
                }
		SnmpPDU pdu = getPdu(command);
		if (pdu == null) {
			return null;
		}
		for (int i=0; i <elements.length; i++) {
			pdu.addNull(elements[i]);
			if(values != null && values.length > i) {
				pdu.setVariable(i, values[i]);
			}	
		}	
		SnmpPDU res = getSNMPResponse(pdu);
		if(clientID != 0 && logFlag) {  
			switch(logType) {
                                case 2 :
					loggerImpl.out(methodString+"Returning Varbinds : "+(res != null ? res.printVarBinds() : "null"),2);
                                        break;
                                case 3 :
					afterTime = System.currentTimeMillis();
					loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",2);
					break;
				default :
					break;
			}
		}
		return res;
	}	
	/**
	 * Returns the property of SnmpSession.	
	 */
	public byte getSecLevelForTimeSync () {
		return session.getSecLevelForTimeSync ();
	}
	/**
	 * Gets the SecurityModel
	 *
	 * @return SecurityProvider the instance of SecurityProvider
	 */
	public SecurityProvider getSecurityProvider() {
		return api.getSecurityProvider();
	}
	/**
	 * Gets the SecurityTable
	 *
	 * @param securityModelID
	 * @return Object the instance of the Corresponding SecurityTable
	 */
	public Object getSecurityTable(int securityModelID) {
		return api.getSecurityProvider().getTable(securityModelID);
	}
	/**
         * Returns the filename to which the parsed MIB information will be serialized.
	 *
	 * @return String
         */
	public String getSerializedMibFileName() {
		return mibOps.getSerializedMibFileName();
	}
	public SimpleDateFormat getSimpleDateFormat() {
		return session.getSimpleDateFormat();
	}
	public byte[] getSnmpEngineID() {
		return api.getSnmpEngineID();
	}
	public SnmpEngineTable getSnmpEngineTable() {
		return engineTable;
	}
	/**
	 * Labels for the log prefix: levels 3 and 2 get their own names, every other level is DEFAULT.
	 */
	private String getStringLevel(int type) {
		if(type == 3) {
			return "CRITICAL";
		} else if(type == 2) {
			return "SERIOUS";
		} else {
			return "DEFAULT";
		}
	}
	private String getStringType(int type) {
		if(type == 3) {
			return "SNMP_PERF";
		} else {
			return "SNMP_DEBUG";
		}
	} 
	public int getTimeToWait() {
		// Reports 0 when no session exists.
		return (session != null) ? session.getTimeToWait() : 0; 
	}
	public int getTimeoutInMilliSec() {
		return timeout;
	}
	public USMUserTable getUSMTable() {
		return usmTable;
	}
	public String getV3ConfigTable() {
		return api.getV3ConfigTable();
	}
	/**
	 * Decodes a "0x"-prefixed hex string two digits per byte. Example: "0x0A1B" has length 6, so
	 * the array holds 6/2 - 1 = 2 bytes, 0x0A and 0x1B. Bad digits throw, and setPduParams turns
	 * that into the "Invalid contextName" or "Invalid contextID" error.
	 */
	private static byte[] gethexValue(String contextName)	{
		byte[] res = new byte[contextName.length()/2 - 1]; // since 0x is also included in the length
		contextName = contextName.substring(2);   // Remove the preceding 0x value.	
		int length = contextName.length();
		for (int i = 0; i<length; i+=2)	{
			String text =  (contextName.substring(i,i+2));
       		     	byte b = (byte)Integer.parseInt(text, 16);		
			res[i/2] = b;
		}
		return res;
	}
	/**
	 * To initialize the JDBC parameters.
	 *
	 * @param dbdriver the String containing the driver name
	 * @param dburl the String containing the database URL
	 * @param dbuser the String containing the user name
	 * @param dbpwd the String containing the password
	 * @throws SQLException on not able to connect to the database
	 * @throws ClassNotFoundException on not able to load the driver
	 */
	public void initJdbcParams (String dbdriver, String dburl, String dbuser, String dbpwd) throws SQLException, ClassNotFoundException {
		// Passes the database settings to the shared API, so every instance using that API is
		// affected; the debug log line leaves out the password.
		String methodString = null;
		long beforeTime = 0;
		long afterTime = 0;

		if(clientID != 0 && logFlag) {	
			methodString = logString+"initJdbcParams() : ";
			logType = loggerImpl.getLoggingType();
			switch(logType) {
				case 2 :
					String strLog = methodString+"DriverName : "+dbdriver+" URL : "+dburl+" UserName : "+dbuser;
					loggerImpl.out(strLog,1);
					break;
				case 3 :
					beforeTime = System.currentTimeMillis();
					break;
				default :
					break;
			}
		}
		api.initJdbcParams(dbdriver, dburl, dbuser, dbpwd);
		
		if(clientID != 0 && logFlag) {	
			switch(logType) {
				case 2 :
					loggerImpl.out(methodString+"Returning",2);
					break;
				case 3 :
					afterTime = System.currentTimeMillis();
					loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",2);
					break;
				default :
					break;
			}
		}

	}
        /**
         * Initialize the various PDU variables here if the pdu is not initialized at all
         */
	private void initPDU() {
		// Initialize the pdu object
		// Will be useful while other methods try to use it
		if (pdu == null) {
			// "public" is only an initial value; setPduParams writes the configured community
			// before every send.
			pdu = new SnmpPDU();
			pdu.setCommunity("public"); 
		}
		// Instantitate a reqHandler
		if (reqHandler == null)
			reqHandler = new RequestHandler();

		// In applet mode the shared PDU is kept from doing DNS lookups.
		if (applet != null) 
			pdu.setDNSLookup(false);
		
	}

	/**
	 * Try to initialise the security provider for the USM V3 commands
	 */
	public void initSecurityProvider() throws SnmpException{
		String methodString = logString+"initSecurityProvider() : ";
		long beforeTime = 0;
		long afterTime = 0;
		if(clientID != 0 && logFlag) {	
			logType = loggerImpl.getLoggingType();
			switch(logType) {
				case 2 :
					loggerImpl.out(methodString,1);
					break;
				case 3 :
					beforeTime = System.currentTimeMillis();
					break;
				default :
					break;
			}
		}
		try {
			// Failures are logged and rethrown as a new SnmpException whose message includes the
			// original.
			api.initSecurityProvider();
		}
		catch (SnmpException se) {
			logErrorMessage(SnmpUtils.getString("Error while registering securityProvider ")+" "+se.toString());
			throw new SnmpException(SnmpUtils.getString("Error while registering securityProvider ")+" "+se.toString());
		}
		if(clientID != 0 && logFlag) {	
			switch(logType) {
				case 2 :
					loggerImpl.out(methodString+"Returning",1);
					break;
				case 3 :
					afterTime = System.currentTimeMillis();
					loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",1);
					break;
				default :
					break;
			}
		}
	}
	/**
	 * Uses the last local address with the session's local port to find the SnmpGroup; nothing is
	 * looked up when the session reports no addresses.
	 */
	private void initSnmpGroup(SnmpSession session) {
		localAddrs = session.getLocalAddresses();
		int localport = session.getLocalPort();
		if (localAddrs != null)
			group = session.getSnmpAPI().getSnmpGroup(localAddrs[localAddrs.length-1],localport);
	}

        /**
         * Initialize the Snmp Library here - internal class
         */
	synchronized void initSnmpStore(SnmpServer self) {
		// Initialize the pdu object
		initPDU();
		// Wait while an instance is being finalized
		while (finalize_called == true) { } //Wait
		// Each instance reuses whatever the shared table already holds and creates only what is
		// missing: one MibOperations under "MIBS", the poller and target lists, then a session
		// chosen by name and port, with "APPLETSESSION" in place of "SESSION" in applet mode. An
		// existing session's counting vector gets one more empty string here.
		if (snmpStore == null) {
			snmpStore = new Hashtable();
		}
		synchronized (snmpStore) {
			// Shared MibOperations
			mibOps = (MibOperations)snmpStore.get("MIBS");
			if (mibOps == null)	{
				mibOps = new MibOperations();
				snmpStore.put("MIBS",mibOps);
			}
			pollertargets = (Vector)snmpStore.get("POLLERTARGETS");
			if (pollertargets == null) {
				pollertargets = new Vector();
				snmpStore.put("POLLERTARGETS",pollertargets);
			}
			targets = (Vector)snmpStore.get("TARGETS");
			if (targets== null) {
				targets = new Vector();
				snmpStore.put("TARGETS",targets);
			}
			if ((sessionName != null) && (localPort != 0)) {
				if (applet == null) {
					session = (SnmpSession)snmpStore.get("SESSION"+sessionName+localPort);
				}
				else {
					session = (SnmpSession)snmpStore.get("APPLETSESSION"+sessionName+localPort);
				}
				if (session!= null) {
					if (applet == null) {
						session_port_targets = (Vector)snmpStore.get("SESSION"+sessionName+localPort+"_TARGETS");
						if (session_port_targets != null) {
							session_port_targets.addElement("");
							snmpStore.put("SESSION"+sessionName+localPort+"_TARGETS",session_port_targets);
						}
					}
					else {
						applet_session_port_targets = (Vector)snmpStore.get("APPLETSESSION"+sessionName+localPort+"_TARGETS");
						if (applet_session_port_targets != null) {
							applet_session_port_targets.addElement("");
							snmpStore.put("APPLETSESSION"+sessionName+localPort+"_TARGETS",applet_session_port_targets);
						}
					}
				}
			}
			else if (sessionName != null) {
				if (applet == null) {
					session = (SnmpSession)snmpStore.get("SESSION"+sessionName);
				}
				else {
					session = (SnmpSession)snmpStore.get("APPLETSESSION"+sessionName);
				}
				if (session!= null) {
					if (applet == null) {
						session_targets = (Vector)snmpStore.get("SESSION"+sessionName+"_TARGETS");
						if (session_targets != null) {
							session_targets.addElement("");
							snmpStore.put("SESSION"+sessionName+"_TARGETS",session_targets);
						}
					}
					else {
						applet_session_targets = (Vector)snmpStore.get("APPLETSESSION"+sessionName+"_TARGETS");
						if (applet_session_targets != null) {
							applet_session_targets.addElement("");
							snmpStore.put("APPLETSESSION"+sessionName+"_TARGETS",applet_session_targets);
						}
					}
				}
			}
			else if (localPort != 0) {
				if (applet == null) {
					session = (SnmpSession)snmpStore.get("SESSION"+localPort);
				}
				else {
					session = (SnmpSession)snmpStore.get("APPLETSESSION"+localPort);
				}
				if (session!= null) {
					if (applet == null) {
						port_targets = (Vector)snmpStore.get("SESSION"+localPort+"_TARGETS");
						if (port_targets != null) {
							port_targets.addElement("");
							snmpStore.put("SESSION"+localPort+"_TARGETS",port_targets);
						}
					}
					else {
						applet_port_targets = (Vector)snmpStore.get("APPLETSESSION"+localPort+"_TARGETS");
						if (applet_port_targets != null) {
							applet_port_targets.addElement("");
							snmpStore.put("APPLETSESSION"+localPort+"_TARGETS",applet_port_targets);
						}
					}
				}
			}
			else if (sessionName == null) {
				if (applet == null) {
					session = (SnmpSession)snmpStore.get("SESSION");
				}else if (applet != null) {
					session = (SnmpSession)snmpStore.get("APPLETSESSION");
				}
				if (session!= null) {
					if (applet == null) {
						nullsession_targets = (Vector)snmpStore.get("SESSION_TARGETS");
						if (nullsession_targets != null) {
							nullsession_targets.addElement("");
							snmpStore.put("SESSION_TARGETS",nullsession_targets);
						}
					}
					else {
						applet_nullsession_targets = (Vector)snmpStore.get("APPLETSESSION_TARGETS");
						if (applet_nullsession_targets != null) {
							applet_nullsession_targets.addElement("");
							snmpStore.put("APPLETSESSION_TARGETS",applet_nullsession_targets);
						}
					}
				}
			}
			api = (SnmpAPI) snmpStore.get("API");
			// A stored API or session that is no longer alive is discarded so a fresh one is made
			// below.
			if ((api != null) && (!api.isAlive())) {
				api = null;	
			}
			if ((session != null) && (!session.isAlive())) {
				session = null;
			}	
			// A new API is stored and started inside the lock, so instances attaching later find
			// and reuse it.
			if (api == null) {
				// Instantiate and initialize API
				api = new SnmpAPI();
				snmpStore.put("API",api);
				api.start();
			}
			// Create a new session
			if (session == null) {
				try {
					session = new SnmpSession(api);
					if (localAddrs!=null)
						session.setLocalAddresses(localAddrs);
					if (localPort != 0)
						session.setLocalPort(localPort);
					// In applet mode the session opens with the protocol options when there are
					// any, otherwise through the applet; outside applets, protocol 2 and options
					// are applied before open.
					if (applet != null) {
						if(options != null){
							session.setProtocolOptions(options);
							session.open();
						}
						else
							session.open(applet);
					}
					else{
						if(protocol == 2)
							session.setProtocol(2);
						if(options != null)
							session.setProtocolOptions(options);
						session.open();
					}
					// A buffer size set earlier on this instance is applied to the new session; a
					// rejected size becomes a new error code instead of an exception.
					if (receiveBufferSize != -1){
						try{
							session.setReceiveBufferSize(receiveBufferSize);
						}
						catch(SocketException se){
							errorCode = ErrorMessages.addNewErrorString(se.getMessage());
						}
					}
					session.setCommunity(null);		//The community is set on each PDU
					// The new session is stored under the same key that the lookup above used and
					// gets its counting vector, created if absent, with one entry for this
					// instance.
					if ((sessionName != null) && (localPort != 0)) {
						if (applet == null) {
							session_port_targets = (Vector)snmpStore.get("SESSION"+sessionName+localPort+"_TARGETS");
							if (session_port_targets == null)	{
								session_port_targets = new Vector();
								snmpStore.put("SESSION"+sessionName+localPort+"_TARGETS",session_port_targets);
							}
							snmpStore.put("SESSION"+sessionName+localPort,session);
							session_port_targets.addElement("");	// just an empty String to note the number of SnmpServer objects tied to this session
						}
						else {
							applet_session_port_targets = (Vector)snmpStore.get("APPLETSESSION"+sessionName+localPort+"_TARGETS");
							if (applet_session_port_targets == null)	{
								applet_session_port_targets = new Vector();
								snmpStore.put("APPLETSESSION"+sessionName+localPort+"_TARGETS",applet_session_port_targets);
							}
							snmpStore.put("APPLETSESSION"+sessionName+localPort,session);
							applet_session_port_targets.addElement("");	// just an empty String to note the number of SnmpServer objects tied to this session
						}
					}
					else if (sessionName != null) {
						if (applet == null) {
							session_targets = (Vector)snmpStore.get("SESSION"+sessionName+"_TARGETS");
							if (session_targets == null)	{
								session_targets = new Vector();
								snmpStore.put("SESSION"+sessionName+"_TARGETS",session_targets);
							}
							snmpStore.put("SESSION"+sessionName,session);
							session_targets.addElement("");	// just an empty String to note the number of SnmpServer objects tied to this session
						}
						else {
							applet_session_targets = (Vector)snmpStore.get("APPLETSESSION"+sessionName+"_TARGETS");
							if (applet_session_targets == null)	{
								applet_session_targets = new Vector();
								snmpStore.put("APPLETSESSION"+sessionName+"_TARGETS",applet_session_targets);
							}
							snmpStore.put("APPLETSESSION"+sessionName,session);
							applet_session_targets.addElement("");	// just an empty String to note the number of SnmpServer objects tied to this session
						}
					}
					else if (localPort != 0) {
						if (applet == null) {
							port_targets = (Vector)snmpStore.get("SESSION"+localPort+"_TARGETS");
							if (port_targets == null)	{
								port_targets = new Vector();
								snmpStore.put("SESSION"+localPort+"_TARGETS",port_targets);
							}
							snmpStore.put("SESSION"+localPort,session);
							port_targets.addElement("");	// just an empty String to note the number of SnmpServer objects tied to this session
						}
						else {
							applet_port_targets = (Vector)snmpStore.get("APPLETSESSION"+localPort+"_TARGETS");
							if (applet_port_targets == null)	{
								applet_port_targets = new Vector();
								snmpStore.put("APPLETSESSION"+localPort+"_TARGETS",applet_port_targets);
							}
							snmpStore.put("APPLETSESSION"+localPort,session);
							applet_port_targets.addElement("");	// just an empty String to note the number of SnmpServer objects tied to this session
						}
					}
					else if (sessionName == null){
						if (applet == null) {
							nullsession_targets = (Vector)snmpStore.get("SESSION_TARGETS");
							if (nullsession_targets == null)	{
								nullsession_targets = new Vector();
								snmpStore.put("SESSION_TARGETS",nullsession_targets);
							}
							snmpStore.put("SESSION",session);
							nullsession_targets.addElement("");	// just an empty String to note the number of SnmpServer objects tied to this session
						}
						else {
							applet_nullsession_targets = (Vector)snmpStore.get("APPLETSESSION_TARGETS");
							if (applet_nullsession_targets == null)	{
								applet_nullsession_targets = new Vector();
								snmpStore.put("APPLETSESSION_TARGETS",applet_nullsession_targets);
							}
							snmpStore.put("APPLETSESSION",session);
							applet_nullsession_targets.addElement("");	// just an empty String to note the number of SnmpServer objects tied to this session
						}
					}
				}
				catch(SnmpException re) {
					errorCode= ErrorMessages.addNewErrorString(re.getMessage());
					exceptionCode = 0;
					re.printStackTrace();
				}
			}
			usmTable = (USMUserTable)api.getSecurityProvider().getTable(secModel);
			engineTable = api.getSnmpEngine();
			
			initializeV3Errors ();

			// Set the target & count
			targets.addElement("");	// just an empty String to note the number of SnmpServer objects tied to this API
			// count is a number given to no other instance. The group-send code compares counts
			// to decide which instance sends the request.
			this.count = ++countSeed; //Unique number 
			isResourcesAllocated = true;
		}
		// Guarantee that the local vars present in this instance are pointing to the correct objects
		localAddrs = session.getLocalAddresses();
		int localport = session.getLocalPort();
		if (localAddrs != null)
			group = api.getSnmpGroup(localAddrs[localAddrs.length-1],localport);
	}

	/**
	 * Each instance builds its own table mapping the usmStats and parse-error OIDs to messages.
	 */
	private void initializeV3Errors () {
		v3ErrorTable = new Hashtable ();
		v3ErrorTable.put (UNSUPP_SEC_LEVEL_OID, UNSUPP_SEC_LEVEL_ERR);
		v3ErrorTable.put (NOT_TIME_WINDOWS_OID, NOT_TIME_WINDOWS_ERR);
		v3ErrorTable.put (UKN_USERNAMES_OID, UKN_USERNAMES_ERR);
		v3ErrorTable.put (UKN_ENGINEID_OID, UKN_ENGINEID_ERR);
		v3ErrorTable.put (WRONG_DIGEST_OID, WRONG_DIGEST_ERR);
		v3ErrorTable.put (DECRYPT_ERROR_OID, DECRYPT_ERROR_ERR);
		v3ErrorTable.put (ASN1_ERROR_OID, ASN1_ERROR_ERR);
	}
	/**
	 * Returns the property of SnmpSession.	
	 */
	public boolean isBroadcastFeatureEnable() {
		if (session != null && session.isBroadcastFeatureEnable()) {
			return true;
		}
		return false;
	}
	/**
	 * Returns the property of MibOperations.	
	 */
	public boolean isLoadFromCompiledMibs() {
		return mibOps.isLoadFromCompiledMibs();
	}
	/**
	 * Returns the property of MibOperations.	
	 */
	public boolean isLoadFromSerializedMibs() {
		return mibOps.isLoadFromSerializedMibs();
	}
	/**
	 * Returns the property of MibOperations.	
	 */
	public boolean isLoadMibsFromDatabase() {
		return mibOps.isLoadFromDatabase();
	}
	/**
	 * Returns the property of MibOperations.	
	 */
	public boolean isOverwriteCMI() {
		return mibOps.getOverwriteCMI();
	}
	/**
	 * Returns the property of MibOperations.	
	 */
	public boolean isOverwriteMibsInDatabase() {	
		return mibOps.isOverwriteDatabase();
	}
	/**
	 * Returns the property of MibOperations.	
	 */
	public boolean isReadDesc() {	
		return mibOps.isReadDesc();
	}
	public boolean isSendPDUByGroup() {
		return isSendPDUByGroup; 
	}
	/** 
         * Returns the property of MibOperations when MIBS are loaded.
	 *
	 * @return boolean
	 */
	public boolean isSerializeMibs() {
		return mibOps.isSerializeMibs();	
	}
	/**
	 * Returns the property of SnmpSession.	
	 */
	public boolean isSetAutoInformResponse() {
		// Reports true when no session exists.
		return ((session!=null) ? session.isSetAutoInformResponse() : true);
	}
	/**
	 * Gets the property of SecurityModel
         *
         * @param secModel -  integer value
	 * @return boolean (if enabled true else false)
	 */
	public boolean isSupportedSecurityModel(int secModel) {
		return api.getSecurityProvider().isSupportedSecurityModel(secModel);
	}
        /**
         * Gets the V3 database flag state
	 *
	 * @return boolean
	 */
	public boolean isV3DatabaseFlag() {return api.isV3DatabaseFlag();}
	/**
	 * Gets the State of ValidateUser
         *
	 * @return boolean (enabled true else false)
	 */
	public boolean isValidateUser() {
		return validateUser;
	}
	/**
	 * In applet mode the applet is passed to MibOperations for loading; the modules land in
	 * mibOps, which is normally the shared "MIBS" object seen by every instance.
	 */
	void loadMibs(String mibPath) throws MibException, IOException, FileNotFoundException {
		if (applet != null) {
			mibOps.loadMibModules(applet,mibPath);
		}
		else {
			mibOps.loadMibModules(mibPath);
		}
	}
	/**
	 * Goes to LogManager when log clients are registered, otherwise to standard output.
	 */
	void logErrorMessage(String msg)	{
		if (LogManager.getLogClients() != null) {
			LogManager.logErrorMessage(msg);
		}
		else {	
			System.out.println(msg);
		}
	}
	void logInfoMessage(String msg)	{
		if (LogManager.getLogClients() != null) {
			LogManager.logInfoMessage(msg);
		}
		else {
			System.out.println(msg);
		}
	}
	public void manage_v3_tables() {
		// For versions other than 3 it returns before resetting the result fields, so they keep
		// the previous request's values.
		if (version != VERSION3) {
			return;
		}

		String methodString = null;
		userError = "No Error";
		long beforeTime = 0;
		long afterTime = 0;
		if(clientID != 0 && logFlag) {	
			methodString = logString+"manage_v3_tables() : ";
			logType = loggerImpl.getLoggingType();
			switch(logType) {
				case 2 :
					loggerImpl.out(methodString,1);
					break;
				case 3 :
					beforeTime = System.currentTimeMillis(); 
					break;
				default :
					break;
			}
		}

		errorCode = -1;
		error = ErrorMessages.getErrorString(errorCode);
		exceptionCode = -1;
		exceptionCodes = null;
		// Same discovery and time-sync classification as create_v3_tables, but nothing is
		// returned; callers read errorCode, which stays -1 after success.
		try {
			ProtocolOptions options = null;
			options = SnmpServer.constructProtocolOptions(session,this.targetHost,this.port);
			USMUtils.init_v3_parameters (principal, engineID, authProtocol, authPassword, privPassword, options, session, validateUser);
		}
		catch(SnmpException re) {
			String details = re.getMessage();
			// Time token error
			if ((details.indexOf(SnmpUtils.getString("Time Synchronization")) != -1) || (details.indexOf(SnmpUtils.getString("Unable to add USMUserEntry to USMUserTable")) != -1)) { 
				if (details.indexOf (SnmpUtils.getString("The authProtocol or the authPassword is wrong")) != -1) {
					errorCode = 48;
				}
				else if (details.indexOf (SnmpUtils.getString("Problem in decryption")) != -1) {
					errorCode = 49;
				}
				else if (details.indexOf (SnmpUtils.getString("The EngineID is Wrong")) != -1) {
					errorCode = 47;
				}
				else if (details.indexOf (SnmpUtils.getString("The UserName is wrong.")) != -1) {
					errorCode = 46;
				}
				else if (details.indexOf (SnmpUtils.getString("UnSupported Security Level.")) != -1) {
					errorCode = 44;
				}
				// Time synchronization has failed
				else {
					errorCode = 52;
				}
				error = ErrorMessages.getErrorString (errorCode);
				exceptionCode = 0;
				if(clientID != 0 && logFlag) {	
					switch(logType) {
						case 2 :
							loggerImpl.out(methodString+"Returning -2 : TimeSync failure",1);
							break;
						case 3 :
							afterTime = System.currentTimeMillis();
							loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",1);
							break;
						default :
							break;
					}
				}
			}
			else { // Discovery failed
				if (details.indexOf(SnmpUtils.getString("The PrivPassword may be wrong.")) != -1) {
					errorCode = 53;
					error = ErrorMessages.getErrorString(errorCode);
				}
				else if (details.indexOf (SnmpUtils.getString("The EngineID is Wrong")) != -1) {
					errorCode = 47;
					error = ErrorMessages.getErrorString(errorCode);
				}
				else if (details.indexOf (SnmpUtils.getString("The User does not exist")) != -1) {
					errorCode = 46;
					error = ErrorMessages.getErrorString(errorCode);
				}
				else {
					errorCode = 51;
					error = ErrorMessages.getErrorString(errorCode);
					exceptionCode = 0;
					if(clientID != 0 && logFlag) {	
						switch(logType) {
							case 2 :
								loggerImpl.out(methodString+"Returning -1 : Discovery failed",1);
								break;
							case 3 :
								afterTime = System.currentTimeMillis();
								loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",1);
								break;
							default :
								break;
						}
					}
				}
			}
		}
		if(clientID != 0 && logFlag) {	
			switch(logType) {
				case 2 :
					loggerImpl.out(methodString+"Returning : ErrorCode : "+errorCode,1);
					break;
				case 3 :
					afterTime = System.currentTimeMillis();
					loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",1);
					break;
				default :
					break;
			}
		}
	}
        /**
         * Performs discovery and time-synchronization, records the error code
         * of a failure, and then throws.
	 *
	 * @throws SnmpException after the attempt
         */
	public void managing_v3_tables() throws SnmpException {
		// Runs the same initialization as manage_v3_tables but throws SnmpException in every case,
		// success included; errorCode is only written on failure, and discovery failures always
		// become 51 without the finer codes.
		String methodString = null;
		userError = "No Error";
		long beforeTime = 0;
		long afterTime = 0;
		if(clientID != 0 && logFlag) {	
			methodString = logString+"managing_v3_tables() : ";
			logType = loggerImpl.getLoggingType();
			switch(logType) {
				case 2 :
					loggerImpl.out(methodString,1);
					break;
				case 3 :
					beforeTime = System.currentTimeMillis(); 
					break;
				default :
					break;
			}
		}
		try {
			ProtocolOptions options = null;
			options = SnmpServer.constructProtocolOptions(session,this.targetHost,this.port);
			USMUtils.init_v3_parameters (principal, engineID, authProtocol, authPassword, privPassword, options, session, validateUser);
		}
		catch(SnmpException re) {
			String details = re.getMessage();
			// Time token error
			if ((details.indexOf(SnmpUtils.getString("Time Synchronization")) != -1) || (details.indexOf(SnmpUtils.getString("Unable to add USMUserEntry to USMUserTable")) != -1)) { 
				if (details.indexOf (SnmpUtils.getString("The authProtocol or the authPassword is wrong")) != -1) {
					errorCode = 48;
				}
				else if (details.indexOf (SnmpUtils.getString("Problem in decryption")) != -1) {
					errorCode = 49;
				}
				else if (details.indexOf (SnmpUtils.getString("The EngineID is Wrong")) != -1) {
					errorCode = 47;
				}
				else if (details.indexOf (SnmpUtils.getString("The UserName is wrong.")) != -1) {
					errorCode = 46;
				}
				else if (details.indexOf (SnmpUtils.getString("UnSupported Security Level.")) != -1) {
					errorCode = 44;
				}
				// Time synchronization has failed
				else {
					errorCode = 52;
				}
				error = ErrorMessages.getErrorString (errorCode);
				exceptionCode = 0;
				if(clientID != 0 && logFlag) {	
					switch(logType) {
						case 2 :
							loggerImpl.out(methodString+"Returning -2 : TimeSync failure",1);
							break;
						case 3 :
							afterTime = System.currentTimeMillis();
							loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",1);
							break;
						default :
							break;
					}
				}
			}
			else { // Discovery failed
				errorCode = 51;
				error = ErrorMessages.getErrorString(errorCode);
				exceptionCode = 0;
				if(clientID != 0 && logFlag) {	
					switch(logType) {
						case 2 :
							loggerImpl.out(methodString+"Returning -1 : Discovery failed",1);
							break;
						case 3 :
							afterTime = System.currentTimeMillis();
							loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",1);
							break;
						default :
							break;
					}
				}
			}
		}
		if(clientID != 0 && logFlag) {	
			switch(logType) {
				case 2 :
					loggerImpl.out(methodString+"Exception : Time Sync has failed",1);
					break;
				case 3 :
					afterTime = System.currentTimeMillis();
					loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",1);
					break;
				default :
					break;
			}
		}
		throw new SnmpException (SnmpUtils.getString("Error:Time Synchronization Failed"));
	}

        /**
         * Releases the resources for this instance. This has to be explicitly called
         * once SNMP is no longer needed by this instance.
         */
	public void releaseResources() {
		// Wrapped objects belong to the caller, so only references are dropped.
		if (newCons == true) {
			releaseResourcesForNewConstructor();
			return;
		}
		String methodString = null;
		long beforeTime = 0;
		long afterTime = 0;
		if(clientID != 0 && logFlag) {	
			methodString = logString+"releaseResources() : ";
			logType = loggerImpl.getLoggingType();
			switch(logType) {
				case 2 :
					loggerImpl.out(methodString,1);
					break;
				case 3 :
					beforeTime = System.currentTimeMillis(); 
					break;
				default :
					break;
			}
		}
		// Returning early keeps repeated calls from decrementing counts again; the flag is cleared
		// before any count is touched.
		if (isResourcesAllocated == false) {
			if(clientID != 0 && logFlag) {	
				switch(logType) {
					case 2 :
						loggerImpl.out(methodString+"Returning - ResourcesAllocated - true",1);
						break;
					case 3 :
						afterTime = System.currentTimeMillis();
						loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",1);
						break;
					default :
						break;
				}
			}
			return;
		}
		isResourcesAllocated = false;

		// When this was the last instance on the API, the shared MibOperations leaves the store
		// and its database-loading flag is switched off.
		if (targets != null) {
			targets.removeElement("");
			if (targets.size() == 0) {
				snmpStore.remove("MIBS");
				mibOps.setLoadFromDatabase(false); // Set the state of the datasource
			}
		}
		mibOps = null;
		// Find out the removed objects
		if ((sessionName != null) && (localPort != 0)) {
			if (applet == null) {
				if (session_port_targets.size() == 1) {
					session = (SnmpSession)snmpStore.remove("SESSION"+sessionName+localPort);
					if (session != null){
						session.close();
					}
					session = null;
				}
				session_port_targets.removeElement("");
			}
			else {
				if (applet_session_port_targets.size() == 1) {
					session = (SnmpSession)snmpStore.remove("APPLETSESSION"+sessionName+localPort);
					if (session != null){
						session.close();
					}
					session = null;
				}
				applet_session_port_targets.removeElement("");
			}
		}
		else if (sessionName != null) {
			if (applet == null) {
				if (session_targets.size() == 1) {
					session = (SnmpSession)snmpStore.remove("SESSION"+sessionName);
					if (session != null){
						session.close();
					}
					session = null;
				}
				session_targets.removeElement("");
			}
			else {
				if (applet_session_targets.size() == 1) {
					session = (SnmpSession)snmpStore.remove("APPLETSESSION"+sessionName);
					if (session != null){
						session.close();
					}
					session = null;
				}
				applet_session_targets.removeElement("");
			}
		}
		else if (localPort != 0) {
			if (applet == null) {
				if (port_targets.size() == 1) {
					session = (SnmpSession)snmpStore.remove("SESSION"+localPort);
					if (session != null){
						session.close();
					}
					session = null;
				}
				port_targets.removeElement("");
			}
			else {
				if (applet_port_targets.size() == 1) {
					session = (SnmpSession)snmpStore.remove("APPLETSESSION"+localPort);
					if (session != null){
						session.close();
					}
					session = null;
				}
				applet_port_targets.removeElement("");
			}
		}
		else if (sessionName == null) {
			if (applet == null) {
				if (nullsession_targets.size() == 1) {
					session = (SnmpSession)snmpStore.remove("SESSION");
					if (session != null){
						session.close();
					}
					session = null;
				}
				nullsession_targets.removeElement("");
			}
			else {
				if (applet_nullsession_targets.size() == 1) {
					session = (SnmpSession)snmpStore.remove("APPLETSESSION");
					if (session != null){
						session.close();
					}
					session = null;
				}
				applet_nullsession_targets.removeElement("");
			}
		}
		// With no attached instances left, the API is removed and closed, the request handler
		// dropped and the receive buffer size forgotten.
		if (targets.size() == 0) {
			api = (SnmpAPI) snmpStore.remove("API");
			if (api != null) {
				api.close();
			}
			api = null;
			if(reqHandler != null) {
				reqHandler = null;
			}
			receiveBufferSize = -1;
		}
		if(clientID != 0 && logFlag) {	
			switch(logType) {
				case 2 :
					loggerImpl.out(methodString+"Returning ",1);
					break;
				case 3 :
					afterTime = System.currentTimeMillis();
					loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",1);
					break;
				default :
					break;
			}
		}
	}
	/**
	 * Only drops references; the caller's API and session stay open.
	 */
	private void releaseResourcesForNewConstructor() {
		api = null;
		session = null;
		group = null;
		mibOps = null;
		usmTable = null;
		engineTable = null;
		isResourcesAllocated = false;
	}
	/**
	 * Asynchronous send built from oidList and varList; returns RequestHandler's value, or -1 if
	 * the PDU cannot be built or the send fails.
	 */
	int sendSNMPRequest(byte command) {
		String methodString = logString+"sendSNMPRequest(byte) : ";
		long beforeTime = 0;
		long afterTime = 0;
		userError = "No Error";
		if(clientID != 0 && logFlag) {	
			logType = loggerImpl.getLoggingType();
			switch(logType) {
				case 2 :
					loggerImpl.out(methodString+"Command : "+command,2);
					break;
				case 3 :
					beforeTime = System.currentTimeMillis();
					break;
				default :
					break;
			}
		}
		SnmpPDU pdu = getPdu(command);
		if (pdu == null) {
			return -1;
		}
		// A nonzero reqid overrides the zero from getPdu, going into the message ID for version 3.
		if(reqid != 0) {
			if(version == 3) {
				((Snmp3Message)pdu.getMsg()).setMsgID(reqid);
			} else {
				pdu.setReqid(reqid);
			}
		}
		for (int i=0; i <oidList.length; i++) {
			pdu.addNull(oidList[i]);
			if ((command == SNMPSET) || (command == SNMPTRAP)) {
				//For set/Trap use the given values
				if(varList != null && varList.length > i) {
					pdu.getVariableBinding(i).setVariable(varList[i]);
				}
			}
		}
		// The GETBULK slots are written again after the varbinds are added, with the same values
		// setPduParams used.
		if (pdu.getCommand() == SNMPGETBULK) {
			pdu.setErrstat(nonRepeaters);
			pdu.setErrindex(maxRepetitions);
		}

		try {
			int returnValue = sendSNMPRequest(pdu);
			if(clientID != 0 && logFlag) {	
				switch(logType) {
					case 2 :
						loggerImpl.out(methodString+"Returning value : "+returnValue,2);
						break;
					case 3 :
						afterTime = System.currentTimeMillis();
						loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",2);
						break;
					default :
						break;
				}
			}
			return returnValue;
		}
		catch(Exception e) {
			if(clientID != 0 && logFlag) {	
				switch(logType) {
					case 2 :
						loggerImpl.out(methodString+"Returning -1",2);
						break;
					case 3 :
						afterTime = System.currentTimeMillis();
						loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",2);
						break;
					default :
						break;
				}
			}
			return -1;
		}
	}

	int sendSNMPRequest(SnmpPDU pdutoSend) {
		String methodString = logString+"sendSNMPRequest(PDU) : ";
		long beforeTime = 0;
		long afterTime = 0;
		userError = "No Error";
		if(clientID != 0 && logFlag) {	
			logType = loggerImpl.getLoggingType();
			switch(logType) {
				case 2 :
					String strLog = methodString+"Command : "+pdutoSend.getCommand()+" Host : "+pdutoSend.getRemoteHost()+" Port : "+pdutoSend.getRemotePort()+" Timeout : "+pdutoSend.getTimeout();
					strLog += " Retries : "+pdutoSend.getRetries()+" Varbind size : "+pdutoSend.getVariableBindings().size();
					strLog += " Version : "+pdutoSend.getVersion();
					loggerImpl.out(strLog,2);
					break;
				case 3 :
					beforeTime = System.currentTimeMillis();
					break;
				default :
					break;
			}
		}
		errorCode = -1;	
		error = ErrorMessages.getErrorString(errorCode);
		exceptionCode = -1;
		exceptionCodes = null;

		// Failures pass through setErrorMessage; unless the message mentions "Discovery" or "Time
		// Sync", error is then replaced by the raw message, so only discovery and time-sync
		// failures keep the formatted text.
		try {
			int returnValue = reqHandler.sendSNMPRequest(session, pdutoSend);
			if(clientID != 0 && logFlag) {	
				switch(logType) {
					case 2 :
						loggerImpl.out(methodString+"Returning value : "+returnValue,2);
						break;
					case 3 :
						afterTime = System.currentTimeMillis();
						loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",2);
						break;
					default :
						break;
				}
			}
			return returnValue;
		}
		catch(SnmpException re) {
			setErrorMessage(re, pdutoSend);
			String details = re.getMessage();

			boolean isDiscoveryError = false;
			if (details.indexOf ("Discovery") != -1)
				isDiscoveryError = true;

			if (details.indexOf ("Time Sync") != -1)
				isDiscoveryError = true;

			if (isDiscoveryError == false) {
				error = details;
				if(clientID != 0 && logFlag) {	
					switch(logType) {
						case 2 :
							loggerImpl.out(methodString+"Exception occured : "+error,2);
							break;
						case 3 :
							afterTime = System.currentTimeMillis();
							loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",2);
							break;
						default :
							break;
					}
				}
				return -1;
			}
			if(clientID != 0 && logFlag) {	
				switch(logType) {
					case 2 :
						loggerImpl.out(methodString+"Returning -1",2);
						break;
					case 3 :
						afterTime = System.currentTimeMillis();
						loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",2);
						break;
					default :
						break;
				}
			}
			return -1;
		}
	}

	/**
	 * Asynchronous counterpart of getSNMPResponse(SnmpOID[], SnmpVar[], byte): values apply for
	 * any command, and reqid overrides as in sendSNMPRequest(byte).
	 */
	int sendSNMPRequest(SnmpOID[] elements, SnmpVar[] values, byte command) {
		String methodString = logString+"sendSNMPRequest(OID[], Var[], byte) : ";
		userError = "No Error";
		long beforeTime = 0;
		long afterTime = 0;
                if(clientID != 0 && logFlag) {  
                        logType = loggerImpl.getLoggingType();
                        switch(logType) {
                                case 2 :
					StringBuffer buff = new StringBuffer(methodString);
					buff.append("Command : ").append(command);
					for(int i=0;i<elements.length;i++) {
						buff.append(" OID : ").append(elements[i]).append(" Value : ").append(values[i].toString());
					}
                                        loggerImpl.out(buff.toString(),2);
                                        break;
                                case 3 :
                                        beforeTime = System.currentTimeMillis();
                                        break;
                                default :
                                        break;
                        }
                }
		SnmpPDU pdu = getPdu(command);
		if (pdu == null) {
			return -1;
		}
		if(reqid != 0) {
			if(version == 3) {
				((Snmp3Message)pdu.getMsg()).setMsgID(reqid);
			} else {
				pdu.setReqid(reqid);
			}
		}
		for (int i=0; i <elements.length; i++) {
			pdu.addNull(elements[i]);
			if(values != null && values.length > i) {
				pdu.setVariable(i, values[i]);
			}
		}
		try {
			int returnValue = sendSNMPRequest(pdu);
			if(clientID != 0 && logFlag) {	
				switch(logType) {
					case 2 :
						loggerImpl.out(methodString+"Returning value : "+returnValue,2);
						break;
					case 3 :
						afterTime = System.currentTimeMillis();
						loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",2);
						break;
					default :
						break;
				}
			}
			return returnValue;
		}
		catch(Exception e) {
			if(clientID != 0 && logFlag) {	
				switch(logType) {
					case 2 :
						loggerImpl.out(methodString+"Returning -1",2);
						break;
					case 3 :
						afterTime = System.currentTimeMillis();
						loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",2);
						break;
					default :
						break;
				}
			}
			return -1;
		}
	}
	/**
	 * Sets the property of SnmpSession. 
	 */
	public void setAutoInformResponse(boolean value) {
		if (session != null)
			session.setAutoInformResponse(value);
	}
	/**
	 * Sets the property of SnmpSession. 
	 */
	public void setBroadcastFeatureEnable(boolean b) {
		if (session != null)
			session.setBroadcastFeatureEnable(b);
	}
	/**
	 * Set the character encoding. 
	 * @param encoding
	 */
	public void setCharacterEncoding(String encoding) {
		// The API is shared, so the new encoding applies to every instance using it.
		enc = encoding;
		api.setCharacterEncoding(encoding);
	}

	/**
	 * Maps an exception message to an error code by the first localized phrase it contains, so
	 * order matters: a message naming both an unknown user and a discovery failure gets 46, not
	 * 51. Unmatched messages get 43; the error text is rebuilt and exceptionCode set to 0 in each
	 * case.
	 */
	void setErrorMessage (Exception re, SnmpPDU pdu) {
		userError = "No Error";
		String details = re.getMessage();

		if (details.indexOf(SnmpUtils.getString("No remote IP address specified.")) != -1) {
			errorCode = 35;
		}
		else if (details.indexOf(SnmpUtils.getString("usmStatsUnsupportedSecurityLevel")) != -1) {
			errorCode = 44;
		}
		else if (details.indexOf(SnmpUtils.getString("usmStatsNotInTimeWindows")) != -1) {
			errorCode = 45;
		}
		else if (details.indexOf(SnmpUtils.getString("usmStatsUnknownUserNames")) != -1) {
			errorCode = 46;
		}
		else if (details.indexOf(SnmpUtils.getString("usmStatsUnknownEngineIDs")) != -1) {
			errorCode = 47;
		}
		else if (details.indexOf(SnmpUtils.getString("usmStatsWrongDigests")) != -1) {
			errorCode = 48;
		}
		else if (details.indexOf(SnmpUtils.getString("usmStatsDecryptionErrors")) != -1) {
			errorCode = 49;
		}
		else if (details.indexOf(SnmpUtils.getString("Session Remote Host Unknown.")) != -1) {
			errorCode = 36;
		}
		else if (details.indexOf(SnmpUtils.getString("Security Exception connecting to remote host")) != -1) {
			errorCode = 37;
		}
		else if (details.indexOf(SnmpUtils.getString("IO error sending PDU.")) != -1) {
			errorCode = 38;
		}
		else if (details.indexOf(SnmpUtils.getString("Discovery Failed")) != -1) {
			errorCode = 51;
		}
		else if (details.indexOf(SnmpUtils.getString("TimeSynchronization failure could have occured")) != -1) {
			errorCode = 52;
		}
		else {
			errorCode = 43;
		}
		error = SnmpUtils.getString("Error Sending PDU. ") + " "+details;
		exceptionCode = 0;
	}

	/**
	 * Sets the property of MibOperations.
	 */
	public void setIgnoreSpecificControlCodes(boolean ignore) {
		mibOps.setIgnoreSpecificControlCodes(ignore);
	}
	/**
	 * Sets the property of MibOperations.	
	 */
	public void setLoadFromCompiledMibs(boolean loadFromCompiledMibs) {
		mibOps.setLoadFromCompiledMibs(loadFromCompiledMibs);
	}
	/**
	 * Sets the property of MibOperations.	
	 */
	public void setLoadFromSerializedMibs(boolean loadFromSerializedMibs) {
		mibOps.setLoadFromSerializedMibs(loadFromSerializedMibs);
	}
	/**
	 * Sets the property of MibOperations.	
	 */
	public void setLoadMibsFromDatabase(boolean loadFromDatabase) {
		mibOps.setLoadFromDatabase(loadFromDatabase);	
	}
	/**
	 * Replaces the shared entry too, so instances created later get this object; instances already
	 * attached keep their own reference.
	 */
	public void setMibOperations(MibOperations mibOps) {
		this.mibOps = mibOps;
		snmpStore.put("MIBS",this.mibOps);
	}
	/**
	 * Sets the property of MibOperations.	
	 * @param mibPath
	 */

	public void setMibPath(String mibPath) {
		mibOps.setMibPath(mibPath);
	}
	/**
	 * Sets the property of MibOperations.	
	 */
	public void setOverwriteCMI(boolean overwrite) {
		mibOps.setOverwriteCMI(overwrite);
	} 
	/**
	 * Sets the property of MibOperations.	
	 */
	public void setOverwriteMibsInDatabase(boolean overwrite)  {
		mibOps.setOverwriteDatabase(overwrite);
	}
	/**
	 * Sets the PacketBufferSize of SnmpSession.
	 * @param value
	 */
	public void setPacketBufferSize(int value) {
		session.setPacketBufferSize(value);
	}
        /**
         * Sets the basic pdu parameters and reuses the object
	 *
         * @param pdutoSend pdu to be setup params
	 */
	void setPduParams (SnmpPDU pdutoSend) throws Exception{
		String methodString = null;
		long beforeTime = 0;
		long afterTime = 0;
		if(clientID != 0 && logFlag) {	
			methodString = logString+"setPduParams(SnmpPDU) : ";
			logType = loggerImpl.getLoggingType();
			switch(logType) {
				case 2 :
					loggerImpl.out(methodString,3);
					break;
				case 3 :
					beforeTime = System.currentTimeMillis(); 
					break;
				default :
					break;
			}
		}
		// Copies every request setting into the PDU; called by getPdu and by group sending, so a
		// change to a field takes effect on the next request.
		pdutoSend.setClientID(clientID);
		// Applet mode sets the remote host with DNS lookup off.
		if (applet != null) {
			pdutoSend.setDNSLookup(false);
			pdutoSend.setRemoteHost (targetHost);
			pdutoSend.setDNSLookup (false);
		}else {
			pdutoSend.setRemoteHost (targetHost);
		}
		pdutoSend.setClientID (clientID);
		pdutoSend.setCommunity(community);
		pdutoSend.setTimeout (timeout);
		pdutoSend.setRetries (retries);
		pdutoSend.setRemotePort (port);
		pdutoSend.setDebug (debugon);
		pdutoSend.setVersion (version);
		pdutoSend.setEngineID (engineID);
		// Security parameters for version 3
		if ((pdutoSend.getVersion () == VERSION3)) {
			pdutoSend.setSecurityModel (secModel);
			pdutoSend.setUserName (principal.getBytes ());

                	if (contextName.startsWith("0x") || contextName.startsWith("0X")) {
				try{
					pdutoSend.setContextName (gethexValue(contextName));
				}
				catch (Exception e) {
					throw new Exception (SnmpUtils.getString("Invalid contextName"));
				}
			}
			else {
				try {
                        		pdutoSend.setContextName (contextName.getBytes (enc));
                		}catch (Exception e) {
                                	pdutoSend.setContextName (contextName.getBytes ());
                        	}

			}
			//check if the contextID starts with 0x or 0X

			String strContextId = null;
			// contextID is read as text only to test for the hex prefix; without one the raw bytes
			// are sent unchanged.
			try {
				strContextId = new String (contextID, enc);
			} catch (Exception ee) {
				strContextId = new String (contextID);
			}

			if (strContextId.startsWith ("0x") || strContextId.startsWith ("0X")) {
				try{
					pdutoSend.setContextID (gethexValue(strContextId));
				}
				catch(Exception ex){
					throw new Exception (SnmpUtils.getString("Invalid contextID"));
				}
			}
			else {
				pdutoSend.setContextID (contextID);
			}
		} // end if for version Check
		// The error-status and error-index slots are cleared except for GETBULK, where they carry
		// nonRepeaters and maxRepetitions; a SET with no writeCommunity takes the plain path.
		if(pdutoSend.getCommand () == SNMPSET  && writeCommunity != null) {
			pdutoSend.setWriteCommunity (writeCommunity);
			pdutoSend.setErrstat (0);
			pdutoSend.setErrindex (0);
		}
		else  if(pdutoSend.getCommand () == SNMPGETBULK) {
			pdutoSend.setErrstat (nonRepeaters);
			pdutoSend.setErrindex (maxRepetitions);
		}
		else  {
			pdutoSend.setErrstat (0);
			pdutoSend.setErrindex (0);
		}
		if(clientID != 0 && logFlag) {	
			switch(logType) {
				case 2 :
					loggerImpl.out(methodString+"Returning",3);
					break;
				case 3 :
					afterTime = System.currentTimeMillis();
					loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",3);
					break;
				default :
					break;
			}
		}
	}
	/**
	 * Sets the property of MibOperations.	
	 */
	public void setReadDesc(boolean read) {
		mibOps.setReadDesc(read);
	}
	/**
	 * Ignored without a session; the size is remembered only after the session accepts it, and a
	 * rejection becomes a new error code.
	 */
	public void setReceiveBufferSize(int bufSize) {
		if(session != null) {
			try {
				session.setReceiveBufferSize(bufSize);
				receiveBufferSize = bufSize;
			} catch(SocketException se) {
				errorCode = ErrorMessages.addNewErrorString(se.getMessage());
			}
		}
	}
	/**
	 * Sets the security level used for time synchronization if it is
         * AUTH_NO_PRIV or AUTH_PRIV; other values are ignored.
	 */
	public void setSecLevelForTimeSync (byte level) {
		if ((level == AUTH_PRIV) || (level == AUTH_NO_PRIV)) {
			session.setSecLevelForTimeSync (level);
		}
	}
	/**
	 * No effect when pollertargets was never set up. Only a real change of state adds this
	 * instance to, or removes it from, the shared pool, so repeated calls with the same value do
	 * nothing.
	 */
	public void setSendPDUByGroup(boolean group) {
		if (pollertargets == null) //Do nothing non polling app
			return;

		if (group == true && isNotSet == true) {
			isNotSet = false;
			pollertargets.addElement(this);
			isSendPDUByGroup = true;
		}
		else if (group == false && isNotSet == false) {
			//set to false
			isNotSet = true;
			pollertargets.removeElement(this);
			isSendPDUByGroup = false;
		}
	}
        /**
         * Sets whether the MibOperations serializes the parsed MIB information
         * for reuse.
	 *
         * @param enabled flag to be set on serialization
         * @see #setSerializedMibFileName
         */
	public void setSerializeMibs(boolean enabled) {
		mibOps.setSerializeMibs(enabled);
	}
	/**
	 * Sets the filename to which the parsed MIB information will be serialized.
	 *
	 * @param fileName String
	 */
	public void setSerializedMibFileName(String fileName) {
		mibOps.setSerializedMibFileName(fileName);
	}
	public void setSimpleDateFormat(SimpleDateFormat sdf) {
		session.setSimpleDateFormat(sdf);
	}
	public void setSnmpEngineID(byte[] id) {
		api.setSnmpEngineID(id);
	}

	/**
	 * Matches by the message's leading counter name, which works because each message in
	 * v3ErrorTable starts with that name; an unmatched string leaves errorCode as it was, and
	 * exceptionCode is set to 0 either way.
	 */
	private void setSnmpV3ErrorCode (String errorString) {
		if (errorString != null) {
			if (errorString.startsWith (SnmpUtils.getString("usmStatsUnsupportedSecurityLevel"))) {
				errorCode = 44;
			}
			else if (errorString.startsWith (SnmpUtils.getString("usmStatsNotInTimeWindows"))) {
				errorCode = 45;
			}
			else if (errorString.startsWith (SnmpUtils.getString("usmStatsUnknownUserNames"))) {
				errorCode = 46;
			}
			else if (errorString.startsWith (SnmpUtils.getString("usmStatsUnknownEngineIDs"))) {
				errorCode = 47;
			}
			else if (errorString.startsWith (SnmpUtils.getString("usmStatsWrongDigests"))) {
				errorCode = 48;
			}
			else if (errorString.startsWith (SnmpUtils.getString("usmStatsDecryptionErrors"))) {
				errorCode = 49;
			}
			else if (errorString.startsWith (SnmpUtils.getString("snmpInASNParseErrs"))) {
				errorCode = 50;
			}
		}
		exceptionCode = 0;
	}
	public void setTimeToWait(int timeToWait) {
		if(session != null)
			session.setTimeToWait(timeToWait);
	}
	public void setTimeoutInMilliSec(int timeout) {
		// Listeners are notified only on a real change, with the new value in an Integer.
		if(this.timeout != timeout) {
			this.timeout = timeout;
			SnmpPropertyChangeEvent pce = new SnmpPropertyChangeEvent(this, SnmpPropertyChangeEvent.TIMEOUT, new Integer(timeout));
			SnmpPropertyListener target;
			for(Enumeration e = propertylisteners.elements(); e.hasMoreElements(); ) {
				target = (SnmpPropertyListener) e.nextElement();
				target.snmpPropertyChanged(pce);
			}
		}
	}
	public void setV3ConfigTable(String dburl) {
		api.setV3ConfigTable(dburl);
	}
	public void setV3DatabaseFlag(boolean flag) {
		api.setV3DatabaseFlag(flag);
	}
	/**
	 * Updates the entry and this instance's securityLevel, authKey and privKey. A non-empty auth
	 * password with a protocol other than NO_AUTH gives AUTH_NO_PRIV with a key derived from
	 * password and engine ID; a non-empty privacy password on top gives AUTH_PRIV with the first
	 * 16 bytes of a key derived the same way. Example: MD5_AUTH, auth "abc", priv "" gives
	 * AUTH_NO_PRIV.
	 */
	void updateEntry (USMUserEntry entry, byte[] engineID, int authProtocol, String authPassword, String privPassword) {
		String methodString = null;
		long beforeTime = 0;
		long afterTime = 0;
		if(clientID != 0 && logFlag) {	
			methodString = logString+"updateEntry() : ";
			logType = loggerImpl.getLoggingType();
			switch(logType) {
				case 2 :
					loggerImpl.out(methodString+"AuthProtocol : "+authProtocol,2);
					break;
				case 3 :
					beforeTime = System.currentTimeMillis(); 
					break;
				default :
					break;
			}
		}
		entry.setAuthProtocol (authProtocol);
		if (authPassword != null) {
			entry.setAuthPassword(authPassword.getBytes());
		}
		if (privPassword != null) {
			entry.setPrivPassword(privPassword.getBytes());
		}
		// Starts from the lowest level and is raised only as each password check passes.
		securityLevel = NO_AUTH_NO_PRIV; // Set the security level to no Auth No Priv
		if ((authProtocol != NO_AUTH) && (authPassword != null) && (authPassword.length() != 0)) {
			authKey = USMUtils.password_to_key (authProtocol, authPassword.getBytes (), authPassword.getBytes ().length, engineID);	
			entry.setAuthKey(authKey);
			securityLevel = AUTH_NO_PRIV;

			if ((authProtocol != NO_AUTH) && (privPassword != null) && (privPassword.length() != 0)) {
				byte[] tmpPrivKey = USMUtils.password_to_key (authProtocol, privPassword.getBytes(), privPassword.getBytes().length, engineID);
				privKey = new byte[16]; // the privacy key uses the first 16 bytes
				System.arraycopy (tmpPrivKey, 0, privKey, 0, 16);
				entry.setPrivProtocol (50);
				entry.setPrivKey(privKey);
				securityLevel = AUTH_PRIV;
			}
		}
		entry.setSecurityLevel(securityLevel);
		if(clientID != 0 && logFlag) {	
			switch(logType) {
				case 2 :
					loggerImpl.out(methodString+"SecurityLevel : "+securityLevel+"\n Returning",2);
					break;
				case 3 :
					afterTime = System.currentTimeMillis();
					loggerImpl.out(methodString+"Total time taken : "+(afterTime - beforeTime)+" ms",2);
					break;
				default :
					break;
			}
		}
	}
	/**
	 * Assign whether to validate the set user or not, by default it is set to false.
	 *
	 * @param bvalidate flag
	 */
	public void validateUser (boolean bvalidate) {
		// Passed to every USMUtils.init_v3_parameters call made by the v3 table methods.
		validateUser = bvalidate;
	}
}
