/*
 * Carries one practice entry (id, level, exp and the ismax byte) as a value that can be written to
 * and read from an OctetsStream, compared and hashed. unmarshal reads the fields in the same order
 * marshal writes them: three ints, then one byte. The two methods must change together, or a peer
 * will misread the stream.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class FactionPractice implements Marshal, Comparable<FactionPractice> {

    public int id;
    public int level;
    public int exp;
    public byte ismax;

    public FactionPractice() {
    }

    public FactionPractice(int _id_, int _level_, int _exp_, byte _ismax_) {
      id = _id_;
      level = _level_;
      exp = _exp_;
      ismax = _ismax_;
    }

    public final boolean _validator_() {
      return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
      _os_.marshal(id);
      _os_.marshal(level);
      _os_.marshal(exp);
      _os_.marshal(ismax);
      return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      id = _os_.unmarshal_int();
      level = _os_.unmarshal_int();
      exp = _os_.unmarshal_int();
      ismax = _os_.unmarshal_byte();
      return _os_;
    }

    public boolean equals(Object _o1_) {
      if (_o1_ == this) return true;
      if (_o1_ instanceof FactionPractice) {
		FactionPractice _o_ = (FactionPractice) _o1_;
		if (id != _o_.id) return false;
		if (level != _o_.level) return false;
		if (exp != _o_.exp) return false;
		if (ismax != _o_.ismax) return false;
		return true;
      }
      return false;
    }

    /**
     * Sums the four fields, which keeps it consistent with equals because equal objects give equal
     * sums. Distinct entries can still collide; for example, level 2 exp 1 and level 1 exp 2 with
     * the same id hash alike.
     */
    public int hashCode() {
      int _h_ = 0;
      _h_ += id;
      _h_ += level;
      _h_ += exp;
      _h_ += ismax;
      return _h_;
    }

    /**
     * Prints the fields in marshal order, each followed by a comma, for example (7,2,150,0,).
     */
    public String toString() {
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(id).append(",");
      _sb_.append(level).append(",");
      _sb_.append(exp).append(",");
      _sb_.append(ismax).append(",");
      _sb_.append(")");
      return _sb_.toString();
    }

    /**
     * Orders by id, then level, then exp, then ismax, and returns the first nonzero difference.
     * For example, ids 5 and 3 give 2 without comparing further fields.
     */
    public int compareTo(FactionPractice _o_) {
      if (_o_ == this) return 0;
      int _c_ = 0;
      _c_ = id - _o_.id;
      if (0 != _c_) return _c_;
      _c_ = level - _o_.level;
      if (0 != _c_) return _c_;
      _c_ = exp - _o_.exp;
      if (0 != _c_) return _c_;
      _c_ = ismax - _o_.ismax;
      if (0 != _c_) return _c_;
      return _c_;
    }
}
