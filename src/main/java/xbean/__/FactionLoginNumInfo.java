/*
 * Holds one set of long values, loginrole, inside an xdb record and offers three forms of it. The
 * managed bean hands out a wrapper that logs edits against itself. Const is a read-only view over
 * that same bean. Data and PoolData are detached copies backed by a plain HashSet. Every form
 * writes the same wire format: a field count of 1, the tag 0x5001, then a nested octet block
 * holding a compact count and each long. The constructors and assign overloads copy elements into
 * a new or cleared set, so a copy never shares its set with the source.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashSet;

import xdb.Bean;
import xdb.LogKey;
import xdb.XBean;
import xdb.util.BeanPool;
import xdb.util.SetX;

public final class FactionLoginNumInfo extends XBean implements xbean.FactionLoginNumInfo {
	/**
	 * getLoginrole hands out a logging wrapper over this set rather than the set itself, and
	 * newListenable registers the same name "loginrole" for listeners.
	 */
	protected SetX<Long> loginrole; // 玩家记录

	/**
	 * Empty for the managed bean; only PoolData gives this a body, which returns the instance to
	 * its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Clears in place, so the same SetX instance stays in use.
	 */
	public void _reset_unsafe_() {
		loginrole.clear();
	}

	/**
	 * The int parameter is ignored and only tells this constructor's signature apart; the parent
	 * and variable name go to XBean.
	 */
	FactionLoginNumInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		loginrole = new SetX<Long>();
	}

	public FactionLoginNumInfo() {
		this(0, null, null);
	}

	public FactionLoginNumInfo(FactionLoginNumInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms; a Const is unwrapped to the bean it views, and any other
	 * implementation throws UnsupportedOperationException.
	 */
	FactionLoginNumInfo(xbean.FactionLoginNumInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof FactionLoginNumInfo) assign((FactionLoginNumInfo)_o1_);
		else if (_o1_ instanceof FactionLoginNumInfo.Data) assign((FactionLoginNumInfo.Data)_o1_);
		else if (_o1_ instanceof FactionLoginNumInfo.Const) assign(((FactionLoginNumInfo.Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(FactionLoginNumInfo _o_) {
		// Only a managed source is checked through _xdb_verify_unsafe_ before its set is read; the
		// Data overload has no such step.
		_o_._xdb_verify_unsafe_();
		// A fresh set, so later edits to either bean do not reach the other.
		loginrole = new SetX<Long>();
		loginrole.addAll(_o_.loginrole);
	}

	private void assign(FactionLoginNumInfo.Data _o_) {
		loginrole = new SetX<Long>();
		loginrole.addAll(_o_.loginrole);
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The field count comes first because unmarshal loops that many times, reading a tag on
		// each pass.
		_os_.marshal((short)1);
		_os_.marshal((short)0x5001);
		{
			// The elements are built in a separate stream and then written into the outer one as a
			// single octet block. For {7, 9}, the block holds the compact count 2 followed by the
			// longs 7 and 9.
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(loginrole.size());
			for (long _v_ : loginrole)
				_os_.marshal(_v_);
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Unknown tags are passed to skipUnknownField, so only tag 0x5001 fills the set.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 0x5001: {
				OctetsStream _temp_col_ = _os_;
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; size--) {
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					// Adds without clearing first, so unmarshalling into a non-empty bean merges
					// the read values into it, and duplicates collapse.
					loginrole.add(_v_);
				}
				_os_ = _temp_col_;
				break; }
			default:
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.FactionLoginNumInfo copy() {
		_xdb_verify_unsafe_();
		// The copy has a null parent and a null variable name.
		return new FactionLoginNumInfo(this);
	}

	@Override
	public xbean.FactionLoginNumInfo toPoolData() {
		// Builds a pooled detached copy; see PoolData.newData.
		return FactionLoginNumInfo.PoolData.newData(this);
	}

	@Override
	public xbean.FactionLoginNumInfo toData() {
		_xdb_verify_unsafe_();
		return new FactionLoginNumInfo.Data(this);
	}

	@Override
	public xbean.FactionLoginNumInfo toBean() {
		_xdb_verify_unsafe_();
		return new FactionLoginNumInfo(this);
	}

	/**
	 * For the managed bean this always copies, unlike toBeanIf, which returns this.
	 */
	@Override
	public xbean.FactionLoginNumInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new FactionLoginNumInfo.Data(this);
	}

	@Override
	public xbean.FactionLoginNumInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Read-only view bound to the outer bean. Its reset methods and unmarshal throw, its getters
	 * return read-only or copied sets, and the other calls delegate to the outer bean.
	 */
	private class Const implements xbean.FactionLoginNumInfo {
		FactionLoginNumInfo nThis() {
			return FactionLoginNumInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.FactionLoginNumInfo copy() {
			return FactionLoginNumInfo.this.copy();
		}

		@Override
		public xbean.FactionLoginNumInfo toPoolData() {
			return FactionLoginNumInfo.this.toPoolData();
		}

		@Override
		public xbean.FactionLoginNumInfo toData() {
			return FactionLoginNumInfo.this.toData();
		}

		@Override
		public xbean.FactionLoginNumInfo toBean() {
			return FactionLoginNumInfo.this.toBean();
		}

		@Override
		public xbean.FactionLoginNumInfo toDataIf() {
			return FactionLoginNumInfo.this.toDataIf();
		}

		@Override
		public xbean.FactionLoginNumInfo toBeanIf() {
			return FactionLoginNumInfo.this.toBeanIf();
		}

		@Override
		public java.util.Set<Long> getLoginrole() {
			_xdb_verify_unsafe_();
			// A read-only view over the live set, so later changes to the bean show through it.
			return xdb.Consts.constSet(loginrole);
		}

		@Override
		public java.util.Set<Long> getLoginroleAsData() {
			// Returns a new SetX copy that the caller may change freely.
			FactionLoginNumInfo _o_ = FactionLoginNumInfo.this;
			_o_._xdb_verify_unsafe_();
			java.util.Set<Long> loginrole = new SetX<Long>();
			loginrole.addAll(_o_.loginrole);
			return loginrole;
		}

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
			return FactionLoginNumInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream os) {
			return FactionLoginNumInfo.this.marshal(os);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream os) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public xdb.Bean xdbParent() {
			return FactionLoginNumInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return FactionLoginNumInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return FactionLoginNumInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return FactionLoginNumInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return FactionLoginNumInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return FactionLoginNumInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return FactionLoginNumInfo.this.toString();
		}
	}

	@Override
	public java.util.Set<Long> getLoginrole() {
		_xdb_verify_unsafe_();
		// The LogKey pairs this bean with the name "loginrole", so edits made through the returned
		// set are logged against this field.
		return xdb.Logs.logSet(new LogKey(this, "loginrole"), loginrole);
	}

	@Override
	public java.util.Set<Long> getLoginroleAsData() {
		FactionLoginNumInfo _o_ = this;
		_o_._xdb_verify_unsafe_();
		java.util.Set<Long> loginrole = new SetX<Long>();
		loginrole.addAll(_o_.loginrole);
		return loginrole;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		FactionLoginNumInfo _o_ = null;
		// A Const compares as the bean it wraps; a Data is never equal to a managed bean, even
		// when the elements match.
		if (_o1_ instanceof FactionLoginNumInfo) _o_ = (FactionLoginNumInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!loginrole.equals(_o_.loginrole)) return false; // loginrole
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += loginrole.hashCode(); // loginrole
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(loginrole);
		_sb_.append(")");
		return _sb_.toString();
	}

	public xdb.logs.Listenable newListenable() {
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableSet().setVarName("loginrole"));
		return lb;
	}

	/**
	 * Detached copy that holds its elements in a plain HashSet. Its xdb parent queries and toConst
	 * throw, and getLoginrole returns the internal set directly, so edits through it are not
	 * logged.
	 */
	public static class Data implements xbean.FactionLoginNumInfo {
		protected HashSet<Long> loginrole; // 玩家记录

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			loginrole = new HashSet<Long>();
		}

		Data(xbean.FactionLoginNumInfo _o1_) {
			if (_o1_ instanceof FactionLoginNumInfo) assign((FactionLoginNumInfo)_o1_);
			else if (_o1_ instanceof FactionLoginNumInfo.Data) assign((FactionLoginNumInfo.Data)_o1_);
			else if (_o1_ instanceof FactionLoginNumInfo.Const) assign(((FactionLoginNumInfo.Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(FactionLoginNumInfo _o_) {
			loginrole = new HashSet<Long>();
			loginrole.addAll(_o_.loginrole);
		}

		private void assign(FactionLoginNumInfo.Data _o_) {
			loginrole = new HashSet<Long>();
			loginrole.addAll(_o_.loginrole);
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)0x5001);
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(loginrole.size());
				for (long _v_ : loginrole)
					_os_.marshal(_v_);
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 0x5001: {
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; size--) {
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						loginrole.add(_v_);
					}
					_os_ = _temp_col_;
					break; }
				default:
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.FactionLoginNumInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.FactionLoginNumInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.FactionLoginNumInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.FactionLoginNumInfo toBean() {
			// Both toBean and toBeanIf copy into a new bean with no parent.
			return new FactionLoginNumInfo(this, null, null);
		}

		@Override
		public xbean.FactionLoginNumInfo toDataIf() {
			// Already a Data, so no copy is made.
			return this;
		}

		@Override
		public xbean.FactionLoginNumInfo toBeanIf() {
			return new FactionLoginNumInfo(this, null, null);
		}

		public xdb.Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		public boolean xdbManaged() {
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
		public java.util.Set<Long> getLoginrole() {
			// The internal set itself, not a copy.
			return loginrole;
		}

		@Override
		public java.util.Set<Long> getLoginroleAsData() {
			Data _o_ = this;
			java.util.Set<Long> loginrole = new HashSet<Long>();
			loginrole.addAll(_o_.loginrole);
			return loginrole;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only Data instances, including PoolData, can compare equal here.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (!loginrole.equals(_o_.loginrole)) return false; // loginrole
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += loginrole.hashCode(); // loginrole
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			// For a HashSet holding 7 and 9 this gives "([7, 9])", in unspecified order.
			_sb_.append(loginrole);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	public static final class PoolData extends Data {
		/**
		 * A static pool shared by every caller; newBean is how the pool creates a fresh, empty
		 * PoolData.
		 */
		public static BeanPool<xbean.FactionLoginNumInfo> dataPool = new BeanPool<xbean.FactionLoginNumInfo>() {
			@Override
			protected xbean.FactionLoginNumInfo newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.FactionLoginNumInfo bean) {
			// The instance taken from the pool keeps its set object; the assign overloads below
			// clear it and refill it from the source.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof FactionLoginNumInfo) data.assign((FactionLoginNumInfo)bean);
			else if (bean instanceof FactionLoginNumInfo.Data) data.assign((FactionLoginNumInfo.Data)bean);
			else if (bean instanceof FactionLoginNumInfo.Const) data.assign(((FactionLoginNumInfo.Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// The instance is passed to Procedure.paddData only while a transaction is current;
			// outside one, only the caller holds it.
			if (xdb.Transaction.current() != null)
				xdb.Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool for reuse.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Clears in place so that the pooled set object is reused.
			loginrole.clear();
		}

		private void assign(FactionLoginNumInfo _o_) {
			// Clears rather than allocates, unlike the assign overloads in Data, which these
			// private methods shadow when called from newData.
			loginrole.clear();
			loginrole.addAll(_o_.loginrole);
		}

		private void assign(FactionLoginNumInfo.Data _o_) {
			loginrole.clear();
			loginrole.addAll(_o_.loginrole);
		}

		@Override
		public xbean.FactionLoginNumInfo copy() {
			// A copy of a PoolData is itself drawn from the pool.
			return newData(this);
		}
	}
}
