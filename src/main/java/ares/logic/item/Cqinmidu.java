/*
 * Row record mapping an id to an int value. It has bean accessors, a copy constructor,
 * ascending-id ordering through compareTo, and a checkValid that performs no checks.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class Cqinmidu implements ConvMain.Checkable, Comparable<Cqinmidu> {
        
    	@SuppressWarnings("serial")
		static class NeedId extends RuntimeException {};
        
		public Cqinmidu() { }
		
		@SuppressWarnings("unused")
        public Cqinmidu(Cqinmidu arg) {
	        id = arg.id;
	        value = arg.value;
        }

		public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }
        /**
         * Ids 1 and 2 give -1, so the row with id 1 sorts first.
         */
        public int compareTo(Cqinmidu o) { return id - o.id; }
    
            
        public int id = 0;        
        public int getId() { return id; }
        public void setId(int v) { id = v; }
    
        public int value = 0;        
        public int getValue() { return value; }
        public void setValue(int v) { value = v; }
    
}
