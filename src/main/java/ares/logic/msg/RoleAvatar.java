/*
 * Pairs a role id with an avatar text and converts both to and from an OctetsStream: the long
 * first, then the text in UTF-16LE. unmarshal reads them back in that same order. Equality,
 * hashing and the printed form all use both fields.
 */
package ares.logic.msg;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class RoleAvatar implements Marshal {
    public long roleid;
    public String avatarurl;

    /**
     * The empty text keeps avatarurl non-null, which equals, hashCode and toString rely on because
     * they call methods on it directly.
     */
    public RoleAvatar() {
        avatarurl = "";
    }

    public RoleAvatar(long _roleid_, String _avatarurl_) {
        this.roleid = _roleid_;
        this.avatarurl = _avatarurl_;
    }

    public final boolean _validator_() {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal(this.roleid);
        _os_.marshal(this.avatarurl, "UTF-16LE");
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        this.roleid = _os_.unmarshal_long();
        this.avatarurl = _os_.unmarshal_String("UTF-16LE");
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) {
            return true;
        } else if (_o1_ instanceof RoleAvatar) {
            RoleAvatar _o_ = (RoleAvatar) _o1_;
            if (this.roleid != _o_.roleid) {
                return false;
            } else if (!this.avatarurl.equals(_o_.avatarurl)) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        int _h_ = 0;
        // The cast keeps only the low 32 bits of roleid, so ids that differ only in their high
        // bits add the same amount to the hash.
        _h_ += (int) this.roleid;
        _h_ += this.avatarurl.hashCode();
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.roleid).append(",");
        // Only the text's length is printed, so roleid 7 with text "abcd" gives "(7,T4,)".
        _sb_.append("T").append(this.avatarurl.length()).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
