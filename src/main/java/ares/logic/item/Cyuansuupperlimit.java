/*
 * Row record keyed by id that pairs a name with an int upper limit. Rows sort by ascending id and
 * copies duplicate all three fields. checkValid performs no checks, so a limit of zero or below is
 * stored as given.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class Cyuansuupperlimit implements ConvMain.Checkable, Comparable<Cyuansuupperlimit> {
        
    	@SuppressWarnings("serial")
		static class NeedId extends RuntimeException {};
        
		public Cyuansuupperlimit() { }
		
		@SuppressWarnings("unused")
        public Cyuansuupperlimit(Cyuansuupperlimit arg) {
	        id = arg.id;
	        upperlimit = arg.upperlimit;
	        name = arg.name;
        }

		public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }
        public int compareTo(Cyuansuupperlimit o) { return id - o.id; }
    
            
        public int id = 0;        
        public int getId() { return id; }
        public void setId(int v) { id = v; }
    
        /**
         * The limit is 0 until set, and no comparison against it happens in this class.
         */
        public int upperlimit = 0;        
        public int getUpperlimit() { return upperlimit; }
        public void setUpperlimit(int v) { upperlimit = v; }
    
        public String name = null;        
        public String getName() { return name; }
        public void setName(String v) { name = v; }
    
}
