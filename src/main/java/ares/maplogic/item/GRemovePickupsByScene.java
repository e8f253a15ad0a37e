/*
 * Handles a request to delete pickups from one scene. process finds the scene by trying the
 * instance id, then map plus owner, then the map id on its own as a scene id, and does nothing if
 * every lookup misses. Each pickup in that scene passes through PickUpManager.remove when it
 * matches both list filters, where an empty list matches everything. marshal and unmarshal use one
 * wire order: three scalars, then each list as a compact count followed by its elements.
 */
package ares.maplogic.item;

import ares.logic.scene.Scene;
import ares.logic.scene.SceneManager;
import ares.logic.scene.manager.PickUpManager;
import ares.logic.scene.movable.Pickup;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class GRemovePickupsByScene extends __GRemovePickupsByScene__{

	public static final int PROTOCOL_TYPE = 4326390;
	
	public long sceneid;//地图实例 key

	public long ownerid;
	
	public int mapid;

	public LinkedList<Long> pickupkeys;

	public LinkedList<Integer> baseids;
	
	protected void process() {
		Scene s = null;
		
		// Zero or negative ids count as absent. Each later lookup runs only while the scene is
		// still null.
		if (sceneid > 0) {
			s = SceneManager.getInstance().getSceneById(sceneid);

		}
		
		if (s == null && ownerid > 0 && mapid > 0) {
			s = SceneManager.getInstance().getSceneByMapAndOwner(mapid, ownerid);
		}
		
		// mapid is passed where a scene id is expected, as a last resort after the earlier
		// lookups.
		if(s == null && mapid > 0){
			s = SceneManager.getInstance().getSceneById(mapid);			
		}

		if(s == null){
			return;
		}
		
		// The two filters are combined with AND. With pickupkeys empty and baseids holding one
		// base id, every pickup of that base id is removed. With both lists empty, every pickup in
		// the scene is removed.
		for(Pickup pickup:s.getAllPickups().values()){
			if((pickupkeys.isEmpty() || pickupkeys.contains(pickup.getUniqueId()))
				&& (baseids.isEmpty() || baseids.contains(pickup.getBaseId()))){
				PickUpManager.getInstance().remove(pickup.getUniqueId());
			}
		}
		
	}

	@Override
	public int getType() {
		return 4326390;
	}

	public GRemovePickupsByScene() {
		// unmarshal appends to these lists, so a decoded message depends on them starting empty
		// here.
		pickupkeys = new LinkedList<Long>();
		baseids = new LinkedList<Integer>();
	}

	public GRemovePickupsByScene(long _sceneid_, long _ownerid_, int _mapid_,LinkedList<Long> _pickupkeys_, LinkedList<Integer> _baseids_) {
		this.sceneid = _sceneid_;
		this.ownerid = _ownerid_;
		this.mapid = _mapid_;
		// The lists are stored as passed. A null list would make marshal, unmarshal, equals and
		// hashCode throw.
		this.pickupkeys = _pickupkeys_;
		this.baseids = _baseids_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(sceneid);
		_os_.marshal(ownerid);
		_os_.marshal(mapid);
		_os_.compact_uint32(pickupkeys.size());
		for (Long _v_ : pickupkeys) {
			_os_.marshal(_v_.longValue());
		}
		_os_.compact_uint32(baseids.size());
		for (Integer _v_ : baseids) {
			_os_.marshal(_v_.intValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException {
		sceneid = _os_.unmarshal_long();
		ownerid = _os_.unmarshal_long();
		mapid = _os_.unmarshal_int();
		// The count must be read before its elements, mirroring marshal. Changing either side
		// alone breaks decoding.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			long _v_;
			_v_ = _os_.unmarshal_long();
			pickupkeys.add(_v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _v_;
			_v_ = _os_.unmarshal_int();
			baseids.add(_v_);
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof GRemovePickupsByScene) {
			GRemovePickupsByScene _o_ = (GRemovePickupsByScene) _o1_;
			if (this.sceneid != _o_.sceneid) return false;
			if (this.ownerid != _o_.ownerid) return false;
			
			if (this.mapid != _o_.mapid) return false;
			if (!pickupkeys.equals(_o_.pickupkeys)) return false;
			if (!baseids.equals(_o_.baseids)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int) sceneid;
		// The compound assignment narrows the long sum back to int.
		_h_ += ownerid;
		_h_ += mapid;
		_h_ += pickupkeys.hashCode();
		_h_ += baseids.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(sceneid).append(",");
		_sb_.append(ownerid).append(",");

		_sb_.append(mapid).append(",");
		_sb_.append(pickupkeys).append(",");
		_sb_.append(baseids).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
