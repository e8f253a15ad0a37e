/*
 * Carries a flag byte, a ShowInfo and a block of raw bytes under protocol type 4393122. They are
 * written to an OctetsStream as the byte, the nested ShowInfo, then the Octets, and read back in
 * that order. Validity depends only on the ShowInfo's own validator, which is checked before
 * marshal and after unmarshal.
 */
package ares.logic.msg;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

public class SRequestMsgItemTips extends __SRequestMsgItemTips__ {
    public final static int PROTOCOL_TYPE = 4393122;

    protected void process() {
    }

    public int getType() {
        return PROTOCOL_TYPE;
    }

    public byte iscross;       // 是否跨服
    public ShowInfo showinfo;
    public Octets details;     // 二进制数据

    public SRequestMsgItemTips() {
        this.showinfo = new ShowInfo();
        // These defaults keep showinfo and details non-null; unmarshal decodes into the existing
        // showinfo, so it must not be null at that point.
        this.details = new Octets();
    }

    public SRequestMsgItemTips(byte _iscross_, ShowInfo _showinfo_, Octets _details_) {
        this.iscross = _iscross_;
        this.showinfo = _showinfo_;
        this.details = _details_;
    }

    public final boolean _validator_() {
        if (!showinfo._validator_()) return false;
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) throw new VerifyError("validator failed");
        _os_.marshal(this.iscross);
        _os_.marshal(this.showinfo);
        _os_.marshal(this.details);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        this.iscross = _os_.unmarshal_byte();
        // ShowInfo is filled in place, whereas details below is replaced by whatever
        // unmarshal_Octets returns.
        this.showinfo.unmarshal(_os_);
        this.details = _os_.unmarshal_Octets();
        if (!_validator_()) throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SRequestMsgItemTips) {
            SRequestMsgItemTips _o_ = (SRequestMsgItemTips) _o1_;
            if (this.iscross != _o_.iscross) return false;
            if (!this.showinfo.equals(_o_.showinfo)) return false;
            if (!this.details.equals(_o_.details)) return false;
            return true;
        }
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        // The byte is sign-extended when added, so a flag of -1 lowers the hash by 1.
        _h_ += this.iscross;
        _h_ += this.showinfo.hashCode();
        _h_ += this.details.hashCode();
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.iscross).append(",");
        _sb_.append(this.showinfo).append(",");
        // Prints only the byte count of details, so 16 bytes appear as "B16".
        _sb_.append("B").append(this.details.size()).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

}
