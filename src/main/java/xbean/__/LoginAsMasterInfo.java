/*
 * Holds a long roleid, an ordered list of ints named choosess and a long expiretime, in three
 * views. The managed bean records a rollback log before each setter changes a field. Const is a
 * read-only wrapper over a live bean. Data and PoolData are plain holders that are not attached to
 * a parent bean. The copy, toData, toBean and toPoolData methods move values between views, and
 * each copies the list into a fresh or cleared LinkedList. The bean and Data use the same tagged
 * wire format, so bytes written by either can be read back by either.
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

public final class LoginAsMasterInfo extends XBean implements xbean.LoginAsMasterInfo {
	/**
	 * Empty for the bean; PoolData overrides it to hand the object back to its pool.
	 */
	public void _reset_unsafe_add_() {
	}
	/**
	 * Clears only the list; roleid and expiretime keep their current values.
	 */
	public void _reset_unsafe_() {
		choosess.clear();
	}
	/**
	 * Starts with an empty list and zero numbers; _xp_ and _vn_ go straight to the XBean
	 * constructor.
	 */
	LoginAsMasterInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
		choosess=new LinkedList<Integer>();
	}
	public LoginAsMasterInfo() {
		this(0,null,null);
	}

	/**
	 * Builds a copy with no parent and no variable name, so the new bean is detached from wherever
	 * _o_ sits.
	 */
	public LoginAsMasterInfo(LoginAsMasterInfo _o_) {
		this(_o_,null,null);
	}

	/**
	 * Accepts any of the three views, and a Const is unwrapped to the bean behind it; any other
	 * implementation throws UnsupportedOperationException.
	 */
	LoginAsMasterInfo(xbean.LoginAsMasterInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
		if (_o1_ instanceof LoginAsMasterInfo) assign((LoginAsMasterInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Runs the source's verify check first, then gives the copy its own list so that later edits
	 * on either side stay apart.
	 */
	private void assign(LoginAsMasterInfo _o_) {
		_o_._xdb_verify_unsafe_();
		roleid = _o_.roleid;
		choosess = new LinkedList<Integer>();
		choosess.addAll(_o_.choosess);
		expiretime = _o_.expiretime;
	}

	/**
	 * Data carries no verify check, so none is made here.
	 */
	private void assign(Data _o_) {
		roleid = _o_.roleid;
		choosess = new LinkedList<Integer>();
		choosess.addAll(_o_.choosess);
		expiretime = _o_.expiretime;
	}

	/**
	 * Layout: a short field count, then each field as a short tag followed by its value. For
	 * example, roleid 5, list [7, 9] and expiretime 0 give: 3, tag and long 5, tag and an octets
	 * block (compact size 2, int 7, int 9), tag and long 0.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The count drives unmarshal's loop, so it must match the number of tagged blocks written
		// below.
		_os_.marshal((short)3);
		{
			_os_.marshal((short)(10241));
			_os_.marshal(this.roleid);
		}
		{
			_os_.marshal((short)(20482));
			// The list is written into a separate stream so that it reaches the outer stream as
			// one length-prefixed octets block.
			OctetsStream _temp_col_ = _os_;
			{
				_os_ = new OctetsStream();
				_os_.compact_uint32(choosess.size());
				for (Integer _v_ : choosess) {
					_os_.marshal(_v_.intValue());
				}
				_temp_col_.marshal(_os_);
			}
			// Restores the outer stream so that expiretime is written after the list block and the
			// method returns the caller's stream.
			_os_ = _temp_col_;
		}
		{
			_os_.marshal((short)(10243));
			_os_.marshal(this.expiretime);
		}
		return _os_;
	}

	/**
	 * Reads the count, then one tag per field, so fields may come in any order. An unknown tag is
	 * passed to XBean.skipUnknownField, and any field that is absent keeps its current value. List
	 * entries are appended to the existing list rather than replacing it.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
				case 10241: {
					this.roleid = _os_.unmarshal_long();
					break;
				}
				case 20482: {
					OctetsStream _temp_col_ = _os_;
					{
						// Reads the whole octets block from the outer stream, then decodes the
						// size and ints from a stream that wraps only that block.
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for (int _var_sz_ = _os_.uncompact_uint32(); _var_sz_ > 0; --_var_sz_) {
							int _v_ = 0;
							_v_ = _os_.unmarshal_int();
							choosess.add(_v_);
						}
					}
					_os_ = _temp_col_;
					break;
				}
				case 10243: {
					this.expiretime = _os_.unmarshal_long();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.LoginAsMasterInfo copy() {
		_xdb_verify_unsafe_();
		return new LoginAsMasterInfo(this);
	}

	/**
	 * Returns a pooled Data copy; newData also registers it with the running transaction, if there
	 * is one.
	 */
	@Override
	public xbean.LoginAsMasterInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.LoginAsMasterInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.LoginAsMasterInfo toBean() {
		_xdb_verify_unsafe_();
		return new LoginAsMasterInfo(this); // same as copy
	}

	/**
	 * Even on a bean this builds a new Data, whereas toBeanIf just returns this.
	 */
	@Override
	public xbean.LoginAsMasterInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.LoginAsMasterInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call makes a new read-only view over this bean; it is not a snapshot.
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

	/**
	 * Passes the field through Logs.logList under the key "choosess" rather than returning it
	 * bare; use getChoosessAsData for a detached copy.
	 */
	@Override
	public List<Integer> getChoosess() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "choosess"), choosess);
	}

	/**
	 * Returns a new LinkedList with the same elements, so changing it leaves the bean alone.
	 */
	@Override
	public List<Integer> getChoosessAsData() {
		_xdb_verify_unsafe_();
		LoginAsMasterInfo _o_ = this;
		List<Integer> choosess = new LinkedList<Integer>();
		choosess.addAll(_o_.choosess);
		return choosess;
	}

	@Override
	public long getExpiretime() {
		_xdb_verify_unsafe_();
		return expiretime;
	}

	/**
	 * The log entry is created from the old roleid before the assignment, and its rollback writes
	 * that saved value back. Assigning first would save the new value instead.
	 */
	@Override
	public void setRoleid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "roleid") {
			@Override protected Log create() { return new LogLong(this, roleid) {
				@Override public void rollback() { roleid = _xdb_saved; }}; }});
		roleid = _v_;
	}

	@Override
	public void setExpiretime(long _v_) {
		_xdb_verify_unsafe_();
		// Same order as setRoleid: old value logged under "expiretime" first, then overwritten.
		Logs.logIf(new LogKey(this, "expiretime") {
			@Override protected Log create() { return new LogLong(this, expiretime) {
				@Override public void rollback() { expiretime = _xdb_saved; }}; }});
		expiretime = _v_;
	}

	/**
	 * Matches another bean, or a Const over one, with equal fields; a Data with the same values is
	 * never equal.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		LoginAsMasterInfo _o_ = null;
		if (_o1_ instanceof LoginAsMasterInfo) _o_ = (LoginAsMasterInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (this.roleid != _o_.roleid) return false;
		if (!this.choosess.equals(_o_.choosess)) return false;
		if (this.expiretime != _o_.expiretime) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// Adds the longs cut down to int plus the list's hash. For example, a roleid of 4294967297
		// contributes 1.
		int _h_ = 0;
		_h_ += (int)this.roleid;
		_h_ += this.choosess.hashCode();
		_h_ += (int)this.expiretime;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		// For example, roleid 5, list [7, 9] and expiretime 0 give "(5,[7, 9],0)".
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(choosess).append(",");
		_sb_.append(expiretime);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change entry per field, using the same names that the LogKeys in the getter
	 * and setters use.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("roleid"));
		lb.add(new ListenableChanged().setVarName("choosess"));
		lb.add(new ListenableChanged().setVarName("expiretime"));
		return lb;
	}

	protected long roleid;
	protected LinkedList<Integer> choosess;
	protected long expiretime;

	/**
	 * A read-only view: getters read the outer bean's fields live, while setters, unmarshal and
	 * the resets throw. Everything else delegates to the outer bean.
	 */
	private class Const implements xbean.LoginAsMasterInfo {
		LoginAsMasterInfo nThis() {
			return LoginAsMasterInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.LoginAsMasterInfo copy() {
			return LoginAsMasterInfo.this.copy();
		}

		@Override
		public xbean.LoginAsMasterInfo toPoolData() {
			return LoginAsMasterInfo.this.toPoolData();
		}

		@Override
		public xbean.LoginAsMasterInfo toData() {
			return LoginAsMasterInfo.this.toData();
		}

		@Override
		public xbean.LoginAsMasterInfo toBean() {
			return LoginAsMasterInfo.this.toBean();
		}

		@Override
		public xbean.LoginAsMasterInfo toDataIf() {
			return LoginAsMasterInfo.this.toDataIf();
		}

		@Override
		public xbean.LoginAsMasterInfo toBeanIf() {
			return LoginAsMasterInfo.this.toBeanIf();
		}

		@Override
		public long getRoleid() {
			LoginAsMasterInfo.this._xdb_verify_unsafe_();
			return LoginAsMasterInfo.this.roleid;
		}

		@Override
		public List<Integer> getChoosess() {
			LoginAsMasterInfo.this._xdb_verify_unsafe_();
			// Goes through Consts.constList rather than the logging wrapper the bean's getter
			// uses.
			return Consts.constList(LoginAsMasterInfo.this.choosess);
		}

		@Override
		public List<Integer> getChoosessAsData() {
			LoginAsMasterInfo.this._xdb_verify_unsafe_();
			LoginAsMasterInfo _o_ = LoginAsMasterInfo.this;
			List<Integer> choosess = new LinkedList<Integer>();
			choosess.addAll(_o_.choosess);
			return choosess;
		}

		@Override
		public long getExpiretime() {
			LoginAsMasterInfo.this._xdb_verify_unsafe_();
			return LoginAsMasterInfo.this.expiretime;
		}

		@Override
		public void setRoleid(long _v_) {
			// Runs the outer bean's verify check before refusing, so a failed verify surfaces
			// ahead of the UnsupportedOperationException.
			LoginAsMasterInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setExpiretime(long _v_) {
			LoginAsMasterInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			LoginAsMasterInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			LoginAsMasterInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return LoginAsMasterInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return LoginAsMasterInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			LoginAsMasterInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return LoginAsMasterInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return LoginAsMasterInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return LoginAsMasterInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return LoginAsMasterInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return LoginAsMasterInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return LoginAsMasterInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return LoginAsMasterInfo.this.toString();
		}
	}

	/**
	 * A plain holder with no verify checks and no logging. getChoosess returns the field itself,
	 * so callers edit the list in place. Calls about parent, variable name, id or const view
	 * throw.
	 */
	public static class Data implements xbean.LoginAsMasterInfo {
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		public Data() {
			choosess=new LinkedList<Integer>();
		}

		/**
		 * Same conversion rules as the bean's copying constructor, but with no verify check on a
		 * bean source.
		 */
		Data(xbean.LoginAsMasterInfo _o1_) {
			if (_o1_ instanceof LoginAsMasterInfo) assign((LoginAsMasterInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(LoginAsMasterInfo _o_) {
			roleid = _o_.roleid;
			choosess = new LinkedList<Integer>();
			choosess.addAll(_o_.choosess);
			expiretime = _o_.expiretime;
		}

		private void assign(Data _o_) {
			roleid = _o_.roleid;
			choosess = new LinkedList<Integer>();
			choosess.addAll(_o_.choosess);
			expiretime = _o_.expiretime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)3);
			{
				_os_.marshal((short)(10241));
				_os_.marshal(this.roleid);
			}
			{
				_os_.marshal((short)(20482));
				OctetsStream _temp_col_ = _os_;
				{
					_os_ = new OctetsStream();
					_os_.compact_uint32(choosess.size());
					for (Integer _v_ : choosess) {
						_os_.marshal(_v_.intValue());
					}
					_temp_col_.marshal(_os_);
				}
				_os_ = _temp_col_;
			}
			{
				_os_.marshal((short)(10243));
				_os_.marshal(this.expiretime);
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
					case 10241: {
						this.roleid = _os_.unmarshal_long();
						break;
					}
					case 20482: {
						OctetsStream _temp_col_ = _os_;
						{
							_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
							for (int _var_sz_ = _os_.uncompact_uint32(); _var_sz_ > 0; --_var_sz_) {
								int _v_ = 0;
								_v_ = _os_.unmarshal_int();
								choosess.add(_v_);
							}
						}
						_os_ = _temp_col_;
						break;
					}
					case 10243: {
						this.expiretime = _os_.unmarshal_long();
						break;
					}
					default:
						XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.LoginAsMasterInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.LoginAsMasterInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.LoginAsMasterInfo toData() {
			return new Data(this); // same as copy
		}

		@Override
		public xbean.LoginAsMasterInfo toBean() {
			// Always builds a new detached bean from this holder's values.
			return new LoginAsMasterInfo(this, null, null);
		}

		@Override
		public xbean.LoginAsMasterInfo toDataIf() {
			// Already a Data, so no copy is made; callers share this object.
			return this;
		}

		@Override
		public xbean.LoginAsMasterInfo toBeanIf() {
			return new LoginAsMasterInfo(this, null, null);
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
		public List<Integer> getChoosess() {
			return choosess;
		}

		@Override
		public List<Integer> getChoosessAsData() {
			Data _o_ = this;
			List<Integer> choosess = new LinkedList<Integer>();
			choosess.addAll(_o_.choosess);
			return choosess;
		}

		@Override
		public long getExpiretime() {
			return expiretime;
		}

		@Override
		public void setRoleid(long _v_) {
			roleid = _v_;
		}

		@Override
		public void setExpiretime(long _v_) {
			expiretime = _v_;
		}

		/**
		 * Only another Data, PoolData included, can match, so a bean with the same values compares
		 * unequal.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (this.roleid != _o_.roleid) return false;
			if (!this.choosess.equals(_o_.choosess)) return false;
			if (this.expiretime != _o_.expiretime) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			// Uses the same formula as the bean's hashCode, so equal field values give equal
			// hashes across views.
			_h_ += (int)this.roleid;
			_h_ += this.choosess.hashCode();
			_h_ += (int)this.expiretime;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(roleid).append(",");
			_sb_.append(choosess).append(",");
			_sb_.append(expiretime);
			_sb_.append(")");
			return _sb_.toString();
		}

		protected long roleid;
		protected LinkedList<Integer> choosess;
		protected long expiretime;
	}

	/**
	 * A Data whose objects are reused through the static dataPool. Its assign methods refill the
	 * existing list instead of allocating a new one.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.LoginAsMasterInfo> dataPool = new BeanPool<xbean.LoginAsMasterInfo>() {
			@Override
			protected xbean.LoginAsMasterInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an object from the pool and overwrites every field from bean, accepting the same
		 * three views as the Data constructor. When a transaction is current, it hands the object
		 * to Procedure.paddData.
		 */
		public static PoolData newData(xbean.LoginAsMasterInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			
			if (bean instanceof LoginAsMasterInfo) data.assign((LoginAsMasterInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Puts this object back into dataPool so that a later newData call can reuse it.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Clears only the list; numbers stay until the next assign overwrites them.
			choosess.clear();
		}

		private void assign(LoginAsMasterInfo _o_) {
			roleid = _o_.roleid;
			// Clearing before addAll keeps the pooled list object and removes entries left from
			// the object's previous use.
			choosess.clear();
			choosess.addAll(_o_.choosess);
			expiretime = _o_.expiretime;
		}

		private void assign(Data _o_) {
			roleid = _o_.roleid;
			choosess.clear();
			choosess.addAll(_o_.choosess);
			expiretime = _o_.expiretime;
		}

		@Override
		public xbean.LoginAsMasterInfo copy() {
			// Unlike Data.copy, this returns another pooled object, registered with the
			// transaction just as newData does.
			return newData(this);
		}
	}
}
