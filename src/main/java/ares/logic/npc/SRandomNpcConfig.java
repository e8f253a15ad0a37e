/*
 * Holds one row of random-NPC settings: an id, an NPC id, an int flag and a list of map ids, each
 * a public field with a getter/setter pair. Rows sort by id, and the copy constructor duplicates a
 * row field by field.
 */
package ares.logic.npc;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SRandomNpcConfig implements ConvMain.Checkable, Comparable<SRandomNpcConfig>
{
        @Override
        public int compareTo(SRandomNpcConfig o) 
        {
            // Orders ascending by id: id 3 against id 7 returns -4, so the row with 3 sorts first.
            return this.id-o.id;
        }

        static class NeedId extends RuntimeException
        {
                private static final long serialVersionUID = 1L;
        };
        
        public SRandomNpcConfig()
        {
        }
        
        public SRandomNpcConfig(SRandomNpcConfig arg)
        {
	        this.id         = arg.id;
	        this.npcid      = arg.npcid;
	        this.isRandomName       = arg.isRandomName;
	        // Only the list reference is copied, so the copy and arg share one mapid list and
	        // changes through either are seen by both.
	        this.mapid        = arg.mapid;
        }
        
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}   
        
	public int id = 0;                           
        public int getId ()                     { return this.id; }          
        public void setId(int v)                { this.id = v; }
	public int npcid = 0;                           
        public int getNpcid ()                     { return this.npcid; }          
        public void setNpcid(int v)                { this.npcid = v; }
	public int  isRandomName = 0;
        public int getIsRandomName()                 {return this.isRandomName;}
        public void setIsRandomName(int v)           {this.isRandomName = v;}
        public ArrayList<Integer> mapid;
        public ArrayList<Integer> getMapid() {return this.mapid;}
        public void setMapid(ArrayList<Integer> v) {this.mapid = v;}
}
