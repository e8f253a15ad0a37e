/*
 * Immutable holder of a seller's id, name and shape id: all fields are final and set once in the
 * constructor, and there are only getters.
 */
package ares.logic.shop.stallshop.cache;

/**
 * The seller of cached wares as the cache keeps it: id, name and shape. CacheBean turns it into the
 * protocol bean ares.logic.shop.stallshop.SellerBean.
 */
public class SellerBean {
	private final long sellerid;
	private final String sellername;
	private final int sellershapeid;

	public SellerBean(long sellerid, String sellername, int sellershapeid) {
		this.sellerid = sellerid;
		this.sellername = sellername;
		this.sellershapeid = sellershapeid;
	}

	public long getSellerid() {
		return sellerid;
	}

	public String getSellername() {
		return sellername;
	}

	public int getSellershapeid() {
		return sellershapeid;
	}
}
