/*
 * Extends ItemAttr with two int fields, zhenyushoutype and zhenyushoulv, and leaves validation
 * wholly to ItemAttr.checkValid.
 */
package ares.logic.item;

import java.util.Map;

public class SZhenYuShouItem extends ItemAttr 
{
	public int compareTo(SZhenYuShouItem o) {
		return id - o.id;
	}
	
	/**
	 * Copies only what the ItemAttr constructor copies, so the two fields declared here keep their
	 * initial value 0.
	 */
	public SZhenYuShouItem(ItemAttr arg){
		super(arg);		
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SZhenYuShouItem() {
	}

	/**
	 * The cast to ItemAttr picks the base copy constructor, and the two local fields are copied
	 * after it returns.
	 */
	public SZhenYuShouItem(SZhenYuShouItem arg) {
		super((ItemAttr)arg);
		zhenyushoutype = arg.zhenyushoutype;
		zhenyushoulv=arg.zhenyushoulv;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		super.checkValid(objs);		
	}
	
		// 道具类型_镇魂兽类型
	public int zhenyushoutype = 0;
					public int getZhenyushoutype() {return zhenyushoutype;}
					public void setZhenyushoutype(int v) {zhenyushoutype = v;}
		// 道具类型_镇魂兽等级
	public int zhenyushoulv = 0;
					public int getZhenyushoulv() {return zhenyushoulv;}
					public void setZhenyushoulv(int v) {zhenyushoulv = v;}

}
