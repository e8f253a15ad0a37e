/*
 * Holds three values, a hasskill flag, an itemid and a starttime, in several interchangeable forms
 * behind the xbean.PeiYangLanInfo interface. The outer bean is the transactional form: each setter
 * registers a rollback log before writing, and copy, toData and toPoolData turn it into detached
 * copies. Const wraps a bean as a read-only live view, Data is a plain mutable copy with no
 * logging, and PoolData is a Data reused from a shared pool. The bean, Data and PoolData write and
 * read the same tagged binary layout, and Const marshals through its bean, so the bytes are
 * interchangeable between forms.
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
import xdb.logs.LogObject;
import xdb.util.BeanPool;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class PeiYangLanInfo extends XBean implements xbean.PeiYangLanInfo {
    // Const reads these fields through the outer reference, and Data and PoolData copy them in
    // their assign methods, so adding or renaming a field means updating every assign, marshal,
    // unmarshal, equals, hashCode and toString in the file together.
    protected boolean hasskill;
    protected int itemid;
    protected long starttime;

    // Both reset hooks do nothing on the bean; Const and Data throw from them, and only PoolData
    // gives _reset_unsafe_add_ a body.
    public void _reset_unsafe_add_() {
    }

    public void _reset_unsafe_() {
    }

    PeiYangLanInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
    }

    public PeiYangLanInfo() {
        this(0, null, null);
    }

    public PeiYangLanInfo(PeiYangLanInfo _o_) {
        this(_o_, null, null);
    }

    // Copies from any of the three forms, with a Const unwrapped to its bean first; any other
    // implementation of the interface is rejected with UnsupportedOperationException. Parent and
    // variable name go to XBean, so a bean built through the public copy constructor has null for
    // both.
    PeiYangLanInfo(xbean.PeiYangLanInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof PeiYangLanInfo) assign((PeiYangLanInfo)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new java.lang.UnsupportedOperationException();
    }

    private void assign(PeiYangLanInfo _o_) {
        // Only a bean source gets the _xdb_verify_unsafe_ call here; a Data source is read without
        // it.
        _o_._xdb_verify_unsafe_();
        hasskill = _o_.hasskill;
        itemid = _o_.itemid;
        starttime = _o_.starttime;
    }

    private void assign(Data _o_) {
        hasskill = _o_.hasskill;
        itemid = _o_.itemid;
        starttime = _o_.starttime;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Layout is a short field count, then for each field a short tag followed by its value.
        // The count must equal the number of tag/value pairs written, because unmarshal loops
        // exactly that many times; a new field needs the count raised and a new tag that both
        // unmarshal methods recognise.
        _os_.marshal((short)3);
        _os_.marshal((short)2049);
        _os_.marshal(this.hasskill);
        _os_.marshal((short)8194);
        _os_.marshal(this.itemid);
        _os_.marshal((short)10243);
        _os_.marshal(this.starttime);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads the count, then that many tag/value pairs, matching by tag rather than position,
        // so pairs may come in any order. A field whose tag is absent keeps its current value, a
        // count of zero or less reads nothing, and any unrecognised tag is handed to
        // skipUnknownField with the stream.
        for (int _i_ = _os_.unmarshal_short(); _i_ > 0; --_i_) {
            short _j_ = _os_.unmarshal_short();
            switch (_j_) {
            case 2049: {
                this.hasskill = _os_.unmarshal_boolean();
                break;
            }
            case 8194: {
                this.itemid = _os_.unmarshal_int();
                break;
            }
            case 10243: {
                this.starttime = _os_.unmarshal_long();
                break;
            }
            default: {
                    skipUnknownField(_j_, _os_);
            }
            }
        }
        return _os_;
    }

    // copy and toBean both return a new bean with null parent and variable name, not attached to
    // this one.
    public xbean.PeiYangLanInfo copy() {
        _xdb_verify_unsafe_();
        return new PeiYangLanInfo(this);
    }

    @Override
    public xbean.PeiYangLanInfo toPoolData() {
        return PoolData.newData(this);
    }

    public xbean.PeiYangLanInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.PeiYangLanInfo toBean() {
        _xdb_verify_unsafe_();
        return new PeiYangLanInfo(this);
    }

    // toDataIf still allocates a new Data because the bean is not one, while toBeanIf can return
    // this since it already is the bean form.
    public xbean.PeiYangLanInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.PeiYangLanInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    // Each call returns a new Const bound to this bean; no fields are copied, so it reflects later
    // changes.
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    public boolean getHasskill() {
        _xdb_verify_unsafe_();
        return this.hasskill;
    }

    public int getItemid() {
        _xdb_verify_unsafe_();
        return this.itemid;
    }

    public long getStarttime() {
        _xdb_verify_unsafe_();
        return this.starttime;
    }

    // logIf receives a key naming the field, whose log is built from the current hasskill and
    // writes that saved value back in rollback. It is called before the assignment so a log built
    // during the call sees the value being replaced rather than _v_.
    public void setHasskill(boolean _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "hasskill") {
            @Override
            protected Log create() {
                return new LogObject<Boolean>(this, hasskill) {
                    @Override
                    public void rollback() {
                        hasskill = (Boolean)_xdb_saved;
                    }
                };
            }
        });
        this.hasskill = _v_;
    }

    // Same pattern as setHasskill, using a LogInt whose saved value is assigned back to itemid
    // without a cast.
    public void setItemid(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "itemid") {
            @Override
            protected Log create() {
                return new LogInt(this, itemid) {
                    @Override
                    public void rollback() {
                        itemid = _xdb_saved;
                    }
                };
            }
        });
        this.itemid = _v_;
    }

    // Same pattern again, with a LogLong holding the previous starttime for rollback.
    public void setStarttime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "starttime") {
            @Override
            protected Log create() {
                return new LogLong(this, starttime) {
                    @Override
                    public void rollback() {
                        starttime = _xdb_saved;
                    }
                };
            }
        });
        this.starttime = _v_;
    }

    // Accepts a bean or a Const, which is unwrapped to its bean, then compares the three fields. A
    // Data with equal values still compares unequal here, and Data.equals likewise only accepts
    // Data.
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        PeiYangLanInfo _o_ = null;
        if (_o1_ instanceof PeiYangLanInfo) _o_ = (PeiYangLanInfo)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (this.hasskill != _o_.hasskill) return false;
        if (this.itemid != _o_.itemid) return false;
        if (this.starttime != _o_.starttime) return false;
        return true;
    }

    // Sums per-field parts with int wraparound: true adds 1231, false 1237, itemid as is, and
    // starttime cut to its low 32 bits. For true, 5, 10 the result is 1231 + 5 + 10 = 1246; a
    // starttime of 4294967297 contributes only 1.
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += this.hasskill ? 1231 : 1237;
        _h_ += this.itemid;
        _h_ += (int)this.starttime;
        return _h_;
    }

    // Prints the values in field order, for example (true,5,10) for true, 5, 10.
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.hasskill);
        _sb_.append(",");
        _sb_.append(this.itemid);
        _sb_.append(",");
        _sb_.append(this.starttime);
        _sb_.append(")");
        return _sb_.toString();
    }

    // Adds one change entry per field, using the same field names as the LogKeys in the setters.
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("hasskill"));
        lb.add(new ListenableChanged().setVarName("itemid"));
        lb.add(new ListenableChanged().setVarName("starttime"));
        return lb;
    }

    // Read-only view over the enclosing bean: getters read its live fields, every setter and
    // unmarshal throws, and conversions, marshal, identity, equals, hashCode and toString all
    // delegate to the bean.
    private class Const implements xbean.PeiYangLanInfo {
        PeiYangLanInfo nThis() {
            return PeiYangLanInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new java.lang.UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new java.lang.UnsupportedOperationException();
        }

        public xbean.PeiYangLanInfo copy() {
            return PeiYangLanInfo.this.copy();
        }

        @Override
        public xbean.PeiYangLanInfo toPoolData() {
            return PeiYangLanInfo.this.toPoolData();
        }

        public xbean.PeiYangLanInfo toData() {
            return PeiYangLanInfo.this.toData();
        }

        public xbean.PeiYangLanInfo toBean() {
            return PeiYangLanInfo.this.toBean();
        }

        public xbean.PeiYangLanInfo toDataIf() {
            return PeiYangLanInfo.this.toDataIf();
        }

        public xbean.PeiYangLanInfo toBeanIf() {
            return PeiYangLanInfo.this.toBeanIf();
        }

        /**
         * Reads the bean's current field, not a snapshot taken when the view was made.
         */
        public boolean getHasskill() {
            PeiYangLanInfo.this._xdb_verify_unsafe_();
            return PeiYangLanInfo.this.hasskill;
        }

        public int getItemid() {
            PeiYangLanInfo.this._xdb_verify_unsafe_();
            return PeiYangLanInfo.this.itemid;
        }

        public long getStarttime() {
            PeiYangLanInfo.this._xdb_verify_unsafe_();
            return PeiYangLanInfo.this.starttime;
        }

        /**
         * Each mutator of the view runs the same verification call the getters make and then
         * throws.
         */
        public void setHasskill(boolean _v_) {
            PeiYangLanInfo.this._xdb_verify_unsafe_();
            throw new java.lang.UnsupportedOperationException();
        }

        public void setItemid(int _v_) {
            PeiYangLanInfo.this._xdb_verify_unsafe_();
            throw new java.lang.UnsupportedOperationException();
        }

        public void setStarttime(long _v_) {
            PeiYangLanInfo.this._xdb_verify_unsafe_();
            throw new java.lang.UnsupportedOperationException();
        }

        public Bean toConst() {
            PeiYangLanInfo.this._xdb_verify_unsafe_();
            return this;
        }
        /**
         * isConst is fixed at true while isData is answered by the wrapped bean.
         */
        public boolean isConst() {
            PeiYangLanInfo.this._xdb_verify_unsafe_();
            return true;
        }

        @Override public boolean isData() { return PeiYangLanInfo.this.isData(); }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return PeiYangLanInfo.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            PeiYangLanInfo.this._xdb_verify_unsafe_();
            throw new java.lang.UnsupportedOperationException();
        }

        /**
         * Identity questions go to the wrapped bean, so a Const reports the bean's parent,
         * variable name and object id.
         */
        public Bean xdbParent() {
            return PeiYangLanInfo.this.xdbParent();
        }
        public boolean xdbManaged() {
            return PeiYangLanInfo.this.xdbManaged();
        }
        public String xdbVarname() {
            return PeiYangLanInfo.this.xdbVarname();
        }
        public Long xdbObjId() {
            return PeiYangLanInfo.this.xdbObjId();
        }

        /**
         * Delegating keeps equality symmetric: the view equals its bean, and the bean equals the
         * view through the unwrap in the bean's equals.
         */
        @Override
        public boolean equals(Object obj) {
            return PeiYangLanInfo.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return PeiYangLanInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return PeiYangLanInfo.this.toString();
        }
    }

    // Detached copy: setters write directly with no log and nothing links it back to the bean it
    // came from. The xdb identity methods, the reset hooks and toConst all throw.
    public static class Data implements xbean.PeiYangLanInfo {
        protected boolean hasskill;
        protected int itemid;
        protected long starttime;

        public void _reset_unsafe_add_() {
            throw new java.lang.UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new java.lang.UnsupportedOperationException();
        }

        public Data() {
        }

        /**
         * Same source dispatch as the bean constructor, unwrapping a Const and rejecting unknown
         * implementations.
         */
        Data(xbean.PeiYangLanInfo _o1_) {
            if (_o1_ instanceof PeiYangLanInfo) assign((PeiYangLanInfo)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new java.lang.UnsupportedOperationException();
        }

        private void assign(PeiYangLanInfo _o_) {
            this.hasskill = _o_.hasskill;
            this.itemid = _o_.itemid;
            this.starttime = _o_.starttime;
        }

        private void assign(Data _o_) {
            this.hasskill = _o_.hasskill;
            this.itemid = _o_.itemid;
            this.starttime = _o_.starttime;
        }

        /**
         * Byte-for-byte the same layout and tags as the bean's marshal, so either form can read
         * what the other wrote.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)3);
            _os_.marshal((short)2049);
            _os_.marshal(this.hasskill);
            _os_.marshal((short)8194);
            _os_.marshal(this.itemid);
            _os_.marshal((short)10243);
            _os_.marshal(this.starttime);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // Same reading rules as the bean: pairs in any order, missing tags leave fields
            // unchanged, unknown tags go to skipUnknownField.
            for (int _i_ = _os_.unmarshal_short(); _i_ > 0; --_i_) {
                short _j_ = _os_.unmarshal_short();
                switch (_j_) {
                case 2049: {
                    this.hasskill = _os_.unmarshal_boolean();
                    break;
                }
                case 8194: {
                    this.itemid = _os_.unmarshal_int();
                    break;
                }
                case 10243: {
                    this.starttime = _os_.unmarshal_long();
                    break;
                }
                default: {
                    skipUnknownField(_j_, _os_);
                }
                }
            }
            return _os_;
        }

        /**
         * copy and toData give a fresh Data, whereas toDataIf returns this because it already is
         * one.
         */
        public xbean.PeiYangLanInfo copy() {
            return new Data(this);
        }

        @Override
        public xbean.PeiYangLanInfo toPoolData() {
            return PoolData.newData(this);
        }

        public xbean.PeiYangLanInfo toData() {
            return new Data(this);
        }

        /**
         * toBean and toBeanIf both build a new bean with null parent and variable name, so edits
         * to it do not reach this Data.
         */
        @Override
        public xbean.PeiYangLanInfo toBean() {
            return new PeiYangLanInfo(this, null, null);
        }

        public xbean.PeiYangLanInfo toDataIf() {
            return this;
        }

        @Override
        public xbean.PeiYangLanInfo toBeanIf() {
            return new PeiYangLanInfo(this, null, null);
        }

        public boolean xdbManaged() {
            throw new java.lang.UnsupportedOperationException();
        }

        public Bean xdbParent() {
            throw new java.lang.UnsupportedOperationException();
        }

        public String xdbVarname() {
            throw new java.lang.UnsupportedOperationException();
        }

        public Long xdbObjId() {
            throw new java.lang.UnsupportedOperationException();
        }

        public Bean toConst() {
            throw new java.lang.UnsupportedOperationException();
        }
        public boolean isConst() { return false; }

        @Override public boolean isData() { return true; }

        public boolean getHasskill() {
            return this.hasskill;
        }

        public int getItemid() {
            return this.itemid;
        }

        public long getStarttime() {
            return this.starttime;
        }

        public void setHasskill(boolean _v_) {
            this.hasskill = _v_;
        }

        public void setItemid(int _v_) {
            this.itemid = _v_;
        }

        public void setStarttime(long _v_) {
            this.starttime = _v_;
        }

        /**
         * Only another Data matches; since PoolData extends Data, a PoolData and a Data with equal
         * fields compare equal.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (this.hasskill != _o_.hasskill) return false;
                if (this.itemid != _o_.itemid) return false;
                if (this.starttime != _o_.starttime) return false;
                return true;
            }
            return false;
        }

        /**
         * Same formula as the bean's hashCode, so equal values hash alike across forms even though
         * equals between a bean and a Data is false.
         */
        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += this.hasskill ? 1231 : 1237;
            _h_ += this.itemid;
            _h_ += (int)this.starttime;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(this.hasskill);
            _sb_.append(",");
            _sb_.append(this.itemid);
            _sb_.append(",");
            _sb_.append(this.starttime);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    // Data whose instances come from a shared BeanPool; newData is the only way shown to obtain
    // one filled from a source.
    public static final class PoolData extends Data {
        /**
         * newBean gives the pool PoolData instances, which newData relies on when it casts the
         * result of get.
         */
        public static BeanPool<xbean.PeiYangLanInfo> dataPool = new BeanPool<xbean.PeiYangLanInfo>() {
            @Override protected xbean.PeiYangLanInfo newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from dataPool, then overwrites all three fields from the source, so
         * values from earlier use do not carry over. A null source throws NullPointerException and
         * an unknown implementation throws UnsupportedOperationException. Inside a current
         * transaction the data is also passed to Procedure.paddData; outside one it is returned
         * without that step.
         */
        public static PoolData newData(xbean.PeiYangLanInfo bean) {
            final PoolData data = (PoolData)dataPool.get();

            if (null == bean) {
                throw new NullPointerException();
            } else if (bean instanceof PeiYangLanInfo) {
                data.assign((PeiYangLanInfo)bean);
            } else if (bean instanceof Data) {
                data.assign((Data)bean);
            } else if (bean instanceof Const) {
                data.assign(((Const)bean).nThis());
            } else {
                throw new java.lang.UnsupportedOperationException();
            }
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        /**
         * Hands this instance to dataPool._reset_unsafe_add_, while _reset_unsafe_ below is left
         * empty.
         */
        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
        }

        private void assign(PeiYangLanInfo _o_) {
            this.hasskill = _o_.hasskill;
            this.itemid = _o_.itemid;
            this.starttime = _o_.starttime;
        }

        private void assign(Data _o_) {
            this.hasskill = _o_.hasskill;
            this.itemid = _o_.itemid;
            this.starttime = _o_.starttime;
        }

        /**
         * Copies come from the pool through newData too, so inside a transaction they are passed
         * to Procedure.paddData like any other newData result.
         */
        @Override
        public xbean.PeiYangLanInfo copy() {
            return newData(this);
        }
    }
}
