/*
 * Carries three ints, a list of text parameters and a long time under protocol type 4393160. They
 * are written to an OctetsStream in that order, with the list sent as a compact count plus
 * UTF-16LE strings. Unmarshal reads them back in the same order, and equality and hashing cover
 * every field.
 */
package ares.logic.msg;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SHoldRoleMsg extends __SHoldRoleMsg__ {
    public static final int PROTOCOL_TYPE = 4393160;

    public static final int PATH_NPC = 0;
    public static final int TEAM = 1;

    protected void process() {
    }

    public int getType() {
        return 4393160;
    }

    public int boxtype;        // 罗盘类型
    public int activityid;     // 当前活动Id
    public int msgid; //邀组队id
    /**
     * Must not be null, because marshal, unmarshal, equals, hashCode and toString all use it
     * directly.
     */
    public ArrayList<String> parameters;//生成tips的参数
    public long time;

    public SHoldRoleMsg() {
        // The no-argument constructor supplies an empty list that unmarshal then fills.
        parameters = new ArrayList<String>();
    }

    public SHoldRoleMsg(int _boxtype, int _activityid, int _msgid, ArrayList<String> _parameters, long _time) {
        this.boxtype = _boxtype;
        this.activityid = _activityid;
        this.msgid = _msgid;
        // The caller's list is stored by reference, so later changes to it show up in this
        // message.
        this.parameters = _parameters;
        this.time = _time;
    }

    public final boolean _validator_() {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) throw new VerifyError("validator failed");
        _os_.marshal(this.boxtype);
        _os_.marshal(this.activityid);
        _os_.marshal(this.msgid);
        // The count goes before the strings so unmarshal knows how many to read; an empty list
        // writes a count of 0 and no strings.
        _os_.compact_uint32(parameters.size());
        for (String _v_ : parameters) {
            _os_.marshal(_v_, "UTF-16LE");
        }
        _os_.marshal(this.time);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        this.boxtype = _os_.unmarshal_int();
        this.activityid = _os_.unmarshal_int();
        this.msgid = _os_.unmarshal_int();
        // Decoded strings are added after whatever the list already holds, so a fresh instance
        // ends up with exactly the transmitted ones; with a count of 0 the loop body never runs.
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
            String _v_ = _os_.unmarshal_String("UTF-16LE");
            this.parameters.add(_v_);
        }
        this.time = _os_.unmarshal_long();
        if (!_validator_()) throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SHoldRoleMsg) {
            SHoldRoleMsg _o_ = (SHoldRoleMsg) _o1_;
            if (this.boxtype != _o_.boxtype) return false;
            if (this.activityid != _o_.activityid) return false;
            if (this.msgid != _o_.msgid) return false;
            if (!this.parameters.equals(_o_.parameters)) return false;
            if (this.time != _o_.time) return false;
            return true;
        } else {
            return false;
        }
    }

    public int hashCode() {
        int _h_ = 0;
        _h_ += this.boxtype;
        _h_ += this.activityid;
        _h_ += this.msgid;
        _h_ += this.parameters.hashCode();
        // Only the low 32 bits of time enter the sum.
        _h_ += (int) this.time;
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.boxtype).append(",");
        _sb_.append(this.activityid).append(",");
        _sb_.append(this.msgid).append(",");
        _sb_.append(this.parameters).append(",");
        _sb_.append(this.time).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
