/*
 * Holds one guide-NPC row: an NPC id, a count, a position string, a stage and a type number. Rows
 * sort by id, and the copy constructor copies all six fields.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

public class SSinglepkactivityguidenpc implements ConvMain.Checkable, Comparable<SSinglepkactivityguidenpc>
{
        @Override
        public int compareTo(SSinglepkactivityguidenpc o) 
        {
            // Ascending by id; equal ids such as 8 against 8 give 0, so the rows rank equal.
            return this.id-o.id;
        }

        static class NeedId extends RuntimeException
        {
                private static final long serialVersionUID = 1L;
        };
        
        public SSinglepkactivityguidenpc()
        {
        }
        
        public SSinglepkactivityguidenpc(SSinglepkactivityguidenpc arg)
        {
	        this.id         = arg.id;
	        this.npcid         = arg.npcid;
	        this.npcnum         = arg.npcnum;
	        this.npcpos         = arg.npcpos;
	        this.stage         = arg.stage;
	        // All fields are ints or immutable Strings, so the copy shares no mutable state with
	        // arg.
	        this.type         = arg.type;
        }
        
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}   
        
	public int id = 0;                           
        public int getId ()                     { return this.id; }          
        public void setId(int v)                { this.id = v; }
	public int npcid = 0;                           
        public int getNpcid ()                     { return this.npcid; }          
        public void setNpcid(int v)                { this.npcid = v; }
	public int npcnum = 0;                           
        public int getNpcnum ()                     { return this.npcnum; }          
        public void setNpcnum(int v)                { this.npcnum = v; }
	/**
	 * Position kept as unparsed text; null until set.
	 */
	public String npcpos = null;                           
        public String getNpcpos ()                     { return this.npcpos; }          
        public void setNpcpos(String v)                { this.npcpos = v; }
	public int stage = 0;                           
        public int getStage ()                     { return this.stage; }          
        public void setStage(int v)                { this.stage = v; }
	/**
	 * getType here is a plain getter for this field and returns whatever was set, zero by default.
	 */
	public int type = 0;                           
        public int getType ()                     { return this.type; }          
        public void setType(int v)                { this.type = v; }
}
