/*
 * Wire record for one reward-order task slot: index, cost type, cost amount and state, written and
 * read as four ints in that fixed order. Equality covers all four fields, and ordering compares
 * them in the same order, stopping at the first difference.
 */
package ares.logic.task.rewardorder;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class TaskInfo  implements Marshal, Comparable<TaskInfo>
	{
		/**
		 * State values, per the state field comment: 1 is not received, 2 is received and 0 is
		 * discarded.
		 */
		public static final int NOT_RECEIVE = 1;
		public static final int RECEIVED = 2;
		public static final int DAIN = 0;
		// 任务的索引
		public int index;
		// 花费类型
		public int costtype;
		// 花费数量
		public int cost;
		// 状态(未领取1/已领取2/废弃0)
		public int state;


		public TaskInfo()
		{
		}

		public TaskInfo(int _index_, int _costtype_, int _cost_, int _state_)
		{
			index = _index_;
			costtype = _costtype_;
			cost = _cost_;
			state = _state_;
		}

		public final boolean _validator_()
		{
			return true;
		}

		/**
		 * The field order here must match unmarshal exactly, or the peer reads shifted values.
		 */
		public OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal(index);
			_os_.marshal(costtype);
			_os_.marshal(cost);
			_os_.marshal(state);
			return _os_;
		}

		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			index = _os_.unmarshal_int();
			costtype = _os_.unmarshal_int();
			cost = _os_.unmarshal_int();
			state = _os_.unmarshal_int();
			return _os_;
		}

		public boolean equals(Object _o1_)
		{
			if (_o1_ == this) return true;
			if (_o1_ instanceof TaskInfo) {
				TaskInfo _o_ = (TaskInfo)_o1_;
				if (index != _o_.index) return false;
				if (costtype != _o_.costtype) return false;
				if (cost != _o_.cost) return false;
				if (state != _o_.state) return false;
				return true;
			}
			return false;
		}

		public int hashCode()
		{
			int _h_ = 0;
			// The hash is the plain sum of the fields, e.g. (1,2,30,1) hashes to 34.
			_h_ += index;
			_h_ += costtype;
			_h_ += cost;
			_h_ += state;
			return _h_;
		}

		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(index).append(",");
			_sb_.append(costtype).append(",");
			_sb_.append(cost).append(",");
			_sb_.append(state).append(",");
			_sb_.append(")");
			return _sb_.toString();
		}

		public int compareTo(TaskInfo _o_)
		{
			if (_o_ == this) return 0;
			int _c_ = 0;
			// Index decides first; cost type, cost and state then break ties in turn.
			_c_ = index - _o_.index;
			if (0 != _c_) return _c_;
			_c_ = costtype - _o_.costtype;
			if (0 != _c_) return _c_;
			_c_ = cost - _o_.cost;
			if (0 != _c_) return _c_;
			_c_ = state - _o_.state;
			if (0 != _c_) return _c_;
			return _c_;
		}

}
