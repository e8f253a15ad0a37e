/*
 * Holds a record of a long time value and a nested MarshalRoseRecord bean, in four forms that
 * share one interface. The managed bean checks access through _xdb_verify_unsafe_ and logs setTime
 * so a transaction can roll it back. Const is a read-only view that forwards to its outer bean.
 * Data is a detached copy with no checks or logging, and PoolData is a Data reused through a
 * BeanPool. Both marshal methods write a field count, then each field with its tag, with the
 * nested bean as one length-framed block; unmarshal reads the fields back in any order.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
import xdb.Consts;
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

public final class RoseListRecord extends XBean implements xbean.RoseListRecord {
    /**
     * Written under tag 10241. setTime logs the old value before changing it so the change can be
     * undone.
     */
    protected long time;

    /**
     * Always a child bean owned by this record, with this as parent and "marshaldata" as its
     * variable name; assign replaces it with a fresh child copy rather than sharing the source's
     * instance.
     */
    protected xbean.MarshalRoseRecord marshaldata;

    public void _reset_unsafe_add_() {
    }

    /**
     * Drops the nested reference; the managed form has nothing to release in _reset_unsafe_add_,
     * unlike PoolData, which returns itself to its pool.
     */
    public void _reset_unsafe_() {
        marshaldata = null;
    }

    /*package*/ RoseListRecord(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);

        marshaldata = new MarshalRoseRecord(0, this, "marshaldata");

    }

    public RoseListRecord() {
        // A top-level bean with no parent and no variable name.
        this(0, null, null);
    }

    public RoseListRecord(RoseListRecord _o_) {
        this(_o_, null, null);
    }

    /*package*/ RoseListRecord(xbean.RoseListRecord _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof RoseListRecord) {
            assign((RoseListRecord)_o1_);
        } else if (_o1_ instanceof Data) {
            assign((Data)_o1_);
        } else if (_o1_ instanceof Const) {
            assign(((Const)_o1_).nThis());
        } else {
            throw new UnsupportedOperationException();
        }
    }

    private void assign(RoseListRecord _o_) {
        // The source's access is verified before its fields are read.
        _o_._xdb_verify_unsafe_();
        time = _o_.time;
        marshaldata = new MarshalRoseRecord(_o_.marshaldata, this, "marshaldata");
    }

    private void assign(Data _o_) {
        // A Data source is read without any access check.
        time = _o_.time;
        marshaldata = new MarshalRoseRecord(_o_.marshaldata, this, "marshaldata");
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // The leading count of 2 tells unmarshal how many tag/value pairs follow; it must change
        // with the number of fields written below.
        _os_.marshal((short)2);
        _os_.marshal((short)10241);
        _os_.marshal(time);
        _os_.marshal((short)24578);
        {
            // Mark pos for xbean forward compatibility.
            OctetsStream _temp_xbean_ = _os_;
            // The nested bean is written into its own stream and then appended as one octets
            // block, so a reader that does not know this field can skip it whole.
            _os_ = new OctetsStream();
            marshaldata.marshal(_os_);
            _temp_xbean_.marshal(_os_);
            _os_ = _temp_xbean_;
        }
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Fields are matched by tag, not position, so their order in the stream does not matter
        // and a field missing from the stream keeps its current value.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 10241: {
                time = _os_.unmarshal_long();
                break;
            }
            case 24578: {
                // Use backstream to track jump offset for xbean forward compatibility.
                OctetsStream _temp_xbean_ = _os_;
                // The nested bean reads only from its own wrapped block, so it cannot consume
                // bytes that belong to the fields after it.
                _os_ = OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());
                marshaldata.unmarshal(_os_);
                _os_ = _temp_xbean_;
                break;
            }
            default: {
                // Unknown tags are skipped, which lets this code read streams from a writer that
                // has more fields.
                XBean.skipUnknownField(_tid_, _os_);
            }
            }
        }
        return _os_;
    }

    @Override
    public xbean.RoseListRecord copy() {
        _xdb_verify_unsafe_();
        // The copy is a new managed bean with no parent, holding its own copy of the nested bean.
        return new RoseListRecord(this);
    }

    @Override
    public xbean.RoseListRecord toPoolData() {
        // Gives a pooled detached snapshot instead of a fresh Data.
        return PoolData.newData(this);
    }

    @Override
    public xbean.RoseListRecord toData() {
        _xdb_verify_unsafe_();
        return new RoseListRecord.Data(this);
    }

    @Override
    public xbean.RoseListRecord toBean() {
        _xdb_verify_unsafe_();
        return new RoseListRecord(this); // same as copy
    }

    @Override
    public xbean.RoseListRecord toDataIf() {
        _xdb_verify_unsafe_();
        // The managed form always copies here, whereas Data.toDataIf returns the same instance.
        return new RoseListRecord.Data(this);
    }

    @Override
    public xbean.RoseListRecord toBeanIf() {
        _xdb_verify_unsafe_();
        // Already a bean, so no copy is made.
        return this;
    }

    @Override
    public Bean toConst() {
        _xdb_verify_unsafe_();
        // Each call creates a new Const view over this same bean, so later changes to the bean
        // show through the view.
        return new Const();
    }

    @Override
    public long getTime() {
        _xdb_verify_unsafe_();
        return time;
    }

    @Override
    public xbean.MarshalRoseRecord getMarshaldata() {
        _xdb_verify_unsafe_();
        return marshaldata;
    }

    @Override
    public xbean.MarshalRoseRecord getMarshaldataAsData() {
        // 不检查访问权限
        return marshaldata.toData();
    }

    @Override
    public void setTime(long _v_) {
        _xdb_verify_unsafe_();
        // The LogLong captures the current time before the assignment below, and its rollback
        // writes that saved value back; logging after the assignment would save the new value
        // instead.
        Logs.logIf(new LogKey(this, "time") {
            @Override
            protected Log create() {
                return new LogLong(this, RoseListRecord.this.time) {
                    @Override
                    public void rollback() { RoseListRecord.this.time = _xdb_saved; }
                };
            }
        });
        time = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        // A Const argument is compared through its outer bean; a Data argument returns false even
        // when its values match.
        RoseListRecord _o_ = null;
        if (_o1_ instanceof RoseListRecord) _o_ = (RoseListRecord)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (time != _o_.time) return false;
        if (!marshaldata.equals(_o_.marshaldata)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // The hash adds the low 32 bits of time to the nested bean's hash; for time 5000000000 the
        // cast gives 705032704.
        _h_ += (int)time;
        _h_ += marshaldata.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        // Produces "(time,marshaldata)", for example "(1000," followed by the nested bean's text
        // and ")".
        _sb_.append("(");
        _sb_.append(time);
        _sb_.append(",");
        _sb_.append(marshaldata);
        _sb_.append(")");
        return _sb_.toString();
    }

    public Listenable newListenable() {
        // One change entry per field, named exactly as the variable names used in setTime's LogKey
        // and the nested bean's constructor.
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("time"));
        lb.add(new ListenableChanged().setVarName("marshaldata"));
        return lb;
    }

    /**
     * Read-only view: reads verify the outer bean's access, getMarshaldata returns the nested bean
     * wrapped by Consts.toConst, and setTime, unmarshal and both reset methods throw.
     */
    private class Const implements xbean.RoseListRecord {
        /**
         * Lets constructors, equals and PoolData.newData reach the real bean behind a Const.
         */
        RoseListRecord nThis() {
            return RoseListRecord.this;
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
        public xbean.RoseListRecord copy() {
            return RoseListRecord.this.copy();
        }

        @Override
        public xbean.RoseListRecord toPoolData() {
            return RoseListRecord.this.toPoolData();
        }

        @Override
        public xbean.RoseListRecord toData() {
            return RoseListRecord.this.toData();
        }

        @Override
        public xbean.RoseListRecord toBean() {
            return RoseListRecord.this.toBean();
        }

        @Override
        public xbean.RoseListRecord toDataIf() {
            return RoseListRecord.this.toDataIf();
        }

        @Override
        public xbean.RoseListRecord toBeanIf() {
            return RoseListRecord.this.toBeanIf();
        }

        @Override
        public long getTime() {
            RoseListRecord.this._xdb_verify_unsafe_();
            // Reads the outer bean's field after the access check.
            return time;
        }

        @Override
        public xbean.MarshalRoseRecord getMarshaldata() {
            RoseListRecord.this._xdb_verify_unsafe_();
            return Consts.toConst(RoseListRecord.this.marshaldata);
        }

        @Override
        public xbean.MarshalRoseRecord getMarshaldataAsData() {
            // 不检查访问权限
            return RoseListRecord.this.marshaldata.toData();
        }

        @Override
        public void setTime(long _v_) {
            // The access check runs first, so an access failure is reported before the write is
            // refused.
            RoseListRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean toConst() {
            RoseListRecord.this._xdb_verify_unsafe_();
            return this;
        }

        @Override
        public boolean isConst() {
            RoseListRecord.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return RoseListRecord.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            // Marshalling is a read and goes straight to the outer bean.
            return RoseListRecord.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            RoseListRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean xdbParent() {
            return RoseListRecord.this.xdbParent();
        }

        @Override
        public boolean xdbManaged() {
            return RoseListRecord.this.xdbManaged();
        }

        @Override
        public String xdbVarname() {
            return RoseListRecord.this.xdbVarname();
        }

        @Override
        public Long xdbObjId() {
            return RoseListRecord.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return RoseListRecord.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return RoseListRecord.this.hashCode();
        }

        @Override
        public String toString() {
            return RoseListRecord.this.toString();
        }

    }

    /**
     * Detached form: no parent, no access checks and no logging. The xdb identity methods and
     * toConst throw because a Data has no place in the managed tree.
     */
    public static class Data implements xbean.RoseListRecord {
        protected long time;

        protected xbean.MarshalRoseRecord marshaldata;

        @Override
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            // The nested value starts as an empty Data of its own, so getters never return null on
            // a new instance.
            marshaldata = new MarshalRoseRecord.Data();
        }

        /*package*/ Data(xbean.RoseListRecord _o1_) {
            if (_o1_ instanceof RoseListRecord) {
                assign((RoseListRecord)_o1_);
            } else if (_o1_ instanceof Data) {
                assign((Data)_o1_);
            } else if (_o1_ instanceof Const) {
                assign(((Const)_o1_).nThis());
            } else {
                throw new UnsupportedOperationException();
            }
        }

        private void assign(RoseListRecord _o_) {
            time = _o_.time;
            marshaldata = new MarshalRoseRecord.Data(_o_.marshaldata);
        }

        private void assign(Data _o_) {
            time = _o_.time;
            marshaldata = new MarshalRoseRecord.Data(_o_.marshaldata);
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Writes the same layout as the managed bean, so bytes from either form can be read by
            // the other.
            _os_.marshal((short)2);
            _os_.marshal((short)10241);
            _os_.marshal(time);
            _os_.marshal((short)24578);
            {
                // Mark pos for xbean forward compatibility.
                OctetsStream _temp_xbean_ = _os_;
                _os_ = new OctetsStream();
                marshaldata.marshal(_os_);
                _temp_xbean_.marshal(_os_);
                _os_ = _temp_xbean_;
            }
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // Same tag-driven loop as the managed bean: unknown tags are skipped, and missing
            // fields keep their values.
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 10241: {
                    time = _os_.unmarshal_long();
                    break;
                }
                case 24578: {
                        // Use backstream to track jump offset for xbean forward compatibility.
                        OctetsStream _temp_xbean_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());
                        marshaldata.unmarshal(_os_);
                        _os_ = _temp_xbean_;
                    break;
                }
                default: {
                    XBean.skipUnknownField(_tid_, _os_);
                }
                }
            }
            return _os_;
        }

        @Override
        public xbean.RoseListRecord copy() {
            return new RoseListRecord.Data(this);
        }

        @Override
        public xbean.RoseListRecord toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.RoseListRecord toData() {
            return new RoseListRecord.Data(this);
        }

        @Override
        public xbean.RoseListRecord toBean() {
            // Builds a new parentless managed bean from this data; toBeanIf below does the same.
            return new RoseListRecord(this, null, null);
        }

        @Override
        public xbean.RoseListRecord toDataIf() {
            // Already detached, so no copy is made.
            return this;
        }

        @Override
        public xbean.RoseListRecord toBeanIf() {
            return new RoseListRecord(this, null, null);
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
        public xbean.MarshalRoseRecord getMarshaldata() {
            return marshaldata;
        }

        @Override
        public xbean.MarshalRoseRecord getMarshaldataAsData() {
            return marshaldata.toData();
        }

        @Override
        public void setTime(long _v_) {
            time = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only another Data matches, and a PoolData counts as one because it is a subclass; a
            // managed bean with the same values is not equal.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (time != _o_.time) return false;
                if (!marshaldata.equals(_o_.marshaldata)) return false;
                return true;
            } else return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            // Same formula as the managed bean, so a bean and its Data copy produce the same hash.
            _h_ += (int)time;
            _h_ += marshaldata.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(time);
            _sb_.append(",");
            _sb_.append(marshaldata);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data instances reused through a shared BeanPool. newData takes an instance from the pool and
     * fills it, and _reset_unsafe_add_ hands it back to the pool.
     */
    public static final class PoolData extends Data {
        /**
         * When the pool has nothing to hand out, newBean supplies a new PoolData.
         */
        public static BeanPool<xbean.RoseListRecord> dataPool = new BeanPool<xbean.RoseListRecord>() {
            @Override
            protected xbean.RoseListRecord newBean() { return new PoolData(); }
        };

        /**
         * Fills the pooled instance from any of the three shapes, unwrapping a Const; a null or
         * unknown source throws.
         */
        public static PoolData newData(xbean.RoseListRecord bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            if (bean instanceof RoseListRecord) {
                data.assign((RoseListRecord)bean);
            } else if (bean instanceof Data) {
                data.assign((Data)bean);
            } else if (bean instanceof Const) {
                data.assign(((Const)bean).nThis());
            } else {
                throw new UnsupportedOperationException();
            }
            // Inside a running transaction, the filled instance is handed to Procedure.paddData;
            // outside one, nothing else is done.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Puts this instance back into the shared pool.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // Releases the nested copy before reuse; assign gives it a new one.
            marshaldata = null;
        }

        private void assign(RoseListRecord _o_) {
            time = _o_.time;
            // The nested copy also comes from its own pool rather than being a plain Data.
            marshaldata = MarshalRoseRecord.PoolData.newData(_o_.marshaldata);
        }

        private void assign(Data _o_) {
            time = _o_.time;
            marshaldata = MarshalRoseRecord.PoolData.newData(_o_.marshaldata);
        }

        @Override
        public xbean.RoseListRecord copy() {
            // Copying draws another pooled instance, so copies of pooled data are also pooled.
            return newData(this);
        }

    }
}
