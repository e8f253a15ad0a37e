/*
 * Carries no fields, and its process does nothing. Every instance equals every other, hashes to 0,
 * prints as () and compares as 0.
 */
package ares.maplogic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Sent by MonstershowGenerator every few minutes: the scenes put up their show monsters
 * again.
 */
public class GGenShowMonster extends __GGenShowMonster__ {
	/**
	 * Wire identifier returned by getType.
	 */
	public static final int PROTOCOL_TYPE = 4325386;

	/**
	 * Nothing is put up: show monsters are not used (ares.logic.move.SceneBattle.checkEnterShowBattle
	 * meets none), so the scenes have none to renew.
	 */
	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public GGenShowMonster() {
	}

	public final boolean _validator_() {
		return true;
	}

	/**
	 * Writes nothing and unmarshal reads nothing, so the body is empty on the wire. The validator
	 * always passes, so neither method throws.
	 */
	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof GGenShowMonster) {
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Always 0, since there is no field to order by.
	 */
	public int compareTo(GGenShowMonster _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		return _c_;
	}
}
