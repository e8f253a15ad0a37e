/*
 * Declares an xdb Bean holding only a long lasttime, with its getter and setter.
 */
package xbean;

import xdb.Bean;

public interface AvatarFrame extends Bean {
	public AvatarFrame copy();

	public AvatarFrame toPoolData();

	public AvatarFrame toData();

	public AvatarFrame toBean();

	public AvatarFrame toDataIf();

	public AvatarFrame toBeanIf();

	public long getLasttime();

	public void setLasttime(long _v_);

}
