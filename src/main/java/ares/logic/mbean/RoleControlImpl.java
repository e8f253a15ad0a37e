/*
 * Serves role and account administration requests for an external tool, turning each call into
 * table reads, GM command strings or submitted transaction procedures. Read methods look up xtable
 * rows and copy fields into result beans, returning null when an id is rejected or not found. Many
 * write methods build a "//command args" string and pass it to GMInteface.execCommand, then report
 * success without checking the return code; only createItemBySerialCode and catchRole test it. Pet
 * renaming and item or pet recovery submit a procedure and block on its Future. Several reads
 * record the query with doGmOperateLog after the bean is built.
 */
package ares.logic.mbean;

import ares.logic.PropRole;
import ares.logic.attr.AttrType;
import ares.logic.gm.GMInteface;
import ares.logic.gm.PRecycleItem;
import ares.logic.main.ConfigManager;
import ares.logic.map.Position;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.pet.PModPetNameByColumnType;
import ares.logic.pet.PRecoverPet;
import ares.logic.pet.Pet;
import ares.logic.pet.PetAttr;
import ares.logic.pet.PetColumn;
import ares.logic.skill.SSkillConfig;
import ares.logic.util.CommonUtil;
import ares.logic.yuanbao.YuanbaoManager;

import com.goldhuman.service.mhsdinterfaces.LogInfo;
import com.goldhuman.service.mhsdinterfaces.PetDetailBean;
import com.goldhuman.service.mhsdinterfaces.PunishRecordBean;
import com.goldhuman.service.mhsdinterfaces.ResultBean;
import com.goldhuman.service.mhsdinterfaces.RoleControl;
import com.goldhuman.service.mhsdinterfaces.RoleDetailBean;
import com.goldhuman.service.mhsdinterfaces.RoleSimpleBean;
import com.goldhuman.service.mhsdinterfaces.YuanbaoInfoBean;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.Future;

import xbean.ERole;
import xbean.Properties;
import xbean.PunishRecord;
import xbean.User;
import xbean.UserPunish;

import xdb.Procedure;

import xtable.Rolename2key;
import xtable.Userpunish;

/**
 * Holds no fields, so each call depends only on its arguments and the tables and managers it
 * reaches.
 */
public class RoleControlImpl extends RoleControl{
	
	@Override
	public ResultBean forbidUserLogin(String userids, Integer forbid_time, String reason,LogInfo loginfo) {		
		// userids is split on commas with no trimming, so "12,34" issues two commands, and an
		// empty string still issues one command with an empty id.
		String[] strs = userids.split(",");
		// The command takes minutes, so forbid_time is treated as seconds; integer division
		// truncates, so 90 becomes 1 and anything under 60 becomes 0.
		int minutes = forbid_time / 60; 
		for(String userid : strs){
			// Runs under the operator's user id with role id 0, since the target is an account
			// rather than a role.
			GMInteface.execCommand(loginfo.userId, 0L, 0, "//forbiduser "+userid+" "+minutes+" "+reason, false);
		}	
		
		return Module.getIWebCommonSuccResultBean();
	
	}

	@Override
	public ResultBean unforbidUserLogin(String userids, LogInfo loginfo) {
		// Splits the same way as forbidUserLogin, one command per comma-separated piece.
		String[] strs = userids.split(",");
		for(String userid : strs){
			GMInteface.execCommand(loginfo.userId, 0L, 0, "//unforbiduser "+userid, false);
		}	
		
		return Module.getIWebCommonSuccResultBean();
	
	}

	@Override
	public Vector getRoleList(Integer userid,LogInfo loginfo) {
		User user = xtable.User.select(userid);		
		// An unknown account yields null rather than an empty vector, so callers must handle both.
		if(user == null){
			return null;
		}
		
		Vector<RoleSimpleBean> v = new Vector<RoleSimpleBean>();
		// Builds one bean per role id in the account's id list, in list order, reading level and
		// name from that role's Properties row.
		for (long l : user.getIdlist()){
						
			long roleId = l;
			
			RoleSimpleBean simple = new RoleSimpleBean();			
			Properties pro = xtable.Properties.select(roleId);	
					
			simple.userid = userid;
			simple.roleid = roleId;	
			simple.level = pro.getLevel();			
			simple.rolename = pro.getRolename();
			v.add(simple);				
		}
		
		// The lookup is logged only after the list is complete, so the early null return leaves no
		// log entry.
		GMInteface.doGmOperateLog(loginfo.userId, 0l, "//getRoleList "+userid);
		return v;

	}

