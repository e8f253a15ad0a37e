/*
 * Per-map registry of sparring fights in progress, stored in the Safepkinfos table and keyed by
 * battle id. addPK and delPK maintain the map from battle id to host and guest. getPKList serves a
 * role standing in a SAFE area of a map whose safemap value is not positive: it sends the
 * still-valid entries as PKInfo items and schedules removal of entries whose fighters are no
 * longer in that battle.
 */
package ares.logic.pk;

import ares.logic.item.anony.AnonyRole;
import ares.logic.map.MapConfig;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.util.CommonUtil;

import java.util.Map;

import xbean.Pod;
import xbean.SafePKInfo;
import xbean.SafePKInfos;

import xdb.Procedure;

import xtable.Roleid2battleid;
import xtable.Safepkinfos;

public class PKSafeColumn {
	
	private int mapid ;
	
	private SafePKInfos safePKInfos ;
	
	/**
	 * Same read-only versus get-or-insert pattern as PKRecordColumn.getInstance.
	 */
	public static PKSafeColumn getInstance(int mapid,boolean readonly){
		SafePKInfos safePKInfos = null;
		if(readonly){
			safePKInfos = Safepkinfos.select(mapid);
			if (safePKInfos == null) {
				safePKInfos =  Pod.newSafePKInfosData();
			}
		}else{
			safePKInfos =  Safepkinfos.get(mapid);
			if (safePKInfos == null) {
				safePKInfos =  Pod.newSafePKInfos();
				Safepkinfos.insert(mapid, safePKInfos);
			}
		}
		return new PKSafeColumn(mapid, safePKInfos ,readonly);
	}
	
	private PKSafeColumn(int mapid,SafePKInfos safePKInfos,boolean readonly){
		this.safePKInfos =  safePKInfos ;
		this.mapid = mapid ;
	}
	/**
	 * 增加一个开始切磋的记录
	 */
	public boolean addPK(long hostRoleId,long guestRoleId,long battleid){
		try {
			SafePKInfo pkInfo = Pod.newSafePKInfo() ;
			pkInfo.setHostroleid(hostRoleId);
			pkInfo.setGuestroleid(guestRoleId);
			// A second record for the same battle id replaces the first.
			safePKInfos.getPkmap().put(battleid, pkInfo) ;
			return true ;
		} catch (Exception e) {
		}
		return false ;
	}
	
	/**
	 * 删除结束切磋的记录
	 */
	public boolean delPK(long battleid){
		try {
			safePKInfos.getPkmap().remove(battleid) ;
			return true ;
		} catch (Exception e) {
		}
		return false ;
	}
	
	public boolean getPKList(long roleid){
		Role mapRole = RoleManager.getInstance().getRoleById(roleid);
		MapConfig mConf = PKConst.getMapConfig(mapRole.getMapId());
		// No list is sent for unconfigured maps, maps with a positive safemap value, or a role
		// outside every SAFE area.
		if(mConf == null || mConf.getSafemap() > 0){
			return false ;
		}
		
		if(!PKManager.isInArea(roleid, PKManager.SAFE)){
			return false ;
		}
		
		SShowSafePKList sPKList = new SShowSafePKList() ;
		for (Map.Entry<Long, SafePKInfo> entry  : safePKInfos.getPkmap().entrySet()) {
			if(!checkIsNormalBattle(entry)){
				final int _mapid = mapid ;
				final long _battleid = entry.getKey() ;
				// Removal runs in a separate procedure on a writable instance rather than inside
				// this loop over the map, and the stale entry is left out of the reply.
				Procedure.pexecuteWhileCommit(new Procedure(){
					@Override
					protected boolean process() throws Exception {
						return PKSafeColumn.getInstance(_mapid, false).delPK(_battleid) ;
					}
				});
				continue ;
			}
			PKInfo spkinfo = new PKInfo() ;
			// The entry carries the host's role id.
			spkinfo.roleid = entry.getValue().getHostroleid() ;
			spkinfo.hostname = AnonyRole.getAnonyRole(entry.getValue().getHostroleid(), true).getRoleName();
			spkinfo.guestname = AnonyRole.getAnonyRole(entry.getValue().getGuestroleid(), true).getRoleName();
			sPKList.pklist.add(spkinfo) ;
		}
		CommonUtil.sendProtocol(roleid, sPKList);
		return true ;
	}
	
	// 校验是否正常战斗：双方都仍在该记录的战斗中
	private boolean checkIsNormalBattle(Map.Entry<Long, SafePKInfo> entry){
		long battleid = entry.getKey() ;
		Long hostbattleid = Roleid2battleid.select(entry.getValue().getHostroleid()) ;
		Long guestbattleid = Roleid2battleid.select(entry.getValue().getGuestroleid()) ;
		// The null checks come first because comparing battleid with the Long values unboxes them;
		// e.g. battle 9 with the host on 9 and the guest absent from Roleid2battleid yields false.
		return hostbattleid != null && guestbattleid != null 
				&& battleid == hostbattleid && battleid == guestbattleid && hostbattleid.longValue() == guestbattleid.longValue() ;
	}

	public SafePKInfos getSafePKInfos() {
		return safePKInfos;
	}

	public int getMapid() {
		return mapid;
	}
	
}
