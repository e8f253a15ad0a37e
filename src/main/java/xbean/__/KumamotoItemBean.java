/*
 * Holds two int counts and a long time in interchangeable forms behind the xbean.KumamotoItemBean
 * interface. The forms are a transactional bean whose setters record undo logs, a read-only Const
 * view over such a bean, and plain Data and pooled PoolData copies that keep no logs. Each
 * conversion in the copy/toData/toBean family builds its result by copying the three fields from
 * whichever form it receives, or returns the object itself. All forms share one wire layout: a
 * field count, then each value behind a short tag, so any form can read what another wrote.
 */
package xbean.__;

import xdb.util.BeanPool;

/**
 * Managed form: it attaches to a parent under a variable name, and its setters register rollback
 * logs before changing a field.
 */
public final class KumamotoItemBean extends xdb.XBean implements xbean.KumamotoItemBean {
	protected int kumamotocount;
	protected int awardkumamotocount;
	protected long lastusekumamototime;

    /**
     * Both reset hooks do nothing on the managed bean; only PoolData gives _reset_unsafe_add_ a
     * body.
     */
    public void _reset_unsafe_add_() {
    }
    
    public void _reset_unsafe_() {
    }

	/**
	 * Passes parent _xp_ and name _vn_ to the superclass; the three fields start at zero.
	 */
	KumamotoItemBean(int __, xdb.XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
	}

	/**
	 * Builds a detached bean with no parent and no name, with every field zero.
	 */
	public KumamotoItemBean() {
		this(0,null,null);
	}

	public KumamotoItemBean(KumamotoItemBean _o_) {
		this(_o_,null,null);
	}

	/**
	 * Chooses the copy source by its runtime form. A Const is unwrapped to its enclosing bean, and
	 * PoolData takes the Data branch because it extends Data. Any other implementation throws
	 * UnsupportedOperationException.
	 */
	KumamotoItemBean(xbean.KumamotoItemBean _o1_,xdb.XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof KumamotoItemBean) assign((KumamotoItemBean)_o1_);
		else if (_o1_ instanceof Data) assign((Data) _o1_);
		else if (_o1_ instanceof Const) assign(((Const) _o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(KumamotoItemBean _o_) {
		// The source bean is verified before its fields are read; the Data overload below has no
		// such check because Data does no verification.
		_o_._xdb_verify_unsafe_();
		kumamotocount=_o_.kumamotocount;
		awardkumamotocount=_o_.awardkumamotocount;
		lastusekumamototime=_o_.lastusekumamototime;

	}

	private void assign(Data _o_) {
		kumamotocount=_o_.kumamotocount;
		awardkumamotocount=_o_.awardkumamotocount;
		lastusekumamototime=_o_.lastusekumamototime;

	}

    @Override
	public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Writes the field count 3 first, then each value behind its short tag; each tag must
		// match a case in unmarshal, or the field is skipped when read back.
		_os_.marshal((short)3);
		_os_.marshal((short)8193);
		_os_.marshal(kumamotocount);
		_os_.marshal((short)8194);
		_os_.marshal(awardkumamotocount);
		_os_.marshal((short)10243);
		_os_.marshal(lastusekumamototime);

		return _os_;
	}
    
    @Override
	public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tagged fields as the leading count says, in any order. A count of zero or
		// less reads nothing, and fields absent from the stream keep their current values. For
		// example, a count of 2 with tags 8194 and 10243 sets the award count and the time and
		// leaves kumamotocount untouched.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_>0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193:
				kumamotocount=_os_.unmarshal_int();
				break;

			case 8194:
				awardkumamotocount=_os_.unmarshal_int();
				break;

			case 10243:
				lastusekumamototime=_os_.unmarshal_long();
				break;

			default:
				// Unknown tags go to skipUnknownField with the stream so the fields after them are
				// still read at the right position.
				xdb.XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}
	
    @Override
	public xbean.KumamotoItemBean copy() {
		_xdb_verify_unsafe_();
		// The copy is a new detached bean with no parent, so changes to it are not logged against
		// this bean's owner.
		return new KumamotoItemBean(this);
	}

    @Override
	public xbean.KumamotoItemBean toPoolData() {
		// Unlike the other conversions, this skips the verify call; PoolData.newData does the
		// copying.
		return PoolData.newData(this);
	}
    
    @Override
	public xbean.KumamotoItemBean toData() {
		_xdb_verify_unsafe_();
		// A snapshot: later changes to this bean are not seen by the returned Data, and the
		// reverse holds too.
		return new Data(this);
	}

    @Override
	public xbean.KumamotoItemBean toBean() {
		_xdb_verify_unsafe_();
		return new KumamotoItemBean(this);
	}

    @Override
	public xbean.KumamotoItemBean toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

