/*
 * Server-to-client message describing the daily charge reward: the current charge total, the
 * target, the reward items, the end time and the claim state; process does nothing on receipt.
 * marshal validates every WinterItem, then writes chargenum, aimnum, a compact count followed by
 * the items, endtime as a long, and receivestate. unmarshal reads that exact order and validates
 * afterwards. PAddDailyCharge fills only chargenum, aimnum and receivestate.
 */
package ares.logic.yuanbao.winteractivity;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SOpenDailyCharge extends __SOpenDailyCharge__ {
    /**
     * Kept equal to the literal that getType returns.
     */
    public final static int PROTOCOL_TYPE = 4400614;

    public int chargenum;
    public int aimnum;
    public LinkedList<WinterItem> awardlist;
    public long endtime;
    /**
     * Copied from the role's daily charge award state, where 1 means claimed; PAddDailyCharge
     * sends this message only when that state is 0.
     */
    public int receivestate;

    @Override
    protected void process() {

    }

    @Override
    public int getType() {
        return 4400614;
    }

    public SOpenDailyCharge() {
        // Starts with an empty list so that unmarshal can append to it; the five-argument
        // constructor stores the list it is given instead.
        awardlist = new LinkedList<WinterItem>();
    }

    public SOpenDailyCharge(int _chargenum_, int _aimnum_, LinkedList<WinterItem> _awardlist_, long _endtime_, int _receivestate_) {
        this.chargenum = _chargenum_;
        this.aimnum = _aimnum_;
        this.awardlist = _awardlist_;
        this.endtime = _endtime_;
        this.receivestate = _receivestate_;
    }

    public final boolean _validator_() {
        for (WinterItem _v_ : awardlist)
            if (!_v_._validator_())
                return false;
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {

        // Throws VerifyError, which is an Error rather than an exception, when any WinterItem
        // fails its own validator.
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        _os_.marshal(this.chargenum);
        _os_.marshal(this.aimnum);
        _os_.compact_uint32(awardlist.size());
        for (WinterItem _v_ : awardlist) {
            _os_.marshal(_v_);
        }
        _os_.marshal(this.endtime);
        _os_.marshal(this.receivestate);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {

        this.chargenum = _os_.unmarshal_int();
        this.aimnum = _os_.unmarshal_int();
        // This appends to the existing list, so the instance should be fresh before unmarshal
        // runs.
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
            WinterItem _v_ = new WinterItem();
            _v_.unmarshal(_os_);
            this.awardlist.add(_v_);
        }
        this.endtime = _os_.unmarshal_long();
        this.receivestate = _os_.unmarshal_int();
        // Validation runs only after every field is read, so a failed check still leaves the
        // stream advanced.
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this)
            return true;
        if (_o1_ instanceof SOpenDailyCharge) {
            SOpenDailyCharge _o_ = (SOpenDailyCharge) _o1_;
            if (this.chargenum != _o_.chargenum)
                return false;
            if (this.aimnum != _o_.aimnum)
                return false;
            if (!this.awardlist.equals(_o_.awardlist))
                return false;
            if (this.endtime != _o_.endtime)
                return false;
            if (this.receivestate != _o_.receivestate)
                return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += this.chargenum;
        _h_ += this.aimnum;
        _h_ += this.awardlist.hashCode();
        // endtime is a long, and the compound addition narrows the sum to int, keeping only its
        // low 32 bits.
        _h_ += this.endtime;
        _h_ += this.receivestate;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.chargenum).append(",");
        _sb_.append(this.aimnum).append(",");
        _sb_.append(this.awardlist).append(",");
        _sb_.append(this.endtime).append(",");
        _sb_.append(this.receivestate).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
