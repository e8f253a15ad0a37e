/*
 * Wraps one FriendInfo, strangers, as a message. marshal hands it to the OctetsStream whole, and
 * unmarshal decodes into the FriendInfo object already held. The nested object's own validator
 * decides whether either direction throws VerifyError.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SAddBlackList extends __SAddBlackList__ {
    public static final int PROTOCOL_TYPE = 4399426;
    public FriendInfo strangers;

    protected void process() {}

    public int getType() {
        return 4399426;
    }

    /**
     * Allocates a FriendInfo because unmarshal fills strangers in place rather than creating it.
     */
    public SAddBlackList(){
        strangers = new FriendInfo();
    }

    public SAddBlackList(FriendInfo _strangers_) {
        strangers = _strangers_;
    }

    /**
     * Depends entirely on the nested FriendInfo validator; a false result stops marshal before it
     * writes anything and makes unmarshal throw after reading.
     */
    public final boolean _validator_() {
        if (!strangers._validator_())
            return false;

        return true;
    }

    public OctetsStream marshal(OctetsStream os) {
        if (!_validator_())
            throw new VerifyError("validator failed");

        os.marshal(strangers);
        return os;
    }

    public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
        strangers.unmarshal(os);
        if (!_validator_())
            throw new VerifyError("validator failed");

        return os;
    }

    public boolean equals(Object o1) {
        if (o1 == this) {
            return true;
        } else if (o1 instanceof SAddBlackList) {
            SAddBlackList _o_ = (SAddBlackList)o1;
            if (!strangers.equals(_o_.strangers)) return false;
            return true;
        }
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        _h_ += strangers.hashCode();
        return _h_;
    }

    /**
     * Embeds the nested object's own toString output, giving "(" + strangers + ",)".
     */
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(strangers).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
