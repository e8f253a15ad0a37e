/*
 * Config attribute for an item kind that adds one integer score, destroyscore, to the shared
 * ItemAttr fields. The copy constructor copies it after the parent copy, and validation defers
 * entirely to ItemAttr.
 */
package ares.logic.item;

import java.util.Map;

public class PartnerTokenAttr extends ItemAttr {
	public int compareTo(PartnerTokenAttr o) {
		// Orders attributes by id, ascending, through subtraction.
		return (this.id - o.id);
	}
	
	@SuppressWarnings("unchecked")
	public PartnerTokenAttr(ItemAttr arg) {
		// Only the shared ItemAttr fields come from arg here, so destroyscore stays at 0.
		super(arg);
	}

	@SuppressWarnings("unused")
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public PartnerTokenAttr() {
		super();
	}
	
	@SuppressWarnings("unchecked")
	public PartnerTokenAttr(PartnerTokenAttr arg) {
		super(arg);
		this.destroyscore = arg.destroyscore;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		super.checkValid(objs);
	}

	//!value
	//销毁该武将可以获取的积分
	public int destroyscore = 0;

	/**
	 * 销毁该武将可以获取的积分
	 * @return value
	 */
	public int getDestroyscore() {
		return destroyscore;
	}

	/**
	 * 设置 销毁该武将可以获取的积分
	 * @param v value
	 */
	public void setDestroyscore(int v) {
		this.destroyscore = v;
	}

}
