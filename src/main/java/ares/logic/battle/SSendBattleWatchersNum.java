/*
 * Carries a single watcher count as a message, written and read as one int. Equality, hashing,
 * ordering and text output are all based on that value.
 */
package ares.logic.battle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SSendBattleWatchersNum extends __SSendBattleWatchersNum__ 
{
	public static final int PROTOCOL_TYPE = 4393555; 

	public int watchersnum;
	
	public SSendBattleWatchersNum() {
	}
	
	public SSendBattleWatchersNum(int _watchersnum_) {
		this.watchersnum = _watchersnum_;
	}
	
	/**
	 * Every value is accepted, so marshal and unmarshal never throw from this check.
	 */
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream os) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		os.marshal(this.watchersnum);
		return os;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
		this.watchersnum = os.unmarshal_int();

		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return os;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (o instanceof SSendBattleWatchersNum) {
			SSendBattleWatchersNum _o_ = (SSendBattleWatchersNum) o;

			if (this.watchersnum != _o_.watchersnum) {
				return false;
			}
			return true;
		} else {
			return false;
		}
	}
	
	@Override
	public int hashCode() {
		int _h_ = 0;

		_h_ += this.watchersnum;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.watchersnum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SSendBattleWatchersNum _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		// Orders by count: comparing 7 with 3 gives 4, so the larger count sorts later. Both
		// return statements yield the same value because there is only one field to compare.
		_c_ = this.watchersnum - _o_.watchersnum;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE; 
	}
	
	protected void process() {
	}
	
}
