/*
 * Message holding one long, otherid. On receipt, process finds the sender's role id and, if it is
 * positive, sends that role an SDrawingInfo filled with the icon info of the role named by
 * otherid, with roletype set to 1.
 */
package ares.logic.activity.drawing;

import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class COtherDrawingData extends __COtherDrawingData__ {

	public static final int PROTOCOL_TYPE = 4402416;

	public long otherid;

	protected void process() {
		long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0) {
			return;
		}
		SDrawingInfo drawingInfo = new SDrawingInfo();
		// putAll copies the entries of the other role's icon map into the reply's own map.
		drawingInfo.iconinfos.putAll(DrawingRole.getDrawingRole(otherid, true).getIconInfo());
		drawingInfo.roletype = 1;
		CommonUtil.sendProtocol(roleid, drawingInfo);
	}

	public int getType() {
		return 4402416;
	}

	public COtherDrawingData() {
	}

	public COtherDrawingData(long _otherid_) {
		otherid = _otherid_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(otherid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException {
		otherid = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof COtherDrawingData) {
			COtherDrawingData _o_ = (COtherDrawingData) _o1_;
			if (otherid != _o_.otherid)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// Keeps only the low 32 bits, so 1 and 4294967297 hash alike; equal ids still hash alike.
		_h_ += (int) otherid;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(otherid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(COtherDrawingData _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Long.signum turns the difference into -1, 0 or 1.
		_c_ = Long.signum(otherid - _o_.otherid);
		if (0 != _c_)
			return _c_;
		return _c_;
	}

}
