/*
 * Holds an avatar url as both String and Octets in a Bean type, along with a long last upload time
 * and an int default avatar, all of them settable.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface avatarBean extends Bean {
	public avatarBean copy();

	public avatarBean toPoolData();

	public avatarBean toData();

	public avatarBean toBean();

	public avatarBean toDataIf();

	public avatarBean toBeanIf();

	/**
	 * The url has two views, a String and Octets, each with its own getter and setter.
	 */
	public String getAvatarurl();

	public Octets getAvatarurlOctets();

	public long getLastuploadtime();

	public int getDefaultavatar();

	public void setAvatarurl(String _v_);

	public void setAvatarurlOctets(Octets _v_);

	public void setLastuploadtime(long _v_);

	public void setDefaultavatar(int _v_);
}
