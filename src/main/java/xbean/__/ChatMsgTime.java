/*
 * Keeps six long values in three interchangeable forms behind the xbean.ChatMsgTime interface. The
 * outer bean checks most accesses with _xdb_verify_unsafe_, and each of its setters registers a
 * LogLong whose rollback writes a saved value back. Const is a read-only view over a live bean,
 * Data is an unchecked and unlogged copy, and PoolData is a Data drawn from a shared BeanPool.
 * Every conversion copies the six fields one by one, choosing the path by the runtime type of the
 * source. The bean and Data share one wire shape: a short field count, then a short tag and a long
 * value per field.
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

/**
 * The managed form; the parent and variable name given to a constructor are passed to XBean, and
 * nearly every accessor runs _xdb_verify_unsafe_ before touching a field.
 */
public final class ChatMsgTime extends XBean implements xbean.ChatMsgTime {

    /**
     * Each value starts at 0 by Java default; the same six names appear as LogKey names in the
     * setters and as listener names in newListenable, so a rename has to touch all of them as well
     * as the Data fields.
     */
    protected long lastworldchattime;
    protected long lastcurrentchattime;
    protected long lastfamilychattime;
    protected long lastfactionchattime;
    protected long lastcampchattime;
    protected long lasttopicchattime;

    /**
     * Both reset hooks do nothing on the managed bean; only PoolData gives _reset_unsafe_add_ a
     * body, and Const and Data throw from both.
     */
    public void _reset_unsafe_add_() {
    }

    public void _reset_unsafe_() {
    }

    /**
     * The int argument is never read; this only passes parent and variable name to XBean, so every
     * field starts at 0.
     */
    ChatMsgTime(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
    }

    /**
     * Builds a detached bean with no parent and no variable name.
     */
    public ChatMsgTime() {
        super(null, null);
    }

    /**
     * Same as the three-argument form with a null parent and name, so the copy is detached from
     * wherever the source lives.
     */
    public ChatMsgTime(ChatMsgTime _o_) {
        this(_o_, null, null);
    }

