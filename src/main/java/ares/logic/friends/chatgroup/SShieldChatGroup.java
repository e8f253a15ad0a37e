/*
 * Carries a group id and a one-byte shield flag. marshal writes groupid then isshield, and
 * unmarshal reads them back in the same order. _validator_ accepts any values, and process does
 * nothing. equals, hashCode and compareTo use only these two fields.
 */
package ares.logic.friends.chatgroup;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SShieldChatGroup extends __SShieldChatGroup__
{
    public static final int PROTOCOL_TYPE = 4399845;

    public long groupid;          //群id
    public byte isshield;         //1屏蔽，0不屏蔽

    protected void process() {
    }

    public int getType() {
        return PROTOCOL_TYPE;
    }

    public SShieldChatGroup() {
    }

    public SShieldChatGroup(long _groupid_, byte _isshield_) {
        this.groupid = _groupid_;
        this.isshield = _isshield_;
    }

    public final boolean _validator_() {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) throw new VerifyError("validator failed");
        _os_.marshal(groupid);
        _os_.marshal(isshield);
        return _os_;
    }

    /**
     * Reads in the order marshal writes: id before flag.
     */
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        groupid = _os_.unmarshal_long();
        isshield = _os_.unmarshal_byte();
        if (!_validator_()) throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SShieldChatGroup) {
            SShieldChatGroup _o_ = (SShieldChatGroup)_o1_;
            if (groupid != _o_.groupid) return false;
            if (isshield != _o_.isshield) return false;
            return true;
        }
        else return false;
    }

    /**
     * Sums the low 32 bits of groupid and the flag, e.g. groupid 7 with isshield 1 gives 8.
     */
    public int hashCode() {
        int _h_ = 0;
        _h_ += (int)groupid;
        _h_ += isshield;
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(groupid).append(",");
        _sb_.append(isshield).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Orders by groupid first, using the sign of the difference, e.g. 5 against 3 gives 1; equal
     * ids fall back to isshield, where 1 against 0 gives 1.
     */
    public int compareTo(SShieldChatGroup _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = Long.signum(groupid - _o_.groupid);
        if (0 != _c_) return _c_;
        _c_ = isshield - _o_.isshield;
        if (0 != _c_) return _c_;
        return _c_;
    }
}
