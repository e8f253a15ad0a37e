/*
 * Handles a client request to switch the group being browsed or listed in. The group number is
 * read as a single int and looked up in the SWantedCircularGroupConfig table. Unknown groups are
 * dropped here, so PChangeGroup always receives a non-null config record. The move and the list
 * reply happen later, when the submitted PChangeGroup runs.
 */
package ares.logic.activity.starmonster.team;

import ares.logic.main.ConfigManager;
import ares.logic.npc.SWantedCircularGroupConfig;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CChangeGroup extends __CChangeGroup__
{
  public static final int PROTOCOL_TYPE = 4402220;

  public int group;

  protected void process()
  {
    final long roleid = Onlines.getInstance().findRoleid(this);
    if (roleid < 0) {
      return;
    }
    
    // A group with no config record gives null and ends handling with no reply.
    SWantedCircularGroupConfig conf = ConfigManager.getInstance().getConf(SWantedCircularGroupConfig.class).get(group);
    if (conf == null) {
      return;
    }

    // The config record, not the raw number, is passed on; PChangeGroup uses its id as the target
    // group.
    new PChangeGroup(roleid, conf).submit();
  }

  @Override
  public int getType()
  {
    return 4402220;
  }

  public CChangeGroup()
  {
  }

  public CChangeGroup(int _group_)
  {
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
    _os_.marshal(group);
    return _os_;
  }

  @Override
  public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
  {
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
    if (_o1_ instanceof CChangeGroup) {
      CChangeGroup _o_ = (CChangeGroup) _o1_;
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
    _h_ += group;
    return _h_;
  }

  @Override
  public String toString()
  {
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(group).append(",");
    _sb_.append(")");
    return _sb_.toString();
  }

  public int compareTo(CChangeGroup _o_)
  {
    if (_o_ == this) {
      return 0;
    }
    int _c_ = 0;
    _c_ = group - _o_.group;
    if (0 != _c_) {
      return _c_;
    }
    return _c_;
  }

}
