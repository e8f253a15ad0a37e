/*
 * Config record with an item id and an item count, both zero by default. It has bean getters and
 * setters and a copy constructor. Its checkValid is empty, so any loaded values pass the ConvMain
 * check.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class TotalChargeAward implements ConvMain.Checkable {
    static class NeedId extends RuntimeException {

		private static final long serialVersionUID = 1L;
    }
    public TotalChargeAward() {
    }

    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
    }

    public TotalChargeAward(TotalChargeAward arg) {
    	
		this.itemID = arg.itemID;
		this.itemnum = arg.itemnum;
    }

    public int itemID = 0;
    public int getItemID() {
		return itemID;
	}

	public void setItemID(int v) {
		itemID = v;
	}

    public int itemnum = 0;
    public int getItemnum() {
		return itemnum;
	}

	public void setItemnum(int v) {
		itemnum = v;
	}

}
