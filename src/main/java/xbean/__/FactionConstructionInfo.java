/*
 * Keeps one persisted record of sixteen values, fifteen int or long scalars and a map from int
 * keys to Stockbuffeffect entries, in four forms that all implement xbean.FactionConstructionInfo.
 * The managed bean holds the live values under an XBean parent and records a rollback log before
 * each setter writes. The Const inner class is a view over one bean that reads through and throws
 * on writes, Data is a detached plain holder, and PoolData is a Data reused from a static pool.
 * Conversions between forms run through private assign methods that dispatch on the source's
 * runtime type and rebuild the map, so no map instance is shared between two objects. Every form
 * marshals to the same count-prefixed list of tagged fields with the map as one nested block, and
 * unmarshal accepts tags in any order and skips tags it does not know.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xbean.Pod;

import xdb.Bean;
import xdb.Logs;
import xdb.XBean;

/**
 * Managed form of the record: it sits under the XBean parent and variable name handed to super,
 * and every public accessor calls _xdb_verify_unsafe_ first. Scalars change only through setters
 * that log the old value first. The map is reachable from outside only through getStockbuff's
 * Logs.logMap wrapper, or as a detached copy from getStockbuffAsData.
 */
public final class FactionConstructionInfo extends XBean implements xbean.FactionConstructionInfo {
    /**
     * Scalar fields start at zero. When unmarshal reads a stream that lacks a field's tag, that
     * field keeps its current value.
     */
    protected int factionmoney;
    protected int lossday;
    protected int construction;
    protected int factionglodbar;
    protected int factionstealedmoney;
    protected long laststealtime;
    /**
     * Values are Stockbuffeffect beans created with this bean as parent under the name stockbuff,
     * both in assign and in unmarshal. Both assign methods and unmarshal (for 12 or more entries)
     * replace the field, so callers should not keep a reference to the map instance itself.
     */
    protected HashMap<Integer, xbean.Stockbuffeffect> stockbuff;
    protected int lastweekfactionmoney;
    protected int thisweekfactionmoney;
    protected long moveweekfactionmoneytime;
    protected int yesterdayfactionmoney;
    protected int todayfactionmoney;
    protected long movedayfactionmoneytime;
    protected int factionstealmoney;
    protected long aim;
    protected long bossid;

    /**
     * The managed bean has nothing to do here. PoolData overrides this method to hand itself back
     * to its pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Clears only the map. Every scalar field keeps its value.
     */
    public void _reset_unsafe_() {
        stockbuff.clear();
    }

    /**
     * The int argument is never read; it only gives this overload its own signature. The map is
     * created here because the field has no initializer.
     */
    FactionConstructionInfo(int _xdb_verify_unsafe_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        this.stockbuff = new HashMap<Integer, xbean.Stockbuffeffect>();
    }

    /**
     * Builds a standalone bean with no parent and no variable name, all scalars zero and an empty
     * map.
     */
    public FactionConstructionInfo() {
        this(0, null, null);
    }

    /**
     * Public copy constructor. The copy gets a null parent and a null variable name, whatever the
     * source had.
     */
    public FactionConstructionInfo(FactionConstructionInfo _o1_) {
        this(_o1_, null, null);
    }

