/*
 * Stores a partner role id and a partner pet key as an xdb.Bean, each with a getter and a setter.
 */
package xbean;

public interface PairPetInfo extends xdb.Bean {
	public PairPetInfo copy();
	public PairPetInfo toPoolData();
	public PairPetInfo toData();
	public PairPetInfo toBean();
	public PairPetInfo toDataIf();
	public PairPetInfo toBeanIf();

	public long getPartnerroleid();
	public int getPartnerpetkey();
	public void setPartnerroleid(long _v_);
	public void setPartnerpetkey(int _v_);
}
