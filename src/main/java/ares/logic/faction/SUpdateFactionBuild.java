/*
 * Carries a FactionBuilding and two int money values as protocol type 4400036. On the wire the
 * building comes first, then factionmoney, then factionmoneymax, and unmarshal reads them back in
 * that same order. Only the building is checked by _validator_, so any int values pass.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SUpdateFactionBuild extends __SUpdateFactionBuild__ {
	public final static int PROTOCOL_TYPE = 4400036;
	public FactionBuilding factionbuild;
	public int factionmoney;
	public int factionmoneymax;
	
	protected void process() {
	}
	
	@Override
	public int getType() {
		return 4400036;
	}
	
	public SUpdateFactionBuild() {
		// Creates an empty building for unmarshal to fill. Both money fields start at zero.
		factionbuild = new FactionBuilding();
	}
	
	public SUpdateFactionBuild(FactionBuilding _factionbuild_, int _factionmoney_, int _factionmoneymax_) {
		this.factionbuild = _factionbuild_;
		this.factionmoney = _factionmoney_;
		this.factionmoneymax = _factionmoneymax_;
	}
	
	public final boolean _validator_() {
		if (!factionbuild._validator_())
			return false;
		return true;
	}
	
	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// This write order defines the wire layout and must match the read order in unmarshal.
		_os_.marshal(factionbuild);
		_os_.marshal(factionmoney);
		_os_.marshal(factionmoneymax);
		return _os_;
	}
	
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		factionbuild.unmarshal(_os_);
		factionmoney = _os_.unmarshal_int();
		factionmoneymax = _os_.unmarshal_int();
		// Validation runs only after all three fields are read, so on failure this object is
		// already overwritten.
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}
	
	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SUpdateFactionBuild) {
			SUpdateFactionBuild _o_ = (SUpdateFactionBuild) _o1_;
			if (!factionbuild.equals(_o_.factionbuild))
				return false;
			if (factionmoney != _o_.factionmoney)
				return false;
			if (factionmoneymax != _o_.factionmoneymax)
				return false;
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += factionbuild.hashCode();
		// The hash is the plain sum of the three parts, so money 10 and max 20 add 30 to the
		// building's hash.
		_h_ += factionmoney;
		_h_ += factionmoneymax;
		return _h_;
	}
	
	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(factionbuild).append(",");
		_sb_.append(factionmoney).append(",");
		_sb_.append(factionmoneymax).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
	public int compareTo(SUpdateFactionBuild _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Compares the building first, then factionmoney, then factionmoneymax, and returns the
		// first nonzero difference. For example, money 7 against 4 gives 3.
		_c_ = factionbuild.compareTo(_o_.factionbuild);
		if (0 != _c_)
			return _c_;
		_c_ = factionmoney - _o_.factionmoney;
		if (0 != _c_)
			return _c_;
		_c_ = factionmoneymax - _o_.factionmoneymax;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
