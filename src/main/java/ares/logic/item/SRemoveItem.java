/*
 * A network message naming one bagid and an ordered list of item keys. marshal writes bagid, a
 * compact count and each key. unmarshal reads the same layout back, appends the keys in order and
 * then checks bagid.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.Iterator;
import java.util.LinkedList;

public class SRemoveItem extends __SRemoveItem__ {
    public static final int PROTOCOL_TYPE = 4391914;
    public int bagid;
    public LinkedList<Integer> itemkeys;

    protected void process() {
    }

    public int getType() {
        return 4391914;
    }

    public SRemoveItem() {
        this.itemkeys = new LinkedList<>();
    }

    /**
     * Keeps the caller's list itself. A null list makes marshal, equals and hashCode throw
     * NullPointerException.
     */
    public SRemoveItem(int _bagid_, LinkedList<Integer> _itemkeys_) {
        this.bagid = _bagid_;
        this.itemkeys = _itemkeys_;
    }

    /**
     * Only bagid is checked: it must be at least 1, with no upper bound. An empty key list is
     * accepted.
     */
    public final boolean _validator_() {
        if (this.bagid < 1) return false;
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) throw new VerifyError("validator failed");
        _os_.marshal(this.bagid);
        _os_.compact_uint32(this.itemkeys.size());
        for (Iterator<Integer> _iter_ = this.itemkeys.iterator(); _iter_.hasNext(); ) {
            Integer _v_ = _iter_.next();
            _os_.marshal(_v_.intValue());
        }
        return _os_;
    }

    /**
     * Appends to itemkeys, so a reused instance would keep its earlier keys. bagid is checked only
     * after all keys have been read.
     */
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        this.bagid = _os_.unmarshal_int();
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
            int _v_ = _os_.unmarshal_int();
            this.itemkeys.add(Integer.valueOf(_v_));
        }
        if (!_validator_()) throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SRemoveItem) {
            SRemoveItem _o_ = (SRemoveItem) _o1_;
            if (this.bagid != _o_.bagid) return false;
            if (!this.itemkeys.equals(_o_.itemkeys)) return false;
            return true;
        }
        return false;
    }

    /**
     * Adds bagid to the list's hash, matching equals, which also compares the keys in order.
     */
    public int hashCode() {
        int _h_ = 0;
        _h_ += this.bagid;
        _h_ += this.itemkeys.hashCode();
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.bagid).append(",");
        _sb_.append(this.itemkeys).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
