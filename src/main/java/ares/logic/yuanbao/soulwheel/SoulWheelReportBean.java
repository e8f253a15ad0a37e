/*
 * One win report entry for the wire: a time, a message report id, and string parameters.
 */
package ares.logic.yuanbao.soulwheel;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SoulWheelReportBean implements Marshal {
	public long time;
	public int msgreport;
	public LinkedList<String> params;

	public SoulWheelReportBean() {
		params = new LinkedList<>();
	}

	/**
	 * The given list is stored as is, not copied.
	 */
	public SoulWheelReportBean(long _time_, int _msgreport_, LinkedList<String> _params_) {
		time = _time_;
		msgreport = _msgreport_;
		params = _params_;
	}

	public final boolean _validator_() {
		return true;
	}

	/**
	 * Fields are written as time, then msgreport, then a compact count, then each parameter in
	 * UTF-16LE. unmarshal must read them in the same order.
	 */
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(time);
		_os_.marshal(msgreport);
		_os_.compact_uint32(params.size());
		for (String _v_ : params) {
			_os_.marshal(_v_, "UTF-16LE");
		}
		return _os_;
	}

	/**
	 * Decoded parameters are appended to the existing params list, which is not cleared first.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		time = _os_.unmarshal_long();
		msgreport = _os_.unmarshal_int();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			String _v_;
			_v_ = _os_.unmarshal_String("UTF-16LE");
			params.add(_v_);
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SoulWheelReportBean) {
			SoulWheelReportBean _o_ = (SoulWheelReportBean) _o1_;
			if (time != _o_.time)
				return false;
			if (msgreport != _o_.msgreport)
				return false;
			if (!params.equals(_o_.params))
				return false;
			return true;
		}
		return false;
	}

	/**
	 * The hash sums the low 32 bits of time, the msgreport and the list hash, consistent with the
	 * fields compared in equals.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int) time;
		_h_ += msgreport;
		_h_ += params.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(time).append(",");
		_sb_.append(msgreport).append(",");
		_sb_.append(params).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
