/*
 * Protocol message listing mount keys to remove, encoded as a compact unsigned count followed by
 * one long per key. Validation always passes, so VerifyError is never thrown here. equals and
 * hashCode delegate to the list, so both order and duplicates count.
 */
package ares.logic.zuoqi;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * 
 * 移除坐骑
 * 
 * 
 */
public class SRemoveZuoqi extends __SRemoveZuoqi__ {
    public SRemoveZuoqi() {
        // Starts with an empty list that unmarshal appends to; the other constructor keeps the
        // caller's list as it is.
        zuoqikeys = new LinkedList<Long>();
    }

    public SRemoveZuoqi(LinkedList<Long> _zuoqikeys_) {
        this.zuoqikeys = _zuoqikeys_;
    }

    
    public final boolean _validator_() {
        return true;
    }

    
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        // The count is taken from size() before the entries are written, so the list must stay
        // unchanged during marshal for the count and entries to agree.
        _os_.compact_uint32(zuoqikeys.size());
        for (Long _v_ : zuoqikeys) {
            // longValue unboxes each entry, so a null element makes marshal throw
            // NullPointerException.
            _os_.marshal(_v_.longValue());
        }
        return _os_;
    }

    
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        // Entries are appended, not replaced, so unmarshalling into a non-empty list keeps its old
        // keys; a count of 0 adds nothing.
        for (int _n_ = _os_.uncompact_uint32(); _n_ > 0; --_n_) {
            long _v_ = _os_.unmarshal_long();
            zuoqikeys.add(_v_);
        }
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        
        if (obj instanceof SRemoveZuoqi) {
            SRemoveZuoqi _o_ = (SRemoveZuoqi) obj;
            if (!zuoqikeys.equals(_o_.zuoqikeys)) {
                return false;
            }
            return true;
        }
        return false;
    }

    
    public int hashCode() {
        int _h_ = 0;
        _h_ += zuoqikeys.hashCode();
        return _h_;
    }

    
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        sb.append(zuoqikeys).append(",");
        sb.append(")");
        return sb.toString();
    }

    
    protected void process() {
        
    }

    
    public int getType() {
        return PROTOCOL_TYPE;
    }

    public LinkedList<Long> zuoqikeys; // 坐骑key索引
    public static final int PROTOCOL_TYPE = 4397138;
}
