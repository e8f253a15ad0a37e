/*
 * Holds one role's record (id, name, level and score) in three forms that convert into each other.
 * The managed bean logs each field's old value before a setter changes it, so a transaction can
 * roll the field back. Const is a read-only view over a live bean. Data is a detached copy with
 * plain setters, and PoolData recycles Data objects through a shared pool. marshal writes a field
 * count followed by tagged values, and unmarshal reads those tags back in any order.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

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
import xdb.logs.LogString;
import xdb.util.BeanPool;

public final class MarshalXiakeScoreRecord extends XBean implements xbean.MarshalXiakeScoreRecord   {
	protected long roleid; // 玩家角色ID
	protected String rolename; // 玩家角色名
	protected int rolelv; // 玩家等级
	protected int xiakescore; // 侠客积分

	/**
	 * Empty for the managed bean; only PoolData overrides this to hand itself back to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Only rolename is reset, to the empty string, because equals, hashCode and marshal call
	 * methods on it and need it non-null; the numeric fields keep their values.
	 */
	public void _reset_unsafe_() {
		rolename = "";
	}

	/**
	 * rolename starts as the empty string, never null; the numeric fields start at Java's default
	 * of zero.
	 */
	MarshalXiakeScoreRecord(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		rolename = "";
	}

	public MarshalXiakeScoreRecord() {
		this(0, null, null);
	}

	/**
	 * Builds a new bean with no parent and no variable name, holding the same four values as the
	 * source.
	 */
	public MarshalXiakeScoreRecord(MarshalXiakeScoreRecord _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts all three implementations: a Const is unwrapped to the bean it wraps, and any other
	 * implementation throws UnsupportedOperationException.
	 */
	MarshalXiakeScoreRecord(xbean.MarshalXiakeScoreRecord _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof MarshalXiakeScoreRecord) assign((MarshalXiakeScoreRecord)_o1_);
		else if (_o1_ instanceof MarshalXiakeScoreRecord.Data) assign((MarshalXiakeScoreRecord.Data)_o1_);
		else if (_o1_ instanceof MarshalXiakeScoreRecord.Const) assign(((MarshalXiakeScoreRecord.Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Copies field by field; the name String is shared rather than duplicated, which is harmless
	 * because Java strings are immutable.
	 */
	private void assign(MarshalXiakeScoreRecord _o_) {
		_o_._xdb_verify_unsafe_();
		roleid = _o_.roleid;
		rolename = _o_.rolename;
		rolelv = _o_.rolelv;
		xiakescore = _o_.xiakescore;
	}

	private void assign(MarshalXiakeScoreRecord.Data _o_) {
		roleid = _o_.roleid;
		rolename = _o_.rolename;
		rolelv = _o_.rolelv;
		xiakescore = _o_.xiakescore;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		{
			// The leading count must equal the number of tag/value pairs written below, which is
			// four. Adding a field means raising this count and adding a matching case to
			// unmarshal.
			_os_.marshal((short)4);
			_os_.marshal((short)10241);
			_os_.marshal(roleid);
			_os_.marshal((short)18434);
			// The name is encoded as UTF-16LE, the same charset that unmarshal and the octet
			// accessors use.
			_os_.marshal(rolename, "UTF-16LE");
			_os_.marshal((short)8195);
			_os_.marshal(rolelv);
			_os_.marshal((short)8196);
			_os_.marshal(xiakescore);
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		{
			// Fields may arrive in any order. A field missing from the stream keeps its current
			// value, so a stream with count 2 that carries only level and score leaves roleid and
			// rolename unchanged. If a tag appears twice, the later value wins.
			int _var_num_ = _os_.unmarshal_short();
			for (;_var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8195: {
					rolelv = _os_.unmarshal_int();
					break;
				}
				case 8196: {
					xiakescore = _os_.unmarshal_int();
					break;
				}
				case 10241: {
					roleid = _os_.unmarshal_long();
					break;
				}
				case 18434: {
					rolename = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				// An unrecognised tag has its value skipped rather than rejected, so a stream
				// carrying extra fields still loads the four known ones.
				default: {
					XBean.skipUnknownField(_tid_, _os_);
				}
				}
			}
		}
		return _os_;
	}

	@Override
	public xbean.MarshalXiakeScoreRecord copy() {
		_xdb_verify_unsafe_();
		return new MarshalXiakeScoreRecord(this);
	}

	@Override
	public xbean.MarshalXiakeScoreRecord toPoolData() {
		// Takes an instance from PoolData's shared pool instead of allocating a new one; see
		// PoolData.newData.
		return PoolData.newData(this);
	}

	@Override
	public xbean.MarshalXiakeScoreRecord toData() {
		_xdb_verify_unsafe_();
		return new MarshalXiakeScoreRecord.Data(this);
	}

	@Override
	public xbean.MarshalXiakeScoreRecord toBean() {
		_xdb_verify_unsafe_();
		return new MarshalXiakeScoreRecord(this); // same as copy
	}

	@Override
	public xbean.MarshalXiakeScoreRecord toDataIf() {
		_xdb_verify_unsafe_();
		return new MarshalXiakeScoreRecord.Data(this);
	}

	/**
	 * Returns this bean itself rather than a copy, so the caller shares the live object and any
	 * write goes through the logging setters.
	 */
	@Override
	public xbean.MarshalXiakeScoreRecord toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call creates a new Const wrapper; the wrapper reads this bean's fields live, so it sees
	 * later changes.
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
	public String getRolename() {
		_xdb_verify_unsafe_();
		return rolename;
	}

	/**
	 * Encodes the name into a new Octets on every call; nothing is cached.
	 */
	@Override
	public Octets getRolenameOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getRolename(), "UTF-16LE");
	}

	@Override
	public int getRolelv() {
		_xdb_verify_unsafe_();
		return rolelv;
	}

	@Override
	public int getXiakescore() {
		_xdb_verify_unsafe_();
		return xiakescore;
	}

	@Override
	public void setRoleid(long _v_) {
		_xdb_verify_unsafe_();
		// The log entry is registered under this bean and the field name before the assignment, so
		// the value handed to LogLong is the old one. rollback writes that old value back through
		// _xdb_saved; swapping these two steps would make rollback restore the new value.
		Logs.logIf(new LogKey(this, "roleid") {
			@Override
			protected Log create() {
				return new LogLong(this, roleid) {
					public void rollback() {
						roleid = _xdb_saved;
					}
				};
			}
		});
		roleid = _v_;
	}

	@Override
	public void setRolename(String _v_) {
		_xdb_verify_unsafe_();
		// Rejecting null here keeps the invariant that rolename is never null.
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "rolename") {
			@Override
			protected Log create() {
				return new LogString(this, rolename) {
					public void rollback() {
						rolename = _xdb_saved;
					}
				};
			}
		});
		rolename = _v_;
	}

	@Override
	public void setRolenameOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		// The octets are decoded as UTF-16LE and passed to setRolename, so the change is logged
		// like any other; a null argument fails at the getString call.
		setRolename(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setRolelv(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "rolelv") {
			@Override
			protected Log create() {
				return new LogInt(this, rolelv) {
					public void rollback() {
						rolelv = _xdb_saved;
					}
				};
			}
		});
		rolelv = _v_;
	}

	@Override
	public void setXiakescore(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "xiakescore") {
			@Override
			protected Log create() {
				return new LogInt(this, xiakescore) {
					public void rollback() {
						xiakescore = _xdb_saved;
					}
				};
			}
		});
		xiakescore = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		// Only a bean or a Const counts as equal; a Data with identical values compares unequal to
		// the bean. A Const is unwrapped so its enclosing bean's fields are compared.
		MarshalXiakeScoreRecord _o_ = null;
		if ( _o1_ instanceof MarshalXiakeScoreRecord ) _o_ = (MarshalXiakeScoreRecord)_o1_;
		else if ( _o1_ instanceof MarshalXiakeScoreRecord.Const ) _o_ = ((MarshalXiakeScoreRecord.Const)_o1_).nThis();
		else return false;
		if (roleid != _o_.roleid) return false;
		if (!rolename.equals(_o_.rolename)) return false;
		if (rolelv != _o_.rolelv) return false;
		if (xiakescore != _o_.xiakescore) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// The hash is a plain sum that wraps on int overflow, and the cast keeps only the low 32
		// bits of roleid. Example: roleid 1, an empty name (hash 0), level 10 and score 5 give 16.
		int _h_ = 0;
		_h_ += (int)roleid;
		_h_ += rolename.hashCode();
		_h_ += rolelv;
		_h_ += xiakescore;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append("'").append(rolename).append("'").append(",");
		_sb_.append(rolelv).append(",");
		_sb_.append(xiakescore).append(",");
		// Overwrites the trailing comma with a closing parenthesis, giving output like
		// (7,'abc',3,90).
		_sb_.setCharAt(_sb_.length() - 1, ')');
		return _sb_.toString();
	}

	/**
	 * Registers one change listener per field. Each name must match the LogKey name used in that
	 * field's setter.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("roleid"));
		lb.add(new ListenableChanged().setVarName("rolename"));
		lb.add(new ListenableChanged().setVarName("rolelv"));
		lb.add(new ListenableChanged().setVarName("xiakescore"));
		return lb;
	}

	/**
	 * A read-only view: getters read the enclosing bean's fields directly, while setters,
	 * unmarshal and the reset methods throw UnsupportedOperationException. copy, toData, marshal,
	 * equals, hashCode and toString delegate to the enclosing bean.
	 */
	private class Const implements xbean.MarshalXiakeScoreRecord {
		MarshalXiakeScoreRecord nThis() {
			return MarshalXiakeScoreRecord.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.MarshalXiakeScoreRecord copy() {
			return MarshalXiakeScoreRecord.this.copy();
		}

		@Override
		public xbean.MarshalXiakeScoreRecord toPoolData() {
			return MarshalXiakeScoreRecord.this.toPoolData();
		}

		@Override
		public xbean.MarshalXiakeScoreRecord toData() {
			return MarshalXiakeScoreRecord.this.toData();
		}

		@Override
		public xbean.MarshalXiakeScoreRecord toBean() {
			return MarshalXiakeScoreRecord.this.toBean(); // same as copy
		}

		@Override
		public xbean.MarshalXiakeScoreRecord toDataIf() {
			return MarshalXiakeScoreRecord.this.toDataIf();
		}

		@Override
		public xbean.MarshalXiakeScoreRecord toBeanIf() {
			return MarshalXiakeScoreRecord.this.toBeanIf();
		}

		@Override
		public long getRoleid() {
			_xdb_verify_unsafe_();
			return roleid;
		}

		@Override
		public String getRolename() {
			_xdb_verify_unsafe_();
			return rolename;
		}

		@Override
		public Octets getRolenameOctets() {
			_xdb_verify_unsafe_();
			return MarshalXiakeScoreRecord.this.getRolenameOctets();
		}

		@Override
		public int getRolelv() {
			_xdb_verify_unsafe_();
			return rolelv;
		}

		@Override
		public int getXiakescore() {
			_xdb_verify_unsafe_();
			return xiakescore;
		}

		@Override
		public void setRoleid(long _v_) { 
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRolename(String _v_) { 
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRolenameOctets(Octets _v_) { 
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRolelv(int _v_) { 
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setXiakescore(int _v_) { 
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Already a read-only view, so it returns itself instead of creating another wrapper.
		 */
		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return MarshalXiakeScoreRecord.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return MarshalXiakeScoreRecord.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return MarshalXiakeScoreRecord.this.xdbParent();
		}

		public boolean xdbManaged() {
			return MarshalXiakeScoreRecord.this.xdbManaged();
		}

		public String xdbVarname() {
			return MarshalXiakeScoreRecord.this.xdbVarname();
		}

		public Long xdbObjId() {
			return MarshalXiakeScoreRecord.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return MarshalXiakeScoreRecord.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return MarshalXiakeScoreRecord.this.hashCode();
		}

		@Override
		public String toString() {
			return MarshalXiakeScoreRecord.this.toString();
		}

	}

	/**
	 * A detached value holder with no log: its setters assign directly, and its xdb accessors and
	 * toConst throw UnsupportedOperationException. It is the form produced by toData and consumed
	 * by the bean's Data constructor path.
	 */
	public static class Data implements xbean.MarshalXiakeScoreRecord {
		protected long roleid; // 玩家角色ID
		protected String rolename; // 玩家角色名
		protected int rolelv; // 玩家等级
		protected int xiakescore; // 侠客积分

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * The name starts as the empty string so that equals and hashCode can call methods on it.
		 */
		public Data() {
			rolename = "";
		}

		/**
		 * Uses the same three-way dispatch as the bean constructor, but reads a source bean's
		 * fields without calling _xdb_verify_unsafe_.
		 */
		Data(xbean.MarshalXiakeScoreRecord _o1_) {
			if (_o1_ instanceof MarshalXiakeScoreRecord) assign((MarshalXiakeScoreRecord)_o1_);
			else if (_o1_ instanceof MarshalXiakeScoreRecord.Data) assign((MarshalXiakeScoreRecord.Data)_o1_);
			else if (_o1_ instanceof MarshalXiakeScoreRecord.Const) assign(((MarshalXiakeScoreRecord.Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(MarshalXiakeScoreRecord _o_) {
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			rolelv = _o_.rolelv;
			xiakescore = _o_.xiakescore;
		}

		private void assign(MarshalXiakeScoreRecord.Data _o_) {
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			rolelv = _o_.rolelv;
			xiakescore = _o_.xiakescore;
		}

		/**
		 * Writes the same layout as the bean's marshal, so a Data and a bean can read each other's
		 * output.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			{
				_os_.marshal((short)4);
				_os_.marshal((short)10241);
				_os_.marshal(roleid);
				_os_.marshal((short)18434);
				_os_.marshal(rolename, "UTF-16LE");
				_os_.marshal((short)8195);
				_os_.marshal(rolelv);
				_os_.marshal((short)8196);
				_os_.marshal(xiakescore);
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			{
				int _var_num_ = _os_.unmarshal_short();
				for (;_var_num_ > 0; _var_num_--) {
					short _tid_ = _os_.unmarshal_short();
					switch (_tid_) {
					case 8195: {
						rolelv = _os_.unmarshal_int();
						break;
					}
					case 8196: {
						xiakescore = _os_.unmarshal_int();
						break;
					}
					case 10241: {
						roleid = _os_.unmarshal_long();
						break;
					}
					case 18434: {
						rolename = _os_.unmarshal_String("UTF-16LE");
						break;
					}
					default: {
						XBean.skipUnknownField(_tid_, _os_);
					}
					}
				}
			}
			return _os_;
		}

		@Override
		public xbean.MarshalXiakeScoreRecord copy() {
			return new Data(this);
		}

		@Override
		public xbean.MarshalXiakeScoreRecord toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.MarshalXiakeScoreRecord toData() {
			return new Data(this);
		}

		/**
		 * Builds a new managed bean with no parent or variable name. toBeanIf does the same,
		 * because a Data is never a bean itself.
		 */
		@Override
		public xbean.MarshalXiakeScoreRecord toBean() {
			return new MarshalXiakeScoreRecord(this, null, null);
		}

		@Override
		public xbean.MarshalXiakeScoreRecord toDataIf() {
			// Returns this object itself, so the caller shares it and sees later changes.
			return this;
		}

		@Override
		public xbean.MarshalXiakeScoreRecord toBeanIf() {
			return new MarshalXiakeScoreRecord(this, null, null);
		}

		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}

		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			throw new UnsupportedOperationException();
		}

		public boolean isConst() {
			return false;
		}

		@Override
		public boolean isData() {
			return true;
		}

		@Override
		public long getRoleid() {
			return roleid;
		}

		@Override
		public String getRolename() {
			return rolename;
		}

		@Override
		public Octets getRolenameOctets() {
			return Octets.wrap(getRolename(), "UTF-16LE");
		}

		@Override
		public int getRolelv() {
			return rolelv;
		}

		@Override
		public int getXiakescore() {
			return xiakescore;
		}

		@Override
		public void setRoleid(long _v_) { 
			roleid = _v_;
		}

		@Override
		public void setRolename(String _v_) { 
			// Keeps the never-null rule for the name even in the detached form.
			if (null == _v_)
				throw new NullPointerException();
			rolename = _v_;
		}

		@Override
		public void setRolenameOctets(Octets _v_) { 
			setRolename(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setRolelv(int _v_) { 
			rolelv = _v_;
		}

		@Override
		public void setXiakescore(int _v_) { 
			xiakescore = _v_;
		}

		/**
		 * Only another Data, which includes PoolData, can compare equal; a bean or a Const holding
		 * the same values returns false.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if ( _o1_ instanceof MarshalXiakeScoreRecord.Data ) {
				MarshalXiakeScoreRecord.Data _o_ = (MarshalXiakeScoreRecord.Data)_o1_;
				if (roleid != _o_.roleid) return false;
				if (!rolename.equals(_o_.rolename)) return false;
				if (rolelv != _o_.rolelv) return false;
				if (xiakescore != _o_.xiakescore) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += (int)roleid;
			_h_ += rolename.hashCode();
			_h_ += rolelv;
			_h_ += xiakescore;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(roleid).append(",");
			_sb_.append("'").append(rolename).append("'").append(",");
			_sb_.append(rolelv).append(",");
			_sb_.append(xiakescore).append(",");
			_sb_.setCharAt(_sb_.length() - 1, ')');
			return _sb_.toString();
		}

	}

	/**
	 * A Data subclass whose instances are recycled through a pool instead of being garbage
	 * collected after each use.
	 */
	public static final class PoolData extends Data {
		/**
		 * A single static pool shared by all callers; newBean supplies a fresh empty PoolData for
		 * the pool to hand out.
		 */
		public static BeanPool<xbean.MarshalXiakeScoreRecord> dataPool =
			new BeanPool<xbean.MarshalXiakeScoreRecord>() {
				protected xbean.MarshalXiakeScoreRecord newBean() {
					return new PoolData();
				}
		};


		/**
		 * Hands this instance back to dataPool so that a later newData can reuse it.
		 */
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Resets only the name; newData overwrites all four fields on reuse, so stale numeric
		 * values are not visible.
		 */
		public void _reset_unsafe_() {
			rolename = "";
		}

		/**
		 * Fills every field of the pooled instance from a bean, Data or Const source. When a
		 * transaction is running, the instance is passed to Procedure.paddData; with no current
		 * transaction, that step is skipped.
		 */
		public static PoolData newData(xbean.MarshalXiakeScoreRecord bean) {
			PoolData data = (PoolData)dataPool.get(); 
			if(bean==null) throw new NullPointerException();
			if (bean instanceof MarshalXiakeScoreRecord) data.assign((MarshalXiakeScoreRecord)bean);
			else if (bean instanceof MarshalXiakeScoreRecord.Data) data.assign((MarshalXiakeScoreRecord.Data)bean);
			else if (bean instanceof MarshalXiakeScoreRecord.Const) data.assign(((MarshalXiakeScoreRecord.Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if(Transaction.current()!=null) Procedure.paddData(data);
			return data; 
		}

		private void assign(MarshalXiakeScoreRecord _o_) {
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			rolelv = _o_.rolelv;
			xiakescore = _o_.xiakescore;
		}

		private void assign(MarshalXiakeScoreRecord.Data _o_) {
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			rolelv = _o_.rolelv;
			xiakescore = _o_.xiakescore;
		}

		/**
		 * Copying draws another pooled instance through newData instead of allocating a plain
		 * Data.
		 */
		@Override
		public xbean.MarshalXiakeScoreRecord copy() {
			return newData(this);
		}

	}
}
