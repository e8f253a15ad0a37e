/*
 * Declares an xdb Bean for one element of ShuShanPKWatchBattle's battlelist. It holds int
 * battleserverid, avgscore and avgfightpower, a long battleid, and two nested
 * ShuShanPKWatchUnitOneSide beans, left and right.
 */
package xbean;

import xdb.Bean;

public interface ShuShanPKWatchUnit extends Bean {
	public ShuShanPKWatchUnit copy();
	public ShuShanPKWatchUnit toPoolData();
	public ShuShanPKWatchUnit toData();
	public ShuShanPKWatchUnit toBean();
	public ShuShanPKWatchUnit toDataIf();
	public ShuShanPKWatchUnit toBeanIf();
	

	public int getBattleserverid();
	public long getBattleid();
	public int getAvgscore();
	public int getAvgfightpower();
	/**
	 * Both sides share one nested type and, unlike the scalars, have no setters; each is read
	 * plainly or AsData.
	 */
	public ShuShanPKWatchUnitOneSide getLeft();

	public ShuShanPKWatchUnitOneSide getLeftAsData();

	public ShuShanPKWatchUnitOneSide getRight();

	public ShuShanPKWatchUnitOneSide getRightAsData();

	public void setBattleserverid(int battleserverid);
	public void setBattleid(long battleid);
	public void setAvgscore(int avgscore);
	public void setAvgfightpower(int avgfightpower);


}
