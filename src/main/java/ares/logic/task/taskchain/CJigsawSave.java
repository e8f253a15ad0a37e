/*
 * Client message carrying a saved order list of ints for a task-chain task. process submits
 * PJigsawSave with the sending role, the list, taskid and uniqueid. On the wire it is taskid,
 * uniqueid, a compact unsigned count, then that many ints.
 */
package ares.logic.task.taskchain;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.ArrayList;

public class CJigsawSave extends __CJigsawSave__ {
	
	public static final int PROTOCOL_TYPE=4398986;

	public int taskid;
	
	public int uniqueid;
	
	public ArrayList<Integer> order;

	@Override
	protected void process() {
		final long roleId=Onlines.getInstance().findRoleid(this);
		// Only negative role ids are dropped here; a zero id is passed on to PJigsawSave.
		if(roleId<0){
			return;
		}
		new PJigsawSave(roleId, order, taskid, uniqueid).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CJigsawSave() {
		// unmarshal appends to order, so decoding needs this empty list and a fresh instance for
		// each message.
		order = new ArrayList<Integer>();
	}

	public CJigsawSave(int _taskid_, int _uniqueid_, ArrayList<Integer> _order_) {
		this.taskid = _taskid_;
		this.uniqueid = _uniqueid_;
		// Keeps the caller's list itself, so later changes to that list show up in marshal, equals
		// and hashCode.
		this.order = _order_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(taskid);
		_os_.marshal(uniqueid);
		_os_.compact_uint32(order.size());
		for (Integer _v_ : order) {
			_os_.marshal(_v_.intValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		taskid = _os_.unmarshal_int();
		uniqueid = _os_.unmarshal_int();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _v_ = _os_.unmarshal_int();
			order.add(_v_);
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CJigsawSave) {
			CJigsawSave _o_ = (CJigsawSave)_o1_;
			if (taskid != _o_.taskid) return false;
			if (uniqueid != _o_.uniqueid) return false;
			// List.equals compares the entries in order, so the same values in a different order
			// are unequal.
			if (!order.equals(_o_.order)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += taskid;
		_h_ += uniqueid;
		_h_ += order.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(taskid).append(",");
		_sb_.append(uniqueid).append(",");
		_sb_.append(order).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
