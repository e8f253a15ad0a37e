/*
 * Reports an arena fight outcome: a result code, the rank before and after, and awards keyed by
 * integer. Fields go on the wire in declaration order, with the award map written as a compact
 * count followed by key and AwardItemInfo pairs. Unmarshal reads them back in that same order into
 * the map created by the no-argument constructor. Validation passes only when each award value
 * passes its own validator.
 */
package ares.logic.battle;

import ares.logic.item.AwardItemInfo;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SSendArenaFightResult extends __SSendArenaFightResult__ 
{
	public static final int PROTOCOL_TYPE = 4393548; 

	public int result;
	public int oldrank;
	public int newrank;
	public HashMap<Integer, AwardItemInfo> awards;

	public SSendArenaFightResult() {
		awards = new HashMap<Integer, AwardItemInfo>();
	}

	public SSendArenaFightResult(int _result_, int _oldrank_, int _newrank_, HashMap<Integer, AwardItemInfo> _awards_) {
		this.result = _result_;
		this.oldrank = _oldrank_;
		this.newrank = _newrank_;
		this.awards = _awards_;
	}

	public final boolean _validator_() {
		// Only the values are checked, since the keys are plain ints.
		for (Map.Entry<Integer, AwardItemInfo> _e_ : awards.entrySet()) {
			if (!_e_.getValue()._validator_())
				return false;
		}
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream os) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		os.marshal(this.result);
		os.marshal(this.oldrank);
		os.marshal(this.newrank);
		os.compact_uint32(this.awards.size());
		// Pairs are written in the HashMap's iteration order, so two equal maps may produce
		// different byte orders while decoding to the same map.
		for (Map.Entry<Integer, AwardItemInfo> _e_ : this.awards
				.entrySet()) {
			os.marshal(_e_.getKey().intValue());
			os.marshal(_e_.getValue());
		}
		return os;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
		this.result = os.unmarshal_int();
		this.oldrank = os.unmarshal_int();
		this.newrank = os.unmarshal_int();

		{
			// Each decoded pair is put into the map. If a key repeats in the stream, the later
			// value replaces the earlier one, leaving fewer entries than the count.
			for (int size = os.uncompact_uint32(); size > 0; --size) {
				int _k_;
				_k_ = os.unmarshal_int();
				AwardItemInfo _v_;
				_v_ = new AwardItemInfo();
				_v_.unmarshal(os);
				awards.put(_k_, _v_);
			}
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return os;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (o instanceof SSendArenaFightResult) {
			SSendArenaFightResult _o_ = (SSendArenaFightResult) o;

			if (this.result != _o_.result) {
				return false;
			}

			if (this.oldrank != _o_.oldrank) {
				return false;
			}

			if (this.newrank != _o_.newrank) {
				return false;
			}

			if (!this.awards.equals(_o_.awards)) {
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

		// Sums the three ints and the map hash. For example, result 1, oldrank 10 and newrank 8
		// contribute 19 before the map's hash is added.
		_h_ += this.result;

		_h_ += this.oldrank;

		_h_ += this.newrank;

		_h_ += this.awards.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.result).append(",");
		_sb_.append(this.oldrank).append(",");
		_sb_.append(this.newrank).append(",");
		_sb_.append(this.awards).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
	@Override
	public int getType() {
		return PROTOCOL_TYPE; 
	}
	
	protected void process() {
	}
	
}
