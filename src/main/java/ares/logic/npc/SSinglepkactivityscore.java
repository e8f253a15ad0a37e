/*
 * Holds one score row: a group type, start and end experience values and a mail id. Rows sort by
 * id, and the copy constructor copies each of the five ints.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

public class SSinglepkactivityscore implements ConvMain.Checkable, Comparable<SSinglepkactivityscore>
{
        @Override
        public int compareTo(SSinglepkactivityscore o) 
        {
            // Ascending by id, e.g. 4 against 1 gives 3, putting this row after the other.
            return this.id-o.id;
        }

        static class NeedId extends RuntimeException
        {
                private static final long serialVersionUID = 1L;
        };
        
        public SSinglepkactivityscore()
        {
        }
        
        public SSinglepkactivityscore(SSinglepkactivityscore arg)
        {
	        this.id         = arg.id;
	        this.grouptype         = arg.grouptype;
	        this.startexp         = arg.startexp;
	        this.endexp         = arg.endexp;
	        this.mailid         = arg.mailid;
        }
        
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}   
        
	public int id = 0;                           
        public int getId ()                     { return this.id; }          
        public void setId(int v)                { this.id = v; }
	public int grouptype = 0;                           
        public int getGrouptype ()                     { return this.grouptype; }          
        public void setGrouptype(int v)                { this.grouptype = v; }
	/**
	 * startexp and endexp are stored as given; no ordering between them is checked here.
	 */
	public int startexp = 0;                           
        public int getStartexp ()                     { return this.startexp; }          
        public void setStartexp(int v)                { this.startexp = v; }
	public int endexp = 0;                           
        public int getEndexp ()                     { return this.endexp; }          
        public void setEndexp(int v)                { this.endexp = v; }
	/**
	 * Zero until set, like every field in this row.
	 */
	public int mailid = 0;                           
        public int getMailid ()                     { return this.mailid; }          
        public void setMailid(int v)                { this.mailid = v; }
}
