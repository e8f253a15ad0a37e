/*
 * GM command that, inside a submitted procedure, looks up a role's school, calls
 * SkillRole.transformSkill(0, school) and confirms to the GM. The role is the GM's own unless a
 * single argument gives another id, and a role with no school record gets an error message
 * instead.
 */
package ares.logic.gm;

import ares.logic.skill.SkillRole;

import xdb.Procedure;

import xtable.Properties;

/**转职
 * @ClassName Cmd_ts
 */
public class Cmd_ts extends GMCommand {

	@Override
	boolean exec(String[] args) {
		try {

			long roleid = getGmroleid();
			if (args.length == 1) {
				roleid = Long.parseLong(args[0]);
			}
			final long roleId = roleid;
			new Procedure() {
				@Override
				protected boolean process() throws Exception {
					Integer school = Properties.selectSchool(roleId);
					if (null == school) {
						return sendToGM("Cmd_ts \u89d2\u8272\u4e0d\u5b58\u5728\uff01roleId\uff1a"+roleId );
					}
					SkillRole skillRole = new SkillRole(roleId);
					skillRole.transformSkill(0, school);
					sendToGM("\u8f6c\u804c\u6280\u80fd\u5b8c\u6210\uff01");
					return true;
				}
			}.submit();

		} catch (Exception e) {
			e.printStackTrace();
			return sendToGM("\u51fa\u73b0\u5f02\u5e38\uff01");
		}

		return true;
	}

	@Override
	String usage() {
		return "//ts roleid";
	}

}
