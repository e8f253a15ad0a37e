/*
 * Message carrying a single int, acttype, written as one int on the wire and read back the same
 * way; equality, hashing, ordering and the text form all rest on that one field.
 */
package ares.logic.activity.fiveghost;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SFiveGhostRoleAction extends __SFiveGhostRoleAction__ {
  /**
   * Matches the value getType returns.
   */
  public static final int PROTOCOL_TYPE = 4402304;
  public int acttype;

  /**
   * The handler is empty, so an inbound instance has no effect.
   */
  protected void process() {
  }

  @Override
  public int getType() {
    return 4402304;
  }

  public SFiveGhostRoleAction() {
  }

  public SFiveGhostRoleAction(int _acttype_) {
    acttype = _acttype_;
  }

  /**
   * Accepts every value, so the VerifyError checks in marshal and unmarshal never fire for this
   * class.
   */
  public final boolean _validator_() {
    return true;
  }

  @Override
  public OctetsStream marshal(OctetsStream _os_) {
    if (!_validator_()) {
      throw new VerifyError("validator failed");
    }
    _os_.marshal(acttype);
    return _os_;
  }

  @Override
  public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
    acttype = _os_.unmarshal_int();
    if (!_validator_()) {
      throw new VerifyError("validator failed");
    }
    return _os_;
  }

  @Override
  public boolean equals(Object _o1_) {
    if (_o1_ == this) {
      return true;
    }
    if (_o1_ instanceof SFiveGhostRoleAction) {
      SFiveGhostRoleAction _o_ = (SFiveGhostRoleAction) _o1_;
      if (acttype != _o_.acttype) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int _h_ = 0;
    // The hash is just acttype, so equal messages hash alike; acttype 3 hashes to 3.
    _h_ += acttype;
    return _h_;
  }

  @Override
  public String toString() {
    // Renders as the field and a comma in parentheses, e.g. "(3,)".
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(acttype).append(",");
    _sb_.append(")");
    return _sb_.toString();
  }

  public int compareTo(SFiveGhostRoleAction _o_) {
    if (_o_ == this) {
      return 0;
    }
    int _c_ = 0;
    _c_ = acttype - _o_.acttype;
    if (0 != _c_) {
      return _c_;
    }
    return _c_;
  }

}
