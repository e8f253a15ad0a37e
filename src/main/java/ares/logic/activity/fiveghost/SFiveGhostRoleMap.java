/*
 * Message holding a long-to-int map, which PFiveGhostSendRoleMap fills with each team member's id
 * and current map id. On the wire it is a compact unsigned entry count, then each key as a long
 * followed by its value as an int.
 */
package ares.logic.activity.fiveghost;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SFiveGhostRoleMap extends __SFiveGhostRoleMap__ {
  public static final int PROTOCOL_TYPE = 4402308;
  public HashMap<Long, Integer> rolemap;

  protected void process() {
  }

  @Override
  public int getType() {
    return 4402308;
  }

  /**
   * Unmarshal puts decoded entries into whatever map is present, so only a freshly built instance
   * decodes to exactly the wire entries.
   */
  public SFiveGhostRoleMap() {
    rolemap = new HashMap<>();
  }

  public SFiveGhostRoleMap(HashMap<Long, Integer> _rolemap_) {
    rolemap = _rolemap_;
  }

  public final boolean _validator_() {
    return true;
  }

  @Override
  public OctetsStream marshal(OctetsStream _os_) {
    if (!_validator_()) {
      throw new VerifyError("validator failed");
    }
    _os_.compact_uint32(rolemap.size());
    // HashMap iteration order sets the entry order on the wire, but reading back into a map gives
    // the same content either way; {7=101} is written as count 1, long 7, int 101.
    for (Map.Entry<Long, Integer> _e_ : rolemap.entrySet()) {
      _os_.marshal(_e_.getKey().longValue());
      _os_.marshal(_e_.getValue().intValue());
    }
    return _os_;
  }

  @Override
  public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
    for (int size = _os_.uncompact_uint32(); size > 0; size--) {
      long _k_ = _os_.unmarshal_long();
      int _v_ = _os_.unmarshal_int();
      rolemap.put(_k_, _v_);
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
    if (_o1_ instanceof SFiveGhostRoleMap) {
      SFiveGhostRoleMap _o_ = (SFiveGhostRoleMap) _o1_;
      if (!rolemap.equals(_o_.rolemap)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int _h_ = 0;
    _h_ += rolemap.hashCode();
    return _h_;
  }

  @Override
  public String toString() {
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(rolemap).append(",");
    _sb_.append(")");
    return _sb_.toString();
  }

}
