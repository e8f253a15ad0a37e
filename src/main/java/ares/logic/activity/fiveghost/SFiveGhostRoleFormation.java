/*
 * Message carrying a list of FiveGhostPointInfo entries, encoded as a compact unsigned count
 * followed by each point's own encoding. Validity is left to the points: one invalid point makes
 * the whole message invalid, so marshal throws VerifyError before writing anything and unmarshal
 * throws only after every point has been read.
 */
package ares.logic.activity.fiveghost;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SFiveGhostRoleFormation extends __SFiveGhostRoleFormation__ {
  public static final int PROTOCOL_TYPE = 4402305;
  public ArrayList<FiveGhostPointInfo> points;

  protected void process() {
  }

  @Override
  public int getType() {
    return 4402305;
  }

  /**
   * The no-argument constructor starts with an empty list, which unmarshal appends to; the other
   * constructor stores the caller's list reference.
   */
  public SFiveGhostRoleFormation() {
    points = new ArrayList<>();
  }

  public SFiveGhostRoleFormation(ArrayList<FiveGhostPointInfo> _points_) {
    points = _points_;
  }

  public final boolean _validator_() {
    for (FiveGhostPointInfo _v_ : points) {
      if (!_v_._validator_()) {
        return false;
      }
    }
    return true;
  }

  @Override
  public OctetsStream marshal(OctetsStream _os_) {
    if (!_validator_()) {
      throw new VerifyError("validator failed");
    }
    _os_.compact_uint32(points.size());
    for (FiveGhostPointInfo _v_ : points) {
      _os_.marshal(_v_);
    }
    return _os_;
  }

  @Override
  public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
    // Reads the count first and counts down to zero, so a count of 0 adds no points and a count of
    // 2 appends two freshly decoded points in wire order.
    for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
      FiveGhostPointInfo _v_ = new FiveGhostPointInfo();
      _v_.unmarshal(_os_);
      points.add(_v_);
    }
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
    if (_o1_ instanceof SFiveGhostRoleFormation) {
      SFiveGhostRoleFormation _o_ = (SFiveGhostRoleFormation) _o1_;
      if (!points.equals(_o_.points)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int _h_ = 0;
    _h_ += points.hashCode();
    return _h_;
  }

  @Override
  public String toString() {
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(points).append(",");
    _sb_.append(")");
    return _sb_.toString();
  }

}
