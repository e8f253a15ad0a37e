/*
 * Holds an award record of a long time and an int count in three forms that copy between each
 * other: the transactional AwardData bean, a read-only Const view over a bean, and detached Data
 * objects, with PoolData reusing Data instances from a pool. The bean's setters log the old value
 * before writing so a transaction can roll it back, and its accessors call _xdb_verify_unsafe_
 * first. marshal writes a field count followed by tag/value pairs, and unmarshal reads them back
 * in any order, skipping unknown tags. The copy constructors and newData accept only these three
 * concrete forms and throw UnsupportedOperationException for any other implementation.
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

/**
 * The conversions differ in whether they copy: toBeanIf returns this, while toBean, copy, toData
 * and toDataIf each build a new object.
 */
public final class AwardData extends XBean implements xbean.AwardData {
	/**
	 * Read-only view sharing the outer bean's fields: reads and conversions delegate to the
	 * enclosing AwardData, while the setters, unmarshal and both reset methods throw
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.AwardData {
		/**
		 * Used by the copy constructors, equals and newData to unwrap a view back to the bean
		 * whose fields it reads.
		 */
		AwardData nThis() {
			return AwardData.this;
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
		public xbean.AwardData copy() {
			return AwardData.this.copy();
		}

		@Override
		public xbean.AwardData toData() {
			return AwardData.this.toData();
		}

		@Override
		public xbean.AwardData toBean() {
			return AwardData.this.toBean();
		}

		@Override
		public xbean.AwardData toDataIf() {
			return AwardData.this.toDataIf();
		}

		@Override
		public xbean.AwardData toBeanIf() {
			return AwardData.this.toBeanIf();
		}

		@Override
		public xbean.AwardData toPoolData() {
			return AwardData.this.toPoolData();
		}		
		
		@Override
		public long getTime() {
			_xdb_verify_unsafe_();
			return time;
		}
		
		@Override
		public int getCount() {
			_xdb_verify_unsafe_();
			return count;
		}
		
		@Override
		public void setTime(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		@Override
		public void setCount(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		/**
		 * Returns this view itself rather than wrapping it again.
		 */
		@Override
		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		@Override
		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return AwardData.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return AwardData.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_)
				throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			return AwardData.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return AwardData.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return AwardData.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return AwardData.this.xdbObjId();
		}

		/**
		 * Delegates, so a view equals another object exactly when its underlying bean does.
		 */
		@Override
		public boolean equals(Object obj) {
			return AwardData.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return AwardData.this.hashCode();
		}

		@Override
		public String toString() {
			return AwardData.this.toString();
		}

	}

	/**
	 * Both reset hooks are empty on the bean; among the shown classes only PoolData gives
	 * _reset_unsafe_add_ a body.
	 */
	@Override
	public void _reset_unsafe_add_() {
	}

	@Override
	public void _reset_unsafe_() {
	}

    protected long time;

    /*
     * 数量
     */
    protected int count;

    /**
     * The int parameter is ignored; it gives this constructor a signature distinct from the
     * copying one below, so the no-argument constructor reaches it with (0, null, null) and leaves
     * both fields zero.
     */
    AwardData(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
    }

	public AwardData() {
        this(0, null, null);
	}

	public AwardData(AwardData _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies from any of the three forms: a Const is unwrapped via nThis, a Data (including
	 * PoolData) is read directly without verification, and any other implementation throws
	 * UnsupportedOperationException.
	 */
	AwardData(xbean.AwardData _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof AwardData)
			assign((AwardData)_o1_);
		else if (_o1_ instanceof Data)
			assign((Data)_o1_);
		else if (_o1_ instanceof Const)
			assign(((Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	/**
	 * Verifies the source bean before reading its fields, unlike the Data overload.
	 */
	private void assign(AwardData _o_) {
		_o_._xdb_verify_unsafe_();
        this.time = _o_.time;
        this.count = _o_.count;
	}

	private void assign(Data _o_) {
        this.time = _o_.time;
        this.count = _o_.count;
	}

    @Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)2);
		_os_.marshal((short)10241);
		_os_.marshal(this.time);
		_os_.marshal((short)8194);
		_os_.marshal(this.count);
		return _os_;
	}

    @Override
	public final OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case (10241): {
				this.time = _os_.unmarshal_long();
				break;
			}
			case (8194): {
				this.count = _os_.unmarshal_int();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

    @Override
	public xbean.AwardData copy() {
		_xdb_verify_unsafe_();
		return new AwardData(this);
	}
	
	@Override
	public xbean.AwardData toPoolData() {
		return PoolData.newData(this);
	}
	
    @Override
	public xbean.AwardData toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	
    @Override
	public xbean.AwardData toBean() {
		_xdb_verify_unsafe_();
		return new AwardData(this);
	}
	
    @Override
	public xbean.AwardData toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	
    @Override
	public xbean.AwardData toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}
	
	@Override
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

    @Override
	public long getTime() {
		_xdb_verify_unsafe_();
		return time;
	}

    @Override
	public int getCount() {
		_xdb_verify_unsafe_();
		return count;
	}

    @Override
	public void setTime(long _v_) {
		_xdb_verify_unsafe_();
		// The LogKey's create builds a LogLong holding the time current when it is made, and its
		// rollback restores that saved value; the assignment follows the logging call, so a log
		// created here holds the previous value.
		Logs.logIf(new LogKey(this,"time") {
			@Override
			protected Log create() {
				return new LogLong(this,time) {
					@Override
					public void rollback() {
						time = _xdb_saved;
					}
				};
			}
		});
		time = _v_;
	}

    @Override
	public void setCount(int _v_) {
		_xdb_verify_unsafe_();
		// Same logging pattern as setTime, using LogInt for the int count under the key name
		// "count".
		Logs.logIf(new LogKey(this,"count") {
			@Override
			protected Log create() {
				return new LogInt(this,count) {
					@Override
					public void rollback() {
						count = _xdb_saved;
					}
				};
			}
		});
		count = _v_;
	}

    /**
     * Matches only another AwardData bean or a Const view unwrapped to its bean; a Data holding
     * the same values is not equal.
     */
    @Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		xbean.__.AwardData _o_ = null;
		if (_o1_ instanceof xbean.__.AwardData)
			_o_ = (xbean.__.AwardData)_o1_;
		else if (_o1_ instanceof Const)
			_o_ = ((Const)_o1_).nThis();
		else
			return false;
		if (time != _o_.time)
			return false;
		if (count != _o_.count)
			return false;
		return true;
	}

