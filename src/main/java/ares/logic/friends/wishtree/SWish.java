/*
 * Wraps a single WishInfo as a protocol message whose wire form is just that WishInfo's own
 * encoding. The no-argument constructor builds an empty WishInfo so unmarshal can fill it in
 * place, while the other constructor keeps the caller's object.
 */
package ares.logic.friends.wishtree;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SWish extends __SWish__ {
    public static final int PROTOCOL_TYPE = 4399874;
    public WishInfo wish;
    protected void process() {
    }

    @Override
    public int getType() {
        return PROTOCOL_TYPE;
    }

    public SWish() {
        wish = new WishInfo();
    }

    public SWish(WishInfo _wish_) {
        this.wish = _wish_;
    }

    /**
     * Delegates to the wish's validator, so marshal and unmarshal throw exactly when the nested
     * check fails.
     */
    public final boolean _validator_() {
        if (!wish._validator_()) return false;
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_())
            throw new VerifyError("validator failed");
        _os_.marshal(wish);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        // Decodes into the object already held in wish rather than allocating a new one.
        wish.unmarshal(_os_);
        if (!_validator_())
            throw new VerifyError("validator failed");
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SWish) {
            SWish _o_ = (SWish)_o1_;
            if (!wish.equals(_o_.wish)) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += wish.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(wish).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }


}
