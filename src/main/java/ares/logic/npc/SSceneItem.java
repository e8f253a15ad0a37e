/*
 * Holds one scene-item row: an id, NPC id, map, quantity, item, cooldown and message numbers, plus
 * begin and end times kept as strings. Each field is public with a getter/setter pair, rows sort
 * by id, and the copy constructor copies every field. checkValid accepts every row without checks.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

public class SSceneItem implements ConvMain.Checkable, Comparable<SSceneItem>
{
        @Override
        public int compareTo(SSceneItem o) 
        {
            // Ascending by id; a negative result puts this row first, e.g. 2 against 9 gives -7.
            return this.id-o.id;
        }

        static class NeedId extends RuntimeException
        {
                private static final long serialVersionUID = 1L;
        };
        
        public SSceneItem()
        {
        }
        
        public SSceneItem(SSceneItem arg)
        {
	        this.id         = arg.id;
	        this.npcid         = arg.npcid;
	        this.map         = arg.map;
	        this.quantity         = arg.quantity;
	        this.item         = arg.item;
	        this.begintime         = arg.begintime;
	        this.cdtime         = arg.cdtime;
	        this.message         = arg.message;
	        // Strings are immutable, so sharing the begintime and endtime references leaves the
	        // copy independent of arg.
	        this.endtime         = arg.endtime;
        }
        
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}   
        
	public int id = 0;                           
        public int getId ()                     { return this.id; }          
        public void setId(int v)                { this.id = v; }
	public int npcid = 0;                           
        public int getNpcid ()                     { return this.npcid; }          
        public void setNpcid(int v)                { this.npcid = v; }
	public int map = 0;                           
        public int getMap ()                     { return this.map; }          
        public void setMap(int v)                { this.map = v; }
	public int quantity = 0;                           
        public int getQuantity ()                     { return this.quantity; }          
        public void setQuantity(int v)                { this.quantity = v; }
	public int item = 0;                           
        public int getItem ()                     { return this.item; }          
        public void setItem(int v)                { this.item = v; }
	/**
	 * Null until set; the time text is stored unparsed, so its format is not checked here.
	 */
	public String begintime = null;                           
        public String getBegintime ()                     { return this.begintime; }          
        public void setBegintime(String v)                { this.begintime = v; }
	public int cdtime = 0;                           
        public int getCdtime ()                     { return this.cdtime; }          
        public void setCdtime(int v)                { this.cdtime = v; }
	public int message = 0;                           
        public int getMessage ()                     { return this.message; }          
        public void setMessage(int v)                { this.message = v; }
	/**
	 * Null until set and unparsed, like begintime.
	 */
	public String endtime = null;                           
        public String getEndtime ()                     { return this.endtime; }          
        public void setEndtime(String v)                { this.endtime = v; }
}