	@Override
	public RoleDetailBean getRoleDetail(Long roleid,LogInfo loginfo) {
		try {
			// Any exception in the body is caught at the end, printed and turned into a null
			// result, the same answer as for an unknown role.
			PropRole prole = PropRole.getPropRole(roleid, true);
			if (prole == null){
				return null;
			}		
			
			RoleDetailBean detail = new RoleDetailBean();
			
			detail.userid = prole.getUserid();
			detail.roleid = prole.getRoleId();
			detail.name = prole.getName();	
			detail.level = prole.getLevel();	
			detail.shapeid = prole.getShape();	
			detail.school = prole.getSchool();	
			detail.factionid = prole.getFactionKey();
			// A faction key of 0 or less means no faction, and a fixed label replaces the table
			// lookup.
			if (detail.factionid > 0)
				detail.factionname = xtable.Factions.selectFactionname(detail.factionid);
			else
				detail.factionname = "没有帮派";
			
			// When the ERole row exists, each stat comes from its final attribute map; a missing
			// key yields -1 for the combat stats.
			ERole xerole = xtable.Erole.select(roleid);
			if (xerole != null){					
				detail.hpmax = xerole.getFinalattrs().containsKey(AttrType.MAX_HP) ? xerole.getFinalattrs().get(AttrType.MAX_HP).intValue() : -1;	
				detail.mpmax = xerole.getFinalattrs().containsKey(AttrType.MAX_MP) ? xerole.getFinalattrs().get(AttrType.MAX_MP).intValue() : -1;	
				detail.attack = xerole.getFinalattrs().containsKey(AttrType.ATTACK) ? xerole.getFinalattrs().get(AttrType.ATTACK).intValue() : -1;	
				detail.magicattack = xerole.getFinalattrs().containsKey(AttrType.MAGIC_ATTACK) ? xerole.getFinalattrs().get(AttrType.MAGIC_ATTACK).intValue() : -1;	
				detail.seal = xerole.getFinalattrs().containsKey(AttrType.SEAL_LEVEL) ? xerole.getFinalattrs().get(AttrType.SEAL_LEVEL).intValue() : -1;	
				detail.defend = xerole.getFinalattrs().containsKey(AttrType.DEFEND) ? xerole.getFinalattrs().get(AttrType.DEFEND).intValue() : -1;	
				detail.magicdef = xerole.getFinalattrs().containsKey(AttrType.MAGIC_DEF) ? xerole.getFinalattrs().get(AttrType.MAGIC_DEF).intValue() : -1;	
				detail.antiseal = xerole.getFinalattrs().containsKey(AttrType.ANTI_SEAL_LEVEL) ? xerole.getFinalattrs().get(AttrType.ANTI_SEAL_LEVEL).intValue() : -1;	
				detail.speed = xerole.getFinalattrs().containsKey(AttrType.SPEED) ? xerole.getFinalattrs().get(AttrType.SPEED).intValue() : -1;	
				detail.dodge = xerole.getFinalattrs().containsKey(AttrType.DODGE_RATE) ? xerole.getFinalattrs().get(AttrType.DODGE_RATE).intValue() : -1;	
				// The five base stats fall back to PropRole values instead of -1, so a missing
				// CONS key still shows prole.getCons().
				detail.cons = xerole.getFinalattrs().containsKey(AttrType.CONS) ? xerole.getFinalattrs().get(AttrType.CONS).intValue() : prole.getCons();	
				detail.iq = xerole.getFinalattrs().containsKey(AttrType.IQ) ? xerole.getFinalattrs().get(AttrType.IQ).intValue() : prole.getIq();	
				detail.str = xerole.getFinalattrs().containsKey(AttrType.STR) ? xerole.getFinalattrs().get(AttrType.STR).intValue() : prole.getStr();	
				detail.endu = xerole.getFinalattrs().containsKey(AttrType.ENDU) ? xerole.getFinalattrs().get(AttrType.ENDU).intValue() : prole.getEndu();	
				detail.agi = xerole.getFinalattrs().containsKey(AttrType.AGI) ? xerole.getFinalattrs().get(AttrType.AGI).intValue() : prole.getAgi();	
				detail.point = prole.getProperties().getPoint();				
				
			}else{
				// Without an ERole row every combat stat is -1, while base stats and free points
				// still come from PropRole.
				detail.hpmax = -1;
				detail.mpmax = -1;
				detail.attack = -1;
				detail.magicattack = -1;
				detail.seal = -1;
				detail.defend = -1;
				detail.magicdef = -1;
				detail.antiseal = -1;
				detail.speed = -1;
				detail.dodge = -1;
				detail.cons = prole.getCons();	
				detail.iq = prole.getIq();	
				detail.str = prole.getStr();	
				detail.endu = prole.getEndu();	
				detail.agi = prole.getAgi();	
				detail.point = prole.getProperties().getPoint();	
			}
			
			detail.bagmoney = xtable.Bag.selectMoney(roleid);
			
			// The four currency fields are read by fixed keys from the map returned for this
			// account and role.
			Map<String, Long> yuanbaoinfo = YuanbaoManager.selectRoleYuanbaoStatus(prole.getUserid(), roleid);
			detail.platformmoney = yuanbaoinfo.get("yuanbaoplatformmoney");
			detail.platformyuanbao = yuanbaoinfo.get("yuanbaoplatformyuanbao");
			detail.yuanbaonum = yuanbaoinfo.get("yuanbaonum");
			detail.yuanbaobindnum = yuanbaoinfo.get("yuanbaobindnum");
			detail.curexp = prole.getCurExp();	
			
			StringBuilder petsb = new StringBuilder();
			// Lists the pets of column type 1 as "name(color,level级) , " entries, so the text
			// keeps a trailing separator and is empty when there are none.
			PetColumn petcol = new PetColumn(roleid,1,true);
			for (Pet pet : petcol.getPets()){
				
				petsb.append(pet.getName()).append("(").append(PetColumn.getColorNameById(pet.getColor())).append(",").append(pet.getLevel()).append("级) , ");
			}
			detail.bagpets = petsb.toString();
			
			// An online role gives its live position and map from RoleManager; otherwise the
			// stored position and scene id from Properties are used.
			Role mrole = RoleManager.getInstance().getRoleById(roleid);
			int mapId = 0;
			Position pos = null;
			
			if (mrole != null){
				pos = new Position(mrole.getPos().getX() , mrole.getPos().getY());
				mapId = mrole.getMapId();
			} else {
				pos = new Position(prole.getProperties().getPosx() , prole.getProperties().getPosy());
				mapId = (int)prole.getProperties().getSceneid();
			}
			
			// Each coordinate is divided by 1000 before being formatted as "map:(x,y,z)".
			detail.pos =  mapId + ":(" + pos.getX()/1000 + "," + pos.getY() /1000 + "," + pos.getZ()/1000 + ")" ;
			// Online and offline times are epoch millisecond values, formatted with Date.toString
			// in the server's default time zone.
			Date onlinedate = new Date(prole.getProperties().getOnlinetime());
			detail.lastonlinetime = onlinedate.toString();	
			Date offlinedate = new Date(prole.getProperties().getOfflinetime());
			detail.lastofflinetime = offlinedate.toString();	
			
			
			return detail;	
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public Vector getPetList(Long roleid, Integer columntype,LogInfo loginfo) {
		Vector<PetDetailBean> v = new Vector<PetDetailBean>();
		
		// A null pet list gives a null result, while an empty list gives an empty vector.
		List<Pet> pets = PetColumn.getPetsByColumnType(roleid, columntype, true);
		if (pets == null){
			return null;
		}
		
		for (Pet pet : pets){
			// Each pet has its own try block, so an exception while building one pet prints its
			// trace and skips only that pet.
			try {
				PetDetailBean petdetail = new PetDetailBean();
				
				petdetail.petname = pet.getName();
				petdetail.uniqueid = pet.getUniqueId();
				petdetail.roleid = roleid;
				petdetail.columntype = columntype;
				PetAttr petattr = ConfigManager.getInstance().getConf(PetAttr.class).get(pet.getBaseId());
				petdetail.pettype = petattr.name+"("+pet.getBaseId()+")";
				petdetail.level = (int)pet.getLevel();
				// xuemai is always reported as 0.
				petdetail.xuemai = 0;
				// Each battle skill is appended as name(id) followed by a comma, using the skill
				// config looked up by id.
				for (int skillId : pet.getBattleskillIds()){
					SSkillConfig skillcfg = ConfigManager.getInstance().getConf(SSkillConfig.class).get(skillId);
					petdetail.skills = petdetail.skills+skillcfg.getName()+"("+skillId+"),";
				}
				
				v.add(petdetail);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
		
		return v;

	}

	@Override
	public ResultBean shutup(Long roleid, Long forbid_time, String reason,LogInfo loginfo) {
		// Differs from shutupInGS only in the trailing arguments, " 1" here and " 0 0" there,
		// passed through to the nonvoice command.
		GMInteface.execCommand(loginfo.userId, 0L, 0, "//nonvoice " + roleid + " " + forbid_time + " " + reason + " 1", false);		
		return Module.getIWebCommonSuccResultBean();	
	}
	
	@Override
	public ResultBean shutupInGS(Long roleid, Long forbid_time, String reason,LogInfo loginfo){
		GMInteface.execCommand(loginfo.userId, 0L, 0, "//nonvoice " + roleid + " " + forbid_time + " " + reason + " 0 0", false);		
		return Module.getIWebCommonSuccResultBean();	
	}

	@Override
	public ResultBean unshutup(Long roleid,LogInfo loginfo) {
		// The return code is ignored, so success is reported even if the role is unknown.
		GMInteface.execCommand(loginfo.userId, 0L, 0, "//unnonvoice " + roleid , false);		
		return Module.getIWebCommonSuccResultBean();	
	}

	@Override
	public Vector getPunishRecordsByRoleid(Long roleid,LogInfo loginfo) {
		
		Vector<PunishRecordBean> v = new Vector<PunishRecordBean>();
		
		// A non-positive id or a role with no account gives null; an account with no punishment
		// row gives an empty vector.
		if (roleid <=0){
			return null;
		}
		
		Integer userid = xtable.Properties.selectUserid(roleid);
		if (userid == null ){
			return null;
		}
		
		// Punishment records are stored per account, so the loop must filter them down to this
		// role.
		UserPunish punish = Userpunish.select(userid);
		if (punish == null){
			return v;
		}
		for (PunishRecord record : punish.getRecords()){
			
			// The earlier check makes roleid positive, so every record whose role id differs from
			// roleid is skipped.
			if(roleid > 0 && roleid != record.getRoleid())
				continue;
			
			PunishRecordBean bean = new PunishRecordBean();
			bean.fbd_type = (byte)record.getType();
			// The stored forbid time is in milliseconds and is reported in whole minutes, so
			// 5,400,000 becomes 90.
			bean.forbid_time = (int)(record.getForbidtime() / 60000);
			
			bean.gmroleid = 0L;
			// The LogInfo carries the GM user id, a single space and the record's reason.
			bean.loginfo = new LogInfo(record.getGmuserid()," ",record.getReason());
			bean.op_time = new Date(record.getOptime()).toString();
			bean.reason = record.getReason();
			bean.roleid = record.getRoleid();
			
			// After the filter the record's role equals roleid, so looking the name up by the
			// parameter gives this role's name.
			bean.rolename = (record.getRoleid() > 0) ? xtable.Properties.selectRolename(roleid) : "";
			bean.userid = record.getUserid();
			v.add(bean);																
		}
			
		
		return v;
	
	
	}

	@Override
	public Vector getPunishRecordsByUserid(Integer userid,LogInfo loginfo) {
		Vector<PunishRecordBean> v = new Vector<PunishRecordBean>();
		
		// A non-positive user id gives null; an account without a punishment row gives an empty
		// vector.
		if (userid <=0){
			return null;
		}
			
		UserPunish punish = Userpunish.select(userid);
		if (punish == null){
			return v;
		}
		// Unlike the role version, every record of the account is returned, and the name is looked
		// up per record by its own role id.
		for (PunishRecord record : punish.getRecords()){
							
			
			PunishRecordBean bean = new PunishRecordBean();
			bean.fbd_type = (byte)record.getType();
			bean.forbid_time = (int)(record.getForbidtime() / 60000);
			
			bean.gmroleid = 0L;
			bean.loginfo = new LogInfo(record.getGmuserid()," ",record.getReason());
			bean.op_time = new Date(record.getOptime()).toString();
			bean.reason = record.getReason();
			bean.roleid = record.getRoleid();
			
			bean.rolename = (record.getRoleid() > 0) ? xtable.Properties.selectRolename(record.getRoleid()) : "";
			bean.userid = record.getUserid();
			v.add(bean);																
		}
			
		
		return v;	
	
	}

	@Override
	public ResultBean cleanSecurityLock(Long roleid,LogInfo loginfo) {
		// Performs no work and always reports success.
		return Module.getIWebCommonSuccResultBean();
	}

	@Override
	public ResultBean addMoney(Long roleid, Long addmoney,LogInfo loginfo) {
		
		// Module returns a non-null bean for a rejected role id, which is passed back unchanged.
		ResultBean b = Module.getIWebWrongRoleIdResult(roleid);
		if (b != null){
			return b;
		}
		
		Integer userid = xtable.Properties.selectUserid(roleid);
		if (userid == null){
			return new ResultBean(false, "", "没有找到该RoleID对应的角色。");
		}
		
		// Only accounts whose blisgm flag is 1 pass; the command then runs as the target role
		// itself, so addmoney applies to that role.
		Integer blisgm = xtable.Auuserinfo.selectBlisgm(userid);
		if (blisgm != 1){
			return new ResultBean(false, "", "该RoleID属于的账号不是GM账号。");
		}
		
		GMInteface.execCommand(userid, roleid, 0, "//addmoney " + addmoney, false);
		
		return Module.getIWebCommonSuccResultBean();	
	}

	@Override
	public ResultBean addItem(Long roleid, Integer itemid, Integer num,LogInfo loginfo) {
		
		if(roleid <= 0 ){
			return new ResultBean(false,"","RoleID必须是正数。");
		}
						
		// Unlike addMoney, there is no account or GM check: user id 0 is used and the role id is
		// passed both as the acting role and as the command's last argument.
		GMInteface.execCommand(0, roleid, 0, "//additem " + itemid + " " + num + " " + roleid, false);
		
		return Module.getIWebCommonSuccResultBean();		
	}

	@Override
	public ResultBean modRolename(Long roleid, String newrolename,LogInfo loginfo) {
		// Renaming is not supported here; always reports failure.
		return new ResultBean(false,"","RoleID必须是正数。");		

	}
	
	@Override
	public YuanbaoInfoBean getYuanbaoInfo(Integer userid,LogInfo loginfo){
		User user = xtable.User.select(userid);		
		if(user == null){
			return null;
		}
		
		YuanbaoInfoBean bean = new YuanbaoInfoBean();
		// An account with no roles gives null; otherwise the figures are taken for the first role
		// in the id list.
		if(user.getIdlist().isEmpty()){
			return null;
		}
		Map<String, Long> yuanbaoinfo = YuanbaoManager.selectRoleYuanbaoStatus(userid, user.getIdlist().get(0));
		bean.platformyuanbao = yuanbaoinfo.get("yuanbaoplatformyuanbao");
		bean.yuanbaonum = yuanbaoinfo.get("yuanbaonum");
		bean.yuanbaobindnum = yuanbaoinfo.get("yuanbaobindnum");
		bean.totalbuyyuanbao = yuanbaoinfo.get("yuanbaobuytotalnum");
		bean.totalconsumeyuanbao = yuanbaoinfo.get("yuanbaoconsumetotalnum");
		
		
		GMInteface.doGmOperateLog(loginfo.userId, 0l, "//getYuanbaoInfo "+userid);
		return bean;		
	}
	
	@SuppressWarnings("rawtypes")
	@Override
	public ResultBean resetPetName(Long uniqueid,Long roleid,Integer columntype,LogInfo loginfo){
		if(roleid <= 0 ){
			return new ResultBean(false,"","RoleID必须是正数。");
		}
		
		Integer userid = xtable.Properties.selectUserid(roleid);
		if (userid == null){
			return new ResultBean(false, "", "没有找到该RoleID对应的角色。");
		}
		
		// Submits the rename with an empty new name and blocks on future.get() until the procedure
		// finishes; the operation is logged only when it succeeds.
		Future<Procedure> future = new PModPetNameByColumnType(roleid, uniqueid, columntype, "").submit();
		Procedure procedure;
		try {
			procedure = future.get();
			if(procedure.isSuccess())
			{
				GMInteface.doGmOperateLog(loginfo.userId, 0l, "//resetPetName "+uniqueid+" "+roleid+" "+columntype);
				return Module.getIWebCommonSuccResultBean();
			}
			else
			{
				return Module.getIWebResultBean(false, "未找到宠物信息");
			}
		} catch (Exception e) {
			e.printStackTrace();
			return Module.getIWebResultBean(false, "调用出错");
		}
	}

	@Override
	public ResultBean addLevel(Long roleid, Integer addlevel,LogInfo loginfo) {
				
		if(roleid <= 0 ){
			return new ResultBean(false,"","RoleID必须是正数。");
		}
		
		Integer userid = xtable.Properties.selectUserid(roleid);
		if (userid == null){
			return new ResultBean(false, "", "没有找到该RoleID对应的角色。");
		}
		
		// Same GM-account gate as addMoney; the level change is issued as the target role.
		Integer blisgm = xtable.Auuserinfo.selectBlisgm(userid);
		if (blisgm != 1){
			return new ResultBean(false, "", "该RoleID属于的账号不是GM账号。");
		}
		
		GMInteface.execCommand(userid, roleid, 0, "//addlevel " + addlevel, false);
		
		return Module.getIWebCommonSuccResultBean();	
	}

	@Override
	public ResultBean addExp (Long roleid, Long addexp,LogInfo loginfo){
				
		if(roleid <= 0 ){
			return new ResultBean(false,"","RoleID必须是正数。");
		}
		
		Integer userid = xtable.Properties.selectUserid(roleid);
		if (userid == null){
			return new ResultBean(false, "", "没有找到该RoleID对应的角色。");
		}
		
		// Same GM-account gate as addMoney and addLevel, applied before the addexp command.
		Integer blisgm = xtable.Auuserinfo.selectBlisgm(userid);
		if (blisgm != 1){
			return new ResultBean(false, "", "该RoleID属于的账号不是GM账号。");
		}
		
		GMInteface.execCommand(userid, roleid, 0, "//addexp " + addexp, false);
		
		return Module.getIWebCommonSuccResultBean();	
	}

	@Override
	public RoleSimpleBean getRoleSimple(Long roleid,LogInfo loginfo) {
		
		// Non-positive ids and missing Properties rows both give null, and nothing is logged in
		// that case.
		if (roleid <= 0){			
			return null;
		}
		
		Properties pro = xtable.Properties.select(roleid);
		if (pro == null){
			return null;
		}
		RoleSimpleBean simple = new RoleSimpleBean();
					
		simple.userid = pro.getUserid();
		simple.roleid = roleid;	
		simple.level = pro.getLevel();			
		simple.rolename = pro.getRolename();
		
		GMInteface.doGmOperateLog(loginfo.userId, 0l, "//getRoleSimple "+" "+roleid);
		return simple;
	}
	
	@Override
	public RoleSimpleBean getRoleSimpleByName(String rolename,LogInfo loginfo) {
		
		// getRoleIdByName returns -1 for a null, empty or unknown name, so the check below covers
		// all three.
		long roleId = getRoleIdByName(rolename);
		if (roleId <= 0){			
			return null;
		}
		
		RoleSimpleBean simple = new RoleSimpleBean();
		Properties pro = xtable.Properties.select(roleId);				
		simple.userid = pro.getUserid();
		simple.roleid = roleId;	
		simple.level = pro.getLevel();			
		simple.rolename = pro.getRolename();
		
		// The log entry records the queried name, not the resolved role id.
		GMInteface.doGmOperateLog(loginfo.userId, 0l, "//getRoleSimple "+" "+rolename);
		return simple;
	}
	
	/**
	 * Resolves a role name through the Rolename2key table, returning -1 when the name is null,
	 * empty or not mapped.
	 */
	public static long getRoleIdByName(String rolename){
		
		if (rolename != null && ! rolename.equals(""))
		{
			Long newroleid = Rolename2key.select(rolename);
			if(newroleid != null)
			{
				return (long)newroleid;
			}
		}
		return -1;
	}
	
	@Override
	public ResultBean kickRole(Long roleid,LogInfo loginfo){
		// The role must exist before the kick command is issued; the command's return code is not
		// checked.
		if (roleid <=0){
			return new ResultBean(false, "", "RoleID必须是正数。");
		}
		
		Integer userid = xtable.Properties.selectUserid(roleid);
		if (userid == null ){
			return new ResultBean(false, "", "没有找到该RoleID对应的角色。");
		}
		
		GMInteface.execCommand(loginfo.userId, roleid, 0, "//kick"+" "+roleid, false);
		return Module.getIWebCommonSuccResultBean();
	}
	/**
	 * 恢复物品  回收站的物品
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public ResultBean recycleItem(Long roleid, Long itemuid,LogInfo loginfo) {
		
		// Only the role id sign is checked here; whether the item exists is decided inside
		// PRecycleItem.
		if (roleid <=0)
		{
			return new ResultBean(false, "", "RoleID必须为正。");
		}
		try
		{
			Future<Procedure> future = new PRecycleItem(roleid, itemuid).submit();
			// Blocks until the procedure finishes, then compares its result text with the fixed
			// success text; any other text becomes the failure message.
			String result = ((PRecycleItem)future.get()).getResult();
			if (result.equals("物品恢复成功"))
				return new ResultBean(true, result, "");
			else
				return new ResultBean(false, "", result);
		} catch (Exception e)
		{
			Module.logger.error("recycleItem excpetion, roleid="+roleid + ",itemuid="+itemuid, e);
			return new ResultBean(false, "", "发生异常，查看日志");
		}
	}
	
	@Override
	public ResultBean createItemBySerialCode(Long roleId, String serialCode, LogInfo loginfo)
	{
		// A missing Properties row rejects the call before any command is issued.
		if (xtable.Properties.select(roleId) == null)
			return new ResultBean(false, "", "角色ID不存在");
		// Only return code 0 counts as success; every other code maps to one failure message.
		int retcode = GMInteface.execCommand(loginfo.userId, 0L, 0, "//genequipex " + roleId + " " + serialCode, false);
		if (retcode == 0)
		{
			return Module.getIWebCommonSuccResultBean();
		}
		else
			return new ResultBean(false, "", "添加物品失败（物品ID错误或目标包裹已满）");
	}
	
	@Override
	public ResultBean recyclePet(Long roleid, Long petuid, LogInfo loginfo)
	{
		try
		{
			if (xtable.Properties.select(roleid) == null)
			{
				return new ResultBean(false, "", "角色ID不存在");
			}
		
			// The procedure instance is kept so that, after submit().get() waits for completion,
			// its success flag and resultinfo can be read from it.
			PRecoverPet p = new PRecoverPet(roleid, petuid);
			p.submit().get();
			if (p.isSuccess())
			{
				return new ResultBean(true, p.resultinfo, "");
			} else
			{
				return new ResultBean(false, "", p.resultinfo);
			}
		} catch (Exception e)
		{
			// Every exception, including one from the wait, is logged with both ids and turned
			// into a failure bean.
			Module.logger.error("recycleItem excpetion, roleid="+roleid + ",itemuid="+petuid, e);
			return new ResultBean(false, "", "发生异常，请查看日志");			
		}
	}
	
	public ResultBean catchRole(Long roleId, Long period, LogInfo loginfo)
	{
		if (xtable.Properties.select(roleId) == null)
			return new ResultBean(false, "", "角色ID不存在");
		// Return code 0 means success; any other code gives a failure message.
		int retcode = GMInteface.execCommand(loginfo.userId, 0L, 0, "//catchxhw " + roleId + " " + period, false);
		if (retcode == 0)
		{
			return Module.getIWebCommonSuccResultBean();
		}
		else
			return new ResultBean(false, "", "抓角色失败，角色可能不在线");
	}
	
	/**
	 * Resolves a role from a name or, when the name is empty, from an id string: a name yields its
	 * id or -1; a valid existing id yields itself; a parsable but unknown id yields -1; an
	 * unparsable id or two empty inputs yield -2.
	 */
	public static long getRoleIdByNameOrId(String roleName, String roleIdStr)
	{
		long roleId = -1;
		boolean isFail = true;
		if (! CommonUtil.isEmpty(roleName))
		{
			roleId = getRoleIdByName(roleName);
			isFail = false;
		} else if (! CommonUtil.isEmpty(roleIdStr))
		{
			boolean exception = false;
			try
				{
					// Parsing "abc" throws, which sets roleId to -3 and marks the exception; the
					// isFail step below then overwrites it with -2.
					roleId = Long.parseLong(roleIdStr);
					Properties prop = xtable.Properties.select(roleId);
					if (prop == null)
						roleId = -1;
					isFail = false;
				} catch (Exception e)
				{
					roleId = -3;
					exception = true;
				}
			// The exception flag resets isFail, so a parse failure ends with the same -2 as two
			// empty inputs.
			if (exception)
				isFail = true;
		}
		if (isFail)
			roleId = -2;
		return roleId;
	}
}
