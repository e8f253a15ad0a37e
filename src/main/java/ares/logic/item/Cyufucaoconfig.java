/*
 * Row record keyed by id for a slot. It holds a position name, a position id, an unlock level, and
 * a list of yufuAttrValue entries. Rows sort by ascending id, and checkValid performs no checks.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class Cyufucaoconfig implements ConvMain.Checkable, Comparable<Cyufucaoconfig> {
        
    	@SuppressWarnings("serial")
		static class NeedId extends RuntimeException {};
        
		public Cyufucaoconfig() { }
		
		/**
		 * The copy shares the same ArrayList as arg, so adding or removing entries through either
		 * object changes both.
		 */
		@SuppressWarnings("unused")
        public Cyufucaoconfig(Cyufucaoconfig arg) {
	        id = arg.id;
	        position = arg.position;
	        positionid = arg.positionid;
	        unlocklv = arg.unlocklv;
	        yufuAttrValue = arg.yufuAttrValue;
        }

		public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }
        public int compareTo(Cyufucaoconfig o) { return id - o.id; }
    
            
        public int id = 0;        
        public int getId() { return id; }
        public void setId(int v) { id = v; }
    
        public String position = null;        
        public String getPosition() { return position; }
        public void setPosition(String v) { position = v; }
    
        public int positionid = 0;        
        public int getPositionid() { return positionid; }
        public void setPositionid(int v) { positionid = v; }
    
        public int unlocklv = 0;        
        public int getUnlocklv() { return unlocklv; }
        public void setUnlocklv(int v) { unlocklv = v; }
    
        /**
         * The list starts null rather than empty, so code that iterates over it has to handle the
         * missing-list case first.
         */
        public ArrayList<yufuAttrValue> yufuAttrValue;       
        public ArrayList<yufuAttrValue> getYufuAttrValue() { return yufuAttrValue; } 
        public void setYufuAttrValue(ArrayList<yufuAttrValue> v) { yufuAttrValue = v; } 
}
