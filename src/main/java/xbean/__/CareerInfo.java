/*
 * Holds one career record in three forms that share one wire format: experience, level, step, a
 * list of point projects, an add-point change counter, a refresh timestamp, a talent map keyed by
 * int and a change state. The outer bean sits in an xdb tree. Each read calls _xdb_verify_unsafe_,
 * each scalar setter records a rollback log before writing, and collection getters hand out
 * log-wrapped views. Const is a read-only view over that same bean, Data is a detached copy with
 * plain getters and setters, and PoolData is a Data subclass obtained through a BeanPool.
 * Conversions between forms rebuild the nested PointProject and TalentInfo children in the
 * matching form. Every form writes and reads the same tagged layout, so bytes encoded by one form
 * can be decoded by another.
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

/**
 * Nested PointProject and TalentInfo children are created with this bean as parent and the field
 * name as their variable name, which places them in the same tree as this bean.
 */
public final class CareerInfo extends XBean implements xbean.CareerInfo {
    protected int exp;
    protected int lv;
    protected int step;
    protected int pointprojectnum;
    /**
     * Kept in insertion order; marshal writes elements in list order and unmarshal appends them in
     * stream order, so an encode followed by a decode keeps the sequence.
     */
    protected LinkedList<xbean.PointProject> pointprojects;
    protected int changeaddpointcount;
    protected long lastfreshtime;
    /**
     * Each key is written with marshal(int) just before its value; the HashMap's iteration order
     * decides stream order, so two equal maps may encode their entries in different orders.
     */
    protected HashMap<Integer, xbean.TalentInfo> talentinfos;
    protected int curchangestate;

    /**
     * Does nothing on the bean; PoolData overrides it to pass itself to its pool, and Data throws.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Empties both collections in place but leaves every scalar field, including step and
     * pointprojectnum, at its current value.
     */
    public void _reset_unsafe_() {
        pointprojects.clear();
        talentinfos.clear();
    }

