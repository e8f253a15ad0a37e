/*
 * Keeps two maps from Long ids to MutualFriendInfo, mutualfriendinfos and usedinfos, plus an
 * updatetime, as an xdb.Bean. Only updatetime has a setter, so the maps change through their
 * returned instances.
 */
package xbean;

public interface MutualFriend extends xdb.Bean {
	public MutualFriend copy();
	public MutualFriend toPoolData();
	public MutualFriend toData();
	public MutualFriend toBean();
	public MutualFriend toDataIf();
	public MutualFriend toBeanIf();

	public java.util.Map<Long, MutualFriendInfo> getMutualfriendinfos();
	public java.util.Map<Long, MutualFriendInfo> getMutualfriendinfosAsData();
	public java.util.Map<Long, MutualFriendInfo> getUsedinfos();
	public java.util.Map<Long, MutualFriendInfo> getUsedinfosAsData();
	public long getUpdatetime();
	public void setUpdatetime(long _v_);
}
