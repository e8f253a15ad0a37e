/*
 * Carries a team formation: an int formation, an int formationlevel, a one-byte msg flag and a
 * nested FormDefendStarInfo. marshal validates the nested object, then writes the three plain
 * fields before it. unmarshal reads them back in the same order and decodes the nested block into
 * the existing defendstar.
 */
package ares.logic.team;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The team's formation; msg 1 asks the client to tell the change.
 */
public class SSetTeamFormation extends __SSetTeamFormation__ {
	public static final int PROTOCOL_TYPE = 4394237;

	public int formation;
	public int formationlevel;
	public byte msg;
	/**
	 * The no-argument constructor creates this so unmarshal has an object to fill. The full
	 * constructor stores its argument as given, and a null here makes _validator_, equals and
	 * hashCode throw NullPointerException.
	 */
	public FormDefendStarInfo defendstar;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SSetTeamFormation() {
		defendstar = new FormDefendStarInfo();
	}

	public SSetTeamFormation(int _formation_, int _formationlevel_, byte _msg_, FormDefendStarInfo _defendstar_) {
		this.formation = _formation_;
		this.formationlevel = _formationlevel_;
		this.msg = _msg_;
		this.defendstar = _defendstar_;
	}

	public final boolean _validator_() {
		if (!defendstar._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		// The check runs before any byte is written, so a failing defendstar leaves the stream
		// untouched.
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(formation);
		_os_.marshal(formationlevel);
		_os_.marshal(msg);
		_os_.marshal(defendstar);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		formation = _os_.unmarshal_int();
		formationlevel = _os_.unmarshal_int();
		msg = _os_.unmarshal_byte();
		defendstar.unmarshal(_os_);
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SSetTeamFormation) {
			SSetTeamFormation _o_ = (SSetTeamFormation)_o1_;
			if (formation != _o_.formation) return false;
			if (formationlevel != _o_.formationlevel) return false;
			if (msg != _o_.msg) return false;
			if (!defendstar.equals(_o_.defendstar)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += formation;
		_h_ += formationlevel;
		// msg is sign-extended when added, and all four parts are summed with wrapping overflow.
		_h_ += msg;
		_h_ += defendstar.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(formation).append(",");
		_sb_.append(formationlevel).append(",");
		_sb_.append(msg).append(",");
		_sb_.append(defendstar).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
