/*
 * Config attribute type for pet chip items that adds no fields. All three constructors and
 * checkValid defer to ItemAttr, and compareTo orders by id, ascending.
 */
package ares.logic.item;

import java.util.Map;

public class PetChipAttr extends ItemAttr {
	public int compareTo(PetChipAttr o) {
		return (this.id - o.id);
	}
	
	@SuppressWarnings("unchecked")
	public PetChipAttr(ItemAttr arg) {
		super(arg);
	}

	@SuppressWarnings("unused")
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public PetChipAttr() {
		super();
	}
	
	@SuppressWarnings("unchecked")
	public PetChipAttr(PetChipAttr arg) {
		super(arg);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		super.checkValid(objs);
	}

}
