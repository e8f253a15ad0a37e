/*
 * Handles a request to view one role's strongest xiakes. process resolves the sender from the
 * link. Inside a submitted Procedure it builds SGetMaxFightXiakeList from the xiake column of the
 * role named in roleid, then passes it to Procedure.psendWhileCommit addressed to the sender. Two
 * ids are in play: myroleid receives the reply, and roleid is the role being viewed.
 */
package ares.logic.ranklist;

import ares.logic.xiake.XiaKeColumn;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import gnet.link.Onlines;
import xdb.Procedure;

/**
 * Asks for one role's strongest xiakes; answered with SGetMaxFightXiakeList.
 */
public class CGetMaxFightXiakeList extends __CGetMaxFightXiakeList__ {
	public static final int PROTOCOL_TYPE = 4400720;

	@Override
	protected void process() {
		// A negative id ends handling with no reply.
		final long myroleid = Onlines.getInstance().findRoleid(this);
		if (myroleid < 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// iscross becomes a boolean by comparing with 1, so any other value, such as 2,
				// counts as not cross.
				SGetMaxFightXiakeList snd = XiaKeColumn.getXiaKeColumn(roleid, true).createMaxFightXiakeList(roleid, iscross == 1);
				Procedure.psendWhileCommit(myroleid, snd);
				return true;
			}
		}.submit();
	}

	@Override
	public int getType() {
		// Returns the same literal that PROTOCOL_TYPE holds, so changing one means changing the
		// other.
		return 4400720;
	}

	public byte iscross; // 1 when asked through the cross view
	public long roleid; // the role whose xiakes are shown

	public CGetMaxFightXiakeList() {
	}

	public CGetMaxFightXiakeList(byte _iscross_, long _roleid_) {
		this.iscross = _iscross_;
		this.roleid = _roleid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// Wire layout is one byte iscross, then a long roleid, read back in that order.
		_os_.marshal(iscross);
		_os_.marshal(roleid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		iscross = _os_.unmarshal_byte();
		roleid = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CGetMaxFightXiakeList) {
			CGetMaxFightXiakeList _o_ = (CGetMaxFightXiakeList) _o1_;
			if (iscross != _o_.iscross)
				return false;
			if (roleid != _o_.roleid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += iscross;
		_h_ += (int) roleid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(iscross).append(",");
		_sb_.append(roleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders first by iscross, then by the sign of the roleid difference.
	 */
	public int compareTo(CGetMaxFightXiakeList _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = iscross - _o_.iscross;
		if (0 != _c_)
			return _c_;
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
