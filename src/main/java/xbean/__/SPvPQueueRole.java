/*
 * Holds five numeric values for one queue entry as a transactional bean, plus three companion
 * forms: a read-only view (Const), a detached plain copy (Data) and a pooled copy (PoolData). The
 * bean's setters register a rollback log through Logs.logIf before changing a field, while Data
 * and PoolData assign directly with no logging. All forms share one wire layout: a short field
 * count, then for each field a short tag followed by its value, and unmarshal skips tags it does
 * not know. The conversion methods (copy, toData, toBean, toConst and the "If" variants) move
 * values between forms by copying each field, unless the object already is the form asked for.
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
 * The five fields below are the whole state; copy, assign, marshal, unmarshal, equals, hashCode
 * and toString here and in the nested classes all list them in the same order, so adding a field
 * means touching each of those.
 */
public final class SPvPQueueRole extends XBean implements xbean.SPvPQueueRole {
    protected long roleid;
    protected long enterqueuetime;
    protected int combowinnum;
    protected int combolosenum;
    protected int totalfightpower;

    @Override
    public void _reset_unsafe_add_() {
    }

    @Override
    public void _reset_unsafe_() {
    }

    /**
     * Base constructor for the others; the int parameter is never read and only keeps this
     * signature apart from the copying constructor below, and the fields stay zero.
     */
    SPvPQueueRole(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
    }

    /**
     * Creates a bean with no parent or variable name and all five fields zero.
     */
    public SPvPQueueRole() {
        this(0, null, null);
    }

    public SPvPQueueRole(SPvPQueueRole _o_) {
        this(_o_, null, null);
    }

