/*
 * Decodes a client request to apply to a listed team in a given group and hands it to
 * PApplyInTeam, which does the checks and the join inside a procedure. On the wire the team id
 * comes first as a long, then the group as an int, and marshal and unmarshal must keep that order.
 */
package ares.logic.activity.starmonster.team;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CApplyInTeam extends __CApplyInTeam__
{
  /**
   * Must match the value returned by getType.
   */
  public static final int PROTOCOL_TYPE = 4402223;

  public long teamid;
  public int group;

  protected void process()
  {
    // A negative id means the connection has no logged-in role, so the request is dropped without
    // any reply.
    final long roleid = Onlines.getInstance().findRoleid(this);
    if (roleid < 0) {
      return;
    }

    // submit queues the work, so process returns before the application is handled.
    new PApplyInTeam(roleid, teamid, group).submit();
  }

  @Override
  public int getType()
  {
    return 4402223;
  }

  public CApplyInTeam()
  {
  }

  public CApplyInTeam(long _teamid_, int _group_)
  {
    this.teamid = _teamid_;
    this.group = _group_;
  }

  public final boolean _validator_()
  {
    // Always true, so the VerifyError branches in marshal and unmarshal never fire.
    return true;
  }

  @Override
  public OctetsStream marshal(OctetsStream _os_)
  {
    if (!_validator_()) {
      throw new VerifyError("validator failed");
    }
    _os_.marshal(teamid);
    _os_.marshal(group);
    return _os_;
  }

  @Override
  public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
  {
    teamid = _os_.unmarshal_long();
    group = _os_.unmarshal_int();
    if (!_validator_()) {
      throw new VerifyError("validator failed");
    }
    return _os_;
  }

  @Override
  public boolean equals(Object _o1_)
  {
    if (_o1_ == this) {
      return true;
    }
    if (_o1_ instanceof CApplyInTeam) {
      CApplyInTeam _o_ = (CApplyInTeam) _o1_;
      if (teamid != _o_.teamid) {
        return false;
      }
      if (group != _o_.group) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode()
  {
    int _h_ = 0;
    // The cast keeps only the low 32 bits of teamid; for example, 4294967297 (2^32 + 1)
    // contributes 1.
    _h_ += (int) teamid;
    _h_ += group;
    return _h_;
  }

  @Override
  public String toString()
  {
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(teamid).append(",");
    _sb_.append(group).append(",");
    _sb_.append(")");
    return _sb_.toString();
  }

  public int compareTo(CApplyInTeam _o_)
  {
    if (_o_ == this) {
      return 0;
    }
    int _c_ = 0;
    // signum reduces the long difference to -1, 0 or 1 so it fits the int result, and group then
    // breaks ties.
    _c_ = Long.signum(teamid - _o_.teamid);
    if (0 != _c_) {
      return _c_;
    }
    _c_ = group - _o_.group;
    if (0 != _c_) {
      return _c_;
    }
    return _c_;
  }

}
