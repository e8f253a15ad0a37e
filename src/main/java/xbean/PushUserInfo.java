/*
 * Carries a single long logindate with a getter and setter, beside the xdb.Bean conversion
 * methods.
 */
package xbean;

public interface PushUserInfo extends xdb.Bean {
	public PushUserInfo copy();

	public PushUserInfo toPoolData();

	public PushUserInfo toData();

	public PushUserInfo toBean();

	public PushUserInfo toDataIf();

	public PushUserInfo toBeanIf();

	public long getLogindate();

	public void setLogindate(long _v_);
}
