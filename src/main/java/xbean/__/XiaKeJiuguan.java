/*
 * Holds one stored record of sixteen int and long values plus an Integer-to-Integer map, in three
 * forms that share one field layout and one tagged binary format. The managed bean routes each
 * setter through the transaction log, so a rollback restores the old value, and hands out its map
 * through a logging wrapper. The inner Const view reads the same live fields but refuses every
 * write. Data is a detached copy with plain setters and no logging, and PoolData is a Data drawn
 * from a shared BeanPool. The conversion methods move values between these forms through
 * field-by-field assign methods, while marshal and unmarshal write and read a field count followed
 * by tag/value pairs.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

/**
 * Managed form of the record. It is attached to an optional parent under a variable name passed to
 * XBean. Every accessor first runs the inherited _xdb_verify_unsafe_ check before touching a
 * field, and every setter records an undo entry before it writes. The Const and Data forms below
 * expose the same interface, so callers can hold any of them as xbean.XiaKeJiuguan.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class XiaKeJiuguan extends XBean implements xbean.XiaKeJiuguan {

    // The scalar fields are declared in the order that marshal, assign, equals, hashCode, toString
    // and newListenable all follow. Each one has a fixed tag in the binary format, and that tag
    // must match its case in unmarshal. A new bean starts with every scalar at zero.
    protected long tenyearsremaintime;
    protected int tenyearsyuanbaotimes;
    protected long tenyearsyuanbaorefreshtime;
    protected int tenyearsremainnum;
    protected long tenyearsremainnumrefreshtime;
    protected long hundredyearsremaintime;
    protected int hundredyearsyuanbaotimes;
    protected long hundredyearsyuanbaorefreshtime;
    protected long thousandyearsremaintime;
    protected int thousandyearsyuanbaotimes;
    protected long thousandyearsyuanbaorefreshtime;
    // The only collection field. It is never null after construction because every constructor and
    // assign either creates it or reuses an existing one, and equals, hashCode and marshal
    // dereference it without a null check.
    protected HashMap<Integer, Integer> firstclick;
    protected int gaojitimes;
    protected int chuanqitimes;
    protected int shiliantimes;
    protected long lastepictime;
    protected int epictimes;

    // The managed bean gives this hook no body. Only PoolData gives it one, which returns the
    // instance to its pool.
    @Override
    public void _reset_unsafe_add_() {
    }

    // Empties the map but leaves all sixteen scalar fields as they are.
    @Override
    public void _reset_unsafe_() {
        firstclick.clear();
    }

    // Creates a bean whose scalars are all zero and whose map is a new empty HashMap, attached to
    // the given parent under the given variable name.
    @SuppressWarnings("OverridableMethodCallInConstructor")
    XiaKeJiuguan(int _xdb_flag_, XBean _xdb_parent_, String _xdb_varname_) {
        super(_xdb_parent_, _xdb_varname_);
        firstclick = new HashMap<Integer, Integer>();
    }

    // Creates a stand-alone bean with no parent and no variable name.
    public XiaKeJiuguan() {
        this(0, null, null);
    }

    // Makes a deep copy of another managed bean, detached from any parent, by passing it to the
    // three-argument converting constructor.
    public XiaKeJiuguan(XiaKeJiuguan _o_) {
        this(_o_, null, null);
    }

    // Converting constructor that accepts any of the three shapes. A Const is unwrapped through
    // nThis to the bean it views. Any other implementation of the interface throws
    // UnsupportedOperationException after super has run but before any field is copied.
    XiaKeJiuguan(xbean.XiaKeJiuguan _o_, XBean _xdb_parent_, String _xdb_varname_) {
        super(_xdb_parent_, _xdb_varname_);
        if (_o_ instanceof XiaKeJiuguan) {
            assign((XiaKeJiuguan) _o_);
        } else if (_o_ instanceof Data) {
            assign((Data) _o_);
        } else if (_o_ instanceof Const) {
            assign(((Const) _o_).nThis());
        } else {
            throw new UnsupportedOperationException();
        }
    }

    // Copies all seventeen fields from another managed bean, running that bean's verify check
    // first. The map is rebuilt into a fresh HashMap entry by entry, so later edits to either
    // bean's map do not reach the other. Because Integer objects are immutable, sharing the key
    // and value objects does no harm.
    private void assign(XiaKeJiuguan _o_) {
        _o_._xdb_verify_unsafe_();
        tenyearsremaintime = _o_.tenyearsremaintime;
        tenyearsyuanbaotimes = _o_.tenyearsyuanbaotimes;
        tenyearsyuanbaorefreshtime = _o_.tenyearsyuanbaorefreshtime;
        tenyearsremainnum = _o_.tenyearsremainnum;
        tenyearsremainnumrefreshtime = _o_.tenyearsremainnumrefreshtime;
        hundredyearsremaintime = _o_.hundredyearsremaintime;
        hundredyearsyuanbaotimes = _o_.hundredyearsyuanbaotimes;
        hundredyearsyuanbaorefreshtime = _o_.hundredyearsyuanbaorefreshtime;
        thousandyearsremaintime = _o_.thousandyearsremaintime;
        thousandyearsyuanbaotimes = _o_.thousandyearsyuanbaotimes;
        thousandyearsyuanbaorefreshtime = _o_.thousandyearsyuanbaorefreshtime;
        // A new map replaces whatever this bean held before, so no entries from an earlier map
        // survive the assignment.
        firstclick = new HashMap<Integer, Integer>();
        for (Map.Entry<Integer, Integer> _e_ : _o_.firstclick.entrySet())
            firstclick.put(_e_.getKey(), _e_.getValue());
        gaojitimes = _o_.gaojitimes;
        chuanqitimes = _o_.chuanqitimes;
        shiliantimes = _o_.shiliantimes;
        lastepictime = _o_.lastepictime;
        epictimes = _o_.epictimes;
    }

    // Performs the same field-by-field deep copy from a detached Data. Unlike the bean overload
    // above, it makes no verify call on the source.
    private void assign(Data _o_) {
        tenyearsremaintime = _o_.tenyearsremaintime;
        tenyearsyuanbaotimes = _o_.tenyearsyuanbaotimes;
        tenyearsyuanbaorefreshtime = _o_.tenyearsyuanbaorefreshtime;
        tenyearsremainnum = _o_.tenyearsremainnum;
        tenyearsremainnumrefreshtime = _o_.tenyearsremainnumrefreshtime;
        hundredyearsremaintime = _o_.hundredyearsremaintime;
        hundredyearsyuanbaotimes = _o_.hundredyearsyuanbaotimes;
        hundredyearsyuanbaorefreshtime = _o_.hundredyearsyuanbaorefreshtime;
        thousandyearsremaintime = _o_.thousandyearsremaintime;
        thousandyearsyuanbaotimes = _o_.thousandyearsyuanbaotimes;
        thousandyearsyuanbaorefreshtime = _o_.thousandyearsyuanbaorefreshtime;
        firstclick = new HashMap<Integer, Integer>();
        for (Map.Entry<Integer, Integer> _e_ : _o_.firstclick.entrySet())
            firstclick.put(_e_.getKey(), _e_.getValue());
        gaojitimes = _o_.gaojitimes;
        chuanqitimes = _o_.chuanqitimes;
        shiliantimes = _o_.shiliantimes;
        lastepictime = _o_.lastepictime;
        epictimes = _o_.epictimes;
    }

    // Serializes the bean after the verify check. It writes a short field count, then for each
    // field a short tag followed by the value, with int fields as int and long fields as long. The
    // map is written as a length-prefixed block. The Data form writes exactly the same layout, so
    // bytes from either form can be read into either.
    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();

        // Field count. It must equal the seventeen tag/value pairs written below, because
        // unmarshal runs its loop exactly this many times and would otherwise read a value as a
        // tag.
        _os_.marshal((short) 17);

        // Each tag is written immediately before its value. The tag must equal the case label
        // unmarshal uses for the same field, and the value's width must match the read there, as
        // long is read with unmarshal_long here.
        _os_.marshal((short) 10241);
        _os_.marshal(this.tenyearsremaintime);

        // An int field, read back with unmarshal_int. Swapping it for a long on one side only
        // would shift every later read by four bytes.
        _os_.marshal((short) 8194);
        _os_.marshal(this.tenyearsyuanbaotimes);

        _os_.marshal((short) 10243);
        _os_.marshal(this.tenyearsyuanbaorefreshtime);

        _os_.marshal((short) 8196);
        _os_.marshal(this.tenyearsremainnum);

        _os_.marshal((short) 10245);
        _os_.marshal(this.tenyearsremainnumrefreshtime);

        _os_.marshal((short) 10246);
        _os_.marshal(this.hundredyearsremaintime);

        _os_.marshal((short) 8199);
        _os_.marshal(this.hundredyearsyuanbaotimes);

        _os_.marshal((short) 10248);
        _os_.marshal(this.hundredyearsyuanbaorefreshtime);

        _os_.marshal((short) 10249);
        _os_.marshal(this.thousandyearsremaintime);

        _os_.marshal((short) 8202);
        _os_.marshal(this.thousandyearsyuanbaotimes);

        _os_.marshal((short) 10251);
        _os_.marshal(this.thousandyearsyuanbaorefreshtime);

        // the map is written into its own stream and embedded as octets
        _os_.marshal((short) 22540);
        // Keeps the outer stream aside while the map is encoded into a new one. The nested stream
        // gets a compact unsigned size and then key/value int pairs. For example, {3=1, 7=2}
        // becomes size 2 followed by 3, 1, 7, 2, in HashMap iteration order, which is not sorted.
        OctetsStream _tempMap_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(this.firstclick.size());
        for (Map.Entry<Integer, Integer> _e_ : this.firstclick.entrySet()) {
            _os_.marshal(_e_.getKey().intValue());
            _os_.marshal(_e_.getValue().intValue());
        }
        // Writes the whole nested stream into the outer one as a single Octets value. The matching
        // case in unmarshal reads it back with unmarshal_Octets.
        _tempMap_.marshal(_os_);
        // Switches back to the outer stream. Without this step the remaining five fields would go
        // into the discarded nested stream, and the caller would get that stream back.
        _os_ = _tempMap_;

        // These fields follow the map and are encoded exactly like the earlier scalars.
        _os_.marshal((short) 8205);
        _os_.marshal(this.gaojitimes);

        _os_.marshal((short) 8206);
        _os_.marshal(this.chuanqitimes);

        _os_.marshal((short) 8207);
        _os_.marshal(this.shiliantimes);

        _os_.marshal((short) 10256);
        _os_.marshal(this.lastepictime);

        _os_.marshal((short) 8209);
        _os_.marshal(this.epictimes);

        // Returns the same stream object that was passed in, now holding the encoded bean, so
        // calls can be chained.
        return _os_;
    }

    // Reads fields back after the verify check. The loop runs once per announced field, and each
    // pass dispatches on the tag to the matching typed read. Fields whose tags are missing keep
    // their current values instead of being reset to zero.
    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();

        // The leading short is the field count. Each pass consumes one tag and its value. Tags may
        // arrive in any order, and a count of zero or less reads nothing further.
        for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
                case 10241: {
                    // Long fields are read with unmarshal_long and int fields with unmarshal_int,
                    // mirroring the widths marshal uses.
                    this.tenyearsremaintime = _os_.unmarshal_long();
                    break;
                }
                case 8194: {
                    this.tenyearsyuanbaotimes = _os_.unmarshal_int();
                    break;
                }
                case 10243: {
                    this.tenyearsyuanbaorefreshtime = _os_.unmarshal_long();
                    break;
                }
                case 8196: {
                    this.tenyearsremainnum = _os_.unmarshal_int();
                    break;
                }
                case 10245: {
                    this.tenyearsremainnumrefreshtime = _os_.unmarshal_long();
                    break;
                }
                case 10246: {
                    this.hundredyearsremaintime = _os_.unmarshal_long();
                    break;
                }
                case 8199: {
                    this.hundredyearsyuanbaotimes = _os_.unmarshal_int();
                    break;
                }
                case 10248: {
                    this.hundredyearsyuanbaorefreshtime = _os_.unmarshal_long();
                    break;
                }
                case 10249: {
                    this.thousandyearsremaintime = _os_.unmarshal_long();
                    break;
                }
                case 8202: {
                    this.thousandyearsyuanbaotimes = _os_.unmarshal_int();
                    break;
                }
                case 10251: {
                    this.thousandyearsyuanbaorefreshtime = _os_.unmarshal_long();
                    break;
                }
                // Decodes the map block written by marshal.
                case 22540: {
                    OctetsStream _tempMap_ = _os_;
                    // Reads the embedded Octets in one step, which advances the outer stream past
                    // the whole map. The entries are then decoded from a separately wrapped
                    // stream.
                    _os_ = OctetsStream.wrap(_tempMap_.unmarshal_Octets());
                    int _size_ = _os_.uncompact_uint32();
                    // Twelve or more entries allocate a new map with twice the count as its
                    // initial capacity, so 20 entries give 40. Smaller counts put the pairs into
                    // the map the bean already holds.
                    if (_size_ >= 12)
                        this.firstclick = new HashMap<Integer, Integer>(_size_ * 2);
                    // Each entry is an int key followed by an int value. A repeated key keeps its
                    // later value, because HashMap.put replaces the earlier one.
                    for (; _size_ > 0; --_size_) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        int _v_ = 0;
                        _v_ = _os_.unmarshal_int();
                        this.firstclick.put(_k_, _v_);
                    }
                    // Returns to the outer stream so the remaining tags are read from the right
                    // place.
                    _os_ = _tempMap_;
                    break;
                }
                case 8205: {
                    this.gaojitimes = _os_.unmarshal_int();
                    break;
                }
                case 8206: {
                    this.chuanqitimes = _os_.unmarshal_int();
                    break;
                }
                case 8207: {
                    this.shiliantimes = _os_.unmarshal_int();
                    break;
                }
                case 10256: {
                    this.lastepictime = _os_.unmarshal_long();
                    break;
                }
                case 8209: {
                    this.epictimes = _os_.unmarshal_int();
                    break;
                }
                // Any tag not listed above is passed, together with the stream, to
                // XBean.skipUnknownField rather than being stored.
                default:
                    XBean.skipUnknownField(_tid_, _os_);
            }
        }
        // Returns the outer stream, positioned after the last field that was read.
        return _os_;
    }

    // Returns a new parentless managed bean holding a deep copy of this one.
    @Override
    public xbean.XiaKeJiuguan copy() {
        _xdb_verify_unsafe_();
        return new XiaKeJiuguan(this);
    }

    // Returns a pooled Data copy made by PoolData.newData. This method makes no verify call
    // itself, but newData's assign runs one on this bean.
    @Override
    public xbean.XiaKeJiuguan toPoolData() {
        return PoolData.newData(this);
    }

    // Returns a detached plain Data copy. Later edits to that copy never touch this bean or the
    // log.
    @Override
    public xbean.XiaKeJiuguan toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.XiaKeJiuguan toBean() {
        _xdb_verify_unsafe_();
        return new XiaKeJiuguan(this); // same as copy
    }

    // The "If" variant still copies here, because this object is not a Data. Data.toDataIf, by
    // contrast, returns itself.
    @Override
    public xbean.XiaKeJiuguan toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    // This object is already a bean, so it is returned itself with no copy, and changes made
    // through the result land in this bean.
    @Override
    public xbean.XiaKeJiuguan toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    // Each call wraps this bean in a new read-only Const view. The view reads the live fields
    // rather than a snapshot, so values set on the bean afterwards show through it.
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    // The scalar getters return the field after the verify check and create no log entry.
    @Override
    public long getTenyearsremaintime() {
        _xdb_verify_unsafe_();
        return tenyearsremaintime;
    }

    @Override
    public int getTenyearsyuanbaotimes() {
        _xdb_verify_unsafe_();
        return tenyearsyuanbaotimes;
    }

    @Override
    public long getTenyearsyuanbaorefreshtime() {
        _xdb_verify_unsafe_();
        return tenyearsyuanbaorefreshtime;
    }

    @Override
    public int getTenyearsremainnum() {
        _xdb_verify_unsafe_();
        return tenyearsremainnum;
    }

    @Override
    public long getTenyearsremainnumrefreshtime() {
        _xdb_verify_unsafe_();
        return tenyearsremainnumrefreshtime;
    }

    @Override
    public long getHundredyearsremaintime() {
        _xdb_verify_unsafe_();
        return hundredyearsremaintime;
    }

    @Override
    public int getHundredyearsyuanbaotimes() {
        _xdb_verify_unsafe_();
        return hundredyearsyuanbaotimes;
    }

    @Override
    public long getHundredyearsyuanbaorefreshtime() {
        _xdb_verify_unsafe_();
        return hundredyearsyuanbaorefreshtime;
    }

    @Override
    public long getThousandyearsremaintime() {
        _xdb_verify_unsafe_();
        return thousandyearsremaintime;
    }

    @Override
    public int getThousandyearsyuanbaotimes() {
        _xdb_verify_unsafe_();
        return thousandyearsyuanbaotimes;
    }

    @Override
    public long getThousandyearsyuanbaorefreshtime() {
        _xdb_verify_unsafe_();
        return thousandyearsyuanbaorefreshtime;
    }

    // Returns the live map wrapped by Logs.logMap under a LogKey named "firstclick". This is the
    // same name newListenable registers with a map listener. A new wrapper is built on every call.
    @Override
    public Map<Integer, Integer> getFirstclick() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "firstclick"), firstclick);
    }

    // Returns an independent HashMap copy without logging, so changing it affects neither the bean
    // nor the log.
    @Override
    public Map<Integer, Integer> getFirstclickAsData() {
        _xdb_verify_unsafe_();
        XiaKeJiuguan _o_ = this;
        Map<Integer, Integer> firstclick = new HashMap<Integer, Integer>();
        for (Map.Entry<Integer, Integer> _e_ : _o_.firstclick.entrySet())
            firstclick.put(_e_.getKey(), _e_.getValue());
        return firstclick;
    }

    @Override
    public int getGaojitimes() {
        _xdb_verify_unsafe_();
        return gaojitimes;
    }

    @Override
    public int getChuanqitimes() {
        _xdb_verify_unsafe_();
        return chuanqitimes;
    }

    @Override
    public int getShiliantimes() {
        _xdb_verify_unsafe_();
        return shiliantimes;
    }

    @Override
    public long getLastepictime() {
        _xdb_verify_unsafe_();
        return lastepictime;
    }

    @Override
    public int getEpictimes() {
        _xdb_verify_unsafe_();
        return epictimes;
    }

    // Registers an undo entry keyed by this bean and the field name before writing. The anonymous
    // LogLong is given the field's value at the moment create() runs, which is before the
    // assignment below, and its rollback writes that saved value back. Moving the assignment above
    // logIf would save the new value instead.
    @Override
    public void setTenyearsremaintime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "tenyearsremaintime") {
            @Override
            protected Log create() {
                // Inside the anonymous LogKey, "this" refers to the key rather than the bean. The
                // key is what LogLong receives along with the current value.
                return new LogLong(this, tenyearsremaintime) {
                    @Override
                    public void rollback() {
                        tenyearsremaintime = _xdb_saved;
                    }
                };
            }
        });
        tenyearsremaintime = _v_;
    }

    // Follows the same undo pattern, using LogInt because the field is an int. The key string
    // matches the name registered in newListenable.
    @Override
    public void setTenyearsyuanbaotimes(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "tenyearsyuanbaotimes") {
            @Override
            protected Log create() {
                return new LogInt(this, tenyearsyuanbaotimes) {
                    @Override
                    public void rollback() {
                        tenyearsyuanbaotimes = _xdb_saved;
                    }
                };
            }
        });
        tenyearsyuanbaotimes = _v_;
    }

    // Uses LogLong for a long field. On rollback the saved value goes back into
    // tenyearsyuanbaorefreshtime.
    @Override
    public void setTenyearsyuanbaorefreshtime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "tenyearsyuanbaorefreshtime") {
            @Override
            protected Log create() {
                return new LogLong(this, tenyearsyuanbaorefreshtime) {
                    @Override
                    public void rollback() {
                        tenyearsyuanbaorefreshtime = _xdb_saved;
                    }
                };
            }
        });
        tenyearsyuanbaorefreshtime = _v_;
    }

    // Int field with a LogInt undo entry. The old value is captured before the write below.
    @Override
    public void setTenyearsremainnum(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "tenyearsremainnum") {
            @Override
            protected Log create() {
                return new LogInt(this, tenyearsremainnum) {
                    @Override
                    public void rollback() {
                        tenyearsremainnum = _xdb_saved;
                    }
                };
            }
        });
        tenyearsremainnum = _v_;
    }

    // Long field with a LogLong undo entry. The key name must stay identical to the field name so
    // that log entries and listeners agree.
    @Override
    public void setTenyearsremainnumrefreshtime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "tenyearsremainnumrefreshtime") {
            @Override
            protected Log create() {
                return new LogLong(this, tenyearsremainnumrefreshtime) {
                    @Override
                    public void rollback() {
                        tenyearsremainnumrefreshtime = _xdb_saved;
                    }
                };
            }
        });
        tenyearsremainnumrefreshtime = _v_;
    }

    // Long field. The log is registered before the write so that the saved value is the previous
    // one.
    @Override
    public void setHundredyearsremaintime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "hundredyearsremaintime") {
            @Override
            protected Log create() {
                return new LogLong(this, hundredyearsremaintime) {
                    @Override
                    public void rollback() {
                        hundredyearsremaintime = _xdb_saved;
                    }
                };
            }
        });
        hundredyearsremaintime = _v_;
    }

    // Int field. Rollback restores the value this field held before the call.
    @Override
    public void setHundredyearsyuanbaotimes(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "hundredyearsyuanbaotimes") {
            @Override
            protected Log create() {
                return new LogInt(this, hundredyearsyuanbaotimes) {
                    @Override
                    public void rollback() {
                        hundredyearsyuanbaotimes = _xdb_saved;
                    }
                };
            }
        });
        hundredyearsyuanbaotimes = _v_;
    }

    // Long field logged with LogLong. The write happens only after logIf returns.
    @Override
    public void setHundredyearsyuanbaorefreshtime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "hundredyearsyuanbaorefreshtime") {
            @Override
            protected Log create() {
                return new LogLong(this, hundredyearsyuanbaorefreshtime) {
                    @Override
                    public void rollback() {
                        hundredyearsyuanbaorefreshtime = _xdb_saved;
                    }
                };
            }
        });
        hundredyearsyuanbaorefreshtime = _v_;
    }

    // Long field. Its undo entry is keyed by this bean and the name "thousandyearsremaintime".
    @Override
    public void setThousandyearsremaintime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "thousandyearsremaintime") {
            @Override
            protected Log create() {
                return new LogLong(this, thousandyearsremaintime) {
                    @Override
                    public void rollback() {
                        thousandyearsremaintime = _xdb_saved;
                    }
                };
            }
        });
        thousandyearsremaintime = _v_;
    }

    // Int field logged with LogInt before the assignment.
    @Override
    public void setThousandyearsyuanbaotimes(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "thousandyearsyuanbaotimes") {
            @Override
            protected Log create() {
                return new LogInt(this, thousandyearsyuanbaotimes) {
                    @Override
                    public void rollback() {
                        thousandyearsyuanbaotimes = _xdb_saved;
                    }
                };
            }
        });
        thousandyearsyuanbaotimes = _v_;
    }

    // Long field. Rollback writes the captured old value back.
    @Override
    public void setThousandyearsyuanbaorefreshtime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "thousandyearsyuanbaorefreshtime") {
            @Override
            protected Log create() {
                return new LogLong(this, thousandyearsyuanbaorefreshtime) {
                    @Override
                    public void rollback() {
                        thousandyearsyuanbaorefreshtime = _xdb_saved;
                    }
                };
            }
        });
        thousandyearsyuanbaorefreshtime = _v_;
    }

    // Int field, one of the five scalars that follow the map in the declaration order.
    @Override
    public void setGaojitimes(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "gaojitimes") {
            @Override
            protected Log create() {
                return new LogInt(this, gaojitimes) {
                    @Override
                    public void rollback() {
                        gaojitimes = _xdb_saved;
                    }
                };
            }
        });
        gaojitimes = _v_;
    }

    // Int field. It follows the same log-then-write order as the other setters.
    @Override
    public void setChuanqitimes(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "chuanqitimes") {
            @Override
            protected Log create() {
                return new LogInt(this, chuanqitimes) {
                    @Override
                    public void rollback() {
                        chuanqitimes = _xdb_saved;
                    }
                };
            }
        });
        chuanqitimes = _v_;
    }

    // Int field logged with LogInt. Its key string matches its listener name.
    @Override
    public void setShiliantimes(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "shiliantimes") {
            @Override
            protected Log create() {
                return new LogInt(this, shiliantimes) {
                    @Override
                    public void rollback() {
                        shiliantimes = _xdb_saved;
                    }
                };
            }
        });
        shiliantimes = _v_;
    }

    // Long field. The undo entry saves the value it held before this call.
    @Override
    public void setLastepictime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastepictime") {
            @Override
            protected Log create() {
                return new LogLong(this, lastepictime) {
                    @Override
                    public void rollback() {
                        lastepictime = _xdb_saved;
                    }
                };
            }
        });
        lastepictime = _v_;
    }

    // Int field. This is the last scalar in the layout, and rollback restores its earlier value.
    @Override
    public void setEpictimes(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "epictimes") {
            @Override
            protected Log create() {
                return new LogInt(this, epictimes) {
                    @Override
                    public void rollback() {
                        epictimes = _xdb_saved;
                    }
                };
            }
        });
        epictimes = _v_;
    }

    // Accepts another managed bean, or a Const view, which is unwrapped to its bean. A Data with
    // identical values compares unequal, and Data.equals likewise rejects beans, so the two
    // directions agree. All seventeen fields must match.
    @Override
    public boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        XiaKeJiuguan _o_ = null;
        if (_o1_ instanceof XiaKeJiuguan) _o_ = (XiaKeJiuguan) _o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const) _o1_).nThis();
        else return false;
        if (this.tenyearsremaintime != _o_.tenyearsremaintime) return false;
        if (this.tenyearsyuanbaotimes != _o_.tenyearsyuanbaotimes) return false;
        if (this.tenyearsyuanbaorefreshtime != _o_.tenyearsyuanbaorefreshtime) return false;
        if (this.tenyearsremainnum != _o_.tenyearsremainnum) return false;
        if (this.tenyearsremainnumrefreshtime != _o_.tenyearsremainnumrefreshtime) return false;
        if (this.hundredyearsremaintime != _o_.hundredyearsremaintime) return false;
        if (this.hundredyearsyuanbaotimes != _o_.hundredyearsyuanbaotimes) return false;
        if (this.hundredyearsyuanbaorefreshtime != _o_.hundredyearsyuanbaorefreshtime) return false;
        if (this.thousandyearsremaintime != _o_.thousandyearsremaintime) return false;
        if (this.thousandyearsyuanbaotimes != _o_.thousandyearsyuanbaotimes) return false;
        if (this.thousandyearsyuanbaorefreshtime != _o_.thousandyearsyuanbaorefreshtime) return false;
        // The map comparison uses HashMap.equals, which requires the same key/value pairs but not
        // the same insertion order.
        if (!this.firstclick.equals(_o_.firstclick)) return false;
        if (this.gaojitimes != _o_.gaojitimes) return false;
        if (this.chuanqitimes != _o_.chuanqitimes) return false;
        if (this.shiliantimes != _o_.shiliantimes) return false;
        if (this.lastepictime != _o_.lastepictime) return false;
        if (this.epictimes != _o_.epictimes) return false;
        return true;
    }

    // Sums all seventeen fields into an int. Compound += on an int narrows each sum back to 32
    // bits, so a long field contributes only its low bits; for example, 4294967297 adds 1.
    // Overflow wraps silently. The map adds its HashMap hash.
    @Override
    public int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += this.tenyearsremaintime;
        _h_ += this.tenyearsyuanbaotimes;
        _h_ += this.tenyearsyuanbaorefreshtime;
        _h_ += this.tenyearsremainnum;
        _h_ += this.tenyearsremainnumrefreshtime;
        _h_ += this.hundredyearsremaintime;
        _h_ += this.hundredyearsyuanbaotimes;
        _h_ += this.hundredyearsyuanbaorefreshtime;
        _h_ += this.thousandyearsremaintime;
        _h_ += this.thousandyearsyuanbaotimes;
        _h_ += this.thousandyearsyuanbaorefreshtime;
        _h_ += this.firstclick.hashCode();
        _h_ += this.gaojitimes;
        _h_ += this.chuanqitimes;
        _h_ += this.shiliantimes;
        _h_ += this.lastepictime;
        _h_ += this.epictimes;
        return _h_;
    }

    // Prints the values in parentheses, separated by commas, in declaration order, with the map in
    // HashMap's {k=v} form. A fresh bean prints as (0,0,0,0,0,0,0,0,0,0,0,{},0,0,0,0,0).
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(tenyearsremaintime);
        _sb_.append(",");
        _sb_.append(tenyearsyuanbaotimes);
        _sb_.append(",");
        _sb_.append(tenyearsyuanbaorefreshtime);
        _sb_.append(",");
        _sb_.append(tenyearsremainnum);
        _sb_.append(",");
        _sb_.append(tenyearsremainnumrefreshtime);
        _sb_.append(",");
        _sb_.append(hundredyearsremaintime);
        _sb_.append(",");
        _sb_.append(hundredyearsyuanbaotimes);
        _sb_.append(",");
        _sb_.append(hundredyearsyuanbaorefreshtime);
        _sb_.append(",");
        _sb_.append(thousandyearsremaintime);
        _sb_.append(",");
        _sb_.append(thousandyearsyuanbaotimes);
        _sb_.append(",");
        _sb_.append(thousandyearsyuanbaorefreshtime);
        _sb_.append(",");
        _sb_.append(firstclick);
        _sb_.append(",");
        _sb_.append(gaojitimes);
        _sb_.append(",");
        _sb_.append(chuanqitimes);
        _sb_.append(",");
        _sb_.append(shiliantimes);
        _sb_.append(",");
        _sb_.append(lastepictime);
        _sb_.append(",");
        _sb_.append(epictimes);
        _sb_.append(")");
        return _sb_.toString();
    }

    // Builds one listener slot per field in declaration order: a change marker for each scalar and
    // a map listener for firstclick. The names are the same strings the setters and getFirstclick
    // use for their LogKeys.
    @Override
    public Listenable newListenable() {
        ListenableBean _b_ = new ListenableBean();
        _b_.add(new ListenableChanged().setVarName("tenyearsremaintime"));
        _b_.add(new ListenableChanged().setVarName("tenyearsyuanbaotimes"));
        _b_.add(new ListenableChanged().setVarName("tenyearsyuanbaorefreshtime"));
        _b_.add(new ListenableChanged().setVarName("tenyearsremainnum"));
        _b_.add(new ListenableChanged().setVarName("tenyearsremainnumrefreshtime"));
        _b_.add(new ListenableChanged().setVarName("hundredyearsremaintime"));
        _b_.add(new ListenableChanged().setVarName("hundredyearsyuanbaotimes"));
        _b_.add(new ListenableChanged().setVarName("hundredyearsyuanbaorefreshtime"));
        _b_.add(new ListenableChanged().setVarName("thousandyearsremaintime"));
        _b_.add(new ListenableChanged().setVarName("thousandyearsyuanbaotimes"));
        _b_.add(new ListenableChanged().setVarName("thousandyearsyuanbaorefreshtime"));
        _b_.add(new ListenableMap().setVarName("firstclick"));
        _b_.add(new ListenableChanged().setVarName("gaojitimes"));
        _b_.add(new ListenableChanged().setVarName("chuanqitimes"));
        _b_.add(new ListenableChanged().setVarName("shiliantimes"));
        _b_.add(new ListenableChanged().setVarName("lastepictime"));
        _b_.add(new ListenableChanged().setVarName("epictimes"));
        return _b_;
    }

    // Const
    private class Const implements xbean.XiaKeJiuguan {

        /**
         * Returns the enclosing bean behind the read-only Const view. The view's reads go straight
         * to that bean's fields, while its mutators refuse to act. The converting constructors,
         * equals and PoolData.newData use this method to reach the real fields.
         */
        XiaKeJiuguan nThis() {
            return XiaKeJiuguan.this;
        }

        /**
         * The reset hooks are refused on the view, so it cannot clear the bean's map.
         */
        @Override
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * The conversions delegate to the enclosing bean, so their results match converting the
         * bean directly. For example, copy yields a new managed bean, not another view.
         */
        @Override
        public xbean.XiaKeJiuguan copy() {
            return XiaKeJiuguan.this.copy();
        }

        @Override
        public xbean.XiaKeJiuguan toPoolData() {
            return XiaKeJiuguan.this.toPoolData();
        }

        @Override
        public xbean.XiaKeJiuguan toData() {
            return XiaKeJiuguan.this.toData();
        }

        @Override
        public xbean.XiaKeJiuguan toBean() {
            return XiaKeJiuguan.this.toBean();
        }

        @Override
        public xbean.XiaKeJiuguan toDataIf() {
            return XiaKeJiuguan.this.toDataIf();
        }

        @Override
        public xbean.XiaKeJiuguan toBeanIf() {
            return XiaKeJiuguan.this.toBeanIf();
        }

        /**
         * The getters read the enclosing bean's current fields after the verify check.
         */
        @Override
        public long getTenyearsremaintime() {
            _xdb_verify_unsafe_();
            return tenyearsremaintime;
        }

        @Override
        public int getTenyearsyuanbaotimes() {
            _xdb_verify_unsafe_();
            return tenyearsyuanbaotimes;
        }

        @Override
        public long getTenyearsyuanbaorefreshtime() {
            _xdb_verify_unsafe_();
            return tenyearsyuanbaorefreshtime;
        }

        @Override
        public int getTenyearsremainnum() {
            _xdb_verify_unsafe_();
            return tenyearsremainnum;
        }

        @Override
        public long getTenyearsremainnumrefreshtime() {
            _xdb_verify_unsafe_();
            return tenyearsremainnumrefreshtime;
        }

        @Override
        public long getHundredyearsremaintime() {
            _xdb_verify_unsafe_();
            return hundredyearsremaintime;
        }

        @Override
        public int getHundredyearsyuanbaotimes() {
            _xdb_verify_unsafe_();
            return hundredyearsyuanbaotimes;
        }

        @Override
        public long getHundredyearsyuanbaorefreshtime() {
            _xdb_verify_unsafe_();
            return hundredyearsyuanbaorefreshtime;
        }

        @Override
        public long getThousandyearsremaintime() {
            _xdb_verify_unsafe_();
            return thousandyearsremaintime;
        }

        @Override
        public int getThousandyearsyuanbaotimes() {
            _xdb_verify_unsafe_();
            return thousandyearsyuanbaotimes;
        }

        @Override
        public long getThousandyearsyuanbaorefreshtime() {
            _xdb_verify_unsafe_();
            return thousandyearsyuanbaorefreshtime;
        }

        /**
         * Wraps the live map with Consts.constMap instead of the logging wrapper used by the bean.
         */
        @Override
        public Map<Integer, Integer> getFirstclick() {
            _xdb_verify_unsafe_();
            return Consts.constMap(firstclick);
        }

        /**
         * Returns a plain HashMap copy of the bean's map, the same as the bean's own AsData
         * getter.
         */
        @Override
        public Map<Integer, Integer> getFirstclickAsData() {
            _xdb_verify_unsafe_();
            XiaKeJiuguan _o_ = XiaKeJiuguan.this;
            Map<Integer, Integer> firstclick = new HashMap<Integer, Integer>();
            for (Map.Entry<Integer, Integer> _e_ : _o_.firstclick.entrySet())
                firstclick.put(_e_.getKey(), _e_.getValue());
            return firstclick;
        }

        @Override
        public int getGaojitimes() {
            _xdb_verify_unsafe_();
            return gaojitimes;
        }

        @Override
        public int getChuanqitimes() {
            _xdb_verify_unsafe_();
            return chuanqitimes;
        }

        @Override
        public int getShiliantimes() {
            _xdb_verify_unsafe_();
            return shiliantimes;
        }

        @Override
        public long getLastepictime() {
            _xdb_verify_unsafe_();
            return lastepictime;
        }

        @Override
        public int getEpictimes() {
            _xdb_verify_unsafe_();
            return epictimes;
        }

        /**
         * Every setter on the view runs the verify check and then throws
         * UnsupportedOperationException, so no value is ever written.
         */
        @Override
        public void setTenyearsremaintime(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setTenyearsyuanbaotimes(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setTenyearsyuanbaorefreshtime(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setTenyearsremainnum(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setTenyearsremainnumrefreshtime(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setHundredyearsremaintime(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setHundredyearsyuanbaotimes(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setHundredyearsyuanbaorefreshtime(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setThousandyearsremaintime(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setThousandyearsyuanbaotimes(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setThousandyearsyuanbaorefreshtime(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setGaojitimes(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setChuanqitimes(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setShiliantimes(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setLastepictime(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setEpictimes(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * The view is already constant, so it returns itself instead of building a new view.
         */
        @Override
        public Bean toConst() {
            _xdb_verify_unsafe_();
            return this;
        }

        /**
         * The only form that answers true here. The bean's own answer comes from XBean.
         */
        @Override
        public boolean isConst() {
            _xdb_verify_unsafe_();
            return true;
        }

        /**
         * Asks the enclosing bean, so the view reports the same kind as the bean it wraps.
         */
        @Override
        public boolean isData() {
            return XiaKeJiuguan.this.isData();
        }

        /**
         * Serializing the view writes the bean's fields in the same tagged format.
         */
        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return XiaKeJiuguan.this.marshal(_os_);
        }

        /**
         * Reading into the view is refused, because that would overwrite the bean's fields.
         */
        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * The parent, managed flag, variable name and object id all come from the enclosing bean.
         */
        @Override
        public Bean xdbParent() {
            return XiaKeJiuguan.this.xdbParent();
        }

        @Override
        public boolean xdbManaged() {
            return XiaKeJiuguan.this.xdbManaged();
        }

        @Override
        public String xdbVarname() {
            return XiaKeJiuguan.this.xdbVarname();
        }

        @Override
        public Long xdbObjId() {
            return XiaKeJiuguan.this.xdbObjId();
        }

        /**
         * The bean's equals unwraps a Const argument, so a view and its bean compare equal in both
         * directions and hash alike.
         */
        @Override
        public boolean equals(Object _o_) {
            return XiaKeJiuguan.this.equals(_o_);
        }

        @Override
        public int hashCode() {
            return XiaKeJiuguan.this.hashCode();
        }

        @Override
        public String toString() {
            return XiaKeJiuguan.this.toString();
        }
    }

    // Data
    public static class Data implements xbean.XiaKeJiuguan {

        /**
         * Holds the same seventeen fields as the bean directly, with no parent, no logging and no
         * verify calls.
         */
        protected long tenyearsremaintime;
        protected int tenyearsyuanbaotimes;
        protected long tenyearsyuanbaorefreshtime;
        protected int tenyearsremainnum;
        protected long tenyearsremainnumrefreshtime;
        protected long hundredyearsremaintime;
        protected int hundredyearsyuanbaotimes;
        protected long hundredyearsyuanbaorefreshtime;
        protected long thousandyearsremaintime;
        protected int thousandyearsyuanbaotimes;
        protected long thousandyearsyuanbaorefreshtime;
        /**
         * The map of a Data. Its own getter returns it without a wrapper.
         */
        protected HashMap<Integer, Integer> firstclick;
        protected int gaojitimes;
        protected int chuanqitimes;
        protected int shiliantimes;
        protected long lastepictime;
        protected int epictimes;

        /**
         * A plain Data refuses both reset hooks. PoolData overrides them to clear the map and
         * return itself to the pool.
         */
        @Override
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Creates zero values and an empty map. PoolData's assign depends on this map existing,
         * because it clears and refills the map instead of allocating one.
         */
        @SuppressWarnings("OverridableMethodCallInConstructor")
        public Data() {
            firstclick = new HashMap<Integer, Integer>();
        }

        /**
         * Accepts a bean, another Data or a Const view, which is unwrapped to its bean. Any other
         * implementation throws UnsupportedOperationException.
         */
        Data(xbean.XiaKeJiuguan _o_) {
            if (_o_ instanceof XiaKeJiuguan) assign((XiaKeJiuguan) _o_);
            else if (_o_ instanceof Data) assign((Data) _o_);
            else if (_o_ instanceof Const) assign(((Const) _o_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Copies the bean's fields directly into this Data and rebuilds the map, without calling
         * verify on the source, unlike the bean's own overload.
         */
        private void assign(XiaKeJiuguan _o_) {
            tenyearsremaintime = _o_.tenyearsremaintime;
            tenyearsyuanbaotimes = _o_.tenyearsyuanbaotimes;
            tenyearsyuanbaorefreshtime = _o_.tenyearsyuanbaorefreshtime;
            tenyearsremainnum = _o_.tenyearsremainnum;
            tenyearsremainnumrefreshtime = _o_.tenyearsremainnumrefreshtime;
            hundredyearsremaintime = _o_.hundredyearsremaintime;
            hundredyearsyuanbaotimes = _o_.hundredyearsyuanbaotimes;
            hundredyearsyuanbaorefreshtime = _o_.hundredyearsyuanbaorefreshtime;
            thousandyearsremaintime = _o_.thousandyearsremaintime;
            thousandyearsyuanbaotimes = _o_.thousandyearsyuanbaotimes;
            thousandyearsyuanbaorefreshtime = _o_.thousandyearsyuanbaorefreshtime;
            firstclick = new HashMap<Integer, Integer>();
            for (Map.Entry<Integer, Integer> _e_ : _o_.firstclick.entrySet())
                firstclick.put(_e_.getKey(), _e_.getValue());
            gaojitimes = _o_.gaojitimes;
            chuanqitimes = _o_.chuanqitimes;
            shiliantimes = _o_.shiliantimes;
            lastepictime = _o_.lastepictime;
            epictimes = _o_.epictimes;
        }

        /**
         * Deep copy from another Data. The new map is separate from the source's map.
         */
        private void assign(Data _o_) {
            tenyearsremaintime = _o_.tenyearsremaintime;
            tenyearsyuanbaotimes = _o_.tenyearsyuanbaotimes;
            tenyearsyuanbaorefreshtime = _o_.tenyearsyuanbaorefreshtime;
            tenyearsremainnum = _o_.tenyearsremainnum;
            tenyearsremainnumrefreshtime = _o_.tenyearsremainnumrefreshtime;
            hundredyearsremaintime = _o_.hundredyearsremaintime;
            hundredyearsyuanbaotimes = _o_.hundredyearsyuanbaotimes;
            hundredyearsyuanbaorefreshtime = _o_.hundredyearsyuanbaorefreshtime;
            thousandyearsremaintime = _o_.thousandyearsremaintime;
            thousandyearsyuanbaotimes = _o_.thousandyearsyuanbaotimes;
            thousandyearsyuanbaorefreshtime = _o_.thousandyearsyuanbaorefreshtime;
            firstclick = new HashMap<Integer, Integer>();
            for (Map.Entry<Integer, Integer> _e_ : _o_.firstclick.entrySet())
                firstclick.put(_e_.getKey(), _e_.getValue());
            gaojitimes = _o_.gaojitimes;
            chuanqitimes = _o_.chuanqitimes;
            shiliantimes = _o_.shiliantimes;
            lastepictime = _o_.lastepictime;
            epictimes = _o_.epictimes;
        }

        /**
         * Writes exactly the same layout as the bean's marshal, so either form can read the
         * other's bytes. The method is final, so PoolData keeps this format.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short) 17);

            _os_.marshal((short) 10241);
            _os_.marshal(this.tenyearsremaintime);

            _os_.marshal((short) 8194);
            _os_.marshal(this.tenyearsyuanbaotimes);

            _os_.marshal((short) 10243);
            _os_.marshal(this.tenyearsyuanbaorefreshtime);

            _os_.marshal((short) 8196);
            _os_.marshal(this.tenyearsremainnum);

            _os_.marshal((short) 10245);
            _os_.marshal(this.tenyearsremainnumrefreshtime);

            _os_.marshal((short) 10246);
            _os_.marshal(this.hundredyearsremaintime);

            _os_.marshal((short) 8199);
            _os_.marshal(this.hundredyearsyuanbaotimes);

            _os_.marshal((short) 10248);
            _os_.marshal(this.hundredyearsyuanbaorefreshtime);

            _os_.marshal((short) 10249);
            _os_.marshal(this.thousandyearsremaintime);

            _os_.marshal((short) 8202);
            _os_.marshal(this.thousandyearsyuanbaotimes);

            _os_.marshal((short) 10251);
            _os_.marshal(this.thousandyearsyuanbaorefreshtime);

            // the map is written into its own stream and embedded as octets
            _os_.marshal((short) 22540);
            // Encodes the map into its own stream and then embeds that stream as one Octets value,
            // as the bean does.
            OctetsStream _tempMap_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(this.firstclick.size());
            for (Map.Entry<Integer, Integer> _e_ : this.firstclick.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _os_.marshal(_e_.getValue().intValue());
            }
            _tempMap_.marshal(_os_);
            // Returns to the outer stream so the five later fields land in the caller's stream.
            _os_ = _tempMap_;

            _os_.marshal((short) 8205);
            _os_.marshal(this.gaojitimes);

            _os_.marshal((short) 8206);
            _os_.marshal(this.chuanqitimes);

            _os_.marshal((short) 8207);
            _os_.marshal(this.shiliantimes);

            _os_.marshal((short) 10256);
            _os_.marshal(this.lastepictime);

            _os_.marshal((short) 8209);
            _os_.marshal(this.epictimes);

            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // Uses the same count-then-tag loop as the bean's unmarshal. Fields whose tags are
            // missing keep their values.
            for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                    case 10241: {
                        this.tenyearsremaintime = _os_.unmarshal_long();
                        break;
                    }
                    case 8194: {
                        this.tenyearsyuanbaotimes = _os_.unmarshal_int();
                        break;
                    }
                    case 10243: {
                        this.tenyearsyuanbaorefreshtime = _os_.unmarshal_long();
                        break;
                    }
                    case 8196: {
                        this.tenyearsremainnum = _os_.unmarshal_int();
                        break;
                    }
                    case 10245: {
                        this.tenyearsremainnumrefreshtime = _os_.unmarshal_long();
                        break;
                    }
                    case 10246: {
                        this.hundredyearsremaintime = _os_.unmarshal_long();
                        break;
                    }
                    case 8199: {
                        this.hundredyearsyuanbaotimes = _os_.unmarshal_int();
                        break;
                    }
                    case 10248: {
                        this.hundredyearsyuanbaorefreshtime = _os_.unmarshal_long();
                        break;
                    }
                    case 10249: {
                        this.thousandyearsremaintime = _os_.unmarshal_long();
                        break;
                    }
                    case 8202: {
                        this.thousandyearsyuanbaotimes = _os_.unmarshal_int();
                        break;
                    }
                    case 10251: {
                        this.thousandyearsyuanbaorefreshtime = _os_.unmarshal_long();
                        break;
                    }
                    case 22540: {
                        OctetsStream _tempMap_ = _os_;
                        // Reads the embedded map block at once and decodes it from a wrapped
                        // stream.
                        _os_ = OctetsStream.wrap(_tempMap_.unmarshal_Octets());
                        int _size_ = _os_.uncompact_uint32();
                        // Twelve or more entries replace the map with a new one sized at twice the
                        // count. Fewer entries are put into the current map.
                        if (_size_ >= 12)
                            this.firstclick = new HashMap<Integer, Integer>(_size_ * 2);
                        for (; _size_ > 0; --_size_) {
                            int _k_ = 0;
                            _k_ = _os_.unmarshal_int();
                            int _v_ = 0;
                            _v_ = _os_.unmarshal_int();
                            this.firstclick.put(_k_, _v_);
                        }
                        // Switches back to the outer stream before the next tag is read.
                        _os_ = _tempMap_;
                        break;
                    }
                    case 8205: {
                        this.gaojitimes = _os_.unmarshal_int();
                        break;
                    }
                    case 8206: {
                        this.chuanqitimes = _os_.unmarshal_int();
                        break;
                    }
                    case 8207: {
                        this.shiliantimes = _os_.unmarshal_int();
                        break;
                    }
                    case 10256: {
                        this.lastepictime = _os_.unmarshal_long();
                        break;
                    }
                    case 8209: {
                        this.epictimes = _os_.unmarshal_int();
                        break;
                    }
                    default:
                        // Unknown tags are handed to XBean.skipUnknownField.
                        XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        /**
         * A plain Data copies into another plain Data. PoolData overrides this method so that its
         * copies stay pooled.
         */
        @Override
        public xbean.XiaKeJiuguan copy() {
            return new Data(this);
        }

        /**
         * Draws a PoolData from the shared pool and fills it from this Data.
         */
        @Override
        public xbean.XiaKeJiuguan toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.XiaKeJiuguan toData() {
            return new Data(this);
        }

        /**
         * Builds a parentless managed bean from this data through the converting constructor.
         */
        @Override
        public xbean.XiaKeJiuguan toBean() {
            return new XiaKeJiuguan(this, null, null);
        }

        /**
         * This object is already a Data, so it is returned itself with no copy.
         */
        @Override
        public xbean.XiaKeJiuguan toDataIf() {
            return this;
        }

        /**
         * Always builds a new parentless bean, because a Data is never itself a bean.
         */
        @Override
        public xbean.XiaKeJiuguan toBeanIf() {
            return new XiaKeJiuguan(this, null, null);
        }

        /**
         * A Data has no parent, name, managed flag or object id, so these queries throw instead of
         * answering.
         */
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

        /**
         * A Data cannot produce a Const view, because that view is an inner class of the bean.
         */
        @Override
        public Bean toConst() {
            throw new UnsupportedOperationException();
        }

        /**
         * Always false; Data has no read-only form.
         */
        @Override
        public boolean isConst() {
            return false;
        }

        @Override
        public boolean isData() {
            return true;
        }

        @Override
        public long getTenyearsremaintime() {
            return tenyearsremaintime;
        }

        @Override
        public int getTenyearsyuanbaotimes() {
            return tenyearsyuanbaotimes;
        }

        @Override
        public long getTenyearsyuanbaorefreshtime() {
            return tenyearsyuanbaorefreshtime;
        }

        @Override
        public int getTenyearsremainnum() {
            return tenyearsremainnum;
        }

        @Override
        public long getTenyearsremainnumrefreshtime() {
            return tenyearsremainnumrefreshtime;
        }

        @Override
        public long getHundredyearsremaintime() {
            return hundredyearsremaintime;
        }

        @Override
        public int getHundredyearsyuanbaotimes() {
            return hundredyearsyuanbaotimes;
        }

        @Override
        public long getHundredyearsyuanbaorefreshtime() {
            return hundredyearsyuanbaorefreshtime;
        }

        @Override
        public long getThousandyearsremaintime() {
            return thousandyearsremaintime;
        }

        @Override
        public int getThousandyearsyuanbaotimes() {
            return thousandyearsyuanbaotimes;
        }

        @Override
        public long getThousandyearsyuanbaorefreshtime() {
            return thousandyearsyuanbaorefreshtime;
        }

        /**
         * Returns the internal map itself. Changes made through the returned map change this Data
         * directly, with nothing logged.
         */
        @Override
        public Map<Integer, Integer> getFirstclick() {
            return firstclick;
        }

        /**
         * Returns a separate HashMap copy, so edits to it leave this Data unchanged.
         */
        @Override
        public Map<Integer, Integer> getFirstclickAsData() {
            Data _o_ = this;
            Map<Integer, Integer> firstclick = new HashMap<Integer, Integer>();
            for (Map.Entry<Integer, Integer> _e_ : _o_.firstclick.entrySet())
                firstclick.put(_e_.getKey(), _e_.getValue());
            return firstclick;
        }

        @Override
        public int getGaojitimes() {
            return gaojitimes;
        }

        @Override
        public int getChuanqitimes() {
            return chuanqitimes;
        }

        @Override
        public int getShiliantimes() {
            return shiliantimes;
        }

        @Override
        public long getLastepictime() {
            return lastepictime;
        }

        @Override
        public int getEpictimes() {
            return epictimes;
        }

        /**
         * The setters use plain assignment and create no undo record, so these writes have no
         * rollback entry.
         */
        @Override
        public void setTenyearsremaintime(long _v_) {
            tenyearsremaintime = _v_;
        }

        @Override
        public void setTenyearsyuanbaotimes(int _v_) {
            tenyearsyuanbaotimes = _v_;
        }

        @Override
        public void setTenyearsyuanbaorefreshtime(long _v_) {
            tenyearsyuanbaorefreshtime = _v_;
        }

        @Override
        public void setTenyearsremainnum(int _v_) {
            tenyearsremainnum = _v_;
        }

        @Override
        public void setTenyearsremainnumrefreshtime(long _v_) {
            tenyearsremainnumrefreshtime = _v_;
        }

        @Override
        public void setHundredyearsremaintime(long _v_) {
            hundredyearsremaintime = _v_;
        }

        @Override
        public void setHundredyearsyuanbaotimes(int _v_) {
            hundredyearsyuanbaotimes = _v_;
        }

        @Override
        public void setHundredyearsyuanbaorefreshtime(long _v_) {
            hundredyearsyuanbaorefreshtime = _v_;
        }

        @Override
        public void setThousandyearsremaintime(long _v_) {
            thousandyearsremaintime = _v_;
        }

        @Override
        public void setThousandyearsyuanbaotimes(int _v_) {
            thousandyearsyuanbaotimes = _v_;
        }

        @Override
        public void setThousandyearsyuanbaorefreshtime(long _v_) {
            thousandyearsyuanbaorefreshtime = _v_;
        }

        @Override
        public void setGaojitimes(int _v_) {
            gaojitimes = _v_;
        }

        @Override
        public void setChuanqitimes(int _v_) {
            chuanqitimes = _v_;
        }

        @Override
        public void setShiliantimes(int _v_) {
            shiliantimes = _v_;
        }

        @Override
        public void setLastepictime(long _v_) {
            lastepictime = _v_;
        }

        @Override
        public void setEpictimes(int _v_) {
            epictimes = _v_;
        }

        /**
         * Only another Data, including a PoolData, can be equal, and all seventeen fields must
         * match. A bean with identical values compares unequal.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data) _o1_;
                if (this.tenyearsremaintime != _o_.tenyearsremaintime) return false;
                if (this.tenyearsyuanbaotimes != _o_.tenyearsyuanbaotimes) return false;
                if (this.tenyearsyuanbaorefreshtime != _o_.tenyearsyuanbaorefreshtime) return false;
                if (this.tenyearsremainnum != _o_.tenyearsremainnum) return false;
                if (this.tenyearsremainnumrefreshtime != _o_.tenyearsremainnumrefreshtime) return false;
                if (this.hundredyearsremaintime != _o_.hundredyearsremaintime) return false;
                if (this.hundredyearsyuanbaotimes != _o_.hundredyearsyuanbaotimes) return false;
                if (this.hundredyearsyuanbaorefreshtime != _o_.hundredyearsyuanbaorefreshtime) return false;
                if (this.thousandyearsremaintime != _o_.thousandyearsremaintime) return false;
                if (this.thousandyearsyuanbaotimes != _o_.thousandyearsyuanbaotimes) return false;
                if (this.thousandyearsyuanbaorefreshtime != _o_.thousandyearsyuanbaorefreshtime) return false;
                if (!this.firstclick.equals(_o_.firstclick)) return false;
                if (this.gaojitimes != _o_.gaojitimes) return false;
                if (this.chuanqitimes != _o_.chuanqitimes) return false;
                if (this.shiliantimes != _o_.shiliantimes) return false;
                if (this.lastepictime != _o_.lastepictime) return false;
                if (this.epictimes != _o_.epictimes) return false;
                return true;
            } else return false;
        }

        /**
         * Uses the same narrowing summation as the bean. A Data and a bean with equal values
         * therefore hash alike even though equals is false between them.
         */
        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += this.tenyearsremaintime;
            _h_ += this.tenyearsyuanbaotimes;
            _h_ += this.tenyearsyuanbaorefreshtime;
            _h_ += this.tenyearsremainnum;
            _h_ += this.tenyearsremainnumrefreshtime;
            _h_ += this.hundredyearsremaintime;
            _h_ += this.hundredyearsyuanbaotimes;
            _h_ += this.hundredyearsyuanbaorefreshtime;
            _h_ += this.thousandyearsremaintime;
            _h_ += this.thousandyearsyuanbaotimes;
            _h_ += this.thousandyearsyuanbaorefreshtime;
            _h_ += this.firstclick.hashCode();
            _h_ += this.gaojitimes;
            _h_ += this.chuanqitimes;
            _h_ += this.shiliantimes;
            _h_ += this.lastepictime;
            _h_ += this.epictimes;
            return _h_;
        }

        /**
         * Uses the same parenthesized format as the bean, so equal values print the same in either
         * form.
         */
        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(tenyearsremaintime);
            _sb_.append(",");
            _sb_.append(tenyearsyuanbaotimes);
            _sb_.append(",");
            _sb_.append(tenyearsyuanbaorefreshtime);
            _sb_.append(",");
            _sb_.append(tenyearsremainnum);
            _sb_.append(",");
            _sb_.append(tenyearsremainnumrefreshtime);
            _sb_.append(",");
            _sb_.append(hundredyearsremaintime);
            _sb_.append(",");
            _sb_.append(hundredyearsyuanbaotimes);
            _sb_.append(",");
            _sb_.append(hundredyearsyuanbaorefreshtime);
            _sb_.append(",");
            _sb_.append(thousandyearsremaintime);
            _sb_.append(",");
            _sb_.append(thousandyearsyuanbaotimes);
            _sb_.append(",");
            _sb_.append(thousandyearsyuanbaorefreshtime);
            _sb_.append(",");
            _sb_.append(firstclick);
            _sb_.append(",");
            _sb_.append(gaojitimes);
            _sb_.append(",");
            _sb_.append(chuanqitimes);
            _sb_.append(",");
            _sb_.append(shiliantimes);
            _sb_.append(",");
            _sb_.append(lastepictime);
            _sb_.append(",");
            _sb_.append(epictimes);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    // A Data whose instances come from a static BeanPool and go back to it through its reset
    // hooks. Fresh instances are created through the pool's newBean. Its assign methods reuse the
    // map each instance owns, and newData registers the copy with Procedure.paddData while a
    // transaction is current.
    public static final class PoolData extends Data {

        /**
         * A single static pool shared by every caller of newData and toPoolData. Its newBean
         * creates plain PoolData instances, each starting with the empty map from Data's
         * constructor.
         */
        public static BeanPool<xbean.XiaKeJiuguan> dataPool = new BeanPool<xbean.XiaKeJiuguan>() {
            @Override
            protected xbean.XiaKeJiuguan newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool and overwrites every field from the source, whether that
         * is a bean, a Data or a Const view. A null source throws NullPointerException, and any
         * other implementation throws UnsupportedOperationException.
         */
        public static PoolData newData(xbean.XiaKeJiuguan _o_) {
            // The pool entry is taken before the argument is checked.
            PoolData _d_ = (PoolData) dataPool.get();
            if (_o_ == null) throw new NullPointerException();
            // These calls resolve to PoolData's own private assign overloads, which refill the
            // existing map instead of allocating a new one.
            if (_o_ instanceof XiaKeJiuguan) _d_.assign((XiaKeJiuguan) _o_);
            else if (_o_ instanceof Data) _d_.assign((Data) _o_);
            else if (_o_ instanceof Const) _d_.assign(((Const) _o_).nThis());
            else throw new UnsupportedOperationException();
            // When a transaction is current, the pooled copy is passed to Procedure.paddData.
            // Outside a transaction it is returned without that step.
            if (Transaction.current() != null) Procedure.paddData(_d_);
            return _d_;
        }

        /**
         * Hands this instance back to dataPool through the pool's own _reset_unsafe_add_ method.
         */
        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Clears only the map. The scalars need no reset here, because each assign overwrites all
         * sixteen of them before the instance is used again.
         */
        @Override
        public void _reset_unsafe_() {
            firstclick.clear();
        }

        /**
         * Unlike Data's assign, this clears and refills the map this instance already owns. A
         * recycled instance therefore keeps one map object across uses. No verify call is made on
         * the source bean.
         */
        private void assign(XiaKeJiuguan _o_) {
            tenyearsremaintime = _o_.tenyearsremaintime;
            tenyearsyuanbaotimes = _o_.tenyearsyuanbaotimes;
            tenyearsyuanbaorefreshtime = _o_.tenyearsyuanbaorefreshtime;
            tenyearsremainnum = _o_.tenyearsremainnum;
            tenyearsremainnumrefreshtime = _o_.tenyearsremainnumrefreshtime;
            hundredyearsremaintime = _o_.hundredyearsremaintime;
            hundredyearsyuanbaotimes = _o_.hundredyearsyuanbaotimes;
            hundredyearsyuanbaorefreshtime = _o_.hundredyearsyuanbaorefreshtime;
            thousandyearsremaintime = _o_.thousandyearsremaintime;
            thousandyearsyuanbaotimes = _o_.thousandyearsyuanbaotimes;
            thousandyearsyuanbaorefreshtime = _o_.thousandyearsyuanbaorefreshtime;
            // Clearing first ensures that no entry from this instance's earlier contents survives
            // alongside the copied ones.
            firstclick.clear();
            for (Map.Entry<Integer, Integer> _e_ : _o_.firstclick.entrySet())
                firstclick.put(_e_.getKey(), _e_.getValue());
            gaojitimes = _o_.gaojitimes;
            chuanqitimes = _o_.chuanqitimes;
            shiliantimes = _o_.shiliantimes;
            lastepictime = _o_.lastepictime;
            epictimes = _o_.epictimes;
        }

        /**
         * The same map-reusing copy, taken from another Data, which may itself be a PoolData.
         */
        private void assign(Data _o_) {
            tenyearsremaintime = _o_.tenyearsremaintime;
            tenyearsyuanbaotimes = _o_.tenyearsyuanbaotimes;
            tenyearsyuanbaorefreshtime = _o_.tenyearsyuanbaorefreshtime;
            tenyearsremainnum = _o_.tenyearsremainnum;
            tenyearsremainnumrefreshtime = _o_.tenyearsremainnumrefreshtime;
            hundredyearsremaintime = _o_.hundredyearsremaintime;
            hundredyearsyuanbaotimes = _o_.hundredyearsyuanbaotimes;
            hundredyearsyuanbaorefreshtime = _o_.hundredyearsyuanbaorefreshtime;
            thousandyearsremaintime = _o_.thousandyearsremaintime;
            thousandyearsyuanbaotimes = _o_.thousandyearsyuanbaotimes;
            thousandyearsyuanbaorefreshtime = _o_.thousandyearsyuanbaorefreshtime;
            // Clearing before refilling drops any keys that the new source does not contain.
            firstclick.clear();
            for (Map.Entry<Integer, Integer> _e_ : _o_.firstclick.entrySet())
                firstclick.put(_e_.getKey(), _e_.getValue());
            gaojitimes = _o_.gaojitimes;
            chuanqitimes = _o_.chuanqitimes;
            shiliantimes = _o_.shiliantimes;
            lastepictime = _o_.lastepictime;
            epictimes = _o_.epictimes;
        }

        /**
         * Copies stay pooled: newData draws another PoolData and, inside a transaction, registers
         * it.
         */
        @Override
        public xbean.XiaKeJiuguan copy() {
            return newData(this);
        }
    }

}
