/*
 * Inbound answer submission: an int-to-int option map is decoded from a compact unsigned entry
 * count followed by int key and value pairs, and process hands it, with the sender's role id, to a
 * PJudgeAnswer procedure.
 */
package ares.logic.activity.gourmetfeast;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.HashMap;
import java.util.Map;

/**
 * 答题阶段提交答案
 */
public class CAnswerOption extends __CAnswerOption__ {
  public static final int PROTOCOL_TYPE = 4402321;
  public HashMap<Integer, Integer> option;

  protected void process() {
    // The role id is found through Onlines for this message; 0 or below means no role matched, and
    // the message is dropped.
    long roleid = Onlines.getInstance().findRoleid(this);
    if (roleid <= 0)
      return;
    // The decoded map itself is passed on, not a copy.
    new PJudgeAnswer(roleid, option).submit();

  }

  @Override
  public int getType() {
    return 4402321;
  }

  public CAnswerOption() {
    option = new HashMap<>();
  }

  public CAnswerOption(HashMap<Integer, Integer> _option_) {
    option = _option_;
  }

  public final boolean _validator_() {
    return true;
  }

  @Override
  public OctetsStream marshal(OctetsStream _os_) {
    if (!_validator_()) {
      throw new VerifyError("validator failed");
    }
    _os_.compact_uint32(option.size());
    for (Map.Entry<Integer, Integer> _e_ : option.entrySet()) {
      _os_.marshal(_e_.getKey().intValue());
      _os_.marshal(_e_.getValue().intValue());
    }
    return _os_;
  }

  @Override
  public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
    // A count of 0 leaves option empty; a count of 2 with pairs (1,3) and (2,1) yields {1=3, 2=1},
    // and a repeated key keeps its later value.
    for (int size = _os_.uncompact_uint32(); size > 0; size--) {
      int _k_ = _os_.unmarshal_int();
      int _v_ = _os_.unmarshal_int();
      option.put(_k_, _v_);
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
    if (_o1_ instanceof CAnswerOption) {
      CAnswerOption _o_ = (CAnswerOption) _o1_;
      if (!option.equals(_o_.option)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int _h_ = 0;
    _h_ += option.hashCode();
    return _h_;
  }

  @Override
  public String toString() {
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(option).append(",");
    _sb_.append(")");
    return _sb_.toString();
  }

}
