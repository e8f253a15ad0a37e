/*
 * Holds online-reward progress: four long counters and an ordered list of int reward ids, in three
 * interchangeable forms. OnlineRewards is the managed bean, whose setters register rollback logs
 * before writing. Const is a read-only view over a bean, and Data is a detached copy, with
 * PoolData reusing Data instances from a shared pool. Every conversion copies fields through
 * assign overloads that dispatch on the source's runtime type. The bean and Data write the same
 * tagged byte layout in marshal, so either can read bytes produced by the other.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

/**
 * Managed form: every getter and setter calls _xdb_verify_unsafe_ before touching state, and
 * changes go through LogKey-keyed logs.
 */
public final class OnlineRewards extends XBean implements xbean.OnlineRewards {
    protected long totalonlinetime; // 在线总时长
    protected long sectiontime; // 阶段在线时长
    protected long lastonlinetime; // 最后一次上线时间
    protected long lastrewardtime;
    /**
     * A LinkedList keeps insertion order and allows duplicates; marshal writes the ids in this
     * order, and equals compares them in order.
     */
    protected LinkedList<Integer> receivedrewards; // 已领取阶段累计在线时长奖励id

    /**
     * Intentionally empty for the bean; only PoolData overrides this to hand itself back to its
     * pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Clears only the id list; the four long fields keep their current values.
     */
    public void _reset_unsafe_() {
        receivedrewards.clear();
    }

    /**
     * The int parameter is never read; it only separates this overload from the copying
     * constructor, which takes the same parent and name arguments. The longs start at 0 and the
     * list starts empty.
     */
    OnlineRewards(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        receivedrewards = new LinkedList<Integer>();
    }

    /**
     * Builds a standalone bean with no parent and no variable name.
     */
    public OnlineRewards() {
        this(0, null, null);
    }

    public OnlineRewards(OnlineRewards _o_) {
        this(_o_, null, null);
    }

