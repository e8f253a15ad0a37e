/*
 * Holds one role's climb-tower state: an items map, a long lasttime, the set of floors whose
 * reward was claimed, two int counters, and per-category box claim counts. It offers four
 * interchangeable forms of the xbean.ClimbTowerRoleInfo interface. The outer bean is the
 * transactional form: collection getters return views built by Logs, and each scalar setter
 * registers a log holding the old value with a rollback before it writes. Const is a read-only
 * view over one bean, Data is a detached plain copy with no logging, and PoolData is a Data reused
 * through a shared BeanPool. Bean and Data share one tagged wire layout, so either can read bytes
 * the other wrote.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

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
import xdb.logs.ListenableMap;
import xdb.logs.ListenableSet;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.util.BeanPool;
import xdb.util.SetX;

/**
 * The managed form. Every public accessor calls _xdb_verify_unsafe_ before touching a field. The
 * collections are handed out either as views from Logs or Consts, or as fresh copies through the
 * AsData getters.
 */
public final class ClimbTowerRoleInfo extends XBean implements xbean.ClimbTowerRoleInfo {
    /**
     * Empty here because the bean holds no pool to return to. PoolData overrides this to hand
     * itself back to dataPool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Clears the three collections but leaves lasttime, killawardnum and totalkillnum unchanged.
     * It writes straight to the fields with no log entry, so nothing here is recorded for
     * rollback.
     */
    public void _reset_unsafe_() {
        items.clear();
        awardfloors.clear();
        boxawardnummap.clear();
    }

    protected HashMap<Integer, Integer> items;
    protected long lasttime;
    protected SetX<Integer> awardfloors; // 每层奖励领取记录
    protected int killawardnum; // 击杀奖励次数
    protected HashMap<Integer, Integer> boxawardnummap; // 宝箱类别领取次数，key:类别,value:次数
    protected int totalkillnum; // 当前总击杀怪物数量

