/*
 * Handles a client request naming a fight by its long id. `process` finds the sender's role and
 * ignores the request when the id is zero or below. Otherwise it submits a `PRequestFight` with
 * the role, the fight id and `false`. The wire form is just `fightid` as one long, and equality,
 * hashing and ordering compare only that field.
 */
package ares.logic.activity.magician;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CFighter extends __CFighter__ {
	public static final int PROTOCOL_TYPE = 4402437;

	public long fightid;

	@Override
	protected void process() {
		long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId <= 0) {
			return;
		}
		// The third argument is passed as the literal `false` here, so this path never sets it.
		new PRequestFight(roleId, fightid, false).submit();
	}	

	@Override
	public int getType(){
		return PROTOCOL_TYPE;
	}
    public CFighter() {
    }
    public CFighter(long _fightid_) {
        this.fightid = _fightid_;
    }
    public final boolean _validator_() {
        return true;
    }

	@Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(fightid);
		return _os_;
	}

	@Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		fightid = _os_.unmarshal_long();
        if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
    public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CFighter) {
			CFighter _r_ = (CFighter)_o1_;
			if (fightid != _r_.fightid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The cast keeps only the low 32 bits, so ids that differ only in their high bits share a
		// hash bucket; `equals` still tells them apart.
		_h_ += (int) fightid;
		return _h_;
	}

	@Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(fightid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

    public int compareTo(CFighter _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// `Long.signum` reduces the difference to -1, 0 or 1, so `fightid` 9 against 4 returns 1.
		_c_ = Long.signum(fightid - _o_.fightid);
		if (0 != _c_) return _c_;
		return _c_;
	}
}
