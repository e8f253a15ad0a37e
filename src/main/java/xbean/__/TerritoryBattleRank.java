/*
 * Keeps four containers of RankInfo entries, two Long-keyed maps and two ordered lists, as an xdb
 * bean that can be copied, compared and written to or read from an OctetsStream. The bean form
 * checks access with _xdb_verify_unsafe_ and hands out its containers through xdb logging
 * wrappers. Const is a read-only view over one bean, Data is an unmanaged deep copy whose getters
 * return its containers directly, and PoolData is a Data reused through a BeanPool. Moving between
 * forms goes through the assign overloads, which deep-copy every RankInfo into the target form.
 * The bean and Data marshal with the same tagged layout, so a stream written by either can be read
 * by the other.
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
import xdb.LogKey;
import xdb.XBean;
import xdb.util.BeanPool;

/**
 * Bean form tied to a parent XBean and a variable name; accessors, converters, marshal, unmarshal,
 * equals, hashCode and toString all call _xdb_verify_unsafe_ before touching the four containers.
 */
public final class TerritoryBattleRank extends XBean implements xbean.TerritoryBattleRank
{
    /**
     * Keys are written by marshal as plain longs; RankInfo values created by assign and unmarshal
     * are parented to this bean under the name factioninfos.
     */
    protected HashMap<Long,xbean.RankInfo> factioninfos; // 公会排行个人信息表
    /**
     * Order is kept by marshal and unmarshal and counts in equals and hashCode, since LinkedList
     * equality compares elements in sequence.
     */
    protected LinkedList<xbean.RankInfo> factionrank; // 公会排行榜
    /**
     * Same shape and parenting rule as factioninfos, under the name roleinfos.
     */
    protected HashMap<Long,xbean.RankInfo> roleinfos; // 角色排行个人信息表
    protected LinkedList<xbean.RankInfo> rolerank; // 角色排行榜

    /**
     * Does nothing for the bean form; only PoolData gives this a body, returning itself to its
     * pool.
     */
    @Override
    public void _reset_unsafe_add_() {
    }

    /**
     * Empties all four containers in place, keeping the same map and list objects, and makes no
     * access check.
     */
    @Override
    public void _reset_unsafe_() {
        factioninfos.clear();
        factionrank.clear();
        roleinfos.clear();
        rolerank.clear();
    }

    /**
     * Base constructor with four empty containers; the int argument is not read, and with it this
     * signature differs from the copying constructor that also takes an XBean and a String.
     */
    TerritoryBattleRank(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        this.factioninfos = new HashMap<Long,xbean.RankInfo>();
        this.factionrank = new LinkedList<xbean.RankInfo>();
        this.roleinfos = new HashMap<Long,xbean.RankInfo>();
        this.rolerank = new LinkedList<xbean.RankInfo>();
    }

    /**
     * Standalone bean with no parent and a null variable name.
     */
    public TerritoryBattleRank() {
        this(0, null, null);
    }

    /**
     * Deep copy of another bean, also with no parent and no variable name.
     */
    public TerritoryBattleRank(TerritoryBattleRank _o_) {
        this(_o_, null, null);
    }