    /**
     * Base constructor shared by the others. The int argument is never read, and each collection
     * starts empty so accessors never see null. The parent bean and variable name go to XBean.
     */
    ClimbTowerRoleInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_,_vn_);
        items = new HashMap<Integer, Integer>();
        awardfloors = new SetX<Integer>();
        boxawardnummap = new HashMap<Integer, Integer>();
    }

    public ClimbTowerRoleInfo() {
        this(0,null,null);
    }

    /**
     * Copy constructor producing a bean with no parent and no variable name. It delegates to the
     * interface-typed constructor, which picks the matching assign.
     */
    public ClimbTowerRoleInfo(ClimbTowerRoleInfo _o_) {
        this(_o_,null,null);
    }

    ClimbTowerRoleInfo(xbean.ClimbTowerRoleInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_,_vn_);
        // A Const is unwrapped to the bean it views, so copying a read-only view copies the live
        // bean's current values. Any other implementation of the interface throws
        // UnsupportedOperationException.
        if (_o1_ instanceof ClimbTowerRoleInfo) assign((ClimbTowerRoleInfo)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof xbean.__.ClimbTowerRoleInfo.Const) assign(((xbean.__.ClimbTowerRoleInfo.Const) _o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Deep-copies the source: each collection is rebuilt as a new container holding the same
     * Integer keys and values, so later changes to either bean do not appear in the other. The
     * source bean is checked with _xdb_verify_unsafe_ before it is read.
     */
    private void assign(ClimbTowerRoleInfo _o_) {
        _o_._xdb_verify_unsafe_();
        items = new HashMap<Integer, Integer>();
        for (Map.Entry<Integer,Integer> _e_ : _o_.items.entrySet())
            items.put(_e_.getKey(), _e_.getValue());
        lasttime = _o_.lasttime;
        awardfloors = new SetX<Integer>();
        awardfloors.addAll(_o_.awardfloors);
        killawardnum = _o_.killawardnum;
        boxawardnummap = new HashMap<Integer, Integer>();
        for (Map.Entry<Integer,Integer> _e_ : _o_.boxawardnummap.entrySet())
            boxawardnummap.put(_e_.getKey(), _e_.getValue());
        totalkillnum = _o_.totalkillnum;
    }

    /**
     * Same copy, taken from a detached Data, which has no verify step. Its HashSet of floors is
     * poured into a new SetX.
     */
    private void assign(Data _o_) {
        items = new HashMap<Integer, Integer>();
        for (Map.Entry<Integer,Integer> _e_ : _o_.items.entrySet())
            items.put(_e_.getKey(), _e_.getValue());
        lasttime = _o_.lasttime;
        awardfloors = new SetX<Integer>();
        awardfloors.addAll(_o_.awardfloors);
        killawardnum = _o_.killawardnum;
        boxawardnummap = new HashMap<Integer, Integer>();
        for (Map.Entry<Integer,Integer> _e_ : _o_.boxawardnummap.entrySet())
            boxawardnummap.put(_e_.getKey(), _e_.getValue());
        totalkillnum = _o_.totalkillnum;
    }

    /**
     * Writes a field count, then for each of the six fields a short tag followed by its value, in
     * a fixed order. The tags here and the case labels in both unmarshal methods must stay
     * identical. The leading count must equal the number of tagged fields written, so adding a
     * field means raising 6 and adding a tag on every side.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Count of tagged fields that follow; unmarshal loops exactly this many times.
        _os_.marshal((short)6);
        {
            _os_.marshal((short)22529);
            // The map body is built in a fresh stream and then marshalled into the outer one as a
            // single octets block, so a reader gets the whole collection back with one
            // unmarshal_Octets call. For items {3:1, 7:2} the block holds the compact size 2
            // followed by four ints: key, value, key, value in the map's iteration order.
            OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream();
            _os_.compact_uint32(items.size());
            for (Map.Entry<Integer,Integer> _e_ : items.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _os_.marshal(_e_.getValue().intValue());
            }
            // Restores the outer stream before the next field is written. Without this step every
            // later field would land inside the nested block.
            _temp_map_.marshal(_os_); _os_ = _temp_map_;
        }
        _os_.marshal((short)10242);
        _os_.marshal(lasttime);
        {
            _os_.marshal((short)20483);
            // The floor set uses the same nested-block layout: a compact size, then one int per
            // floor in the set's iteration order.
            OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
            _os_.compact_uint32(awardfloors.size());
            for (int _v_ : awardfloors) {
                _os_.marshal(_v_);
            }
            _temp_col_.marshal(_os_); _os_ = _temp_col_;
        }
        _os_.marshal((short)8196);
        _os_.marshal(killawardnum);
        {
            _os_.marshal((short)22533);
            OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream();
            _os_.compact_uint32(boxawardnummap.size());
            for (Map.Entry<Integer,Integer> _e_ : boxawardnummap.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _os_.marshal(_e_.getValue().intValue());
            }
            _temp_map_.marshal(_os_); _os_ = _temp_map_;
        }
        _os_.marshal((short)8198);
        _os_.marshal(totalkillnum);
        return _os_;
    }

    /**
     * Reads fields by tag rather than by position. It loops as many times as the leading count
     * says, dispatches on each tag, and hands unknown tags to XBean.skipUnknownField, so a stream
     * with extra fields or a different field order still loads. Fields absent from the stream keep
     * whatever this bean already held.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 22529: {
                // Opens the nested block written by marshal and reads the entries from it. The
                // outer stream is saved in _temp_map_ and put back after the loop, so the next tag
                // is read from the outer stream.
                OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                int size = _os_.uncompact_uint32();
                // At 12 or more entries the map is replaced with one presized to twice the count,
                // dropping what it held. For example, a size of 20 gives an initial capacity of
                // 40. Below 12, entries are put into the existing map, so earlier keys not present
                // in the stream remain.
                if (size >= 12) {
                    items = new HashMap<Integer, Integer>(size * 2);
                }
                // Each entry is read as a key int, then a value int, in the order marshal wrote
                // them. If the stream repeats a key, the later value wins.
                for (; size > 0; size--) {
                    int _k_ = 0;
                    _k_ = _os_.unmarshal_int();
                    int _v_ = 0;
                    _v_ = _os_.unmarshal_int();
                    items.put(_k_, _v_);
                }
                _os_ = _temp_map_;
                break;
            }
            case 10242: {
                lasttime = _os_.unmarshal_long();
                break;
            }
            case 20483: {
                OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                // Floors are added to the existing set without clearing or resizing it, so a floor
                // number read twice is stored once.
                for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                    int _v_ = 0;
                    _v_ = _os_.unmarshal_int();
                    awardfloors.add(_v_);
                }
                _os_ = _temp_col_;
                break;
            }
            case 8196: {
                killawardnum = _os_.unmarshal_int();
                break;
            }
            case 22533: {
                OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                int size = _os_.uncompact_uint32();
                if (size >= 12) {
                    boxawardnummap = new HashMap<Integer, Integer>(size * 2);
                }
                for (; size > 0; size--) {
                    int _k_ = 0;
                    _k_ = _os_.unmarshal_int();
                    int _v_ = 0;
                    _v_ = _os_.unmarshal_int();
                    boxawardnummap.put(_k_, _v_);
                }
                _os_ = _temp_map_;
                break;
            }
            case 8198: {
                totalkillnum = _os_.unmarshal_int();
                break;
            }
            // Passes the tag and stream to skipUnknownField, which has to consume that field's
            // value so the next loop pass reads a tag from the right place.
            default:
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    /**
     * Returns a new bean with no parent and deep-copied collections; toBean does the same.
     */
    @Override
    public xbean.ClimbTowerRoleInfo copy() {
        _xdb_verify_unsafe_();
        return new ClimbTowerRoleInfo(this);
    }

    /**
     * Fills a pooled Data from this bean. See PoolData.newData for how the result is registered
     * with a current transaction.
     */
    @Override
    public xbean.ClimbTowerRoleInfo toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.ClimbTowerRoleInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.ClimbTowerRoleInfo toBean() {
        _xdb_verify_unsafe_();
        return new ClimbTowerRoleInfo(this); // same as copy()
    }

    /**
     * Always builds a new Data, because this object is a bean rather than a Data.
     */
    @Override
    public xbean.ClimbTowerRoleInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Returns this instance, not a copy, so changes made through the result are changes to this
     * bean.
     */
    @Override
    public xbean.ClimbTowerRoleInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call makes a new Const view. The view holds no state of its own and reads this bean's
     * fields at the moment of each call.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    /**
     * Wraps the live map in a view from Logs.logMap under the key "items". Changes made through it
     * reach the bean, unlike changes to the map returned by getItemsAsData.
     */
    @Override
    public Map<Integer, Integer> getItems() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "items"), items);
    }

    /**
     * Copies the entries into a fresh HashMap. The copy is detached, so changing it neither alters
     * the bean nor goes through Logs.
     */
    @Override
    public Map<Integer, Integer> getItemsAsData() {
        _xdb_verify_unsafe_();
        ClimbTowerRoleInfo _o_ = this;
        java.util.Map<Integer, Integer> items = new HashMap<Integer, Integer>();
        for (Map.Entry<Integer,Integer> _e_ : _o_.items.entrySet())
            items.put(_e_.getKey(), _e_.getValue());
        return items;
    }

    @Override
    public long getLasttime() {
        _xdb_verify_unsafe_();
        return lasttime;
    }

    /**
     * Wraps the live SetX in a view from Logs.logSet under the key "awardfloors". Adding a floor
     * through this view changes the bean's set itself.
     */
    @Override
    public Set<Integer> getAwardfloors() {
        _xdb_verify_unsafe_();
        return Logs.logSet(new LogKey(this, "awardfloors"), awardfloors);
    }

    @Override
    public Set<Integer> getAwardfloorsAsData() {
        _xdb_verify_unsafe_();
        ClimbTowerRoleInfo _o_ = this;
        java.util.Set<Integer> awardfloors = new SetX<Integer>();
        awardfloors.addAll(_o_.awardfloors);
        return awardfloors;
    }

    @Override
    public int getKillawardnum() {
        _xdb_verify_unsafe_();
        return killawardnum;
    }

    @Override
    public Map<Integer, Integer> getBoxawardnummap() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "boxawardnummap"), boxawardnummap);
    }

    @Override
    public Map<Integer, Integer> getBoxawardnummapAsData() {
        _xdb_verify_unsafe_();
        ClimbTowerRoleInfo _o_ = this;
        java.util.Map<Integer, Integer> boxawardnummap = new HashMap<Integer, Integer>();
        for (Map.Entry<Integer,Integer> _e_ : _o_.boxawardnummap.entrySet())
            boxawardnummap.put(_e_.getKey(), _e_.getValue());
        return boxawardnummap;
    }

    @Override
    public int getTotalkillnum() {
        _xdb_verify_unsafe_();
        return totalkillnum;
    }

    /**
     * Registers a log through Logs.logIf before writing. The anonymous LogKey's create builds a
     * LogLong that captures the current lasttime, and its rollback writes that saved value back.
     * The registration must come before the assignment, or the captured value would already be the
     * new one.
     */
    @Override
    public void setLasttime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lasttime") {
                protected Log create() {
                    return new LogLong(this, lasttime) {
                            public void rollback() { lasttime = _xdb_saved; }
                        };
                }});
        lasttime = _v_;
    }

    /**
     * Same log-then-write order as setLasttime, using LogInt because the field is an int.
     */
    @Override
    public void setKillawardnum(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "killawardnum") {
                protected Log create() {
                    return new LogInt(this, killawardnum) {
                            public void rollback() { killawardnum = _xdb_saved; }
                        };
                }});
        killawardnum = _v_;
    }

    /**
     * Same pattern: a LogInt captures the old totalkillnum before the new value is stored.
     */
    @Override
    public void setTotalkillnum(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "totalkillnum") {
                protected Log create() {
                    return new LogInt(this, totalkillnum) {
                            public void rollback() { totalkillnum = _xdb_saved; }
                        };
                }});
        totalkillnum = _v_;
    }

    /**
     * Compares field by field and accepts either a bean or a Const, which is unwrapped to its
     * bean. A Data with equal contents compares unequal, since it is neither type.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        ClimbTowerRoleInfo _o_;
        if (_o1_ instanceof ClimbTowerRoleInfo) _o_ = (ClimbTowerRoleInfo)_o1_;
        else if (_o1_ instanceof xbean.__.ClimbTowerRoleInfo.Const) _o_ = ((xbean.__.ClimbTowerRoleInfo.Const) _o1_).nThis();
        else return false;
        if (!items.equals(_o_.items)) return false;
        if (lasttime != _o_.lasttime) return false;
        if (!awardfloors.equals(_o_.awardfloors)) return false;
        if (killawardnum != _o_.killawardnum) return false;
        if (!boxawardnummap.equals(_o_.boxawardnummap)) return false;
        if (totalkillnum != _o_.totalkillnum) return false;
        return true;
    }

    /**
     * Sums the field hashes, so two beans that equals accepts produce the same hash. The cast of
     * lasttime to int keeps only its low 32 bits: 4294967301 (2^32 + 5) contributes 5.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += items.hashCode();
        _h_ += (int)lasttime;
        _h_ += awardfloors.hashCode();
        _h_ += killawardnum;
        _h_ += boxawardnummap.hashCode();
        _h_ += totalkillnum;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(items);
        _sb_.append(",");
        _sb_.append(lasttime);
        _sb_.append(",");
        _sb_.append(awardfloors);
        _sb_.append(",");
        _sb_.append(killawardnum);
        _sb_.append(",");
        _sb_.append(boxawardnummap);
        _sb_.append(",");
        _sb_.append(totalkillnum);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Builds one listener per field, using the same names as the LogKey strings in the getters and
     * setters. The two maps get map listeners, awardfloors gets a set listener, and the three
     * scalars get change listeners.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableMap().setVarName("items"));
        lb.add(new ListenableChanged().setVarName("lasttime"));
        lb.add(new ListenableSet().setVarName("awardfloors"));
        lb.add(new ListenableChanged().setVarName("killawardnum"));
        lb.add(new ListenableMap().setVarName("boxawardnummap"));
        lb.add(new ListenableChanged().setVarName("totalkillnum"));
        return lb;
    }

    /**
     * Read-only view bound to its enclosing bean. Getters read the bean's fields at call time, and
     * collection getters wrap them with Consts.constMap or Consts.constSet. The setters, unmarshal
     * and both reset methods throw UnsupportedOperationException.
     */
    private class Const implements xbean.ClimbTowerRoleInfo {
        /**
         * Lets equals, the bean constructor and the Data constructors reach the bean behind a
         * view.
         */
        ClimbTowerRoleInfo nThis() {
            return ClimbTowerRoleInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Conversions delegate to the bean, so copying a view yields a fresh bean or Data rather
         * than another view.
         */
        @Override
        public xbean.ClimbTowerRoleInfo copy() {
            return ClimbTowerRoleInfo.this.copy();
        }

        @Override
        public xbean.ClimbTowerRoleInfo toPoolData() {
            return ClimbTowerRoleInfo.this.toPoolData();
        }

        @Override
        public xbean.ClimbTowerRoleInfo toData() {
            return ClimbTowerRoleInfo.this.toData();
        }

        @Override
        public xbean.ClimbTowerRoleInfo toBean() {
            return ClimbTowerRoleInfo.this.toBean();
        }

        @Override
        public xbean.ClimbTowerRoleInfo toDataIf() {
            return ClimbTowerRoleInfo.this.toDataIf();
        }

        @Override
        public xbean.ClimbTowerRoleInfo toBeanIf() {
            return ClimbTowerRoleInfo.this.toBeanIf();
        }

        @Override
        public Map<Integer, Integer> getItems() {
            ClimbTowerRoleInfo.this._xdb_verify_unsafe_();
            return Consts.constMap(items);
        }

        @Override
        public Map<Integer, Integer> getItemsAsData() {
            ClimbTowerRoleInfo.this._xdb_verify_unsafe_();
            ClimbTowerRoleInfo _o_ = ClimbTowerRoleInfo.this;
            java.util.Map<Integer, Integer> items = new HashMap<Integer, Integer>();
            for (Map.Entry<Integer,Integer> _e_ : _o_.items.entrySet())
                items.put(_e_.getKey(), _e_.getValue());
            return items;
        }

        @Override
        public long getLasttime() {
            ClimbTowerRoleInfo.this._xdb_verify_unsafe_();
            return lasttime;
        }

        @Override
        public Set<Integer> getAwardfloors() {
            ClimbTowerRoleInfo.this._xdb_verify_unsafe_();
            return Consts.constSet(awardfloors);
        }

        @Override
        public Set<Integer> getAwardfloorsAsData() {
            ClimbTowerRoleInfo.this._xdb_verify_unsafe_();
            ClimbTowerRoleInfo _o_ = ClimbTowerRoleInfo.this;
            java.util.Set<Integer> awardfloors = new SetX<Integer>();
            awardfloors.addAll(_o_.awardfloors);
            return awardfloors;
        }

        @Override
        public int getKillawardnum() {
            ClimbTowerRoleInfo.this._xdb_verify_unsafe_();
            return killawardnum;
        }

        @Override
        public Map<Integer, Integer> getBoxawardnummap() {
            ClimbTowerRoleInfo.this._xdb_verify_unsafe_();
            return Consts.constMap(boxawardnummap);
        }

        @Override
        public Map<Integer, Integer> getBoxawardnummapAsData() {
            ClimbTowerRoleInfo.this._xdb_verify_unsafe_();
            ClimbTowerRoleInfo _o_ = ClimbTowerRoleInfo.this;
            java.util.Map<Integer, Integer> boxawardnummap = new HashMap<Integer, Integer>();
            for (Map.Entry<Integer,Integer> _e_ : _o_.boxawardnummap.entrySet())
                boxawardnummap.put(_e_.getKey(), _e_.getValue());
            return boxawardnummap;
        }

        @Override
        public int getTotalkillnum() {
            ClimbTowerRoleInfo.this._xdb_verify_unsafe_();
            return totalkillnum;
        }

        /**
         * The bean's verify check runs before the throw, so a failure there surfaces ahead of the
         * unsupported-operation error.
         */
        @Override
        public void setLasttime(long _v_) {
            ClimbTowerRoleInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setKillawardnum(int _v_) {
            ClimbTowerRoleInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setTotalkillnum(int _v_) {
            ClimbTowerRoleInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * Already a view, so it returns itself instead of wrapping the bean again.
         */
        public Bean toConst() {
            ClimbTowerRoleInfo.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            ClimbTowerRoleInfo.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return ClimbTowerRoleInfo.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return ClimbTowerRoleInfo.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            ClimbTowerRoleInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return ClimbTowerRoleInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return ClimbTowerRoleInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return ClimbTowerRoleInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return ClimbTowerRoleInfo.this.xdbObjId();
        }

        /**
         * Delegates to the bean's equals, so a view equals its own bean and any bean or view with
         * equal fields.
         */
        @Override
        public boolean equals(Object obj) {
            return ClimbTowerRoleInfo.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return ClimbTowerRoleInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return ClimbTowerRoleInfo.this.toString();
        }
    }

    /**
     * Detached value form with plain fields, no parent, no logging and no verify calls; toData and
     * toDataIf hand it out. Getters return the live collections, so callers that change them
     * change this Data directly. The xdb identity methods and toConst throw.
     */
    public static class Data implements xbean.ClimbTowerRoleInfo {
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        protected HashMap<Integer, Integer> items;
        protected long lasttime;
        /**
         * A HashSet here where the bean uses SetX. The assign methods copy between the two with
         * addAll, so the contents carry over whichever direction the copy goes.
         */
        protected HashSet<Integer> awardfloors; // 每层奖励领取记录
        protected int killawardnum; // 击杀奖励次数
        protected HashMap<Integer, Integer> boxawardnummap; // 宝箱类别领取次数，key:类别,value:次数
        protected int totalkillnum; // 当前总击杀怪物数量

        public Data() {
            items = new HashMap<Integer, Integer>();
            awardfloors = new HashSet<Integer>();
            boxawardnummap = new HashMap<Integer, Integer>();
        }

        /**
         * Accepts a bean, another Data or a Const, which is unwrapped to its bean. Any other
         * implementation throws UnsupportedOperationException.
         */
        Data(xbean.ClimbTowerRoleInfo _o1_) {
            if (_o1_ instanceof ClimbTowerRoleInfo) assign((ClimbTowerRoleInfo)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof xbean.__.ClimbTowerRoleInfo.Const) assign(((xbean.__.ClimbTowerRoleInfo.Const) _o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Reads the bean's fields without calling its verify check, unlike the bean's own assign.
         */
        private void assign(ClimbTowerRoleInfo _o_) {
            items = new HashMap<Integer, Integer>();
            for (Map.Entry<Integer,Integer> _e_ : _o_.items.entrySet())
                items.put(_e_.getKey(), _e_.getValue());
            lasttime = _o_.lasttime;
            awardfloors = new HashSet<Integer>();
            awardfloors.addAll(_o_.awardfloors);
            killawardnum = _o_.killawardnum;
            boxawardnummap = new HashMap<Integer, Integer>();
            for (Map.Entry<Integer,Integer> _e_ : _o_.boxawardnummap.entrySet())
                boxawardnummap.put(_e_.getKey(), _e_.getValue());
            totalkillnum = _o_.totalkillnum;
        }

        private void assign(Data _o_) {
            items = new HashMap<Integer, Integer>();
            for (Map.Entry<Integer,Integer> _e_ : _o_.items.entrySet())
                items.put(_e_.getKey(), _e_.getValue());
            lasttime = _o_.lasttime;
            awardfloors = new HashSet<Integer>();
            awardfloors.addAll(_o_.awardfloors);
            killawardnum = _o_.killawardnum;
            boxawardnummap = new HashMap<Integer, Integer>();
            for (Map.Entry<Integer,Integer> _e_ : _o_.boxawardnummap.entrySet())
                boxawardnummap.put(_e_.getKey(), _e_.getValue());
            totalkillnum = _o_.totalkillnum;
        }

        /**
         * Writes the same tagged layout as the bean's marshal, so a Data's bytes load into a bean
         * and the reverse.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)6);
            {
                _os_.marshal((short)22529);
                OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream();
                _os_.compact_uint32(items.size());
                for (Map.Entry<Integer,Integer> _e_ : items.entrySet()) {
                    _os_.marshal(_e_.getKey().intValue());
                    _os_.marshal(_e_.getValue().intValue());
                }
                _temp_map_.marshal(_os_); _os_ = _temp_map_;
            }
            _os_.marshal((short)10242);
            _os_.marshal(lasttime);
            {
                _os_.marshal((short)20483);
                OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
                _os_.compact_uint32(awardfloors.size());
                for (int _v_ : awardfloors) {
                    _os_.marshal(_v_);
                }
                _temp_col_.marshal(_os_); _os_ = _temp_col_;
            }
            _os_.marshal((short)8196);
            _os_.marshal(killawardnum);
            {
                _os_.marshal((short)22533);
                OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream();
                _os_.compact_uint32(boxawardnummap.size());
                for (Map.Entry<Integer,Integer> _e_ : boxawardnummap.entrySet()) {
                    _os_.marshal(_e_.getKey().intValue());
                    _os_.marshal(_e_.getValue().intValue());
                }
                _temp_map_.marshal(_os_); _os_ = _temp_map_;
            }
            _os_.marshal((short)8198);
            _os_.marshal(totalkillnum);
            return _os_;
        }

        /**
         * Same tag dispatch and the same presizing rule at 12 entries as the bean's unmarshal,
         * with no verify call.
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 22529: {
                    OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    if (size >= 12) {
                        items = new HashMap<Integer, Integer>(size * 2);
                    }
                    for (; size > 0; size--) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        int _v_ = 0;
                        _v_ = _os_.unmarshal_int();
                        items.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                    break;
                }
                case 10242: {
                    lasttime = _os_.unmarshal_long();
                    break;
                }
                case 20483: {
                    OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                        int _v_ = 0;
                        _v_ = _os_.unmarshal_int();
                        awardfloors.add(_v_);
                    }
                    _os_ = _temp_col_;
                    break;
                }
                case 8196: {
                    killawardnum = _os_.unmarshal_int();
                    break;
                }
                case 22533: {
                    OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    if (size >= 12) {
                        boxawardnummap = new HashMap<Integer, Integer>(size * 2);
                    }
                    for (; size > 0; size--) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        int _v_ = 0;
                        _v_ = _os_.unmarshal_int();
                        boxawardnummap.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                    break;
                }
                case 8198: {
                    totalkillnum = _os_.unmarshal_int();
                    break;
                }
                default:  XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.ClimbTowerRoleInfo copy() {
            return new Data(this);
        }

        @Override
        public xbean.ClimbTowerRoleInfo toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.ClimbTowerRoleInfo toData() {
            return new Data(this);
        }

        /**
         * Builds a new bean with no parent from this Data. toBeanIf does the same, so neither
         * method returns this object.
         */
        @Override
        public xbean.ClimbTowerRoleInfo toBean() {
            return new ClimbTowerRoleInfo(this, null, null);
        }

        @Override
        public xbean.ClimbTowerRoleInfo toDataIf() {
            return this;
        }

        @Override
        public xbean.ClimbTowerRoleInfo toBeanIf() {
            return new ClimbTowerRoleInfo(this, null, null);
        }

        /**
         * A Data has no parent bean or variable name, so the xdb identity queries throw instead of
         * returning a value.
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

        /**
         * Returns the field itself, not a copy or a view.
         */
        @Override
        public Map<Integer, Integer> getItems() {
            return items;
        }

        @Override
        public Map<Integer, Integer> getItemsAsData() {
            Data _o_ = this;
            java.util.Map<Integer, Integer> items = new HashMap<Integer, Integer>();
            for (Map.Entry<Integer,Integer> _e_ : _o_.items.entrySet())
                items.put(_e_.getKey(), _e_.getValue());
            return items;
        }

        @Override
        public long getLasttime() {
            return lasttime;
        }

        @Override
        public Set<Integer> getAwardfloors() {
            return awardfloors;
        }

        @Override
        public Set<Integer> getAwardfloorsAsData() {
            Data _o_ = this;
            java.util.Set<Integer> awardfloors = new HashSet<Integer>();
            awardfloors.addAll(_o_.awardfloors);
            return awardfloors;
        }

        @Override
        public int getKillawardnum() {
            return killawardnum;
        }

        @Override
        public Map<Integer, Integer> getBoxawardnummap() {
            return boxawardnummap;
        }

        @Override
        public Map<Integer, Integer> getBoxawardnummapAsData() {
            Data _o_ = this;
            java.util.Map<Integer, Integer> boxawardnummap = new HashMap<Integer, Integer>();
            for (Map.Entry<Integer,Integer> _e_ : _o_.boxawardnummap.entrySet())
                boxawardnummap.put(_e_.getKey(), _e_.getValue());
            return boxawardnummap;
        }

        @Override
        public int getTotalkillnum() {
            return totalkillnum;
        }

        @Override
        public void setLasttime(long _v_) {
            lasttime = _v_;
        }

        @Override
        public void setKillawardnum(int _v_) {
            killawardnum = _v_;
        }

        @Override
        public void setTotalkillnum(int _v_) {
            totalkillnum = _v_;
        }

        /**
         * Only another Data, including a PoolData, can be equal. A bean or Const with the same
         * contents returns false.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (!(_o1_ instanceof Data)) return false;
            Data _o_ = (Data)_o1_;
            if (!items.equals(_o_.items)) return false;
            if (lasttime != _o_.lasttime) return false;
            if (!awardfloors.equals(_o_.awardfloors)) return false;
            if (killawardnum != _o_.killawardnum) return false;
            if (!boxawardnummap.equals(_o_.boxawardnummap)) return false;
            if (totalkillnum != _o_.totalkillnum) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += items.hashCode();
            _h_ += (int)lasttime;
            _h_ += awardfloors.hashCode();
            _h_ += killawardnum;
            _h_ += boxawardnummap.hashCode();
            _h_ += totalkillnum;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(items);
            _sb_.append(",");
            _sb_.append(lasttime);
            _sb_.append(",");
            _sb_.append(awardfloors);
            _sb_.append(",");
            _sb_.append(killawardnum);
            _sb_.append(",");
            _sb_.append(boxawardnummap);
            _sb_.append(",");
            _sb_.append(totalkillnum);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * A Data reused through dataPool. The pool creates an empty PoolData through newBean when it
     * needs one. _reset_unsafe_add_ hands this object back to the pool and _reset_unsafe_ empties
     * its collections. The assign methods refill the containers this object already owns instead
     * of allocating new ones.
     */
    public static final class PoolData extends Data {
        public static BeanPool<xbean.ClimbTowerRoleInfo> dataPool = new BeanPool<xbean.ClimbTowerRoleInfo>() {
            @Override
            protected xbean.ClimbTowerRoleInfo newBean() { return new PoolData(); }};

        /**
         * Takes an object from the pool, overwrites all six fields from the source, and registers
         * the object with Procedure.paddData when a transaction is current. A null source throws
         * NullPointerException after the pool object has already been taken.
         */
        public static PoolData newData(xbean.ClimbTowerRoleInfo _o1_) {
            PoolData data = (PoolData)dataPool.get();
            if (_o1_ == null) throw new NullPointerException();
            if (_o1_ instanceof ClimbTowerRoleInfo) data.assign((ClimbTowerRoleInfo)_o1_);
            else if (_o1_ instanceof Data) data.assign((Data)_o1_);
            else if (_o1_ instanceof xbean.__.ClimbTowerRoleInfo.Const) data.assign(((xbean.__.ClimbTowerRoleInfo.Const) _o1_).nThis());
            else throw new UnsupportedOperationException();
            if (Transaction.current() != null) Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Empties the collections and leaves the scalars as they are. Both assign methods
         * overwrite all six fields, so an object handed out by newData carries no leftover values.
         */
        @Override
        public void _reset_unsafe_() {
            items.clear();
            awardfloors.clear();
            boxawardnummap.clear();
        }

        /**
         * Clears and refills the containers this object already owns, keeping them allocated; the
         * scalars are simply overwritten.
         */
        private void assign(ClimbTowerRoleInfo _o_) {
            items.clear();
            for (Map.Entry<Integer,Integer> _e_ : _o_.items.entrySet())
                items.put(_e_.getKey(), _e_.getValue());
            lasttime = _o_.lasttime;
            awardfloors.clear();
            awardfloors.addAll(_o_.awardfloors);
            killawardnum = _o_.killawardnum;
            boxawardnummap.clear();
            for (Map.Entry<Integer,Integer> _e_ : _o_.boxawardnummap.entrySet())
                boxawardnummap.put(_e_.getKey(), _e_.getValue());
            totalkillnum = _o_.totalkillnum;
        }

        private void assign(Data _o_) {
            items.clear();
            for (Map.Entry<Integer,Integer> _e_ : _o_.items.entrySet())
                items.put(_e_.getKey(), _e_.getValue());
            lasttime = _o_.lasttime;
            awardfloors.clear();
            awardfloors.addAll(_o_.awardfloors);
            killawardnum = _o_.killawardnum;
            boxawardnummap.clear();
            for (Map.Entry<Integer,Integer> _e_ : _o_.boxawardnummap.entrySet())
                boxawardnummap.put(_e_.getKey(), _e_.getValue());
            totalkillnum = _o_.totalkillnum;
        }

        /**
         * Copies into another pooled object rather than a plain Data, so the copy is also
         * registered when a transaction is current.
         */
        @Override
        public xbean.ClimbTowerRoleInfo copy() {
            return newData(this);
        }

    }

}
