/*
 * Holds one record of eleven fields behind the xbean.WinterActivityRole interface: nine int or
 * long scalars and two Integer-to-Integer maps. It comes in three forms: a managed XBean whose
 * setters log the old value for rollback, a read-only Const view over that bean, and a detached
 * Data copy with a pooled PoolData subtype. Conversions between forms go through private assign
 * overloads that dispatch on the runtime type and copy every map entry into a new or cleared map,
 * so no two objects share a map. Every form marshals the same layout: a field count, then a short
 * tag before each value, with each map nested as its own octets block. Unmarshal matches tags in
 * any order and skips tags it does not know.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;

import xdb.Bean;
import xdb.LogKey;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

/**
 * The managed form of the record. Most of its methods call _xdb_verify_unsafe_ before reading or
 * writing state, and its setters record the previous value through xdb.Logs.logIf before
 * assigning.
 */
public final 
class WinterActivityRole
    extends XBean
    implements xbean.WinterActivityRole
{
    /**
     * Scalar fields start at zero. Each is written under its own tag by marshal and changed only
     * by its setter, by assign, or by unmarshal.
     */
    protected int chargenum;
    protected int receivestate;
    protected int lightnum;
    protected int flowerscore;
    protected int drawtimes;
    /**
     * Map field with no setter. It is replaced only by assign, or by unmarshal when a stream holds
     * 12 or more entries; otherwise it is changed in place through the map returned by
     * getAwardstate.
     */
    protected HashMap<Integer, Integer> awardstate;
    /**
     * The two long fields, this one and chargecleardatatime, are marshalled with a separate tag
     * and logged with LogLong rather than LogInt.
     */
    protected long cleardatatime;
    protected int costnum;
    protected long chargecleardatatime;
    protected int dailyconfig;
    /**
     * Second map field, handled exactly like awardstate in every method, with its own tag and its
     * own LogKey name.
     */
    protected HashMap<Integer, Integer> taskconfig;
    
    /**
     * Does nothing for the managed bean; only PoolData overrides it to hand the object back to its
     * pool.
     */
    public void _reset_unsafe_add_() {
    }
    
    /**
     * Empties both maps but leaves every scalar at its current value, so a caller relying on a
     * full reset must set the scalars itself.
     */
    public void _reset_unsafe_() {
        awardstate.clear();
        taskconfig.clear();
    }
    
    /**
     * Both maps are allocated here and nowhere else for a fresh bean. The int argument is not
     * used; parent and variable name go to XBean.
     */
    WinterActivityRole(int _xdb_i_, XBean _xdb_p_, String _vn_) {
        super(_xdb_p_, _vn_);
        awardstate = new HashMap<Integer, Integer>();
        taskconfig = new HashMap<Integer, Integer>();
    }
    
    /**
     * Builds a standalone bean with no parent and no variable name, with all scalars at zero and
     * both maps empty.
     */
    public WinterActivityRole() {
        this(0, null, null);
    }
    
    public WinterActivityRole(final WinterActivityRole _o1_) {
        this(_o1_, null, null);
    }
    
    /**
     * Chooses the copy source by runtime type. A Const is unwrapped to its outer bean first, and
     * any other implementation of the interface raises UnsupportedOperationException instead of
     * being copied field by field.
     */
    WinterActivityRole(xbean.WinterActivityRole _o_, XBean _xdb_p_, String _vn_) {
        super(_xdb_p_, _vn_);
        if (_o_ instanceof WinterActivityRole) assign((WinterActivityRole)_o_);
        else if (_o_ instanceof Data) assign((Data)_o_);
        else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
        else throw new UnsupportedOperationException();
    }
    
    /**
     * Copies all eleven fields from another managed bean. Maps are rebuilt entry by entry so later
     * changes to either bean do not show in the other.
     */
    private void assign(final WinterActivityRole _o_) {
        // The source bean is checked, not this one, because this one is still being constructed.
        _o_._xdb_verify_unsafe_();
        chargenum = _o_.chargenum;
        receivestate = _o_.receivestate;
        lightnum = _o_.lightnum;
        flowerscore = _o_.flowerscore;
        drawtimes = _o_.drawtimes;
        // A new HashMap replaces the one from the constructor. Integer keys and values are
        // immutable, so copying references is enough for full independence.
        awardstate = new HashMap<Integer, Integer>();
        for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.awardstate.entrySet()) 
            awardstate.put(_e_.getKey(), _e_.getValue());
        cleardatatime = _o_.cleardatatime;
        costnum = _o_.costnum;
        chargecleardatatime = _o_.chargecleardatatime;
        dailyconfig = _o_.dailyconfig;
        taskconfig = new HashMap<Integer, Integer>();
        for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.taskconfig.entrySet()) 
            taskconfig.put(_e_.getKey(), _e_.getValue());
    }
    
    /**
     * Same copy as above but from a detached Data, which has no verify method to call.
     */
    private void assign(final Data _o_) {
        chargenum = _o_.chargenum;
        receivestate = _o_.receivestate;
        lightnum = _o_.lightnum;
        flowerscore = _o_.flowerscore;
        drawtimes = _o_.drawtimes;
        awardstate = new HashMap<Integer, Integer>();
        for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.awardstate.entrySet()) 
            awardstate.put(_e_.getKey(), _e_.getValue());
        cleardatatime = _o_.cleardatatime;
        costnum = _o_.costnum;
        chargecleardatatime = _o_.chargecleardatatime;
        dailyconfig = _o_.dailyconfig;
        taskconfig = new HashMap<Integer, Integer>();
        for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.taskconfig.entrySet()) 
            taskconfig.put(_e_.getKey(), _e_.getValue());
    }
    
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Eleven is the number of tag-value pairs that follow. It must change whenever a field is
        // added to or removed from this method.
        _os_.marshal((short)11);
        _os_.marshal((short)8193);
        _os_.marshal(chargenum);
        _os_.marshal((short)8194);
        _os_.marshal(receivestate);
        _os_.marshal((short)8196);
        _os_.marshal(lightnum);
        _os_.marshal((short)8197);
        _os_.marshal(flowerscore);
        _os_.marshal((short)8198);
        _os_.marshal(drawtimes);
        // The map is written into a temporary stream and then embedded into the outer stream as a
        // single octets block, so its bytes stay together under one tag.
        _os_.marshal((short)22536); {OctetsStream _tmp_os_ = _os_; _os_ = new OctetsStream(); {
            // Entry count first, then each key and value as ints. With an empty map only the count
            // of zero is written.
            _os_.compact_uint32(awardstate.size());
            for (java.util.Map.Entry<Integer, Integer> _e_ : awardstate.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _os_.marshal(_e_.getValue().intValue());
            }
        } _tmp_os_.marshal(_os_); _os_ = _tmp_os_; }
        // Long fields are written with marshal(long), so the value takes eight bytes rather than
        // four.
        _os_.marshal((short)10250);
        _os_.marshal(cleardatatime);
        _os_.marshal((short)8203);
        _os_.marshal(costnum);
        _os_.marshal((short)10252);
        _os_.marshal(chargecleardatatime);
        _os_.marshal((short)8205);
        _os_.marshal(dailyconfig);
        _os_.marshal((short)22542); {OctetsStream _tmp_os_ = _os_; _os_ = new OctetsStream(); {
            _os_.compact_uint32(taskconfig.size());
            for (java.util.Map.Entry<Integer, Integer> _e_ : taskconfig.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _os_.marshal(_e_.getValue().intValue());
            }
        } _tmp_os_.marshal(_os_); _os_ = _tmp_os_; }
        return _os_;
    }
    
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // With a count of zero or below, the loop body never runs and the bean is left unchanged.
        for (int _i_ = _os_.unmarshal_short(); _i_ > 0; --_i_) {
            short _t_ = _os_.unmarshal_short();
            // Each case must read exactly the bytes marshal wrote for that tag, or every later
            // field is read from the wrong offset.
            switch (_t_) {
            case 8193: {
                chargenum = _os_.unmarshal_int();
                break;
            }
            case 8194: {
                receivestate = _os_.unmarshal_int();
                break;
            }
            case 8196: {
                lightnum = _os_.unmarshal_int();
                break;
            }
            case 8197: {
                flowerscore = _os_.unmarshal_int();
                break;
            }
            case 8198: {
                drawtimes = _os_.unmarshal_int();
                break;
            }
            // Reads the nested octets block and swaps the working stream to a wrapper over it, so
            // the entry reads cannot run past the block.
            case 22536: { {OctetsStream _tmp_os_ = _os_; _os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
            { 
             int _j_ = _os_.uncompact_uint32();
             // At 12 or more entries a new map sized at twice the count replaces the old one; for
             // example, 20 entries give capacity 40. Below 12, entries go into the existing map,
             // and anything already in it stays.
             if (_j_ >= 12) awardstate = new HashMap<Integer, Integer>(_j_ * 2);
                for (; _j_ > 0; --_j_) {
                    int _k_ = 0;
                    _k_ = _os_.unmarshal_int();
                    int _v_ = 0;
                    _v_ = _os_.unmarshal_int();
                    // A key that repeats in the stream keeps the value from its last occurrence,
                    // since put overwrites.
                    awardstate.put(_k_, _v_);
                }
            } _os_ = _tmp_os_;}
            // The outer stream was restored just above, so reading continues right after the whole
            // map block.
            break;
            }
            case 10250: {
                cleardatatime = _os_.unmarshal_long();
                break;
            }
            case 8203: {
                costnum = _os_.unmarshal_int();
                break;
            }
            case 10252: {
                chargecleardatatime = _os_.unmarshal_long();
                break;
            }
            case 8205: {
                dailyconfig = _os_.unmarshal_int();
                break;
            }
            case 22542: { {OctetsStream _tmp_os_ = _os_; _os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
            { 
             int _j_ = _os_.uncompact_uint32();
             if (_j_ >= 12) taskconfig = new HashMap<Integer, Integer>(_j_ * 2);
                for (; _j_ > 0; --_j_) {
                    int _k_ = 0;
                    _k_ = _os_.unmarshal_int();
                    int _v_ = 0;
                    _v_ = _os_.unmarshal_int();
                    taskconfig.put(_k_, _v_);
                }
            } _os_ = _tmp_os_;}
            break;
            }
            // Unrecognised tags are passed to XBean.skipUnknownField with the outer stream, so a
            // stream carrying extra fields can still be read.
            default: 
                XBean.skipUnknownField(_t_, _os_);
            }
        }
        // Returns the outer stream, positioned after the last field read.
        return _os_;
    }
    
    @Override
    public xbean.WinterActivityRole copy() {
        _xdb_verify_unsafe_();
        return new WinterActivityRole(this);
    }
    
    @Override
    public xbean.WinterActivityRole toPoolData() {
        return PoolData.newData(this);
    }
    
    @Override
    public xbean.WinterActivityRole toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }
    
    @Override
    public xbean.WinterActivityRole toBean() {
        _xdb_verify_unsafe_();
        return new WinterActivityRole(this);
    }
    
    @Override
    public xbean.WinterActivityRole toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }
    
    @Override
    public xbean.WinterActivityRole toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }
    
    public Bean toConst() {
        // Each call creates a new Const view; all views read through to this same bean.
        _xdb_verify_unsafe_();
        return new Const();
    }
    
    @Override
    public int getChargenum() {
        _xdb_verify_unsafe_();
        return chargenum;
    }
    
    @Override
    public int getReceivestate() {
        _xdb_verify_unsafe_();
        return receivestate;
    }
    
    @Override
    public int getLightnum() {
        _xdb_verify_unsafe_();
        return lightnum;
    }
    
    @Override
    public int getFlowerscore() {
        _xdb_verify_unsafe_();
        return flowerscore;
    }
    
    @Override
    public int getDrawtimes() {
        _xdb_verify_unsafe_();
        return drawtimes;
    }
    
    @Override
    public java.util.Map<Integer, Integer> getAwardstate() {
        _xdb_verify_unsafe_();
        return xdb.Logs.logMap(new LogKey(this, "awardstate"), awardstate);
    }
    
    @Override
    public java.util.Map<Integer, Integer> getAwardstateAsData() {
        _xdb_verify_unsafe_();
        final WinterActivityRole _o_ = this;
        java.util.Map<Integer, Integer> awardstate = new HashMap<Integer, Integer>();
        for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.awardstate.entrySet()) 
            awardstate.put(_e_.getKey(), _e_.getValue());
        return awardstate;
    }
    
    @Override
    public long getCleardatatime() {
        _xdb_verify_unsafe_();
        return cleardatatime;
    }
    
    @Override
    public int getCostnum() {
        _xdb_verify_unsafe_();
        return costnum;
    }
    
    @Override
    public long getChargecleardatatime() {
        _xdb_verify_unsafe_();
        return chargecleardatatime;
    }
    
    @Override
    public int getDailyconfig() {
        _xdb_verify_unsafe_();
        return dailyconfig;
    }
    
    @Override
    public java.util.Map<Integer, Integer> getTaskconfig() {
        _xdb_verify_unsafe_();
        return xdb.Logs.logMap(new LogKey(this, "taskconfig"), taskconfig);
    }
    
    @Override
    public java.util.Map<Integer, Integer> getTaskconfigAsData() {
        _xdb_verify_unsafe_();
        final WinterActivityRole _o_ = this;
        java.util.Map<Integer, Integer> taskconfig = new HashMap<Integer, Integer>();
        for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.taskconfig.entrySet()) 
            taskconfig.put(_e_.getKey(), _e_.getValue());
        return taskconfig;
    }
    
    @Override
    public void setChargenum(final int _v_) {
        _xdb_verify_unsafe_();
        // Logging must precede the assignment below; if they were swapped, the saved value would
        // be the new one and rollback would restore nothing.
        xdb.Logs.logIf(new LogKey(this, "chargenum") {
            @Override
            protected xdb.Log create() {
                return new LogInt(this, chargenum) {
                    @Override
                    public void rollback() {
                        // Rollback writes the saved old value straight into the field, without
                        // going through this setter again, so no further log entry is made.
                        chargenum = _xdb_saved;
                    } 
                };
            } 
        });
        // For example, a field at 3 set to 8 becomes 8 now, and returns to 3 if the enclosing work
        // is rolled back.
        chargenum = _v_;
    }
    
    @Override
    public void setReceivestate(final int _v_) {
        _xdb_verify_unsafe_();
        xdb.Logs.logIf(new LogKey(this, "receivestate") {
            @Override
            protected xdb.Log create() {
                return new LogInt(this, receivestate) {
                    @Override
                    public void rollback() {
                        receivestate = _xdb_saved;
                    } 
                };
            } 
        });
        receivestate = _v_;
    }
    
    @Override
    public void setLightnum(final int _v_) {
        _xdb_verify_unsafe_();
        xdb.Logs.logIf(new LogKey(this, "lightnum") {
            @Override
            protected xdb.Log create() {
                return new LogInt(this, lightnum) {
                    @Override
                    public void rollback() {
                        lightnum = _xdb_saved;
                    } 
                };
            } 
        });
        lightnum = _v_;
    }
    
    @Override
    public void setFlowerscore(final int _v_) {
        _xdb_verify_unsafe_();
        xdb.Logs.logIf(new LogKey(this, "flowerscore") {
            @Override
            protected xdb.Log create() {
                return new LogInt(this, flowerscore) {
                    @Override
                    public void rollback() {
                        flowerscore = _xdb_saved;
                    } 
                };
            } 
        });
        flowerscore = _v_;
    }
    
    @Override
    public void setDrawtimes(final int _v_) {
        _xdb_verify_unsafe_();
        xdb.Logs.logIf(new LogKey(this, "drawtimes") {
            @Override
            protected xdb.Log create() {
                return new LogInt(this, drawtimes) {
                    @Override
                    public void rollback() {
                        drawtimes = _xdb_saved;
                    } 
                };
            } 
        });
        drawtimes = _v_;
    }
    
    @Override
    public void setCleardatatime(final long _v_) {
        _xdb_verify_unsafe_();
        xdb.Logs.logIf(new LogKey(this, "cleardatatime") {
            @Override
            protected xdb.Log create() {
                return new LogLong(this, cleardatatime) {
                    @Override
                    public void rollback() {
                        cleardatatime = _xdb_saved;
                    } 
                };
            } 
        });
        cleardatatime = _v_;
    }
    
    @Override
    public void setCostnum(final int _v_) {
        _xdb_verify_unsafe_();
        xdb.Logs.logIf(new LogKey(this, "costnum") {
            @Override
            protected xdb.Log create() {
                return new LogInt(this, costnum) {
                    @Override
                    public void rollback() {
                        costnum = _xdb_saved;
                    } 
                };
            } 
        });
        costnum = _v_;
    }
    
    @Override
    public void setChargecleardatatime(final long _v_) {
        _xdb_verify_unsafe_();
        xdb.Logs.logIf(new LogKey(this, "chargecleardatatime") {
            @Override
            protected xdb.Log create() {
                return new LogLong(this, chargecleardatatime) {
                    @Override
                    public void rollback() {
                        chargecleardatatime = _xdb_saved;
                    } 
                };
            } 
        });
        chargecleardatatime = _v_;
    }
    
    @Override
    public void setDailyconfig(final int _v_) {
        _xdb_verify_unsafe_();
        xdb.Logs.logIf(new LogKey(this, "dailyconfig") {
            @Override
            protected xdb.Log create() {
                return new LogInt(this, dailyconfig) {
                    @Override
                    public void rollback() {
                        dailyconfig = _xdb_saved;
                    } 
                };
            } 
        });
        dailyconfig = _v_;
    }
    
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        WinterActivityRole _o_ = null;
        if (_o1_ instanceof WinterActivityRole) _o_ = (WinterActivityRole)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const) _o1_).nThis();
        else return false;
        if (chargenum != _o_.chargenum) return false;
        if (receivestate != _o_.receivestate) return false;
        if (lightnum != _o_.lightnum) return false;
        if (flowerscore != _o_.flowerscore) return false;
        if (drawtimes != _o_.drawtimes) return false;
        // Map equality uses HashMap.equals: same keys with same values, regardless of insertion
        // order.
        if (!awardstate.equals(_o_.awardstate)) return false;
        if (cleardatatime != _o_.cleardatatime) return false;
        if (costnum != _o_.costnum) return false;
        if (chargecleardatatime != _o_.chargecleardatatime) return false;
        if (dailyconfig != _o_.dailyconfig) return false;
        if (!taskconfig.equals(_o_.taskconfig)) return false;
        return true;
    }
    
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += chargenum;
        _h_ += receivestate;
        _h_ += lightnum;
        _h_ += flowerscore;
        _h_ += drawtimes;
        _h_ += awardstate.hashCode();
        // The += onto an int narrows the long sum to its low 32 bits. A cleardatatime of
        // 4294967296 therefore adds nothing to the hash.
        _h_ += cleardatatime;
        _h_ += costnum;
        _h_ += chargecleardatatime;
        _h_ += dailyconfig;
        _h_ += taskconfig.hashCode();
        return _h_;
    }
    
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(chargenum).append(",");
        _sb_.append(receivestate).append(",");
        _sb_.append(lightnum).append(",");
        _sb_.append(flowerscore).append(",");
        _sb_.append(drawtimes).append(",");
        _sb_.append(awardstate).append(",");
        _sb_.append(cleardatatime).append(",");
        _sb_.append(costnum).append(",");
        _sb_.append(chargecleardatatime).append(",");
        _sb_.append(dailyconfig).append(",");
        _sb_.append(taskconfig).append(")");
        return _sb_.toString();
    }
     
    /**
     * Builds one listener entry per field: a change listener for each scalar and a map listener
     * for each map. The names are the same strings used as LogKey names in the setters and map
     * getters.
     */
    public Listenable newListenable() {
        xdb.logs.ListenableBean _b_ = new xdb.logs.ListenableBean();
        _b_.add(new xdb.logs.ListenableChanged().setVarName("chargenum"));
        _b_.add(new xdb.logs.ListenableChanged().setVarName("receivestate"));
        _b_.add(new xdb.logs.ListenableChanged().setVarName("lightnum"));
        _b_.add(new xdb.logs.ListenableChanged().setVarName("flowerscore"));
        _b_.add(new xdb.logs.ListenableChanged().setVarName("drawtimes"));
        _b_.add(new xdb.logs.ListenableMap().setVarName("awardstate"));
        _b_.add(new xdb.logs.ListenableChanged().setVarName("cleardatatime"));
        _b_.add(new xdb.logs.ListenableChanged().setVarName("costnum"));
        _b_.add(new xdb.logs.ListenableChanged().setVarName("chargecleardatatime"));
        _b_.add(new xdb.logs.ListenableChanged().setVarName("dailyconfig"));
        _b_.add(new xdb.logs.ListenableMap().setVarName("taskconfig"));
        return _b_;
    } 
    /**
     * Read-only view over the enclosing bean. Reads go to the outer fields live, every setter and
     * reset throws, and conversions, marshalling and identity delegate to the outer bean.
     */
    private class Const implements xbean.WinterActivityRole {
        
        /**
         * Lets assign, equals and PoolData reach the bean behind a view so it can be copied or
         * compared like the bean itself.
         */
        WinterActivityRole nThis() {
            return WinterActivityRole.this;
        }
        
        /**
         * Both resets throw, so a view can never clear the bean's maps.
         */
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }
        
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }
        
        @Override
        public xbean.WinterActivityRole copy() {
            return WinterActivityRole.this.copy();
        }
        
        @Override
        public xbean.WinterActivityRole toPoolData() {
            return WinterActivityRole.this.toPoolData();
        }
        
        @Override
        public xbean.WinterActivityRole toData() {
            return WinterActivityRole.this.toData();
        }
        
        @Override
        public xbean.WinterActivityRole toBean() {
            return WinterActivityRole.this.toBean();
        }
        
        @Override
        public xbean.WinterActivityRole toDataIf() {
            return WinterActivityRole.this.toDataIf();
        }
        
        @Override
        public xbean.WinterActivityRole toBeanIf() {
            return WinterActivityRole.this.toBeanIf();
        }
        
        @Override
        public int getChargenum() {
            _xdb_verify_unsafe_();
            return chargenum;
        }
        
        @Override
        public int getReceivestate() {
            _xdb_verify_unsafe_();
            return receivestate;
        }
        
        @Override
        public int getLightnum() {
            _xdb_verify_unsafe_();
            return lightnum;
        }
        
        @Override
        public int getFlowerscore() {
            _xdb_verify_unsafe_();
            return flowerscore;
        }
        
        @Override
        public int getDrawtimes() {
            _xdb_verify_unsafe_();
            return drawtimes;
        }
        
        @Override
        public java.util.Map<Integer, Integer> getAwardstate() {
            _xdb_verify_unsafe_();
            // The live map is wrapped by xdb.Consts.constMap rather than logMap, keeping reads
            // through the view separate from the logged path.
            return xdb.Consts.constMap(awardstate);
        }
        
        @Override
        public java.util.Map<Integer, Integer> getAwardstateAsData() {
            _xdb_verify_unsafe_();
            final WinterActivityRole _o_ = WinterActivityRole.this;
            java.util.Map<Integer, Integer> awardstate = new HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.awardstate.entrySet()) 
                awardstate.put(_e_.getKey(), _e_.getValue());
            return awardstate;
        }
        
        @Override
        public long getCleardatatime() {
            _xdb_verify_unsafe_();
            return cleardatatime;
        }
        
        @Override
        public int getCostnum() {
            _xdb_verify_unsafe_();
            return costnum;
        }
        
        @Override
        public long getChargecleardatatime() {
            _xdb_verify_unsafe_();
            return chargecleardatatime;
        }
        
        @Override
        public int getDailyconfig() {
            _xdb_verify_unsafe_();
            return dailyconfig;
        }
        
        @Override
        public java.util.Map<Integer, Integer> getTaskconfig() {
            _xdb_verify_unsafe_();
            return xdb.Consts.constMap(taskconfig);
        }
        
        @Override
        public java.util.Map<Integer, Integer> getTaskconfigAsData() {
            _xdb_verify_unsafe_();
            final WinterActivityRole _o_ = WinterActivityRole.this;
            java.util.Map<Integer, Integer> taskconfig = new HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.taskconfig.entrySet()) 
                taskconfig.put(_e_.getKey(), _e_.getValue());
            return taskconfig;
        }
        
        @Override
        public void setChargenum(final int _v_) {
            WinterActivityRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        
        @Override
        public void setReceivestate(final int _v_) {
            WinterActivityRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        
        @Override
        public void setLightnum(final int _v_) {
            WinterActivityRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        
        @Override
        public void setFlowerscore(final int _v_) {
            WinterActivityRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        
        @Override
        public void setDrawtimes(final int _v_) {
            WinterActivityRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        
        @Override
        public void setCleardatatime(final long _v_) {
            WinterActivityRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        
        @Override
        public void setCostnum(final int _v_) {
            WinterActivityRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        
        @Override
        public void setChargecleardatatime(final long _v_) {
            WinterActivityRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        
        @Override
        public void setDailyconfig(final int _v_) {
            WinterActivityRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        
        public Bean toConst() {
            // Already a view, so it returns itself rather than wrapping again.
            WinterActivityRole.this._xdb_verify_unsafe_();
            return this;
        }
        
        public boolean isConst() {
            // Reports true after verifying the outer bean. A Data reports false, and the bean
            // itself does not override this method here.
            WinterActivityRole.this._xdb_verify_unsafe_();
            return true;
        }
        
        @Override
        public boolean isData() {
            return WinterActivityRole.this.isData();
        }
        
        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return WinterActivityRole.this.marshal(_os_);
        }
        
        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            WinterActivityRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        
        public Bean xdbParent() {
            // Parent, managed flag, variable name and object id all come from the outer bean, so a
            // view reports the same place in storage.
            return WinterActivityRole.this.xdbParent();
        }
        
        public boolean xdbManaged() {
            return WinterActivityRole.this.xdbManaged();
        }
        
        public String xdbVarname() {
            return WinterActivityRole.this.xdbVarname();
        }
        
        public Long xdbObjId() {
            return WinterActivityRole.this.xdbObjId();
        }
        
        @Override
        public boolean equals(Object _o1_) {
            return WinterActivityRole.this.equals(_o1_);
        }
        
        @Override
        public int hashCode() {
            return WinterActivityRole.this.hashCode();
        }
        
        @Override
        public String toString() {
            return WinterActivityRole.this.toString();
        }
    }
    /**
     * Detached copy of the record with its own fields and maps. It does no verify calls and no
     * logging, and it cannot report a parent or a place in storage.
     */
    public static class Data implements xbean.WinterActivityRole {
        protected int chargenum;
        protected int receivestate;
        protected int lightnum;
        protected int flowerscore;
        protected int drawtimes;
        protected HashMap<Integer, Integer> awardstate;
        protected long cleardatatime;
        protected int costnum;
        protected long chargecleardatatime;
        protected int dailyconfig;
        protected HashMap<Integer, Integer> taskconfig;
        
        /**
         * Both resets throw here; only PoolData makes them usable.
         */
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }
        
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }
        
        /**
         * Starts with zero scalars and two empty maps, ready for unmarshal or the setters.
         */
        public Data() {
            awardstate = new HashMap<Integer, Integer>();
            taskconfig = new HashMap<Integer, Integer>();
        }
        
        /**
         * Same runtime-type dispatch as the bean constructor. A Const is copied through its outer
         * bean, and any other type throws.
         */
        Data(xbean.WinterActivityRole _o_) {
            if (_o_ instanceof WinterActivityRole) assign((WinterActivityRole)_o_);
            else if (_o_ instanceof Data) assign((Data)_o_);
            else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
            else throw new UnsupportedOperationException();
        }
        
        /**
         * Reads the bean's fields directly without verifying it, unlike the bean's own assign.
         */
        private void assign(final WinterActivityRole _o_) {
            chargenum = _o_.chargenum;
            receivestate = _o_.receivestate;
            lightnum = _o_.lightnum;
            flowerscore = _o_.flowerscore;
            drawtimes = _o_.drawtimes;
            awardstate = new HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.awardstate.entrySet()) 
                awardstate.put(_e_.getKey(), _e_.getValue());
            cleardatatime = _o_.cleardatatime;
            costnum = _o_.costnum;
            chargecleardatatime = _o_.chargecleardatatime;
            dailyconfig = _o_.dailyconfig;
            taskconfig = new HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.taskconfig.entrySet()) 
                taskconfig.put(_e_.getKey(), _e_.getValue());
        }
        
        private void assign(final Data _o_) {
            chargenum = _o_.chargenum;
            receivestate = _o_.receivestate;
            lightnum = _o_.lightnum;
            flowerscore = _o_.flowerscore;
            drawtimes = _o_.drawtimes;
            awardstate = new HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.awardstate.entrySet()) 
                awardstate.put(_e_.getKey(), _e_.getValue());
            cleardatatime = _o_.cleardatatime;
            costnum = _o_.costnum;
            chargecleardatatime = _o_.chargecleardatatime;
            dailyconfig = _o_.dailyconfig;
            taskconfig = new HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.taskconfig.entrySet()) 
                taskconfig.put(_e_.getKey(), _e_.getValue());
        }
        
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)11);
            _os_.marshal((short)8193);
            _os_.marshal(chargenum);
            _os_.marshal((short)8194);
            _os_.marshal(receivestate);
            _os_.marshal((short)8196);
            _os_.marshal(lightnum);
            _os_.marshal((short)8197);
            _os_.marshal(flowerscore);
            _os_.marshal((short)8198);
            _os_.marshal(drawtimes);
            _os_.marshal((short)22536); {OctetsStream _tmp_os_ = _os_; _os_ = new OctetsStream(); {
                _os_.compact_uint32(awardstate.size());
                for (java.util.Map.Entry<Integer, Integer> _e_ : awardstate.entrySet()) {
                    _os_.marshal(_e_.getKey().intValue());
                    _os_.marshal(_e_.getValue().intValue());
                }
            } _tmp_os_.marshal(_os_); _os_ = _tmp_os_; }
            _os_.marshal((short)10250);
            _os_.marshal(cleardatatime);
            _os_.marshal((short)8203);
            _os_.marshal(costnum);
            _os_.marshal((short)10252);
            _os_.marshal(chargecleardatatime);
            _os_.marshal((short)8205);
            _os_.marshal(dailyconfig);
            _os_.marshal((short)22542); {OctetsStream _tmp_os_ = _os_; _os_ = new OctetsStream(); {
                _os_.compact_uint32(taskconfig.size());
                for (java.util.Map.Entry<Integer, Integer> _e_ : taskconfig.entrySet()) {
                    _os_.marshal(_e_.getKey().intValue());
                    _os_.marshal(_e_.getValue().intValue());
                }
            } _tmp_os_.marshal(_os_); _os_ = _tmp_os_; }
            return _os_;
        }
        
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _i_ = _os_.unmarshal_short(); _i_ > 0; --_i_) {
                short _t_ = _os_.unmarshal_short();
                switch (_t_) {
                case 8193: {
                    chargenum = _os_.unmarshal_int();
                    break;
                }
                case 8194: {
                    receivestate = _os_.unmarshal_int();
                    break;
                }
                case 8196: {
                    lightnum = _os_.unmarshal_int();
                    break;
                }
                case 8197: {
                    flowerscore = _os_.unmarshal_int();
                    break;
                }
                case 8198: {
                    drawtimes = _os_.unmarshal_int();
                    break;
                }
                case 22536: { {OctetsStream _tmp_os_ = _os_; _os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
                { 
                 int _j_ = _os_.uncompact_uint32();
                 // The same 12-entry threshold applies: below it, new entries merge into the
                 // existing map.
                 if (_j_ >= 12) awardstate = new HashMap<Integer, Integer>(_j_ * 2);
                    for (; _j_ > 0; --_j_) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        int _v_ = 0;
                        _v_ = _os_.unmarshal_int();
                        awardstate.put(_k_, _v_);
                    }
                } _os_ = _tmp_os_;}
                break;
                }
                case 10250: {
                    cleardatatime = _os_.unmarshal_long();
                    break;
                }
                case 8203: {
                    costnum = _os_.unmarshal_int();
                    break;
                }
                case 10252: {
                    chargecleardatatime = _os_.unmarshal_long();
                    break;
                }
                case 8205: {
                    dailyconfig = _os_.unmarshal_int();
                    break;
                }
                case 22542: { {OctetsStream _tmp_os_ = _os_; _os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
                { 
                 int _j_ = _os_.uncompact_uint32();
                 if (_j_ >= 12) taskconfig = new HashMap<Integer, Integer>(_j_ * 2);
                    for (; _j_ > 0; --_j_) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        int _v_ = 0;
                        _v_ = _os_.unmarshal_int();
                        taskconfig.put(_k_, _v_);
                    }
                } _os_ = _tmp_os_;}
                break;
                }
                default: 
                    XBean.skipUnknownField(_t_, _os_);
                }
            }
            return _os_;
        }
        
        @Override
        public xbean.WinterActivityRole copy() {
            return new Data(this);
        }
        
        @Override
        public xbean.WinterActivityRole toPoolData() {
            return PoolData.newData(this);
        }
        
        @Override
        public xbean.WinterActivityRole toData() {
            return new Data(this);
        }
        
        @Override
        public xbean.WinterActivityRole toBean() {
            return new WinterActivityRole(this, null, null);
        }
        
        @Override
        public xbean.WinterActivityRole toDataIf() {
            return this;
        }
        
        @Override
        public xbean.WinterActivityRole toBeanIf() {
            return new WinterActivityRole(this, null, null);
        }
        
        public boolean xdbManaged() {
            // A detached copy has no storage location, so each of these four queries throws.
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
            // No read-only view exists for a Data, so this throws rather than returning one.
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
        public int getChargenum() {
            return chargenum;
        }
        
        @Override
        public int getReceivestate() {
            return receivestate;
        }
        
        @Override
        public int getLightnum() {
            return lightnum;
        }
        
        @Override
        public int getFlowerscore() {
            return flowerscore;
        }
        
        @Override
        public int getDrawtimes() {
            return drawtimes;
        }
        
        @Override
        public java.util.Map<Integer, Integer> getAwardstate() {
            return awardstate;
        }
        
        @Override
        public java.util.Map<Integer, Integer> getAwardstateAsData() {
            final Data _o_ = this;
            java.util.Map<Integer, Integer> awardstate = new HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.awardstate.entrySet()) 
                awardstate.put(_e_.getKey(), _e_.getValue());
            return awardstate;
        }
        
        @Override
        public long getCleardatatime() {
            return cleardatatime;
        }
        
        @Override
        public int getCostnum() {
            return costnum;
        }
        
        @Override
        public long getChargecleardatatime() {
            return chargecleardatatime;
        }
        
        @Override
        public int getDailyconfig() {
            return dailyconfig;
        }
        
        @Override
        public java.util.Map<Integer, Integer> getTaskconfig() {
            return taskconfig;
        }
        
        @Override
        public java.util.Map<Integer, Integer> getTaskconfigAsData() {
            final Data _o_ = this;
            java.util.Map<Integer, Integer> taskconfig = new HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.taskconfig.entrySet()) 
                taskconfig.put(_e_.getKey(), _e_.getValue());
            return taskconfig;
        }
        
        @Override
        public void setChargenum(final int _v_) {
            chargenum = _v_;
        }
        
        @Override
        public void setReceivestate(final int _v_) {
            receivestate = _v_;
        }
        
        @Override
        public void setLightnum(final int _v_) {
            lightnum = _v_;
        }
        
        @Override
        public void setFlowerscore(final int _v_) {
            flowerscore = _v_;
        }
        
        @Override
        public void setDrawtimes(final int _v_) {
            drawtimes = _v_;
        }
        
        @Override
        public void setCleardatatime(final long _v_) {
            cleardatatime = _v_;
        }
        
        @Override
        public void setCostnum(final int _v_) {
            costnum = _v_;
        }
        
        @Override
        public void setChargecleardatatime(final long _v_) {
            chargecleardatatime = _v_;
        }
        
        @Override
        public void setDailyconfig(final int _v_) {
            dailyconfig = _v_;
        }
        
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (chargenum != _o_.chargenum) return false;
                if (receivestate != _o_.receivestate) return false;
                if (lightnum != _o_.lightnum) return false;
                if (flowerscore != _o_.flowerscore) return false;
                if (drawtimes != _o_.drawtimes) return false;
                if (!awardstate.equals(_o_.awardstate)) return false;
                if (cleardatatime != _o_.cleardatatime) return false;
                if (costnum != _o_.costnum) return false;
                if (chargecleardatatime != _o_.chargecleardatatime) return false;
                if (dailyconfig != _o_.dailyconfig) return false;
                if (!taskconfig.equals(_o_.taskconfig)) return false;
                return true;
            } else {
                return false;
            }
        }
        
        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += chargenum;
            _h_ += receivestate;
            _h_ += lightnum;
            _h_ += flowerscore;
            _h_ += drawtimes;
            _h_ += awardstate.hashCode();
            _h_ += cleardatatime;
            _h_ += costnum;
            _h_ += chargecleardatatime;
            _h_ += dailyconfig;
            _h_ += taskconfig.hashCode();
            return _h_;
        }
        
        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(chargenum).append(",");
            _sb_.append(receivestate).append(",");
            _sb_.append(lightnum).append(",");
            _sb_.append(flowerscore).append(",");
            _sb_.append(drawtimes).append(",");
            _sb_.append(awardstate).append(",");
            _sb_.append(cleardatatime).append(",");
            _sb_.append(costnum).append(",");
            _sb_.append(chargecleardatatime).append(",");
            _sb_.append(dailyconfig).append(",");
            _sb_.append(taskconfig).append(")");
            return _sb_.toString();
        }
    }
    /**
     * Reusable Data taken from a shared pool. Its assign overloads clear and refill the existing
     * maps instead of allocating new ones.
     */
    public static final class PoolData extends Data {
        /**
         * Shared by all PoolData objects. It is built in the static block below, and its newBean
         * supplies a fresh PoolData when the pool has none to give.
         */
        public static BeanPool<xbean.WinterActivityRole> dataPool;
        
        /**
         * Takes an object from the pool and overwrites all eleven fields from bean. When a
         * transaction is running, the object is also handed to xdb.Procedure.paddData.
         */
        public static PoolData newData(xbean.WinterActivityRole bean) {
            // The cast holds because the only newBean shown creates PoolData.
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            // These calls resolve to PoolData's own private assign, so the pooled object's maps
            // are cleared and refilled rather than replaced.
            if (bean instanceof WinterActivityRole) data.assign((WinterActivityRole)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Outside a transaction nothing else is told about the new object, and the caller
            // holds it alone.
            if (xdb.Transaction.current() != null) {
                xdb.Procedure.paddData(data);
            }
            return data;
        }
        
        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }
        
        @Override
        public void _reset_unsafe_() {
            awardstate.clear();
            taskconfig.clear();
        }
        
        /**
         * Every scalar is overwritten. The maps are cleared before copying, so no entry survives
         * from an earlier use of this pooled object.
         */
        private void assign(final WinterActivityRole _o_) {
            chargenum = _o_.chargenum;
            receivestate = _o_.receivestate;
            lightnum = _o_.lightnum;
            flowerscore = _o_.flowerscore;
            drawtimes = _o_.drawtimes;
            // Clearing instead of allocating keeps the map object already held by the pooled
            // instance.
            awardstate.clear();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.awardstate.entrySet()) 
                awardstate.put(_e_.getKey(), _e_.getValue());
            cleardatatime = _o_.cleardatatime;
            costnum = _o_.costnum;
            chargecleardatatime = _o_.chargecleardatatime;
            dailyconfig = _o_.dailyconfig;
            taskconfig.clear();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.taskconfig.entrySet()) 
                taskconfig.put(_e_.getKey(), _e_.getValue());
        }
        
        /**
         * Same clear-and-refill copy, this time from a Data, which may itself be another PoolData.
         */
        private void assign(final Data _o_) {
            chargenum = _o_.chargenum;
            receivestate = _o_.receivestate;
            lightnum = _o_.lightnum;
            flowerscore = _o_.flowerscore;
            drawtimes = _o_.drawtimes;
            awardstate.clear();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.awardstate.entrySet()) 
                awardstate.put(_e_.getKey(), _e_.getValue());
            cleardatatime = _o_.cleardatatime;
            costnum = _o_.costnum;
            chargecleardatatime = _o_.chargecleardatatime;
            dailyconfig = _o_.dailyconfig;
            taskconfig.clear();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.taskconfig.entrySet()) 
                taskconfig.put(_e_.getKey(), _e_.getValue());
        }
        
        @Override
        public xbean.WinterActivityRole copy() {
            return newData(this);
        }
        
        static {
            // Runs once when PoolData is first used, so dataPool exists before newData can be
            // called.
            dataPool = new BeanPool<xbean.WinterActivityRole>() {
                @Override
                protected xbean.WinterActivityRole newBean() {
                    return new PoolData();
                } 
            };
        }
    }
}