    @Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += time;
		_h_ += count;
		return _h_;
	}

    @Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
        _sb_.append(this.time);
        _sb_.append(",");
        _sb_.append(this.count);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * One change listener per field, named "time" and "count" like the setters' LogKey names.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("time"));
		lb.add(new ListenableChanged().setVarName("count"));
		return lb;
	}

	/**
	 * Detached copy with no transaction logging or verification; its setters write fields
	 * directly, and the parent, variable-name, object-id and toConst queries throw
	 * UnsupportedOperationException.
	 */
	public static class Data implements xbean.AwardData {
		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		
		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		
		protected long time;

	    /*
	     * 数量
	     */
		protected int count;

		public Data() {
		}

		/**
		 * Accepts the same three forms as the bean's copy constructor; a Const is unwrapped to its
		 * bean and anything else throws.
		 */
		Data(xbean.AwardData _o1_) {
			if (_o1_ instanceof AwardData)
				assign((AwardData)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(AwardData _o_) {
            this.time = _o_.time;
            this.count = _o_.count;
		}

		private void assign(Data _o_) {
            this.time = _o_.time;
            this.count = _o_.count;
		}

        @Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)10241);
			_os_.marshal(this.time);
			_os_.marshal((short)8194);
			_os_.marshal(this.count);
			return _os_;
		}

        @Override
		public final OctetsStream unmarshal(OctetsStream _os_)
				throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case (10241): {
					this.time = _os_.unmarshal_long();
					break;
				}
				case (8194): {
					this.count = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		}

        @Override
		public xbean.AwardData copy() {
			return new Data(this);
		}
		
		@Override
		public xbean.AwardData toPoolData() {
			return PoolData.newData(this);
		}

        @Override
		public xbean.AwardData toData() {
			return new Data(this);
		}

        /**
         * Builds a bean with no parent and no variable name.
         */
        @Override
		public xbean.AwardData toBean() {
			return new AwardData(this, (XBean)null, (String)null);
		}

		/**
		 * Returns itself without copying, while toData always copies.
		 */
		@Override
		public xbean.AwardData toDataIf() {
			return this;
		}

		@Override
		public xbean.AwardData toBeanIf() {
			return new AwardData(this, (XBean)null, (String)null);
		}

		@Override
		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}
		
		@Override
		public Bean xdbParent() {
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
		public Bean toConst() {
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

        @Override
		public long getTime() {
			return time;
		}

        @Override
		public int getCount() {
			return count;
		}

        @Override
		public void setTime(long _v_) {
			time = _v_;
		}

        @Override
		public void setCount(int _v_) {
			count = _v_;
		}

        /**
         * Only another Data, including a PoolData, can be equal; a bean with the same values is
         * not.
         */
        @Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data) _o1_;
				if (time != _o_.time)
					return false;
				if (count != _o_.count)
					return false;
				return true;
			} else
				return false;
		}

        @Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += time;
			_h_ += count;
			return _h_;
		}

        @Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
            _sb_.append(this.time);
            _sb_.append(",");
		    _sb_.append(this.count);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

    /**
     * Data objects recycled through dataPool; _reset_unsafe_add_ hands this instance back to the
     * pool, while _reset_unsafe_ does nothing.
     */
    public static final class PoolData extends Data {
        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }
        
        @Override
        public void _reset_unsafe_() {	
        }
        
        /**
         * Shared pool whose newBean supplies a fresh PoolData when the pool has to create one.
         */
        public static BeanPool<xbean.AwardData> dataPool = new BeanPool<xbean.AwardData>() {
			@Override
			protected xbean.AwardData newBean() {
				return new PoolData();
			}
		};
        
        /**
         * Takes an instance from the pool, copies the source's fields into it and, when a
         * transaction is active, registers it through Procedure.paddData; a null source throws
         * NullPointerException and an unknown implementation throws UnsupportedOperationException.
         */
        public static PoolData newData(xbean.AwardData bean) {
            PoolData data = (PoolData) dataPool.get();
            
            if (bean == null)
                throw new NullPointerException();
            
            if (bean instanceof AwardData)
                data.assign((AwardData)bean);
            else if (bean instanceof Data)
                data.assign((Data)bean);
            else if (bean instanceof Const)
                data.assign(((Const)bean).nThis());
            else
                throw new UnsupportedOperationException();
            
            if (Transaction.current() != null)
            	Procedure.paddData(data);
            
            return data;
        }

        /**
         * Copy the source's two fields straight into this pooled instance without verifying a bean
         * source.
         */
        private void assign(AwardData _o_) {
            this.time = _o_.time;
            this.count = _o_.count;
        }

        private void assign(Data _o_) {
            this.time = _o_.time;
            this.count = _o_.count;
        }

        /**
         * Draws the copy from the pool, so copies of pooled data stay pooled rather than becoming
         * plain Data.
         */
        @Override
        public xbean.AwardData copy() {
            return newData(this);
        }
    }
}
