/*
 * RolePawnShopBuy keeps two values, the int buynum and the long lastbuytime, and moves them
 * between three forms. The first is the bean itself, whose setters record a rollback log. The
 * second is the read-only Const view, and the third is the detached Data copy, with PoolData as a
 * pooled variant of Data. Every form writes the same binary layout: a field count, then a short
 * tag and a value for each field. Conversions between forms go through the matching assign
 * overloads, which pick the source by its runtime type. A Const is first unwrapped to the bean it
 * wraps.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final  class RolePawnShopBuy extends XBean implements xbean.RolePawnShopBuy {
    protected int buynum;
    protected long lastbuytime;

    public void _reset_unsafe_add_() {}
    public void _reset_unsafe_() {}


    RolePawnShopBuy(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
    }

    /**
     * Both fields start at zero, and the bean has no parent bean and no variable name.
     */
    public  RolePawnShopBuy() {
        this(0, null, null);
    }

    /**
     * The copy has a null parent and name, so it is detached from the tree of the bean it was
     * copied from.
     */
    public  RolePawnShopBuy(RolePawnShopBuy _o_) {
        this(_o_, null, null);
    }

    /**
     * Picks the source by runtime type, and a Const is unwrapped through nThis() to its bean. A
     * null source fails every instanceof test, so it ends in UnsupportedOperationException, like
     * any other foreign implementation.
     */
    RolePawnShopBuy(xbean.RolePawnShopBuy _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof RolePawnShopBuy) assign((RolePawnShopBuy)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    private void assign(RolePawnShopBuy _o_) {
        // Only the bean source passes through its own _xdb_verify_unsafe_() before its fields are
        // read; assign(Data) below reads them directly.
        _o_._xdb_verify_unsafe_();
        buynum = _o_.buynum;
        lastbuytime = _o_.lastbuytime;
    }

    private void assign(Data _o_) {
        buynum = _o_.buynum;
        lastbuytime = _o_.lastbuytime;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Writes the count of tagged fields, here 2. Each field then follows as a short tag and
        // its value, and unmarshal must read the same tags.
        _os_.marshal((short)2);
        // 账户交易额度 
        _os_.marshal((short)8193);
        _os_.marshal(buynum);
        // 上次购买时间戳 
        _os_.marshal((short)10242);
        _os_.marshal(lastbuytime);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
        _xdb_verify_unsafe_();
        // Reads as many tag and value pairs as the leading count says, in any order. A field whose
        // tag is absent keeps its current value, and a count of zero or less changes nothing.
        for(int _var_num_=_os_.unmarshal_short(); _var_num_>0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch(_tid_) {
            // 账户交易额度 
            case 8193: {
                buynum = _os_.unmarshal_int();
                break;
            }
            // 上次购买时间戳 
            case 10242: {
                lastbuytime = _os_.unmarshal_long();
                break;
            }
            default: {
                // An unknown tag is handed to skipUnknownField, so a stream that carries extra
                // fields can still be read.
                skipUnknownField(_tid_, _os_);
            }
            }
        }
        return _os_;
    }

    @Override
    public xbean.RolePawnShopBuy copy() {
        _xdb_verify_unsafe_();
        return new RolePawnShopBuy(this);
    }

    @Override
    public xbean.RolePawnShopBuy toPoolData() {
        // Returns a PoolData from the shared pool and does not allocate a new Data.
        return PoolData.newData(this);
    }

    @Override
    public xbean.RolePawnShopBuy toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.RolePawnShopBuy toBean() {
        _xdb_verify_unsafe_();
        return new RolePawnShopBuy(this);
    }

    @Override
    public xbean.RolePawnShopBuy toDataIf() {
        // Always a fresh Data copy, so a later change to the bean does not show through it.
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.RolePawnShopBuy toBeanIf() {
        _xdb_verify_unsafe_();
        // Returns this same bean, not a copy, so changes made through the result change this bean.
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // Each call builds a new Const wrapper, and all of them read this bean's live fields.
        return new Const();
    }

    @Override
    public int getBuynum() {
        _xdb_verify_unsafe_();
        return buynum;
    }

    @Override
    public long getLastbuytime() {
        _xdb_verify_unsafe_();
        return lastbuytime;
    }

    @Override
    public void setBuynum(int _v_) {
        _xdb_verify_unsafe_();
        // Registers a log keyed by this bean and the field name before the value changes. Its
        // rollback writes back _xdb_saved, the buynum that LogInt received when create() ran.
        Logs.logIf(new LogKey(this, "buynum") {
            @Override
            protected Log create() {
                return new LogInt(this, buynum) {
                    @Override
                    public void rollback() {
                        buynum = _xdb_saved;
                    }
                }; } });
        buynum = _v_;
    }

    @Override
    public void setLastbuytime(long _v_) {
        _xdb_verify_unsafe_();
        // Works the same way as setBuynum, but uses a LogLong for the long field.
        Logs.logIf(new LogKey(this, "lastbuytime") {
            @Override
            protected Log create() {
                return new LogLong(this, lastbuytime) {
                    @Override
                    public void rollback() {
                        lastbuytime = _xdb_saved;
                    }
                }; } });
        lastbuytime = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        RolePawnShopBuy _o_ = null;
        // A Const is unwrapped to its bean before the fields are compared, but a Data with the
        // same values is unequal because the method returns false for it.
        if (_o1_ instanceof RolePawnShopBuy) _o_ = (RolePawnShopBuy)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (buynum != _o_.buynum) return false;
        if (lastbuytime != _o_.lastbuytime) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += buynum;
        // Compound += narrows the long sum back to int. buynum 3 with lastbuytime 5 gives 8, but
        // with lastbuytime 2^32 + 5 the high bits are cut off and the result is again 8.
        _h_ += lastbuytime;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        // Gives the text "(buynum,lastbuytime)"; for example 3 and 5 give "(3,5)".
        _sb_.append(buynum).append(",");
        _sb_.append(lastbuytime);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Makes one change listener for each field, named by the same strings that the setters use as
     * log keys.
     */
    public xdb.logs.Listenable newListenable() {
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        lb.add(new xdb.logs.ListenableChanged().setVarName("buynum"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("lastbuytime"));
        return lb;
    }

	 /**
	  * Read-only view of the outer bean. Getters and conversions pass through to the live fields,
	  * and every mutator throws.
	  */
	 private class Const implements xbean.RolePawnShopBuy {
        RolePawnShopBuy nThis() {
            return RolePawnShopBuy.this;
        }

        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        @Override
        public xbean.RolePawnShopBuy copy() {
            return RolePawnShopBuy.this.copy();
        }

        @Override
        public xbean.RolePawnShopBuy toPoolData() {
            return RolePawnShopBuy.this.toPoolData();
        }

        @Override
        public xbean.RolePawnShopBuy toData() {
            return RolePawnShopBuy.this.toData();
        }

        @Override
        public xbean.RolePawnShopBuy toBean() {
            return RolePawnShopBuy.this.toBean();
        }

        @Override
        public xbean.RolePawnShopBuy toDataIf() {
            return RolePawnShopBuy.this.toDataIf();
        }

        @Override
        public xbean.RolePawnShopBuy toBeanIf() {
            return RolePawnShopBuy.this.toBeanIf();
        }

        @Override
        public int getBuynum() {
            _xdb_verify_unsafe_();
            return buynum;
        }

        @Override
        public long getLastbuytime() {
            _xdb_verify_unsafe_();
            return lastbuytime;
        }

        @Override
        public void setBuynum(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        @Override
        public void setLastbuytime(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }


        public Bean toConst() {
            _xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            _xdb_verify_unsafe_();
            return true;
        }

        public boolean isData() {
            return RolePawnShopBuy.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return RolePawnShopBuy.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
            _xdb_verify_unsafe_();
            // A read-only view must not be filled from a stream, so this throws after the verify
            // check.
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return RolePawnShopBuy.this.xdbParent();
        }

        public boolean xdbManaged() {
            return RolePawnShopBuy.this.xdbManaged();
        }

        public String xdbVarname() {
            return RolePawnShopBuy.this.xdbVarname();
        }

        public Long xdbObjId() {
            return RolePawnShopBuy.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return RolePawnShopBuy.this.equals(obj);
        }


        @Override
        public int hashCode() {
            return RolePawnShopBuy.this.hashCode();
        }

        @Override
        public String toString() {
            return RolePawnShopBuy.this.toString();
        }

    }

    /**
     * Plain copy with no parent, no logging and no verify calls. Its setters assign directly and
     * cannot be rolled back.
     */
    public static  class Data implements xbean.RolePawnShopBuy {
        protected int buynum;
        protected long lastbuytime;

        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        public Data() {

        }

        Data(xbean.RolePawnShopBuy _o1_) {
            if (_o1_ instanceof RolePawnShopBuy) assign((RolePawnShopBuy)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(RolePawnShopBuy _o_) {
            buynum = _o_.buynum;
            lastbuytime = _o_.lastbuytime;
        }

        private void assign(Data _o_) {
            buynum = _o_.buynum;
            lastbuytime = _o_.lastbuytime;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Uses the same tags and count as the bean's marshal, so either form can read what the
            // other wrote.
            _os_.marshal((short)2);
            // 账户交易额度 
            _os_.marshal((short)8193);
            _os_.marshal(buynum);
            // 上次购买时间戳 
            _os_.marshal((short)10242);
            _os_.marshal(lastbuytime);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
            for(int _var_num_=_os_.unmarshal_short(); _var_num_>0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch(_tid_) {
                // 账户交易额度 
                case 8193: {
                    buynum = _os_.unmarshal_int();
                    break;
                }
                // 上次购买时间戳 
                case 10242: {
                    lastbuytime = _os_.unmarshal_long();
                    break;
                }
                default: {
                    skipUnknownField(_tid_, _os_);
                }
                }
            }
            return _os_;
        }

        @Override
        public xbean.RolePawnShopBuy copy() {
            return new Data(this);
        }

        @Override
        public xbean.RolePawnShopBuy toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.RolePawnShopBuy toData() {
            return new Data(this);
        }

        @Override
        public xbean.RolePawnShopBuy toBean() {
            // Gives a new bean with no parent that holds a copy of these values; later changes to
            // this Data do not reach it.
            return new RolePawnShopBuy(this, null, null);
        }

        @Override
        public xbean.RolePawnShopBuy toDataIf() {
            // Returns this same object, so changes made through the result change this Data.
            return this;
        }

        @Override
        public xbean.RolePawnShopBuy toBeanIf() {
            return new RolePawnShopBuy(this, null, null);
        }

        public boolean xdbManaged() {
            // A Data has no place in a bean tree, so each xdb metadata query and toConst throws.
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

        public boolean isData() {
            return true;
        }

        @Override
        public int getBuynum() {
            return buynum;
        }

        @Override
        public long getLastbuytime() {
            return lastbuytime;
        }

        @Override
        public void setBuynum(int _v_)  { buynum = _v_; }

        @Override
        public void setLastbuytime(long _v_)  { lastbuytime = _v_; }

        @Override
        public final boolean equals(Object _o1_) {
            // Only another Data can be equal, so a bean holding the same values compares unequal
            // from this side.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (buynum != _o_.buynum) return false;
                if (lastbuytime != _o_.lastbuytime) return false;
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += buynum;
            _h_ += lastbuytime;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(buynum).append(",");
            _sb_.append(lastbuytime);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Data taken from a shared BeanPool. Its own assign overloads let newData fill an instance
     * from the pool with the source's values.
     */
    public final static class PoolData extends Data {
        /**
         * One pool serves every caller, and newBean() supplies a new PoolData when the pool is
         * asked for one.
         */
        public static BeanPool<xbean.RolePawnShopBuy> dataPool = new BeanPool<xbean.RolePawnShopBuy>() {
            @Override
            protected xbean.RolePawnShopBuy newBean() {
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.RolePawnShopBuy bean) {
            // The instance is taken from the pool before the null check, and a null bean then
            // throws NullPointerException.
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            else if (bean instanceof RolePawnShopBuy)
                data.assign((RolePawnShopBuy)bean);
            else if (bean instanceof Data)
                data.assign((Data)bean);
            else if (bean instanceof Const)
                data.assign(((Const)bean).nThis());
            else
                throw new UnsupportedOperationException();
            // When a transaction is current, the filled data is also passed to Procedure.paddData;
            // outside one it is only returned.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance to the pool through the pool's own _reset_unsafe_add_.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() { }

        private void assign(RolePawnShopBuy _o_) {
            buynum = _o_.buynum;
            lastbuytime = _o_.lastbuytime;
        }

        private void assign(Data _o_) {
            buynum = _o_.buynum;
            lastbuytime = _o_.lastbuytime;
        }

        @Override
        public xbean.RolePawnShopBuy copy() {
            // A copy of pooled data is another pooled instance, filled through newData.
            return newData(this);
        }
    } //  PoolData
}
