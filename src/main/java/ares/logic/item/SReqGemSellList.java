/*
 * A network message listing GemInfo entries followed by an int remaintime. On the wire the list
 * comes first, as a compact count and each GemInfo marshalled in order, and remaintime follows.
 * unmarshal reads in the same order and builds a new GemInfo for each entry. Validity rests
 * entirely on each GemInfo's own _validator_.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;
import java.util.Iterator;

public class SReqGemSellList extends __SReqGemSellList__ {
    public static final int PROTOCOL_TYPE = 787489;
    public ArrayList<GemInfo> gems;
    public int remaintime;

    protected void process() {
    }

    public int getType() {
        return 787489;
    }

    public SReqGemSellList() {
        this.gems = new ArrayList<>();
    }

    public SReqGemSellList(ArrayList<GemInfo> _gems_, int _remaintime_) {
        this.gems = _gems_;
        this.remaintime = _remaintime_;
    }

    /**
     * Fails as soon as any one GemInfo fails, so a single bad entry rejects the whole message. An
     * empty list passes.
     */
    public final boolean _validator_() {
        for (Iterator<GemInfo> _iter_ = this.gems.iterator(); _iter_.hasNext(); ) {
            GemInfo _v_ = _iter_.next();
            if (!_v_._validator_()) return false;
        }
        return true;
    }

    /**
     * Validation runs before anything is written, so a rejected message leaves the stream
     * untouched by this method.
     */
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) throw new VerifyError("validator failed");
        _os_.compact_uint32(this.gems.size());
        for (Iterator<GemInfo> _iter_ = this.gems.iterator(); _iter_.hasNext(); ) {
            GemInfo _v_ = _iter_.next();
            _os_.marshal(_v_);
        }
        _os_.marshal(this.remaintime);
        return _os_;
    }

    /**
     * Gems are appended to the existing list, and remaintime is read after them. The whole list is
     * checked only once both have been read.
     */
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
            GemInfo _v_ = new GemInfo();
            _v_.unmarshal(_os_);
            this.gems.add(_v_);
        }
        this.remaintime = _os_.unmarshal_int();
        if (!_validator_()) throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SReqGemSellList) {
            SReqGemSellList _o_ = (SReqGemSellList) _o1_;
            if (!this.gems.equals(_o_.gems)) return false;
            if (this.remaintime != _o_.remaintime) return false;
            return true;
        }
        return false;
    }

    /**
     * Sums the list's hash and remaintime, matching equals.
     */
    public int hashCode() {
        int _h_ = 0;
        _h_ += this.gems.hashCode();
        _h_ += this.remaintime;
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.gems).append(",");
        _sb_.append(this.remaintime).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
