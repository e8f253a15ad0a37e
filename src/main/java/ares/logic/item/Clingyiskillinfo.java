/*
 * Row record keyed by id for a skill entry. It holds a skill id, a sort order, a mutex id and
 * level, a skill type, a name, an icon id, and description, upgrade-text and unlock-condition
 * strings. Rows sort by ascending id rather than by the sort field, copies duplicate all eleven
 * fields, and checkValid performs no validation.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class Clingyiskillinfo implements ConvMain.Checkable, Comparable<Clingyiskillinfo> {
        
    	@SuppressWarnings("serial")
		static class NeedId extends RuntimeException {};
        
		public Clingyiskillinfo() { }
		
		/**
		 * Field-by-field copy. The four String fields keep the same instances as arg, which is
		 * harmless since String is immutable.
		 */
		@SuppressWarnings("unused")
        public Clingyiskillinfo(Clingyiskillinfo arg) {
	        id = arg.id;
	        skillid = arg.skillid;
	        sort = arg.sort;
	        mutexid = arg.mutexid;
	        mutexlv = arg.mutexlv;
	        skilltype = arg.skilltype;
	        skillname = arg.skillname;
	        skillicon = arg.skillicon;
	        skilldescribe = arg.skilldescribe;
	        upgradedescribe = arg.upgradedescribe;
	        unlockcondition = arg.unlockcondition;
        }

		public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }
        /**
         * Compares id, not sort. A row with id 3 and sort 9 precedes one with id 5 and sort 1,
         * because 3 - 5 = -2.
         */
        public int compareTo(Clingyiskillinfo o) { return id - o.id; }
    
            
        public int id = 0;        
        public int getId() { return id; }
        public void setId(int v) { id = v; }
    
        public int skillid = 0;        
        public int getSkillid() { return skillid; }
        public void setSkillid(int v) { skillid = v; }
    
        public int sort = 0;        
        public int getSort() { return sort; }
        public void setSort(int v) { sort = v; }
    
        public int mutexid = 0;        
        public int getMutexid() { return mutexid; }
        public void setMutexid(int v) { mutexid = v; }
    
        public int mutexlv = 0;        
        public int getMutexlv() { return mutexlv; }
        public void setMutexlv(int v) { mutexlv = v; }
    
        public int skilltype = 0;        
        public int getSkilltype() { return skilltype; }
        public void setSkilltype(int v) { skilltype = v; }
    
        public String skillname = null;        
        public String getSkillname() { return skillname; }
        public void setSkillname(String v) { skillname = v; }
    
        public int skillicon = 0;        
        public int getSkillicon() { return skillicon; }
        public void setSkillicon(int v) { skillicon = v; }
    
        public String skilldescribe = null;        
        public String getSkilldescribe() { return skilldescribe; }
        public void setSkilldescribe(String v) { skilldescribe = v; }
    
        public String upgradedescribe = null;        
        public String getUpgradedescribe() { return upgradedescribe; }
        public void setUpgradedescribe(String v) { upgradedescribe = v; }
    
        /**
         * The unlock condition is held as free text and nothing here parses it, so null or
         * malformed text is stored as given.
         */
        public String unlockcondition = null;        
        public String getUnlockcondition() { return unlockcondition; }
        public void setUnlockcondition(String v) { unlockcondition = v; }
    
}
