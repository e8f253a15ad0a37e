/*
 * Plain data row for a Halloween entry, keyed by id. It keeps its start and close times as strings
 * and holds a list of SitemMessage values. Rows sort by id and can be copied field by field.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SHalloween implements ConvMain.Checkable, Comparable<SHalloween> {
    /**
     * Orders rows by ascending id: ids 3 and 7 give 3 - 7 = -4, so 3 sorts first.
     */
    public int compareTo(SHalloween o) {
        return id - o.id;
    }
    
    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    };
    
    public SHalloween() {
    }
    
    /**
     * Copies each field by assignment. The sitemmessage list is shared with arg rather than
     * duplicated, so editing the list through one row changes it for both.
     */
    public SHalloween(SHalloween arg) {
    	this.id = arg.id;
    	this.starttime = arg.starttime;
    	this.closetime = arg.closetime;
    	this.sitemmessage = arg.sitemmessage;
    }

    /**
     * Performs no check, and objs is not read.
     */
    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
    }

    public int id = 0;
    /**
     * Id
     */
    public int getId() {
        return id;
    }
    /**
     * Id
     */
    public void setId(int v) {
        this.id = v;
    }

    public String starttime = null;
    /**
     * StartTime
     */
    public String getStarttime() {
        return starttime;
    }
    /**
     * StartTime
     */
    public void setStarttime(String v) {
        this.starttime = v;
    }

    public String closetime = null;
    /**
     * CloseTime
     */
    public String getClosetime() {
        return closetime;
    }
    /**
     * CloseTime
     */
    public void setClosetime(String v) {
        this.closetime = v;
    }

    public ArrayList<SitemMessage> sitemmessage = null;
    /**
     * SitemMessage
     */
    public ArrayList<SitemMessage> getSitemmessage() {
        return sitemmessage;
    }
    /**
     * SitemMessage
     */
    public void setSitemmessage(ArrayList<SitemMessage> v) {
        this.sitemmessage = v;
    }
}
