/*
 * Keeps price state for one pawn shop item as an xdb.Bean. It holds the current price, an
 * Integer-to-Integer oldpricemap, buy and sell counts, and two Integer lists named for the last 24
 * hours of buys and sells.
 */
package xbean;

public interface PawnShopItem extends xdb.Bean {
	public PawnShopItem copy();
	public PawnShopItem toPoolData();
	public PawnShopItem toData();
	public PawnShopItem toBean();
	public PawnShopItem toDataIf();
	public PawnShopItem toBeanIf();

	public int getPrice();
	public java.util.Map<Integer, Integer> getOldpricemap();
	public java.util.Map<Integer, Integer> getOldpricemapAsData();
	public int getBuycount();
	public int getSellcount();
	/**
	 * The two last24hour lists have getters only, so entries are added or dropped through the
	 * returned lists.
	 */
	public java.util.List<Integer> getLast24hourbuy();
	public java.util.List<Integer> getLast24hourbuyAsData();
	public java.util.List<Integer> getLast24hoursell();
	public java.util.List<Integer> getLast24hoursellAsData();
	public void setPrice(int _v_);
	public void setBuycount(int _v_);
	public void setSellcount(int _v_);
}
