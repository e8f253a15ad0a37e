/*
 * Holds a pet refine record of three collections: a list of skill ids, an int-to-int map named
 * changeapt and an int-to-float map named oldapt. The outer PetRefine is the managed bean whose
 * getters hand out wrapped views through Logs. Const is a read-only face over one bean instance.
 * Data is a detached plain copy. PoolData is a Data whose instances are reused through a BeanPool.
 * All four write the same tagged byte layout in marshal and read it back in unmarshal, and any of
 * them can be copied into any other through the assign overloads.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.ListenableMap;
import xdb.util.BeanPool;

public final class PetRefine extends XBean implements xbean.PetRefine {
	/**
	 * Has an empty body on the managed bean; only PoolData gives it work, handing the instance
	 * back to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Empties the three collections in place, so any outside reference to them sees the cleared
	 * state.
	 */
	public void _reset_unsafe_() {
		skillid.clear();
		changeapt.clear();
		oldapt.clear();
	}
	
	/**
	 * Starts a bean with three empty collections under the given parent and variable name. The int
	 * argument is never read; it keeps this signature apart from the copying constructor when both
	 * are called with nulls.
	 */
	PetRefine(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		skillid = new LinkedList<Integer>();
		changeapt = new HashMap<Integer, Integer>();
		oldapt = new HashMap<Integer, Float>();
	}

	public PetRefine() {
		this(0, null, null);
	}

	public PetRefine(PetRefine _o_) {
		this(_o_, null, null);
	}
	
	/**
	 * Copies from any of the three shapes; a Const is unwrapped to the bean it fronts. Any other
	 * implementation of xbean.PetRefine throws UnsupportedOperationException.
	 */
	PetRefine(xbean.PetRefine _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof PetRefine) assign((PetRefine)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Builds fresh collections instead of sharing the source's. A later change to either bean
	 * therefore never shows up in the other. Integer and Float values are immutable, so copying
	 * the references is enough.
	 */
	private void assign(PetRefine _o_) {
		_o_._xdb_verify_unsafe_();
		skillid = new LinkedList<Integer>();
		skillid.addAll(_o_.skillid);
		changeapt = new HashMap<Integer, Integer>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.changeapt.entrySet())
			changeapt.put(_e_.getKey(), _e_.getValue());
		oldapt = new HashMap<Integer, Float>();
		for (Map.Entry<Integer, Float> _e_ : _o_.oldapt.entrySet())
			oldapt.put(_e_.getKey(), _e_.getValue());
	}

	private void assign(Data _o_) {
		skillid = new LinkedList<Integer>();
		skillid.addAll(_o_.skillid);
		changeapt = new HashMap<Integer, Integer>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.changeapt.entrySet())
			changeapt.put(_e_.getKey(), _e_.getValue());
		oldapt = new HashMap<Integer, Float>();
		for (Map.Entry<Integer, Float> _e_ : _o_.oldapt.entrySet())
			oldapt.put(_e_.getKey(), _e_.getValue());
	}

	/**
	 * Writes a field count of 3. Each field is a short tag followed by one length-prefixed octets
	 * blob holding a compact size and then the elements. The tags must match the cases in
	 * unmarshal, or the reader sends the field to skipUnknownField.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)3);
		_os_.marshal((short)20481);
		{
			// Each field is written into a scratch stream first so it can be embedded as a single
			// blob. A reader can then skip the whole field without knowing its inner layout.
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			// For a list of 2 ids the blob holds the compact size 2 and then two 4-byte ints.
			_os_.compact_uint32(skillid.size());
			for (Integer _v_ : skillid)
				_os_.marshal(_v_.intValue());
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
		}
		_os_.marshal((short)22530);
		{
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(changeapt.size());
			for (Map.Entry<Integer, Integer> _e_ : changeapt.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
		}
		_os_.marshal((short)22531);
		{
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(oldapt.size());
			for (Map.Entry<Integer, Float> _e_ : oldapt.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().floatValue());
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
		}
		return _os_;
	}

	/**
	 * Reads the field count and then one tag per field. Fields may come in any order, and unknown
	 * tags are skipped. Fields absent from the stream keep their current contents.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _cur_num_ = _os_.unmarshal_short(); _cur_num_ > 0; _cur_num_--) {
			short _id_ = _os_.unmarshal_short();
			switch (_id_) {
			case 20481:
				{
					OctetsStream _temp_col_ = _os_;
					// Swaps in a stream over just this field's blob, and then restores the outer
					// stream. A short element count inside the blob cannot misalign the fields
					// that follow.
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; size--) {
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						// Appends rather than replaces: unmarshalling into a bean whose list is
						// not empty keeps the old ids ahead of the new ones.
						skillid.add(_v_);
					}
					_os_ = _temp_col_;
				}
				break;
			case 22530:
				{
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// At 12 or more entries the map is replaced by one presized to twice the
					// count, for example capacity 40 for 20 entries, and any earlier entries are
					// dropped. Below 12, entries merge into the existing map. A repeated key keeps
					// the last value read.
					if (size >= 12)
						changeapt = new HashMap<Integer, Integer>(size * 2);
					for (; size > 0; size--) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						changeapt.put(_k_, _v_);
					}
					_os_ = _temp_map_;
				}
				break;
			case 22531:
				{
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// Same threshold rule as changeapt: 12 or more entries replace the map, fewer
					// merge into it.
					if (size >= 12)
						oldapt = new HashMap<Integer, Float>(size * 2);
					for (; size > 0; size--) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						float _v_ = 0;
						_v_ = _os_.unmarshal_float();
						oldapt.put(_k_, _v_);
					}
					_os_ = _temp_map_;
				}
				break;
			default:
				// Lets the record be read from streams that carry extra fields, which keeps the
				// layout tolerant of added tags.
				XBean.skipUnknownField(_id_, _os_);
				break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.PetRefine copy() {
		_xdb_verify_unsafe_();
		return new PetRefine(this);
	}

	@Override
	public xbean.PetRefine toPoolData() {
		return PetRefine.PoolData.newData(this);
	}

	@Override
	public xbean.PetRefine toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.PetRefine toBean() {
		_xdb_verify_unsafe_();
		return new PetRefine(this);
	}

	@Override
	public xbean.PetRefine toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this same bean rather than a copy; toBean is the variant that always copies.
	 */
	@Override
	public xbean.PetRefine toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Every call makes a new Const, but each one reads and writes through to this bean's live
	 * fields.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Returns the list wrapped by Logs.logList under a key naming this bean and the skillid field,
	 * rather than the raw list. Data.getSkillid is the variant that returns its field directly.
	 */
	@Override
	public List<Integer> getSkillid() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "skillid"), this.skillid);
	}
	
	@Override
	public List<Integer> getSkillidAsData() {
		_xdb_verify_unsafe_();
		PetRefine _o_ = this;
		List<Integer> skillid = new LinkedList<Integer>();
		skillid.addAll(_o_.skillid);
		return skillid;
	}
	
	protected LinkedList<Integer> skillid;

	@Override
	public Map<Integer, Integer> getChangeapt() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "changeapt"), this.changeapt);
	}
	
	@Override
	public Map<Integer, Integer> getChangeaptAsData() {
		_xdb_verify_unsafe_();
		PetRefine _o_ = this;
		Map<Integer, Integer> changeapt = new HashMap<Integer, Integer>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.changeapt.entrySet())
			changeapt.put(_e_.getKey(), _e_.getValue());
		return changeapt;
	}
	
	protected HashMap<Integer, Integer> changeapt;

	@Override
	public Map<Integer, Float> getOldapt() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "oldapt"), this.oldapt);
	}
	
	@Override
	public Map<Integer, Float> getOldaptAsData() {
		_xdb_verify_unsafe_();
		PetRefine _o_ = this;
		Map<Integer, Float> oldapt = new HashMap<Integer, Float>();
		for (Map.Entry<Integer, Float> _e_ : _o_.oldapt.entrySet())
			oldapt.put(_e_.getKey(), _e_.getValue());
		return oldapt;
	}
	
	protected HashMap<Integer, Float> oldapt;

	/**
	 * Accepts another bean or a Const over a bean; a Data never equals a bean here. List equality
	 * depends on order, while map equality does not.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		PetRefine _o_ = null;
		if (_o1_ instanceof PetRefine) _o_ = (PetRefine)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!skillid.equals(_o_.skillid)) return false;
		if (!changeapt.equals(_o_.changeapt)) return false;
		if (!oldapt.equals(_o_.oldapt)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += skillid.hashCode();
		_h_ += changeapt.hashCode();
		_h_ += oldapt.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(skillid);
		_sb_.append(",");
		_sb_.append(changeapt);
		_sb_.append(",");
		_sb_.append(oldapt);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one listenable per field. The list uses a plain changed-marker, while the two maps
	 * use ListenableMap, which lets map changes be tracked separately from list changes.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("skillid"));
		lb.add(new ListenableMap().setVarName("changeapt"));
		lb.add(new ListenableMap().setVarName("oldapt"));
		return lb;
	}

	/**
	 * Read-only face over the enclosing bean. Getters return views from Consts, and the methods
	 * that would change the bean (reset and unmarshal) throw UnsupportedOperationException.
	 * Copying, conversion, marshal and identity calls go through to the enclosing bean.
	 */
	private class Const implements xbean.PetRefine {
		/**
		 * Lets the copy paths and equals reach the bean this Const fronts.
		 */
		PetRefine nThis() {
			return PetRefine.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.PetRefine copy() {
			return PetRefine.this.copy();
		}

		@Override
		public xbean.PetRefine toPoolData() {
			return PetRefine.this.toPoolData();
		}

		@Override
		public xbean.PetRefine toData() {
			return PetRefine.this.toData();
		}

		@Override
		public xbean.PetRefine toBean() {
			return PetRefine.this.toBean();
		}

		@Override
		public xbean.PetRefine toDataIf() {
			return PetRefine.this.toDataIf();
		}

		@Override
		public xbean.PetRefine toBeanIf() {
			return PetRefine.this.toBeanIf();
		}

		@Override
		public List<Integer> getSkillid() {
			_xdb_verify_unsafe_();
			// Consts.constList wraps the bean's live list, so later changes to the bean appear
			// through this view.
			return Consts.constList(PetRefine.this.skillid);
		}
			
		@Override
		public List<Integer> getSkillidAsData() {
			_xdb_verify_unsafe_();
			PetRefine _o_ = PetRefine.this;
			List<Integer> skillid = new LinkedList<Integer>();
			skillid.addAll(_o_.skillid);
			return skillid;
		}
		
		@Override
		public Map<Integer, Integer> getChangeapt() {
			_xdb_verify_unsafe_();
			return Consts.constMap(PetRefine.this.changeapt);
		}
			
		@Override
		public Map<Integer, Integer> getChangeaptAsData() {
			_xdb_verify_unsafe_();
			PetRefine _o_ = PetRefine.this;
			Map<Integer, Integer> changeapt = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.changeapt.entrySet())
				changeapt.put(_e_.getKey(), _e_.getValue());
			return changeapt;
		}
		
		@Override
		public Map<Integer, Float> getOldapt() {
			_xdb_verify_unsafe_();
			return Consts.constMap(PetRefine.this.oldapt);
		}
			
		@Override
		public Map<Integer, Float> getOldaptAsData() {
			_xdb_verify_unsafe_();
			PetRefine _o_ = PetRefine.this;
			Map<Integer, Float> oldapt = new HashMap<Integer, Float>();
			for (Map.Entry<Integer, Float> _e_ : _o_.oldapt.entrySet())
				oldapt.put(_e_.getKey(), _e_.getValue());
			return oldapt;
		}
		
		/**
		 * Returns itself, since it is already the constant form.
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
			return PetRefine.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return PetRefine.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return PetRefine.this.xdbParent();
		}

		public boolean xdbManaged() {
			return PetRefine.this.xdbManaged();
		}

		public String xdbVarname() {
			return PetRefine.this.xdbVarname();
		}

		public Long xdbObjId() {
			return PetRefine.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return PetRefine.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return PetRefine.this.hashCode();
		}

		@Override
		public String toString() {
			return PetRefine.this.toString();
		}
	}
	/**
	 * Plain detached copy with no parent, name or object id. Its getters return the raw
	 * collections, so callers can edit them directly.
	 */
	public static class Data implements xbean.PetRefine {
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			skillid = new LinkedList<Integer>();
			changeapt = new HashMap<Integer, Integer>();
			oldapt = new HashMap<Integer, Float>();
		}

		/**
		 * Takes the same three source shapes as the bean's copying constructor. The Data branch
		 * makes this constructor serve copy and toData.
		 */
		Data(xbean.PetRefine _o1_) {
			if (_o1_ instanceof PetRefine) assign((PetRefine)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(PetRefine _o_) {
			skillid = new LinkedList<Integer>();
			skillid.addAll(_o_.skillid);
			changeapt = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.changeapt.entrySet())
				changeapt.put(_e_.getKey(), _e_.getValue());
			oldapt = new HashMap<Integer, Float>();
			for (Map.Entry<Integer, Float> _e_ : _o_.oldapt.entrySet())
				oldapt.put(_e_.getKey(), _e_.getValue());
		}

		private void assign(Data _o_) {
			skillid = new LinkedList<Integer>();
			skillid.addAll(_o_.skillid);
			changeapt = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.changeapt.entrySet())
				changeapt.put(_e_.getKey(), _e_.getValue());
			oldapt = new HashMap<Integer, Float>();
			for (Map.Entry<Integer, Float> _e_ : _o_.oldapt.entrySet())
				oldapt.put(_e_.getKey(), _e_.getValue());
		}

		/**
		 * Produces the same layout as the bean's marshal, so bytes written by a Data can be read
		 * by a bean and the other way round.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)3);
			_os_.marshal((short)20481);
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(skillid.size());
				for (Integer _v_ : skillid)
					_os_.marshal(_v_.intValue());
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			_os_.marshal((short)22530);
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(changeapt.size());
				for (Map.Entry<Integer, Integer> _e_ : changeapt.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			_os_.marshal((short)22531);
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(oldapt.size());
				for (Map.Entry<Integer, Float> _e_ : oldapt.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().floatValue());
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Same tag dispatch and same append and merge rules as the bean's unmarshal, including
			// the 12-entry replacement threshold for maps.
			for (int _cur_num_ = _os_.unmarshal_short(); _cur_num_ > 0; _cur_num_--) {
				short _id_ = _os_.unmarshal_short();
				switch (_id_) {
				case 20481:
					{
						OctetsStream _temp_col_ = _os_;
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for (int size = _os_.uncompact_uint32(); size > 0; size--) {
							int _v_ = 0;
							_v_ = _os_.unmarshal_int();
							skillid.add(_v_);
						}
						_os_ = _temp_col_;
					}
					break;
				case 22530:
					{
						OctetsStream _temp_map_ = _os_;
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						if (size >= 12)
							changeapt = new HashMap<Integer, Integer>(size * 2);
						for (; size > 0; size--) {
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							int _v_ = 0;
							_v_ = _os_.unmarshal_int();
							changeapt.put(_k_, _v_);
						}
						_os_ = _temp_map_;
					}
					break;
				case 22531:
					{
						OctetsStream _temp_map_ = _os_;
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						if (size >= 12)
							oldapt = new HashMap<Integer, Float>(size * 2);
						for (; size > 0; size--) {
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							float _v_ = 0;
							_v_ = _os_.unmarshal_float();
							oldapt.put(_k_, _v_);
						}
						_os_ = _temp_map_;
					}
					break;
				default:
					XBean.skipUnknownField(_id_, _os_);
					break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.PetRefine copy() {
			return new Data(this);
		}

		@Override
		public xbean.PetRefine toPoolData() {
			return PetRefine.PoolData.newData(this);
		}

		@Override
		public xbean.PetRefine toData() {
			return new Data(this);
		}

		/**
		 * Builds a new bean with no parent or variable name from this data.
		 */
		@Override
		public xbean.PetRefine toBean() {
			return new PetRefine(this, null, null);
		}

		@Override
		public xbean.PetRefine toDataIf() {
			return this;
		}

		@Override
		public xbean.PetRefine toBeanIf() {
			return new PetRefine(this, null, null);
		}

		/**
		 * The xdb metadata calls throw because a Data is never attached to a parent.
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

		/**
		 * Returns the field itself, so edits go straight into this Data.
		 */
		@Override
		public List<Integer> getSkillid() {
			return skillid;
		}
		
		@Override
		public List<Integer> getSkillidAsData() {
			Data _o_ = this;
			List<Integer> skillid = new LinkedList<Integer>();
			skillid.addAll(_o_.skillid);
			return skillid;
		}
		
		protected LinkedList<Integer> skillid;

		@Override
		public Map<Integer, Integer> getChangeapt() {
			return changeapt;
		}
		
		@Override
		public Map<Integer, Integer> getChangeaptAsData() {
			Data _o_ = this;
			Map<Integer, Integer> changeapt = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.changeapt.entrySet())
				changeapt.put(_e_.getKey(), _e_.getValue());
			return changeapt;
		}
		
		protected HashMap<Integer, Integer> changeapt;

		@Override
		public Map<Integer, Float> getOldapt() {
			return oldapt;
		}
		
		@Override
		public Map<Integer, Float> getOldaptAsData() {
			Data _o_ = this;
			Map<Integer, Float> oldapt = new HashMap<Integer, Float>();
			for (Map.Entry<Integer, Float> _e_ : _o_.oldapt.entrySet())
				oldapt.put(_e_.getKey(), _e_.getValue());
			return oldapt;
		}
		
		protected HashMap<Integer, Float> oldapt;

		/**
		 * Matches only another Data, a PoolData included. A bean holding the same contents is
		 * never equal, so a mixed comparison depends on which side it is called on.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!skillid.equals(_o_.skillid)) return false;
				if (!changeapt.equals(_o_.changeapt)) return false;
				if (!oldapt.equals(_o_.oldapt)) return false;
				return true;
			} else return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += skillid.hashCode();
			_h_ += changeapt.hashCode();
			_h_ += oldapt.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(skillid);
			_sb_.append(",");
			_sb_.append(changeapt);
			_sb_.append(",");
			_sb_.append(oldapt);
			_sb_.append(")");
			return _sb_.toString();
		}

	}
	/**
	 * A Data whose instances come from a shared BeanPool and are refilled in place rather than
	 * built anew.
	 */
	public static final class PoolData extends Data {
		/**
		 * The pool makes new instances through the PoolData no-argument constructor, which gets
		 * its empty collections from the Data constructor.
		 */
		public static BeanPool<xbean.PetRefine> dataPool = new BeanPool<xbean.PetRefine>() {
			@Override
			protected xbean.PetRefine newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and overwrites its contents with a copy of the given
		 * bean, data or Const. A null argument throws NullPointerException.
		 */
		public static PoolData newData(xbean.PetRefine bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof PetRefine) data.assign((PetRefine)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a running transaction the instance is handed to Procedure.paddData. Outside
			// one, nothing else records it.
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to the pool through the pool's own reset-and-add call.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			skillid.clear();
			changeapt.clear();
			oldapt.clear();
		}

		/**
		 * Clears and refills the existing collections instead of replacing them, so a pooled
		 * instance keeps its collection objects across reuse. No contents from an earlier use
		 * survive.
		 */
		private void assign(PetRefine _o_) {
			skillid.clear();
			skillid.addAll(_o_.skillid);
			changeapt.clear();
			for (Map.Entry<Integer, Integer> _e_ : _o_.changeapt.entrySet())
				changeapt.put(_e_.getKey(), _e_.getValue());
			oldapt.clear();
			for (Map.Entry<Integer, Float> _e_ : _o_.oldapt.entrySet())
				oldapt.put(_e_.getKey(), _e_.getValue());
		}

		private void assign(Data _o_) {
			skillid.clear();
			skillid.addAll(_o_.skillid);
			changeapt.clear();
			for (Map.Entry<Integer, Integer> _e_ : _o_.changeapt.entrySet())
				changeapt.put(_e_.getKey(), _e_.getValue());
			oldapt.clear();
			for (Map.Entry<Integer, Float> _e_ : _o_.oldapt.entrySet())
				oldapt.put(_e_.getKey(), _e_.getValue());
		}

		@Override
		public xbean.PetRefine copy() {
			return newData(this);
		}

	}

}
