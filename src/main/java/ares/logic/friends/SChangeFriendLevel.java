/*
 * Pairs a long friendid with an int friendlevel, written and read in that order. compareTo orders
 * first by friendid and then by friendlevel.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SChangeFriendLevel extends __SChangeFriendLevel__ {
    public static final int PROTOCOL_TYPE = 4399433;
    public long friendid;
    public int friendlevel;

    protected void process() {}

    public int getType() {
        return 4399433;
    }

    public SChangeFriendLevel() {}

    public SChangeFriendLevel(long _friendid_,int _friendlevel_) {
        friendid = _friendid_;
        friendlevel = _friendlevel_;
    }

    public final boolean _validator_() {
        return true;
    }

    public OctetsStream marshal(OctetsStream os) {
        if (!_validator_())
            throw new VerifyError("validator failed");

        os.marshal(friendid);
        os.marshal(friendlevel);
        return os;
    }

    /**
     * Must follow marshal's order, with the long first; reading the int first would take both
     * values from the wrong positions.
     */
    public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
        friendid = os.unmarshal_long();
        friendlevel = os.unmarshal_int();
        if (!_validator_())
            throw new VerifyError("validator failed");

        return os;
    }

    public boolean equals(Object o1) {
        if (o1 == this) {
            return true;
        } else if (o1 instanceof SChangeFriendLevel) {
            SChangeFriendLevel _o_ = (SChangeFriendLevel)o1;
            if (friendid != _o_.friendid) return false;
            if (friendlevel != _o_.friendlevel) return false;
            return true;
        }
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        // The cast keeps only the low 32 bits, so friendid 5 and friendid 4294967301 (2^32 + 5)
        // add the same amount; equal hashes here do not mean equal objects.
        _h_ += (int)friendid;
        _h_ += friendlevel;
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(friendid).append(",");
        _sb_.append(friendlevel).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Long.signum reduces the long difference to -1, 0 or 1 so it fits the int result. friendid 10
     * against 7 gives 1 without looking at friendlevel; with equal ids, friendlevel 4 against 6
     * gives -2.
     */
    public int compareTo(SChangeFriendLevel _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = Long.signum(friendid - _o_.friendid);
        if (0 != _c_) return _c_;
        _c_ = friendlevel - _o_.friendlevel;
        if (0 != _c_) return _c_;
        return _c_;
    }
}
