/*
 * Holds an ordered map from int keys to ChapterInfo records in three forms: a managed bean
 * parented into a larger record, a detached Data holder, and a pooled PoolData. A Const wrapper
 * gives a read-only view of a live bean. Conversions between forms rebuild the map and create a
 * new ChapterInfo object for each entry. All forms share one binary layout: a short field count of
 * 1, the short tag 22529, then one length-framed block holding a compact entry count followed by
 * key/value pairs.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.NavigableMap;
import java.util.TreeMap;

import xbean.Pod;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableMap;
import xdb.util.BeanPool;

/**
 * Managed form of the record. Most public methods call _xdb_verify_unsafe_ before touching
 * chapter, and each ChapterInfo value it creates is given this bean as parent with the variable
 * name "chapter".
 */
@SuppressWarnings("serial")
public final class FairyDreamInfo extends XBean implements xbean.FairyDreamInfo {
	public void _reset_unsafe_add_() {
	}

	/**
	 * Empties the existing TreeMap in place rather than replacing it, so the map instance stays
	 * the same; _reset_unsafe_add_ above does nothing for this form.
	 */
	public void _reset_unsafe_() {
		chapter.clear();
	}

	/**
	 * A TreeMap, so iteration, marshalling and toString all follow ascending key order.
	 */
	protected TreeMap<Integer, xbean.ChapterInfo> chapter;

