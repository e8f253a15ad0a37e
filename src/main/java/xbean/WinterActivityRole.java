/*
 * Declares a Bean type with two Integer-to-Integer maps, awardstate and taskconfig, each readable
 * in plain and AsData form. It also has seven int and two long scalar fields, each with a setter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface WinterActivityRole extends Bean {
	public WinterActivityRole copy();

	public WinterActivityRole toPoolData();

	public WinterActivityRole toData();

	public WinterActivityRole toBean();

	public WinterActivityRole toDataIf();

	public WinterActivityRole toBeanIf();

	/**
	 * Neither map has a setter, so this interface offers no way to replace either map object.
	 */
	public Map<Integer, Integer> getAwardstate();

	public Map<Integer, Integer> getAwardstateAsData();

	public Map<Integer, Integer> getTaskconfig();

	public Map<Integer, Integer> getTaskconfigAsData();

	/**
	 * 充值点数量
	 */
	public int getChargenum();

	/**
	 * 领取状态
	 */
	public int getReceivestate();

	/**
	 * 开光点
	 */
	public int getLightnum();

	/**
	 * 花仙献词的积分
	 */
	public int getFlowerscore();

	/**
	 * 心连心抽到的次数
	 */
	public int getDrawtimes();

	/**
	 * 数据清空时间
	 */
	public long getCleardatatime();

	/**
	 * 心灵星河累计花费的元宝数量
	 */
	public int getCostnum();

	/**
	 * 充值点数量数据清空时间
	 */
	public long getChargecleardatatime();

	/**
	 * 寒冬送暖福利配置【每日】
	 */
	public int getDailyconfig();

	public void setChargenum(int _v_);

	public void setReceivestate(int _v_);

	public void setLightnum(int _v_);

	public void setFlowerscore(int _v_);

	public void setDrawtimes(int _v_);

	/**
	 * The two clear-time fields are long, unlike the int counters around them, so they can hold
	 * values beyond the int range.
	 */
	public void setCleardatatime(long _v_);

	public void setCostnum(int _v_);

	public void setChargecleardatatime(long _v_);

	public void setDailyconfig(int _v_);
}
