/*
 * Server-to-client message carrying one role's guard flower ranking. It is filled by
 * GiveFlowerManager.getSCrossFlowerGuardList. On the wire it is a compact uint32 count followed by
 * each CrossFlowerGuardData, and every element must pass its own validator on both encode and
 * decode.
 */
package ares.logic.cross.activity.crossflowerrank;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * 推送守护鲜花列表
 */
public class SCrossFlowerGuardList extends __SCrossFlowerGuardList__ {
	public final static int PROTOCOL_TYPE = 4402568;
	
	public int getType() 
	{ 
		return PROTOCOL_TYPE; 
	} 

	/**
	 * Has no work on this side, since the server only builds and sends this message.
	 */
	protected void process() {
		//nothing to do
	}

	/**
	 * Uses the given list directly as guarddatas.
	 */
	public SCrossFlowerGuardList(LinkedList<CrossFlowerGuardData> _guarddatas_) {
		this.guarddatas = _guarddatas_;
	}

	public SCrossFlowerGuardList() {
		this.guarddatas = new LinkedList<CrossFlowerGuardData>();
	}

	public final boolean _validator_() {
		for (CrossFlowerGuardData _v_ : guarddatas)
			if (!_v_._validator_()) return false;
		return true;
	}

	public LinkedList<CrossFlowerGuardData> guarddatas;

	/**
	 * Throws VerifyError before writing anything if any element fails validation.
	 */
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.compact_uint32(guarddatas.size());
		for (CrossFlowerGuardData _v_ : guarddatas)
			_os_.marshal(_v_);
		return _os_;
	}

	/**
	 * Appends decoded entries to whatever guarddatas already holds. A message built with the
	 * no-argument constructor starts empty, so it holds exactly the decoded entries.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			CrossFlowerGuardData _v_ = new CrossFlowerGuardData();
			_v_.unmarshal(_os_);
			guarddatas.add(_v_);
		}
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SCrossFlowerGuardList) {
			SCrossFlowerGuardList _o_ = (SCrossFlowerGuardList)_o1_;
			if (!guarddatas.equals(_o_.guarddatas)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += guarddatas.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(guarddatas).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
