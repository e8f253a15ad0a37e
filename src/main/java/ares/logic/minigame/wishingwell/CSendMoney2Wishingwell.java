/*
 * Client request that spends money into the wishing well for the role bound to this connection,
 * carrying one byte, openindex. process looks up the role id in the online table and drops the
 * request if no role is found. Otherwise it runs WishingWell.randomReturnMoney inside a submitted
 * xdb Procedure, with the record loaded for writing, so the deduction, the credit and the counter
 * update share one transaction. Only the single byte goes on the wire, so marshal and unmarshal
 * must match the client's layout exactly.
 */
package ares.logic.minigame.wishingwell;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * <br/>功       能： 向招财猫献金钱
 * <br/>备       注：
 *    1.openindex必须与服务器记录的当前次数一致，否则请求无效
 *    2.参与次数有上限，上限值为招财猫配置中最大的ID
 *    3.次数用完后，服务器下发的nextindex为99
 */
public class CSendMoney2Wishingwell extends __CSendMoney2Wishingwell__ {

	public static final int PROTOCOL_TYPE = 4392721;

	public byte openindex; //招财猫当前操作次数

	@Override
	protected void process() {
		// A non-positive id means no logged-in role is bound to this connection, so the request is
		// ignored.
		long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId <= 0) {
			return;
		}
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// Loading with readonly false creates and inserts the role's record if it is
				// missing, so the setters in randomReturnMoney write to the table.
				WishingWell wellRole = WishingWell.getWishingWell(roleId, false);
				// The boolean becomes the Procedure result, and every failure path in
				// randomReturnMoney returns false.
				return wellRole.randomReturnMoney(openindex);
			}
		}.submit();
	}

	@Override
	public int getType() {
		// Must stay equal to PROTOCOL_TYPE.
		return 4392721;
	}

	public CSendMoney2Wishingwell() {
	}

	public CSendMoney2Wishingwell(byte _openindex_) {
		this.openindex = _openindex_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(openindex);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		openindex = _os_.unmarshal_byte();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CSendMoney2Wishingwell) {
			CSendMoney2Wishingwell _o_ = (CSendMoney2Wishingwell)_o1_;
			if (openindex != _o_.openindex) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += openindex;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(openindex).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CSendMoney2Wishingwell _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Byte values subtract without overflow, so the sign gives the order directly.
		_c_ = openindex - _o_.openindex;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
