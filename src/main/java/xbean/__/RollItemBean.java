/*
 * Holds one rolled item: an Item, the winner id as a long, and an ordered list of RollItemRoleBean
 * entries, in three forms that share the xbean.RollItemBean interface. The outer class is the live
 * bean: it is bound to a parent and variable name, checks access with _xdb_verify_unsafe_, and
 * logs winner and roles changes through Logs so a transaction can roll them back. Const is a
 * read-only view of one live bean, Data is a detached deep copy with no logging, and PoolData is a
 * Data recycled through a BeanPool. Every form writes the same tagged binary layout, so any of
 * them can read what another wrote.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

import xbean.Pod;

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

public final class RollItemBean extends XBean implements xbean.RollItemBean {
	protected xbean.Item item;
	protected long winner;
	protected LinkedList<xbean.RollItemRoleBean> roles;

	public void _reset_unsafe_add_() {
	}

	/**
	 * Clears item and roles for reuse; winner is left as it was.
	 */
	public void _reset_unsafe_() {
		this.item = null;
		this.roles.clear();
	}

	/**
	 * The int parameter only separates this overload from the copying constructor with the same
	 * trailing parameters. The item starts as an empty Item whose parent is this bean under the
	 * name item.
	 */
	RollItemBean(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		this.item = new Item(0, this, "item");
		this.roles = new LinkedList<xbean.RollItemRoleBean>();
	}

	public RollItemBean() {
		this(0, null, null);
	}

	public RollItemBean(RollItemBean _o_) {
		this(_o_, null, null);
	}

	/**
	 * Deep-copies any of the three forms; a Const is unwrapped with nThis so its live bean's
	 * fields are read, and any other implementation throws.
	 */
	RollItemBean(xbean.RollItemBean _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof RollItemBean) {
			this.assign((RollItemBean)_o1_);
		} else if (_o1_ instanceof RollItemBean.Data) {
			this.assign((RollItemBean.Data)_o1_);
		} else if (_o1_ instanceof RollItemBean.Const) {
			this.assign(((RollItemBean.Const)_o1_).nThis());
		} else {
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * Each child is rebuilt with this bean as parent, so the copy shares no Item or role object
	 * with the source.
	 */
	private void assign(RollItemBean _o_) {
		_o_._xdb_verify_unsafe_();
		this.item = new Item(_o_.item, this, "item");
		this.winner = _o_.winner;
		this.roles = new LinkedList<xbean.RollItemRoleBean>();
		for (xbean.RollItemRoleBean _v_ : _o_.roles)
			this.roles.add(new RollItemRoleBean(_v_, this, "roles"));
	}

	private void assign(RollItemBean.Data _o_) {
		this.item = new Item(_o_.item, this, "item");
		this.winner = _o_.winner;
		this.roles = new LinkedList<xbean.RollItemRoleBean>();
		for (xbean.RollItemRoleBean _v_ : _o_.roles)
			this.roles.add(new RollItemRoleBean(_v_, this, "roles"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Field count first; unmarshal loops that many times, reading one tag and one value each
		// time.
		_os_.marshal((short)3);
		// variables
		_os_.marshal((short)24577); // item
		{
			// The item is written into a fresh stream, and that stream is then added to the outer
			// one as a single octets block, which unmarshal reads back with unmarshal_Octets.
			OctetsStream _temp_xbean_ = _os_;
			_os_ = new OctetsStream();
			item.marshal(_os_);
			_temp_xbean_.marshal(_os_);
			_os_ = _temp_xbean_;
		}
		_os_.marshal((short)10242); // winner
		_os_.marshal(winner);
		_os_.marshal((short)20483); // roles
		{
			// The roles block holds a compact element count followed by each role's own encoding,
			// wrapped as one octets block like the item.
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(roles.size());
			for (xbean.RollItemRoleBean _v_ : roles) _v_.marshal(_os_);
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Fields are matched by tag, not by position, so they may arrive in any order, and unknown
		// tags are passed to skipUnknownField. A missing tag leaves that field at its current
		// value.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10242: { // winner
				this.winner = _os_.unmarshal_long();
				break;
			}
			case 20483: { // roles
				OctetsStream _temp_col_ = _os_;
				// The inner reader wraps only the roles block, so a role that reads too little or
				// too much stays inside that block. Decoded roles are appended to whatever the
				// list already holds.
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					xbean.RollItemRoleBean _v_ = new RollItemRoleBean(0, this, "roles");
					_v_.unmarshal(_os_);
					this.roles.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 24577: { // item
				OctetsStream _temp_xbean_ = _os_;
				_os_ = OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());
				this.item.unmarshal(_os_);
				_os_ = _temp_xbean_;
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.RollItemBean copy() {
		_xdb_verify_unsafe_();
		return new RollItemBean(this);
	}

	@Override
	public xbean.RollItemBean toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.RollItemBean toData() {
		_xdb_verify_unsafe_();
		return new RollItemBean.Data(this);
	}

	@Override
	public xbean.RollItemBean toBean() {
		_xdb_verify_unsafe_();
		return new RollItemBean(this);
	}

	@Override
	public xbean.RollItemBean toDataIf() {
		_xdb_verify_unsafe_();
		return new RollItemBean.Data(this);
	}

	/**
	 * Already a live bean, so it returns itself and makes no copy.
	 */
	@Override
	public xbean.RollItemBean toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call builds a new Const view over this same bean; no state is copied.
	 */
	@Override
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new RollItemBean.Const();
	}

	@Override
	public xbean.Item getItem() {
		_xdb_verify_unsafe_();
		return item;
	}

	@Override
	public xbean.Item getItemAsData() {
		// Read without the access check, returning a detached copy of the item.
		return item.toData();
	}

	@Override
	public long getWinner() {
		_xdb_verify_unsafe_();
		return winner;
	}

	@Override
	public List<xbean.RollItemRoleBean> getRoles() {
		_xdb_verify_unsafe_();
		// Gives Logs.logList's wrapper of the roles list under the key roles, not the raw list.
		return Logs.logList(new LogKey(this, "roles"), roles);
	}

	@Override
	public List<xbean.RollItemRoleBean> getRolesAsData() {
// A new list of Data copies, so changing it or its elements does not touch this bean.
_xdb_verify_unsafe_();		RollItemBean _o_ = this;

		List<xbean.RollItemRoleBean> roles = new LinkedList<xbean.RollItemRoleBean>();

		for (xbean.RollItemRoleBean _v_ : _o_.roles)
			roles.add(new RollItemRoleBean.Data(_v_));

		return roles;
	}

	@Override
	public void setWinner(long _v_) {
		_xdb_verify_unsafe_();
		// The log entry is made before the assignment, so LogLong saves the old winner. On
		// rollback that saved value is written back. Example: winner 5, setWinner(9), rollback,
		// and winner is 5 again.
		Logs.logIf(new LogKey(this, "winner") {
			@Override
			protected Log create() {
				return new LogLong(this, winner) {
					@Override
					public void rollback() {
						winner = _xdb_saved;
					}
				};
			}
		});
		winner = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		RollItemBean _o_ = null;
		// Only a live bean or a Const view can match; a Data or any other object gives false, even
		// with equal fields.
		if (_o1_ instanceof RollItemBean) _o_ = (RollItemBean)_o1_;
		else if (_o1_ instanceof RollItemBean.Const) _o_ = ((RollItemBean.Const)_o1_).nThis();
		else return false;
		if (!item.equals(_o_.item)) return false;
		if (winner != _o_.winner) return false;
		if (!roles.equals(_o_.roles)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += item.hashCode();
		// The long is cut to its low 32 bits, so winners 1 and 4294967297 add the same amount.
		_h_ += (int)winner;
		_h_ += roles.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Every field is followed by a comma, and the last comma is then replaced with ')'.
		// Example: item I, winner 7, no roles gives (I,7,[]).
		_sb_.append("(");
		_sb_.append(item).append(",");
		_sb_.append(winner).append(",");
		_sb_.append(roles).append(",");
		_sb_.setCharAt(_sb_.length() - 1, ')');
		return _sb_.toString();
	}

	/**
	 * Declares one change listener name for each of the three fields, matching the names used in
	 * LogKey and in the child constructors.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("item"));
		lb.add(new ListenableChanged().setVarName("winner"));
		lb.add(new ListenableChanged().setVarName("roles"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean: reads and marshal go to it, and every mutator throws
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.RollItemBean {
		RollItemBean nThis() {
			return RollItemBean.this;
		}

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.RollItemBean copy() {
			return RollItemBean.this.copy();
		}

		@Override
		public xbean.RollItemBean toPoolData() {
			return RollItemBean.this.toPoolData();
		}

		@Override
		public xbean.RollItemBean toData() {
			return RollItemBean.this.toData();
		}

		@Override
		public xbean.RollItemBean toBean() {
			return RollItemBean.this.toBean();
		}

		@Override
		public xbean.RollItemBean toDataIf() {
			return RollItemBean.this.toDataIf();
		}

		@Override
		public xbean.RollItemBean toBeanIf() {
			return RollItemBean.this.toBeanIf();
		}

		@Override
		public xbean.Item getItem() {
			_xdb_verify_unsafe_();
			// The item is handed out through Consts.toConst, so the view does not give out a
			// writable child.
			return (xbean.Item)Consts.toConst(item);
		}

		@Override
		public xbean.Item getItemAsData() {
			return item.toData();
		}

		@Override
		public long getWinner() {
			_xdb_verify_unsafe_();
			return winner;
		}

		@Override
		public List<xbean.RollItemRoleBean> getRoles() {
			_xdb_verify_unsafe_();
			return Consts.constList(roles);
		}

		@Override
		public List<xbean.RollItemRoleBean> getRolesAsData() {
_xdb_verify_unsafe_();			RollItemBean _o_ = RollItemBean.this;

			List<xbean.RollItemRoleBean> roles = new LinkedList<xbean.RollItemRoleBean>();

			for (xbean.RollItemRoleBean _v_ : _o_.roles)
				roles.add(new RollItemRoleBean.Data(_v_));

			return roles;
		}

		/**
		 * The access check runs before the throw, so a call outside the allowed context fails on
		 * that check first.
		 */
		@Override
		public void setWinner(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		@Override
		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return RollItemBean.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return RollItemBean.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			return RollItemBean.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return RollItemBean.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return RollItemBean.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return RollItemBean.this.xdbObjId();
		}

		/**
		 * Delegates, so a Const and its bean are equal and share a hash code.
		 */
		@Override
		public boolean equals(Object obj) {
			return RollItemBean.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return RollItemBean.this.hashCode();
		}

		@Override
		public String toString() {
			return RollItemBean.this.toString();
		}
	}

	/**
	 * Detached copy with no parent or log: setters write fields directly, and the xdb parent and
	 * identity queries throw.
	 */
	public static class Data implements xbean.RollItemBean {
		protected xbean.Item item;
		protected long winner;
		protected LinkedList<xbean.RollItemRoleBean> roles;

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			this.item = new Item.Data();
			this.roles = new LinkedList<xbean.RollItemRoleBean>();
		}

		/**
		 * Copies any form deeply into Data children; a Const is unwrapped to its live bean first.
		 */
		Data(xbean.RollItemBean _o1_) {
			if (_o1_ instanceof RollItemBean) {
				this.assign((RollItemBean)_o1_);
			} else if (_o1_ instanceof RollItemBean.Data) {
				this.assign((RollItemBean.Data)_o1_);
			} else if (_o1_ instanceof RollItemBean.Const) {
				this.assign(((RollItemBean.Const)_o1_).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
		}

		private void assign(RollItemBean _o_) {
			this.item = new Item.Data(_o_.item);
			this.winner = _o_.winner;
			this.roles = new LinkedList<xbean.RollItemRoleBean>();
			for (xbean.RollItemRoleBean _v_ : _o_.roles)
				this.roles.add(new RollItemRoleBean.Data(_v_));
		}

		private void assign(RollItemBean.Data _o_) {
			this.item = new Item.Data(_o_.item);
			this.winner = _o_.winner;
			this.roles = new LinkedList<xbean.RollItemRoleBean>();
			for (xbean.RollItemRoleBean _v_ : _o_.roles)
				this.roles.add(new RollItemRoleBean.Data(_v_));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)3);
			// variables
			_os_.marshal((short)24577); // item
			{
				OctetsStream _temp_xbean_ = _os_;
				_os_ = new OctetsStream();
				item.marshal(_os_);
				_temp_xbean_.marshal(_os_);
				_os_ = _temp_xbean_;
			}
			_os_.marshal((short)10242); // winner
			_os_.marshal(winner);
			_os_.marshal((short)20483); // roles
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(roles.size());
				for (xbean.RollItemRoleBean _v_ : roles) _v_.marshal(_os_);
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Same tags and layout as the live bean's unmarshal, but without the access check. New
			// roles come from Pod.newRollItemRoleBeanData.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10242: { // winner
					this.winner = _os_.unmarshal_long();
					break;
				}
				case 20483: { // roles
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						xbean.RollItemRoleBean _v_ = Pod.newRollItemRoleBeanData();
						_v_.unmarshal(_os_);
						this.roles.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 24577: { // item
					OctetsStream _temp_xbean_ = _os_;
					_os_ = OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());
					this.item.unmarshal(_os_);
					_os_ = _temp_xbean_;
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.RollItemBean copy() {
			return new Data(this);
		}

		@Override
		public xbean.RollItemBean toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.RollItemBean toData() {
			return new Data(this);
		}

		/**
		 * Builds a new parentless live bean from this data, rebuilding item and roles as bean
		 * children.
		 */
		@Override
		public xbean.RollItemBean toBean() {
			return new RollItemBean(this, null, null);
		}

		@Override
		public xbean.RollItemBean toDataIf() {
			// Already data, so this returns itself rather than a copy.
			return this;
		}

		@Override
		public xbean.RollItemBean toBeanIf() {
			return new RollItemBean(this, null, null);
		}

		@Override
		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		@Override
		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst() {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean isConst() {
			return false;
		}

		@Override
		public boolean isData() {
			return true;
		}

		@Override
		public xbean.Item getItem() {
			return item;
		}

		@Override
		public xbean.Item getItemAsData() {
			return item.toData();
		}

		@Override
		public long getWinner() {
			return winner;
		}

		@Override
		public List<xbean.RollItemRoleBean> getRoles() {
			return roles;
		}

		@Override
		public List<xbean.RollItemRoleBean> getRolesAsData() {
			Data _o_ = this;

			List<xbean.RollItemRoleBean> roles = new LinkedList<xbean.RollItemRoleBean>();
	
			for (xbean.RollItemRoleBean _v_ : _o_.roles)
				roles.add(new RollItemRoleBean.Data(_v_));
	
			return roles;
		}

		@Override
		public void setWinner(long _v_) {
			winner = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Accepts any Data, PoolData included, but not a live bean or a Const.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (!item.equals(_o_.item)) return false;
			if (winner != _o_.winner) return false;
			if (!roles.equals(_o_.roles)) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += item.hashCode();
			_h_ += (int)winner;
			_h_ += roles.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(item).append(",");
			_sb_.append(winner).append(",");
			_sb_.append(roles).append(",");
			_sb_.setCharAt(_sb_.length() - 1, ')');
			return _sb_.toString();
		}
	}

	/**
	 * Data that is taken from and handed back to a shared BeanPool, so objects are reused instead
	 * of allocated each time.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.RollItemBean> dataPool = new BeanPool<xbean.RollItemBean>() {
			@Override
			protected xbean.RollItemBean newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes a pooled object and fills it from bean. When a transaction is current, the object
		 * is also handed to Procedure.paddData.
		 */
		public static PoolData newData(xbean.RollItemBean bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof RollItemBean)
				data.assign((RollItemBean)bean);
			else if (bean instanceof RollItemBean.Data)
				data.assign((RollItemBean.Data)bean);
			else if (bean instanceof RollItemBean.Const)
				data.assign(((RollItemBean.Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this object back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Drops the item and empties roles but keeps the list object, so the next assign refills
		 * the same list.
		 */
		@Override
		public void _reset_unsafe_() {
			this.item = null;
			this.roles.clear();
		}

		/**
		 * The list is cleared rather than replaced, because a pooled object may still hold roles
		 * from earlier use. Item and each role come from their own pools.
		 */
		private void assign(RollItemBean _o_) {
			this.item = Item.PoolData.newData(_o_.item);
			this.winner = _o_.winner;
			this.roles.clear();
			for (xbean.RollItemRoleBean _v_ : _o_.roles)
				this.roles.add(RollItemRoleBean.PoolData.newData(_v_));
		}

		private void assign(RollItemBean.Data _o_) {
			this.item = Item.PoolData.newData(_o_.item);
			this.winner = _o_.winner;
			this.roles.clear();
			for (xbean.RollItemRoleBean _v_ : _o_.roles)
				this.roles.add(RollItemRoleBean.PoolData.newData(_v_));
		}

		@Override
		public xbean.RollItemBean copy() {
			// A copy is another pooled object, not a plain Data.
			return newData(this);
		}
	}
}
