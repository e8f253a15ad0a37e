/*
 * Handles a client request to view another role's pet and sends the details back to the requester.
 * process ignores the request when the sender has no role id or when targetroleid is not positive.
 * Otherwise a Procedure looks up petkey in the target's PetColumn. If the pet is found, it fills
 * SSharePetDetail with the pet's protocol form, the target id and the target's trip values, then
 * sends it to the requester. A missing pet sends nothing, and the Procedure returns true either
 * way. The wire order is petkey (int) followed by targetroleid (long).
 */
package ares.logic;

import ares.logic.pet.PetColumn;
import ares.logic.pet.PetTripRole;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CSharePetDetail extends __CSharePetDetail__ {
	
	public static final int PROTOCOL_TYPE = 4391103;

	public int petkey;
	public long targetroleid;

	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0) {
			return;
		}
		
		// Zero or negative target ids are rejected before any database work is submitted.
		if(targetroleid <= 0) {
			return;
		}
		
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				
				PetColumn petcol = new PetColumn(targetroleid,1,true);
				ares.logic.pet.Pet pet = petcol.getPet(petkey);
				if(null != pet){
					SSharePetDetail snd = new SSharePetDetail();
					snd.petdetail = pet.getProtocolPet();
					snd.targetroleid = targetroleid;
					// Trip values are taken from the pet owner (targetroleid), not from
					// the requesting role.
					snd.tripvalue.putAll(PetTripRole.getPetTripRole(targetroleid, true).getAllTripValue());  //添加游历属性
					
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

	public CSharePetDetail() {
	}

	public CSharePetDetail(int _petkey_, long _targetroleid_) {
		this.petkey = _petkey_;
		this.targetroleid = _targetroleid_;
	}

	@SuppressWarnings("UnusedAssignment")
	public final boolean _validator_() {
		boolean _v_ = true;
		return _v_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(this.petkey);
		_os_.marshal(this.targetroleid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {

		this.petkey = _os_.unmarshal_int();
		this.targetroleid = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;

		if (_o1_ instanceof CSharePetDetail) {
			CSharePetDetail _o_ = (CSharePetDetail)_o1_;
			if (this.petkey != _o_.petkey)
				return false;
			if (this.targetroleid != _o_.targetroleid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += this.petkey;
		// The compound assignment adds the long and casts the sum back to int, which drops the
		// high bits. For example, _h_ = 0 and targetroleid = 4294967301 (2^32 + 5) gives 5.
		_h_ += this.targetroleid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.petkey).append(",");
		_sb_.append(this.targetroleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CSharePetDetail _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = this.petkey - _o_.petkey;
		if (0 != _c_) return _c_;
		// Long.signum turns the long difference into -1, 0 or 1 so it fits the int result. For
		// example, 10 against 7 gives 1.
		_c_ = Long.signum(this.targetroleid - _o_.targetroleid);
		if (0 != _c_) return _c_;
		return _c_;
	}
}
