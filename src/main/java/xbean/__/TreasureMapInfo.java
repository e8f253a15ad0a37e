/*
 * Holds one stored record made of an int lastoperatype and two nested beans, in several forms: the
 * transactional bean, a read-only Const view over it, and detached Data copies, with PoolData
 * taking Data instances from a pool. Bean reads and writes call _xdb_verify_unsafe_ first.
 * setLastoperatype records a rollback log before it changes the field. The bean and Data write the
 * same tagged binary layout: a field count, then a short tag before each field, with each nested
 * bean written as its own octets block; unknown tags are skipped on read. Copying and conversion
 * build new nested objects from the source's children instead of sharing the source's child
 * references.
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
import xdb.logs.LogInt;
import xdb.util.BeanPool;

/**
 * Transactional form of the record. It owns its two child beans and builds them with itself as
 * parent, so the children always carry this bean and their field name.
 */
public final class TreasureMapInfo extends XBean implements xbean.TreasureMapInfo {
    protected int lastoperatype;
    protected xbean.TreasureMapLocationInfo locationinfo;
    protected xbean.AdavanceTreasureMapInfo advanceinfo;

    /**
     * Empty here; only PoolData overrides it with real pool handling.
     */
    public void _reset_unsafe_add_() {

    }

    /**
     * Drops the two child references but leaves lastoperatype as it is.
     */
    public void _reset_unsafe_() {
        this.locationinfo = null;
        this.advanceinfo = null;
    }

