/*
 * Keeps one holder's buff state as an xdb bean in three integer-keyed maps: the buffs themselves,
 * the buffs to clear when a battle ends, and a long timer id for each buff. The interface declares
 * no setters for these maps.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface BuffAgent extends Bean {
	public BuffAgent copy();

	public BuffAgent toPoolData();

	public BuffAgent toData();

	public BuffAgent toBean();

	public BuffAgent toDataIf();

	public BuffAgent toBeanIf();

	// buff的映射，唯一索引
	public Map<Integer, Buff> getBuffs();

	public Map<Integer, Buff> getBuffsAsData();

	// 战斗结束后需要清空的buff
	public Map<Integer, Integer> getBattleendclear();

	public Map<Integer, Integer> getBattleendclearAsData();

	// buff定时器，eg:Buff->TimerId
	public Map<Integer, Long> getTimerfutures();

	public Map<Integer, Long> getTimerfuturesAsData();

}
