/*
 * Holds a list of RandomItemInfo records for the xdb storage layer in several forms that share one
 * interface: the managed bean, a read-only Const view over a bean, detached Data copies, and
 * PoolData, which reuses Data instances from a pool. Copies between forms go through the assign
 * overloads. These dispatch on the source's runtime type and rebuild each element in the target's
 * own form. The bean and Data write the same layout in marshal and read it back in unmarshal, so
 * either can decode what the other encoded. Data and PoolData skip the bean's checks and reject
 * the xdb parent and identity queries.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

import xbean.Pod;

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

public final class RandomItemInfos extends XBean implements xbean.RandomItemInfos {
    /**
     * Elements added by assign and unmarshal are RandomItemInfo beans created with this bean as
     * parent and "randomiteminfos" as variable name.
     */
    protected LinkedList<xbean.RandomItemInfo> randomiteminfos;

    /**
     * Does nothing for the bean; PoolData overrides this to return the instance to its pool.
     */
    public void _reset_unsafe_add_() {
    }

    public void _reset_unsafe_() {
        // Empties the list in place rather than replacing it, so the same LinkedList instance is
        // kept.
        randomiteminfos.clear();
    }

    /**
     * Starts with an empty list; the parent and variable name are passed to XBean.
     */
    RandomItemInfos(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        randomiteminfos = new LinkedList<>();
    }

    public RandomItemInfos() {
        // Creates a bean with no parent and no variable name.
        this(0, null, null);
    }

    public RandomItemInfos(RandomItemInfos _o_) {
        // Builds a new parentless bean with its own element objects, copied from another bean.
        this(_o_, null, null);
    }

    /**
     * Dispatches on the source's runtime type: a bean or a Const view goes through the bean
     * assign, and Data goes through the Data assign. Any other implementation of the interface
     * throws UnsupportedOperationException.
     */
    RandomItemInfos(xbean.RandomItemInfos _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof RandomItemInfos) assign((RandomItemInfos)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    private void assign(RandomItemInfos _o_) {
        // The source bean is checked before its list is read; the Data overload below has no such
        // check because Data is not an XBean.
        _o_._xdb_verify_unsafe_();
        randomiteminfos = new LinkedList<>();
        // Each element is rebuilt as a new RandomItemInfo bean owned by this bean, so the copy
        // shares no element objects with the source.
        for (xbean.RandomItemInfo _v_ : _o_.randomiteminfos)
            randomiteminfos.add(new RandomItemInfo(_v_, this, "randomiteminfos"));
    }

    private void assign(Data _o_) {
        randomiteminfos = new LinkedList<>();
        // Data elements are turned back into bean elements, each parented to this bean.
        for (xbean.RandomItemInfo _v_ : _o_.randomiteminfos)
            randomiteminfos.add(new RandomItemInfo(_v_, this, "randomiteminfos"));
    }

    @SuppressWarnings("deprecation")
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Writes the field count 1 and the tag 0x5001 that unmarshal switches on. For two elements
        // the output is short 1, short 0x5001, then one octets block holding the compact count 2
        // followed by both marshaled elements.
        _os_.marshal((short)1);
        _os_.marshal((short)0x5001);
        // The list is first written into a fresh stream so it can be appended as a single octets
        // block, which unmarshal reads back with unmarshal_Octets.
        OctetsStream _temp_col_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(randomiteminfos.size());
        for (xbean.RandomItemInfo _v_ : randomiteminfos) {
            _v_.marshal(_os_);
        }
        _temp_col_.marshal(_os_);
        // Restores the caller's stream, so the return value is the stream that was passed in.
        _os_ = _temp_col_;
        return _os_;
    }

    @SuppressWarnings("deprecation")
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads the field count written by marshal and handles that many tagged fields; a count of
        // zero or less reads nothing further.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
                case 0x5001: {
                    OctetsStream _temp_col_ = _os_;
                    // Elements are read from the unwrapped block alone, and the outer stream is
                    // restored once they are done.
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                        // Each element is created as a bean parented to this one, then filled from
                        // the stream.
                        xbean.RandomItemInfo _v_ = new RandomItemInfo(0, this, "randomiteminfos");
                        _v_.unmarshal(_os_);
                        // Elements are appended and the list is not cleared first, so any existing
                        // entries remain ahead of the decoded ones.
                        randomiteminfos.add(_v_);
                    }
                    _os_ = _temp_col_;
                    break;
                }
                default:
                    // Tags other than 0x5001 go to XBean.skipUnknownField, so streams carrying
                    // extra fields can still be read.
                    XBean.skipUnknownField(_tid_, _os_);
                    break;
            }
        }
        return _os_;
    }

    @Override
    public xbean.RandomItemInfos copy() {
        _xdb_verify_unsafe_();
        return new RandomItemInfos(this);
    }

    @Override
    public xbean.RandomItemInfos toPoolData() {
        // Fills a PoolData taken from the pool with this bean's elements; see PoolData.newData.
        return PoolData.newData(this);
    }

    @Override
    public xbean.RandomItemInfos toData() {
        _xdb_verify_unsafe_();
        // Produces an unmanaged Data whose elements are RandomItemInfo.Data objects built from
        // this bean's elements.
        return new Data(this);
    }

    @Override
    public xbean.RandomItemInfos toBean() {
        _xdb_verify_unsafe_();
        return new RandomItemInfos(this);
    }

    @Override
    public xbean.RandomItemInfos toDataIf() {
        _xdb_verify_unsafe_();
        // Unlike Data.toDataIf, which returns itself, a bean always yields a new Data here.
        return new Data(this);
    }

    @Override
    public xbean.RandomItemInfos toBeanIf() {
        _xdb_verify_unsafe_();
        // Already a bean, so no copy is made.
        return this;
    }

    /**
     * Returns a view backed by this bean, not a copy; later changes to the bean show through it.
     */
    public Bean toConst() { _xdb_verify_unsafe_(); return new Const(); }

    @Override
    public List<xbean.RandomItemInfo> getRandomiteminfos() {
        _xdb_verify_unsafe_();
        // Hands out the list through Logs.logList, keyed by this bean and the field name, instead
        // of the raw list, so callers' edits go through that wrapper.
        return Logs.logList(new LogKey(this, "randomiteminfos"), randomiteminfos);
    }

    @Override
    public List<xbean.RandomItemInfo> getRandomiteminfosAsData() {
        _xdb_verify_unsafe_();
        // Builds a separate list holding a RandomItemInfo.Data made from each element; adding or
        // removing entries there does not touch this bean's list.
        RandomItemInfos _o_ = this;
        List<xbean.RandomItemInfo> randomiteminfos = new LinkedList<>();
        for (xbean.RandomItemInfo _v_ : _o_.randomiteminfos)
            randomiteminfos.add(new RandomItemInfo.Data(_v_));
        return randomiteminfos;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        RandomItemInfos _o_ = null;
        // A Const view compares as its underlying bean, so a bean equals its own view; Data
        // instances never equal a bean.
        if (_o1_ instanceof RandomItemInfos) _o_ = (RandomItemInfos)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const) _o1_).nThis();
        else return false;
        // Order matters, because LinkedList.equals compares element by element in sequence.
        if (!randomiteminfos.equals(_o_.randomiteminfos)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // Derived only from the list, matching equals, which compares only the list.
        _h_ += randomiteminfos.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        // An empty list prints as ([]), since LinkedList.toString supplies the square brackets and
        // the element text.
        _sb_.append("(");
        _sb_.append(randomiteminfos);
        _sb_.append(")");
        return _sb_.toString();
    }

    public Listenable newListenable() {
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        // Registers one change entry for the whole list field, named like the field so it matches
        // the LogKey used in getRandomiteminfos.
        lb.add(new xdb.logs.ListenableChanged().setVarName("randomiteminfos"));
        return lb;
    }

    /**
     * Read-only view over the enclosing bean. Queries and serialization delegate to the bean,
     * while the reset methods and unmarshal throw UnsupportedOperationException.
     */
    private class Const implements xbean.RandomItemInfos {
        RandomItemInfos nThis() {
            return RandomItemInfos.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.RandomItemInfos copy() {
            return RandomItemInfos.this.copy();
        }

        @Override
        public xbean.RandomItemInfos toPoolData() {
            return RandomItemInfos.this.toPoolData();
        }

        @Override
        public xbean.RandomItemInfos toData() {
            return RandomItemInfos.this.toData();
        }

        @Override
        public xbean.RandomItemInfos toBean() {
            return RandomItemInfos.this.toBean();
        }

        @Override
        public xbean.RandomItemInfos toDataIf() {
            return RandomItemInfos.this.toDataIf();
        }

        @Override
        public xbean.RandomItemInfos toBeanIf() {
            return RandomItemInfos.this.toBeanIf();
        }

        @Override
        public java.util.List<xbean.RandomItemInfo> getRandomiteminfos() {
            RandomItemInfos.this._xdb_verify_unsafe_();
            // Wraps the live list with Consts.constList instead of the logging wrapper used by the
            // bean's own getter.
            return Consts.constList(RandomItemInfos.this.randomiteminfos);
        }

        @Override
        public java.util.List<xbean.RandomItemInfo> getRandomiteminfosAsData() {
            RandomItemInfos.this._xdb_verify_unsafe_();
            RandomItemInfos _o_ = RandomItemInfos.this;
            java.util.List<xbean.RandomItemInfo> randomiteminfos = new java.util.LinkedList<>();
            for (xbean.RandomItemInfo _v_ : _o_.randomiteminfos)
                randomiteminfos.add(new RandomItemInfo.Data(_v_));
            return randomiteminfos;
        }

        public Bean toConst() {
            RandomItemInfos.this._xdb_verify_unsafe_();
            // The view is its own const form, so no new object is made.
            return this;
        }

        public boolean isConst() {
            RandomItemInfos.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return RandomItemInfos.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return RandomItemInfos.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            RandomItemInfos.this._xdb_verify_unsafe_();
            // Decoding would change the bean, so the view refuses it after running the bean's
            // check.
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return RandomItemInfos.this.xdbParent();
        }

        public boolean xdbManaged() {
            return RandomItemInfos.this.xdbManaged();
        }

        public String xdbVarname() {
            return RandomItemInfos.this.xdbVarname();
        }

        public Long xdbObjId() {
            return RandomItemInfos.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return RandomItemInfos.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return RandomItemInfos.this.hashCode();
        }

        @Override
        public String toString() {
            return RandomItemInfos.this.toString();
        }

    }

    /**
     * Detached copy of the list with no parent; elements are RandomItemInfo.Data, accessors run no
     * xdb checks, and the reset and xdb identity methods throw.
     */
    public static class Data implements xbean.RandomItemInfos {
        protected LinkedList<xbean.RandomItemInfo> randomiteminfos;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }


        /**
         * Starts empty, ready for unmarshal to append into.
         */
        public Data() {
            randomiteminfos = new LinkedList<>();
        }

        /**
         * Uses the same type dispatch as the bean constructor, but every element becomes a
         * RandomItemInfo.Data.
         */
        Data(xbean.RandomItemInfos _o1_) {
            if (_o1_ instanceof RandomItemInfos) assign((RandomItemInfos)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const) _o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(RandomItemInfos _o_) {
            randomiteminfos = new LinkedList<>();
            for (xbean.RandomItemInfo _v_ : _o_.randomiteminfos)
                randomiteminfos.add(new RandomItemInfo.Data(_v_));
        }

        private void assign(Data _o_) {
            randomiteminfos = new LinkedList<>();
            for (xbean.RandomItemInfo _v_ : _o_.randomiteminfos)
                randomiteminfos.add(new RandomItemInfo.Data(_v_));
        }

        @SuppressWarnings({"unchecked"})
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Writes exactly the layout of the bean's marshal, so bean and Data streams are
            // interchangeable.
            _os_.marshal((short)1);
            _os_.marshal((short)0x5001);
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(randomiteminfos.size());
            for (xbean.RandomItemInfo _v_ : randomiteminfos) {
                _v_.marshal(_os_);
            }
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
            return _os_;
        }

        @SuppressWarnings({"unchecked", "deprecation"})
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                    case 0x5001: {
                        OctetsStream _temp_col_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                        for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                            // Elements come from Pod.newRandomItemInfoData, whereas the bean
                            // creates parented bean elements.
                            xbean.RandomItemInfo _v_ = xbean.Pod.newRandomItemInfoData();
                            _v_.unmarshal(_os_);
                            randomiteminfos.add(_v_);
                        }
                        _os_ = _temp_col_;
                        break;
                    }
                    default:
                        XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.RandomItemInfos copy() {
            // Copies into a new Data; PoolData overrides this to copy through the pool.
            return new Data(this);
        }

        @Override
        public xbean.RandomItemInfos toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.RandomItemInfos toData() {
            return new Data(this);
        }

        @Override
        public xbean.RandomItemInfos toBean() {
            // The bean built here has no parent or variable name.
            return new RandomItemInfos(this, null, null);
        }

        @Override
        public xbean.RandomItemInfos toDataIf() {
            // Already Data, so it is returned as is, with no copy.
            return this;
        }

        @Override
        public xbean.RandomItemInfos toBeanIf() {
            return new RandomItemInfos(this, null, null);
        }

        public boolean xdbManaged() {
            // Data is not managed by xdb, so this identity query and the three that follow throw.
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
        public java.util.List<xbean.RandomItemInfo> getRandomiteminfos() {
            // Returns the raw list with no wrapper, so changes apply directly to this Data.
            return randomiteminfos;
        }

        @Override
        public java.util.List<xbean.RandomItemInfo> getRandomiteminfosAsData() {
            Data _o_ = this;
            java.util.List<xbean.RandomItemInfo> randomiteminfos = new java.util.LinkedList<>();
            for (xbean.RandomItemInfo _v_ : _o_.randomiteminfos)
                randomiteminfos.add(new RandomItemInfo.Data(_v_));
            return randomiteminfos;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only Data and its subclasses, including PoolData, can equal a Data. A bean with the
            // same list compares unequal in both directions.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (!randomiteminfos.equals(_o_.randomiteminfos)) return false;
                return true;
            } else return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += randomiteminfos.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(randomiteminfos);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * A Data whose instances are taken from dataPool and handed back to it for reuse.
     */
    public static final class PoolData extends Data {
        /**
         * Factory the pool uses to make new PoolData instances.
         */
        public static BeanPool<xbean.RandomItemInfos> dataPool = new BeanPool<xbean.RandomItemInfos>() {
            @Override
            protected xbean.RandomItemInfos newBean() {
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.RandomItemInfos bean) {
            // A null source throws NullPointerException, and an unrecognized implementation throws
            // UnsupportedOperationException.
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            else if (bean instanceof RandomItemInfos)
                data.assign((RandomItemInfos)bean);
            else if (bean instanceof Data)
                data.assign((Data)bean);
            else if (bean instanceof Const)
                data.assign(((Const)bean).nThis());
            else
                throw new UnsupportedOperationException();
            // Inside a transaction the instance is passed to Procedure.paddData; outside one it is
            // simply returned.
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
            // Clears the list in place so a reused instance starts empty.
            randomiteminfos.clear();
        }

        private void assign(RandomItemInfos _o_) {
            // Clears first so no entries from earlier use remain; each element is likewise taken
            // from RandomItemInfo's own pool.
            randomiteminfos.clear();
            for (xbean.RandomItemInfo _v_ : _o_.randomiteminfos)
                randomiteminfos.add(RandomItemInfo.PoolData.newData(_v_));
        }

        private void assign(Data _o_) {
            randomiteminfos.clear();
            for (xbean.RandomItemInfo _v_ : _o_.randomiteminfos)
                randomiteminfos.add(RandomItemInfo.PoolData.newData(_v_));
        }

        @Override
        public xbean.RandomItemInfos copy() {
            // Copies also come from the pool, unlike Data.copy.
            return newData(this);
        }
    }
}
