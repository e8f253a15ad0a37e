/*
 * Pairs a map id with a Pos and encodes them to an OctetsStream as the int followed by the Pos.
 * Decoding reads them back in that order into the Pos already held. Validation, equality, hashing
 * and toString all pass the position part on to Pos.
 */
package ares.logic.move;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class TileMapInfo implements Marshal {
    public int mapid;
    public Pos pos;

    /**
     * Allocates the Pos up front because unmarshal fills the existing object in place rather than
     * creating one.
     */
    public TileMapInfo() {
        pos = new Pos();
    }

    /**
     * Keeps the given Pos by reference. It must be non-null, since validation, unmarshal, equals
     * and hashCode all call methods on it.
     */
    public TileMapInfo(int _mapid_, Pos _pos_) {
        this.mapid = _mapid_;
        this.pos = _pos_;
    }

    public final boolean _validator_() {
        if (!pos._validator_()) {
            return false;
        }
        return true;
    }

    /**
     * Field order must match unmarshal: mapid first, then pos.
     */
    public OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal(this.mapid);
        _os_.marshal(this.pos);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        mapid = _os_.unmarshal_int();
        pos.unmarshal(_os_);
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this)
            return true;
        if (_o1_ instanceof TileMapInfo) {
            TileMapInfo _o_ = (TileMapInfo) _o1_;
            if (mapid != _o_.mapid)
                return false;
            if (!pos.equals(_o_.pos))
                return false;
            return true;
        }
        return false;
    }

    /**
     * Sum of the parts: mapid 3 with a pos hash of 10 gives 13.
     */
    public int hashCode() {
        int _h_ = 0;
        _h_ += mapid;
        _h_ += pos.hashCode();
        return _h_;
    }

    /**
     * Prints as "(3,<pos>,)", with a trailing comma before the closing parenthesis.
     */
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(mapid).append(",");
        _sb_.append(pos).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
