/*
 * Holds one row tying an id to an npcid and a mapid, plus two text fields, describe and catalog.
 * Rows sort by ascending id, can be duplicated with the copy constructor, and pass the Checkable
 * hook without any check.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

public class CNpcfinding implements ConvMain.Checkable,Comparable<CNpcfinding>{
    public int compareTo(CNpcfinding o){
        return this.id - o.id;
    }
    static class NeedId extends  RuntimeException{
        private static final long serialVersionUID = 1L;
    };
    
    public CNpcfinding(){}

    /**
     * Copies all five fields; since they are ints and immutable Strings, the copy shares nothing
     * mutable with arg.
     */
    public CNpcfinding(CNpcfinding arg) {
        this.id = arg.id;
        this.npcid = arg.npcid;
        this.mapid = arg.mapid;
        this.describe = arg.describe;
        this.catalog = arg.catalog;
        
    }
    public void checkValid(Map<String,Map<Integer,?>> objs){
    }
    public int id = 0;
    public int getId() {
        return id;
    }
    public void setId(int v) {
        this.id = v;
    }
    public int npcid = 0;
    public int getNpcid() {
        return npcid;
    }
    public void setNpcid(int v) {
        this.npcid = v;
    }
    public int mapid = 0;
    public int getMapid() {
        return mapid;
    }
    public void setMapid(int v) {
        this.mapid = v;
    }
    /**
     * describe and catalog start as null, not as empty text.
     */
    public String describe = null;
    public String getDescribe() {
        return describe;
    }
    public void setDescribe(String v) {
        this.describe = v;
    }
    public String catalog = null;
    public String getCatalog() {
        return catalog;
    }
    public void setCatalog(String v) {
        this.catalog = v;
    }
}