    /**
     * Dispatches on the runtime type of the source. A bean or a Data is copied field by field, and
     * a Const view is unwrapped to the bean it reads from. Any other implementation throws
     * UnsupportedOperationException, and so does a null source, since instanceof is false for
     * null.
     */
    FactionConstructionInfo(xbean.FactionConstructionInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof FactionConstructionInfo) assign((FactionConstructionInfo)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Copies from another managed bean after calling _xdb_verify_unsafe_ on that source. The map
     * is rebuilt rather than shared: each value goes into a new Stockbuffeffect whose parent is
     * this bean, so every entry in the copy is parented to the copy and not to the source.
     */
    private void assign(FactionConstructionInfo _o_) {
        _o_._xdb_verify_unsafe_();
        this.factionmoney = _o_.factionmoney;
        this.lossday = _o_.lossday;
        this.construction = _o_.construction;
        this.factionglodbar = _o_.factionglodbar;
        this.factionstealedmoney = _o_.factionstealedmoney;
        this.laststealtime = _o_.laststealtime;
        this.stockbuff = new HashMap<Integer, xbean.Stockbuffeffect>();
        for (Map.Entry<Integer, xbean.Stockbuffeffect> _e_ : _o_.stockbuff.entrySet())
            this.stockbuff.put(_e_.getKey(), new Stockbuffeffect(_e_.getValue(), this, "stockbuff"));
        this.lastweekfactionmoney = _o_.lastweekfactionmoney;
        this.thisweekfactionmoney = _o_.thisweekfactionmoney;
        this.moveweekfactionmoneytime = _o_.moveweekfactionmoneytime;
        this.yesterdayfactionmoney = _o_.yesterdayfactionmoney;
        this.todayfactionmoney = _o_.todayfactionmoney;
        this.movedayfactionmoneytime = _o_.movedayfactionmoneytime;
        this.factionstealmoney = _o_.factionstealmoney;
        this.aim = _o_.aim;
        this.bossid = _o_.bossid;
    }

    /**
     * Same copy as the bean overload, but from a Data, which has no verification hook. Its values
     * are again wrapped in new Stockbuffeffect beans parented to this bean.
     */
    private void assign(Data _o_) {
        this.factionmoney = _o_.factionmoney;
        this.lossday = _o_.lossday;
        this.construction = _o_.construction;
        this.factionglodbar = _o_.factionglodbar;
        this.factionstealedmoney = _o_.factionstealedmoney;
        this.laststealtime = _o_.laststealtime;
        this.stockbuff = new HashMap<Integer, xbean.Stockbuffeffect>();
        for (Map.Entry<Integer, xbean.Stockbuffeffect> _e_ : _o_.stockbuff.entrySet())
            this.stockbuff.put(_e_.getKey(), new Stockbuffeffect(_e_.getValue(), this, "stockbuff"));
        this.lastweekfactionmoney = _o_.lastweekfactionmoney;
        this.thisweekfactionmoney = _o_.thisweekfactionmoney;
        this.moveweekfactionmoneytime = _o_.moveweekfactionmoneytime;
        this.yesterdayfactionmoney = _o_.yesterdayfactionmoney;
        this.todayfactionmoney = _o_.todayfactionmoney;
        this.movedayfactionmoneytime = _o_.movedayfactionmoneytime;
        this.factionstealmoney = _o_.factionstealmoney;
        this.aim = _o_.aim;
        this.bossid = _o_.bossid;
    }

    /**
     * Writes a count, then each field as a short tag followed by its value, in declaration order.
     * The tags are shared with Data.marshal and with both unmarshal switches.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // This count equals the number of tag and value pairs written below, and unmarshal uses it
        // as its loop bound. Adding or removing a field therefore means changing the count, the
        // pair written here and the matching case in both switches.
        _os_.marshal((short)16);
        _os_.marshal((short)8193);
        _os_.marshal(this.factionmoney);
        _os_.marshal((short)8194);
        _os_.marshal(this.lossday);
        _os_.marshal((short)8195);
        _os_.marshal(this.construction);
        _os_.marshal((short)8196);
        _os_.marshal(this.factionglodbar);
        _os_.marshal((short)8197);
        _os_.marshal(this.factionstealedmoney);
        _os_.marshal((short)10246);
        _os_.marshal(this.laststealtime);
        // The map tag is followed by one nested block rather than by inline entries.
        _os_.marshal((short)22535);
        {
            // Entries are first written into a fresh stream. The whole inner stream is then
            // marshalled into the outer one as a single unit, which is what unmarshal's
            // unmarshal_Octets reads back.
            OctetsStream _ms_ = _os_;
            _os_ = new OctetsStream();
            // The entry count comes first, in compact form. After it, each entry is written as its
            // key followed by its value, in HashMap iteration order.
            _os_.compact_uint32(stockbuff.size());
            for (Map.Entry<Integer, xbean.Stockbuffeffect> _e_ : stockbuff.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _e_.getValue().marshal(_os_);
            }
            _ms_.marshal(_os_);
            // Restoring the outer reference matters. Without it, the remaining fields and the
            // return value would go to the inner stream, which has already been written into the
            // outer one, so anything added to it afterwards would be lost.
            _os_ = _ms_;
        }
        _os_.marshal((short)8200);
        _os_.marshal(this.lastweekfactionmoney);
        _os_.marshal((short)8201);
        _os_.marshal(this.thisweekfactionmoney);
        _os_.marshal((short)10250);
        _os_.marshal(this.moveweekfactionmoneytime);
        _os_.marshal((short)8203);
        _os_.marshal(this.yesterdayfactionmoney);
        _os_.marshal((short)8204);
        _os_.marshal(this.todayfactionmoney);
        _os_.marshal((short)10253);
        _os_.marshal(this.movedayfactionmoneytime);
        _os_.marshal((short)8206);
        _os_.marshal(this.factionstealmoney);
        _os_.marshal((short)10255);
        _os_.marshal(this.aim);
        _os_.marshal((short)10256);
        _os_.marshal(this.bossid);
        // Returns the same outer stream the caller passed in, so calls can be chained.
        return _os_;
    }

    /**
     * Reads a short count and then that many tag and value pairs, in any order, dispatching each
     * one on its tag. A tag that appears twice leaves the last value read. For example, a stream
     * holding count 2, the factionmoney tag with 500 and the bossid tag with 7 sets those two
     * fields and leaves the other fourteen unchanged.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // A count of zero, or a negative short, skips the loop entirely and leaves every field as
        // it was.
        for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
            short _t_ = _os_.unmarshal_short();
            switch (_t_) {
            case 8193:
                this.factionmoney = _os_.unmarshal_int();
                break;
            case 8194:
                this.lossday = _os_.unmarshal_int();
                break;
            case 8195:
                this.construction = _os_.unmarshal_int();
                break;
            case 8196:
                this.factionglodbar = _os_.unmarshal_int();
                break;
            case 8197:
                this.factionstealedmoney = _os_.unmarshal_int();
                break;
            case 10246:
                this.laststealtime = _os_.unmarshal_long();
                break;
            case 22535:
                {
                    // The block is read as one Octets and wrapped in its own stream, so parsing
                    // the entries cannot consume bytes that belong to later fields. The outer
                    // stream is put back at the end of this case.
                    OctetsStream _ms_ = _os_;
                    _os_ = OctetsStream.wrap(_ms_.unmarshal_Octets());
                    int _j_ = _os_.uncompact_uint32();
                    // Only when 12 or more entries arrive is the map replaced by a new one
                    // presized to twice the count; for example, 20 entries give an initial
                    // capacity of 40. With fewer entries, the current map instance receives them.
                    if (_j_ >= 12)
                        stockbuff = new HashMap<Integer, xbean.Stockbuffeffect>(_j_ * 2);
                    // Each entry is an int key followed by a value that parses itself from the
                    // same inner stream. put overwrites any earlier entry with the same key, so
                    // the last one wins.
                    for (; _j_ > 0; --_j_) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        // Each value is created with this bean as parent and the name stockbuff
                        // before it reads its own fields, matching the parent that assign gives to
                        // copied entries.
                        xbean.Stockbuffeffect _v_ = new Stockbuffeffect(0, this, "stockbuff");
                        _v_.unmarshal(_os_);
                        stockbuff.put(_k_, _v_);
                    }
                    // Back on the outer stream, so the next tag is read after the whole block.
                    _os_ = _ms_;
                }
                break;
            case 8200:
                this.lastweekfactionmoney = _os_.unmarshal_int();
                break;
            case 8201:
                this.thisweekfactionmoney = _os_.unmarshal_int();
                break;
            case 10250:
                this.moveweekfactionmoneytime = _os_.unmarshal_long();
                break;
            case 8203:
                this.yesterdayfactionmoney = _os_.unmarshal_int();
                break;
            case 8204:
                this.todayfactionmoney = _os_.unmarshal_int();
                break;
            case 10253:
                this.movedayfactionmoneytime = _os_.unmarshal_long();
                break;
            case 8206:
                this.factionstealmoney = _os_.unmarshal_int();
                break;
            case 10255:
                this.aim = _os_.unmarshal_long();
                break;
            case 10256:
                this.bossid = _os_.unmarshal_long();
                break;
            // Any tag not listed above is handed to skipUnknownField, with the stream positioned
            // just after the tag, so streams carrying extra fields still parse.
            default:
                skipUnknownField(_t_, _os_);
            }
        }
        // The map case restores the outer reference, so this is always the stream the caller
        // passed in.
        return _os_;
    }

    /**
     * Returns a new managed bean with no parent, built through the public copy constructor; toBean
     * below does the same.
     */
    @Override
    public xbean.FactionConstructionInfo copy() {
        _xdb_verify_unsafe_();
        return new FactionConstructionInfo(this);
    }

    /**
     * Fills an instance taken from PoolData's pool instead of allocating a plain Data. When a
     * transaction is current, newData also passes that instance to xdb.Procedure.paddData.
     */
    @Override
    public xbean.FactionConstructionInfo toPoolData() {
        return PoolData.newData(this);
    }

    /**
     * Returns a plain Data whose scalar fields and map instance are its own, so later setter calls
     * on this bean do not show up in it.
     */
    @Override
    public xbean.FactionConstructionInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.FactionConstructionInfo toBean() {
        _xdb_verify_unsafe_();
        return new FactionConstructionInfo(this);
    }

    /**
     * The "If" variants pick the cheaper path for a bean: toDataIf must still build a new Data,
     * while toBeanIf returns this same object because it already is a bean.
     */
    @Override
    public xbean.FactionConstructionInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.FactionConstructionInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call creates a new Const view over this bean. The views hold no fields of their own and
     * read the bean's current values.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    /**
     * Bean getters call _xdb_verify_unsafe_ before returning the field, unlike Data's getters,
     * which return the field directly.
     */
    @Override
    public int getFactionmoney() {
        _xdb_verify_unsafe_();
        return factionmoney;
    }

    @Override
    public int getLossday() {
        _xdb_verify_unsafe_();
        return lossday;
    }

    @Override
    public int getConstruction() {
        _xdb_verify_unsafe_();
        return construction;
    }

    @Override
    public int getFactionglodbar() {
        _xdb_verify_unsafe_();
        return factionglodbar;
    }

    @Override
    public int getFactionstealedmoney() {
        _xdb_verify_unsafe_();
        return factionstealedmoney;
    }

    @Override
    public long getLaststealtime() {
        _xdb_verify_unsafe_();
        return laststealtime;
    }

    /**
     * Returns the map passed through Logs.logMap with a key made of this bean and the name
     * stockbuff. That is the same name newListenable registers as a ListenableMap. The raw field
     * is never handed out here, in contrast to Data.getStockbuff.
     */
    @Override
    public Map<Integer, xbean.Stockbuffeffect> getStockbuff() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new xdb.LogKey(this, "stockbuff"), stockbuff);
    }

    /**
     * Builds a fresh HashMap whose values are new Stockbuffeffect.Data objects made from each
     * entry. Adding or removing keys in the result therefore leaves this bean's map alone, and no
     * logging wrapper is involved.
     */
    @Override
    public Map<Integer, xbean.Stockbuffeffect> getStockbuffAsData() {
        _xdb_verify_unsafe_();
        FactionConstructionInfo _o_ = this;
        Map<Integer, xbean.Stockbuffeffect> stockbuff = new HashMap<Integer, xbean.Stockbuffeffect>();
        for (Map.Entry<Integer, xbean.Stockbuffeffect> _e_ : _o_.stockbuff.entrySet())
            stockbuff.put(_e_.getKey(),  new Stockbuffeffect.Data(_e_.getValue()));
        return stockbuff;
    }

    @Override
    public int getLastweekfactionmoney() {
        _xdb_verify_unsafe_();
        return lastweekfactionmoney;
    }

    @Override
    public int getThisweekfactionmoney() {
        _xdb_verify_unsafe_();
        return thisweekfactionmoney;
    }

    @Override
    public long getMoveweekfactionmoneytime() {
        _xdb_verify_unsafe_();
        return moveweekfactionmoneytime;
    }

    @Override
    public int getYesterdayfactionmoney() {
        _xdb_verify_unsafe_();
        return yesterdayfactionmoney;
    }

    @Override
    public int getTodayfactionmoney() {
        _xdb_verify_unsafe_();
        return todayfactionmoney;
    }

    @Override
    public long getMovedayfactionmoneytime() {
        _xdb_verify_unsafe_();
        return movedayfactionmoneytime;
    }

    @Override
    public int getFactionstealmoney() {
        _xdb_verify_unsafe_();
        return factionstealmoney;
    }

    @Override
    public long getAim() {
        _xdb_verify_unsafe_();
        return aim;
    }

    @Override
    public long getBossid() {
        _xdb_verify_unsafe_();
        return bossid;
    }

    /**
     * The log is requested before the field changes, so the LogInt captures the old value, and its
     * rollback writes that saved value back. Swapping the two steps would save the new value and
     * leave rollback with nothing to restore. There is no equality check, so setting the current
     * value still goes through logIf.
     */
    @Override
    public void setFactionmoney(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new xdb.LogKey(this, "factionmoney") {
            protected xdb.Log create() {
                // The log is an inner class of the setter, so rollback assigns this bean's field
                // directly. The name string in its LogKey is the one newListenable registers for
                // this field.
                return new xdb.logs.LogInt(this, factionmoney) {
                    public void rollback() {
                        factionmoney = _xdb_saved;
                    }
                }
                ;
            }
        }
        );
        this.factionmoney = _v_;
    }

    @Override
    public void setLossday(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new xdb.LogKey(this, "lossday") {
            protected xdb.Log create() {
                return new xdb.logs.LogInt(this, lossday) {
                    public void rollback() {
                        lossday = _xdb_saved;
                    }
                }
                ;
            }
        }
        );
        this.lossday = _v_;
    }

    /**
     * Same log-then-write sequence as setFactionmoney, keyed by construction; the value is stored
     * as given, without any range check.
     */
    @Override
    public void setConstruction(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new xdb.LogKey(this, "construction") {
            protected xdb.Log create() {
                return new xdb.logs.LogInt(this, construction) {
                    public void rollback() {
                        construction = _xdb_saved;
                    }
                }
                ;
            }
        }
        );
        this.construction = _v_;
    }

    @Override
    public void setFactionglodbar(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new xdb.LogKey(this, "factionglodbar") {
            protected xdb.Log create() {
                return new xdb.logs.LogInt(this, factionglodbar) {
                    public void rollback() {
                        factionglodbar = _xdb_saved;
                    }
                }
                ;
            }
        }
        );
        this.factionglodbar = _v_;
    }

    @Override
    public void setFactionstealedmoney(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new xdb.LogKey(this, "factionstealedmoney") {
            protected xdb.Log create() {
                return new xdb.logs.LogInt(this, factionstealedmoney) {
                    public void rollback() {
                        factionstealedmoney = _xdb_saved;
                    }
                }
                ;
            }
        }
        );
        this.factionstealedmoney = _v_;
    }

    /**
     * Long fields use LogLong instead of LogInt. Otherwise the order of logging and then writing
     * is the same as in the int setters.
     */
    @Override
    public void setLaststealtime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new xdb.LogKey(this, "laststealtime") {
            protected xdb.Log create() {
                return new xdb.logs.LogLong(this, laststealtime) {
                    public void rollback() {
                        laststealtime = _xdb_saved;
                    }
                }
                ;
            }
        }
        );
        this.laststealtime = _v_;
    }

    @Override
    public void setLastweekfactionmoney(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new xdb.LogKey(this, "lastweekfactionmoney") {
            protected xdb.Log create() {
                return new xdb.logs.LogInt(this, lastweekfactionmoney) {
                    public void rollback() {
                        lastweekfactionmoney = _xdb_saved;
                    }
                }
                ;
            }
        }
        );
        this.lastweekfactionmoney = _v_;
    }

    @Override
    public void setThisweekfactionmoney(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new xdb.LogKey(this, "thisweekfactionmoney") {
            protected xdb.Log create() {
                return new xdb.logs.LogInt(this, thisweekfactionmoney) {
                    public void rollback() {
                        thisweekfactionmoney = _xdb_saved;
                    }
                }
                ;
            }
        }
        );
        this.thisweekfactionmoney = _v_;
    }

    /**
     * Another long field, so it is saved with LogLong before the write, keyed by
     * moveweekfactionmoneytime.
     */
    @Override
    public void setMoveweekfactionmoneytime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new xdb.LogKey(this, "moveweekfactionmoneytime") {
            protected xdb.Log create() {
                return new xdb.logs.LogLong(this, moveweekfactionmoneytime) {
                    public void rollback() {
                        moveweekfactionmoneytime = _xdb_saved;
                    }
                }
                ;
            }
        }
        );
        this.moveweekfactionmoneytime = _v_;
    }

    @Override
    public void setYesterdayfactionmoney(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new xdb.LogKey(this, "yesterdayfactionmoney") {
            protected xdb.Log create() {
                return new xdb.logs.LogInt(this, yesterdayfactionmoney) {
                    public void rollback() {
                        yesterdayfactionmoney = _xdb_saved;
                    }
                }
                ;
            }
        }
        );
        this.yesterdayfactionmoney = _v_;
    }

    @Override
    public void setTodayfactionmoney(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new xdb.LogKey(this, "todayfactionmoney") {
            protected xdb.Log create() {
                return new xdb.logs.LogInt(this, todayfactionmoney) {
                    public void rollback() {
                        todayfactionmoney = _xdb_saved;
                    }
                }
                ;
            }
        }
        );
        this.todayfactionmoney = _v_;
    }

    @Override
    public void setMovedayfactionmoneytime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new xdb.LogKey(this, "movedayfactionmoneytime") {
            protected xdb.Log create() {
                return new xdb.logs.LogLong(this, movedayfactionmoneytime) {
                    public void rollback() {
                        movedayfactionmoneytime = _xdb_saved;
                    }
                }
                ;
            }
        }
        );
        this.movedayfactionmoneytime = _v_;
    }

    @Override
    public void setFactionstealmoney(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new xdb.LogKey(this, "factionstealmoney") {
            protected xdb.Log create() {
                return new xdb.logs.LogInt(this, factionstealmoney) {
                    public void rollback() {
                        factionstealmoney = _xdb_saved;
                    }
                }
                ;
            }
        }
        );
        this.factionstealmoney = _v_;
    }

    /**
     * Like every setter on the bean, it takes any value without a range check, so zero and
     * negative values are stored as given.
     */
    @Override
    public void setAim(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new xdb.LogKey(this, "aim") {
            protected xdb.Log create() {
                return new xdb.logs.LogLong(this, aim) {
                    public void rollback() {
                        aim = _xdb_saved;
                    }
                }
                ;
            }
        }
        );
        this.aim = _v_;
    }

    @Override
    public void setBossid(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new xdb.LogKey(this, "bossid") {
            protected xdb.Log create() {
                return new xdb.logs.LogLong(this, bossid) {
                    public void rollback() {
                        bossid = _xdb_saved;
                    }
                }
                ;
            }
        }
        );
        this.bossid = _v_;
    }

    /**
     * Accepts another bean, or a Const view, which is compared through the bean it reads from. A
     * Data with identical values gives false, and so does null. The map is compared with
     * HashMap.equals, which checks size and each key's value equality regardless of iteration
     * order.
     */
    @Override
    public final boolean equals(Object _o0_) {
        _xdb_verify_unsafe_();
        FactionConstructionInfo _o_ = null;
        if (_o0_ instanceof FactionConstructionInfo) _o_ = (FactionConstructionInfo)_o0_;
        else if (_o0_ instanceof Const) _o_ = ((Const)_o0_).nThis();
        else return false;
        if (this.factionmoney != _o_.factionmoney) return false;
        if (this.lossday != _o_.lossday) return false;
        if (this.construction != _o_.construction) return false;
        if (this.factionglodbar != _o_.factionglodbar) return false;
        if (this.factionstealedmoney != _o_.factionstealedmoney) return false;
        if (this.laststealtime != _o_.laststealtime) return false;
        if (!stockbuff.equals(_o_.stockbuff)) return false;
        if (this.lastweekfactionmoney != _o_.lastweekfactionmoney) return false;
        if (this.thisweekfactionmoney != _o_.thisweekfactionmoney) return false;
        if (this.moveweekfactionmoneytime != _o_.moveweekfactionmoneytime) return false;
        if (this.yesterdayfactionmoney != _o_.yesterdayfactionmoney) return false;
        if (this.todayfactionmoney != _o_.todayfactionmoney) return false;
        if (this.movedayfactionmoneytime != _o_.movedayfactionmoneytime) return false;
        if (this.factionstealmoney != _o_.factionstealmoney) return false;
        if (this.aim != _o_.aim) return false;
        if (this.bossid != _o_.bossid) return false;
        return true;
    }

    /**
     * Sums the fields in int arithmetic that wraps on overflow. For the long fields, compound +=
     * narrows the sum back to int, so only their low 32 bits count: a laststealtime of 4294967301,
     * which is 2^32 + 5, adds 5. Beans that equals treats as equal give equal sums, since both
     * methods use the same fields.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += this.factionmoney;
        _h_ += this.lossday;
        _h_ += this.construction;
        _h_ += this.factionglodbar;
        _h_ += this.factionstealedmoney;
        _h_ += this.laststealtime;
        _h_ += stockbuff.hashCode();
        _h_ += this.lastweekfactionmoney;
        _h_ += this.thisweekfactionmoney;
        _h_ += this.moveweekfactionmoneytime;
        _h_ += this.yesterdayfactionmoney;
        _h_ += this.todayfactionmoney;
        _h_ += this.movedayfactionmoneytime;
        _h_ += this.factionstealmoney;
        _h_ += this.aim;
        _h_ += this.bossid;
        return _h_;
    }

    /**
     * Produces the sixteen values in declaration order, comma separated inside parentheses, with
     * the map in HashMap's own text form. For example, a bean with factionmoney 100 and everything
     * else zero or empty begins (100,0,0,0,0,0,{},0.
     */
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(factionmoney);
        _sb_.append(",");
        _sb_.append(lossday);
        _sb_.append(",");
        _sb_.append(construction);
        _sb_.append(",");
        _sb_.append(factionglodbar);
        _sb_.append(",");
        _sb_.append(factionstealedmoney);
        _sb_.append(",");
        _sb_.append(laststealtime);
        _sb_.append(",");
        _sb_.append(stockbuff);
        _sb_.append(",");
        _sb_.append(lastweekfactionmoney);
        _sb_.append(",");
        _sb_.append(thisweekfactionmoney);
        _sb_.append(",");
        _sb_.append(moveweekfactionmoneytime);
        _sb_.append(",");
        _sb_.append(yesterdayfactionmoney);
        _sb_.append(",");
        _sb_.append(todayfactionmoney);
        _sb_.append(",");
        _sb_.append(movedayfactionmoneytime);
        _sb_.append(",");
        _sb_.append(factionstealmoney);
        _sb_.append(",");
        _sb_.append(aim);
        _sb_.append(",");
        _sb_.append(bossid);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Builds one listener entry per field: ListenableChanged for each scalar and ListenableMap for
     * stockbuff. Each entry uses the same string that the setters and getStockbuff use in their
     * LogKey, so a new field would need an entry here under its log name.
     */
    public xdb.logs.Listenable newListenable() {
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        lb.add(new xdb.logs.ListenableChanged().setVarName("factionmoney"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("lossday"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("construction"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("factionglodbar"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("factionstealedmoney"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("laststealtime"));
        lb.add(new xdb.logs.ListenableMap().setVarName("stockbuff"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("lastweekfactionmoney"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("thisweekfactionmoney"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("moveweekfactionmoneytime"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("yesterdayfactionmoney"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("todayfactionmoney"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("movedayfactionmoneytime"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("factionstealmoney"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("aim"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("bossid"));
        return lb;
    }

    /**
     * A view over the enclosing bean. Reads, conversions and marshal delegate to the bean, while
     * each setter, unmarshal and both reset methods throw UnsupportedOperationException. The
     * constructors, equals and PoolData.newData unwrap a Const through nThis to reach the bean's
     * fields.
     */
    private class Const implements xbean.FactionConstructionInfo {
        /**
         * Exposes the enclosing bean so that code outside the view can read its fields directly.
         */
        FactionConstructionInfo nThis() {
            return FactionConstructionInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public xbean.FactionConstructionInfo copy() {
            return FactionConstructionInfo.this.copy();
        }

        public xbean.FactionConstructionInfo toPoolData() {
            return FactionConstructionInfo.this.toPoolData();
        }

        public xbean.FactionConstructionInfo toData() {
            return FactionConstructionInfo.this.toData();
        }

        public xbean.FactionConstructionInfo toBean() {
            return FactionConstructionInfo.this.toBean();
        }

        public xbean.FactionConstructionInfo toDataIf() {
            return FactionConstructionInfo.this.toDataIf();
        }

        public xbean.FactionConstructionInfo toBeanIf() {
            return FactionConstructionInfo.this.toBeanIf();
        }

        /**
         * View getters still call the bean's _xdb_verify_unsafe_ before reading, just as the
         * bean's own getters do.
         */
        public int getFactionmoney() {
            FactionConstructionInfo.this._xdb_verify_unsafe_();
            return FactionConstructionInfo.this.factionmoney;
        }

        public int getLossday() {
            FactionConstructionInfo.this._xdb_verify_unsafe_();
            return FactionConstructionInfo.this.lossday;
        }

        public int getConstruction() {
            FactionConstructionInfo.this._xdb_verify_unsafe_();
            return FactionConstructionInfo.this.construction;
        }

        public int getFactionglodbar() {
            FactionConstructionInfo.this._xdb_verify_unsafe_();
            return FactionConstructionInfo.this.factionglodbar;
        }

        public int getFactionstealedmoney() {
            FactionConstructionInfo.this._xdb_verify_unsafe_();
            return FactionConstructionInfo.this.factionstealedmoney;
        }

        public long getLaststealtime() {
            FactionConstructionInfo.this._xdb_verify_unsafe_();
            return FactionConstructionInfo.this.laststealtime;
        }

        /**
         * Unlike the bean's getter, this passes the map to xdb.Consts.constMap instead of to the
         * logging wrapper.
         */
        public Map<Integer, xbean.Stockbuffeffect> getStockbuff() {
            FactionConstructionInfo.this._xdb_verify_unsafe_();
            return xdb.Consts.constMap(FactionConstructionInfo.this.stockbuff);
        }

        /**
         * Same detached conversion as the bean's getStockbuffAsData, reading the enclosing bean's
         * map.
         */
        public Map<Integer, xbean.Stockbuffeffect> getStockbuffAsData() {
            FactionConstructionInfo.this._xdb_verify_unsafe_();
            FactionConstructionInfo _o_ = FactionConstructionInfo.this;
            Map<Integer, xbean.Stockbuffeffect> stockbuff = new HashMap<Integer, xbean.Stockbuffeffect>();
            for (Map.Entry<Integer, xbean.Stockbuffeffect> _e_ : _o_.stockbuff.entrySet())
                stockbuff.put(_e_.getKey(),  new Stockbuffeffect.Data(_e_.getValue()));
            return stockbuff;
        }

        public int getLastweekfactionmoney() {
            FactionConstructionInfo.this._xdb_verify_unsafe_();
            return FactionConstructionInfo.this.lastweekfactionmoney;
        }

        public int getThisweekfactionmoney() {
            FactionConstructionInfo.this._xdb_verify_unsafe_();
            return FactionConstructionInfo.this.thisweekfactionmoney;
        }

        public long getMoveweekfactionmoneytime() {
            FactionConstructionInfo.this._xdb_verify_unsafe_();
            return FactionConstructionInfo.this.moveweekfactionmoneytime;
        }

        public int getYesterdayfactionmoney() {
            FactionConstructionInfo.this._xdb_verify_unsafe_();
            return FactionConstructionInfo.this.yesterdayfactionmoney;
        }

        public int getTodayfactionmoney() {
            FactionConstructionInfo.this._xdb_verify_unsafe_();
            return FactionConstructionInfo.this.todayfactionmoney;
        }

        public long getMovedayfactionmoneytime() {
            FactionConstructionInfo.this._xdb_verify_unsafe_();
            return FactionConstructionInfo.this.movedayfactionmoneytime;
        }

        public int getFactionstealmoney() {
            FactionConstructionInfo.this._xdb_verify_unsafe_();
            return FactionConstructionInfo.this.factionstealmoney;
        }

        public long getAim() {
            FactionConstructionInfo.this._xdb_verify_unsafe_();
            return FactionConstructionInfo.this.aim;
        }

        public long getBossid() {
            FactionConstructionInfo.this._xdb_verify_unsafe_();
            return FactionConstructionInfo.this.bossid;
        }

        /**
         * View setters run the verify call and then always throw, so no setter call through the
         * view changes a field.
         */
        public void setFactionmoney(int _v_) {
            FactionConstructionInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setLossday(int _v_) {
            FactionConstructionInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setConstruction(int _v_) {
            FactionConstructionInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setFactionglodbar(int _v_) {
            FactionConstructionInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setFactionstealedmoney(int _v_) {
            FactionConstructionInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setLaststealtime(long _v_) {
            FactionConstructionInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setLastweekfactionmoney(int _v_) {
            FactionConstructionInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setThisweekfactionmoney(int _v_) {
            FactionConstructionInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setMoveweekfactionmoneytime(long _v_) {
            FactionConstructionInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setYesterdayfactionmoney(int _v_) {
            FactionConstructionInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setTodayfactionmoney(int _v_) {
            FactionConstructionInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setMovedayfactionmoneytime(long _v_) {
            FactionConstructionInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setFactionstealmoney(int _v_) {
            FactionConstructionInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setAim(long _v_) {
            FactionConstructionInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setBossid(long _v_) {
            FactionConstructionInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * Already a view, so it returns itself rather than creating another Const.
         */
        public Bean toConst() {
            FactionConstructionInfo.this._xdb_verify_unsafe_();
            return this;
        }

        /**
         * isConst is fixed at true, while isData below forwards to the bean.
         */
        public boolean isConst() {
            FactionConstructionInfo.this._xdb_verify_unsafe_();
            return true;
        }

        public boolean isData() {
            return FactionConstructionInfo.this.isData();
        }

        /**
         * Serialising through the view is allowed and goes to the bean, whereas unmarshal below
         * throws after the verify call.
         */
        public OctetsStream marshal(OctetsStream _os_) {
            return FactionConstructionInfo.this.marshal(_os_);
        }

        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            FactionConstructionInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * The xdb bookkeeping queries answer for the enclosing bean, since the view has no parent
         * of its own.
         */
        public Bean xdbParent() {
            return FactionConstructionInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return FactionConstructionInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return FactionConstructionInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return FactionConstructionInfo.this.xdbObjId();
        }

        /**
         * equals, hashCode and toString delegate to the bean, so a view and its bean are equal in
         * both directions and hash alike.
         */
        public boolean equals(Object _o1_) {
            return FactionConstructionInfo.this.equals(_o1_);
        }

        public int hashCode() {
            return FactionConstructionInfo.this.hashCode();
        }

        public String toString() {
            return FactionConstructionInfo.this.toString();
        }
    }

    /**
     * Plain holder with the same sixteen fields but no parent, no verification and no logging.
     * Setters assign directly and getStockbuff returns the live map. It marshals to the same
     * tagged layout as the bean, so either form can read what the other wrote.
     */
    public static class Data implements xbean.FactionConstructionInfo {
        protected int factionmoney;
        protected int lossday;
        protected int construction;
        protected int factionglodbar;
        protected int factionstealedmoney;
        protected long laststealtime;
        /**
         * Values in this map are Stockbuffeffect.Data objects, or whatever
         * Pod.newStockbuffeffectData returns when unmarshalled, never beans parented to a managed
         * record.
         */
        protected HashMap<Integer, xbean.Stockbuffeffect> stockbuff;
        protected int lastweekfactionmoney;
        protected int thisweekfactionmoney;
        protected long moveweekfactionmoneytime;
        protected int yesterdayfactionmoney;
        protected int todayfactionmoney;
        protected long movedayfactionmoneytime;
        protected int factionstealmoney;
        protected long aim;
        protected long bossid;

        /**
         * Plain Data has no reset behaviour, so both reset hooks throw; PoolData overrides them.
         */
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * The only Data constructor that creates the map up front. The copying constructor gets
         * its map from assign, and PoolData reaches this constructor implicitly.
         */
        public Data() {
            this.stockbuff = new HashMap<Integer, xbean.Stockbuffeffect>();
        }

        /**
         * Same runtime-type dispatch as the bean's copying constructor, including
         * UnsupportedOperationException for null or any other implementation. Const sources are
         * unwrapped to their bean.
         */
        Data(xbean.FactionConstructionInfo _o1_) {
            if (_o1_ instanceof FactionConstructionInfo) assign((FactionConstructionInfo)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Reads the bean's fields directly, without its verify call, and converts each map value
         * to a new Stockbuffeffect.Data, so every value in this map is a Data object.
         */
        private void assign(FactionConstructionInfo _o_) {
            this.factionmoney = _o_.factionmoney;
            this.lossday = _o_.lossday;
            this.construction = _o_.construction;
            this.factionglodbar = _o_.factionglodbar;
            this.factionstealedmoney = _o_.factionstealedmoney;
            this.laststealtime = _o_.laststealtime;
            this.stockbuff = new HashMap<Integer, xbean.Stockbuffeffect>();
            for (Map.Entry<Integer, xbean.Stockbuffeffect> _e_ : _o_.stockbuff.entrySet())
                this.stockbuff.put(_e_.getKey(), new Stockbuffeffect.Data(_e_.getValue()));
            this.lastweekfactionmoney = _o_.lastweekfactionmoney;
            this.thisweekfactionmoney = _o_.thisweekfactionmoney;
            this.moveweekfactionmoneytime = _o_.moveweekfactionmoneytime;
            this.yesterdayfactionmoney = _o_.yesterdayfactionmoney;
            this.todayfactionmoney = _o_.todayfactionmoney;
            this.movedayfactionmoneytime = _o_.movedayfactionmoneytime;
            this.factionstealmoney = _o_.factionstealmoney;
            this.aim = _o_.aim;
            this.bossid = _o_.bossid;
        }

        /**
         * Copy between Data objects. The map is rebuilt with new Stockbuffeffect.Data values
         * rather than shared with the source.
         */
        private void assign(Data _o_) {
            this.factionmoney = _o_.factionmoney;
            this.lossday = _o_.lossday;
            this.construction = _o_.construction;
            this.factionglodbar = _o_.factionglodbar;
            this.factionstealedmoney = _o_.factionstealedmoney;
            this.laststealtime = _o_.laststealtime;
            this.stockbuff = new HashMap<Integer, xbean.Stockbuffeffect>();
            for (Map.Entry<Integer, xbean.Stockbuffeffect> _e_ : _o_.stockbuff.entrySet())
                this.stockbuff.put(_e_.getKey(), new Stockbuffeffect.Data(_e_.getValue()));
            this.lastweekfactionmoney = _o_.lastweekfactionmoney;
            this.thisweekfactionmoney = _o_.thisweekfactionmoney;
            this.moveweekfactionmoneytime = _o_.moveweekfactionmoneytime;
            this.yesterdayfactionmoney = _o_.yesterdayfactionmoney;
            this.todayfactionmoney = _o_.todayfactionmoney;
            this.movedayfactionmoneytime = _o_.movedayfactionmoneytime;
            this.factionstealmoney = _o_.factionstealmoney;
            this.aim = _o_.aim;
            this.bossid = _o_.bossid;
        }

        /**
         * Writes exactly the bean's layout: the same count, the same tags and the same nested map
         * block. Entry order inside the block still follows this map's own HashMap iteration.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)16);
            _os_.marshal((short)8193);
            _os_.marshal(this.factionmoney);
            _os_.marshal((short)8194);
            _os_.marshal(this.lossday);
            _os_.marshal((short)8195);
            _os_.marshal(this.construction);
            _os_.marshal((short)8196);
            _os_.marshal(this.factionglodbar);
            _os_.marshal((short)8197);
            _os_.marshal(this.factionstealedmoney);
            _os_.marshal((short)10246);
            _os_.marshal(this.laststealtime);
            _os_.marshal((short)22535);
            {
                OctetsStream _ms_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(stockbuff.size());
                for (Map.Entry<Integer, xbean.Stockbuffeffect> _e_ : stockbuff.entrySet()) {
                    _os_.marshal(_e_.getKey().intValue());
                    _e_.getValue().marshal(_os_);
                }
                _ms_.marshal(_os_);
                _os_ = _ms_;
            }
            _os_.marshal((short)8200);
            _os_.marshal(this.lastweekfactionmoney);
            _os_.marshal((short)8201);
            _os_.marshal(this.thisweekfactionmoney);
            _os_.marshal((short)10250);
            _os_.marshal(this.moveweekfactionmoneytime);
            _os_.marshal((short)8203);
            _os_.marshal(this.yesterdayfactionmoney);
            _os_.marshal((short)8204);
            _os_.marshal(this.todayfactionmoney);
            _os_.marshal((short)10253);
            _os_.marshal(this.movedayfactionmoneytime);
            _os_.marshal((short)8206);
            _os_.marshal(this.factionstealmoney);
            _os_.marshal((short)10255);
            _os_.marshal(this.aim);
            _os_.marshal((short)10256);
            _os_.marshal(this.bossid);
            return _os_;
        }

        /**
         * Same tag switch as the bean's unmarshal. Map values come from Pod.newStockbuffeffectData
         * instead of parented beans, and unknown tags use the static XBean.skipUnknownField, since
         * Data does not extend XBean.
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
                short _t_ = _os_.unmarshal_short();
                switch (_t_) {
                case 8193:
                    this.factionmoney = _os_.unmarshal_int();
                    break;
                case 8194:
                    this.lossday = _os_.unmarshal_int();
                    break;
                case 8195:
                    this.construction = _os_.unmarshal_int();
                    break;
                case 8196:
                    this.factionglodbar = _os_.unmarshal_int();
                    break;
                case 8197:
                    this.factionstealedmoney = _os_.unmarshal_int();
                    break;
                case 10246:
                    this.laststealtime = _os_.unmarshal_long();
                    break;
                case 22535:
                    {
                        OctetsStream _ms_ = _os_;
                        _os_ = OctetsStream.wrap(_ms_.unmarshal_Octets());
                        int _j_ = _os_.uncompact_uint32();
                        // As in the bean, a count of 12 or more replaces the map with one presized
                        // to twice the count.
                        if (_j_ >= 12)
                            stockbuff = new HashMap<Integer, xbean.Stockbuffeffect>(_j_ * 2);
                        for (; _j_ > 0; --_j_) {
                            int _k_ = 0;
                            _k_ = _os_.unmarshal_int();
                            // Pod.newStockbuffeffectData supplies the value object, which then
                            // reads itself from the inner stream.
                            xbean.Stockbuffeffect _v_ = Pod.newStockbuffeffectData();
                            _v_.unmarshal(_os_);
                            stockbuff.put(_k_, _v_);
                        }
                        _os_ = _ms_;
                    }
                    break;
                case 8200:
                    this.lastweekfactionmoney = _os_.unmarshal_int();
                    break;
                case 8201:
                    this.thisweekfactionmoney = _os_.unmarshal_int();
                    break;
                case 10250:
                    this.moveweekfactionmoneytime = _os_.unmarshal_long();
                    break;
                case 8203:
                    this.yesterdayfactionmoney = _os_.unmarshal_int();
                    break;
                case 8204:
                    this.todayfactionmoney = _os_.unmarshal_int();
                    break;
                case 10253:
                    this.movedayfactionmoneytime = _os_.unmarshal_long();
                    break;
                case 8206:
                    this.factionstealmoney = _os_.unmarshal_int();
                    break;
                case 10255:
                    this.aim = _os_.unmarshal_long();
                    break;
                case 10256:
                    this.bossid = _os_.unmarshal_long();
                    break;
                default:
                    XBean.skipUnknownField(_t_, _os_);
                }
            }
            return _os_;
        }

        /**
         * copy and toData return a new plain Data, even when called on a PoolData. PoolData
         * overrides only copy, which returns a pooled instance instead.
         */
        @Override
        public xbean.FactionConstructionInfo copy() {
            return new Data(this);
        }

        @Override
        public xbean.FactionConstructionInfo toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.FactionConstructionInfo toData() {
            return new Data(this);
        }

        /**
         * toBean and toBeanIf both build a new managed bean with no parent from this Data, while
         * toDataIf returns this object unchanged.
         */
        @Override
        public xbean.FactionConstructionInfo toBean() {
            return new FactionConstructionInfo(this, null, null);
        }

        @Override
        public xbean.FactionConstructionInfo toDataIf() {
            return this;
        }

        @Override
        public xbean.FactionConstructionInfo toBeanIf() {
            return new FactionConstructionInfo(this, null, null);
        }

        /**
         * A Data has no parent or variable name, so all four xdb bookkeeping queries throw instead
         * of answering.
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

        /**
         * toConst throws because a Const view exists only as an inner class of a managed bean.
         */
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
        public int getFactionmoney() {
            return factionmoney;
        }

        @Override
        public int getLossday() {
            return lossday;
        }

        @Override
        public int getConstruction() {
            return construction;
        }

        @Override
        public int getFactionglodbar() {
            return factionglodbar;
        }

        @Override
        public int getFactionstealedmoney() {
            return factionstealedmoney;
        }

        @Override
        public long getLaststealtime() {
            return laststealtime;
        }

        /**
         * Returns the live field itself, so changes to the returned map change this Data directly,
         * with no logging.
         */
        @Override
        public Map<Integer, xbean.Stockbuffeffect> getStockbuff() {
            return stockbuff;
        }

        /**
         * Builds a separate HashMap of new Stockbuffeffect.Data values, unlike getStockbuff, which
         * returns the field.
         */
        @Override
        public Map<Integer, xbean.Stockbuffeffect> getStockbuffAsData() {
            Data _o_ = this;
            Map<Integer, xbean.Stockbuffeffect> stockbuff = new HashMap<Integer, xbean.Stockbuffeffect>();
            for (Map.Entry<Integer, xbean.Stockbuffeffect> _e_ : _o_.stockbuff.entrySet())
                stockbuff.put(_e_.getKey(),  new Stockbuffeffect.Data(_e_.getValue()));
            return stockbuff;
        }

        @Override
        public int getLastweekfactionmoney() {
            return lastweekfactionmoney;
        }

        @Override
        public int getThisweekfactionmoney() {
            return thisweekfactionmoney;
        }

        @Override
        public long getMoveweekfactionmoneytime() {
            return moveweekfactionmoneytime;
        }

        @Override
        public int getYesterdayfactionmoney() {
            return yesterdayfactionmoney;
        }

        @Override
        public int getTodayfactionmoney() {
            return todayfactionmoney;
        }

        @Override
        public long getMovedayfactionmoneytime() {
            return movedayfactionmoneytime;
        }

        @Override
        public int getFactionstealmoney() {
            return factionstealmoney;
        }

        @Override
        public long getAim() {
            return aim;
        }

        @Override
        public long getBossid() {
            return bossid;
        }

        /**
         * Data setters store the value directly, with no rollback log and no range check.
         */
        @Override
        public void setFactionmoney(int _v_) {
            factionmoney = _v_;
        }

        @Override
        public void setLossday(int _v_) {
            lossday = _v_;
        }

        @Override
        public void setConstruction(int _v_) {
            construction = _v_;
        }

        @Override
        public void setFactionglodbar(int _v_) {
            factionglodbar = _v_;
        }

        @Override
        public void setFactionstealedmoney(int _v_) {
            factionstealedmoney = _v_;
        }

        @Override
        public void setLaststealtime(long _v_) {
            laststealtime = _v_;
        }

        @Override
        public void setLastweekfactionmoney(int _v_) {
            lastweekfactionmoney = _v_;
        }

        @Override
        public void setThisweekfactionmoney(int _v_) {
            thisweekfactionmoney = _v_;
        }

        @Override
        public void setMoveweekfactionmoneytime(long _v_) {
            moveweekfactionmoneytime = _v_;
        }

        @Override
        public void setYesterdayfactionmoney(int _v_) {
            yesterdayfactionmoney = _v_;
        }

        @Override
        public void setTodayfactionmoney(int _v_) {
            todayfactionmoney = _v_;
        }

        @Override
        public void setMovedayfactionmoneytime(long _v_) {
            movedayfactionmoneytime = _v_;
        }

        @Override
        public void setFactionstealmoney(int _v_) {
            factionstealmoney = _v_;
        }

        @Override
        public void setAim(long _v_) {
            aim = _v_;
        }

        @Override
        public void setBossid(long _v_) {
            bossid = _v_;
        }

        /**
         * Only another Data, including a PoolData, can be equal. A managed bean or a Const with
         * the same values gives false, and so does null. Fields are compared in the same order as
         * in the bean's equals.
         */
        @Override
        public final boolean equals(Object _o0_) {
            if (_o0_ instanceof Data) {
                Data _o_ = (Data)_o0_;
                if (factionmoney != _o_.factionmoney) return false;
                if (lossday != _o_.lossday) return false;
                if (construction != _o_.construction) return false;
                if (factionglodbar != _o_.factionglodbar) return false;
                if (factionstealedmoney != _o_.factionstealedmoney) return false;
                if (laststealtime != _o_.laststealtime) return false;
                if (!stockbuff.equals(_o_.stockbuff)) return false;
                if (lastweekfactionmoney != _o_.lastweekfactionmoney) return false;
                if (thisweekfactionmoney != _o_.thisweekfactionmoney) return false;
                if (moveweekfactionmoneytime != _o_.moveweekfactionmoneytime) return false;
                if (yesterdayfactionmoney != _o_.yesterdayfactionmoney) return false;
                if (todayfactionmoney != _o_.todayfactionmoney) return false;
                if (movedayfactionmoneytime != _o_.movedayfactionmoneytime) return false;
                if (factionstealmoney != _o_.factionstealmoney) return false;
                if (aim != _o_.aim) return false;
                if (bossid != _o_.bossid) return false;
                return true;
            } else {
                return false;
            }
        }

        /**
         * Same wrapping sum as the bean's hashCode, with only the low 32 bits of each long
         * contributing.
         */
        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += factionmoney;
            _h_ += lossday;
            _h_ += construction;
            _h_ += factionglodbar;
            _h_ += factionstealedmoney;
            _h_ += laststealtime;
            _h_ += stockbuff.hashCode();
            _h_ += lastweekfactionmoney;
            _h_ += thisweekfactionmoney;
            _h_ += moveweekfactionmoneytime;
            _h_ += yesterdayfactionmoney;
            _h_ += todayfactionmoney;
            _h_ += movedayfactionmoneytime;
            _h_ += factionstealmoney;
            _h_ += aim;
            _h_ += bossid;
            return _h_;
        }

        /**
         * Same parenthesised, comma-separated format as the bean's toString.
         */
        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(factionmoney);
            _sb_.append(",");
            _sb_.append(lossday);
            _sb_.append(",");
            _sb_.append(construction);
            _sb_.append(",");
            _sb_.append(factionglodbar);
            _sb_.append(",");
            _sb_.append(factionstealedmoney);
            _sb_.append(",");
            _sb_.append(laststealtime);
            _sb_.append(",");
            _sb_.append(stockbuff);
            _sb_.append(",");
            _sb_.append(lastweekfactionmoney);
            _sb_.append(",");
            _sb_.append(thisweekfactionmoney);
            _sb_.append(",");
            _sb_.append(moveweekfactionmoneytime);
            _sb_.append(",");
            _sb_.append(yesterdayfactionmoney);
            _sb_.append(",");
            _sb_.append(todayfactionmoney);
            _sb_.append(",");
            _sb_.append(movedayfactionmoneytime);
            _sb_.append(",");
            _sb_.append(factionstealmoney);
            _sb_.append(",");
            _sb_.append(aim);
            _sb_.append(",");
            _sb_.append(bossid);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Data subclass whose instances come from one shared static BeanPool. newData fills a pooled
     * instance, assign empties and refills the instance's existing map, and _reset_unsafe_add_
     * hands the instance back to the pool.
     */
    public static final class PoolData extends Data {
        /**
         * A single pool serves the whole class, and newBean supplies a fresh PoolData whenever the
         * pool asks for one.
         */
        public static xdb.util.BeanPool<xbean.FactionConstructionInfo> dataPool = new xdb.util.BeanPool<xbean.FactionConstructionInfo> () {
            protected xbean.FactionConstructionInfo newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from dataPool, rejects a null source with NullPointerException, then
         * fills the instance using the same runtime-type dispatch as the constructors. When a
         * transaction is current, the filled instance goes to xdb.Procedure.paddData before it is
         * returned; outside a transaction it is simply returned.
         */
        public static PoolData newData(xbean.FactionConstructionInfo _o1_) {
            PoolData _d_ = (PoolData)dataPool.get();
            if (_o1_ == null)
                throw new NullPointerException();
            // These calls resolve to PoolData's own private assign methods, which clear and refill
            // the existing map, rather than to Data's, which allocate a new one.
            if (_o1_ instanceof FactionConstructionInfo) _d_.assign((FactionConstructionInfo)_o1_);
            else if (_o1_ instanceof Data) _d_.assign((Data)_o1_);
            else if (_o1_ instanceof Const) _d_.assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
            if (xdb.Transaction.current() != null)
                xdb.Procedure.paddData(_d_);
            return _d_;
        }

        /**
         * Hands this instance back to dataPool through the pool's _reset_unsafe_add_.
         */
        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Clears the map only, like the bean's reset. The scalars stay until the next assign
         * overwrites all of them.
         */
        @Override
        public void _reset_unsafe_() {
            stockbuff.clear();
        }

        /**
         * Overwrites every scalar and empties the map before refilling it, so nothing from an
         * earlier use of a pooled instance survives. The map values are themselves pooled
         * Stockbuffeffect.PoolData instances.
         */
        private void assign(FactionConstructionInfo _o_) {
            this.factionmoney = _o_.factionmoney;
            this.lossday = _o_.lossday;
            this.construction = _o_.construction;
            this.factionglodbar = _o_.factionglodbar;
            this.factionstealedmoney = _o_.factionstealedmoney;
            this.laststealtime = _o_.laststealtime;
            this.stockbuff.clear();
            for (Map.Entry<Integer, xbean.Stockbuffeffect> _e_ : _o_.stockbuff.entrySet())
                this.stockbuff.put(_e_.getKey(), Stockbuffeffect.PoolData.newData(_e_.getValue()));
            this.lastweekfactionmoney = _o_.lastweekfactionmoney;
            this.thisweekfactionmoney = _o_.thisweekfactionmoney;
            this.moveweekfactionmoneytime = _o_.moveweekfactionmoneytime;
            this.yesterdayfactionmoney = _o_.yesterdayfactionmoney;
            this.todayfactionmoney = _o_.todayfactionmoney;
            this.movedayfactionmoneytime = _o_.movedayfactionmoneytime;
            this.factionstealmoney = _o_.factionstealmoney;
            this.aim = _o_.aim;
            this.bossid = _o_.bossid;
        }

        /**
         * Same refill as the bean overload, but from a Data source, again with pooled
         * Stockbuffeffect values.
         */
        private void assign(Data _o_) {
            this.factionmoney = _o_.factionmoney;
            this.lossday = _o_.lossday;
            this.construction = _o_.construction;
            this.factionglodbar = _o_.factionglodbar;
            this.factionstealedmoney = _o_.factionstealedmoney;
            this.laststealtime = _o_.laststealtime;
            this.stockbuff.clear();
            for (Map.Entry<Integer, xbean.Stockbuffeffect> _e_ : _o_.stockbuff.entrySet())
                this.stockbuff.put(_e_.getKey(), Stockbuffeffect.PoolData.newData(_e_.getValue()));
            this.lastweekfactionmoney = _o_.lastweekfactionmoney;
            this.thisweekfactionmoney = _o_.thisweekfactionmoney;
            this.moveweekfactionmoneytime = _o_.moveweekfactionmoneytime;
            this.yesterdayfactionmoney = _o_.yesterdayfactionmoney;
            this.todayfactionmoney = _o_.todayfactionmoney;
            this.movedayfactionmoneytime = _o_.movedayfactionmoneytime;
            this.factionstealmoney = _o_.factionstealmoney;
            this.aim = _o_.aim;
            this.bossid = _o_.bossid;
        }

        /**
         * Overrides Data.copy so that copying a pooled instance yields another pooled instance,
         * including the paddData step when a transaction is current.
         */
        @Override
        public xbean.FactionConstructionInfo copy() {
            return newData(this);
        }
    }
}
