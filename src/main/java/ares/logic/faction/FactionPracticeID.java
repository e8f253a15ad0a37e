/*
 * Groups integer ids for practice kinds: six plain ones and four prefixed PET, numbered 360001 to
 * 360010 in one consecutive run. Like FactionPositionType, it has no fields. marshal and unmarshal
 * leave the stream unchanged, and all instances are equal, hash to 0 and compare as 0.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class FactionPracticeID implements Marshal, Comparable<FactionPracticeID> {

    public static final int YONG_WU = 360001;
    public static final int MOU_LUE = 360002;
    public static final int ZHAO_JIA = 360003;
    public static final int KANG_MING = 360004;
    public static final int YI_NIAN = 360005;
    public static final int MIN_SI = 360006;
    
    /**
     * The PET ids continue the sequence right after MIN_SI instead of starting a separate range.
     */
    public static final int PET_YONG_WU = 360007;
    public static final int PET_MOU_LUE = 360008;
    public static final int PET_ZHAO_JIA = 360009;
    public static final int PET_KANG_MING = 360010;

    public final boolean _validator_() {
      return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
      return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      return _os_;
    }

    public boolean equals(Object _o1_) {
      if (_o1_ == this) return true;
      if (_o1_ instanceof FactionPracticeID) {
		return true;
      }
      return false;
    }

    public int hashCode() {
      int _h_ = 0;
      return _h_;
    }

    public String toString() {
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(")");
      return _sb_.toString();
    }

    public int compareTo(FactionPracticeID _o_) {
      if (_o_ == this) return 0;
      int _c_ = 0;
      return _c_;
    }

}
