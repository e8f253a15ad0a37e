/*
 * Defines a record with a long roleid and an int giftstate in three forms: a transactional bean, a
 * read-only view of it, and detached data copies. The bean's setters log each old value before
 * writing, so rollback can restore it. All forms share one tagged wire format: a field count, then
 * a short tag before each value. Conversions between the forms copy both fields by runtime type.
 * Pooled data copies come from a shared BeanPool and, inside a transaction, are passed to
 * Procedure.paddData.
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
 * Transactional form: getters and setters, marshal, equals, hashCode and toString each call
 * _xdb_verify_unsafe_ before they touch the fields.
 */
public final class RecentDianZan extends XBean implements xbean.RecentDianZan {

    protected long roleid;

    protected int giftstate;

    public void _reset_unsafe_add_() {}

    public void _reset_unsafe_() {}

    /**
     * The unused int parameter only sets this overload apart from the copy constructor, so the
     * no-argument constructor can pass null parent and name.
     */
    RecentDianZan(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
    }

    public RecentDianZan() {
        this(0, null, null);
    }

    public RecentDianZan(RecentDianZan _o_) {
        this(_o_, null, null);
    }

    /**
     * Picks the source's form at runtime; a Const is unwrapped to its outer bean, and any other
     * implementation throws UnsupportedOperationException.
     */
    RecentDianZan(xbean.RecentDianZan _o_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o_ instanceof RecentDianZan) assign((RecentDianZan)_o_);
        else if (_o_ instanceof Data) assign((Data)_o_);
        else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * The bean source is verified before its fields are read; a Data source has no such check.
     */
    private void assign(RecentDianZan _o_) {
        _o_._xdb_verify_unsafe_();
        roleid = _o_.roleid;
        giftstate = _o_.giftstate;
    }

    private void assign(Data _o_) {
        roleid = _o_.roleid;
        giftstate = _o_.giftstate;
    }

