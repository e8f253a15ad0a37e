/*
 * Keeps one int count with its getter and setter, and nothing else besides the copy and conversion
 * methods.
 */
package xbean;

import xdb.Bean;

//累积
public interface ChargeExtAward extends Bean {
	public ChargeExtAward copy();

	public ChargeExtAward toPoolData();

	public ChargeExtAward toData();

	public ChargeExtAward toBean();

	public ChargeExtAward toDataIf();

	public ChargeExtAward toBeanIf();

	public int getChargednum();

	public void setChargednum(int _v_);

}
