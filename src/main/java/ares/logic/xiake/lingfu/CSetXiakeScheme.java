/*
 * Decodes a xiake key and a scheme id. On process, it runs a procedure that stores that scheme id
 * on the role's xiake. The role, xiake and scheme lookups all happen inside the procedure. The
 * procedure returns false before setting anything when either the xiake or the scheme is missing.
 * Both ints are written and read in the same order, and the validator always passes.
 */
package ares.logic.xiake.lingfu;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class CSetXiakeScheme extends __CSetXiakeScheme__ {

	public static final int PROTOCOL_TYPE = 4401150;
	public int xiakekey;
	public int schemeid;

	protected void process() {
		// Only a positive role id submits the procedure; any other result means the message is
		// ignored.
		final long roleid = gnet.link.Onlines.getInstance().findRoleid(this);
		if (roleid > 0)
			new xdb.Procedure() {
				@Override
				protected boolean process() {
					// A null xiake for this role and key ends the procedure with false before any
					// scheme lookup.
					ares.logic.xiake.XiaKe xiake = ares.logic.xiake.XiaKe.getXiaKe(roleid, xiakekey, false);
					if (xiake == null)
						return false;
					// Confirms that the role has a scheme with this id before the xiake is pointed
					// at it, so a null scheme also ends the procedure with false.
					if (LingFuRole.getLinfFuRole(roleid, true).getScheme(schemeid) == null)
						return false;
					// Reached only when both checks passed, so the stored id always names a scheme
					// the role returned.
					xiake.setLingFuSchemeId(schemeid);
					return true;
				}
			}.submit();
	}

	@Override
	public int getType() {
		return 4401150;
	}

	@Override
	public boolean canCross() {
		return true;
	}

	public CSetXiakeScheme() {
	}

	public CSetXiakeScheme(int _xiakekey_, int _schemeid_) {
		xiakekey = _xiakekey_;
		schemeid = _schemeid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(xiakekey);
		_os_.marshal(schemeid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		xiakekey = _os_.unmarshal_int();
		schemeid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CSetXiakeScheme) {
			CSetXiakeScheme _o_ = (CSetXiakeScheme) _o1_;
			if (xiakekey != _o_.xiakekey)
				return false;
			if (schemeid != _o_.schemeid)
				return false;
			return true;
		} else {
			return false;
		}
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += xiakekey;
		_h_ += schemeid;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(xiakekey).append(",");
		_sb_.append(schemeid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by xiakekey and then schemeid, returning the first non-zero difference.
	 */
	public int compareTo(CSetXiakeScheme _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		_c_ = xiakekey - _o_.xiakekey;
		if (0 != _c_) {
			return _c_;
		}
		_c_ = schemeid - _o_.schemeid;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}
}
