/*
 * Carries the data for starting a round: a time value, an int-to-int aiactions map, an environment
 * int, a list of RoundStartBuffInfo records and an int-to-int hpchangemap. marshal writes them in
 * that order, with each collection as a compact count followed by its items. unmarshal reads them
 * back in the same order into the collections made by the no-arg constructor. Only the buff
 * records are validated, both before writing and after reading.
 */
package ares.logic.battle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * A round starts: the seconds left to choose, the AI actions of its start (fighter index to
 * action id), the environment, the round-start buffs and hp changes.
 */
public class SSendRoundStart extends __SSendRoundStart__ {
	/**
	 * getType returns this constant as the message's type id.
	 */
	public static final int PROTOCOL_TYPE = 4393516;

	public int time;
	public HashMap<Integer, Integer> aiactions;
	public int environment;
	public LinkedList<RoundStartBuffInfo> roundbuffs;
	public HashMap<Integer, Integer> hpchangemap;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SSendRoundStart() {
		// Created empty so that unmarshal can put decoded entries straight in. The field
		// constructor keeps the caller's collections by reference instead.
		aiactions = new HashMap<Integer, Integer>();
		roundbuffs = new LinkedList<RoundStartBuffInfo>();
		hpchangemap = new HashMap<Integer, Integer>();
	}

	public SSendRoundStart(int _time_, HashMap<Integer, Integer> _aiactions_, int _environment_, LinkedList<RoundStartBuffInfo> _roundbuffs_, HashMap<Integer, Integer> _hpchangemap_) {
		this.time = _time_;
		this.aiactions = _aiactions_;
		this.environment = _environment_;
		this.roundbuffs = _roundbuffs_;
		this.hpchangemap = _hpchangemap_;
	}

	public final boolean _validator_() {
		// Returns false at the first buff whose own validator fails; an empty list is valid.
		for (RoundStartBuffInfo _v_ : roundbuffs)
			if (!_v_._validator_())
				return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(time);
		// Each map goes out as its size and then key-value pairs. {2=7, 4=9} writes the count 2,
		// then the pairs 2,7 and 4,9 in whatever order the HashMap iterates.
		_os_.compact_uint32(aiactions.size());
		for (Map.Entry<Integer, Integer> _e_ : aiactions.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		// environment is written between aiactions and roundbuffs, and unmarshal reads it at the
		// same place. Moving it on one side only shifts every later field.
		_os_.marshal(environment);
		_os_.compact_uint32(roundbuffs.size());
		for (RoundStartBuffInfo _v_ : roundbuffs)
			_os_.marshal(_v_);
		_os_.compact_uint32(hpchangemap.size());
		for (Map.Entry<Integer, Integer> _e_ : hpchangemap.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		time = _os_.unmarshal_int();
		// put replaces the value for a repeated key, so a key sent twice keeps its second value.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _k_ = _os_.unmarshal_int();
			int _v_ = _os_.unmarshal_int();
			aiactions.put(_k_, _v_);
		}
		environment = _os_.unmarshal_int();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			RoundStartBuffInfo _v_ = new RoundStartBuffInfo();
			_v_.unmarshal(_os_);
			roundbuffs.add(_v_);
		}
		// hpchangemap is the last field read; any bytes after it stay in the stream for the
		// caller.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _k_ = _os_.unmarshal_int();
			int _v_ = _os_.unmarshal_int();
			hpchangemap.put(_k_, _v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SSendRoundStart) {
			SSendRoundStart _o_ = (SSendRoundStart) _o1_;
			if (time != _o_.time)
				return false;
			// Maps compare as unordered key-value sets, and roundbuffs compares element by element
			// in order.
			if (!aiactions.equals(_o_.aiactions))
				return false;
			if (environment != _o_.environment)
				return false;
			if (!roundbuffs.equals(_o_.roundbuffs))
				return false;
			if (!hpchangemap.equals(_o_.hpchangemap))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += time;
		// Each map's hash is the sum of its entry hashes, independent of iteration order, so equal
		// maps always add the same amount.
		_h_ += aiactions.hashCode();
		_h_ += environment;
		_h_ += roundbuffs.hashCode();
		_h_ += hpchangemap.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(time).append(",");
		_sb_.append(aiactions).append(",");
		_sb_.append(environment).append(",");
		_sb_.append(roundbuffs).append(",");
		_sb_.append(hpchangemap).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
