/*
 * Protocol message pairing a mount's expiry time with its ZuoqiInfo, encoded as a long followed by
 * the info's own encoding. Validation defers to zuoqiinfo and runs on both marshal and unmarshal.
 * A failed check throws VerifyError. equals, hashCode and toString cover exactly the two fields,
 * and process is empty.
 */
package ares.logic.zuoqi;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

// 添加坐骑
public class SAddZuoqi extends __SAddZuoqi__ {
    /**
     * Creates zuoqiinfo up front because unmarshal fills the existing object instead of allocating
     * one.
     */
    public SAddZuoqi() {
        zuoqiinfo = new ZuoqiInfo();
    }

    public SAddZuoqi(long _effecttime_, ZuoqiInfo _zuoqiinfo_) {
        this.effecttime = _effecttime_;
        this.zuoqiinfo = _zuoqiinfo_;
    }

    
    public final boolean _validator_() {
        if (!zuoqiinfo._validator_()) {
            return false;
        }
        return true;
    }

    
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        _os_.marshal(effecttime);
        _os_.marshal(zuoqiinfo);
        return _os_;
    }

    
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        // Reads the long first, then the info, mirroring marshal; swapping either side would
        // misread every later byte.
        effecttime = _os_.unmarshal_long();
        zuoqiinfo.unmarshal(_os_);
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        
        if (obj instanceof SAddZuoqi) {
            SAddZuoqi _o_ = (SAddZuoqi) obj;
            if (effecttime != _o_.effecttime) {
                return false;
            }
            if (!zuoqiinfo.equals(_o_.zuoqiinfo)) {
                return false;
            }
            return true;
        }
        return false;
    }

    
    public int hashCode() {
        int _h_ = 0;
        // The cast keeps only the low 32 bits of effecttime, so times that differ only in their
        // high bits hash alike; equals still compares the full value.
        _h_ += (int) effecttime;
        _h_ += zuoqiinfo.hashCode();
        return _h_;
    }

    
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        sb.append(effecttime).append(",");
        sb.append(zuoqiinfo).append(",");
        sb.append(")");
        return sb.toString();
    }

    
    protected void process() {
        
    }

    
    public int getType() {
        return PROTOCOL_TYPE;
    }

    public long effecttime; // 坐骑到期时间
    public ZuoqiInfo zuoqiinfo; // 坐骑信息
    public static final int PROTOCOL_TYPE = 4397121;
}
