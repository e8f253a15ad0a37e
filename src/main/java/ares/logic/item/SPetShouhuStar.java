/*
 * Extends ItemAttr with its own id field and the Quality and StarsNum values. getId and setId are
 * overridden to use the id declared here, and compareTo orders by that id. Validation is left to
 * ItemAttr's checkValid.
 */
package ares.logic.item;

import java.util.Map;

public class SPetShouhuStar  extends 
		ItemAttr
		{

	public int compareTo(SPetShouhuStar o) {
		return id-o.id;
	}

	/**
	 * Only the ItemAttr part comes from arg. Field initializers run after super(), so id, Quality
	 * and StarsNum start at 0.
	 */
	public SPetShouhuStar(ItemAttr arg) {
		super(arg);
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public SPetShouhuStar() {}
	public SPetShouhuStar(SPetShouhuStar arg) {
		// super(arg) copies the ItemAttr part first, then the three fields declared here are
		// copied.
		super(arg);
		this.id = arg.id;
		this.Quality = arg.Quality;
		this.StarsNum = arg.StarsNum;
	}
	@Override
	public void checkValid(
			Map<String, Map<Integer, ? extends Object>> objs) {
		super.checkValid(objs);
	}
	public int id = 0;
	@Override
	public int getId() {
		return this.id;
	}
	@Override
	public void setId(int v) {
		this.id = v;
	}
	public int Quality = 0;
	public int getQuality() {
		return this.Quality;
	}
	public void setQuality(int v) {
		this.Quality = v;
	}
	public int StarsNum = 0;
	public int getStarsNum() {
		return this.StarsNum;
	}
	public void setStarsNum(int v) {
		this.StarsNum = v;
	}

}
