/*
 * Config record for an accumulative-recharge entry: id, server id, roofid, channel, start and end
 * day, start and end time strings, type, chargeday and a list of GiftItemslist rewards. Records
 * sort by id through compareTo. checkValid returns at once, so any values load.
 */
package ares.logic.yuanbao;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SAccumulativeRecharge implements ConvMain.Checkable, Comparable<SAccumulativeRecharge> {
    @Override
    public int compareTo(SAccumulativeRecharge o) {
        // Ascending order by id: ids 3 and 7 give -4, so 3 sorts first.
        return this.id - o.id;
    }


    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public SAccumulativeRecharge() {
    }

    public SAccumulativeRecharge(SAccumulativeRecharge arg) {
        this.id = arg.id;
        this.serverid = arg.serverid;
        this.roofid = arg.roofid;
        this.channel = arg.channel;
        this.startday = arg.startday;
        this.endday = arg.endday;
        this.starttime = arg.starttime;
        this.endtime = arg.endtime;
        this.type = arg.type;
        this.chargeday = arg.chargeday;
        // itemlist is copied by reference, so both records share one list and a change made
        // through either is seen by the other.
        this.itemlist = arg.itemlist;
    }

    @Override
    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
        return;
    }

    public int id = 0;

    public int getId() {
        return id;
    }

    public void setId(int v) {
        id = v;
    }

    public int serverid = 0;

    public int getServerid() {
        return serverid;
    }

    public void setServerid(int v) {
        serverid = v;
    }

    /**
     * String fields start as null and int fields as 0 until the setters fill them.
     */
    public String roofid = null;

    public String getRoofid() {
        return roofid;
    }

    public void setRoofid(String v) {
        roofid = v;
    }

    public String channel = null;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String v) {
        channel = v;
    }

    public int startday = 0;

    public int getStartday() {
        return startday;
    }

    public void setStartday(int v) {
        startday = v;
    }

    public int endday = 0;

    public int getEndday() {
        return endday;
    }

    public void setEndday(int v) {
        endday = v;
    }

    /**
     * starttime and endtime are kept as raw strings; this class never parses them.
     */
    public String starttime = null;

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String v) {
        starttime = v;
    }

    public String endtime = null;

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String v) {
        endtime = v;
    }

    public int type = 0;

    public int getType() {
        return type;
    }

    public void setType(int v) {
        type = v;
    }

    public int chargeday = 0;

    public int getChargeday() {
        return chargeday;
    }

    public void setChargeday(int v) {
        chargeday = v;
    }

    /**
     * itemlist stays null until setItemlist is called, so getItemlist can return null.
     */
    public ArrayList<GiftItemslist> itemlist;

    public ArrayList<GiftItemslist> getItemlist() {
        return itemlist;
    }

    public void setItemlist(ArrayList<GiftItemslist> v) {
        itemlist = v;
    }


}
