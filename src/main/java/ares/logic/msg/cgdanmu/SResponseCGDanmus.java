/*
 * Carries the random pick of danmu for one segment back to the requesting role; CRequestCGDanmus
 * builds and sends it. The wire layout is segmentid as an int, a compact unsigned count, then each
 * string as UTF-16LE, and unmarshal reads in that same order. process is empty.
 */
package ares.logic.msg.cgdanmu;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SResponseCGDanmus extends __SResponseCGDanmus__ {
    public static final int PROTOCOL_TYPE = 4393187;
    public int segmentid;
    public LinkedList<String> danmus;

    /**
     * 响应该小段下的弹幕信息数据
     */
    @Override
    protected void process() {
    }

    @Override
    public int getType() {
        return 4393187;
    }

    public SResponseCGDanmus() {
        // CRequestCGDanmus depends on this list existing, since it calls addAll on it directly.
        danmus = new LinkedList<>();
    }

    public SResponseCGDanmus(int _segmentid_, LinkedList<String> _danmus_) {
        segmentid = _segmentid_;
        danmus = _danmus_;
    }

    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        _os_.marshal(segmentid);
        // For segment 4 with ["a", "b"] this writes int 4, count 2, then the two strings in list
        // order.
        _os_.compact_uint32(danmus.size());
        for (String _v_ : danmus) {
            _os_.marshal(_v_, "UTF-16LE");
        }
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        segmentid = _os_.unmarshal_int();
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
            String _v_ = _os_.unmarshal_String("UTF-16LE");
            // Entries are appended to the existing list, which the default constructor starts
            // empty.
            danmus.add(_v_);
        }
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) {
            return true;
        }
        if (_o1_ instanceof SResponseCGDanmus) {
            SResponseCGDanmus _o_ = (SResponseCGDanmus) _o1_;
            if (segmentid != _o_.segmentid) {
                return false;
            }
            // LinkedList equality is order-sensitive, so the same danmu in another order compare
            // unequal.
            if (!danmus.equals(_o_.danmus)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += segmentid;
        _h_ += danmus.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(segmentid).append(",");
        _sb_.append(danmus).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
