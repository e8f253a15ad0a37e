/*
 * Bean recording a role's activity and spending history. It covers the creation and world-entry
 * moments, online flags and durations per day and week, and the first and last active and charge
 * days and weeks. It also keeps running totals and current balances of money and yuanbao. Each of
 * the 42 fields has exactly one getter and one setter of the same type, and there are no
 * collection fields. The copy and conversion methods all return ActiveRoleInfo.
 */
package xbean;

import xdb.Bean;

//玩家活跃信息
public interface ActiveRoleInfo extends Bean {
	@Override
	ActiveRoleInfo copy();

	@Override
	ActiveRoleInfo toPoolData();

	@Override
	ActiveRoleInfo toData();

	@Override
	ActiveRoleInfo toBean();

	@Override
	ActiveRoleInfo toDataIf();

	@Override
	ActiveRoleInfo toBeanIf();


	/**
	 * Only this field, enterworldtime and the yuanbao consume, buy and sell totals are long; every
	 * day, week and amount field is int.
	 */
	long getCreateroletime(); //创建角色时刻

	int getFirsttimeenter(); //角色第一次玩

	long getEnterworldtime(); //进入世界的时刻

	int getLasttimeenter(); //角色最后一次玩

	int getDayonline(); //天在线 ONLINE_DAY

	int getDayonlinetime(); //一天在线时间

	int getWeekonline(); //周在线 ONLINE_WEEK

	int getWeekonlinetime(); //一周在线时间

	/**
	 * Activity history keeps two day slots and two week slots, suffixed 1 and 2, and only the
	 * slots suffixed 1 carry an online-time companion.
	 */
	int getLasttimeactiveday1(); //最后一次活跃日期 ACTIVE_DAY_1

	int getLasttimeactiveday1onlinetime(); //最后一次活跃日期在线时间 ACTIVE_DAY_1_ONLINE_TIME

	int getLasttimeactiveday2(); //最后一次活跃日期 ACTIVE_DAY_2

	int getLasttimeactiveweek1(); //最后一次活跃周数 ACTIVE_WEEK_1

	int getLasttimeactiveweek1onlinetime(); //最后一次活跃周在线时间 ACTIVE_WEEK_1_ONLINE_TIME

	int getLasttimeactiveweek2(); //最后一次活跃周数 ACTIVE_WEEK_2

	int getFirsttimeactiveday(); //第一次活跃的一天

	int getFirsttimeactiveweek(); //第一次活跃的一周

	/**
	 * Charge history keeps day and week slots suffixed 1 and 2 in the same way, plus separate
	 * unsuffixed fields below for the latest charge day and week and their totals.
	 */
	int getLasttimechargeday1(); //最近一次充值天数 CHARGE_DAY_1

	int getLasttimechargeday2(); //最近一次充值天数 CHARGE_DAY_2

	int getLasttimechargeweek1(); //最近一次充值周数 CHARGE_WEEK_1

	int getLasttimechargeweek2(); //最近一次充值周数 CHARGE_WEEK_2

	int getFirsttimechargeday(); //第一次充值天

	int getFirsttimechargeweek(); //第一次充值周

	int getLasttimechargeday(); //最近一次充值天

	int getLasttimechargedaytotalamount(); //最近充值天的总充值额

	int getLasttimechargeweek(); //最近一次充值周

	int getLasttimechargeweektotalamount(); //最近充值周总充值额

	/**
	 * Lifetime charge totals are int, while the consume, buy and sell totals that follow are long
	 * and can hold larger sums.
	 */
	int getChargetotalamount(); //总充值量金钱

	int getChargetotalrmb(); //总充值量元宝

	long getYuanbaoconsumetotalamount(); //消耗元宝总额

	long getCashyuanbaoconsumetotalamount(); //消耗现金元宝总额

	int getLasttimeyuanbaoconsumeday(); //最近元宝消耗用天

	int getLasttimeyuanbaoconsumedaytotalamount(); //最近元宝消耗天的总额

	int getLasttimeyuanbaoconsumeweek(); //最近元宝消耗用的周

	int getLasttimeyuanbaoconsumeweektotalamount(); //最近元宝消耗周的总额

	long getYuanbaobuytotalamount(); //购买元宝总额

	long getYuanbaoselltotalamount(); //销售金钱卖元宝总额

	/**
	 * Current balances split yuanbao into cash, bound, system and on-platform counts, each an int.
	 */
	int getCashyuanbao(); //现金元宝数量

	int getBindyuanbao(); //绑定元宝数量

	int getSysyuanbao(); //系统元宝数量

	int getYuanbaoinplatform(); //交易平台上的元宝数量

	int getFirstchargeamount(); //首冲额度FIRST_CHARGE_AMOUNT

	int getLastdaychargermb(); //最近一天冲的元宝数

	/**
	 * The setters follow in the same order as the getters above, one per field, with no other way
	 * to change this bean's state.
	 */
	void setCreateroletime(long _v_);

	void setFirsttimeenter(int _v_);

	void setEnterworldtime(long _v_);

	void setLasttimeenter(int _v_);

	void setDayonline(int _v_);

	void setDayonlinetime(int _v_);

	void setWeekonline(int _v_);

	void setWeekonlinetime(int _v_);

	void setLasttimeactiveday1(int _v_);

	void setLasttimeactiveday1onlinetime(int _v_);

	void setLasttimeactiveday2(int _v_);

	void setLasttimeactiveweek1(int _v_);

	void setLasttimeactiveweek1onlinetime(int _v_);

	void setLasttimeactiveweek2(int _v_);

	void setFirsttimeactiveday(int _v_);

	void setFirsttimeactiveweek(int _v_);

	void setLasttimechargeday1(int _v_);

	void setLasttimechargeday2(int _v_);

	void setLasttimechargeweek1(int _v_);

	void setLasttimechargeweek2(int _v_);

	void setFirsttimechargeday(int _v_);

	void setFirsttimechargeweek(int _v_);

	void setLasttimechargeday(int _v_);

	void setLasttimechargedaytotalamount(int _v_);

	void setLasttimechargeweek(int _v_);

	void setLasttimechargeweektotalamount(int _v_);

	void setChargetotalamount(int _v_);

	void setChargetotalrmb(int _v_);

	void setYuanbaoconsumetotalamount(long _v_);

	void setCashyuanbaoconsumetotalamount(long _v_);

	void setLasttimeyuanbaoconsumeday(int _v_);

	void setLasttimeyuanbaoconsumedaytotalamount(int _v_);

	void setLasttimeyuanbaoconsumeweek(int _v_);

	void setLasttimeyuanbaoconsumeweektotalamount(int _v_);

	void setYuanbaobuytotalamount(long _v_);

	void setYuanbaoselltotalamount(long _v_);

	void setCashyuanbao(int _v_);

	void setBindyuanbao(int _v_);

	void setSysyuanbao(int _v_);

	void setYuanbaoinplatform(int _v_);

	void setFirstchargeamount(int _v_);

	void setLastdaychargermb(int _v_);

}
