/*
 * Stores a map from int keys to IconAttribute beans and gives it several forms: the managed Icons
 * bean, a read-only Const view over it, a detached Data copy, and a pooled PoolData copy. Managed
 * methods check access through _xdb_verify_unsafe_ and return edits through a logged map view,
 * while Const routes reads back to its owning bean. All forms share one wire layout: a field count
 * of 1, tag 0x5801, then the map as one length-prefixed block. The copy and conversion methods
 * move entries between forms by copying each value into the target's own IconAttribute type.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xbean.Pod;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableMap;
import xdb.util.BeanPool;

public final class Icons extends XBean implements xbean.Icons {
	/**
	 * The values are IconAttribute beans whose parent is this bean, under the variable name
	 * "icon".
	 */
	protected java.util.HashMap<Integer, xbean.IconAttribute> icon;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
		icon.clear();
	}

	/**
	 * The int argument is ignored; it only gives this constructor its own signature, so this(0,
	 * null, null) picks it over the copying constructor.
	 */
	Icons(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		icon = new java.util.HashMap<Integer, xbean.IconAttribute>();
	}

	public Icons() {
		this(0, null, null);
	}

	public Icons(Icons _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies from a bean, a Data, or a Const (unwrapped to its owning bean); any other
	 * implementation throws UnsupportedOperationException.
	 */
	Icons(xbean.Icons _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof Icons) assign((Icons)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(Icons _o_) {
		// The source bean is checked before its map is read.
		_o_._xdb_verify_unsafe_();
		icon = new java.util.HashMap<Integer, xbean.IconAttribute>();
		// Each value is copied as a new IconAttribute parented to this bean, so the two beans
		// share no values.
		for (java.util.Map.Entry<Integer, xbean.IconAttribute> _e_ : _o_.icon.entrySet())
			icon.put(_e_.getKey(), new IconAttribute(_e_.getValue(), this, "icon"));
	}

	private void assign(Data _o_) {
		icon = new java.util.HashMap<Integer, xbean.IconAttribute>();
		for (java.util.Map.Entry<Integer, xbean.IconAttribute> _e_ : _o_.icon.entrySet())
			icon.put(_e_.getKey(), new IconAttribute(_e_.getValue(), this, "icon"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Writes the field count (1) and then the tag of the only field; unmarshal reads them in
		// this order.
		_os_.marshal((short)1);
		_os_.marshal((short)0x5801); {
			OctetsStream _temp_map_ = _os_;
			// The map goes into a separate stream that is then appended as one octets block, so a
			// reader can skip the whole field by its length.
			_os_ = new OctetsStream();
			_os_.compact_uint32(icon.size());
			for (java.util.Map.Entry<Integer, xbean.IconAttribute> _e_ : icon.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_); _os_ = _temp_map_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads one tagged field for each count in the header.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 0x5801: { // map
				OctetsStream _temp_map_ = _os_;
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// For 12 or more entries, the map is replaced with one presized to twice the count
				// (20 entries give capacity 40); for fewer, entries are put into the current map.
				if (size >= 12) {
					icon = new java.util.HashMap<Integer, xbean.IconAttribute>(size * 2);
				}
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					// Each decoded value is created with this bean as its parent before its fields
					// are read.
					xbean.IconAttribute _v_ = new IconAttribute(0, this, "icon");
					_v_.unmarshal(_os_);
					icon.put(_k_, _v_);
				}
				// Restores the outer stream, so the stream returned is the outer one positioned
				// after the map block.
				_os_ = _temp_map_;
			}
			break;
			default:
				// Tags other than 0x5801 are skipped, so data that carries extra fields still
				// loads.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.Icons copy() {
		_xdb_verify_unsafe_();
		return new Icons(this);
	}

	@Override
	public xbean.Icons toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.Icons toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

    @Override
	public xbean.Icons toBean() { _xdb_verify_unsafe_(); return new Icons(this); } // same with copy()

	@Override
	public xbean.Icons toDataIf() { _xdb_verify_unsafe_(); return new Data(this); }

	/**
	 * Unlike toDataIf, which always makes a Data copy, this returns the bean itself without
	 * copying.
	 */
	@Override
	public xbean.Icons toBeanIf() { _xdb_verify_unsafe_(); return this; }

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public java.util.Map<java.lang.Integer, xbean.IconAttribute> getIcon() {
		_xdb_verify_unsafe_();
        // Returns the field wrapped by Logs.logMap under the key (this, "icon"), so changes made
        // through it are recorded rather than written to the raw map unseen.
        return Logs.logMap(new LogKey(this, "icon"), icon);
	}

	@Override
    public java.util.Map<java.lang.Integer, xbean.IconAttribute> getIconAsData() {
		_xdb_verify_unsafe_();
        Icons _o_ = this;
        java.util.Map<java.lang.Integer, xbean.IconAttribute> icon = new java.util.HashMap<java.lang.Integer, xbean.IconAttribute>();
        for (java.util.Map.Entry<java.lang.Integer, xbean.IconAttribute> _e_ : _o_.icon.entrySet())
            icon.put(_e_.getKey(), new IconAttribute.Data(_e_.getValue()));
		return icon;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		Icons _o_ = null;
		if (_o1_ instanceof Icons) _o_ = (Icons)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!icon.equals(_o_.icon)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The hash comes only from the map, matching what equals compares.
		_h_ += this.icon.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(icon);
		_sb_.append(")");
		return _sb_.toString();
    }

	/**
	 * Registers one map listener named "icon", the same name used in the LogKey and as the values'
	 * variable name.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("icon"));
		return lb;
	}

	/**
	 * A read-only view over its owning bean: reads and conversions go to the owner, and every
	 * operation that would change state throws.
	 */
	private class Const implements xbean.Icons {
        Icons nThis() {
            return Icons.this;
        }

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		@Override
        public xbean.Icons copy() {
            return Icons.this.copy();
        }

		@Override
		public xbean.Icons toPoolData() {
			return Icons.this.toPoolData();
		}

		@Override
        public xbean.Icons toData() {
            return Icons.this.toData();
        }

		@Override
        public xbean.Icons toBean() {
            return Icons.this.toBean();
        }

		@Override
		public xbean.Icons toDataIf() {
            return Icons.this.toDataIf();
		}

		@Override
		public xbean.Icons toBeanIf() {
            return Icons.this.toBeanIf();
		}

		@Override
        public java.util.Map<java.lang.Integer, xbean.IconAttribute> getIcon() {
			Icons.this._xdb_verify_unsafe_();
            // The map is returned through Consts.constMap over the owner's field rather than as a
            // copy.
            return Consts.constMap(Icons.this.icon);
        }

		@Override
        public java.util.Map<java.lang.Integer, xbean.IconAttribute> getIconAsData() {
			Icons.this._xdb_verify_unsafe_();
            Icons _o_ = Icons.this;
            java.util.Map<java.lang.Integer, xbean.IconAttribute> icon = new java.util.HashMap<java.lang.Integer, xbean.IconAttribute>();
            for (java.util.Map.Entry<java.lang.Integer, xbean.IconAttribute> _e_ : _o_.icon.entrySet())
                icon.put(_e_.getKey(), new IconAttribute.Data(_e_.getValue()));
            return icon;
        }

		public Bean toConst() { Icons.this._xdb_verify_unsafe_(); return this; }

		public boolean isConst() { Icons.this._xdb_verify_unsafe_(); return true; }

		@Override
		public boolean isData() {
			return Icons.this.isData();
		}

		@Override
        public OctetsStream marshal(OctetsStream _os_) {
            return Icons.this.marshal(_os_);
        }

		@Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			Icons.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return Icons.this.xdbParent();
        }

        public boolean xdbManaged() {
            return Icons.this.xdbManaged();
        }

        public String xdbVarname() {
            return Icons.this.xdbVarname();
        }

		public Long xdbObjId() {
			return Icons.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
            return Icons.this.equals(obj);
        }

		@Override
		public int hashCode() {
            return Icons.this.hashCode();
        }

		@Override
		public String toString() {
            return Icons.this.toString();
        }
	}

	/**
	 * A detached copy with no parent: it makes no access checks, and its getIcon returns the raw
	 * map.
	 */
	public static class Data implements xbean.Icons {
		protected java.util.HashMap<Integer, xbean.IconAttribute> icon;

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		public Data() {
			icon = new java.util.HashMap<Integer, xbean.IconAttribute>();
		}

		/**
		 * Accepts the same three source forms as the bean's copying constructor, unwrapping a
		 * Const to its owner.
		 */
		Data(xbean.Icons _o1_) {
			if (_o1_ instanceof Icons) assign((Icons)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(Icons _o_) {
			icon = new java.util.HashMap<Integer, xbean.IconAttribute>();
			// Values are copied as IconAttribute.Data, so the copy shares nothing with the source.
			for (java.util.Map.Entry<Integer, xbean.IconAttribute> _e_ : _o_.icon.entrySet())
				icon.put(_e_.getKey(), new IconAttribute.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			icon = new java.util.HashMap<Integer, xbean.IconAttribute>();
			for (java.util.Map.Entry<Integer, xbean.IconAttribute> _e_ : _o_.icon.entrySet())
				icon.put(_e_.getKey(), new IconAttribute.Data(_e_.getValue()));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)0x5801); {
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(icon.size());
				for (java.util.Map.Entry<Integer, xbean.IconAttribute> _e_ : icon.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_map_.marshal(_os_); _os_ = _temp_map_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 0x5801: { // map
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) {
						icon = new java.util.HashMap<Integer, xbean.IconAttribute>(size * 2);
					}
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Values are created through Pod.newIconAttributeData instead of as
						// parented beans.
						xbean.IconAttribute _v_ = Pod.newIconAttributeData();
						_v_.unmarshal(_os_);
						icon.put(_k_, _v_);
					}
					_os_ = _temp_map_;
				}
				break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.Icons copy() {
			return new Data(this);
		}

		@Override
		public xbean.Icons toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.Icons toData() {
			return new Data(this);
		}

	    @Override
		public xbean.Icons toBean() { return new Icons(this, null, null); }

		/**
		 * A Data already has the requested form, so it returns itself.
		 */
		@Override
		public xbean.Icons toDataIf() { return this; }

		@Override
		public xbean.Icons toBeanIf() { return new Icons(this, null, null); }

		/**
		 * A Data has no parent, variable name or object id, so these queries and toConst throw.
		 */
		public boolean xdbManaged() { throw new UnsupportedOperationException(); }

		public Bean xdbParent() { throw new UnsupportedOperationException(); }

		public String xdbVarname() { throw new UnsupportedOperationException(); }

		public Long xdbObjId() { throw new UnsupportedOperationException(); }

		public Bean toConst() { throw new UnsupportedOperationException(); }

		public boolean isConst() {
			return false;
		}

		@Override
		public boolean isData() {
			return true;
		}

		@Override
		public java.util.Map<java.lang.Integer, xbean.IconAttribute> getIcon() {
			return icon;
		}

		@Override
        public java.util.Map<java.lang.Integer, xbean.IconAttribute> getIconAsData() {
            Data _o_ = this;
            java.util.Map<java.lang.Integer, xbean.IconAttribute> icon = new java.util.HashMap<java.lang.Integer, xbean.IconAttribute>();
            for (java.util.Map.Entry<java.lang.Integer, xbean.IconAttribute> _e_ : _o_.icon.entrySet())
                icon.put(_e_.getKey(), new IconAttribute.Data(_e_.getValue()));
            return icon;
        }

		@Override
		public final boolean equals(Object _o1_) {
			// Accepts any Data, including PoolData, but never an Icons bean.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (!icon.equals(_o_.icon)) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += this.icon.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(icon);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

    /**
     * A Data whose instances are reused through dataPool; assign clears and refills the existing
     * map instead of allocating a new one.
     */
    public final static class PoolData extends Data {
        /**
         * When the pool has no free instance, it makes a new PoolData.
         */
        public static BeanPool<xbean.Icons> dataPool = new BeanPool<xbean.Icons>() {
            @Override
            protected xbean.Icons newBean() {
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.Icons bean) {
            // Takes an instance from the pool, fills it from any of the three forms, and throws if
            // the source is null.
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            if (bean instanceof Icons) data.assign((Icons)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // When a transaction is current, the instance is handed to Procedure.paddData;
            // otherwise only the caller holds it.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

		@Override
		public void _reset_unsafe_add_() {
		    // Passes this instance back to dataPool for reuse.
		    dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			icon.clear();
		}

        private void assign(Icons _o_) {
            // The map is cleared first because a reused instance may still hold entries from an
            // earlier use; each value is drawn from the IconAttribute pool.
            icon.clear();
            for (java.util.Map.Entry<Integer, xbean.IconAttribute> _e_ : _o_.icon.entrySet())
                icon.put(_e_.getKey(), IconAttribute.PoolData.newData(_e_.getValue()));
	    }

        private void assign(Data _o_) {
            icon.clear();
            for (java.util.Map.Entry<Integer, xbean.IconAttribute> _e_ : _o_.icon.entrySet())
                icon.put(_e_.getKey(), IconAttribute.PoolData.newData(_e_.getValue()));
	    }

        @Override
        public xbean.Icons copy() {
            // The copy also comes from the pool; a PoolData is a Data, so it is filled by
            // assign(Data).
            return newData(this);
        }
    }
}
