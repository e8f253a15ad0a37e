/*
 * Holds a transactional record of an int itemid and a nested DefendStarInfo in four forms: a live
 * XBean whose setter logs the old value for rollback, a read-only Const view over that live bean,
 * a detached Data copy, and a pooled Data subclass. Conversions between forms copy itemid and
 * build a fresh nested DefendStarInfo of the matching kind, so the nested object is never shared.
 * Marshalling writes a field count, then a tag and a value for each field, with the nested bean
 * packed as one octets block. Unmarshalling reads by tag and skips tags it does not know. Most
 * live-bean methods call _xdb_verify_unsafe_ before touching fields.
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
 * Live form, created with a parent bean and a variable name that are passed to the XBean base.
 */
public final class PetDefendStar extends XBean implements xbean.PetDefendStar {
    protected int itemid;
    /**
     * Starts as a DefendStarInfo parented to this bean under the name "defendstars", or as a copy
     * of another bean's nested value.
     */
    protected xbean.DefendStarInfo defendstars;

    public void _reset_unsafe_add_() {
    }

    public void _reset_unsafe_() {
        // Drops only the nested reference and leaves itemid as it is.
        defendstars = null;
    }

    /**
     * The int argument is ignored. The nested bean is created with this bean as parent so it
     * belongs under this record.
     */
    PetDefendStar(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        defendstars = new  DefendStarInfo(0, this, "defendstars");
    }

    public PetDefendStar() {
        this(0, null, null);
    }

    public PetDefendStar(PetDefendStar _o_) {
        this(_o_, null, null);
    }