    /**
     * Copies from any of the three forms. A bean is copied directly. A Data or PoolData takes the
     * Data branch, since PoolData extends Data. A Const is unwrapped to the bean it views. Any
     * other implementation of the interface gets UnsupportedOperationException.
     */
    SPvPQueueRole(xbean.SPvPQueueRole _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof SPvPQueueRole) assign((SPvPQueueRole)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Runs the source bean's verify check, then copies by value; all fields are primitives, so the
     * two beans share nothing afterwards.
     */
    private void assign(SPvPQueueRole _o_) {
        _o_._xdb_verify_unsafe_();
        roleid = _o_.roleid;
        enterqueuetime = _o_.enterqueuetime;
        combowinnum = _o_.combowinnum;
        combolosenum = _o_.combolosenum;
        totalfightpower = _o_.totalfightpower;
    }

    private void assign(Data _o_) {
        roleid = _o_.roleid;
        enterqueuetime = _o_.enterqueuetime;
        combowinnum = _o_.combowinnum;
        combolosenum = _o_.combolosenum;
        totalfightpower = _o_.totalfightpower;
    }

    /**
     * Writes the count 5, then each field as a short tag followed by its value. Both unmarshal
     * methods match exactly these tags, so a tag changed here must change there too. For roleid 7
     * the stream starts with short 5, short 10241, long 7, then the next tag.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)5);
        _os_.marshal((short)10241);
        _os_.marshal(roleid);
        _os_.marshal((short)10242);
        _os_.marshal(enterqueuetime);
        _os_.marshal((short)8195);
        _os_.marshal(combowinnum);
        _os_.marshal((short)8196);
        _os_.marshal(combolosenum);
        _os_.marshal((short)8197);
        _os_.marshal(totalfightpower);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads the count, then that many tag/value pairs. A field whose tag is absent keeps its
        // current value, a repeated tag leaves the last value read, and a count of zero or less
        // reads nothing. With count 2 and tags 10241 and 8197, only roleid and totalfightpower
        // change.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch(_tid_) {
            case 10241: {
                roleid = _os_.unmarshal_long();
                break;
            }
            case 10242: {
                enterqueuetime = _os_.unmarshal_long();
                break;
            }
            case 8195: {
                combowinnum = _os_.unmarshal_int();
                break;
            }
            case 8196: {
                combolosenum = _os_.unmarshal_int();
                break;
            }
            case 8197: {
                totalfightpower = _os_.unmarshal_int();
                break;
            }
            // An unrecognised tag is handed to skipUnknownField with the stream rather than
            // failing here, and the loop then goes on to the next pair.
            default:
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    /**
     * Returns a new, independent bean with no parent.
     */
    public xbean.SPvPQueueRole copy() {
        _xdb_verify_unsafe_();
        return new SPvPQueueRole(this);
    }

    /**
     * Delegates to PoolData.newData, which takes an instance from the shared pool instead of
     * allocating a plain Data.
     */
    public xbean.SPvPQueueRole toPoolData() {
        return PoolData.newData(this);
    }

    /**
     * Allocates a plain Data rather than a pooled one; toPoolData is the pooled path.
     */
    public xbean.SPvPQueueRole toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.SPvPQueueRole toBean() {
        _xdb_verify_unsafe_();
        return new SPvPQueueRole(this); // same as copy
    }

    /**
     * Always allocates, since a bean is never a Data; Data's own toDataIf returns itself instead.
     */
    public xbean.SPvPQueueRole toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Returns this bean itself, not a copy, so changes made through the result change this bean.
     */
    public xbean.SPvPQueueRole toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * The returned view reads this bean's live fields, so it shows later changes, but its setters
     * throw.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    public long getRoleid() {
        _xdb_verify_unsafe_();
        return roleid;
    }

    public long getEnterqueuetime() {
        _xdb_verify_unsafe_();
        return enterqueuetime;
    }

    public int getCombowinnum() {
        _xdb_verify_unsafe_();
        return combowinnum;
    }

    public int getCombolosenum() {
        _xdb_verify_unsafe_();
        return combolosenum;
    }

    public int getTotalfightpower() {
        _xdb_verify_unsafe_();
        return totalfightpower;
    }

    /**
     * A log entry keyed by this bean and the field name is registered before the field changes.
     * Its create() takes the field's current value as _xdb_saved, and rollback writes that value
     * back, undoing the assignment if the enclosing work is rolled back. The other four setters
     * follow the same pattern, with LogLong for the long fields and LogInt for the int fields.
     */
    public void setRoleid(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "roleid") {
            @Override
            protected Log create() {
                return new LogLong(this, SPvPQueueRole.this.roleid) {
                    @Override public void rollback() { SPvPQueueRole.this.roleid = _xdb_saved; }
                };
            }});
        roleid = _v_;
    }

    public void setEnterqueuetime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "enterqueuetime") {
            @Override
            protected Log create() {
                return new LogLong(this, SPvPQueueRole.this.enterqueuetime) {
                    @Override public void rollback() { SPvPQueueRole.this.enterqueuetime = _xdb_saved; }
                };
            }});
        enterqueuetime = _v_;
    }

    public void setCombowinnum(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "combowinnum") {
            @Override
            protected Log create() {
                return new LogInt(this, SPvPQueueRole.this.combowinnum) {
                    @Override public void rollback() { SPvPQueueRole.this.combowinnum = _xdb_saved; }
                };
            }});
        combowinnum = _v_;
    }

    public void setCombolosenum(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "combolosenum") {
            @Override
            protected Log create() {
                return new LogInt(this, SPvPQueueRole.this.combolosenum) {
                    @Override public void rollback() { SPvPQueueRole.this.combolosenum = _xdb_saved; }
                };
            }});
        combolosenum = _v_;
    }

    public void setTotalfightpower(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "totalfightpower") {
            @Override
            protected Log create() {
                return new LogInt(this, SPvPQueueRole.this.totalfightpower) {
                    @Override public void rollback() { SPvPQueueRole.this.totalfightpower = _xdb_saved; }
                };
            }});
        totalfightpower = _v_;
    }

    /**
     * Equal only to another bean, or a Const view, whose five fields all match. A Data or PoolData
     * with the same values, or null, gives false because neither passes the instanceof checks.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        SPvPQueueRole _o_ = null;
        if (_o1_ instanceof SPvPQueueRole) _o_ = (SPvPQueueRole)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (roleid != _o_.roleid) return false;
        if (enterqueuetime != _o_.enterqueuetime) return false;
        if (combowinnum != _o_.combowinnum) return false;
        if (combolosenum != _o_.combolosenum) return false;
        if (totalfightpower != _o_.totalfightpower) return false;
        return true;
    }

    /**
     * Sums the fields after truncating each long to its low 32 bits, and int overflow wraps. For
     * roleid 4294967303 (2^32 + 7) with all other fields zero the result is 7, the same as for
     * roleid 7.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += (int)roleid;
        _h_ += (int)enterqueuetime;
        _h_ += combowinnum;
        _h_ += combolosenum;
        _h_ += totalfightpower;
        return _h_;
    }

    /**
     * Lists the values in field order, comma-separated in parentheses; roleid 1 through
     * totalfightpower 5 gives "(1,2,3,4,5)".
     */
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(roleid).append(",");
        _sb_.append(enterqueuetime).append(",");
        _sb_.append(combowinnum).append(",");
        _sb_.append(combolosenum).append(",");
        _sb_.append(totalfightpower);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Builds one change listener per field, named with the same strings the setters pass to
     * LogKey.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("roleid"));
        lb.add(new ListenableChanged().setVarName("enterqueuetime"));
        lb.add(new ListenableChanged().setVarName("combowinnum"));
        lb.add(new ListenableChanged().setVarName("combolosenum"));
        lb.add(new ListenableChanged().setVarName("totalfightpower"));
        return lb;
    }

    /**
     * A read-only view bound to its enclosing bean. Its getters read that bean's fields directly,
     * and conversions and marshal delegate to it. Every setter, unmarshal and both reset methods
     * throw UnsupportedOperationException.
     */
    private class Const implements xbean.SPvPQueueRole {
        /**
         * Lets the copying constructors and equals reach the bean behind a view, so a Const is
         * copied or compared as its bean.
         */
        SPvPQueueRole nThis() {
            return SPvPQueueRole.this;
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
        public xbean.SPvPQueueRole copy() {
            return SPvPQueueRole.this.copy();
        }

        @Override
        public xbean.SPvPQueueRole toPoolData() {
            return SPvPQueueRole.this.toPoolData();
        }

        @Override
        public xbean.SPvPQueueRole toData() {
            return SPvPQueueRole.this.toData();
        }

        @Override
        public xbean.SPvPQueueRole toBean() {
            return SPvPQueueRole.this.toBean();
        }

        @Override
        public xbean.SPvPQueueRole toDataIf() {
            return SPvPQueueRole.this.toDataIf();
        }

        @Override
        public xbean.SPvPQueueRole toBeanIf() {
            return SPvPQueueRole.this.toBeanIf();
        }

        /**
         * Returns this same view rather than building another.
         */
        @Override
        public Bean toConst() {
            SPvPQueueRole.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            SPvPQueueRole.this._xdb_verify_unsafe_();
            return true;
        }

        /**
         * Reports whatever the enclosing bean reports.
         */
        @Override
        public boolean isData() {
            return SPvPQueueRole.this.isData();
        }

        @Override
        public long getRoleid() {
            SPvPQueueRole.this._xdb_verify_unsafe_();
            return roleid;
        }

        @Override
        public long getEnterqueuetime() {
            SPvPQueueRole.this._xdb_verify_unsafe_();
            return enterqueuetime;
        }

        @Override
        public int getCombowinnum() {
            SPvPQueueRole.this._xdb_verify_unsafe_();
            return combowinnum;
        }

        @Override
        public int getCombolosenum() {
            SPvPQueueRole.this._xdb_verify_unsafe_();
            return combolosenum;
        }

        @Override
        public int getTotalfightpower() {
            SPvPQueueRole.this._xdb_verify_unsafe_();
            return totalfightpower;
        }

        @Override
        public void setRoleid(long _v_) {
            SPvPQueueRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setEnterqueuetime(long _v_) {
            SPvPQueueRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setCombowinnum(int _v_) {
            SPvPQueueRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setCombolosenum(int _v_) {
            SPvPQueueRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setTotalfightpower(int _v_) {
            SPvPQueueRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return SPvPQueueRole.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            SPvPQueueRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean equals(Object _o1_) {
            return SPvPQueueRole.this.equals(_o1_);
        }

        @Override
        public int hashCode() {
            return SPvPQueueRole.this.hashCode();
        }

        @Override
        public String toString() {
            return SPvPQueueRole.this.toString();
        }

        @Override
        public Bean xdbParent() {
            return SPvPQueueRole.this.xdbParent();
        }

        @Override
        public boolean xdbManaged() {
            return SPvPQueueRole.this.xdbManaged();
        }

        @Override
        public String xdbVarname() {
            return SPvPQueueRole.this.xdbVarname();
        }

        @Override
        public Long xdbObjId() {
            return SPvPQueueRole.this.xdbObjId();
        }

    }

    /**
     * A detached value holder with the same fields and wire layout as the bean, but no parent, no
     * change logs and no verify checks. Its setters assign directly, and the xdb* methods throw
     * UnsupportedOperationException.
     */
    public static class Data implements xbean.SPvPQueueRole {
        protected long roleid;
        protected long enterqueuetime;
        protected int combowinnum;
        protected int combolosenum;
        protected int totalfightpower;

        @Override
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
        }

        /**
         * Same dispatch as the bean's copying constructor: Data and PoolData sources take the Data
         * branch, and a Const is unwrapped to its bean. Copying from a bean here does not run that
         * bean's verify check.
         */
        Data(xbean.SPvPQueueRole _o1_) {
            if (_o1_ instanceof SPvPQueueRole) assign((SPvPQueueRole)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(SPvPQueueRole _o_) {
            roleid = _o_.roleid;
            enterqueuetime = _o_.enterqueuetime;
            combowinnum = _o_.combowinnum;
            combolosenum = _o_.combolosenum;
            totalfightpower = _o_.totalfightpower;
        }

        private void assign(Data _o_) {
            roleid = _o_.roleid;
            enterqueuetime = _o_.enterqueuetime;
            combowinnum = _o_.combowinnum;
            combolosenum = _o_.combolosenum;
            totalfightpower = _o_.totalfightpower;
        }

        /**
         * Writes exactly what the bean's marshal writes, so a stream from either form can be read
         * by either unmarshal.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)5);
            _os_.marshal((short)10241);
            _os_.marshal(roleid);
            _os_.marshal((short)10242);
            _os_.marshal(enterqueuetime);
            _os_.marshal((short)8195);
            _os_.marshal(combowinnum);
            _os_.marshal((short)8196);
            _os_.marshal(combolosenum);
            _os_.marshal((short)8197);
            _os_.marshal(totalfightpower);
            return _os_;
        }

        /**
         * Same loop and tag handling as the bean's unmarshal, without the verify check.
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch(_tid_) {
                case 10241: {
                    roleid = _os_.unmarshal_long();
                    break;
                }
                case 10242: {
                    enterqueuetime = _os_.unmarshal_long();
                    break;
                }
                case 8195: {
                    combowinnum = _os_.unmarshal_int();
                    break;
                }
                case 8196: {
                    combolosenum = _os_.unmarshal_int();
                    break;
                }
                case 8197: {
                    totalfightpower = _os_.unmarshal_int();
                    break;
                }
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        /**
         * Returns a new plain Data; PoolData overrides this to draw from the pool.
         */
        public xbean.SPvPQueueRole copy() {
            return new Data(this);
        }

        public xbean.SPvPQueueRole toPoolData() {
            return PoolData.newData(this);
        }

        public xbean.SPvPQueueRole toData() {
            return new Data(this);
        }

        /**
         * Builds a new parentless bean from these values; toBeanIf does the same, since a Data is
         * never already a bean.
         */
        public xbean.SPvPQueueRole toBean() {
            return new SPvPQueueRole(this, (XBean)null, (String)null); // same as toBeanIf
        }

        /**
         * Returns this object itself, since it already is a Data.
         */
        public xbean.SPvPQueueRole toDataIf() {
            return this;
        }

        public xbean.SPvPQueueRole toBeanIf() {
            return new SPvPQueueRole(this, (XBean)null, (String)null);
        }

        /**
         * A Data has no read-only view, so this always throws.
         */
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

        public long getRoleid() {
            return roleid;
        }

        public long getEnterqueuetime() {
            return enterqueuetime;
        }

        public int getCombowinnum() {
            return combowinnum;
        }

        public int getCombolosenum() {
            return combolosenum;
        }

        public int getTotalfightpower() {
            return totalfightpower;
        }

        public void setRoleid(long _v_) {
            roleid = _v_;
        }

        public void setEnterqueuetime(long _v_) {
            enterqueuetime = _v_;
        }

        public void setCombowinnum(int _v_) {
            combowinnum = _v_;
        }

        public void setCombolosenum(int _v_) {
            combolosenum = _v_;
        }

        public void setTotalfightpower(int _v_) {
            totalfightpower = _v_;
        }

        /**
         * Accepts only Data, including PoolData, so a bean holding the same values compares
         * unequal.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (!(_o1_ instanceof Data)) return false;
            Data _o_ = (Data)_o1_;
            if (roleid != _o_.roleid) return false;
            if (enterqueuetime != _o_.enterqueuetime) return false;
            if (combowinnum != _o_.combowinnum) return false;
            if (combolosenum != _o_.combolosenum) return false;
            if (totalfightpower != _o_.totalfightpower) return false;
            return true;
        }

        /**
         * Same formula as the bean's hashCode, so a Data and a bean with equal values hash alike
         * even though equals between them returns false.
         */
        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += (int)roleid;
            _h_ += (int)enterqueuetime;
            _h_ += combowinnum;
            _h_ += combolosenum;
            _h_ += totalfightpower;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(roleid).append(",");
            _sb_.append(enterqueuetime).append(",");
            _sb_.append(combowinnum).append(",");
            _sb_.append(combolosenum).append(",");
            _sb_.append(totalfightpower);
            _sb_.append(")");
            return _sb_.toString();
        }

        public boolean xdbManaged() {
            throw new UnsupportedOperationException();
        }

        public xdb.Bean xdbParent() {
            throw new UnsupportedOperationException();
        }

        public String xdbVarname() {
            throw new UnsupportedOperationException();
        }

        public Long xdbObjId() {
            throw new UnsupportedOperationException();
        }

    }

    /**
     * A Data subtype whose instances come from the static dataPool; newBean supplies a fresh
     * PoolData whenever the pool needs to create one.
     */
    public static final class PoolData extends Data {
        public static BeanPool<xbean.SPvPQueueRole> dataPool = new BeanPool<xbean.SPvPQueueRole>() {
            protected xbean.SPvPQueueRole newBean() { return new PoolData(); }
        };

        /**
         * Takes an instance from the pool, then copies the source's fields into it with the same
         * three-way dispatch; a null source throws NullPointerException. When a transaction is
         * current, the filled instance is also passed to Procedure.paddData.
         */
        public static PoolData newData(xbean.SPvPQueueRole _o_) {
            PoolData _d_ = (PoolData)dataPool.get();
            if (_o_ == null) throw new NullPointerException();
            if (_o_ instanceof SPvPQueueRole) _d_.assign((SPvPQueueRole)_o_);
            else if (_o_ instanceof Data) _d_.assign((Data)_o_);
            else if (_o_ instanceof Const) _d_.assign(((Const)_o_).nThis());
            else throw new UnsupportedOperationException();
            if (Transaction.current() != null) Procedure.paddData(_d_);
            return _d_; 
        }

        /**
         * Returns this instance to dataPool through the pool's _reset_unsafe_add_; _reset_unsafe_
         * does nothing for pooled data.
         */
        @Override public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }
        @Override public void _reset_unsafe_() { }

        /**
         * newData calls these on the pooled instance; they overwrite all five fields, so no value
         * from the instance's earlier use survives.
         */
        private void assign(SPvPQueueRole _o_) {
            roleid = _o_.roleid;
            enterqueuetime = _o_.enterqueuetime;
            combowinnum = _o_.combowinnum;
            combolosenum = _o_.combolosenum;
            totalfightpower = _o_.totalfightpower;
        }

        private void assign(Data _o_) {
            roleid = _o_.roleid;
            enterqueuetime = _o_.enterqueuetime;
            combowinnum = _o_.combowinnum;
            combolosenum = _o_.combolosenum;
            totalfightpower = _o_.totalfightpower;
        }

        /**
         * Copies into another pooled instance rather than a plain Data, so the copy gets the same
         * pool and transaction handling as newData.
         */
        public xbean.SPvPQueueRole copy() { return newData(this); }

    }

}
