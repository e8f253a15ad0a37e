/*
 * Stores one item id with its count, both defaulting to 0 and open to direct access or the getter
 * and setter pairs; the copy constructor takes both fields, and checkValid, having an empty body,
 * rejects nothing.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class GiftItemslist implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
    public GiftItemslist() {
    }

    public GiftItemslist(GiftItemslist other) {
    	this.itemid = other.itemid;
    	this.num = other.num;
    }

    @Override
    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
    }

    
    public int itemid = 0;

    public int getItemid() {
        return this.itemid;
    }

    public void setItemid(int v) {
        this.itemid = v;
    }

    
    public int num = 0;

    public int getNum() {
        return this.num;
    }

    public void setNum(int v) {
        this.num = v;
    }

}
