/*
 * Holds the message-type codes used by ApnsToServer's switch; instances carry no data.
 */
package ares;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class MsgType implements Marshal, Comparable<MsgType> {
    public static final int PHONE_BIND = 1; // 电话绑定
    public static final int SERVER_PHONE_MSG = 2; // 服务器的告警信息
    public static final int LIVE_CHAT_MSG = 3; //直播聊天信息

    /**
     * With no fields, marshal and unmarshal move no bytes, every MsgType equals every other,
     * hashCode is 0, compareTo returns 0 and toString gives ().
     */
    public final boolean _validator_() {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof MsgType) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(MsgType _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        return _c_;
    }
}
