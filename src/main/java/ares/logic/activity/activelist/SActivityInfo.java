/*
 * A message carrying a single ActivityInfo, with stream encoding and value semantics delegated to
 * that nested object. marshal validates before writing, and unmarshal reads in place and then
 * validates, so a nested object that fails its own check raises VerifyError in either direction.
 * equals, hashCode, compareTo and toString all defer to the one field.
 */
package ares.logic.activity.activelist;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SActivityInfo extends __SActivityInfo__ {
  public static final int PROTOCOL_TYPE = 4401469;

  protected void process() {
  }

  @Override
  public int getType() {
    return PROTOCOL_TYPE;
  }

  public ActivityInfo activityinfo; 

  public SActivityInfo() {
    // Created up front because unmarshal fills this object in place rather than replacing it; a
    // null here would make every method throw NullPointerException.
    activityinfo = new ActivityInfo();
  }

  public SActivityInfo(ActivityInfo _activityinfo_) {
    this.activityinfo = _activityinfo_;
  }

  public final boolean _validator_() {
    if (!activityinfo._validator_()) return false;
    return true;
  }

  @Override
  public OctetsStream marshal(OctetsStream _os_) {
    if (!_validator_()) throw new VerifyError("validator failed");
    _os_.marshal(activityinfo);
    return _os_;
  }

  @Override
  public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
    activityinfo.unmarshal(_os_);
    if (!_validator_()) throw new VerifyError("validator failed");
    return _os_;
  }

  @Override
  public boolean equals(Object _o1_) {
    if (_o1_ == this) return true;
    if (_o1_ instanceof SActivityInfo) {
      SActivityInfo _o_ = (SActivityInfo)_o1_;
      if (!activityinfo.equals(_o_.activityinfo)) return false;
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int _h_ = 0;
    _h_ += activityinfo.hashCode();
    return _h_;
  }

  @Override
  public String toString() {
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(activityinfo).append(",");
    _sb_.append(")");
    return _sb_.toString();
  }

  /**
   * Ordering is exactly the nested object's ordering.
   */
  public int compareTo(SActivityInfo _o_) {
    if (_o_ == this) return 0;
    int _c_ = 0;
    _c_ = activityinfo.compareTo(_o_.activityinfo);
    if (0 != _c_) return _c_;
    return _c_;
  }
}
