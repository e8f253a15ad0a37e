/*
 * Stores an int counter, two long values, an Integer-to-Integer map and a list of
 * ContributeAwardInfo entries in forms that share the xbean.FactionContributeRoleInfo interface.
 * The outer bean lives under an xdb parent and sends its setters and collection views through
 * Logs, so changes can be undone through their rollback. Const is a read-only view over one bean,
 * and Data is a detached copy with plain fields. PoolData recycles Data instances through a shared
 * BeanPool and registers each one with the current procedure when a transaction is running. Every
 * form writes the same tagged binary layout, so any of them can be marshalled and read back into
 * either the bean or a Data.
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
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.LogInt;
import xdb.logs.LogLong;

public final class FactionContributeRoleInfo extends XBean implements xbean.FactionContributeRoleInfo {
    /**
     * Does nothing for the bean; only PoolData overrides this, to return itself to its pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Empties both collections but leaves helpcount, lasthelptime and lastasktime at their current
     * values.
     */
    public void _reset_unsafe_() {
        askcount.clear();
        awardlist.clear();
    }

    /**
     * Of the five stored fields, the three scalars are changed through logging setters, while
     * askcount and awardlist are changed through the logging views returned by their getters.
     */
    protected int helpcount;
    protected long lasthelptime;
    /**
     * Keys and values are both ints; each entry is written as a key int followed by a value int.
     */
    protected HashMap<Integer, Integer> askcount;
    protected long lastasktime;
    /**
     * Each element is a ContributeAwardInfo created with this bean as parent and "awardlist" as
     * its variable name.
     */
    protected LinkedList<xbean.ContributeAwardInfo> awardlist;

    /**
     * The int parameter only selects this overload; parent and variable name go to XBean, and both
     * collections start empty, so a fresh bean marshals a zero-size map and list.
     */
    FactionContributeRoleInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        askcount = new HashMap<Integer, Integer>();
        awardlist = new LinkedList<xbean.ContributeAwardInfo>();
    }

    public FactionContributeRoleInfo() {
        this(0, null, null);
    }

    public FactionContributeRoleInfo(FactionContributeRoleInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Copies from any of the three forms: a Const is unwrapped to its bean through nThis, and any
     * other implementation throws UnsupportedOperationException. Both collections are built anew
     * by assign, so this constructor needs no empty ones.
     */
    FactionContributeRoleInfo(xbean.FactionContributeRoleInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof FactionContributeRoleInfo) assign((FactionContributeRoleInfo)_o1_);
        else if (_o1_ instanceof FactionContributeRoleInfo.Data) assign((FactionContributeRoleInfo.Data)_o1_);
        else if (_o1_ instanceof FactionContributeRoleInfo.Const) assign(((FactionContributeRoleInfo.Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Deep copy from another bean: the map is copied entry by entry and every award is rebuilt as
     * a new ContributeAwardInfo parented to this bean, so the two beans share no collection or
     * element. The source is verified before it is read.
     */
    private void assign(FactionContributeRoleInfo _o_) {
        _o_._xdb_verify_unsafe_();
        helpcount = _o_.helpcount;
        lasthelptime = _o_.lasthelptime;
        askcount = new HashMap<Integer, Integer>();
        for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.askcount.entrySet())
            askcount.put(_e_.getKey(), _e_.getValue());
        lastasktime = _o_.lastasktime;
        awardlist = new LinkedList<xbean.ContributeAwardInfo>();
        for (xbean.ContributeAwardInfo _v_ : _o_.awardlist)
            awardlist.add(new ContributeAwardInfo(_v_, this, "awardlist"));
    }

    /**
     * Same deep copy from a Data; no verify call is made here, since a Data has no xdb owner.
     */
    private void assign(FactionContributeRoleInfo.Data _o_) {
        helpcount = _o_.helpcount;
        lasthelptime = _o_.lasthelptime;
        askcount = new HashMap<Integer, Integer>();
        for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.askcount.entrySet())
            askcount.put(_e_.getKey(), _e_.getValue());
        lastasktime = _o_.lastasktime;
        awardlist = new LinkedList<xbean.ContributeAwardInfo>();
        for (xbean.ContributeAwardInfo _v_ : _o_.awardlist)
            awardlist.add(new ContributeAwardInfo(_v_, this, "awardlist"));
    }

    /**
     * Writes a short field count of 5, then for each field a short tag followed by its value, in
     * the order helpcount, lasthelptime, askcount, lastasktime, awardlist. The count must equal
     * the number of tagged fields written, because unmarshal loops exactly that many times.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)5);
        _os_.marshal((short)8193);
        _os_.marshal(helpcount);
        _os_.marshal((short)10242);
        _os_.marshal(lasthelptime);
        _os_.marshal((short)22531);
        {
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(askcount.size());
            for (java.util.Map.Entry<Integer, Integer> _e_ : askcount.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _os_.marshal(_e_.getValue().intValue());
            }
            _temp_map_.marshal(_os_);
            // Restoring the outer stream is required, or the later fields and the returned stream
            // would go to the temporary one.
            _os_ = _temp_map_;
        }
        _os_.marshal((short)10244);
        _os_.marshal(lastasktime);
        _os_.marshal((short)20485);
        {
            // The award list uses the same nesting: count, then each element's own marshal output,
            // all embedded as one octets value.
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(awardlist.size());
            for (xbean.ContributeAwardInfo _v_ : awardlist)
                _v_.marshal(_os_);
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
        }
        return _os_;
    }

    /**
     * Reads the field count and then that many tag/value pairs, dispatching on the tag, so fields
     * may arrive in any order and absent fields keep their current values. Tags not handled here
     * are passed to XBean.skipUnknownField.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        {
            int _var_num_ = _os_.unmarshal_short();
            for (; _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 8193: {
                    helpcount = _os_.unmarshal_int();
                    break;
                }
                case 10242: {
                    lasthelptime = _os_.unmarshal_long();
                    break;
                }
                case 22531: {
                    {
                        OctetsStream _temp_map_ = _os_;
                        // The map's bytes are read as one octets block and wrapped in a separate
                        // stream, so entries are decoded from that block while the outer stream is
                        // already past the whole field.
                        _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                        int size = _os_.uncompact_uint32();
                        // With 12 or more entries a new map with capacity twice the count replaces
                        // the current one; with fewer, entries are put into the existing map,
                        // overwriting matching keys and keeping the rest. Example: size 20 gives a
                        // fresh map with capacity 40.
                        if (size >= 12) {
                            askcount = new HashMap<Integer, Integer>(size * 2);
                        }
                        for (; size > 0; --size) {
                            int _k_ = 0;
                            _k_ = _os_.unmarshal_int();
                            int _v_ = 0;
                            _v_ = _os_.unmarshal_int();
                            askcount.put(_k_, _v_);
                        }
                        _os_ = _temp_map_;
                    }
                    break;
                }
                case 10244: {
                    lastasktime = _os_.unmarshal_long();
                    break;
                }
                case 20485: {
                    {
                        OctetsStream _temp_col_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                        // Each decoded award becomes a new ContributeAwardInfo parented to this
                        // bean and is appended after any elements the list already holds.
                        for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                            xbean.ContributeAwardInfo _v_ = new ContributeAwardInfo(0, this, "awardlist");
                            _v_.unmarshal(_os_);
                            awardlist.add(_v_);
                        }
                        _os_ = _temp_col_;
                    }
                    break;
                }
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                    break;
                }
            }
        }
        return _os_;
    }

    /**
     * Returns an independent bean with no parent, built through the copying constructor.
     */
    @Override
    public xbean.FactionContributeRoleInfo copy() {
        _xdb_verify_unsafe_();
        return new FactionContributeRoleInfo(this);
    }

    /**
     * Takes a PoolData from the shared pool and fills it from this bean; see PoolData.newData.
     */
    @Override
    public xbean.FactionContributeRoleInfo toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.FactionContributeRoleInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.FactionContributeRoleInfo toBean() {
        _xdb_verify_unsafe_();
        return new FactionContributeRoleInfo(this); // same as copy
    }

    /**
     * A bean is never already a Data, so this always allocates a detached Data copy, whereas
     * toBeanIf returns this bean itself.
     */
    @Override
    public xbean.FactionContributeRoleInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.FactionContributeRoleInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call creates a new Const bound to this bean; nothing is copied, so the view reflects
     * later changes to the bean.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public int getHelpcount() {
        _xdb_verify_unsafe_();
        return helpcount;
    }

    @Override
    public long getLasthelptime() {
        _xdb_verify_unsafe_();
        return lasthelptime;
    }

    /**
     * Returns the live map wrapped by Logs.logMap under the key "askcount", so changes made
     * through it go through the log; changing the field directly would bypass it.
     */
    @Override
    public Map<Integer, Integer> getAskcount() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "askcount"), askcount);
    }

    /**
     * Returns a detached HashMap copy; changes to it never reach this bean and are not logged.
     */
    @Override
    public Map<Integer, Integer> getAskcountAsData() {
        _xdb_verify_unsafe_();
        FactionContributeRoleInfo _o_ = this;
        java.util.HashMap<Integer, Integer> askcount = new java.util.HashMap<Integer, Integer>();
        for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.askcount.entrySet())
            askcount.put(_e_.getKey(), _e_.getValue());
        return askcount;
    }

    @Override
    public long getLastasktime() {
        _xdb_verify_unsafe_();
        return lastasktime;
    }

    /**
     * Live list wrapped by Logs.logList under the key "awardlist", the list counterpart of
     * getAskcount.
     */
    @Override
    public List<xbean.ContributeAwardInfo> getAwardlist() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "awardlist"), awardlist);
    }

    /**
     * Detached list in which every award is converted to a ContributeAwardInfo.Data, so neither
     * the list nor its elements are tied to this bean.
     */
    @Override
    public List<xbean.ContributeAwardInfo> getAwardlistAsData() {
        _xdb_verify_unsafe_();
        FactionContributeRoleInfo _o_ = this;
        java.util.LinkedList<xbean.ContributeAwardInfo> awardlist = new java.util.LinkedList<xbean.ContributeAwardInfo>();
        for (xbean.ContributeAwardInfo _v_ : _o_.awardlist)
            awardlist.add(new ContributeAwardInfo.Data(_v_));
        return awardlist;
    }

    /**
     * The log key is registered before the field is assigned; the LogInt built in create() takes
     * helpcount as it stands then, and its rollback writes _xdb_saved back into the field.
     */
    @Override
    public void setHelpcount(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "helpcount") {
            @Override
            protected Log create() {
                return new LogInt(this, helpcount) {
                    @Override
                    public void rollback() { helpcount = _xdb_saved; }
                };
            }
        });
        helpcount = _v_;
    }

    /**
     * Same logging pattern as setHelpcount, using LogLong for the long field.
     */
    @Override
    public void setLasthelptime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lasthelptime") {
            @Override
            protected Log create() {
                return new LogLong(this, lasthelptime) {
                    @Override
                    public void rollback() { lasthelptime = _xdb_saved; }
                };
            }
        });
        lasthelptime = _v_;
    }

    /**
     * Same logging pattern as setLasthelptime, for lastasktime.
     */
    @Override
    public void setLastasktime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastasktime") {
            @Override
            protected Log create() {
                return new LogLong(this, lastasktime) {
                    @Override
                    public void rollback() { lastasktime = _xdb_saved; }
                };
            }
        });
        lastasktime = _v_;
    }

    /**
     * Accepts another bean or a Const, whose bean is compared; a Data never equals a bean, even
     * with identical values. Collections use their own equals, so award order matters while map
     * order does not.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        FactionContributeRoleInfo _o_ = null;
        if (_o1_ instanceof FactionContributeRoleInfo) _o_ = (FactionContributeRoleInfo)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (helpcount != _o_.helpcount) return false;
        if (lasthelptime != _o_.lasthelptime) return false;
        if (!askcount.equals(_o_.askcount)) return false;
        if (lastasktime != _o_.lastasktime) return false;
        if (!awardlist.equals(_o_.awardlist)) return false;
        return true;
    }

    /**
     * Sums the five parts; the compound addition narrows the long fields to int. Example:
     * helpcount 2, lasthelptime 10, empty map (0), lastasktime 5 and empty list (1) give 18.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += helpcount;
        _h_ += lasthelptime;
        _h_ += askcount.hashCode();
        _h_ += lastasktime;
        _h_ += awardlist.hashCode();
        return _h_;
    }

    /**
     * Formats as (helpcount,lasthelptime,askcount,lastasktime,awardlist); the values in the
     * hashCode example print as (2,10,{},5,[]).
     */
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(helpcount).append(",");
        _sb_.append(lasthelptime).append(",");
        _sb_.append(askcount).append(",");
        _sb_.append(lastasktime).append(",");
        _sb_.append(awardlist);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one listener per field by variable name; askcount gets a ListenableMap, while the
     * list and the three scalars each get a ListenableChanged.
     */
    public Listenable newListenable() {
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        lb.add(new xdb.logs.ListenableChanged().setVarName("helpcount"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("lasthelptime"));
        lb.add(new xdb.logs.ListenableMap().setVarName("askcount"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("lastasktime"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("awardlist"));
        return lb;
    }

    /**
     * Read-only view over the enclosing bean: reads and conversions go to the outer fields or
     * methods, and every mutator throws UnsupportedOperationException.
     */
    private class Const implements xbean.FactionContributeRoleInfo {
        /**
         * Lets the copying constructors, equals and PoolData.newData unwrap a Const to the bean it
         * views.
         */
        FactionContributeRoleInfo nThis() {
            return FactionContributeRoleInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.FactionContributeRoleInfo copy() {
            return FactionContributeRoleInfo.this.copy();
        }

        @Override
        public xbean.FactionContributeRoleInfo toPoolData() {
            return FactionContributeRoleInfo.this.toPoolData();
        }

        @Override
        public xbean.FactionContributeRoleInfo toData() {
            return FactionContributeRoleInfo.this.toData();
        }

        @Override
        public xbean.FactionContributeRoleInfo toBean() {
            return FactionContributeRoleInfo.this.toBean();
        }

        @Override
        public xbean.FactionContributeRoleInfo toDataIf() {
            return FactionContributeRoleInfo.this.toDataIf();
        }

        @Override
        public xbean.FactionContributeRoleInfo toBeanIf() {
            return FactionContributeRoleInfo.this.toBeanIf();
        }

        @Override
        public int getHelpcount() {
            _xdb_verify_unsafe_();
            return helpcount;
        }

        @Override
        public long getLasthelptime() {
            _xdb_verify_unsafe_();
            return lasthelptime;
        }

        /**
         * Passes the live map through Consts.constMap instead of the logging wrapper the bean's
         * getter uses.
         */
        @Override
        public Map<Integer, Integer> getAskcount() {
            _xdb_verify_unsafe_();
            return Consts.constMap(askcount);
        }

        @Override
        public Map<Integer, Integer> getAskcountAsData() {
            _xdb_verify_unsafe_();
            FactionContributeRoleInfo _o_ = FactionContributeRoleInfo.this;
            java.util.HashMap<Integer, Integer> askcount = new java.util.HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.askcount.entrySet())
                askcount.put(_e_.getKey(), _e_.getValue());
            return askcount;
        }

        @Override
        public long getLastasktime() {
            _xdb_verify_unsafe_();
            return lastasktime;
        }

        @Override
        public List<xbean.ContributeAwardInfo> getAwardlist() {
            _xdb_verify_unsafe_();
            return Consts.constList(awardlist);
        }

        @Override
        public List<xbean.ContributeAwardInfo> getAwardlistAsData() {
            _xdb_verify_unsafe_();
            FactionContributeRoleInfo _o_ = FactionContributeRoleInfo.this;
            java.util.LinkedList<xbean.ContributeAwardInfo> awardlist = new java.util.LinkedList<xbean.ContributeAwardInfo>();
            for (xbean.ContributeAwardInfo _v_ : _o_.awardlist)
                awardlist.add(new ContributeAwardInfo.Data(_v_));
            return awardlist;
        }

        /**
         * Verification runs first, so if _xdb_verify_unsafe_ throws, its exception is seen instead
         * of UnsupportedOperationException; the other two setters behave the same.
         */
        @Override
        public void setHelpcount(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setLasthelptime(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setLastasktime(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * Already a view, so it returns itself instead of wrapping again.
         */
        public Bean toConst() {
            _xdb_verify_unsafe_();
            return this;
        }

        @Override
        public boolean isData() {
            return FactionContributeRoleInfo.this.isData();
        }

        /**
         * Verifies through the outer bean and then always reports true.
         */
        public boolean isConst() {
            FactionContributeRoleInfo.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return FactionContributeRoleInfo.this.marshal(_os_);
        }

        /**
         * Refuses to decode, since decoding would modify the bean behind the view.
         */
        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return FactionContributeRoleInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return FactionContributeRoleInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return FactionContributeRoleInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return FactionContributeRoleInfo.this.xdbObjId();
        }

        /**
         * Delegates to the bean, so a Const equals its bean and any bean with the same values.
         */
        @Override
        public boolean equals(Object obj) {
            return FactionContributeRoleInfo.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return FactionContributeRoleInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return FactionContributeRoleInfo.this.toString();
        }
    }

    /**
     * Detached value form with plain fields and no xdb parent: setters assign directly without
     * logging, getters return the live collections, and the xdb ownership methods and toConst
     * throw.
     */
    public static class Data implements xbean.FactionContributeRoleInfo {
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        protected int helpcount;
        protected long lasthelptime;
        protected HashMap<Integer, Integer> askcount;
        protected long lastasktime;
        protected LinkedList<xbean.ContributeAwardInfo> awardlist;

        /**
         * Starts with empty collections; PoolData inherits this constructor and depends on these
         * instances, because its assign clears and refills them.
         */
        public Data() {
            askcount = new HashMap<Integer, Integer>();
            awardlist = new LinkedList<xbean.ContributeAwardInfo>();
        }

        /**
         * Same dispatch as the bean's copying constructor; the collections are created by assign,
         * so Data() is not called.
         */
        Data(xbean.FactionContributeRoleInfo _o1_) {
            if (_o1_ instanceof FactionContributeRoleInfo) assign((FactionContributeRoleInfo)_o1_);
            else if (_o1_ instanceof FactionContributeRoleInfo.Data) assign((FactionContributeRoleInfo.Data)_o1_);
            else if (_o1_ instanceof FactionContributeRoleInfo.Const) assign(((FactionContributeRoleInfo.Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Award elements are copied into ContributeAwardInfo.Data rather than beans, so the copy
         * holds no parent links.
         */
        private void assign(FactionContributeRoleInfo _o_) {
            helpcount = _o_.helpcount;
            lasthelptime = _o_.lasthelptime;
            askcount = new HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.askcount.entrySet())
                askcount.put(_e_.getKey(), _e_.getValue());
            lastasktime = _o_.lastasktime;
            awardlist = new LinkedList<xbean.ContributeAwardInfo>();
            for (xbean.ContributeAwardInfo _v_ : _o_.awardlist)
                awardlist.add(new ContributeAwardInfo.Data(_v_));
        }

        private void assign(FactionContributeRoleInfo.Data _o_) {
            helpcount = _o_.helpcount;
            lasthelptime = _o_.lasthelptime;
            askcount = new HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.askcount.entrySet())
                askcount.put(_e_.getKey(), _e_.getValue());
            lastasktime = _o_.lastasktime;
            awardlist = new LinkedList<xbean.ContributeAwardInfo>();
            for (xbean.ContributeAwardInfo _v_ : _o_.awardlist)
                awardlist.add(new ContributeAwardInfo.Data(_v_));
        }

        /**
         * Produces the same layout as the bean's marshal, so bytes written by either form can be
         * read by the other.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)5);
            _os_.marshal((short)8193);
            _os_.marshal(helpcount);
            _os_.marshal((short)10242);
            _os_.marshal(lasthelptime);
            _os_.marshal((short)22531);
            {
                OctetsStream _temp_map_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(askcount.size());
                for (java.util.Map.Entry<Integer, Integer> _e_ : askcount.entrySet()) {
                    _os_.marshal(_e_.getKey().intValue());
                    _os_.marshal(_e_.getValue().intValue());
                }
                _temp_map_.marshal(_os_);
                _os_ = _temp_map_;
            }
            _os_.marshal((short)10244);
            _os_.marshal(lastasktime);
            _os_.marshal((short)20485);
            {
                OctetsStream _temp_col_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(awardlist.size());
                for (xbean.ContributeAwardInfo _v_ : awardlist)
                    _v_.marshal(_os_);
                _temp_col_.marshal(_os_);
                _os_ = _temp_col_;
            }
            return _os_;
        }

        /**
         * Decodes like the bean's unmarshal, except that award elements come from
         * Pod.newContributeAwardInfoData() instead of parented beans.
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            {
                int _var_num_ = _os_.unmarshal_short();
                for (; _var_num_ > 0; --_var_num_) {
                    short _tid_ = _os_.unmarshal_short();
                    switch (_tid_) {
                    case 8193: {
                        helpcount = _os_.unmarshal_int();
                        break;
                    }
                    case 10242: {
                        lasthelptime = _os_.unmarshal_long();
                        break;
                    }
                    case 22531: {
                        {
                            OctetsStream _temp_map_ = _os_;
                            _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                            int size = _os_.uncompact_uint32();
                            if (size >= 12) {
                                askcount = new HashMap<Integer, Integer>(size * 2);
                            }
                            for (; size > 0; --size) {
                                int _k_ = 0;
                                _k_ = _os_.unmarshal_int();
                                int _v_ = 0;
                                _v_ = _os_.unmarshal_int();
                                askcount.put(_k_, _v_);
                            }
                            _os_ = _temp_map_;
                        }
                        break;
                    }
                    case 10244: {
                        lastasktime = _os_.unmarshal_long();
                        break;
                    }
                    case 20485: {
                        {
                            OctetsStream _temp_col_ = _os_;
                            _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                            for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                                xbean.ContributeAwardInfo _v_ = Pod.newContributeAwardInfoData();
                                _v_.unmarshal(_os_);
                                awardlist.add(_v_);
                            }
                            _os_ = _temp_col_;
                        }
                        break;
                    }
                    default:
                        XBean.skipUnknownField(_tid_, _os_);
                        break;
                    }
                }
            }
            return _os_;
        }

        /**
         * Returns a new Data; toData does the same.
         */
        @Override
        public xbean.FactionContributeRoleInfo copy() {
            return new Data(this);
        }

        @Override
        public xbean.FactionContributeRoleInfo toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.FactionContributeRoleInfo toData() {
            return new Data(this); // same as copy
        }

        /**
         * Wraps a copy in a new bean with no parent or variable name; toBeanIf does the same,
         * since a Data is never already a bean.
         */
        @Override
        public xbean.FactionContributeRoleInfo toBean() {
            return new FactionContributeRoleInfo(this, null, null);
        }

        /**
         * Already a Data, so it is returned as is rather than copied.
         */
        @Override
        public xbean.FactionContributeRoleInfo toDataIf() {
            return this;
        }

        @Override
        public xbean.FactionContributeRoleInfo toBeanIf() {
            return new FactionContributeRoleInfo(this, null, null);
        }

        @Override
        public boolean isData() {
            return true;
        }

        public boolean isConst() {
            return false;
        }

        /**
         * A Data has no xdb owner, so this and the ownership queries below throw instead of
         * answering.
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

        @Override
        public int getHelpcount() {
            return helpcount;
        }

        @Override
        public long getLasthelptime() {
            return lasthelptime;
        }

        /**
         * Returns the live map itself; changes to it alter this Data directly.
         */
        @Override
        public Map<Integer, Integer> getAskcount() {
            return askcount;
        }

        @Override
        public Map<Integer, Integer> getAskcountAsData() {
            Data _o_ = this;
            java.util.HashMap<Integer, Integer> askcount = new java.util.HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.askcount.entrySet())
                askcount.put(_e_.getKey(), _e_.getValue());
            return askcount;
        }

        @Override
        public long getLastasktime() {
            return lastasktime;
        }

        @Override
        public List<xbean.ContributeAwardInfo> getAwardlist() {
            return awardlist;
        }

        @Override
        public List<xbean.ContributeAwardInfo> getAwardlistAsData() {
            Data _o_ = this;
            java.util.LinkedList<xbean.ContributeAwardInfo> awardlist = new java.util.LinkedList<xbean.ContributeAwardInfo>();
            for (xbean.ContributeAwardInfo _v_ : _o_.awardlist)
                awardlist.add(new ContributeAwardInfo.Data(_v_));
            return awardlist;
        }

        /**
         * Plain assignment, with no log to roll back; the other two setters work the same way.
         */
        @Override
        public void setHelpcount(int _v_) {
            helpcount = _v_;
        }

        @Override
        public void setLasthelptime(long _v_) {
            lasthelptime = _v_;
        }

        @Override
        public void setLastasktime(long _v_) {
            lastasktime = _v_;
        }

        /**
         * Only another Data, PoolData included, can be equal; a bean or Const is always unequal
         * here.
         */
        @Override
        public final boolean equals(Object _o1_) {
            Data _o_ = null;
            if (_o1_ instanceof Data) _o_ = (Data)_o1_;
            else return false;
            if (helpcount != _o_.helpcount) return false;
            if (lasthelptime != _o_.lasthelptime) return false;
            if (!askcount.equals(_o_.askcount)) return false;
            if (lastasktime != _o_.lastasktime) return false;
            if (!awardlist.equals(_o_.awardlist)) return false;
            return true;
        }

        /**
         * Same summing as the bean's hashCode, including the narrowing of the long fields.
         */
        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += helpcount;
            _h_ += lasthelptime;
            _h_ += askcount.hashCode();
            _h_ += lastasktime;
            _h_ += awardlist.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(helpcount).append(",");
            _sb_.append(lasthelptime).append(",");
            _sb_.append(askcount).append(",");
            _sb_.append(lastasktime).append(",");
            _sb_.append(awardlist);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Data that is recycled through dataPool; unlike Data, its assign methods clear and refill the
     * collections made by the inherited constructor instead of allocating new ones.
     */
    public static final class PoolData extends Data {
        /**
         * Single pool shared by all PoolData instances; newBean() builds the instances the pool
         * hands out.
         */
        public static xdb.util.BeanPool<xbean.FactionContributeRoleInfo> dataPool = new xdb.util.BeanPool<xbean.FactionContributeRoleInfo>() {
            @Override
            protected xbean.FactionContributeRoleInfo newBean() {
                return new PoolData();
            }
        };
        /**
         * Takes an instance from the pool, fills it from a bean, Data or Const, and returns it. A
         * null argument throws NullPointerException, and an unknown implementation throws
         * UnsupportedOperationException.
         */
        public static PoolData newData(xbean.FactionContributeRoleInfo bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            // The variable's static type is PoolData, so these calls bind to PoolData's private
            // assign methods, not Data's.
            if (bean instanceof FactionContributeRoleInfo) data.assign((FactionContributeRoleInfo)bean);
            else if (bean instanceof Data) data.assign((FactionContributeRoleInfo.Data)bean);
            else if (bean instanceof Const) data.assign(((FactionContributeRoleInfo.Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Outside a transaction the instance is only returned, not registered with
            // Procedure.paddData.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        /**
         * Hands this instance back to dataPool through its _reset_unsafe_add_.
         */
        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Clears both collections but keeps the same instances for the next assign to refill; the
         * scalar fields are left for assign to overwrite.
         */
        @Override
        public void _reset_unsafe_() {
            askcount.clear();
            awardlist.clear();
        }

        /**
         * Award elements come from ContributeAwardInfo.PoolData.newData, so the nested entries are
         * pooled as well.
         */
        private void assign(FactionContributeRoleInfo _o_) {
            helpcount = _o_.helpcount;
            lasthelptime = _o_.lasthelptime;
            askcount.clear();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.askcount.entrySet())
                askcount.put(_e_.getKey(), _e_.getValue());
            lastasktime = _o_.lastasktime;
            awardlist.clear();
            for (xbean.ContributeAwardInfo _v_ : _o_.awardlist)
                awardlist.add(ContributeAwardInfo.PoolData.newData(_v_));
        }

        private void assign(FactionContributeRoleInfo.Data _o_) {
            helpcount = _o_.helpcount;
            lasthelptime = _o_.lasthelptime;
            askcount.clear();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.askcount.entrySet())
                askcount.put(_e_.getKey(), _e_.getValue());
            lastasktime = _o_.lastasktime;
            awardlist.clear();
            for (xbean.ContributeAwardInfo _v_ : _o_.awardlist)
                awardlist.add(ContributeAwardInfo.PoolData.newData(_v_));
        }

        /**
         * Copying a PoolData yields another pooled instance, not a plain Data.
         */
        @Override
        public xbean.FactionContributeRoleInfo copy() {
            return PoolData.newData(this);
        }
    }
}
