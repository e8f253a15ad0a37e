/*
 * Holds a record of two values, a long cash and an int flag, in forms that convert into one
 * another. The outer class is the transactional bean: its getters and setters first call
 * _xdb_verify_unsafe_, and each setter registers an undo log so a rollback restores the earlier
 * value. Const is a read-only view over one bean, forwarding reads and conversions to it and
 * refusing writes. Data is a plain detached copy without checks or logging, and PoolData is a Data
 * taken from and returned to a shared BeanPool. The bean and Data serialize with the same layout,
 * so bytes written by either can be read by the other.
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

public final class ChargeAwardInfo extends XBean implements xbean.ChargeAwardInfo {
    protected long cash;
    protected int flag;

    /**
     * Empty here; within this file only PoolData gives _reset_unsafe_add_ a body, which returns
     * the instance to its pool.
     */
    public void _reset_unsafe_add_() {
    }

    public void _reset_unsafe_() {
    }

    /**
     * Builds a bean with both fields at 0 and passes the parent _xp_ and variable name _vn_ to
     * XBean; the int argument is not read.
     */
    ChargeAwardInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
    }

    public ChargeAwardInfo() {
        this(0, null, null);
    }

    public ChargeAwardInfo(ChargeAwardInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Copies from any of the three forms by runtime type: a Const is unwrapped to the bean it
     * views, and any other implementation of the interface is rejected with
     * UnsupportedOperationException.
     */
    ChargeAwardInfo(xbean.ChargeAwardInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof ChargeAwardInfo) assign((ChargeAwardInfo)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    private void assign(ChargeAwardInfo _o_) {
        // The source bean is verified before its fields are read, unlike assign(Data), since a
        // Data has no such check.
        _o_._xdb_verify_unsafe_();
        cash = _o_.cash;
        flag = _o_.flag;
    }

    private void assign(Data _o_) {
        cash = _o_.cash;
        flag = _o_.flag;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Layout is a short field count (2), then for each field a short tag followed by its
        // value; unmarshal uses the count to know how many tag/value pairs to read.
        _os_.marshal((short)2);
        _os_.marshal((short)10241);
        _os_.marshal(cash);
        _os_.marshal((short)8194);
        _os_.marshal(flag);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads as many pairs as the count says, in any order; a field whose tag is absent keeps
        // its current value (0 on a new bean), and an unrecognised tag is passed to
        // XBean.skipUnknownField rather than failing here. A count of 0 or less reads nothing.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 8194:
                flag = _os_.unmarshal_int();
                break;
            case 10241:
                cash = _os_.unmarshal_long();
                break;
            default:
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.ChargeAwardInfo copy() {
        _xdb_verify_unsafe_();
        // copy, toBean and toData all allocate new objects holding the primitive values, so
        // changes to the result never reach this bean.
        return new ChargeAwardInfo(this);
    }

    @Override
    public xbean.ChargeAwardInfo toPoolData() {
        // Unlike toData, the copy comes from PoolData's shared pool and, inside a transaction, is
        // registered with Procedure.paddData.
        return PoolData.newData(this);
    }

    @Override
    public xbean.ChargeAwardInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.ChargeAwardInfo toBean() {
        _xdb_verify_unsafe_();
        return new ChargeAwardInfo(this);
    }

    @Override
    public xbean.ChargeAwardInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.ChargeAwardInfo toBeanIf() {
        _xdb_verify_unsafe_();
        // Returns this bean itself, not a copy, while toDataIf always allocates a Data; Data's
        // versions do the reverse.
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // Each call wraps this bean in a new Const view; the view reads the bean's own fields, so
        // later setter calls show through it.
        return new Const();
    }

    @Override
    public long getCash() {
        _xdb_verify_unsafe_();
        return cash;
    }

    @Override
    public int getFlag() {
        _xdb_verify_unsafe_();
        return flag;
    }

    @Override
    public void setCash(long _v_) {
        _xdb_verify_unsafe_();
        // The undo log is registered before the assignment so the LogLong records the value from
        // before the change; its rollback writes that saved value back into the field.
        Logs.logIf(new LogKey(this,"cash") {
            @Override
            protected Log create() {
                return new LogLong(this, cash) {
                    @Override
                    public void rollback() { cash = _xdb_saved; }
                };
            }
        });
        cash = _v_;
    }

    @Override
    public void setFlag(int _v_) {
        _xdb_verify_unsafe_();
        // Same pattern as setCash, with a LogInt saving the previous flag.
        Logs.logIf(new LogKey(this,"flag") {
            @Override
            protected Log create() {
                return new LogInt(this, flag) {
                    @Override
                    public void rollback() { flag = _xdb_saved; }
                };
            }
        });
        flag = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        ChargeAwardInfo _o_ = null;
        // A Const is compared through the bean it views; a Data with equal values is not equal to
        // the bean, because it is neither type.
        if (_o1_ instanceof ChargeAwardInfo) _o_ = (ChargeAwardInfo)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (cash != _o_.cash) return false;
        if (flag != _o_.flag) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // Compound assignment narrows the sum back to int, so only the low 32 bits of cash count;
        // for cash 100 and flag 1 the hash is 101.
        _h_ += cash;
        _h_ += flag;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        // For cash 100 and flag 1 this yields (100,1).
        _sb_.append("(");
        _sb_.append(cash).append(",");
        _sb_.append(flag);
        _sb_.append(")");
        return _sb_.toString();
    }

    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        // These names match the LogKey names used in setCash and setFlag.
        lb.add(new ListenableChanged().setVarName("cash"));
        lb.add(new ListenableChanged().setVarName("flag"));
        return lb;
    }

    /**
     * Read-only view tied to one bean instance: conversions, marshal and metadata go to the outer
     * bean, while setters, unmarshal and the reset methods throw UnsupportedOperationException.
     */
    private class Const implements xbean.ChargeAwardInfo {
        ChargeAwardInfo nThis() {
            return ChargeAwardInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.ChargeAwardInfo copy() {
            return ChargeAwardInfo.this.copy();
        }

        @Override
        public xbean.ChargeAwardInfo toPoolData() {
            return ChargeAwardInfo.this.toPoolData();
        }

        @Override
        public xbean.ChargeAwardInfo toData() {
            return ChargeAwardInfo.this.toData();
        }

        public xbean.ChargeAwardInfo toBean() {
            return ChargeAwardInfo.this.toBean();
        }

        @Override
        public xbean.ChargeAwardInfo toDataIf() {
            return ChargeAwardInfo.this.toDataIf();
        }

        @Override
        public xbean.ChargeAwardInfo toBeanIf() {
            return ChargeAwardInfo.this.toBeanIf();
        }

        @Override
        public long getCash() {
            // Reads the outer bean's field directly after the outer bean's check, so a value set
            // through the bean is seen here at once.
            _xdb_verify_unsafe_();
            return cash;
        }

        @Override
        public int getFlag() {
            _xdb_verify_unsafe_();
            return flag;
        }

        @Override
        public void setCash(long _v_) {
            _xdb_verify_unsafe_();
            // Verification runs first, so a failed check is reported before the write is refused.
            throw new UnsupportedOperationException();
        }

        @Override
        public void setFlag(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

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
            return ChargeAwardInfo.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            // Writing out is allowed because it only reads the bean's fields; reading into a view
            // is not.
            return ChargeAwardInfo.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return ChargeAwardInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return ChargeAwardInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return ChargeAwardInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return ChargeAwardInfo.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return ChargeAwardInfo.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return ChargeAwardInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return ChargeAwardInfo.this.toString();
        }
    }

    /**
     * Detached value holder with no verification, no undo logs and no parent, so setters simply
     * overwrite, and the xdb metadata methods and toConst throw.
     */
    public static class Data implements xbean.ChargeAwardInfo {
        protected long cash;
        protected int flag;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
        }

        /**
         * Same type dispatch as the bean's copy constructor, but a source bean's fields are copied
         * without calling _xdb_verify_unsafe_ on it.
         */
        Data(xbean.ChargeAwardInfo _o1_) {
            if (_o1_ instanceof ChargeAwardInfo) assign((ChargeAwardInfo)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(ChargeAwardInfo _o_) {
            cash = _o_.cash;
            flag = _o_.flag;
        }

        private void assign(Data _o_) {
            cash = _o_.cash;
            flag = _o_.flag;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Same layout as the bean's marshal, which is what lets bytes written by one form be
            // read by the other.
            _os_.marshal((short)2);
            _os_.marshal((short)10241);
            _os_.marshal(cash);
            _os_.marshal((short)8194);
            _os_.marshal(flag);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 8194:
                    flag = _os_.unmarshal_int();
                    break;
                case 10241:
                    cash = _os_.unmarshal_long();
                    break;
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.ChargeAwardInfo copy() {
            return new Data(this);
        }

        @Override
        public xbean.ChargeAwardInfo toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.ChargeAwardInfo toData() {
            return new Data(this);
        }

        @Override
        public xbean.ChargeAwardInfo toBean() {
            // toBean and toBeanIf both build a fresh bean with no parent and no variable name.
            return new ChargeAwardInfo(this, null, null);
        }

        @Override
        public xbean.ChargeAwardInfo toDataIf() {
            return this;
        }

        @Override
        public xbean.ChargeAwardInfo toBeanIf() {
            return new ChargeAwardInfo(this, null, null);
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
        public long getCash() {
            return cash;
        }

        @Override
        public int getFlag() {
            return flag;
        }

        @Override
        public void setCash(long _v_) {
            cash = _v_;
        }

        @Override
        public void setFlag(int _v_) {
            flag = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only another Data, including a PoolData, can be equal; a bean or Const with the same
            // values is not.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (cash != _o_.cash) return false;
                if (flag != _o_.flag) return false;
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            // Same narrowing sum as the bean's hashCode, so a Data and a bean with equal values
            // hash alike even though equals keeps them apart.
            _h_ += cash;
            _h_ += flag;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(cash).append(",");
            _sb_.append(flag);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * A Data whose instances are reused through dataPool instead of being allocated afresh for
     * each conversion.
     */
    public final static class PoolData extends Data {
        /**
         * Static, so one pool serves every call to newData; newBean is how the pool creates a
         * PoolData.
         */
        public static BeanPool<xbean.ChargeAwardInfo> dataPool =
            new BeanPool<xbean.ChargeAwardInfo>() {
                @Override
                protected xbean.ChargeAwardInfo newBean() {
                    return new PoolData();
                }
            };

        /**
         * Takes an instance from the pool, copies the fields from any of the three forms, and
         * registers it with Procedure.paddData only when a transaction is current.
         */
        public static PoolData newData(xbean.ChargeAwardInfo bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            else if (bean instanceof ChargeAwardInfo) data.assign((ChargeAwardInfo)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance back to dataPool.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
        }

        /**
         * newData calls assign on a PoolData, and those calls resolve to these copies of Data's
         * assign methods.
         */
        private void assign(ChargeAwardInfo _o_) {
            cash = _o_.cash;
            flag = _o_.flag;
        }

        private void assign(Data _o_) {
            cash = _o_.cash;
            flag = _o_.flag;
        }

        @Override
        public xbean.ChargeAwardInfo copy() {
            // A copy of a pooled Data is itself taken from the pool, unlike Data.copy, which
            // allocates a plain Data.
            return newData(this);
        }
    }
}
