package xbean;

import xdb.Bean;

/**
 * Holds only one field, a long role id, with a setter.
 */
public interface UniquePet extends Bean {
	public UniquePet copy();
	public UniquePet toPoolData();
	public UniquePet toData();
	public UniquePet toBean();
	public UniquePet toDataIf();
	public UniquePet toBeanIf();


	// bean properties

	/**
	 * 玩家的角色id
	 * @return value
	 */
	public long getRoleid();

// java bean properties

	void setRoleid(long _v_);

}
