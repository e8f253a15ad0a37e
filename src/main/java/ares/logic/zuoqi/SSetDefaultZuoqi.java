/*
 * Protocol message naming the default mount by a single int key. _validator_ accepts any key of -1
 * or more and runs on both marshal and unmarshal. A smaller key throws VerifyError. Comparison,
 * equality and hashing all use only this key, and process is empty.
 */
package ares.logic.zuoqi;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/** 
 * 设置默认坐骑
 * 
 * 
 */
public class SSetDefaultZuoqi extends __SSetDefaultZuoqi__ {
    public SSetDefaultZuoqi() {
    }

    public SSetDefaultZuoqi(int _zuoqikey_) {
        this.zuoqikey = _zuoqikey_;
    }

    
    public final boolean _validator_() {
        // -1 is the lowest accepted key, so -1 passes and -2 fails.
        if (zuoqikey < -1) {
            return false;
        }
        return true;
    }

    
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        _os_.marshal(zuoqikey);
        return _os_;
    }

    
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        // Validation runs after the read, so a key below -1 from the stream raises VerifyError
        // with the int already consumed.
        zuoqikey = _os_.unmarshal_int();
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        
        if (obj instanceof SSetDefaultZuoqi) {
            SSetDefaultZuoqi _o_ = (SSetDefaultZuoqi) obj;
            if (zuoqikey != _o_.zuoqikey) {
                return false;
            }
            return true;
        }
        return false;
    }

    
    public int hashCode() {
        int _h_ = 0;
        _h_ += zuoqikey;
        return _h_;
    }

    
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        sb.append(zuoqikey).append(",");
        sb.append(")");
        return sb.toString();
    }

    public int compareTo(SSetDefaultZuoqi _o_) {
        if (_o_ == this) {
            return 0;
        }
        int _c_ = 0;
        // The sign of the key difference gives the order; for example, key 3 against key 5 gives
        // -2, so 3 sorts first.
        _c_ = zuoqikey - _o_.zuoqikey;
        if (0 != _c_) {
            return _c_;
        }
        return _c_;
    }

    
    protected void process() {
        
    }

    
    public int getType() {
        return PROTOCOL_TYPE;
    }

    public int zuoqikey; 
    public static final int PROTOCOL_TYPE = 4397119;
}
