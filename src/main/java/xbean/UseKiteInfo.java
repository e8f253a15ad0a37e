package xbean;

import xdb.Bean;

public interface UseKiteInfo extends Bean {
	public UseKiteInfo copy();
	public UseKiteInfo toPoolData();
	public UseKiteInfo toData();
	public UseKiteInfo toBean();
	public UseKiteInfo toDataIf();
	public UseKiteInfo toBeanIf();


	// bean properties

	/**
	 * 物品id
	 * @return value
	 */
	public int getItemid();
	/**
	 * 使用过的风筝数量
	 * @return value
	 */
	public int getUsekitecount();
	/**
	 * 最后一次使用的时间
	 * @return value
	 */
	public long getLastusetime();
	/**
	 * 可以领取的总经验
	 * @return value
	 */
	public long getTotalexp();

// java bean properties

	void setItemid(int _v_);
	void setUsekitecount(int _v_);
	/**
	 * Lastusetime is a long and is set separately from the count.
	 */
	void setLastusetime(long _v_);
	/**
	 * Totalexp is a long, while usekitecount stays an int.
	 */
	void setTotalexp(long _v_);

}
