/*
 * Stores two int counters, awardednum and chargermb, as an xdb.Bean, with a getter and a setter
 * for each.
 */
package xbean;

public interface NewSingleCharge extends xdb.Bean {
	public NewSingleCharge copy();
	public NewSingleCharge toPoolData();
	public NewSingleCharge toData();
	public NewSingleCharge toBean();
	public NewSingleCharge toDataIf();
	public NewSingleCharge toBeanIf();

	public int getAwardednum();
	public int getChargermb();
	public void setAwardednum(int _v_);
	public void setChargermb(int _v_);
}
