/*
 * Holds five int counters and an int-keyed map of KeySpotInfo values in three interchangeable
 * forms. StageInstzoneInfo is the managed XBean: its setters register a LogInt that can roll the
 * field back, and getKeyspots hands out a logged map wrapper. Const is a read-only view over a
 * live bean, and Data is a detached, unlogged copy, with PoolData reusing Data instances from a
 * BeanPool. The copy, toData, toBean, toDataIf, toBeanIf and toPoolData methods convert between
 * these forms by deep-copying the ints and the map. The managed form and Data write and read the
 * same tagged binary layout through marshal and unmarshal.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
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
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.ListenableMap;
import xdb.logs.LogInt;
import xdb.util.BeanPool;

/**
 * Managed form. Each getter and setter first calls _xdb_verify_unsafe_. Each setter registers a
 * rollback log before it writes, so field changes go through the xdb log machinery.
 */
public final class StageInstzoneInfo extends XBean implements xbean.StageInstzoneInfo {
    protected int bossbattledamage;
    protected int bossbattleround;
    protected int battlefail;
    protected int goldpickupnum;
    protected int goldcollect;
    /**
     * Never null after construction. The values are KeySpotInfo beans created with this bean as
     * parent and "keyspots" as their var name, both in assign and in unmarshal.
     */
    protected HashMap<Integer, xbean.KeySpotInfo> keyspots;

    /**
     * Does nothing for the managed bean. PoolData overrides it to hand itself back to dataPool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Empties the map and leaves the five int fields unchanged.
     */
    public void _reset_unsafe_() {
        keyspots.clear();
    }

