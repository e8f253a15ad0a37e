/*
 * Holds one share-channel configuration row: an id; channel, code and QRcode strings; and app id,
 * key and secret strings under wx and wb prefixes. Each column is a public field with a getter and
 * setter. Rows sort by ascending id, and the copy constructor copies all ten fields.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class CPetShareChannel implements ConvMain.Checkable, Comparable<CPetShareChannel> {

    @Override
    public int compareTo(CPetShareChannel o) {
        return this.id - o.id;
    }


    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1;
    }

	public CPetShareChannel() {
	}

	/**
	 * The nine String fields are copied by reference; sharing them does no harm because String
	 * values cannot change.
	 */
	public CPetShareChannel(CPetShareChannel rhs) {
        id = rhs.id;
        channel = rhs.channel;
        code = rhs.code;
        wxAppid = rhs.wxAppid;
        wxAppkey = rhs.wxAppkey;
        wxAppsecret = rhs.wxAppsecret;
        wbAppid = rhs.wbAppid;
        wbAppkey = rhs.wbAppkey;
        wbAppsecret = rhs.wbAppsecret;
        QRcode = rhs.QRcode;
	}

    /**
     * Does nothing, so a row whose strings are still null passes this check.
     */
    @Override
    public void checkValid(Map<String, Map<Integer, ? extends Object>> xmlMap)
    {
    }

    public int id = 0;

    public int getId() {
        return id;
    }

    public void setId(int v) {
        id = v;
    }

    /**
     * Every String column starts null until a setter or a direct assignment fills it.
     */
    public String channel = null;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String v) {
        channel = v;
    }

    public String code = null;

    public String getCode() {
        return code;
    }

    public void setCode(String v) {
        code = v;
    }

    public String wxAppid = null;

    public String getWxAppid() {
        return wxAppid;
    }

    public void setWxAppid(String v) {
        wxAppid = v;
    }

    public String wxAppkey = null;

    public String getWxAppkey() {
        return wxAppkey;
    }

    public void setWxAppkey(String v) {
        wxAppkey = v;
    }

    public String wxAppsecret = null;

    public String getWxAppsecret() {
        return wxAppsecret;
    }

    public void setWxAppsecret(String v) {
        wxAppsecret = v;
    }

    public String wbAppid = null;

    public String getWbAppid() {
        return wbAppid;
    }

    public void setWbAppid(String v) {
        wbAppid = v;
    }

    public String wbAppkey = null;

    public String getWbAppkey() {
        return wbAppkey;
    }

    public void setWbAppkey(String v) {
        wbAppkey = v;
    }

    public String wbAppsecret = null;

    public String getWbAppsecret() {
        return wbAppsecret;
    }

    public void setWbAppsecret(String v) {
        wbAppsecret = v;
    }

    public String QRcode = null;

    public String getQRcode() {
        return QRcode;
    }

    public void setQRcode(String v) {
        QRcode = v;
    }
}
