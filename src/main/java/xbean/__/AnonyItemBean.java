/*
 * Holds a stored record of an int item id, a string name and an int shape, in three forms that
 * convert into one another. The bean form logs each field's old value before a setter writes, so a
 * rollback restores it. Const is a read-only view over a bean, and Data is a detached value copy,
 * with PoolData as its pooled subclass. Conversions copy fields by checking the source's runtime
 * type. Marshal writes a field count and tag/value pairs, and unmarshal reads the pairs in any
 * order, so every form shares one wire layout.
 */
package xbean.__;

import xdb.Logs;
import xdb.XBean;

/** @noinspection ALL*/
public final class AnonyItemBean extends XBean implements xbean.AnonyItemBean {
	protected int itemid;
	/**
	 * setAnonyname rejects null and every constructor starts this at "", because equals and
	 * hashCode call methods on it directly.
	 */
	protected String anonyname;
	protected int anonyshape;

	@Override
	public void _reset_unsafe_add_() {
	}

	/**
	 * Clears only the name back to ""; the two int fields keep their values.
	 */
	@Override
	public void _reset_unsafe_() {
		anonyname = "";
	}

	/**
	 * Passes the parent bean and variable name to XBean and starts the name as "", leaving both
	 * ints at 0.
	 */
	AnonyItemBean( int __,xdb.XBean _xp_, java.lang.String _vn_) {
		super(_xp_, _vn_);
		anonyname = "";
	}

	/**
	 * Builds a standalone bean with no parent and no variable name.
	 */
	public AnonyItemBean() {
		this(0, null, null);
	}

	/**
	 * Resolves to the type-dispatching constructor below, because the argument is also an
	 * xbean.AnonyItemBean and not an int.
	 */
	public AnonyItemBean( AnonyItemBean _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts a bean, a Data (PoolData included, as a subclass), or a Const view, which is
	 * unwrapped to its outer bean. Any other implementation of the interface throws
	 * UnsupportedOperationException.
	 */
	AnonyItemBean( xbean.AnonyItemBean _o1_, xdb.XBean _xp_, java.lang.String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof AnonyItemBean)
			assign((AnonyItemBean)_o1_);
		else if (_o1_ instanceof Data)
			assign((Data)_o1_);
		else if (_o1_ instanceof Const)
			assign(((Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	/**
	 * The source is verified before its fields are read. The name reference is shared rather than
	 * duplicated, which works because Java strings are immutable.
	 */
	private void assign( AnonyItemBean _o_) {
		_o_._xdb_verify_unsafe_();
		itemid = _o_.itemid;
		anonyname = _o_.anonyname;
		anonyshape = _o_.anonyshape;
	}

	private void assign( Data _o_) {
		itemid = _o_.itemid;
		anonyname = _o_.anonyname;
		anonyshape = _o_.anonyshape;
	}

	@Override
	public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
		// Writes a short count of 3, then for each field a short tag and its value, with the name
		// in UTF-16LE. unmarshal and Data must use the same tags and encoding.
		_xdb_verify_unsafe_();
		// field count
		_os_.marshal((short)3);
		// marshal variables
		_os_.marshal((short)8193);
		_os_.marshal(itemid);
		_os_.marshal((short)18434);
		_os_.marshal(anonyname, "UTF-16LE");
		_os_.marshal((short)8195);
		_os_.marshal(anonyshape);
		return _os_;
	}

	@Override
	public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
		_xdb_verify_unsafe_();
		// Reads the count, then that many tag/value pairs. Each tag selects its field, so the
		// pairs can come in any order, and a field missing from the stream keeps its current
		// value.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _vt_ = _os_.unmarshal_short();
			switch (_vt_) {
			case 8193 /*0x00002001*/:
			{
				itemid = _os_.unmarshal_int();
			}
			break;
			case 8195 /*0x00002003*/:
			{
				anonyshape = _os_.unmarshal_int();
			}
			break;
			case 18434 /*0x00004802*/:
			{
				anonyname = _os_.unmarshal_String("UTF-16LE");
			}
			break;
			// Unrecognised tags go to XBean.skipUnknownField along with the stream, so the pairs
			// after them can still be read.
			default: {
				XBean.skipUnknownField(_vt_, _os_);
			}
			}
		}
		return _os_;
	}

	@Override
	public xbean.AnonyItemBean copy() {
		_xdb_verify_unsafe_();
		// Gives a detached copy with no parent or variable name.
		return new AnonyItemBean(this);
	}

	@Override
	public xbean.AnonyItemBean toPoolData() {
		// Takes the instance from the PoolData pool instead of allocating one; see newData.
		return PoolData.newData(this);
	}

	@Override
	public xbean.AnonyItemBean toData() {
		_xdb_verify_unsafe_();
		// Gives a Data snapshot, so later writes to this bean do not reach it.
		return new Data(this);
	}

	@Override
	public xbean.AnonyItemBean toBean() {
		_xdb_verify_unsafe_();
		return new AnonyItemBean(this); // same as copy
	}

	@Override
	public xbean.AnonyItemBean toDataIf() {
		_xdb_verify_unsafe_();
		// The If variants convert only when needed: this is a bean, so toDataIf must copy, while
		// toBeanIf returns this bean itself.
		return new Data(this);
	}

	@Override
	public xbean.AnonyItemBean toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	@Override
	public xdb.Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call makes a new view, which reads the live fields and so reflects later writes
		// made through this bean.
		return new Const();
	}

