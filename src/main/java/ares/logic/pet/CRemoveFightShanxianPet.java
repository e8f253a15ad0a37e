/*
 * Carries one index and, when processed, submits a Procedure that removes the pet at that position
 * from the role's PetShanxianRole. Only after a successful removal does it send a notice and then
 * the refreshed list of fighting pets. The index is the only field sent, and equals, hashCode,
 * toString and compareTo derive from it.
 */
package ares.logic.pet;

import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CRemoveFightShanxianPet extends __CRemoveFightShanxianPet__ {

	public static final int PROTOCOL_TYPE = 4392513;

	public int index;// 神兽修行出战位置下标

	protected void process(){
		// Declared final so the anonymous Procedure below can capture it.
		final long roleid = Onlines.getInstance().findRoleid(this);
		
		// A role id of zero or below stops here, before any Procedure is submitted.
		if (roleid <= 0)
		{
			return;
		}
		
		new Procedure() 
		{
			@Override
			protected boolean process() throws Exception
			{
				PetShanxianRole petShanxianRole = PetShanxianRole.getPetShanxianRole(roleid, false);
				
				// If removePet returns false, process returns false at once, so neither the notice
				// nor the updated list is sent.
				if (!petShanxianRole.removePet(CRemoveFightShanxianPet.this.index)) {
					return false;
				}
				
				// Sent only after a successful removal, and before the refreshed list is pushed.
				Message.sendMsgNotify(roleid, 163539, null);
				
				// Sends the state built after the removal, so the client gets the list without the
				// removed pet.
				CommonUtil.sendProtocol(roleid,petShanxianRole.sendFightShanxianPets());
				
				return true;
			}
		}.submit();
	}

	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CRemoveFightShanxianPet() {
	}

	public CRemoveFightShanxianPet(int _index_) {
		this.index = _index_;
	}

	public final boolean _validator_() {
		boolean _success_ = true;
		return _success_;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// A single int is written, and unmarshal reads it back from the same position.
		_os_.marshal(index);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		index = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CRemoveFightShanxianPet) {
			CRemoveFightShanxianPet _o_ = (CRemoveFightShanxianPet) _o1_;
			if (index != _o_.index)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += index;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(index).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders purely by index: 2 against 5 gives -3.
	 */
	public int compareTo(CRemoveFightShanxianPet _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = index - _o_.index;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
