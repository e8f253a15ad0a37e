/*
 * Server message with task counts keyed by task type plus the completion score, sent by
 * OpenServiceRole.send. The wire form is a compact entry count, a key int and a value int per
 * entry, then complete. unmarshal reads the same order, and process does nothing on receipt.
 */
package ares.logic.task.openservice;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class STaskNumMap extends __STaskNumMap__ {

	public static final int PROTOCOL_TYPE = 4399006;
	public HashMap<Integer, Integer> taskmap;
	public int complete;
	
	protected void process() {

	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * Keeps the given map by reference.
	 */
	public STaskNumMap(HashMap<Integer, Integer> _taskmap_, int _complete_) {
		this.taskmap = _taskmap_;
		this.complete = _complete_;
	}

	public STaskNumMap() {
		this.taskmap = new HashMap<Integer, Integer>();
	}

	/**
	 * Always true, so the VerifyError branches never fire.
	 */
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.compact_uint32(taskmap.size());
		for (Map.Entry<Integer, Integer> _e_ : taskmap.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		_os_.marshal(complete);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Puts into the existing map, so entries already present stay and a repeated key keeps its
		// later value.
		for (int size = _os_.uncompact_uint32(); size > 0; size--) {
			int _k_ = _os_.unmarshal_int();
			int _v_ = _os_.unmarshal_int();
			taskmap.put(_k_, _v_);
		}
		complete = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof STaskNumMap) {
			STaskNumMap _o_ = (STaskNumMap)_o1_;
			if (!taskmap.equals(_o_.taskmap)) return false;
			if (complete != _o_.complete) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// The sum of the map's hash and complete, consistent with equals.
		int _h_ = 0;
		_h_ += taskmap.hashCode();
		_h_ += complete;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(taskmap).append(",");
		_sb_.append(complete).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
