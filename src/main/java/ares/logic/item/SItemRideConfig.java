/*
 * Plain data row keyed by id that holds a rideID and a rideTime, both ints. Rows sort by ascending
 * id, and the copy constructor duplicates all three fields.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SItemRideConfig implements ConvMain.Checkable, Comparable<SItemRideConfig> {
    /**
     * Only id affects order; rideID and rideTime play no part in sorting.
     */
    public int compareTo(SItemRideConfig o) {
        return id - o.id;
    }
    
    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    };
    
    public SItemRideConfig() {
    }
    
    public SItemRideConfig(SItemRideConfig arg) {
    	this.id = arg.id;
    	this.rideID = arg.rideID;
    	this.rideTime = arg.rideTime;
    }

    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
    }

    public int id = 0;
    /**
     * id
     */
    public int getId() {
        return id;
    }
    /**
     * id
     */
    public void setId(int v) {
        this.id = v;
    }

    public int rideID = 0;
    /**
     * rideID
     */
    public int getRideID() {
        return rideID;
    }
    /**
     * rideID
     */
    public void setRideID(int v) {
        this.rideID = v;
    }

    /**
     * A plain int with no unit enforced here, so what it counts is up to the code that reads it.
     */
    public int rideTime = 0;
    /**
     * rideTime
     */
    public int getRideTime() {
        return rideTime;
    }
    /**
     * rideTime
     */
    public void setRideTime(int v) {
        this.rideTime = v;
    }
}
