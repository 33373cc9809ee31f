package com.adventnet.snmp.snmp2;

import com.adventnet.utils.LogManager;
import com.adventnet.utils.SnmpUtils;

import java.applet.Applet;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.URL;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * An instance of the SnmpSession interface<BR>
 * specifies a means for applications to communicate with an SNMP entity.<P>
 *
 * Using SnmpSession API, a client can:<BR>
 * get data from, and set data to remote SNMP entities, receive traps,<BR>
 * get inform requests and send a response for those PDUs, send traps and inform requests.<BR>
 * <BR>
 * An SnmpSession object is created with new SnmpSession(api).<BR>
 * A SnmpSession is opened, to begin communication with the remote SNMP entity,<BR>
 * using open() or open(Applet appletObj). After communication is done, close()<BR>
 * should be invoked to close the session.<BR>
 * <BR>
 * In order to receive traps and inform requests,<BR>
 * an SnmpClient object must have been registered with this SnmpSession using<BR>
 * addSnmpClient or addSnmpClientWithID to receive traps and inform requests.<BR>
 * <BR>
 * The methods get, getnext and set create SNMP PDUs from SnmpOIDs and SnmpVars,<BR>
 * if any. These methods perform the appropriate checks on those values, send<BR>
 * the request, receive the response and return the result in the form of a SnmpVar.<BR>
 * The SnmpAPI detects errors, if any, in the operation and throws SnmpException with appropriate<BR>
 * error messages.<BR>
 * Sample Code snippet to get the value of the OID .1.3.6.1.2.1.1.1.0 is shown below:<BR>
 *<PRE>
 *     SnmpAPI api = new SnmpAPI();
 *     SnmpSession session = new SnmpSession(api);
 *     try
 *     {
 *         session.open();
 *         SnmpVar var = null;
 *         try
 *         {
 *             var = session.get(new SnmpOID(".1.3.6.1.2.1.1.1.0"));
 *             System.out.println("Value of .1.3.6.1.2.1.1.1.0 = " + var);
 *         }
 *         catch(SnmpException e)
 *         {
 *             System.out.println(e.getMessage());
 *         }
 *         session.close();
 *     }
 *     catch(SnmpException e)
 *     {
 *         System.err.println(e.getMessage());
 *     }
 *</PRE>
 * The SnmpSession provides methods such as send to send 'asynchronous' SNMP PDUs,<BR>
 * receive to receive SNMP PDUs matching the given request ID.<BR>
 * The SNMP PDUs that the session can generate and receive are represented by<BR>
 * the SnmpPDU class/object. The SnmpSession object provides methods for<BR>
 * setting different parameters such as the timeout, version, community, etc.<BR>
 * as used by the GET and SET methods corresponding to the different types of<BR>
 * SNMP PDUs that it can send and receive. Those methods create/use the<BR>
 * appropriate type of SnmpPDU for issuing their request or for receiving a<BR>
 * response. Such methods are always applied in the context of_that_ SNMP entity<BR>
 * or agent to which the session is associated with. In other words, SnmpSession<BR>
 * is all about communication with one particular agent. To communicate with other<BR>
 * agents, different SnmpSession objects need to be used.<BR>
 *
 */
public class SnmpSession extends Thread implements Serializable
{

