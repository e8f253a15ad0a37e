/*
 * Wire record for one battle-pass task: its id, progress count, target count and status. SBPInfos
 * and SBPTaskInfo embed it in their lists. It writes its four ints in declaration order with no
 * header, so marshal and unmarshal must keep that order in step. Validation always passes,
 * equality compares all four fields, and ordering is lexicographic over them.
 */
package ares.logic.minigame.battlepass;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class TaskInfo implements Marshal, Comparable<TaskInfo> {

	public int id;
	public int num;
	public int totalnum;
	public int status;

	public TaskInfo() {
	}

	public TaskInfo(int _id_, int _num_, int _totalnum_, int _status_) {
		this.id = _id_;
		this.num = _num_;
		this.totalnum = _totalnum_;
		this.status = _status_;
	}

	/**
	 * Always true, but the containing messages call it for each task, so a rule added here would
	 * apply to every list they carry.
	 */
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(this.id);
		_os_.marshal(this.num);
		_os_.marshal(this.totalnum);
		_os_.marshal(this.status);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.id = _os_.unmarshal_int();
		this.num = _os_.unmarshal_int();
		this.totalnum = _os_.unmarshal_int();
		this.status = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof TaskInfo) {
			TaskInfo _o_ = (TaskInfo) _o1_;
			if (this.id != _o_.id)
				return false;
			if (this.num != _o_.num)
				return false;
			if (this.totalnum != _o_.totalnum)
				return false;
			if (this.status != _o_.status)
				return false;
			return true;
		} else
			return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Sum of the four fields; for example, id 1, num 2, totalnum 5, status 0 gives 8.
		_h_ += this.id;
		_h_ += this.num;
		_h_ += this.totalnum;
		_h_ += this.status;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.id).append(",");
		_sb_.append(this.num).append(",");
		_sb_.append(this.totalnum).append(",");
		_sb_.append(this.status).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int compareTo(TaskInfo _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Compares id first and moves to the next field only on a tie; equal ids with num 2
		// against num 5 give -3.
		_c_ = this.id - _o_.id;
		if (0 != _c_)
			return _c_;
		_c_ = this.num - _o_.num;
		if (0 != _c_)
			return _c_;
		_c_ = this.totalnum - _o_.totalnum;
		if (0 != _c_)
			return _c_;
		_c_ = this.status - _o_.status;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
