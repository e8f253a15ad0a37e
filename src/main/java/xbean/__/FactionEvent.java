/*
 * Holds a record of an int typeid, a list of strings and a long eventtime in three forms: a
 * managed bean whose setters log old values for rollback, a Const view over that bean that can't
 * be changed, and a detached Data copy with a pooled PoolData subclass. Each form writes the same
 * stream: a field count of 3, then a short tag before each field, with the string list packed into
 * its own block. Conversions that build a new object copy the list, so the new object and its
 * source never share it. unmarshal matches tags in any order and skips tags it doesn't know.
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
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class FactionEvent extends XBean implements xbean.FactionEvent {
    protected int typeid;

    protected LinkedList<String> content;

    protected long eventtime;

    /**
     * Does nothing for the bean; PoolData overrides this to hand itself back to the pool.
     */
    public void _reset_unsafe_add_() {}

    /**
     * Only the list is emptied; typeid and eventtime keep their current values.
     */
    public void _reset_unsafe_() {
        content.clear();
    }

    /**
     * The int argument is ignored, so typeid keeps its Java default of 0.
     */
    FactionEvent(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        content = new LinkedList<String>();
        eventtime = 0;
    }

    public FactionEvent() {
        this(0, null, null);
    }

    public FactionEvent(FactionEvent _o_) {
        this(_o_, null, null);
    }

    /**
     * Picks the copy path from the source's concrete class. A Const is unwrapped to the bean it
     * views, and any other implementation of the interface is rejected with
     * UnsupportedOperationException.
     */
    FactionEvent(xbean.FactionEvent _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof FactionEvent) {
            assign((FactionEvent)_o1_);
        } else if (_o1_ instanceof Data) {
            assign((Data)_o1_);
        } else if (_o1_ instanceof Const) {
            assign(((Const)_o1_).nThis());
        } else {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * The source bean is verified before its fields are read. The list is rebuilt rather than
     * shared, so later edits to either bean stay separate.
     */
    private void assign(FactionEvent _o_) {
        _o_._xdb_verify_unsafe_();
        typeid = _o_.typeid;
        content = new LinkedList<String>();
        content.addAll(_o_.content);
        eventtime = _o_.eventtime;
    }

    /**
     * No verification call is made here, because a Data source is a plain object outside the
     * bean's checks.
     */
    private void assign(Data _o_) {
        typeid = _o_.typeid;
        content = new LinkedList<String>();
        content.addAll(_o_.content);
        eventtime = _o_.eventtime;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // This count must equal the number of tagged fields written below, because unmarshal loops
        // exactly that many times.
        _os_.marshal((short)3);
        _os_.marshal((short)8193);
        _os_.marshal(typeid);
        _os_.marshal((short)20482);
        {
            OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
            {
                _os_.compact_uint32(content.size());
                for (String _v_ : content)
                    _os_.marshal(_v_,"UTF-16LE");
            }
            _temp_col_.marshal(_os_); _os_ = _temp_col_;
        }
        _os_.marshal((short)10243);
        _os_.marshal(eventtime);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 8193: {
                typeid = _os_.unmarshal_int();
                break;
            }
            case 10243: {
                eventtime = _os_.unmarshal_long();
                break;
            }
            case 20482: {
                {
                    // Wrapping the block gives the list parse its own stream, so it can't read
                    // past the block's end. The outer stream is restored afterwards.
                    OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    {
                        int size = _os_.uncompact_uint32();
                        for (; size > 0; size--) {
                            String _v_ = "";
                            _v_ = _os_.unmarshal_String("UTF-16LE");
                            content.add(_v_);
                        }
                    }
                    _os_ = _temp_col_;
                }
                break;
            }
            default: {
                // An unrecognised tag has its value skipped, so the remaining tags still line up.
                XBean.skipUnknownField(_tid_, _os_);
                break;
            }
            }
        }
        return _os_;
    }

    @Override
    public xbean.FactionEvent copy() {
        _xdb_verify_unsafe_();
        return new FactionEvent(this);
    }

    @Override
    public xbean.FactionEvent toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.FactionEvent toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.FactionEvent toBean() {
        _xdb_verify_unsafe_();
        return new FactionEvent(this);
    }

    @Override
    public xbean.FactionEvent toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.FactionEvent toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call creates a new Const. The Const reads this bean's live fields, so later changes to
     * the bean show through it.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public int getTypeid() {
        _xdb_verify_unsafe_();
        return typeid;
    }

    @Override
    public List<String> getContent() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "content"), content);
    }

    @Override
    public List<String> getContentAsData() {
        _xdb_verify_unsafe_();
        FactionEvent _o_ = this;
        List<String> content = new LinkedList<String>();
        content.addAll(_o_.content);
        return content;
    }

    @Override
    public long getEventtime() {
        _xdb_verify_unsafe_();
        return eventtime;
    }

    @Override
    public void setTypeid(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "typeid") {
            protected Log create() {
                return new LogInt(this, FactionEvent.this.typeid) {
                    public void rollback() {
                        FactionEvent.this.typeid = _xdb_saved;
                    }
                };
            }
        });
        typeid = _v_;
    }

    @Override
    public void setEventtime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "eventtime") {
            protected Log create() {
                return new LogLong(this, FactionEvent.this.eventtime) {
                    public void rollback() {
                        FactionEvent.this.eventtime = _xdb_saved;
                    }
                };
            }
        });
        eventtime = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        FactionEvent _o_ = null;
        if ( _o1_ instanceof FactionEvent ) _o_ = (FactionEvent)_o1_;
        else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (typeid != _o_.typeid) return false;
        if (!content.equals(_o_.content)) return false;
        if (eventtime != _o_.eventtime) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += typeid;
        _h_ += content.hashCode();
        _h_ += eventtime;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(typeid);
        _sb_.append(",");
        _sb_.append(content);
        _sb_.append(",");
        _sb_.append(eventtime);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one change listener per field. The names match the LogKey names used by the
     * setters and getContent.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("typeid"));
        lb.add(new ListenableChanged().setVarName("content"));
        lb.add(new ListenableChanged().setVarName("eventtime"));
        return lb;
    }

    /**
     * A read-only view over the enclosing bean. Getters read its current fields, setters and
     * unmarshal throw UnsupportedOperationException, and conversions, marshal, equality and the
     * xdb accessors go to the bean.
     */
    private class Const implements xbean.FactionEvent {
        FactionEvent nThis() {
            return FactionEvent.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.FactionEvent copy() {
            return FactionEvent.this.copy();
        }

        @Override
        public xbean.FactionEvent toPoolData() {
            return FactionEvent.this.toPoolData();
        }

        @Override
        public xbean.FactionEvent toData() {
            return FactionEvent.this.toData();
        }

        @Override
        public xbean.FactionEvent toBean() {
            return FactionEvent.this.toBean();
        }

        @Override
        public xbean.FactionEvent toDataIf() {
            return FactionEvent.this.toDataIf();
        }

        @Override
        public xbean.FactionEvent toBeanIf() {
            return FactionEvent.this.toBeanIf();
        }

        @Override
        public int getTypeid() {
            // The Const getters still make the verify call first, as the bean's own getters do.
            _xdb_verify_unsafe_();
            return typeid;
        }

        @Override
        public List<String> getContent() {
            _xdb_verify_unsafe_();
            // Wraps the live list with Consts.constList instead of the logging wrapper the bean's
            // getContent uses.
            return Consts.constList(content);
        }

        @Override
        public List<String> getContentAsData() {
            _xdb_verify_unsafe_();
            FactionEvent _o_ = FactionEvent.this;
            List<String> content = new LinkedList<String>();
            content.addAll(_o_.content);
            return content;
        }

        @Override
        public long getEventtime() {
            _xdb_verify_unsafe_();
            return eventtime;
        }

        @Override
        public void setTypeid(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setEventtime(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            _xdb_verify_unsafe_();
            // The view is already a Const, so it returns itself rather than creating another.
            return this;
        }

        public boolean isConst() {
            _xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return FactionEvent.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return FactionEvent.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            // The verify call runs first, then the method always throws, because the view can't be
            // changed.
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return FactionEvent.this.xdbParent();
        }

        public boolean xdbManaged() {
            return FactionEvent.this.xdbManaged();
        }

        public String xdbVarname() {
            return FactionEvent.this.xdbVarname();
        }

        public Long xdbObjId() {
            return FactionEvent.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return FactionEvent.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return FactionEvent.this.hashCode();
        }

        @Override
        public String toString() {
            return FactionEvent.this.toString();
        }
    }

    /**
     * A standalone copy with no parent. It makes no verify calls and keeps no logs: setters assign
     * directly, and getContent hands out the internal list.
     */
    public static class Data implements xbean.FactionEvent {
        protected int typeid;

        protected LinkedList<String> content;

        protected long eventtime;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            content = new LinkedList<String>();
            eventtime = 0;
        }

        /**
         * Uses the same dispatch as the bean constructor: a bean, a Data or a Const is copied, and
         * anything else throws.
         */
        Data(xbean.FactionEvent _o1_) {
            if (_o1_ instanceof FactionEvent) {
                assign((FactionEvent)_o1_);
            } else if (_o1_ instanceof Data) {
                assign((Data)_o1_);
            } else if (_o1_ instanceof Const) {
                assign(((Const)_o1_).nThis());
            } else {
                throw new UnsupportedOperationException();
            }
        }

        private void assign(FactionEvent _o_) {
            typeid = _o_.typeid;
            content = new LinkedList<String>();
            content.addAll(_o_.content);
            eventtime = _o_.eventtime;
        }

        private void assign(Data _o_) {
            typeid = _o_.typeid;
            content = new LinkedList<String>();
            content.addAll(_o_.content);
            eventtime = _o_.eventtime;
        }

        /**
         * Produces the same bytes as the bean's marshal for equal field values, so either form can
         * read what the other wrote.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)3);
            _os_.marshal((short)8193);
            _os_.marshal(typeid);
            _os_.marshal((short)20482);
            {
                OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
                {
                    _os_.compact_uint32(content.size());
                    for (String _v_ : content)
                        _os_.marshal(_v_,"UTF-16LE");
                }
                _temp_col_.marshal(_os_); _os_ = _temp_col_;
            }
            _os_.marshal((short)10243);
            _os_.marshal(eventtime);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 8193: {
                    typeid = _os_.unmarshal_int();
                    break;
                }
                case 10243: {
                    eventtime = _os_.unmarshal_long();
                    break;
                }
                case 20482: {
                    {
                        OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                        {
                            int size = _os_.uncompact_uint32();
                            for (; size > 0; size--) {
                                String _v_ = "";
                                _v_ = _os_.unmarshal_String("UTF-16LE");
                                content.add(_v_);
                            }
                        }
                        _os_ = _temp_col_;
                    }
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
        public xbean.FactionEvent copy() {
            // Returns a new Data holding its own copy of the list.
            return new Data(this);
        }

        @Override
        public xbean.FactionEvent toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.FactionEvent toData() {
            return new Data(this);
        }

        @Override
        public xbean.FactionEvent toBean() {
            // Returns a new bean with no parent, filled from this Data's values.
            return new FactionEvent(this, null, null);
        }

        @Override
        public xbean.FactionEvent toDataIf() {
            // Returns this same object, because it is already a Data.
            return this;
        }

        @Override
        public xbean.FactionEvent toBeanIf() {
            return new FactionEvent(this, null, null);
        }

        /**
         * This group of accessors throws UnsupportedOperationException because a Data has no
         * parent, variable name or object id.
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
        public int getTypeid() {
            return typeid;
        }

        @Override
        public List<String> getContent() {
            // Returns the internal list itself, so changes made through it change this Data.
            return content;
        }

        @Override
        public List<String> getContentAsData() {
            Data _o_ = this;
            List<String> content = new LinkedList<String>();
            content.addAll(_o_.content);
            return content;
        }

        @Override
        public long getEventtime() {
            return eventtime;
        }

        @Override
        public void setTypeid(int _v_) {
            typeid = _v_;
        }

        @Override
        public void setEventtime(long _v_) {
            eventtime = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            if (!(_o1_ instanceof Data)) return false;
            Data _o_ = (Data)_o1_;
            if (typeid != _o_.typeid) return false;
            if (!content.equals(_o_.content)) return false;
            if (eventtime != _o_.eventtime) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += typeid;
            _h_ += content.hashCode();
            _h_ += eventtime;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(typeid);
            _sb_.append(",");
            _sb_.append(content);
            _sb_.append(",");
            _sb_.append(eventtime);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * A Data drawn from the shared dataPool. Its assign methods clear and refill the existing list
     * instead of allocating a new one, so a reused instance keeps its list object.
     */
    public final static class PoolData extends Data {
        /**
         * The pool's newBean supplies a fresh PoolData whenever dataPool.get has none to reuse.
         */
        public static BeanPool<xbean.FactionEvent> dataPool = new BeanPool<xbean.FactionEvent>() {
            @Override
            protected xbean.FactionEvent newBean() {
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.FactionEvent bean) {
            // The cast is valid because newBean only ever creates PoolData instances.
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();

            // Inside this static method, data.assign resolves to PoolData's private assign
            // methods, which clear the list before copying into it.
            if (bean instanceof FactionEvent)
                data.assign((FactionEvent)bean);
            else if (bean instanceof Data)
                data.assign((Data)bean);
            else if (bean instanceof Const)
                data.assign(((Const)bean).nThis());
            else
                throw new UnsupportedOperationException();

            // Outside a transaction the filled instance is just returned. Inside one, it is also
            // passed to Procedure.paddData.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance back to dataPool through the pool's _reset_unsafe_add_.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // Empties the list only; typeid and eventtime keep their last values until the next
            // assign overwrites them.
            content.clear();
        }

        private void assign(FactionEvent _o_) {
            typeid = _o_.typeid;
            content.clear();
            content.addAll(_o_.content);
            eventtime = _o_.eventtime;
        }

        private void assign(Data _o_) {
            typeid = _o_.typeid;
            content.clear();
            content.addAll(_o_.content);
            eventtime = _o_.eventtime;
        }

        @Override
        public xbean.FactionEvent copy() {
            // Each copy draws another instance from the pool through newData, rather than creating
            // a Data with new.
            return newData(this);
        }
    }
}