    /**
     * The int argument is not read. The map starts empty and the ints start at their default of
     * zero.
     */
    StageInstzoneInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        keyspots = new HashMap<Integer, xbean.KeySpotInfo>();
    }

    /**
     * Creates an empty bean with no parent and no var name.
     */
    public StageInstzoneInfo() {
        this(0, null, null);
    }

    /**
     * Deep copy of another managed bean, with no parent, made through the dispatching constructor
     * below.
     */
    public StageInstzoneInfo(StageInstzoneInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Dispatches on the runtime form of the source. A managed bean or Data is copied directly, and
     * a Const is first unwrapped to the bean it views. Any other implementation of the interface
     * is rejected with UnsupportedOperationException.
     */
    StageInstzoneInfo(xbean.StageInstzoneInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof StageInstzoneInfo) assign((StageInstzoneInfo)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Calls the verify check on the source before reading it. Copies the ints, then builds a new
     * map in which each value is a new KeySpotInfo made from the source value, with this bean as
     * parent.
     */
    private void assign(StageInstzoneInfo _o_) {
        _o_._xdb_verify_unsafe_();
        bossbattledamage = _o_.bossbattledamage;
        bossbattleround = _o_.bossbattleround;
        battlefail = _o_.battlefail;
        goldpickupnum = _o_.goldpickupnum;
        goldcollect = _o_.goldcollect;
        keyspots = new HashMap<Integer, xbean.KeySpotInfo>();
        for (java.util.Map.Entry<Integer, xbean.KeySpotInfo> _e_ : _o_.keyspots.entrySet())
            keyspots.put(_e_.getKey(), new KeySpotInfo(_e_.getValue(), this, "keyspots"));
    }

    /**
     * Same copy as from a managed bean, but a Data source has no verify check to call.
     */
    private void assign(Data _o_) {
        bossbattledamage = _o_.bossbattledamage;
        bossbattleround = _o_.bossbattleround;
        battlefail = _o_.battlefail;
        goldpickupnum = _o_.goldpickupnum;
        goldcollect = _o_.goldcollect;
        keyspots = new HashMap<Integer, xbean.KeySpotInfo>();
        for (java.util.Map.Entry<Integer, xbean.KeySpotInfo> _e_ : _o_.keyspots.entrySet())
            keyspots.put(_e_.getKey(), new KeySpotInfo(_e_.getValue(), this, "keyspots"));
    }

    /**
     * Writes a count of 6, then six tag/value pairs in a fixed order. unmarshal reads the count
     * and switches on each tag. A new field therefore needs its own tag here, a matching case
     * there, and a higher count.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)6);
        _os_.marshal((short)8193); _os_.marshal(bossbattledamage);
        _os_.marshal((short)8194); _os_.marshal(bossbattleround);
        _os_.marshal((short)8195); _os_.marshal(battlefail);
        _os_.marshal((short)8196); _os_.marshal(goldpickupnum);
        _os_.marshal((short)8197); _os_.marshal(goldcollect);
        _os_.marshal((short)22534); 
        {
            // The map is built in a separate stream, so it can be written into the outer stream as
            // one nested value.
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            // The entry count goes first in compact form, and unmarshal reads it back with
            // uncompact_uint32. Each entry that follows is an int key and then the value's own
            // marshalled bytes.
            _os_.compact_uint32(keyspots.size());
            for (java.util.Map.Entry<Integer, xbean.KeySpotInfo> _e_ : keyspots.entrySet()) {
                _os_.marshal(_e_.getKey());
                _e_.getValue().marshal(_os_);
            }
            // Writes the finished inner stream into the outer one. _os_ is then pointed back at
            // the outer stream so the caller's stream is the one returned.
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
        }
        return _os_;
    }

    /**
     * Loops as many times as the leading count says. Fields missing from the stream keep their
     * current values, and unknown tags are handed to XBean.skipUnknownField. Fields are assigned
     * directly rather than through the setters, so no rollback log is registered for them.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 8193: bossbattledamage = _os_.unmarshal_int(); break;
            case 8194: bossbattleround = _os_.unmarshal_int(); break;
            case 8195: battlefail = _os_.unmarshal_int(); break;
            case 8196: goldpickupnum = _os_.unmarshal_int(); break;
            case 8197: goldcollect = _os_.unmarshal_int(); break;
            case 22534: 
                {
                    OctetsStream _temp_map_ = _os_;
                    // Reads the nested map block as octets and parses it through its own wrapped
                    // stream.
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    // With 20 entries, a new map with initial capacity 40 replaces the current
                    // one. With fewer than 12, the map already held is kept and the entries are
                    // put into it.
                    if (size >= 12)
                        keyspots = new HashMap<Integer, xbean.KeySpotInfo>(size * 2);
                    for (; size > 0; --size) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        // Each value is created with this bean as parent and "keyspots" as var
                        // name, then filled from the stream.
                        xbean.KeySpotInfo _v_ = new KeySpotInfo(0, this, "keyspots");
                        _v_.unmarshal(_os_);
                        keyspots.put(_k_, _v_);
                    }
                    // The outer stream moved past the whole nested block when it was read, so
                    // parsing resumes at the next tag.
                    _os_ = _temp_map_;
                }
                break;
            default: XBean.skipUnknownField(_tid_ , _os_);
            }
        }
        return _os_;
    }

    /**
     * Returns a new managed deep copy with no parent, not a Data.
     */
    @Override
    public xbean.StageInstzoneInfo copy() {
        _xdb_verify_unsafe_();
        return new StageInstzoneInfo(this);
    }

    /**
     * Returns a PoolData filled from this bean. It is taken from the shared pool rather than
     * freshly allocated.
     */
    @Override
    public xbean.StageInstzoneInfo toPoolData() {
        return (xbean.StageInstzoneInfo)PoolData.newData(this);
    }

    /**
     * Detached copy: it has no verify check and no logging, and later changes to either object do
     * not affect the other's int fields.
     */
    @Override
    public xbean.StageInstzoneInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Always builds a new bean, unlike toBeanIf, which returns this.
     */
    @Override
    public xbean.StageInstzoneInfo toBean() {
        _xdb_verify_unsafe_();
        return new StageInstzoneInfo(this);
    }

    /**
     * A managed bean has no Data form of its own, so the conditional conversion still copies.
     */
    @Override
    public xbean.StageInstzoneInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Already a bean, so no copy is made.
     */
    @Override
    public xbean.StageInstzoneInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * A new Const is created on each call. It reads this bean's live fields, so later writes to
     * the bean show through it.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    /**
     * Getters read the field directly after the verify check. Reads register no log.
     */
    @Override
    public int getBossbattledamage() {
        _xdb_verify_unsafe_();
        return bossbattledamage;
    }

    @Override
    public int getBossbattleround() {
        _xdb_verify_unsafe_();
        return bossbattleround;
    }

    @Override
    public int getBattlefail() {
        _xdb_verify_unsafe_();
        return battlefail;
    }

    @Override
    public int getGoldpickupnum() {
        _xdb_verify_unsafe_();
        return goldpickupnum;
    }

    @Override
    public int getGoldcollect() {
        _xdb_verify_unsafe_();
        return goldcollect;
    }

    /**
     * Returns the Logs.logMap wrapper keyed by this bean and "keyspots", so changes made through
     * it pass through the logging layer rather than straight into the field.
     */
    @Override
    public Map<Integer, xbean.KeySpotInfo> getKeyspots() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "keyspots"), keyspots);
    }

    /**
     * Builds a new HashMap whose values are KeySpotInfo.Data copies, so the result is detached
     * from this bean and its entries.
     */
    @Override
    public Map<Integer, xbean.KeySpotInfo> getKeyspotsAsData() {
        _xdb_verify_unsafe_();

        StageInstzoneInfo _o_ = this;
        Map<Integer, xbean.KeySpotInfo> keyspots = new HashMap<Integer, xbean.KeySpotInfo>();
        for (java.util.Map.Entry<Integer, xbean.KeySpotInfo> _e_ : _o_.keyspots.entrySet())
            keyspots.put(_e_.getKey(), new KeySpotInfo.Data(_e_.getValue()));
        return keyspots;
    }

    /**
     * The LogInt is built from the field's value when create() runs, and its rollback writes
     * _xdb_saved back. For example, if the field holds 7 when the log is made and is then set to
     * 9, a rollback restores 7. The write comes after logIf so the log is registered before the
     * field changes.
     */
    @Override
    public void setBossbattledamage(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "bossbattledamage") {
                @Override
                protected Log create() {
                    return new LogInt(this, bossbattledamage) {
                            @Override
                            public void rollback() { bossbattledamage = _xdb_saved; }
                        };
                }
            });
        bossbattledamage = _v_;
    }

    /**
     * Same log-then-write pattern as setBossbattledamage, with "bossbattleround" as the log key.
     */
    @Override
    public void setBossbattleround(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "bossbattleround") {
                @Override
                protected Log create() {
                    return new LogInt(this, bossbattleround) {
                            @Override
                            public void rollback() { bossbattleround = _xdb_saved; }
                        };
                }
            });
        bossbattleround = _v_;
    }

    /**
     * Same log-then-write pattern, keyed "battlefail".
     */
    @Override
    public void setBattlefail(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "battlefail") {
                @Override
                protected Log create() {
                    return new LogInt(this, battlefail) {
                            @Override
                            public void rollback() { battlefail = _xdb_saved; }
                        };
                }
            });
        battlefail = _v_;
    }

    /**
     * Same log-then-write pattern, keyed "goldpickupnum".
     */
    @Override
    public void setGoldpickupnum(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "goldpickupnum") {
                @Override
                protected Log create() {
                    return new LogInt(this, goldpickupnum) {
                            @Override
                            public void rollback() { goldpickupnum = _xdb_saved; }
                        };
                }
            });
        goldpickupnum = _v_;
    }

    /**
     * Same log-then-write pattern, keyed "goldcollect".
     */
    @Override
    public void setGoldcollect(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "goldcollect") {
                @Override
                protected Log create() {
                    return new LogInt(this, goldcollect) {
                            @Override
                            public void rollback() { goldcollect = _xdb_saved; }
                        };
                }
            });
        goldcollect = _v_;
    }

    /**
     * Only a managed bean or a Const (compared through the bean it views) can be equal. Any other
     * object, a Data included, gives false. The map comparison uses HashMap.equals, which relies
     * on the values' own equals.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        StageInstzoneInfo _o_ = null;
        if (_o1_ instanceof StageInstzoneInfo) _o_ = (StageInstzoneInfo)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (bossbattledamage != _o_.bossbattledamage) return false;
        if (bossbattleround != _o_.bossbattleround) return false;
        if (battlefail != _o_.battlefail) return false;
        if (goldpickupnum != _o_.goldpickupnum) return false;
        if (goldcollect != _o_.goldcollect) return false;
        if (!keyspots.equals(_o_.keyspots)) return false;
        return true;
    }

    /**
     * Plain sum, with int overflow wrapping. For example, fields 1, 2, 3, 4, 5 with an empty map
     * give 15 + 0 = 15.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += bossbattledamage;
        _h_ += bossbattleround;
        _h_ += battlefail;
        _h_ += goldpickupnum;
        _h_ += goldcollect;
        _h_ += keyspots.hashCode();
        return _h_;
    }

    /**
     * Fields 1, 2, 3, 4, 5 with an empty map print as (1,2,3,4,5,{}).
     */
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(bossbattledamage).append(",");
        _sb_.append(bossbattleround).append(",");
        _sb_.append(battlefail).append(",");
        _sb_.append(goldpickupnum).append(",");
        _sb_.append(goldcollect).append(",");
        _sb_.append(keyspots);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Builds one change descriptor per field, with a ListenableMap for the map. The names are the
     * same strings the setters and getKeyspots use as LogKey var names.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("bossbattledamage"));
        lb.add(new ListenableChanged().setVarName("bossbattleround"));
        lb.add(new ListenableChanged().setVarName("battlefail"));
        lb.add(new ListenableChanged().setVarName("goldpickupnum"));
        lb.add(new ListenableChanged().setVarName("goldcollect"));
        lb.add(new ListenableMap().setVarName("keyspots"));
        return lb;
    }

    /**
     * Read-only view bound to the enclosing bean. Getters read its live fields, conversions
     * delegate to it, and setters, unmarshal and both resets throw UnsupportedOperationException.
     */
    private class Const implements xbean.StageInstzoneInfo {
        /**
         * Used by the dispatching constructors, equals and PoolData.newData to reach the bean
         * behind the view.
         */
        StageInstzoneInfo nThis() {
            return StageInstzoneInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Conversions delegate, so a copy taken from a Const is a copy of the backing bean.
         */
        @Override
        public xbean.StageInstzoneInfo copy() {
            return StageInstzoneInfo.this.copy();
        }

        @Override
        public xbean.StageInstzoneInfo toPoolData() {
            return StageInstzoneInfo.this.toPoolData();
        }


        @Override
        public xbean.StageInstzoneInfo toData() {
            return StageInstzoneInfo.this.toData();
        }

        @Override
        public xbean.StageInstzoneInfo toBean() {
            return StageInstzoneInfo.this.toBean();
        }

        @Override
        public xbean.StageInstzoneInfo toDataIf() {
            return StageInstzoneInfo.this.toDataIf();
        }

        @Override
        public xbean.StageInstzoneInfo toBeanIf() {
            return StageInstzoneInfo.this.toBeanIf();
        }


        /**
         * _xdb_verify_unsafe_ is not declared in Const, so this call runs the enclosing bean's
         * check.
         */
        @Override
        public int getBossbattledamage() {
            _xdb_verify_unsafe_();
            return bossbattledamage;
        }

        @Override
        public int getBossbattleround() {
            _xdb_verify_unsafe_();
            return bossbattleround;
        }

        @Override
        public int getBattlefail() {
            _xdb_verify_unsafe_();
            return battlefail;
        }

        @Override
        public int getGoldpickupnum() {
            _xdb_verify_unsafe_();
            return goldpickupnum;
        }

        @Override
        public int getGoldcollect() {
            _xdb_verify_unsafe_();
            return goldcollect;
        }

        /**
         * Wraps the bean's live map with Consts.constMap rather than the logged wrapper the bean
         * itself returns.
         */
        @Override
        public Map<Integer, xbean.KeySpotInfo> getKeyspots() {
            _xdb_verify_unsafe_();
            return Consts.constMap(keyspots);
        }

        /**
         * Same detached KeySpotInfo.Data copy as the bean's version, built from the enclosing
         * bean's map.
         */
        @Override
        public Map<Integer, xbean.KeySpotInfo> getKeyspotsAsData() {
            _xdb_verify_unsafe_();

            StageInstzoneInfo _o_ = StageInstzoneInfo.this;
            Map<Integer, xbean.KeySpotInfo> keyspots = new HashMap<Integer, xbean.KeySpotInfo>();
            for (java.util.Map.Entry<Integer, xbean.KeySpotInfo> _e_ : _o_.keyspots.entrySet())
                keyspots.put(_e_.getKey(), new KeySpotInfo.Data(_e_.getValue()));
            return keyspots;
        }


        /**
         * Each setter runs the verify check, then always throws. The fields can be changed only
         * through the bean.
         */
        @Override
        public void setBossbattledamage(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        @Override
        public void setBossbattleround(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        @Override
        public void setBattlefail(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        @Override
        public void setGoldpickupnum(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        @Override
        public void setGoldcollect(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }


        /**
         * Already the const form, so it returns itself.
         */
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
            return StageInstzoneInfo.this.isData();
        }

        /**
         * Writes the backing bean's bytes. Reading into a view is refused below.
         */
        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return StageInstzoneInfo.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream arg0) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * xdb metadata comes from the backing bean.
         */
        public Bean xdbParent() {
            return StageInstzoneInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return StageInstzoneInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return StageInstzoneInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return StageInstzoneInfo.this.xdbObjId();
        }

        /**
         * Equality, hashing and text all follow the backing bean, so a Const equals the bean it
         * views.
         */
        @Override
        public boolean equals(Object obj) {
            return StageInstzoneInfo.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return StageInstzoneInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return StageInstzoneInfo.this.toString();
        }
    }

    /**
     * Detached plain copy. It has no verify checks or logging, setters write directly, and the xdb
     * metadata methods and toConst throw UnsupportedOperationException.
     */
    public static class Data implements xbean.StageInstzoneInfo {
        protected int bossbattledamage;
        protected int bossbattleround;
        protected int battlefail;
        protected int goldpickupnum;
        protected int goldcollect;
        protected HashMap<Integer, xbean.KeySpotInfo> keyspots;

        /**
         * Both resets throw for plain Data. PoolData overrides them.
         */
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
    }

        /**
         * Creates an empty Data with zeroed ints.
         */
        public Data() {
            keyspots = new HashMap<Integer, xbean.KeySpotInfo>();
        }

        /**
         * Uses the same dispatch as the bean constructor. The map is created in assign, and any
         * unsupported source type throws before one is made.
         */
        Data(xbean.StageInstzoneInfo _o1_) {
            if (_o1_ instanceof StageInstzoneInfo) assign((StageInstzoneInfo)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Copies the ints and turns each map value into a KeySpotInfo.Data, so the result holds no
         * managed KeySpotInfo beans from the source. No verify check is run on the source here.
         */
        private void assign(StageInstzoneInfo _o_) {
            bossbattledamage = _o_.bossbattledamage;
            bossbattleround = _o_.bossbattleround;
            battlefail = _o_.battlefail;
            goldpickupnum = _o_.goldpickupnum;
            goldcollect = _o_.goldcollect;
            keyspots = new HashMap<Integer, xbean.KeySpotInfo>();
            for (java.util.Map.Entry<Integer, xbean.KeySpotInfo> _e_ : _o_.keyspots.entrySet())
                keyspots.put(_e_.getKey(), new KeySpotInfo.Data(_e_.getValue()));
        }

        private void assign(Data _o_) {
            bossbattledamage = _o_.bossbattledamage;
            bossbattleround = _o_.bossbattleround;
            battlefail = _o_.battlefail;
            goldpickupnum = _o_.goldpickupnum;
            goldcollect = _o_.goldcollect;
            keyspots = new HashMap<Integer, xbean.KeySpotInfo>();
            for (java.util.Map.Entry<Integer, xbean.KeySpotInfo> _e_ : _o_.keyspots.entrySet())
                keyspots.put(_e_.getKey(), new KeySpotInfo.Data(_e_.getValue()));
        }

        /**
         * Same layout as the managed bean's marshal, so bytes written by either form can be read
         * by the other.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)6);
            _os_.marshal((short)8193); _os_.marshal(bossbattledamage);
            _os_.marshal((short)8194); _os_.marshal(bossbattleround);
            _os_.marshal((short)8195); _os_.marshal(battlefail);
            _os_.marshal((short)8196); _os_.marshal(goldpickupnum);
            _os_.marshal((short)8197); _os_.marshal(goldcollect);
            _os_.marshal((short)22534); 
            {
                OctetsStream _temp_map_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(keyspots.size());
                for (java.util.Map.Entry<Integer, xbean.KeySpotInfo> _e_ : keyspots.entrySet()) {
                    _os_.marshal(_e_.getKey());
                    _e_.getValue().marshal(_os_);
                }
                _temp_map_.marshal(_os_);
                _os_ = _temp_map_;
            }
            return _os_;
        }

        /**
         * Same parsing as the managed bean, including the presizing rule for 12 or more entries.
         * Values are created with Pod.newKeySpotInfoData instead of as child beans.
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 8193: bossbattledamage = _os_.unmarshal_int(); break;
                case 8194: bossbattleround = _os_.unmarshal_int(); break;
                case 8195: battlefail = _os_.unmarshal_int(); break;
                case 8196: goldpickupnum = _os_.unmarshal_int(); break;
                case 8197: goldcollect = _os_.unmarshal_int(); break;
                case 22534: 
                    {
                        OctetsStream _temp_map_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                        int size = _os_.uncompact_uint32();
                        if (size >= 12)
                            keyspots = new HashMap<Integer, xbean.KeySpotInfo>(size * 2);
                        for (; size > 0; --size) {
                            int _k_ = 0;
                            _k_ = _os_.unmarshal_int();
                            xbean.KeySpotInfo _v_ = Pod.newKeySpotInfoData();
                            _v_.unmarshal(_os_);
                            keyspots.put(_k_, _v_);
                        }
                        _os_ = _temp_map_;
                    }
                    break;
                default: XBean.skipUnknownField(_tid_ , _os_);
                }
            }
            return _os_;
        }

        /**
         * copy and toData both return a new Data, while toDataIf returns this.
         */
        @Override
        public xbean.StageInstzoneInfo copy() {
            return new Data(this);
        }

        @Override
        public xbean.StageInstzoneInfo toPoolData() {
            return (xbean.StageInstzoneInfo)PoolData.newData(this);
        }

        @Override
        public xbean.StageInstzoneInfo toData() {
            return new Data(this);
        }

        /**
         * Builds a new managed bean with no parent from this data.
         */
        @Override
        public xbean.StageInstzoneInfo toBean() {
            return new StageInstzoneInfo(this, null, null);
        }

        @Override
        public xbean.StageInstzoneInfo toDataIf() {
            return this;
        }

        @Override
        public xbean.StageInstzoneInfo toBeanIf() {
            return new StageInstzoneInfo(this, null, null);
        }

        /**
         * A Data is not attached to any xdb structure, so the metadata queries throw.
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
        public int getBossbattledamage() {
            return bossbattledamage;
        }

        @Override
        public int getBossbattleround() {
            return bossbattleround;
        }

        @Override
        public int getBattlefail() {
            return battlefail;
        }

        @Override
        public int getGoldpickupnum() {
            return goldpickupnum;
        }

        @Override
        public int getGoldcollect() {
            return goldcollect;
        }

        /**
         * Returns the live field itself, so changes through it go straight into this Data.
         */
        @Override
        public Map<Integer, xbean.KeySpotInfo> getKeyspots() {
            return keyspots;
        }

        /**
         * Builds a fresh HashMap of KeySpotInfo.Data copies, detached from this object's map.
         */
        @Override
        public Map<Integer, xbean.KeySpotInfo> getKeyspotsAsData() {

            Data _o_ = this;
            Map<Integer, xbean.KeySpotInfo> keyspots = new HashMap<Integer, xbean.KeySpotInfo>();
            for (java.util.Map.Entry<Integer, xbean.KeySpotInfo> _e_ : _o_.keyspots.entrySet())
                keyspots.put(_e_.getKey(), new KeySpotInfo.Data(_e_.getValue()));
            return keyspots;
        }

        /**
         * Writes directly, with no log and no way to roll back.
         */
        @Override
        public void setBossbattledamage(int _v_) {
            bossbattledamage = _v_;
        }

        @Override
        public void setBossbattleround(int _v_) {
            bossbattleround = _v_;
        }

        @Override
        public void setBattlefail(int _v_) {
            battlefail = _v_;
        }

        @Override
        public void setGoldpickupnum(int _v_) {
            goldpickupnum = _v_;
        }

        @Override
        public void setGoldcollect(int _v_) {
            goldcollect = _v_;
        }

        /**
         * Only another Data, PoolData included, can be equal. A managed bean or Const gives false.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (bossbattledamage != _o_.bossbattledamage) return false;
                if (bossbattleround != _o_.bossbattleround) return false;
                if (battlefail != _o_.battlefail) return false;
                if (goldpickupnum != _o_.goldpickupnum) return false;
                if (goldcollect != _o_.goldcollect) return false;
                if (!keyspots.equals(_o_.keyspots)) return false;
                return true;
            } 
            return false;
        }

        /**
         * Same sum formula as the managed bean's hashCode.
         */
        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += bossbattledamage;
            _h_ += bossbattleround;
            _h_ += battlefail;
            _h_ += goldpickupnum;
            _h_ += goldcollect;
            _h_ += keyspots.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(bossbattledamage).append(",");
            _sb_.append(bossbattleround).append(",");
            _sb_.append(battlefail).append(",");
            _sb_.append(goldpickupnum).append(",");
            _sb_.append(goldcollect).append(",");
            _sb_.append(keyspots);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data instances recycled through a shared pool. Its assign methods clear and reuse the map
     * already held instead of allocating a new one.
     */
    public final static class PoolData extends Data {
        /**
         * newBean is how the pool builds a new PoolData instance.
         */
        public static BeanPool<xbean.StageInstzoneInfo> dataPool =
            new BeanPool<xbean.StageInstzoneInfo>() {
                @Override
                protected xbean.StageInstzoneInfo newBean() { return new PoolData(); }
            };

        /**
         * Fills a pooled instance from any of the three forms and throws NullPointerException for
         * null.
         */
        public static PoolData newData(xbean.StageInstzoneInfo bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            else if (bean instanceof StageInstzoneInfo) data.assign((StageInstzoneInfo)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Inside a transaction, the instance is handed to Procedure.paddData.
            if (Transaction.current() != null) {
                Procedure.paddData(data);
            }
            return data;
        }

        /**
         * Hands this instance back to dataPool.
         */
        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Clears only the map. The ints are overwritten by the next assign.
         */
        @Override
        public void _reset_unsafe_() {
            keyspots.clear();
        }

        /**
         * The pooled instance may still hold entries from an earlier use, so the map is cleared
         * first. Values are pooled KeySpotInfo data made with KeySpotInfo.PoolData.newData.
         */
        private void assign(StageInstzoneInfo _o_) {
            bossbattledamage = _o_.bossbattledamage;
            bossbattleround = _o_.bossbattleround;
            battlefail = _o_.battlefail;
            goldpickupnum = _o_.goldpickupnum;
            goldcollect = _o_.goldcollect;
            keyspots.clear();
            for (java.util.Map.Entry<Integer, xbean.KeySpotInfo> _e_ : _o_.keyspots.entrySet())
                keyspots.put(_e_.getKey(), KeySpotInfo.PoolData.newData(_e_.getValue()));
        }

        private void assign(Data _o_) {
            bossbattledamage = _o_.bossbattledamage;
            bossbattleround = _o_.bossbattleround;
            battlefail = _o_.battlefail;
            goldpickupnum = _o_.goldpickupnum;
            goldcollect = _o_.goldcollect;
            keyspots.clear();
            for (java.util.Map.Entry<Integer, xbean.KeySpotInfo> _e_ : _o_.keyspots.entrySet())
                keyspots.put(_e_.getKey(), KeySpotInfo.PoolData.newData(_e_.getValue()));
        }

        /**
         * A copy of pooled data is itself taken from the pool through newData.
         */
        @Override
        public xbean.StageInstzoneInfo copy() {
            return newData(this);
        }
    }
}
