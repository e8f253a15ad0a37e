/*
 * Handles a client request for one pet's details. process finds the sender's role, then runs a
 * Procedure that looks the pet up by petkey. origin 1 selects the pet column and origin 2 selects
 * storage. The found pet is wrapped in a Pet and sent back in protocol form as SStorePetDetail. On
 * the wire origin comes before petkey, in both marshal and unmarshal.
 */
package ares.logic.pet;

import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xbean.PetInfo;

import xdb.Procedure;

public class CStorePetDetail extends __CStorePetDetail__ {
	public static final int PROTOCOL_TYPE = 4392464;

	public int origin;
	public int petkey;

	@Override
	protected void process() {
		// A negative role id means the connection has no role, so the request is dropped; zero
		// still passes this check.
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0)
			return;
		// 执行 Procedure
		new Procedure() {
			@Override
			protected boolean process() throws Exception {

				PetColumn petcol = new PetColumn(roleid, 1, true);
				PetInfo pet = null;

				// 1: 宠物栏, 2: 仓库
				if (CStorePetDetail.this.origin == 1)
					pet = petcol.getPetInfo(petkey);
				else if (CStorePetDetail.this.origin == 2)
					pet = petcol.getStorePetInfo(petkey);

				// An origin other than 1 or 2, or a key that isn't found, leaves pet null, so no
				// reply is sent; the procedure still returns true.
				if (null != pet) {
					SStorePetDetail snd = new SStorePetDetail();

					Pet freepet = new Pet(roleid, petcol.getPetColumnType(), pet, true);

					snd.petdetail = freepet.getProtocolPet();
					CommonUtil.sendProtocol(roleid, snd);

				}
				return true;
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CStorePetDetail() {
	}

	public CStorePetDetail(int _origin_, int _petkey_) {
		this.origin = _origin_;
		this.petkey = _petkey_;
	}

	/**
	 * Always true, so the VerifyError branches in marshal and unmarshal are never taken.
	 */
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(origin);
		_os_.marshal(petkey);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		origin = _os_.unmarshal_int();
		petkey = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CStorePetDetail) {
			CStorePetDetail _o_ = (CStorePetDetail) _o1_;
			if (origin != _o_.origin)
				return false;
			if (petkey != _o_.petkey)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// The hash is the plain sum of both fields, so (1,2) and (2,1) both hash to 3.
		int _h_ = 0;
		_h_ += origin;
		_h_ += petkey;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(origin).append(",");
		_sb_.append(petkey).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by origin, then by petkey, returning the difference of the first unequal field; for
	 * example (2,5) against (1,9) gives 1.
	 */
	public int compareTo(CStorePetDetail _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = origin - _o_.origin;
		if (0 != _c_)
			return _c_;
		_c_ = petkey - _o_.petkey;
		if (0 != _c_)
			return _c_;
		return _c_;
	}

}
