/*
 * Protocol message announcing that a role rides a mount. It carries role id, mount id, status and
 * fashion id, sent as a long and three ints in that order. _validator_ rejects any negative field,
 * and both marshal and unmarshal throw VerifyError when it fails, so a message with a negative
 * value is neither written nor accepted. equals, hashCode, compareTo and toString all cover the
 * same four fields, and process is empty.
 */
package ares.logic.zuoqi;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 
 * 上座骑
 * 
 * 
 */
public class SOnZuoqi extends __SOnZuoqi__ {
    public SOnZuoqi() {
    }

    public SOnZuoqi(long _roleid_, int _zuoqiid_, int _status_, int _fashionid_) {
        this.roleid = _roleid_;
        this.zuoqiid = _zuoqiid_;
        this.status = _status_;
        this.fashionid = _fashionid_;
    }

    
    public final boolean _validator_() {
        // Zero passes for every field and only values below zero fail; for example, status -1
        // makes marshal throw before anything is written.
        if (roleid < 0) {
            return false;
        }
        if (zuoqiid < 0) {
            return false;
        }
        if (status < 0) {
            return false;
        }
        if (fashionid < 0) {
            return false;
        }
        return true;
    }

    
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        _os_.marshal(roleid);
        _os_.marshal(zuoqiid);
        _os_.marshal(status);
        _os_.marshal(fashionid);
        return _os_;
    }

    
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        // Fields are read in the order marshal writes them. Validation runs only after all four
        // are read, so a rejected message has already consumed its bytes from the stream.
        roleid = _os_.unmarshal_long();
        zuoqiid = _os_.unmarshal_int();
        status = _os_.unmarshal_int();
        fashionid = _os_.unmarshal_int();
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        
        if (obj instanceof SOnZuoqi) {
            SOnZuoqi _o_ = (SOnZuoqi) obj;
            if (roleid != _o_.roleid) {
                return false;
            }
            if (zuoqiid != _o_.zuoqiid) {
                return false;
            }
            if (status != _o_.status) {
                return false;
            }
            if (fashionid != _o_.fashionid) {
                return false;
            }
            return true;
        }
        return false;
    }

    
    public int hashCode() {
        int _h_ = 0;
        // A plain sum of the fields, with roleid cut to its low 32 bits, so different messages can
        // share a hash; equals tells them apart.
        _h_ += (int) roleid;
        _h_ += zuoqiid;
        _h_ += status;
        _h_ += fashionid;
        return _h_;
    }

    
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        sb.append(roleid).append(",");
        sb.append(zuoqiid).append(",");
        sb.append(status).append(",");
        sb.append(fashionid).append(",");
        sb.append(")");
        return sb.toString();
    }

    public int compareTo(SOnZuoqi _o_) {
        if (_o_ == this) {
            return 0;
        }
        int _c_ = 0;
        // Long.signum turns the long difference into -1, 0 or 1 so it fits the int result.
        // Ordering is by roleid, then zuoqiid, status and fashionid.
        _c_ = Long.signum(roleid - _o_.roleid);
        if (0 != _c_) {
            return _c_;
        }
        _c_ = zuoqiid - _o_.zuoqiid;
        if (0 != _c_) {
            return _c_;
        }
        _c_ = status - _o_.status;
        if (0 != _c_) {
            return _c_;
        }
        _c_ = fashionid - _o_.fashionid;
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

    public long roleid; // 角色ID
    public int zuoqiid; // 坐骑ID
    public int status; // 状态
    public int fashionid; // 时装ID
    public static final int PROTOCOL_TYPE = 4397115;
}
