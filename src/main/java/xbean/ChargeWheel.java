/*
 * Holds wheel counters as ints: a charge total, a consume total, and use and add counts for four
 * tiers named hundred, five hundred, thousand and ten thousand. Each counter has its own setter.
 */
package xbean;

import xdb.Bean;

// 充值信息
public interface ChargeWheel extends Bean {
	public ChargeWheel copy();

	public ChargeWheel toPoolData();

	public ChargeWheel toData();

	public ChargeWheel toBean();

	public ChargeWheel toDataIf();

	public ChargeWheel toBeanIf();

	public int getChargetotal();

	public int getHundredusenum();

	public int getThousandusenum();

	public int getConsumetotal();

	public int getFivehundredusenum();

	public int getTenthousandusenum();

	/**
	 * The add counts mirror the four use-count tiers above, giving one use and add pair per tier.
	 */
	public int getHundredaddnum();

	public int getThousandaddnum();

	public int getFivehundredaddnum();

	public int getTenthousandaddnum();

	public void setChargetotal(int _v_);

	public void setHundredusenum(int _v_);

	public void setThousandusenum(int _v_);

	public void setConsumetotal(int _v_);

	public void setFivehundredusenum(int _v_);

	public void setTenthousandusenum(int _v_);

	public void setHundredaddnum(int _v_);

	public void setThousandaddnum(int _v_);

	public void setFivehundredaddnum(int _v_);

	public void setTenthousandaddnum(int _v_);

}
