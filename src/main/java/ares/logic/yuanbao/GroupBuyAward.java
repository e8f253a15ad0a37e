/*
 * Holds one award entry of an item id and an item count, both starting at 0, as public fields with
 * getters and setters. The copy constructor copies both values, and checkValid has an empty body,
 * so it accepts any map it is given.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class GroupBuyAward implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
    public GroupBuyAward() {
    }

    public GroupBuyAward(GroupBuyAward other) {
    	this.itemId = other.itemId;
    	this.itemNum = other.itemNum;
    }

    @Override
    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
    }

    
    public int itemId = 0;

    public int getItemId() {
        return this.itemId;
    }

    public void setItemId(int v) {
        this.itemId = v;
    }

    
    public int itemNum = 0;

    public int getItemNum() {
        return this.itemNum;
    }

    public void setItemNum(int v) {
        this.itemNum = v;
    }

}
