/*
 * Holds an ordered list of long faction ids as a table bean, with three companions: a read-only
 * view (Const), a detached plain copy (Data) and a pooled Data variant (PoolData). Every
 * conversion method copies the list into a fresh LinkedList or, for PoolData, into a reused one,
 * so the variants never share list storage. Bean and Data write the same wire format: a short
 * field count, then field id 20481 followed by one octets block holding a compact count and the
 * longs in list order. Const forwards to its enclosing bean, so it sees later changes to that
 * bean.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.util.BeanPool;

public final class CampFactions extends XBean implements xbean.CampFactions {
    /**
     * Insertion order is kept and matters: marshal writes the ids in list order, equals compares
     * element by element, and duplicates are allowed.
     */
    protected LinkedList<Long> factions;

    public void _reset_unsafe_add_() {
    }

    public void _reset_unsafe_() {
        // Empties the list in place rather than replacing it, so the existing list object stays in
        // use.
        factions.clear();
    }

    CampFactions(int _varId_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        // The variable id argument is not stored; only the parent and name go to XBean.
        factions = new LinkedList<>();
    }

    public CampFactions() {
        this(0, null, null);
    }

    public CampFactions(CampFactions _o1_) {
        this(_o1_, null, null);
    }

    /**
     * Accepts any of the three shapes of this interface and copies its list; a Const is unwrapped
     * to the bean it views, and any other implementation fails with UnsupportedOperationException.
     */
    CampFactions(xbean.CampFactions _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof CampFactions) {
            assign((CampFactions) _o1_);
        } else if (_o1_ instanceof Data) {
            assign((Data) _o1_);
        } else if (_o1_ instanceof Const) {
            assign(((Const) _o1_).nThis());
        } else {
            throw new UnsupportedOperationException();
        }
    }

    private void assign(CampFactions _o_) {
        // Only the source bean is checked here, because its list is read directly; the Data
        // overload below has no such check.
        _o_._xdb_verify_unsafe_();
        factions = new LinkedList<>();
        factions.addAll(_o_.factions);
    }

    private void assign(Data _o_) {
        factions = new LinkedList<>();
        factions.addAll(_o_.factions);
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // The field count written first tells unmarshal how many id-tagged fields follow; here it
        // is always one.
        int _nsize_ = 1;
        _os_.marshal((short) _nsize_);
        _nsize_ = 1;
        {
            _os_.marshal((short) 20481);
            // The list is written into a separate stream and then embedded as one length-prefixed
            // octets block, so a reader that does not know id 20481 can skip the whole field. For
            // ids [5, 9] the block holds the count 2, then 5, then 9.
            OctetsStream _state_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(factions.size());
            for (long _v_ : factions) {
                _os_.marshal(_v_);
            }
            _state_.marshal(_os_);
            _os_ = _state_;
        }
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Loops once per field announced by the leading short; ids other than 20481 are passed to
        // skipUnknownField, which lets older and newer layouts read each other.
        for (int _nsize_ = _os_.unmarshal_short(); _nsize_ > 0; _nsize_--) {
            short _id_ = _os_.unmarshal_short();
            switch (_id_) {
                case 20481: {
                    OctetsStream _state_ = _os_;
                    // Reads the whole block first and parses the longs from its own stream, then
                    // restores the outer stream, so the outer read position moves past exactly one
                    // block.
                    _os_ = OctetsStream.wrap(_state_.unmarshal_Octets());
                    for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
                        long _v_ = 0;
                        _v_ = _os_.unmarshal_long();
                        // Elements are appended to whatever the list already holds; it is not
                        // cleared here.
                        factions.add(_v_);
                    }
                    _os_ = _state_;
                }
                break;
                default:
                    skipUnknownField(_id_, _os_);
                    break;
            }
        }
        return _os_;
    }

    @Override
    public xbean.CampFactions copy() {
        _xdb_verify_unsafe_();
        // A copy is a new unattached bean: parent and name are null, and the list is a new
        // LinkedList with the same elements.
        return new CampFactions(this);
    }

    @Override
    public xbean.CampFactions toPoolData() {
        // Draws a reused PoolData object from the static pool instead of allocating a new Data.
        return PoolData.newData(this);
    }

    @Override
    public xbean.CampFactions toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.CampFactions toBean() {
        _xdb_verify_unsafe_();
        return new CampFactions(this);
    }

    @Override
    public xbean.CampFactions toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.CampFactions toBeanIf() {
        _xdb_verify_unsafe_();
        // Already a bean, so no copy is made; changes to the result change this object.
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // Each call makes a new Const view over this same bean rather than a snapshot.
        return new Const();
    }

    @Override
    public List<Long> getFactions() {
        _xdb_verify_unsafe_();
        // Returns the field wrapped by Logs.logList, keyed by this bean and the name "factions",
        // instead of the raw list.
        return Logs.logList(new LogKey(this, "factions"), factions);
    }

    @Override
    public List<Long> getFactionsAsData() {
        _xdb_verify_unsafe_();
        CampFactions _o_ = this;
        // A plain detached LinkedList; changing it does not touch this bean.
        List<Long> factions = new LinkedList<>();
        factions.addAll(_o_.factions);
        return factions;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        CampFactions _o_ = null;
        if (_o1_ instanceof CampFactions) {
            _o_ = (CampFactions) _o1_;
        } else if (_o1_ instanceof Const) {
            // A Const is compared through the bean it views, so a bean equals its own read-only
            // view. A Data is not accepted and gives false even with the same ids.
            _o_ = ((Const) _o1_).nThis();
        } else {
            return false;
        }
        if (!factions.equals(_o_.factions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += factions.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(factions);
        _sb_.append(")");
        return _sb_.toString();
    }

    public Listenable newListenable() {
        ListenableBean _b_ = new ListenableBean();
        // Registers "factions" as the one watched variable name, matching the LogKey name used in
        // getFactions.
        _b_.add(new ListenableChanged().setVarName("factions"));
        return _b_;
    }

    /**
     * Read-only view bound to the enclosing bean: reads go to that bean's current list, and every
     * mutating entry point throws.
     */
    private class Const implements xbean.CampFactions {
        CampFactions nThis() {
            return CampFactions.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.CampFactions copy() {
            return CampFactions.this.copy();
        }

        @Override
        public xbean.CampFactions toPoolData() {
            return CampFactions.this.toPoolData();
        }

        @Override
        public xbean.CampFactions toData() {
            return CampFactions.this.toData();
        }

        @Override
        public xbean.CampFactions toBean() {
            return CampFactions.this.toBean();
        }

        @Override
        public xbean.CampFactions toDataIf() {
            return CampFactions.this.toDataIf();
        }

        @Override
        public xbean.CampFactions toBeanIf() {
            return CampFactions.this.toBeanIf();
        }

        @Override
        public List<Long> getFactions() {
            CampFactions.this._xdb_verify_unsafe_();
            // The list is handed out through Consts.constList rather than the raw field.
            return Consts.constList(CampFactions.this.factions);
        }

        @Override
        public List<Long> getFactionsAsData() {
            CampFactions.this._xdb_verify_unsafe_();
            CampFactions _o_ = CampFactions.this;
            List<Long> factions = new LinkedList<>();
            factions.addAll(_o_.factions);
            return factions;
        }

        public Bean toConst() {
            CampFactions.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            CampFactions.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return CampFactions.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return CampFactions.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            CampFactions.this._xdb_verify_unsafe_();
            // The state check runs before the throw, so that check's own failure comes first.
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return CampFactions.this.xdbParent();
        }

        public boolean xdbManaged() {
            return CampFactions.this.xdbManaged();
        }

        public String xdbVarname() {
            return CampFactions.this.xdbVarname();
        }

        public Long xdbObjId() {
            return CampFactions.this.xdbObjId();
        }

        @Override
        public boolean equals(Object _o1_) {
            return CampFactions.this.equals(_o1_);
        }

        @Override
        public int hashCode() {
            return CampFactions.this.hashCode();
        }

        @Override
        public String toString() {
            return CampFactions.this.toString();
        }
    }

    /**
     * Plain snapshot with no parent, name or log wrapping, so it can be held and changed outside a
     * transaction; the xdb* members and toConst throw.
     */
    public static class Data implements xbean.CampFactions {
        protected LinkedList<Long> factions;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            factions = new LinkedList<>();
        }

        /**
         * Same dispatch as the bean constructor: the list is copied from a bean, a Data or the
         * bean behind a Const.
         */
        Data(xbean.CampFactions _o1_) {
            if (_o1_ instanceof CampFactions) {
                assign((CampFactions) _o1_);
            } else if (_o1_ instanceof Data) {
                assign((Data) _o1_);
            } else if (_o1_ instanceof Const) {
                assign(((Const) _o1_).nThis());
            } else {
                throw new UnsupportedOperationException();
            }
        }

        private void assign(CampFactions _o_) {
            factions = new LinkedList<>();
            factions.addAll(_o_.factions);
        }

        private void assign(Data _o_) {
            factions = new LinkedList<>();
            factions.addAll(_o_.factions);
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Same layout as the bean's marshal, so either side can read the other's bytes.
            int _nsize_ = 1;
            _os_.marshal((short) _nsize_);
            _nsize_ = 1;
            {
                _os_.marshal((short) 20481);
                OctetsStream _state_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(factions.size());
                for (long _v_ : factions) {
                    _os_.marshal(_v_);
                }
                _state_.marshal(_os_);
                _os_ = _state_;
            }
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _nsize_ = _os_.unmarshal_short(); _nsize_ > 0; _nsize_--) {
                short _id_ = _os_.unmarshal_short();
                switch (_id_) {
                    case 20481: {
                        OctetsStream _state_ = _os_;
                        _os_ = OctetsStream.wrap(_state_.unmarshal_Octets());
                        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
                            long _v_ = 0;
                            _v_ = _os_.unmarshal_long();
                            factions.add(_v_);
                        }
                        _os_ = _state_;
                    }
                    break;
                    default:
                        skipUnknownField(_id_, _os_);
                        break;
                }
            }
            return _os_;
        }

        @Override
        public xbean.CampFactions copy() {
            return new Data(this);
        }

        @Override
        public xbean.CampFactions toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.CampFactions toData() {
            return new Data(this);
        }

        @Override
        public xbean.CampFactions toBean() {
            return new CampFactions(this, null, null);
        }

        @Override
        public xbean.CampFactions toDataIf() {
            // Returns this object itself, whereas toData always builds a new copy.
            return this;
        }

        @Override
        public xbean.CampFactions toBeanIf() {
            return new CampFactions(this, null, null);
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
        public List<Long> getFactions() {
            // The internal list itself, with no copy and no wrapping, so callers change this Data
            // directly.
            return factions;
        }

        @Override
        public List<Long> getFactionsAsData() {
            Data _o_ = this;
            List<Long> factions = new LinkedList<>();
            factions.addAll(_o_.factions);
            return factions;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only another Data (including PoolData) can match; a bean or Const with the same ids
            // gives false, which is not symmetric with the bean's equals.
            if (!(_o1_ instanceof Data)) {
                return false;
            }
            Data _o_ = (Data) _o1_;
            if (!factions.equals(_o_.factions)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += factions.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(factions);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Data whose instances are handed out and taken back by a shared static pool; each instance
     * keeps one LinkedList and refills it on reuse.
     */
    public static final class PoolData extends Data {
        public static BeanPool<xbean.CampFactions> dataPool;

        static {
            // The pool builds a PoolData only when it has nothing to reuse; PoolData's implicit
            // constructor runs Data() and creates the empty list.
            dataPool = new BeanPool<xbean.CampFactions>() {
                @Override
                protected xbean.CampFactions newBean() {
                    return new PoolData();
                }
            };
        }

        public static PoolData newData(xbean.CampFactions _o1_) {
            // The pool object is taken before the null check, so a null argument throws after get
            // has already been called.
            PoolData _d_ = (PoolData) dataPool.get();
            if (_o1_ == null) {
                throw new NullPointerException();
            } else if (_o1_ instanceof CampFactions) {
                // Calls PoolData's own assign, which clears and refills the existing list rather
                // than allocating a new one as Data's assign does.
                _d_.assign((CampFactions) _o1_);
            } else if (_o1_ instanceof Data) {
                _d_.assign((Data) _o1_);
            } else if (_o1_ instanceof Const) {
                _d_.assign(((Const) _o1_).nThis());
            } else {
                throw new UnsupportedOperationException();
            }
            // Inside a running transaction the object is handed to Procedure.paddData; outside
            // one, nothing is registered.
            if (Transaction.current() != null) {
                Procedure.paddData(_d_);
            }
            return _d_;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this object back to the pool; after that it may be given to a later newData
            // caller, so the caller must stop using it.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // Clearing keeps the list object for the next use from the pool.
            factions.clear();
        }

        private void assign(CampFactions _o_) {
            // Clear first so that ids from an earlier use of this pooled object are not kept;
            // without it the new ids would be appended after the old ones.
            factions.clear();
            factions.addAll(_o_.factions);
        }

        private void assign(Data _o_) {
            factions.clear();
            factions.addAll(_o_.factions);
        }

        @Override
        public xbean.CampFactions copy() {
            // Copies into another pooled object, so the copy also comes from the pool and falls
            // under the same transaction registration.
            return newData(this);
        }
    }
}
