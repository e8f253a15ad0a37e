/*
 * Declares an xdb Bean with two maps: itemcount, from Integer to ItemCount, and giveotherinfo,
 * from Long to OtherItemCountInfo. A long lastsettime, the only field with a setter, completes it.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface ShituGift extends Bean {
	public ShituGift copy();
	public ShituGift toPoolData();
	public ShituGift toData();
	public ShituGift toBean();
	public ShituGift toDataIf();
	public ShituGift toBeanIf();
	

	public Map<Integer, ItemCount> getItemcount();

	public Map<Integer, ItemCount> getItemcountAsData();

	public Map<Long, OtherItemCountInfo> getGiveotherinfo();

	public Map<Long, OtherItemCountInfo> getGiveotherinfoAsData();

	public long getLastsettime();

	public void setLastsettime(long lastsettime);


}
