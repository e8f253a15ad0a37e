/*
 * A client request naming a gift item and a 1-based reward index, which the server turns into a
 * PGainSpecialGift procedure. When it is processed, the sender's role id is looked up from the
 * connection, and the procedure is only submitted when that id is positive. On the wire it is two
 * ints, itemid then rewardindex, and marshal and unmarshal use that same order.
 */
package ares.logic.activity.specialgift;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

// 领取奖励
public class CGainSpecialGift extends __CGainSpecialGift__ {
    public static final int PROTOCOL_TYPE = 4402481;

    public int itemid;
    public int rewardindex;

    protected void process() {
        // The role is resolved from the connection this protocol arrived on, not from any field in
        // the message.
        long roleId = Onlines.getInstance().findRoleid(this);
        // A zero or negative id means the connection has no role bound, so the request is dropped
        // without any reply.
        if (roleId <= 0L) {
            return;
        }
        new PGainSpecialGift(roleId, this.itemid, this.rewardindex).submit();
    }

    @Override
    public int getType() {
        return PROTOCOL_TYPE;
    }

    public CGainSpecialGift() {
    }

    public CGainSpecialGift(int _itemid_, int _rewardindex_) {
        this.itemid = _itemid_;
        this.rewardindex = _rewardindex_;
    }

    /**
     * This always returns true, so the VerifyError checks in marshal and unmarshal never fire for
     * this message.
     */
    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        _os_.marshal(this.itemid);
        _os_.marshal(this.rewardindex);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        // Fields are read in the same order marshal writes them; if either side is reordered,
        // itemid and rewardindex are swapped.
        this.itemid = _os_.unmarshal_int();
        this.rewardindex = _os_.unmarshal_int();
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CGainSpecialGift) {
            CGainSpecialGift _o_ = (CGainSpecialGift) _o1_;
            if (this.itemid != _o_.itemid) return false;
            if (this.rewardindex != _o_.rewardindex) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is the plain sum of both fields, so itemid 3 with rewardindex 5 gives 8.
        int _h_ = 0;
        _h_ += this.itemid;
        _h_ += this.rewardindex;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        // The output keeps a trailing comma, for example (3,5,).
        _sb_.append("(");
        _sb_.append(this.itemid).append(",");
        _sb_.append(this.rewardindex).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CGainSpecialGift _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // Messages are ordered by itemid first and only then by rewardindex.
        _c_ = this.itemid - _o_.itemid;
        if (0 != _c_) return _c_;
        _c_ = this.rewardindex - _o_.rewardindex;
        if (0 != _c_) return _c_;
        return _c_;
    }
}
