/*
 * Holds one wish: the wished-for item, the wish text, a thumbs-up count and two status bytes. It
 * is encoded field by field in declaration order, with the text as UTF-16LE, and SWish embeds it
 * whole. The default constructor fills in an empty item and empty text, so unmarshal, equals and
 * hashCode have objects to work on.
 */
package ares.logic.friends.wishtree;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class WishInfo implements Marshal {
    public WishItem wishitem;
    public String wishstr;
    public int thumbsup;
    public byte thumbsupstatus;
    public byte status;

    public WishInfo() {
        wishitem = new WishItem();
        wishstr = "";
    }

    public WishInfo(WishItem _wishitem_, String _wishstr_, int _thumbsup_, byte _thumbsupstatus_, byte _status_) {
        wishitem = _wishitem_;
        wishstr = _wishstr_;
        thumbsup = _thumbsup_;
        thumbsupstatus = _thumbsupstatus_;
        status = _status_;
    }

    /**
     * Only the nested item is checked. The text, count and status bytes are not constrained here.
     */
    public final boolean _validator_() {
        if (!wishitem._validator_()) return false;
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal(wishitem);
        // The charset named here must match the one unmarshal passes, or the peer decodes
        // different characters.
        _os_.marshal(wishstr, "UTF-16LE");
        _os_.marshal(thumbsup);
        _os_.marshal(thumbsupstatus);
        _os_.marshal(status);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        // Decodes into the existing wishitem in place, so that field must already hold an object.
        wishitem.unmarshal(_os_);
        wishstr = _os_.unmarshal_String("UTF-16LE");
        thumbsup = _os_.unmarshal_int();
        thumbsupstatus = _os_.unmarshal_byte();
        status = _os_.unmarshal_byte();
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof WishInfo) {
            WishInfo _o_ = (WishInfo)_o1_;
            if (!wishitem.equals(_o_.wishitem)) return false;
            if (!wishstr.equals(_o_.wishstr)) return false;
            if (thumbsup != _o_.thumbsup) return false;
            if (thumbsupstatus != _o_.thumbsupstatus) return false;
            if (status != _o_.status) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += wishitem.hashCode();
        _h_ += wishstr.hashCode();
        _h_ += thumbsup;
        _h_ += thumbsupstatus;
        _h_ += status;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(wishitem).append(",");
        // Prints only the text's length behind a T, not its content, so a five-character wish
        // shows as T5.
        _sb_.append("T").append(wishstr.length()).append(",");
        _sb_.append(thumbsup).append(",");
        _sb_.append(thumbsupstatus).append(",");
        _sb_.append(status).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }


}
