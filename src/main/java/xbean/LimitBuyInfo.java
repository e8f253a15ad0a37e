package xbean;

import xdb.Bean;

/**
 * Declares an xdb bean with two int fields, a limit-buy id and a buy count, each with a getter and
 * setter.
 */
public interface LimitBuyInfo extends Bean {
	public LimitBuyInfo copy();

	public LimitBuyInfo toPoolData();

	public LimitBuyInfo toData();

	public LimitBuyInfo toBean();

	public LimitBuyInfo toDataIf();

	public LimitBuyInfo toBeanIf();

	public int getLimitbuyid();

	public int getBuynum();

	public void setLimitbuyid(int _v_);

	public void setBuynum(int _v_);

}
