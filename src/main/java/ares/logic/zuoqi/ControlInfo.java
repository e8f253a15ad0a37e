/*
 * Holds a control type and a list of controlled keys as a nested value that other messages marshal
 * through the Marshal interface. marshal writes the type, then a compact count followed by each
 * key as an int. unmarshal reads them back in that order. Unlike the top-level messages here,
 * neither method calls _validator_.
 */
package ares.logic.zuoqi;

/**
 * What a zuoqi controls, as sent to the client: the control type (1 pets, 2 xiakes) and the keys
 * of the controlled pets or xiakes.
 */
public class ControlInfo implements com.goldhuman.Common.Marshal.Marshal 
{
    public int controltype;
    /**
     * List order is kept on the wire and counts for equals, so the same keys in a different order
     * are unequal.
     */
    public java.util.ArrayList<Integer> keys;

    public ControlInfo() {
        keys = new java.util.ArrayList<Integer>();
    }

    /**
     * The given list is stored, not copied, so later changes to it show up here. It must not be
     * null for marshal, equals or hashCode.
     */
    public ControlInfo(int _controltype_, java.util.ArrayList<Integer> _keys_) {
        controltype = _controltype_;
        keys = _keys_;
    }

    public final boolean _validator_() {
        return true;
    }
    
    public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
        _os_.marshal(controltype);
        _os_.compact_uint32(keys.size());
        for (Integer _v_ : keys) {
            _os_.marshal(_v_.intValue());
        }
        return _os_;
    }
    public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
        controltype = _os_.unmarshal_int();
        // Keys are appended to the existing list, so a reused instance keeps its earlier keys, and
        // a count of 0 adds nothing.
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
            int _v_ = _os_.unmarshal_int();
            keys.add(_v_);
        }
        return _os_;
    }
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof ControlInfo) {
            ControlInfo _o_ = (ControlInfo)_o1_;
            if (controltype != _o_.controltype) return false;
            if (!keys.equals(_o_.keys)) return false;
            return true;
        }
        return false;
    }
    public int hashCode() {
        int _h_ = 0;
        _h_ += controltype;
        _h_ += keys.hashCode();
        return _h_;
    }
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(controltype).append(",");
        _sb_.append(keys).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
