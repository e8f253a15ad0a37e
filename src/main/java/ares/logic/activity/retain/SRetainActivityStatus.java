/*
 * Server-to-client message carrying one role's retention-activity status: the current stage, a
 * first-open flag, whether the stage's reward can be claimed, and the cooldown left.
 * RetainActivityRole fills and sends it, and process does nothing on receipt. Encoding writes the
 * four fields in declaration order, and decoding reads them back in the same order.
 */
package ares.logic.activity.retain;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SRetainActivityStatus extends __SRetainActivityStatus__ {
	public static final int PROTOCOL_TYPE =  4401863;

	public int curid;
	/**
	 * Set to OPEN_FIRST (1) when pushed right after a start or a successful claim, and left at 0
	 * otherwise.
	 */
	public byte first;
	/**
	 * 1 when the current stage's reward can be claimed, otherwise 0.
	 */
	public byte reach;
	/**
	 * Seconds until the reward becomes claimable, never negative. It stays 0 for stages without a
	 * cooldown, such as the pet stage.
	 */
	public long cd;

    // empty handle
	@Override
	protected void process() {

	}

    @Override
    public int getType()
    {
        return 4401863;
    }

    public SRetainActivityStatus()
    {
    }

    public SRetainActivityStatus(int _curid_, byte _first_, byte _reach_, long _cd_)
    {
        this.curid = _curid_;
        this.first = _first_;
        this.reach = _reach_;
        this.cd = _cd_;
    }

    public final boolean _validator_()
    {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_)
    {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        // The layout is int, byte, byte, long, and unmarshal must read the same types in the same
        // order, or every later field shifts.
        _os_.marshal(curid);
        _os_.marshal(first);
        _os_.marshal(reach);
        _os_.marshal(cd);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        curid = _os_.unmarshal_int();
        first = _os_.unmarshal_byte();
        reach = _os_.unmarshal_byte();
        cd = _os_.unmarshal_long();
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SRetainActivityStatus) {
            SRetainActivityStatus _o_ = (SRetainActivityStatus)_o1_;
            if (curid != _o_.curid) return false;
            if (first != _o_.first) return false;
            if (reach != _o_.reach) return false;
            if (cd != _o_.cd) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        int _h_ = 0;
        _h_ += curid;
        _h_ += first;
        _h_ += reach;
        // Only the low 32 bits of cd enter the hash.
        _h_ += (int)cd;
        return _h_;
    }

    @Override
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(curid).append(",");
        _sb_.append(first).append(",");
        _sb_.append(reach).append(",");
        _sb_.append(cd).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(SRetainActivityStatus _o_)
    {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = curid - _o_.curid;
        if (0 != _c_) return _c_;
        _c_ = first - _o_.first;
        if (0 != _c_) return _c_;
        _c_ = reach - _o_.reach;
        if (0 != _c_) return _c_;
        // Long.signum keeps the result within -1..1, so the long difference is never cut down to
        // an int.
        _c_ = Long.signum(cd - _o_.cd);
        if (0 != _c_) return _c_;
        return _c_;
    }
}
