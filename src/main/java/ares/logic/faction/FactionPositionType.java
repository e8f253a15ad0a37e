/*
 * Holds the integer constants 1 to 7 for faction position types. The type has no fields, so
 * marshal and unmarshal leave the stream untouched. Every instance equals every other, hashes to
 * 0, compares as 0 and prints as "()", which means only the static constants carry information.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

// 帮派职位类型
public class FactionPositionType implements Marshal, Comparable<FactionPositionType> {

    /**
     * FactionMaster has the same value as FactionOfficeManager.MASTER_POSITION.
     */
    public static final int FactionMaster = 1;
    public static final int FactionViceMaster = 2;
    public static final int FactionElder = 3;
    public static final int FactionCommon = 4;
    
    public static final int FactionElite = 5;

	public static final int FactionTrainee = 6;
	public static final int FactionBusinessMan = 7;	    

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
      if (_o1_ instanceof FactionPositionType) {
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

    public int compareTo(FactionPositionType _o_) {
      if (_o_ == this) return 0;
      int _c_ = 0;
      return _c_;
    }
}
