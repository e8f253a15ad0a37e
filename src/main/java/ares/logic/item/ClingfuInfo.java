/*
 * Row record keyed by id that describes a lingfu entry: a text description, a type, a level, a
 * score, and int codes for a layout, a navigation target and a level-use tip. Rows sort by
 * ascending id and copies are made field by field. checkValid performs no validation, so the zero
 * and null defaults survive.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class ClingfuInfo implements ConvMain.Checkable, Comparable<ClingfuInfo> {
        
    	@SuppressWarnings("serial")
		static class NeedId extends RuntimeException {};
        
		public ClingfuInfo() { }
		
		/**
		 * Copies all eight fields. attrDes is the only reference field, and sharing it is harmless
		 * because String is immutable.
		 */
		@SuppressWarnings("unused")
        public ClingfuInfo(ClingfuInfo arg) {
	        id = arg.id;
	        attrDes = arg.attrDes;
	        lingfuType = arg.lingfuType;
	        lingfuLv = arg.lingfuLv;
	        lingfuScore = arg.lingfuScore;
	        openlayout = arg.openlayout;
	        navigationid = arg.navigationid;
	        levelusetip = arg.levelusetip;
        }

		public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }
        /**
         * Sorts ascending by id. Two rows with id 4 give 0, so they count as equal for sorting
         * even if their other fields differ.
         */
        public int compareTo(ClingfuInfo o) { return id - o.id; }
    
            
        public int id = 0;        
        public int getId() { return id; }
        public void setId(int v) { id = v; }
    
        public String attrDes = null;        
        public String getAttrDes() { return attrDes; }
        public void setAttrDes(String v) { attrDes = v; }
    
        public int lingfuType = 0;        
        public int getLingfuType() { return lingfuType; }
        public void setLingfuType(int v) { lingfuType = v; }
    
        public int lingfuLv = 0;        
        public int getLingfuLv() { return lingfuLv; }
        public void setLingfuLv(int v) { lingfuLv = v; }
    
        public int lingfuScore = 0;        
        public int getLingfuScore() { return lingfuScore; }
        public void setLingfuScore(int v) { lingfuScore = v; }
    
        public int openlayout = 0;        
        public int getOpenlayout() { return openlayout; }
        public void setOpenlayout(int v) { openlayout = v; }
    
        public int navigationid = 0;        
        public int getNavigationid() { return navigationid; }
        public void setNavigationid(int v) { navigationid = v; }
    
        public int levelusetip = 0;        
        public int getLevelusetip() { return levelusetip; }
        public void setLevelusetip(int v) { levelusetip = v; }
    
}
