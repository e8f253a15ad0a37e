/*
 * Stores a single long, lasttime, in the same three forms: an xdb bean, a read-only Const view
 * bound to it, and a detached Data holder with a pooled PoolData subtype. On the bean, setLasttime
 * registers a log entry holding the old value, and that entry's rollback writes the old value
 * back. Each form marshals the field as a count followed by one tag-value pair. Each reads a
 * record back with a loop that hands unknown tags to XBean.skipUnknownField. The copying
 * constructors and PoolData.newData accept any of the three forms by checking the runtime type.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.util.BeanPool;

public final  class AvatarFrame extends XBean implements xbean.AvatarFrame {
    /**
     * Starts at 0L. Inside this class the bean changes it only through setLasttime, unmarshal, or
     * assign during construction.
     */
    protected  long lasttime;

    public void _reset_unsafe_add_() {
    }

    public void _reset_unsafe_() {
    }

    AvatarFrame(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        lasttime = 0L;
    }

    public AvatarFrame() {
        this(0, null, null);
    }

    public AvatarFrame(AvatarFrame _o_) {
        this(_o_, null, null);
    }

    /**
     * Copies from any form. Another bean is verified before its field is read, a Data is read
     * directly, and a Const is unwrapped to its bean. Anything else, including null, throws
     * UnsupportedOperationException.
     */
    AvatarFrame(xbean.AvatarFrame _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof AvatarFrame) assign((AvatarFrame)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    private void assign(AvatarFrame _o_) {
        // Verifies the source bean before reading its field; the Data overload and Data's own
        // assign do no such check.
        _o_._xdb_verify_unsafe_();
        lasttime = _o_.lasttime;
    }

    private void assign(Data _o_) {
        lasttime = _o_.lasttime;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Writes a field count of 1, then the field's tag and its value. For lasttime 5000 the
        // stream receives short 1, short 10241, long 5000.
        _os_.marshal((short)1);
        _os_.marshal((short)10241);
        _os_.marshal(lasttime);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads a count, then that many tag-value pairs. Tag 10241 sets lasttime, and any other
        // tag goes to XBean.skipUnknownField instead of failing here. A count of 0 or a negative
        // short runs no iterations and leaves lasttime unchanged.
        for (int _size_ = _os_.unmarshal_short(); _size_ > 0; _size_ --) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 10241:
                lasttime = _os_.unmarshal_long();
                break;
            default:
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.AvatarFrame copy() {
        _xdb_verify_unsafe_();
        return new AvatarFrame(this);
    }

    @Override
    public xbean.AvatarFrame toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.AvatarFrame toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

	@Override
	public xbean.AvatarFrame toBean() {
		_xdb_verify_unsafe_();
		return new AvatarFrame(this);
	}

    @Override
    public xbean.AvatarFrame toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.AvatarFrame toBeanIf() {
        _xdb_verify_unsafe_();
        // This is already a bean, so it is returned as is.
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // A new Const view is built on each call.
        return new Const();
    }

    @Override
    public long getLasttime() {
        _xdb_verify_unsafe_();
        return lasttime;
    }

    @Override
    public void setLasttime(long _v_) {
        _xdb_verify_unsafe_();
        // The LogLong captures the current lasttime before the field is overwritten below, and its
        // rollback writes that saved value back. Assigning first would save the new value instead
        // of the old one.
        xdb.Logs.logIf(new xdb.LogKey(this, "lasttime") {
            @Override
            protected xdb.Log create() { return new xdb.logs.LogLong(this, lasttime) { @Override public void rollback() { lasttime = _xdb_saved; }}; }});
        lasttime = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
    	_xdb_verify_unsafe_();
        AvatarFrame _o_ = null;
        // Accepts another bean or a Const view of one. A Data with the same lasttime still
        // compares unequal.
        if ( _o1_ instanceof AvatarFrame ) _o_ = (AvatarFrame)_o1_;
        else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (lasttime != _o_.lasttime) return false;
        return true;
    }

    @Override
    public final int hashCode() {
    	_xdb_verify_unsafe_();
        int _h_ = 0;
        // The cast keeps only the low 32 bits, so lasttime 4294967297 and lasttime 1 both hash to
        // 1. Equal values still hash equally.
        _h_ += (int)lasttime;
        return _h_;
    }
    
    @Override
    public String toString() {
    	_xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(lasttime);
        _sb_.append(")");
        return _sb_.toString();
    }

    public xdb.logs.Listenable newListenable() {
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        // The listenable name lasttime matches the LogKey name used in setLasttime.
        lb.add(new xdb.logs.ListenableChanged().setVarName("lasttime"));
        return lb;
    }

	/**
	 * Read-only view of the enclosing bean. getLasttime reads through after verification, while
	 * setLasttime, unmarshal and both reset methods throw.
	 */
	private class Const implements xbean.AvatarFrame {
        AvatarFrame nThis() {
            return AvatarFrame.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.AvatarFrame copy() {
        	return AvatarFrame.this.copy();
        }
        @Override
        public xbean.AvatarFrame toPoolData() {
            return AvatarFrame.this.toPoolData();
        }
        @Override
        public xbean.AvatarFrame toData() {
        	return AvatarFrame.this.toData();
        }

		@Override
		public xbean.AvatarFrame toBean() {
			return AvatarFrame.this.toBean();
		}

        @Override
        public xbean.AvatarFrame toDataIf() {
        	return AvatarFrame.this.toDataIf();
        }

        @Override
        public xbean.AvatarFrame toBeanIf() {
        	return AvatarFrame.this.toBeanIf();
        }

        @Override
        public long getLasttime() {
            AvatarFrame.this._xdb_verify_unsafe_();
            return lasttime;
        }

        @Override
        public void setLasttime(long _v_) {
            AvatarFrame.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            AvatarFrame.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            AvatarFrame.this._xdb_verify_unsafe_();
            return true;
        }
        
        @Override
        public boolean isData() {
        	return AvatarFrame.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream os) {
        	return AvatarFrame.this.marshal(os);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
        	AvatarFrame.this._xdb_verify_unsafe_();
        	throw new UnsupportedOperationException();
        }
        
        public Bean xdbParent() {
        	return AvatarFrame.this.xdbParent();
        }
        public boolean xdbManaged() {
        	return AvatarFrame.this.xdbManaged();
        }
        public String xdbVarname() {
        	return AvatarFrame.this.xdbVarname();
        }
        public Long xdbObjId() {
        	return AvatarFrame.this.xdbObjId();
        }
        
        @Override
        public boolean equals(Object obj) {
        	return AvatarFrame.this.equals(obj);
        }
        @Override
        public int hashCode() {
        	return AvatarFrame.this.hashCode();
        }
        @Override
        public String toString() {
        	return AvatarFrame.this.toString();
        }
    }

    /**
     * Detached holder with no xdb logging. setLasttime assigns directly, and the xdb* queries and
     * toConst throw.
     */
    public static class Data implements xbean.AvatarFrame {
        protected  long lasttime;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            lasttime = 0L;
        }

        /**
         * Copies from any form by runtime type. Anything else, including null, throws
         * UnsupportedOperationException.
         */
        Data(xbean.AvatarFrame _o1_) {
            if (_o1_ instanceof AvatarFrame) assign((AvatarFrame)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(AvatarFrame _o_) {
            lasttime = _o_.lasttime;
        }

        private void assign(Data _o_) {
            lasttime = _o_.lasttime;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Same layout as the bean's marshal, so either form can read what the other writes.
            _os_.marshal((short)1);
            _os_.marshal((short)10241);
            _os_.marshal(lasttime);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // Same loop as the bean's unmarshal, without the verification call.
            for (int _size_ = _os_.unmarshal_short(); _size_ > 0; _size_ --) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 10241:
                    lasttime = _os_.unmarshal_long();
                    break;
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.AvatarFrame copy() {
            return new Data(this);
        }

        @Override
        public xbean.AvatarFrame toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.AvatarFrame toData() {
            return new Data(this);
        }

        @Override
        public xbean.AvatarFrame toBean() {
            return new AvatarFrame(this, null, null);
        }

        @Override
        public xbean.AvatarFrame toDataIf() {
            // Already a Data, so it is returned without copying.
            return this;
        }

        @Override
        public xbean.AvatarFrame toBeanIf() {
            return new AvatarFrame(this, null, null);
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
        public long getLasttime() {
            return lasttime;
        }

        @Override
        public void setLasttime(long _v_) {
            lasttime = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only another Data, including a PoolData, can be equal; a bean or a Const with the
            // same value is not.
            if (!( _o1_ instanceof Data )) return false;
            Data _o_ = (Data)_o1_;
            if (lasttime != _o_.lasttime) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            // The same low-32-bit truncation as the bean's hashCode, so a Data and a bean holding
            // one value hash alike.
            _h_ += (int)lasttime;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(lasttime);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    public final static class PoolData extends Data
    {
        /**
         * Shared pool for this type; newBean is how the pool creates a fresh PoolData.
         */
        public static BeanPool<xbean.AvatarFrame> dataPool 
        	= new BeanPool<xbean.AvatarFrame>() {
				protected xbean.AvatarFrame newBean() {
					return new PoolData();
				}
        };

        /**
         * Takes an instance from dataPool and copies lasttime from _o_ according to its runtime
         * type. When Transaction.current is not null, it passes the instance to
         * Procedure.paddData. Null input throws NullPointerException, and an unknown
         * implementation throws UnsupportedOperationException.
         */
        public static PoolData newData(xbean.AvatarFrame _o_) {
	        PoolData data = (PoolData) dataPool.get();

            if ( _o_ == null) {
	            throw new NullPointerException();
			}
			else if (_o_ instanceof AvatarFrame) {
				data.assign((AvatarFrame)_o_);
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

        /**
         * Clears nothing. A pooled instance keeps its last lasttime until newData, which sets it
         * in every branch that does not throw.
         */
        public void _reset_unsafe_() {
        }

        private void assign(AvatarFrame _o_ ) {
            lasttime = _o_.lasttime;
        }

        private void assign(Data _o_ ) {
            lasttime = _o_.lasttime;
        }

        @Override
        public xbean.AvatarFrame copy() {
	        // Copies through the pool, so the copy is a PoolData and not a plain Data.
	        return newData(this);
        }
    }
}
