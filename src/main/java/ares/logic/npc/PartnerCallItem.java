/*
 * Config row mapping an item id to the partner it calls, with a field-by-field copy constructor
 * and a checkValid that accepts every row.
 */
package ares.logic.npc;

import java.util.Map;
import mytools.ConvMain;

/**
 * Item that calls a partner: the row id is the item id.
 */
public class PartnerCallItem implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public PartnerCallItem() {
	}

	public PartnerCallItem(PartnerCallItem arg) {
		this.id = arg.id;
		this.partnerid = arg.partnerid;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	/**
	 * Defaults to 0 when the row gives no partner.
	 */
	public int partnerid = 0;

	public int getPartnerid() {
		return partnerid;
	}

	public void setPartnerid(int v) {
		partnerid = v;
	}
}
