/*
 * Sends a list of WishItem entries as a protocol message. The wire form is a compact unsigned
 * count followed by each item's encoding in list order. unmarshal reads the count, then decodes
 * that many items and appends each one.
 */
package ares.logic.friends.wishtree;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SWishItems extends __SWishItems__ {
    public static final int PROTOCOL_TYPE = 4399872;
    public java.util.LinkedList <WishItem> wishitems;
    protected void process() {
    }

    @Override
    public int getType() {
        return PROTOCOL_TYPE;
    }

    public SWishItems() {
        wishitems = new LinkedList<>();
    }

    public SWishItems(LinkedList <WishItem> _wishitems_) {
        this.wishitems = _wishitems_;
    }

    /**
     * Passes only if every item passes its own validator, and an empty list passes.
     */
    public final boolean _validator_() {
        for (WishItem _v_ : wishitems)
            if (!_v_._validator_()) return false;
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_())
            throw new VerifyError("validator failed");
        // The count comes before the items so the reader knows how many to decode. A zero count
        // yields an empty list on the other side.
        _os_.compact_uint32(wishitems.size());
        for (WishItem _v_ : wishitems)
            _os_.marshal(_v_);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        // Appends to whatever the list already holds, so decoding into a reused message adds to
        // the earlier items. For example, a list holding 2 items that reads a count of 3 ends with
        // 5.
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
            WishItem _v_ = new WishItem();
            _v_.unmarshal(_os_);
            wishitems.add(_v_);
        }
        if (!_validator_())
            throw new VerifyError("validator failed");
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SWishItems) {
            SWishItems _o_ = (SWishItems)_o1_;
            if (!wishitems.equals(_o_.wishitems)) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += wishitems.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(wishitems).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }


}
