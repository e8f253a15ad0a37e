/*
 * Row record holding an item id, an item name and two resource-path strings, with public fields
 * and bean accessors. Unlike the id-keyed rows beside it, it does not implement Comparable, so
 * sorting needs an external comparator. checkValid performs no checks.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CitemMessage implements ConvMain.Checkable {
        
    	@SuppressWarnings("serial")
		static class NeedId extends RuntimeException {};
        
		public CitemMessage() { }
		
		/**
		 * Copies the four fields; a null arg throws NullPointerException on the first read.
		 */
		@SuppressWarnings("unused")
        public CitemMessage(CitemMessage arg) {
	        Itemid = arg.Itemid;
	        Itemname = arg.Itemname;
	        Unlightresourpass = arg.Unlightresourpass;
	        Lightresourpass = arg.Lightresourpass;
        }

		public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }
            
        public int Itemid = 0;        
        public int getItemid() { return Itemid; }
        public void setItemid(int v) { Itemid = v; }
    
        public String Itemname = null;        
        public String getItemname() { return Itemname; }
        public void setItemname(String v) { Itemname = v; }
    
        public String Unlightresourpass = null;        
        public String getUnlightresourpass() { return Unlightresourpass; }
        public void setUnlightresourpass(String v) { Unlightresourpass = v; }
    
        public String Lightresourpass = null;        
        public String getLightresourpass() { return Lightresourpass; }
        public void setLightresourpass(String v) { Lightresourpass = v; }
    
}
