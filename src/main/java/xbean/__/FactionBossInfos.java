/*
 * Stores a map of FactionBossInfo values keyed by long, plus an ordered list of FactionBossInfo,
 * in four forms. FactionBossInfos is the managed bean: its elements are children of it, and its
 * getters wrap the live collections so that changes are logged. Const is a read-only view over a
 * live bean. Data is a detached copy with plain collections, and PoolData is a Data drawn from and
 * returned to a shared pool. Every form uses the same wire layout: a field count, then each field
 * as a short tag followed by one length-prefixed block, so any form can read bytes written by
 * another.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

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
import xdb.logs.ListenableMap;
import xdb.util.BeanPool;

/**
 * The managed form. Most public methods call _xdb_verify_unsafe_ before touching the collections.
 * Each element is built with this bean as parent and a var name of "infos" or "rank".
 */
public final class FactionBossInfos extends XBean implements xbean.FactionBossInfos {
    /**
     * Keyed by a long id. Each value is constructed with parent this and var name "infos", both by
     * assign and by unmarshal.
     */
    protected HashMap<Long,xbean.FactionBossInfo> infos;
    /**
     * A LinkedList, so order is kept as elements are added and the same value may appear more than
     * once; unmarshal appends in wire order.
     */
    protected LinkedList<xbean.FactionBossInfo> rank;

    /**
     * Empty for the bean; only PoolData overrides it, to return itself to its pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Empties both collections in place, so the field objects themselves stay the same.
     */
    public void _reset_unsafe_() {
        infos.clear();
        rank.clear();
    }

    /**
     * The int id argument is not used; both collections start empty.
     */
    FactionBossInfos(int _xdb_id_, XBean _xdb_parent_, String _xdb_var_name_) {
        super(_xdb_parent_, _xdb_var_name_);
        infos = new HashMap<Long,xbean.FactionBossInfo>();
        rank = new LinkedList<xbean.FactionBossInfo>();
    }

    /**
     * Builds a root bean with no parent and no var name.
     */
    public FactionBossInfos() {
        this(0, null, null);
    }

    public FactionBossInfos(FactionBossInfos _o_) {
        this(_o_, null, null);
    }

