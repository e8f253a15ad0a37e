/*
 * Holds one activity NPC row of ten ints: an id, an NPC library number, a type weight, battle and
 * award ids, a roll award, an activity id, a team count, a buff library number and a score. Each
 * field is public with a getter/setter pair, and rows sort by id.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

public class SSinglepkactivitynpc implements ConvMain.Checkable, Comparable<SSinglepkactivitynpc>
{
        @Override
        public int compareTo(SSinglepkactivitynpc o) 
        {
            // Ascending by id, e.g. 12 against 20 gives -8.
            return this.id-o.id;
        }

        static class NeedId extends RuntimeException
        {
                private static final long serialVersionUID = 1L;
        };
        
        public SSinglepkactivitynpc()
        {
        }
        
        public SSinglepkactivitynpc(SSinglepkactivitynpc arg)
        {
	        this.id         = arg.id;
	        this.npcLibrary         = arg.npcLibrary;
	        this.TypeWeight         = arg.TypeWeight;
	        this.battleid         = arg.battleid;
	        this.awardid         = arg.awardid;
	        this.ROLLaward         = arg.ROLLaward;
	        this.ActivityId         = arg.ActivityId;
	        this.TeamNum         = arg.TeamNum;
	        this.bufflibrary         = arg.bufflibrary;
	        // Each field is an int, so the copy is fully independent of arg.
	        this.score         = arg.score;
        }
        
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}   
        
	public int id = 0;                           
        public int getId ()                     { return this.id; }          
        public void setId(int v)                { this.id = v; }
	public int npcLibrary = 0;                           
        public int getNpcLibrary ()                     { return this.npcLibrary; }          
        public void setNpcLibrary(int v)                { this.npcLibrary = v; }
	/**
	 * Getter and setter names keep the field's case: TypeWeight is read by getTypeWeight.
	 */
	public int TypeWeight = 0;                           
        public int getTypeWeight ()                     { return this.TypeWeight; }          
        public void setTypeWeight(int v)                { this.TypeWeight = v; }
	public int battleid = 0;                           
        public int getBattleid ()                     { return this.battleid; }          
        public void setBattleid(int v)                { this.battleid = v; }
	public int awardid = 0;                           
        public int getAwardid ()                     { return this.awardid; }          
        public void setAwardid(int v)                { this.awardid = v; }
	/**
	 * ROLLaward maps to getROLLaward and setROLLaward, keeping its capitals.
	 */
	public int ROLLaward = 0;                           
        public int getROLLaward ()                     { return this.ROLLaward; }          
        public void setROLLaward(int v)                { this.ROLLaward = v; }
	public int ActivityId = 0;                           
        public int getActivityId ()                     { return this.ActivityId; }          
        public void setActivityId(int v)                { this.ActivityId = v; }
	/**
	 * Stored as given; zero until set, like every int field here.
	 */
	public int TeamNum = 0;                           
        public int getTeamNum ()                     { return this.TeamNum; }          
        public void setTeamNum(int v)                { this.TeamNum = v; }
	public int bufflibrary = 0;                           
        public int getBufflibrary ()                     { return this.bufflibrary; }          
        public void setBufflibrary(int v)                { this.bufflibrary = v; }
	public int score = 0;                           
        public int getScore ()                     { return this.score; }          
        public void setScore(int v)                { this.score = v; }
}
