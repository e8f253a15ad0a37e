/*
 * Holds one guide row: a map id, a map position string, a leave NPC id and that NPC's position
 * string. Rows sort by id, fields are public with getter/setter pairs, and checkValid accepts
 * every row.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

public class SSinglepkactivityguide implements ConvMain.Checkable, Comparable<SSinglepkactivityguide>
{
        @Override
        public int compareTo(SSinglepkactivityguide o) 
        {
            // Ascending by id: 1 against 5 gives -4, so this row sorts first.
            return this.id-o.id;
        }

        static class NeedId extends RuntimeException
        {
                private static final long serialVersionUID = 1L;
        };
        
        public SSinglepkactivityguide()
        {
        }
        
        public SSinglepkactivityguide(SSinglepkactivityguide arg)
        {
	        this.id         = arg.id;
	        this.mapid         = arg.mapid;
	        this.mapposition         = arg.mapposition;
	        this.leavenpcid         = arg.leavenpcid;
	        // Every field is an int or an immutable String, so the copy shares no mutable state
	        // with arg.
	        this.leavenpcposition         = arg.leavenpcposition;
        }
        
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}   
        
	public int id = 0;                           
        public int getId ()                     { return this.id; }          
        public void setId(int v)                { this.id = v; }
	public int mapid = 0;                           
        public int getMapid ()                     { return this.mapid; }          
        public void setMapid(int v)                { this.mapid = v; }
	/**
	 * Position kept as unparsed text; null until set.
	 */
	public String mapposition = null;                           
        public String getMapposition ()                     { return this.mapposition; }          
        public void setMapposition(String v)                { this.mapposition = v; }
	public int leavenpcid = 0;                           
        public int getLeavenpcid ()                     { return this.leavenpcid; }          
        public void setLeavenpcid(int v)                { this.leavenpcid = v; }
	public String leavenpcposition = null;                           
        public String getLeavenpcposition ()                     { return this.leavenpcposition; }          
        public void setLeavenpcposition(String v)                { this.leavenpcposition = v; }
}
