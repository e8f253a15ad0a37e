/*
 * Carries the author's own danmu back to them as one UTF-16LE string: the filtered text after
 * PSendCGDanmu records it, or an empty string when PPreSendCGDanmu rejects it. process does
 * nothing here; the message is only built and sent by those procedures.
 */
package ares.logic.msg.cgdanmu;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SReceiveSelfDanmu extends __SReceiveSelfDanmu__ {
    public static final int PROTOCOL_TYPE = 4393189;
    public String selfdanmu;

    @Override
    protected void process() {
    }

    @Override
    public int getType() {
        return 4393189;
    }

    public SReceiveSelfDanmu() {
        // The empty default is the failure signal PPreSendCGDanmu relies on, and keeps equals,
        // hashCode and toString from dereferencing null.
        selfdanmu = "";
    }

    public SReceiveSelfDanmu(String _selfdanmu_) {
        selfdanmu = _selfdanmu_;
    }

    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        // marshal and unmarshal must use the same UTF-16LE charset or the text decodes wrongly.
        _os_.marshal(selfdanmu, "UTF-16LE");
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        selfdanmu = _os_.unmarshal_String("UTF-16LE");
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) {
            return true;
        }
        if (_o1_ instanceof SReceiveSelfDanmu) {
            SReceiveSelfDanmu _o_ = (SReceiveSelfDanmu) _o1_;
            if (!selfdanmu.equals(_o_.selfdanmu)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += selfdanmu.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        // Prints only the length, e.g. "hello" as (T5,).
        _sb_.append("T").append(selfdanmu.length()).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