    @Override
	public xbean.KumamotoItemBean toBeanIf() {
		_xdb_verify_unsafe_();
		// Returns this same object, not a copy, so setters called on the result still write logs
		// against this bean.
		return this;
	}

	public xdb.Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call creates a new Const, but every such view reads this bean's live fields.
		return new Const();
	}

    @Override
	public int getKumamotocount() {
		_xdb_verify_unsafe_();
		return kumamotocount;
	}
    @Override
	public int getAwardkumamotocount() {
		_xdb_verify_unsafe_();
		return awardkumamotocount;
	}
    @Override
	public long getLastusekumamototime() {
		_xdb_verify_unsafe_();
		return lastusekumamototime;
	}
    @Override
	public void setKumamotocount(int _v_) {
		_xdb_verify_unsafe_();
		// The log is registered before the assignment below, so LogInt saves the old value. For
		// example, with kumamotocount 5, setting 7 and then rolling back restores 5.
		xdb.Logs.logIf(new xdb.LogKey(this, "kumamotocount") {
			protected xdb.Log create() {
				return new xdb.logs.LogInt(this, KumamotoItemBean.this.kumamotocount) {
					public void rollback() { KumamotoItemBean.this.kumamotocount = _xdb_saved; }
				};
			}
		});
		kumamotocount = _v_;
	}

    @Override
	public void setAwardkumamotocount(int _v_) {
		_xdb_verify_unsafe_();
		// Same pattern as setKumamotocount: the old value is captured in the log before the field
		// changes.
		xdb.Logs.logIf(new xdb.LogKey(this, "awardkumamotocount") {
			protected xdb.Log create() {
				return new xdb.logs.LogInt(this, KumamotoItemBean.this.awardkumamotocount) {
					public void rollback() { KumamotoItemBean.this.awardkumamotocount = _xdb_saved; }
				};
			}
		});
		awardkumamotocount = _v_;
	}

    @Override
	public void setLastusekumamototime(long _v_) {
		_xdb_verify_unsafe_();
		// Same pattern, but the time is a long, so LogLong saves it.
		xdb.Logs.logIf(new xdb.LogKey(this, "lastusekumamototime") {
			protected xdb.Log create() {
				return new xdb.logs.LogLong(this, KumamotoItemBean.this.lastusekumamototime) {
					public void rollback() { KumamotoItemBean.this.lastusekumamototime = _xdb_saved; }
				};
			}
		});
		lastusekumamototime = _v_;
	}

    @Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		// Accepts another bean or a Const over one. A Data with the same values compares unequal
		// because it falls through to the false branch.
		KumamotoItemBean _o_ = null;
		if (_o1_ instanceof KumamotoItemBean) _o_ = (KumamotoItemBean)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (kumamotocount != _o_.kumamotocount) return false;
		if (awardkumamotocount != _o_.awardkumamotocount) return false;
		if (lastusekumamototime != _o_.lastusekumamototime) return false;
		return true;
	}

    @Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// Sums the fields. The compound assignment narrows the long sum to int, so a time of
		// 4294967301 with both counts 0 hashes to 5, and counts 1 and 2 with time 3 give 6.
		int _h_ = 0;
		_h_ += kumamotocount;
		_h_ += awardkumamotocount;
		_h_ += lastusekumamototime;
		return _h_;
	}

    @Override
	public String toString() {
		_xdb_verify_unsafe_();
		// Produces the three values in field order, e.g. "(5,0,123)".
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(kumamotocount).append(",");
		_sb_.append(awardkumamotocount).append(",");
		_sb_.append(lastusekumamototime);
		_sb_.append(")");
		return _sb_.toString();
	}

	public xdb.logs.Listenable newListenable() {
		// Adds one change listener per field, named with the same strings the setters pass to
		// LogKey.
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableChanged().setVarName("kumamotocount"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("awardkumamotocount"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("lastusekumamototime"));
		return lb;
	}

	/**
	 * Read-only view that shares the enclosing bean's state. Its setters and unmarshal always
	 * throw, while reads, conversions and marshal delegate to the bean. nThis hands back that bean
	 * so the constructors can copy from it.
	 */
	private class Const implements xbean.KumamotoItemBean {
		KumamotoItemBean nThis() {
			return KumamotoItemBean.this;
		}

		/**
		 * Neither reset hook is supported on a view; both always throw.
		 */
		public void _reset_unsafe_add_() {
			throw new java.lang.UnsupportedOperationException();
		}
	    
		public void _reset_unsafe_() {
			throw new java.lang.UnsupportedOperationException();
		}	    

	    @Override
		public xbean.KumamotoItemBean copy() {
			return KumamotoItemBean.this.copy();
		}

	    @Override
		public xbean.KumamotoItemBean toPoolData() {
			return KumamotoItemBean.this.toPoolData();
		}
	    
	    @Override
		public xbean.KumamotoItemBean toData() {
			return KumamotoItemBean.this.toData();
		}

	    @Override
		public xbean.KumamotoItemBean toBean() {
			return KumamotoItemBean.this.toBean();
		}

	    @Override
		public xbean.KumamotoItemBean toDataIf() {
			return KumamotoItemBean.this.toDataIf();
		}

	    @Override
		public xbean.KumamotoItemBean toBeanIf() {
			return KumamotoItemBean.this.toBeanIf();
		}

	    @Override
		public int getKumamotocount() {
			// Reads the enclosing bean's field directly, so a view reflects any later change made
			// through the bean.
			_xdb_verify_unsafe_();
			return kumamotocount;
		}
	    @Override
		public int getAwardkumamotocount() {
			_xdb_verify_unsafe_();
			return awardkumamotocount;
		}
	    @Override
		public long getLastusekumamototime() {
			_xdb_verify_unsafe_();
			return lastusekumamototime;
		}
	    @Override
		public void setKumamotocount(int _v_) { 
			// Verification runs first, then the call always throws; this holds for all three
			// setters.
			_xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException();
		}

	    @Override
		public void setAwardkumamotocount(int _v_) { 
			_xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException();
		}

	    @Override
		public void setLastusekumamototime(long _v_) { 
			_xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException();
		}

		/**
		 * A view is already constant, so it returns itself rather than wrapping again.
		 */
		public xdb.Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

	    public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

	    @Override
		public boolean isData() {
			return KumamotoItemBean.this.isData();
		}

	    @Override
		public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
			return KumamotoItemBean.this.marshal(_os_);
		}
	    @Override
		public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
			_xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException();
		}

	    public xdb.Bean xdbParent() {
			return KumamotoItemBean.this.xdbParent();
		}

	    public boolean xdbManaged() {
			return KumamotoItemBean.this.xdbManaged();
		}

	    public String xdbVarname() {
			return KumamotoItemBean.this.xdbVarname();
		}

	    public Long xdbObjId() { 
			return KumamotoItemBean.this.xdbObjId();
		}

	    @Override
		public boolean equals(Object obj) { 
			// Delegates to the bean's equals, so a view equals the bean it wraps and any bean with
			// the same three values.
			return KumamotoItemBean.this.equals(obj);
		}

	    @Override
		public int hashCode() {
			return KumamotoItemBean.this.hashCode();
		}

	    @Override
		public String toString() { 
			return KumamotoItemBean.this.toString();
		}

	}

	/**
	 * Detached value copy. It keeps no logs and does no verification, and it has no parent, so the
	 * xdb* accessors and toConst throw.
	 */
	public static class Data implements xbean.KumamotoItemBean {
		public void _reset_unsafe_add_() {
			throw new java.lang.UnsupportedOperationException();
		}
	    
		public void _reset_unsafe_() {
			throw new java.lang.UnsupportedOperationException();
		}	    

		protected int kumamotocount;
		protected int awardkumamotocount;
		protected long lastusekumamototime;

		public Data() {
		}

		/**
		 * A PoolData source matches the Data branch here as well.
		 */
		Data(xbean.KumamotoItemBean _o1_) {
			if (_o1_ instanceof KumamotoItemBean) assign((KumamotoItemBean)_o1_);
			else if (_o1_ instanceof Data) assign((Data) _o1_);
			else if (_o1_ instanceof Const) assign(((Const) _o1_).nThis());
			else throw new java.lang.UnsupportedOperationException();
		}

		private void assign(KumamotoItemBean _o_) {
			kumamotocount=_o_.kumamotocount;
			awardkumamotocount=_o_.awardkumamotocount;
			lastusekumamototime=_o_.lastusekumamototime;

		}

		private void assign(Data _o_) {
			kumamotocount=_o_.kumamotocount;
			awardkumamotocount=_o_.awardkumamotocount;
			lastusekumamototime=_o_.lastusekumamototime;

		}

	    @Override
		public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
			// Same count and tags as the bean's marshal, so bean and Data streams are
			// interchangeable.
			_os_.marshal((short)3);
			_os_.marshal((short)8193);
			_os_.marshal(kumamotocount);
			_os_.marshal((short)8194);
			_os_.marshal(awardkumamotocount);
			_os_.marshal((short)10243);
			_os_.marshal(lastusekumamototime);

			return _os_;
		}
	    @Override
		public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_>0; --_var_num_) {
    			short _tid_ = _os_.unmarshal_short();
    			switch (_tid_) {
    			case 8193:
    				kumamotocount=_os_.unmarshal_int();
    				break;

    			case 8194:
    				awardkumamotocount=_os_.unmarshal_int();
    				break;

    			case 10243:
    				lastusekumamototime=_os_.unmarshal_long();
    				break;

    			default:
    				xdb.XBean.skipUnknownField(_tid_, _os_);
    			}
    		}
			return _os_;
		}
	    @Override
		public xbean.KumamotoItemBean copy() {
			// PoolData overrides this so that its copies come from the pool.
			return new Data(this);
		}

	    @Override
		public xbean.KumamotoItemBean toPoolData() {
			return PoolData.newData(this);
		}
	    
	    @Override
		public xbean.KumamotoItemBean toData() {
			return new Data(this);
		}

	    @Override
		public xbean.KumamotoItemBean toBean() {
			// Builds a new detached bean from this Data; toBeanIf below does the same.
			return new KumamotoItemBean(this, null, null);
		}

	    @Override
		public xbean.KumamotoItemBean toDataIf() {
			// Already in data form, so it returns itself with no copy.
			return this;
		}

	    @Override
		public xbean.KumamotoItemBean toBeanIf() {
			return new KumamotoItemBean(this, null, null);
		}

	    /**
	     * A Data has no owner, so none of the ownership queries can be answered and each throws.
	     */
	    public boolean xdbManaged() { 
			throw new java.lang.UnsupportedOperationException();
		}

	    public xdb.Bean xdbParent() { 
			throw new java.lang.UnsupportedOperationException();
		}

	    public String xdbVarname() { 
			throw new java.lang.UnsupportedOperationException();
		}

	    public Long xdbObjId() { 
			throw new java.lang.UnsupportedOperationException();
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

	    @Override
		public int getKumamotocount() {
			return kumamotocount;
		}
	    @Override
		public int getAwardkumamotocount() {
			return awardkumamotocount;
		}
	    @Override
		public long getLastusekumamototime() {
			return lastusekumamototime;
		}
	    @Override
		public void setKumamotocount(int _v_) {
			kumamotocount = _v_;
		}

	    @Override
		public void setAwardkumamotocount(int _v_) {
			awardkumamotocount = _v_;
		}

	    @Override
		public void setLastusekumamototime(long _v_) {
			lastusekumamototime = _v_;
		}

	    @Override
		public final boolean equals(Object _o1_) {
			// Equal only to another Data or PoolData with the same values; a bean or Const with
			// identical values compares unequal.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (kumamotocount != _o_.kumamotocount) return false;
				if (awardkumamotocount != _o_.awardkumamotocount) return false;
				if (lastusekumamototime != _o_.lastusekumamototime) return false;
				return true;
			}
			return false;
		}

	    @Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += kumamotocount;
			_h_ += awardkumamotocount;
			// Uses the same narrowing sum as the bean, so equal values give equal hashes in either
			// form.
			_h_ += lastusekumamototime;
			return _h_;
		}

	    @Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(kumamotocount).append(",");
			_sb_.append(awardkumamotocount).append(",");
			_sb_.append(lastusekumamototime);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Data whose instances come from and go back to a shared static pool.
	 */
	public static final class PoolData extends Data { 

		/**
		 * Supplies a new PoolData whenever the pool needs another instance.
		 */
		public static BeanPool<xbean.KumamotoItemBean> dataPool = new BeanPool<xbean.KumamotoItemBean>() {
											@Override protected xbean.KumamotoItemBean newBean() { return new PoolData(); }
										};

		/**
		 * Takes an instance from the pool and fills it from any of the three forms. A null bean
		 * throws NullPointerException, and an unknown implementation throws
		 * UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.KumamotoItemBean bean) { 
			PoolData data = (PoolData)dataPool.get();

			if (bean == null) throw new NullPointerException();

			if (bean instanceof KumamotoItemBean) data.assign((KumamotoItemBean)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new java.lang.UnsupportedOperationException();

			// Inside a transaction the instance is registered with the running procedure; outside
			// one it is returned unregistered.
			if (xdb.Transaction.current() != null) xdb.Procedure.paddData(data);
			return data;   
		}

	    @Override
		public void _reset_unsafe_add_() {
			// Returns this instance to dataPool through the pool's _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}

	    @Override
		public void _reset_unsafe_() {
		}

		private void assign(KumamotoItemBean _o_) {
			kumamotocount=_o_.kumamotocount;
			awardkumamotocount=_o_.awardkumamotocount;
			lastusekumamototime=_o_.lastusekumamototime;

		}

		private void assign(Data _o_) {
			kumamotocount=_o_.kumamotocount;
			awardkumamotocount=_o_.awardkumamotocount;
			lastusekumamototime=_o_.lastusekumamototime;

		}

	    @Override
		public xbean.KumamotoItemBean copy() {
			// A copy of pooled data is another pooled instance, registered with the current
			// transaction when there is one.
			return newData(this);
		}

	}

}
