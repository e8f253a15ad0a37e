/*
 * Declares an xdb Bean holding an ordered list of ShuShanPKWatchUnit entries, battlelist, read
 * through a plain or AsData getter, with no setter.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface ShuShanPKWatchBattle extends Bean {
	public ShuShanPKWatchBattle copy();
	public ShuShanPKWatchBattle toPoolData();
	public ShuShanPKWatchBattle toData();
	public ShuShanPKWatchBattle toBean();
	public ShuShanPKWatchBattle toDataIf();
	public ShuShanPKWatchBattle toBeanIf();
	

	public List<ShuShanPKWatchUnit> getBattlelist();

	public List<ShuShanPKWatchUnit> getBattlelistAsData();


}
