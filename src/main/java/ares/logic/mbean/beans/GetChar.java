/*
 * Builds a GM-facing snapshot of one role: identity, level, money and yuanbao balances,
 * experience, timestamps, faction, camp, pet score, charge total and return status. The role is
 * found by roleid or, when that is absent, by rolename through Rolename2key, and each figure is
 * then read from its own manager or table. Any exception during the lookups is turned into a
 * failedMsg.
 */
package ares.logic.mbean.beans;

import ares.logic.Properties2Role;
import ares.logic.activity.returnaward.ReturnAwardRole;
import ares.logic.camp.CampRole;
import ares.logic.faction.FactionUtil;
import ares.logic.item.Bag;
import ares.logic.mbean.AbstractRequestHandler;
import ares.logic.pet.Pet;
import ares.logic.pet.PetColumn;
import ares.logic.statistics.StatisticUtil;
import ares.logic.yuanbao.YuanbaoManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import xbean.Properties;

/**
 * 取得角色信息
 * 
 */
public class GetChar extends AbstractRequestHandler {

	public GetChar(String name) {
		super(name);
	}

	/**
	 * All requests share this one formatter, so every timestamp is rendered in this pattern.
	 */
	static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> paras) {

		try {

			long roleid = 0;
			String roleidStr = (String) paras.get("roleid");
			// roleid takes priority; rolename is used only when roleid is missing or empty.
			if (null == roleidStr || roleidStr.isEmpty()) {
				String rolename = (String) paras.get("rolename");
				if (null == rolename || rolename.isEmpty())
					return failedMsg("查询信息为空！");
				roleid = xtable.Rolename2key.select(rolename);
			} else {
				roleid = Long.valueOf(roleidStr);
			}

			Properties pro = xtable.Properties.select(roleid);
			if (pro == null) {
				return failedMsg("找不到玩家的userid.roleid:" + roleidStr);
			}

			Properties2Role p2Role = Properties2Role.getPropRole(roleid, true);

			Bag bag = new Bag(roleid, true);

			Map<String, Long> yuanbaoinfo = YuanbaoManager
					.selectRoleYuanbaoStatus(pro.getUserid(), roleid);

			String rolescore = pro.getRolezonghemaxscore() + "";
			String camp = pro.getCamptype() + "";
			String flowers = pro.getGiverosenum() + "";
			String shapeid = pro.getShape() + "";
			String campsw = "0";
			CampRole campInfo = CampRole.getCampRole(roleid, true);
			if (campInfo != null) {
				campsw = campInfo.getWuxun() + "";
			}
			String petscore = "0";
			int petKey = pro.getFightpetkey();
			// A pet score is reported only for a positive fighting pet key whose pet is found in
			// pet column 1; otherwise it stays 0.
			if (petKey > 0) {
				PetColumn petcol = new PetColumn(roleid, 1, true);
				Pet pet = petcol.getPet(petKey);
				if (pet != null) {
					petscore = pet.getPetInfo().getPetscore() + "";
				}
			}

			Map<Object, Object> result = new HashMap<Object, Object>();
			result.put("return", "true");
			result.put("roleid", String.valueOf(roleid));
			result.put("shapeid", String.valueOf(shapeid));
			result.put("rolename", pro.getRolename());
			result.put("school", String.valueOf(pro.getSchool()));
			result.put("level", String.valueOf(pro.getLevel()));
			// Stored sex is shifted down by one, so a stored 1 is reported as 0.
			result.put("sex", String.valueOf(pro.getSex() - 1));
			result.put("money", String.valueOf(bag.getMoney()));
			result.put("gold", String.valueOf(yuanbaoinfo.get("yuanbaonum")));
			result.put("bindgold", String.valueOf(yuanbaoinfo
					.get("yuanbaobindnum")));
			result.put("goldconsume", String.valueOf(yuanbaoinfo
					.get("yuanbaoconsumetotalnum")));
			// Reported experience adds the level-break experience to the base value, so 500 plus
			// 200 gives 700.
			result.put("exp", String.valueOf(pro.getExp()
					+ p2Role.getProperties().getLevelbreakexp()));
			result.put("createtime", sdf.format(new Date(pro.getCreatetime())));
			result.put("lastlogintime",
					sdf.format(new Date(pro.getOnlinetime())));
			xbean.FactionInfo factionInfo = FactionUtil.getFactionInfoById(
					roleid, true);
			// A role with no faction gets a single space as its faction name.
			String factionname = factionInfo == null ? " " : factionInfo
					.getFactionname();
			result.put("factionname", factionname);
			result.put("rolescore", rolescore);
			// viplevel is always reported as 0.
			result.put("viplevel", "0");
			result.put("camp", camp);
			result.put("campsw", campsw);
			result.put("flowers", flowers);
			result.put("petscore", petscore);
			result.put("accid", "" + pro.getUserid());
			// Integer division by 100 drops the remainder, so a total of 12345 reports 123; this
			// entry and returnrole are stored as a number and a boolean, not as strings.
			result.put("buyyuanbaonum",
					StatisticUtil.getChargeTotalRmb(roleid) / 100);
			result.put("lastofflinetime",
					sdf.format(new Date(pro.getOfflinetime())));
			result.put("returnrole",
					ReturnAwardRole.getReturnAwardRole(roleid, true)
							.isReturn());
			return result;

		} catch (Exception e) {
			return failedMsg("roleid不正确" + e.getMessage());
		}

	}
}