	// int
	@Override
	public int getItemid() {
		_xdb_verify_unsafe_();
		return itemid;
	}

	// String
	@Override
	public String getAnonyname() {
		_xdb_verify_unsafe_();
		return anonyname;
	}

	// Octets
	@Override
	public com.goldhuman.Common.Octets getAnonynameOctets() {
		_xdb_verify_unsafe_();
		// Encodes the current name as UTF-16LE octets, the same encoding marshal uses.
		return com.goldhuman.Common.Octets.wrap(getAnonyname(), "UTF-16LE");
	}

	// int
	@Override
	public int getAnonyshape() {
		_xdb_verify_unsafe_();
		return anonyshape;
	}

	// int
	@Override
	public void setItemid( int _v_) {
		_xdb_verify_unsafe_();
		// Logs.logIf gets a key for this bean and the "itemid" field. When a log is created it
		// captures the current value, and rollback writes that saved value back. The assignment
		// must come after this call so that the old value is the one saved.
		Logs.logIf(new xdb.LogKey(this, "itemid") {
				@Override protected xdb.Log create() {
					return new xdb.logs.LogInt(this, itemid) {
						@Override public void rollback() { itemid = _xdb_saved; }
					};
				}
		});
		itemid = _v_;
	}

	// String
	@Override
	public void setAnonyname( String _v_) {
		_xdb_verify_unsafe_();
		// Null is rejected before anything is logged, so a failed call leaves both the field and
		// the log unchanged.
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new xdb.LogKey(this, "anonyname") {
				@Override protected xdb.Log create() {
					return new xdb.logs.LogString(this, anonyname) {
						@Override public void rollback() { anonyname = _xdb_saved; }
					};
				}
		});
		anonyname = _v_;
	}

	// Octets
	@Override
	public void setAnonynameOctets( com.goldhuman.Common.Octets _v_) {
		_xdb_verify_unsafe_();
		// Decodes the octets as UTF-16LE and goes through setAnonyname, so the write is logged and
		// the null check applies.
		setAnonyname(_v_.getString("UTF-16LE"));
	}

	// int
	@Override
	public void setAnonyshape( int _v_) {
		_xdb_verify_unsafe_();
		// Uses the same logging pattern as setItemid, keyed by "anonyshape".
		Logs.logIf(new xdb.LogKey(this, "anonyshape") {
				@Override protected xdb.Log create() {
					return new xdb.logs.LogInt(this, anonyshape) {
						@Override public void rollback() { anonyshape = _xdb_saved; }
					};
				}
		});
		anonyshape = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		AnonyItemBean _o_ = null;
		// Only a bean or a Const view (compared through its outer bean) can match. A Data holding
		// the same values returns false here.
		if (_o1_ instanceof AnonyItemBean)
			_o_ = (AnonyItemBean)_o1_;
		else if (_o1_ instanceof Const)
			_o_ = ((Const)_o1_).nThis();
		else
			return false;
		if (itemid != _o_.itemid)
			return false;
		if (!anonyname.equals(_o_.anonyname))
			return false;
		if (anonyshape != _o_.anonyshape)
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// A plain sum with int wraparound. For example, itemid 5, name "" (hash 0) and shape 7
		// give 12, and itemid 7 with shape 5 and the same name also give 12.
		int _h_ = 0;
		_h_ += itemid;
		_h_ += anonyname.hashCode();
		_h_ += anonyshape;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Produces (itemid,'anonyname',anonyshape), for example (5,'ab',7).
		_sb_.append("(");
		_sb_.append(itemid).append(",");
		_sb_.append("'").append(anonyname).append("'").append(",");
		_sb_.append(anonyshape);
		_sb_.append(")");
		return _sb_.toString();
	}

    @Override
    public xdb.logs.Listenable newListenable() {
		// Adds one change listener per field, named with the same strings the setters use for
		// their log keys.
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableChanged().setVarName("itemid"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("anonyname"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("anonyshape"));
		return lb;
    }

	/**
	 * Read-only view over the outer bean's fields. Getters read those fields live, while setters,
	 * unmarshal and the resets throw UnsupportedOperationException. Conversions, marshal, the
	 * parent queries, equals, hashCode and toString all delegate to the outer bean.
	 */
	private class Const implements xbean.AnonyItemBean {
	    AnonyItemBean nThis() {
			return AnonyItemBean.this;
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
		public xbean.AnonyItemBean copy() {
			return AnonyItemBean.this.copy();
		}

		@Override
		public xbean.AnonyItemBean toPoolData() {
			return AnonyItemBean.this.toPoolData();
		}

		@Override
		public xbean.AnonyItemBean toData() {
			return AnonyItemBean.this.toData();
		}

		@Override
		public xbean.AnonyItemBean toBean() {
			return AnonyItemBean.this.toBean();
		}

		@Override
		public xbean.AnonyItemBean toDataIf() {
			return AnonyItemBean.this.toDataIf();
		}

		@Override
		public xbean.AnonyItemBean toBeanIf() {
			return AnonyItemBean.this.toBeanIf();
		}

		// int
		@Override
		public int getItemid() {
			AnonyItemBean.this._xdb_verify_unsafe_();
			return AnonyItemBean.this.itemid;
		}

		@Override
		public String getAnonyname() {
			AnonyItemBean.this._xdb_verify_unsafe_();
			return AnonyItemBean.this.anonyname;
		}

		// Octets
		@Override
		public com.goldhuman.Common.Octets getAnonynameOctets() {
			AnonyItemBean.this._xdb_verify_unsafe_();
			return AnonyItemBean.this.getAnonynameOctets();
		}

		// int
		@Override
		public int getAnonyshape() {
			AnonyItemBean.this._xdb_verify_unsafe_();
			return AnonyItemBean.this.anonyshape;
		}

		// int
		@Override
		public void setItemid( int _v_) {
			AnonyItemBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		// String
		@Override
		public void setAnonyname( String _v_) {
			AnonyItemBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		// Octets
		@Override
		public void setAnonynameOctets( com.goldhuman.Common.Octets _v_) {
			AnonyItemBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		// int
		@Override
		public void setAnonyshape( int _v_) {
			AnonyItemBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public xdb.Bean toConst() {
			AnonyItemBean.this._xdb_verify_unsafe_();
			// Already a view, so it returns itself instead of wrapping again.
			return this;
		}

		@Override
		public boolean isConst() {
			AnonyItemBean.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return AnonyItemBean.this.isData();
		}

		@Override
		public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
			return AnonyItemBean.this.marshal(_os_);
		}

		@Override
		public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
			AnonyItemBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public xdb.Bean xdbParent() {
			return AnonyItemBean.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return AnonyItemBean.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return AnonyItemBean.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return AnonyItemBean.this.xdbObjId();
		}

	    @Override
		public boolean equals(Object obj) {
			// Delegates, so a view and its bean compare equal in either direction and give the
			// same hash.
			return AnonyItemBean.this.equals(obj);
		}

	    @Override
		public int hashCode() {
			return AnonyItemBean.this.hashCode();
		}

	    @Override
		public String toString() {
			return AnonyItemBean.this.toString();
		}

	}

	/**
	 * Plain value holder with no parent. Setters write directly without logging, and the parent,
	 * variable-name and id queries, toConst and both resets throw. It marshals the same layout as
	 * the bean, so bytes from either form read into the other.
	 */
	public static class Data implements xbean.AnonyItemBean {
		protected int itemid;
		protected String anonyname;
		protected int anonyshape;

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Starts with the name "" and both ints at 0.
		 */
		public Data() {
			anonyname = "";
		}

		/**
		 * Uses the same type dispatch as the bean's copying constructor, but without verifying the
		 * source.
		 */
		Data(xbean.AnonyItemBean _o1_) {
			if (_o1_ instanceof AnonyItemBean)
				assign((AnonyItemBean)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign( AnonyItemBean _o_) {
			itemid = _o_.itemid;
			anonyname = _o_.anonyname;
			anonyshape = _o_.anonyshape;
		}

		private void assign( Data _o_) {
			itemid = _o_.itemid;
			anonyname = _o_.anonyname;
			anonyshape = _o_.anonyshape;
		}

		@Override
		public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
			// field count
			_os_.marshal((short)3);
			// marshal variables
			_os_.marshal((short)8193);
			_os_.marshal(itemid);
			_os_.marshal((short)18434);
			_os_.marshal(anonyname, "UTF-16LE");
			_os_.marshal((short)8195);
			_os_.marshal(anonyshape);
			return _os_;
		}

		@Override
		public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _vt_ = _os_.unmarshal_short();
				switch (_vt_) {
				case 8193 /*0x00002001*/:
				{
					itemid = _os_.unmarshal_int();
				}
				break;
				case 8195 /*0x00002003*/:
				{
					anonyshape = _os_.unmarshal_int();
				}
				break;
				case 18434 /*0x00004802*/:
				{
					anonyname = _os_.unmarshal_String("UTF-16LE");
				}
				break;
				default: {
					XBean.skipUnknownField(_vt_, _os_);
				}
				}
			}
			return _os_;
		}

		@Override
		public xbean.AnonyItemBean copy() {
			// Gives a plain, unpooled Data; PoolData overrides this to draw from the pool.
			return new Data(this);
		}

		@Override
		public xbean.AnonyItemBean toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.AnonyItemBean toData() {
			return new Data(this);
		}

		@Override
		public xbean.AnonyItemBean toBean() {
			return new AnonyItemBean(this, null, null);
		}

		@Override
		public xbean.AnonyItemBean toDataIf() {
			// Already Data, so it returns itself. toBeanIf, in contrast, must always build a new
			// parentless bean.
			return this;
		}

		@Override
		public xbean.AnonyItemBean toBeanIf() {
			return new AnonyItemBean(this, null, null);
		}

		@Override
		public xdb.Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean xdbManaged() {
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
		public xdb.Bean toConst() {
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

		// int
		@Override
		public int getItemid() {
			return itemid;
		}

		@Override
		public String getAnonyname() {
			return anonyname;
		}

		// Octets
		@Override
		public com.goldhuman.Common.Octets getAnonynameOctets() {
			return com.goldhuman.Common.Octets.wrap(getAnonyname(), "UTF-16LE");
		}

		// int
		@Override
		public int getAnonyshape() {
			return anonyshape;
		}

		// int
		@Override
		public void setItemid( int _v_) {
			itemid = _v_;
		}

		// String
		@Override
		public void setAnonyname( String _v_) {
			// Keeps the name non-null, as equals and hashCode require.
			if (null == _v_)
				throw new NullPointerException();
			anonyname = _v_;
		}

		// Octets
		@Override
		public void setAnonynameOctets( com.goldhuman.Common.Octets _v_) {
			setAnonyname(_v_.getString("UTF-16LE"));
		}

		// int
		@Override
		public void setAnonyshape( int _v_) {
			anonyshape = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data or PoolData can match; a bean or Const view with the same values
			// returns false.
			if (!(_o1_ instanceof Data))
				return false;
			Data _o_ = (Data)_o1_;
			if (itemid != _o_.itemid)
				return false;
			if (!anonyname.equals(_o_.anonyname))
				return false;
			if (anonyshape != _o_.anonyshape)
				return false;
			return true;
		}

		@Override
		public final int hashCode() {
			// Same sum as the bean's hashCode, so the two forms hash alike for equal values.
			int _h_ = 0;
			_h_ += itemid;
			_h_ += anonyname.hashCode();
			_h_ += anonyshape;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(itemid).append(",");
			_sb_.append("'").append(anonyname).append("'").append(",");
			_sb_.append(anonyshape);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Data instances recycled through a static pool: newData takes one and fills it, and
	 * _reset_unsafe_add_ hands it back.
	 */
	public static final class PoolData extends Data {
		/**
		 * A single static pool for the whole class; when it needs a fresh instance, newBean
		 * supplies an empty PoolData.
		 */
		public static xdb.util.BeanPool<xbean.AnonyItemBean> dataPool = new xdb.util.BeanPool<xbean.AnonyItemBean>() {
				@Override
				protected xbean.AnonyItemBean newBean() {
					return new PoolData();
				}
		};

		public static PoolData newData(xbean.AnonyItemBean bean) {
			// Takes an instance from the pool, then copies all three fields from a bean, Data or
			// Const source with the same dispatch used elsewhere.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof AnonyItemBean)
				data.assign((AnonyItemBean)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			// While a transaction is current, the filled instance is passed to
			// xdb.Procedure.paddData; otherwise it is returned without that step.
			if (xdb.Transaction.current() != null)
				xdb.Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to the shared pool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Resets only the name to ""; the ints keep their old values until the next newData
			// assignment overwrites all three.
			anonyname = "";
		}

		/**
		 * Private copies of Data's assign methods, used by newData on the PoolData it took from
		 * the pool.
		 */
		private void assign( AnonyItemBean _o_) {
			itemid = _o_.itemid;
			anonyname = _o_.anonyname;
			anonyshape = _o_.anonyshape;
		}

		private void assign( Data _o_) {
			itemid = _o_.itemid;
			anonyname = _o_.anonyname;
			anonyshape = _o_.anonyshape;
		}

		@Override
		public xbean.AnonyItemBean copy() {
			// Unlike Data.copy, copying a pooled instance also takes the new one from the pool.
			return newData(this);
		}

	}

}