    private boolean			broadCastFeatureEnable = true;
    private static final SnmpOID 		unsupported_security_level_oid = new SnmpOID(".1.3.6.1.6.3.15.1.1.1.0");
    private static final SnmpOID 		not_in_time_windows_oid = new SnmpOID(".1.3.6.1.6.3.15.1.1.2.0");
    private ConnectionListener 			connListener = null;
    private int 						version = 0;
    private Hashtable 					snmpClients = null;
    /**
     * Ids from addSnmpClientWithID start here and go up by one. 0 is returned only for a null
     * client, and the dispatch code treats 0 as no client id.
     */
    private int 						id = 1000000;
    private int 						waitTime = 0;
    private SimpleDateFormat 			dateFormat = null;
    private int 						socketReceiveBufferSize = 0;
    private boolean 					CALLBACK_THREAD = false;
    private String 						community = "public";
    String 						writeCommunity = null;
    int 						retries = 0;
    /**
     * Static, so setSASProtocol and open on any session change it for every session.
     */
    static int 							sasProtocol	= 1;
    int 						timeout = 5000; /* in millisecs*/
    byte 						secLevelForTimeSync = (byte)0x01;
    byte[] 						userName;
    byte[] 						contextName;
    boolean 					isTrapAuthEnabled = false;
    /**
     * setPacketBufferSize accepts only values above 8000. The receiver allocates this size once,
     * when its thread starts.
     */
    int 						packetBufferSize = 64000;
    String 						peername; /* Host Name or IP address */
    int 						remote_port = 0; /* port number */
    private boolean 					report_reportPDU = false;
    String[] 					local_addrs;
    int 						local_port = 0;
    /**
     * Static and shared by all sessions.
     */
    static int 							startLocalPort = 6000;
    SASClient 					sasclient = null;
    Vector 								clients = null;
    /**
     * socketTimeout and socketDelay change only when the SOCKET_TIME_OUT property is 1.
     * socketDelay is the pause after a failed read.
     */
    int 						socketTimeout = 250;
    int 						socketDelay = 0;
    private String						cachedPeername;
    private InetAddress					cachedAddress;
    public final static int 			IP = 1;
    public final  static int 			TRANSPORT_PROVIDER = 2;
    int 						protocol = IP;
    private String						errStr;
    boolean 					autoInformResponse = true;
    ProtocolOptions 					protocolOptions = null;
    private boolean						openFlag = false;
    private String						providerClassName;
    private boolean 					sasFlag = false;
    private boolean 					udpFlag = false;
    boolean 					closeSocket = false;
    private TimeoutPolicy 				timeoutPolicy;
    private String 						messageTag = null;
    // Variables for store this session in SnmpAPI group
    SnmpGroup group;
    SnmpAPI API;
    /**
     * requestList holds SimplePDU records awaiting an answer, responseList holds received SnmpPDUs
     * awaiting collection, and timeouts holds Integer ids of requests that ended without an
     * answer.
     */
    Vector 				requestList = new Vector();
    Vector 	       			responseList = new Vector();
    Vector 						timeouts = new Vector();
    /**
     * Copied from the static values when the session is created, so each session keeps the bounds
     * in force at that moment.
     */
    int						RESP_QUEUE_SIZE = SnmpSession.RSP_Q_SIZE;
    int 						TIMEOUT_QUEUE_SIZE = SnmpSession.TIMEOUT_Q_SIZE;
    SnmpCallback 					snmpcallback = null;
    private static int 					SOCK_TIMEOUT_FLAG = 1;
    boolean authenticationFailed = false;
    private static char[] hexUnits = {
        '0', '1', '2', '3', '4', '5', '6', '7',
        '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    // Change RSP_Q_SIZE and TIMEOUT_Q_SIZE in the properties file.
    private static int 					RSP_Q_SIZE = 100;
    private static int 					TIMEOUT_Q_SIZE = 50;
    private static byte 				GCJ_FLAG = 0;
    /**
     * Properties may override the queue sizes, GCJ_FLAG and SOCK_TIMEOUT_FLAG. They are parsed in
     * this order, and a malformed value stops the rest: earlier ones keep their parsed values,
     * later ones their defaults.
     */
    static
    {
        try
        {
            RSP_Q_SIZE = Integer.parseInt(SnmpProperties.getProperty("RESPONSE_QUEUE_SIZE",new Integer(RSP_Q_SIZE).toString()));
            TIMEOUT_Q_SIZE = Integer.parseInt(SnmpProperties.getProperty("TIMEOUT_QUEUE_SIZE",new Integer(TIMEOUT_Q_SIZE).toString()));
            GCJ_FLAG = Byte.parseByte(SnmpProperties.getProperty("GCJ_COMPILE",new Byte(GCJ_FLAG).toString()));
            //Based on this flag, the socket parameters set by setSocketParms are enabled or disabled
            SOCK_TIMEOUT_FLAG = Integer.parseInt(SnmpProperties.getProperty("SOCKET_TIME_OUT",new Integer(SOCK_TIMEOUT_FLAG).toString()));
        }
        catch(NumberFormatException nme)
        {
            String message = SnmpUtils.getString("Exception while assigning data from SnmpProperties :Not a number ")+" "+nme;
            if (SnmpAPI.isDebugLog(1))
            {
                SnmpAPI.debugLogging("SnmpAPI()","SnmpAPI",message);
            }
            SnmpAPI.debugPrintHigh(message);
        }
    }
    private SnmpTransportProvider transportProvider = null;
    private String  transportProviderFileName = "/snmpTransport.config";
    boolean 							isSessionEstablished = false;
    private PacketSender 				packetSender = null;
    static final String[] cmdStr = {	"GET. ",
                                        "GETNEXT. ",
                                        "GET RESPONSE. ",
                                        "SET. ",
                                        "TRAP. ",
                                        "GETBULK. ",
                                        "INFORM. ",
                                        "TRP2. ",
                                        "REPORT. "};

    /**
     * Constructs a SnmpSession interface.
     */
    public SnmpSession(SnmpAPI api)
    {
        API = api;
        // The remote port defaults to the API's SNMP port, and timeouts follow an exponential
        // policy until setTimeoutPolicy replaces it.
        remote_port = API.SNMP_PORT;
        timeoutPolicy = new ExponentialTimeoutPolicy();
        clients = new Vector(1);
        snmpClients = new Hashtable(1);
        if(SnmpAPI.DEBUG)
        {
            SnmpAPI.logMessage("\n"+SnmpProperties.getProductName());
        }
    }

    /**
     * Adds the specified SnmpClient object to the client list for SnmpSession.<P>
     * SNMP session maintains a list of objects implementing this interface for<BR>
     * receiving indications such as traps, INFORM requests and overflow indications.<BR>
     *
     * @param client Object implementing SnmpClient interface
     */
    public void addSnmpClient(SnmpClient client)
    {
        if(client!=null)
        {
            clients.addElement(client);
        }
    }

    /**
     * Adds the specified SnmpClient object to the registered client list for SnmpSession.<P>
     * SNMP session maintains a list of objects implementing this interface for<BR>
     * receiving indications such as Traps, INFORM notifications and overflow indications.<BR>
     *
     * @param client Object implementing SnmpClient interface
     * @return clientid Id of the client added
     */
    public synchronized int addSnmpClientWithID(SnmpClient client)
    {
        // Synchronized so concurrent registrations get distinct ids. A null client is not added
        // and 0 is returned.
        int clientid = 0;
        if(client!=null)
        {
            clientid = id++;
            snmpClients.put(new Integer(clientid),client);
        }
        return clientid;
    }

    public synchronized int[] checkResponses()
    {
        // Snapshot of queued response ids, or null when the queue is empty.
        int size = responseList.size();
        int[] responses = null;
        if(size > 0)
        {
            responses = new int[size];
            for(int i=0; i<responses.length; i++)
            {
                SnmpPDU pdu = (SnmpPDU)responseList.elementAt(i);
                if(pdu != null)
                {
                    responses[i] = pdu.requestID;
                }
            }
            return responses;
        }
        return responses;
    }

    /**
     * Returns 1 when a response for reqId is queued and -1 when the id has timed out, consuming
     * that timeout entry. Otherwise it returns 0 after waiting up to 100 ms. wait releases this
     * session's monitor so enQ and deQ can run, and their notifyAll ends the wait early.
     */
    synchronized int checkSyncResponse(int reqId) throws SnmpException
    {
        int[] responses = checkResponses();
        if (responses!=null)
        {
            for (int i=0;i<responses.length;i++)
            {
                if (reqId == responses[i])
                {
                    return 1;
                }
            }
        }
        if (checkTimeout(reqId))
        {
            return -1;
        }
        try
        { wait(100);
        }
        catch(InterruptedException e)
        {}
        return 0;
    }

    public boolean checkTimeout(int reqid)
    {
        // Removes every matching entry, so a timeout is reported only once.
        Enumeration elements= timeouts.elements();
        Integer elem;
        boolean returnValue = false;
        while(elements.hasMoreElements())
        {
            if(reqid == (elem = (Integer)elements.nextElement()).intValue())
            {
                timeouts.removeElement(elem);
                returnValue = true;
            }
        }
        return returnValue;
    }

    /**
     * This method closes this SnmpSession.
     * All registered SnmpClients are also removed.
     */
    public void close()
    {
        // Does nothing unless the transport was opened. closeSocket is set before the provider
        // closes, so the receiver thread treats the resulting read failure as shutdown. Clients
        // registered either way are removed at the end.
        if (!isSessionEstablished)
            return;
        API.sessionList.removeElement(this);
        closeSocket = true;
        if(this.packetSender != null)
        {
            packetSender.close();
            packetSender = null;
        }
        if(this.snmpcallback!=null)
        {
            snmpcallback.close();
            snmpcallback = null;
        }
        if (local_addrs!=null)
        {
            // The API entry is keyed by the last local address and local_port.
            API.removeElement(local_addrs[local_addrs.length-1], local_port);
        }
        try
        {
            if (transportProvider!=null)
                transportProvider.close();
            isSessionEstablished = false;
        }
        catch(IOException io)
        {
            String message = io.getMessage();
            if (SnmpAPI.isDebugLog(2))
            {
                SnmpAPI.debugLogging("close", "SnmpSess",message);
            }
            SnmpAPI.debugPrintHigh(message);
        }
        clients.removeAllElements();
        snmpClients.clear();
    }

    synchronized void deQ(Vector queue, int index)
    {
        queue.removeElementAt(index);
        // Wakes callers waiting in checkSyncResponse.
        notifyAll();
    }

    synchronized void deQ(Vector queue, Object object)
    {
        queue.removeElement(object);
        notifyAll();
    }

    synchronized SimplePDU deQFromRequestList(int requestId)
    {
        int len = requestList.size();
        SimplePDU pdu = null;
        for (int index=0; index<len; index++)
        {
            pdu = (SimplePDU)requestList.elementAt(index);
            if (pdu.reqid == requestId)
            {
                ProtocolOptions defOptions = pdu.protocolOptions;
                // Also drops the engine-table entry of a discovery request, keyed by remote host
                // and port for UDP or by session id otherwise.
                if (pdu.discovery)
                {
                    SnmpEngineTable table = API.getSnmpEngine();
                    if (defOptions instanceof UDPProtocolOptions)
                    {
                        UDPProtocolOptions options = (UDPProtocolOptions)defOptions;
                        table.removeEntry(options.getRemoteHost(),options.getRemotePort());
                    }
                    else
                    {
                        table.removeEntry(defOptions.getSessionId(),-1);
                    }
                }
                requestList.removeElementAt(index);
                notifyAll();
                break;
            }
        }
        return pdu;
    }

    synchronized SnmpPDU deQFromResponseList(int requestId)
    {
        int len = responseList.size();
        SnmpPDU pdu = null;
        for (int index=0; index<len; index++)
        {
            SnmpPDU elem = (SnmpPDU)responseList.elementAt(index);
            // requestId 0 takes the oldest queued response.
            if (( requestId==0 )||( elem.requestID == requestId ))
            {
                pdu = elem;
                responseList.removeElementAt(index);
                notifyAll();
                break;
            }
        }
        return pdu;
    }

    /**
     * With a client id, output goes to that client, or to the log manager when the client is gone
     * and log clients exist. Without one, it goes to every client, or to the API debug print when
     * there are none.
     */
    private void debugAsyncSend(String message,int clientId)
    {
        if(clientId != 0)
        {
            SnmpClient client = (SnmpClient)snmpClients.get(new Integer(clientId));
            if(client != null)
            {
                client.debugPrint(message);
            }
            else if(!(LogManager.getLogClients() == null))
            {
                LogManager.logMessage(message,clientId);
            }
        }
        else if(clients.size()>0)
        {
            SnmpClient client;
            Enumeration elements = clients.elements();
            while(elements.hasMoreElements())
            {
                client = (SnmpClient)elements.nextElement();
                client.debugPrint(message);
            }
        }
        else
        {
            SnmpAPI.debugPrintHigh(message);
        }
    }

    private void debugPrint(String message,int clientId,boolean syncSend)
    {
        if(syncSend)
        {
            debugSyncSend(message,clientId);
        }
        else
        {
            debugAsyncSend(message,clientId);
        }
    }

    /**
     * Blocking sends never reach SnmpClient.debugPrint. Output goes to the log manager for a
     * client id when log clients exist, otherwise to the API debug print.
     */
    private void debugSyncSend(String message, int clientId)
    {
        if((clientId != 0)&&(!(LogManager.getLogClients() == null)))
        {
            LogManager.logMessage(message,clientId);
        }
        else
        {
            SnmpAPI.debugPrintHigh(message);
        }
    }

    synchronized void enQ(Vector queue, SimplePDU object)
    {
        queue.addElement(object);
        notifyAll();
    }

    synchronized void enQ(Vector queue, SnmpPDU object)
    {
        queue.addElement(object);
        notifyAll();
    }

    private void encodeThisPDU(SnmpPDU pdu) throws SnmpException
    {
        boolean debug = SnmpAPI.isDebugLog(2);
        // Encodes only when the message demands it or has no encoded data yet, so a PDU sent
        // before goes out with its earlier bytes. A failed encoding with a data length of 65536 or
        // more is reported as an oversized PDU.
        if (((pdu.msg.alwaysEncode)||(pdu.asnParser.data == null))&&(!pdu.encode(this)))
        {
            if(pdu.asnParser.dataLength >= 1024*64)
            {
                String message = SnmpUtils.getString("Trying to allocate a VERY BIG PDU");
                SnmpAPI.debugPrintHigh(message);
                if (debug)
                {
                    SnmpAPI.debugLogging("encodePDU", "SnmpSess",message);
                }
                throw new SnmpException(message);
            }
            else
            {
                StringBuffer strBuff = new StringBuffer(SnmpUtils.getString("Unable to encode PDU."));
                strBuff.append(" ");
                strBuff.append(pdu.getEncodeError());
                String message = strBuff.toString();
                SnmpAPI.debugPrintHigh(message);
                if (debug)
                {
                    SnmpAPI.debugLogging("encodePDU", "SnmpSession",message);
                }
                throw new SnmpException(message);
            }
        }
    }

    /**
     * Performs a GET operation for the SNMP data with the specified object identifier.
     *
     * @param objid The SnmpOID variable to be retrieved.
     * @return SnmpVar Object retrieved
     * @exception SnmpException
     */
    public SnmpVar get(SnmpOID objid) throws SnmpException
    {
        return (snmpRequest((byte)0xa0,objid,null));
    }

    /**
     * Performs a GET operation for the SNMP data with the specified object identifier.
     * @param objid The String to be converted to SnmpOID and to be retrieved.
     * @return retrieved object.
     * @exception SnmpException is thrown if the string is not a valid OID.
     */
    public SnmpVar get(String objid) throws SnmpException
    {
        SnmpOID oid = new SnmpOID(objid);
        if (oid.toValue()==null)
        {
            StringBuffer strBuff = new StringBuffer(SnmpUtils.getString("Invalid OID String"));
            strBuff.append(" : ");
            strBuff.append(objid);
            String message = strBuff.toString();
            SnmpAPI.debugPrintMedium(message);
            if (SnmpAPI.isDebugLog(2))
            {
                SnmpAPI.debugLogging("get", "SnmpSess",message);
            }
            throw new SnmpException(message);
        }
        return(snmpRequest((byte)0xa0,oid,null));
    }

    /**
     * Returns the community name that needs to be sent in all SNMP<BR>
     * requests from this session. By default, this is set to public.
     *
     * @return the community name.
     */
    public String getCommunity()
    {
        return community;
    }

    /**
     * Returns the ConnectionListener to this SnmpSession.
     *
     * @return ConnectionListener
     */
    public ConnectionListener getConnectionListener()
    {
        return(this.connListener);
    }

    /**
     * Gets the ContextName
     *
     * @return contextName
     */
    public byte[] getContextName()
    {
        return contextName;
    }

    private String getDate()
    {
        // Created on first use and reused by this session.
        if (dateFormat == null)
        {
            dateFormat = new SimpleDateFormat ("EEE MMM dd HH:mm:ss:SSS z yyyy");
        }
        return dateFormat.format(new Date());
    }

    /**
     * Returns the local addresses of this SnmpSession.
     *
     * @return An array of the local addresses associated with this session.
     */
    public String[] getLocalAddresses()
    {
        return(this.local_addrs);
    }

    /**
     * Returns the local port number of this SnmpSession.
     *
     * @return An integer describes the localport associated with this session.
     */
    public int getLocalPort()
    {
        return(this.local_port);
    }


    private String getMessageTag(int version)
    {
        // Built once and then cached for this session.
        if (this.messageTag!= null)
        {
            return  messageTag;
        }
        messageTag = "RequestID:";
        if (version == 3)
        {
            messageTag = "MessageID:";
        }
        messageTag = SnmpUtils.getString(messageTag)+" ";
        return messageTag;
    }

    /**
     * Puts cid in the upper 16 bits and reqid modulo 65535 in the lower 16, with 0 mapped to 1 so
     * the low part is never zero. For example, cid 3 and reqid 70000 give 196608 plus 4465, which
     * is 201073.
     */
    private int getNewReqID(int cid ,int reqid)
    {
        int reqID = 0;
        cid = cid << 16;
        int id = reqid%65535 ;
        if (id ==0)
        {
            id = 1;
        }
        reqID = cid | id;
        return reqID;
    }

    /**
     * Gets the Receive PDU buffer size.
     * This can also set by the user.
     *
     * @return packetBufferSize
     */
    public int getPacketBufferSize()
    {
        return this.packetBufferSize;
    }

    /**
     * Returns the peername of this SnmpSession.
     *
     * @return An String describes the peername associated with this session.
     */
    public String getPeername()
    {
        return(this.peername);
    }

    /**
     * Returns the IP Protocol.
     * @return An int that describes the protocol associated with this session.
     */
    public int getProtocol()
    {
        return(this.protocol);
    }

    /**
     * Gets the Protocol Options set for this Session.
     *
     * @return ProtocolOptions
     */
    public ProtocolOptions getProtocolOptions()
    {
        return protocolOptions;
    }

    /**
     * Gets receive buffer size
     *
     * @return SocketReceiveBufferSize
     * @exception SocketException
     */
    public int getReceiveBufferSize() throws SocketException
    {
        return this.socketReceiveBufferSize;
    }

    /**
     * Returns the remote port number of this SnmpSession.
     *
     * @return An integer describes the UDP port associated with this session.
     */
    public int getRemotePort()
    {
        return(this.remote_port);
    }

    /**
     * Gets report_reportPDU
     *
     * @return report_reportPDU
     */
    public boolean getReport()
    {
        return report_reportPDU;
    }

    synchronized SimplePDU getRequest(int reqid) {
		int len = requestList.size();
		// Finds a pending request without removing it, so a broadcast request can match several
		// responses.
		SimplePDU simplePdu = null;
		SimplePDU elem = null;
		for (int i = 0; i < len; i++) {
			elem = (SimplePDU) requestList.elementAt(i);
			if (elem.reqid == reqid) {
				simplePdu = elem;
				break;
			}
		}
		return simplePdu;
	}

    /**
     * Polls until one of three things happens. The response for requestId arrives and is returned,
     * or the id shows up in timeouts and null is returned. Otherwise, when no send delay is set,
     * the loop gives up once one second has passed beyond absoluteTime. With waitTime above zero
     * only the first two end the loop.
     */
    private SnmpPDU getResponse(int requestId, long absoluteTime, boolean debug) throws SnmpException {
        SnmpPDU response = null;
        boolean sentAgain=false;
        for (;;) {
            int found = checkSyncResponse(requestId);
            if (found == -1) {
                if (debug)
                {
                    StringBuffer strBuff = new StringBuffer(SnmpAPI.i18n("Returning null.")).append(" ");
                    strBuff.append(SnmpAPI.i18n("Request timed out for the request id :")).append(String.valueOf(requestId));
                    String message = strBuff.toString();
                    SnmpAPI.debugLogging("syncSend", "SnmpSess",message);
                }
                return null;
            } else if (found > 0) {
                if (debug)
                {
                    StringBuffer strBuff = new StringBuffer(SnmpAPI.i18n("Returning.")).append(" ").append(SnmpAPI.i18n("request id")).append(" : ").append(String.valueOf(requestId));
                    String message= strBuff.toString();
                    SnmpAPI.debugLogging("syncSend", "SnmpSess",message);
                }
                response = deQFromResponseList(requestId);
                return response;
            }
            // The deadline gets one second of slack beyond the summed retry timeouts, i.e.
            // absoluteTime plus 1000 ms.
            if ((waitTime==0)&&(System.currentTimeMillis() > (absoluteTime+1*1000))) {
                break;
            }
        }
        String message = null;
        if (!sentAgain&&SnmpAPI.isDebugLog(1))
        {
           StringBuffer strBuff = new StringBuffer(SnmpUtils.getString("SyncSend request Failed: "));
            strBuff.append(" ");
            strBuff.append(String.valueOf(requestId));
            message = strBuff.toString();
            SnmpAPI.debugLogging("syncSend", "SnmpSess",message);
        }
        if (SnmpAPI.DEBUG) {
            if (message == null)
            {
                StringBuffer strBuff = new StringBuffer(SnmpUtils.getString("SyncSend request Failed: "));
                strBuff.append(" ");
                strBuff.append(String.valueOf(requestId));
                message = strBuff.toString();
                SnmpAPI.debugLogging("syncSend", "SnmpSess",message);
            }
            SnmpAPI.debugPrintMedium(message);
        }
        return response;
    }

    /**
     * Returns retries
     *
     * @return retries
     */
    public int getRetries()
    {
        return this.retries;
    }

    /**
     * Gets the instance of the SASClient, if this is a SAS session.
     *
     * @return SASClient
     */
    public SASClient getSASClient()
    {
        return sasclient;
    }

    /**
     * Gets the sasProtocol.
     * @return sasProtocol
     */
    public int getSASProtocol()
    {
        return sasProtocol;
    }

    /**gets secLevelForTimeSync
     * @return secLevelForTimeSync
     */
    public byte getSecLevelForTimeSync()
    {
        return secLevelForTimeSync;
    }

    /**
     * Gets the SimpleDateFormat
     *
     * @return dateFormat
     */
    public SimpleDateFormat getSimpleDateFormat()
    {
        return dateFormat;
    }

    /**
     * Builds the record kept in requestList for retransmission and for matching responses.
     */
    private SimplePDU getSimplePDUForThisPDU(SnmpPDU snmpPDU)
    {
        boolean bc = false;
        // Broadcast detection uses the PDU's own flag first. When that is off and a SAS or UDP
        // transport was opened, SAS checks for a host string ending in ".255" or ".0". UDP checks
        // for an IPv4 address whose last byte is 255 or 0, or an IPv6 address whose first byte is
        // 0xff.
        if (broadCastFeatureEnable)
        {
            bc = snmpPDU.isBroadCastEnabled();
            if (!bc&&(sasFlag||udpFlag))
            {
                if (sasFlag)
                {
                    String remoteHost = snmpPDU.getRemoteHost();
                    if (remoteHost!=null)
                        bc = remoteHost.endsWith(".255")||remoteHost.endsWith(".0");
                }
                else
                {
                    InetAddress addressObj = snmpPDU.getAddress();
                    if(addressObj!=null)
                    {
                        byte[] hostIP = addressObj.getAddress();
                        if(hostIP.length == 4)
                        {
                            int addr_byte = hostIP[3] & 0xff;
                            bc = ((addr_byte == 255)||(addr_byte == 0))?true:false;
                        }
                        else if (hostIP.length == 16)
                        {
                            int addr_byte = hostIP[0] & 0xff;
                            bc = (addr_byte == 255)?true:false;
                        }
                    }
                }
            }
        }

        ProtocolOptions defOptions = (ProtocolOptions)snmpPDU.getProtocolOptions();
        if (isUDP(defOptions))
        {
            defOptions = ((UDPProtocolOptions)defOptions).copy();
        }
        else if (isSAS(defOptions))
        {
            defOptions = ((SASProtocolOptions)defOptions).copy();
        }
        // The encoded bytes are kept only when retries is above zero; monitorRequests resends from
        // them, and a request with no retries is never resent.
        SimplePDU simpPDU = new SimplePDU(defOptions, (snmpPDU.retries<=0 ? null : snmpPDU.asnParser.d_data), snmpPDU.getVersion(), snmpPDU.command, snmpPDU.requestID, snmpPDU.timeout, snmpPDU.retries, snmpPDU.callBackClient,snmpPDU.getClientID(),bc, snmpPDU.isDiscoveryRequest);
        simpPDU.sessionTimeout = this.timeout;
        snmpPDU.broadCast = simpPDU.broadCast;
        // Only requests that expect an answer are queued: GET (-96, 0xa0), GETNEXT (-95, 0xa1),
        // SET (-93, 0xa3), GETBULK (-91, 0xa5) and INFORM (-90, 0xa6). Traps, responses and
        // reports are written without a requestList entry.
        if (snmpPDU.command == -96 || snmpPDU.command == -95|| snmpPDU.command == -91|| snmpPDU.command == -90||snmpPDU.command == -93)
        {
            simpPDU.enqueue = true;
        }
        // The flag moves to the record and is cleared on the PDU. From here the record decides
        // whether a timeout goes to clients and how a matched response is dispatched.
        simpPDU.syncSendFlag = snmpPDU.syncSendFlag;
        simpPDU.debugEnabled = snmpPDU.getDebug();
        snmpPDU.syncSendFlag = false;
        return simpPDU;
    }

    /**
     * Gets the SnmpAPI
     *
     * @return API
     */
    public SnmpAPI getSnmpAPI()
    {
        return API;
    }

    /**
     * Returns the list of SnmpClients registered with this session.
     */
    public Vector getSnmpClients()
    {
        // Returns the live vector, so changes through it affect dispatch.
        return this.clients;
    }

    /**
     * Returns the number of SnmpClients registered with this session.
     */
    public int getSnmpClientsSize()
    {
        return this.clients.size();
    }

    /**
     * Returns the list of the SnmpClients registered with this session
     * along with their id.
     */
    public Hashtable getSnmpClientsWithID()
    {
        // Returns the live table, so changes through it affect dispatch.
        return this.snmpClients;
    }

    /**
     * Turns raw bytes into a message and attaches the matching request's context to it. Throws
     * NullPointerException for null data and for a response (-94, 0xa2) with no pending request.
     * The receive loop catches that and drops the packet without counting an error.
     */
    private SnmpMessage getSnmpMessage(byte[] d_data) throws SnmpException,NullPointerException
    {
        if(d_data == null)
        {
            String message = SnmpUtils.getString("Data is null");
            if (SnmpAPI.isDebugLog(2))
            {
                SnmpAPI.debugLogging("getSnmpMsg","SnmpSess",message);
            }
            SnmpAPI.debugPrintHigh(message);
            throw new NullPointerException("");
        }
        Snmp3Message codecMessage = null;
        codecMessage = new Snmp3Message (d_data);
        // With community authentication on, msgVersion 0 gets security model 1 and msgVersion 1
        // gets model 2.
        if ((codecMessage.msgVersion == 0)&&(this.API.commAuthFlag))
        {
            codecMessage.setSecurityProvider(API.getSecurityProvider());
            codecMessage.setSecurityModel(1);
        }
        else if ((codecMessage.msgVersion == 1)&&(this.API.commAuthFlag))
        {
            codecMessage.setSecurityProvider(API.getSecurityProvider());

            codecMessage.setSecurityModel(2);
        }
        codecMessage.pdu.time_received = System.currentTimeMillis();
        // Have to find out if the received PDU is being responded to
        SnmpPDU resp = codecMessage.pdu;
        SimplePDU req = getRequest(resp.requestID);
        if(req!=null)
        {
            setParamsInResponsePDU(resp,req);
            //Release the simplePDU for gc
            req = null;
        }
        else
        {
            if(resp.command == -94)
            {
                throw new NullPointerException("");
            }
        }
        return codecMessage;
    }

    /**
     * Returns the start port to be used in creating the socket for this
     * SnmpSession in case the local port is not specified.
     *
     */
    public int getStartLocalPort()
    {
        return startLocalPort;
    }

    /**
     * Gets timeToWait
     *
     * @return waitTime
     */
    public int getTimeToWait()
    {
        return waitTime;
    }

    /**
     * Returns the timeout. This is the time interval that elapses before a
     * PDU is resent or treated as lost for this session.
     *
     */
    public int getTimeout()
    {
        return this.timeout;
    }

    /**
     * The longest a blocking send waits: the policy's timeout for the first attempt plus one for
     * each retry. For example, retries 2 sums the policy values for attempts 0, 1 and 2. If those
     * were 5000, 10000 and 20000 ms the result would be 35000.
     */
    private long getTimeoutForSyncSend(int timeout, int retries) {
		long timeoutResult = 0;
		int thisTimeout = 0;
		for (int index = 0; index <= retries; index++) {
			thisTimeout = timeoutPolicy.calculateTimeout(timeout, index);
			timeoutResult += thisTimeout;
		}
		return timeoutResult;
	}

    /**Gets transportprovider
     * @return providerClassName
     */
    public String getTransportProvider()
    {
        return this.providerClassName;
    }

    /**Gets userName
     * @return userName
     */
    public byte[] getUserName()
    {
        return userName;
    }

    /**Returns the version. This is the version specified for the transmission of the PDUs
     * for this SnmpSession.
     *
     * @return A byte describes the version number associated with this session.
     */
    public int getVersion()
    {
        return this.version;
    }

    /**
     * Gets writeCommunity
     *
     * @return writeCommunity
     */
    public String getWriteCommunity()
    {
        return this.writeCommunity;
    }

    /**Performs a GETNEXT operation for the SNMP data with the specified object identifier.
     *
     * @param objid The SnmpOID variable to be retrieved.
     * @return SnmpVar Object retrieved
     * @exception SnmpException
     */
    public SnmpVar getnext(SnmpOID objid) throws SnmpException
    {
        return(snmpRequest((byte)(0xa1),objid,null));
    }

    /**Performs a GETNEXT operation for the SNMP data with the specified object identifier.
     * @param objid The String to be converted to SnmpOID and to be retrieved.
     * @return retrieved object.
     * @exception SnmpException is thrown if the string is not a valid OID.
     */
    public SnmpVar getnext(String objid) throws SnmpException
    {
        SnmpOID oid = new SnmpOID(objid);
        if (oid.toValue()==null)
        {
            StringBuffer strBuff = new StringBuffer(SnmpUtils.getString("Invalid OID String"));
            strBuff.append(" : ");
            strBuff.append(objid);
            String message = strBuff.toString();
            SnmpAPI.debugPrintMedium(message);
            if (SnmpAPI.isDebugLog(2))
            {
                SnmpAPI.debugLogging("getnext", "SnmpSess",message);
            }
            throw new SnmpException(message);
        }
        return(snmpRequest((byte)(0xa1),oid,null));
    }

    /**
     * Reports a failure or timeout as a null PDU. A null client means every client in clients.
     * Exceptions from one client are swallowed so the others are still told. With processCallback
     * set and the callback thread on, delivery goes through SnmpCallback.
     */
    private void informClientsWithNullPDU(boolean processCallback,SnmpClient client,int reqId)
    {
        try
        {
            SnmpPDU pdu = null;
            if(client == null)
            {
                for (int i = 0;i<clients.size();i++)
                {
                    try
                    {
                        client = (SnmpClient)clients.elementAt(i);
                        if((SnmpSession.this.CALLBACK_THREAD)&&(processCallback))
                        {
                            notifyCallbackWithNullPDU(client,reqId);
                        }
                        else
                        {
                            client.callback(this,pdu,reqId);
                        }
                    }
                    catch (Exception e)
                    {
                    }
                }
            }
            else
            {
                try
                {
                    if((SnmpSession.this.CALLBACK_THREAD)&&(processCallback))
                    {
                        notifyCallbackWithNullPDU(client,reqId);
                    }
                    else
                    {
                        client.callback(this,pdu,reqId);
                    }
                }
                catch (Exception e)
                {
                }
            }
        }
        catch(Exception e)
        {}
    }

    /**
     * Picks the provider class. An explicit class name wins. Otherwise the TRANSPORT_PROVIDER
     * protocol, or options that are neither UDP nor SAS, read the name from the config resource.
     * The rest use the SAS or UDP implementation according to sasFlag. The class needs a public
     * no-argument constructor.
     */
    private SnmpTransportProvider initTransportProvider() throws Exception
    {
        SnmpTransportProvider provider = null;
        String className = null;
        if ((providerClassName == null)||(providerClassName.equals("")))
        {
            if ((protocol == TRANSPORT_PROVIDER)||((!(protocolOptions instanceof UDPProtocolOptions))&&(!(protocolOptions instanceof SASProtocolOptions))))
            {
                String line = "";
                BufferedReader buf = null;
                URL fileURL = this.getClass().getResource(transportProviderFileName);
                if(fileURL==null)
                {
                    String message = SnmpUtils.getString("Unable to find TransportConfigFile")+" "+transportProviderFileName;
                    SnmpAPI.debugPrintHigh(message);
                    throw new SnmpException(message);
                }
TAG:
                {
                    try
                    {
                        buf = new BufferedReader(new InputStreamReader (fileURL.openStream()));
                        for(;;)
                        {
                            try
                            {
                                line = buf.readLine();
                            }
                            catch(Exception e)
                            {
                                SnmpAPI.debugPrintHigh(SnmpUtils.getString("Cannot read file : ")+" "+transportProviderFileName);
                                throw ( new Exception(SnmpUtils.getString("Cannot read file : ")+" "+transportProviderFileName));
                            }
                            // End of file without a class name leaves className null
                            if (line == null)
                            {
                                break TAG;
                            }
                            // The first line that is not blank and does not start with # names the
                            // class as its first whitespace-separated token.
                            if ((!line.trim().startsWith(" "))&&(!line.trim().equals(""))&&(!line.trim().startsWith("#")))
                            {
                                break;
                            }
                        }
                        StringTokenizer strTok = new StringTokenizer(line);
                        className = strTok.nextToken();
                    }
                    catch(Exception e)
                    {
                        SnmpAPI.debugPrintHigh(SnmpUtils.getString("Invalid File Name ")) ;
                        throw (new Exception(SnmpUtils.getString("Invalid File Name ")));
                    }
                }
            }
            else
            {
                if (sasFlag)
                {
                    className = "com.adventnet.snmp.snmp2.SASTransportImpl";
                }
                else
                {
                    className = "com.adventnet.snmp.snmp2.UDPTransportImpl";
                }
            }
        }
        else
        {
            className = providerClassName;
        }
        try
        {
            Class clazz;
            clazz = Class.forName(className);
            provider = (SnmpTransportProvider) clazz.newInstance();
            boolean debugLog = SnmpAPI.isDebugLog(2);
            if (debugLog == true)
            {
                StringBuffer strBuff = new StringBuffer(SnmpAPI.i18n("TransportProvider instance is created :"));
                strBuff.append(className);
                SnmpAPI.debugLogging("initTransProv", "SnmpSess",strBuff.toString());
            }
        }
        catch (Exception exp)
        {
            // Any failure here, including a null class name from a config file with no usable
            // line, surfaces through openTransportProvider as "Transport provider not configured".
            throw (new Exception(SnmpUtils.getString("Unable to create transportProvider.")));
        }
        return provider;
    }

    /**
     * Gets broadcast feature is enable
     * return true if broadcast feature is enable
     *
     * @return broadCastFeatureEnable
     */
    public boolean isBroadcastFeatureEnable()
    {
        return this.broadCastFeatureEnable;
    }

    /**
     * True when the response carries only the not-in-time-windows OID and the request was not
     * itself a GET of that OID or a GETNEXT of the unsupported-security-level OID. A request with
     * more than one varbind always qualifies; a request with none never does.
     */
    private boolean isNotInTimeWindow(SnmpPDU req,SnmpPDU resp)
    {
        boolean retBool = false;
        if(resp!=null)
        {
            if ((resp.getVariableBindings().size() == 1) &&
                (resp.getObjectID(0).equals(not_in_time_windows_oid)))
            {

                byte command = req.getCommand();
                if(req.getVariableBindings().size() == 1)
                {
                    SnmpOID oid = req.getObjectID(0);
                    if(( command != (byte)0xa0 || !oid.equals(not_in_time_windows_oid)) &&
                        (command!=(byte)0xa1||!oid.equals(unsupported_security_level_oid)))
                    {
                        retBool = true;
                    }
                }
                else if (req.getVariableBindings().size()>1)
                {
                    retBool = true;
                }
            }
        }
        return retBool;
    }

    private boolean isSAS()
    {
        if (transportProvider instanceof SASTransportImpl)
            return true;
        return false;
    }

    private boolean isSAS(ProtocolOptions def)
    {
        if (def instanceof SASProtocolOptions)
            return true;
        return false;
    }

    /**
     * Returns whether the session is established or not.
     *
     * @return true/false(returns false if the session has been close() method)
     */
    public boolean isSessionEstablished()
    {
        return isSessionEstablished;
    }

    /**
     * Returns whether the session performs automatic INFORM_RESP
     * on receiving an INFORM request.
     */
    public boolean isSetAutoInformResponse()
    {
        return this.autoInformResponse;
    }

    /**
     * Returns true if the session is trap authentication
     * @return trap authentication
     */
    public boolean isTrapAuthEnable()
    {
        return this.isTrapAuthEnabled;
    }

    private boolean isUDP()
    {
        if (transportProvider instanceof UDPTransportImpl)
            return true;
        return false;
    }

    private boolean isUDP(ProtocolOptions def)
    {
        if (def instanceof UDPProtocolOptions)
            return true;
        return false;
    }

    /**
     * Runs one sweep over the pending requests. An expired request with retries left is resent
     * from its stored bytes. One with no retries left is dropped and its id recorded in timeouts.
     * Unless a blocking caller is waiting on it, clients are also told of it with a null PDU.
     * Afterwards the response queue is trimmed to RESP_QUEUE_SIZE.
     */
    synchronized void monitorRequests()
    {
        for (int index =0; index <requestList.size(); index++)
        {
            try
            {
                SimplePDU simPDU = (SimplePDU) requestList.elementAt(index);
                if (System.currentTimeMillis() > simPDU.time_expires)
                {
                    if (simPDU.retries<=0)
                    {
                        deQFromRequestList(simPDU.reqid);
                        // timeouts is a bounded queue. Once it holds TIMEOUT_QUEUE_SIZE ids the
                        // oldest is dropped to make room for the new one.
                        if (timeouts.size() >= TIMEOUT_QUEUE_SIZE)
                        {
                            timeouts.removeElementAt(0);
                        }
                        timeouts.addElement(new Integer(simPDU.reqid));
                        // Blocking callers learn of the timeout through checkTimeout; only
                        // asynchronous requests are reported to clients.
                        if(!simPDU.syncSendFlag)
                        {
                            if(simPDU.clientId != 0)
                            {
                                SnmpClient client = (SnmpClient)snmpClients.get(new Integer(simPDU.clientId));
                                informClientsWithNullPDU(true,client,simPDU.reqid);
                            }
                            else
                            {
                                informClientsWithNullPDU(true,null,simPDU.reqid);
                            }
                        }
                        if (SnmpAPI.DEBUG)
                        {
                            printNoMoreRetries(simPDU);
                        }
                        continue;
                    }
                    else
                    {
                        // Decrementing before the resend makes the next expiry use the following
                        // step of the timeout policy, since setTimeExpiresValue indexes the policy
                        // by originalRetriesValue minus retries.
                        simPDU.retries--;
                        // Clearing enqueue keeps sendSnmpData from adding the request to
                        // requestList a second time; it is still there from the first send.
                        simPDU.enqueue = false;
                        try
                        {
                            sendSnmpData(simPDU.data, simPDU, 0);
                        }
                        catch (SnmpException s)
                        {
                            StringBuffer strBuff = new StringBuffer(SnmpUtils.getString("IO error resending to "));
                            strBuff.append(" ");
                            strBuff.append(simPDU.protocolOptions.getSessionId());
                            String message = strBuff.toString();
                            if (SnmpAPI.isDebugLog(2))
                            {
                                SnmpAPI.debugLogging("monitorReq", "SnmpSess",message);
                            }
                            SnmpAPI.debugPrintHigh(message);
                            continue;
                        }
                    }
                }
            }
            catch (Exception ex)
            {
                continue;
            }
        }
        // Uncollected responses beyond RESP_QUEUE_SIZE are discarded oldest first. Their ids go
        // into timeouts so a blocking caller still waiting on one gets null. For example, with the
        // default size 100 and 103 queued responses, the three oldest are removed.
        int respLen = responseList.size();
        int checkLen = respLen - RESP_QUEUE_SIZE;
        SnmpPDU pdu = null;
        for (int index = 0; index < checkLen; index++)
        {
            try
            {
                // Always takes element 0, because each removal shifts the rest down.
                pdu = (SnmpPDU)responseList.elementAt(0);
                responseList.removeElement(pdu);
                if(pdu!= null)
                {
                    if(timeouts.size() >= TIMEOUT_QUEUE_SIZE)
                    {
                        timeouts.removeElementAt(0);
                    }
                    timeouts.addElement(new Integer(pdu.requestID));
                }
            }
            catch(Exception ex)
            {
                continue;
            }
        }
    }

    private void notifyCallbackWithNullPDU(SnmpClient client,int reqId)
    {
        // A null client is ignored, so a timeout for an id with no registered client produces no
        // notification.
        if(client != null)
        {
            if(this.snmpcallback == null)
            {
                this.snmpcallback = new SnmpCallback(this);
                snmpcallback.start();
            }
            this.snmpcallback.enQ(client,null,reqId);
        }
    }

    /**
     * This method opens this session by starting the
     * Response dispatch m_receiver thread. The session gets ready for receiving
     * indications as traps or Overflow.
     *
     * @exception SnmpException
     */
    public void open() throws SnmpException
    {
        // A session opens only once, since the receiver is this Thread and a thread cannot be
        // started twice.
        boolean debugLog = SnmpAPI.isDebugLog(1);
        if (openFlag)
        {
            String message = SnmpAPI.i18n("Cannot reopen a SnmpSession.");
            if (debugLog)
            {
		SnmpAPI.debugLogging("open", "SnmpSess" ,message);
            }
            throw new SnmpException(message);
        }
        boolean perf = SnmpAPI.isPerformanceLog(1);
        long start = 0;
        if (perf)
            start = System.currentTimeMillis();
        UDPProtocolOptions udp = null;
        byte protoOption = 0;
        // With no options and the IP protocol, UDP options are built from the session's peer,
        // ports and local addresses. Those setters must be called before open to count here.
        if (protocolOptions==null)
        {
            if (protocol==IP)
            {
                udp = new UDPProtocolOptions();
                udp.setRemoteHost(this.peername);
                udp.setRemotePort(this.remote_port);
                udp.setLocalAddresses(this.local_addrs);
                udp.setLocalPort(this.local_port);
                udp.setGCJFlag(GCJ_FLAG!=0);
                protocolOptions = udp;
                protoOption = 1;
            }
        }
        else
        {
            if (protocolOptions instanceof UDPProtocolOptions)
            {
                udp = (UDPProtocolOptions)protocolOptions;
                udp.setGCJFlag(GCJ_FLAG!=0);
                protoOption = 1;
            }
            else if (protocolOptions instanceof SASProtocolOptions)
            {
                this.sasFlag = true;
                protoOption = 2;
            }
        }
        if((debugLog)&&(protoOption!=0))
        {
            StringBuffer strBuff	=	new StringBuffer(SnmpAPI.i18n("entering"));
            strBuff.append("\n");
            strBuff.append(SnmpAPI.i18n("Protocol Option"));
            strBuff.append(" : ");
            if (protoOption==2)
            {
                strBuff.append(SnmpAPI.i18n("SAS"));
            }
            else   // UDP/IP case
            {
                strBuff.append(SnmpAPI.i18n("UDP"));
            }
            if (udp!=null)
            {
            String peer = udp.getRemoteHost();
            String peerPort = String.valueOf(udp.getRemotePort());
            String localPort = String.valueOf(udp.getLocalPort());
            strBuff.append(" ").append(SnmpAPI.i18n("RemoteHost")).append(" : ").append(peer);
            strBuff.append(" ").append(SnmpAPI.i18n("Remote Port")).append(" : ").append(String.valueOf(peerPort));
            strBuff.append("\n").append(peerPort).append(" : ").append(SnmpAPI.i18n("Local Port")).append(" : ").append(localPort);
            }
            SnmpAPI.debugLogging("open", "SnmpSess", strBuff.toString());
        }
        this.transportProvider = this.openTransportProvider();
        if (this.transportProvider!=null)
        {
            if (this.transportProvider instanceof UDPTransportImpl)
                this.udpFlag = true;
            else if (this.transportProvider instanceof SASTransportImpl)
                this.sasFlag = true;
        }
        if (this.protocolOptions instanceof SASProtocolOptions)
        {
            this.sasclient = ((SASProtocolOptions)this.protocolOptions).getSASClient();
            this.sasProtocol = ((SASProtocolOptions)this.protocolOptions).getProtocol();
        }
        else if (this.protocolOptions instanceof TcpProtocolOptionsImpl)
        {
            this.local_addrs = ((TcpProtocolOptionsImpl)this.protocolOptions).getLocalAddresses();
        }
        Object group_key = null;
        if (udp!=null) {
            socketReceiveBufferSize= udp.getReceiveBufferSize();
            this.local_addrs = udp.getLocalAddresses();
            this.local_port = udp.getLocalPort();
            int index = udp.getLocalAddressIndex();
            // A negative local address index means none of the local addresses could be used, and
            // the session does not open.
            if (index< 0)
            {
                String message = SnmpUtils.getString("Cannot create socket.");
                if (debugLog)
                {
                    SnmpAPI.debugLogging("open", "SnmpSess",message);
                }
                throw new SnmpException(message);
            }
            group_key = API.getGroupKey(local_addrs[index],local_port);
        }
        else
        {
            group_key = API.getGroupKey("127.0.0.1", this.local_port);
        }
        this.group = new SnmpGroup();
        API.addElement(group_key,group);
        // openFlag is set only after the steps that can throw.
        openFlag = true;
        closeSocket = false;
        // The receiver thread starts last, after the transport, flags and group are in place.
        this.start();
        API.sessionList.addElement(this);
        if (perf)
        {
            long end = System.currentTimeMillis();
            SnmpAPI.performanceLogging("open", "SnmpSess",end-start);
        }
        if (debugLog)
        {
            StringBuffer strBuff	=	new StringBuffer(SnmpAPI.i18n("returning"));
            strBuff.append(" : ");
            strBuff.append(SnmpAPI.i18n("session opened"));
            SnmpAPI.debugLogging("open", "SnmpSess",strBuff.toString());
        }
    }

    /**
     * This method opens this session associated with an applet by creating
     * an SAS client and starting the Response dispatch m_receiver thread.
     * The session gets ready for receiving indications as traps or Overflow.
     * @param applet Object to be instatiated
     * @exception SnmpException
     */
    public void open(Applet applet) throws SnmpException
    {
        boolean perf = SnmpAPI.isPerformanceLog(1);
        boolean debug = SnmpAPI.isDebugLog(1);
        long start = 0;
        if (perf)
            start = System.currentTimeMillis();
        if(debug)
        {
            StringBuffer strBuff	=	new StringBuffer(SnmpAPI.i18n("entering"));
            strBuff.append(" : ");
            SnmpAPI.debugLogging("open(Applet)", "SnmpSess",strBuff.toString());
        }
        // sasFlag is set before the checks so initTransportProvider picks the SAS provider. It is
        // cleared again only when the failure message names SASClient creation.
        this.sasFlag = true;
        if(GCJ_FLAG != 0)
        {
            String message = SnmpUtils.getString("Applet not supported");
            if(debug)
            {
                SnmpAPI.debugLogging("open(Applet)","SnmpSess",message);
            }
            throw new SnmpException(message);
        }
        SASProtocolOptions def = null;
        if(this.protocolOptions == null)
        {
            def = new SASProtocolOptions();
            def.setLocalPort(this.local_port);
            def.setProtocol(this.sasProtocol);
            def.setApplet(applet);
            this.protocolOptions = def;
        }
        else if (!(protocolOptions instanceof SASProtocolOptions))
        {
            StringBuffer strBuff = new StringBuffer(SnmpUtils.getString("Invalid ProtocolOptions"));
            strBuff.append(" : ").append(SnmpUtils.getString("SASProtocolOption only supported for applet"));
            String message = strBuff.toString();
            if (debug)
            {
                SnmpAPI.debugLogging("open(Applet)","SnmpSess",message);
            }
            throw new SnmpException(message);
        }
        else
        {
            def = (SASProtocolOptions)this.protocolOptions;
        }
        try
        {
            this.transportProvider = this.openTransportProvider();
        }
        catch(SnmpException sx)
        {
            String message = SnmpUtils.getString("Unable to create SASClient");
            if (debug)
            {
                SnmpAPI.debugLogging("open(Applet)","SnmpSess",message);
            }
            if (sx.getMessage().indexOf(message)!= -1)
                sasFlag = false;
            throw sx;
        }
        this.sasclient = def.getSASClient();
        this.sasProtocol = def.getProtocol();
        if(this.local_addrs == null)
        {
            this.local_addrs = new String[1];
            this.local_addrs[0] = "127.0.0.1";
        }
        Object group_key = API.getGroupKey(local_addrs[this.local_addrs.length-1],this.local_port);
        this.group = new SnmpGroup();
        API.addElement(group_key,group);
        // set databaseops
        try 	{
            API.setDatabaseOperations();
        }
        catch (SQLException sx) 	{
            throw new SnmpException(sx.getMessage());
        }
        closeSocket = false;
        this.start();
        API.sessionList.addElement(this);
        StringBuffer strBuff =  new StringBuffer(SnmpAPI.i18n("Returning"));
        strBuff.append(" ");
        strBuff.append(SnmpUtils.getString("session opened"));
        if (debug)
        {
            SnmpAPI.debugLogging("open(Applet)","SnmpSess", strBuff.toString());
        }
    }

    private SnmpTransportProvider openTransportProvider() throws SnmpException
    {
        boolean perf = SnmpAPI.isPerformanceLog(2);
        boolean debugLog = SnmpAPI.isDebugLog(2);
        long start = 0;
        if(perf)
        {
            start = System.currentTimeMillis();
        }
        if (debugLog)
        {
            StringBuffer strBuff = new StringBuffer(SnmpAPI.i18n("entering"));
            SnmpAPI.debugLogging("openTransProv", "SnmpSess",strBuff.toString());
        }
        SnmpTransportProvider provider = null;
        try
        {
            provider =  this.initTransportProvider();
        }
        catch(Exception e)
        {
            String message = SnmpUtils.getString("Transport provider not configured");
            if (debugLog)
            {
                SnmpAPI.debugLogging("openTransProv", "SnmpSess",message);
            }
            SnmpAPI.debugPrintHigh(message);
            throw new SnmpException(message);
        }
        try
        {
            provider.open(this.protocolOptions);
            // Set only after the provider opens; send and syncSend refuse to work until then.
            this.isSessionEstablished = true;
            if(perf)
            {
                long end = System.currentTimeMillis();
                SnmpAPI.performanceLogging("openTransProv","SnmpSess", end - start);
            }
            if (debugLog)
            {
                StringBuffer strBuff = new StringBuffer(SnmpAPI.i18n("returning"));
                strBuff.append(" : ");
                SnmpAPI.debugLogging("openTransProv", "SnmpSess",strBuff.toString());
            }
            return provider;
        }
        catch(Exception ex)
        {
            StringBuffer strBuff = new StringBuffer(SnmpUtils.getString("Error in open : "));
            strBuff.append(" ");
            strBuff.append(ex.getMessage());
            String message = strBuff.toString();
            if (debugLog)
            {
                SnmpAPI.debugLogging("openTransProv", "SnmpSess",message);
            }
            SnmpAPI.debugPrintHigh(message);
            throw (new SnmpException(message));
        }
    }

    /**
	* This is called to generate or modify a set of OBJECT IDs and their respective values.
	* Returns null if no response is received.
	*
	* This method may fail due to noCreation, notWritable or
	* insufficent Resoure.
	*
	* The returned table maps the index of each failed varbind to
	* the error status returned for it.
	*
	* @param pdu SnmpPDU holding the varbinds to be set
	* @return Hashtable of failed varbind indices and their error status.
	* @exception SnmpException
	*/
    public Hashtable partialSet(SnmpPDU pdu) throws SnmpException
    {
         // Sends the SET repeatedly, dropping the varbind the agent blames each round, until a
         // round succeeds. The result maps the 0-based original index of each failed varbind to
         // its error status. Returns null as soon as any round times out.
         String p_secLevel = ".1.3.6.1.6.3.15.1.1.1.0";
         String p_notInTimeWindow = ".1.3.6.1.6.3.15.1.1.2.0";
         String p_unknownSecNames = ".1.3.6.1.6.3.15.1.1.3.0";
         String p_engineId = ".1.3.6.1.6.3.15.1.1.4.0";
         String p_digests = ".1.3.6.1.6.3.15.1.1.5.0";
         String p_decryptionErr = ".1.3.6.1.6.3.15.1.1.6.0";
         boolean debug = SnmpAPI.isDebugLog(1);
         Hashtable retHash = new Hashtable();
         int correctIndex = 0;
         int len = pdu.getVariableBindings().size();
         while (pdu.getVariableBindings().size()!= 0)
         {
            // Ids and error fields are cleared so each round gets a new request id and carries no
            // old error.
            pdu.setReqid(0);
            pdu.setErrindex(0);
            pdu.setErrstat(0);
            SnmpPDU tempPDU = syncSend(pdu);
            if (tempPDU == null)
            {
                return null;
            }
            // For v3, a first OID matching one of these USM counters means the request failed
            // before any varbind was processed, so it is thrown rather than recorded.
            if (pdu.getVersion() == 3)
            {
                String strObj = tempPDU.getObjectID(0).toString();
                if (strObj.equals(p_secLevel))
                {
                    String message = SnmpUtils.getString("usmStatsUnsupportedSecurityLevel");
                    if (debug) {
                        SnmpAPI.debugLogging("partialSet2", "SnmpSess", message);
                    }
                    throw new SnmpException(message);
                } else if (strObj.equals(p_notInTimeWindow)) {
                    String message = SnmpUtils.getString("usmStatsNotInTimeWindows");
                    if (debug) {
                        SnmpAPI.debugLogging("partialSet2", "SnmpSess", message);
                    }
                    throw new SnmpException(message);
                } else if (strObj.equals(p_unknownSecNames)) {
                    String message = SnmpUtils.getString("usmStatsUnknownUserNames");
                    if (debug) {
                        SnmpAPI.debugLogging("partialSet2", "SnmpSess", message);
                    }
                    throw new SnmpException(message);
                } else if (strObj.equals(p_digests)) {
                    String message = SnmpUtils.getString("usmStatsWrongDigests");
                    if (debug) {
                        SnmpAPI.debugLogging("partial2", "SnmpSess", message);
                    }
                    throw new SnmpException(message);
                } else if (strObj.equals(p_decryptionErr)) {
                    String message = SnmpUtils.getString("usmStatsDecryptionErrors");
                    if (debug) {
                        SnmpAPI.debugLogging("partial2", "SnmpSess", message);
                    }
                    throw new SnmpException(message);
                }
            }
            if (tempPDU.getErrstat()==0)
               break;
            else
            {
              int errInd = tempPDU.getErrindex();
              if(errInd==0)
              {
                 // No error index: send the varbinds one at a time
                 SnmpPDU tmpPDU  = pdu.copyWithoutVarbinds();
                 for(int i=0;i<len;i++)
                 {
                   tmpPDU.setErrstat(0);
                   tmpPDU.setErrindex(0);
                   tmpPDU.setCommand(pdu.command);
                   tmpPDU.addVariableBinding(pdu.getVariableBinding(i));
                   tmpPDU=
                      syncSend(tmpPDU);
                   // A timeout on any single-varbind send abandons the whole result with null.
                   if(tmpPDU==null) return null;
                   if(tmpPDU.getErrstat()==0)
                   {
                     tmpPDU.removeVariableBinding(0);
                   }
                   else
                   {
                     tmpPDU.removeVariableBinding(0);
                     retHash.put
                      ((new Integer(i)),
                       (new Integer(tmpPDU.getErrstat())));

                   }
                 }
                  break;
               }

   /* removal of the varbind at the errorIndex*/
              pdu.setErrindex(tempPDU.getErrindex());
              pdu.fix();
              // The agent's index is 1-based and counts only the varbinds still present, so the
              // number already removed is added back and 1 subtracted. For example, with four
              // varbinds, a first error at index 2 is stored as 1. If the next round reports index
              // 3, the key is 3 + 1 - 1 = 3.
              errInd = errInd + correctIndex;
              retHash.put((new Integer(errInd-1)),
                            (new Integer(tempPDU.getErrstat())));
              correctIndex = correctIndex + 1;
            }
         }
         return retHash;
    }

    /**
	* This method is similar to the method partialSet above.
	* It accepts separate arguments for the Object and values instead of
	* the PDU.
	*
	* @param obj SnmpOID
	* @param value SnmpVar
	* @exception SnmpException
	*/
    public Hashtable partialSet(SnmpOID[] obj, SnmpVar[] value) throws SnmpException
    {
        boolean perf = SnmpAPI.isDebugLog(2);
        // Both arrays must be non-null and of equal length; varbinds are paired by position. For
        // v3 the session user name goes on the PDU when it is set.
        if ((obj == null) || (value == null))
        {
            String message = SnmpUtils.getString("Null value for OIDs or Vars");
            if (perf)
                SnmpAPI.debugLogging("partialSet1", "SnmpSess",message);

            throw new SnmpException(message);
        }
        if (obj.length!= value.length){
            String message = SnmpUtils.getString("Incorrect no of OIDs and Vars");
            if(perf)
                SnmpAPI.debugLogging("partialSet1", "SnmpSess",message);

            throw new SnmpException(message);
        }
        SnmpPDU retPdu = new SnmpPDU();
        int len = obj.length;
        for (int i=0;i<len;i++){
            retPdu.addVariableBinding(new SnmpVarBind(obj[i],value[i]));
        }
        retPdu.setCommand ((byte)0xA3);
        if(version == 3)
        {
            if (this.userName!= null)
            {
                retPdu.setUserName(userName);
            }
        }
        return partialSet(retPdu);
    }

    private void printBeforeSending(byte[] message, SimplePDU simPDU)
    {
        String remoteHost = simPDU.protocolOptions.getSessionId();
        String message1 =null;
        int rid = simPDU.reqid;
        // The full dump is printed only on the first send; resends show a short timeout line.
        if (simPDU.originalRetriesValue == simPDU.retries)
        {
            String response = getMessageTag(simPDU.version)+ simPDU.reqid;
            StringBuffer strBuff = new StringBuffer(SnmpUtils.getString("Sent Type:"));
            strBuff.append(" ");
            // command+96 maps the signed command byte onto cmdStr: 0xa0 (-96) gives index 0, "GET.
            // ", and 0xa8 (-88) gives index 8, "REPORT. ".
            strBuff.append(cmdStr[(simPDU.command + 96)]).append(response).append(" ");
            strBuff.append(SnmpUtils.getString("to")).append(" \"").append(remoteHost).append("\".\n");
            strBuff.append(SnmpUtils.getString("Sent Time:")).append(" ").append(getDate()).append("\n");
            strBuff.append(SnmpUtils.getString("Length of SNMP DATA:")).append(" ");
            strBuff.append(message.length).append("\n");
            strBuff.append(SnmpUtils.getString("DATA")).append("\n").append(printOctets(message, message.length));
            message1 =strBuff.toString();

        }
        else
        {
            StringBuffer strBuff = new StringBuffer(SnmpUtils.getString("Timed out: Resent to "));
            strBuff.append(" ").append(remoteHost).append(". ").append(SnmpUtils.getString(" Request ID")).append(" : ").append(rid).append("\n");
            strBuff.append(SnmpUtils.getString("Sent Time:")).append(" ").append(getDate());
            message1 = strBuff.toString();
        }
        if (SnmpAPI.isDebugLog(1))
        {

            SnmpAPI.debugLogging("printBeforeSending", "SnmpSess",message1);
        }
        debugPrint(message1,simPDU.clientId,simPDU.syncSendFlag);
    }

    private void printNoMoreRetries(SimplePDU simPDU)
    {
        String response = getMessageTag(simPDU.version)+ simPDU.reqid;
        StringBuffer strBuff = new StringBuffer("\n");
        strBuff.append(SnmpUtils.getString("Timed out. No more retries to"));
        strBuff.append(" \"").append(simPDU.protocolOptions.getSessionId()).append("\".  ").append(response).append("\n");
        strBuff.append("Time:").append(" ").append(getDate());
        String message = strBuff.toString();
        if (SnmpAPI.isDebugLog(1))
        {
            SnmpAPI.debugLogging("printNoRetries", "SnmpSession",message);
        }
        debugPrint(message,simPDU.clientId,simPDU.syncSendFlag);
    }

    /**
     * Formats len bytes as lowercase hex pairs separated by spaces, with a newline after every
     * 20th byte. The result has len*3-1 characters, so len must be at least 1. For example, bytes
     * 0x0a and 0xff give "0a ff", 5 characters.
     */
    private String printOctets(byte[] data, int len)
    {
        char[] temp;
        temp = new char[len*3-1];
        int i = 0;
        int pos =0;
        len--;
    	for(i=0;i<len;i++)
        {
            try
            {
                temp[pos++] = hexUnits[((data[i]&0xf0)>>>4)];
                temp[pos++] = hexUnits[(data[i]&0x0f)];
                if((i+1)%20==0)
                    temp[pos++] ='\n';
                else
                    temp[pos++] =' ';
            }
            catch(Exception e)
            {
                continue;
            }
        }
            temp[pos++] = hexUnits[((data[i]&0xf0)>>>4)];
            temp[pos++] = hexUnits[(data[i]&0x0f)];
        return new String(temp);
    }

    private void printReceivedPacket(SnmpPDU pdu)
    {
        int dataLength = pdu.asnParser.d_data.length;
        String data = printOctets(pdu.asnParser.d_data, dataLength);
        String resp = getMessageTag(pdu.getVersion())+pdu.requestID;
        StringBuffer strBuff= new StringBuffer("\n");
        strBuff.append(SnmpUtils.getString("Packet from: ")).append(" ").append(pdu.protocolOptions.getSessionId()).append(" ").append(resp).append("\n");
        strBuff.append(SnmpUtils.getString("Received Time:")).append(" ").append(getDate()).append("\n");
        strBuff.append(SnmpUtils.getString("Length of SNMP DATA:")).append(" ").append(dataLength).append("\n");
        strBuff.append(SnmpUtils.getString("DATA:")).append("\n").append(data).append("\n");
        String message = strBuff.toString();
        if (SnmpAPI.isDebugLog(1))
        {
            SnmpAPI.debugLogging("printRecvdPkt", "SnmpSess",message);
        }
        debugPrint(message,pdu.clientID,pdu.syncSendFlag);
    }

    private void processPDUForVersion3(SnmpPDU pdu) throws SnmpException
    {
        // v3 only; the session user name is used when the PDU has none.
        if(pdu.msg.msgVersion == 3)
        {
            if(pdu.getUserName()==null)
            {
                pdu.setUserName(userName);
            }
            Snmp3Message msg = (Snmp3Message)pdu.msg;
            msg.processMessage(this);
        }
    }

    /**
     * Handles one received PDU: counts and decodes it, authenticates it, then hands it on. The
     * request's callback comes first, then registered clients, then the response queue.
     */
    void processPacket(SnmpPDU pdu)
    {
        int reqId = pdu.requestID;
        if (group!= null)
        {
            group.snmpInPkts ++ ;
        }
        if ((SnmpAPI.DEBUG)||(pdu.getDebug()))
        {
            this.printReceivedPacket(pdu);
        }
        try
        {
            if (!pdu.decode())
            {
                if (group != null)
                    this.group.snmpInASNParseErrs ++ ;
                String message = null;
                if (SnmpAPI.isDebugLog(2))
                {
                    message = SnmpUtils.getString("Unable to decode PDU.");
                    SnmpAPI.debugLogging("processPacket","SnmpSess",message);
                }
                if (SnmpAPI.DEBUG)
                {
                    if (message == null)
                    {
                        message = SnmpUtils.getString("Unable to decode PDU.");
                    }
                    SnmpAPI.debugPrintHigh(message);
                }
                // A decode failure puts the request id into timeouts, so a blocking caller waiting
                // on it stops with null.
                synchronized(timeouts)
                {
                    if (reqId!= 0)
                        timeouts.addElement(new Integer(reqId));
                }
                pdu = null;
            }
        }
        catch(SnmpException e)
        {
            if (group != null)
            {
                this.group.snmpInASNParseErrs ++ ;
            }
            String message = null;
            if (SnmpAPI.isDebugLog(2))
            {
                StringBuffer strBuff = new StringBuffer(SnmpUtils.getString("Error decoding Packet:"));
                strBuff.append(" ");
                strBuff.append(e.getMessage());
                message = strBuff.toString();
                SnmpAPI.debugLogging("processPacket", "SnmpSession",message);
            }
            if (SnmpAPI.DEBUG)
            {
                if (message == null)
                {
                    StringBuffer strBuff = new StringBuffer(SnmpUtils.getString("Error decoding Packet:"));
                    strBuff.append(" ");
                    strBuff.append(e.getMessage());
                    message = strBuff.toString();
                }
                SnmpAPI.debugPrintHigh(message);
            }
            synchronized(timeouts)
            {
                if (reqId!= 0)
                    timeouts.addElement(new Integer(reqId));
            }
            pdu = null;
        }
        if (pdu != null)
        {
            boolean authenticated = false;
            // Community check for non-v3 messages when community authentication is on. A message
            // with no security entry is dropped. A result of -1 sends the PDU back with errorSend
            // set, which keeps its received version (see setSnmpVersionOnPDU), and the PDU goes no
            // further.
            if ((pdu.getVersion() != 3)&&(API.commAuthFlag))
            {
                SecurityModelEntry entry = ((Snmp3Message)pdu.getMsg()).getSecurity();
                if (entry == null)
                {
                    return;
                }
                int result = entry.authenticateReceivedMessage((Snmp3Message)pdu.getMsg(), this);
                authenticated = true;
                if (result == -1)
                {
                    try
                    {
                        pdu.errorSend = true;
                        pdu.syncSendFlag = false;
                        send(pdu);
                    }
                    catch(SnmpException sx)
                    {
                        StringBuffer strBuff = new StringBuffer("Error Sending PDU");
                        strBuff.append(" : ").append(sx.getMessage());
                        String message = strBuff.toString();
                        if (SnmpAPI.isDebugLog(1))
                        {
                            SnmpAPI.debugLogging("processPacket", "SnmpSess",message);
                        }
                        SnmpAPI.logErrorMessage(message);
                    }
                    return;
                }
            }
            // SNMPv1 trap over SAS without an agent address gets the remote host
            if ((sasclient != null)&&(pdu.command == (byte)0xa4)&&(pdu.getVersion() == 0))
            {
                String agentAddr = pdu.getAgentAddr();
                if ((agentAddr == null)||(agentAddr.startsWith("0.0")))
                {
                    pdu.setAgentAddr(sasclient.remoteHost);
                }
            }
            if (group != null)
            {
                group.processInErrors(pdu);
                group.processInCommands(pdu);
            }
            // v3 PDUs not already checked above go through message authentication; a result of 1
            // drops the PDU.
            if ((pdu.getVersion() == 3)&&(!authenticated))
            {
                if (pdu.msg.authenticate(this) == 1)
                {
                    return;
                }
            }
        }
        if  (pdu!= null)
        {
            boolean syncSendFlag = pdu.syncSendFlag;
            pdu.syncSendFlag = false;
            boolean processed =false;
            // The callback named on the request gets the response first. If it returns true the
            // PDU is consumed; otherwise the PDU still goes to the response queue, not to the
            // clients.
            if(pdu.callBackClient != null)
            {
                try
                {
                    if(pdu.callBackClient.callback(this,pdu,reqId))
                    {
                        return;
                    }
                }
                catch(Exception ex)
                {}
            }
            else if(!syncSendFlag)
            {
                if(pdu.clientID != 0)
                {
                    SnmpClient client = (SnmpClient)snmpClients.get(new Integer(((SnmpPDU)pdu).getClientID()));
                    if(client !=null)
                    {
                        try
                        {
                            // The client decides through authenticate whether it accepts the PDU.
                            // An INFORM is answered after the client's callback, whether or not
                            // the callback consumed it.
                            if(pdu.msg.authenticate(this,client))
                            {
                                processed = client.callback(this,pdu,reqId);
                                sendInformResponse(pdu);
                                if(processed)
                                {
                                    return;
                                }
                            }
                        }
                        catch(Exception e)
                        {}
                    }
                }
                else if(clients.size()>0)
                {
                    boolean firstClient = true;
                    SnmpClient elem = null;
                    Enumeration elements = clients.elements();
                    while (elements.hasMoreElements())
                    {
                        elem = (SnmpClient)elements.nextElement();
                        try
                        {
                            if (pdu.msg.authenticate(this,elem))
                            {
                                processed = elem.callback(this, pdu,reqId);
                                // With several clients the INFORM response is sent once, after the
                                // first client that authenticates the PDU. A client returning true
                                // stops delivery to the rest.
                                if (firstClient)
                                {
                                    firstClient = false;
                                    sendInformResponse(pdu);
                                }
                                if (processed)
                                {
                                    return;
                                }
                            }
                        }
                        catch(Exception e)
                        {}
                    }
                }
            }
            // Anything not consumed is queued, except traps (0xa4, 0xa7), which putInResponseQueue
            // never keeps.
            this.putInResponseQueue(pdu);
        }
        else
        {
             // A PDU that failed to decode reaches every client as a null PDU. Delivery happens on
             // this thread even when the callback thread is enabled.
             informClientsWithNullPDU(false,null,reqId);
        }
    }

    private void putInResponseQueue(SnmpPDU pdu)
    {
        if( pdu.getCommand() != (byte)0xa4 && pdu.getCommand() != (byte)0xa7)
        {
            this.enQ(responseList, pdu);
        }
    }

    public SnmpPDU receive(int reqId)
    {
        // Does not block; returns null when the response queue is empty, and reqId 0 takes the
        // oldest response.
        Thread.yield();
        return(deQFromResponseList(reqId));
    }

    /**
     * Receiver loop run on this session's thread. The buffer is allocated once at packetBufferSize
     * and reused, so changing the buffer size later does not affect a running receiver.
     */
    private void receiveFromTransportProvider()
    {
        String message = null;
        byte[] packet = new byte[this.packetBufferSize];
        UDPProtocolOptions options = null;
        UDPProtocolOptions defOptions = null;
        if (transportProvider instanceof UDPTransportImpl)
        {
            options = new UDPProtocolOptions();
            defOptions = (UDPProtocolOptions) protocolOptions;
        }
        SnmpTransportPacket tranPacket = new SnmpTransportPacket(options,packet);
        byte tempbuff[];
l1:
        while(true)
        {
            if (transportProvider!=null) {
                for (;;)
                {
                    boolean logFlag = SnmpAPI.isDebugLog(1);
                    int len;
                    try
                    {
                        if ((options!=null) && (defOptions!=null))
                        {
                            int sRcvBufSize = defOptions.getReceiveBufferSize();
                            if(sRcvBufSize>0)
                            {
                                options.setReceiveBufferSize(sRcvBufSize);
                            }
                        }
                        len = 0;
                        tranPacket.setProtocolOptions(options);
                        len = transportProvider.read(tranPacket);
                    }
                    catch(IOException io)
                    {
                        // A SocketException ends the thread. Any other I/O error first notifies
                        // the connection listener. The thread then ends if close() has set
                        // closeSocket; otherwise it waits socketDelay ms and reads again.
                        boolean retVal = (io instanceof SocketException);
                        if(retVal)
                        {
                            break l1;
                        }
                        else {
                            if (connListener!= null) {
                                connListener.processConnectionDown(this, tranPacket.getProtocolOptions());
                            }
                            if (closeSocket) {
                                message = SnmpAPI.i18n("Returning from the receiver thread.");
                                if (logFlag)
                                    SnmpAPI.debugLogging("recvFromTransProv", "SnmpSess",message);
                                break l1;
                            }
                            sleepForThisTime(socketDelay);
                            tranPacket.setProtocolData(packet);
                            continue;
                        }
                    }

                    // Checked after every read, so a packet that arrives after close() is not
                    // processed.
                    if (closeSocket) {
                        message = SnmpAPI.i18n("\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\tReturning from the receiver thread.");
                        if (SnmpAPI.isDebugLog(1))
                        {
                            SnmpAPI.debugLogging("recvFromTransProv", "SnmpSess",message);
                        }
                        break l1;
                    }
                    SnmpMessage message1 = null;
                    SnmpPDU pdu = null;
                    try {
                        // A zero or negative length resets the buffer, pauses 1 ms and reads
                        // again.
                        if (len <= 0)
                        {
                            tranPacket.setProtocolData(packet);
                            this.sleepForThisTime(1);
                            continue l1;
                        }
                        tempbuff = (byte[])null;
                        // The UDP buffer is reused for the next read, so its first len bytes are
                        // copied out. For SAS the provider's own data array is taken as it is.
                        if (!this.sasFlag) {
                            tempbuff = new byte[len];
                            for( int i=0; i< tempbuff.length; i++)
                                tempbuff[i] = packet[i];
                        }
                        else
                            tempbuff = tranPacket.getProtocolData();
                        message1 = getSnmpMessage(tempbuff);
                            pdu = message1.pdu;
                        // Sender details come from the options filled by this read, so each PDU
                        // records the host it came from.
                        ProtocolOptions protocolOptions = tranPacket.getProtocolOptions();
                        if (protocolOptions instanceof UDPProtocolOptions) {
                            UDPProtocolOptions udp = (UDPProtocolOptions)protocolOptions;
                            pdu.remoteAddress = udp.getRemoteAddress();
                            pdu.remotePort = udp.getRemotePort();
                            pdu.protocolOptions = udp;
                        } else if (protocolOptions instanceof SASProtocolOptions) {
                            SASProtocolOptions sas = (SASProtocolOptions)protocolOptions;
                            pdu.remoteHost = sas.getRemoteHost();
                            pdu.remotePort = sas.getRemotePort();
                            pdu.protocolOptions = sas;
                        } else pdu.setProtocolOptions(protocolOptions);
                        // With the callback thread on, the PDU goes to SnmpCallback, started on
                        // first use, and processPacket is not called on this thread.
                        if (this.CALLBACK_THREAD) {
                            if (snmpcallback == null) {
                                snmpcallback = new SnmpCallback(this);
                                snmpcallback.start();
                            }
                            snmpcallback.enQ(pdu);
                            continue l1;
                        }
                    }
                    catch (NullPointerException npe)
                    {
                        continue l1;
                    }
                    catch (SnmpException snmpEx)
                    {
                        if (closeSocket) {
                            message = SnmpAPI.i18n("Returning from the receiver thread.");
                            if (SnmpAPI.isDebugLog(1))
                                SnmpAPI.debugLogging("recvFromTransProv", "SnmpSess",message);
                            break l1;
                        }
                        StringBuffer fromBuff = new StringBuffer();
                        ProtocolOptions protOptions = tranPacket.getProtocolOptions();
                        if (protOptions !=null && protOptions instanceof UDPProtocolOptions)
                        {
                            fromBuff.append(" ").append(SnmpUtils.getString("received from")).append(" ");
                            fromBuff.append(((UDPProtocolOptions)protOptions).getRemoteHost().toString());
                        }
                        else if (protOptions !=null && protOptions instanceof SASProtocolOptions)
                        {
                            fromBuff.append(" ").append(SnmpUtils.getString("received from")).append(" ");
                            fromBuff.append(((SASProtocolOptions)protOptions).getRemoteHost().toString());
                        }
                        StringBuffer strBuff = new StringBuffer(SnmpUtils.getString("Exception while constructing message"));
                        strBuff.append(" ").append(SnmpAPI.i18n("after receiving PDU. Dropping this PDU")).append(fromBuff.toString());
                        strBuff.append(". ").append(snmpEx.getMessage());
                        message = strBuff.toString();
                        if (SnmpAPI.isDebugLog(1))
                        {
                            SnmpAPI.debugLogging("recvFromTransProv", "SnmpSess",message);
                        }
                        SnmpAPI.debugPrintHigh(message);
                        // Version errors are told apart from other parse errors only by the
                        // exception text prefix. Rewording that message moves counts from
                        // snmpInBadVersions to snmpInASNParseErrs.
                        if (snmpEx.toString().startsWith(new String("com.adventnet.snmp.snmp2.SnmpException: ")+SnmpUtils.getString("Parse Error: Wrong SNMP Version:")))
                        {
                            if (group != null)
                            {
                                group.snmpInBadVersions++;
                            }
                        }
                        else
                        {
                            if (group != null)
                                group.snmpInASNParseErrs++;
                        }
                        tranPacket.setProtocolData(packet);
                        continue l1;
                    }

                    processPacket(pdu);
                }
            }
            Thread.yield();
        }
    }

    /**
     * Removes all the SnmpClients associated with this session.
     *
     */
    public void removeAllSnmpClients()
    {
        // Only the plain client list is cleared; clients registered with an id stay.
        this.clients.removeAllElements();
    }

    /**
     * Removes the ConnectionListener from this SnmpSession.
     */
    public void removeConnectionListener()
    {
        this.connListener = null;
    }

    /**
     * Removes the specified SnmpClient from this session
     *
     * @param client SnmpClient
     */
    public void removeSnmpClient(SnmpClient client)
    {
        if(client != null) {
            clients.removeElement(client);
        }
    }

    /**
     * Removes the SnmpClient, with the specified id, from this session
     *
     * @param clientid Identifier for the client specified during registration
     */
    public void removeSnmpClientWithID(int clientid)
    {
        snmpClients.remove(new Integer(clientid));
    }

    /**
     * Restores the default timeout policy which is exponential time.
     */
    public void restoreDefaultTimeoutPolicy()
    {
            this.timeoutPolicy = new ExponentialTimeoutPolicy();
    }

    /**
     * This is the thread which receives the IP data
     */
    public void run()
    {
        String message = null;
        if (SnmpAPI.isDebugLog(1))
        {
            message = SnmpUtils.getString("Starting Receiver on this session");
        }
        if(SnmpAPI.DEBUG)
        {
            if(message == null)
            {
                message = SnmpUtils.getString("Starting Receiver on this session");
            }
            SnmpAPI.debugPrintLow(message);
        }
        // Runs until the socket fails with a SocketException or close() sets closeSocket.
        receiveFromTransportProvider();
    }

    /**
     * This method sends an asynchronous SNMP PDU represented by SnmpPDU.
     * @param pdu SnmpPDU An instance of the SnmpPDU class representing an<BR>
     * SNMP PDU to be sent
     * @return reqId The SNMP request ID associated with the sending of that PDU
     * @exception SnmpException
     */
    public int send(SnmpPDU pdu) throws SnmpException
    {
        // Needs an open session. Returns the request id that receive and checkResponses work with.
        if(!isSessionEstablished)
        {
            throw (new SnmpException(SnmpUtils.getString("The Session has not been established.")));
        }
        else if(pdu == null)
        {
            throw (new SnmpException(SnmpUtils.getString("The SnmpPDU argument is null.")));
        }
        boolean perf = SnmpAPI.isPerformanceLog(1);
        boolean debug = SnmpAPI.isDebugLog(1);
        long start = 0;
        if (perf)
        {
            start = System.currentTimeMillis();
        }
        if (debug)
        {
            String message = SnmpAPI.i18n("entering");
            SnmpAPI.debugLogging("send", "SnmpSess", message);
        }
        // A v3 PDU with user name "initial" is marked as a discovery request. When such a request
        // leaves requestList, its engine-table entry is removed too.
        if (pdu.getVersion() == 3)
        {
            byte[] userName = pdu.getUserName();
            if(userName!=null)
            {
                String name = new String(userName);
                if (name.equals("initial"))
                {
                    pdu.isDiscoveryRequest = true;
                }
            }
        }
        setPDUParams(pdu);
        // Only v3 over a SAS client using protocol 2 gets the SAS client id in the upper 16 bits
        // of its ids (see getNewReqID).
        if((pdu.msg.msgVersion == 3)&&(this.sasclient!= null) && (this.sasclient.protocol == 2))
        {
            setUniqueRequestID(pdu);
        }
        // Encoding must follow setPDUParams, because the version, ids and community set there go
        // into the bytes.
        encodeThisPDU(pdu);
        if (this.group!= null)
        {
            group.processOutPackets(pdu);
        }
        SimplePDU simPDU = getSimplePDUForThisPDU(pdu);
        this.sendSnmpData(pdu.asnParser.d_data, simPDU,waitTime);
        if (perf)
        {
            long end = System.currentTimeMillis();
            SnmpAPI.performanceLogging("send", "SnmpSess",end-start);
        }
        if (debug)
        {
            StringBuffer strBuff = new StringBuffer(SnmpAPI.i18n("entering"));
            strBuff.append(" ");
            strBuff.append("requestId");
            strBuff.append(" : ");
            strBuff.append(String.valueOf(pdu.requestID));
            SnmpAPI.debugLogging("send", "SnmpSess",strBuff.toString());
        }
        return pdu.requestID;
    }

    /**
     * Answers an INFORM (0xa6) with a response (0xa2) built from the same PDU when auto-response
     * is on. Command, error status and error index are changed only for the send and restored
     * afterwards, so later clients see the INFORM as received. Returns false when the PDU is not
     * an INFORM, when auto-response is off, or when the send fails.
     */
    private boolean sendInformResponse(SnmpPDU pdu)
    {
        boolean isInformResponseSend = false;
        if (pdu.getCommand() == (byte)0xA6 && this.isSetAutoInformResponse())
        {
            int errorStatus = pdu.getErrstat();
            int errorIndex = pdu.getErrindex();
            pdu.setCommand ((byte)0xA2);
            pdu.setErrstat(0);
            pdu.setErrindex(0);
            try
            {
                this.send (pdu);
                isInformResponseSend = true;
            }
            catch (Exception e1)
            {
                String message = (SnmpUtils.getString("Error in sending response for INFORM_REQ PDU")+"\n");
                if(SnmpAPI.isDebugLog(2))
                {
                    SnmpAPI.debugLogging("sendInformResp", "SnmpSess", message);
                }
                SnmpAPI.debugPrintHigh(message);
            }
            pdu.setCommand ((byte)0xA6);
            pdu.setErrstat(errorStatus);
            pdu.setErrindex(errorIndex);
        }
        return isInformResponseSend;
    }

   /**
     * Sends the Trap PDU as Notifications.
     * @param pdu Trap PDU to be send.
     * @return Vector This contains the request id associated with that send<BR>
     * SNMP PDU and also the client id of the client to which the Trap is sent.<BR>
     * The request ID can be used for<BR>
     * finding whether PDU is sent or not using receive or checkResponses.<BR>
     * @exception SnmpException
     */
    public Vector sendNotification(SnmpPDU pdu) throws SnmpException
    {
        // Available only when notification filtering is enabled in the API.
        if(API.isNotificationFiltering())
        {
            return (API.notifyModule.sendNotification(this,pdu));
        }
        else
        {
            String message = SnmpUtils.getString("Notification filtering has not been enabled in SnmpAPI");
            if (SnmpAPI.isDebugLog(1))
                SnmpAPI.debugLogging("sendNotification", "SnmpSess",message);

            throw new SnmpException(message);
        }
    }

    /**
     * Setting the request id to 0 makes setRequestIDOnPDU allocate a new one, and for v3 the
     * message id is reset as well. The wait then uses a new deadline computed from the PDU's own
     * timeout and retries.
     */
    private SnmpPDU sendRequestAgain(SnmpPDU pdu,boolean debug)
                                    throws SnmpException
    {
        SnmpPDU response;
        setReqid(pdu,0);
        long absoluteTime = System.currentTimeMillis() +
            getTimeoutForSyncSend(pdu.getTimeout(),
                                  pdu.getRetries());
        pdu.syncSendFlag = true;
        int requestId = send(pdu);
        response = getResponse(requestId, absoluteTime, debug);
        return response;
    }

    /**
     * With waittime 0 the packet is written at once. Otherwise it is handed to PacketSender, which
     * shares this session's requestList, client lists and timeout policy.
     */
    private void sendSnmpData (byte message[], SimplePDU simPDU,int waittime) throws SnmpException
    {
        boolean perf = SnmpAPI.isPerformanceLog(2);
        boolean debug = SnmpAPI.isDebugLog(2);
        long start = 0;
        if (perf)
        {
            start = System.currentTimeMillis();
        }
        try
        {
            SnmpTransportPacket tranPacket = new SnmpTransportPacket();
            tranPacket.setProtocolData(message);
            tranPacket.setProtocolOptions(simPDU.protocolOptions); //set the destination host address and port
            if (waittime==0)
            {
                // The request is stamped and queued before the write, so a response that arrives
                // before write returns can still be matched in getSnmpMessage.
                this.setTimeExpiresValue(simPDU);
                if (simPDU.enqueue)
                {
                    // Note Enqueue always occurs for SNMPGETRequests & SNMPSETRequests
                    enQ(requestList, simPDU);
                }
                if ((SnmpAPI.DEBUG)||(simPDU.debugEnabled))
                {
                    printBeforeSending(message, simPDU);
                }
                // SAS writes are also passed the expiry span, time_expires minus time_sent.
                if (this.isSAS())
                    ((SASTransportImpl)transportProvider).write(tranPacket,(simPDU.time_expires - simPDU.time_sent));
                else
                    transportProvider.write(tranPacket);
            }
            else
            {
                if (this.packetSender == null)
                {
                    packetSender = new PacketSender(transportProvider,requestList,clients,snmpClients,timeoutPolicy,this.dateFormat);
                }
                packetSender.send(tranPacket,simPDU,waittime);
            }
        }
        catch(Exception e)
        {
            // A failed direct write removes the entry it just queued, so monitorRequests neither
            // resends nor times out a request that never left.
            if ((waittime==0)&&(simPDU.enqueue))
                deQ(requestList, simPDU);
            StringBuffer strBuff = new StringBuffer(SnmpUtils.getString("IO error sending PDU."));
            strBuff.append(" ");
            strBuff.append(SnmpUtils.getString("Send Error: ")).append(" ").append(e.getMessage());
            String message1 = strBuff.toString();
            if (SnmpAPI.DEBUG)
            {
                SnmpAPI.debugPrintMedium(message1);
            }
            if (debug)
            {
                SnmpAPI.debugLogging("sendSnmpData", "SnmpSess",message1);
            }
            throw new SnmpException(message1);
        }
        if (perf)
        {
            long end = System.currentTimeMillis();
            SnmpAPI.performanceLogging("sendSnmpData", "SnmpSess",end-start);
        }
        if (debug)
        {
            String message1 = SnmpAPI.i18n("returning");
            SnmpAPI.debugLogging("sendSnmpData","SnmpSess",message1);
        }
    }

    /** Performs a SET operation for the SNMP data with the specified object identifier.
     *
     * @param objid The SnmpOID retrieved.
     * @param value SnmpVar to be set to the object.
     * @return SnmpVar the object retrieved.
     * @exception SnmpException
     */
    public SnmpVar set(SnmpOID objid, SnmpVar value) throws SnmpException
    {
        return (snmpRequest((byte)(0xa3),objid,value));
    }

    /**
     * Performs a SET operation for the SNMP data with the specified object identifier.
     * @param objid The String to be converted to SnmpOID and to be set.
     * @param value the String value to the object to be set. Any string can be passed by setting
     * the type value to unknown
     * @param type the identifier for the data type. See SnmpVar for indicating the type.
     * @return SnmpVar returns the retrieved value of the same object/OID.
     * @exception SnmpException is thrown if the OID string is not a valid one.
     */
    public SnmpVar set(String objid, String value, byte type) throws SnmpException
    {
        SnmpOID oid = new SnmpOID(objid);
        if (oid.toValue()==null)
        {
            StringBuffer strBuff = new StringBuffer(SnmpUtils.getString("Invalid OID String"));
            strBuff.append(" : ");
            strBuff.append(objid);
            String message = strBuff.toString();
            SnmpAPI.debugPrintMedium(message);
            if (SnmpAPI.isDebugLog(2))
            {
                SnmpAPI.debugLogging("set", "SnmpSess",message);
            }
            throw new SnmpException(message);
        }
        SnmpVar var  = SnmpVar.createVariable(value,type);
        return(snmpRequest((byte)(0xa3),oid,var));
    }

    /**
     * Sets whether the session performs automatic INFORM_RESP
     * on receiving an INFORM request.
     * @param automatic Will perform automatic INFORM_RESP only if true.
     */
    public void setAutoInformResponse(boolean automatic)
    {
        this.autoInformResponse = automatic;
    }

    /**
     * Sets the broadcast feature is enable
     *
     * @param value broadcast feature is enable
     */
    public void setBroadcastFeatureEnable(boolean value)
    {
        this.broadCastFeatureEnable = value;
    }

    /**
     * Can set this flag to true so that handling asynchronous response
     * can be taken care of by the CallbackThread
     *
     * @param callbackThread Indicates whether a separate CallbackThread should be created
     */
    public void setCallbackthread(boolean callbackThread)
    {
        CALLBACK_THREAD = callbackThread;
    }

    /**
     * Sets the community name that needs to be sent in SNMP requests from<BR>
     * this session. The default is public.
     *
     * @param community a string value for community name.
     */
    public void setCommunity(String community)
    {
        this.community = community;
    }

    private void setCommunityOnPDU(SnmpPDU pdu)
    {
        // Fills only a community the PDU lacks, so a per-PDU community wins.
        if (pdu.msg.community == null) {
            pdu.msg.community =  this.community;
        }
    }

    /**
     * Sets the ConnectionListener for this SnmpSession. The ConnectionListener will be called<BR>
     * when the connection goes down.
     *
     * @param connlistener Object implementing ConnectionListener interface
     */
    public void setConnectionListener(ConnectionListener connlistener)
    {
        this.connListener = connlistener;
    }

    /**
     * Sets ContextName
     *
     * @param contextName ContextName
     */
    public void setContextName(byte[] contextName)
    {
        this.contextName = contextName;
    }

    /**
     * Sets the list of the local address(s) correspondig to the peer.
     * In a multi-homed host, the list consists of the multiple addresses using which the host can be contacted.
     * @param localAddr Local Address
     */
    public void setLocalAddresses(String[] localAddr)
    {
        this.local_addrs = localAddr;
    }

    /**
     * Sets the port number for the local host computer associated<BR>
     * with this session. The default local port number is 0, Which is the default<BR>
     * port used by the protocols.
     *
     * @param localport An integer for the UDP port.
     */
    public void setLocalPort(int localport)
    {
        // Ports outside 0 to 65535 are ignored without error.
        if((localport >=0)&&(localport <65536))
        {
            this.local_port = localport;
        }
    }

    /**
     * setSnmpVersionOnPDU runs first because processPDUForVersion3 reads msg.msgVersion. Timeouts
     * are filled only for asynchronous sends, since syncSend fills them itself. v3 processing runs
     * only when the PDU will be encoded again.
     */
    private void setPDUParams(SnmpPDU pdu)  throws SnmpException
    {
        setSnmpVersionOnPDU(pdu);
        setRequestIDOnPDU(pdu);
        setRemotePortOnPDU(pdu);
        if(pdu.getProtocolOptions() == null)
        {
            setProtocolOptionsOnPDU(pdu);
        }
        setCommunityOnPDU(pdu);
        setWriteCommunityOnPDU(pdu);
        if (!pdu.syncSendFlag)
        {
            setTimeoutAndRetriesOnPDU(pdu);
        }
        if((pdu.msg.alwaysEncode)||(pdu.asnParser.data == null))
        {
            processPDUForVersion3(pdu);
        }
    }

    /**
     * An API call to set the Receive buffer size.
     * By default it will be 64000 bytes.
     *
     * @param buffersize
     */
    public void setPacketBufferSize(int buffersize)
    {
        // Values of 8000 or less are ignored.
        if((buffersize>8*1000))
        {
            packetBufferSize =  buffersize;
        }
    }

    /**
     * Used to set the request parameters in the response
     * @param resp Received response
     * @param req Corresponding request
     */
    private void setParamsInResponsePDU(SnmpPDU resp ,SimplePDU req)
    {
        // A broadcast request stays in requestList after a match, so answers from other hosts can
        // also find it. It leaves only when monitorRequests expires it.
        resp.broadCast = req.broadCast;
        if(!req.broadCast)
        {
            deQ(requestList, req);
        }
        resp.callBackClient = req.caller;
        resp.time_sent = req.time_sent;
        resp.clientID = req.clientId;
        // A SET response for version 0 or 1 is marked for write-community checking, but only when
        // a write community is set.
        if ((req.command == (byte)0xa3)&&(writeCommunity != null)&&(req.version <= 1))
        {
            resp.useWriteValidate = true;
        }
        resp.syncSendFlag = req.syncSendFlag;
        resp.setDebug(req.debugEnabled);
    }

    /**
     * Sets the peername of this SnmpSession. Peername can be either hostname
     * or IP address.
     * @param peername  String containing IP/DNS address
     */
    public void setPeername(String peername)
    {
        this.peername = peername;
        // The options follow only after open has set sasFlag or udpFlag.
        if(this.protocolOptions != null)
        {
            if (this.sasFlag)
            {
                SASProtocolOptions sas = (SASProtocolOptions)protocolOptions;
                sas.setRemoteHost(peername);
            }
            else if(this.udpFlag)
            {
                UDPProtocolOptions udp = (UDPProtocolOptions)protocolOptions;
                udp.setRemoteHost(peername);
            }
        }
    }

    /**
     * Sets the IP protocol.
     * This is either IP or TRANSPORT_PROVIDER.
     * @param protocol INT value for the protocol either IP or TRANSPORT_PROVIDER.
     */
    public void setProtocol(int protocol)
    {
        this.protocol = protocol;
    }

    /**
     * Sets the protocol options
     * @param protocolOptions Instance of the protocol options
     */
    public void setProtocolOptions(ProtocolOptions protocolOptions)
    {
        this.protocolOptions = protocolOptions;
        // Also derives peername and remote_port from the options. For UDP the peername is the host
        // string if set, else the address in dotted form, else null. Null options reset to no peer
        // and the API's SNMP port.
        if (protocolOptions == null)
        {
            this.peername = null;
            this.remote_port = API.SNMP_PORT;
        }
        else if(protocolOptions instanceof UDPProtocolOptions)
        {
            UDPProtocolOptions udp = (UDPProtocolOptions)protocolOptions;
            if (udp.remoteHost==null)
            {
                if (udp.remoteAddress==null)
                {
                    this.peername = null;
                }
                else
                    this.peername = udp.remoteAddress.getHostAddress();
            }
            else
                this.peername = udp.remoteHost;
            this.remote_port = udp.getRemotePort();
        }
        else if (protocolOptions instanceof SASProtocolOptions)
        {
            this.peername = ((SASProtocolOptions)protocolOptions).getRemoteHost();
            this.remote_port = ((SASProtocolOptions)protocolOptions).getRemotePort();
        }
    }

    /**
     * Fills in a PDU's destination when it has none. SAS uses the PDU's host, else the session
     * peername, else the session options. UDP uses the PDU's resolved address, else the peername,
     * which must resolve; a host on the PDU that did not resolve is an error. Other transports
     * always use the session options.
     */
    private void setProtocolOptionsOnPDU(SnmpPDU pdu) throws SnmpException
    {
        boolean debug = SnmpAPI.isDebugLog(1);
        if(this.sasFlag)
        {
            if (pdu.getRemoteHost()==null)
            {
                if (peername==null)
                {
                    pdu.setProtocolOptions(this.protocolOptions);
                }
                else
                {
                    pdu.setRemoteHost(peername);
                    pdu.setProtocolOptions(new SASProtocolOptions(pdu.getRemoteHost(), pdu.getRemotePort()));
                }
            }
            else
            {
                pdu.setProtocolOptions(new SASProtocolOptions(pdu.getRemoteHost(), pdu.getRemotePort()));
            }
        }
        else if (this.udpFlag)
        {
            if (pdu.getAddress()==null)
            {
                if(pdu.getRemoteHost()!=null)
                {
                    throw new SnmpException(SnmpUtils.getString("Session Remote Host Unknown"));
                }
                else if (peername==null)
                {
                    pdu.setProtocolOptions(this.protocolOptions);
                }
                else
                {
                    pdu.setRemoteHost(peername);
                    if (pdu.getAddress() == null)
                    {
                        String message = SnmpUtils.getString("Invalid address.");
                        if (debug)
                        {
                            SnmpAPI.debugLogging("setTransAddr", "SnmpSess",message);
                        }
                        throw new SnmpException(message);
                    }
                    else
                    {
                        pdu.setProtocolOptions(new UDPProtocolOptions(pdu.getAddress(), pdu.getRemotePort()));
                    }
                }
            }
            else
            {
                pdu.setProtocolOptions(new UDPProtocolOptions(pdu.getAddress(), pdu.getRemotePort()));
            }
        }
        else
        {
            pdu.setProtocolOptions(this.protocolOptions);
        }
    }

    /**
     * Sets receive buffer size
     *
     * @param bufferSize
     * @exception IllegalArgumentException
     * @exception SocketException
     */
    public void setReceiveBufferSize(int bufferSize) throws IllegalArgumentException, SocketException
    {
        // Only a UDP provider supports this. Otherwise the call does nothing and the stored size
        // stays as it was.
        if ((transportProvider != null)&&(transportProvider instanceof UDPTransportImpl))
        {
            ((UDPTransportImpl)transportProvider).setReceiveBufferSize(bufferSize);
            socketReceiveBufferSize = bufferSize;
        }
    }

    /**
     * Sets the port number for the Remote SNMP entity associated<BR>
     * with this session.
     *
     * @param port An integer for the UDP port.
     */
    public void setRemotePort(int port)
    {
        // Ports outside 0 to 65535 are ignored without error.
        if((port>=0)&&(port<65536))
        {
            remote_port = port;
            if(protocolOptions!= null)
            {
                if (sasFlag)
                {
                    ((SASProtocolOptions)protocolOptions).setRemotePort(port);
                }
                else if (udpFlag)
                {
                    ((UDPProtocolOptions)protocolOptions).setRemotePort(port);
                }
            }
        }
    }

    private void setRemotePortOnPDU(SnmpPDU pdu)
    {
        // Only for the IP protocol, and only when the PDU has no port of its own.
        if ((this.protocol == IP)&&(pdu.remotePort==0))
            pdu.remotePort = this.remote_port;
    }

    /**
     * Has no effect.
     *
     * @param report ignored
     */
    public void setReport(boolean report)
    {
    }

    private void setReqid(SnmpPDU pdu,int reqid)
    {
        pdu.reqid = reqid;
        if(pdu.getVersion() == 3)
        {
            ((Snmp3Message)pdu.getMsg()).setMsgID(reqid);
        }
    }

    /**
     * Responses (0xa2) and reports (0xa8) keep the id they were given, so they echo the request.
     * Other PDUs with reqid 0 get a new id from the API. requestID always mirrors reqid
     * afterwards.
     */
    private void setRequestIDOnPDU(SnmpPDU pdu)
    {
        if(pdu.command != (byte)0xa2 && pdu.command != (byte)0xa8 &&
           pdu.reqid == 0)
        {
            pdu.reqid = API.genReqID();
        }
        pdu.requestID = pdu.reqid;
    }

    /**
     * Sets the retries count.
     *
     * @param retries retry count.
     */
    public void setRetries(int retries)
    {
        // Negative values are ignored.
        if(retries >= 0)
        {
            this.retries = retries;
        }
    }

    /**
     * Sets the SAS Protocol running on the SAC.
     * @param protocol One of: 1 or 2.
     */
    public void setSASProtocol(int protocol)
    {
        // Any other value is ignored; the field is shared by all sessions.
        if((protocol == 1)||(protocol == 2))
        {
            this.sasProtocol = protocol;
        }
    }

    /**
     * Sets secLevelForTimeSync. Invalid values are ignored.
     *
     * @param secLevel Specify secLevel for AutoTimeSync messages (1 or 3)
     */
    public void setSecLevelForTimeSync(byte secLevel)
    {
        // Any other value is ignored.
        if( secLevel == 3 || secLevel == 1)
        {
            secLevelForTimeSync = secLevel;
        }
    }

    /**
     * Sets the SimpleDateFormat
     *
     * @param simpleDateFormat Objects used to format and parse dates
     */
    public void setSimpleDateFormat(SimpleDateFormat simpleDateFormat)
    {
        // Also passed to an existing PacketSender. getDate creates its own format only when none
        // has been set.
        dateFormat = simpleDateFormat ;
        if(packetSender != null)
        {
            packetSender.setSimpleDateFormat(dateFormat);
        }
    }

    /**
     * Only a PDU whose messageVersion is -1 is touched. errorSend is one-shot: it is cleared here
     * and the message keeps its version. Without it, the session version is applied.
     */
    private void setSnmpVersionOnPDU(SnmpPDU pdu) {
        if (pdu.msg.messageVersion == -1) {
            if (pdu.errorSend)
                pdu.errorSend = false;
            else
                pdu.msg.msgVersion = this.version;
        }
    }

    private boolean setSocketParams()
    {
        boolean setBooleanParm = false;
        {
            try
            {
                setBooleanParm = true;
            }
            catch(Exception e){}
        }
        return setBooleanParm;
    }

    /**
     * Sets the socket timeout and the delay used after a failed read.
     * The values are only taken when the SOCKET_TIME_OUT property is 1.
     *
     * @param timeOut Specifies the timeout value.
     * @param timeToWait Delay after a failed read
     */
    public void setSocketParms(int timeOut, int timeToWait)
    {
        // Ignored unless the SOCKET_TIME_OUT property is 1.
        if (SOCK_TIMEOUT_FLAG == 1)
        {
            socketTimeout = timeOut;
            socketDelay = timeToWait;
        }
    }

    /**
     * Sets the start port to be used in creating the socket for this
     * SnmpSession in case the local port is not specified.
     *
     * @param startPort Specifies the starting port.
     */
    public void setStartLocalPort(int startPort)
    {
        startLocalPort = startPort;
    }

    /**
     * Expiry is time_sent plus the policy timeout for the current attempt. The attempt index is
     * originalRetriesValue minus retries: 0 on the first send, 1 after one resend. A broadcast
     * request still on the session's default timeout waits a fixed 120000 ms instead.
     */
    private void setTimeExpiresValue(SimplePDU simPDU)
    {
        simPDU.time_sent = System.currentTimeMillis();
        if (( simPDU.broadCast) &&
            ( simPDU.timeout == simPDU.sessionTimeout))
        {
            simPDU.time_expires = simPDU.time_sent + 120 * 1000;
        }
        else
        {
            simPDU.time_expires =
                simPDU.time_sent +
                timeoutPolicy.calculateTimeout(simPDU.timeout,
                                               (simPDU.originalRetriesValue-
                                                simPDU.retries));
        }
    }

    /**
     * Sets the timeToWait in milli seconds
     *
     * @param timeToWait Sets the timeToWait
     */
    public void setTimeToWait(int timeToWait)
    {
        // Zero or less sends directly and shuts PacketSender down. A positive value routes sends
        // through PacketSender, built with the transport provider present at this call.
        if (timeToWait<=0)
        {
            this.waitTime=0;
            if(packetSender!=null)
            {
                packetSender.close();
                this.packetSender = null;
            }
        }
        else
        {
            if (packetSender==null)
            {
                packetSender = new PacketSender(transportProvider,requestList,clients,snmpClients,timeoutPolicy,this.dateFormat);
            }
            this.waitTime = timeToWait;
        }
    }

    /**
     * Sets the timeout value. This is the time interval that should elapse<BR>
     * before a PDU is resent or treated as lost for this session.
     *
     * @param timeout Sets the timeout value.
     */
    public void setTimeout(int timeout)
    {
        // Negative values are ignored.
        if(timeout>=0)
        {
            this.timeout = timeout;
        }
    }

    /**
     * Zero on the PDU means unset and is replaced by the session value, so a per-PDU 0 retries or
     * 0 ms timeout cannot be asked for.
     */
    private void setTimeoutAndRetriesOnPDU(SnmpPDU pdu)
    {
        if (pdu.retries == 0)
        {
             pdu.retries = retries;
        }
        if (pdu.timeout == 0)
        {
             pdu.timeout = timeout;
        }
    }

    /**
     * Sets the time-out policy that is applied to calculate the time that should be waited<br>
     * for the response to arrive after sending the PDU.
     *
     * @param timeoutPolicy the time-out policy to set
     */
    public void setTimeoutPolicy(TimeoutPolicy timeoutPolicy)
    {
        this.timeoutPolicy = timeoutPolicy;
    }

    /**Sets transportprovider
     * @param tp transportProvider
     */
    public void setTransportProvider(String tp)
    {
        this.providerClassName = tp;
    }

    /**
     * Sets the Trap Authentication
     *
     * @param trapAuth whether trap authentication is enabled.
     */
    public void setTrapAuthEnable(boolean trapAuth)
    {
        isTrapAuthEnabled = trapAuth;
    }

    /**
     * Rewrites both the request id and the v3 message id. requestID, the key the request record is
     * filed under, ends up holding the message id.
     */
    private void setUniqueRequestID (SnmpPDU pdu)
    {
        int clientID = this.sasclient.getClientID();
        int newID = getNewReqID (clientID,pdu.reqid);
        pdu.reqid = newID;
        pdu.requestID = newID;
        int msgID = getNewReqID(clientID,((Snmp3Message)pdu.getMsg()).getMsgID());
        ((Snmp3Message)pdu.getMsg()).setMsgID(msgID);
        pdu.requestID = msgID;
    }

    /**
     * Sets UserName
     *
     * @param userName UserName
     */
    public void setUserName(byte[] userName)
    {
        this.userName = userName;
    }

    /**
     * Set the version.
     * This is the version to be used for sending pdus for this session.
     * @param version can be either SNMP1 or SNMP2 or SNMP3
     */
    public void setVersion(int version)
    {
        // Only 0, 1 and 3, the wire values for v1, v2c and v3, are accepted; others are ignored.
        if (version == 0 || version == 1 || version == 3)
        {
            this.version = version;
        }
    }

    /**
     * Setting this value for community will make the session treat requests<BR>
     * having community as this value, as write requests and gets the response accordingly.
     *
     * @param writeCommunity a string value for community that is a write requests.
     */
    public void setWriteCommunity(String writeCommunity)
    {
        this.writeCommunity = writeCommunity;
    }

    private void setWriteCommunityOnPDU(SnmpPDU pdu)
    {
        // Fills only a write community the PDU lacks.
        if(pdu.getWriteCommunity() == null)
            pdu.setWriteCommunity(this.writeCommunity);
    }

    private void sleepForThisTime(int n)
    {
        // Zero or negative skips the pause; an interrupt ends it early.
        if(n>0)
        {
            try
            { Thread.sleep(n);
            }
            catch(Exception e){}
        }
    }

    /**
     * Sends a single-varbind GET, GETNEXT or SET. Returns the variable from the first response
     * varbind, or null on timeout. A non-zero error status throws; for version 1 and above, a
     * non-zero per-varbind error index throws too.
     */
    SnmpVar snmpRequest(byte requestType, SnmpOID objid, SnmpVar value) throws SnmpException
    {
        SnmpPDU retPdu;
        if (objid==null ||(objid.toValue()==null))
        {
            throw new SnmpException(SnmpUtils.getString("The SnmpOID passed is null or invalid."));
        }
        retPdu = new SnmpPDU();
        retPdu.command = requestType;
        if (requestType == (byte)0xa3)
        {
            SnmpVarBind vb = new SnmpVarBind();
            vb.oid = objid;
            vb.variable = value;
            retPdu.variables.addElement(vb);
        }
        else
        {
            // GET and GETNEXT carry the OID with a NULL value; value is used only for SET.
            retPdu.addNull(objid);
        }
        retPdu = syncSend(retPdu);
        if (retPdu==null) return null;
        if (retPdu.msg.msgVersion == 0)
        {
            if (retPdu.errstat!=0)
            {
                StringBuffer strBuff = new StringBuffer(SnmpUtils.getString("Response had a non-zero errorStatus value"));
                strBuff.append(" : ");
                strBuff.append(String.valueOf(retPdu.errstat));
                strBuff.append(". ");
                strBuff.append(SnmpUtils.getString("ErrorString is ")).append(" ").append(SnmpException.exceptionString ((byte)retPdu.errstat));
                String message = strBuff.toString();
                SnmpAPI.debugPrintMedium(message);
                if(SnmpAPI.isDebugLog(1))
                    SnmpAPI.debugLogging("snmpRequest", "SnmpSess",message);
                throw new SnmpException(SnmpException.exceptionString ((byte)retPdu.errstat));
            }
            // For version 0 an empty varbind list returns null instead of throwing.
            try
            {
                SnmpVarBind varbind = (SnmpVarBind)retPdu.variables.firstElement();
                return varbind.variable;
            }
            catch (NoSuchElementException exp)
            {
                StringBuffer strBuff = new StringBuffer(SnmpUtils.getString("No elements in varbind."));
                strBuff.append("Returning").append(" ").append("null");
                String message = strBuff.toString();
                SnmpAPI.debugPrintMedium(message);
                if(SnmpAPI.isDebugLog(1))
                    SnmpAPI.debugLogging("snmpRequest", "SnmpSess",message);
                return null;
            }
        }
        else if (retPdu.msg.msgVersion >=1)
        {
            int errorIndex = 0;
            if (retPdu.errstat!=0)
            {
                StringBuffer strBuff = new StringBuffer(SnmpUtils.getString("Response had a non-zero errorStatus value"));
                strBuff.append(" : ");
                strBuff.append(String.valueOf(retPdu.errstat));
                strBuff.append(". ");
                strBuff.append(SnmpUtils.getString("ErrorString is")).append("  ").append(SnmpException.exceptionString ((byte)retPdu.errstat));
                String message = strBuff.toString();
                SnmpAPI.debugPrintMedium(message);
                if(SnmpAPI.isDebugLog(1))
                    SnmpAPI.debugLogging("snmpRequest", "SnmpSess",message);
                throw new SnmpException(SnmpException.exceptionString ((byte)retPdu.errstat));
            }
            else
            {
                SnmpVarBind varbind = (SnmpVarBind)retPdu.variables.firstElement();
                if((errorIndex = varbind.varbindErrindex)!= 0)
                {
                    StringBuffer strBuff = new StringBuffer(SnmpUtils.getString("Response from the agent had a non-zero errorIndex value"));
                    strBuff.append(" : ");
                    strBuff.append(errorIndex);
                    strBuff.append(". ");
                    strBuff.append(SnmpUtils.getString("Exception string is ")).append(" ").append(SnmpException.exceptionString ((byte)errorIndex));
                    String message = strBuff.toString();
                    SnmpAPI.debugPrintMedium(message);
                    if(SnmpAPI.isDebugLog(1))
                        SnmpAPI.debugLogging("snmpRequest", "SnmpSess",message);
                    throw new SnmpException(SnmpException.exceptionString ((byte)errorIndex));
                }
                return varbind.variable;
            }
        }
        return null;
    }

    /**
	 * This method performs a blocking send operation: it sends the PDU and waits
	 * for the response or until the request times out.
	 * @param pdu The PDU to be sent to the destined address
	 * @return SnmpPDU the response, or null if the request timed out.
	 * @exception SnmpException
	 */
    public SnmpPDU syncSend(SnmpPDU pdu) throws SnmpException
    {
        if(!isSessionEstablished)
        {
            throw (new SnmpException(SnmpUtils.getString("The Session has not been established.")));
        }
        else if(pdu == null)
        {
            throw (new SnmpException(SnmpUtils.getString("The SnmpPDU argument is null.")));
        }
        boolean perf = SnmpAPI.isPerformanceLog(1);
        boolean debug = SnmpAPI.isDebugLog(1);
        long start =0;
        if(perf) {
            start = System.currentTimeMillis();
        }
        // The flag must be set before send, because setPDUParams skips setTimeoutAndRetriesOnPDU
        // for blocking PDUs. The session defaults are filled in on the next line, before the
        // deadline is computed from them.
        pdu.syncSendFlag  =true;
        setTimeoutAndRetriesOnPDU(pdu);
        long absoluteTime = System.currentTimeMillis() +
            getTimeoutForSyncSend(pdu.timeout,
                                  pdu.retries);
        this.send(pdu);
        int requestId = pdu.requestID;
        SnmpPDU response = getResponse(requestId, absoluteTime, debug);
        // One report of usmStatsNotInTimeWindows for an ordinary request triggers exactly one
        // resend with a fresh request id. The second answer is returned whatever it holds.
        if (isNotInTimeWindow(pdu, response))
        {
            response = sendRequestAgain(pdu,debug);
        }
        if(perf)
        {
            long end = System.currentTimeMillis();
            SnmpAPI.performanceLogging("syncSend", "SnmpSess", end-start);
        }
        return response;
    }

}
