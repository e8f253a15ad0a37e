/*
 * Carries a season type and a long time value as protocol message 4393629. It has no nested
 * objects, so _validator_ always returns true and the VerifyError checks never fire. compareTo
 * orders messages first by seasontype and then by time.
 */
package ares.logic.battle.spvp;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SResShowTimePanel extends __SResShowTimePanel__ {
	public final static int PROTOCOL_TYPE = 4393629;

	public int seasontype; 							// 赛季类型
	public long time;

	protected void process() {
    }

    public int getType() {
        return 4393629;
    }

    public SResShowTimePanel () {
    }

    public SResShowTimePanel(int _seasontype_, long _time_) {
        this.seasontype = _seasontype_;
        this.time = _time_;
    }

    public final boolean _validator_() {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) throw new VerifyError("validator failed");
        _os_.marshal(seasontype);
        // Written as a long, so unmarshal must read it back with unmarshal_long, right after the
        // int.
        _os_.marshal(time);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        seasontype = _os_.unmarshal_int();
        time = _os_.unmarshal_long();
        if (!_validator_()) throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SResShowTimePanel) {
            SResShowTimePanel _o_ = (SResShowTimePanel)_o1_;
            if (seasontype != _o_.seasontype) return false;
            if (time != _o_.time) return false;
            return true;
        } else {
            return false;
        }
    }

    public int hashCode() {
        int _h_ = 0;
        _h_ += seasontype;
        // The compound assignment narrows the long to int, so only the low 32 bits of time are
        // added.
        _h_ += time;
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(seasontype).append(",");
        _sb_.append(time).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(SResShowTimePanel _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // The order comes from the difference, for example seasontype 1 against 3 gives -2.
        _c_ = seasontype - _o_.seasontype;
        if (0 != _c_) return _c_;
        // Long.signum turns the long difference into -1, 0 or 1 so it fits the int result. For
        // example, time 100 against 40 gives 1.
        _c_ = Long.signum(time - _o_.time);
        if (0 != _c_) return _c_;
        return _c_;
    }
}
