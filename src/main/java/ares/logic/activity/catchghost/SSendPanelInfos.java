/*
 * Server-to-client panel message carrying the remaining catches and double-experience charges,
 * filled by CatchGhostRole.sendPanelInfos. Both ints are written and read in the same fixed order.
 * The validator accepts every value.
 */
package ares.logic.activity.catchghost;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 刷新面板信息
 */
public class SSendPanelInfos extends __SSendPanelInfos__ {
	public static final int PROTOCOL_TYPE = 4401564;
	public int restnum; // 剩余捉鬼次数
	public int doubleexpnum; // 双倍经验次数

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SSendPanelInfos() {
	}

	public SSendPanelInfos(int _restnum_, int _doubleexpnum_) {
		restnum = _restnum_;
		doubleexpnum = _doubleexpnum_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		// This order must match unmarshal: restnum first, then doubleexpnum.
		_os_.marshal(restnum);
		_os_.marshal(doubleexpnum);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		restnum = _os_.unmarshal_int();
		doubleexpnum = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		 if (_o1_ == this)
			 return true;
		 if (_o1_ instanceof SSendPanelInfos) {
			 SSendPanelInfos _o_ = (SSendPanelInfos)_o1_;
			 if (restnum != _o_.restnum) return false;
			 if (doubleexpnum != _o_.doubleexpnum) return false;
			 return true;
		 } else return false;
	}

	@Override
	public int hashCode() {
		 int _h_ = 0;
		 // The fields are summed, so (1,2) and (2,1) share a hash, although equals still tells
		 // them apart.
		 _h_ += restnum;
		 _h_ += doubleexpnum;
		 return _h_;
	}

	@Override
	public String toString() {
		 StringBuilder _sb_ = new StringBuilder();
		 _sb_.append("(");
		 _sb_.append(restnum).append(",");
		 // Output keeps a trailing comma, for example "(3,1,)".
		 _sb_.append(doubleexpnum).append(",");
		 _sb_.append(")");
		 return _sb_.toString();
	}

	public int compareTo(SSendPanelInfos _o_) {
		 if (_o_ == this) return 0;
		 int _c_ = 0;
		 // Orders by restnum first and then by doubleexpnum, using int subtraction.
		 _c_ = restnum - _o_.restnum;
		 if (0 != _c_) return _c_;
		 _c_ = doubleexpnum - _o_.doubleexpnum;
		 if (0 != _c_) return _c_;
		 return _c_;
	}}
