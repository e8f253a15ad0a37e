/*
 * Lets a team leader refresh their team's listing in its group. The request carries no fields, so
 * marshal and unmarshal write and read nothing. The sender must have a team id in Roleid2teamid,
 * lead that team, and have it mapped in Fumoteam2group; FuMoTeamGroup.update then either renews
 * the entry's timestamp or hands the entry to PLiveGroup for removal.
 */
package ares.logic.activity.starmonster.team;

import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

import xtable.Fumoteam2group;
import xtable.Roleid2teamid;

public class CUpdate extends __CUpdate__
{
  public static final int PROTOCOL_TYPE = 4402225;

  protected void process()
  {
    final long roleid = Onlines.getInstance().findRoleid(this);
    if (roleid < 0) {
      return;
    }
    
    // This read happens before a procedure is started, so roles without a team are turned away
    // cheaply.
    Long teamId = Roleid2teamid.select(roleid);
    if (teamId == null) {
      return;
    }
    
    new Procedure() {
      @Override
      protected boolean process() throws Exception {
        Team team = TeamManager.getTeamByRoleId(roleid);
        // Only the leader may refresh; a false return leaves the listing untouched.
        if (team == null || !team.isTeamLeader(roleid)) {
          return false;
        }
        
        Integer group = Fumoteam2group.get(teamId);
        if (group == null) {
          return false;
        }
        
        // A writable handle is needed because update changes the stored timestamp.
        FuMoTeamGroup fuMoTeamGroup = FuMoTeamGroup.getFuMoTeamGroup(group, false);
        fuMoTeamGroup.update(team);
         
        return true;
      }}.submit();
  }

  @Override
  public int getType()
  {
    return 4402225;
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
    return _os_;
  }

  @Override
  public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
  {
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
    if (_o1_ instanceof CUpdate) {
      // With no fields, every CUpdate equals every other, which matches hashCode returning 0 and
      // compareTo returning 0.
      return true;
    }
    return false;
  }

  @Override
  public int hashCode()
  {
    int _h_ = 0;
    return _h_;
  }

  @Override
  public String toString()
  {
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(")");
    return _sb_.toString();
  }

  public int compareTo(CUpdate _o_)
  {
    if (_o_ == this) {
      return 0;
    }
    int _c_ = 0;
    return _c_;
  }

}
