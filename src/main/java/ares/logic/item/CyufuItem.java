/*
 * Row record keyed by id for a yufu entry. It holds a correspondence id, a description, a level,
 * level-demand text, a yufu type, an attribute type with a double value, an element name, a yufu
 * value and a score. Rows sort by ascending id and copies duplicate all eleven fields. checkValid
 * does not confirm that yufucorrespondenceid matches any other row.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CyufuItem implements ConvMain.Checkable, Comparable<CyufuItem> {
        
    	@SuppressWarnings("serial")
		static class NeedId extends RuntimeException {};
        
		public CyufuItem() { }
		
		@SuppressWarnings("unused")
        public CyufuItem(CyufuItem arg) {
	        id = arg.id;
	        yufucorrespondenceid = arg.yufucorrespondenceid;
	        attrDes = arg.attrDes;
	        yufulv = arg.yufulv;
	        leveldemand = arg.leveldemand;
	        yufuType = arg.yufuType;
	        attrType = arg.attrType;
	        attrValue = arg.attrValue;
	        yuansuName = arg.yuansuName;
	        yufuvalue = arg.yufuvalue;
	        yufuScore = arg.yufuScore;
        }

		public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }
        /**
         * Ids 20 and 15 give 5, so the row with id 15 sorts first.
         */
        public int compareTo(CyufuItem o) { return id - o.id; }
    
            
        public int id = 0;        
        public int getId() { return id; }
        public void setId(int v) { id = v; }
    
        public int yufucorrespondenceid = 0;        
        public int getYufucorrespondenceid() { return yufucorrespondenceid; }
        public void setYufucorrespondenceid(int v) { yufucorrespondenceid = v; }
    
        public String attrDes = null;        
        public String getAttrDes() { return attrDes; }
        public void setAttrDes(String v) { attrDes = v; }
    
        public int yufulv = 0;        
        public int getYufulv() { return yufulv; }
        public void setYufulv(int v) { yufulv = v; }
    
        /**
         * The level demand is a string, not an int like yufulv, so a numeric comparison has to
         * parse it first.
         */
        public String leveldemand = null;        
        public String getLeveldemand() { return leveldemand; }
        public void setLeveldemand(String v) { leveldemand = v; }
    
        public int yufuType = 0;        
        public int getYufuType() { return yufuType; }
        public void setYufuType(int v) { yufuType = v; }
    
        public int attrType = 0;        
        public int getAttrType() { return attrType; }
        public void setAttrType(int v) { attrType = v; }
    
        /**
         * attrValue is the only double field, so it keeps fractional values, while yufuvalue and
         * yufuScore hold whole numbers.
         */
        public double attrValue = 0.0;        
        public double getAttrValue() { return attrValue; }
        public void setAttrValue(double v) { attrValue = v; }
    
        public String yuansuName = null;        
        public String getYuansuName() { return yuansuName; }
        public void setYuansuName(String v) { yuansuName = v; }
    
        public int yufuvalue = 0;        
        public int getYufuvalue() { return yufuvalue; }
        public void setYufuvalue(int v) { yufuvalue = v; }
    
        public int yufuScore = 0;        
        public int getYufuScore() { return yufuScore; }
        public void setYufuScore(int v) { yufuScore = v; }
    
}
