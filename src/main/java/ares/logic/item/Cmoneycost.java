/*
 * Row record keyed by id that ties a string key to a type code and an amount. It has bean
 * accessors, a field-by-field copy constructor and ascending-id ordering; checkValid performs no
 * checks.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class Cmoneycost implements ConvMain.Checkable, Comparable<Cmoneycost> {
        
    	@SuppressWarnings("serial")
		static class NeedId extends RuntimeException {};
        
		public Cmoneycost() { }
		
		@SuppressWarnings("unused")
        public Cmoneycost(Cmoneycost arg) {
	        id = arg.id;
	        key = arg.key;
	        type = arg.type;
	        num = arg.num;
        }

		public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }
        /**
         * Ids 10 and 12 give -2, so the row with id 10 sorts first.
         */
        public int compareTo(Cmoneycost o) { return id - o.id; }
    
            
        public int id = 0;        
        public int getId() { return id; }
        public void setId(int v) { id = v; }
    
        public String key = null;        
        public String getKey() { return key; }
        public void setKey(String v) { key = v; }
    
        public int type = 0;        
        public int getType() { return type; }
        public void setType(int v) { type = v; }
    
        /**
         * num is a plain int, so zero and negative amounts are accepted as set.
         */
        public int num = 0;        
        public int getNum() { return num; }
        public void setNum(int v) { num = v; }
    
}