    /**
     * Picks the copy path by the source's runtime form; a Const is unwrapped to its live bean
     * first. Null or any other implementation fails the instanceof checks and throws
     * UnsupportedOperationException.
     */
    PetDefendStar(xbean.PetDefendStar _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof PetDefendStar) assign((PetDefendStar)_o1_);
        else if (_o1_ instanceof PetDefendStar.Data) assign((PetDefendStar.Data)_o1_);
        else if (_o1_ instanceof PetDefendStar.Const) assign(((PetDefendStar.Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    private void assign(PetDefendStar _o_) {
        // The source live bean is verified before its fields are read.
        _o_._xdb_verify_unsafe_();
        itemid = _o_.itemid;
        // A new nested bean is built from the source's one and parented here, so later edits to
        // either side do not reach the other.
        defendstars = new  DefendStarInfo(_o_.defendstars, this, "defendstars");
    }

    private void assign(PetDefendStar.Data _o_) {
        itemid = _o_.itemid;
        defendstars = new  DefendStarInfo(_o_.defendstars, this, "defendstars");
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // The count of 2 tells unmarshal how many tag/value pairs to read.
        _os_.marshal((short)2);
        // variable itemid
        {
            // Each value is preceded by its tag so readers can match fields by tag rather than by
            // position.
            _os_.marshal((short)0x2001);
            _os_.marshal(itemid);
        }
        // variable defendstars
        {
            _os_.marshal((short)0x6002);
            // The nested bean is marshalled into a fresh stream and then written into the outer
            // stream as one octets block. A reader can then take it whole or skip it. _os_ is
            // restored so the method returns the outer stream.
            OctetsStream _temp_xbean_ = _os_;
            _os_ = new OctetsStream();
            defendstars.marshal(_os_);
            _temp_xbean_.marshal(_os_);
            _os_ = _temp_xbean_;
        }
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads the stored count and handles that many tagged fields in any order. An absent field
        // keeps its current value, and a repeated tag overwrites the earlier value. With a count
        // of 0 nothing changes.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 0x2001: {
                itemid = _os_.unmarshal_int();
                break; }
            case 0x6002: {
                OctetsStream _temp_xbean_ = _os_;
                // The nested block is read out and wrapped as its own stream, so decoding the
                // nested bean cannot consume bytes past its block.
                _os_ = OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());
                defendstars.unmarshal(_os_);
                _os_ = _temp_xbean_;
                break; }
            default:
                // Unknown tags are passed on to be skipped, which keeps streams with extra fields
                // readable.
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.PetDefendStar copy() {
        _xdb_verify_unsafe_();
        // The copy is a new unparented live bean with its own nested bean.
        return new PetDefendStar(this);
    }

    @Override
    public xbean.PetDefendStar toPoolData() {
        // Unlike the other conversions, this one does not verify first; it fills a pooled Data
        // from this bean.
        return PetDefendStar.PoolData.newData(this);
    }

    @Override
    public xbean.PetDefendStar toData() {
        _xdb_verify_unsafe_();
        return new PetDefendStar.Data(this);
    }

    @Override
    public xbean.PetDefendStar toBean() {
        _xdb_verify_unsafe_();
        return new PetDefendStar(this);
    }

    @Override
    public xbean.PetDefendStar toDataIf() {
        _xdb_verify_unsafe_();
        return new PetDefendStar.Data(this);
    }

    @Override
    public xbean.PetDefendStar toBeanIf() {
        _xdb_verify_unsafe_();
        // Returns this bean itself, while toBean returns a new copy.
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // Each call makes a new Const view; all of them read this bean's current fields.
        return new Const();
    }

    @Override
    public int getItemid() {
        _xdb_verify_unsafe_();
        return itemid;
    }

    @Override
    public xbean.DefendStarInfo getDefendstars() {
        _xdb_verify_unsafe_();
        return defendstars;
    }

    /**
     * Skips verification and returns a detached Data copy of the nested bean.
     */
    @Override
    public xbean.DefendStarInfo getDefendstarsAsData() {
        // return data of defendstars
        return defendstars.toData();
    }

    @Override
    public void setItemid(int _v_) {
        _xdb_verify_unsafe_();
        // The log entry is built while itemid still holds the old value, so LogInt saves that
        // value and rollback puts it back. Assigning first would save the new value instead.
        Logs.logIf(new LogKey(this, "itemid") {
            protected Log create() {
                return new LogInt(this, itemid) { public void rollback() { itemid = _xdb_saved; }};
            }
        });
        itemid = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        PetDefendStar _o_ = null;
        // Accepts a live bean or a Const view; a Data object is never equal here, even with the
        // same fields.
        if (_o1_ instanceof PetDefendStar) {
            _o_ = (PetDefendStar)_o1_;
        } else if (_o1_ instanceof Const) {
            _o_ = ((Const)_o1_).nThis();
        } else {
            return false;
        }
        if (itemid != _o_.itemid) return false;
        if (!defendstars.equals(_o_.defendstars)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // Sum of itemid and the nested hash, wrapping on int overflow; for example itemid 5 with a
        // nested hash of 10 gives 15.
        _h_ += itemid;
        _h_ += defendstars.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        // Produces "(itemid,defendstars)", for example "(7,...)" with the nested bean's own text
        // after the comma.
        _sb_.append("(");
        _sb_.append(itemid);
        _sb_.append(",");
        _sb_.append(defendstars);
        _sb_.append(")");
        return _sb_.toString();
    }

    public Listenable newListenable() {
        // Registers a change listener for each of the two fields by its variable name.
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("itemid"));
        lb.add(new ListenableChanged().setVarName("defendstars"));
        return lb;
    }

    /**
     * Read-only view over the enclosing live bean: reads and conversions pass through to it, while
     * the reset, setter and unmarshal methods throw UnsupportedOperationException.
     */
    private class Const implements xbean.PetDefendStar {
        PetDefendStar nThis() {
            // Gives copy constructors and equals access to the live bean behind the view.
            return PetDefendStar.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.PetDefendStar copy() {
            return PetDefendStar.this.copy();
        }

        @Override
        public xbean.PetDefendStar toPoolData() {
            return PetDefendStar.this.toPoolData();
        }

        @Override
        public xbean.PetDefendStar toData() {
            return PetDefendStar.this.toData();
        }

        @Override
        public xbean.PetDefendStar toBean() {
            return PetDefendStar.this.toBean();
        }

        @Override
        public xbean.PetDefendStar toDataIf() {
            return PetDefendStar.this.toDataIf();
        }

        @Override
        public xbean.PetDefendStar toBeanIf() {
            return PetDefendStar.this.toBeanIf();
        }

        @Override
        public int getItemid() {
            PetDefendStar.this._xdb_verify_unsafe_();
            // Reads the enclosing bean's field directly, so the view always shows the current
            // value.
            return itemid;
        }

        @Override
        public xbean.DefendStarInfo getDefendstars() {
            PetDefendStar.this._xdb_verify_unsafe_();
            // The nested bean is also handed out as a const view, which keeps the read-only rule
            // one level down.
            return (xbean.DefendStarInfo)Consts.toConst(defendstars);
        }

        @Override
        public xbean.DefendStarInfo getDefendstarsAsData() {
            // return data of defendstars
            return defendstars.toData();
        }

        @Override
        public void setItemid(int _v_) {
            // Verification still runs first, so a verification failure can surface before the
            // unsupported-operation error.
            PetDefendStar.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            PetDefendStar.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            PetDefendStar.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return PetDefendStar.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return PetDefendStar.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            PetDefendStar.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return PetDefendStar.this.xdbParent();
        }

        public boolean xdbManaged() {
            return PetDefendStar.this.xdbManaged();
        }

        public String xdbVarname() {
            return PetDefendStar.this.xdbVarname();
        }

        public Long xdbObjId() {
            return PetDefendStar.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return PetDefendStar.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return PetDefendStar.this.hashCode();
        }

        @Override
        public String toString() {
            return PetDefendStar.this.toString();
        }
    }

    /**
     * Detached plain copy with no parent, no rollback logging and no verification. The parent,
     * name, id and const queries throw.
     */
    public static class Data implements xbean.PetDefendStar {
        protected int itemid;
        protected xbean.DefendStarInfo defendstars;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            // A fresh Data starts with itemid 0 and an empty nested Data.
            defendstars = new  DefendStarInfo.Data();
        }

        /**
         * Builds a Data from any of the forms; a Const is unwrapped first, and null or unknown
         * forms throw UnsupportedOperationException.
         */
        Data(xbean.PetDefendStar _o1_) {
            if (_o1_ instanceof PetDefendStar) assign((PetDefendStar)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof PetDefendStar.Const) assign(((PetDefendStar.Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(PetDefendStar _o_) {
            itemid = _o_.itemid;
            // The nested bean is copied into a DefendStarInfo.Data, so this copy does not change
            // when the live bean does.
            defendstars = new  DefendStarInfo.Data(_o_.defendstars);
        }

        private void assign(Data _o_) {
            itemid = _o_.itemid;
            defendstars = new  DefendStarInfo.Data(_o_.defendstars);
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)2);
            // variable itemid
            {
                _os_.marshal((short)0x2001);
                _os_.marshal(itemid);
            }
            // variable defendstars
            {
                _os_.marshal((short)0x6002);
                OctetsStream _temp_xbean_ = _os_;
                _os_ = new OctetsStream();
                defendstars.marshal(_os_);
                _temp_xbean_.marshal(_os_);
                _os_ = _temp_xbean_;
            }
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // Same tagged layout as the live bean's unmarshal, so either form can read what the
            // other writes.
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 0x2001: {
                    itemid = _os_.unmarshal_int();
                    break; }
                case 0x6002: {
                    OctetsStream _temp_xbean_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());
                    defendstars.unmarshal(_os_);
                    _os_ = _temp_xbean_;
                    break; }
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.PetDefendStar copy() {
            return new PetDefendStar.Data(this);
        }

        @Override
        public xbean.PetDefendStar toPoolData() {
            return PetDefendStar.PoolData.newData(this);
        }

        @Override
        public xbean.PetDefendStar toData() {
            return new PetDefendStar.Data(this);
        }

        @Override
        public xbean.PetDefendStar toBean() {
            // Builds a new live bean with no parent from this data.
            return new PetDefendStar(this, null, null);
        }

        @Override
        public xbean.PetDefendStar toDataIf() {
            // Already in data form, so this object itself is returned.
            return this;
        }

        @Override
        public xbean.PetDefendStar toBeanIf() {
            return new PetDefendStar(this, null, null);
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
        public int getItemid() {
            return itemid;
        }

        @Override
        public xbean.DefendStarInfo getDefendstars() {
            return defendstars;
        }

        @Override
        public xbean.DefendStarInfo getDefendstarsAsData() {
            // return data of defendstars
            return defendstars.toData();
        }

        @Override
        public void setItemid(int _v_) {
            // Plain assignment, with nothing logged and no rollback.
            itemid = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only Data objects, including pooled ones, can be equal to this one; a live bean or a
            // Const never is.
            if (!(_o1_ instanceof Data)) return false;
            Data _o_ = (Data)_o1_;
            if (itemid != _o_.itemid) return false;
            if (!defendstars.equals(_o_.defendstars)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += itemid;
            _h_ += defendstars.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(itemid);
            _sb_.append(",");
            _sb_.append(defendstars);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Data objects drawn from a shared pool instead of being allocated on each conversion.
     */
    public static final class PoolData extends PetDefendStar.Data {
        /**
         * The pool makes a new PoolData through newBean when it has to supply one.
         */
        public static BeanPool<xbean.PetDefendStar> dataPool = new BeanPool<xbean.PetDefendStar>() { @Override protected xbean.PetDefendStar newBean() { return new PetDefendStar.PoolData(); } };

        public static PetDefendStar.PoolData newData(xbean.PetDefendStar bean) {
            // Takes an instance from the pool and then fills it from the source form. A null
            // source throws NullPointerException, and an unknown form throws
            // UnsupportedOperationException.
            PetDefendStar.PoolData data = (PetDefendStar.PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof PetDefendStar) data.assign((PetDefendStar)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof PetDefendStar.Const) data.assign(((PetDefendStar.Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Inside a running transaction, the filled object is registered with the current
            // procedure; outside one, it is returned without registration.
            if (Transaction.current()!= null)
            {
                Procedure.paddData(data); }
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this object back to the shared pool.
            PetDefendStar.PoolData.dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // Only the nested reference is cleared on reset; itemid keeps its value until the next
            // assign overwrites it.
            defendstars = null;
        }

        private void assign(PetDefendStar _o_) {
            itemid = _o_.itemid;
            // The nested copy also comes from DefendStarInfo's pool, so a pooled record holds
            // pooled children.
            defendstars = DefendStarInfo.PoolData.newData(_o_.defendstars);
        }

        private void assign(Data _o_) {
            itemid = _o_.itemid;
            defendstars = DefendStarInfo.PoolData.newData(_o_.defendstars);
        }

        @Override
        public xbean.PetDefendStar copy() {
            // A copy is another instance drawn from the pool, not a plain Data.
            return PetDefendStar.PoolData.newData(this);
        }
    }

}
