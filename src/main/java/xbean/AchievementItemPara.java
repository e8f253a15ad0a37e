/*
 * Bean with one settable int counter, pkwinnum, and three integer-to-integer maps: itemsnum,
 * countnum and activitynum. Each map is offered through a plain getter and an AsData getter, and
 * none has a setter. The declared constants are plain int codes, in two groups: 1 to 3 and 50 to
 * 51.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface AchievementItemPara extends Bean {
	public final static int STALLYUANBAO = 1; //摆摊元宝
	public final static int TUDI = 2;
	public final static int LINGFU_BUY_NUM = 3;
	public final static int POS1COLOR = 50;
	public final static int POS2COLOR = 51;

	@Override
	AchievementItemPara copy();

	@Override
	AchievementItemPara toPoolData();

	@Override
	AchievementItemPara toData();

	@Override
	AchievementItemPara toBean();

	@Override
	AchievementItemPara toDataIf();

	@Override
	AchievementItemPara toBeanIf();


	int getPkwinnum();

	Map<Integer, Integer> getItemsnum();

	Map<Integer, Integer> getItemsnumAsData();

	Map<Integer, Integer> getCountnum();

	Map<Integer, Integer> getCountnumAsData();

	Map<Integer, Integer> getActivitynum();

	Map<Integer, Integer> getActivitynumAsData();

	void setPkwinnum(int _v_);

}
