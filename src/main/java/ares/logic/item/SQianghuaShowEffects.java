/*
 * A network message holding an int status and an ordered list of int indexes. On the wire it is
 * the status, then a compact count, then each index in list order. unmarshal reads the same layout
 * back and appends the indexes to changeindexs. equals and hashCode cover both fields.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;
import java.util.Iterator;

public class SQianghuaShowEffects extends __SQianghuaShowEffects__ {
    public static final int PROTOCOL_TYPE = 4392022;
    public static final int QianghuaFast = 2;
    public static final int Qianghua = 1;
    public int status;
    public ArrayList<Integer> changeindexs;

    protected void process() {
    }

    public int getType() {
        return 4392022;
    }

    /**
     * Starts with an empty list so that unmarshal has a list to append to.
     */
    public SQianghuaShowEffects() {
        this.changeindexs = new ArrayList<>();
    }

    /**
     * Stores the caller's list itself, so later changes to it alter what marshal sends. A null
     * list makes marshal, equals and hashCode throw NullPointerException.
     */
    public SQianghuaShowEffects(int _status_, ArrayList<Integer> _changeindexs_) {
        this.status = _status_;
        this.changeindexs = _changeindexs_;
    }

    /**
     * No constraints apply: any status and any list contents, including an empty list, pass.
     */
    public final boolean _validator_() {
        return true;
    }

    /**
     * Example: status 1 with [3,8] writes 1, then count 2, then 3 and 8.
     */
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) throw new VerifyError("validator failed");
        _os_.marshal(this.status);
        _os_.compact_uint32(this.changeindexs.size());
        for (Iterator<Integer> _iter_ = this.changeindexs.iterator(); _iter_.hasNext(); ) {
            Integer _v_ = _iter_.next();
            _os_.marshal(_v_.intValue());
        }
        return _os_;
    }

    /**
     * Appends rather than replaces, so unmarshal needs a fresh instance; otherwise earlier indexes
     * stay in front of the new ones.
     */
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        this.status = _os_.unmarshal_int();
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
            int _v_ = _os_.unmarshal_int();
            this.changeindexs.add(Integer.valueOf(_v_));
        }
        if (!_validator_()) throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SQianghuaShowEffects) {
            SQianghuaShowEffects _o_ = (SQianghuaShowEffects) _o1_;
            if (this.status != _o_.status) return false;
            if (!this.changeindexs.equals(_o_.changeindexs)) return false;
            return true;
        }
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        _h_ += this.status;
        _h_ += this.changeindexs.hashCode();
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.status).append(",");
        _sb_.append(this.changeindexs).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