    /**
     * Picks the copy source by concrete type, and a Const is unwrapped to the bean it views. Any
     * other implementation of the interface is rejected with UnsupportedOperationException.
     */
    FactionBossInfos(xbean.FactionBossInfos _o1_, XBean _xdb_parent_, String _xdb_var_name_) {
        super(_xdb_parent_, _xdb_var_name_);
        if (_o1_ instanceof FactionBossInfos) assign((FactionBossInfos)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Builds new collections rather than sharing the source's. Each source element is passed to a
     * new FactionBossInfo that has this bean as its parent, so the copy's elements are separate
     * objects from the source's.
     */
    private void assign(FactionBossInfos _o_) {
        // The source bean is verified before its fields are read, as the bean's own accessors do.
        _o_._xdb_verify_unsafe_();
        infos = new HashMap<Long,xbean.FactionBossInfo>();
        for (Map.Entry<Long, xbean.FactionBossInfo> _e_ : _o_.infos.entrySet())
            infos.put(_e_.getKey(), new FactionBossInfo(_e_.getValue(), this, "infos"));
        rank = new LinkedList<xbean.FactionBossInfo>();
        for (xbean.FactionBossInfo _v_ : _o_.rank)
            rank.add(new FactionBossInfo(_v_, this, "rank"));
    }

    /**
     * Same rebuild as for a bean source, but a Data source is not a managed bean, so there is no
     * verify call.
     */
    private void assign(Data _o_) {
        infos = new HashMap<Long,xbean.FactionBossInfo>();
        for (Map.Entry<Long, xbean.FactionBossInfo> _e_ : _o_.infos.entrySet())
            infos.put(_e_.getKey(), new FactionBossInfo(_e_.getValue(), this, "infos"));
        rank = new LinkedList<xbean.FactionBossInfo>();
        for (xbean.FactionBossInfo _v_ : _o_.rank)
            rank.add(new FactionBossInfo(_v_, this, "rank"));
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // The field count comes first; unmarshal loops exactly this many tag reads. If a field is
        // added, this count and both tag switches must change together.
        _os_.marshal((short)2);
        // map infos
        _os_.marshal((short)22529);
        // Swaps in a scratch stream so the map body is built on its own. At the marshal call
        // below, that body goes into the caller's stream as one octets block, which a reader can
        // wrap or skip as a unit.
        OctetsStream _tmp_map_ = _os_;
        _os_ = new OctetsStream();
        // The entry count is written in compact form before the entries; unmarshal reads it back
        // with uncompact_uint32.
        _os_.compact_uint32(infos.size());
        for (Map.Entry<Long, xbean.FactionBossInfo> _e_ : infos.entrySet()) {
            // Each entry is its long key followed by the value's own marshal output, in the map's
            // iteration order.
            _os_.marshal(_e_.getKey().longValue());
            _e_.getValue().marshal(_os_);
        }
        _tmp_map_.marshal(_os_);
        // Restores the caller's stream, so the rank tag and block go to the outer stream and not
        // into the map's scratch buffer.
        _os_ = _tmp_map_;
        // collection rank
        _os_.marshal((short)20482);
        // Same nesting as the map: a scratch stream holds the count and then each element in list
        // order.
        OctetsStream _tmp_col_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(rank.size());
        for (xbean.FactionBossInfo _v_ : rank)
            _v_.marshal(_os_);
        _tmp_col_.marshal(_os_);
        _os_ = _tmp_col_;
        // Returns the caller's original stream, now holding the count, both tags and both blocks.
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // The first short is the field count written by marshal, and each pass reads one tag. A
        // count of 0 reads no fields and leaves both collections as they are.
        for (int _i_ = _os_.unmarshal_short(); _i_ > 0; _i_--) {
            short _t_ = _os_.unmarshal_short();
            switch (_t_) {
            // These tag values must stay identical to the ones written in marshal, or the field
            // falls to the default branch and is skipped.
            case 22529: {
                // map infos
                OctetsStream _tmp_map_ = _os_;
                // Wrapping the block as its own stream limits the element reads to that block; the
                // outer stream is already past it.
                _os_ = OctetsStream.wrap(_tmp_map_.unmarshal_Octets());
                int _n_ = _os_.uncompact_uint32();
                // For large counts the map is replaced with one presized to twice the count. For
                // example, n = 20 gives new HashMap(40), while n = 5 keeps the current map and
                // adds to it.
                if (_n_ >= 0x0c)
                    infos = new HashMap<Long,xbean.FactionBossInfo>(_n_ * 2);
                for (; _n_ > 0; --_n_) {
                    long _k_ = 0;
                    _k_ = _os_.unmarshal_long();
                    // Each value is created as a child named "infos" of this bean, then filled
                    // from the block.
                    xbean.FactionBossInfo _v_ = new FactionBossInfo(0, this, "infos");
                    _v_.unmarshal(_os_);
                    infos.put(_k_, _v_);
                }
                _os_ = _tmp_map_;
                break;
            }
            case 20482: {
                // collection rank
                OctetsStream _tmp_col_ = _os_;
                _os_ = OctetsStream.wrap(_tmp_col_.unmarshal_Octets());
                // Elements are appended after any already in rank, in the order they were written.
                for (int _n_ = _os_.uncompact_uint32(); _n_ > 0; --_n_) {
                    xbean.FactionBossInfo _v_ = new FactionBossInfo(0, this, "rank");
                    _v_.unmarshal(_os_);
                    rank.add(_v_);
                }
                _os_ = _tmp_col_;
                break;
            }
            default:
                // Unknown tags are skipped rather than rejected, so a stream that carries extra
                // fields still loads.
                skipUnknownField(_t_, _os_);
            }
        }
        // Returns the outer stream, positioned after the last field read.
        return _os_;
    }

    @Override
    public xbean.FactionBossInfos copy() {
        _xdb_verify_unsafe_();
        // The copy is a new root bean with no parent, built through the bean-to-bean assign.
        return new FactionBossInfos(this);
    }

    @Override
    public xbean.FactionBossInfos toPoolData() {
        // Delegates to PoolData.newData, which takes an instance from the pool and registers it
        // with the running transaction, if there is one.
        return PoolData.newData(this);
    }

    @Override
    public xbean.FactionBossInfos toData() {
        _xdb_verify_unsafe_();
        // A detached Data snapshot whose elements are FactionBossInfo.Data copies.
        return new Data(this);
    }

    @Override
    public xbean.FactionBossInfos toBean() {
        _xdb_verify_unsafe_();
        return new FactionBossInfos(this); // same as copy()
    }

    @Override
    public xbean.FactionBossInfos toDataIf() {
        // For the bean this always copies, whereas Data.toDataIf returns itself.
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.FactionBossInfos toBeanIf() {
        _xdb_verify_unsafe_();
        // Returns this bean itself, not a copy, so changes made through the result affect this
        // bean.
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // A new Const is created on each call; it holds no state and reads this bean's live
        // fields.
        return new Const();
    }

    @Override
    public Map<Long,xbean.FactionBossInfo> getInfos() {
        _xdb_verify_unsafe_();
        // Returns a logging wrapper over the live map under the key (this, "infos"), so writes
        // through it change this bean and are recorded.
        return Logs.logMap(new LogKey(this, "infos"), infos);
    }

    @Override
    public Map<Long,xbean.FactionBossInfo> getInfosAsData() {
        _xdb_verify_unsafe_();
        FactionBossInfos _o_ = this;
        // A fresh HashMap of FactionBossInfo.Data copies; edits to it do not reach this bean.
        Map<Long,xbean.FactionBossInfo> infos = new HashMap<Long,xbean.FactionBossInfo>();
        for (Map.Entry<Long, xbean.FactionBossInfo> _e_ : _o_.infos.entrySet())
            infos.put(_e_.getKey(), new FactionBossInfo.Data(_e_.getValue()));
        return infos;
    }

    @Override
    public List<xbean.FactionBossInfo> getRank() {
        _xdb_verify_unsafe_();
        // Like getInfos: a logged wrapper over the live list, keyed by (this, "rank").
        return Logs.logList(new LogKey(this, "rank"), rank);
    }

    @Override
    public List<xbean.FactionBossInfo> getRankAsData() {
        _xdb_verify_unsafe_();
        FactionBossInfos _o_ = this;
        // A fresh LinkedList of Data copies in the same order as rank.
        List<xbean.FactionBossInfo> rank = new LinkedList<xbean.FactionBossInfo>();
        for (xbean.FactionBossInfo _v_ : _o_.rank)
            rank.add(new FactionBossInfo.Data(_v_));
        return rank;
    }


    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        FactionBossInfos _o_ = null;
        // A Const is compared through the bean it views. A Data, even with the same contents,
        // falls to the last branch and gives false.
        if (_o1_ instanceof FactionBossInfos) _o_ = (FactionBossInfos)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        // Element comparison relies on FactionBossInfo.equals, and the list comparison also
        // depends on order.
        if (!infos.equals(_o_.infos)) return false;
        if (!rank.equals(_o_.rank)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // The sum of the two collection hashes, built from the same two fields that equals
        // compares.
        _h_ += infos.hashCode();
        _h_ += rank.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        // The text takes the form "(" + infos + "," + rank + ")", using the collections' own
        // toString.
        _sb_.append("(");
        _sb_.append(infos);
        _sb_.append(",");
        _sb_.append(rank);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * The var names given here match those used in the LogKeys of getInfos and getRank. The map
     * and the list are registered with different listenable kinds.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableMap().setVarName("infos"));
        lb.add(new ListenableChanged().setVarName("rank"));
        return lb;
    }

    /**
     * A read-only view of the outer bean. Its collection getters return Consts wrappers, the reset
     * methods and unmarshal throw, and the other calls forward to the live bean, so the view
     * always shows current state.
     */
    private class Const implements xbean.FactionBossInfos {
        /**
         * Lets constructors, assign and equals reach the bean behind a view.
         */
        FactionBossInfos nThis() {
            return FactionBossInfos.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.FactionBossInfos copy() {
            return FactionBossInfos.this.copy();
        }

        @Override
        public xbean.FactionBossInfos toPoolData() {
            return FactionBossInfos.this.toPoolData();
        }

        @Override
        public xbean.FactionBossInfos toData() {
            return FactionBossInfos.this.toData();
        }

        @Override
        public xbean.FactionBossInfos toBean() {
            return FactionBossInfos.this.toBean();
        }

        @Override
        public xbean.FactionBossInfos toDataIf() {
            return FactionBossInfos.this.toDataIf();
        }

        @Override
        public xbean.FactionBossInfos toBeanIf() {
            return FactionBossInfos.this.toBeanIf();
        }

        @Override
        public Map<Long,xbean.FactionBossInfo> getInfos() {
            _xdb_verify_unsafe_();
            // Wrapped with Consts.constMap instead of Logs.logMap, so this getter gives no logged,
            // writable access.
            return Consts.constMap(infos);
        }

        @Override
        public Map<Long,xbean.FactionBossInfo> getInfosAsData() {
            _xdb_verify_unsafe_();
            FactionBossInfos _o_ = FactionBossInfos.this;
            Map<Long,xbean.FactionBossInfo> infos = new HashMap<Long,xbean.FactionBossInfo>();
            // Same detached copy as the bean's getInfosAsData, read from the outer bean's map.
            for (Map.Entry<Long, xbean.FactionBossInfo> _e_ : _o_.infos.entrySet())
                infos.put(_e_.getKey(), new FactionBossInfo.Data(_e_.getValue()));
            return infos;
        }

        @Override
        public List<xbean.FactionBossInfo> getRank() {
            _xdb_verify_unsafe_();
            // A Consts.constList wrapper over the live rank list, with no logging.
            return Consts.constList(rank);
        }

        @Override
        public List<xbean.FactionBossInfo> getRankAsData() {
            _xdb_verify_unsafe_();
            FactionBossInfos _o_ = FactionBossInfos.this;
            List<xbean.FactionBossInfo> rank = new LinkedList<xbean.FactionBossInfo>();
            for (xbean.FactionBossInfo _v_ : _o_.rank)
                rank.add(new FactionBossInfo.Data(_v_));
            return rank;
        }


        public Bean toConst() {
            _xdb_verify_unsafe_();
            // Already a view, so it returns itself instead of creating a new Const.
            return this;
        }

        public boolean isConst() {
            _xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return FactionBossInfos.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            // Marshal forwards, so a view writes exactly the bytes its bean would. Unmarshal below
            // always throws.
            return FactionBossInfos.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return FactionBossInfos.this.xdbParent();
        }

        public boolean xdbManaged() {
            return FactionBossInfos.this.xdbManaged();
        }

        public String xdbVarname() {
            return FactionBossInfos.this.xdbVarname();
        }

        public Long xdbObjId() {
            return FactionBossInfos.this.xdbObjId();
        }

        @Override
        public boolean equals(Object _o_) {
            // Delegates to the bean, so a view and its bean compare equal and share a hash code.
            return FactionBossInfos.this.equals(_o_);
        }

        @Override
        public int hashCode() {
            return FactionBossInfos.this.hashCode();
        }

        @Override
        public String toString() {
            return FactionBossInfos.this.toString();
        }

    }

    /**
     * The detached form: plain collections, no parent, no verify calls and no logging. The xdb
     * parent, var name, id and managed queries throw.
     */
    public static class Data implements xbean.FactionBossInfos {
        protected HashMap<Long,xbean.FactionBossInfo> infos;
        protected LinkedList<xbean.FactionBossInfo> rank;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            infos = new HashMap<Long,xbean.FactionBossInfo>();
            rank = new LinkedList<xbean.FactionBossInfo>();
        }

        /**
         * Uses the same type dispatch as the bean's copying constructor; a Const is copied from
         * the bean it views.
         */
        Data(xbean.FactionBossInfos _o1_) {
            if (_o1_ instanceof FactionBossInfos) assign((FactionBossInfos)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Elements are stored as FactionBossInfo.Data, so the nested values are detached as well.
         */
        private void assign(FactionBossInfos _o_) {
            infos = new HashMap<Long,xbean.FactionBossInfo>();
            for (Map.Entry<Long, xbean.FactionBossInfo> _e_ : _o_.infos.entrySet())
                infos.put(_e_.getKey(), new FactionBossInfo.Data(_e_.getValue()));
            rank = new LinkedList<xbean.FactionBossInfo>();
            for (xbean.FactionBossInfo _v_ : _o_.rank)
                rank.add(new FactionBossInfo.Data(_v_));
        }

        private void assign(Data _o_) {
            infos = new HashMap<Long,xbean.FactionBossInfo>();
            for (Map.Entry<Long, xbean.FactionBossInfo> _e_ : _o_.infos.entrySet())
                infos.put(_e_.getKey(), new FactionBossInfo.Data(_e_.getValue()));
            rank = new LinkedList<xbean.FactionBossInfo>();
            for (xbean.FactionBossInfo _v_ : _o_.rank)
                rank.add(new FactionBossInfo.Data(_v_));
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Same field count, tags and nested blocks as the bean's marshal, so bytes from either
            // form can be read by the other.
            _os_.marshal((short)2);
            // map infos
            _os_.marshal((short)22529);
            OctetsStream _tmp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(infos.size());
            for (Map.Entry<Long, xbean.FactionBossInfo> _e_ : infos.entrySet()) {
                _os_.marshal(_e_.getKey().longValue());
                _e_.getValue().marshal(_os_);
            }
            _tmp_map_.marshal(_os_);
            _os_ = _tmp_map_;
            // collection rank
            _os_.marshal((short)20482);
            OctetsStream _tmp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(rank.size());
            for (xbean.FactionBossInfo _v_ : rank)
                _v_.marshal(_os_);
            _tmp_col_.marshal(_os_);
            _os_ = _tmp_col_;
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _i_ = _os_.unmarshal_short(); _i_ > 0; _i_--) {
                short _t_ = _os_.unmarshal_short();
                switch (_t_) {
                case 22529: {
                    // map infos
                    OctetsStream _tmp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_tmp_map_.unmarshal_Octets());
                    int _n_ = _os_.uncompact_uint32();
                    // Same presizing rule as the bean: 12 or more entries replace the map with one
                    // of capacity 2n.
                    if (_n_ >= 0x0c)
                        infos = new HashMap<Long,xbean.FactionBossInfo>(_n_ * 2);
                    for (; _n_ > 0; --_n_) {
                        long _k_ = 0;
                        _k_ = _os_.unmarshal_long();
                        // Elements come from Pod.newFactionBossInfoData and not from the bean
                        // constructor, so they have no parent.
                        xbean.FactionBossInfo _v_ = Pod.newFactionBossInfoData();
                        _v_.unmarshal(_os_);
                        infos.put(_k_, _v_);
                    }
                    _os_ = _tmp_map_;
                    break;
                }
                case 20482: {
                    // collection rank
                    OctetsStream _tmp_col_ = _os_;
                    _os_ = OctetsStream.wrap(_tmp_col_.unmarshal_Octets());
                    for (int _n_ = _os_.uncompact_uint32(); _n_ > 0; --_n_) {
                        xbean.FactionBossInfo _v_ = Pod.newFactionBossInfoData();
                        _v_.unmarshal(_os_);
                        rank.add(_v_);
                    }
                    _os_ = _tmp_col_;
                    break;
                }
                default:
                    // Unknown tags are skipped here too, through the static helper.
                    XBean.skipUnknownField(_t_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.FactionBossInfos copy() {
            // A new Data built from this one through the Data-to-Data assign.
            return new Data(this);
        }

        @Override
        public xbean.FactionBossInfos toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.FactionBossInfos toData() {
            return new Data(this);
        }

        @Override
        public xbean.FactionBossInfos toBean() {
            // Builds a root bean with no parent, with each element rebuilt as a bean child.
            return new FactionBossInfos(this, null, null);
        }

        @Override
        public xbean.FactionBossInfos toDataIf() {
            // Returns this object itself, unlike the bean form, which always copies.
            return this;
        }

        @Override
        public xbean.FactionBossInfos toBeanIf() {
            return new FactionBossInfos(this, null, null);
        }

        public boolean xdbManaged() {
            // A Data has no place in a bean tree, so this and the three queries after it throw.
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
            // Never a view.
            return false;
        }

        @Override
        public boolean isData() {
            return true;
        }

        @Override
        public Map<Long,xbean.FactionBossInfo> getInfos() {
            // Returns the live map with no wrapper; changes alter this Data directly and are not
            // logged.
            return infos;
        }

        @Override
        public Map<Long,xbean.FactionBossInfo> getInfosAsData() {
            Data _o_ = this;
            Map<Long,xbean.FactionBossInfo> infos = new HashMap<Long,xbean.FactionBossInfo>();
            for (Map.Entry<Long, xbean.FactionBossInfo> _e_ : _o_.infos.entrySet())
                infos.put(_e_.getKey(), new FactionBossInfo.Data(_e_.getValue()));
            return infos;
        }

        @Override
        public List<xbean.FactionBossInfo> getRank() {
            // Returns the live list directly, with no logging.
            return rank;
        }

        @Override
        public List<xbean.FactionBossInfo> getRankAsData() {
            Data _o_ = this;
            List<xbean.FactionBossInfo> rank = new LinkedList<xbean.FactionBossInfo>();
            for (xbean.FactionBossInfo _v_ : _o_.rank)
                rank.add(new FactionBossInfo.Data(_v_));
            return rank;
        }


        @Override
        public final boolean equals(Object _o1_) {
            // Only another Data (including a PoolData) can compare equal; a bean or a view with
            // the same contents gives false.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (!infos.equals(_o_.infos)) return false;
                if (!rank.equals(_o_.rank)) return false;
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            // Sums the two collection hashes, the same fields equals compares.
            int _h_ = 0;
            _h_ += infos.hashCode();
            _h_ += rank.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(infos);
            _sb_.append(",");
            _sb_.append(rank);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * A Data whose instances are reused through dataPool. assign clears and refills the existing
     * collections rather than replacing them, and nested elements are pooled too.
     */
    public static final class PoolData extends Data {
        /**
         * Shared by all callers. newBean supplies a new, empty PoolData whenever the pool needs
         * one.
         */
        public static BeanPool<xbean.FactionBossInfos> dataPool = new BeanPool<xbean.FactionBossInfos>() {
            @Override
            protected xbean.FactionBossInfos newBean() {
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.FactionBossInfos _o1_) {
            // An instance is taken from the pool before the argument is checked; the checks below
            // then throw on null or on an unknown implementation.
            PoolData _o_ = (PoolData)dataPool.get();
            if (_o1_ == null) throw new NullPointerException();
            if (_o1_ instanceof FactionBossInfos) _o_.assign((FactionBossInfos)_o1_);
            else if (_o1_ instanceof Data) _o_.assign((Data)_o1_);
            else if (_o1_ instanceof Const) _o_.assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
            // Inside a transaction the instance is handed to Procedure.paddData; outside one it is
            // simply returned.
            if (Transaction.current() != null) Procedure.paddData(_o_);
            return _o_;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance back to dataPool.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // Empties both collections in place so that the instance can be refilled.
            infos.clear();
            rank.clear();
        }

        private void assign(FactionBossInfos _o_) {
            // Clearing first matters because a pooled instance may still hold a previous caller's
            // entries.
            infos.clear();
            for (Map.Entry<Long, xbean.FactionBossInfo> _e_ : _o_.infos.entrySet())
                infos.put(_e_.getKey(), FactionBossInfo.PoolData.newData(_e_.getValue()));
            rank.clear();
            for (xbean.FactionBossInfo _v_ : _o_.rank)
                rank.add(FactionBossInfo.PoolData.newData(_v_));
        }

        private void assign(Data _o_) {
            // Same clear-then-refill as the bean source, reading a Data's plain collections.
            infos.clear();
            for (Map.Entry<Long, xbean.FactionBossInfo> _e_ : _o_.infos.entrySet())
                infos.put(_e_.getKey(), FactionBossInfo.PoolData.newData(_e_.getValue()));
            rank.clear();
            for (xbean.FactionBossInfo _v_ : _o_.rank)
                rank.add(FactionBossInfo.PoolData.newData(_v_));
        }

        @Override
        public xbean.FactionBossInfos copy() {
            // Copies through newData, so the copy also comes from the pool and, inside a
            // transaction, is registered with Procedure.
            return newData(this);
        }

    }

}
