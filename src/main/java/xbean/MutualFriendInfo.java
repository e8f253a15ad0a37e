/*
 * Pairs one role id with a list of Long friend ids as an xdb.Bean. The list has getters only and
 * is edited in place.
 */
package xbean;

public interface MutualFriendInfo extends xdb.Bean {
	public MutualFriendInfo copy();
	public MutualFriendInfo toPoolData();
	public MutualFriendInfo toData();
	public MutualFriendInfo toBean();
	public MutualFriendInfo toDataIf();
	public MutualFriendInfo toBeanIf();

	public long getRoleid();
	public java.util.List<Long> getFriends();
	public java.util.List<Long> getFriendsAsData();
	public void setRoleid(long _v_);
}
