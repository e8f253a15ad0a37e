/*
 * Declares an xdb bean with a long role id, a long expire time and a list of ints. Only the two
 * longs have setters.
 */
package xbean;

import xdb.Bean;

public interface LoginAsMasterInfo extends Bean {
	public LoginAsMasterInfo copy();

	public LoginAsMasterInfo toPoolData();

	public LoginAsMasterInfo toData();

	public LoginAsMasterInfo toBean();

	public LoginAsMasterInfo toDataIf();

	public LoginAsMasterInfo toBeanIf();

	public long getRoleid();

	public java.util.List<Integer> getChoosess();

	public java.util.List<Integer> getChoosessAsData();

	public long getExpiretime();

	public void setRoleid(long _v_);

	public void setExpiretime(long _v_);

}
