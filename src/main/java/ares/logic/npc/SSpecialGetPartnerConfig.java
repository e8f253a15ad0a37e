/*
 * Holds one row with a time value, a single award number and a group award kept as a string. Rows
 * sort by id, and the copy constructor copies all four fields.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

public class SSpecialGetPartnerConfig implements ConvMain.Checkable, Comparable<SSpecialGetPartnerConfig>
{
        @Override
        public int compareTo(SSpecialGetPartnerConfig o) 
        {
            // Ascending by id, e.g. 6 against 9 gives -3.
            return this.id-o.id;
        }

        static class NeedId extends RuntimeException
        {
                private static final long serialVersionUID = 1L;
        };
        
        public SSpecialGetPartnerConfig()
        {
        }
        
        public SSpecialGetPartnerConfig(SSpecialGetPartnerConfig arg)
        {
	        this.id         = arg.id;
	        this.time         = arg.time;
	        this.singleaward         = arg.singleaward;
	        // groupaward is an immutable String, so sharing its reference leaves the copy
	        // independent of arg.
	        this.groupaward         = arg.groupaward;
        }
        
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}   
        
	public int id = 0;                           
        public int getId ()                     { return this.id; }          
        public void setId(int v)                { this.id = v; }
	public int time = 0;                           
        public int getTime ()                     { return this.time; }          
        public void setTime(int v)                { this.time = v; }
	public int singleaward = 0;                           
        public int getSingleaward ()                     { return this.singleaward; }          
        public void setSingleaward(int v)                { this.singleaward = v; }
	/**
	 * Kept as unparsed text, unlike singleaward which is an int; null until set.
	 */
	public String groupaward = null;                           
        public String getGroupaward ()                     { return this.groupaward; }          
        public void setGroupaward(String v)                { this.groupaward = v; }
}
