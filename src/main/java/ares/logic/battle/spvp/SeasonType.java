/*
 * Defines three int constants for the season phases, numbered 1 to 3, and holds no instance state.
 * marshal and unmarshal neither write nor read anything, toString gives "()", every instance
 * equals every other, hashCode is 0 and compareTo gives 0.
 */
package ares.logic.battle.spvp;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

// 赛季类型
public class SeasonType implements Marshal, Comparable<SeasonType> {
							// 赛季准备阶段
	public final static int prepare = 1;
							// 赛季pk
	public final static int pk = 2;
							// 赛季最后封榜
	public final static int finish = 3;

    public final boolean _validator_() {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        return _os_;
    }

    /**
     * Any two SeasonType objects are equal, which agrees with the constant hashCode and compareTo.
     */
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SeasonType) {
            return true;
        } else {
            return false;
        }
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

    public int compareTo(SeasonType _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        return _c_;
    }
}