    /**
     * Copies from any of the three forms; a Const is unwrapped with nThis so the fields are read
     * from its bean. Any other implementation of the interface throws
     * UnsupportedOperationException.
     */
    OnlineRewards(xbean.OnlineRewards _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof OnlineRewards)
            assign((OnlineRewards)_o1_);
        else if (_o1_ instanceof Data)
            assign((Data)_o1_);
        else if (_o1_ instanceof Const)
            assign(((Const)_o1_).nThis());
        else
            throw new UnsupportedOperationException();
    }

    /**
     * Verifies the source bean first, then copies the ids into a fresh LinkedList so the two beans
     * never share one list.
     */
    private void assign(OnlineRewards _o_) {
        _o_._xdb_verify_unsafe_();
        totalonlinetime = _o_.totalonlinetime;
        sectiontime = _o_.sectiontime;
        lastonlinetime = _o_.lastonlinetime;
        lastrewardtime = _o_.lastrewardtime;
        receivedrewards = new LinkedList<Integer>();
        receivedrewards.addAll(_o_.receivedrewards);
    }

    /**
     * A Data source is copied without a verify call, because Data carries no such check.
     */
    private void assign(Data _o_) {
        totalonlinetime = _o_.totalonlinetime;
        sectiontime = _o_.sectiontime;
        lastonlinetime = _o_.lastonlinetime;
        lastrewardtime = _o_.lastrewardtime;
        receivedrewards = new LinkedList<Integer>();
        receivedrewards.addAll(_o_.receivedrewards);
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)5);
        _os_.marshal((short)10241);
        _os_.marshal(totalonlinetime);
        _os_.marshal((short)10242);
        _os_.marshal(sectiontime);
        _os_.marshal((short)10243);
        _os_.marshal(lastonlinetime);
        _os_.marshal((short)10244);
        _os_.marshal(lastrewardtime);
        _os_.marshal((short)20485);
        {
            // The list is encoded into a separate stream as a compact count followed by each int,
            // then written into the caller's stream as one octets value. For example, ids [3, 7]
            // give count 2 and then the ints 3 and 7.
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(receivedrewards.size());
            for (Integer _v_ : receivedrewards)
                _os_.marshal(_v_.intValue());
            _temp_col_.marshal(_os_);
            // Restores the caller's stream so the method returns the stream it was given, not the
            // temporary one.
            _os_ = _temp_col_;
        }
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads the field count, then that many tag/value pairs. Field order is free because
        // dispatch is by tag, and a field missing from the input keeps its current value.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
                case 10241: {
                    totalonlinetime = _os_.unmarshal_long();
                    break;
                }
                case 10242: {
                    sectiontime = _os_.unmarshal_long();
                    break;
                }
                case 10243: {
                    lastonlinetime = _os_.unmarshal_long();
                    break;
                }
                case 10244: {
                    lastrewardtime = _os_.unmarshal_long();
                    break;
                }
                case 20485: {
                    {
                        OctetsStream _temp_col_ = _os_;
                        // The list arrives as one octets value, which is wrapped into its own
                        // stream and decoded there; the outer stream is put back after the loop.
                        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                        for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                            int _v_;
                            _v_ = 0;
                            _v_ = _os_.unmarshal_int();
                            // Ids are appended to whatever the list already holds.
                            receivedrewards.add(_v_);
                        }
                        _os_ = _temp_col_;
                    }
                    break;
                }
                default:
                    // Unknown tags are passed to skipUnknownField together with the stream, so the
                    // remaining pairs can still be read.
                    XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.OnlineRewards copy() {
        _xdb_verify_unsafe_();
        return new OnlineRewards(this);
    }

    @Override
    public xbean.OnlineRewards toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.OnlineRewards toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.OnlineRewards toBean() {
        _xdb_verify_unsafe_();
        return new OnlineRewards(this);
    }

    /**
     * Both toData and toDataIf build a fresh Data for the bean, whereas toBeanIf below returns
     * this because the object is already a bean.
     */
    @Override
    public xbean.OnlineRewards toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.OnlineRewards toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call creates a new Const view bound to this bean; it copies nothing, so later changes
     * to the bean show through it.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public long getTotalonlinetime() {
        _xdb_verify_unsafe_();
        return totalonlinetime;
    }

    @Override
    public long getSectiontime() {
        _xdb_verify_unsafe_();
        return sectiontime;
    }

    @Override
    public long getLastonlinetime() {
        _xdb_verify_unsafe_();
        return lastonlinetime;
    }

    @Override
    public long getLastrewardtime() {
        _xdb_verify_unsafe_();
        return lastrewardtime;
    }

    @Override
    public List<Integer> getReceivedrewards() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "receivedrewards"), receivedrewards);
    }

    @Override
    public List<Integer> getReceivedrewardsAsData() {
        _xdb_verify_unsafe_();
        xbean.__.OnlineRewards _o_ = this;
        List<Integer> receivedrewards = new LinkedList<Integer>();
        receivedrewards.addAll(_o_.receivedrewards);
        return receivedrewards;
    }

    @Override
    public void setTotalonlinetime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "totalonlinetime") {
            protected Log create() {
                return new LogLong(this, totalonlinetime) {
                    public void rollback() { totalonlinetime = _xdb_saved; }
                };
            }
        });
        totalonlinetime = _v_;
    }

    @Override
    public void setSectiontime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "sectiontime") {
            protected Log create() {
                return new LogLong(this, sectiontime) {
                    public void rollback() { sectiontime = _xdb_saved; }
                };
            }
        });
        sectiontime = _v_;
    }

    @Override
    public void setLastonlinetime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastonlinetime") {
            protected Log create() {
                return new LogLong(this, lastonlinetime) {
                    public void rollback() { lastonlinetime = _xdb_saved; }
                };
            }
        });
        lastonlinetime = _v_;
    }

    @Override
    public void setLastrewardtime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastrewardtime") {
            protected Log create() {
                return new LogLong(this, lastrewardtime) {
                    public void rollback() { lastrewardtime = _xdb_saved; }
                };
            }
        });
        lastrewardtime = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        OnlineRewards _o_ = null;
        if (_o1_ instanceof OnlineRewards) {
            _o_ = (OnlineRewards)_o1_;
        } else if (_o1_ instanceof Const) {
            _o_ = ((Const)_o1_).nThis();
        } else
            return false;
        if (totalonlinetime != _o_.totalonlinetime) return false;
        if (sectiontime != _o_.sectiontime) return false;
        if (lastonlinetime != _o_.lastonlinetime) return false;
        if (lastrewardtime != _o_.lastrewardtime) return false;
        if (!receivedrewards.equals(_o_.receivedrewards)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += (int)totalonlinetime;
        _h_ += (int)sectiontime;
        _h_ += (int)lastonlinetime;
        _h_ += (int)lastrewardtime;
        _h_ += receivedrewards.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(totalonlinetime).append(",");
        _sb_.append(sectiontime).append(",");
        _sb_.append(lastonlinetime).append(",");
        _sb_.append(lastrewardtime).append(",");
        _sb_.append(receivedrewards);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one change listener per field, using the same five names as the LogKeys in the
     * setters and in getReceivedrewards; a new field needs an entry here too.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("totalonlinetime"));
        lb.add(new ListenableChanged().setVarName("sectiontime"));
        lb.add(new ListenableChanged().setVarName("lastonlinetime"));
        lb.add(new ListenableChanged().setVarName("lastrewardtime"));
        lb.add(new ListenableChanged().setVarName("receivedrewards"));
        return lb;
    }

    /**
     * Read-only view over its enclosing bean: setters, resets and unmarshal throw, while
     * conversions, marshal and identity calls are delegated to the bean.
     */
    private class Const implements xbean.OnlineRewards {
        /**
         * Gives the assign overloads and equals direct access to the bean behind the view.
         */
        OnlineRewards nThis() {
            return OnlineRewards.this;
        }

        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        @Override
        public xbean.OnlineRewards copy() {
            return OnlineRewards.this.copy();
        }

        @Override
        public xbean.OnlineRewards toPoolData() {
            return OnlineRewards.this.toPoolData();
        }

        @Override
        public xbean.OnlineRewards toData() {
            return OnlineRewards.this.toData();
        }

        @Override
        public xbean.OnlineRewards toBean() {
            return OnlineRewards.this.toBean();
        }

        @Override
        public xbean.OnlineRewards toDataIf() {
            return OnlineRewards.this.toDataIf();
        }

        @Override
        public xbean.OnlineRewards toBeanIf() {
            return OnlineRewards.this.toBeanIf();
        }

        @Override
        public long getTotalonlinetime() {
            // The getters run the bean's verify and then read the bean's fields directly, without
            // copying them.
            _xdb_verify_unsafe_();
            return totalonlinetime;
        }

        @Override
        public long getSectiontime() {
            _xdb_verify_unsafe_();
            return sectiontime;
        }

        @Override
        public long getLastonlinetime() {
            _xdb_verify_unsafe_();
            return lastonlinetime;
        }

        @Override
        public long getLastrewardtime() {
            _xdb_verify_unsafe_();
            return lastrewardtime;
        }

        @Override
        public List<Integer> getReceivedrewards() {
            _xdb_verify_unsafe_();
            // Returns the live list through Consts.constList instead of the logged wrapper the
            // bean hands out.
            return Consts.constList(receivedrewards);
        }

        @Override
        public List<Integer> getReceivedrewardsAsData() {
            _xdb_verify_unsafe_();
            xbean.__.OnlineRewards _o_ = OnlineRewards.this;
            List<Integer> receivedrewards = new LinkedList<Integer>();
            receivedrewards.addAll(_o_.receivedrewards);
            return receivedrewards;
        }

        /**
         * The verify call still runs before the throw, so a failed check is reported ahead of the
         * unsupported write.
         */
        @Override
        public void setTotalonlinetime(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setSectiontime(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setLastonlinetime(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setLastrewardtime(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * Already a view, so it returns itself rather than wrapping again.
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
            return OnlineRewards.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            // Delegates, so a view writes exactly the bytes its bean would write.
            return OnlineRewards.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream arg0) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return OnlineRewards.this.xdbParent();
        }

        public boolean xdbManaged() {
            return OnlineRewards.this.xdbManaged();
        }

        public String xdbVarname() {
            return OnlineRewards.this.xdbVarname();
        }

        public Long xdbObjId() {
            return OnlineRewards.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            // Delegates to the bean's equals, which also unwraps a Const argument, so comparisons
            // between a view and its bean agree in both directions.
            return OnlineRewards.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return OnlineRewards.this.hashCode();
        }

        @Override
        public String toString() {
            return OnlineRewards.this.toString();
        }
    }

    /**
     * Detached form: no verify, no logs and no parent; setters assign directly, and
     * getReceivedrewards returns the list itself.
     */
    public static class Data implements xbean.OnlineRewards {
        protected long totalonlinetime; // 在线总时长
        protected long sectiontime; // 阶段在线时长
        protected long lastonlinetime; // 最后一次上线时间
        protected long lastrewardtime;
        protected LinkedList<Integer> receivedrewards; // 已领取阶段累计在线时长奖励id

        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        /**
         * An empty list, with all longs at 0.
         */
        public Data() {
            receivedrewards = new LinkedList<Integer>();
        }

        /**
         * Dispatches like the bean constructor, but the bean source is read here without calling
         * _xdb_verify_unsafe_.
         */
        Data(xbean.OnlineRewards _o1_) {
            if (_o1_ instanceof OnlineRewards)
                assign((OnlineRewards)_o1_);
            else if (_o1_ instanceof Data)
                assign((Data)_o1_);
            else if (_o1_ instanceof Const)
                assign(((Const)_o1_).nThis());
            else
                throw new UnsupportedOperationException();
        }

        private void assign(OnlineRewards _o_) {
            totalonlinetime = _o_.totalonlinetime;
            sectiontime = _o_.sectiontime;
            lastonlinetime = _o_.lastonlinetime;
            lastrewardtime = _o_.lastrewardtime;
            // Each Data owns a fresh list, so editing it never reaches the source.
            receivedrewards = new LinkedList<Integer>();
            receivedrewards.addAll(_o_.receivedrewards);
        }

        private void assign(Data _o_) {
            totalonlinetime = _o_.totalonlinetime;
            sectiontime = _o_.sectiontime;
            lastonlinetime = _o_.lastonlinetime;
            lastrewardtime = _o_.lastrewardtime;
            receivedrewards = new LinkedList<Integer>();
            receivedrewards.addAll(_o_.receivedrewards);
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)5);
            _os_.marshal((short)10241);
            _os_.marshal(totalonlinetime);
            _os_.marshal((short)10242);
            _os_.marshal(sectiontime);
            _os_.marshal((short)10243);
            _os_.marshal(lastonlinetime);
            _os_.marshal((short)10244);
            _os_.marshal(lastrewardtime);
            _os_.marshal((short)20485);
            {
                OctetsStream _temp_col_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(receivedrewards.size());
                for (Integer _v_ : receivedrewards)
                    _os_.marshal(_v_.intValue());
                _temp_col_.marshal(_os_);
                _os_ = _temp_col_;
            }
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // Same tag-driven decoding as the bean's unmarshal, without the verify call.
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                    case 10241: {
                        totalonlinetime = _os_.unmarshal_long();
                        break;
                    }
                    case 10242: {
                        sectiontime = _os_.unmarshal_long();
                        break;
                    }
                    case 10243: {
                        lastonlinetime = _os_.unmarshal_long();
                        break;
                    }
                    case 10244: {
                        lastrewardtime = _os_.unmarshal_long();
                        break;
                    }
                    case 20485: {
                        {
                            OctetsStream _temp_col_ = _os_;
                            _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                            for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                                int _v_;
                                _v_ = 0;
                                _v_ = _os_.unmarshal_int();
                                // Appends to the existing list contents.
                                receivedrewards.add(_v_);
                            }
                            _os_ = _temp_col_;
                        }
                        break;
                    }
                    default:
                        XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.OnlineRewards copy() {
            // A plain Data copy; PoolData overrides this to draw from the pool instead.
            return new Data(this);
        }

        @Override
        public xbean.OnlineRewards toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.OnlineRewards toData() {
            return new Data(this);
        }

        @Override
        public xbean.OnlineRewards toBean() {
            // Builds an unmanaged bean with a null parent; toBeanIf does the same because a Data
            // is never already a bean.
            return new OnlineRewards(this, null, null);
        }

        @Override
        public xbean.OnlineRewards toDataIf() {
            // Already a Data, so no copy is made.
            return this;
        }

        @Override
        public xbean.OnlineRewards toBeanIf() {
            return new OnlineRewards(this, null, null);
        }

        /**
         * Data has no parent, name or id, so the xdb metadata queries are unsupported, as is
         * toConst.
         */
        public boolean xdbManaged() { throw new UnsupportedOperationException(); }

        public Bean xdbParent() { throw new UnsupportedOperationException(); }

        public String xdbVarname() { throw new UnsupportedOperationException(); }

        public Long xdbObjId() { throw new UnsupportedOperationException(); }

        public Bean toConst() { throw new UnsupportedOperationException(); }

        public boolean isConst() { return false; }

        @Override
        public boolean isData() { return true; }


        @Override
        public long getTotalonlinetime() {
            return totalonlinetime;
        }

        @Override
        public long getSectiontime() {
            return sectiontime;
        }

        @Override
        public long getLastonlinetime() {
            return lastonlinetime;
        }

        @Override
        public long getLastrewardtime() {
            return lastrewardtime;
        }

        @Override
        public List<Integer> getReceivedrewards() {
            // Returns the field itself, so callers edit this Data's list directly.
            return receivedrewards;
        }

        @Override
        public List<Integer> getReceivedrewardsAsData() {
            Data _o_ = this;
            List<Integer> receivedrewards = new LinkedList<Integer>();
            receivedrewards.addAll(_o_.receivedrewards);
            return receivedrewards;
        }

        @Override
        public void setTotalonlinetime(long _v_) {
            totalonlinetime = _v_;
        }

        @Override
        public void setSectiontime(long _v_) {
            sectiontime = _v_;
        }

        @Override
        public void setLastonlinetime(long _v_) {
            lastonlinetime = _v_;
        }

        @Override
        public void setLastrewardtime(long _v_) {
            lastrewardtime = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (totalonlinetime != _o_.totalonlinetime) return false;
                if (sectiontime != _o_.sectiontime) return false;
                if (lastonlinetime != _o_.lastonlinetime) return false;
                if (lastrewardtime != _o_.lastrewardtime) return false;
                if (!receivedrewards.equals(_o_.receivedrewards)) return false;
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += (int)totalonlinetime;
            _h_ += (int)sectiontime;
            _h_ += (int)lastonlinetime;
            _h_ += (int)lastrewardtime;
            _h_ += receivedrewards.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(totalonlinetime).append(",");
            _sb_.append(sectiontime).append(",");
            _sb_.append(lastonlinetime).append(",");
            _sb_.append(lastrewardtime).append(",");
            _sb_.append(receivedrewards);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Data subclass whose instances are recycled through dataPool; assign refills the existing
     * list instead of replacing it.
     */
    public static final class PoolData extends Data {
        public void _reset_unsafe_add_() {
            // Returns this instance to dataPool for reuse.
            dataPool._reset_unsafe_add_(this);
        }

        public void _reset_unsafe_() {
            // Clears only the list; the longs stay until the next assign overwrites them.
            receivedrewards.clear();
        }


        /**
         * Shared by all threads through a static field; newBean supplies an empty PoolData
         * whenever the pool has to create one.
         */
        public static BeanPool<xbean.OnlineRewards> dataPool = new BeanPool<xbean.OnlineRewards>() {
            protected xbean.OnlineRewards newBean() {
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.OnlineRewards bean) {
            // The cast depends on newBean returning PoolData. The pooled instance is obtained
            // before the null check and the type dispatch run.
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof OnlineRewards)
                data.assign((OnlineRewards)bean);
            else if (bean instanceof Data)
                data.assign((Data)bean);
            else if (bean instanceof Const)
                data.assign(((Const)bean).nThis());
            else
                throw new UnsupportedOperationException();
            // Inside a running transaction, the pooled copy is handed to Procedure.paddData.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        /**
         * Keeps the pooled list object: it is cleared and refilled rather than replaced with a new
         * LinkedList.
         */
        private void assign(OnlineRewards _o_) {
            totalonlinetime = _o_.totalonlinetime;
            sectiontime = _o_.sectiontime;
            lastonlinetime = _o_.lastonlinetime;
            lastrewardtime = _o_.lastrewardtime;
            receivedrewards.clear();
            receivedrewards.addAll(_o_.receivedrewards);
        }

        private void assign(Data _o_) {
            // Same clear-and-refill as the bean overload, so repeated reuse keeps one list per
            // pooled instance.
            totalonlinetime = _o_.totalonlinetime;
            sectiontime = _o_.sectiontime;
            lastonlinetime = _o_.lastonlinetime;
            lastrewardtime = _o_.lastrewardtime;
            receivedrewards.clear();
            receivedrewards.addAll(_o_.receivedrewards);
        }

        @Override
        public xbean.OnlineRewards copy() {
            // A PoolData copy comes from the pool again, not from new Data.
            return PoolData.newData(this);
        }
    }
}
