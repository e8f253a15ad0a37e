/*
 * Receives a recruiting message for a group, checks its length, filters it, and stores it through
 * PSetMsg. If the sender has no team yet, a team is created for them first. On the wire the
 * message is a UTF-16LE string followed by the group int.
 */
package ares.logic.activity.starmonster.team;

import ares.logic.EnumerManager;
import ares.logic.team.PCreateTeam;
import ares.logic.util.CommonUtil;
import ares.logic.util.StringValidateUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

import xtable.Roleid2teamid;

public class CSetMsg extends __CSetMsg__
{
  public static final int PROTOCOL_TYPE = 4402219;

  public String msg;
  public int group;

  protected void process()
  {
    final long roleid = Onlines.getInstance().findRoleid(this);
    if (roleid < 0) {
      return;
    }
    
    // length() counts UTF-16 chars, so a message exactly at the SHENMO_TEAM_TEXTNUM limit passes
    // and one char more is dropped silently.
    if (msg.length() > EnumerManager.getIntegerValue("SHENMO_TEAM_TEXTNUM")) {
      return ;
    }
    
    // 文字信息过滤
    msg = StringValidateUtil.checkAndReplaceIllegalWord(roleid, 2, msg);
    // teamid
    Long teamid = Roleid2teamid.select(roleid);
    // With no team, creating the team and storing the message share one procedure so that PSetMsg
    // is only started after creation succeeded.
    if (teamid == null) {
      new Procedure() {
        @Override
        protected boolean process() throws Exception {
          boolean suc;
          // call runs PCreateTeam inside this procedure rather than queuing it, so the team exists
          // before PSetMsg is handed on.
          suc = new PCreateTeam(roleid).call();
          if (suc) {
            CommonUtil.executeProcedure(new PSetMsg(roleid, group, msg));
          }
          
          // A failed creation ends the procedure with false and no message is stored.
          return suc;
        }}.submit();
    } else {
      // The sender already has a team, so only the message needs storing.
      new PSetMsg(roleid, group, msg).submit();
    }
  }

  @Override
  public int getType()
  {
    return 4402219;
  }

  public CSetMsg()
  {
    // Starting from an empty string keeps equals, hashCode and toString from hitting null before
    // unmarshal fills the field.
    msg = "";
  }

  public CSetMsg(String _msg_, int _group_)
  {
    this.msg = _msg_;
    this.group = _group_;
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
    _os_.marshal(msg, "UTF-16LE");
    _os_.marshal(group);
    return _os_;
  }

  @Override
  public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
  {
    msg = _os_.unmarshal_String("UTF-16LE");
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
    if (_o1_ instanceof CSetMsg) {
      CSetMsg _o_ = (CSetMsg) _o1_;
      if (!msg.equals(_o_.msg)) {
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
    _h_ += msg.hashCode();
    _h_ += group;
    return _h_;
  }

  @Override
  public String toString()
  {
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    // Only a "T" marker and the length are printed, so logs never contain the message text.
    _sb_.append("T").append(msg.length()).append(",");
    _sb_.append(group).append(",");
    _sb_.append(")");
    return _sb_.toString();
  }

}