    /**
     * Writes the count 2, then tag 10241 with the long roleid and tag 8194 with the int giftstate;
     * unmarshal relies on these tags, not on field order.
     */
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)2);
        _os_.marshal((short)10241);
        _os_.marshal(this.roleid);
        _os_.marshal((short)8194);
        _os_.marshal(this.giftstate);
        return _os_;
    }

    /**
     * Reads the count, then one tag and value per step; a count of zero or less reads nothing, and
     * fields missing from the stream keep their current values.
     */
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
            short _t_ = _os_.unmarshal_short();
            switch (_t_) {
            case 10241: {
                this.roleid = _os_.unmarshal_long();
                break;
            }
            case 8194: {
                this.giftstate = _os_.unmarshal_int();
                break;
            }
            default: {
                // Unknown tags are skipped, so streams holding extra fields still load.
                skipUnknownField(_t_, _os_);
            }
            }
        }
        return _os_;
    }

    public xbean.RecentDianZan copy() {
        _xdb_verify_unsafe_();
        return new RecentDianZan(this);
    }

    /**
     * Unlike toData, this takes a pooled instance rather than allocating a new Data.
     */
    public xbean.RecentDianZan toPoolData() {
        return PoolData.newData(this);
    }

    public xbean.RecentDianZan toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.RecentDianZan toBean() {
        _xdb_verify_unsafe_();
        return new RecentDianZan(this);
    }

    public xbean.RecentDianZan toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Returns the bean itself, not a copy, because it is already the bean form; toDataIf still
     * copies because the form differs.
     */
    public xbean.RecentDianZan toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call builds a new read-only view over this same bean, so later changes to the bean show
     * through it.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    public long getRoleid() {
        _xdb_verify_unsafe_();
        return this.roleid;
    }

    public int getGiftstate() {
        _xdb_verify_unsafe_();
        return this.giftstate;
    }

    /**
     * The log entry must be created before the assignment, so the LogLong captures the old value
     * that rollback writes back.
     */
    public void setRoleid(long _v_) {
        _xdb_verify_unsafe_();
        // The key name "roleid" matches the variable name registered in newListenable.
        Logs.logIf(new LogKey(this, "roleid") {
            protected Log create() {
                return new LogLong(this, RecentDianZan.this.roleid) {
                    public void rollback() {
                        RecentDianZan.this.roleid = _xdb_saved;
                    }
                };
            }});
        this.roleid = _v_;
    }

    public void setGiftstate(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "giftstate") {
            protected Log create() {
                return new LogInt(this, RecentDianZan.this.giftstate) {
                    public void rollback() {
                        RecentDianZan.this.giftstate = _xdb_saved;
                    }
                };
            }});
        this.giftstate = _v_;
    }

    /**
     * Accepts a bean or a Const, comparing the bean behind the view; any other type, Data
     * included, gives false.
     */
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        RecentDianZan _o_ = null;
        if (_o1_ instanceof RecentDianZan) _o_ = (RecentDianZan)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (this.roleid != _o_.roleid) return false;
        if (this.giftstate != _o_.giftstate) return false;
        return true;
    }

    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // The cast keeps only the low 32 bits of roleid, so roleid 4294967297 with giftstate 3
        // hashes to 1 + 3 = 4; the int sum wraps on overflow.
        _h_ += (int)this.roleid;
        _h_ += this.giftstate;
        return _h_;
    }

    /**
     * Output has the form "(roleid,giftstate)", for example "(42,1)".
     */
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.roleid).append(",");
        _sb_.append(this.giftstate);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * One change listener per field, named the same as the LogKey names used by the two setters.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("roleid"));
        lb.add(new ListenableChanged().setVarName("giftstate"));
        return lb;
    }

    /**
     * Read-only view: reads and conversions go to the outer bean, while setters, unmarshal and
     * both reset methods throw UnsupportedOperationException.
     */
    private class Const implements xbean.RecentDianZan {

        /**
         * Lets constructors, equals and newData reach the outer bean behind a view.
         */
        RecentDianZan nThis() {
            return RecentDianZan.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public xbean.RecentDianZan copy() {
            return RecentDianZan.this.copy();
        }

        public xbean.RecentDianZan toPoolData() {
            return RecentDianZan.this.toPoolData();
        }

        public xbean.RecentDianZan toData() {
            return RecentDianZan.this.toData();
        }

        public xbean.RecentDianZan toBean() {
            return RecentDianZan.this.toBean();
        }

        public xbean.RecentDianZan toDataIf() {
            return RecentDianZan.this.toDataIf();
        }

        public xbean.RecentDianZan toBeanIf() {
            return RecentDianZan.this.toBeanIf();
        }

        /**
         * Reads the outer field directly after the same verification the bean's own getter
         * performs.
         */
        public long getRoleid() {
            RecentDianZan.this._xdb_verify_unsafe_();
            return RecentDianZan.this.roleid;
        }

        public int getGiftstate() {
            RecentDianZan.this._xdb_verify_unsafe_();
            return RecentDianZan.this.giftstate;
        }

        /**
         * Verification runs before the throw, so its own checks come first.
         */
        public void setRoleid(long _v_) {
            RecentDianZan.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setGiftstate(int _v_) {
            RecentDianZan.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            RecentDianZan.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            RecentDianZan.this._xdb_verify_unsafe_();
            return true;
        }

        public boolean isData() {
            return RecentDianZan.this.isData();
        }

        public OctetsStream marshal(OctetsStream _os_) {
            return RecentDianZan.this.marshal(_os_);
        }

        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            RecentDianZan.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return RecentDianZan.this.xdbParent();
        }

        public boolean xdbManaged() {
            return RecentDianZan.this.xdbManaged();
        }

        public String xdbVarname() {
            return RecentDianZan.this.xdbVarname();
        }

        public Long xdbObjId() {
            return RecentDianZan.this.xdbObjId();
        }

        public boolean equals(Object _o1_) {
            return RecentDianZan.this.equals(_o1_);
        }

        public int hashCode() {
            return RecentDianZan.this.hashCode();
        }

        public String toString() {
            return RecentDianZan.this.toString();
        }
    }

    /**
     * Detached holder with plain setters and no logging or verification; it has no parent, so the
     * xdb accessors and toConst throw.
     */
    public static class Data implements xbean.RecentDianZan {

        protected long roleid;

        protected int giftstate;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
        }

        /**
         * Same runtime dispatch as the bean copy constructor, but the bean source is read without
         * verification.
         */
        Data(xbean.RecentDianZan _o_) {
            if (_o_ instanceof RecentDianZan) assign((RecentDianZan)_o_);
            else if (_o_ instanceof Data) assign((Data)_o_);
            else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(RecentDianZan _o_) {
            this.roleid = _o_.roleid;
            this.giftstate = _o_.giftstate;
        }

        private void assign(Data _o_) {
            this.roleid = _o_.roleid;
            this.giftstate = _o_.giftstate;
        }

        /**
         * Writes the same count, tags and order as the bean's marshal, so either form can read the
         * other's bytes.
         */
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)2);
            _os_.marshal((short)10241);
            _os_.marshal(this.roleid);
            _os_.marshal((short)8194);
            _os_.marshal(this.giftstate);
            return _os_;
        }

        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
                short _t_ = _os_.unmarshal_short();
                switch (_t_) {
                case 10241: {
                    this.roleid = _os_.unmarshal_long();
                    break;
                }
                case 8194: {
                    this.giftstate = _os_.unmarshal_int();
                    break;
                }
                default: {
                    skipUnknownField(_t_, _os_);
                }
                }
            }
            return _os_;
        }

        public xbean.RecentDianZan copy() {
            return new Data(this);
        }

        public xbean.RecentDianZan toPoolData() {
            return PoolData.newData(this);
        }

        public xbean.RecentDianZan toData() {
            return new Data(this);
        }

        /**
         * Builds a new bean with no parent or variable name from these values.
         */
        public xbean.RecentDianZan toBean() {
            return new RecentDianZan(this, null, null);
        }

        /**
         * Already in data form, so the same object is returned.
         */
        public xbean.RecentDianZan toDataIf() {
            return this;
        }

        public xbean.RecentDianZan toBeanIf() {
            return new RecentDianZan(this, null, null);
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

        public boolean isData() {
            return true;
        }

        public long getRoleid() {
            return this.roleid;
        }

        public int getGiftstate() {
            return this.giftstate;
        }

        public void setRoleid(long _v_) {
            this.roleid = _v_;
        }

        public void setGiftstate(int _v_) {
            this.giftstate = _v_;
        }

        /**
         * Only another Data, PoolData included, can be equal; a bean or Const argument gives
         * false.
         */
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (this.roleid != _o_.roleid) return false;
                if (this.giftstate != _o_.giftstate) return false;
                return true;
            } else {
                return false;
            }
        }

        public final int hashCode() {
            int _h_ = 0;
            _h_ += (int)this.roleid;
            _h_ += this.giftstate;
            return _h_;
        }

        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(this.roleid).append(",");
            _sb_.append(this.giftstate);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Data form whose instances come from and go back to a shared pool, not from new allocations.
     */
    public final static class PoolData extends Data {

        /**
         * Creates a fresh PoolData only when the pool has none to hand out.
         */
        public static BeanPool<xbean.RecentDianZan> dataPool = new BeanPool<xbean.RecentDianZan>() {
            protected xbean.RecentDianZan newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool, copies both fields from the given form, and throws on
         * null or unknown types; inside a transaction it is also passed to Procedure.paddData.
         */
        public static PoolData newData(xbean.RecentDianZan _bean_) {
            PoolData _data_ = (PoolData)dataPool.get();
            if (_bean_ == null) throw new NullPointerException();
            if (_bean_ instanceof RecentDianZan) {
                _data_.assign((RecentDianZan)_bean_);
            } else if (_bean_ instanceof Data) {
                _data_.assign((Data)_bean_);
            } else if (_bean_ instanceof Const) {
                _data_.assign(((Const)_bean_).nThis());
            } else {
                throw new UnsupportedOperationException();
            }
            // Transaction.current() is null outside a transaction, and then the paddData step is
            // skipped.
            if (Transaction.current() != null) Procedure.paddData(_data_);
            return _data_;
        }

        /**
         * Hands this instance back to the pool through the pool's own reset call.
         */
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        public void _reset_unsafe_() {
        }

        /**
         * Data's assign methods are private and not inherited, so newData uses these copies of
         * them.
         */
        private void assign(RecentDianZan _o_) {
            this.roleid = _o_.roleid;
            this.giftstate = _o_.giftstate;
        }

        private void assign(Data _o_) {
            this.roleid = _o_.roleid;
            this.giftstate = _o_.giftstate;
        }

        /**
         * Copies stay pooled: the result comes from newData, not from new Data.
         */
        public xbean.RecentDianZan copy() {
            return newData(this);
        }
    }
}
