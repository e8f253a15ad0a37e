/*
 * Carries the winter activity state to the client as a marshalable message: an online flag, the
 * main activity state, an end time, and a map from part key to that part's open state. marshal
 * writes the three scalars, then a compact count followed by one key/value int pair per entry.
 * unmarshal reads them back in exactly that order, so the two methods must always change together.
 * process is empty, so the message only carries data.
 */
package ares.logic.yuanbao.winteractivity;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

/**
 * The winter activity state: open parts by key (1 daily charge, 2 seeking, 3 light task, 4 rank).
 */
public class SWinterActivityMain extends __SWinterActivityMain__ {
	public static final int PROTOCOL_TYPE = 4400610;

	protected void process() {
		// protocol handle
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public int isonline;
	public int mainactstate;
	public long endtime;
	/**
	 * Entry order on the wire follows HashMap iteration and so is unspecified. The map must not be
	 * null for marshal, equals or hashCode. unmarshal adds into whatever map is already present,
	 * so a reused instance keeps its old entries.
	 */
	public HashMap<Integer, Integer> openstate;

	public SWinterActivityMain() {
		openstate = new HashMap<Integer, Integer>();
	}

	public SWinterActivityMain(int _isonline_, int _mainactstate_, long _endtime_, HashMap<Integer, Integer> _openstate_) {
		isonline = _isonline_;
		mainactstate = _mainactstate_;
		endtime = _endtime_;
		openstate = _openstate_;
	}

	/**
	 * Always true, so the VerifyError checks in marshal and unmarshal never fire.
	 */
	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(isonline);
		_os_.marshal(mainactstate);
		_os_.marshal(endtime);
		_os_.compact_uint32(openstate.size());
		for (Map.Entry<Integer, Integer> _e_ : openstate.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		isonline = _os_.unmarshal_int();
		mainactstate = _os_.unmarshal_int();
		endtime = _os_.unmarshal_long();
		// The count is read first, and a count of 0 leaves the map as it was. A key read twice
		// keeps the value read last.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			Integer _k_ = _os_.unmarshal_int();
			Integer _v_ = _os_.unmarshal_int();
			openstate.put(_k_, _v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SWinterActivityMain) {
			SWinterActivityMain _o_ = (SWinterActivityMain)_o1_;
			if (isonline != _o_.isonline) return false;
			if (mainactstate != _o_.mainactstate) return false;
			if (endtime != _o_.endtime) return false;
			if (!openstate.equals(_o_.openstate)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += isonline;
		_h_ += mainactstate;
		// The cast keeps only the low 32 bits of endtime in the sum.
		_h_ += (int)endtime;
		_h_ += openstate.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(isonline).append(",");
		_sb_.append(mainactstate).append(",");
		_sb_.append(endtime).append(",");
		_sb_.append(openstate).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
