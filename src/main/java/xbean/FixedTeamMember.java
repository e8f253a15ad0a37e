/*
 * Declares a bean whose one field is a long join time; FixedTeamInfo holds one of these per Long
 * key in its member map.
 */
package xbean;

import xdb.Bean;

public interface FixedTeamMember extends Bean {
    public FixedTeamMember copy();

    public FixedTeamMember toPoolData();

    public FixedTeamMember toData();

    public FixedTeamMember toBean();

    public FixedTeamMember toDataIf();

    public FixedTeamMember toBeanIf();

    public long getJointime();

    public void setJointime(long _v_);

}
