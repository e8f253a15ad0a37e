/*
 * Config record holding itemID, itemnum and specialdisplay, each defaulting to zero. It has
 * getters, setters and a copy constructor that copies all three fields. checkValid is empty, so
 * ConvMain accepts any values here.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class YiYuanBuyReward implements ConvMain.Checkable {
    static class NeedId extends RuntimeException {

		private static final long serialVersionUID = 1L;
    }
    public YiYuanBuyReward() {
    }

    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
    }

    public YiYuanBuyReward(YiYuanBuyReward arg) {
    	
		this.itemID = arg.itemID;
		this.itemnum = arg.itemnum;
		this.specialdisplay = arg.specialdisplay;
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

    public int specialdisplay = 0;
    public int getSpecialdisplay() {
		return specialdisplay;
	}

	public void setSpecialdisplay(int v) {
		specialdisplay = v;
	}

}
