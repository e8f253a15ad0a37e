/*
 * Holds one long start time in several forms that convert into one another: the transactional
 * bean, a read-only Const view over a bean, detached Data copies, and PoolData objects drawn from
 * a shared pool. The bean's public methods call _xdb_verify_unsafe_ before touching state, and its
 * setter registers a log whose rollback restores the previous value. Every form marshals the same
 * layout: a short field count, then a short tag and the long value. Unmarshal skips tags it does
 * not know. The copying constructors and newData choose how to copy by the runtime type of the
 * source.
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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class QuackGiftInfo extends XBean implements xbean.QuackGiftInfo {
    /**
     * The only stored field. Data, PoolData and Const read it directly through enclosing-class
     * access, and assign writes it without going through the setter's log.
     */
    protected long starttime;

    /**
     * Both reset hooks do nothing on the bean; Data's throw, and PoolData's returns the object to
     * its pool.
     */
    public void _reset_unsafe_add_() {}

    public void _reset_unsafe_() {}

    /**
     * The int is never read; it lets the no-argument constructor pass 0 and reach this constructor
     * rather than the copying one.
     */
    QuackGiftInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
    }

    public QuackGiftInfo() {
        this(0, null, null);
    }

    public QuackGiftInfo(QuackGiftInfo _o_) {
        this(_o_, null, null);
    }

    QuackGiftInfo(xbean.QuackGiftInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);

        // PoolData instances are Data and take the second branch. A Const is unwrapped to the bean
        // it views, so copying a view copies its owner's value. Null and any other implementation
        // reach the exception.
        if (_o1_ instanceof QuackGiftInfo) {
            assign((QuackGiftInfo) _o1_);
        } else if (_o1_ instanceof Data) {
            assign((Data) _o1_);
        } else if (_o1_ instanceof Const) {
            assign(((Const) _o1_).nThis());
        } else {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * The source bean is verified before its field is read; assign(Data) has no such step because
     * Data has no verify method.
     */
    private void assign(QuackGiftInfo _o_) {_o_._xdb_verify_unsafe_(); starttime = _o_.starttime;
    }

    private void assign(Data _o_) {
        starttime = _o_.starttime;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // The count comes first so unmarshal knows how many tag/value pairs follow: here short 1,
        // then short 10241, then the long.
        _os_.marshal((short)1);

        _os_.marshal((short)10241); _os_.marshal(this.starttime);

        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Loops once per field the stream declares. A stream carrying extra tags still loads
        // because unknown tags go to skipUnknownField. A stream lacking tag 10241 leaves starttime
        // at its current value.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
                case 10241: { this.starttime = _os_.unmarshal_long(); break; }
                default: skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.QuackGiftInfo copy() {
        _xdb_verify_unsafe_();
        return new QuackGiftInfo(this);
    }

    @Override
    public xbean.QuackGiftInfo toPoolData() {
		// Unlike the other conversions, this does not verify first; PoolData.assign reads the
		// field directly.
		return PoolData.newData(this);
	}

    @Override
    public xbean.QuackGiftInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.QuackGiftInfo toBean() {
        _xdb_verify_unsafe_();
        return new QuackGiftInfo(this); // same as copy
    }

    @Override
    public xbean.QuackGiftInfo toDataIf() {
        // The bean always detaches into new Data here while toBeanIf returns itself; Data reverses
        // both, returning itself from toDataIf and building a new bean from toBeanIf.
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.QuackGiftInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // Each call makes a new view that shares this bean's state rather than copying it, so
        // later setter calls show through every view.
        return new Const();
    }

    @Override
    public long getStarttime() {
        _xdb_verify_unsafe_();
        return starttime;
    }

    @Override
    public void setStarttime(long _v_) {
        _xdb_verify_unsafe_();
        // The log must be registered before the assignment below, so that any log it creates
        // captures the old value and not the new one.
        Logs.logIf(new LogKey(this, "starttime") {
            protected Log create() {
                return new LogLong(this, QuackGiftInfo.this.starttime) {
                    // _xdb_saved is the value read when the log was created, i.e. starttime as it
                    // stood before this set.
                    public void rollback() { QuackGiftInfo.this.starttime = _xdb_saved; }
                };
            }});
        this.starttime = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        QuackGiftInfo _o_ = null;
        // Unwrapping Const makes a bean equal to a view of any bean with the same value. A Data
        // falls to the false branch, so a bean never equals a Data, even with the same starttime.
        if (_o1_ instanceof QuackGiftInfo) _o_ = (QuackGiftInfo)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (this.starttime != _o_.starttime) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // The cast keeps the low 32 bits. For example, starttime 4294967301 (2^32+5) and starttime
        // 5 both hash to 5, which still agrees with equals. Data hashes the same way.
        _h_ += (int)this.starttime;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.starttime);
        _sb_.append(")");
        return _sb_.toString();
    }

    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        // starttime is the only variable offered to listeners for change tracking.
        lb.add(new ListenableChanged().setVarName("starttime"));
        return lb;
    }
    
    /**
     * A read-only view of the enclosing bean. Reads delegate to the owner after its verify check.
     * setStarttime, unmarshal and the reset hooks throw, so the owner cannot be changed through
     * the view.
     */
    private class Const implements xbean.QuackGiftInfo {
        QuackGiftInfo nThis() {
            return QuackGiftInfo.this;
        }

        public void _reset_unsafe_add_() {throw new UnsupportedOperationException();}

        public void _reset_unsafe_() {throw new UnsupportedOperationException();}

        @Override
        public xbean.QuackGiftInfo copy() {
            return QuackGiftInfo.this.copy();
        }

        @Override
        public xbean.QuackGiftInfo toPoolData() {
            return QuackGiftInfo.this.toPoolData();
        }

        @Override
        public xbean.QuackGiftInfo toData() {
            return QuackGiftInfo.this.toData();
        }

        @Override
        public xbean.QuackGiftInfo toBean() {
            return QuackGiftInfo.this.toBean();
        }

        @Override
        public xbean.QuackGiftInfo toDataIf() {
            return QuackGiftInfo.this.toDataIf();
        }

        @Override
        public xbean.QuackGiftInfo toBeanIf() {
            return QuackGiftInfo.this.toBeanIf();
        }

        @Override
        public long getStarttime() {
            QuackGiftInfo.this._xdb_verify_unsafe_();
            return QuackGiftInfo.this.starttime;
        }

        @Override
        public void setStarttime(long _v_) {
            QuackGiftInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            QuackGiftInfo.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            QuackGiftInfo.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return QuackGiftInfo.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return QuackGiftInfo.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            QuackGiftInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return QuackGiftInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return QuackGiftInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return QuackGiftInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return QuackGiftInfo.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return QuackGiftInfo.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return QuackGiftInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return QuackGiftInfo.this.toString();
        }
    }

    /**
     * A detached plain holder with no verify calls and no logging. Its xdb parent, name, id and
     * managed queries all throw.
     */
    public static class Data implements xbean.QuackGiftInfo {
        protected long starttime;

        public void _reset_unsafe_add_() {throw new UnsupportedOperationException();}

        public void _reset_unsafe_() {throw new UnsupportedOperationException();}

        public Data() {
        }

        /**
         * Uses the same type dispatch as the bean's copying constructor; a bean source is read
         * without its verify check.
         */
        Data(xbean.QuackGiftInfo _o1_) {
            if (_o1_ instanceof QuackGiftInfo) {
                assign((QuackGiftInfo) _o1_);
            } else if (_o1_ instanceof Data) {
                assign((Data) _o1_);
            } else if (_o1_ instanceof Const) {
                assign(((Const) _o1_).nThis());
            } else {
                throw new UnsupportedOperationException();
            }
        }

        private void assign(QuackGiftInfo _o_) {
            starttime = _o_.starttime;
        }

        private void assign(Data _o_) {
            starttime = _o_.starttime;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)1);

            _os_.marshal((short)10241); _os_.marshal(this.starttime);

            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                    case 10241: { this.starttime = _os_.unmarshal_long(); break; }
                    default: skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.QuackGiftInfo copy() {
            return new Data(this);
        }

        @Override
        public xbean.QuackGiftInfo toPoolData() {
    		return PoolData.newData(this);
    	}

        @Override
        public xbean.QuackGiftInfo toData() {
            return new Data(this);
        }

        /**
         * toBean and toBeanIf both build a new bean with no parent, so neither shares this
         * object's state.
         */
        @Override
        public xbean.QuackGiftInfo toBean() {
            return new QuackGiftInfo(this, null, null);
        }

        @Override
        public xbean.QuackGiftInfo toDataIf() {
            return this;
        }

        @Override
        public xbean.QuackGiftInfo toBeanIf() {
            return new QuackGiftInfo(this, null, null);
        }

        public Bean toConst() {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean isData() {
            return true;
        }

        public boolean isConst() {
            return false;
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

        @Override
        public long getStarttime() {
            return starttime;
        }

        @Override
        public void setStarttime(long _v_) {
            starttime = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Accepts any Data, including PoolData, but never a bean or a Const. So a Data and a
            // bean never compare equal in either direction.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data) _o1_;
                if (this.starttime != _o_.starttime) return false;
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += (int)this.starttime;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(this.starttime);
            _sb_.append(")");
            return _sb_.toString();
        }
    }
    /**
     * A Data subclass whose instances come from dataPool. newData fills one from any form, and
     * copy draws another pooled object rather than allocating directly.
     */
    public static final class PoolData extends Data {

        public static BeanPool<xbean.QuackGiftInfo> dataPool = new BeanPool<xbean.QuackGiftInfo>() {
    		@Override
    		protected xbean.QuackGiftInfo newBean() {
    			return new PoolData();
    		}
    	};

    	public static PoolData newData(xbean.QuackGiftInfo bean) {
    		// The cast holds because newBean creates only PoolData instances.
    		PoolData data = (PoolData) dataPool.get();
    		if (null == bean) {
    			throw new NullPointerException();
    		} else if (bean instanceof QuackGiftInfo) {
    			data.assign((QuackGiftInfo)bean);
    		} else if (bean instanceof Data) {
    			data.assign((Data)bean);
    		} else if (bean instanceof Const) {
    			data.assign(((Const)bean).nThis());
    		} else {
    			throw new UnsupportedOperationException();
    		}
    		// Outside a transaction the filled object is simply returned; inside one it is also
    		// handed to Procedure.paddData.
    		if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
    		return data;
    	}

    	@Override
    	public void _reset_unsafe_add_() {
    		// Gives this object back to dataPool instead of throwing as Data does. _reset_unsafe_
    		// stays a no-op for PoolData.
    		dataPool._reset_unsafe_add_(this);
    	}

    	@Override
    	public void _reset_unsafe_() {}
    	
    	/**
    	 * PoolData's own copies, used by newData. They read the bean's field without calling its
    	 * verify check.
    	 */
    	private void assign(QuackGiftInfo _o_) { starttime = _o_.starttime; }
    	private void assign(Data _o_) { starttime = _o_.starttime; }
    	@Override
    	public xbean.QuackGiftInfo copy() { return newData(this); }
    }
}