    /**
     * Accepts any of the three forms: a Const is unwrapped to the bean it views, and PoolData
     * matches the Data branch because it extends Data. Any other implementation, and null, fail
     * every instanceof test and raise UnsupportedOperationException.
     */
    TerritoryBattleRank(xbean.TerritoryBattleRank _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof TerritoryBattleRank) assign((TerritoryBattleRank)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Rebuilds each container from the source bean, which is verified first; every RankInfo is
     * copied with new RankInfo(value, this, name), so copies belong to this bean under the same
     * field names the getters log with. Map keys are reused as is and list order is kept.
     */
    private void assign(TerritoryBattleRank _o_) {
        _o_._xdb_verify_unsafe_();
        this.factioninfos = new HashMap<Long,xbean.RankInfo>();
        for (Map.Entry<Long, xbean.RankInfo> _e_ : _o_.factioninfos.entrySet())
            this.factioninfos.put(_e_.getKey(), new RankInfo(_e_.getValue(), this, "factioninfos"));
        this.factionrank = new LinkedList<xbean.RankInfo>();
        for (xbean.RankInfo _v_ : _o_.factionrank)
            this.factionrank.add(new RankInfo(_v_, this, "factionrank"));
        this.roleinfos = new HashMap<Long,xbean.RankInfo>();
        for (Map.Entry<Long, xbean.RankInfo> _e_ : _o_.roleinfos.entrySet())
            this.roleinfos.put(_e_.getKey(), new RankInfo(_e_.getValue(), this, "roleinfos"));
        this.rolerank = new LinkedList<xbean.RankInfo>();
        for (xbean.RankInfo _v_ : _o_.rolerank)
            this.rolerank.add(new RankInfo(_v_, this, "rolerank"));
    }

    /**
     * Same deep copy from a Data holder; the source is not checked with _xdb_verify_unsafe_ here.
     */
    private void assign(Data _o_) {
        this.factioninfos = new HashMap<Long,xbean.RankInfo>();
        for (Map.Entry<Long, xbean.RankInfo> _e_ : _o_.factioninfos.entrySet())
            this.factioninfos.put(_e_.getKey(), new RankInfo(_e_.getValue(), this, "factioninfos"));
        this.factionrank = new LinkedList<xbean.RankInfo>();
        for (xbean.RankInfo _v_ : _o_.factionrank)
            this.factionrank.add(new RankInfo(_v_, this, "factionrank"));
        this.roleinfos = new HashMap<Long,xbean.RankInfo>();
        for (Map.Entry<Long, xbean.RankInfo> _e_ : _o_.roleinfos.entrySet())
            this.roleinfos.put(_e_.getKey(), new RankInfo(_e_.getValue(), this, "roleinfos"));
        this.rolerank = new LinkedList<xbean.RankInfo>();
        for (xbean.RankInfo _v_ : _o_.rolerank)
            this.rolerank.add(new RankInfo(_v_, this, "rolerank"));
    }

    /**
     * Writes a short field count of 4, then for each field a short tag followed by that field
     * encoded into its own OctetsStream and written out as one block. Example: an empty bean
     * writes 4, then each of the four tags followed by a block holding only the compact count 0.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)4);
        _os_.marshal((short)22529);
        // The caller's stream is parked in _temp_map_ while _os_ points at a scratch stream;
        // restoring it after the block is written is what makes the final return hand back the
        // caller's stream.
        OctetsStream _temp_map_ = _os_;
        _os_ = new OctetsStream();
        // Map block: compact entry count, then each key as a long followed by its RankInfo
        // encoding, in HashMap iteration order, so two equal maps may encode their entries in
        // different orders.
        _os_.compact_uint32(this.factioninfos.size());
        for (Map.Entry<Long, xbean.RankInfo> _e_ : this.factioninfos.entrySet()) {
            _os_.marshal(_e_.getKey().longValue());
            _e_.getValue().marshal(_os_);
        }
        _temp_map_.marshal(_os_);
        _os_ = _temp_map_;
        _os_.marshal((short)20482);
        OctetsStream _temp_col_ = _os_;
        _os_ = new OctetsStream();
        // List block: compact count, then each RankInfo in list order.
        _os_.compact_uint32(this.factionrank.size());
        for (xbean.RankInfo _v_ : this.factionrank) {
            _v_.marshal(_os_);
        }
        _temp_col_.marshal(_os_);
        _os_ = _temp_col_;
        // The second map and list repeat the same layout under their own tags; each tag must match
        // a case label in both unmarshal methods.
        _os_.marshal((short)22531);
        OctetsStream _temp_map_1 = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(this.roleinfos.size());
        for (Map.Entry<Long, xbean.RankInfo> _e_ : this.roleinfos.entrySet()) {
            _os_.marshal(_e_.getKey().longValue());
            _e_.getValue().marshal(_os_);
        }
        _temp_map_1.marshal(_os_);
        _os_ = _temp_map_1;
        _os_.marshal((short)20484);
        OctetsStream _temp_col_1 = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(this.rolerank.size());
        for (xbean.RankInfo _v_ : this.rolerank) {
            _v_.marshal(_os_);
        }
        _temp_col_1.marshal(_os_);
        _os_ = _temp_col_1;
        return _os_;
    }

    /**
     * Reads the field count, then that many tagged fields in any order; each known tag reads one
     * block and parses it through OctetsStream.wrap, and unknown tags go to XBean.skipUnknownField
     * so streams with extra fields still load. A field whose tag is absent keeps its current
     * contents.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 22529: {
                OctetsStream _temp_map_ = _os_;
                // Parsing the block on its own stream leaves the outer position right after the
                // block, however many bytes the RankInfo values actually read.
                _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                int size = _os_.uncompact_uint32();
                // From 12 entries up, the map is replaced by a new HashMap with capacity size * 2
                // (20 entries give 40); below that, entries go into the existing map. A key seen
                // twice keeps the later RankInfo.
                if (size >= 12)
                    factioninfos = new HashMap<Long,xbean.RankInfo>(size * 2);
                for (; size > 0; --size)                {
                    long _k_ = 0;
                    _k_ = _os_.unmarshal_long();
                    // Each value is created parented to this bean under the field name before its
                    // own unmarshal fills it.
                    xbean.RankInfo _v_ = new RankInfo(0, this, "factioninfos");
                    _v_.unmarshal(_os_);
                    factioninfos.put(_k_, _v_);
                }
                _os_ = _temp_map_;
                break;
            }
            case 20482: {
                OctetsStream _temp_col_ = _os_;
                _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                // Elements are appended, so reading into a bean whose list is not empty adds after
                // the existing entries.
                for (int size = _os_.uncompact_uint32(); size > 0; --size)                {
                    xbean.RankInfo _v_ = new RankInfo(0, this, "factionrank");
                    _v_.unmarshal(_os_);
                    factionrank.add(_v_);
                }
                _os_ = _temp_col_;
                break;
            }
            // Same map handling as the first tag, for roleinfos.
            case 22531: {
                OctetsStream _temp_map_ = _os_;
                _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                int size = _os_.uncompact_uint32();
                if (size >= 12)
                    roleinfos = new HashMap<Long,xbean.RankInfo>(size * 2);
                for (; size > 0; --size)                {
                    long _k_ = 0;
                    _k_ = _os_.unmarshal_long();
                    xbean.RankInfo _v_ = new RankInfo(0, this, "roleinfos");
                    _v_.unmarshal(_os_);
                    roleinfos.put(_k_, _v_);
                }
                _os_ = _temp_map_;
                break;
            }
            case 20484: {
                OctetsStream _temp_col_ = _os_;
                _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                for (int size = _os_.uncompact_uint32(); size > 0; --size)                {
                    xbean.RankInfo _v_ = new RankInfo(0, this, "rolerank");
                    _v_.unmarshal(_os_);
                    rolerank.add(_v_);
                }
                _os_ = _temp_col_;
                break;
            }
            // Unknown tags are skipped rather than rejected; being the last label, it needs no
            // break.
            default: {
                XBean.skipUnknownField(_tid_, _os_);
            }
            }
        }
        return _os_;
    }

    /**
     * A new bean with no parent, holding deep copies of every RankInfo.
     */
    @Override
    public xbean.TerritoryBattleRank copy() {
        _xdb_verify_unsafe_();
        return new TerritoryBattleRank(this);
    }

    /**
     * Takes a PoolData from PoolData.dataPool and fills it from this bean; PoolData.newData also
     * ties it to a running transaction.
     */
    @Override
    public xbean.TerritoryBattleRank toPoolData() {
        return PoolData.newData(this);
    }

    /**
     * Unmanaged deep copy whose RankInfo values are RankInfo.Data objects.
     */
    @Override
    public xbean.TerritoryBattleRank toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Same result as copy: a separate bean, not this one.
     */
    @Override
    public xbean.TerritoryBattleRank toBean() {
        _xdb_verify_unsafe_();
        return new TerritoryBattleRank(this);
    }

    /**
     * Always builds a new Data, since this form is never itself a Data.
     */
    @Override
    public xbean.TerritoryBattleRank toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Already a bean, so this same object is returned, not a copy.
     */
    @Override
    public xbean.TerritoryBattleRank toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call wraps this bean in a new Const view; two calls give distinct objects that still
     * compare equal through the delegated equals.
     */
    @Override
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    /**
     * Returns the map wrapped by xdb.Logs.logMap with a LogKey naming this bean and factioninfos;
     * the name matches the ListenableMap registered in newListenable.
     */
    @Override
    public Map<Long,xbean.RankInfo> getFactioninfos() {
        _xdb_verify_unsafe_();
        return xdb.Logs.logMap(new LogKey(this, "factioninfos"), factioninfos);
    }

    /**
     * Detached snapshot: a new HashMap whose values are new RankInfo.Data objects, so adding or
     * removing keys on it leaves the bean unchanged.
     */
    @Override
    public Map<Long,xbean.RankInfo> getFactioninfosAsData() {
        _xdb_verify_unsafe_();
        TerritoryBattleRank _o_ = this;
        Map<Long,xbean.RankInfo> factioninfos = new HashMap<Long,xbean.RankInfo>();
        for (Map.Entry<Long, xbean.RankInfo> _e_ : _o_.factioninfos.entrySet())
            factioninfos.put(_e_.getKey(), new RankInfo.Data(_e_.getValue()));
        return factioninfos;
    }

    /**
     * List counterpart of getFactioninfos, wrapped by xdb.Logs.logList under the name factionrank.
     */
    @Override
    public List<xbean.RankInfo> getFactionrank() {
        _xdb_verify_unsafe_();
        return xdb.Logs.logList(new LogKey(this, "factionrank"), factionrank);
    }

    /**
     * New LinkedList of RankInfo.Data copies in the same order.
     */
    @Override
    public List<xbean.RankInfo> getFactionrankAsData() {
        _xdb_verify_unsafe_();
        TerritoryBattleRank _o_ = this;
        List<xbean.RankInfo> factionrank = new LinkedList<xbean.RankInfo>();
        for (xbean.RankInfo _v_ : _o_.factionrank)
            factionrank.add(new RankInfo.Data(_v_));
        return factionrank;
    }

    /**
     * Same as getFactioninfos, logged under the name roleinfos.
     */
    @Override
    public Map<Long,xbean.RankInfo> getRoleinfos() {
        _xdb_verify_unsafe_();
        return xdb.Logs.logMap(new LogKey(this, "roleinfos"), roleinfos);
    }

    @Override
    public Map<Long,xbean.RankInfo> getRoleinfosAsData() {
        _xdb_verify_unsafe_();
        TerritoryBattleRank _o_ = this;
        Map<Long,xbean.RankInfo> roleinfos = new HashMap<Long,xbean.RankInfo>();
        for (Map.Entry<Long, xbean.RankInfo> _e_ : _o_.roleinfos.entrySet())
            roleinfos.put(_e_.getKey(), new RankInfo.Data(_e_.getValue()));
        return roleinfos;
    }

    /**
     * Same as getFactionrank, logged under the name rolerank.
     */
    @Override
    public List<xbean.RankInfo> getRolerank() {
        _xdb_verify_unsafe_();
        return xdb.Logs.logList(new LogKey(this, "rolerank"), rolerank);
    }

    @Override
    public List<xbean.RankInfo> getRolerankAsData() {
        _xdb_verify_unsafe_();
        TerritoryBattleRank _o_ = this;
        List<xbean.RankInfo> rolerank = new LinkedList<xbean.RankInfo>();
        for (xbean.RankInfo _v_ : _o_.rolerank)
            rolerank.add(new RankInfo.Data(_v_));
        return rolerank;
    }

    /**
     * Equal only to another bean or a Const, whose viewed bean is compared; a Data with the same
     * contents is not equal, nor is null. Containers are compared field by field, lists in order.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        TerritoryBattleRank _o_ = null;
        if (_o1_ instanceof TerritoryBattleRank) _o_ = (TerritoryBattleRank)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!this.factioninfos.equals(_o_.factioninfos)) return false;
        if (!this.factionrank.equals(_o_.factionrank)) return false;
        if (!this.roleinfos.equals(_o_.roleinfos)) return false;
        if (!this.rolerank.equals(_o_.rolerank)) return false;
        return true;
    }

    /**
     * Sum of the four container hashes; equal beans give equal sums, and the list hashes depend on
     * element order.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += this.factioninfos.hashCode();
        _h_ += this.factionrank.hashCode();
        _h_ += this.roleinfos.hashCode();
        _h_ += this.rolerank.hashCode();
        return _h_;
    }

    /**
     * Prints the four containers in field order inside parentheses, separated by commas, e.g.
     * ({},[],{},[]) for an empty bean.
     */
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.factioninfos);
        _sb_.append(",");
        _sb_.append(this.factionrank);
        _sb_.append(",");
        _sb_.append(this.roleinfos);
        _sb_.append(",");
        _sb_.append(this.rolerank);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one listener entry per field: the maps as ListenableMap, the lists as
     * ListenableChanged; each var name must match the LogKey name its getter uses.
     */
    @Override
    public xdb.logs.Listenable newListenable() {
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        lb.add(new xdb.logs.ListenableMap().setVarName("factioninfos"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("factionrank"));
        lb.add(new xdb.logs.ListenableMap().setVarName("roleinfos"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("rolerank"));
        return lb;
    }

    /**
     * Read-only view over the enclosing bean: reads and marshal pass through, the getters wrap the
     * containers with xdb.Consts, and _reset_unsafe_add_, _reset_unsafe_ and unmarshal throw
     * UnsupportedOperationException.
     */
    private class Const implements xbean.TerritoryBattleRank {
        /**
         * Lets the constructors, equals and PoolData.newData reach the bean behind a view.
         */
        TerritoryBattleRank nThis() {
            return TerritoryBattleRank.this;
        }

        @Override
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Conversions all delegate, so copy and toBean return a new bean, not another view.
         */
        @Override
        public xbean.TerritoryBattleRank copy() {
            return TerritoryBattleRank.this.copy();
        }

        @Override
        public xbean.TerritoryBattleRank toPoolData() {
            return TerritoryBattleRank.this.toPoolData();
        }

        @Override
        public xbean.TerritoryBattleRank toData() {
            return TerritoryBattleRank.this.toData();
        }

        @Override
        public xbean.TerritoryBattleRank toBean() {
            return TerritoryBattleRank.this.toBean();
        }

        @Override
        public xbean.TerritoryBattleRank toDataIf() {
            return TerritoryBattleRank.this.toDataIf();
        }

        /**
         * Returns the enclosing bean itself, which is the writable form.
         */
        @Override
        public xbean.TerritoryBattleRank toBeanIf() {
            return TerritoryBattleRank.this.toBeanIf();
        }

        /**
         * Wrapped with xdb.Consts.constMap instead of the logging wrapper the bean uses.
         */
        @Override
        public Map<Long,xbean.RankInfo> getFactioninfos() {
            TerritoryBattleRank.this._xdb_verify_unsafe_();
            return xdb.Consts.constMap(TerritoryBattleRank.this.factioninfos);
        }

        @Override
        public Map<Long,xbean.RankInfo> getFactioninfosAsData() {
            TerritoryBattleRank.this._xdb_verify_unsafe_();
            TerritoryBattleRank _o_ = TerritoryBattleRank.this;
            Map<Long,xbean.RankInfo> factioninfos = new HashMap<Long,xbean.RankInfo>();
            for (Map.Entry<Long, xbean.RankInfo> _e_ : _o_.factioninfos.entrySet())
                factioninfos.put(_e_.getKey(), new RankInfo.Data(_e_.getValue()));
            return factioninfos;
        }

        @Override
        public List<xbean.RankInfo> getFactionrank() {
            TerritoryBattleRank.this._xdb_verify_unsafe_();
            return xdb.Consts.constList(TerritoryBattleRank.this.factionrank);
        }

        @Override
        public List<xbean.RankInfo> getFactionrankAsData() {
            TerritoryBattleRank.this._xdb_verify_unsafe_();
            TerritoryBattleRank _o_ = TerritoryBattleRank.this;
            List<xbean.RankInfo> factionrank = new LinkedList<xbean.RankInfo>();
            for (xbean.RankInfo _v_ : _o_.factionrank)
                factionrank.add(new RankInfo.Data(_v_));
            return factionrank;
        }

        @Override
        public Map<Long,xbean.RankInfo> getRoleinfos() {
            TerritoryBattleRank.this._xdb_verify_unsafe_();
            return xdb.Consts.constMap(TerritoryBattleRank.this.roleinfos);
        }

        @Override
        public Map<Long,xbean.RankInfo> getRoleinfosAsData() {
            TerritoryBattleRank.this._xdb_verify_unsafe_();
            TerritoryBattleRank _o_ = TerritoryBattleRank.this;
            Map<Long,xbean.RankInfo> roleinfos = new HashMap<Long,xbean.RankInfo>();
            for (Map.Entry<Long, xbean.RankInfo> _e_ : _o_.roleinfos.entrySet())
                roleinfos.put(_e_.getKey(), new RankInfo.Data(_e_.getValue()));
            return roleinfos;
        }

        @Override
        public List<xbean.RankInfo> getRolerank() {
            TerritoryBattleRank.this._xdb_verify_unsafe_();
            return xdb.Consts.constList(TerritoryBattleRank.this.rolerank);
        }

        @Override
        public List<xbean.RankInfo> getRolerankAsData() {
            TerritoryBattleRank.this._xdb_verify_unsafe_();
            TerritoryBattleRank _o_ = TerritoryBattleRank.this;
            List<xbean.RankInfo> rolerank = new LinkedList<xbean.RankInfo>();
            for (xbean.RankInfo _v_ : _o_.rolerank)
                rolerank.add(new RankInfo.Data(_v_));
            return rolerank;
        }

        /**
         * Already a view, so it returns itself.
         */
        @Override
        public Bean toConst() {
            TerritoryBattleRank.this._xdb_verify_unsafe_();
            return this;
        }

        @Override
        public boolean isConst() {
            TerritoryBattleRank.this._xdb_verify_unsafe_();
            return true;
        }

        /**
         * Delegates to the bean's isData.
         */
        @Override
        public boolean isData() {
            return TerritoryBattleRank.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return TerritoryBattleRank.this.marshal(_os_);
        }

        /**
         * The access check runs before the call is refused.
         */
        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            TerritoryBattleRank.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public xdb.Bean xdbParent() {
            return TerritoryBattleRank.this.xdbParent();
        }

        @Override
        public boolean xdbManaged() {
            return TerritoryBattleRank.this.xdbManaged();
        }

        @Override
        public String xdbVarname() {
            return TerritoryBattleRank.this.xdbVarname();
        }

        @Override
        public Long xdbObjId() {
            return TerritoryBattleRank.this.xdbObjId();
        }

        /**
         * Delegates, so a view equals its own bean and any other view of that bean.
         */
        @Override
        public boolean equals(Object obj) {
            return TerritoryBattleRank.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return TerritoryBattleRank.this.hashCode();
        }

        @Override
        public String toString() {
            return TerritoryBattleRank.this.toString();
        }

    }

    /**
     * Unmanaged deep copy: getters return the containers themselves, nothing is logged or
     * verified, and the xdb metadata methods and toConst throw.
     */
    public static class Data implements xbean.TerritoryBattleRank {
        protected HashMap<Long,xbean.RankInfo> factioninfos; // 公会排行个人信息表
        protected LinkedList<xbean.RankInfo> factionrank; // 公会排行榜
        protected HashMap<Long,xbean.RankInfo> roleinfos; // 角色排行个人信息表
        protected LinkedList<xbean.RankInfo> rolerank; // 角色排行榜

        /**
         * Both reset methods throw for plain Data; PoolData overrides them.
         */
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Empty holder with four new containers.
         */
        public Data() {
            this.factioninfos = new HashMap<Long,xbean.RankInfo>();
            this.factionrank = new LinkedList<xbean.RankInfo>();
            this.roleinfos = new HashMap<Long,xbean.RankInfo>();
            this.rolerank = new LinkedList<xbean.RankInfo>();
        }

        /**
         * Same dispatch as the bean's copying constructor; null or an unknown implementation
         * raises UnsupportedOperationException.
         */
        Data(xbean.TerritoryBattleRank _o1_) {
            if (_o1_ instanceof TerritoryBattleRank) assign((TerritoryBattleRank)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Deep copies a bean's containers without calling its _xdb_verify_unsafe_; each RankInfo
         * becomes a new RankInfo.Data and list order is kept.
         */
        private void assign(TerritoryBattleRank _o_) {
            this.factioninfos = new HashMap<Long,xbean.RankInfo>();
            for (Map.Entry<Long, xbean.RankInfo> _e_ : _o_.factioninfos.entrySet())
                this.factioninfos.put(_e_.getKey(), new RankInfo.Data(_e_.getValue()));
            this.factionrank = new LinkedList<xbean.RankInfo>();
            for (xbean.RankInfo _v_ : _o_.factionrank)
                this.factionrank.add(new RankInfo.Data(_v_));
            this.roleinfos = new HashMap<Long,xbean.RankInfo>();
            for (Map.Entry<Long, xbean.RankInfo> _e_ : _o_.roleinfos.entrySet())
                this.roleinfos.put(_e_.getKey(), new RankInfo.Data(_e_.getValue()));
            this.rolerank = new LinkedList<xbean.RankInfo>();
            for (xbean.RankInfo _v_ : _o_.rolerank)
                this.rolerank.add(new RankInfo.Data(_v_));
        }

        /**
         * Same copy from another Data, so the new Data holds its own RankInfo.Data objects, not
         * its source's.
         */
        private void assign(Data _o_) {
            this.factioninfos = new HashMap<Long,xbean.RankInfo>();
            for (Map.Entry<Long, xbean.RankInfo> _e_ : _o_.factioninfos.entrySet())
                this.factioninfos.put(_e_.getKey(), new RankInfo.Data(_e_.getValue()));
            this.factionrank = new LinkedList<xbean.RankInfo>();
            for (xbean.RankInfo _v_ : _o_.factionrank)
                this.factionrank.add(new RankInfo.Data(_v_));
            this.roleinfos = new HashMap<Long,xbean.RankInfo>();
            for (Map.Entry<Long, xbean.RankInfo> _e_ : _o_.roleinfos.entrySet())
                this.roleinfos.put(_e_.getKey(), new RankInfo.Data(_e_.getValue()));
            this.rolerank = new LinkedList<xbean.RankInfo>();
            for (xbean.RankInfo _v_ : _o_.rolerank)
                this.rolerank.add(new RankInfo.Data(_v_));
        }

        /**
         * The same layout as the bean's marshal, so either form can read what the other wrote.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)4);
            _os_.marshal((short)22529);
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(this.factioninfos.size());
            for (Map.Entry<Long, xbean.RankInfo> _e_ : this.factioninfos.entrySet()) {
                _os_.marshal(_e_.getKey().longValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
            _os_.marshal((short)20482);
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(this.factionrank.size());
            for (xbean.RankInfo _v_ : this.factionrank) {
                _v_.marshal(_os_);
            }
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
            _os_.marshal((short)22531);
            OctetsStream _temp_map_1 = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(this.roleinfos.size());
            for (Map.Entry<Long, xbean.RankInfo> _e_ : this.roleinfos.entrySet()) {
                _os_.marshal(_e_.getKey().longValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_map_1.marshal(_os_);
            _os_ = _temp_map_1;
            _os_.marshal((short)20484);
            OctetsStream _temp_col_1 = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(this.rolerank.size());
            for (xbean.RankInfo _v_ : this.rolerank) {
                _v_.marshal(_os_);
            }
            _temp_col_1.marshal(_os_);
            _os_ = _temp_col_1;
            return _os_;
        }

        /**
         * Same tag handling as the bean's unmarshal, including the skipping of unknown tags, but
         * values come from Pod.newRankInfoData().
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 22529: {
                    OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    // As in the bean form, 12 or more entries replace the map with one of capacity
                    // size * 2.
                    if (size >= 12)
                        factioninfos = new HashMap<Long,xbean.RankInfo>(size * 2);
                    for (; size > 0; --size)                    {
                        long _k_ = 0;
                        _k_ = _os_.unmarshal_long();
                        xbean.RankInfo _v_ = Pod.newRankInfoData();
                        _v_.unmarshal(_os_);
                        factioninfos.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                    break;
                }
                case 20482: {
                    OctetsStream _temp_col_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    // Appends to the existing list, as the bean form does.
                    for (int size = _os_.uncompact_uint32(); size > 0; --size)                    {
                        xbean.RankInfo _v_ = Pod.newRankInfoData();
                        _v_.unmarshal(_os_);
                        factionrank.add(_v_);
                    }
                    _os_ = _temp_col_;
                    break;
                }
                case 22531: {
                    OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    if (size >= 12)
                        roleinfos = new HashMap<Long,xbean.RankInfo>(size * 2);
                    for (; size > 0; --size)                    {
                        long _k_ = 0;
                        _k_ = _os_.unmarshal_long();
                        xbean.RankInfo _v_ = Pod.newRankInfoData();
                        _v_.unmarshal(_os_);
                        roleinfos.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                    break;
                }
                case 20484: {
                    OctetsStream _temp_col_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size)                    {
                        xbean.RankInfo _v_ = Pod.newRankInfoData();
                        _v_.unmarshal(_os_);
                        rolerank.add(_v_);
                    }
                    _os_ = _temp_col_;
                    break;
                }
                default: {
                    XBean.skipUnknownField(_tid_, _os_);
                }
                }
            }
            return _os_;
        }

        /**
         * Another independent Data, not a pooled one.
         */
        @Override
        public xbean.TerritoryBattleRank copy() {
            return new Data(this);
        }

        @Override
        public xbean.TerritoryBattleRank toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.TerritoryBattleRank toData() {
            return new Data(this);
        }

        /**
         * Builds a new bean with no parent from this Data.
         */
        @Override
        public xbean.TerritoryBattleRank toBean() {
            return new TerritoryBattleRank(this, null, null);
        }

        /**
         * Already a Data, so returns this same object.
         */
        @Override
        public xbean.TerritoryBattleRank toDataIf() {
            return this;
        }

        @Override
        public xbean.TerritoryBattleRank toBeanIf() {
            return new TerritoryBattleRank(this, null, null);
        }

        /**
         * Data keeps no parent or variable name to report, so these metadata methods and toConst
         * all throw.
         */
        @Override
        public boolean xdbManaged() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xdb.Bean xdbParent() {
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

        /**
         * Returns the field itself; changes go straight into this Data with no logging.
         */
        @Override
        public Map<Long,xbean.RankInfo> getFactioninfos() {
            return factioninfos;
        }

        /**
         * Copy as in the bean form: a new map of RankInfo.Data values.
         */
        @Override
        public Map<Long,xbean.RankInfo> getFactioninfosAsData() {
            Data _o_ = this;
            Map<Long,xbean.RankInfo> factioninfos = new HashMap<Long,xbean.RankInfo>();
            for (Map.Entry<Long, xbean.RankInfo> _e_ : _o_.factioninfos.entrySet())
                factioninfos.put(_e_.getKey(), new RankInfo.Data(_e_.getValue()));
            return factioninfos;
        }

        @Override
        public List<xbean.RankInfo> getFactionrank() {
            return factionrank;
        }

        @Override
        public List<xbean.RankInfo> getFactionrankAsData() {
            Data _o_ = this;
            List<xbean.RankInfo> factionrank = new LinkedList<xbean.RankInfo>();
            for (xbean.RankInfo _v_ : _o_.factionrank)
                factionrank.add(new RankInfo.Data(_v_));
            return factionrank;
        }

        @Override
        public Map<Long,xbean.RankInfo> getRoleinfos() {
            return roleinfos;
        }

        @Override
        public Map<Long,xbean.RankInfo> getRoleinfosAsData() {
            Data _o_ = this;
            Map<Long,xbean.RankInfo> roleinfos = new HashMap<Long,xbean.RankInfo>();
            for (Map.Entry<Long, xbean.RankInfo> _e_ : _o_.roleinfos.entrySet())
                roleinfos.put(_e_.getKey(), new RankInfo.Data(_e_.getValue()));
            return roleinfos;
        }

        @Override
        public List<xbean.RankInfo> getRolerank() {
            return rolerank;
        }

        @Override
        public List<xbean.RankInfo> getRolerankAsData() {
            Data _o_ = this;
            List<xbean.RankInfo> rolerank = new LinkedList<xbean.RankInfo>();
            for (xbean.RankInfo _v_ : _o_.rolerank)
                rolerank.add(new RankInfo.Data(_v_));
            return rolerank;
        }

        /**
         * Only a Data, PoolData included, can be equal; a bean or Const with the same contents is
         * not.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (!this.factioninfos.equals(_o_.factioninfos)) return false;
                if (!this.factionrank.equals(_o_.factionrank)) return false;
                if (!this.roleinfos.equals(_o_.roleinfos)) return false;
                if (!this.rolerank.equals(_o_.rolerank)) return false;
                return true;
            } else {
                return false;
            }
        }

        /**
         * Same sum of container hashes as the bean, so a Data and a bean with equal contents hash
         * alike even though they are not equal.
         */
        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += this.factioninfos.hashCode();
            _h_ += this.factionrank.hashCode();
            _h_ += this.roleinfos.hashCode();
            _h_ += this.rolerank.hashCode();
            return _h_;
        }

        /**
         * Same format as the bean's toString.
         */
        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(this.factioninfos);
            _sb_.append(",");
            _sb_.append(this.factionrank);
            _sb_.append(",");
            _sb_.append(this.roleinfos);
            _sb_.append(",");
            _sb_.append(this.rolerank);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data recycled through a shared BeanPool; unlike Data, its assign methods clear and refill
     * the existing containers, so a reused instance keeps its map and list objects.
     */
    public final static class PoolData extends Data {
        /**
         * Supplies an empty PoolData whenever the pool creates a new one.
         */
        public static BeanPool<xbean.TerritoryBattleRank> dataPool = new BeanPool<xbean.TerritoryBattleRank>() {
            @Override
            protected xbean.TerritoryBattleRank newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool and deep copies the given form into it, clearing what an
         * earlier use left behind. A null argument throws NullPointerException; an unknown
         * implementation throws UnsupportedOperationException.
         */
        public static PoolData newData(xbean.TerritoryBattleRank bean) {
            PoolData data = (PoolData)dataPool.get();
            if (null == bean) throw new NullPointerException();
            // These calls reach PoolData's own private assign overloads, not Data's, since data is
            // typed as PoolData and private methods of Data are not inherited.
            if (bean instanceof TerritoryBattleRank) data.assign((TerritoryBattleRank)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Inside a transaction the filled data is handed to xdb.Procedure.paddData; outside
            // one it is returned without that step.
            if (xdb.Transaction.current() != null) xdb.Procedure.paddData(data);
            return data;
        }

        /**
         * Hands this instance back to dataPool for reuse.
         */
        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Clears the containers in place so the instance can be refilled.
         */
        @Override
        public void _reset_unsafe_() {
            factioninfos.clear();
            factionrank.clear();
            roleinfos.clear();
            rolerank.clear();
        }

        /**
         * Each RankInfo is taken from RankInfo.PoolData.newData, so nested values are pooled too.
         */
        private void assign(TerritoryBattleRank _o_) {
            this.factioninfos.clear();
            for (Map.Entry<Long, xbean.RankInfo> _e_ : _o_.factioninfos.entrySet())
                this.factioninfos.put(_e_.getKey(), RankInfo.PoolData.newData(_e_.getValue()));
            this.factionrank.clear();
            for (xbean.RankInfo _v_ : _o_.factionrank)
                this.factionrank.add(RankInfo.PoolData.newData(_v_));
            this.roleinfos.clear();
            for (Map.Entry<Long, xbean.RankInfo> _e_ : _o_.roleinfos.entrySet())
                this.roleinfos.put(_e_.getKey(), RankInfo.PoolData.newData(_e_.getValue()));
            this.rolerank.clear();
            for (xbean.RankInfo _v_ : _o_.rolerank)
                this.rolerank.add(RankInfo.PoolData.newData(_v_));
        }

        private void assign(Data _o_) {
            this.factioninfos.clear();
            for (Map.Entry<Long, xbean.RankInfo> _e_ : _o_.factioninfos.entrySet())
                this.factioninfos.put(_e_.getKey(), RankInfo.PoolData.newData(_e_.getValue()));
            this.factionrank.clear();
            for (xbean.RankInfo _v_ : _o_.factionrank)
                this.factionrank.add(RankInfo.PoolData.newData(_v_));
            this.roleinfos.clear();
            for (Map.Entry<Long, xbean.RankInfo> _e_ : _o_.roleinfos.entrySet())
                this.roleinfos.put(_e_.getKey(), RankInfo.PoolData.newData(_e_.getValue()));
            this.rolerank.clear();
            for (xbean.RankInfo _v_ : _o_.rolerank)
                this.rolerank.add(RankInfo.PoolData.newData(_v_));
        }

        /**
         * Another pooled copy, taken from dataPool as toPoolData does.
         */
        @Override
        public xbean.TerritoryBattleRank copy() {
            return newData(this);
        }

    }

}
