/*
 * Declares an xdb.Bean holding a long leader, an int timestamp, a message and an int autoagree,
 * with six conversion methods that each return FuMoTeamInfo.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface FuMoTeamInfo extends Bean {
    public FuMoTeamInfo copy();

    public FuMoTeamInfo toPoolData();

    public FuMoTeamInfo toData();

    public FuMoTeamInfo toBean();

    public FuMoTeamInfo toDataIf();

    public FuMoTeamInfo toBeanIf();

    public long getLeader();

    public int getTimestamp();

    public String getMsg();

    /**
     * The message has a String form and an Octets form, each with its own getter and setter.
     */
    public Octets getMsgOctets();

    public int getAutoagree();

    public void setLeader(long _v_);

    public void setTimestamp(int _v_);

    public void setMsg(String _v_);

    public void setMsgOctets(Octets _v_);

    public void setAutoagree(int _v_);

}
