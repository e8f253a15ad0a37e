/*
 * A message describing activity completion state: a map of per-activity count records keyed by
 * int, two ints, and two int-to-byte maps. marshal writes the fields in a fixed order and
 * unmarshal reads them back in that same order, so both methods must change together. Each map
 * goes out as a compact count followed by its key/value pairs. Validation runs before writing and
 * after the whole read, and a failure throws VerifyError.
 */
package ares.logic.activity.activelist;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SRefreshActivityListFinishTimes extends __SRefreshActivityListFinishTimes__ {
  public static final int PROTOCOL_TYPE = 4401464;

  protected void process() {
  }

  @Override
  public int getType() {
    return PROTOCOL_TYPE;
  }

  /**
   * Each value must pass its own validator for the message to be valid.
   */
  public HashMap<Integer,ActivityCountInfo> activities; 
  /**
   * Must be non-negative; chesttake has no such check.
   */
  public int activevalue; 
  public int chesttake; 
  public HashMap<Integer,Byte> speciallogic; 
  public HashMap<Integer,Byte> specialactivity; 
  public static final int ACTIVITY_CLOSE = 0;
  public static final int ACTIVITY_OPEN = 1;

  /**
   * Empty maps are required because unmarshal adds into the existing maps instead of creating new
   * ones.
   */
  public SRefreshActivityListFinishTimes() {
    activities = new HashMap<Integer,ActivityCountInfo>();
    speciallogic = new HashMap<Integer,Byte>();
    specialactivity = new HashMap<Integer,Byte>();
  }

  /**
   * Stores the given maps by reference, so later changes to them show through this message.
   */
  public SRefreshActivityListFinishTimes(HashMap<Integer,ActivityCountInfo> _activities_, int _activevalue_, int _chesttake_, HashMap<Integer,Byte> _speciallogic_, HashMap<Integer,Byte> _specialactivity_) {
    this.activities = _activities_;
    this.activevalue = _activevalue_;
    this.chesttake = _chesttake_;
    this.speciallogic = _speciallogic_;
    this.specialactivity = _specialactivity_;
  }

  public final boolean _validator_() {
    for (Map.Entry<Integer,ActivityCountInfo> _e_ : activities.entrySet()) {
      if (!_e_.getValue()._validator_()) return false;
    }
    if (activevalue < 0) return false;
    return true;
  }

  @Override
  public OctetsStream marshal(OctetsStream _os_) {
    if (!_validator_()) throw new VerifyError("validator failed");
    // The count goes first so the reader knows how many key/value pairs follow; the pairs follow
    // HashMap iteration order.
    _os_.compact_uint32(activities.size());
    for (Map.Entry<Integer,ActivityCountInfo> _e_ : activities.entrySet()) {
      _os_.marshal(_e_.getKey().intValue());
      _os_.marshal(_e_.getValue());
    }
    _os_.marshal(activevalue);
    _os_.marshal(chesttake);
    _os_.compact_uint32(speciallogic.size());
    for (Map.Entry<Integer,Byte> _e_ : speciallogic.entrySet()) {
      _os_.marshal(_e_.getKey().intValue());
      _os_.marshal(_e_.getValue().byteValue());
    }
    _os_.compact_uint32(specialactivity.size());
    for (Map.Entry<Integer,Byte> _e_ : specialactivity.entrySet()) {
      _os_.marshal(_e_.getKey().intValue());
      _os_.marshal(_e_.getValue().byteValue());
    }
    return _os_;
  }

  @Override
  public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
    // Entries are put into the current map, so an instance that already holds data keeps it. A
    // repeated key on the stream keeps the later value, e.g. two entries for key 7 leave only the
    // second.
    for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
      int _k_;
      _k_ = _os_.unmarshal_int();
      ActivityCountInfo _v_;
      _v_ = new ActivityCountInfo();
      _v_.unmarshal(_os_);
      activities.put(_k_, _v_);
    }
    activevalue = _os_.unmarshal_int();
    chesttake = _os_.unmarshal_int();
    for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
      int _k_;
      _k_ = _os_.unmarshal_int();
      byte _v_;
      _v_ = _os_.unmarshal_byte();
      speciallogic.put(_k_, _v_);
    }
    for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
      int _k_;
      _k_ = _os_.unmarshal_int();
      byte _v_;
      _v_ = _os_.unmarshal_byte();
      specialactivity.put(_k_, _v_);
    }
    // Checked only after all five fields are consumed, so an activevalue of -1 still advances the
    // stream fully before VerifyError is thrown.
    if (!_validator_()) throw new VerifyError("validator failed");
    return _os_;
  }

  @Override
  public boolean equals(Object _o1_) {
    if (_o1_ == this) return true;
    if (_o1_ instanceof SRefreshActivityListFinishTimes) {
      SRefreshActivityListFinishTimes _o_ = (SRefreshActivityListFinishTimes)_o1_;
      if (!activities.equals(_o_.activities)) return false;
      if (activevalue != _o_.activevalue) return false;
      if (chesttake != _o_.chesttake) return false;
      if (!speciallogic.equals(_o_.speciallogic)) return false;
      if (!specialactivity.equals(_o_.specialactivity)) return false;
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Sum of field hashes, consistent with equals comparing the same five fields.
    int _h_ = 0;
    _h_ += activities.hashCode();
    _h_ += activevalue;
    _h_ += chesttake;
    _h_ += speciallogic.hashCode();
    _h_ += specialactivity.hashCode();
    return _h_;
  }

  @Override
  public String toString() {
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(activities).append(",");
    _sb_.append(activevalue).append(",");
    _sb_.append(chesttake).append(",");
    _sb_.append(speciallogic).append(",");
    _sb_.append(specialactivity).append(",");
    _sb_.append(")");
    return _sb_.toString();
  }
}
