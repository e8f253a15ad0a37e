/*
 * Declares an xdb bean with two int counters (robmarrynum and throwhappysweetnum) and four maps.
 * Two of the maps, givemoneyroles and eatfeastroles, go from long to int, one from int to
 * FeastInfo, and one from long to GiveMoneyInfos. Only the two counters have setters.
 */
package xbean;

import xdb.Bean;

public interface MarryOrderInfo extends Bean {
	public MarryOrderInfo copy();

	public MarryOrderInfo toPoolData();

	public MarryOrderInfo toData();

	public MarryOrderInfo toBean();

	public MarryOrderInfo toDataIf();

	public MarryOrderInfo toBeanIf();

	public java.util.Map<Long, Integer> getGivemoneyroles();

	public java.util.Map<Long, Integer> getGivemoneyrolesAsData();

	public int getRobmarrynum();

	public int getThrowhappysweetnum();

	public java.util.Map<Long, Integer> getEatfeastroles();

	public java.util.Map<Long, Integer> getEatfeastrolesAsData();

	public java.util.Map<Integer, FeastInfo> getFeastinfos();

	public java.util.Map<Integer, FeastInfo> getFeastinfosAsData();

	public java.util.Map<Long, GiveMoneyInfos> getGivemoneyroleinfos();

	public java.util.Map<Long, GiveMoneyInfos> getGivemoneyroleinfosAsData();

	public void setRobmarrynum(int _v_);

	public void setThrowhappysweetnum(int _v_);

}
