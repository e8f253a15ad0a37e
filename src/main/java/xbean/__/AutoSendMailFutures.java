/*
 * Holds a list of java.util.concurrent.ScheduledFuture handles inside an xdb bean, in three forms
 * that share the xbean.AutoSendMailFutures interface: the XBean itself, a read-only Const view
 * bound to it, and a detached Data holder with a pooled PoolData subtype. Reads on the bean and on
 * its view call _xdb_verify_unsafe_ first. getFutures gives the list wrapped by xdb.Logs.logList
 * on the bean, and by xdb.Consts.constList on the view. Marshal, unmarshal and the constructors
 * that copy from another instance all throw UnsupportedOperationException, so the bean's copy,
 * toData, toBean and toDataIf end in that exception. toPoolData goes through PoolData.newData
 * instead.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

import xdb.Bean;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.util.BeanPool;

public final  class AutoSendMailFutures extends XBean implements xbean.AutoSendMailFutures {
    /**
     * Kept in insertion order. It is created empty in the constructor, and afterwards this class
     * only empties it through _reset_unsafe_; it is never reassigned here.
     */
    protected  LinkedList<java.util.concurrent.ScheduledFuture<?>> futures;

    public void _reset_unsafe_add_() {
    }

    public void _reset_unsafe_() {
        // Empties the existing list in place instead of allocating a new one.
        futures.clear();
    }

    /**
     * The int argument is not read. _xp_ and _vn_ go to the XBean constructor as the parent and
     * variable name, and the list starts empty.
     */
    AutoSendMailFutures(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        futures = new LinkedList<java.util.concurrent.ScheduledFuture<?>>();
    }

    public AutoSendMailFutures() {
        this(0, null, null);
    }

    public AutoSendMailFutures(AutoSendMailFutures _o_) {
        this(_o_, null, null);
    }

    /**
     * Copying from any instance is refused. The XBean constructor runs and then the call throws,
     * so the public copy constructor, copy and toBean all end in UnsupportedOperationException.
     */
    AutoSendMailFutures(xbean.AutoSendMailFutures _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        throw new UnsupportedOperationException();
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        throw new UnsupportedOperationException();
    }

    @Override
    public xbean.AutoSendMailFutures copy() {
        _xdb_verify_unsafe_();
        return new AutoSendMailFutures(this);
    }

    @Override
    public xbean.AutoSendMailFutures toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.AutoSendMailFutures toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

	@Override
	public xbean.AutoSendMailFutures toBean() {
		_xdb_verify_unsafe_();
		return new AutoSendMailFutures(this);
	}

    @Override
    public xbean.AutoSendMailFutures toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.AutoSendMailFutures toBeanIf() {
        _xdb_verify_unsafe_();
        // This is already a bean, so the same object is returned and nothing is copied.
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // A new Const view is built on each call; none is cached.
        return new Const();
    }

    @Override
    public java.util.List<java.util.concurrent.ScheduledFuture<?>> getFutures() {
        _xdb_verify_unsafe_();
        // Callers get the list through xdb.Logs.logList, keyed by this bean and the field name
        // futures, rather than the raw field.
        return xdb.Logs.logList(new xdb.LogKey(this, "futures"), futures);
    }

    @Override
    public final boolean equals(Object _o1_) {
    	_xdb_verify_unsafe_();
        AutoSendMailFutures _o_ = null;
        // Accepts another bean, or a Const view that is unwrapped with nThis. A Data instance
        // compares unequal even when its list has the same contents.
        if ( _o1_ instanceof AutoSendMailFutures ) _o_ = (AutoSendMailFutures)_o1_;
        else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
        else return false;
        // LinkedList equality means the same futures in the same order, compared by each future's
        // own equals.
        if (!futures.equals(_o_.futures)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
    	_xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += futures.hashCode();
        return _h_;
    }
    
    @Override
    public String toString() {
    	_xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(futures);
        _sb_.append(")");
        return _sb_.toString();
    }

    public xdb.logs.Listenable newListenable() {
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        // The single listenable entry uses the name futures, the same name as the LogKey in
        // getFutures.
        lb.add(new xdb.logs.ListenableChanged().setVarName("futures"));
        return lb;
    }

	/**
	 * Read-only view of the enclosing bean. Conversions, equality, marshal and the xdb* queries
	 * delegate to the bean, while both reset methods and unmarshal throw.
	 */
	private class Const implements xbean.AutoSendMailFutures {
		AutoSendMailFutures nThis() {
			return AutoSendMailFutures.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.AutoSendMailFutures copy() {
			return AutoSendMailFutures.this.copy();
		}
		@Override
		public xbean.AutoSendMailFutures toPoolData() {
			return AutoSendMailFutures.this.toPoolData();
		}
		@Override
		public xbean.AutoSendMailFutures toData() {
			return AutoSendMailFutures.this.toData();
		}

		@Override
		public xbean.AutoSendMailFutures toBean() {
			return AutoSendMailFutures.this.toBean();
		}

		@Override
		public xbean.AutoSendMailFutures toDataIf() {
			return AutoSendMailFutures.this.toDataIf();
		}

		@Override
		public xbean.AutoSendMailFutures toBeanIf() {
			return AutoSendMailFutures.this.toBeanIf();
		}

		@Override
		public java.util.List<java.util.concurrent.ScheduledFuture<?>> getFutures() {
			AutoSendMailFutures.this._xdb_verify_unsafe_();
			// Exposes the bean's own field through xdb.Consts.constList, not through the logged
			// wrapper that the bean's getFutures returns.
			return xdb.Consts.constList(AutoSendMailFutures.this.futures);
		}

		public Bean toConst() {
			AutoSendMailFutures.this._xdb_verify_unsafe_();
			return this;
		}

		/**
		 * The view reports itself as const, but isData is answered by the enclosing bean.
		 */
		public boolean isConst() {
			AutoSendMailFutures.this._xdb_verify_unsafe_();
			return true;
		}
		
		@Override
		public boolean isData() {
			return AutoSendMailFutures.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream os) {
			return AutoSendMailFutures.this.marshal(os);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream os)
				throws MarshalException {
			AutoSendMailFutures.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return AutoSendMailFutures.this.xdbParent();
		}
		public boolean xdbManaged() {
			return AutoSendMailFutures.this.xdbManaged();
		}
		public String xdbVarname() {
			return AutoSendMailFutures.this.xdbVarname();
		}
		public Long xdbObjId() {
			return AutoSendMailFutures.this.xdbObjId();
		}
		
		@Override
		public boolean equals(Object _o1_) {
			return AutoSendMailFutures.this.equals(_o1_);
		}
		@Override
		public int hashCode() {
			return AutoSendMailFutures.this.hashCode();
		}
		@Override
		public String toString() {
			return AutoSendMailFutures.this.toString();
		}
	}

	/**
	 * Detached holder that is not an XBean. The xdb* queries and toConst throw, and getFutures
	 * returns the field itself with no wrapper.
	 */
	public static class Data implements xbean.AutoSendMailFutures {
        protected  LinkedList<java.util.concurrent.ScheduledFuture<?>> futures;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            futures = new LinkedList<java.util.concurrent.ScheduledFuture<?>>();
        }

        /**
         * This throws just like the bean's copying constructor. As a result Data.copy, toData,
         * toBean and toBeanIf all end in UnsupportedOperationException, and only the no-argument
         * constructor yields a Data.
         */
        Data(xbean.AutoSendMailFutures _o1_) {
            throw new UnsupportedOperationException();
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            throw new UnsupportedOperationException();
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.AutoSendMailFutures copy() {
            return new Data(this);
        }

        @Override
        public xbean.AutoSendMailFutures toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.AutoSendMailFutures toData() {
            return new Data(this);
        }

        @Override
        public xbean.AutoSendMailFutures toBean() {
            return new AutoSendMailFutures(this, null, null);
        }

        @Override
        public xbean.AutoSendMailFutures toDataIf() {
            return this;
        }

        @Override
        public xbean.AutoSendMailFutures toBeanIf() {
            return new AutoSendMailFutures(this, null, null);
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
        public java.util.List<java.util.concurrent.ScheduledFuture<?>> getFutures() {
            return futures;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only another Data, including a PoolData, can be equal; a bean holding the same list
            // is not.
            if (!( _o1_ instanceof Data )) return false;
            Data _o_ = (Data)_o1_;
            if (!futures.equals(_o_.futures)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += futures.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(futures);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    public final static class PoolData extends Data
    {
        /**
         * Shared pool for this type; newBean is how the pool creates a fresh PoolData.
         */
        public static BeanPool<xbean.AutoSendMailFutures> dataPool = new BeanPool<xbean.AutoSendMailFutures>() {
			protected xbean.AutoSendMailFutures newBean() {
				return new PoolData();
			}
        };

        /**
         * Takes an instance from dataPool and fills it according to the runtime type of _o_. When
         * Transaction.current is not null, it passes the instance to Procedure.paddData before
         * returning it. Null input throws NullPointerException, and an unknown implementation
         * throws UnsupportedOperationException.
         */
        public static PoolData newData(xbean.AutoSendMailFutures _o_) {
	        PoolData data = (PoolData) dataPool.get();

            if ( _o_ == null) {
	            throw new NullPointerException();
			}
			else if (_o_ instanceof AutoSendMailFutures) {
				data.assign((AutoSendMailFutures)_o_);
			}
			else if (_o_ instanceof Data) {
				data.assign((Data)_o_);
			}
			else if (_o_ instanceof Const) {
				data.assign(((Const)_o_).nThis());
			}
			else {
				throw new UnsupportedOperationException();
			}

            if (Transaction.current() != null)
                Procedure.paddData(data);

			return data;
        }

        public void _reset_unsafe_add_() {
            // Hands this instance back to dataPool through the pool's _reset_unsafe_add_.
            dataPool._reset_unsafe_add_(this);
        }

        public void _reset_unsafe_() {
            // Overrides Data's throwing version so that a pooled instance can be emptied.
            futures.clear();
        }

        private void assign(AutoSendMailFutures _o_ ) {
        }

        private void assign(Data _o_ ) {
        }

        @Override
        public xbean.AutoSendMailFutures copy() {
	        // Copies through the pool rather than through Data's copying constructor, which
	        // throws.
	        return newData(this);
        }
    }
}
