/*
 * Holds four long values for one queued team member (a role id, a number id, a join time and a
 * field named future) in interchangeable forms that share the xbean.TeamWaiterQueue interface. The
 * outer class is the transactional bean: its setters register an undo log before each write, and
 * its inner Const class is a read-only view over it. Data is a detached copy with no logging, and
 * PoolData is a Data taken from a shared BeanPool. Constructors and the copy, toData, toBean and
 * toPoolData conversions move all four fields between these forms. The bean and Data marshal and
 * unmarshal the same tagged binary layout, and Const writes through its bean, so bytes written by
 * any of them can be read by the bean or a Data.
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
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

@SuppressWarnings({"unused"})
public final class TeamWaiterQueue extends XBean implements xbean.TeamWaiterQueue {
    protected long roleid; // 队员id
    protected long numberid; // 编号
    protected long jointime; // 进入队列时间
    // Handled like the other three fields: copied, serialized under tag 10244, logged on set and
    // compared in equals.
    protected long future;

    // Has no body on the bean, while PoolData returns itself to its pool from this hook and Const
    // and Data throw.
    public void _reset_unsafe_add_() {

    }

    public void _reset_unsafe_() {
    }

    // The unused int parameter only gives this base constructor a signature distinct from the
    // copying constructor below; it records the parent bean and variable name and leaves all four
    // fields at 0.
    TeamWaiterQueue(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
    }

    // Creates a detached bean with no parent and no variable name, every field starting at 0.
    public TeamWaiterQueue() {
        this(0, null, null);
    }

    public TeamWaiterQueue(TeamWaiterQueue _o_) {
        this(_o_, null, null);
    }

    // Copies from a form chosen by runtime type: a Const is unwrapped to the bean it views, and
    // any other implementation, or null, ends in UnsupportedOperationException.
    TeamWaiterQueue(xbean.TeamWaiterQueue _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof TeamWaiterQueue) {
            assign((TeamWaiterQueue) _o1_);
        } else if (_o1_ instanceof Data) {
            assign((Data) _o1_);
        } else if (_o1_ instanceof Const) {
            assign(((Const) _o1_).nThis());
        } else {
            throw new UnsupportedOperationException();
        }
    }

    // Calls the source bean's verify hook before reading its fields; the Data overload below reads
    // without such a call.
    private void assign(TeamWaiterQueue _o_) {
        _o_._xdb_verify_unsafe_();
        roleid = _o_.roleid;
        numberid = _o_.numberid;
        jointime = _o_.jointime;
        future = _o_.future;
    }

    private void assign(Data _o_) {
        roleid = _o_.roleid;
        numberid = _o_.numberid;
        jointime = _o_.jointime;
        future = _o_.future;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short) 4);
        _os_.marshal((short) 10241);
        _os_.marshal(this.roleid);
        _os_.marshal((short) 10242);
        _os_.marshal(this.numberid);
        _os_.marshal((short) 10243);
        _os_.marshal(this.jointime);
        _os_.marshal((short) 10244);
        _os_.marshal(this.future);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _num_ = _os_.unmarshal_short(); _num_ > 0; --_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
                case 10241: {
                    this.roleid = _os_.unmarshal_long();
                    break;
                }
                case 10242: {
                    this.numberid = _os_.unmarshal_long();
                    break;
                }
                case 10243: {
                    this.jointime = _os_.unmarshal_long();
                    break;
                }
                case 10244: {
                    this.future = _os_.unmarshal_long();
                    break;
                }
                default: {
                    XBean.skipUnknownField(_tid_, _os_);
                    break;
                }
            }
        }
        return _os_;
    }

    @Override
    public xbean.TeamWaiterQueue copy() {
        _xdb_verify_unsafe_();
        return new TeamWaiterQueue(this);
    }

    @Override
    public xbean.TeamWaiterQueue toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.TeamWaiterQueue toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.TeamWaiterQueue toBean() {
        _xdb_verify_unsafe_();
        return new TeamWaiterQueue(this);
    }

    @Override
    public xbean.TeamWaiterQueue toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.TeamWaiterQueue toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    // Each call wraps this bean in a new Const view that holds no copies and so reflects later
    // changes.
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }


    @Override
    public long getRoleid() {
        _xdb_verify_unsafe_();
        return this.roleid;
    }

    @Override
    public long getNumberid() {
        _xdb_verify_unsafe_();
        return this.numberid;
    }

    @Override
    public long getJointime() {
        _xdb_verify_unsafe_();
        return this.jointime;
    }

    @Override
    public long getFuture() {
        _xdb_verify_unsafe_();
        return this.future;
    }

    @Override
    public void setRoleid(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "roleid") {
            protected Log create() {
                return new LogLong(this, TeamWaiterQueue.this.roleid) {
                    public void rollback() {
                        TeamWaiterQueue.this.roleid = _xdb_saved;
                    }
                };
            }
        });
        this.roleid = _v_;
    }

    @Override
    public void setNumberid(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "numberid") {
            protected Log create() {
                return new LogLong(this, TeamWaiterQueue.this.numberid) {
                    public void rollback() {
                        TeamWaiterQueue.this.numberid = _xdb_saved;
                    }
                };
            }
        });
        this.numberid = _v_;
    }

    @Override
    public void setJointime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "jointime") {
            protected Log create() {
                return new LogLong(this, TeamWaiterQueue.this.jointime) {
                    public void rollback() {
                        TeamWaiterQueue.this.jointime = _xdb_saved;
                    }
                };
            }
        });
        this.jointime = _v_;
    }

    @Override
    public void setFuture(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "future") {
            protected Log create() {
                return new LogLong(this, TeamWaiterQueue.this.future) {
                    public void rollback() {
                        TeamWaiterQueue.this.future = _xdb_saved;
                    }
                };
            }
        });
        this.future = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        TeamWaiterQueue _o_ = null;
        if (_o1_ instanceof TeamWaiterQueue) {
            _o_ = (TeamWaiterQueue) _o1_;
        } else if (_o1_ instanceof Const) {
            _o_ = ((Const) _o1_).nThis();
        } else {
            return false;
        }
        if (this.roleid != _o_.roleid) return false;
        if (this.numberid != _o_.numberid) return false;
        if (this.jointime != _o_.jointime) return false;
        if (this.future != _o_.future) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += (int) this.roleid;
        _h_ += (int) this.numberid;
        _h_ += (int) this.jointime;
        _h_ += (int) this.future;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.roleid).append(",");
        _sb_.append(this.numberid).append(",");
        _sb_.append(this.jointime).append(",");
        _sb_.append(this.future);
        _sb_.append(")");
        return _sb_.toString();
    }

    // Builds one change entry per field, named with the same strings the setters pass to LogKey.
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("roleid"));
        lb.add(new ListenableChanged().setVarName("numberid"));
        lb.add(new ListenableChanged().setVarName("jointime"));
        lb.add(new ListenableChanged().setVarName("future"));
        return lb;
    }

    @SuppressWarnings({"hiding", "unused"})
    private class Const implements xbean.TeamWaiterQueue {
        // Exposes the viewed bean so the constructors, equals and PoolData.newData can copy or
        // compare its fields directly.
        TeamWaiterQueue nThis() {
            return TeamWaiterQueue.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.TeamWaiterQueue copy() {
            return TeamWaiterQueue.this.copy();
        }

        @Override
        public xbean.TeamWaiterQueue toPoolData() {
            return TeamWaiterQueue.this.toPoolData();
        }

        @Override
        public xbean.TeamWaiterQueue toData() {
            return TeamWaiterQueue.this.toData();
        }

        @Override
        public xbean.TeamWaiterQueue toBean() {
            return TeamWaiterQueue.this.toBean();
        }

        @Override
        public xbean.TeamWaiterQueue toDataIf() {
            return TeamWaiterQueue.this.toDataIf();
        }

        @Override
        public xbean.TeamWaiterQueue toBeanIf() {
            return TeamWaiterQueue.this.toBeanIf();
        }


        @Override
        public long getRoleid() {
            TeamWaiterQueue.this._xdb_verify_unsafe_();
            // roleid resolves to the enclosing bean's field, because Const declares no fields of
            // its own.
            return roleid;
        }

        @Override
        public long getNumberid() {
            TeamWaiterQueue.this._xdb_verify_unsafe_();
            return numberid;
        }

        @Override
        public long getJointime() {
            TeamWaiterQueue.this._xdb_verify_unsafe_();
            return jointime;
        }

        @Override
        public long getFuture() {
            TeamWaiterQueue.this._xdb_verify_unsafe_();
            return future;
        }

        @Override
        public void setRoleid(long _v_) {
            TeamWaiterQueue.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setNumberid(long _v_) {
            TeamWaiterQueue.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setJointime(long _v_) {
            TeamWaiterQueue.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setFuture(long _v_) {
            TeamWaiterQueue.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }


        // Already a view, so it returns itself instead of wrapping again.
        public Bean toConst() {
            TeamWaiterQueue.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            TeamWaiterQueue.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return TeamWaiterQueue.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            // Writing out through the view is allowed because it leaves the bean unchanged;
            // reading into the view is refused below.
            return TeamWaiterQueue.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            TeamWaiterQueue.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return TeamWaiterQueue.this.xdbParent();
        }

        public boolean xdbManaged() {
            return TeamWaiterQueue.this.xdbManaged();
        }

        public String xdbVarname() {
            return TeamWaiterQueue.this.xdbVarname();
        }

        public Long xdbObjId() {
            return TeamWaiterQueue.this.xdbObjId();
        }

        // Delegates to the bean, so a view equals its bean and any view of an equal bean.
        @Override
        public boolean equals(Object obj) {
            return TeamWaiterQueue.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return TeamWaiterQueue.this.hashCode();
        }

        @Override
        public String toString() {
            return TeamWaiterQueue.this.toString();
        }
    }

    @SuppressWarnings({"hiding", "unused"})
    public static class Data implements xbean.TeamWaiterQueue {
        protected long roleid; // 队员id
        protected long numberid; // 编号
        protected long jointime; // 进入队列时间
        protected long future;

        // The reset hooks and the parent, name and id queries below all throw, because a Data
        // keeps no parent or variable name.
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
        }

        // Same dispatch as the bean constructor; a PoolData source takes the Data branch, since
        // PoolData extends Data.
        Data(xbean.TeamWaiterQueue _o1_) {
            if (_o1_ instanceof TeamWaiterQueue) {
                assign((TeamWaiterQueue) _o1_);
            } else if (_o1_ instanceof Data) {
                assign((Data) _o1_);
            } else if (_o1_ instanceof Const) {
                assign(((Const) _o1_).nThis());
            } else {
                throw new UnsupportedOperationException();
            }
        }

        private void assign(TeamWaiterQueue _o_) {
            this.roleid = _o_.roleid;
            this.numberid = _o_.numberid;
            this.jointime = _o_.jointime;
            this.future = _o_.future;
        }

        private void assign(Data _o_) {
            this.roleid = _o_.roleid;
            this.numberid = _o_.numberid;
            this.jointime = _o_.jointime;
            this.future = _o_.future;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short) 4);
            _os_.marshal((short) 10241);
            _os_.marshal(this.roleid);
            _os_.marshal((short) 10242);
            _os_.marshal(this.numberid);
            _os_.marshal((short) 10243);
            _os_.marshal(this.jointime);
            _os_.marshal((short) 10244);
            _os_.marshal(this.future);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _num_ = _os_.unmarshal_short(); _num_ > 0; --_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                    case 10241: {
                        this.roleid = _os_.unmarshal_long();
                        break;
                    }
                    case 10242: {
                        this.numberid = _os_.unmarshal_long();
                        break;
                    }
                    case 10243: {
                        this.jointime = _os_.unmarshal_long();
                        break;
                    }
                    case 10244: {
                        this.future = _os_.unmarshal_long();
                        break;
                    }
                    default: {
                        XBean.skipUnknownField(_tid_, _os_);
                        break;
                    }
                }
            }
            return _os_;
        }

        @Override
        public xbean.TeamWaiterQueue copy() {
            return new Data(this);
        }

        @Override
        public xbean.TeamWaiterQueue toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.TeamWaiterQueue toData() {
            return new Data(this);
        }

        @Override
        public xbean.TeamWaiterQueue toBean() {
            return new TeamWaiterQueue(this, null, null);
        }

        @Override
        public xbean.TeamWaiterQueue toDataIf() {
            return this;
        }

        @Override
        public xbean.TeamWaiterQueue toBeanIf() {
            return new TeamWaiterQueue(this, null, null);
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

        // Throws, because Const views are made only from beans.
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
        public long getRoleid() {
            return this.roleid;
        }

        @Override
        public long getNumberid() {
            return this.numberid;
        }

        @Override
        public long getJointime() {
            return this.jointime;
        }

        @Override
        public long getFuture() {
            return this.future;
        }

        @Override
        public void setRoleid(long _v_) {
            this.roleid = _v_;
        }

        @Override
        public void setNumberid(long _v_) {
            this.numberid = _v_;
        }

        @Override
        public void setJointime(long _v_) {
            this.jointime = _v_;
        }

        @Override
        public void setFuture(long _v_) {
            this.future = _v_;
        }


        @Override
        public final boolean equals(Object _o1_) {
            if (!(_o1_ instanceof Data)) return false;
            Data _o_ = (Data) _o1_;
            if (this.roleid != _o_.roleid) return false;
            if (this.numberid != _o_.numberid) return false;
            if (this.jointime != _o_.jointime) return false;
            if (this.future != _o_.future) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += (int) this.roleid;
            _h_ += (int) this.numberid;
            _h_ += (int) this.jointime;
            _h_ += (int) this.future;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(this.roleid).append(",");
            _sb_.append(this.numberid).append(",");
            _sb_.append(this.jointime).append(",");
            _sb_.append(this.future);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    // A Data whose instances come from the static dataPool and go back to it through
    // _reset_unsafe_add_.
    public static final class PoolData extends Data {

        /**
         * Shared by all callers; newBean tells the pool how to build a fresh PoolData.
         */
        public static BeanPool<xbean.TeamWaiterQueue> dataPool = new BeanPool<xbean.TeamWaiterQueue>() {
            @Override
            protected xbean.TeamWaiterQueue newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool, then copies the four fields from a bean, Const view or
         * Data source. A null source throws NullPointerException, and any other type throws
         * UnsupportedOperationException. When a transaction is current, the filled instance is
         * also passed to Procedure.paddData; otherwise it is returned without that step.
         */
        public static PoolData newData(xbean.TeamWaiterQueue bean) {
            PoolData data = (PoolData) dataPool.get();
            if (null == bean) {
                throw new NullPointerException();
            }
            if (bean instanceof TeamWaiterQueue) {
                data.assign((TeamWaiterQueue) bean);
            } else if (bean instanceof Data) {
                data.assign((Data) bean);
            } else if (bean instanceof Const) {
                data.assign(((Const) bean).nThis());
            } else {
                throw new UnsupportedOperationException();
            }
            if (Transaction.current() != null) {
                Procedure.paddData(data);
            }
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Empty override, so unlike Data this hook does not throw.
         */
        @Override
        public void _reset_unsafe_() {
        }

        /**
         * PoolData's own copies of the assign helpers, since Data's are private and not inherited;
         * newData calls these.
         */
        private void assign(TeamWaiterQueue _o_) {
            this.roleid = _o_.roleid;
            this.numberid = _o_.numberid;
            this.jointime = _o_.jointime;
            this.future = _o_.future;
        }

        private void assign(Data _o_) {
            this.roleid = _o_.roleid;
            this.numberid = _o_.numberid;
            this.jointime = _o_.jointime;
            this.future = _o_.future;
        }

        @Override
        public xbean.TeamWaiterQueue copy() {
            return PoolData.newData(this);
        }
    }
}
