/*
 * Client request to see one page of another role's disciples. begin, num and viewroleid are
 * written and read in that order. On receipt, the sender's role id is looked up.
 * PViewDisciplesByPage is submitted only when both ids are positive, begin is not negative and num
 * is positive. Otherwise the request is dropped without a reply.
 */
package ares.logic.friends.relationnet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * 查看徒弟信息
 * @type CCheckDisciples
 */
public class CCheckDisciples extends __CCheckDisciples__ {
	public static final int PROTOCOL_TYPE = 4399715;
	public int begin;
	public int num;
	public long viewroleid;

	protected void process() {
		long roleId = Onlines.getInstance().findRoleid(this);

		// A roleId of zero or less means the sender's role could not be resolved.
		if (roleId > 0L && viewroleid > 0L && begin >=0 && num > 0)
			new PViewDisciplesByPage(begin, num, viewroleid, roleId).submit();
	}

	@Override
	public int getType() {
		return 4399715;
	}

	public CCheckDisciples() {}

	public CCheckDisciples(int _begin_, int _num_, long _viewroleid_) {
		begin = _begin_;
		num = _num_;
		viewroleid = _viewroleid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		// The field order here must match unmarshal exactly, or the fields are read into the wrong
		// places.
		_os_.marshal(begin);
		_os_.marshal(num);
		_os_.marshal(viewroleid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		begin = _os_.unmarshal_int();
		num = _os_.unmarshal_int();
		viewroleid = _os_.unmarshal_long();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		}
		if (_o1_ instanceof CCheckDisciples) {
			CCheckDisciples _o_ = (CCheckDisciples) _o1_;
			if (begin != _o_.begin) {
				return false;
			}
			if (num != _o_.num) {
				return false;
			}
			if (viewroleid != _o_.viewroleid) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += begin;
		_h_ += num;
		// Only the low 32 bits of viewroleid contribute to the hash.
		_h_ += (int) viewroleid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(begin).append(",");
		_sb_.append(num).append(",");
		_sb_.append(viewroleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CCheckDisciples _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		_c_ = begin - _o_.begin;
		if (0 != _c_) {
			return _c_;
		}
		_c_ = num - _o_.num;
		if (0 != _c_) {
			return _c_;
		}
		// Long.signum reduces the long difference to -1, 0 or 1, so the int result never
		// truncates.
		_c_ = Long.signum(viewroleid - _o_.viewroleid);
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}
}
