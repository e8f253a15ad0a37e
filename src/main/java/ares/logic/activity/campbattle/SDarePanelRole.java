/*
 * Marshal element describing one role in a challenge panel: role id, shape, school and level. It
 * has no type code of its own and is written inside SDarePanel's member list. Unlike the message
 * classes, its marshal and unmarshal never call the validator, which always returns true anyway.
 */
package ares.logic.activity.campbattle;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 角色摘要
 */
public class SDarePanelRole implements Marshal, Comparable<SDarePanelRole> {

    public long roleid;

    public int shape;

    public int school;

    public int level;

    public SDarePanelRole() {
    }

    public SDarePanelRole(long _roleid_, int _shape_, int _school_, int _level_) {
        this.roleid = _roleid_;
        this.shape = _shape_;
        this.school = _school_;
        this.level = _level_;
    }

    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        // Writes roleid as a long and then three ints. unmarshal must read in exactly this order.
        _os_.marshal(roleid);
        _os_.marshal(shape);
        _os_.marshal(school);
        _os_.marshal(level);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        roleid = _os_.unmarshal_long();
        shape = _os_.unmarshal_int();
        school = _os_.unmarshal_int();
        level = _os_.unmarshal_int();
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) {
            return true;
        }
        if (_o1_ instanceof SDarePanelRole) {
            SDarePanelRole _o_ = (SDarePanelRole) _o1_;
            if (roleid != _o_.roleid) {
                return false;
            }
            if (shape != _o_.shape) {
                return false;
            }
            if (school != _o_.school) {
                return false;
            }
            if (level != _o_.level) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        // Casting roleid keeps only its low 32 bits, so ids that differ only above those bits add
        // the same amount to the hash.
        _h_ += (int) roleid;
        _h_ += shape;
        _h_ += school;
        _h_ += level;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(roleid).append(",");
        _sb_.append(shape).append(",");
        _sb_.append(school).append(",");
        _sb_.append(level).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    @Override
    public int compareTo(SDarePanelRole _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // Long.signum keeps the id comparison to -1, 0 or 1 instead of narrowing a long
        // difference. For example, ids 5 and 3 give 1.
        _c_ = Long.signum(roleid - _o_.roleid);
        if (0 != _c_) return _c_;
        // shape, school and level are compared in that order only when the earlier fields tie.
        _c_ = shape - _o_.shape;
        if (0 != _c_) return _c_;
        _c_ = school - _o_.school;
        if (0 != _c_) return _c_;
        _c_ = level - _o_.level;
        if (0 != _c_) return _c_;
        return _c_;
    }
}
