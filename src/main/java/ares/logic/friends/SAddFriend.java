/*
 * Holds an InfoBean plus two ints, friendlevel and rolestatus, encoded in that order: the bean
 * through its own marshalling, then each int. unmarshal decodes into the bean already held, reads
 * the ints from wherever the bean's decoding leaves the stream, and then runs the bean's
 * validator, throwing VerifyError if it fails.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SAddFriend extends __SAddFriend__ {
    public static final int PROTOCOL_TYPE = 4399422;
    public InfoBean friendinfobean;
    public int friendlevel;
    public int rolestatus;

    protected void process() {}

    public int getType() {
        return 4399422;
    }

    /**
     * Only the bean is allocated; friendlevel and rolestatus start at Java's default of 0.
     */
    public SAddFriend(){
        friendinfobean = new InfoBean();
    }

    public SAddFriend(InfoBean _friendinfobean_, int _friendlevel_, int _rolestatus_) {
        friendinfobean = _friendinfobean_;
        friendlevel = _friendlevel_;
        rolestatus = _rolestatus_;
    }

    public final boolean _validator_() {
        if (!friendinfobean._validator_())
            return false;

        return true;
    }

    public OctetsStream marshal(OctetsStream os) {
        if (!_validator_())
            throw new VerifyError("validator failed");

        os.marshal(friendinfobean);
        os.marshal(friendlevel);
        os.marshal(rolestatus);
        return os;
    }

    /**
     * The bean comes first on the stream, so the order here must match marshal exactly or both
     * ints are read from the wrong positions.
     */
    public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
        friendinfobean.unmarshal(os);
        friendlevel = os.unmarshal_int();
        rolestatus = os.unmarshal_int();
        if (!_validator_())
            throw new VerifyError("validator failed");

        return os;
    }

    public boolean equals(Object o1) {
        if (o1 == this) {
            return true;
        } else if (o1 instanceof SAddFriend) {
            SAddFriend _o_ = (SAddFriend)o1;
            if (!friendinfobean.equals(_o_.friendinfobean)) return false;
            if (friendlevel != _o_.friendlevel) return false;
            if (rolestatus != _o_.rolestatus) return false;
            return true;
        }
        return false;
    }

    /**
     * Plain sum of the parts: friendlevel 3 with rolestatus 2 adds 5 to the bean's hash, the same
     * as friendlevel 2 with rolestatus 3.
     */
    public int hashCode() {
        int _h_ = 0;
        _h_ += friendinfobean.hashCode();
        _h_ += friendlevel;
        _h_ += rolestatus;
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(friendinfobean).append(",");
        _sb_.append(friendlevel).append(",");
        _sb_.append(rolestatus).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
