/*
 * Message carrying a service id, a used count and a list of dungeon statuses; its process is
 * empty, so receiving it triggers no handling here. Encoding writes the int id, the count as a
 * byte, a compact list size and then each status in list order. Decoding reads them back in the
 * same order.
 */
package ares.logic.instancezone.daily;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

//获取副本储存数据
public class SOpenFubenView extends __SOpenFubenView__ { 
	public static final int PROTOCOL_TYPE = 4398816;

	public int serviceid;
	/**
	 * This is a byte, so the count on the wire is limited to -128..127.
	 */
	public byte usednum;
	public ArrayList<FubenStatus> fubenstatus;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SOpenFubenView() {
		fubenstatus = new ArrayList<FubenStatus>();
	}

	public SOpenFubenView(int _serviceid_, byte _usednum_, ArrayList<FubenStatus> _fubenstatus_) {
		this.serviceid = _serviceid_;
		this.usednum = _usednum_;
		this.fubenstatus = _fubenstatus_;
	}

	public final boolean _validator_() {
		// Fails if any status fails its own check; FubenStatus's check always passes, so this
		// returns true unless the list holds a null, which throws.
		for (FubenStatus _v_ : fubenstatus)
			if (!_v_._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(serviceid);
		_os_.marshal(usednum);
		_os_.compact_uint32(fubenstatus.size());
		for (FubenStatus _v_ : fubenstatus) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		serviceid = _os_.unmarshal_int();
		usednum = _os_.unmarshal_byte();
		// Statuses are appended to the existing list, so decode into a newly built message; the
		// default constructor supplies an empty list.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			FubenStatus _v_ = new FubenStatus();
			_v_.unmarshal(_os_);
			fubenstatus.add(_v_);
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SOpenFubenView) {
			SOpenFubenView _o_ = (SOpenFubenView)_o1_;
			if (serviceid != _o_.serviceid) return false;
			if (usednum != _o_.usednum) return false;
			// List equality depends on element order and compares elements with
			// FubenStatus.equals.
			if (!fubenstatus.equals(_o_.fubenstatus)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += serviceid;
		_h_ += usednum;
		_h_ += fubenstatus.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(serviceid).append(",");
		_sb_.append(usednum).append(",");
		_sb_.append(fubenstatus).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
