/*
 * Holds a destination as a platform code, a target-kind code and a text parameter, and serializes
 * them to and from an OctetsStream in one fixed order.
 */
package ares;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ApnsDest implements Marshal {
    /**
     * IOS and Android are codes for platform, while TOKEN, ACCOUNT and TAG are codes for dst, so
     * the numbers 1 and 2 mean different things per field.
     */
    public static final int IOS = 1;
    public static final int Android = 2;
    public static final int TOKEN = 1;
    public static final int ACCOUNT = 2;
    public static final int TAG = 3;


    public byte platform;  // 目标平台, ios, android
    public byte dst; // 目标类型, TOKEN,ACCOUNT,TAG
    public String param; //目标参数

    public ApnsDest() {
        // param starts empty because equals, hashCode and toString call methods on it.
        param = "";
    }

    public ApnsDest(byte _platform_, byte _dst_, String _param_) {
        platform = _platform_;
        dst = _dst_;
        param = _param_;
    }

    public final boolean _validator_() {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal(platform);
        _os_.marshal(dst);
        // Strings are written as UTF-16LE; unmarshal must read the same fields in the same order
        // and charset.
        _os_.marshal(param, "UTF-16LE");
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        platform = _os_.unmarshal_byte();
        dst = _os_.unmarshal_byte();
        param = _os_.unmarshal_String("UTF-16LE");
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof ApnsDest) {
            ApnsDest _o_ = (ApnsDest) _o1_;
            if (platform != _o_.platform) return false;
            if (dst != _o_.dst) return false;
            if (!param.equals(_o_.param)) return false;
            return true;
        }
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        _h_ += platform;
        _h_ += dst;
        _h_ += param.hashCode();
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(platform).append(",");
        _sb_.append(dst).append(",");
        // Only the length of param is printed, after a T: platform 1, dst 2 and param "abc" give
        // (1,2,T3,).
        _sb_.append("T").append(param.length()).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