	/**
	 * The int argument is never read; it only selects this overload, which starts with an empty
	 * map.
	 */
	FairyDreamInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		chapter = new TreeMap<Integer, xbean.ChapterInfo>();
	}

	public FairyDreamInfo() {
		this(0, null, null);
	}

    public FairyDreamInfo(FairyDreamInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Dispatches on the concrete kind of source, and a Const is unwrapped to the bean it views.
     * Any other implementation of the interface throws UnsupportedOperationException.
     */
    FairyDreamInfo(xbean.FairyDreamInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
        if (_o1_ instanceof FairyDreamInfo) {
            assign((FairyDreamInfo)_o1_);
        } else if (_o1_ instanceof Data) {
            assign((Data)_o1_);
        } else if (_o1_ instanceof Const) {
            assign(((Const)_o1_).nThis());
        } else {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Builds a fresh map and wraps each value in a new ChapterInfo parented to this, so the source
     * map itself is never shared.
     */
    private void assign(FairyDreamInfo _o_) {
        _o_._xdb_verify_unsafe_();
		chapter = new TreeMap<Integer, xbean.ChapterInfo>();
		for (java.util.Map.Entry<Integer, xbean.ChapterInfo> _e_ : _o_.chapter.entrySet())
			chapter.put(_e_.getKey(), new ChapterInfo(_e_.getValue(), this, "chapter"));
    }

    /**
     * Same copy as above, but there is no verify call because a Data source is not managed.
     */
    private void assign(Data _o_) {
		chapter = new TreeMap<Integer, xbean.ChapterInfo>();
		for (java.util.Map.Entry<Integer, xbean.ChapterInfo> _e_ : _o_.chapter.entrySet())
			chapter.put(_e_.getKey(), new ChapterInfo(_e_.getValue(), this, "chapter"));
    }

	/**
	 * Worked layout for an empty map: short 1, short 22529, then one octets block whose content is
	 * just compact_uint32(0). Each entry adds a 4-byte int key followed by the value's own
	 * marshalled bytes.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
		// write bean field size
		_os_.marshal((short)1);
		// write tagged fields
		_os_.marshal((short)22529);
		{
			// The entries go into a scratch stream first, so the whole map can be written to the
			// real stream as a single octets value.
			OctetsStream _temp_tmap_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(chapter.size());
			for (java.util.Map.Entry<Integer, xbean.ChapterInfo> _e_ : chapter.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			// Appends the scratch stream as one octets value, then restores _os_ so the caller
			// gets back the stream it passed in.
			_temp_tmap_.marshal(_os_);
			_os_ = _temp_tmap_;
		}
		return _os_;
	}

	/**
	 * Reads the field count, then one tagged field per iteration, and hands unrecognised tags to
	 * skipUnknownField. Entries are put into the existing map without clearing it, so keys already
	 * present are overwritten and other keys stay; when a key repeats in the stream, the last
	 * value wins.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
		// read bean field size
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				OctetsStream _temp_tmap_ = _os_;
				// The map is read as one octets block and parsed from a wrapped copy. The outer
				// stream therefore advances past the whole block in one step.
				_os_ = OctetsStream.wrap(_temp_tmap_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; size--) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					// Each value gets this bean as parent before its own bytes are read into it.
					xbean.ChapterInfo _v_ = new ChapterInfo(0, this, "chapter");
					_v_.unmarshal(_os_);
					chapter.put(_k_, _v_);
				}
				_os_ = _temp_tmap_;
				break;
			}
			default:
				skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.FairyDreamInfo copy() {
        _xdb_verify_unsafe_();
		return new FairyDreamInfo(this);
	}

	@Override
	public xbean.FairyDreamInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.FairyDreamInfo toData() {
        _xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FairyDreamInfo toBean() {
        _xdb_verify_unsafe_();
		return new FairyDreamInfo(this); // same as copy()
	}

	@Override
	public xbean.FairyDreamInfo toDataIf() {
        _xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this bean itself, uncopied, whereas toDataIf above always builds a new Data.
	 */
	@Override
	public xbean.FairyDreamInfo toBeanIf() {
        _xdb_verify_unsafe_();
	    return this;
	}

	/**
	 * A new Const is built on each call, but it reads the same live map, so later changes to the
	 * bean show through it.
	 */
	public Bean toConst() {
        _xdb_verify_unsafe_();
	    return new Const();
	}

	/**
	 * Read-only view of the outer bean. The two reset methods and unmarshal throw
	 * UnsupportedOperationException, and the conversion and serialisation methods delegate to the
	 * outer bean.
	 */
	private class Const implements xbean.FairyDreamInfo {
        FairyDreamInfo nThis() {
            return FairyDreamInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

		@Override
        public xbean.FairyDreamInfo copy() {
			return FairyDreamInfo.this.copy();
		}

		@Override
        public xbean.FairyDreamInfo toPoolData() {
            return FairyDreamInfo.this.toPoolData();
        }

		@Override
        public xbean.FairyDreamInfo toData() {
			return FairyDreamInfo.this.toData();
		}

		@Override
        public xbean.FairyDreamInfo toBean() {
			return FairyDreamInfo.this.toBean();
		}

		@Override
        public xbean.FairyDreamInfo toDataIf() {
			return FairyDreamInfo.this.toDataIf();
		}

		@Override
        public xbean.FairyDreamInfo toBeanIf() {
			return FairyDreamInfo.this.toBeanIf();
		}

        /**
         * Wraps the live map with Consts.constNavigableMap, so callers see current contents
         * through a wrapper rather than getting the raw field.
         */
        @Override
        public NavigableMap<Integer, xbean.ChapterInfo> getChapter() {
			FairyDreamInfo.this._xdb_verify_unsafe_();
            return Consts.constNavigableMap(FairyDreamInfo.this.chapter);
        }

        /**
         * Returns a detached snapshot: a new TreeMap with each value converted into a
         * ChapterInfo.Data.
         */
        @Override
        public NavigableMap<Integer, xbean.ChapterInfo> getChapterAsData() {
			FairyDreamInfo.this._xdb_verify_unsafe_();
            FairyDreamInfo _o_ = FairyDreamInfo.this;
            NavigableMap<Integer, xbean.ChapterInfo> chapter = new TreeMap<Integer,xbean.ChapterInfo>();
            for (java.util.Map.Entry<Integer, xbean.ChapterInfo> _e_ : _o_.chapter.entrySet())
                chapter.put(_e_.getKey(), new ChapterInfo.Data(_e_.getValue()));
            return chapter;
        }

        public Bean toConst() {
			FairyDreamInfo.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
			FairyDreamInfo.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
		public boolean isData() {
			return FairyDreamInfo.this.isData();
		}

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return FairyDreamInfo.this.marshal(_os_);
        }

        /**
         * The verify call runs first, so an invalid bean fails that check before the
         * unsupported-operation error is thrown.
         */
        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			FairyDreamInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return FairyDreamInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return FairyDreamInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return FairyDreamInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return FairyDreamInfo.this.xdbObjId();
        }

		/**
		 * Delegates to the outer bean, whose equals unwraps a Const argument, so a bean and its
		 * Const view compare equal both ways.
		 */
		@Override
		public boolean equals(Object obj) {
			return FairyDreamInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return FairyDreamInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return FairyDreamInfo.this.toString();
		}
	}

	/**
	 * Plain unmanaged holder. It never verifies, its xdb parent, name, id and managed queries
	 * throw, and toConst throws.
	 */
	@SuppressWarnings("serial")
	public static class Data implements xbean.FairyDreamInfo {
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		protected TreeMap<Integer, xbean.ChapterInfo> chapter;

		public Data() {
			chapter = new TreeMap<Integer, xbean.ChapterInfo>();
		}

		/**
		 * Same dispatch as the bean constructor; any other implementation of the interface throws
		 * UnsupportedOperationException.
		 */
		Data(xbean.FairyDreamInfo _o1_) {
			if (_o1_ instanceof FairyDreamInfo) {
				assign((FairyDreamInfo)_o1_);
			} else if (_o1_ instanceof Data) {
				assign((Data)_o1_);
			} else if (_o1_ instanceof Const) {
				assign(((Const)_o1_).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
		}

		/**
		 * Values are converted into ChapterInfo.Data, so copying into a Data never keeps links to
		 * managed ChapterInfo beans.
		 */
		private void assign(FairyDreamInfo _o_) {
			chapter = new TreeMap<Integer, xbean.ChapterInfo>();
			for (java.util.Map.Entry<Integer, xbean.ChapterInfo> _e_ : _o_.chapter.entrySet())
				chapter.put(_e_.getKey(), new ChapterInfo.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			chapter = new TreeMap<Integer, xbean.ChapterInfo>();
			for (java.util.Map.Entry<Integer, xbean.ChapterInfo> _e_ : _o_.chapter.entrySet())
				chapter.put(_e_.getKey(), new ChapterInfo.Data(_e_.getValue()));
		}

		/**
		 * Byte-for-byte the same layout as the bean's marshal, so either form can read what the
		 * other writes.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// write bean field size
			_os_.marshal((short)1);
			// write tagged fields
			_os_.marshal((short)22529);
			{
				OctetsStream _temp_tmap_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(chapter.size());
				for (java.util.Map.Entry<Integer, xbean.ChapterInfo> _e_ : chapter.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_tmap_.marshal(_os_);
				_os_ = _temp_tmap_;
			}
			return _os_;
		}

		@Override
		@SuppressWarnings("rawtypes")
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// read bean field size
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 22529: {
					OctetsStream _temp_tmap_ = _os_;
					_os_ = OctetsStream.wrap(_temp_tmap_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; size--) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						xbean.ChapterInfo _v_ = Pod.newChapterInfoData();
						_v_.unmarshal(_os_);
						chapter.put(_k_, _v_);
					}
					_os_ = _temp_tmap_;
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		}

		@Override
        public xbean.FairyDreamInfo copy() {
			return new Data(this);
		}

		@Override
        public xbean.FairyDreamInfo toPoolData() {
            return PoolData.newData(this);
        }

		@Override
        public xbean.FairyDreamInfo toData() {
			return new Data(this);
		}

		/**
		 * Both toBean and toBeanIf build a new managed bean with no parent, while toDataIf below
		 * returns this uncopied.
		 */
		@Override
        public xbean.FairyDreamInfo toBean() {
			return new FairyDreamInfo(this, null, null);
		}

		@Override
		public xbean.FairyDreamInfo toDataIf() {
            return this;
        }

		@Override
        public xbean.FairyDreamInfo toBeanIf() {
			return new FairyDreamInfo(this, null, null);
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

		@Override
		public boolean isData() {
			return true;
		}

        /**
         * Returns the backing map itself, so edits made through it change this Data directly.
         */
        @Override
        public NavigableMap<Integer, xbean.ChapterInfo> getChapter() {
			return chapter;
		}

		@Override
        public NavigableMap<Integer, xbean.ChapterInfo> getChapterAsData() {
            FairyDreamInfo.Data _o_ = this;
            NavigableMap<Integer, xbean.ChapterInfo> chapter = new TreeMap<Integer,xbean.ChapterInfo>();
            for (java.util.Map.Entry<Integer, xbean.ChapterInfo> _e_ : _o_.chapter.entrySet())
                chapter.put(_e_.getKey(), new ChapterInfo.Data(_e_.getValue()));
            return chapter;
        }

		/**
		 * Matches only Data instances, PoolData included. A managed bean with identical entries is
		 * not equal, and neither is its Const view.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!chapter.equals(_o_.chapter)) return false;
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Hash is the map's hash, in step with equals comparing only the map.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += chapter.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(chapter);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Pooled variant of Data. Instances come from dataPool, are filled by assign, and are returned
	 * to the pool through _reset_unsafe_add_.
	 */
	public static final class PoolData extends Data {
	    public static BeanPool<xbean.FairyDreamInfo> dataPool = new BeanPool<xbean.FairyDreamInfo>() {
            @Override
            protected xbean.FairyDreamInfo newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool and fills it from the source. A null source throws
         * NullPointerException, and a source of any other kind throws
         * UnsupportedOperationException.
         */
        public static PoolData newData(xbean.FairyDreamInfo bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            if (bean instanceof FairyDreamInfo) {
                data.assign((FairyDreamInfo)bean);
            } else if (bean instanceof Data) {
                data.assign((Data)bean);
            } else if (bean instanceof Const) {
                data.assign(((Const)bean).nThis());
            } else {
                throw new UnsupportedOperationException();
            }
            // Registers the instance with Procedure.paddData only when a transaction is current;
            // outside a transaction the caller just gets the filled instance.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

		@Override
		public void _reset_unsafe_add_() {
            // Hands this instance back to dataPool instead of throwing as plain Data does.
            dataPool._reset_unsafe_add_(this);
		}

		@Override
        public void _reset_unsafe_() {
            chapter.clear();
        }

        /**
         * Clears first because a pooled instance may still hold entries from its previous use.
         * Each value becomes a pooled ChapterInfo.PoolData.
         */
        private void assign(FairyDreamInfo _o_) {
            chapter.clear();
            for (java.util.Map.Entry<Integer, xbean.ChapterInfo> _e_ : _o_.chapter.entrySet())
                chapter.put(_e_.getKey(), ChapterInfo.PoolData.newData(_e_.getValue()));
        }

        private void assign(Data _o_) {
            chapter.clear();
            for (java.util.Map.Entry<Integer, xbean.ChapterInfo> _e_ : _o_.chapter.entrySet())
                chapter.put(_e_.getKey(), ChapterInfo.PoolData.newData(_e_.getValue()));
        }

        /**
         * Copying a PoolData yields another pooled instance, not a plain Data.
         */
        @Override
        public xbean.FairyDreamInfo copy() {
            return newData(this);
        }
    }

	/**
	 * Returns the map wrapped by Logs.logNavigableMap under a LogKey for this bean and "chapter",
	 * so edits made through it pass through that logging wrapper.
	 */
	@Override
	public NavigableMap<Integer, xbean.ChapterInfo> getChapter() {
        _xdb_verify_unsafe_();
		return Logs.logNavigableMap(new LogKey(this, "chapter"), chapter);
	}

	/**
	 * Detached snapshot; later edits to the bean do not reach the returned map, and edits to the
	 * map do not reach the bean.
	 */
	@Override
	public NavigableMap<Integer, xbean.ChapterInfo> getChapterAsData() {
        _xdb_verify_unsafe_();
		FairyDreamInfo _o_ = this;
        NavigableMap<Integer, xbean.ChapterInfo> chapter = new TreeMap<Integer,xbean.ChapterInfo>();
		for (java.util.Map.Entry<Integer, xbean.ChapterInfo> _e_ : _o_.chapter.entrySet())
			chapter.put(_e_.getKey(), new ChapterInfo.Data(_e_.getValue()));
		return chapter;
	}

	/**
	 * Accepts another bean or a Const and compares only the maps. A Data with the same entries
	 * returns false.
	 */
	@Override
	public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        FairyDreamInfo _o_ = null;
        if (_o1_ instanceof FairyDreamInfo) _o_ = (FairyDreamInfo)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
		if (!chapter.equals(_o_.chapter)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
        _xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += chapter.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
        _xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(chapter);
		_sb_.append(")");
		return _sb_.toString();
	}

    /**
     * Builds one listenable map under the name "chapter", the same name used in getChapter's
     * LogKey and in each value's parent link.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableMap().setVarName("chapter"));
        return lb;
    }
}
