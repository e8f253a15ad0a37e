/*
 * Holds one row of activity group settings: a map id, a refresh time value, a list of npcgroup
 * entries, a level range, and position strings for the map and for a leave NPC. Fields are public
 * with getter/setter pairs; rows sort by id, and the copy constructor copies each field while
 * sharing the group list with arg.
 */
package ares.logic.npc;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SSinglepkactivitygroup implements ConvMain.Checkable, Comparable<SSinglepkactivitygroup>
{
        @Override
        public int compareTo(SSinglepkactivitygroup o) 
        {
            // Ascending by id, e.g. 10 against 4 gives 6, so this row sorts after the other.
            return this.id-o.id;
        }

        static class NeedId extends RuntimeException
        {
                private static final long serialVersionUID = 1L;
        };
        
        public SSinglepkactivitygroup()
        {
        }
        
        public SSinglepkactivitygroup(SSinglepkactivitygroup arg)
        {
	        this.id         = arg.id;
	        this.mapid         = arg.mapid;
	        this.freshtime         = arg.freshtime;
	        // The group list is shared, not duplicated; the strings are immutable, so the copy
	        // cannot see changes through them.
	        this.group         = arg.group;
	        this.Minlevel         = arg.Minlevel;
	        this.Maxlevel         = arg.Maxlevel;
	        this.mapposition         = arg.mapposition;
	        this.leavenpcid         = arg.leavenpcid;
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
	public int freshtime = 0;                           
	/**
	 * Null until setGroup or the copy constructor assigns it.
	 */
	public ArrayList<npcgroup> group;
        public int getFreshtime ()                     { return this.freshtime; }          
        public void setFreshtime(int v)                { this.freshtime = v; }
	public ArrayList<npcgroup> getGroup() { return this.group; }
	public void setGroup(ArrayList<npcgroup> v) {this.group = v; }
	/**
	 * Minlevel and Maxlevel are stored as given; no order between the two bounds is enforced here.
	 */
	public int Minlevel = 0;                           
        public int getMinlevel ()                     { return this.Minlevel; }          
        public void setMinlevel(int v)                { this.Minlevel = v; }
	public int Maxlevel = 0;                           
        public int getMaxlevel ()                     { return this.Maxlevel; }          
        public void setMaxlevel(int v)                { this.Maxlevel = v; }
	/**
	 * Stored as raw text and not parsed here; null until set, as is leavenpcposition.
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
