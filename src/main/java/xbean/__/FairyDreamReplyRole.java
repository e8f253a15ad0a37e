/*
 * Defines a persisted record of a role id and a level in three forms: a bean whose setters log
 * each change so it can be rolled back, a read-only Const view over that bean, and a detached Data
 * copy. A PoolData subclass of Data reuses instances from a BeanPool. Every form writes the same
 * tagged stream: a field count, then a tag and a value for each field. Copies between forms go
 * through the assign overloads, which pick the source's runtime type. Bean methods call
 * _xdb_verify_unsafe_ before touching fields.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class FairyDreamReplyRole extends XBean implements xbean.FairyDreamReplyRole {
	protected long roleid;
	protected int level;

	public void _reset_unsafe_add_(){	}

	public void _reset_unsafe_(){
	}

	/**
	 * The int argument is never read; it only gives this constructor a signature distinct from the
	 * copying one below.
	 */
	FairyDreamReplyRole(int __, XBean _xp_, String _vn_) { 
		super(_xp_, _vn_);
	}

	public FairyDreamReplyRole() { 
		this(0, null, null);
	}

	public FairyDreamReplyRole(FairyDreamReplyRole _o1_) {
		this(_o1_, null, null);
	}

	/**
	 * Dispatches on the source's runtime type, unwrapping a Const to its outer bean; any other
	 * implementation of the interface throws UnsupportedOperationException.
	 */
	FairyDreamReplyRole(xbean.FairyDreamReplyRole _o_, XBean _xp_, String _vn_) { 
		super(_xp_, _vn_); 
		if (_o_ instanceof FairyDreamReplyRole) assign((FairyDreamReplyRole)_o_);
		else if (_o_ instanceof Data) assign((Data)_o_);
		else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(FairyDreamReplyRole _o_) {
		// The source bean is checked as well as this one, because its fields are read directly
		// rather than through its getters.
		_o_._xdb_verify_unsafe_();
		roleid = _o_.roleid;
		level = _o_.level;
	}

	private void assign(Data _o_) {
		roleid = _o_.roleid;
		level = _o_.level;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The leading 2 is the field count that unmarshal reads back as its loop bound, so it must
		// change whenever a field is added or removed.
		_os_.marshal((short)2);
		_os_.marshal((short)10241);
		_os_.marshal(this.roleid);
		_os_.marshal((short)8194);
		_os_.marshal(this.level);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_)	throws MarshalException {
		_xdb_verify_unsafe_();
		// Fields may arrive in any order and are matched by tag. A count of zero or less leaves
		// every field as it was, and so does a tag that never appears.
		for (int _c_ = _os_.unmarshal_short(); _c_ > 0; _c_--)
		{
			short _t_ = _os_.unmarshal_short();
			switch (_t_) {
				case 8194:
				{
					this.level = _os_.unmarshal_int();
					break;
				}
				case 10241:
				{
					this.roleid = _os_.unmarshal_long();
					break;
				}
				
				default:
					// Tags this class does not know are skipped, so a stream written with extra
					// fields can still be read.
					XBean.skipUnknownField(_t_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.FairyDreamReplyRole copy() {
		_xdb_verify_unsafe_();
		return new FairyDreamReplyRole(this);
	}

	@Override
	public xbean.FairyDreamReplyRole toPoolData() {
		// Takes a recycled PoolData from the shared pool instead of allocating; see
		// PoolData.newData.
		return PoolData.newData(this);
	}

	@Override
	public xbean.FairyDreamReplyRole toData() {  
		_xdb_verify_unsafe_();
		return new Data(this);  
	}

	@Override
	public xbean.FairyDreamReplyRole toBean() {
		_xdb_verify_unsafe_(); return new FairyDreamReplyRole(this);
	}

	@Override
	public xbean.FairyDreamReplyRole toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	
	@Override
	public xbean.FairyDreamReplyRole toBeanIf() {
		_xdb_verify_unsafe_();
		// Unlike toBean, which always builds a new copy, this returns the same instance.
		return this;
	}

	/**
	 * Each call wraps this bean in a new read-only view; edits made later through the bean show
	 * through the view.
	 */
	public Bean toConst() { _xdb_verify_unsafe_(); return new Const(); }

	@Override
	public long getRoleid() {
		_xdb_verify_unsafe_();
		return roleid;
	}

	@Override
	public int getLevel() {
		_xdb_verify_unsafe_();
		return level;
	}

	@Override
	public void setRoleid(long _v_) {
		_xdb_verify_unsafe_();
		// The log entry is requested before the field is overwritten, so the value it captures is
		// the old one, and rollback writes that value back. Assigning first would make rollback
		// restore the new value.
		Logs.logIf(new LogKey(this, "roleid") { protected Log create() { return new LogLong(this, roleid) { public void rollback() { roleid = _xdb_saved; } }; } });
		roleid = _v_;
	}

	@Override
	public void setLevel(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "level") {
			protected Log create() {
				return new LogInt(this, level) {
					public void rollback() {
						level = _xdb_saved;
					}
				};
			}
		});
		level = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		FairyDreamReplyRole _o_ = null;
		// A Const is compared through its outer bean. A Data or PoolData with the same values is
		// not equal to a bean.
		if (_o1_ instanceof FairyDreamReplyRole) _o_ = (FairyDreamReplyRole)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (roleid != _o_.roleid) return false;
		if (level != _o_.level) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The cast keeps only the low 32 bits of roleid. For example, roleid 4294967297 becomes 1,
		// so with level 3 the hash is 4, the same as roleid 1 with level 3.
		_h_ += (int)roleid;
		_h_ += level;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(level);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Declares one change watcher per field, using the same names that the setters pass to LogKey.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("roleid"));
		lb.add(new ListenableChanged().setVarName("level"));
		return lb;
	}

	/**
	 * A read-only view of the enclosing bean. Getters read the live outer fields, while setters,
	 * unmarshal and the reset methods throw. Everything else delegates to the bean, so copies made
	 * from a Const are full copies.
	 */
	private class Const implements xbean.FairyDreamReplyRole {

		FairyDreamReplyRole nThis() {
			return FairyDreamReplyRole.this;
		}

		public void _reset_unsafe_add_(){
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_(){
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.FairyDreamReplyRole copy() { return FairyDreamReplyRole.this.copy(); }

		@Override
		public xbean.FairyDreamReplyRole toPoolData() { return FairyDreamReplyRole.this.toPoolData();  }

		@Override
		public xbean.FairyDreamReplyRole toData() { return FairyDreamReplyRole.this.toData(); }

		@Override
		public xbean.FairyDreamReplyRole toBean() { return FairyDreamReplyRole.this.toBean(); }

		@Override
		public xbean.FairyDreamReplyRole toDataIf() { return FairyDreamReplyRole.this.toDataIf(); }

		@Override
		public xbean.FairyDreamReplyRole toBeanIf() { return FairyDreamReplyRole.this.toBeanIf(); }

		@Override
		public long getRoleid() { 
			FairyDreamReplyRole.this._xdb_verify_unsafe_(); 
			return roleid; 
		}

		@Override
		public int getLevel() {
			FairyDreamReplyRole.this._xdb_verify_unsafe_();
			return level;
		}

		@Override
		public void setRoleid(long _v_) { 
			FairyDreamReplyRole.this._xdb_verify_unsafe_(); 
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLevel(int _v_) {
			FairyDreamReplyRole.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() { FairyDreamReplyRole.this._xdb_verify_unsafe_(); return this; }

		public boolean isConst() { FairyDreamReplyRole.this._xdb_verify_unsafe_(); return true; }

		@Override
		public boolean isData() { return FairyDreamReplyRole.this.isData(); }

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return FairyDreamReplyRole.this.marshal(_os_);
		}
		
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			FairyDreamReplyRole.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return FairyDreamReplyRole.this.xdbParent();
		}

		public boolean xdbManaged() {
			return FairyDreamReplyRole.this.xdbManaged();
		}

		public String xdbVarname() {
			return FairyDreamReplyRole.this.xdbVarname();
		}

		public Long xdbObjId() {
			return FairyDreamReplyRole.this.xdbObjId();
		}

		@Override
		public boolean equals(Object _o1_) {
			return FairyDreamReplyRole.this.equals(_o1_);
		}

		@Override
		public int hashCode() {
			return FairyDreamReplyRole.this.hashCode();
		}

		@Override
		public String toString() {
			return FairyDreamReplyRole.this.toString();
		}
	}

	/**
	 * A plain holder with no parent, logging or verification. Setters assign directly, and the xdb
	 * parent queries and toConst throw because a detached copy has no owner.
	 */
	public static class Data implements xbean.FairyDreamReplyRole {
		protected long roleid;
		protected int level;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		Data(xbean.FairyDreamReplyRole _o_) {
			if (_o_ instanceof FairyDreamReplyRole) assign((FairyDreamReplyRole)_o_);
			else if (_o_ instanceof Data) assign((Data)_o_);
			else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(FairyDreamReplyRole _o_) {
			roleid = _o_.roleid;
			level = _o_.level;
		}

		private void assign(Data _o_) {
			roleid = _o_.roleid;
			level = _o_.level;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short) 2);
			_os_.marshal((short) 10241);
			_os_.marshal(this.roleid);
			_os_.marshal((short) 8194);
			_os_.marshal(this.level);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _c_ = _os_.unmarshal_short(); _c_ > 0; _c_--)
			{
				short _t_ = _os_.unmarshal_short();
				switch (_t_) {
				case 8194: {
					this.level = _os_.unmarshal_int();
					break;
				}
				case 10241: {
					this.roleid = _os_.unmarshal_long();
					break;
				}

				default:
					XBean.skipUnknownField(_t_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.FairyDreamReplyRole copy() {
			return new Data(this);
		}

		@Override
		public xbean.FairyDreamReplyRole toPoolData() { return  PoolData.newData(this); }

		@Override
		public xbean.FairyDreamReplyRole toData() {
			return new Data(this);
		}

		/**
		 * Builds a new bean with no parent from these values, every time it is called.
		 */
		@Override
		public xbean.FairyDreamReplyRole toBean() {
			return new FairyDreamReplyRole(this, null, null);
		}

		@Override
		public xbean.FairyDreamReplyRole toDataIf() {
			// This form is already a Data, so it returns itself, whereas toData always makes a
			// copy.
			return this;
		}

		@Override
		public xbean.FairyDreamReplyRole toBeanIf() {
			return new FairyDreamReplyRole(this, null, null);
		}

		public boolean xdbManaged() { throw new UnsupportedOperationException(); }

		public Bean xdbParent() { throw new UnsupportedOperationException(); }

		public String xdbVarname() { throw new UnsupportedOperationException(); }

		public Long xdbObjId() { throw new UnsupportedOperationException(); }

		public Bean toConst() { throw new UnsupportedOperationException(); }

		public boolean isConst() { return false; }

		@Override
		public boolean isData() { return true; }

		@Override
		public long getRoleid() {
			return roleid;
		}

		@Override
		public int getLevel() {
			return level;
		}

		@Override
		public void setRoleid(long _v_) {
			roleid = _v_;
		}

		@Override
		public void setLevel(int _v_) {
			level = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only Data instances, PoolData included, can be equal. A bean with the same values
			// compares as unequal from this side too.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (roleid != _o_.roleid) return false;
			if (level != _o_.level) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			// Uses the same sum as the bean's hashCode, so a bean and its Data copy hash alike
			// even though they are never equal.
			_h_ += (int) roleid;
			_h_ += level;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(roleid).append(",");
			_sb_.append(level);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data whose instances come from a static pool. newData fills a pooled instance from any of
	 * the three forms, and _reset_unsafe_add_ hands the instance back to the pool.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.FairyDreamReplyRole> dataPool = new BeanPool<xbean.FairyDreamReplyRole>() {
			@Override
			protected xbean.FairyDreamReplyRole newBean() {
				return new PoolData();
			}
		};
		public static PoolData newData(xbean.FairyDreamReplyRole _o_) {
			PoolData _pool_ = (PoolData) dataPool.get();
			// The null check runs only after an instance has been taken from the pool.
			if (_o_ == null) throw new NullPointerException();
			if (_o_ instanceof FairyDreamReplyRole) _pool_.assign((FairyDreamReplyRole) _o_);
			else if (_o_ instanceof Data) _pool_.assign((Data) _o_);
			else if (_o_ instanceof Const) _pool_.assign(((Const) _o_).nThis());
			else throw new UnsupportedOperationException();
			// When a transaction is current, the pooled copy is passed to Procedure.paddData.
			// Outside a transaction it is simply returned.
			if(Transaction.current() != null) Procedure.paddData(_pool_);
			return _pool_;
		}

		@Override
		public void _reset_unsafe_add_(){
			// Returns this instance to dataPool. Its own _reset_unsafe_ does nothing, so the
			// fields keep their values until the next newData overwrites them.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_(){}

		private void assign(FairyDreamReplyRole _o_) {
			roleid = _o_.roleid;
			level = _o_.level;
		}

		private void assign(Data _o_) {
			roleid = _o_.roleid;
			level = _o_.level;
		}

		@Override
		public xbean.FairyDreamReplyRole copy() { return newData(this); }
	}
}