    /**
     * The int argument is unused and only separates this constructor from the copying one with the
     * same trailing parameters. Collections are allocated here so later adds need no null checks;
     * exp, lv, changeaddpointcount, lastfreshtime and curchangestate keep Java's zero default.
     */
    CareerInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        step = 1;
        pointprojectnum = 1;
        pointprojects = new LinkedList<xbean.PointProject>();
        talentinfos = new HashMap<Integer, xbean.TalentInfo>();
    }

    /**
     * Creates a root bean with no parent and no variable name.
     */
    public CareerInfo() {
        this(0, null, null);
    }

    public CareerInfo(CareerInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Accepts any of the three forms, unwrapping a Const to the bean it views; any other
     * implementation of the interface is rejected with UnsupportedOperationException rather than
     * read through getters.
     */
    CareerInfo(xbean.CareerInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof CareerInfo) assign((CareerInfo)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Builds new PointProject and TalentInfo beans from each child of the source with this bean as
     * parent, so the two trees hold no child bean in common. Map keys are reused as they are,
     * since Integer is immutable.
     */
    private void assign(CareerInfo _o_) {
        _o_._xdb_verify_unsafe_();
        exp = _o_.exp;
        lv = _o_.lv;
        step = _o_.step;
        pointprojectnum = _o_.pointprojectnum;
        pointprojects = new LinkedList<xbean.PointProject>();
        for (xbean.PointProject _v_ : _o_.pointprojects)
            pointprojects.add(new PointProject(_v_, this, "pointprojects"));
        changeaddpointcount = _o_.changeaddpointcount;
        lastfreshtime = _o_.lastfreshtime;
        talentinfos = new HashMap<Integer, xbean.TalentInfo>();
        for (Map.Entry<Integer, xbean.TalentInfo> _e_ : _o_.talentinfos.entrySet())
            talentinfos.put(_e_.getKey(), new TalentInfo(_e_.getValue(), this, "talentinfos"));
        curchangestate = _o_.curchangestate;
    }

    /**
     * Same rebuild from a detached Data; only a bean source goes through _xdb_verify_unsafe_
     * first.
     */
    private void assign(Data _o_) {
        exp = _o_.exp;
        lv = _o_.lv;
        step = _o_.step;
        pointprojectnum = _o_.pointprojectnum;
        pointprojects = new LinkedList<xbean.PointProject>();
        for (xbean.PointProject _v_ : _o_.pointprojects)
            pointprojects.add(new PointProject(_v_, this, "pointprojects"));
        changeaddpointcount = _o_.changeaddpointcount;
        lastfreshtime = _o_.lastfreshtime;
        talentinfos = new HashMap<Integer, xbean.TalentInfo>();
        for (Map.Entry<Integer, xbean.TalentInfo> _e_ : _o_.talentinfos.entrySet())
            talentinfos.put(_e_.getKey(), new TalentInfo(_e_.getValue(), this, "talentinfos"));
        curchangestate = _o_.curchangestate;
    }

    /**
     * Writes a short field count, then for each field its short tag followed by its value. The
     * count 9 matches the nine tagged fields written here; a new field needs the count raised and
     * a matching case in both unmarshal methods.
     */
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)9);
        _os_.marshal((short)8193);
        _os_.marshal(exp);
        _os_.marshal((short)8194);
        _os_.marshal(lv);
        _os_.marshal((short)8195);
        _os_.marshal(step);
        _os_.marshal((short)8196);
        _os_.marshal(pointprojectnum);
        {
            // Each collection is encoded into a separate stream, and that stream is then written
            // into the outer one as a single block, which unmarshal reads back with
            // unmarshal_Octets.
            _os_.marshal((short)20485);
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            // The element count uses compact_uint32, so an empty list encodes as the count alone.
            _os_.compact_uint32(pointprojects.size());
            for (xbean.PointProject _v_ : pointprojects)
                _v_.marshal(_os_);
            _temp_col_.marshal(_os_);
            // Restoring the outer stream is required: the method returns _os_, and without this
            // line it would return the temporary inner stream and the remaining fields would go
            // there.
            _os_ = _temp_col_;
        }
        _os_.marshal((short)8198);
        _os_.marshal(changeaddpointcount);
        _os_.marshal((short)10247);
        _os_.marshal(lastfreshtime);
        {
            _os_.marshal((short)22536);
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(talentinfos.size());
            for (Map.Entry<Integer, xbean.TalentInfo> _e_ : talentinfos.entrySet()) {
                // Each entry is the int key immediately followed by the TalentInfo encoding;
                // unmarshal reads them back in that same key-then-value order.
                _os_.marshal(_e_.getKey().intValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
        }
        _os_.marshal((short)8201);
        _os_.marshal(curchangestate);
        return _os_;
    }

    /**
     * Reads the field count, then loops that many times, reading a tag and dispatching on it, so
     * fields may arrive in any order and absent fields keep their current values. Example: a
     * stream with count 2 holding only the lv and exp tags sets those two and leaves step at 1 on
     * a fresh bean.
     */
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch(_tid_) {
            case 8193:
                {
                    exp = _os_.unmarshal_int();
                }
                break;
            case 8194:
                {
                    lv = _os_.unmarshal_int();
                }
                break;
            case 8195:
                {
                    step = _os_.unmarshal_int();
                }
                break;
            case 8196:
                {
                    pointprojectnum = _os_.unmarshal_int();
                }
                break;
            case 20485:
                {
                    OctetsStream _temp_col_ = _os_;
                    // The list's bytes are read from the outer stream as one block and decoded
                    // from a separate wrapped stream; the outer stream has already moved past the
                    // block, so restoring it continues with the next tag.
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                        // Elements are new child beans parented to this bean. They are appended
                        // after any entries the list already holds, because the list is not
                        // cleared first.
                        xbean.PointProject _v_ = new PointProject(0, this, "pointprojects");
                        _v_.unmarshal(_os_);
                        pointprojects.add(_v_);
                    }
                    _os_ = _temp_col_;
                }
                break;
            case 8198:
                {
                    changeaddpointcount = _os_.unmarshal_int();
                }
                break;
            case 10247:
                {
                    lastfreshtime = _os_.unmarshal_long();
                }
                break;
            case 22536:
                {
                    OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    // presize the map for larger entry counts
                    if (size >= 12) {
                        // Replacing the map discards any entries it already held; counts below 12
                        // are added to the existing map instead. Example: a count of 20 creates a
                        // map with initial capacity 40 before the 20 puts.
                        talentinfos = new HashMap<Integer, xbean.TalentInfo>(size * 2);
                    }
                    for (; size > 0; --size) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        xbean.TalentInfo _v_ = new TalentInfo(0, this, "talentinfos");
                        _v_.unmarshal(_os_);
                        // A repeated key in the stream overwrites the earlier entry, so the map
                        // can end up with fewer entries than the count read.
                        talentinfos.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                }
                break;
            case 8201:
                {
                    curchangestate = _os_.unmarshal_int();
                }
                break;
            default:
                // Tags with no case here are handed to XBean.skipUnknownField so the loop can go
                // on to the remaining fields.
                XBean.skipUnknownField(_tid_, _os_);
                break;
            }
        }
        return _os_;
    }

    /**
     * copy and toBean both return a new root bean built from this one, with no parent.
     */
    public xbean.CareerInfo copy() {
        _xdb_verify_unsafe_();
        return new CareerInfo(this);
    }

    /**
     * Returns a PoolData filled from this bean; see PoolData.newData for how it is obtained and
     * when it is passed to the procedure.
     */
    public xbean.CareerInfo toPoolData() {
        return PoolData.newData(this);
    }

    public xbean.CareerInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.CareerInfo toBean() {
        _xdb_verify_unsafe_();
        return new CareerInfo(this);
    }

    /**
     * On the bean toDataIf always builds a new Data and toBeanIf returns this, while Data does the
     * reverse.
     */
    public xbean.CareerInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.CareerInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call wraps this bean in a new Const view; no view is cached.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    public int getExp() {
        _xdb_verify_unsafe_();
        return exp;
    }

    public int getLv() {
        _xdb_verify_unsafe_();
        return lv;
    }

    public int getStep() {
        _xdb_verify_unsafe_();
        return step;
    }

    public int getPointprojectnum() {
        _xdb_verify_unsafe_();
        return pointprojectnum;
    }

    /**
     * Returns the live list wrapped by Logs.logList under a key made of this bean and the field
     * name, rather than the raw field that Data.getPointprojects hands out.
     */
    public List<xbean.PointProject> getPointprojects() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "pointprojects"), pointprojects);
    }

    /**
     * Builds a new LinkedList holding a PointProject.Data made from each element; adding or
     * removing entries in the returned list does not change this bean's list.
     */
    public List<xbean.PointProject> getPointprojectsAsData() {
        _xdb_verify_unsafe_();
        CareerInfo _o_ = this;
        List<xbean.PointProject> pointprojects = new LinkedList<xbean.PointProject>();
        for (xbean.PointProject _v_ : _o_.pointprojects)
            pointprojects.add(new PointProject.Data(_v_));
        return pointprojects;
    }

    public int getChangeaddpointcount() {
        _xdb_verify_unsafe_();
        return changeaddpointcount;
    }

    public long getLastfreshtime() {
        _xdb_verify_unsafe_();
        return lastfreshtime;
    }

    /**
     * Same as getPointprojects for the map, wrapped by Logs.logMap.
     */
    public Map<Integer, xbean.TalentInfo> getTalentinfos() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "talentinfos"), talentinfos);
    }

    /**
     * Builds a new HashMap of TalentInfo.Data values under the same keys; inserting or removing
     * keys in the result leaves this bean's map unchanged.
     */
    public Map<Integer, xbean.TalentInfo> getTalentinfosAsData() {
        _xdb_verify_unsafe_();
        CareerInfo _o_ = this;
        Map<Integer, xbean.TalentInfo> talentinfos = new HashMap<Integer, xbean.TalentInfo>();
        for (Map.Entry<Integer, xbean.TalentInfo> _e_ : _o_.talentinfos.entrySet())
            talentinfos.put(_e_.getKey(), new TalentInfo.Data(_e_.getValue()));
        return talentinfos;
    }

    public int getCurchangestate() {
        _xdb_verify_unsafe_();
        return curchangestate;
    }

    /**
     * Registers a LogKey for this field before assigning; its create() captures the current value
     * in a LogInt whose rollback writes that value back. The order matters: if the assignment came
     * first, the saved value would be the new one and a rollback would restore nothing.
     */
    public void setExp(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "exp") {
            protected Log create() {
                return new LogInt(this, CareerInfo.this.exp) {
                    public void rollback() { CareerInfo.this.exp = _xdb_saved; }
                };
            }
        });
        exp = _v_;
    }

    public void setLv(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lv") {
            protected Log create() {
                return new LogInt(this, CareerInfo.this.lv) {
                    public void rollback() { CareerInfo.this.lv = _xdb_saved; }
                };
            }
        });
        lv = _v_;
    }

    public void setStep(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "step") {
            protected Log create() {
                return new LogInt(this, CareerInfo.this.step) {
                    public void rollback() { CareerInfo.this.step = _xdb_saved; }
                };
            }
        });
        step = _v_;
    }

    public void setPointprojectnum(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "pointprojectnum") {
            protected Log create() {
                return new LogInt(this, CareerInfo.this.pointprojectnum) {
                    public void rollback() { CareerInfo.this.pointprojectnum = _xdb_saved; }
                };
            }
        });
        pointprojectnum = _v_;
    }

    public void setChangeaddpointcount(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "changeaddpointcount") {
            protected Log create() {
                return new LogInt(this, CareerInfo.this.changeaddpointcount) {
                    public void rollback() { CareerInfo.this.changeaddpointcount = _xdb_saved; }
                };
            }
        });
        changeaddpointcount = _v_;
    }

    /**
     * Same pattern as the int setters, using LogLong because the field is a long.
     */
    public void setLastfreshtime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastfreshtime") {
            protected Log create() {
                return new LogLong(this, CareerInfo.this.lastfreshtime) {
                    public void rollback() { CareerInfo.this.lastfreshtime = _xdb_saved; }
                };
            }
        });
        lastfreshtime = _v_;
    }

    public void setCurchangestate(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "curchangestate") {
            protected Log create() {
                return new LogInt(this, CareerInfo.this.curchangestate) {
                    public void rollback() { CareerInfo.this.curchangestate = _xdb_saved; }
                };
            }
        });
        curchangestate = _v_;
    }

    /**
     * Read-only view over the outer bean's live state. Getters read the bean's fields, collection
     * getters pass them through Consts, and setters and unmarshal throw. Conversions delegate to
     * the bean, so copy or toData on a view yields ordinary mutable objects.
     */
    private class Const implements xbean.CareerInfo {
        /**
         * Used by equals, the copy constructors and PoolData.newData to reach the bean behind a
         * view.
         */
        CareerInfo nThis() {
            return CareerInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public xbean.CareerInfo copy() {
            return CareerInfo.this.copy();
        }

        public xbean.CareerInfo toPoolData() {
            return CareerInfo.this.toPoolData();
        }

        public xbean.CareerInfo toData() {
            return CareerInfo.this.toData();
        }

        public xbean.CareerInfo toBean() {
            return CareerInfo.this.toBean();
        }

        public xbean.CareerInfo toDataIf() {
            return CareerInfo.this.toDataIf();
        }

        public xbean.CareerInfo toBeanIf() {
            return CareerInfo.this.toBeanIf();
        }

        public int getExp() {
            CareerInfo.this._xdb_verify_unsafe_();
            return exp;
        }

        public int getLv() {
            CareerInfo.this._xdb_verify_unsafe_();
            return lv;
        }

        public int getStep() {
            CareerInfo.this._xdb_verify_unsafe_();
            return step;
        }

        public int getPointprojectnum() {
            CareerInfo.this._xdb_verify_unsafe_();
            return pointprojectnum;
        }

        public List<xbean.PointProject> getPointprojects() {
            CareerInfo.this._xdb_verify_unsafe_();
            return Consts.constList(pointprojects);
        }

        public List<xbean.PointProject> getPointprojectsAsData() {
            CareerInfo.this._xdb_verify_unsafe_();
            CareerInfo _o_ = CareerInfo.this;
            List<xbean.PointProject> pointprojects = new LinkedList<xbean.PointProject>();
            for (xbean.PointProject _v_ : _o_.pointprojects)
                pointprojects.add(new PointProject.Data(_v_));
            return pointprojects;
        }

        public int getChangeaddpointcount() {
            CareerInfo.this._xdb_verify_unsafe_();
            return changeaddpointcount;
        }

        public long getLastfreshtime() {
            CareerInfo.this._xdb_verify_unsafe_();
            return lastfreshtime;
        }

        public Map<Integer, xbean.TalentInfo> getTalentinfos() {
            CareerInfo.this._xdb_verify_unsafe_();
            return Consts.constMap(talentinfos);
        }

        public Map<Integer, xbean.TalentInfo> getTalentinfosAsData() {
            CareerInfo.this._xdb_verify_unsafe_();
            CareerInfo _o_ = CareerInfo.this;
            Map<Integer, xbean.TalentInfo> talentinfos = new HashMap<Integer, xbean.TalentInfo>();
            for (Map.Entry<Integer, xbean.TalentInfo> _e_ : _o_.talentinfos.entrySet())
                talentinfos.put(_e_.getKey(), new TalentInfo.Data(_e_.getValue()));
            return talentinfos;
        }

        public int getCurchangestate() {
            CareerInfo.this._xdb_verify_unsafe_();
            return curchangestate;
        }

        /**
         * Every setter on the view throws after the verification call; changes have to be made
         * through the bean itself.
         */
        public void setExp(int _v_) {
            CareerInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setLv(int _v_) {
            CareerInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setStep(int _v_) {
            CareerInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setPointprojectnum(int _v_) {
            CareerInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setChangeaddpointcount(int _v_) {
            CareerInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setLastfreshtime(long _v_) {
            CareerInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setCurchangestate(int _v_) {
            CareerInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            CareerInfo.this._xdb_verify_unsafe_();
            return this;
        }

        /**
         * The view always reports itself as const, but takes isData from the bean it wraps.
         */
        public boolean isConst() {
            CareerInfo.this._xdb_verify_unsafe_();
            return true;
        }

        public boolean isData() {
            return CareerInfo.this.isData();
        }

        /**
         * Encoding through the view produces the bean's bytes; decoding is refused because it
         * would write fields.
         */
        public OctetsStream marshal(OctetsStream _os_) {
            return CareerInfo.this.marshal(_os_);
        }

        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            CareerInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return CareerInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return CareerInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return CareerInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return CareerInfo.this.xdbObjId();
        }

        /**
         * Equality, hash and text all come from the wrapped bean. A view therefore equals its
         * bean, and the bean's equals also accepts the view.
         */
        public boolean equals(Object obj) {
            return CareerInfo.this.equals(obj);
        }

        public int hashCode() {
            return CareerInfo.this.hashCode();
        }

        public String toString() {
            return CareerInfo.this.toString();
        }
    }

    /**
     * Compares field by field against another bean or a Const view of one. A Data with identical
     * values is not equal, because this method does not accept a Data. Lists are compared in
     * order; maps are compared regardless of order.
     */
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        CareerInfo _o_ = null;
        if ( _o1_ instanceof CareerInfo ) _o_ = (CareerInfo)_o1_;
        else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (exp != _o_.exp) return false;
        if (lv != _o_.lv) return false;
        if (step != _o_.step) return false;
        if (pointprojectnum != _o_.pointprojectnum) return false;
        if (!pointprojects.equals(_o_.pointprojects)) return false;
        if (changeaddpointcount != _o_.changeaddpointcount) return false;
        if (lastfreshtime != _o_.lastfreshtime) return false;
        if (!talentinfos.equals(_o_.talentinfos)) return false;
        if (curchangestate != _o_.curchangestate) return false;
        return true;
    }

    /**
     * Sums the fields and the collection hashes, with int overflow wrapping. The compound
     * assignment narrows the long lastfreshtime, so only its low 32 bits count: a value of
     * 4294967301 adds 5.
     */
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += exp;
        _h_ += lv;
        _h_ += step;
        _h_ += pointprojectnum;
        _h_ += pointprojects.hashCode();
        _h_ += changeaddpointcount;
        _h_ += lastfreshtime;
        _h_ += talentinfos.hashCode();
        _h_ += curchangestate;
        return _h_;
    }

    /**
     * Prints the nine values in field order inside parentheses, with the collections shown through
     * their own toString; a fresh bean prints (0,0,1,1,[],0,0,{},0).
     */
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(exp);
        _sb_.append(",");
        _sb_.append(lv);
        _sb_.append(",");
        _sb_.append(step);
        _sb_.append(",");
        _sb_.append(pointprojectnum);
        _sb_.append(",");
        _sb_.append(pointprojects);
        _sb_.append(",");
        _sb_.append(changeaddpointcount);
        _sb_.append(",");
        _sb_.append(lastfreshtime);
        _sb_.append(",");
        _sb_.append(talentinfos);
        _sb_.append(",");
        _sb_.append(curchangestate);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Detached copy with the same fields and wire format but no owner. It does no verification,
     * its setters write straight to the fields without logging, its collection getters return the
     * raw collections, and the methods that need an owning tree throw.
     */
    public static class Data implements xbean.CareerInfo {
        protected int exp;
        protected int lv;
        protected int step;
        protected int pointprojectnum;
        protected LinkedList<xbean.PointProject> pointprojects;
        protected int changeaddpointcount;
        protected long lastfreshtime;
        protected HashMap<Integer, xbean.TalentInfo> talentinfos;
        protected int curchangestate;

        /**
         * Data cannot be reset; only PoolData overrides these two methods.
         */
        public void _reset_unsafe_add_() {
                    throw new UnsupportedOperationException();
                }
        public void _reset_unsafe_() {
                    throw new UnsupportedOperationException();
                }
        /**
         * Same defaults as the bean: step and pointprojectnum are 1 and both collections start
         * empty. PoolData's implicit constructor runs this one, so its collections exist before
         * its assign clears them.
         */
        public Data() {
            step = 1;
            pointprojectnum = 1;
            pointprojects = new LinkedList<xbean.PointProject>();
            talentinfos = new HashMap<Integer, xbean.TalentInfo>();
        }

        /**
         * Accepts a bean, a Data or a Const like the bean's copy constructor; children are built
         * as PointProject.Data and TalentInfo.Data instead of parented beans.
         */
        Data(xbean.CareerInfo _o1_) {
            if (_o1_ instanceof CareerInfo) assign((CareerInfo)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Copies the scalars directly and turns each child into its Data form, so the result holds
         * no child bean taken from the source tree.
         */
        private void assign(CareerInfo _o_) {
            exp = _o_.exp;
            lv = _o_.lv;
            step = _o_.step;
            pointprojectnum = _o_.pointprojectnum;
            pointprojects = new LinkedList<xbean.PointProject>();
            for (xbean.PointProject _v_ : _o_.pointprojects)
                pointprojects.add(new PointProject.Data(_v_));
            changeaddpointcount = _o_.changeaddpointcount;
            lastfreshtime = _o_.lastfreshtime;
            talentinfos = new HashMap<Integer, xbean.TalentInfo>();
            for (Map.Entry<Integer, xbean.TalentInfo> _e_ : _o_.talentinfos.entrySet())
                talentinfos.put(_e_.getKey(), new TalentInfo.Data(_e_.getValue()));
            curchangestate = _o_.curchangestate;
        }

        private void assign(Data _o_) {
            exp = _o_.exp;
            lv = _o_.lv;
            step = _o_.step;
            pointprojectnum = _o_.pointprojectnum;
            pointprojects = new LinkedList<xbean.PointProject>();
            for (xbean.PointProject _v_ : _o_.pointprojects)
                pointprojects.add(new PointProject.Data(_v_));
            changeaddpointcount = _o_.changeaddpointcount;
            lastfreshtime = _o_.lastfreshtime;
            talentinfos = new HashMap<Integer, xbean.TalentInfo>();
            for (Map.Entry<Integer, xbean.TalentInfo> _e_ : _o_.talentinfos.entrySet())
                talentinfos.put(_e_.getKey(), new TalentInfo.Data(_e_.getValue()));
            curchangestate = _o_.curchangestate;
        }

        /**
         * Same layout as the bean's marshal, so bytes from either form decode into either form.
         */
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)9);
            _os_.marshal((short)8193);
            _os_.marshal(exp);
            _os_.marshal((short)8194);
            _os_.marshal(lv);
            _os_.marshal((short)8195);
            _os_.marshal(step);
            _os_.marshal((short)8196);
            _os_.marshal(pointprojectnum);
            {
                _os_.marshal((short)20485);
                OctetsStream _temp_col_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(pointprojects.size());
                for (xbean.PointProject _v_ : pointprojects)
                    _v_.marshal(_os_);
                _temp_col_.marshal(_os_);
                _os_ = _temp_col_;
            }
            _os_.marshal((short)8198);
            _os_.marshal(changeaddpointcount);
            _os_.marshal((short)10247);
            _os_.marshal(lastfreshtime);
            {
                _os_.marshal((short)22536);
                OctetsStream _temp_map_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(talentinfos.size());
                for (Map.Entry<Integer, xbean.TalentInfo> _e_ : talentinfos.entrySet()) {
                    _os_.marshal(_e_.getKey().intValue());
                    _e_.getValue().marshal(_os_);
                }
                _temp_map_.marshal(_os_);
                _os_ = _temp_map_;
            }
            _os_.marshal((short)8201);
            _os_.marshal(curchangestate);
            return _os_;
        }

        /**
         * Mirrors the bean's unmarshal, but builds children through Pod.newPointProjectData and
         * Pod.newTalentInfoData instead of beans parented to this object.
         */
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch(_tid_) {
                case 8193:
                    {
                        exp = _os_.unmarshal_int();
                    }
                    break;
                case 8194:
                    {
                        lv = _os_.unmarshal_int();
                    }
                    break;
                case 8195:
                    {
                        step = _os_.unmarshal_int();
                    }
                    break;
                case 8196:
                    {
                        pointprojectnum = _os_.unmarshal_int();
                    }
                    break;
                case 20485:
                    {
                        OctetsStream _temp_col_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                        for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                            xbean.PointProject _v_ = Pod.newPointProjectData();
                            _v_.unmarshal(_os_);
                            pointprojects.add(_v_);
                        }
                        _os_ = _temp_col_;
                    }
                    break;
                case 8198:
                    {
                        changeaddpointcount = _os_.unmarshal_int();
                    }
                    break;
                case 10247:
                    {
                        lastfreshtime = _os_.unmarshal_long();
                    }
                    break;
                case 22536:
                    {
                        OctetsStream _temp_map_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                        int size = _os_.uncompact_uint32();
                        // presize the map for larger entry counts
                        if (size >= 12) {
                            // As in the bean, a count of 12 or more replaces the map and drops any
                            // entries it held before.
                            talentinfos = new HashMap<Integer, xbean.TalentInfo>(size * 2);
                        }
                        for (; size > 0; --size) {
                            int _k_ = 0;
                            _k_ = _os_.unmarshal_int();
                            xbean.TalentInfo _v_ = Pod.newTalentInfoData();
                            _v_.unmarshal(_os_);
                            talentinfos.put(_k_, _v_);
                        }
                        _os_ = _temp_map_;
                    }
                    break;
                case 8201:
                    {
                        curchangestate = _os_.unmarshal_int();
                    }
                    break;
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                    break;
                }
            }
            return _os_;
        }

        /**
         * copy and toData both return a new Data, while toDataIf returns this same object.
         */
        public xbean.CareerInfo copy() {
            return new Data(this);
        }

        public xbean.CareerInfo toPoolData() {
            return PoolData.newData(this);
        }

        public xbean.CareerInfo toData() {
            return new Data(this);
        }

        /**
         * Builds a new root bean from this Data; toBeanIf does the same, because a Data is never
         * itself a bean.
         */
        public xbean.CareerInfo toBean() {
            return new CareerInfo(this, null, null);
        }

        public xbean.CareerInfo toDataIf() {
            return this;
        }

        public xbean.CareerInfo toBeanIf() {
            return new CareerInfo(this, null, null);
        }

        /**
         * A Data has no owning tree, so the tree accessors and toConst throw.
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

        public boolean isData() {
            return true;
        }

        public int getExp() {
            return exp;
        }

        public int getLv() {
            return lv;
        }

        public int getStep() {
            return step;
        }

        public int getPointprojectnum() {
            return pointprojectnum;
        }

        /**
         * Returns the raw list, so callers can change this Data's contents through it.
         */
        public List<xbean.PointProject> getPointprojects() {
            return pointprojects;
        }

        public List<xbean.PointProject> getPointprojectsAsData() {
            Data _o_ = this;
            List<xbean.PointProject> pointprojects = new LinkedList<xbean.PointProject>();
            for (xbean.PointProject _v_ : _o_.pointprojects)
                pointprojects.add(new PointProject.Data(_v_));
            return pointprojects;
        }

        public int getChangeaddpointcount() {
            return changeaddpointcount;
        }

        public long getLastfreshtime() {
            return lastfreshtime;
        }

        public Map<Integer, xbean.TalentInfo> getTalentinfos() {
            return talentinfos;
        }

        public Map<Integer, xbean.TalentInfo> getTalentinfosAsData() {
            Data _o_ = this;
            Map<Integer, xbean.TalentInfo> talentinfos = new HashMap<Integer, xbean.TalentInfo>();
            for (Map.Entry<Integer, xbean.TalentInfo> _e_ : _o_.talentinfos.entrySet())
                talentinfos.put(_e_.getKey(), new TalentInfo.Data(_e_.getValue()));
            return talentinfos;
        }

        public int getCurchangestate() {
            return curchangestate;
        }

        public void setExp(int _v_) {
            exp = _v_;
        }

        public void setLv(int _v_) {
            lv = _v_;
        }

        public void setStep(int _v_) {
            step = _v_;
        }

        public void setPointprojectnum(int _v_) {
            pointprojectnum = _v_;
        }

        public void setChangeaddpointcount(int _v_) {
            changeaddpointcount = _v_;
        }

        public void setLastfreshtime(long _v_) {
            lastfreshtime = _v_;
        }

        public void setCurchangestate(int _v_) {
            curchangestate = _v_;
        }

        /**
         * Only another Data can be equal, so a bean with the same values returns false. PoolData
         * is a Data, so a pooled copy and a plain copy with the same values compare equal.
         */
        public final boolean equals(Object _o1_) {
            if (!(_o1_ instanceof Data)) return false;
            Data _o_ = (Data)_o1_;
            if (exp != _o_.exp) return false;
            if (lv != _o_.lv) return false;
            if (step != _o_.step) return false;
            if (pointprojectnum != _o_.pointprojectnum) return false;
            if (!pointprojects.equals(_o_.pointprojects)) return false;
            if (changeaddpointcount != _o_.changeaddpointcount) return false;
            if (lastfreshtime != _o_.lastfreshtime) return false;
            if (!talentinfos.equals(_o_.talentinfos)) return false;
            if (curchangestate != _o_.curchangestate) return false;
            return true;
        }

        /**
         * Same sum as the bean's hashCode, so a bean and a Data with equal values hash alike even
         * though equals between them is false.
         */
        public final int hashCode() {
            int _h_ = 0;
            _h_ += exp;
            _h_ += lv;
            _h_ += step;
            _h_ += pointprojectnum;
            _h_ += pointprojects.hashCode();
            _h_ += changeaddpointcount;
            _h_ += lastfreshtime;
            _h_ += talentinfos.hashCode();
            _h_ += curchangestate;
            return _h_;
        }

        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(exp);
            _sb_.append(",");
            _sb_.append(lv);
            _sb_.append(",");
            _sb_.append(step);
            _sb_.append(",");
            _sb_.append(pointprojectnum);
            _sb_.append(",");
            _sb_.append(pointprojects);
            _sb_.append(",");
            _sb_.append(changeaddpointcount);
            _sb_.append(",");
            _sb_.append(lastfreshtime);
            _sb_.append(",");
            _sb_.append(talentinfos);
            _sb_.append(",");
            _sb_.append(curchangestate);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Builds a listener description with one entry per field, nine in all. Only talentinfos is
     * registered as a map; pointprojects, though a collection, is tracked as a single changed
     * value like the scalars.
     */
    public Listenable newListenable() {
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        lb.add(new xdb.logs.ListenableChanged().setVarName("exp"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("lv"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("step"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("pointprojectnum"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("pointprojects"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("changeaddpointcount"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("lastfreshtime"));
        lb.add(new xdb.logs.ListenableMap().setVarName("talentinfos"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("curchangestate"));
        return lb;
    }

    /**
     * Instances are obtained through the static dataPool rather than by a constructor call; the
     * pool's newBean supplies fresh PoolData objects.
     */
    public static final class PoolData extends Data {
        public static xdb.util.BeanPool<xbean.CareerInfo> dataPool = new xdb.util.BeanPool<xbean.CareerInfo>() {
            protected xbean.CareerInfo newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool and overwrites it from a bean, Data or Const source.
         * When Transaction.current() is not null, the instance is also passed to
         * Procedure.paddData. A null source throws NullPointerException, and any other
         * implementation throws UnsupportedOperationException.
         */
        public static PoolData newData(xbean.CareerInfo bean) {
            PoolData data = (PoolData)dataPool.get();
            
            if (bean == null)
                throw new NullPointerException();
            
            // data.assign resolves to PoolData's private assign rather than Data's, because
            // private methods are not inherited and the call is made on a PoolData reference
            // inside PoolData.
            if (bean instanceof CareerInfo)
                data.assign((CareerInfo)bean);
            else if (bean instanceof Data)
                data.assign((Data)bean);
            else if (bean instanceof Const)
                data.assign(((Const)bean).nThis());
            else
                throw new UnsupportedOperationException();
            
            if (Transaction.current() != null)
                Procedure.paddData(data);
            
            return data;
        }

        /**
         * Passes this object to dataPool._reset_unsafe_add_, where the bean's version does nothing
         * and Data's throws.
         */
        public void _reset_unsafe_add_() {
                    dataPool._reset_unsafe_add_(this);
                }
        /**
         * Clears the collections so none of the previous children remain; the scalars stay as they
         * are until the next assign overwrites them.
         */
        public void _reset_unsafe_() {
            pointprojects.clear();
            talentinfos.clear();
        }

        /**
         * Unlike Data.assign, this clears and refills the collections the object already holds
         * instead of allocating new ones. The new children are obtained through
         * PointProject.PoolData.newData and TalentInfo.PoolData.newData.
         */
        private void assign(CareerInfo _o_) {
            exp = _o_.exp;
            lv = _o_.lv;
            step = _o_.step;
            pointprojectnum = _o_.pointprojectnum;
            pointprojects.clear();
            for (xbean.PointProject _v_ : _o_.pointprojects)
                pointprojects.add(PointProject.PoolData.newData(_v_));
            changeaddpointcount = _o_.changeaddpointcount;
            lastfreshtime = _o_.lastfreshtime;
            talentinfos.clear();
            for (Map.Entry<Integer, xbean.TalentInfo> _e_ : _o_.talentinfos.entrySet())
                talentinfos.put(_e_.getKey(), TalentInfo.PoolData.newData(_e_.getValue()));
            curchangestate = _o_.curchangestate;
        }

        private void assign(Data _o_) {
            exp = _o_.exp;
            lv = _o_.lv;
            step = _o_.step;
            pointprojectnum = _o_.pointprojectnum;
            pointprojects.clear();
            for (xbean.PointProject _v_ : _o_.pointprojects)
                pointprojects.add(PointProject.PoolData.newData(_v_));
            changeaddpointcount = _o_.changeaddpointcount;
            lastfreshtime = _o_.lastfreshtime;
            talentinfos.clear();
            for (Map.Entry<Integer, xbean.TalentInfo> _e_ : _o_.talentinfos.entrySet())
                talentinfos.put(_e_.getKey(), TalentInfo.PoolData.newData(_e_.getValue()));
            curchangestate = _o_.curchangestate;
        }

        /**
         * Copies also go through newData, so a copy of a PoolData is another PoolData from the
         * same pool.
         */
        public xbean.CareerInfo copy() {
            return newData(this);
        }

    }

}
