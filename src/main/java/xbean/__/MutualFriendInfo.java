/*
 * Holds a role id and an ordered list of mutual-friend role ids in three forms that share the
 * xbean.MutualFriendInfo interface. The first is the XBean itself, whose setter and list getter go
 * through Logs with keys named after the fields. The second is an inner read-only Const view over
 * that same bean. The third is a detached Data copy, which has a pooled PoolData subclass. The
 * copying conversions put the friends list into a new or cleared LinkedList, so the copies never
 * share it. Every form writes the same tagged layout in marshal, and unmarshal reads it back field
 * by field.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

import xdb.Bean;
import xdb.Consts;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class MutualFriendInfo extends XBean implements xbean.MutualFriendInfo {
	protected long roleid; // 角色id
	/**
	 * Kept in insertion order, and equals and hashCode use the List contract, so [3, 9] and [9, 3]
	 * make two unequal beans.
	 */
	protected LinkedList<Long> friends; // 共同好友角色id


	public void _reset_unsafe_add_() {
	}

	/**
	 * Clears only the friends list; roleid keeps its current value.
	 */
	public void _reset_unsafe_() {
		friends.clear();
	}

	/**
	 * The int argument is not read; it only gives this constructor a signature distinct from the
	 * copying one below.
	 */
	MutualFriendInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		friends = new LinkedList<Long>();
	}

	public MutualFriendInfo() {
		this(0, null, null);
	}

	public MutualFriendInfo(MutualFriendInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts all three forms, and a Const is unwrapped to the bean it views. Any other
	 * implementation raises UnsupportedOperationException before a field is set.
	 */
	MutualFriendInfo(xbean.MutualFriendInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof MutualFriendInfo) assign((MutualFriendInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * The source is verified before it is read. The list is copied into a fresh LinkedList, so a
	 * later edit to either bean does not reach the other.
	 */
	private void assign(MutualFriendInfo _o_) {
		_o_._xdb_verify_unsafe_();
		roleid = _o_.roleid;
		friends = new LinkedList<Long>();
		friends.addAll(_o_.friends);
	}

	private void assign(Data _o_) {
		roleid = _o_.roleid;
		friends = new LinkedList<Long>();
		friends.addAll(_o_.friends);
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The leading short is the number of tagged fields that follow, and unmarshal loops
		// exactly that many times. Each tag written here must match a case label in unmarshal.
		_os_.marshal((short)2);
		// roleid
		_os_.marshal((short)10241);
		_os_.marshal(this.roleid);
		// friends
		_os_.marshal((short)20482);
		{
			// Friends are written into a separate stream that is then embedded as one octets
			// value. For [5, 7], the inner stream holds the compact count 2 followed by 5 and 7,
			// and that stream becomes a single value in the outer one.
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(this.friends.size());
			for (Long _v_ : this.friends) {
				_os_.marshal(_v_.longValue());
			}
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Each field's tag selects the branch. A tag with no case here is handed to
		// skipUnknownField, so its value lands in neither field.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: { // roleid
				this.roleid = _os_.unmarshal_long();
				break;
			}
			case 20482: { // friends
				{
					OctetsStream _temp_col_ = _os_;
					// The whole friends block is taken from the outer stream in one read and
					// wrapped in its own stream. Restoring the outer stream afterwards leaves it
					// positioned past that block.
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						// Elements are appended to whatever the list already holds.
						this.friends.add(Long.valueOf(_v_));
					}
					_os_ = _temp_col_;
				}
				break;
			}
			default:
				skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.MutualFriendInfo copy() {
		_xdb_verify_unsafe_();
		return new MutualFriendInfo(this);
	}

	@Override
	public xbean.MutualFriendInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.MutualFriendInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.MutualFriendInfo toBean() {
		_xdb_verify_unsafe_();
		return new MutualFriendInfo(this);
	}

	/**
	 * Always builds a new Data, while toBeanIf returns this same bean without copying.
	 */
	@Override
	public xbean.MutualFriendInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.MutualFriendInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * The Const is a view over this bean, not a snapshot, so it sees later changes.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public long getRoleid() {
		_xdb_verify_unsafe_();
		return roleid;
	}

	@Override
	public List<Long> getFriends() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "friends"), friends);
	}

	@Override
	public List<Long> getFriendsAsData() {
		_xdb_verify_unsafe_();
		MutualFriendInfo _o_ = this;
		List<Long> friends = new LinkedList<Long>();
		friends.addAll(_o_.friends);
		return friends;
	}

	@Override
	public void setRoleid(long _v_) {
		_xdb_verify_unsafe_();
		// The LogLong is built with the roleid held before the assignment below. Its rollback
		// writes that earlier value back.
		Logs.logIf(new LogKey(this, "roleid") {
			@Override protected Log create() {
				return new LogLong(this, roleid) {
					@Override
					public void rollback() { roleid = _xdb_saved; }
				};
			}
		});
		roleid = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		MutualFriendInfo _o_ = null;
		if (_o1_ instanceof MutualFriendInfo) _o_ = (MutualFriendInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (roleid != _o_.roleid) return false;
		if (!friends.equals(_o_.friends)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// The role id is narrowed to int before it is added. A roleid of 4294967297 contributes 1,
		// the same as a roleid of 1.
		int _h_ = 0;
		_h_ += (int)roleid;
		_h_ += friends.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(friends);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * These variable names match the LogKey names used by setRoleid and getFriends.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("roleid"));
		lb.add(new ListenableChanged().setVarName("friends"));
		return lb;
	}

	/**
	 * Reads come straight from the outer bean's fields. setRoleid, unmarshal and both resets throw
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.MutualFriendInfo {
		MutualFriendInfo nThis() {
			return MutualFriendInfo.this;
		}


		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }
		@Override
		public xbean.MutualFriendInfo copy() {
			return MutualFriendInfo.this.copy();
		}

		@Override
		public xbean.MutualFriendInfo toPoolData() {
			return MutualFriendInfo.this.toPoolData();
		}

		@Override
		public xbean.MutualFriendInfo toData() {
			return MutualFriendInfo.this.toData();
		}

		@Override
		public xbean.MutualFriendInfo toBean() {
			return MutualFriendInfo.this.toBean();
		}

		@Override
		public xbean.MutualFriendInfo toDataIf() {
			return MutualFriendInfo.this.toDataIf();
		}

		@Override
		public xbean.MutualFriendInfo toBeanIf() {
			return MutualFriendInfo.this.toBeanIf();
		}

		@Override
		public long getRoleid() {
			_xdb_verify_unsafe_();
			return roleid;
		}

		@Override
		public List<Long> getFriends() {
			_xdb_verify_unsafe_();
			// The list is handed out through Consts.constList rather than as the raw field.
			return Consts.constList(friends);
		}

		@Override
		public List<Long> getFriendsAsData() {
			_xdb_verify_unsafe_();
			// Unlike getFriends, this hands back a detached LinkedList that the caller may change.
			MutualFriendInfo _o_ = MutualFriendInfo.this;
			List<Long> friends = new LinkedList<Long>();
			friends.addAll(_o_.friends);
			return friends;
		}

		@Override
		public void setRoleid(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		public Bean toConst() {
			_xdb_verify_unsafe_(); return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_(); return true;
		}

		@Override
		public boolean isData() {
			return MutualFriendInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream os) {
			return MutualFriendInfo.this.marshal(os);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream os)
				throws MarshalException {
			_xdb_verify_unsafe_(); throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return MutualFriendInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return MutualFriendInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return MutualFriendInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return MutualFriendInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return MutualFriendInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return MutualFriendInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return MutualFriendInfo.this.toString();
		}
	}

	/**
	 * A plain copy with no verification and no logging. The xdb parent and name queries, and
	 * toConst, throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.MutualFriendInfo {
		protected long roleid; // 角色id
		protected LinkedList<Long> friends; // 共同好友角色id


		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			friends = new LinkedList<Long>();
		}

		/**
		 * Uses the same dispatch as the bean's copying constructor, and also copies the source
		 * list.
		 */
		Data(xbean.MutualFriendInfo _o1_) {
			if (_o1_ instanceof MutualFriendInfo) assign((MutualFriendInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(MutualFriendInfo _o_) {
			roleid = _o_.roleid;
			friends = new LinkedList<Long>();
			friends.addAll(_o_.friends);
		}

		private void assign(Data _o_) {
			roleid = _o_.roleid;
			friends = new LinkedList<Long>();
			friends.addAll(_o_.friends);
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			// roleid
			_os_.marshal((short)10241);
			_os_.marshal(this.roleid);
			// friends
			_os_.marshal((short)20482);
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(this.friends.size());
				for (Long _v_ : this.friends) {
					_os_.marshal(_v_.longValue());
				}
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: { // roleid
					this.roleid = _os_.unmarshal_long();
					break;
				}
				case 20482: { // friends
					{
						OctetsStream _temp_col_ = _os_;
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for (int size = _os_.uncompact_uint32(); size > 0; --size) {
							long _v_ = 0;
							_v_ = _os_.unmarshal_long();
							this.friends.add(Long.valueOf(_v_));
						}
						_os_ = _temp_col_;
					}
					break;
				}
				default:
					skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.MutualFriendInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.MutualFriendInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.MutualFriendInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.MutualFriendInfo toBean() {
			// The new bean is built with a null parent and a null variable name.
			return new MutualFriendInfo(this, null, null);
		}

		@Override
		public xbean.MutualFriendInfo toDataIf() {
			return this;
		}

		@Override
		public xbean.MutualFriendInfo toBeanIf() {
			return new MutualFriendInfo(this, null, null);
		}

		public boolean xdbManaged() { throw new UnsupportedOperationException(); }
		public Bean xdbParent() { throw new UnsupportedOperationException(); }
		public String xdbVarname() { throw new UnsupportedOperationException(); }
		public Long xdbObjId() { throw new UnsupportedOperationException(); }
		public Bean toConst() { throw new UnsupportedOperationException(); }
		public boolean isConst() { return false; }

		@Override
		public boolean isData() {
			return true;
		}

		@Override
		public long getRoleid() {
			return roleid;
		}

		@Override
		public List<Long> getFriends() {
			// Returns the internal list itself, so edits to it change this Data.
			return friends;
		}

		@Override
		public List<Long> getFriendsAsData() {
			Data _o_ = this;
			List<Long> friends = new LinkedList<Long>();
			friends.addAll(_o_.friends);
			return friends;
		}

		@Override
		public void setRoleid(long _v_) {
			roleid = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only accepts another Data. Because PoolData extends Data, a PoolData with the same
			// values compares equal.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (roleid != _o_.roleid) return false;
			if (!friends.equals(_o_.friends)) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += (int)roleid;
			_h_ += friends.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(roleid).append(",");
			_sb_.append(friends);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Instances come from dataPool and are refilled in place rather than allocated for each copy.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.MutualFriendInfo> dataPool = new BeanPool<xbean.MutualFriendInfo>() {
			protected xbean.MutualFriendInfo newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.MutualFriendInfo bean) {
			// The pool is drawn from before the null check. A null bean therefore takes an
			// instance and then throws NullPointerException.
			PoolData data = (PoolData)dataPool.get();
			if (bean != null) {
				if (bean instanceof MutualFriendInfo) data.assign((MutualFriendInfo)bean);
				else if (bean instanceof Data) data.assign((Data)bean);
				else if (bean instanceof Const) data.assign(((Const)bean).nThis());
				else throw new UnsupportedOperationException();
			} else throw new NullPointerException();
			// The data is passed to Procedure.paddData only when a transaction is current.
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		public void _reset_unsafe_() {
			// Clears only friends. roleid stays until the next assign overwrites it.
			friends.clear();
		}

		/**
		 * These private overloads are the ones newData calls, because data is typed PoolData. They
		 * clear and refill the existing list instead of allocating a new one.
		 */
		private void assign(MutualFriendInfo _o_) {
			roleid = _o_.roleid;
			friends.clear();
			friends.addAll(_o_.friends);
		}

		private void assign(Data _o_) {
			roleid = _o_.roleid;
			friends.clear();
			friends.addAll(_o_.friends);
		}

		@Override
		public xbean.MutualFriendInfo copy() {
			return newData(this);
		}
	}
}
