/*
 * Network bean that bundles the group, semifinal and final battle plans and serializes them
 * through the goldhuman Marshal stream. marshal and unmarshal process the three parts in one fixed
 * order, and both ends of the protocol depend on that order. Validation, equality and hashing each
 * combine the three parts in the same way.
 */
package ares.logic.activity.precross;

public class PreCrossBattlePlan implements com.goldhuman.Common.Marshal.Marshal {
	public GrounpBattlePlan groupbattle; // 小组赛规划
	public SemifinalBattlePlan semifinal; // 八强赛规划
	public finalBattlePlan finalbattle; // 晋级赛规划

	public PreCrossBattlePlan () {
		// The no-argument constructor fills in all three parts, so unmarshal always reads into
		// existing objects.
		groupbattle = new GrounpBattlePlan();
		semifinal = new SemifinalBattlePlan();
		finalbattle = new finalBattlePlan();
	}

	public PreCrossBattlePlan (GrounpBattlePlan _groupbattle_, SemifinalBattlePlan _semifinal_, finalBattlePlan _finalbattle_) {
		this.groupbattle = _groupbattle_;
		this.semifinal = _semifinal_;
		this.finalbattle = _finalbattle_;
	}

	/**
	 * The plan is valid only if all three parts pass their own checks, and checking stops at the
	 * first failure.
	 */
	final public boolean _validator_() {
		if (!groupbattle._validator_()) return false;
		if (!semifinal._validator_()) return false;
		if (!finalbattle._validator_()) return false;
		return true;
	}

	@Override
	public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
		// The write order must match unmarshal exactly; swapping two fields would misread every
		// later byte.
		_os_.marshal(groupbattle);
		_os_.marshal(semifinal);
		_os_.marshal(finalbattle);
		return _os_;
	}

	@Override
	public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) 
			throws com.goldhuman.Common.Marshal.MarshalException {
		groupbattle.unmarshal(_os_);
		semifinal.unmarshal(_os_);
		finalbattle.unmarshal(_os_);
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof PreCrossBattlePlan) {
			PreCrossBattlePlan _o_ = (PreCrossBattlePlan)_o1_;
			if (!groupbattle.equals(_o_.groupbattle)) return false;
			if (!semifinal.equals(_o_.semifinal)) return false;
			if (!finalbattle.equals(_o_.finalbattle)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Summing the parts' hashes means equal plans, whose parts are all equal, always get equal
		// hash codes.
		int _h_ = 0;
		_h_ += groupbattle.hashCode();
		_h_ += semifinal.hashCode();
		_h_ += finalbattle.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(groupbattle).append(",");
		_sb_.append(semifinal).append(",");
		// Each part is followed by a comma, so the text ends like "(a,b,c,)".
		_sb_.append(finalbattle).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
