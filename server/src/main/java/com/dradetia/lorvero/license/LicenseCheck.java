/*
 * Loads the license file once and holds its entries as LicenseKeyInfo objects keyed by id. init
 * reads the whole file, passes it through Base64.decode and hex decoding, decrypts it with a DES
 * key deserialized from keyHex, parses the plaintext through LicenseConfReader and converts each
 * key map with tranInfoFromMap into licPro. getInstance creates and initializes the shared
 * instance; reload clears licPro and runs init again; readers use getProperty, getLicenseKeyInfo
 * or the copy from getProperties.
 */
package com.dradetia.lorvero.license;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

import org.springframework.util.ResourceUtils;

/**
 * @类功能说明: License检验核心类
 */
public class LicenseCheck {

    String keyHex;

    static LicenseCheck instance = null;

    /**
     * Values are LicenseKeyInfo objects, not strings, so read through getProperty or
     * getLicenseKeyInfo; Properties.getProperty would return null for them.
     */
    Properties licPro = new Properties();
    String licenseFileName = "classpath:resource/META-INF/config/license.dat";

    private LicenseCheck() {
        keyHex = new String("REPLACE_WITH_DES_KEY_HEX");
    }

    public static synchronized LicenseCheck getInstance() throws Exception {
        if (instance == null) {
            instance = new LicenseCheck();
            instance.init();
        }
        return instance;
    }
  
    private void init() throws Exception {
        File licenseFile = ResourceUtils.getFile(this.licenseFileName);
        int size = (int) licenseFile.length();
        byte[] buf = new byte[size];
        FileInputStream fileInput = new FileInputStream(licenseFile);
        fileInput.read(buf, 0, size);
        Cipher cipher = Cipher.getInstance("DES");

        // 密钥以序列化对象的十六进制形式保存
        byte[] keyByte = GenerateKey.hex2byte(keyHex);
        ByteArrayInputStream intemp = new ByteArrayInputStream(keyByte);
        ObjectInputStream in = new ObjectInputStream(intemp);
        SecretKey desKey = (SecretKey) in.readObject();
        intemp.close();
        in.close();
        fileInput.close();
        String str = new String(buf);
        // The order is fixed: Base64 first, then hex text to bytes, then DES decryption; the
        // plaintext must be the XML that LicenseConfReader expects.
        str = new String(Base64.decode(buf));
        byte[] decoded = GenerateKey.hex2byte(str);
        cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.DECRYPT_MODE, desKey);
        byte clearByte[] = cipher.doFinal(decoded);
        ByteArrayInputStream bais = new ByteArrayInputStream(clearByte);

        Map map = LicenseConfReader.getInstance(bais, null).getKeyMap();
       
        Map dis = new HashMap();
        for (Iterator it = map.keySet().iterator(); it.hasNext();) {
            String key = (String) it.next();
            Map keyInfoMap = (Map) map.get(key);

            LicenseKeyInfo info = tranInfoFromMap(keyInfoMap);
            
            dis.put(info.getEn_name(), info.getValue());
            // The map key is each key node's id attribute, which is the name other classes look
            // up, such as "expire".
            licPro.put(key, info);
        }
    }

    /**
     * @描述： 把map转换为java bean
     */
    private LicenseKeyInfo tranInfoFromMap(Map infoMap) {
        LicenseKeyInfo info = new LicenseKeyInfo();
        if (infoMap.get("id") != null) {
            info.setId((String) infoMap.get("id"));
        }
        if (infoMap.get("value") != null) {
            String value = (String) infoMap.get("value");
            info.setValue(value);
        }
        // A missing en_name becomes an empty string, while a missing ds_name falls back to the raw
        // en_name, which may still be null.
        info.setEn_name(infoMap.get("en_name") != null ? (String) infoMap
                .get("en_name") : "");
        
        info.setLocalName(infoMap.get("ds_name") != null ? (String) infoMap
                .get("ds_name") : (String) infoMap.get("en_name"));
        
        // Removing the four scalar attributes leaves only the PropertySet tables LicenseConfReader
        // attached; each gets the parent id and is converted recursively into a child in info's
        // set. This mutates the caller's map, and any other leftover entry must be a Map or the
        // cast fails.
        String id = (String) infoMap.remove("id");
        infoMap.remove("en_name");
        infoMap.remove("ds_name");
        infoMap.remove("value");
        if (!infoMap.isEmpty()) {
            for (Iterator it = infoMap.keySet().iterator(); it.hasNext();) {
                String element = (String) it.next();

                Map subMap = (Map) infoMap.get(element);
                subMap.put("id", id);
                LicenseKeyInfo sub = tranInfoFromMap(subMap);
                info.getSet().add(sub);
            }
        }
        return info;
    }

    public String getProperty(String key) {

        LicenseKeyInfo info = (LicenseKeyInfo) licPro.get(key);
        if (info == null) {
            return null;
        }
        return info.getValue();
    }

    LicenseKeyInfo getLicenseKeyInfo(String key) {
        return (LicenseKeyInfo) licPro.get(key);
    }

    Properties getProperties() {
        // Properties.clone is shallow: callers get their own table but share the same
        // LicenseKeyInfo objects.
        return (Properties) licPro.clone();
    }

    /**
     * @描述： 重新加载
     * @throws Exception
     */
    public void reload() throws Exception {
        if (instance == null) {
            instance = new LicenseCheck();
        }
        synchronized (licPro) {
            // Clearing first is needed because init only adds entries, so dropped ids would
            // otherwise survive; if init then throws, licPro stays empty or partly filled.
            licPro.clear();
            instance.init();
        }
    }

    public static void main(String[] args) {
        try {
            LicenseCheck lic = getInstance();

            System.out.println("License :" + lic.getProperties());
        } catch (Exception e) {

            e.printStackTrace();
        }
    }
}
