/*
 * Holds one role's id, school and shape id as a transactional record in three forms. The bean logs
 * each setter change with a rollback that restores the prior value. Const is a read-only view over
 * a bean, and Data is a detached copy that logs nothing. Conversions such as copy, toData, toBean,
 * toPoolData and toConst copy the three fields through assign calls that dispatch on the source's
 * runtime type. All forms write the same tagged binary layout, and PoolData reuses Data instances
 * from a shared BeanPool.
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
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class ShuShanPKMatchRoleInfo extends xdb.XBean implements xbean.ShuShanPKMatchRoleInfo {
	/**
	 * Every assign, marshal, unmarshal, equals, hashCode and toString here touches all three
	 * fields, in the bean and in each nested class, so adding a field means updating each of them.
	 */
	protected long roleid;
	protected int school;
	protected int shapeid;

	/**
	 * Both reset hooks do nothing for the bean; PoolData overrides _reset_unsafe_add_ to pass
	 * instances back to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	@Override
	public xbean.ShuShanPKMatchRoleInfo copy() {
		_xdb_verify_unsafe_();
		 return new ShuShanPKMatchRoleInfo(this);
	}

	/**
	 * Fills a pooled PoolData from this bean rather than allocating a plain Data; see
	 * PoolData.newData for when it is registered with Procedure.
	 */
	public xbean.ShuShanPKMatchRoleInfo toPoolData() {
		return PoolData.newData(this);
	}


	@Override
	public xbean.ShuShanPKMatchRoleInfo toData() {
		_xdb_verify_unsafe_();
		 return new Data(this);
	}

	@Override
	public xbean.ShuShanPKMatchRoleInfo toBean() {
		_xdb_verify_unsafe_();
		 return new ShuShanPKMatchRoleInfo(this);
	}

	@Override
	public xbean.ShuShanPKMatchRoleInfo toDataIf() {
		_xdb_verify_unsafe_();
		 return new Data(this);
	}

	/**
	 * Returns this bean itself without copying, so writes through the result are logged on this
	 * bean, unlike toBean which gives a separate copy.
	 */
	@Override
	public xbean.ShuShanPKMatchRoleInfo toBeanIf() {
		_xdb_verify_unsafe_();
		 return this;
	}

	/**
	 * Each call wraps a new Const around this bean; it shares the live fields rather than taking a
	 * snapshot.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		 return new Const();
	}

	/**
	 * The int argument is ignored; the parent bean and variable name go to the XBean superclass,
	 * and the public no-argument constructor passes null for both.
	 */
	ShuShanPKMatchRoleInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public ShuShanPKMatchRoleInfo() {
		this(0, null, null);
	}

	public ShuShanPKMatchRoleInfo(ShuShanPKMatchRoleInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the source's runtime type, unwrapping a Const to its outer bean. Any other
	 * implementation of the interface gets UnsupportedOperationException, so only this file's
	 * types can be copied.
	 */
	ShuShanPKMatchRoleInfo(xbean.ShuShanPKMatchRoleInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof ShuShanPKMatchRoleInfo) assign((ShuShanPKMatchRoleInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Only the bean source is checked with _xdb_verify_unsafe_; the Data overload below has no
	 * such check, because Data does not define it.
	 */
	private void assign(ShuShanPKMatchRoleInfo _o_) {
		_o_._xdb_verify_unsafe_();
		roleid = _o_.roleid;
		school = _o_.school;
		shapeid = _o_.shapeid;
	}

	private void assign(Data _o_) {
		roleid = _o_.roleid;
		school = _o_.school;
		shapeid = _o_.shapeid;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Layout: a short field count of 3, then for each field a short tag followed by its value,
		// a long for roleid and ints for school and shapeid. The tags must match the case labels
		// in both unmarshal methods.
		_os_.marshal((short)3);
		_os_.marshal((short)10241);
		_os_.marshal(roleid);
		_os_.marshal((short)8194);
		_os_.marshal((int)school);
		_os_.marshal((short)8195);
		_os_.marshal((int)shapeid);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Runs once per count read from the stream, each pass reading one tag and its value.
		// Fields whose tag is absent keep their current value; with a count of 1 and only the
		// school tag, only school changes. A repeated tag lets the last value win.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
				case 10241: { // 角色Id
					roleid = _os_.unmarshal_long();
					break;
				}
				case 8194: {
					school = _os_.unmarshal_int();
					break;
				}
				case 8195: {
					shapeid = _os_.unmarshal_int();
					break;
				}
				default:
					// An unrecognised tag is passed to skipUnknownField instead of failing the
					// whole read.
					xdb.XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public long getRoleid() { // 角色Id
		_xdb_verify_unsafe_();
		return roleid;
	}

	@Override
	public int getSchool() {
		_xdb_verify_unsafe_();
		return school;
	}

	@Override
	public int getShapeid() {
		_xdb_verify_unsafe_();
		return shapeid;
	}

	@Override
	public void setRoleid(long _v_) { // 角色Id
		_xdb_verify_unsafe_();
		 // The log is registered before the assignment, so a log created at that point reads the
		 // old roleid as the value rollback() puts back; setSchool and setShapeid follow the same
		 // order.
		 Logs.logIf(new LogKey(this, "roleid") { 
			 @Override
			 protected Log create() {
				 return new LogLong(this, roleid) {
					 public void rollback() { roleid = _xdb_saved; }
				 };
			 }
		 }); 
		roleid = _v_;
	}

	@Override
	public void setSchool(int _v_) {
		_xdb_verify_unsafe_();
		 Logs.logIf(new LogKey(this, "school") { 
			 @Override
			 protected Log create() {
				 return new LogInt(this, school) {
					 public void rollback() { school = _xdb_saved; }
				 };
			 }
		 }); 
		school = _v_;
	}

	@Override
	public void setShapeid(int _v_) {
		_xdb_verify_unsafe_();
		 Logs.logIf(new LogKey(this, "shapeid") { 
			 @Override
			 protected Log create() {
				 return new LogInt(this, shapeid) {
					 public void rollback() { shapeid = _xdb_saved; }
				 };
			 }
		 }); 
		shapeid = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ShuShanPKMatchRoleInfo _o_ = null;
		if (_o1_ instanceof ShuShanPKMatchRoleInfo) _o_ = (ShuShanPKMatchRoleInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (roleid != _o_.roleid) return false;
		if (school != _o_.school) return false;
		if (shapeid != _o_.shapeid) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += (int)roleid;
		_h_ += school;
		_h_ += shapeid;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid);
		_sb_.append(",");
		_sb_.append(school);
		_sb_.append(",");
		_sb_.append(shapeid);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one ListenableChanged per field, under the same names the setters use for their
	 * LogKey entries.
	 */
	public xdb.logs.Listenable newListenable() {
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableChanged().setVarName("roleid"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("school"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("shapeid"));
		return lb;
	}


	/**
	 * Read-only view bound to its outer bean: reads and conversions forward to the bean's live
	 * fields, while setters and unmarshal throw UnsupportedOperationException.
	 */
	private class Const implements xbean.ShuShanPKMatchRoleInfo {
		/**
		 * Lets the copy constructors, equals and PoolData.newData reach the bean behind a Const.
		 */
		ShuShanPKMatchRoleInfo nThis() {
			return ShuShanPKMatchRoleInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.ShuShanPKMatchRoleInfo copy() {
			return ShuShanPKMatchRoleInfo.this.copy();
		}

		@Override
		public xbean.ShuShanPKMatchRoleInfo toPoolData() {
			return ShuShanPKMatchRoleInfo.this.toPoolData();
		}

		@Override
		public xbean.ShuShanPKMatchRoleInfo toData() {
			return ShuShanPKMatchRoleInfo.this.toData();
		}

		public xbean.ShuShanPKMatchRoleInfo toBean() {
			return ShuShanPKMatchRoleInfo.this.toBean();
		}

		public xbean.ShuShanPKMatchRoleInfo toDataIf() {
			return ShuShanPKMatchRoleInfo.this.toDataIf();
		}

		public xbean.ShuShanPKMatchRoleInfo toBeanIf() {
			return ShuShanPKMatchRoleInfo.this.toBeanIf();
		}

		@Override
		public long getRoleid() { // 角色Id
			ShuShanPKMatchRoleInfo.this._xdb_verify_unsafe_();
			return roleid;
		}

		@Override
		public int getSchool() {
			ShuShanPKMatchRoleInfo.this._xdb_verify_unsafe_();
			return school;
		}

		@Override
		public int getShapeid() {
			ShuShanPKMatchRoleInfo.this._xdb_verify_unsafe_();
			return shapeid;
		}

		@Override
		public void setRoleid(long _v_) { // 角色Id
			// The check runs before the throw, so the setter fails the same way as a read would if
			// the check itself fails.
			ShuShanPKMatchRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSchool(int _v_) {
			ShuShanPKMatchRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setShapeid(int _v_) {
			ShuShanPKMatchRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			ShuShanPKMatchRoleInfo.this._xdb_verify_unsafe_();
			return this;
		}

		/**
		 * Always reports const, but isData is answered by the outer bean.
		 */
		public boolean isConst() {
			ShuShanPKMatchRoleInfo.this._xdb_verify_unsafe_();
			return true;
		}

		public boolean isData() {
			return ShuShanPKMatchRoleInfo.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_) {
			return ShuShanPKMatchRoleInfo.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			ShuShanPKMatchRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return ShuShanPKMatchRoleInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return ShuShanPKMatchRoleInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return ShuShanPKMatchRoleInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return ShuShanPKMatchRoleInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			// Delegates to the bean's equals, which also unwraps a Const argument, so a Const and
			// its bean compare equal in either direction.
			return ShuShanPKMatchRoleInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return ShuShanPKMatchRoleInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return ShuShanPKMatchRoleInfo.this.toString();
		}

	}

	/**
	 * Detached value copy. Setters assign directly with no logging or rollback, and the methods
	 * that report parent, management or object id throw.
	 */
	public static class Data implements xbean.ShuShanPKMatchRoleInfo {
		protected long roleid;
		protected int school;
		protected int shapeid;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Uses the same type dispatch as the bean's copy constructor, so a Data can be built from
		 * a bean, a Const or another Data.
		 */
		Data(xbean.ShuShanPKMatchRoleInfo _o1_) {
			if (_o1_ instanceof ShuShanPKMatchRoleInfo) assign((ShuShanPKMatchRoleInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(ShuShanPKMatchRoleInfo _o_) {
			roleid = _o_.roleid;
			school = _o_.school;
			shapeid = _o_.shapeid;
		}

		private void assign(Data _o_) {
			roleid = _o_.roleid;
			school = _o_.school;
			shapeid = _o_.shapeid;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)3);
			_os_.marshal((short)10241);
			_os_.marshal(roleid);
			_os_.marshal((short)8194);
			_os_.marshal((int)school);
			_os_.marshal((short)8195);
			_os_.marshal((int)shapeid);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
					case 10241: { // 角色Id
						roleid = _os_.unmarshal_long();
						break;
					}
					case 8194: {
						school = _os_.unmarshal_int();
						break;
					}
					case 8195: {
						shapeid = _os_.unmarshal_int();
						break;
					}
					default:
						xdb.XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.ShuShanPKMatchRoleInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.ShuShanPKMatchRoleInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.ShuShanPKMatchRoleInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.ShuShanPKMatchRoleInfo toBean() {
			return new ShuShanPKMatchRoleInfo(this, null, null);
		}

		@Override
		public xbean.ShuShanPKMatchRoleInfo toDataIf() {
			return this;
		}

		@Override
		public xbean.ShuShanPKMatchRoleInfo toBeanIf() {
			return new ShuShanPKMatchRoleInfo(this, null, null);
		}

		/**
		 * These throw UnsupportedOperationException; isData returning true is how a caller can
		 * tell a Data apart before calling them.
		 */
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

		public boolean isData() {
			return true;
		}

		@Override
		public long getRoleid() { // 角色Id
			return roleid;
		}

		@Override
		public int getSchool() {
			return school;
		}

		@Override
		public int getShapeid() {
			return shapeid;
		}

		@Override
		public void setRoleid(long _v_) { // 角色Id
			roleid = _v_;
		}

		@Override
		public void setSchool(int _v_) {
			school = _v_;
		}

		@Override
		public void setShapeid(int _v_) {
			shapeid = _v_;
		}

		/**
		 * Only another Data, including a PoolData, can compare equal. A bean or Const with
		 * identical values is rejected.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			Data _o_ = null;
			if (_o1_ instanceof Data) _o_ = (Data)_o1_;
			else return false;
			if (roleid != _o_.roleid) return false;
			if (school != _o_.school) return false;
			if (shapeid != _o_.shapeid) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += (int)roleid;
			_h_ += school;
			_h_ += shapeid;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(roleid);
			_sb_.append(",");
			_sb_.append(school);
			_sb_.append(",");
			_sb_.append(shapeid);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Data subclass whose instances come from a shared pool, so copies can reuse objects instead
	 * of allocating new ones each time.
	 */
	public static final class PoolData extends Data {

		/**
		 * The pool's newBean supplies fresh PoolData instances, which newData casts back from the
		 * pool's interface type.
		 */
		public static BeanPool<xbean.ShuShanPKMatchRoleInfo> dataPool = new BeanPool<xbean.ShuShanPKMatchRoleInfo>() {
			@Override
			protected xbean.ShuShanPKMatchRoleInfo newBean() {
				return new PoolData();
			}
		};
	
		/**
		 * Takes an instance from dataPool, then rejects a null source with NullPointerException.
		 * It then copies all three fields by the same type dispatch as Data.
		 */
		public static PoolData newData(xbean.ShuShanPKMatchRoleInfo _o1_) {
			PoolData data = (PoolData)dataPool.get();
			if (_o1_ == null)
				throw new NullPointerException();
			if (_o1_ instanceof ShuShanPKMatchRoleInfo) data.assign((ShuShanPKMatchRoleInfo)_o1_);
			else if (_o1_ instanceof Data) data.assign((Data)_o1_);
			else if (_o1_ instanceof Const) data.assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();

			// The filled instance is passed to Procedure.paddData only while a Transaction is
			// current; outside one it is returned unregistered.
			if (Transaction.current() != null)
				Procedure.paddData(data);

			return data;
		}
		
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}
		
		/**
		 * Leaves the fields as they are; this is workable because newData overwrites all three
		 * fields whenever an instance is reused.
		 */
		@Override
		public void _reset_unsafe_() {
			
		}

	
		/**
		 * These private assign methods are the ones newData calls, and they write the fields
		 * inherited from Data.
		 */
		private void assign(ShuShanPKMatchRoleInfo _o_) {
			roleid = _o_.roleid;
			school = _o_.school;
			shapeid = _o_.shapeid;
		}

		private void assign(Data _o_) {
			roleid = _o_.roleid;
			school = _o_.school;
			shapeid = _o_.shapeid;
		}
		
		@Override
		public xbean.ShuShanPKMatchRoleInfo copy() {
			return newData(this);	
		}
	}

}
