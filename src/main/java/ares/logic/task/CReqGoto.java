/*
 * Handles a client request to move the sending role to a map position. process() finds the online
 * role, then does the move inside a submitted xdb Procedure. That Procedure looks up the
 * MapConfig, may snap the point to a backup point, and hands off to either a dynamic-map transfer
 * or ExecuteReqGoto.gotoPos. The six public fields are the wire payload, and marshal and unmarshal
 * must keep them in the same order.
 */
package ares.logic.task;

import ares.logic.faction.FactionUtil;
import ares.logic.instancezone.InstanceZoneFactory;
import ares.logic.main.ConfigManager;
import ares.logic.map.MapBackupPoint;
import ares.logic.map.MapConfig;
import ares.logic.map.Position;
import ares.logic.util.Conv;
import ares.logic.util.MapUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;
import gnet.link.Role;

import java.util.ArrayList;
import java.util.List;

import xdb.Procedure;

import xtable.Role2instancezone;

public class CReqGoto extends __CReqGoto__ {
	public static final int PROTOCOL_TYPE = 4398924;
	
	// gototype values
	public static final int GOTO_TYPE_TASK = 0;
	public static final int GOTO_TYPE_GATE = 1;

	public int mapid;
	public float xpos;
	public float ypos;
	public float zpos;
	public byte israndom;
	public byte gototype;
	
	@Override
	protected void process() {
		// A request from a connection with no online role is dropped before any Procedure is
		// created.
		final Role role = Onlines.getInstance().find(this);
		if(null == role) {
			return;
		}
		
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				
				// An unknown mapid is logged and the procedure returns false before any move; the
				// 1032 shortcut below also needs a config entry to get past this point.
				final MapConfig mapConf = ConfigManager.getInstance().getConf(MapConfig.class).get(mapid);
				if(null == mapConf) {
					Module.logger.error("CReqGoto ERROR!!! MapConfig is NULL. mapid=" + mapid);
					return false;
				}
				
				//直接跳转工会地图
				if(1032 == mapid) {
					FactionUtil.enterFactionMap(role.getRoleid());
					return true;
				}
				
				Position dstPos = null;
				try {
					// Any exception from building the Position is rethrown with the raw
					// coordinates, map id and role id in its message.
					dstPos = new Position(xpos, ypos, zpos);
				} catch(Exception e) {
					throw new RuntimeException("CReqGoto ILLEGAL pos data, (" + xpos + ", " + ypos + ", " + zpos + "), " +
							"mapId=" + mapid + ", roleId=" + role.getRoleid(), e);
				}
				// Only israndom equal to 1 replaces the requested point; any other value keeps the
				// client coordinates as sent.
				if (1 == israndom) {
					ArrayList<MapBackupPoint> arrayList = mapConf.getBackuppoint();
					List<Position> srcList = new ArrayList<Position>();
					for (MapBackupPoint point : arrayList) {
						srcList.add(new Position(Conv.toFloat(point.xjPos),Conv.toFloat(point.yjPos),Conv.toFloat(point.zjPos)));
					}
					// The requested point is only the reference for choosing among the backup
					// points; when the helper returns null, the map's own xjPos, yjPos and zjPos
					// become the destination.
					Position position = MapUtil.getMinDistancePosition(srcList, dstPos);
					if (position != null) {
						dstPos.setX(position.getX());
						dstPos.setY(position.getY());
						dstPos.setZ(position.getZ());
					}else {
						dstPos = new Position(Conv.toFloat(mapConf.xjPos),Conv.toFloat(mapConf.yjPos),Conv.toFloat(mapConf.zjPos));
					}
				} 
				// This check runs after the position is settled, so a dynamic-map transfer also
				// uses the snapped point. It applies only when the role has an instance-zone key
				// and the map's dynamic flag is 1, and then gotoPos is skipped.
				Long instanzoneKey = Role2instancezone.select(role.getRoleid());
				if(null != instanzoneKey && 1 == mapConf.dynamic) {
					InstanceZoneFactory.transferToDynamicMap(role.getRoleid(), instanzoneKey, mapid, dstPos.getX(), dstPos.getY(), dstPos.getZ());
					return true;
				}
				
				// gototype 1 (GOTO_TYPE_GATE) takes the overload with the extra argument; every
				// other value, GOTO_TYPE_TASK included, uses the plain one.
				if(gototype==1){
					ExecuteReqGoto.gotoPos(role.getRoleid(), mapid, dstPos.getX(), dstPos.getY(), dstPos.getZ(), 516012);
				} else {
					ExecuteReqGoto.gotoPos(role.getRoleid(), mapid, dstPos.getX(), dstPos.getY(), dstPos.getZ());
				}
				return true;
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}
	
	@Override
	public boolean canCross() {
		return true;
	}

	public CReqGoto() {
	}

	public CReqGoto(int _mapid_, float _xpos_, float _ypos_, float _zpos_, byte _israndom_, byte _gototype_) {
		this.mapid = _mapid_;
		this.xpos = _xpos_;
		this.ypos = _ypos_;
		this.zpos = _zpos_;
		this.israndom = _israndom_;
		this.gototype = _gototype_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		// _validator_ always returns true, so this VerifyError is never thrown by the shown code.
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		// Wire order is int mapid, three floats, then the two bytes; unmarshal must read them back
		// in exactly this order.
		_os_.marshal(mapid);
		_os_.marshal(xpos);
		_os_.marshal(ypos);
		_os_.marshal(zpos);
		_os_.marshal(israndom);
		_os_.marshal(gototype);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		mapid = _os_.unmarshal_int();
		xpos = _os_.unmarshal_float();
		ypos = _os_.unmarshal_float();
		zpos = _os_.unmarshal_float();
		israndom = _os_.unmarshal_byte();
		gototype = _os_.unmarshal_byte();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CReqGoto) {
			CReqGoto _o_ = (CReqGoto)_o1_;
			if (mapid != _o_.mapid) return false;
			if (xpos != _o_.xpos) return false;
			if (ypos != _o_.ypos) return false;
			if (zpos != _o_.zpos) return false;
			if (israndom != _o_.israndom) return false;
			if (gototype != _o_.gototype) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Plain sum of the fields, with floats taken as bit patterns, so mapid 2 with israndom 1
		// and mapid 1 with israndom 2 hash alike when the rest match.
		int _h_ = 0;
		_h_ += mapid;
		_h_ += Float.floatToIntBits(xpos);
		_h_ += Float.floatToIntBits(ypos);
		_h_ += Float.floatToIntBits(zpos);
		_h_ += israndom;
		_h_ += gototype;
		return _h_;
	}

	@Override
	public String toString() {
		// The output keeps a comma after the last field, e.g. (1001,1.0,2.0,3.0,1,0,).
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(mapid).append(",");
		_sb_.append(xpos).append(",");
		_sb_.append(ypos).append(",");
		_sb_.append(zpos).append(",");
		_sb_.append(israndom).append(",");
		_sb_.append(gototype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
