/*
 * Carries one pet score row as an xdb.Bean. It holds the owner role id, the pet key, unique and
 * plain pet ids, a nickname and a pet name, and the pet grade, rank and colour.
 */
package xbean;

public interface MarshalPetScoreRecord extends xdb.Bean {
	public MarshalPetScoreRecord copy();
	public MarshalPetScoreRecord toPoolData();
	public MarshalPetScoreRecord toData();
	public MarshalPetScoreRecord toBean();
	public MarshalPetScoreRecord toDataIf();
	public MarshalPetScoreRecord toBeanIf();

	public long getRoleid();
	public int getPetkey();
	/**
	 * petkey is an int, while uniquepetid and petid are longs kept as separate fields.
	 */
	public long getUniquepetid();
	public long getPetid();
	public String getNickname();
	/**
	 * nickname and petname each have String and Octets accessors, so callers can read or write
	 * them as text or as raw bytes.
	 */
	public com.goldhuman.Common.Octets getNicknameOctets();
	public String getPetname();
	public com.goldhuman.Common.Octets getPetnameOctets();
	public int getPetgrade();
	public int getRank();
	public int getColour();
	public void setRoleid(long _v_);
	public void setPetkey(int _v_);
	public void setUniquepetid(long _v_);
	public void setPetid(long _v_);
	public void setNickname(String _v_);
	public void setNicknameOctets(com.goldhuman.Common.Octets _v_);
	public void setPetname(String _v_);
	public void setPetnameOctets(com.goldhuman.Common.Octets _v_);
	public void setPetgrade(int _v_);
	public void setRank(int _v_);
	public void setColour(int _v_);
}
