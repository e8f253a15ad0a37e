/*
 * Holds one persisted record made of a map from string keys to CardInfo children, a set of strings
 * and one int, in three interchangeable forms. FreshcardUsed is the transactional bean: its
 * getters wrap the collections with Logs views, and its setter logs the old value so it can be
 * rolled back. Const is a read-only view of one bean. Data is a detached copy with plain
 * collections and no logging. PoolData is a Data drawn from a BeanPool. All forms write and read
 * the same tagged binary layout, so any of them can decode what another encoded.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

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
import xdb.logs.ListenableSet;
import xdb.logs.LogInt;
import xdb.util.BeanPool;
import xdb.util.SetX;

public final class FreshcardUsed	extends XBean	implements xbean.FreshcardUsed
{
    public void _reset_unsafe_add_() {
    }

    /**
     * Empties both collections but leaves sdxltongma as it is; the PoolData override clears the
     * same two fields.
     */
    public void _reset_unsafe_() {
        freshcards.clear();
        forbidtypes.clear();
    }

	/**
	 * Every value placed here by this class is a CardInfo built with this bean as parent and
	 * "freshcards" as its variable name, so the children belong to this bean rather than to the
	 * source they were copied from.
	 */
	protected HashMap<String,xbean.CardInfo> freshcards;
	/**
	 * Strings only; they are copied by addAll, so copies share the string objects and never share
	 * the set itself.
	 */
	protected SetX<String> forbidtypes;
	protected int sdxltongma;

	
	/**
	 * The unused int parameter gives this package-private constructor a signature distinct from
	 * the copying one below; both collections start empty and sdxltongma starts at 0.
	 */
	FreshcardUsed(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		freshcards = new HashMap<String,xbean.CardInfo>();
		forbidtypes = new SetX<String>();
	}

	public FreshcardUsed() {
		this(0, null, null);
	}

	public FreshcardUsed(FreshcardUsed _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms: a bean or a Const (unwrapped to its bean) is read field by
	 * field, a Data through its own fields; any other implementation of the interface throws
	 * UnsupportedOperationException.
	 */
	FreshcardUsed(xbean.FreshcardUsed _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof FreshcardUsed) assign((FreshcardUsed)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Deep copy: each CardInfo is rebuilt under this bean instead of being shared, so editing a
	 * child of the copy cannot change the source.
	 */
	private void assign(FreshcardUsed _o_) {
		_o_._xdb_verify_unsafe_();
		freshcards = new HashMap<String,xbean.CardInfo>();
		for (Map.Entry<String,xbean.CardInfo> _e_ : _o_.freshcards.entrySet())
			freshcards.put(_e_.getKey(), new CardInfo(_e_.getValue(), this, "freshcards"));
		forbidtypes = new SetX<String>();
		forbidtypes.addAll(_o_.forbidtypes);
		sdxltongma = _o_.sdxltongma;
	}

	private void assign(Data _o_) {
		freshcards = new HashMap<String,xbean.CardInfo>();
		for (Map.Entry<String,xbean.CardInfo> _e_ : _o_.freshcards.entrySet())
			freshcards.put(_e_.getKey(), new CardInfo(_e_.getValue(), this, "freshcards"));
		forbidtypes = new SetX<String>();
		forbidtypes.addAll(_o_.forbidtypes);
		sdxltongma = _o_.sdxltongma;
	}

    @Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// variables
		_os_.marshal((short)3);
		// The short 3 written just above is the field count that unmarshal loops over; each field
		// then follows as a short tag and its payload, and these tags must match the case labels
		// in unmarshal.
		_os_.marshal((short)22529);
        //marshal freshcards
        OctetsStream _temp_map_ = _os_;
        // The map is encoded into a separate stream first (a compact count, then each UTF-16LE key
        // followed by that CardInfo's own encoding) so it can be appended to the outer stream as a
        // single octets value, which unmarshal reads back whole.
        _os_ = new OctetsStream();
        _os_.compact_uint32(freshcards.size());
        for (Map.Entry<String, xbean.CardInfo> _e_ : freshcards.entrySet()) {
                _os_.marshal(_e_.getKey(), "UTF-16LE");
                _e_.getValue().marshal(_os_);
        }
        // Restoring the outer stream right after embedding matters, because the later tags must go
        // to the caller's stream and not to the scratch one; for example, two entries give tag,
        // one octets block holding count 2 and both pairs, then the next tag.
        _temp_map_.marshal(_os_);
        _os_ = _temp_map_;
		_os_.marshal((short)20482);
        //marshal forbidtypes
        OctetsStream _temp_col_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(forbidtypes.size());
        for (String _v_ : forbidtypes) {
                _os_.marshal(_v_, "UTF-16LE");
        }
        _temp_col_.marshal(_os_);
        _os_ = _temp_col_;
		_os_.marshal((short)8195);
		_os_.marshal(sdxltongma);
		return _os_;
	}

    @Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// variables
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            // Fields are matched by tag, not by position, so a stream may list them in any order
            // and with any count.
            short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
                //unmarshal freshcards
                OctetsStream _temp_map_ = _os_;
                // Each collection arrives as one octets block and is decoded from its own wrapped
                // stream, so reading it cannot run past its end into the next field.
                _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                int size = _os_.uncompact_uint32();
                // For a count of 12 or more the map is replaced by one presized to twice the count
                // (20 entries give capacity 40); below 12 the existing map is kept and the entries
                // are put into it.
                if (size >= 12) freshcards = new HashMap<String,xbean.CardInfo>(size * 2);
                for (; size > 0; --size) {
                    String _k_ = "";
                    _k_ = _os_.unmarshal_String("UTF-16LE");
                    // Each decoded child is created with this bean as parent before its fields are
                    // read, matching how assign builds children.
                    xbean.CardInfo _v_ = new CardInfo(0, this, "freshcards");
                    _v_.unmarshal(_os_);
                    freshcards.put(_k_, _v_);
                }
                _os_ = _temp_map_;
				break;
            }
			case 20482: {
                //unmarshal forbidtypes
                OctetsStream _temp_col_ = _os_;
                _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                int size = _os_.uncompact_uint32();
                for (; size > 0; --size) {
                    String _v_ = "";
                    _v_ = _os_.unmarshal_String("UTF-16LE");
                    forbidtypes.add(_v_);
                }
                _os_ = _temp_col_;
				break;
            }
			case 8195: {
				sdxltongma = _os_.unmarshal_int();
				break;
            }
			default:
				// Any tag other than the three above goes to XBean.skipUnknownField instead of
				// stopping the loop.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

    @Override
	public xbean.FreshcardUsed copy() {
		_xdb_verify_unsafe_();
		// Same deep copy as the copy constructor; the new bean has no parent or variable name.
		return new FreshcardUsed(this);
	}

    @Override
    public xbean.FreshcardUsed toPoolData() {
        // Takes a recycled PoolData instead of allocating a Data; see PoolData.newData for how it
        // is filled.
        return PoolData.newData(this);
    }

    @Override
	public xbean.FreshcardUsed toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

    @Override
    public xbean.FreshcardUsed toBean() {
		_xdb_verify_unsafe_();
		return new FreshcardUsed(this);
	}

    @Override
	public xbean.FreshcardUsed toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

    @Override
	public xbean.FreshcardUsed toBeanIf() {
		_xdb_verify_unsafe_();
		// This object is already the bean form, so it is returned itself, while toBean always
		// makes a new one.
		return this;
	}

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // Each call makes a new Const wrapper, but all of them read this same bean's live fields.
        return new Const();
    }

    @Override
	public Map<String,xbean.CardInfo> getFreshcards() {
		_xdb_verify_unsafe_();
		// Changes must go through this wrapped map, keyed by this bean and "freshcards", for them
		// to be logged; the raw field is touched directly only by copying and decoding code.
		return Logs.logMap(new LogKey(this, "freshcards"), freshcards);
	}

    @Override
	public Map<String,xbean.CardInfo> getFreshcardsAsData() {
		_xdb_verify_unsafe_();
		FreshcardUsed _o_ = this;
		// Returns a new HashMap of CardInfo.Data copies that is not logged and not linked to this
		// bean.
		Map<String,xbean.CardInfo> freshcards = new HashMap<String,xbean.CardInfo>();
		for (Map.Entry<String,xbean.CardInfo> _e_ : _o_.freshcards.entrySet())
			freshcards.put(_e_.getKey(), new CardInfo.Data(_e_.getValue()));
		return freshcards;
	}

    @Override
	public Set<String> getForbidtypes() {
		_xdb_verify_unsafe_();
		return Logs.logSet(new LogKey(this, "forbidtypes"), forbidtypes);
	}

    @Override
	public Set<String> getForbidtypesAsData() {
		_xdb_verify_unsafe_();
		FreshcardUsed _o_ = this;
		Set<String> forbidtypes = new SetX<String>();
		forbidtypes.addAll(_o_.forbidtypes);
		return forbidtypes;
	}

    @Override
	public int getSdxltongma() {
		_xdb_verify_unsafe_();
		return sdxltongma;
	}

    @Override
	public void setSdxltongma(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "sdxltongma") {
				protected Log create() {
					return new LogInt(this, FreshcardUsed.this.sdxltongma) {
							public void rollback() { FreshcardUsed.this.sdxltongma = _xdb_saved; }
						};
				}
			});
		// Assigning after logging is required; the reverse order would record the new value as the
		// one to restore.
		sdxltongma = _v_;
	}

    @Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		FreshcardUsed _o_ = null;
		// A Const is unwrapped to its bean, so a bean and its Const view compare equal; a Data is
		// never equal to a bean here.
		if (_o1_ instanceof FreshcardUsed) _o_ = (FreshcardUsed)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!freshcards.equals(_o_.freshcards)) return false;
		if (!forbidtypes.equals(_o_.forbidtypes)) return false;
		if (sdxltongma != _o_.sdxltongma) return false;
		return true;
	}

    @Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// A sum of the three field hashes, using exactly the fields equals compares, so equal
		// beans hash alike.
		int _h_ = 0;
		_h_ += freshcards.hashCode();
		_h_ += forbidtypes.hashCode();
		_h_ += sdxltongma;
		return _h_;
	}

    @Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(freshcards);
		_sb_.append(",");
		_sb_.append(forbidtypes);
		_sb_.append(",");
		_sb_.append(sdxltongma);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		// Adds one listener per field under the same names used in the LogKeys of the getters and
		// the setter; a renamed field needs both places changed.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("freshcards"));
		lb.add(new ListenableSet().setVarName("forbidtypes"));
		lb.add(new ListenableChanged().setVarName("sdxltongma"));
		return lb;
	}

    /**
     * A read-only face of the outer bean: reads go to the live fields, and every mutator (setter,
     * unmarshal, reset) throws UnsupportedOperationException.
     */
    private class Const implements xbean.FreshcardUsed {
        FreshcardUsed nThis() {
            return FreshcardUsed.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.FreshcardUsed copy() {
            return FreshcardUsed.this.copy();
        }

        @Override
        public xbean.FreshcardUsed toPoolData() {
            return FreshcardUsed.this.toPoolData();
        }

        @Override
        public xbean.FreshcardUsed toData() {
            return FreshcardUsed.this.toData();
        }

        @Override
        public xbean.FreshcardUsed toBean() {
            return FreshcardUsed.this.toBean();
        }

        @Override
        public xbean.FreshcardUsed toDataIf() {
            return FreshcardUsed.this.toDataIf();
        }

        @Override
        public xbean.FreshcardUsed toBeanIf() {
            return FreshcardUsed.this.toBeanIf();
        }

        @Override
        public Map<String,xbean.CardInfo> getFreshcards() {
            FreshcardUsed.this._xdb_verify_unsafe_();
            // Returns a view from Consts.constMap over the live map, not a copy, so later changes
            // to the bean show through it.
            return Consts.constMap(FreshcardUsed.this.freshcards);
        }

        @Override
        public Map<String,xbean.CardInfo> getFreshcardsAsData() {
            FreshcardUsed.this._xdb_verify_unsafe_();
            FreshcardUsed _o_ = FreshcardUsed.this;
            Map<String,xbean.CardInfo> freshcards = new HashMap<String,xbean.CardInfo>();
            for (Map.Entry<String,xbean.CardInfo> _e_ : _o_.freshcards.entrySet())
                freshcards.put(_e_.getKey(), new CardInfo.Data(_e_.getValue()));
            return freshcards;
        }

        @Override
        public Set<String> getForbidtypes() {
            FreshcardUsed.this._xdb_verify_unsafe_();
            return Consts.constSet(FreshcardUsed.this.forbidtypes);
        }

        @Override
        public Set<String> getForbidtypesAsData() {
            FreshcardUsed.this._xdb_verify_unsafe_();
            FreshcardUsed _o_ = FreshcardUsed.this;
            Set<String> forbidtypes = new SetX<String>();
            forbidtypes.addAll(_o_.forbidtypes);
            return forbidtypes;
        }

        @Override
        public int getSdxltongma() {
            FreshcardUsed.this._xdb_verify_unsafe_();
            return FreshcardUsed.this.sdxltongma;
        }

        @Override
        public void setSdxltongma(int _v_) {
            FreshcardUsed.this._xdb_verify_unsafe_();
            // The bean is checked first, then the call fails, whatever value is passed.
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            FreshcardUsed.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            FreshcardUsed.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return FreshcardUsed.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return FreshcardUsed.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            FreshcardUsed.this._xdb_verify_unsafe_();
            // Decoding would write fields, so a Const refuses it; marshal is allowed because it
            // only reads.
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return FreshcardUsed.this.xdbParent();
        }

        public boolean xdbManaged() {
            return FreshcardUsed.this.xdbManaged();
        }

        public String xdbVarname() {
            return FreshcardUsed.this.xdbVarname();
        }

        public Long xdbObjId() {
            return FreshcardUsed.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return FreshcardUsed.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return FreshcardUsed.this.hashCode();
        }

        @Override
        public String toString() {
            return FreshcardUsed.this.toString();
        }
    }

    /**
     * A detached snapshot used outside the bean tree: fields are used directly with no logging,
     * and the parent-related methods throw because a Data has no parent.
     */
    public static class Data implements xbean.FreshcardUsed {
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

		protected HashMap<String,xbean.CardInfo> freshcards;
		/**
		 * A plain HashSet, while the bean uses SetX; both are only read through the Set interface,
		 * so marshal and equals treat them alike.
		 */
		protected HashSet<String> forbidtypes;
		protected int sdxltongma;

	
		public Data() {
			freshcards = new HashMap<String,xbean.CardInfo>();
			forbidtypes = new HashSet<String>();
		}

		/**
		 * Same dispatch as the bean's copying constructor; each CardInfo value becomes a
		 * CardInfo.Data so nothing stays linked to a bean.
		 */
		Data(xbean.FreshcardUsed _o1_) {
			if (_o1_ instanceof FreshcardUsed) assign((FreshcardUsed)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * No verification call here, unlike the bean's assign, because a Data reads the bean's
		 * fields directly.
		 */
		private void assign(FreshcardUsed _o_) {
			freshcards = new HashMap<String,xbean.CardInfo>();
			for (Map.Entry<String,xbean.CardInfo> _e_ : _o_.freshcards.entrySet())
				freshcards.put(_e_.getKey(), new CardInfo.Data(_e_.getValue()));
			forbidtypes = new HashSet<String>();
			forbidtypes.addAll(_o_.forbidtypes);
			sdxltongma = _o_.sdxltongma;
		}

		private void assign(Data _o_) {
			freshcards = new HashMap<String,xbean.CardInfo>();
			for (Map.Entry<String,xbean.CardInfo> _e_ : _o_.freshcards.entrySet())
				freshcards.put(_e_.getKey(), new CardInfo.Data(_e_.getValue()));
			forbidtypes = new HashSet<String>();
			forbidtypes.addAll(_o_.forbidtypes);
			sdxltongma = _o_.sdxltongma;
		}

        @Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// variables
			_os_.marshal((short)3);
			_os_.marshal((short)22529);
            //marshal freshcards
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(freshcards.size());
            for (Map.Entry<String, xbean.CardInfo> _e_ : freshcards.entrySet()) {
                    _os_.marshal(_e_.getKey(), "UTF-16LE");
                    _e_.getValue().marshal(_os_);
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
			_os_.marshal((short)20482);
            //marshal forbidtypes
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(forbidtypes.size());
            for (String _v_ : forbidtypes) {
                    _os_.marshal(_v_, "UTF-16LE");
            }
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
			_os_.marshal((short)8195);
			_os_.marshal(sdxltongma);
			return _os_;
		}

        @Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// variables
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 22529: {
                    //unmarshal freshcards
                    OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    // Same presizing rule as the bean's unmarshal; values come from
                    // Pod.newCardInfoData instead of being parented CardInfo beans.
                    if (size >= 12) freshcards = new HashMap<String,xbean.CardInfo>(size * 2);
                    for (; size > 0; --size) {
                        String _k_ = "";
                        _k_ = _os_.unmarshal_String("UTF-16LE");
                        xbean.CardInfo _v_ = Pod.newCardInfoData();
                        _v_.unmarshal(_os_);
                        freshcards.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
					break;
                }
				case 20482: {
                    //unmarshal forbidtypes
                    OctetsStream _temp_col_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    for (; size > 0; --size) {
                        String _v_ = "";
                        _v_ = _os_.unmarshal_String("UTF-16LE");
                        forbidtypes.add(_v_);
                    }
                    _os_ = _temp_col_;
					break;
                }
				case 8195: {
					sdxltongma = _os_.unmarshal_int();
					break;
                }
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

        @Override
		public xbean.FreshcardUsed copy() {
			// A Data copy is always a fresh Data, so a PoolData copied this way yields a plain
			// Data; PoolData overrides copy to stay pooled.
			return new Data(this);
		}

        @Override
        public xbean.FreshcardUsed toPoolData() {
            return PoolData.newData(this);
        }

        @Override
		public xbean.FreshcardUsed toData() {
			return new Data(this);
		}

        @Override
		public xbean.FreshcardUsed toBean() {
			// Builds a new parentless bean from this snapshot, deep-copying each CardInfo under
			// it.
			return new FreshcardUsed(this, null, null);
		}

        @Override
		public xbean.FreshcardUsed toDataIf() {
			// Already data, so no copy is made; callers that mutate the result mutate this object.
			return this;
		}

        @Override
		public xbean.FreshcardUsed toBeanIf() {
			return new FreshcardUsed(this, null, null);
		}

        public boolean xdbManaged() {
			// A detached Data has no owner to report, so all four of these parent queries throw.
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
		public Map<String,xbean.CardInfo> getFreshcards() {
			// Returns the live map with no logging or wrapping; edits to it change this Data
			// directly.
			return freshcards;
		}

        @Override
		public Map<String,xbean.CardInfo> getFreshcardsAsData() {
			Data _o_ = this;
			Map<String,xbean.CardInfo> freshcards = new HashMap<String,xbean.CardInfo>();
			for (Map.Entry<String,xbean.CardInfo> _e_ : _o_.freshcards.entrySet())
				freshcards.put(_e_.getKey(), new CardInfo.Data(_e_.getValue()));
			return freshcards;
		}

        @Override
		public Set<String> getForbidtypes() {
			return forbidtypes;
		}

        @Override
		public Set<String> getForbidtypesAsData() {
			Data _o_ = this;
			Set<String> forbidtypes = new HashSet<String>();
			forbidtypes.addAll(_o_.forbidtypes);
			return forbidtypes;
		}

        @Override
		public int getSdxltongma() {
			return sdxltongma;
		}

        @Override
		public void setSdxltongma(int _v_) {
			sdxltongma = _v_;
		}

        @Override
		public final boolean equals(Object _o1_) {
			// Only another Data (PoolData included) can be equal; a bean or a Const is always
			// unequal here, though the bean's own equals also rejects a Data.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!freshcards.equals(_o_.freshcards)) return false;
				if (!forbidtypes.equals(_o_.forbidtypes)) return false;
				if (sdxltongma != _o_.sdxltongma) return false;
				return true;
			} else return false;
		}

        @Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += freshcards.hashCode();
			_h_ += forbidtypes.hashCode();
			_h_ += sdxltongma;
			return _h_;
		}

        @Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(freshcards);
			_sb_.append(",");
			_sb_.append(forbidtypes);
			_sb_.append(",");
			_sb_.append(sdxltongma);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

    /**
     * A Data reused through a shared BeanPool; instances are filled in place by assign instead of
     * being allocated.
     */
    public final static class PoolData extends Data {
        public static BeanPool<xbean.FreshcardUsed> dataPool = new BeanPool<xbean.FreshcardUsed>() {
            @Override
            protected xbean.FreshcardUsed newBean() {
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.FreshcardUsed bean) {
            // The pool supplies the instance before the argument is checked; dispatch then follows
            // the same three cases as the constructors, and any other implementation throws
            // UnsupportedOperationException.
            PoolData data = (PoolData) dataPool.get();

            if (bean == null)
                throw new NullPointerException();

            if (bean instanceof FreshcardUsed)
                data.assign((FreshcardUsed) bean);
            else if (bean instanceof Data)
                data.assign((Data) bean);
            else if (bean instanceof Const)
                data.assign(((Const) bean).nThis());

            else
                throw new UnsupportedOperationException();

            // Inside a running transaction the filled instance is also passed to
            // Procedure.paddData; outside one it is only returned.
            if (Transaction.current() != null)
                Procedure.paddData(data);

            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Resetting-with-add is delegated to the pool together with this instance, rather than
            // clearing fields here.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            freshcards.clear();
            forbidtypes.clear();
        }

        private void assign(FreshcardUsed _o_) {
            // The collections are reused, not replaced, so they are cleared before refilling;
            // without this, entries from the instance's previous use would remain.
            freshcards.clear();
            for (Map.Entry<String, xbean.CardInfo> _e_ : _o_.freshcards.entrySet())
                freshcards.put(_e_.getKey(), CardInfo.PoolData.newData(_e_.getValue()));
            forbidtypes.clear();
            forbidtypes.addAll(_o_.forbidtypes);
            sdxltongma = _o_.sdxltongma;
        }

        private void assign(Data _o_) {
            freshcards.clear();
            for (Map.Entry<String, xbean.CardInfo> _e_ : _o_.freshcards.entrySet())
                freshcards.put(_e_.getKey(), CardInfo.PoolData.newData(_e_.getValue()));
            forbidtypes.clear();
            forbidtypes.addAll(_o_.forbidtypes);
            sdxltongma = _o_.sdxltongma;
        }

        @Override
        public xbean.FreshcardUsed copy() {
            // Overrides Data.copy so that copying a pooled instance returns another pooled
            // instance filled from this one.
            return newData(this);
        }
    }
}
