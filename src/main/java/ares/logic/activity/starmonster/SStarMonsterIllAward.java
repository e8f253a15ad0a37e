/*
 * Protocol message with type 4402208 that carries one series id. PStarMonsterIllAward fills it in
 * and sends it after a series reward has been granted and recorded. marshal and unmarshal move
 * that single int, and each is guarded by a validator that always returns true. equals, hashCode,
 * toString and compareTo depend only on seriesid, and process does nothing.
 */
package ares.logic.activity.starmonster;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

//通缉明星怪物图鉴奖励
public class SStarMonsterIllAward extends __SStarMonsterIllAward__ {
    public static final int PROTOCOL_TYPE = 4402208;
    /**
     * This is the only encoded field; its value is the series id whose rewards were granted.
     */
    public int seriesid;

    protected void process() {
    }
    @Override
    public int getType() {
        return PROTOCOL_TYPE;
    }

    public SStarMonsterIllAward() {
    }
    public SStarMonsterIllAward(int _seriesid_) {
        this.seriesid = _seriesid_;
    }

    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_)  {
        // _validator_ returns true unconditionally, so this VerifyError path is never taken for
        // this message.
        if (!_validator_())
            throw new VerifyError("validator failed");

        _os_.marshal(seriesid);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        // The read mirrors the single int written by marshal, so the stream advances by exactly
        // one int.
        seriesid = _os_.unmarshal_int();
        if (!_validator_())
            throw new VerifyError("validator failed");

        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SStarMonsterIllAward) {
            SStarMonsterIllAward _o_ = (SStarMonsterIllAward)_o1_;
            if (seriesid != _o_.seriesid) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        // The hash equals the series id; for example, seriesid 12 hashes to 12.
        _h_ += seriesid;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(seriesid).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(SStarMonsterIllAward _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // Ordering is the difference of the series ids; for example, 4 compared with 7 gives -3,
        // which places this message first.
        _c_ = seriesid - _o_.seriesid;
        if (0 != _c_) return _c_;
        return _c_;
    }
}
