/*
 * Handles a team leader's switch for accepting applicants to their listed team automatically. Only
 * states 0 and 1 are accepted, and anything else is dropped before any database work. Inside a
 * Procedure, the sender must lead a team that Fumoteam2group maps to a group, and the flag is then
 * written to that team's entry through a writable FuMoTeamGroup. PApplyInTeam later reads the flag
 * through isAutoAgree, where only 1 means the applicant is accepted at once.
 */
package ares.logic.activity.starmonster.team;

import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

import xtable.Fumoteam2group;

public class CAutoAgree extends __CAutoAgree__
{
  public static final int PROTOCOL_TYPE = 4402222;

  public int state;

  protected void process()
  {
    final long roleid = Onlines.getInstance().findRoleid(this);
    if (roleid < 0) {
      return;
    }
    
    // Rejects out-of-range values here, so the stored flag only ever receives 0 or 1 from this
    // path.
    if (state != 0 && state != 1) {
      return;
    }
    
    new Procedure() {
      @Override
      protected boolean process() throws Exception {
        Team team = TeamManager.getTeamByRoleId(roleid);
        // Members who are not the leader cannot change the flag; returning false ends the
        // procedure with nothing written.
        if (team == null || !team.isTeamLeader(roleid)) {
          return false;
        }
        
        // 队伍id
        final long teamId = team.getTeamId();
        Integer group = Fumoteam2group.get(teamId);
        // A team that is not listed in any group has no entry to update.
        if (group == null) {
          return false;
        }
        
        // setAutoAgree throws a RuntimeException if the group's record holds no entry for this
        // team.
        FuMoTeamGroup.getFuMoTeamGroup(group, false).setAutoAgree(teamId, state);
        return true;
      }}.submit();
  }

  @Override
  public int getType()
  {
    return 4402222;
  }

  public CAutoAgree()
  {
  }

  public CAutoAgree(int _state_)
  {
    this.state = _state_;
  }

  public final boolean _validator_()
  {
    return true;
  }

  @Override
  public OctetsStream marshal(OctetsStream _os_)
  {
    if (!_validator_()) {
      throw new VerifyError("validator failed");
    }
    _os_.marshal(state);
    return _os_;
  }

  @Override
  public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
  {
    state = _os_.unmarshal_int();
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
    if (_o1_ instanceof CAutoAgree) {
      CAutoAgree _o_ = (CAutoAgree) _o1_;
      if (state != _o_.state) {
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
    _h_ += state;
    return _h_;
  }

  @Override
  public String toString()
  {
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(state).append(",");
    _sb_.append(")");
    return _sb_.toString();
  }

  public int compareTo(CAutoAgree _o_)
  {
    if (_o_ == this) {
      return 0;
    }
    int _c_ = 0;
    _c_ = state - _o_.state;
    if (0 != _c_) {
      return _c_;
    }
    return _c_;
  }

}
