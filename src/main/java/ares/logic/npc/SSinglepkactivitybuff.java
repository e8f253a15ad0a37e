/*
 * Holds one row pairing an id with a list of buffgroup entries, sortable by id through compareTo.
 */
package ares.logic.npc;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SSinglepkactivitybuff implements ConvMain.Checkable, Comparable<SSinglepkactivitybuff>
{
        @Override
        public int compareTo(SSinglepkactivitybuff o) 
        {
            return this.id-o.id;
        }

        static class NeedId extends RuntimeException
        {
                private static final long serialVersionUID = 1L;
        };
        
        public SSinglepkactivitybuff()
        {
        }
        
        public SSinglepkactivitybuff(SSinglepkactivitybuff arg)
        {
	        this.id         = arg.id;
	        // Copies the list reference, so the copy and arg share one group list.
	        this.group         = arg.group;
        }
        
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}   
        
	public int id = 0;                           
        public int getId ()                     { return this.id; }          
        public void setId(int v)                { this.id = v; }
	/**
	 * Null until setGroup or the copy constructor assigns it.
	 */
	public ArrayList<buffgroup> group;
	public ArrayList<buffgroup> getGroup() { return this.group; }
	public void setGroup(ArrayList<buffgroup> v) {this.group = v; }
}
