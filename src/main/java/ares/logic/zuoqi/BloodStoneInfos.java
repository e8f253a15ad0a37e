/*
 * Wraps a list of BloodStoneInfo so the whole list can be sent through an OctetsStream. marshal
 * writes a compact element count and then each entry. unmarshal reads that count and rebuilds the
 * entries one by one.
 */
package ares.logic.zuoqi;

public class BloodStoneInfos implements com.goldhuman.Common.Marshal.Marshal 
{
    public java.util.ArrayList<BloodStoneInfo> infos;

    public BloodStoneInfos() {
        infos = new java.util.ArrayList<BloodStoneInfo>();
    }

    /**
     * Keeps the given list itself, not a copy. A null list makes marshal, _validator_ and the
     * other list-based methods throw NullPointerException.
     */
    public BloodStoneInfos(final java.util.ArrayList<BloodStoneInfo> _infos_) {
        infos = _infos_;
    }

    public final boolean _validator_() {
        for (BloodStoneInfo _v_ : infos)
            if (!_v_._validator_()) return false;
        return true;
    }
    
    public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
        _os_.compact_uint32(infos.size());
        for (BloodStoneInfo _v_ : infos) {
            _os_.marshal(_v_);
        }
        return _os_;
    }
    public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
        // Appends to whatever infos already holds, so reading into an object whose list is not
        // empty keeps the old entries ahead of the new ones.
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
            BloodStoneInfo _v_ = new BloodStoneInfo();
            _v_.unmarshal(_os_);
            infos.add(_v_);
        }
        return _os_;
    }
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof BloodStoneInfos) {
            BloodStoneInfos _o_ = (BloodStoneInfos)_o1_;
            if (!infos.equals(_o_.infos)) return false;
            return true;
        }
        return false;
    }
    public int hashCode() {
        int _h_ = 0;
        _h_ += infos.hashCode();
        return _h_;
    }
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(infos).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
