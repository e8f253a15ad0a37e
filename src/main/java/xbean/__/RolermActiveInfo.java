/*
 * Holds an int count, a map from long keys to int values and a long time value, in three forms
 * that share one interface: the transactional bean, a read-only Const view over a bean, and plain
 * Data with its pooled subclass PoolData. Changes on the bean first pass _xdb_verify_unsafe_ and
 * log the old value through Logs, so a rollback can restore it. Data and PoolData assign their
 * fields directly. Every form writes the same tagged binary layout and reads it back by tag, and
 * the assign and copy paths convert between the forms.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.util.BeanPool;

public final class RolermActiveInfo extends XBean implements xbean.RolermActiveInfo {
    protected int num;
    /**
     * Keys are long and values int. Every constructor path allocates this map, and unmarshal only
     * ever replaces it with another map, so the field is never left null.
     */
    protected /*杀死怪物数*/java.util.HashMap<Long,Integer> killnpcmap; // (killnpcmap)怪物编号，数量
    protected /*最后刷新时间*/long lastsettime;
    /**
     * Does nothing for the bean; only PoolData's version hands an instance back to dataPool.
     */
    public void _reset_unsafe_add_() {
    
    }
    /**
     * Only the map is cleared; num and lastsettime keep their current values.
     */
    public void _reset_unsafe_() {
        killnpcmap.clear();
    
    }
    /**
     * The int argument is ignored and only keeps this signature apart from the copying
     * constructor. Passing null parent and varname, as the public no-argument constructor does,
     * gives a bean with no parent.
     */
    RolermActiveInfo(int _xdb_unused_, XBean _xdb_parent_, String _xdb_varname_) {
        super(_xdb_parent_, _xdb_varname_);
    
        killnpcmap = new java.util.HashMap<Long,Integer>();
    }
    public RolermActiveInfo() {
        this(0, null, null);
    }
    public RolermActiveInfo(RolermActiveInfo _o_) {
        this(_o_, null, null);
    }
    /**
     * Chooses the assign overload by the source's runtime type. A Const is unwrapped to the bean
     * it views, and any other implementation of the interface throws
     * UnsupportedOperationException.
     */
    RolermActiveInfo(xbean.RolermActiveInfo _o_, XBean _xdb_parent_, String _xdb_varname_) {
        super(_xdb_parent_, _xdb_varname_);
        if (_o_ instanceof RolermActiveInfo) assign((RolermActiveInfo)_o_);
        else if (_o_ instanceof Data) assign((Data)_o_);
        else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
        else throw new UnsupportedOperationException();
    }
    /**
     * Verifies the source bean before reading it. The map is copied entry by entry so that the two
     * beans never share one HashMap; Long keys and Integer values are immutable, so copying the
     * entries is enough.
     */
    private void assign(RolermActiveInfo _o_) {
        _o_._xdb_verify_unsafe_();
        num = _o_.num;
        killnpcmap = new java.util.HashMap<Long,Integer>();
        for (java.util.Map.Entry<Long, Integer> _e_ : _o_.killnpcmap.entrySet())
            killnpcmap.put(_e_.getKey(), _e_.getValue());
        lastsettime = _o_.lastsettime;
    }
    /**
     * No verify step here, because Data has no such check.
     */
    private void assign(Data _o_) {
        num = _o_.num;
        killnpcmap = new java.util.HashMap<Long,Integer>();
        for (java.util.Map.Entry<Long, Integer> _e_ : _o_.killnpcmap.entrySet())
            killnpcmap.put(_e_.getKey(), _e_.getValue());
        lastsettime = _o_.lastsettime;
    }
    /**
     * Writes the field count 3, then each field as a short tag followed by its value, in the order
     * num, map, lastsettime. Unmarshal matches fields by tag, not by position, so the count
     * written must equal the number of tagged blocks that follow.
     */
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        com.goldhuman.Common.Marshal.OctetsStream _os1_ = _os_;
        _os_.marshal((short)3);
        {
            _os1_.marshal((short)8193);
            _os1_.marshal(num);
        }
        {
            _os1_.marshal((short)22530);
            com.goldhuman.Common.Marshal.OctetsStream _os_h_ = _os1_;
            // The map goes into a separate stream. For example, {5=2, 9=1} gives the compact count
            // 2, then 5L, 2, 9L, 1. That stream is then marshalled into the outer one as a single
            // value.
            _os1_ = new com.goldhuman.Common.Marshal.OctetsStream();
            _os1_.compact_uint32(killnpcmap.size());
            for (java.util.Map.Entry<Long, Integer> _e_ : killnpcmap.entrySet()) {
                _os1_.marshal(_e_.getKey().longValue());
                _os1_.marshal(_e_.getValue().intValue());
            }
            _os_h_.marshal(_os1_);
            // Switches writing back to the outer stream. Without this step, lastsettime would be
            // written into the inner stream, which is discarded.
            _os1_ = _os_h_;
        }
        {
            _os1_.marshal((short)10243);
            _os1_.marshal(lastsettime);
        }
        return _os1_;
    }
    /**
     * Reads the count, then that many tag and value pairs. Unknown tags go to
     * XBean.skipUnknownField. A field whose tag is missing from the input keeps its current value.
     */
    public final OctetsStream unmarshal(OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
        _xdb_verify_unsafe_();
        com.goldhuman.Common.Marshal.OctetsStream _os1_ = _os_;
        for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
            short _t_ = _os_.unmarshal_short();
            switch (_t_) {
            case 8193: {
                num = _os1_.unmarshal_int();
                break;
            }
            case 10243: {
                lastsettime = _os1_.unmarshal_long();
                break;
            }
            case 22530: {
                com.goldhuman.Common.Marshal.OctetsStream _os_h_ = _os1_;
                // The map block is read as one Octets value and wrapped, so reading the entries
                // stays inside that block. _os_h_ keeps the outer stream so it can be restored
                // after the loop.
                _os1_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_os_h_.unmarshal_Octets());
                // With 20 entries the map is replaced by a HashMap of capacity 40. With 3 entries
                // the decoded pairs are put into the current map, so a key already present takes
                // the decoded value and other existing keys stay.
                int _j_ = _os1_.uncompact_uint32();
                // larger maps get a fresh, presized map
                if (_j_ >= 12) killnpcmap = new java.util.HashMap<Long,Integer>(_j_ * 2);
                for (; _j_ > 0; --_j_) {
                    long _k_ = 0;
                    _k_ = _os1_.unmarshal_long();
                    int _v_ = 0;
                    _v_ = _os1_.unmarshal_int();
                    killnpcmap.put(_k_, _v_);
                }
                _os1_ = _os_h_;
                break;
            }
            default:
                XBean.skipUnknownField(_t_, _os1_);
            }
        }
        return _os1_;
    }
    /**
     * Both copy and toBean build a new bean with no parent through the public copying constructor,
     * whereas toBeanIf returns this bean itself.
     */
    public xbean.RolermActiveInfo copy() {
        _xdb_verify_unsafe_();
        return new RolermActiveInfo(this);
    }
    /**
     * Takes a pooled Data filled from this bean; see PoolData.newData.
     */
    public xbean.RolermActiveInfo toPoolData() {
        return PoolData.newData(this);
    }
    public xbean.RolermActiveInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }
    public xbean.RolermActiveInfo toBean() {
        _xdb_verify_unsafe_();
        return new RolermActiveInfo(this); // same as copy
    }
    public xbean.RolermActiveInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }
    public xbean.RolermActiveInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }
    /**
     * Each call creates a new Const, but every one views this same bean, so later changes to the
     * bean show through it.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }
    public int getNum() {
        _xdb_verify_unsafe_();
        return num;
    }
    /**
     * Returns the map wrapped by Logs.logMap under a LogKey naming this bean and "killnpcmap", so
     * writes go through the logging wrapper rather than to the raw field.
     */
    public java.util.Map<Long,Integer> getKillnpcmap() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "killnpcmap"), killnpcmap); 
    }
    /**
     * Returns an independent HashMap copy. Changes made to it neither reach the bean nor are
     * logged.
     */
    public java.util.Map<Long,Integer> getKillnpcmapAsData() {
        _xdb_verify_unsafe_();
        RolermActiveInfo _o_ = this;
        java.util.Map<Long,Integer> killnpcmap = new java.util.HashMap<Long,Integer>();
        for (java.util.Map.Entry<Long, Integer> _e_ : _o_.killnpcmap.entrySet())
            killnpcmap.put(_e_.getKey(), _e_.getValue());
        return killnpcmap;
    }
    public long getLastsettime() {
        _xdb_verify_unsafe_();
        return lastsettime;
    }
    /**
     * The LogInt captures the current num before the assignment below, and its rollback writes
     * that saved value back. Moving the assignment ahead of logIf would save the new value
     * instead.
     */
    public void setNum(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "num") {
            protected Log create() {
                return new xdb.logs.LogInt(this, RolermActiveInfo.this.num) {
                    public void rollback() { RolermActiveInfo.this.num = _xdb_saved; }
                };
            }
        });
        num = _v_;
    }
    /**
     * Logs the old value in the same way as setNum, using LogLong for the long field.
     */
    public void setLastsettime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastsettime") {
            protected Log create() {
                return new xdb.logs.LogLong(this, RolermActiveInfo.this.lastsettime) {
                    public void rollback() { RolermActiveInfo.this.lastsettime = _xdb_saved; }
                };
            }
        });
        lastsettime = _v_;
    }
    /**
     * Accepts another bean, or a Const, which is compared through its bean. A Data with identical
     * values is never equal, and null or any other type returns false.
     */
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        RolermActiveInfo _o_ = null;
        if (_o1_ instanceof RolermActiveInfo) _o_ = (RolermActiveInfo)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (num != _o_.num) return false;
        if (!killnpcmap.equals(_o_.killnpcmap)) return false;
        if (lastsettime != _o_.lastsettime) return false;
        return true;
    }
    /**
     * Adds up the fields. The long is narrowed to int by the compound assignment, keeping its low
     * 32 bits. For example, num 2, an empty map (hash 0) and lastsettime 4294967297 give (int)(2 +
     * 4294967297) = 3.
     */
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += num;
        _h_ += killnpcmap.hashCode();
        _h_ += lastsettime;
        return _h_;
    }
    /**
     * Produces text such as "(2,{5=1},100)": num, then the map's own toString, then lastsettime.
     */
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(num).append(",");
        _sb_.append(killnpcmap).append(",");
        _sb_.append(lastsettime);
        _sb_.append(")");
        return _sb_.toString();
    }
    /**
     * Registers one listenable per field: ListenableMap for the map and ListenableChanged for the
     * two scalars. The names are the same strings used in the LogKeys of the setters and of
     * getKillnpcmap.
     */
    public Listenable newListenable() {
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        lb.add(new xdb.logs.ListenableChanged().setVarName("num"));
        lb.add(new xdb.logs.ListenableMap().setVarName("killnpcmap"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("lastsettime"));
        return lb;
    }
    /**
     * Read-only view over the enclosing bean. Getters verify and then read the bean's live fields.
     * Setters, unmarshal and both resets throw, and the conversions, marshal and the xdb accessors
     * delegate to the bean.
     */
    private class Const implements xbean.RolermActiveInfo {
        RolermActiveInfo nThis() {
            return RolermActiveInfo.this;
        }
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }
        public xbean.RolermActiveInfo copy() {
            return RolermActiveInfo.this.copy();
        }
        public xbean.RolermActiveInfo toPoolData() {
            return RolermActiveInfo.this.toPoolData();
        }
        public xbean.RolermActiveInfo toData() {
            return RolermActiveInfo.this.toData();
        }
        public xbean.RolermActiveInfo toBean() {
            return RolermActiveInfo.this.toBean();
        }
        public xbean.RolermActiveInfo toDataIf() {
            return RolermActiveInfo.this.toDataIf();
        }
        public xbean.RolermActiveInfo toBeanIf() {
            return RolermActiveInfo.this.toBeanIf();
        }
        public int getNum() {
            RolermActiveInfo.this._xdb_verify_unsafe_();
            return num;
        }
        public java.util.Map<Long,Integer> getKillnpcmap() {
            RolermActiveInfo.this._xdb_verify_unsafe_();
            // Wraps the bean's live map with xdb.Consts.constMap instead of the logging wrapper
            // the bean uses.
            return xdb.Consts.constMap(killnpcmap); 
        }
        public java.util.Map<Long,Integer> getKillnpcmapAsData() {
            RolermActiveInfo.this._xdb_verify_unsafe_();
            RolermActiveInfo _o_ = RolermActiveInfo.this;
            java.util.Map<Long,Integer> killnpcmap = new java.util.HashMap<Long,Integer>();
            for (java.util.Map.Entry<Long, Integer> _e_ : _o_.killnpcmap.entrySet())
                killnpcmap.put(_e_.getKey(), _e_.getValue());
            return killnpcmap;
        }
        public long getLastsettime() {
            RolermActiveInfo.this._xdb_verify_unsafe_();
            return lastsettime;
        }
        public void setNum(int _v_) {
            RolermActiveInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        public void setLastsettime(long _v_) {
            RolermActiveInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        /**
         * Returns this view itself rather than creating another Const.
         */
        public Bean toConst() {
            RolermActiveInfo.this._xdb_verify_unsafe_();
            return this;
        }
        public boolean isConst() {
            RolermActiveInfo.this._xdb_verify_unsafe_();
            return true;
        }
        public boolean isData() {
            return RolermActiveInfo.this.isData();
        }
        public OctetsStream marshal(OctetsStream _os_) {
            return RolermActiveInfo.this.marshal(_os_);
        }
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            RolermActiveInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        public Bean xdbParent() {
            return RolermActiveInfo.this.xdbParent();
        }
        public boolean xdbManaged() {
            return RolermActiveInfo.this.xdbManaged();
        }
        public String xdbVarname() {
            return RolermActiveInfo.this.xdbVarname();
        }
        public Long xdbObjId() {
            return RolermActiveInfo.this.xdbObjId();
        }
        @Override
        public boolean equals(Object _o1_) {
            return RolermActiveInfo.this.equals(_o1_);
        }
        @Override
        public int hashCode() {
            return RolermActiveInfo.this.hashCode();
        }
        @Override
        public String toString() {
            return RolermActiveInfo.this.toString();
        }
    }
    /**
     * Plain copy of the bean's fields with no parent, no verify step and no logging; setters
     * assign directly. The xdb accessor methods, toConst and both resets throw
     * UnsupportedOperationException.
     */
    public static class Data implements xbean.RolermActiveInfo {
        protected int num;
        protected /*杀死怪物数*/java.util.HashMap<Long,Integer> killnpcmap; // (killnpcmap)怪物编号，数量
        protected /*最后刷新时间*/long lastsettime;
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }
        public Data() {
            killnpcmap = new java.util.HashMap<Long,Integer>();
        }
        /**
         * Only reachable from the bean's conversions and from subclasses. The assign overload
         * chosen by the source's runtime type allocates a fresh map.
         */
        Data(xbean.RolermActiveInfo _o1_) {
            if (_o1_ instanceof RolermActiveInfo) assign((RolermActiveInfo)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }
        private void assign(RolermActiveInfo _o_) {
            num = _o_.num;
            killnpcmap = new java.util.HashMap<Long,Integer>();
            for (java.util.Map.Entry<Long, Integer> _e_ : _o_.killnpcmap.entrySet())
                killnpcmap.put(_e_.getKey(), _e_.getValue());
            lastsettime = _o_.lastsettime;
        }
        private void assign(Data _o_) {
            num = _o_.num;
            killnpcmap = new java.util.HashMap<Long,Integer>();
            for (java.util.Map.Entry<Long, Integer> _e_ : _o_.killnpcmap.entrySet())
                killnpcmap.put(_e_.getKey(), _e_.getValue());
            lastsettime = _o_.lastsettime;
        }
        /**
         * Writes the same layout as the bean's marshal, so bytes from either form can be read by
         * either unmarshal.
         */
        public final OctetsStream marshal(OctetsStream _os_) {
            com.goldhuman.Common.Marshal.OctetsStream _os1_ = _os_;
            _os_.marshal((short)3);
            {
                _os1_.marshal((short)8193);
                _os1_.marshal(num);
            }
            {
                _os1_.marshal((short)22530);
                com.goldhuman.Common.Marshal.OctetsStream _os_h_ = _os1_;
                _os1_ = new com.goldhuman.Common.Marshal.OctetsStream();
                _os1_.compact_uint32(killnpcmap.size());
                for (java.util.Map.Entry<Long, Integer> _e_ : killnpcmap.entrySet()) {
                    _os1_.marshal(_e_.getKey().longValue());
                    _os1_.marshal(_e_.getValue().intValue());
                }
                _os_h_.marshal(_os1_);
                _os1_ = _os_h_;
            }
            {
                _os1_.marshal((short)10243);
                _os1_.marshal(lastsettime);
            }
            return _os1_;
        }
        /**
         * Same reading logic as the bean's unmarshal, including the rule that below 12 entries the
         * pairs are put into the existing map.
         */
        public final OctetsStream unmarshal(OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
            com.goldhuman.Common.Marshal.OctetsStream _os1_ = _os_;
            for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
                short _t_ = _os_.unmarshal_short();
                switch (_t_) {
                case 8193: {
                    num = _os1_.unmarshal_int();
                    break;
                }
                case 10243: {
                    lastsettime = _os1_.unmarshal_long();
                    break;
                }
                case 22530: {
                    com.goldhuman.Common.Marshal.OctetsStream _os_h_ = _os1_;
                    _os1_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_os_h_.unmarshal_Octets());
                    int _j_ = _os1_.uncompact_uint32();
                    // larger maps get a fresh, presized map
                    if (_j_ >= 12) killnpcmap = new java.util.HashMap<Long,Integer>(_j_ * 2);
                    for (; _j_ > 0; --_j_) {
                        long _k_ = 0;
                        _k_ = _os1_.unmarshal_long();
                        int _v_ = 0;
                        _v_ = _os1_.unmarshal_int();
                        killnpcmap.put(_k_, _v_);
                    }
                    _os1_ = _os_h_;
                    break;
                }
                default:
                    XBean.skipUnknownField(_t_, _os1_);
                }
            }
            return _os1_;
        }
        /**
         * copy always builds a new Data, while toDataIf below returns this instance unchanged.
         */
        public xbean.RolermActiveInfo copy() {
            return new Data(this);
        }
        public xbean.RolermActiveInfo toPoolData() {
            return PoolData.newData(this);
        }
        public xbean.RolermActiveInfo toData() {
            return new Data(this);
        }
        /**
         * Both toBean and toBeanIf build a new bean with no parent from this Data.
         */
        public xbean.RolermActiveInfo toBean() {
            return new RolermActiveInfo(this, null, null);
        }
        public xbean.RolermActiveInfo toDataIf() {
            return this;
        }
        public xbean.RolermActiveInfo toBeanIf() {
            return new RolermActiveInfo(this, null, null);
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
        public boolean isData() {
            return true;
        }
        public int getNum() {
            return num;
        }
        /**
         * Returns the live map with no wrapper, so edits change this Data directly.
         */
        public java.util.Map<Long,Integer> getKillnpcmap() {
            return killnpcmap; 
        }
        /**
         * Returns an independent HashMap copy that this Data does not see.
         */
        public java.util.Map<Long,Integer> getKillnpcmapAsData() {
            Data _o_ = this;
            java.util.Map<Long,Integer> killnpcmap = new java.util.HashMap<Long,Integer>();
            for (java.util.Map.Entry<Long, Integer> _e_ : _o_.killnpcmap.entrySet())
                killnpcmap.put(_e_.getKey(), _e_.getValue());
            return killnpcmap;
        }
        public long getLastsettime() {
            return lastsettime;
        }
        public void setNum(int _v_) {
            num = _v_;
        }
        public void setLastsettime(long _v_) {
            lastsettime = _v_;
        }
        /**
         * Only another Data, including a PoolData, can be equal. A bean with the same values
         * returns false.
         */
        public final boolean equals(Object _o1_) {
            if (!(_o1_ instanceof Data)) return false;
            Data _o_ = (Data)_o1_;
            if (num != _o_.num) return false;
            if (!killnpcmap.equals(_o_.killnpcmap)) return false;
            if (lastsettime != _o_.lastsettime) return false;
            return true;
        }
        /**
         * Same summing as the bean's hashCode, so a Data and a bean with equal fields hash alike
         * even though they never compare equal.
         */
        public final int hashCode() {
            int _h_ = 0;
            _h_ += num;
            _h_ += killnpcmap.hashCode();
            _h_ += lastsettime;
            return _h_;
        }
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(num).append(",");
            _sb_.append(killnpcmap).append(",");
            _sb_.append(lastsettime);
            _sb_.append(")");
            return _sb_.toString();
        }
    }
    /**
     * Data whose instances come from the static dataPool. When the pool needs a new one, newBean
     * builds it through the Data constructor, which allocates the map.
     */
    public static final class PoolData extends Data {
        public static BeanPool<xbean.RolermActiveInfo> dataPool = new BeanPool<xbean.RolermActiveInfo>() {
            protected xbean.RolermActiveInfo newBean() {
                return new PoolData();
            }
        };
        /**
         * Takes an instance from dataPool and copies the source's state into it, unwrapping a
         * Const to its bean. A null source throws NullPointerException. Inside a current
         * transaction the instance is also passed to Procedure.paddData.
         */
        public static PoolData newData(xbean.RolermActiveInfo _o_) {
            PoolData _d_ = (PoolData)dataPool.get();
            if (_o_ == null) throw new NullPointerException();
            if (_o_ instanceof RolermActiveInfo) _d_.assign((RolermActiveInfo)_o_);
            else if (_o_ instanceof Data) _d_.assign((Data)_o_);
            else if (_o_ instanceof Const) _d_.assign(((Const)_o_).nThis());
            else throw new UnsupportedOperationException();
            if (Transaction.current() != null)
                Procedure.paddData(_d_);
            return _d_;
        }
        public void _reset_unsafe_add_() {
            // Hands this instance back to dataPool.
            dataPool._reset_unsafe_add_(this);
        }
        public void _reset_unsafe_() {
            // Clears only the map; num and lastsettime stay until the next assign overwrites them.
            killnpcmap.clear();
        }
        /**
         * Clears and refills the existing map instead of allocating a new one, so a reused
         * instance keeps its HashMap object. These private overloads, not Data's, are the ones
         * newData calls on its PoolData reference.
         */
        private void assign(RolermActiveInfo _o_) {
            num = _o_.num;
            killnpcmap.clear();
            for (java.util.Map.Entry<Long, Integer> _e_ : _o_.killnpcmap.entrySet())
                killnpcmap.put(_e_.getKey(), _e_.getValue());
            lastsettime = _o_.lastsettime;
        }
        private void assign(Data _o_) {
            num = _o_.num;
            killnpcmap.clear();
            for (java.util.Map.Entry<Long, Integer> _e_ : _o_.killnpcmap.entrySet())
                killnpcmap.put(_e_.getKey(), _e_.getValue());
            lastsettime = _o_.lastsettime;
        }
        /**
         * Returns another pooled instance rather than a plain Data.
         */
        public xbean.RolermActiveInfo copy() {
            return newData(this);
        }
    }
}
