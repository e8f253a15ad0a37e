/*
 * Carries a list of RoleAvatar entries under protocol type 4393194, written to an OctetsStream as
 * a compact count followed by each entry's own marshal form. Unmarshal reads the count, decodes a
 * new RoleAvatar for each entry and appends it. Validation delegates to each entry's validator.
 */
package ares.logic.msg;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SReqRoleAvatar extends __SReqRoleAvatar__ {
    public final static int PROTOCOL_TYPE = 4393194;

    protected void process() {
    }

    public int getType() {
        return 4393194;
    }

    public LinkedList<RoleAvatar> roleavatars;

    public SReqRoleAvatar() {
        this.roleavatars = new LinkedList<>();
    }

    public SReqRoleAvatar(LinkedList<RoleAvatar> _roleavatars_) {
        // Stores the caller's list itself, so later changes to that list show up in this message.
        this.roleavatars = _roleavatars_;
    }

    public final boolean _validator_() {
        // RoleAvatar._validator_ returns true, so this loop passes for any list, including an
        // empty one.
        for (RoleAvatar _v_ : roleavatars) {
            if (!_v_._validator_()) return false;
        }
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) throw new VerifyError("validator failed");
        _os_.compact_uint32(roleavatars.size());
        for (RoleAvatar _v_ : this.roleavatars) {
            _os_.marshal(_v_);
        }
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        // Each entry is decoded into a fresh RoleAvatar and appended after any entries already in
        // the list.
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
            RoleAvatar _v_ = new RoleAvatar();
            _v_.unmarshal(_os_);
            this.roleavatars.add(_v_);
        }
        if (!_validator_()) throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SReqRoleAvatar) {
            SReqRoleAvatar _o_ = (SReqRoleAvatar) _o1_;
            if (!this.roleavatars.equals(_o_.roleavatars)) return false;
            return true;
        }
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        _h_ += this.roleavatars.hashCode();
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        // Each element prints through RoleAvatar.toString, so avatar texts appear only as their
        // lengths.
        _sb_.append(this.roleavatars).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

}
