/*
 * Stores one integer, fromserverid, in four forms that convert into each other. The transactional
 * bean logs each change for rollback. Const is a read-only view that forwards reads to its bean
 * and throws on writes. Data is a plain detached copy, and PoolData is a Data drawn from a shared
 * pool. Every form writes the same tagged binary layout, and unmarshal skips tags it does not
 * know.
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
import xdb.util.BeanPool;

/**
 * Transactional form: reads and writes first call _xdb_verify_unsafe_, and setFromserverid records
 * the old value so a rollback can restore it.
 */
public final class CrossPropertiesInfo extends XBean implements xbean.CrossPropertiesInfo {
	protected int fromserverid;

    public void _reset_unsafe_add_() {
    }

    public void _reset_unsafe_() {
    }

    /**
     * The int argument is ignored; only the parent bean and variable name reach XBean.
     */
    CrossPropertiesInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	/**
	 * Creates an unattached bean whose parent and variable name are null and whose fromserverid is
	 * 0.
	 */
	public CrossPropertiesInfo() {
		this(0, null, null);
	}

	public CrossPropertiesInfo(CrossPropertiesInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * A Const source is unwrapped to its bean before copying; any other implementation of the
	 * interface throws UnsupportedOperationException.
	 */
	CrossPropertiesInfo(xbean.CrossPropertiesInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof CrossPropertiesInfo) assign((CrossPropertiesInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(CrossPropertiesInfo _o_) {
		// Only a bean source is verified; the Data overload below copies without that call.
		_o_._xdb_verify_unsafe_();
		this.fromserverid = _o_.fromserverid;
	}

	private void assign(Data _o_) {
		this.fromserverid = _o_.fromserverid;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Field count, so a reader knows how many tag and value pairs follow.
		_os_.marshal((short)1);
		_os_.marshal((short)8193);
		_os_.marshal(this.fromserverid);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the count written by marshal, then one tag per entry; a tag other than 8193 is
		// passed to skipUnknownField, so streams carrying extra fields still load.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				this.fromserverid = _os_.unmarshal_int();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.CrossPropertiesInfo copy() {
		_xdb_verify_unsafe_();
		return new CrossPropertiesInfo(this);
	}

	@Override
	public xbean.CrossPropertiesInfo toPoolData() {
		return PoolData.newData(this);
	}

	/**
	 * Both toData and toDataIf return a fresh detached Data, so later changes to the bean do not
	 * reach it.
	 */
	@Override
	public xbean.CrossPropertiesInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.CrossPropertiesInfo toBean() {
		_xdb_verify_unsafe_();
		return new CrossPropertiesInfo(this);
	}

	@Override
	public xbean.CrossPropertiesInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Already a bean, so no copy is made and the caller gets this same instance.
	 */
	@Override
	public xbean.CrossPropertiesInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}


	/**
	 * Each call wraps this bean in a new Const view rather than copying the value.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getFromserverid() {
		_xdb_verify_unsafe_();
		return fromserverid;
	}

	@Override
	public void setFromserverid(int _v_) {
		_xdb_verify_unsafe_();
		// The log entry is created before the assignment on the next line, so LogInt captures the
		// old value and rollback writes that value back.
		Logs.logIf(new LogKey(this, "fromserverid") {
			protected Log create() {
			return new LogInt(this, CrossPropertiesInfo.this.fromserverid) {
				public void rollback() {
					CrossPropertiesInfo.this.fromserverid = _xdb_saved;
				}};
		}});
		fromserverid = _v_;
	}

    /**
     * A Const counts as its underlying bean, but a Data is never equal to a bean, even with the
     * same fromserverid.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
    	CrossPropertiesInfo _o_ = null;
        if (_o1_ instanceof CrossPropertiesInfo) _o_ = (CrossPropertiesInfo)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (fromserverid != _o_.fromserverid) return false;
        return true;
    }

    /**
     * The hash is the field itself, so fromserverid 7 hashes to 7.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
		int _h_ = 0;
        _h_ += fromserverid;
        return _h_;
    }

    /**
     * Prints the value in parentheses, so fromserverid 7 gives "(7)".
     */
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(fromserverid);
        _sb_.append(")");
        return _sb_.toString();
    }

	/**
	 * Read-only view: calls that convert, marshal or report xdb metadata go to the outer bean, and
	 * calls that would change state throw UnsupportedOperationException.
	 */
	private class Const implements xbean.CrossPropertiesInfo {
		/**
		 * Lets equals, the constructors and PoolData.newData reach the live bean behind the view.
		 */
		CrossPropertiesInfo nThis() {
			return CrossPropertiesInfo.this;
		}

	    public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

	    public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.CrossPropertiesInfo copy() {
			return CrossPropertiesInfo.this.copy();
		}

		@Override
		public xbean.CrossPropertiesInfo toPoolData() {
			return CrossPropertiesInfo.this.toPoolData();
		}

		@Override
		public xbean.CrossPropertiesInfo toData() {
			return CrossPropertiesInfo.this.toData();
		}

		@Override
		public xbean.CrossPropertiesInfo toBean() {
			return CrossPropertiesInfo.this.toBean();
		}

		@Override
		public xbean.CrossPropertiesInfo toDataIf() {
			return CrossPropertiesInfo.this.toDataIf();
		}

		@Override
		public xbean.CrossPropertiesInfo toBeanIf() {
			return CrossPropertiesInfo.this.toBeanIf();
		}


		/**
		 * Reads the outer bean's current field, so the view shows changes made after it was
		 * created.
		 */
		@Override
		public int getFromserverid() {
			_xdb_verify_unsafe_();
			return fromserverid;
		}

		@Override
		public void setFromserverid(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}


	    /**
	     * A view is already constant, so it returns itself instead of wrapping again.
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
			return CrossPropertiesInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return CrossPropertiesInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return CrossPropertiesInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return CrossPropertiesInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return CrossPropertiesInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return CrossPropertiesInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return CrossPropertiesInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return CrossPropertiesInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return CrossPropertiesInfo.this.toString();
		}
	}

	/**
	 * Detached copy with no parent or logging; its setter assigns directly, and the xdb metadata
	 * methods throw because there is no owning bean.
	 */
	public static class Data implements xbean.CrossPropertiesInfo {
		protected int fromserverid;

	    public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

	    public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Accepts the same three source types as the bean constructor; Const is unwrapped to its
		 * bean.
		 */
		Data(xbean.CrossPropertiesInfo _o1_) {
			if (_o1_ instanceof CrossPropertiesInfo) assign((CrossPropertiesInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(CrossPropertiesInfo _o_) {
			this.fromserverid = _o_.fromserverid;
		}

		private void assign(Data _o_) {
			this.fromserverid = _o_.fromserverid;
		}

		/**
		 * Writes the same layout as the bean's marshal, so either form can read what the other
		 * wrote.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)8193);
			_os_.marshal(this.fromserverid);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					this.fromserverid = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.CrossPropertiesInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.CrossPropertiesInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.CrossPropertiesInfo toData() {
			return new Data(this);
		}

		/**
		 * Builds a new unattached bean with a null parent and variable name, holding the same
		 * fromserverid.
		 */
		@Override
		public xbean.CrossPropertiesInfo toBean() {
			return new CrossPropertiesInfo(this, null, null);
		}

		/**
		 * Unlike the bean's toDataIf, this returns the same Data instance without copying.
		 */
		@Override
		public xbean.CrossPropertiesInfo toDataIf() {
			return this;
		}

		@Override
		public xbean.CrossPropertiesInfo toBeanIf() {
			return new CrossPropertiesInfo(this, null, null);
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

		/**
		 * Throws because Const views exist only as inner classes of a bean.
		 */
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
		public int getFromserverid() {
			return fromserverid;
		}

		@Override
		public void setFromserverid(int _v_) {
			fromserverid = _v_;
		}


	    /**
	     * Only another Data can be equal, so comparing with a bean or a Const always gives false.
	     */
	    @Override
	    public final boolean equals(Object _o1_) {
	        if (!(_o1_ instanceof Data)) return false;
	        Data _o_ = (Data)_o1_;
	        if (fromserverid != _o_.fromserverid) return false;
	        return true;
	    }

	    @Override
	    public final int hashCode() {
			int _h_ = 0;
	        _h_ += fromserverid;
	        return _h_;
	    }

	    @Override
	    public String toString() {
	        StringBuilder _sb_ = new StringBuilder();
	        _sb_.append("(");
	        _sb_.append(fromserverid);
	        _sb_.append(")");
	        return _sb_.toString();
	    }

	}

	/**
	 * Data drawn from dataPool; newData fills and returns instances, and _reset_unsafe_add_ passes
	 * this instance to the pool.
	 */
	public static final class PoolData extends Data {
		/**
		 * Shared across all callers; newBean supplies a fresh PoolData when the pool has none to
		 * hand out.
		 */
		public static BeanPool<xbean.CrossPropertiesInfo> dataPool = new BeanPool<xbean.CrossPropertiesInfo>() {
			@Override
			protected xbean.CrossPropertiesInfo newBean() { return new PoolData(); }};

		/**
		 * Takes an instance from the pool and copies fromserverid into it, unwrapping a Const to
		 * its bean first.
		 */
		public static PoolData newData(xbean.CrossPropertiesInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof CrossPropertiesInfo) data.assign((CrossPropertiesInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// The copy goes to Procedure.paddData only when Transaction.current() is non-null;
			// outside a transaction it is just returned.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		/**
		 * Overrides Data's throwing version, so pooled copies can be passed to
		 * dataPool._reset_unsafe_add_.
		 */
		@Override
	    public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
	    public void _reset_unsafe_() {
		}

		/**
		 * Private to PoolData because Data's assign methods are private and are not inherited, and
		 * newData calls these on the pooled instance.
		 */
		private void assign(CrossPropertiesInfo _o_) {
			this.fromserverid = _o_.fromserverid;
		}

		private void assign(Data _o_) {
			this.fromserverid = _o_.fromserverid;
		}

		/**
		 * Copies also come from the pool through newData rather than being built with new Data.
		 */
		@Override
		public xbean.CrossPropertiesInfo copy() {
			return newData(this);
		}
	}

    /**
     * Listeners get one change entry, named "fromserverid" to match the key used in
     * setFromserverid's log.
     */
    public Listenable newListenable()
    {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("fromserverid"));
        return (Listenable) lb;
    }
}
