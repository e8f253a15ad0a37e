/*
 * Carries a list of shortcut message texts under protocol type 4393212, sent over an OctetsStream
 * as a compact count followed by each text in UTF-16LE. Unmarshal reads the count and appends that
 * many decoded strings. The validator always returns true.
 */
package ares.logic.msg;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SReqShortCutMsgAll extends __SReqShortCutMsgAll__ {
    public final static int PROTOCOL_TYPE = 4393212;

    protected void process() {
    }

    public int getType() {
        // Must equal PROTOCOL_TYPE, since the value appears twice.
        return 4393212;
    }

    public LinkedList<String> allmsg;

    public SReqShortCutMsgAll() {
        this.allmsg = new LinkedList<String>();
    }

    public SReqShortCutMsgAll(LinkedList<String> _allmsg_) {
        this.allmsg = _allmsg_;
    }

    public final boolean _validator_() {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) throw new VerifyError("validator failed");
        // Writing the size first lets unmarshal loop exactly that many times; an empty list sends
        // only a count of 0.
        _os_.compact_uint32(allmsg.size());
        for (String _v_ : this.allmsg) {
            _os_.marshal(_v_, "UTF-16LE");
        }
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        // Strings are added to the existing list, so a fresh instance holds only the decoded
        // texts, in the order they were sent.
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
            String _v_ = _os_.unmarshal_String("UTF-16LE");
            this.allmsg.add(_v_);
        }
        if (!_validator_()) throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SReqShortCutMsgAll) {
            SReqShortCutMsgAll _o_ = (SReqShortCutMsgAll) _o1_;
            if (!this.allmsg.equals(_o_.allmsg)) return false;
            return true;
        }
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        _h_ += this.allmsg.hashCode();
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        // Unlike SAddShortCutMsg, which prints only a length, this prints the full texts.
        _sb_.append(this.allmsg).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

}
