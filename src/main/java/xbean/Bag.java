/*
 * Declares the xdb bean for a bag: money, capacity, a next id, items keyed by int, a locked value,
 * a timeout-check flag and removed keys. The items and removed keys have getters only, with no
 * setters.
 */
package xbean;

public interface Bag extends xdb.Bean {
	public Bag copy();
	public Bag toPoolData();
	public Bag toData();
	public Bag toBean();
	public Bag toDataIf();
	public Bag toBeanIf();

	public long getMoney();
	public int getCapacity();
	public int getNextid();
	public java.util.Map<Integer, Item> getItems();
	public java.util.Map<Integer, Item> getItemsAsData();
	public int getLocked();
	public boolean getNeedchecktimeout();
	public java.util.List<Integer> getRemovedkeys();
	public java.util.List<Integer> getRemovedkeysAsData();
	public void setMoney(long _v_);
	public void setCapacity(int _v_);
	public void setNextid(int _v_);
	public void setLocked(int _v_);
	public void setNeedchecktimeout(boolean _v_);
}
