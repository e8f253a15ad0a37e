/*
 * Holds one long and three ints as a transactional record with three views of the same shape. The
 * main bean keeps the live fields, logs each setter's prior value so a rollback can restore it,
 * and serializes them as tagged pairs. The inner Const wraps that same instance read-only, while
 * Data is a detached copy with plain setters and no logging. PoolData is a Data reused through a
 * BeanPool, filled by newData and, inside a transaction, handed to Procedure. Conversions between
 * the views copy all four fields through the overloaded assign methods.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.util.BeanPool;

public final class IllegalBattleInfo extends xdb.XBean implements xbean.IllegalBattleInfo { 
	/**
	 * These four fields are read directly by Const, by the assign overloads and by PoolData, so
	 * adding or renaming one means updating every assign, both marshal and unmarshal bodies,
	 * equals, hashCode, toString and newListenable.
	 */
	protected long lastbattleid;
	protected int illegalnum;
	protected int continuenum;
	protected int beloggednum;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * The int parameter only separates this signature from the copying one below. The public
	 * no-arg constructor passes a null parent and varname, giving a bean whose four fields are all
	 * zero.
	 */
	IllegalBattleInfo(int __, xdb.XBean _xp_, java.lang.String _vn_) {
		super(_xp_, _vn_);
	}

	public IllegalBattleInfo() {
		this(0, null, null);
	}

	public IllegalBattleInfo(IllegalBattleInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * The source is copied by its runtime type: a bean, a Data (PoolData included) or a Const,
	 * which is unwrapped to its outer bean. A null source matches no instanceof test and so ends
	 * in UnsupportedOperationException, as does any other implementation.
	 */
	IllegalBattleInfo(xbean.IllegalBattleInfo _o1_, xdb.XBean _xp_, java.lang.String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof IllegalBattleInfo) assign((IllegalBattleInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new java.lang.UnsupportedOperationException();
	}

	/**
	 * The source bean is verified before its fields are read; the Data overload has no such check
	 * because Data is not an XBean.
	 */
	private void assign(IllegalBattleInfo _o_) {
		_o_._xdb_verify_unsafe_();
		lastbattleid = _o_.lastbattleid;
		illegalnum = _o_.illegalnum;
		continuenum = _o_.continuenum;
		beloggednum = _o_.beloggednum;
	}

	private void assign(Data _o_) {
		lastbattleid = _o_.lastbattleid;
		illegalnum = _o_.illegalnum;
		continuenum = _o_.continuenum;
		beloggednum = _o_.beloggednum;
	}

	// methods for bean 

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// field count, then each field as (type-tagged id, value)
		_os_.marshal((short)4);
		// Each id written here must match a case in both unmarshal switches, and the leading count
		// must equal the number of pairs that follow.
		_os_.marshal((short)10241);
		_os_.marshal(lastbattleid);
		_os_.marshal((short)8194);
		_os_.marshal(illegalnum);
		_os_.marshal((short)8195);
		_os_.marshal(continuenum);
		_os_.marshal((short)8196);
		_os_.marshal(beloggednum);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Pairs are read in any order, and a repeated id simply overwrites the earlier value. A
		// field whose id never appears keeps its current value, and a count of zero or less reads
		// nothing.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8194: illegalnum = _os_.unmarshal_int(); break;
			case 8195: continuenum = _os_.unmarshal_int(); break;
			case 8196: beloggednum = _os_.unmarshal_int(); break;
			case 10241: lastbattleid = _os_.unmarshal_long(); break;
			// Ids this class does not know are passed to XBean.skipUnknownField together with the
			// stream, so a stream with extra fields can still be read.
			default: XBean.skipUnknownField(_tid_, _os_); break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.IllegalBattleInfo copy() {
		_xdb_verify_unsafe_();
		// The copy gets a null parent and varname, so it is detached from wherever this bean is
		// stored.
		return new IllegalBattleInfo(this);
	}

	@Override
	public xbean.IllegalBattleInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.IllegalBattleInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.IllegalBattleInfo toBean() {
		_xdb_verify_unsafe_();
		return new IllegalBattleInfo(this);
	}

	@Override
	public xbean.IllegalBattleInfo toDataIf() {
		_xdb_verify_unsafe_();
		// Always allocates a new Data, even though toBeanIf below can return this because the
		// object is already a bean.
		return new Data(this);
	}

	@Override
	public xbean.IllegalBattleInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public xdb.Bean toConst() {
		_xdb_verify_unsafe_();
		// A new Const wrapper is made on each call; every wrapper reads and writes through to this
		// same instance.
		return new Const();
	}

	// methods for data-const

	@Override
	public long getLastbattleid() {
		_xdb_verify_unsafe_();
		return lastbattleid;
	}

	@Override
	public int getIllegalnum() {
		_xdb_verify_unsafe_();
		return illegalnum;
	}

	@Override
	public int getContinuenum() {
		_xdb_verify_unsafe_();
		return continuenum;
	}

	@Override
	public int getBeloggednum() {
		_xdb_verify_unsafe_();
		return beloggednum;
	}

	// methods for data-set

	@Override
	public void setLastbattleid(final long _v_) {
		_xdb_verify_unsafe_();
		// The log is registered before the assignment below so that it is built from the old
		// value; its rollback writes _xdb_saved back into the field. The key name is the same
		// string that newListenable registers.
		xdb.Logs.logIf(new xdb.LogKey(this, "lastbattleid") {
			protected xdb.Log create() {
				return new xdb.logs.LogLong(this, IllegalBattleInfo.this.lastbattleid) {
					public void rollback() {
						IllegalBattleInfo.this.lastbattleid = _xdb_saved;
					}
				};
			}
		});
		lastbattleid = _v_;
	}

	@Override
	public void setIllegalnum(final int _v_) {
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "illegalnum") {
			protected xdb.Log create() {
				return new xdb.logs.LogInt(this, IllegalBattleInfo.this.illegalnum) {
					public void rollback() {
						IllegalBattleInfo.this.illegalnum = _xdb_saved;
					}
				};
			}
		});
		illegalnum = _v_;
	}

	@Override
	public void setContinuenum(final int _v_) {
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "continuenum") {
			protected xdb.Log create() {
				return new xdb.logs.LogInt(this, IllegalBattleInfo.this.continuenum) {
					public void rollback() {
						IllegalBattleInfo.this.continuenum = _xdb_saved;
					}
				};
			}
		});
		continuenum = _v_;
	}

	@Override
	public void setBeloggednum(final int _v_) {
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "beloggednum") {
			protected xdb.Log create() {
				return new xdb.logs.LogInt(this, IllegalBattleInfo.this.beloggednum) {
					public void rollback() {
						IllegalBattleInfo.this.beloggednum = _xdb_saved;
					}
				};
			}
		});
		beloggednum = _v_;
	}

	// other methods

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		IllegalBattleInfo _o_ = null;
		// A Const is unwrapped and compared as its outer bean. Data is neither type, so a bean and
		// a Data holding equal values are not equal.
		if (_o1_ instanceof IllegalBattleInfo) _o_ = (IllegalBattleInfo)_o1_;
		else if (_o1_ instanceof Const) _o_= ((Const)_o1_).nThis();
		else return false;
		if (lastbattleid != _o_.lastbattleid) return false;
		if (illegalnum != _o_.illegalnum) return false;
		if (continuenum != _o_.continuenum) return false;
		if (beloggednum != _o_.beloggednum) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The long is narrowed to its low 32 bits before summing, and the sum wraps on overflow.
		// For example, lastbattleid 4294967301 (2^32 + 5) adds 5, and with 1, 2 and 3 in the int
		// fields the hash is 11.
		_h_ += (int)lastbattleid;
		_h_ += illegalnum;
		_h_ += continuenum;
		_h_ += beloggednum;
		return _h_;
	}

	@Override
	public java.lang.String toString() {
		_xdb_verify_unsafe_();
		java.lang.StringBuilder _sb_ = new java.lang.StringBuilder();
		// The fields appear in declaration order without names, e.g. (12,3,1,0).
		_sb_.append("(");
		_sb_.append(lastbattleid).append(",");
		_sb_.append(illegalnum).append(",");
		_sb_.append(continuenum).append(",");
		_sb_.append(beloggednum);
		_sb_.append(")");
		return _sb_.toString();
	}

	public xdb.logs.Listenable newListenable() {
		// One change entry is registered per field, using the same names passed to LogKey in the
		// setters.
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableChanged().setVarName("lastbattleid")); 
		lb.add(new xdb.logs.ListenableChanged().setVarName("illegalnum")); 
		lb.add(new xdb.logs.ListenableChanged().setVarName("continuenum")); 
		lb.add(new xdb.logs.ListenableChanged().setVarName("beloggednum")); 
		return lb;
	}

	/**
	 * A read-only view of the outer bean. Getters read the outer fields live, while setters and
	 * unmarshal verify and then throw. Copying and conversion calls go to the outer bean.
	 */
	private class Const implements xbean.IllegalBattleInfo {

		IllegalBattleInfo nThis() {
			return IllegalBattleInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.IllegalBattleInfo copy() {
			return IllegalBattleInfo.this.copy();
		}

		@Override
		public xbean.IllegalBattleInfo toPoolData() {
			return IllegalBattleInfo.this.toPoolData();
		}

		@Override
		public xbean.IllegalBattleInfo toData() {
			return IllegalBattleInfo.this.toData();
		}

		@Override
		public xbean.IllegalBattleInfo toBean() {
			return IllegalBattleInfo.this.toBean();
		}

		@Override
		public xbean.IllegalBattleInfo toDataIf() {
			return IllegalBattleInfo.this.toDataIf();
		}

		@Override
		public xbean.IllegalBattleInfo toBeanIf() {
			return IllegalBattleInfo.this.toBeanIf();
		}

		// data-const
		@Override
		public long getLastbattleid() {
			IllegalBattleInfo.this._xdb_verify_unsafe_();
			return lastbattleid;
		}

		@Override
		public int getIllegalnum() {
			IllegalBattleInfo.this._xdb_verify_unsafe_();
			return illegalnum;
		}

		@Override
		public int getContinuenum() {
			IllegalBattleInfo.this._xdb_verify_unsafe_();
			return continuenum;
		}

		@Override
		public int getBeloggednum() {
			IllegalBattleInfo.this._xdb_verify_unsafe_();
			return beloggednum;
		}

		// data-set
		@Override
		public void setLastbattleid(long _v_) {
			IllegalBattleInfo.this._xdb_verify_unsafe_();
			// The verify call runs before the throw, so it gets the first chance to fail.
			throw new java.lang.UnsupportedOperationException();
		}

		@Override
		public void setIllegalnum(int _v_) {
			IllegalBattleInfo.this._xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException();
		}

		@Override
		public void setContinuenum(int _v_) {
			IllegalBattleInfo.this._xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException();
		}

		@Override
		public void setBeloggednum(int _v_) {
			IllegalBattleInfo.this._xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException();
		}

		// other methods
		public xdb.Bean toConst() {
			IllegalBattleInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			IllegalBattleInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			// Delegates to the outer bean's isData, while isConst above answers true for the view
			// itself.
			return IllegalBattleInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return IllegalBattleInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			IllegalBattleInfo.this._xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException();
		}

		public xdb.Bean xdbParent() {
			return IllegalBattleInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return IllegalBattleInfo.this.xdbManaged();
		}

		public java.lang.String xdbVarname() {
			return IllegalBattleInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return IllegalBattleInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return IllegalBattleInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return IllegalBattleInfo.this.hashCode();
		}

		@Override
		public java.lang.String toString() {
			return IllegalBattleInfo.this.toString();
		}

	}

	/**
	 * A standalone value holder with no parent and no logging; its setters assign directly. The
	 * xdb query methods and toConst throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.IllegalBattleInfo {
		protected long lastbattleid;
		protected int illegalnum;
		protected int continuenum;
		protected int beloggednum;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		Data(xbean.IllegalBattleInfo _o1_) {
			// Const is an inner class of the outer bean, so a Const source is unwrapped with nThis
			// and copied like a bean. A null source falls through to
			// UnsupportedOperationException.
			if (_o1_ instanceof IllegalBattleInfo) assign((IllegalBattleInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new java.lang.UnsupportedOperationException();
		}

		private void assign(IllegalBattleInfo _o_) {
			lastbattleid = _o_.lastbattleid;
			illegalnum = _o_.illegalnum;
			continuenum = _o_.continuenum;
			beloggednum = _o_.beloggednum;
		}

		private void assign(Data _o_) {
			lastbattleid = _o_.lastbattleid;
			illegalnum = _o_.illegalnum;
			continuenum = _o_.continuenum;
			beloggednum = _o_.beloggednum;
		}

		// methods for bean 

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)4);
			_os_.marshal((short)10241);
			_os_.marshal(lastbattleid);
			_os_.marshal((short)8194);
			_os_.marshal(illegalnum);
			_os_.marshal((short)8195);
			_os_.marshal(continuenum);
			_os_.marshal((short)8196);
			_os_.marshal(beloggednum);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Same wire format and skipping rules as the bean's unmarshal, without the verify
			// step.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8194: illegalnum = _os_.unmarshal_int(); break;
				case 8195: continuenum = _os_.unmarshal_int(); break;
				case 8196: beloggednum = _os_.unmarshal_int(); break;
				case 10241: lastbattleid = _os_.unmarshal_long(); break;
				default: XBean.skipUnknownField(_tid_, _os_); break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.IllegalBattleInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.IllegalBattleInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.IllegalBattleInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.IllegalBattleInfo toBean() {
			// The resulting bean has a null parent and varname; toBeanIf below does the same
			// because a Data is never already a bean.
			return new IllegalBattleInfo(this, null, null);
		}

		@Override
		public xbean.IllegalBattleInfo toDataIf() {
			// Returns this, not a copy, so later changes through either reference affect the same
			// object.
			return this;
		}

		@Override
		public xbean.IllegalBattleInfo toBeanIf() {
			return new IllegalBattleInfo(this, null, null);
		}

		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		public java.lang.String xdbVarname() {
			throw new UnsupportedOperationException();
		}

		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}

		public xdb.Bean toConst() {
			throw new java.lang.UnsupportedOperationException();
		}

		public boolean isConst() {
			return false;
		}

		@Override
		public boolean isData() {
			return true;
		}

		// methods for data-const

		@Override
		public long getLastbattleid() {
			return lastbattleid;
		}

		@Override
		public int getIllegalnum() {
			return illegalnum;
		}

		@Override
		public int getContinuenum() {
			return continuenum;
		}

		@Override
		public int getBeloggednum() {
			return beloggednum;
		}

		// methods for data-set

		@Override
		public void setLastbattleid(long _v_) {
			lastbattleid = _v_;
		}

		@Override
		public void setIllegalnum(int _v_) {
			illegalnum = _v_;
		}

		@Override
		public void setContinuenum(int _v_) {
			continuenum = _v_;
		}

		@Override
		public void setBeloggednum(int _v_) {
			beloggednum = _v_;
		}

		// other methods

		@Override
		public final boolean equals(Object _o1_) {
			// A PoolData is also a Data, so it can equal a plain Data with the same values; a bean
			// or Const never matches.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (lastbattleid != _o_.lastbattleid) return false;
			if (illegalnum != _o_.illegalnum) return false;
			if (continuenum != _o_.continuenum) return false;
			if (beloggednum != _o_.beloggednum) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			// Same formula as the bean's hashCode, so a Data and a bean with equal fields hash
			// alike even though equals keeps them apart.
			int _h_ = 0;
			_h_ += (int)lastbattleid;
			_h_ += illegalnum;
			_h_ += continuenum;
			_h_ += beloggednum;
			return _h_;
		}

		@Override
		public java.lang.String toString() {
			java.lang.StringBuilder _sb_ = new java.lang.StringBuilder();
			_sb_.append("(");
			_sb_.append(lastbattleid).append(",");
			_sb_.append(illegalnum).append(",");
			_sb_.append(continuenum).append(",");
			_sb_.append(beloggednum);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	public static final class PoolData extends Data {

		/**
		 * Shared across all threads and callers; newBean supplies a fresh PoolData whenever the
		 * pool has none to hand out.
		 */
		public static BeanPool<xbean.IllegalBattleInfo> dataPool = new BeanPool<xbean.IllegalBattleInfo>() {
			@Override
			protected xbean.IllegalBattleInfo newBean() {
				return new PoolData();
			}
		};

		@Override
		public void _reset_unsafe_add_() {
			// Passes this instance back to dataPool through its _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		public static PoolData newData(xbean.IllegalBattleInfo bean) {
			// An instance is taken from the pool before the argument is checked. Its fields are
			// then filled by the same type dispatch the constructors use.
			final PoolData data = (PoolData)dataPool.get();
			if (bean == null) {
				throw new NullPointerException();
			}
			if (bean instanceof IllegalBattleInfo) data.assign((IllegalBattleInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new java.lang.UnsupportedOperationException();
			// Only when a transaction is current is the instance passed to Procedure.paddData;
			// outside one it is simply returned.
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		private void assign(IllegalBattleInfo _o_) {
			lastbattleid = _o_.lastbattleid;
			illegalnum = _o_.illegalnum;
			continuenum = _o_.continuenum;
			beloggednum = _o_.beloggednum;
		}

		private void assign(Data _o_) {
			lastbattleid = _o_.lastbattleid;
			illegalnum = _o_.illegalnum;
			continuenum = _o_.continuenum;
			beloggednum = _o_.beloggednum;
		}

		@Override
		public xbean.IllegalBattleInfo copy() {
			// A copy of a PoolData is another pooled instance from newData rather than a plain
			// Data.
			return newData(this);
		}

	}

}
