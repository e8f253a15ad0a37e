/*
 * Server message telling the client which activities are switched on or off: a map from activity
 * id to a byte status, CLOSE or OPEN. It is encoded as a compact unsigned entry count, then an int
 * id and a single byte for each entry, and decoded in the same order. process is empty, so the
 * class only carries data.
 */
package ares.logic.activity;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

/*
 * 向客户端发送活动的开关状态
 * <br>HashMap<活动ID，状态(CLOSE/OPEN)>
 */
public class SRefreshActivityStatus extends __SRefreshActivityStatus__ {
	public static final int PROTOCOL_TYPE = 4402184;

	public static final int CLOSE = 0;
	public static final int OPEN = 1;

	public HashMap<Integer, Byte> status;

	public SRefreshActivityStatus() {
		status = new HashMap<>();
	}

	/**
	 * Keeps the caller's map rather than copying it, so the map must not change until it is
	 * marshalled; a null id or status would throw when unboxed.
	 */
	public SRefreshActivityStatus(HashMap<Integer, Byte> status) {
		this.status = status;
	}

	@Override
	protected void process() {
	}

	public int getType() {
		return PROTOCOL_TYPE;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.compact_uint32(status.size());
		for (Map.Entry<Integer, Byte> _e_ : status.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().byteValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Decoded pairs go into whatever the map already holds, and an id repeated on the wire
		// keeps the last status.
		for (int size = _os_.uncompact_uint32(); size > 0; size--) {
			int _k_ = _os_.unmarshal_int();
			byte _v_ = _os_.unmarshal_byte();
			status.put(_k_, _v_);
		}
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRefreshActivityStatus) {
			SRefreshActivityStatus _o_ = (SRefreshActivityStatus) _o1_;
			if (!status.equals(_o_.status)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += status.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _s_ = new StringBuilder();
		_s_.append("(");
		_s_.append(status).append(",");
		_s_.append(")");
		return _s_.toString();
	}

}