    /**
     * Picks the copy path by runtime type: a PoolData takes the Data branch because it extends
     * Data, and a Const is unwrapped to the bean it views. Anything else throws
     * UnsupportedOperationException, and so does null, because instanceof is false for null.
     */
    ChatMsgTime(xbean.ChatMsgTime _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof ChatMsgTime) assign((ChatMsgTime) _o1_);
        else if (_o1_ instanceof Data) assign((Data) _o1_);
        else if (_o1_ instanceof Const) assign(((Const) _o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Runs the source bean's check before reading its fields; the Data overload has no such step
     * because Data has no check.
     */
    private void assign(ChatMsgTime _o_) {
        _o_._xdb_verify_unsafe_();
        lastworldchattime = _o_.lastworldchattime;
        lastcurrentchattime = _o_.lastcurrentchattime;
        lastfamilychattime = _o_.lastfamilychattime;
        lastfactionchattime = _o_.lastfactionchattime;
        lastcampchattime = _o_.lastcampchattime;
        lasttopicchattime = _o_.lasttopicchattime;
    }

    private void assign(Data _o_) {
        lastworldchattime = _o_.lastworldchattime;
        lastcurrentchattime = _o_.lastcurrentchattime;
        lastfamilychattime = _o_.lastfamilychattime;
        lastfactionchattime = _o_.lastfactionchattime;
        lastcampchattime = _o_.lastcampchattime;
        lasttopicchattime = _o_.lasttopicchattime;
    }

    /**
     * Writes the count 6, then each field as a short tag followed by its long, in declaration
     * order. Both unmarshal methods switch on these same tags, so a tag changed here has to change
     * there and in Data.marshal as well.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)6);
        _os_.marshal((short)10241);
        _os_.marshal(this.lastworldchattime);
        _os_.marshal((short)10242);
        _os_.marshal(this.lastcurrentchattime);
        _os_.marshal((short)10243);
        _os_.marshal(this.lastfamilychattime);
        _os_.marshal((short)10244);
        _os_.marshal(this.lastfactionchattime);
        _os_.marshal((short)10245);
        _os_.marshal(this.lastcampchattime);
        _os_.marshal((short)10246);
        _os_.marshal(this.lasttopicchattime);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads the field count first; a count of zero or below skips the loop and leaves every
        // field as it was. Fields are matched by tag rather than position, so their order on the
        // wire does not matter. A tag seen twice leaves the later value, and a field absent from
        // the stream keeps its current value: a stream holding count 1, tag 10243 and a long
        // changes lastfamilychattime alone.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 10241: {
                this.lastworldchattime = _os_.unmarshal_long();
                break;
            }
            case 10242: {
                this.lastcurrentchattime = _os_.unmarshal_long();
                break;
            }
            case 10243: {
                this.lastfamilychattime = _os_.unmarshal_long();
                break;
            }
            case 10244: {
                this.lastfactionchattime = _os_.unmarshal_long();
                break;
            }
            case 10245: {
                this.lastcampchattime = _os_.unmarshal_long();
                break;
            }
            case 10246: {
                this.lasttopicchattime = _os_.unmarshal_long();
                break;
            }
            // An unmatched tag is handed, with the stream, to XBean.skipUnknownField instead of
            // ending the read; as the last case it needs no break.
            default: {
                XBean.skipUnknownField(_tid_, _os_);
            }
            }
        }
        return _os_;
    }

    /**
     * copy and toBean build the same thing: a new detached bean holding the current six values.
     */
    @Override
    public xbean.ChatMsgTime copy() {
        _xdb_verify_unsafe_();
        return new ChatMsgTime(this);
    }

    /**
     * Hands this bean to PoolData.newData, which fills a pooled instance from it.
     */
    @Override
    public xbean.ChatMsgTime toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.ChatMsgTime toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.ChatMsgTime toBean() {
        _xdb_verify_unsafe_();
        return new ChatMsgTime(this);
    }

    /**
     * On the bean, toDataIf always makes a new Data, while Data.toDataIf returns itself; toBeanIf
     * is the reverse and returns this bean unchanged.
     */
    @Override
    public xbean.ChatMsgTime toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.ChatMsgTime toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call makes a new Const wrapper, but every wrapper reads this bean's live fields, so
     * what it shows changes whenever the bean changes.
     */
    @Override
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    /**
     * Each getter runs the check and then returns the stored value; the other five follow the same
     * form.
     */
    @Override
    public long getLastworldchattime() {
        _xdb_verify_unsafe_();
        return lastworldchattime;
    }

    @Override
    public long getLastcurrentchattime() {
        _xdb_verify_unsafe_();
        return lastcurrentchattime;
    }

    @Override
    public long getLastfamilychattime() {
        _xdb_verify_unsafe_();
        return lastfamilychattime;
    }

    @Override
    public long getLastfactionchattime() {
        _xdb_verify_unsafe_();
        return lastfactionchattime;
    }

    @Override
    public long getLastcampchattime() {
        _xdb_verify_unsafe_();
        return lastcampchattime;
    }

    @Override
    public long getLasttopicchattime() {
        _xdb_verify_unsafe_();
        return lasttopicchattime;
    }

    /**
     * The anonymous LogKey's create() builds a LogLong from whatever the field holds when create()
     * runs, and that log's rollback copies _xdb_saved back into the field. The new value is stored
     * only after Logs.logIf returns. If the log was made while the field held 200, a rollback
     * after setting 500 puts 200 back. The other five setters repeat this pattern, each with its
     * own field and key name.
     */
    @Override
    public void setLastworldchattime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastworldchattime") {
            @Override
            protected Log create() {
                return new LogLong(this, ChatMsgTime.this.lastworldchattime) {
                    @Override
                    public void rollback() {
                        ChatMsgTime.this.lastworldchattime = _xdb_saved;
                    }
                };
            }
        });
        this.lastworldchattime = _v_;
    }

    @Override
    public void setLastcurrentchattime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastcurrentchattime") {
            @Override
            protected Log create() {
                return new LogLong(this, ChatMsgTime.this.lastcurrentchattime) {
                    @Override
                    public void rollback() {
                        ChatMsgTime.this.lastcurrentchattime = _xdb_saved;
                    }
                };
            }
        });
        this.lastcurrentchattime = _v_;
    }

    @Override
    public void setLastfamilychattime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastfamilychattime") {
            @Override
            protected Log create() {
                return new LogLong(this, ChatMsgTime.this.lastfamilychattime) {
                    @Override
                    public void rollback() {
                        ChatMsgTime.this.lastfamilychattime = _xdb_saved;
                    }
                };
            }
        });
        this.lastfamilychattime = _v_;
    }

    @Override
    public void setLastfactionchattime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastfactionchattime") {
            @Override
            protected Log create() {
                return new LogLong(this, ChatMsgTime.this.lastfactionchattime) {
                    @Override
                    public void rollback() {
                        ChatMsgTime.this.lastfactionchattime = _xdb_saved;
                    }
                };
            }
        });
        this.lastfactionchattime = _v_;
    }

    @Override
    public void setLastcampchattime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastcampchattime") {
            @Override
            protected Log create() {
                return new LogLong(this, ChatMsgTime.this.lastcampchattime) {
                    @Override
                    public void rollback() {
                        ChatMsgTime.this.lastcampchattime = _xdb_saved;
                    }
                };
            }
        });
        this.lastcampchattime = _v_;
    }

    @Override
    public void setLasttopicchattime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lasttopicchattime") {
            @Override
            protected Log create() {
                return new LogLong(this, ChatMsgTime.this.lasttopicchattime) {
                    @Override
                    public void rollback() {
                        ChatMsgTime.this.lasttopicchattime = _xdb_saved;
                    }
                };
            }
        });
        this.lasttopicchattime = _v_;
    }

    /**
     * Accepts another bean, or a Const unwrapped to the bean it views, and compares all six
     * fields. A Data is never equal here, even with the same values, and Data.equals rejects beans
     * in the same way.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        ChatMsgTime _o_ = null;
        if (_o1_ instanceof ChatMsgTime) _o_ = (ChatMsgTime)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (lastworldchattime != _o_.lastworldchattime) return false;
        if (lastcurrentchattime != _o_.lastcurrentchattime) return false;
        if (lastfamilychattime != _o_.lastfamilychattime) return false;
        if (lastfactionchattime != _o_.lastfactionchattime) return false;
        if (lastcampchattime != _o_.lastcampchattime) return false;
        if (lasttopicchattime != _o_.lasttopicchattime) return false;
        return true;
    }

    /**
     * Adding each long into an int with += keeps only the low 32 bits of the sum, so values that
     * differ only above bit 31 can hash alike. For example, lastworldchattime of 4294967297 with
     * the other fields at 0 gives 1, the same as a value of 1. Data.hashCode uses the same sum, so
     * a bean and a Data with equal values hash alike even though equals says they differ.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += lastworldchattime;
        _h_ += lastcurrentchattime;
        _h_ += lastfamilychattime;
        _h_ += lastfactionchattime;
        _h_ += lastcampchattime;
        _h_ += lasttopicchattime;
        return _h_;
    }

    /**
     * Prints the six values in declaration order, comma-separated inside parentheses, e.g.
     * "(0,0,0,0,0,0)" for a new bean.
     */
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(lastworldchattime).append(",");
        _sb_.append(lastcurrentchattime).append(",");
        _sb_.append(lastfamilychattime).append(",");
        _sb_.append(lastfactionchattime).append(",");
        _sb_.append(lastcampchattime).append(",");
        _sb_.append(lasttopicchattime);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one ListenableChanged per field, using the same names that the setters pass to
     * LogKey.
     */
    @Override
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("lastworldchattime"));
        lb.add(new ListenableChanged().setVarName("lastcurrentchattime"));
        lb.add(new ListenableChanged().setVarName("lastfamilychattime"));
        lb.add(new ListenableChanged().setVarName("lastfactionchattime"));
        lb.add(new ListenableChanged().setVarName("lastcampchattime"));
        lb.add(new ListenableChanged().setVarName("lasttopicchattime"));
        return lb;
    }

    /**
     * Read-only view: getters run the outer bean's check and then read its current fields. Setters
     * and unmarshal run the check and then throw UnsupportedOperationException, and the remaining
     * methods forward to the outer bean.
     */
    private class Const implements xbean.ChatMsgTime {

        /**
         * Gives conversion and equality code the bean behind this view, so a Const is treated as
         * that bean.
         */
        ChatMsgTime nThis() {
            return ChatMsgTime.this;
        }

        @Override
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Copies go through the outer bean, so copy and toBean return a new mutable bean rather
         * than another view.
         */
        @Override
        public xbean.ChatMsgTime copy() {
            return ChatMsgTime.this.copy();
        }

        @Override
        public xbean.ChatMsgTime toPoolData() {
            return ChatMsgTime.this.toPoolData();
        }

        @Override
        public xbean.ChatMsgTime toData() {
            return ChatMsgTime.this.toData();
        }

        @Override
        public xbean.ChatMsgTime toBean() {
            return ChatMsgTime.this.toBean();
        }

        @Override
        public xbean.ChatMsgTime toDataIf() {
            return ChatMsgTime.this.toDataIf();
        }

        @Override
        public xbean.ChatMsgTime toBeanIf() {
            return ChatMsgTime.this.toBeanIf();
        }

        @Override
        public long getLastworldchattime() {
            ChatMsgTime.this._xdb_verify_unsafe_();
            return ChatMsgTime.this.lastworldchattime;
        }

        @Override
        public long getLastcurrentchattime() {
            ChatMsgTime.this._xdb_verify_unsafe_();
            return ChatMsgTime.this.lastcurrentchattime;
        }

        @Override
        public long getLastfamilychattime() {
            ChatMsgTime.this._xdb_verify_unsafe_();
            return ChatMsgTime.this.lastfamilychattime;
        }

        @Override
        public long getLastfactionchattime() {
            ChatMsgTime.this._xdb_verify_unsafe_();
            return ChatMsgTime.this.lastfactionchattime;
        }

        @Override
        public long getLastcampchattime() {
            ChatMsgTime.this._xdb_verify_unsafe_();
            return ChatMsgTime.this.lastcampchattime;
        }

        @Override
        public long getLasttopicchattime() {
            ChatMsgTime.this._xdb_verify_unsafe_();
            return ChatMsgTime.this.lasttopicchattime;
        }

        @Override
        public void setLastworldchattime(long _v_) {
            ChatMsgTime.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setLastcurrentchattime(long _v_) {
            ChatMsgTime.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setLastfamilychattime(long _v_) {
            ChatMsgTime.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setLastfactionchattime(long _v_) {
            ChatMsgTime.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setLastcampchattime(long _v_) {
            ChatMsgTime.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setLasttopicchattime(long _v_) {
            ChatMsgTime.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * Returns itself, and isConst reports true, whereas the outer bean's toConst makes a new
         * wrapper on every call.
         */
        @Override
        public Bean toConst() {
            ChatMsgTime.this._xdb_verify_unsafe_();
            return this;
        }

        @Override
        public boolean isConst() {
            ChatMsgTime.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return ChatMsgTime.this.isData();
        }

        /**
         * Marshalling only reads the outer bean's fields, so it is forwarded; unmarshal would
         * write them and is refused.
         */
        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return ChatMsgTime.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException  {
            ChatMsgTime.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean xdbParent() {
            return ChatMsgTime.this.xdbParent();
        }

        @Override
        public boolean xdbManaged() {
            return ChatMsgTime.this.xdbManaged();
        }

        @Override
        public String xdbVarname() {
            return ChatMsgTime.this.xdbVarname();
        }

        @Override
        public Long xdbObjId() {
            return ChatMsgTime.this.xdbObjId();
        }

        /**
         * Delegates to the outer bean, so a Const equals a bean with the same six values; hashCode
         * and toString also match that bean's.
         */
        @Override
        public boolean equals(Object obj) {
            return ChatMsgTime.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return ChatMsgTime.this.hashCode();
        }

        @Override
        public String toString() {
            return ChatMsgTime.this.toString();
        }

    }

    /**
     * Detached plain copy: nothing is verified and setters write directly with no log. The parent,
     * variable-name, object-id and toConst calls throw UnsupportedOperationException, since a Data
     * holds no parent or name.
     */
    public static class Data implements xbean.ChatMsgTime {

        protected long lastworldchattime;
        protected long lastcurrentchattime;
        protected long lastfamilychattime;
        protected long lastfactionchattime;
        protected long lastcampchattime;
        protected long lasttopicchattime;

        @Override
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Starts with all six fields at 0.
         */
        public Data() {
        }

        /**
         * Uses the same type dispatch as the bean's copy constructor, so null or an unknown
         * implementation throws UnsupportedOperationException. Copying from a bean here skips that
         * bean's check.
         */
        Data(xbean.ChatMsgTime _o1_) {
            if (_o1_ instanceof ChatMsgTime) assign((ChatMsgTime)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(ChatMsgTime _o_) {
            this.lastworldchattime = _o_.lastworldchattime;
            this.lastcurrentchattime = _o_.lastcurrentchattime;
            this.lastfamilychattime = _o_.lastfamilychattime;
            this.lastfactionchattime = _o_.lastfactionchattime;
            this.lastcampchattime = _o_.lastcampchattime;
            this.lasttopicchattime = _o_.lasttopicchattime;
        }

        private void assign(Data _o_) {
            this.lastworldchattime = _o_.lastworldchattime;
            this.lastcurrentchattime = _o_.lastcurrentchattime;
            this.lastfamilychattime = _o_.lastfamilychattime;
            this.lastfactionchattime = _o_.lastfactionchattime;
            this.lastcampchattime = _o_.lastcampchattime;
            this.lasttopicchattime = _o_.lasttopicchattime;
        }

        /**
         * Same count, tags and order as the bean's marshal, so output from either form can be read
         * back by either unmarshal.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)6);
            _os_.marshal((short)10241);
            _os_.marshal(this.lastworldchattime);
            _os_.marshal((short)10242);
            _os_.marshal(this.lastcurrentchattime);
            _os_.marshal((short)10243);
            _os_.marshal(this.lastfamilychattime);
            _os_.marshal((short)10244);
            _os_.marshal(this.lastfactionchattime);
            _os_.marshal((short)10245);
            _os_.marshal(this.lastcampchattime);
            _os_.marshal((short)10246);
            _os_.marshal(this.lasttopicchattime);
            return _os_;
        }

        /**
         * Same tag loop as the bean's unmarshal: unmatched tags go to skipUnknownField, and fields
         * absent from the stream keep their values.
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 10241: {
                    this.lastworldchattime = _os_.unmarshal_long();
                    break;
                }
                case 10242: {
                    this.lastcurrentchattime = _os_.unmarshal_long();
                    break;
                }
                case 10243: {
                    this.lastfamilychattime = _os_.unmarshal_long();
                    break;
                }
                case 10244: {
                    this.lastfactionchattime = _os_.unmarshal_long();
                    break;
                }
                case 10245: {
                    this.lastcampchattime = _os_.unmarshal_long();
                    break;
                }
                case 10246: {
                    this.lasttopicchattime = _os_.unmarshal_long();
                    break;
                }
                default: {
                    XBean.skipUnknownField(_tid_, _os_);
                }
                }
            }
            return _os_;
        }

        /**
         * Gives a new Data holding the same values; PoolData overrides this to draw its copy from
         * the pool.
         */
        @Override
        public xbean.ChatMsgTime copy() {
            return new Data(this);
        }

        @Override
        public xbean.ChatMsgTime toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.ChatMsgTime toData() {
            return new Data(this);
        }

        /**
         * toBean and toBeanIf both build a new detached bean from this copy; toDataIf returns this
         * itself, while toData returns a fresh Data.
         */
        @Override
        public xbean.ChatMsgTime toBean() {
            return new ChatMsgTime(this, null, null);
        }

        @Override
        public xbean.ChatMsgTime toDataIf() {
            return this;
        }

        @Override
        public xbean.ChatMsgTime toBeanIf() {
            return new ChatMsgTime(this, null, null);
        }

        @Override
        public boolean xdbManaged() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean xdbParent() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String xdbVarname() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Long xdbObjId() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean toConst() {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean isConst() {
            return false;
        }

        /**
         * Reports true here and in PoolData; Const forwards this question to the bean it views.
         */
        @Override
        public boolean isData() {
            return true;
        }

        @Override
        public long getLastworldchattime() {
            return this.lastworldchattime;
        }

        @Override
        public long getLastcurrentchattime() {
            return this.lastcurrentchattime;
        }

        @Override
        public long getLastfamilychattime() {
            return this.lastfamilychattime;
        }

        @Override
        public long getLastfactionchattime() {
            return this.lastfactionchattime;
        }

        @Override
        public long getLastcampchattime() {
            return this.lastcampchattime;
        }

        @Override
        public long getLasttopicchattime() {
            return this.lasttopicchattime;
        }

        /**
         * Setters write the field directly and record no old value, so changes made through a Data
         * cannot be rolled back.
         */
        @Override
        public void setLastworldchattime(long _v_) {
            this.lastworldchattime = _v_;
        }

        @Override
        public void setLastcurrentchattime(long _v_) {
            this.lastcurrentchattime = _v_;
        }

        @Override
        public void setLastfamilychattime(long _v_) {
            this.lastfamilychattime = _v_;
        }

        @Override
        public void setLastfactionchattime(long _v_) {
            this.lastfactionchattime = _v_;
        }

        @Override
        public void setLastcampchattime(long _v_) {
            this.lastcampchattime = _v_;
        }

        @Override
        public void setLasttopicchattime(long _v_) {
            this.lasttopicchattime = _v_;
        }

        /**
         * Only a Data, or a subclass such as PoolData, can match; a bean or a Const gives false
         * even with equal values.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (lastworldchattime != _o_.lastworldchattime) return false;
                if (lastcurrentchattime != _o_.lastcurrentchattime) return false;
                if (lastfamilychattime != _o_.lastfamilychattime) return false;
                if (lastfactionchattime != _o_.lastfactionchattime) return false;
                if (lastcampchattime != _o_.lastcampchattime) return false;
                if (lasttopicchattime != _o_.lasttopicchattime) return false;
                return true;
            } else {
                return false;
            }
        }

        /**
         * Same narrowing int sum as the bean's hashCode, e.g. 4294967297 in one field with zeros
         * elsewhere gives 1.
         */
        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += lastworldchattime;
            _h_ += lastcurrentchattime;
            _h_ += lastfamilychattime;
            _h_ += lastfactionchattime;
            _h_ += lastcampchattime;
            _h_ += lasttopicchattime;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(lastworldchattime).append(",");
            _sb_.append(lastcurrentchattime).append(",");
            _sb_.append(lastfamilychattime).append(",");
            _sb_.append(lastfactionchattime).append(",");
            _sb_.append(lastcampchattime).append(",");
            _sb_.append(lasttopicchattime);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * A Data drawn from a shared static pool; copy on a PoolData returns another pooled instance
     * rather than a plain Data.
     */
    public static final class PoolData extends Data {

        /**
         * Makes a new PoolData whenever the pool has to create an instance; newData casts whatever
         * get() returns to PoolData on that basis.
         */
        public static BeanPool<xbean.ChatMsgTime> dataPool = new BeanPool<xbean.ChatMsgTime>() {
            @Override
            protected xbean.ChatMsgTime newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool and throws NullPointerException for a null source. It
         * then copies the six fields using the same type dispatch as elsewhere, with Const
         * unwrapped and unknown types rejected.
         */
        public static PoolData newData(xbean.ChatMsgTime bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            else if (bean instanceof ChatMsgTime) data.assign((ChatMsgTime)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // The filled instance goes to Procedure.paddData only while a transaction is current;
            // outside one it is returned without that step.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        /**
         * Hands this instance to dataPool._reset_unsafe_add_, while _reset_unsafe_ stays empty.
         */
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        public void _reset_unsafe_() {
        }

        /**
         * Same field copy as in Data; newData calls these through a PoolData reference.
         */
        private void assign(ChatMsgTime _o_) {
            this.lastworldchattime = _o_.lastworldchattime;
            this.lastcurrentchattime = _o_.lastcurrentchattime;
            this.lastfamilychattime = _o_.lastfamilychattime;
            this.lastfactionchattime = _o_.lastfactionchattime;
            this.lastcampchattime = _o_.lastcampchattime;
            this.lasttopicchattime = _o_.lasttopicchattime;
        }

        private void assign(Data _o_) {
            this.lastworldchattime = _o_.lastworldchattime;
            this.lastcurrentchattime = _o_.lastcurrentchattime;
            this.lastfamilychattime = _o_.lastfamilychattime;
            this.lastfactionchattime = _o_.lastfactionchattime;
            this.lastcampchattime = _o_.lastcampchattime;
            this.lasttopicchattime = _o_.lasttopicchattime;
        }

        /**
         * Unlike Data.copy, this goes through newData, so the copy comes from the pool and is
         * passed to Procedure.paddData when a transaction is current.
         */
        @Override
        public xbean.ChatMsgTime copy() {
            return newData(this);
        }
    }

}
