/*
 * Holds one row of partner token settings keyed by id: a partnerid, the shouname, showid, color
 * and describe strings, orderid and quality numbers, and the tipsdestroy and destroyscore ints.
 * Rows sort by ascending id, copy field by field, and pass the Checkable hook unchecked.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

public class CPartnerTokenConfig implements ConvMain.Checkable,Comparable<CPartnerTokenConfig>{
    public int compareTo(CPartnerTokenConfig o){
        return this.id - o.id;
    }
    static class NeedId extends  RuntimeException{
        private static final long serialVersionUID = 1L;
    };
    
    public CPartnerTokenConfig(){}

    /**
     * Copies all ten fields; as each is an int or an immutable String, the copy shares nothing
     * mutable with arg.
     */
    public CPartnerTokenConfig(CPartnerTokenConfig arg) {
        this.id = arg.id;
        this.partnerid = arg.partnerid;
        this.shouname = arg.shouname;
        this.showid = arg.showid;
        this.orderid = arg.orderid;
        this.quality = arg.quality;
        this.color = arg.color;
        this.describe = arg.describe;
        this.tipsdestroy = arg.tipsdestroy;
        this.destroyscore = arg.destroyscore;
        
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
    public int partnerid = 0;
    public int getPartnerid() {
        return partnerid;
    }
    public void setPartnerid(int v) {
        this.partnerid = v;
    }
    public String shouname = null;
    public String getShouname() {
        return shouname;
    }
    public void setShouname(String v) {
        this.shouname = v;
    }
    /**
     * showid is kept as a String while partnerid and orderid are ints, so this class never
     * compares or sorts it as a number.
     */
    public String showid = null;
    public String getShowid() {
        return showid;
    }
    public void setShowid(String v) {
        this.showid = v;
    }
    public int orderid = 0;
    public int getOrderid() {
        return orderid;
    }
    public void setOrderid(int v) {
        this.orderid = v;
    }
    public int quality = 0;
    public int getQuality() {
        return quality;
    }
    public void setQuality(int v) {
        this.quality = v;
    }
    public String color = null;
    public String getColor() {
        return color;
    }
    public void setColor(String v) {
        this.color = v;
    }
    public String describe = null;
    public String getDescribe() {
        return describe;
    }
    public void setDescribe(String v) {
        this.describe = v;
    }
    /**
     * tipsdestroy and destroyscore are plain ints defaulting to 0; no range is enforced here.
     */
    public int tipsdestroy = 0;
    public int getTipsdestroy() {
        return tipsdestroy;
    }
    public void setTipsdestroy(int v) {
        this.tipsdestroy = v;
    }
    public int destroyscore = 0;
    public int getDestroyscore() {
        return destroyscore;
    }
    public void setDestroyscore(int v) {
        this.destroyscore = v;
    }
}
