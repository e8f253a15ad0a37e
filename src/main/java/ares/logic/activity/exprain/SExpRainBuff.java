/*
 * Network protocol message carrying an activity id and a state value, written and read through
 * OctetsStream in a fixed order: the long first, then the int. Its validator accepts every value,
 * so neither marshal nor unmarshal raises the VerifyError it guards against. process does nothing,
 * and equals, hashCode and compareTo all work on the same two fields.
 */
package ares.logic.activity.exprain;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SExpRainBuff extends __SExpRainBuff__ {
	public static final int PROTOCOL_TYPE = 4402273;
	
	/**
	 * Named values for state; _validator_ accepts any int, so values outside 0 to 2 pass through
	 * unchanged.
	 */
	public static final int CLOSE = 0;
	public static final int OPEN = 1;
	public static final int AddExp = 2;
	
	public long activityid;
	public int state;

	protected void process(){ }
	
	public int getType() { return 4402273; }
	
	public SExpRainBuff() {}
	
	public SExpRainBuff(long _activityid_, int _state_) {
		activityid = _activityid_;
		state = _state_;
	}
	
	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream os) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		os.marshal(activityid);
		os.marshal(state);
		return os;
	}

	/**
	 * Fields are read in exactly the order marshal writes them; reordering either side would
	 * misread the boundary between the 8-byte long and the int.
	 */
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
		activityid = os.unmarshal_long();
		state = os.unmarshal_int();

		if (!_validator_())
			throw new VerifyError("validator failed");

		return os;
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;

		if (obj instanceof SExpRainBuff) {
			SExpRainBuff _o_ = (SExpRainBuff)obj;
			if (activityid != _o_.activityid) return false;
			if (state != _o_.state) return false;
			return true;
		} 

		return false;
	}
	
	public int hashCode() {
		int _h_ = 0;
		// The cast keeps only the low 32 bits of activityid, so for example 4294967297 and 1
		// contribute the same value to the hash.
		_h_ += (int)activityid;
		_h_ += state;
		return _h_;
	}
	
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("(");
		sb.append(activityid).append(",");
		// The trailing comma is kept before the closing bracket, so activityid 5 and state 1 print
		// as (5,1,).
		sb.append(state).append(",");
		sb.append(")");
		return sb.toString();
	}
	
	public int compareTo(SExpRainBuff _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by activityid first and falls back to state only when the ids are equal.
		_c_ = Long.signum(activityid - _o_.activityid);
		if (0 != _c_) return _c_;
		_c_ = state - _o_.state;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
