/*
 * Maps Integer keys to PawnShopItem beans and adds a freshtime, as an xdb.Bean. Only freshtime has
 * a setter.
 */
package xbean;

public interface PawnShopItems extends xdb.Bean {
	public PawnShopItems copy();
	public PawnShopItems toPoolData();
	public PawnShopItems toData();
	public PawnShopItems toBean();
	public PawnShopItems toDataIf();
	public PawnShopItems toBeanIf();

	public java.util.Map<Integer, PawnShopItem> getAllitems();
	public java.util.Map<Integer, PawnShopItem> getAllitemsAsData();
	public long getFreshtime();
	public void setFreshtime(long _v_);
}
