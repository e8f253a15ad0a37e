/*
 * Declares a bean with a single boolean, read by getBeinginvited and written by setBeinginvited,
 * plus the conversion methods.
 */
package xbean;

import xdb.Bean;

public interface FixedInviteInfo extends Bean {
    public FixedInviteInfo copy();

    public FixedInviteInfo toPoolData();

    public FixedInviteInfo toData();

    public FixedInviteInfo toBean();

    public FixedInviteInfo toDataIf();

    public FixedInviteInfo toBeanIf();

    public boolean getBeinginvited();

    public void setBeinginvited(boolean _v_);

}
