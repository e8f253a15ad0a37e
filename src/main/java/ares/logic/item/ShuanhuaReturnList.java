/*
 * Holds one entry of three ints (returnItemId, returnItemNum and isyufuReturn), as listed inside
 * ShuanhuaReturn.returnList. All values default to 0 until set; the copy constructor copies the
 * three values and checkValid does nothing.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class ShuanhuaReturnList implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public ShuanhuaReturnList() {
	}

	public ShuanhuaReturnList(ShuanhuaReturnList arg) {
		returnItemId = arg.returnItemId;
		returnItemNum = arg.returnItemNum;
		isyufuReturn = arg.isyufuReturn;
	}

	@Override
	public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int returnItemId = 0;
	public int getReturnItemId() {
		return returnItemId;
	}
	public void setReturnItemId(int v) {
		returnItemId = v;
	}

	public int returnItemNum = 0;
	public int getReturnItemNum() {
		return returnItemNum;
	}
	public void setReturnItemNum(int v) {
		returnItemNum = v;
	}

	/**
	 * Stored as an int, not a boolean; the class itself puts no limit on its values.
	 */
	public int isyufuReturn = 0;
	public int getIsyufuReturn() {
		return isyufuReturn;
	}
	public void setIsyufuReturn(int v) {
		isyufuReturn = v;
	}

}
