/*
 * Protocol message carrying a mount key and a degree as two ints, key first. _validator_ always
 * passes, so VerifyError is never thrown here and negative values are accepted. equals, hashCode,
 * compareTo and toString all cover both fields, and process is empty.
 */
package ares.logic.zuoqi;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 
 * 坐骑升级
 * 
 * 
 */
public class SUpZuoqiDegree extends __SUpZuoqiDegree__ {
    public SUpZuoqiDegree() {
    }

    public SUpZuoqiDegree(int _zuoqikey_, int _degree_) {
        this.zuoqikey = _zuoqikey_;
        this.degree = _degree_;
    }

    
    public final boolean _validator_() {
        return true;
    }

    
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        _os_.marshal(zuoqikey);
        _os_.marshal(degree);
        return _os_;
    }

    
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        // Reads the key and then the degree, mirroring marshal. Both are ints, so swapping the
        // order on one side would silently exchange them instead of failing.
        zuoqikey = _os_.unmarshal_int();
        degree = _os_.unmarshal_int();
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        
        if (obj instanceof SUpZuoqiDegree) {
            SUpZuoqiDegree _o_ = (SUpZuoqiDegree) obj;
            if (zuoqikey != _o_.zuoqikey) {
                return false;
            }
            if (degree != _o_.degree) {
                return false;
            }
            return true;
        }
        return false;
    }

    
    public int hashCode() {
        int _h_ = 0;
        _h_ += zuoqikey;
        // Sum of both fields, so key 2 with degree 3 and key 3 with degree 2 both hash to 5;
        // equals still tells them apart.
        _h_ += degree;
        return _h_;
    }

    
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        sb.append(zuoqikey).append(",");
        sb.append(degree).append(",");
        sb.append(")");
        return sb.toString();
    }

    public int compareTo(SUpZuoqiDegree _o_) {
        if (_o_ == this) {
            return 0;
        }
        int _c_ = 0;
        // Orders by key, then by degree. For example, two messages with key 4 fall through to the
        // degrees: 7 - 5 = 2, which puts the first after the second.
        _c_ = zuoqikey - _o_.zuoqikey;
        if (0 != _c_) {
            return _c_;
        }
        _c_ = degree - _o_.degree;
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
    public int degree; 
    public static final int PROTOCOL_TYPE = 4397124;
}
