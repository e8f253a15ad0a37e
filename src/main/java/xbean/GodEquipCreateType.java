/*
 * Defines a Marshal type with no fields that carries two int constants. It writes itself as a
 * field count of zero, and when it reads it consumes each tagged field in the stream without
 * storing it. Because it has no state, every instance compares equal to every other.
 */
package xbean;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.XBean;

public class GodEquipCreateType implements Marshal, Comparable<GodEquipCreateType> {
    public static final int UNIDENTIFIEDF_GODEQUIP = 1;

    public static final int COMP_GODEQUIP = 2;

    public GodEquipCreateType() {
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        // The short 0 is the field count that unmarshal reads back first.
        _os_.marshal((short)0);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        // Example: a count of 2 makes the loop read two short tags and pass each one to
        // XBean.skipUnknownField; a count of 0 or less skips the loop.
        int _var_num_ = (int)_os_.unmarshal_short();
        while (_var_num_ > 0) {
            _var_num_--;
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            default:
                {
                    XBean.skipUnknownField(_tid_, _os_);
                    break;
                }
            }
        }
        return _os_;
    }

    @Override
    public int compareTo(GodEquipCreateType _o_) {
        if (_o_ == this) return 0;
        // There are no fields to compare, so the result stays 0 for any argument. equals is
        // therefore true for any GodEquipCreateType, which matches the constant hashCode.
        int _c_ = 0;
        return _c_;
    }

    @Override
    public boolean equals(Object _o_) {
        if ( _o_ instanceof GodEquipCreateType ) return 0 == compareTo((GodEquipCreateType)_o_);
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        return _h_;
    }

}
