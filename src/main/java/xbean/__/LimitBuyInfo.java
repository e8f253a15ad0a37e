/*
 * Holds a two-int record (limitbuyid, buynum) in three forms. LimitBuyInfo is the transactional
 * bean, whose setters register rollback logs; Const is a read-only view onto one such bean; Data
 * is a detached plain copy, and PoolData is a Data drawn from a shared static pool. Each
 * conversion copies both fields by direct field access, and a Const is first unwrapped to its
 * bean. Bean and Data marshal the same format, a field count followed by tag/value pairs, so
 * either form can read what the other wrote.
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
 * Data and PoolData read limitbuyid and buynum directly from this class, so a new field has to be
 * added to every assign method, to both marshal/unmarshal pairs, and to equals, hashCode and
 * toString.
 */
public final class LimitBuyInfo extends XBean implements xbean.LimitBuyInfo {
    protected int limitbuyid;
    protected int buynum;

	/**
	 * Both reset hooks are empty on the bean form. Data throws on them, and PoolData uses
	 * _reset_unsafe_add_ to hand itself back to the pool.
	 */
	public void _reset_unsafe_add_() {
    }

	public void _reset_unsafe_() {
    }

    /**
     * The int argument is never read. It only keeps this overload apart from the copying
     * constructor, so the no-arg constructor can pass a null parent and name.
     */
    LimitBuyInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
    }

    public LimitBuyInfo() {
        this(0, null, null);
    }

    /**
     * Goes through the copying constructor with a null parent and variable name, so the copy is
     * not attached to any parent bean.
     */
    public LimitBuyInfo(LimitBuyInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Dispatches on the runtime form of the source. A null source matches no instanceof test and
     * ends in UnsupportedOperationException, as does any other implementation of the interface.
     */
    LimitBuyInfo(xbean.LimitBuyInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof LimitBuyInfo) assign((LimitBuyInfo)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * The source bean is verified before its fields are read. The Data overload below skips this
     * check because a Data has no such check of its own.
     */
    private void assign(LimitBuyInfo _o_) {
        _o_._xdb_verify_unsafe_();
        limitbuyid = _o_.limitbuyid;
        buynum = _o_.buynum;
    }

    private void assign(Data _o_) {
        limitbuyid = _o_.limitbuyid;
        buynum = _o_.buynum;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Writes the field count and then one tag/value pair per field. For example, limitbuyid 5
        // and buynum 3 give short 2, short 8193, int 5, short 8194, int 3.
        _os_.marshal((short)2);
        _os_.marshal((short)(8192+1));
        _os_.marshal(this.limitbuyid);
        _os_.marshal((short)(8192+2));
        _os_.marshal(this.buynum);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // The count comes from the stream. A count of zero or less reads nothing, and any field
        // missing from the stream keeps its current value rather than being reset.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
        {
            short _tid_ = _os_.unmarshal_short();
            switch(_tid_)
            {
            case 8192+1:
            	this.limitbuyid = _os_.unmarshal_int();
                break;
            case 8192+2:
            	this.buynum = _os_.unmarshal_int();
                break;
            default:
            	// Unknown tags are consumed and ignored, so a stream carrying extra fields still
            	// loads the two known ones.
            	XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.LimitBuyInfo copy() {
        _xdb_verify_unsafe_();
        return new LimitBuyInfo(this);
    }

    @Override
	public xbean.LimitBuyInfo toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.LimitBuyInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.LimitBuyInfo toBean() {
        _xdb_verify_unsafe_();
        return new LimitBuyInfo(this);
    }

    /**
     * Always allocates a new Data, even though the "If" name suggests a conditional copy.
     */
    @Override
    public xbean.LimitBuyInfo toDataIf() {
    	_xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Returns this bean itself, not a copy, so writes through the result change this bean.
     */
    @Override
    public xbean.LimitBuyInfo toBeanIf() {
    	_xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call makes a new Const wrapper. All of them read the same live fields of this bean.
     */
    public Bean toConst() {
    	_xdb_verify_unsafe_();
    	return new Const();
    }

    @Override
    public int getLimitbuyid() {
        _xdb_verify_unsafe_();
        return this.limitbuyid;
    }

    @Override
    public int getBuynum() {
        _xdb_verify_unsafe_();
        return this.buynum;
    }

    @Override
    public void setLimitbuyid(int _v_) {
        _xdb_verify_unsafe_();
    	// The LogInt built in create() saves limitbuyid before the assignment on the next line
    	// overwrites it, and its rollback writes that saved value back. Moving the assignment
    	// above this call would make the log save the new value.
    	Logs.logIf(new LogKey(this,"limitbuyid") {
    		protected Log create() { return new LogInt(this, LimitBuyInfo.this.limitbuyid) { public void rollback() { LimitBuyInfo.this.limitbuyid = _xdb_saved; }}; }
    	});
        this.limitbuyid = _v_;
    }

    @Override
    public void setBuynum(int _v_) {
        _xdb_verify_unsafe_();
    	// Same pattern as setLimitbuyid: the old buynum is saved before the assignment on the next
    	// line, and rollback restores it.
    	Logs.logIf(new LogKey(this,"buynum") {
    		protected Log create() { return new LogInt(this, LimitBuyInfo.this.buynum) { public void rollback() { LimitBuyInfo.this.buynum = _xdb_saved; }}; }
    	});
        this.buynum = _v_;
    }

    /**
     * Accepts only a bean or a Const, and compares the Const's underlying bean. A Data holding the
     * same values is never equal to the bean.
     */
    @Override
    public final boolean equals(Object _o1_) {
    	_xdb_verify_unsafe_();
        LimitBuyInfo _o_ = null;
        if ( _o1_ instanceof LimitBuyInfo ) _o_ = (LimitBuyInfo)_o1_;
        else if(_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (this.limitbuyid != _o_.limitbuyid) return false;
        if (this.buynum != _o_.buynum) return false;
        return true;
    }

    @Override
    public final int hashCode() {
    	_xdb_verify_unsafe_();
        // A plain sum of the two fields, which wraps on int overflow. For example, (5,3) and (3,5)
        // both hash to 8.
        int _h_ = 0;
        _h_ += this.limitbuyid;
        _h_ += this.buynum;
        return _h_;
    }

    @Override
    public String toString() {
    	_xdb_verify_unsafe_();
        // Produces the two values in parentheses, e.g. "(5,3)".
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.limitbuyid).append(",");
        _sb_.append(this.buynum);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Adds one change listener per field. The names match the LogKey names used in the setters.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("limitbuyid"));
        lb.add(new ListenableChanged().setVarName("buynum"));
        return lb;
    }

    /**
     * The getters read the enclosing bean's live fields, so later changes made through the bean
     * show up here. Setters and unmarshal verify and then throw UnsupportedOperationException.
     */
    private class Const implements xbean.LimitBuyInfo {
        LimitBuyInfo nThis() {
            return LimitBuyInfo.this;
        }

        /**
         * Both reset hooks reject the call on the read-only view.
         */
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * The conversions delegate to the enclosing bean, so they return copies of it or the bean
         * itself, never this wrapper.
         */
        @Override
        public xbean.LimitBuyInfo copy() {
            return LimitBuyInfo.this.copy();
        }

        @Override
        public xbean.LimitBuyInfo toPoolData() {
            return LimitBuyInfo.this.toPoolData();
        }

        @Override
        public xbean.LimitBuyInfo toData() {
            return LimitBuyInfo.this.toData();
        }

        @Override
        public xbean.LimitBuyInfo toBean() {
            return LimitBuyInfo.this.toBean();
        }

        @Override
        public xbean.LimitBuyInfo toDataIf() {
            return LimitBuyInfo.this.toDataIf();
        }

        @Override
        public xbean.LimitBuyInfo toBeanIf() {
            return LimitBuyInfo.this.toBeanIf();
        }

        @Override
        public int getLimitbuyid() {
            LimitBuyInfo.this._xdb_verify_unsafe_();
            return LimitBuyInfo.this.limitbuyid;
        }

        @Override
        public int getBuynum() {
            LimitBuyInfo.this._xdb_verify_unsafe_();
            return LimitBuyInfo.this.buynum;
        }

        @Override
        public void setLimitbuyid(int _v_) {
            LimitBuyInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setBuynum(int _v_) {
            LimitBuyInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
        	LimitBuyInfo.this._xdb_verify_unsafe_();
        	return this;
        }

        /**
         * Only this view reports true here. Data returns false.
         */
        public boolean isConst() {
        	LimitBuyInfo.this._xdb_verify_unsafe_();
        	return true;
        }

        @Override
        public boolean isData() {
            return LimitBuyInfo.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return LimitBuyInfo.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        	LimitBuyInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * Parentage, management and object id all come from the enclosing bean, which Data cannot
         * provide.
         */
        public Bean xdbParent() {
            return LimitBuyInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return LimitBuyInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return LimitBuyInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return LimitBuyInfo.this.xdbObjId();
        }

        /**
         * Equality, hash and text all come from the enclosing bean, so a Const equals its own
         * bean.
         */
        @Override
        public boolean equals(Object obj) {
            return LimitBuyInfo.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return LimitBuyInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return LimitBuyInfo.this.toString();
        }
    }

    /**
     * A detached value holder: there is no verification and no rollback logging, and setters
     * assign directly. The xdb* accessors and toConst throw because a Data has no parent or
     * managed state.
     */
    public static class Data implements xbean.LimitBuyInfo {
        protected int limitbuyid;
        protected int buynum;

    	public void _reset_unsafe_add_() {
    		throw new UnsupportedOperationException();
    	}

    	public void _reset_unsafe_() {
    		throw new UnsupportedOperationException();
    	}

        public Data() {
        }

        /**
         * Uses the same dispatch as the bean's copying constructor: a Const is unwrapped to its
         * bean, and a null or foreign implementation throws UnsupportedOperationException.
         */
        Data(xbean.LimitBuyInfo _o1_) {
            if (_o1_ instanceof LimitBuyInfo) assign((LimitBuyInfo)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(LimitBuyInfo _o_) {
            limitbuyid = _o_.limitbuyid;
            buynum = _o_.buynum;
        }

        private void assign(Data _o_) {
            limitbuyid = _o_.limitbuyid;
            buynum = _o_.buynum;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)2);
            _os_.marshal((short)(8192+1));
            _os_.marshal(this.limitbuyid);
            _os_.marshal((short)(8192+2));
            _os_.marshal(this.buynum);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
            {
                short _tid_ = _os_.unmarshal_short();
                switch(_tid_)
                {
                case 8192+1:
                	this.limitbuyid = _os_.unmarshal_int();
                    break;
                case 8192+2:
                	this.buynum = _os_.unmarshal_int();
                    break;
                default:
                	XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.LimitBuyInfo copy() {
            return new Data(this);
        }

        @Override
        public xbean.LimitBuyInfo toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.LimitBuyInfo toData() {
            return new Data(this);
        }

        /**
         * Builds a new bean with no parent. toBeanIf below does the same.
         */
        @Override
        public xbean.LimitBuyInfo toBean() {
            return new LimitBuyInfo(this, null, null);
        }

        /**
         * Returns this instance without copying, so changes to the result show up in this Data.
         */
        @Override
        public xbean.LimitBuyInfo toDataIf() {
            return this;
        }

        @Override
        public xbean.LimitBuyInfo toBeanIf() {
            return new LimitBuyInfo(this, null, null);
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
        public int getLimitbuyid() {
            return limitbuyid;
        }

        @Override
        public int getBuynum() {
            return buynum;
        }

        @Override
        public void setLimitbuyid(int _v_) {
            limitbuyid = _v_;
        }

        @Override
        public void setBuynum(int _v_) {
            buynum = _v_;
        }

        /**
         * Only another Data, including a PoolData, can be equal. A bean with the same values is
         * not.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if ( _o1_ instanceof Data ) {
                Data _o_ = (Data)_o1_;
                if (limitbuyid != _o_.limitbuyid) return false;
                if (buynum != _o_.buynum) return false;
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += limitbuyid;
            _h_ += buynum;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(limitbuyid).append(",");
            _sb_.append(buynum);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * A Data whose instances come from and go back to dataPool, so they can be reused.
     */
    public static final class PoolData extends Data {
        /**
         * This single static pool is shared by every caller. newBean is how the pool makes a
         * PoolData.
         */
        public static BeanPool<xbean.LimitBuyInfo> dataPool = new BeanPool<xbean.LimitBuyInfo>() {
            @Override
            protected xbean.LimitBuyInfo newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes a pooled instance before checking for null, then copies both fields from whichever
         * form is given. Inside a transaction the result is registered with Procedure.paddData.
         */
        public static PoolData newData(xbean.LimitBuyInfo bean) {
            // The cast holds because the only objects that enter the pool come from newBean or
            // from _reset_unsafe_add_, and both are PoolData.
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            if (bean instanceof LimitBuyInfo) data.assign((LimitBuyInfo)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Passes this instance back to dataPool through the pool's own reset hook.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
        }


        /**
         * These are the assign methods that newData calls on the pooled instance.
         */
        private void assign(LimitBuyInfo _o_) {
            limitbuyid = _o_.limitbuyid;
            buynum = _o_.buynum;
        }

        private void assign(Data _o_) {
            limitbuyid = _o_.limitbuyid;
            buynum = _o_.buynum;
        }

        /**
         * A copy draws another pooled instance through newData rather than allocating a plain
         * Data.
         */
        @Override
        public xbean.LimitBuyInfo copy() {
            return newData(this);
        }
    }

}