    /**
     * The int argument only selects this overload. Starts lastoperatype at 0 and builds fresh
     * children parented to this bean under the names "locationinfo" and "advanceinfo".
     */
    TreasureMapInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        this.lastoperatype = 0;
        this.locationinfo = new TreasureMapLocationInfo(0, this, "locationinfo");
        this.advanceinfo = new AdavanceTreasureMapInfo(0, this, "advanceinfo");
    }

    /**
     * Builds a standalone bean with no parent and no variable name.
     */
    public TreasureMapInfo() {
        this(0, null, null);
    }

    public TreasureMapInfo(TreasureMapInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Chooses how to copy by the runtime type of the source. A Const is unwrapped to the bean it
     * views. Any other implementation of the interface throws UnsupportedOperationException.
     */
    TreasureMapInfo(xbean.TreasureMapInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof TreasureMapInfo) {
            this.assign((TreasureMapInfo) _o1_);
        } else if (_o1_ instanceof Data) {
            this.assign((Data) _o1_);
        } else if (_o1_ instanceof Const) {
            this.assign(((Const)_o1_).nThis());
        } else
            throw new UnsupportedOperationException();
    }

    /**
     * Checks the source bean before reading its fields. The new children are built from the
     * source's children but are parented to this bean, so the copy keeps no parent link to the
     * original.
     */
    private void assign(TreasureMapInfo _o_) {
        _o_._xdb_verify_unsafe_();
        this.lastoperatype = _o_.lastoperatype;
        this.locationinfo = new TreasureMapLocationInfo(_o_.locationinfo, this, "locationinfo");
        this.advanceinfo = new AdavanceTreasureMapInfo(_o_.advanceinfo, this, "advanceinfo");
    }

    /**
     * Data carries no bean state to check, so there is no verify call. Otherwise it matches the
     * bean overload.
     */
    private void assign(Data _o_) {
        this.lastoperatype = _o_.lastoperatype;
        this.locationinfo = new TreasureMapLocationInfo(_o_.locationinfo, this, "locationinfo");
        this.advanceinfo = new AdavanceTreasureMapInfo(_o_.advanceinfo, this, "advanceinfo");
    }

    /**
     * Writes a count of 3, then each field after its tag: 8193 before the int, and 24578 and 24579
     * before the two child blocks. These tags must match the cases in unmarshal.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)3);
        _os_.marshal((short)8193);
        _os_.marshal(this.lastoperatype);
        _os_.marshal((short)24578);
        // Marshals the child into a scratch stream, then writes that stream into the outer one as
        // one octets block. Putting _os_ back afterward matters: the return value and the next tag
        // must go to the outer stream.
        OctetsStream _temp_xbean_ = _os_; _os_ = new OctetsStream();
        this.locationinfo.marshal(_os_);
        _temp_xbean_.marshal(_os_); _os_ = _temp_xbean_;
        _os_.marshal((short)24579);
        { OctetsStream _temp_xbean_1 = _os_; _os_ = new OctetsStream();
        this.advanceinfo.marshal(_os_);
        _temp_xbean_1.marshal(_os_); _os_ = _temp_xbean_1; }
        return _os_;
    }

    /**
     * Reads the field count and then that many tagged fields, in any order. A field that is absent
     * keeps its current value. A tag that appears twice is applied twice, and the last value wins.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short ();
            switch (_tid_) {
                case 8193: {
                    this.lastoperatype = _os_.unmarshal_int();
                    break;
                }
                case 24578: {
                    OctetsStream _temp_xbean_ = _os_;
                    // Unmarshals the child from a stream wrapping only its own octets block, so
                    // the child cannot read past its block. The outer stream is restored once the
                    // child is done.
                    _os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
                    this.locationinfo.unmarshal(_os_);
                    _os_ = _temp_xbean_;
                    break;
                }
                case 24579: {
                    OctetsStream _temp_xbean_ = _os_;
                    _os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
                    this.advanceinfo.unmarshal(_os_);
                    _os_ = _temp_xbean_;
                    break;
                }
                default:
                    // Unknown tags are passed to skipUnknownField so the loop can move on, which
                    // lets streams with extra fields still decode.
                    XBean.skipUnknownField(_tid_, _os_);
                    break;
            }
        }
        return _os_;
    }

    /**
     * Builds a new unparented bean through the copy constructor.
     */
    @Override
    public xbean.TreasureMapInfo copy() {
        _xdb_verify_unsafe_();
        return new TreasureMapInfo(this);
    }

    /**
     * Takes an instance from the PoolData pool and fills it from this bean.
     */
    @Override
    public xbean.TreasureMapInfo toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.TreasureMapInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.TreasureMapInfo toBean() {
        _xdb_verify_unsafe_();
        return new TreasureMapInfo(this);
    }

    /**
     * Always returns a new Data copy. toBeanIf returns this bean itself with no copy.
     */
    @Override
    public xbean.TreasureMapInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.TreasureMapInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call wraps this bean in a new read-only Const view.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public int getLastoperatype() {
        _xdb_verify_unsafe_();
        return this.lastoperatype;
    }

    /**
     * Returns the live child, so changes made through it change this record. Use
     * getLocationinfoAsData for a detached snapshot.
     */
    @Override
    public xbean.TreasureMapLocationInfo getLocationinfo() {
        _xdb_verify_unsafe_();
        return this.locationinfo;
    }

    /**
     * No verify call here; the child's toData makes the detached copy.
     */
    @Override
    public xbean.TreasureMapLocationInfo getLocationinfoAsData() {
        return this.locationinfo.toData();
    }

    @Override
    public xbean.AdavanceTreasureMapInfo getAdvanceinfo() {
        _xdb_verify_unsafe_();
        return this.advanceinfo;
    }

    @Override
    public xbean.AdavanceTreasureMapInfo getAdvanceinfoAsData() {
        return this.advanceinfo.toData();
    }

    /**
     * Registers a LogInt through Logs.logIf, keyed by this bean and "lastoperatype", before the
     * assignment. The log keeps the old value, and rollback writes that saved value back into the
     * field. The key name must match the name used in newListenable.
     */
    @Override
    public void setLastoperatype(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastoperatype") {
            @Override
            protected Log create() {
                return new LogInt(this, TreasureMapInfo.this.lastoperatype) {
                    @Override
                    public void rollback() {
                        TreasureMapInfo.this.lastoperatype = _xdb_saved;
                    }
                };
            }
        });
        // Assigning after the log is set up lets the log take the old value, not the new one.
        this.lastoperatype = _v_;
    }

    /**
     * Accepts another bean or a Const view of one, but returns false for Data, even when all
     * fields match.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        TreasureMapInfo _o_ = null;
        if (_o1_ instanceof TreasureMapInfo) _o_ = (TreasureMapInfo)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const) _o1_).nThis();
        else return false;
        if (this.lastoperatype != _o_.lastoperatype) return false;
        if (!this.locationinfo.equals(_o_.locationinfo)) return false;
        if (!this.advanceinfo.equals(_o_.advanceinfo)) return false;
        return true;
    }

    /**
     * Adds up the field hashes, wrapping on int overflow. For example, lastoperatype 5 with child
     * hashes 10 and 20 gives 35. Equal beans give equal sums because equals compares exactly these
     * three parts.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += this.lastoperatype;
        _h_ += this.locationinfo.hashCode();
        _h_ += this.advanceinfo.hashCode();
        return _h_;
    }

    /**
     * Produces "(lastoperatype,locationinfo,advanceinfo)" using each child's own toString.
     */
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.lastoperatype);
        _sb_.append(",");
        _sb_.append(this.locationinfo);
        _sb_.append(",");
        _sb_.append(this.advanceinfo);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Declares one change listener per field. The names must match the LogKey names used by
     * setters and the child variable names.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("lastoperatype"));
        lb.add(new ListenableChanged().setVarName("locationinfo"));
        lb.add(new ListenableChanged().setVarName("advanceinfo"));
        return lb;
    }

    /**
     * Read-only view over the outer bean. Copies and conversions go to the outer bean. Child
     * getters wrap children with Consts.toConst so they cannot be edited through the view either.
     * Setters and unmarshal throw.
     */
    private class Const implements xbean.TreasureMapInfo {
        TreasureMapInfo nThis() {
            return TreasureMapInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.TreasureMapInfo copy() {
            return TreasureMapInfo.this.copy();
        }

        @Override
        public xbean.TreasureMapInfo toPoolData() {
            return TreasureMapInfo.this.toPoolData();
        }

        @Override
        public xbean.TreasureMapInfo toData() {
            return TreasureMapInfo.this.toData();
        }

        @Override
        public xbean.TreasureMapInfo toBean() {
            return TreasureMapInfo.this.toBean();
        }

        @Override
        public xbean.TreasureMapInfo toDataIf() {
            return TreasureMapInfo.this.toDataIf();
        }

        @Override
        public xbean.TreasureMapInfo toBeanIf() {
            return TreasureMapInfo.this.toBeanIf();
        }

        @Override
        public int getLastoperatype() {
            _xdb_verify_unsafe_();
            return TreasureMapInfo.this.lastoperatype;
        }

        /**
         * Returns a const-wrapped view of the outer bean's live child, not a copy.
         */
        @Override
        public xbean.TreasureMapLocationInfo getLocationinfo() {
            _xdb_verify_unsafe_();
            return (xbean.TreasureMapLocationInfo) Consts.toConst(TreasureMapInfo.this.locationinfo);
        }

        @Override
        public xbean.TreasureMapLocationInfo getLocationinfoAsData() {
            return TreasureMapInfo.this.locationinfo.toData();
        }

        @Override
        public xbean.AdavanceTreasureMapInfo getAdvanceinfo() {
            _xdb_verify_unsafe_();
            return (xbean.AdavanceTreasureMapInfo) Consts.toConst(TreasureMapInfo.this.advanceinfo);
        }

        @Override
        public xbean.AdavanceTreasureMapInfo getAdvanceinfoAsData() {
            return TreasureMapInfo.this.advanceinfo.toData();
        }

        /**
         * Runs the verify check first, then always rejects the write.
         */
        @Override
        public void setLastoperatype(int _v_) {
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
            return TreasureMapInfo.this.isData();
        }

        /**
         * Serializing is allowed, since it only reads the outer bean.
         */
        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return TreasureMapInfo.this.marshal(_os_);
        }

        /**
         * Decoding would change the bean, so it is always refused.
         */
        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return TreasureMapInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return TreasureMapInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return TreasureMapInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return TreasureMapInfo.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return TreasureMapInfo.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return TreasureMapInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return TreasureMapInfo.this.toString();
        }
    }

    /**
     * Detached, plain copy of the record. No verify checks, no logs, and no parent. The xdb*
     * bookkeeping methods throw because a Data belongs to no bean tree.
     */
    public static class Data implements xbean.TreasureMapInfo {
        protected int lastoperatype;
        protected xbean.TreasureMapLocationInfo locationinfo;
        protected xbean.AdavanceTreasureMapInfo advanceinfo;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Starts with lastoperatype 0 and empty Data children.
         */
        public Data() {
            this.lastoperatype = 0;
            this.locationinfo = new TreasureMapLocationInfo.Data();
            this.advanceinfo = new AdavanceTreasureMapInfo.Data();
        }

        /**
         * Chooses how to copy by source type, like the bean's copy constructor. A Const is
         * unwrapped to its bean. Unknown implementations throw.
         */
        Data(xbean.TreasureMapInfo  _o1_) {
            if (_o1_ instanceof TreasureMapInfo) {
                this.assign((TreasureMapInfo)_o1_);
            } else if (_o1_ instanceof Data) {
                this.assign((Data)_o1_);
            } else if (_o1_ instanceof Const) {
                this.assign(((Const) _o1_).nThis());
            } else
                throw new UnsupportedOperationException();
        }

        /**
         * Builds Data children from the bean's children and does not verify the bean first.
         */
        private void assign(TreasureMapInfo _o_) {
            this.lastoperatype = _o_.lastoperatype;
            this.locationinfo = new TreasureMapLocationInfo.Data(_o_.locationinfo);
            this.advanceinfo = new AdavanceTreasureMapInfo.Data(_o_.advanceinfo);
        }

        private void assign(Data _o_) {
            this.lastoperatype = _o_.lastoperatype;
            this.locationinfo = new TreasureMapLocationInfo.Data(_o_.locationinfo);
            this.advanceinfo = new AdavanceTreasureMapInfo.Data(_o_.advanceinfo);
        }

        /**
         * Same layout and tags as the bean's marshal, so bytes written by one form can be read by
         * the other.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)3);
            _os_.marshal((short)8193);
            _os_.marshal(this.lastoperatype);
            _os_.marshal((short)24578);
            OctetsStream _temp_xbean_ = _os_; _os_ = new OctetsStream();
            this.locationinfo.marshal(_os_);
            _temp_xbean_.marshal(_os_); _os_ = _temp_xbean_;
            _os_.marshal((short)24579);
            {OctetsStream _temp_xbean_1 = _os_; _os_ = new OctetsStream();
            this.advanceinfo.marshal(_os_);
            _temp_xbean_1.marshal(_os_); _os_ = _temp_xbean_1; }
            return _os_;
        }

        /**
         * Same tag handling as the bean's unmarshal, but with no verify step.
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short ();
                switch (_tid_) {
                    case 8193: {
                        this.lastoperatype = _os_.unmarshal_int();
                        break;
                    }
                    case 24578: {
                        OctetsStream _temp_xbean_ = _os_;
                        _os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
                        this.locationinfo.unmarshal(_os_);
                        _os_ = _temp_xbean_;
                        break;
                    }
                    case 24579: {
                        OctetsStream _temp_xbean_ = _os_;
                        _os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
                        this.advanceinfo.unmarshal(_os_);
                        _os_ = _temp_xbean_;
                        break;
                    }
                    default:
                        XBean.skipUnknownField(_tid_, _os_);
                        break;
                }
            }
            return _os_;
        }

        @Override
        public xbean.TreasureMapInfo copy() {
            return new Data(this);
        }

        @Override
        public xbean.TreasureMapInfo toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.TreasureMapInfo toData() {
            return new Data(this);
        }

        /**
         * Builds a new standalone bean with no parent or variable name. toBeanIf does the same.
         */
        @Override
        public xbean.TreasureMapInfo toBean() {
            return new TreasureMapInfo(this, null, null);
        }

        /**
         * Returns this Data itself, because it is already detached.
         */
        @Override
        public xbean.TreasureMapInfo toDataIf() {
            return this;
        }

        @Override
        public xbean.TreasureMapInfo toBeanIf() {
            return new TreasureMapInfo(this, null, null);
        }

        /**
         * A Data sits outside any bean tree, so it has no managed state, parent, name or object
         * id, and each of these methods throws.
         */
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
        public int getLastoperatype() {
            return this.lastoperatype;
        }

        @Override
        public xbean.TreasureMapLocationInfo getLocationinfo() {
            return this.locationinfo;
        }

        @Override
        public xbean.TreasureMapLocationInfo getLocationinfoAsData() {
            return this.locationinfo.toData();
        }

        @Override
        public xbean.AdavanceTreasureMapInfo getAdvanceinfo() {
            return this.advanceinfo;
        }

        @Override
        public xbean.AdavanceTreasureMapInfo getAdvanceinfoAsData() {
            return this.advanceinfo.toData();
        }

        /**
         * Plain assignment with no rollback log, since Data is not part of a transaction.
         */
        @Override
        public void setLastoperatype(int _v_) {
            this.lastoperatype = _v_;
        }

        /**
         * Matches only other Data, which includes PoolData. A bean or Const with the same fields
         * still compares as unequal.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (this.lastoperatype != _o_.lastoperatype) return false;
                if (!this.locationinfo.equals(_o_.locationinfo)) return false;
                if (!this.advanceinfo.equals(_o_.advanceinfo)) return false;
                return true;
            } else return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += this.lastoperatype;
            _h_ += this.locationinfo.hashCode();
            _h_ += this.advanceinfo.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(this.lastoperatype);
            _sb_.append(",");
            _sb_.append(this.locationinfo);
            _sb_.append(",");
            _sb_.append(this.advanceinfo);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Data whose instances come from and return to dataPool. Its children are taken from their own
     * classes' pools.
     */
    public static final class PoolData extends Data {
        /**
         * Shared pool for the whole class. newBean makes a fresh PoolData whenever the pool has
         * none to give out.
         */
        public static BeanPool<xbean.TreasureMapInfo> dataPool = new BeanPool<xbean.TreasureMapInfo>() {
            @Override
            protected xbean.TreasureMapInfo newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool, then fills it by the source's runtime type. A Const is
         * unwrapped. Null throws NullPointerException, and other types throw
         * UnsupportedOperationException.
         */
        public static PoolData newData(xbean.TreasureMapInfo bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            if (bean instanceof TreasureMapInfo) {
                data.assign((TreasureMapInfo)bean);
            } else if (bean instanceof Data) {
                data.assign((Data)bean);
            } else if (bean instanceof TreasureMapInfo.Const) {
                data.assign(((Const) bean).nThis());
            } else
                throw new UnsupportedOperationException();
            // When a transaction is current, passes the new data to Procedure.paddData.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            this.locationinfo = null;
            this.advanceinfo = null;
        }

        /**
         * Private to PoolData, so newData's calls on a PoolData land here and not on Data's
         * assign. The children also come from their own pools.
         */
        private void assign(TreasureMapInfo _o_) {
            this.lastoperatype = _o_.lastoperatype;
            this.locationinfo = TreasureMapLocationInfo.PoolData.newData(_o_.locationinfo);
            this.advanceinfo = AdavanceTreasureMapInfo.PoolData.newData(_o_.advanceinfo);
        }

        private void assign(Data _o_) {
            this.lastoperatype = _o_.lastoperatype;
            this.locationinfo = TreasureMapLocationInfo.PoolData.newData(_o_.locationinfo);
            this.advanceinfo = AdavanceTreasureMapInfo.PoolData.newData(_o_.advanceinfo);
        }

        @Override
        public xbean.TreasureMapInfo copy() {
            return newData(this);
        }
    }
}
